/*
 * Shows one student's records for a single template as a paged list, and lets the user add, edit,
 * comment on, delete, rename, re-date, and put records into or take them out of a book. setData
 * reads the base-class field templateDataContent: page 1 replaces mDataList, later pages append to
 * it, and it updates the load-more footer. The adapter posts row actions to mHandler as a what
 * code with the row position in arg1. Each code leads to a method that either opens
 * TemplateNewActivity or TemplateGalleryActivity, or sends an OkGo POST and then patches that row
 * or reloads the whole list. Pull-to-refresh, a successful rename or re-date, and a matching
 * TemplateFinishedEvent all reload from page 1.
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
import com.lzy.okgo.request.PostRequest;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTemplateCommonBinding;
import com.melsaria.child.eventbus.TemplateFinishedEvent;
import com.melsaria.child.model.Draft;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.template.TemplateCommonModel;
import com.melsaria.child.model.template.TemplateData;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.view.DialogInput;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.LoadMoreView;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.util.DateUtil;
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
 * The element type TemplateCommonModel is what setData parses each row into and what the adapter
 * shows.
 */
public class TemplateCommonActivity extends TemplateAbsActivity<TemplateCommonModel> {
    private ActivityTemplateCommonBinding binding;

    /**
     * Set once in onCreate and bound to the layout. For example, a teacher opening base template
     * "26" gets true, and a parent opening "26" gets false.
     */
    private boolean canAdd = false;

    /**
     * Filled from image-picker results in onActivityResult, under request code 3001 or 3002.
     */
    private ArrayList<ImageItem> selectImages = null;

    private TextView headerDesc;

    private View headerView;


    /**
     * The one list the adapter shows. Every action method indexes it by the position the adapter
     * posted, so that position must refer to the current contents.
     */
    private List<TemplateCommonModel> mDataList = new ArrayList<>();

    private SwipeMenuRecyclerView mRecyclerView;

    private SwipeRefreshLayout mRefreshLayout;

    /**
     * Starts at 1, and setData overwrites it with the page number the server reports.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first response arrives, so load-more cannot request anything before then,
     * because 1 < 0 is false.
     */
    private int totalPage;

    private TemplateData<TemplateCommonModel> templateData;

    private LoadMoreView loadMoreView;

    private TemplateCommonActivityRecyclerAdapter mAdapter;

    /**
     * Mirrored into the binding. setData sets it to true when templateDataContent is null, so the
     * layout can offer a retry through Presenter.netRefresh.
     */
    private boolean netFail = false;

    // Item actions posted by the adapter; arg1 is the item position.
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 1 to 8 each map to exactly one row action. Any other what value is ignored.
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
                case 6:
                    onBookIn(msg.arg1);
                    break;
                case 7:
                    onBookOut(msg.arg1);
                    break;
                case 8:
                    onPreview(msg.arg1);
                    break;

            }
        }
    };

    /**
     * Tapping a row does nothing. All row actions arrive through mHandler instead.
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {

        }
    };


    /**
     * Also called directly as a full reload after updateUserTime succeeds and from onEvent, not
     * only on a pull gesture.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The rows are cleared before the request goes out, so stale rows disappear at once.
            // setData clears them again when page 1 comes back.
            mDataList.clear();
            mAdapter.notifyDataSetChanged(mDataList);
            currentPage = 1;
            getData(currentPage);
            // The spinner is hidden after a fixed 2 seconds, whether or not the response has
            // arrived.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // With currentPage 2 and totalPage 2 no request is sent. The delayed loadMoreFinish
            // below still runs, so the footer leaves its loading state.
            if (currentPage < totalPage) {
                currentPage++;
                getData(currentPage);
            }
            // This reports whether the list is empty and whether pages remain at the time it runs.
            // setData reports the real state when a response arrives.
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
        // The binding must exist before the setters below and before closeKeyboard, which reads
        // its root view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_common);

        // These extras fill fields declared in the base class. A missing string extra leaves the
        // field null.
        title = getIntent().getStringExtra("title");
        iconImage = getIntent().getStringExtra("iconImage");
        readOnly = getIntent().getBooleanExtra("readOnly", false);
        schoolTemplateId = getIntent().getStringExtra("schoolTemplateId");
        baseTemplateId = getIntent().getStringExtra("baseTemplateId");
        classesId = getIntent().getStringExtra("classesId");
        versionId = getIntent().getStringExtra("versionId");
        textDesc = getIntent().getStringExtra("textDesc");

        // The flag extra arrives as text. Integer.valueOf throws NumberFormatException on
        // non-numeric text, and null or empty text leaves flag unchanged.
        String flagText = getIntent().getStringExtra("flag");
        if (!TextUtils.isEmpty(flagText)) {
            flag = Integer.valueOf(flagText);
        }


        // Adding is allowed only when the screen is not read-only: for parents on base template
        // "29", or for teachers on "26" or "27". validIdentify applies the same role rules but
        // ignores readOnly.
        if (readOnly) {
            canAdd = false;
        } else {
            if (!TextUtils.isEmpty(baseTemplateId)) {
                if (Role.isParent()) {
                    if (baseTemplateId.equals("29")) {
                        canAdd = true;
                    }
                } else if (Role.isTeacher()) {
                    if (baseTemplateId.equals("26") || baseTemplateId.equals("27")) {
                        canAdd = true;
                    }
                }
            }
        }


        binding.setCanAdd(canAdd);
        binding.setCanShare(canShare);

        binding.setTitle(title);
        binding.setPresenter(new Presenter());

        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSwipeItemClickListener(mItemClickListener);

        // The header is always inflated, but it is attached to the list only when there is
        // description text.
        headerView = getLayoutInflater().inflate(R.layout.recycler_header_template_common, mRecyclerView, false);
        headerDesc = (TextView) headerView.findViewById(R.id.text_header);

        if (TextUtils.isEmpty(textDesc)) {
            headerDesc.setVisibility(View.GONE);
        } else {
            headerDesc.setVisibility(View.VISIBLE);
            headerDesc.setText(textDesc);
            mRecyclerView.addHeaderView(headerView);
        }


        // The same LoadMoreView serves as both the footer and the load-more indicator, so
        // loadMoreFinish calls update what the footer shows.
        loadMoreView = new LoadMoreView(this);
        mRecyclerView.addFooterView(loadMoreView); // 添加为Footer。
        mRecyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView。
        mRecyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。

        // The adapter receives mHandler so that row buttons can post the action codes handled
        // above.
        mAdapter = new TemplateCommonActivityRecyclerAdapter(this, mHandler);

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged(mDataList);


        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // Parents load at once, using the app's global child as currentStudent. Teachers go
        // through getStudents, and currentStudent is not assigned on that path here.
        if (Role.isParent()) {
            /**
             * 家长端将模板切换栏设置为隐藏状态
             */
            tabLayout.setVisibility(View.GONE);
            /**
             * 使用全局设定的current_child
             */
            currentStudent = QibuApp.getApp().getChild();
            /**
             * 设置已读未读状态
             */
            parentSetRead();
            /**
             * 获取网络数据
             */
            getData(currentPage);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            /**
             * 获取了选中的学生信息
             */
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
        // Stops whatever player the app holds, so playback does not outlive this screen.
        QibuApp.getApp().stopPlayer();
    }

    @Override
    protected void setData() {
        // A null result is treated as a network failure. The list is left as it is and only the
        // fail state is shown.
        if (templateDataContent == null) {
            netFail = true;
            binding.setNetFail(netFail);
        } else {
            netFail = false;
            binding.setNetFail(netFail);

            // Page 1 means a fresh load (refresh, retry, first fetch or another student), so the
            // old rows are dropped before appending. Later pages append onto what is already shown.
            if (templateDataContent.getBaseTemplateModel().getCurrentPage() == 1) {
                mDataList.clear();
                mAdapter.notifyDataSetChanged(mDataList);
            }

            templateData = templateDataContent.getBaseTemplateModel();
            if (templateData.getListData() != null && templateData.getListData().size() > 0) {
                // The raw list is serialised back to JSON text and parsed as TemplateCommonModel
                // rows.
                List<TemplateCommonModel> list = JSONObject.parseArray(templateData.getListData().toString(), TemplateCommonModel.class);
                mDataList.addAll(list);
                // The flag is stamped onto every row in mDataList, including rows from earlier
                // pages, each time a page arrives.
                for(TemplateCommonModel model: mDataList) {
                    model.setFlag(flag);
                }
            }
            mAdapter.notifyDataSetChanged(mDataList);

            // The page numbers come from the server reply, not from the page that was requested.
            currentPage = templateData.getCurrentPage();
            totalPage = templateData.getTotalPage();
            // The first argument says whether the list is empty, the second whether more pages
            // remain. For example, page 2 of 3 with rows present gives false and true, so the
            // footer keeps offering more.
            mRecyclerView.loadMoreFinish(mDataList.size() > 0 ? false: true, currentPage < totalPage? true: false);


            // Sharing is shown only when studentTemplateContentId is non-empty and not "0", and at
            // least one row is loaded.
            if (TextUtils.isEmpty(studentTemplateContentId)||studentTemplateContentId.equals("0") || mDataList.size() == 0) {
                binding.setCanShare(false);
            } else {
                binding.setCanShare(true);
            }
        }
    }


    /**
     * Sends the row id as deleteId, with baseTemplateId as the type. On code 200 it removes the
     * row locally rather than refetching, so positions after it shift down by one.
     */
    public void deleteData(final int pos) {
        PostRequest<String> request = OkGo.<String>post(com.melsaria.child.okgo.Urls.templateContentDelete).tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("type", baseTemplateId)
                .params("deleteId", mDataList.get(pos).getId());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String body = OkGoResponse.getBody(TemplateCommonActivity.this, response);
                if (!TextUtils.isEmpty(body)) {
                    RespBody respBody = JSONObject.parseObject(body, RespBody.class);
                    // Any other reply shows the server's message. An empty body produces no toast.
                    if (respBody != null && respBody.getCode() == 200) {
                        ToastFactory.showToast(TemplateCommonActivity.this, "删除成功");


                        mDataList.remove(pos);
                        mAdapter.notifyDataSetChanged(mDataList);
                    } else {
                        ToastFactory.showToast(TemplateCommonActivity.this, respBody.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Sets both the operator name and the date of a record in one call. onEditName passes a new
     * name with the existing time, and the time picker passes the existing name with a new time.
     * On success the whole list is reloaded rather than patching the row.
     */
    public void updateUserTime(final int pos, String user, Long time) {


        PostRequest<String> request = OkGo.<String>post(com.melsaria.child.okgo.Urls.templateContentUserTime).tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("mainId", mDataList.get(pos).getId())
                .params("opName", user)
                .params("datestamp", time);


        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String body = OkGoResponse.getBody(TemplateCommonActivity.this, response);
                if (!TextUtils.isEmpty(body)) {
                    RespBody respBody = JSONObject.parseObject(body, RespBody.class);
                    if (respBody != null && respBody.getCode() == 200) {
                        mRefreshListener.onRefresh();
                        ToastFactory.showToast(TemplateCommonActivity.this, "成功");
                    } else {
                        ToastFactory.showToast(TemplateCommonActivity.this, respBody.getMsg());
                    }
                }
            }
        });
    }


    /**
     * Deletion goes through a confirm dialog. Only the positive button reaches deleteData, and
     * cancelling just dismisses the dialog.
     */
    public void onDelete(final int pos) {
        DialogNormal dialog = new DialogNormal(this, "",
                "删除后不可恢复，请确认操作", "删除", "取消");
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
     * These extras are shared by the edit, comment and add paths. It reads currentStudent, so a
     * student must be selected before any of them is used.
     */
    private void setIntentExtra(Intent intent) {
        intent.putExtra("baseTemplateId", baseTemplateId);
        intent.putExtra("schoolTemplateId", schoolTemplateId);
        intent.putExtra("studentId", currentStudent.getStudentId());
        intent.putExtra("studentName", currentStudent.getStudentName());
        intent.putExtra("flag", flag);
        intent.putExtra("title", title);
        intent.putExtra("iconImage", iconImage);
        intent.putExtra("classesId", classesId);

    }

    /**
     * Opens the editor with fromType 202 and the row serialised as JSON in dataString. It differs
     * from onComment only in isComment being false.
     */
    public void onEdit(final int pos) {
        Intent intent = new Intent(this, TemplateNewActivity.class);
        intent.putExtra("fromType", 202);

        intent.putExtra("dataString", JSONObject.toJSONString(mDataList.get(pos)));
        intent.putExtra("isComment", false);

        setIntentExtra(intent);
        startActivity(intent);
    }

    /**
     * This is the same editor launch as onEdit, but isComment is true, so the editor opens the row
     * for commenting.
     */
    public void onComment(final int pos) {
        Intent intent = new Intent(this, TemplateNewActivity.class);
        intent.putExtra("fromType", 202);

        intent.putExtra("dataString", JSONObject.toJSONString(mDataList.get(pos)));
        intent.putExtra("isComment", true);

        setIntentExtra(intent);
        startActivity(intent);
    }

    /**
     * Teachers may rename or re-date on base templates "26" and "27", and parents on "29". For
     * example, a parent on "27" gets false.
     */
    public boolean validIdentify() {
        return (baseTemplateId.equals("26") || baseTemplateId.equals("27")) ? Role.isTeacher(): (baseTemplateId.equals("29") && Role.isParent());
    }

    /**
     * The input dialog starts with the current createUser. Saving keeps the row's editTime, so
     * only the name changes.
     */
    public void onEditName(final int pos) {
        if (validIdentify()) {
            DialogInput dialog = new DialogInput(this, "保存", mDataList.get(pos).getCreateUser());
            dialog.setOnSaveListener(new DialogInput.OnSaveListener() {
                @Override
                public void sendComment(String content) {
                    updateUserTime(pos, content, mDataList.get(pos).getEditTime());
                }
            });
            dialog.show();
        }
    }

    /**
     * When validIdentify fails, the tap is silently ignored.
     */
    public void onEditTime(final int pos) {
        if (validIdentify()) {
            timePickerFunc(pos);
        }
    }

    /**
     * Adds the record to the student's book, sending the row's editTime as the creation date. On
     * success the server's result field is parsed as an Integer and kept as bookInfoId, which
     * onBookOut and onPreview later send.
     */
    public void onBookIn(final int pos) {
        PostRequest<String> request = OkGo.<String>post(com.melsaria.child.okgo.Urls.setPhotoIn)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("studentId", currentStudent.getStudentId())
                .params("createdate", mDataList.get(pos).getEditTime())
                .params("schoolId", QibuApp.getApp().getSchoolId())
                .params("templateId",  schoolTemplateId)
                .params("mainId", mDataList.get(pos).getId())
                .params("baseContentId", baseTemplateId);
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String body = OkGoResponse.getBody(TemplateCommonActivity.this, response);
                if (!TextUtils.isEmpty(body)) {
                    RespBody respBody = JSONObject.parseObject(body, RespBody.class);
                    if (respBody != null && respBody.getCode() == 200) {
                        Integer id = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), Integer.class);

                        // The row is patched locally instead of refetched, so the book state
                        // changes without resetting the page.
                        mDataList.get(pos).setInBook(1);
                        mDataList.get(pos).setBookInfoId(id);
                        mAdapter.notifyDataSetChanged(mDataList);
                    } else {
                        ToastFactory.showToast(TemplateCommonActivity.this, respBody.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Removes the record from the book using the bookInfoId stored by onBookIn or loaded with the
     * row. On success only inBook is reset to 0.
     */
    public void onBookOut(final int pos) {
        PostRequest<String> request = OkGo.<String>post(com.melsaria.child.okgo.Urls.setPhotoOut)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("infoId", mDataList.get(pos).getBookInfoId());
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String body = OkGoResponse.getBody(TemplateCommonActivity.this, response);
                if (!TextUtils.isEmpty(body)) {
                    RespBody respBody = JSONObject.parseObject(body, RespBody.class);
                    if (respBody != null && respBody.getCode() == 200) {

                        mDataList.get(pos).setInBook(0);
                        mAdapter.notifyDataSetChanged(mDataList);
                    } else {
                        ToastFactory.showToast(TemplateCommonActivity.this, respBody.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Opens the gallery for this row's book entry, passing bookInfoId as text.
     */
    public void onPreview(final int pos) {
        Intent intent = new Intent(this, TemplateGalleryActivity.class);
        intent.putExtra("studentId", currentStudent.getStudentId());
        intent.putExtra("studentName", currentStudent.getStudentName());
        intent.putExtra("bookInfoId", String.valueOf(mDataList.get(pos).getBookInfoId()));
        startActivity(intent);
    }


    /**
     * Hides the soft keyboard using the binding root's window token.
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0); //隐藏键盘
    }

    private TimePickerView pvTime;

    /**
     * Closes the keyboard first so the picker is not covered. The picker shows year, month and day
     * only.
     */
    private void timePickerFunc(final int pos) {
        closeKeyboard();
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();

        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Month 0 in Calendar is January, so the earliest date offered is 1 January 2010.
        startDate.set(2010, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtil.getYear(), DateUtil.getMonth(), DateUtil.getCurrentMonthDay());

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // date.getTime() sends milliseconds since the epoch as the new datestamp, and the
                // name stays unchanged.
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

    /**
     * The picker returns items under extra_result_items for request 3001, and under
     * extra_image_items for 3002 when the user backs out of preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 3001) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectImages != null && selectImages.size() > 0) {

                }
            }
        } else if(resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 3002) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectImages != null && selectImages.size() > 0) {


                }
            }
        }
    }

    /**
     * Runs on the main thread. The list reloads only when both the school template and the student
     * match this screen, and it reads currentStudent, so a student must already be set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TemplateFinishedEvent event) {
        if (event.getData().getSchoolTemplateId().equals(schoolTemplateId) &&
                event.getData().getStudentId().equals(currentStudent.getStudentId())) {
            mRefreshListener.onRefresh();
        }
    }

    public String getBaseTemplateId() {
        return baseTemplateId;
    }

    /**
     * This screen holds no editable form, so the draft and upload hooks report no change, upload
     * nothing and ignore drafts.
     */
    @Override
    protected boolean dataChanged() {
        return false;
    }

    @Override
    protected void uploadData() {

    }

    @Override
    protected void setDraftData(Draft draft) {

    }

    @Override
    protected String getUploadData() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Back is handled on key-up by finishing the activity. Returning false stops the default
     * handling from running.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void goBack() {
        finish();
    }


    /**
     * Adds the layout's button actions to the base Presenter.
     */
    public class Presenter extends TemplateAbsActivity<TemplateCommonModel>.Presenter {
        /**
         * Refuses to open the editor while this student's records are still uploading. Otherwise,
         * if an unfinished draft exists, the user can restore it, which passes the draft data as
         * dataString. Declining opens an empty editor and deletes the draft.
         */
        public void addNew() {
            Intent intent = new Intent(TemplateCommonActivity.this, TemplateNewActivity.class);
            intent.putExtra("fromType", 201);
            intent.putExtra("isComment", false);
            setIntentExtra(intent);
            if (checkUploadListByStudentId(currentStudent.getStudentId())) {
                ToastFactory.showToast(getActivity(), "学生记录正在上传中，请稍候再试~");
            } else {
                Draft draft = DraftUtil.findDraftUnfinishedById(TemplateCommonActivity.this, schoolTemplateId, currentStudent.getStudentId());
                if (draft != null) {

                    String cancel = "不恢复";
                    String confirm = "恢复";
                    DialogNormal dialog = new DialogNormal(TemplateCommonActivity.this, "",
                            "系统检测到存在未完成数据，是否恢复？", confirm, cancel);
                    dialog.positive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            intent.putExtra("dataString", draft.getData());
                            startActivity(intent);
                        }
                    });
                    dialog.negative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            startActivity(intent);
                            // The draft is deleted only on the decline path. Restoring leaves it
                            // stored.
                            DraftUtil.removeDraftById(TemplateCommonActivity.this, schoolTemplateId, currentStudent.getStudentId());
                        }
                    });
                    dialog.show();
                } else {
                    startActivity(intent);
                }
            }
        }

        public void netRefresh() {
            // Page 1 replaces the rows shown in setData.
            getData(1);
        }
    }
}
