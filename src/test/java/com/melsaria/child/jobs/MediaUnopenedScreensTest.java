package com.melsaria.child.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.test.TabsActivity;
import com.melsaria.child.ui.common.rebound.ReboundActivity;
import com.melsaria.child.ui.common.setting.UpdateActivity;
import com.melsaria.child.ui.message.MessageNewActivity;
import com.melsaria.child.ui.school.SchoolNoteListActivity;
import com.melsaria.child.ui.teacher.ClassManagerActivity;

import org.junit.Test;

/**
 * The screens that nothing in the app opens start on their own intent (each is in the
 * manifest) and their controls do what their code says.
 */
public class MediaUnopenedScreensTest extends AppTestBase {

    @Test
    public void unopenedScreensStartAndTheirControlsWork() throws Exception {
        // The pop menu offers four ways to post; "照片" opens the new-message screen for photos and closes the menu screen.
        ReboundActivity rebound = open(ReboundActivity.class);
        View menu = rebound.getWindow().getDecorView();
        assertTrue(texts(menu).contains("文字 | 照片 | 视频 | 录音"));
        UploadScreensTest.tap(menu, "照片");
        Intent next = nextStarted();
        assertEquals(MessageNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("photo", next.getStringExtra("fromType"));
        assertTrue(rebound.isFinishing());
        // "录音" opens the new-message screen too, which records.
        UploadScreensTest.tap(open(ReboundActivity.class).getWindow().getDecorView(), "录音");
        assertEquals(MessageNewActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Tabs: a tab shows its own page and dims "全部"; "全部" brings the first page back.
        TabsActivity tabs = open(TabsActivity.class);
        TabLayout bar = tabs.findViewById(R.id.tabs);
        TextView all = tabs.findViewById(R.id.tv_all);
        assertEquals(8, bar.getTabCount());
        bar.getTabAt(4).select();
        assertTrue(waitFor(() -> texts(tabs.findViewById(R.id.content)).equals("战狼 | ")));
        assertEquals(Color.parseColor("#000000"), all.getCurrentTextColor());
        assertEquals(View.GONE, tabs.findViewById(R.id.line_all).getVisibility());
        all.performClick();
        assertTrue(waitFor(() -> texts(tabs.findViewById(R.id.content)).equals("全部 | ")));
        assertEquals(Color.parseColor("#FF0000"), all.getCurrentTextColor());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.line_all).getVisibility());

        // Class manager and update: a titled bar without share; back closes.
        ClassManagerActivity classes = open(ClassManagerActivity.class);
        assertEquals("班级管理", ((TextView) classes.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, classes.findViewById(R.id.share).getVisibility());
        classes.findViewById(R.id.back).performClick();
        assertTrue(classes.isFinishing());
        UpdateActivity update = open(UpdateActivity.class);
        assertEquals("更新版本", ((TextView) update.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.share).getVisibility());
        update.findViewById(R.id.back).performClick();
        assertTrue(update.isFinishing());

        // A teacher's note list on its own screen (a home underneath: the session must exist); back closes it.
        login("13800000002", "222222");
        SchoolNoteListActivity notes = open(SchoolNoteListActivity.class,
                new Intent(tabs, SchoolNoteListActivity.class).putExtra("userId", "1002"));
        assertEquals("1002", notes.userId);
        assertTrue(waitFor(() -> texts(notes.getWindow().getDecorView()).contains("李老师 | 个人档案 > | 教育教学")));
        notes.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(notes.isFinishing());
    }
}
