/*
 * Edits one template entry for a student: media paths shown in a grid, a text, and one voice
 * recording for the current teacher or parent role, all carried in a TemplateCommonModel parsed
 * from the dataString extra. onCreate fills in missing parts of that model, copies its media into
 * gridList and records a text snapshot, and goBack and makeDraft compare later snapshots against
 * it to detect unsaved edits. While the screen is open, onStop writes a local draft unless
 * saveDrafting is set. The Presenter's onDone validates the entry, forces a draft, then lets save
 * pick the add or update URL by fromType. If any grid path or voice is local, templateUpload
 * queues an Upload record for background upload and closes; otherwise it posts the model straight
 * to the server.
 */
package com.melsaria.child.ui.template;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.demo.crop.AliyunVideoCrop;
import com.aliyun.struct.common.VideoQuality;
import com.aliyun.struct.recorder.CameraType;
import com.aliyun.struct.recorder.FlashType;
import com.aliyun.struct.snap.AliyunSnapVideoParam;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTemplateNewBinding;
import com.melsaria.child.eventbus.TemplateFinishedEvent;
import com.melsaria.child.eventbus.UploadCheckEvent;
import com.melsaria.child.greendao.manager.DaoManager;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.model.AddData;
import com.melsaria.child.model.Draft;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.Upload;
import com.melsaria.child.model.template.TemplateCommonModel;
import com.melsaria.child.model.template.TemplateFilesModel;
import com.melsaria.child.model.template.TemplateReviewModel;
import com.melsaria.child.model.template.TemplateSaveResult;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.DialogRecord;
import com.melsaria.child.ui.common.view.GlideImageLoader;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.video.VideoPalyActivity;
import com.melsaria.child.util.DraftUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class TemplateNewActivity extends BaseActivity implements NineGridView.onItemClickListener {

    /**
     * The layout reads gridSize, recordPath, isComment, data and presenter through this binding,
     * so each change to gridList is followed by setGridSize to keep the layout in step.
     */
    private ActivityTemplateNewBinding binding;

    private boolean isComment;
    private AddData addData = new AddData();

    /**
     * Local files that must be uploaded, filled by checkTemplateMediaFile and read by
     * saveUploadDatabase, whose preview image comes from the first entry.
     */
    private ArrayList<MediaFile> fileList = new ArrayList<>();

    private DialogRecord dialogRecord;
    /**
     * Local path or URL of the single voice recording; empty or null means no recording, and every
     * check tests it with TextUtils.isEmpty.
     */
    private String recordPath;

    private MPlayer mPlayer;

    private ImageView recordPlay;

    private String baseTemplateId;
    private String schoolTemplateId;
    private String studentId;
    private String studentName;

    protected String title;
    protected String iconImage;
    protected String classesId;

    private ArrayList<ImageItem> selectImages = new ArrayList<>();

    /**
     * A value of 201 posts to the add URL and 202 to the update URL; 202 also turns off drafts and
     * the leave prompt.
     */
    private int fromType;

    private TemplateCommonModel templateCommonModel;

    /**
     * A separate copy of the media models as loaded. checkDraftTemplateMediaFile clears and
     * rebuilds the model's own list, so checkTemplateMediaFile looks up remote paths here to keep
     * their original models.
     */
    private List<TemplateFilesModel> templateList = new ArrayList<>();
    /**
     * The grid's data: each entry is a local file path or an http/https URL, at most 40 in all,
     * and a path ending in .mp4 in any letter case is treated as video.
     */
    private List<String> gridList = new ArrayList<>();

    /**
     * Snapshot from getTemplateCommonModelString, taken once setup is complete.
     */
    private String modelStringRaw;
    // The draft of this template and student as it was when the screen opened (null: none).
    private Draft draftRaw;


    private NineGridView mNineGridView;
    private ImageView select_audio;
    private ImageView select_photo;
    private ImageView select_video;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_new);
        select_audio = (ImageView)findViewById(R.id.select_audio);
        select_photo = (ImageView)findViewById(R.id.select_photo);
        select_video = (ImageView)findViewById(R.id.select_video);
        recordPlay = findViewById(R.id.recordPlay);
        // The grid must exist before setDataList is called below, so it is set up before the model
        // is read.
        initGridView() ;
        fromType = getIntent().getIntExtra("fromType", 0);
        baseTemplateId = getIntent().getStringExtra("baseTemplateId");
        schoolTemplateId = getIntent().getStringExtra("schoolTemplateId");
        studentId = getIntent().getStringExtra("studentId");
        studentName = getIntent().getStringExtra("studentName");
        title = getIntent().getStringExtra("title");
        iconImage = getIntent().getStringExtra("iconImage");
        classesId = getIntent().getStringExtra("classesId");

        // A missing flag defaults to 2 here, not to the field's 0; the value is copied into each
        // draft.
        flag = getIntent().getIntExtra("flag", 2);

        isComment = getIntent().getBooleanExtra("isComment", false);


        from = getIntent().getStringExtra("from");


        String dataString = getIntent().getStringExtra("dataString");


        // With no dataString, or if parsing yields null, an empty model is used and the null
        // checks below fill it in.
        if (!TextUtils.isEmpty(dataString)) {
            templateCommonModel = JSONObject.parseObject(dataString, TemplateCommonModel.class);
        }

        if (templateCommonModel == null) {
            templateCommonModel = new TemplateCommonModel();
        }
        // Each nested part is created when missing, so the rest of the class can call
        // getTeacherLanguage().getVoices() and getTemplateFilesModels() without null checks.
        if (templateCommonModel.getTeacherLanguage() == null) {
            templateCommonModel.setTeacherLanguage(new TemplateReviewModel());
        }
        if (templateCommonModel.getTeacherLanguage().getVoices() == null) {
            templateCommonModel.getTeacherLanguage().setVoices(new ArrayList<String>());
        }
        if (templateCommonModel.getParentLanguage() == null) {
            templateCommonModel.setParentLanguage(new TemplateReviewModel());
        }
        if (templateCommonModel.getParentLanguage().getVoices() == null) {
            templateCommonModel.getParentLanguage().setVoices(new ArrayList<String>());
        }
        if (templateCommonModel.getTemplateFilesModels() == null) {
            templateCommonModel.setTemplateFilesModels(new ArrayList<TemplateFilesModel>());
        }


        if (templateCommonModel.getTemplateFilesModels() != null && templateCommonModel.getTemplateFilesModels().size() > 0) {
            // The JSON round trip builds new objects in a new list, so clearing the model's list
            // later leaves templateList intact.
            templateList = JSONObject.parseArray(JSONObject.toJSONString(templateCommonModel.getTemplateFilesModels()), TemplateFilesModel.class);

            for (TemplateFilesModel model : templateList) {
                gridList.add(model.getPath());
            }
        }



        if (gridList.size() > 0){
            mNineGridView.setDataList(gridList);
        }


        binding.setGridSize(gridList.size());





        // Text and voice come from the current role's language block; only the first voice is
        // loaded, and only when it is non-empty.
        if (Role.isTeacher()) {

            addData.content = templateCommonModel.getTeacherLanguage().getContent();
            if (templateCommonModel.getTeacherLanguage().getVoices().size() > 0 && !TextUtils.isEmpty(templateCommonModel.getTeacherLanguage().getVoices().get(0))) {
                recordPath = templateCommonModel.getTeacherLanguage().getVoices().get(0);
            }
        } else if (Role.isParent()) {
            addData.content = templateCommonModel.getParentLanguage().getContent();
            if (templateCommonModel.getParentLanguage().getVoices().size() > 0 && !TextUtils.isEmpty(templateCommonModel.getParentLanguage().getVoices().get(0))) {
                recordPath = templateCommonModel.getParentLanguage().getVoices().get(0);
            }
        }

        // Taken after addData and recordPath are set, because the snapshot rebuilds the model from
        // them; the call also rewrites the model's file list from gridList.
        modelStringRaw = getTemplateCommonModelString();
        // Kept so that choosing not to keep the edits can restore this draft.
        draftRaw = DraftUtil.findDraftById(this, schoolTemplateId, studentId);

        binding.setRecordPath(recordPath);

        binding.setIsComment(isComment);
        binding.setData(addData);
        binding.setPresenter(new TemplateNewActivity.Presenter());
    }


    /**
     * Sets the grid to hold up to 40 items in 4 columns and sends its click callbacks to this
     * activity.
     */
    public void initGridView(){
        mNineGridView = findViewById(R.id.ninegridview);
        mNineGridView.setImageLoader(new GlideImageLoader());/*设置图片加载器*/
        mNineGridView.setColumnCount(4);/*设置列数，决定能够展示列数的最大数目*/
        mNineGridView.setIsEditMode(true);
        mNineGridView.setSingleImageSize(150);/*设置非编辑模式下-单张图片显示尺寸*/
        mNineGridView.setSingleImageRatio(1.0f);/*设置非编辑模式下-单张图片显示尺寸比例*/
        mNineGridView.setMaxNum(40);/*设置九宫格的最大显示数目*/
        mNineGridView.setSpcaeSize(3);/*设置宫格间距*/
        mNineGridView.setIcAddMoreResId(R.drawable.ic_ninegrid_addmore);
        mNineGridView.setOnItemClickListener(this);
    }


    @Override
    public void onNineGirdAddMoreClick(int restCount) {


        ImagePicker imagePicker = QibuApp.getApp().getImagePicker();
        // The picker limit is the room left under 40: for example, 12 items in the grid allow 28
        // more. Results come back through onActivityResult with request 3001.
        imagePicker.setSelectLimit(40 - gridList.size());
        Intent i = new Intent(this, ImageGridActivity.class);
        startActivityForResult(i, 3001);


    }

    @Override
    public void onNineGirdHasMoreClick() {

    }

    @Override
    public void onNineGirdItemClick(int position, String gridBean, NineGirdImageContainer imageContainer) {
        // Videos open in the player, while images open the gallery over the non-video paths only.
        if (gridBean.toLowerCase().trim().endsWith(".mp4")) {

            Intent i = new Intent(this, VideoPalyActivity.class);
            i.putExtra("videoPath", gridBean);
            startActivity(i);

        } else {

            ArrayList<String> list = new ArrayList<>();
            for (String path : gridList) {
                if (!path.toLowerCase().trim().endsWith(".mp4")) {
                    list.add(path);
                }
            }
            // The gallery index counts images only. For example, grid [a.jpg, b.mp4, c.jpg] and a
            // click on c.jpg give list [a.jpg, c.jpg] and pos 1. With duplicate paths the last
            // match wins, and no match leaves pos at 0.
            int pos = 0;
            for (int i=0 ; i<list.size() ; i++) {
                if (list.get(i).equals(gridBean)) {
                    pos = i;
                }
            }

            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putStringArrayListExtra("data",list);

            intent.putExtra("select",pos);
            startActivity(intent);

        }
    }

    @Override
    public void onNineGirdItemDeleted(int position, String gridBean, NineGirdImageContainer imageContainer) {

        // Items are removed by position, so gridList must stay in the same order as the grid's
        // data.
        gridList.remove(position);


        binding.setGridSize(gridList.size());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picked images return under RESULT_CODE_ITEMS for request 3001, while a RESULT_CODE_BACK
        // for request 3002 reads EXTRA_IMAGE_ITEMS instead. Both append to gridList and push the
        // whole list back to the grid.
        if(resultCode==ImagePicker.RESULT_CODE_ITEMS){
            if(data != null && requestCode == 3001){
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);


                if (selectImages != null && selectImages.size() > 0) {

                    for (ImageItem item : selectImages) {

                        gridList.add(item.path);

                    }

                    mNineGridView.setDataList(gridList);
                    binding.setGridSize(gridList.size());
                }
            }
        }else if (resultCode==ImagePicker.RESULT_CODE_BACK){
            if(data != null && requestCode == 3002){
                selectImages =(ArrayList<ImageItem>)  data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);


                if (selectImages != null && selectImages.size() > 0) {

                    for (ImageItem item : selectImages) {
                        gridList.add(item.path);
                    }

                    mNineGridView.setDataList(gridList);
                    binding.setGridSize(gridList.size());
                }
            }
        } else if (requestCode == 202) {
            // For the crop screen, result_type 4001 carries the path in crop_path and 4002 in
            // output_path; any other type, or a result that is not OK, adds nothing.
            if (resultCode == RESULT_OK && data != null) {
                int type = data.getIntExtra("result_type", 0);

                if (type == 4001) {
                    String path = data.getStringExtra("crop_path");

                    gridList.add(path);

                    mNineGridView.setDataList(gridList);
                    binding.setGridSize(gridList.size());

                } else if (type == 4002) {
                    String path = data.getStringExtra("output_path");

                    gridList.add(path);

                    mNineGridView.setDataList(gridList);
                    binding.setGridSize(gridList.size());

                }
            }
        } else if (requestCode == 203) {
            // Request 203 is the one onVideo starts, and it is handled the same way as 202.
            if (resultCode == RESULT_OK && data != null) {
                int type = data.getIntExtra("result_type", 0);

                if (type == 4001) {
                    String path = data.getStringExtra("crop_path");

                    gridList.add(path);

                    mNineGridView.setDataList(gridList);
                    binding.setGridSize(gridList.size());

                } else if (type == 4002) {
                    String path = data.getStringExtra("output_path");

                    gridList.add(path);
                    mNineGridView.setDataList(gridList);

                    binding.setGridSize(gridList.size());

                }
            }
        }

        // This runs on every result, cancelled ones included, so the bound count matches gridList
        // afterwards.
        binding.setGridSize(gridList.size());



    }

    /**
     * Set once a draft has been written or deliberately skipped, so that onStop does not write
     * one; cleared each time the screen resumes.
     */
    private boolean saveDrafting;

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a picker or another screen re-enables the automatic draft on the next
        // onStop.
        saveDrafting = false;

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Opening a picker, the gallery or the home screen stops this activity, so edits are kept
        // as a draft; makeDraft writes nothing if the snapshot is unchanged.
        if (!saveDrafting) {
            makeDraft(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QibuApp.getApp().stopPlayer();
    }

    /**
     * Queues the entry for background upload. The Upload row is inserted first so its id can be
     * set on each MediaFile, which also gets a 1-based index and state -1 before its own insert.
     * fileList must be non-empty because its first local path becomes the preview image; it is
     * reached only after checkTemplateMediaFile returned true.
     */
    private void saveUploadDatabase() {
        Upload uploadEntity = new Upload();
        uploadEntity.setTemplateType(baseTemplateId);
        uploadEntity.setStudentId(studentId);
        uploadEntity.setSchoolTemplateId(schoolTemplateId);
        // The stored JSON already holds the OSS URLs that checkTemplateMediaFile gave local files,
        // not their local paths.
        uploadEntity.setTemplateJsonString(JSONObject.toJSONString(templateCommonModel));
        uploadEntity.setUserId(QibuApp.getApp().getUser_2().getUserId());
        uploadEntity.setFiles(new ArrayList<MediaFile>());
        uploadEntity.setFileCount(fileList.size());
        uploadEntity.setState(-1);
        uploadEntity.setImage(fileList.get(0).getLocalPath());
        uploadEntity.setDate(System.currentTimeMillis());
        uploadEntity.setSource("templateNew");
        uploadEntity.setModuleFrom(fromType);
        Long uploadId = DaoManager.getInstance(this).getUploadDao().insert(uploadEntity);
        uploadEntity.setFileType(1);
        for (int i = 0; i < fileList.size(); i++) {
            MediaFile f = fileList.get(i);
            f.setUploadId(uploadId);
            f.setFildIndex(i + 1);
            f.setState(-1);
            DaoManager.getInstance(this).getMediaFileDao().insert(f);
            uploadEntity.getFiles().add(f);
        }
        // Listeners receive the entity with its files attached, which were added in memory after
        // the inserts.
        EventBus.getDefault().post(new UploadCheckEvent(uploadEntity));

        // Logs the queued upload as JSON to the saveLog endpoint.
        Map<String, Object> logMap = new HashMap<>();
        logMap.put("userId", QibuApp.getApp().getUser_2().getUserId());
        logMap.put("content", "android-message start-module-" + JSONObject.toJSONString(uploadEntity));
        new NovateClient(this, "saveLog").post(logMap, true);


    }

    /**
     * Rebuilds the model for sending and collects local files into fileList. Each local grid path
     * gets an OSS name made of directory, random UUID and its own suffix, and the model stores
     * host plus that name in place of the local path. Remote paths reuse the matching loaded
     * model, keeping its id and upload time. The role's voice is handled the same way with type 2.
     * Returns true when at least one local file must be uploaded first.
     */
    public boolean checkTemplateMediaFile() {
        templateCommonModel.getTemplateFilesModels().clear();
        for (String path : gridList) {

            if (!path.startsWith("http://") && !path.startsWith("https://")) {


                MediaFile mf = new MediaFile();
                mf.setLocalPath(path);



                // A .mp4 path in any case gets type 3 and anything else type 1, the same rule the
                // draft model uses.
                if (path.toLowerCase().trim().endsWith(".mp4")) {
                    mf.setFileType(3);
                } else {
                    mf.setFileType(1);
                }




                String uid = UUID.randomUUID().toString();
                // The suffix runs from the last dot, so /sdcard/a.JPG gives .JPG; each local path
                // must therefore contain a dot.
                String suffix = path.substring(path.lastIndexOf("."));
                String ossName = OssUtil.getFileDirectory() + uid + suffix;
                String ossHost = OssUtil.getFileHost();

                mf.setFilePath(ossHost + ossName);
                mf.setOssName(ossName);
                fileList.add(mf);


                TemplateFilesModel model = new TemplateFilesModel();
                model.setUploadTime(System.currentTimeMillis());
                model.setPath(ossHost + ossName);
                model.setType(mf.getFileType());
                templateCommonModel.getTemplateFilesModels().add(model);



            } else {

                // A remote path that matches several loaded models adds each of them, and a remote
                // path with no match is left out of the model.
                for (int i=0 ; templateList!= null && i<templateList.size() ; i++) {
                    if (path.equals(templateList.get(i).getPath())) {
                        templateCommonModel.getTemplateFilesModels().add(templateList.get(i));
                    }
                }

            }



        }

        if (Role.isTeacher()) {

            templateCommonModel.getTeacherLanguage().setContent(addData.getContent());

            // Voices are cleared and rebuilt from recordPath, so a deleted recording (empty path)
            // leaves the list empty.
            templateCommonModel.getTeacherLanguage().getVoices().clear();
            if(!TextUtils.isEmpty(recordPath)) {


                if (!recordPath.startsWith("http://") && !recordPath.startsWith("https://")) {


                    MediaFile f = new MediaFile();
                    String uid = UUID.randomUUID().toString();

                    String suffix = recordPath.substring(recordPath.lastIndexOf("."));
                    String ossName = OssUtil.getFileDirectory() + uid + suffix;
                    String ossHost = OssUtil.getFileHost();

                    f.setFilePath(ossHost + ossName);

                    templateCommonModel.getTeacherLanguage().getVoices().add(ossHost + ossName);

                    f.setOssName(ossName);
                    f.setLocalPath(recordPath);
                    f.setFileType(2);
                    fileList.add(f);


                } else {

                    templateCommonModel.getTeacherLanguage().getVoices().add(recordPath);

                }


            }
        } else if (Role.isParent()) {

            templateCommonModel.getParentLanguage().setContent(addData.getContent());

            templateCommonModel.getParentLanguage().getVoices().clear();
            if(!TextUtils.isEmpty(recordPath)) {


                if (!recordPath.startsWith("http://") && !recordPath.startsWith("https://")) {

                    MediaFile f = new MediaFile();
                    String uid = UUID.randomUUID().toString();

                    String suffix = recordPath.substring(recordPath.lastIndexOf("."));

                    String ossName = OssUtil.getFileDirectory() + uid + suffix;

                    String ossHost = OssUtil.getFileHost();

                    f.setFilePath(ossHost + ossName);

                    templateCommonModel.getParentLanguage().getVoices().add(ossHost + ossName);

                    f.setOssName(ossName);
                    f.setLocalPath(recordPath);
                    f.setFileType(2);
                    fileList.add(f);

                } else {


                    templateCommonModel.getParentLanguage().getVoices().add(recordPath);

                }

            }
        }


        // True sends templateUpload down the queued-upload path; false means everything is already
        // remote and the model is posted directly.
        return fileList != null && fileList.size() > 0;
    }


    /**
     * Called from templateUpload when local files exist. The activity closes right after queuing,
     * and the toast asks the user to keep the app open while the upload runs.
     */
    public void makeTemplateUpload() {
        saveUploadDatabase();
        ToastFactory.showToast(this, "数据上传进行中，请不要退出App");
        finish();

    }

    /**
     * A fromType other than 201 or 202 sends nothing.
     */
    public void save() {

        switch (fromType) {
            case 201:
                templateUpload(com.melsaria.child.okgo.Urls.templateContentAdd);
                break;
            case 202:
                templateUpload(com.melsaria.child.okgo.Urls.templateContentUpdate);
                break;
        }


    }


    /**
     * Click handlers bound to the layout through setPresenter.
     */
    public class Presenter {
        public void onBack() {
            goBack();
        }

        public void onDone() {
            if (templateCommonModel != null) {

                // Checks run in order. For a teacher on base template "27" the grid must be
                // non-empty; a comment needs text or a voice; any other entry needs text, media or
                // a voice.
                if (Role.isTeacher() && baseTemplateId.equals("27") && gridList.size() == 0) {
                    ToastFactory.showToast(TemplateNewActivity.this, "集体照必须要有视频或照片哦~");
                } else if (isComment
                        && TextUtils.isEmpty(addData.getContent())
                        && TextUtils.isEmpty(recordPath)) {
                    ToastFactory.showToast(TemplateNewActivity.this, "内容不能为空哦~");
                } else if (TextUtils.isEmpty(addData.getContent())
                        && gridList.size() <= 0
                        && TextUtils.isEmpty(recordPath)) {
                    ToastFactory.showToast(TemplateNewActivity.this, "内容不能为空哦~");
                } else {

                    // The draft is forced even when nothing changed, and it sets saveDrafting so
                    // the onStop after finish does not write it again. A successful add later
                    // marks this draft finished.
                    makeDraft(true);

                    save();
                }


            }
        }

        public void onAudio() {

            // The dialog's callback replaces the recording when it returns a path and appends any
            // returned text to the content, so "Good" plus " job" gives "Good job". Empty values
            // leave each part as it was.
            dialogRecord = new DialogRecord(TemplateNewActivity.this, null);
            dialogRecord.setSaveRecordListener(new DialogRecord.SaveRecordListener() {
                @Override
                public void saveFile(String record, String text) {
                    if (!TextUtils.isEmpty(record)) {
                        recordPath = record;
                        binding.setRecordPath(recordPath);
                    }
                    if (!TextUtils.isEmpty(text)) {

                        if (TextUtils.isEmpty(addData.content)) {
                            addData.content = text;
                        } else {
                            addData.content = addData.content + text;
                        }

                        binding.setData(addData);
                    }
                }
            });
            dialogRecord.show();
        }

        public void onPhoto() {
            // At 40 items the picker is not opened; otherwise it may select up to the remaining
            // count.
            if (gridList.size() == 40) {
                ToastFactory.showToast(TemplateNewActivity.this, "照片视频数量已满");
            } else {

                ImagePicker imagePicker = QibuApp.getApp().getImagePicker();
                imagePicker.setSelectLimit(40 - gridList.size());
                Intent i = new Intent(TemplateNewActivity.this, ImageGridActivity.class);
                startActivityForResult(i, 3001);

            }
        }

        public void onVideo() {

            if (gridList.size() == 40) {
                ToastFactory.showToast(TemplateNewActivity.this, "照片视频数量已满");
            } else {

                // Records or crops one video of 1 to 61 seconds from the back camera, and the
                // result arrives in onActivityResult under request 203.
                AliyunSnapVideoParam mCropParam = new AliyunSnapVideoParam.Builder()
                        .setFrameRate(25)
                        .setGop(5)
                        .setCropMode(AliyunVideoCrop.SCALE_FILL)
                        .setVideoQuality(VideoQuality.HD)
                        .setResolutionMode(2)
                        .setRatioMode(0)
                        .setNeedRecord(true)
                        .setMinVideoDuration(1000)
                        .setMaxVideoDuration(61000)
                        .setMinCropDuration(1000)
                        .setSortMode(0)
                        .setCropUseGPU(false)
                        .setRecordMode(2)
                        .setFilterList(null)
                        .setBeautyLevel(80)
                        .setBeautyStatus(false)
                        .setCameraType(CameraType.BACK)
                        .setFlashType(FlashType.AUTO)
                        .setMaxDuration(61000)
                        .setMinDuration(1000)
                        .setNeedClip(false)
                        .build();
                AliyunVideoCrop.startCropForResult(TemplateNewActivity.this, 203, mCropParam);





            }
        }

        public void toPlayAudio() {
            // Toggles playback. A player held by the app is stopped; otherwise a new one plays
            // recordPath and swaps the button icon when it is prepared and again when it finishes.
            mPlayer = QibuApp.getApp().getmPlayer();


            if (mPlayer == null) {
                mPlayer = new MPlayer();
                mPlayer.setStateListener(new MPlayer.OnStateListener() {
                    @Override
                    public void onPrepare() {
                        recordPlay.setImageResource(R.mipmap.big_stop);
                    }

                    @Override
                    public void onFinished() {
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
            // Every later check treats an empty path as no recording.
            recordPath = "";
            binding.setRecordPath(recordPath);
        }

    }

    /**
     * Copied into drafts; onCreate overwrites it with the intent's flag, which defaults to 2.
     */
    protected int flag = 0;
    private String from;

    /**
     * The model is posted directly only when checkTemplateMediaFile finds no local files; either
     * way, that call rewrites the model with remote URLs.
     */
    public void templateUpload(final String url) {
        if (checkTemplateMediaFile()) {

            makeTemplateUpload();

        } else {
            OkGo.<String>post(url)
                    .tag(this)
                    .params("token", QibuApp.getApp().getSession().getToken())
                    .params("type", baseTemplateId)
                    .params("schoolTemplateId", schoolTemplateId)
                    .params("studentId", studentId)
                    .params("modelData", JSONObject.toJSONString(templateCommonModel))
                    .isMultipart(true)
                    .execute(new StringDialogCallback(this) {

                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            String body = OkGoResponse.getBody(TemplateNewActivity.this, response);
                            if (!TextUtils.isEmpty(body)) {
                                // The server's result holds the saved ids, and re-serialising the
                                // map entry turns it into a TemplateSaveResult.
                                RespBody<HashMap<String, Object>> resp = JSONObject.parseObject(body, RespBody.class);
                                if (resp != null && resp.getData() != null) {

                                    TemplateSaveResult result = JSONObject.parseObject(JSONObject.toJSONString(resp.getData().get("result")), TemplateSaveResult.class);

                                    // After an add, the local draft for the returned ids is marked
                                    // finished, and an extra event carrying just the two ids is
                                    // posted before the full result.
                                    if (url.equals(com.melsaria.child.okgo.Urls.templateContentAdd)) {

                                        DraftUtil.setDraftFinishedById(TemplateNewActivity.this, result.getSchoolTemplateId(), result.getStudentId());

                                        TemplateSaveResult ret = new TemplateSaveResult();
                                        ret.setSchoolTemplateId(result.getSchoolTemplateId());
                                        ret.setStudentId(result.getStudentId());

                                        EventBus.getDefault().post(new TemplateFinishedEvent(ret));
                                    }

                                    EventBus.getDefault().post(new TemplateFinishedEvent(result));
                                    finish();
                                } else {
                                    ToastFactory.showToast(TemplateNewActivity.this, resp.getMsg());
                                }


                            }
                        }
                    });

        }
    }

    /**
     * Writes the editor state into the model as it stands, keeping local paths and the raw
     * recordPath, with no OSS names, ids or upload times. Both drafts and the change snapshot use
     * it, so both see the same shape.
     */
    public void checkDraftTemplateMediaFile() {

        templateCommonModel.getTemplateFilesModels().clear();

        for (String path : gridList) {

            TemplateFilesModel model = new TemplateFilesModel();

            model.setPath(path);

            if (path.toLowerCase().trim().endsWith(".mp4")) {
                model.setType(3);
            } else {
                model.setType(1);
            }

            templateCommonModel.getTemplateFilesModels().add(model);
        }

        if (Role.isTeacher()) {

            templateCommonModel.getTeacherLanguage().setContent(addData.getContent());

            templateCommonModel.getTeacherLanguage().getVoices().clear();
            if(!TextUtils.isEmpty(recordPath)) {
                templateCommonModel.getTeacherLanguage().getVoices().add(recordPath);
            }
        } else if (Role.isParent()) {

            templateCommonModel.getParentLanguage().setContent(addData.getContent());

            templateCommonModel.getParentLanguage().getVoices().clear();
            if(!TextUtils.isEmpty(recordPath)) {
                templateCommonModel.getParentLanguage().getVoices().add(recordPath);
            }
        }

    }

    private void makeDraft(boolean setFinished) {
        // No draft is kept for fromType 202.
        if (fromType != 202) {
            // Written when the snapshot differs from the one taken at start, or when onDone forces
            // it; setting saveDrafting stops the next onStop from writing it again.
            if (!getTemplateCommonModelString().equals(modelStringRaw) || setFinished) {
                saveDrafting = true;
                Draft draft = new Draft();
                draft.setUserId(QibuApp.getApp().getUser_2().getUserId());
                draft.setRole(Role.getCurrent());
                draft.setTime(System.currentTimeMillis());
                draft.setUpdateTime(System.currentTimeMillis());
                draft.setBaseId(baseTemplateId);
                draft.setSchoolTemplateId(schoolTemplateId);
                draft.setFlag(flag);
                draft.setTitle(title);
                draft.setIconImage(iconImage);
                draft.setClassesId(classesId);

                draft.setStudentId(studentId);
                draft.setStudentName(studentName);
                draft.setType(fromType);
                // Saved as unfinished; a successful add is what marks it finished.
                draft.setFinished(false);


                // This replaces the model's file list with the raw grid paths before it is
                // serialised.
                checkDraftTemplateMediaFile();
                draft.setData(JSONObject.toJSONString(templateCommonModel));

                DraftUtil.saveDraft(this, draft);

                {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", QibuApp.getApp().getUser_2().getUserId());
                    map.put("content", "android-save draft-" + JSONObject.toJSONString(draft));
                    new NovateClient(this, "saveLog").post(map, true);
                }
            }

        }
    }

    /**
     * Joins the content and each non-empty voice with no separator, so content "hi" and voices
     * ["v1"] give "hiv1"; a null model adds nothing.
     */
    private String getTemplateReviewModelString(TemplateReviewModel reviewModel) {
        String s = "";
        if (reviewModel != null) {
            if (!TextUtils.isEmpty(reviewModel.getContent())) {
                s += reviewModel.getContent();
            }
            if (reviewModel.getVoices() != null && reviewModel.getVoices().size() > 0) {
                for (int i=0 ; i<reviewModel.getVoices().size() ; i++) {
                    if (!TextUtils.isEmpty(reviewModel.getVoices().get(i))) {
                        s += reviewModel.getVoices().get(i);
                    }
                }
            }
        }
        return s;
    }

    // Snapshot of the editable content, compared against modelStringRaw to detect unsaved edits
    private String getTemplateCommonModelString() {
        String s = "";
        s += templateCommonModel.getId();
        s += templateCommonModel.getEditTime();

        s += templateCommonModel.getCanChangeRole();
        s += templateCommonModel.getCreateUser();
        s += templateCommonModel.getFlag();

        // Because the file part is rebuilt from gridList first, it reflects the grid rather than
        // the loaded models, and the rebuilt entries carry no id or upload time.
        checkDraftTemplateMediaFile();
        for (int i=0 ; templateCommonModel.getTemplateFilesModels() != null && i<templateCommonModel.getTemplateFilesModels().size() ; i++) {
            s += templateCommonModel.getTemplateFilesModels().get(i).getId();
            s += templateCommonModel.getTemplateFilesModels().get(i).getPath();
            s += templateCommonModel.getTemplateFilesModels().get(i).getType();
            s += templateCommonModel.getTemplateFilesModels().get(i).getUploadTime();
        }

        // Only the current role's language enters the snapshot, matching the part this editor
        // changes.
        if (Role.isTeacher()) {
            s += getTemplateReviewModelString(templateCommonModel.getTeacherLanguage());
        }
        if (Role.isParent()) {
            s += getTemplateReviewModelString(templateCommonModel.getParentLanguage());
        }

        return s;
    }

    /**
     * Closes at once for fromType 202 or when the snapshot is unchanged; otherwise asks whether to
     * keep the edits.
     */
    public void goBack() {
        if (fromType == 202) {
            finish();
        } else {
            if (getTemplateCommonModelString().equals(modelStringRaw)) {
                finish();
            } else {

                String cancel = "不保留";
                String confirm = "保留";
                String title = "";
                String msg = "将此次编辑保留？";


                final DialogNormal dialog = new DialogNormal(this, title, msg, confirm, cancel);

                // Keeping the edits clears saveDrafting, so the onStop that follows finish writes
                // the current edits as a draft.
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
                        // "不保留" discards the edits by setting saveDrafting, so onStop skips the
                        // draft, and puts back the draft as it was before a picker's onStop wrote one.
                        saveDrafting = true;
                        if (draftRaw != null) {
                            DraftUtil.saveDraft(TemplateNewActivity.this, draftRaw);
                        } else {
                            DraftUtil.removeDraftById(TemplateNewActivity.this, schoolTemplateId, studentId);
                        }
                        finish();
                    }
                });

                dialog.show();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled here without calling super, so goBack's check replaces the default back
        // action that would close the screen.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                goBack();
                return false;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }
}
