/*
 * Shows the students of a class in a horizontal strip and, below them, template usage statistics
 * for the chosen student. onCreate requests "getClassStudentList". The resulting
 * NovateStudentListEvent marks the first student, stores it in `student`, and requests
 * "getTemplateInfo" with that student's studentId. NovateTemplateStatisticsEvent then refills the
 * statistics rows and binds the summary. Tapping a different student marks it and repeats the
 * statistics request, so `student` must be set before getStudentTemplateInfo runs.
 */
package com.melsaria.child.ui.template;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityTemplateStatisticsBinding;
import com.melsaria.child.eventbus.novate.NovateStudentListEvent;
import com.melsaria.child.eventbus.novate.NovateTemplateStatisticsEvent;
import com.melsaria.child.model.Student;
import com.melsaria.child.model.template.TemplateStatisticsInfo;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 使用统计
 */
public class TemplateStatisticsActivity extends BaseActivity implements TemplateStatisticsStudentRecyclerAdapter.onItemSelectListener {

    private ActivityTemplateStatisticsBinding binding;
    private RecyclerView recyclerViewStudent;
    private RecyclerView recyclerViewData;
    /**
     * Students shown in the strip. After each update exactly one of them has state true, and it is
     * the object held in `student`.
     */
    private List<Student> mDataList = new ArrayList<>();
    /**
     * Statistics rows for the current student; adapterData holds this same list.
     */
    private List<TemplateStatisticsInfo> mStatisticsList = new ArrayList<>();
    private TemplateStatisticsStudentRecyclerAdapter adapterStudent;
    private TemplateStatisticsRecyclerAdapter adapterData;
    /**
     * Currently chosen student. It is null until the first student list arrives.
     */
    public Student student;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_statistics);
        binding.setPresenter(new TemplateStatisticsActivity.Presenter());
        recyclerViewStudent = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager managerStudent = new LinearLayoutManager(TemplateStatisticsActivity.this);
        managerStudent.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewStudent.setLayoutManager(managerStudent);
        adapterStudent = new TemplateStatisticsStudentRecyclerAdapter(TemplateStatisticsActivity.this, mDataList);
        adapterStudent.setOnItemSelectListener(this);
        recyclerViewStudent.setAdapter(adapterStudent);

        recyclerViewData = (RecyclerView) findViewById(R.id.recycler_data);
        LinearLayoutManager managerData = new LinearLayoutManager(TemplateStatisticsActivity.this);
        managerData.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewData.setLayoutManager(managerData);
        adapterData = new TemplateStatisticsRecyclerAdapter(TemplateStatisticsActivity.this, mStatisticsList);
        recyclerViewData.setAdapter(adapterData);

        // The student list has to come first because the statistics request needs a studentId.
        getClassStudentList();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public class Presenter {
        public void toBack() {
            finish();
        }

    }

    public void getClassStudentList() {
        NovateClient mClient = new NovateClient(this, "getClassStudentList");
        mClient.post();
    }

    /**
     * Precondition: `student` is non-null; otherwise student.getStudentId() throws a
     * NullPointerException.
     */
    public void getStudentTemplateInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("studentId", student.getStudentId());
        NovateClient mClient = new NovateClient(this, "getTemplateInfo");
        mClient.post(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateTemplateStatisticsEvent event) {
        // Clearing first replaces the previous student's rows instead of appending to them.
        mStatisticsList.clear();
        mStatisticsList.addAll(event.getData().getMoreInfo());
        adapterData.setData(mStatisticsList);
        // The whole response is also bound to the layout for the fields outside the list.
        binding.setData(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateStudentListEvent event) {
        mDataList.clear();
        mDataList.addAll(event.getStudentList());
        // With an empty list there is no student to request statistics for, so the screen shows a
        // toast and closes.
        if (mDataList.size() > 0 ) {
            for(Student student : mDataList) {
                student.setState(false);
            }
            // Defaults to the first student. For example, with three students, index 0 is marked
            // and its statistics are requested.
            mDataList.get(0).setState(true);
            student = mDataList.get(0);
            adapterStudent.setData(mDataList);
            getStudentTemplateInfo();
        } else {
            ToastFactory.showToast(this,"数据错误");
            finish();
        }
    }

    @Override
    public void onItemSelect(int pos) {
        // Tapping the student who is already chosen does nothing, so no duplicate request is sent;
        // the check uses Student.equals.
        if (!mDataList.get(pos).equals(student)) {
            // This loop variable hides the field; the field itself is assigned after the loop.
            for(Student student : mDataList) {
                student.setState(false);
            }
            mDataList.get(pos).setState(true);
            student = mDataList.get(pos);
            adapterStudent.setData(mDataList);
            getStudentTemplateInfo();
        }
    }
}
