/*
 * Screen that hosts a DayOffFragment in its content container to list leave records, and
 * implements the fragment's count callback as a no-op.
 */
package com.yt.gcgl.httpdriver.main;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.activity.BackActivity;
import com.yt.gcgl.httpdriver.fragment.BaseRecyclerViewFragment;
import com.yt.gcgl.httpdriver.fragment.DayOffFragment;

/**
 * 请假记录
 */
public class DriverDayOffPageActivity extends BackActivity implements BaseRecyclerViewFragment.OnRefreashGoodRListener {

    @Override
    protected int getContentView() {
        return R.layout.activity_driver_day_off_page;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The user id defaults to 0 and the page to DayOffFragment.PAGE when the launching intent
        // leaves them out.
        addFragment(R.id.fl_content, DayOffFragment.instantiate(getIntent().getLongExtra("BUNDLE_KEY_USER_ID", 0),
                getIntent().getIntExtra("page", DayOffFragment.PAGE)));
    }

    @Override
    public void refreashGoodConfirmCount(int goodConfirmNum, int YCJL_count, int groupflag) {
    }

    @Override
    protected String getTitleStr() {
        return "请假记录";
    }
}
