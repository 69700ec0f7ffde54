/*
 * Process-wide singleton over SharedPreferenceUtil that keeps the update, device-id and first-run
 * flags under fixed keys. init creates the instance once. getInstance returns null until init has
 * run, and later init calls with another file name are ignored.
 */
package com.yt.gcgl.httpdriver.util;

import android.content.Context;

public final class DriverSharedPreference extends SharedPreferenceUtil {

    private static DriverSharedPreference mInstance;

    public static void init(Context context, String fileName) {
        if (mInstance == null) {
            mInstance = new DriverSharedPreference(context, fileName);
        }
    }

    public static DriverSharedPreference getInstance() {
        return mInstance;
    }

    private DriverSharedPreference(Context context, String fileName) {
        super(context, fileName);
    }

    //更新版本号
    void putUpdateVersion(int code) {
        put("gcgldriver_update_code", code);
    }

    public int getUpdateVersion() {
        return getInt("gcgldriver_update_code", 0);
    }


    /**
     * 下次打开app是否需要显示更新提示
     */
    public void putShowUpdate(boolean bool) {
        put("gcgldriver_update_show", bool);
    }

    boolean isShowUpdate() {
        return getBoolean("gcgldriver_update_show", true);
    }

    /**
     * 是否需要显示更新提示
     */
    public boolean hasShowUpdate() {
        // Reads the same key as isShowUpdate, negated: with nothing stored this returns false.
        return !getBoolean("gcgldriver_update_show", true);
    }

    /**
     * 设置设备的UUID;
     */
    public void putDeviceUUID(String deviceUUID) {
        put("gcgldriver_device_uuid", deviceUUID);
    }


    /**
     * 获取设备的UUID;
     */
    public String getDeviceUUID() {
        return getString("gcgldriver_device_uuid", "");
    }

    /**
     * 设置APP是否安装;
     */
    public void putFirstInstall() {
        // Writes false, so isFirstInstall returns true only until this has been called once.
        put("gcgldriver_first_install", false);
    }


    /**
     * 获取APP是否是第一次安装;
     */
    public boolean isFirstInstall() {
        return getBoolean("gcgldriver_first_install", true);
    }

    public void putFirstUsing() {
        // A separate key from the install flag, so the two first-time checks clear independently
        // of each other.
        put("gcgldriver_first_using_v2", false);
    }

    public boolean isFirstUsing() {
        return getBoolean("gcgldriver_first_using_v2", true);
    }


    public void putRelateClip(boolean relate) {
        put("gcgldriver_is_relate_clip", relate);
    }

    public boolean isRelateClip() {
        return getBoolean("gcgldriver_is_relate_clip", true);
    }
   

}
