package com.yt.gcgl.httpdriver.ui.dialog;

import android.app.ProgressDialog;

/**
 * The showWaitDialog overloads differ only in how the ProgressDialog text is supplied.
 */
public interface DialogControl {

    ProgressDialog showWaitDialog();

    /**
     * @param resid ProgressDialog 的文本
     */
    ProgressDialog showWaitDialog(int resid);

    /**
     * @param message ProgressDialog 的文本
     */
    ProgressDialog showWaitDialog(String message);

    void hideWaitDialog();
}
