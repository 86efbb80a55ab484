/*
 * Binds a list of SchoolModuleMain items to data-bound rows and turns row actions into Handler
 * messages for the owner. Each row gets its main item, its optional show data and a nine-grid of
 * image paths. Image taps, lock, delete and share each send a Message whose what code names the
 * action (2 image, 0 lock, 1 delete, 3 share) and whose arg1 is the row index. The list reference
 * is set through notifyDataSetChanged(List). The Handler passed to the constructor is used by
 * every action, so it must not be null.
 */
package com.melsaria.child.ui.note;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.melsaria.child.R;
import com.melsaria.child.databinding.AdapterItemNoteCategoryBinding;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.SchoolModuleMain;
import com.melsaria.child.ui.common.base.BaseAdapter;
import com.melsaria.child.ui.common.view.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NoteCategoryRecyclerAdapter extends BaseAdapter<NoteCategoryRecyclerAdapter.ViewHolder> {

    /**
     * Replaced wholesale by notifyDataSetChanged(List). The adapter then holds the caller's list
     * object itself, so later changes the caller makes to it show up here after a redraw.
     */
    private List<SchoolModuleMain> mDataList = new ArrayList<>();
    private Context context;
    private Handler mHandler;
    /**
     * Passed unchanged to every row binding.
     */
    private boolean commentState;
    public NoteCategoryRecyclerAdapter(Context context, Handler mHandler, boolean commentState) {
        super(context);
        this.context = context;
        this.mHandler = mHandler;
        this.commentState = commentState;
    }

    /**
     * Swaps in the new list and redraws all rows. A null list is allowed and counts as zero rows.
     */
    public void notifyDataSetChanged(List<SchoolModuleMain> dataList) {
        this.mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemNoteCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_item_note_category, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        AdapterItemNoteCategoryBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMain(mDataList.get(position));
        // 处理父节点
        if(mDataList.get(position).getShowData()!=null){
            binding.setSub(mDataList.get(position).getShowData());
            // 处理九宫格布局
            List<MediaFile> imgList = mDataList.get(position).getShowData().getImageFiles();
            // Only non-empty paths reach the grid. A row whose files all lack a path still shows
            // the grid, but with an empty list.
            if(imgList!=null&&imgList.size()>0){
                List<String> list = new ArrayList<>();
                for (MediaFile mf : imgList) {
                    if(!TextUtils.isEmpty(mf.getFilePath())){
                        list.add(mf.getFilePath());
                    }
                }
                initGridView(holder.ninegridview,list,position);
            }else{
                // Hidden explicitly because the holder may be reused from a row that showed
                // images.
                holder.ninegridview.setVisibility(View.GONE);
            }
        }else{
            // Both the sub binding and the grid are reset, so a recycled row does not keep the
            // previous item's show data or pictures.
            binding.setSub(null);
            holder.ninegridview.setVisibility(View.GONE);
        }
        binding.setPresenter(new Presenter());
        binding.setCommentState(commentState);
        binding.executePendingBindings();
    }
    // 初始化gridview
    public void initGridView(final NineGridView mNineGridView, List<String> list, final int position){
        // Shows at most 4 images in 4 columns. A tap on an image and a tap on the "more" cell both
        // send code 2 with the row position captured at bind time, so the receiver gets the row,
        // not the tapped image index.
        mNineGridView.setVisibility(View.VISIBLE);
        mNineGridView.setImageLoader(new GlideImageLoader());
        mNineGridView.setColumnCount(4);
        mNineGridView.setIsEditMode(false);
        mNineGridView.setSingleImageSize(150);
        mNineGridView.setSingleImageRatio(1f);
        mNineGridView.setMaxNum(4);
        mNineGridView.setSpcaeSize(3);
        mNineGridView.setDataList(list);
        mNineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdItemClick(int index, String url, NineGirdImageContainer imageContainer) {
                Message msg = mHandler.obtainMessage();
                msg.what = 2;
                msg.arg1 = position;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onNineGirdItemDeleted(int position, String url, NineGirdImageContainer imageContainer) {
            }

            @Override
            public void onNineGirdAddMoreClick(int num) {
            }

            @Override
            public void onNineGirdHasMoreClick() {
                Message msg = mHandler.obtainMessage();
                msg.what = 2;
                msg.arg1 = position;
                mHandler.sendMessage(msg);
            }
        });
    }
    /**
     * Click targets set on each row binding. Each method finds the first list entry equal to the
     * given item and posts its index, and if no entry matches, nothing is sent. Example: onDelete
     * on the third item posts what 1 with arg1 2.
     */
    public class Presenter {
        public void onLock(SchoolModuleMain data){
            for(int i=0;i<mDataList.size();i++){
                if(data.equals(mDataList.get(i))){
                    Message msg = mHandler.obtainMessage();
                    msg.what = 0;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    break;
                }
            }
        }

        public void onDelete(SchoolModuleMain data){
            for(int i=0;i<mDataList.size();i++){
                if(data.equals(mDataList.get(i))){
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    break;
                }
            }
        }

        public void onShare(SchoolModuleMain data){
            for(int i=0;i<mDataList.size();i++){
                if(data.equals(mDataList.get(i))){
                    Message msg = mHandler.obtainMessage();
                    msg.what = 3;
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                    break;
                }
            }
        }
    }

    /**
     * Caches the grid view, found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private NineGridView ninegridview;

        public ViewHolder(View itemView) {
            super(itemView);
            ninegridview = (NineGridView) itemView.findViewById(R.id.ninegridview);

        }
    }
}
