/*
 * Drives the account screens as a person would, against the school server. Each test logs in
 * through the login screen, opens or follows screens, types and taps, and waits on the main looper
 * for replies. It then checks toasts, started intents, preferences and what the server recorded.
 * Private helpers at the end find fields by hint, dialogs by their text and rows by name, and
 * collect views of a type from a view tree.
 */
package com.melsaria.child.jobs;

import static com.melsaria.child.jobs.StartAndLoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.model.User;
import com.melsaria.child.okgo.Urls;
import com.melsaria.child.ui.address.AddressActivity;
import com.melsaria.child.ui.address.AddressDetailActivity;
import com.melsaria.child.ui.common.SingleInputActivity;
import com.melsaria.child.ui.common.login.LoginActivity;
import com.melsaria.child.ui.common.setting.SettingActivity;
import com.melsaria.child.ui.common.suggest.SuggestActivity;
import com.melsaria.child.ui.common.web.WebActivity;
import com.melsaria.child.ui.parent.GrowTeacherActivity;
import com.melsaria.child.ui.password.ChangePasswordActivity;
import com.melsaria.child.ui.password.ForgotPasswordActivity;
import com.melsaria.child.ui.password.ForgotPasswordCodeActivity;
import com.melsaria.child.ui.password.ForgotPasswordResetActivity;
import com.melsaria.child.ui.profile.UserProfileActivity;
import com.melsaria.child.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import schoolserver.SchoolServer;

/** Passwords, settings, feedback, profile, address book, help pages. */
public class AccountTest extends AppTestBase {

    /** Replies still on their way land in this test, not in the next one's fresh app. */
    @After
    public void letRepliesLand() throws Exception {
        // Drains the main looper in real time, 25 passes of 20 ms. Under JUnit 4 it runs before
        // the base class's own teardown.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }


    // ---- forgotten password

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        Activity forgot = open(LoginActivity.class);
        forgot.findViewById(R.id.forgot).performClick();
        forgot = follow();
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        tap(root(forgot), "下一步");
        assertEquals("手机号码不能为空", toast());
        type(forgot.findViewById(R.id.username_input), "13800000002");
        tap(root(forgot), "下一步");

        Activity code = follow();
        assertEquals(ForgotPasswordCodeActivity.class, code.getClass());
        TextView getCode = code.findViewById(R.id.btnGetCode);
        getCode.performClick();
        // The label switches to the 60-second count as soon as the button is clicked, before the
        // server replies.
        assertEquals("重新获取(60)", getCode.getText().toString());
        // The server keeps the code it sent for each phone number, and the test reads that code
        // back from the server.
        assertTrue(waitFor(() -> SchoolServer.lastSmsCode("13800000002") != null));
        assertFalse(getCode.isEnabled());
        // 61 s of looper time runs past the 60-second countdown, after which the button is enabled
        // again.
        idleFor(61000);
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        // A three-digit code is refused for its length; the server's real code is typed after
        // that.
        type(field(code, "请输入6位验证码"), "123");
        tap(root(code), "下一步");
        assertEquals("验证码位数不对", toast());
        type(field(code, "请输入6位验证码"), SchoolServer.lastSmsCode("13800000002"));
        tap(root(code), "下一步");

        Activity reset = follow();
        assertEquals(ForgotPasswordResetActivity.class, reset.getClass());
        type(field(reset, "请输入新密码（至少6位）"), "newpass1");
        type(field(reset, "请再次输入新密码"), "newpass2");
        tap(root(reset), "完成");
        assertEquals("两次密码不一致", toast());
        type(field(reset, "请再次输入新密码"), "newpass1");
        tap(root(reset), "完成");
        // The reset screen finishes only after the server's answer, so the test waits for it.
        assertTrue(waitFor(reset::isFinishing));
        assertEquals("密码修改成功，请重新登录", toast());

        // The old password must now be refused, and the new one must open the teacher home.
        assertLoginRefused("13800000002", "222222");
        assertEquals("TeacherActivity", logIn("13800000002", "newpass1").getClass().getSimpleName());
    }

    // ---- change password

    @Test
    public void passwordChangeTakesEffectOnNextLogin() throws Exception {
        logIn("13800000003", "333333");
        Activity setting = open(SettingActivity.class);
        setting.findViewById(R.id.passwrod).performClick();
        Activity change = follow();
        assertEquals(ChangePasswordActivity.class, change.getClass());
        // Each row holds the current password, the new password, the confirmation and the toast
        // expected. The cases are a current password under six characters, a mismatched
        // confirmation, then a wrong current password. Each toast is waited for, since some may
        // follow a server reply.
        String[][] cases = {{"33333", "abcdef", "abcdef", "密码位数不能少于6"}, {"333333", "abcdef", "abcdeg", "新密码和确认密码不一致"},
                {"999999", "abcdef", "abcdef", "当前密码不正确"}};
        for (String[] c : cases) {
            fillPasswords(change, c[0], c[1], c[2]);
            assertTrue(c[3], waitFor(() -> c[3].equals(toast())));
        }
        fillPasswords(change, "333333", "abcdef", "abcdef");
        assertTrue(waitFor(change::isFinishing));
        assertEquals("成功", toast());

        assertLoginRefused("13800000003", "333333");
        assertEquals("TeacherActivity", logIn("13800000003", "abcdef").getClass().getSimpleName());
    }

    // ---- settings

    @Test
    public void settingsClearCacheStoreSwitchCheckVersionAndLogOut() throws Exception {
        logIn("13800000004", "444444");
        SettingActivity setting = open(SettingActivity.class);
        setting.findViewById(R.id.cache).performClick();
        tap(dialogShowing("清除缓存？"), "确定");
        // Confirming the dialog sets the cache size hint to "0".
        assertEquals("0", ((TextView) setting.findViewById(R.id.cache_hint)).getText().toString());

        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(setting);
        // The Wi-Fi-only upload flag reads true before the toggle, where true is also the default
        // passed in. It reads false after one click.
        assertTrue(sp.getBoolean("uploadOnlyWifi", true));
        setting.findViewById(R.id.togglebutton).performClick();
        assertFalse(sp.getBoolean("uploadOnlyWifi", true));

        setting.findViewById(R.id.version).performClick();
        assertTrue(waitFor(() -> "已经是最新版本".equals(toast())));

        tap(root(setting), "退出登录");
        tap(dialogShowing("确认退出吗？"), "确定");
        // Logging out starts the login screen, stores an empty session string and finishes the
        // settings screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", sp.getString("session"));
        assertTrue(setting.isFinishing());
    }

    // ---- feedback

    @Test
    public void feedbackIsStoredByTheServer() throws Exception {
        logIn("13800000005", "555555");
        SuggestActivity suggest = open(SuggestActivity.class);
        // With empty text the screen stays open. With text it closes at once, and the success
        // toast follows the server's reply.
        suggest.findViewById(R.id.done).performClick();
        assertFalse(suggest.isFinishing());
        type(suggest.findViewById(R.id.text), "希望增加视频回放");
        suggest.findViewById(R.id.done).performClick();
        assertTrue(suggest.isFinishing());
        assertTrue(waitFor(() -> "成功".equals(toast())));
        // The server's advice log must hold exactly the one text sent.
        assertEquals("[希望增加视频回放]", SchoolServer.logged("advice").toString());
    }

    // ---- profiles

    @Test
    public void ownProfileEditsAreSavedAndReadBack() throws Exception {
        logIn("13800000004", "444444");
        UserProfileActivity profile = open(UserProfileActivity.class);
        assertTrue(waitFor(() -> texts(root(profile)).contains("陈小明妈妈")));
        assertTrue(texts(root(profile)).contains("浙江-杭州"));

        profile.findViewById(R.id.name).performClick();
        Activity input = follow();
        assertEquals(SingleInputActivity.class, input.getClass());
        type(input.findViewById(R.id.edit), "");
        input.findViewById(R.id.done).performClick();
        assertEquals("不能为空哦~", toast());
        type(input.findViewById(R.id.edit), "明明妈妈");
        input.findViewById(R.id.done).performClick();

        profile.findViewById(R.id.sex).performClick();
        // The sex dialog is found by its "男" option, and that option is tapped.
        tap(dialogShowing("男"), "男");

        profile.findViewById(R.id.city).performClick();
        View picker = dialogShowing("确定");
        ArrayList<NumberPicker> columns = new ArrayList<>();
        // The city dialog's number pickers are collected in view-tree order. Index 1 is set in the
        // first and second columns.
        collect(picker, NumberPicker.class, columns);
        columns.get(0).setValue(1);                     // 上海
        columns.get(1).setValue(1);                     // 徐汇区
        tap(picker, "确定");

        // A four-byte file is the picked photo. Its size is what the server must later serve at
        // the avatar address.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        tap(root(profile), "头像");
        Intent picking = shadowOf(profile).getNextStartedActivityForResult().intent;
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The profile receives the picker's result as a list holding one ImageItem with the file's
        // path.
        shadowOf(profile).receiveResult(picking, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));

        profile.findViewById(R.id.back).performClick();   // leaving saves
        assertTrue(profile.isFinishing());

        UserProfileActivity again = open(UserProfileActivity.class);
        // A fresh screen reloads from the server. The trailing " | " makes each check match a
        // whole text, not just its start.
        assertTrue(waitFor(() -> texts(root(again)).contains("明明妈妈 | ")));
        assertTrue(texts(root(again)).contains("男 | "));
        assertTrue(texts(root(again)).contains("上海-徐汇区"));
        // The avatar address is read from the user stored in preferences. The upload counts as
        // done once the server serves exactly the four bytes written.
        String avatar = JSON.parseObject(SharedPreferencesUtil.getInstance(again).getString("user"), User.class).getHeadImage();
        assertTrue(avatar, avatar.endsWith(".jpg") && avatar.startsWith("http"));
        assertTrue(waitFor(() -> get(avatar) == 4));
    }

    @Test
    public void anotherUsersProfileIsReadOnly() throws Exception {
        logIn("13800000004", "444444");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("userId", "1002");
        UserProfileActivity profile = open(UserProfileActivity.class, intent);
        assertTrue(waitFor(() -> texts(root(profile)).contains("李老师")));
        profile.findViewById(R.id.name).performClick();
        // For another user's profile, tapping the name starts no screen, so there is nothing to
        // edit.
        assertEquals(null, nextStarted());
    }

    @Test
    public void leavingOnesProfileBeforeItLoadsKeepsTheUser() throws Exception {
        logIn("13800000004", "444444");
        // Login stores the user asynchronously, so the test first waits until user 1004 is in
        // place.
        assertTrue(waitFor(() -> QibuApp.getApp().getUser_2() != null && "1004".equals(QibuApp.getApp().getUser_2().getUserId())));
        // Back at once, before the server's answer (a slow network leaves the screen empty that long).
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).create().get();
        profile.findViewById(R.id.back).performClick();
        // Leaving a screen whose load has not been answered must keep user 1004 both in memory and
        // in preferences.
        assertEquals("1004", QibuApp.getApp().getUser_2().getUserId());
        assertEquals("1004", JSON.parseObject(SharedPreferencesUtil.getInstance(profile).getString("user"), User.class).getUserId());
    }

    // ---- address book

    @Test
    public void parentsAddressBookDialsTheTeacher() throws Exception {
        logIn("13800000004", "444444");
        AddressActivity book = open(AddressActivity.class);
        assertTrue(waitFor(() -> texts(root(book)).contains("李老师")));
        assertTrue(texts(root(book)).contains("王园长"));
        tapRow(book, "李老师");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The parent's address book dials the teacher's number with ACTION_DIAL.
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void teachersAddressBookOpensParentsAndTheChildsRecords() throws Exception {
        logIn("13800000002", "222222");
        AddressActivity book = open(AddressActivity.class);
        assertTrue(waitFor(() -> texts(root(book)).contains("孙小军")));
        tapRow(book, "陈小明");
        Activity detail = follow();
        assertEquals(AddressDetailActivity.class, detail.getClass());
        // The detail lists each guardian's relation and number in order.
        assertTrue(texts(root(detail)).contains("妈妈 | 13800000004 | 奶奶 | 13800000007"));
        tap(root(detail), "13800000007");
        assertEquals("tel:13800000007", nextStarted().getDataString());
        tap(root(detail), "查看宝贝成长记录");
        Intent grow = nextStarted();
        assertEquals(GrowTeacherActivity.class.getName(), grow.getComponent().getClassName());
        // The records screen receives the child's student id as an extra.
        assertEquals("2001", grow.getStringExtra("studentId"));
    }

    // ---- help pages

    @Test
    public void helpPagesOpenAtTheHelpAddress() throws Exception {
        Activity home = logIn("13800000004", "444444");
        tap(root(home), "我的");
        // The help entry appears once the "我的" tab is shown, so it is waited for before the tap.
        tapWhenShown(root(home), "家长必读");
        assertHelpPage(Urls.URL_PARENT_HELP, "家长必读");

        // A second login in the same test switches to the teacher, whose tab shows the teacher's
        // entry.
        home = logIn("13800000002", "222222");
        tap(root(home), "我的");
        tapWhenShown(root(home), "教师必读");
        assertHelpPage(Urls.URL_TEACHER_HELP, "教师必读");
    }

    // ---- helpers

    /** Logs in; what the login screen, which a device would pause, starts besides the home is dropped. */
    private static Activity logIn(String phone, String password) throws Exception {
        Activity home = login(phone, password);
        while (nextStarted() != null) ;
        return home;
    }

    private static void tapWhenShown(View root, String text) {
        // Fails with the text as its message if no such view shows within 15 s.
        assertTrue(text, waitFor(() -> find(root, text) != null));
        tap(root, text);
    }

    private static void assertHelpPage(String url, String title) throws Exception {
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = open(WebActivity.class, intent);
        assertTrue(texts(root(web)).contains(title));
        ArrayList<WebView> views = new ArrayList<>();
        collect(root(web), WebView.class, views);
        assertEquals(url, shadowOf(views.get(0)).getLastLoadedUrl());
        // The help address must lie under the school server's base URL, and the server must serve
        // a page that contains the title.
        assertTrue(url.startsWith(SchoolServer.baseUrl()));
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(page.body().string().contains(title));
        }
    }

    private static void assertLoginRefused(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login.findViewById(R.id.username), phone);
        type(login.findViewById(R.id.password), password);
        login.findViewById(R.id.login).performClick();
        // Refusal shows only as a toast, which is waited for because it follows the server's
        // reply.
        assertTrue(waitFor(() -> "密码错误".equals(toast())));
    }

    private static void fillPasswords(Activity change, String old, String pw, String confirm) {
        // On the change screen, the current password goes in the field with id username_input.
        type(change.findViewById(R.id.username_input), old);
        type(change.findViewById(R.id.password_input), pw);
        type(change.findViewById(R.id.confirm_password_input), confirm);
        change.findViewById(R.id.confirm).performClick();
    }

    /** Taps the address book row showing this name. */
    private static void tapRow(AddressActivity book, String name) {
        View row = find(book.findViewById(R.id.recycler_view), name);
        assertNotNull(row);
        while (row.getParent() != book.findViewById(R.id.recycler_view)) row = (View) row.getParent();
        row.performClick();
    }

    /** Bytes the server serves at this address (-1 if none). */
    private static long get(String url) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Only a successful response counts; any other status or a failed call gives -1. A
            // wait on this value therefore keeps retrying until the file is served.
            return r.isSuccessful() ? r.body().bytes().length : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static EditText field(Activity activity, String hint) {
        ArrayList<EditText> all = new ArrayList<>();
        collect(root(activity), EditText.class, all);
        // String.valueOf turns a missing hint into "null", so a field without a hint never matches
        // a real hint.
        for (EditText e : all) if (hint.equals(String.valueOf(e.getHint()))) return e;
        throw new AssertionError("no field " + hint);
    }

    /**
     * Unlike find, this also walks invisible views, and it keeps every match in depth-first order.
     */
    private static <T extends View> void collect(View view, Class<T> cls, ArrayList<T> into) {
        if (cls.isInstance(view)) into.add(cls.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), cls, into);
        }
    }

    private static View dialogShowing(String text) {
        final View[] found = new View[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Every shown dialog is checked on each pass with no early exit, so when several
                // show the text the last one wins.
                if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) found[0] = d.getWindow().getDecorView();
            }
            return found[0] != null;
        });
        // If no dialog shows the text within 15 s, the test fails here, naming that text.
        assertNotNull("no dialog shows " + text, found[0]);
        return found[0];
    }
}
