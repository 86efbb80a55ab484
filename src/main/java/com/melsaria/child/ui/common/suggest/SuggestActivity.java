/*
 * Shows a feedback screen with a custom action bar whose text field is bound through BindingText.
 * The done button posts the entered text as "content" to sendSuggest and closes the screen. With
 * empty text, nothing is sent and the screen stays open.
 */
package com.melsaria.child.ui.common.suggest;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.binding.BindingText;
import com.melsaria.child.databinding.ActivitySuggestBinding;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class SuggestActivity extends BaseActivity {
    private ActivitySuggestBinding binding;
    private BindingText bt = new BindingText();

    private TextView cancel;
    private TextView title;
    private TextView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggest);
        binding.setBt(bt);
        initActionBar();
    }

    /**
     * 初始化自定义的actionbar布局
     */
    private void initActionBar() {
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(view -> finish());

        title = (TextView) findViewById(R.id.title);
        title.setText("意见反馈");

        done = (TextView) findViewById(R.id.done);
        done.setOnClickListener(view -> done());
        // Color.parseColor throws IllegalArgumentException if the stored theme colour string is
        // not a valid colour.
        done.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
    }

    private void done() {
        if (!TextUtils.isEmpty(bt.getText())) {
            Map<String, Object> map = new HashMap<>();
            map.put("content", bt.getText());
            // The screen closes right after posting and does not wait for the server's reply.
            new NovateClient(this, "sendSuggest").post(map);
            finish();
        }
    }
}
