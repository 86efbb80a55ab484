/*
 * Reports the size of Glide's disk cache of images and clears it. getCacheSize walks the photo
 * cache folder recursively, summing file lengths, and turns the byte count into a short text with
 * one decimal. clearImageDiskCache runs Glide's disk clear directly, or on a new thread when
 * called from the main thread. The lazily created shared instance holds no fields of its own.
 */
package com.melsaria.child.util;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * 图片缓存的大小和清除。
 */
public class GlideCacheUtil {

    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * The size of Glide's disk cache, formatted like "0", "12.5KB" or "3.2MB".
     */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return formatSize(dir == null ? 0 : folderSize(dir));
    }

    /**
     * Clears the disk cache; Glide needs this off the main thread.
     */
    public void clearImageDiskCache(final Context context) {
        // On the main thread the method returns at once, before the clearing has finished.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(context).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(context).clearDiskCache();
        }
    }

    private long folderSize(File file) {
        // A missing file counts as 0 bytes, and listFiles gives null for a folder it cannot read,
        // which also adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    private static String formatSize(double size) {
        double kb = size / 1024;
        // Below 1024 bytes the raw count is shown, e.g. 512 gives "512B", and 0 gives "0".
        if (kb < 1) {
            return size <= 0 ? "0" : (long) size + "B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // For example, 1536 bytes is 1.5 KB, which rounds half up to one decimal and gives
            // "1.5KB".
            return new BigDecimal(kb).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
