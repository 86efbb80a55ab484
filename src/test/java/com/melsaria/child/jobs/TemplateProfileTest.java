/*
 * Robolectric test in which a parent fills the child's profile page: text fields by typing,
 * gender, zodiac, birthday and age by dialogs, and the photo by the picker. Saving sends the photo
 * through the upload queue; the test waits for the queue to empty and then reopens the page to
 * check each value came back. text reads any field by id, since EditText is also a TextView.
 */
package com.melsaria.child.jobs;

import static com.melsaria.child.jobs.ArchiveTest.*;
import static com.melsaria.child.jobs.TemplateCommonTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;

import org.junit.Test;

/** The child's profile page, filled by a parent, saved and shown again. */
public class TemplateProfileTest extends AppTestBase {


    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void parentFillsTheProfile() throws Exception {
        Activity home = home("13800000004", "444444");
        Activity profile = openTemplate(home, "与我同行");
        settle();
        type(profile.findViewById(R.id.height_edit), "106");
        type(profile.findViewById(R.id.weight_edit), "17.5");
        type(profile.findViewById(R.id.food_edit), "西瓜");
        type(profile.findViewById(R.id.game_edit), "捉迷藏");
        type(profile.findViewById(R.id.text), "希望明明天天开心");
        profile.findViewById(R.id.gender_layout).performClick();
        // The gender dialog is picked out by its "女" option, and "男" is then chosen.
        tapText(dialog("女"), "男");
        profile.findViewById(R.id.zodiac_layout).performClick();
        NumberPicker zodiac = firstPicker(dialog("确定"));
        // Picker value 11 shows as "猪", checked both now and after the reload.
        zodiac.setValue(11);
        tapText(dialog("确定"), "确定");
        profile.findViewById(R.id.birthday_layout).performClick();
        NumberPicker year = firstPicker(dialog("确定"));
        year.setValue(2019);
        // As in TemplateCommonTest.deleteRenameAndRedate, setValue fires no listener, so the year
        // change is reported by hand.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getMaxValue(), 2019);
        tapText(dialog("确定"), "确定");
        profile.findViewById(R.id.age_layout).performClick();
        tapText(dialog("确定"), "确定");
        // The age dialog is confirmed without changes, and the age field must then read "4".
        assertTrue(waitFor(() -> "4".equals(text(profile, R.id.age_text))));
        assertEquals("男", text(profile, R.id.sex_text));
        assertEquals("猪", text(profile, R.id.zodiac_text));
        assertTrue(text(profile, R.id.birthday_text).startsWith("2019-"));
        profile.findViewById(R.id.photo_image).performClick();
        pick(profile, picture("me.jpg"));
        // The photo label hides once a photo is set, and stays hidden after the reload.
        assertTrue(waitFor(() -> profile.findViewById(R.id.photo_label).getVisibility() == View.GONE));
        profile.findViewById(R.id.layout_save).performClick();
        // the photo goes through the upload queue, then the profile is published
        assertEquals("数据上传进行中，请不要退出App", toast());
        assertTrue(profile.isFinishing());
        // The reopened page would otherwise load before the queue has published the profile.
        assertTrue(waitFor(() -> QibuApp.getApp().getUploadList().isEmpty()));

        Activity again = openTemplate(home, "与我同行");
        assertTrue(waitFor(() -> "106".equals(text(again, R.id.height_edit))));
        assertEquals("17.5", text(again, R.id.weight_edit));
        assertEquals("西瓜", text(again, R.id.food_edit));
        assertEquals("捉迷藏", text(again, R.id.game_edit));
        assertEquals("希望明明天天开心", text(again, R.id.text));
        assertEquals("猪", text(again, R.id.zodiac_text));
        assertTrue(text(again, R.id.birthday_text).startsWith("2019-"));
        assertEquals(View.GONE, again.findViewById(R.id.photo_label).getVisibility());
    }
}
