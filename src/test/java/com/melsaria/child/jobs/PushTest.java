/*
 * Drives the app's push handling against the school server. A parent logs in, and the test checks
 * the alias and tags that the session set. It then sends notification-opened broadcasts whose
 * extras name a jump type, and checks that each one starts a screen or refreshes a home list. call
 * talks to the server over HTTP as a second device would, so a teacher's post reaches the server
 * without the app hearing of it. push imitates the push service's broadcast and runs the main
 * looper so the receiver has acted before the asserts. The single test relies on its order: the
 * notice opens first, the lists refresh next, the child switch comes after, and logout, which
 * clears the tags, comes last.
 */
package com.melsaria.child.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.ui.notice.NoticeDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.LinkedHashSet;

import cn.jpush.android.api.JPushInterface;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import schoolserver.SchoolServer;

/** Push tags follow the session; a received push of each jump type does what the home says. */
public class PushTest extends AppTestBase {

    /** A call to the school server from another device (a teacher's phone, say): its reply's data. */
    static JSONObject call(String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // params are read as name, value pairs, so their count must be even; ("token", t) adds the
        // field token=t.
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        Request request = new Request.Builder().url(SchoolServer.baseUrl() + path).post(form.build()).build();
        // execute blocks until the server answers, so the server's state already reflects the call
        // when this returns.
        String body = new OkHttpClient().newCall(request).execute().body().string();
        // Only the reply's data object is returned, and callers pick result or session out of it.
        return JSON.parseObject(body).getJSONObject("data");
    }

    /** A push's notification opened: the push service's broadcast to the app, with the push's extras. */
    static void push(String... extras) throws Exception {
        // The extras are built as org.json text in the same name, value pairs as call's params.
        org.json.JSONObject json = new org.json.JSONObject();
        for (int i = 0; i < extras.length; i += 2) json.put(extras[i], extras[i + 1]);
        Context app = RuntimeEnvironment.getApplication();
        // The category is the app's package name and EXTRA_EXTRA holds the JSON text, which is how
        // the push service hands a notification's extras to one app.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, json.toString()));
        // sendBroadcast only queues the delivery; idling the main looper runs the receiver and
        // anything it posts, so the caller can assert right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tagsFollowTheSessionAndPushesOpenOrRefresh() throws Exception {
        // Set equality ignores order, so only the members count: the tags come out as 1, 11 and
        // 0001 for this parent, and the alias as 1004.
        Activity home = login("13800000004", "444444");
        assertEquals("1004", JPushInterface.alias());
        assertEquals(new LinkedHashSet<>(Arrays.asList("1", "11", "0001")), JPushInterface.tags());

        // A notice push opens its detail, which loads the notice from the server.
        String noticeId = call("user/notice/notice_list_receive", "token", QibuApp.getApp().getSession().getToken())
                .getJSONObject("result").getJSONArray("notices").getJSONObject(0).getString("noticeId");
        // The notice id comes from the server's own list, so the push names a notice that exists.
        push("jumpVCType", "NotificationDetail", "noticeId", noticeId);
        Intent detail = nextStarted();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default of -1 makes a missing readState extra fail this check instead of passing as
        // 0.
        assertEquals(0, detail.getIntExtra("readState", -1));
        // nextStarted only hands back the intent, so the detail screen is created here from it.
        Activity notice = open(NoticeDetailActivity.class, detail);
        assertTrue(waitFor(() -> texts(notice.getWindow().getDecorView()).contains("本学期3月1日正式开学")));

        // A teacher posts to the class; the grow and circle pushes bring it into those lists.
        String teacherToken = call("login/login", "username", "13800000002", "password", "222222")
                .getJSONObject("session").getString("token");
        // This is posted under the teacher's token, so the parent's app learns of it only through
        // a push.
        call("user/group/save_classes_group", "token", teacherToken, "content", "明天穿运动鞋");
        View root = home.getWindow().getDecorView();
        // One pass of waitFor lets pending work run, so the next check sees the list after any
        // reload that was already under way.
        waitFor(() -> true);
        assertFalse(texts(root).contains("明天穿运动鞋"));
        // RefreshParGrowUp must reload the list that is showing, and that is when the post
        // appears.
        push("jumpVCType", "RefreshParGrowUp");
        assertTrue(waitFor(() -> texts(root).contains("明天穿运动鞋")));
        UploadScreensTest.tap(root, "班级圈");
        // The circle list was loaded before the post, so the text goes away on switching tabs
        // until that list gets its own push.
        assertTrue(waitFor(() -> !texts(root).contains("明天穿运动鞋")));
        push("jumpVCType", "RefreshParCircle");
        assertTrue(waitFor(() -> texts(root).contains("明天穿运动鞋")));

        // Switching to the other child resets the tags to that child's class.
        UploadScreensTest.tap(root, "我的");
        UploadScreensTest.tap(root, "我的宝贝 >");
        Activity children = follow();
        RecyclerView list = children.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(list).contains("陈小红")));
        // withText gives the text view; climbing to the RecyclerView's direct child reaches the
        // row, which gets the click.
        View row = UploadScreensTest.withText(list, "陈小红");
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        // Switching children re-registers the tags: the class goes from 11 to 12 while 1 and 0001
        // stay.
        children.findViewById(R.id.switchBtn).performClick();
        assertEquals(new LinkedHashSet<>(Arrays.asList("1", "12", "0001")), JPushInterface.tags());

        // Logging out clears them.
        UploadScreensTest.tap(root, "设置");
        Activity settings = follow();
        UploadScreensTest.tap(settings.getWindow().getDecorView(), "退出登录");
        // Logout waits on a confirm dialog, and tapping its confirm button logs out at once, so
        // the asserts that follow need no waiting.
        Dialog confirm = ShadowDialog.getLatestDialog();
        UploadScreensTest.tap(confirm.getWindow().getDecorView(), "确定");
        assertTrue(JPushInterface.tags().isEmpty());
        assertNull(JPushInterface.alias());
    }
}
