/*
 * Returns a response's string body, or shows a failure toast and returns null when the response or
 * its body is missing.
 */
package com.melsaria.child.okgo;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.melsaria.child.ui.common.view.ToastFactory;

public class OkGoResponse {

    public static String getBody(Activity activity, Response<String> response) {
        String body = null;
        if (response != null && response.body() != null) {
            body = response.body();
        } else {
            ToastFactory.showToast(activity, "请求失败");
        }
        return body;
    }

}
