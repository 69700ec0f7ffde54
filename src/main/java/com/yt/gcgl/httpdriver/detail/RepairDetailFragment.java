/*
 * Shows one repair and maintenance application as a read-only list of title/value rows.
 * newInstance stores the id in the arguments, onCreateView copies it into mid, and initData
 * requests the record with it. Only a successful response assigns detail and calls initView, which
 * binds the rows from getUserMapData to the list. getUserMapData picks rows from the result date,
 * the special value, the status and the audit and approval flags, so each workflow stage shows
 * just the groups it has reached. Long presses on three fixed rows open a phone or list dialog.
 * Failed responses end in a toast or the login screen.
 */
package com.yt.gcgl.httpdriver.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.bean.Base;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.apply.RepairApplyDetail;
import com.yt.gcgl.httpdriver.util.DialogHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.PageUtil;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class RepairDetailFragment extends DetailFragment {
    /**
     * Application id sent to the server in initData, filled from the "mid" argument in
     * onCreateView. If the bundle lacks that key, Bundle.getInt returns 0 and id 0 is what gets
     * requested.
     */
    private int mid;
    @BindView(R.id.personalinfo_lv)
    ListView person_info;
    /**
     * Adapter created in initView over map. It places each row's title and value entries into the
     * two views of item_listview_2btnhorizon2, and a new adapter replaces the old one on each
     * initView call.
     */
    private SimpleAdapter listAdapter;
    /**
     * Record from the last successful response, null before that. getUserMapData and the
     * long-press listener read it without null checks. Both are reached only through initView,
     * which onResponse calls right after assigning this field.
     */
    protected RepairApplyDetail detail;
    /**
     * Rows returned by getUserMapData, the same list instance listAdapter is constructed with;
     * replaced on each initView call.
     */
    private List<Map<String, String>> map;

    /**
     * Creates the fragment with the id stored under "mid", the key onCreateView reads back.
     * Renaming one of the two strings without the other makes every load ask for id 0. Example:
     * newInstance(42) leaves mid at 42, the id initData passes to the request.
     */
    public static RepairDetailFragment newInstance(int mid) {
        RepairDetailFragment fragment = new RepairDetailFragment();
        Bundle args = new Bundle();
        args.putInt("mid", mid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the id before delegating, so mid is already set when super.onCreateView runs and
        // during any hook the base class triggers from inside that call. getArguments() is
        // expected to hold the bundle newInstance attached.
        mid = getArguments().getInt("mid");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initWidget(View root) {
        // Adds nothing to the inherited widget setup. The list itself is configured later, in
        // initView, once data has arrived.
        super.initWidget(root);
    }

    @Override
    public void showGetDetailSuccess(Base detail) {
        // The parameter named detail shadows the field of the same name. This override only
        // forwards to the base class and does not assign the field; in this class the field is set
        // only in initData's response handler.
        super.showGetDetailSuccess(detail);
    }

    /**
     * Builds the list from detail, so it must run only after detail has been assigned; onResponse
     * is its only caller here. Each call creates a fresh row list and adapter and registers a new
     * long-press listener, replacing whatever was there before.
     */
    private void initView() {
        // SimpleAdapter pairs this array with the id array by position: the title entry of each
        // row map goes to btnhorizon1 and the value entry to btnhorizon2. The row maps built by
        // getUserMapData must therefore use these two key names.
        String[] from = new String[]{"title", "value"};
        //绑定数据
        map = getUserMapData();
        listAdapter = new SimpleAdapter(getActivity(),
                map, R.layout.item_listview_2btnhorizon2,
                from, new int[]{R.id.btnhorizon1, R.id.btnhorizon2,});
        // Setting the adapter first means the list already holds the new rows when the height
        // helper runs next. Reversing the two calls would hand the helper the previous adapter, or
        // none on the first load.
        person_info.setAdapter(listAdapter);
        //设置不滑动
        PageUtil.setListViewHeightBasedOnChildren(person_info);

        // Handles long presses by row position rather than by title. The positions line up with
        // the start that every key array in getUserMapData shares: index 16 is the project row
        // (mtproject), 17 the description row (mtreason) and 20 the applicant phone row
        // (agenttel). Inserting or removing a title before index 21 shifts these rows away from
        // the positions tested here. All layouts have at least 24 rows, so the three positions
        // exist at every stage.
        person_info.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The phone dialog opens only for a non-null number that differs from the text 无
                // (none). Any other long press on row 20 falls through and does nothing.
                if (position == 20 && detail.getAgenttel() != null && !"无".equals(detail.getAgenttel())) {
                    DialogHelper.showTelDialog(getActivity(), detail.getAgenttel());
                } else if (position == 16 && !TextUtils.isEmpty(detail.getMtproject())) {
                    // Splits the project text on ASCII commas after trimming the whole string;
                    // single items keep their inner spaces, and a full-width comma does not split.
                    // Example: " oil,tyre " becomes ["oil", "tyre"], and "oil,tyre," still gives
                    // two items because String.split drops trailing empty strings. The TextUtils
                    // check above skips null and empty text, so the dialog never opens with
                    // nothing to list.
                    String[] datas = detail.getMtproject().trim().split("\\,");
                    //设置对话框
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            getActivity(), R.style.Theme_AppCompat_DayNight_Dialog_Alert
                    );
                    builder.setTitle("维修保养项目"); //设置对话框标题
                    builder.setItems(datas, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    builder.show();
                } else if (position == 17 && !TextUtils.isEmpty(detail.getMtreason())) {
                    // Same kind of dialog for the description row, but split on ASCII semicolons.
                    // Example: "brakes worn;light broken" gives two items, while text without any
                    // semicolon yields one item holding the whole trimmed string.
                    String[] datas = detail.getMtreason().trim().split("\\;");
                    //设置对话框
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            getActivity(), R.style.Theme_AppCompat_DayNight_Dialog_Alert
                    );
                    builder.setTitle("维修保养项目描述"); //设置对话框标题
                    builder.setItems(datas, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    builder.show();
                }
                // Returns false in every case, including after a dialog was shown, so the ListView
                // treats the long press as not consumed.
                return false;
            }
        });
    }

    /**
     * Returns the row list for the current detail by walking a fixed decision tree. It tests first
     * whether a result date is recorded, then the special value (3, 4 or any other), then the
     * status. Where relevant it then checks the audit and approval flags or which approver names
     * are filled. Every branch returns. Each one builds a title array and a value array of equal
     * length, which getMapsByTitleValue pairs index by index. All arrays open with the same 23
     * application rows, from unit name to the person who entered the record.
     */
    private List<Map<String, String>> getUserMapData() {
        // A non-empty result date selects the layouts that end with the six maintenance result
        // rows: cost, effect, actual project, actual repair shop, handler and maintenance date.
        // Without it, the else branch shows the application only up to the stage it has reached.
        if (!TextUtils.isEmpty(detail.getResultdate())) {
            // special 3 with a result: the audit and approval groups here carry phone rows. Their
            // result cells are the fixed texts 审核通过 (audit passed) and 审批通过 (approved), not values
            // from the record.
            if (detail.getSpecial() == 3) {
                // Status 0 gets the plain finished layout with no trailing status row. The same 39
                // rows appear further down for any special other than 3 or 4.
                if (detail.getStatus() == 0) {
                    // Title count: 23 shared application rows, 5 audit rows, 5 approval rows and 6
                    // result rows, 39 in all. The values array below must list its entries in
                    // exactly this order, since a missing or extra value shifts every later title
                    // onto the wrong value.
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话", "维保费用", "维保效果", "实际维保项目",
                        "实际修理厂家", "经办人", "维修保养日期"
                    };
                    // Mileage and result cost go through String.valueOf because the array holds
                    // only Strings; every other getter used here is already of String type.
                    // Entries 24 and 29 are fixed texts, not record fields.
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(), detail.getAuditname(),
                            "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(), detail.getApprovename(),
                            "审批通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel(), String.valueOf(detail.getResultcost()), detail.getMtresult(), detail.
                            getResultproject(), detail.getMtcompanyname(), detail.getAgentname(), detail.getResultdate()};
                    return PageUtil.getMapsByTitleValue(keys, values);
                } else if (!TextUtils.isEmpty(detail.getApprovename2())) {
                    // When a second approver name exists, a supervising-department group follows
                    // the first approval group. It holds name, result, time, opinion and phone
                    // from the getters ending in 2. A status row reading 已完成 (completed) closes
                    // the list: 23 + 5 + 5 + 5 + 6 + 1 = 45 rows.
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话", "主管部门审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话"
                            , "维保费用", "维保效果", "实际维保项目",
                            "实际修理厂家", "经办人", "维修保养日期", "状态"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(), detail.getAuditname(),
                            "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(), detail.getApprovename(),
                            "审批通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel(), detail.getApprovename2(),
                            "审批通过", detail.getApprovedate2(), detail.getApproveop2(), detail.getApprovetel2(), String.valueOf(detail.getResultcost()), detail.getMtresult(), detail.
                            getResultproject(), detail.getMtcompanyname(), detail.getAgentname(), detail.getResultdate(), "已完成"};
                    return PageUtil.getMapsByTitleValue(keys, values);
                } else {
                    // Other statuses without a second approver reuse the 39-row layout and add the
                    // completed status row, giving 40 rows.
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话", "维保费用", "维保效果", "实际维保项目",
                        "实际修理厂家", "经办人", "维修保养日期", "状态"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(), detail.getAuditname(),
                            "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(), detail.getApprovename(),
                            "审批通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel(), String.valueOf(detail.getResultcost()), detail.getMtresult(), detail.
                            getResultproject(), detail.getMtcompanyname(), detail.getAgentname(), detail.getResultdate(), "已完成"};
                    return PageUtil.getMapsByTitleValue(keys, values);
                }
            } else if (detail.getSpecial() == 4) {
                // special 4 with a result: these layouts carry no phone rows for audit or
                // approval. From status 5 on, every group is titled as approval (审批), even the one
                // filled from the audit getters.
                if (detail.getStatus() == 0) {
                    // Status 0: an audit group and an approval group of four rows each, then the
                    // six result rows: 23 + 4 + 4 + 6 = 37 rows, with no status row.
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审批人姓名", "审批结果", "审批时间", "审批意见", "维保费用", "维保效果", "实际维保项目",
                        "实际修理厂家", "经办人", "维修保养日期"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(), detail.getAuditname(),
                            "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getApprovename(),
                            "审批通过", detail.getApprovedate(), detail.getApproveop(), String.valueOf(detail.getResultcost()), detail.getMtresult(), detail.
                            getResultproject(), detail.getMtcompanyname(), detail.getAgentname(), detail.getResultdate()};
                    return PageUtil.getMapsByTitleValue(keys, values);
                } else if (detail.getStatus() == 5) {
                    // With no second approver name only that one group is shown: 23 + 4 + 6 + 1 =
                    // 34 rows. Otherwise three groups follow in the order audit getters,
                    // approvename2 getters, approvename getters. This differs from the special-3
                    // layouts, where approvename comes before approvename2.
                    if (TextUtils.isEmpty(detail.getApprovename2())) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "维保费用", "维保效果", "实际维保项目",
                            "实际修理厂家", "经办人", "维修保养日期", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(), String.valueOf(detail.getResultcost()), detail.getMtresult(),
                                detail.getResultproject(), detail.getMtcompanyname(), detail.getAgentname(), detail.getResultdate(), "待确认"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else {
                        // Three-group layout for status 5: 23 + 12 + 6 + 1 = 42 titles, matched by
                        // 42 values ending in 待确认.
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见",
                            "维保费用", "维保效果", "实际维保项目",
                            "实际修理厂家", "经办人", "维修保养日期", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(), detail.getApprovename2(),
                                "审批通过", detail.getApprovedate2(), detail.getApproveop2(), detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop(), String.valueOf(detail.getResultcost()), detail.getMtresult(),
                                detail.getResultproject(), detail.getMtcompanyname(), detail.getAgentname(), detail.getResultdate(), "待确认"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }
                } else if (detail.getStatus() == 6) {
                    if (TextUtils.isEmpty(detail.getApprovename2())) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "维保费用", "维保效果", "实际维保项目",
                            "实际修理厂家", "经办人", "维修保养日期", "确认审核人", "确认时间", "确认审核意见", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(), String.valueOf(detail.getResultcost()), detail.getMtresult(),
                                detail.getResultproject(), detail.getMtcompanyname(), detail.getAgentname(), detail.getResultdate(), detail.getConfirmname(),
                                detail.getConfirmdate(), detail.getConfirmop(), "已完成"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }else {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                                "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                                "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见",
                                "维保费用", "维保效果", "实际维保项目",
                                "实际修理厂家", "经办人", "维修保养日期", "确认审核人", "确认时间", "确认审核意见", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(),
                                detail.getApprovename2(), "审批通过", detail.getApprovedate2(), detail.getApproveop2(), detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop(),
                                String.valueOf(detail.getResultcost()), detail.getMtresult(),
                                detail.getResultproject(), detail.getMtcompanyname(), detail.getAgentname(), detail.getResultdate(),
                                detail.getConfirmname(), detail.getConfirmdate(), detail.getConfirmop(), "已完成"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }
                } else {
                    // Any other status here, for example 1 or 7, uses the status-6 layouts but
                    // ends in 已驳回 (rejected) instead of completed. The approval result cells still
                    // show the fixed passed text.
                    if (TextUtils.isEmpty(detail.getApprovename2())) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "维保费用", "维保效果", "实际维保项目",
                            "实际修理厂家", "经办人", "维修保养日期", "确认审核人", "确认时间", "确认审核意见", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(), String.valueOf(detail.getResultcost()), detail.getMtresult(),
                                detail.getResultproject(), detail.getMtcompanyname(), detail.getAgentname(), detail.getResultdate(),
                                detail.getConfirmname(), detail.getConfirmdate(), detail.getConfirmop(), "已驳回"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }else {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                                "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                                "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见",
                                "维保费用", "维保效果", "实际维保项目",
                                "实际修理厂家", "经办人", "维修保养日期", "确认审核人", "确认时间", "确认审核意见", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(),
                                detail.getApprovename2(), "审批通过", detail.getApprovedate2(), detail.getApproveop2(), detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop(),
                                String.valueOf(detail.getResultcost()), detail.getMtresult(),
                                detail.getResultproject(), detail.getMtcompanyname(), detail.getAgentname(), detail.getResultdate(),
                                detail.getConfirmname(), detail.getConfirmdate(), detail.getConfirmop(), "已驳回"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }
                }
            } else {
                // Any special other than 3 or 4 with a result reuses the 39-row finished layout of
                // special 3 status 0. The status is not consulted.
                String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                    "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                    "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话", "维保费用", "维保效果", "实际维保项目",
                    "实际修理厂家", "经办人", "维修保养日期"
                };
                String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                        detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                        detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(), detail.getAuditname(),
                        "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(), detail.getApprovename(),
                        "审批通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel(), String.valueOf(detail.getResultcost()), detail.getMtresult(), detail.
                        getResultproject(), detail.getMtcompanyname(), detail.getAgentname(), detail.getResultdate()};
                return PageUtil.getMapsByTitleValue(keys, values);
            }
        } else {
            // No result date: the layouts stop at the stage the record has reached and show
            // pending or rejection texts instead of result rows.
            if (detail.getSpecial() == 3) {
                // For special 3, status 0 is resolved by the audit and approval flags. Statuses 1
                // to 4 and 6 each have a fixed pending or completed text, and every other status
                // is resolved from which approver names are filled.
                if (detail.getStatus() == 0) {
                    // auditflag 0: only the 23 application rows plus a status row reading 待审核
                    // (awaiting audit), 24 rows. Rows 16, 17 and 20 still exist, so the long-press
                    // dialogs work at this stage too.
                    if (detail.getAuditflag() == 0) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                "待审核"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else if (detail.getAuditflag() == 1) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审核不通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel()};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else {
                        // Any other auditflag counts as an audit that passed. The approval flag
                        // then decides: 0 means awaiting approval, 1 means approval rejected, and
                        // anything else means approved.
                        if (detail.getApproveflag() == 0) {
                            // approveflag 0: audit group only, its result cell reading 审核通过待审批
                            // (audit passed, awaiting approval), 28 rows.
                            String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                                "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                                "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话"
                            };
                            String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                    detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                    detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                    detail.getAuditname(), "审核通过待审批", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel()};
                            return PageUtil.getMapsByTitleValue(keys, values);
                        } else if (detail.getApproveflag() == 1) {
                            String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                                "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                                "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话"
                            };
                            String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                    detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                    detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                    detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(), detail.getApprovename(),
                                    "审批不通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel()};
                            return PageUtil.getMapsByTitleValue(keys, values);
                        }
                        // Reached for any approveflag other than 0 or 1, since both earlier
                        // branches return. Both groups are shown as passed: 33 rows and no status
                        // row.
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(),
                                detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel()};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }
                } else if (detail.getStatus() == 1) {
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "状态"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                            "待二级管理员审核"};
                    return PageUtil.getMapsByTitleValue(keys, values);
                } else if (detail.getStatus() == 2) {
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "状态"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                            detail.getAuditname(), "审核通过待审批", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(), "待一级管理员审批"};
                    return PageUtil.getMapsByTitleValue(keys, values);
                } else if (detail.getStatus() == 3) {
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话", "状态"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                            detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(),
                            detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel(), "待主管部门审批"};
                    return PageUtil.getMapsByTitleValue(keys, values);
                } else if (detail.getStatus() == 4) {
                    if (TextUtils.isEmpty(detail.getApprovename2())) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(),
                                detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel(), "待录入"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话", "主管部门审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(),
                                detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel(),
                                detail.getApprovename2(), "审批通过", detail.getApprovedate2(), detail.getApproveop2(), detail.getApprovetel2(), "待录入"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }
                } else if (detail.getStatus() == 6) {
                    if (TextUtils.isEmpty(detail.getApprovename2())) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(), detail.getApprovename(),
                                "审批通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel(), "已完成"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话", "主管部门审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(), detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel(),
                                detail.getApprovename2(), "审批通过", detail.getApprovedate2(), detail.getApproveop2(), detail.getApprovetel2(), "已完成"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }
                } else {
                    // Remaining statuses, for example 5, are read as rejections, and the rejecting
                    // stage is taken from the approver names. No approvename means the audit was
                    // rejected (28 rows). No approvename2 means the first approval was rejected.
                    // Both present means the supervising department rejected. None of these three
                    // layouts adds a status row.
                    if (TextUtils.isEmpty(detail.getApprovename())) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审核不通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel()};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else if (TextUtils.isEmpty(detail.getApprovename2())) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(), detail.getApprovename(),
                                "审批不通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel()};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else {
                        // Department stage rejected: three groups with phone rows, the last result
                        // fixed to 审批不通过: 23 + 5 + 5 + 5 = 38 rows.
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话", "主管部门审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(), detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel(),
                                detail.getApprovename2(), "审批不通过", detail.getApprovedate2(), detail.getApproveop2(), detail.getApprovetel2()};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }
                }
            } else if (detail.getSpecial() == 4) {
                if (detail.getStatus() == 0) {
                    // auditflag 0 gives the 24-row awaiting-audit layout. auditflag 1 below shows
                    // the four-row audit group marked rejected, 27 rows.
                    if (detail.getAuditflag() == 0) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                "待审核"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else if (detail.getAuditflag() == 1) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审核不通过", detail.getAuditdate(), detail.getAuditop()};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else {
                        // Passed audit: approveflag 0 shows audit passed and awaiting approval,
                        // and 1 shows approval rejected. Any other value falls through to the
                        // fully approved layout below.
                        if (detail.getApproveflag() == 0) {
                            String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                                "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                                "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见"
                            };
                            String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                    detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                    detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                    detail.getAuditname(), "审核通过待审批", detail.getAuditdate(), detail.getAuditop()};
                            return PageUtil.getMapsByTitleValue(keys, values);
                        } else if (detail.getApproveflag() == 1) {
                            String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                                "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                                "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审批人姓名", "审批结果", "审批时间", "审批意见"
                            };
                            String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                    detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                    detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                    detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getApprovename(), "审批不通过", detail.getApprovedate(), detail.getApproveop()};
                            return PageUtil.getMapsByTitleValue(keys, values);
                        }
                        // Fall-through for approveflag values other than 0 and 1: audit and
                        // approval both passed, 23 + 4 + 4 = 31 rows.
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审批人姓名", "审批结果", "审批时间", "审批意见"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop()};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }
                } else if (detail.getStatus() == 1) {
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "状态"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                            "待审批"};
                    return PageUtil.getMapsByTitleValue(keys, values);
                } else if (detail.getStatus() == 2) {
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                            detail.getAuditname(), "待上级管理员审批", detail.getAuditdate(), detail.getAuditop()};
                    return PageUtil.getMapsByTitleValue(keys, values);
                } else if (detail.getStatus() == 3) {
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见", "状态"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                            detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(), detail.getApprovename2(),
                            "审批通过", detail.getApprovedate2(), detail.getApproveop2(), "待一级管理员审批"};
                    return PageUtil.getMapsByTitleValue(keys, values);
                } else if (detail.getStatus() == 9) {
                    if (TextUtils.isEmpty(detail.getApprovename2())) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(), "待上传附件"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(), detail.getApprovename2(),
                                "审批通过", detail.getApprovedate2(), detail.getApproveop2(), detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop(), "待上传附件"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }
                } else if (detail.getStatus() == 4) {
                    if (TextUtils.isEmpty(detail.getApprovename2())) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(), "待录入"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见", "状态"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(), detail.getApprovename2(),
                                "审批通过", detail.getApprovedate2(), detail.getApproveop2(), detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop(), "待录入"};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }
                } else {
                    // Any other status is treated as a rejection, located from the approver names
                    // in stage order for special 4. No approvename2 means the first group was
                    // rejected (27 rows). Otherwise, no approvename means the approvename2 stage
                    // was rejected. Otherwise the approvename stage was. The first name checked
                    // here is approvename2, the reverse of the special-3 rejection branch.
                    if (TextUtils.isEmpty(detail.getApprovename2())) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批不通过", detail.getAuditdate(), detail.getAuditop()};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else if (TextUtils.isEmpty(detail.getApprovename())) {
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(), detail.getApprovename2(),
                                "审批不通过", detail.getApprovedate2(), detail.getApproveop2()};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    } else {
                        // approvename stage rejected: three groups, the last one marked not
                        // approved, 23 + 12 = 35 rows.
                        String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                            "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                            "录入人员", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批人姓名", "审批结果", "审批时间", "审批意见"
                        };
                        String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                                detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                                detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                                detail.getAuditname(), "审批通过", detail.getAuditdate(), detail.getAuditop(), detail.getApprovename2(), "审批通过", detail.getApprovedate2(), detail.getApproveop2(),
                                detail.getApprovename(), "审批不通过", detail.getApprovedate(), detail.getApproveop()};
                        return PageUtil.getMapsByTitleValue(keys, values);
                    }
                }
            } else {
                // Any other special value: the status is not consulted. The flags are tested in
                // turn and each match returns, so the order matters: auditflag 0 (awaiting audit),
                // auditflag 1 (audit rejected), approveflag 0 (awaiting approval), approveflag 1
                // (approval rejected), and otherwise fully approved.
                if (detail.getAuditflag() == 0) {
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "状态"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                            "待审核"};
                    return PageUtil.getMapsByTitleValue(keys, values);
                }
                // Reached only when auditflag is not 0. Value 1 marks the audit as rejected: 28
                // rows, including the audit phone.
                if (detail.getAuditflag() == 1) {
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                            detail.getAuditname(), "审核不通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel()};
                    return PageUtil.getMapsByTitleValue(keys, values);
                }
                // From here on the audit counts as passed. approveflag is consulted only now, so
                // its value does not matter while auditflag is 0 or 1. Example: auditflag 2 with
                // approveflag 0 gives 28 rows, the audit result reading 审核通过待审批.
                if (detail.getApproveflag() == 0) {
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                            detail.getAuditname(), "审核通过待审批", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel()};
                    return PageUtil.getMapsByTitleValue(keys, values);
                }
                // approveflag 1: both groups with phone rows, the approval result fixed to 审批不通过,
                // 33 rows.
                if (detail.getApproveflag() == 1) {
                    String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                        "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                        "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话"
                    };
                    String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                            detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                            detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                            detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(), detail.getApprovename(),
                            "审批不通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel()};
                    return PageUtil.getMapsByTitleValue(keys, values);
                }
                // Final layout when no earlier test matched, for example auditflag 2 and
                // approveflag 2: both groups passed, 33 rows and no status row.
                String[] keys = new String[]{"申报单位名称", "申请部门", "日期", "车牌号", "厂牌型号", "车架号", "发动机号", "定编证号", "排量", "座位数", "购车日期", "购置价格", "行驶里程（公里）",
                    "技术状况", "修理厂家", "维保经费预算", "维保项目", "维保描述", "经费来源", "申报单位经办人", "申报单位联系电话", "备注",
                    "录入人员", "审核人姓名", "审核结果", "审核时间", "审核意见", "审核电话", "审批人姓名", "审批结果", "审批时间", "审批意见", "审批电话"
                };
                String[] values = new String[]{detail.getCompanyname(), detail.getDepartname(), detail.getCreated(), detail.getCarname(), detail.getCarbrandsys(), detail.getVin(), detail.getEnginenumber(),
                        detail.getDbnum(), detail.getCaroutput(), detail.getSeats(), detail.getBuydate(), detail.getBuyprice(), String.valueOf(detail.getMileage()), detail.getTechStatus(),
                        detail.getWxcompanyname(), detail.getMtbudget(), detail.getMtproject(), detail.getMtreason(), detail.getFundfrom(), detail.getAgent(), detail.getAgenttel(), detail.getRemark(), detail.getManname(),
                        detail.getAuditname(), "审核通过", detail.getAuditdate(), detail.getAuditop(), detail.getAudittel(),
                        detail.getApprovename(), "审批通过", detail.getApprovedate(), detail.getApproveop(), detail.getApprovetel()};
                return PageUtil.getMapsByTitleValue(keys, values);
            }
        }
    }

    /**
     * Requests the record for mid, passing 0 as the first argument. The response callback is the
     * only place detail is assigned and initView runs, so nothing is listed until a successful
     * reply arrives.
     */
    @Override
    protected void initData() {
        DriverApi.getRepairApplyDetail(0, mid, new StringCallback() {
            // Request failures are reported with a toast. detail stays null and the list stays
            // empty, because initView runs only from a successful response.
            @Override
            public void onError(Call call, Exception e, int i) {
                SimplexToast.show("未获取到详情数据");
            }

            // Chooses between showing the record, sending the user to log in, and toasting the
            // server message. Every path runs inside the try, so an exception from parsing or from
            // the UI calls ends in a printed stack trace.
            @Override
            public void onResponse(String s, int i) {
                try {
                    // Success is checked twice: once on the raw string, then on the parsed
                    // ResultBean, which must report success and carry data. Failing either check
                    // leads to the same token check and message toast.
                    if (FormatCondition.isSuccessResult(s)) {
                        ResultBean<RepairApplyDetail> temp = FormatCondition.getRepairApplyDetailBeans(s);
                        if (temp != null && temp.isSuccess() && temp.getData() != null) {
                            // Stores the record before initView, because initView and
                            // getUserMapData read the field rather than a parameter.
                            detail = temp.getData();
                            if (detail != null) {
                                initView();
                            } else {
                                // 通知请求结果
                                SimplexToast.show("未获取到详情数据");
                            }
                        } else {
                            // When FormatCondition.isTokenExPriedResult matches the reply, the
                            // login screen opens instead of a toast.
                            if (FormatCondition.isTokenExPriedResult(s)) {
                                UIHelper.showLogin(getActivity());
                            } else {
                                // Shows the server's own message. If extracting it throws, the
                                // catch below takes the exception and no toast appears.
                                SimplexToast.show(FormatCondition.getResultBean(s).getMessage());
                            }
                        }
                    } else {
                        // The raw reply failed isSuccessResult here; the handling is the same as
                        // for the parsed failure above.
                        if (FormatCondition.isTokenExPriedResult(s)) {
                            UIHelper.showLogin(getActivity());
                        } else {
                            SimplexToast.show(FormatCondition.getResultBean(s).getMessage());
                        }
                    }
                } catch (Exception ex) {
                    // Any exception thrown inside the handler is only printed, so the user sees no
                    // message for it.
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Supplies fragment_personinfo, which must contain the personalinfo_lv list that person_info
     * is bound to.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personinfo;
    }

    @Override
    public void onClick(View v) {
    }
}
