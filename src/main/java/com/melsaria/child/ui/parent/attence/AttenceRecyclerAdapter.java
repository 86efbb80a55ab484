/*
 * Binds Signin records to list rows built through data binding. The adapter holds one list, set
 * through notifyDataSetChanged(List), sizes itself from that list and binds each row position to
 * the item at the same index. A null list shows no rows.
 */
package com.melsaria.child.ui.parent.attence;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemAttenceBinding;
import com.melsaria.child.model.Signin;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The child's sign-in record: one row per day with arrival and leaving times.
 */
public class AttenceRecyclerAdapter extends BaseAdapter<AttenceRecyclerAdapter.ViewHolder> {
    /**
     * Starts empty, so no rows show before the first list arrives.
     */
    private List<Signin> mDataList = new ArrayList<>();

    public AttenceRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference; AttenceActivity appends later pages to it.
     */
    public void notifyDataSetChanged(List<Signin> dataList) {
        mDataList = dataList;
        // Every row is redrawn; no per-item change is sent, even when a page was only appended.
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null is treated as empty rather than failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemAttenceBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_attence, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdapterItemAttenceBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The binding is fetched from the item view each time, since the holder stores only the
        // view; the Signin at the same index fills it.
        binding.setSignin(mDataList.get(position));
        // Bindings apply at once, so a recycled row shows this day's times before it is drawn.
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
