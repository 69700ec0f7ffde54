package com.yt.gcgl.httpdriver.base.improve;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有界面的基类：设置布局、绑定控件，再依次调用 initWindow、initWidget、initData
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static boolean IS_ACTIVE = true;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        mUnbinder = ButterKnife.bind(this);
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

    protected void setSwipeBackEnable(boolean enable) {
        // no swipe-back layout in this app: screens close with back or the toolbar
    }

    protected void addFragment(int frameLayoutId, Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().add(frameLayoutId, fragment).commit();
        }
    }

    protected void replaceFragment(int frameLayoutId, Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(frameLayoutId, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
