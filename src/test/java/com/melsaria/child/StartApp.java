/*
 * Launches the app as the launcher does and prints where it ends up; it makes no assertions about
 * the result. The static block starts the school server once when the class loads. The launcher
 * intent is resolved through the package manager to the manifest's launcher activity, and the main
 * looper is run for a while. The screen's class, its visible texts and any dialog still showing
 * are then printed.
 */
package com.melsaria.child;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import schoolserver.SchoolServer;

/**
 * The app's start as the device does it: the school server stand-in on loopback, the manifest's
 * Application (created by Robolectric), then the launcher activity from the launcher intent; after
 * it settles, prints what the screen shows. Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static {
        // Runs once per class load, before any test. A start failure is rethrown unchecked, so
        // class initialisation fails and the test never runs without its server.
        try {
            SchoolServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // Setting the resolved class name makes the intent explicit, matching what the activity
        // receives when the system launches it.
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Each pass advances the looper clock 100 ms and runs whatever is posted, so 30 passes
        // give 3 s of app time. The 20 ms real sleeps let replies from network threads reach the
        // main looper between passes.
        for (int i = 0; i < 30; i++) {          // let it settle: 3 s of app time, with its server replies
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("school server: " + SchoolServer.baseUrl());
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("shows: " + texts(activity.getWindow().getDecorView()));
        // Only the latest dialog is checked, and it is printed only while it still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
        }
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Walks depth first over visible views only, so an invisible group hides its whole subtree.
     * Each non-empty text is followed by " | ".
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
