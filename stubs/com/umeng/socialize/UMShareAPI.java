// Stand-in for Umeng's UMShareAPI (com.umeng.socialize): third-party sign-in, which this host can't reach; answers from a settable map.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * No third-party platform is reachable here, so no real sign-in happens. getPlatformInfo answers on
 * the main thread with onStart and then onComplete carrying a copy of {@link #platformInfo} when a
 * test has filled it (e.g. "unionid"), or onCancel when it is empty, as by default.
 */
public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    /** The user data a sign-in returns; empty means the user cancelled. */
    public static final Map<String, String> platformInfo = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> answer = new HashMap<>(platformInfo);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (answer.isEmpty()) listener.onCancel(platform, ACTION_GET_PROFILE);
                else listener.onComplete(platform, ACTION_GET_PROFILE, answer);
            }
        });
    }
}
