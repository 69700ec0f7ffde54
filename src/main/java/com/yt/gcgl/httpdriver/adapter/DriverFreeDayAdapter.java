/*
 * Fills driver free-time records through the BaseQuickAdapter library: convert writes four
 * labelled text fields and registers the cancel view as a child click target, so taps on it arrive
 * through the library's item-child click callback.
 */
package com.yt.gcgl.httpdriver.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.bean.DriverFreeDay;

import java.util.List;

public class DriverFreeDayAdapter extends BaseQuickAdapter<DriverFreeDay.DriverFreeDayItem, BaseViewHolder> {
    public DriverFreeDayAdapter(int id, List<DriverFreeDay.DriverFreeDayItem> data) {
        super(id, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverFreeDay.DriverFreeDayItem item) {
        helper.setText(R.id.tv_driver_name, "驾驶员姓名：" + item.getDrivername())
                .setText(R.id.tv_free_time, "空闲时间：" + item.getFreedate())
                .setText(R.id.tv_create_time, "提交时间：" + item.getCreated())
                .setText(R.id.tv_update_time, "更新时间：" + item.getUpdated())
                .addOnClickListener(R.id.tv_cancel);
        TextView tv_cancel = helper.getView(R.id.tv_cancel);
        // Comparing with "1".equals keeps a null status from throwing; null or any other value
        // hides the button, and INVISIBLE keeps its space in the layout.
        if ("1".equals(item.getStatus())) {
            //显示撤单按钮
            tv_cancel.setVisibility(View.VISIBLE);
        } else {
            //不显示撤单按钮
            tv_cancel.setVisibility(View.INVISIBLE);
        }
    }
}
