/*
 * Lists the parent's children and lets the parent switch the active child. Tapping a row only
 * stages that child's ids in the adapter's childId, classesId and schollId fields and relabels the
 * switch button. The switch button compares the staged child with the session. If they differ, it
 * writes the three ids into the session, posts changeSelectChild and resets push tags. It then
 * closes the screen and posts events that zero both unread counts and announce the switch. The
 * list is reloaded on pull-to-refresh and on a profile-update event, and a ChildEvent patches one
 * entry in place.
 */
package com.melsaria.child.ui.parent.children;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityChildrenBinding;
import com.melsaria.child.eventbus.ChildEvent;
import com.melsaria.child.eventbus.SwitchChildEvent;
import com.melsaria.child.eventbus.novate.NovateChildListEvent;
import com.melsaria.child.eventbus.novate.NovateChildProfileUpdateEvent;
import com.melsaria.child.eventbus.novate.NovateTemplateUnreadEvent;
import com.melsaria.child.eventbus.novate.NovateUserUnreadEvent;
import com.melsaria.child.jpush.JpushUtil;
import com.melsaria.child.model.Student;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的宝贝
 */
public class ChildrenActivity extends BaseActivity {
    private ActivityChildrenBinding binding;

    /**
     * View
     */
    // TitleBar
    private LinearLayout back, share;
    private TextView title;

    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerView;
    private ChildrenRecyclerAdapter mAdapter;
    /**
     * Hidden whenever the list holds at most one child.
     */
    private Button switchBtn;

    /**
     * Cleared and refilled in place, so the same list object is always handed to the adapter.
     */
    private List<Student> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_children);
        //initView
        initActionBar();

        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);

        mAdapter = new ChildrenRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // The staged ids start out equal to the session's. A tap on switch before any row is
        // chosen therefore only shows the "not changed" toast.
        mAdapter.childId = QibuApp.getApp().getSession().getChildId();
        mAdapter.classesId = QibuApp.getApp().getSession().getClassId();
        mAdapter.schollId = QibuApp.getApp().getSession().getSchoolId();

        switchBtn = (Button) findViewById(R.id.switchBtn);
        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares by childId only; the class and school ids are not checked.
                if (QibuApp.getApp().getSession().getChildId().equals(mAdapter.childId)) {
                    ToastFactory.showToast(ChildrenActivity.this, "您未更换孩子");
                } else {
                    // The session is updated before resetTags runs, so the tags are rebuilt from
                    // the newly chosen child's ids.
                    QibuApp.getApp().getSession().setChildId(mAdapter.childId);
                    QibuApp.getApp().getSession().setClassId(mAdapter.classesId);
                    QibuApp.getApp().getSession().setSchoolId(mAdapter.schollId);

                    Map<String, Object> map = new HashMap<>();
                    map.put("childId", mAdapter.childId);
                    map.put("classesId", mAdapter.classesId);
                    map.put("schoolId", mAdapter.schollId);
                    new NovateClient(ChildrenActivity.this, "changeSelectChild").post(map);

                    //tag
                    JpushUtil.resetTags(QibuApp.getApp().getSession());

                    finish();

                    // Zero counts are posted so other screens clear the unread badges belonging to
                    // the previous child.
                    EventBus.getDefault().post(new NovateTemplateUnreadEvent(0));
                    EventBus.getDefault().post(new NovateUserUnreadEvent(0));
                    EventBus.getDefault().post(new SwitchChildEvent());
                }

            }
        });

        getChildList();
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getChildList();
            // The spinner is stopped after a fixed 2000 ms rather than when the list reply
            // arrives.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };

    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // Nothing is saved here; the choice takes effect only when the switch button is
            // tapped.
            mAdapter.childId = mDataList.get(position).getStudentId();
            mAdapter.classesId = mDataList.get(position).getClassesId();
            mAdapter.schollId = mDataList.get(position).getSchoolId();
            switchBtn.setText("切换到 " + mDataList.get(position).getStudentName());
            // Redraws the rows so the adapter can reflect the newly staged childId.
            mAdapter.notifyDataSetChanged(mDataList);
        }
    };

    private void initActionBar() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(view -> finish());

        title = (TextView) findViewById(R.id.title);
        title.setText("我的宝贝");

        share = (LinearLayout) findViewById(R.id.share);
        share.setVisibility(View.GONE);
    }


    private void getChildList() {
        new NovateClient(this, "getChildList").post();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateChildListEvent event) {
        // Replaces the whole list with the reply, so children removed on the server disappear here
        // too.
        mDataList.clear();
        mDataList.addAll(event.getChildList());
        loadData();
        // With 0 or 1 child there is nothing to switch to, so the button is hidden.
        if (mDataList.size() <= 1) {
            switchBtn.setVisibility(View.GONE);
        } else {
            switchBtn.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateChildProfileUpdateEvent event) {
        // Reuses the refresh listener, so a profile update both reloads the list and runs the
        // 2-second spinner timeout.
        mRefreshListener.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChildEvent event) {
        Student child = event.getChild();
        // Linear search by studentId that replaces the first match. If no child matches, the list
        // and the view stay unchanged.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getStudentId().equals(child.getStudentId())) {
                mDataList.set(i, child);
                mAdapter.notifyDataSetChanged(mDataList);
                break;
            }
        }
    }

    private void loadData() {
        mAdapter.notifyDataSetChanged(mDataList);
        // Always reports a non-empty list with no further pages, so this screen never triggers
        // load-more.
        mRecyclerView.loadMoreFinish(false, false);
    }

}
