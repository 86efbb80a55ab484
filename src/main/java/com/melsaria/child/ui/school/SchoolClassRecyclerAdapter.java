/*
 * Binds SchoolMessage items into rows inflated from adapter_item_school_class, one class per row
 * for the class circles. The fragment owns the list and passes it in by reference. Taps are not
 * handled here.
 */
package com.melsaria.child.ui.school;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemSchoolClassBinding;
import com.melsaria.child.model.SchoolMessage;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the school manager's class list for the class circles, one class each.
 */
public class SchoolClassRecyclerAdapter extends BaseAdapter<SchoolClassRecyclerAdapter.ViewHolder> {
    /**
     * Starts empty so the adapter can be attached before any reply. Afterwards it is the caller's
     * own list, and edits to that list appear on the next notify call.
     */
    private List<SchoolMessage> mDataList = new ArrayList<>();

    public SchoolClassRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void notifyDataSetChanged(List<SchoolMessage> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which lets
        // onBindViewHolder fetch it again with getBinding.
        AdapterItemSchoolClassBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_school_class, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdapterItemSchoolClassBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // executePendingBindings pushes the values at once, so a recycled row does not briefly
        // show the class it held before.
        binding.setSchoolMessage(mDataList.get(position));
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
