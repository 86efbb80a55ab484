package com.melsaria.child.util;

import android.net.Uri;
import android.text.TextUtils;

import com.melsaria.child.config.Files;

import java.io.File;
import java.util.Locale;

/**
 * 文件相关的通用判断。
 */
public class CommonUtil {

    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".m4v", ".wmv", ".flv", ".ts", ".webm"};

    /**
     * Creates the app's folders on the external storage when missing.
     */
    public static void checkFiles() {
        File root = new File(Files.PATH);
        if (!root.exists()) {
            root.mkdirs();
        }
        File thumb = new File(Files.VIDEO_THUMB_PATH);
        if (!thumb.exists()) {
            thumb.mkdirs();
        }
    }

    /**
     * A path already on the object storage is an http(s) address; local files are plain paths.
     */
    public static boolean isOssFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String p = path.trim().toLowerCase(Locale.US);
        return p.startsWith("http://") || p.startsWith("https://");
    }

    /**
     * The object name of an object-storage address: its path without the leading slash and
     * without any query, e.g. "https://bucket.host/2020/1/2/a.jpg?x" gives "2020/1/2/a.jpg".
     * Anything that is not such an address gives "".
     */
    public static String getOssName(String path) {
        if (!isOssFile(path)) {
            return "";
        }
        String p = Uri.parse(path.trim()).getPath();
        if (p == null) {
            return "";
        }
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    /**
     * By extension, ignoring case and any query after the name.
     */
    public static boolean isVideoFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String p = path.trim().toLowerCase(Locale.US);
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        for (String ext : VIDEO_EXTENSIONS) {
            if (p.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }
}
