/*
 * Feeds a RecyclerView with notice rows. Each row is a data-binding layout that gets one Notice
 * and a flag for whether the description shows. The flag is fixed when the adapter is built,
 * either from the current role (hidden for parents) or passed in directly. The whole list is
 * swapped in through notifyDataSetChanged(List).
 */
package com.melsaria.child.ui.notice;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemNoticeListBinding;
import com.melsaria.child.model.Notice;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class NoticeListRecyclerAdapter extends BaseAdapter<NoticeListRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<Notice> mDataList = new ArrayList<Notice>();

    private boolean showDesc = true;

    public NoticeListRecyclerAdapter(Context context) {
        super(context);
        this.context = context;
        // The parent role hides descriptions; every other role shows them.
        if (Role.isParent()) {
            showDesc = false;
        } else {
            showDesc = true;
        }
    }

    public NoticeListRecyclerAdapter(Context context,boolean showDesc) {
        super(context);
        this.context = context;
        this.showDesc = showDesc;
    }


    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * on the next refresh. Null is accepted and counts as zero items.
     */
    public void notifyDataSetChanged(List<Notice> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemNoticeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.adapter_item_notice_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The holder keeps only the root view, so the binding is looked up from it. This works
        // because onCreateViewHolder inflated the row through DataBindingUtil.
        AdapterItemNoticeListBinding binding = (AdapterItemNoticeListBinding) DataBindingUtil.getBinding(holder.itemView);
        binding.setNotice(mDataList.get(position));
        binding.setShowDesc(showDesc);
        // Applies the bindings now instead of on the next frame, so a recycled row never briefly
        // shows the previous notice.
        binding.executePendingBindings();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
