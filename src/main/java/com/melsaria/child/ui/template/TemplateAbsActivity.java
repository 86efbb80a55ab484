/*
 * Base activity for filling in a per-student template record for one class. getStudents loads the
 * class's template contents, and setStudents builds one tab per student and opens the first
 * student not already being uploaded. Each student switch either reloads that student's data from
 * the server or offers to restore a local draft. Subclasses supply the form itself through the
 * abstract hooks, mainly dataChanged, getUploadData, setData and setDraftData. Shared fields such
 * as currentStudent, toPos, lastPos and templateDataContent carry the selection and the last
 * server load between network callbacks and dialogs. Methods that send a studentId read it from
 * currentStudent, so a student must be selected first.
 */
package com.melsaria.child.ui.template;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.eventbus.ShareEvent;
import com.melsaria.child.eventbus.TemplateFinishedEvent;
import com.melsaria.child.model.Draft;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.Student;
import com.melsaria.child.model.TemplateContent;
import com.melsaria.child.model.Upload;
import com.melsaria.child.model.template.TemplateDataContent;
import com.melsaria.child.model.template.TemplateReviewModel;
import com.melsaria.child.model.template.TemplateSaveResult;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.util.DraftUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * K is the payload type of TemplateDataContent. Subclasses hold the form state; this class holds
 * the student tabs, the draft handling and the server calls that those tabs drive.
 */
public abstract class TemplateAbsActivity<K> extends BaseActivity {
    protected String title;
    protected String textDesc;
    protected String iconImage;
    protected String schoolTemplateId;
    protected String studentTemplateContentId;
    protected String baseTemplateId;
    protected String uploadUrl;
    protected String classesId;
    protected String versionId;
    protected TabLayout tabLayout;
    /**
     * Result of the last server load for the current student, or null after a failed load. Its
     * updateTime is copied into drafts and later compared with the server's value to spot a stale
     * draft.
     */
    protected TemplateDataContent<K> templateDataContent;
    /**
     * Replaced wholesale by each getStudents response; setStudents derives studentList from it.
     */
    protected List<TemplateContent> templateContentList = new ArrayList<>();
    /**
     * Filled in the same order as the tabs, so a tab's integer tag is also the student's index in
     * this list. setStudents only appends and never clears it.
     */
    protected List<Student> studentList = new ArrayList<>();

    protected Student currentStudent;
    protected int fromType;

    /**
     * Copied into each saved draft as its flag.
     */
    protected int flag = 0;
    protected boolean canShare = true;

    public boolean readOnly = false;

    /**
     * Set to true when makeDraft writes a draft; set back to false at the end of changeStudent and
     * by the keep button of the exit dialog.
     */
    protected boolean saveDrafting = false;
    /**
     * toPos is the index of the student being switched to, or the one currently shown; lastPos is
     * the tab whose name colour must be reset on the next switch.
     */
    protected int toPos = 0;
    protected int lastPos = 0;

    /**
     * Reports whether the app-wide upload list holds an entry for this activity's schoolTemplateId
     * and the given student. A null or empty list gives false. Entries with an empty template or
     * student id are skipped before equals is called, so they never match.
     */
    protected boolean checkUploadListByStudentId(String studentId) {
        List<Upload> uploadList = QibuApp.getApp().getUploadList();
        if (uploadList != null && uploadList.size() > 0) {
            for (int i = 0; i < uploadList.size(); i++) {
                if (!TextUtils.isEmpty(uploadList.get(i).getSchoolTemplateId())
                        && !TextUtils.isEmpty(uploadList.get(i).getStudentId())
                        && uploadList.get(i).getSchoolTemplateId().equals(schoolTemplateId)
                        && uploadList.get(i).getStudentId().equals(studentId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks the server for the class's template contents, using classesId, schoolTemplateId as id,
     * and versionId. On success the list under data.result replaces templateContentList and
     * setStudents builds the tabs. A response without data shows the server message and closes the
     * screen.
     */
    protected void getStudents() {
        PostRequest request = OkGo.<String>post(com.melsaria.child.okgo.Urls.getStudentList)
                .tag(this)
                // 基础参数
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("classesId", classesId)
                .params("id", schoolTemplateId)
                .params("versionId", versionId);
        request.execute(new StringDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String data = OkGoResponse.getBody(getActivity(), response);
                if (!TextUtils.isEmpty(data)) {
                    RespBody respData = JSONObject.parseObject(data, RespBody.class);
                    if (respData != null && respData.getData() != null) {
                        templateContentList = JSONObject.parseArray(JSONObject.toJSONString(respData.getData().get("result")), TemplateContent.class);
                        setStudents();
                    } else {
                        ToastFactory.showToast(getActivity(), respData.getMsg());
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Stores the current form as an unfinished local draft when dataChanged reports edits or force
     * is set, and also posts the draft JSON to the saveLog endpoint. When fromType is 202 and
     * baseTemplateId is "31" no draft is ever made; saveData skips marking drafts finished in that
     * same case. currentStudent must be set, since the draft is keyed by its student id.
     */
    protected void makeDraft(boolean force) {
        if(fromType == 202 && baseTemplateId.equals("31")) {
            return;
        }
        if (dataChanged() || force) {
            saveDrafting = true;
            Draft draft = new Draft();
            draft.setUserId(QibuApp.getApp().getUser_2().getUserId());
            draft.setRole(Role.getCurrent());
            draft.setTime(System.currentTimeMillis());
            // With no server load the draft gets updateTime 0. Otherwise it gets the loaded
            // record's time, which getLatestData later compares with the server's.
            if (templateDataContent == null) {
                draft.setUpdateTime(0L);
            } else {
                draft.setUpdateTime(templateDataContent.getUpdateTime());
            }
            draft.setBaseId(baseTemplateId);
            draft.setSchoolTemplateId(schoolTemplateId);
            draft.setFlag(flag);
            draft.setTitle(title);
            draft.setIconImage(iconImage);
            draft.setClassesId(classesId);
            draft.setStudentId(currentStudent.getStudentId());
            draft.setStudentName(currentStudent.getStudentName());
            // The same string that saveData sends as modelData, so a draft holds exactly what an
            // upload would send.
            draft.setData(getUploadData());
            draft.setType(fromType);
            draft.setFinished(false);

            DraftUtil.saveDraft(this, draft);

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("userId", QibuApp.getApp().getUser_2().getUserId());
            paramsMap.put("content", "android-save draft-" + JSONObject.toJSONString(draft));
            NovateClient novateClient = new NovateClient(this, "saveLog");
            novateClient.post(paramsMap, true);

        }
    }

    /**
     * Posts the setParentRead call for this schoolTemplateId. The success callback parses the body
     * but takes no further action.
     */
    protected void parentSetRead() {
        PostRequest request = OkGo.<String>post(com.melsaria.child.okgo.Urls.setParentRead)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("schoolTemplateId", schoolTemplateId);
        request.execute(new StringDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String data = OkGoResponse.getBody(getActivity(), response);
                if (!TextUtils.isEmpty(data)) {
                    RespBody respData = JSONObject.parseObject(data, RespBody.class);
                    if (respData != null && respData.getData() != null) {
                    }
                }
            }
        });
    }

    /**
     * Marks the selected student's content as read on the server. It uses the
     * studentTemplateContentId that setStudents copied onto the Student, so currentStudent must be
     * assigned first, as setStudents and changeStudent both do.
     */
    protected void setStudentContentRead() {
        PostRequest request = OkGo.<String>post(com.melsaria.child.okgo.Urls.setStudentContentRead)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("studentTemplateContentId",
                        currentStudent.getStudentTemplateContentId());
        request.execute(new StringDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
            }
        });
    }

    /**
     * An empty content list closes the screen. Otherwise each entry's completion status,
     * parentChangeStatus (kept as the unread count) and content id are copied onto its
     * StudentInfoVo; entries without one are left out.
     */
    protected void setStudents() {
        if(templateContentList.size() == 0) {
            finish();
            return;
        }
        for (int i = 0; templateContentList != null && i < templateContentList.size(); i++) {
            if (templateContentList.get(i).getStudentInfoVo() != null) {
                templateContentList.get(i).getStudentInfoVo().setCompleteStatus(templateContentList.get(i).getCompleteStatus());
                templateContentList.get(i).getStudentInfoVo().setUnread(templateContentList.get(i).getParentChangeStatus());
                templateContentList.get(i).getStudentInfoVo().setStudentTemplateContentId(templateContentList.get(i).getStudentTemplateContentId());
                studentList.add(templateContentList.get(i).getStudentInfoVo());
            }
        }
        // One custom tab per student. The index stored in the view's tag lets the click listener
        // find the student, and a click on the tab already targeted by toPos is ignored.
        for (int j = 0; j < studentList.size(); j++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setTag(j);
            tab.setCustomView(R.layout.tab_student);
            final TextView name = (TextView) tab.getCustomView().findViewById(R.id.name);
            tab.getCustomView().setTag(j);
            tab.getCustomView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    if (toPos != pos) {
                        prepareChangeStudent(pos);
                    }
                }
            });
            name.setText(studentList.get(j).getStudentName());
            // Completed students (status 1) and the rest get two different fixed name colours;
            // changeStudent uses the same rule to restore the previous tab.
            if (studentList.get(j).getCompleteStatus() == 1) {
                name.setTextColor(0xFFB2B2B2);
            } else {
                name.setTextColor(0xFF353535);
            }
            View dot = tab.getCustomView().findViewById(R.id.dot);
            // The dot is shown when the unread count is above zero.
            if (studentList.get(j).getUnread() > 0) {
                dot.setVisibility(View.VISIBLE);
            } else {
                dot.setVisibility(View.GONE);
            }
            tabLayout.addTab(tab);
        }
        // Opens the first student with no upload in progress. If every student is uploading, none
        // is selected and no data loads.
        for (int i = 0; i < studentList.size(); i++) {
            if (!checkUploadListByStudentId(studentList.get(i).getStudentId())) {
                tabLayout.getTabAt(i).select();

                currentStudent = studentList.get(i);

                lastPos = i;
                toPos = i;
                setStudentContentRead();
                View view = tabLayout.getTabAt(i).getCustomView();
                View dot = view.findViewById(R.id.dot);
                dot.setVisibility(View.GONE);
                TextView name = (TextView) view.findViewById(R.id.name);
                // The selected tab's name takes the app's theme colour, parsed by
                // Color.parseColor.
                name.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));

                // TemplateReviewGroupActivity and TemplateCommonActivity always load from the
                // server. Other subclasses load only when restoreDraft finds no draft, because
                // restoreDraft then starts its own server check.
                if(this instanceof TemplateReviewGroupActivity || this instanceof TemplateCommonActivity) {
                    getData(1);
                } else {
                    if(!restoreDraft(false)) {
                        getData(1);
                    }
                }
                break;
            }
        }
    }

    /**
     * Switching is refused with a toast while the target student is uploading. Unsaved edits open
     * the keep-or-upload dialog; with no edits the switch happens at once.
     */
    protected void prepareChangeStudent(int pos) {
        if (checkUploadListByStudentId(studentList.get(pos).getStudentId())) {
            ToastFactory.showToast(getActivity(), "学生记录正在上传中，请稍候再试~");
        } else {
            if (dataChanged()) {
                showDataChangedDialog(pos);
            } else {
                toPos = pos;
                changeStudent();
            }
        }
    }

    /**
     * Selects the tab at toPos, makes that student current and marks them read, then gives the
     * previous tab (lastPos) back its completion colour. Setting lastPos = toPos before loading is
     * what lets the next switch reset the right tab. Loading follows the same rule as setStudents.
     */
    protected void changeStudent() {
        tabLayout.getTabAt(toPos).select();
        currentStudent = studentList.get(toPos);
        setStudentContentRead();
        View view = tabLayout.getTabAt(toPos).getCustomView();
        View dot = view.findViewById(R.id.dot);
        dot.setVisibility(View.GONE);
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        View view1 = tabLayout.getTabAt(lastPos).getCustomView();
        TextView name1 = (TextView) view1.findViewById(R.id.name);
        if (studentList.get(lastPos).getCompleteStatus() == 1) {
            name1.setTextColor(0xFFB2B2B2);
        } else {
            name1.setTextColor(0xFF353535);
        }
        lastPos = toPos;
        if(this instanceof TemplateReviewGroupActivity || this instanceof TemplateCommonActivity) {
            getData(1);
        } else {
            if(!restoreDraft(false)) {
                getData(1);
            }
        }
        saveDrafting = false;
    }

    /**
     * Both buttons dismiss the dialog and finish the activity. They differ only in the value left
     * in saveDrafting: false for the positive button, true for the negative one.
     */
    protected void showDataChangedExitDialog() {
        String negative = "不保留";
        String positive = "保留";
        final DialogNormal dialog = new DialogNormal(getActivity(), "", "将此次编辑保留？", positive, negative);
        dialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                saveDrafting = false;
                finish();
            }
        });
        dialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                saveDrafting = true;
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Both choices first force a draft of the current student, while currentStudent still points
     * at them, and only then set toPos. The upload choice also calls uploadData before
     * changeStudent, so anything uploadData reads synchronously still sees the old student.
     */
    protected void showDataChangedDialog(final int pos) {
        String negative = "保留";
        String positive = "立即上传";
        final DialogNormal dialog = new DialogNormal(getActivity(), "", "将此次编辑保留？", positive, negative);
        dialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                makeDraft(true);
                toPos = pos;
                uploadData();
                changeStudent();
            }
        });
        dialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                makeDraft(true);
                toPos = pos;
                changeStudent();
            }
        });
        dialog.show();
    }

    /**
     * The dialog is built with a trailing false flag, unlike the two edit dialogs. Restoring hands
     * the draft to setDraftData. Declining loads server data and deletes the stored draft for this
     * template and student.
     */
    protected void showRestoreDraftDialog(final Draft draft) {
        String negative = "不恢复";
        String positive = "恢复";
        final DialogNormal dialog = new DialogNormal(this, "", "系统检测到存在未完成数据，是否恢复？", positive, negative, false);
        dialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setDraftData(draft);
            }
        });
        dialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                getData(1);
                /**
                 * 选择不恢复
                 */
                DraftUtil.removeDraftById(getActivity(), schoolTemplateId, currentStudent.getStudentId());
            }
        });
        dialog.show();
    }

    /**
     * Shown when the server record's updateTime differs from the draft's. The server button
     * renders the record that getLatestData just stored and deletes the draft; the local button
     * applies the draft instead.
     */
    protected void showDraftExpireDialog(final Draft draft) {
        String negative = "本地数据";
        String positive = "服务器";
        final DialogNormal dialog = new DialogNormal(this, "", "服务器数据已经被修改过，本地数据比较旧，选择“服务器”会自动覆盖本地数据，请选择", positive, negative, false);
        dialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                setData();
                DraftUtil.removeDraftById(getActivity(), schoolTemplateId, currentStudent.getStudentId());
            }
        });
        dialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                setDraftData(draft);
            }
        });
        dialog.show();
    }

    /**
     * Draft restoration exists only for baseTemplateId "12" and "30". A true result means an
     * unfinished draft was found and getLatestData will decide asynchronously, so the caller must
     * not load data itself.
     */
    protected boolean restoreDraft(boolean goUpload) {
        if(baseTemplateId.equals("12")
                || baseTemplateId.equals("30")
        ) {
            Draft draft = DraftUtil.findDraftUnfinishedById(this, schoolTemplateId, currentStudent.getStudentId());
            if (draft != null) {
                getLatestData(draft, goUpload);
                return true;
            }
        }
        return false;
    }

    /**
     * Reloads the student's record to judge the draft. Example: a draft saved with updateTime 100
     * is offered for restore, or applied at once when goUpload is set, if the server still reports
     * 100; a server value of 150 opens the expiry dialog instead. templateDataContent is replaced
     * by the server copy even when the draft wins, so the next draft carries the server's time.
     */
    protected void getLatestData(final Draft draft, final boolean goUpload) {
        PostRequest request = OkGo.<String>post(com.melsaria.child.okgo.Urls.getTemplateByStudentId)
                // 基础参数
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("id", schoolTemplateId)
                .params("studentId", currentStudent.getStudentId())
                .params("classesId", classesId);
        request.execute(new StringDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String data = OkGoResponse.getBody(getActivity(), response);
                if (!TextUtils.isEmpty(data)) {
                    RespBody respData = JSONObject.parseObject(data, RespBody.class);
                    if (respData != null && respData.getData() != null) {
                        templateDataContent = JSONObject.parseObject(JSONObject.toJSONString(respData.getData().get("result")), TemplateDataContent.class);
                        studentTemplateContentId = templateDataContent.getStudentTemplateContentId();
                        // Both times are compared with equals, so they must match as objects of
                        // the same type; a null server time would throw here.
                        if (templateDataContent.getUpdateTime().equals(draft.getUpdateTime())) {
                            //检查和草稿的updatetime一致
                            if (goUpload) {
                                setDraftData(draft);
                            } else {
                                showRestoreDraftDialog(draft);
                            }
                        } else {
                            showDraftExpireDialog(draft);
                        }
                    } else {
                        //无数据
                        if (goUpload) {
                            setDraftData(draft);
                        } else {
                            showRestoreDraftDialog(draft);
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads one page of the current student's record. Shown callers always pass page 1.
     */
    protected void getData(int currentPage) {
        PostRequest request = OkGo.<String>post(com.melsaria.child.okgo.Urls.getTemplateByStudentId)
                // 基础参数
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("id", schoolTemplateId)
                .params("studentId", currentStudent.getStudentId())
                .params("classesId", classesId)
                .params("versionId", versionId)
                .params("currentPage", currentPage);
        request.execute(new StringDialogCallback(getActivity()) {
            @Override
            public void onError(Response<String> response) {
                //请求失败时按无数据处理
                templateDataContent = null;
                setData();
            }

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String data = OkGoResponse.getBody(getActivity(), response);
                if (!TextUtils.isEmpty(data)) {
                    RespBody respData = JSONObject.parseObject(data, RespBody.class);
                    if (respData != null && respData.getData() != null) {
                        templateDataContent = JSONObject.parseObject(JSONObject.toJSONString(respData.getData().get("result")), TemplateDataContent.class);
                        studentTemplateContentId = templateDataContent.getStudentTemplateContentId();
                        setData();
                    } else {
                        ToastFactory.showToast(getActivity(), respData.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Uploads getUploadData() as modelData to the subclass-chosen uploadUrl, with baseTemplateId
     * sent as type. On success it marks the draft finished, broadcasts a TemplateFinishedEvent,
     * and then either closes the screen or moves to the student at toPos.
     */
    protected void saveData(final boolean ifSwitch) {
        PostRequest request = OkGo.<String>post(uploadUrl)
                // 基础参数
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("type", baseTemplateId)
                .params("schoolTemplateId", schoolTemplateId)
                .params("studentId", currentStudent.getStudentId())
                .params("classesId", classesId)
                .params("modelData", getUploadData());
        request.execute(new StringDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String data = OkGoResponse.getBody(getActivity(), response);
                if (!TextUtils.isEmpty(data)) {
                    RespBody respData = JSONObject.parseObject(data, RespBody.class);
                    if (respData != null && respData.getData() != null) {
                        TemplateSaveResult result = JSONObject.parseObject(JSONObject.toJSONString(respData.getData().get("result")), TemplateSaveResult.class);
                        ToastFactory.showToast(getActivity(), "保存成功");
                        //标记本学生草稿为已完成
                        if(fromType != 202 || !baseTemplateId.equals("31")) {
                            DraftUtil.setDraftFinishedById(getActivity(), result.getSchoolTemplateId(), result.getStudentId());
                        }
                        //发送保存完毕通知
                        TemplateSaveResult result1 = new TemplateSaveResult();
                        result1.setSchoolTemplateId(result.getSchoolTemplateId());
                        result1.setStudentId(result.getStudentId());
                        EventBus.getDefault().post(new TemplateFinishedEvent(result1));
                        //模板31保存完成后页面直接退出
                        if(baseTemplateId.equals("31")) {
                            finish();
                        } else {
                            if (ifSwitch) {
                                changeStudent();
                            } else {
                                finish();
                            }
                        }
                    } else {
                        ToastFactory.showToast(getActivity(), respData.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Joins the text content and every non-empty voice string with no separator. Example: content
     * "ab" and voices ["x", "", "y"] give "abxy". A null model gives "".
     */
    protected String getTemplateReviewModelString(TemplateReviewModel data) {
        String str = "";
        if(data != null) {
            if(!TextUtils.isEmpty(data.getContent())) {
                str += data.getContent();
            }
            if(data.getVoices() != null && data.getVoices().size() > 0) {
                for (int i = 0; i < data.getVoices().size(); i++) {
                    if(!TextUtils.isEmpty(data.getVoices().get(i))) {
                        str += data.getVoices().get(i);
                    }
                }
            }
        }
        return str;
    }

    /**
     * Hooks each subclass implements. getUploadData must return one string usable as both draft
     * data and upload payload. setDraftData fills the form from a draft, setData renders
     * templateDataContent, and dataChanged reports unsaved edits, which decides whether switching
     * students prompts and whether makeDraft(false) saves.
     */
    protected abstract Activity getActivity();

    protected abstract boolean dataChanged();

    protected abstract void setData();

    protected abstract void uploadData();

    protected abstract String getUploadData();

    protected abstract void setDraftData(Draft draft);

    protected abstract void goBack();

    /**
     * Handler for share and back actions; it reads the outer activity's current fields each time a
     * method runs.
     */
    protected abstract class Presenter {
        /**
         * studentTemplateContentId is the value from the last server load, so sharing before a load
         * sends whatever was set before.
         */
        public void toShare() {
            // The parameters are appended as raw text with no URL encoding, so ids containing
            // reserved characters would reach the URL unescaped.
            String url = com.melsaria.child.okgo.Urls.SHARE_TEMPLATE;
            url += "schoolThemplateId=" + schoolTemplateId;
            url += "&studentThemeContentId=" + studentTemplateContentId;
            url += "&studentId=" + currentStudent.getStudentId();
            EventBus.getDefault().post(new ShareEvent(url, "", title, ""));
        }

        /**
         * Delegates to the subclass's goBack.
         */
        public void toBack() {
            goBack();
        }
    }

    /**
     * Tells whether an EditText's text is taller than its visible area and can still scroll.
     * Example: a layout height of 500 and a visible height of 300 give a difference of 200;
     * scrollY 0 returns true because 0 < 199, and scrollY 200 returns true because it is above 0.
     */
    protected boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() -editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Text that exactly fills the box cannot scroll.
        if(scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
