package com.melsaria.child.ui.teacher;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.AdapterItemStudentDistributeBinding;
import com.melsaria.child.model.Student;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The class's students for sharing them out among the teachers. A student assigned to the
 * signed-in teacher (its belongTeacherId is the user's id) carries the mark.
 */
public class StudentsDistributeRecyclerAdapter extends BaseAdapter<StudentsDistributeRecyclerAdapter.ViewHolder> {
    private List<Student> mDataList = new ArrayList<>();

    public StudentsDistributeRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference.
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
        AdapterItemStudentDistributeBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_student_distribute, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdapterItemStudentDistributeBinding binding = DataBindingUtil.getBinding(holder.itemView);
        Student student = mDataList.get(position);
        binding.setStudent(student);
        String userId = QibuApp.getApp().getUser_2().getUserId();
        // A student with no owner (null or "0") is never marked.
        binding.setSelect(student.getBelongTeacherId() != null && student.getBelongTeacherId().equals(userId));
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
