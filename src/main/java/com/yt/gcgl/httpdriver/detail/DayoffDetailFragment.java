/*
 * Shows one leave application as a two-column list of label and value rows. newInstance stores the
 * application id in the fragment arguments, onCreateView copies it into id, and initData sends it
 * with the detail request. A successful reply is stored in detail, and initView turns it into rows
 * through getUserMapData and a SimpleAdapter. A failed request, a reply that cannot be parsed, or
 * a rejected reply ends in a toast, or in the login screen when the token has expired, and the
 * list stays empty.
 */
package com.yt.gcgl.httpdriver.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.bean.Base;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.apply.DayoffApplyDetail;
import com.yt.gcgl.httpdriver.util.DateUtil;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.PageUtil;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 请假申请详情
 *
 */
public  class DayoffDetailFragment extends DetailFragment {
    /**
     * Set by DayoffDetailFragment_ViewBinding from R.id.personalinfo_lv and cleared on unbind;
     * initView needs it to be set.
     */
    @BindView(R.id.personalinfo_lv)
    ListView person_info;

    /**
     * Rows given to the adapter; each map's "title" and "value" entries fill the two columns of
     * one row.
     */
    private List<Map<String, String>> map;
    private SimpleAdapter simpleAdapter;
    /**
     * Null until a successful reply; getUserMapData reads it with no null check, so initView must
     * run only after it is assigned.
     */
    protected DayoffApplyDetail detail;
    /**
     * Application id read back from the arguments and sent with the detail request.
     */
    private int id;

    /**
     * Android keeps arguments when it re-creates a fragment, so the id travels there instead of
     * through a constructor.
     */
    public static DayoffDetailFragment newInstance(int id){
        DayoffDetailFragment fragment = new DayoffDetailFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A fragment not built by newInstance has no arguments, and this line then fails.
        id = getArguments().getInt("id");

        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    public void showGetDetailSuccess(Base bean) {
        super.showGetDetailSuccess(bean);
    }

    private void initView(){


        // Key order matches the view ids: "title" fills btnhorizon1 and "value" fills btnhorizon2.
        String[] keys = new String[]  {"title","value"};

        map = getUserMapData();
        simpleAdapter = new SimpleAdapter(getActivity(), map, R.layout.item_listview_2btnhorizon2, keys, new int[] { R.id.btnhorizon1,
                R.id.btnhorizon2});
        person_info.setAdapter(simpleAdapter);
        PageUtil.setListViewHeightBasedOnChildren(person_info);
    }

    /**
     * Picks one of four row sets: the auditor and audit date rows appear only when an auditor is
     * present, and the 修改原因 row comes last only when a reason is present. Each label must sit at
     * the same index as its value. Example: no auditor and reason "x" gives 10 rows ending with
     * 修改原因 paired with "x"; both present give 12, neither gives 9.
     */
    private List<Map<String, String>> getUserMapData() {
        String[] titles,values ;
        if(TextUtils.isEmpty(detail.getAuditor())) {
            if (TextUtils.isEmpty(detail.getReason())) {
                titles = new String[]{"申请人单位", "申请人", "请假范围", "请假开始时间", "请假结束时间", "请假原因", "请假状态", "申请时间", "更新时间"};
                // Begin and end times go through DateUtil; created, updated and audit dates are
                // shown as received.
                values = new String[]{detail.getAcompanyname(),
                        detail.getAname(),
                        detail.getOffname(),
                        DateUtil.getyyyymmddHHMM(detail.getBegintime()),
                        DateUtil.getyyyymmddHHMM(detail.getEndtime()),
                        detail.getMark(),
                        getstatus(detail.getStatus()),
                        detail.getCreated(),
                        detail.getUpdated()};
            } else {
                titles = new String[]{"申请人单位", "申请人", "请假范围", "请假开始时间", "请假结束时间", "请假原因", "请假状态", "申请时间", "更新时间", "修改原因"};
                values = new String[]{detail.getAcompanyname(),
                        detail.getAname(),
                        detail.getOffname(),
                        DateUtil.getyyyymmddHHMM(detail.getBegintime()),
                        DateUtil.getyyyymmddHHMM(detail.getEndtime()),
                        detail.getMark(),
                        getstatus(detail.getStatus()),
                        detail.getCreated(),
                        detail.getUpdated(),
                        detail.getReason()};
            }
        }else {
            if (TextUtils.isEmpty(detail.getReason())) {
                titles = new String[]{"申请人单位", "申请人", "请假范围", "请假开始时间", "请假结束时间", "请假原因", "请假状态", "申请时间", "更新时间","审核人","审核时间"};
                values = new String[]{detail.getAcompanyname(),
                        detail.getAname(),
                        detail.getOffname(),
                        DateUtil.getyyyymmddHHMM(detail.getBegintime()),
                        DateUtil.getyyyymmddHHMM(detail.getEndtime()),
                        detail.getMark(),
                        getstatus(detail.getStatus()),
                        detail.getCreated(),
                        detail.getUpdated(),
                        detail.getAuditor(),
                        detail.getAuditdate()
                };
            } else {
                titles = new String[]{"申请人单位", "申请人", "请假范围", "请假开始时间", "请假结束时间", "请假原因", "请假状态", "申请时间", "更新时间","审核人","审核时间", "修改原因"};
                values = new String[]{detail.getAcompanyname(),
                        detail.getAname(),
                        detail.getOffname(),
                        DateUtil.getyyyymmddHHMM(detail.getBegintime()),
                        DateUtil.getyyyymmddHHMM(detail.getEndtime()),
                        detail.getMark(),
                        getstatus(detail.getStatus()),
                        detail.getCreated(),
                        detail.getUpdated(),
                        detail.getAuditor(),
                        detail.getAuditdate(),
                        detail.getReason()
                        };
            }
        }

        return PageUtil.getMapsByTitleValue(titles, values);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personinfo;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initData() {
        // Inside the callback the parameter id hides the field; the field is used only in these
        // call arguments.
        DriverApi.getDayoffApplyDetail(1, id, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a toast; the list stays empty and no retry is made.
                SimplexToast.show("获取详情失败，请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // Any exception, including one from parsing the message, is logged and a
                // message is shown.
                try {
                    // A reply must pass both the raw success check and the parsed bean's flag and
                    // data check; failing either leads to the same token or message handling.
                    if (FormatCondition.isSuccessResult(response)) {
                        ResultBean<DayoffApplyDetail> gpsBeans = FormatCondition.getDayoffApplyDetailBeans(response);
                        if (gpsBeans != null && gpsBeans.isSuccess() && gpsBeans.getData() != null) {
                            detail = gpsBeans.getData();
                            if (detail != null) {
                                initView();
                            } else {
                                SimplexToast.show("未获取到详情数据");
                            }
                        } else {
                            // An expired token opens login instead of showing the server message.
                            if (FormatCondition.isTokenExPriedResult(response)) {
                                UIHelper.showLogin(getActivity());
                            } else {
                                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                            }
                        }
                    } else {
                        if (FormatCondition.isTokenExPriedResult(response)) {
                            UIHelper.showLogin(getActivity());
                        } else {
                            SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SimplexToast.show("详情数据解析失败");
                }
            }
        });
    }

    /**
     * Maps status codes 0 to 4 to their labels; any other code is shown as its number, so 7 gives
     * "7".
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

}
