/*
 * Builds directory paths on external storage, each ending in a slash so file names can be appended
 * directly.
 */
package com.melsaria.child.config;

import android.os.Environment;

/**
 * 文件相关配置
 */

public class Files {

    public static String PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/qibu/";             //存放根目录
    /**
     * Built from PATH when the class loads, so it reflects PATH's value at that moment.
     */
    public static String VIDEO_THUMB_PATH = PATH + "video-thumb/";                                                  //存放视频缩略图
}
