/*
 * Lets a signed-in user who holds several roles pick one, and carries the login through to that
 * role's home screen. onCreate shows the gardener, teacher and parent choices the user holds,
 * taken from Role, and shows the stored school login image. A NovateSessionEvent installs the
 * incoming session and picks a role in the order gardener, teacher, parent. It then asks for
 * school data. The NovateSchoolEvent that follows caches that data in shared preferences and the
 * app object, opens the chosen role's home activity and closes this screen. The Presenter buttons
 * only switch the role and send a session update.
 */
package com.melsaria.child.ui.identity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityIdentitySelectBinding;
import com.melsaria.child.eventbus.novate.NovateSchoolEvent;
import com.melsaria.child.eventbus.novate.NovateSessionEvent;
import com.melsaria.child.model.Session;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.parent.ParentActivity;
import com.melsaria.child.ui.school.SchoolActivity;
import com.melsaria.child.ui.teacher.TeacherActivity;
import com.melsaria.child.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdentitySelectActivity extends BaseActivity {

    private ActivityIdentitySelectBinding binding;
    private LinearLayout back;
    /**
     * These flags are bound into the layout to decide which role choices appear. Each is set once
     * in onCreate from Role and never changes afterwards in this class.
     */
    private boolean isGardener = false;
    private boolean isTeacher = false;
    private boolean isParent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_identity_select);
        binding.setPresenter(new Presenter());
        if(Role.hasTeacher()){
            isTeacher = true;
        }
        if(Role.hasParent()){
            isParent = true;
        }
        if(Role.hasGardener()){
            isGardener = true;
        }
        binding.setIsGardener(isGardener);
        binding.setIsTeacher(isTeacher);
        binding.setIsParent(isParent);

        // The school handler below writes this key, so a later visit shows the login image of the
        // last school loaded. Glide shows normal_bg until the image has loaded.
        String imagePath = SharedPreferencesUtil.getInstance(this).getString("schoolLoginImage");
        ImageView bg = (ImageView)findViewById(R.id.bg);
        Glide.with(this).load(imagePath).placeholder(R.drawable.normal_bg).into(bg);

        initView();
    }

    private void initView(){
        back = (LinearLayout)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Delivered on the main thread. Before the incoming session becomes the app's session, it
     * takes the username and password from the session it replaces.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSessionEvent event){
        Session s = event.getSession();
        s.username = QibuApp.getApp().getSession().getUsername();
        s.password = QibuApp.getApp().getSession().getPassword();
        QibuApp.getApp().setSession(s);
        // Roles are tried in a fixed order, gardener before teacher before parent, so a user who
        // holds several gets the first one. The school handler uses the same order. A gardener
        // asks for the gardener school data and the other roles ask for the ordinary school data.
        if(Role.hasGardener()){
            QibuApp.getApp().getSession().setRole("0100");
            initSchoolGardener();
        }else if(Role.hasTeacher()){
            QibuApp.getApp().getSession().setRole("0010");
            initSchool();
        }else if (Role.hasParent()){
            QibuApp.getApp().getSession().setRole("0001");
            initSchool();
        }
        // This is saved after the role is set, so the stored copy carries the chosen role code
        // before the school reply arrives.
        SharedPreferencesUtil.getInstance(this).putString("session", JSONObject.toJSONString(QibuApp.getApp().getSession()));
        // With a school request sent, the screen stays to receive its reply, which opens the home.
        if (!Role.hasGardener() && !Role.hasTeacher() && !Role.hasParent()) {
            finish();
        }
    }

    /**
     * Posts the school request with no parameters. Nothing here waits for the answer.
     */
    public void initSchool(){
        NovateClient client = new NovateClient(this, "getSchool");
        client.post();
    }

    /**
     * Does the same as initSchool but uses the gardener request name.
     */
    public void initSchoolGardener(){
        NovateClient client = new NovateClient(this, "getGardenerSchool");
        client.post();
    }

    /**
     * Caches the school reply twice: in shared preferences under fixed keys, and in the app object
     * for the running process. It then opens the home screen for the chosen role.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSchoolEvent event){

        SharedPreferencesUtil.getInstance(this).putString("className",event.getSchool().classesName);
        SharedPreferencesUtil.getInstance(this).putString("classBannerImage",event.getSchool().classesHeadImage);
        QibuApp.getApp().setClassBanner(event.getSchool().classesHeadImage);
        // childAvatar is always written, as an empty string when missing, so an avatar from an
        // earlier login does not survive. The parent banner, by contrast, keeps its previous value
        // when absent.
        if(event.getSchool().parentImage != null && !TextUtils.isEmpty(event.getSchool().parentImage.startImage)){
            SharedPreferencesUtil.getInstance(this).putString("childAvatar",event.getSchool().parentImage.startImage);
        }else{
            SharedPreferencesUtil.getInstance(this).putString("childAvatar","");
        }
        if(event.getSchool().parentImage != null && !TextUtils.isEmpty(event.getSchool().parentImage.banner)){
            QibuApp.getApp().setParentBanner(event.getSchool().parentImage.banner);
        }

        //学校信息
        if(event.getSchool().schoolInfo != null){
            // When schoolInfo is null, none of these school keys are touched, and the values from
            // an earlier school stay in place.
            SharedPreferencesUtil.getInstance(this).putString("schoolName",event.getSchool().getSchoolInfo().getSchoolName());
            QibuApp.getApp().setSchoolName(event.getSchool().getSchoolInfo().getSchoolName());
            SharedPreferencesUtil.getInstance(this).putString("schoolId",event.getSchool().getSchoolInfo().getSchoolId());
            QibuApp.getApp().setSchoolId(event.getSchool().getSchoolInfo().getSchoolId());
            SharedPreferencesUtil.getInstance(this).putString("schoolLogo",event.getSchool().getSchoolInfo().getLogoImage());
            SharedPreferencesUtil.getInstance(this).putString("schoolTemplateImage",event.getSchool().getSchoolInfo().templateImage);
            SharedPreferencesUtil.getInstance(this).putString("schoolTemplateColor",event.getSchool().getSchoolInfo().templateColor);

            SharedPreferencesUtil.getInstance(this).putString("schoolBg",event.getSchool().schoolInfo.startImage);
            SharedPreferencesUtil.getInstance(this).putString("schoolLoginImage",event.getSchool().schoolInfo.loginImage);

            SharedPreferencesUtil.getInstance(this).putString("schoolBannerImage",event.getSchool().schoolInfo.bannerImage);
            QibuApp.getApp().setSchoolBanner(event.getSchool().schoolInfo.bannerImage);
            SharedPreferencesUtil.getInstance(this).putInt("parentOpenReview",event.getSchool().schoolInfo.openReview);

            QibuApp.getApp().setSchoolLogo(event.getSchool().getSchoolInfo().getLogoImage());
            QibuApp.getApp().setThemeColor(event.getSchool().getSchoolInfo().templateColor);
            QibuApp.getApp().setOpenReview(event.getSchool().schoolInfo.openReview);
            // The session is rewritten only when a school id exists, so an empty id never replaces
            // the one already in the session.
            if(!TextUtils.isEmpty(event.getSchool().getSchoolInfo().getSchoolId())){
                QibuApp.getApp().getSession().setSchoolId(event.getSchool().getSchoolInfo().getSchoolId());
                SharedPreferencesUtil.getInstance(this).putString("session",JSONObject.toJSONString(QibuApp.getApp().getSession()));
            }
        }

        // showParentMsg is compared with null, so it is a boxed value. Skipping null keeps putInt
        // from unboxing a missing value, which would throw.
        if(event.getSchool().getShowParentMsg() != null){
            SharedPreferencesUtil.getInstance(this).putInt("showParentMsg",event.getSchool().getShowParentMsg());
        }
        // Role.setCurrent takes 4, 2 or 1 for gardener, teacher or parent, paired with the role
        // codes 0100, 0010 and 0001. When the user has none of the three roles, no activity
        // starts, but the screen still closes.
        if(Role.hasGardener()){
            QibuApp.getApp().getSession().setRole("0100");
            Role.setCurrent(4);
            startActivity(new Intent(this, SchoolActivity.class));
        }else if(Role.hasTeacher()){
            QibuApp.getApp().getSession().setRole("0010");
            Role.setCurrent(2);
            startActivity(new Intent(this, TeacherActivity.class));
        }else if(Role.hasParent()){
            QibuApp.getApp().getSession().setRole("0001");
            Role.setCurrent(1);
            startActivity(new Intent(this, ParentActivity.class));
        }
        // Saved last, so the stored session holds both the school id set above and the final role
        // code.
        SharedPreferencesUtil.getInstance(this).putString("session",JSONObject.toJSONString(QibuApp.getApp().getSession()));
        finish();
    }


    /**
     * Bound to the layout's role buttons. Each method sets the current role, tells the server
     * through update_session and stores the session locally. None of them opens another screen or
     * closes this one.
     */
    @SuppressWarnings("unused")
    public class Presenter {

        public void toGardener(){
            Role.setCurrent(4);
            updateSessioinByRole("0100");
            QibuApp.getApp().getSession().setRole("0100");
            SharedPreferencesUtil.getInstance(IdentitySelectActivity.this).putString("session",JSONObject.toJSONString(QibuApp.getApp().getSession()));
        }

        public void toTeacher(){
            Role.setCurrent(2);
            updateSessioinByRole("0010");
            QibuApp.getApp().getSession().setRole("0010");
            SharedPreferencesUtil.getInstance(IdentitySelectActivity.this).putString("session",JSONObject.toJSONString(QibuApp.getApp().getSession()));
        }

        public void toParent(){
            Role.setCurrent(1);
            updateSessioinByRole("0001");
            QibuApp.getApp().getSession().setRole("0001");
            SharedPreferencesUtil.getInstance(IdentitySelectActivity.this).putString("session",JSONObject.toJSONString(QibuApp.getApp().getSession()));
        }

        /**
         * The role is set on the session before it is serialised, so the session JSON sent already
         * carries the new role. The role is also sent as its own parameter.
         */
        private void updateSessioinByRole(String role){
            Session s = QibuApp.getApp().getSession();
            s.setRole(role);
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("session",JSONObject.toJSONString(s));
            parameters.put("role",role);
            NovateClient client = new NovateClient(IdentitySelectActivity.this, "update_session");
            client.postWithSession(parameters);
        }

    }

}
