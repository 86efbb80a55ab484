/*
 * Checks that Robolectric runs on the app's package name and string resources. It then drives the
 * verification-code countdown on a bare TextView by advancing the main looper's clock.
 */
package com.melsaria.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.melsaria.child.ui.common.view.AuthCodeTimeCountUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Robolectric starts on the app's manifest and aapt's resource package, and first-commit code runs on them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PipelineTest {

    @Test
    public void codeCountdownRunsOnTheAppsResources() {
        assertEquals("com.melsaria.child", RuntimeEnvironment.getApplication().getPackageName());
        // A plain Application is configured, so the app's own Application class is not used. The
        // package name and app name still come from the app's manifest and resources.
        assertEquals("Child", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView button = new TextView(activity);
        // The countdown lasts 3000 ms and ticks every 1000 ms. One second in, the label shows a
        // remaining count in brackets. After four seconds in all it has ended, leaving the bare
        // text on an enabled button.
        new AuthCodeTimeCountUtil(activity, 3000, 1000, button).start();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(button.getText().toString().startsWith("重新获取("));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("重新获取", button.getText().toString());
        assertTrue(button.isEnabled());
    }
}
