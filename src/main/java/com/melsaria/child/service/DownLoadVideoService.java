package com.melsaria.child.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownLoadVideoService implements Runnable {

    private File currentFile; //存放视频
    private VideoDownLoadCallBack callBack;
    private String url;//url
    private Context context;

    public DownLoadVideoService(Context context, String url, VideoDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack =callBack;
    }

    /**
     * onDownLoadStart always comes first, then exactly one success or failure callback.
     */
    @Override
    public void run() {
        //开始下载
        callBack.onDownLoadStart();
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
        //保存到手机自带相册目录
        String  dirPath = appDir.getAbsolutePath();
        // The suffix is everything after the last dot of the URL's last segment. ".../a.mp4" gives
        // ".mp4", but ".../a.mp4?x=1" gives ".mp4?x=1"; a last segment without a dot gives none.
        String name = url.substring(url.lastIndexOf("/") + 1);
        String suffix = name.contains(".") ? name.substring(name.lastIndexOf(".")) : "";
        String fileName = "qibu-"+ System.currentTimeMillis()+suffix;
        currentFile = new File(dirPath,fileName);
        try {
            URL urlLink = new URL(url);
            URLConnection conn = urlLink.openConnection();
            InputStream is = conn.getInputStream();
            // The file is copied in 1 KB chunks.
            byte[] bs = new byte[1024];
            // 读取到的数据长度
            int len;
            // 输出的文件流
            OutputStream os = new FileOutputStream(currentFile);
            // 开始读取
            while ((len = is.read(bs)) != -1) {
                os.write(bs, 0, len);
            }
            // 完毕，关闭所有链接
            os.close();
            is.close();
        }catch (Exception e){
            e.printStackTrace();
            // A download that broke off leaves no partial file behind, so it counts as failed.
            currentFile.delete();
        }finally {
            // Success is decided only by whether the target file exists.
            if (currentFile.exists()){
                callBack.onDownLoadSuccess(currentFile);
            }else {
                // An empty DCIM path is reported as a missing directory permission.
                if (TextUtils.isEmpty(dirPath)){
                    callBack.onDownLoadFailed("没有目录权限");
                }else {
                    callBack.onDownLoadFailed("文件保存失败");
                }
            }
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(currentFile.getPath()))));
    }
}
