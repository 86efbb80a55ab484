/*
 * Activity screen for writing or editing a note with a title, text content and optional media: up
 * to 40 photos, one voice recording and one video. Its buttons only allow photos or a video, not
 * both. onCreate seeds its fields from intent extras, the data-bound Presenter handles taps, and
 * onDone routes through save() according to the "from" extra. Before the 102, 103 and 104 paths
 * send anything, checkMediaFile assigns OSS names and decides whether local files exist. If they
 * do, the entry and its files are stored in the local database and announced with an
 * UploadCheckEvent; otherwise the JSON is posted directly with OkGo.
 */
package com.melsaria.child.ui.common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.demo.crop.AliyunVideoCrop;
import com.aliyun.struct.common.VideoQuality;
import com.aliyun.struct.recorder.CameraType;
import com.aliyun.struct.recorder.FlashType;
import com.aliyun.struct.snap.AliyunSnapVideoParam;
import com.bumptech.glide.Glide;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.convert.AddData2SchoolModuleSub;
import com.melsaria.child.databinding.ActivityAddBinding;
import com.melsaria.child.eventbus.SchoolModuleProfileEvent;
import com.melsaria.child.eventbus.UploadCheckEvent;
import com.melsaria.child.greendao.manager.DaoManager;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.model.AddData;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.SchoolModuleProfileSub;
import com.melsaria.child.model.SchoolModuleSub;
import com.melsaria.child.model.Upload;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.view.DialogRecord;
import com.melsaria.child.ui.common.view.GlideImageLoader;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.video.VideoPalyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the nine-grid listener so that add, view and delete taps on the photo grid land in
 * this activity; the grid always displays the paths held in photoList.
 */
public class AddActivity extends BaseActivity implements NineGridView.onItemClickListener {

    /**
     * Read from the intent with a default of 0; addSubDirect refuses to post when it is still 0,
     * and saveUploadDatabase copies it only for type 104.
     */
    private Integer moduleSettingId;

    /**
     * Replaced by a fresh dialog on every onAudio call.
     */
    private DialogRecord dialogRecord;

    /**
     * Either the local path of a new recording or the stored URL from the voiceList extra; an
     * empty value means the voice part was removed, and an http or https prefix means there is
     * nothing to upload.
     */
    private String recordPath;
    /**
     * Same convention as recordPath; while non-empty, onPhoto does nothing, so photos cannot be
     * added next to a video.
     */
    private String videoPath;

    /**
     * Non-null only while a recording is playing; toPlayAudio uses it as a play/stop toggle.
     */
    private MPlayer mPlayer;

    private NineGridView mNineGridView;

    private ImageView select_audio;
    private ImageView select_photo;
    private ImageView select_video;

    /**
     * Shows the stop icon while audio plays and the play icon otherwise.
     */
    private ImageView recordPlay;
    /**
     * Receives the video thumbnail from showVideo.
     */
    private ImageView videoPlay;

    /**
     * Holds the title and content bound to the layout, plus the media lists checkMediaFile sets;
     * AddData2SchoolModuleSub turns it into the request or upload payload.
     */
    private AddData addData = new AddData();

    /**
     * 照片文件，保存前筛选出待上传的文件
     */
    private ArrayList<MediaFile> fileList = new ArrayList<>();

    /**
     * 原本视频文件
     */
    private List<MediaFile> videoFiles = new ArrayList<>();

    /**
     * 原本照片文件
     */
    private List<MediaFile> imageFiles = new ArrayList<>();

    /**
     * 原本录音文件
     */
    private List<MediaFile> voiceFiles = new ArrayList<>();

    /**
     * Paths shown in the grid, kept index-aligned with the photo entries of fileList; its size
     * caps the picker at 40 and decides whether the video button is enabled.
     */
    private List<String> photoList = new ArrayList<>();

    /**
     * Ids of originally loaded media that were removed or replaced, later sent as deleteIds or
     * stored on the Upload record.
     */
    private List<Long> deleteList = new ArrayList<>();

    private ActivityAddBinding binding;

    /**
     * Used only by saveProfile.
     */
    private Integer resumeId;

    /**
     * Null means saveProfile creates a new entry and takes the id from the server reply.
     */
    private String resumeSubId;

    /**
     * 100 saves a profile, 102 adds, 103 updates, 104 adds directly under moduleSettingId; with
     * any other value save() only sets the saving flag.
     */
    private int fromType;

    /**
     * 0 means the extra was absent, and only non-zero values are applied to the payload.
     */
    private Integer mainId;
    private Integer subId;

    /**
     * Set by save() and cleared in the network callbacks, so repeated onDone taps are ignored
     * while a request is in flight.
     */
    private boolean saving = false;

    /**
     * Replaced wholesale by each picker result rather than merged.
     */
    private ArrayList<ImageItem> selectImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is kept so later media changes can refresh the layout through its setters.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add);

        select_audio = findViewById(R.id.select_audio);
        select_photo = findViewById(R.id.select_photo);
        select_video = findViewById(R.id.select_video);

        recordPlay = findViewById(R.id.recordPlay);
        videoPlay = findViewById(R.id.videoPlay);

        // Must run before the imageList extra is parsed, because that block calls setDataList on
        // the grid.
        initGridView();

        // getIntExtra falls back to 0 for absent keys, and that 0 is the "absent" value checked
        // later for mainId, subId and moduleSettingId.
        fromType = getIntent().getIntExtra("from", 0);

        resumeId = getIntent().getIntExtra("resumeId", 0);

        resumeSubId = getIntent().getStringExtra("resumeSubId");

        moduleSettingId = getIntent().getIntExtra("moduleSettingId", 0);

        mainId = getIntent().getIntExtra("mainId", 0);
        subId = getIntent().getIntExtra("subId", 0);

        addData.title = getIntent().getStringExtra("title");
        addData.content = getIntent().getStringExtra("content");

        // Each stored photo becomes a grid path, a fileList entry carrying its remote path and a
        // picker item; imageFiles keeps the originals so checkMediaFile can tell which ones the
        // user removed.
        String imageListString = getIntent().getStringExtra("imageList");
        if (!TextUtils.isEmpty(imageListString)) {
            imageFiles = JSONObject.parseArray(imageListString,
                    MediaFile.class);

            for (MediaFile mf : imageFiles) {
                photoList.add(mf.getFilePath());
                fileList.add(mf);
                ImageItem item = new ImageItem();
                item.path = mf.getFilePath();
                selectImages.add(item);
            }
            mNineGridView.setDataList(photoList);
            binding.setPhotoSize(photoList.size());
            // Any loaded photo greys out the video button to signal the photo/video exclusion.
            if (photoList.size() > 0) {
                select_video.setImageResource(R.drawable.select_video_disable);
            } else {
                select_video.setImageResource(R.drawable.select_video);
            }
        }


        // Only the first stored video is used; its thumbnail is shown and the photo button is
        // greyed out.
        String videoListString = getIntent().getStringExtra("videoList");
        if (!TextUtils.isEmpty(videoListString)) {
            videoFiles = JSONObject.parseArray(videoListString,
                    MediaFile.class);
            videoPath = videoFiles.get(0).getFilePath();
            binding.setVideoPath(videoPath);
            showVideo();
            select_photo.setImageResource(R.drawable.select_photo_disable);
        }

        // Only the first stored recording is used.
        String voiceListString = getIntent().getStringExtra("voiceList");
        if (!TextUtils.isEmpty(voiceListString)) {
            voiceFiles = JSONObject.parseArray(voiceListString,
                    MediaFile.class);
            recordPath = voiceFiles.get(0).getFilePath();
            binding.setRecordPath(recordPath);
        }

        // Bound after every field is filled so the layout sees the loaded title, content and media
        // paths.
        binding.setData(addData);
        binding.setPresenter(new Presenter());

        // Profile mode edits text only, so all media buttons are hidden and saveProfile sends no
        // files.
        if (fromType == 100) {
            select_audio.setVisibility(View.GONE);
            select_photo.setVisibility(View.GONE);
            select_video.setVisibility(View.GONE);
        }

    }

    /**
     * Four columns and a maximum of 40 items, matching the 40-minus-current limit given to the
     * image picker.
     */
    public void initGridView() {
        mNineGridView = findViewById(R.id.ninegridview);
        mNineGridView.setImageLoader(new GlideImageLoader());
        mNineGridView.setColumnCount(4);
        mNineGridView.setIsEditMode(true);
        mNineGridView.setSingleImageSize(150);
        mNineGridView.setSingleImageRatio(1f);
        mNineGridView.setMaxNum(40);

        mNineGridView.setSpcaeSize(3);

        mNineGridView.setIcAddMoreResId(R.drawable.ic_ninegrid_addmore);

        mNineGridView.setOnItemClickListener(this);
    }

    /**
     * Remote videos get an OSS video-snapshot processing query so Glide receives an image frame;
     * local paths are handed to Glide as they are.
     */
    public void showVideo() {
        if (!TextUtils.isEmpty(videoPath)) {
            if (videoPath.startsWith("https://") || videoPath.startsWith("http://")) {
                Glide.with(this).load(videoPath + "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast").centerCrop().into(videoPlay);
            } else {
                Glide.with(this).load(videoPath).centerCrop().into(videoPlay);
            }
        }
    }

    @Override
    public void onNineGirdAddMoreClick(int cha) {
        ImagePicker imagePicker = QibuApp.getApp().getImagePicker();
        imagePicker.setSelectLimit(40 - photoList.size());
        Intent intent = new Intent(AddActivity.this, ImageGridActivity.class);

        startActivityForResult(intent, 3001);
    }

    @Override
    public void onNineGirdHasMoreClick() {

    }

    /**
     * Opens the gallery with every grid path and starts at the tapped position.
     */
    @Override
    public void onNineGirdItemClick(int position, String gridBean, NineGirdImageContainer imageContainer) {

        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putStringArrayListExtra("data", (ArrayList<String>) photoList);
        intent.putExtra("select", position);
        startActivity(intent);

    }

    /**
     * Removes the same index from both lists, which relies on photoList and fileList staying
     * aligned; deleting position 2 drops the third path and the third MediaFile.
     */
    @Override
    public void onNineGirdItemDeleted(int position, String gridBean, NineGirdImageContainer imageContainer) {
        photoList.remove(position);
        fileList.remove(position);

        binding.setPhotoSize(photoList.size());
        if (photoList.size() > 0) {
            select_video.setImageResource(R.drawable.select_video_disable);
        } else {
            select_video.setImageResource(R.drawable.select_video);
        }
    }

    /**
     * The picker branches are chosen by resultCode first, and only then is the request code
     * checked; the video branches are chosen by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 3001) {
                // New picks become MediaFiles with only a local path and file type 1;
                // checkMediaFile later gives each one its OSS path.
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectImages != null && selectImages.size() > 0) {
                    for (ImageItem item : selectImages) {
                        MediaFile f = new MediaFile();
                        f.setLocalPath(item.path);
                        f.setFileType(1);
                        fileList.add(f);
                        photoList.add(item.path);
                    }
                    mNineGridView.setDataList(photoList);

                    binding.setPhotoSize(photoList.size());
                    if (photoList.size() > 0) {
                        select_video.setImageResource(R.drawable.select_video_disable);
                    } else {
                        select_video.setImageResource(R.drawable.select_video);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // Same handling as the 3001 branch, but the items come from the "extra_image_items"
            // key.
            if (data != null && requestCode == 3002) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectImages != null && selectImages.size() > 0) {
                    for (ImageItem item : selectImages) {
                        MediaFile f = new MediaFile();
                        f.setLocalPath(item.path);
                        f.setFileType(1);
                        fileList.add(f);
                        photoList.add(item.path);
                    }
                    mNineGridView.setDataList(photoList);

                    binding.setPhotoSize(photoList.size());
                    if (photoList.size() > 0) {
                        select_video.setImageResource(R.drawable.select_video_disable);
                    } else {
                        select_video.setImageResource(R.drawable.select_video);
                    }
                }
            }
        } else if (requestCode == 202) {
            if (resultCode == RESULT_OK && data != null) {
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 4001) {
                    // 裁剪后视频地址
                    videoPath = data.getStringExtra("crop_path");
                } else if (resultType == 4002) {
                    // 编辑后视频地址
                    videoPath = data.getStringExtra("output_path");
                }
                // Runs even when result_type matches neither case, in which case videoPath keeps
                // its previous value.
                saveVideo();
            }
        } else if (requestCode == 203) {
            if (resultCode == RESULT_OK && data != null) {
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 4001) {
                    // 裁剪后视频地址
                    videoPath = data.getStringExtra("crop_path");
                } else if (resultType == 4002) {
                    // 编辑后视频地址
                    videoPath = data.getStringExtra("output_path");
                }
                saveVideo();
            }
        }

        // Runs after every result, so the grid is hidden whenever no photos remain.
        if (photoList.size() > 0) {
            mNineGridView.setVisibility(View.VISIBLE);
        } else {
            mNineGridView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the app-wide player so a recording does not keep playing after the screen is
        // hidden.
        QibuApp.getApp().stopPlayer();
    }

    /**
     * Shared by both video results: rebinds the path, reloads the thumbnail and greys out the
     * photo button.
     */
    private void saveVideo() {
        binding.setVideoPath(videoPath);
        showVideo();

        select_photo.setImageResource(R.drawable.select_photo_disable);
    }


    /**
     * 保存并且开始上传
     */
    private void saveUploadDatabase() {

        // Only reached through makeUpload after checkMediaFile returned true, so fileList is
        // non-empty and holds only entries that have a local path.
        Upload uploadEntity = new Upload();

        SchoolModuleSub sub = AddData2SchoolModuleSub.convert(addData);

        // Direct-add entries are flagged to show at the top, matching the addSubDirect payload.
        if (fromType == 104) {
            sub.showTop = 1;
        }

        if (mainId != 0) {
            sub.setMainId(mainId);
            uploadEntity.setMainId(mainId);
        }

        if (subId != 0) {
            sub.setId(subId);
            uploadEntity.setSubId(subId);
        }

        // Content and deletion ids are stored as JSON strings so the record can be replayed later
        // without this screen.
        uploadEntity.setModuleContentString(JSONObject
                .toJSONString(sub));

        uploadEntity.setModuleDeleteString(JSONObject
                .toJSONString(deleteList));

        uploadEntity.setUserId(QibuApp.getApp().getUser_2().getUserId());
        uploadEntity.setFiles(new ArrayList<MediaFile>());
        uploadEntity.setFileCount(fileList.size());
        // Both the record and each of its files start in state -1.
        uploadEntity.setState(-1);
        // The first file's local path serves as the record's preview image, whether it is a photo,
        // a recording or a video.
        uploadEntity.setImage(fileList.get(0).getLocalPath());
        uploadEntity.setDate(System.currentTimeMillis());
        uploadEntity.setSource("moduleNote");
        uploadEntity.setModuleFrom(fromType);
        // Only direct-add records carry moduleSettingId, the same condition that sets showTop
        // above.
        if (fromType == 104) {
            uploadEntity.setModuleSettingId(moduleSettingId);
        }

        // The returned row id becomes the foreign key on every MediaFile inserted below.
        Long uploadId = DaoManager.getInstance(this).getUploadDao()
                .insert(uploadEntity);

        // Set after the insert call, and the files list is filled after it too; the entity posted
        // on the bus carries both.
        uploadEntity.setFileType(1);

        for (int i = 0; i < fileList.size(); i++) {
            MediaFile f = fileList
                    .get(i);
            f.setUploadId(uploadId);
            // File indexes are 1-based and follow fileList order: photos first, then the
            // recording, then the video, as checkMediaFile appended them.
            f.setFildIndex(i + 1);
            f.setState(-1);
            DaoManager.getInstance(this)
                    .getMediaFileDao().insert(f);
            uploadEntity.getFiles().add(f);
        }

        // Listeners receive the entity with its files list already filled.
        EventBus.getDefault().post(
                new UploadCheckEvent(uploadEntity));

        // Sends a "saveLog" entry containing the whole serialized upload record.
        Map<String, Object> logMap = new HashMap<>();
        logMap.put("userId", QibuApp.getApp().getUser_2().getUserId());
        logMap.put("content", "android-message start-module-" +JSONObject.toJSONString(uploadEntity));
        NovateClient novateClient = new NovateClient(this, "saveLog");
        novateClient.post(logMap, true);
    }

    /**
     * Prepares media for saving and reports whether anything must be uploaded. Originals missing
     * from fileList go to deleteList, every local file gets an OSS name, voice and video are
     * appended, and fileList is then cut down to entries with a local path, or set back to the
     * images when none remains. Returns true only if
     * at least one such entry remains. It changes deleteList, fileList and the three media lists
     * in place.
     */
    public boolean checkMediaFile() {
        // Originals are matched to the current list by filePath; e.g. originals A (id 5) and B (id
        // 7) with only A left in fileList put 7 into deleteList.
        if (imageFiles != null && imageFiles.size() > 0) {
            for (MediaFile mf : imageFiles) {
                boolean find = false;
                for (MediaFile item : fileList) {
                    if (mf.getFilePath().equals(item.getFilePath())) {
                        find = true;
                        break;
                    }
                }

                if (!find) {
                    deleteList.add(mf.getId());
                }
            }
        }

        // Gives each local file a unique remote name built from the OSS directory, a random UUID
        // and the suffix after the last dot, so "/sdcard/a.jpg" becomes directory + uuid + ".jpg";
        // a local path must contain a dot, because otherwise lastIndexOf returns -1 and substring
        // throws.
        for (int i = fileList.size() - 1; i >= 0; i--) {
            if (!TextUtils.isEmpty(fileList.get(i).getLocalPath())) {
                String uid = UUID.randomUUID().toString();
                String suffix = fileList
                        .get(i)
                        .getLocalPath()
                        .substring(
                                fileList.get(i).getLocalPath()
                                        .lastIndexOf("."));
                String ossName = OssUtil.getFileDirectory() + uid + suffix;
                String ossHost = OssUtil.getFileHost();
                fileList.get(i).setFilePath(ossHost + ossName);
                fileList.get(i).setOssName(ossName);
            }
        }
        // At this point fileList holds only photos, now with their remote paths, and imageFiles
        // becomes the photo list of the payload.
        imageFiles.clear();
        imageFiles.addAll(fileList);

        // An empty recordPath with a stored original marks that original for deletion; a remote
        // recordPath matches neither branch, so the stored voice entry is kept unchanged.
        if (TextUtils.isEmpty(recordPath)) {
            if (voiceFiles != null && voiceFiles.size() > 0) {
                deleteList.add(voiceFiles.get(0).getId());
                voiceFiles.clear();
            }
        } else if (!TextUtils.isEmpty(recordPath) && !recordPath.startsWith("http://") && !recordPath.startsWith("https://")) {
            MediaFile f = new MediaFile();
            String uid = UUID.randomUUID().toString();
            String suffix = recordPath.substring(recordPath
                    .lastIndexOf("."));
            String ossName = OssUtil.getFileDirectory() + uid + suffix;
            String ossHost = OssUtil.getFileHost();
            f.setFilePath(ossHost + ossName);
            f.setOssName(ossName);
            f.setLocalPath(recordPath);
            f.setFileType(2);
            fileList.add(f);
            if (voiceFiles != null && voiceFiles.size() > 0) {
                deleteList.add(voiceFiles.get(0).getId());
            }
            voiceFiles.clear();
            voiceFiles.add(f);
        }

        // The video follows the same rules as the recording, with file type 3.
        if (TextUtils.isEmpty(videoPath)) {
            if (videoFiles != null && videoFiles.size() > 0) {
                deleteList.add(videoFiles.get(0).getId());
                videoFiles.clear();
            }
        }

        if (!TextUtils.isEmpty(videoPath) && !videoPath.startsWith("http://") && !videoPath.startsWith("https://")) {
            MediaFile f = new MediaFile();
            String uid = UUID.randomUUID().toString();
            String suffix = videoPath.substring(videoPath
                    .lastIndexOf("."));
            String ossName = OssUtil.getFileDirectory() + uid + suffix;
            String ossHost = OssUtil.getFileHost();
            f.setFilePath(ossHost + ossName);
            f.setOssName(ossName);
            f.setLocalPath(videoPath);
            f.setFileType(3);
            fileList.add(f);
            if (videoFiles != null && videoFiles.size() > 0) {
                deleteList.add(videoFiles.get(0).getId());
            }
            videoFiles.clear();
            videoFiles.add(f);
        }

        // Assigned before the pruning below so the payload lists both kept remote media and new
        // files.
        addData.setImageFiles(imageFiles);
        addData.setVoiceFiles(voiceFiles);
        addData.setVideoFiles(videoFiles);

        // Iterates backwards so that removing an entry does not shift the indexes still to be
        // visited; entries that are already remote need no upload.
        for (int i = fileList.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(fileList.get(i).getLocalPath())) {
                fileList.remove(i);
            }
        }

        // Example: a new local photo next to stored ones leaves one entry, so the method returns
        // true and the caller queues an upload.
        if (fileList != null && fileList.size() > 0) {
            return true;
        }
        // With nothing to upload every entry was pruned, so refilling from imageFiles restores the
        // photo entries and their alignment with photoList.
        fileList.addAll(imageFiles);
        return false;
    }


    /**
     * Valid only after checkMediaFile returned true; it stores the upload, warns the user and
     * closes the screen without waiting for any upload.
     */
    public void makeUpload(){

        saveUploadDatabase();
        ToastFactory.showToast(this, "数据上传进行中，请不要退出App");
        finish();
    }


    /**
     * The flag is raised before dispatching, and each path clears it in its own callbacks.
     */
    public void save() {
        saving = true;
        switch (fromType) {
            case 100:
                saveProfile();
                break;
            case 102:
                addSub();
                break;
            case 103:
                updateSub();
                break;
            case 104:
                addSubDirect();
                break;
        }
    }

    /**
     * Sends only the text with resumeId and resumeSubId; no media preparation happens in profile
     * mode.
     */
    public void saveProfile() {
        OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_profile_sub_add)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("resumeId", resumeId)
                .params("resumeSubId", resumeSubId)
                .params("title", addData.getTitle())
                .params("content", addData.getContent())
                .isMultipart(true)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String body = OkGoResponse.getBody(AddActivity.this, response);
                        if (!TextUtils.isEmpty(body)) {
                            RespBody resp = JSONObject.parseObject(body, RespBody.class);
                            if (resp != null && resp.getCode() == 200) {

                                SchoolModuleProfileSub sub = new SchoolModuleProfileSub();

                                // A new entry takes its id from the "result" field of the reply
                                // data, converted to a string.
                                if (resumeSubId == null) {
                                    sub.setId(resp.getData().get("result") + "");

                                } else {
                                    sub.setId(resumeSubId);
                                }

                                sub.setTitle(addData.getTitle());
                                sub.setContent(addData.getContent());

                                // Listeners receive the saved id, title and content before the
                                // screen closes.
                                EventBus.getDefault().post(new SchoolModuleProfileEvent(sub));

                                finish();

                            } else {
                                ToastFactory.showToast(AddActivity.this,
                                        resp.getMsg());
                            }
                        }

                        // Reached on success, on a non-200 code and on an empty body alike, so the
                        // user can tap done again after a failure.
                        saving = false;
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        saving = false;
                    }
                });
    }


    /**
     * When local files exist the whole entry goes through the upload queue; otherwise the note is
     * posted at once without deleteIds.
     */
    public void addSub() {

        if (checkMediaFile()){
            makeUpload();
        }else {

            SchoolModuleSub sub = AddData2SchoolModuleSub.convert(addData);

            if (mainId != 0) {
                sub.setMainId(mainId);
            }

            String jsondata = JSONObject.toJSONString(sub);

            OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_add)
                    .tag(this)
                    .params("token", QibuApp.getApp().getSession().getToken())
                    .params("jsondata", jsondata)
                    .isMultipart(true)
                    .execute(new StringDialogCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            String body = OkGoResponse.getBody(AddActivity.this, response);
                            if (!TextUtils.isEmpty(body)) {
                                RespBody resp = JSONObject.parseObject(body, RespBody.class);
                                if (resp != null && resp.getCode() == 200) {

                                    finish();

                                } else {
                                    ToastFactory.showToast(AddActivity.this,
                                            resp.getMsg());
                                }
                            }

                            saving = false;
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            saving = false;
                        }
                    });
        }

    }

    /**
     * Same flow as addSub, but it also sets the entry id and sends deleteList as deleteIds so the
     * server can drop removed media.
     */
    public void updateSub() {

        if (checkMediaFile()){
            makeUpload();
        }else {

            SchoolModuleSub sub = AddData2SchoolModuleSub.convert(addData);

            if (mainId != 0) {
                sub.setMainId(mainId);
            }

            if (subId != 0) {
                sub.setId(subId);
            }

            String jsondata = JSONObject.toJSONString(sub);

            OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_update)
                    .tag(this)
                    .params("token", QibuApp.getApp().getSession().getToken())
                    .params("jsondata", jsondata)
                    .params("deleteIds",
                            JSONObject.toJSONString(deleteList))
                    .isMultipart(true)
                    .execute(new StringDialogCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            String body = OkGoResponse.getBody(AddActivity.this, response);
                            if (!TextUtils.isEmpty(body)) {
                                RespBody resp = JSONObject.parseObject(body, RespBody.class);
                                if (resp != null && resp.getCode() == 200) {

                                    finish();

                                } else {
                                    ToastFactory.showToast(AddActivity.this,
                                            resp.getMsg());
                                }
                            }

                            saving = false;
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            saving = false;
                        }
                    });
        }


    }

    /**
     * moduleSettingId is checked only on the direct-post branch; the upload branch stores it
     * through saveUploadDatabase instead.
     */
    public void addSubDirect() {

        if (checkMediaFile()){
            makeUpload();
        }else {

            if (moduleSettingId == 0) {
                ToastFactory.showToast(this, "数据错误");
            } else {

                SchoolModuleSub sub = AddData2SchoolModuleSub.convert(addData);
                sub.showTop = 1;

                String jsondata = JSONObject.toJSONString(sub);

                OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_add)
                        .tag(this)
                        .params("token", QibuApp.getApp().getSession().getToken())
                        .params("moduleSettingId", moduleSettingId)
                        .params("jsondata", jsondata)
                        .isMultipart(true)
                        .execute(new StringDialogCallback(this) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                super.onSuccess(response);
                                String body = OkGoResponse.getBody(AddActivity.this, response);
                                if (!TextUtils.isEmpty(body)) {
                                    RespBody resp = JSONObject.parseObject(body, RespBody.class);
                                    if (resp != null && resp.getCode() == 200) {

                                        finish();

                                    } else {
                                        ToastFactory.showToast(AddActivity.this,
                                                resp.getMsg());
                                    }
                                }

                                saving = false;
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                saving = false;
                            }
                        });
            }
        }

    }

    /**
     * Set on the binding in onCreate; the layout calls these methods from its click handlers.
     */
    public class Presenter{

        public void onBack(){
            finish();
        }

        /**
         * Content must be non-empty, while the title may be blank.
         */
        public void onDone(){
            if (!saving){
                if (TextUtils.isEmpty(addData.getContent())){
                    ToastFactory.showToast(AddActivity.this,"内容不能为空哦~");
                }else {
                    save();
                }

            }
        }

        /**
         * The dialog reports a recorded file path and any recognized speech separately, and either
         * may be empty.
         */
        public void onAudio(){
            dialogRecord = new DialogRecord(AddActivity.this, null);

            dialogRecord.setSaveRecordListener(new DialogRecord.SaveRecordListener() {
                @Override
                public void saveFile(String path, String speech) {
                    if (!TextUtils.isEmpty(path)) {
                        recordPath = path;
                        binding.setRecordPath(recordPath);
                    }

                    if (!TextUtils.isEmpty(speech)) {
                        // Recognized speech is appended to existing content without a separator.
                        if (TextUtils.isEmpty(addData.content)) {
                            addData.content = speech;
                        } else {
                            addData.content += speech;
                        }
                        // Rebinding refreshes the content shown in the layout.
                        binding.setData(addData);
                    }

                }
            });
            dialogRecord.show();
        }

        /**
         * Does nothing while a video is attached.
         */
        public void onPhoto(){
            if (TextUtils.isEmpty(videoPath)) {
                ImagePicker imagePicker = QibuApp.getApp().getImagePicker();
                imagePicker.setSelectLimit(40 - photoList.size());
                Intent intent = new Intent(AddActivity.this, ImageGridActivity.class);

                startActivityForResult(intent, 3001);
            }
        }

        /**
         * Opens the recorder and cropper with request code 203 only while no photos are attached;
         * the result arrives in onActivityResult.
         */
        public void onVideo(){
            if (photoList.size() <= 0){
                // The bounds of 1000 and 61000 are used for the recording, the crop and the
                // overall duration limits alike.
                AliyunSnapVideoParam mCropParam = new AliyunSnapVideoParam.Builder()
                        //帧率
                        .setFrameRate(25)
                        //关键帧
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

                AliyunVideoCrop.startCropForResult(AddActivity.this, 203, mCropParam);
            }
        }

        /**
         * Acts as a toggle: it starts recordPath when no player exists and stops the current
         * player otherwise.
         */
        public void toPlayAudio(){
            mPlayer = QibuApp.getApp().getmPlayer();

            if (mPlayer == null) {
                mPlayer = new MPlayer();
                mPlayer.setStateListener(new MPlayer.OnStateListener() {

                    @Override
                    public void onPrepare() {
                        recordPlay
                                .setImageResource(R.mipmap.big_stop);
                    }

                    @Override
                    public void onFinished() {
                        // Clearing the player here lets the next tap start playback again instead
                        // of stopping it.
                        mPlayer = null;
                        recordPlay
                                .setImageResource(R.mipmap.big_play);
                    }

                });
                mPlayer.start(recordPath);

            } else {
                mPlayer.stop();
                mPlayer = null;
                recordPlay
                        .setImageResource(R.mipmap.big_play);
            }
        }


        /**
         * Passes either the remote URL or the local path as it stands.
         */
        public void toPlayVideo(){
            Intent intent = new Intent(AddActivity.this,
                    VideoPalyActivity.class);
            intent.putExtra("videoPath", videoPath);
            startActivity(intent);
        }

        /**
         * An empty path makes checkMediaFile add the stored recording's id to deleteList.
         */
        public void toDeleteRecord(){
            recordPath= "";
            binding.setRecordPath(recordPath);
        }

        /**
         * Also clears fileList and re-enables the photo button; an empty videoPath makes
         * checkMediaFile mark the stored video for deletion.
         */
        public void toDeleteVideo(){
            videoPath = "";
            binding.setVideoPath(videoPath);
            fileList.clear();

            select_photo.setImageResource(R.drawable.select_photo);
        }

    }
}
