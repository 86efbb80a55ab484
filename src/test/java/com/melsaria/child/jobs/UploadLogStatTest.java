package com.melsaria.child.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.AppTestBase;
import com.melsaria.child.oss.OssManager;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import schoolserver.SchoolServer;

/** The usage statistics the home sends and the app log lines reach the server. */
public class UploadLogStatTest extends AppTestBase {

    /** A new start of the app has no storage client yet (one holds the token of the session that built it). */
    @Before
    public void noStorageClient() {
        OssManager.reset();
    }

    static int indexOf(List<String> lines, String start) {
        for (int i = 0; i < lines.size(); i++) if (lines.get(i).startsWith(start)) return i;
        return -1;
    }

    @Test
    public void homeSendsItsStatisticsAndTheQueueLogsEachStep() throws Exception {
        Activity home = login("13800000002", "222222");
        assertTrue(waitFor(() -> SchoolServer.logged("stat").size() == 1));
        JSONObject info = JSONObject.parseObject(SchoolServer.logged("stat").get(0));
        assertEquals("1002", info.getString("userId"));
        assertEquals("android", info.getString("appSource"));
        assertEquals("com.melsaria.child", info.getString("appPackageName"));
        assertEquals(Build.MODEL, info.getString("deviceModel"));
        assertTrue(info.getString("systemVersion").startsWith(Build.VERSION.RELEASE));

        UploadQueueTest.post(home, "日志测试", UploadQueueTest.picture("log.jpg", 2000));
        View root = home.getWindow().getDecorView();
        assertTrue(waitFor(() -> texts(root).contains("日志测试")));
        assertTrue(waitFor(() -> indexOf(SchoolServer.logged("log"), "android-messge success-") >= 0));
        List<String> lines = SchoolServer.logged("log");      // each step of the queue, sent as it happens (they may arrive in any order)
        for (String step : new String[]{"android-message start-content-{\"autoFace\":false,\"content\":\"日志测试\"",
                "android-start upload file-", "android-upload file-", "upload file finished, send msg", "android-message over-"}) {
            assertTrue(step, indexOf(lines, step) >= 0);
        }
    }
}
