/*
 * Starts password recovery from a phone number. Presenter.done validates the number in bt and
 * posts it as verifyPhone without a session. When a NovateVerifyPhoneEvent arrives,
 * ForgotPasswordCodeActivity opens with the number as the "phone" extra. A
 * NovateResetPasswordEvent closes this screen, and both handlers run on the main thread.
 */
package com.melsaria.child.ui.password;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingText;
import com.melsaria.child.databinding.ActivityPasswordForgotBinding;
import com.melsaria.child.eventbus.novate.NovateResetPasswordEvent;
import com.melsaria.child.eventbus.novate.NovateVerifyPhoneEvent;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgotPasswordActivity extends BaseActivity {

    private LinearLayout back, share;
    private TextView title;

    private ActivityPasswordForgotBinding binding;
    /**
     * Only its text field is used here, bound to the phone input.
     */
    private BindingText bt = new BindingText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forgot);
        binding.setBt(bt);
        binding.setPresenter(new Presenter());
        initActionBar();
    }

    private void initActionBar() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(view -> finish());
        title = (TextView) findViewById(R.id.title);
        title.setText("找回密码");
        share = (LinearLayout) findViewById(R.id.share);
        share.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateVerifyPhoneEvent event) {
        Intent intent = new Intent(this, ForgotPasswordCodeActivity.class);
        // The phone is read from bt when the event arrives, so it is whatever the field holds at
        // that moment.
        intent.putExtra("phone", bt.getText());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateResetPasswordEvent event) {
        // Any NovateResetPasswordEvent handled here closes this screen, whatever the event
        // carries.
        finish();
    }

    public class Presenter {
        public void done() {
            if (TextUtils.isEmpty(bt.getText())) {
                ToastFactory.showToast(ForgotPasswordActivity.this, "手机号码不能为空");
            } else if (bt.getText().length() != 11) {
                ToastFactory.showToast(ForgotPasswordActivity.this, "您输入的手机号码位数不够");
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("phone", bt.getText());
                // Uses postWithoutSession, unlike the post calls on the other screens.
                new NovateClient(ForgotPasswordActivity.this, "verifyPhone").postWithoutSession(map);
            }
        }
    }
}
