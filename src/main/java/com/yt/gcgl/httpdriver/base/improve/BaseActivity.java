/*
 * Base for all screens. onCreate optionally colours the status bar, sets the layout from
 * getContentView, binds ButterKnife views, then calls initWindow, initWidget and initData in that
 * order, so each hook can use the bound views and the steps before it. It also checks whether the
 * app process is in the foreground, and swaps fragments in a container while remembering in
 * mFragment the one it last showed.
 */
package com.yt.gcgl.httpdriver.base.improve;

import android.app.ActivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.yt.gcgl.httpdriver.R;

import java.util.List;

import butterknife.ButterKnife;

/**
 * 所有界面的基类：设置布局、绑定控件，再依次调用 initWindow、initWidget、initData
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared by every screen in the process.
     */
    public static boolean IS_ACTIVE = true;
    private Fragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21.
        if (isSetStatusBarColor()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        setContentView(getContentView());
        // Binding must follow setContentView, because the annotated views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        initWindow();
        initWidget();
        initData();
    }

    protected abstract int getContentView();

    protected void initWindow() {
    }

    protected void initWidget() {
    }

    protected void initData() {
    }

    /** Whether the status bar takes the app's primary colour. */
    protected boolean isSetStatusBarColor() {
        return false;
    }

    public boolean isDestroy() {
        return isDestroyed();
    }

    /** Whether this app's process is in the foreground. */
    protected boolean isOnForeground() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which is treated as not in the foreground.
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            // Only the process whose name equals the package name is checked. The loop stops at
            // the first match.
            if (p.processName.equals(getPackageName())) {
                return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    protected void setSwipeBackEnable(boolean enable) {
        // no swipe-back layout in this app: screens close with back or the toolbar
    }

    /** Shows the fragment in the layout, hiding the one this method showed before. */
    protected void addFragment(int frameLayoutId, Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The previous fragment is hidden rather than removed, so its state remains for a
            // later show.
            if (mFragment != null) transaction.hide(mFragment);
            // An already added fragment is shown again; adding it a second time would throw.
            if (fragment.isAdded()) transaction.show(fragment);
            else transaction.add(frameLayoutId, fragment);
            mFragment = fragment;
            transaction.commit();
        }
    }

    protected void replaceFragment(int frameLayoutId, Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(frameLayoutId, fragment).commit();
            // replace removes the container's earlier fragments, so the new one becomes the
            // fragment that a later addFragment hides.
            mFragment = fragment;
        }
    }
}
