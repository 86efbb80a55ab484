/*
 * Loads the observation templates for one class and version and shows them in a three-column grid,
 * opening a read-only detail screen when a cell is tapped. onCreate takes versionId and classesId
 * from the launching intent; if either is missing it closes at once and sends no request.
 * Otherwise getData posts both ids with the session token, appends the returned templates to
 * mDataList, and loadData hands that list to the adapter. toDetail then indexes the same mDataList
 * by the tapped position, so grid order and list order must stay the same.
 */
package com.melsaria.child.ui.template;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTemplateHistoryListBinding;
import com.melsaria.child.model.Archive;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.Template;
import com.melsaria.child.model.TemplateContent;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TemplateHistoryListActivity extends BaseActivity {

    private ActivityTemplateHistoryListBinding binding;

    private SwipeMenuRecyclerView mRecyclerView;
    private TemplateHistoryListRecyclerAdapter mAdapter;
    /**
     * Shared by getData (appends), loadData (hands it to the adapter) and toDetail (reads by
     * position); it is appended to, never cleared.
     */
    private List<Template> mDataList = new ArrayList<>();

    /**
     * The intent values replace these defaults and may be null; TextUtils.isEmpty in onCreate
     * treats null and "" alike.
     */
    private String versionId = "";
    private String classesId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_history_list);
        binding.setPresenter(new Presenter());

        versionId = getIntent().getStringExtra("versionId");
        classesId = getIntent().getStringExtra("classesId");
        // On this path mRecyclerView and mAdapter are never created, so nothing after finish() may
        // touch them.
        if(TextUtils.isEmpty(versionId) || TextUtils.isEmpty(classesId)) {
            ToastFactory.showToast(this, "数据错误");
            finish();
        } else {
            String title = getIntent().getStringExtra("title");
            // Used when the caller passes no title.
            if(TextUtils.isEmpty(title)) {
                title = "观察记录";
            }
            binding.setTitle(title);

            mRecyclerView = findViewById(R.id.recycler_view);
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

            mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.templateDivider))); //添加分割线。
            mRecyclerView.setSwipeItemClickListener(mItemClickListener);
            // A null load-more listener means no paging; the full list comes from the single
            // getData request.
            mRecyclerView.setLoadMoreListener(null);

            mAdapter = new TemplateHistoryListRecyclerAdapter(this);
            mRecyclerView.setAdapter(mAdapter);

            // Called last so that mAdapter exists before the response reaches loadData.
            getData();
        }
    }

    private void getData() {
        // Multipart POST tagged with this activity, which lets OkGo cancel it by tag; only a
        // non-empty body is handled.
        OkGo.<String>post(com.melsaria.child.okgo.Urls.getTemplateList)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("versionId", versionId)
                .params("classesId", classesId)
                .isMultipart(true)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String body = OkGoResponse.getBody(TemplateHistoryListActivity.this, response);
                        if(!TextUtils.isEmpty(body)) {
                            RespBody resp = JSONObject.parseObject(body, RespBody.class);
                            if(resp != null && resp.getData() != null) {
                                // The "result" entry of data is serialized back to JSON and parsed
                                // as an Archive, whose template infos are appended in server
                                // order.
                                Archive data = JSONObject.parseObject(JSONObject.toJSONString(resp.getData().get("result")), Archive.class);
                                mDataList.addAll(data.getTemplateInfos());
                                loadData();
                            } else {
                                ToastFactory.showToast(TemplateHistoryListActivity.this, resp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches one template's content by id and class, then opens the detail screen for the given
     * position through toDetail; the tap listener does not go through here.
     */
    private void getContent(String id, int position) {
        OkGo.<String>post(com.melsaria.child.okgo.Urls.getTemplateContent)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("id", id)
                .params("classesId", classesId)
                .isMultipart(true)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String body = OkGoResponse.getBody(TemplateHistoryListActivity.this, response);
                        if(!TextUtils.isEmpty(body)) {
                            RespBody resp = JSONObject.parseObject(body, RespBody.class);
                            if(resp != null && resp.getData() != null) {
                                JSONObject.parseArray(JSONObject.toJSONString(resp.getData().get("result")), TemplateContent.class);
                                toDetail(position);
                            } else {
                                ToastFactory.showToast(TemplateHistoryListActivity.this, resp.getMsg());
                            }
                        }
                    }
                });
    }


    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // A tap opens the detail screen straight away, with no extra request.
            toDetail(position);
        }
    };

    /**
     * Chooses the screen by the item's base template id: "28" opens the picture screen, "30" the
     * review screen, "31" the group review screen, "12" the profile screen, and "26", "29" or "27"
     * the common screen. Any other id shows a toast and returns before any intent is used.
     */
    public void toDetail(int position){
        Intent intent = null;
        if (mDataList.get(position).getBaseTemplateId().equals("28")){
            //主题：图片
            intent = new Intent(TemplateHistoryListActivity.this, TemplatePictureActivity.class);
        }else if (mDataList.get(position).getBaseTemplateId().equals("30")){//主题：评语
            intent = new Intent(TemplateHistoryListActivity.this, TemplateReviewActivity.class);
        }else if (mDataList.get(position).getBaseTemplateId().equals("31")){//主题：集体评语
            intent = new Intent(TemplateHistoryListActivity.this, TemplateReviewGroupActivity.class);
        }else if (mDataList.get(position).getBaseTemplateId().equals("12")){
            intent = new Intent(TemplateHistoryListActivity.this, TemplateProfileActivity.class);
        }
        else if (mDataList.get(position).getBaseTemplateId().equals("26") ||
                mDataList.get(position).getBaseTemplateId().equals("29") ||
                mDataList.get(position).getBaseTemplateId().equals("27")){
            intent = new Intent(TemplateHistoryListActivity.this, TemplateCommonActivity.class);
        } else {
            ToastFactory.showToast(this,"主题类型不支持~");
            return;
        }
        // Every extra comes from the same list item; readOnly is always true, so the detail
        // screens open in view mode with this screen's classesId and versionId.
        intent.putExtra("title",mDataList.get(position).getShowName());
        intent.putExtra("schoolTemplateId",mDataList.get(position).getSchoolTemplateId());
        intent.putExtra("baseTemplateId",mDataList.get(position).getBaseTemplateId());
        intent.putExtra("flag",mDataList.get(position).getFlag());
        intent.putExtra("classesId",classesId);
        intent.putExtra("textDesc",mDataList.get(position).getDescribe());
        intent.putExtra("readOnly", true);
        intent.putExtra("classesId",classesId);
        intent.putExtra("versionId",versionId);
        startActivity(intent);
    }

    public class Presenter {
        public void toBack() {
            finish();
        }
    }

    /**
     * An empty list leaves the grid untouched. Otherwise the adapter gets the list, and
     * loadMoreFinish(false, false) tells the recycler the data is not empty and there is nothing
     * more to load.
     */
    public void loadData(){
        if(mDataList != null && mDataList.size() > 0) {
            mAdapter.notifyDataSetChanged(mDataList);
            mRecyclerView.loadMoreFinish(false, false);
        }
    }
}
