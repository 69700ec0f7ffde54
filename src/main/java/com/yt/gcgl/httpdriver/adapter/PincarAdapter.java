/*
 * Shows carpool orders, where each row lists its sub-orders in a nested ListView.
 * onBindDefaultViewHolder writes the order number, status and mode labels, then sets a new
 * SonAdapter over the apply's list. It then calls Utils.setListViewHeight so the nested list is
 * sized after its adapter is set. The action button shows only for the two FormatCondition carpool
 * checks, and onBindClickListener routes it to the base adapter's shared listener with the holder
 * as tag.
 */
package com.yt.gcgl.httpdriver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.base.adapter.BaseRecyclerAdapter;
import com.yt.gcgl.httpdriver.bean.apply.pincarApply;
import com.yt.gcgl.httpdriver.helper.Utils;
import com.yt.gcgl.httpdriver.util.FormatCondition;

public class PincarAdapter extends BaseRecyclerAdapter<pincarApply> implements BaseRecyclerAdapter.OnLoadingHeaderCallBack {
    /**
     * Held per instance. It is the context used to build the nested
     * SonAdapter.
     */
    private Context context;
    public PincarAdapter(Context context, int itemResID) {
        super(context, itemResID);
        this.context=context;
        setOnLoadingHeaderCallBack(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        return new HeaderViewHolder(mHeaderView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new DriverViewHolder(mInflater.inflate(R.layout.item_list_sub_apply3, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder vh, pincarApply apply, int position) {
        DriverViewHolder holder = (DriverViewHolder) vh;
        LinearLayout all=holder.all;
        ImageView itemindex  = holder.itemindex;
        TextView pindanhao = holder.pindanhao;
        TextView status = holder.status;
        TextView user = holder.user;
        TextView shenheren= holder.shenheren;
        ListView sonListView_item=holder.sonListView_item;
        Button tv_btn = holder.tv_btn;
        View line = holder.line;
        View item_dline=holder.item_dline;
        LinearLayout ll_btn = holder.ll_btn;
        // The white background is set on every bind, so a recycled row always starts white.
        all.setBackgroundColor(Color.WHITE);
        pindanhao.setText("拼单号："+apply.getOrder1());
        status.setText(getstatus(apply.getApplystatus()));
        user.setText("申请类型："+getmode(apply.getUsemode()));
        shenheren.setText("申请人："+apply.getDispname());
        // Each bind builds a new SonAdapter from the apply's sub-order list; SonAdapter treats a
        // null list as zero rows. The adapter must be set before the height call below, which
        // needs its rows.
        sonListView_item.setAdapter(new SonAdapter(context, apply.getList()));
        /**
         * 必须加上这个代码
         * 不然没法滑动
         * 或者自定义ListVIew也行
         */
        Utils.setListViewHeight(sonListView_item);
        // The confirm check runs before the take-order check, so an apply that passes both shows
        // the confirm label.
        if (FormatCondition.isdriverconfirm2(apply)) {
            ll_btn.setVisibility(View.VISIBLE);
            tv_btn.setText(mContext.getString(R.string.item_driverconfirmed));
        }else if (FormatCondition.isdriverjiedan2(apply)) {
            ll_btn.setVisibility(View.VISIBLE);
            tv_btn.setText("接单");
        } else {
            ll_btn.setVisibility(View.GONE);
        }
        // The bottom line is hidden only on the last position; with 3 items, position 2 hides it.
        if (position != getCount() -1) {
            item_dline.setVisibility(View.VISIBLE);
        } else {
            item_dline.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder vh, int position) {

    }

    @Override
    protected void onBindClickListener(RecyclerView.ViewHolder vh) {
        super.onBindClickListener(vh);
        final DriverViewHolder holder = (DriverViewHolder) vh;
        final Button tv_btn = holder.tv_btn;
        tv_btn.setTag(vh);
        tv_btn.setOnClickListener(onbtnClickListener);
    }
    /**
     * Only statuses 3 to 5 have labels (awaiting acceptance, awaiting dispatch, dispatched);
     * others show the number, so 6 becomes "6".
     */
    private String getstatus(int status) {
        switch (status) {
            case 3:
                return "待接单";
            case 4:
                return "待出车";
            case 5:
                return "已出车";
        }
        return String.valueOf(status);
    }
/**
 * "01" and "02" map to their labels, and any other code is shown unchanged, so "03" stays "03".
 */
private String getmode(String usemode){
    String s=null;
    switch (usemode){
        case "01":
            s="单位内部";
            break;
        case "02":
            s="集中平台";
            break;
            default:s=usemode;break;
    }
    return s;
}
    /**
     * The lookups do not follow the field names: pindanhao reads R.id.user and user reads
     * R.id.phone, so a layout change must keep those ids.
     */
    private static class DriverViewHolder extends RecyclerView.ViewHolder {
        LinearLayout all;
        ImageView itemindex;
        TextView pindanhao;
        TextView status;
        TextView user;
        TextView shenheren;
        Button tv_btn;
        ListView sonListView_item;
        View line;
        View item_dline;
        LinearLayout ll_btn;
        private DriverViewHolder(View view) {
            super(view);
            all=view.findViewById(R.id.item_list_sub_apply3);
            itemindex = (ImageView) view.findViewById(R.id.itemindex);
            pindanhao = (TextView) view.findViewById(R.id.user);
            status = (TextView) view.findViewById(R.id.status);
            user = (TextView) view.findViewById(R.id.phone);
            shenheren = (TextView) view.findViewById(R.id.shenheren);
            tv_btn = (Button) view.findViewById(R.id.item_sublist_btn);
            line = view.findViewById(R.id.item_sublist_line);
            item_dline = view.findViewById(R.id.item_dline);
            ll_btn = (LinearLayout) view.findViewById(R.id.item_sublist_btnll);
            sonListView_item=(ListView) view.findViewById(R.id.sonListView_item);
        }
    }
}
