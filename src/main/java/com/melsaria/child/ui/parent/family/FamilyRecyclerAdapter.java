/*
 * Feeds a RecyclerView with Family rows through data binding. The caller hands in the list, and
 * each row is inflated from adapter_item_family and bound to one Family. No click handling is set
 * here.
 */
package com.melsaria.child.ui.parent.family;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemFamilyBinding;
import com.melsaria.child.model.Family;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The family members following the child: nickname and relationship.
 */
public class FamilyRecyclerAdapter extends BaseAdapter<FamilyRecyclerAdapter.ViewHolder> {
    /**
     * Starts empty, so counting and binding work before the first list arrives. After
     * notifyDataSetChanged(List), the adapter holds the caller's own list, and the caller's later
     * edits reach the screen on its next notify call.
     */
    private List<Family> mDataList = new ArrayList<>();

    public FamilyRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void notifyDataSetChanged(List<Family> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so passing null to notifyDataSetChanged clears the
        // screen instead of failing here.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the row's root view, which is
        // how onBindViewHolder gets it back with getBinding.
        AdapterItemFamilyBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_family, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdapterItemFamilyBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // executePendingBindings applies the new Family at once instead of on the next frame, so a
        // recycled row does not briefly show the family it held before.
        binding.setFamily(mDataList.get(position));
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
