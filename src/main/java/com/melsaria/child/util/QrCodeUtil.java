/*
 * Acts on a scanned QR text. An http or https address, in any letter case, opens in the in-app web
 * page titled 扫一扫. Anything else is shown in a dialog whose one button closes it. Empty input only
 * shows a toast.
 */
package com.melsaria.child.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.common.web.WebActivity;

import android.view.View;

/**
 * 处理扫一扫的结果：网址在应用内打开，其他内容显示出来。
 */
public class QrCodeUtil {

    public static void result(Activity activity, String result) {
        if (TextUtils.isEmpty(result)) {
            ToastFactory.showToast(activity, "二维码内容为空");
            return;
        }
        // Trimming makes both the address check and the displayed text ignore surrounding spaces.
        String text = result.trim();
        if (CommonUtil.isOssFile(text)) {
            Intent i = new Intent(activity, WebActivity.class);
            i.putExtra("url", text);
            i.putExtra("title", "扫一扫");
            activity.startActivity(i);
        } else {
            final DialogNormal dialog = new DialogNormal(activity, "扫描结果", text, "确定");
            dialog.positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
