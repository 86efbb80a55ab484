/*
 * Binds each SchoolModuleSub row to a data-bound item layout, showing its images in a grid, a play
 * button for its first voice file and a tile that opens its first video. The list is the same
 * reference the activity passes in through notifyDataSetChanged, so the activity's edits appear on
 * the next bind. Row buttons call the inner Presenter, which finds the row's current index by
 * equals and posts it to the activity's Handler with a what code; the activity does the actual
 * work. Voice playback uses one MPlayer field shared by all rows, so a tap while that field is set
 * stops playback instead of starting it.
 */
package com.melsaria.child.ui.note;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.AdapterItemNoteCategoryDetailBinding;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.SchoolModuleSub;
import com.melsaria.child.ui.common.base.BaseAdapter;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.view.GlideImageLoader;
import com.melsaria.child.ui.video.VideoPalyActivity;

import java.util.ArrayList;
import java.util.List;

public class NoteCategoryDetailRecyclerAdapter extends BaseAdapter<NoteCategoryDetailRecyclerAdapter.ViewHolder> {
    private Context context;
    /**
     * Replaced by the caller's list in notifyDataSetChanged; this initial empty list matters only
     * before the first call.
     */
    private List<SchoolModuleSub> mDataList = new ArrayList<>();
    private boolean commentState;

    private Handler mHandler;

    public NoteCategoryDetailRecyclerAdapter(Context context, Handler mHandler, boolean commentState) {
        super(context);
        this.context = context;
        this.mHandler = mHandler;
        this.commentState = commentState;
    }

    /**
     * Keeps the caller's list by reference, not a copy, and then redraws every row.
     */
    public void notifyDataSetChanged(List<SchoolModuleSub> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemNoteCategoryDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_note_category_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The view was inflated through DataBindingUtil in onCreateViewHolder, so getBinding
        // returns its binding object.
        final AdapterItemNoteCategoryDetailBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setData(mDataList.get(position));
        // A new Presenter for each bind; its methods look the row up by value when tapped, not by
        // this position.
        binding.setPresenter(new Presenter());
        binding.setCommentState(commentState);
        // Empty file paths are dropped before the grid gets its list. The click handler rebuilds
        // the list with the same filter, so the tapped index matches the gallery list.
        if (mDataList.get(position).getImageFiles() != null && mDataList.get(position).getImageFiles().size() > 0) {
            List<String> list = new ArrayList<>();
            for (MediaFile mf : mDataList.get(position).getImageFiles()) {
                if (!TextUtils.isEmpty(mf.getFilePath())) {
                    list.add(mf.getFilePath());
                }
            }
            initGridView(holder.ninegridview, list, position);
        } else {
            holder.ninegridview.setVisibility(View.GONE);
        }
        if (mDataList.get(position).getVoiceFiles() != null && mDataList.get(position).getVoiceFiles().size() > 0) {
            // Only the first voice file of the row is playable.
            final String recordPath = mDataList.get(position).getVoiceFiles().get(0).getFilePath();
            holder.record.setVisibility(View.VISIBLE);
            // On every bind, the shared field is reset to the player held by the application
            // object.
            mPlayer = QibuApp.getApp().getmPlayer();
            holder.record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no player, a tap starts the clip and switches the icon to stop once it
                    // is prepared; onFinished clears the field so the next tap starts again. With
                    // a player set, a tap stops it, clears the field and resets this row's icon.
                    if (mPlayer == null) {
                        mPlayer = new MPlayer();
                        mPlayer.setStateListener(new MPlayer.OnStateListener() {
                            @Override
                            public void onPrepare() {
                                holder.record.setImageResource(R.mipmap.big_stop);
                            }

                            @Override
                            public void onFinished() {
                                mPlayer = null;
                                holder.record.setImageResource(R.mipmap.big_play);
                            }
                        });
                        mPlayer.start(recordPath);
                    } else {
                        mPlayer.stop();
                        mPlayer = null;
                        holder.record.setImageResource(R.mipmap.big_play);
                    }

                }
            });
        } else {
            holder.record.setVisibility(View.GONE);
        }

        if (mDataList.get(position).getVideoFiles() != null && mDataList.get(position).getVideoFiles().size() > 0) {
            // Only the first video of the row is used; its path goes to VideoPalyActivity under
            // "videoPath".
            final String videoPath = mDataList.get(position).getVideoFiles().get(0).getFilePath();
            holder.video_layout.setVisibility(View.VISIBLE);
            holder.video_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, VideoPalyActivity.class);
                    i.putExtra("videoPath", videoPath);
                    context.startActivity(i);
                }
            });
        } else {
            holder.video_layout.setVisibility(View.GONE);
        }
        // Applies the new data right away so a recycled view does not briefly show the previous
        // row's values.
        binding.executePendingBindings();
    }

    private MPlayer mPlayer;

    /**
     * Sets up a read-only grid with 4 columns, at most 40 images and spacing 3; a lone image is
     * drawn at size 150 with ratio 1. position is captured for the click handler, which reads
     * mDataList at that index when tapped.
     */
    public void initGridView(NineGridView mNineGridView, List<String> list, final int position) {
        mNineGridView.setVisibility(View.VISIBLE);
        mNineGridView.setImageLoader(new GlideImageLoader());
        mNineGridView.setColumnCount(4);
        mNineGridView.setIsEditMode(false);
        mNineGridView.setSingleImageSize(150);
        mNineGridView.setSingleImageRatio(1f);
        mNineGridView.setMaxNum(40);
        mNineGridView.setSpcaeSize(3);
        mNineGridView.setDataList(list);
        mNineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int cha) {

            }

            @Override
            public void onNineGirdHasMoreClick() {

            }

            @Override
            public void onNineGirdItemClick(int index, String gridBean, NineGirdImageContainer imageContainer) {
                // The gallery receives the filtered path list under "data" and the tapped index
                // under "select".
                Intent intent = new Intent(context, GalleryActivity.class);
                ArrayList<String> tempList = new ArrayList<>();
                for (int j = 0; j < mDataList.get(position).getImageFiles().size(); j++) {
                    if (!TextUtils.isEmpty(mDataList.get(position).getImageFiles().get(j).getFilePath())) {
                        tempList.add(mDataList.get(position).getImageFiles().get(j).getFilePath());
                    }
                }
                intent.putStringArrayListExtra("data", tempList);
                intent.putExtra("select", index);
                context.startActivity(intent);
            }

            @Override
            public void onNineGirdItemDeleted(int position, String gridBean, NineGirdImageContainer imageContainer) {

            }
        });
    }

    /**
     * Looks up the grid, the voice button and the video tile once per inflated item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private NineGridView ninegridview;
        private ImageView record;
        private RelativeLayout video_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ninegridview = (NineGridView) itemView.findViewById(R.id.ninegridview);
            record = (ImageView) itemView.findViewById(R.id.record);
            video_layout = (RelativeLayout) itemView.findViewById(R.id.video_layout);
        }
    }

    /**
     * Each method scans mDataList for the first row equal to the given one and sends its index; if
     * the row is no longer in the list, no message is sent. Because the index is resolved at tap
     * time, it stays correct after removals: once row 0 is removed, the row bound at position 2 is
     * sent as index 1.
     */
    public class Presenter {

        /**
         * Code 0 runs onTop in the activity.
         */
        public void onTop(SchoolModuleSub moduleSub) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (moduleSub.equals(mDataList.get(i))) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 0;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    break;
                }
            }

        }

        /**
         * Code 1 opens the delete confirmation in the activity rather than deleting right away.
         */
        public void onDelete(SchoolModuleSub moduleSub) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (moduleSub.equals(mDataList.get(i))) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    break;
                }
            }
        }

        /**
         * Code 2 opens the review screen through the activity's onReview.
         */
        public void onReview(SchoolModuleSub moduleSub) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (moduleSub.equals(mDataList.get(i))) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 2;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    break;
                }
            }
        }

        /**
         * Code 3 runs the activity's onEdit, which refuses while that row is uploading.
         */
        public void onEdit(SchoolModuleSub moduleSub) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (moduleSub.equals(mDataList.get(i))) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 3;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    break;
                }
            }
        }
    }
}
