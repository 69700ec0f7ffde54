/*
 * Lets a driver fill in and submit the receipt for one vehicle application. The receipt covers
 * start and end times, start and return mileage, a four-part fee breakdown, road, stop-car and
 * other costs, a remark and a car condition grade. The Apply object read from the launching intent
 * decides the layout. When the city id is 371500, the company type is 5 and the use mode is 02,
 * the screen works at day precision and zeroes or locks the cost fields. Editing either time or
 * the mileage sends a quote request through getMileageAndCustomPrice. Only the reply to the newest
 * request is applied, writing fee values back into the fee fields, whose watchers recompute the
 * displayed total. Saving validates the form, confirms in a dialog and posts the receipt together
 * with the last quote; on success it broadcasts a refresh and closes the screen.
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
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.SettleWay;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.bean.apply.ApplyDetail;
import com.yt.gcgl.httpdriver.bean.send.DriverRecepitsd;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;

/**
 * The bound EditTexts serve as both input and display. Quote replies write into the fee and
 * mileage fields, and the text watchers on those same fields read the values back into the float
 * fields below, so any setText on them also reruns the recalculation.
 */
public class DriverReceiptActivitysd extends AccountBaseActivity {
    /**
     * Road, stop-car and other cost fields only get input cleaning in their watchers. Their values
     * are not part of the running total and are read only when the receipt is built on save.
     */
    @BindView(R.id.drivereceipt_road)
    EditText edit_road;
    @BindView(R.id.drivereceipt_stopcar)
    EditText edit_stopcar;
    @BindView(R.id.drivereceipt_other)
    EditText edit_other;
    @BindView(R.id.drivereceipt_remark)
    EditText edit_remark;
    /**
     * Both time fields are made non-focusable with a null input type, so they change only through
     * the date pickers or initBeginAndEndtime. Any change starts a new quote through their
     * watchers.
     */
    @BindView(R.id.drivereceipt_startime)
    EditText edit_startime;
    @BindView(R.id.drivereceipt_endtime)
    EditText edit_endtime;
    /**
     * Shows the custom name of the first settle way returned by requestSettleWayData.
     */
    @BindView(R.id.drivereceipt_jsfs)
    EditText edit_jsfs;
    /**
     * The base, excess, oil and driver fee fields are the four parts of the total. Their watchers
     * copy the parsed value into jichunum, chaoenum, ranyounum and jiashiyuannum and call
     * countAhe.
     */
    @BindView(R.id.drivereceipt_tv_feebase)
    EditText edit_feebase;
    @BindView(R.id.drivereceipt_tv_excesscharge)
    EditText edit_excesscharge;
    @BindView(R.id.drivereceipt_tv_useoil)
    EditText edit_useoil;
    @BindView(R.id.drivereceipt_tv_driverfy)
    EditText edit_driverfy;
    /**
     * Displays the summed fee. Clicking it toggles the breakdown panel ll_tvcarusefei through
     * initCarUseLLVisiableOrNot.
     */
    @BindView(R.id.drivereceipt_tv_carusetotal)
    TextView tv_carusetotal;
    /**
     * Start and return mileage drive drivingmileage, which showdriverlicheng fills with their
     * difference. A return value above the start value asks the server for a new quote.
     */
    @BindView(R.id.startmileage)
    EditText startmileage;//起始里程
    @BindView(R.id.returnmileage)
    EditText returnmileage;//归队里程
    @BindView(R.id.drivingmileage)
    EditText drivingmileage;//驾驶里程
    @BindView(R.id.drivereceipt_save)
    Button btn_save;
    /**
     * Holds the Chinese text for whether settlement is needed, chosen in initWidget from
     * apply.getIsSettle().
     */
    @BindView(R.id.drivereceipt_showsfjs)
    EditText edit_showsfjs;
    @BindView(R.id.drivereceipt_gonglill)
    LinearLayout gongli_ll;
    @BindView(R.id.drivereceipt_tvcarusefei)
    LinearLayout ll_tvcarusefei;
    /**
     * Only datePicker_start and datePicker_end are built, by initStartEndOilDatePicker. They are
     * null until the apply detail request finishes, and the click handler relies on begindate and
     * endate being set by then.
     */
    private CustomDatePicker datePicker_start,datePicker_end,datePicker_elec,datePicker_oil;

    /**
     * Row where the car condition grade is chosen. The text in car_status_reason is what save
     * checks and submits as the status.
     */
    @BindView(R.id.status_reasonll)
    RelativeLayout  status_reasonll;//状态理由框
    @BindView(R.id.car_status_reason)
    EditText car_status_reason;//车辆
    @BindView(R.id.car_status_imagereason)
    ImageView  car_status_imagereason;//车辆图片

    /**
     * Current start and end time strings, kept in the format of the active mode.
     * getMileageAndCustomPrice overwrites them with each validated pair, and the pickers open on
     * these values.
     */
    private String begindate,endate,elecdate,oildate;
    @BindView(R.id.apply_imageinfo)
    ImageView image_info;
    private int oilgrade;
    private int selectoiaddr=0;
    private int selectoigrade=0;

    /**
     * Float copies of the displayed fee parts. They are set by the fee watchers and by
     * refreashApplyCost, summed by countAhe, and written back to the fields by
     * initCarUseLLVisiableOrNot.
     */
    private float cartotal = 0;//记录当前结算总金额
    private float jichunum = 0;//基础费用
    private float chaoenum = 0;//超额部分
    private float ranyounum = 0;//燃油费用
    private float jiashiyuannum = 0;//驾驶员费用
    private float roadnum = 0;
    private float Stopcarnum = 0;
    private float othernum = 0;
    private float allzhe = 0;
    @BindView(R.id.jsfstou_line)
    View jsfstou_line;
    @BindView(R.id.jsfs_ll)
    RelativeLayout jsfs_ll;

    /**
     * Float copies of the mileage fields, updated by their watchers and by quote replies. Save
     * compares yuanlichengnum with guiduinum, and showdriverlicheng subtracts them.
     */
    private float yuanlichengnum=0;//起始里程
    private float guiduinum=0;//归队里程
    private float drivernum=0;//驾驶里程


    /** 加油地的数据源 */
    private List<String> addrstrlist = new ArrayList<>();
    /** 汽油等级的数据源 */
    private List<String> gradestrlist = new ArrayList<>();
    /** 汽油等级的数据源 */
    private List<Dic> oilgradelist = new ArrayList<>();
    /**
     * Filled by refreashSettleWay with the server's settle ways. Only the first entry is
     * displayed.
     */
    private List<SettleWay> listsway = new ArrayList<>();

    /**
     * The application this receipt belongs to, read from the intent extra "apply". Nearly every
     * method dereferences it, so it must be set before initWidget runs.
     */
    private Apply apply;
    /**
     * Starts as an empty ApplyCost so the fee dialog and save have an object before any quote
     * returns. Each successful quote reply replaces it, and the last one is posted with the
     * receipt.
     */
    private ApplyCost applycost=new ApplyCost();

/****************************************理由选择**********************************************/
    private List<String> reasonstrlst = new ArrayList<>();
    /**
     * Index into reasonstrlst of the chosen grade. It starts at 0, so the first grade is
     * preselected, and it is passed to the choice dialog as the checked item.
     */
    private int selectreason = 0;
    /**
     * Status text sent in the receipt. updateReason sets it, and save refreshes it from
     * car_status_reason before building.
     */
    private String carstatus;
/**********************************************************************************************/
    private Boolean setDataback =true;

    @Override
    protected String getTitleStr() {
        return getString(R.string.title_receipt);
    }

    @Override
    protected boolean canFullScreen() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recepitsd;
    }

    /**
     * Reads the serialized Apply from the extras. If there are no extras, apply stays null, and
     * the later setup code that dereferences it would throw.
     */
    @Override
    protected void getIntentData() {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                apply = (Apply) bundle.getSerializable("apply");

            }
    }

    /**
     * Sets up the toolbar with a back arrow that finishes the screen, then loads the intent data
     * and title. Both steps sit inside the null check, so apply is only read when the layout has a
     * toolbar.
     */
    @Override
    protected void initWindow() {
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolBar != null) {
            mToolBar.setPadding(0, 0, 0, 0);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            setSupportActionBar(mToolBar);
            // getSupportActionBar() is non-null here because setSupportActionBar was just called
            // with a non-null toolbar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);
            getIntentData();
            setTitle(getTitleStr());
        }
    }

    @Override
    protected void initSoftInputMode1() {

    }

    /**
     * Configures the settlement row and fee editability from the Apply. It then sets up the time
     * fields, fee watchers and grade list, and fetches the settle way after a delay.
     */
    @Override
    protected void initWidget() {
        // isSettle 0 hides the settle-way row and locks the four fee fields, so in that case only
        // server quotes can change them. Any other value besides 0 and 1 leaves the layout
        // defaults untouched.
        if (apply.getIsSettle()==0) {
            edit_showsfjs.setText("不需要");
            jsfstou_line.setVisibility(View.GONE);
            jsfs_ll.setVisibility(View.GONE);
            edit_feebase.setFocusable(false);
            edit_excesscharge.setFocusable(false);
            edit_useoil.setFocusable(false);
            edit_driverfy.setFocusable(false);

            // In the day-precision mode, road, stop-car and other costs are forced to "0.0" and
            // locked, so save submits zero for them.
            if (apply.getCityid().equals("371500")&&apply.getCompanytype()==5&&apply.getUsemode().equals("02")){
                edit_road.setFocusable(false);
                edit_stopcar.setFocusable(false);
                edit_other.setFocusable(false);
                edit_stopcar.setText("0.0");
                edit_road.setText("0.0");
                edit_other.setText("0.0");
            }
        } else if (apply.getIsSettle()==1) {
            // Settlement is shown as needed in both branches, but the day-precision mode still
            // locks all seven cost fields and zeroes the three extra costs. Every other apply gets
            // all seven editable.
            if (apply.getCityid().equals("371500")&&apply.getCompanytype()==5&&apply.getUsemode().equals("02")){
                edit_showsfjs.setText("需要");
                jsfstou_line.setVisibility(View.VISIBLE);
                jsfs_ll.setVisibility(View.VISIBLE);
                edit_feebase.setFocusable(false);
                edit_excesscharge.setFocusable(false);
                edit_useoil.setFocusable(false);
                edit_driverfy.setFocusable(false);
                edit_road.setFocusable(false);
                edit_stopcar.setFocusable(false);
                edit_other.setFocusable(false);
                edit_stopcar.setText("0.0");
                edit_road.setText("0.0");
                edit_other.setText("0.0");
            }else {
                edit_showsfjs.setText("需要");
                jsfstou_line.setVisibility(View.VISIBLE);
                jsfs_ll.setVisibility(View.VISIBLE);
                edit_feebase.setFocusable(true);
                edit_excesscharge.setFocusable(true);
                edit_useoil.setFocusable(true);
                edit_driverfy.setFocusable(true);
                edit_road.setFocusable(true);
                edit_stopcar.setFocusable(true);
                edit_other.setFocusable(true);
            }
        }

        // Order matters. The time watchers must exist before initEditTextView starts the detail
        // request, whose reply sets the time fields. updateReason needs the list that
        // initReasonList fills.
        initStartEndOilLayout();//初始化起始时间
        initEditTextView();//初始化费用
        initReasonList();//初始化理由列表
        // new Handler() binds to the current thread's Looper; this runs on the UI thread, so the
        // request is started from the main thread 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestSettleWayData();
            }
        },500);

    }

    /**
     *  初始化理由列表数据
     * */
    private void initReasonList() {
        // The grade labels excellent, good, fair and poor. Their order is the index stored in
        // selectreason and shown in the choice dialog.
        reasonstrlst.add("优");
        reasonstrlst.add("良");
        reasonstrlst.add("中");
        reasonstrlst.add("差");
        // Shows the grade row and writes the default grade (index 0) into it, so save has a status
        // unless the user clears it.
        status_reasonll.setVisibility(View.VISIBLE);
        updateReason(selectreason);

    }
    /**
     * Asks the server for the settle ways of apply.getSettletype(). Network errors are ignored,
     * leaving edit_jsfs empty.
     */
    private void requestSettleWayData() {
        DriverApi.requestSettleWay(apply.getSettletype(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Parsing and UI errors in the reply are only printed. For example, an empty data
                // list makes get(0) throw an IndexOutOfBoundsException that ends up here.
                try {
                    refreashSettleWay(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Parses the settle-way reply in two layers. The outer check looks at the raw response; the
     * inner one looks at the parsed ResultBean. An expired token in either layer leads to a login
     * page, and any other failure toasts the server message.
     */
    private void refreashSettleWay(String response) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<List<SettleWay>> settleBeans = FormatCondition.getSettleBeans(response);
            if (settleBeans.isSuccess()) {
                // Entries are appended to listsway without clearing it, and the first entry's
                // custom name is shown.
                listsway.addAll(settleBeans.getData());
                edit_jsfs.setText(listsway.get(0).getCustom_name());
            } else {
                // In the inner layer an expired token opens the login page with openLoginPage; in
                // the outer layer it uses showLogin.
                if (FormatCondition.isTokenExPriedResult(response)) {
                    UIHelper.openLoginPage(this);
                } else {
                    showToastForKeyBord(settleBeans.getMessage());
                }
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                UIHelper.showLogin(this);
            } else {
                ResultBean resultBean = FormatCondition.getResultBean(response);
                SimplexToast.show(resultBean.getMessage());
            }
        }
    }

    /**
     * 初始化各个输入框
     */
    private void initEditTextView() {
        // The fee breakdown starts hidden and is opened by tapping the total.
        ll_tvcarusefei.setVisibility(View.GONE);//设置默认费用模块不可见
        // The mileage row is shown only for use mode 02, and save checks the start/return order
        // only for that mode.
        if (apply.getUsemode().equals("02")){
            gongli_ll.setVisibility(View.VISIBLE);//显示里程栏
        }else{
            gongli_ll.setVisibility(View.GONE);//隐藏里程栏
        }
        // Decimal numeric keyboards keep most non-numeric input out, which lets Float.parseFloat
        // in the watchers parse the text. The leading-dot and two-decimal rules below cover the
        // remaining cases.
        edit_feebase.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_excesscharge.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_useoil.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_driverfy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_road.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_stopcar.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_other.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        startmileage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        returnmileage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        drivingmileage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Every numeric field gets the same cleaning in onTextChanged. A leading "." becomes "0."
        // with the cursor after it, and anything past two decimals is cut. Calling setText from
        // inside the watcher re-enters it once with the cleaned text, which then passes unchanged.
        edit_feebase.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_feebase.setText("0." );
                    edit_feebase.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    // Counts the characters after the dot. For "3.141", the length is 5 and the
                    // dot is at index 1, so 5-1-1=3 > 2 and the text is cut to subSequence(0,4),
                    // giving "3.14".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence newtext =s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_feebase.setText(newtext);
                        edit_feebase.setSelection(newtext.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field counts as 0. "0." parses to 0.0 in Java, so the state right after
                // typing a dot is accepted.
                if (s.length()>0){
                    jichunum = Float.parseFloat(s.toString());
                }else{
                    jichunum=0;
                }
                // Recomputes and reformats the total on every change, including changes made by
                // setText from a quote reply.
                countAhe();

            }
        });
        // Same cleaning and mirroring as the base fee, into chaoenum.
        edit_excesscharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_excesscharge.setText("0." );
                    edit_excesscharge.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence newtext =s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_excesscharge.setText(newtext);
                        edit_excesscharge.setSelection(newtext.length());
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()>0) {
                    chaoenum = Float.parseFloat(s.toString());
                }else{
                    chaoenum=0;
                }

                countAhe();
            }
        });

        // Same cleaning and mirroring as the base fee, into ranyounum.
        edit_useoil.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_useoil.setText("0." );
                    edit_useoil.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence newtext =s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_useoil.setText(newtext);
                        edit_useoil.setSelection(newtext.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()>0) {
                    ranyounum = Float.parseFloat(s.toString());
                }else{
                    ranyounum=0;
                }

                countAhe();
            }
        });

        // Same cleaning and mirroring as the base fee, into jiashiyuannum.
        edit_driverfy.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_driverfy.setText("0." );
                    edit_driverfy.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence newtext =s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_driverfy.setText(newtext);
                        edit_driverfy.setSelection(newtext.length());
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()>0) {
                    jiashiyuannum = Float.parseFloat(s.toString());
                }else{
                    jiashiyuannum=0;
                }

                countAhe();
            }
        });

        // Start mileage: cleans input, stores the value, recomputes the driving distance and
        // requotes once the return mileage exceeds it.
        startmileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    startmileage.setText("0." );
                    startmileage.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence newtext =s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        startmileage.setText(newtext);
                        startmileage.setSelection(newtext.length());
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    yuanlichengnum = Float.parseFloat(s.toString());
                }else{
                    yuanlichengnum=0;
                }
                // Driving mileage is refreshed on every edit, even when no quote follows, so a
                // negative difference shows in red right away.
                showdriverlicheng();
                // A quote is requested only when the return value is strictly greater. For start
                // 1200 and return 1250 it is sent with pand false, so the mileage values can be
                // included, as decided by pdmun.
                if (guiduinum>yuanlichengnum) {
                    getMileageAndCustomPrice(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim(), false);
                }
            }
        });
        // Return mileage mirrors the start-mileage watcher into guiduinum with the same requote
        // rule.
        returnmileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    returnmileage.setText("0." );
                    returnmileage.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence newtext =s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        returnmileage.setText(newtext);
                        returnmileage.setSelection(newtext.length());
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    guiduinum = Float.parseFloat(s.toString());
                }else{
                    guiduinum=0;
                }
                showdriverlicheng();
                if (guiduinum>yuanlichengnum) {
                    getMileageAndCustomPrice(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim(), false);
                }
            }
        });
        // Road, stop-car and other cost watchers only clean input. Changes here leave the total
        // and the quote untouched.
        edit_road.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_road.setText("0." );
                    edit_road.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence newtext =s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_road.setText(newtext);
                        edit_road.setSelection(newtext.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_stopcar.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_stopcar.setText("0." );
                    edit_stopcar.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence newtext =s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_stopcar.setText(newtext);
                        edit_stopcar.setSelection(newtext.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    edit_other.setText("0." );
                    edit_other.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence newtext =s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        edit_other.setText(newtext);
                        edit_other.setSelection(newtext.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Loads the full apply detail to learn its dates. Both the success and failure paths end
        // in initBeginAndEndtime, which fills the time fields and thereby fires the first quote.
        DriverApi.getApplyDetail(apply.getApid(), new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error, falls back to the list-level Apply dates with no end date,
                // so the end time becomes the current time.
                if (apply!=null) {
                    initBeginAndEndtime(apply.getBegindate(),apply.getUsebegindate(),"");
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

    }

    /**
     * Counts edits to either time field since the last mileage-driven quote.
     * getMileageAndCustomPrice uses a non-zero count to send zero mileage and then resets it.
     */
    private int pdmun=0;
    /**
     * Sequence number of the newest quote request. Each reply compares its captured number with
     * this value and is dropped if a newer request was made.
     */
    private int quoteSeq=0;
    /**
     * Unwraps the apply detail reply and passes its begin date, use-begin date and use-end date to
     * initBeginAndEndtime. A failed reply only toasts or shows login, so the time fields stay
     * empty and no quote is sent.
     */
    private void getDetail(String response) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<ApplyDetail> applyDetailBeans = FormatCondition.getApplyDetailBeans(response);
            if (applyDetailBeans != null && applyDetailBeans.isSuccess() && applyDetailBeans.getData() != null) {
                ApplyDetail applyDetail = applyDetailBeans.getData();
                if (applyDetail!=null) {
                    initBeginAndEndtime(applyDetail.getBegindate(),applyDetail.getUsebegindate(),applyDetail.getUseenddate());
                }else{
                    initBeginAndEndtime(apply.getUsebegindate(),"","");
                }
            } else {
                // Expired tokens lead to the login screen; other failures toast the server
                // message, which getResultBean parses again from the raw response.
                if (FormatCondition.isTokenExPriedResult(response)) {
                    UIHelper.showLogin(this);
                } else {
                    SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                }
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                UIHelper.showLogin(this);
            } else {
                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
            }
        }
    }

    /**
     * Chooses the initial start and end strings from the candidates. The parameter endate shadows
     * the field, so this.endate is the field being written. Dates are formatted at day precision
     * in the special mode and minute precision otherwise.
     */
    private void initBeginAndEndtime(String begin, String usebegingdate, String endate) {

        // Special mode: dates pass through PageUtil.getFormatDatePicker2 and the day-level
        // DateUtil format.
        if (apply.getCityid().equals("371500")&&apply.getCompanytype()==5&&apply.getUsemode().equals("02")){
            // A non-empty begin date wins, and the end becomes now; the use-end date is not
            // consulted in that case.
            if (!TextUtils.isEmpty(begin)) {
                begindate = PageUtil.getFormatDatePicker2(begin);
                this.endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMdd);
            }else if(!TextUtils.isEmpty(usebegingdate)){
                begindate = PageUtil.getFormatDatePicker2(usebegingdate);
                // The use-end date is kept only when it parses with the day-level format and lies
                // before the current time. Otherwise the end is set to now, so the validation in
                // matchChuVtime does not reject a future end.
                Date eeee = DateUtil.format(endate, DateUtil.formatStr_yyyyMMdd);
                if (!TextUtils.isEmpty(endate)&&eeee!=null&&eeee.getTime()<System.currentTimeMillis()){
                    this.endate=PageUtil.getFormatDatePicker2(endate);
                }else {
                    this.endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMdd);
                }
            }else{
                begindate=DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMdd);
                this.endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMdd);
            }
        }else {
            // Default mode follows the same three-way choice with minute-level formats. The
            // use-end date is parsed with the seconds-level format before being reformatted.
            if (!TextUtils.isEmpty(begin)) {
                begindate = PageUtil.getFormatDatePicker(begin);
                this.endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
            }else if(!TextUtils.isEmpty(usebegingdate)){
                begindate = PageUtil.getFormatDatePicker(usebegingdate);
                Date eeee = DateUtil.format(endate, DateUtil.formatStr_yyyyMMddHHmmss);
                if (!TextUtils.isEmpty(endate)&&eeee!=null&&eeee.getTime()<System.currentTimeMillis()){
                    this.endate=PageUtil.getFormatDatePicker(endate);
                }else {
                    this.endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
                }
            }else{
                begindate=DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
                this.endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
            }
        }
        // The pickers are built before the fields are set, so a click after the values appear
        // finds a picker ready.
        initStartEndOilDatePicker();
        // Setting the start first fires its watcher with the old end text. On first load that text
        // is empty, so matchChuVtime fails quietly. Setting the end next fires the quote with both
        // values.
        edit_startime.setText(begindate);
        edit_endtime.setText(this.endate);

    }


    /**
     * 时间picker
     */
    private void initStartEndOilDatePicker() {
        // Special mode pickers work in whole days: precise time is off and each selection is
        // trimmed to a date.
        if (apply.getCityid().equals("371500")&&apply.getCompanytype()==5&&apply.getUsemode().equals("02")) {
            // Formats the picker's upper bound as the current minute in the "yyyy-MM-dd HH:mm"
            // pattern, so nothing after now can be picked.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            // On selection, the start is stored and written to the field, which fires a quote. It
            // is then validated again against the current end.
            datePicker_start = new CustomDatePicker(this, getString(R.string.input_startTime), new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {

                    // long2Str is followed by substring(0, 10), which keeps the date part of a
                    // "yyyy-MM-dd HH:mm" style value so it parses with the day-level format.
                    begindate = DateFormatUtils.long2Str(timestamp, true);
                    begindate = begindate.substring(0, 10);
                    edit_startime.setText(begindate);
                    matchChuVtime(begindate, endate);
                }
            }, "2018-01-01 00:00 ", sdf.format(new Date()));
            datePicker_start.setCancelable(true);
            // With precise time off, this picker offers dates without hours and minutes, in line
            // with the day-precision mode.
            datePicker_start.setCanShowPreciseTime(false);
            datePicker_start.setScrollLoop(true);
            datePicker_start.setCanShowAnim(true);

            datePicker_end = new CustomDatePicker(this, getString(R.string.input_endTime), new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    endate = DateFormatUtils.long2Str(timestamp, true);
                    endate = endate.substring(0, 10);
                    edit_endtime.setText(endate);
                    matchChuVtime(begindate, endate);
                }
            }, "2018-01-01 00:00 ", sdf.format(new Date()));
            datePicker_end.setCancelable(true);
            datePicker_end.setCanShowPreciseTime(false);
            datePicker_end.setScrollLoop(true);
            datePicker_end.setCanShowAnim(true);
        }else {
            // Default mode pickers keep hours and minutes. The selection is stored as returned and
            // the field watcher does the validation and quoting.
            datePicker_start = new CustomDatePicker(this, getString(R.string.input_startTime), new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    begindate = DateFormatUtils.long2Str(timestamp, true);
                    edit_startime.setText(begindate);
                }
            }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));
            datePicker_start.setCancelable(true);
            datePicker_start.setCanShowPreciseTime(true);
            datePicker_start.setScrollLoop(true);
            datePicker_start.setCanShowAnim(true);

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
        }


    }

    /**
     * Prepares the two time fields as display-only and attaches the watchers that turn every time
     * change into a time-driven quote (pand true).
     */
    private void initStartEndOilLayout() {
        edit_startime.setFocusable(false);
        edit_endtime.setFocusable(false);
        // TYPE_NULL plus non-focusable means no keyboard appears; the fields react only to clicks
        // handled in onClick.
        edit_startime.setInputType(InputType.TYPE_NULL);
        edit_endtime.setInputType(InputType.TYPE_NULL);
        edit_startime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Marks that a time changed, so the next mileage-driven quote sends zero mileage
                // instead of the possibly outdated values.
                pdmun++;
                getMileageAndCustomPrice(s.toString().trim(), edit_endtime.getText().toString().trim(),true);
            }
        });
        edit_endtime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the start from its field rather than from begindate, so the check uses
                // what is displayed.
                pdmun++;
                String starttime = edit_startime.getText().toString().trim();
                getMileageAndCustomPrice(starttime, s.toString().trim(),true);
            }
        });
        // Runs once at setup. Both fields are still empty, so matchChuVtime returns false before
        // any toast and nothing is sent.
        getMileageAndCustomPrice(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim(), true);
    }
    /**
     * Validates the pair, records it, locks saving and sends a quote request. The three mileage
     * arguments are "0" for time-driven quotes (pand true). For mileage-driven quotes they are the
     * field texts, unless a time changed since the last one.
     */
    private void getMileageAndCustomPrice(String begindate, String endate, Boolean pand) {
        // Invalid or empty times stop here, so no request is made and setDataback keeps its
        // previous value.
        if (!matchChuVtime(begindate, endate)) {
            return;
        }
        // The fields begindate and endate are replaced only after validation passes, so the
        // pickers reopen on the last accepted pair.
        this.begindate = begindate;
        this.endate = endate;
        // Saving is refused until a successful quote reply is applied. Only refreashApplyCost sets
        // this back to true, so an error reply or a dropped stale reply leaves it false until a
        // later quote succeeds.
        setDataback=false;
        // Captured per request. With quotes A then B sent, A's reply sees seq 1 against quoteSeq 2
        // and is ignored, even if it arrives after B's.
        final int seq = ++quoteSeq;
        // Time-driven quote: the server receives zero mileage, and the reply's m1 and m2 refill
        // the mileage fields.
        if (pand){
            DriverApi.getCarFeeByStartAndEnd2(apply.getApid(),apply.getCid(),this.begindate, this.endate,"0","0","0",
                    new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            requestFailureHint(e);
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            // A stale reply returns before parsing. Its onError path, by contrast,
                            // shows a failure hint whatever its sequence.
                            if (seq!=quoteSeq) {
                                return;
                            }
                            try {
                                refreashApplyCost(response,pand);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


        }else {
            // pdmun 0 means no time edit since the last mileage quote, so the three mileage texts
            // are sent as typed.
            if (pdmun==0) {
                DriverApi.getCarFeeByStartAndEnd2(apply.getApid(),apply.getCid(), this.begindate, this.endate,drivingmileage.getText().toString().trim(), startmileage.getText().toString().trim(), returnmileage.getText().toString().trim(),
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                requestFailureHint(e);
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                if (seq!=quoteSeq) {
                                    return;
                                }
                                try {
                                    refreashApplyCost(response, pand);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });
            }else {
                // 修改过开始或结束时间后，里程参数按0提交
                pdmun=0;
                // Sends zero mileage after a time change. For example, after one start-time edit
                // pdmun is 1, so the next mileage-triggered quote takes this branch and leaves
                // pdmun at 0 for the one after.
                DriverApi.getCarFeeByStartAndEnd2(apply.getApid(),apply.getCid(), this.begindate, this.endate,"0", "0", "0",
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                requestFailureHint(e);
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                if (seq!=quoteSeq) {
                                    return;
                                }
                                try {
                                    refreashApplyCost(response, pand);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });

            }
        }
    }

    /**
     * Applies a quote reply. It stores the ApplyCost, fills the fee parts and total, sets whether
     * the mileage fields are editable, unlocks saving and, for time-driven quotes, loads the
     * server mileage.
     */
    private void refreashApplyCost(String response,boolean pand) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<ApplyCost> carCostBeans = FormatCondition.getCarCostBeans(response);
            if (carCostBeans.isSuccess()) {
                // Replaced before the mode check, so the special mode still submits and describes
                // this quote even though its amounts are shown as zero.
                applycost=carCostBeans.getData();

                // Special mode: all displayed amounts are zeroed whatever the quote contains.
                if (apply.getCityid().equals("371500")&&apply.getCompanytype()==5&&apply.getUsemode().equals("02")) {
                    cartotal = 0;
                    jichunum = 0;
                    chaoenum = 0;
                    ranyounum = 0;
                    jiashiyuannum = 0;
                }else{
                    // The fee parts are summed as BigDecimals built from their string form, so
                    // decimal values add exactly. For example, 100.5 + 20 + 30.25 + 50 gives
                    // 200.75, and only the final floatValue goes back to binary.
                    BigDecimal bega = new BigDecimal(String.valueOf(applycost.getTotalprice()));
                    BigDecimal begb = new BigDecimal(String.valueOf(applycost.getExcesscharge()));
                    BigDecimal begc = new BigDecimal(String.valueOf(applycost.getOilcost()));
                    BigDecimal begd = new BigDecimal(String.valueOf(applycost.getDrivercost()));
                    cartotal = bega.add(begb).add(begc).add(begd).floatValue();
                    jichunum = applycost.getTotalprice();
                    chaoenum = applycost.getExcesscharge();
                    ranyounum = applycost.getOilcost();
                    jiashiyuannum = applycost.getDrivercost();
                }

                // The setText calls on the four fee fields below fire their watchers. countAhe
                // then runs after each and replaces this raw total with its two-decimal form. A
                // field value with more than two decimals is also cut by the cleaning step:
                // "12.345" becomes "12.34", and that is what the watcher stores.
                tv_carusetotal.setText(String.valueOf(cartotal));
                edit_feebase.setText(String.valueOf(jichunum));
                edit_excesscharge.setText(String.valueOf(chaoenum));
                edit_useoil.setText(String.valueOf(ranyounum));
                edit_driverfy.setText(String.valueOf(jiashiyuannum));
                // City 370400 with company type 2 or 5 and use mode 02 always allows mileage
                // entry. Otherwise, mileage is editable only when getInstall() is 0.
                if (apply.getCityid().equals("370400")&&(apply.getCompanytype()==2||apply.getCompanytype()==5)&&apply.getUsemode().equals("02")){
                    startmileage.setFocusable(true);
                    returnmileage.setFocusable(true);
                }else{
                    if (applycost.getInstall()==0) {
                        startmileage.setFocusable(true);
                        returnmileage.setFocusable(true);
                    }else{
                        startmileage.setFocusable(false);
                        returnmileage.setFocusable(false);
                    }
                }
                // Reached only for a successful reply, after all fee fields are written, so a save
                // attempt sees the new values.
                setDataback=true;
                if (pand){
                    // The floats are set before the texts. When the start-mileage watcher fires,
                    // guiduinum already holds m2, so if m2 > m1 a mileage-driven quote follows. It
                    // sends zeros when pdmun shows a time edit, and the return-mileage setText
                    // then sends one more that supersedes it.
                    yuanlichengnum=applycost.getM1();//起始里程
                    guiduinum=applycost.getM2();//归队里程
                    startmileage.setText(""+applycost.getM1());
                    returnmileage.setText(""+applycost.getM2());
                    showdriverlicheng();
                }
            } else {
                if (FormatCondition.isTokenExPriedResult(response)) {
                    UIHelper.showLogin(this);
                } else {
                    ResultBean resultBean = FormatCondition.getResultBean(response);
                    SimplexToast.show(resultBean.getMessage());
                }
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                UIHelper.showLogin(this);
            } else {
                ResultBean resultBean = FormatCondition.getResultBean(response);
                SimplexToast.show(resultBean.getMessage());
            }
        }
    }

    /**
     * Driving mileage = return minus start, computed with BigDecimal from Float.toString so 1250.5
     * - 1200.2 gives 50.3, not a long binary fraction.
     */
    private void showdriverlicheng() {
        drivernum = new BigDecimal(Float.toString(guiduinum)).subtract(new BigDecimal(Float.toString(yuanlichengnum))).floatValue();
        drivingmileage.setText(String.valueOf(drivernum));
        // A negative distance turns the text red as a warning; save itself blocks it only for use
        // mode 02.
        if (drivernum<0) {
            drivingmileage.setTextColor(getResources().getColor(R.color.red));
        }else{
            drivingmileage.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Sums the four fee parts exactly with BigDecimal and shows the result with two decimals.
     */
    private void countAhe() {
        BigDecimal bega=new BigDecimal(String.valueOf(jichunum));
        BigDecimal begb=new BigDecimal(String.valueOf(chaoenum));
        BigDecimal begc=new BigDecimal(String.valueOf(ranyounum));
        BigDecimal begd=new BigDecimal(String.valueOf(jiashiyuannum));
        cartotal =bega.add(begb).add(begc).add(begd).floatValue();
        // "#.00" drops a leading zero. 130.5 gives "130.50", 0.5 gives ".50", which is shown as
        // "0.50", and 0 gives ".00", which is shown as "0.0".
        DecimalFormat df = new DecimalFormat("#.00");
        String bustr=df.format(cartotal);
        if (bustr.equals(".00")) {
            tv_carusetotal.setText("0.0");
        }else if (bustr.startsWith(".")) {
            tv_carusetotal.setText("0" + bustr);
        }else{
            tv_carusetotal.setText(bustr);
        }
    }

    //判断是否有结算方式
    private boolean isSette() {
        // True when the Apply exists, is flagged as settled, and has a non-null settle type. Only
        // then can the fee standard dialog be opened.
        return apply != null && apply.isSettle() && !TextUtils.isEmpty(String.valueOf(apply.getSettletype())) && apply.getSettletype() != null;
    }

    /**
     * One handler for the bound clicks: the fee standard icon, the grade icon and text, save, both
     * time fields and the total.
     */
    @OnClick({R.id.apply_imageinfo,R.id.car_status_imagereason,R.id.car_status_reason,R.id.drivereceipt_save, R.id.drivereceipt_startime,R.id.drivereceipt_endtime,R.id.drivereceipt_tv_carusetotal})
    public void onClick(View v) {
        switch (v.getId()) {
            // The fee standard dialog needs a settle way and a valid time pair. An invalid pair is
            // reported by the toast from matchChuVtime.
            case R.id.apply_imageinfo://列表点击
                if (isSette()) {//判断有无结算方式
                    if (matchChuVtime(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim())) {
                        showListDialog();//显示收费标准说明
                    }
                } else {
                    SimplexToast.show("无结算方式");
                }
                break;
            // Both the grade text and its icon open the single-choice grade dialog.
            case R.id.car_status_imagereason:
            case R.id.car_status_reason:
                if (reasonstrlst.size()>0) {
                    // The dialog opens with the current grade checked. A tap stores the new index
                    // and closes the dialog, with no other confirmation.
                    DialogHelper.getSingleChoiceDialogModel(this, "", reasonstrlst.toArray(new String[reasonstrlst.size()]), selectreason, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            updateReason(which);
                            dialog.dismiss();
                        }
                    }).create().show();
                }
                break;
            case R.id.drivereceipt_startime:
                // The picker opens only once a start value exists. It is set when the detail
                // request finishes, so an empty value means loading failed.
                if (begindate!=null&&!"".equals(begindate)) {
                    datePicker_start.show(begindate);
                }else{
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                }
                break;
            case R.id.drivereceipt_endtime:
                if (!"".equals(endate)&&endate!=null) {
                    datePicker_end.show(endate);
                }else{
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                    return;
                }
                break;
            case R.id.drivereceipt_remark:
                edit_remark.setFocusableInTouchMode(true);
                edit_remark.requestFocus();
                break;
            // Tapping the total expands or collapses the fee breakdown.
            case R.id.drivereceipt_tv_carusetotal://租车费用
                initCarUseLLVisiableOrNot();//控制租车费用的显示隐藏
                break;
            // Save runs these checks in order: a grade is chosen, mileage order (use mode 02),
            // valid times, a remark when other costs are non-zero, and no quote still pending.
            // Only then is the receipt built and confirmation asked.
            case R.id.drivereceipt_save:
                if (TextUtils.isEmpty(car_status_reason.getText().toString())){//车况理由栏空
                    SimplexToast.show("请点击车况右侧图标选择车辆状态");
                    return;
                }else{
                    carstatus=car_status_reason.getText().toString();
                }
                if (apply.getUsemode().equals("02")){
                    // Blocks only when start exceeds return, so equal readings pass and submit
                    // zero driving mileage.
                    if (yuanlichengnum>guiduinum) {
                        SimplexToast.show("归队里程数应大于起始里程数");
                        return;
                    }
                }
                if (matchChuVtime(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim())) {
                    // Non-zero other costs need a remark. "0.00" parses to 0 and needs none; "15"
                    // requires one.
                    if (!TextUtils.isEmpty(edit_other.getText().toString().trim()) && Double.parseDouble(edit_other.getText().toString().trim())!=0) {
                        if (TextUtils.isEmpty(edit_remark.getText().toString().trim())) {
                            SimplexToast.show("请对其他费用做说明");
                            return;
                        }
                    }
                    // False while a quote is in flight or after one failed, so the receipt is
                    // never built from fee fields that a reply is about to overwrite.
                    if (!setDataback){
                        SimplexToast.show("请待数据更新完毕再提交");
                        return;
                    }
                    // Each empty numeric field is sent as "0", an empty remark as "无", and the
                    // times as currently displayed. The fee fields may hold user edits rather than
                    // the quoted values.
                    final DriverRecepitsd receipt = new DriverRecepitsd.Builder()
                            .begindate(edit_startime.getText().toString().trim())
                            .enddate(edit_endtime.getText().toString().trim())
                            .roadcost(TextUtils.isEmpty(edit_road.getText().toString().trim())?"0":edit_road.getText().toString().trim())
                            .yearcheckcost(TextUtils.isEmpty(edit_stopcar.getText().toString().trim())?"0":edit_stopcar.getText().toString().trim())
                            .othercost(TextUtils.isEmpty(edit_other.getText().toString().trim())?"0":edit_other.getText().toString().trim())
                            .startmileage(TextUtils.isEmpty(startmileage.getText().toString().trim())?"0":startmileage.getText().toString().trim())
                            .returnmileage(TextUtils.isEmpty(returnmileage.getText().toString().trim())?"0":returnmileage.getText().toString().trim())
                            .drivingmileage(TextUtils.isEmpty(drivingmileage.getText().toString().trim())?"0":drivingmileage.getText().toString().trim())
                            .custom_cost(TextUtils.isEmpty(edit_feebase.getText().toString().trim())?"0":edit_feebase.getText().toString().trim())
                            .custom_oilprice(TextUtils.isEmpty(edit_useoil.getText().toString().trim())?"0":edit_useoil.getText().toString().trim())
                            .excesscharge(TextUtils.isEmpty(edit_excesscharge.getText().toString().trim())?"0":edit_excesscharge.getText().toString().trim())
                            .driversubsidy(!TextUtils.isEmpty(edit_driverfy.getText().toString().trim())?edit_driverfy.getText().toString().trim():"0")
                            .mark(TextUtils.isEmpty(edit_remark.getText().toString().trim())?"无":edit_remark.getText().toString().trim())
                            .status(carstatus)
                            .build();

                    //添加请求对话框
                    View customView = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null);
                    // Confirm posts the receipt if the device reports internet access, otherwise
                    // it shows the network error text. Cancel just closes the dialog.
                    final AlertDialog dialog = new AlertDialog.Builder(this).setView(customView)
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (TDevice.hasInternet()) {
                                        requestUpdatePwd(receipt);
                                    } else {
                                        showToastForKeyBord(getString(R.string.footer_type_net_error));
                                    }
                                }
                            }).setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss()).create();
                    dialog.show();
                    // Button colours and width can only be set after show(), because getButton
                    // returns the buttons once the dialog has been created and shown.
                    int pc = getResources().getColor(R.color.colorPrimaryDark1);
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(pc);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(pc);
                    Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高

                    WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
                    // Sets the dialog to 80% of the screen width; on a 1080-pixel-wide display
                    // that is 864 pixels.
                    p.width = (int) (d.getWidth() * 0.8);

                    dialog.getWindow().setAttributes(p);     //设置生效
                }
                break;
        }
    }


    /**
     *  跳转到首页
     * */
    private void upDateYCHuiZhiListData() {
        UIHelper.openNewPage(this, DriverFirstPageActivity.class);
    }
    /**
     * 租车收费标准弹框
     * */
    private void showListDialog() {
        // Builds the fee standard rows from the last quote. Up to four independent conditions pick
        // one of 32 fixed arrays. A positive over-day price adds the trailing over-days row. A
        // positive over-hour price adds the hour threshold and overtime rows. A positive over-km
        // price adds the km threshold and over-km rows. isOil 0 adds the oil pricing row and
        // isDriver 0 adds the driver subsidy row.
        if (applycost.getD_t_day_price()>0){
            // Both over-hour and over-km charges present: the hour and km thresholds come before
            // the overtime, over-km and over-days totals.
            if (applycost.getD_t_price()>0&&applycost.getD_tom_price()>0){
                // isOil 0 inserts the oil pricing row right after the oil label. getOiltype() 1
                // reads as per km; any other value reads as one-off.
                if (applycost.getIsOil()==0){
                    // isDriver 0 inserts the subsidy row right after the driver label.
                    // getDrivertype() 1 reads as per km; any other value reads as per day.
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元", getDriver(applycost.getIsDriver()),applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元", "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(), "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元", "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        // Items are shown as a plain list; the click listener does nothing, so
                        // tapping a row simply closes the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元", getDriver(applycost.getIsDriver()), "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(), "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元", "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }
                }else{
                    // Oil not flagged 0: the oil pricing row is left out, and the rows shift up by
                    // one.
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(), getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()), applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元", "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(), "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元", "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(), getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()), "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(), "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元", "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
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
            }else if (applycost.getD_t_price()>0&&applycost.getD_tom_price()<=0){
                if (applycost.getIsOil()==0){
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元", getDriver(applycost.getIsDriver()),applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元", "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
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
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元",
                                getDriver(applycost.getIsDriver()), "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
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
                }else{
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),getDriver(applycost.getIsDriver()), applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元", "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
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
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), getDriver(applycost.getIsDriver()), "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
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
            }else if (applycost.getD_t_price()<=0&&applycost.getD_tom_price()>0){
                if (applycost.getIsOil()==0){
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元", getDriver(applycost.getIsDriver()),applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元", "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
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
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元",
                                getDriver(applycost.getIsDriver()), "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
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
                }else{
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),getDriver(applycost.getIsDriver()), applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元", "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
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
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), getDriver(applycost.getIsDriver()), "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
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
            }else{
                if (applycost.getIsOil()==0){
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元", getDriver(applycost.getIsDriver()),applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元",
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
                }else{
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),getDriver(applycost.getIsDriver()), applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), getDriver(applycost.getIsDriver()),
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
        }else{
            // No over-day charge: the same four cases as above, each without the closing over-days
            // row.
            if (applycost.getD_t_price()>0&&applycost.getD_tom_price()>0){
                if (applycost.getIsOil()==0){
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元", getDriver(applycost.getIsDriver()),applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元",
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(), "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元",
                                getDriver(applycost.getIsDriver()), "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(), "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }
                }else{
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),getDriver(applycost.getIsDriver()), applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元",
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(), "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(), "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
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
            }else if (applycost.getD_t_price()>0&&applycost.getD_tom_price()<=0){
                if (applycost.getIsOil()==0){
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元", getDriver(applycost.getIsDriver()),applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元",
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元",
                                getDriver(applycost.getIsDriver()), "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }
                }else{
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),getDriver(applycost.getIsDriver()), applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元",
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元"};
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
            }else if (applycost.getD_t_price()<=0&&applycost.getD_tom_price()>0){
                if (applycost.getIsOil()==0){
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元", getDriver(applycost.getIsDriver()),applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元",
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元",
                                getDriver(applycost.getIsDriver()), "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }
                }else{
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),getDriver(applycost.getIsDriver()), applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元",
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元"};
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
            }else{
                if (applycost.getIsOil()==0){
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元", getDriver(applycost.getIsDriver()), applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }else{
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), applycost.getOiltype()==1?"燃油费:每公里收"+applycost.getOilprice()+"元":"燃油费:一次性收"+applycost.getOilprice()+"元",
                                getDriver(applycost.getIsDriver())};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }
                }else{
                    if (applycost.getIsDriver()==0) {
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),getDriver(applycost.getIsDriver()), applycost.getDrivertype()==1?"驾驶员补助:每公里补助"+applycost.getDriverprice()+"元":"驾驶员补助:一天补助"+applycost.getDriverprice()+"元"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }else{
                        // Shortest list, five rows: name, unit, base price and the two labels.
                        String[] items = {"结算方式：" + applycost.getCustom_name(), "计量单位：" + getJLdanwei(applycost.getCustom_unit()), "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()), getDriver(applycost.getIsDriver())};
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
    }

    /**
     *  控制租车费用的显示隐藏
     *
     */
    private void initCarUseLLVisiableOrNot() {
        // Opens when the panel is hidden and a quote object exists; otherwise it closes, so a null
        // applycost can only close the panel.
        if (ll_tvcarusefei.getVisibility() == View.GONE && applycost != null) {
            tv_carusetotal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.up), null);
            ll_tvcarusefei.setVisibility(View.VISIBLE);
            if (applycost != null) {
                // Rewrites the four fields from the stored floats. Each setText fires its watcher,
                // so values are cleaned to two decimals and countAhe runs again.
                edit_feebase.setText(String.valueOf(jichunum));
                edit_excesscharge.setText(String.valueOf(chaoenum));
                edit_useoil.setText(String.valueOf(ranyounum));
                edit_driverfy.setText(String.valueOf(jiashiyuannum));
            }
        } else {
            // Collapsing swaps the arrow to down and hides the fields without touching their
            // values.
            tv_carusetotal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.down), null);
            ll_tvcarusefei.setVisibility(View.GONE);
        }
        // Runs after the watchers, so the total is shown as String.valueOf of the float. For
        // example, 200.5 appears as "200.5" here, where countAhe shows "200.50".
        tv_carusetotal.setText(String.valueOf(cartotal));
    }

    /**
     * 判断出入车时间
     *
     * @param start 起始时间
     * @param end   结束时间
     * @return 是否通过判断
     */
    protected boolean matchChuVtime(String start, String end) {
        // Checks a start/end pair and toasts the first problem it finds. Empty input fails without
        // a toast, which keeps the initial and half-filled calls silent.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return false;
        }
        Date eda;
        Date edb;
        // Special mode parses at day precision, so any two times on the same day compare equal.
        if (apply.getCityid().equals("371500")&&apply.getCompanytype()==5&&apply.getUsemode().equals("02")) {
            eda = DateUtil.format(start, DateUtil.formatStr_yyyyMMdd);
            edb = DateUtil.format(end, DateUtil.formatStr_yyyyMMdd);
        }else{
            eda = DateUtil.format(start, DateUtil.formatStr_yyyyMMddHHmm);
            edb = DateUtil.format(end, DateUtil.formatStr_yyyyMMddHHmm);
        }

        // DateUtil.format returns null on a string it cannot parse with the chosen format, for
        // example a minute-precision value checked in day mode.
        if (eda == null) {
            showToastForKeyBord(getString(R.string.startTime) + getString(R.string.wrongpattern));
            return false;
        }
        if (edb == null) {
            showToastForKeyBord(getString(R.string.endTime) + getString(R.string.wrongpattern));
            return false;
        }

        if (TextUtils.isEmpty(start)) {
            showToastForKeyBord(getString(R.string.null_startime));
            return false;
        }
        if (TextUtils.isEmpty(end)) {
            showToastForKeyBord(getString(R.string.null_endtime));
            return false;
        }
        // Start after end is rejected with the start-after-end message.
        if (eda.getTime() > edb.getTime()) {
            showToastForKeyBord(getString(R.string.start_after_endtime));
            return false;
        }

        // Equal times pass only in special mode, where a one-day trip has equal start and end
        // dates. In other modes, equal times are refused.
        if (eda.getTime() == edb.getTime()) {
            if (apply.getCityid().equals("371500")&&apply.getCompanytype()==5&&apply.getUsemode().equals("02")) {
                return true;
            }
            showToastForKeyBord(getString(R.string.start_equal_endtime));
            return false;
        } else {
            // The future checks run only when the times differ. A start or end later than the
            // current clock is rejected, start first.
            if (eda.getTime() > System.currentTimeMillis()) {
                showToastForKeyBord(getString(R.string.error_start));

                return false;
            } else if (edb.getTime() > System.currentTimeMillis()) {
                showToastForKeyBord(getString(R.string.error_end));

                return false;
            }
        }

        return true;

    }

    /**
     * 提交回执
     */
    private void requestUpdatePwd(DriverRecepitsd receipt) {
        // Submitting needs a logged-in account; otherwise the login screen is shown and nothing is
        // sent.
        if (!AccountHelper.isLogin()) {

            UIHelper.showLogin(this);
            return;
        }
        // Sends the apply id, the built receipt and the last ApplyCost. A wait dialog covers the
        // request from onBefore to onAfter, and onAfter also runs after errors.
        DriverApi.cmdApplyDriverCompletesd(apply.getApid(), receipt,applycost, new StringCallback() {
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

            @Override
            public void onResponse(String response, int id) {
                // A parse failure on the reply shows the same failure hint as a network error, so
                // the user always gets feedback.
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
     * Parses the reply into a raw ResultBean first, so its message is available on both the
     * success and failure paths.
     */
    private void receivedReceiptResult(String response) {
        Type type = new TypeToken<ResultBean>() {
        }.getType();
        ResultBean resultBean = FormatCondition.getGson().fromJson(response, type);
        // On success it hides the keyboard if a view has focus, toasts the server message,
        // notifies listeners through sendcast and closes the screen.
        if (FormatCondition.isSuccessResult(response)) {
            View view1 = getCurrentFocus();
            if (view1 != null) {
                hideKeyBoard(view1.getWindowToken());
            }
            showToastForKeyBord(resultBean.getMessage());
            sendcast();
            finish();
        } else {

            // A failed submit leaves the screen open with its input so the user can retry, unless
            // the token expired, in which case login is shown.
            if (FormatCondition.isTokenExPriedResult(response)) {
                UIHelper.showLogin(this);
            } else {
                showToastForKeyBord(resultBean.getMessage());
            }
        }
    }

    /**
     * 更新理由数据
     * @param position
     */
    private void updateReason(int position) {
        // The position must be a valid index into reasonstrlst; it comes from the choice dialog or
        // is 0 at setup, after the list has been filled.
        selectreason = position;
        car_status_reason.setText(reasonstrlst.get(selectreason));
        carstatus = reasonstrlst.get(selectreason);
    }
    /**
     *  发送刷新广播
     * */
    private void sendcast() {
        // One intent with action CART_BROADCAST and extra data="refreash". It is sent to receivers
        // registered with LocalBroadcastManager and also as a normal system broadcast, so both
        // kinds of receiver see it.
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refreash");
        //發送廣播
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        sendBroadcast(intent);
    }

    /**
     * Maps unit codes "01" to "08" to their Chinese labels: time, hour, half day, day, week,
     * month, mileage and destination. Any other code is shown as is. A null code would throw,
     * since a string switch calls hashCode.
     */
    private String getJLdanwei(String code) {
        String str="";
        switch (code) {
            case "01":
                str="次";
                break;
            case "02":
                str="小时";
                break;
            case "03":
                str="半天";
                break;
            case "04":
                str="天";
                break;
            case "05":
                str="周";
                break;
            case "06":
                str="月";
                break;
            case "07":
                str="里程";
                break;
            case "08":
                str="目的地";
                break;
            default:
                str=code;
                break;
        }
        return str;
    }
    /**
     * Maps isOil to its label, 0 to excluding and 1 to including fuel cost; other values are shown
     * as their number.
     */
    private String getoil(int isOil) {
        String str="";
        switch (isOil) {
            case 0:
                str="不含燃油费";
                break;
            case 1:
                str="含燃油费";
                break;

            default:
                str=String.valueOf(isOil);
                break;
        }
        return str;
    }
    /**
     * Maps isDriver to its label, 0 to excluding and 1 to including driver subsidy; other values
     * are shown as their number.
     */
    private String getDriver(int isDriver) {
        String str="";
        switch (isDriver) {
            case 0:
                str="不含驾驶员补助";
                break;
            case 1:
                str="含驾驶员补助";
                break;

            default:
                str=String.valueOf(isDriver);
                break;
        }
        return str;
    }
}
