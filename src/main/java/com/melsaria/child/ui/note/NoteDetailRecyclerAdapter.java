/*
 * Binds each Note to a row that can show a video entry, a voice play/stop button and a grid of
 * image thumbnails. Video taps open VideoPalyActivity with the video path. Voice taps toggle an
 * MPlayer held in one adapter field. Image taps open GalleryActivity with the non-empty image URLs
 * and the tapped index. The image grid is rebuilt on every bind and padded with empty cells to
 * fill a row, and each cell's height is derived from the screen width.
 */
package com.melsaria.child.ui.note;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.AdapterItemNoteDetailBinding;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.model.Note;
import com.melsaria.child.ui.common.base.BaseAdapter;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.video.VideoPalyActivity;
import com.melsaria.child.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class NoteDetailRecyclerAdapter extends BaseAdapter<NoteDetailRecyclerAdapter.ViewHolder> {

    /**
     * Set by notifyDataSetChanged(List) to the caller's list. A null list counts as zero rows.
     */
    private List<Note> mDataList = new ArrayList<>();
    private Context context;
    // 播放
    private MPlayer mPlayer;

    public NoteDetailRecyclerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void notifyDataSetChanged(List<Note> dataList) {
        this.mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemNoteDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_note_detail, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        AdapterItemNoteDetailBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setNote(mDataList.get(position));
        final Note note = mDataList.get(position);
        // 处理视频
        if(!TextUtils.isEmpty(note.getVideo())){
            holder.video_layout.setVisibility(View.VISIBLE);
            holder.video_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, VideoPalyActivity.class);
                    i.putExtra("videoPath",note.getVideo());
                    context.startActivity(i);
                }
            });
        }else{
            holder.video_layout.setVisibility(View.GONE);
        }
        // 处理录音
        if(!TextUtils.isEmpty(note.getVoice())){
            // Each bind of a row with a voice clip reloads this field from the app's shared
            // player, replacing whatever the adapter held.
            mPlayer = QibuApp.getApp().getmPlayer();
            holder.record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Null means idle, so the tap creates a player, hooks the icon updates and
                    // starts playback. onFinished clears the field so the next tap starts again.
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
                        mPlayer.start(note.getVoice());
                    } else {
                        // Non-null means playing, so the tap stops playback and returns to idle.
                        mPlayer.stop();
                        mPlayer = null;
                        holder.record.setImageResource(R.mipmap.big_play);
                    }
                }
            });
        }

        // 处理图片
        final List<String> imgs = new ArrayList<String>();
        if (note.getImage()!= null) {
            imgs.addAll(note.getImage());
        }
        if (imgs.size() > 0) {
            holder.gv_pics.setVisibility(View.VISIBLE);
            // 如果图片数量小于grid的个数，用空图片占位
            int columnLeft = holder.gv_pics.getColumnCount() - imgs.size();
            for (int i = 0; i < columnLeft; i++) {
                imgs.add("");
            }
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            // Cell height is based on the screen width minus 90 dp. Example: on a 1080 px screen
            // where 90 dp is 270 px, 810 px remain, and 3 columns give 270 px per cell.
            widthPixels = widthPixels - DensityUtil.dip2px(context, 90f);
            // 这里主要是为了避免重复加载需要复用的。

            holder.gv_pics.removeAllViewsInLayout();
            for (int i = 0; i < imgs.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_grid_view, null, false);
                ImageView imageView = (ImageView) view.findViewById(R.id.image);

                imageView.setBackgroundResource(R.color.white);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // 宽高根据父布局大小来定
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                        GridLayout.spec(GridLayout.UNDEFINED, 1f));
                params.height = widthPixels/ holder.gv_pics.getColumnCount();
                // A width of 0 with a column weight of 1 splits the row evenly across columns.
                params.width = 0;
                params.setMargins(10, 10, 10, 10);
                view.setLayoutParams(params);
                // 加载图片
                if (TextUtils.isEmpty(imgs.get(i))) {
                    Glide.with(context)
                            .load(imgs.get(i))
                            .into(imageView);
                } else {
                    Glide.with(context)
                            .load(imgs.get(i)+"?x-oss-process=image/resize,s_200")
                            .centerCrop()
                            .placeholder(R.mipmap.pic_defalut_200)
                            .into(imageView);
                }
                // Placeholders sit only after the real images, so i is also this image's index in
                // the filtered list passed to the gallery.
                final int select = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on placeholder cells do nothing.
                        if (!TextUtils.isEmpty(imgs.get(select))) {
                            Intent i = new Intent(context,GalleryActivity.class);
                            ArrayList<String> tempList = new ArrayList<String>();
                            for (int j = 0; j < imgs.size(); j++) {
                                if (!TextUtils.isEmpty(imgs.get(j))) {
                                    tempList.add(imgs.get(j));
                                }
                            }
                            i.putExtra("data",tempList);
                            i.putExtra("select",select);
                            context.startActivity(i);
                        }
                    }
                });

                holder.gv_pics.addView(view);
            }
        }else{
            holder.gv_pics.setVisibility(View.GONE);
        }
        binding.executePendingBindings();
    }

    /**
     * Looks up the grid, voice button and video area once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private GridLayout gv_pics;
        private ImageView record;
        private RelativeLayout video_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            gv_pics = (GridLayout) itemView.findViewById(R.id.gv_pics);
            record = (ImageView) itemView.findViewById(R.id.record);
            video_layout = (RelativeLayout) itemView.findViewById(R.id.video_layout);
        }
    }
}
