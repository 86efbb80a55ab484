/*
 * Binds TemplateHistory entries to rows. onCreateViewHolder inflates a data-bound row layout, and
 * onBindViewHolder gets that binding back from the row view, sets the entry and applies it
 * immediately. The adapter keeps whatever list the caller last passed to
 * notifyDataSetChanged(List).
 */
package com.melsaria.child.ui.template;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemTemplateHistoryBinding;
import com.melsaria.child.model.template.TemplateHistory;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Past terms of the teacher's classes: one row per class and version.
 */
public class TemplateHistoryRecyclerAdapter extends BaseAdapter<TemplateHistoryRecyclerAdapter.ViewHolder> {
    /**
     * Empty at first, so no rows appear before data arrives. A null list set later also counts as
     * 0 rows.
     */
    private List<TemplateHistory> mDataList = new ArrayList<>();

    public TemplateHistoryRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void notifyDataSetChanged(List<TemplateHistory> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemTemplateHistoryBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_template_history, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fetched from the row view because inflating through DataBindingUtil in
        // onCreateViewHolder tied the binding to that view.
        AdapterItemTemplateHistoryBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setHistory(mDataList.get(position));
        // Forces the binding to update before the row is drawn, so a reused row never flashes the
        // entry it held before.
        binding.executePendingBindings();
    }

    /**
     * Keeps no fields of its own; the binding lives on itemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
