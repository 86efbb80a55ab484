/*
 * Callbacks that report the progress and result of a video download.
 */
package com.melsaria.child.service;

import java.io.File;

/**
 * 下载视频回调
 */

public interface VideoDownLoadCallBack {
    void onDownLoadStart();

    void onDownLoadFailed(String error); //下载失败

    void onDownLoadSuccess(File file); //下载成功

}
