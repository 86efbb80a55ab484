/*
 * Shows a per-student term review form, lets teachers and parents edit it, and saves or uploads
 * it. One TemplateTermReviewModel comes from one of four places: a JSON intent extra, a saved
 * draft, the server record, or a default-template request. setupDataList turns that model into
 * recycler rows, puts the teacher and parent comment and voice fields in a footer, and records a
 * text snapshot that dataChanged later compares against. On save, local voice recordings are
 * renamed to remote OSS paths inside the model, then queued as Upload and MediaFile rows with an
 * UploadCheckEvent. With no local recordings, the inherited saveData runs instead.
 */
package com.melsaria.child.ui.template;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTemplateReviewBinding;
import com.melsaria.child.databinding.RecyclerFooterTemplateTermReviewBinding;
import com.melsaria.child.eventbus.UploadCheckEvent;
import com.melsaria.child.greendao.manager.DaoManager;
import com.melsaria.child.model.Draft;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.Student;
import com.melsaria.child.model.Upload;
import com.melsaria.child.model.template.TemplateData;
import com.melsaria.child.model.template.TemplateReviewModel;
import com.melsaria.child.model.template.TemplateSelectedTextModel;
import com.melsaria.child.model.template.TemplateTermInputModel;
import com.melsaria.child.model.template.TemplateTermReviewItem;
import com.melsaria.child.model.template.TemplateTermReviewModel;
import com.melsaria.child.model.template.TemplateTermScoreModel;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.view.DialogRecord;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnTouchListener so the footer's multi-line EditTexts can scroll their own text inside
 * the scrolling recycler list.
 */
public class TemplateReviewActivity extends TemplateAbsActivity<TemplateTermReviewModel> implements View.OnTouchListener {

    private ActivityTemplateReviewBinding binding;
    /**
     * Fingerprint of the model taken at the end of setupDataList; dataChanged compares a fresh
     * fingerprint against it to decide whether leaving needs a prompt.
     */
    private String reviewString;
    private String studentId;
    private String studentName;
    /**
     * Scratch value reused by checkTemplateMediaFile, first for the teacher voice and then for the
     * parent voice, so after a call it holds whichever was checked last.
     */
    private String recordPath;
    /**
     * The value "draft" routes onCreate to the draft-restore branch; any other value or none takes
     * the normal loading branches.
     */
    private String from;
    /**
     * The single model shared by the list rows, the footer binding, the draft, the fingerprint and
     * the upload JSON; the record dialogs and save paths change it in place.
     */
    private TemplateTermReviewModel templateTermReviewModel;
    private ArrayList<ImageItem> selectImages = null;
    /**
     * Rows shown by the adapter; cleared and rebuilt on every setupDataList call.
     */
    private List<TemplateTermReviewItem> mDataList = new ArrayList<>();
    private SwipeMenuRecyclerView mRecyclerView;
    private TemplateReviewRecyclerAdapter mAdapter;
    private TemplateData<TemplateTermReviewModel> templateData;
    private RecyclerFooterTemplateTermReviewBinding footerBinding;
    private EditText mEditText_teacher;
    private EditText mEditText_parent;
    private View headerView;
    private TextView headerDesc;
    /**
     * Rebuilt by each checkTemplateMediaFile call and read right afterwards by saveUploadDatabase,
     * which needs it non-empty.
     */
    private ArrayList<MediaFile> fileList = new ArrayList<>();
    /**
     * Mirrored into the binding by setData so the layout can show a retry state that calls
     * Presenter.netRefresh.
     */
    private boolean netFail = false;
    /**
     * Raw model JSON passed in the intent for base template "31"; when present it is parsed
     * directly instead of being fetched.
     */
    private String dataString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_review);
        // Extras are read before any binding call so readOnly, canShare and title are final by the
        // time the layout and footer bind them.
        title = getIntent().getStringExtra("title");
        fromType = getIntent().getIntExtra("fromType", 0);
        iconImage = getIntent().getStringExtra("iconImage");
        readOnly = getIntent().getBooleanExtra("readOnly", false);

        schoolTemplateId = getIntent().getStringExtra("schoolTemplateId");
        baseTemplateId = getIntent().getStringExtra("baseTemplateId");
        classesId = getIntent().getStringExtra("classesId");
        versionId = getIntent().getStringExtra("versionId");
        textDesc = getIntent().getStringExtra("textDesc");
        from = getIntent().getStringExtra("from");
        studentId = getIntent().getStringExtra("studentId");
        studentName = getIntent().getStringExtra("studentName");

        // "flag" arrives as a string and is parsed only when non-empty; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        String f = getIntent().getStringExtra("flag");
        if (!TextUtils.isEmpty(f))
            flag = Integer.valueOf(f);

        // Gardeners are forced into read-only mode here, ahead of binding.setReadOnly and the
        // footer setup, so every bound view sees the forced value.
        if (Role.isGardener())
            readOnly = true;

        // Sharing is switched off for base template "31" before the binding reads canShare;
        // setData can later override the bound value.
        if (baseTemplateId.equals("31")) {
            canShare = false;
        }

        binding.setReadOnly(readOnly);
        binding.setCanShare(canShare);
        binding.setTitle(title);
        binding.setPresenter(new TemplateReviewActivity.Presenter());

        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        // Stack-from-end makes the list fill from the bottom, so a short form sits against the
        // footer instead of the top.
        manager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.white)));
        // No load-more listener is set: the whole form is built at once and has no paging.
        mRecyclerView.setLoadMoreListener(null);

        // Only base template "30" gets a header view, and its description line is hidden when
        // textDesc is empty.
        if (baseTemplateId.equals("30")) {
            headerView = getLayoutInflater().inflate(R.layout.recycler_header_template_term_review, mRecyclerView, false);
            headerDesc = (TextView) headerView.findViewById(R.id.text_header);
            if (TextUtils.isEmpty(textDesc)) {
                headerDesc.setVisibility(View.GONE);
            } else {
                headerDesc.setVisibility(View.VISIBLE);
                headerDesc.setText(textDesc);
            }
            mRecyclerView.addHeaderView(headerView);
        }

        // The footer holds the teacher and parent comment areas; role flags, flag and readOnly
        // decide which parts are editable, and it gets its own Presenter so its buttons reach the
        // same save and record actions.
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.recycler_footer_template_term_review, mRecyclerView, false);
        footerBinding.setIsParent(Role.isParent());
        footerBinding.setIsTeacher(Role.isTeacher());
        footerBinding.setPresenter(new TemplateReviewActivity.Presenter());
        footerBinding.setFlag(flag);
        footerBinding.setReadOnly(readOnly);
        mRecyclerView.addFooterView(footerBinding.getRoot());
        // Both comment fields use this activity as touch listener; see onTouch for how they keep
        // their scroll from being taken by the list.
        mEditText_teacher = (EditText) footerBinding.getRoot().findViewById(R.id.text_teacher);
        mEditText_teacher.setOnTouchListener(this);
        mEditText_parent = (EditText) footerBinding.getRoot().findViewById(R.id.text_parent);
        mEditText_parent.setOnTouchListener(this);

        mAdapter = new TemplateReviewRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // Non-draft entry: "31" loads from the intent JSON or a default report, parents load their
        // own child, and other roles choose a student from the tabs.
        if (TextUtils.isEmpty(from) || !from.equals("draft")) {
            if (baseTemplateId.equals("31")) {
                tabLayout.setVisibility(View.GONE);

                // For "31" the student comes only from the intent extras, since no tabs or session
                // child are used in this branch.
                currentStudent = new Student();
                currentStudent.setStudentName(studentName);
                currentStudent.setStudentId(studentId);

                dataString = getIntent().getStringExtra("dataString");

                // fromType 201 selects the add endpoint; any other value, including 0 when the
                // extra is missing, selects the update endpoint.
                if (fromType == 201) {
                    uploadUrl = com.melsaria.child.okgo.Urls.templateContentAdd;
                } else {
                    uploadUrl = com.melsaria.child.okgo.Urls.templateContentUpdate;
                }

                if (TextUtils.isEmpty(dataString)) {
                    getDefaultReport();
                } else {
                    templateTermReviewModel = JSONObject.parseObject(dataString, TemplateTermReviewModel.class);
                    setupDataList();
                }
            } else if (Role.isParent()) {
                tabLayout.setVisibility(View.GONE);
                currentStudent = QibuApp.getApp().getChild();
                if (checkUploadListByStudentId(currentStudent.getStudentId())) {
                    ToastFactory.showToast(getActivity(), "记录正在上传中，请稍候再试~");
                    finish();
                } else {
                    // Marks the item read, then tries a local draft first; the server fetch runs
                    // only when restoreDraft(false) returns false.
                    parentSetRead();
                    if (!restoreDraft(false)) {
                        getData(1);
                    }
                }
            } else {
                // Teachers and other non-parent roles get the student tabs, and loading begins
                // with the student list.
                tabLayout.setVisibility(View.VISIBLE);

                getStudents();
            }

        } else {
            // Draft entry: the student is rebuilt from extras, "31" reads its model JSON the same
            // way as above, and other templates restore the saved draft with restoreDraft(true).
            currentStudent = new Student();
            currentStudent.setStudentName(studentName);
            currentStudent.setStudentId(studentId);

            if (baseTemplateId.equals("31")) {
                tabLayout.setVisibility(View.GONE);

                dataString = getIntent().getStringExtra("dataString");

                if (fromType == 201) {
                    uploadUrl = com.melsaria.child.okgo.Urls.templateContentAdd;
                } else {
                    uploadUrl = com.melsaria.child.okgo.Urls.templateContentUpdate;
                }

                templateTermReviewModel = JSONObject.parseObject(dataString, TemplateTermReviewModel.class);
                setupDataList();
            } else {
                restoreDraft(true);
            }
        }
    }

    /**
     * Takes over vertical scrolling while the finger is on a comment field that can still scroll,
     * and hands it back on ACTION_UP; returning false leaves normal EditText touch handling
     * (focus, cursor) in place.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.text_teacher) {
            if (canVerticalScroll(mEditText_teacher)) {
                // Stops the parent views from intercepting the gesture, so dragging scrolls the
                // text rather than the recycler; fields that cannot scroll leave the list in
                // charge.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        } else if (view.getId() == R.id.text_parent) {
            if (canVerticalScroll(mEditText_parent)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Cleared on every resume so that the next onStop writes a draft unless a save sets
        // saveDrafting again first.
        saveDrafting = false;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Leaving the screen in any way, including going to the background, writes a draft unless
        // a save is already in progress.
        if (!saveDrafting)
            makeDraft(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches the default review for base template "30" when the server has no saved record; the
     * body's data "result" object is re-serialized and parsed into the model, then setDefaultData
     * prepares it as a new record.
     */
    private void getDefaultReview() {
        PostRequest request = (PostRequest) OkGo.<String>post(com.melsaria.child.okgo.Urls.templateReviewDefault)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("schoolTemplateId", schoolTemplateId);
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);

                // An empty body ends the callback silently; a body without data shows the server's
                // msg, and the existing model is left as it was.
                String strResponse = OkGoResponse.getBody(TemplateReviewActivity.this, response);

                if (!TextUtils.isEmpty(strResponse)) {
                    RespBody respBody = JSONObject.parseObject(strResponse, RespBody.class);

                    if (respBody == null || respBody.getData() == null) {
                        if (respBody != null)
                            ToastFactory.showToast(TemplateReviewActivity.this, respBody.getMsg());
                    } else {
                        // Round-tripping through toJSONString turns the generic map in "result"
                        // into a typed TemplateTermReviewModel.
                        templateTermReviewModel = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), TemplateTermReviewModel.class);
                        setDefaultData();
                    }
                }
            }
        });
    }

    /**
     * Same flow as getDefaultReview but calls the report-default endpoint; used for base template
     * "31" both from onCreate, when no dataString was passed, and from setData.
     */
    private void getDefaultReport() {
        PostRequest request = (PostRequest) OkGo.<String>post(com.melsaria.child.okgo.Urls.templateReviewReportDefault)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("schoolTemplateId", schoolTemplateId);

        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);

                String strResponse = OkGoResponse.getBody(TemplateReviewActivity.this, response);

                if (!TextUtils.isEmpty(strResponse)) {
                    RespBody respBody = JSONObject.parseObject(strResponse, RespBody.class);

                    if (respBody == null || respBody.getData() == null) {
                        if (respBody != null)
                            ToastFactory.showToast(TemplateReviewActivity.this, respBody.getMsg());
                    } else {
                        templateTermReviewModel = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), TemplateTermReviewModel.class);
                        setDefaultData();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the rows from the model, then binds the footer and retakes the fingerprint, so
     * whatever the model holds after this call counts as unchanged.
     */
    private void setupDataList() {
        // Teacher and parent language blocks and their voice lists are created when missing, so
        // the record callbacks and getReviewString can clear, add or read content without null
        // checks.
        if (templateTermReviewModel.getTeacherLanguage() == null)
            templateTermReviewModel.setTeacherLanguage(new TemplateReviewModel());
        if (templateTermReviewModel.getTeacherLanguage().getVoices() == null)
            templateTermReviewModel.getTeacherLanguage().setVoices(new ArrayList<String>());

        if (templateTermReviewModel.getParentLanguage() == null)
            templateTermReviewModel.setParentLanguage(new TemplateReviewModel());
        if (templateTermReviewModel.getParentLanguage().getVoices() == null)
            templateTermReviewModel.getParentLanguage().setVoices(new ArrayList<String>());

        // Clearing and notifying before rebuilding makes the adapter drop the old rows even if
        // building the new list fails part way.
        mDataList.clear();
        mAdapter.notifyDataSetChanged(mDataList);

        List<TemplateTermReviewItem> dataList = new ArrayList<>();
        // Row order is fixed: free-text inputs (type 1), then select rows (type 3), then score
        // rows (type 2); the adapter's view choice depends on these type numbers.
        if (templateTermReviewModel.getInputKeys() != null && templateTermReviewModel.getInputKeys().size() > 0) {
            for (TemplateTermInputModel model : templateTermReviewModel.getInputKeys()) {
                TemplateTermReviewItem item = new TemplateTermReviewItem();
                item.setType(1);
                // A missing input value becomes "" so the row's edit field and the fingerprint
                // start from empty text rather than null.
                if (TextUtils.isEmpty(model.getValueData()))
                    model.setValueData("");

                item.setModel(model);
                dataList.add(item);
            }
        }

        if (templateTermReviewModel.getSelectedTextModels() != null && templateTermReviewModel.getSelectedTextModels().size() > 0) {
            for (TemplateSelectedTextModel model : templateTermReviewModel.getSelectedTextModels()) {
                TemplateTermReviewItem item = new TemplateTermReviewItem();
                item.setType(3);

                // With no stored choice, the first option becomes the default: for select keys
                // [{id 5, text "Good"}, {id 6, text "Fair"}], valueData becomes "5" and the row
                // shows "Good". The model is changed before the fingerprint is taken, so this
                // default is not seen as an edit.
                if (TextUtils.isEmpty(model.getValueData())) {
                    if (model.getSelectKeys() != null && model.getSelectKeys().size() > 0) {
                        model.setValueData(String.valueOf(model.getSelectKeys().get(0).getId()));
                        item.setSelectData(model.getSelectKeys().get(0).getValueData());
                    }
                } else {
                    // With a stored choice, the option whose id string equals valueData supplies
                    // the shown text; if none matches, selectData stays unset.
                    if (model.getSelectKeys() != null && model.getSelectKeys().size() > 0) {
                        for (int i = 0; i < model.getSelectKeys().size(); i++) {
                            if (model.getValueData().equals(String.valueOf(model.getSelectKeys().get(i).getId()))) {
                                item.setSelectData(model.getSelectKeys().get(i).getValueData());
                                break;
                            }
                        }
                    }
                }

                item.setSelectModel(model);

                item.setModel(model);
                dataList.add(item);
            }
        }

        // Each score group expands to one row per text model; a group of three gives three rows,
        // and only the first carries the group title.
        if (templateTermReviewModel.getScoreText() != null && templateTermReviewModel.getScoreText().size() > 0) {
            for (TemplateTermScoreModel scoreModel : templateTermReviewModel.getScoreText()) {
                if (scoreModel.getTextModels() != null) {
                    for (int i = 0; i < scoreModel.getTextModels().size(); i++) {
                        TemplateTermReviewItem item = new TemplateTermReviewItem();

                        item.setType(2);

                        // The title is skipped when topTitle is empty or equals "其他", so such
                        // groups show their rows without a heading.
                        if (i == 0 && !TextUtils.isEmpty(scoreModel.getTopTitle()) && !scoreModel.getTopTitle().equals("其他"))
                            item.setTitle(scoreModel.getTopTitle());

                        item.setModel(scoreModel.getTextModels().get(i));

                        dataList.add(item);
                    }
                }
            }
        }

        mDataList.addAll(dataList);
        mAdapter.notifyDataSetChanged(mDataList);

        // The footer is bound to the same model object, so changes made in its views reach the
        // upload JSON without copying.
        footerBinding.setData(templateTermReviewModel);

        reviewString = getReviewString(templateTermReviewModel);
    }

    /**
     * Called with the inherited templateDataContent; null switches the layout to its
     * network-failure state, otherwise the saved record or a default template is loaded.
     */
    @Override
    protected void setData() {
        if (templateDataContent == null) {
            netFail = true;
            binding.setNetFail(netFail);
        } else {
            netFail = false;
            binding.setNetFail(netFail);
            // Sharing stays off until the record has a server id; an empty or "0"
            // studentTemplateContentId means it has never been saved.
            if (TextUtils.isEmpty(studentTemplateContentId) || studentTemplateContentId.equals("0")) {
                binding.setCanShare(false);
            } else {
                binding.setCanShare(canShare);
            }

            templateData = templateDataContent.getBaseTemplateModel();

            // A non-empty listData means a saved record exists: only its first element is used,
            // and the screen switches to update mode (202) before the rows are built.
            if (templateData.getListData() != null && templateData.getListData().size() > 0) {
                List<TemplateTermReviewModel> list = JSONObject.parseArray(templateData.getListData().toString(), TemplateTermReviewModel.class);
                templateTermReviewModel = list.get(0);

                fromType = 202;
                uploadUrl = com.melsaria.child.okgo.Urls.templateContentUpdate;

                setupDataList();
            } else {
                // With no saved record, a default is fetched by base template id; any id other
                // than "30" or "31" loads nothing.
                if (baseTemplateId.equals("30")) {
                    getDefaultReview();
                } else if (baseTemplateId.equals("31")) {
                    getDefaultReport();
                }
            }
        }
    }

    @Override
    protected void setDraftData(final Draft draft) {
        templateTermReviewModel = JSONObject.parseObject(draft.getData(), TemplateTermReviewModel.class);

        if (draft.getType() == 202) {
            fromType = 202;
            uploadUrl = com.melsaria.child.okgo.Urls.templateContentUpdate;
        } else {
            fromType = 201;
            uploadUrl = com.melsaria.child.okgo.Urls.templateContentAdd;
        }

        setupDataList();
    }

    private void setDefaultData() {
        // Editable teacher view starts every score item at "3"
        if (templateTermReviewModel.getScoreText() != null && templateTermReviewModel.getScoreText().size() > 0) {
            for (TemplateTermScoreModel scoreModel : templateTermReviewModel.getScoreText()) {
                if (scoreModel.getTextModels() != null) {
                    for (int i = 0; i < scoreModel.getTextModels().size(); i++) {
                        if (Role.isTeacher() && !readOnly)
                            scoreModel.getTextModels().get(i).setValueData("3");
                    }
                }
            }
        }

        // fromType and uploadUrl are set only after the rows are built; a default template is
        // always saved as a new record.
        setupDataList();

        fromType = 201;
        uploadUrl = com.melsaria.child.okgo.Urls.templateContentAdd;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 3001) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectImages != null && selectImages.size() > 0) {
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 3002) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectImages != null && selectImages.size() > 0) {
                }
            }
        }
    }

    /**
     * Queues the background upload: the Upload row is inserted first, so its generated id can be
     * set on each MediaFile. Files are numbered from 1 and stored with state -1. Requires fileList
     * to be non-empty, because the first file's local path becomes the Upload image;
     * saveReviewData calls this only after checkTemplateMediaFile returns true.
     */
    protected void saveUploadDatabase(String templateString) {
        Upload uploadEntity = new Upload();
        uploadEntity.setTemplateType(baseTemplateId);
        uploadEntity.setStudentId(currentStudent.getStudentId());
        uploadEntity.setSchoolTemplateId(schoolTemplateId);
        uploadEntity.setTemplateJsonString(templateString);
        uploadEntity.setUserId(QibuApp.getApp().getUser_2().getUserId());
        uploadEntity.setFiles(new ArrayList<MediaFile>());
        uploadEntity.setFileCount(fileList.size());
        uploadEntity.setState(-1);
        uploadEntity.setImage(fileList.get(0).getLocalPath());
        uploadEntity.setDate(System.currentTimeMillis());
        uploadEntity.setSource("templateNew");
        uploadEntity.setModuleFrom(fromType);

        // The returned row id links every MediaFile below to this Upload; the files are inserted
        // one by one and also added to uploadEntity's in-memory list, which the event carries.
        Long uploadId = DaoManager.getInstance(this).getUploadDao().insert(uploadEntity);
        uploadEntity.setFileType(1);

        for (int i = 0; i < fileList.size(); i++) {
            MediaFile file = fileList.get(i);
            file.setUploadId(uploadId);
            file.setFildIndex(i + 1);
            file.setState(-1);
            DaoManager.getInstance(this).getMediaFileDao().insert(file);
            uploadEntity.getFiles().add(file);
        }

        // The event carries the fully filled Upload, files included, and is posted only after
        // every database insert above.
        EventBus.getDefault().post(new UploadCheckEvent(uploadEntity));

        // Sends a log entry with the user id and the whole Upload as JSON through the "saveLog"
        // client.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", QibuApp.getApp().getUser_2().getUserId());
        map.put("content", "android-message " + "start-module-" + JSONObject.toJSONString(uploadEntity));
        NovateClient novateClient = new NovateClient(this, "saveLog");
        novateClient.post(map, true);
    }

    protected boolean checkTemplateMediaFile() {
        fileList.clear();

        if (templateTermReviewModel.getTeacherLanguage() != null
                && templateTermReviewModel.getTeacherLanguage().getVoices() != null
                && templateTermReviewModel.getTeacherLanguage().getVoices().size() > 0
                && !TextUtils.isEmpty(templateTermReviewModel.getTeacherLanguage().getVoices().get(0))) {
            recordPath = templateTermReviewModel.getTeacherLanguage().getVoices().get(0);

            if (!recordPath.startsWith("http://") && !recordPath.startsWith("https://")) {
                MediaFile file = new MediaFile();
                String uuid = UUID.randomUUID().toString();
                // The remote name keeps the local extension: "/sdcard/rec/a.amr" becomes the OSS
                // directory + a random UUID + ".amr", and the host is put in front of that for the
                // model URL.
                String suffix = recordPath.substring(recordPath.lastIndexOf("."));
                String fileName = OssUtil.getFileDirectory() + uuid + suffix;
                String fileHost = OssUtil.getFileHost();
                file.setFilePath(fileHost + fileName);
                // The model now points at the remote URL while the MediaFile keeps the local path,
                // so the upload JSON and the file queue refer to the same object.
                templateTermReviewModel.getTeacherLanguage().getVoices().set(0, fileHost + fileName);
                file.setOssName(fileName);
                file.setLocalPath(recordPath);
                file.setFileType(2);
                fileList.add(file);
            }
        }

        if (templateTermReviewModel.getParentLanguage() != null
                && templateTermReviewModel.getParentLanguage().getVoices() != null
                && templateTermReviewModel.getParentLanguage().getVoices().size() > 0
                && !TextUtils.isEmpty(templateTermReviewModel.getParentLanguage().getVoices().get(0))) {
            recordPath = templateTermReviewModel.getParentLanguage().getVoices().get(0);

            if (!recordPath.startsWith("http://") && !recordPath.startsWith("https://")) {
                MediaFile file = new MediaFile();
                String uuid = UUID.randomUUID().toString();
                String suffix = recordPath.substring(recordPath.lastIndexOf("."));
                String fileName = OssUtil.getFileDirectory() + uuid + suffix;
                String fileHost = OssUtil.getFileHost();
                file.setFilePath(fileHost + fileName);
                templateTermReviewModel.getParentLanguage().getVoices().set(0, fileHost + fileName);
                file.setOssName(fileName);
                file.setLocalPath(recordPath);
                file.setFileType(2);
                fileList.add(file);
            }
        }

        return fileList != null && fileList.size() > 0;
    }

    /**
     * Must run after checkTemplateMediaFile: the JSON taken here already contains the rewritten
     * remote voice URLs that will be sent with the uploaded files.
     */
    public void makeTemplateUpload() {
        String jsonString = JSONObject.toJSONString(templateTermReviewModel);
        saveUploadDatabase(jsonString);
        ToastFactory.showToast(this, "数据上传进行中，请不要退出App");
    }

    /**
     * With local recordings, the upload is queued and the screen moves on: "31" always finishes,
     * close=true goes to the next student, and close=false finishes. Without recordings, the
     * inherited saveData handles the save.
     */
    private void saveReviewData(boolean close) {
        if (checkTemplateMediaFile()) {
            makeTemplateUpload();
            if (baseTemplateId.equals("31")) {
                finish();
            } else if (close) {
                changeStudent();
            } else {
                finish();
            }
        } else {
            saveData(close);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void goBack() {
        // An existing "31" record (fromType 202) exits without checking for changes, the same case
        // that dataChanged reports as unchanged.
        if (fromType == 202 && baseTemplateId.equals("31")) {
            finish();
        } else {
            if (dataChanged()) {
                showDataChangedExitDialog();
            } else {
                finish();
            }
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Builds a change fingerprint by joining input values, score values, selected values and then
     * the teacher and parent summaries. For inputs "A" and "" and scores "3" and "4", it starts
     * "A34". Empty input and score values are skipped, but each selected value is appended as is,
     * and Java string concatenation writes a null one as "null".
     */
    private String getReviewString(TemplateTermReviewModel templateTermReviewModel) {
        String reviewString = "";

        if (templateTermReviewModel != null) {
            if (templateTermReviewModel.getInputKeys() != null && templateTermReviewModel.getInputKeys().size() > 0) {
                for (int i = 0; i < templateTermReviewModel.getInputKeys().size(); i++) {
                    if (!TextUtils.isEmpty(templateTermReviewModel.getInputKeys().get(i).getValueData())) {
                        reviewString = reviewString + templateTermReviewModel.getInputKeys().get(i).getValueData();
                    }
                }
            }

            if (templateTermReviewModel.getScoreText() != null && templateTermReviewModel.getScoreText().size() > 0) {
                for (int i = 0; i < templateTermReviewModel.getScoreText().size(); i++) {
                    List<TemplateTermInputModel> texts = templateTermReviewModel.getScoreText().get(i).getTextModels();
                    if (texts != null && texts.size() > 0) {
                        for (int j = 0; j < texts.size(); j++) {
                            if (!TextUtils.isEmpty(texts.get(j).getValueData())) {
                                reviewString = reviewString + texts.get(j).getValueData();
                            }
                        }
                    }
                }
            }

            if (templateTermReviewModel.getSelectedTextModels() != null && templateTermReviewModel.getSelectedTextModels().size() > 0) {
                for (int i = 0; i < templateTermReviewModel.getSelectedTextModels().size(); i++) {
                    reviewString = reviewString + templateTermReviewModel.getSelectedTextModels().get(i).getValueData();
                }
            }

            reviewString = reviewString + getTemplateReviewModelString(templateTermReviewModel.getTeacherLanguage());
            reviewString = reviewString + getTemplateReviewModelString(templateTermReviewModel.getParentLanguage());
        }

        return reviewString;
    }

    @Override
    protected boolean dataChanged() {
        // Reports no change when nothing is loaded or for an existing "31" record; otherwise it
        // compares the current fingerprint with the one taken at the last setupDataList.
        if (templateTermReviewModel != null && (fromType != 202 || !baseTemplateId.equals("31"))) {
            String newReviewString = getReviewString(templateTermReviewModel);

            return !newReviewString.equals(reviewString);
        } else {
            return false;
        }
    }

    @Override
    protected String getUploadData() {
        // The current model as JSON; whatever voice URLs it holds at that moment are sent
        // unchanged.
        return JSONObject.toJSONString(templateTermReviewModel);
    }

    @Override
    protected void uploadData() {
        // Entry from the inherited upload flow; close=true means that, with local recordings, a
        // non-"31" template moves on to the next student.
        saveReviewData(true);
    }

    /**
     * Needs at least one teacher voice, because get(0) on an empty list throws. An editable
     * teacher gets the four-argument dialog with a listener: a null filePath empties the voice
     * list and the footer is rebound.
     */
    public void playTeacherRecord() {
        DialogRecord dialogRecord;
        if (Role.isTeacher() && !readOnly) {
            dialogRecord = new DialogRecord(this, templateTermReviewModel.getTeacherLanguage().getVoices().get(0), true, true);
            dialogRecord.setSaveRecordListener(new DialogRecord.SaveRecordListener() {
                @Override
                public void saveFile(String filePath, String text) {
                    if (filePath == null) {
                        templateTermReviewModel.getTeacherLanguage().getVoices().clear();
                    }
                    footerBinding.setData(templateTermReviewModel);
                }
            });
        } else {
            dialogRecord = new DialogRecord(this, templateTermReviewModel.getTeacherLanguage().getVoices().get(0), true);
        }

        dialogRecord.show();
    }

    /**
     * Opens a fresh recorder: a non-empty file path replaces the single stored teacher voice, and
     * recognised text is added to the end of the existing content with no separator, so "Good"
     * plus "job" gives "Goodjob".
     */
    public void addTeacherRecord() {
        DialogRecord dialogRecord = new DialogRecord(this, null);
        dialogRecord.setSaveRecordListener(new DialogRecord.SaveRecordListener() {
            @Override
            public void saveFile(String filePath, String text) {
                if (!TextUtils.isEmpty(filePath)) {
                    templateTermReviewModel.getTeacherLanguage().getVoices().clear();
                    templateTermReviewModel.getTeacherLanguage().getVoices().add(filePath);
                }
                if (!TextUtils.isEmpty(text)) {
                    if (TextUtils.isEmpty(templateTermReviewModel.getTeacherLanguage().getContent()))
                        templateTermReviewModel.getTeacherLanguage().setContent(text);
                    else
                        templateTermReviewModel.getTeacherLanguage().setContent(templateTermReviewModel.getTeacherLanguage().getContent() + text);
                }
                footerBinding.setData(templateTermReviewModel);
            }
        });
        dialogRecord.show();
    }

    /**
     * Same as playTeacherRecord for the parent voice; only an editable parent gets the listener
     * that can clear the recording, and an empty voice list makes get(0) throw.
     */
    public void playParentRecord() {
        DialogRecord dialogRecord;
        if (Role.isParent() && !readOnly) {
            dialogRecord = new DialogRecord(this, templateTermReviewModel.getParentLanguage().getVoices().get(0), true, true);
            dialogRecord.setSaveRecordListener(new DialogRecord.SaveRecordListener() {
                @Override
                public void saveFile(String filePath, String text) {
                    if (filePath == null) {
                        templateTermReviewModel.getParentLanguage().getVoices().clear();
                    }
                    footerBinding.setData(templateTermReviewModel);
                }
            });
        } else {
            dialogRecord = new DialogRecord(this, templateTermReviewModel.getParentLanguage().getVoices().get(0), true);
        }
        dialogRecord.show();
    }

    /**
     * Same as addTeacherRecord for the parent block: the new file replaces the stored parent voice
     * and new text is added to the existing parent content.
     */
    public void addParentRecord() {
        DialogRecord dialogRecord = new DialogRecord(this, null);
        dialogRecord.setSaveRecordListener(new DialogRecord.SaveRecordListener() {
            @Override
            public void saveFile(String filePath, String text) {
                if (!TextUtils.isEmpty(filePath)) {
                    templateTermReviewModel.getParentLanguage().getVoices().clear();
                    templateTermReviewModel.getParentLanguage().getVoices().add(filePath);
                }
                if (!TextUtils.isEmpty(text)) {
                    if (TextUtils.isEmpty(templateTermReviewModel.getParentLanguage().getContent()))
                        templateTermReviewModel.getParentLanguage().setContent(text);
                    else
                        templateTermReviewModel.getParentLanguage().setContent(templateTermReviewModel.getParentLanguage().getContent() + text);
                }
                footerBinding.setData(templateTermReviewModel);
            }
        });
        dialogRecord.show();
    }

    /**
     * Click handlers shared by the main layout and the footer; both bindings receive their own
     * instance of this inner class.
     */
    public class Presenter extends TemplateAbsActivity<TemplateTermReviewModel>.Presenter {

        /**
         * Writes a draft first, then saves with close=false, so the screen finishes after queuing
         * an upload instead of moving to another student.
         */
        public void toSave() {
            if (templateTermReviewModel != null) {
                makeDraft(true);
                saveReviewData(false);
            }
        }

        public void toRecordTeacherPlay() {
            playTeacherRecord();
        }

        /**
         * Recording is blocked in read-only mode, but playback is not, so read-only viewers can
         * still listen.
         */
        public void toRecordTeacherAdd() {
            if (!readOnly)
                addTeacherRecord();
        }

        public void toRecordParentPlay() {
            playParentRecord();
        }

        public void toRecordParentAdd() {
            if (!readOnly)
                addParentRecord();
        }

        /**
         * Reloads the record from the network after a failure; the result comes back through
         * setData.
         */
        public void netRefresh() {
            getData(1);
        }
    }
}
