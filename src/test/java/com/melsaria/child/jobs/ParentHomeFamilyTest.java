/*
 * Tests the parent's children and family screens through the UI, with helpers from ParentHomeTest
 * for login, opening screens, tapping by text and waiting. Results are checked both on screen and
 * in the server's stored state through api calls with the session token. Each test starts with the
 * storage client reset. The helpers find tab fragments by tag, text fields by hint, and turn the
 * columns of picker dialogs before confirming.
 */
package com.melsaria.child.jobs;

import static com.melsaria.child.jobs.ParentHomeTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.oss.OssManager;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.ui.parent.GrowFragment;
import com.melsaria.child.ui.parent.ParentActivity;
import com.melsaria.child.ui.parent.children.ChildrenActivity;
import com.melsaria.child.ui.parent.family.FamilyActivity;
import com.melsaria.child.ui.parent.invite.InviteActivity;
import com.melsaria.child.ui.profile.ChildProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The parent's children and family: switching the child, family members, inviting one, the child's profile. */
public class ParentHomeFamilyTest extends AppTestBase {

    /** A new start of the app has no storage client yet (it holds the token of the login that made it). */
    @Before
    public void freshStorageClient() {
        // Runs before each test, so a later avatar upload builds its client from the login that
        // test makes.
        OssManager.reset();
    }

    /** The children list; the same child is refused; a switch moves the timeline, my page and the archive to the other child. */
    @Test
    public void switchChild() throws Exception {
        // A picture-less post to the teacher's class; after the switch it shows in the other
        // child's timeline.
        teacherPost(token("13800000003", "333333"), "小一班今天做早操", "[]", new JSONArray());
        Activity home = login("13800000004", "444444");
        GrowFragment grow = grow(home);
        assertTrue(shown(() -> texts(grow.mRecyclerView).contains("明明")));
        grow.getView().findViewById(R.id.avatar).performClick();
        ChildrenActivity children = (ChildrenActivity) follow();
        RecyclerView list = children.findViewById(R.id.recycler_view);
        assertTrue(shown(() -> texts(list).contains("陈小明") && texts(list).contains("陈小红")));

        // With the current child still selected, switching is refused with a toast.
        children.findViewById(R.id.switchBtn).performClick();
        assertEquals("您未更换孩子", toast());
        tap(list, "陈小红");
        // The button's label names the selected child, so tapping by that text also checks the
        // selection.
        tap(children.getWindow().getDecorView(), "切换到 陈小红");
        assertTrue(children.isFinishing());

        assertTrue(shown(() -> texts(grow.mRecyclerView).contains("红红") && texts(grow.mRecyclerView).contains("小一班今天做早操")));
        // A post of the first child's timeline must be gone after the switch.
        assertFalse(texts(grow.mRecyclerView).contains("春游"));
        tap(home.findViewById(R.id.navbar), "我的");
        // Tab 3 is "my" page; its texts carry the notices badge for the new child.
        assertTrue(shown(() -> texts(fragmentView(home, 3)).contains("陈小红") && texts(fragmentView(home, 3)).contains("通知 | 1 | >")));
        tap(home.findViewById(R.id.navbar), "档案");
        assertTrue(shown(() -> texts(fragmentView(home, 2)).contains("红红")));
        // The server's current child for this session changed too, to student 2006.
        assertEquals("2006", api(QibuApp.getApp().getSession().getToken(), "user/student/receive_current_child").getJSONObject("currentChild").getString("studentId"));
    }

    /** The child's other family members, or the empty view. */
    @Test
    public void familyMembers() throws Exception {
        login("13800000004", "444444");
        FamilyActivity family = open(FamilyActivity.class);
        RecyclerView grid = family.findViewById(R.id.recycler_view);
        // Each member shows as name and relation joined by " | "; with members listed, the empty
        // text is absent.
        assertTrue(shown(() -> texts(grid).contains("陈小明奶奶 | 奶奶")));
        assertNull(findText(family.getWindow().getDecorView(), "还没有关注的家长"));

        // This account's child has no other family members, so only the empty view shows.
        login("13800000005", "555555");
        FamilyActivity none = open(FamilyActivity.class);
        assertTrue(waitFor(() -> findText(none.getWindow().getDecorView(), "还没有关注的家长") != null));
    }

    /** The input checks, the confirm dialog for a new and an existing user, the invite; the invited phone then logs in as the child's parent. */
    @Test
    public void inviteFamilyMember() throws Exception {
        login("13800000004", "444444");
        InviteActivity invite = open(InviteActivity.class);
        View root = invite.getWindow().getDecorView();
        EditText phone = (EditText) withHint(root, "请输入对方的手机号码");
        EditText password = (EditText) withHint(root, "请为对方设置登录密码（至少6位）");
        // Each row is phone, password and expected toast: empty phone, empty password, a 10-digit
        // phone, a 5-character password.
        String[][] checks = {{"", "123456", "手机号码不能为空"}, {"13800000099", "", "密码不能为空"},
                {"1380000009", "123456", "您输入的手机号码位数不够"}, {"13800000099", "12345", "密码至少是6位哦"}};
        for (String[] c : checks) {
            type(phone, c[0]);
            type(password, c[1]);
            invite.findViewById(R.id.inviteBtn).performClick();
            assertEquals(c[2], toast());
        }

        type(phone, "13800000005");
        type(password, "123456");
        invite.findViewById(R.id.inviteBtn).performClick();
        // An existing account gets a dialog saying it isn't a new user; cancelling leaves the
        // invite screen open.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("不是新用户")));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");

        // The password "123456" typed before stays in its field.
        type(phone, "13800000099");
        invite.findViewById(R.id.inviteBtn).performClick();
        assertTrue(shown(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您正在邀请对方作为家长。")));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即邀请");
        assertTrue(waitFor(invite::isFinishing));
        assertEquals("成功", toast());

        // The invited phone logs in with the password the inviter set and lands on the parent home
        // with the child's timeline.
        Activity home = login("13800000099", "123456");
        assertTrue(home instanceof ParentActivity);
        assertTrue(shown(() -> texts(grow(home).mRecyclerView).contains("明明")));
    }

    /** The profile from the server; the relationship check; each field edited; leaving saves, and the children list and timeline show it. */
    @Test
    public void childProfile() throws Exception {
        File image = imageFile("avatar.png");
        // a child whose relationship is not set yet: leaving is refused
        login("13800000008", "888888");
        // Child 2008 has no relationship set, so the back button is refused and the screen stays
        // open.
        ChildProfileActivity unset = open(ChildProfileActivity.class, new android.content.Intent().putExtra("childId", "2008")
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), ChildProfileActivity.class));
        // Either the child's name or the unselected placeholder shows once the profile loads.
        assertTrue(shown(() -> texts(unset.getWindow().getDecorView()).contains("吴小天") || texts(unset.getWindow().getDecorView()).contains("请选择")));
        unset.findViewById(R.id.back).performClick();
        assertEquals("亲子关系未设置", toast());
        assertFalse(unset.isFinishing());

        Activity home = login("13800000004", "444444");
        tap(home.findViewById(R.id.navbar), "我的");
        assertTrue(waitFor(() -> findText(fragmentView(home, 3), "我的宝贝 >") != null));
        tap(fragmentView(home, 3), "我的宝贝 >");
        ChildrenActivity children = (ChildrenActivity) follow();
        RecyclerView list = children.findViewById(R.id.recycler_view);
        assertTrue(shown(() -> texts(list).contains("陈小明")));
        // Row 0 is the first child; its edit button opens that child's profile.
        row(list, 0).findViewById(R.id.edit).performClick();
        ChildProfileActivity profile = (ChildProfileActivity) follow();
        View root = profile.getWindow().getDecorView();
        assertTrue(shown(() -> texts(root).contains("明明 | 性别 | 男 | 生日 | 2019-07-01 | 生肖 | 猪 | 亲子关系 | 妈妈")));

        tap(root, "小名");
        Activity input = follow();
        type(input.findViewById(R.id.edit), "小明同学");
        input.findViewById(R.id.done).performClick();
        tap(root, "性别");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        tap(root, "生日");
        // The date picker's columns get year, month and day in order.
        choose(2021, 3, 3);
        tap(root, "生肖");
        // Option index 1 is the zodiac shown as 牛 below, and for the relationship picker index 1
        // is 爸爸.
        choose(1);
        tap(root, "亲子关系");
        choose(1);
        tap(root, "头像");
        pick(profile, 1);
        assertTrue(shown(() -> texts(root).contains("小明同学 | 性别 | 女 | 生日 | 2021-03-03 | 生肖 | 牛 | 亲子关系 | 爸爸")));

        // Leaving the profile saves it; the children list still open behind it then shows the new
        // nickname.
        profile.findViewById(R.id.back).performClick();
        assertTrue(profile.isFinishing());
        assertTrue(shown(() -> texts(list).contains("小明同学")));
        String token = QibuApp.getApp().getSession().getToken();
        JSONObject saved = api(token, "user/student/receive_child", "id", "2001").getJSONObject("childInfo");
        assertEquals("女", saved.getString("gender"));
        assertEquals("2021-03-03", saved.getString("birthText"));
        assertEquals("牛", saved.getString("zodiac"));
        assertEquals("爸爸", saved.getString("relationship"));
        // The avatar URL may not download yet, so any exception counts as not ready and is polled
        // again.
        assertTrue(waitFor(() -> {
            try {
                return download(saved.getString("headImage")).length > 0;
            } catch (Exception e) {
                return false;
            }
        }));
        GrowFragment grow = grow(home);
        // The timeline only shows the new name after a pull to refresh.
        pull(grow.getView().findViewById(R.id.refresh_layout));
        assertTrue(shown(() -> texts(grow.mRecyclerView).contains("小明同学")));
    }

    // ---- helpers

    static View fragmentView(Activity home, int tab) {
        // ParentActivity's tab fragments are found by the tag "parent_tab_" plus the tab index.
        return ((ParentActivity) home).getSupportFragmentManager().findFragmentByTag("parent_tab_" + tab).getView();
    }

    static View withHint(View v, String hint) {
        // String.valueOf turns a missing hint into "null", so the comparison never throws.
        if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = withHint(((android.view.ViewGroup) v).getChildAt(i), hint);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Turns the columns of the picker on show to these values (a date, or an option's index) and confirms. */
    static void choose(int... values) throws Exception {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<NumberPicker> columns = new java.util.ArrayList<>();
        collect(root, columns);
        // setValueInternal with true calls the change listener, which plain setValue skips, so the
        // dialog learns each new value.
        java.lang.reflect.Method scroll = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        scroll.setAccessible(true);
        // Values go to the pickers in tree order, so a date fills year, month and day and a single
        // option uses the first column.
        for (int i = 0; i < values.length; i++) scroll.invoke(columns.get(i), values[i], true);
        tap(root, "确定");
    }

    private static void collect(View v, java.util.List<NumberPicker> out) {
        // A NumberPicker's own children are not searched, so only whole pickers are collected.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }
}
