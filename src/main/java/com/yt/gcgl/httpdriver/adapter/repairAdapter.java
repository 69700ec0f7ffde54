/*
 * Lists RepairApply repair requests below a header row and shows each request's company, car
 * fields, project, creation time and a status label. The status text depends on the signed-in
 * user's special value read from AccountHelper: for 3 and 4, a nonzero status is mapped through
 * that value's own table, while every other case derives the label from the audit and approve
 * flags. The button row is shown only for unaudited requests. The status button's clicks go to the
 * base adapter's onbtnClickListener, with the holder as the button's tag.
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
import com.yt.gcgl.httpdriver.bean.apply.RepairApply;
import com.yt.gcgl.httpdriver.util.AccountHelper;

public class repairAdapter extends BaseRecyclerAdapter<RepairApply> implements BaseRecyclerAdapter.OnLoadingHeaderCallBack{

    /**
     * Registers itself as the header callback so the base adapter builds the header from
     * mHeaderView.
     */
    public repairAdapter(Context context, int layoutId) {
        super(context,layoutId);
        setOnLoadingHeaderCallBack(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        return new HeaderViewHolder(mHeaderView);
    }

    /**
     * The header needs no per-position data.
     */
    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Every normal row inflates item_list_sub_apply2.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new DriverViewHolder(mInflater.inflate(R.layout.item_list_sub_apply2, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final RepairApply data, int position) {
        DriverViewHolder viewHolder = (DriverViewHolder) holder;
        TextView item_shenbaodanwei = viewHolder.tv_dw;
        TextView item_car_name = viewHolder.tv_carname;
        TextView item_xinghao = viewHolder.tv_xinghao;
        TextView item_shqxiangmu = viewHolder.tv_xiangmu;
        TextView item_shqtime = viewHolder.tv_time;
        Button tv_btn = viewHolder.tv_btn;//状态按钮
        TextView tv_status = viewHolder.tv_status;
        View line = viewHolder.line;
        View divider = viewHolder.divider;
        LinearLayout ll_btn=viewHolder.ll_btn;

        item_shenbaodanwei.setText(data.getCompanyname());
        // special 3 and 4 share the flag logic for status 0 and differ only in which table names
        // other statuses; any other value ignores status and uses only the flags.
        if (AccountHelper.getUser().getSpecial() == 3) {
            if (data.getStatus() == 0) {
                // auditflag 0 is unaudited and 1 is a failed audit; any other value defers to
                // approveflag, where 0 is pending, 1 is rejected and anything else is approved, so
                // auditflag 2 with approveflag 2 shows "审批通过".
                if (data.getAuditflag() == 0) {
                    tv_status.setText("未审核");
                } else if (data.getAuditflag() == 1) {
                    tv_status.setText("审核不通过");
                } else {
                    if (data.getApproveflag() == 0) {
                        tv_status.setText("待审批");
                    } else if (data.getApproveflag() == 1) {
                        tv_status.setText("审批不通过");
                    } else {
                        tv_status.setText("审批通过");
                    }
                }
            } else {
                // For example, status 3 shows "待主管部门审批", and an unmapped value such as 5 shows
                // "5".
                tv_status.setText(getNYstatus(data.getStatus()));
            }
        } else if (AccountHelper.getUser().getSpecial() == 4) {
            if (data.getStatus() == 0) {
                if (data.getAuditflag() == 0) {
                    tv_status.setText("未审核");
                } else if (data.getAuditflag() == 1) {
                    tv_status.setText("审核不通过");
                } else {
                    if (data.getApproveflag() == 0) {
                        tv_status.setText("待审批");
                    } else if (data.getApproveflag() == 1) {
                        tv_status.setText("审批不通过");
                    } else {
                        tv_status.setText("审批通过");
                    }
                }
            } else {
                // Under this table, status 5 shows "待确认" and status 8 shows "已驳回".
                tv_status.setText(getDFGAstatus(data.getStatus()));
            }

        } else {
            if (data.getAuditflag() == 0) {
                tv_status.setText("未审核");
            } else if (data.getAuditflag() == 1) {
                tv_status.setText("审核不通过");
            } else {
                if (data.getApproveflag() == 0) {
                    tv_status.setText("待审批");
                } else if (data.getApproveflag() == 1) {
                    tv_status.setText("审批不通过");
                } else {
                    tv_status.setText("审批通过");
                }
            }
        }

        // Only requests still unaudited (auditflag 0) keep the button row visible; both branches
        // set the visibility, so a recycled row never keeps the previous request's state.
        if (data.getAuditflag() == 0) {
            ll_btn.setVisibility(View.VISIBLE);
        }else{
            ll_btn.setVisibility(View.GONE);
        }

        item_car_name.setText(data.getCarname());
        item_xinghao.setText(data.getCarbrandsys());
        item_shqxiangmu.setText(data.getMtproject());
        item_shqtime.setText(data.getCreated());
    }

    @Override
    protected void onBindClickListener(RecyclerView.ViewHolder holder) {
        // Keeps the base adapter's click binding and adds one for the status button.
        super.onBindClickListener(holder);
        DriverViewHolder tv_TicketViewHolder = (DriverViewHolder) holder;
        Button tv_btn = tv_TicketViewHolder.tv_btn;
        // The holder is stored as the button's tag so the shared listener can recover the clicked
        // row's holder from the view.
        tv_btn.setTag(holder);
        tv_btn.setOnClickListener(onbtnClickListener);

    }

    /**
     * Looks up the row's views once per inflated item so binding does not search the layout again.
     */
    private static class DriverViewHolder extends RecyclerView.ViewHolder{
        TextView tv_dw;
        TextView tv_carname;
        TextView tv_xinghao;
        TextView tv_xiangmu;
        TextView tv_time;
        Button tv_btn;
        TextView tv_status;
        View line;
        View divider;
        LinearLayout ll_btn;


        private DriverViewHolder(View itemView) {
            super(itemView);
            tv_dw=itemView.findViewById(R.id.item_shenbaodanwei);
            tv_carname=itemView.findViewById(R.id.item_car_name);
            tv_xinghao=itemView.findViewById(R.id.item_xinghao);
            tv_xiangmu=itemView.findViewById(R.id.item_shqxiangmu);
            tv_time=itemView.findViewById(R.id.item_shqtime);
            tv_btn=itemView.findViewById(R.id.item_sublist_btn);
            tv_status=itemView.findViewById(R.id.item_status);
            line=itemView.findViewById(R.id.item_sublist_line);
            divider=itemView.findViewById(R.id.item_sublist_divider);
            ll_btn=itemView.findViewById(R.id.item_xiugai_btnll);


        }
    }
    /**
     * Maps a status for special-3 users to its label, falling back to the number as text.
     */
    private String getNYstatus(int NYStatus) {
        switch (NYStatus) {
            case 0:
                return "待二级管理员审核";
            case 2:
                return "待一级管理员审批";
            case 3:
                return "待主管部门审批";
            case 4:
                return "待录入";
            case 6:
                return "已完成";
            case 7:
                return "审批不通过";
            default:
                return String.valueOf(NYStatus);
        }

    }

    /**
     * Same mapping for special-4 users, with a table covering every status from 1 through 9.
     */
    private String getDFGAstatus(int Status) {
        switch (Status) {
            case 1:
                return "待审批";
            case 2:
                return "待二级管理员审批";
            case 3:
                return "待一级管理员审批";
            case 4:
                return "待录入";
            case 5:
                return "待确认";
            case 6:
                return "已完成";
            case 7:
                return "审批不通过";
            case 8:
                return "已驳回";
            case 9:
                return "待上传附件";
            default:
                return String.valueOf(Status);
        }
    }
}
