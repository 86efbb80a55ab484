/*
 * Shows one teacher's note home, chosen by intent extras, as a three-column grid of module titles
 * and setting cells. onCreate reads teacherId, teacherName and commentState, then builds a header
 * with the name, a visible back link and a profile link. getData runs on every resume and feeds
 * loadData, which flattens modules into mDataList for both the span lookup and the click listener.
 * commentState is passed on unchanged to the profile and category screens.
 */
package com.melsaria.child.ui.note;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityNoteHomeBinding;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.SchoolModule;
import com.melsaria.child.model.SchoolModuleSetting;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NoteHomeActivity extends BaseActivity {

    private ActivityNoteHomeBinding binding;

    private SwipeMenuRecyclerView mRecyclerView; // 声明一个SwipeMenuRecyclerView对象
    private NoteHomeRecyclerAdapter mAdapter;

    private List<SchoolModuleSetting> mDataList = new ArrayList<>();

    private String teacherId;
    private String teacherName;
    /**
     * Defaults to false when the launching intent lacks the extra. NoteLeaderActivity always sends
     * true.
     */
    private boolean commentState =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_home);

        // May be null if the extra is missing; getData then falls back to the session user's id.
        teacherId = getIntent().getStringExtra("teacherId");
        teacherName = getIntent().getStringExtra("teacherName");
        commentState=getIntent().getBooleanExtra("commentState",false);

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        GridLayoutManager layoutManage = new GridLayoutManager(this, 3);
        layoutManage.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Title entries span all 3 columns and settings take 1. For example, 4 settings
                // after a title fill one full row and one cell of the next.
                return mDataList.get(position).getTitle() ? 3 : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManage);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.white)));// 添加分割线。
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);// 点击事件

        View headerView = getLayoutInflater().inflate(R.layout.recycler_header_notehome, mRecyclerView, false);
        TextView tv=(TextView)headerView.findViewById(R.id.text);
        tv.setText(teacherName);
        LinearLayout back=(LinearLayout)headerView.findViewById(R.id.back);
        // The back link is hidden in the shared header layout's default use and is made visible
        // only on this screen.
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout profile=(LinearLayout)headerView.findViewById(R.id.profile);
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(NoteHomeActivity.this,NoteProfileActivity.class);
                i.putExtra("teacherId",teacherId);
                i.putExtra("commentState",commentState);
                startActivity(i);

            }
        });
        mRecyclerView.addHeaderView(headerView);

        mAdapter = new NoteHomeRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity resumes, including on return from the profile or category
        // screens.
        getData();
    }

    /**
     * Posts the token and teacherId (the session user if none was passed) as a multipart request.
     * On success it parses the "result" entry into SchoolModule objects for loadData. An empty
     * body changes nothing; a response without data shows the server message.
     */
    public void getData() {

        if(teacherId==null){
            teacherId = QibuApp.getApp().getSession().getUserId();
        }

        PostRequest postRequest = OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_base)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("teacherId", teacherId)
                .isMultipart(true);

        postRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);

                String body = OkGoResponse.getBody(NoteHomeActivity.this, response);

                if (!TextUtils.isEmpty(body)) {
                    RespBody resp = JSONObject.parseObject(body, RespBody.class);
                    if(resp!=null && resp.getData()!=null){
                        List<SchoolModule> data = JSONObject.parseArray(JSONObject.toJSONString(resp.getData().get("result")), SchoolModule.class);
                        loadData(data);
                    }else{
                        ToastFactory.showToast(NoteHomeActivity.this, resp.getMsg());
                    }
                }

            }
        });



    }


    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {

            // Only non-title entries open NoteCategoryActivity. The teacherId extra is added only
            // when viewing someone other than the session user, and commentState is always
            // forwarded.
            if(!mDataList.get(position).getTitle()) {
                Intent i = new Intent(NoteHomeActivity.this, NoteCategoryActivity.class);
                i.putExtra("moduleSettingId", mDataList.get(position).getId());
                i.putExtra("title",mDataList.get(position).getName());
                if(!teacherId.equals(QibuApp.getApp().getSession().getUserId())){
                    i.putExtra("teacherId",teacherId);
                }
                i.putExtra("commentState",commentState);
                startActivity(i);
            }
        }
    };

    /**
     * A module whose settings list is null is skipped entirely, title included. A non-null empty
     * list still adds a title row with no cells. For example, A(null), B([]) and C([c1]) give
     * [B-title, C-title, c1].
     */
    private void loadData(List<SchoolModule> data) {
        mDataList.clear();
        for (SchoolModule module: data){
            if(module.getSchoolModuleSettings()!=null) {
                SchoolModuleSetting setting = new SchoolModuleSetting();
                setting.setName(module.getName());
                setting.setTitle(true);
                mDataList.add(setting);
                mDataList.addAll(module.getSchoolModuleSettings());
            }
        }

        mAdapter.notifyDataSetChanged(mDataList);
        mRecyclerView.loadMoreFinish(false, false);
    }


}
