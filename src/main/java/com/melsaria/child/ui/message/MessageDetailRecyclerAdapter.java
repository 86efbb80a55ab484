/*
 * Backs the picture grid of the message detail screen. Each item binds one Photo, the shared
 * collect flag and a Presenter. Tapping to collect toggles the photo's selection, redraws the list
 * and posts PhotoCountEvent so the screen can recount. Opening a picture starts GalleryActivity
 * with every path and the tapped index.
 */
package com.melsaria.child.ui.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemMessageDetailBinding;
import com.melsaria.child.eventbus.PhotoCountEvent;
import com.melsaria.child.model.Photo;
import com.melsaria.child.ui.common.base.BaseAdapter;
import com.melsaria.child.ui.common.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailRecyclerAdapter extends BaseAdapter<MessageDetailRecyclerAdapter.ViewHolder>{

    /**
     * notifyDataSetChanged(List) replaces this list rather than copying it, so it is the caller's
     * list. A null list gives zero items.
     */
    private List<Photo> mDataList = new ArrayList<>();
    private Context context;
    private boolean collect;
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public MessageDetailRecyclerAdapter(Context context, RecyclerView recyclerView,boolean collect) {
        super(context);
        this.context = context;
        this.collect = collect;
    }

    public void notifyDataSetChanged(List<Photo> dataList) {
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemMessageDetailBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_message_detail, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The binding was attached to the item view when onCreateViewHolder inflated it, so it can
        // be fetched back here.
        AdapterItemMessageDetailBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        binding.setPhoto(mDataList.get(position));
        binding.setPresenter(new Presenter());
        binding.setCollect(collect);
        binding.executePendingBindings();
    }

    @SuppressWarnings("unused")
    public class Presenter {
        /**
         * Flips the Photo object itself, so anything holding the same Photo sees the new state.
         * The whole list is redrawn, not just one item.
         */
        public void toCollect(Photo photo){
            photo.setState(!photo.getState());
            notifyDataSetChanged(mDataList);
            EventBus.getDefault().post(new PhotoCountEvent());
        }
        /**
         * select ends as the index of the last item whose path equals the tapped photo's. For
         * example, with paths a, b, a and a tapped, select is 2. With no match it stays 0.
         * pathList keeps every path in list order.
         */
        public void toGallery(Photo photo){
            int select = 0;
            ArrayList<String> pathList = new ArrayList<>();
            for(int i=0;i<mDataList.size();i++){
                if(photo.getImagePath().equals(mDataList.get(i).getImagePath())){
                    select = i;
                }
                pathList.add(mDataList.get(i).getImagePath());
            }
            Intent intent = new Intent(context, GalleryActivity.class);
            intent.putExtra("select", select);
            intent.putStringArrayListExtra("data", pathList);
            context.startActivity(intent);
        }
    }
}
