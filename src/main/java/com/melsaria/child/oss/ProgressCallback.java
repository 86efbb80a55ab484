/*
 * Adds upload progress reporting, as current and total sizes, to Callback.
 */
package com.melsaria.child.oss;

/**
 * 异步传输带上传进度回调方法
 */
public interface ProgressCallback<Request, Result> extends Callback<Request, Result> {

    public void onProgress(Request request, long currentSize, long totalSize);

}
