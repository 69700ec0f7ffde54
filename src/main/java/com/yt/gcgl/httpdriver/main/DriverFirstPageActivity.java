/*
 * Serves as the driver's home screen and keeps it in step with the server's view of the logged-in
 * user. On creation it adds the single-trip list fragment and fetches the user through
 * DriverApi.freashLoginData. The reply drives the driver-status button, its time window, and a
 * chain of checks that ends in the password page, the login page, a warning dialog, a
 * phone-verification dialog, or AccountHelper.login. Two tab buttons swap FirstPageFragment and
 * PincarFragment into fl_content, and pdzy records which tab is active. The fragments call back to
 * update the counters and tab labels, and each of those callbacks fetches the status again.
 */
package com.yt.gcgl.httpdriver.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.activity.LoginActivity;
import com.yt.gcgl.httpdriver.activity.SetdriverStatusActivity;
import com.yt.gcgl.httpdriver.activity.UpdatePwdActivity;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.BackActivity;
import com.yt.gcgl.httpdriver.bean.BaseData;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.UserBean;
import com.yt.gcgl.httpdriver.fragment.BaseRecyclerViewFragment;
import com.yt.gcgl.httpdriver.fragment.FirstPageFragment;
import com.yt.gcgl.httpdriver.fragment.PincarFragment;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.Crash.UpdateAction;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.HttpMethods;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;

/**
 * 首页
 */
public class DriverFirstPageActivity extends BackActivity implements FirstPageFragment.OnRefreashViewListener, BaseRecyclerViewFragment.OnRefreashGoodRListener {
    /**
     * Holds the status time window; it is made visible only for drivertype 3 to 6 and only when
     * the stored user's city code matches.
     */
    @BindView(R.id.showtime)
    LinearLayout showtime;
    @BindView(R.id.tv_showtime)
    TextView tv_showtime;
    /**
     * Set to GONE in initWidget and never shown again in this class.
     */
    @BindView(R.id.danzi_ll)
    LinearLayout danzi_ll;
    /**
     * Written by refreashDriverConfirmCount and refreashGoodConfirmCount; the second overwrites it
     * with the fragment's total count.
     */
    @BindView(R.id.firstpage_tv_applynum)
    TextView tv_applynum;
    /**
     * 展示好评率
     */
    @BindView(R.id.firstpage_tv_goodnum)
    TextView tv_goodnum;

    private ResultBean mApply;
    // 上次按下返回键的时间
    private long mBackPressedTime;
    private static final long COUNTDOWN_TIME = 60000;  // 倒计时总时长为60秒
    private static final long INTERVAL = 1000;  // 倒计时间隔为1秒
    /**
     * Only one timer is kept; startCountdown cancels the previous one before it starts a new one,
     * so two countdowns never write to the same label.
     */
    private CountDownTimer countDownTimer;
    /**
     * Filled from the initTextView reply; senddata and the dialogs' cancel buttons read it later,
     * so they rely on that reply having arrived.
     */
    private UserBean user;
    /**
     * Last group flag from the fragment callback; a value of 1 selects the carpool labels that end
     * in a red star.
     */
    private int mmgroupflag;
    private String xinpai = "新派单";
    private String pincar = "拼车单";

    /**
     * Two HTML non-breaking-space entities followed by an asterisk, appended in red to mark the
     * carpool tab.
     */
    private String xing = "&#160;&#160;*";
    /**
     * Every Spanned label is built once, when the instance is created, so later tab switches only
     * swap ready-made text.
     */
    private Spanned txxinpai1 = Html.fromHtml("<big>" + xinpai + "</big>");
    private Spanned txpincar1 = Html.fromHtml("<big>" + pincar + "</big>");
    /**
     * Grey carpool label with red star, used while the single-trip tab is selected and the flag is
     * 1.
     */
    private Spanned txpincar2 = Html.fromHtml("<font color=#9b9b9b><big>" + pincar + "</big></font>" + "<font color=red><big>" + xing + "</big></font>");
    /**
     * White carpool label without star, used while the carpool tab is selected and the flag is not
     * 1.
     */
    private Spanned txpincar3 = Html.fromHtml("<font color=white><big>" + pincar + "</big></font>");
    /**
     * White carpool label with red star, used while the carpool tab is selected and the flag is 1.
     */
    private Spanned txpincar4 = Html.fromHtml("<font color=white><big>" + pincar + "</big></font>" + "<font color=red><big>" + xing + "</big></font>");
    /**
     * True while the single-trip tab (FirstPageFragment) is shown and false for carpool
     * (PincarFragment); onClick sets it, and refreashGoodConfirmCount and onActivityResult read
     * it.
     */
    private Boolean pdzy =true;
    /**
     * Passes 0, which is also the default every getLongExtra call here uses, so a missing extra
     * and this overload give fragments the same id.
     */
    public static void show(Context context) {
        show(context, 0);
    }

    /**
     * Every fragment this screen creates reads the id back from this intent extra.
     */
    public static void show(Context context, long userId) {
        Intent intent = new Intent(context, DriverFirstPageActivity.class);
        intent.putExtra("BUNDLE_KEY_USER_ID", userId);
        context.startActivity(intent);
    }

    /**
     * Dispatches the four bound buttons by view id; ids not listed here never reach the switch.
     */
    @OnClick({R.id.bn_driver_status, R.id.bt_dancar_left, R.id.bt_pincar_right, R.id.toolbar_btn})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bn_driver_status:
                intent = new Intent();
                intent.setClass(this, SetdriverStatusActivity.class);
                // Request code 1, but onActivityResult does not check it.
                startActivityForResult(intent, 1);
                break;
            case R.id.bt_dancar_left:
                // 单趟
                bt_pincar_right.setTextColor(getResources().getColor(R.color.mg_msgdetailpage_fontcolor_item_itemtitle));
                bt_pincar_right.setBackgroundResource(R.drawable.use_switch_round_right_trans);
                bt_dancar_left.setTextColor(Color.WHITE);
                bt_dancar_left.setBackgroundResource(R.drawable.use_switch_round_left_selected);
                // A new fragment is created on every click, even when this tab is already
                // selected.
                addFragment(R.id.fl_content, FirstPageFragment.instantiate(getIntent().getLongExtra("BUNDLE_KEY_USER_ID", 0), FirstPageFragment.PAGE_FIRSTPAGE));
                // Set after the fragment is added, so the next fragment callback picks the label
                // set for the single-trip tab.
                pdzy =true;
                break;
            case R.id.bt_pincar_right:
                // 拼车
                bt_dancar_left.setTextColor(getResources().getColor(R.color.mg_msgdetailpage_fontcolor_item_itemtitle));
                bt_dancar_left.setBackgroundResource(R.drawable.use_switch_round_left_trans);
                bt_pincar_right.setTextColor(Color.WHITE);
                bt_pincar_right.setBackgroundResource(R.drawable.use_switch_round_right_selected);
                // Creates the carpool fragment with the same user id extra that the single-trip
                // tab uses.
                addFragment(R.id.fl_content, PincarFragment.instantiate(getIntent().getLongExtra("BUNDLE_KEY_USER_ID", 0), PincarFragment.PAGE_FIRSTPAGE));
                // Makes later callbacks style the carpool label white, as the selected tab.
                pdzy =false;
                break;
            case R.id.toolbar_btn:
                intent = new Intent();
                intent.setClass(this, DriverWodeActivity.class);
                // Opens the personal page with request code 0; a RESULT_OK from it also reloads
                // the current tab.
                startActivityForResult(intent, 0);
                break;
        }
    }

    @BindView(R.id.toolbar_btn)
    ImageButton actionBarbtn;
    @BindView(R.id.bn_driver_status)
    Button bn_driver_status;

    @BindView(R.id.bt_dancar_left)
    Button bt_dancar_left;
    @BindView(R.id.bt_pincar_right)
    Button bt_pincar_right;

    @Override
    protected void initToolBarRight() {
        super.initToolBarRight();
        // The update check starts from toolbar setup, so it runs each time this screen builds its
        // toolbar.
        checkUpdate(); // 检测更新
        getSupportActionBar().setHomeButtonEnabled(false);// 返回键是否有图标
        // Clears the navigation icon so the home screen shows no back arrow; the person button
        // takes the right side instead.
        mToolBar.setNavigationIcon(null);
        actionBarbtn.setVisibility(View.VISIBLE);
        actionBarbtn.setImageResource(R.mipmap.app_person);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_driver_main;
    }

    @Override
    protected String getTitleStr() {
        return "首页";
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Swipe-back is turned off for this screen, so exiting goes through onKeyDown and
        // onBackPressed.
        setSwipeBackEnable(false);

        danzi_ll.setVisibility(View.GONE);
        // The user request is sent without waiting; the list fragment below is added at once, and
        // the status views update when the reply arrives.
        initTextView();
        addFragment(R.id.fl_content, FirstPageFragment.instantiate(getIntent().getLongExtra("BUNDLE_KEY_USER_ID", 0), FirstPageFragment.PAGE_FIRSTPAGE));

    }

    /**
     * Fetches the current user and applies it in order: status button and time window first, then
     * the password-state branch. A network error only shows a toast with the exception text.
     */
    private void initTextView() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SimplexToast.show(e.toString());
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds a
                    // UserBean as the data inside ResultBean.
                    Type type = new TypeToken<ResultBean<UserBean>>() {
                    }.getType();
                    ResultBean resultBean = FormatCondition.getGson().fromJson(response, type);
                    // A reply that is not a success is ignored silently, so the status views keep
                    // their layout defaults.
                    if (resultBean.isSuccess()) {
                        user = (UserBean) resultBean.getData();

                        // The city code comes from the user stored in AccountHelper, not from the
                        // freshly parsed user.
                        if ("411300".equals(AccountHelper.getUser().getCitycode())){
                            bn_driver_status.setVisibility(View.VISIBLE);
                            bn_driver_status.setText(Drivertype(user.getDrivertype()));
                            // Only drivertype 3 to 6 have a time window; for example drivertype 4
                            // shows its label, then "时间：", the begin time, "至" and the end time.
                            if (user.getDrivertype() == 3 || user.getDrivertype() == 4 || user.getDrivertype() == 5 || user.getDrivertype() == 6) {
                                showtime.setVisibility(View.VISIBLE);
                                tv_showtime.setText(Drivertype(user.getDrivertype()) + "时间：" + user.getBegintime() + "至" + user.getEndtime());
                            } else {
                                showtime.setVisibility(View.GONE);
                            }
                        }else {
                            bn_driver_status.setVisibility(View.GONE);
                            showtime.setVisibility(View.GONE);
                        }
                        // isInitial is checked only when getMantelverify() is 1; any other value
                        // opens the phone-verification dialog, and senddata runs the same
                        // isInitial branch after the code is confirmed.
                        if (user.getMantelverify() == 1) {
                            // Value 1 opens the password page and keeps this screen open
                            // underneath it.
                            if (user.getIsInitial() == 1) {
                                SimplexToast.show("密码为初始密码，请修改密码");
                                Intent intent = new Intent();
                                intent.setClass(DriverFirstPageActivity.this, UpdatePwdActivity.class);
                                intent.putExtra("comefrom", "shouye");
                                startActivity(intent);
                            } else if (user.getIsInitial() == 2) {
                                SimplexToast.show("登录密码和最新密码不一致,请重新登录");
                                Intent intent = new Intent();
                                intent.setClass(DriverFirstPageActivity.this, LoginActivity.class);
                                intent.putExtra("comefrom", "shouye");
                                startActivity(intent);
                                finish();
                            } else if (user.getIsInitial() == 3) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(DriverFirstPageActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                                builder.setTitle("提示");
                                builder.setMessage("检测到密码过于简单，建议您修改密码！点确定修改密码，点取消直接登录。");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent();
                                        intent.setClass(DriverFirstPageActivity.this, UpdatePwdActivity.class);
                                        intent.putExtra("comefrom", "shouye");
                                        startActivity(intent);
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Reads the field when the button is clicked, so it stores
                                        // the user from this reply.
                                        AccountHelper.login(user);
                                    }
                                });
                                Dialog dialog = builder.create();
                                //点击外面不取消dialog
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();

                                // 宽度为屏幕宽度减去200
                                Display display = getWindowManager().getDefaultDisplay();
                                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                                params.width = (display.getWidth() - 200);
                                dialog.getWindow().setAttributes(params);

                            }else if(user.getIsInitial() == 4){
                                AlertDialog.Builder builder = new AlertDialog.Builder(DriverFirstPageActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                                builder.setTitle("提示");
                                builder.setMessage("为了确保您的账户安全，至少每60天更换一次密码，距离上次修改已有"+user.getD()+"天！点确定修改密码，点取消直接登录。");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent();
                                        intent.setClass(DriverFirstPageActivity.this, UpdatePwdActivity.class);
                                        intent.putExtra("comefrom", "shouye");
                                        startActivity(intent);
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        AccountHelper.login(user);
                                    }
                                });
                                Dialog dialog = builder.create();
                                //点击外面不取消dialog
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();

                                // 宽度为屏幕宽度减去200
                                Display display = getWindowManager().getDefaultDisplay();
                                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                                params.width = (display.getWidth() - 200);
                                dialog.getWindow().setAttributes(params);
                            }
                            else if(user.getIsInitial() == 5){
                                AlertDialog.Builder builder = new AlertDialog.Builder(DriverFirstPageActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                                builder.setTitle("提示");
                                builder.setMessage("为了确保您的账户安全，至少每60天更换一次密码，请修改密码！");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent();
                                        intent.setClass(DriverFirstPageActivity.this, UpdatePwdActivity.class);
                                        intent.putExtra("comefrom", "shouye");
                                        startActivity(intent);
                                    }
                                });
                                Dialog dialog = builder.create();
                                //点击外面不取消dialog
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();

                                // 宽度为屏幕宽度减去200
                                Display display = getWindowManager().getDefaultDisplay();
                                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                                params.width = (display.getWidth() - 200);
                                dialog.getWindow().setAttributes(params);

                            }else {
                                // Any other isInitial value, including 0, logs the user in
                                // directly.
                                AccountHelper.login(user);
                            }
                        } else {
                            yanzhengDialog();
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing or from the branches above ends here with a toast
                    // asking the driver to come back and refresh.
                    SimplexToast.show("请再次进入并刷新数据");
                }
            }
        };
        // The reply arrives later in onResponse; nothing after this call depends on it.
        DriverApi.freashLoginData(callback);
    }

    private void initTvNums() {
        int applyCounts = 0;
        int goodCounts = 0;
        if (AccountHelper.getUser() != null) {
            applyCounts = AccountHelper.getUser().getYCJL_count();
            goodCounts = AccountHelper.getUser().getGood_rate();
        }
        tv_applynum.setText(String.valueOf(applyCounts));
        tv_goodnum.setText(String.valueOf(goodCounts));
    }

    /**
     * 登录后提醒用户验证手机号
     */

    public void yanzhengDialog() {

        // setCancelable(false) means only the cancel and confirm labels close this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.BaseDialog);
        builder.setCancelable(false);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_yanzheng, null);
        final TextView cancelTxt = (TextView) v.findViewById(R.id.choosepage_cancel);
        final TextView sureTxt = (TextView) v.findViewById(R.id.choosepage_sure);
        final TextView tishiTxt = (TextView) v.findViewById(R.id.tishi);
        final LinearLayout phoneLl = (LinearLayout) v.findViewById(R.id.phonell);
        final TextView phoneTxt = (TextView) v.findViewById(R.id.phonetxt);

        final LinearLayout txshjllLl = (LinearLayout) v.findViewById(R.id.txshjll);
        final EditText shj_edt = (EditText) v.findViewById(R.id.shj_edt);
        final TextView countdown_txt = (TextView) v.findViewById(R.id.countdown_txt);

        final EditText yz_edt = (EditText) v.findViewById(R.id.yz_edt);
        final Dialog dialog = builder.create();
        dialog.show();
        // The inflated layout replaces the dialog's content after show(), so the builder sets no
        // title or buttons of its own.
        dialog.getWindow().setContentView(v);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = display.getWidth() - 200;
        dialog.getWindow().setAttributes(params);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditTexts in this custom dialog bring up the
        // soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Status 2 or isverify 1 selects bound-phone mode, which shows a masked number and hides
        // the input row; otherwise the driver types or edits the number.
        if (AccountHelper.getUser().getStatus() == 2 || AccountHelper.getUser().getIsverify() == 1) {
            tishiTxt.setText("为了保障您的账号安全，进行操作前需验证身份");
            phoneLl.setVisibility(View.VISIBLE);
            txshjllLl.setVisibility(View.GONE);
            // With no bound number the dialog is dismissed and the method returns before any
            // listener is attached.
            if (TextUtils.isEmpty(AccountHelper.getUser().getMantel())) {
                SimplexToast.show("绑定手机号为空，请绑定。");
                dialog.dismiss();
                return;
            }
            StringBuilder sb = new StringBuilder(AccountHelper.getUser().getMantel());

            // Masks characters 3 to 6; for example "12345678901" becomes "123****8901".
            sb.replace(3, 7, "****");

            phoneTxt.setText(sb.toString());
        } else {
            tishiTxt.setText("为了您的账号安全，操作前请进行手机验证");
            phoneLl.setVisibility(View.GONE);
            txshjllLl.setVisibility(View.VISIBLE);
            // Prefills the input with the stored number when there is one; the driver can still
            // change it.
            if (!TextUtils.isEmpty(AccountHelper.getUser().getMantel())) {
                shj_edt.setText(AccountHelper.getUser().getMantel());
            }
        }
        // The mode test runs again at click time, and the code is requested for the bound number
        // or the typed one.
        countdown_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountHelper.getUser().getStatus() == 2 || AccountHelper.getUser().getIsverify() == 1) {
                    sendVerificationCodeRequest(AccountHelper.getUser().getMantel());
                    startCountdown(countdown_txt);
                } else {
                    // Only an empty field is rejected; the number's format is not checked here.
                    if ("".equals(shj_edt.getText().toString())) {
                        SimplexToast.show("请输入验证手机号");
                        return;
                    }
                    sendVerificationCodeRequest(shj_edt.getText().toString());
                    // The countdown starts as soon as the request is sent, before the server
                    // replies.
                    startCountdown(countdown_txt);
                }
            }
        });
        // 取消
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // FLAG_ACTIVITY_NEW_TASK with CLEAR_TASK clears the task, so this screen goes away
                // and login opens with index 1 in its extras.
                Intent intent1 = new Intent();
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent1.setClass(DriverFirstPageActivity.this, LoginActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("index", 1);
                intent1.putExtras(bundle);
                startActivity(intent1);
            }
        });
        // Requires a code, picks the phone number the same way the send button does, and dismisses
        // the dialog without waiting for the check result.
        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneString = "";
                if ("".equals(yz_edt.getText().toString())) {
                    SimplexToast.show("请输入验证码");
                    return;
                }
                String yz = yz_edt.getText().toString();
                if (AccountHelper.getUser().getStatus() == 2 || AccountHelper.getUser().getIsverify() == 1) {
                    phoneString = AccountHelper.getUser().getMantel();
                } else {
                    if ("".equals(shj_edt.getText().toString())) {
                        SimplexToast.show("请输入验证手机号");
                        return;
                    }
                    phoneString = shj_edt.getText().toString();
                }
                // senddata's observer decides what happens next; the dialog is already gone by
                // then.
                senddata(phoneString, yz);
                dialog.dismiss();
            }
        });
    }


    /**
     * Asks the server to send a code to the given number; the server's message is shown on success
     * and a fixed failure text on error.
     */
    private void sendVerificationCodeRequest(String phone) {
        Observer observer = new Observer<BaseData<Map<String, String>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseData<Map<String, String>> mapBaseData) {
                // 显示验证码请求返回的提示
                SimplexToast.show(mapBaseData.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                // 显示短信发送失败的提示
                SimplexToast.show("短信发送失败，请确认。");
            }

            @Override
            public void onComplete() {

            }
        };
        // Uses the stored user's token together with the target phone number.
        HttpMethods.getInstance().loginyanzheng(observer, AccountHelper.getUser().getToken(), phone);
    }

    /**
     * Submits the phone number and the code. Code 1 continues with the same isInitial routing as
     * initTextView, using the user field from that reply; any other code or an error closes this
     * screen and opens login.
     */
    private void senddata(String phone, String yanzheng) {
        Observer observer = new Observer<BaseData<Map<String, String>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseData<Map<String, String>> mapBaseData) {
                SimplexToast.show(mapBaseData.getMessage());
                // Any reply other than 1 falls through to the final else, which returns the driver
                // to login.
                if (mapBaseData.getCode() == 1) {
                    // Value 1 opens the password page, and this screen stays open underneath it.
                    if (user.getIsInitial() == 1) {
                        SimplexToast.show("密码为初始密码，请修改密码");
                        Intent intent = new Intent();
                        intent.setClass(DriverFirstPageActivity.this, UpdatePwdActivity.class);
                        intent.putExtra("comefrom", "shouye");
                        startActivity(intent);
                    } else if (user.getIsInitial() == 2) {
                        SimplexToast.show("登录密码和最新密码不一致,请重新登录");
                        Intent intent = new Intent();
                        intent.setClass(DriverFirstPageActivity.this, LoginActivity.class);
                        intent.putExtra("comefrom", "shouye");
                        startActivity(intent);
                        finish();
                    } else if (user.getIsInitial() == 3) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DriverFirstPageActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("提示");
                        builder.setMessage("检测到密码过于简单，建议您修改密码！点确定修改密码，点取消直接登录。");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setClass(DriverFirstPageActivity.this, UpdatePwdActivity.class);
                                intent.putExtra("comefrom", "shouye");
                                startActivity(intent);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AccountHelper.login(user);
                            }
                        });
                        Dialog dialog = builder.create();
                        //点击外面不取消dialog
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                        // 宽度为屏幕宽度减去200
                        Display display = getWindowManager().getDefaultDisplay();
                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                        params.width = (display.getWidth() - 200);
                        dialog.getWindow().setAttributes(params);
                    }
                    else if(user.getIsInitial() == 4){
                        AlertDialog.Builder builder = new AlertDialog.Builder(DriverFirstPageActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("提示");
                        builder.setMessage("为了确保您的账户安全，至少每60天更换一次密码，距离上次修改已有"+user.getD()+"天！点确定修改密码，点取消直接登录。");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setClass(DriverFirstPageActivity.this, UpdatePwdActivity.class);
                                intent.putExtra("comefrom", "shouye");
                                startActivity(intent);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AccountHelper.login(user);
                            }
                        });
                        Dialog dialog = builder.create();
                        //点击外面不取消dialog
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                        // 宽度为屏幕宽度减去200
                        Display display = getWindowManager().getDefaultDisplay();
                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                        params.width = (display.getWidth() - 200);
                        dialog.getWindow().setAttributes(params);
                    }
                    else if(user.getIsInitial() == 5){
                        AlertDialog.Builder builder = new AlertDialog.Builder(DriverFirstPageActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                        builder.setTitle("提示");
                        builder.setMessage("为了确保您的账户安全，至少每60天更换一次密码，请修改密码！");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setClass(DriverFirstPageActivity.this, UpdatePwdActivity.class);
                                intent.putExtra("comefrom", "shouye");
                                startActivity(intent);
                            }
                        });
                        Dialog dialog = builder.create();
                        //点击外面不取消dialog
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                        // 宽度为屏幕宽度减去200
                        Display display = getWindowManager().getDefaultDisplay();
                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                        params.width = (display.getWidth() - 200);
                        dialog.getWindow().setAttributes(params);
                    }else {
                        // Any other isInitial value logs in directly.
                        AccountHelper.login(user);
                    }
                } else {
                    // finish() runs here and again inside gobacklogin; both calls end the same
                    // activity.
                    finish();
                    gobacklogin();
                }
            }

            @Override
            public void onError(Throwable e) {
                SimplexToast.show(e.toString());
                // A network failure is handled like a rejected code: toast, finish, then login.
                finish();
                gobacklogin();
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethods.getInstance().loginyzqueding(observer, AccountHelper.getUser().getToken(), phone, yanzheng);
    }

    /**
     * Turns the send label into a 60-second countdown, blocking clicks until it ends.
     */
    private void startCountdown(final TextView countdown_txt) {
        if (countDownTimer != null) {
            countDownTimer.cancel();  // 取消之前的倒计时
        }
        // One tick per second over 60000 ms; integer division shows whole seconds left, for
        // example 45300 ms shows 45.
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒更新倒计时的显示
                countdown_txt.setText("重新发送" + "\r\n" + "(" + (millisUntilFinished / 1000) + ")");
                // Clicks are blocked on every tick, and onFinish turns them back on.
                countdown_txt.setClickable(false);
            }

            @Override
            public void onFinish() {
                // 倒计时结束后将按钮文本恢复为初始状态
                countdown_txt.setText("获取验证码");
                countdown_txt.setClickable(true);
            }
        }.start();
    }

    /**
     * Adds one to the stored user's count in place and shows it; with no stored user the label
     * shows 0 and nothing is stored.
     */
    @Override
    public void refreashDriverConfirmCount() {
        if (AccountHelper.getUser() != null) {
            AccountHelper.getUser().setYCJL_count(AccountHelper.getUser().getYCJL_count() + 1);
            tv_applynum.setText(String.valueOf(AccountHelper.getUser().getYCJL_count()));
        } else {
            tv_applynum.setText(String.valueOf(0));
        }
    }

    /**
     * Shows the counts the fragment sends, then picks the carpool label from pdzy and the flag;
     * for example pdzy false with flag 1 gives txpincar4. The single-trip label is the same in all
     * four cases.
     */
    @Override
    public void refreashGoodConfirmCount(int count_good, int count_all,int mgrouprflag) {
        tv_applynum.setText(String.valueOf(count_all));
        tv_goodnum.setText(String.valueOf(count_good));
        mmgroupflag=mgrouprflag;
        if (pdzy){
            if (mmgroupflag==1){
                bt_dancar_left.setText(txxinpai1);
                bt_pincar_right.setText(txpincar2);
            }else {
                bt_dancar_left.setText(txxinpai1);
                bt_pincar_right.setText(txpincar1);
            }
        }else {
            if (mmgroupflag==1){
                bt_dancar_left.setText(txxinpai1);
                bt_pincar_right.setText(txpincar4);
            }else {
                bt_dancar_left.setText(txxinpai1);
                bt_pincar_right.setText(txpincar3);
            }
        }
        // Every fragment refresh also fetches the driver status again, so the status button
        // follows the list.
        initDriverstatus();
    }

    /**
     * Sends the same user request as initTextView but only updates the status button and time
     * window; it skips the password routing, and errors and bad replies are ignored.
     */
    private void initDriverstatus() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    UserBean guser;
                    Type type = new TypeToken<ResultBean<UserBean>>() {
                    }.getType();
                    ResultBean resultBean = FormatCondition.getGson().fromJson(response, type);
                    if (resultBean.isSuccess()) {
                        guser = (UserBean) resultBean.getData();
                        // As in initTextView, the city test reads the stored user while the labels
                        // use the parsed one.
                        if ("411300".equals(AccountHelper.getUser().getCitycode())) {
                            bn_driver_status.setVisibility(View.VISIBLE);
                            bn_driver_status.setText(Drivertype(guser.getDrivertype()));
                            if (guser.getDrivertype() == 3 || guser.getDrivertype() == 4 || guser.getDrivertype() == 5 || guser.getDrivertype() == 6) {
                                showtime.setVisibility(View.VISIBLE);
                                tv_showtime.setText(Drivertype(guser.getDrivertype()) + "时间：" + guser.getBegintime() + "至" + guser.getEndtime());
                            } else {
                                showtime.setVisibility(View.GONE);
                            }
                        }else {
                            bn_driver_status.setVisibility(View.GONE);
                            showtime.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                }
            }
        };
        DriverApi.freashLoginData(callback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The first back event is consumed and sent to onBackPressed; repeats from a held
                // key fall through to the superclass.
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                    return true;
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The setting defaults to true. The first press records the time and shows a tip; a second
        // press within 3000 ms exits. For example, presses at 10000 and 12500 exit, but a press at
        // 13500 just resets the time.
        if (AccountHelper.get("KEY_DOUBLE_CLICK_EXIT", true)) {
            long l = SystemClock.uptimeMillis();
            if (l - mBackPressedTime < 3000) {
                finish();
            } else {
                mBackPressedTime = l;
                Toast.makeText(this, R.string.tip_double_click_exit, Toast.LENGTH_LONG).show();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any child returning RESULT_OK, including the status and
        // personal pages, reloads the list of the selected tab.
        if (resultCode == RESULT_OK) {
            if (pdzy) {
                replaceFragment(R.id.fl_content, FirstPageFragment.instantiate(getIntent().getLongExtra("BUNDLE_KEY_USER_ID", 0), FirstPageFragment.PAGE_FIRSTPAGE));
            } else {
                replaceFragment(R.id.fl_content, PincarFragment.instantiate(getIntent().getLongExtra("BUNDLE_KEY_USER_ID", 0), PincarFragment.PAGE_FIRSTPAGE));
            }
        }
    }

    private void checkUpdate() {
        // Called from initToolBarRight; UpdateAction does the checking.
        UpdateAction action = new UpdateAction(this);
        action.checkUpdate(); // 检测更新
    }

    /**
     * Maps status codes 0 to 6 to their labels; any other value is shown as its number, for
     * example 9 becomes "9".
     */
    private String Drivertype(int drivertype) {
        String str = "";
        if (drivertype == 0) {
            str = "待命";
        } else if (drivertype == 1) {
            str = "待出车";
        } else if (drivertype == 2) {
            str = "出车";
        } else if (drivertype == 3) {
            str = "调休";
        } else if (drivertype == 4) {
            str = "休假";
        } else if (drivertype == 5) {
            str = "检车";
        } else if (drivertype == 6) {
            str = "修车";
        } else {
            str = String.valueOf(drivertype);
        }
        return str;
    }
    /**
     * Opens login with comefrom set to "shouye", then finishes this screen.
     */
    private void gobacklogin(){
        Intent intent = new Intent();
        intent.setClass(DriverFirstPageActivity.this, LoginActivity.class);
        intent.putExtra("comefrom", "shouye");
        startActivity(intent);
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
}
