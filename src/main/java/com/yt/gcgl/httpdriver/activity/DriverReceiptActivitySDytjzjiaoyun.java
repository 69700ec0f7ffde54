/*
 * Lets a driver complete the receipt for a trip: pick start and end times, enter or receive
 * odometer readings, see the duration and fee from the server, then confirm and submit.
 * getIntentData loads the Apply from the intent extras, and initWidget needs it. initWidget
 * derives the initial time range, builds the pickers, attaches the text watchers and sends a first
 * fee request. After that, every time change, and every reading edit where the return reading
 * exceeds the start reading, goes through getMileageAndCustomPrice and matchChuVtime to the
 * server; refreashApplyCost writes the reply into the fields and applycost. Two shared fields
 * coordinate this: feeRequestSeq discards stale replies, and setDataback blocks saving until the
 * newest reply is applied. Saving builds a DriverRecepitsd, asks for confirmation, and submits it
 * with applycost; on success the screen broadcasts a refresh and closes.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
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
import android.widget.LinearLayout;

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
import com.yt.gcgl.httpdriver.bean.send.DriverRecepitsd;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Extends AccountBaseActivity, which calls the template hooks overridden below (content view,
 * title, window and widget setup) and supplies inherited helpers such as showToastForKeyBord and
 * hideWaitDialog.
 */
public class DriverReceiptActivitySDytjzjiaoyun extends AccountBaseActivity {
    /**
     * Odometer reading at departure. It is focusable when the last fee reply has install == 0, and
     * every edit recomputes the driven distance.
     */
    @BindView(R.id.startmileage)
    EditText startmileage;
    /**
     * Odometer reading on return. Edits that leave it above the start reading send a fee request
     * carrying all three mileage texts.
     */
    @BindView(R.id.returnmileage)
    EditText returnmileage;
    /**
     * Shows the duration ds from the last fee reply and is submitted as usecartime.
     */
    @BindView(R.id.et_ycshc)
    EditText et_ycshc;
    /**
     * Return reading minus start reading, written by showdriverlicheng and coloured red when
     * negative.
     */
    @BindView(R.id.drivingmileage)
    EditText drivingmileage;
    /**
     * Start time in the form yyyy-MM-dd HH:mm. It is filled by the picker rather than the
     * keyboard, and each text change triggers a fee request.
     */
    @BindView(R.id.drivereceipt_startime)
    EditText edit_startime;
    @BindView(R.id.drivereceipt_endtime)
    EditText edit_endtime;
    @BindView(R.id.drivereceipt_remark)
    EditText edit_remark;
    /**
     * Fee total. It is focusable when getIsturnSocial() returns 2; every applied fee reply
     * overwrites it with totalprice.
     */
    @BindView(R.id.drivereceipt_wt)
    EditText drivereceipt_wt;
    /**
     * Row holding the mileage fields, shown for use mode "02".
     */
    @BindView(R.id.drivereceipt_gonglill)
    LinearLayout gongli_ll;
    /**
     * begindate and endate hold the range currently in use; begindate2 and endate2 hold the
     * apply's official begin and end times, which take priority in initWidget.
     */
    private String begindate;
    private String endate;
    private String begindate2;
    private String endate2;
    private CustomDatePicker datePicker_start, datePicker_end;
    private Apply apply;
    private int selectoiaddr = 0;
    private int selectoigrade = 0;
    private float cartotal = 0.0f;
    /**
     * yuanlichengnum mirrors the start reading, guiduinum the return reading, drivernum their
     * difference, shicnum the duration and wtfee the fee. The two readings are parsed from the
     * field text, so they follow every edit.
     */
    private float jichunum = 0.0f, chaoenum = 0.0f, ranyounum = 0.0f, jiashiyuannum = 0.0f,
            roadnum = 0.0f, Stopcarnum = 0.0f, othernum = 0.0f, allzhe = 0.0f, yuanlichengnum = 0.0f,
            guiduinum = 0.0f, drivernum = 0.0f, wtfee = 0.0f, shicnum = 0.0f;
    private String carstatus;
    private List<String> addrstrlist = new ArrayList<>();
    private List<String> gradestrlist = new ArrayList<>();
    private List<Dic> oilgradelist = new ArrayList<>();
    private List<SettleWay> listsway = new ArrayList<>();
    private int oilgrade;
    private ApplyCost applycost = new ApplyCost();
    private List<String> reasonstrlst = new ArrayList<>();
    private int selectreason = 0;
    /**
     * Cleared whenever a fee request starts, and set true again only when the reply to the newest
     * request has been applied without a newer request being started meanwhile.
     */
    private Boolean setDataback = true;//获取行驶金额服务器返回为true 更新界面数据 否则 不能提交
    /**
     * Incremented for every fee request. Each callback keeps its own number and acts only if that
     * number still equals this counter. Example: with requests 1 and 2 in flight, a late reply to
     * 1 is dropped because 1 != 2.
     */
    private int feeRequestSeq = 0;
    @Override
    protected void getIntentData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            apply = (Apply) b.getSerializable("apply");
        }
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.title_receipt);
    }

    @Override
    protected int getContentView() {
        return R.layout.usehttp_activity_drivereceiptsdytjy;
    }

    @Override
    protected boolean canFullScreen() {
        return false;
    }

    @Override
    protected void initSoftInputMode1() {
    }

    @Override
    protected void initWindow() {
        // The back handling, the intent data and the title are applied only when the layout
        // contains a toolbar.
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
            // This is where apply gets loaded, so widget setup that reads apply relies on this
            // call having run.
            getIntentData();
            setTitle(getTitleStr());
        }
    }

    @Override
    protected void initWidget() {
        // Requesting focus here places the cursor in the fee field straight away for applies where
        // the fee is typed by hand.
        if (apply.getIsturnSocial() == 2) {
            drivereceipt_wt.setFocusable(true);
            drivereceipt_wt.setFocusableInTouchMode(true);
            drivereceipt_wt.requestFocus();
        } else {
            drivereceipt_wt.setFocusable(false);
        }
        // Chooses the starting range. When the official begin time exists it is used, and a
        // missing official end becomes the current time. Otherwise the planned use dates are used,
        // and when those are empty both ends become now. Example: begindate2 is set and endate2 is
        // empty, so the range runs from begindate2 to the current time.
        begindate = apply.getUsebegindate();
        endate = apply.getUseenddate();
        begindate2 = apply.getBegindate();
        endate2 = apply.getEnddate();
        //以正式时间为准
        if (!TextUtils.isEmpty(begindate2)) {
            begindate = PageUtil.getFormatDatePicker(begindate2);
            if (!TextUtils.isEmpty(endate2)) {
                endate = PageUtil.getFormatDatePicker(endate2);
            } else {
                endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
            }
        } else {
            if (!TextUtils.isEmpty(begindate)) {
                begindate = PageUtil.getFormatDatePicker(begindate);
                endate = PageUtil.getFormatDatePicker(endate);
            } else {
                begindate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
                endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
            }
        }
        // Order matters. The pickers step sets the time texts before the layout step attaches its
        // watchers, so those first setText calls start no requests. The single explicit request is
        // the call at the end.
        initStartEndOilDatePicker();//时间选择器初始化
        initStartEndOilLayout();//出车结束时间改变监听
        initEditTextView();//输入框控件的判断逻辑
        // pand true sends zero readings and lets the reply fill the odometer fields from the
        // server.
        getMileageAndCustomPrice(begindate, endate, true);
    }

    private void initEditTextView() {
        // Mileage fields are shown only for use mode "02", the same mode in which saving rejects a
        // return reading below the start reading.
        if (apply.getUsemode().equals("02")) {
            gongli_ll.setVisibility(View.VISIBLE);
        } else {
            gongli_ll.setVisibility(View.GONE);
        }
        // Decimal input with no sign flag, so the text normally parses with Float.parseFloat.
        startmileage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        returnmileage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        drivingmileage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        startmileage.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Normalises the typing. A leading "." becomes "0.", and more than two decimals
                // are cut to two. Example: "12.345" has its dot at index 2 and 6-1-2 = 3 decimals,
                // so subSequence(0, 5) gives "12.34". The setText re-enters the watcher, but the
                // shortened text matches neither case.
                if (s.toString().startsWith(".")) {
                    startmileage.setText("0.");
                    startmileage.setSelection(2);
                } else if (s.toString().contains(".") && (s.length() - 1 - s.toString().indexOf(".")) > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 2 + 1);
                    startmileage.setText(s);
                    startmileage.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0.
                if (s.length() > 0) {
                    yuanlichengnum = Float.parseFloat(s.toString());
                } else {
                    yuanlichengnum = 0f;
                }
                showdriverlicheng();
                // When the return reading exceeds the start reading, the typed readings are sent
                // with pand false. The reply then updates only duration, fee and editability and
                // leaves the typed readings in place.
                if (guiduinum > yuanlichengnum) {
                    getMileageAndCustomPrice(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim(), false);
                }
            }
        });
        returnmileage.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same normalisation as for the start reading.
                if (s.toString().startsWith(".")) {
                    returnmileage.setText("0.");
                    returnmileage.setSelection(2);
                }  else if (s.toString().contains(".") && (s.length() - 1 - s.toString().indexOf(".")) > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 2 + 1);
                    returnmileage.setText(s);
                    returnmileage.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the start watcher, feeding guiduinum instead.
                if (s.length() > 0) {
                    guiduinum = Float.parseFloat(s.toString());
                } else {
                    guiduinum = 0f;
                }
                showdriverlicheng();
                if (guiduinum > yuanlichengnum) {
                    getMileageAndCustomPrice(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim(), false);
                }

            }
        });
    }

    private void initStartEndOilDatePicker() {
        // TYPE_NULL stops the soft keyboard from editing the time fields; their text arrives from
        // the picker callbacks.
        edit_startime.setInputType(InputType.TYPE_NULL);
        edit_endtime.setInputType(InputType.TYPE_NULL);
        edit_startime.setText(begindate);
        edit_endtime.setText(endate);
        // 日期格式为yyyy-MM-dd HH:mm
        datePicker_start = new CustomDatePicker(this, getString(R.string.input_startTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                begindate = DateFormatUtils.long2Str(timestamp, true);
                edit_startime.setText(begindate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));
        datePicker_start.setCancelable(true);// 允许点击屏幕或物理返回键关闭
        datePicker_start.setCanShowPreciseTime(true);// 显示时和分
        datePicker_start.setScrollLoop(true);// 允许循环滚动
        datePicker_start.setCanShowAnim(true);// 允许动画

        // End picker, built the same way; its callback updates endate and the end field.
        datePicker_end = new CustomDatePicker(this, getString(R.string.input_endTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                endate = DateFormatUtils.long2Str(timestamp, true);
                edit_endtime.setText(endate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm));
        datePicker_end.setCancelable(true);// 允许点击屏幕或物理返回键关闭
        datePicker_end.setCanShowPreciseTime(true);// 显示时和分
        datePicker_end.setScrollLoop(true);// 允许循环滚动
        datePicker_end.setCanShowAnim(true);// 允许动画
    }

    private void initStartEndOilLayout() {
        // Not focusable, so a tap reaches the click handler that opens the picker.
        edit_startime.setFocusable(false);//不能获取焦点
        edit_endtime.setFocusable(false);
        edit_startime.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Every time change requests with pand true, so the server's readings replace any
            // typed odometer values.
            @Override
            public void afterTextChanged(Editable s) {
                String start = s.toString().trim();
                String end = edit_endtime.getText().toString().trim();
                getMileageAndCustomPrice(start, end, true);
            }
        });

        edit_endtime.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String start = edit_startime.getText().toString().trim();
                String end = s.toString().trim();
                getMileageAndCustomPrice(start, end, true);
            }
        });
    }

    /**
     * Returns without a request when matchChuVtime rejects the range, which may show a toast.
     * Otherwise it stores the range as current, blocks saving and asks for the fee. pand true
     * sends "0" for the driving, start and return mileage; pand false sends the three field texts.
     */
    private void getMileageAndCustomPrice(String start, final String end, final Boolean pand) {
        if (matchChuVtime(start, end)) {
            begindate = start;
            endate = end;
            setDataback = false;//提交标志
            // Each request takes a new number; callbacks compare it with the counter to tell
            // whether they are still the latest.
            final int seq = ++feeRequestSeq;
            if (pand) {
                DriverApi.getCarFeeByStartAndEnd2(apply.getApid(), apply.getCid(), begindate, endate, "0", "0", "0", new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors from requests that are no longer the latest stay silent.
                        // setDataback remains false until a newer reply is applied.
                        if (seq == feeRequestSeq) {
                            requestFailureHint(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (seq != feeRequestSeq) {
                            return;
                        }
                        try {
                            // A parse or UI exception is reported like a network failure and
                            // leaves saving blocked.
                            refreashApplyCost(response, pand);
                        } catch (Exception e) {
                            e.printStackTrace();
                            requestFailureHint(e);
                        }
                    }
                });
            } else {
                DriverApi.getCarFeeByStartAndEnd2(apply.getApid(), apply.getCid(), begindate, endate, drivingmileage.getText().toString().trim(), startmileage.getText().toString().trim(), returnmileage.getText().toString().trim(), new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (seq == feeRequestSeq) {
                            requestFailureHint(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (seq != feeRequestSeq) {
                            return;
                        }
                        try {
                            refreashApplyCost(response, pand);
                        } catch (Exception e) {
                            e.printStackTrace();
                            requestFailureHint(e);
                        }
                    }
                });
            }

        }
    }

    /**
     * On success it stores applycost, which is later submitted with the receipt. It then toggles
     * whether the readings are editable, loads the readings when pand is true, and fills in the
     * duration and fee. A failed reply leads to the login screen when the token has expired, and
     * to the server message otherwise; setDataback stays false in both cases.
     */
    private void refreashApplyCost(String response, boolean pand) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<ApplyCost> costBeanResultBean = FormatCondition.getCarCostBeans(response);
            if (costBeanResultBean.isSuccess()) {
                applycost = costBeanResultBean.getData();
                // Captured before any setText. Writing the readings fires their watchers, which
                // can start a new request and increase feeRequestSeq. Example: the reply to
                // request 3 sets readings 100.0 and 150.0, the watcher sees 150.0 > 100.0 and
                // sends request 4, so 3 != 4 keeps setDataback false until reply 4 lands.
                int seq = feeRequestSeq;

                // install == 0 lets the driver type the readings; any other value locks them to
                // the server's figures.
                if (applycost.getInstall() == 0) {
                    //不能安装gps 里程数可输入
                    startmileage.setFocusable(true);
                    returnmileage.setFocusable(true);
                } else {
                    //能安装gps 里程数不能输入
                    startmileage.setFocusable(false);
                    returnmileage.setFocusable(false);
                }
                if (pand) {
                    //设置里程数
                    yuanlichengnum = applycost.getM1();
                    guiduinum = applycost.getM2();
                    startmileage.setText(applycost.getM1() + "");
                    returnmileage.setText(applycost.getM2() + "");
                    showdriverlicheng();
                }

                //改变行驶时长
                shicnum = applycost.getDs();
                wtfee = applycost.getTotalprice();
                et_ycshc.setText(applycost.getDs() + "");
                drivereceipt_wt.setText("" + wtfee);
                setDataback = seq == feeRequestSeq;
            } else {
                if (FormatCondition.isTokenExPriedResult(response)) {
                    UIHelper.showLogin(DriverReceiptActivitySDytjzjiaoyun.this);
                } else {
                    SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
                }
            }
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                UIHelper.showLogin(DriverReceiptActivitySDytjzjiaoyun.this);
            } else {
                SimplexToast.show(FormatCondition.getResultBean(response).getMessage());
            }
        }
    }

    private void showdriverlicheng() {
        // Subtracting BigDecimals built from the Float.toString forms avoids binary float error.
        // Example: "150.3" minus "100.1" gives exactly 50.2 rather than a float with stray
        // trailing digits.
        drivernum = (new BigDecimal(Float.toString(guiduinum)).subtract(new BigDecimal(Float.toString(yuanlichengnum)))).floatValue();
        drivingmileage.setText(String.valueOf(drivernum));
        if (drivernum < 0) {
            drivingmileage.setTextColor(getResources().getColor(R.color.red));
        } else {
            drivingmileage.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @OnClick({R.id.drivereceipt_endtime, R.id.drivereceipt_save, R.id.drivereceipt_startime})
    public void onClick(View view) {
        switch (view.getId()) {
            // The picker opens at the current value; an empty value means the dates failed to
            // load, so a toast is shown instead.
            case R.id.drivereceipt_startime:
                if (begindate == null || "".equals(begindate)) {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                    return;
                }
                datePicker_start.show(begindate);
                break;
            case R.id.drivereceipt_endtime:
                if ("".equals(endate) || endate == null) {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                    return;
                }
                datePicker_end.show(endate);
                break;
            case R.id.drivereceipt_save:
                // A return reading below the start reading blocks saving for use mode "02"; equal
                // readings pass.
                if (apply.getUsemode().equals("02")) {
                    if (yuanlichengnum > guiduinum) {
                        SimplexToast.show("归队里程数应大于起始里程数");
                        return;
                    }
                }

                String begT = edit_startime.getText().toString().trim();
                String endT = edit_endtime.getText().toString().trim();
                // The times are validated again from the fields. An invalid range does nothing
                // beyond the toast from matchChuVtime.
                if (matchChuVtime(begT, endT)) {
                    // Saving waits until the newest fee reply is applied, so applycost and the fee
                    // match the times being submitted.
                    if (!setDataback) {
                        SimplexToast.show("请待数据更新完毕再提交");
                        return;
                    }
                    // Empty numeric fields are submitted as "0", and an empty remark becomes a
                    // fixed placeholder text.
                    final DriverRecepitsd receipt = new DriverRecepitsd.Builder()
                            .begindate(edit_startime.getText().toString().trim())
                            .enddate(edit_endtime.getText().toString().trim())
                            .wt(TextUtils.isEmpty(drivereceipt_wt.getText().toString().trim()) ?
                                    "0" : drivereceipt_wt.getText().toString().trim())
                            .startmileage(TextUtils.isEmpty(startmileage.getText().toString().trim()) ?
                                    "0" : startmileage.getText().toString().trim())
                            .returnmileage(TextUtils.isEmpty(returnmileage.getText().toString().trim()) ?
                                    "0" : returnmileage.getText().toString().trim())
                            .drivingmileage(TextUtils.isEmpty(drivingmileage.getText().toString().trim()) ?
                                    "0" : drivingmileage.getText().toString().trim())
                            .usecartime(!TextUtils.isEmpty(et_ycshc.getText().toString().trim()) ?
                                    et_ycshc.getText().toString().trim() : "0")
                            .mark(TextUtils.isEmpty(edit_remark.getText().toString().trim()) ?
                                    "无" : edit_remark.getText().toString().trim())
                            .build();

                    LayoutInflater li = LayoutInflater.from(this);
                    View customView = li.inflate(R.layout.custom_dialog, null);
                    final AlertDialog dialog = new AlertDialog.Builder(this).setView(customView).setPositiveButton
                            ("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The network state is checked only when the driver confirms; without
                            // a connection a toast is shown and nothing is sent.
                            if (TDevice.hasInternet()) {
                                requestUpdatePwd(receipt);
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

                    // The button colours and window size are changed after show(), because
                    // AlertDialog creates its buttons and window attributes when it is shown.
                    int color = getResources().getColor(R.color.colorPrimaryDark1);
                    Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setTextColor(color);
                    Button button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    button2.setTextColor(color);

                    Display display = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                    // The dialog is 80% of the display width; for example, a 1080 px display gives
                    // 864 px.
                    lp.width = (int) (display.getWidth() * 0.8); // 宽度
                    dialog.getWindow().setAttributes(lp);
                }
                break;
        }
    }

    /**
     * 异常归还后改变外面界面数据
     */
    private void upDateYCHuiZhiListData() {
        UIHelper.openNewPage(this, DriverFirstPageActivity.class);
    }

    /*验证出车 归还 日期*/
    protected boolean matchChuVtime(String startS, String endS) {
        if (TextUtils.isEmpty(startS) || TextUtils.isEmpty(endS)) {
            return false;
        }
        Date cT, vT;
        // For city id "371500" with company type 5 and use mode "02", both strings are parsed with
        // the day pattern and equal results are accepted. Other applies are compared to the
        // minute, so a start and end of the same minute are rejected.
        if (apply.getCityid().equals("371500") && apply.getCompanytype() == 5
                && apply.getUsemode().equals("02")) {
            cT = DateUtil.format(startS, DateUtil.formatStr_yyyyMMdd);
            vT = DateUtil.format(endS, DateUtil.formatStr_yyyyMMdd);
        } else {
            cT = DateUtil.format(startS, DateUtil.formatStr_yyyyMMddHHmm);
            vT = DateUtil.format(endS, DateUtil.formatStr_yyyyMMddHHmm);
        }
        if (cT == null) {
            showToastForKeyBord(getString(R.string.startTime) + getString(R.string.wrongpattern));
            return false;
        }
        if (vT == null) {
            showToastForKeyBord(getString(R.string.endTime) + getString(R.string.wrongpattern));
            return false;
        }
        if (TextUtils.isEmpty(startS)) {
            showToastForKeyBord(getString(R.string.null_startime));
            return false;
        }
        if (TextUtils.isEmpty(endS)) {
            showToastForKeyBord(getString(R.string.null_endtime));
            return false;
        }
        // The future-time checks run only when start is strictly before end; equal dates accepted
        // in the special case skip them.
        if (cT.getTime() > vT.getTime()) {
            showToastForKeyBord(getString(R.string.start_after_endtime));
            return false;
        } else if (cT.getTime() == vT.getTime()) {
            if (apply.getCityid().equals("371500") && apply.getCompanytype() == 5
                    && apply.getUsemode().equals("02")) {
            } else {
                showToastForKeyBord(getString(R.string.start_equal_endtime));
                return false;
            }
        } else if (cT.getTime() > System.currentTimeMillis()) {
            showToastForKeyBord(getString(R.string.error_start));
            return false;
        } else if (vT.getTime() > System.currentTimeMillis()) {
            showToastForKeyBord(getString(R.string.error_end));
            return false;
        }
        return true;
    }

    /*提交*/
    private void requestUpdatePwd(DriverRecepitsd driverRecepitsd) {
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(DriverReceiptActivitySDytjzjiaoyun.this);
            return;
        }
        DriverApi.cmdApplyDriverCompletesd2(apply.getApid(), driverRecepitsd, applycost, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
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
     * The reply is parsed as a plain ResultBean only to read its message; the success and expiry
     * checks come from FormatCondition on the raw string.
     */
    private void receivedReceiptResult(String responseString) {
        Type type = new TypeToken<ResultBean>() {
        }.getType();
        ResultBean resultBean = FormatCondition.getGson().fromJson(responseString, type);
        if (FormatCondition.isSuccessResult(responseString)) {
            // The keyboard is hidden before the screen closes so it does not stay open over the
            // previous screen.
            View v = getCurrentFocus();
            if (v != null) {
                IBinder token = v.getWindowToken();
                hideKeyBoard(token);
            }
            showToastForKeyBord(resultBean.getMessage());
            sendcast();
            finish();
        } else {
            if (FormatCondition.isTokenExPriedResult(responseString)) {
                UIHelper.showLogin(DriverReceiptActivitySDytjzjiaoyun.this);
            } else {
                showToastForKeyBord(resultBean.getMessage());
            }
        }
    }

    /**
     * Sends the same intent through LocalBroadcastManager and through the global sendBroadcast, so
     * receivers registered either way get the "refreash" notice.
     */
    private void sendcast() {
        /*发送广播消息*/
        Intent mIntent = new Intent("android.intent.action.CART_BROADCAST");
        mIntent.putExtra("data", "refreash");
        LocalBroadcastManager.getInstance(DriverReceiptActivitySDytjzjiaoyun.this).sendBroadcast(mIntent);
        DriverReceiptActivitySDytjzjiaoyun.this.sendBroadcast(mIntent);
    }

}
