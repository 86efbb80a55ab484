/*
 * Lists teachers as rows of a swipe-menu recycler list and opens a teacher's note page on tap. The
 * view is built in onViewCreated, which then sends one request, and rows arrive only through the
 * NovateNoteLeaderList event handler, which replaces mDataList and hands it to the adapter.
 * Pull-to-refresh and a SwitchSchoolEvent both clear the rows and request them again. mDataList is
 * both the list the adapter shows and the one that item clicks index into, so the two must change
 * together.
 */
package com.melsaria.child.ui.school;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.eventbus.SwitchSchoolEvent;
import com.melsaria.child.eventbus.novate.NovateNoteLeaderList;
import com.melsaria.child.model.SchoolModuleTeacher;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.main.MainFragment;
import com.melsaria.child.ui.note.NoteHomeActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolNoteFragment extends MainFragment implements SwipeItemClickListener {

    private View root_view;
    private SchoolActivity activity;
    private SwipeMenuRecyclerView mRecyclerView;
    private SchoolNoteRecyclerAdapter mAdapter;
    private List<SchoolModuleTeacher> mDataList = new ArrayList<>();

    private SwipeRefreshLayout mRefreshLayout;

    public SchoolNoteFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.fragment_school_note, container, false);
        return root_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be a SchoolActivity or this cast throws ClassCastException; the reference
        // also serves as the Context for the layout manager, divider colour, adapter and click
        // intents.
        activity = (SchoolActivity)getActivity();

        initView();

        getData();
    }

    private void initView() {
        mRefreshLayout = (SwipeRefreshLayout) root_view.findViewById(R.id.refresh_layout);
        // mRefreshListener is set by a field initializer, so it already exists when this runs.
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        mRecyclerView = (SwipeMenuRecyclerView)root_view.findViewById(R.id.recycler_view);
        mRecyclerView.setSwipeItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(activity, R.color.templateDivider)));
        mAdapter = new SchoolNoteRecyclerAdapter(activity);
        mRecyclerView.setAdapter(mAdapter);

        // Hands the adapter the still empty list so it has data before the first reply.
        mAdapter.notifyDataSetChanged(mDataList);
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        public void onRefresh() {
            // Clearing and showing the empty list first keeps stale rows off screen while the
            // reload runs.
            mDataList.clear();
            mAdapter.notifyDataSetChanged(mDataList);
            getData();
            // The spinner is hidden after 2000 ms whether or not a reply has come; onEvent also
            // hides it as soon as one does.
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
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.loadMoreFinish(false, true);
                }
            }, 2000);
        }
    };

    public void getData() {
        // Returns at once without touching the list.
        new NovateClient(activity, "getTeacherNoteLeaderList").post();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoteLeaderList event) {
        mRefreshLayout.setRefreshing(false);
        // The reply replaces the list, so overlapping reloads do not repeat rows.
        mDataList.clear();
        mDataList.addAll(event.getData());
        mAdapter.notifyDataSetChanged(mDataList);
        // True only when the reply held zero rows; it becomes loadMoreFinish's first flag, with
        // false as the second flag on every reply.
        boolean loadMoreState = mDataList.size() <= 0;
        mRecyclerView.loadMoreFinish(loadMoreState, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchSchoolEvent event) {
        // Reuses the pull-to-refresh path, so the rows are cleared and then requested again.
        mRefreshListener.onRefresh();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        Intent i = new Intent(activity, NoteHomeActivity.class);
        // position indexes mDataList, the same list last handed to the adapter, so the tapped row
        // and the teacher read here line up.
        i.putExtra("teacherId", mDataList.get(position).getUserId());
        i.putExtra("teacherName", mDataList.get(position).getUserName());
        i.putExtra("commentState", true);
        startActivity(i);
    }
}
