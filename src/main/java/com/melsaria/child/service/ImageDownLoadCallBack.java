/*
 * Callbacks that report the progress and results of an image download.
 */
package com.melsaria.child.service;

import android.graphics.Bitmap;

import java.io.File;

/**
 * 下载图片回调
 */

public interface ImageDownLoadCallBack {

    void onDownLoadStart();

    void onDownLoadFailed(); //下载失败

    void onDownLoadSuccess(File file); //下载成功返回文件结果

    void onDownLoadSuccess(Bitmap bitmap);//下载成功返回位图结果
}
