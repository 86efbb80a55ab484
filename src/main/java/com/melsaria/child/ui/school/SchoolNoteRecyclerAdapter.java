/*
 * Binds SchoolModuleTeacher items into rows inflated from adapter_item_school_note, one teacher
 * per row. The caller owns the list and passes it in by reference. No click handling is set here.
 */
package com.melsaria.child.ui.school;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemSchoolNoteBinding;
import com.melsaria.child.model.SchoolModuleTeacher;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The school's teachers whose growth notes the manager reviews: avatar, name, class and the count
 * of unread notes.
 */
public class SchoolNoteRecyclerAdapter extends BaseAdapter<SchoolNoteRecyclerAdapter.ViewHolder> {
    /**
     * Starts empty so the adapter can be attached before data arrives. After a notify call it
     * holds the caller's own list, and edits to that list appear on the next notify.
     */
    private List<SchoolModuleTeacher> mDataList = new ArrayList<>();

    public SchoolNoteRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void notifyDataSetChanged(List<SchoolModuleTeacher> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so passing null clears the screen instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the row's root view;
        // onBindViewHolder gets it back with getBinding.
        AdapterItemSchoolNoteBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_school_note, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdapterItemSchoolNoteBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The binding variable here is named data. executePendingBindings applies it now, so a
        // recycled row never flashes the teacher it showed before.
        binding.setData(mDataList.get(position));
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
