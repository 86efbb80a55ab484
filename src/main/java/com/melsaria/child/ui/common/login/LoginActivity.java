/*
 * Drives the login screen through network requests whose replies arrive as EventBus events.
 * Password login validates the form and posts "checkLogin". NovateLoginEvent stores the session
 * and posts "update_session" with one role, and NovateSessionEvent then requests that role's
 * school. NovateSchoolEvent caches school details in preferences and on the app object, then opens
 * the role's home screen. WeChat login posts the unionId from the platform info to "wechatLogin",
 * and a NovateBindEvent passes that unionId to BindUserActivity. The canRecv flag keeps the login,
 * session and school handlers idle while the screen is paused.
 */
package com.melsaria.child.ui.common.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityLoginBinding;
import com.melsaria.child.eventbus.LoginFinishEvent;
import com.melsaria.child.eventbus.novate.NovateBindEvent;
import com.melsaria.child.eventbus.novate.NovateLoginEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolEvent;
import com.melsaria.child.eventbus.novate.NovateSessionEvent;
import com.melsaria.child.model.Session;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.identity.IdentitySelectActivity;
import com.melsaria.child.ui.parent.ParentActivity;
import com.melsaria.child.ui.password.ForgotPasswordActivity;
import com.melsaria.child.ui.school.SchoolActivity;
import com.melsaria.child.ui.teacher.TeacherActivity;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity
{
    private ActivityLoginBinding binding;
    /**
     * Backs the data-bound form and holds the typed credentials. It is separate from the session
     * returned by the server.
     */
    private Session session = new Session();
    private EditText username, password;
    /**
     * Set when WeChat authorization completes and forwarded to BindUserActivity if a bind is
     * needed; it is null until then.
     */
    private String unionId;
    /**
     * True between onResume and onPause. BindUserActivity also handles the login and session
     * events, so while it is on top this paused screen leaves those events to it.
     */
    private boolean canRecv = true;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setPresenter(new Presenter());
        username = (EditText)binding.getRoot().findViewById(R.id.username);
        password = (EditText)binding.getRoot().findViewById(R.id.password);
        username.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Re-sets the same Session after each edit so the binding re-evaluates the
                // expressions that read its fields.
                binding.setSession(session);
            }
        });
        password.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                binding.setSession(session);
            }
        });
        String imagePath = SharedPreferencesUtil.getInstance(this).getString("schoolLoginImage");
        ImageView bg = (ImageView)findViewById(R.id.bg);
        Glide.with(this).load(imagePath).placeholder(R.drawable.normal_bg).into(bg);
        // Prefills the last phone number saved by a successful login. An empty value leaves the
        // Session's default in place.
        String username = SharedPreferencesUtil.getInstance(this).getString("username");
        if (!TextUtils.isEmpty(username))
        {
            session.setUsername(username);
        }
        binding.setSession(session);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one when this
        // activity is brought back.
        setIntent(intent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        canRecv = true;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        canRecv = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginFinishEvent event)
    {
        // Not gated by canRecv, so the screen closes even while another activity is on top.
        LoginActivity.this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateLoginEvent event)
    {
        if (canRecv)
        {
            // Saves the typed number from the field before the local variable below shadows it.
            SharedPreferencesUtil.getInstance(this).putString("username", session.username);
            Session session = event.getSession();
            QibuApp.getApp().setSession(session);

            // Branches are checked in priority order and only the first match runs: several
            // identities go to the picker, otherwise gardener, teacher, then parent. The role
            // string is set on the session before it is serialized into the "update_session"
            // request. If no role matches, nothing is posted.
            if (Role.hasMultiIdentify())
            {
                startActivity(new Intent(this, IdentitySelectActivity.class));
            }
            else if (Role.hasGardener())
            {
                session.setRole("0100");
                Map<String, Object> parameters = new HashMap<>();
                parameters.put("session", JSONObject.toJSONString(session));

                new NovateClient(this, "update_session").postWithSession(parameters);
            }
            else if (Role.hasTeacher())
            {
                session.setRole("0010");
                Map<String, Object> parameters = new HashMap<>();
                parameters.put("session", JSONObject.toJSONString(session));

                new NovateClient(this, "update_session").postWithSession(parameters);
            }
            else if (Role.hasParent())
            {
                session.setRole("0001");
                Map<String, Object> parameters = new HashMap<>();
                parameters.put("session", JSONObject.toJSONString(session));

                new NovateClient(this, "update_session").postWithSession(parameters);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSessionEvent event)
    {
        if (canRecv)
        {
            Session session = event.getSession();
            // Copies the typed credentials onto the server's session before it becomes the
            // app-wide session and is persisted below.
            session.username = this.session.username;
            session.password = this.session.password;
            QibuApp.getApp().setSession(session);

            if (Role.hasMultiIdentify())
            {
                startActivity(new Intent(this, IdentitySelectActivity.class));
            }
            else if (Role.hasGardener())
            {
                // Gardeners fetch their school through a separate request; teachers and parents
                // share "getSchool".
                QibuApp.getApp().getSession().setRole("0100");
                initSchoolGardener();
            }
            else if (Role.hasTeacher())
            {
                QibuApp.getApp().getSession().setRole("0010");
                initSchool();
            }
            else if (Role.hasParent())
            {
                QibuApp.getApp().getSession().setRole("0001");
                initSchool();
            }
            // Persisted here with the role set. The school handler persists it again after adding
            // the school id.
            SharedPreferencesUtil.getInstance(this).putString("session", JSONObject.toJSONString(QibuApp.getApp().getSession()));
        }
    }

    public void initSchool()
    {
        new NovateClient(LoginActivity.this, "getSchool").post();
    }

    public void initSchoolGardener()
    {
        new NovateClient(LoginActivity.this, "getGardenerSchool").post();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSchoolEvent event)
    {
        if (canRecv)
        {
            // Class name and banner are stored both in preferences and on the app object, so they
            // are available now and after a restart.
            SharedPreferencesUtil.getInstance(this).putString("className", event.getSchool().classesName);
            SharedPreferencesUtil.getInstance(this).putString("classBannerImage", event.getSchool().classesHeadImage);
            QibuApp.getApp().setClassBanner(event.getSchool().classesHeadImage);
            QibuApp.getApp().setClassName(event.getSchool().classesName);

            // A missing parentImage or an empty startImage writes an empty string, so a value from
            // an earlier login does not linger.
            if (event.getSchool().parentImage != null && !TextUtils.isEmpty(event.getSchool().parentImage.startImage))
            {
                SharedPreferencesUtil.getInstance(this).putString("childAvatar", event.getSchool().parentImage.startImage);
            }
            else
            {
                SharedPreferencesUtil.getInstance(this).putString("childAvatar", "");
            }

            if (event.getSchool().parentImage != null && !TextUtils.isEmpty(event.getSchool().parentImage.banner))
            {
                QibuApp.getApp().setParentBanner(event.getSchool().parentImage.banner);
            }

            // When schoolInfo is absent, all school-specific values are skipped and earlier stored
            // values stay. This includes the login background that onCreate reads on the next
            // launch.
            if (event.getSchool().schoolInfo != null)
            {
                SharedPreferencesUtil.getInstance(this).putString("schoolName", event.getSchool().getSchoolInfo().getSchoolName());
                QibuApp.getApp().setSchoolName(event.getSchool().getSchoolInfo().getSchoolName());
                SharedPreferencesUtil.getInstance(this).putString("schoolId", event.getSchool().getSchoolInfo().getSchoolId());
                QibuApp.getApp().setSchoolId(event.getSchool().getSchoolInfo().getSchoolId());
                SharedPreferencesUtil.getInstance(this).putString("schoolLogo", event.getSchool().getSchoolInfo().getLogoImage());
                SharedPreferencesUtil.getInstance(this).putString("schoolTemplateImage", event.getSchool().getSchoolInfo().templateImage);
                SharedPreferencesUtil.getInstance(this).putString("schoolTemplateColor", event.getSchool().getSchoolInfo().templateColor);
                SharedPreferencesUtil.getInstance(this).putString("schoolBg", event.getSchool().schoolInfo.startImage);
                SharedPreferencesUtil.getInstance(this).putString("schoolLoginImage", event.getSchool().schoolInfo.loginImage);

                SharedPreferencesUtil.getInstance(this).putString("schoolBannerImage", event.getSchool().schoolInfo.bannerImage);
                QibuApp.getApp().setSchoolBanner(event.getSchool().schoolInfo.bannerImage);
                //家长端审核开关字段
                SharedPreferencesUtil.getInstance(this).putInt("parentOpenReview", event.getSchool().schoolInfo.openReview);

                QibuApp.getApp().setSchoolLogo(event.getSchool().getSchoolInfo().getLogoImage());
                QibuApp.getApp().setThemeColor(event.getSchool().getSchoolInfo().templateColor);
                QibuApp.getApp().setOpenReview(event.getSchool().schoolInfo.openReview);
                // The session takes the school id only when it is non-empty. It is then
                // re-serialized so the stored copy includes the id.
                if (!TextUtils.isEmpty(event.getSchool().getSchoolInfo().getSchoolId()))
                {
                    QibuApp.getApp().getSession().setSchoolId(event.getSchool().getSchoolInfo().getSchoolId());
                    SharedPreferencesUtil.getInstance(this).putString("session", JSONObject.toJSONString(QibuApp.getApp().getSession()));
                }
            }
            // Stored only when the server sent a value; otherwise the previous preference stays.
            if (event.getSchool().getShowParentMsg() != null)
            {
                SharedPreferencesUtil.getInstance(this).putInt("showParentMsg", event.getSchool().getShowParentMsg());
            }
            // There is no multiple-identity branch here, because in this screen that case goes to
            // the picker and never requests a school. Role.setCurrent gets 4, 2 or 1 alongside the
            // matching role string.
            if (Role.hasGardener())
            {
                Role.setCurrent(4);
                QibuApp.getApp().getSession().setRole("0100");
                startActivity(new Intent(this, SchoolActivity.class));
            }
            else if (Role.hasTeacher())
            {
                Role.setCurrent(2);
                QibuApp.getApp().getSession().setRole("0010");
                startActivity(new Intent(this, TeacherActivity.class));
            }
            else if (Role.hasParent())
            {
                Role.setCurrent(1);
                QibuApp.getApp().getSession().setRole("0001");
                startActivity(new Intent(this, ParentActivity.class));
            }
            // Final save after the role is fixed; this handler does not finish the activity.
            SharedPreferencesUtil.getInstance(this).putString("session", JSONObject.toJSONString(QibuApp.getApp().getSession()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateBindEvent event)
    {
        // Not gated by canRecv. Passes the unionId captured in onComplete so the bind screen can
        // send it with the phone login.
        Intent intent = new Intent(this, BindUserActivity.class);
        intent.putExtra("unionId", unionId);
        startActivity(intent);
    }

    private boolean checkValid()
    {
        // Same checks and order as the bind screen: empty phone, empty password, phone length not
        // exactly 11, then password shorter than 6. The first failure shows its toast and returns
        // false. A 12-character phone with a 6-character password fails on the phone length check.
        if (TextUtils.isEmpty(session.username))
        {
            ToastFactory.showToast(this, "手机号码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(session.password))
        {
            ToastFactory.showToast(this, "密码不能为空");
            return false;
        }
        if (session.username.length() != 11)
        {
            ToastFactory.showToast(this, "手机号码位数不对");
            return false;
        }
        if (session.password.length() < 6)
        {
            ToastFactory.showToast(this, "密码位数不够");
            return false;
        }
        return true;
    }

    public void httpCheckLogin()
    {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("username", session.getUsername());
        parameters.put("password", session.getPassword());
        // Posted without a session, since no user session exists before login.
        new NovateClient(this, "checkLogin").postWithoutSession(parameters);
    }

    public void weixinLogin()
    {
        // Asks the social SDK for WeChat user info. Only onComplete acts, so errors and
        // cancellations leave the screen unchanged with no message.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    UMAuthListener umAuthListener = new UMAuthListener()
    {
        @Override
        public void onStart(SHARE_MEDIA share_media)
        {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map)
        {
            // The "unionid" value from the platform map is kept in the field for a possible bind
            // step, then sent alone to "wechatLogin".
            unionId = map.get("unionid");
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("unionId", unionId);
            new NovateClient(LoginActivity.this, "wechatLogin").postWithoutSession(parameters);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable)
        {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i)
        {
        }
    };

    public class Presenter
    {
        public void onClick(View view)
        {
            // Dispatches by clicked view id: login validates then posts, forgot opens password
            // recovery, and loginWx starts WeChat authorization. Other ids do nothing.
            switch (view.getId())
            {
                case R.id.login:
                    if (checkValid())
                    {
                        httpCheckLogin();
                    }
                    break;
                case R.id.forgot:
                    startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                    break;
                case R.id.loginWx:
                    weixinLogin();
                    break;
                default:
                    break;
            }
        }

        public void clearUsername()
        {
            // Clears the field on the Session and re-sets it so the bound EditText shows the empty
            // value.
            session.username = "";
            binding.setSession(session);
        }

        public void clearPassword()
        {
            session.password = "";
            binding.setSession(session);
        }
    }
}
