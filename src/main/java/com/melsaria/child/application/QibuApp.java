/*
 * Keeps the app-wide state in the single Application object, which other code reaches through the
 * static getApp once onCreate has stored it. onCreate also sets up the database manager, push and
 * the image picker's loader before any screen runs. The fields are plain memory: only getUser_2
 * falls back to the preference cache, setThemeColor normalises what it is given, and getUploadList
 * replaces a null list. The three picker getters each reconfigure the instance that
 * ImagePicker.getInstance returns. The player slot lets stopPlayer halt whatever MPlayer was last
 * stored.
 */
package com.melsaria.child.application;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.ImagePicker;
import com.melsaria.child.config.Colors;
import com.melsaria.child.config.Key;
import com.melsaria.child.greendao.manager.DaoManager;
import com.melsaria.child.jpush.JpushUtil;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.model.OssParam;
import com.melsaria.child.model.Session;
import com.melsaria.child.model.Student;
import com.melsaria.child.model.Template;
import com.melsaria.child.model.Upload;
import com.melsaria.child.model.User;
import com.melsaria.child.ui.common.view.GlideImageLoader;
import com.melsaria.child.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口，保存全局状态：session、用户、孩子、学校设置、主题色、上传队列、图片选择器和正在播放的语音。
 *
 * The values here live in memory only. The screens that change them also write them to
 * SharedPreferencesUtil themselves, and SplashActivity loads them back on the next start.
 */
public class QibuApp extends Application {

    /**
     * Null until onCreate has run, so getApp returns null to anything that calls it earlier.
     */
    private static QibuApp app;

    /**
     * Changed only by setSession; this class never reads it back from the preferences.
     */
    private Session session;            //当前登录的session，含角色
    private User user;                  //当前用户
    private Student child;              //当前选择的孩子

    private String themeColor = Colors.themeColor;      //主题颜色 "#rrggbb"
    private String schoolId;
    private String schoolName;
    private String schoolLogo;
    private String schoolBanner;
    private String className;
    private String classBanner;
    private String parentBanner;
    private int openReview;             //家长端审核开关
    private String startBookEdit;       //"1" 直接进入编辑页面

    private OssParam ossParam;
    private List<Template> templateList = new ArrayList<>();
    private List<Upload> uploadList = new ArrayList<>();   //上传队列

    private MPlayer mPlayer;            //当前正在播放的语音

    public static QibuApp getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the database, push and picker set-up, so code they call can already use
        // getApp.
        app = this;

        //数据库：草稿、上传队列、上传文件
        DaoManager.getInstance(this);

        //推送
        JpushUtil.init(this);

        //图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        // The picker getters below set showCamera again on every call, so this value matters only
        // for a picker used before any of them.
        imagePicker.setShowCamera(true);
    }

    /***************************** session和用户 ******************************/

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The user held in memory, or else the one cached under "user" in the preferences; null when
     * neither exists. (The name getUser is taken by Context.getUser, which returns the Android
     * UserHandle.)
     */
    public User getUser_2() {
        // The preference cache is read only while no user is held; once a user is parsed, later
        // calls return that same object.
        if (user == null) {
            String json = SharedPreferencesUtil.getInstance(this).getString(Key.USER);
            if (!TextUtils.isEmpty(json)) {
                // An empty or missing entry leaves user null, so the method returns null and tries
                // the preferences again on the next call.
                user = JSONObject.parseObject(json, User.class);
            }
        }
        return user;
    }

    public Student getChild() {
        return child;
    }

    public void setChild(Student child) {
        this.child = child;
    }

    /***************************** 学校和主题 ******************************/

    /**
     * Always a colour Color.parseColor accepts: an empty or unparsable value keeps the default.
     */
    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        // Worked cases: " #1A2B3C " passes and is stored trimmed as "#1A2B3C". "1a2b3c" fails
        // here, but "#1a2b3c" passes below. "red" becomes "#red", which has four characters, so
        // the default is stored. null fails both checks, because the null test guards the trim,
        // and also gets the default.
        if (isColor(themeColor)) {
            this.themeColor = themeColor.trim();
        } else if (themeColor != null && isColor("#" + themeColor.trim())) {
            this.themeColor = "#" + themeColor.trim();
        } else {
            this.themeColor = Colors.themeColor;
        }
    }

    private static boolean isColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        String c = color.trim();
        // Accepts "#" plus six hex digits (#rrggbb) or eight (#aarrggbb), so the short form "#abc"
        // is rejected.
        if (!c.startsWith("#") || (c.length() != 7 && c.length() != 9)) {
            return false;
        }
        for (int i = 1; i < c.length(); i++) {
            // Character.digit with radix 16 returns -1 for a non-hex character, so "#12345G" fails
            // here.
            if (Character.digit(c.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public void setSchoolBanner(String schoolBanner) {
        this.schoolBanner = schoolBanner;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassBanner(String classBanner) {
        this.classBanner = classBanner;
    }

    public String getParentBanner() {
        return parentBanner;
    }

    public void setParentBanner(String parentBanner) {
        this.parentBanner = parentBanner;
    }

    public int getOpenReview() {
        return openReview;
    }

    public void setOpenReview(int openReview) {
        this.openReview = openReview;
    }

    /**
     * Never null: an unset flag reads as "", which callers treat like "0".
     */
    public String getStartBookEdit() {
        return startBookEdit == null ? "" : startBookEdit;
    }

    public void setStartBookEdit(String startBookEdit) {
        this.startBookEdit = startBookEdit;
    }

    public void setTemplateList(List<Template> templateList) {
        this.templateList = templateList;
    }

    /***************************** OSS和上传 ******************************/

    public void setOssParam(OssParam ossParam) {
        this.ossParam = ossParam;
    }

    /**
     * Never null, so callers may clear or add to it directly.
     */
    public List<Upload> getUploadList() {
        // setUploadList(null) is allowed: the next call here swaps in a fresh empty list and keeps
        // it, so the queue a caller adds to is the same one that later calls return.
        if (uploadList == null) {
            uploadList = new ArrayList<>();
        }
        return uploadList;
    }

    public void setUploadList(List<Upload> uploadList) {
        this.uploadList = uploadList;
    }

    /***************************** 图片选择 ******************************/

    /**
     * 多选图片，调用者再设置可选数量。
     */
    public ImagePicker getImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        // Each getter sets mode, crop and camera afresh because all three work on the same picker
        // instance. This one leaves the select limit as it was last set, which is 1 after either
        // single-pick getter, so its callers must set their own limit.
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(true);
        return imagePicker;
    }

    /**
     * 选择头像：单选并裁剪。
     */
    public ImagePicker getImagePickerAvatar() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(1);
        return imagePicker;
    }

    /**
     * 档案照片：单选，不裁剪。
     */
    public ImagePicker getImagePickerResume() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(1);
        return imagePicker;
    }

    /***************************** 语音播放 ******************************/

    /**
     * The player now playing, or null when nothing plays. MPlayer registers itself here on start
     * and clears itself when it stops or finishes.
     */
    public MPlayer getmPlayer() {
        return mPlayer;
    }

    public void setmPlayer(MPlayer mPlayer) {
        // Only stores the reference; a player already held here is not stopped.
        this.mPlayer = mPlayer;
    }

    public void stopPlayer() {
        // Stops and forgets the held player; when nothing is held it does nothing.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer = null;
        }
    }
}
