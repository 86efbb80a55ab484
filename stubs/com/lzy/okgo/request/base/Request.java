// Stand-in for OkGo's base Request (com.lzy.okgo.request.base): builds and sends the call over OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Parameters are kept in the order they are added; a key added again replaces its value, and a
 * null value is left out. The body is a url-encoded form, or multipart/form-data when
 * isMultipart(true) was set or a file was added.
 * Callbacks arrive on the main thread: onStart, then onSuccess (2xx reply) or onError, then onFinish.
 */
public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    private Object tag;
    private boolean multipart = false;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    protected abstract String method();

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R isMultipart(boolean isMultipart) {
        this.multipart = isMultipart;
        return self();
    }

    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return self();
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, File file) {
        if (key != null && file != null) files.put(key, file);
        return self();
    }

    private RequestBody body() {
        if (!multipart && files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            multi.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, File> e : files.entrySet()) {
            File f = e.getValue();
            String type = URLConnection.guessContentTypeFromName(f.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multi.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(mediaType, f));
        }
        // OkHttp refuses a multipart body without parts.
        if (params.isEmpty() && files.isEmpty()) {
            return RequestBody.create(null, new byte[0]);
        }
        return multi.build();
    }

    @SuppressWarnings("unchecked")
    public void execute(final StringCallback callback) {
        final Request<String, ? extends Request> request = (Request) this;
        onMain(new Runnable() {
            @Override
            public void run() {
                callback.onStart(request);
            }
        });
        final okhttp3.Request httpRequest;
        try {
            httpRequest = new okhttp3.Request.Builder()
                    .url(url)
                    .tag(tag)
                    .method(method(), body())
                    .build();
        } catch (RuntimeException e) {
            // A null or malformed address fails like an unreachable one.
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(new Response<String>(null));
                    callback.onFinish();
                }
            });
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, false, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    String text = response.body() != null ? response.body().string() : null;
                    deliver(call, callback, response.isSuccessful(), text);
                } catch (IOException e) {
                    deliver(call, callback, false, null);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final Call call, final StringCallback callback, final boolean ok,
                                final String text) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) return;
                if (ok) {
                    callback.onSuccess(new Response<>(text));
                } else {
                    callback.onError(new Response<String>(null));
                }
                callback.onFinish();
            }
        });
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }
}
