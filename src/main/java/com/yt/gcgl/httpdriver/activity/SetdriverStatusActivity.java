/*
 * Lets a logged-in driver add or modify an off-duty record. The record holds one of four fixed
 * reasons, a start and end time picked from date pickers, and an optional remark. initWidget fills
 * the reason list, makes the fields read-only and requests login data; that reply chooses add or
 * modify mode, and in modify mode a second request's first record overwrites the shared fields
 * ids, type, begindate and endate. The reason dialog and the pickers write back into those same
 * fields, which the submit button checks with matchChuVtime, packs into a DriverStatus and sends
 * after a confirmation dialog. A successful reply broadcasts a refresh and closes the screen.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.PageBean;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.UserBean;
import com.yt.gcgl.httpdriver.bean.driverStatusBean;
import com.yt.gcgl.httpdriver.bean.send.DriverStatus;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 司机端设置司机离岗状态
 */

public class SetdriverStatusActivity extends AccountBaseActivity {

    @BindView(R.id.edit_starttime)
    TextView edit_startime;
    @BindView(R.id.edit_endtime)
    TextView edit_endtime;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.et_set_status)
    EditText et_set_status;

    @BindView(R.id.todo_button)
    Button todo_button;
    /**
     * Holds the id from the login data first, then the id of the first off-duty record once one
     * loads; it is sent as the record id on submit, so 0 means a new record.
     */
    private int ids;

    // 原因列表
    private List<String> reasonstrlst = new ArrayList<>();
    /**
     * Index into reasonstrlst of the current reason; it also sets which item the choice dialog
     * shows as checked.
     */
    private int selectreason = 0;
    private CustomDatePicker datePicker_start;
    private CustomDatePicker datePicker_end;

    @Override
    protected int getContentView() {
        return R.layout.activity_settdriverstatus;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initstatusList();
        initStartEndLayout();
        initTextView();
    }

    /**
     * These fields cannot take focus and have no input type, so no keyboard opens; their values
     * come only from the reason dialog and the pickers, which the clickable views in onClick open.
     */
    private void initStartEndLayout() {
        //不能输入
        et_set_status.setFocusable(false);
        edit_startime.setFocusable(false);
        edit_endtime.setFocusable(false);
        edit_startime.setInputType(InputType.TYPE_NULL);
        edit_endtime.setInputType(InputType.TYPE_NULL);
    }


    /**
     * Current start and end as the text shown in the time fields; both are null until the login
     * reply arrives, which the click handlers check before opening a picker.
     */
    private String begindate, endate;

    /**
     * Any empty value falls back to the current time, so in add mode both fields start at now; a
     * server value goes through PageUtil.getFormatDatePicker. The pickers are rebuilt before the
     * texts are set, so when this runs again for a loaded record it replaces the earlier pickers.
     */
    private void initBeginAndEndtime(String begintime, String endtime) {
        if (!TextUtils.isEmpty(begintime)) {
            begindate = PageUtil.getFormatDatePicker(begintime);
        } else {
            begindate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
        }
        if (!TextUtils.isEmpty(endtime)) {
            endate = PageUtil.getFormatDatePicker(endtime);
        } else {
            endate = DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm);
        }

        initStartEndOilDatePicker();
        edit_startime.setText(begindate);
        edit_endtime.setText(endate);

    }

    /**
     * Both pickers are built with the current time and a fixed end string; each callback updates
     * its shared string and its text view, which the submit path then reads.
     */
    private void initStartEndOilDatePicker() {
        datePicker_start = new CustomDatePicker(this, getString(R.string.input_startTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                begindate = DateFormatUtils.long2Str(timestamp, true);
                edit_startime.setText(begindate);
            }
        }, DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm),
                "2027-12-31 23:59");
        // 允许点击屏幕或物理返回键关闭
        datePicker_start.setCancelable(true);
        // 显示时和分
        datePicker_start.setCanShowPreciseTime(true);
        // 允许循环滚动
        datePicker_start.setScrollLoop(true);
        // 允许滚动动画
        datePicker_start.setCanShowAnim(true);

        datePicker_end = new CustomDatePicker(SetdriverStatusActivity.this, getString(R.string.input_endTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                endate = DateFormatUtils.long2Str(timestamp, true);
                edit_endtime.setText(endate);
            }
        }, DateUtil.format(new Date(), DateUtil.formatStr_yyyyMMddHHmm),
                "2027-12-31 23:59");
        // 允许点击屏幕或物理返回键关闭
        datePicker_end.setCancelable(true);
        // 显示时和分
        datePicker_end.setCanShowPreciseTime(true);
        // 允许循环滚动
        datePicker_end.setScrollLoop(true);
        // 允许滚动动画
        datePicker_end.setCanShowAnim(true);
    }

    /**
     * A network error or an unparseable reply only shows a toast asking the user to re-enter. On
     * success the user id picks the mode: 0 shows "添加" (add), any other value shows "修改" (modify)
     * and starts requestLIgdata. initBeginAndEndtime then runs with whatever begindate and endate
     * hold, normally null, so the fields show now until the record reply replaces them.
     */
    private void initTextView() {
        DriverApi.freashLoginData(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SimplexToast.show("请再次进入并刷新数据");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Type type = new TypeToken<ResultBean<UserBean>>() {
                    }.getType();

                    ResultBean<UserBean> resultBean = FormatCondition.getGson().fromJson(response, type);
                    if (resultBean.isSuccess()) {
                        UserBean body = resultBean.getData();
                        ids = body.getId();
                        if (ids == 0) {
                            todo_button.setText("添加");
                        } else {
                            todo_button.setText("修改");
                            requestLIgdata();
                        }
                        initBeginAndEndtime(begindate, endate);
                    }
                } catch (Exception e) {
                    SimplexToast.show("请再次进入并刷新数据");
                }

            }
        });
    }

    /**
     * Filled from the first page of off-duty records; only element 0 is used.
     */
    private List<driverStatusBean> driverStatusListInfo = new ArrayList<driverStatusBean>();
    private int drivertype;

    /**
     * 获取离岗状态
     */
    private void requestLIgdata() {
        // Clearing first makes element 0 the first record of this reply even if the method runs
        // again.
        driverStatusListInfo.clear();
        DriverApi.freashLigData(ids, 1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SimplexToast.show("请再次进入并刷新数据");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Type type = new TypeToken<ResultBean<PageBean<driverStatusBean>>>() {
                    }.getType();
                    ResultBean<PageBean<driverStatusBean>> resultBean = FormatCondition.getGson().fromJson(response, type);


                    if (resultBean.isSuccess()) {
                        PageBean<driverStatusBean> data = resultBean.getData();
                        driverStatusListInfo.addAll(data.getTable());
                        // If the table is empty, get(0) throws and the empty catch below leaves
                        // the earlier mode and fields as they were.
                        ids = driverStatusListInfo.get(0).getId();
                        drivertype = driverStatusListInfo.get(0).getType();
                        begindate = driverStatusListInfo.get(0).getBegintime();
                        endate = driverStatusListInfo.get(0).getEndtime();
                        et_beizhu.setText(driverStatusListInfo.get(0).getMark());

                        // Maps the stored type back to a list index, the reverse of updateReason:
                        // type 4 selects index 1 (休假). Types outside 3 to 6 keep the current
                        // selection.
                        if (drivertype == 3) {
                            updateReason(0);
                        } else if (drivertype == 4) {
                            updateReason(1);
                        } else if (drivertype == 5) {
                            updateReason(2);
                        } else if (drivertype == 6) {
                            updateReason(3);
                        }

                        // Rebuilds the pickers and fields with the server times; an empty server
                        // time falls back to now.
                        initBeginAndEndtime(begindate, endate);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The order of these four entries must match the type mapping in updateReason and
     * requestLIgdata.
     */
    private void initstatusList() {
        //初始化状态列表
        reasonstrlst.add("调休");
        reasonstrlst.add("休假");
        reasonstrlst.add("检车");
        reasonstrlst.add("修车");
        // Shows the first reason by default, so type is 3 before the user makes any choice.
        updateReason(selectreason);
    }

    /**
     * Server code of the chosen reason, set only by updateReason to selectreason + 3 and sent as
     * the record type on submit.
     */
    private int type;

    /**
     * Example: which = 2 shows "检车" and sets type to 5. which must be 0 to 3, or reasonstrlst.get
     * throws.
     */
    private void updateReason(int which) {
        selectreason = which;
        et_set_status.setText(reasonstrlst.get(selectreason));
        type = selectreason + 3;// 调休 休假 检车 修车 3 4 5 6
    }

    /**
     * Handles the four views wired by the binding class: the two time rows open pickers, the
     * status row opens the reason dialog and the button submits.
     */
    @OnClick({R.id.set_statusll, R.id.starttime_editll, R.id.endtime_editll, R.id.todo_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.starttime_editll:
                // The picker opens at the current text; until the login reply sets begindate there
                // is no value to open at, so only a toast is shown.
                if (begindate == null || begindate.equals("")) {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                } else {
                    datePicker_start.show(begindate);
                }
                clearFocus();
                break;
            case R.id.endtime_editll:
                if (endate == null || endate.equals("")) {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                } else {
                    datePicker_end.show(endate);
                }
                clearFocus();
                break;
            case R.id.set_statusll:
                // 选择状态
                if (reasonstrlst.size() > 0) {
                    // Single-choice dialog with the current index checked; picking an item updates
                    // the text and type at once, with no separate confirm step.
                    DialogHelper.getSingleChoiceDialogModel(this, "", reasonstrlst.toArray(new String[reasonstrlst.size()]), selectreason, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            updateReason(which);
                            dialog.dismiss();
                        }
                    }).create().show();
                }
                break;
            case R.id.todo_button:
                // Validation reads the visible texts rather than begindate and endate, so the
                // submitted times are exactly what the fields show.
                if (matchChuVtime(edit_startime.getText().toString().trim(), edit_endtime.getText().toString().trim())) {
                    String editetbeizhu = "";

                    // Times are read again from the fields, parsed with minute precision and
                    // reformatted with seconds for the request; a blank remark is sent as an empty
                    // string. The builder is final because the confirm listener captures it.
                    final DriverStatus driverStatus = new DriverStatus.Builder()
                            .LX(0)
                            .id(ids)
                            .begintime(DateUtil.format(DateUtil.parse(edit_startime.getText().toString().trim(), "yyyy-MM-dd HH:mm"), DateUtil.formatStr_yyyyMMddHHmmss))
                            .endtime(DateUtil.format(DateUtil.parse(edit_endtime.getText().toString().trim(), "yyyy-MM-dd HH:mm"), DateUtil.formatStr_yyyyMMddHHmmss))
                            .type(type)
                            .mark(!TextUtils.isEmpty(et_beizhu.getText().toString().trim()) ? et_beizhu.getText().toString().trim() : editetbeizhu)
                            .build();

                    final LayoutInflater inflater1 = LayoutInflater.from(SetdriverStatusActivity.this);
//                                                获得自定义布局
                    View layout = inflater1.inflate(R.layout.custom2_dialog, null);

                    // Nothing is sent until 确认 (confirm) is pressed; with no connection, pressing
                    // it only shows a network-error toast.
                    AlertDialog dialog = new AlertDialog.Builder(this).
                            setView(layout)
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (TDevice.hasInternet()) {
                                        requestUpdatePwd(driverStatus);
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
                    // Button colours are set after show() because the AlertDialog creates its
                    // buttons only then.
                    final int color = getResources().getColor(R.color.colorPrimaryDark1);
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);


                    Display display = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

                    // The dialog width is 80% of the display width, e.g. 1080 px gives 864 px,
                    // written into the shown window's attributes.
                    lp.width = (int) ((display.getWidth()) * 0.8);
                    dialog.getWindow().setAttributes(lp);
                }
                break;
        }
    }

    private void clearFocus() {
        edit_startime.clearFocus();
        edit_endtime.clearFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any AllenVersionChecker tasks so they do not outlive this screen.
        AllenVersionChecker.getInstance().cancelAllMission(getApplicationContext());
    }

    //若开始和结束时间都存在则匹配
    protected boolean matchChuVtime(String startime, String endtime) {
        // Returns true only when both texts are non-empty, both parse in the minute format, and
        // start is strictly before end; each failure except empty input shows its own toast.
        // Example: 09:30 to 09:30 on the same day hits the equal branch and 10:00 to 09:30 hits
        // the after branch, so both are rejected.
        if (TextUtils.isEmpty(startime) || TextUtils.isEmpty(endtime)) {
            return false;
        }
        // A null Date is treated as text that does not match the pattern.
        Date start = DateUtil.format(startime, DateUtil.formatStr_yyyyMMddHHmm);

        Date end = DateUtil.format(endtime, DateUtil.formatStr_yyyyMMddHHmm);

        if (start == null) {
            showToastForKeyBord(getString(R.string.startTime) + getString(R.string.wrongpattern));
            return false;
        } else if (end == null) {
            showToastForKeyBord(getString(R.string.endTime) + getString(R.string.wrongpattern));
            return false;

        } else if (TextUtils.isEmpty(startime)) {
            showToastForKeyBord(getString(R.string.null_startime));
            return false;
        } else if (TextUtils.isEmpty(endtime)) {
            showToastForKeyBord(getString(R.string.null_endtime));
            return false;
        } else if (start.getTime() > end.getTime()) {
            showToastForKeyBord(getString(R.string.start_after_endtime));
            return false;
        } else if (start.getTime() == end.getTime()) {
            showToastForKeyBord(getString(R.string.start_equal_endtime));
            return false;
        }

        return true;
    }


    /**
     * Sends the record only when logged in; otherwise it opens login and sends nothing. The wait
     * dialog opens in onBefore and closes in onAfter. An exception thrown while handling the reply
     * is reported the same way as a request error.
     */
    private void requestUpdatePwd(DriverStatus driverStatus) {
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(this);
            return;
        }
        DriverApi.cmdApplyDriverStatus(driverStatus, new StringCallback() {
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
     * The message comes from the parsed ResultBean, but FormatCondition judges success and token
     * expiry on the raw text. Success hides the keyboard, shows the server message, broadcasts a
     * refresh and finishes; an expired token opens login; any other reply is shown as raw text.
     */
    private void receivedReceiptResult(String response) {
        Type type = new TypeToken<ResultBean>() {
        }.getType();

        ResultBean resultBean = FormatCondition.getGson().fromJson(response, type);

        if (FormatCondition.isSuccessResult(response)) {
            View view = getCurrentFocus();
            if (view != null) {
                hideKeyBoard(view.getWindowToken());
            }
            showToastForKeyBord(resultBean.getMessage());
            sendcast();

            finish();
        } else if (FormatCondition.isTokenExPriedResult(response)) {
            UIHelper.showLogin(this);
        } else {
            showToastForKeyBord(response);
        }
    }

    private void sendcast() {
        // The same intent goes to both local and system-wide receivers, so a listener registered
        // either way for this action gets the "refreash" extra.
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refreash");
        // 发送广播
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        sendBroadcast(intent);
    }

    @Override
    protected String getTitleStr() {
        return "设置离岗状态";
    }
}
