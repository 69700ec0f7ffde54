/*
 * Installs a process-wide uncaught-exception handler. On a crash it builds a CrashInfo from the
 * throwable plus device and app-version details, logs it when debug is on, and passes it to the
 * callback. It then hands the crash to the handler that was installed before it. Calling init
 * again replaces the monitor but keeps chaining to the earliest handler that is not a monitor, so
 * no handler calls into itself.
 */
package com.yt.gcgl.httpdriver.util.Crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃监听：捕获未处理的异常，收集设备信息交给回调，再交回原来的处理器
 */
public class MCrashMonitor implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final boolean debug;
    private final MCrashCallBack callBack;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    private MCrashMonitor(Context context, boolean debug, MCrashCallBack callBack) {
        // The application context is kept because this handler stays installed for the life of the
        // process.
        this.context = context.getApplicationContext();
        this.debug = debug;
        this.callBack = callBack;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // init() may run again (DriverApplication.reinit): keep the first original handler
        this.defaultHandler = current instanceof MCrashMonitor ? ((MCrashMonitor) current).defaultHandler : current;
    }

    public static void init(Context context, boolean debug, MCrashCallBack callBack) {
        Thread.setDefaultUncaughtExceptionHandler(new MCrashMonitor(context, debug, callBack));
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The finally block runs the original handler even if building the info or the callback
        // throws. Exceptions other than InterruptedException still propagate after it.
        try {
            CrashInfo info = crashInfo(e);
            if (debug) {
                Log.e("MCrashMonitor", info.getException());
            }
            if (callBack != null) {
                callBack.onCrash(info);
                // the callback posts asynchronously: give the post time to leave before the
                // original handler ends the process
                Thread.sleep(2000);
            }
        } catch (InterruptedException ignored) {
        } finally {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
            }
        }
    }

    /**
     * Combines the printed stack trace, the crash moment as yyyy-MM-dd HH:mm:ss, and Build fields.
     * The CPU type is the first supported ABI, or empty when none is listed. The app version falls
     * back to empty when the package lookup fails.
     */
    private CrashInfo crashInfo(Throwable e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        CrashInfo info = new CrashInfo();
        info.setCreateDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        info.setBrand(Build.BRAND);
        info.setModel(Build.MODEL);
        info.setHardware(Build.HARDWARE);
        info.setCPUType(Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
        info.setDeviceVersionNumber(Build.DISPLAY);
        info.setSystemVersion(Build.VERSION.RELEASE);
        info.setSystemVersionValue(String.valueOf(Build.VERSION.SDK_INT));
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.setAppVersion(pi.versionName);
        } catch (Exception ignored) {
            info.setAppVersion("");
        }
        info.setException(trace.toString());
        return info;
    }
}
