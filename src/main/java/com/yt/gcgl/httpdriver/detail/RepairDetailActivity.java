/*
 * Repair application detail screen built on DetailActivity; show opens it with page 2 and the
 * repair id under "repairapplyid", and getDetailFragment turns that id into a
 * RepairDetailFragment.
 */
package com.yt.gcgl.httpdriver.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.bean.apply.RepairApply;

/**
 * 维修申请详情
 *
 */
public class RepairDetailActivity extends DetailActivity{
    //跳转参数为0，1，2，apply为id,page为状态值

    private int mid;

    /**
     * No "apply" extra is set, so the base reads 0; with page 2 the presenter makes no request and
     * passes its current bean to the fragment.
     */
    public static void show(Context context,RepairApply repairApply){
        Intent intent = new Intent(context,RepairDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page",2);
        bundle.putInt("repairapplyid",repairApply.getMid());
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    protected void initWidget() {
        super.initWidget();


    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.title_repairdetail);
    }

    @Override
    protected DetailFragment getDetailFragment() {
        // Called from the base initWidget; expects the extras that show puts.
        Bundle bundle = getIntent().getExtras();
        int requestApply = bundle.getInt("repairapplyid");
        this.mid = requestApply;
        return RepairDetailFragment.newInstance(mid);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultType, Intent data) {
        super.onActivityResult(requestCode, resultType, data);
    }

}
