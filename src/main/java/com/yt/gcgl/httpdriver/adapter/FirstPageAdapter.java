/*
 * Shows vehicle-use applications as RecyclerView rows and decides which action buttons each row
 * offers. onBindDefaultViewHolder writes the company, time, car and addresses. It then runs the
 * FormatCondition checks in turn to pick the button text, or to hide the button row.
 * onBindClickListener puts the holder on both buttons and on the optional link as a tag and gives
 * each the base adapter's onbtnClickListener. The constructor makes this adapter its own header
 * callback, so the base adapter asks it to create the header holder.
 */
package com.yt.gcgl.httpdriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.adapter.BaseRecyclerAdapter;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;

public class FirstPageAdapter extends BaseRecyclerAdapter<Apply> implements BaseRecyclerAdapter.OnLoadingHeaderCallBack {

    public FirstPageAdapter(Context context, int itemResID) {
        super(context, itemResID);
        setOnLoadingHeaderCallBack(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        return new HeaderViewHolder(mHeaderView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new DriverViewHolder(mInflater.inflate(R.layout.item_list_sub_apply, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder vh, Apply apply, int position) {
        DriverViewHolder holder = (DriverViewHolder) vh;
        TextView tv_cpy = holder.tv_cpy;
        TextView tv_time = holder.tv_time;
        TextView tv_vno = holder.tv_vno;
        TextView tv_startp = holder.tv_startp;
        TextView tv_endp = holder.tv_endp;
        Button tv_btn = holder.tv_btn;
        Button tv_btn2 = holder.tv_btn2;
        TextView tv_into = holder.tv_into;
        View line = holder.line;
        View divider = holder.divider;
        LinearLayout ll_btn = holder.ll_btn;

        // Status 8 takes priority, so an order with status 8 and reacid 5 shows only the withdrawn
        // tag, not the supplement tag; a positive reacid marks the row only for other statuses.
        if (apply.getApplystatus() == 8) {
            tv_cpy.setText(apply.getCompanyname() + "（撤单）");
        } else {
            if (apply.getReacid() > 0) {
                tv_cpy.setText(apply.getCompanyname() + "（补单）");
            } else {
                tv_cpy.setText(apply.getCompanyname());
            }
        }
        // Time, car name and addresses are shown as given, with no formatting.
        tv_time.setText(apply.getUsebegindate());
        tv_vno.setText(apply.getCarname());
        tv_startp.setText(apply.getUsebeginaddress());
        tv_endp.setText(apply.getUseendaddress());
        // The extra link shows only for statuses 3 to 5 and 10 to 14; every other status hides it.
        if (apply.getApplystatus() == 3 || apply.getApplystatus() == 4 || apply.getApplystatus() == 5 || apply.getApplystatus() == 10 || apply.getApplystatus() == 11
                || apply.getApplystatus() == 12 || apply.getApplystatus() == 13 || apply.getApplystatus() == 14) {
            tv_into.setVisibility(View.VISIBLE);
            tv_into.setText(mContext.getString(R.string.into_apply));
        } else
            tv_into.setVisibility(View.GONE);

        // The checks run in order and the first that matches decides, so if several
        // FormatCondition tests hold for one apply, the earliest wins.
        if (FormatCondition.isdrivercomplete(apply)) {
            ll_btn.setVisibility(View.GONE);
        } else if (FormatCondition.isdriverout(apply)) {
            // For this city id combined with use mode "02", the driver-out state still hides the
            // buttons.
            if (apply.getCityid().equals("419001")&&apply.getUsemode().equals("02")) {
                ll_btn.setVisibility(View.GONE);
            } else {
                ll_btn.setVisibility(View.VISIBLE);
                tv_btn2.setVisibility(View.VISIBLE);
                // The first button's label depends on the logged-in user's isay flag: 1 shows
                // "收车", and anything else shows the item_driverout string.
                if (AccountHelper.getUser().getIsay() == 1) {
                    tv_btn.setText("收车");
                } else {
                    tv_btn.setText(mContext.getString(R.string.item_driverout));
                }
            }
        } else if (FormatCondition.isdriverconfirm(apply)) {
            // Confirm shows a single button; the second button is hidden here.
            ll_btn.setVisibility(View.VISIBLE);
            tv_btn2.setVisibility(View.GONE);
            tv_btn.setText(mContext.getString(R.string.item_driverconfirmed));
        } else if (FormatCondition.isdriverjiedan(apply)) {
            ll_btn.setVisibility(View.VISIBLE);
            // This branch hides the second button; the driver-out branch shows it again.
            tv_btn2.setVisibility(View.GONE);
            tv_btn.setText("接单");
        } else {
            ll_btn.setVisibility(View.GONE);
        }

        // Every row but the last shows a divider; with 5 items, positions 0 to 3 show it and
        // position 4 hides it.
        if (position != getCount() - 1) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder vh, int position) {

    }

    @Override
    protected void onBindClickListener(RecyclerView.ViewHolder vh) {
        // Base click wiring runs before the buttons get the shared listener.
        super.onBindClickListener(vh);
        final DriverViewHolder holder = (DriverViewHolder) vh;
        final Button tv_btn = holder.tv_btn;
        final Button tv_btn2 = holder.tv_btn2;
        final TextView tv_into = holder.tv_into;
        tv_btn.setTag(vh);
        tv_btn.setOnClickListener(onbtnClickListener);
        tv_btn2.setTag(vh);
        tv_btn2.setOnClickListener(onbtnClickListener);
        // findViewById returns null when the inflated layout has no such id, so the link is wired
        // only if it exists.
        if (tv_into != null) {
            tv_into.setTag(vh);
            tv_into.setOnClickListener(onbtnClickListener);
        }
    }

    /**
     * Holds the row's views, looked up once when the holder is created, so recycled rows skip
     * repeated findViewById calls.
     */
    private static class DriverViewHolder extends RecyclerView.ViewHolder {
        TextView tv_cpy;
        TextView tv_vno;
        TextView tv_time;
        TextView tv_startp;
        TextView tv_endp;
        Button tv_btn;
        Button tv_btn2;
        TextView tv_into;
        View line;
        View divider;
        LinearLayout ll_btn;

        private DriverViewHolder(View view) {
            super(view);
            tv_cpy = (TextView) view.findViewById(R.id.item_sublist_tv_cpy);
            tv_vno = (TextView) view.findViewById(R.id.item_sublist_tv_vno);
            tv_time = (TextView) view.findViewById(R.id.item_sublist_tv_time);
            tv_startp = (TextView) view.findViewById(R.id.item_sublist_tv_startp);
            tv_endp = (TextView) view.findViewById(R.id.item_sublist_tv_endp);
            tv_btn = (Button) view.findViewById(R.id.item_sublist_btn);
            tv_btn2 = (Button) view.findViewById(R.id.item_sublist_btn2);
            tv_into = (TextView) view.findViewById(R.id.item_sublist_tv_into);
            line = view.findViewById(R.id.item_sublist_line);
            divider = view.findViewById(R.id.item_sublist_divider);
            ll_btn = (LinearLayout) view.findViewById(R.id.item_sublist_btnll);
        }
    }

}
