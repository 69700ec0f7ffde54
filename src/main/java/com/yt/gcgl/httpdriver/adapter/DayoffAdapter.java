/*
 * Shows a user's leave applications as RecyclerView rows and routes their button clicks to a
 * shared listener. The constructor registers this adapter as its own header callback, so the base
 * adapter asks it to create and bind the header holder. Each row is inflated from
 * item_list_sub_apply4 and filled by onBindDefaultViewHolder, which turns the numeric status into
 * a label through getstatus. onBindClickListener puts the row's holder on the edit and cancel
 * buttons as a tag and gives both the base adapter's onbtnClickListener. The listener is then
 * handed the clicked view and can reach the row through that tag.
 */
package com.yt.gcgl.httpdriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.adapter.BaseRecyclerAdapter;
import com.yt.gcgl.httpdriver.bean.apply.DayoffApply;
import com.yt.gcgl.httpdriver.util.DateUtil;

public class DayoffAdapter extends BaseRecyclerAdapter<DayoffApply> implements BaseRecyclerAdapter.OnLoadingHeaderCallBack {

    public DayoffAdapter(Context context, int itemResID) {
        super(context, itemResID);
        // The base adapter calls back into this object for header holders; this class gives the
        // header nothing to bind.
        setOnLoadingHeaderCallBack(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        // Wraps the header view held by the base adapter; the parent argument is not used.
        return new HeaderViewHolder(mHeaderView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new DriverViewHolder(mInflater.inflate(R.layout.item_list_sub_apply4, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder vh, DayoffApply apply, int position) {
        DriverViewHolder holder = (DriverViewHolder) vh;
        TextView tv_dw = holder.tv_dw;
        TextView tv_carname = holder.tv_carname;
        TextView tv_xinghao = holder.tv_xinghao;
        TextView tv_xiangmu = holder.tv_xiangmu;
        TextView tv_time=holder.tv_time;
        TextView xiugreason=holder.xiugreason;
        Button tv_btn = holder.tv_btn;
        Button kill_btn = holder.kill_btn;
        TextView tv_status = holder.tv_status;
        View line = holder.line;
        View divider = holder.divider;
        LinearLayout ll_btn = holder.ll_btn;
        // The company prefix appears only when it is non-empty, so company "A" with name "B" shows
        // "A:B", while an empty or null company shows just "B".
        if (TextUtils.isEmpty(apply.getAcompanyname())) {
            tv_dw.setText(apply.getAname());
        } else {
            tv_dw.setText(apply.getAcompanyname() + ":" + apply.getAname());
        }
        // Both branches set visibility because holders are recycled; a row with no reason must
        // hide a label that an earlier row may have shown.
        if (TextUtils.isEmpty(apply.getReason())) {
            xiugreason.setVisibility(View.GONE);
        } else {
            xiugreason.setVisibility(View.VISIBLE);
            xiugreason.setText("修改原因: "+apply.getReason());
        }
        tv_status.setText(getstatus(apply.getStatus()));

        // The button row shows for status 0, 1 or 4; status 2, 3 and any other code hide the whole
        // row.
        if ((apply.getStatus() == 1 && apply.getUpdatenum() == 0) || apply.getStatus() == 0 || apply.getStatus() == 1 || apply.getStatus() == 4) {
            ll_btn.setVisibility(View.VISIBLE);
            // The edit button needs status 1 and an update count of 0, so an approved leave that
            // was already changed once (updatenum 1) gets only the cancel button.
            if (apply.getStatus() == 1 && apply.getUpdatenum() == 0) {
                tv_btn.setVisibility(View.VISIBLE);
            } else {
                tv_btn.setVisibility(View.GONE);
            }
            // Every status that reaches this line is 0, 1 or 4, so the cancel button is visible
            // whenever the row is.
            if (apply.getStatus() == 0 || apply.getStatus() == 1 || apply.getStatus() == 4) {
                kill_btn.setVisibility(View.VISIBLE);
            } else {
                kill_btn.setVisibility(View.GONE);
            }
        } else {
            ll_btn.setVisibility(View.GONE);
        }
        tv_carname.setText("请假范围: "+apply.getOffname());
        // Start and end times go through DateUtil.getyyyymmddHHMM before the label is prefixed.
        tv_xinghao.setText("请假开始时间: "+ DateUtil.getyyyymmddHHMM(apply.getBegintime()));
        tv_xiangmu.setText("请假结束时间: "+DateUtil.getyyyymmddHHMM(apply.getEndtime()));
        tv_time.setText("请假原因: "+apply.getMark());
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder vh, int position) {

    }


    @Override
    protected void onBindClickListener(RecyclerView.ViewHolder vh) {
        // The base adapter's click setup runs first, then the two buttons get their own listener.
        super.onBindClickListener(vh);
        final DriverViewHolder holder = (DriverViewHolder) vh;
        final Button tv_btn = holder.tv_btn;
        final Button kill_btn = holder.kill_btn;
        // The holder is stored on the button so a listener that receives only the view can find
        // which row was tapped.
        tv_btn.setTag(vh);
        tv_btn.setOnClickListener(onbtnClickListener);
        kill_btn.setTag(vh);
        kill_btn.setOnClickListener(onbtnClickListener);
    }

    /**
     * Maps 0 to 4 to Chinese labels (pending review, approved, rejected, withdrawn, change pending
     * review); any other code is shown as its number, so 7 becomes "7".
     */
    private String getstatus(int status) {
        switch (status) {
            case 0:
                return "待审核";
            case 1:
                return "审核通过";
            case 2:
                return "驳回";
            case 3:
                return "撤单";
            case 4:
                return "修改待审核";
        }
        return String.valueOf(status);
    }

    /**
     * Caches the row's views once at creation so binding does not call findViewById again for
     * recycled rows.
     */
    private static class DriverViewHolder extends RecyclerView.ViewHolder {
        TextView tv_dw;
        TextView tv_carname;
        TextView tv_xinghao;
        TextView tv_xiangmu;
        TextView tv_time;
        TextView xiugreason;
        Button tv_btn;
        Button kill_btn;
        TextView tv_status;
        View line;
        View divider;
        LinearLayout ll_btn;

        private DriverViewHolder(View view) {
            super(view);
            tv_dw = (TextView) view.findViewById(R.id.item_shenbaodanwei);
            tv_carname = (TextView) view.findViewById(R.id.item_car_name);
            tv_xinghao =(TextView) view.findViewById(R.id.item_xinghao);
            tv_xiangmu = (TextView) view.findViewById(R.id.item_shqxiangmu);
            tv_time = (TextView) view.findViewById(R.id.item_shqtime);
            xiugreason=view.findViewById(R.id.item_xiugreason);
            tv_btn = (Button) view.findViewById(R.id.item_sublist_btn);
            kill_btn=view.findViewById(R.id.item_killdan);
            tv_status = (TextView) view.findViewById(R.id.item_status);

            line = view.findViewById(R.id.item_sublist_line);
            divider = view.findViewById(R.id.item_sublist_divider);
            ll_btn = (LinearLayout) view.findViewById(R.id.item_xiugai_btnll);
        }
    }

}
