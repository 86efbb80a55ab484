/*
 * Composes and publishes a post from text, up to 40 photos or one video, a voice recording and a
 * link; the "fromType" extra and the user's role choose between a message, an observation note
 * ("note") and a food entry ("food"). Photo picks fill photoList, which drives the grid, and
 * fileList, the attachments to send, in step, so a grid index points at the same photo in both. On
 * submit, saveData either posts straight through NovateClient when every attachment already has an
 * OSS path, or stores an Upload row and its MediaFile rows through DaoManager, posts an
 * UploadCheckEvent and closes. EventBus handlers take template and student choices from the picker
 * screens and handle the server replies.
 */
package com.melsaria.child.ui.message;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityMessageNewBinding;
import com.melsaria.child.eventbus.GrowEvent;
import com.melsaria.child.eventbus.MessageEvent;
import com.melsaria.child.eventbus.StudentSelectedEvent;
import com.melsaria.child.eventbus.TemplateSelectedEvent;
import com.melsaria.child.eventbus.UploadCheckEvent;
import com.melsaria.child.eventbus.UploadRecordEvent;
import com.melsaria.child.eventbus.novate.NovateNoteAddEvent;
import com.melsaria.child.eventbus.novate.NovateSuccessEvent;
import com.melsaria.child.greendao.manager.DaoManager;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.model.Grow;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.Message;
import com.melsaria.child.model.Note;
import com.melsaria.child.model.Photo;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.Student;
import com.melsaria.child.model.Upload;
import com.melsaria.child.model.User;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.view.DialogEdit;
import com.melsaria.child.ui.common.view.DialogInput;
import com.melsaria.child.ui.common.view.DialogRecord;
import com.melsaria.child.ui.common.view.GlideImageLoader;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.common.web.WebActivity;
import com.melsaria.child.ui.teacher.StudentListActivity;
import com.melsaria.child.ui.template.TemplateSelectActivity;
import com.melsaria.child.ui.video.VideoPalyActivity;
import com.melsaria.child.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageNewActivity extends BaseActivity implements NineGridView.onItemClickListener, View.OnTouchListener {

    /**
     * Data-binding object for the layout; every value the screen shows is pushed through its
     * setters, so a field change is only visible after the matching set call.
     */
    private ActivityMessageNewBinding binding;

    /**
     * Replaced in onCreate by the app's current user; its id goes into the queued Upload and it is
     * attached to msg after a successful post.
     */
    private User user = new User();         //当前操作用户

    /**
     * Holds the typed content bound to the editor; saveData reads msg.content and the record
     * dialog appends text to it.
     */
    private Message msg = new Message();            //发布信息

    private NineGridView mNineGridView;

    /**
     * Attachments to send: photos use file type 1, voice 2, video 3. Photo entries are added in
     * the same order as photoList so a grid deletion index removes the matching file; picking a
     * video clears and replaces the whole list.
     */
    private ArrayList<MediaFile> fileList = new ArrayList<>();            //文件

    /**
     * Paths shown in the grid; its size is capped at 40, and while it is non-empty the video
     * button is disabled.
     */
    private List<String> photoList = new ArrayList<>();

    private DialogRecord dialogRecord;              //录音窗体

    private MPlayer mPlayer;

    private ImageView recordPlay;                   //播放

    private String templateName = "未选择主题";

    /**
     * Zero means no template is chosen; the message request only carries templateId when it is
     * non-zero.
     */
    private int templateId = 0;

    private String sendNames = "未选择学生";

    /**
     * Students from the last StudentSelectedEvent; sendToList holds their ids in the same order
     * and is sent as "studengIds".
     */
    private List<Student> sendList = new ArrayList<>();         //发送对象

    private List<String> sendToList = new ArrayList<>();

    private String url;                         //超链接

    /**
     * A non-empty video path blocks photo picking in toPhoto; deleting the video sets it to an
     * empty string.
     */
    private String videoPath;

    /**
     * Local or OSS path of the voice recording; saveData turns it into a type 2 attachment at
     * submit time.
     */
    private String recordPath;              //录音地址

    /**
     * Sent as "1" or "0" under autoFace; it can only be turned on while no students are chosen.
     */
    private boolean faceSwitch = false;     //自动识别开关

    /**
     * Taken from the "fromType" extra and set to "" when absent, so the equals calls in saveData
     * never run on null.
     */
    private String type;                    //数据来源类型

    private TextView submit;

    private ImageView select_photo;

    private ImageView select_audio;

    private ImageView select_video;

    private ImageView select_url;

    private TextView title;

    private EditText text_content;

    private DialogEdit dialogEdit;

    private LinearLayout layout_message;

    private LinearLayout layout_note;

    /**
     * Set to "note" or "food" in saveData and left null for plain messages; it is stored on the
     * Upload and picks the log prefix.
     */
    private String source;

    /**
     * When present the post is an addition to an existing note: the note fields are hidden and the
     * title is not sent.
     */
    private String noteId;

    private String noteTitle;

    private String noteDest;

    private String noteObj;

    /**
     * Last batch returned by the image picker, kept only for the handling inside onActivityResult.
     */
    private ArrayList<ImageItem> selectImages = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All bound values are set before the views are looked up, so the layout starts with the
        // placeholder subject and student text.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_new);
        binding.setPresenter(new Presenter());
        binding.setMsg(msg);
        binding.setSubjectName(templateName);
        binding.setStudents(sendNames);
        binding.setRecordPath(recordPath);
        binding.setFaceSwitch(faceSwitch);
        binding.setUrl(url);

        // Must run before the resend block below, which calls setDataList on the grid.
        initGridView();

        text_content = (EditText) findViewById(R.id.text_content);
        text_content.setOnTouchListener(this);

        layout_message = (LinearLayout) findViewById(R.id.layout_message);
        layout_note = (LinearLayout) findViewById(R.id.layout_note);

        select_audio = (ImageView) findViewById(R.id.select_audio);
        select_photo = (ImageView) findViewById(R.id.select_photo);
        select_video = (ImageView) findViewById(R.id.select_video);
        select_url = (ImageView) findViewById(R.id.select_url);
        recordPlay = (ImageView) findViewById(R.id.recordPlay);

        submit = (TextView) findViewById(R.id.submit);
        // The submit text takes the app's theme color string.
        submit.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        user = QibuApp.getApp().getUser_2();

        type = getIntent().getStringExtra("fromType");
        noteId = getIntent().getStringExtra("noteId");
        noteTitle = getIntent().getStringExtra("noteTitle");

        // Placeholders for the note fields stay until a toNoteTitle, toNoteDest or toNoteObj
        // dialog replaces them.
        if (TextUtils.isEmpty(noteTitle)){
            binding.setNoteTitle("请输入");
        }

        if (TextUtils.isEmpty(noteDest)){
            binding.setNoteDest("请输入");
        }

        if (TextUtils.isEmpty(noteDest)){
            binding.setNoteObj("请输入");
        }

        if (type == null) {
            type = "";
        }

        // Role checks come first, so a parent or gardener never reaches the note or message layout
        // branches; gardeners keep the link button while parents lose it. For other roles, "note"
        // hides the message options and the link, and everything else shows the message options
        // and hides the note fields.
        if (Role.isParent()) {
            binding.setShowOption(false);
            select_url.setVisibility(View.GONE);
        } else if (Role.isGardener()) {
            binding.setShowOption(false);
            select_url.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(type) && type.equals("note")) {
            binding.setShowOption(true);
            layout_message.setVisibility(View.GONE);
            select_url.setVisibility(View.GONE);
        } else {
            binding.setShowOption(true);
            select_url.setVisibility(View.VISIBLE);
            layout_message.setVisibility(View.VISIBLE);
            layout_note.setVisibility(View.GONE);
        }

        //区分小食记和观察记录
        if (!TextUtils.isEmpty(type)) {
            title = (TextView) findViewById(R.id.title);
            if (type.equals("note")) {
                if (!TextUtils.isEmpty(noteTitle)){
                    title.setText("追加：" + noteTitle);
                    layout_note.setVisibility(View.GONE);
                }else{
                    title.setText("新建观察记录");
                    layout_note.setVisibility(View.VISIBLE);
                }

                text_content.setHint(R.string.note_content_hint);
            } else if (type.equals("food")) {
                text_content.setHint("输入食谱");
                select_audio.setVisibility(View.GONE);
                select_video.setVisibility(View.GONE);
                select_url.setVisibility(View.GONE);
            }
        }


        //消息重发编辑
        String msgData = getIntent().getStringExtra("msg");
        // Re-editing a sent message: the "msg" extra holds a Message as JSON, and its content,
        // link, first voice entry and either its first video or all its photos are restored. A
        // video wins, so photos are ignored when both exist.
        if (!TextUtils.isEmpty(msgData)) {
            Message data = JSONObject.parseObject(msgData, Message.class);
            msg.setContent(data.getContent());

            if (!TextUtils.isEmpty(data.getUrlLink())) {
                url = data.getUrlLink();
                binding.setUrl(url);
            }

            if (data.getVoiceInfos() != null && data.getVoiceInfos().size() > 0) {
                recordPath = data.getVoiceInfos().get(0);
                binding.setRecordPath(recordPath);
            }

            if (data.getVideoInfos()!=null && data.getVideoInfos().size()>0){
                videoPath = data.getVideoInfos().get(0);
                binding.setVideoPath(videoPath);
                // Photos and video exclude each other, so a restored video disables the photo
                // button.
                select_photo.setImageResource(R.drawable.select_photo_disable);
                MediaFile f = new MediaFile();
                f.setLocalPath(videoPath);
                f.setFilePath(videoPath);
                // Restored files get filePath and ossName from their existing path, which lets
                // isAllOss skip a new upload when nothing else was added.
                f.setOssName(CommonUtil.getOssName(videoPath));
                f.setFileType(3);
                fileList.add(f);
            }else {
                if (data.getPicInfos() != null && data.getPicInfos().size() > 0) {
                    for (Photo p : data.getPicInfos()) {
                        photoList.add(p.getImagePath());
                        MediaFile f = new MediaFile();
                        f.setLocalPath(p.getImagePath());
                        f.setFilePath(p.getImagePath());
                        f.setOssName(CommonUtil.getOssName(p.getImagePath()));
                        f.setFileType(1);
                        fileList.add(f);
                    }

                    // The grid, photo count and buttons are refreshed once after the loop; at
                    // exactly 40 photos the photo button is disabled as well.
                    mNineGridView.setDataList(photoList);
                    binding.setPhotoSize(photoList.size());
                    select_video.setImageResource(R.drawable.select_video_disable);
                    if (photoList.size() == 40) {
                        select_photo.setImageResource(R.drawable.select_photo_disable);
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Lets the editor scroll its own text inside a scrolling parent: while the text can
        // scroll, the parent is told not to intercept, and the hold is released on ACTION_UP.
        if (view.getId() == R.id.text_content) {
            if (canVerticalScroll(text_content)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false leaves the event to the EditText's normal handling.
        return false;
    }

    /**
     * Compares the text layout height with the visible height minus paddings. Example: layout 500,
     * view 320 with paddings 10 and 10 gives extent 300 and difference 200; at scrollY 0 the check
     * 0 < 199 is true. When the text fits, the difference is zero or negative and scrollY 0 gives
     * false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Grid of four columns in edit mode, capped at 40 images to match the 40 limit used by the
     * picker calls; this activity receives its clicks.
     */
    public void initGridView() {
        mNineGridView = (NineGridView) findViewById(R.id.ninegridview);
        //配置参数
        mNineGridView.setImageLoader(new GlideImageLoader());     //设置图片加载器
        mNineGridView.setColumnCount(4);                        //每行图片数
        mNineGridView.setIsEditMode(true);                      //设置是否编辑模式
        mNineGridView.setSingleImageSize(150);                  //单张图片的尺寸
        mNineGridView.setSingleImageRatio(0.8f);                 //单张图片的宽高比
        mNineGridView.setMaxNum(40);                            //多图模式最大图片数
        mNineGridView.setSpcaeSize(4);                         //图片间距

        //设置监听器
        mNineGridView.setOnItemClickListener(this);

        mNineGridView.setIcAddMoreResId(R.drawable.ic_ninegrid_addmore);

    }

    @Override
    public void onNineGirdAddMoreClick(int i) {
        // Picker limit is the room left, e.g. 33 photos give a limit of 7; the result comes back
        // to onActivityResult with request code 3001. Nothing happens at 40.
        if (photoList.size() != 40) {
            ImagePicker imagePicker = QibuApp.getApp().getImagePicker();
            imagePicker.setSelectLimit(40 - photoList.size());
            Intent intent = new Intent(MessageNewActivity.this, ImageGridActivity.class);
            startActivityForResult(intent, 3001);
        }
    }

    @Override
    public void onNineGirdItemClick(int i, String bean, NineGirdImageContainer imageContainer) {
        // The gallery gets every photo path and the tapped index so it opens on that image.
        Intent intent = new Intent(this, GalleryActivity.class);

        intent.putStringArrayListExtra("data", (ArrayList<String>) photoList);
        intent.putExtra("select", i);
        startActivity(intent);
    }

    @Override
    public void onNineGirdItemDeleted(int i, String gridBean, NineGirdImageContainer imageContainer) {
        // Removes the same index from both lists, which relies on photos filling them in step; the
        // video button is enabled again once the grid is empty.
        photoList.remove(i);
        fileList.remove(i);
        binding.setPhotoSize(photoList.size());
        if (photoList.size() > 0) {
            select_video.setImageResource(R.drawable.select_video_disable);
        } else {
            select_video.setImageResource(R.drawable.select_video);
        }
    }

    @Override
    public void onNineGirdHasMoreClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the app-wide player so a recording does not keep playing after this screen closes.
        QibuApp.getApp().stopPlayer();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch by request code: 201 returns a path list under "select_result", 202 and 203
        // return an edited video, 3001 returns picked images and 3002 returns images from a
        // preview screen.
        if (requestCode == 201) {
            if (resultCode == RESULT_OK && data != null) {
                List<String> pathList = data.getStringArrayListExtra("select_result");
                MediaFile f = null;
                for (String s : pathList) {
                    f=new MediaFile();
                    f.setLocalPath(s);
                    f.setFileType(1);
                    fileList.add(f);
                }
                photoList.addAll(pathList);
                mNineGridView.setDataList(photoList);
                binding.setPhotoSize(photoList.size());
                if (photoList.size()>0) {
                    select_video.setImageResource(R.drawable.select_video_disable);
                }else{
                    select_video.setImageResource(R.drawable.select_video);
                }
            } else {
                photoList.clear();
            }
        } else if (requestCode == 202) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A result_type of 4001 carries the cropped file and 4002 the recorded file;
                    // any other value leaves videoPath unchanged before saveVideo runs.
                    int resultType = data.getIntExtra("result_type", 0);
                    if (resultType == 4001) {
                        videoPath = data.getStringExtra("crop_path");
                    } else if (resultType == 4002) {
                        videoPath = data.getStringExtra("output_path");
                    }
                    saveVideo(videoPath);
                }
            }
        } else if (requestCode == 203) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    int resultType = data.getIntExtra("result_type", 0);

                    if (resultType == 4001) {
                        videoPath = data.getStringExtra("crop_path");
                    } else if (resultType == 4002) {
                        videoPath = data.getStringExtra("output_path");
                    }
                    saveVideo(videoPath);
                }
            }
        }else if(resultCode==ImagePicker.RESULT_CODE_ITEMS && requestCode == 3001){
            //选择照片回调
            if (data != null) {
                // Each picked image becomes a type 1 file, and its path is then appended to
                // photoList in the same order so both lists stay aligned.
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                if (selectImages != null && selectImages.size() > 0) {
                    MediaFile f = null;

                    for (ImageItem item : selectImages) {
                        f=new MediaFile();
                        f.setLocalPath(item.path);
                        f.setFileType(1);
                        fileList.add(f);
                    }

                    List<String> list = new ArrayList<>();
                    for (ImageItem item : selectImages) {
                        list.add(item.path);
                    }

                    photoList.addAll(list);
                    mNineGridView.setDataList(photoList);
                    binding.setPhotoSize(photoList.size());
                    if (photoList.size()>0) {
                        select_video.setImageResource(R.drawable.select_video_disable);
                    }else{
                        select_video.setImageResource(R.drawable.select_video);
                    }
                    if (photoList.size() == 40) {
                        select_photo.setImageResource(R.drawable.select_photo_disable);
                    }
                }
            }
        }else if(resultCode==ImagePicker.RESULT_CODE_BACK && data != null && requestCode == 3002){
            //选择照片回调
            selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            if (selectImages != null && selectImages.size() > 0) {
                MediaFile f=null;
                for (ImageItem item:selectImages){
                    f=new MediaFile();
                    f.setLocalPath(item.path);
                    f.setFileType(1);
                    fileList.add(f);
                }

                List<String> list = new ArrayList<>();
                for (ImageItem item:selectImages){
                    list.add(item.path);
                }

                photoList.addAll(list);
                mNineGridView.setDataList(photoList);
                binding.setPhotoSize(photoList.size());
                if (photoList.size()>0) {
                    select_video.setImageResource(R.drawable.select_video_disable);
                }else{
                    select_video.setImageResource(R.drawable.select_video);
                }
                if (photoList.size() == 40) {
                    select_photo.setImageResource(R.drawable.select_photo_disable);
                }
            }
        }

        // Grid visibility is updated after every result, hiding it when there are no photos.
        if (photoList.size()>0){
            mNineGridView.setVisibility(View.VISIBLE);
        }else{
            mNineGridView.setVisibility(View.GONE);
        }
    }

    /**
     * A video replaces all other attachments, so fileList is cleared first; no OSS path is set, so
     * submitting sends it through the upload queue.
     */
    private void saveVideo(String videoPath) {
        binding.setVideoPath(videoPath);
        select_photo.setImageResource(R.drawable.select_photo_disable);
        MediaFile f = new MediaFile();
        f.setLocalPath(videoPath);
        f.setFileType(3);
        fileList.clear();
        fileList.add(f);
    }

    /**
     * Bound to the layout through setPresenter; its methods are the click actions of the screen.
     */
    public class Presenter {

        public void toCancel() {
            finish();
        }

        public void toSubmit() {
            saveData();
        }

        public void toAudio() {
            // The record dialog hands back a local file path and text; the path becomes recordPath
            // and the text is appended to the content, and rebinding msg refreshes the editor.
            dialogRecord = new DialogRecord(MessageNewActivity.this, null);
            dialogRecord.setSaveRecordListener(new DialogRecord.SaveRecordListener() {
                @Override
                public void saveFile(String localPath, String text) {
                    if (!TextUtils.isEmpty(localPath)){
                        recordPath = localPath;
                        binding.setRecordPath(recordPath);
                    }

                    if (!TextUtils.isEmpty(text)){
                        if (TextUtils.isEmpty(msg.content)){
                            msg.content = text;
                        }else{
                            msg.content += text;
                        }
                        binding.setMsg(msg);
                    }
                }
            });
            dialogRecord.show();
        }

        public void toVideo() {
            // Video is only offered while no photos are chosen. The recorder allows 1000 to 61000
            // ms, that is 1 to 61 seconds, and its result arrives with request code 203.
            if (photoList.size() <= 0) {
                AliyunSnapVideoParam mCropParam=new AliyunSnapVideoParam.Builder()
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

                //录制
                AliyunVideoCrop.startCropForResult(MessageNewActivity.this, 203,
                        mCropParam);
            }
        }

        public void toSubject() {
            // The choice comes back as a TemplateSelectedEvent rather than an activity result.
            startActivity(new Intent(MessageNewActivity.this, TemplateSelectActivity.class));
        }

        public void toSendTo() {
            Intent intent = new Intent(MessageNewActivity.this, StudentListActivity.class);
            // Current ids are passed as JSON so the list can show them as selected; the new choice
            // returns as a StudentSelectedEvent.
            if (sendToList != null && sendToList.size() > 0) {
                intent.putExtra("sendToList", JSONObject.toJSONString(sendToList));
            }
            startActivity(intent);
        }

        public void toPlay() {
            // Toggle: when the app reports a player, it is stopped and the play icon is restored;
            // otherwise a new MPlayer plays recordPath and swaps the icon on prepare and finish.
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

        public void toPhoto() {
            // Photos are blocked while a video is set or when 40 are already chosen.
            if (TextUtils.isEmpty(videoPath) && photoList.size() != 40) {
                ImagePicker imagePicker = QibuApp.getApp().getImagePicker();
                imagePicker.setSelectLimit(40 - photoList.size());
                Intent intent = new Intent(MessageNewActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, 3001);
            }
        }

        public void toPlayVideo() {
            Intent intent = new Intent(MessageNewActivity.this, VideoPalyActivity.class);
            intent.putExtra("videoPath",videoPath);
            startActivity(intent);
        }

        public void toDeleteRecord() {
            // An empty path makes saveData skip the voice attachment.
            recordPath = "";
            binding.setRecordPath(recordPath);
        }

        public void toDeleteVideo() {
            videoPath = "";
            binding.setVideoPath(videoPath);
            // Clears every attachment with the video and enables the photo button again.
            fileList.clear();
            select_photo.setImageResource(R.drawable.select_photo);
        }

        public void toSwitchFace() {
            // Students and automatic face assignment exclude each other; the student handler below
            // also forces the switch off.
            if (sendToList.size() > 0) {
                ToastFactory.showToast(MessageNewActivity.this, "选择学生后不能进行自动分配了哦！");
            } else {
                faceSwitch = !faceSwitch;
                binding.setFaceSwitch(faceSwitch);
            }
        }

        /**
         * Each note dialog stores the entered text and shows it in place of the placeholder.
         */
        public void toNoteTitle(){
            DialogInput dialog = new DialogInput(MessageNewActivity.this, "完成", "请输入观察主题");
            dialog.setOnSaveListener(new DialogInput.OnSaveListener() {
                @Override
                public void sendComment(String comment) {
                    noteTitle = comment;
                    binding.setNoteTitle(noteTitle);
                }
            });
            dialog.show();
        }

        public void toNoteDest(){
            DialogInput dialog = new DialogInput(MessageNewActivity.this, "完成", "请输入观察目的");
            dialog.setOnSaveListener(new DialogInput.OnSaveListener() {
                @Override
                public void sendComment(String comment) {
                    noteDest = comment;
                    binding.setNoteDest(noteDest);
                }
            });
            dialog.show();
        }

        public void toNoteObj(){
            DialogInput dialog = new DialogInput(MessageNewActivity.this, "完成", "请输入观察对象");
            dialog.setOnSaveListener(new DialogInput.OnSaveListener() {
                @Override
                public void sendComment(String comment) {
                    noteObj = comment;
                    binding.setNoteObj(noteObj);
                }
            });
            dialog.show();
        }

        public void toDeleteUrl() {
            url = "";
            binding.setUrl(url);
        }

        public void toEditUrl() {
            final DialogInput dialog = new DialogInput(MessageNewActivity.this, "完成", url, "请输入地址");
            dialog.setOnSaveListener(new DialogInput.OnSaveListener() {
                @Override
                public void sendComment(String comment) {
                    if (!comment.startsWith("http://") && !comment.startsWith("https://")) {
                        url = "http://"+comment;
                    } else {
                        url = comment;
                    }
                    binding.setUrl(url);
                }
            });
            dialog.show();
        }

        public void toShowUrl() {
            Intent intent = new Intent(MessageNewActivity.this, WebActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    /**
     * Rejects an empty post, derives a note title when needed, rebuilds the voice attachment and
     * then either posts directly or queues an upload.
     */
    private void saveData() {
        if (TextUtils.isEmpty(msg.content) && fileList.size() == 0 && TextUtils.isEmpty(recordPath)) {
            ToastFactory.showToast(MessageNewActivity.this, "你还没有输入内容或图相");
        } else {
            // type is never null here because onCreate sets it to "" when the extra is missing.
            if (type.equals("note")) {
                // A note without a title takes its title from the text: up to 10 characters are
                // used whole, and longer text is cut to its first 10, e.g. 25 characters give
                // characters 0 to 9.
                if (TextUtils.isEmpty(noteTitle)){
                    if (TextUtils.isEmpty(text_content.getText().toString())){
                        ToastFactory.showToast(MessageNewActivity.this, "请输入观察主题");
                        return;
                    }else{
                        if (text_content.getText().toString().length()<=10){
                            noteTitle = text_content.getText().toString();
                        }else{
                            noteTitle = text_content.getText().toString().substring(0,10);
                        }
                    }
                }
                source = "note";
            } else if (type.equals("food")) {
                source = "food";
            }

            // Walks backwards so a removal does not shift entries not yet checked; dropping
            // earlier type 2 entries keeps repeated submits from stacking voice files.
            for (int i=fileList.size()-1;i>=0;i--){
                if (TextUtils.isEmpty(fileList.get(i).getLocalPath()) || fileList.get(i).getFileType() == 2){
                    fileList.remove(i);
                }
            }

            //录音处理
            if (!TextUtils.isEmpty(recordPath)) {
                MediaFile f = new MediaFile();
                f.setLocalPath(recordPath);
                // A recording that is already on OSS keeps its remote path and name, so it does
                // not need a new upload.
                if (CommonUtil.isOssFile(recordPath)){
                    f.setFilePath(recordPath);
                    f.setOssName(CommonUtil.getOssName(recordPath));
                }
                f.setFileType(2);
                fileList.add(f);
            }

            // Posts directly when there is nothing to upload or every local path is already on
            // OSS; isAllOss also returns true for an empty list.
            if ((fileList.size() == 0 && TextUtils.isEmpty(recordPath) && TextUtils.isEmpty(videoPath)) || isAllOss()) {
                if (TextUtils.isEmpty(msg.content) && fileList.size() == 0) {
                    ToastFactory.showToast(MessageNewActivity.this, "内容不能为空");
                } else {
                    if (type.equals("food")) {
                        // Food entries send an empty parameter map to addNoteNew.
                        Map<String, Object> map = new HashMap<>();
                        new NovateClient(MessageNewActivity.this, "addNoteNew").post(map);
                    } else if (type.equals("note")) {
                        // Notes are sent as a Note JSON under "info"; the title is set only for a
                        // new note, and noteId marks an addition. dest and obj are put in the map
                        // even when null.
                        Note note = new Note();
                        note.setContent(msg.content);
                        if (TextUtils.isEmpty(noteId)){
                            note.setTitle(noteTitle);
                        }
                        
                        note.setUserName(QibuApp.getApp().getUser_2().getNickName());

                        Map<String, Object> map = new HashMap<>();
                        map.put("info", JSONObject.toJSONString(note));
                        if (!TextUtils.isEmpty(noteId)){
                            map.put("noteId", noteId);
                        }

                        map.put("dest", noteDest);

                        map.put("obj", noteObj);

                        new NovateClient(MessageNewActivity.this, "addNoteNew").post(map);
                    } else {
                        // Plain messages send content, files JSON and autoFace every time; the
                        // link, template and student ids are added only when set.
                        Map<String, Object> map = new HashMap<>();
                        map.put("content", msg.content);
                        if (!TextUtils.isEmpty(url))
                            map.put("urlLink", url);
                        if (templateId != 0)
                            map.put("templateId", templateId);

                        if (sendToList.size() != 0) {
                            map.put("studengIds", JSONObject.toJSONString(sendToList));
                        }

                        map.put("autoFace", faceSwitch ? "1" : "0");

                        map.put("files", JSONObject.toJSONString(fileList));

                        new NovateClient(MessageNewActivity.this, "addMessage").post(map);
                    }
                }
            } else {
                // Local files remain, so the post is queued for background upload and the screen
                // closes at once.
                saveUploadDatabase();
                ToastFactory.showToast(MessageNewActivity.this, "数据上传进行中，请不要退出App");
                finish();
            }
        }
    }

    /**
     * Returns false at the first local path that is not an OSS file and true otherwise, including
     * for an empty list.
     */
    private boolean isAllOss(){
        for (int i=fileList.size()-1;i>=0;i--){
            if (!CommonUtil.isOssFile(fileList.get(i).getLocalPath())){
                return false;
            }
        }

        return true;
    }

    /**
     * Builds an Upload from the draft; when fileList is non-empty it stores the Upload, then each
     * file with the new id, a 1-based index and state -1, and announces the Upload with an
     * UploadCheckEvent. A log entry is then sent with the whole entity as JSON.
     */
    private void saveUploadDatabase(){
        Upload uploadEntity = new Upload();
        uploadEntity.setContent(msg.content);
        uploadEntity.setUrlLink(url);

        if (user != null) {
            uploadEntity.setUserId(user.getUserId());
        }

        uploadEntity.setFiles(new ArrayList<MediaFile>());

        if (fileList != null && fileList.size() > 0) {
            for (int i=0;i<fileList.size();i++){
                // Counts files with a path; saveData has already dropped empty paths, so this
                // matches the list size.
                if (!fileList.get(i).getLocalPath().equals("")){
                    uploadEntity.fileCount++;
                }
            }

            uploadEntity.setState(-1);
            // The first file's path serves as the entry's image.
            uploadEntity.setImage(fileList.get(0).getLocalPath());
            uploadEntity.setDate(System.currentTimeMillis());
            uploadEntity.setTemplateId(templateId);
            uploadEntity.setStudengIds(JSONObject.toJSONString(sendToList));

            uploadEntity.setAutoFace(faceSwitch);
            uploadEntity.setSource(source);

            uploadEntity.setNoteTitle(noteTitle);
            uploadEntity.setNoteDest(noteDest);
            uploadEntity.setNoteObj(noteObj);
            uploadEntity.setNoteId(noteId);
            uploadEntity.setOpName(QibuApp.getApp().getUser_2().getNickName());

            // The generated row id links every stored MediaFile to this Upload.
            Long uploadId = DaoManager.getInstance(MessageNewActivity.this).getUploadDao().insert(uploadEntity);
            uploadEntity.setFileType(1);
            uploadEntity.setId(uploadId);

            for (int i=0;i<fileList.size();i++){
                if (!TextUtils.isEmpty(fileList.get(i).getLocalPath())){
                    MediaFile f = fileList.get(i);
                    f.setUploadId(uploadId);
                    f.setFildIndex(i+1);
                    f.setState(-1);

                    // Local files get a remote name made of the OSS directory, a random UUID and
                    // the extension after the last dot, e.g. "/sdcard/a.jpg" gives the suffix
                    // ".jpg".
                    if (!CommonUtil.isOssFile(fileList.get(i).getLocalPath())){
                        String uid = UUID.randomUUID().toString();
                        String sufix = fileList.get(i).getLocalPath().substring(fileList.get(i).getLocalPath().lastIndexOf("."));
                        String ossName = OssUtil.getFileDirectory()+uid+sufix;
                        String ossHost = OssUtil.getFileHost();
                        f.setFilePath(ossHost+ossName);
                        f.setOssName(ossName);
                    }

                    DaoManager.getInstance(MessageNewActivity.this).getMediaFileDao().insert(f);
                    uploadEntity.getFiles().add(f);
                }
            }
        }

        EventBus.getDefault().post(new UploadCheckEvent(uploadEntity));

        Map<String, Object> logMap = new HashMap<>();
        logMap.put("userId", QibuApp.getApp().getUser_2().getUserId());
        // The log prefix tells note uploads from message uploads.
        if (!TextUtils.isEmpty(source) && source.equals("note")){
            logMap.put("content", "android-note start-content-" + JSONObject.toJSONString(uploadEntity));
        }else{
            logMap.put("content", "android-message start-content-" + JSONObject.toJSONString(uploadEntity));
        }

        new NovateClient(this, "saveLog").post(logMap, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoteAddEvent data) {
        ToastFactory.showToast(this, "成功");
        if (dialogEdit != null) {
            dialogEdit.dismiss();
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TemplateSelectedEvent data) {
        templateName = data.getTemplate().getShowName();
        // An empty school template id means no template and maps to 0; otherwise the id string is
        // parsed as an integer.
        if (TextUtils.isEmpty(data.getTemplate().getSchoolTemplateId())) {
            templateId = 0;
        } else {
            templateId = Integer.valueOf(data.getTemplate().getSchoolTemplateId());
        }

        binding.setSubjectName(templateName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudentSelectedEvent data) {
        // Names are joined with ", " and the last two characters are cut, e.g. two students give
        // "A, B, " and then "A, B"; an empty selection restores the placeholder and clears the
        // ids.
        sendList = data.getStudents();
        sendNames = "";
        sendToList.clear();
        if (sendList.size() > 0) {
            for (int i = 0; i < sendList.size(); i++) {
                sendNames += sendList.get(i).getStudentName() + ", ";
                sendToList.add(sendList.get(i).getStudentId());
            }
            sendNames = sendNames.substring(0, sendNames.length() - 2);
        } else {
            sendNames = "未选择学生";
        }

        binding.setStudents(sendNames);

        // Choosing students turns automatic face assignment off.
        if (sendList.size() > 0) {
            faceSwitch = false;
            binding.setFaceSwitch(faceSwitch);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSuccessEvent data) {
        RespBody resp = data.getData();
        // Code 200 closes the screen after posting a refresh event: GrowEvent for parents,
        // MessageEvent for everyone else; any other code shows the server's message.
        if (resp.getCode().intValue() == 200) {
            ToastFactory.showToast(MessageNewActivity.this, "发布成功");
            if (user != null) {
                msg.setUser(user);
            }

            if (Role.isParent()) {
                EventBus.getDefault().post(new GrowEvent(new Grow()));
            } else {
                EventBus.getDefault().post(new MessageEvent(new Message()));
            }
            finish();
        } else {
            ToastFactory.showToast(MessageNewActivity.this, resp.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadRecordEvent data){
        // Only a result of 1 is handled, building the full address from the OSS host and the
        // object name.
        if (data.getResult()==1){
            String ossHost = OssUtil.getFileHost();
            String url = ossHost+data.getOssObject();
        }
    }
}
