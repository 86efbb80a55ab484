/*
 * Final step of password recovery: it reads the token passed in by the code screen and collects
 * the new password twice through the bound fields bt1 and bt2. Presenter.done validates them and
 * posts resetPassword with the token. The NovateResetPasswordEvent handler confirms success with a
 * toast and closes the screen.
 */
package com.melsaria.child.ui.password;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingText;
import com.melsaria.child.databinding.ActivityPasswordForgotResetBinding;
import com.melsaria.child.eventbus.novate.NovateResetPasswordEvent;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgotPasswordResetActivity extends BaseActivity {
    // 自动绑定
    private BindingText bt1 = new BindingText();
    private BindingText bt2 = new BindingText();
    /**
     * Taken from the "token" intent extra; it is the only proof of the verified SMS code that goes
     * to resetPassword.
     */
    private String token;
    private ActivityPasswordForgotResetBinding binding;
    private LinearLayout back;
    private TextView title;
    private LinearLayout share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forgot_reset);
        binding.setBt1(bt1);
        binding.setBt2(bt2);
        token = getIntent().getStringExtra("token");
        // Without a token the reset cannot be authorised, so the user is told the code has expired
        // and the screen closes.
        if (TextUtils.isEmpty(token)) {
            ToastFactory.showToast(ForgotPasswordResetActivity.this, "验证码失效");
            finish();
        }
        // Each tap of the layout's done button creates a new request from this Presenter.
        binding.setPresenter(new Presenter());
        initActionBar();
    }

    private void initActionBar() {
        back = findViewById(R.id.back);
        back.setOnClickListener(view -> {
            finish();
        });
        title = findViewById(R.id.title);
        title.setText("设置新密码");
        share = findViewById(R.id.share);
        share.setVisibility(View.GONE);
    }

    /**
     * Called from the layout through the binding; reads bt1, bt2 and token from the activity.
     */
    public class Presenter {
        public void done() {
            // If either field is empty, the user gets the empty-password toast.
            if (TextUtils.isEmpty(bt1.getText()) || TextUtils.isEmpty(bt2.getText())) {
                ToastFactory.showToast(ForgotPasswordResetActivity.this, "密码不能为空");
            } else if (bt1.getText().length() < 6 || bt2.getText().length() < 6) {
                ToastFactory.showToast(ForgotPasswordResetActivity.this, "密码至少6位");
            } else {
                // Compared only after both pass the length check; "abcdef" and "abcdeg" gives the
                // mismatch toast.
                if (!bt1.getText().equals(bt2.getText())) {
                    ToastFactory.showToast(ForgotPasswordResetActivity.this, "两次密码不一致");
                } else {
                    Map<String, Object> params = new HashMap<String, Object>();
                    // Only bt1 is sent, because at this point it equals bt2.
                    params.put("newPwd", bt1.getText());
                    params.put("token", token);
                    new NovateClient(ForgotPasswordResetActivity.this, "resetPassword").postWithoutSession(params);
                }
            }
        }
    }

    /**
     * 忘记密码请求
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateResetPasswordEvent event) {
        // Fires on the reset response; the user is told to log in again before the screen closes.
        ToastFactory.showToast(ForgotPasswordResetActivity.this, "密码修改成功，请重新登录");
        // 密码重置成功，退出页面
        finish();
    }

}
