/*
 * Wraps an OkGo string request with a loading dialog that is shown on start and dismissed on
 * finish, and treats a server code of 400 as an ended session. onSuccess parses the body into
 * RespBody. On code 400 it toasts the server message, blanks the stored session and opens a dialog
 * whose button returns to the home screen for the current role. Subclasses that override onSuccess
 * must call super to keep this handling.
 */
package com.melsaria.child.okgo;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.melsaria.child.jpush.JpushUtil;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.view.DialogLoading;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.parent.ParentActivity;
import com.melsaria.child.ui.school.SchoolActivity;
import com.melsaria.child.ui.teacher.TeacherActivity;
import com.melsaria.child.util.SharedPreferencesUtil;

public abstract class StringDialogCallback extends StringCallback {
    private Activity activity;
    private DialogLoading dialog = null;

    public StringDialogCallback(Activity activity) {
        this.activity = activity;
        dialog = new DialogLoading(activity, "请稍候");
    }

    /**
     * When silence is true, no dialog is created, so onStart and onFinish do nothing.
     */
    public StringDialogCallback(Activity activity, boolean silence) {
        this.activity = activity;
        if(silence) dialog = null;
        else dialog = new DialogLoading(activity, "请稍候");
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        String body = OkGoResponse.getBody(activity, response);
        // A null or empty body skips parsing; getBody has already toasted for null.
        if(!TextUtils.isEmpty(body)){
            RespBody resp = JSONObject.parseObject(body, RespBody.class);
            if(resp != null && resp.getCode() == 400){
                ToastFactory.showToast(activity, resp.getMsg());
                reLogin(resp);
            }
        }
    }

    @Override
    public void onError(Response<String> response) {
        ToastFactory.showToast(activity, "请求错误");
    }

    public void reLogin(RespBody resp){
        // The stored session is blanked before the user answers the dialog, not on confirmation.
        SharedPreferencesUtil.getInstance(activity).putString("session", "");
        DialogNormal dialog = new DialogNormal(activity, "", resp.getMsg(), "确定");
        dialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The intent targets the home screen of the current role. FLAG_ACTIVITY_CLEAR_TOP
                // closes any activities above that screen if it is already in the back stack.
                if(Role.isParent()) intent.setClass(activity, ParentActivity.class);
                else if(Role.isTeacher()) intent.setClass(activity, TeacherActivity.class);
                else if(Role.isGardener()) intent.setClass(activity, SchoolActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        });
        dialog.show();
        // Push tags are cleared as soon as the dialog opens, without waiting for the button press.
        JpushUtil.clearTags();
    }
}
