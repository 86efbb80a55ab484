package com.melsaria.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melsaria.child.application.QibuApp;
import com.melsaria.child.jobs.UploadQueueTest;
import com.melsaria.child.oss.OssManager;
import com.melsaria.child.ui.common.login.LoginActivity;
import com.melsaria.child.ui.message.MessageNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Rules the jobs rest on, reached through the first commit's screens: the upload queue kept in
 * the app's database across a restart, and the session kept in preferences.
 */
public class CoreRulesTest extends AppTestBase {

    /** A new start of the app has no storage client yet (one holds the token of the session that built it). */
    @Before
    public void noStorageClient() {
        OssManager.reset();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> home(Intent intent) throws Exception {
        Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) n++;
        return n;
    }

    /**
     * A post queued while no home runs stays in the database; the next start of the home (a new
     * process: no session in memory, so MainActivity takes the one login stored in preferences)
     * restores it, uploads its file and publishes it with that session's token. The post
     * published before the restart is not sent again.
     */
    @Test
    public void queuedUploadSurvivesRestartAndGoesOutWithTheStoredSession() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login.findViewById(R.id.username), "13800000002");
        type(login.findViewById(R.id.password), "222222");
        login.findViewById(R.id.login).performClick();
        Intent[] homeIntent = new Intent[1];
        assertTrue(waitFor(() -> (homeIntent[0] = nextStarted()) != null));
        ActivityController<Activity> first = home(homeIntent[0]);
        View firstRoot = first.get().getWindow().getDecorView();

        UploadQueueTest.post(first.get(), "重启前", UploadQueueTest.picture("before.jpg", 2000));
        assertTrue(waitFor(() -> texts(firstRoot).contains("重启前")));

        MessageNewActivity post = UploadQueueTest.compose(first.get(), "重启后", UploadQueueTest.picture("after.jpg", 2000));
        first.pause().stop().destroy();
        post.findViewById(R.id.submit).performClick();
        QibuApp.getApp().setSession(null);
        QibuApp.getApp().setUser(null);

        ActivityController<Activity> second = home(homeIntent[0]);
        View root = second.get().getWindow().getDecorView();
        assertTrue(waitFor(() -> texts(root).contains("重启后")));
        assertEquals("13800000002", QibuApp.getApp().getSession().username);
        assertEquals(1, count(texts(root), "重启前"));
        assertEquals(1, count(texts(root), "重启后"));
    }
}
