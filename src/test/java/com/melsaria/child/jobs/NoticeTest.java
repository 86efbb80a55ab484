/*
 * Drives the notice screens end to end: each test signs in with a phone account, taps through the
 * home menu to the notice screen, and takes each newly started activity with follow(). Shared
 * helpers sign in, click by text, wait and read a view tree's texts joined by " | ". The tests
 * cover sending (the content check, images, the recipients picker), paging of the sent and
 * received tabs, and how opening a notice clears the reader's badge and moves that reader into the
 * sender's read list. list() waits for a tab's fragment to exist before the tab's list can be
 * read.
 */
package com.melsaria.child.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.notice.NoticeDetailActivity;
import com.melsaria.child.ui.notice.NoticeListRecvFragment;
import com.melsaria.child.ui.notice.NoticeListSentFragment;
import com.melsaria.child.ui.notice.NoticeNewActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.melsaria.child.jobs.ClassCircleTest.clickText;
import static com.melsaria.child.jobs.ClassCircleTest.download;
import static com.melsaria.child.jobs.ClassCircleTest.pickPhotos;
import static com.melsaria.child.jobs.ClassCircleTest.row;
import static com.melsaria.child.jobs.ClassCircleTest.nextPageShows;
import static com.melsaria.child.jobs.ClassCircleTest.serverPost;
import static com.melsaria.child.jobs.ClassCircleTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Notices: sending with images, the received and sent lists, reading. */
public class NoticeTest extends AppTestBase {


    @Test
    public void teacherSendsNoticeWithImages() throws Exception {
        // This account's notice reaches one class's parents, as the detail's unread list checks
        // below.
        Activity home = signIn("13800000002", "222222");
        clickText(home.getWindow().getDecorView(), "我的");
        clickText(home.getWindow().getDecorView(), "通知");
        // follow() returns the activity the last click started, here the screen with the sent and
        // received tabs, which stays open for the rest of the test.
        Activity all = follow();
        clickText(all.getWindow().getDecorView(), "发通知");
        NoticeNewActivity screen = (NoticeNewActivity) follow();
        // With the content empty the send is refused with a toast, so the screen stays open for
        // the next steps.
        screen.findViewById(R.id.send).performClick();
        assertEquals("内容不能为空哦", toast());

        type(screen.findViewById(R.id.notice_title), "家长会");
        type(screen.findViewById(R.id.notice_content), "周五下午三点开家长会。");
        ViewGroup grid = screen.findViewById(R.id.ninegridview);
        // The grid's last cell is the add button; pickPhotos then answers the picker it opens with
        // two images.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        pickPhotos(screen, 2);
        screen.findViewById(R.id.send).performClick();
        // Success is judged by the screen finishing on its own and then by the success toast.
        assertTrue(waitFor(screen::isFinishing));
        assertEquals("通知发送成功", toast());

        // it lists as sent; the sender's detail shows the images and who has read it
        RecyclerView sent = list(all, NoticeListSentFragment.class);
        assertTrue(waitFor(() -> texts(sent).contains("家长会")));
        row(sent, "家长会").performClick();
        NoticeDetailActivity detail = (NoticeDetailActivity) follow();
        View page = detail.getWindow().getDecorView();
        assertTrue(waitFor(() -> texts(page).contains("周五下午三点开家长会。")));
        ViewGroup pics = detail.findViewById(R.id.gv_pics);
        // Clicking the second picture starts the gallery with every URL in the "data" extra, so
        // the list has 2 entries whatever the index clicked.
        pics.getChildAt(1).performClick();
        Intent gallery = nextStarted();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(2, gallery.getStringArrayListExtra("data").size());
        for (String url : gallery.getStringArrayListExtra("data")) assertEquals(4, download(url).length);
        // the class's parents got it; none has read it yet
        assertEquals("0:", texts(detail.findViewById(R.id.read_string_view)).replace(" | ", ""));
        String unread = texts(detail.findViewById(R.id.not_read_view));
        // The whole unread text is the assertion message, so a failure shows who is listed; the
        // sender must not be among the recipients.
        assertTrue(unread, unread.contains("陈小明妈妈") && unread.contains("刘小宇爸爸") && !unread.contains("张老师"));
    }

    @Test
    public void managerSendsToAllBranchTeachersAfterPickingOneBranch() throws Exception {
        Activity home = signIn("13800000001", "111111");
        clickText(home.getWindow().getDecorView(), "我的");
        clickText(home.getWindow().getDecorView(), "通知");
        Activity all = follow();
        clickText(all.getWindow().getDecorView(), "发通知");
        NoticeNewActivity screen = (NoticeNewActivity) follow();
        View form = screen.getWindow().getDecorView();
        // two schools: the recipients picker shows, starting at all branch heads
        assertTrue(waitFor(() -> texts(form).contains("所有分园园长")));
        pickRecipients(form, 3);
        assertTrue(waitFor(() -> texts(form).contains("蓝天幼儿园东城分园分园老师")));
        pickRecipients(form, 1);
        assertTrue(waitFor(() -> texts(form).contains("所有分园老师")));
        // No title is typed: only the content is required, and the content is what the lists then
        // show.
        type(screen.findViewById(R.id.notice_content), "明天园务会。");
        screen.findViewById(R.id.send).performClick();
        assertTrue(waitFor(screen::isFinishing));

        // the teachers of both schools got it (none has read it yet)
        RecyclerView sent = list(all, NoticeListSentFragment.class);
        assertTrue(waitFor(() -> texts(sent).contains("明天园务会。")));
        row(sent, "明天园务会。").performClick();
        NoticeDetailActivity detail = (NoticeDetailActivity) follow();
        assertTrue(waitFor(() -> texts(detail.getWindow().getDecorView()).contains("明天园务会。")));
        String unread = texts(detail.findViewById(R.id.not_read_view));
        // The unread list holds teachers of both schools, so the last pick, not the single branch,
        // decided the recipients.
        assertTrue(unread, unread.contains("李老师") && unread.contains("张老师") && unread.contains("赵老师"));
    }

    @Test
    public void receivedAndSentListsArePaged() throws Exception {
        signIn("13800000001", "111111");
        // A school-wide notice (type 1) is posted straight to the server from the first account;
        // the eleven posts after the second sign-in are the ones its sent list shows.
        serverPost("user/notice/notice_save_v2", "title", "园务通知", "content", "周一教研。", "type", "1");
        Activity home = signIn("13800000002", "222222");
        for (int i = 1; i <= 11; i++) serverPost("user/notice/notice_save_v2", "title", "通知" + i, "content", "第" + i + "次");

        clickText(home.getWindow().getDecorView(), "我的");
        clickText(home.getWindow().getDecorView(), "通知");
        Activity all = follow();
        RecyclerView sent = list(all, NoticeListSentFragment.class);
        // The newest notice shows first; the trailing space in "通知1 " matches the item followed by
        // a separator, not "通知10" or "通知11".
        assertTrue(waitFor(() -> texts(sent).contains("通知11")));
        assertTrue(!texts(sent).contains("通知1 "));
        // The first page holds fewer than eleven, so the oldest notice shows only after the next
        // page loads.
        assertTrue(nextPageShows(sent, "通知1 "));
        RecyclerView recv = list(all, NoticeListRecvFragment.class);
        assertTrue(waitFor(() -> texts(recv).contains("园务通知")));
        // The account's own notices don't appear in its received tab.
        assertTrue(!texts(recv).contains("通知11"));

        // a parent of the class: the teacher's eleven and the school's opening notice
        Activity parentHome = signIn("13800000004", "444444");
        clickText(parentHome.getWindow().getDecorView(), "我的");
        clickText(parentHome.getWindow().getDecorView(), "通知");
        Activity received = follow();
        RecyclerView list = received.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(list).contains("通知11")));
        assertTrue(!texts(list).contains("春季开学通知"));
        assertTrue(nextPageShows(list, "春季开学通知"));
    }

    @Test
    public void readingMarksNoticeRead() throws Exception {
        Activity home = signIn("13800000004", "444444");
        View root = home.getWindow().getDecorView();
        clickText(root, "我的");
        // entry() returns the menu row, whose texts include the badge count while a notice is
        // unread.
        assertTrue(waitFor(() -> texts(entry(root, "通知")).contains("1")));
        clickText(root, "通知");
        Activity received = follow();
        RecyclerView list = received.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(list).contains("春季开学通知")));
        // The row itself carries the unread marker before it is opened.
        assertTrue(texts(row(list, "春季开学通知")).contains("未读"));
        row(list, "春季开学通知").performClick();
        Activity detail = follow();
        assertTrue(waitFor(() -> texts(detail.getWindow().getDecorView()).contains("本学期3月1日正式开学")));
        // back on the home screen the badge has gone
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        // The check relies on no other text in the row containing "1".
        assertTrue(waitFor(() -> !texts(entry(root, "通知")).contains("1")));

        // the sender sees one reader
        Activity managerHome = signIn("13800000001", "111111");
        clickText(managerHome.getWindow().getDecorView(), "我的");
        clickText(managerHome.getWindow().getDecorView(), "通知");
        Activity all = follow();
        RecyclerView sent = list(all, NoticeListSentFragment.class);
        assertTrue(waitFor(() -> texts(sent).contains("春季开学通知")));
        row(sent, "春季开学通知").performClick();
        Activity senderDetail = follow();
        assertTrue(waitFor(() -> texts(senderDetail.getWindow().getDecorView()).contains("本学期3月1日正式开学")));
        // One reader now, shown as "1:" once the separators are removed.
        assertEquals("1:", texts(senderDetail.findViewById(R.id.read_string_view)).replace(" | ", ""));
        assertEquals("陈小明妈妈", texts(senderDetail.findViewById(R.id.already_read_view)).replace(" | ", ""));
        assertTrue(!texts(senderDetail.findViewById(R.id.not_read_view)).contains("陈小明妈妈"));
    }

    // ---- helpers

    /** The row (the text's parent) that holds this text, e.g. a menu entry with its badge. */
    static View entry(View root, String text) {
        // find() returns the view showing this text, or null when none does.
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        // The parent is the whole row, so texts of the result include siblings such as a badge.
        return (View) v.getParent();
    }

    /** Opens the recipients picker and confirms the given row. */
    static void pickRecipients(View form, int index) {
        // Tapping the send-to field opens a dialog; the latest shown dialog is taken to be the
        // picker.
        clickText(form, "发送给");
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker column = first(picker.getWindow().getDecorView(), NumberPicker.class);
        // setValue does not call the picker's change listener; the confirm button is expected to
        // read the value itself.
        column.setValue(index);
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    /**
     * Depth-first, parent before children, so the first match in layout order wins; null when the
     * tree holds none.
     */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list of one tab of the notice screen (the pager adds its tabs when it lays out). */
    static RecyclerView list(Activity all, Class<? extends Fragment> tab) {
        // A one-element array lets the lambda hand its result out.
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            // The main looper idles between checks so the pager can lay out and attach its
            // fragments.
            idleFor(16);
            for (Fragment f : ((FragmentActivity) all).getSupportFragmentManager().getFragments()) {
                // Fragments whose view is not created yet are skipped until a later poll.
                if (tab.isInstance(f) && f.getView() != null) found[0] = f.getView().findViewById(R.id.recycler_view);
            }
            return found[0] != null;
        });
        // waitFor's result is ignored above, so a missing tab is reported here.
        if (found[0] == null) throw new AssertionError("no tab " + tab);
        return found[0];
    }
}
