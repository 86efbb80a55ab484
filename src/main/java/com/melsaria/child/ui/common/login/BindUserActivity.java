/*
 * Binds a WeChat account to a phone-number login. The form fills a Session, and a valid submit
 * posts the phone number, password and the unionId from the starting intent to "wechatBindLogin".
 * A NovateLoginEvent stores the session app-wide and, for a single role, posts "update_session"
 * with that role set. The NovateSessionEvent that follows opens the screen for that role and
 * finishes. With several identities, either handler opens the identity picker instead. Role checks
 * run in a fixed priority: multiple, gardener, teacher, then parent.
 */
package com.melsaria.child.ui.common.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityBindUserBinding;
import com.melsaria.child.eventbus.novate.NovateLoginEvent;
import com.melsaria.child.eventbus.novate.NovateSessionEvent;
import com.melsaria.child.model.Session;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.identity.IdentitySelectActivity;
import com.melsaria.child.ui.parent.ParentActivity;
import com.melsaria.child.ui.school.SchoolActivity;
import com.melsaria.child.ui.teacher.TeacherActivity;
import com.melsaria.child.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindUserActivity extends BaseActivity
{
    private ActivityBindUserBinding binding;
    /**
     * Backs the data-bound form, so its username and password are the values the user typed. It is
     * kept separate from the session the server returns.
     */
    private Session session = new Session();
    private String unionId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_user);
        binding.setPresenter(new Presenter());
        // The login screen writes this key after a school is loaded, so a returning user sees the
        // school's image. The normal_bg placeholder shows while it loads.
        String imagePath = SharedPreferencesUtil.getInstance(this).getString("schoolLoginImage");
        ImageView bg = (ImageView)findViewById(R.id.bg);
        Glide.with(this).load(imagePath).placeholder(R.drawable.normal_bg).into(bg);
        binding.setSession(session);
        unionId = getIntent().getStringExtra("unionId");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateLoginEvent event)
    {
        // Saves the typed phone number from the field before the local variable below shadows it,
        // so the login screen can prefill it next time.
        SharedPreferencesUtil.getInstance(this).putString("username", session.username);
        Session session = event.getSession();
        QibuApp.getApp().setSession(session);

        if (Role.hasMultiIdentify())
        {
            startActivity(new Intent(this, IdentitySelectActivity.class));
            finish();
        }
        else if (Role.hasGardener())
        {
            // Only the first matching branch runs. If no role check passes, nothing is posted and
            // the screen stays open.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSessionEvent event)
    {
        Session session = event.getSession();
        // Copies the typed credentials onto the server's session before it becomes the app-wide
        // session and is persisted.
        session.username = this.session.username;
        session.password = this.session.password;
        QibuApp.getApp().setSession(session);

        if (Role.hasMultiIdentify())
        {
            startActivity(new Intent(this, IdentitySelectActivity.class));
        }
        else if (Role.hasGardener())
        {
            // Unlike the login screen, this path opens the role screen directly without first
            // requesting the school.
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
        // Saved after the role is set, so the stored JSON carries it. finish runs in every branch,
        // including the picker one and the case where no role matched.
        SharedPreferencesUtil.getInstance(this).putString("session", JSONObject.toJSONString(QibuApp.getApp().getSession()));
        finish();
    }

    private boolean checkValid()
    {
        // Checks run in order and stop at the first failure, which shows its toast: empty phone,
        // empty password, phone not exactly 11 characters, then password under 6. A 10-character
        // phone number fails the third check even with a valid password.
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

    public void httpWeixinLogin()
    {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("username", session.getUsername());
        parameters.put("password", session.getPassword());
        // unionId is whatever extra the starting intent carried; the login screen fills it from
        // the WeChat result.
        parameters.put("unionId", unionId);
        new NovateClient(this, "wechatBindLogin").postWithoutSession(parameters);
    }

    public class Presenter
    {
        public void onClick(View view)
        {
            if (checkValid())
            {
                httpWeixinLogin();
            }
        }
    }
}
