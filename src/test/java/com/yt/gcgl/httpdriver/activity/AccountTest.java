package com.yt.gcgl.httpdriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.TestApp;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;
import com.yt.gcgl.httpdriver.util.AccountHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.backend.stop();
    }

    @Test
    public void loginOpensHomeAndKeepsTheDriver() throws Exception {
        DriverFirstPageActivity home = TestApp.login("13800000001", "abc12345");
        assertEquals("张三", AccountHelper.getUser().getManname());
        assertTrue(AccountHelper.isLogin());
        assertEquals(AccountHelper.getToken(), TestApp.backend.find("drivers", "acid", 101).get("token").getAsString());
        assertFalse(home.isFinishing());
    }

    @Test
    public void loginRefusesAWrongPasswordAndEmptyFields() throws Exception {
        LoginActivity login = TestApp.loginScreen();
        TestApp.typeLogin(login, "13800000001", "");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_input_usernamepwd_null), ShadowToast.getTextOfLatestToast());
        TestApp.typeLogin(login, "13800000001", "wrong123");
        TestApp.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(AccountHelper.isLogin());
    }
}
