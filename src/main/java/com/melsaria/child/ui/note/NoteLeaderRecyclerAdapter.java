/*
 * Binds SchoolModuleTeacher records to grid cells built through data binding. Each cell's layout
 * is inflated once, and on bind the record at that position is set and applied immediately. The
 * caller supplies the list and may pass null.
 */
package com.melsaria.child.ui.note;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemNoteLeaderBinding;
import com.melsaria.child.model.SchoolModuleTeacher;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The teachers a leader reviews, as a grid: avatar, name, class and the count of unread notes.
 */
public class NoteLeaderRecyclerAdapter extends BaseAdapter<NoteLeaderRecyclerAdapter.ViewHolder> {
    /**
     * Starts empty, so no cells show before the first list arrives.
     */
    private List<SchoolModuleTeacher> mDataList = new ArrayList<>();

    public NoteLeaderRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void notifyDataSetChanged(List<SchoolModuleTeacher> dataList) {
        mDataList = dataList;
        // Every cell is redrawn; no finer change notice is sent.
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and shows no cells.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemNoteLeaderBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_note_leader, parent, false);
        // The holder keeps only the root view; the binding is looked up again from it on each
        // bind.
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdapterItemNoteLeaderBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setData(mDataList.get(position));
        // Applies the data now rather than on a later frame, so a reused cell is filled before it
        // is drawn.
        binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
