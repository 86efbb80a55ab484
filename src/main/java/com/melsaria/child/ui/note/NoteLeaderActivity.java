/*
 * Lists SchoolModuleTeacher entries in a four-column grid, fetched on each resume from
 * teacher_note_leader_list using only the session token. getData passes the parsed list to
 * loadData, which replaces mDataList and hands it to the adapter. The click listener indexes the
 * same list. Tapping a teacher opens NoteHomeActivity with that teacher's id, name and avatar, and
 * commentState set to true. The layout binding gets a Presenter whose onBack finishes the
 * activity.
 */
package com.melsaria.child.ui.note;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityNoteLeaderBinding;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.SchoolModuleTeacher;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NoteLeaderActivity extends BaseActivity {

    private ActivityNoteLeaderBinding binding;

    private SwipeMenuRecyclerView mRecyclerView; // 声明一个SwipeMenuRecyclerView对象
    private NoteLeaderRecyclerAdapter adapter;

    private List<SchoolModuleTeacher> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_leader);
        // The Presenter is handed to the layout binding so the layout can call onBack.
        binding.setPresenter(new Presenter());

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);// 点击事件

        adapter = new NoteLeaderRecyclerAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    public void getData() {

        // Unlike the note home screens, this request sends no teacherId, only the token.
        PostRequest postRequest = OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_leader_list)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .isMultipart(true);

        postRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);

                String body = OkGoResponse.getBody(NoteLeaderActivity.this, response);

                if (!TextUtils.isEmpty(body)) {
                    RespBody resp = JSONObject.parseObject(body, RespBody.class);
                    if(resp!=null && resp.getData()!=null){
                        // The untyped "result" value is re-serialized and parsed so the list holds
                        // typed SchoolModuleTeacher objects.
                        List<SchoolModuleTeacher> list = JSONObject.parseArray(JSONObject.toJSONString(resp.getData().get("result")), SchoolModuleTeacher.class);
                        loadData(list);
                    }else{
                        ToastFactory.showToast(NoteLeaderActivity.this, resp.getMsg());
                    }
                }

            }
        });

    }


    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
                // The position indexes mDataList directly because this grid has no header or title
                // rows.
                Intent i = new Intent(NoteLeaderActivity.this, NoteHomeActivity.class);
                i.putExtra("teacherId",mDataList.get(position).getUserId());
                i.putExtra("teacherName",mDataList.get(position).getUserName());
                i.putExtra("teacherAvatar",mDataList.get(position).getHeadImage());
                // Every teacher opened from this list gets commentState true, which
                // NoteHomeActivity forwards to its profile and category screens.
                i.putExtra("commentState",true);
                startActivity(i);
        }
    };

    /**
     * A null or empty result is ignored, so the previously shown teachers stay on screen rather
     * than being cleared.
     */
    private void loadData(List<SchoolModuleTeacher> list) {
        if (list != null && list.size() > 0) {
            mDataList.clear();
            mDataList.addAll(list);
            adapter.notifyDataSetChanged(mDataList);
            mRecyclerView.loadMoreFinish(false, false);
        }
    }

    public class Presenter {

        public void onBack() {
            finish();
        }

    }

    /**
     * Adds nothing to the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
