/*
 * Lets a parent write a text-and-voice comment on a template review item and submit it. onCreate
 * parses the serialized review model from the intent and makes sure its parent-language section
 * and voice list exist. For the parent role it also preloads the saved text and first voice path
 * into the bound data. On submit, the current text and recording are written back into the model.
 * A local recording becomes a queued upload, saved to the local database and announced on the
 * event bus; a remote or absent recording lets the model be posted straight to the server.
 */
package com.melsaria.child.ui.template;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTemplateReviewCommentBinding;
import com.melsaria.child.eventbus.UploadCheckEvent;
import com.melsaria.child.greendao.manager.DaoManager;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.model.AddData;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.Upload;
import com.melsaria.child.model.template.TemplateReviewModel;
import com.melsaria.child.model.template.TemplateTermReviewModel;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogRecord;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class TemplateReviewCommentActivity extends BaseActivity {

    private ActivityTemplateReviewCommentBinding binding;

    /**
     * Holds the editable comment text bound to the layout; its content field is written directly
     * by the recorder callback and read through getContent on submit.
     */
    private AddData addData = new AddData();
    private String baseTemplateId;
    private String studentId;
    private String studentName;
    protected String title;
    /**
     * Null when nothing was preloaded, a local file path after recording, an http(s) URL when it
     * came from the saved model, or empty after deletion; checkTemplateMediaFile picks the upload
     * path from which of these it is.
     */
    private String recordPath;
    private String schoolTemplateId;
    private ImageView recordPlay;
    private ImageView select_audio;

    private int fromType;
    private boolean isComment;

    private String from;

    protected String iconImage;
    protected String classesId;
    protected int flag = 0;
    /**
     * Filled by checkTemplateMediaFile with recordings that still need uploading; a non-empty list
     * sends the submit through the local upload queue instead of a direct post.
     */
    private ArrayList<MediaFile> fileList = new ArrayList<>();
    /**
     * Parsed from the "dataString" extra, edited in place on submit, and serialized again for
     * either the database record or the request body.
     */
    private TemplateTermReviewModel templateTermReviewModel;
    private MPlayer mPlayer;
    private DialogRecord dialogRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_review_comment);

        select_audio = (ImageView) findViewById(R.id.select_audio);
        recordPlay = (ImageView) findViewById(R.id.recordPlay);

        fromType = getIntent().getIntExtra("fromType", 0);
        baseTemplateId = getIntent().getStringExtra("baseTemplateId");

        schoolTemplateId = getIntent().getStringExtra("schoolTemplateId");
        studentId = getIntent().getStringExtra("studentId");
        studentName = getIntent().getStringExtra("studentName");
        title = getIntent().getStringExtra("title");
        iconImage = getIntent().getStringExtra("iconImage");
        classesId = getIntent().getStringExtra("classesId");
        // Defaults to 2 when the caller passes no flag.
        flag = getIntent().getIntExtra("flag", 2);

        isComment = getIntent().getBooleanExtra("isComment", false);
        from = getIntent().getStringExtra("from");
        String dataString = getIntent().getStringExtra("dataString");
        // Without a serialized model the screen has nothing to edit, so it shows an error and
        // closes; the return keeps the null model from being used below.
        if (!TextUtils.isEmpty(dataString)) {
            templateTermReviewModel = JSONObject.parseObject(dataString, TemplateTermReviewModel.class);
        } else {
            ToastFactory.showToast(this, "数据错误");
            finish();
            return;
        }
        // Guarantees a non-null parent section and voice list, so the size check here and the
        // clear/add calls on submit cannot hit null.
        if (templateTermReviewModel.getParentLanguage() == null)
            templateTermReviewModel.setParentLanguage(new TemplateReviewModel());
        if (templateTermReviewModel.getParentLanguage().getVoices() == null)
            templateTermReviewModel.getParentLanguage().setVoices(new ArrayList<>());
        // Only parents see their earlier comment; for other roles the text starts empty and
        // recordPath stays null.
        if (Role.isParent()) {
            addData.content = templateTermReviewModel.getParentLanguage().getContent();
            if (templateTermReviewModel.getParentLanguage().getVoices().size() > 0) {
                // Only the first saved voice is used, and a blank first entry leaves recordPath
                // null.
                if (!TextUtils.isEmpty(templateTermReviewModel.getParentLanguage().getVoices().get(0))) {
                    recordPath = templateTermReviewModel.getParentLanguage().getVoices().get(0);
                }
            }
        }
        // recordPath is not part of addData, so it is pushed to the binding separately, and every
        // later change is pushed again.
        binding.setRecordPath(recordPath);
        binding.setData(addData);
        binding.setPresenter(new Presenter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the app-wide player so audio does not keep playing after the screen closes.
        QibuApp.getApp().stopPlayer();
    }

    public class Presenter {
        public void onBack() {
            finish();
        }

        /**
         * Needs text or a recording: with both empty only a toast is shown, and with no model
         * nothing happens.
         */
        public void onDone() {
            if (templateTermReviewModel != null) {
                if (TextUtils.isEmpty(addData.getContent()) && TextUtils.isEmpty(recordPath)) {
                    ToastFactory.showToast(TemplateReviewCommentActivity.this, "内容不能为空哦~");
                } else {
                    templateUpload(com.melsaria.child.okgo.Urls.templateContentUpdate);
                }
            }
        }

        public void onAudio() {
            dialogRecord = new DialogRecord(TemplateReviewCommentActivity.this, null);
            dialogRecord.setSaveRecordListener(new DialogRecord.SaveRecordListener() {
                @Override
                public void saveFile(String filePath, String text) {
                    // The recorder may return a file path, recognized text, or both; each is
                    // applied on its own, and an empty value leaves the current one in place.
                    if (!TextUtils.isEmpty(filePath)) {
                        recordPath = filePath;
                        binding.setRecordPath(recordPath);
                    }
                    if (!TextUtils.isEmpty(text)) {
                        if (TextUtils.isEmpty(addData.content)) {
                            addData.content = text;
                        } else {
                            // Recognized text is appended with no separator, so "Good" followed by
                            // "job" becomes "Goodjob".
                            addData.content = addData.content + text;
                        }
                        // The field was written directly, so the data is set again to refresh the
                        // bound views.
                        binding.setData(addData);
                    }
                }
            });
            dialogRecord.show();
        }

        /**
         * Acts as a toggle: if the app-wide player is present it is stopped, otherwise a new
         * player held only in this field is started on recordPath.
         */
        public void toPlayAudio() {
            mPlayer = QibuApp.getApp().getmPlayer();
            if (null == mPlayer) {
                mPlayer = new MPlayer();
                mPlayer.setStateListener(new MPlayer.OnStateListener() {
                    @Override
                    public void onPrepare() {
                        recordPlay.setImageResource(R.mipmap.big_stop);
                    }

                    @Override
                    public void onFinished() {
                        // Clearing the field when playback ends lets the next tap start playback
                        // again instead of stopping.
                        mPlayer = null;
                        recordPlay.setImageResource(R.mipmap.big_play);
                    }
                });
                mPlayer.start(recordPath);
            } else {
                mPlayer.stop();
                mPlayer = null;
                recordPlay.setImageResource(R.mipmap.big_play);
            }
        }

        public void toDeleteRecord() {
            // An empty string counts as no recording for TextUtils.isEmpty, so onDone and
            // checkTemplateMediaFile treat it like null.
            recordPath = "";
            binding.setRecordPath(recordPath);
        }
    }

    /**
     * Reads fileList.get(0), so it is only reached after checkTemplateMediaFile has queued at
     * least one file.
     */
    private void saveUploadDatabase() {
        Upload upload = new Upload();
        upload.setTemplateType(baseTemplateId);
        upload.setStudentId(studentId);
        upload.setSchoolTemplateId(schoolTemplateId);
        upload.setTemplateJsonString(JSONObject.toJSONString(templateTermReviewModel));
        upload.setUserId(QibuApp.getApp().getUser_2().getUserId());
        upload.setFiles(new ArrayList<MediaFile>());
        upload.setFileCount(fileList.size());
        upload.setState(-1);
        upload.setImage(fileList.get(0).getLocalPath());
        upload.setDate(System.currentTimeMillis());
        upload.setSource("templateNew");
        upload.setModuleFrom(fromType);
        // The upload row is inserted first so its generated id can be stored on each media file as
        // its uploadId.
        Long id = DaoManager.getInstance(TemplateReviewCommentActivity.this).getUploadDao().insert(upload);
        upload.setFileType(1);
        for (int i = 0; i < fileList.size(); i++) {
            MediaFile mediaFile = fileList.get(i);
            mediaFile.setUploadId(id);
            // File indexes are 1-based: the first queued recording gets index 1.
            mediaFile.setFildIndex(i + 1);
            mediaFile.setState(-1);
            DaoManager.getInstance(TemplateReviewCommentActivity.this).getMediaFileDao().insert(mediaFile);
            upload.getFiles().add(mediaFile);
        }
        // Hands the upload, now carrying its file list, to whatever subscriber carries out the
        // transfer.
        EventBus.getDefault().post(
                new UploadCheckEvent(upload));
        Map<String, Object> logMap = new HashMap<>();
        logMap.put("userId", QibuApp.getApp().getUser_2().getUserId());
        logMap.put("content", "android-message start-module-" + JSONObject.toJSONString(upload));
        new NovateClient(this, "saveLog").post(logMap, true);
    }

    /**
     * Writes the parent's comment into the model and queues a local recording for OSS upload.
     * Returns true when there are files that need uploading.
     */
    public boolean checkTemplateMediaFile() {
        // For non-parent roles the model is left as received and no file is queued, so submit
        // falls through to the direct post.
        if (Role.isParent()) {
            templateTermReviewModel.getParentLanguage().setContent(addData.getContent());
            // The voice list is rebuilt from recordPath alone, so a deleted recording leaves it
            // empty and the old voice is dropped.
            templateTermReviewModel.getParentLanguage().getVoices().clear();
            if (!TextUtils.isEmpty(recordPath)) {
                // An http or https path is already stored remotely and is kept as it is; any other
                // path is treated as a local file.
                if (!recordPath.startsWith("http://") && !recordPath.startsWith("https://")) {
                    MediaFile mediaFile = new MediaFile();

                    String uid = UUID.randomUUID().toString();
                    // The extension runs from the last dot to the end, so "/rec/a.amr" gives
                    // ".amr", and the random UUID keeps each object name unique.
                    String extension = recordPath.substring(recordPath.lastIndexOf("."));

                    String ossName = OssUtil.getFileDirectory() + uid + extension;
                    // The final URL is written into the model before the file is uploaded, so the
                    // saved JSON already points at where the recording will live.
                    String filePath = OssUtil.getFileHost() + ossName;

                    mediaFile.setFilePath(filePath);
                    templateTermReviewModel.getParentLanguage().getVoices().add(filePath);

                    mediaFile.setOssName(ossName);
                    mediaFile.setLocalPath(recordPath);
                    mediaFile.setFileType(2);
                    fileList.add(mediaFile);
                } else {
                    templateTermReviewModel.getParentLanguage().getVoices().add(recordPath);
                }
            }
        }
        // True only when this or an earlier call queued a local file.
        return fileList != null && fileList.size() > 0;
    }

    public void makeTemplateUpload() {
        // The screen closes right after queuing; the transfer goes on through the event posted in
        // saveUploadDatabase.
        saveUploadDatabase();
        ToastFactory.showToast(TemplateReviewCommentActivity.this, "数据上传进行中，请不要退出App");
        finish();
    }

    public void templateUpload(String url) {
        if (checkTemplateMediaFile()) {
            makeTemplateUpload();
        } else {
            // With nothing to upload, the model is posted at once as a multipart form with the
            // session token and the template and student ids.
            OkGo.<String>post(url)
                    .tag(this)
                    .params("token", QibuApp.getApp().getSession().getToken())
                    .params("type", baseTemplateId)
                    .params("schoolTemplateId", schoolTemplateId)
                    .params("studentId", studentId)
                    .params("modelData", JSONObject.toJSONString(templateTermReviewModel))
                    .isMultipart(true)
                    .execute(new StringDialogCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            String msg = OkGoResponse.getBody(TemplateReviewCommentActivity.this, response);
                            if (!TextUtils.isEmpty(msg)) {
                                RespBody resp = JSONObject.parseObject(msg, RespBody.class);
                                // Success is judged by a non-null data field. Otherwise the server
                                // message is shown and the screen stays open so the user can
                                // retry.
                                if (null != resp && null != resp.getData()) {
                                    ToastFactory.showToast(TemplateReviewCommentActivity.this, "成功");
                                    finish();
                                } else if (null != resp) {
                                    ToastFactory.showToast(TemplateReviewCommentActivity.this, resp.getMsg());
                                }
                            }
                        }
                    });
        }
    }
}
