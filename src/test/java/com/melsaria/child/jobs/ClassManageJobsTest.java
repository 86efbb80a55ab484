/*
 * Drives the teacher's class screens end to end through the app's own views and checks the results
 * against the server. Most tests sign in as the teacher account, open the class tab with classTab,
 * tap through to a screen, and take each newly started screen with follow. Expected text is
 * matched as the screen's texts joined with " | ". Server state is read back through api, which
 * signs in with a phone and password, calls an endpoint and returns its JSON. The seeded class has
 * five students, and the server keeps what earlier steps of the same test changed, so the order of
 * steps in each test matters.
 */
package com.melsaria.child.jobs;

import static com.melsaria.child.jobs.NoteJobsTest.api;
import static com.melsaria.child.jobs.NoteJobsTest.byDesc;
import static com.melsaria.child.jobs.NoteJobsTest.dialogWith;
import static com.melsaria.child.jobs.NoteJobsTest.image;
import static com.melsaria.child.jobs.NoteJobsTest.loginTo;
import static com.melsaria.child.jobs.NoteJobsTest.pick;
import static com.melsaria.child.jobs.NoteJobsTest.row;
import static com.melsaria.child.jobs.NoteJobsTest.screen;
import static com.melsaria.child.jobs.NoteJobsTest.shows;
import static com.melsaria.child.jobs.NoteJobsTest.signIn;
import static com.melsaria.child.jobs.NoteJobsTest.tab;
import static com.melsaria.child.jobs.NoteJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.ui.parent.ParentActivity;
import com.melsaria.child.ui.teacher.ClassFragment;
import com.melsaria.child.ui.teacher.StudentRollHistoryActivity;
import com.melsaria.child.zxing.CaptureActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The teacher's class management. */
@Config(qualifiers = "h2000dp")
public class ClassManageJobsTest extends AppTestBase {

    /** 李老师's home on the class tab; returns the tab's view. */
    static View classTab(Activity home) {
        // Switches the home screen to its class tab first, because tab looks the tab's fragment up
        // in the given activity and returns its view.
        tap(home.findViewById(R.id.tv_nav_class));
        return tab(home, ClassFragment.class);
    }

    static String opened() {
        // A null here means nothing new was started since the last call, and the method then
        // returns null rather than a name.
        Intent next = nextStarted();
        // The short class name is relative to the app's package, such as
        // ".ui.teacher.StudentRollActivity", which is the form the shortcut table uses.
        return next == null ? null : next.getComponent().getShortClassName();
    }

    static JSONArray students() throws Exception {
        // Reads the teacher's whole class in server order, so index 0 is the first seeded student
        // and index 1 the second. The key is spelled as the server sends it.
        return api("13800000002", "222222", "user/classes/receiver_class_group_switch").getJSONArray("allStuent");
    }

    /** The class dashboard: user, student count, unread notices, and every shortcut. */
    @Test
    public void dashboardShowsTheClassAndOpensEveryShortcut() throws Exception {
        // The manager account posts one notice beforehand, so the teacher's dashboard has one
        // unread notice to show.
        api("13800000001", "111111", "user/notice/notice_save_v2", "type", "1", "title", "教研", "content", "周五下午教研");
        Activity home = signIn("13800000002", "222222");
        View tab = classTab(home);
        // Waits for the loaded dashboard. The 1 after the notices entry is the unread notice just
        // posted and the 5 is the seeded student count.
        assertTrue(waitFor(() -> texts(tab).startsWith("李老师 | 通讯录 | 通知 | 1 | 班级设置 | 学生管理 | 5 | 学生分配 | 点名")));
        // Each pair is a shortcut's visible label and the short class name of the screen that
        // label must start.
        String[][] shortcuts = {{"通讯录", ".ui.address.AddressActivity"}, {"通知", ".ui.notice.NoticeListAllActivity"},
                {"班级设置", ".ui.teacher.ClassesSettingActivity"}, {"学生管理", ".ui.teacher.StudentManagerActivity"},
                {"学生分配", ".ui.teacher.StudentDistributeActivity"}, {"点名", ".ui.teacher.StudentRollActivity"},
                {"上传列表", ".ui.upload.UploadActivity"}, {"教师必读", ".ui.common.web.WebActivity"}, {"设置", ".ui.common.setting.SettingActivity"}};
        // Drains the starts queued while the home screen came up, so that each opened() below sees
        // only the start caused by its own tap.
        while (nextStarted() != null) {
            // what the home asked for while starting
        }
        for (String[] s : shortcuts) {
            tap(tab, s[0]);
            // The label is passed as the assertion message, so a failure names the shortcut that
            // opened the wrong screen.
            assertEquals(s[0], s[1], opened());
        }
        tap(tab.findViewById(R.id.profile));
        assertEquals(".ui.profile.UserProfileActivity", opened());
        tap(tab.findViewById(R.id.avatar));
        assertEquals(".ui.common.gallery.GalleryActivity", opened());
        tap(tab.findViewById(R.id.add_btn));
        assertEquals(".ui.notice.NoticeNewActivity", opened());
    }

    /** Roll call: select, clear, the "at least one" check, the absent sent; the history and a parent's attendance show the day. */
    @Test
    public void rollCallIsTakenAndShowsInHistoryAndForParents() throws Exception {
        Activity home = signIn("13800000002", "222222");
        tap(classTab(home), "点名");
        Activity roll = follow();
        assertTrue(waitFor(() -> shows(roll, "陈小明 | 刘小宇 | 赵小乐 | 王小花 | 孙小军")));
        // Tapping a row enters selection mode, which shows a cancel action.
        tap(row(roll, 0));
        assertTrue(shows(roll, "取消"));
        tap(byDesc(screen(roll), "全不选"));
        // Confirming with everyone cleared is refused with a toast and nothing is sent.
        tap(byDesc(screen(roll), "确定"));
        assertEquals("您至少需要选中一个哦~", toast());
        tap(byDesc(screen(roll), "全选"));
        // After selecting all, tapping the second row deselects it, leaving four present and the
        // second student absent.
        tap(row(roll, 1));
        tap(byDesc(screen(roll), "确定"));
        View confirm = dialogWith("确认名单").getWindow().getDecorView();
        // The confirmation dialog lists only the four who are still selected.
        assertNotNull(find(confirm, "陈小明, 赵小乐, 王小花, 孙小军"));
        tap(confirm, "确定");

        Activity history = follow();
        assertTrue(history.getClass().getName(), history instanceof StudentRollHistoryActivity);
        // The history keeps the same split: four present and the deselected student absent.
        assertTrue(waitFor(() -> shows(history, "李老师 | 已到： | 陈小明, 赵小乐, 王小花, 孙小军 | 未到： | 刘小宇")));

        // Today's date in the year-month-day form that the attendance list is expected to show.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // This parent account signs in to the parent home, whose child's attendance should now
        // list today.
        Activity parent = loginTo("13800000004", "444444", ParentActivity.class);
        tap(parent.findViewById(R.id.tv_nav_user));
        assertTrue(waitFor(() -> find(screen(parent), "考勤记录") != null));
        tap(screen(parent), "考勤记录");
        Activity attendance = follow();
        assertTrue(waitFor(() -> shows(attendance, today)));
        // The signed list of this other account is expected to hold no entries after the roll
        // call.
        assertEquals(0, api("13800000005", "555555", "user/data/parent_signed_list").getJSONObject("signedList")
                .getJSONArray("signedList").size());
    }

    /** Grouping: the switch, a free student claimed, another teacher's after confirmation. */
    @Test
    public void studentsAreClaimedForTheTeachersGroup() throws Exception {
        // The manager account first assigns student 2002 to a group, so that student already
        // belongs to another teacher, 1001, when this teacher starts claiming.
        api("13800000001", "111111", "user/student/add_teacher_group", "studentId", "2002");
        Activity home = signIn("13800000002", "222222");
        tap(classTab(home), "学生分配");
        Activity group = follow();
        RecyclerView list = group.findViewById(R.id.recycler_view);
        // The adapter already holds all five students while the list itself stays hidden.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5));
        assertEquals(View.GONE, list.getVisibility());              // the switch is off
        tap(group.findViewById(R.id.togglebutton));
        assertTrue(waitFor(() -> shows(group, "陈小明 | 刘小宇")));
        // Turning the switch on is saved on the server, which then reports switchStatus 1.
        assertEquals(1, api("13800000002", "222222", "user/classes/receiver_class_group_switch").getIntValue("switchStatus"));

        tap(row(group, 0));
        // students() throws a checked exception, which the lambda cannot pass on, so any failure
        // counts as not yet and waitFor keeps polling.
        assertTrue(waitFor(() -> {
            try {
                // The first student was free, so one tap claims it for this teacher, 1002, with no
                // dialog.
                return "1002".equals(students().getJSONObject(0).getString("belongTeacherId"));
            } catch (Exception e) {
                return false;
            }
        }));
        tap(row(group, 1));
        View ask = dialogWith("刘小宇已经分配给其他老师，确认选择吗？").getWindow().getDecorView();
        // While the dialog is open the second student still belongs to 1001, so claiming waits for
        // the confirmation.
        assertEquals("1001", students().getJSONObject(1).getString("belongTeacherId"));
        tap(ask, "确定");
        assertTrue(waitFor(() -> {
            try {
                return "1002".equals(students().getJSONObject(1).getString("belongTeacherId"));
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /** Students: the list, a new one with its checks and front photo, an edit; the list then shows both. */
    @Test
    public void studentsAreAddedAndEdited() throws Exception {
        Activity home = signIn("13800000002", "222222");
        tap(classTab(home), "学生管理");
        Activity list = follow();
        assertTrue(waitFor(() -> shows(list, "陈小明 | 刘小宇 | 赵小乐 | 王小花 | 孙小军")));

        tap(list.findViewById(R.id.add));
        Activity add = follow();
        // Each tap of done below checks one rule and stops at the first that fails: empty name,
        // empty phone, too few digits, then non-digit characters.
        tap(add.findViewById(R.id.done));
        assertEquals("学生姓名不可以为空哦", toast());
        type(add.findViewById(R.id.name_text), "钱小多");
        tap(add.findViewById(R.id.done));
        assertEquals("家长电话不可以为空哦", toast());
        type(add.findViewById(R.id.parent_tel), "1390000");
        tap(add.findViewById(R.id.done));
        assertEquals("家长电话号码位数不够", toast());
        // Eleven characters pass the length check but the letters fail the number check.
        type(add.findViewById(R.id.parent_tel), "139000000ab");
        tap(add.findViewById(R.id.done));
        assertEquals("手机号码输入有误", toast());
        type(add.findViewById(R.id.parent_tel), "13900000010");
        tap(add.findViewById(R.id.front_face));
        pick(add, image("face.jpg"));
        tap(add.findViewById(R.id.done));
        // A valid form with a picked front photo saves and closes the add screen. The list screen
        // then shows the new student after the last seeded one.
        assertTrue(waitFor(add::isFinishing));
        assertTrue(waitFor(() -> shows(list, "孙小军 | 钱小多")));
        // Index 5 is the sixth student, the one just added after the five seeded ones.
        JSONObject added = api("13800000002", "222222", "user/classes/receive_classes_student_list").getJSONArray("allStuent").getJSONObject(5);
        assertEquals("13900000010", added.getString("phone"));
        // The front photo was uploaded, and its stored address points at the local test server.
        assertTrue(added.getString("middleImage").startsWith("http://localhost:"));

        tap(row(list, 0));
        Activity edit = follow();
        // The edit screen fills its fields from the server asynchronously, so the test waits for
        // the first student's parent phone before typing.
        assertTrue(waitFor(() -> "13800000004".equals(((TextView) edit.findViewById(R.id.parent_tel)).getText().toString())));
        type(edit.findViewById(R.id.name_text), "陈大明");
        tap(edit.findViewById(R.id.done));
        assertTrue(waitFor(() -> shows(list, "陈大明 | 刘小宇")));
        // The renamed student keeps its place at index 0 on the server.
        assertEquals("陈大明", students().getJSONObject(0).getString("studentName"));
    }

    /** Students chosen for a message reach the new-message screen, and come preselected next time. */
    @Test
    public void studentsAreChosenForAMessage() throws Exception {
        Activity home = signIn("13800000002", "222222");
        tap(home.findViewById(R.id.tv_nav_message));
        tap(tab(home, com.melsaria.child.ui.message.MessageFragment.class).findViewById(R.id.add_btn));
        Activity post = follow();
        tap(post.findViewById(R.id.signin));
        Activity choose = follow();
        assertTrue(waitFor(() -> shows(choose, "刘小宇")));
        tap(row(choose, 1));
        tap(row(choose, 2));
        tap(choose.findViewById(R.id.done));
        assertTrue(shows(post, "发送给 | 刘小宇, 赵小乐"));

        tap(post.findViewById(R.id.signin));
        Activity again = follow();
        // The chooser is reopened with the ids of the students already chosen, as a JSON array:
        // rows 1 and 2 became 2002 and 2003.
        assertEquals("[\"2002\",\"2003\"]", again.getIntent().getStringExtra("sendToList"));
        assertTrue(waitFor(() -> shows(again, "刘小宇")));
        // Those two rows are preselected, so tapping row 0 adds the first student and the message
        // then goes to three.
        tap(row(again, 0));
        tap(again.findViewById(R.id.done));
        assertTrue(shows(post, "发送给 | 陈小明, 刘小宇, 赵小乐"));
    }

    /** The class-space switch flips the server's setting and is kept. */
    @Test
    public void parentsMessagesSwitchIsFlippedAndKept() throws Exception {
        Activity home = signIn("13800000002", "222222");
        tap(classTab(home), "班级设置");
        Activity settings = follow();
        Switch on = settings.findViewById(R.id.switch_btn);
        assertTrue(on.isChecked());
        // Unchecking fires the switch's listener, which sends the new setting to the server, so
        // the test polls until showParentMsg reads 0.
        on.setChecked(false);
        assertTrue(waitFor(() -> {
            try {
                return api("13800000002", "222222", "user/classes/receive_school_info").getJSONObject("result").getIntValue("showParentMsg") == 0;
            } catch (Exception e) {
                return false;
            }
        }));
        // A fresh copy of the screen built from the same intent must load the setting as off, not
        // just keep the old view's state.
        Activity again = open(settings.getClass(), settings.getIntent());
        assertFalse(((Switch) again.findViewById(R.id.switch_btn)).isChecked());
    }

    /** The scan: the capture screen reads a QR image and the class tab shows what it holds. */
    @Test
    public void qrCodeIsScanned() throws Exception {
        Activity home = signIn("13800000002", "222222");
        View tab = classTab(home);
        tap(byDesc(tab, "扫一扫"));
        // The scan screen is started for a result, so the test builds it from that intent and
        // later hands its result back to the home screen.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        Activity capture = open(CaptureActivity.class, asked.intent);
        // An image file holding a QR code with this text, which the dialog after the scan must
        // show.
        File code = qr("class-code.png", "大一班 签到码 2026");
        tap(capture.findViewById(R.id.album));
        pick(capture, code);
        // Reading the picked image is enough for the capture screen to set its result and finish.
        assertTrue(capture.isFinishing());
        shadowOf(home).receiveResult(asked.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertNotNull(dialogWith("大一班 签到码 2026"));
    }
}
