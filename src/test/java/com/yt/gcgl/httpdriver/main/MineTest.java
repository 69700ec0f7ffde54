/*
 * Robolectric tests for the driver's "mine" page, the personal detail and settings screens reached
 * from it, the update dialogs shown after login or from settings, and crash reporting. Every test
 * starts from TestApp.start and ends by stopping TestApp.backend. Tests arrange their cases by
 * adding or editing rows in the backend's tables (appversions, files, crashlogs) and check what
 * the app sent by reading those tables back. The helper mine logs in and taps the home toolbar
 * button to reach DriverWodeActivity. The helper opens reports which activity a tap starts, and
 * page reads the page shown by the embedded FirstPageFragment.
 */
package com.yt.gcgl.httpdriver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.TestApp;
import com.yt.gcgl.httpdriver.activity.DriverDayOffListActivity;
import com.yt.gcgl.httpdriver.activity.DriverFreeDayActivity;
import com.yt.gcgl.httpdriver.activity.LoginActivity;
import com.yt.gcgl.httpdriver.activity.SettingActivity;
import com.yt.gcgl.httpdriver.detail.UserDetailActivity;
import com.yt.gcgl.httpdriver.fragment.FirstPageFragment;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.activity.ServiceListActivity;
import com.yt.gcgl.httpdriver.util.UpdateDialog;
import com.yt.gcgl.httpdriver.util.UpdateDialog2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The Robolectric application supplies string resources and the cache and files directories.
     * Through shadowOf(app) it also records activities started from the application context rather
     * than from an activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Started before every test and stopped after it, so each test runs against a backend
        // started just for that test.
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.backend.stop();
    }

    /**
     * All tests that log in use this shared password. The phone number picks the seeded driver,
     * and the home toolbar button on the returned home activity leads to the mine page.
     */
    private DriverWodeActivity mine(String phone) throws Exception {
        DriverFirstPageActivity home = TestApp.login(phone, "abc12345");
        TestApp.click(home.findViewById(R.id.toolbar_btn));
        return TestApp.next(home);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls each see only
     * what their own click started. If a click starts nothing, it returns null and this helper
     * throws NullPointerException.
     */
    private static String opens(Activity from, int id) {
        TestApp.click(from.findViewById(id));
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Idling the main looper first lets pending fragment work finish, so the page field is read
     * after the last click has taken effect. The cast fails if fl_content holds a fragment of
     * another type.
     */
    private static int page(DriverWodeActivity mine) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((FirstPageFragment) mine.getSupportFragmentManager().findFragmentById(R.id.fl_content)).page;
    }

    /**
     * Reads the standard android.R.id.message view, so it only works for dialogs that have one,
     * such as an AlertDialog showing a plain message.
     */
    private static String message(android.app.Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void minePageShowsTheDriverAndOpensEachEntry() throws Exception {
        // The first seeded driver sees all four entries, and each entry opens a different
        // activity.
        DriverWodeActivity mine = mine("13800000001");
        assertEquals("张三", ((TextView) mine.findViewById(R.id.wode_username)).getText().toString());
        assertEquals("13800000001", ((TextView) mine.findViewById(R.id.wode_userphone)).getText().toString());
        for (int id : new int[]{R.id.weihutimell, R.id.chuqinll, R.id.bianminll, R.id.weixiull}) {
            assertEquals(View.VISIBLE, mine.findViewById(id).getVisibility());
        }
        assertEquals(DriverFreeDayActivity.class.getName(), opens(mine, R.id.weihutimell));
        assertEquals(DriverDayOffListActivity.class.getName(), opens(mine, R.id.chuqinll));
        assertEquals(ServiceListActivity.class.getName(), opens(mine, R.id.bianminll));
        assertEquals(DriverRepairPageActivity.class.getName(), opens(mine, R.id.weixiull));
        // On the mine page toolbar_btn opens settings, while on the home page the same id led
        // here.
        assertEquals(SettingActivity.class.getName(), opens(mine, R.id.toolbar_btn));
        // The checkbox toggles the fragment between page 1 and page 2. Two taps bring it back to
        // 1, so the first tap is not a one-way switch.
        assertEquals(1, page(mine));
        TestApp.click(mine.findViewById(R.id.wode_ckbox));
        assertEquals(2, page(mine));
        TestApp.click(mine.findViewById(R.id.wode_ckbox));
        assertEquals(1, page(mine));
    }

    @Test
    public void mineHidesEntriesWithoutMenusAndForCompanyTypes101To105() throws Exception {
        // For the second seeded driver, three entries are hidden and only chuqinll still shows.
        DriverWodeActivity mine = mine("13800000002");
        assertEquals("李四", ((TextView) mine.findViewById(R.id.wode_username)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.weihutimell).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.bianminll).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.weixiull).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.chuqinll).getVisibility());
    }

    @Test
    public void personalInfoShowsTheDriversFields() throws Exception {
        DriverWodeActivity mine = mine("13800000001");
        TestApp.click(mine.findViewById(R.id.wode_rel_user));
        UserDetailActivity detail = TestApp.next(mine);
        String texts = TestApp.texts(detail);
        for (String s : new String[]{app.getString(R.string.personal_company), "示例运输公司", app.getString(R.string.personal_accoutname), "张三",
                app.getString(R.string.personal_mantel), "13800000001", app.getString(R.string.personal_cartype), "C1",
                app.getString(R.string.personal_check), "2030-12-31", app.getString(R.string.personal_created), "2020-03-01 09:00:00"}) {
            // Adding a newline means a match needs the expected string to end one of the joined
            // texts, so a value that is only a prefix of a longer text fails. For example, "C1"
            // would not match inside "C1E".
            assertTrue(s + " in " + texts, texts.contains(s + "\n"));
        }
    }

    @Test
    public void settingsClearsTheCacheAndShowsTheVersion() throws Exception {
        // A 4096-byte file and a cached list make the shown size non-zero before clearing. The
        // test later checks that both are gone, not only the label.
        File junk = new File(app.getCacheDir(), "img.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        CacheManager.saveToJson(app, "list", Collections.singletonList("row"));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        assertNotEquals("0KB", size.getText().toString());
        assertEquals("27.0.0", ((TextView) settings.findViewById(R.id.setting_tv_versioname)).getText().toString());
        TestApp.click(settings.findViewById(R.id.setting_ll_clearcache));
        // Clearing needs confirmation: the positive button of the latest AlertDialog is pressed.
        TestApp.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The size label and the cache are checked only once the success toast has appeared.
        TestApp.waitFor(() -> "缓存清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0KB", size.getText().toString());
        assertFalse(junk.exists());
        assertNull(CacheManager.readListJson(app, "list", String.class));
    }

    @Test
    public void updateAfterLoginIsOfferedOnTheHomePageAndDownloadsTheNewVersion() throws Exception {
        // deepCopy keeps the seeded row unchanged, so the table gains a second row with
        // versionCode 28 next to it instead of replacing it.
        JsonObject version = TestApp.backend.table("appversions").get(0).getAsJsonObject().deepCopy();
        version.addProperty("versionCode", "28");
        version.addProperty("versionName", "28.0.0");
        version.addProperty("url", "http://update.example/app/driver28.apk");
        TestApp.backend.table("appversions").add(version);
        // isUpdate is static, so its value outlives a test; resetting it makes this test
        // independent of earlier ones.
        UpdateDialog.isUpdate = false;
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        TestApp.typeLogin(login.get(), "13800000001", "abc12345");
        TestApp.waitFor(login.get()::isFinishing);
        DriverFirstPageActivity home = TestApp.next(login.get());
        // The dialog must appear under the tag "UpdateDialog" in both the login and home
        // activities before the login activity is taken through pause, stop and destroy. After
        // that, only the home copy is used.
        TestApp.waitFor(() -> login.get().getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null
                && home.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
        login.pause().stop().destroy();
        UpdateDialog dialog = (UpdateDialog) home.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
        assertEquals("发现新版本 28.0.0", ((TextView) dialog.getView().findViewById(R.id.tv_update_title)).getText().toString());
        assertEquals(version.get("content").getAsString(), ((TextView) dialog.getView().findViewById(R.id.tv_update_content)).getText().toString());
        TestApp.click(dialog.getView().findViewById(R.id.btn_update));
        // The install intent is started from the application context, so it is awaited and read
        // through shadowOf(app), not the activity.
        TestApp.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.yt.gcgl.httpdriver.fileprovider", install.getData().getAuthority());
        // The APK is looked up by the URI's last path segment under filesDir/apk. Its bytes must
        // equal the body stored in the backend's files table for /app/driver28.apk.
        File apk = new File(new File(app.getFilesDir(), "apk"), install.getData().getLastPathSegment());
        assertEquals(TestApp.backend.find("files", "path", "/app/driver28.apk").get("body").getAsString(),
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void noNewerVersionIsSaidOnlyInSettingsAndType2CannotBeCancelledButRetriesAFailedDownload() throws Exception {
        // Without deepCopy, the seeded row itself is edited further down, so later version checks
        // see versionCode 29.
        JsonObject version = TestApp.backend.table("appversions").get(0).getAsJsonObject();
        UpdateDialog.isUpdate = false;
        DriverFirstPageActivity home = TestApp.login("13800000001", "abc12345");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestApp.click(settings.findViewById(R.id.setting_ll_checkversion));
        // With no newer version, the settings check answers in a message dialog, while the home
        // page gets no UpdateDialog and isUpdate stays false.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && "已经是最新版本了".equals(message(ShadowDialog.getLatestDialog())));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
        assertFalse(UpdateDialog.isUpdate);

        version.addProperty("versionCode", "29");
        // updatetype 2 selects UpdateDialog2 under the same tag. The URL points at a path this
        // test expects the download to fail for.
        version.addProperty("updatetype", 2);
        version.addProperty("url", "http://update.example/app/none.apk");
        // A new home activity built from the logged-in intent runs the version check again.
        DriverFirstPageActivity again = Robolectric.buildActivity(DriverFirstPageActivity.class, home.getIntent()).setup().get();
        TestApp.waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("UpdateDialog") instanceof UpdateDialog2);
        UpdateDialog2 dialog = (UpdateDialog2) again.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
        // The dialog cannot be dismissed: it is not cancelable and its cancel button is gone.
        assertFalse(dialog.isCancelable());
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.btn_update_cancel).getVisibility());
        Button update = dialog.getView().findViewById(R.id.btn_update);
        String label = update.getText().toString();
        TestApp.click(update);
        // The button is disabled while the download runs. After the download fails it is enabled
        // again with its original label, so the user can retry.
        assertFalse(update.isEnabled());
        TestApp.waitFor(update::isEnabled);
        assertEquals(label, update.getText().toString());
    }

    @Test
    public void anUncaughtExceptionIsReported() throws Exception {
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crash.start();
        // join returns only after the thread has died, so the crash log row is already present
        // without waiting.
        crash.join();
        // the report has left before the crashed thread is handed over
        assertEquals(1, TestApp.backend.table("crashlogs").size());
        JsonObject log = TestApp.backend.table("crashlogs").get(0).getAsJsonObject();
        assertTrue(log.get("Exception").getAsString().contains("IllegalStateException: boom"));
        // The reported version matches the one the settings page shows.
        assertEquals("27.0.0", log.get("AppVersion").getAsString());
    }
}
