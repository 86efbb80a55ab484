/*
 * Binds SchoolArchive items into rows inflated from adapter_item_school_archive, one class per
 * row. The fragment owns the list and hands it in by reference. No click handling is set here.
 */
package com.melsaria.child.ui.school;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemSchoolArchiveBinding;
import com.melsaria.child.model.SchoolArchive;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the school manager's class archive list, one class each.
 */
public class SchoolArchiveRecyclerAdapter extends BaseAdapter<SchoolArchiveRecyclerAdapter.ViewHolder> {
    /**
     * Starts empty so the adapter can be attached before data arrives. Afterwards it is the very
     * list the caller passed, so edits to that list show on the next notify call.
     */
    private List<SchoolArchive> mDataList = new ArrayList<>();

    public SchoolArchiveRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void notifyDataSetChanged(List<SchoolArchive> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows rather than failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view;
        // onBindViewHolder fetches it back with getBinding.
        AdapterItemSchoolArchiveBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_school_archive, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdapterItemSchoolArchiveBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // executePendingBindings applies the values now, so a recycled row never flashes the class
        // it showed before.
        binding.setSchoolArchive(mDataList.get(position));
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
