/*
 * Lists finished uploads, read once from UploadUtil in onCreate and shown with the same row
 * adapter as the pending screen. Unlike that screen it never refreshes, so changes appear only
 * when the activity is created again.
 */
package com.melsaria.child.ui.upload;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityUploadFinishBinding;
import com.melsaria.child.model.Upload;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.util.UploadUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传-上传完成列表
 */

public class UploadFinishActivity extends BaseActivity {
    private ActivityUploadFinishBinding binding;

    private SwipeMenuRecyclerView mRecyclerView;
    private UploadRecyclerAdapter mAdapter;
    private List<Upload> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_finish);
        binding.setPresenter(new Presenter());
        binding.setEmpty(false);
        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UploadRecyclerAdapter(this);
        // The adapter keeps the list reference passed to notifyDataSetChanged, so deletions made
        // from a row edit mDataList too.
        mRecyclerView.setAdapter(mAdapter);

        loadData();

    }

    private void loadData() {
        // A null or empty result takes the else branch: the list is hidden, loadMoreFinish gets
        // true as its first flag and the binding's empty flag is set.
        mDataList = UploadUtil.getUploadListFinish(this);

        if (mDataList != null && mDataList.size() > 0) {

            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged(mDataList);
            mRecyclerView.loadMoreFinish(false, false);
            binding.setEmpty(false);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView.loadMoreFinish(true, false);
            binding.setEmpty(true);
        }

    }

    /**
     * Bound to the layout as its presenter; toBack closes this screen.
     */
    public class Presenter {
        public void toBack() {
            finish();
        }
    }
}
