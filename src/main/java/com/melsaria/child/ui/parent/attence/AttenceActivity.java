/*
 * Shows a paged list of sign-in records with a load-more footer. onCreate wires the list and asks
 * for the first page. The two event handlers either replace or append mDataList and copy the page
 * counters from each event. Each then calls loadData, which pushes the list to the adapter and
 * tells the footer whether more pages remain. Load-more and item taps both post a request for the
 * next page and re-render two seconds later.
 */
package com.melsaria.child.ui.parent.attence;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityAttenceBinding;
import com.melsaria.child.eventbus.novate.NovateSigninListEvent;
import com.melsaria.child.eventbus.novate.NovateSigninListMoreEvent;
import com.melsaria.child.model.Signin;
import com.melsaria.child.novate.NovateClient;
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

public class AttenceActivity extends BaseActivity {
    private ActivityAttenceBinding binding;
    private List<Signin> mDataList = new ArrayList<>();
    private AttenceRecyclerAdapter mAdapter;
    private SwipeMenuRecyclerView mRecyclerView;

    private LoadMoreView loadMoreView;

    /**
     * Both counters start at 1, so hasMore stays false until the first event sets the real values.
     */
    private int currentPage = 1;
    private int totalPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_attence);
        binding.setPresenter(new Presenter());

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.divider_color)));
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);

        loadMoreView = new LoadMoreView(this);
        // The same footer view is added to the list and registered as its load-more indicator.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);

        mAdapter = new AttenceRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // Only sends the request; mDataList is filled later by the NovateSigninListEvent handler.
        getSigninList();
    }

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The counter is raised before posting, so the request carries the wanted page (1
            // becomes 2). The event handler later overwrites it with the page the reply reports.
            currentPage += 1;
            Map<String, Object> map = new HashMap<>();
            map.put("currentPage", currentPage);
            new NovateClient(AttenceActivity.this, "getSigninListMore").post(map);

            // Re-renders whatever data is present after 2000 ms, whether or not a reply has
            // arrived by then.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 2000);
        }
    };

    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // Same steps as onLoadMore: a tap on any row requests the next page.
            currentPage += 1;
            Map<String, Object> map = new HashMap<>();
            map.put("currentPage", currentPage);
            new NovateClient(AttenceActivity.this, "getSigninListMore").post(map);

            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 2000);
        }
    };

    private void loadData() {
        mAdapter.notifyDataSetChanged(mDataList);
        // True only when the list holds no records.
        boolean isEmpty = mDataList.size() > 0 ? false : true;
        // For example, page 2 of 3 gives true and 3 of 3 gives false, which lets the footer stop
        // offering more.
        boolean hasMore = currentPage < totalPage;
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    public class Presenter {
        public void toBack() {
            finish();
        }
    }

    private void getSigninList() {
        new NovateClient(this, "getSigninList").post();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSigninListEvent event) {
        // Replaces the list reference with the event's list, so later pages are appended to that
        // list.
        mDataList = event.getSigninList().getSignedList();
        currentPage = event.getSigninList().getCurrentPage();
        totalPage = event.getSigninList().getTotalPage();
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSigninListMoreEvent event) {
        // Appends the next page to the records already shown instead of replacing them.
        mDataList.addAll(event.getSigninList().getSignedList());
        currentPage = event.getSigninList().getCurrentPage();
        totalPage = event.getSigninList().getTotalPage();
        loadData();
    }
}
