/*
 * Binds each TemplateStatisticsInfo row to an item layout through data binding. It keeps the list
 * by reference, and setData swaps that reference and redraws every row.
 */
package com.melsaria.child.ui.template;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemTemplateStatisticsBinding;
import com.melsaria.child.model.template.TemplateStatisticsInfo;

import java.util.List;

public class TemplateStatisticsRecyclerAdapter extends RecyclerView.Adapter<TemplateStatisticsRecyclerAdapter.ViewHolder> {

    private List<TemplateStatisticsInfo> mDataLists;
    private Context context;

    public TemplateStatisticsRecyclerAdapter(Context context, List<TemplateStatisticsInfo> lists) {
        this.context = context;
        this.mDataLists = lists;
    }

    /**
     * TemplateStatisticsActivity passes the same list it has just refilled, so in practice this
     * call mostly triggers the full redraw.
     */
    public void setData(List<TemplateStatisticsInfo> mDataLists) {
        this.mDataLists = mDataLists;
        super.notifyDataSetChanged();
    }

    @Override
    public TemplateStatisticsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemTemplateStatisticsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_template_statistics, parent, false);
        // The holder keeps no fields; onBindViewHolder gets the binding back from the root view.
        return new TemplateStatisticsRecyclerAdapter.ViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(TemplateStatisticsRecyclerAdapter.ViewHolder holder, int position) {
        AdapterItemTemplateStatisticsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setData(mDataLists.get(position));
        // Applies the new values right away rather than on the next frame, so a recycled row does
        // not briefly show its old data.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts from the current list; an empty list shows no rows.
        return mDataLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
