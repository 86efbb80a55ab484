/*
 * Shows the class's roll-call history in a list with pull-to-refresh and a load-more footer. Pages
 * are requested by posting currentPage to the server, and replies arrive as
 * NovateArriveRecordEvent on the main thread. Each reply's page is appended to mDataList, which
 * the adapter holds by reference. currentPage and totalPage are then taken from the reply, so the
 * load-more listener knows whether another page exists. A refresh clears the list and restarts at
 * page 1.
 */
package com.melsaria.child.ui.teacher;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityStudentRollHistoryBinding;
import com.melsaria.child.eventbus.novate.NovateArriveRecordEvent;
import com.melsaria.child.model.Arrive;
import com.melsaria.child.model.ArriveRecord;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The class's past roll calls, newest first as the server sends them, a page at a time from
 * "getArrivedList".
 */
public class StudentRollHistoryActivity extends BaseActivity {

    private ActivityStudentRollHistoryBinding binding;
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerView;
    private LoadMoreView mLoadMoreView;
    private RollHistoryRecyclerAdapter adapter;
    /**
     * Shared with the adapter by reference and appended to page by page, so it must be cleared
     * before loading page 1 again.
     */
    private List<Arrive> mDataList = new ArrayList<>();

    /**
     * Pages start at 1; totalPage stays 0 until the first reply.
     */
    private int currentPage = 1;
    private int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_roll_history);
        binding.setPresenter(new Presenter());

        mRefreshLayout = binding.refreshLayout;
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRecyclerView = binding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLoadMoreView = new LoadMoreView(this);
        mRecyclerView.addFooterView(mLoadMoreView);
        mRecyclerView.setLoadMoreView(mLoadMoreView);
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new RollHistoryRecyclerAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Hands the shared list to the adapter once, before the first load, so later additions
        // only need a notify.
        adapter.notifyDataSetChanged(mDataList);

        loadData();
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Pages are appended, so a reload starts from an empty list and page 1.
            mDataList.clear();
            adapter.notifyDataSetChanged(mDataList);
            currentPage = 1;
            loadData();
            // Stops the spinner after two seconds even if no reply arrives; onEvent stops it
            // sooner when one does.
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
            // Example: after a reply with currentPage 1 and totalPage 3, this asks for page 2. At
            // currentPage 3 no request is sent and only the footer is finished.
            if (currentPage < totalPage) {
                currentPage++;
                loadData();
            }
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The page numbers are read when the delayed runnable runs, so a reply that
                    // came within two seconds is already reflected in hasMore.
                    mRecyclerView.loadMoreFinish(false, currentPage < totalPage);
                }
            }, 2000);
        }
    };

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", currentPage);
        // Nothing is returned here; the reply comes back through onEvent.
        new NovateClient(this, "getArrivedList").post(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateArriveRecordEvent event) {
        mRefreshLayout.setRefreshing(false);
        ArriveRecord record = event.getRecord();
        if (record == null) {
            // With no record, the footer shows empty only if nothing has been loaded yet, and no
            // further loading is offered.
            mRecyclerView.loadMoreFinish(mDataList.isEmpty(), false);
            return;
        }
        List<Arrive> page = record.getList();
        if (page != null) {
            mDataList.addAll(page);
        }
        adapter.notifyDataSetChanged(mDataList);
        // The server's page numbers replace the local ones, so the next load-more continues from
        // the page actually returned.
        currentPage = record.getCurrentPage();
        totalPage = record.getTotalPage();
        // Marks this page as empty for the footer, even when earlier pages already filled the
        // list.
        boolean noData = page == null || page.size() <= 0;
        mRecyclerView.loadMoreFinish(noData, currentPage < totalPage);
    }

    public class Presenter {
        public void toBack() {
            finish();
        }
    }
}
