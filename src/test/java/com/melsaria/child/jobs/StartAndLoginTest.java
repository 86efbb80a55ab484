/*
 * Runs the app's start and sign-in paths against the school server: launcher, splash notice,
 * permissions, update dialog, guide, phone login, WeChat binding and identity selection. The test
 * keeps its own stack of activity controllers instead of letting Robolectric track screens. show
 * pauses and stops the top and pushes a new screen. next waits until the app starts a screen.
 * settle destroys finished screens and resumes the one uncovered, and closeAll empties the stack,
 * as closing the app would. launch, startApp and logIn build on these, and stored preferences and
 * server data carry over between their calls within a test, which lets a later start skip the
 * notice or reopen a stored session. Before each test the WeChat answer is emptied, and after each
 * the main looper runs for a while.
 */
package com.melsaria.child.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.ui.common.guide.GuideActivity;
import com.melsaria.child.ui.common.login.BindUserActivity;
import com.melsaria.child.ui.common.login.LoginActivity;
import com.melsaria.child.ui.common.setting.SettingActivity;
import com.melsaria.child.ui.common.splash.SplashActivity;
import com.melsaria.child.ui.identity.IdentitySelectActivity;
import com.melsaria.child.ui.parent.ParentActivity;
import com.melsaria.child.ui.school.SchoolActivity;
import com.melsaria.child.ui.teacher.TeacherActivity;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.tmall.ultraviewpager.UltraViewPager;
import com.umeng.socialize.UMShareAPI;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import schoolserver.SchoolServer;

/** Launch, log in, WeChat sign-in and binding, identity selection. */
public class StartAndLoginTest extends AppTestBase {

    /** The app's screens, top first, kept as the system keeps them: the one below is paused, a finished one destroyed. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Replies still on their way land in this test, not in the next one's fresh app. */
    @After
    public void letRepliesLand() throws Exception {
        // Twenty-five rounds of idle with a 20 ms sleep give background replies about half a
        // second to post their results, and each idle runs what was posted.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Before
    public void noWeChatAnswer() {
        // platformInfo is the WeChat answer the tests supply; it starts empty, and a test that
        // needs an answer puts one in, as the WeChat test puts its unionid.
        UMShareAPI.platformInfo.clear();
    }

    // ---- launch

    @Test
    public void newInstallShowsNoticeThenGuideThenLogin() throws Exception {
        // Permissions are granted first, so the splash goes from the notice to the guide with no
        // permission screen.
        grantPermissions();
        Activity splash = launch();
        assertTrue(texts(splash.getWindow().getDecorView()).contains("温馨提示"));
        tap(splash.getWindow().getDecorView(), "同意");
        Activity guide = next();
        assertEquals(GuideActivity.class, guide.getClass());
        UltraViewPager pager = guide.findViewById(R.id.ultra_view_pager);
        // setCurrentItem(2) brings up the third page, where the guide's closing button is tapped.
        pager.setCurrentItem(2);
        tap(guide.getWindow().getDecorView(), "立即体验");
        assertEquals(LoginActivity.class, next().getClass());

        // The next start: the notice was accepted and the version code is known, so straight to login.
        closeAll();
        splash = launch();
        assertFalse(texts(splash.getWindow().getDecorView()).contains("温馨提示"));
        assertEquals(LoginActivity.class, next().getClass());
    }

    @Test
    public void refusedPermissionOffersRetryOrExit() throws Exception {
        Activity splash = launch();
        tap(splash.getWindow().getDecorView(), "同意");
        Activity request = next();
        assertEquals(PermissionActivity.class, request.getClass());
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        // Asking the system is itself a started intent; taking it here keeps it out of later
        // checks.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());   // the system's question
        // With rationale set to true, each denial is the kind that can be asked again, so the app
        // offers a retry.
        for (String p : asked.requestedPermissions) shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Every requested permission is answered as denied, handed straight to the screen as the
        // system would.
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idleFor(300);                                   // the library checks again after 250 ms
        Dialog dialog = dialogShowing("您必须同意您才能正常使用本app");

        // Granting before the retry lets the second check pass, so the app goes on to the guide.
        grantPermissions();
        tap(dialog.getWindow().getDecorView(), "再试一次");
        assertEquals(GuideActivity.class, next().getClass());
    }

    @Test
    public void declinedForcedUpdateClosesTheApp() throws Exception {
        // force 1 makes the update forced, so declining it ends the app instead of going on.
        publishUpdate(1);
        grantPermissions();
        Activity splash = launch();
        tap(splash.getWindow().getDecorView(), "同意");
        Dialog dialog = dialogShowing("发现新版本");
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("成长册预览更流畅"));
        tap(dialog.getWindow().getDecorView(), "以后再说");
        assertTrue(splash.isFinishing());
        // The splash finishes and nothing is started after it.
        assertEquals(null, nextStarted());
    }

    @Test
    public void updateInstallOpensTheInstallerFromSplashAndSettings() throws Exception {
        // force 0 makes the update optional; choosing to install still has to open the installer.
        publishUpdate(0);
        grantPermissions();
        Activity splash = launch();
        tap(splash.getWindow().getDecorView(), "同意");
        tap(dialogShowing("发现新版本").getWindow().getDecorView(), "立即安装");
        assertInstallerOpens();

        // logIn closes the splash and its screens first.
        logIn("13800000004", "444444");
        Activity setting = show(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        setting.findViewById(R.id.version).performClick();
        tap(dialogShowing("发现新版本").getWindow().getDecorView(), "立即安装");
        assertInstallerOpens();

        SchoolServer.publishVersion("1.2", 0);          // its package is not downloaded yet
        setting.findViewById(R.id.version).performClick();
        // Version 1.2 has no file in the update folder, so the settings screen reports it with a
        // toast instead of the install dialog.
        assertTrue(waitFor(() -> "发现新版本1.2，安装包还未下载".equals(toast())));
    }

    /** The system installer is asked to open the package through the app's file provider. */
    private static void assertInstallerOpens() {
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The content URI uses the fileprovider authority with the path update/qibu-1.1.apk, the
        // file that publishUpdate writes.
        assertEquals("content://com.melsaria.child.fileprovider/update/qibu-1.1.apk", install.getData().toString());
        // The read-grant flag lets the installer open a content URI owned by this app.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void storedSessionOpensTheRolesHomeOrLoginWhenRefused() throws Exception {
        assertEquals(ParentActivity.class, logIn("13800000004", "444444").getClass());
        // A second start with the stored session goes straight to the parent's home, with no
        // login.
        assertEquals(ParentActivity.class, startApp().getClass());

        SchoolServer.reset();                           // the server no longer knows the session
        assertEquals(LoginActivity.class, startApp().getClass());
        // Refused by update_session (a toast) or first by the splash's log call (the expired-login dialog): either way the session goes.
        assertTrue(waitFor(() -> SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getString("session").isEmpty()));
        assertTrue("用户信息失效，请重新登录".equals(toast()) || !ShadowDialog.getShownDialogs().isEmpty()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录已过期"));
    }

    // ---- log in with phone and password

    @Test
    public void loginChecksInputThenOpensTheParentsHome() throws Exception {
        // show is used directly, so the login screen opens without the splash.
        LoginActivity login = (LoginActivity) show(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Each case is phone, password and expected toast, run in order on the same screen. For
        // example, 1380000000 has ten digits and fails the length check. Only the last case
        // reaches the server, which refuses the wrong password.
        String[][] cases = {{"", "444444", "手机号码不能为空"}, {"13800000004", "", "密码不能为空"},
                {"1380000000", "444444", "手机号码位数不对"}, {"13800000004", "4444", "密码位数不够"},
                {"13800000004", "999999", "密码错误"}};
        for (String[] c : cases) {
            type(login.findViewById(R.id.username), c[0]);
            type(login.findViewById(R.id.password), c[1]);
            login.findViewById(R.id.login).performClick();
            // The case's toast is the message, so a failure names the case; waitFor covers the
            // server's reply in the last case.
            assertTrue(c[2], waitFor(() -> c[2].equals(toast())));
        }
        // The phone field still holds the last case's valid number, so only the password is typed
        // again.
        type(login.findViewById(R.id.password), "444444");
        login.findViewById(R.id.login).performClick();
        assertEquals(ParentActivity.class, next().getClass());
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(login);
        assertEquals("蓝天幼儿园", sp.getString("schoolName"));
        assertEquals("大一班", sp.getString("className"));
        // The session is stored as JSON text, so the parent role is checked as a substring.
        assertTrue(sp.getString("session").contains("\"role\":\"0001\""));
    }

    @Test
    public void gardenerLoginReadsTheManagersSchool() throws Exception {
        assertEquals(SchoolActivity.class, logIn("13800000001", "111111").getClass());
        assertEquals("蓝天幼儿园", SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getString("schoolName"));
        // The manager's session carries role 0100, and its home is SchoolActivity.
        assertEquals("0100", QibuApp.getApp().getSession().getRole());
    }

    // ---- WeChat

    @Test
    public void weChatLoginBindsAnUnknownAccountThenSignsIn() throws Exception {
        // A unionid the server has not bound yet makes the app ask for a phone account to bind.
        UMShareAPI.platformInfo.put("unionid", "wx-union-new");
        LoginActivity login = (LoginActivity) show(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.loginWx).performClick();
        Activity bind = next();
        assertEquals(BindUserActivity.class, bind.getClass());
        bind.findViewById(R.id.bind).performClick();
        // This is checked without waiting, so the empty-phone toast must come right after the tap.
        assertEquals("手机号码不能为空", toast());
        type(bind.findViewById(R.id.username), "13800000005");
        type(bind.findViewById(R.id.password), "555555");
        bind.findViewById(R.id.bind).performClick();
        assertEquals(ParentActivity.class, next().getClass());
        // The password typed for binding must not end up in the stored session.
        assertFalse(SharedPreferencesUtil.getInstance(bind).getString("session").contains("555555"));

        // The binding is stored: the same WeChat account now signs in directly.
        closeAll();
        login = (LoginActivity) show(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.loginWx).performClick();
        assertEquals(ParentActivity.class, next().getClass());
        assertEquals("1005", QibuApp.getApp().getSession().getUserId());
    }

    // ---- identity selection

    @Test
    public void identityChosenAfterLoginOpensThatHomeAndIsKept() throws Exception {
        // This user has several roles, so the login leads to identity selection instead of a home.
        Activity select = logIn("13800000006", "666666");
        assertEquals(IdentitySelectActivity.class, select.getClass());
        tap(select.getWindow().getDecorView(), "我是老师");
        assertEquals(TeacherActivity.class, next().getClass());
        // Choosing the teacher role stores that role's class as the class name.
        assertEquals("中一班", SharedPreferencesUtil.getInstance(select).getString("className"));
        // A fresh start goes straight to the teacher's home, so the choice was kept.
        assertEquals(TeacherActivity.class, startApp().getClass());
    }

    @Test
    public void identitySelectionFromTheSplashOpensTheChosenHome() throws Exception {
        assertEquals(IdentitySelectActivity.class, logIn("13800000006", "666666").getClass());
        // A session stored with all its roles, as the splash itself stores one for a user with several.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication())
                .putString("session", com.alibaba.fastjson.JSON.toJSONString(QibuApp.getApp().getSession()));
        // With every role in the stored session, the splash shows the selection itself instead of
        // a home.
        Activity select = startApp();
        assertEquals(IdentitySelectActivity.class, select.getClass());
        tap(select.getWindow().getDecorView(), "我是家长");
        assertEquals(ParentActivity.class, next().getClass());
        // The chosen role replaces the session's role.
        assertEquals("0001", QibuApp.getApp().getSession().getRole());
    }

    // ---- the device's part

    /** The server offers version 1.1 (forced or not) and its package already lies in the update folder. */
    private static void publishUpdate(int force) throws Exception {
        // publishVersion sets what the server offers; a one-byte file at qibu/update/qibu-1.1.apk
        // is enough for the app to find the package there.
        SchoolServer.publishVersion("1.1", force);
        File apk = new File(Environment.getExternalStorageDirectory(), "qibu/update/qibu-1.1.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(1);
        }
    }

    private static void grantPermissions() {
        // Four permission groups are granted to the application, so the permission screen does not
        // appear.
        for (String[] group : new String[][]{Permission.Group.PHONE, Permission.Group.STORAGE, Permission.Group.CAMERA, Permission.Group.MICROPHONE}) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(group);
        }
    }

    /** Starts the launcher activity from the launcher intent and lets the splash's 2 s pass. */
    private Activity launch() {
        // The intent carries MAIN and LAUNCHER, as the home screen sends it.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity splash = show(intent);
        idleFor(2000);
        return splash;
    }

    /** A new start of the app as a person does it: the notice accepted and the guide gone through where they show. */
    private Activity startApp() throws Exception {
        closeAll();
        grantPermissions();
        Activity splash = launch();
        // The notice and the guide show only on a start that has not gone past them, so each is
        // handled only when it appears.
        if (texts(splash.getWindow().getDecorView()).contains("温馨提示")) tap(splash.getWindow().getDecorView(), "同意");
        Activity next = next();
        if (next instanceof GuideActivity) {
            ((UltraViewPager) next.findViewById(R.id.ultra_view_pager)).setCurrentItem(2);
            tap(next.getWindow().getDecorView(), "立即体验");
            next = next();
        }
        return next;
    }

    /** Logs in on the login screen and returns the screen the app opens. */
    private Activity logIn(String phone, String password) throws Exception {
        // Each logIn begins with closeAll, so no screens from an earlier start stay under the
        // login.
        closeAll();
        LoginActivity login = (LoginActivity) show(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login.findViewById(R.id.username), phone);
        type(login.findViewById(R.id.password), password);
        login.findViewById(R.id.login).performClick();
        return next();
    }

    /** Opens a screen over the current one, which pauses and stops. */
    @SuppressWarnings("unchecked")
    private Activity show(Intent intent) {
        // The top is paused and stopped before the new screen is built, the order of lifecycle
        // calls when one screen covers another.
        if (!stack.isEmpty()) stack.peek().pause().stop();
        try {
            // The class comes from the intent's component, so each intent passed here must name
            // one.
            Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            // setup creates, starts and resumes the screen and makes it visible, so it is in front
            // when returned.
            ActivityController<Activity> c = Robolectric.buildActivity(cls, intent).setup();
            stack.push(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            // A class named by the intent that the test cannot load fails the test.
            throw new AssertionError(e);
        }
    }

    /** The app closed: every screen goes. */
    private void closeAll() {
        // finish only marks the screens as finishing; settle then destroys them.
        for (ActivityController<? extends Activity> c : stack) c.get().finish();
        // After settling, intents the closing screens started are dropped, so next sees only
        // starts from the new run.
        settle();
        while (nextStarted() != null) ;
    }

    /** Destroys finished screens as the system does and resumes the one that comes back to the front. */
    private void settle() {
        boolean topGone = false;
        // The loop goes over a copy of the stack because it removes entries as it goes.
        for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
            if (c.get().isFinishing()) {
                // Only the top is still resumed, so only it needs pause and stop before destroy;
                // show already stopped the screens below.
                if (c == stack.peek()) {
                    c.pause().stop();
                    topGone = true;
                }
                c.destroy();
                stack.remove(c);
            }
        }
        // The uncovered screen returns from stopped through restart and then resume.
        if (topGone && !stack.isEmpty()) stack.peek().restart().resume();
    }

    /** Waits for the app to start a screen (finished ones going meanwhile) and shows it. */
    private Activity next() {
        // A one-element array lets the lambda hand the started intent back.
        final Intent[] started = new Intent[1];
        if (!waitFor(() -> {
            // Each poll settles first, so a screen that finished while starting another is
            // destroyed along the way.
            settle();
            return (started[0] = nextStarted()) != null;
        })) {
            // The last toast goes into the message to show why no screen came.
            throw new AssertionError("no screen was started; last toast: " + toast());
        }
        // Settling once more catches a screen that finished in the same round in which the new one
        // was started.
        settle();
        return show(started[0]);
    }

    private static Dialog dialogShowing(String text) {
        final Dialog[] found = new Dialog[1];
        waitFor(() -> {
            // If several showing dialogs match, the last one in the shown list is kept.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        StringBuilder shown = new StringBuilder();
        // On failure the message lists each shown dialog, whether it still shows and its texts,
        // plus the last toast.
        for (Dialog d : ShadowDialog.getShownDialogs()) shown.append(d.isShowing()).append(texts(d.getWindow().getDecorView())).append("; ");
        assertNotNull("no dialog shows " + text + "; dialogs: " + shown + " toast: " + toast(), found[0]);
        return found[0];
    }

    /** Taps the view showing this text (or the nearest tappable view around it). */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }
}
