/*
 * Restores the cached user, school details, theme and review flag from shared preferences into the
 * QibuApp object and shows a school or default splash image. Two seconds later it requests runtime
 * permissions. The handler receives the permission result as message 7001 (success) or 7002
 * (failure). Success posts a version check, and the NovateUpdateEvent reply leads either to the
 * update dialog or to readyLogin. readyLogin opens the guide after an upgrade, or goes straight to
 * startLogin, whose update_session request ends in the NovateSessionEvent handler that picks the
 * home screen by role.
 */
package com.melsaria.child.ui.common.splash;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivitySplashBinding;
import com.melsaria.child.eventbus.GuideFinishEvent;
import com.melsaria.child.eventbus.novate.NovateSessionEvent;
import com.melsaria.child.eventbus.novate.NovateUpdateEvent;
import com.melsaria.child.log.Log;
import com.melsaria.child.model.Session;
import com.melsaria.child.model.Update;
import com.melsaria.child.model.User;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.permission.PermissionManager;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.guide.GuideActivity;
import com.melsaria.child.ui.common.login.LoginActivity;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.DialogUpdate;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.identity.IdentitySelectActivity;
import com.melsaria.child.ui.parent.ParentActivity;
import com.melsaria.child.ui.school.SchoolActivity;
import com.melsaria.child.ui.teacher.TeacherActivity;
import com.melsaria.child.update.UpdateManager;
import com.melsaria.child.util.AppLog;
import com.melsaria.child.util.CommonUtil;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.yanzhenjie.permission.Permission;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    private DialogUpdate dialog;
    private SharedPreferencesUtil sp;
    private Update updateInfo;

    /**
     * Bound to the layout's alert visibility; alert() replaces it with the stored
     * "splash_hide_alert" value, and when that is false no permission request starts until the
     * Presenter click sets it to true and saves it.
     */
    private boolean invisableAlert = true;

    private TextView textTip;

    /**
     * Routes messages by code: 1002 is the delayed start posted from onCreate, while 7001 and 7002
     * are the permission outcomes, since PermissionManager is constructed with this handler.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1002:
                    //android 6.0以上版本权限申请
                    alert();
                    break;
                case 7001:// 权限获取成功
                    success();
                    break;
                case 7002:// 权限获取失败
                    fail();
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setInvisableAlert(invisableAlert);
        binding.setPresenter(new Presenter());

        textTip = (TextView) binding.getRoot().findViewById(R.id.textTip);
        textTip.setMovementMethod(ScrollingMovementMethod.getInstance());

        // A saved user is parsed only when the stored JSON is non-empty, so a first launch leaves
        // the app's user unset.
        String json = SharedPreferencesUtil.getInstance(this).getString("user"); //读取本地保存用户信息
        if (!TextUtils.isEmpty(json)) {
            QibuApp.getApp().setUser(JSONObject.parseObject(json, User.class));
        }

        // Each cached value is copied into the app object before any later screen opens, so those
        // screens can read school and theme data without another request.
        String templateColor = SharedPreferencesUtil.getInstance(this).getString("schoolTemplateColor");
        QibuApp.getApp().setThemeColor(templateColor);
        String schoolLogo = SharedPreferencesUtil.getInstance(this).getString("schoolLogo");
        QibuApp.getApp().setSchoolLogo(schoolLogo);
        String schoolName = SharedPreferencesUtil.getInstance(this).getString("schoolName");
        QibuApp.getApp().setSchoolName(schoolName);
        QibuApp.getApp().setStartBookEdit(SharedPreferencesUtil.getInstance(this).getString("startBookEdit"));
        String schoolId = SharedPreferencesUtil.getInstance(this).getString("schoolId");
        QibuApp.getApp().setSchoolId(schoolId);
        String className = SharedPreferencesUtil.getInstance(this).getString("className");
        QibuApp.getApp().setClassName(className);
        String schoolBanner = SharedPreferencesUtil.getInstance(this).getString("schoolBannerImage");
        QibuApp.getApp().setSchoolBanner(schoolBanner);
        String classBanner = SharedPreferencesUtil.getInstance(this).getString("classBannerImage");
        QibuApp.getApp().setClassBanner(classBanner);
        int openReview = SharedPreferencesUtil.getInstance(this).getInt("parentOpenReview");
        QibuApp.getApp().setOpenReview(openReview);


        String imagePath = SharedPreferencesUtil.getInstance(this).getString("schoolBg");
        ImageView splash = (ImageView) findViewById(R.id.splash);
        // With no stored school background, the bundled splash image is shown instead.
        if (TextUtils.isEmpty(imagePath)) {
            Glide.with(this).load(R.mipmap.splash).into(splash);
        } else {
            Glide.with(this).load(imagePath).into(splash);
        }

        // The message is delivered on this thread only after onCreate returns, so sp is assigned
        // before alert() reads it.
        mHandler.sendEmptyMessageDelayed(1002, 2000);
        sp = SharedPreferencesUtil.getInstance(this);

        CommonUtil.checkFiles();

    }


    /**
     * The guide screen's finish event resumes the flow that readyLogin paused for first runs after
     * an upgrade.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuideFinishEvent event) {
        startLogin();
    }


    /**
     * The update dialog appears only when an update is present and UpdateManager.checkApkFile
     * accepts it; a null event, a missing update or a rejected file all continue to readyLogin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateUpdateEvent event) {
        if (event != null && event.getUpdate() != null) {
            updateInfo = event.getUpdate();
            if (UpdateManager.getUpdateManager(this).checkApkFile(updateInfo)) {
                showDialog();
            } else {
                readyLogin();
            }
        } else {
            readyLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSessionEvent event) {
        // A null session means the stored session was not renewed, so the user must log in again.
        if (event.getSession() == null) {
            ToastFactory.showToast(SplashActivity.this, "用户信息失效，请重新登录");
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        } else {
            AppLog.upload(this, "update session");
            QibuApp.getApp().setSession(event.getSession());
            // Roles are checked in priority order: several identities open the selection screen,
            // then gardener (current 4, role "0100"), teacher (2, "0010") and parent (1, "0001").
            if (Role.hasMultiIdentify()) {
                //保存session成功后跳转到选择身份的页面
                startActivity(new Intent(SplashActivity.this, IdentitySelectActivity.class));
            } else if (Role.hasGardener()) {
                Role.setCurrent(4);
                QibuApp.getApp().getSession().setRole("0100");
                startActivity(new Intent(SplashActivity.this, SchoolActivity.class));
            } else if (Role.hasTeacher()) {
                Role.setCurrent(2);
                QibuApp.getApp().getSession().setRole("0010");
                startActivity(new Intent(SplashActivity.this, TeacherActivity.class));
            } else if (Role.hasParent()) {
                Role.setCurrent(1);
                QibuApp.getApp().getSession().setRole("0001");
                startActivity(new Intent(SplashActivity.this, ParentActivity.class));
            } else {
                // No recognised role was found. The user is sent to the login screen.
                ToastFactory.showToast(SplashActivity.this, "数据错误，请重新登录");
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
                return;
            }
            // Every branch that reaches this line saves the renewed session as JSON for the next
            // launch before closing the splash.
            SharedPreferencesUtil.getInstance(this).putString("session",
                    JSONObject.toJSONString(QibuApp.getApp().getSession()));
            finish();
        }
    }

    /**
     * 显示更新对话框
     */
    public void showDialog() {
        // The dialog shows the server's update message; its buttons either install the downloaded
        // APK or handle a decline.
        dialog = new DialogUpdate(this, updateInfo.getUpdateMsg());
        dialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateManager.getUpdateManager(SplashActivity.this).installApk();
                dialog.dismiss();
            }
        });
        dialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A force value of 1 makes declining close the app's splash instead of continuing
                // to login.
                if (updateInfo.getForce() == 1) {
                    finish();
                } else {
                    readyLogin();
                }
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Reads the saved flag and starts the permission request only when it is true; on API levels
     * below 23 the version check runs at once.
     */
    private void alert() {
        Log.dd("alert");
        invisableAlert = sp.getBoolean("splash_hide_alert");
        binding.setInvisableAlert(invisableAlert);
        if (invisableAlert) {
            if (Build.VERSION.SDK_INT >= 23) {
                // set permission list,you can add more
                new PermissionManager(this, mHandler).requestPermission(
                        Permission.Group.PHONE,
                        Permission.Group.STORAGE,
                        Permission.Group.CAMERA,
                        Permission.Group.MICROPHONE);
            } else {
                success();
            }
        }
    }

    /**
     * Sends the app type, version name and package name without a session, because no login has
     * happened yet; if the package lookup throws, the exception is printed and no request is sent.
     */
    private void success() {
        try {
            String pkName = getPackageName();
            String versionName = getPackageManager().getPackageInfo(pkName, 0).versionName;
            Map<String, Object> map = new HashMap<>();
            map.put("appType", "android");
            map.put("currentVersion", versionName);
            map.put("packageName", pkName);
            new NovateClient(this, "checkVersion").postWithoutSession(map);
            AppLog.upload(this, "check new version");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers to retry the same permission request or to close the splash when permissions are
     * refused.
     */
    private void fail() {
        final DialogNormal dialog = new DialogNormal(this, "",
                "您必须同意您才能正常使用本app", "再试一次", "退出应用");
        dialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (Build.VERSION.SDK_INT >= 23) {
                    // set permission list,you can add more
                    new PermissionManager(SplashActivity.this, mHandler).requestPermission(
                            Permission.Group.PHONE,
                            Permission.Group.STORAGE,
                            Permission.Group.CAMERA,
                            Permission.Group.MICROPHONE);
                } else {
                    success();
                }
            }
        });
        dialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Saves the current version code before acting on the comparison, so the guide appears once
     * per upgrade; for example, a stored 5 with a current 6 opens the guide, and the next launch
     * finds 6 equal to 6 and calls startLogin.
     */
    public void readyLogin() {
        try {
            int code = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            int lastCode = sp.getInt("last_version_code");
            sp.putInt("last_version_code", code);
            if (code > lastCode) {
                // The splash stays open here, so the GuideFinishEvent subscriber can continue with
                // startLogin.
                startActivity(new Intent(SplashActivity.this, GuideActivity.class));
            } else {
                startLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startLogin() {
        String json = SharedPreferencesUtil.getInstance(this).getString("session");    //读取本地保存用户信息
        // Without a saved session the user goes straight to login; otherwise the session is
        // parsed, reserialised and sent as update_session, and the splash stays open until the
        // session event chooses the next screen.
        if (TextUtils.isEmpty(json)) {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        } else {
            Session session = JSONObject.parseObject(json, Session.class);
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("session", JSONObject.toJSONString(session));
            new NovateClient(this, "update_session").postWithSession(parameters);
        }
    }


    /**
     * Bound as the layout's click handler; accepting the alert saves the hide flag so later
     * launches skip it, then requests the same permissions as alert().
     */
    public class Presenter {
        public void onClick(View view) {
            invisableAlert = true;
            sp.putBoolean("splash_hide_alert", invisableAlert);
            binding.setInvisableAlert(invisableAlert);
            if (Build.VERSION.SDK_INT >= 23) {
                // set permission list,you can add more
                new PermissionManager(SplashActivity.this, mHandler).requestPermission(
                        Permission.Group.PHONE,
                        Permission.Group.STORAGE,
                        Permission.Group.CAMERA,
                        Permission.Group.MICROPHONE);
            } else {
                success();
            }
        }
    }
}
