/*
 * Lists received notices page by page. onCreate binds a Presenter for the back and send buttons,
 * builds a swipe recycler view with a load-more footer and pull-to-refresh, and posts
 * "getNoticeRecvList" for page 1. Each NovateNoticeRecvInfoEvent appends its notices and sets
 * currentPage and totalPage from the response, and these two values decide whether more pages are
 * requested. Refresh clears the list and restarts at page 1, and a NoticeSentEvent triggers the
 * same refresh. Tapping a row opens NoticeDetailActivity and marks the row read locally.
 */
package com.melsaria.child.ui.notice;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityNoticeListBinding;
import com.melsaria.child.eventbus.NoticeSentEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeRecvInfoEvent;
import com.melsaria.child.model.Notice;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeListActivity extends BaseActivity implements SwipeItemClickListener {

    private ActivityNoticeListBinding binding;

    private SwipeMenuRecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private LoadMoreView mLoadMoreView;
    private NoticeListRecyclerAdapter adapter;

    /**
     * Page last requested or reported by the server; it starts at 1 for the first load.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first response, so load-more does nothing before then because 1 < 0 is
     * false.
     */
    private int totalPage;
    private List<Notice> mDataList = new ArrayList<>();

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Clearing before the reload keeps the fresh page 1 from being appended after stale
            // rows.
            mDataList.clear();
            adapter.notifyDataSetChanged(mDataList);
            currentPage = 1;
            loadData();
            // The spinner is turned off after 2 seconds whether or not a response arrived; a
            // response turns it off sooner.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // On page 1 of 3, page 2 is requested; on page 3 of 3, no request is made.
            if (currentPage < totalPage) {
                currentPage++;
                loadData();
            }
            // After 2 seconds the footer is set to "not empty", with load-more left on only while
            // more pages remain.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.loadMoreFinish(false, currentPage < totalPage);
                }
            }, 2000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_list);
        binding.setPresenter(new Presenter());
        binding.setParent(Role.isParent());
        initView();
        loadData();
    }

    private void initView() {
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setSwipeItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.divider_color)));
        mLoadMoreView = new LoadMoreView(this);
        mRecyclerView.addFooterView(mLoadMoreView);
        mRecyclerView.setLoadMoreView(mLoadMoreView);
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new NoticeListRecyclerAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged(mDataList);
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", currentPage);
        new NovateClient(this, "getNoticeRecvList")
                .post(map);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        Intent i = new Intent(this, NoticeDetailActivity.class);
        // Extras are read before the row is marked read, so the detail screen receives the state
        // the row had when it was tapped.
        i.putExtra("noticeId", mDataList.get(position).getNoticeId());
        i.putExtra("readState", mDataList.get(position).getReadState());
        // Received notices are opened without the read and unread counts.
        i.putExtra("showNumber",false);
        startActivity(i);

        // The row shows as read at once, without waiting for a reload.
        mDataList.get(position).setReadState(1);
        adapter.notifyDataSetChanged(mDataList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeSentEvent event) {
        mRefreshListener.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoticeRecvInfoEvent event) {
        mRefreshLayout.setRefreshing(false);
        // Notices are appended, so pages build up in mDataList in the order they arrive.
        mDataList.addAll(event.getInfo().getNotices());
        currentPage = event.getInfo().getCurrentPage();
        totalPage = event.getInfo().getTotalPage();
        adapter.notifyDataSetChanged(mDataList);
        // noMoreData is true only when this page came back empty. Load-more stays enabled while
        // currentPage is below totalPage, so page 2 of 3 keeps it on and page 3 of 3 turns it off.
        boolean noMoreData = event.getInfo().getNotices().size()>0?false:true;
        boolean loadMoreEnable = currentPage < totalPage;
        mRecyclerView.loadMoreFinish(noMoreData,loadMoreEnable);
    }

    /**
     * Handlers bound into the layout: back closes the screen and send opens NoticeNewActivity.
     */
    public class Presenter {
        public void toBack() {
            finish();
        }
        public void toSend() {
            startActivity(new Intent(NoticeListActivity.this, NoticeNewActivity.class));
        }
    }
}
