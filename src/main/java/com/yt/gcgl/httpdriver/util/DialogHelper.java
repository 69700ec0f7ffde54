/*
 * Static factories that return preconfigured AlertDialog builders or ProgressDialogs; callers
 * still call show(), except for showTelDialog, which shows its own confirm dialog. Every builder
 * starts from getDialog, which sets a title only when one is given, so the message and confirm
 * variants pass an empty title to get none.
 */
package com.yt.gcgl.httpdriver.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * 确认、消息、等待、单选、多选与拨号对话框
 */
public class DialogHelper {

    private static AlertDialog.Builder getDialog(Context context, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder;
    }

    public static AlertDialog.Builder getMessageDialog(Context context, String title, String message) {
        // The positive button has a null listener, so tapping it only dismisses the dialog.
        return getDialog(context, title).setMessage(message).setPositiveButton("确定", null);
    }

    public static AlertDialog.Builder getMessageDialog(Context context, String message) {
        return getMessageDialog(context, "", message);
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String message, boolean cancelable,
                                                       DialogInterface.OnClickListener onOkListener) {
        // cancelable governs dismissal by back key and outside touch. The negative button only
        // dismisses, so onOkListener is the one place where the confirmed action runs.
        return getDialog(context, "").setMessage(message).setCancelable(cancelable)
                .setPositiveButton("确定", onOkListener).setNegativeButton("取消", null);
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String message,
                                                       DialogInterface.OnClickListener onOkListener) {
        // Defaults to cancelable true.
        return getConfirmDialog(context, message, true, onOkListener);
    }

    public static AlertDialog.Builder getSingleChoiceDialogModel(Context context, String title, String[] items,
                                                                 int selected, DialogInterface.OnClickListener listener) {
        // selected is the initially checked index, or -1 for none. The builder adds no buttons, so
        // the listener has to dismiss the dialog when a choice should close it.
        return getDialog(context, title).setSingleChoiceItems(items, selected, listener);
    }

    public static AlertDialog.Builder getMultiChoiceDialogModel(Context context, String title, String[] items,
                                                                boolean[] checked, DialogInterface.OnMultiChoiceClickListener listener) {
        // checked must be null for no items checked, or exactly as long as items.
        return getDialog(context, title).setMultiChoiceItems(items, checked, listener).setPositiveButton("确定", null);
    }

    public static ProgressDialog getProgressDialog(Context context, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(cancelable);
        // Outside touches never dismiss this dialog, even when cancelable lets the back key do so.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static ProgressDialog getProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = getProgressDialog(context, cancelable);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * 询问后打开拨号界面
     */
    public static void showTelDialog(final Context context, final String tel) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call starts without
        // the user pressing call.
        getConfirmDialog(context, "拨打电话：" + tel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
            }
        }).show();
    }
}
