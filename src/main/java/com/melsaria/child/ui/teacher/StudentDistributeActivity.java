/*
 * A three-column grid of students that a teacher can assign to themselves, plus an on/off switch
 * for distribution. On open it posts getStudentsDistribute, and NovateDistributeGetEvent replaces
 * the list and the switch state. Tapping a student who belongs to someone else posts
 * addStudentDistribute, after a confirmation dialog if another teacher holds the student. The add
 * reply reassigns the remembered row to the current user. toDistribute posts the opposite of the
 * current switch, which is flipped locally once the server accepts it.
 */
package com.melsaria.child.ui.teacher;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityStudentDistributeBinding;
import com.melsaria.child.eventbus.novate.NovateDistributeAddEvent;
import com.melsaria.child.eventbus.novate.NovateDistributeGetEvent;
import com.melsaria.child.eventbus.novate.NovateDistributeSetEvent;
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

public class StudentDistributeActivity extends BaseActivity {
    private List<Student> mDataList = new ArrayList<>();
    private StudentsDistributeRecyclerAdapter mAdapter;
    private SwipeMenuRecyclerView mRecyclerView; // 学生列表
    private ActivityStudentDistributeBinding binding;
    private boolean distribute = false;
    /**
     * The index of the last tapped row. The add reply updates whichever row this holds when the
     * reply arrives.
     */
    private Integer clickPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_distribute);
        binding.setPresenter(new Presenter());
        binding.setStarted(false);
        binding.setDistribute(distribute);
        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));// 布局管理器。
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.divider_color), 20, 20));// 分割线。
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);// 单击学生条目。
        mRecyclerView.setLoadMoreListener(null);// 加载更多。
        mAdapter = new StudentsDistributeRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        getStudentsList();
    }

    /**
     * Pushes the current list to the adapter and reports that loading is finished, with no more
     * pages.
     */
    private void loadData(){
        mAdapter.notifyDataSetChanged(mDataList);
        mRecyclerView.loadMoreFinish(false, false);
    }

    /**
     * 学生条目的点击事件。
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, final int position) {
            clickPosition = position;
            // Teacher ids are compared as strings. Tapping a student the current user already
            // holds does nothing.
            if (!mDataList.get(position).getBelongTeacherId().equals(QibuApp.getApp().getUser_2().getUserId())) {
                // The id is parsed as an integer. A positive id means another teacher holds the
                // student, so the user must confirm. Zero or a negative id means the student is
                // unassigned and is added right away.
                if (Integer.valueOf(mDataList.get(position).getBelongTeacherId()) > 0) {
                    final DialogNormal dialog = new DialogNormal(StudentDistributeActivity.this, "",
                            mDataList.get(position).getStudentName() + "已经分配给其他老师，确认选择吗？", "确定", "取消");
                    dialog.positive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The final position captured here keeps the dialog tied to the row
                            // that was tapped.
                            addStudentDistribute(mDataList.get(position).getStudentId());
                        }
                    });
                    dialog.negative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    addStudentDistribute(mDataList.get(position).getStudentId());
                }
            }
        }
    };

    /**
     * 请求获取学生信息。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateDistributeGetEvent event) {
        // Any switchStatus above 0 counts as on.
        distribute = event.getDistribute().getSwitchStatus() > 0;
        binding.setDistribute(distribute);
        // Clearing before addAll makes each fetch replace the list instead of appending to it.
        mDataList.clear();
        mDataList.addAll(event.getDistribute().getAllStuent());
        loadData();
    }

    /**
     * 请求设置分配开关。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateDistributeSetEvent event) {
        RespBody resp = event.getData();
        if (resp.getCode() == 200) {
            // distribute flips, and the binding shows the new value, only after the server
            // accepts it.
            distribute = !distribute;
            binding.setDistribute(distribute);
        } else {
            ToastFactory.showToast(this, resp.getMsg());
        }
    }

    /**
     * 添加学生到某个老师。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateDistributeAddEvent event) {
        RespBody resp = event.getData();
        if (resp.getCode() == 200) {
            // Only the local row is updated, with no refetch, so the grid shows the new owner
            // straight away.
            mDataList.get(clickPosition).setBelongTeacherId(QibuApp.getApp().getUser_2().getUserId());
            mAdapter.notifyDataSetChanged(mDataList);
        } else {
            ToastFactory.showToast(this, resp.getMsg());
        }
    }

    public void getStudentsList() {
        new NovateClient(this, "getStudentsDistribute").post();
    }

    public void setStudentsList() {
        Map<String, Object> map = new HashMap<>();
        // The switch is sent as 1 for on and 0 for off: the value asked for, the opposite of the
        // current one.
        map.put("switchValue", distribute ? 0 : 1);
        new NovateClient(this, "setStudentsDistribute").post(map);
    }

    public void addStudentDistribute(String studentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("studentId", studentId);
        new NovateClient(this, "addStudentDistribute").post(map);
    }

    public class Presenter {
        /**
         * Leaves the screen without sending a request.
         */
        public void toBack() {
            finish();
        }
        public void toDistribute() {
            setStudentsList();
        }
    }
}
