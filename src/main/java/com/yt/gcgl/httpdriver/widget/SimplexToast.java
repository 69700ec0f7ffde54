/*
 * Shows short toasts, always through a single static field.
 */
package com.yt.gcgl.httpdriver.widget;

import android.content.Context;
import android.widget.Toast;

import com.yt.gcgl.httpdriver.app.BaseApplication;

/**
 * 单例提示：新的提示替换正在显示的那一条
 */
public class SimplexToast {
    private static Toast mToast;

    /**
     * Depends on BaseApplication.context() being available.
     */
    public static void show(String msg) {
        show(BaseApplication.context(), msg);
    }

    public static void show(Context context, String msg) {
        if (mToast != null) {
            mToast.cancel();
        }
        // Uses the application context so the static field never holds an Activity.
        mToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
