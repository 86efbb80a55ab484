/*
 * Pages through one student's records. loadData sends the student id and currentPage through
 * NovateClient, and page replies come back as a NovateRecordEvent handled on the main thread. That
 * handler appends the messages, takes the page counters from the reply and tells the list whether
 * more pages remain. Pull-to-refresh restarts from page 1 on an emptied list, while reaching the
 * end asks for the next page if one is left. Like, comment and input-scroll events are acted on
 * only while this screen is in front.
 */
package com.melsaria.child.ui.parent;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityGrowTeacherBinding;
import com.melsaria.child.eventbus.SmoothMessageEvent;
import com.melsaria.child.eventbus.novate.NovateLikeEvent;
import com.melsaria.child.eventbus.novate.NovateRecordEvent;
import com.melsaria.child.eventbus.novate.NovateReviewEvent;
import com.melsaria.child.model.Message;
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
 * A student's grow records as a teacher sees them, opened from the address book with the
 * "studentId" and "studentName" extras. Pages come from "getChildRecordListTeacher".
 */
public class GrowTeacherActivity extends BaseActivity {

    private ActivityGrowTeacherBinding binding;
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerView;
    private LoadMoreView loadMoreView;
    private GrowRecyclerAdapter adapter;
    /**
     * The single list handed to the adapter after every change: replies are appended to it and a
     * refresh empties it.
     */
    private List<Message> msgList = new ArrayList<>();

    private String studentId;
    private String studentName;

    /**
     * Pages start at 1; totalPage stays 0 until the first reply, so load-more asks nothing before
     * then.
     */
    private int currentPage = 1;
    private int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_grow_teacher);
        binding.setPresenter(new Presenter());

        studentId = getIntent().getStringExtra("studentId");
        studentName = getIntent().getStringExtra("studentName");
        binding.setTitle(studentName);

        initView();
        loadData();
    }

    private void initView() {
        mRefreshLayout = binding.refreshLayout;
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRecyclerView = binding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreView = new LoadMoreView(this);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new GrowRecyclerAdapter(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // The adapter gets the still-empty list before the first page is requested.
        adapter.notifyDataSetChanged(msgList);
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Replies are appended, so the list is cleared before page 1 is asked again.
            msgList.clear();
            adapter.notifyDataSetChanged(msgList);
            currentPage = 1;
            loadData();
            // The spinner is stopped after 2 s even if no reply arrives; a reply stops it sooner
            // in onEvent.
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
            // Once totalPage is known, say 3, pages 2 and 3 are requested in turn; at page 3
            // nothing more is sent.
            if (currentPage < totalPage) {
                currentPage++;
                loadData();
            }
            // Two seconds later the list is told whether more pages remain, judged from the
            // counters as they stand then. This runs even when no request was sent.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.loadMoreFinish(false, currentPage < totalPage);
                }
            }, 2000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player held by QibuApp when the screen goes away.
        QibuApp.getApp().stopPlayer();
    }

    /**
     * Each request carries currentPage, so callers set it first: 1 on refresh, one higher on
     * load-more.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("studentId", studentId);
        map.put("currentPage", currentPage);
        new NovateClient(this, "getChildRecordListTeacher").post(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateRecordEvent event) {
        msgList.addAll(event.getData().getMsgs());
        adapter.notifyDataSetChanged(msgList);
        // The page counters come from the reply.
        currentPage = Integer.valueOf(event.getData().getCurrentPage());
        // Both counters come as text and are parsed here; a value that is not a whole number makes
        // Integer.valueOf throw.
        totalPage = Integer.valueOf(event.getData().getTotalPage());
        mRefreshLayout.setRefreshing(false);
        // For example, a reply with currentPage 2 and totalPage 2 gives haveMoreData false, so the
        // footer shows its closing line. An empty page with nothing more to come shows the no-data
        // line instead.
        boolean showEmpty = event.getData().getMsgs().size() <= 0;
        boolean haveMoreData = currentPage < totalPage;
        mRecyclerView.loadMoreFinish(showEmpty, haveMoreData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateLikeEvent event) {
        // Acted on only while this screen is in front, so when it sits lower in the back stack the
        // event is left alone here.
        if (isFront) {
            adapter.notifyDataSetChanged(event.getLikeInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateReviewEvent event) {
        if (isFront) {
            adapter.notifyDataSetChanged(event.getReviewInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SmoothMessageEvent event) {
        if (isFront) {
            // The list is scrolled so the tapped item, at the event's y, sits above the comment
            // input.
            scrollAboveInput(mRecyclerView, event.getY());
        }
    }

    public class Presenter {
        public void toBack() {
            finish();
        }
    }
}
