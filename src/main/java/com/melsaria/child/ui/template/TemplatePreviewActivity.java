/*
 * Summarizes one student's template book pages: a total, a count of filled pages and a count of
 * missing pages, plus a vertical list of the pages. A parent sees only their own child, with the
 * tab bar hidden. Other roles first load the class's students into tabs. currentStudent is the
 * shared state: it is set before every getData call and read by toPreview. The flow runs
 * getStudents → setStudents → getData → setData, and each tab change repeats getData → setData for
 * the chosen student.
 */
package com.melsaria.child.ui.template;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTemplatePreviewBinding;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.Student;
import com.melsaria.child.model.template.TemplateBookPage;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.util.ArrayList;
import java.util.List;

public class TemplatePreviewActivity extends BaseActivity {

    private ActivityTemplatePreviewBinding binding;
    private RecyclerView recyclerViewData;
    private TemplatePreviewRecyclerAdapter adapterData;

    private TabLayout tabLayout;
    private List<Student> studentList = new ArrayList<>();
    private List<TemplateBookPage> mDataList = new ArrayList<>();
    /**
     * Starts true and is set false when setData shows data; it drives the layout's finished flag.
     */
    private boolean finished = true;
    private Student currentStudent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_preview);
        tabLayout = findViewById(R.id.tablayout);
        binding.setPresenter(new Presenter());
        binding.setIsParent(Role.isParent());

        // getData only answers asynchronously on the main thread, so adapterData, created below,
        // exists before setData runs.
        if(Role.isParent()) {
            tabLayout.setVisibility(View.GONE);
            currentStudent = QibuApp.getApp().getChild();
            getData();
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            getStudents();
        }


        recyclerViewData = findViewById(R.id.recycler_data);
        LinearLayoutManager managerData = new LinearLayoutManager(this);
        managerData.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewData.setLayoutManager(managerData);
        adapterData = new TemplatePreviewRecyclerAdapter(this, mDataList);
        recyclerViewData.setAdapter(adapterData);
    }

    protected void getStudents() {
        OkGo.<String>post(com.melsaria.child.okgo.Urls.getClassStudents)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String body = OkGoResponse.getBody(TemplatePreviewActivity.this, response);
                        if(!TextUtils.isEmpty(body)) {
                            RespBody resp = JSONObject.parseObject(body, RespBody.class);
                            if(resp != null && resp.getData() != null) {
                                // The student list is read from the response's "allStuent" entry,
                                // which replaces the list object.
                                studentList = JSONObject.parseArray(JSONObject.toJSONString(resp.getData().get("allStuent")), Student.class);
                                setStudents();
                            } else {
                                ToastFactory.showToast(TemplatePreviewActivity.this, resp.getMsg());
                                // A response without data closes the screen, since there is no one
                                // to show.
                                finish();
                            }
                        }
                    }
                });
    }

    protected void getData() {
        OkGo.<String>post(com.melsaria.child.okgo.Urls.getCompleteInfoByStudentId)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("studentId", currentStudent.getStudentId())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String body = OkGoResponse.getBody(TemplatePreviewActivity.this, response);
                        if(!TextUtils.isEmpty(body)) {
                            RespBody resp = JSONObject.parseObject(body, RespBody.class);
                            if(resp != null && resp.getData() != null) {
                                // This replaces mDataList with a new list, so the adapter keeps
                                // the old one until setData passes it on.
                                mDataList = JSONObject.parseArray(JSONObject.toJSONString(resp.getData().get("result")), TemplateBookPage.class);
                                setData();

                            } else {
                                ToastFactory.showToast(TemplatePreviewActivity.this, resp.getMsg());
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * With no students it shows a toast and loads nothing. Otherwise it adds one tab per student,
     * tagged with that student's index, and loads the first student.
     */
    protected void setStudents() {
        if(studentList.size() == 0) {
            ToastFactory.showToast(this, "当前班级没有学生哦");
        }else {
            for (int i = 0; i < studentList.size(); i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setTag(i);
                tab.setText(studentList.get(i).getStudentName());
                tabLayout.addTab(tab);
            }

            currentStudent = studentList.get(0);
            getData();

            // Registered after the tabs are added: TabLayout selects the first tab as it is added,
            // so that selection fires no listener and the first student is fetched only once,
            // above.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tag is the index set in the loop above, so it matches the position in
                    // studentList.
                    Integer i = (Integer) tab.getTag();
                    currentStudent = studentList.get(i);
                    getData();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    public class Presenter {
        public void toBack() {
            finish();
        }

        public void toPreview() {
            // currentStudent is null until the parent's child or the first student is known.
            if (currentStudent == null) {
                return;
            }
            Intent i = new Intent(TemplatePreviewActivity.this, TemplateGalleryActivity.class);
            i.putExtra("studentId", currentStudent.getStudentId());
            i.putExtra("studentName", currentStudent.getStudentName());
            startActivity(i);
        }

        public void toOrder(){

        }

    }


    /**
     * Sums each page's book count and filled count. Example: pages (10, 7) and (5, 6) give total
     * 15, has 13 and miss 2. If has is larger, miss is clamped to 0: total 4 with has 6 would give
     * −2, shown as 0. An empty or null list shows a toast and closes the screen.
     */
    public void setData(){
        if (mDataList == null || mDataList.size() == 0){
            ToastFactory.showToast(this, "数据错误");
            finish();
        } else {
            finished = false;
            int total = 0;
            int has = 0;
            for(TemplateBookPage p : mDataList){
                total += p.getBookPageNum();
                has += p.getHasPageNum();
            }
            int miss = total - has;
            miss = miss > 0 ? miss : 0;
            binding.setSummaryNum("(" + total + ")");
            binding.setMissNum("(" + miss + ")");
            binding.setHasNum("(" + has + ")");

            // Hands the new list reference to the adapter, which refreshes every row.
            adapterData.setData(mDataList);

            binding.setFinished(finished);
        }
    }

}
