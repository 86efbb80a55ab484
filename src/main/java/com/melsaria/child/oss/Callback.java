/*
 * Declares the failure and success hooks an asynchronous OSS request reports to, each receiving
 * the originating request.
 */
package com.melsaria.child.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * 异步回调方法
 */
public interface Callback<Request, Result> {

    void onFailure(Request request, ClientException clientException, ServiceException serviceException);

    void onSuccess(Request request, Result result);

}
