/*
 * Runs the form for creating a new vehicle maintenance application or editing a saved one,
 * depending on whether the launching intent carries a positive "mid". In edit mode the saved
 * detail is fetched and copied into the form; otherwise the unit, agent and clerk fields are
 * filled from the logged-in user. Departments load at once, while cars, repair companies, the
 * project list and fund sources load 400 ms later, and each loaded list backs a choice dialog.
 * Text watchers keep the comma-joined project total and the semicolon-joined description total up
 * to date, and picking projects reloads the description list for their ids. Saving validates the
 * form, builds a RepairApplybean, asks for confirmation, submits it, and on success broadcasts a
 * refresh and closes.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.Dept;
import com.yt.gcgl.httpdriver.bean.PageBean;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.apply.RepairApplyDetail;
import com.yt.gcgl.httpdriver.bean.bxxiangmubean;
import com.yt.gcgl.httpdriver.bean.bxxiangmumiaoshubean;
import com.yt.gcgl.httpdriver.bean.carinfoBean;
import com.yt.gcgl.httpdriver.bean.danweiinfoBean;
import com.yt.gcgl.httpdriver.bean.send.RepairApplybean;
import com.yt.gcgl.httpdriver.bean.zidianbiao;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.DateUtil;
import com.yt.gcgl.httpdriver.util.DialogHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.yt.gcgl.httpdriver.widget.TDevice;
import com.yt.gcgl.httpdriver.widget.time.CustomDatePicker;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;

/*
 车辆维保申请
 */
public class RepairApplyActivity extends AccountBaseActivity {

    @BindView(R.id.repair_save)
    Button repair_save;
    @BindView(R.id.apply_baoyangxiangmu)
    ImageView apply_baoyangxiangmu;
    @BindView(R.id.apply_weibaomiaoshu)
    ImageView apply_weibaomiaoshu;
    @BindView(R.id.carshowll)
    LinearLayout carshowll;
    @BindView(R.id.miaoshull)
    LinearLayout miaoshull;

    @BindView(R.id.apply_danwei)
    EditText apply_danwei;
    @BindView(R.id.carname)
    EditText carname;
    @BindView(R.id.deptname)
    EditText deptname;
    @BindView(R.id.changjia)
    EditText changjia;
    @BindView(R.id.jingfeiyusuan)
    EditText jingfeiyusuan;//经费预算 （金额）

    @BindView(R.id.chpxinghao)
    EditText chpxinghao;
    @BindView(R.id.chejiaohao)
    EditText chejiaohao;
    @BindView(R.id.fadongjihao)
    EditText fadongjihao;
    @BindView(R.id.dbzhenghao)
    EditText dbzhenghao;
    @BindView(R.id.pailiang)
    EditText pailiang;
    @BindView(R.id.zuoweishu)
    EditText zuoweishu;
    @BindView(R.id.gouchetime)
    EditText gouchetime;
    @BindView(R.id.gouchejiage)
    EditText gouchejiage;
    @BindView(R.id.xingshilicheng)
    EditText xingshilicheng;
    @BindView(R.id.jishuzhuangkuang)
    EditText jishuzhuangkuang;
    @BindView(R.id.jingfeilaiyuan)
    EditText jingfeilaiyuan;   //经费来源

    @BindView(R.id.jingbanren)
    EditText jingbanren;    //经办人
    @BindView(R.id.lianxidianhua)
    EditText lianxidianhua;
    @BindView(R.id.edit_vremark)
    EditText edit_vremark;
    @BindView(R.id.luruyuan)
    EditText luruyuan;
    @BindView(R.id.shenbaoshijian)
    EditText shenbaoshijian;
    @BindView(R.id.baoyangxiangmu)
    TextView baoyangxiangmu;
    @BindView(R.id.weibaomiaoshu)
    TextView weibaomiaoshu;
    @BindView(R.id.zijiabaoyangxiangmu)
    EditText zijiabaoyangxiangmu;
    @BindView(R.id.zijiaweibaomiaoshu)
    EditText zijiaweibaomiaoshu;//自家维保项目描述

    /**
     * Declared but not read or written by any method in this class; the date field is filled by
     * setTime and initView instead.
     */
    private CustomDatePicker datePicker_shenbao;

    /**
     * Copies of the car, repair company, budget and fund source texts, taken during save
     * validation only after each field is known to be non-empty.
     */
    private String dcarname, dchangjia, djingfeiyusuan, djingfeilaiyuan;
    /**
     * xiangmuStr is the comma-joined text of the projects ticked in the list dialog, kept in step
     * with xiangmuid; zjzzxiangmu is set only by the edit-mode split and collects saved projects
     * that are not in the current list.
     */
    private String xiangmuStr, zjzzxiangmu;//自家本厂
    /**
     * Comma-joined project ids in the same order as xiangmuStr; requestxiangmuMiaoshuData sends
     * this value, so it must be set before descriptions are requested.
     */
    private String xiangmuid;//添加项目保存
    /**
     * Filled only by qufenzijiaxiangmu with the ids of saved projects found in the list, then
     * copied into xiangmuid.
     */
    private String ssxmid;//如果数据列表中包含本厂数据 调用该方法传该项id
    /**
     * Wbxiangmumiaoshu holds the list-side description text and zijiaWbxiangmumiaoshu the typed
     * own-shop text; zongmiaoshu is their semicolon-joined total, sent as mtreason.
     */
    private String Wbxiangmumiaoshu, zijiaWbxiangmumiaoshu, zongmiaoshu;//项目描述总
    /**
     * wbxiangmu mirrors the baoyangxiangmu text and zijiawbxiangmu the own-shop project field;
     * zongxuangmu is their comma-joined total, sent as mtproject and checked on save.
     */
    private String xiangmumiaoshuid, wbxiangmu, zijiawbxiangmu, zongxuangmu;


    /**
     * Stays 0 when the intent has no extras, which selects new mode; a positive value selects edit
     * mode and is sent back as mid.
     */
    private int DDmid ;//维修申请id
    /**
     * Kept current by the budget watcher: the parsed field value, or 0 when the field is empty.
     */
    private float yusuannum = 0;

    /**
     * Each info list is paired by index with the string list below it; a dialog position picks the
     * label from the string list and the id from the info list, so both must be filled in the same
     * order.
     */
    private List<carinfoBean> carinfoList = new ArrayList<>();
    private List<String> carnamestrlist = new ArrayList<>();
    private List<danweiinfoBean> danweiinfoList = new ArrayList<>();
    private List<String> danweistrlist = new ArrayList<>();
    private List<bxxiangmubean> xiangmuinfoList = new ArrayList<>();
    private List<String> xiangmustrlist = new ArrayList<>();
    private List<bxxiangmumiaoshubean> xiangmumiaoshuinfoList = new ArrayList<>();
    private List<String> xiangmumiaoshustrlist = new ArrayList<>();
    private List<zidianbiao> feilaiyuaninfoList = new ArrayList<>();
    private List<String> feilaiyuanstrlist = new ArrayList<>();
    /**
     * xiangmumiaoshuStr is the semicolon-joined set of ticked descriptions and is emptied whenever
     * the project selection changes; zzxiangmu and zjzzxiangmumiaoshu are results of the edit-mode
     * splits.
     */
    private String xiangmumiaoshuStr, zzxiangmu, zjzzxiangmumiaoshu;//自家本厂项目；
    private String zzxiangmumiaoshu;


    /**
     * The last chosen index in each dialog, so a single-choice dialog reopens with that row
     * already selected.
     */
    private int selectdeptnameshu = 0;
    private int selectcarnameshu = 0;
    private int selectdaiweishu = 0;
    private int selectxiangmucom = 0;
    private int selectxiangmumiaoshu = 0;
    private int selectfeifromcom = 0;
    /**
     * cid is the chosen car id and coid the chosen repair company id; both are 0 until a dialog
     * pick or the loaded detail sets them, and both go into the saved bean.
     */
    private int cid = 0;
    private int coid = 0;
    /**
     * Checked state for the two multi-choice dialogs, indexed like xiangmustrlist and
     * xiangmumiaoshustrlist; each load writes one slot per entry, so those lists must stay within
     * 3000 entries.
     */
    private boolean[] isCheckeds = new boolean[3000];
    private boolean[] isCheckeds2 = new boolean[3000];
    /**
     * Saved projects and descriptions split from the detail; until a detail with text arrives they
     * are 100 null slots, which the split methods pass through without adding text.
     */
    private String[] bbxiangmu = new String[100];
    private String[] bbxiangmumiaoshu = new String[100];
    /**
     * Null in new mode and until the detail response arrives; requestxiangmuData checks it before
     * running the project split.
     */
    private RepairApplyDetail detail;


    /**
     * flag makes the edit-mode split of saved projects run only once, when both the detail and the
     * project list are here. flag2 does the same for descriptions. Later reloads skip the split.
     */
    private Boolean flag = true,flag2=true;

    /**
     * deptlist is replaced by the response list and deptstrlst holds its names in the same order;
     * departid is the chosen department id sent as applydepid.
     */
    private List<Dept> deptlist = new ArrayList<>();
    private List<String> deptstrlst = new ArrayList<>();
    private int departid = 0;


    @Override
    protected String getTitleStr() {
        // initWindow passes this to setTitle for the toolbar.
        return getString(R.string.title_repair);
    }

    @Override
    protected void getIntentData() {
        // It is called only from initWindow's toolbar branch, so DDmid is set only when the layout
        // contains a toolbar view.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            DDmid = bundle.getInt("mid");
        }
    }

    @Override
    protected void initSoftInputMode1() {

    }

    @Override
    protected boolean canFullScreen() {
        return false;
    }

    @Override
    protected void initWindow() {
        // Zero padding removes the toolbar inset, and the navigation arrow closes the form without
        // saving.
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolBar != null) {
            mToolBar.setPadding(0, 0, 0, 0);
            mToolBar.setNavigationOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
            setSupportActionBar(mToolBar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);

            // The mode is read here, before initWidget branches on DDmid.
            getIntentData();
            setTitle(getTitleStr());
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_repair_apply;
    }

    @Override
    protected void initWidget() {
        // Edit mode resets both split flags, so each split runs once for this detail.
        if (DDmid > 0) {//有mid 则该页面为修改维保申请
            flag = true;
            flag2 = true;
            requestDetailData();//获取详情数据
        } else {
            apply_danwei.setText(AccountHelper.getUser().getCompanyname());
            jingbanren.setText(AccountHelper.getUser().getManname());
            luruyuan.setText(AccountHelper.getUser().getManname());
        }
        // Departments are requested right away. Both this callback and initView map departid to a
        // list position, so whichever finishes second selects the saved department: if the list
        // arrives first, departid 0 picks row 0, and initView later reselects the saved one.
        requestdeptinfoData();

        // The Handler is bound to the main thread, so the delayed Runnables run there, after
        // initWidget has returned.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                requestCarinfoData();
            }
        };
        handler.postDelayed(runnable, 400);
        //延时执行run方法中代码,如果单纯的是为了延时执行某段代码，没有其他执行方法的话，就不要去继承 Runnable 了
        setTime();
        // The watchers must be in place before any response arrives, because qufenzijiaxiangmu and
        // qufenzijiaxiangmumiaoshu rely on setText firing them to recompute the totals and fetch
        // descriptions.
        initEditTextView();

        handler = new Handler();
        Runnable runnable2 = new Runnable() {
            public void run() {
                // Each of the four lists is posted with the same 400 ms delay. Their network
                // replies can still come back in any order, relative to each other and to the
                // detail.
                requestChangjiaData();
            }
        };
        handler.postDelayed(runnable2, 400);

        handler = new Handler();
        Runnable runnable3 = new Runnable() {
            public void run() {
                // The project list may arrive before or after the detail; the flag check in both
                // callbacks lets the later of the two run the split.
                requestxiangmuData();
            }
        };
        handler.postDelayed(runnable3, 400);


        handler = new Handler();
        Runnable runnable4 = new Runnable() {
            public void run() {
                requestJingfeilaiyuanData();
            }
        };
        handler.postDelayed(runnable4, 400);
    }


    private void requestDetailData() {
        // Request type 0 with the application id. A network error is told and the form closes, so
        // defaults are never saved over the application.
        DriverApi.getRepairApplyDetail(0, DDmid, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                requestFailureHint(e);
                finish();
            }

            // On a success result the detail fills the form through initView. A token-expired
            // result opens login, other failures show the server message, and a parse exception is
            // only printed, leaving DDmid set but the fields empty.
            @Override
            public void onResponse(String response, int i) {
                try {
                    if (FormatCondition.isSuccessResult(response)) {
                        ResultBean<RepairApplyDetail> repairApplyDetailBeans = FormatCondition.getRepairApplyDetailBeans(response);
                        if (repairApplyDetailBeans != null && repairApplyDetailBeans.isSuccess() && repairApplyDetailBeans.getData() != null) {
                            detail = repairApplyDetailBeans.getData();
                            if(detail != null){
                                initView();
                            }else {
                                SimplexToast.show("未获取到详情数据");
                            }
                        } else {
                            if (FormatCondition.isTokenExPriedResult(response)) {///token过期，清空token，清空用户信息
                                UIHelper.showLogin(RepairApplyActivity.this);
                            } else {
                                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                            }
                        }
                    } else {
                        if (FormatCondition.isTokenExPriedResult(response)) {///token过期，清空token，清空用户信息
                            UIHelper.showLogin(RepairApplyActivity.this);
                        } else {
                            SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies every detail field into the form. cid, departid and coid are also restored, so saving
     * without reopening the dialogs keeps the original car, department and repair company.
     */
    private void initView() {
        apply_danwei.setText(detail.getCompanyname());
        carname.setText(detail.getCarname());
        cid = detail.getCid();
        deptname.setText(detail.getDepartname());
        departid= detail.getApplydepid();
        // If the department list is already here, map departid to its row now; otherwise the
        // department callback does it when it arrives.
        if (deptlist.size() != 0) {
            selectdeptnameshu = getAccpuntDeptPosition();
            updatedeptname(selectdeptnameshu);
        }

        // The car block is shown because its fields are filled from the detail rather than from a
        // car pick.
        carshowll.setVisibility(View.VISIBLE);
        chpxinghao.setText(detail.getCarbrandsys());
        chejiaohao.setText(detail.getVin());
        fadongjihao.setText(detail.getEnginenumber());
        dbzhenghao.setText(detail.getDbnum());
        pailiang.setText(detail.getCaroutput());
        zuoweishu.setText(detail.getSeats());
        gouchetime.setText(detail.getBuydate());
        gouchejiage.setText(detail.getBuyprice());
        xingshilicheng.setText(String.valueOf(detail.getMileage()));
        jishuzhuangkuang.setText(detail.getTechStatus());
        shenbaoshijian.setText(detail.getCreated());
        changjia.setText(detail.getWxcompanyname());
        coid = detail.getMtcoid();
        jingfeiyusuan.setText(detail.getMtbudget());
        if (!TextUtils.isEmpty(detail.getMtproject())) {
            // The saved projects are comma-separated and the descriptions semicolon-separated;
            // these are the same separators sure and sure2 use when building the totals.
            bbxiangmu = detail.getMtproject().split("\\,");
        }
        miaoshull.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(detail.getMtreason())) {
            bbxiangmumiaoshu = detail.getMtreason().split("\\;");
        }
        jingfeilaiyuan.setText(detail.getFundfrom());
        jingbanren.setText(detail.getAgent());
        lianxidianhua.setText(detail.getAgenttel());
        edit_vremark.setText(detail.getRemark());
        luruyuan.setText(detail.getManname());
        // Only the label changes; the same save path sends DDmid as mid.
        repair_save.setText("修改保存");
        // Runs the project split here only when the project list has already loaded; otherwise
        // requestxiangmuData runs it. Clearing flag first stops the second callback from splitting
        // again.
        if (flag && !xiangmustrlist.isEmpty()) {
            flag = false;
            qufenzijiaxiangmu();
        }


    }


    //获取部门表 根据coid获取部门表
    private void requestdeptinfoData() {
        deptlist.clear();
        // Departments are requested for the logged-in user's company id, not for the repair
        // company picked in the form.
        DriverApi.getDeptList(AccountHelper.getUser().getCoid(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    if (FormatCondition.isSuccessResult(response)) {
                        ResultBean<List<Dept>> bean = FormatCondition.getdeptBeans(response);
                        if (bean.isSuccess()) {
                            deptlist = bean.getData();
                            // An empty list resets departid to 0 and leaves deptname empty in new
                            // mode, so save stops with a toast.
                            if (deptlist.size() > 0) {
                                deptstrlst.clear();
                                for (int i2 = 0; i2 < deptlist.size(); i2++) {
                                    deptstrlst.add(deptlist.get(i2).getDepartname());
                                }
                                // Select the row whose depid equals departid, or row 0 when none
                                // matches, and write it back to departid.
                                selectdeptnameshu = getAccpuntDeptPosition();
                                updatedeptname(selectdeptnameshu);
                            } else {
                                SimplexToast.show("该单位未建立部门");
                                departid = 0;
                            }
                        } else {
                            //获取部门表 数据失败--可能token过期
                            if (FormatCondition.isTokenExPriedResult(response)) {///token过期，清空token，清空用户信息
                                UIHelper.openLoginPage(RepairApplyActivity.this);
                            } else {
                                showToastForKeyBord(bean.getMessage());
                            }
                        }
                    } else {
                        if (FormatCondition.isTokenExPriedResult(response)) {///token过期，清空token，清空用户信息
                            UIHelper.showLogin(RepairApplyActivity.this);
                        } else {
                            SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void requestCarinfoData() {
        // Both lists are cleared before the request, so a repeated load starts from empty.
        carinfoList.clear();
        carnamestrlist.clear();

        DriverApi.carInfoData(2, -1, 1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Type jsonType = new TypeToken<ResultBean<PageBean<carinfoBean>>>() {
                    }.getType();
                    // The response is parsed straight into a paged result, and the table rows give
                    // both the car beans and their names in the same order. A failure is dropped
                    // silently, leaving the list empty, and the car dialog then shows its
                    // empty-list toast.
                    ResultBean<PageBean<carinfoBean>> bean = FormatCondition.getGson().fromJson(response, jsonType);
                    if (bean.isSuccess()) {
                        carinfoList.addAll(bean.getData().getTable());
                        for (int j = 0; j < carinfoList.size(); j++) {
                            carnamestrlist.add(carinfoList.get(j).getCarname());
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private String shenbaodate;

    private void setTime() {
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        // Formats the current time with the DateUtil pattern in the Chinese locale.
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtil.formatStr_yyyyMMdd, Locale.CHINA);
        shenbaodate = sdf.format(date);
        // Only a new application shows today's date; edit mode shows the saved creation time set
        // by initView.
        if (DDmid == 0) {
            shenbaoshijian.setText(shenbaodate);
        }
    }

    //获取维修厂家数据=单位列表数据
    private void requestChangjiaData() {
        // Same shape as the car request, with company names as labels and each company's coid used
        // as the repair company id.
        danweiinfoList.clear();
        danweistrlist.clear();
        DriverApi.danweiInfoData(2, -1, 1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both a network error and a parse failure show the same toast asking the user to
                // reopen and refresh.
                SimplexToast.show("请再次进入并刷新数据");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Type jsonType = new TypeToken<ResultBean<PageBean<danweiinfoBean>>>() {
                    }.getType();
                    ResultBean<PageBean<danweiinfoBean>> bean = FormatCondition.getGson().fromJson(response, jsonType);
                    if (bean.isSuccess()) {
                        danweiinfoList.addAll(bean.getData().getTable());
                        for (int j = 0; j < danweiinfoList.size(); j++) {
                            danweistrlist.add(danweiinfoList.get(j).getCompanyname());
                        }
                    }
                } catch (Exception e) {
                    SimplexToast.show("请再次进入并刷新数据");
                }
            }
        });
    }

    //获取维修项目表
    private void requestxiangmuData() {
        // The project bean list is replaced by the response list, and each name is added to
        // xiangmustrlist with its checked slot set to false.
        xiangmuinfoList.clear();
        DriverApi.getweibaoxingumuList(4, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    if (FormatCondition.isSuccessResult(response)) {
                        ResultBean<List<bxxiangmubean>> bean = FormatCondition.getxiangmuBeans(response);
                        if (bean.isSuccess()) {
                            xiangmuinfoList = bean.getData();
                            for (int j = 0; j < xiangmuinfoList.size(); j++) {
                                xiangmustrlist.add(xiangmuinfoList.get(j).getText());
                                isCheckeds[j] = false;
                            }
                            // Edit-mode split, run here when the detail arrived first; flag keeps
                            // it to a single run.
                            if (DDmid > 0 && flag && detail != null) {
                                flag = false;
                                qufenzijiaxiangmu();
                            }
                        } else {
                            //获取数据失败--可能token过期
                            if (FormatCondition.isTokenExPriedResult(response)) {///token过期，清空token，清空用户信息
                                UIHelper.openLoginPage(RepairApplyActivity.this);
                            } else {
                                showToastForKeyBord(bean.getMessage());
                            }
                        }
                    } else {
                        if (FormatCondition.isTokenExPriedResult(response)) {///token过期，清空token，清空用户信息
                            UIHelper.showLogin(RepairApplyActivity.this);
                        } else {
                            SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //如果是重新修改申请  则要将自家项目分离
    private void qufenzijiaxiangmu() {
        //判断是自家本厂还是其他项目
        for (int y = 0; y < bbxiangmu.length; y++) {
            // Sorts each saved project: a name found in the list goes to zzxiangmu and any other
            // name to zjzzxiangmu. Example: list "Oil","Tyre" and saved "Oil,Wash" give zzxiangmu
            // "Oil" and zjzzxiangmu "Wash".
            if (xiangmustrlist.contains(bbxiangmu[y])) {
                if (TextUtils.isEmpty(zzxiangmu)) {
                    zzxiangmu = bbxiangmu[y];
                } else {
                    if (!zzxiangmu.contains(bbxiangmu[y])) {
                        zzxiangmu += "," + bbxiangmu[y];
                    }
                }
            } else {
                //自家本厂
                if (TextUtils.isEmpty(zjzzxiangmu)) {
                    zjzzxiangmu = bbxiangmu[y];
                } else {
                    if (!zjzzxiangmu.contains(bbxiangmu[y])) {
                        zjzzxiangmu += "," + bbxiangmu[y];
                    }
                }
            }
        }

        //列表中已有项目的id添加
        for (int y = 0; y < xiangmustrlist.size(); y++) {
            // For each list row whose name matches a name in zzxiangmu, the id at the same index
            // in xiangmuinfoList is added once. Example: "Oil" at row 0 with id "7" gives ssxmid
            // "7".
            if (!TextUtils.isEmpty(zzxiangmu)) {
                String[] xiangmuarray = zzxiangmu.split("\\,");
                for (int p = 0; p < xiangmuarray.length; p++) {
                    if (xiangmuarray[p].equals(xiangmustrlist.get(y))) {
                        if (TextUtils.isEmpty(ssxmid)) {
                            ssxmid = xiangmuinfoList.get(y).getId();
                        } else {
                            if (!Arrays.asList(ssxmid.split("\\,")).contains(xiangmuinfoList.get(y).getId())) {
                                ssxmid += "," + xiangmuinfoList.get(y).getId();
                            }
                        }
                    }
                }
            }
        }

        // xiangmuid and xiangmuStr are seeded before setText, because setText fires the watcher,
        // which calls sure and then setmiaoshu, and that requests descriptions for xiangmuid.
        // Later ticks in the dialog then extend the saved selection.
        xiangmuid = ssxmid;
        xiangmuStr = zzxiangmu;
        baoyangxiangmu.setText(zzxiangmu);

        //总的项目
        if (TextUtils.isEmpty(zjzzxiangmu)) {
            // With the example above, zongxuangmu becomes "Oil,Wash". Setting the own-shop field
            // fires its watcher, which recomputes the same total through sure.
            zongxuangmu = zzxiangmu;
        } else {
            zongxuangmu = zzxiangmu + "," + zjzzxiangmu;
            zijiabaoyangxiangmu.setText(zjzzxiangmu);
        }
    }


    //获取维修项目描述表
    private void requestxiangmuMiaoshuData() {
        // Both description lists are cleared before the request, so the dialog shows only
        // descriptions for the current ids.
        xiangmumiaoshuinfoList.clear();
        xiangmumiaoshustrlist.clear();
        // The ids are sent as the comma-joined xiangmuid string.
        DriverApi.getweibaoxingmumiaoshuList(5, xiangmuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    if (FormatCondition.isSuccessResult(response)) {
                        ResultBean<List<bxxiangmumiaoshubean>> bean = FormatCondition.getxiangmumiaoshuBeans(response);
                        if (bean.isSuccess()) {
                            xiangmumiaoshuinfoList = bean.getData();
                            xiangmumiaoshustrlist.clear();
                            for (int j = 0; j < xiangmumiaoshuinfoList.size(); j++) {
                                xiangmumiaoshustrlist.add(xiangmumiaoshuinfoList.get(j).getText());
                                isCheckeds2[j] = false;
                            }
                            // The description split runs once per edit session, on the first
                            // description load after the project split has triggered it.
                            if (DDmid > 0 && flag2) {
                                flag2 = false;
                                qufenzijiaxiangmumiaoshu();
                            }
                        } else {
                            //获取数据失败--可能token过期
                            if (FormatCondition.isTokenExPriedResult(response)) {///token过期，清空token，清空用户信息
                                UIHelper.openLoginPage(RepairApplyActivity.this);
                            } else {
                                showToastForKeyBord(bean.getMessage());
                            }
                        }
                    } else {
                        if (FormatCondition.isTokenExPriedResult(response)) {///token过期，清空token，清空用户信息
                            UIHelper.showLogin(RepairApplyActivity.this);
                        } else {
                            SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void qufenzijiaxiangmumiaoshu() {
        // Same split as for projects, but on ";". Example: list "Change oil" and saved "Change
        // oil;Check brakes" give zzxiangmumiaoshu "Change oil" and zjzzxiangmumiaoshu "Check
        // brakes".
        for (int y = 0; y < bbxiangmumiaoshu.length; y++) {
            if (xiangmumiaoshustrlist.contains(bbxiangmumiaoshu[y])) {
                if (TextUtils.isEmpty(zzxiangmumiaoshu)) {
                    zzxiangmumiaoshu = bbxiangmumiaoshu[y];
                } else {
                    if (!zzxiangmumiaoshu.contains(bbxiangmumiaoshu[y])) {
                        zzxiangmumiaoshu += ";" + bbxiangmumiaoshu[y];
                    }
                }
            } else {
                //自家本厂
                if (TextUtils.isEmpty(zjzzxiangmumiaoshu)) {
                    zjzzxiangmumiaoshu = bbxiangmumiaoshu[y];
                } else {
                    if (!zjzzxiangmumiaoshu.contains(bbxiangmumiaoshu[y])) {
                        zjzzxiangmumiaoshu += ";" + bbxiangmumiaoshu[y];
                    }
                }
            }
        }
        // Both parts are reset so the outcome depends only on this split.
        Wbxiangmumiaoshu = "";
        zijiaWbxiangmumiaoshu="";
        // When no saved description matches the list, only the own-shop part can be restored; if
        // that is empty too, the user is asked to choose or type a description.
        if (TextUtils.isEmpty(zzxiangmumiaoshu)) {
            //原项目描述为查找到 说明backup表中数据与临时记录表数据已不同，需要人为重新填写描述
            if (TextUtils.isEmpty(zjzzxiangmumiaoshu)) {
                showToastForKeyBord("请选择或填写维保项目描述");
            } else {//自家本厂
                zijiaWbxiangmumiaoshu = zjzzxiangmumiaoshu;
                zongmiaoshu = zijiaWbxiangmumiaoshu;
                zijiaweibaomiaoshu.setText(zijiaWbxiangmumiaoshu);
            }
        } else {//原维保项目描述转换成功


            // setText fires the description watcher, which calls sure2; the assignments that
            // follow then fix the final values. Example: zongmiaoshu becomes "Change oil;Check
            // brakes".
            weibaomiaoshu.setText(zzxiangmumiaoshu);
            Wbxiangmumiaoshu = zzxiangmumiaoshu;
            if (TextUtils.isEmpty(zjzzxiangmumiaoshu)) {
                zongmiaoshu = zzxiangmumiaoshu;
            } else {
                zijiaweibaomiaoshu.setText(zjzzxiangmumiaoshu);
                zijiaWbxiangmumiaoshu = zjzzxiangmumiaoshu;
                zongmiaoshu = zzxiangmumiaoshu + ";" + zjzzxiangmumiaoshu;
            }
        }

    }

    private void requestJingfeilaiyuanData() {
        // Fund source labels come from dictionary values, and the chosen label itself is sent as
        // fundfrom.
        DriverApi.getfeileiyuanList( new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    if (FormatCondition.isSuccessResult(response)) {
                        ResultBean<List<zidianbiao>> bean = FormatCondition.getfeilaiyuanBeans(response);
                        if (bean.isSuccess()) {
                            feilaiyuaninfoList = bean.getData();
                            for (int j = 0; j < feilaiyuaninfoList.size(); j++) {
                                feilaiyuanstrlist.add(feilaiyuaninfoList.get(j).getDic_value());
                            }

                        } else {
                            //获取经费来源 数据失败--可能token过期
                            if (FormatCondition.isTokenExPriedResult(response)) {///token过期，清空token，清空用户信息
                                UIHelper.openLoginPage(RepairApplyActivity.this);
                            } else {
                                showToastForKeyBord(bean.getMessage());
                            }
                        }
                    } else {
                        if (FormatCondition.isTokenExPriedResult(response)) {///token过期，清空token，清空用户信息
                            UIHelper.showLogin(RepairApplyActivity.this);
                        } else {
                            SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initEditTextView() {
        // Numeric keyboards with a decimal point; the phone field uses the same input type.
        pailiang.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        zuoweishu.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        gouchejiage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        xingshilicheng.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        jingfeiyusuan.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        lianxidianhua.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//小数类型
        jingfeiyusuan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading point becomes "0." with the cursor after it. setText re-enters this
                // watcher, which now passes because the text no longer starts with ".".
                if (s.toString().startsWith(".")) {
                    jingfeiyusuan.setText("0.");
                    jingfeiyusuan.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    // Keeps at most two decimals. Example: "12.345" has length 6 and the point at
                    // index 2, so 6-1-2=3 > 2 and the text is cut to subSequence(0,5), "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        jingfeiyusuan.setText(s);
                        jingfeiyusuan.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Parses the kept text on every change. An empty field gives 0, and "0." parses to
                // 0.0.
                if (s.length() > 0) {
                    //编辑框不为空 进行转换计算
                    yusuannum = Float.parseFloat(s.toString());
                } else {
                    yusuannum = 0;
                }
            }
        });
        // This also fires when updatexiangmu or qufenzijiaxiangmu sets the text, which is how
        // dialog picks reach zongxuangmu.
        baoyangxiangmu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing this field resets wbxiangmu to "". sure() then rebuilds zongxuangmu and
                // may fetch descriptions again.
                if (s.length() > 0) {
                    //编辑框不为空
                    wbxiangmu = s.toString().trim();
                } else {
                    wbxiangmu = "";
                }
                sure();
            }
        });
        // Each keystroke in the own-shop project field reruns sure. When list projects are also
        // chosen, that reloads descriptions for xiangmuid.
        zijiabaoyangxiangmu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    //编辑框不为空
                    zijiawbxiangmu = s.toString().trim();
                } else {
                    zijiawbxiangmu = "";
                }
                sure();
            }
        });
        // Unlike the other watchers, empty text leaves Wbxiangmumiaoshu as it was, so sure2 still
        // counts the previous list description.
        weibaomiaoshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    //编辑框不为空
                    Wbxiangmumiaoshu = s.toString().trim();
                }
                sure2();
            }
        });
        // Typing own-shop descriptions updates zongmiaoshu through sure2 without any request.
        zijiaweibaomiaoshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    zijiaWbxiangmumiaoshu = s.toString().trim();
                } else {
                    zijiaWbxiangmumiaoshu = "";
                }
                sure2();
            }
        });


        lianxidianhua.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence mo_input, int start, int before, int count) {
                // Input is capped at 20 characters. Setting the 20-character text re-enters the
                // watcher without truncating again, since the length is no longer over 20.
                if (mo_input.length() > 20) {//长度限制
                    CharSequence temp = mo_input.toString().subSequence(0, 20);
                    lianxidianhua.setText(temp);
                    lianxidianhua.setSelection(temp.length());
                    showToastForKeyBord("请输入正确的电话号码");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Linear search by depid. It returns row 0 when nothing matches, for example when departid is
     * still 0 in new mode, so the first department becomes the default.
     */
    private int getAccpuntDeptPosition() {
        int deptid = departid;
        for (int i = 0; i < deptlist.size(); i++) {
            if (deptlist.get(i).getDepid() == deptid) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Joins listed and own-shop projects into zongxuangmu with ",". Example: "A,B" and "X" give
     * "A,B,X". When both are empty, zongxuangmu is cleared and a toast is shown.
     */
    private void sure() {
        //总的项目
        if (TextUtils.isEmpty(wbxiangmu)) {
            if (TextUtils.isEmpty(zijiawbxiangmu)) {
                zongxuangmu = "";
                showToastForKeyBord("请选择或填写维保项目");
            } else {
                zongxuangmu = zijiawbxiangmu;
                // Own-shop projects alone only show the description block; setmiaoshu requests
                // descriptions only when list projects exist.
                setmiaoshu();
            }
        } else {
            if (TextUtils.isEmpty(zijiawbxiangmu)) {
                zongxuangmu = wbxiangmu;
                setmiaoshu();
            } else {
                zongxuangmu = wbxiangmu + "," + zijiawbxiangmu;
                setmiaoshu();
            }
        }
    }

    /**
     * Joins list and own-shop descriptions with ";". Example: "A;B" and "C" give "A;B;C". When
     * both are empty, zongmiaoshu keeps its old value and a toast is shown; save checks the two
     * parts instead.
     */
    private void sure2() {
        if (TextUtils.isEmpty(Wbxiangmumiaoshu)) {
            if (TextUtils.isEmpty(zijiaWbxiangmumiaoshu)) {
                showToastForKeyBord("请选择或填写维保项目描述");
            } else {
                zongmiaoshu = zijiaWbxiangmumiaoshu;
            }
        } else {
            if (TextUtils.isEmpty(zijiaWbxiangmumiaoshu)) {
                zongmiaoshu = Wbxiangmumiaoshu;
            } else {
                zongmiaoshu = Wbxiangmumiaoshu + ";" + zijiaWbxiangmumiaoshu;
            }
        }
    }


    private void setmiaoshu() {
        // The block is shown even when no request follows, so the own-shop description field can
        // be typed.
        miaoshull.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(wbxiangmu)) {
            requestxiangmuMiaoshuData();
        }
    }


    @OnClick({R.id.apply_baoyangxiangmu, R.id.apply_weibaomiaoshu, R.id.repair_save,
            R.id.carname,R.id.baoyangxiangmu,R.id.weibaomiaoshu,
            R.id.changjia,R.id.deptname,R.id.apply_jingfeilaiyuan,R.id.jingfeilaiyuan,
            R.id.apply_imagecarname,R.id.apply_imagedept})
    public void onClick(View view) {
        // Each single-choice case opens only once its list has loaded, preselecting the remembered
        // index; the item handler writes the pick back through the matching update method.
        switch (view.getId()) {
            case R.id.deptname:
            case R.id.apply_imagedept:
                if (deptstrlst.size() > 0) {
                    //初始化Array方法
                    DialogHelper.getSingleChoiceDialogModel(this, "",
                            deptstrlst.toArray(new String[deptstrlst.size()]), selectdeptnameshu, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //这里item上的点击事件要与上面的一致采用which
                                    updatedeptname(which);
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else {
                    SimplexToast.show("该单位下暂无部门");
                }
                break;
            case R.id.apply_imagecarname://车辆列表选择
            case R.id.carname:
                if (carnamestrlist.size() > 0) {
                    //初始化Array方法
                    DialogHelper.getSingleChoiceDialogModel(this, "",
                            carnamestrlist.toArray(new String[carnamestrlist.size()]), selectcarnameshu, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //这里item上的点击事件要与上面的一致采用which
                                    updateCarname(which);
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else {
                    showToastForKeyBord("该单位下暂无录入车辆");
                }
                break;
            case R.id.changjia://修理厂家 --现作为单位列表选择
                if (danweistrlist.size() > 0) {
                    DialogHelper.getSingleChoiceDialogModel(this, "",
                            danweistrlist.toArray(new String[danweistrlist.size()]), selectdaiweishu, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //这里item上的点击事件要与上面的一致采用which
                                    updatechangjia(which);
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else {
                    showToastForKeyBord("该单位下暂无录入修理厂家");
                }
                break;
            case R.id.apply_jingfeilaiyuan://经费来源
            case R.id.jingfeilaiyuan:
                if (feilaiyuanstrlist.size() > 0) {
                    DialogHelper.getSingleChoiceDialogModel(this, "",
                            feilaiyuanstrlist.toArray(new String[feilaiyuanstrlist.size()]), selectfeifromcom, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //这里item上的点击事件要与上面的一致采用which
                                    updatefeifrom(which);
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else {
                    showToastForKeyBord("该单位下暂无录入费用来源，请联系管理员");
                }
                break;
            case R.id.apply_baoyangxiangmu://保养项目
            // Each tick or untick is applied at once by updatexiangmu; isCheckeds carries the
            // checked rows between openings of the dialog.
            case R.id.baoyangxiangmu:
                //多选框参数
                DialogHelper.getMultiChoiceDialogModel(this, "",
                        xiangmustrlist.toArray(new String[xiangmustrlist.size()]), isCheckeds, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                updatexiangmu(which, isChecked);
                            }
                        }).create().show();
                break;
            // This list is filled only after projects are chosen, because
            // requestxiangmuMiaoshuData needs their ids.
            case R.id.apply_weibaomiaoshu:
                DialogHelper.getMultiChoiceDialogModel(this, "",
                        xiangmumiaoshustrlist.toArray(new String[xiangmumiaoshustrlist.size()]), isCheckeds2, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                updatexiangmumiaoshu(which, isChecked);
                            }
                        }).create().show();
                break;
            case R.id.weibaomiaoshu:
                // Tapping the description text opens a read-only list of its ";"-separated items;
                // empty text opens nothing.
                if (!TextUtils.isEmpty(weibaomiaoshu.getText().toString().trim())) {
                    //显示点击查看
                    String array[]=  weibaomiaoshu.getText().toString().trim().split("\\;");
                    AlertDialog.Builder builder= new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
                    builder.setTitle("系统设定保养详情");
                    builder.setItems(array, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                }
                break;
            case R.id.repair_save:
                // Checks run in form order, and the first empty field shows its toast and stops
                // the save.
                if (TextUtils.isEmpty(deptname.getText().toString())) {
                    SimplexToast.show("请建立并选择部门");
                    return;
                }
                if (TextUtils.isEmpty(carname.getText().toString())) {
                    SimplexToast.show("请选择车牌");
                    return;
                } else {
                    dcarname = carname.getText().toString();
                }
                if (TextUtils.isEmpty(changjia.getText().toString())) {
                    SimplexToast.show("请选择修理厂家");
                    return;
                } else {
                    dchangjia = changjia.getText().toString();
                }
                if (TextUtils.isEmpty(jingfeiyusuan.getText().toString())) {
                    SimplexToast.show("请填写维保经费预算");
                    return;
                } else {
                    djingfeiyusuan = jingfeiyusuan.getText().toString();
                }
                // zongxuangmu is kept by the project watchers, so it reflects both the dialog
                // picks and the typed own-shop projects.
                if (TextUtils.isEmpty(zongxuangmu)) {
                    SimplexToast.show("请选择或填写维保项目");
                    return;
                }
                // The two description parts are checked instead of zongmiaoshu, because sure2 does
                // not clear zongmiaoshu when both parts are empty.
                if (TextUtils.isEmpty(Wbxiangmumiaoshu) && TextUtils.isEmpty(zijiaWbxiangmumiaoshu)) {
                    SimplexToast.show("请选择或填写维保项目描述");
                    return;
                }
                if (TextUtils.isEmpty(jingfeilaiyuan.getText().toString())) {
                    SimplexToast.show("请选择维保经费来源");
                    return;
                } else {
                    djingfeilaiyuan = jingfeilaiyuan.getText().toString();
                }
                SimplexToast.show("departid"+departid);
                // LX 0 and mid 0 form a new application, while a positive mid updates the saved
                // one. Empty agent and remark become "无", and an empty phone becomes "".
                RepairApplybean repair = new RepairApplybean.Builder().
                        LX(0).
                        token(AccountHelper.getUser().getToken()).
                        mid(DDmid > 0 ? DDmid : 0)//有些 属性参数可以直接从表中获取 如用户id等等---因为所有信息都显示在列表 这里说明只需要是 用户选择的属性内容
                        .applydepid(departid)
                        .cid(cid).//需要从列表中获取到选中的车信息中获取该属性
                                carname(carname.getText().toString().trim()).
                                agentcoid(AccountHelper.getUser().getCoid()).
                                mtproject(zongxuangmu).//选择的--保养项目编号，用“，”隔开，-----经费记录的项目id用；隔开
                                mtbudget(jingfeiyusuan.getText().toString()).
                                fundfrom(djingfeilaiyuan).
                                mtcoid(coid).//厂家  修理厂家---
                                mtreason(zongmiaoshu).//用;分隔---选择的--维保原因和描述，需要分两步选择或填写----经费记录的项目描述id用；隔开
                                agent(TextUtils.isEmpty(jingbanren.getText().toString().trim()) ? "无" : jingbanren.getText().toString().trim()).
                                agenttel(!TextUtils.isEmpty(lianxidianhua.getText().toString().trim()) ? lianxidianhua.getText().toString().trim() : "").
                                remark(!TextUtils.isEmpty(edit_vremark.getText().toString().trim()) ? edit_vremark.getText().toString().trim() : "无").
                                build();
                //发布提醒进行确认提交
                final View vDialog = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null);
                ((TextView) vDialog.findViewById(R.id.tv_message)).setText("请您再次确认要提交的维保申请");
                // The bean is built before the confirmation, so edits made while the dialog is
                // open are not sent.
                final AlertDialog dialog = new AlertDialog.Builder(this).setView(vDialog)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The internet check runs on confirm; without a connection only a
                                // network-error toast is shown.
                                if (TDevice.hasInternet()) {
                                    requestUpdate(repair);
                                } else {
                                    showToastForKeyBord(getString(R.string.footer_type_net_error));
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
                // The buttons are recolored after show, because AlertDialog creates its buttons
                // when it is first shown.
                int color = getResources().getColor(R.color.colorPrimaryDark1);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);//底部
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);//底部


                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // The dialog width is set to 80% of the display width; the attributes are applied
                // after show so the window exists.
                params.width = (int) (display.getWidth() * 0.8);//设置屏幕大小和你想要的比例
                dialog.getWindow().setAttributes(params);
                break;
        }
    }

    private void updatedeptname(int deptnamewho) {
        // The index comes from the dialog, which lists deptstrlst built in the same order as
        // deptlist.
        selectdeptnameshu = deptnamewho;
        deptname.setText(deptlist.get(deptnamewho).getDepartname());
        departid =  deptlist.get(deptnamewho).getDepid();
    }

    private void updateCarname(int cardaiweishu) {
        selectcarnameshu = cardaiweishu;
        // The car pick also copies the car's details into the read-only block and makes it
        // visible; cid is what the save sends.
        carname.setText(carinfoList.get(cardaiweishu).getCarname());
        cid = carinfoList.get(cardaiweishu).getCid();
        carshowll.setVisibility(View.VISIBLE);
        chpxinghao.setText(carinfoList.get(cardaiweishu).getCarbrandsys());
        chejiaohao.setText(carinfoList.get(cardaiweishu).getVin());
        fadongjihao.setText(carinfoList.get(cardaiweishu).getEnginenumber());
        dbzhenghao.setText(carinfoList.get(cardaiweishu).getDbnum());
        pailiang.setText(carinfoList.get(cardaiweishu).getCaroutput());
        zuoweishu.setText(carinfoList.get(cardaiweishu).getSeats());
        gouchetime.setText(carinfoList.get(cardaiweishu).getBuydate());
        // Appending "" turns the price into text whatever type the bean returns.
        gouchejiage.setText(carinfoList.get(cardaiweishu).getBuyprice() + "");
        xingshilicheng.setText(String.valueOf(carinfoList.get(cardaiweishu).getMileage()));
        jishuzhuangkuang.setText(carinfoList.get(cardaiweishu).getTechStatus());
    }

    private void updatechangjia(int changjiaw) {
        selectdaiweishu = changjiaw;
        changjia.setText(danweiinfoList.get(changjiaw).getCompanyname());
        // coid of the picked company is sent as mtcoid.
        coid = danweiinfoList.get(changjiaw).getCoid();
    }

    private void updatefeifrom(int changjiaw) {
        selectfeifromcom = changjiaw;
        // Only the label is kept, because fundfrom is sent as text.
        jingfeilaiyuan.setText(feilaiyuaninfoList.get(changjiaw).getDic_value());
    }

    private void updatexiangmu(int xiangmu, boolean Checked) {
        selectxiangmucom = xiangmu;
        // A tick adds the text and its id once, checked by exact match on the split list. An
        // untick removes both from their lists and rejoins them with ",". Example: "Oil,Tyre" with
        // ids "7,9", unticking Tyre, gives "Oil" and "7".
        if (Checked) {
            //如果为选中状态
            if (TextUtils.isEmpty(xiangmuStr)) {
                xiangmuStr = xiangmuinfoList.get(xiangmu).getText();
                xiangmuid = String.valueOf(xiangmuinfoList.get(xiangmu).getId());
            } else {
                if (!Arrays.asList(xiangmuStr.split("\\,")).contains(xiangmuinfoList.get(xiangmu).getText())) {
                    xiangmuStr += "," + xiangmuinfoList.get(xiangmu).getText();
                    xiangmuid += "," + xiangmuinfoList.get(xiangmu).getId();
                }
            }
        } else {
            //取消选中 从已选项目和id中移除
            String wbxiangmu = xiangmuinfoList.get(xiangmu).getText();
            List<String> wbxmlist = Arrays.asList(xiangmuStr.split("\\,"));

            //判断之间是否有选中
            if (wbxmlist.contains(wbxiangmu)) {//对，包含其中的tag区别每行显示的物品
                // 注意：不能使用Arrays.asList(),详情请查看该方法的局限性
                List<String> tags = new ArrayList<String>(wbxmlist);
                // 移除特定的元素-当然还有其他的方法,请自行查阅
                tags.remove(wbxiangmu);
                // Rejoins the remaining names with "," and no trailing separator.
                String ss = "";
                for (int t = 0; t < tags.size(); t++) {
                    if (t == 0) {
                        ss = tags.get(0);
                    } else {
                        ss += "," + tags.get(t);
                    }
                }
                xiangmuStr = ss;
            }
            //id移除

            String wbxiangmuid = String.valueOf(xiangmuinfoList.get(xiangmu).getId());
            List<String> wbxmlistid = Arrays.asList(xiangmuid.split("\\,"));
            //判断之间是否有选中
            if (wbxmlistid.contains(wbxiangmuid)) {//对，包含其中的tag区别每行显示的物品
                // 注意：不能使用Arrays.asList(),详情请查看该方法的局限性
                List<String> tagsid = new ArrayList<String>(wbxmlistid);
                // 移除特定的元素-当然还有其他的方法,请自行查阅
                tagsid.remove(wbxiangmuid);
                // Rejoins the remaining ids the same way, so xiangmuid stays aligned with
                // xiangmuStr.
                String ss = "";
                for (int t = 0; t < tagsid.size(); t++) {
                    if (t == 0) {
                        ss = tagsid.get(0);
                    } else {
                        ss += "," + tagsid.get(t);
                    }
                }
                xiangmuid = ss;
            }

        }
        // setText fires the project watcher, so sure recomputes zongxuangmu and descriptions are
        // refetched for the new ids.
        baoyangxiangmu.setText(xiangmuStr);
        // Ticked descriptions are dropped because the description list is about to be reloaded for
        // the new project set.
        xiangmumiaoshuStr="";
    }

    private void updatexiangmumiaoshu(int xiangmu, boolean Checked) {
        selectxiangmumiaoshu = xiangmu;
        // Same add and remove logic as for projects, but on description text with ";" and no ids.
        if (Checked) {
            if (TextUtils.isEmpty(xiangmumiaoshuStr)) {
                xiangmumiaoshuStr = xiangmumiaoshustrlist.get(xiangmu);
            } else {
                if (!Arrays.asList(xiangmumiaoshuStr.split("\\;")).contains(xiangmumiaoshustrlist.get(xiangmu))) {
                    xiangmumiaoshuStr += ";" + xiangmumiaoshustrlist.get(xiangmu);
                }
            }
        } else {
            String wbxiangmu = xiangmumiaoshustrlist.get(xiangmu);
            List<String> wbxmlist = Arrays.asList(xiangmumiaoshuStr.split("\\;"));
            //判断之间是否有选中
            if (wbxmlist.contains(wbxiangmu)) {//对，包含其中的tag区别每行显示的物品
                // 注意：不能使用Arrays.asList(),详情请查看该方法的局限性
                List<String> tags = new ArrayList<String>(wbxmlist);
                // 移除特定的元素-当然还有其他的方法,请自行查阅
                tags.remove(wbxiangmu);
                String ss = "";
                for (int t = 0; t < tags.size(); t++) {
                    if (t == 0) {
                        ss = tags.get(0);
                    } else {
                        ss += ";" + tags.get(t);
                    }
                }
                xiangmumiaoshuStr = ss;
            }
        }
        // setText fires the description watcher, which updates zongmiaoshu through sure2.
        weibaomiaoshu.setText(xiangmumiaoshuStr);
    }


    //提交维保申请
    private void requestUpdate(RepairApplybean repair) {
        // Submission needs a logged-in user, since the bean already carries the account token.
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(this);
            return;
        }
        DriverApi.cmdRepairComplete(repair, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                requestFailureHint(e);
            }

            // A blocking wait dialog is shown before the request and hidden in onAfter.
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showFocusWaitDialog();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                hideWaitDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Any exception while handling the reply is printed and reported through
                    // requestFailureHint.
                    receivedReceiptResult(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    requestFailureHint(e);
                }
            }
        });
    }

    //提交或者修改 接口请求返回
    private void receivedReceiptResult(String response) {
        // The reply is parsed as a raw ResultBean only to read its message.
        Type jsonType = new TypeToken<ResultBean>() {
        }.getType();
        ResultBean bean = FormatCondition.getGson().fromJson(response, jsonType);
        // On success the keyboard is hidden, the server message is shown, listeners are told to
        // refresh and the form closes; a non-token failure shows the raw response text.
        if (FormatCondition.isSuccessResult(response)) {
            View view = getCurrentFocus();
            if (view != null) {
                hideKeyBoard(view.getWindowToken());
            }
            showToastForKeyBord(bean.getMessage());//具体查看返回值---提交成功/更新成功
            sendcast();
            finish();
            //关闭当前界面
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {///token过期，清空token，清空用户信息
                UIHelper.showLogin(this);
            } else {
                showToastForKeyBord(response);
            }
        }
    }


    //发送刷新广播
    private void sendcast() {
        // Receivers must match this action and may read "data", whose value is "refreash".
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refreash");
        // The same intent goes to in-process receivers through LocalBroadcastManager and to
        // system-registered receivers through sendBroadcast.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        sendBroadcast(intent);
    }


}
