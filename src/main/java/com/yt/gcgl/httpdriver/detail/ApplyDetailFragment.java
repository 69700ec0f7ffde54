/*
 * Shows one vehicle-use application on a detail screen. It fills labelled two-column lists from an
 * ApplyDetail once the superclass passes it to showGetDetailSuccess. Every builder reads the
 * stored apply field. initView first hides the optional sections through initGoneView, then picks
 * sections by application status and, within them, by use-mode code, alteration status and whether
 * a driver is needed. Each get...MapData method turns fields into title/value rows through
 * PageUtil.getMapsByTitleValue, and initListView binds those rows to a ListView. Later taps on the
 * fee totals rebuild detail text from the same apply, so apply must be set before those taps.
 */
package com.yt.gcgl.httpdriver.detail;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.bean.Base;
import com.yt.gcgl.httpdriver.bean.apply.ApplyDetail;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.DialogHelper;
import com.yt.gcgl.httpdriver.util.PageUtil;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.CustomRatingBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends DetailFragment, which supplies mContext, the layout hook and the showGetDetailSuccess
 * callback that starts the fill. The ButterKnife fields below refer to views of the layout
 * returned by getLayoutId.
 */
public class ApplyDetailFragment extends DetailFragment  {

    private static final String TAG = "ApplyDetailFragment";
    /**
     * Holds the detail last delivered to showGetDetailSuccess and is null until then. The builders
     * and click handlers read it without a null check, so they must only run after a delivery.
     */
    protected ApplyDetail apply;
    @BindView(R.id.audit_tv_apply)
    TextView applytv;
    /**
     * Applicant rows from getUserMapData; the long-press handler set in initView picks out a row
     * by its position.
     */
    @BindView(R.id.audit_applyer_info)
    ListView applyer_info;
    @BindView(R.id.audit_tv_applyother)
    TextView otherapplytv;
    @BindView(R.id.audit_applyerother_info)
    ListView otherapply_info;
    @BindView(R.id.feedetail_line1)
    View line1;
    @BindView(R.id.feedetail_line2)
    View line2;
    @BindView(R.id.feedetail_line3)
    View line3;
    @BindView(R.id.audit_tv_auditor)
    TextView auditortv;
    /**
     * Order summary rows: order number, status label and use mode, plus the reissue rows when
     * getReacid is positive.
     */
    @BindView(R.id.list_about_info)
    ListView list_about_info;
    /**
     * Audit result rows; initGoneView hides them and only the audit views show them again.
     */
    @BindView(R.id.audit_auditor_info)
    ListView auditor_info;
    @BindView(R.id.audit_tv_approvor)
    TextView approvortv;
    @BindView(R.id.audit_approvor_info)
    ListView approvor_info;
    @BindView(R.id.audit_approvor_info2)
    ListView approvor_info2;
    @BindView(R.id.audit_tv_approvor2)
    TextView approvortv2;
    /**
     * Container for the overall grade stars, made visible only by initEvaluateListView.
     */
    @BindView(R.id.audit_grade)
    LinearLayout gradell;
    @BindView(R.id.sdjn_grade_ll)
    LinearLayout sdjn_grade_ll;
    @BindView(R.id.audit_tv_dispatchor)
    TextView dispatchortv;
    @BindView(R.id.audit_dispatchor_info)
    ListView dispatchor_info;
    @BindView(R.id.audit_veh_info)
    ListView veh_info;
    @BindView(R.id.audit_tv_veh)
    TextView vehtv;
    @BindView(R.id.audit_drivergrade)
    CustomRatingBar drivergradebar;
    @BindView(R.id.audit_cargrade)
    CustomRatingBar cargradebar;
    @BindView(R.id.audit_tv_driver)
    TextView drivertv;
    @BindView(R.id.audit_driver_info)
    ListView driver_info;
    @BindView(R.id.audit_tv_fee)
    TextView feetv;
    /**
     * Fee breakdown list, filled only by initCostMapView for completed trips.
     */
    @BindView(R.id.audit_feecost_info)
    ListView feecost_info;
    @BindView(R.id.audit_fee_info)
    LinearLayout fee_info;
    @BindView(R.id.audit_tv_evaluate)
    TextView evaluatetv;
    @BindView(R.id.audit_grade_info)
    ListView grade_info;
    @BindView(R.id.audit_grade_info2)
    ListView grade_info2;
    @BindView(R.id.evaluatepage_rBaranquan)
    CustomRatingBar rBaranquan;
    @BindView(R.id.evaluatepage_rBarweisheng)
    CustomRatingBar rBarweisheng;
    @BindView(R.id.evaluatepage_rBartaidu)
    CustomRatingBar rBartaidu;
    @BindView(R.id.evaluatepage_rBarqita)
    CustomRatingBar rBarqita;
    @BindView(R.id.updatefee_ll_caruse)
    LinearLayout ll_car;
    @BindView(R.id.updatefee_ll_driver)
    LinearLayout ll_driver;
    @BindView(R.id.updatefee_tv_caruse)
    TextView tv_caruse;
    @BindView(R.id.updatefee_tv_driver)
    TextView tv_driver;
    /**
     * Clickable car-use total; a tap reaches onClick and toggles the ll_carfee panel.
     */
    @BindView(R.id.updatefee_tv_carusetotal)
    TextView tv_carusetotal;
    @BindView(R.id.updatefee_tv_drivertotal)
    TextView tv_drivertotal;
    @BindView(R.id.updatefee_tv_carusedetail)
    TextView tv_carusedetail;
    @BindView(R.id.updatefee_tv_driverdetail)
    TextView tv_driverdetail;
    @BindView(R.id.ll_score)
    LinearLayout ll_score;
    @BindView(R.id.tv_car_timely)
    TextView tv_car_timely;
    @BindView(R.id.tv_car_chem)
    TextView tv_car_chem;
    @BindView(R.id.tv_driver_my)
    TextView tv_driver_my;
    @BindView(R.id.tv_driver_js)
    TextView tv_driver_js;
    @BindView(R.id.ll_driverpj)
    LinearLayout ll_driverpj;
    @BindView(R.id.list_tv_applyll)
    LinearLayout list_tv_applyll;
    @BindView(R.id.audit_applytravel_info)
    ListView travel_info;
    @BindView(R.id.audit_tv_applytravel)
    TextView traveltv;
    /**
     * Driver fee detail panel, toggled by tapping tv_drivertotal; initGoneView starts it hidden on
     * every fill.
     */
    @BindView(R.id.updatefee_ll_driverfee)
    LinearLayout ll_driverfee;
    @BindView(R.id.updatefee_ll_carusefee)
    LinearLayout ll_carfee;
    @BindView(R.id.audit_drivergradell)
    LinearLayout drivergradell;
    /**
     * Destination change rows, filled by initChAddrInfo for statuses 10 to 14.
     */
    @BindView(R.id.audit_applytravel_changaddr_info)
    ListView audit_applytravel_changaddr_info;
    @BindView(R.id.audit_approve_chaddr_info)
    ListView audit_approve_chaddr_info;
    @BindView(R.id.audit_tv_applytravel_changaddr)
    TextView audit_tv_applytravel_changaddr;
    @BindView(R.id.audit_tv_approvor_chaddr)
    TextView audit_tv_approvor_chaddr;
    @BindView(R.id.audit_tv_auditor_chaddr)
    TextView audit_tv_auditor_chaddr;
    @BindView(R.id.audit_tv_auditor_chaddr_info)
    ListView audit_tv_auditor_chaddr_info;
    /**
     * Actual-use header. initGoneView does not hide it or its list, so until
     * initCarinfoConfirmMapView runs, their visibility comes from the layout.
     */
    @BindView(R.id.audit_tv_use_car_time)
    TextView audit_tv_use_car_time;
    @BindView(R.id.audit_tv_use_car_time_info)
    ListView audit_tv_use_car_time_info;



    /**
     * Creates the fragment with no arguments bundle; all content comes from the later
     * showGetDetailSuccess call.
     */
    public static ApplyDetailFragment newInstance(){

        ApplyDetailFragment fragment = new ApplyDetailFragment();

        return fragment;
    }
    /**
     * Passes the result to the superclass first. A non-null result is cast to ApplyDetail, so any
     * other Base subtype would throw ClassCastException. A null result opens the login screen
     * instead of filling anything.
     */
    @Override
    public void showGetDetailSuccess(Base o) {
        super.showGetDetailSuccess(o);
        if (o != null) {
            apply = (ApplyDetail) o;
            // apply is stored before this check, but views are filled only when mContext is set; a
            // result that arrives without a context leaves the screen untouched.
            if (mContext == null) return;
            initView();
        } else {
            UIHelper.showLogin(getActivity());
        }
    }

    /**
     * Every status handled here fills the applicant sections first. Later statuses add audit,
     * approval, dispatch, driver, mileage, cost and grade sections in the order the process
     * reaches them. A status outside 0 to 14, such as 101, which getOrderState does know, matches
     * no case. Such a status leaves only the effect of initGoneView.
     */
    private void initView() {
        // Keys shared by all rows. The maps carry "title" and "value" (getVehMapData writes the
        // same keys by hand), and initListView maps these keys to the two text views of each row.
        final String[] from = new String[]{
                "title", "value"};
        // Runs before the switch so every optional section starts hidden and only the sections the
        // chosen case turns on become visible; without it, sections from an earlier detail could
        // stay on screen.
        initGoneView();
        switch (apply.getApplystatus()) {
            //审核中
            case 0:
                initApplyInfo(from);
                break;
            //审批中
            case 1:
                initApplyInfo(from);
                initAuditorView(from);
                // In use mode 05, dispatch information appears as early as the approval stage, as
                // car rows that initDispatchorView retitles.
                if ("05".equals(apply.getUsemode())) {
                    initDispatchorView(from);
                }
                break;
            //待调度
            case 2:
                initApplyInfo(from);
                initAuditorView(from);
                initApproverView(from);
                if ("05".equals(apply.getUsemode())) {
                    initDispatchorView(from);
                }
                break;
            //待确认
            case 3:
                // Both branches build the same sections and differ only in the driver list. A
                // confirmed trip shows name, phone and confirm time. An unconfirmed one shows name
                // and phone, but only when PageUtil.isNeedDriver reports that a driver is
                // involved.
                if (apply.isDriverconfirmflag()) {//已经确认过
                    initApplyInfo(from);
                    initAuditorView(from);
                    initApproverView(from);
                    initDispatchorView(from);
                    initVehView(from);
                    initDriverConfirmMapView(from, getDriverConfirmMapData(apply));
                } else {
                    initApplyInfo(from);
                    initAuditorView(from);
                    initApproverView(from);
                    initDispatchorView(from);
                    initVehView(from);
                    if (PageUtil.isNeedDriver(apply)) {
                        initDriverConfirmMapView(from, getDriverMapData(apply));
                    } else {
                        driver_info.setVisibility(View.GONE);
                        drivertv.setVisibility(View.GONE);
                    }
                }
                break;
            // Status 4 adds the driver departure time, taken from getBegindate, after the confirm
            // rows.
            case 4:
                initApplyInfo(from);
                initAuditorView(from);
                initApproverView(from);
                initDispatchorView(from);
                initVehView(from);
                initDriverConfirmMapView(from, getDriverOutMapData(apply));
                break;
            // A completed trip shows everything from dispatch onward, plus alteration results,
            // mileage, costs and, when graded, the evaluation.
            case 5:
                initApplyInfo(from);
                initAuditorView(from);
                initApproverView(from);
                initDispatchorView(from);
                initVehView(from);

                // The alteration status picks which change review rows appear: 2 shows a failed
                // audit, 3 a passed audit, 4 a passed audit with a failed approval, and 5 both
                // passed. Any other value shows no change rows.
                if(apply.getAlterstatus()==2){
                    initNoAuditorChaddrView(from);//变更审核不通过
                }else if(apply.getAlterstatus()==3){
                    initAuditorChaddrView(from);//已经变更审核
                }else if(apply.getAlterstatus()==4){
                    initAuditorChaddrView(from);//已经变更审核
                    initNoApproverChaddrView(from);//变更审批不通过
                }else if(apply.getAlterstatus()==5){
                    initAuditorChaddrView(from);//已经变更审核
                    initApproverChaddrView(from);//已经变更审批
                }

                if (PageUtil.isNeedDriver(apply)) {
                    initDriverConfirmMapView(from, getDriverCompleteMapData(apply));
                } else {
                    driver_info.setVisibility(View.GONE);
                    drivertv.setVisibility(View.GONE);
                }
                // The mileage rows use the variant whose driven distance comes from getMileage.
                initCarinfoConfirmMapView(from, getCarinfoCompleteMapData3(apply));
                initCostMapView(from);
                // A zero getGradeacid means no evaluation exists, so the star bars and the remark
                // list stay hidden.
                if (apply.getGradeacid() != 0) {
                    initEvaluateListView(apply.getDrivergrade(), apply.getCargrade());// 评分
                    initListView(from, grade_info, getGradeMapData(apply));
                }
                break;
            //审核不通过
            case 6:
                initApplyInfo(from);
                initNoAuditorView(from);
                break;
            //审批不通过
            case 7:
                initApplyInfo(from);
                initAuditorView(from);
                initApprovNoPassView(from);
                break;
            //已取消
            case 8:
                initApplyInfo(from);
                break;
            // Status 9 means dispatch was refused. The driver section is hidden explicitly and the
            // dispatch list shows the refusal rows from getDispatchUndoMapData; the confirm flag
            // does not change which sections appear.
            case 9:

                driver_info.setVisibility(View.GONE);
                drivertv.setVisibility(View.GONE);
                if (apply.isDriverconfirmflag()) {//已经确认过
                    initApplyInfo(from);
                    initAuditorView(from);
                    initApproverView(from);
                    initDispatchorndoView(from);
                    initVehView(from);
                } else {
                    initApplyInfo(from);
                    initAuditorView(from);
                    initApproverView(from);
                    initDispatchorndoView(from);
                    initVehView(from);
                }
               break;
            //变程审核中
            case 10:
                initApplyInfo(from);
                initAuditorView(from);
                initApproverView(from);
                initDispatchorView(from);
                initVehView(from);
                initChAddrInfo(from,10);
                break;
            //已经变更审核  变更待审批
            case 11:
                initApplyInfo(from);
                initAuditorView(from);
                initApproverView(from);
                initDispatchorView(from);
                initVehView(from);
                initChAddrInfo(from,11);
                initAuditorChaddrView(from);
                break;
            //变更未通过
            case 12:
                initApplyInfo(from);
                initAuditorView(from);
                initApproverView(from);
                initDispatchorView(from);
                initVehView(from);
                initChAddrInfo(from,12);
                initNoAuditorChaddrView(from);//变更审核不通过显示
                break;

            //变程审批不通过
            case 14:
                initApplyInfo(from);
                initAuditorView(from);
                initApproverView(from);
                initDispatchorView(from);
                initVehView(from);
                initChAddrInfo(from,14);
                initAuditorChaddrView(from);//变更审核显示
                initNoApproverChaddrView(from);//变更审批不通过显示
                break;
            //变程审批完成
            case 13:
                initApplyInfo(from);
                initAuditorView(from);
                initApproverView(from);
                initDispatchorView(from);
                initVehView(from);
                initChAddrInfo(from,13);
                initAuditorChaddrView(from);//变更审核显示
                initApproverChaddrView(from);//变更审批显示
                break;
        }
        // A new listener is set on each initView run and replaces the previous one. Position 4 is
        // the fifth row of getUserMapData, the user phone row, so a long press there opens the
        // phone dialog for getUsemantel. Returning false leaves the event unconsumed, so the
        // default long-click handling still runs.
        applyer_info.setOnItemLongClickListener(new ListView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i,
                                           long l) {
                if (i == 4) {
                    if (apply.getUsemantel() != null) {

                        DialogHelper.showTelDialog(getActivity(), apply.getUsemantel());
                    }
                }
                return false;
            }
        });
    }

    //实际用车时间
    private void initDriverConfirmMapView(String[] from, List<Map<String, String>> maps) {
        driver_info.setVisibility(View.VISIBLE);
        drivertv.setVisibility(View.VISIBLE);
        initListView(from, driver_info, maps);
    }

    /**
     * Turns on the actual-use header and list before binding; this is the only place that makes
     * them visible.
     */
    private void initCarinfoConfirmMapView(String[] from, List<Map<String, String>> maps) {
        audit_tv_use_car_time_info.setVisibility(View.VISIBLE);
        audit_tv_use_car_time.setVisibility(View.VISIBLE);
        initListView(from, audit_tv_use_car_time_info, maps);
    }

    /**
     * Start time, end time and car condition rows; both dates go through PageUtil.formatDeatime.
     */
    private List<Map<String, String>> getCarinfoCompleteMapData(ApplyDetail apply) {

        return PageUtil.getMapsByTitleValue(new String[]{getResources().getString(R.string.startTime),
                        getString(R.string.endTime),"车况",},
                new String[]{PageUtil.formatDeatime(apply.getBegindate()),
                        PageUtil.formatDeatime(apply.getEnddate()),apply.getCarcondition()});
    }

    /**
     * Start and end time, then start, return and driven mileage in kilometres, with the driven
     * figure read from getDrivingmileage.
     */
    private List<Map<String, String>> getCarinfoCompleteMapData2(ApplyDetail apply) {

        return PageUtil.getMapsByTitleValue(new String[]{getResources().getString(R.string.startTime),
                        getString(R.string.endTime),  "起始里程数（公里）","归队里程数（公里）",  "行驶里程数（公里）",},
                new String[]{PageUtil.formatDeatime(apply.getBegindate()),
                        PageUtil.formatDeatime(apply.getEnddate()), apply.getStartmileage(), apply.getReturnmileage(), apply.getDrivingmileage()});
    }

    /**
     * Same five rows as getCarinfoCompleteMapData2, except that the driven figure is read from
     * getMileage; case 5 of initView uses this variant.
     */
    private List<Map<String, String>> getCarinfoCompleteMapData3(ApplyDetail apply) {

        return PageUtil.getMapsByTitleValue(new String[]{getResources().getString(R.string.startTime),
                        getString(R.string.endTime),  "起始里程数（公里）","归队里程数（公里）",  "行驶里程数（公里）",},
                new String[]{PageUtil.formatDeatime(apply.getBegindate()),
                        PageUtil.formatDeatime(apply.getEnddate()), apply.getStartmileage(), apply.getReturnmileage(), apply.getMileage()});
    }



    //变更审批
    private void initApproverChaddrView(String[] from) {

        // Shows the change approval section with the rows chosen by getApprovorChaddrMapData.
        audit_approve_chaddr_info.setVisibility(View.VISIBLE);
        audit_tv_approvor_chaddr.setVisibility(View.VISIBLE);
        initListView(from, audit_approve_chaddr_info, getApprovorChaddrMapData(apply));
    }

    /**
     * The change approval is listed with approver and date only when getApplycarmode is below 30.
     * For example, 12 gives three rows, while 30 or more gives the single no-approval-needed row.
     */
    private List<Map<String, String>> getApprovorChaddrMapData(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        if (apply.getApplycarmode() < 30) {
            maps = PageUtil.getMapsByTitleValue(new String[]{"审批结果", "审批人", "审批时间"},
                    new String[]{"审批通过", apply.getAlterapproverN(), PageUtil.formatDeatime(apply.getAlterapprovedate())});
        } else {
            maps = PageUtil.getMapsByTitleValue(new String[]{"审批结果"},
                    new String[]{"无需审批"});
        }
        return maps;
    }

    //变更审批不通过显示
    private void initNoApproverChaddrView(String[] from) {

        // Used for alteration status 4 and for status 14.
        audit_approve_chaddr_info.setVisibility(View.VISIBLE);
        audit_tv_approvor_chaddr.setVisibility(View.VISIBLE);
        initListView(from, audit_approve_chaddr_info, getNoApprovorChaddrMapData(apply));
    }

    private List<Map<String, String>> getNoApprovorChaddrMapData(ApplyDetail apply) {

        // Always three rows: a fixed not-approved result, the change approver name and the
        // formatted change approval date.
        return PageUtil.getMapsByTitleValue(new String[]{"审批结果", "审批人", "审批时间"},
                new String[]{"审批不通过", apply.getAlterapproverN(), PageUtil.formatDeatime(apply.getAlterapprovedate())});
    }

    //变更信息
    private void initChAddrInfo(String[] from,int i) {
        audit_applytravel_changaddr_info.setVisibility(View.VISIBLE);
        audit_tv_applytravel_changaddr.setVisibility(View.VISIBLE);
        if(i==13){
            initListView(from, audit_applytravel_changaddr_info, getChAddrMapDatadown(apply));
        }else{
            initListView(from, audit_applytravel_changaddr_info, getChAddrMapData(apply));
        }

    }

    private List<Map<String, String>> getChAddrMapData(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();

        return PageUtil.getMapsByTitleValue(new String[]{"变更前目的地", "变更后目的地", "变更理由"},
                new String[]{apply.getUseendaddress(), apply.getOldendaddress(), apply.getAlterreason()});
    }

    /**
     * Column order used only for status 13: old address, then current destination, then the change
     * reason.
     */
    private List<Map<String, String>> getChAddrMapDatadown(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();

        return PageUtil.getMapsByTitleValue(new String[]{"变更前目的地", "变更后目的地", "变更理由"},
                new String[]{apply.getOldendaddress(), apply.getUseendaddress(), apply.getAlterreason()});
    }

    //变更审核信息
    private void initAuditorChaddrView(String[] from) {
        // Mode 05 has no change audit section, matching initAuditorView; other modes show the
        // passed-audit rows or the no-audit row.
        if (!"05".equals(apply.getUsemode())) {
            audit_tv_auditor_chaddr_info.setVisibility(View.VISIBLE);
            audit_tv_auditor_chaddr.setVisibility(View.VISIBLE);
            initListView(from, audit_tv_auditor_chaddr_info, getAuditorChaddrMapData(apply));
        } else {
            audit_tv_auditor_chaddr_info.setVisibility(View.GONE);
            audit_tv_auditor_chaddr.setVisibility(View.GONE);
        }
    }

    private List<Map<String, String>> getAuditorChaddrMapData(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();

        // Only a getApplycarmode of exactly 1 lists the change auditor and date; any other value,
        // such as 2 or 30, gives the single no-audit-needed row.
        if (apply.getApplycarmode() == 1) {
            maps = PageUtil.getMapsByTitleValue(new String[]{"审核结果", "审核人", "审核时间"},
                    new String[]{"审核通过", apply.getAlterauditorN(), PageUtil.formatDeatime(apply.getAlterauditdate())});
        } else {
            maps = PageUtil.getMapsByTitleValue(new String[]{"审核结果"},
                    new String[]{"无需审核"});
        }
        return maps;
    }
    //变更审核不通过
    private void initNoAuditorChaddrView(String[] from) {

        // Unlike initAuditorChaddrView, this shows the failed change audit in every use mode, 05
        // included.
        audit_tv_auditor_chaddr_info.setVisibility(View.VISIBLE);
        audit_tv_auditor_chaddr.setVisibility(View.VISIBLE);
        initListView(from, audit_tv_auditor_chaddr_info, getAuditorChaddrMapNoPassData(apply));
    }

    private List<Map<String, String>> getAuditorChaddrMapNoPassData(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();

        maps = PageUtil.getMapsByTitleValue(new String[]{"审核结果", "审核人", "审核时间"},
                new String[]{"审核不通过", apply.getAlterauditorN(), PageUtil.formatDeatime(apply.getAlterauditdate())});

        return maps;
    }

    //调度员
    private void initDispatchorView(String[] from) {

        // Both branches make the dispatch section visible. Mode 05 retitles the header and lists
        // car rows from getJbanMapData instead of dispatcher rows. initGoneView changes only
        // visibility, so it does not restore this header text.
        if (!"05".equals(apply.getUsemode())) {
            dispatchor_info.setVisibility(View.VISIBLE);
            dispatchortv.setVisibility(View.VISIBLE);
            initListView(from, dispatchor_info, getDispatchMapData(apply));
        } else {
            dispatchor_info.setVisibility(View.VISIBLE);
            dispatchortv.setVisibility(View.VISIBLE);
            dispatchortv.setText("J版车辆信息");
            initListView(from, dispatchor_info, getJbanMapData(apply));
        }
    }

    private List<Map<String, String>> getJbanMapData(ApplyDetail apply) {
        // Three car rows: plate name, brand and model, and property text.
        return PageUtil.getMapsByTitleValue(new String[]{"车牌号",
                        "厂牌型号", "车辆属性"},
                new String[]{apply.getCarname(),
                        apply.getCarbrandsys(), apply.getCarpropertytext()});

    }

    private List<Map<String, String>> getDispatchMapData(ApplyDetail apply) {
        // Gives four rows, including the dispatched driver, when a driver is needed, and otherwise
        // three rows without the driver. The date in both is the formatted dispatch time.
        return PageUtil.isNeedDriver(apply) ? PageUtil.getMapsByTitleValue(new String[]{"调度员",
                        "调度车辆", "调度驾驶员", "调度时间"},
                new String[]{apply.getDispname(),
                        apply.getCarname(), apply.getDrivername(), PageUtil.formatDeatime(apply.getDispatchdate())})
                : PageUtil.getMapsByTitleValue(new String[]{"调度员",
                        "调度车辆",  "调度时间"},
                new String[]{apply.getDispname(),
                        apply.getCarname(),  PageUtil.formatDeatime(apply.getDispatchdate())});
    }

    //调度员
    private void initDispatchorndoView(String[] from) {

        // Shows the dispatch section with refusal rows; only status 9 calls this.
        dispatchor_info.setVisibility(View.VISIBLE);
        dispatchortv.setVisibility(View.VISIBLE);
        initListView(from, dispatchor_info, getDispatchUndoMapData(apply));
    }

    private List<Map<String, String>> getDispatchUndoMapData(ApplyDetail apply) {
        // Four rows: a fixed not-passed result, the dispatcher, the refusal reason and the
        // dispatch date shown as the cancel time. The isNeedDriver check yields the same rows
        // either way.
        return PageUtil.isNeedDriver(apply) ? PageUtil.getMapsByTitleValue(new String[]{"调度结果", "调度员", "取消派车理由", "取消派车时间"},
                new String[]{"调度不通过", apply.getDispname(), apply.getRefuseReason(), PageUtil.formatDeatime(apply.getDispatchdate())})
                : PageUtil.getMapsByTitleValue(new String[]{"调度结果", "调度员", "取消派车理由", "取消派车时间"},
                new String[]{"调度不通过", apply.getDispname(), apply.getRefuseReason(), PageUtil.formatDeatime(apply.getDispatchdate())});


    }

    //审批
    private void initApproverView(String[] from) {

        // Makes the approval section visible whenever called; getApprovorMapData chooses between
        // the full rows and the no-approval row.
        approvor_info.setVisibility(View.VISIBLE);
        approvortv.setVisibility(View.VISIBLE);
        initListView(from, approvor_info, getApprovorMapData(apply));
    }

    //审核
    private void initAuditorView(String[] from) {
        // Mode 05 skips the audit step, so its section is hidden rather than filled; other modes
        // use getAuditorMapData.
        if (!"05".equals(apply.getUsemode())) {
            auditor_info.setVisibility(View.VISIBLE);
            auditortv.setVisibility(View.VISIBLE);
            initListView(from, auditor_info, getAuditorMapData(apply));
        }
        else {
            auditor_info.setVisibility(View.GONE);
            auditortv.setVisibility(View.GONE);
        }
    }

    //审批未通过的显示
    private void initApprovNoPassView(String[] from) {

        // Status 7: approval failed after a passed or skipped audit.
        approvor_info.setVisibility(View.VISIBLE);
        approvortv.setVisibility(View.VISIBLE);
        initListView(from, approvor_info, getApprovorNoPassMapData(apply));
    }

    private List<Map<String, String>> getApprovorNoPassMapData(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();

        // Three rows marked not approved. Unlike the change variant, these read getApprover and
        // getApprovedate.
        maps = PageUtil.getMapsByTitleValue(new String[]{"审批结果", "审批人", "审批时间"},
                new String[]{"审批不通过", apply.getApprover(), PageUtil.formatDeatime(apply.getApprovedate())});


        return maps;
    }

    //申请人
    private void initApplyInfo(String[] from) {
        // Fills the four sections that every handled status shows: order summary, applicant, trip
        // and other information. Neither this method nor initGoneView changes their visibility, so
        // it comes from the layout.
        initListView(from, list_about_info, getUserListMapData(apply));
        initListView(from, applyer_info, getUserMapData(apply));
        initListView(from, travel_info, getUseTravelMapData(apply));
        initListView(from, otherapply_info, getUserOtherMapData(apply));
    }


    //审核未通过时审核显示内容
    private void initNoAuditorView(String[] from) {

        // Status 6: the audit failed. The section shows one not-passed row with no auditor or
        // date.
        auditor_info.setVisibility(View.VISIBLE);
        auditortv.setVisibility(View.VISIBLE);
        initListView(from, auditor_info, getAuditorMapNoPassData(apply));
    }

    private List<Map<String, String>> getAuditorMapNoPassData(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();

        maps = PageUtil.getMapsByTitleValue(new String[]{"审核结果"},
                new String[]{"审核不通过"});

        return maps;
    }

    private void initListView(String[] from, ListView infoview,
                              List<Map<String, String>> mapdatas) {
        // SimpleAdapter copies each map's "title" and "value" entries into btnhorizon1 and
        // btnhorizon2 of item_listview_2btnhorizon, one row per map.
        SimpleAdapter sa = new SimpleAdapter(getActivity(), mapdatas,
                R.layout.item_listview_2btnhorizon, from, new int[]{R.id.btnhorizon1,
                R.id.btnhorizon2});
        infoview.setAdapter(sa);
        // Runs after setAdapter so the height helper works with the rows just bound.
        PageUtil.setListViewHeightBasedOnChildren(infoview);
    }

    /**
     * ButterKnife routes taps on the two fee totals here; each total toggles only its own detail
     * panel.
     */
    @OnClick({R.id.updatefee_tv_carusetotal, R.id.updatefee_tv_drivertotal})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.updatefee_tv_drivertotal:
                initDriverLLVisiableOrNot();
                break;

            case R.id.updatefee_tv_carusetotal:
                initCarUseLLVisiableOrNot();
                break;
        }
    }

    private void initDriverLLVisiableOrNot() {
        // GONE becomes VISIBLE with freshly built text; VISIBLE or INVISIBLE becomes GONE.
        if (ll_driverfee.getVisibility() == View.GONE) {
            initDriverTvVisiable();
        } else {
            initDriverTvGone();
        }
    }

    private void initDriverTvGone() {
        ll_driverfee.setVisibility(View.GONE);
    }

    private void initDriverTvVisiable() {
        ll_driverfee.setVisibility(View.VISIBLE);
        // Rebuilds the driver fee breakdown every time the panel opens. City 410200 with mode 02
        // lists three lines: oil, repair and charging. Other mode 02 trips list five lines,
        // starting with road and ending with other costs. Every other mode lists four lines
        // without road cost. getCityid and getUsemode must be non-null here, because equals is
        // called on them.
        if (apply.getCityid().equals("410200") && apply.getUsemode().equals("02")) {
            tv_driverdetail.setText("中途加油费（元）：" + apply.getOilcost() + "\n中途维修费（元）：" + apply.getModifycost() + "\n充电费用（元）：" + apply.getElectricfree());
        } else if (apply.getUsemode().equals("02")) {
            tv_driverdetail.setText("路桥费用（元）:" + apply.getRoadcost() +
                    "\n中途加油费（元）：" + apply.getOilcost()+
                    "\n中途维修费（元）：" + apply.getModifycost() +
                    "\n充电费用（元）：" + apply.getElectricfree() +
                    "\n其他费用（元）：" + apply.getOthercost());

        } else {
            tv_driverdetail.setText("中途加油费（元）：" + apply.getOilcost() + "\n中途维修费（元）：" + apply.getModifycost() + "\n充电费用（元）：" + apply.getElectricfree() + "\n其他费用（元）：" + apply.getOthercost());
        }

    }

    /**
     * Same toggle as the driver panel, applied to the car-use fee panel.
     */
    private void initCarUseLLVisiableOrNot() {
        if (ll_carfee.getVisibility() == View.GONE) {
            initCarUseTvVisiable();
        } else {
            initCarUseTvGone();
        }
    }

    private void initCarUseTvGone() {
        ll_carfee.setVisibility(View.GONE);
    }

    private void initCarUseTvVisiable() {
        ll_carfee.setVisibility(View.VISIBLE);
        // Four lines: base cost, excess charge, fuel and driver subsidy, each value appended to
        // its label as the getter returns it.
        tv_carusedetail.setText(
                "基础费用（元）：" + apply.getCustom_cost() + "\n" +
                        "超额费用（元）：" + apply.getExcesscharge() + "\n" +
                        "燃油费（元）：" + apply.getCustom_oilprice() + "\n" +
                        "驾驶员补助（元）：" + apply.getDriversubsidy());

    }

    private List<Map<String, String>> getEvaluateMapData(ApplyDetail apply) {

        // Car grade and driver grade with a star suffix, then the remark and grade date as given.
        return PageUtil.getMapsByTitleValue(new String[]{getResources().getString(R.string.car),
                        getResources().getString(R.string.auditdriver_name), getResources().getString(R.string.remark), getResources().getString(R.string.gradedate),},
                new String[]{apply.getCargrade() + "星", apply.getDrivergrade() + "星", apply.getGrademark(), apply.getGradedate()});
    }

    private void initVehView(String[] from) {
    }

    /**
     * Hides the optional sections and their headers. It does not touch the applicant lists,
     * fee_info, grade_info or the actual-use views, so those keep whatever state the layout or an
     * earlier fill gave them.
     */
    private void initGoneView() {
        auditortv.setVisibility(View.GONE);
        auditor_info.setVisibility(View.GONE);
        approvortv.setVisibility(View.GONE);
        approvor_info.setVisibility(View.GONE);
        dispatchortv.setVisibility(View.GONE);
        dispatchor_info.setVisibility(View.GONE);
        veh_info.setVisibility(View.GONE);
        driver_info.setVisibility(View.GONE);
        gradell.setVisibility(View.GONE);
        sdjn_grade_ll.setVisibility(View.GONE);
        ll_score.setVisibility(View.GONE);
        feetv.setVisibility(View.GONE);
        evaluatetv.setVisibility(View.GONE);
        vehtv.setVisibility(View.GONE);
        drivertv.setVisibility(View.GONE);
        ll_driverfee.setVisibility(View.GONE);
        ll_carfee.setVisibility(View.GONE);
        feecost_info.setVisibility(View.GONE);
        audit_tv_applytravel_changaddr.setVisibility(View.GONE);
        audit_applytravel_changaddr_info.setVisibility(View.GONE);
        audit_tv_auditor_chaddr.setVisibility(View.GONE);
        audit_tv_auditor_chaddr_info.setVisibility(View.GONE);
        audit_tv_approvor_chaddr.setVisibility(View.GONE);
        audit_approve_chaddr_info.setVisibility(View.GONE);
    }

    /**
     * Builds one evaluation row. With both the car remark and the general remark present, they are
     * joined by a full-width semicolon, e.g. "clean ；on time". With only one present, that one is
     * shown. Only an exact empty string counts as absent, so a null remark is not treated as
     * empty.
     */
    private List<Map<String, String>> getGradeMapData(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        String s;
        String title = "评价";
        // Here from holds row titles, not adapter keys like the array in initView.
        String[] from = new String[]{title};

        if (!"".equals(apply.getGradecarmark())) {
            if (!"".equals(apply.getGrademark())) {
                s = apply.getGradecarmark()+" ；"+apply.getGrademark();
                return maps = PageUtil.getMapsByTitleValue(from, new String[]{s});
            }
            return PageUtil.getMapsByTitleValue(from, new String[]{apply.getGradecarmark()});
        }
        return PageUtil.getMapsByTitleValue(from, new String[]{apply.getGrademark()});
    }

    private void initEvaluateListView(int driverGrade, int cargrade) {

        // The evaluation header and star container are shown first. The driver stars appear only
        // when a driver is needed, while the car stars are always set.
        evaluatetv.setVisibility(View.VISIBLE);
        gradell.setVisibility(View.VISIBLE);
        if (PageUtil.isNeedDriver(apply)) {
            drivergradell.setVisibility(View.VISIBLE);
            drivergradebar.setStar(driverGrade);
        }else{
            drivergradell.setVisibility(View.GONE);
        }
        cargradebar.setStar(cargrade);

    }

    private void initEvaluateListView2(ApplyDetail apply) {

        // Fills the four detail rating bars and turns off clicking on each one, so they only
        // display ratings.
        rBaranquan.setStar(apply.getCarsafegrade());
        rBarweisheng.setStar(apply.getCardetailgrade());
        rBartaidu.setStar(apply.getServicegrade());
        rBarqita.setStar(apply.getOthergrade());
        rBaranquan.setmClickable(false);
        rBarweisheng.setmClickable(false);
        rBartaidu.setmClickable(false);
        rBarqita.setmClickable(false);
    }

    private void setScore(String score) {
        // Expects four ratings joined by question marks. For example, "5?3?1?5" gives satisfied,
        // basically satisfied, dissatisfied, satisfied. Empty input, or fewer than four parts,
        // leaves the text views unchanged, and parts after the fourth are ignored.
        if (StringUtils.isEmpty(score)) return;
        // The question mark is escaped because split takes a regular expression. Trailing empty
        // strings are dropped, so "5?3??" yields two parts and is ignored.
        String[] split = score.split("\\?");
        if (split.length < 4) return;
        tv_car_timely.setText(getmanyi(split[0]));
        tv_car_chem.setText(getmanyi(split[1]));
        tv_driver_my.setText(getmanyi(split[2]));
        tv_driver_js.setText(getmanyi(split[3]));

    }

    private List<Map<String, String>> getDriverCompleteMapData(ApplyDetail apply) {

        // Six rows for a finished trip: driver name, phone, confirm time, complete time, and trip
        // start and end times, with every date passed through formatDeatime.
        return PageUtil.getMapsByTitleValue(new String[]{getResources().getString(R.string.auditdriver_name),
                        getResources().getString(R.string.audituser_tel), getResources().getString(R.string.auditdriver_confirm), getResources().getString(R.string.auditdriver_complete), getResources().getString(R.string.startTime),
                        getString(R.string.endTime)},
                new String[]{apply.getDrivername(),
                        apply.getDrivertel(), PageUtil.formatDeatime(apply.getDriverconfirmdate()), PageUtil.formatDeatime(apply.getDrivercompletedate()), PageUtil.formatDeatime(apply.getBegindate()),
                        PageUtil.formatDeatime(apply.getEnddate())});
    }

    private List<Map<String, String>> getDriverMapData(ApplyDetail apply) {

        // Name and phone only, for a driver who has not confirmed yet.
        return PageUtil.getMapsByTitleValue(new String[]{getResources().getString(R.string.auditdriver_name),
                        getResources().getString(R.string.audituser_tel)},
                new String[]{apply.getDrivername(),
                        apply.getDrivertel()});
    }

    private List<Map<String, String>> getDriverConfirmMapData(ApplyDetail apply) {

        // Adds the formatted confirm time after the name and phone.
        return PageUtil.getMapsByTitleValue(new String[]{getResources().getString(R.string.auditdriver_name),
                        getResources().getString(R.string.audituser_tel), getResources().getString(R.string.cofirmdate)},
                new String[]{apply.getDrivername(),
                        apply.getDrivertel(), PageUtil.formatDeatime(apply.getDriverconfirmdate())});
    }

    private List<Map<String, String>> getDriverOutMapData(ApplyDetail apply) {

        // For a trip in progress: the trip start date doubles as the driver departure time.
        return PageUtil.getMapsByTitleValue(new String[]{getResources().getString(R.string.auditdriver_name),
                        getResources().getString(R.string.audituser_tel), getResources().getString(R.string.cofirmdate), getResources().getString(R.string.driveroutime)},
                new String[]{apply.getDrivername(),
                        apply.getDrivertel(), PageUtil.formatDeatime(apply.getDriverconfirmdate()), PageUtil.formatDeatime(apply.getBegindate())});
    }

    private String getUseMode(String usemode) {
        // Maps use-mode codes 01 to 05 to display labels and returns any other code unchanged. A
        // null code would throw, because a switch on a String calls hashCode.
        switch (usemode) {
            case "01":
                usemode = "单位内部用车";
                break;
            case "02":
                usemode = "服务保障用车";
                break;
            case "03":
                usemode = "临时紧急用车";
                break;
            case "04":
                usemode = "社会化用车";
                break;
            case "05":
                usemode = "单位内部简版用车";
                break;

        }
        return usemode;
    }

    private List<Map<String, String>> getUseTravelMapData(ApplyDetail apply) {

        // Five trip rows: the city or long-distance label from getIsCity, start and end addresses,
        // and planned start and end times.
        return PageUtil.getMapsByTitleValue(new String[]{"市内/长途",
                        getResources().getString(R.string.vuserFrom), getResources().getString(R.string.vuserTo), getResources().getString(R.string.startTime), getResources().getString(R.string.endTime)},
                new String[]{getIsCity(apply.iscity()), apply.getUsebeginaddress(), apply.getUseendaddress(),
                        PageUtil.formatDeatime(apply.getUsebegindate()), PageUtil.formatDeatime(apply.getUseenddate())});
    }

    private List<Map<String, String>> getUserOtherMapData(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        // Settlement applies only when getIsSettle is exactly 1, so 0 and 2 both count as no
        // settlement.
        boolean isSettle = apply.getIsSettle() == 1;

        // 补单且区域为 410122 时额外显示补单信息
        if ("410122".equals(apply.getAreaid()) && apply.getReacid() > 0) {
            if (isSettle) {
                maps = PageUtil.getMapsByTitleValue(new String[]{"车辆类型",
                                "是否需要结算", "结算方式", "用车事由", "补单原由", "被补单人姓名", "备注"},
                        new String[]{apply.getCarmodename(), isneed(isSettle), apply.getSettle(),
                                apply.getUsereason(), apply.getReason(), apply.getRename(), apply.getUsemark()});
            } else {
                maps = PageUtil.getMapsByTitleValue(new String[]{"车辆类型",
                                "是否需要结算", "用车事由", "补单原由", "被补单人姓名", "备注"},
                        new String[]{apply.getCarmodename(), isneed(isSettle),
                                apply.getUsereason(), apply.getReason(), apply.getRename(), apply.getUsemark()});
            }
        } else if (AccountHelper.getUser().getIsay() == 1) {
            maps = PageUtil.getMapsByTitleValue(new String[]{"车辆类型", "用车事由", "备注"},
                    new String[]{apply.getCarmodename(), apply.getUsereason(), apply.getUsemark()});
        } else if (isSettle) {
            maps = PageUtil.getMapsByTitleValue(new String[]{"车辆类型",
                            "是否需要结算", "结算方式", "用车事由", "备注"},
                    new String[]{apply.getCarmodename(), isneed(isSettle), apply.getSettle(),
                            apply.getUsereason(), apply.getUsemark()});
        } else {
            maps = PageUtil.getMapsByTitleValue(new String[]{"车辆类型",
                            "是否需要结算", "用车事由", "备注"},
                    new String[]{apply.getCarmodename(), isneed(isSettle),
                            apply.getUsereason(), apply.getUsemark()});
        }
        return maps;
    }

    private String getIsCity(Boolean city) {
        // Takes a boxed Boolean. True gives the city label, false the long-distance label, and
        // null would throw on unboxing.
        if (city) {
            return "市内";
        } else {
            return "长途";
        }
    }

    private List<Map<String, String>> getUserMapData(ApplyDetail apply) {

        // Six applicant rows, with a person suffix on the head count. The fifth row, at index 4,
        // is the phone row that the long-press listener in initView depends on; adding a row
        // before it would shift that index.
        return PageUtil.getMapsByTitleValue(new String[]{getResources().getString(R.string.personal_company),
                        getResources().getString(R.string.department), "申请人", getResources().getString(R.string.audituser_name), getResources().getString(R.string.audituser_tel), getResources().getString(R.string.auditusinfo_num)},
                new String[]{apply.getUsercompanyname(),
                        apply.getDepartname(), apply.getApplyname(), apply.getUsemanname(), apply.getUsemantel(), apply.getUsemancount() + "人"});
    }

    private List<Map<String, String>> getCostMapDatasdyantaigs(ApplyDetail apply) {
        // Two rows: the service fee from getCustom_cost as a string, and the trip mark.
        return PageUtil.getMapsByTitleValue(new String[]{"委托服务费",
                        "出车情况"},
                new String[]{String.valueOf(apply.getCustom_cost()), apply.getMark()});
    }


    /**
     * Shows and restyles the fee section for a completed trip. Both header rows get full width,
     * wrapped height, vertical padding, a normal typeface and a shared colour, and the totals lose
     * their compound drawables. The car total is getCarusecost; the driver total and the cost list
     * depend on city and mode.
     */
    private void initCostMapView(String[] from) {

        feetv.setVisibility(View.VISIBLE);
        feecost_info.setVisibility(View.VISIBLE);
        fee_info.setVisibility(View.VISIBLE);
        ll_car.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_driver.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_car.setPadding(0, (int) getResources().getDimension(R.dimen.padding_detailpage), 0, (int) getResources().getDimension(R.dimen.padding_detailpage));
        ll_driver.setPadding(0, (int) getResources().getDimension(R.dimen.padding_detailpage), 0, (int) getResources().getDimension(R.dimen.padding_detailpage));
        tv_caruse.setText("车辆使用费用（元）");
        if ("410200".equals(apply.getCityid()) && apply.getUsemode().equals("02")) {
            tv_driver.setText("单位报销费用（元）");
        } else {
            if (apply.getUsemode().equals("02")) {
                tv_driver.setText("驾驶员支出费用（元）");
            } else {
                tv_driver.setText("单位报销费用（元）");
            }
        }
        tv_carusedetail.setTextColor(getResources().getColor(R.color.mg_msgdetailpage_fontcolor_item_itemtitle));
        tv_driverdetail.setTextColor(getResources().getColor(R.color.mg_msgdetailpage_fontcolor_item_itemtitle));
        tv_caruse.setTextColor(getResources().getColor(R.color.mg_msgdetailpage_fontcolor_item_itemtitle));
        tv_driver.setTextColor(getResources().getColor(R.color.mg_msgdetailpage_fontcolor_item_itemtitle));
        tv_caruse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_driver.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_carusetotal.setTextColor(getResources().getColor(R.color.fontitle));
        tv_carusetotal.setCompoundDrawables(null, null, null, null);
        // setTextSize(float) reads its value as sp, so the pixel dimension is converted to sp
        // first to keep its on-screen size.
        tv_carusetotal.setTextSize(PageUtil.px2sp(getContext(), getResources().getDimension(R.dimen.mg_history_fontsize_item_subtitle)));
        tv_drivertotal.setTextSize(PageUtil.px2sp(getContext(), getResources().getDimension(R.dimen.mg_history_fontsize_item_subtitle)));
        tv_drivertotal.setCompoundDrawables(null, null, null, null);
        tv_drivertotal.setTextColor(getResources().getColor(R.color.fontitle));
        tv_carusetotal.setText(String.valueOf(apply.getCarusecost()));
        // The block after the divider lines sets tv_drivertotal again on every path, so the value
        // set there is what finally shows.
        if (apply.getCityid().equals("410200") && apply.getUsemode().equals("02")) {
            // Float subtraction: for example, a driver pay of 50 and other costs of 5 give 45.0.
            tv_drivertotal.setText(String.valueOf(apply.getDriverpaycost() - apply.getOthercost()));
        } else {
            tv_drivertotal.setText(String.valueOf(apply.getDriverpaycost()));
        }


        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);
        if ("410200".equals(apply.getCityid()) && apply.getUsemode().equals("02")) {
            tv_drivertotal.setText(String.valueOf(apply.getDriverpaycost() - apply.getOthercost()));
            initListView(from, feecost_info, getCostMapData(apply));
        } else {
            if (apply.getUsemode().equals("02")) {
                // Each float goes through Float.toString into BigDecimal, so the sum adds the
                // shortest decimal forms. For example, oil 20.5, repair 0, charging 10, other 5
                // and road 12 show 47.5, not a binary float sum.
                BigDecimal oilcost = new BigDecimal(Float.toString(apply.getOilcost()));// 加油
                BigDecimal moneycost = new BigDecimal(Float.toString(apply.getModifycost()));//中途适修费
                BigDecimal electric = new BigDecimal(Float.toString(apply.getElectricfree()));//充电费
                BigDecimal othercost = new BigDecimal(Float.toString(apply.getOthercost()));//其他费用
                BigDecimal roadcost = new BigDecimal(Float.toString(apply.getRoadcost()));//路桥费
                tv_drivertotal.setText(String.valueOf(oilcost.add(moneycost).add(electric).add(othercost).add(roadcost)));
                initListView(from, feecost_info, getCostMapData2(apply));
            } else {
                tv_drivertotal.setText(String.valueOf(apply.getDriverpaycost()));
                initListView(from, feecost_info, getCostMapData(apply));
            }
        }
    }


    /**
     * Cost rows for city 410200 with mode 02, and for every mode other than 02. The 410200 case
     * adds an other-costs row and shows needcost plus othercost as the amount to settle, e.g. 80
     * and 5 give 85; the other case shows needcost alone.
     */
    private List<Map<String, String>> getCostMapData(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        if (apply.getCityid().equals("410200") && apply.getUsemode().equals("02")) {
            maps = PageUtil.getMapsByTitleValue(new String[]{"过路费（元）",
                            "优惠费用（元）",
                            "补充费用（元）",
                            "其他费用（元）",
                            "需结算费用（元）",
                            getString(R.string.remark)},
                    new String[]{String.valueOf(apply.getRoadcost()), String.valueOf(apply.getDiscounts()),
                            String.valueOf(apply.getPremium()), String.valueOf(apply.getOthercost()), String.valueOf(apply.getNeedcost() + apply.getOthercost()), apply.getMark()});
        } else {
            maps = PageUtil.getMapsByTitleValue(new String[]{"过路费（元）",
                            "优惠费用（元）",
                            "补充费用（元）",
                            "需结算费用（元）",
                            getString(R.string.remark)},
                    new String[]{String.valueOf(apply.getRoadcost()), String.valueOf(apply.getDiscounts()),
                            String.valueOf(apply.getPremium()), String.valueOf(apply.getNeedcost()), apply.getMark()});
        }
        return maps;
    }

    private List<Map<String, String>> getCostMapData2(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        String[] tille = {"优惠费用（元）",
                "补充费用（元）",
                "需结算费用（元）",
                getString(R.string.remark)};

        // The amount to settle is computed, not read: car-use cost plus oil plus charging, minus
        // discount, plus premium. For example, 100 + 20.5 + 10 − 5 + 3 = 128.5, summed in
        // BigDecimal from each float's string form. Road cost is not part of this list.
        BigDecimal carbase = new BigDecimal(Float.toString(apply.getCarusecost()));
        BigDecimal oilcost = new BigDecimal(Float.toString(apply.getOilcost()));
        BigDecimal electric = new BigDecimal(Float.toString(apply.getElectricfree()));
        BigDecimal disCost = new BigDecimal(Float.toString(apply.getDiscounts()));
        BigDecimal maxcost = new BigDecimal(Float.toString(apply.getPremium()));
        maps = PageUtil.getMapsByTitleValue(tille,
                new String[]{String.valueOf(apply.getDiscounts()),
                        String.valueOf(apply.getPremium()), String.valueOf(carbase.add(oilcost).add(electric).subtract(disCost).add(maxcost)), apply.getMark()});

        return maps;
    }

    private List<Map<String, String>> getCostMapDatasd(ApplyDetail apply) {

        // Nine rows: seven fee components, their BigDecimal total and the mark, with the parking
        // row reading getYearcheckcost. For example, components 100, 20, 30, 0, 5, 12 and 0 total
        // 167.0.
        String[] from = {"基本费用（元）",
                "燃油费用（元）",
                "司机费用（元）",
                "超出费用（元）",
                "停车费用（元）",
                "路桥费用（元）",
                "其他费用（元）",
                "合计（元）",
                "出车情况"};
        BigDecimal basic = new BigDecimal(Float.toString(apply.getCustom_cost()));
        BigDecimal oil = new BigDecimal(Float.toString(apply.getCustom_oilprice()));
        BigDecimal driver = new BigDecimal(Float.toString(apply.getDriversubsidy()));
        BigDecimal more = new BigDecimal(Float.toString(apply.getExcesscharge()));
        BigDecimal parking = new BigDecimal(Float.toString(apply.getYearcheckcost()));
        BigDecimal road = new BigDecimal(Float.toString(apply.getRoadcost()));
        BigDecimal other = new BigDecimal(Float.toString(apply.getOthercost()));
        return PageUtil.getMapsByTitleValue(from,
                new String[]{String.valueOf(apply.getCustom_cost()),
                        String.valueOf(apply.getCustom_oilprice()),
                        String.valueOf(apply.getDriversubsidy()),
                        String.valueOf(apply.getExcesscharge()),
                        String.valueOf(apply.getYearcheckcost()),
                        String.valueOf(apply.getRoadcost()),
                        String.valueOf(apply.getOthercost()),
                        String.valueOf(basic.add(oil).add(driver).add(more).add(parking).add(road).add(other)),
                        apply.getMark()});

    }

    private List<Map<String, String>> getCostMapDatasdjn(ApplyDetail apply) {

        // Same shape as getCostMapDatasd, but the total comes from getTotal_cost as given rather
        // than from summing the rows.
        String[] from = {"行驶里程（km）",
                "用车时长（h）",
                "运营费用（元）",
                "住宿费（元）",
                "伙食费（元）",
                "过路费（元）",
                "停车费（元）",
                "合计（元）",
                "出车情况"};

        return PageUtil.getMapsByTitleValue(from,
                new String[]{String.valueOf(apply.getMileage()),
                        String.valueOf(apply.getUsecartime()),
                        String.valueOf(apply.getCustom_cost()),
                        String.valueOf(apply.getRoom_cost()),
                        String.valueOf(apply.getMeal_cost()),
                        String.valueOf(apply.getRoadcost()),
                        String.valueOf(apply.getYearcheckcost()),
                        String.valueOf(apply.getTotal_cost()),
                        apply.getMark()});

    }

    private List<Map<String, String>> getVehMapData(ApplyDetail apply) {
        // Builds the single plate row by hand with the same title and value keys that the adapter
        // reads.
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        Map<String, String> map;
        map = new HashMap<String, String>();
        map.put("title", getString(R.string.vno));
        map.put("value", apply.getCarname());
        maps.add(map);

        return maps;
    }

    private List<Map<String, String>> getApprovorMapData(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        // For modes 01 and 03, an application car mode below 30 lists approver and date, while 30
        // or above gives the no-approval row. Every other mode, including 05 and a null mode,
        // always lists approver and date.
        if ("01".equals(apply.getUsemode()) || "03".equals(apply.getUsemode())) {
            if (apply.getApplycarmode() < 30) {
                maps = PageUtil.getMapsByTitleValue(new String[]{"审批结果", "审批人", "审批时间"},
                        new String[]{"审批通过", apply.getApprover(), PageUtil.formatDeatime(apply.getApprovedate())});
            } else {
                maps = PageUtil.getMapsByTitleValue(new String[]{"审批结果"},
                        new String[]{"无需审批"});
            }
        } else {
            maps = PageUtil.getMapsByTitleValue(new String[]{"审批结果", "审批人", "审批时间"},
                    new String[]{"审批通过", apply.getApprover(), PageUtil.formatDeatime(apply.getApprovedate())});
        }
        return maps;
    }

    private List<Map<String, String>> getApprovorMapData3(ApplyDetail apply) {

        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();

        // The result label comes from getApproveResult, so only a result of 1 shows as passed.
        maps = PageUtil.getMapsByTitleValue(new String[]{"审批结果", "审批人", "审批时间"},
                new String[]{getApproveResult(apply.getApproveresult()), apply.getApprover(), PageUtil.formatDeatime(apply.getApprovedate())});

        return maps;
    }

    private List<Map<String, String>> getApprovorMapData4(ApplyDetail apply) {

        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();

        //长途用车的审批显示
        maps = PageUtil.getMapsByTitleValue(new String[]{"长途审批结果", "长途审批人", "长途审批时间"},
                new String[]{"审批通过", apply.getApprover2(), PageUtil.formatDeatime(apply.getApprovedate2())});

        return maps;
    }

    private List<Map<String, String>> getAuditorMapData(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        // Only a getApplycarmode equal to 1 lists the auditor and audit date; every other value
        // gives the single no-audit row.
        if (apply.getApplycarmode() == 1) {
            maps = PageUtil.getMapsByTitleValue(new String[]{"审核结果", "审核人", "审核时间"},
                    new String[]{"审核通过", apply.getAuditor(), PageUtil.formatDeatime(apply.getAuditdate())});
        } else {
            maps = PageUtil.getMapsByTitleValue(new String[]{"审核结果"},
                    new String[]{"无需审核"});
        }
        return maps;
    }

    private List<Map<String, String>> getUserListMapData(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        String usemode = apply.getUsemode();

        // A positive getReacid marks a reissued order and adds the acquisition row, fixed to the
        // reissue label, and the reissuing person. Zero or negative gives three rows. The status
        // label comes from getOrderState and the mode label from getUseMode.
        if (apply.getReacid() > 0) {
            maps = PageUtil.getMapsByTitleValue(new String[]{"订单号",
                            "订单状态", "单子获取方式", "补单人姓名","用车模式"},
                    new String[]{apply.getOrdernumber(), getOrderState(apply.getApplystatus()), "补单", apply.getRename(),getUseMode(usemode)});
        } else {
            maps = PageUtil.getMapsByTitleValue(new String[]{"订单号",
                            "订单状态","用车模式"},
                    new String[]{apply.getOrdernumber(), getOrderState(apply.getApplystatus()),getUseMode(usemode)});
        }

        return maps;
    }

    private List<Map<String, String>> getUserListMapDataSD(ApplyDetail apply) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        String usemode = apply.getUsemode();

        // TextUtils.isEmpty treats null and "" alike, giving three rows; any other value adds a
        // fourth row with the pickup time as given.
        if (TextUtils.isEmpty(apply.getReceivetime())) {
            maps = PageUtil.getMapsByTitleValue(new String[]{"订单号",
                            "订单状态","用车模式"},
                    new String[]{apply.getOrdernumber(), getOrderState(apply.getApplystatus()),getUseMode(usemode)});
        } else {
            maps = PageUtil.getMapsByTitleValue(new String[]{"订单号",
                            "订单状态","用车模式", "驾驶员接到用车人时间"},
                    new String[]{apply.getOrdernumber(), getOrderState(apply.getApplystatus()),getUseMode(usemode), apply.getReceivetime()});
        }

        return maps;
    }

    /**
     * Adds nothing to the superclass; the detail content arrives through showGetDetailSuccess.
     */
    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * The returned layout must contain every view id bound by the fields above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_v2;
    }

    /**
     * Status labels for the order summary. 101 shares the label of 1, and an unknown status such
     * as 15 is shown as its number, "15".
     */
    private static String getOrderState(int type) {
        switch (type) {
            case 0:
                return "审核中...";
            case 1:
                return "审批中...";
            case 2:
                return "调度中...";
            case 3:
                return "调度完成";
            case 4:
                return "接送中";
            case 5:
                return "已完成";
            case 6:
                return "审核不通过";
            case 7:
                return "审批不通过";
            case 8:
                return "已撤单";
            case 9:
                return "调度不通过";
            case 101:
                return "审批中...";
            case 10:
                return "变程审核中...";
            case 11:
                return "变程审批中...";
            case 12:
                return "变程审核不通过";
            case 13:
                return "变程审批完成";
            case 14:
                return "变程审批不通过";
            default:
                return type + "";
        }

    }

    /**
     * Maps the ratings "5", "3" and "1" to satisfaction labels. Other strings, such as "4", pass
     * through unchanged, and null would throw in the switch.
     */
    private String getmanyi(String str) {

        switch (str) {
            case "5":
                str = "满意";
                break;
            case "3":
                str = "基本满意";
                break;
            case "1":
                str = "不满意";
                break;
        }
        return str;
    }

    /**
     * Returns the no label for 0 and the yes label for any other value, negatives included; the
     * initial assignment is always overwritten.
     */
    private String PDpinche(int str) {
        String string = "否";
        if (str == 0) {
            string = "否";
        } else {
            string = "是";
        }

        return string;
    }

    /**
     * Only 1 counts as passed; 0, 2 or any other value gives the not-passed label.
     */
    private String getApproveResult(int approveResult) {
        String result = "审批不通过";
        if (approveResult == 1) {
            result = "审批通过";
        }
        return result;
    }

    /**
     * Yes/no settlement label for the rows built in getUserOtherMapData.
     */
    private String isneed(boolean isSettle) {
        String result = "不需要";
        if (isSettle) {
            result = "需要";
        }
        return result;
    }
}
