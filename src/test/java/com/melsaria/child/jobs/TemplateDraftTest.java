/*
 * Robolectric tests of record drafts, where each edit screen is opened through an
 * ActivityController so the test itself pauses, stops and destroys it, as the system would. The
 * first test keeps a draft on back, restores it when "新增" is tapped again, discards an edit,
 * reopens the draft from the drafts box, blocks a draft whose upload is pending, and deletes it in
 * the box's edit mode. The second test has one user keep a local draft of the profile while
 * another user saves to the server, then makes the first user choose between them. followLive,
 * closed and draftsBox are the shared steps.
 */
package com.melsaria.child.jobs;

import static com.melsaria.child.jobs.ArchiveTest.*;
import static com.melsaria.child.jobs.TemplateCommonTest.*;
import static com.melsaria.child.jobs.TemplateNewTest.classOf;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.util.DraftUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** Drafts kept, restored or dropped, and the drafts box. */
public class TemplateDraftTest extends AppTestBase {


    /** The next screen the app starts, opened with its lifecycle in the test's hands. */
    static ActivityController<? extends Activity> followLive() {
        // setup() runs create, start and resume; the controller is returned, unlike a plain
        // started screen, so the later lifecycle stays with the caller.
        Intent next = started();
        return Robolectric.buildActivity(classOf(next), next).setup();
    }

    /** The screen finished itself: the system stops and destroys it. */
    static void closed(ActivityController<? extends Activity> c) {
        // The screen must have finished itself; the remaining lifecycle steps are then driven so
        // its pause, stop and destroy code runs before the test continues.
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
    }

    static String content(Activity add) {
        return ((TextView) add.findViewById(R.id.et_content)).getText().toString();
    }

    /**
     * Same popup path as TemplateBookTest.fromMenu, with the drafts-box entry.
     */
    static Activity draftsBox(Activity home) throws Exception {
        archiveTab(home).findViewById(R.id.threeDot).performClick();
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "草稿箱");
        return follow();
    }

    @Test
    public void unsavedRecordIsKeptRestoredAndManagedInTheDraftsBox() throws Exception {
        Activity home = home("13800000002", "222222");
        Activity records = openTemplate(home, "学生记录");
        assertTrue(waitFor(() -> shown(records).contains("整理玩具")));
        View page = records.getWindow().getDecorView();
        tapText(page, "新增");
        ActivityController<? extends Activity> add = followLive();
        type(add.get().findViewById(R.id.et_content), "拼图拼了一半");
        add.get().findViewById(R.id.back).performClick();
        // The back dialog is picked out by its "don't keep" label, and the keep button is then
        // tapped, which stores the draft.
        tapText(dialog("不保留"), "保留");
        closed(add);

        tapText(page, "新增");
        // Tapping add again offers to restore the kept draft, and the restored screen starts with
        // its text.
        tapText(dialog("恢复"), "恢复");
        ActivityController<? extends Activity> restored = followLive();
        assertEquals("拼图拼了一半", content(restored.get()));
        type(restored.get().findViewById(R.id.et_content), "拼图不拼了");
        // Pausing, stopping and resuming the screen between the edit and the discard covers the
        // span of an outside picker; the discard afterwards must still leave the first kept text.
        restored.pause().stop().start().resume();       // covered by the photo picker for a while
        restored.get().findViewById(R.id.back).performClick();
        tapText(dialog("不保留"), "不保留");
        closed(restored);

        // the drafts box reopens the draft in its screen, which keeps the template's flag
        Activity box = draftsBox(home);
        RecyclerView drafts = box.findViewById(R.id.recycler_view);
        tapItem(drafts, "陈小明");
        ActivityController<? extends Activity> reopened = followLive();
        // The box reopens the first kept text, not the discarded "拼图不拼了".
        assertEquals("拼图拼了一半", content(reopened.get()));
        type(reopened.get().findViewById(R.id.et_content), "拼图拼好了");
        reopened.get().findViewById(R.id.back).performClick();
        tapText(dialog("不保留"), "保留");
        closed(reopened);
        // After keeping from the drafts box, the unfinished draft under the same ids the add
        // screen used has flag 0.
        assertEquals(0, DraftUtil.findDraftUnfinishedById(RuntimeEnvironment.getApplication(), "127", "2001").getFlag());

        // a draft whose record is uploading is refused; once saved, it is done
        tapText(page, "新增");
        tapText(dialog("恢复"), "恢复");
        ActivityController<? extends Activity> send = followLive();
        File gone = picture("gone.jpg");
        send.get().findViewById(R.id.select_photo).performClick();
        pick(send.get(), gone);
        // The picked file is deleted before done is tapped; the drafts box then refuses to reopen
        // that draft and shows the uploading toast.
        assertTrue(gone.delete());
        send.get().findViewById(R.id.done).performClick();
        closed(send);
        tapItem(drafts, "陈小明");
        assertEquals("记录正在上传中，请稍后查看", toast());

        box.findViewById(R.id.edit).performClick();
        tapText(box.getWindow().getDecorView(), "删除");
        // Delete with nothing selected only shows a toast; after selecting the draft, the confirm
        // dialog (found by its cancel label) deletes it and the box shows its empty text.
        assertEquals("至少需要选择一个哦", toast());
        tapItem(drafts, "陈小明");
        tapText(box.getWindow().getDecorView(), "删除");
        tapText(dialog("取消"), "删除");
        assertTrue(waitFor(() -> shown(box).contains("暂无草稿")));
    }

    @Test
    public void draftOlderThanTheServersCopyLetsTheUserChoose() throws Exception {
        // First login keeps a local draft of the profile with height 101 and closes without saving
        // to the server.
        Activity mother = home("13800000004", "444444");
        tapItem(tiles(archiveTab(mother)), "与我同行");
        ActivityController<? extends Activity> profile = followLive();
        settle();
        type(profile.get().findViewById(R.id.height_edit), "101");
        profile.get().findViewById(R.id.back).performClick();
        tapText(dialog("不保留"), "保留");
        closed(profile);

        // A second account on the same child saves height 99 to the server, making the first
        // login's draft older than the server copy.
        Activity grandma = home("13800000007", "777777");
        Activity other = openTemplate(grandma, "与我同行");
        settle();
        type(other.findViewById(R.id.height_edit), "99");
        other.findViewById(R.id.layout_save).performClick();
        assertTrue(waitFor(() -> "保存成功".equals(toast())));

        Activity motherAgain = home("13800000004", "444444");
        Activity reopened = openTemplate(motherAgain, "与我同行");
        // Reopening as the first login offers local data or server data; choosing the server shows
        // 99 and deletes the local draft.
        tapText(dialog("本地数据"), "服务器");
        TextView height = reopened.findViewById(R.id.height_edit);
        assertTrue(waitFor(() -> "99".equals(height.getText().toString())));
        assertNull(DraftUtil.findDraftById(RuntimeEnvironment.getApplication(), "112", "2001"));
    }
}
