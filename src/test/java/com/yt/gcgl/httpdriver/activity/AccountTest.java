/*
 * Robolectric tests of the driver account flows: login, phone verification on the home page, the
 * home page's password prompts, password reset and change, logout and an ended login. Each test
 * gets a fresh app and backend from TestApp.start and stops the backend afterwards. Tests drive
 * the real screens through their view ids. They read the backend's drivers rows by acid to check
 * what a flow stored, and edit those rows to set up a case. Checks the screen makes itself are
 * asserted right after the tap, while answers from the backend are awaited with TestApp.waitFor.
 */
package com.yt.gcgl.httpdriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.TestApp;
import com.yt.gcgl.httpdriver.bean.UserBean;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;
import com.yt.gcgl.httpdriver.util.AccountHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @After
    public void tearDown() {
        // Stops the backend this test started, so its server does not keep running into the next
        // test.
        TestApp.backend.stop();
    }

    @Test
    public void loginOpensHomeAndKeepsTheDriver() throws Exception {
        // The phone 13800000001 belongs to the drivers row with acid 101, as the token check below
        // shows.
        DriverFirstPageActivity home = TestApp.login("13800000001", "abc12345");
        assertEquals("张三", AccountHelper.getUser().getManname());
        assertTrue(AccountHelper.isLogin());
        // The token the app kept after login must equal the one the backend stored for that
        // driver.
        assertEquals(AccountHelper.getToken(), TestApp.backend.find("drivers", "acid", 101).get("token").getAsString());
        assertFalse(home.isFinishing());
        // the login screen fills in the phone and password it kept
        LoginActivity again = TestApp.loginScreen();
        assertEquals("13800000001", ((android.widget.EditText) again.findViewById(R.id.edit_username)).getText().toString());
    }

    @Test
    public void loginRefusesAWrongPasswordAndEmptyFields() throws Exception {
        LoginActivity login = TestApp.loginScreen();
        // The screen refuses an empty password itself. The toast is asserted with no waiting, so
        // it is shown during the click.
        TestApp.typeLogin(login, "13800000001", "");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_input_usernamepwd_null), ShadowToast.getTextOfLatestToast());
        TestApp.typeLogin(login, "13800000001", "wrong123");
        // A wrong password reaches the backend, and the refusal comes back from the backend's
        // thread, so this waits for the toast text.
        TestApp.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(AccountHelper.isLogin());
    }

    @Test
    public void anUnverifiedPhoneIsLetInByTheRightCode() throws Exception {
        // The second driver (acid 102) has an unverified phone, so the home page opens the
        // verification dialog after login.
        DriverFirstPageActivity home = TestApp.login("13800000002", "abc12345");
        Dialog dialog = verifyDialog();
        // Tapping the countdown text asks the backend for a code. The test then reads that code
        // from the driver's row.
        TestApp.click(dialog.findViewById(R.id.countdown_txt));
        TestApp.waitFor(() -> "验证码已发送".equals(toast()));
        ((EditText) dialog.findViewById(R.id.yz_edt)).setText(code(102));
        TestApp.click(dialog.findViewById(R.id.choosepage_sure));
        TestApp.waitFor(() -> "验证成功".equals(toast()));
        // mantelverify 1 in the backend row is the state the right code sets.
        assertEquals(1, driver(102).get("mantelverify").getAsInt());
        assertFalse(home.isFinishing());
    }

    @Test
    public void phoneVerificationRefusesEmptyFieldsAndAWrongCode() throws Exception {
        DriverFirstPageActivity home = TestApp.login("13800000002", "abc12345");
        Dialog dialog = verifyDialog();
        EditText phone = dialog.findViewById(R.id.shj_edt);
        // The dialog's phone field starts filled with the logged-in driver's phone.
        assertEquals("13800000002", phone.getText().toString());
        // While the code field is empty, confirming is refused at once. An emptied phone field
        // then refuses the code request the same way.
        TestApp.click(dialog.findViewById(R.id.choosepage_sure));
        assertEquals("请输入验证码", toast());
        phone.setText("");
        TestApp.click(dialog.findViewById(R.id.countdown_txt));
        assertEquals("请输入验证手机号", toast());
        phone.setText("13800000002");
        TestApp.click(dialog.findViewById(R.id.countdown_txt));
        TestApp.waitFor(() -> "验证码已发送".equals(toast()));
        ((EditText) dialog.findViewById(R.id.yz_edt)).setText("0" + code(102));
        TestApp.click(dialog.findViewById(R.id.choosepage_sure));
        // A wrong code ends the session: the home page finishes, the next screen is the login
        // screen, and mantelverify stays 0.
        TestApp.waitFor(home::isFinishing);
        assertEquals("验证码错误或已过期", toast());
        assertTrue(TestApp.next(home) instanceof LoginActivity);
        assertEquals(0, driver(102).get("mantelverify").getAsInt());
    }

    @Test
    public void passwordPromptsOnTheHomePageLeadToTheChangeScreen() throws Exception {
        // IsInitial takes the values 1 to 5 in turn. removeUser before each round makes the login
        // run afresh. The dialog shown before login is kept, so a new prompt can be told from an
        // old one.
        for (int initial = 1; initial <= 5; initial++) {
            AccountHelper.removeUser();
            driver(101).addProperty("IsInitial", initial);
            Dialog before = ShadowDialog.getLatestDialog();
            DriverFirstPageActivity home = TestApp.login("13800000001", "abc12345");
            // Values 3 to 5 first show an alert whose message contains 密码 and lead on only after
            // its positive button. Values 1 and 2 lead on directly: 2 to the login screen, 1 to
            // the change screen.
            if (initial > 2) {
                TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != before && dialogMessage().contains("密码"));
                TestApp.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            }
            // The next screen is started only after the answers arrive, and TestApp.next fails
            // when nothing was started, so this waits first.
            TestApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Activity next = TestApp.next(home);
            assertEquals(initial == 2 ? LoginActivity.class : UpdatePwdActivity.class, next.getClass());
            // Whichever screen opens, it learns through the comefrom extra that it came from the
            // home page.
            assertEquals("shouye", next.getIntent().getStringExtra("comefrom"));
        }
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() throws Exception {
        LoginActivity login = TestApp.loginScreen();
        // The login screen's register button opens the reset screen ForgetPWActivity.
        TestApp.click(login.findViewById(R.id.register));
        ForgetPWActivity reset = TestApp.next(login);
        type(reset, R.id.edit_tel, "13800000001");
        TestApp.click(reset.findViewById(R.id.iv_yanz));
        TestApp.waitFor(() -> "验证码已发送".equals(toast()));
        reset(reset, "13800000001", code(101), "new#1234", "new#1234");
        TestApp.waitFor(reset::isFinishing);
        assertEquals("密码重置成功", toast());
        // The old password is now refused, and the new one logs in through the normal login path.
        TestApp.typeLogin(TestApp.loginScreen(), "13800000001", "abc12345");
        TestApp.waitFor(() -> "用户名或密码错误".equals(toast()));
        TestApp.login("13800000001", "new#1234");
        assertTrue(AccountHelper.isLogin());
    }

    @Test
    public void passwordResetRefusesBadInputAndAWrongOrLateCode() throws Exception {
        ForgetPWActivity reset = Robolectric.buildActivity(ForgetPWActivity.class).setup().get();
        // Each row holds phone, code, new password, repeat and the expected toast. The screen
        // refuses every row itself, so each toast is asserted at once. The phone 1380000000 has
        // ten digits and counts as malformed.
        String[][] cases = {{"", "123456", "new#1234", "new#1234", "请输入手机号码"},
                {"1380000000", "123456", "new#1234", "new#1234", "请正确输入手机号码"},
                {"13800000001", "123456", "new#1234", "new#4321", "两次输入的密码不同"},
                {"13800000001", "123456", "new12345", "new12345", "密码必须有特殊字符"},
                {"13800000001", "123456", "ab-12", "ab-12", "密码不能小于8位，必须包含字母和数字"}};
        for (String[] c : cases) {
            reset(reset, c[0], c[1], c[2], c[3]);
            assertEquals(c[4], toast());
        }
        TestApp.click(reset.findViewById(R.id.iv_yanz));
        TestApp.waitFor(() -> "验证码已发送".equals(toast()));
        // A second code request right after the first is refused on the screen with the one-minute
        // toast.
        TestApp.click(reset.findViewById(R.id.iv_yanz));
        assertEquals("1分钟内请不要重复提交", toast());
        // A code prefixed with 0 goes to the backend and is refused there.
        reset(reset, "13800000001", "0" + code(101), "new#1234", "new#1234");
        TestApp.waitFor(() -> "验证码错误或已过期".equals(toast()));
        // Once a submit has gone out, this screen refuses another even with the right code, so a
        // new screen is built below.
        reset(reset, "13800000001", code(101), "new#1234", "new#1234");
        assertEquals("请不要重复提交", toast());

        reset = Robolectric.buildActivity(ForgetPWActivity.class).setup().get();
        type(reset, R.id.edit_tel, "13800000001");
        TestApp.click(reset.findViewById(R.id.iv_yanz));
        TestApp.waitFor(() -> "验证码已发送".equals(toast()));
        // Moving the stored code's deadtime into the past makes the right code count as expired.
        // The password row keeps its old value.
        driver(101).getAsJsonObject("code").addProperty("deadtime", "2000-01-01 00:00:00");
        reset(reset, "13800000001", code(101), "new#1234", "new#1234");
        TestApp.waitFor(() -> "验证码错误或已过期".equals(toast()));
        assertEquals("abc12345", driver(101).get("password").getAsString());
    }

    @Test
    public void passwordIsChangedFromSettings() throws Exception {
        // Logs in, then goes home, mine and settings and taps the change-password item, which
        // starts UpdatePwdActivity.
        UpdatePwdActivity change = TestApp.next(settings(TestApp.login("13800000001", "abc12345"), R.id.setting_ll_updatepwd));
        change(change, "abc12345", "new#1234", "new#1234");
        TestApp.waitFor(change::isFinishing);
        assertEquals("密码修改成功", toast());
        // After a change, the screen starts the login screen, where the new password works.
        LoginActivity login = TestApp.next(change);
        TestApp.typeLogin(login, "13800000001", "new#1234");
        TestApp.waitFor(login::isFinishing);
        assertTrue(AccountHelper.isLogin());
    }

    @Test
    public void passwordChangeRefusesBadInputAndAWrongOldPassword() throws Exception {
        TestApp.login("13800000001", "abc12345");
        UpdatePwdActivity change = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        // Each row holds old password, new, repeat and the expected toast. The screen refuses them
        // all itself, an empty old password included.
        String[][] cases = {{"abc12345", "", "", RuntimeEnvironment.getApplication().getString(R.string.updatepwd_input_remaind_error)},
                {"abc12345", "new#1234", "new#4321", RuntimeEnvironment.getApplication().getString(R.string.updatepwd_input_remaind_error)},
                {"abc12345", "new-1234", "new-1234", "密码必须有特殊字符"},
                {"abc12345", "ab#12", "ab#12", "密码不能小于8位，必须包含字母和数字"},
                {"", "new#1234", "new#1234", RuntimeEnvironment.getApplication().getString(R.string.updatepwd_input_remaind_error)}};
        for (String[] c : cases) {
            change(change, c[0], c[1], c[2]);
            assertEquals(c[3], toast());
        }
        // A valid form with a wrong old password goes to the backend, which refuses it and leaves
        // the stored password as it was.
        change(change, "wrong123", "new#1234", "new#1234");
        TestApp.waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(change.isFinishing());
        assertEquals("abc12345", driver(101).get("password").getAsString());
    }

    @Test
    public void logoutEndsTheTokenAndOpensLogin() throws Exception {
        SettingActivity settings = settings(TestApp.login("13800000001", "abc12345"), R.id.setting_tv_logout);
        TestApp.waitFor(settings::isFinishing);
        assertTrue(TestApp.next(settings) instanceof LoginActivity);
        // Logout sets the token in the backend row to an empty string and drops the local login.
        assertEquals("", driver(101).get("token").getAsString());
        assertFalse(AccountHelper.isLogin());
    }

    @Test
    public void anEndedTokenOrNoLoginShowsTheLoginPrompt() throws Exception {
        // Logs in and keeps the user, then logs out from a settings screen built directly. Logout
        // is then tapped on a second screen with nobody logged in, and again after the stale user
        // is restored.
        TestApp.login("13800000001", "abc12345");
        UserBean stale = AccountHelper.getUser();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestApp.click(settings.findViewById(R.id.setting_tv_logout));
        TestApp.waitFor(settings::isFinishing);
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestApp.click(settings.findViewById(R.id.setting_tv_logout));
        String nologin = RuntimeEnvironment.getApplication().getString(R.string.nologin);
        // With no login, the logout tap shows the nologin message in a dialog and the screen stays
        // open.
        assertEquals(nologin, dialogMessage());
        Dialog first = ShadowDialog.getLatestDialog();
        // Restoring the old user locally makes the app send a token the backend has ended. The
        // answer brings a new dialog with the same message, told apart from the first by identity.
        AccountHelper.login(stale);
        TestApp.click(settings.findViewById(R.id.setting_tv_logout));
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != first && nologin.equals(dialogMessage()));
        assertFalse(settings.isFinishing());
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Looks up the backend's drivers row whose acid matches.
     */
    private static JsonObject driver(int acid) {
        return TestApp.backend.find("drivers", "acid", acid);
    }

    /** The code the backend made for the driver, as the SMS brings it. */
    private static String code(int acid) {
        // The code sits under verify_code in a nested code object of the driver row.
        return driver(acid).getAsJsonObject("code").get("verify_code").getAsString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Dialog verifyDialog() {
        // Other dialogs may be showing, so only a dialog that holds the code field yz_edt counts.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.yz_edt) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogMessage() {
        // Gives an empty string when there is no dialog or it has no message view, so the waitFor
        // lambdas can call contains and equals without null checks.
        TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    private static void reset(ForgetPWActivity a, String tel, String code, String pw, String again) {
        // Fills all four fields on every call, so a case never keeps text from the case before. It
        // then taps submit.
        type(a, R.id.edit_tel, tel);
        type(a, R.id.edit_yanz, code);
        type(a, R.id.edit_pw, pw);
        type(a, R.id.edit_querpw, again);
        TestApp.click(a.findViewById(R.id.bt_register_next));
    }

    private static void change(UpdatePwdActivity a, String old, String pw, String again) {
        // Like reset, sets all three fields each time before tapping the change button.
        type(a, R.id.personal_edit_oldpwd, old);
        type(a, R.id.personal_edit_newpwd, pw);
        type(a, R.id.personal_edit_confirmpwd, again);
        TestApp.click(a.findViewById(R.id.personal_tv_updatepwd));
    }

    /** Home → "mine" → Settings, as the toolbar buttons lead; taps the given item there. */
    private static SettingActivity settings(DriverFirstPageActivity home, int item) throws Exception {
        TestApp.click(home.findViewById(R.id.toolbar_btn));
        Activity mine = TestApp.next(home);
        TestApp.click(mine.findViewById(R.id.toolbar_btn));
        SettingActivity settings = TestApp.next(mine);
        TestApp.click(settings.findViewById(item));
        return settings;
    }
}
