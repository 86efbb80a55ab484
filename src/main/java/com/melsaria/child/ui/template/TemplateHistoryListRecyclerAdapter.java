/*
 * Binds a list of Template objects to grid cells. Each cell is inflated with data binding, and
 * each bind sets its Template on the cell's binding and applies it at once. The list is held by
 * reference and set through notifyDataSetChanged(List), which redraws every cell.
 */
package com.melsaria.child.ui.template;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemHistoryListBinding;
import com.melsaria.child.model.Template;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The templates of one past term, shown as a grid of icons with name and progress.
 */
public class TemplateHistoryListRecyclerAdapter extends BaseAdapter<TemplateHistoryListRecyclerAdapter.ViewHolder> {
    /**
     * Starts empty so the grid shows nothing before data is set. A null list passed in later gives
     * a count of 0.
     */
    private List<Template> mDataList = new ArrayList<>();

    public TemplateHistoryListRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void notifyDataSetChanged(List<Template> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemHistoryListBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_history_list, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The binding is recovered from the cell's root view, where the inflation in
        // onCreateViewHolder attached it.
        AdapterItemHistoryListBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setTemplate(mDataList.get(position));
        // Runs the pending binding now, so a recycled cell shows its new template in the same
        // frame rather than the old one for a moment.
        binding.executePendingBindings();
    }

    /**
     * Holds only the view, because each bind fetches the binding from the view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
