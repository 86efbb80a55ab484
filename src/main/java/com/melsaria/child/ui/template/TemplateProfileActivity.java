/*
 * Edits a child's profile record (birthday, age, zodiac, sex, photo and a parent voice note)
 * through a data-binding layout, loading it either from a saved draft or from server data fetched
 * by the inherited base activity. Intent extras fill the inherited state in onCreate. Then setData
 * or setDraftData parses the model, picks the 201/202 mode and its upload URL, and fillData
 * snapshots the fields into profileRaw for change detection. Presenter actions open pickers and
 * dialogs that change templateProfile and re-bind it. On save, local photo and voice paths are
 * rewritten to generated OSS URLs and, if any exist, the record is queued in the local database
 * for background upload; otherwise the base class's saveData sends it.
 */
package com.melsaria.child.ui.template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTemplateProfileBinding;
import com.melsaria.child.eventbus.UploadCheckEvent;
import com.melsaria.child.greendao.manager.DaoManager;
import com.melsaria.child.model.Draft;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.Student;
import com.melsaria.child.model.Upload;
import com.melsaria.child.model.template.TemplateData;
import com.melsaria.child.model.template.TemplateProfileModel;
import com.melsaria.child.model.template.TemplateReviewModel;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.view.ActionSheet;
import com.melsaria.child.ui.common.view.DialogRecord;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the generic base activity to TemplateProfileModel and listens for touches on the free-text
 * field so it can scroll inside its scrolling parent.
 */
public class TemplateProfileActivity extends TemplateAbsActivity<TemplateProfileModel> implements View.OnTouchListener {
    private ArrayList<ImageItem> selectImages = null;
    /**
     * The zodiac picker returns an index into zodiacList, so the order of this array decides which
     * sign is stored.
     */
    private String[] zodiacs = {"鼠","牛","虎","兔","龙","蛇","马","羊","猴","鸡","狗","猪"};
    private List<String> zodiacList = Arrays.asList(zodiacs);
    /**
     * Ages are strings "0" to "18"; a picked index maps straight to the same number, e.g. index 4
     * stores "4".
     */
    private String[] ages = {"0","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18"};
    private List<String> ageList = Arrays.asList(ages);
    private String studentId;
    private String studentName;
    /**
     * Rebuilt on every save by checkTemplateMediaFile and read by saveUploadDatabase; it holds
     * only files that still have to be uploaded.
     */
    private ArrayList<MediaFile> fileList = new ArrayList<>();
    private String from;
    private ArrayList<String> path = new ArrayList<>();
    private boolean netFail = false;
    private ActivityTemplateProfileBinding binding;
    private EditText mEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the views and binding variables below are used.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_template_profile);
        title = getIntent().getStringExtra("title");
        iconImage = getIntent().getStringExtra("iconImage");
        schoolTemplateId = getIntent().getStringExtra("schoolTemplateId");
        baseTemplateId = getIntent().getStringExtra("baseTemplateId");
        classesId = getIntent().getStringExtra("classesId");
        versionId = getIntent().getStringExtra("versionId");
        textDesc = getIntent().getStringExtra("textDesc");
        // When true, every edit action in Presenter does nothing and playback opens in play-only
        // mode.
        readOnly = getIntent().getBooleanExtra("readOnly",false);
        studentId = getIntent().getStringExtra("studentId");
        studentName = getIntent().getStringExtra("studentName");
        from = getIntent().getStringExtra("from");
        mEditText = (EditText) binding.getRoot().findViewById(R.id.text);
        mEditText.setOnTouchListener(this);
        binding.setTextDesc(textDesc);
        binding.setReadOnly(readOnly);
        binding.setCanShare(canShare);
        binding.setTitle(title);
        binding.setIsParent(Role.isParent());
        binding.setPresenter(new Presenter());
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // Opened from a draft: the student comes from the extras rather than the app or a student
        // list, and restoreDraft(true) loads it.
        if(!TextUtils.isEmpty(from) && from.equals("draft")) {
            currentStudent = new Student();
            currentStudent.setStudentName(studentName);
            currentStudent.setStudentId(studentId);
            restoreDraft(true);
        } else {
            // Parents see only their own child, so the student tabs are hidden. If an upload for
            // that child is still pending, the screen closes and returns at once so no draft or
            // fetch starts.
            if(Role.isParent()){
                tabLayout.setVisibility(View.GONE);
                currentStudent = QibuApp.getApp().getChild();
                if(checkUploadListByStudentId(currentStudent.getStudentId())){
                    ToastFactory.showToast(getActivity(),"记录正在上传中，请稍候再试~");
                    finish();
                    return;
                }
                parentSetRead();
                // restoreDraft reports whether a draft was applied; only when none was does the
                // record come from the server via getData(1).
                boolean result = restoreDraft(false);
                if(!result) {
                    getData(1);
                }
            } else {
                // Other roles pick a student from the tabs, so loading starts with the student
                // list instead of a record.
                tabLayout.setVisibility(View.VISIBLE);
                getStudents();
            }
        }
    }

    /**
     * Holds the most recently opened record dialog, for playback or for a new recording.
     */
    private DialogRecord dialogRecord;

    // Lets the text field scroll on its own while it is inside a scrolling parent
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only when the field can scroll does it ask the parent to stop intercepting, and it lets
        // the parent intercept again on finger up. Returning false lets the EditText still handle
        // the event itself.
        if (view.getId() ==R.id.text && canVerticalScroll(mEditText)) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared each time the screen returns, so the next onStop writes an automatic draft
        // unless the flag is set again before then.
        saveDrafting = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen by any route (home, another app) keeps unsaved edits as a draft
        // through makeDraft(false).
        if(!saveDrafting){
            makeDraft(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Queues the record for background upload. fileList must be non-empty because its first entry
     * becomes the cover image; this holds because the only caller runs after
     * checkTemplateMediaFile returned true. The Upload row and every MediaFile start in state -1.
     */
    protected void saveUploadDatabase(String data){
        Upload uploadEntity = new Upload();
        uploadEntity.setTemplateType(baseTemplateId);
        uploadEntity.setStudentId(currentStudent.getStudentId());
        uploadEntity.setSchoolTemplateId(schoolTemplateId);
        uploadEntity.setTemplateJsonString(data);
        uploadEntity.setUserId(QibuApp.getApp().getUser_2().getUserId());
        uploadEntity.setFiles(new ArrayList<>());
        uploadEntity.setFileCount(fileList.size());
        uploadEntity.setState(-1);
        uploadEntity.setImage(fileList.get(0).getLocalPath());
        uploadEntity.setDate(System.currentTimeMillis());
        uploadEntity.setSource("templateNew");
        uploadEntity.setModuleFrom(fromType);
        // The id returned by the insert links each MediaFile row to this upload.
        Long uploadId = DaoManager.getInstance(this).getUploadDao().insert(uploadEntity);
        uploadEntity.setFileType(1);
        // File indexes are 1-based in list order; with a new photo and a new voice, the photo gets
        // 1 and the voice gets 2.
        for(int i=0;i<fileList.size();i++){
            MediaFile f = fileList.get(i);
            f.setUploadId(uploadId);
            f.setFildIndex(i+1);
            f.setState(-1);
            DaoManager.getInstance(this).getMediaFileDao().insert(f);
            uploadEntity.getFiles().add(f);
        }
        // Posted only after all files are inserted and attached, so whoever receives the event
        // sees the complete file list.
        EventBus.getDefault().post(new UploadCheckEvent(uploadEntity));
        Map<String, Object> logMap = new HashMap<>();
        logMap.put("userId", QibuApp.getApp().getUser_2().getUserId());
        logMap.put("content", "android-message start-module-" + JSONObject.toJSONString(uploadEntity));
        // Sends the whole serialized upload entity to the server's saveLog endpoint as a
        // start-of-module log line.
        new NovateClient(this, "saveLog").post(logMap, true);
    }

    protected boolean checkTemplateMediaFile(){
        fileList.clear();
        if(!TextUtils.isEmpty(templateProfile.getMyPhoto()) && !templateProfile.getMyPhoto().startsWith("http://") && !templateProfile.getMyPhoto().startsWith("https://")){
            MediaFile mf = new MediaFile();
            mf.setLocalPath(templateProfile.getMyPhoto());
            mf.setFileType(1);
            String uid = UUID.randomUUID().toString();
            // The path must contain a dot; the suffix keeps the dot, so ".png" stays ".png" on the
            // remote name.
            String suffix = templateProfile.getMyPhoto().substring(templateProfile.getMyPhoto().lastIndexOf("."));
            String ossName = OssUtil.getFileDirectory() + uid + suffix;
            String ossHost = OssUtil.getFileHost();
            mf.setFilePath(ossHost + ossName);
            mf.setOssName(ossName);
            fileList.add(mf);
            templateProfile.setMyPhoto(ossHost + ossName);
        }
        if(templateProfile.getParentLanguage() != null && templateProfile.getParentLanguage().getVoices() != null && templateProfile.getParentLanguage().getVoices().size() > 0 && !TextUtils.isEmpty(templateProfile.getParentLanguage().getVoices().get(0))){
            // Only the first voice is considered. recordPath is set even when that voice is
            // already a remote URL.
            recordPath = templateProfile.getParentLanguage().getVoices().get(0);
            if(!recordPath.startsWith("http://") && !recordPath.startsWith("https://")) {
               MediaFile f = new MediaFile();
                String uid = UUID.randomUUID().toString();
                String suffix = recordPath.substring(recordPath.lastIndexOf("."));
                String ossName = OssUtil.getFileDirectory() + uid + suffix;
                String ossHost = OssUtil.getFileHost();
                f.setFilePath(ossHost + ossName);
                templateProfile.getParentLanguage().getVoices().set(0, ossHost + ossName);
                f.setOssName(ossName);
                f.setLocalPath(recordPath);
                f.setFileType(2);
                fileList.add(f);
            }
        }
        // fileList is never null here; the result is true when at least one local file needs
        // uploading.
        return fileList != null && fileList.size() > 0;
    }

    /**
     * Serializes templateProfile after checkTemplateMediaFile has replaced local paths, so the
     * queued JSON holds remote URLs.
     */
    public void makeTemplateUpload(){
        saveUploadDatabase(JSONObject.toJSONString(templateProfile));
        ToastFactory.showToast(this,"数据上传进行中，请不要退出App");
    }

    private String recordPath;

    /**
     * With local media, the record goes to the upload queue and the screen then either switches
     * student or closes. Without local media, the inherited saveData sends it directly and
     * receives the same switch flag.
     */
    private void saveProfileData(boolean switchStudent) {
        if (checkTemplateMediaFile()) {
            makeTemplateUpload();
            if(switchStudent) {
                changeStudent();
            } else {
                finish();
            }
        } else {
            saveData(switchStudent);
        }
    }

    /**
     * Makes sure parentLanguage and its voice list exist, so the record callbacks and
     * checkTemplateMediaFile can call getVoices() without null checks. profileRaw is taken after
     * this, so the first dataChanged compares against the loaded state.
     */
    private void fillData() {
            if(templateProfile.getParentLanguage() == null) {
                templateProfile.setParentLanguage(new TemplateReviewModel());
            }
        if(templateProfile.getParentLanguage().getVoices() == null){
            templateProfile.getParentLanguage().setVoices(new ArrayList<>());
        }
        binding.setProfile(templateProfile);
        profileRaw = getProfileString(templateProfile);
    }

    private TemplateData<TemplateProfileModel> templateData;

    private TemplateProfileModel templateProfile;

    @Override
    protected void setData() {
        // A null response shows the network-failure state and leaves templateProfile as it was;
        // netRefresh retries.
        if(templateDataContent == null) {
            netFail = true;
            binding.setNetFail(netFail);
            return;
        } else {
            netFail = false;
            binding.setNetFail(netFail);
        }
        // Sharing is enabled only for a stored record, that is, a content id that is non-empty and
        // not "0".
        if(!TextUtils.isEmpty(studentTemplateContentId) && !studentTemplateContentId.equals("0")) {
            binding.setCanShare(true);
        }  else {
            binding.setCanShare(false);
        }
            templateData = templateDataContent.getBaseTemplateModel();
            // Existing server data means editing: the list is parsed and its first element used,
            // with mode 202 and the update URL. Otherwise a blank model is created with mode 201
            // and the add URL.
            if(templateData.getListData() != null && templateData.getListData().size() > 0) {
                List<TemplateProfileModel> list = JSONObject.parseArray(templateData.getListData().toString(), TemplateProfileModel.class);
                templateProfile = list.get(0);
                fromType = 202;
                uploadUrl = com.melsaria.child.okgo.Urls.templateContentUpdate;
            } else {
                fromType = 201;
                uploadUrl = com.melsaria.child.okgo.Urls.templateContentAdd;
                templateProfile = new TemplateProfileModel();
            }
            fillData();
    }

    @Override
    protected void setDraftData(Draft draft) {
        // A draft of type 202 resumes as an update; any other type is treated as a new record.
        templateProfile = JSONObject.parseObject(draft.getData(), TemplateProfileModel.class);
        if(draft.getType() == 202) {
            fromType = 202;
            uploadUrl = com.melsaria.child.okgo.Urls.templateContentUpdate;
        } else {
            fromType = 201;
            uploadUrl = com.melsaria.child.okgo.Urls.templateContentAdd;
        }
        fillData();
    }

    /**
     * Formats birthdays as yyyy-MM-dd, e.g. "2015-03-08"; a new formatter is built on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    private TimePickerView pvTime;

    /**
     * Calendar months are zero-based, so the range runs from 1 January 2010 to 31 December 2030.
     * The picker opens on today and shows only year, month and day.
     */
    private void timePickerFunc() {
        closeKeyboard();
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 31);
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
               templateProfile.setBirthday(getTime(date));
                binding.setProfile(templateProfile);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvTime.show();
    }
    private OptionsPickerView zodiacPicker;
    /**
     * The keyboard is closed first so it does not cover the picker; options1 indexes zodiacList.
     */
    private void zodiacPickerFunc() {
        closeKeyboard();
        //选项选择器
        zodiacPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                templateProfile.setZodiac(zodiacList.get(options1));
                binding.setProfile(templateProfile);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .build();
        zodiacPicker.setPicker(zodiacList);//一级选择器
        zodiacPicker.show();
    }
    private OptionsPickerView agePicker;

    /**
     * The picker opens preselected on index 4, which is age "4"; the chosen value is stored as a
     * string.
     */
    private void agePickerFunc() {
        closeKeyboard();
        //选项选择器
        agePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                templateProfile.setAge(ageList.get(options1));
                binding.setProfile(templateProfile);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .build();
        agePicker.setPicker(ageList);//一级选择器
        agePicker.setSelectOptions(4);
        agePicker.show();
    }

    /**
     * Any open action sheet is closed first. The TreeMap orders the two entries by their keys'
     * natural string order, and each choice sets sex, re-binds the profile and closes the sheet.
     */
    private void sexFunc() {
        closeKeyboard();
        ActionSheet.stopDialog();
        Map<String, View.OnClickListener> map = new TreeMap<>();
        map.put("男", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                templateProfile.setSex("男");
                binding.setProfile(templateProfile);
                ActionSheet.stopDialog();
            }
        });
        map.put("女", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                templateProfile.setSex("女");
                binding.setProfile(templateProfile);
                ActionSheet.stopDialog();
            }
        });
        ActionSheet.startDialog(this, map);
    }

    /**
     * Methods the layout calls on user actions. The edit actions check readOnly; playback and
     * refresh do not.
     */
    public class Presenter extends TemplateAbsActivity<TemplateProfileModel>.Presenter{
        public Presenter() {
            super();
        }

        /**
         * Does nothing until a profile has loaded. The draft is written before saving, and
         * saveProfileData(false) closes the screen afterwards.
         */
        public void toSave(){
            if(templateProfile != null) {
                makeDraft(true);
                saveProfileData(false);
            }
        }

        public void toRecordPlay(){
            playRecord();
        }

        public void toRecordAdd(){
            if(!readOnly) {
                addRecord();
            }
        }

        /**
         * Allows a single image; request code 3001 is matched in onActivityResult.
         */
        public void toPickImage(){
            if(!readOnly) {
                path.clear();
                QibuApp.getApp().getImagePicker().setSelectLimit(1);
                Intent intent = new Intent(TemplateProfileActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, 3001);
            }
        }

        public void toZodiac(){
            if(!readOnly) {
                zodiacPickerFunc();
            }
        }

        public void toAge(){
            if(!readOnly) {
                agePickerFunc();
            }
        }

        public void toGender(){
            if(!readOnly) {
                sexFunc();
            }
        }

        public void toBirthday(){
            if(!readOnly) {
                timePickerFunc();
            }
        }

        /**
         * Repeats the initial fetch after a network failure.
         */
        public void netRefresh() {
            getData(1);
        }
    }

    /**
     * Hides the soft keyboard using the root view's window token, so pickers and sheets are not
     * covered.
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two paths set the photo: the grid returns items under extra_result_items (request 3001),
        // and a preview returns them under extra_image_items (request 3002). Either way the first
        // image's local path becomes the photo, which checkTemplateMediaFile later queues for
        // upload.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//添加图片返回
            if (data != null && requestCode == 3001) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectImages != null && selectImages.size() > 0) {
                    templateProfile.setMyPhoto(selectImages.get(0).path);
                    binding.setProfile(templateProfile);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览图片返回
            if (data != null && requestCode == 3002) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectImages != null && selectImages.size() > 0) {
                    templateProfile.setMyPhoto(selectImages.get(0).path);
                    binding.setProfile(templateProfile);
                }
            }
        }
    }

    /**
     * Back goes through goBack and reports false; other keys get the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        } else {
            flag = super.onKeyUp(keyCode, event);
        }
        return flag;
    }

    @Override
    public void goBack() {
        // Unsaved edits prompt a confirmation dialog instead of closing straight away.
        if(dataChanged()){
            showDataChangedExitDialog();
        } else {
            finish();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    private String profileRaw;

    /**
     * Builds the change-detection fingerprint by joining every non-empty field with no separators,
     * plus both review models. Example: birthday "2015-03-08" and age "4" give "2015-03-084".
     */
    private String getProfileString(TemplateProfileModel profile){
        String s = "";
        if(profile != null) {
            if(!TextUtils.isEmpty(profile.getBirthday())) {
                s += profile.getBirthday();
            }
            if(!TextUtils.isEmpty(profile.getAge())) {
                s += profile.getAge();
            }
            if(!TextUtils.isEmpty(profile.getHeight())) {
                s += profile.getHeight();
            }
            if(!TextUtils.isEmpty(profile.getWeight())) {
                s += profile.getWeight();
            }
            if(!TextUtils.isEmpty(profile.getZodiac())) {
                s += profile.getZodiac();
            }
            if(!TextUtils.isEmpty(profile.getSex())) {
                s += profile.getSex();
            }
            if(!TextUtils.isEmpty(profile.getFood())) {
                s += profile.getFood();
            }
            if(!TextUtils.isEmpty(profile.getGame())) {
                s += profile.getGame();
            }
            if(!TextUtils.isEmpty(profile.getMyPhoto())) {
                s += profile.getMyPhoto();
            }
            s += getTemplateReviewModelString(profile.getTeacherLanguage());
            s += getTemplateReviewModelString(profile.getParentLanguage());
        }
        return s;
    }

    /**
     * Returns false when no profile has loaded, so such a screen closes without a prompt.
     */
    @Override
    protected boolean dataChanged() {
        boolean b = false;
        if(templateProfile != null) {
            String s = getProfileString(templateProfile);
            if (!s.equals(profileRaw)) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Serializes the profile as it stands, with no path rewriting.
     */
    @Override
    protected String getUploadData() {
        return JSONObject.toJSONString(templateProfile);
    }

    /**
     * Saving triggered by the base activity switches to the next student rather than closing the
     * screen.
     */
    @Override
    protected void uploadData() {
        saveProfileData(true);
    }

    /**
     * The voice list must have a first entry. Gardeners, teachers and read-only views get a
     * play-only dialog; otherwise the dialog can also delete the recording, and a null path in the
     * callback clears the voices and re-binds.
     */
    public void playRecord() {
        if(Role.isGardener() || Role.isTeacher() || readOnly) {
            dialogRecord = new DialogRecord(this, templateProfile.getParentLanguage().getVoices().get(0),true);
        } else {
            dialogRecord = new DialogRecord(this, templateProfile.getParentLanguage().getVoices().get(0), true, true);
            dialogRecord.setSaveRecordListener(new DialogRecord.SaveRecordListener() {
                @Override
                public void saveFile(String recordFilePath, String recordTxt) {
                    if(Role.isTeacher()) {
                    } else {
                    }
                    if(recordFilePath == null){
                        templateProfile.getParentLanguage().getVoices().clear();
                        binding.setProfile(templateProfile);
                    }
                }
            });
        }
        dialogRecord.show();
    }

    /**
     * Opens a fresh recording dialog. A non-empty file path replaces the single voice entry;
     * recognized text is appended to existing content with no separator, e.g. "abc" then "def"
     * gives "abcdef".
     */
    public void addRecord() {
        dialogRecord = new DialogRecord(this, null);
        dialogRecord.setSaveRecordListener(new DialogRecord.SaveRecordListener() {
            @Override
            public void saveFile(String recordFilePath, String recordTxt) {
                if(Role.isTeacher()) {
                } else {
                }
                if(!TextUtils.isEmpty(recordFilePath)){
                    templateProfile.getParentLanguage().getVoices().clear();
                    templateProfile.getParentLanguage().getVoices().add(recordFilePath);
                }
                if(!TextUtils.isEmpty(recordTxt)){
                    if(TextUtils.isEmpty(templateProfile.getParentLanguage().getContent())){
                        templateProfile.getParentLanguage().setContent(recordTxt);
                    } else {
                        templateProfile.getParentLanguage().setContent(templateProfile.getParentLanguage().getContent() + recordTxt);
                    }
                }
                binding.setProfile(templateProfile);
            }
        });
        dialogRecord.show();
    }
}
