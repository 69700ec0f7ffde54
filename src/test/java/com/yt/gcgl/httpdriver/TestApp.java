package com.yt.gcgl.httpdriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.yt.gcgl.httpdriver.activity.LoginActivity;
import com.yt.gcgl.httpdriver.app.DriverApplication;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.Backend;

/** The tests' shared helper: a fresh app and backend, waiting for answers, following screens. */
public final class TestApp {
    public static Backend backend;

    /**
     * Starts a fresh stand-in backend and gives the app fresh statics: Robolectric makes a new
     * Application per test, while the app's singletons would keep the previous one.
     */
    public static Backend start() throws Exception {
        for (String[] f : new String[][]{{"util.DriverSharedPreference", "mInstance"}, {"util.AccountHelper", "instances"},
                {"util.SharedPreferenceUtil", "spUtil"}}) {
            Field field = Class.forName("com.yt.gcgl.httpdriver." + f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // ButterKnife's clicks wait for a looper pass that a previous test may not have had
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // the previous tests' screens stay registered for the app's local broadcasts
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        ((DriverApplication) RuntimeEnvironment.getApplication()).reinit();
        if (backend != null) backend.stop();
        backend = Backend.start(0);
        return backend;
    }

    /** Opens the login screen as the app does after its start. */
    public static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the phone and password into the login screen and taps "login". */
    public static void typeLogin(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.edit_username)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(password);
        click(login.findViewById(R.id.bt_login));
    }

    /** Logs a seeded driver in through the login screen; returns the home page once its answers are in. */
    public static DriverFirstPageActivity login(String phone, String password) throws Exception {
        LoginActivity login = loginScreen();
        typeLogin(login, phone, password);
        waitFor(login::isFinishing);
        DriverFirstPageActivity home = next(login);
        // the home page's answer with the driver's data logs the driver in again, so it must not
        // come after a test's logout
        settle();
        return home;
    }

    /** A tap; idles first, since ButterKnife takes one click per pass of the main looper. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers come from the backend's thread). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** Idles the main looper until every call the app made through OkHttpUtils is answered. */
    public static void settle() throws ReflectiveOperationException {
        Field field = OkHttpUtils.class.getDeclaredField("client");
        field.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) field.get(null)).dispatcher();
        waitFor(() -> calls.queuedCallsCount() + calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Like waitFor, moving the looper's clock on 100 ms a round for screens that post delayed work. */
    public static void until(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Starts the activity that {@code from} asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started from " + from);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The texts and hints of the visible views of a screen, one a line. */
    public static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        texts(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            if (t != null && t.length() > 0) sb.append(t).append('\n');
            else if (v instanceof EditText && h != null && h.length() > 0) sb.append('[').append(h).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
