/*
 * Exercises the class circle end to end under Robolectric. Covered are paged browsing with
 * banners; posting with text, a link, a theme, students, photos, voice and video; copying a
 * message; keeping a circle photo in a child's records; and like, comment, share and delete. Tests
 * act through the UI as a person would, using helpers that tap visible text, drag a list to load
 * its next page and trigger pull-to-refresh. serverPost() and download() call the same server
 * directly with the session token, to add data and to check what was stored. Recognition text, the
 * recorded video path and the microphone source are static settings that tests set and
 * quietDevices() resets after each test.
 */
package com.melsaria.child.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.SystemClock;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nls.NlsClient;
import com.aliyun.demo.crop.AliyunVideoCrop;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.eventbus.ShareEvent;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.view.DialogShare;
import com.melsaria.child.ui.common.web.WebActivity;
import com.melsaria.child.ui.message.MessageDetailActivity;
import com.melsaria.child.ui.message.MessageNewActivity;
import com.melsaria.child.ui.profile.UserProfileActivity;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.tmall.ultraviewpager.UltraViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The class circle: browsing, posting, copying, keeping photos, likes/comments/delete. */
public class ClassCircleTest extends AppTestBase {


    @After
    public void quietDevices() {
        // Clearing these static settings keeps one test's voice or video setup from carrying into
        // the next test.
        NlsClient.recognizedText = "";
        AliyunVideoCrop.recordedVideoPath = null;
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void teacherBrowsesCirclePaged() throws Exception {
        Activity home = signIn("13800000002", "222222");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(list).contains("春游")));
        // Ten new posts fill the first page, which pushes the older trip post onto the second
        // page. Only the first new post carries a link, which its url view opens later.
        for (int i = 1; i <= 10; i++) serverPost("user/group/save_classes_group", "content", "第" + i + "条", "urlLink", i == 1 ? "http://example.org/a" : "");
        String banner = base() + "seed/banner-school.png";
        // Changes the class banner on the server, so the refresh below has to bring the new banner
        // in.
        serverPost("user/classes/change_class_banner", "image", banner);
        View root = home.getWindow().getDecorView();
        refresh(home);
        assertTrue(waitFor(() -> texts(root).contains("第10条")));
        // the pull also takes the school's and class's banners from getSchool
        assertTrue(waitFor(() -> banner.equals(SharedPreferencesUtil.getInstance(home).getString("classBannerImage"))));
        // After the refresh, the first page no longer includes the older post.
        assertTrue(!texts(root).contains("春游"));
        UltraViewPager vp = home.findViewById(R.id.header_view_pager);
        // the web banner opens the page, tapped while the list's header is on screen
        // (a banner reply rebuilds the pager; its pages are tappable once laid out again)
        assertTrue(waitFor(() -> vp.getAdapter() != null && vp.getViewPager().getChildCount() > 0));
        ViewGroup pages = vp.getViewPager();
        // Every laid-out page is clicked, so whichever page holds the web banner receives a tap.
        for (int i = 0; i < pages.getChildCount(); i++) pages.getChildAt(i).performClick();
        assertStarted(WebActivity.class, "url", base() + "parent.html");
        // the second page comes when the list reaches its end
        assertTrue(nextPageShows(list, "春游"));
        // the poster's avatar, the link and a photo of a row
        View row = row(list, "春游");
        row.findViewById(R.id.avatar).performClick();
        assertStarted(UserProfileActivity.class, "userId", "1002");
        // row() searches only laid-out children, so this row must still be on screen after the
        // paging above.
        row(list, "第1条").findViewById(R.id.url).performClick();
        assertStarted(WebActivity.class, "url", "http://example.org/a");
        ((ViewGroup) row.findViewById(R.id.gv_pics)).getChildAt(1).performClick();
        Intent gallery = nextStarted();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(2, gallery.getStringArrayListExtra("data").size());
        assertEquals(1, gallery.getIntExtra("select", -1));
    }

    @Test
    public void parentKeepsChosenPhotosInChildRecords() throws Exception {
        // the parent's circle is the second tab; a photo there opens the detail screen
        Activity home = signIn("13800000004", "444444");
        clickText(home.getWindow().getDecorView(), "班级圈");
        // The content view holds one page per tab, and index 1 is the circle's page. Its own
        // recycler_view is searched, not the first one in the window.
        RecyclerView circle = ((ViewGroup) home.findViewById(R.id.content)).getChildAt(1).findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(circle).contains("春游")));
        ((ViewGroup) row(circle, "春游").findViewById(R.id.gv_pics)).getChildAt(0).performClick();
        Activity detail = follow();
        assertEquals(MessageDetailActivity.class, detail.getClass());

        RecyclerView photos = detail.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> photos.getChildCount() >= 3));
        // The third row of the detail list is kept, and the count shown then becomes 1. Inserting
        // finishes the detail screen.
        clickText(photos.getChildAt(2), "收藏");
        assertTrue(waitFor(() -> texts(detail.getWindow().getDecorView()).contains("1")));
        clickText(detail.getWindow().getDecorView(), "插入");
        assertTrue(detail.isFinishing());

        // the kept photo comes back in the child's timeline
        clickText(home.getWindow().getDecorView(), "成长");
        // Index 0 of the content view is the growth timeline's page.
        View timelineTab = ((ViewGroup) home.findViewById(R.id.content)).getChildAt(0);
        RecyclerView timeline = timelineTab.findViewById(R.id.recycler_view);
        // Idles before refreshing so the tab has finished binding. The refresh then loads the
        // record kept above.
        idleFor(500);
        refresh(timelineTab);
        assertTrue(waitFor(() -> texts(timeline).contains("妈妈")));
        assertTrue(texts(row(timeline, "春游")).contains("妈妈"));
        // with the one photo chosen
        JSONObject kept = JSON.parseObject(serverPost("user/record/receiver_child_common_record_list", "currentPage", "1"))
                .getJSONObject("data").getJSONObject("mesageInfos").getJSONArray("msgs").getJSONObject(0);
        assertEquals("妈妈", kept.getString("fromRole"));
        assertEquals(1, kept.getJSONArray("picInfos").size());
        assertTrue(kept.getJSONArray("picInfos").getJSONObject(0).getString("imagePath").endsWith("seed/book-page-1.png"));
    }

    @Test
    public void teacherPostsPhotosThroughUploadQueue() throws Exception {
        Activity home = signIn("13800000002", "222222");
        home.findViewById(R.id.add_btn).performClick();
        MessageNewActivity screen = (MessageNewActivity) follow();
        // Submitting with neither text nor a picture is refused with a toast.
        screen.findViewById(R.id.submit).performClick();
        assertEquals("你还没有输入内容或图相", toast());

        type(screen.findViewById(R.id.text_content), "美术课作品");
        screen.findViewById(R.id.select_url).performClick();
        Dialog urlDialog = ShadowDialog.getLatestDialog();
        // The link is typed without a scheme, and the posted row still shows its url view.
        type(urlDialog.findViewById(R.id.et_comment), "example.org/art");
        urlDialog.findViewById(R.id.tv_send).performClick();
        // a theme
        screen.findViewById(R.id.subject).performClick();
        Activity themes = follow();
        RecyclerView themeList = themes.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(themeList).contains("日常留影")));
        clickText(themeList, "日常留影");
        themes.findViewById(R.id.done).performClick();
        assertTrue(waitFor(() -> texts(screen.getWindow().getDecorView()).contains("日常留影")));
        // students, after which the auto-assign switch refuses
        screen.findViewById(R.id.signin).performClick();
        Activity students = follow();
        RecyclerView studentList = students.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(studentList).contains("刘小宇")));
        clickText(studentList, "刘小宇");
        students.findViewById(R.id.done).performClick();
        // Once students are chosen, turning on auto-assign is refused with a toast.
        screen.findViewById(R.id.togglebutton).performClick();
        assertEquals("选择学生后不能进行自动分配了哦！", toast());
        // two photos from the picker
        screen.findViewById(R.id.select_photo).performClick();
        // Answers the picker request that the select_photo tap just started.
        pickPhotos(screen, 2);
        screen.findViewById(R.id.submit).performClick();
        assertTrue(screen.isFinishing());

        View root = home.getWindow().getDecorView();
        assertTrue(waitFor(() -> texts(root).contains("美术课作品")));
        RecyclerView list = home.findViewById(R.id.recycler_view);
        View row = row(list, "美术课作品");
        assertEquals(View.VISIBLE, row.findViewById(R.id.url).getVisibility());
        // the chosen student goes with it (the circle row shows no names; the server's list does)
        assertTrue(serverPost("user/group/receive_classes_group", "currentPage", "1").contains("刘小宇"));
        // both files came back from the storage
        ((ViewGroup) row.findViewById(R.id.gv_pics)).getChildAt(0).performClick();
        ArrayList<String> photos = nextStarted().getStringArrayListExtra("data");
        assertEquals(2, photos.size());
        // pickPhotos writes four bytes per file, so a length of 4 shows each upload came back
        // whole from storage.
        for (String url : photos) assertEquals(4, download(url).length);
    }

    @Test
    public void parentPostsVoiceAndVideo() throws Exception {
        Activity home = signIn("13800000004", "444444");
        home.findViewById(R.id.add_btn).performClick();
        MessageNewActivity screen = (MessageNewActivity) follow();
        // A parent gets no link button.
        assertEquals(View.GONE, screen.findViewById(R.id.select_url).getVisibility());
        type(screen.findViewById(R.id.text_content), "宝贝在家唱歌。");

        // voice: hold the button, speak, let go, keep recording and text
        NlsClient.recognizedText = "小星星亮晶晶";
        microphone();
        screen.findViewById(R.id.select_audio).performClick();
        Dialog record = ShadowDialog.getLatestDialog();
        View button = record.findViewById(R.id.audioBtn);
        // The press goes down at event time 0 and up at 1600. About 1600 ms of real time passes in
        // between, because the microphone paces its reads by the wall clock.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        long until = System.currentTimeMillis() + 1600;
        waitFor(() -> System.currentTimeMillis() > until);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 1600, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(waitFor(() -> texts(record.getWindow().getDecorView()).contains("小星星亮晶晶")));
        // the take is stored once the dialog offers to play it
        assertTrue(waitFor(() -> {
            idleFor(16);
            return record.findViewById(R.id.play_btn).getVisibility() == View.VISIBLE;
        }));
        clickText(record.getWindow().getDecorView(), "保存");
        // The recognized text is appended directly to the typed text, with no separator.
        assertTrue(waitFor(() -> "宝贝在家唱歌。小星星亮晶晶".equals(((TextView) screen.findViewById(R.id.text_content)).getText().toString())));

        // video from the recorder; photos are then refused
        File video = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        AliyunVideoCrop.recordedVideoPath = video.getAbsolutePath();
        screen.findViewById(R.id.select_video).performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Starts the recorder with the screen's own request, then feeds the recorder's result code
        // and intent back to the screen, as a return from it would.
        Activity recorder = open(AliyunVideoCrop.class, request);
        shadowOf(screen).receiveResult(request, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        while (shadowOf(screen).getNextStartedActivityForResult() != null) ;
        screen.findViewById(R.id.select_photo).performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivityForResult());

        screen.findViewById(R.id.submit).performClick();
        View root = home.getWindow().getDecorView();
        assertTrue(waitFor(() -> texts(root).contains("宝贝在家唱歌。小星星亮晶晶")));
        View row = row(home.findViewById(R.id.recycler_view), "宝贝在家唱歌");
        // The new row shows both the video and the voice recording.
        assertEquals(View.VISIBLE, row.findViewById(R.id.video_layout).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.record).getVisibility());
    }

    @Test
    public void teacherCopiesMessage() throws Exception {
        Activity home = signIn("13800000002", "222222");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(list).contains("春游")));
        // The copy icon opens the new-post screen filled with the message.
        row(list, "春游").findViewById(R.id.copyMsg).performClick();
        MessageNewActivity screen = (MessageNewActivity) follow();
        assertTrue(((TextView) screen.findViewById(R.id.text_content)).getText().toString().contains("春游"));
        // the copied photos are already stored, so the post goes straight out
        screen.findViewById(R.id.submit).performClick();
        // Splitting on the title gives three pieces when the title appears twice, meaning the
        // original and the copy, as long as the text does not end with it.
        assertTrue(waitFor(() -> texts(list).split("春游").length == 3));
        JSONObject copy = JSON.parseObject(serverPost("user/group/receive_classes_group", "currentPage", "1"))
                .getJSONObject("data").getJSONObject("mesageInfos").getJSONArray("msgs").getJSONObject(0);
        // The copy keeps both of the original's pictures, already stored on the server.
        assertEquals(2, copy.getJSONArray("picInfos").size());
        assertTrue(copy.getJSONArray("picInfos").getJSONObject(0).getString("imagePath").endsWith("seed/banner-class.png"));
    }

    @Test
    public void likeCommentShareAndDelete() throws Exception {
        Activity home = signIn("13800000002", "222222");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(list).contains("春游")));
        // A second post is added on the server so that one message can be deleted without touching
        // the trip post.
        serverPost("user/group/save_classes_group", "content", "明天放假");
        refresh(home);
        assertTrue(waitFor(() -> texts(list).contains("明天放假")));
        row(list, "春游").findViewById(R.id.like).performClick();
        // The separators that texts() inserts are removed, so the likes line equals the single
        // liker's name.
        assertTrue(waitFor(() -> "李老师".equals(texts(row(list, "春游").findViewById(R.id.likes)).replace(" | ", ""))));
        row(list, "春游").findViewById(R.id.comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        type(input.findViewById(R.id.et_comment), "真好玩");
        input.findViewById(R.id.tv_send).performClick();
        assertTrue(waitFor(() -> texts(row(list, "春游")).contains("李老师：真好玩")));

        // share opens the share choice for the message's page, which shows the message
        ShareCatcher shared = new ShareCatcher();
        EventBus.getDefault().register(shared);
        row(list, "春游").findViewById(R.id.share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogShare);
        assertTrue(new String(download(shared.url), "UTF-8").contains("春游"));

        // deleting asks first; the row and the server's message go
        row(list, "明天放假").findViewById(R.id.delete).performClick();
        // Deleting asks first. After confirming, the row goes away and the server list is polled
        // until the message is gone, with an IOException counting as not yet.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(waitFor(() -> !texts(list).contains("明天放假")));
        assertTrue(waitFor(() -> {
            try {
                return !serverPost("user/group/receive_classes_group", "currentPage", "1").contains("明天放假");
            } catch (IOException e) {
                return false;
            }
        }));
    }

    public static class ShareCatcher {
        String url;

        @Subscribe
        public void onEvent(ShareEvent event) {
            url = event.getUrl();
        }
    }

    // ---- helpers

    /**
     * Logs in as login() does, first dropping screens that earlier finished screens asked for: the
     * host never pauses a screen it leaves, so a login screen still answers school replies by
     * starting its home again.
     */
    static Activity signIn(String phone, String password) throws Exception {
        while (nextStarted() != null) ;
        return login(phone, password);
    }

    /** A microphone that delivers a quiet tone in real time, as a device does. */
    static void microphone() {
        // Each AudioRecord gets a source whose reads block in real time.
        ShadowAudioRecord.setSourceProvider(audioRecord -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // Sleeps size*1000/32000 ms, which paces reads at 32000 bytes a second; a
                    // 3200-byte read takes 100 ms. On interrupt, the read reports zero bytes.
                    Thread.sleep(size * 1000L / 32000);
                } catch (InterruptedException e) {
                    return 0;
                }
                // Writes 8 or -8 into the second byte of each byte pair, flipping every 32 bytes
                // (16 pairs), and leaves the first byte of each pair as it was. The full size is
                // reported as read.
                for (int i = 0; i + 1 < size; i += 2) data[offset + i + 1] = (byte) (i % 64 < 32 ? 8 : -8);
                return size;
            }
        });
    }

    /** Small image files on the device, handed to the screen as the picker returns them. */
    static void pickPhotos(Activity screen, int count) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Files are named photo0.jpg, photo1.jpg and so on in DCIM, overwriting earlier ones.
            // The third of their four bytes is the index, so each file differs.
            File f = new File(dir, "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) i, (byte) 0xd9});
            }
            ImageItem item = new ImageItem();
            item.path = f.getAbsolutePath();
            items.add(item);
        }
        // Answers the latest pending for-result request, which must be the picker started by the
        // select_photo tap.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    static byte[] download(String url) throws IOException {
        // Uses a new client per call and reads the whole body into memory. Transport failures
        // surface as IOException.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /** A call to the school server as the logged-in user (to seed data the way the app would post it). */
    static String serverPost(String path, String... kv) throws IOException {
        // The session token is added first. The rest of kv pairs up as key then value, and an odd
        // trailing key is dropped because the loop needs i+1 in bounds.
        FormBody.Builder form = new FormBody.Builder().add("token", QibuApp.getApp().getSession().getToken());
        for (int i = 0; i + 1 < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request req = new Request.Builder().url(base() + path).post(form.build()).build();
        return new OkHttpClient().newCall(req).execute().body().string();
    }

    /** The school server's address as the app uses it. */
    static String base() {
        return com.melsaria.child.okgo.Urls.BASE_URL;
    }

    static void assertStarted(Class<?> screen, String extra, String value) {
        // Idles briefly so the tap's start request is queued, then checks the next started
        // intent's class and one string extra.
        idleFor(10);
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(extra));
    }

    /** The list row that shows this text. */
    static View row(RecyclerView list, String text) {
        // Searches only laid-out children and never scrolls. Text that is off screen fails, and
        // the message lists the list's texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /** Taps the text as a person does: the tap lands on the nearest clickable view holding it. */
    static void clickText(View root, String text) {
        idleFor(50); // the screen is drawn (its bindings run on the next frame) before a person taps
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + ": " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Idles after the tap so the work it posts runs before the next step.
        idleFor(10);
    }

    /** Drags the list up past its end as a person does; the list asks for its next page there. */
    static void scrollToEnd(RecyclerView list) {
        // Scrolls near the end first: with 12 items, to position 8; with fewer than 4 items, to 0.
        list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 4));
        idleFor(50);
        int x = list.getWidth() / 2, y = list.getHeight() * 3 / 4;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves 16 ms apart each rise 60 px more. The up event comes at t+336 (21 × 16),
        // 1200 px above the start, so the drag ends while moving and flings past the end.
        for (int i = 1; i <= 20; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 336, MotionEvent.ACTION_UP, x, y - 1200, 0));
        // Twenty idle steps give the fling and the page request it triggers time to run.
        for (int i = 0; i < 20; i++) idleFor(100);
    }

    /** Drags the list to its end (again while nothing comes) until the row with this text has come. */
    static boolean nextPageShows(RecyclerView list, String text) {
        // Makes up to five drags. Each waits at most one second of real time for the text, then
        // scrolls to the last item so new rows are laid out before the check.
        for (int i = 0; i < 5; i++) {
            scrollToEnd(list);
            long until = System.currentTimeMillis() + 1000;
            waitFor(() -> texts(list).contains(text) || System.currentTimeMillis() > until);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idleFor(50);
            if (texts(list).contains(text)) return true;
        }
        return false;
    }

    /** Pulls the list down as a person does. */
    static void refresh(Activity home) throws Exception {
        refresh(home.getWindow().getDecorView());
    }

    static void refresh(View screen) throws Exception {
        // Looks up refresh_layout inside the given view, so a tab's page can be refreshed instead
        // of the window's first list.
        SwipeRefreshLayout layout = screen.findViewById(R.id.refresh_layout);
        // Reads SwipeRefreshLayout's private mListener field and calls onRefresh directly, which
        // runs the pull's handler without the gesture. getDeclaredField throws
        // NoSuchFieldException if the class lacks that field.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }
}
