/*
 * Keeps the signed-in user as a Gson JSON string under "userdata" in one preferences file,
 * together with the saved username, password and version code. init must run before anything else,
 * since every method goes through the static instance and its application. getUser rereads and
 * parses the stored JSON on each call and replaces the cached user, and isLogin and getToken call
 * it repeatedly. logout and updatepwd clear application data and remove the record; logout then
 * polls until the record is gone before running its callback.
 */
package com.yt.gcgl.httpdriver.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.app.DriverApplication;
import com.yt.gcgl.httpdriver.bean.UserBean;
import com.yt.gcgl.httpdriver.helper.DataCleanManager;

/**
 * 标识用户身份的工具类
 */
public class AccountHelper {
    public static final String HOLD_PWD_KEY = "loginpwd";
    public static final String HOLD_USERNAME_KEY = "loginuser";
    private static final String TAG = AccountHelper.class.getSimpleName();
    private static final String KEY_VERSION_CODE = "drvgcgl" + "version" + "Code";
    private static AccountHelper instances;
    private UserBean user;
    private DriverApplication application;

    private AccountHelper(DriverApplication application) {
        this.application = application;
    }

    /**
     * On a repeat call the stored application is kept; only the cached user is reloaded from
     * preferences.
     */
    public static void init(DriverApplication application) {
        if (instances == null) {
            instances = new AccountHelper(application);
        } else {
            // 重新获取一次sp
            instances.user = getUser();
        }
    }

    /**
     * Starts from an empty UserBean, so when nothing is stored the caller gets a blank user rather
     * than null.
     */
    public static synchronized UserBean getUser() {
        instances.user = new UserBean();
        String mySMsg = getPreferences().getString("userdata", "");
        if (mySMsg != "") {
            // 解析
            instances.user = new Gson().fromJson(mySMsg,
                    new TypeToken<UserBean>() {
                    }.getType());
        }
        return instances.user;
    }

    public static boolean isLogin() {
        // Signed in means a positive acid and a non-empty token; each getUser call here parses the
        // JSON again.
        return getUser().getAcid() > 0 && !TextUtils.isEmpty(getUser().getToken());
    }

    /**
     * Gives "" instead of null when there is no token, so callers can append it directly.
     */
    public static String getToken() {
        if (!TextUtils.isEmpty(getUser().getToken())) {
            return getUser().getToken();
        }
        return "";
    }

    /**
     * 退出
     */
    public static void logout(final View v, final Runnable runnable) {

        DataCleanManager.cleanApplicationData(instances.application);

        instances.user = null;
        removeUser();

        // Checks every 200 ms and runs the callback only once "userdata" reads empty;
        // removeCallbacks drops this runnable before it is either finished or posted again.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.removeCallbacks(this);
                String userStr = getPreferences().getString("userdata", "");
                if (TextUtils.isEmpty(userStr)) {
                    runnable.run();
                } else {
                    v.postDelayed(this, 200);
                }
            }
        }, 200);
    }

    /**
     * 登录成功时保存到sp
     *
     */
    public static void login(Context context, final String userName, String pwd, final UserBean user) {
        // A null user is ignored, leaving both the cache and the stored data unchanged.
        if (user == null) {
            return;
        }

        instances.user = user;

        getPreferences().put(HOLD_USERNAME_KEY, userName);
        getPreferences().put(HOLD_PWD_KEY, pwd);
        saveUser(user);
    }

    /**
     * Only writes to preferences; the cache is not set, but the next getUser reads the new record
     * anyway.
     */
    public static void login(final UserBean user) {
        saveUser(user);
    }

    /**
     * 修改用户密码
     *
     */
    public static void updatepwd(String pwd) {
        // Clears the session like logout, but keeps the new password under HOLD_PWD_KEY for the
        // next sign-in.
        DataCleanManager.cleanApplicationData(instances.application);
        instances.user = null;
        removeUser();
        getPreferences().put(HOLD_PWD_KEY, pwd);
    }

    public static void removeUser() {
        SharedPreferences.Editor editor = getPreferences().getEditor();
        editor.remove("userdata");
        // commit writes synchronously, so the record is gone before this method returns.
        editor.commit();
    }

    public static int getSaveVersionCode() {
        // Returns 0 when no version code has been saved yet.
        return getPreferences().getInt(KEY_VERSION_CODE, 0);
    }

    private static SharedPreferenceUtil getPreferences() {
        // Every read and write in this class goes through this single named preferences file.
        return SharedPreferenceUtil.initUtil(instances.application, "gcgldriver" + ".pref");
    }


    public static void updateVersionCode(final int versionCode) {
        getPreferences().put(KEY_VERSION_CODE, versionCode);
    }

    public static String get(String key, String value) {
        return getPreferences().getString(key, value);
    }


    public static boolean get(String key, boolean value) {
        return getPreferences().getBoolean(key, value);
    }


    private static void saveUser(final UserBean user) {
        getPreferences()
                .put("userdata", new Gson().toJson(user));
    }


}
