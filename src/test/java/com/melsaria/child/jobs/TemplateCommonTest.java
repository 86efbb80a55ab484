/*
 * Robolectric UI tests for a template's record list: records paged per student, media opened in
 * the gallery or player, delete, renaming the author and changing the date, putting a record into
 * the book and taking it out, and sharing it by its page. The class also holds the helpers the
 * other template tests import statically: openTemplate opens a template from a home screen, shown
 * and row read the text on screen, dialog waits for a dialog by its text, and firstPicker finds a
 * picker inside one. Every check on content that comes from the server is polled with waitFor.
 */
package com.melsaria.child.jobs;

import static com.melsaria.child.jobs.ArchiveTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;

import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.eventbus.ShareEvent;
import com.melsaria.child.ui.common.view.DialogShare;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * A template's records, paged per student, with their media; delete, author
 * and date; into the book and out; shared by their page.
 */
public class TemplateCommonTest extends AppTestBase {

    /** Logs in as the teacher of 大一班 and opens one of the archive's templates. */
    static Activity openTemplate(String phone, String password, String name) throws Exception {
        return openTemplate(home(phone, password), name);
    }

    /**
     * Taps the tile with this name in the archive tab and returns the screen that opens; passing
     * one home screen in lets a test open the same template twice without logging in again.
     */
    static Activity openTemplate(Activity home, String name) throws Exception {
        tapItem(tiles(archiveTab(home)), name);
        return follow();
    }

    /**
     * Reads only this activity's window; dialogs live in windows of their own and are read through
     * dialog() instead.
     */
    static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    @Test
    public void recordsArePagedPerStudent() throws Exception {
        Activity seasons = openTemplate("13800000002", "222222", "四季之美");
        // The list opens on the newest week, 12, and week 2 is not rendered until the list is
        // scrolled far enough.
        assertTrue(waitFor(() -> shown(seasons).contains("春天第12周：向日葵发芽了")));
        assertFalse(shown(seasons).contains("春天第2周"));
        RecyclerView list = seasons.findViewById(R.id.recycler_view);
        // The last position is read again on every try, so as more records are appended the scroll
        // reaches further; the wait ends once week 1, the oldest, is on screen.
        assertTrue(waitFor(() -> {
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            idleFor(100);
            return shown(seasons).contains("春天第1周：种下向日葵");
        }));
        tapText(seasons.getWindow().getDecorView(), "刘小宇");
        // Tapping the other student's name switches the list to that student, who has no seasonal
        // records.
        assertTrue(waitFor(() -> !shown(seasons).contains("春天第")));
    }

    @Test
    public void tappedPictureOpensInTheGallery() throws Exception {
        Activity records = openTemplate("13800000002", "222222", "学生记录");
        assertTrue(waitFor(() -> shown(records).contains("陈小明在美工区画了一幅春天的画")));
        RecyclerView list = records.findViewById(R.id.recycler_view);
        ViewGroup grid = null;
        // Only laid-out rows are scanned and the last match wins; if no row matches, grid stays
        // null and the next line throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("春天的画")) grid = list.getChildAt(i).findViewById(R.id.ninegridview);
        }
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(2).performClick();
        Intent gallery = nextStarted();
        ArrayList<String> pictures = gallery.getStringArrayListExtra("data");
        // The grid has 3 cells but the gallery gets only 2 pictures, because cell 1 is a video;
        // "select" therefore indexes the picture list, and cell 2 maps to the page image.
        assertEquals(2, pictures.size());
        assertTrue(pictures.get(gallery.getIntExtra("select", -1)).endsWith("seed/book-page-2.png"));
        grid.getChildAt(1).performClick();
        // The video cell opens the player with its file path instead of the gallery.
        assertTrue(nextStarted().getStringExtra("videoPath").endsWith("seed/record-1.mp4"));
    }

    /** The row of a list that shows this text. */
    static View row(RecyclerView list, String text) {
        // Scans only the rows laid out right now; for rows that may be off screen,
        // TemplateReviewTest.rowShown scrolls to them first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // An AssertionError instead of null, so a failing test names the text it missed.
        throw new AssertionError("no row shows " + text);
    }

    /** The dialog on show, once it shows this text. */
    static View dialog(String text) {
        // Both the showing flag and the text are required, so a closed dialog or the one before it
        // is never returned; the text also picks out which dialog is meant when one replaces
        // another.
        assertTrue("a dialog shows " + text, waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void deleteRenameAndRedate() throws Exception {
        Activity records = openTemplate("13800000002", "222222", "学生记录");
        assertTrue(waitFor(() -> shown(records).contains("整理玩具")));
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // the row's head: author, date, edit, comment, delete
        ((ViewGroup) ((ViewGroup) row(list, "整理玩具")).getChildAt(0)).getChildAt(4).performClick();
        // The confirm dialog is picked out by its delete label, and its delete button is then
        // tapped.
        tapText(dialog("删除"), "删除");
        assertTrue(waitFor(() -> "删除成功".equals(toast()) && !shown(records).contains("整理玩具")));

        ViewGroup head = (ViewGroup) ((ViewGroup) row(list, "春天的画")).getChildAt(0);
        // Head child 0 is the author; it opens a dialog whose comment field takes the new name.
        head.getChildAt(0).performClick();
        type(dialog("保存").findViewById(R.id.et_comment), "李美老师");
        tapText(dialog("保存"), "保存");
        // the list is read again from the server: new name, deleted record gone
        assertTrue(waitFor(() -> shown(records).contains("李美老师")));
        assertFalse(shown(records).contains("整理玩具"));

        ((ViewGroup) ((ViewGroup) row(list, "春天的画")).getChildAt(0)).getChildAt(1).performClick();
        NumberPicker year = firstPicker(dialog("确定"));
        year.setValue(2023);
        // NumberPicker.setValue does not notify listeners, so the change listener is called by
        // hand with the year moving from the picker's maximum to 2023, as a user scroll would
        // report it.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getMaxValue(), 2023);
        tapText(dialog("确定"), "确定");
        assertTrue(waitFor(() -> shown(records).contains("2023年")));
    }

    @Test
    public void recordGoesIntoTheBookAndOut() throws Exception {
        Activity home = home("13800000002", "222222");
        Activity records = openTemplate(home, "学生记录");
        assertTrue(waitFor(() -> shown(records).contains("整理玩具")));
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // The row's button label flips between "放入成长册" and "移出成长册", which shows whether the record
        // is in the book.
        tapText(row(list, "整理玩具"), "放入成长册");
        assertTrue(waitFor(() -> texts(row(list, "整理玩具")).contains("移出成长册")));
        // the book shows the page of that record
        tapText(row(list, "整理玩具"), "预览");
        Activity book = follow();
        WebView page = book.findViewById(R.id.webView);
        idleFor(100);
        // The WebView has loaded nothing until the book page arrives, so null is polled before its
        // content is read.
        assertTrue(waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("整理玩具"));
        // Finishing the book returns control to the records screen, whose rows are still held in
        // list.
        book.finish();

        tapText(row(list, "整理玩具"), "移出成长册");
        assertTrue(waitFor(() -> texts(row(list, "整理玩具")).contains("放入成长册")));
        // Opening the template anew from the same home screen shows that the "out" state is also
        // what a fresh screen loads.
        Activity again = openTemplate(home, "学生记录");
        assertTrue(waitFor(() -> shown(again).contains("整理玩具")));
        assertTrue(texts(row(again.findViewById(R.id.recycler_view), "整理玩具")).contains("放入成长册"));
    }

    /**
     * EventBus subscriber that keeps the URL of the last ShareEvent it receives; it must be
     * registered before the share button is clicked.
     */
    public static class ShareSeen {
        String url;

        @Subscribe
        public void onEvent(ShareEvent event) {
            url = event.getUrl();
        }
    }

    @Test
    public void recordsAreSharedByTheirPage() throws Exception {
        Activity records = openTemplate("13800000002", "222222", "学生记录");
        assertTrue(waitFor(() -> shown(records).contains("整理玩具")));
        ShareSeen seen = new ShareSeen();
        EventBus.getDefault().register(seen);
        records.findViewById(R.id.layout_save).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogShare);
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友") != null);
        // Fetches the shared page over a real connection; if no event arrived, url is still null
        // and the URL constructor throws. The "\\A" delimiter makes the Scanner return the whole
        // stream as one token.
        try (InputStream in = new URL(seen.url).openStream()) {
            String page = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page.contains("陈小明主动帮同学整理玩具"));
        }
    }

    /**
     * Same depth-first search as TemplateBookTest.firstImage; in a dialog with several pickers it
     * returns the first, which the tests set as the year or the single option list.
     */
    static NumberPicker firstPicker(View root) {
        if (root instanceof NumberPicker) return (NumberPicker) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker p = firstPicker(((ViewGroup) root).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
