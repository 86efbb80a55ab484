/*
 * Backs the address list with a list of display names, one row per name, shown through data-bound
 * item layouts together with whether the current role is a teacher.
 */
package com.melsaria.child.ui.address;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemAddressBinding;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressRecyclerAdapter extends BaseAdapter<AddressRecyclerAdapter.ViewHolder> {
    private Context context;

    private List<String> mDataList = new ArrayList<>();

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public AddressRecyclerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy, so the caller's later edits show up on the
     * next redraw; a null list counts as zero rows.
     */
    public void notifyDataSetChanged(List<String> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public AddressRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        AdapterItemAddressBinding itemBinding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_address, parent, false);
        return new AddressRecyclerAdapter.ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(AddressRecyclerAdapter.ViewHolder holder, int position) {
        // The binding is looked up from the item root created in onCreateViewHolder;
        // executePendingBindings applies the values now, so a recycled row does not briefly show
        // its old name.
        AdapterItemAddressBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        itemBinding.setName(mDataList.get(position));
        itemBinding.setIsTeacher(Role.isTeacher());
        itemBinding.executePendingBindings();
    }

}
