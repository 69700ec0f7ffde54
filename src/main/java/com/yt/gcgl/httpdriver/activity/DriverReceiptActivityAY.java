/*
 * Runs the vehicle return form for one application passed in the "apply" intent extra. It fetches
 * the trip's times, fee breakdown and mileage, lets the driver correct them, and collects fuel,
 * charging, road, repair and other costs plus the car's condition, then submits a DriverRecepit
 * through DriverApi.cmdApplyDriverComplete. Startup chains requests: the application detail fills
 * the start and end time fields, and each change to that pair refetches cost data, once
 * matchChuVtime accepts it. refreashApplyCost then writes that data back into the fee and mileage
 * fields. Text watchers parse the fee fields into shared float fields; countAhe sums the four trip
 * fees, and countAhe2 or countAhe3, chosen by the application's use mode, adds fuel and charging
 * or road toll to give the grand total. setDataback holds back saving while a cost request is
 * outstanding, and comparing the server's fees (LJ fields) with the last parsed field values (ShD
 * fields) sets the submitted settlement flag.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.DialogInterface;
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

//收车登记
public class DriverReceiptActivityAY extends AccountBaseActivity {
    /**
     * Charging location text. When the charging fee rounds to a nonzero amount, saving is refused
     * while this is empty or still reads 单位名称必填. It is sent as elecaddress, with "0" when blank.
     */
    @BindView(R.id.drivereceipt_sp_elecadress)
    EditText sp_elecaddr;//充电地点
    /**
     * Tapping this icon opens a single-choice list of the station names that refreashOiAddr
     * collected, and copies the chosen name into edit_oiladdr; with no names loaded it only shows
     * a toast.
     */
    @BindView(R.id.drivereceipt_img_oiladdr)
    ImageView iv_oiladdr;//加油点下图标
    /**
     * Shows the chosen fuel grade's dic_value. refreashOilGrade first fills it with the entry at
     * selectoigrade, and updateOilGrade rewrites it on each later pick from the grade dialog.
     */
    @BindView(R.id.drivereceipt_tv_oilgrade)
    TextView sp_oilgrade;//加油等级
    /**
     * Editable base fee. refreashApplyCost fills it from the cost response; its watcher parses the
     * text into jichunum and ShDjichu and then refreshes both the trip-fee total and the grand
     * total.
     */
    @BindView(R.id.drivereceipt_tv_feebase)
    EditText edit_feebase;//基础费用
    /**
     * Set only from the intent extra in getIntentData. initWidget, every fee watcher and each
     * request read it without a null check, so the screen depends on that extra being present
     * before the widgets are set up.
     */
    private Apply apply;
    /**
     * Built only by initStartEndOilDatePicker, which runs after the application-detail request
     * answers or fails. Until then they are null, which is why the start, end and fuel taps check
     * them before calling show.
     */
    private CustomDatePicker datePicker_start, datePicker_end, datePicker_oil, datePicker_elec;
    @BindView(R.id.drivereceipt_startime) EditText edit_startime;
    @BindView(R.id.drivereceipt_endtime) EditText edit_endtime;
    @BindView(R.id.drivereceipt_oiltime) EditText edit_oiltime;
    @BindView(R.id.drivereceipt_electime) EditText edit_electime;
    /**
     * Text of the four time fields, set by initBeginAndEndtime and by the picker callbacks;
     * getMileageAndCustomPrice also overwrites begindate and endate with each pair it accepts.
     * Each string is passed to its picker's show call as the initial position.
     */
    private String begindate, endate, oildate, elecdate;

    /**
     * Grand total, written only by countAhe2 or countAhe3 in the same two-decimal format. It is
     * display-only: the submitted DriverRecepit carries the separate fee fields, not this sum.
     */
    @BindView(R.id.drivereceipt_zhe) EditText drivereceipt_zhe;//总计
    @BindView(R.id.drivereceipt_elec) EditText edit_elec;//充电费
    @BindView(R.id.drivereceipt_elecll) LinearLayout elecll;//充电布局

    /**
     * Tapping this icon shows the fee-standard list built by showListDialog. It opens only when
     * isSette passes and matchChuVtime accepts the current start and end times.
     */
    @BindView(R.id.apply_imageinfo) ImageView image_info;//收费标准
    @BindView(R.id.drivereceipt_oilll) LinearLayout ll_oil;//含油布局
    /**
     * Trip-fee total. Tapping it calls initCarUseLLVisiableOrNot, which expands or collapses the
     * four-fee breakdown beneath it and swaps the arrow icon.
     */
    @BindView(R.id.drivereceipt_tv_carusetotal) TextView tv_carusetotal;//用车费用
    @BindView(R.id.car_status_reason) EditText car_status_reason;//车况
    @BindView(R.id.car_status_imagereason) ImageView car_status_imagereason;//车况
    /**
     * Breakdown of base, excess, fuel and driver fees. initEditTextView hides it at start, and
     * only the total tap shows it again.
     */
    @BindView(R.id.drivereceipt_tvcarusefei) LinearLayout ll_tvcarusefei;//用车费用布局
    /**
     * Receives the custom_name of the first settlement way returned by requestSettleWayData;
     * nothing else writes it in this screen.
     */
    @BindView(R.id.drivereceipt_jsfs) EditText edit_jsfs;//结算方式
    @BindView(R.id.drivereceipt_showsfjs) EditText edit_showsfjs;//是否结算
    @BindView(R.id.drivereceipt_tv_excesscharge) EditText edit_excesscharge;//超额费用
    @BindView(R.id.drivereceipt_tv_useoil) EditText edit_useoil;//燃油费用
    @BindView(R.id.drivereceipt_tv_driverfy) EditText edit_driverfy;//司机费用
    @BindView(R.id.jsfstou_line) View jsfstou_line;
    @BindView(R.id.jsfs_ll) RelativeLayout jsfs_ll;//结算方式布局

    /**
     * Fuel station name. It can be typed or filled from the station dialog, and saving requires it
     * only when notoil() is false.
     */
    @BindView(R.id.drivereceipt_edit_oiladress) EditText edit_oiladdr;//加油点
    @BindView(R.id.drivereceipt_oil) EditText edit_oil;//加油费
    /**
     * Fuel quantity. Like the station field, saving requires it only when the fuel fee rounds to a
     * nonzero amount; otherwise "0" is sent as oillitre.
     */
    @BindView(R.id.drivereceipt_edit_oilnum) EditText edit_oilnum;//加油量
    /**
     * Charging amount. Saving requires it when noaddelec() is false, and it is sent as
     * electricdegree with "0" when blank.
     */
    @BindView(R.id.drivereceipt_edit_elecnum) EditText edit_elecnum;//充电度数
    @BindView(R.id.drivereceipt_sp_elecctime) EditText edit_elecctime;//充电小时数
    @BindView(R.id.drivereceipt_edit_elecbeizhu) EditText edit_elecbeizhu;//充电备注
    /**
     * Repair fee. Its watcher only limits the decimal format; the value is read once, at save
     * time, and is in neither on-screen total.
     */
    @BindView(R.id.drivereceipt_repair) EditText edit_repair;//维修费
    @BindView(R.id.drivereceipt_other) EditText edit_other;//其他费
    @BindView(R.id.drivereceipt_road) EditText edit_road;//子项路桥
    @BindView(R.id.drivereceipt_remark) EditText edit_remark;//备注

    @BindView(R.id.drivereceipt_save) Button btn_save;
    /**
     * Block that initWidget always makes visible, so the charging inputs are offered for every
     * application.
     */
    @BindView(R.id.drivereceipt_addecle) RelativeLayout drivereceipt_addecle;//是否加电

    /**
     * dic_id of the grade last chosen through updateOilGrade. It is sent as oilGrade only when
     * notoil() is false; otherwise "0" is sent.
     */
    private int oilgrade;//加油等级
    /**
     * Car-condition label. updateReason sets it on each pick, and the save path reads it again
     * from car_status_reason before building the receipt.
     */
    private String carstatus;//车况
    /**
     * Set on every save attempt: 0 when all four trip fees still equal the server values, 1 when
     * any differs. It is submitted through the builder's settlement call.
     */
    private int settlement;//结算状态值

    /**
     * Return odometer reading. Its watcher stores the integer part in endlichengunm and recomputes
     * the driving distance through countlicheng.
     */
    @BindView(R.id.returnmileage) EditText edit_returnmileage;//返程公里数
    @BindView(R.id.drivingmileage) EditText edit_drivingmileage;//行驶公里数
    /**
     * Departure odometer reading, handled like the return reading but stored in startlichengnum.
     */
    @BindView(R.id.startmileage) EditText edit_startmileage;//出场公里数
    /**
     * Actual user name and phone, prefilled from apply in initWidget. Saving refuses an empty
     * value or the literal prompt texts checked in the save branch.
     */
    @BindView(R.id.drivereceipt_shijiuser) EditText edit_shijiuser;
    @BindView(R.id.drivereceipt_shijitel) EditText edit_shijitel;

    /**
     * Indexes of the last choice in the station and grade dialogs, passed back as each dialog's
     * preselected item. Both start at 0.
     */
    private int selectoiaddr = 0;//加油站选择
    private int selectoigrade = 0;//加油等级选择
    /**
     * Sum of base, excess, fuel and driver fees. refreashApplyCost and countAhe both derive it by
     * BigDecimal addition, and countAhe2 and countAhe3 build the grand total on top of it.
     */
    private float cartotal = 0;//用车费用总计
    private float jichunum = 0;//基础费用
    private float chaoenum = 0;//超额费用
    private float ranyounum = 0;//燃油费用
    private float jiashiyuannum = 0;//司机补助
    /**
     * Road toll. It is added to the grand total only by countAhe3; countAhe2 ignores it.
     */
    private float roadnum = 0;//路桥费用
    private float Stopcarnum = 0;//停车费
    private float othernum = 0;//其它费用
    /**
     * Fuel and charging fees. Their watchers set them from the field text, and only countAhe2 adds
     * them to the grand total.
     */
    private float oilnum = 0;//加油费
    private float diannum = 0;//充电费
    /**
     * Last grand total computed by countAhe2 or countAhe3; it is written to drivereceipt_zhe and
     * not read elsewhere.
     */
    private float allzhe = 0;//总计

    /**
     * Odometer values. The watchers store the integer part of the typed text, and countlicheng
     * subtracts start from end. The save branch rejects end below start.
     */
    private float startlichengnum;//出场公里数
    private float endlichengunm;//返程公里数
    private float rivinglichengnum;//行驶公里数


    /**
     * Station names appended by refreashOiAddr, in response order. They feed the station dialog,
     * whose chosen index maps straight back into this list.
     */
    private List<String> addrstrlist = new ArrayList<>();
    /**
     * Display names of the fuel grades, parallel to oilgradelist: the same index in both lists
     * gives one grade's label and id.
     */
    private List<String> gradestrlist = new ArrayList<>();
    /**
     * Grade records from refreashOilGrade. updateOilGrade reads dic_value and dic_id from them by
     * the dialog index.
     */
    private List<Dic> oilgradelist = new ArrayList<>();
    /**
     * Settlement ways from refreashSettleWay; only the first entry's name is shown.
     */
    private List<SettleWay> listsway = new ArrayList<>();

    /**
     * Starts as an empty ApplyCost and is replaced by each successful cost response.
     * showListDialog reads its pricing fields, and requestUpdatePwd submits it alongside the
     * receipt.
     */
    private ApplyCost applycost = new ApplyCost();

    /**
     * The four condition labels added by initReasonList; the condition dialog shows them and
     * updateReason copies the chosen one into the field.
     */
    private List<String> reasonstrlst = new ArrayList<>();//车况原因
    private int selectreason = 0;
    /**
     * Fee values as last returned by the cost request. With the ShD fields they decide settlement:
     * equal everywhere gives 0, any difference gives 1.
     */
    private float LJjichu = 0;//接口返回的基础费用
    private float LJchaoe = 0;
    private float LJranyou = 0;
    private float LJjiashiyuan = 0;
    /**
     * Fee values last parsed from the four fee fields by their watchers. Because refreashApplyCost
     * writes the server values into those fields, these match the LJ fields until the driver edits
     * one.
     */
    private float ShDjichu = 0;//手动输入的基础费用
    private float ShDchaoe = 0;
    private float ShDranyou = 0;
    private float ShDjiashiyuan = 0;

    /**
     * Cleared by getMileageAndCustomPrice before each cost request and set true again only in the
     * success branch of refreashApplyCost. Saving is refused while it is false, so a submit never
     * carries fees from an outdated time range.
     */
    private Boolean setDataback = true;

    /**
     * Actual user's name and phone as taken from apply; they seed the two editable fields.
     */
    private String shijiuser,shijitel;
    /**
     * Original text colours of the driving-distance field, captured on the first countlicheng call
     * so that a distance back at zero or above can restore them after the warning colour.
     */
    private ColorStateList drivingmileageColors;
    @Override
    protected void getIntentData() {
        // Reads the Apply carried under "apply". When extras are missing, apply stays null and the
        // later unguarded reads throw.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            apply = (Apply) bundle.getSerializable("apply");
        }
    }

    @Override
    protected boolean canFullScreen() {
        // Keeps this screen out of full-screen mode.
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recepitay;
    }

    @Override
    protected void initSoftInputMode1() {
    }

    @Override
    protected void initWindow() {
        // Sets up the toolbar: the navigation icon finishes the activity. Loading the intent data
        // here, before setTitle, means apply is populated as soon as the window is prepared.
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        if (null != mToolBar) {
            mToolBar.setPadding(0, 0, 0, 0);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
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
    protected String getTitleStr() {
        return "收车登记";
    }

    @Override
    protected void initWidget() {
        // Copies the actual user's name and phone from apply into their fields before any watcher
        // is attached, so these writes trigger no recalculation.
        shijiuser = apply.getUsemanname();
        shijitel = apply.getUsemantel();
        edit_shijiuser.setText(shijiuser);
        edit_shijitel.setText(shijitel);
        // Makes the four trip-fee fields focusable so the driver can edit them directly.
        edit_feebase.setFocusable(true);
        edit_excesscharge.setFocusable(true);
        edit_useoil.setFocusable(true);
        edit_driverfy.setFocusable(true);
        drivereceipt_addecle.setVisibility(View.VISIBLE);
        // Order matters: the time fields get their watchers before initEditTextView issues the
        // detail request, so the start and end times that request writes will trigger the cost
        // lookup.
        initStartEndOilLayout();
        initEditTextView();
        initReasonList();
        // Settlement ways are requested half a second after setup, on the main thread's Handler,
        // which spaces this call away from the detail and fuel-grade requests.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestSettleWayData();//结算方式
            }
        }, 500);
    }

    /**
     * Loads the four condition labels, shows the condition row and selects index 0, so the
     * condition field is never empty unless the driver clears it.
     */
    private void initReasonList() {
        reasonstrlst.add("优");
        reasonstrlst.add("良");
        reasonstrlst.add("中");
        reasonstrlst.add("差");
        status_reasonll.setVisibility(View.VISIBLE);
        updateReason(selectreason);
    }

    //获取结算方式
    private void requestSettleWayData() {
        // Looks up settlement ways for the application's settle type. A network error is ignored;
        // a response is parsed in refreashSettleWay, and any exception there is only logged.
        DriverApi.requestSettleWay(apply.getSettletype(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(final String response, int id) {
                try {
                    refreashSettleWay(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Handles the settlement-way response. On success the ways are appended and the first name is
     * shown. A failed bean leads to openLoginPage if the token has expired, otherwise to a toast.
     * A non-success envelope leads to showLogin or a toast with the server message.
     */
    private void refreashSettleWay(String response) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<List<SettleWay>> stbean = FormatCondition.getSettleBeans(response);
            if (stbean.isSuccess()) {
                listsway.addAll(stbean.getData());
                // An empty data list makes get(0) throw IndexOutOfBoundsException; the caller's
                // catch only prints it, so edit_jsfs stays blank.
                edit_jsfs.setText(listsway.get(0).getCustom_name());
            } else if (FormatCondition.isTokenExPriedResult(response)) {
                //token过期
                UIHelper.openLoginPage(this);
            } else {
                showToastForKeyBord(stbean.getMessage());
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                //token过期
                UIHelper.showLogin(this);
            } else {
                //其他原因
                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
            }
        }
    }

    private void initEditTextView() {
        // Collapses the fee breakdown; only the total tap expands it.
        ll_tvcarusefei.setVisibility(View.GONE);

        // Number-with-decimal keyboard for the phone and all money and quantity fields.
        edit_shijitel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//仅可以输入数字

        edit_feebase.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//仅可以输入数字
        edit_excesscharge.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//仅可以输入数字
        edit_useoil.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//仅可以输入数字
        edit_driverfy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//仅可以输入数字

        edit_oil.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//仅可以输入数字
        edit_elec.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//仅可以输入数字
        edit_road.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//仅可以输入数字
        edit_repair.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//仅可以输入数字
        edit_other.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//仅可以输入数字
        edit_oilnum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//仅可以输入数字

        // Odometer fields use an integer keyboard. Their watchers still parse through Double,
        // because refreashApplyCost writes float text such as 1234.0 into them.
        edit_startmileage.setInputType(InputType.TYPE_CLASS_NUMBER);//仅可以输入数字
        edit_returnmileage.setInputType(InputType.TYPE_CLASS_NUMBER);//仅可以输入数字

        // Each decimal watcher below follows the same two rules in onTextChanged. A leading "." is
        // replaced by "0." with the cursor after it. Text with more than two digits after the
        // point is cut back to two.
        edit_feebase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第一个小数点
                if (s.toString().startsWith(".")) {
                    // setText here re-enters this watcher with "0.", which passes both checks. The
                    // return skips the length check for the text being replaced.
                    edit_feebase.setText("0.");
                    edit_feebase.setSelection(2);
                    return;
                }
                //小数点后面的数字只能输入两位
                if (s.toString().contains(".")) {
                    // Digits after the point = length − 1 − index of the point. For "12.345": 6 −
                    // 1 − 2 = 3 > 2, so the text becomes subSequence(0, 2 + 3) = "12.34" and the
                    // cursor goes to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence temp = s.toString().subSequence(0, s.toString().indexOf(".") + 2+1);
                        edit_feebase.setText(temp);
                        edit_feebase.setSelection(temp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Empty text counts as 0. "0." parses to 0.0, so the leading-point rewrite
                    // above never reaches the parser as a bare ".".
                    jichunum = Float.parseFloat(s.toString());
                } else {
                    jichunum = 0;
                }
                // Recording the manual value here is what lets the save branch compare it with
                // LJjichu to decide settlement.
                ShDjichu = jichunum;
                countAhe();
                // Mode "02" totals with countAhe2 (trip fees plus fuel and charging); any other
                // mode uses countAhe3 (trip fees plus road toll). countAhe must run first because
                // both read cartotal.
                if (apply.getUsemode().equals("02")) {
                    countAhe2();
                } else {
                    countAhe3();
                }
            }
        });

        // Same pattern as the base-fee watcher, for the excess fee: chaoenum and ShDchaoe are
        // updated, then both totals are recalculated.
        edit_excesscharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第一个小数点
                if (s.toString().startsWith(".")) {
                    edit_excesscharge.setText("0.");
                    edit_excesscharge.setSelection(2);
                    return;
                }
                //小数点后面的数字只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence temp = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_excesscharge.setText(temp);
                        edit_excesscharge.setSelection(temp.length());
                    }
                }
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
        // Same pattern for the fuel-cost fee: ranyounum and ShDranyou are updated, then both
        // totals are recalculated.
        edit_useoil.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第一个小数点
                if (s.toString().startsWith(".")) {
                    edit_useoil.setText("0.");
                    edit_useoil.setSelection(2);
                    return;
                }
                //小数点后面的数字只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence temp = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_useoil.setText(temp);
                        edit_useoil.setSelection(temp.length());
                    }
                }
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

        // Same pattern for the driver fee: jiashiyuannum and ShDjiashiyuan are updated, then both
        // totals are recalculated.
        edit_driverfy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第一个小数点
                if (s.toString().startsWith(".")) {
                    edit_driverfy.setText("0.");
                    edit_driverfy.setSelection(2);
                    return;
                }
                //小数点后面的数字只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence temp = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_driverfy.setText(temp);
                        edit_driverfy.setSelection(temp.length());
                    }
                }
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

        // Road toll uses the same input rules, but it has no ShD counterpart and takes no part in
        // the settlement flag.
        edit_road.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第一个小数点
                if (s.toString().startsWith(".")) {
                    edit_road.setText("0.");
                    edit_road.setSelection(2);
                    return;
                }
                //小数点后面的数字只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence temp = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_road.setText(temp);
                        edit_road.setSelection(temp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    roadnum = Float.parseFloat(s.toString());
                } else {
                    roadnum = 0;
                }
                // countAhe only rewrites the trip-fee total; the grand total is refreshed only in
                // mode "01", because countAhe3, which adds roadnum, is used only there.
                countAhe();
                if (apply.getUsemode().equals("01")) {
                    countAhe3();
                }
            }
        });
        // Repair and other fees only get the input-format rules; they are read at save time and
        // never enter a displayed total.
        edit_repair.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第一个小数点
                if (s.toString().startsWith(".")) {
                    edit_repair.setText("0.");
                    edit_repair.setSelection(2);
                    return;
                }
                //小数点后面的数字只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence temp = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_repair.setText(temp);
                        edit_repair.setSelection(temp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        edit_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第一个小数点
                if (s.toString().startsWith(".")) {
                    edit_other.setText("0.");
                    edit_other.setSelection(2);
                    return;
                }
                //小数点后面的数字只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence temp = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_other.setText(temp);
                        edit_other.setSelection(temp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        edit_oil.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第一个小数点
                if (s.toString().startsWith(".")) {
                    edit_oil.setText("0.");
                    edit_oil.setSelection(2);
                    return;
                }
                //小数点后面的数字只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence temp = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_oil.setText(temp);
                        edit_oil.setSelection(temp.length());
                    }
                }
            }

            // Fuel fee: a positive value shows the fuel detail block and sets oilnum; empty or
            // zero hides it and resets oilnum to 0. Totals are refreshed only in mode "02", the
            // only mode whose grand total includes this fee.
            @Override
            public void afterTextChanged(Editable s) {
                //加油费
                if (!TextUtils.isEmpty(s.toString().trim()) && Double.parseDouble(s.toString().trim()) > 0) {
                    ll_oil.setVisibility(View.VISIBLE);
                    oilnum = Float.parseFloat(s.toString());
                } else {
                    ll_oil.setVisibility(View.GONE);
                    oilnum = 0;
                }
                if (apply.getUsemode().equals("02")) {
                    countAhe();
                    countAhe2();
                }
            }
        });
        // Fuel quantity only gets the input rules; it is read at save time and is required there
        // when notoil() is false.
        edit_oilnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第一个小数点
                if (s.toString().startsWith(".")) {
                    edit_oilnum.setText("0.");
                    edit_oilnum.setSelection(2);
                    return;
                }
                //小数点后面的数字只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence temp = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_oilnum.setText(temp);
                        edit_oilnum.setSelection(temp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Charging fee follows the fuel-fee logic: a positive value shows elecll and sets diannum,
        // otherwise the block is hidden and diannum is 0. The total is refreshed only in mode
        // "02".
        edit_elec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第一个小数点
                if (s.toString().startsWith(".")) {
                    edit_elec.setText("0.");
                    edit_elec.setSelection(2);
                    return;
                }
                //小数点后面的数字只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence temp = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_elec.setText(temp);
                        edit_elec.setSelection(temp.length());
                    }
                }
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

        // Charging amount and charging hours get only the input-format rules; both are read when
        // the receipt is built, with "0" sent when blank.
        edit_elecnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第一个小数点
                if (s.toString().startsWith(".")) {
                    edit_elecnum.setText("0.");
                    edit_elecnum.setSelection(2);
                    return;
                }
                //小数点后面的数字只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence temp = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_elecnum.setText(temp);
                        edit_elecnum.setSelection(temp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edit_elecctime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第一个小数点
                if (s.toString().startsWith(".")) {
                    edit_elecctime.setText("0.");
                    edit_elecctime.setSelection(2);
                    return;
                }
                //小数点后面的数字只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence temp = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_elecctime.setText(temp);
                        edit_elecctime.setSelection(temp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Departure odometer. Empty text gives 0, and the distance is recomputed on every change.
        edit_startmileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Parsing through Double and keeping the integer part accepts text like
                    // "1234.0" or "1234.6" from refreashApplyCost; both store 1234, where an
                    // integer parse would throw.
                    startlichengnum = Double.valueOf(s.toString()).intValue();
                } else {
                    startlichengnum = 0;
                }
                countlicheng();
            }
        });
        // Return odometer, handled like the departure one.
        edit_returnmileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    endlichengunm = Double.valueOf(s.toString()).intValue();
                } else {
                    endlichengunm = 0;
                }
                countlicheng();
            }
        });
        // Requests the application detail to seed the start and end times. A successful response
        // goes through getDetail; an exception there is only logged.
        DriverApi.getApplyDetail(apply.getApid(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the times fall back to the begindate and usebegindate already
                // carried by apply, so the pickers still get built.
                if (apply != null) {
                    initBeginAndEndtime(apply.getBegindate(), apply.getUsebegindate(), "");
                }
            }

            @Override
            public void onResponse(final String response, int id) {
                try {
                    getDetail(response);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Fuel grades are requested half a second later, and getOilGradeData in turn schedules the
        // station list, so the three lookups go out spaced apart.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOilGradeData();
            }
        }, 500);
    }

    private void getOilGradeData() {
        // Fetches the fuel-grade dictionary. Errors are ignored, and a parse failure is only
        // logged, leaving the grade list empty and the grade dialog unopenable.
        DriverApi.getOilGradeList(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(final String response, int id) {
                try {
                    refreashOilGrade(response);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The station list is requested half a second after the grade request is sent, not after
        // its answer, so the two responses may arrive in either order.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOilAddrssList();
            }
        }, 500);
    }

    private void getOilAddrssList() {
        // Asks for the stations of the logged-in user's coid. AccountHelper.getUser() is
        // dereferenced here without a check.
        DriverApi.getOilAddrssList(AccountHelper.getUser().getCoid(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(final String response, int id) {
                try {
                    refreashOiAddr(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Appends each station's company name to addrstrlist. It uses the same failure routing as the
     * other lookups: openLoginPage for an expired token inside a failed bean, showLogin or a toast
     * for a failed envelope.
     */
    private void refreashOiAddr(String response) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<List<OilAddr>> stbean = FormatCondition.getOiAddrBeans(response);
            if (stbean.isSuccess()) {
                List<OilAddr> listobj = stbean.getData();
                for (int i = 0; i < listobj.size(); i++) {
                    addrstrlist.add(listobj.get(i).getCompanyname());
                }

            } else if (FormatCondition.isTokenExPriedResult(response)) {
                //token过期
                UIHelper.openLoginPage(this);
            } else {
                showToastForKeyBord(stbean.getMessage());
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                //token过期
                UIHelper.showLogin(this);
            } else {
                //其他原因
                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
            }
        }

    }

    private void refreashOilGrade(String response) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<List<Dic>> stbean = FormatCondition.getDicBeans(response);
            if (stbean.isSuccess()) {
                // The response list replaces oilgradelist, while gradestrlist is appended to; the
                // index mapping between the two holds because this runs once per screen.
                oilgradelist = stbean.getData();
                for (int i = 0; i < oilgradelist.size(); i++) {
                    gradestrlist.add(oilgradelist.get(i).getDic_value());
                }
                // An empty grade list makes get(0) throw; the exception reaches the caller's
                // catch, so no grade is shown and oilgrade stays 0.
                sp_oilgrade.setText(gradestrlist.get(selectoigrade));
                // Selecting the default grade here also sets oilgrade to its dic_id, so a save
                // without opening the dialog still sends a real grade id.
                updateOilGrade(selectoigrade);
            } else if (FormatCondition.isTokenExPriedResult(response)) {
                //token过期
                UIHelper.openLoginPage(this);
            } else {
                showToastForKeyBord(stbean.getMessage());
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                //token过期
                UIHelper.showLogin(this);
            } else {
                //其他原因
                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
            }
        }
    }

    /**
     * Parses the application detail and hands its begindate, usebegindate and useenddate to
     * initBeginAndEndtime. Failures route to showLogin when the token has expired, otherwise to a
     * toast with the server message.
     */
    private void getDetail(String response) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<ApplyDetail> bean = FormatCondition.getApplyDetailBeans(response);
            if (bean != null && bean.isSuccess() && bean.getData() != null) {
                ApplyDetail applyDetail = bean.getData();
                if (applyDetail != null) {
                    initBeginAndEndtime(applyDetail.getBegindate(), applyDetail.getUsebegindate(), applyDetail.getUseenddate());
                } else {
                    initBeginAndEndtime(apply.getUsebegindate(), "", "");
                }

            } else {
                if (FormatCondition.isTokenExPriedResult(response)) {
                    //token过期
                    UIHelper.showLogin(this);
                } else {
                    //其他原因
                    SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                }
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                //token过期
                UIHelper.showLogin(this);
            } else {
                //其他原因
                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
            }
        }
    }

    //开始时间取申请时间，其余时间默认为当前时间
    private void initBeginAndEndtime(String begindate2, String usebegindate, String useenddate) {
        // 申请时间
        if (!TextUtils.isEmpty(begindate2)) {
            // The start time takes the first non-empty value of the given begindate and
            // usebegindate, converted by PageUtil.getFormatDatePicker; if both are empty it
            // becomes the current time.
            begindate = PageUtil.getFormatDatePicker(begindate2);
        } else {
            if (!TextUtils.isEmpty(usebegindate)) {
                begindate = PageUtil.getFormatDatePicker(usebegindate);
            } else {
                begindate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
            }
        }
        // End, fuel and charging times all take the current time, formatted with
        // DateUtil.formatStr_yyyyMMddHHmm.
        endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
        oildate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
        elecdate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);

        // The pickers are created before the texts are written. Writing the start and end fields
        // fires the watchers from initStartEndOilLayout: the start write checks against whatever
        // the end field held before, and the end write then triggers the cost lookup with the new
        // pair.
        initStartEndOilDatePicker();
        edit_startime.setText(begindate);
        edit_endtime.setText(endate);
        edit_oiltime.setText(oildate);
        edit_electime.setText(elecdate);
    }

    private void initStartEndOilDatePicker() {
        // Each picker allows times from a fixed earliest value up to the moment it is built. That
        // upper bound keeps picks out of the future, which matchChuVtime would reject anyway.
        datePicker_start = new CustomDatePicker(this, getString(R.string.input_startTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // A pick is formatted by DateFormatUtils.long2Str and written to the field; for
                // the start and end pickers that write fires the watcher and a new cost lookup.
                begindate = DateFormatUtils.long2Str(timestamp, true);
                edit_startime.setText(begindate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));
        datePicker_start.setCancelable(true);
        datePicker_start.setCanShowPreciseTime(true);
        datePicker_start.setScrollLoop(true);
        datePicker_start.setCanShowAnim(true);

        // The end picker works like the start picker, and its pick feeds the end-time watcher.
        datePicker_end = new CustomDatePicker(this, getString(R.string.input_endTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                endate = DateFormatUtils.long2Str(timestamp, true);
                edit_endtime.setText(endate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));
        datePicker_end.setCancelable(true);
        datePicker_end.setCanShowPreciseTime(true);
        datePicker_end.setScrollLoop(true);
        datePicker_end.setCanShowAnim(true);
//加油时间选择
        datePicker_oil = new CustomDatePicker(this, getString(R.string.input_oilTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                oildate = DateFormatUtils.long2Str(timestamp, true);
                edit_oiltime.setText(oildate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));
        datePicker_oil.setCancelable(true);
        datePicker_oil.setCanShowPreciseTime(true);
        datePicker_oil.setScrollLoop(true);
        datePicker_oil.setCanShowAnim(true);

//充电时间选择
        datePicker_elec = new CustomDatePicker(this, "请输入充电时间", new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                elecdate = DateFormatUtils.long2Str(timestamp, true);
                edit_electime.setText(elecdate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));
        datePicker_elec.setCancelable(true);
        datePicker_elec.setCanShowPreciseTime(true);
        datePicker_elec.setScrollLoop(true);
        datePicker_elec.setCanShowAnim(true);
    }

    private void initStartEndOilLayout() {
        // Non-focusable fields with no input type never raise the keyboard, so taps reach onClick,
        // which opens the matching picker instead of allowing free text.
        edit_startime.setFocusable(false);
        edit_endtime.setFocusable(false);
        edit_oiltime.setFocusable(false);
        edit_electime.setFocusable(false);
        edit_startime.setInputType(InputType.TYPE_NULL);
        edit_endtime.setInputType(InputType.TYPE_NULL);
        edit_oiltime.setInputType(InputType.TYPE_NULL);
        edit_electime.setInputType(InputType.TYPE_NULL);

        //此监听是为了查询里程总里程
        edit_startime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both the start and end watchers read the pair from the fields, so a change to
                // either one re-validates the whole range before any request.
                String mbegindate = edit_startime.getText().toString().trim();
                String mendate = edit_endtime.getText().toString().trim();
                getMileageAndCustomPrice(mbegindate, mendate);
            }
        });
        //此监听是为了查询里程总里程
        edit_endtime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mbegindate = edit_startime.getText().toString().trim();
                // The end watcher takes the end value from the edited text itself and the start
                // from its field; the result is the same pair as in the start watcher.
                String mendate = s.toString().trim();
                getMileageAndCustomPrice(mbegindate, mendate);
            }
        });
        // An initial lookup with the fields' current text. If either is empty, matchChuVtime
        // returns false without a toast and nothing is requested.
        String mbegindate = edit_startime.getText().toString().trim();
        String mendate = edit_endtime.getText().toString().trim();
        getMileageAndCustomPrice(mbegindate, mendate);

    }

    //查询里程总额
    private void getMileageAndCustomPrice(String mbegindate, String mendate) {
        // Requests the fee and mileage for a time pair only after matchChuVtime accepts it; an
        // invalid pair shows that method's toast and leaves the previous figures in place.
        if(matchChuVtime(mbegindate,mendate)){
            this.begindate = mbegindate;
            this.endate = mendate;
            // Cleared before the request goes out, so a save between here and a successful
            // refreashApplyCost is refused with a wait message.
            setDataback                   = false;
            // The application id and cid go with both times after FormatCondition.formatimetosec.
            // Network errors go to requestFailureHint; parse exceptions are only logged.
            DriverApi.getCarFeeByStartAndEnd(apply.getApid(), apply.getCid(), FormatCondition.formatimetosec(mbegindate),
                    FormatCondition.formatimetosec(mendate), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            requestFailureHint(e);
                        }

                        @Override
                        public void onResponse(final String response, int id) {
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
     * Applies a cost response: stores it in applycost, sets the four trip fees and their LJ
     * copies, recomputes totals, and writes fees and mileage into the fields. Failures route to
     * showLogin or a toast, and setDataback stays false.
     */
    private void refreashApplyCost(String response) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<ApplyCost> bean = FormatCondition.getCarCostBeans(response);
            if (bean.isSuccess()) {
                applycost = bean.getData();
                // Each float goes through its shortest decimal string before the BigDecimal
                // addition, so 100.1 + 20.2 is summed as exactly 120.3 and only converted back to
                // float once.
                BigDecimal bdLuFei = new BigDecimal(String.valueOf(applycost.getTotalprice()));//基础费用
                BigDecimal bdChaoFei = new BigDecimal(String.valueOf(applycost.getExcesscharge()));//超额费用
                BigDecimal bdRanYoufei = new BigDecimal(String.valueOf(applycost.getOilcost()));//燃油费用
                BigDecimal bdSijiFei = new BigDecimal(String.valueOf(applycost.getDrivercost()));//司机补助
                cartotal = bdLuFei.add(bdChaoFei).add(bdRanYoufei).add(bdSijiFei).floatValue();
                jichunum = applycost.getTotalprice();
                chaoenum= applycost.getExcesscharge();
                ranyounum= applycost.getOilcost();
                jiashiyuannum= applycost.getDrivercost();
                // The LJ fields keep the server figures; the watchers fired by the setText calls
                // below copy the same values into the ShD fields, so settlement stays 0 unless the
                // driver edits a fee.
                LJjichu = applycost.getTotalprice();
                LJchaoe = applycost.getExcesscharge();
                LJranyou = applycost.getOilcost();
                LJjiashiyuan = applycost.getDrivercost();
                // Mode "01" totals with the road toll, any other mode with fuel and charging. The
                // fee setText calls below run the watchers, which recompute these totals again.
                if(apply.getUsemode().equals("01")){
                    countAhe3();
                }else{
                    countAhe2();
                }
                // The raw float text written here is replaced by countAhe's two-decimal format as
                // soon as the fee fields below are set and their watchers fire.
                tv_carusetotal.setText(String.valueOf(cartotal));
                edit_feebase.setText(String.valueOf(jichunum));
                edit_excesscharge.setText(String.valueOf(chaoenum));
                edit_useoil.setText(String.valueOf(ranyounum));
                edit_driverfy.setText(String.valueOf(jiashiyuannum));
                // Each odometer setText fires its watcher, which truncates the float to an integer
                // and reruns countlicheng before the next line.
                startlichengnum=applycost.getStartmileage();
                endlichengunm=applycost.getReturnmileage();
                rivinglichengnum=applycost.getMileage();
                edit_startmileage.setText(String.valueOf(startlichengnum));
                edit_returnmileage.setText(String.valueOf(endlichengunm));
                // Writing the server's mileage last overwrites the distance countlicheng just
                // computed, so the field shows the server's figure until either odometer is
                // edited.
                edit_drivingmileage.setText(String.valueOf(rivinglichengnum));
                // Saving is allowed again only after every field has been refreshed from this
                // response.
                setDataback = true;
            } else if (FormatCondition.isTokenExPriedResult(response)) {
                //token过期
                UIHelper.showLogin(this);
            } else {
                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                //token过期
                UIHelper.showLogin(this);
            } else {
                //其他原因
                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
            }
        }
    }

    /**
     * Recomputes cartotal from the four trip fees with BigDecimal and shows it with "#.00". For
     * 100 + 20.3 + 0 + 0, the sum is 120.3 and the text "120.30".
     */
    private void countAhe() {
        BigDecimal bdjichu = new BigDecimal(String.valueOf(jichunum));
        BigDecimal bdchaoe = new BigDecimal(String.valueOf(chaoenum));
        BigDecimal bdranyou = new BigDecimal(String.valueOf(ranyounum));
        BigDecimal jiashiyuan = new BigDecimal(String.valueOf(jiashiyuannum));
        cartotal = bdjichu.add(bdchaoe).add(bdranyou).add(jiashiyuan).floatValue();
        DecimalFormat format = new DecimalFormat("#.00");
        String str = format.format(cartotal);
        // The zero case is rewritten to "0.0", and a total below one gets its leading zero.
        if (str.equals(".00")) {
            tv_carusetotal.setText("0.0");
        } else if (str.startsWith(".")) {
            tv_carusetotal.setText("0" + str);
        } else {
            tv_carusetotal.setText(str);
        }

    }

    /**
     * Settlement info is available only when apply exists, isSettle() is true and a settle type is
     * present; the fee-standard dialog is gated on this.
     */
    private boolean isSette() {
        if (apply == null || !apply.isSettle() || TextUtils.isEmpty(String.valueOf(apply.getSettletype()))
                || apply.getSettletype() == null) {
            return false;
        }
        return true;
    }

    /**
     * Grand total = trip fees + road toll. For cartotal 120.3 and roadnum 15 it gives 135.3, shown
     * as "135.30"; a result below 1, such as 0.5, shows as "0.50".
     */
    private void countAhe3() {
        BigDecimal bc = new BigDecimal(String.valueOf(cartotal));//当前总费用
        BigDecimal bd = new BigDecimal(String.valueOf(roadnum));//路桥费
        allzhe = bc.add(bd).floatValue();
        DecimalFormat format = new DecimalFormat("#.00");
        String str = format.format(allzhe);
        if (str.equals(".00")) {
            drivereceipt_zhe.setText("0.0");
        } else if (str.startsWith(".")) {
            drivereceipt_zhe.setText("0" + str);
        } else {
            drivereceipt_zhe.setText(str);
        }
    }

    /**
     * Grand total = trip fees + fuel fee + charging fee, summed the same way. For cartotal 120.3,
     * fuel 200 and charging 0 it shows "320.30".
     */
    private void countAhe2() {
        BigDecimal bc = new BigDecimal(String.valueOf(cartotal));
        BigDecimal bddian = new BigDecimal(String.valueOf(diannum));
        BigDecimal bdoil = new BigDecimal(String.valueOf(oilnum));
        allzhe = bc.add(bdoil).add(bddian).floatValue();
        DecimalFormat format = new DecimalFormat("#.00");
        String str = format.format(allzhe);
        if (str.equals(".00")) {
            drivereceipt_zhe.setText("0.0");
        } else if (str.startsWith(".")) {
            drivereceipt_zhe.setText("0" + str);
        } else {
            drivereceipt_zhe.setText(str);
        }
    }

    /**
     * Distance = return − departure, written with float formatting. For 1000 and 950 the field
     * shows "-50.0" in the warning colour; for 1000 and 1080 it shows "80.0" in the original
     * colours.
     */
    private void countlicheng() {
        float lichengnum = endlichengunm - startlichengnum;
        rivinglichengnum = lichengnum;
        edit_drivingmileage.setText(String.valueOf(lichengnum));
        // Captured once, before the colour is first changed, so restoring always brings back the
        // layout's colours and not the warning colour.
        if (drivingmileageColors == null) {
            drivingmileageColors = edit_drivingmileage.getTextColors();
        }
        if (lichengnum < 0) {
            edit_drivingmileage.setTextColor(getResources().getColor(R.color.swiperefresh_color3));
        } else {
            edit_drivingmileage.setTextColor(drivingmileageColors);
        }
    }

    /**
     * ButterKnife routes all listed views here; each case below matches one view or a pair that
     * shares a behaviour.
     */
    @OnClick({R.id.drivereceipt_electime,R.id.drivereceipt_endtime, R.id.drivereceipt_img_oiladdr,
            R.id.drivereceipt_imag_oilgrade, R.id.drivereceipt_oiltime,
            R.id.drivereceipt_edit_oilnum, R.id.drivereceipt_oil,
            R.id.drivereceipt_tv_oilgrade, R.id.drivereceipt_save,
            R.id.drivereceipt_tv_carusetotal, R.id.apply_imageinfo,
            R.id.car_status_imagereason, R.id.car_status_reason,
            R.id.drivereceipt_startime,
            R.id.drivereceipt_repair, R.id.drivereceipt_other,
            R.id.drivereceipt_road, R.id.drivereceipt_remark,R.id.apply_imaghesuan})
    public void onClick(View view) {

        switch (view.getId()) {
            // Shows in a toast which parts make up the grand total, matching the mode split used
            // by the fee watchers.
            case R.id.apply_imaghesuan: {
                if (apply.getUsemode().equals("02")) {
                    SimplexToast.show("车辆使用费+燃油费用+充电费用");
                } else {
                    SimplexToast.show("车辆使用费+路桥费");
                }
            }
            break;
            case R.id.car_status_imagereason://车况
            // The condition icon and field open the same single-choice dialog, preselected at
            // selectreason; a pick goes through updateReason and then closes the dialog.
            case R.id.car_status_reason: {
                if (reasonstrlst.size() > 0) {
                    DialogHelper.getSingleChoiceDialogModel(this, "", reasonstrlst.toArray(new String[reasonstrlst.size()]), selectreason,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    updateReason(which);
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
            }
            break;
            case R.id.drivereceipt_startime: {

                // The picker is shown only once both its initial value and the picker object
                // exist, which happens after initBeginAndEndtime; before that a toast asks the
                // driver to reopen the screen.
                if (begindate != null && !begindate.equals("") && datePicker_start != null) {
                    datePicker_start.show(begindate);
                } else {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                }
                // Focus is cleared after showing the picker, so no text field keeps the cursor
                // while a time is chosen.
                clearFocus();

            }
            break;
            case R.id.drivereceipt_endtime: {
                // Same guard for the end time, using endate and datePicker_end.
                if (endate != null && !endate.equals("") && datePicker_end != null) {
                    datePicker_end.show(endate);
                } else {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                }
                clearFocus();

            }
            break;
            case R.id.drivereceipt_oiltime: {
                // Same guard for the fuel time, with its own message.
                if (oildate != null && !oildate.equals("") && datePicker_oil != null) {
                    datePicker_oil.show(oildate);
                } else {
                    SimplexToast.show("加油时间获取失败，请重新进入该页面加载");
                }
                clearFocus();
            }
            break;
            case R.id.drivereceipt_electime: {

                    // This opens once the picker exists, without the empty-value check that the
                    // other time pickers make.
                    if (datePicker_elec != null) {
                        datePicker_elec.show(elecdate);
                    }

            }
            break;
            case R.id.drivereceipt_tv_carusetotal: {
                // Toggles the fee breakdown; the same method rewrites the four fee fields when
                // expanding.
                initCarUseLLVisiableOrNot();
            }
            break;
            case R.id.apply_imageinfo: {
                if (isSette()) {
                    // The fee-standard list is shown only when the current times pass
                    // matchChuVtime, which also produces the error toast when they do not.
                    if (matchChuVtime(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim())) {
                        showListDialog();
                    }
                } else {
                    SimplexToast.show("无结算方式");
                }

            }
            break;
            // The road, repair, other, remark, fuel-quantity and fuel-fee taps all clear focus
            // everywhere, enable touch focus on the tapped field and move focus there, so the
            // tapped field takes the cursor even if its layout started it unfocusable in touch
            // mode.
            case R.id.drivereceipt_road: {
                clearFocus();
                edit_road.setFocusableInTouchMode(true);
                edit_road.requestFocus();

            }
            break;
            case R.id.drivereceipt_repair: {
                clearFocus();
                edit_repair.setFocusableInTouchMode(true);
                edit_repair.requestFocus();

            }
            break;
            case R.id.drivereceipt_other: {
                clearFocus();
                edit_other.setFocusableInTouchMode(true);
                edit_other.requestFocus();

            }
            break;
            case R.id.drivereceipt_imag_oilgrade:
            // The grade icon and text open one choice dialog over gradestrlist, preselected at
            // selectoigrade. Nothing opens while the grade list has not loaded.
            case R.id.drivereceipt_tv_oilgrade: {
                if (gradestrlist.size() > 0) {
                    DialogHelper.getSingleChoiceDialogModel(this, "", gradestrlist.toArray(new String[gradestrlist.size()]), selectoigrade,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    updateOilGrade(which);
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
            }
            break;
            case R.id.drivereceipt_remark: {
                clearFocus();
                edit_remark.setFocusableInTouchMode(true);
                edit_remark.requestFocus();

            }
            break;
            case R.id.drivereceipt_edit_oilnum: {
                clearFocus();
                edit_oilnum.setFocusableInTouchMode(true);
                edit_oilnum.requestFocus();
            }
            break;
            case R.id.drivereceipt_oil: {
                clearFocus();
                edit_oil.setFocusableInTouchMode(true);
                edit_oil.requestFocus();

            }
            break;
            case R.id.drivereceipt_img_oiladdr: {
                if (addrstrlist.size() > 0) {
                    // Picking a station stores its index for the next opening and writes the name
                    // into edit_oiladdr, which stays editable by hand.
                    DialogHelper.getSingleChoiceDialogModel(this, "", addrstrlist.toArray(new String[addrstrlist.size()]), selectoiaddr,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    selectoiaddr = which;
                                    edit_oiladdr.setText(addrstrlist.get(which));
                                }
                            }).create().show();
                } else {
                    showToastForKeyBord("单位没录入加油点，请手动输入");
                }
            }
            break;

            case R.id.drivereceipt_save: {
                // Save checks run in order, and each failing check shows one toast and stops:
                // condition, odometers, user name, phone, times, fuel details, charging details
                // and data freshness.
                if (TextUtils.isEmpty(car_status_reason.getText().toString())) {
                    SimplexToast.show("请点击车况右侧图标选择车辆状态");
                    return;
                }
                carstatus = car_status_reason.getText().toString();
                // Equal readings pass, giving a distance of 0; only a return reading below the
                // departure reading is refused.
                if (endlichengunm < startlichengnum) {
                    SimplexToast.show("用车后公里数必须大于用车前公里数，请重新填写");
                    return;
                }
                // Exact float comparison works here because, without edits, the ShD values come
                // from parsing the text of the LJ values; any edit, even 100 → 100.5, sets
                // settlement to 1.
                if(LJjichu == ShDjichu && LJchaoe == ShDchaoe&&LJranyou == ShDranyou && LJjiashiyuan == ShDjiashiyuan ){
                    settlement = 0;
                }else{
                    settlement = 1;
                }
                // Both the empty text and the literal prompt text count as missing.
                if ("".equals(edit_shijiuser.getText().toString()) || "请填写用车人".equals(edit_shijiuser.getText().toString()) ) {
                    SimplexToast.show("请填写用车人");
                    return;
                }

                if ("".equals(edit_shijitel.getText().toString()) || "请填写电话".equals(edit_shijitel.getText().toString()) ) {
                    SimplexToast.show("请填写实际用车人电话");
                    return;
                }

                // Everything from here on runs only when the time pair is valid; an invalid pair
                // has already shown its toast inside matchChuVtime.
                if (matchChuVtime(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim())) {
                    // Fuel station and quantity are required only when the fuel fee rounds to a
                    // nonzero amount (see notoil).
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

                    // Charging location and amount are required only when the charging fee rounds
                    // to a nonzero amount; the location also may not be the literal prompt text.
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
                    // Checked after all other input checks, so a pending cost lookup refuses the
                    // save even when the form is otherwise complete.
                    if(!setDataback){
                        SimplexToast.show("请待数据更新完毕再提交");
                        return;
                    }
                    // The times are reparsed from the fields as "yyyy-MM-dd HH:mm" and reformatted
                    // to DateUtil.formatStr_yyyyMMddHHmmss. Blank fees go out as "0". The fuel
                    // date, quantity, grade and station are emptied or zeroed when notoil() is
                    // true. A blank remark becomes "无". Charging fields default to "0". The
                    // mileage texts go out exactly as shown.
                    final DriverRecepit recepit = new DriverRecepit.Builder()
                            .usemanname(edit_shijiuser.getText().toString().trim())
                            .usemantel(edit_shijitel.getText().toString().trim())
                            .begindate(DateUtil.format(DateUtil.parse(edit_startime.getText().toString().trim(), "yyyy-MM-dd HH:mm"),
                                    DateUtil.formatStr_yyyyMMddHHmmss))//出场时间
                            .enddate(DateUtil.format(DateUtil.parse(edit_endtime.getText().toString().trim(), "yyyy-MM-dd HH:mm"),
                                    DateUtil.formatStr_yyyyMMddHHmmss))//进站时间
                            .roadcost(TextUtils.isEmpty(edit_road.getText().toString().trim()) ? "0" : edit_road.getText().toString().trim())//路桥费
                            .modifycost(TextUtils.isEmpty(edit_repair.getText().toString().trim()) ? "0" : edit_repair.getText().toString().trim())//维修费
                            .othercost(TextUtils.isEmpty(edit_other.getText().toString().trim()) ? "0" : edit_other.getText().toString().trim())//其它费用
                            .custom_cost(TextUtils.isEmpty(edit_feebase.getText().toString().trim()) ? "0" : edit_feebase.getText().toString().trim())//基础费用
                            .custom_oilprice(TextUtils.isEmpty(edit_useoil.getText().toString().trim()) ? "0" : edit_useoil.getText().toString().trim())//燃油费
                            .excesscharge(TextUtils.isEmpty(edit_excesscharge.getText().toString().trim()) ? "0" : edit_excesscharge.getText().toString().trim())//超额费用
                            .driversubsidy(TextUtils.isEmpty(edit_driverfy.getText().toString().trim()) ? "0" : edit_driverfy.getText().toString().trim())//司机费用
                            .oilcost(TextUtils.isEmpty(edit_oil.getText().toString().trim()) ? "0" : edit_oil.getText().toString().trim())//加油费
                            .oilDate(notoil() ? "" : DateUtil.format(DateUtil.parse(edit_oiltime.getText().toString().trim(), "yyyy-MM-dd HH:mm"),
                                    DateUtil.formatStr_yyyyMMddHHmmss))//加油时间
                            .oillitre(notoil() ? "0" : edit_oilnum.getText().toString().trim())//加油量
                            .oilGrade(notoil() ? "0" : String.valueOf(oilgrade))//加油标号
                            .address(notoil() ? "" : edit_oiladdr.getText().toString().trim())//加油点
                            .mark(TextUtils.isEmpty(edit_remark.getText().toString().trim()) ? "无" :
                                    edit_remark.getText().toString().trim())//备注
                            .electricfree(TextUtils.isEmpty(edit_elec.getText().toString().trim()) ? "0" :
                                    edit_elec.getText().toString().trim())//充电费
                            .remarks(TextUtils.isEmpty(edit_elecbeizhu.getText().toString().trim()) ? "0" :
                                    edit_elecbeizhu.getText().toString().trim())//充电费备注
                            .electricbegindate(TextUtils.isEmpty(edit_electime.getText().toString().trim()) ? "0" :
                                    edit_electime.getText().toString().trim())//充电时间
                            .electrichour(TextUtils.isEmpty(edit_elecctime.getText().toString().trim()) ? "0" :
                                    edit_elecctime.getText().toString().trim())//充电小时
                            .elecaddress(TextUtils.isEmpty(sp_elecaddr.getText().toString().trim()) ? "0" :
                                    sp_elecaddr.getText().toString().trim())//充电地点
                            .electricdegree(!TextUtils.isEmpty(edit_elecnum.getText().toString().trim())?edit_elecnum.getText().toString().trim():"0")
                            .settlement(settlement)//结算状态值
                            .startmileage(edit_startmileage.getText().toString().trim())//出程公里数
                            .returnmileage(edit_returnmileage.getText().toString().trim())//返程公里数
                            .mileage(edit_drivingmileage.getText().toString().trim())//行驶公里数
                            .status(carstatus)
                            .build();
                    // The receipt is built before confirmation, so the confirm button submits the
                    // values as they stood when save was tapped, even if fields change while the
                    // dialog is open.
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog,
                            null);
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setView(dialogView)
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Submits only when TDevice reports a connection; otherwise a
                                    // network-error toast is shown and the dialog closes without a
                                    // request.
                                    if (TDevice.hasInternet()) {
                                        requestUpdatePwd(recepit);
                                    } else {
                                        showToastForKeyBord(getString(R.string.footer_type_net_error));
                                    }

                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    dialog.show();
                    // Button colours can be set only after show(), because getButton returns the
                    // buttons only once the dialog has been created and shown; both buttons get
                    // the same colour.
                    int color = getResources().getColor(R.color.colorPrimaryDark1);
                    Button btn_negative = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    btn_negative.setTextColor(color);
                    Button btn_positive = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    btn_positive.setTextColor(color);

                    // Widens the dialog to 80% of the display width after showing it; for a
                    // 1080-pixel display that is 864 pixels.
                    Display display = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.width = (int) (display.getWidth() * 0.8);
                    dialog.getWindow().setAttributes(params);
                }
            }
            break;
        }
    }
    /**
     * Opens DriverFirstPageActivity through UIHelper.openNewPage.
     */
    private void upDateYCHuiZhiListData() {
        UIHelper.openNewPage(this, DriverFirstPageActivity.class);
    }

    /**
     * Builds a read-only list describing the pricing rules in applycost. The first three lines are
     * always present, followed by the getoil and getDriver labels. A fuel-rate line appears only
     * when isOil is 0, and a driver-rate line only when isDriver is 0. Hour-threshold lines appear
     * only when D_t_price > 0, kilometre-threshold lines only when D_tom_price > 0, and the
     * day-overage line only when D_t_day_price > 0. The branches below enumerate those
     * combinations.
     */
    private void showListDialog() {
        // Outer split: a positive D_t_day_price means each branch below ends with the day-overage
        // line.
        if (applycost.getD_t_day_price() > 0) {
            // Both the hour and kilometre surcharges are positive, so this branch lists the hour
            // threshold, the kilometre threshold, both overage totals and the day line.
            if (applycost.getD_t_price() > 0 && applycost.getD_tom_price() > 0) {
                //判断是否含油
                if (applycost.getIsOil() == 0) {
                    //判断是否含司机补助
                    if (applycost.getIsDriver() == 0) {
                        // isOil 0 and isDriver 0: both rate lines are shown. oiltype 1 reads as a
                        // per-kilometre fuel charge, any other value as one-time; drivertype 1 as
                        // per kilometre, otherwise per day.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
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

                        // Items get a no-op click listener, so tapping a line does nothing and the
                        // dialog stays open until it is dismissed.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        // isDriver is nonzero, so the driver-rate line is omitted and the list is
                        // one line shorter.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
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
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                } else {
                    if (applycost.getIsDriver() == 0) {
                        // isOil is nonzero, so the fuel-rate line is omitted; the driver-rate line
                        // remains because isDriver is 0.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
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
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        // Neither rate line is shown; the list holds the fixed lines, the two
                        // labels, the surcharge lines and the day line.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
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
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }
            } else if (applycost.getD_t_price() > 0 && applycost.getD_tom_price() <= 0) {
                //判断是否含油
                if (applycost.getIsOil() == 0) {
                    //判断是否含司机补助
                    if (applycost.getIsDriver() == 0) {
                        // Hour surcharge only: the kilometre threshold and kilometre total are
                        // left out, and the day line remains.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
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
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        // Hour surcharge and day line, without the driver-rate line.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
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
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                } else {
                    if (applycost.getIsDriver() == 0) {
                        // Hour surcharge and day line, without the fuel-rate line.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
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
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        // Hour surcharge and day line, with neither rate line.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};

                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }
            } else if (applycost.getD_t_price() <= 0 && applycost.getD_tom_price() > 0) {
                //判断是否含油
                if (applycost.getIsOil() == 0) {
                    //判断是否含司机补助
                    if (applycost.getIsDriver() == 0) {
                        // Kilometre surcharge only: the hour threshold and hour total are left
                        // out, and the day line remains.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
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
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        // Kilometre surcharge and day line, without the driver-rate line.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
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
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                } else {
                    if (applycost.getIsDriver() == 0) {
                        // Kilometre surcharge and day line, without the fuel-rate line.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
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
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        // Kilometre surcharge and day line, with neither rate line.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};

                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }
            } else {
                //判断是否含油
                if (applycost.getIsOil() == 0) {
                    //判断是否含司机补助
                    if (applycost.getIsDriver() == 0) {
                        // Neither the hour nor the kilometre surcharge is positive, so after the
                        // rate lines only the day-overage line is added.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                                getDriver(applycost.getIsDriver()),
                                applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};

                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        // Day line only, without the driver-rate line.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                                getDriver(applycost.getIsDriver()),
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};

                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                } else {
                    if (applycost.getIsDriver() == 0) {
                        // Day line only, without the fuel-rate line.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};

                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        // Day line only, with neither rate line.
                        String[] items = {"结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};

                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }
            }
        } else if (applycost.getD_t_price() > 0 && applycost.getD_tom_price() > 0) {
            //判断是否含油
            if (applycost.getIsOil() == 0) {
                //判断是否含司机补助
                if (applycost.getIsDriver() == 0) {
                    // D_t_day_price is not positive from here on, so no branch adds the day line;
                    // this one lists both surcharges.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    // Both surcharges, without the driver-rate line.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            } else {
                if (applycost.getIsDriver() == 0) {
                    // Both surcharges, without the fuel-rate line.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    // Both surcharges, with neither rate line.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        } else if (applycost.getD_t_price() > 0 && applycost.getD_tom_price() <= 0) {
            //判断是否含油
            if (applycost.getIsOil() == 0) {
                //判断是否含司机补助
                if (applycost.getIsDriver() == 0) {
                    // Hour surcharge only, with no day line.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    // Hour surcharge, without the driver-rate line.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            } else {
                if (applycost.getIsDriver() == 0) {
                    // Hour surcharge, without the fuel-rate line.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    // Hour surcharge, with neither rate line.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        } else if (applycost.getD_t_price() <= 0 && applycost.getD_tom_price() > 0) {
            //判断是否含油
            if (applycost.getIsOil() == 0) {
                //判断是否含司机补助
                if (applycost.getIsDriver() == 0) {
                    // Kilometre surcharge only, with no day line.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    // Kilometre surcharge, without the driver-rate line.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            } else {
                if (applycost.getIsDriver() == 0) {
                    // Kilometre surcharge, without the fuel-rate line.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元",
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    // Kilometre surcharge, with neither rate line.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        } else {
            //判断是否含油
            if (applycost.getIsOil() == 0) {
                //判断是否含司机补助
                if (applycost.getIsDriver() == 0) {
                    // No surcharge of any kind: only the fixed lines, the two labels and whichever
                    // rate lines apply.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    // Fixed lines and labels plus the fuel rate only.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            applycost.getOiltype() == 1 ? "燃油费:每公里收" + applycost.getOilprice() + "元" : "燃油费:一次性收" + applycost.getOilprice() + "元",
                            getDriver(applycost.getIsDriver())
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            } else {
                if (applycost.getIsDriver() == 0) {
                    // Fixed lines and labels plus the driver rate only.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            applycost.getDrivertype() == 1 ? "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元" : "驾驶员补助:一天补助" + applycost.getDriverprice() + "元"
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    // The shortest list: the three fixed lines and the two labels.
                    String[] items = {"结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver())
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        }
    }

    /**
     * Drops focus from the listed text and time fields, so the field a tap targets next can take
     * focus cleanly.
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
     * True when the fuel fee is missing, blank or rounds to 0: "0.4" rounds to 0 and counts as no
     * refuel, while "0.5" rounds to 1 and requires station and quantity. Text that is not a number
     * makes parseDouble throw.
     */
    private boolean notoil() {
        if (edit_oil == null) {
            return true;
        } else if (TextUtils.isEmpty(edit_oil.getText().toString().trim()) || Math.round(Double.parseDouble(edit_oil.getText().
                toString().trim())) == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The same rule for the charging fee: blank or a value rounding to 0 means no charging was
     * recorded.
     */
    private boolean noaddelec() {
        if (edit_elec == null) {
            return true;
        } else if (TextUtils.isEmpty(edit_elec.getText().toString().trim()) || Math.round(Double.parseDouble(edit_elec.getText().
                toString().trim())) == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Expands the breakdown when it is hidden, with the up icon, rewriting the four fee fields
     * from the stored floats. Those writes fire the watchers, which also reset the ShD values to
     * the same numbers. Otherwise it collapses the breakdown with the down icon.
     */
    private void initCarUseLLVisiableOrNot() {
        if (ll_tvcarusefei.getVisibility() == View.GONE && applycost != null) {
            tv_carusetotal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.up), null);
            ll_tvcarusefei.setVisibility(View.VISIBLE);
            if (applycost != null) {
                edit_feebase.setText(String.valueOf(jichunum));
                edit_excesscharge.setText(String.valueOf(chaoenum));
                edit_useoil.setText(String.valueOf(ranyounum));
                edit_driverfy.setText(String.valueOf(jiashiyuannum));
            }
        } else {
            tv_carusetotal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.down), null);
            ll_tvcarusefei.setVisibility(View.GONE);
        }
        // Runs after the watchers, so the total ends up as raw float text, such as "120.3", rather
        // than the two-decimal form countAhe writes.
        tv_carusetotal.setText(String.valueOf(cartotal));
    }

    /**
     * Accepts a time pair only when both parse with DateUtil.formatStr_yyyyMMddHHmm, start is
     * strictly before end, and neither lies in the future. Empty input fails silently; every other
     * failure shows its own toast.
     */
    protected boolean matchChuVtime(String begindateStr, String enddateStr) {
        if (TextUtils.isEmpty(begindateStr) || TextUtils.isEmpty(enddateStr)) {
            return false;
        }
        // DateUtil.format with a pattern string returns a Date, and null on a failed parse, which
        // the next two checks turn into a wrong-pattern toast.
        Date startime_Date = DateUtil.format(begindateStr, DateUtil.formatStr_yyyyMMddHHmm);
        Date endtime_Date = DateUtil.format(enddateStr, DateUtil.formatStr_yyyyMMddHHmm);
        if (startime_Date == null) {
            showToastForKeyBord(getString(R.string.startTime) + getString(R.string.wrongpattern));
            return false;
        }
        if (endtime_Date == null) {
            showToastForKeyBord(getString(R.string.endTime) + getString(R.string.wrongpattern));
            return false;
        }
        if (TextUtils.isEmpty(begindateStr)) {
            showToastForKeyBord(getString(R.string.null_startime));
            return false;
        }
        if (TextUtils.isEmpty(enddateStr)) {
            showToastForKeyBord(getString(R.string.null_endtime));
            return false;
        }
        // Start after end and start equal to end are rejected separately, so 10:30 to 10:30 fails
        // with the equal-time message and 11:00 to 10:30 with the start-after-end message.
        if (startime_Date.getTime() > endtime_Date.getTime()) {
            showToastForKeyBord(getString(R.string.start_after_endtime));
            return false;
        }
        if (startime_Date.getTime() == endtime_Date.getTime()) {
            showToastForKeyBord(getString(R.string.start_equal_endtime));
            return false;
        }
        // Compared with System.currentTimeMillis at call time, so a pair accepted now is checked
        // again on every save and lookup.
        if (startime_Date.getTime() > System.currentTimeMillis()) {
            showToastForKeyBord(getString(R.string.error_start));
            return false;
        }
        if (endtime_Date.getTime() > System.currentTimeMillis()) {
            showToastForKeyBord(getString(R.string.error_end));
            return false;
        }
        return true;
    }

    /**
     * Stores the dialog index and shows that grade's dic_value. oilgrade takes its dic_id, which
     * is what the receipt sends.
     */
    private void updateOilGrade(int which) {
        selectoigrade = which;
        sp_oilgrade.setText(oilgradelist.get(which).getDic_value());
        oilgrade = oilgradelist.get(which).getDic_id();

    }

    /**
     * Submits the receipt with the application id and the current applycost. A logged-out user is
     * sent to login instead. A blocking wait dialog is shown in onBefore and hidden in onAfter, so
     * it closes on both success and error.
     */
    private void requestUpdatePwd(DriverRecepit recepit) {
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(this);
            return;
        }
        DriverApi.cmdApplyDriverComplete(apply.getApid(), recepit, applycost, new StringCallback() {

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
                // Network failures and exceptions raised while handling the response both go to
                // requestFailureHint; the form stays open with its values.
                requestFailureHint(e);
            }

            @Override
            public void onResponse(final String response, int id) {
                try {
                    receivedReceiptResult(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    requestFailureHint(e);
                }
            }
        });
    }

    /**
     * Handles the submit response. On success it hides the keyboard, shows the server message,
     * broadcasts the refresh and finishes. On failure it sends an expired token to showLogin and
     * shows the message otherwise.
     */
    private void receivedReceiptResult(String response) {
        Type type = new TypeToken<ResultBean>() {
        }.getType();
        // The raw ResultBean is parsed before the success check, because both the success and
        // failure branches show its message.
        ResultBean bean = FormatCondition.getGson().fromJson(response, type);
        if (FormatCondition.isSuccessResult(response)) {
            View currentFocus = getCurrentFocus();
            if (null != currentFocus) {
                hideKeyBoard(currentFocus.getWindowToken());
            }
            showToastForKeyBord(bean.getMessage());
            // The refresh broadcast goes out before finish(), so listeners receive it while this
            // screen is still closing.
            sendcast();
            finish();
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                //token过期
                UIHelper.showLogin(this);
            } else {
                //其他原因
                showToastForKeyBord(bean.getMessage());
            }
        }
    }

    @BindView(R.id.status_reasonll)
    RelativeLayout status_reasonll;

    /**
     * Stores the index, shows the label and sets carstatus, so the field and the stored condition
     * always name the same entry.
     */
    private void updateReason(int which) {
        selectreason = which;
        car_status_reason.setText(reasonstrlst.get(which));
        carstatus = reasonstrlst.get(selectreason);
    }

    /**
     * Sends one intent carrying data=refreash both through LocalBroadcastManager and as a system
     * broadcast, so a receiver registered either way gets it.
     */
    private void sendcast() {
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refreash");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        sendBroadcast(intent);
    }

    /**
     * Maps unit codes "01" to "08" to their display labels; an unknown code is returned as it
     * came. A null code throws NullPointerException, as any switch on a null String does.
     */
    private String getJLdanwei(String str) {
        switch (str) {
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
        }
        return str;
    }


    /**
     * Turns isOil 0 or 1 into a label; any other value is shown as its number.
     */
    private String getoil(int str) {
        switch (str) {
            case 0:
                return "不含燃油费";
            case 1:
                return "含燃油费";
        }
        return String.valueOf(str);
    }

    /**
     * Turns isDriver 0 or 1 into a label; any other value is shown as its number.
     */
    private String getDriver(int st) {
        switch (st) {
            case 0:
                return "不含驾驶员补助";
            case 1:
                return "含驾驶员补助";
        }
        return String.valueOf(st);
    }

}
