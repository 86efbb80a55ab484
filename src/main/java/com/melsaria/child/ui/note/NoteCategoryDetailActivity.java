/*
 * Shows the entries under one main record, fetched from the server by mainId, in a swipe list and
 * lets the user pin, delete, review or edit each entry. The adapter reports row actions as Handler
 * messages: the what code (0 pin, 1 delete confirmation, 2 review, 3 edit) picks the method in
 * mHandler, and arg1 carries the row position. Each resume, pull-to-refresh, successful pin and
 * NovateModuleSubUploaded event calls getData, which replaces mDataList only when the server
 * returns a non-empty list. Delete and edit are refused while the app-wide upload list holds an
 * entry for the same main and sub ids. Deleting the last remaining entry deletes the whole main
 * record and closes the screen.
 */
package com.melsaria.child.ui.note;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityNoteCategoryDetailBinding;
import com.melsaria.child.eventbus.NovateModuleSubUploaded;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.SchoolModuleSub;
import com.melsaria.child.model.Upload;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.ui.common.AddActivity;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteCategoryDetailActivity extends BaseActivity {

    ActivityNoteCategoryDetailBinding binding;

    private SwipeMenuRecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;

    /**
     * The adapter holds this same list by reference after notifyDataSetChanged, so clear, addAll
     * and remove here change what it reads; positions in Handler messages index into this list.
     */
    private List<SchoolModuleSub> mDataList = new ArrayList<>();

    private NoteCategoryDetailRecyclerAdapter adapter;
    /**
     * Read from the launch intent in onCreate and passed to the layout, the adapter and the review
     * screen; nothing else assigns it.
     */
    private boolean commentState = false;

    /**
     * Built by the default constructor while the activity is created on the main thread, so
     * messages posted by the adapter's Presenter are handled on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    onTop(msg.arg1);
                    break;
                case 1:
                    showDeleteDialog(msg.arg1);
                    break;
                case 2:
                    onReview(msg.arg1);
                    break;
                case 3:
                    onEdit(msg.arg1);
                    break;
            }
        }
    };

    /**
     * getIntExtra returns 0 when the extra is absent, and onCreate treats 0 in either id as
     * invalid input.
     */
    private Integer moduleSettingId, mainId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_category_detail);
        binding.setTitle("详情");
        binding.setPresenter(new Presenter());

        moduleSettingId = getIntent().getIntExtra("moduleSettingId", 0);
        mainId = getIntent().getIntExtra("mainId", 0);

        // With either id missing, a toast is shown and the activity is asked to finish.
        if (moduleSettingId == 0 || mainId == 0) {
            ToastFactory.showToast(this, "数据错误");
            finish();
        }

        commentState = getIntent().getBooleanExtra("commentState", false);
        binding.setCommentState(commentState);

        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);

        // The handler goes to the adapter so that taps on row buttons come back to onTop,
        // showDeleteDialog, onReview and onEdit.
        adapter = new NoteCategoryDetailRecyclerAdapter(this, mHandler, commentState);
        mRecyclerView.setAdapter(adapter);
        // Hands over the list reference; it stays empty until the first getData response after
        // onResume.
        adapter.notifyDataSetChanged(mDataList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means the list is reloaded after returning from AddActivity or
        // the review screen.
        getData();
    }


    /**
     * Posts the token and mainId as multipart; on success the rows are read from the "result" key
     * of the response's data map and passed to loadData.
     */
    public void getData() {
        OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_sub)// 请求方式和请求url
                .tag(this)// 请求的 tag, 主要用于取消对应的请求
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("mainId", mainId)
                .isMultipart(true)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String body = OkGoResponse.getBody(NoteCategoryDetailActivity.this, response);
                        if (!TextUtils.isEmpty(body)) {
                            RespBody result = JSONObject.parseObject(body, RespBody.class);
                            if (result != null && result.getData() != null) {
                                // Serialising the untyped "result" value back to JSON and parsing
                                // it again turns it into typed SchoolModuleSub objects.
                                List<SchoolModuleSub> data = JSONObject.parseArray(JSONObject.toJSONString(result.getData().get("result")), SchoolModuleSub.class);
                                loadData(data);
                            } else {
                                ToastFactory.showToast(NoteCategoryDetailActivity.this, result.getMsg());
                            }
                        }
                    }
                });

    }

    /**
     * The flag is flipped on a copy of the local object because the whole object is posted as
     * jsondata. 0 becomes 1, and any other value becomes 0. On success the list is reloaded from
     * the server.
     */
    public void onTop(int position) {
        SchoolModuleSub sub = JSONObject.parseObject(JSONObject.toJSONString(mDataList.get(position)), SchoolModuleSub.class);
        if (sub.getShowTop() == 0)
            sub.setShowTop(1);
        else
            sub.setShowTop(0);

        OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_update)// 请求方式和请求url
                .tag(this)// 请求的 tag, 主要用于取消对应的请求
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("jsondata", JSONObject.toJSONString(sub))
                .isMultipart(true)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String body = OkGoResponse.getBody(NoteCategoryDetailActivity.this, response);
                        if (!TextUtils.isEmpty(body)) {
                            RespBody result = JSONObject.parseObject(body, RespBody.class);
                            if (result != null && result.getCode() == 200) {
                                // Going through the refresh listener rather than getData alone
                                // also hides the refresh spinner after 2 seconds.
                                mRefreshListener.onRefresh();
                            } else {
                                ToastFactory.showToast(NoteCategoryDetailActivity.this, result.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * position must be a current index into mDataList; showDeleteDialog resolves it again by id
     * just before calling here. With one row left, the main record is deleted instead, and the
     * screen closes on success. Otherwise the sub is deleted by id and removed locally without a
     * reload.
     */
    public void onDelete(int position) {
        if (moduleIsUploading(mDataList.get(position))) {
            ToastFactory.showToast(this, "数据上传中，请稍后操作");
            return;
        }
        if (mDataList.size() == 1) {
            deleteMain();
        } else {
            // Captured now because getData can replace mDataList while this request is running, so
            // the position may point at another row by the time the response arrives.
            final Integer subId = mDataList.get(position).getId();
            OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_sub_delete)// 请求方式和请求url
                    .tag(this)// 请求的 tag, 主要用于取消对应的请求
                    .params("token", QibuApp.getApp().getSession().getToken())
                    .params("subId", mDataList.get(position).getId())
                    .isMultipart(true)
                    .execute(new StringDialogCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            String body = OkGoResponse.getBody(NoteCategoryDetailActivity.this, response);
                            if (!TextUtils.isEmpty(body)) {
                                RespBody result = JSONObject.parseObject(body, RespBody.class);
                                if (result != null && result.getCode() == 200) {
                                    // The row with the id captured when the request was sent is
                                    // looked up again and removed.
                                    int current = indexOfSub(subId);
                                    if (current >= 0)
                                        mDataList.remove(current);
                                    // Runs even when the id is no longer found, which only redraws
                                    // the current rows.
                                    adapter.notifyDataSetChanged(mDataList);
                                } else {
                                    ToastFactory.showToast(NoteCategoryDetailActivity.this, result.getMsg());
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Deletes the main record by mainId; on a 200 code the activity finishes, since no entries
     * remain to show.
     */
    public void deleteMain() {
        OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_main_delete)// 请求方式和请求url
                .tag(this)// 请求的 tag, 主要用于取消对应的请求
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("mainId", mainId)
                .isMultipart(true)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String body = OkGoResponse.getBody(NoteCategoryDetailActivity.this, response);
                        if (!TextUtils.isEmpty(body)) {
                            RespBody result = JSONObject.parseObject(body, RespBody.class);
                            if (result != null && result.getCode() == 200) {
                                finish();
                            } else {
                                ToastFactory.showToast(NoteCategoryDetailActivity.this, result.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * The row goes to the review screen as a JSON string under "data", together with commentState.
     */
    public void onReview(int position) {
        Intent i = new Intent(this, NoteLeaderReviewActivity.class);
        i.putExtra("data", JSONObject.toJSONString(mDataList.get(position)));
        i.putExtra("commentState", commentState);
        startActivity(i);
    }

    /**
     * Matches both the main id and the sub id against the app-wide upload list; a null or empty
     * list means false. The row's mainId and id must be non-null, because intValue is called on
     * both.
     */
    public boolean moduleIsUploading(SchoolModuleSub moduleSub) {
        List<Upload> uploadList = QibuApp.getApp().getUploadList();
        if (uploadList != null && uploadList.size() > 0) {
            for (Upload u : uploadList) {
                if (moduleSub.getMainId().intValue() == u.getMainId() && moduleSub.getId().intValue() == u.getSubId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens AddActivity with the row's ids, title, content and media lists, and "from" set to 103
     * where Presenter.onAdd uses 102. Each media list is sent as a JSON string only when it is
     * non-null and non-empty, so the receiver gets no extra at all for an empty list.
     */
    public void onEdit(int position) {
        if (moduleIsUploading(mDataList.get(position))) {
            ToastFactory.showToast(this, "数据上传中，请稍后操作");
            return;
        }
        Intent i = new Intent(this, AddActivity.class);
        i.putExtra("moduleSettingId", moduleSettingId);
        i.putExtra("mainId", mainId);
        i.putExtra("subId", mDataList.get(position).getId());
        i.putExtra("title", mDataList.get(position).getTitle());
        i.putExtra("content", mDataList.get(position).getContent());
        if (mDataList.get(position).getImageFiles() != null && mDataList.get(position).getImageFiles().size() > 0) {
            i.putExtra("imageList", JSONObject.toJSONString(mDataList.get(position).getImageFiles()));
        }
        if (mDataList.get(position).getVideoFiles() != null && mDataList.get(position).getVideoFiles().size() > 0) {
            i.putExtra("videoList", JSONObject.toJSONString(mDataList.get(position).getVideoFiles()));
        }
        if (mDataList.get(position).getVoiceFiles() != null && mDataList.get(position).getVoiceFiles().size() > 0) {
            i.putExtra("voiceList", JSONObject.toJSONString(mDataList.get(position).getVoiceFiles()));
        }
        i.putExtra("from", 103);
        startActivity(i);
    }

    /**
     * A null or empty result is ignored, so the rows already on screen stay as they are.
     */
    private void loadData(List<SchoolModuleSub> newData) {
        if (newData != null && newData.size() > 0) {
            mDataList.clear();
            mDataList.addAll(newData);
            adapter.notifyDataSetChanged(mDataList);
            mRecyclerView.loadMoreFinish(false, false);
        }
    }

    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            if (commentState) {

            }
        }
    };

    /**
     * Starts a reload and hides the spinner after a fixed 2000 ms, whether or not the response has
     * arrived by then.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getData();
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);

        }
    };


    /**
     * Each NovateModuleSubUploaded event posted on the bus triggers a reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateModuleSubUploaded data) {
        mRefreshListener.onRefresh();
    }

    /**
     * The id is captured when the dialog opens and resolved to a fresh index on confirm, because a
     * reload between showing and confirming can reorder or shrink mDataList; if the row is gone by
     * then, confirming does nothing.
     */
    public void showDeleteDialog(int position) {
        final Integer subId = mDataList.get(position).getId();
        DialogNormal dialog = new DialogNormal(this, "", "删除后不能恢复", "删除", "取消");
        dialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int current = indexOfSub(subId);
                if (current >= 0)
                    onDelete(current);
            }


        });
        dialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Linear search comparing the boxed id with equals; returns -1 when subId is null or no row
     * matches. For example, ids [5, 9, 12] and subId 9 give 1.
     */
    private int indexOfSub(Integer subId) {
        for (int k = 0; k < mDataList.size(); k++) {
            if (subId != null && subId.equals(mDataList.get(k).getId()))
                return k;
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player held by the application object when the screen is torn down.
        QibuApp.getApp().stopPlayer();
    }

    /**
     * Bound to the layout as its presenter; onShare also just finishes the activity, the same as
     * onBack.
     */
    public class Presenter {

        public void onBack() {
            finish();
        }

        public void onShare() {
            finish();
        }

        /**
         * Opens AddActivity with the same moduleSettingId and mainId and no subId, with "from" set
         * to 102.
         */
        public void onAdd() {
            Intent i = new Intent(NoteCategoryDetailActivity.this, AddActivity.class);
            i.putExtra("moduleSettingId", moduleSettingId);
            i.putExtra("mainId", mainId);
            i.putExtra("from", 102);
            startActivity(i);
        }
    }


}
