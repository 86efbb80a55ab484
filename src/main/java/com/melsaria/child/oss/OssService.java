/*
 * Wraps one OSS client and bucket to upload a local file under an object name, either in one
 * request or in 256 KB parts. Progress and the result are reported through EventBus. Each upload
 * sets the shared uploading flag, and finish clears it on success, on failure and on a thrown
 * exception. Both upload methods build a request, attach the optional callback and a progress
 * hook, then hand off to the client's asynchronous call, whose callbacks meet in progress and
 * finish.
 */
package com.melsaria.child.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.melsaria.child.config.Setting;
import com.melsaria.child.eventbus.UploadFinishEvent;
import com.melsaria.child.eventbus.UploadProgressEvent;
import com.melsaria.child.eventbus.UploadSyncFinishEvent;
import com.melsaria.child.log.Log;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 一个 OSS 客户端上的文件上传，一次只传一个文件。
 *
 * The object name says who waits for the result: names holding "qibu-sync" (OssUtil.uploadSync)
 * end with UploadSyncFinishEvent for the screen that sent them, names holding "qibu-simple" (head
 * images, banners) end silently because their screens keep the address themselves, and every other
 * name belongs to the upload queue and ends with UploadFinishEvent (1 done, -1 failed) after
 * UploadProgressEvent in percent.
 */
public class OssService {

    /**
     * 256 * 1024 = 262144 bytes per part, so a 1 MB file goes up in four parts.
     */
    private static final long PART_SIZE = 256 * 1024;

    private final OSS oss;
    private final String bucket;
    /**
     * Not final: it may change between uploads, and each upload reads it when building its
     * request.
     */
    private String callbackAddress;

    /**
     * Set while a transfer runs; OssManager refuses new work meanwhile.
     */
    public volatile boolean uploading = false;

    public OssService(OSS oss, String bucket) {
        this.oss = oss;
        this.bucket = bucket;
    }

    /**
     * Where the storage service reports each finished object; empty for no report.
     */
    public void setCallbackAddress(String callbackAddress) {
        this.callbackAddress = callbackAddress;
    }

    /**
     * Built fresh for each request. The body template has the service fill in ${object}, so its
     * report names the stored object as the filename field.
     */
    private Map<String, String> callbackParam() {
        Map<String, String> param = new HashMap<>();
        param.put("callbackUrl", callbackAddress);
        param.put("callbackBody", "filename=${object}");
        return param;
    }

    /**
     * 单次上传，用于小文件。
     */
    public void asyncPutImage(final String object, final String localFile) {
        // Set first; finish clears it again on success, on failure or on an exception from the
        // call below.
        uploading = true;
        PutObjectRequest put = new PutObjectRequest(bucket, object, localFile);
        if (!TextUtils.isEmpty(callbackAddress)) {
            put.setCallbackParam(callbackParam());
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                progress(object, currentSize, totalSize);
            }
        });
        // The call returns at once and the result arrives on the callbacks. An exception from the
        // call itself ends the upload the same way a failure callback does.
        try {
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    finish(object, localFile, true, "");
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    finish(object, localFile, false, message(clientException, serviceException));
                }
            });
        } catch (Exception e) {
            finish(object, localFile, false, String.valueOf(e.getMessage()));
        }
    }

    /**
     * 分片上传，用于大文件。
     */
    public void asyncMultipartUpload(final String object, final String localFile) {
        uploading = true;
        MultipartUploadRequest request = new MultipartUploadRequest(bucket, object, localFile);
        request.setPartSize(PART_SIZE);
        if (!TextUtils.isEmpty(callbackAddress)) {
            request.setCallbackParam(callbackParam());
        }
        request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                progress(object, currentSize, totalSize);
            }
        });
        try {
            oss.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    finish(object, localFile, true, "");
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    finish(object, localFile, false, message(clientException, serviceException));
                }
            });
        } catch (Exception e) {
            finish(object, localFile, false, String.valueOf(e.getMessage()));
        }
    }

    private static boolean isQueued(String object) {
        return !object.contains(Setting.OssForSync) && !object.contains(Setting.OssForSimple);
    }

    private void progress(String object, long currentSize, long totalSize) {
        if (totalSize > 0 && isQueued(object)) {
            // Multiplies before dividing so integer division keeps the ratio: 300 of 1200 bytes
            // gives 300*100/1200 = 25. The product is a long, so large files do not overflow, and
            // totalSize > 0 above avoids dividing by zero.
            int percent = (int) (currentSize * 100 / totalSize);
            EventBus.getDefault().post(new UploadProgressEvent(object, percent));
        }
    }

    private void finish(String object, String localFile, boolean success, String msg) {
        // Cleared before any event is posted, so the flag is already false when subscribers
        // receive it.
        uploading = false;
        Log.dd("oss upload " + (success ? "done: " : "failed: ") + object + " " + msg);
        // Sync is tested first, so a name holding both markers reports UploadSyncFinishEvent.
        // Simple names match neither branch and post nothing.
        if (object.contains(Setting.OssForSync)) {
            EventBus.getDefault().post(new UploadSyncFinishEvent(object, success ? 1 : -1));
        } else if (isQueued(object)) {
            // The queue event carries the local path as well as the object name, plus msg, which
            // is empty on success.
            EventBus.getDefault().post(new UploadFinishEvent(localFile, object, success ? 1 : -1, msg));
        }
    }

    /**
     * Prefers the service error, giving its code then its raw message. Otherwise it returns the
     * client exception's message, which String.valueOf turns into "null" when absent. Returns
     * empty when both exceptions are null.
     */
    private static String message(ClientException clientException, ServiceException serviceException) {
        if (serviceException != null) {
            return serviceException.getErrorCode() + " " + serviceException.getRawMessage();
        }
        if (clientException != null) {
            return String.valueOf(clientException.getMessage());
        }
        return "";
    }
}
