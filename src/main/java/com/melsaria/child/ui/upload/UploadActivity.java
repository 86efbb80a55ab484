/*
 * Shows the uploads that are waiting or in progress, taken from the application's upload list, and
 * keeps redrawing them while any remain. onCreate binds the layout, then loads and filters the
 * list, then starts a 500 ms Handler loop. Each tick re-notifies the adapter with the same list
 * reference and re-arms itself until the list is empty. onDestroy clears pending messages so the
 * loop stops with the screen. The adapter holds this same list object, so rows deleted there also
 * vanish here.
 */
package com.melsaria.child.ui.upload;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityUploadBinding;
import com.melsaria.child.model.Upload;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.util.UploadUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class UploadActivity extends BaseActivity {
    private ActivityUploadBinding binding;

    private SwipeMenuRecyclerView mRecyclerView;
    private UploadRecyclerAdapter mAdapter;
    private List<Upload> mDataList = new ArrayList<>();


    /**
     * Created with the no-argument Handler constructor while the activity is being constructed, so
     * it runs on the main thread's looper and can touch views directly. Every message, whatever
     * its what value, triggers one refresh.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            /**
             * 检查新的待上传列表
             */
            refreshUploadList();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload);
        binding.setPresenter(new Presenter());
        binding.setEmpty(false);
        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UploadRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // 初始化上传过的记录
        UploadUtil.getUploadListAll(this);
        loadData();
        // 启动上传页面后，定时刷新等待和正在上传的列表
        mHandler.sendEmptyMessageDelayed(1,500);
    }

    private void loadData() {
        mDataList = QibuApp.getApp().getUploadList();
        if (mDataList.size() > 0) {
            // Walks backwards so remove(i) only shifts entries already visited; with three items,
            // dropping index 2 leaves indexes 1 and 0 where they were.
            for (int i = mDataList.size() - 1; i >= 0; i--) {
                // 检测到数据为空
                if (mDataList.get(i).getFiles() == null || mDataList.get(i).getFiles().size() == 0 || mDataList.get(i).state == 1) {
                    // An entry with no files or with state 1 is flagged with state 2 through
                    // UploadUtil, announced in a toast and dropped from the shown list.
                    UploadUtil.setUploadState(this, mDataList.get(i).getId(), 2);// 去掉数据为空的
                    ToastFactory.showToast(this, "发现一条空数据：" + mDataList.get(i).getId());
                    mDataList.remove(i);
                }
            }
        }
        if (mDataList != null && mDataList.size() > 0) {

            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged(mDataList);
            // The two loadMoreFinish calls differ only in their first flag, which here tracks
            // whether the list ended up empty.
            mRecyclerView.loadMoreFinish(false, false);
            binding.setEmpty(false);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView.loadMoreFinish(true, false);
            binding.setEmpty(true);
        }

    }

    /**
     * Does not reread the application list; it redraws the current mDataList so state changes on
     * its Upload objects show up. Once the list is empty it shows the empty view and stops
     * re-arming, so the loop does not restart on its own.
     */
    public void refreshUploadList(){
        mAdapter.notifyDataSetChanged(mDataList);
        if (mDataList.size() > 0) {
            mHandler.sendEmptyMessageDelayed(1,500);
        }  else {
            binding.setEmpty(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping all queued messages stops the refresh loop from calling into a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public class Presenter {
        public void toBack() {
            finish();
        }

        public void toUploadFinish() {
            startActivity(new Intent(UploadActivity.this, UploadFinishActivity.class));
        }
    }
}
