/*
 * Shows a titled single text entry and returns what was typed by posting a TextEvent on the
 * default EventBus, then closes. The title and starting text come from the intent extras. Cancel
 * closes without posting, and Done only posts when the text is non-empty.
 */
package com.melsaria.child.ui.common;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.binding.BindingText;
import com.melsaria.child.databinding.ActivitySingleInputBinding;
import com.melsaria.child.eventbus.TextEvent;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;

import org.greenrobot.eventbus.EventBus;

public class SingleInputActivity extends BaseActivity {
    ActivitySingleInputBinding binding;
    private TextView cancel;
    private TextView done;

    private BindingText bt = new BindingText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_input);
        binding.setBt(bt);

        bt.title = getIntent().getStringExtra("title");
        bt.text = getIntent().getStringExtra("text");

        // Missing or empty extras fall back to a default prompt title and to an empty string, so
        // the text never starts as null.
        if (TextUtils.isEmpty(bt.title)) {
            bt.title = "请输入";
        }
        if (TextUtils.isEmpty(bt.text)) {
            bt.text = "";
        }

        initActionBar();

    }

    private void initActionBar() {
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(view -> finish());
        done = (TextView) findViewById(R.id.done);
        // The Done button's color comes from the app's theme color string, parsed by
        // Color.parseColor.
        done.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        done.setOnClickListener(view -> done());
    }

    private void done() {
        // Empty input shows a toast and keeps the screen open, so no TextEvent carries an empty
        // string.
        if (!TextUtils.isEmpty(bt.getText())) {
            EventBus.getDefault().post(new TextEvent(bt.getText()));
            finish();
        } else {
            ToastFactory.showToast(SingleInputActivity.this, "不能为空哦~");
        }
    }


}
