/*
 * Robolectric tests that drive the parent app against a local school server and check what its
 * screens show. Each test first seeds data by calling the server directly as other users would,
 * through api and token, then logs in through the UI and walks the screens by their visible text
 * with tap, findText and row. Timing is handled by polling: shown and started wrap waitFor, and
 * nextStarted drains the queue of started screens so a later check sees only its own intent. The
 * static helpers have package visibility so other test classes in this package can import them.
 */
package com.melsaria.child.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.AppTestBase;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.melsaria.child.R;
import com.melsaria.child.oss.OssManager;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.ui.common.view.DialogShare;
import com.melsaria.child.ui.message.MessageNewActivity;
import com.melsaria.child.ui.parent.GrowFragment;
import com.melsaria.child.ui.parent.GrowTeacherActivity;
import com.melsaria.child.ui.parent.ParentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

/** The parent's home: the growth timeline and its rows, the banner, the mine tab, a teacher's view of a child. */
public class ParentHomeTest extends AppTestBase {

    /** A new start of the app has no storage client yet (it holds the token of the login that made it). */
    @Before
    public void freshStorageClient() {
        OssManager.reset();
    }

    // ---- helpers shared by the ParentHome*Test classes

    /** Calls the school server as another app would (for what other users do); returns the reply's data. */
    static JSONObject api(String token, String path, Object... kv) throws Exception {
        // A null token becomes an empty value, so every query begins with the token key; token()
        // relies on this to log in with no session.
        StringBuilder q = new StringBuilder("token=").append(token == null ? "" : token);
        // Arguments are read as key, value pairs; with an odd count the last key is dropped. Only
        // the value is URL-encoded, so ("msgId", 7) appends "&msgId=7".
        for (int i = 0; i + 1 < kv.length; i += 2) {
            q.append('&').append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
        }
        // No slash is inserted between the base URL and the path. The connection uses
        // HttpURLConnection's default GET, with every argument in the query string.
        HttpURLConnection c = (HttpURLConnection) new URL(SchoolServer.baseUrl() + path + "?" + q).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; a full buffer is written each
            // pass until then.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONObject reply = JSON.parseObject(out.toString("UTF-8"));
            // Any code other than 200 fails the test with the path and the whole reply. A reply
            // with no code reads as 0 and fails too.
            if (reply.getIntValue("code") != 200) throw new AssertionError(path + ": " + reply);
            // Only the data object is returned, so callers dig from there, as token() does for
            // session.token.
            return reply.getJSONObject("data");
        }
    }

    static String token(String phone, String password) throws Exception {
        // Logs in against the server, not the UI, so a test can act as a second user while the app
        // holds another session.
        return api(null, "login/login", "username", phone, "password", password).getJSONObject("session").getString("token");
    }

    /** A teacher's post to the class circle for the given students, with files [{filePath, fileType}]. */
    static void teacherPost(String token, String content, String studentIds, JSONArray files) throws Exception {
        // The files array is sent as one JSON string parameter; the key names are the server's and
        // must stay as written.
        api(token, "user/group/save_classes_group", "content", content, "studengIds", studentIds, "files", files.toJSONString());
    }

    static JSONArray files(int type, String... paths) {
        JSONArray a = new JSONArray();
        // Builds each entry from text, so files(2, "a.mp3") gives
        // [{"filePath":"a.mp3","fileType":2}].
        for (String p : paths) a.add(JSON.parseObject("{\"filePath\":\"" + p + "\",\"fileType\":" + type + "}"));
        return a;
    }

    /** Waits as waitFor does, letting the clock run on so the screen draws what changed. */
    static boolean shown(BooleanSupplier condition) {
        // Each check first advances the clock by 16 ms, about one frame, so posted layout and
        // animation work runs before the condition is read.
        return waitFor(() -> {
            idleFor(16);
            return condition.getAsBoolean();
        });
    }

    /** Waits for the next screen the app asks for and returns its intent. */
    static Intent started() {
        // A one-element array lets the lambda keep the intent that ended the wait, so it is not
        // consumed twice.
        Intent[] next = new Intent[1];
        assertTrue("no screen was started", waitFor(() -> (next[0] = nextStarted()) != null));
        return next[0];
    }

    /** The first visible view showing exactly this text, or null. */
    static TextView findText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text inside a gone layout is
        // never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The match is exact and whole; String.valueOf makes a null text compare as "null" instead
        // of throwing.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return (TextView) view;
        // Depth-first in child order, so the first match in layout order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing this text, or the nearest of its parents that takes taps. */
    static void tap(View root, String text) {
        // On failure the message lists every text on screen.
        View v = findText(root, text);
        assertNotNull("no view shows " + text + " in: " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // If no ancestor has a listener, the walk stops at the top view and clicks that.
        v.performClick();
    }

    /** The row view of list item i (after the list's header views), scrolled into view. */
    static View row(RecyclerView list, int i) {
        // Adapter positions count the header views, so with one header item 0 is position 1.
        list.scrollToPosition(i + headerCount(list));
        // Scrolling alone does not bind the holder at once; waiting until it exists avoids reading
        // a row that is not laid out yet.
        waitFor(() -> list.findViewHolderForAdapterPosition(i + headerCount(list)) != null);
        return list.findViewHolderForAdapterPosition(i + headerCount(list)).itemView;
    }

    static int headerCount(RecyclerView list) {
        try {
            // Only some list classes have getHeaderItemCount, so it is looked up by reflection;
            // for a plain RecyclerView the lookup fails and 0 is used.
            return (Integer) list.getClass().getMethod("getHeaderItemCount").invoke(list);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Pulls the list down as a person does: the layout's refresh listener runs. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout has no getter for its listener, so the private field is read.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is called directly below.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    static GrowFragment grow(Activity home) {
        // The growth timeline is the fragment of tab 0; the cast assumes the home screen is
        // ParentActivity.
        return (GrowFragment) ((ParentActivity) home).getSupportFragmentManager().findFragmentByTag("parent_tab_0");
    }

    // ---- jobs

    /** The current child and its records, paged, with day headers, likers, folded text, "+N", voice and video. */
    @Test
    public void growTimeline() throws Exception {
        // Ten text posts for one student make the first page full, so scrolling to the end must
        // ask for another page.
        String teacher = token("13800000002", "222222");
        for (int i = 1; i <= 10; i++) teacherPost(teacher, "记录" + i, "[\"2001\"]", new JSONArray());
        // One post carries a voice file (type 2) and a video (type 3), which row 1 checks.
        teacherPost(teacher, "", "[\"2001\"]", files(2, "http://127.0.0.1/v.mp3").fluentAddAll(files(3, "http://127.0.0.1/v.mp4")));
        String[] pics = new String[12];
        // Twelve pictures, all the same seeded image, so the grid folds the extra ones behind a
        // "+N" cell.
        for (int i = 0; i < 12; i++) pics[i] = SchoolServer.baseUrl() + "seed/logo.png";
        String longText = "今天的手工课上，孩子们用彩纸剪出了各种各样的小动物，有小兔子、小猫咪、小狗和大象，还一起把它们贴在了班级的墙上，大家都很开心。";
        teacherPost(teacher, longText, "[\"2001\"]", files(1, pics));
        // The newest message comes first, here the picture post; it gets likes from the teacher
        // and from another parent.
        String msgId = api(teacher, "user/group/receive_classes_group").getJSONObject("mesageInfos").getJSONArray("msgs").getJSONObject(0).getString("id");
        api(teacher, "user/group/click_like_botton", "msgId", msgId);
        api(token("13800000005", "555555"), "user/group/click_like_botton", "msgId", msgId);

        Activity home = login("13800000004", "444444");
        GrowFragment grow = grow(home);
        RecyclerView list = grow.mRecyclerView;
        // The first page holds ten rows.
        assertTrue(waitFor(() -> texts(list).contains("明明") && grow.adapter.getItemCount() == 10));

        View top = row(list, 0);
        // A record from the same day is labelled as today in the date column.
        assertEquals("今天", ((TextView) top.findViewById(R.id.left_month)).getText().toString());
        // Long text is folded to its first 57 characters plus "...".
        assertTrue(texts(top).contains(longText.substring(0, 57) + "..."));
        assertTrue(texts(top).contains("李老师,刘小宇爸爸"));
        // "+4" counts the pictures beyond those shown at first.
        assertNotNull(findText(top, "+4"));
        tap(top, "全文");
        tap(top, "+4");
        // The row is fetched again because expanding rebinds it and the old view may be stale.
        top = row(list, 0);
        assertTrue(texts(top).contains(longText));
        assertNotNull(findText(top, "收起"));
        // With all pictures unfolded the grid has 13 children.
        assertEquals(13, ((ViewGroup) top.findViewById(R.id.gv_pics)).getChildCount());

        // Row 1 is the voice and video post, made just before the picture post.
        View voice = row(list, 1);
        assertEquals(View.VISIBLE, voice.findViewById(R.id.left_circle).getVisibility());
        assertEquals(View.VISIBLE, voice.findViewById(R.id.record).getVisibility());
        assertEquals(View.VISIBLE, voice.findViewById(R.id.video_layout).getVisibility());

        // paging: the last row asks for page 2
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // A longer idle lets the smooth scroll finish and the load-more request reply; 13 means
        // the second page was appended to the first ten.
        assertTrue(waitFor(() -> {
            idleFor(100);
            return grow.adapter.getItemCount() == 13;
        }));

        // pull to refresh reloads page 1 only; a post of the parent reloads the timeline
        pull((SwipeRefreshLayout) grow.getView().findViewById(R.id.refresh_layout));
        // Refresh replaces the list with page 1 alone, so the count falls back to 10.
        assertTrue(waitFor(() -> grow.adapter.getItemCount() == 10));
        home.findViewById(R.id.add_btn).performClick();
        MessageNewActivity post = (MessageNewActivity) follow();
        type(post.findViewById(R.id.text_content), "宝贝今天自己穿好了衣服");
        post.findViewById(R.id.submit).performClick();
        // After submitting, the timeline reloads and the parent's new post is the top row.
        assertTrue(waitFor(() -> texts(row(list, 0)).contains("宝贝今天自己穿好了衣服")));
    }

    /** Like, comment, reply and delete come back from the server; share opens its dialog; no comments where the school turns them off. */
    @Test
    public void likeCommentReplyDelete() throws Exception {
        String teacher = token("13800000002", "222222");
        // The teacher comments on the newest seeded message, giving the parent a comment to reply
        // to.
        String seedMsg = api(teacher, "user/group/receive_classes_group").getJSONObject("mesageInfos").getJSONArray("msgs").getJSONObject(0).getString("id");
        api(teacher, "user/group/review", "msgId", seedMsg, "content", "欢迎家长留言");
        String parent = token("13800000004", "444444");
        // The parent's own record, which is the one later deleted.
        api(parent, "user/group/save_classes_group", "content", "我的记录", "private_msg", 3);

        Activity home = login("13800000004", "444444");
        GrowFragment grow = grow(home);
        RecyclerView list = grow.mRecyclerView;
        // Own record first, the teacher's message second.
        assertTrue(waitFor(() -> grow.adapter.getItemCount() == 2));
        View own = row(list, 0);
        View other = row(list, 1);
        // Delete is shown only on the user's own posts.
        assertEquals(View.GONE, other.findViewById(R.id.delete).getVisibility());

        other.findViewById(R.id.like).performClick();
        // The liker's name appears only after the server's reply is shown.
        assertTrue(waitFor(() -> texts(row(list, 1)).contains("陈小明妈妈")));
        row(list, 1).findViewById(R.id.comment).performClick();
        // The comment button opens an input dialog; the latest dialog is taken to be that one.
        Dialog input = ShadowDialog.getLatestDialog();
        type(input.findViewById(R.id.et_comment), "好的");
        input.findViewById(R.id.tv_send).performClick();
        assertTrue(waitFor(() -> texts(row(list, 1)).contains("陈小明妈妈：好的")));
        // Tapping an existing comment opens the same dialog as a reply to its author.
        tap(row(list, 1), "李老师：欢迎家长留言");
        input = ShadowDialog.getLatestDialog();
        type(input.findViewById(R.id.et_comment), "谢谢老师");
        input.findViewById(R.id.tv_send).performClick();
        assertTrue(waitFor(() -> texts(row(list, 1)).contains("陈小明妈妈回复李老师：谢谢老师")));

        row(list, 1).findViewById(R.id.share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogShare);

        // own was captured before the other row was touched; deleting asks for confirmation first.
        own.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(waitFor(() -> grow.adapter.getItemCount() == 1));
        // The server is polled too, so the record is gone there and not only from the list; a
        // failing call counts as not yet.
        assertTrue(waitFor(() -> {
            try {
                return !api(parent, "user/record/receiver_child_common_record_list").toJSONString().contains("我的记录");
            } catch (Exception e) {
                return false;
            }
        }));

        // a school with comments off: no comment button
        api(token("13800000006", "666666"), "user/group/save_classes_group", "content", "中一班今天学唱歌");
        // This account's school turns comments off; likes stay available.
        Activity home2 = login("13800000008", "888888");
        GrowFragment grow2 = grow(home2);
        assertTrue(waitFor(() -> grow2.adapter.getItemCount() == 1));
        View row = row(grow2.mRecyclerView, 0);
        assertEquals(View.GONE, row.findViewById(R.id.comment).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.like).getVisibility());
    }

    /** A picked image becomes the banner: stored on the OSS stand-in, saved with the child, shown again on the next start. */
    @Test
    public void changeBanner() throws Exception {
        // The image is written before login so the picker lists it.
        File image = imageFile("banner.png");
        Activity home = login("13800000004", "444444");
        GrowFragment grow = grow(home);
        assertTrue(waitFor(() -> texts(grow.mRecyclerView).contains("明明")));
        grow.getView().findViewById(R.id.parent_bg).performClick();
        // Cell 1 is the first image, after the camera cell.
        pick(home, 1);

        String token = QibuApp.getApp().getSession().getToken();
        String[] banner = new String[1];
        // Polls until the child has a banner URL and the bytes served there equal the file's
        // bytes, which means the upload finished and was saved.
        assertTrue(waitFor(() -> {
            try {
                banner[0] = api(token, "user/student/receive_child", "id", "2001").getJSONObject("childInfo").getString("banner");
                return banner[0] != null && Arrays.equals(Files.readAllBytes(image.toPath()), download(banner[0]));
            } catch (Exception e) {
                return false;
            }
        }));

        // Clears the cached banner, so the next login must load it from the server.
        QibuApp.getApp().setParentBanner(null); // a new start of the app
        Activity again = login("13800000004", "444444");
        ImageView bg = grow(again).getView().findViewById(R.id.parent_bg);
        // Compares what Glide was asked to load with the server's URL, not the pixels.
        assertTrue(waitFor(() -> banner[0].equals(glideModel(bg))));
    }

    /** My page with the user, the child and the unread badges, which follow what is read; every entry opens its screen. */
    @Test
    public void myPage() throws Exception {
        Activity home = login("13800000004", "444444");
        tap(home.findViewById(R.id.navbar), "我的");
        View mine = ((ParentActivity) home).getSupportFragmentManager().findFragmentByTag("parent_tab_3").getView();
        // The " | " joined texts show an unread count of 1 beside notices and the cookbook.
        assertTrue(waitFor(() -> texts(mine).contains("陈小明妈妈") && texts(mine).contains("通知 | 1 | >")
                && texts(mine).contains("食谱 | 1 | >") && texts(mine).contains("陈小明")));

        // A second session for the same account reads the notice and the cookbook list, as another
        // phone would.
        String other = token("13800000004", "444444");  // read on another phone
        String noticeId = api(other, "user/notice/notice_list_receive").getJSONObject("result").getJSONArray("notices").getJSONObject(0).getString("noticeId");
        api(other, "user/notice/notice_content", "notice_id", noticeId);
        api(other, "user/schoolCookbook/cookbook_list");
        // Pausing and resuming makes the page reload its counts, after which both badges are gone.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertTrue(waitFor(() -> texts(mine).contains("通知 | > | 食谱 | > |")));

        String[][] entries = {{"编辑个人资料 >", "UserProfileActivity"}, {"扫一扫", "CaptureActivity"}, {"我的宝贝 >", "ChildrenActivity"},
                {"通知", "NoticeListActivity"}, {"食谱", "FoodListActivity"}, {"成长记录册", "ParentAlbumActivity"},
                {"考勤记录", "AttenceActivity"}, {"通讯录", "AddressActivity"}, {"已关注的家长", "FamilyActivity"},
                {"邀请家长", "InviteActivity"}, {"上传列表", "UploadActivity"}, {"家长必读", "WebActivity"},
                {"意见反馈", "SuggestActivity"}, {"设置", "SettingActivity"}};
        while (nextStarted() != null) ;
        // The queue of started screens was drained above, so each nextStarted here sees only the
        // screen its own tap opened.
        for (String[] entry : entries) {
            tap(mine, entry[0]);
            Intent started = nextStarted();
            assertNotNull(entry[0], started);
            // Only the class name's suffix is checked.
            assertTrue(entry[0], started.getComponent().getClassName().endsWith("." + entry[1]));
        }
    }

    /** A teacher opens a student's grow page from the address book and sees that student's records. */
    @Test
    public void childGrowForTeacher() throws Exception {
        // One post for each of two students, so the page must show one student's records and not
        // the other's.
        String teacher = token("13800000002", "222222");
        teacherPost(teacher, "刘小宇今天学会了系鞋带", "[\"2002\"]", new JSONArray());
        teacherPost(teacher, "陈小明今天当了小值日生", "[\"2001\"]", new JSONArray());

        Activity home = login("13800000002", "222222");
        // The teacher's home is searched by text over the whole window.
        tap(home.getWindow().getDecorView(), "我的");
        waitFor(() -> findText(home.getWindow().getDecorView(), "通讯录") != null);
        tap(home.getWindow().getDecorView(), "通讯录");
        Activity book = follow();
        RecyclerView students = book.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(students).contains("刘小宇")));
        // Climbs from the name to the list's direct child, the row view that takes the click.
        View row = findText(students, "刘小宇");
        while (row.getParent() != students) row = (View) row.getParent();
        row.performClick();
        Activity detail = follow();
        tap(detail.getWindow().getDecorView(), "查看宝贝成长记录");
        Activity page = follow();
        assertTrue(page instanceof GrowTeacherActivity);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Three records, the new post first; the post for the other student is absent.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        assertTrue(texts(row(list, 0)).contains("刘小宇今天学会了系鞋带"));
        assertTrue(texts(row(list, 1)).contains("春游"));
        assertFalse(texts(list).contains("值日生"));
        assertTrue(texts(page.getWindow().getDecorView()).contains("刘小宇"));
    }

    // ---- helpers for images

    /** A small PNG in the device's pictures folder, where the picker finds it. */
    static File imageFile(String name) throws Exception {
        // The pictures folder under external storage, where the picker looks.
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        // A 40 by 30 image in one colour; PNG is lossless, so the quality value does not change
        // the bytes.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The picker the app just asked for: taps the cell (after the camera cell), confirms, hands the result back. */
    static void pick(Activity requester, int cell) throws Exception {
        // Takes the next started-for-result request, which must be the picker.
        ShadowActivity.IntentForResult asked = shadowOf(requester).getNextStartedActivityForResult();
        assertNotNull(asked);
        ImageGridActivity picker = (ImageGridActivity) open(ImageGridActivity.class, asked.intent);
        GridView grid = (GridView) find(picker.getWindow().getDecorView(), GridView.class);
        // The cell index is passed as both position and id.
        grid.performItemClick(null, cell, cell);
        // A picker limited to one image may finish on its own; otherwise the confirm button is
        // tapped.
        if (!picker.isFinishing()) tap(picker.getWindow().getDecorView(), "完成(1/1)");
        // Hands the picker's result to the requester as its result callback.
        shadowOf(requester).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static View find(View v, Class<?> cls) {
        // The view itself is checked first, then its children depth-first.
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }

    static byte[] download(String url) throws Exception {
        // Reads the whole body into memory.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** What Glide was last asked to load into this view. */
    static Object glideModel(ImageView view) {
        // Glide keeps its current request in the view's tag; null means nothing was asked for.
        Object request = view.getTag();
        if (request == null) return null;
        try {
            // The private model field is read by reflection; if the request class has no such
            // field, the result is null.
            Field f = request.getClass().getDeclaredField("model");
            f.setAccessible(true);
            return f.get(request);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
