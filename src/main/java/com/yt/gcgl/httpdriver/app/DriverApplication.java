/*
 * Application entry point. On creation it records itself as the static instance, opens the shared
 * preferences, creates a device identifier once, and installs the OkHttp client with persistent
 * cookies used by OkHttpUtils. It also registers a crash monitor whose callback uploads each crash
 * report through DriverApi. reinit repeats the whole setup on the existing instance.
 */
package com.yt.gcgl.httpdriver.app;

import android.provider.Settings;
import android.text.TextUtils;

import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.improve.BaseActivity;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.Crash.CrashInfo;
import com.yt.gcgl.httpdriver.util.Crash.MCrashCallBack;
import com.yt.gcgl.httpdriver.util.Crash.MCrashMonitor;
import com.yt.gcgl.httpdriver.util.DriverSharedPreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class DriverApplication extends BaseApplication {
    /**
     * Assigned inside init, so getInstances returns null until onCreate has run.
     */
    private static DriverApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    public static DriverApplication getInstances() {
        return instance;
    }

    public void reinit() {
        init();
    }

    private void init() {
        instance = this;
        BaseActivity.IS_ACTIVE = true;
        // Must run before any DriverSharedPreference.getInstance call below.
        DriverSharedPreference.init(this, "drivergcgl_update_sp");
        // 生成设备标识
        if (TextUtils.isEmpty(DriverSharedPreference.getInstance().getDeviceUUID())) {
            String android_id = Settings.System.getString(getContentResolver(), "android_id");
            if (TextUtils.isEmpty(android_id)) {
                // Fallback when the system id is empty: a random UUID with its hyphens removed,
                // leaving 32 hex characters.
                android_id = UUID.randomUUID().toString().replaceAll("-", "");
            }
            DriverSharedPreference.getInstance().putDeviceUUID(MD5.get32MD5Str(android_id));
        }
        AccountHelper.init(this);
        //设置cookie数据库，读取服务器返回的cookie并且保存
        CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(getApplicationContext()));

        // Connect and read timeouts are each 10000 ms (10 seconds). A reinit replaces the global
        // client with a new one that reads the same stored cookies.
        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .retryOnConnectionFailure(true)         //连接失败重试
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)      //默认超时时间10秒
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .cookieJar(cookieJar)
                .build();
        OkHttpUtils.initClient(okHttpClient);

        // If the show-update flag is already set and the stored update version is below 1, the
        // flag is written as true again. Otherwise it is left unchanged.
        if (DriverSharedPreference.getInstance().hasShowUpdate() && 1 > DriverSharedPreference.getInstance().getUpdateVersion()) {
            DriverSharedPreference.getInstance().putShowUpdate(true);
        }
        //捕获崩溃信息
        MCrashMonitor.init(this, true, new MCrashCallBack() {
            @Override
            public void onCrash(CrashInfo crashInfo) {
                // Both callbacks are empty, so a failed crash upload is dropped and not retried.
                DriverApi.saveCreashLog(crashInfo, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
            }
        });
    }
}
