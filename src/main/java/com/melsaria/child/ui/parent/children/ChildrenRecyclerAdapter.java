package com.melsaria.child.ui.parent.children;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemChildrenBinding;
import com.melsaria.child.model.Student;
import com.melsaria.child.ui.common.base.BaseAdapter;
import com.melsaria.child.ui.profile.ChildProfileActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The parent's children. The row whose student id equals childId shows the check mark; its edit
 * button opens that child's profile.
 */
public class ChildrenRecyclerAdapter extends BaseAdapter<ChildrenRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<Student> mDataList = new ArrayList<>();

    /**
     * The pending choice, kept here by ChildrenActivity: ids of the child, its class and its
     * school. Only childId decides the check mark.
     */
    public String childId;
    public String classesId;
    public String schollId;

    public ChildrenRecyclerAdapter(Context context) {
        super(context);
        this.context = context;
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
        AdapterItemChildrenBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_children, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdapterItemChildrenBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final Student student = mDataList.get(position);
        binding.setStudent(student);
        // A null childId marks no row.
        if (student.getStudentId() != null && student.getStudentId().equals(childId)) {
            binding.select.setImageResource(android.R.drawable.checkbox_on_background);
        } else {
            binding.select.setImageResource(android.R.drawable.checkbox_off_background);
        }
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen posts a ChildEvent with the edited child, which
                // ChildrenActivity puts back into its list.
                Intent i = new Intent(context, ChildProfileActivity.class);
                i.putExtra("childId", student.getStudentId());
                context.startActivity(i);
            }
        });
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
