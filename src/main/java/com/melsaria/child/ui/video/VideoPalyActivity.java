/*
 * Plays one video whose location comes from the videoPath intent extra, using a VideoView with a
 * MediaController, and closes itself when playback completes. A download button on the bound
 * Presenter passes the same path to DownLoadVideoService, which runs on a new Thread. Its
 * callbacks switch to the UI thread to show or dismiss a loading dialog and toast the result.
 * dialogLoading is the only state shared between the download callbacks and the completion
 * listener, which dismisses it before finishing.
 */
package com.melsaria.child.ui.video;

import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityVideoPlayBinding;
import com.melsaria.child.service.DownLoadVideoService;
import com.melsaria.child.service.VideoDownLoadCallBack;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogLoading;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.io.File;

public class VideoPalyActivity extends BaseActivity {
    ActivityVideoPlayBinding binding;
    private VideoView videoView;
    private DialogLoading dialogLoading;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        binding.setPresenter(new Presenter());
        // The extra must be set: a null path reaches Uri.parse, which rejects null.
        path = getIntent().getStringExtra("videoPath");

        Uri uri =Uri.parse(path);

        videoView = (VideoView) findViewById(R.id.videoView);
        //创建MediaController对象
        MediaController mediaController = new MediaController(this);
        //VideoView与MediaController建立关联
        videoView.setMediaController(mediaController);
        // Completion dismisses any loading dialog before finish(), so a download still in progress
        // does not leave a dialog attached to a finishing activity.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if(dialogLoading!=null){
                    dialogLoading.dismiss();
                    dialogLoading=null;
                }
                finish();
            }
        });

        videoView.setVideoURI(uri);
       // start() may be called before the media is prepared, because VideoView defers playback
       // until preparation finishes.
       videoView.start();


    }




    /**
     * Runs the download off the UI thread. The callbacks below may arrive on that worker thread,
     * so each one posts its UI work with runOnUiThread.
     */
    public void downloadVideo(String url){
        DownLoadVideoService service=new DownLoadVideoService(this, url,
                new VideoDownLoadCallBack() {

                    @Override
                    public void onDownLoadStart() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any dialog from an earlier download is dismissed first, so
                                // repeated taps do not stack dialogs.
                                if(dialogLoading!=null){
                                    dialogLoading.dismiss();
                                }
                                dialogLoading=new DialogLoading(VideoPalyActivity.this,"");
                                dialogLoading.show();
                            }
                        });
                    }

                    @Override
                    public void onDownLoadSuccess(File file) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Success and failure both dismiss and clear the dialog, so the
                                // null checks here and in the completion listener see the same
                                // state.
                                if(dialogLoading!=null){
                                    dialogLoading.dismiss();
                                    dialogLoading=null;
                                }
                                ToastFactory.showToast(VideoPalyActivity.this,"保存成功");
                            }
                        });
                    }

                    @Override
                    public void onDownLoadFailed(final String msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(dialogLoading!=null){
                                    dialogLoading.dismiss();
                                    dialogLoading=null;
                                }
                                ToastFactory.showToast(VideoPalyActivity.this,msg);
                            }
                        });
                    }
                });
        new Thread(service).start();
    }

    public class Presenter {
        public void toBack() {
            finish();
        }
        /**
         * Downloads whatever path the activity is playing, so url and the playback source are the
         * same string.
         */
        public void toDownload() {
        downloadVideo(path);
        }

    }
}
