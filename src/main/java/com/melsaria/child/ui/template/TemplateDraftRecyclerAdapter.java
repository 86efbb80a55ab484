/*
 * Binds each Draft to a data-bound row layout and passes the shared editing flag to every row. The
 * adapter keeps the list the activity passes in, not a copy, so changes the activity makes to that
 * list appear on the next refresh.
 */
package com.melsaria.child.ui.template;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemTemplateDraftBinding;
import com.melsaria.child.model.Draft;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TemplateDraftRecyclerAdapter extends BaseAdapter<TemplateDraftRecyclerAdapter.ViewHolder> {
    private List<Draft> mDataList = new ArrayList<>();
    private Context context;
    private boolean editing = false;

    public TemplateDraftRecyclerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stores the given list object and then redraws every row; a null list is allowed and shows no
     * rows.
     */
    public void notifyDataSetChanged(List<Draft> dataList) {
        this.mDataList = dataList;
        super.notifyDataSetChanged();
    }

    /**
     * Rebinds every row so each one shows or hides its selection state at once.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyDataSetChanged(this.mDataList);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public TemplateDraftRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated through data binding so onBindViewHolder can get its binding back
        // from the root view.
        AdapterItemTemplateDraftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_template_draft, parent, false);
        return new TemplateDraftRecyclerAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdapterItemTemplateDraftBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setEditing(editing);
        binding.setDraft(mDataList.get(position));
        // Applies the new values now, so a recycled row does not keep showing its previous draft
        // until the next frame.
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
