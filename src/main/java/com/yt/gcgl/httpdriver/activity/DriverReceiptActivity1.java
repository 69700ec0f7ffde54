/*
 * Collects and submits a driver's completion receipt for the Apply passed under the "apply" extra.
 * initWidget fills the user fields, installs watchers, fetches the apply detail and, on staggered
 * 500 ms delays, the settle way, oil grades and oil addresses. The detail dates go into the start
 * and end fields, whose watchers request the cost for that period; refreashApplyCost copies the
 * returned ApplyCost into the fee and mileage fields, whose watchers update float mirrors and the
 * totals. Save validates the form, builds a DriverRecepit from the fields plus applycost, confirms
 * in a dialog, posts it, broadcasts a refresh and closes.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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
import com.yt.gcgl.httpdriver.bean.SettleWay1;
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
 * Screen state lives in fields: the bound views, float mirrors of the fee and mileage fields,
 * lists filled from server responses, and selected indices into those lists. Many fields are
 * written both by network callbacks and by text watchers, so a value set in one place is often
 * rewritten a moment later through a watcher that a setText call fires.
 */
public class DriverReceiptActivity1 extends AccountBaseActivity {
    @BindView(R.id.car_status_imagereason)
    ImageView car_status_imagereason;
    /**
     * Holds the car-condition text chosen from reasonstrlst through updateReason. Save stops with
     * a toast while it is empty, and otherwise copies its text into carstatus before building the
     * receipt.
     */
    @BindView(R.id.car_status_reason)
    EditText car_status_reason;
    /**
     * The four pickers are created together in initStartEndOilDatePicker, which runs only from
     * initBeginAndEndtime, so they stay null until the apply detail request has answered or
     * failed. The click handlers test either the picker or its date string before calling show().
     */
    private CustomDatePicker datePicker_start, datePicker_end;
    private CustomDatePicker datePicker_oil, datePicker_elec;
    @BindView(R.id.drivereceipt_endtime)
    EditText edit_endtime;
    @BindView(R.id.drivereceipt_shijiuser)
    EditText edit_shijiuser;
    @BindView(R.id.drivereceipt_shijitel)
    EditText edit_shijitel;
    @BindView(R.id.drivereceipt_jsfs)
    EditText edit_jsfs;
    @BindView(R.id.drivereceipt_showsfjs)
    EditText edit_showsfjs;
    @BindView(R.id.drivereceipt_road)
    EditText edit_road;
    @BindView(R.id.drivereceipt_repair)
    EditText edit_repair;
    @BindView(R.id.drivereceipt_other)
    EditText edit_other;
    @BindView(R.id.drivereceipt_startime)
    EditText edit_startime;
    @BindView(R.id.drivereceipt_tv_carusetotal)
    TextView tv_carusetotal;
    @BindView(R.id.drivereceipt_tvcarusefei)
    LinearLayout ll_tvcarusefei;
    @BindView(R.id.drivereceipt_tv_feebase)
    EditText edit_feebase;
    @BindView(R.id.drivereceipt_tv_excesscharge)
    EditText edit_excesscharge;
    @BindView(R.id.drivereceipt_tv_useoil)
    EditText edit_useoil;
    @BindView(R.id.drivereceipt_tv_driverfy)
    EditText edit_driverfy;
    @BindView(R.id.drivereceipt_remark)
    EditText edit_remark;
    @BindView(R.id.drivereceipt_oil)
    EditText edit_oil;
    @BindView(R.id.drivereceipt_oiltime)
    EditText edit_oiltime;
    @BindView(R.id.drivereceipt_oilll)
    LinearLayout ll_oil;
    @BindView(R.id.drivereceipt_edit_oiladress)
    EditText edit_oiladdr;
    @BindView(R.id.drivereceipt_img_oiladdr)
    ImageView iv_oiladdr;
    @BindView(R.id.drivereceipt_edit_oilnum)
    EditText edit_oilnum;
    @BindView(R.id.drivereceipt_tv_oilgrade)
    TextView sp_oilgrade;
    @BindView(R.id.apply_imageinfo)
    ImageView image_info;
    @BindView(R.id.drivereceipt_zhe)
    EditText drivereceipt_zhe;
    @BindView(R.id.drivingmileage)
    EditText edit_drivingmileage;
    /**
     * Set from the extras in getIntentData. Its ids drive the detail, settle-way and cost requests
     * and the final submit, and initWidget reads its user name and phone straight away, so it must
     * be loaded before initWidget runs.
     */
    private Apply apply;
    @BindView(R.id.drivereceipt_save)
    Button btn_save;
    /**
     * Index into addrstrlist of the last address picked in the dialog; the dialog reopens with it
     * checked. Picking an address writes the name into edit_oiladdr, which can still be edited by
     * hand afterwards.
     */
    private int selectoiaddr = 0;
    /**
     * Index into both oilgradelist and gradestrlist. It starts at 0, so when the grade list loads
     * the first returned grade is preselected and its dic_id becomes oilgrade.
     */
    private int selectoigrade = 0;
    /**
     * Sum of jichunum, chaoenum, ranyounum and jiashiyuannum. countcheliangfei and
     * refreashApplyCost rebuild it, and countAhe reads it as the base of the grand total, so it
     * must be current before countAhe runs.
     */
    private float cartotal = 0;
    /**
     * jichunum, chaoenum, ranyounum and jiashiyuannum mirror the four fee fields. Each field's
     * watcher reparses the whole text into its mirror after every change, counting empty text as
     * 0; refreashApplyCost also sets them directly from the cost response.
     */
    private float jichunum = 0;
    private float chaoenum = 0;
    private float ranyounum = 0;
    private float jiashiyuannum = 0;
    /**
     * roadnum and othernum mirror the road and other fields. They are added only in countAhe, so
     * they change the grand total but never cartotal.
     */
    private float roadnum = 0;
    private float Stopcarnum = 0;
    private float othernum = 0;
    /**
     * Grand total shown in drivereceipt_zhe, computed by countAhe as cartotal + roadnum +
     * othernum.
     */
    private float allzhe = 0;
    /**
     * Company names from the oil-address response, in response order. Each successful response
     * appends to it; the address dialog lists them, and when it is empty a tap on the address icon
     * asks the driver to type the place instead.
     */
    private List<String> addrstrlist = new ArrayList<>();
    /**
     * gradestrlist holds getDic_value of each entry of oilgradelist in the same order, so one
     * index, selectoigrade, picks both the text shown and the dic_id that is submitted.
     */
    private List<String> gradestrlist = new ArrayList<>();
    private List<Dic> oilgradelist = new ArrayList<>();
    /**
     * Filled from the settle-way response; only the custom name of its first entry is shown, in
     * edit_jsfs.
     */
    private List<SettleWay1> listsway = new ArrayList<>();
    /**
     * Starts as an empty ApplyCost and is replaced by every successful cost response. The fee-rule
     * dialog, the save builder and the submit request all read whatever response was accepted
     * last.
     */
    private ApplyCost applycost = new ApplyCost();
    /**
     * Computed on save: 0 when all four fee mirrors still equal the values from the last cost
     * response, 1 when any of them differs.
     */
    private int settlement;
    /**
     * dic_id of the selected oil grade, set only in updateOilGrade. It keeps its default 0 until
     * the grade list has loaded, and save sends "0" anyway when notoil() reports no oil.
     */
    private int oilgrade;
    @BindView(R.id.drivereceipt_elec)
    EditText edit_elec;
    @BindView(R.id.drivereceipt_electime)
    EditText edit_electime;
    @BindView(R.id.drivereceipt_edit_elecbeizhu)
    EditText edit_elecbeizhu;
    @BindView(R.id.drivereceipt_elecll)
    LinearLayout elecll;
    @BindView(R.id.returnmileage)
    EditText edit_returnmileage;
    @BindView(R.id.startmileage)
    EditText edit_startmileage;
    @BindView(R.id.status_reasonll)
    RelativeLayout status_reasonll;
    /**
     * Four fixed condition choices added in initReasonList; the condition dialog shows them and
     * updateReason reads from them by index.
     */
    private List<String> reasonstrlst = new ArrayList<>();
    private int selectreason = 0;
    /**
     * Condition text sent as status in the receipt; updateReason sets it and save overwrites it
     * with the field text just before building.
     */
    private String carstatus;
    @BindView(R.id.drivereceipt_sp_elecadress)
    EditText sp_elecaddr;
    /**
     * startlichengnum and endlichengunm hold the start and return readings as whole numbers, since
     * their watchers truncate through intValue; rivinglichengnum is end minus start from
     * countlicheng or the server value from refreashApplyCost.
     */
    private float startlichengnum;
    private float endlichengunm;
    private float rivinglichengnum;
    /**
     * Original text colours of the driving-mileage field, captured the first time countlicheng
     * runs, before any recolouring, so a later non-negative distance can restore the look a
     * negative one replaced.
     */
    private ColorStateList mileageColors;
    /**
     * LJ values are copied from the cost response in refreashApplyCost and are not touched by the
     * fields. Comparing them with the ShD values on save tells whether the driver changed any of
     * the four fees.
     */
    private float LJjichu = 0, LJchaoe = 0, LJranyou = 0, LJjiashiyuan = 0;
    /**
     * ShD values follow the fee fields: each fee watcher copies its parsed value here. Because
     * refreashApplyCost writes the server values into those fields, the watchers set ShD equal to
     * LJ at that moment, and they only drift apart once the driver edits a fee.
     */
    private float ShDjichu = 0, ShDchaoe = 0, ShDranyou = 0, ShDjiashiyuan = 0;
    @BindView(R.id.drivereceipt_sp_elecctime)
    EditText edit_elecctime;
    /**
     * elecdate, oildate, endate and begindate hold the text of the four time fields. The pickers'
     * callbacks update them, and the click handlers pass them to show() as the preselected time.
     */
    private String elecdate;
    private String oildate;
    private String endate;
    private String begindate;
    @BindView(R.id.drivereceipt_edit_elecnum)
    EditText edit_elecnum;
    /**
     * Actual user name and phone taken from apply in initWidget and shown in their fields; save
     * reads the fields, not these copies.
     */
    private String shijiuser;
    private String shijitel;
    @BindView(R.id.jsfstou_line)
    View jsfstou_line;
    @BindView(R.id.jsfs_ll)
    RelativeLayout jsfs_ll;
    /**
     * Goes false when getMileageAndCustomPrice sends a cost request and back to true only after
     * refreashApplyCost accepts a successful response. While false, save is refused, so a failed
     * cost request keeps save blocked until a later range succeeds.
     */
    private Boolean setDataback = true;

    @Override
    protected String getTitleStr() {
        return getString(R.string.title_receipt);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recepit1;
    }

    /**
     * Reads the Apply stored under "apply" in the extras; with no extras apply is left as it was.
     */
    @Override
    protected void getIntentData() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            apply = (Apply) data.getSerializable("apply");
        }
    }

    /**
     * Sets up the toolbar, whose navigation click closes the screen. getIntentData is called
     * inside the toolbar null check, so apply is loaded here only when the layout contains a view
     * with the toolbar id.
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
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);
            getIntentData();
            setTitle(getTitleStr());

        }
    }

    /**
     * Fills the form from apply and starts all loading. The order matters: initStartEndOilLayout
     * installs the start and end watchers before initEditTextView sends the detail request whose
     * result writes those fields, so the first cost request is not missed.
     */
    @Override
    protected void initWidget() {
        // The actual user and phone start as the values stored on the apply; the driver may change
        // them and save checks them again.
        shijiuser = apply.getUsemanname();
        shijitel = apply.getUsemantel();
        edit_shijiuser.setText(shijiuser);//实际用车人与电话
        edit_shijitel.setText(shijitel);//实际用车人与电话
        // isSettle 0 shows "不需要" and hides the settle-way row and its divider; 1 shows "需要" and
        // both views. Any other value changes neither text nor visibility.
        if (apply.getIsSettle() == 0) {
            edit_showsfjs.setText("不需要");
            jsfstou_line.setVisibility(View.GONE);
            jsfs_ll.setVisibility(View.GONE);
        } else if (apply.getIsSettle() == 1) {
            edit_showsfjs.setText("需要");
            jsfstou_line.setVisibility(View.VISIBLE);
            jsfs_ll.setVisibility(View.VISIBLE);
        }

        // Time fields are set up first so their watchers exist before any date is written into
        // them.
        initStartEndOilLayout();//初始化时间选择栏目
        initEditTextView();//设置编辑栏可输入类型
        // Preselects the first condition so the condition field is not empty on a new receipt.
        initReasonList();
        // The settle-way request is posted to this thread's Handler and runs about 500 ms later;
        // its result fills listsway and edit_jsfs.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                requestSettleWayData();
            }
        }, 500);

    }

    /**
     * Builds the four condition choices, shows the condition row and selects index 0 through
     * updateReason, which also sets carstatus.
     */
    private void initReasonList() {
        reasonstrlst.add("优");
        reasonstrlst.add("良");
        reasonstrlst.add("中");
        reasonstrlst.add("差");
        status_reasonll.setVisibility(View.VISIBLE);
        updateReason(selectreason);
    }

    /***
     * 请求结算方式
     */
    private void requestSettleWayData() {
        // Asks for the settle ways of apply's settletype. Network errors are ignored, and any
        // exception from handling the reply is only printed, so the screen keeps going without a
        // settle-way name.
        DriverApi.requestSettleWay(apply.getSettletype(), new StringCallback() {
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

    /**
     * Three outcomes: a successful envelope with a success bean fills listsway and shows the first
     * name; an expired token opens login (openLoginPage for an inner failure, showLogin for an
     * outer one); any other failure toasts the server message.
     */
    private void refreashSettleWay(String response) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<List<SettleWay1>> settleBeans = FormatCondition.getSettleBeans1(response);
            if (settleBeans.isSuccess()) {
                listsway.addAll(settleBeans.getData());
                edit_jsfs.setText(listsway.get(0).getCustom_name());
            } else {
                if (FormatCondition.isTokenExPriedResult(response)) {
                    UIHelper.openLoginPage(this);
                } else
                    showToastForKeyBord(settleBeans.getMessage());
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                UIHelper.showLogin(this);
            } else {
                ResultBean bean = FormatCondition.getResultBean(response);
                SimplexToast.show(bean.getMessage());
            }
        }
    }

    /**
     * Sets numeric input on the amount fields, adds one watcher per fee, oil, electricity and
     * mileage field, then sends the apply-detail request and schedules the oil lists. Watchers are
     * added before the request so the values it triggers are mirrored.
     */
    private void initEditTextView() {
        // The four-fee breakdown starts folded; a tap on the total calls initCarUseLLVisiableOrNot
        // to unfold or fold it.
        ll_tvcarusefei.setVisibility(View.GONE);//车辆费隐藏部分

        // Amount fields take digits with one decimal point; the phone field uses the same numeric
        // keyboard.
        edit_shijitel.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        edit_feebase.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        edit_excesscharge.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        edit_useoil.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        edit_driverfy.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);

        edit_oil.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        edit_elec.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);

        edit_road.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        edit_repair.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        edit_other.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        edit_oilnum.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        // The two mileage readings accept digits only, without a decimal point.
        edit_startmileage.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_returnmileage.setInputType(InputType.TYPE_CLASS_NUMBER);

        //设置只能输入2位小数，超过无法输入
        edit_feebase.addTextChangedListener(new TextWatcher() {
            // A leading dot becomes "0." with the caret after it. Past two decimals the text is
            // cut to the dot plus two digits: "12.345" has the dot at index 2 and 6 - 1 - 2 = 3
            // decimals, so subSequence(0, 5) gives "12.34". setText re-enters this watcher, but
            // the shortened text passes both checks, so it does not loop.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    edit_feebase.setText("0.");
                    edit_feebase.setSelection(2);
                    return;
                }

                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        edit_feebase.setText(charSequence);
                        edit_feebase.setSelection(charSequence.length());
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Reparses the whole field into jichunum, with empty text as 0, and copies it into
            // ShDjichu for the save-time comparison. The subtotal is recomputed before the grand
            // total because countAhe reads the cartotal that countcheliangfei has just set. Text
            // "0." left by the leading-dot rule parses as 0.0.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    jichunum = Float.parseFloat(editable.toString());
                } else {
                    jichunum = 0;
                }
                ShDjichu = jichunum;
                countcheliangfei();
                countAhe();

            }
        });
        // Excess-charge field: same leading-dot and two-decimal rules as the base fee, trimming
        // "5.678" to "5.67".
        edit_excesscharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //判断小数点后只能输入两位
                if (charSequence.toString().startsWith(".")) {
                    edit_excesscharge.setText("0.");
                    edit_excesscharge.setSelection(2);
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        edit_excesscharge.setText(charSequence);
                        edit_excesscharge.setSelection(charSequence.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Mirrors the field into chaoenum and ShDchaoe, then refreshes the subtotal and grand
            // total in the same order as the base fee.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    chaoenum = Float.parseFloat(editable.toString());
                } else {
                    chaoenum = 0;
                }
                ShDchaoe = chaoenum;
                countcheliangfei();
                countAhe();
            }
        });
        // Third fee field, limited to two decimals the same way; its parsed value lands in
        // ranyounum and ShDranyou.
        edit_useoil.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    edit_useoil.setText("0.");
                    edit_useoil.setSelection(2);
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        edit_useoil.setText(charSequence);
                        edit_useoil.setSelection(charSequence.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Reparses the field, copies the value for the save comparison and refreshes both
            // totals; an emptied field counts as 0.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    ranyounum = Float.parseFloat(editable.toString());
                } else {
                    ranyounum = 0;
                }
                ShDranyou = ranyounum;
                countcheliangfei();
                countAhe();
            }
        });
        // Fourth fee field, same two-decimal limit; its value feeds jiashiyuannum and
        // ShDjiashiyuan.
        edit_driverfy.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    edit_driverfy.setText("0.");
                    edit_driverfy.setSelection(2);
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        edit_driverfy.setText(charSequence);
                        edit_driverfy.setSelection(charSequence.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // After each change the subtotal and grand total are rebuilt from all four mirrors, so
            // the order in which fields are edited does not matter.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    jiashiyuannum = Float.parseFloat(editable.toString());
                } else {
                    jiashiyuannum = 0;
                }
                ShDjiashiyuan = jiashiyuannum;
                countcheliangfei();
                countAhe();
            }
        });


        // The oil amount keeps two decimals but does not enter any total; its value only controls
        // whether ll_oil is shown and, at save, whether oil details are required.
        edit_oil.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    edit_oil.setText("0.");
                    edit_oil.setSelection(2);
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        edit_oil.setText(charSequence);
                        edit_oil.setSelection(charSequence.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed text is parsed as a double: "0.00" or empty hides ll_oil, "0.01" shows
                // it. notoil() rounds instead, so an amount such as 0.3 shows the block while save
                // treats it as no oil and skips the oil checks.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    if (Double.parseDouble(editable.toString().trim()) > 0) {
                        ll_oil.setVisibility(View.VISIBLE);
                    } else {
                        ll_oil.setVisibility(View.GONE);
                    }
                } else {
                    ll_oil.setVisibility(View.GONE);
                }

            }
        });
        // Litres keep two decimals; nothing reads the value until save, which requires it when
        // notoil() is false.
        edit_oilnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    edit_oilnum.setText("0.");
                    edit_oilnum.setSelection(2);
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        edit_oilnum.setText(charSequence);
                        edit_oilnum.setSelection(charSequence.length());
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Electricity amount: two decimals, and like the oil amount it only decides whether its
        // detail block is shown and whether save asks for charge details.
        edit_elec.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    edit_elec.setText("0.");
                    edit_elec.setSelection(2);
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        edit_elec.setText(charSequence);
                        edit_elec.setSelection(charSequence.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // elecll shows for any parsed value above zero and hides for empty or zero text,
                // e.g. "0" hides it and "12.5" shows it.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    if (Double.parseDouble(editable.toString().trim()) > 0) {
                        elecll.setVisibility(View.VISIBLE);
                    } else {
                        elecll.setVisibility(View.GONE);
                    }
                } else {
                    elecll.setVisibility(View.GONE);
                }

            }
        });
        // Charge amount keeps two decimals; save requires it when noaddelec() is false.
        edit_elecnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    edit_elecnum.setText("0.");
                    edit_elecnum.setSelection(2);
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        edit_elecnum.setText(charSequence);
                        edit_elecnum.setSelection(charSequence.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The charge-duration field gets the same leading-dot and two-decimal rules; its text is
        // sent as is, with empty sent as "0".
        edit_elecctime.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    edit_elecctime.setText("0.");
                    edit_elecctime.setSelection(2);
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        edit_elecctime.setText(charSequence);
                        edit_elecctime.setSelection(charSequence.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Start reading: parsed through Double and then intValue, so "1200.0" written by
        // refreashApplyCost becomes 1200; empty counts as 0. Every change recomputes the driving
        // distance.
        edit_startmileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    startlichengnum = Double.valueOf(editable.toString()).intValue();
                } else {
                    startlichengnum = 0;
                }
                countlicheng();
            }
        });

        // Return reading, parsed and truncated the same way, e.g. "1350.0" becomes 1350, followed
        // by a new distance calculation.
        edit_returnmileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    endlichengunm = Double.valueOf(editable.toString()).intValue();
                } else {
                    endlichengunm = 0;
                }
                countlicheng();
            }
        });

        // Fetches the apply detail; its dates go to initBeginAndEndtime through getDetail. On a
        // network error the dates stored on apply are used with no end date, so the end time falls
        // back to now and the pickers are still built.
        DriverApi.getApplyDetail(apply.getApid(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (apply != null) {
                    initBeginAndEndtime(apply.getBegindate(), apply.getUsebegindate(), "");
                }
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    getDetail(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Oil grades load about 500 ms later, and getOilGradeData schedules the oil-address list a
        // further 500 ms after that.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getOilGradeData();
            }
        }, 500);

    }

    /**
     * Requests the oil-grade dictionary; network errors are ignored and handling errors are only
     * printed, leaving the grade list empty so its dialog does not open.
     */
    private void getOilGradeData() {
        DriverApi.getOilGradeList(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    refreashOilGrade(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Posted right after the grade request is sent, not after its reply, so the two requests
        // may overlap.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getOilAddrssList();
            }
        }, 500);
    }

    private void getOilAddrssList() {
        // Requests the oil addresses for the coid of the logged-in user from AccountHelper.
        DriverApi.getOilAddrssList(AccountHelper.getUser().getCoid(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    refreashOiAddr(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 刷新加油点列表
     */
    private void refreashOiAddr(String result) {
        // On success appends each company name to addrstrlist; otherwise follows the same login
        // and toast branches as refreashSettleWay.
        if (FormatCondition.isSuccessResult(result)) {
            ResultBean<List<OilAddr>> oladdrBeans = (ResultBean<List<OilAddr>>) FormatCondition.getOiAddrBeans(result);
            if (oladdrBeans.isSuccess()) {

                List<OilAddr> list = oladdrBeans.getData();
                for (int i = 0; i < list.size(); i++) {
                    addrstrlist.add(list.get(i).getCompanyname());
                }

            } else {
                if (FormatCondition.isTokenExPriedResult(result)) {
                    UIHelper.openLoginPage(this);
                } else
                    showToastForKeyBord(oladdrBeans.getMessage());
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(result)) {
                UIHelper.showLogin(this);
            } else {
                ResultBean bean = FormatCondition.getResultBean(result);
                SimplexToast.show(bean.getMessage());
            }
        }
    }

    /**
     * 刷新油品列表
     */
    private void refreashOilGrade(String result) {
        // Replaces oilgradelist with the response, appends each value to gradestrlist and selects
        // index selectoigrade, so oilgrade holds a real dic_id rather than the default 0.
        if (FormatCondition.isSuccessResult(result)) {
            ResultBean<List<Dic>> oilBeans = (ResultBean<List<Dic>>) FormatCondition.getDicBeans(result);
            if (oilBeans.isSuccess()) {
                oilgradelist = oilBeans.getData();
                for (int i = 0; i < oilgradelist.size(); i++) {
                    gradestrlist.add(oilgradelist.get(i).getDic_value());
                }

                sp_oilgrade.setText(gradestrlist.get(selectoigrade));
                updateOilGrade(selectoigrade);
            } else {
                if (FormatCondition.isTokenExPriedResult(result)) {
                    UIHelper.openLoginPage(this);
                } else
                    showToastForKeyBord(oilBeans.getMessage());
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(result)) {
                UIHelper.showLogin(this);
            } else {
                ResultBean bean = FormatCondition.getResultBean(result);
                SimplexToast.show(bean.getMessage());
            }
        }
    }

    /**
     * Unwraps the detail envelope and hands its begin, use-begin and use-end dates to
     * initBeginAndEndtime. Unlike the network-error path, a failed response leaves the dates and
     * pickers unset, so tapping a time field only shows the reload toast.
     */
    private void getDetail(String result) {
        if (FormatCondition.isSuccessResult(result)) {
            ResultBean<ApplyDetail> details = (ResultBean<ApplyDetail>) FormatCondition.getApplyDetailBeans(result);
            if (details != null && details.isSuccess() && details.getData() != null) {
                ApplyDetail list = details.getData();
                if (list != null) {

                    initBeginAndEndtime(list.getBegindate(), list.getUsebegindate(), list.getUseenddate());
                } else {
                    initBeginAndEndtime(apply.getUsebegindate(), "", "");
                }

            } else {
                if (FormatCondition.isTokenExPriedResult(result)) {
                    UIHelper.showLogin(this);
                } else {
                    ResultBean bean = FormatCondition.getResultBean(result);
                    SimplexToast.show(bean.getMessage());
                }
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(result)) {
                UIHelper.showLogin(this);
            } else {
                ResultBean bean = FormatCondition.getResultBean(result);
                SimplexToast.show(bean.getMessage());
            }
        }
    }

    /**
     * Picks the start as begdate if present, else usebdate, else now. The end uses useedate only
     * when it parses and is already in the past; an empty, unparseable or future end becomes now,
     * so a use-end of tomorrow gives end = now. Oil and charge times start at now.
     */
    private void initBeginAndEndtime(String begdate, String usebdate, String useedate) {
        if (!TextUtils.isEmpty(begdate)) {
            // Server date strings go through PageUtil.getFormatDatePicker so they match the format
            // the pickers and fields use.
            begindate = PageUtil.getFormatDatePicker(begdate);
        } else if (!TextUtils.isEmpty(usebdate)) {
            begindate = PageUtil.getFormatDatePicker(usebdate);
        } else
            begindate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
        Date date = DateUtil.format(useedate, DateUtil.formatStr_yyyyMMddHHmmss);
        // date may be null when useedate does not parse; that case is treated like an empty end
        // and replaced by the current time.
        if (TextUtils.isEmpty(useedate) || date == null || date.getTime() >= System.currentTimeMillis()) {
            endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
        } else
            endate = PageUtil.getFormatDatePicker(useedate);//停止用车日期
        oildate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);//加油日期
        elecdate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
        // Pickers are built before the texts are set. Writing edit_startime and edit_endtime fires
        // their watchers, which check the range and request the cost for it.
        initStartEndOilDatePicker();
        edit_startime.setText(begindate);
        edit_endtime.setText(endate);
        edit_oiltime.setText(oildate);
        edit_electime.setText(elecdate);
    }

    /**
     * Builds four pickers sharing one range, from 2018-01-01 00:00 to the time of building, with
     * exact time shown, looping scroll and animation. Each callback stores the picked time in its
     * string field and writes it to its field; for start and end that write triggers a new cost
     * request.
     */
    private void initStartEndOilDatePicker() {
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
        // End picker: a new end time rewrites edit_endtime, whose watcher rechecks the pair and
        // refetches the cost.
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
        // Oil-time picker; its value is submitted only when notoil() is false.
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
        // Charge-time picker; its text is sent as electricbegindate without reformatting.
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

    /**
     * Makes the four time fields non-focusable with no soft input so a tap reaches onClick, which
     * opens a picker instead of the keyboard. Then installs the start and end watchers that
     * refetch the cost, and the road, repair and other watchers.
     */
    private void initStartEndOilLayout() {
        edit_startime.setFocusable(false);
        edit_endtime.setFocusable(false);
        edit_oiltime.setFocusable(false);
        edit_electime.setFocusable(false);

        edit_startime.setInputType(InputType.TYPE_NULL);
        edit_endtime.setInputType(InputType.TYPE_NULL);
        edit_oiltime.setInputType(InputType.TYPE_NULL);
        edit_electime.setInputType(InputType.TYPE_NULL);

        edit_startime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Reads both fields fresh, so a change to either one re-runs the range check with the
            // current pair.
            @Override
            public void afterTextChanged(Editable editable) {
                getMileageAndCustomPrice(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim());
            }
        });

        edit_endtime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Same check as the start watcher, taking the new end text from the editable; each
            // accepted pair sends a fresh cost request.
            @Override
            public void afterTextChanged(Editable editable) {
                String statr = edit_startime.getText().toString().trim();
                String end = editable.toString().trim();
                getMileageAndCustomPrice(statr, end);
            }
        });

        // Road amount: two decimals, leading dot replaced by "0.".
        edit_road.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    edit_road.setText("0.");
                    edit_road.setSelection(2);
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        edit_road.setText(charSequence);
                        edit_road.setSelection(charSequence.length());
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // roadnum feeds only the grand total, not the four-fee subtotal.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    roadnum = Float.parseFloat(editable.toString());
                else
                    roadnum = 0;
                countAhe();
            }
        });

        // Repair amount keeps two decimals; its afterTextChanged does nothing, so it changes no
        // total and is read only at save.
        edit_repair.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    edit_repair.setText("0.");
                    edit_repair.setSelection(2);
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        edit_repair.setText(charSequence);
                        edit_repair.setSelection(charSequence.length());

                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Other amount: two decimals, then mirrored into othernum.
        edit_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    edit_other.setText("0.");
                    edit_other.setSelection(2);
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 2 + 1);
                        edit_other.setText(charSequence);
                        edit_other.setSelection(charSequence.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A non-zero value here makes save require a remark.
                if (editable.length() > 0)
                    othernum = Float.parseFloat(editable.toString());
                else
                    othernum = 0;
                countAhe();
            }
        });
        // Runs once with whatever the fields hold at setup; if either is empty matchChuVtime
        // returns false without a toast, so no request goes out.
        getMileageAndCustomPrice(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim());
    }

    /**
     * Sends a cost and mileage request only when matchChuVtime accepts the pair. The accepted
     * strings become begindate and endate, and setDataback goes false, blocking save until
     * refreashApplyCost succeeds. Both times go through FormatCondition.formatimetosec before
     * sending.
     */
    private void getMileageAndCustomPrice(String begindate, String endate) {
        boolean flag = matchChuVtime(begindate, endate);
        if (flag) {//用车日期输入完毕,根据时间段获取里程和费用
            this.begindate = begindate;
            this.endate = endate;
            setDataback = false;
            DriverApi.getCarFeeByStartAndEnd(apply.getApid(), apply.getCid(), FormatCondition.formatimetosec(begindate), FormatCondition.formatimetosec(this.endate), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // A network error only shows the failure hint; setDataback stays false.
                    requestFailureHint(e);
                }

                @Override
                public void onResponse(String s, int i) {
                    try {
                        refreashApplyCost(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * On success stores the ApplyCost, sets the four fee mirrors and their LJ copies, and writes
     * the fee and mileage fields. Those setText calls fire the field watchers, which copy the same
     * values into ShD, recompute totals and rerun countlicheng.
     */
    private void refreashApplyCost(String response) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<ApplyCost> costBeans = FormatCondition.getCarCostBeans(response);
            if (costBeans.isSuccess()) {
                applycost = costBeans.getData();
                // Each amount goes through String.valueOf into BigDecimal so the sum uses the
                // shown decimal digits, not the binary float: 0.1 and 0.2 add to 0.3 here.
                BigDecimal b1 = new BigDecimal(String.valueOf(applycost.getTotalprice()));
                BigDecimal b2 = new BigDecimal(String.valueOf(applycost.getExcesscharge()));
                BigDecimal b3 = new BigDecimal(String.valueOf(applycost.getOilcost()));
                BigDecimal b4 = new BigDecimal(String.valueOf(applycost.getDrivercost()));
                cartotal = b1.add(b2).add(b3).add(b4).floatValue();
                //车辆费用总计（车辆租赁费+超额费+油费+驾驶员补助）
                jichunum = applycost.getTotalprice();
                chaoenum = applycost.getExcesscharge();
                ranyounum = applycost.getOilcost();
                jiashiyuannum = applycost.getDrivercost();

                LJjichu = applycost.getTotalprice();
                LJchaoe = applycost.getExcesscharge();
                LJranyou = applycost.getOilcost();
                LJjiashiyuan = applycost.getDrivercost();
                // countAhe runs before the fee fields are rewritten, using the new cartotal and
                // the current road and other values; the fee watchers run it again afterwards.
                countAhe();
                // Shows the raw float, e.g. "350.0"; the fee watchers fired by the next four
                // writes replace it with countcheliangfei's "350.00".
                tv_carusetotal.setText(String.valueOf(cartotal));
                edit_feebase.setText(String.valueOf(jichunum));
                edit_excesscharge.setText(String.valueOf(chaoenum));
                edit_useoil.setText(String.valueOf(ranyounum));
                edit_driverfy.setText(String.valueOf(jiashiyuannum));
                // Each mileage write runs countlicheng, then the driving mileage from the server
                // is written last, so the field shows the server figure while its colour stays as
                // countlicheng left it.
                startlichengnum = applycost.getStartmileage();
                endlichengunm = applycost.getReturnmileage();
                rivinglichengnum = applycost.getMileage();
                edit_startmileage.setText(String.valueOf(startlichengnum));
                edit_returnmileage.setText(String.valueOf(endlichengunm));
                edit_drivingmileage.setText(String.valueOf(rivinglichengnum));

                // Reached only on success; every failure branch leaves setDataback false.
                setDataback = true;
            } else {
                if (FormatCondition.isTokenExPriedResult(response)) {
                    UIHelper.showLogin(this);
                } else {
                    ResultBean bean = FormatCondition.getResultBean(response);
                    SimplexToast.show(bean.getMessage());
                }
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                UIHelper.showLogin(this);
            } else {
                ResultBean bean = FormatCondition.getResultBean(response);
                SimplexToast.show(bean.getMessage());
            }
        }
    }

    /**
     * True when apply exists, isSettle() is true and a settletype is present; the fee-rule dialog
     * is shown only then.
     */
    private boolean isSette() {
        if (apply != null && apply.isSettle() && !TextUtils.isEmpty(String.valueOf(apply.getSettletype())) && apply.getSettletype() != null) {
            return true;
        } else
            return false;
    }

    /**
     * Sums the four fee mirrors in BigDecimal, stores it in cartotal and shows it with two
     * decimals. "#.00" drops a zero integer part, so 0.5 formats as ".50" and is shown as "0.50",
     * and zero formats as ".00" and is shown as "0". DecimalFormat rounds half-even by default.
     */
    private void countcheliangfei() {
        BigDecimal b1 = new BigDecimal(String.valueOf(jichunum));
        BigDecimal b2 = new BigDecimal(String.valueOf(chaoenum));
        BigDecimal b3 = new BigDecimal(String.valueOf(ranyounum));
        BigDecimal b4 = new BigDecimal(String.valueOf(jiashiyuannum));
        cartotal = b1.add(b2).add(b3).add(b4).floatValue();
        DecimalFormat df = new DecimalFormat("#.00");
        String datat = df.format(cartotal);
        if (datat.equals(".00")) {
            tv_carusetotal.setText("0");
        } else if (datat.startsWith(".")) {
            tv_carusetotal.setText("0" + datat);
        } else
            tv_carusetotal.setText(datat);
    }

    /**
     * Adds roadnum and othernum to cartotal for drivereceipt_zhe with the same format and
     * leading-zero rule as the subtotal, except zero is shown as "0.0". Example: cartotal 350,
     * road 20.5, other 0 gives "370.50".
     */
    private void countAhe() {
        BigDecimal b1 = new BigDecimal(String.valueOf(cartotal));
        BigDecimal b2 = new BigDecimal(String.valueOf(roadnum));
        BigDecimal b3 = new BigDecimal(String.valueOf(othernum));
        allzhe = b1.add(b2).add(b3).floatValue();
        DecimalFormat df = new DecimalFormat("#.00");
        String datatwo = df.format(allzhe);
        if (datatwo.equals(".00")) {
            drivereceipt_zhe.setText("0.0");
        } else if (datatwo.startsWith(".")) {
            drivereceipt_zhe.setText("0" + datatwo);
        } else
            drivereceipt_zhe.setText(datatwo);
    }

    /**
     * 运行公里数计算
     */
    private void countlicheng() {
        // Distance is return minus start: 1300 - 1200 shows "100.0", and 1150 - 1200 shows "-50.0"
        // in the warning colour.
        rivinglichengnum = endlichengunm - startlichengnum;
        edit_drivingmileage.setText(String.valueOf(rivinglichengnum));
        // The first call saves the field's own colours before any recolouring, so a later
        // non-negative result restores them.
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
     * One handler for every bound click: time fields open pickers, amount and remark fields take
     * focus, list icons open single-choice dialogs, the total toggles the breakdown, the info icon
     * shows fee rules and save validates then confirms.
     */
    @OnClick({R.id.drivereceipt_electime, R.id.drivereceipt_startime, R.id.drivereceipt_endtime, R.id.drivereceipt_road, R.id.drivereceipt_repair, R.id.drivereceipt_other, R.id.drivereceipt_remark, R.id.drivereceipt_tv_carusetotal, R.id.drivereceipt_oiltime, R.id.drivereceipt_save,
            R.id.drivereceipt_oil, R.id.drivereceipt_img_oiladdr, R.id.drivereceipt_imag_oilgrade, R.id.drivereceipt_tv_oilgrade, R.id.drivereceipt_edit_oilnum,
            R.id.car_status_reason, R.id.car_status_imagereason, R.id.apply_imageinfo
    })
    public void onClick(View v) {


        switch (v.getId()) {
            // Needs a settle way and a valid start and end; matchChuVtime shows its own toast when
            // the pair is refused, so no extra message is added here.
            case R.id.apply_imageinfo:
                if (isSette()) {
                    boolean flag = matchChuVtime(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim());
                    if (flag) {
                        showListDialog();

                    }

                } else {
                    SimplexToast.show("无结算方式");
                }

                break;
            case R.id.car_status_imagereason:
            case R.id.car_status_reason:
                // Opens with the current choice checked; picking one updates the field and
                // carstatus through updateReason.
                if (reasonstrlst.size() > 0)
                    DialogHelper.getSingleChoiceDialogModel(this, "", reasonstrlst.toArray(new String[reasonstrlst.size()]), selectreason, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            updateReason(which);
                            dialog.dismiss();
                        }
                    }).create().show();
                break;
            // A null picker means initBeginAndEndtime has not run yet.
            case R.id.drivereceipt_electime:
                if (datePicker_elec != null) {
                    datePicker_elec.show(elecdate);
                } else
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                break;
            case R.id.drivereceipt_startime:
                // begindate is filled in initBeginAndEndtime after the pickers are built, so an
                // empty value means the date setup has not happened and the picker is not shown.
                if (this.begindate != null && !this.begindate.equals("")) {
                    datePicker_start.show(begindate);
                } else
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                clearFocus();
                break;
            case R.id.drivereceipt_endtime:
                if (this.endate != null && !this.endate.equals("")) {
                    datePicker_end.show(endate);
                } else
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                clearFocus();
                break;
            // clearFocus first drops focus from the other fields, then this field is made
            // touch-focusable and focused so the keyboard targets it.
            case R.id.drivereceipt_road:
                clearFocus();
                edit_road.setFocusableInTouchMode(true);
                edit_road.requestFocus();
                break;
            case R.id.drivereceipt_repair:
                clearFocus();
                edit_repair.setFocusableInTouchMode(true);
                edit_repair.requestFocus();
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
            // Toggles the four-fee breakdown under the total.
            case R.id.drivereceipt_tv_carusetotal:
                initCarUseLLVisiableOrNot();
                break;
            // Same guard as the start field, using the oil time set in initBeginAndEndtime.
            case R.id.drivereceipt_oiltime:
                if (this.oildate != null && !this.oildate.equals("")) {
                    datePicker_oil.show(oildate);
                } else
                    SimplexToast.show("加油时间获取失败，请重新进入该页面加载");
                clearFocus();
                break;
            case R.id.drivereceipt_imag_oilgrade:
            case R.id.drivereceipt_tv_oilgrade:
                // Opens only after grades have loaded; the choice updates the label and oilgrade
                // together.
                if (gradestrlist.size() > 0)
                DialogHelper.getSingleChoiceDialogModel(this, "", gradestrlist.toArray(new String[gradestrlist.size()]), selectoigrade, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    updateOilGrade(which);
                                    dialog.dismiss();
                                }
                            }
                    ).create().show();
                break;

            case R.id.drivereceipt_img_oiladdr:
                // Lists the loaded addresses; picking one fills edit_oiladdr and remembers the
                // index. An empty list asks for a typed address.
                if (addrstrlist.size() > 0)
                DialogHelper.getSingleChoiceDialogModel(this, "", addrstrlist.toArray(new String[addrstrlist.size()]), selectoiaddr, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    selectoiaddr = which;
                                    edit_oiladdr.setText(addrstrlist.get(which));
                                }
                            }
                    ).create().show();
                else
                    showToastForKeyBord("单位没录入加油点，请手动输入");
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
            // Checks run in this order and the first failure toasts and returns: condition,
            // mileage order, actual user and phone, time range, remark for a non-zero other fee,
            // oil details, charge details, then a pending cost request.
            case R.id.drivereceipt_save:
                if (TextUtils.isEmpty(car_status_reason.getText().toString())) {
                    SimplexToast.show("请点击车况右侧图标选择车辆状态");
                    return;
                } else
                    carstatus = car_status_reason.getText().toString();

                // Equal readings pass; only a return reading below the start reading is refused.
                if (endlichengunm < startlichengnum) {
                    SimplexToast.show("用车后公里数必须大于用车前公里数，请重新填写");
                    return;
                }

                // Each fee mirror is compared exactly with its server copy: leaving all four
                // untouched gives 0, while changing the base fee from 200 to 180 gives 1.
                if (LJjichu == ShDjichu && LJchaoe == ShDchaoe && LJranyou == ShDranyou && LJjiashiyuan == ShDjiashiyuan) {
                    settlement = 0;
                } else {
                    settlement = 1;
                }
                // The user and phone texts are also compared with prompt strings, so a field still
                // holding its prompt counts as empty.
                if (!"".equals(edit_shijiuser.getText().toString()) && !"请填写用车人".equals(edit_shijiuser.getText().toString())) {//实际用车人
                    if ("".equals(edit_shijitel.getText().toString()) || "请填写电话".equals(edit_shijitel.getText().toString())) {
                        SimplexToast.show("请填写实际用车人电话");
                        return;
                    }
                } else {
                    SimplexToast.show("请填写用车人");
                    return;
                }
                // A refused range leaves the switch through break after matchChuVtime's toast, so
                // no confirmation appears.
                boolean flag = matchChuVtime(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim());
                if (flag) {
                    // A non-zero other fee needs a remark; empty or zero other passes without one.
                    if (!TextUtils.isEmpty(edit_other.getText().toString().trim()) && Double.parseDouble(edit_other.getText().toString().trim()) != 0 && (TextUtils.isEmpty(edit_remark.getText().toString().trim()))) {
                        SimplexToast.show("请对其他费用做说明");
                        return;
                    }
                } else {
                    break;
                }
                // Oil place and litres are required only when notoil() sees a rounded non-zero
                // amount.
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
                // Charge place and amount are required only when noaddelec() sees a rounded
                // non-zero amount.
                if (!noaddelec()) {

                    // The placeholder text is treated the same as an empty place.
                    if ("".equals(sp_elecaddr.getText().toString())||"单位名称必填".equals(sp_elecaddr.getText().toString())) {
                        SimplexToast.show("请填写充电地点");
                        return;
                    }
                    if ("".equals(edit_elecnum.getText().toString())) {
                        SimplexToast.show("请填写充电度数");
                        return;

                    }
                }

                // Refuses while a cost request for a changed range has not yet succeeded.
                if (setDataback == false) {
                    SimplexToast.show("请待数据更新完毕再提交");
                    return;
                }
                // Start and end are reparsed from the fields and reformatted with seconds; empty
                // amounts are sent as "0", oil date, litres, grade and address are blanked or
                // zeroed when notoil(), and the pricing values come from applycost, so the receipt
                // carries the last accepted cost response.
                DriverRecepit driverRecepit = new DriverRecepit.Builder()
                        .usemanname(edit_shijiuser.getText().toString().trim())//用车人
                        .usemantel(edit_shijitel.getText().toString().trim())//电话
                        .begindate(DateUtil.format(DateUtil.parse(edit_startime.getText().toString().trim(), "yyyy-MM-dd HH:mm"), DateUtil.formatStr_yyyyMMddHHmmss))//用车时间
                        .enddate(DateUtil.format(DateUtil.parse(edit_endtime.getText().toString().trim(), "yyyy-MM-dd HH:mm"), DateUtil.formatStr_yyyyMMddHHmmss))//停止用车
                        .roadcost(TextUtils.isEmpty(edit_road.getText().toString().trim()) ? "0" : edit_road.getText().toString().trim())//路桥费
                        .modifycost(TextUtils.isEmpty(edit_repair.getText().toString().trim()) ? "0" : edit_repair.getText().toString().trim())//维修费
                        .othercost(TextUtils.isEmpty(edit_other.getText().toString().trim()) ? "0" : edit_other.getText().toString().trim())//其它费
                        .custom_cost(TextUtils.isEmpty(edit_feebase.getText().toString().trim()) ? "0" : edit_feebase.getText().toString().trim())//结算基础费用
                        .custom_oilprice(TextUtils.isEmpty(edit_useoil.getText().toString().trim()) ? "0" : edit_useoil.getText().toString().trim())//结算日耗油单价
                        .excesscharge(TextUtils.isEmpty(edit_excesscharge.getText().toString().trim()) ? "0" : edit_excesscharge.getText().toString().trim())//超额费
                        .driversubsidy(TextUtils.isEmpty(edit_driverfy.getText().toString().trim()) ? "0" : edit_driverfy.getText().toString().trim())//驾驶员补助
                        .oilcost(TextUtils.isEmpty(edit_oil.getText().toString().trim()) ? "0" : edit_oil.getText().toString().trim())//燃油费
                        .oilDate(notoil() ? "" : DateUtil.format(DateUtil.parse(edit_oiltime.getText().toString().trim(), "yyyy-MM-dd HH:mm"), DateUtil.formatStr_yyyyMMddHHmmss))//加油时间
                        .oillitre(notoil() ? "0" : edit_oilnum.getText().toString().trim())//加油量
                        .oilGrade(notoil() ? "0" : String.valueOf(oilgrade))//油品
                        .address(notoil() ? "" : edit_oiladdr.getText().toString().trim())//加油地点
                        .mark(TextUtils.isEmpty(edit_remark.getText().toString().trim()) ? "无" : edit_remark.getText().toString().trim())//备注
                        .electricfree(TextUtils.isEmpty(edit_elec.getText().toString().trim()) ? "0" : edit_elec.getText().toString().trim())//电费
                        .remarks(TextUtils.isEmpty(edit_elecbeizhu.getText().toString().trim()) ? "0" : edit_elecbeizhu.getText().toString().trim())//充电备注
                        .electricbegindate(TextUtils.isEmpty(edit_electime.getText().toString().trim()) ? "0" : edit_electime.getText().toString().trim())//充电时间
                        .electrichour(TextUtils.isEmpty(edit_elecctime.getText().toString().trim()) ? "0" : edit_elecctime.getText().toString().trim())//充电时长
                        .elecaddress(TextUtils.isEmpty(sp_elecaddr.getText().toString().trim()) ? "0" : sp_elecaddr.getText().toString().trim())//充电地点
                        .electricdegree(TextUtils.isEmpty(edit_elecnum.getText().toString().trim()) ? "0" : edit_elecnum.getText().toString().trim())//充电度数
                        .startmileage(edit_startmileage.getText().toString().trim())//开始里程
                        .returnmileage(edit_returnmileage.getText().toString().trim())//结束里程
                        .mileage(edit_drivingmileage.getText().toString().trim())//运行公里
                        .settlement(settlement)
                        .status(carstatus)//车辆状态
                        .isOil(applycost.getIsOil())//是否包含油费
                        .isDriver(applycost.getIsDriver())//是否包含驾驶员补助
                        .oiltype(applycost.getOiltype())//油费计算方式
                        .oilprice(applycost.getOilprice())//油费
                        .driverprice(applycost.getDriverprice())//驾驶员补助
                        .drivertype(applycost.getDrivertype())
                        .custom_name(applycost.getCustom_name())//结算方式
                        .custom_unit(applycost.getCustom_unit())//基础计量单位
                        .custom_price(applycost.getCustom_price())//计量基础费用
                        .days(applycost.getDays())
                        .ds(applycost.getDs())//收费周期中的天
                        .hours(applycost.getHours())//收费周期中的小时
                        .countmonth(applycost.getCountmonth())//包月费用
                        .countweek(applycost.getCountweek())//包周费用
                        .counthalfday(applycost.getCounthalfday())//包半天费用

                        .d_tom(applycost.getD_tom())//超出公里
                        .checkmil(applycost.getCheckmil())//几公里后开始计费
                        .checkmilmore(applycost.getCheckmilmore())//公里后收费
                        .d_tom_price(applycost.getD_tom_price())//超出公里费用
                        .d_t(applycost.getD_t())//超时时长
                        .checkhour(applycost.getCheckhour())//几小时后开始计费
                        .checkhourmore(applycost.getCheckhourmore())//小时后收费
                        .d_t_price(applycost.getD_t_price())//超时费用
                        .d_t_day(applycost.getD_t_day())//超出天
                        .checkdaymore(applycost.getCheckdaymore())
                        .d_t_day_price(applycost.getD_t_day_price())//超出天计费
                        .build();
                // Confirmation with a custom view; confirm posts the receipt only when TDevice
                // reports a network connection, otherwise it shows the network-error text.
                final View view = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null);
                final AlertDialog dialog = new AlertDialog.Builder(this)
                        .setView(view)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (TDevice.hasInternet()) {
                                    requestUpdatePwd(driverRecepit);
                                } else {
                                    showToastForKeyBord(getString(R.string.footer_type_net_error));
                                }
                            }

                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                dialog.show();
                // The buttons exist only after show(), so their colour is set afterwards; the
                // width then becomes 80% of the display, e.g. 864 px on a 1080 px screen.
                int color = getResources().getColor(R.color.colorPrimaryDark1);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = (int) (display.getWidth() * 0.8);
                dialog.getWindow().setAttributes(lp);
                break;
        }
    }

    /**
     * Opens DriverFirstPageActivity through UIHelper.
     */
    private void upDateYCHuiZhiListData() {
        UIHelper.openNewPage(this, DriverFirstPageActivity.class);
    }

    /**
     * Builds the read-only fee-rule list from applycost. The branches only decide which rows
     * appear: name, unit, base price, oil flag, oil pricing when getIsOil() is 0, driver flag,
     * driver pricing when getIsDriver() is 0, two hour rows when getD_t_price() > 0, two mileage
     * rows when getD_tom_price() > 0, and a day row when getD_t_day_price() > 0.
     */
    private void showListDialog() {
        // Example: day price 30, hour price 0, mileage price 12, isOil 1, isDriver 0 reaches the
        // third inner branch: five fixed rows, driver pricing, two mileage rows and the day row,
        // nine in all, matching new String[9].
        if (applycost.getD_t_day_price() > 0) {
            if (applycost.getD_t_price() > 0 && applycost.getD_tom_price() > 0) {
                if (applycost.getIsOil() == 0) {
                    if (applycost.getIsDriver() == 0) {
                        // Every optional row is present here, twelve entries in all.
                        String[] arr = new String[12];
                        arr[0] = "结算方式：" + applycost.getCustom_name();
                        arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());

                        arr[2] = "基础费用(元)：" + applycost.getCustom_price();

                        arr[3] = getoil(applycost.getIsOil());
                        // Oil type 1 is shown as a per-kilometre price; any other type is shown as
                        // a one-time charge.
                        if (applycost.getOiltype() == 1) {
                            arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                        } else {
                            arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                        }
                        arr[5] = getDriver(applycost.getIsDriver());
                        // Driver type 1 is shown as a per-kilometre subsidy; any other type as a
                        // daily one.
                        if (applycost.getDrivertype() == 1) {
                            arr[6] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                        } else {
                            arr[6] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                        }
                        arr[7] = "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore();
                        arr[8] = "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore();
                        arr[9] = "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元";
                        arr[10] = "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元";
                        arr[11] = "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元";
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        // The item listener is empty, so tapping a row changes nothing; the list
                        // only informs.
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        // Driver pricing row is left out here, leaving eleven entries.
                        String[] arr = new String[11];
                        arr[0] = "结算方式：" + applycost.getCustom_name();
                        arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());

                        arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                        arr[3] = getoil(applycost.getIsOil());
                        if (applycost.getOiltype() == 1) {
                            arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                        } else {
                            arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                        }

                        arr[5] = getDriver(applycost.getIsDriver());
                        arr[6] = "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore();
                        arr[7] = "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore();
                        arr[8] = "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元";
                        arr[9] = "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元";
                        arr[10] = "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元";
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                } else {
                    // Oil pricing row is left out here; driver pricing follows the driver flag.
                    if (applycost.getIsDriver() == 0) {
                        String[] arr = new String[11];
                        arr[0] = "结算方式：" + applycost.getCustom_name();
                        arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                        arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                        arr[3] = getoil(applycost.getIsOil());
                        arr[4] = getDriver(applycost.getIsDriver());
                        if (applycost.getDrivertype() == 1) {
                            arr[5] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                        } else {
                            arr[5] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                        }


                        arr[6] = "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore();
                        arr[7] = "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore();
                        arr[8] = "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元";
                        arr[9] = "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元";
                        arr[10] = "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元";
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        String[] arr = {
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元",

                        };
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }
            } else if (applycost.getD_t_price() > 0 && applycost.getD_tom_price() <= 0) {
                if (applycost.getIsOil() == 0) {
                    if (applycost.getIsDriver() == 0) {
                        String[] arr = new String[10];
                        arr[0] = "结算方式：" + applycost.getCustom_name();
                        arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                        arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                        arr[3] = getoil(applycost.getIsOil());
                        if (applycost.getOiltype() == 1) {
                            arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                        } else {
                            arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                        }

                        arr[5] = getDriver(applycost.getIsDriver());
                        if (applycost.getDrivertype() == 1) {
                            arr[6] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                        } else {
                            arr[6] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                        }
                        arr[7] = "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore();
                        arr[8] = "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元";
                        arr[9] = "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元";

                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        String[] arr = new String[9];
                        arr[0] = "结算方式：" + applycost.getCustom_name();
                        arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());

                        arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                        arr[3] = getoil(applycost.getIsOil());
                        if (applycost.getOiltype() == 1) {
                            arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                        } else {
                            arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                        }

                        arr[5] = getDriver(applycost.getIsDriver());
                        arr[6] = "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore();
                        arr[7] = "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元";
                        arr[8] = "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元";
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                } else {
                    if (applycost.getIsDriver() == 0) {
                        String[] arr = new String[9];
                        arr[0] = "结算方式：" + applycost.getCustom_name();
                        arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                        arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                        arr[3] = getoil(applycost.getIsOil());
                        arr[4] = getDriver(applycost.getIsDriver());
                        if (applycost.getDrivertype() == 1) {
                            arr[5] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                        } else {
                            arr[5] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                        }
                        arr[6] = "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore();
                        arr[7] = "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元";
                        arr[8] = "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元";

                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        String[] arr = {
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                                "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元",

                        };
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }
            } else if (applycost.getD_t_price() <= 0 && applycost.getD_tom_price() > 0) {
                if (applycost.getIsOil() == 0) {
                    if (applycost.getIsDriver() == 0) {
                        String[] arr = new String[10];
                        arr[0] = "结算方式：" + applycost.getCustom_name();
                        arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                        arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                        arr[3] = getoil(applycost.getIsOil());
                        if (applycost.getOiltype() == 1) {
                            arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                        } else {
                            arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                        }

                        arr[5] = getDriver(applycost.getIsDriver());
                        if (applycost.getDrivertype() == 1) {
                            arr[6] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                        } else {
                            arr[6] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                        }
                        arr[7] = "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore();
                        arr[8] = "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元";
                        arr[9] = "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元";
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        String[] arr = new String[9];
                        arr[0] = "结算方式：" + applycost.getCustom_name();
                        arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());

                        arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                        arr[3] = getoil(applycost.getIsOil());
                        if (applycost.getOiltype() == 1) {
                            arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                        } else {
                            arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                        }

                        arr[5] = getDriver(applycost.getIsDriver());
                        arr[6] = "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore();
                        arr[7] = "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元";
                        arr[8] = "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元";
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                } else {
                    if (applycost.getIsDriver() == 0) {
                        String[] arr = new String[9];
                        arr[0] = "结算方式：" + applycost.getCustom_name();
                        arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                        arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                        arr[3] = getoil(applycost.getIsOil());

                        arr[4] = getDriver(applycost.getIsDriver());
                        if (applycost.getDrivertype() == 1) {
                            arr[5] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                        } else {
                            arr[5] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                        }

                        arr[6] = "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore();
                        arr[7] = "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元";
                        arr[8] = "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元";
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        String[] arr = {
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                                "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元",

                        };
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }
            } else {
                if (applycost.getIsOil() == 0) {
                    if (applycost.getIsDriver() == 0) {
                        String[] arr = new String[8];
                        arr[0] = "结算方式：" + applycost.getCustom_name();
                        arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                        arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                        arr[3] = getoil(applycost.getIsOil());
                        if (applycost.getOiltype() == 1) {
                            arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                        } else {
                            arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                        }

                        arr[5] = getDriver(applycost.getIsDriver());
                        if (applycost.getDrivertype() == 1) {
                            arr[6] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                        } else {
                            arr[6] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                        }
                        arr[7] = "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元";
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        String[] arr = new String[7];
                        arr[0] = "结算方式：" + applycost.getCustom_name();
                        arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                        arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                        arr[3] = getoil(applycost.getIsOil());
                        if (applycost.getOiltype() == 1) {
                            arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                        } else {
                            arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                        }
                        arr[5] = getDriver(applycost.getIsDriver());
                        arr[6] = "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元";
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                } else {
                    if (applycost.getIsDriver() == 0) {
                        String[] arr = new String[7];
                        arr[0] = "结算方式：" + applycost.getCustom_name();
                        arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                        arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                        arr[3] = getoil(applycost.getIsOil());
                        arr[4] = getDriver(applycost.getIsDriver());
                        if (applycost.getDrivertype() == 1) {
                            arr[5] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                        } else {
                            arr[5] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                        }
                        arr[6] = "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元";

                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    } else {
                        String[] arr = {
                                "结算方式：" + applycost.getCustom_name(),
                                "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                                "基础费用(元)：" + applycost.getCustom_price(),
                                getoil(applycost.getIsOil()),
                                getDriver(applycost.getIsDriver()),
                                "超出：" + applycost.getD_t_day() + "天，   共：" + applycost.getD_t_day_price() + "元",

                        };
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("收费标准说明");
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                }
            }
        } else if (applycost.getD_t_price() > 0 && applycost.getD_tom_price() > 0) {
            if (applycost.getIsOil() == 0) {
                if (applycost.getIsDriver() == 0) {
                    String[] arr = new String[11];
                    arr[0] = "结算方式：" + applycost.getCustom_name();
                    arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                    arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                    arr[3] = getoil(applycost.getIsOil());
                    if (applycost.getOiltype() == 1) {
                        arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                    } else {
                        arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                    }
                    arr[5] = getDriver(applycost.getIsDriver());
                    if (applycost.getDrivertype() == 1) {
                        arr[6] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                    } else {
                        arr[6] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                    }
                    arr[7] = "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore();
                    arr[8] = "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore();
                    arr[9] = "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元";
                    arr[10] = "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元";
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    String[] arr = new String[10];
                    arr[0] = "结算方式：" + applycost.getCustom_name();
                    arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());

                    arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                    arr[3] = getoil(applycost.getIsOil());
                    if (applycost.getOiltype() == 1) {
                        arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                    } else {
                        arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                    }
                    arr[5] = getDriver(applycost.getIsDriver());
                    arr[6] = "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore();
                    arr[7] = "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore();
                    arr[8] = "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元";
                    arr[9] = "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元";
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            } else {
                if (applycost.getIsDriver() == 0) {
                    String[] arr = new String[10];
                    arr[0] = "结算方式：" + applycost.getCustom_name();
                    arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                    arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                    arr[3] = getoil(applycost.getIsOil());
                    arr[4] = getDriver(applycost.getIsDriver());
                    if (applycost.getDrivertype() == 1) {
                        arr[5] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                    } else {
                        arr[5] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                    }
                    arr[6] = "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore();
                    arr[7] = "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore();
                    arr[8] = "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元";
                    arr[9] = "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元";
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    String[] arr = {
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",
                    };
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        } else if (applycost.getD_t_price() > 0 && applycost.getD_tom_price() <= 0) {
            if (applycost.getIsOil() == 0) {
                if (applycost.getIsDriver() == 0) {
                    String[] arr = new String[9];
                    arr[0] = "结算方式：" + applycost.getCustom_name();
                    arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                    arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                    arr[3] = getoil(applycost.getIsOil());
                    if (applycost.getOiltype() == 1) {
                        arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                    } else {
                        arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                    }
                    arr[5] = getDriver(applycost.getIsDriver());
                    if (applycost.getDrivertype() == 1) {
                        arr[6] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                    } else {
                        arr[6] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                    }
                    arr[7] = "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore();
                    arr[8] = "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元";
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    String[] arr = new String[8];
                    arr[0] = "结算方式：" + applycost.getCustom_name();
                    arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());

                    arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                    arr[3] = getoil(applycost.getIsOil());
                    if (applycost.getOiltype() == 1) {
                        arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                    } else {
                        arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                    }
                    arr[5] = getDriver(applycost.getIsDriver());
                    arr[6] = "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore();
                    arr[7] = "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元";
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            } else {
                if (applycost.getIsDriver() == 0) {
                    String[] arr = new String[8];
                    arr[0] = "结算方式：" + applycost.getCustom_name();
                    arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                    arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                    arr[3] = getoil(applycost.getIsOil());
                    arr[4] = getDriver(applycost.getIsDriver());
                    if (applycost.getDrivertype() == 1) {
                        arr[5] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                    } else {
                        arr[5] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                    }
                    arr[6] = "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore();
                    arr[7] = "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元";
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    String[] arr = {
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckhour() + "小时后收费(元/小时):" + applycost.getCheckhourmore(),
                            "超时：" + applycost.getD_t() + "小时，   共：" + applycost.getD_t_price() + "元",

                    };
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }

        } else if (applycost.getD_t_price() <= 0 && applycost.getD_tom_price() > 0) {
            if (applycost.getIsOil() == 0) {
                if (applycost.getIsDriver() == 0) {
                    String[] arr = new String[9];
                    arr[0] = "结算方式：" + applycost.getCustom_name();
                    arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                    arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                    arr[3] = getoil(applycost.getIsOil());
                    if (applycost.getOiltype() == 1) {
                        arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                    } else {
                        arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                    }
                    arr[5] = getDriver(applycost.getIsDriver());
                    if (applycost.getDrivertype() == 1) {
                        arr[6] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                    } else {
                        arr[6] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                    }
                    arr[7] = "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore();
                    arr[8] = "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元";
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    String[] arr = new String[8];
                    arr[0] = "结算方式：" + applycost.getCustom_name();
                    arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());

                    arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                    arr[3] = getoil(applycost.getIsOil());
                    if (applycost.getOiltype() == 1) {
                        arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                    } else {
                        arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                    }
                    arr[5] = getDriver(applycost.getIsDriver());
                    arr[6] = "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore();
                    arr[7] = "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元";
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            } else {
                if (applycost.getIsDriver() == 0) {
                    String[] arr = new String[8];
                    arr[0] = "结算方式：" + applycost.getCustom_name();
                    arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                    arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                    arr[3] = getoil(applycost.getIsOil());

                    arr[4] = getDriver(applycost.getIsDriver());
                    if (applycost.getDrivertype() == 1) {
                        arr[5] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                    } else {
                        arr[5] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                    }
                    arr[6] = "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore();
                    arr[7] = "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元";
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    String[] arr = {
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),
                            "超出" + applycost.getCheckmil() + "公里后收费(元/公里):" + applycost.getCheckmilmore(),
                            "超出：" + applycost.getD_tom() + "公里，   共：" + applycost.getD_tom_price() + "元",

                    };
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }

        } else {
            if (applycost.getIsOil() == 0) {
                if (applycost.getIsDriver() == 0) {
                    String[] arr = new String[7];
                    arr[0] = "结算方式：" + applycost.getCustom_name();
                    arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                    arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                    arr[3] = getoil(applycost.getIsOil());
                    if (applycost.getOiltype() == 1) {
                        arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                    } else {
                        arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                    }
                    arr[5] = getDriver(applycost.getIsDriver());
                    if (applycost.getDrivertype() == 1) {
                        arr[6] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                    } else {
                        arr[6] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                    }
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    String[] arr = new String[6];
                    arr[0] = "结算方式：" + applycost.getCustom_name();
                    arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                    arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                    arr[3] = getoil(applycost.getIsOil());
                    if (applycost.getOiltype() == 1) {
                        arr[4] = "燃油费:每公里收" + applycost.getOilprice() + "元";
                    } else {
                        arr[4] = "燃油费:一次性收" + applycost.getOilprice() + "元";
                    }
                    arr[5] = getDriver(applycost.getIsDriver());
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            } else {
                if (applycost.getIsDriver() == 0) {
                    String[] arr = new String[6];
                    arr[0] = "结算方式：" + applycost.getCustom_name();
                    arr[1] = "计量单位：" + getJLdanwei(applycost.getCustom_unit());
                    arr[2] = "基础费用(元)：" + applycost.getCustom_price();
                    arr[3] = getoil(applycost.getIsOil());

                    arr[4] = getDriver(applycost.getIsDriver());
                    if (applycost.getDrivertype() == 1) {
                        arr[5] = "驾驶员补助:每公里补助" + applycost.getDriverprice() + "元";
                    } else {
                        arr[5] = "驾驶员补助:一天补助" + applycost.getDriverprice() + "元";
                    }

                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    String[] arr = {
                            "结算方式：" + applycost.getCustom_name(),
                            "计量单位：" + getJLdanwei(applycost.getCustom_unit()),
                            "基础费用(元)：" + applycost.getCustom_price(),
                            getoil(applycost.getIsOil()),
                            getDriver(applycost.getIsDriver()),

                    };
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(DriverReceiptActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    builder.setTitle("收费标准说明");
                    builder.setItems(arr, new DialogInterface.OnClickListener() {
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
     * Drops focus from the amount, remark, oil and time fields before one of them is focused or a
     * picker opens; the electricity fields are not in this list.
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
     * True when the oil field is missing, empty or rounds to 0: 0.4 rounds to 0 and counts as no
     * oil, 0.5 rounds to 1 and counts as oil. Save uses it to require oil details and to blank the
     * oil date, litres, grade and address.
     */
    private boolean notoil() {
        if (edit_oil == null) {
            return true;
        } else if (!TextUtils.isEmpty(edit_oil.getText().toString().trim()) && Math.round(Double.parseDouble(edit_oil.getText().toString().trim())) != 0) {
            return false;
        } else
            return true;
    }

    /**
     * Same rounding test for the electricity amount; it decides whether the charge place and
     * amount are required.
     */
    private boolean noaddelec() {
        if (edit_elec == null) {
            return true;
        } else if (!TextUtils.isEmpty(edit_elec.getText().toString().trim()) && Math.round(Double.parseDouble(edit_elec.getText().toString().trim())) != 0) {
            return false;
        } else
            return true;
    }

    /***
     * 车辆费用展开或隐藏
     */
    private void initCarUseLLVisiableOrNot() {
        // Unfolding shows an up arrow and rewrites the four fee fields from the mirrors; folding
        // shows a down arrow. The rewrite fires the fee watchers, which reparse the same values
        // and refresh both totals.
        if (ll_tvcarusefei.getVisibility() == View.GONE && applycost != null) {
            Drawable drawable = getResources().getDrawable(R.mipmap.up);
            tv_carusetotal.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            ll_tvcarusefei.setVisibility(View.VISIBLE);
            if (applycost != null) {
                edit_feebase.setText(String.valueOf(jichunum));
                edit_excesscharge.setText(String.valueOf(chaoenum));
                edit_useoil.setText(String.valueOf(ranyounum));
                edit_driverfy.setText(String.valueOf(jiashiyuannum));
            }
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.down);
            tv_carusetotal.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            ll_tvcarusefei.setVisibility(View.GONE);
        }
        // Written after the watchers have run, so the total ends as the raw float, e.g. "350.0",
        // not the two-decimal form.
        tv_carusetotal.setText(String.valueOf(cartotal));


    }

    /**
     * Accepts a range only when both strings are non-empty, both parse with
     * formatStr_yyyyMMddHHmm, start is strictly before end and neither lies after now. Empty input
     * fails silently; other failures toast a reason. Example: 09:00 to 08:30 gives
     * start_after_endtime, and 09:00 to 09:00 gives start_equal_endtime.
     */
    protected boolean matchChuVtime(String begin, String end) {
        if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end))
            return false;
        // A null Date marks text that did not parse and gets its own start or end wrong-pattern
        // toast.
        Date a = DateUtil.format(begin, DateUtil.formatStr_yyyyMMddHHmm);
        Date b = DateUtil.format(end, DateUtil.formatStr_yyyyMMddHHmm);
        if (a == null) {
            showToastForKeyBord(getString(R.string.startTime)
                    + getString(R.string.wrongpattern));
            return false;
        }
        if (b == null) {
            showToastForKeyBord(getString(R.string.endTime)
                    + getString(R.string.wrongpattern));
            return false;
        }
        if (TextUtils.isEmpty(begin)) {
            showToastForKeyBord(getString(R.string.null_startime));
            return false;
        } else if (TextUtils.isEmpty(end)) {
            showToastForKeyBord(getString(R.string.null_endtime));
            return false;
        } else if (a.getTime() > b.getTime()) {
            showToastForKeyBord(getString(R.string.start_after_endtime));
            return false;
        } else if (a.getTime() == b.getTime()) {
            showToastForKeyBord(getString(R.string.start_equal_endtime));
            return false;
        } else if (a.getTime() > System.currentTimeMillis()) {
            showToastForKeyBord(getString(R.string.error_start));
            return false;
        } else if (b.getTime() > System.currentTimeMillis()) {
            showToastForKeyBord(getString(R.string.error_end));
            return false;
        }
        return true;

    }

    /**
     * which must be a valid index into oilgradelist; the label and dic_id come from the same
     * entry, keeping oilgrade in step with the text.
     */
    private void updateOilGrade(int which) {
        selectoigrade = which;
        sp_oilgrade.setText(oilgradelist.get(selectoigrade).getDic_value());
        oilgrade = oilgradelist.get(selectoigrade).getDic_id();
    }

    @Override
    protected void initSoftInputMode1() {

    }

    @Override
    protected boolean canFullScreen() {
        return false;
    }

    /**
     * 提交回执
     */
    private void requestUpdatePwd(DriverRecepit driverRecepit) {
        // Login is rechecked before posting. The wait dialog covers the request from onBefore to
        // onAfter, and both network errors and reply-handling errors show requestFailureHint.
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(this);
            return;
        }
        // Sends the apply id, the built receipt and the current applycost together.
        DriverApi.cmdApplyDriverComplete1(apply.getApid(), driverRecepit, applycost, new StringCallback() {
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
     * 提交回执处理结果
     */
    private void receivedReceiptResult(String result) {
        // The reply is parsed into a raw ResultBean first so its message can be shown in both
        // outcomes. On success the keyboard is hidden, the message toasted, a refresh broadcast
        // sent and the screen closed; an expired token opens login instead.
        Type jsonType = new TypeToken<ResultBean>() {
        }.getType();
        ResultBean resultBean = FormatCondition.getGson().fromJson(result, jsonType);
        if (FormatCondition.isSuccessResult(result)) {
            // getCurrentFocus may be null when no view has focus, so the keyboard is hidden only
            // through a focused view's window token.
            final View v = getCurrentFocus();
            if (v != null) {
                hideKeyBoard(v.getWindowToken());
            }
            showToastForKeyBord(resultBean.getMessage());
            sendcast();
            finish();
        } else {
            if (FormatCondition.isTokenExPriedResult(result)) {
                UIHelper.showLogin(this);
            } else {
                showToastForKeyBord(resultBean.getMessage());
            }
        }
    }

    /**
     * which must be an index into reasonstrlst; the field text and carstatus are set from the same
     * entry.
     */
    private void updateReason(int which) {
        selectreason = which;
        car_status_reason.setText(reasonstrlst.get(selectreason));
        carstatus = reasonstrlst.get(selectreason);
    }


    /**
     * Sends one intent twice: through LocalBroadcastManager for in-process receivers and as an
     * app-wide broadcast, each carrying data "refreash".
     */
    private void sendcast() {
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refreash");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        sendBroadcast(intent);
    }

    /**
     * Maps unit codes "01" to "08" to display words; unknown codes are shown unchanged, so "09"
     * stays "09". A null code throws NullPointerException, since a switch on a String dereferences
     * it.
     */
    private String getJLdanwei(String custom_unit) {
        String value = "";
        switch (custom_unit) {
            case "01":
                value = "次";
                break;
            case "02":
                value = "小时";
                break;
            case "03":
                value = "半天";
                break;
            case "04":
                value = "天";
                break;
            case "05":
                value = "周";
                break;
            case "06":
                value = "月";
                break;
            case "07":
                value = "里程";
                break;
            case "08":
                value = "目的地";
                break;
            default:
                value = custom_unit;
                break;
        }
        return value;

    }

    /**
     * 0 and 1 map to the two oil wordings; any other value is shown as its number, e.g. 2 shows
     * "2".
     */
    private String getoil(int isOil) {
        String s = "";
        switch (isOil) {
            case 0:
                s = "不含燃油费";
                break;
            case 1:
                s = "含燃油费";
                break;
            default:
                s = String.valueOf(isOil);
                break;
        }
        return s;
    }

    /**
     * 0 and 1 map to the two subsidy wordings; any other value is shown as its number.
     */
    private String getDriver(int driver) {
        String s = "";
        switch (driver) {
            case 0:
                s = "不含驾驶员补助";
                break;
            case 1:
                s = "含驾驶员补助";
                break;
            default:
                s = String.valueOf(driver);
                break;
        }
        return s;
    }
}
