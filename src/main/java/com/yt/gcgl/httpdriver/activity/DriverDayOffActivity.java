/*
 * Builds and sends a driver's leave request, either for the driver (type 1, the "shinei" radio) or
 * for one chosen vehicle (type 2). Setup hides the revision-reason row, wires the reason field,
 * makes date pickers with a default range from now to 24 hours later, and fetches the vehicle
 * list. If mid is nonzero, it fetches an existing request to fill the form and shows the revision
 * row. On submit the fields are checked, then a 10-second throttle and the time range, then a
 * confirm dialog posts the request. On success a refresh broadcast is sent and the screen closes;
 * the string, shinei and carid fields carry state between these callbacks.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.carnameinfo;
import com.yt.gcgl.httpdriver.bean.dayoffdetailinfo;
import com.yt.gcgl.httpdriver.bean.send.DriverDayOff;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.DateUtil;
import com.yt.gcgl.httpdriver.util.DialogHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.yt.gcgl.httpdriver.widget.TDevice;
import com.yt.gcgl.httpdriver.widget.time.CustomDatePicker;
import com.yt.gcgl.httpdriver.widget.time.DateFormatUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;

public class DriverDayOffActivity extends AccountBaseActivity {

    @BindView(R.id.tx_carname)
    TextView tx_carname;
    @BindView(R.id.applypage_btn_submit)
    Button btn_submit;
    @BindView(R.id.applypage_edit_vuserStartT)
    EditText edit_vuserStartT;
    @BindView(R.id.applypage_edit_vuserEndT)
    EditText edit_vuserEndT;
    @BindView(R.id.applypage_edit_vuserReason)
    EditText edit_vuserReason;

    @BindView(R.id.shinei_yes)
    RadioButton shinei_yes;
    @BindView(R.id.changtu_no)
    RadioButton changtu_no;
    /**
     * True sends the request as type 1 with the driver's own id and name; false sends type 2 with
     * the chosen vehicle's carid and name. The radio listener and the loaded detail change it.
     */
    private boolean shinei = true;
    private CustomDatePicker datePicker_start;
    private CustomDatePicker datePicker_end;

    private String userStartTstr;
    private String userEndTstr;
    private String userReasonstr;

    /**
     * carlist and carnamestrlst are parallel: name i belongs to carlist entry i. updatename and
     * onCheckedChanged depend on that to turn a picked or shown name into a cid.
     */
    private List<carnameinfo.Table> carlist = new ArrayList<>();
    private List<String> carnamestrlst = new ArrayList<>();
    /**
     * Zero means no vehicle is chosen; choosing type 1 resets it to zero.
     */
    private int carid = 0;
    /**
     * Index of the last vehicle picked, passed back to the chooser so it opens with that entry
     * checked.
     */
    private int selectn = 0;
    private String carn;
    @BindView(R.id.ll_carname)
    LinearLayout ll_carname;

    /**
     * Starts at 0, so the first submit always passes the 10-second check, since the current millis
     * minus 0 is far beyond 10000.
     */
    private long lastClickTime = 0;


    @BindView(R.id.applypage_imagereason)
    ImageView applypage_imagereason;
    @BindView(R.id.edit_xiugReason)
    EditText edit_xiugReason;
    @BindView(R.id.xiugai_ll)
    RelativeLayout xiugai_ll;

    @Override
    protected int getContentView() {
        return R.layout.activity_dayoffapply;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Hidden for a new request; shown below only when an existing request is being edited.
        xiugai_ll.setVisibility(View.GONE);
        initTextData();
        loadData(AccountHelper.getUser().getToken());
        // A nonzero mid marks an edit of an existing request; the same value is later sent as the
        // builder's id.
        if (mid != 0) {
            xiugai_ll.setVisibility(View.VISIBLE);
            requestForDetailData(mid);
        }
    }

    @Override
    protected String getTitleStr() {
        return "请假申请";
    }

    /**
     * Stays 0 for a new request unless the launching intent carries a "mid" extra.
     */
    private int mid = 0;

    @Override
    protected void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras mid keeps its default of 0 and the screen acts as a new request.
        if (bundle == null) return;
        mid = bundle.getInt("mid", 0);
    }

    private void requestForDetailData(int mid) {
        // A network error closes the screen, because an edit cannot go on without the stored
        // values. A parse exception is only printed, which leaves the form on its defaults.
        DriverApi.getdetailList(1, mid, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                requestFailureHint(e);
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    refreashdetail(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Success is checked twice: first on the raw response string, then on the parsed bean. Token
     * expiry is handled in both branches: the inner one opens the login page and the outer one
     * calls showLogin.
     */
    private void refreashdetail(String response) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<dayoffdetailinfo> resultBeans = FormatCondition.getdetailBeans(response);
            if (resultBeans.isSuccess()) {
                dayoffdetailinfo detailinfo = resultBeans.getData();
                // setChecked fires the bound onCheckedChanged, which sets shinei and the vehicle
                // row's visibility as well. The radio that was not chosen is disabled, so the
                // leave type cannot change while editing.
                if (detailinfo.getType() == 1) {
                    shinei_yes.setChecked(true);
                    changtu_no.setChecked(false);
                    shinei = true;
                    changtu_no.setEnabled(false);
                } else {
                    shinei_yes.setChecked(false);
                    changtu_no.setChecked(true);
                    shinei = false;
                    shinei_yes.setEnabled(false);

                    ll_carname.setVisibility(View.VISIBLE);
                    // Assigned after changtu_no.setChecked(true), so it replaces any carid the
                    // listener worked out from the label's old text.
                    carid = detailinfo.getOffid();
                    carn = detailinfo.getOffname();
                    tx_carname.setText(carn);
                }
                userStartTstr = detailinfo.getBegintime();
                edit_vuserStartT.setText(userStartTstr);
                userEndTstr = detailinfo.getEndtime();
                edit_vuserEndT.setText(userEndTstr);
                userReasonstr = detailinfo.getMark();
                edit_vuserReason.setText(userReasonstr);
                // The pickers are rebuilt after the loaded start, end and reason are in place.
                // Their show calls read userStartTstr and userEndTstr at the moment of showing.
                initStartAndEndDatePicker();
            } else {
                if (FormatCondition.isTokenExPriedResult(response)) {
                    UIHelper.openLoginPage(DriverDayOffActivity.this);
                } else {
                    showToastForKeyBord(resultBeans.getMessage());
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

    private void initTextData() {
        edit_vuserReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only non-blank trimmed text is stored, so clearing the field leaves the last
                // non-empty value. Submit rereads the field directly, so the field's text is what
                // gets sent.
                String etstr = charSequence.toString().trim();
                if (etstr.length() > 0) {
                    userReasonstr = etstr;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edit_vuserReason.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Every time the field gains focus, the cursor moves to the end of its text, which
                // is kept, including text restored from a loaded request.
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    edit_vuserReason.setSelection(edit_vuserReason.length());
                }
            }
        });
        //当前时间
        long CurrentMillis = System.currentTimeMillis();
        //一天
        long oneDay = 1000 * 60 * 60 * 24L;
        // The default start is the current minute. The end is that moment plus 86,400,000 ms
        // (1000*60*60 = 3,600,000 fits an int, and *24L makes the product a long), which gives the
        // same clock time on the next day.
        Date date1 = new Date(CurrentMillis);
        SimpleDateFormat dateFormat;

        // Uses the same yyyyMMddHHmm pattern constant that matchUseVtime parses with, so these
        // defaults pass its parsing.
        dateFormat = new SimpleDateFormat(DateUtil.formatStr_yyyyMMddHHmm, Locale.CHINA);
        userStartTstr = dateFormat.format(date1);
        userEndTstr = dateFormat.format(CurrentMillis + oneDay);
        initStartAndEndDatePicker();
    }

    private void initStartAndEndDatePicker() {
        // Both pickers allow only values inside this fixed window.
        String beginTime = "2018-01-01 00:00";
        String endTime = "2027-12-31 23:59";
        datePicker_start = new CustomDatePicker(this, getString(R.string.input_startTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The range check runs only if the other field already has text. It compares the
                // new value against userEndTstr, which holds the last picked or loaded end. Its
                // boolean result is ignored here; only its toast is shown.
                userStartTstr = DateFormatUtils.long2Str(timestamp, true);
                edit_vuserStartT.setText(userStartTstr);
                if (!TextUtils.isEmpty(edit_vuserEndT.getText().toString())) {
                    matchUseVtime(userStartTstr, userEndTstr);
                }
            }
        }, beginTime, endTime);
        // The same four settings are applied to the end picker below, so both pickers behave
        // alike.
        datePicker_start.setCancelable(true);
        datePicker_start.setCanShowPreciseTime(true);
        datePicker_start.setScrollLoop(true);
        datePicker_start.setCanShowAnim(true);

        datePicker_end = new CustomDatePicker(this, getString(R.string.input_endTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Same pattern as the start picker, with the roles swapped: the end value is
                // compared against the stored userStartTstr.
                userEndTstr = DateFormatUtils.long2Str(timestamp, true);
                edit_vuserEndT.setText(userEndTstr);
                if (!TextUtils.isEmpty(edit_vuserStartT.getText().toString())) {
                    matchUseVtime(userStartTstr, userEndTstr);
                }
            }
        }, beginTime, endTime);
        datePicker_end.setCancelable(true);
        datePicker_end.setCanShowPreciseTime(true);
        datePicker_end.setScrollLoop(true);
        datePicker_end.setCanShowAnim(true);
    }

    private void loadData(String account) {
        // Queries with the fixed first argument 2 and the logged-in user's acid. Errors are
        // ignored, leaving both lists empty, so the vehicle chooser later shows its "no vehicles"
        // toast.
        DriverApi.getCarNameList(2, AccountHelper.getUser().getAcid(), new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    refreashcar(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void refreashcar(String response) {
        if (FormatCondition.isSuccessResult(response)) {
            ResultBean<carnameinfo> resultBeans = FormatCondition.getCarBeans(response);
            if (resultBeans.isSuccess()) {
                carnameinfo carnameinfo = resultBeans.getData();
                // The names are appended in the same order as carlist, which keeps the index
                // pairing used by updatename.
                carlist.clear();
                carlist.addAll(carnameinfo.getTable());
                if (carlist.size() > 0) {
                    for (int i = 0; i < carlist.size(); i++) {
                        carnamestrlst.add(carlist.get(i).getCarname());
                    }
                } else {
                    // The driver has no bound vehicle; the lists stay empty and a type 2 request
                    // cannot pick one.
                    Toast.makeText(this, "该驾驶员无绑定车辆", Toast.LENGTH_LONG).show();
                }
            } else {
                if (FormatCondition.isTokenExPriedResult(response)) {
                    UIHelper.openLoginPage(DriverDayOffActivity.this);
                } else {
                    showToastForKeyBord(resultBeans.getMessage());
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

    @OnClick({R.id.applypage_btn_submit, R.id.applypage_edit_vuserStartT, R.id.applypage_edit_vuserEndT, R.id.ll_carname22})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.applypage_edit_vuserStartT:
                // Each picker opens on the field's current string: the default, the loaded value
                // or the last pick.
                datePicker_start.show(userStartTstr);
                break;
            case R.id.applypage_edit_vuserEndT:
                datePicker_end.show(userEndTstr);
                break;
            case R.id.applypage_btn_submit:
                // The fields are reread here so that what the user sees is what gets checked and
                // sent, not an older stored value.
                userStartTstr = edit_vuserStartT.getText().toString();
                userEndTstr = edit_vuserEndT.getText().toString();
                userReasonstr = edit_vuserReason.getText().toString();
                if (userStartTstr != null && !"".equals(userStartTstr)) {
                    if (userEndTstr != null && !"".equals(userEndTstr)) {
                        if (userReasonstr != null && !"".equals(userReasonstr)) {
                            // A vehicle is required only for type 2. Its name is taken from the
                            // visible label, which is set by updatename or by the loaded detail.
                            if (!shinei) {
                                //请假车辆
                                carn = tx_carname.getText().toString();
                                if (carn == null || "".equals(carn)) {
                                    Toast.makeText(this, "请选择车辆", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                            //防止快速提交订单
                            long currentTime = System.currentTimeMillis();
                            // Ten-second window between submits. lastClickTime is stamped only
                            // after matchUseVtime accepts the range, so a tap rejected for a bad
                            // time range does not start the window.
                            if (currentTime - lastClickTime <= 10000) {
                                Toast.makeText(this, "请不要重复提交申请", Toast.LENGTH_LONG).show();
                                return;
                            }

                            // The throttle stamp is set only once the range is valid, and before
                            // the dialog opens. Cancelling the dialog still blocks another submit
                            // for 10 seconds.
                            if (matchUseVtime(userStartTstr, userEndTstr)) {
                                lastClickTime = currentTime;

                                // LX is fixed at 0 and id is mid (0 for new). offid/offname are
                                // the driver's acid and name for type 1, or carid and the label
                                // text for type 2. An empty revision field sends an empty string.
                                final DriverDayOff receipt = new DriverDayOff.Builder()
                                        .LX(0)
                                        .id(mid)
                                        .type(shinei ? 1 : 2)
                                        .offid(shinei ? AccountHelper.getUser().getAcid() : carid)//司机id，车id
                                        .offname(shinei ? AccountHelper.getUser().getManname() : carn)//司机姓名，车牌号
                                        .begintime(userStartTstr)
                                        .endtime(userEndTstr)
                                        .mark(userReasonstr)
                                        .reason(!TextUtils.isEmpty(edit_xiugReason.getText().toString()) ? edit_xiugReason.getText().toString() : "")
                                        .build();
                                LayoutInflater inflater1 = LayoutInflater.from(this);
                                View view2 = inflater1.inflate(R.layout.custom4_dialog, null);
                                // The built receipt is captured as final, so the confirm button
                                // posts exactly what was checked above. The connection is tested
                                // when confirm is pressed, not at the submit tap.
                                AlertDialog dailog = new AlertDialog.Builder(this)
                                        .setView(view2)
                                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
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
                                dailog.show();
                                // Button colours and size are set after show(), because
                                // AlertDialog creates its buttons and window content only once it
                                // has been shown.
                                int colorp = getResources().getColor(R.color.colorPrimaryDark1);
                                dailog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorp);
                                dailog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorp);
                                //改变弹出框的大小
                                Display d = getWindowManager().getDefaultDisplay();
                                WindowManager.LayoutParams p = dailog.getWindow().getAttributes();  //获取对话框当前的参数值
                                // The dialog takes 80% of the display width; for example, a
                                // 1080-pixel-wide display gives 864 pixels.
                                p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的80%
                                dailog.getWindow().setAttributes(p);
                            }

                        } else {
                            Toast.makeText(this, "请填写请假原因", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, "请选择结束时间", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "请选择开始时间", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.ll_carname22:
                //选择车辆
                if (carnamestrlst.size() > 0) {
                    DialogHelper.getSingleChoiceDialogModel(this, "", carnamestrlst.toArray(new String[carnamestrlst.size()]), selectn, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            updatename(which);
                            dialog.dismiss();
                        }
                    }).create().show();
                } else {
                    Toast.makeText(this, "该单位无车辆", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    /**
     * 提交请假申请
     */
    private void requestUpdatePwd(final DriverDayOff receipt) {
        // Login is checked again right before posting; if logged out, the login screen opens and
        // nothing is sent.
        final boolean isLogin = AccountHelper.isLogin();
        if (!isLogin) {
            UIHelper.showLogin(this);
            return;
        }
        // onBefore and onAfter pair the wait dialog around the request. On an error the screen
        // stays open, so the user can resubmit once the 10-second window has passed.
        DriverApi.cmdApplyDayOff(receipt, new StringCallback() {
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
     * The response is parsed as a raw ResultBean only for its message. Success is judged from the
     * raw string by isSuccessResult, the same test used for the fetch responses.
     */
    private void receivedReceiptResult(String response) {
        Type type = new TypeToken<ResultBean>() {
        }.getType();
        ResultBean resultBeans = FormatCondition.getGson().fromJson(response, type);
        if (FormatCondition.isSuccessResult(response)) {
            // The keyboard is hidden before the toast and finish, using the focused view's window
            // token when one exists.
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                hideKeyBoard(currentFocus.getWindowToken());
            }
            showToastForKeyBord(resultBeans.getMessage());
            sendcast();
            finish();
        } else {
            if (FormatCondition.isTokenExPriedResult(response)) {
                UIHelper.showLogin(this);
            } else {
                showToastForKeyBord(resultBeans.getMessage());
            }
        }
    }

    private void sendcast() {
        // The same intent (custom action, extra "data" = "refreash") is sent both on the local bus
        // and as a global broadcast, so receivers registered on either one get the refresh.
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refreash");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        this.sendBroadcast(intent);
    }

    /**
     * which indexes both parallel lists. For example, tapping the third name sets selectn to 2,
     * the label to carnamestrlst[2] and carid to carlist[2]'s cid.
     */
    private void updatename(int which) {
        selectn = which;
        tx_carname.setText(carnamestrlst.get(selectn));
        carid = carlist.get(selectn).getCid();
    }

    @OnCheckedChanged({R.id.changtu_no, R.id.shinei_yes})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the radio being checked acts; the event for the one being unchecked falls through
        // with no effect.
        switch (buttonView.getId()) {
            case R.id.shinei_yes:
                if (isChecked) {
                    shinei = true;
                    ll_carname.setVisibility(View.GONE);
                    carid = 0;
                }
                break;
            case R.id.changtu_no:
                if (isChecked) {
                    shinei = false;
                    ll_carname.setVisibility(View.VISIBLE);
                    // carid is recovered by matching the label text against the names, and the
                    // last match wins. An empty label, or one with no match, leaves carid at its
                    // earlier value.
                    if (!"".equals(tx_carname.getText().toString())) {
                        for (int i = 0; i < carnamestrlst.size(); i++) {
                            if (tx_carname.getText().toString().equals(carnamestrlst.get(i))) {
                                carid = carlist.get(i).getCid();
                            }
                        }
                    }
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Parses both strings with the yyyyMMddHHmm pattern, then requires the start to be strictly
     * before the end, showing a toast for the first failed rule. For example, start 09:30 and end
     * 09:00 on the same day gives start > end and returns false; 09:00 and 09:00 fail the equality
     * rule. Only the submit path uses the result.
     */
    protected boolean matchUseVtime(String startTime, String endTime) {
        Date startDate = DateUtil.format(startTime, DateUtil.formatStr_yyyyMMddHHmm);//请假开始时间
        Date endDate = DateUtil.format(endTime, DateUtil.formatStr_yyyyMMddHHmm);//请假结束时间
        if (TextUtils.isEmpty(DateUtil.format(startDate))) {
            Toast.makeText(this, "请选择用车的开始时间", Toast.LENGTH_LONG).show();
            return false;
        }
        if ("".equals(DateUtil.format(endDate))) {
            Toast.makeText(this, "请选择用车的结束时间", Toast.LENGTH_LONG).show();
            return false;
        }
        if (startDate.getTime() > endDate.getTime()) {
            Toast.makeText(this, "开始时间晚于结束时间", Toast.LENGTH_LONG).show();
            return false;
        }
        if (startDate.getTime() == endDate.getTime()) {
            Toast.makeText(this, "开始时间与结束时间相等", Toast.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(DateUtil.format(startDate))) {
            Toast.makeText(this, "请输入用车的结束时间", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }
}
