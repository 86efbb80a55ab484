/*
 * Second step of password recovery: it takes a phone number from the launching intent, lets the
 * user ask for an SMS code, and posts the code typed into the bound field for checking. Both
 * requests go through NovateClient, and their responses are handled in the onEvent subscriber
 * methods on the main thread. A successful check hands the returned token to
 * ForgotPasswordResetActivity and closes this screen. getCode also starts a countdown on
 * btnGetCode, and onDestroy stops it.
 */
package com.melsaria.child.ui.password;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingText;
import com.melsaria.child.databinding.ActivityPasswordForgotCodeBinding;
import com.melsaria.child.eventbus.novate.NovateCheckSmsCodeEvent;
import com.melsaria.child.eventbus.novate.NovateRecvSmsCodeEvent;
import com.melsaria.child.eventbus.novate.NovateResetPasswordEvent;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.AuthCodeTimeCountUtil;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgotPasswordCodeActivity extends BaseActivity {
    // 自动绑定
    private BindingText bt = new BindingText();
    /**
     * Data-binding object for the layout; it receives bt, the phone number and a Presenter, so the
     * layout's code field writes into bt and its buttons call Presenter methods.
     */
    private ActivityPasswordForgotCodeBinding binding;
    /**
     * Comes from the "phone" intent extra and is sent with both the code request and the code
     * check.
     */
    private String phone;

    private LinearLayout back;
    private TextView title;
    private LinearLayout share;
    /**
     * Looked up in onCreate after the layout is inflated; getCode writes the countdown label into
     * it.
     */
    private Button btnGetCode;

    /**
     * Stays null until getCode runs, so onDestroy has to check it before cancelling.
     */
    private AuthCodeTimeCountUtil time = null;

    // 时间
    private int countdown = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forgot_code);
        binding.setBt(bt);
        // An empty or missing extra leaves nothing to send an SMS to, so the screen shows a
        // send-failure toast and closes.
        phone = getIntent().getStringExtra("phone");
        if (TextUtils.isEmpty(phone)) {
            ToastFactory.showToast(ForgotPasswordCodeActivity.this, "短信发送失败，请稍候再试");
            finish();
        }
        binding.setPhone(phone);
        binding.setPresenter(new Presenter());
        initActionBar();
        // Must be assigned before the user can tap the get-code button, because getCode uses it
        // without a null check.
        btnGetCode = findViewById(R.id.btnGetCode);
    }

    private void initActionBar() {
        back = findViewById(R.id.back);
        back.setOnClickListener(view -> {
            finish();
        });
        title = findViewById(R.id.title);
        title.setText("验证码");
        share = findViewById(R.id.share);
        share.setVisibility(View.GONE);
    }

    /**
     * Cancels the countdown that getCode started and clears the reference before the activity is
     * torn down.
     */
    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }

    /**
     * Holds the click handlers that the layout calls through the binding; being an inner class, it
     * reads bt, phone and btnGetCode directly.
     */
    public class Presenter {
        public void done() {
            // The empty check comes first, so the length test below only ever sees non-empty text.
            if (TextUtils.isEmpty(bt.getText())) {
                ToastFactory.showToast(ForgotPasswordCodeActivity.this, "验证码不能为空");
            } else if (bt.getText().length() != 6) {
                ToastFactory.showToast(ForgotPasswordCodeActivity.this, "验证码位数不对");
            } else {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("phone", phone);
                params.put("checkCode", bt.getText());
                // Only posts the phone and code; whether the code is accepted is seen only when
                // NovateCheckSmsCodeEvent arrives.
                new NovateClient(ForgotPasswordCodeActivity.this, "checkSmsCode").postWithoutSession(params);
            }
        }

        public void getCode() {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("phone", phone);
            new NovateClient(ForgotPasswordCodeActivity.this, "receiveSmsCode").postWithoutSession(params);
            // Sets the label to the starting count, for example "重新获取(60)", before the timer's
            // first tick.
            btnGetCode.setText("重新获取(" + countdown + ")");
            // With countdown at 60 this passes 60000 ms in total and a 1000 ms interval to the
            // timer, which also receives the button.
            time = new AuthCodeTimeCountUtil(ForgotPasswordCodeActivity.this, countdown * 1000, 1000L, btnGetCode);
            time.start();
        }
    }

    /**
     * 发送短信的结果
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateRecvSmsCodeEvent event) {


    }

    /**
     * 短信验证结果
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateCheckSmsCodeEvent event) {
        // The token returned by the check is the credential that the reset screen sends with the
        // new password.
        String token = event.getSmsCode().getToken();
        Intent intent = new Intent(ForgotPasswordCodeActivity.this, ForgotPasswordResetActivity.class);
        intent.putExtra("token", token);
        startActivity(intent);
        // Closing here means going back from the reset screen skips this one.
        finish();
    }

    /**
     * 忘记密码请求
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateResetPasswordEvent event) {
        // 密码重置成功，退出页面
        finish();
    }
}
