/*
 * Robolectric tests of the personal and stage growth reports, whose rows are long lists reached
 * through rowShown and valueOf. The personal report is filled by the teacher (typed value, option
 * picker, stars by touch, comment with speech), sent through the upload queue, reloaded, then read
 * and answered by a parent. The stage reports are added, edited, deleted and renamed by the
 * teacher, then answered by the parent. Rows are handled through the head layout shared with the
 * record lists: author, date, edit, comment, delete.
 */
package com.melsaria.child.jobs;

import static com.melsaria.child.jobs.ArchiveTest.*;
import static com.melsaria.child.jobs.TemplateCommonTest.*;
import static com.melsaria.child.jobs.TemplateNewTest.speak;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;

import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;

import org.junit.Test;

/** The personal report and the stage reports. */
public class TemplateReviewTest extends AppTestBase {


    /** The row of a list showing this text, scrolled into view. */
    static View rowShown(RecyclerView list, String text) {
        // A one-element array, because the lambda cannot assign a captured local.
        View[] found = new View[1];
        assertTrue("a row shows " + text, waitFor(() -> {
            // Each try scrolls position by position from 0, idles so the list lays out, and scans
            // the attached rows, stopping once a match is found; unlike TemplateCommonTest.row,
            // this reaches rows below the screen.
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                list.scrollToPosition(i);
                idleFor(0);
                for (int c = 0; c < list.getChildCount(); c++) {
                    if (texts(list.getChildAt(c)).contains(text)) found[0] = list.getChildAt(c);
                }
            }
            return found[0] != null;
        }));
        // When several attached rows match in the same pass, the last one wins.
        return found[0];
    }

    static String valueOf(RecyclerView list, String key) {
        // All the texts of the row labelled key, so contains checks the value shown beside the
        // label.
        return texts(rowShown(list, key));
    }

    @Test
    public void personalReportFilledSavedAndShownAgain() throws Exception {
        Activity home = home("13800000002", "222222");
        Activity report = openTemplate(home, "个人成长报告");
        settle();
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // defaults of the school's setting: first option, three stars
        assertTrue(valueOf(list, "出勤情况").contains("全勤"));
        // A new report starts at 3 stars for this row.
        assertEquals(3f, ((RatingBar) rowShown(list, "专注").findViewById(R.id.ratingBar)).getRating(), 0f);

        rowShown(list, "身高(cm)").performClick();
        type(dialog("保存").findViewById(R.id.et_comment), "110");
        tapText(dialog("保存"), "保存");
        rowShown(list, "出勤情况").findViewById(R.id.option).performClick();
        NumberPicker options = firstPicker(dialog("确定"));
        // Option index 1 is saved and read back as "偶有缺勤".
        options.setValue(1);
        tapText(dialog("确定"), "确定");
        RatingBar stars = rowShown(list, "专注").findViewById(R.id.ratingBar);
        // The touch lands on the last pixel before the right padding, halfway down: with width 200
        // and no padding, x is 199, which sets the full 5 stars.
        float right = stars.getWidth() - stars.getPaddingRight() - 1, mid = stars.getHeight() / 2f;
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, right, mid, 0));
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, right, mid, 0));
        assertEquals(5f, stars.getRating(), 0f);
        EditText words = rowShown(list, "老师评语").findViewById(R.id.text_teacher);
        type(words, "本学期进步很大，");
        ((ViewGroup) ((ViewGroup) words.getParent()).getChildAt(1)).getChildAt(1).performClick();
        speak("喜欢画画");
        // The recognised words are appended to the typed text.
        assertTrue(waitFor(() -> words.getText().toString().equals("本学期进步很大，喜欢画画")));
        report.findViewById(R.id.layout_save).performClick();
        assertEquals("数据上传进行中，请不要退出App", toast());
        assertTrue(report.isFinishing());
        // As in the profile test, the reload must wait until the upload queue has emptied.
        assertTrue(waitFor(() -> QibuApp.getApp().getUploadList().isEmpty()));

        Activity again = openTemplate(home, "个人成长报告");
        settle();
        RecyclerView rows = again.findViewById(R.id.recycler_view);
        assertTrue(valueOf(rows, "身高(cm)").contains("110"));
        assertTrue(valueOf(rows, "出勤情况").contains("偶有缺勤"));
        assertEquals(5f, ((RatingBar) rowShown(rows, "专注").findViewById(R.id.ratingBar)).getRating(), 0f);
        EditText shown = rowShown(rows, "老师评语").findViewById(R.id.text_teacher);
        assertEquals("本学期进步很大，喜欢画画", shown.getText().toString());
        View teacherVoice = ((ViewGroup) ((ViewGroup) shown.getParent()).getChildAt(1)).getChildAt(0);
        assertEquals(View.VISIBLE, teacherVoice.getVisibility());

        // the parent reads it and answers
        Activity parentHome = home("13800000004", "444444");
        Activity parentView = openTemplate(parentHome, "个人成长报告");
        settle();
        View footer = rowShown(parentView.findViewById(R.id.recycler_view), "家长寄语");
        EditText teacherWords = footer.findViewById(R.id.text_teacher);
        // The parent's footer row shows the teacher's comment, and the parent answers in a field
        // of its own.
        assertTrue(waitFor(() -> teacherWords.getText().toString().equals("本学期进步很大，喜欢画画")));
        type(footer.findViewById(R.id.text_parent), "谢谢老师");
        parentView.findViewById(R.id.layout_save).performClick();
        // The parent's save is confirmed by a toast and sends nothing through the upload queue.
        assertTrue(waitFor(() -> "保存成功".equals(toast())));
        Activity parentAgain = openTemplate(parentHome, "个人成长报告");
        settle();
        View footerAgain = rowShown(parentAgain.findViewById(R.id.recycler_view), "家长寄语");
        EditText parentWords = footerAgain.findViewById(R.id.text_parent);
        assertTrue(waitFor(() -> parentWords.getText().toString().equals("谢谢老师")));
    }

    static View head(RecyclerView list, String text) {
        // The first child of a row is its head: author, date, edit, comment, delete.
        return ((ViewGroup) rowShown(list, text)).getChildAt(0);
    }

    @Test
    public void stageReportsAddedEditedDeletedAndAnswered() throws Exception {
        Activity home = home("13800000002", "222222");
        Activity stages = openTemplate(home, "阶段成长报告");
        RecyclerView list = stages.findViewById(R.id.recycler_view);
        // Waits until the first stage is listed before adding a second one.
        rowShown(list, "第一阶段：适应集体生活");
        tapText(stages.getWindow().getDecorView(), "新增");
        Activity add = follow();
        settle();
        RecyclerView rows = add.findViewById(R.id.recycler_view);
        assertTrue(valueOf(rows, "出勤情况").contains("全勤"));
        type(rowShown(rows, "老师评语").findViewById(R.id.text_teacher), "第二阶段：愿意和小朋友分享");
        add.findViewById(R.id.layout_save).performClick();
        // A new stage report saves directly and finishes its screen.
        assertTrue(waitFor(() -> "保存成功".equals(toast()) && add.isFinishing()));
        rowShown(list, "第二阶段：愿意和小朋友分享");

        ((ViewGroup) head(list, "第二阶段")).getChildAt(2).performClick();
        Activity edit = follow();
        EditText words = rowShown(edit.findViewById(R.id.recycler_view), "老师评语").findViewById(R.id.text_teacher);
        assertEquals("第二阶段：愿意和小朋友分享", words.getText().toString());
        type(words, "第二阶段：主动和小朋友分享玩具");
        edit.findViewById(R.id.layout_save).performClick();
        rowShown(list, "主动和小朋友分享玩具");

        ((ViewGroup) head(list, "第一阶段")).getChildAt(4).performClick();
        tapText(dialog("删除"), "删除");
        assertTrue(waitFor(() -> "删除成功".equals(toast())));
        ((ViewGroup) head(list, "主动和小朋友分享玩具")).getChildAt(0).performClick();
        type(dialog("保存").findViewById(R.id.et_comment), "李老师（班主任）");
        tapText(dialog("保存"), "保存");
        rowShown(list, "李老师（班主任）");
        // The first stage must be gone from the list once the renamed row is shown.
        assertFalse(shown(stages).contains("第一阶段"));

        Activity parentHome = home("13800000004", "444444");
        Activity parentStages = openTemplate(parentHome, "阶段成长报告");
        RecyclerView parentList = parentStages.findViewById(R.id.recycler_view);
        ((ViewGroup) head(parentList, "主动和小朋友分享玩具")).getChildAt(3).performClick();
        Activity answer = follow();
        answer.findViewById(R.id.done).performClick();
        assertEquals("内容不能为空哦~", toast());
        type(answer.findViewById(R.id.et_content), "谢谢老师的鼓励");
        answer.findViewById(R.id.done).performClick();
        assertTrue(waitFor(() -> "成功".equals(toast()) && answer.isFinishing()));
        Activity again = openTemplate(parentHome, "阶段成长报告");
        // The answer appears when the list is opened again.
        rowShown(again.findViewById(R.id.recycler_view), "谢谢老师的鼓励");
    }
}
