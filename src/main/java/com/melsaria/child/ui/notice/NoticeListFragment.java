/*
 * Base fragment for one tab of NoticeListAllActivity: it owns a paged, pull-to-refresh list of
 * notices and leaves the request and the tab identity to subclasses through loadData and tabIndex.
 * onViewCreated takes the host activity, registers on EventBus, builds the list and requests page
 * 1. Subclasses receive their own response event and pass it to updateSent or updateRecv, which
 * append the page and update the paging state. A NoticeSentEvent clears and reloads the list. Tab
 * 0 is treated as the sent list: its adapter gets true, and its tapped rows open the detail screen
 * with counts shown.
 */
package com.melsaria.child.ui.notice;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.databinding.FragmentNoticeListBinding;
import com.melsaria.child.eventbus.BaseEvent;
import com.melsaria.child.eventbus.NoticeSentEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeInfoEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeRecvInfoEvent;
import com.melsaria.child.model.Notice;
import com.melsaria.child.ui.common.view.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeListFragment extends Fragment implements SwipeItemClickListener {

    private FragmentNoticeListBinding binding;
    private View rootView;

    private SwipeMenuRecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private LoadMoreView mLoadMoreView;
    private NoticeListRecyclerAdapter adapter;

    /**
     * Page last requested or reported; totalPage stays 0 until the first response, which keeps
     * load-more idle before then.
     */
    private int currentPage = 1;
    private int totalPage;
    private List<Notice> mDataList = new ArrayList<>();

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mDataList.clear();
            adapter.notifyDataSetChanged(mDataList);
            currentPage = 1;
            // Passes the host held in activity; this listener is attached only in initView, after
            // that field is set.
            loadData(activity, currentPage);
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
            // Page 2 of 3 requests page 3, while page 3 of 3 requests nothing.
            if (currentPage < totalPage) {
                currentPage++;
                loadData(activity, currentPage);
            }
            // After 2 seconds the footer is set from the current list and paging state.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.loadMoreFinish(mDataList.isEmpty(), currentPage < totalPage);
                }
            }, 2000);
        }
    };

    /**
     * Set in onViewCreated; the cast means the fragment works only inside NoticeListAllActivity,
     * since any other host throws ClassCastException.
     */
    private NoticeListAllActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice_list,container,false);
        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        activity = (NoticeListAllActivity)getActivity();
        // Registered here and unregistered in onDestroy, so response events reach this fragment
        // only between those two calls.
        EventBus.getDefault().register(this);

        initView();
        // Page 1 is requested once the view exists; the request itself comes from the subclass's
        // loadData.
        loadData(activity, currentPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        mRecyclerView = (SwipeMenuRecyclerView) rootView.findViewById(R.id.recycler_view);
        mRecyclerView.setSwipeItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(activity, R.color.divider_color)));
        mLoadMoreView = new LoadMoreView(activity);
        mRecyclerView.addFooterView(mLoadMoreView);
        mRecyclerView.setLoadMoreView(mLoadMoreView);
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);
        // Only tab 0 gets the true flag, and the base tabIndex of -1 falls to the false branch.
        if (tabIndex() == 0) {
            adapter = new NoticeListRecyclerAdapter(activity, true);
        } else {
            adapter = new NoticeListRecyclerAdapter(activity, false);
        }

        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged(mDataList);
    }

    /**
     * Subclasses return their pager position; -1 here matches no tab.
     */
    public int tabIndex() {
        return -1;
    }
    /**
     * Empty here; subclasses override it to post their own paged request.
     */
    public void loadData(Activity activity, int currentPage) {
    }

    @Override
    public void onItemClick(View itemView, int position) {
        Intent i = new Intent(activity, NoticeDetailActivity.class);
        i.putExtra("noticeId", mDataList.get(position).getNoticeId());
        // The read state is copied before the row is marked read below, so the detail screen sees
        // the state at tap time.
        i.putExtra("readState", mDataList.get(position).getReadState());
        if (tabIndex() == 0) {
            i.putExtra("showNumber",true);
        } else {
            i.putExtra("showNumber",false);
        }

        startActivity(i);

        mDataList.get(position).setReadState(1);
        adapter.notifyDataSetChanged(mDataList);
    }

    /**
     * With EventBus event inheritance this receives every BaseEvent subtype and ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeSentEvent event) {
        mRefreshListener.onRefresh();
    }

    /**
     * A subclass calls this with its response. It appends the page, copies currentPage and
     * totalPage from the server, and sets the footer: noMoreData only for an empty page, and
     * load-more while currentPage < totalPage.
     */
    public void updateSent(NovateNoticeInfoEvent event) {
        mRefreshLayout.setRefreshing(false);
        mDataList.addAll(event.getInfo().getNotices());
        currentPage = event.getInfo().getCurrentPage();
        totalPage = event.getInfo().getTotalPage();
        adapter.notifyDataSetChanged(mDataList);
        boolean noMoreData = event.getInfo().getNotices().size()>0?false:true;
        boolean loadMoreEnable = currentPage < totalPage;
        mRecyclerView.loadMoreFinish(noMoreData,loadMoreEnable);
    }

    /**
     * Same steps as updateSent, for the received-list event type.
     */
    public void updateRecv(NovateNoticeRecvInfoEvent event) {
        mRefreshLayout.setRefreshing(false);
        mDataList.addAll(event.getInfo().getNotices());
        currentPage = event.getInfo().getCurrentPage();
        totalPage = event.getInfo().getTotalPage();
        adapter.notifyDataSetChanged(mDataList);
        boolean noMoreData = event.getInfo().getNotices().size()>0?false:true;
        boolean loadMoreEnable = currentPage < totalPage;
        mRecyclerView.loadMoreFinish(noMoreData,loadMoreEnable);
    }
}
