/*
 * Turns a list of Arrive records into roll-history rows. onCreateViewHolder inflates a data-bound
 * row, and onBindViewHolder fetches that binding again from the row's view. It then sets the
 * record plus two name strings built by names(), and applies them at once. The list is shared with
 * the caller, who passes it in through notifyDataSetChanged(List) and calls that again after
 * changing it.
 */
package com.melsaria.child.ui.teacher;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemRollHistoryBinding;
import com.melsaria.child.model.Arrive;
import com.melsaria.child.model.Student;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the roll-call history: when and by whom, then the names of the children who came and of
 * those who did not.
 */
public class RollHistoryRecyclerAdapter extends BaseAdapter<RollHistoryRecyclerAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before any data is set. A null list passed in later also
     * gives 0 rows, so onBindViewHolder is not reached with it.
     */
    private List<Arrive> mDataList = new ArrayList<>();

    public RollHistoryRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void notifyDataSetChanged(List<Arrive> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemRollHistoryBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_roll_history, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The binding was attached to the row's root view by the inflation in onCreateViewHolder,
        // so it is looked up from the view rather than stored in the holder.
        AdapterItemRollHistoryBinding binding = DataBindingUtil.getBinding(holder.itemView);
        Arrive arrive = mDataList.get(position);
        binding.setArrive(arrive);
        binding.setArriveString(names(arrive.getArriverStudents()));
        binding.setNotArriveString(names(arrive.getUnArriverStudents()));
        // Applies the new values now instead of on the next frame, so a recycled row does not
        // briefly show the previous record's names.
        binding.executePendingBindings();
    }

    /**
     * Names joined as the roll call screen shows them, e.g. "A, B"; "无" for none.
     */
    private String names(List<Student> students) {
        if (students == null || students.size() == 0) {
            return "无";
        }
        StringBuilder sb = new StringBuilder();
        for (Student student : students) {
            // The separator goes before every name but the first. For students A, B and C the
            // builder holds "A", then "A, B", then "A, B, C".
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(student.getStudentName());
        }
        return sb.toString();
    }

    /**
     * Holds only the row view, since each bind fetches the binding from the view itself.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
