package com.melsaria.child.ui.teacher;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityStudentRollBinding;
import com.melsaria.child.eventbus.novate.NovateStudentListEvent;
import com.melsaria.child.eventbus.novate.NovateSuccessEvent;
import com.melsaria.child.model.Student;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.util.DateUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentRollActivity extends BaseActivity {
    private ActivityStudentRollBinding binding;
    private SwipeMenuRecyclerView mRecyclerView;
    private StudentsRecyclerAdapter mAdapter;
    
    private List<Student> mDataList = new ArrayList<>();
    private List<Student> mUnSelectList = new ArrayList<>();
    private boolean started = false;
    private String today;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_roll);
        binding.setPresenter(new Presenter());
        binding.setStarted(false);
        // Computed once in onCreate from the current date and weekday name.
        today = "今天是" + DateUtil.mDateFormat10.format(new Date()) + " " + DateUtil.getWeekDayName();
        binding.setToday(today);
        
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
        
        getStudentSigninList();
    }
    
    
    public void getStudentSigninList() {
        Map<String, Object> map = new HashMap<>();
        // Every load sends signId as 0.
        map.put("signId", 0);
        NovateClient client = new NovateClient(this, "getClassSigninList");
        client.post(map);
    }
    
    /**
     * 每项的点击监听。
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // Any tap puts the screen in the started state, even a tap that unmarks a student.
            started = true;
            binding.setStarted(true);
            mDataList.get(position).setState(!mDataList.get(position).getState());
            mAdapter.notifyDataSetChanged(mDataList);
        }
    };
    
    private void loadData() {
        mAdapter.notifyDataSetChanged(mDataList);
        mRecyclerView.loadMoreFinish(false, false);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateStudentListEvent event) {
        mDataList.clear();
        // Students keep whatever state the reply carried, because this handler resets no flags.
        mDataList.addAll(event.getStudentList());
        loadData();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSuccessEvent event) {
        // The handler does not check the response code, so any success event leads to the history
        // screen and closes the roll call.
        startActivity(new Intent(this, StudentRollHistoryActivity.class));
        finish();
    }
    
    public class Presenter {
        public void toBack() {
            finish();
        }
        
        public void toRollHistory() {
            startActivity(new Intent(StudentRollActivity.this, StudentRollHistoryActivity.class));
        }
        
        public void toCancel() {
            // Clears every presence mark before leaving the started state.
            toUnselectAll();
            started = false;
            binding.setStarted(false);
        }
        
        /**
         * 确认点名，显示已到的小朋友名单，确认无误后将未到名单发送至后台
         */
        public void toDone() {
            // Names are joined with ", " and the last separator is cut afterwards. A and B give
            // "A, B, ", which becomes "A, B".
            String names = "";
            mUnSelectList.clear();
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getState()) {
                    names += mDataList.get(i).getStudentName() + ", ";
                } else {
                    mUnSelectList.add(mDataList.get(i));
                }
            }
            // An empty string means no one is marked present, so a toast asks for at least one
            // selection and nothing is sent.
            if (names.length()>0) {
                names = names.substring(0, names.length()-2);
                // 弹窗确认名单
                DialogNormal delDialog = new DialogNormal(StudentRollActivity.this, "确认名单", names,"确定", "还要改下");
                delDialog.positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> map = new HashMap<>();
                        // The absent Student objects and their count go into a map, and that map
                        // is serialized to one JSON string under unSignedInfo. With 2 of 20
                        // absent, unSignNum is 2.
                        map.put("unSignedInfo", mUnSelectList);
                        map.put("unSignNum", mUnSelectList.size());
                        Map<String, Object> m = new HashMap<>();
                        m.put("unSignedInfo", JSONObject.toJSONString(map));
                        delDialog.dismiss();
                        NovateClient client = new NovateClient(StudentRollActivity.this, "addArrived");
                        client.post(m);
                    }
                });
                delDialog.negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delDialog.dismiss();
                    }
                });
                delDialog.show();
            } else
                ToastFactory.showToast(StudentRollActivity.this, "您至少需要选中一个哦~");
        }
        
        public void toSelectAll() {
            for (Student student : mDataList) {
                student.setState(true);
            }
            mAdapter.notifyDataSetChanged(mDataList);
        }
        
        public void toUnselectAll() {
            for (Student student : mDataList) {
                student.setState(false);
            }
            mAdapter.notifyDataSetChanged(mDataList);
        }
    }
}
