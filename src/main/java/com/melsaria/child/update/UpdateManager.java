/*
 * Finds an already downloaded update package in a fixed folder on external storage and opens the
 * system installer on it. One instance is kept per application context. checkApkFile remembers the
 * package it finds in apkFile, and installApk uses that. It falls back to the newest matching file
 * in the folder when nothing was found or the file has gone. On API 24 and above the file is
 * handed over through a FileProvider with read permission granted.
 */
package com.melsaria.child.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.melsaria.child.log.Log;
import com.melsaria.child.model.Update;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.io.File;

/**
 * 版本更新：新版本的安装包在 /qibu/update/qibu-版本号.apk，找到以后才提示安装。
 */
public class UpdateManager {

    private static UpdateManager instance;

    private final Context context;
    private File apkFile;                   //已下载好的安装包

    private UpdateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UpdateManager getUpdateManager(Context context) {
        // A new instance replaces the old one when the application context differs, so an instance
        // tied to an earlier context is not reused.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new UpdateManager(context);
        }
        return instance;
    }

    private static String savePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/qibu/update/";
    }

    /**
     * True when the package of this update is already downloaded (as SettingActivity also looks
     * for it), so it can be offered for installing now; it is then the one installApk opens.
     */
    public boolean checkApkFile(Update update) {
        if (update == null || TextUtils.isEmpty(update.getVersionName())) {
            return false;
        }
        File file = new File(savePath() + "qibu-" + update.getVersionName() + ".apk");
        // A zero-length file counts as missing, so an empty leftover is not offered for
        // installing.
        if (file.exists() && file.length() > 0) {
            apkFile = file;
            return true;
        }
        return false;
    }

    private static File newestApk() {
        File[] files = new File(savePath()).listFiles();
        File newest = null;
        if (files != null) {
            for (File f : files) {
                // Only nonempty files named qibu-*.apk count, and the latest modified wins. Of two
                // with times 100 and 200, the one at 200 is chosen.
                if (f.getName().startsWith("qibu-") && f.getName().endsWith(".apk") && f.length() > 0
                        && (newest == null || f.lastModified() > newest.lastModified())) {
                    newest = f;
                }
            }
        }
        return newest;
    }

    /**
     * Opens the system installer on the package that checkApkFile found, or else on the newest
     * package in the download folder.
     */
    public void installApk() {
        // Checks again for the file, since the one checkApkFile found may have been deleted since
        // then.
        if (apkFile == null || !apkFile.exists()) {
            apkFile = newestApk();
        }
        if (apkFile == null) {
            ToastFactory.showToast(context, "安装包不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the stored context is the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(apkFile);
        if (Build.VERSION.SDK_INT >= 24) {
            // If no provider is set up for this authority, getUriForFile throws
            // IllegalArgumentException and the plain file URI from above is kept.
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (IllegalArgumentException e) {
                Log.dd("no file provider for the update: " + e.getMessage());
            }
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastFactory.showToast(context, "无法打开安装程序");
        }
    }
}
