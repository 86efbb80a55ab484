/*
 * Keeps one shared OssService, built with a credentials endpoint that carries the session token,
 * and sends each upload to a simple or multipart upload on a new thread. getInstance creates the
 * instance lazily, and the constructor reads the current session token. reset drops the instance
 * so the next getInstance picks up a new token. upload refuses to start while a transfer is
 * running. For a path that is already on OSS, it posts an UploadFinishEvent instead of uploading.
 */
package com.melsaria.child.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.eventbus.UploadFinishEvent;
import com.melsaria.child.okgo.Urls;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.util.CommonUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class OssManager {
    private static OssManager instance = null;
    public static OssManager getInstance(){
        if(instance == null) instance = new OssManager();
        return instance;
    }
    /**
     * Call this after the session changes. The credentials URL embeds the token read at
     * construction, so an old instance would keep asking for credentials with the old token.
     */
    public static void reset(){
        instance = null;
    }

    private Context mContext;
    private String bucket = OssConfig.OOS_BUCKET_IMAGE;
    private String stsServer = Urls.ossParam;
    private static final String endpoint = Urls.BASE_URL.replaceAll("//.*", "//") + OssConfig.OSS_END_POINT;
    private static final String callbackAddress = "";
    private OssService ossService;

    public boolean isUploading(){
        // Reads the flag kept by OssService. upload checks it to refuse a new transfer while one
        // is in progress.
        return ossService.uploading;
    }

    /**
     * Default constructor
     */
    public OssManager() {
        ossService = initOSS(endpoint, bucket);
        ossService.setCallbackAddress(callbackAddress);
    }

    public OssService initOSS(String endpoint, String bucket) {

        // Appends the current session token as a query parameter. The constructor calls this once,
        // so each instance's stsServer carries the token from its creation.
        stsServer = stsServer + "?token=" + QibuApp.getApp().getSession().getToken();
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(stsServer);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        conf.setIpWithHeader(OssConfig.OSS_END_POINT); // Host 头: 终端节点为 IP 时 SDK 取此值
        OSS oss = new OSSClient(QibuApp.getApp(), endpoint, credentialProvider, conf);
        // Turns on SDK logging for every client built here.
        OSSLog.enableLog();
        return new OssService(oss, bucket);
    }

    public void upload(final Context mContext, final String filename, final String filepath) {
        this.mContext = mContext;
        if (isUploading()) {
            ToastFactory.showToast(mContext, "上传中，请稍候");
            return;
        }
        // A path that CommonUtil reports as already on OSS skips the upload. The UploadFinishEvent
        // is posted at once, on the caller's thread.
        if(CommonUtil.isOssFile(filepath)){
            EventBus.getDefault().post(new UploadFinishEvent(filepath, filename, 1, ""));
            return;
        }
        // File work runs off the calling thread, so upload returns immediately.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(filepath);
                // Files under 100 * 1024 = 102400 bytes use a single put, and larger files use
                // multipart. A missing file has length 0, so it takes the simple path.
                if (file.length() < 100 * 1024) {
                    uploadSimple(mContext, filename, filepath);
                } else {
                    uploadMultipart(mContext, filename, filepath);
                }
            }
        }).start();
    }

    /**
     * Stores the context and passes the work to OssService. Calling this directly skips the
     * in-progress check that upload performs.
     */
    public void uploadSimple(final Context mContext, final String filename, final String filepath) {
        this.mContext = mContext;
        ossService.asyncPutImage(filename, filepath);
    }

    public void uploadMultipart(final Context mContext, final String filename, final String filepath) {
        this.mContext = mContext;
        ossService.asyncMultipartUpload(filename, filepath);
    }

}
