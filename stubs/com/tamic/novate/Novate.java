// Stand-in for Novate (com.tamic.novate): form posts and query gets over OkHttp, callbacks on the main thread.
package com.tamic.novate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tamic.novate.callback.RxStringCallback;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A relative url is resolved against the base url; an absolute one is used as it is. Entries
 * with null values are left out; other values are sent as their toString().
 */
public class Novate {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String baseUrl;

    private Novate(Builder builder) {
        this.baseUrl = builder.baseUrl;
    }

    public static final class Builder {
        private String baseUrl;

        public Builder(Context context) {
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Novate build() {
            return new Novate(this);
        }
    }

    public void rxPost(String url, Map<String, Object> parameters, RxStringCallback callback) {
        HttpUrl address = resolve(url);
        start(url, callback);
        if (address == null) {
            fail(url, callback);
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        if (parameters != null) {
            for (Map.Entry<String, Object> e : parameters.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    form.add(e.getKey(), e.getValue().toString());
                }
            }
        }
        send(new Request.Builder().url(address).post(form.build()).build(), url, callback);
    }

    public void rxGet(String url, Map<String, Object> parameters, RxStringCallback callback) {
        HttpUrl address = resolve(url);
        start(url, callback);
        if (address == null) {
            fail(url, callback);
            return;
        }
        HttpUrl.Builder query = address.newBuilder();
        if (parameters != null) {
            for (Map.Entry<String, Object> e : parameters.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    query.addQueryParameter(e.getKey(), e.getValue().toString());
                }
            }
        }
        send(new Request.Builder().url(query.build()).get().build(), url, callback);
    }

    private HttpUrl resolve(String url) {
        if (url == null) return null;
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) return absolute;
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        return base == null ? null : base.resolve(url);
    }

    private static void start(final Object tag, final RxStringCallback callback) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                callback.onStart(tag);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }

    private static void fail(final Object tag, final RxStringCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(tag, new Throwable(-1, "bad url: " + tag, null));
            }
        });
    }

    private static void send(Request request, final Object tag, final RxStringCallback callback) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        Throwable t = new Throwable(-1, e.getMessage(), e);
                        if (call.isCanceled()) callback.onCancel(tag, t);
                        else callback.onError(tag, t);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                String text = null;
                IOException error = null;
                try {
                    text = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    error = e;
                } finally {
                    response.close();
                }
                if (error != null) {
                    onFailure(call, error);
                    return;
                }
                final String body = text;
                final boolean ok = response.isSuccessful();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onNext(tag, body);
                            callback.onCompleted(tag);
                        } else {
                            callback.onError(tag, new Throwable(code, "HTTP " + code, null));
                        }
                    }
                });
            }
        });
    }
}
