/*
 * Fills, checks and submits a driver's completion receipt for the Apply passed in the intent
 * extras. The trip detail request starts at once; settlement ways and fuel grades are requested
 * after 500 ms, and fuel stations 500 ms after that. A valid start and end time triggers a mileage
 * and fee request whose reply fills those fields and sets the server baseline. Text watchers on
 * the fee fields update shared floats and call countAhe together with countAhe2 or countAhe3 to
 * redraw the totals. Saving runs ordered checks, builds a DriverRecepit, asks for confirmation,
 * posts it, broadcasts a refresh and closes.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.ApplyCost;
import com.yt.gcgl.httpdriver.bean.Dic;
import com.yt.gcgl.httpdriver.bean.OilAddr;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.SettleWay;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.bean.apply.ApplyDetail;
import com.yt.gcgl.httpdriver.bean.send.DriverRecepit;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.DateUtil;
import com.yt.gcgl.httpdriver.util.DialogHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.PageUtil;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.yt.gcgl.httpdriver.widget.TDevice;
import com.yt.gcgl.httpdriver.widget.time.CustomDatePicker;
import com.yt.gcgl.httpdriver.widget.time.DateFormatUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Form state lives in plain fields shared by the watchers, network callbacks, pickers and click
 * handler, so a fee reply, a typed value and a picker choice can each overwrite the same field;
 * whichever writes last wins.
 */
public class DriverReceiptActivity extends AccountBaseActivity {

    //调度审批信息
    private Apply apply;

    //选择的加油点、油品的位置
    private int selectoiaddr = 0;
    /**
     * Index of the chosen fuel grade into both gradestrlist and oilgradelist; it starts at 0, so
     * refreashOilGrade preselects the first grade. selectoiaddr above plays the same role for
     * addrstrlist.
     */
    private int selectoigrade = 0;

    //业务费用
    private float cartotal = 0;
    /**
     * Working base, excess, fuel-use and driver fees: set from the fee reply in refreashApplyCost
     * and replaced by the matching field's watcher on each edit; countAhe sums these four into
     * cartotal.
     */
    private float jichunum = 0;
    private float chaoenum = 0;
    private float ranyounum = 0;
    private float jiashiyuannum = 0;
    /**
     * Added to the summary only by countAhe3; countAhe2 leaves it out.
     */
    private float roadnum = 0;//路桥费
    private float Stopcarnum = 0;//停车费
    private float othernum = 0;

    //特殊费用
    private float oilnum = 0;//燃油费
    /**
     * Fuel and charging amounts stay 0 unless their field holds a value above 0; only countAhe2
     * adds them to the summary.
     */
    private float diannum = 0;//充电费

    //汇总金额
    private float allzhe = 0;//汇总金额

    //时间和加油地点
    private String begindate, endate, oildate, elecdate;
    /**
     * Filled once by refreashOiAddr with company names; the station picker lists them and writes
     * the picked name into edit_oiladdr, and while the list is empty the station icon shows a
     * manual-entry toast instead.
     */
    private List<String> addrstrlist = new ArrayList<String>();
    /**
     * Replaced by the server list in refreashOilGrade; updateOilGrade reads label and id from it
     * by the index chosen in gradestrlist, so both lists must keep the same order.
     */
    private List<Dic> oilgradelist = new ArrayList<Dic>();//油品等级集合
    /**
     * Dictionary id of the chosen grade, submitted as oilGrade only when notoil is false; stays 0
     * until the grade list arrives.
     */
    private int oilgrade;

    //结算方式集合
    private List<SettleWay> listsway = new ArrayList<SettleWay>();

    //起始里程，结束里程，行驶里程
    private float startlichengnum;
    /**
     * Float fields, but the mileage watchers store the input truncated to a whole number, e.g.
     * "123.7" becomes 123.
     */
    private float endlichengunm;
    /**
     * Kept equal to end minus start by countlicheng; it can go negative, which the save check then
     * rejects.
     */
    private float rivinglichengnum;
    /**
     * Original text colours of the driving-mileage field, captured on the first countlicheng call
     * so the warning colour can be undone later.
     */
    private ColorStateList mileageColors;

    //油品等级名称
    private List<String> gradestrlist = new ArrayList<String>();

    //车辆使用标准
    private ApplyCost applycost = new ApplyCost();

    //车辆状态原因
    private List<String> reasonstrlst = new ArrayList<>();
    /**
     * Index into reasonstrlst of the chosen vehicle condition; 0 at start, so updateReason
     * preselects the first entry.
     */
    private int selectreason = 0;

    //初始的费用值
    private float LJjichu = 0; //  基础费用
    /**
     * Baseline fees from the last successful fee reply; compared with the ShD values at save time
     * to decide settlement.
     */
    private float LJchaoe = 0;//超额部分费用
    private float LJranyou = 0;//燃油费用
    private float LJjiashiyuan = 0;//驾驶元费用

    //调度后的费用值
    private float ShDjichu = 0; //  调度后基础费用
    /**
     * Fees as last seen by the four fee watchers. Because refreashApplyCost writes the fetched
     * values into those fields, an untouched form leaves these equal to the baseline.
     */
    private float ShDchaoe = 0;//调度后超额部分费用
    private float ShDranyou = 0;//调度后燃油费用
    private float ShDjiashiyuan = 0;//调度后驾驶元费用

    //车辆状态
    private String carstatus;
    //费用是否被调整过
    private int settlement;
    //用于判断结算方式的数据是否全部还原
    private Boolean setDataback = true;

    //用车人信息，电话
    private String shijiuser, shijitel;

    /**
     * Both the reason field and this icon open the same single-choice dialog of condition labels
     * in onClick.
     */
    @BindView(R.id.car_status_imagereason)
    ImageView car_status_imagereason;
    @BindView(R.id.car_status_reason)
    EditText car_status_reason;
    @BindView(R.id.status_reasonll)
    RelativeLayout status_reasonll;

    /**
     * Charging fields: their section elecll is shown only while the charging fee is above 0, and
     * address and meter reading become required at save time when noaddelec is false.
     */
    @BindView(R.id.drivereceipt_electime)
    EditText edit_electime;//充电时间
    @BindView(R.id.drivereceipt_sp_elecadress)
    EditText sp_elecaddr;//充电地址
    @BindView(R.id.drivereceipt_edit_elecnum)
    EditText edit_elecnum;//充电电表读数
    @BindView(R.id.drivereceipt_sp_elecctime)
    EditText edit_elecctime;//充电服务小时
    @BindView(R.id.drivereceipt_elecll)
    LinearLayout elecll;

    @BindView(R.id.drivereceipt_edit_elecbeizhu)
    EditText edit_elecbeizhu;

    @BindView(R.id.apply_imageinfo)
    ImageView image_info;
    @BindView(R.id.jsfstou_line)
    View jsfstou_line;//结算方式上面的线
    @BindView(R.id.jsfs_ll)
    RelativeLayout jsfs_ll;
    /**
     * Summary amount, written by countAhe2 or countAhe3 as text with two decimals.
     */
    @BindView(R.id.drivereceipt_zhe)
    EditText drivereceipt_zhe;//汇总金额
    /**
     * Vehicle-usage total; tapping it toggles the breakdown section ll_tvcarusefei.
     */
    @BindView(R.id.drivereceipt_tv_carusetotal)
    TextView tv_carusetotal;
    @BindView(R.id.drivereceipt_addecle)
    RelativeLayout drivereceipt_addecle;
    @BindView(R.id.drivereceipt_oilll)
    LinearLayout ll_oil;
    /**
     * Breakdown of the four usage fees, hidden at start by initEditTextView.
     */
    @BindView(R.id.drivereceipt_tvcarusefei)
    LinearLayout ll_tvcarusefei;
    @BindView(R.id.drivereceipt_img_oiladdr)
    ImageView iv_oiladdr;
    @BindView(R.id.drivereceipt_tv_oilgrade)
    TextView sp_oilgrade;
    /**
     * Written by countlicheng and by the fee reply; its text is what gets submitted as mileage.
     */
    @BindView(R.id.drivingmileage)
    EditText edit_drivingmileage;//行驶里程
    @BindView(R.id.returnmileage)
    EditText edit_returnmileage;// 结束里程
    @BindView(R.id.startmileage)
    EditText edit_startmileage;//起始里程

    @BindView(R.id.drivereceipt_road)
    EditText edit_road;//路桥费
    @BindView(R.id.drivereceipt_repair)
    EditText edit_repair;//维修费
    @BindView(R.id.drivereceipt_other)
    EditText edit_other;//其他费用
    @BindView(R.id.drivereceipt_remark)
    EditText edit_remark;//其他费用说明
    @BindView(R.id.drivereceipt_edit_oiladress)
    EditText edit_oiladdr;//加油点
    @BindView(R.id.drivereceipt_edit_oilnum)
    EditText edit_oilnum;//加油量
    @BindView(R.id.drivereceipt_oiltime)
    EditText edit_oiltime;//加油时间
    @BindView(R.id.drivereceipt_startime)
    EditText edit_startime;// 起始时间
    @BindView(R.id.drivereceipt_endtime)
    EditText edit_endtime;//结束时间
    @BindView(R.id.drivereceipt_tv_excesscharge)
    EditText edit_excesscharge;//超额费用
    @BindView(R.id.drivereceipt_tv_useoil)
    EditText edit_useoil;//燃油费
    @BindView(R.id.drivereceipt_save)
    Button btn_save;
    @BindView(R.id.drivereceipt_tv_driverfy)
    EditText edit_driverfy;//驾驶员费用
    @BindView(R.id.drivereceipt_oil)
    EditText edit_oil;//燃油费的加油费用
    @BindView(R.id.drivereceipt_elec)
    EditText edit_elec;//充电费用
    @BindView(R.id.drivereceipt_shijiuser)
    EditText edit_shijiuser;//实际用车人
    @BindView(R.id.drivereceipt_shijitel)
    EditText edit_shijitel;//实际用车人电话

    /**
     * Shows whether settlement is needed, set from apply.getIsSettle() in initWidget.
     */
    @BindView(R.id.drivereceipt_showsfjs)
    EditText edit_showsfjs;//单选显示是否需要结算

    /**
     * Shows the name of the first settlement way returned by the server.
     */
    @BindView(R.id.drivereceipt_jsfs)
    EditText edit_jsfs;//结算方式

    @BindView(R.id.drivereceipt_tv_feebase)
    EditText edit_feebase;//基础费用

    /**
     * Created in initStartEndOilDatePicker, called from initBeginAndEndtime, so they stay null
     * until the trip detail request has answered or failed; the click handler guards the start,
     * end and fuel pickers through their date strings and the charging picker with a null check.
     */
    private CustomDatePicker datePicker_start, datePicker_end, datePicker_oil, datePicker_elec;

    @Override
    protected boolean canFullScreen() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recepit;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.title_receipt);
    }

    @Override
    protected void getIntentData() {
        // The trip arrives as a Serializable under the key "apply"; without extras apply stays
        // null, and initWidget dereferences it on its first line.
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            apply = (Apply) bun.getSerializable("apply");
        }
    }

    @Override
    protected void initWindow() {
        // Sets up the toolbar with a back arrow that finishes the activity; getIntentData is
        // called only inside this block, so apply is loaded only when the layout has a toolbar
        // view.
        mToolBar = (Toolbar) this.findViewById(R.id.toolbar);
        if (mToolBar != null) {
            mToolBar.setPadding(0, 0, 0, 0);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DriverReceiptActivity.this.finish();
                }
            });
            setSupportActionBar(mToolBar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);

            getIntentData();
            setTitle(getTitleStr());
        }
    }

    @Override
    protected void initWidget() {
        // Prefills the actual user's name and phone from the trip, then sets up the settlement UI
        // before wiring pickers, watchers and the condition list.
        shijiuser = apply.getUsemanname();
        shijitel = apply.getUsemantel();

        edit_shijiuser.setText(shijiuser);
        edit_shijitel.setText(shijitel);

        // isSettle 0 hides the settlement-way row and makes the four usage fee fields
        // non-focusable so they cannot be typed into; 1 shows the row and allows editing; any
        // other value leaves the layout's defaults.
        if (apply.getIsSettle() == 0) {
            edit_showsfjs.setText("不需要");
            jsfstou_line.setVisibility(View.GONE);//隐藏结算方式布局上面的线
            jsfs_ll.setVisibility(View.GONE);//隐藏结算方式布局
            edit_feebase.setFocusable(false);
            edit_excesscharge.setFocusable(false);
            edit_useoil.setFocusable(false);
            edit_driverfy.setFocusable(false);
        } else if (apply.getIsSettle() == 1) {
            edit_showsfjs.setText("需要");
            jsfstou_line.setVisibility(View.VISIBLE);//显示结算方式布局上面的线
            jsfs_ll.setVisibility(View.VISIBLE);//显示结算方式布局
            edit_feebase.setFocusable(true);
            edit_excesscharge.setFocusable(true);
            edit_useoil.setFocusable(true);
            edit_driverfy.setFocusable(true);
        }

        // The charging entry row is always shown, whatever the settlement setting.
        drivereceipt_addecle.setVisibility(View.VISIBLE);

        // initStartEndOilLayout must run before initEditTextView: the latter starts the detail
        // request whose reply sets the time fields, and only the watchers added by the former turn
        // that into a fee request.
        initStartEndOilLayout();
        initEditTextView();
        initReasonList();

        // Settlement ways are fetched 500 ms after setup through a Handler post.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //execute the task
                requestSettleWayData();
            }
        }, 500);
    }

    private void initReasonList() {
            // Four fixed condition labels; updateReason fills the reason field with the first one
            // right away, so the save check on that field passes by default.
            reasonstrlst.add("优");
            reasonstrlst.add("良");
            reasonstrlst.add("中");
            reasonstrlst.add("差");
        status_reasonll.setVisibility(View.VISIBLE);
        updateReason(selectreason);
    }

    /**
     * The trip's settlement type selects which ways the server returns; a network error is ignored
     * and leaves edit_jsfs empty.
     */
    private void requestSettleWayData() {
        //获取结算方式
        DriverApi.requestSettleWay(apply.getSettletype(),new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    refreashSettleWay(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void refreashSettleWay(String result) {
        // Two-level check: the raw string's success flag, then the parsed bean's; an expired token
        // in either case leads to a login screen, otherwise the server message is toasted.
        if (FormatCondition.isSuccessResult(result)) {
            ResultBean<List<SettleWay>> resultBean = FormatCondition.getSettleBeans(result);

            if (resultBean.isSuccess()) {
                listsway.addAll(resultBean.getData());
                // Only the first returned way is displayed; an empty list throws here, and the
                // exception is caught and printed in onResponse.
                edit_jsfs.setText(listsway.get(0).getCustom_name());

            } else {
                // This branch calls openLoginPage while the outer failure branch calls showLogin;
                // both are the UIHelper responses to an expired token.
                if (FormatCondition.isTokenExPriedResult(result)) {
                    UIHelper.openLoginPage(this);
                } else {
                    showToastForKeyBord(resultBean.getMessage());
                }
            }

        } else {
            if (FormatCondition.isTokenExPriedResult(result)) {
                UIHelper.showLogin(this);
            } else {
                ResultBean<Object> resultBean = FormatCondition.getResultBean(result);
                SimplexToast.show(resultBean.getMessage());
            }
        }

    }

    private void initEditTextView() {
        // The fee breakdown starts collapsed; tapping the usage total expands it.
        ll_tvcarusefei.setVisibility(View.GONE);
        // Phone and money fields accept digits with a decimal point; the two odometer fields below
        // accept digits only.
        edit_shijitel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_feebase.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_excesscharge.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_useoil.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_driverfy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_oil.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_elec.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_road.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_repair.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_other.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_oilnum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_startmileage.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_returnmileage.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Base fee watcher. onTextChanged normalises the text and afterTextChanged recomputes
        // totals; the same pair is repeated for the other money fields below.
        edit_feebase.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading "." becomes "0." with the cursor after it; the setText re-enters this
                // watcher, which stops there because "0." no longer starts with a dot.
                if (s.toString().startsWith(".")) {
                    edit_feebase.setText("0.");
                    edit_feebase.setSelection(2);
                    return;
                }
                // Keeps at most two decimals: for "12.345" the dot is at index 2 and 6 - 1 - 2 = 3
                // > 2, so the text is cut to its first 2 + 2 + 1 = 5 characters, "12.34", and the
                // cursor moves to the end.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edit_feebase.setText(s);
                    edit_feebase.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0; the parsed value feeds both the working fee and
                // ShDjichu, so a manual change shows up at save time as settlement 1.
                if (s.length() > 0) {
                    jichunum = Float.parseFloat(s.toString());
                } else {
                    jichunum = 0;
                }
                ShDjichu = jichunum;
                // countAhe runs first because countAhe2 and countAhe3 both read the cartotal it
                // writes.
                countAhe();
                // Use mode "02" sums usage, fuel and charging; any other mode sums usage and the
                // road fee.
                if (apply.getUsemode().equals("02")) {
                    countAhe2();
                } else {
                    countAhe3();
                }
            }
        });
        // Excess-charge watcher with the same normalising and recompute steps, updating chaoenum
        // and ShDchaoe.
        edit_excesscharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_excesscharge.setText("0.");
                    edit_excesscharge.setSelection(2);
                    return;
                }
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edit_excesscharge.setText(s);
                    edit_excesscharge.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    chaoenum = Float.parseFloat(s.toString());
                } else {
                    chaoenum = 0;
                }
                ShDchaoe = chaoenum;
                countAhe();
                if (apply.getUsemode().equals("02")) {
                    countAhe2();
                } else {
                    countAhe3();
                }
            }
        });
        // Fuel-use fee watcher; updates ranyounum and ShDranyou the same way.
        edit_useoil.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_useoil.setText("0.");
                    edit_useoil.setSelection(2);
                    return;
                }
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edit_useoil.setText(s);
                    edit_useoil.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ranyounum = Float.parseFloat(s.toString());
                } else {
                    ranyounum = 0;
                }
                ShDranyou = ranyounum;
                countAhe();
                if (apply.getUsemode().equals("02")) {
                    countAhe2();
                } else {
                    countAhe3();
                }
            }
        });

        // Driver fee watcher; updates jiashiyuannum and ShDjiashiyuan the same way.
        edit_driverfy.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_driverfy.setText("0.");
                    edit_driverfy.setSelection(2);
                    return;
                }
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edit_driverfy.setText(s);
                    edit_driverfy.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    jiashiyuannum = Float.parseFloat(s.toString());
                } else {
                    jiashiyuannum = 0;
                }
                ShDjiashiyuan = jiashiyuannum;
                countAhe();
                if (apply.getUsemode().equals("02")) {
                    countAhe2();
                } else {
                    countAhe3();
                }
            }
        });

        // Road-and-bridge fee watcher; it does not touch the ShD values, so road changes never
        // affect settlement.
        edit_road.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_road.setText("0.");
                    edit_road.setSelection(2);
                    return;
                }
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edit_road.setText(s);
                    edit_road.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    roadnum = Float.parseFloat(s.toString());
                } else {
                    roadnum = 0;
                }
                countAhe();
                // Only mode "01" redraws the summary here; countAhe2, used for "02", leaves the
                // road fee out.
                if (apply.getUsemode().equals("01")) {
                    countAhe3();
                }
            }
        });
        // Repair fee watcher only normalises the text; the value is read straight from the field
        // when saving and is not part of any total.
        edit_repair.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_repair.setText("0.");
                    edit_repair.setSelection(2);
                    return;
                }
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edit_repair.setText(s);
                    edit_repair.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Other fee watcher, also normalising only; a nonzero value makes the remark field
        // required at save time.
        edit_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_other.setText("0.");
                    edit_other.setSelection(2);
                    return;
                }
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edit_other.setText(s);
                    edit_other.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Fuel purchase fee watcher: normalises, toggles the fuel section and updates oilnum.
        edit_oil.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_oil.setText("0.");
                    edit_oil.setSelection(2);
                    return;
                }
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edit_oil.setText(s);
                    edit_oil.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any value above 0 reveals the fuel section ll_oil and becomes oilnum; an empty
                // field or 0 hides it and resets oilnum to 0.
                if (!TextUtils.isEmpty(s.toString().trim()) && Double.parseDouble(s.toString().trim()) > 0) {
                    ll_oil.setVisibility(View.VISIBLE);
                    oilnum = Float.parseFloat(s.toString());
                } else {
                    ll_oil.setVisibility(View.GONE);
                    oilnum = 0;
                }
                // Only mode "02" counts fuel in the summary, so other modes skip the recompute.
                if (apply.getUsemode().equals("02")) {
                    countAhe();
                    countAhe2();
                }
            }
        });
        // Litres watcher; it only normalises, and the value is required at save time when fuel was
        // bought.
        edit_oilnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_oilnum.setText("0.");
                    edit_oilnum.setSelection(2);
                    return;
                }
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edit_oilnum.setText(s);
                    edit_oilnum.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Charging fee watcher, mirroring the fuel fee: elecll is shown and diannum set while the
        // value is above 0.
        edit_elec.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_elec.setText("0.");
                    edit_elec.setSelection(2);
                    return;
                }
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edit_elec.setText(s);
                    edit_elec.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim()) && Double.parseDouble(s.toString().trim()) > 0) {
                    elecll.setVisibility(View.VISIBLE);
                    diannum = Float.parseFloat(s.toString());
                } else {
                    elecll.setVisibility(View.GONE);
                    diannum = 0;
                }
                if (apply.getUsemode().equals("02")) {
                    countAhe();
                    countAhe2();
                }
            }
        });
        // Meter reading watcher; normalising only.
        edit_elecnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_elecnum.setText("0.");
                    edit_elecnum.setSelection(2);
                    return;
                }
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edit_elecnum.setText(s);
                    edit_elecnum.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Charging hours watcher; normalising only.
        edit_elecctime.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_elecctime.setText("0.");
                    edit_elecctime.setSelection(2);
                    return;
                }
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edit_elecctime.setText(s);
                    edit_elecctime.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Start odometer: the text is parsed as a double and truncated to int, e.g. "1500.0"
        // written by the fee reply becomes 1500, then driving mileage is recomputed.
        edit_startmileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    startlichengnum = ((Double) Double.valueOf(s.toString())).intValue();
                } else {
                    startlichengnum = 0;
                }
                countlicheng();
            }
        });
        // End odometer, handled the same way as the start value.
        edit_returnmileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    endlichengunm = ((Double) Double.valueOf(s.toString())).intValue();
                } else {
                    endlichengunm = 0;
                }
                countlicheng();
            }
        });

        // Fetches the trip detail for the begin and end times. On a network error the Apply's own
        // dates are used and the end falls back to now; a reply goes through getDetail.
        DriverApi.getApplyDetail(apply.getApid(),new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (apply != null) {
                    initBeginAndEndtime(apply.getBegindate(), apply.getUsebegindate(), "");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    getDetail(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Fuel grades are requested 500 ms after this point; getOilGradeData in turn schedules the
        // station list another 500 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //execute the task
                getOilGradeData();

            }
        }, 500);

    }

    /**
     * 获取油品等级
     */
    private void getOilGradeData() {
        // Network errors are ignored, leaving the grade list empty; the grade click then does
        // nothing.
        DriverApi.getOilGradeList(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    refreashOilGrade(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });

        new Handler().postDelayed(new Runnable() {
            public void run() {
                //execute the task
                getOilAddrssList();
            }
        }, 500);

    }

    /**
     * 获取加油点
     */
    private void getOilAddrssList() {
        // Stations are looked up by the logged-in user's coid.
        DriverApi.getOilAddrssList(AccountHelper.getUser().getCoid(),new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    refreashOiAddr(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 加油点列表数据
     *
     * @param result
     */
    private void refreashOiAddr(String result) {
        if (FormatCondition.isSuccessResult(result)) {

            ResultBean<List<OilAddr>> oil = FormatCondition.getOiAddrBeans(result);
            if (oil.isSuccess()) {
                List<OilAddr> list = oil.getData();
                // Only the company names are kept; the OilAddr objects are not stored.
                for (int i = 0; i < list.size(); i++) {
                    addrstrlist.add(list.get(i).getCompanyname());
                }
            } else {

                if (FormatCondition.isTokenExPriedResult(result)) {
                    UIHelper.openLoginPage(this);
                } else {
                    showToastForKeyBord(oil.getMessage());
                }
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(result)) {
                UIHelper.showLogin(this);
            } else {
                ResultBean<Object> resultBean = FormatCondition.getResultBean(result);
                SimplexToast.show(resultBean.getMessage());
            }
        }
    }

    /**
     * 刷新油品等级列表
     *
     * @param result
     */
    private void refreashOilGrade(String result) {
        if (FormatCondition.isSuccessResult(result)) {

            ResultBean<List<Dic>> oil = FormatCondition.getDicBeans(result);
            if (oil.isSuccess()) {
                // The server list replaces oilgradelist, while gradestrlist is appended to; both
                // are read by the same index afterwards.
                oilgradelist = oil.getData();
                for (int i = 0; i < oilgradelist.size(); i++) {
                    gradestrlist.add(oilgradelist.get(i).getDic_value());
                }
                // Preselects the grade at selectoigrade (0 on first load) and stores its id in
                // oilgrade; an empty list throws here and the caller's try catches it.
                sp_oilgrade.setText(gradestrlist.get(selectoigrade));
                updateOilGrade(selectoigrade);
            } else {

                if (FormatCondition.isTokenExPriedResult(result)) {
                    UIHelper.openLoginPage(this);
                } else {
                    showToastForKeyBord(oil.getMessage());
                }
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(result)) {
                UIHelper.showLogin(this);
            } else {
                ResultBean<Object> resultBean = FormatCondition.getResultBean(result);
                SimplexToast.show(resultBean.getMessage());
            }
        }
    }

    /**
     * Passes the detail's begin, actual begin and actual end dates to initBeginAndEndtime. An
     * unsuccessful reply only shows login or a toast, so the time fields stay empty and the
     * pickers are not built.
     */
    private void getDetail(String result) {
        if (FormatCondition.isSuccessResult(result)) {
            ResultBean<ApplyDetail> customBeans = FormatCondition.getApplyDetailBeans(result);
            if (customBeans != null && customBeans.isSuccess() && customBeans.getData() != null) {
                ApplyDetail applyDetail = customBeans.getData();
                if (applyDetail != null) {
                    initBeginAndEndtime(applyDetail.getBegindate(), applyDetail.getUsebegindate(), applyDetail.getUseenddate());
                } else {
                    initBeginAndEndtime(apply.getUsebegindate(), "", "");
                }
            } else {
                if (FormatCondition.isTokenExPriedResult(result)) {
                    UIHelper.showLogin(this);
                } else {
                    ResultBean<Object> resultBean = FormatCondition.getResultBean(result);
                    SimplexToast.show(resultBean.getMessage());
                }
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(result)) {
                UIHelper.showLogin(this);
            } else {
                ResultBean<Object> resultBean = FormatCondition.getResultBean(result);
                SimplexToast.show(resultBean.getMessage());
            }
        }

    }

    /**
     * Decides the initial start and end strings, builds the pickers and writes all four time
     * fields; writing the start and end fields fires their watchers and so the fee request.
     */
    private void initBeginAndEndtime(String beginDateValue, String useBeginDateValue, String useEndDateValue) {

        //初始化加油时间和加油点间的起始、结束时间的时间选择器
        if (!TextUtils.isEmpty(beginDateValue)) {
            // Start precedence: begin date, then actual begin date, then the current minute;
            // server strings go through PageUtil.getFormatDatePicker first.
            begindate = PageUtil.getFormatDatePicker(beginDateValue);
        } else if (!TextUtils.isEmpty(useBeginDateValue)) {
            begindate = PageUtil.getFormatDatePicker(useBeginDateValue);
        } else {
            begindate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
        }

        // The end is parsed with seconds; it is kept only if it is non-empty, parses and lies in
        // the past, otherwise the end becomes now. Example: an actual end one hour ahead is
        // replaced by the current time.
        Date endatetime = DateUtil.format(useEndDateValue, DateUtil.formatStr_yyyyMMddHHmmss);//秒
        if (!TextUtils.isEmpty(useEndDateValue) && endatetime != null && endatetime.getTime() < System.currentTimeMillis()) {//判断实际结束日期是否小于当前日期
            endate = PageUtil.getFormatDatePicker(useEndDateValue);
        } else {
            endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
        }

        // Fuel and charging times always start at the current minute.
        oildate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
        elecdate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);

        // The pickers are built before the fields are written, so they exist by the time the time
        // fields are filled.
        initStartEndOilDatePicker();

        // Setting start first fires a fee request only if the end field already holds a valid
        // time; setting end next fires it with both values, so a first load with empty fields
        // makes one request.
        edit_startime.setText(begindate);
        edit_endtime.setText(endate);
        edit_oiltime.setText(oildate);
        edit_electime.setText(elecdate);

    }

    /**
     * 初始化起始时间、结束时间、加油、充电时间选择器
     */
    private void initStartEndOilDatePicker() {

        // Each picker writes its chosen time to its string field and its text field. The range
        // runs from a fixed earliest time given as a literal to the minute the picker was built.
        datePicker_start = new CustomDatePicker(this, getString(R.string.input_startTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The formatted timestamp must parse with the minute pattern that matchChuVtime
                // and the save step use, or the later checks reject it.
                begindate = DateFormatUtils.long2Str(timestamp, true);
                edit_startime.setText(begindate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));

        // 允许点击屏幕或物理返回键关闭
        datePicker_start.setCancelable(true);
        // 显示时和分
        datePicker_start.setCanShowPreciseTime(true);
        // 允许循环滚动
        datePicker_start.setScrollLoop(true);
        // 允许滚动动画
        datePicker_start.setCanShowAnim(true);

        // End picker; choosing a time rewrites edit_endtime, and its watcher re-requests fees with
        // the current start.
        datePicker_end = new CustomDatePicker(this, getString(R.string.input_endTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                endate = DateFormatUtils.long2Str(timestamp, true);
                edit_endtime.setText(endate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));

        // 允许点击屏幕或物理返回键关闭
        datePicker_end.setCancelable(true);
        // 显示时和分
        datePicker_end.setCanShowPreciseTime(true);
        // 允许循环滚动
        datePicker_end.setScrollLoop(true);
        // 允许滚动动画
        datePicker_end.setCanShowAnim(true);

        // Fuel time picker; its value is submitted as oilDate only when notoil is false.
        datePicker_oil = new CustomDatePicker(this, getString(R.string.input_oilTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                oildate = DateFormatUtils.long2Str(timestamp, true);
                edit_oiltime.setText(oildate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));

        // 允许点击屏幕或物理返回键关闭
        datePicker_oil.setCancelable(true);
        // 显示时和分
        datePicker_oil.setCanShowPreciseTime(true);
        // 允许循环滚动
        datePicker_oil.setScrollLoop(true);
        // 允许滚动动画
        datePicker_oil.setCanShowAnim(true);


        // The charging picker takes its title inline and triggers no request.
        datePicker_elec = new CustomDatePicker(this, "请输入充电时间", new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                elecdate = DateFormatUtils.long2Str(timestamp, true);
                edit_electime.setText(elecdate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));

        // 允许点击屏幕或物理返回键关闭
        datePicker_elec.setCancelable(true);
        // 显示时和分
        datePicker_elec.setCanShowPreciseTime(true);
        // 允许循环滚动
        datePicker_elec.setScrollLoop(true);
        // 允许滚动动画
        datePicker_elec.setCanShowAnim(true);
    }

    /**
     * 初始化起始时间、结束时间的布局 和 起始时间、结束时间的edittext变化监听
     */
    private void initStartEndOilLayout() {

        // The four time fields cannot be focused or typed into; taps go to onClick, which opens
        // the pickers.
        edit_startime.setFocusable(false);
        edit_endtime.setFocusable(false);
        edit_oiltime.setFocusable(false);
        edit_electime.setFocusable(false);

        edit_startime.setInputType(InputType.TYPE_NULL);
        edit_endtime.setInputType(InputType.TYPE_NULL);
        edit_oiltime.setInputType(InputType.TYPE_NULL);
        edit_electime.setInputType(InputType.TYPE_NULL);

        // Start time watcher: reads both fields and asks for fees; the call does nothing until
        // both hold a valid pair.
        edit_startime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getMileageAndCustomPrice(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim());
            }
        });
        // End time watcher, passing the new text as the end.
        edit_endtime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String beginTime = edit_startime.getText().toString().trim();
                String endTime = s.toString().trim();
                getMileageAndCustomPrice(beginTime, endTime);
            }
        });

        // Runs once at setup while both fields are still empty, so matchChuVtime returns false
        // without a toast and no request is made.
        getMileageAndCustomPrice(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim());
    }

    //获取里程和车辆使用费用
    private void getMileageAndCustomPrice(String beginTime, String endTime) {
        // Invalid pairs stop here, with a toast for malformed, reversed, equal or future times.
        if (matchChuVtime(beginTime, endTime)) {
            begindate = beginTime;
            endate = endTime;
            // Marks the form as waiting; only a successful fee reply sets it back, so a failed
            // request keeps saving blocked with the wait toast.
            setDataback = false;
            // Both times are converted by FormatCondition.formatimetosec; endate was just set to
            // endTime, so both come from this call's arguments.
            DriverApi.getCarFeeByStartAndEnd(apply.getApid(), apply.getCid(), FormatCondition.formatimetosec(beginTime), FormatCondition.formatimetosec(endate),new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    requestFailureHint(e);
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        refreashApplyCost(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Loads the fee and mileage figures for the chosen times into the form and the working fields.
     */
    private void refreashApplyCost(String result) {
        if (FormatCondition.isSuccessResult(result)) {
            ResultBean<ApplyCost> resultBean = FormatCondition.getCarCostBeans(result);

            if (resultBean.isSuccess()) {
                applycost = resultBean.getData();
                //用BigDecimal求和差价显示准确
                BigDecimal bigDecimalJiChu = new BigDecimal(String.valueOf(applycost.getTotalprice()));
                BigDecimal bigDecimalChaoE = new BigDecimal(String.valueOf(applycost.getExcesscharge()));
                BigDecimal bigDecimalRanYou = new BigDecimal(String.valueOf(applycost.getOilcost()));
                BigDecimal bigDecimalJiaShiYuan = new BigDecimal(String.valueOf(applycost.getDrivercost()));
                // Each float goes through String.valueOf into BigDecimal so the decimal text is
                // summed, e.g. 0.1f and 0.2f give 0.3 instead of a long binary tail.
                cartotal = bigDecimalJiChu.add(bigDecimalChaoE).add(bigDecimalRanYou).add(bigDecimalJiaShiYuan).floatValue();
                //用车使用费
                jichunum = applycost.getTotalprice();//  基础费用
                chaoenum = applycost.getExcesscharge();//超额部分费用
                ranyounum = applycost.getOilcost();//燃油费用
                jiashiyuannum = applycost.getDrivercost();//驾驶元费用
                // The fetched fees become the new baseline for the save-time adjustment check.
                LJjichu = applycost.getTotalprice(); //  基础费用
                LJchaoe = applycost.getExcesscharge();//超额部分费用
                LJranyou = applycost.getOilcost();//燃油费用
                LJjiashiyuan = applycost.getDrivercost();//驾驶元费用

                // Mode "01" uses the road-fee summary, any other mode the fuel and charging one;
                // the fee watchers fired by the setText calls below recompute it with their own
                // mode test.
                if (apply.getUsemode().equals("01")) {
                    countAhe3();
                } else {
                    countAhe2();
                }
                //使用费总和
                tv_carusetotal.setText(String.valueOf(cartotal));
                // Writing the four fee fields fires their watchers, which copy the values into the
                // ShD fields, so an untouched form matches the baseline.
                edit_feebase.setText(String.valueOf(jichunum));
                edit_excesscharge.setText(String.valueOf(chaoenum));
                edit_useoil.setText(String.valueOf(ranyounum));
                edit_driverfy.setText(String.valueOf(jiashiyuannum));
                // Mileage floats are set before the fields so each watcher's countlicheng already
                // sees the new counterpart; the server's driving mileage is written last and
                // replaces the computed one.
                startlichengnum = applycost.getStartmileage();//起始里程
                endlichengunm = applycost.getReturnmileage();//结束里程
                rivinglichengnum = applycost.getMileage();//行驶里程
                edit_startmileage.setText(String.valueOf(startlichengnum));
                edit_returnmileage.setText(String.valueOf(endlichengunm));
                edit_drivingmileage.setText(String.valueOf(rivinglichengnum));
                // Only this success path allows saving again.
                setDataback = true;

            } else {

                if (FormatCondition.isTokenExPriedResult(result)) {
                    UIHelper.showLogin(this);
                } else {
                    ResultBean<Object> resultBean1 = FormatCondition.getResultBean(result);
                    SimplexToast.show(resultBean1.getMessage());
                }
            }
        } else {

            if (FormatCondition.isTokenExPriedResult(result)) {
                UIHelper.showLogin(this);
            } else {
                ResultBean<Object> resultBean1 = FormatCondition.getResultBean(result);
                SimplexToast.show(resultBean1.getMessage());
            }
        }
    }

    /**
     * Sums the four usage fees into cartotal and shows it with two decimals.
     */
    private void countAhe() {
        //用BigDecimal求和差价显示准确
        BigDecimal bigDecimalJiChu = new BigDecimal(String.valueOf(jichunum));
        BigDecimal bigDecimalChaoE = new BigDecimal(String.valueOf(chaoenum));
        BigDecimal bigDecimalRanYou = new BigDecimal(String.valueOf(ranyounum));
        BigDecimal bigDecimalJiaShiYuan = new BigDecimal(String.valueOf(jiashiyuannum));
        cartotal = bigDecimalJiChu.add(bigDecimalChaoE).add(bigDecimalRanYou).add(bigDecimalJiaShiYuan).floatValue();
        // "#.00" drops a leading zero: 0.5 formats as ".50" and is shown as "0.50"; 0 formats as
        // ".00" and is shown as "0.0"; 12.5 shows as "12.50".
        DecimalFormat df = new DecimalFormat("#.00");//控制小数点位数
        String allce = df.format(cartotal);
        if (allce.equals(".00")) {
            tv_carusetotal.setText("0.0");
        } else if (allce.startsWith(".")) {
            tv_carusetotal.setText("0" + allce);
        } else {
            tv_carusetotal.setText(allce);
        }
    }

    //是否有结算方式
    private boolean isSette() {
        // True only with a loaded trip that needs settlement and has a settlement type; the charge
        // explanation is refused otherwise.
        return apply != null && apply.isSettle() && !TextUtils.isEmpty(String.valueOf(apply.getSettletype())) && apply.getSettletype() != null;
    }

    //汇总金额：车辆使用费+路桥费
    private void countAhe3() {
        // Summary = usage total + road fee, e.g. 150.5 + 20 gives "170.50", formatted the same way
        // as countAhe.
        allzhe = new BigDecimal(String.valueOf(cartotal)).add(new BigDecimal(String.valueOf(roadnum))).floatValue();
        DecimalFormat df = new DecimalFormat("#.00");//控制小数点位数
        String allce = df.format(allzhe);
        if (allce.equals(".00")) {
            drivereceipt_zhe.setText("0.0");
        } else if (allce.startsWith(".")) {
            drivereceipt_zhe.setText("0" + allce);
        } else {
            drivereceipt_zhe.setText(allce);
        }
    }

    //汇总金额：车辆使用费+燃油费用+充电费用
    private void countAhe2() {
        // Summary = usage total + fuel + charging, e.g. 100 + 50.25 + 0 gives "150.25".
        BigDecimal bigDecimalCar = new BigDecimal(String.valueOf(cartotal));
        BigDecimal bigDecimalOil = new BigDecimal(String.valueOf(oilnum));
        BigDecimal bigDecimalDian = new BigDecimal(String.valueOf(diannum));
        allzhe = bigDecimalCar.add(bigDecimalOil).add(bigDecimalDian).floatValue();
        DecimalFormat df = new DecimalFormat("#.00");//控制小数点位数
        String allce = df.format(allzhe);
        if (allce.equals(".00")) {
            drivereceipt_zhe.setText("0.0");
        } else if (allce.startsWith(".")) {
            drivereceipt_zhe.setText("0" + allce);
        } else {
            drivereceipt_zhe.setText(allce);
        }
    }

    //行驶里程 = 结束里程 - 起始里程
    private void countlicheng() {
        // Example: start 1200 and end 1350 give 150.0; an end below the start gives a negative
        // value shown in the warning colour.
        rivinglichengnum = endlichengunm - startlichengnum;
        edit_drivingmileage.setText(String.valueOf(rivinglichengnum));
        // Captured before any colour change so the default can be restored when the value turns
        // non-negative again.
        if (mileageColors == null) {
            mileageColors = edit_drivingmileage.getTextColors();
        }
        if (rivinglichengnum < 0) {
            edit_drivingmileage.setTextColor(getResources().getColor(R.color.swiperefresh_color3));
        } else {
            edit_drivingmileage.setTextColor(mileageColors);
        }
    }

    /**
     * One handler for every tappable item, bound by Butterknife's OnClick.
     */
    @OnClick({R.id.drivereceipt_img_oiladdr, R.id.drivereceipt_tv_oilgrade, R.id.drivereceipt_tv_carusetotal, R.id.drivereceipt_road, R.id.drivereceipt_repair, R.id.drivereceipt_other, R.id.drivereceipt_imag_oilgrade, R.id.drivereceipt_oiltime, R.id.drivereceipt_edit_oilnum,
            R.id.drivereceipt_electime, R.id.drivereceipt_startime, R.id.drivereceipt_endtime, R.id.car_status_reason, R.id.car_status_imagereason,
            R.id.drivereceipt_oil, R.id.drivereceipt_save, R.id.drivereceipt_remark, R.id.apply_imageinfo, R.id.apply_imaghesuan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_status_reason:
            case R.id.car_status_imagereason:
                // The condition dialog opens with the current choice checked; picking one updates
                // the field and carstatus.
                if (reasonstrlst.size() > 0) {
                    DialogHelper.getSingleChoiceDialogModel(this, "", reasonstrlst.toArray(new String[reasonstrlst.size()]), selectreason, (dialog, which) -> {
                        updateReason(which);
                        dialog.dismiss();
                    }).create().show();
                }
                break;
            case R.id.apply_imageinfo:
                // The charge explanation needs a settlement type and a valid time pair, because it
                // shows the applycost from the last fee reply.
                if (isSette()) {
                    if (matchChuVtime(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim())) {
                        showListDialog();
                    }
                } else {
                    SimplexToast.show("无结算方式");
                }
                break;
            case R.id.apply_imaghesuan:
                // Shows which formula the summary uses for this trip's use mode.
                if (apply.getUsemode().equals("02")) {
                    SimplexToast.show("车辆使用费+燃油费用+充电费用");
                } else {
                    SimplexToast.show("车辆使用费+路桥费");
                }
                break;
            // Toggles the breakdown and rewrites the total as plain float text.
            case R.id.drivereceipt_tv_carusetotal:
                initCarUseLLVisiableOrNot();
                break;
            case R.id.drivereceipt_repair:
                // Tapping a money field clears focus from the others and then lets this one take
                // touch focus so the keyboard targets it.
                clearFocus();
                edit_repair.setFocusableInTouchMode(true);
                edit_repair.requestFocus();
                break;
            case R.id.drivereceipt_road:
                clearFocus();
                edit_road.setFocusableInTouchMode(true);
                edit_road.requestFocus();
                break;
            case R.id.drivereceipt_other:
                clearFocus();
                edit_other.setFocusableInTouchMode(true);
                edit_other.requestFocus();
                break;
            case R.id.drivereceipt_remark:
                clearFocus();
                edit_remark.setFocusableInTouchMode(true);
                edit_remark.requestFocus();
                break;

            case R.id.drivereceipt_oil:
                clearFocus();
                edit_oil.setFocusableInTouchMode(true);
                edit_oil.requestFocus();
                break;

            case R.id.drivereceipt_edit_oilnum:
                clearFocus();
                edit_oilnum.setFocusableInTouchMode(true);
                edit_oilnum.requestFocus();
                break;
            case R.id.drivereceipt_endtime://结束日期
                // The end picker needs a starting value; endate is empty until the detail request
                // has answered or failed.
                if (endate != null && !endate.equals("")) {
                    datePicker_end.show(endate);
                } else {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                }
                clearFocus();
                break;

            case R.id.drivereceipt_electime://充电日期
                // Charging time checks the picker itself instead of its string and, unlike the
                // other times, does not clear focus.
                if (datePicker_elec != null) {
                    datePicker_elec.show(elecdate);
                } else {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                }
                break;
            case R.id.drivereceipt_startime://开始日期
                if (begindate != null && !begindate.equals("")) {
                    datePicker_start.show(begindate);
                } else {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                }
                clearFocus();
                break;
            case R.id.drivereceipt_oiltime://加油日期
                if (oildate != null && !oildate.equals("")) {
                    datePicker_oil.show(oildate);
                } else {
                    SimplexToast.show("加油时间获取失败，请重新进入该页面加载");
                }
                clearFocus();
                break;

            case R.id.drivereceipt_imag_oilgrade:
            case R.id.drivereceipt_tv_oilgrade:
                // Grade and station pickers open only once their lists have loaded; the station
                // field stays editable for manual entry.
                if (gradestrlist.size() > 0) {
                    DialogHelper.getSingleChoiceDialogModel(this, "", gradestrlist.toArray(new String[gradestrlist.size()]), selectoigrade, (dialog, which) -> {
                        updateOilGrade(which);
                        dialog.dismiss();
                    }).create().show();
                }
                break;
            case R.id.drivereceipt_img_oiladdr:
                if (addrstrlist.size() > 0) {
                    DialogHelper.getSingleChoiceDialogModel(this, "", addrstrlist.toArray(new String[addrstrlist.size()]), selectoiaddr, (dialog, which) -> {
                        dialog.dismiss();
                        selectoiaddr = which;
                        edit_oiladdr.setText(addrstrlist.get(which));
                    }).create().show();
                } else {
                    showToastForKeyBord("单位没录入加油点，请手动输入");
                }
                break;
            case R.id.drivereceipt_save://保存
                // Saving requires a condition text first; every other check runs inside this
                // branch, and each failure toasts and returns without sending.
                if (!TextUtils.isEmpty(car_status_reason.getText().toString())) {
                    carstatus = car_status_reason.getText().toString();
                    // Compares the truncated odometer values, so equal readings pass and a lower
                    // end reading stops here.
                    if (endlichengunm < startlichengnum) {
                        SimplexToast.show("用车后公里数必须大于用车前公里数，请重新填写");
                        return;
                    }
                    // Float equality against the last fetched baseline: any edit of the four usage
                    // fees sets settlement to 1.
                    if (LJjichu == ShDjichu && LJchaoe == ShDchaoe && LJranyou == ShDranyou && LJjiashiyuan == ShDjiashiyuan) {
                        settlement = 0;//系统数值没调整过
                    } else {
                        settlement = 1;//系统数值有过调整
                    }
                    // The user and phone fields are also rejected when they hold the placeholder
                    // texts compared here.
                    if ("".equals(edit_shijiuser.getText().toString()) || "请填写用车人".equals(edit_shijiuser.getText().toString())) {
                        SimplexToast.show("请填写用车人");
                        return;
                    }
                    if ("".equals(edit_shijitel.getText().toString()) || "请填写电话".equals(edit_shijitel.getText().toString())) {
                        SimplexToast.show("请填写实际用车人电话");
                        return;
                    }
                    // Rechecks the time pair, which toasts its own reason on failure.
                    if (!matchChuVtime(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim())) {
                        return;
                    }
                    // A nonzero other fee needs a remark; "0" or "0.00" passes without one.
                    if (!TextUtils.isEmpty(edit_other.getText().toString().trim()) && Double.parseDouble(edit_other.getText().toString().trim()) != 0 && TextUtils.isEmpty(edit_remark.getText().toString().trim())) {
                        SimplexToast.show("请对其他费用做说明");
                        return;
                    }
                    // Fuel details are required only when notoil is false, i.e. the fuel fee
                    // rounds to at least 1.
                    if (!notoil()) {
                        if ("".equals(edit_oiladdr.getText().toString())) {
                            SimplexToast.show("请填写加油点");
                            return;
                        }
                        if ("".equals(edit_oilnum.getText().toString())) {
                            SimplexToast.show("请填写加油量");
                            return;
                        }
                    }
                    // Charging details follow the same rounding rule through noaddelec; the
                    // address is also rejected when it equals the placeholder text.
                    if (!noaddelec()) {
                        if ("".equals(sp_elecaddr.getText().toString()) || "单位名称必填".equals(sp_elecaddr.getText().toString())) {
                            SimplexToast.show("请填写充电地点");
                            return;
                        }
                        if ("".equals(edit_elecnum.getText().toString())) {
                            SimplexToast.show("请填写充电度数");
                            return;
                        }
                    }
                    // Blocks sending while a fee request is pending or after one failed.
                    if (!setDataback) {
                        SimplexToast.show("请待数据更新完毕再提交");
                        return;
                    }


                    // Blank amounts are sent as "0" and a blank remark as "无"; start and end are
                    // reparsed from "yyyy-MM-dd HH:mm" and formatted with seconds. Fuel date,
                    // litres, grade and station are blanked or zeroed when notoil is true, while
                    // charging values are sent as typed, with "0" for blanks.
                    DriverRecepit receipt = new DriverRecepit.Builder().usemanname(edit_shijiuser.getText().toString().trim()).usemantel(edit_shijitel.getText().toString().trim())
                            .begindate(DateUtil.format(DateUtil.parse(edit_startime.getText().toString().trim(), "yyyy-MM-dd HH:mm"), DateUtil.formatStr_yyyyMMddHHmmss))
                            .enddate(DateUtil.format(DateUtil.parse(edit_endtime.getText().toString().trim(), "yyyy-MM-dd HH:mm"), DateUtil.formatStr_yyyyMMddHHmmss))
                            .roadcost(TextUtils.isEmpty(edit_road.getText().toString().trim()) ? "0" : edit_road.getText().toString().trim())//路桥费
                            .modifycost(TextUtils.isEmpty(edit_repair.getText().toString().trim()) ? "0" : edit_repair.getText().toString().trim())//维修费
                            .othercost(TextUtils.isEmpty(edit_other.getText().toString().trim()) ? "0" : edit_other.getText().toString().trim())//其他费
                            .custom_cost(TextUtils.isEmpty(edit_feebase.getText().toString().trim()) ? "0" : edit_feebase.getText().toString().trim())//基础费用
                            .custom_oilprice(TextUtils.isEmpty(edit_useoil.getText().toString().trim()) ? "0" : edit_useoil.getText().toString().trim())//燃油费用
                            .excesscharge(TextUtils.isEmpty(edit_excesscharge.getText().toString().trim()) ? "0" : edit_excesscharge.getText().toString().trim())//超额费用
                            .driversubsidy(TextUtils.isEmpty(edit_driverfy.getText().toString().trim()) ? "0" : edit_driverfy.getText().toString().trim())//驾驶员费用
                            .oilcost(TextUtils.isEmpty(edit_oil.getText().toString().trim()) ? "0" : edit_oil.getText().toString().trim())//燃油费
                            .oilDate(notoil() ? "" : DateUtil.format(DateUtil.parse(edit_oiltime.getText().toString().trim(), "yyyy-MM-dd HH:mm"), DateUtil.formatStr_yyyyMMddHHmmss))
                            .oillitre(notoil() ? "0" : edit_oilnum.getText().toString().trim())
                            .oilGrade(notoil() ? "0" : String.valueOf(oilgrade))
                            .address(notoil() ? "" : edit_oiladdr.getText().toString().trim())
                            .mark(TextUtils.isEmpty(edit_remark.getText().toString().trim()) ? "无" : edit_remark.getText().toString().trim())
                            .electricfree(TextUtils.isEmpty(edit_elec.getText().toString().trim()) ? "0" : edit_elec.getText().toString().trim())//充电费
                            .remarks(TextUtils.isEmpty(edit_elecbeizhu.getText().toString().trim()) ? "0" : edit_elecbeizhu.getText().toString().trim())//充电备注
                            .electricbegindate(TextUtils.isEmpty(edit_electime.getText().toString().trim()) ? "0" : edit_electime.getText().toString().trim())//充电时间
                            .electrichour(TextUtils.isEmpty(edit_elecctime.getText().toString().trim()) ? "0" : edit_elecctime.getText().toString().trim())//充电服务小时
                            .elecaddress(TextUtils.isEmpty(sp_elecaddr.getText().toString().trim()) ? "0" : sp_elecaddr.getText().toString().trim())//充电地址
                            .electricdegree(TextUtils.isEmpty(edit_elecnum.getText().toString().trim()) ? "0" : edit_elecnum.getText().toString().trim())//充电度数
                            .settlement(settlement)
                            .startmileage(edit_startmileage.getText().toString().trim())//起始里程
                            .returnmileage(edit_returnmileage.getText().toString().trim())//结束里程
                            .mileage(edit_drivingmileage.getText().toString().trim())//行驶里程
                            .status(carstatus)//车辆状态
                            .build();

                    // The confirmation body comes from the custom_dialog layout.
                    View v1 = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null);

                    // Confirm sends only with a network connection, otherwise it toasts the
                    // network error; cancel just closes the dialog.
                    AlertDialog aletrDialog = new AlertDialog.Builder(this).setView(v1)
                            .setPositiveButton("确认", (dialog, which) -> {
                                //回执服务器
                                if (TDevice.hasInternet()) {
                                    requestUpdatePwd(receipt);
                                } else {
                                    showToastForKeyBord(getString(R.string.footer_type_net_error));
                                }
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            }).create();

                    aletrDialog.show();
                    // Button colours are set after show, when the dialog's buttons exist.
                    int buttonColor = getResources().getColor(R.color.colorPrimaryDark1);
                    aletrDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(buttonColor);
                    aletrDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(buttonColor);

                    // Widens the dialog to 80% of the display width, e.g. 864 px on a 1080 px
                    // screen.
                    Display display = this.getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams params = aletrDialog.getWindow().getAttributes();
                    params.width = (int) (display.getWidth() * 0.8);
                    aletrDialog.getWindow().setAttributes(params);
                } else {
                    SimplexToast.show("请点击车况右侧图标选择车辆状态");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens DriverFirstPageActivity through UIHelper.
     */
    private void upDateYCHuiZhiListData() {
        UIHelper.openNewPage(DriverReceiptActivity.this, DriverFirstPageActivity.class);
    }

    /*收费标准说明*/
    private void showListDialog() {
        // Builds the charge explanation from applycost and shows it in a list dialog whose item
        // taps do nothing; each branch only chooses which lines appear, computing no values.
        String[] names;
        // Branch order: day overage or not, then hour and mileage overage, then fuel and driver
        // inclusion. The fuel rate line appears only when isOil is 0, the driver rate only when
        // isDriver is 0, hour lines only when getD_t_price() > 0, mileage lines only when
        // getD_tom_price() > 0, and the day line only when getD_t_day_price() > 0.
        if (applycost.getD_t_day_price() > 0) {
            // Hour and mileage overage with days: the fullest case, twelve lines when fuel and
            // driver rates are both listed.
            if (applycost.getD_t_price() > 0 && applycost.getD_tom_price() > 0) {
                // isOil 0 adds the fuel rate line, per kilometre when oiltype is 1 and one-off
                // otherwise.
                if (applycost.getIsOil() == 0) {
                    // isDriver 0 adds the driver subsidy line, per kilometre when drivertype is 1
                    // and per day otherwise.
                    if (applycost.getIsDriver() == 0) {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                                getDriver(applycost.getIsDriver()),
                                applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    } else {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                                getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    }
                } else {
                    if (applycost.getIsDriver() == 0) {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    } else {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    }
                }
            } else if (applycost.getD_t_price() > 0 && applycost.getD_tom_price() <= 0) {
                // Hour overage only, with days.
                if (applycost.getIsOil() == 0) {
                    if (applycost.getIsDriver() == 0) {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                                getDriver(applycost.getIsDriver()),
                                applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    } else {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                                getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    }
                } else {
                    if (applycost.getIsDriver() == 0) {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    } else {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    }
                }
            } else if (applycost.getD_t_price() <= 0 && applycost.getD_tom_price() > 0) {
                // Mileage overage only, with days.
                if (applycost.getIsOil() == 0) {
                    if (applycost.getIsDriver() == 0) {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                                getDriver(applycost.getIsDriver()),
                                applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    } else {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                                getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    }
                } else {
                    if (applycost.getIsDriver() == 0) {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    } else {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    }
                }
            } else {
                // No hour or mileage overage, with days: only the day line follows the base and
                // rate entries.
                if (applycost.getIsOil() == 0) {
                    if (applycost.getIsDriver() == 0) {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                                getDriver(applycost.getIsDriver()),
                                applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    } else {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                                getDriver(applycost.getIsDriver()),
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    }
                } else {
                    if (applycost.getIsDriver() == 0) {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    } else {
                        names = new String[]{
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(names, (dialog, which) -> {
                        });
                        builder.show();
                    }
                }
            }
        } else if (applycost.getD_t_price() > 0 && applycost.getD_tom_price() > 0) {
            // From here no day overage; the same four-way split applies without the day line.
            if (applycost.getIsOil() == 0) {
                if (applycost.getIsDriver() == 0) {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice()
                                    + "元",
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                } else {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                }
            } else {
                if (applycost.getIsDriver() == 0) {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                } else {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                }
            }
        } else if (applycost.getD_t_price() > 0 && applycost.getD_tom_price() <= 0) {
            // Hour overage only, no days.
            if (applycost.getIsOil() == 0) {
                if (applycost.getIsDriver() == 0) {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice()
                                    + "元",
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                } else {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                }
            } else {
                if (applycost.getIsDriver() == 0) {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                } else {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                }
            }
        } else if (applycost.getD_t_price() <= 0 && applycost.getD_tom_price() > 0) {
            // Mileage overage only, no days.
            if (applycost.getIsOil() == 0) {
                if (applycost.getIsDriver() == 0) {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice()
                                    + "元",
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                } else {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                }
            } else {
                if (applycost.getIsDriver() == 0) {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                } else {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                }
            }
        } else {
            // No overage at all: base entries plus the fuel and driver lines; the shortest case
            // has five lines.
            if (applycost.getIsOil() == 0) {
                if (applycost.getIsDriver() == 0) {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice()
                                    + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                } else {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver())};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                }
            } else {
                if (applycost.getIsDriver() == 0) {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                } else {
                    names = new String[]{
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver())};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(names, (dialog, which) -> {
                    });
                    builder.show();
                }
            }
        }
    }

    /**
     * Drops focus from the editable and time fields before another one is focused or a picker
     * opens.
     */
    private void clearFocus() {
        edit_remark.clearFocus();
        edit_road.clearFocus();
        edit_oil.clearFocus();
        edit_repair.clearFocus();
        edit_other.clearFocus();
        edit_oilnum.clearFocus();
        edit_startime.clearFocus();
        edit_endtime.clearFocus();
        edit_oiltime.clearFocus();
    }

    /**
     * True when there is no fuel fee worth counting: empty, or a value that rounds to 0. Example:
     * "0.4" rounds to 0 and counts as none, though the fuel section is shown for any value above
     * 0; "0.5" rounds to 1.
     */
    private boolean notoil() {
        return edit_oil == null || TextUtils.isEmpty(edit_oil.getText().toString().trim()) || Math.round(Double.parseDouble(edit_oil.getText().toString().trim())) == 0;
    }

    /**
     * Same rounding rule for the charging fee.
     */
    private boolean noaddelec() {
        return edit_elec == null || TextUtils.isEmpty(edit_elec.getText().toString().trim()) || Math.round(Double.parseDouble(edit_elec.getText().toString().trim())) == 0;
    }

    /**
     * Expands the breakdown and refills its four fields from the working fees, or collapses it;
     * the arrow icon flips to match.
     */
    private void initCarUseLLVisiableOrNot() {
        if (ll_tvcarusefei.getVisibility() == View.GONE && applycost != null) {
            tv_carusetotal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.up), null);
            ll_tvcarusefei.setVisibility(View.VISIBLE);
            if (applycost != null) {
                // Rewriting the fields fires their watchers, which recompute the totals and copy
                // the values into the ShD fields.
                edit_feebase.setText(String.valueOf(jichunum));
                edit_excesscharge.setText(String.valueOf(chaoenum));
                edit_useoil.setText(String.valueOf(ranyounum));
                edit_driverfy.setText(String.valueOf(jiashiyuannum));
            }
        } else {
            tv_carusetotal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.down), null);
            ll_tvcarusefei.setVisibility(View.GONE);
        }
        // Writes cartotal unformatted, e.g. "150.5"; in the expand path this overwrites the
        // two-decimal text that the refills' countAhe calls just wrote.
        tv_carusetotal.setText(String.valueOf(cartotal));
    }

    /*时间合法检验*/
    protected boolean matchChuVtime(String start, String end) {
        // Empty input fails without a toast, which keeps the setup-time calls quiet.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return false;
        }
        // A null result is treated as text that does not match the minute pattern; each failing
        // rule below toasts its own message.
        Date startdate = DateUtil.format(start, DateUtil.formatStr_yyyyMMddHHmm);
        Date enddate = DateUtil.format(end, DateUtil.formatStr_yyyyMMddHHmm);
        if (startdate == null) {
            showToastForKeyBord(getString(R.string.startTime) + getString(R.string.wrongpattern));
            return false;
        } else if (enddate == null) {
            showToastForKeyBord(getString(R.string.endTime) + getString(R.string.wrongpattern));
            return false;
        } else if (TextUtils.isEmpty(start)) {
            showToastForKeyBord(getString(R.string.null_startime));
            return false;
        } else if (TextUtils.isEmpty(end)) {
            showToastForKeyBord(getString(R.string.null_endtime));
            return false;
        } else if (startdate.getTime() > enddate.getTime()) {
            showToastForKeyBord(getString(R.string.start_after_endtime));
            return false;
        } else if (startdate.getTime() == enddate.getTime()) {
            showToastForKeyBord(getString(R.string.start_equal_endtime));
            return false;
        } else if (startdate.getTime() > System.currentTimeMillis()) {
            showToastForKeyBord(getString(R.string.error_start));
            return false;
        } else if (enddate.getTime() > System.currentTimeMillis()) {
            showToastForKeyBord(getString(R.string.error_end));
            return false;
        }

        return true;
    }

    /**
     * 选中的油品等级
     * position
     */
    private void updateOilGrade(int position) {
        // Keeps index, label and dictionary id in step; position must lie within oilgradelist.
        selectoigrade = position;
        sp_oilgrade.setText(oilgradelist.get(position).getDic_value());
        oilgrade = oilgradelist.get(position).getDic_id();
    }

    //提交回执
    private void requestUpdatePwd(DriverRecepit recepit) {
        // Sends only while logged in; otherwise the login screen is shown.
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(this);
            return;
        }
        // Posts the receipt together with the trip id and the applycost from the last fee reply.
        DriverApi.cmdApplyDriverComplete(apply.getApid(), recepit,applycost,new StringCallback() {

            // A wait dialog covers the request from start to finish and is hidden in onAfter,
            // whatever the outcome.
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
            public void onError(Call call, Exception e, int id) {
                requestFailureHint(e);
            }

            // Exceptions while handling the reply get the same failure hint as network errors.
            @Override
            public void onResponse(String response, int id) {
                try {
                    receivedReceiptResult(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    requestFailureHint(e);
                }
            }

        });
    }

    private void receivedReceiptResult(String result) {
        // The reply is parsed into a raw ResultBean up front so its message is available for both
        // outcomes.
        Type type = new TypeToken<ResultBean>() {
        }.getType();
        ResultBean bean = FormatCondition.getGson().fromJson(result, type);

        // Success hides the keyboard, shows the server message, broadcasts a refresh and closes
        // the screen.
        if (FormatCondition.isSuccessResult((result))) {

            View view = getCurrentFocus();
            if (view != null) {
                hideKeyBoard(view.getWindowToken());
            }
            showToastForKeyBord(bean.getMessage());
            sendcast();
            finish();
        } else {

            if (FormatCondition.isTokenExPriedResult(result)) {
                UIHelper.showLogin(this);
            } else {
                showToastForKeyBord(bean.getMessage());
            }
        }
    }

    /*选择车辆状态的理由*/
    private void updateReason(int position) {
        // Writes both the field text and carstatus; the save step reads the field text again.
        selectreason = position;
        car_status_reason.setText(reasonstrlst.get(position));
        carstatus = reasonstrlst.get(selectreason);
    }

    private void sendcast() {
        // The refresh notice carries the action android.intent.action.CART_BROADCAST and the extra
        // data = "refreash".
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refreash");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // The same intent goes out both locally and as a system broadcast, so receivers registered
        // either way get it.
        sendBroadcast(intent);
    }

    /**
     * Maps a unit code "01" to "08" to its display label; an unknown code is shown as is, and a
     * null code throws, since a switch on a String dereferences it.
     */
    private String getJLdanwei(String values) {
        switch (values) {
            case "01":
                return "次";
            case "02":
                return "小时";
            case "03":
                return "半天";
            case "04":
                return "天";
            case "05":
                return "周";
            case "06":
                return "月";
            case "07":
                return "里程";
            case "08":
                return "目的地";
            default:
                return values;
        }
    }

    /**
     * Returns the excluded label for 0 and the included label for 1; any other value is shown as
     * its number.
     */
    private String getoil(int id) {
        if (id == 0) {
            return "不含燃油费";
        } else if (id == 1) {
            return "含燃油费";
        }
        return id + "";
    }

    /**
     * Same mapping for the driver subsidy: excluded for 0, included for 1, the number otherwise.
     */
    private String getDriver(int id) {
        if (id == 0) {
            return "不含驾驶员补助";
        } else if (id == 1) {
            return "含驾驶员补助";
        }
        return id + "";
    }


    @Override
    protected void initSoftInputMode1() {

    }
}
