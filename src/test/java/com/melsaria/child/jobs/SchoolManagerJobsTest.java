/*
 * Checks the school manager's screens against the school server: the manager account signs in and
 * the test walks its tabs with helpers shared from NoteJobsTest. The first test seeds the server
 * through api calls made as other users before signing in, so the home opens with one unread
 * notice. It then checks each tab and each shortcut the manager's page starts. The second test
 * switches the manager's kindergarten and checks that the choice reaches the stored preferences,
 * the theme colour, the session and the tabs' reloaded lists. The third opens a class wall and a
 * class archive from their tabs. The tall h2000dp screen lets the lists lay out more rows at once,
 * so their texts can be checked without scrolling.
 */
package com.melsaria.child.jobs;

import static com.melsaria.child.jobs.NoteJobsTest.api;
import static com.melsaria.child.jobs.NoteJobsTest.byDesc;
import static com.melsaria.child.jobs.NoteJobsTest.row;
import static com.melsaria.child.jobs.NoteJobsTest.screen;
import static com.melsaria.child.jobs.NoteJobsTest.shows;
import static com.melsaria.child.jobs.NoteJobsTest.signIn;
import static com.melsaria.child.jobs.NoteJobsTest.tab;
import static com.melsaria.child.jobs.NoteJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.ui.school.SchoolActivity;
import com.melsaria.child.ui.school.SchoolArchiveFragment;
import com.melsaria.child.ui.school.SchoolArchiveListActivity;
import com.melsaria.child.ui.school.SchoolClassFragment;
import com.melsaria.child.ui.school.SchoolManagerFragment;
import com.melsaria.child.ui.school.SchoolMessageActivity;
import com.melsaria.child.ui.school.SchoolNoteFragment;
import com.melsaria.child.ui.school.SchoolSwitchActivity;
import com.melsaria.child.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The school manager's home, switching kindergarten, the classes' walls and archives. */
@Config(qualifiers = "h2000dp")
public class SchoolManagerJobsTest extends AppTestBase {

    /** The home with its tabs; the manager's page: user, school, unread notices and every shortcut. */
    @Test
    public void managerHomeShowsItsTabsAndOpensEveryShortcut() throws Exception {
        // api signs in as the given user and calls the path. The manager is moved to school 2 and
        // back to 1 around another user's notice, which leaves the home on school 1 with a notice
        // count of 1.
        api("13800000001", "111111", "user/school/update_my_school", "schoolId", "2");
        api("13800000006", "666666", "user/notice/notice_save_v2", "type", "2", "title", "园务", "content", "周一园长例会");
        api("13800000001", "111111", "user/school/update_my_school", "schoolId", "1");
        Activity home = signIn("13800000001", "111111");
        assertTrue(home instanceof SchoolActivity);
        // The expected string gives the screen's texts in order, joined by " | ": both classes'
        // archive rows, the tab labels and the unread count 1.
        assertTrue(waitFor(() -> shows(home, "班级档案 | 大一班 | 成长档案 > | 小一班 | 成长档案 > | 档案 | 观察 | 班级圈 | 1 | 我的")));
        tap(home.findViewById(R.id.tv_nav_note));
        // tab returns only that fragment's view, so the texts of the hidden tabs cannot satisfy
        // the check.
        assertTrue(waitFor(() -> texts(tab(home, SchoolNoteFragment.class)).contains("李老师 | 大一班")));
        tap(home.findViewById(R.id.tv_nav_message));
        assertTrue(waitFor(() -> texts(tab(home, SchoolClassFragment.class)).contains("大一班 | 5人 | 小一班 | 2人")));
        tap(home.findViewById(R.id.tv_nav_party));
        View mine = tab(home, SchoolManagerFragment.class);
        // startsWith is used because the page goes on past the texts listed here.
        assertTrue(waitFor(() -> texts(mine).startsWith("王园长 | 园所 | 蓝天幼儿园 | 通讯录 | 通知 | 1 | 食谱")));

        // Each pair is a label and the expected short class name, relative to the app's package.
        String[][] shortcuts = {{"园所", ".ui.school.SchoolSwitchActivity"}, {"通讯录", ".ui.address.AddressActivity"},
                {"通知", ".ui.notice.NoticeListAllActivity"}, {"食谱", ".ui.food.FoodListActivity"},
                {"上传列表", ".ui.upload.UploadActivity"}, {"设置", ".ui.common.setting.SettingActivity"}};
        // Drains the intents started while the home and its tabs loaded; otherwise the first
        // shortcut's check would read one of those.
        while (nextStarted() != null) {
            // what the home asked for while starting
        }
        for (String[] s : shortcuts) {
            tap(mine, s[0]);
            Intent next = nextStarted();
            // The label is the assertion message, so a failure names the shortcut that opened the
            // wrong screen.
            assertEquals(s[0], s[1], next.getComponent().getShortClassName());
        }
        tap(mine.findViewById(R.id.profile));
        assertEquals(".ui.profile.UserProfileActivity", nextStarted().getComponent().getShortClassName());
        tap(mine.findViewById(R.id.avatar));
        assertEquals(".ui.common.gallery.GalleryActivity", nextStarted().getComponent().getShortClassName());
        tap(byDesc(mine, "扫一扫"));
        // The scanner is started for a result on the home itself, so it is read from the home's
        // shadow.
        assertEquals(".zxing.CaptureActivity", shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getShortClassName());
    }

    /** Switching kindergarten: the manager's schools, the switch, the new school's name and colours, the tabs reloaded. */
    @Test
    public void managerSwitchesKindergarten() throws Exception {
        Activity home = signIn("13800000001", "111111");
        tap(home.findViewById(R.id.tv_nav_party));
        View mine = tab(home, SchoolManagerFragment.class);
        // The manager's page must have loaded the school before its school shortcut is tapped.
        assertTrue(waitFor(() -> shows(home, "蓝天幼儿园")));
        tap(mine, "园所");
        Activity schools = follow();
        assertTrue(schools instanceof SchoolSwitchActivity);
        assertTrue(waitFor(() -> shows(schools, "蓝天幼儿园 | 蓝天幼儿园东城分园 | 切换")));
        // Row 1 is the second school, the branch. Selecting it only changes the button's label
        // until the switch is tapped.
        tap(row(schools, 1));
        assertTrue(shows(schools, "切换到 蓝天幼儿园东城分园"));
        tap(schools.findViewById(R.id.switchBtn));
        // The switch screen finishes once the switch goes through, and only then do the checks
        // below run.
        assertTrue(waitFor(schools::isFinishing));

        // The new school has to reach the mine tab's text, the stored schoolName, the app's theme
        // colour, the tab label's colour and the session's school id.
        assertTrue(waitFor(() -> texts(mine).contains("园所 | 蓝天幼儿园东城分园")));
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("蓝天幼儿园东城分园", prefs.getString("schoolName"));
        assertEquals("#E86A92", QibuApp.getApp().getThemeColor());
        assertEquals(android.graphics.Color.parseColor("#E86A92"), ((TextView) home.findViewById(R.id.tv_nav_party)).getCurrentTextColor());
        assertEquals("2", QibuApp.getApp().getSession().getSchoolId());
        tap(home.findViewById(R.id.tv_nav_note));
        assertTrue(waitFor(() -> texts(tab(home, SchoolNoteFragment.class)).contains("赵老师 | 中一班")));
        // The old school's notes must be gone, not merely joined by the new school's notes.
        assertTrue(!texts(tab(home, SchoolNoteFragment.class)).contains("李老师"));
        tap(home.findViewById(R.id.tv_nav_file));
        assertTrue(waitFor(() -> texts(tab(home, SchoolArchiveFragment.class)).contains("中一班 | 成长档案 >")));
        // Asking the server as the manager confirms that it recorded school 2 too.
        assertEquals("2", api("13800000001", "111111", "user/school/manager_receive_school_info").getJSONObject("result").getString("schoolId"));
    }

    /** A class's message wall from the class circle tab, and a class's archive from the archive tab. */
    @Test
    public void managerOpensAClassWallAndItsArchive() throws Exception {
        Activity home = signIn("13800000001", "111111");
        tap(home.findViewById(R.id.tv_nav_message));
        View classes = tab(home, SchoolClassFragment.class);
        assertTrue(waitFor(() -> texts(classes).contains("大一班 | 5人")));
        // Child 0 is the first row laid out, the class with five children.
        tap(((RecyclerView) classes.findViewById(R.id.recycler_view)).getChildAt(0));
        Activity wall = follow();
        assertTrue(wall instanceof SchoolMessageActivity);
        // The wall receives the class id as an int extra, while the archive list below receives it
        // as a string, so each is read with its own getter.
        assertEquals(11, wall.getIntent().getIntExtra("classesId", 0));
        assertTrue(waitFor(() -> shows(wall, "今天我们一起去公园春游，孩子们玩得很开心！")));

        tap(home.findViewById(R.id.tv_nav_file));
        View archives = tab(home, SchoolArchiveFragment.class);
        assertTrue(waitFor(() -> texts(archives).contains("小一班 | 成长档案 >")));
        // Child 1 is the second row, the class with id 12.
        tap(((RecyclerView) archives.findViewById(R.id.recycler_view)).getChildAt(1));
        Activity archive = follow();
        assertTrue(archive instanceof SchoolArchiveListActivity);
        assertEquals("12", archive.getIntent().getStringExtra("classesId"));
        assertTrue(waitFor(() -> shows(archive, "小一班 | 蓝天幼儿园 | 与我同行")));
    }
}
