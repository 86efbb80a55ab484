// Stand-in for the short-video recorder and cropper (com.aliyun.demo.crop): no camera recording here; hands back the video file a test set, else cancels.
package com.aliyun.demo.crop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.aliyun.struct.snap.AliyunSnapVideoParam;

import java.io.File;

/**
 * startCropForResult opens this screen for the caller's request code. It records nothing: when
 * {@link #recordedVideoPath} names an existing file it returns at once with RESULT_OK,
 * "result_type" 4002 (a recorded video) and the file under "output_path"; otherwise it shows that
 * recording is not available and returns RESULT_CANCELED.
 */
public class AliyunVideoCrop extends Activity {
    public static final int SCALE_FILL = 1;

    /** The video file this stand-in hands back as recorded; a test may set it. */
    public static volatile String recordedVideoPath = null;

    private static final int RESULT_TYPE_RECORD = 4002;

    public static void startCropForResult(Activity activity, int requestCode, AliyunSnapVideoParam param) {
        activity.startActivityForResult(new Intent(activity, AliyunVideoCrop.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = recordedVideoPath;
        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
            Intent data = new Intent();
            data.putExtra("result_type", RESULT_TYPE_RECORD);
            data.putExtra("output_path", path);
            setResult(RESULT_OK, data);
        } else {
            Toast.makeText(this, "无法录制视频", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
