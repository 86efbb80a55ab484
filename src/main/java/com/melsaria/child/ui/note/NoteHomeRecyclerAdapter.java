/*
 * Adapter with two view types, decided per entry by getTitle(): full-width title rows and grid
 * cells. Each row is inflated through data binding, and the entry at its position is bound with
 * setItem. It reads the exact list passed to notifyDataSetChanged, so it shares that list with the
 * caller.
 */
package com.melsaria.child.ui.note;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemNoteHomeGridBinding;
import com.melsaria.child.databinding.AdapterItemNoteHomeTitleBinding;
import com.melsaria.child.model.SchoolModuleSetting;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class NoteHomeRecyclerAdapter extends BaseAdapter<RecyclerView.ViewHolder> {

    private static final int ITEM_TITLE = 0;
    private static final int ITEM_GRID = 1;
    private List<SchoolModuleSetting> mDataList = new ArrayList<>();
    private Context context;

    public NoteHomeRecyclerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, then triggers a full rebind.
     * Callers clear and refill that same list and must call this again afterwards.
     */
    public void notifyDataSetChanged(List<SchoolModuleSetting> dataList) {
        this.mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Title entries map to type 0 and everything else to type 1; onCreateViewHolder picks the
        // layout from this value.
        return mDataList.get(position).getTitle() ? ITEM_TITLE : ITEM_GRID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == ITEM_TITLE) {

            AdapterItemNoteHomeTitleBinding binding =
                    DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_note_home_title, parent, false);

            holder = new NoteTitleViewHolder(binding.getRoot());

        } else {

            AdapterItemNoteHomeGridBinding binding =
                    DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_note_home_grid, parent, false);

            holder = new NoteGridViewHolder(binding.getRoot());
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // getBinding works on itemView only because onCreateViewHolder created every view through
        // DataBindingUtil.inflate. executePendingBindings applies the new item immediately instead
        // of on the next frame.
        if (holder instanceof NoteTitleViewHolder) {

            AdapterItemNoteHomeTitleBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setItem(mDataList.get(position));
            binding.executePendingBindings();

        } else if (holder instanceof NoteGridViewHolder) {

            AdapterItemNoteHomeGridBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setItem(mDataList.get(position));
            binding.executePendingBindings();
        }
    }

    /**
     * Both holder classes are empty and serve only so onBindViewHolder can tell the two row types
     * apart with instanceof.
     */
    static class NoteGridViewHolder extends RecyclerView.ViewHolder {
        public NoteGridViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class NoteTitleViewHolder extends RecyclerView.ViewHolder {
        public NoteTitleViewHolder(View itemView) {
            super(itemView);
        }
    }


}
