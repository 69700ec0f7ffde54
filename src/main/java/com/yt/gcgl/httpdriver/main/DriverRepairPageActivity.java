package com.yt.gcgl.httpdriver.main;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.activity.BackActivity;
import com.yt.gcgl.httpdriver.fragment.RepairFragment;

/**
 * 维保申请记录
 */
public class DriverRepairPageActivity extends BackActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_driver_repair_page;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        addFragment(R.id.fl_content, RepairFragment.instantiate(getIntent().getLongExtra("BUNDLE_KEY_USER_ID", 0),
                getIntent().getIntExtra("page", RepairFragment.PAGE)));
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.title_repair);
    }
}
