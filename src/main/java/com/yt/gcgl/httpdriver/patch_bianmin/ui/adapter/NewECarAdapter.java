/*
 * Fills one list row per new-vehicle item: the quick-adapter library calls convert for each
 * visible item, and convert writes the brand, company name, read count and creation time into four
 * text views of the row layout given to the constructor.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewECarList;

import java.util.List;

public class NewECarAdapter extends BaseQuickAdapter<NewECarList.NewECarItem, BaseViewHolder> {
    public NewECarAdapter(int layoutResId, List<NewECarList.NewECarItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewECarList.NewECarItem item) {
        helper.setText(R.id.tv_brand,item.getCarbrandN())
                .setText(R.id.tv_company,item.getCompanyname())
                .setText(R.id.tv_read_count,item.getReadcount())
                .setText(R.id.tv_created,item.getCreated());
    }
}
