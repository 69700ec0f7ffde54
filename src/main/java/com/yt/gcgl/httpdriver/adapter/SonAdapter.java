/*
 * Lists the sub-orders of one carpool order inside a plain ListView. getView inflates
 * son_listview_item only when no view is offered for reuse, and stores a ViewHolder as the view's
 * tag so reused rows skip lookups. It fills eight labelled fields from the row's Table1List entry
 * and sets a click on the whole row that opens ApplyDetailActivity for that entry's apid.
 */
package com.yt.gcgl.httpdriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.bean.apply.pincarApply;
import com.yt.gcgl.httpdriver.detail.ApplyDetailActivity;

import java.util.List;

public class SonAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<pincarApply.Table1List> mList;

    public SonAdapter(Context context, List<pincarApply.Table1List> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are never asked for a position in
        // that case.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when the list changes.
        return position;
    }

    //每个Item对应的实际内容
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            //每次对convertView赋值这个特别耗费性能，可以重用
            convertView = mInflater.inflate(R.layout.son_listview_item, parent, false);
            //使用ViewHolder模式存储convertView中的控件
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            //直接重用convertView
            mHolder = (ViewHolder) convertView.getTag();
        }

        // The item is final so the click listener below can capture it.
        final pincarApply.Table1List fruit = mList.get(position);
        mHolder.dingdanhao.setText("订单号：" + fruit.getOrdernumber());
        mHolder.usercompanyname.setText(fruit.getUsercompanyname());
        mHolder.usemanname.setText("用车人：" + fruit.getUsemanname());
        mHolder.usemantel.setText("用车人电话：" + fruit.getUsemantel());
        mHolder.usebegindate.setText("用车开始时间：" + fruit.getUsebegindate());
        mHolder.useenddate.setText("用车结束时间：" + fruit.getUseenddate());
        mHolder.usebeginaddress.setText("出发地：" + fruit.getUsebeginaddress());
        mHolder.useendaddress.setText("目的地：" + fruit.getUseendaddress());

        // The listener is set on every bind, replacing the old one, so a reused row opens the apid
        // of the item it now shows, not the one it showed before.
        mHolder.fruitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyDetailActivity.show(mContext,fruit.getApid());
            }
        });

        return convertView;
    }

    //ViewHolder类用来存储son_listview_item.xml中的控件
    public static class ViewHolder {

        public TextView dingdanhao;
        public TextView usercompanyname;
        public TextView usemanname;
        public TextView usemantel;
        public TextView usebegindate;
        public TextView useenddate;
        public TextView usebeginaddress;
        public TextView useendaddress;
        /**
         * The row's root view, kept so the whole row can take the click.
         */
        View fruitView;

        public ViewHolder(View view) {
            fruitView = view;

            dingdanhao = (TextView) view.findViewById(R.id.dingdanhao);
            usercompanyname = (TextView) view.findViewById(R.id.usercompanyname);
            usemanname = (TextView) view.findViewById(R.id.usemanname);
            usemantel = (TextView) view.findViewById(R.id.usemantel);
            usebegindate = (TextView) view.findViewById(R.id.usebegindate);
            useenddate = (TextView) view.findViewById(R.id.useenddate);
            usebeginaddress=(TextView)view.findViewById(R.id.usebeginaddress);

            useendaddress=(TextView)view.findViewById(R.id.useendaddress);

        }
    }
}
