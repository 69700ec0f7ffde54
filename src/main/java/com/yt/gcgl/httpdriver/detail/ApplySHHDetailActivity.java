/*
 * Opens the detail screen for an Apply. show() reads the application id with getApid() and passes
 * it as the extra "apply" with page 0. getDetailFragment() gives the DetailActivity base an
 * ApplySHHDetailFragment, and the title comes from R.string.title_detail.
 */
package com.yt.gcgl.httpdriver.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.bean.apply.Apply;

/**
 * 申请详情界面
 */

public class ApplySHHDetailActivity extends DetailActivity {

    public static void show(Context context, Apply apply) {

        Intent intent = new Intent(context,ApplySHHDetailActivity.class);
        Bundle bundle = new Bundle();
        // apply must not be null, because getApid() is called on it directly.
        bundle.putInt("apply",apply.getApid());
        bundle.putInt("page",0);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected DetailFragment getDetailFragment() {
        return ApplySHHDetailFragment.newInstance();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.title_detail);
    }
}
