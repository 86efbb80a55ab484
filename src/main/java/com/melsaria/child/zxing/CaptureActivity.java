package com.melsaria.child.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;

/**
 * QR scan. This device has no camera, so the code is read from an image: one picked from the
 * device's pictures, or the file named by the "path" extra, which is decoded at once. The result
 * goes back to the caller as lib_zxing returns it: CodeUtils.RESULT_TYPE is RESULT_SUCCESS with
 * the text under CodeUtils.RESULT_STRING, or RESULT_FAILED.
 */
public class CaptureActivity extends BaseActivity {

    private static final int REQUEST_IMAGE = 3001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QibuApp.getApp().getImagePicker().setSelectLimit(1);
                startActivityForResult(new Intent(CaptureActivity.this, ImageGridActivity.class), REQUEST_IMAGE);
            }
        });

        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            analyze(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked image is read.
        if (requestCode == REQUEST_IMAGE && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                analyze(images.get(0).path);
            }
        }
    }

    private void analyze(String path) {
        CodeUtils.analyzeBitmap(path, new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                finishWithResult(CodeUtils.RESULT_SUCCESS, result);
            }

            @Override
            public void onAnalyzeFailed() {
                finishWithResult(CodeUtils.RESULT_FAILED, "");
            }
        });
    }

    private void finishWithResult(int type, String result) {
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE, type);
        bundle.putString(CodeUtils.RESULT_STRING, result);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
