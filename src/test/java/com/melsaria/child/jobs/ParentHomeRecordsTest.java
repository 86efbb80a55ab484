package com.melsaria.child.jobs;

import static com.melsaria.child.jobs.ParentHomeFamilyTest.fragmentView;
import static com.melsaria.child.jobs.ParentHomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.oss.OssManager;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.pay.ZhifubaoActivity;
import com.melsaria.child.ui.template.TemplateGalleryActivity;
import com.melsaria.child.zxing.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import schoolserver.SchoolServer;

/** The parent's records: attendance, the yearbooks, paying for the book, scanning a code. */
public class ParentHomeRecordsTest extends AppTestBase {

    /** A new start of the app has no storage client yet (it holds the token of the login that made it). */
    @Before
    public void freshStorageClient() {
        OssManager.reset();
    }

    /** The child's sign-ins, a page at a time. */
    @Test
    public void attendance() throws Exception {
        SchoolServer.addPastRollCalls("11", 12);
        Activity home = login("13800000004", "444444");
        Activity records = openFromMine(home, "考勤记录");
        RecyclerView list = records.findViewById(R.id.recycler_view);
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        assertTrue(shown(() -> items(list) == 10 && texts(row(list, 0)).contains(yesterday)));
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(shown(() -> items(list) == 12));
    }

    /** The child's books; the current one opens the preview, a past one its pages; buy opens the pay screen. */
    @Test
    public void yearbooks() throws Exception {
        Activity home = login("13800000004", "444444");
        Activity albums = openFromMine(home, "成长记录册");
        RecyclerView list = albums.findViewById(R.id.recycler_view);
        assertTrue(shown(() -> items(list) == 2 && texts(list).contains("陈小明的成长记录册 | 预览 | 订购 | 陈小明的成长记录册 | 查看 | 订购")));

        while (nextStarted() != null) ;
        tap(row(list, 0), "预览");
        Intent preview = started();
        assertEquals(TemplateGalleryActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("2001", preview.getStringExtra("studentId"));
        tap(row(list, 1), "查看");
        Intent pages = started();
        assertEquals(GalleryActivity.class.getName(), pages.getComponent().getClassName());
        ArrayList<String> shown = pages.getStringArrayListExtra("data");
        assertEquals(2, shown.size());
        assertTrue(shown.get(0).endsWith("/seed/book-page-1.png") && shown.get(1).endsWith("/seed/book-page-2.png"));
        tap(row(list, 1), "订购");
        assertEquals(ZhifubaoActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The school's pay information, copy the account, save the QR image; unpaid stays unpaid; a school without pay information says so. */
    @Test
    public void payForBook() throws Exception {
        Activity home = login("13800000004", "444444");
        Activity albums = openFromMine(home, "成长记录册");
        RecyclerView list = albums.findViewById(R.id.recycler_view);
        assertTrue(shown(() -> items(list) == 2));
        tap(row(list, 0), "订购");
        Activity pay = follow();
        View root = pay.getWindow().getDecorView();
        assertTrue(shown(() -> texts(root).contains("88.00") && texts(root).contains("lantian-kids@example.com")
                && texts(root).contains("蓝天幼儿园 大一班 陈小明")));

        tap(root, "复制支付宝账号");
        assertEquals("lantian-kids@example.com", ((ClipboardManager) pay.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        album.mkdirs();  // the device's own album folder
        tap(root, "保存二维码图片");
        assertTrue(shown(() -> "保存成功".equals(toast())));
        File[] saved = album.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        assertEquals(saved[0].getAbsolutePath(), scan.getData().getPath());
        assertFalse(api(QibuApp.getApp().getSession().getToken(), "user/bookView/current_version_pay_status", "studentId", "2001").getBooleanValue("result"));

        login("13800000008", "888888");
        ZhifubaoActivity none = open(ZhifubaoActivity.class);
        assertTrue(shown(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("未设置付款信息")));
    }

    /** A picked QR image is decoded and its text shown; an image without a code gives the parse-failure toast. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanQrCode() throws Exception {
        Activity home = login("13800000004", "444444");
        scan(home, qr("qr.png", "蓝天幼儿园欢迎您"));
        assertTrue(shown(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("蓝天幼儿园欢迎您")));
        scan(home, imageFile("plain.png"));
        assertEquals("二维码解析失败", toast());
    }

    // ---- helpers

    static Activity openFromMine(Activity home, String entry) throws Exception {
        tap(home.findViewById(R.id.navbar), "我的");
        assertTrue(shown(() -> findText(fragmentView(home, 3), entry) != null));
        while (nextStarted() != null) ;  // the login screen, never paused here, may have asked for the home again
        tap(fragmentView(home, 3), entry);
        return follow();
    }

    /** The rows of a list, without its header and footer views. */
    static int items(RecyclerView list) {
        try {
            int footers = (Integer) list.getClass().getMethod("getFooterItemCount").invoke(list);
            return list.getAdapter().getItemCount() - headerCount(list) - footers;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** My page's scan: the capture screen picks the image from the device's pictures and hands the result back. */
    private static void scan(Activity home, File image) throws Exception {
        image.setLastModified(System.currentTimeMillis() + 60000 * (++scans));
        tap(home.findViewById(R.id.navbar), "我的");
        assertTrue(shown(() -> findText(fragmentView(home, 3), "扫一扫") != null));
        tap(fragmentView(home, 3), "扫一扫");
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        CaptureActivity capture = (CaptureActivity) open(CaptureActivity.class, asked.intent);
        capture.findViewById(R.id.album).performClick();
        pick(capture, 1);
        assertTrue(capture.isFinishing());
        shadowOf(home).receiveResult(asked.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    private static int scans;
}
