package com.melsaria.child.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.lzy.imagepicker.bean.ImageItem;
import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.model.Upload;
import com.melsaria.child.oss.OssManager;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.message.MessageFragment;
import com.melsaria.child.ui.message.MessageNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A post's files go through the upload queue to storage, then the post is published. */
public class UploadQueueTest extends AppTestBase {

    /** A new start of the app has no storage client yet (one holds the token of the session that built it). */
    @Before
    public void noStorageClient() {
        OssManager.reset();
    }

    /** A file of the given size in the device's pictures, as a camera leaves it. */
    public static File picture(String name, int size) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File f = new File(dir, name);
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) data[i] = (byte) (i * 31 + size);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    /** Opens the teacher's new-message screen from the class circle, picks the files, types, sends. */
    public static void post(Activity home, String text, File... files) throws Exception {
        compose(home, text, files).findViewById(R.id.submit).performClick();
    }

    /** The new-message screen with the files picked and the text typed, not sent yet. */
    public static MessageNewActivity compose(Activity home, String text, File... files) throws Exception {
        home.findViewById(R.id.add_btn).performClick();
        MessageNewActivity post = (MessageNewActivity) follow();
        post.findViewById(R.id.select_photo).performClick();
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File f : files) {
            ImageItem item = new ImageItem();
            item.path = f.getPath();
            items.add(item);
        }
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivityForResult().intent, 1004,
                new Intent().putExtra("extra_result_items", items));
        type(post.findViewById(R.id.text_content), text);
        return post;
    }

    static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    @Test
    public void postedFilesAreStoredThenThePostIsPublished() throws Exception {
        Activity home = login("13800000002", "222222");
        File small = picture("small.jpg", 2000);          // single put
        File big = picture("big.jpg", 700 * 1024);        // multipart, three parts
        post(home, "春游照片", small, big);
        assertEquals("数据上传进行中，请不要退出App", toast());

        View root = home.getWindow().getDecorView();
        assertTrue(waitFor(() -> texts(root).contains("春游照片")));

        // The newest post heads the class circle; its first picture opens the gallery on the stored files.
        MessageFragment circle = (MessageFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("teacher_tab_0");
        ViewGroup pics = circle.mRecyclerView.findViewById(R.id.gv_pics);
        pics.getChildAt(0).performClick();
        Intent gallery = nextStarted();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        List<String> urls = gallery.getStringArrayListExtra("data");
        assertEquals(2, urls.size());
        assertArrayEquals(Files.readAllBytes(small.toPath()), fetch(urls.get(0)));
        assertArrayEquals(Files.readAllBytes(big.toPath()), fetch(urls.get(1)));
    }

    /** A post sent while the one before it waits for its publish reply leaves that one published once. */
    @Test
    public void aPostSentWhileTheLastIsPublishingDoesNotPublishItAgain() throws Exception {
        Activity home = login("13800000002", "222222");
        MessageNewActivity second = compose(home, "第二条", picture("second.jpg", 2000));
        MessageNewActivity first = compose(home, "第一条", picture("first.jpg", 2000));
        first.findViewById(R.id.submit).performClick();
        Upload sent = QibuApp.getApp().getUploadList().get(0);
        // The main thread runs one step at a time, up to the publish request, before its reply.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15000;
        while (sent.getState() != 1 && System.currentTimeMillis() < end) {
            if (main.isIdle()) Thread.sleep(5); else main.runOneTask();
        }
        assertEquals(1, sent.getState());
        second.findViewById(R.id.submit).performClick();

        assertTrue(waitFor(() -> QibuApp.getApp().getUploadList().isEmpty()));
        JSONArray msgs = ParentHomeTest.api(ParentHomeTest.token("13800000002", "222222"), "user/group/receive_classes_group",
                "currentPage", 1).getJSONObject("mesageInfos").getJSONArray("msgs");
        int firsts = 0;
        for (int i = 0; i < msgs.size(); i++) if ("第一条".equals(msgs.getJSONObject(i).getString("content"))) firsts++;
        assertEquals(1, firsts);
    }
}
