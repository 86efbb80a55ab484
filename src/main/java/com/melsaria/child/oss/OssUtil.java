/*
 * Builds object keys and public URLs for uploaded files, and starts uploads through OssManager.
 * Each key is a date path, then the session ids, then a random UUID and the source file's
 * extension. The returned URL is computed before the upload starts, so it comes back even if the
 * upload is refused or has not finished.
 */
package com.melsaria.child.oss;

import android.content.Context;
import android.text.TextUtils;

import com.melsaria.child.application.QibuApp;
import com.melsaria.child.util.DateUtil;

import java.util.UUID;

public class OssUtil {

    public static String getFileHost() {
        // Takes the scheme from BASE_URL. When the SDK reports the endpoint as an OSS origin host,
        // it adds the bucket as a subdomain, then the endpoint and a slash. A key appended to this
        // gives the file's URL.
        return com.melsaria.child.okgo.Urls.BASE_URL.replaceAll("//.*", "//") + (com.alibaba.sdk.android.oss.common.utils.OSSUtils.isOssOriginHost(OssConfig.OSS_END_POINT) ? OssConfig.OOS_BUCKET_IMAGE + "." : "") + OssConfig.OSS_END_POINT + "/";
    }

    public static String getFileDirectory() {
        int year = DateUtil.getYear();
        int month = DateUtil.getMonth();
        int day = DateUtil.getCurrentMonthDay();
        // Each empty session id is skipped: with no class set, the result is
        // year/month/day/schoolId/userId/android-. The trailing "android-" joins straight onto the
        // file name.
        String path = year + "/" + month + "/" + day + "/";
        if(!TextUtils.isEmpty(QibuApp.getApp().getSession().getSchoolId()))
            path += QibuApp.getApp().getSession().getSchoolId() + "/";
        if(!TextUtils.isEmpty(QibuApp.getApp().getSession().getClassId()))
            path += QibuApp.getApp().getSession().getClassId() + "/";
        if(!TextUtils.isEmpty(QibuApp.getApp().getSession().getUserId()))
            path += QibuApp.getApp().getSession().getUserId() + "/";
        path += "android-";
        return path;
    }

    public static String uploadSync(Context mContext, String filepath) {
        String uuid = UUID.randomUUID().toString();
        // Takes everything from the last dot, such as ".jpg". For a path with no dot, lastIndexOf
        // returns -1 and substring throws.
        String ext = filepath.substring(filepath.lastIndexOf("."));
        // Differs from uploadAsync only by the qibu-sync prefix in the key; both run the same
        // background upload.
        String filename = getFileDirectory() + "qibu-sync" + uuid + ext;
        OssManager.getInstance().upload(mContext, filename, filepath);
        return getFileHost() + filename;
    }

    public static String uploadAsync(Context mContext, String filepath) {//异步上传，不会影响UI
        String uuid = UUID.randomUUID().toString();
        String ext = filepath.substring(filepath.lastIndexOf("."));
        String filename = getFileDirectory() + uuid + ext;
        OssManager.getInstance().upload(mContext, filename, filepath);
        return getFileHost() + filename;
    }

}
