/*
 * Binds each SchoolModuleReview to a data-bound row and turns a row's delete action into a message
 * for the activity. The list it shows is whatever reference was last passed to
 * notifyDataSetChanged, which is the activity's own list. Every row gets the commentState flag
 * given at construction. A delete finds the item's index in that list and posts message 1 with the
 * index in arg1, leaving the request and the removal to the activity.
 */
package com.melsaria.child.ui.note;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemNoteLeaderReviewBinding;
import com.melsaria.child.model.SchoolModuleReview;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 批注列表
 */

public class NoteLeaderReviewRecyclerAdapter extends BaseAdapter<NoteLeaderReviewRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<SchoolModuleReview> mDataList = new ArrayList<>();
    private Handler mHandler;
    private boolean commentState;

    public NoteLeaderReviewRecyclerAdapter(Context context,Handler handler,boolean commentState) {
        super(context);
        this.context = context;
        this.mHandler = handler;
        this.commentState = commentState;
    }

    /**
     * Stores the given reference rather than copying it, so later changes the caller makes to that
     * list show up on the next refresh.
     */
    public void notifyDataSetChanged(List<SchoolModuleReview> list) {
        this.mDataList = list;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which lets
        // onBindViewHolder get it back with getBinding.
        AdapterItemNoteLeaderReviewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_note_leader_review, parent, false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AdapterItemNoteLeaderReviewBinding itemBinding = (AdapterItemNoteLeaderReviewBinding) DataBindingUtil.getBinding(holder.itemView);
        itemBinding.setData(mDataList.get(position));
        // A new Presenter is bound for each row and reads the adapter's current list when a delete
        // is triggered.
        itemBinding.setPresenter(new Presenter());
        itemBinding.setCommentState(commentState);
        itemBinding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    public class Presenter {
        /**
         * The item is matched with equals, so the first equal entry wins. If nothing matches, no
         * message is sent.
         */
        public void onDelete(SchoolModuleReview sub) {

            for (int i = 0; i < mDataList.size(); i++) {
                if(sub.equals(mDataList.get(i))){
                    Message message = mHandler.obtainMessage();
                    message.what = 1;
                    message.arg1 = i;
                    mHandler.sendMessage(message);
                    break;
                }
            }
        }
    }
}
