/*
 * Binds each Album to a row layout made with data binding, showing the child's name and, as the
 * image, either the school logo or the album's first page. The list is replaced by reference
 * through notifyDataSetChanged(List). Row button presses go back to the owning activity as Handler
 * messages whose what codes 1, 2 and 3 mean preview, view and pay.
 */
package com.melsaria.child.ui.parent.album;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.AdapterItemParentAlbumBinding;
import com.melsaria.child.model.Album;
import com.melsaria.child.ui.common.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 年册适配器
 */
public class ParentAlbumRecyclerAdapter extends BaseAdapter<ParentAlbumRecyclerAdapter.ViewHolder> {

    private List<Album> mDataList = new ArrayList<>();

    private Activity activity;

    public ParentAlbumRecyclerAdapter(Activity activity, Handler handler) {
        super(activity);
        this.activity = activity;
        mHandler = handler;
    }

    /**
     * 更新数据并刷新列表
     * @param dataList
     */
    public void notifyDataSetChanged(List<Album> dataList) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list appear
        // on the next refresh.
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the row root, which
        // onBindViewHolder later fetches with getBinding.
        AdapterItemParentAlbumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_item_parent_album, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdapterItemParentAlbumBinding binding = (AdapterItemParentAlbumBinding) DataBindingUtil.getBinding(holder.itemView);
        binding.setAlbum(mDataList.get(position));
        binding.setChildName(QibuApp.getApp().getChild().getStudentName());
        // This follows the same rule as the activity's click handling: a null or 0 version id
        // means no pages, so the school logo is shown instead.
        if(mDataList.get(position).getVersionId() == null || mDataList.get(position).getVersionId() == 0){
            binding.setImage(QibuApp.getApp().getSchoolLogo());
        }else {
            binding.setImage(mDataList.get(position).getBookPages().get(0));
        }
        binding.setPresenter(new ParentAlbumRecyclerAdapter.Presenter());
        // Applies the new values at once, so a recycled row does not show the previous album's
        // data until the next frame.
        binding.executePendingBindings();
    }

    private Handler mHandler;

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class Presenter {
        public void toPreview(Album data) {
            Message msg = mHandler.obtainMessage();
            msg.what = 1;
            mHandler.sendMessage(msg);
        }

        public void toView(Album data) {
            Message msg = mHandler.obtainMessage();
            msg.what = 2;
            // The version id travels in arg1, which the activity's handler passes to toView.
            msg.arg1 = data.getVersionId();
            mHandler.sendMessage(msg);
        }

        public void toPay(Album data) {
            Message msg = mHandler.obtainMessage();
            msg.what = 3;
            mHandler.sendMessage(msg);
        }

    }
}
