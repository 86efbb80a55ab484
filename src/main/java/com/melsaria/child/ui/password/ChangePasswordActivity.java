/*
 * Lets the user change their password. Presenter.toConfirm, bound into the layout, checks the
 * current password, new password and confirmation held in bt. It then posts oldPwd and newPwd as a
 * changePassword request. The answer comes back as a NovateSuccessEvent on the main thread: code
 * 200 shows a success toast and closes the screen, and anything else shows the server message.
 */
package com.melsaria.child.ui.password;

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
import com.melsaria.child.databinding.ActivityPasswordChangeBinding;
import com.melsaria.child.eventbus.novate.NovateSuccessEvent;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePasswordActivity extends BaseActivity {

    private LinearLayout back, share;
    private TextView title;

    private ActivityPasswordChangeBinding binding;
    /**
     * Bound to three inputs: username (current password), password (new password) and
     * confirmPassword.
     */
    private BindingText bt = new BindingText();
    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_change);
        binding.setBt(bt);
        binding.setPresenter(new Presenter());
        initActionBar();
    }

    private void initActionBar() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(view -> finish());
        title = (TextView) findViewById(R.id.title);
        title.setText("修改密码");
        share = (LinearLayout) findViewById(R.id.share);
        share.setVisibility(View.GONE);

        confirm = (Button) findViewById(R.id.confirm);
        // Color.parseColor throws IllegalArgumentException on a string that is not a valid color,
        // which would stop onCreate here.
        confirm.setBackgroundColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSuccessEvent event) {
        RespBody resp = event.getData();
        if (resp.getCode() == 200) {
            ToastFactory.showToast(this, "成功");
            finish();
        } else {
            ToastFactory.showToast(this, resp.getMsg());
        }
    }

    public class Presenter {
        // The binding's username field holds the current password
        public void toConfirm() {
            // Checks run in order and only the first failing one shows a toast; nothing is posted
            // until all pass.
            if (TextUtils.isEmpty(bt.getUsername())) {
                ToastFactory.showToast(ChangePasswordActivity.this, "当前密码不能为空");
            } else if (TextUtils.isEmpty(bt.getPassword()) || TextUtils.isEmpty(bt.getConfirmPassword())) {
                ToastFactory.showToast(ChangePasswordActivity.this, "新密码不能为空");
            } else if (bt.getUsername().length() < 6 || bt.getPassword().length() < 6 || bt.getConfirmPassword().length() < 6) {
                ToastFactory.showToast(ChangePasswordActivity.this, "密码位数不能少于6");
            } else if (!TextUtils.isEmpty(bt.getPassword()) && !TextUtils.isEmpty(bt.getConfirmPassword()) && !bt.getPassword().equals(bt.getConfirmPassword())) {
                ToastFactory.showToast(ChangePasswordActivity.this, "新密码和确认密码不一致");
            } else {
                // The confirmation is only checked locally and is not sent.
                Map<String, Object> map = new HashMap<>();
                map.put("oldPwd", bt.getUsername());
                map.put("newPwd", bt.getPassword());
                new NovateClient(ChangePasswordActivity.this, "changePassword").post(map);
            }
        }
    }
}
