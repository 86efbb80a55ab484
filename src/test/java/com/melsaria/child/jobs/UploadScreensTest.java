package com.melsaria.child.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.oss.OssManager;
import com.melsaria.child.ui.message.MessageNewActivity;
import com.melsaria.child.ui.upload.UploadActivity;
import com.melsaria.child.ui.upload.UploadFinishActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The live upload list (progress, retry, delete) and the finished list. */
public class UploadScreensTest extends AppTestBase {

    /** A new start of the app has no storage client yet (one holds the token of the session that built it). */
    @Before
    public void noStorageClient() {
        OssManager.reset();
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the control that shows this text (the text itself or the clickable view around it), once it is bound. */
    static void tap(View root, String text) {
        View[] control = new View[1];
        waitFor(() -> {
            View v = withText(root, text);
            while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            control[0] = v != null && v.isClickable() ? v : null;
            return control[0] != null;
        });
        control[0].performClick();
    }

    static String screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Lets the screen's half-second redraw run until its texts satisfy the check. */
    static boolean redrawUntil(Activity a, String text) {
        return waitFor(() -> {
            idleFor(500);
            return screen(a).contains(text);
        });
    }

    @Test
    public void liveListShowsProgressRetriesDeletesAndFinishedListKeepsDone() throws Exception {
        Activity home = login("13800000002", "222222");
        View root = home.getWindow().getDecorView();

        // A photo removed before its turn fails; the list offers a retry.
        File gone = UploadQueueTest.picture("gone.jpg", 3000);
        MessageNewActivity post = UploadQueueTest.compose(home, "第一条", gone);
        assertTrue(gone.delete());
        post.findViewById(R.id.submit).performClick();
        tap(root, "我的");
        tap(root, "上传列表");
        UploadActivity live = (UploadActivity) follow();
        assertTrue(redrawUntil(live, "第一条 | 共1个 | 上传失败"));

        // Retried with the photo back, it goes up with its progress shown, is published and leaves the list.
        UploadQueueTest.picture("gone.jpg", 12 * 1024 * 1024);
        live.findViewById(R.id.reupload_view).performClick();
        Set<String> seen = new LinkedHashSet<>();
        assertTrue(waitFor(() -> {
            idleFor(500);
            Matcher m = Pattern.compile("上传中  (\\d+)%").matcher(screen(live));
            if (m.find()) seen.add(m.group(1));
            return screen(live).contains("暂无上传任务");
        }));
        assertTrue(seen.toString(), seen.stream().anyMatch(p -> !p.equals("0") && !p.equals("100")));
        tap(root, "班级圈");
        assertTrue(waitFor(() -> texts(root).contains("第一条")));

        // An upload not yet published (failed, here) is deleted after a confirmation.
        File second = UploadQueueTest.picture("second.jpg", 3000);
        post = UploadQueueTest.compose(home, "第二条", second);
        assertTrue(second.delete());
        post.findViewById(R.id.submit).performClick();
        tap(root, "我的");
        tap(root, "上传列表");
        UploadActivity uploads = (UploadActivity) follow();
        assertTrue(redrawUntil(uploads, "第二条 | 共1个 | 上传失败"));
        uploads.findViewById(R.id.delete_view).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("删除后将取消上传"));
        tap(confirm.getWindow().getDecorView(), "确定");
        assertTrue(redrawUntil(uploads, "暂无上传任务"));

        // The finished list holds the published post only; deleting a finished one needs no confirmation.
        tap(uploads.getWindow().getDecorView(), "已完成");
        UploadFinishActivity done = (UploadFinishActivity) follow();
        assertTrue(screen(done).contains("第一条 | 共1个 | 已完成"));
        assertFalse(screen(done).contains("第二条"));
        Dialog before = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.delete_view).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertTrue(waitFor(() -> !screen(done).contains("第一条")));
        tap(done.getWindow().getDecorView(), "返回");
        assertTrue(done.isFinishing());
    }
}
