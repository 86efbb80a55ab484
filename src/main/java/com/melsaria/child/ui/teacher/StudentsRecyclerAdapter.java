package com.melsaria.child.ui.teacher;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemStudentBinding;
import com.melsaria.child.model.Student;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The class's students as a grid of avatars and names (roll call, student management, picking
 * recipients). A student's state marks it selected; the row layout shows that from the student.
 */
public class StudentsRecyclerAdapter extends BaseAdapter<StudentsRecyclerAdapter.ViewHolder> {
    private List<Student> mDataList = new ArrayList<>();

    public StudentsRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference, so a plain notifyDataSetChanged() afterwards shows
     * changes made to the same list.
     */
    public void notifyDataSetChanged(List<Student> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemStudentBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_student, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdapterItemStudentBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setStudent(mDataList.get(position));
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
