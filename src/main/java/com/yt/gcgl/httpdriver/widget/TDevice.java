/*
 * Static helpers for display units, network state, the soft keyboard, app version, directory size
 * and a private Properties file. Several of them use BaseApplication.context(), so they need the
 * application to be created first. The Properties helpers reload the file named config, inside the
 * app-private directory of the same name, on every call, with no caching.
 */
package com.yt.gcgl.httpdriver.widget;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.yt.gcgl.httpdriver.app.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Properties;

/**
 * 设备相关的工具方法
 */
public class TDevice {
    private static final String CONFIG_FILE = "config";

    public static float dp2px(float dp) {
        // Uses the system display metrics, so no Context is needed; for example, 16dp at density
        // 2.0 gives 32px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name and returns 0 when the resource is absent.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean hasInternet() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A connection that is still being set up also counts as available.
        return info != null && info.isConnectedOrConnecting();
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static PackageInfo packageInfo() {
        Context context = BaseApplication.context();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            // A failed lookup yields an empty PackageInfo, so getVersionCode returns 0 and
            // getVersionName returns an empty string.
            return new PackageInfo();
        }
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static String getVersionName() {
        String name = packageInfo().versionName;
        return name == null ? "" : name;
    }

    /**
     * Recursive: a plain file counts its own length, while a missing path or a directory whose
     * listFiles returns null counts 0.
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) return 0;
        if (!dir.isDirectory()) return dir.length();
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getDirSize(f);
            }
        }
        return size;
    }

    public static String formatFileSize(long fileS) {
        // Always two decimals with no forced leading digit: 512 gives 512.00B, 1536 gives 1.50KB,
        // and 0 gives .00B.
        DecimalFormat df = new DecimalFormat("#.00");
        if (fileS < 1024) return df.format((double) fileS) + "B";
        if (fileS < 1048576) return df.format((double) fileS / 1024) + "KB";
        if (fileS < 1073741824) return df.format((double) fileS / 1048576) + "MB";
        // Sizes of 1073741824 bytes and above use the G suffix.
        return df.format((double) fileS / 1073741824) + "G";
    }

    private static File configFile(Context context) {
        return new File(context.getDir(CONFIG_FILE, Context.MODE_PRIVATE), CONFIG_FILE);
    }

    public static Properties getProps(Context context) {
        Properties props = new Properties();
        File file = configFile(context);
        // A missing file gives empty Properties, and read errors are ignored, returning whatever
        // loaded before the error.
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException ignored) {
            }
        }
        return props;
    }

    public static String getProp(Context context, String key) {
        return getProps(context).getProperty(key);
    }

    public static void removeProp(Context context, String... keys) {
        Properties props = getProps(context);
        for (String k : keys) {
            props.remove(k);
        }
        // Rewrites the whole file from the loaded set minus the removed keys. Write errors are
        // dropped.
        try (FileOutputStream out = new FileOutputStream(configFile(context))) {
            props.store(out, null);
        } catch (IOException ignored) {
        }
    }
}
