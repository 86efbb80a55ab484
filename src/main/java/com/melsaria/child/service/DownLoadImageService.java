/*
 * Downloads an image at full size with Glide, saves it as a JPEG, and asks the media scanner to
 * index it. run drives the flow. It fires onDownLoadStart, then blocks on the Glide future, so it
 * belongs on a worker thread. Next it passes the bitmap to saveImageToGallery, which stores the
 * written file in currentFile, and finally reports through the callback. Success needs both a
 * bitmap and an existing file.
 */
package com.melsaria.child.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownLoadImageService implements Runnable {//下载图片

    private File currentFile; //存放图片
    private ImageDownLoadCallBack callBack;
    private String url; //下载地址
    private String path; //保存目录
    private Context context;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
        this.path = null;//公共目录
    }

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack, String path) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
        this.path = path; //自定义目录
    }

    @Override
    public void run() {
        callBack.onDownLoadStart();

        Bitmap bitmap =null;
        try {
            FutureTarget<Bitmap> bitmapFutureTarget = Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);//全尺寸
            // get() blocks until Glide finishes. If the load fails, it throws, the catch swallows
            // the error, and failure is reported.
            bitmap=bitmapFutureTarget.get();//获取下载的图片
            if (bitmap==null){//判断下载的图片是否为空,保持在sd卡
                // This return still runs the finally block. Because bitmap is null, that block
                // calls onDownLoadFailed.
                return;
            }else {
                saveImageToGallery(context,bitmap,path);//存储到本地
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (bitmap!=null && currentFile.exists()){
                // Both success overloads fire in this order: the bitmap first, then the saved
                // file.
                callBack.onDownLoadSuccess(bitmap);
                callBack.onDownLoadSuccess(currentFile);
            }else {
                callBack.onDownLoadFailed();
            }
        }


    }

    //存储图片到本地
    public void saveImageToGallery(Context context, Bitmap bmp,String mDirPath) {
        FileOutputStream fos = null;
        String dirPath;
        if (mDirPath==null){
            //公共目录
           File appDir =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
            //保存到手机自带相册目录
            dirPath = appDir.getAbsolutePath();
        }else {
            //自定义目录
            File file = Environment.getExternalStorageDirectory();
            // mDirPath is taken as relative to the external storage root. mkdirs creates any
            // missing parent folders.
            dirPath = file.getAbsolutePath()+"/"+mDirPath;
            new File(dirPath).mkdirs();
        }

        // The millisecond timestamp keeps names apart, giving names such as "qibu-<millis>.jpg".
        String fileName = "qibu-"+ System.currentTimeMillis()+ ".jpg";
        currentFile = new File(dirPath,fileName);
        try {
            fos = new FileOutputStream(currentFile);
            // Quality 100 is the highest JPEG setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(currentFile.getPath()))));
    }
}
