/*
 * Lists the school's classes for the class circle tab and opens a class's message wall on tap.
 * When the view is created, the list is wired to an adapter sharing mDataList, and a request is
 * sent. Each reply event clears and refills that list in place, then notifies the adapter.
 * Pull-to-refresh and a school switch both send the request again.
 */
package com.melsaria.child.ui.school;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.eventbus.SwitchSchoolEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolMessageEvent;
import com.melsaria.child.model.SchoolMessage;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.main.MainFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Class circle tab of the school manager's home: the school's classes from "getSchoolClasses".
 * Tapping one opens that class's message wall in SchoolMessageActivity.
 */
public class SchoolClassFragment extends MainFragment implements SwipeItemClickListener {

    private View root_view;
    private SchoolActivity activity;
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerView;
    private SchoolClassRecyclerAdapter mAdapter;
    /**
     * Shared with the adapter by reference and only cleared and refilled, never replaced, so a
     * tapped position indexes the same rows that are on screen.
     */
    private List<SchoolMessage> mDataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.fragment_school_class, container, false);
        return root_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast means this fragment works only inside SchoolActivity; any other host throws
        // ClassCastException here.
        activity = (SchoolActivity) getActivity();

        mRefreshLayout = (SwipeRefreshLayout) root_view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRecyclerView = (SwipeMenuRecyclerView) root_view.findViewById(R.id.recycler_view);
        mRecyclerView.setSwipeItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new SchoolClassRecyclerAdapter(activity);
        mRecyclerView.setAdapter(mAdapter);
        // Gives the adapter the empty shared list up front; onEvent later fills this same object,
        // so there is no need to pass it again.
        mAdapter.notifyDataSetChanged(mDataList);

        getData();
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getData();
            // Stops the indicator after 2 seconds if no reply has stopped it already.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };

    private void getData() {
        // This only sends the request. The list and the refresh indicator change when the reply
        // event arrives.
        new NovateClient(activity, "getSchoolClasses").post();
    }

    /**
     * Each reply replaces the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSchoolMessageEvent event) {
        // Stops the indicator on each reply, so the 2 second timer from onRefresh mostly finds
        // nothing to stop.
        mRefreshLayout.setRefreshing(false);
        mDataList.clear();
        // A null payload leaves the list empty, so classes from an earlier school or request are
        // dropped.
        if (event.getData() != null) {
            mDataList.addAll(event.getData());
        }
        mAdapter.notifyDataSetChanged(mDataList);
        // The false argument says there is no further page. The first argument says whether this
        // reply held no classes.
        mRecyclerView.loadMoreFinish(mDataList.isEmpty(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchSchoolEvent event) {
        // Goes through the pull-to-refresh path, so a school switch also schedules the 2 second
        // indicator stop.
        mRefreshListener.onRefresh();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // SchoolMessageActivity reads classesId as an int and className for its title.
        Intent i = new Intent(activity, SchoolMessageActivity.class);
        // getClassesId() is unboxed here, so a row needs a non-null id before it can be opened.
        i.putExtra("classesId", mDataList.get(position).getClassesId().intValue());
        i.putExtra("className", mDataList.get(position).getClassesName());
        startActivity(i);
    }
}
