/*
 * Extends BackActivity for account screens with window setup, a reusable submit progress dialog,
 * toasts that first hide the keyboard, and a local refresh broadcast. Subclasses change window
 * behaviour by overriding canFullScreen and initSoftInputMode1. The mDialog field is shared by
 * showFocusWaitDialog, hideWaitDialog and onDestroy, and onDestroy dismisses any dialog still
 * showing.
 */
package com.yt.gcgl.httpdriver.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.util.DialogHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;

/**
 * 账号相关界面的基类：提交等待框、失败提示、收起键盘的提示
 */
public abstract class AccountBaseActivity extends BackActivity {
    private ProgressDialog mDialog;

    @Override
    protected void initWindow() {
        // The translucent status flag is added before the parent's window setup runs.
        if (canFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.initWindow();
        // When the screen is not full screen, the toolbar padding is zeroed. mToolBar belongs to
        // the parent class and may be null, hence the check.
        if (!canFullScreen() && mToolBar != null) {
            mToolBar.setPadding(0, 0, 0, 0);
        }
        // Called last, so an override acts after the window flags and toolbar are already set.
        initSoftInputMode1();
    }

    /**
     * 打开时不弹键盘，键盘弹出时平移窗口；长表单覆盖为空，保持系统默认的调整方式
     */
    protected void initSoftInputMode1() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 内容是否延伸到状态栏下；有输入框的长表单返回 false
     */
    protected boolean canFullScreen() {
        return true;
    }

    protected void setStatusBarDarkMode() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older versions keep
        // their bar style. The flag is ORed into the current value so other visibility flags stay
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 显示提交中的进度条
     */
    protected ProgressDialog showFocusWaitDialog() {
        // The dialog is created once, on first use, and is reused until hideWaitDialog clears the
        // field.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(this, getString(R.string.progress_submit), false);
        }
        mDialog.show();
        return mDialog;
    }

    protected void hideWaitDialog() {
        if (mDialog != null) {
            // The field is cleared before dismiss, so a repeated call sees null and does not
            // dismiss the same dialog again.
            ProgressDialog dialog = mDialog;
            mDialog = null;
            dialog.dismiss();
        }
    }

    /**
     * 操作失败提示
     */
    protected void requestFailureHint(Throwable e) {
        // A null throwable is accepted, and the toast is still shown.
        if (e != null) e.printStackTrace();
        showToastForKeyBord(R.string.request_error_hint);
    }

    /**
     * 先收起键盘再提示
     */
    protected void showToastForKeyBord(String msg) {
        View focus = getCurrentFocus();
        // A focused view with no window token skips the hide step, because hideKeyBoard returns
        // early on a null token.
        if (focus != null) hideKeyBoard(focus.getWindowToken());
        SimplexToast.show(this, msg);
    }

    protected void showToastForKeyBord(int resId) {
        showToastForKeyBord(getString(resId));
    }

    protected void hideKeyBoard(IBinder token) {
        if (token == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(token, 0);
    }

    /**
     * 账号变化后通知已打开的列表刷新
     */
    protected void sendLocalReceiver() {
        // Only receivers registered through LocalBroadcastManager for this action string receive
        // it, together with the "data" extra.
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refreash");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still open so it does not outlive the activity window.
        hideWaitDialog();
        super.onDestroy();
    }
}
