/*
 * Fills one list row per buy-intent record: the quick-adapter library calls convert for each
 * visible item, and convert copies the record's fields into that row's text views.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.BuyIntentRecord;

import java.util.List;

public class BuyIntentRecordAdapter extends BaseQuickAdapter<BuyIntentRecord.BuyIntentRecordItem,BaseViewHolder> {
    public BuyIntentRecordAdapter(int layoutResId, List<BuyIntentRecord.BuyIntentRecordItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyIntentRecord.BuyIntentRecordItem item) {
        // Only the phone view is registered for child clicks, so taps on it reach the host's
        // item-child click listener rather than the plain row click.
        helper.setText(R.id.tv_vehicle_model,item.getVehicleModel())
        .setText(R.id.tv_created,item.getCreated())
        .setText(R.id.tv_company_name,item.getCompanyname())
        .setText(R.id.tv_company_man_name,item.getCompanymanname())
        .setText(R.id.tv_company_man_tel,item.getCompanymantel())
        .addOnClickListener(R.id.tv_company_man_tel);
    }
}
