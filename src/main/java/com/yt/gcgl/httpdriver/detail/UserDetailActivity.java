/*
 * Opens the personal info screen by giving DetailActivity a new UserDetailFragment and the title
 * "个人信息".
 */
package com.yt.gcgl.httpdriver.detail;

/**
 * 个人信息界面
 */

public class UserDetailActivity extends DetailActivity {

    @Override
    protected DetailFragment getDetailFragment() {
        return UserDetailFragment.newInstance();
    }

    @Override
    protected String getTitleStr() {
        return "个人信息";
    }
}
