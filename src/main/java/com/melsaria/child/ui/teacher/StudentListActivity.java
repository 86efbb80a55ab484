package com.melsaria.child.ui.teacher;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityStudentListBinding;
import com.melsaria.child.eventbus.StudentSelectedEvent;
import com.melsaria.child.eventbus.novate.NovateStudentListEvent;
import com.melsaria.child.model.Student;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentListActivity extends BaseActivity {
    private ActivityStudentListBinding binding;
    private SwipeMenuRecyclerView mRecyclerView;
    private StudentsRecyclerAdapter mAdapter;
    private List<Student> mDataList = new ArrayList<>();
    /**
     * Ids to preselect. It stays an empty list when the extra is missing or empty, and is replaced
     * by the parsed array otherwise.
     */
    private List<String> sendToList = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_list);
        binding.setPresenter(new Presenter());
        
        String data = getIntent().getStringExtra("sendToList");
        if (!TextUtils.isEmpty(data)) {
            sendToList = JSONObject.parseArray(data,String.class);
        }
        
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
        
        // This only sends the request, and the grid stays empty until a NovateStudentListEvent
        // fills mDataList.
        getClassStudentList();
    }
    
    /**
     * 每项的点击监听。
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // Toggles the tapped student's flag in place. The position indexes mDataList directly,
            // so the adapter must show that same list in the same order.
            mDataList.get(position).state = !mDataList.get(position).state;
            mAdapter.notifyDataSetChanged();
        }
    };
    
    private void loadData() {
        // Hands the refreshed list to the adapter and marks load-more as finished with no further
        // pages, since load-more is not used here.
        mAdapter.notifyDataSetChanged(mDataList);
        mRecyclerView.loadMoreFinish(false, false);
    }
    
    public class Presenter {
        public void toBack() {
            finish();
        }
        
        public void toDone() {
            List<Student> list = new ArrayList<>();
            // The selection keeps the grid's order, and an empty list is still posted when nothing
            // is selected.
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getState()) {
                    list.add(mDataList.get(i));
                }
            }
            // Posted before finish so a subscriber gets the selection. The list holds the same
            // Student objects as mDataList.
            EventBus.getDefault().post(new StudentSelectedEvent(list));
            finish();
        }
        
        public void toSelectAll() {
            for (Student student : mDataList) {
                student.setState(true);
            }
            mAdapter.notifyDataSetChanged();
        }
        
        public void toUnselectAll() {
            for (Student student : mDataList) {
                student.setState(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * 获取班级学生列表
     */
    public void getClassStudentList() {
        NovateClient client = new NovateClient(this, "getClassStudentList");
        client.post();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateStudentListEvent event) {
        // Each reply replaces the whole list and then resets every flag. A student is selected
        // only if its id equals an entry of sendToList. For example, ids [s1, s3] mark those two
        // students and clear all the others.
        mDataList.clear();
        mDataList.addAll(event.getStudentList());
        for (Student s : mDataList) {
            boolean find = false;
            if (sendToList != null && sendToList.size()>0) {
                for (int i = 0; i < sendToList.size(); i++) {
                    if (s.getStudentId().equals(sendToList.get(i))) {
                        s.setState(true);
                        find = true;
                        break;
                    }
                }
            }
            // Applied to every student, so any state that came with the reply is discarded.
            s.setState(find);
        }
        
        loadData();
    }
}
