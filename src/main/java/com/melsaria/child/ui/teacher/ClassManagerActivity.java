/*
 * Class-management screen that sets its layout and a title bar with a working back button and a
 * hidden share button.
 */
package com.melsaria.child.ui.teacher;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityClassManagerBinding;
import com.melsaria.child.ui.common.base.BaseActivity;

public class ClassManagerActivity extends BaseActivity {

    ActivityClassManagerBinding binding;

    private LinearLayout back;
    private TextView title;
    private LinearLayout share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class_manager);
        initActionBar();
    }

    /**
     * Back closes the screen, the title reads "班级管理" and the share action is hidden.
     */
    private void initActionBar() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title = (TextView) findViewById(R.id.title);
        title.setText("班级管理");
        share = (LinearLayout) findViewById(R.id.share);
        share.setVisibility(View.GONE);
    }

    /**
     * 布局中绑定的点击事件
     */
    public class Presenter {
        /**
         * Clicks bound here only go through the switch: the back id has its own case, but no case
         * performs an action; closing the screen is handled by the listener set in initActionBar.
         */
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    break;

                default:
                    break;
            }
        }
    }
}
