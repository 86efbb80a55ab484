package com.melsaria.child.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.melsaria.child.application.QibuApp;
import com.melsaria.child.log.Log;
import com.melsaria.child.model.Session;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送注册、别名和标签。The alias is the user id; the tags are the school, the class and the role of
 * the session, so the server can push to one user, one school, one class or one role.
 */
public class JpushUtil {

    /**
     * Sequence numbers tell the push SDK's asynchronous answers apart.
     */
    private static int sequence = 0;

    /**
     * JPush accepts letters, digits, _, @, !, # and $ in aliases and tags.
     */
    private static final Pattern VALID = Pattern.compile("^[\\u4E00-\\u9FA50-9a-zA-Z_@!#$]+$");

    public static void init(Context context) {
        JPushInterface.init(context);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    private static boolean isValid(String s) {
        return !TextUtils.isEmpty(s) && VALID.matcher(s).matches();
    }

    /**
     * Sets the alias and tags from the session; invalid or empty values are left out.
     */
    public static void resetTags(Session session) {
        if (session == null) {
            return;
        }
        Context context = QibuApp.getApp();
        Set<String> tags = new LinkedHashSet<>();
        if (isValid(session.getSchoolId())) tags.add(session.getSchoolId());
        if (isValid(session.getClassId())) tags.add(session.getClassId());
        if (isValid(session.getRole())) tags.add(session.getRole());
        Log.dd("jpush tags: " + tags);
        JPushInterface.setTags(context, ++sequence, tags);
        if (isValid(session.getUserId())) {
            JPushInterface.setAlias(context, ++sequence, session.getUserId());
        } else {
            JPushInterface.deleteAlias(context, ++sequence);
        }
    }

    /**
     * 退出登录或登录失效时清除，不再收到此用户的推送。
     */
    public static void clearTags() {
        Context context = QibuApp.getApp();
        JPushInterface.cleanTags(context, ++sequence);
        JPushInterface.deleteAlias(context, ++sequence);
    }
}
