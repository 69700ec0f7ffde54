/*
 * Shows the details of one leave request. show() stores the request id under "dayoffapplyid" with
 * page 2, and getDetailFragment() reads that id back from the launching intent and passes it to
 * DayoffDetailFragment.newInstance. The title is a fixed string, not a string resource.
 */
package com.yt.gcgl.httpdriver.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yt.gcgl.httpdriver.bean.apply.DayoffApply;

/**
 * 请假单详情界面
 */

public class DayoffDetailActivity extends DetailActivity {

    private int id;

    public static void show(Context context, DayoffApply apply) {

        Intent intent = new Intent(context,DayoffDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page",2);
        bundle.putInt("dayoffapplyid",apply.getId());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected DetailFragment getDetailFragment() {

        // Relies on the extras that show() puts on the intent; if the "dayoffapplyid" key is
        // absent, Bundle.getInt returns 0. The value is also kept in the id field.
        id = getIntent().getExtras().getInt("dayoffapplyid");

        return DayoffDetailFragment.newInstance(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected String getTitleStr() {
        return "请假详情";
    }
}
