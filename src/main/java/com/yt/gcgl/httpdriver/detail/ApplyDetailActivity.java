/*
 * Opens the detail screen for one application. show() passes the application id under the extra
 * "apply" with page 0, and getDetailFragment() gives the DetailActivity base an
 * ApplyDetailFragment, titled from R.string.title_detail.
 */
package com.yt.gcgl.httpdriver.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yt.gcgl.httpdriver.R;

/**
 * 申请详情界面
 */

public class ApplyDetailActivity extends DetailActivity {

    /**
     * Takes the bare id, not an Apply object, so callers that hold only the id can open the
     * screen.
     */
    public static void show(Context context, int apply) {

        Intent intent = new Intent(context, ApplyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("apply", apply);
        bundle.putInt("page", 0);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected DetailFragment getDetailFragment() {
        return ApplyDetailFragment.newInstance();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.title_detail);
    }
}
