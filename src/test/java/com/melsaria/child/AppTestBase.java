package com.melsaria.child;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melsaria.child.greendao.manager.DaoManager;
import com.melsaria.child.oss.OssManager;
import com.melsaria.child.ui.common.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

/**
 * The host's part for the job tests: the school server stand-in on loopback (seeded afresh for each
 * test), the app started from its manifest by Robolectric, and the steps a person takes: open a
 * screen, type, tap, wait for the server's answer, follow the screen the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static boolean serverStarted;

    /**
     * Started here, inside Robolectric's sandbox (a runner may load this class outside it too), and
     * before the app reads its server address (no class of the app's start-up reads okgo.Urls).
     */
    @Before
    public void freshServer() throws Exception {
        if (serverStarted) {
            SchoolServer.reset();
        } else {
            SchoolServer.start();
            serverStarted = true;
        }
    }

    /** The next test is a new start of the app: the statics that outlive a test in the sandbox go. */
    @After
    public void endApp() throws Exception {
        waitFor(() -> false, 500); // replies still on their way land in this test's app, not the next one's
        DaoManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession().getDatabase().close();
        clearStatic(DaoManager.class, "instance");
        clearStatic(EventBus.class, "defaultInstance");
        OssManager.reset();
    }

    private static void clearStatic(Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main thread until the condition holds (server replies arrive there); false after 15 s. */
    protected static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 15000);
    }

    private static boolean waitFor(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Lets the app's clock run on (delayed messages, countdowns). */
    protected static void idleFor(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next screen the app asked for (null if none), as the system would hand it on. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen, opens it and returns it. */
    protected static Activity follow() throws Exception {
        return open(started());
    }

    private static Intent started() {
        final Intent[] next = new Intent[1];
        if (!waitFor(() -> (next[0] = nextStarted()) != null)) {
            throw new AssertionError("no screen was started; last toast: " + toast());
        }
        return next[0];
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return open((Class<Activity>) cls, intent);
    }

    /** Logs in on the login screen as a person does and returns the home the app opens (login then goes to the background). */
    protected static Activity login(String phone, String password) throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        while (nextStarted() != null) {
            // screens asked for before this login are no longer pending
        }
        type(login.findViewById(R.id.username), phone);
        type(login.findViewById(R.id.password), password);
        login.findViewById(R.id.login).performClick();
        Intent home = started();
        controller.pause().stop();
        return open(home);
    }

    protected static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Holds the voice button of this box down for 1.3 seconds, as a person speaking does. */
    protected static void holdToSpeak(View box) {
        View button = box.findViewById(R.id.audioBtn);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        long pressed = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - pressed > 1300);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 1300, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** A QR code of this text, saved as a PNG in the device's pictures. */
    protected static File qr(String name, String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(new String(text.getBytes("UTF-8"), "ISO-8859-1"), BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The visible text view in this view that shows exactly this text, or null. */
    protected static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The texts a person sees in this view, in order. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append(text).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
