/*
 * Shows one student's review entries for a template as a paged, pull-to-refresh list, and lets a
 * teacher add, edit, rename, re-date or delete them. onCreate reads the template context from
 * intent extras and builds the list with an optional text header and a load-more footer. For a
 * parent it then loads the parent's own child directly; for anyone else it shows the tabs and
 * fetches students. setData handles each loaded page: page 1 replaces the list and later pages
 * append to it. Row actions arrive from the adapter as Handler messages that carry a position in
 * mDataList. Edits and comments open other template screens, while name or date changes and
 * matching finished-template events reload the list from page 1.
 */
package com.melsaria.child.ui.template;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTemplateReviewGroupBinding;
import com.melsaria.child.eventbus.TemplateFinishedEvent;
import com.melsaria.child.model.Draft;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.template.TemplateData;
import com.melsaria.child.model.template.TemplateTermReviewModel;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.view.DialogInput;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.LoadMoreView;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.util.DraftUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type argument is the row model; fields such as title, flag, readOnly, currentStudent and
 * studentTemplateContentId are inherited from TemplateAbsActivity and set or read here.
 */
public class TemplateReviewGroupActivity extends TemplateAbsActivity<TemplateTermReviewModel> {
    private ActivityTemplateReviewGroupBinding binding;

    /**
     * Bound to the layout's add control; onCreate sets it true only for a teacher on an editable
     * screen with a non-empty baseTemplateId.
     */
    private boolean canAdd = false;

    private ArrayList<ImageItem> selectImages = null;

    /**
     * Page model of the last non-null response; its page numbers feed currentPage and totalPage.
     */
    private TemplateData<TemplateTermReviewModel> templateData;

    private SwipeMenuRecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;

    private TemplateReviewGroupRecyclerAdapter mAdapter;
    /**
     * Rows shown by the adapter; the positions carried in handler messages index into this list.
     */
    private List<TemplateTermReviewModel> mDataList = new ArrayList<>();
    /**
     * currentPage starts at 1, and totalPage stays 0 until setData runs, so load-more fetches
     * nothing before the first response.
     */
    private int currentPage = 1, totalPage;
    private TextView headerDesc;
    private View headerView;

    private LoadMoreView loadMoreView;
    /**
     * Copied into the binding to show the failure view; any non-null response clears it.
     */
    private boolean netFail = false;

    /**
     * 条目操作的消息处理。
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what selects the action and arg1 carries the row index: 1 delete, 2 comment, 3 edit,
            // 4 rename, 5 re-date; other codes are ignored. The handler is built with the
            // no-argument constructor, so it runs on the looper of the thread that created the
            // activity.
            switch (msg.what) {
                case 1:
                    onDelete(msg.arg1);
                    break;
                case 2:
                    onComment(msg.arg1);
                    break;
                case 3:
                    onEdit(msg.arg1);
                    break;
                case 4:
                    onEditName(msg.arg1);
                    break;
                case 5:
                    onEditTime(msg.arg1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Row taps are ignored here; row actions reach this activity through mHandler instead.
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
        }
    };

    /**
     * 刷新监听。
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The list is emptied at once so stale rows vanish before the reload, and setData
            // clears it again when page 1 arrives.
            mDataList.clear();
            mAdapter.notifyDataSetChanged(mDataList);

            currentPage = 1;
            getData(currentPage);
            // 两秒后关闭下拉刷新。
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };

    /**
     * 加载更多的监听。
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // This guard keeps currentPage from passing totalPage; at the last page nothing is
            // fetched, but the footer still gets the delayed update below.
            if (currentPage < totalPage) {
                currentPage++;
                getData(currentPage);
            }
            // After a fixed two seconds the footer reports the current list and page state.
            // When a response arrives, setData sets the real state.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.loadMoreFinish(mDataList.size() == 0, currentPage < totalPage);
                }
            }, 2000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_review_group);
        title = getIntent().getStringExtra("title");
        iconImage = getIntent().getStringExtra("iconImage");
        readOnly = getIntent().getBooleanExtra("readOnly", false);
        schoolTemplateId = getIntent().getStringExtra("schoolTemplateId");
        baseTemplateId = getIntent().getStringExtra("baseTemplateId");
        classesId = getIntent().getStringExtra("classesId");
        versionId = getIntent().getStringExtra("versionId");
        textDesc = getIntent().getStringExtra("textDesc");
        // flag arrives as a string; when present it must be numeric, or Integer.valueOf throws.
        String f = getIntent().getStringExtra("flag");
        if (!TextUtils.isEmpty(f)) {
            flag = Integer.valueOf(f);
        }

        // readOnly wins over role; for example, a teacher who opens the screen with readOnly true
        // gets no add control.
        if (readOnly) {
            canAdd = false;
        } else if (!TextUtils.isEmpty(baseTemplateId) && Role.isTeacher()) {
            canAdd = true;
        }

        binding.setCanAdd(canAdd);
        // canShare starts from its inherited value and is recomputed in setData once rows are
        // known.
        binding.setCanShare(canShare);
        binding.setTitle(title);
        binding.setPresenter(new Presenter());


        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);
        // Inflated with the list as parent but not attached, so it appears only when addHeaderView
        // runs for a non-empty textDesc.
        headerView = getLayoutInflater().inflate(R.layout.recycler_header_template_review_group, mRecyclerView, false);
        headerDesc = (TextView) headerView.findViewById(R.id.text_header);
        if (TextUtils.isEmpty(textDesc)) {
            headerDesc.setVisibility(View.GONE);
        } else {
            headerDesc.setVisibility(View.VISIBLE);
            headerDesc.setText(textDesc);
            mRecyclerView.addHeaderView(headerView);
        }

        // The same view serves as footer and load-more indicator, so each loadMoreFinish call
        // changes what the user sees at the end of the list.
        loadMoreView = new LoadMoreView(this);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(mLoadMoreListener);
        // The adapter gets mHandler so its rows can post the action messages handled above.
        mAdapter = new TemplateReviewGroupRecyclerAdapter(this, mHandler);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged(mDataList);

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // Parents skip the student tabs and load their own child at once; other roles see the tabs
        // and start with getStudents instead of a direct fetch.
        if (Role.isParent()) {
            tabLayout.setVisibility(View.GONE);
            currentStudent = QibuApp.getApp().getChild();
            parentSetRead();
            getData(currentPage);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            getStudents();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the app-wide player so playback does not outlive this screen.
        QibuApp.getApp().stopPlayer();
    }


    @Override
    protected void setData() {
        // A null content means the load failed; only the failure flag changes, and the rows
        // already shown stay.
        if (templateDataContent == null) {
            netFail = true;
            binding.setNetFail(netFail);
        } else {
            netFail = false;
            binding.setNetFail(netFail);

            // Page 1 replaces the list and later pages append to it, so a refresh, a retry, a first
            // load or another student's load never duplicates or keeps earlier rows.
            if (templateDataContent.getBaseTemplateModel().getCurrentPage() == 1) {
                mDataList.clear();
                mAdapter.notifyDataSetChanged(mDataList);
            }

            templateData = templateDataContent.getBaseTemplateModel();
            if (templateData.getListData() != null && templateData.getListData().size() > 0) {
                // listData is serialized back to JSON text and parsed as an array of
                // TemplateTermReviewModel.
                List<TemplateTermReviewModel> list = JSONObject.parseArray(templateData.getListData().toString(), TemplateTermReviewModel.class);
                mDataList.addAll(list);
                // The loop sets flag on every row in mDataList, not only on the rows just added.
                for (TemplateTermReviewModel model : mDataList) {
                    model.setFlag(flag);
                }
            }

            mAdapter.notifyDataSetChanged(mDataList);

            currentPage = templateData.getCurrentPage();
            totalPage = templateData.getTotalPage();
            // The first argument is true only for an empty list and the second says more pages
            // remain; for example, rows shown on page 2 of 3 give (false, true).
            mRecyclerView.loadMoreFinish(mDataList.size() > 0 ? false : true, currentPage < totalPage ? true : false);

            // Sharing is offered only when a student content id exists, is not "0", and at least
            // one row is shown.
            if (TextUtils.isEmpty(studentTemplateContentId) || studentTemplateContentId.equals("0") || mDataList.size() == 0) {
                binding.setCanShare(false);
            } else {
                binding.setCanShare(true);
            }
        }
    }

    public void deleteData(final int pos) {
        // Deletes on the server by row id, with baseTemplateId sent as type. On code 200 the row
        // at pos is removed locally without a reload, so pos must still point at the same row when
        // the response arrives.
        OkGo.<String>post(com.melsaria.child.okgo.Urls.templateContentDelete)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("type", baseTemplateId)
                .params("deleteId", mDataList.get(pos).getId())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String body = OkGoResponse.getBody(TemplateReviewGroupActivity.this, response);
                        if (!TextUtils.isEmpty(body)) {
                            RespBody b = JSONObject.parseObject(body, RespBody.class);
                            if (b != null && b.getCode() == 200) {
                                ToastFactory.showToast(TemplateReviewGroupActivity.this, "删除成功");
                                mDataList.remove(pos);
                                mAdapter.notifyDataSetChanged(mDataList);
                            } else {
                                ToastFactory.showToast(TemplateReviewGroupActivity.this, b.getMsg());
                            }
                        }
                    }
                });
    }

    public void updateUserTime(final int pos, String user, Long time) {
        // Sends the row id, an operator name and a millisecond timestamp. Each caller changes one
        // of the last two and passes the row's current value for the other. On success the list is
        // reloaded from page 1 through the refresh listener, so it shows the server's state.
        OkGo.<String>post(com.melsaria.child.okgo.Urls.templateReportUserTime)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("mainId", mDataList.get(pos).getId())
                .params("opName", user)
                .params("datestamp", time.longValue())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String body = OkGoResponse.getBody(TemplateReviewGroupActivity.this, response);
                        if (!TextUtils.isEmpty(body)) {
                            RespBody b = JSONObject.parseObject(body, RespBody.class);
                            if (b != null && b.getCode() == 200) {
                                mRefreshListener.onRefresh();
                                ToastFactory.showToast(TemplateReviewGroupActivity.this, "成功");
                            } else {
                                ToastFactory.showToast(TemplateReviewGroupActivity.this, b.getMsg());
                            }
                        }
                    }
                });
    }

    public void onDelete(final int pos) {
        // Only the positive button triggers the server delete; the negative one just closes the
        // dialog.
        final DialogNormal dialog = new DialogNormal(TemplateReviewGroupActivity.this, "", "删除后不可恢复，请确认操作", "删除", "取消");
        dialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleteData(pos);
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
     * Common context for the edit and comment screens; currentStudent must be non-null before this
     * runs.
     */
    private void setIntentExtra(Intent i) {
        i.putExtra("baseTemplateId", baseTemplateId);
        i.putExtra("schoolTemplateId", schoolTemplateId);
        i.putExtra("studentId", currentStudent.getStudentId());
        i.putExtra("studentName", currentStudent.getStudentName());
        // flag is passed as a string because TemplateReviewActivity reads the "flag" extra as a
        // string, as onCreate does here; onComment puts it again as the int its screen reads.
        i.putExtra("flag", "" + flag);
        i.putExtra("title", title);
        i.putExtra("classesId", classesId);
        i.putExtra("textDesc", textDesc);
        // The gardener role always opens the next screen read-only; other roles get no readOnly
        // extra, so the target uses its own default.
        if (Role.isGardener()) {
            i.putExtra("readOnly", true);
        }
    }

    public void onEdit(int pos) {
        // fromType 202 opens an existing row, passed whole as JSON in dataString; addNew uses 201
        // for a new entry.
        Intent i = new Intent(this, TemplateReviewActivity.class);
        i.putExtra("fromType", 202);
        i.putExtra("dataString", JSONObject.toJSONString(mDataList.get(pos)));
        setIntentExtra(i);
        startActivity(i);
    }

    public void onComment(int pos) {
        Intent i = new Intent(this, TemplateReviewCommentActivity.class);
        i.putExtra("fromType", 202);
        i.putExtra("dataString", JSONObject.toJSONString(mDataList.get(pos)));
        i.putExtra("isComment", true);
        setIntentExtra(i);
        i.putExtra("flag", flag);
        startActivity(i);
    }

    public void onEditName(final int pos) {
        // Only teachers can rename. The dialog is pre-filled with the row's createUser, and saving
        // keeps the row's editTime unchanged.
        if (Role.isTeacher()) {
            DialogInput dialog = new DialogInput(TemplateReviewGroupActivity.this, "保存", mDataList.get(pos).getCreateUser());
            dialog.setOnSaveListener(new DialogInput.OnSaveListener() {
                @Override
                public void sendComment(String content) {
                    updateUserTime(pos, content, mDataList.get(pos).getEditTime());
                }
            });
            dialog.show();
        }
    }

    public void onEditTime(int pos) {
        // Only teachers can re-date a row; other roles get no picker.
        if (Role.isTeacher()) {
            timePickerFunc(pos);
        }
    }

    private void closeKeyboard() {
        // Hides the soft keyboard so it does not cover the date picker that follows.
        InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    private TimePickerView pvTime;

    private void timePickerFunc(final int pos) {
        closeKeyboard();

        // selectedDate is now and also serves as the range end, so no later day can be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 31);

        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Keeps the row's createUser and sends the chosen day as epoch milliseconds; only
                // the year, month and day wheels are shown.
                updateUserTime(pos, mDataList.get(pos).getCreateUser(), date.getTime());
            }
        })
                .setSubmitText("确定")
                .setSubmitColor(Color.BLACK)
                .setCancelText("取消")
                .setCancelColor(Color.BLACK)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 3001) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectImages != null && selectImages.size() > 0) {
                }
            }
            //预览图片返回
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 3002) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectImages != null && selectImages.size() > 0) {
                }
            }
        }
    }

    @Override
    protected void setDraftData(Draft draft) {

    }

    /**
     * Delivered on the main thread; reloads only when the finished template matches this screen's
     * schoolTemplateId and current student, so events for other students are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TemplateFinishedEvent event) {
        if (event.getData().getSchoolTemplateId().equals(schoolTemplateId) && event.getData().getStudentId().equals(currentStudent.getStudentId())) {
            mRefreshListener.onRefresh();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the back key closes the screen through goBack and returns false instead of
        // passing the key on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean dataChanged() {
        return false;
    }

    @Override
    protected String getUploadData() {
        return null;
    }

    @Override
    protected void uploadData() {

    }

    public String getBaseTemplateId() {
        return baseTemplateId;
    }

    /**
     * Bound to the layout in onCreate; its public methods are the layout's click actions.
     */
    public class Presenter extends TemplateAbsActivity<TemplateTermReviewModel>.Presenter {
        public Presenter() {
            super();
        }

        public void addNew() {
            final Intent i = new Intent(TemplateReviewGroupActivity.this, TemplateReviewActivity.class);
            // fromType 201 marks a new entry; the student extras are set again by setIntentExtra
            // with the same values.
            i.putExtra("fromType", 201);
            i.putExtra("isComment", false);
            i.putExtra("studentId", currentStudent.getStudentId());
            i.putExtra("studentName", currentStudent.getStudentName());
            i.putExtra("iconImage", iconImage);
            setIntentExtra(i);

            // A new entry is refused while this student's records are still uploading.
            if (checkUploadListByStudentId(currentStudent.getStudentId())) {
                ToastFactory.showToast(getActivity(), "学生记录正在上传中，请稍候再试~");
            } else {
                // An unfinished draft is looked up by schoolTemplateId and student, and the user
                // chooses whether to resume it.
                final Draft draft = DraftUtil.findDraftUnfinishedById(TemplateReviewGroupActivity.this, schoolTemplateId, currentStudent.getStudentId());
                if (draft != null) {
                    String cancel = "不恢复";
                    String confirm = "恢复";
                    final DialogNormal dialog = new DialogNormal(TemplateReviewGroupActivity.this, "", "系统检测到存在未完成数据，是否恢复？", confirm, cancel);
                    dialog.positive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Resuming passes the draft's saved data as dataString, so the next
                            // screen opens pre-filled.
                            i.putExtra("dataString", draft.getData());
                            startActivity(i);
                        }
                    });
                    dialog.negative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            startActivity(i);
                            // Declining starts a blank entry and deletes the stored draft, so the
                            // prompt does not come back.
                            DraftUtil.removeDraftById(TemplateReviewGroupActivity.this, schoolTemplateId, currentStudent.getStudentId());
                        }
                    });
                    dialog.show();
                } else {
                    startActivity(i);
                }
            }
        }

        public void netRefresh() {
            // Retries from page 1, so setData clears and refills the list instead of appending.
            getData(1);
        }
    }
}
