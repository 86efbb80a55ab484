/*
 * Invites another phone number to join as a parent, in two round trips. Presenter.toInvite, bound
 * into the layout, validates the phone and password held in bt and sends only the phone as a
 * checkUser request. The NovateCheckUserEvent answer opens a confirm dialog whose wording depends
 * on whether a user came back, and its positive button posts the invite with phone and password. A
 * NovateSuccessEvent then closes the screen on code 200 or shows the server message.
 */
package com.melsaria.child.ui.parent.invite;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.binding.BindingText;
import com.melsaria.child.databinding.ActivityInviteBinding;
import com.melsaria.child.eventbus.novate.NovateCheckUserEvent;
import com.melsaria.child.eventbus.novate.NovateSuccessEvent;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.User;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteActivity extends BaseActivity {

    private LinearLayout back, share;
    private TextView title;
    private ActivityInviteBinding binding;
    /**
     * Two-way bound to the input fields: username holds the phone number, and password holds the
     * password sent with the invite.
     */
    private BindingText bt = new BindingText();

    private Button inviteBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite);
        binding.setPresenter(new Presenter());
        binding.setBt(bt);
        initActionBar();
    }

    private void initActionBar() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(view -> finish());
        title = (TextView) findViewById(R.id.title);
        title.setText("邀请");
        share = (LinearLayout) findViewById(R.id.share);
        share.setVisibility(View.GONE);

        inviteBtn = (Button) findViewById(R.id.inviteBtn);
        // Color.parseColor throws IllegalArgumentException if the theme color string is not a
        // valid color, so onCreate would fail here.
        inviteBtn.setBackgroundColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSuccessEvent event) {
        RespBody resp = event.getData();
        // Only code 200 counts as success. Any other code keeps the screen open and shows the
        // server's msg.
        if (resp.getCode() == 200) {
            ToastFactory.showToast(this, "成功");
            finish();
        } else {
            ToastFactory.showToast(this, resp.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateCheckUserEvent event) {
        User user = event.getUser();
        // A null user picks the shorter notice. A returned user picks the notice saying the
        // existing account's password will not be changed.
        if (user == null) {
            showDialog("您正在邀请对方作为家长。\n\n请注意保护好个人信息！");
        } else {
            showDialog("您正在邀请对方作为家长，由于被邀请人不是新用户，所以此次邀请不会修改对方的原有密码。\n\n请注意保护好个人信息！");
        }
    }

    private void showDialog(String msg) {
        DialogNormal dialog = new DialogNormal(this, "", msg, "立即邀请", "取消");
        dialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone and password are read from bt again when the button is pressed, not
                // captured at validation time.
                Map<String, Object> map = new HashMap<>();
                map.put("phone", bt.getUsername());
                map.put("password", bt.getPassword());
                new NovateClient(InviteActivity.this, "invite").post(map);
                dialog.dismiss();
            }
        });
        dialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public class Presenter {
        public void toInvite() {
            // Checks run in order and only the first failure is shown: empty phone, empty
            // password, phone length not exactly 11 (a 10-digit entry stops here), then password
            // shorter than 6.
            if (TextUtils.isEmpty(bt.getUsername())) {
                ToastFactory.showToast(InviteActivity.this, "手机号码不能为空");
            } else if (TextUtils.isEmpty(bt.getPassword())) {
                ToastFactory.showToast(InviteActivity.this, "密码不能为空");
            } else if (bt.getUsername().length() != 11) {
                ToastFactory.showToast(InviteActivity.this, "您输入的手机号码位数不够");
            } else if (bt.getPassword().length() < 6) {
                ToastFactory.showToast(InviteActivity.this, "密码至少是6位哦");
            } else {
                // The password is not sent yet; it goes out only with the invite after the dialog
                // is confirmed.
                Map<String, Object> map = new HashMap<>();
                map.put("phone", bt.getUsername());
                new NovateClient(InviteActivity.this, "checkUser").post(map);
            }
        }
    }
}
