/*
 * Sends one request through the Novate library and passes the raw response string, the activity
 * and the request type to NovateResponse; the type also selects the path through NovateUrl.getUrl.
 * Parameters gather in one map held by the instance. post adds the app session's token unless
 * session use is switched off, drops null values, and shows a loading dialog and an error toast
 * unless silent; get adds the whole session as JSON and ignores failures.
 */
package com.melsaria.child.novate;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.model.Session;
import com.melsaria.child.ui.common.view.DialogLoading;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NovateClient {
    private Activity activity;
    private Map<String, String> headers = new HashMap<>();  // 头部

    /**
     * Owned by the instance and never cleared: each post or get merges into it, so entries from an
     * earlier call on the same client are sent again later.
     */
    private Map<String, Object> parameters = new HashMap<>();   // 请求参数
    private String mType;
    /**
     * Switched on by postWithoutSession and postWithSession and never switched off, so later calls
     * on this instance also skip the automatic token.
     */
    private boolean ignoreSession = false;  // 是否忽略使用session

    private DialogLoading loading = null;
    private boolean silence = false;

    public NovateClient(Activity activity, String type) {
        this.activity = activity;
        mType = type;
    }

    /**
     * 忽略session使用post
     */
    public void postWithoutSession(Map<String, Object> parameters) {
        ignoreSession = true;
        this.post(parameters);
    }

    /**
     * 拆解session使用post
     *
     * @param session 含有json格式session的参数表
     */
    public void postWithSession(Map<String, Object> session) {
        // Only the "session" entry is read and parsed as JSON; a missing entry makes toString
        // throw NullPointerException. The map's other entries are not sent, because post receives
        // null.
        Session s = JSON.parseObject(session.get("session").toString(), Session.class);
        this.parameters.put("token", s.getToken());
        this.parameters.put("role", s.getRole());
        ignoreSession = true;
        this.post(null);
    }

    public void post() {
        this.post(null);
    }

    public void post(boolean silently) {
        this.silence = silently;
        this.post(null);
    }

    public void post(Map<String, Object> parameters, boolean silently) {
        this.silence = silently;
        this.post(parameters);
    }

    public void post(Map<String, Object> parameters) {
        if (parameters != null) {
            this.parameters.putAll(parameters);
        }
        if (!ignoreSession) {
            // 当需要使用session时
            if (QibuApp.getApp().getSession() == null) {
                // The app holds no session yet, so it is rebuilt from the JSON in shared
                // preferences and cached on the app, letting later requests skip this step.
                String s = SharedPreferencesUtil.getInstance(activity).getString("session");
                Session session = JSONObject.parseObject(s, Session.class);
                QibuApp.getApp().setSession(session);
            }
            this.parameters.put("token", QibuApp.getApp().getSession().getToken());
        }
        // Null values are removed through the iterator, which permits removal during traversal
        // without ConcurrentModificationException, so a parameter left null is omitted from the
        // request.
        if (this.parameters != null && this.parameters.size() > 0) {
            Iterator<Map.Entry<String, Object>> it = this.parameters.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                if (entry.getValue() == null) {
                    it.remove();
                }
            }
        }


        Novate novate = new Novate.Builder(activity)
                .baseUrl(com.melsaria.child.okgo.Urls.BASE_URL)
                .build();
        novate.rxPost(NovateUrl.getUrl(mType), this.parameters, new RxStringCallback() {

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                if (loading == null && !silence) {
                    loading = new DialogLoading(activity, "请稍候");
                    loading.show();
                }
            }

            @Override
            public void onNext(Object tag, String response) {
                NovateResponse.dispatchPost(response, activity, mType);
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                if (!silence) {
                    ToastFactory.showToast(activity, "获取数据失败");
                }

                if (loading != null) {
                    loading.dismiss();
                }
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                if (loading != null) {
                    loading.dismiss();
                }
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                if (loading != null) {
                    loading.dismiss();
                }
            }
        });
    }

    public void get() {
        this.get(null);
    }

    public void get(Map<String, Object> parameters) {
        if (parameters != null) {
            this.parameters.putAll(parameters);
        }
        if (!ignoreSession) {
            // 当需要使用session时
            this.parameters.put("session", JSONObject.toJSONString(QibuApp.getApp().getSession()));
        }
        Novate novate = new Novate.Builder(activity)
                .baseUrl(com.melsaria.child.okgo.Urls.BASE_URL)
                .build();
        // Only success is handled for GET; onError and onCancel are empty, so failures show
        // nothing.
        novate.rxGet(NovateUrl.getUrl(mType), this.parameters, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                NovateResponse.dispatchGet(response, activity, mType);
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {

            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {

            }
        });
    }
}
