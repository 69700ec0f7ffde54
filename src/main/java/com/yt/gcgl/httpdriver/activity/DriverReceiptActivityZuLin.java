/*
 * Lets the user record a start and end time for an Apply and submit them. The Apply comes from the
 * launching Intent and supplies both the id and the default start time. Two date pickers write
 * into the shared begindate/endate strings and the two text fields. The save click checks the
 * field text with matchChuVtime and sends it through DriverApi. receivedReceiptResult then handles
 * the reply: it either broadcasts a refresh and closes the screen, or opens login when the token
 * has expired.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.util.DateUtil;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.PageUtil;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.yt.gcgl.httpdriver.widget.time.CustomDatePicker;
import com.yt.gcgl.httpdriver.widget.time.DateFormatUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Request;

public class DriverReceiptActivityZuLin extends AccountBaseActivity  {



    /**
     * Bound by the binding class. Tapping it opens datePicker_start at the current begindate.
     */
    @BindView(R.id.drivereceipt_startime)
    EditText edit_startime;
    @BindView(R.id.drivereceipt_endtime)
    EditText edit_endtime;
    @BindView(R.id.drivereceipt_save)
    Button btn_save;
    /**
     * Created once, when initWidget runs. Each picker's callback updates both the matching string
     * field and its text box.
     */
    private CustomDatePicker datePicker_start,datePicker_end;
    /**
     * The current start and end values in the pickers' string format. They stay null until
     * initWidget fills them from apply. The click handlers refuse to open a picker while its value
     * is null or empty.
     */
    private String begindate,endate;
    /**
     * Read from the "apply" extra. It stays null when the Intent has no extras.
     */
    private Apply apply;




    @Override
    protected void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            apply = (Apply) extras.getSerializable("apply");

        }
    }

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
            // getIntentData runs only inside this toolbar branch. So apply is loaded only when the
            // layout has a toolbar, and initWidget relies on it being set.
            getIntentData();
            setTitle(getTitleStr());
        }
    }

    @Override
    protected void initSoftInputMode1() {

    }

    @Override
    protected void initWidget() {
        // Without an Apply, begindate and endate stay null and the fields stay blank. Tapping
        // either time field then only shows a toast.
        if(apply!=null){
            begindate= PageUtil.getFormatDatePicker(apply.getBegindate());
            // The end time defaults to the current minute. It uses the same pattern that
            // matchChuVtime parses with.
            endate=DateUtil.format(new Date(),DateUtil.formatStr_yyyyMMddHHmm);
            edit_startime.setText(begindate);
            edit_endtime.setText(endate);

        }
        initStartEndOilDatePicker();
    }
    private void initStartEndOilDatePicker() {
        //时间选择器
        //开始
        datePicker_start= new CustomDatePicker(this, getString(R.string.input_startTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                begindate= DateFormatUtils.long2Str(timestamp, true);
                edit_startime.setText(begindate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(),DateUtil.formatStr_yyyyMMddHHmm));
        datePicker_start.setCancelable(true);
        datePicker_start.setCanShowPreciseTime(true);
        datePicker_start.setScrollLoop(true);
        datePicker_start.setCanShowAnim(true);
        //结束
        datePicker_end= new CustomDatePicker(this, getString(R.string.input_endTime), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                endate= DateFormatUtils.long2Str(timestamp, true);
                edit_endtime.setText(endate);
            }
        }, "2018-01-01 00:00", DateUtil.format(new Date(),DateUtil.formatStr_yyyyMMddHHmm));
        datePicker_end.setCancelable(true);
        datePicker_end.setCanShowPreciseTime(true);
        datePicker_end.setScrollLoop(true);
        datePicker_end.setCanShowAnim(true);
    }

    /**
     * The binding class attaches this handler to all three views. It dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.drivereceipt_startime,R.id.drivereceipt_endtime,R.id.drivereceipt_save})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.drivereceipt_startime:
                if(begindate!=null&&!begindate.equals("")){
                    datePicker_start.show(begindate);
                }else {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                }
                break;
            case R.id.drivereceipt_endtime:
                if(endate!=null&&!endate.equals("")){
                    datePicker_end.show(endate);
                }else {
                    SimplexToast.show("时间获取失败，请重新进入该页面加载");
                }
                break;
            case R.id.drivereceipt_save:
                // Validation reads the text fields rather than begindate/endate. The request goes
                // out only when the check passes; otherwise matchChuVtime has already shown the
                // reason.
                if(matchChuVtime(edit_startime.getText().toString(),edit_endtime.getText().toString())){
                    DriverApi.cmdzulinHuiche(apply.getApid(), edit_startime.getText().toString(), edit_endtime.getText().toString(), new StringCallback() {
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // A wait dialog is shown before the request is sent. onAfter hides it
                            // once the request finishes.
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
                            // Parse errors are caught and reported to the user so a malformed
                            // response body does not crash the activity.
                            try {
                                receivedReceiptResult(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                                requestFailureHint(e);
                            }
                        }
                    });
                }
                break;

        }

    }

    /**
     * 接收回车登记结果
     * @param result
     */
    private void receivedReceiptResult(String result) {
        // The body is parsed into ResultBean before the status is checked. A malformed body
        // therefore throws here and is caught in onResponse.
        Type type=new TypeToken<ResultBean>(){}.getType();
        ResultBean bean=FormatCondition.getGson().fromJson(result,type);
        if(FormatCondition.isSuccessResult(result)) {
            View v=getCurrentFocus();
            if(v!=null){
                hideKeyBoard(v.getWindowToken());
            }
            showToastForKeyBord(bean.getMessage());
            sendcast();
            finish();
        }else if (FormatCondition.isTokenExPriedResult(result)){
            UIHelper.showLogin(this);
        }else {
            // Any other status still shows the server's message, broadcasts a refresh and closes
            // the screen, the same as on success.
            showToastForKeyBord(bean.getMessage());
            sendcast();
            finish();
        }
    }
    private void sendcast(){
        // The same Intent goes out both through LocalBroadcastManager and as a global broadcast.
        // Receivers registered either way get the "data" extra.
        Intent intent=new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data","refreash");
        LocalBroadcastManager.getInstance(DriverReceiptActivityZuLin.this).sendBroadcast(intent);
        sendBroadcast(intent);
    }

    //时间比对
    protected boolean matchChuVtime(String sttime, String endtime) {
        // Both strings must be non-empty. If either is empty, the method returns false without
        // showing a toast.
        if(!TextUtils.isEmpty(sttime)&&!TextUtils.isEmpty(endtime)){
            Date format_sttime= DateUtil.format(sttime, DateUtil.formatStr_yyyyMMddHHmm);
            Date format_endtime=DateUtil.format(endtime,DateUtil.formatStr_yyyyMMddHHmm);
            // A null Date from DateUtil.format is reported as a wrong pattern for that field. The
            // start time is checked first.
            if (format_sttime == null) {
                this.showToastForKeyBord(getString(R.string.startTime) + getString(R.string.wrongpattern));
                return false;

            } else if (format_endtime == null) {
                this.showToastForKeyBord(getString(R.string.endTime) + getString(R.string.wrongpattern));
                return false;
            } else if (TextUtils.isEmpty(sttime)) {
                this.showToastForKeyBord(getString(R.string.null_startime));
                return false;
            } else if (TextUtils.isEmpty(endtime)) {
                this.showToastForKeyBord(getString(R.string.null_endtime));
                return false;
            } else if (format_sttime.getTime() > format_endtime.getTime()) {
                this.showToastForKeyBord(getString(R.string.start_after_endtime));
                return false;
            } else if (format_sttime.getTime() == format_endtime.getTime()) {
                this.showToastForKeyBord(getString(R.string.start_equal_endtime));
                return false;
            } else if (format_sttime.getTime() > System.currentTimeMillis()) {
                this.showToastForKeyBord(getString(R.string.error_start));
                return false;
            } else if (format_endtime.getTime() > System.currentTimeMillis()) {
                this.showToastForKeyBord(getString(R.string.error_end));
                return false;
            }
            // Returns true only when start is strictly before end and neither is later than the
            // current time.
            return true;
        }
        return false;
    }

    @Override
    protected boolean canFullScreen() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recepitzunlin;
    }

    @Override
    protected String getTitleStr() {
        return "回车登记";
    }
}
