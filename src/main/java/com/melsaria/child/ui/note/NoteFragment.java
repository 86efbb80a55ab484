/*
 * Shows the signed-in user's own note home as a four-column grid under a header that holds the
 * user's nickname, a profile link and a link to NoteLeaderActivity. onViewCreated builds the list
 * and header once. onResume and pull-to-refresh both call getData, which posts the token and
 * teacherId and hands the parsed modules to loadData. loadData flattens them into mDataList, which
 * the span lookup, the click handler and the adapter all read. onEvent, when an event reaches it
 * on the main thread, updates the header name and the comment link's visibility.
 */
package com.melsaria.child.ui.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.eventbus.novate.NovateUserEvent;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.SchoolModule;
import com.melsaria.child.model.SchoolModuleSetting;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.ui.common.main.MainFragment;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteFragment extends MainFragment implements SwipeItemClickListener {

    private Activity activity;
    private TextView tvName;
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerView; // 声明一个SwipeMenuRecyclerView对象
    private NoteHomeRecyclerAdapter mAdapter;
    /**
     * Flat list of synthetic title entries (getTitle() true, only the name set) followed by each
     * module's setting entries. After loadData the adapter holds this same list object, so
     * clearing or refilling it changes what the adapter reads.
     */
    private List<SchoolModuleSetting> mDataList = new ArrayList<>();
    /**
     * Taken from the session in onViewCreated; getData re-reads it only while it is still null.
     */
    private String teacherId;
    /**
     * Header link that opens NoteLeaderActivity; only onEvent changes its visibility.
     */
    private TextView comment;
    private View root_view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.fragment_note, container, false);
        return root_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();

        teacherId = QibuApp.getApp().getSession().getUserId();

        mRefreshLayout = (SwipeRefreshLayout) root_view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        mRecyclerView = (SwipeMenuRecyclerView) root_view.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManage = new GridLayoutManager(activity, 4);
        // Title entries return the full width of 4 so each one starts its own row, while settings
        // take one column. For example, a module with 5 settings lays out as a title row, then a
        // row of 4 cells, then a row of 1.
        layoutManage.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mDataList.get(position).getTitle() ? 4 : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManage);
        mRecyclerView.setSwipeItemClickListener(this);//添加点击
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(activity, R.color.white)));// 添加分割线。
        // Passing the recycler as parent with attachToRoot false gives the header layout params
        // without attaching it; addHeaderView attaches it below.
        View headerView = activity.getLayoutInflater().inflate(R.layout.recycler_header_notehome, mRecyclerView, false);
        tvName=(TextView)headerView.findViewById(R.id.text);
        tvName.setText(QibuApp.getApp().getUser_2().getNickName());
        LinearLayout profile=(LinearLayout) headerView.findViewById(R.id.profile);
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(activity, NoteProfileActivity.class);
                i.putExtra("teacherId",teacherId);
                startActivity(i);
            }
        });
        comment=(TextView)headerView.findViewById(R.id.comment);
        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(activity, NoteLeaderActivity.class);
                startActivity(i);
            }
        });

        mRecyclerView.addHeaderView(headerView);

        mAdapter = new NoteHomeRecyclerAdapter(activity);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the grid is reloaded after returning from the profile,
        // leader or category screens.
        getData();
    }

    /**
     * Builds a multipart POST with the session token and teacherId, tagged with this fragment. On
     * success it parses the body as RespBody, and the "result" entry of its data becomes the
     * SchoolModule list given to loadData. An empty body leaves the current list untouched; a body
     * without data shows the server message as a toast.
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

        postRequest.execute(new StringDialogCallback(activity) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);

                String body = OkGoResponse.getBody(activity, response);

                if (!TextUtils.isEmpty(body)) {
                    RespBody resp = JSONObject.parseObject(body, RespBody.class);
                    if(resp!=null && resp.getData()!=null){
                        // The "result" value arrives untyped, so it is serialized back to JSON and
                        // parsed again to get typed SchoolModule objects.
                        List<SchoolModule> data = JSONObject.parseArray(JSONObject.toJSONString(resp.getData().get("result")), SchoolModule.class);
                        loadData(data);
                    }else{
                        ToastFactory.showToast(activity, resp.getMsg());
                    }
                }

            }
        });



    }

    /**
     * RecyclerView的Item的Click事件。
     *
     * @param itemView item的View。
     * @param position item的位置。
     */
    @Override
    public void onItemClick(View itemView, int position) {
        // Taps on title rows do nothing; only setting cells open NoteCategoryActivity with the
        // setting's id and name.
        if(!mDataList.get(position).getTitle()) {
            Intent i = new Intent(activity, NoteCategoryActivity.class);
            i.putExtra("moduleSettingId", mDataList.get(position).getId());
            i.putExtra("title",mDataList.get(position).getName());
            // The teacherId extra is added only when it differs from the session user. Here
            // teacherId comes from the session, so it is normally left out.
            if(!teacherId.equals(QibuApp.getApp().getSession().getUserId())){
                i.putExtra("teacherId",teacherId);
            }
            startActivity(i);
        }
    }


    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            getData();
            // The spinner is cleared after 2000 ms whatever the request does, so a failed request
            // or empty body cannot leave it spinning. A successful response reaches loadData and
            // clears it sooner.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };

    /**
     * Rebuilds mDataList from scratch, adding each module's title entry first and its settings
     * after it. For example, A with settings a1 and a2 plus B with none gives [A-title, a1, a2,
     * B-title]. B keeps its title row even though it has no cells.
     */
    private void loadData(List<SchoolModule> data) {
        mRefreshLayout.setRefreshing(false);
        mDataList.clear();
        for (SchoolModule module: data){
            SchoolModuleSetting setting = new SchoolModuleSetting();
            setting.setName(module.getName());
            setting.setTitle(true);
            mDataList.add(setting);
            if(module.getSchoolModuleSettings()!=null && module.getSchoolModuleSettings().size() > 0 ){
                mDataList.addAll(module.getSchoolModuleSettings());
            }
        }

        mAdapter.notifyDataSetChanged(mDataList);
        // Marks loading as finished, reporting data as not empty and no further pages.
        mRecyclerView.loadMoreFinish(false, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateUserEvent event) {
        tvName.setText(event.getUser().getNickName());
        // The comment link is shown only when the event's user has authority; otherwise it is
        // removed from layout with GONE.
        if(event.getUser().getHasAuthority()){
            comment.setVisibility(View.VISIBLE);
        }else{
            comment.setVisibility(View.GONE);
        }
    }
}
