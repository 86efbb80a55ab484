/*
 * Lists the user's template history records and opens a detail list when one is tapped. onCreate
 * sets up the swipe recycler view with a divider, a click listener and the adapter. getData then
 * posts the session token as a multipart request. The parsed result is appended to mDataList, and
 * loadData either passes the list to the adapter or sets the empty flag in the binding. Item taps
 * read mDataList by adapter position, so the adapter must be given mDataList in the same order.
 */
package com.melsaria.child.ui.template;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTemplateHistoryBinding;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.template.TemplateHistory;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TemplateHistoryActivity extends BaseActivity {

    private ActivityTemplateHistoryBinding binding;
    private List<TemplateHistory> mDataList = new ArrayList<>();
    private SwipeMenuRecyclerView mRecyclerView;
    private TemplateHistoryRecyclerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_history);
        binding.setPresenter(new Presenter());
        // Starts false so the empty-state view appears only after a request returns no records.
        binding.setEmpty(false);

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.divider_color)));
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);
        // No load-more listener is set, so scrolling to the end starts no further requests.
        mRecyclerView.setLoadMoreListener(null);

        mAdapter = new TemplateHistoryRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        getData();
    }

    private void getData(){
        String url = com.melsaria.child.okgo.Urls.template_history;
        OkGo.<String>post(url)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .isMultipart(true)
                .execute(new StringDialogCallback(TemplateHistoryActivity.this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        String body = OkGoResponse.getBody(TemplateHistoryActivity.this, response);

                        if (!TextUtils.isEmpty(body)) {

                            RespBody resp = JSONObject.parseObject(body, RespBody.class);

                            if(resp != null && resp.getData() != null){
                                // result is turned back into JSON text and parsed into
                                // TemplateHistory objects, which are appended to the existing list
                                // rather than replacing it.
                                List<TemplateHistory> data = JSONObject.parseArray(JSONObject.toJSONString(resp.getData().get("result")), TemplateHistory.class);
                                mDataList.addAll(data);
                                loadData();
                            } else{
                                ToastFactory.showToast(TemplateHistoryActivity.this, resp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Only a non-empty list goes to the adapter; loadMoreFinish(false, false) then ends the
     * load-more state, and an empty list sets the empty flag instead.
     */
    public void loadData(){
        if(mDataList != null && mDataList.size() > 0){
            mAdapter.notifyDataSetChanged(mDataList);
            mRecyclerView.loadMoreFinish(false, false);
        } else{
            binding.setEmpty(true);
        }
    }

    public class Presenter {
        public void toBack(){
            finish();
        }
    }

    /**
     * Opens TemplateHistoryListActivity with the version and class ids and a title made by joining
     * class name and version name with no separator; "Class 1" and "V2" give "Class 1V2".
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener(){
        @Override
        public void onItemClick(View itemView, int position) {
            Intent i = new Intent(TemplateHistoryActivity.this, TemplateHistoryListActivity.class);
            i.putExtra("title", mDataList.get(position).getClassesName() + mDataList.get(position).getVersionName());
            i.putExtra("versionId", mDataList.get(position).getVersionId());
            i.putExtra("classesId", mDataList.get(position).getClassesId());
            startActivity(i);
        }
    };
}
