/*
 * Adapter for the horizontal student strip. It binds each Student through data binding and reports
 * taps through onItemSelectListener. It does not track the selection itself: the state lives in
 * the Student objects, which TemplateStatisticsActivity toggles before calling setData to redraw.
 * The listener is attached after construction with setOnItemSelectListener.
 */
package com.melsaria.child.ui.template;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemTemplateStatisticsStudentBinding;
import com.melsaria.child.model.Student;

import java.util.List;

public class TemplateStatisticsStudentRecyclerAdapter extends RecyclerView.Adapter<TemplateStatisticsStudentRecyclerAdapter.ViewHolder> {

    private List<Student> mDataLists;
    private Context context;
    /**
     * Null until setOnItemSelectListener is called; taps are ignored while it is null.
     */
    private onItemSelectListener listener;

    public TemplateStatisticsStudentRecyclerAdapter(Context context, List<Student> lists) {
        this.context = context;
        this.mDataLists = lists;
    }

    /**
     * A full refresh, so that both the previously marked row and the newly marked row are redrawn.
     */
    public void setData(List<Student> mDataLists) {
        this.mDataLists = mDataLists;
        super.notifyDataSetChanged();
    }

    public void setOnItemSelectListener(onItemSelectListener l) {
        this.listener = l;
    }

    @Override
    public TemplateStatisticsStudentRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemTemplateStatisticsStudentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_template_statistics_student, parent, false);
        return new TemplateStatisticsStudentRecyclerAdapter.ViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(TemplateStatisticsStudentRecyclerAdapter.ViewHolder holder, final int position) {
        AdapterItemTemplateStatisticsStudentBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setStudent(mDataLists.get(position));
        binding.executePendingBindings();
        // A new click listener is set on every bind and replaces the one from the view's earlier
        // use, so a tap reports the position this view was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so it is checked before the tap is forwarded.
                if (listener != null) {
                    listener.onItemSelect(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataLists.size();
    }

    /**
     * Implemented by TemplateStatisticsActivity; pos is the adapter index into the student list.
     */
    public interface onItemSelectListener {

        void onItemSelect(int pos);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
