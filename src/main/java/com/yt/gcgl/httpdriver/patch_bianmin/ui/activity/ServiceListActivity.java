/*
 * Shows the convenience services menu and routes taps on its entries: xincar_ll opens
 * NewECarListActivity and ll_car_scrap opens NewsListActivity.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;

public class ServiceListActivity extends AccountBaseActivity implements View.OnClickListener {

    public static void go(Activity activity){
        Intent intent=new Intent(activity,ServiceListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected String getTitleStr() {
        return "便民服务";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_usehttp_servicelist;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Clicks arrive here through ServiceListActivity_ViewBinding. The switch picks the target
     * screen by view id, and an id with no case does nothing.
     */
    @Override
    @OnClick({R.id.fuwuyijie_ll,R.id.xincar_ll,R.id.ll_car_scrap})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.xincar_ll:
                NewECarListActivity.go(this);
                break;
            case R.id.ll_car_scrap:
                NewsListActivity.go(this);
                break;
        }
    }
}
