/*
 * Base for screens with a back-arrow toolbar and a reusable progress dialog. When the layout has a
 * toolbar, initWindow pads it below the status bar, installs it as the action bar, loads intent
 * data, then sets the title that the subclass provides. Both the arrow and navigate-up close the
 * activity.
 */
package com.yt.gcgl.httpdriver.base.activity;

import android.app.ProgressDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.improve.BaseActivity;
import com.yt.gcgl.httpdriver.util.DialogHelper;
import com.yt.gcgl.httpdriver.widget.TDevice;

public abstract class BackActivity extends BaseActivity {
    protected Toolbar mToolBar;
    private ProgressDialog mWaitDialog;

    @Override
    protected void initWindow() {
        super.initWindow();
        // Layouts without this id skip all toolbar setup, including getIntentData and setting the
        // title.
        this.mToolBar = (Toolbar) this.findViewById(R.id.toolbar);
        if (this.mToolBar != null) {
            this.mToolBar.setPadding(0, TDevice.getStatusBarHeight(this), 0, 0);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            this.setSupportActionBar(this.mToolBar);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(false);
            // Runs before getTitleStr, so a subclass can build its title from intent extras read
            // here.
            getIntentData();
            this.setTitle(getTitleStr());
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        this.initToolBarRight();
    }

    /**
     * Hook called from initWidget; it does nothing unless a subclass overrides it.
     */
    protected void initToolBarRight() {

    }

    protected void getIntentData() {

    }

    protected abstract String getTitleStr();

    @Override
    public boolean onSupportNavigateUp() {
        // 回退
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * 等待提示加载的 文本内容
     *
     * @param text String 等待加载的文本
     */
    protected void showLoadingDialog(String text) {
        // The dialog is created once and reused, so later calls only change its message.
        if (this.mWaitDialog == null) {
            this.mWaitDialog = DialogHelper.getProgressDialog(this, true);
        }
        this.mWaitDialog.setMessage(text);
        this.mWaitDialog.show();
    }

    /**
     * 关闭 等待提示加载的 dialog
     */
    protected void dismissLoadingDialog() {
        // Returns without action if the dialog was never shown.
        if (mWaitDialog == null) return;
        this.mWaitDialog.dismiss();
    }
}
