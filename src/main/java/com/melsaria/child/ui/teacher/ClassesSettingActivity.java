/*
 * Shows a single switch for whether parent messages are shown, and keeps it in step with the
 * server and with local storage. On open, the stored "showParentMsg" int is read into showMsg and
 * bound to the layout. When the user moves the switch away from showMsg, setData posts a request
 * that carries only the session token. On a 200 reply the flag is inverted and saved as 1 or 0. On
 * any other reply the switch is set back and the server message is shown.
 */
package com.melsaria.child.ui.teacher;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityClassesSettingBinding;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.util.SharedPreferencesUtil;

public class ClassesSettingActivity extends BaseActivity{
    /**
     * The last state the server confirmed. The switch listener compares against it, and it changes
     * only in setData's success path.
     */
    private boolean          showMsg = false;
    private LinearLayout     back, share;
    private TextView         title;
    private Switch           switchBtn;
    private ActivityClassesSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classes_setting);
        initActionBar();
        // A missing key reads as 0, which is off. Any non-zero value counts as on.
        int ret = SharedPreferencesUtil.getInstance(this).getInt("showParentMsg", 0);
        if (ret != 0){
            showMsg = true;
        }
        binding.setShowMsg(showMsg);
        switchBtn  = (Switch)findViewById(R.id.switch_btn);
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked != showMsg){
                    setData();
                }
            }
        });
    }

    private void initActionBar() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = (TextView) findViewById(R.id.title);
        title.setText("班级空间");
        share = (LinearLayout) findViewById(R.id.share);
        share.setVisibility(View.GONE);
    }

    public void setData() {
        // No target value is sent, so the call acts as a toggle. The local flag is inverted only
        // after the server replies with 200.
        PostRequest request = OkGo.<String>post(com.melsaria.child.okgo.Urls.parent_msg_show_switch)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .isMultipart(true);
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String strResponse = OkGoResponse.getBody(ClassesSettingActivity.this, response);
                // If the body is empty, neither the flag, the stored value nor the switch changes.
                if (!TextUtils.isEmpty(strResponse)) {
                    RespBody resp = JSONObject.parseObject(strResponse, RespBody.class);
                    if (resp != null && resp.getCode()==200) {
                        showMsg = !showMsg;
                        // The stored value is 1 for on and 0 for off. For example, if showMsg goes
                        // from false to true, 1 is saved, and the next onCreate reads it as on.
                        int tmp = 0;
                        if (showMsg){
                            tmp = 1;
                        }
                        SharedPreferencesUtil.getInstance(ClassesSettingActivity.this).putInt(
                                "showParentMsg", tmp);
                    } else {
                        // Moves the switch back to the last confirmed state.
                        switchBtn.setChecked(showMsg);
                        ToastFactory.showToast(ClassesSettingActivity.this, resp.getMsg());
                    }
                }
            }
        });
    }
}
