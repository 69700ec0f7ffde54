/*
 * Lets a driver fill in and submit the completion receipt for one Apply taken from the intent
 * extras. Start and end times are first seeded from an apply-detail request. Each change to the
 * time fields, or to mileage where the return value exceeds the start value, goes through
 * getMileageAndCustomPrice, which asks the server for an ApplyCost and writes the mileage, ds,
 * total price and start and return mileage into the form. Text watchers mirror the cost and
 * mileage fields into float fields, from which countAhe and showdriverlicheng derive the total and
 * the driving mileage. Saving checks the form, builds a DriverRecepitsdjn, confirms it in a
 * dialog, posts it with the last ApplyCost, and then broadcasts a refresh and finishes.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.ApplyCost;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.bean.apply.ApplyDetail;
import com.yt.gcgl.httpdriver.bean.send.DriverRecepitsdjn;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.DateUtil;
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
import java.util.Date;

import okhttp3.Call;
import okhttp3.Request;

public class DriverReceiptActivitysdjn extends AccountBaseActivity {

    @BindView(R.id.drivereceipt_shijiuser)
    EditText edit_shijiuser;
    @BindView(R.id.drivereceipt_shijitel)
    EditText edit_shijitel;
    @BindView(R.id.drivereceipt_startime)
    EditText edit_driverStart;
    @BindView(R.id.drivereceipt_endtime)
    EditText edit_driverEnd;
    @BindView(R.id.et_xclc)
    EditText et_xclc;
    @BindView(R.id.et_ycshc)
    EditText et_ycshc;
    @BindView(R.id.et_yunying)
    EditText et_yunying;
    @BindView(R.id.et_zhusu)
    EditText et_zhusu;
    @BindView(R.id.et_huoshi)
    EditText et_huoshi;
    @BindView(R.id.et_guolu)
    EditText et_guolu;
    @BindView(R.id.et_tingche)
    EditText et_tingche;
    @BindView(R.id.et_heji)
    EditText et_heji;
    @BindView(R.id.drivereceipt_remark)
    EditText edit_remark;

    @BindView(R.id.startmileage)
    EditText startmileage;
    @BindView(R.id.returnmileage)
    EditText returnmileage;
    @BindView(R.id.drivingmileage)
    EditText drivingmileage;
    /**
     * Shown only when the apply's usemode equals "02"; the save check on start and return mileage
     * applies only in that same mode.
     */
    @BindView(R.id.drivereceipt_gonglill)
    LinearLayout gongli_ll;

    /**
     * Start and end times as "yyyy-MM-dd HH:mm" text. They are written by initBeginAndEndtime, by
     * the pickers and by each valid getMileageAndCustomPrice call; onClick will not open a picker
     * while its value is null or empty.
     */
    private String begindate;
    private String endate;
    /**
     * String form of buness_cost from the last successful fee response. It is put into the receipt
     * unchanged and stays null if no response has arrived.
     */
    private String buness_cost;
    private CustomDatePicker datePicker_start;
    private CustomDatePicker datePicker_end;
    private Apply apply;
    private float cartotal = 0;//合计

    /**
     * Set only from the server's totalprice. et_yunying has no watcher, so typing in it changes
     * the submitted custom_cost but not the total.
     */
    private float yunyingnum = 0;
    /**
     * Mirrors of et_zhusu, et_huoshi, et_guolu and et_tingche, kept by their watchers; an empty
     * field counts as 0.
     */
    private float zhusunum = 0;
    private float huoshinum = 0;
    private float guolunum = 0;
    private float tingchenum = 0;


    /**
     * yuanlichengnum mirrors startmileage, guiduinum mirrors returnmileage, and drivernum is their
     * difference as computed by showdriverlicheng.
     */
    private float yuanlichengnum = 0;
    private float guiduinum = 0;
    private float drivernum = 0;

    /**
     * Starts as an empty ApplyCost and is replaced by each successful fee response;
     * requestUpdatePwd sends it along with the receipt.
     */
    private ApplyCost applycost = new ApplyCost();
    private int page;
    private int pageindex;

    /**
     * Set to false when a fee request starts and back to true only on a successful response. After
     * a failed request, saving stays blocked until a later request succeeds.
     */
    private Boolean setDataback = true;
    /**
     * Counts edits to the two time fields. When a mileage edit triggers a fee request, a nonzero
     * count makes that request send zero mileage and resets the count to 0.
     */
    private int pdmun = 0;
    /**
     * Copied from the last successful fee response and sent as the receipt's settletype.
     */
    private int settletype;

    @Override
    protected int getContentView() {
        return R.layout.usehttp_activity_drivereceiptjn;
    }

    @Override
    protected boolean canFullScreen() {
        return false;
    }


    @Override
    protected String getTitleStr() {
        return getString(R.string.title_receipt);
    }



    @Override
    protected void getIntentData() {
        // If the intent carries no extras, apply stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            apply = (Apply) bundle.getSerializable("apply");
        }
    }

    @Override
    protected void initWindow() {
        // getIntentData and the title are set up only when a toolbar view is found in the layout.
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolBar != null) {
            mToolBar.setPadding(0, 0, 0, 0);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation arrow closes the screen without saving.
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
    protected void initWidget() {
        // The watchers are registered in initStartEndOilLayout before initEditTextView starts the
        // detail request. That order lets the times written from the detail response fire the fee
        // request.
        edit_shijiuser.setText(apply.getUsemanname());
        edit_shijitel.setText(apply.getUsemantel());
        initStartEndOilLayout();
        initEditTextView();
    }

    @Override
    protected void initSoftInputMode1() {
    }

    private void initEditTextView() {//初始化editext
        // Mode "02" shows the mileage block; any other mode hides it.
        if (apply.getUsemode().equals("02")) {
            gongli_ll.setVisibility(View.VISIBLE);
        } else {
            gongli_ll.setVisibility(View.GONE);
        }
        // The phone field also gets the decimal numeric keyboard, the same as every cost and
        // mileage field.
        edit_shijitel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_xclc.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_ycshc.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_yunying.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_zhusu.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_huoshi.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_guolu.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_tingche.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_heji.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        startmileage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        returnmileage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        drivingmileage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Detail request that seeds the time fields. On a network error it falls back to the
        // apply's own begindate and usebegindate, with no end date.
        DriverApi.getApplyDetail(apply.getApid(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (apply != null) {
                    initBeginAndEndtime(apply.getBegindate(), apply.getUsebegindate(), "");
                }
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    // Any exception thrown while parsing the response is only printed, which
                    // leaves both time fields empty.
                    getDetail(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getDetail(String response) {
        // The detail's dates are used only when the result is successful and carries data.
        // Otherwise an expired token opens login, and any other failure shows the server message.
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<ApplyDetail> detailBeans = FormatCondition.getApplyDetailBeans(response);
            if (detailBeans != null && detailBeans.isSuccess() && detailBeans.getData() != null) {
                ApplyDetail data = detailBeans.getData();
                if (data != null) {
                    initBeginAndEndtime(data.getBegindate(), data.getUsebegindate(), data.getUseenddate());
                } else {
                    initBeginAndEndtime(apply.getUsebegindate(), "", "");
                }
            } else {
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
     * Picks the start and end times by precedence. If begindate2 is present, start comes from it
     * and end is now. Otherwise, if usebegindateStr is present, start comes from it, and end comes
     * from useenddateStr only when that parses as yyyy-MM-dd HH:mm:ss and lies in the past. For
     * example, an end later than the current clock falls back to now. With neither present, both
     * are now.
     */
    private void initBeginAndEndtime(String begindate2, String usebegindateStr, String useenddateStr) {
        if (!TextUtils.isEmpty(begindate2)) {
            begindate = PageUtil.getFormatDatePicker(begindate2);
            endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
        } else if (!TextUtils.isEmpty(usebegindateStr)) {
            begindate = PageUtil.getFormatDatePicker(usebegindateStr);
            Date endtime = DateUtil.format(useenddateStr, DateUtil.formatStr_yyyyMMddHHmmss);
            if (!TextUtils.isEmpty(useenddateStr) && endtime != null && endtime.getTime() < System.currentTimeMillis()) {
                endate = PageUtil.getFormatDatePicker(useenddateStr);
            } else {
                endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
            }
        } else {
            begindate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
            endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
        }

        // The pickers are rebuilt here so that their upper bound is the current time.
        initStartEndOilDatePicker();
        // Setting the start first fires its watcher while the end may still be empty, and
        // matchChuVtime then rejects silently. Setting the end fires the second watcher, which
        // sends the real fee request. Both calls raise pdmun.
        edit_driverStart.setText(begindate);
        edit_driverEnd.setText(endate);
    }

    /**
     * 初始化起止时间选择器
     */
    private void initStartEndOilDatePicker() {
        // The picker allows times from a fixed lower bound up to the moment it is built. A
        // selection writes begindate, and the setText fires the start watcher and so a new fee
        // request.
        datePicker_start = new CustomDatePicker(this, this.getString(R.string.input_startTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                begindate = DateFormatUtils.long2Str(timestamp, true);
                edit_driverStart.setText(begindate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));
        datePicker_start.setCancelable(true);
        datePicker_start.setCanShowPreciseTime(true);
        datePicker_start.setScrollLoop(true);
        datePicker_start.setCanShowAnim(true);

        // Same setup as the start picker, writing endate and the end field instead.
        datePicker_end = new CustomDatePicker(this, this.getString(R.string.input_endTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                endate = DateFormatUtils.long2Str(timestamp, true);
                edit_driverEnd.setText(endate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));
        datePicker_end.setCancelable(true);
        datePicker_end.setCanShowPreciseTime(true);
        datePicker_end.setScrollLoop(true);
        datePicker_end.setCanShowAnim(true);
    }

    private void initStartEndOilLayout() {
        // The time fields are not focusable and accept no typed input, so they change only through
        // the pickers or code.
        edit_driverStart.setFocusable(false);
        edit_driverEnd.setFocusable(false);

        edit_driverStart.setInputType(InputType.TYPE_NULL);
        edit_driverEnd.setInputType(InputType.TYPE_NULL);

        edit_driverEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Requests the fee with isEveryPgae true, so the response also overwrites the
                // start and return mileage.
                pdmun++;
                String endTime = editable.toString().trim();
                String startTime = edit_driverStart.getText().toString().trim();
                getMileageAndCustomPrice(startTime, endTime, true);
            }
        });
        edit_driverStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                pdmun++;
                String startTime = editable.toString().trim();
                String endTime = edit_driverEnd.getText().toString().trim();
                getMileageAndCustomPrice(startTime, endTime, true);
            }
        });
        et_zhusu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading "." becomes "0.". More than two decimals are cut to two: "12.345" has
                // 6 chars with the point at 2, and 6-1-2=3 > 2 keeps subSequence(0,5)="12.34". The
                // setText call runs this watcher again with the shortened value.
                if (s.toString().startsWith(".")) {
                    et_zhusu.setText("0.");
                    et_zhusu.setSelection(2);
                } else if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        et_zhusu.setText(s);
                        et_zhusu.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0. The total in et_heji is recomputed after every edit.
                if (s.length() > 0) {
                    float f = Float.parseFloat(s.toString());
                    zhusunum = f;
                } else {
                    zhusunum = 0;
                }
                countAhe();
            }
        });
        // Same two-decimal normalisation and total recompute as et_zhusu, writing huoshinum.
        et_huoshi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    et_huoshi.setText("0.");
                    et_huoshi.setSelection(2);
                } else if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        et_huoshi.setText(s);
                        et_huoshi.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    float f = Float.parseFloat(s.toString());
                    huoshinum = f;
                } else {
                    huoshinum = 0;
                }
                countAhe();

            }
        });
        // Same two-decimal normalisation and total recompute as et_zhusu, writing guolunum.
        et_guolu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    et_guolu.setText("0.");
                    et_guolu.setSelection(2);
                } else if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        et_guolu.setText(s);
                        et_guolu.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    float f = Float.parseFloat(s.toString());
                    guolunum = f;
                } else {
                    guolunum = 0;
                }
                countAhe();

            }
        });
        // Same two-decimal normalisation and total recompute as et_zhusu, writing tingchenum.
        et_tingche.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    et_tingche.setText("0.");
                    et_tingche.setSelection(2);
                } else if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        et_tingche.setText(s);
                        et_tingche.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    float f = Float.parseFloat(s.toString());
                    tingchenum = f;
                } else {
                    tingchenum = 0;
                }
                countAhe();

            }
        });
        // Start-mileage watcher. It updates yuanlichengnum and the driving mileage, and asks for a
        // new fee with the typed mileage only when return mileage exceeds start mileage.
        startmileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    startmileage.setText("0.");
                    startmileage.setSelection(2);
                } else if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        startmileage.setText(s);
                        startmileage.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text resets the start mileage to 0 before the driving mileage is
                // recomputed.
                if (s.length() > 0) {
                    float f = Float.parseFloat(s.toString());
                    yuanlichengnum = f;
                } else {
                    yuanlichengnum = 0;
                }
                showdriverlicheng();
                if (guiduinum > yuanlichengnum) {
                    getMileageAndCustomPrice(edit_driverStart.getText().toString().trim(), edit_driverEnd.getText().toString().trim(), false);
                }
            }
        });
        // Return-mileage watcher. It is the mirror of the start watcher and writes guiduinum.
        returnmileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    returnmileage.setText("0.");
                    returnmileage.setSelection(2);
                } else if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        returnmileage.setText(s);
                        returnmileage.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    float f = Float.parseFloat(s.toString());
                    guiduinum = f;
                } else {
                    guiduinum = 0;
                }
                showdriverlicheng();
                if (guiduinum > yuanlichengnum) {
                    getMileageAndCustomPrice(edit_driverStart.getText().toString().trim(), edit_driverEnd.getText().toString().trim(), false);
                }
            }
        });
        // Runs while both time fields are still empty, so matchChuVtime returns false without a
        // toast and no request is sent.
        getMileageAndCustomPrice(edit_driverStart.getText().toString().trim(), edit_driverEnd.getText().toString().trim(), true);
    }

    /**
     * Sends nothing unless the range passes matchChuVtime. Otherwise it stores the times, blocks
     * saving, and picks one of three requests. isEveryPgae true sends zero mileage and lets the
     * response refill the mileage fields. With false and pdmun at 0, it sends the three mileage
     * texts. With false and pdmun nonzero, it resets pdmun and sends zeros, but the response does
     * not touch the mileage fields.
     */
    private void getMileageAndCustomPrice(String startTime, String endTime, Boolean isEveryPgae) {
        if (!matchChuVtime(startTime, endTime)) {
            return;
        }
        begindate = startTime;
        endate = endTime;
        setDataback = false;

        if (isEveryPgae) {
            // Both times are converted by FormatCondition.formatimetosec. endate already equals
            // endTime at this point.
            DriverApi.getCarFeeByStartAndEnd2(apply.getApid(), apply.getCid(), FormatCondition.formatimetosec(startTime), FormatCondition.formatimetosec(endate), "0", "0", "0", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    requestFailureHint(e);
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        refreashApplyCost(response, isEveryPgae);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // A pdmun of 0 means no time edit has happened since the last reset, so the mileage
            // typed in the three fields is sent to the server.
            if (pdmun == 0) {
                DriverApi.getCarFeeByStartAndEnd2(apply.getApid(), apply.getCid(), FormatCondition.formatimetosec(startTime), FormatCondition.formatimetosec(endate), drivingmileage.getText().toString().trim(), startmileage.getText().toString().trim(), returnmileage.getText().toString().trim(), new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        requestFailureHint(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            refreashApplyCost(response, isEveryPgae);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                pdmun = 0;
                DriverApi.getCarFeeByStartAndEnd2(apply.getApid(), apply.getCid(), FormatCondition.formatimetosec(startTime), FormatCondition.formatimetosec(endate), "0", "0", "0", new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        requestFailureHint(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            refreashApplyCost(response, isEveryPgae);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Only a successful result updates the form. Failures open login on an expired token or show
     * the server message, and they leave setDataback false.
     */
    private void refreashApplyCost(String response, Boolean isEveryPgae) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<ApplyCost> carCostBeans = FormatCondition.getCarCostBeans(response);
            if (carCostBeans.isSuccess()) {
                applycost = carCostBeans.getData();
                // The local copy is stored into the field so that the next receipt sends it.
                int settletype=applycost.getSettletype();
                this.settletype=settletype;
                buness_cost = String.valueOf(applycost.getBuness_cost());
                et_xclc.setText(String.valueOf(applycost.getMileage()));
                et_ycshc.setText(String.valueOf(applycost.getDs()));
                // Feeds the server price into countAhe, so et_heji reflects it right away.
                yunyingnum = applycost.getTotalprice();
                et_yunying.setText(String.valueOf(yunyingnum));
                countAhe();
                // Install 0 lets the mileage fields take focus; any other value makes them not
                // focusable.
                if (applycost.getInstall() == 0) {
                    startmileage.setFocusable(true);
                    returnmileage.setFocusable(true);
                } else {
                    startmileage.setFocusable(false);
                    returnmileage.setFocusable(false);
                }
                setDataback = true;
                // Setting startmileage here fires its watcher. When m2 exceeds m1 and pdmun is
                // still nonzero from a time edit, that sends a zero-mileage request and resets
                // pdmun. Setting returnmileage then sends a third request that carries the mileage
                // texts.
                if (isEveryPgae) {
                    yuanlichengnum = applycost.getM1();
                    guiduinum = applycost.getM2();
                    startmileage.setText(applycost.getM1() + "");
                    returnmileage.setText(applycost.getM2() + "");
                    showdriverlicheng();
                }
            } else {
                if (FormatCondition.isTokenExPriedResult(response)){
                    UIHelper.showLogin(this);
                }else {
                    SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                }
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)){
                UIHelper.showLogin(this);
            }else {
                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
            }
        }
    }

    /**
     * Goes through Float.toString and BigDecimal so the difference keeps its decimal form. For
     * example, 120.3 minus 100.1 gives 20.2 rather than a float remainder such as 20.199997. A
     * negative result is drawn in red.
     */
    private void showdriverlicheng() {
        BigDecimal functionLiCheng = new BigDecimal(Float.toString(guiduinum));
        BigDecimal yuanLiCheng = new BigDecimal(Float.toString(yuanlichengnum));
        drivernum = functionLiCheng.subtract(yuanLiCheng).floatValue();
        drivingmileage.setText(drivernum + "");
        if (drivernum < 0) {
            drivingmileage.setTextColor(getResources().getColor(R.color.red));
        } else {
            drivingmileage.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Adds the server price and the four typed costs in BigDecimal, then formats with "#.00". That
     * pattern drops the leading zero: 0.5 gives ".50", shown as "0.50"; 0 gives ".00", shown as
     * "0"; 12.5 plus 3 gives "15.50".
     */
    private void countAhe() {
        BigDecimal price = new BigDecimal(String.valueOf(yunyingnum));
        BigDecimal zhusu = new BigDecimal(String.valueOf(zhusunum));
        BigDecimal huoshi = new BigDecimal(String.valueOf(huoshinum));
        BigDecimal guolu = new BigDecimal(String.valueOf(guolunum));
        BigDecimal tingche = new BigDecimal(String.valueOf(tingchenum));
        cartotal = price.add(zhusu).add(huoshi).add(guolu).add(tingche).floatValue();
        DecimalFormat df = new DecimalFormat("#.00");
        String aheprice = df.format(cartotal);
        if (aheprice.equals(".00")) {
            et_heji.setText("0");
        } else if (aheprice.startsWith(".")) {
            et_heji.setText("0" + aheprice);
        } else {
            et_heji.setText(aheprice);
        }
    }

    @OnClick(value = {R.id.drivereceipt_endtime, R.id.drivereceipt_save, R.id.drivereceipt_remark, R.id.drivereceipt_startime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.drivereceipt_endtime:
                // endate stays empty until the detail request has filled the times, so the picker
                // would have nothing to open at.
                if (endate == null || endate.equals("")) {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                    return;
                }
                datePicker_end.show(endate);
                break;
            case R.id.drivereceipt_startime:
                if (begindate == null || begindate.equals("")) {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                    return;
                }
                datePicker_start.show(begindate);
                break;
            case R.id.drivereceipt_remark:
                edit_remark.setFocusableInTouchMode(true);
                edit_remark.requestFocus();
                break;
            case R.id.drivereceipt_save:
                // In usemode "02", a start mileage above the return mileage blocks saving. Equal
                // values pass.
                if (apply.getUsemode().equals("02") && yuanlichengnum > guiduinum) {
                    SimplexToast.show("归队里程数应大于起始里程数");
                    return;
                }

                // The user and phone fields must be non-empty and must differ from their fixed
                // prompt texts.
                if (!"".equals(edit_shijiuser.getText().toString()) && !"请填写用车人".equals(edit_shijiuser.getText().toString())) {

                    if (!"".equals(edit_shijitel.getText().toString()) && !"请填写电话".equals(edit_shijitel.getText().toString())) {

                        String busness = buness_cost;
                        // An invalid range shows the toast from matchChuVtime and does nothing
                        // else.
                        if (matchChuVtime(edit_driverStart.getText().toString().trim(), edit_driverEnd.getText().toString().trim())) {
                            // Refuses to save while a fee request has started and not yet
                            // succeeded, so the receipt never mixes old server values with new
                            // times.
                            if (!setDataback) {
                                SimplexToast.show("请待数据更新完毕再提交");
                                return;
                            }

                            // The times are reparsed from "yyyy-MM-dd HH:mm" and re-emitted in the
                            // seconds format. Empty numeric fields are sent as "0", and a blank
                            // remark gets a fixed placeholder text. The variable is final because
                            // the confirm listener uses it.
                            final DriverRecepitsdjn receipt = new DriverRecepitsdjn.Builder()
                                    .apid(apply.getApid())
                                    .begindate(DateUtil.format(DateUtil.parse(edit_driverStart.getText().toString()
                                            .trim(), "yyyy-MM-dd HH:mm"), DateUtil.formatStr_yyyyMMddHHmmss))
                                    .enddate(DateUtil.format(DateUtil.parse(edit_driverEnd.getText().toString().trim(),
                                            "yyyy-MM-dd HH:mm"), DateUtil.formatStr_yyyyMMddHHmmss))
                                    .usecartime(TextUtils.isEmpty(et_ycshc.getText().toString().trim()) ? "0" : et_ycshc.getText().toString().trim())
                                    .settletype(settletype)
                                    .custom_cost(TextUtils.isEmpty(et_yunying.getText().toString().trim()) ? "0" : et_yunying.getText().toString().trim())
                                    .room_cost(TextUtils.isEmpty(et_zhusu.getText().toString().trim()) ? "0" : et_zhusu.getText().toString().trim())
                                    .meal_cost(TextUtils.isEmpty(et_huoshi.getText().toString().trim()) ? "0" : et_huoshi.getText().toString().trim())
                                    .roadcost(TextUtils.isEmpty(et_guolu.getText().toString().trim()) ? "0" : et_guolu.getText().toString().trim())
                                    .yearcheckcost(TextUtils.isEmpty(et_tingche.getText().toString().trim()) ? "0" : et_tingche.getText().toString().trim())
                                    .total_cost(TextUtils.isEmpty(et_heji.getText().toString().trim()) ? "0" : et_heji.getText().toString().trim())
                                    .buness_cost(busness)
                                    .startmileage(TextUtils.isEmpty(startmileage.getText().toString().trim()) ? "0" : startmileage.getText().toString().trim())
                                    .returnmileage(TextUtils.isEmpty(returnmileage.getText().toString().trim()) ? "0" : returnmileage.getText().toString().trim())
                                    .drivingmileage(TextUtils.isEmpty(drivingmileage.getText().toString().trim()) ? "0" : drivingmileage.getText().toString().trim())
                                    .mark(TextUtils.isEmpty(edit_remark.getText().toString().trim()) ? "无"
                                            : edit_remark.getText().toString().trim())
                                    .build();

                            // The receipt is posted only after the user confirms, and only when
                            // TDevice reports a network connection.
                            View dview = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null);
                            AlertDialog dialog = new AlertDialog.Builder(this).setView(dview).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (TDevice.hasInternet()) {
                                        requestUpdatePwd(receipt);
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
                                    }).create();
                            // getButton is used after show() because AlertDialog builds its
                            // buttons when it is shown.
                            dialog.show();
                            int color = getResources().getColor(R.color.colorPrimaryDark1);
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
                            Display d = getWindowManager().getDefaultDisplay();
                            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                            // Widens the dialog to 80% of the display width.
                            p.width = (int) (d.getWidth() * 0.8);
                            dialog.getWindow().setAttributes(p);

                        }
                    } else {
                        SimplexToast.show("请填写实际用车人电话");
                        return;
                    }
                } else {
                    SimplexToast.show("请填写用车人");
                    return;
                }
                break;
        }
    }

    private void upDateYCHuiZhiListData() {
        UIHelper.openNewPage(this, DriverFirstPageActivity.class);
    }

    /**
     * Returns true only when both texts parse as yyyy-MM-dd HH:mm, start is strictly before end,
     * and neither lies after the current clock. Empty input returns false without a toast; each
     * other failure shows its own toast.
     */
    protected boolean matchChuVtime(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }
        Date startDate = DateUtil.format(startTime, DateUtil.formatStr_yyyyMMddHHmm);
        Date endDate = DateUtil.format(endTime, DateUtil.formatStr_yyyyMMddHHmm);
        if (startDate == null) {
            showToastForKeyBord(getString(R.string.startTime) + getString(R.string.wrongpattern));
            return false;
        }
        if (endDate == null) {
            showToastForKeyBord(getString(R.string.endTime) + getString(R.string.wrongpattern));
            return false;
        }
        if (TextUtils.isEmpty(startTime)) {
            showToastForKeyBord(getString(R.string.null_startime));
            return false;
        }
        if (TextUtils.isEmpty(endTime)) {
            showToastForKeyBord(getString(R.string.null_endtime));
            return false;
        }
        // Equal times are rejected separately from reversed times, so a zero-length range gets its
        // own message.
        if (startDate.getTime() > endDate.getTime()) {
            showToastForKeyBord(getString(R.string.start_after_endtime));
            return false;
        }

        if (startDate.getTime() == endDate.getTime()) {
            showToastForKeyBord(getString(R.string.start_equal_endtime));
            return false;
        }
        if (startDate.getTime() > System.currentTimeMillis()) {
            showToastForKeyBord(getString(R.string.error_start));
            return false;
        }
        if (endDate.getTime() > System.currentTimeMillis()) {
            showToastForKeyBord(getString(R.string.error_end));
            return false;
        }
        return true;
    }

    /**
     * Opens login instead of posting when no account is logged in. The wait dialog is shown from
     * onBefore and hidden in onAfter, so it is removed on both success and error.
     */
    private void requestUpdatePwd(DriverRecepitsdjn receipt) {
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(this);
            return;
        }
        DriverApi.cmdApplyDriverCompletesdjn(receipt,applycost, new StringCallback() {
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
                    // Exceptions from handling the response are printed and also reported to the
                    // user.
                    requestFailureHint(e);
                }
            }
        });
    }

    /**
     * Parses a raw ResultBean only to read its message. On success it hides the keyboard, shows
     * the message, broadcasts a refresh and closes the screen. On failure it stays open, either
     * opening login or showing the message.
     */
    private void receivedReceiptResult(String response) {

        Type type = new TypeToken<ResultBean>() {}.getType();
        ResultBean resultBean = FormatCondition.getGson().fromJson(response, type);

        if (FormatCondition.isSuccessResult(response)) {
            View view = getCurrentFocus();

            if (view != null) {
                hideKeyBoard(view.getWindowToken());
            }

            showToastForKeyBord(resultBean.getMessage());
            sendcast();
            finish();
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                UIHelper.showLogin(this);
            } else {
                showToastForKeyBord(resultBean.getMessage());
            }
        }
    }

    /**
     * The same "refreash" intent goes through LocalBroadcastManager and through the normal
     * sendBroadcast, so receivers registered either way get it.
     */
    private void sendcast() {
        Intent broadcast = new Intent("android.intent.action.CART_BROADCAST");
        broadcast.putExtra("data", "refreash");
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        this.sendBroadcast(broadcast);
    }

}
