package com.melsaria.child.util;

import android.app.Activity;
import android.text.TextUtils;

import com.melsaria.child.application.QibuApp;
import com.melsaria.child.log.Log;
import com.melsaria.child.model.User;
import com.melsaria.child.novate.NovateClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 运行日志：上传到服务器的应用日志 (saveLog)，与各页面直接发的日志同一格式。
 */
public class AppLog {

    /**
     * Sends "android-" + content under the user's id, silently. The log call needs a token, so
     * before login (no session in the app or the preferences) the line is only written locally.
     */
    public static void upload(Activity activity, String content) {
        Log.dd("AppLog: " + content);
        QibuApp app = QibuApp.getApp();
        boolean hasSession = app.getSession() != null
                || !TextUtils.isEmpty(SharedPreferencesUtil.getInstance(activity).getString("session"));
        if (!hasSession) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        User user = app.getUser_2();
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            map.put("userId", user.getUserId());
        } else if (app.getSession() != null) {
            map.put("userId", app.getSession().getUserId());
        }
        map.put("content", "android-" + content);
        new NovateClient(activity, "saveLog").post(map, true);
    }
}
