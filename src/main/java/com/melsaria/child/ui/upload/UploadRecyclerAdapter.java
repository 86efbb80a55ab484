/*
 * Binds each Upload to an adapter_item_upload row through data binding and gives the row a
 * Presenter plus its position, so row actions can delete or re-queue that upload.
 * notifyDataSetChanged(List) stores the caller's list reference and redraws. Removals and state
 * edits made here therefore act on the same list object the owning activity holds. Re-queues and
 * confirmed deletes of unfinished items post UploadCheckAgainEvent on the default EventBus for
 * whatever subscribes to it.
 */
package com.melsaria.child.ui.upload;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemUploadBinding;
import com.melsaria.child.eventbus.UploadCheckAgainEvent;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.Upload;
import com.melsaria.child.ui.common.base.BaseAdapter;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.util.UploadUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadRecyclerAdapter extends BaseAdapter<UploadRecyclerAdapter.ViewHolder> {
    private List<Upload> mDataList = new ArrayList<>();
    private Context context;
    public UploadRecyclerAdapter(Context context) {
        super(context);
        this.context=context;
    }
    public void notifyDataSetChanged(List<Upload> dataList) {
        this.mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so a caller may pass null.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemUploadBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.adapter_item_upload, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getBinding works because onCreateViewHolder inflated the row with DataBindingUtil.
        // executePendingBindings applies the values now instead of on the next frame, so a
        // recycled row does not briefly show the previous upload.
        AdapterItemUploadBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setUpload(mDataList.get(position));
        binding.setPresenter(new Presenter());
        binding.setPosition(position);
        binding.executePendingBindings();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class Presenter {

        /**
         * State 1 deletes at once by id; any other state asks for confirmation first. The position
         * comes from the last bind and is used directly only on the immediate path. The dialog
         * path captures the id and searches for it again on confirm, because the list may change
         * while the dialog is open.
         */
        public void toDelete(final int position) {
        if(mDataList.get(position).getState()==1){ //已经完成的直接删除
            UploadUtil.deleteUpload(context,mDataList.get(position).getId());
            mDataList.remove(position);
            notifyDataSetChanged(mDataList);
        }else { //状态为已经在缓存的回收
            final Long delId=mDataList.get(position).getId();
            final DialogNormal dialog=new DialogNormal(context,"","删除后将取消上传");
            dialog.positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the first matching id is removed. The break also stops the loop from
                    // continuing over a list that just shrank.
                    for (int i=0;i<mDataList.size();i++){
                        if(mDataList.get(i).getId().equals(delId)){
                            mDataList.remove(i);
                            notifyDataSetChanged(mDataList);
                            //删除该数据既是状态为删除状态，需要忽略状态值去查询
                            UploadUtil.deleteUploadIgnoreState(context,delId);
                            //item里面的视频和图片状态改为删除,在缓存里面会判断视频文件不存在
                            EventBus.getDefault().post(new UploadCheckAgainEvent());
                            break;
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }

        }

        /**
         * Marks the upload -1 and resets only files in state 2 to -1, so files [1, 2, 2] become
         * [1, -1, -1]. The objects are changed in place with no UploadUtil call here, then the
         * event is posted.
         */
        public void toReupload(final int position) {
        Upload u=mDataList.get(position);
            //修改状态为待上传状态
            u.setState(-1);
            List<MediaFile> fl=u.getFiles();
            for(int j=0;j<fl.size();j++){
                //修改失败的图片视频为待上传状态
                if(fl.get(j).getState()==2){
                    fl.get(j).setState(-1);
                }
            }
            notifyDataSetChanged(mDataList);
            EventBus.getDefault().post(new UploadCheckAgainEvent());
        }

    }
}
