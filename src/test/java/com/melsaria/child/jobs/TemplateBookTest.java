/*
 * Robolectric UI tests that log in, drive the archive screens by tapping visible text and list
 * rows, and check the text, started intents and toasts that follow. They cover the daily-photo
 * pager and its gallery, read-only past terms, per-student book completeness, paging through the
 * parent's book up to its pay button, usage statistics, and the theme picker for a class post.
 * Each test starts from its own home screen; fromMenu and postAskingForATheme are the shared entry
 * steps, and firstImage finds the view to tap inside the pager. Checks on loaded content sit
 * inside waitFor because screens fill in only after server replies arrive.
 */
package com.melsaria.child.jobs;

import static com.melsaria.child.jobs.ArchiveTest.*;
import static com.melsaria.child.jobs.TemplateCommonTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.ui.template.TemplateSelectActivity;
import com.tmall.ultraviewpager.UltraViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Daily photos, history, the book's completeness and pages, statistics, themes. */
public class TemplateBookTest extends AppTestBase {

    /**
     * Depth-first, pre-order search: the root itself if it is an ImageView, otherwise the first
     * match among its children in index order, or null when no ImageView exists anywhere below it.
     */
    static ImageView firstImage(View root) {
        if (root instanceof ImageView) return (ImageView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ImageView v = firstImage(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void dailyPhotosPageAndOpenTheGallery() throws Exception {
        // The pager's counter reads current page, separator, total, so this daily-photo set is
        // expected to hold 3 pages, starting at page 1.
        Activity photos = openTemplate("13800000002", "222222", "日常留影");
        assertTrue(waitFor(() -> shown(photos).contains("1 |  /  | 3")));
        UltraViewPager pager = photos.findViewById(R.id.ultra_view_pager);
        // Moving to index 1 turns the counter to page 2 of 3; the gallery opened below must carry
        // this same index under "select" and all 3 pictures under "data".
        pager.setCurrentItem(1);
        assertTrue(waitFor(() -> shown(photos).contains("2 |  /  | 3")));
        firstImage(pager).performClick();
        Intent gallery = started();
        assertEquals(3, gallery.getStringArrayListExtra("data").size());
        assertEquals(1, gallery.getIntExtra("select", -1));
    }

    /**
     * Opens the archive tab's three-dot popup, taps the entry by its text in the most recent popup
     * window, and returns the screen that opens; it reads the latest popup, so no other popup may
     * open between the click and the tap.
     */
    static Activity fromMenu(Activity home, String entry) throws Exception {
        archiveTab(home).findViewById(R.id.threeDot).performClick();
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry);
        return follow();
    }

    @Test
    public void pastTermsOpenReadOnly() throws Exception {
        Activity home = home("13800000002", "222222");
        Activity terms = fromMenu(home, "往期档案");
        // The term row opens a grid of that term's templates, and the template opens its records.
        tapItem(terms.findViewById(R.id.recycler_view), "2023学年秋季");
        Activity grid = follow();
        tapItem(grid.findViewById(R.id.recycler_view), "学生记录");
        Activity records = follow();
        assertTrue(waitFor(() -> shown(records).contains("上学期：陈小明学会了自己吃饭")));
        // A past term offers no add button.
        assertFalse(shown(records).contains("新增"));
        View head = ((ViewGroup) row(records.findViewById(R.id.recycler_view), "上学期")).getChildAt(0);
        // Children 2 to 4 of a row's head are the edit, comment and delete controls (see the head
        // layout noted in TemplateCommonTest), so each must be GONE in a past term.
        for (int i = 2; i < 5; i++) assertEquals(View.GONE, ((ViewGroup) head).getChildAt(i).getVisibility());
    }

    @Test
    public void bookCompletenessPerStudent() throws Exception {
        Activity home = home("13800000002", "222222");
        Activity preview = fromMenu(home, "预览相册");
        // For the student shown first, 14 pages split into 7 missing and 7 present; the check also
        // needs "学生记录" listed among the pages.
        assertTrue(waitFor(() -> shown(preview).contains("总页数 | (14) | 缺少 | (7) | 已有 | (7)")));
        assertTrue(shown(preview).contains("学生记录"));
        tapText(preview.getWindow().getDecorView(), "刘小宇");
        // Tapping the other student's name recounts: the same 14 pages, all 14 missing, 0 present.
        assertTrue(waitFor(() -> shown(preview).contains("总页数 | (14) | 缺少 | (14) | 已有 | (0)")));
    }

    @Test
    public void parentPagesThroughTheBook() throws Exception {
        Activity home = home("13800000004", "444444");
        archiveTab(home).findViewById(R.id.preview).performClick();
        Activity book = follow();
        idleFor(100);
        // The title holds the student and a 1-based page over 18 pages; from page 1, "previous"
        // only raises the first-page toast, and "next" moves to page 2.
        assertTrue(waitFor(() -> shown(book).contains("陈小明 (1/18)")));
        WebView page = book.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h2>陈小明</h2>"));
        tapText(book.getWindow().getDecorView(), "上一页");
        assertEquals("已经是第一页了", toast());
        tapText(book.getWindow().getDecorView(), "下一页");
        assertTrue(waitFor(() -> shown(book).contains("陈小明 (2/18)")));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("春天第12周"));
        tapText(book.getWindow().getDecorView(), "目录");
        // The contents dialog uses a 0-based picker: value 17 lands on page 18, the last one, so
        // "next" then gives the last-page toast.
        NumberPicker pages = firstPicker(dialog("确定"));
        pages.setValue(17);
        tapText(dialog("确定"), "确定");
        assertTrue(waitFor(() -> shown(book).contains("陈小明 (18/18)")));
        tapText(book.getWindow().getDecorView(), "下一页");
        assertEquals("已经是最后一页了", toast());
        // the book stays unpaid: the pay button stays
        assertTrue(waitFor(() -> book.findViewById(R.id.pay).getVisibility() == View.VISIBLE));
        tapText(book.getWindow().getDecorView(), "购买");
        // The greedy ".*\\." drops everything up to the last dot, leaving only the bare class name
        // of the started screen, whatever its package.
        assertEquals("ZhifubaoActivity", started().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void usageStatisticsPerStudent() throws Exception {
        Activity home = home("13800000002", "222222");
        Activity stats = fromMenu(home, "统计");
        // Totals over all templates for the student shown first: 6 photos, 1 video, 17 records;
        // the row for "四季之美" alone gives 0, 0 and 12.
        assertTrue(waitFor(() -> shown(stats).contains("6 | 照片 | 1 | 视频 | 17 | 记录")));
        assertTrue(shown(stats).contains("四季之美 | 0 | 0 | 12"));
        tapItem(stats.findViewById(R.id.recycler_view), "刘小宇");
        // Picking the other student from the list resets all three totals to 0.
        assertTrue(waitFor(() -> shown(stats).contains("0 | 照片 | 0 | 视频 | 0 | 记录")));
    }

    /** A teacher's new class post whose theme button was tapped: the theme picker is asked for. */
    private static Activity postAskingForATheme() throws Exception {
        // Clicking the subject button starts the theme picker, but this returns the post screen,
        // so the caller must still take the started picker itself, as both theme tests do.
        Activity home = home("13800000002", "222222");
        home.findViewById(R.id.add_btn).performClick();
        Activity post = follow();
        post.findViewById(R.id.subject).performClick();
        return post;
    }

    @Test
    public void themeChosenForAClassPost() throws Exception {
        Activity post = postAskingForATheme();
        Activity themes = follow();
        RecyclerView list = themes.findViewById(R.id.recycler_view);
        // The picker offers "不选择" and three templates and leaves "家庭生活" out; picking one and
        // tapping done closes the picker and writes the name into the post's subject field.
        assertTrue(waitFor(() -> shown(themes).contains("不选择 | 四季之美 | 学生记录 | 日常留影")));
        assertFalse(shown(themes).contains("家庭生活"));
        tapItem(list, "日常留影");
        themes.findViewById(R.id.done).performClick();
        assertTrue(themes.isFinishing());
        TextView chosen = post.findViewById(R.id.subject_name_text);
        assertTrue(waitFor(() -> "日常留影".equals(chosen.getText().toString())));
    }

    @Test
    public void themeDoneBeforeTheThemesLoadJustClosesThePicker() throws Exception {
        postAskingForATheme();
        // Done at once, before the server's answer (a slow network leaves the list empty that long).
        Activity themes = Robolectric.buildActivity(TemplateSelectActivity.class, nextStarted()).create().get();
        DataBindingUtil.findBinding(themes.findViewById(R.id.done)).executePendingBindings();   // its first frame
        // With an empty list, done must only finish the screen.
        themes.findViewById(R.id.done).performClick();
        assertTrue(themes.isFinishing());
    }

    @Test
    public void bookPreviewOfAClassWithoutStudentsOpensNothing() throws Exception {
        // Both students of this account's class are removed through the API before login, so the
        // class is empty when the preview opens.
        ParentHomeTest.api(ParentHomeTest.token("13800000003", "333333"), "user/student/classes_student_delete", "delList", "[\"2006\",\"2007\"]");
        Activity home = home("13800000003", "333333");
        Activity preview = fromMenu(home, "预览相册");
        assertTrue(waitFor(() -> "当前班级没有学生哦".equals(toast())));
        tapText(preview.getWindow().getDecorView(), "预览");
        // Tapping "预览" on an empty class must start no screen at all.
        assertNull(nextStarted());
    }
}
