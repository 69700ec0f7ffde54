/*
 * Screen that lists maintenance requests by hosting a RepairFragment, and adds a toolbar action
 * that opens the page for creating a new request.
 */
package com.yt.gcgl.httpdriver.main;

import android.view.View;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.activity.BackActivity;
import com.yt.gcgl.httpdriver.fragment.BaseRecyclerViewFragment;
import com.yt.gcgl.httpdriver.fragment.RepairFragment;
import com.yt.gcgl.httpdriver.util.UIHelper;

/**
 * 维保申请记录
 */
public class DriverRepairPageActivity extends BackActivity implements BaseRecyclerViewFragment.OnRefreashGoodRListener {

    @Override
    protected int getContentView() {
        return R.layout.activity_driver_repair_page;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The user id defaults to 0 and the page to RepairFragment.PAGE when the intent lacks
        // them.
        addFragment(R.id.fl_content, RepairFragment.instantiate(getIntent().getLongExtra("BUNDLE_KEY_USER_ID", 0),
                getIntent().getIntExtra("page", RepairFragment.PAGE)));
    }

    @Override
    protected void initToolBarRight() {
        super.initToolBarRight();
        // repair_add is looked up after super.initToolBarRight, so it must be in the layout by
        // that point.
        findViewById(R.id.repair_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.openRepairaddPage(DriverRepairPageActivity.this, 0);
            }
        });
    }

    @Override
    public void refreashGoodConfirmCount(int goodConfirmNum, int YCJL_count, int groupflag) {
    }

    @Override
    protected String getTitleStr() {
        // The title comes from a string resource rather than a literal.
        return getString(R.string.title_repair);
    }
}
