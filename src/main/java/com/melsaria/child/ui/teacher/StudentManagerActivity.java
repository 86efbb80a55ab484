/*
 * Lets a teacher browse the class roster in a three-column grid, open a student's detail screen or
 * add a student, and, in remove mode, select students and delete them on the server. The
 * removeable flag decides whether an item tap toggles selection or opens StudentDetailActivity,
 * and it is mirrored into the layout through the binding's stateRemove. The roster is requested
 * through NovateClient and applied in onEvent(NovateStudentListEvent), and a StudentEvent triggers
 * a reload. A NovateSuccessEvent with code 200 drops the selected students locally. Selection
 * lives in each Student's state flag in mDataList, which every handler reads and writes.
 */
package com.melsaria.child.ui.teacher;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityStudentManagerBinding;
import com.melsaria.child.eventbus.StudentEvent;
import com.melsaria.child.eventbus.novate.NovateStudentListEvent;
import com.melsaria.child.eventbus.novate.NovateSuccessEvent;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.Student;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班级学生管理
 */
public class StudentManagerActivity extends BaseActivity {
    private ActivityStudentManagerBinding binding;
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerView;
    private StudentsRecyclerAdapter mAdapter;
    /**
     * Remove mode starts off. toCancel resets it and also re-enables pull-to-refresh.
     */
    private boolean removeable = false;
    /**
     * Kept as a field so the success handler can dismiss the confirmation after a deletion.
     */
    private DialogNormal delDialog;
    
    // 学生数据集合。
    private List<Student> mDataList = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_manager);
        binding.setStateRemove(removeable);
        binding.setPresenter(new Presenter());
        
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        
        // 设置布局管理器
        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // 添加分割线。
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.divider_color), 20, 20));
        // RecyclerView的Item点击监听。
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);
        // 不监听加载更多。
        mRecyclerView.setLoadMoreListener(null);
        // 创建Adapter。
        mAdapter = new StudentsRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        
        getClassStudentList();// 获取班级学生
    }
    
    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getClassStudentList();
            // The spinner is hidden after two seconds whatever happens to the request. loadData
            // also hides it if the list arrives sooner.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };
    
    /**
     * 每项的点击监听。
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            if (removeable) { // 移除模式下切换选中状态
                // In remove mode a tap only flips the flag, and nothing is deleted until
                // actionDelete is confirmed.
                mDataList.get(position).setState(!mDataList.get(position).getState());
                mAdapter.notifyDataSetChanged(mDataList);
            } else {
                Intent i = new Intent(StudentManagerActivity.this, StudentDetailActivity.class);
                // The student goes to the detail screen as a JSON string together with its grid
                // position, so the detail screen gets a serialized form and not this object.
                i.putExtra("student", JSONObject.toJSONString(mDataList.get(position)));
                i.putExtra("position", position);
                startActivity(i);
            }
        }
    };
    
    private void loadData() {
        // Called after each list reply. It redraws, stops the refresh spinner and marks load-more
        // finished with no further pages.
        mAdapter.notifyDataSetChanged(mDataList);
        mRefreshLayout.setRefreshing(false);
        mRecyclerView.loadMoreFinish(false, false);
    }
    
    public class Presenter {
        public void toBack() {
            finish();
        }
        
        public void toDelete() {}
        
        public void toCancel() {
            // Leaving remove mode clears every selection, so a later removal starts with nothing
            // selected.
            removeable = false;
            binding.setStateRemove(removeable);
            for (Student s : mDataList) {
                s.setState(false);
            }
            mAdapter.notifyDataSetChanged(mDataList);
            mRefreshLayout.setEnabled(true);
        }
        
        public void toAdd() {
            startActivity(new Intent(StudentManagerActivity.this, StudentDetailActivity.class));
        }
        
        /**
         * “移除”时的选择事件
         */
        public void actionDelete() {
            // flag stays true only when no student is selected. One selected student is enough to
            // open the confirmation.
            boolean flag = true;
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getState()) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                ToastFactory.showToast(StudentManagerActivity.this, "您至少需要选中一个哦~");
            } else {
                delDialog = new DialogNormal(StudentManagerActivity.this, "", "确定要删除吗？");
                delDialog.positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog stays open while the request runs. On code 200 it is
                        // dismissed in onEvent(NovateSuccessEvent).
                        removeStudent();
                    }
                });
                delDialog.negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delDialog.dismiss();
                    }
                });
                delDialog.show();
            }
        }
        
        public void actionSelectAll() {
            for (Student student : mDataList) {
                student.setState(true);
            }
            mAdapter.notifyDataSetChanged(mDataList);
        }
        
        public void actionUnselectAll() {
            for (Student student : mDataList) {
                student.setState(false);
            }
            mAdapter.notifyDataSetChanged(mDataList);
        }
    }
    
    /**
     * 获取班级学生列表
     */
    public void getClassStudentList() {
        NovateClient client = new NovateClient(this, "getClassStudentList");
        client.post();
    }
    
    public void removeStudent() {
        // Collects the ids of selected students by scanning from the end, so the list is in
        // reverse grid order. With positions 0 and 2 selected it holds the id at 2, then the id at
        // 0.
        List<String> removeList = new ArrayList<>();
        for (int i = mDataList.size() - 1; i >= 0; i--) {
            if (mDataList.get(i).getState()) {
                removeList.add(mDataList.get(i).getStudentId());
            }
        }
        Map<String, Object> map = new HashMap<>();
        // The ids are sent as one JSON array string under delList, not as separate parameters.
        map.put("delList", JSONObject.toJSONString(removeList));
        NovateClient client = new NovateClient(this, "removeStudent");
        client.post(map);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudentEvent event) {// 学生数据有变动后，从服务器获取最新数据
        // Refetches the whole roster instead of patching mDataList.
        getClassStudentList();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateStudentListEvent event) {
        // Each reply replaces the roster and clears all selections.
        mDataList.clear();
        mDataList.addAll(event.getStudentList());
        for (Student student : mDataList) {
            student.setState(false);
        }
        loadData();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSuccessEvent event) {
        RespBody resp = event.getData();
        if (resp.getCode() == 200) {
            ToastFactory.showToast(this, "成功");
            // Removes selected entries backwards so lower indexes stay valid. With positions 1 and
            // 3 selected, removing 3 first leaves index 1 on the same student.
            for (int i = mDataList.size() - 1; i >= 0; i--) {
                if (mDataList.get(i).getState()) {
                    mDataList.remove(i);
                }
            }
            mAdapter.notifyDataSetChanged(mDataList);
            delDialog.dismiss();
        } else {
            // Any other code leaves the list and the dialog as they are and shows the server's
            // message.
            ToastFactory.showToast(this, resp.getMsg());
        }
    }
}
