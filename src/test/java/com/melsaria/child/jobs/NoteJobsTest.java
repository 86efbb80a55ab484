/*
 * Drives the app's note screens end to end under Robolectric against a school server reached over
 * HTTP. Each test seeds data through api(), which calls the server as another user's app would,
 * then signs in through the UI, moves between screens with follow, followTo or followKept, and
 * checks both what shows and what the server stored. Seeding has to come before the screen that
 * lists the data is opened, because screens load once when they start and reload only when resumed
 * or told to. Taps idle the main looper, but server replies arrive later, so every check on loaded
 * content goes through waitFor.
 */
package com.melsaria.child.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nls.NlsClient;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.eventbus.NovateModuleSubUploaded;
import com.melsaria.child.ui.common.AddActivity;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.login.LoginActivity;
import com.melsaria.child.ui.identity.IdentitySelectActivity;
import com.melsaria.child.ui.message.MessageNewActivity;
import com.melsaria.child.ui.note.NoteCategoryActivity;
import com.melsaria.child.ui.note.NoteDetailActivity;
import com.melsaria.child.ui.note.NoteHomeActivity;
import com.melsaria.child.ui.note.NoteLeaderActivity;
import com.melsaria.child.ui.note.NoteProfileActivity;
import com.melsaria.child.ui.teacher.TeacherActivity;
import com.melsaria.child.ui.video.VideoPalyActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import schoolserver.SchoolServer;

/** The teachers' growth notes, the résumé, the managers' annotations, observation notes. */
@Config(qualifiers = "h2000dp")
public class NoteJobsTest extends AppTestBase {

    // ---- helpers shared with ClassManageJobsTest and SchoolManagerJobsTest

    static View screen(Activity a) {
        // The decor view is the window's root, so searches from it cover the title bar and the
        // content alike.
        return a.getWindow().getDecorView();
    }

    /**
     * A substring test on the screen's text as texts() renders it, so one string can check several
     * adjacent labels in their on-screen order.
     */
    static boolean shows(Activity a, String text) {
        return texts(screen(a)).contains(text);
    }

    static View byDesc(View root, String desc) {
        // String.valueOf keeps a view without a description from throwing; the root is tested
        // before its children, so the search is depth-first in pre-order.
        if (desc.equals(String.valueOf(root.getContentDescription()))) return root;
        if (root instanceof ViewGroup) {
            // Children are searched in index order, and the first match found anywhere below one
            // child ends the whole search.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byDesc(((ViewGroup) root).getChildAt(i), desc);
                if (v != null) return v;
            }
        }
        // Null when nothing in this subtree carries the description.
        return null;
    }

    /** Taps the view (or the clickable view holding it) and lets the main thread run. */
    static void tap(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        // performClick runs the listener at once; idling the main looper then runs whatever the
        // listener posted, such as a started screen or a shown dialog.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View root, String text) {
        View v = find(root, text);
        // Fails with the missing text in its message, rather than with a NullPointerException
        // inside tap.
        assertNotNull("no visible " + text, v);
        tap(v);
    }

    static View row(Activity a, int index) {
        // getChildAt counts the attached row views in layout order, not adapter positions, so
        // index 0 is the first row on screen; tests scroll to position 0 before reading it.
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(index);
    }

    /** The view of a home's tab fragment. */
    static View tab(Activity home, Class<? extends Fragment> cls) {
        // Returns the view of the first fragment of this class the manager holds; a fragment whose
        // view is not yet created yields null.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        return null;
    }

    /** The showing dialog that holds this text. */
    static Dialog dialogWith(String text) {
        // ShadowDialog keeps every dialog that was shown, including dismissed ones, so each one is
        // also checked with isShowing.
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // Scanned from the newest, so when two open dialogs hold the text, the latest one is
        // returned.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isShowing() && find(all.get(i).getWindow().getDecorView(), text) != null) return all.get(i);
        }
        return null;
    }

    static File image(String name) throws Exception {
        // Writes into the pictures directory of the emulated external storage, so the picker
        // result below points at a real file the upload can read.
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        // The directory may not exist in a fresh sandbox; mkdirs returns false when it already
        // exists, and that result is ignored.
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8 by 8 bitmap compressed as JPEG gives a small but valid image; the
            // try-with-resources block closes the stream before the file is returned.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Hands the image picker's answer to the screen that just opened it. */
    static void pick(Activity a, File f) {
        // Takes the request the screen most recently started for a result; the screen must just
        // have opened the picker, otherwise there is no request to answer.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<ImageItem> items = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = f.getAbsolutePath();
        items.add(item);
        // Answers with the picker's own result code and extra, so the screen takes the same path
        // it takes after a real pick.
        shadowOf(a).receiveResult(asked, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    /** A call to the server as another user's app would make it; returns the reply's data. */
    static JSONObject api(String phone, String password, String path, String... params) throws Exception {
        // Each call logs in again, so every api() call makes two requests, and a token never
        // outlives the call.
        OkHttpClient http = new OkHttpClient();
        String base = SchoolServer.baseUrl();
        FormBody login = new FormBody.Builder().add("username", phone).add("password", password).build();
        // The token sits at data.session.token in the login reply.
        String token = JSON.parseObject(http.newCall(new Request.Builder().url(base + "login/login").post(login).build()).execute()
                .body().string()).getJSONObject("data").getJSONObject("session").getString("token");
        FormBody.Builder form = new FormBody.Builder().add("token", token);
        // Params are read as key and value pairs; a trailing key without a value is dropped.
        for (int i = 0; i + 1 < params.length; i += 2) form.add(params[i], params[i + 1]);
        JSONObject reply = JSON.parseObject(http.newCall(new Request.Builder().url(base + path).post(form.build()).build()).execute().body().string());
        // A reply code other than 200 fails the test, with the server's msg as the failure
        // message.
        assertEquals(reply.getString("msg"), 200, reply.getIntValue("code"));
        // Returns only the data object; callers dig the result out of it themselves.
        return reply.getJSONObject("data");
    }

    /** Teacher 李老师's growth entry in a module, as her app saves it; returns its main id. */
    static String entry(int moduleSettingId, String title, String content) throws Exception {
        // jsondata carries the title and content as a JSON string; this call carries no mainId,
        // and the reply gives the new entry's id under result.mainId.
        return api("13800000002", "222222", "user/teacher/add_growth_record", "moduleSettingId", "" + moduleSettingId,
                "jsondata", new JSONObject().fluentPut("title", title).fluentPut("content", content).toJSONString())
                .getJSONObject("result").getString("mainId");
    }

    static JSONArray subs(String mainId) throws Exception {
        // The records of one entry, in the server's order; after a pin, the pinned record is at
        // index 0, as the pin tests check.
        return api("13800000002", "222222", "user/teacher/receive_teacher_module_sub", "mainId", mainId).getJSONArray("result");
    }

    /** A 学期总结 entry holding the records 第一条 and 第二条; returns the entry's id. */
    static String twoRecords() throws Exception {
        // The doc above ties module 4 to 学期总结, the category twoRecordsOpened opens.
        String mainId = entry(4, "总结", "第一条");
        // Passing the first record's mainId inside jsondata adds 第二条 to the same entry rather than
        // creating another one.
        api("13800000002", "222222", "user/teacher/add_growth_record", "jsondata",
                new JSONObject().fluentPut("mainId", mainId).fluentPut("title", "总结").fluentPut("content", "第二条").toJSONString());
        return mainId;
    }

    /** That entry's records, opened from its category (kept, to come back to it). */
    static ActivityController<Activity> twoRecordsOpened() throws Exception {
        Activity category = category("学期总结");
        // The list loads asynchronously, so the first record's text is awaited before its row is
        // tapped.
        assertTrue(waitFor(() -> shows(category, "第一条")));
        tap(row(category, 0));
        // The controller is kept so that back() can resume this screen after an editor opened from
        // it closes.
        ActivityController<Activity> kept = followKept();
        // Each record is followed by its actions, so 第一条 with 置顶, 编辑, 删除 and 批注 must come before
        // the second record's title and text.
        assertTrue(waitFor(() -> shows(kept.get(), "第一条 | 置顶 | 编辑 | 删除 | 批注 | 总结 | 第二条 | 置顶")));
        return kept;
    }

    /** 李老师's notes tab, and the category of this module opened from it. */
    static Activity category(String module) throws Exception {
        Activity home = signIn("13800000002", "222222");
        tap(home.findViewById(R.id.tv_nav_note));
        // The module names arrive from the server, so one must show before it can be tapped.
        assertTrue(waitFor(() -> shows(home, module)));
        tap(screen(home), module);
        return follow();
    }

    static List<View> icons(View root) {
        List<View> out = new ArrayList<>();
        // Collects every ImageView in pre-order; the row tests pick icons by index in this list,
        // so a change in the row layout shifts those indexes.
        if (root instanceof android.widget.ImageView) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(icons(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The first page of 李老师's entries in a module, as the server holds them. */
    static JSONObject main(int moduleSettingId) throws Exception {
        // The result holds the page's entries under list and the page count under totalPage, which
        // the paging test reads.
        return api("13800000002", "222222", "user/teacher/receive_teacher_module_main", "moduleSettingId", "" + moduleSettingId)
                .getJSONObject("result");
    }

    /** Opens the next screen of this class that the app asks for (a home left open may ask for others). */
    static <T extends Activity> T followTo(Class<T> cls) {
        // A one-element array lets the lambda below store the intent it found.
        Intent[] next = new Intent[1];
        // Each poll takes the next started intent, and intents for other classes are passed over
        // until the wanted class arrives.
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null && next[0].getComponent().getClassName().equals(cls.getName())));
        return open(cls, next[0]);
    }

    /**
     * The harness's login, with the home's second start dropped: the harness opens the home before
     * the login screen goes to the background, so the home's own school reply can reach the login
     * screen, which starts the home again.
     */
    static Activity signIn(String phone, String password) throws Exception {
        Activity home = login(phone, password);
        // At most one further start is tolerated, and it must be the same home class; any other
        // screen fails the test.
        Intent again = nextStarted();
        assertTrue(again == null || again.getComponent().getClassName().equals(home.getClass().getName()));
        return home;
    }

    /** A second user logs in while the first one's screens are still open; returns that user's home. */
    static <T extends Activity> T loginTo(String phone, String password, Class<T> home) {
        // A fresh login screen is built here, rather than going through the harness's login, so
        // the first user's screens stay open.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        type(login.findViewById(R.id.username), phone);
        type(login.findViewById(R.id.password), password);
        login.findViewById(R.id.login).performClick();
        Intent[] next = new Intent[1];
        // Waits for the home class given by the caller; other starts on the way are passed over.
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null && next[0].getComponent().getClassName().equals(home.getName())));
        // The login screen is paused and stopped before the home opens, the order that the note on
        // signIn says the harness lacks.
        controller.pause().stop();
        return open(home, next[0]);
    }

    /** Opens the screen the app asked for and keeps its controller, so the test can bring it back to the front. */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> followKept() throws Exception {
        final Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        // The class named in the intent is loaded by name; the cast is unchecked, and a started
        // class that is not an Activity fails at build time.
        Class<Activity> cls = (Class<Activity>) Class.forName(next[0].getComponent().getClassName());
        // setup takes the new screen through create, start and resume, as if it had been opened
        // normally.
        return Robolectric.buildActivity(cls, next[0]).setup();
    }

    /** The screen under a closed one comes back to the front. */
    static void back(ActivityController<Activity> under) {
        // Pausing and then resuming replays what a screen sees when one above it closes, so its
        // resume-time loading runs again; callers then wait for the reloaded rows.
        under.pause().resume();
    }

    /** Records a voice note in the record dialog the screen just opened; the speech service hears the given text. */
    static void speak(String heard) {
        // The latest dialog must be the recording dialog the last tap opened.
        Dialog record = ShadowDialog.getLatestDialog();
        View box = record.getWindow().getDecorView();
        // A one-element array lets the anonymous source count bytes across reads.
        int[] fed = {0};
        ShadowAudioRecord.setSourceProvider(r -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buf, int off, int size, boolean blocking) {
                // With reads of 4096 bytes, the source returns 4096 three times, then 3712, then 0
                // once 16000 bytes have been fed.
                int n = Math.min(size, 16000 - fed[0]);        // half a second of silence
                fed[0] += n;
                return n;
            }
        });
        // A static field the speech client reads, so every recognition in this run hears this text
        // until it is reset.
        NlsClient.recognizedText = heard;
        try {
            holdToSpeak(box);
            // Done when the play button shows and the recognised text has reached the dialog.
            assertTrue(waitFor(() -> box.findViewById(R.id.play_btn).getVisibility() == View.VISIBLE && texts(box).contains(heard)));
        } finally {
            // Reset in finally, so a failed wait does not carry the text into later recordings.
            NlsClient.recognizedText = "";
        }
        tap(box, "保存");
    }

    // ---- the jobs

    /** The modules from the server, each opening its category; the résumé; the review link only with authority. */
    @Test
    public void myNoteModulesOpenTheirCategoryAndTheReviewLinkNeedsAuthority() throws Exception {
        // Seeded before sign-in so that the first load of the 月计划 category already holds this
        // entry.
        entry(2, "三月", "认识春天");
        Activity home = signIn("13800000002", "222222");
        tap(home.findViewById(R.id.tv_nav_note));
        // The teacher's modules, in the order the server gives them.
        assertTrue(waitFor(() -> shows(home, "教育教学 | 成长记录 | 月计划 | 学期计划 | 学期总结 | 家园共育 | 家长沟通 | 留言箱")));
        // This teacher has no 点评 link, unlike the second user below.
        assertNull(find(screen(home), "点评"));
        tap(screen(home), "月计划");
        Activity category = follow();
        assertTrue(waitFor(() -> shows(category, "认识春天")));
        tap(home.findViewById(R.id.profile));
        // The résumé opens for teacher 1002, the id the later tests use for 李老师.
        assertEquals("1002", follow().getIntent().getStringExtra("teacherId"));

        // A second user who lands on the identity choice and picks the teacher role.
        Activity select = loginTo("13800000006", "666666", IdentitySelectActivity.class);
        tap(screen(select), "我是老师");
        Activity teacher = followTo(TeacherActivity.class);
        tap(teacher.findViewById(R.id.tv_nav_note));
        // Waits for the teacher's own name before looking for the review link.
        assertTrue(waitFor(() -> shows(teacher, "赵老师")));
        tap(screen(teacher), "点评");
        // With that link present, tapping it opens the leaders' note screen.
        assertTrue(follow() instanceof NoteLeaderActivity);
    }

    /** A category's entries, a page at a time; lock and unlock; delete after confirmation; add opens the editor. */
    @Test
    @Config(qualifiers = "h640dp")
    public void categoryPagesLocksDeletesAndAdds() throws Exception {
        // Eleven entries fill two pages: the deletion below leaves 10 entries and a single page,
        // so a page holds 10.
        for (int i = 1; i <= 11; i++) entry(3, "计划" + i, "内容" + i);
        Activity category = category("学期计划");
        RecyclerView list = category.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> shows(category, "内容11")));
        // Scrolling to the last row asks the list for the next page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(waitFor(() -> {
            idleFor(100);
            return list.getAdapter().getItemCount() == 11 + 1;      // both pages and the footer
        }));

        // Back at the top, row 0 is the newest entry, 内容11.
        list.scrollToPosition(0);
        idleFor(100);
        // The row's icons: unread mark, share, locked, open, delete.
        tap(icons(row(category, 0)).get(3));
        // Tapping the open icon locks the entry: the locked icon appears, and the server reports
        // privateValue 1 for the first entry.
        assertTrue(waitFor(() -> icons(row(category, 0)).get(2).getVisibility() == View.VISIBLE));
        assertEquals(1, main(3).getJSONArray("list").getJSONObject(0).getIntValue("privateValue"));
        // The locked icon unlocks it again, and privateValue returns to 0.
        tap(icons(row(category, 0)).get(2));
        assertTrue(waitFor(() -> icons(row(category, 0)).get(3).getVisibility() == View.VISIBLE));
        assertEquals(0, main(3).getJSONArray("list").getJSONObject(0).getIntValue("privateValue"));

        // The delete icon asks for confirmation first; only the dialog's 删除 removes the entry.
        tap(icons(row(category, 0)).get(4));
        tap(dialogWith("删除后不能恢复").getWindow().getDecorView(), "删除");
        // The entry at the top was 内容11, so its disappearance shows the delete hit row 0.
        assertTrue(waitFor(() -> !shows(category, "内容11")));
        assertEquals(10, main(3).getJSONArray("list").size());
        assertEquals(1, main(3).getIntValue("totalPage"));

        tap(category.findViewById(R.id.add_layout));
        Intent editor = nextStarted();
        assertEquals(AddActivity.class.getName(), editor.getComponent().getClassName());
        // The add button opens the editor with from set to 104, the value checked for adds from a
        // category.
        assertEquals(104, editor.getIntExtra("from", 0));
    }

    /** An entry's records: pin, delete (refused while uploading), edit and add open the editor; the video plays. */
    @Test
    public void entryRecordsPinEditAddAndDelete() throws Exception {
        String mainId = twoRecords();
        ActivityController<Activity> kept = twoRecordsOpened();
        Activity detail = kept.get();

        // Pinning the second record moves it to row 0, where its action reads 取消置顶.
        tap(row(detail, 1), "置顶");
        assertTrue(waitFor(() -> texts(row(detail, 0)).contains("第二条 | 取消置顶")));
        assertEquals(1, subs(mainId).getJSONObject(0).getIntValue("showTop"));

        tap(detail.findViewById(R.id.add_layout));
        Activity add = follow();
        // Adding from an entry's records opens the editor with from 102.
        assertEquals(102, add.getIntent().getIntExtra("from", 0));
        type(add.findViewById(R.id.et_content), "第三条");
        tap(add.findViewById(R.id.done));
        // The editor closes once its save has gone through.
        assertTrue(waitFor(add::isFinishing));
        // The records screen is brought back to the front so that it reloads and shows 第三条.
        back(kept);
        assertTrue(waitFor(() -> shows(detail, "第三条")));

        // Row 0 is the pinned 第二条, so its editor opens with from 103 and that text filled in.
        tap(row(detail, 0), "编辑");
        Activity edit = follow();
        assertEquals(103, edit.getIntent().getIntExtra("from", 0));
        assertEquals("第二条", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        type(edit.findViewById(R.id.et_content), "第二条（改）");
        tap(edit.findViewById(R.id.select_video));
        // A small file is written and returned as the video picker's result, so the editor has a
        // video to upload.
        File video = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 4002).putExtra("output_path", video.getPath()));
        // Saved through the upload queue; until the upload is done the record cannot be deleted.
        edit.findViewById(R.id.done).performClick();
        // No idle runs after the save, so the upload is still pending when the delete below is
        // tried.
        assertTrue(edit.isFinishing());
        // performClick and single looper tasks are used instead of tap, so the pending upload is
        // not run to its end before the delete.
        find(row(detail, 0), "删除").performClick();
        while (dialogWith("删除后不能恢复") == null) shadowOf(Looper.getMainLooper()).runOneTask();
        find(dialogWith("删除后不能恢复").getWindow().getDecorView(), "删除").performClick();
        // The delete is refused with this toast while the upload is still running.
        assertEquals("数据上传中，请稍后操作", toast());

        // Once the upload has finished, the list reloads and shows the edited text.
        assertTrue(waitFor(() -> shows(detail, "第二条（改）")));
        // Index 1 on the server matches row 1 below, the row that shows the video.
        JSONObject edited = subs(mainId).getJSONObject(1);
        assertEquals("第二条（改）", edited.getString("content"));
        String url = edited.getJSONArray("videoFiles").getJSONObject(0).getString("filePath");
        // The stored video address points at the local server and keeps the .mp4 ending.
        assertTrue(url, url.startsWith("http://localhost:") && url.endsWith(".mp4"));
        View withVideo = row(detail, 1).findViewById(R.id.video_layout);
        assertEquals(View.VISIBLE, withVideo.getVisibility());
        tap(withVideo);
        Intent play = nextStarted();
        assertEquals(VideoPalyActivity.class.getName(), play.getComponent().getClassName());
        // Tapping the video opens the player with the stored address.
        assertEquals(url, play.getStringExtra("videoPath"));

        tap(row(detail, 0), "删除");
        tap(dialogWith("删除后不能恢复").getWindow().getDecorView(), "删除");
        // The delete on row 0 removes 第一条, leaving 第二条 and 第三条, the two records checked next.
        assertTrue(waitFor(() -> !shows(detail, "第一条")));
        assertEquals(2, subs(mainId).size());
    }

    /** The editor: its empty check, a direct save, and photos with a voice note and its recognised text through the upload queue. */
    @Test
    public void recordIsWrittenDirectlyOrThroughTheUploadQueue() throws Exception {
        Activity home = signIn("13800000002", "222222");
        tap(home.findViewById(R.id.tv_nav_note));
        assertTrue(waitFor(() -> shows(home, "成长记录")));
        tap(screen(home), "成长记录");
        ActivityController<Activity> kept = followKept();
        Activity category = kept.get();
        tap(category.findViewById(R.id.add_layout));
        Activity add = follow();
        type(add.findViewById(R.id.et_title), "春游");
        // A title alone is refused: the content must not be empty.
        tap(add.findViewById(R.id.done));
        assertEquals("内容不能为空哦~", toast());
        type(add.findViewById(R.id.et_content), "孩子们去了公园");
        tap(add.findViewById(R.id.done));
        // With content filled in, the record is saved directly and the editor closes.
        assertTrue(waitFor(add::isFinishing));
        back(kept);
        // The kept category reloads on resume and shows the new entry's title and content.
        assertTrue(waitFor(() -> shows(category, "春游 | 孩子们去了公园")));

        tap(row(category, 0));
        Activity detail = follow();
        assertTrue(waitFor(() -> shows(detail, "孩子们去了公园")));
        tap(detail.findViewById(R.id.add_layout));
        Activity more = follow();
        type(more.findViewById(R.id.et_content), "看到了");
        // A photo and a voice note make this save go through the upload queue.
        tap(more.findViewById(R.id.select_photo));
        pick(more, image("duck.jpg"));
        tap(more.findViewById(R.id.select_audio));
        speak("小鸭子");
        // The recognised text is appended to the typed content: 看到了 followed by 小鸭子.
        assertEquals("看到了小鸭子", ((EditText) more.findViewById(R.id.et_content)).getText().toString());
        tap(more.findViewById(R.id.done));
        // This toast marks the queued save, in place of an immediate close.
        assertEquals("数据上传进行中，请不要退出App", toast());

        // When the files are up, the queue publishes the record and the open list reloads.
        assertTrue(waitFor(() -> shows(detail, "看到了小鸭子")));
        View row = row(detail, 1);
        // The row for the appended record shows the voice control.
        assertEquals(View.VISIBLE, row.findViewById(R.id.record).getVisibility());
        // The newest entry of module 1 is the one just made, and its record at index 1 is the
        // appended one.
        JSONObject saved = subs(main(1).getJSONArray("list").getJSONObject(0).getString("id")).getJSONObject(1);
        assertTrue(saved.getJSONArray("voiceFiles").getJSONObject(0).getString("filePath").endsWith(".wav"));
        String photo = saved.getJSONArray("imageFiles").getJSONObject(0).getString("filePath");
        // The first cell of the photo grid opens the gallery at the stored photo address.
        tap(((ViewGroup) row.findViewById(R.id.ninegridview)).getChildAt(0));
        Intent gallery = nextStarted();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(photo, gallery.getStringArrayListExtra("data").get(0));
        // The uploaded photo can be fetched from the server.
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(photo).build()).execute().code());
    }

    /** Teacher 李老师's résumé, opened from her notes tab once her name shows there. */
    private static Activity resume() throws Exception {
        Activity home = signIn("13800000002", "222222");
        tap(home.findViewById(R.id.tv_nav_note));
        // Her name must have loaded before the profile link is tapped.
        assertTrue(waitFor(() -> shows(home, "李老师")));
        tap(home.findViewById(R.id.profile));
        return follow();
    }

    /** The résumé: edit mode with its fields, pickers and photo, saved; items added, edited and deleted. */
    @Test
    public void resumeIsEditedSavedAndItsItemsKept() throws Exception {
        Activity profile = resume();
        assertTrue(waitFor(() -> shows(profile, "李老师") && shows(profile, "13800000002")));    // before any résumé is saved
        // The edit button enters edit mode here; pressed again below, it saves.
        tap(profile.findViewById(R.id.edit));
        type(field(profile, "姓名"), "李晓");
        tap(field(profile, "性别"));
        // Each picker index becomes a value checked after the reload: 1 for 性别 is 男, 2 for 学历 is
        // 本科, 1 for 是否党员 is 党员, 5 for 教龄 is 5年.
        choose(1);
        tap(field(profile, "学历"));
        choose(2);
        tap(field(profile, "是否党员"));
        choose(1);
        tap(field(profile, "教龄"));
        choose(5);
        tap(profile.findViewById(R.id.image));
        pick(profile, image("me.jpg"));

        // The first child beside the 添加项目 label is the control that adds an item.
        tap(((ViewGroup) find(screen(profile), "添加项目").getParent()).getChildAt(0));
        Activity add = follow();
        assertEquals(100, add.getIntent().getIntExtra("from", 0));
        // Résumé items open the editor with from 100 and with the photo button hidden.
        assertEquals(View.GONE, add.findViewById(R.id.select_photo).getVisibility());
        type(add.findViewById(R.id.et_title), "2019年");
        type(add.findViewById(R.id.et_content), "市优秀教师");
        tap(add.findViewById(R.id.done));
        assertTrue(waitFor(add::isFinishing));
        // New items appear at once, with a 删除 action while edit mode is on.
        assertTrue(shows(profile, "2019年 | 市优秀教师 | 删除"));
        tap(profile.findViewById(R.id.edit));
        // A second press of edit saves, confirmed by this toast.
        assertTrue(waitFor(() -> "保存成功".equals(toast())));

        // A new screen from the same intent shows what the server now holds, not the edited form.
        Activity again = open(NoteProfileActivity.class, profile.getIntent());
        assertTrue(waitFor(() -> shows(again, "李晓 | 13800000002 | 本科 | 党员 | 5年")));
        assertTrue(shows(again, "2019年 | 市优秀教师"));
        JSONObject saved = api("13800000002", "222222", "user/teacher/receiver_teacher_info").getJSONObject("result");
        assertEquals("男", saved.getString("sex"));
        // The saved head image can be fetched from its stored address.
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(saved.getString("headImage")).build()).execute().code());

        // Tapping an item's title opens its editor with the saved content.
        tap(screen(again), "2019年");
        Activity item = follow();
        assertEquals("市优秀教师", ((EditText) item.findViewById(R.id.et_content)).getText().toString());
        type(item.findViewById(R.id.et_content), "市优秀教师、区骨干教师");
        tap(item.findViewById(R.id.done));
        assertTrue(waitFor(() -> shows(again, "2019年 | 市优秀教师、区骨干教师")));
        // The change reaches the server, as the first of resumeSubs.
        assertEquals("市优秀教师、区骨干教师", api("13800000002", "222222", "user/teacher/receiver_teacher_info")
                .getJSONObject("result").getJSONArray("resumeSubs").getJSONObject(0).getString("content"));

        // 删除 shows only in edit mode, so edit is entered before it is tapped.
        tap(again.findViewById(R.id.edit));
        tap(screen(again), "删除");
        assertTrue(waitFor(() -> !shows(again, "市优秀教师")));
        // After the delete, the server holds no items.
        assertTrue(api("13800000002", "222222", "user/teacher/receiver_teacher_info").getJSONObject("result").getJSONArray("resumeSubs").isEmpty());
    }

    /**
     * A photo picked in an edit that is then left must not come back in a later save: the head
     * image stays as it was.
     */
    @Test
    public void aResumePhotoThrownAwayWithItsEditIsNotSavedByTheNext() throws Exception {
        Activity profile = resume();
        assertTrue(waitFor(() -> shows(profile, "李老师")));
        // The head image address before the edit, compared after the next save.
        String before = api("13800000002", "222222", "user/teacher/receiver_teacher_info").getJSONObject("result").getString("headImage");
        tap(profile.findViewById(R.id.edit));
        tap(profile.findViewById(R.id.image));
        pick(profile, image("me.jpg"));
        tap(profile.findViewById(R.id.back));     // leaves the edit: its changes are thrown away
        tap(profile.findViewById(R.id.edit));
        tap(profile.findViewById(R.id.edit));     // saves
        assertTrue(waitFor(() -> "保存成功".equals(toast())));
        assertEquals(before, api("13800000002", "222222", "user/teacher/receiver_teacher_info").getJSONObject("result").getString("headImage"));
    }

    /** The record deleted is the one whose delete was tapped, even when the list reloads while the dialog is open. */
    @Test
    public void theChosenRecordIsDeletedAfterTheListReloads() throws Exception {
        String mainId = twoRecords();
        Activity detail = twoRecordsOpened().get();
        // The dialog is opened without idling, so the list can be reloaded while it stays open.
        find(row(detail, 0), "删除").performClick();
        while (dialogWith("删除后不能恢复") == null) shadowOf(Looper.getMainLooper()).runOneTask();
        // Meanwhile 第二条 is pinned on another phone, and a finished upload reloads the list: 第二条 now heads it.
        api("13800000002", "222222", "user/teacher/update_sub", "deleteIds", "[]", "jsondata", new JSONObject()
                .fluentPut("id", subs(mainId).getJSONObject(1).getString("id")).fluentPut("title", "总结").fluentPut("content", "第二条")
                .fluentPut("showTop", 1).toJSONString());
        // The event stands for a finished upload; the records screen reloads on it.
        EventBus.getDefault().post(new NovateModuleSubUploaded());
        // The reload is awaited so the confirmation below happens after the rows have moved.
        assertTrue(waitFor(() -> texts(row(detail, 0)).contains("第二条")));
        // Confirming now must delete the record tapped earlier, 第一条, not whatever sits at row 0
        // after the reload.
        find(dialogWith("删除后不能恢复").getWindow().getDecorView(), "删除").performClick();
        assertTrue(waitFor(() -> !shows(detail, "第一条")));
        assertEquals("第二条", subs(mainId).getJSONObject(0).getString("content"));
        // Only the pinned 第二条 remains on the server.
        assertEquals(1, subs(mainId).size());
    }

    /** Manager 王园长's notes tab, a teacher's module there, and that entry's records, read-only. */
    static Activity reviewedEntry(int pending) throws Exception {
        // The manager's account; callers must first seed 李老师's 春游 entry in module 1, which this
        // walk expects to find.
        Activity home = signIn("13800000001", "111111");
        tap(home.findViewById(R.id.tv_nav_note));
        // Each teacher with the count of records not yet annotated.
        assertTrue(waitFor(() -> shows(home, "李老师 | 大一班 | " + pending + " | 张老师 | 小一班")));
        // Tapping a teacher opens that teacher's notes home.
        tap(screen(home), "李老师");
        Activity notes = follow();
        assertTrue(notes instanceof NoteHomeActivity);
        assertTrue(waitFor(() -> shows(notes, "李老师 | 个人档案 > | 教育教学 | 成长记录")));
        // A manager reading another teacher's notes gets no 点评 link there.
        assertNull(find(screen(notes), "点评"));
        tap(screen(notes), "成长记录");
        Activity category = follow();
        // The category opens for teacher 1002 with that id in its intent.
        assertEquals("1002", category.getIntent().getStringExtra("teacherId"));
        assertTrue(waitFor(() -> shows(category, "春游 | 去公园")));
        // No lock or delete for the reader: only the share icon shows.
        List<View> icons = icons(row(category, 0));
        assertEquals(View.VISIBLE, icons.get(1).getVisibility());
        // Icons 2, 3 and 4 of the row are hidden, and icon 1 stays visible.
        for (int i = 2; i <= 4; i++) assertEquals(View.GONE, icons.get(i).getVisibility());
        tap(row(category, 0));
        // Returns the records screen of that entry.
        return follow();
    }

    /** The manager reviews a teacher's notes: the teachers, then that teacher's modules read-only with annotation on. */
    @Test
    public void managerReadsATeachersNotes() throws Exception {
        entry(1, "春游", "去公园");
        // lock_my_data is applied to the 私下 entry, which the manager must not see below.
        api("13800000002", "222222", "user/teacher/lock_my_data", "mainId", entry(2, "私下", "不给看"), "lock", "0");
        entry(2, "公开", "可以看");
        // The count is 2: 春游 and 公开 are counted, and the locked 私下 is not.
        Activity detail = reviewedEntry(2);
        // The records screen opens with commentState true, which turns annotation on.
        assertTrue(detail.getIntent().getBooleanExtra("commentState", false));
        assertTrue(waitFor(() -> shows(detail, "春游 | 去公园 | 批注")));
        assertNull(find(screen(detail), "编辑"));
        assertNull(find(screen(detail), "删除"));
        // The reader gets none of the owner's actions: no edit, no delete, no append.
        assertNull(find(screen(detail), "追加记录"));
        tap(screen(detail), "批注");
        // The annotation screen receives commentState too.
        assertTrue(follow().getIntent().getBooleanExtra("commentState", false));

        // A locked entry is not shown to the manager.
        Activity category = open(NoteCategoryActivity.class, new Intent().putExtra("moduleSettingId", 2)
                .putExtra("teacherId", "1002").putExtra("commentState", true));
        // Opened directly with the extras the manager's path would pass, for module 2 and teacher
        // 1002.
        assertTrue(waitFor(() -> shows(category, "可以看")));
        // The locked entry's text is absent once the list has loaded.
        assertFalse(shows(category, "不给看"));
    }

    /** Annotations: the list, add with its empty check, delete; the teacher then reads them. */
    @Test
    public void managerAnnotatesARecord() throws Exception {
        String mainId = entry(1, "春游", "去公园");
        // The record's id, used to read the annotations back as the teacher.
        String subId = subs(mainId).getJSONObject(0).getString("id");
        // The count shown beside 李老师 is 1, for the single record seeded above.
        Activity detail = reviewedEntry(1);
        assertTrue(waitFor(() -> shows(detail, "批注")));
        tap(screen(detail), "批注");
        Activity review = follow();
        assertTrue(waitFor(() -> shows(review, "春游 | 去公园")));
        // The share button here opens the annotation input dialog.
        tap(review.findViewById(R.id.share));
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(input, "保存");
        // An empty annotation is refused with this toast.
        assertEquals("内容不能为空哦", toast());
        type(find(input, EditText.class), "观察很细致");
        tap(input, "保存");
        // A saved annotation shows with its own 删除 action.
        assertTrue(waitFor(() -> shows(review, "观察很细致 | 删除")));
        assertEquals("批注成功", toast());
        tap(review.findViewById(R.id.share));
        View second = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(find(second, EditText.class), "可以加照片");
        tap(second, "保存");
        assertTrue(waitFor(() -> shows(review, "可以加照片")));

        // find returns the first 删除 on screen, which belongs to 观察很细致.
        tap(screen(review), "删除");
        assertTrue(waitFor(() -> !shows(review, "观察很细致")));
        // The teacher reads the remaining annotation, written under the manager's name.
        JSONArray left = api("13800000002", "222222", "user/teacher/review_list", "subId", subId).getJSONArray("result");
        assertEquals(1, left.size());
        assertEquals("可以加照片", left.getJSONObject(0).getString("content"));
        assertEquals("王园长", left.getJSONObject(0).getString("userName"));
    }

    /** An observation note: a new one with its title check, its thread a page at a time, an appended record, sharing. */
    @Test
    @Config(qualifiers = "h640dp")
    public void observationNoteThread() throws Exception {
        Activity home = signIn("13800000002", "222222");
        // The new-message screen with fromType note writes an observation note.
        Activity write = open(MessageNewActivity.class, new Intent(home, MessageNewActivity.class).putExtra("fromType", "note"));
        assertTrue(shows(write, "新建观察记录"));
        tap(write.findViewById(R.id.select_photo));
        pick(write, image("shoes.jpg"));
        tap(write.findViewById(R.id.submit));
        // A photo without text is refused, since the title comes from the text.
        assertEquals("请输入观察主题", toast());
        write.finish();

        Activity first = open(MessageNewActivity.class, new Intent(home, MessageNewActivity.class).putExtra("fromType", "note"));
        type(first.findViewById(R.id.text_content), "小明今天自己穿衣服了，很棒");
        tap(first.findViewById(R.id.submit));
        assertTrue(waitFor(first::isFinishing));
        // The newest note is first in the server's list.
        JSONObject note = api("13800000002", "222222", "user/note/list").getJSONObject("result").getJSONArray("notes").getJSONObject(0);
        assertEquals("小明今天自己穿衣服了", note.getString("title"));       // the first ten characters
        // Ten more records make 11 in the thread, more than one page.
        for (int i = 1; i <= 10; i++) {
            api("13800000002", "222222", "user/note/save_all", "noteId", note.getString("noteId"), "info", "{\"content\":\"第" + i + "次\"}");
        }

        Activity thread = open(NoteDetailActivity.class, new Intent(home, NoteDetailActivity.class)
                .putExtra("noteId", note.getString("noteId")).putExtra("noteTitle", note.getString("title")));
        RecyclerView list = thread.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> shows(thread, "第10次")));
        // The thread lists newest first, so the first page shows 第10次 and not the opening record.
        assertFalse(shows(thread, "很棒"));
        assertTrue(waitFor(() -> {
            // Scrolling to the end loads the older page, until 11 records and the footer are
            // listed.
            ClassCircleTest.scrollToEnd(list);
            return list.getAdapter().getItemCount() == 11 + 1;
        }));

        tap(thread.findViewById(R.id.appendBtn));
        Activity append = follow();
        // The append screen is headed with the note's title.
        assertTrue(shows(append, "追加：小明今天自己穿衣服了"));
        type(append.findViewById(R.id.text_content), "下午还自己系了鞋带");
        tap(append.findViewById(R.id.submit));
        // The appended record arrives at the top of the thread.
        list.scrollToPosition(0);
        assertTrue(waitFor(() -> shows(thread, "下午还自己系了鞋带")));
        // The count is 12: the opening record, ten added, and one appended.
        assertEquals(12, api("13800000002", "222222", "user/note/list").getJSONObject("result").getJSONArray("notes")
                .getJSONObject(0).getIntValue("count"));

        tap(thread.findViewById(R.id.share));
        // The share dialog offers 朋友圈.
        assertNotNull(dialogWith("朋友圈"));
    }

    /** The field beside a label of a form row. */
    static View field(Activity a, String label) {
        View l = find(screen(a), label);
        ViewGroup row = (ViewGroup) l.getParent();
        // The field is the label's next sibling in the same row.
        return row.getChildAt(row.indexOfChild(l) + 1);
    }

    /** Picks an option in the picker that is open and confirms it. */
    static void choose(int index) {
        // The open picker is the latest dialog shown.
        Dialog d = ShadowDialog.getLatestDialog();
        // setValue selects the option without a scroll, and 确定 then confirms it.
        find(d.getWindow().getDecorView(), NumberPicker.class).setValue(index);
        tap(d.getWindow().getDecorView(), "确定");
    }

    static <T> T find(View v, Class<T> cls) {
        // Pre-order, like byDesc: the first view of the class found, the root included.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        // Null when no view of that class is in the subtree.
        return null;
    }
}
