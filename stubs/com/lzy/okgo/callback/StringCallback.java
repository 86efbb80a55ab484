// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback): receives a request's reply as text.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Called on the main thread in this order: onStart, then onSuccess or onError, then onFinish.
 */
public abstract class StringCallback {

    public void onStart(Request<String, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }

    public void onFinish() {
    }
}
