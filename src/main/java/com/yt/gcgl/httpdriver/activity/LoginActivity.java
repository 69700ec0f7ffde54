/*
 * Drives the login screen: it restores saved credentials and skips to the home page when an
 * account is already logged in. On the login button it encrypts the trimmed username and password
 * with AESUtils and posts them through DriverApi.login. A successful reply stores the returned
 * user row and menu list, records the login through AccountHelper, sends a local broadcast, opens
 * DriverFirstPageActivity and finishes, while failures show toasts. A separate SMS verification
 * dialog requests a code through HttpMethods, runs a 60-second resend countdown and submits phone
 * plus code. By default the back key needs a second press within three seconds to close, and an
 * XML-driven version check can build an update prompt.
 */
package com.yt.gcgl.httpdriver.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.BaseData;
import com.yt.gcgl.httpdriver.bean.MenuId;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.UserBean;
import com.yt.gcgl.httpdriver.bean.login.Result;
import com.yt.gcgl.httpdriver.main.DriverFirstPageActivity;
import com.yt.gcgl.httpdriver.udate.VersionInfo;
import com.yt.gcgl.httpdriver.util.AESUtils;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.Crash.UpdateAction;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.HttpMethods;
import com.yt.gcgl.httpdriver.util.ListDataSave;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.yt.gcgl.httpdriver.widget.TDevice;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * <br> ClassName:   LoginActivity
 * <br> Description: 登陆界面
 */
public class LoginActivity extends AccountBaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    public static LoginActivity index;
    /**
     * Logo图标
     */
    @BindView(R.id.iv_login_logo)
    ImageView mIvLoginLogo;
    /**
     * 手机号登录的容器
     */
    @BindView(R.id.login_ll_username)
    LinearLayout mLlLoginUsername;
    /**
     * 清除手机号
     */
    @BindView(R.id.iv_login_username_del)
    ImageView mIvLoginUsernameDel;
    /**
     * 用户名
     */
    @BindView(R.id.edit_username)
    EditText mEtLoginUsername;
    /**
     * 验证码登录的容器
     */
    @BindView(R.id.login_ll_pwd)
    LinearLayout mLlLoginPwd;
    /**
     * 清除密码
     */
    @BindView(R.id.iv_login_pwd_del)
    ImageView mIvLoginPwdDel;
    /**
     * 密码
     */
    @BindView(R.id.edit_pwd)
    EditText mEtLoginPwd;
    /**
     * 登录按钮
     */
    @BindView(R.id.bt_login)
    Button mBtLoginSubmit;
    /**
     * 返回栏
     */
    @BindView(R.id.ly_retrieve_bar)
    LinearLayout mLayBackBar;
    /**
     * Navigation label; initWidget sets it INVISIBLE, so it keeps its layout space but shows
     * nothing.
     */
    @BindView(R.id.tv_navigation_label)
    TextView label;
    /**
     * Despite its id, a click on this view goes through forgotpw and opens ForgetPWActivity.
     */
    @BindView(R.id.register)
    TextView register;

    /**
     * 用来计算返回键的点击间隔时间
     */
    private long mBackPressedTime;

    /**
     * LOGO的宽度与高度 用以计算动画
     */
    private int mLogoWidth, mLogoHeight;

    /**
     * Value of the "comefrom" intent extra; "shouye" keeps this screen open even when an account
     * is already logged in.
     */
    private String comfrom;
    /**
     * Filled from the first Table1 row of a successful login reply, then passed to
     * AccountHelper.login; the verification dialog later writes a phone number and verify flag
     * into it.
     */
    private UserBean userBean;

    @Override
    protected int getContentView() {
        // Layout inflated by the base activity before the ButterKnife-bound views are used.
        return R.layout.activity_login1;
    }

    @Override
    protected String getTitleStr() {
        // An empty title, so the toolbar shows no text on the login screen.
        return "";
    }

    @Override
    protected void initToolBarRight() {
        super.initToolBarRight();
        // Removes the navigation icon the base toolbar would add; the null check covers a layout
        // without a toolbar.
        if (mToolBar != null)
            mToolBar.setNavigationIcon(null);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Turns off the base activity's swipe-back gesture so the login screen cannot be swiped
        // away.
        setSwipeBackEnable(false);
        setStatusBarDarkMode();

        // Username watcher: the clear icon shows only while the trimmed text is non-empty.
        mEtLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable etable = mEtLoginUsername.getText();
                // Trimmed length, so input of only spaces, e.g. "   ", gives 0 and keeps the clear
                // icon hidden.
                int len = etable.toString().trim().length();
                if (len > 0) {
                    mIvLoginUsernameDel.setVisibility(View.VISIBLE);
                } else {
                    mIvLoginUsernameDel.setVisibility(View.INVISIBLE);
                }

                // Reads the password field; both branches set the login button text to white, so
                // the button looks the same whether a password is entered or not.
                String phoneStr = mEtLoginPwd.getText().toString().trim();

                if (!TextUtils.isEmpty(phoneStr)) {
                    mBtLoginSubmit.setTextColor(getResources().getColor(android.R.color.white));
                } else {
                    mBtLoginSubmit.setTextColor(getResources().getColor(android.R.color.white));
                }

            }
        });
        // Password watcher: unlike the username watcher, the length is not trimmed, so a password
        // of spaces still shows its clear icon.
        mEtLoginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable etable = mEtLoginPwd.getText();
                int len = etable.length();
                if (len > 0) {
                    mIvLoginPwdDel.setVisibility(View.VISIBLE);
                } else {
                    mIvLoginPwdDel.setVisibility(View.INVISIBLE);
                }
            }

        });
        // Hidden after the base widgets are set up, so the navigation label does not show on the
        // login screen.
        label.setVisibility(View.INVISIBLE);
    }

    /**
     * Version-check request built by update(); kept as a field so the response listener can attach
     * a force-update callback to it after the version arrives.
     */
    private DownloadBuilder builder;

    @Override
    protected void initData() {
        super.initData();
        // Store named "savem" for menu ids; created here, before any login request can write to
        // it.
        dataSave = new ListDataSave(getApplicationContext(), "savem");

        // Fills the fields from the values AccountHelper holds under loginuser and loginpwd; a
        // null default leaves a field empty.
        mEtLoginUsername.setText(AccountHelper.get("loginuser", null));
        mEtLoginPwd.setText(AccountHelper.get("loginpwd", null));

        comfrom = getIntent().getStringExtra("comefrom");
        // An existing login skips this screen unless the caller passed comefrom "shouye". Even
        // then it skips only when there are no extras or the "index" extra is 0; a missing index
        // counts as 0.
        if (AccountHelper.isLogin() && !"shouye".equals(comfrom)) {
            Bundle bundle = getIntent().getExtras();
            if (bundle == null || bundle.getInt("index", 0) == 0) {
                // Opening the home page and finishing removes the login screen from the back
                // stack.
                DriverFirstPageActivity.show(this, 1);
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaches this activity as a global layout listener on the back bar; onDestroy removes
        // it.
        mLayBackBar.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the alertDialog field if one is set, unless the activity is already finishing.
        if (alertDialog != null && !isFinishing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the layout listener and cancels pending version-check work, so their callbacks
        // do not reach a destroyed activity.
        mLayBackBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        AllenVersionChecker.getInstance().cancelAllMission(getApplicationContext());
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.bt_login, R.id.edit_username, R.id.edit_pwd
            , R.id.iv_login_username_del, R.id.iv_login_pwd_del, R.id.lay_login_container, R.id.register,})
    public void onClick(View view) {
        switch (view.getId()) {
            // 输入用户名的删除
            case R.id.iv_login_username_del:
                // Clearing the text fires the username watcher, which hides this clear icon again.
                mEtLoginUsername.setText(null);
                break;
            // 输入密码的删除
            case R.id.iv_login_pwd_del:
                mEtLoginPwd.setText(null);
                break;
            // 输入用户名
            case R.id.edit_username:
                // Moving focus by hand triggers onFocusChange, which marks the username container
                // active and the password container inactive.
                mEtLoginPwd.clearFocus();
                mEtLoginUsername.setFocusableInTouchMode(true);
                mEtLoginUsername.requestFocus();
                break;
            //输入密码
            case R.id.edit_pwd:
                mEtLoginUsername.clearFocus();
                mEtLoginPwd.setFocusableInTouchMode(true);
                mEtLoginPwd.requestFocus();
                break;

            case R.id.bt_login:
                // The update check runs on every login tap, before the fields are validated, so it
                // happens even when they are empty.
                checkUpdate();
                String jusername = mEtLoginUsername.getText().toString().trim();
                String jpwd = mEtLoginPwd.getText().toString().trim();
                // Both trimmed values must be non-empty; e.g. a password of only spaces trims to
                // an empty string and stops here with a toast.
                if (TextUtils.isEmpty(jpwd) || TextUtils.isEmpty(jusername)) {
                    showToastForKeyBord(R.string.login_input_usernamepwd_null);
                    return;
                }

                // Encrypts into the fields jusername and jpwd, which the locals of the same names
                // shadow; requestLogin sends these encrypted forms.
                try {
                    this.jusername = AESUtils.encrypt(jusername);
                    this.jpwd = AESUtils.encrypt(jpwd);
                } catch (Exception mE) {
                    mE.printStackTrace();
                }
                // Connectivity is checked after encryption and before the request, so an offline
                // tap shows a network-error toast and sends nothing.
                if (!TDevice.hasInternet()) {
                    showToastForKeyBord(R.string.footer_type_net_error);
                    return;
                }

                requestLogin(this.jusername, this.jpwd);
                break;

            case R.id.lay_login_container:
                try {
                    // Tapping the background hides the soft keyboard; with no focused view cv is
                    // null, and the catch absorbs the resulting exception.
                    View cv = getCurrentFocus();
                    hideKeyBoard(cv.getWindowToken());
                } catch (Exception mE) {
                    mE.printStackTrace();
                }
                break;
            // 忘记密码
            case R.id.register:
                forgotpw();
                break;
            default:
                break;

        }
    }

    private void forgotpw() {
        Intent intent = new Intent(this, ForgetPWActivity.class);
        startActivity(intent);
    }

    /**
     * Encrypted username and password from the most recent login tap, passed to requestLogin.
     */
    private String jusername, jpwd;

    /**
     * Collects Table2 entries from a successful login reply before they are saved under
     * "Meunidlist".
     */
    private ArrayList<MenuId> menuIds = new ArrayList<>();
    private ListDataSave dataSave;

    /**
     * 发送登录请求
     */
    private void requestLogin(String username, String json) {
        // onBefore and onAfter bracket the call with a wait dialog, shown when the request starts
        // and hidden when the call completes.
        DriverApi.login(username, json, new StringCallback() {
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
                // Network or HTTP failures are reported through the base activity's
                // requestFailureHint.
                requestFailureHint(e);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The TypeToken keeps the generic ResultBean<Result> type, so Gson builds the
                    // nested Result with its tables instead of plain maps.
                    Type token = new TypeToken<ResultBean<Result>>() {
                    }.getType();
                    ResultBean<Result> bean = FormatCondition.getGson().fromJson(response, token);
                    if (bean.isSuccess()) {
                        // Takes the first Table1 row as the user; an empty table throws here and
                        // lands in the catch, which shows the retry toast.
                        userBean = bean.getData().getTable1().get(0);
                        if (getCurrentFocus() != null) hideKeyBoard(getCurrentFocus().getWindowToken());
                        // A non-empty Table2 is copied into menuIds and saved as "Meunidlist"; an
                        // empty one clears the store, so menus from an earlier save are dropped.
                        if (bean.getData().getTable2().size() > 0) {
                            for (int i = 0; i < bean.getData().getTable2().size(); i++) {
                                menuIds.add(bean.getData().getTable2().get(i));
                            }
                            dataSave.setDataList("Meunidlist", menuIds);
                        } else {
                            dataSave.clearData();
                        }

                        // Records the login with the plain trimmed field values, not the encrypted
                        // ones, together with userBean.
                        AccountHelper.login(LoginActivity.this, mEtLoginUsername.getText().toString().trim(), mEtLoginPwd.getText().toString().trim(), userBean);
                        // After the login is recorded, a local broadcast goes out, the home page
                        // opens and this screen finishes.
                        sendLocalReceiver();
                        DriverFirstPageActivity.show(LoginActivity.this, 1);
                        finish();

                    } else {
                        // On a failed result the raw response is parsed again as a plain result
                        // bean to show the server's message.
                        showToastForKeyBord(FormatCondition.getResultBean(response).getMessage());
                    }
                } catch (Exception e) {
                    // Any exception while parsing or storing the reply, such as a missing table,
                    // ends here with a generic retry toast.
                    SimplexToast.show("登录失败，请重试。");
                }

            }
        });
    }

    private AlertDialog alertDialog;


    /**
     * Builds the SMS verification dialog for the account AccountHelper holds. Status 2 or isverify
     * 1 shows the bound phone masked and read-only; otherwise it shows an editable phone field,
     * prefilled with the bound number when there is one. The resend button and confirm button
     * apply the same test to choose which number they send.
     */
    public void yanzhengDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this, R.style.BaseDialog);
        View dialogview = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_yanzheng, null);
        //确定，取消按钮
        TextView choosepage_cancel = (TextView) dialogview.findViewById(R.id.choosepage_cancel);
        TextView choosepage_sure = (TextView) dialogview.findViewById(R.id.choosepage_sure);

        LinearLayout phonell = (LinearLayout) dialogview.findViewById(R.id.phonell);
        TextView phonetxt = (TextView) dialogview.findViewById(R.id.phonetxt);
        LinearLayout txshjll = (LinearLayout) dialogview.findViewById(R.id.txshjll);
        final EditText shj_edt = (EditText) dialogview.findViewById(R.id.shj_edt);
        final TextView countdown_txt = (TextView) dialogview.findViewById(R.id.countdown_txt);
        final EditText yz_edt = (EditText) dialogview.findViewById(R.id.yz_edt);

        // The dialog is shown before setContentView on its window, so the custom layout replaces
        // the default AlertDialog content.
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(dialogview);

        WindowManager wm = this.getWindowManager();
        Display d = wm.getDefaultDisplay();  //获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Width is the screen width minus 200 pixels; e.g. a 1080-pixel-wide display gives a
        // dialog 880 pixels wide.
        p.width = d.getWidth() - 200;    //宽度设置为屏幕宽度减去200

        dialog.getWindow().setAttributes(p);     //设置生效
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's EditTexts bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //设置绑定手机号为当前登录手机号(遮挡显示)
        if (AccountHelper.getUser().getStatus() == 2 || AccountHelper.getUser().getIsverify() == 1) {
            phonell.setVisibility(View.VISIBLE);
            txshjll.setVisibility(View.GONE);
            // With no bound number the toast shows and the method returns, so the dialog is left
            // open with no click listeners set.
            if (TextUtils.isEmpty(AccountHelper.getUser().getMantel())) {
                SimplexToast.show("绑定手机号为空，请绑定。");
                return;
            } else {
                StringBuilder builder1 = new StringBuilder(AccountHelper.getUser().getMantel());
                // Masks the characters at index 3 to 6; e.g. 13812345678 is shown as 138****5678.
                builder1.replace(3, 7, "****");
                phonetxt.setText(builder1.toString());
            }
        } else {
            phonell.setVisibility(View.GONE);
            txshjll.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(AccountHelper.getUser().getMantel())) {
                shj_edt.setText(AccountHelper.getUser().getMantel());
            }
        }

        //发送验证码按钮
        countdown_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound number is used directly; a typed number must be non-empty before a
                // code is requested.
                if (AccountHelper.getUser().getStatus() == 2 || AccountHelper.getUser().getIsverify() == 1) {
                    sendVerificationCodeRequest(AccountHelper.getUser().getMantel());
                    // The countdown starts right after the request is sent, without waiting for
                    // the reply, and blocks further taps until it ends.
                    startCountdown(countdown_txt);
                } else {
                    if ("".equals(shj_edt.getText().toString())) {
                        SimplexToast.show("请输入验证手机号");
                        return;
                    }
                    sendVerificationCodeRequest(shj_edt.getText().toString());
                    startCountdown(countdown_txt);
                }

            }
        });

        //取消
        choosepage_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定
        choosepage_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code is rejected before any phone-number check or network call.
                if ("".equals(yz_edt.getText().toString())) {
                    SimplexToast.show("请输入验证码");
                    return;
                }
                String yzm = yz_edt.getText().toString();

                if (AccountHelper.getUser().getStatus() == 2 || AccountHelper.getUser().getIsverify() == 1) {
                    senddata(AccountHelper.getUser().getMantel(), yzm);
                } else {
                    if ("".equals(shj_edt.getText().toString())) {
                        SimplexToast.show("请输入验证手机号");
                        return;
                    }
                    // For a typed number, userBean is given that number and marked verified with 1
                    // before the code is submitted.
                    userBean.setMantel(shj_edt.getText().toString());
                    userBean.setMantelverify(1);
                    senddata(shj_edt.getText().toString(), yzm);
                }


            }
        });

    }

    //发送验证码事件

    private void sendVerificationCodeRequest(String msg) {
        // Shows the server's message on a reply and a fixed toast on failure; subscription and
        // completion are ignored.
        Observer<BaseData<Map<String, String>>> observer = new Observer<BaseData<Map<String, String>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseData<Map<String, String>> loginDataBaseData) {
                SimplexToast.show(loginDataBaseData.getMessage());

            }

            @Override
            public void onError(Throwable e) {
                SimplexToast.show("短信发送失败，请确认。");
            }

            @Override
            public void onComplete() {
            }
        };

        // Sends the phone number with the current user's token; the reply message is shown
        // whatever its code.
        HttpMethods.getInstance().loginyanzheng(observer, AccountHelper.getUser().getToken(), msg);
    }

    //确定验证码，提交数据完成登录
    private void senddata(String msg, String yanzcodeStr) {
        Observer<BaseData<Map<String, String>>> observer = new Observer<BaseData<Map<String, String>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseData<Map<String, String>> loginDataBaseData) {
                SimplexToast.show(loginDataBaseData.getMessage());
                // Only code 1 counts as success and moves on to the home page; any other code
                // shows the message and leaves the dialog open.
                if (loginDataBaseData.getCode() == 1) {
                    DriverFirstPageActivity.show(LoginActivity.this, 1);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                SimplexToast.show("提交失败，请重试。");
            }

            @Override
            public void onComplete() {
            }
        };

        // Submits the phone number and the entered code with the current user's token.
        HttpMethods.getInstance().loginyzqueding(observer, AccountHelper.getUser().getToken(), msg, yanzcodeStr);
    }

    /**
     * 60 000 ms in total with 1 000 ms ticks, so the label counts down from about 60 to 1.
     */
    private static final long COUNTDOWN_TIME = 60 * 1000; // 60秒
    private static final long INTERVAL = 1000; // 间隔1秒
    private CountDownTimer countDownTimer;

    private void startCountdown(final TextView countdown_txt) {
        // 取消之前的计时器，避免多个计时器同时运行
        if (countDownTimer != null) {
            // Cancelling the earlier timer keeps a second tap from running two timers that write
            // to the same label.
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 计时器每隔一秒回调一次此方法
                // 在此方法中可以更新倒计时显示
                countdown_txt.setText("重新发送\r\n(" + millisUntilFinished / INTERVAL + ")");
                // The label text comes from integer division, e.g. 42 300 ms left shows 42. It is
                // made unclickable on every tick, so it stays blocked for the whole minute until
                // onFinish restores it.
                countdown_txt.setClickable(false);
            }

            @Override
            public void onFinish() {
                // 计时器倒计时结束时回调此方法
                // 可以在此方法中执行相应的操作
                countdown_txt.setText("获取验证码");
                // Restores the label text and makes it clickable again, so a new code can be
                // requested.
                countdown_txt.setClickable(true);
            }
        };

        countDownTimer.start();
    }

    /**
     * 焦点的改变
     *
     * @param v        v
     * @param hasFocus hasFocus
     */
    @OnFocusChange({R.id.edit_username, R.id.edit_pwd})
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus matters; it activates the touched field's container and deactivates
        // the other, so exactly one looks selected.
        switch (v.getId()) {
            case R.id.edit_username:
                if (hasFocus) {
                    mLlLoginUsername.setActivated(true);
                    mLlLoginPwd.setActivated(false);
                }
                break;
            case R.id.edit_pwd:
                if (hasFocus) {
                    mLlLoginPwd.setActivated(true);
                    mLlLoginUsername.setActivated(false);
                }
                break;
            default:
                break;
        }
    }

    /*
     * 全局布局发生改变的时候回调   一般在获得焦点或者隐藏软件盘的时候回调
     */
    @Override
    public void onGlobalLayout() {
    }

    /**
     * 监听返回键的双击退出
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first KEY_BACK event of a press goes to onBackPressed; repeats from holding the
        // key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            this.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 双击退出
     */
    @Override
    public void onBackPressed() {
        // The flag defaults to true, which gives double-press exit; e.g. presses at 10 000 and 12
        // 500 ms uptime are 2 500 ms apart, under 3 000, so the second one finishes.
        if (AccountHelper.get("KEY_DOUBLE_CLICK_EXIT", true)) {
            long curTime = SystemClock.uptimeMillis();
            if (curTime - mBackPressedTime < 3 * 1000)
                finish();
            else {
                mBackPressedTime = curTime;
                Toast.makeText(this, R.string.tip_double_click_exit, Toast.LENGTH_LONG).show();
            }
        } else {
            // With the flag off, the process is killed at once instead of the activity finishing
            // normally.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            finish();
        }
    }


    private void checkUpdate() {
        // Delegates the update check to UpdateAction, bound to this activity.
        new UpdateAction(LoginActivity.this).checkUpdate();  //检查应用更新

    }

    /**
     * Fetches an XML version file and parses its version, name, url and desc into a VersionInfo.
     * It returns a download prompt only when the remote version code is higher than the installed
     * one.
     */
    private void update() {
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("http://update.example/app/driverappversion.xml")
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        Log.e("DemoService", result);

                        XmlPullParserFactory factory;
                        VersionInfo mVersionInfo = null;
                        try {
                            // A namespace-aware pull parser reads the response bytes as UTF-8; the
                            // START_DOCUMENT event creates the VersionInfo before any START_TAG
                            // fills it.
                            factory = XmlPullParserFactory.newInstance();
                            factory.setNamespaceAware(true);
                            XmlPullParser pullParser = factory.newPullParser();
                            pullParser.setInput(new ByteArrayInputStream(result.getBytes()), "utf-8");
                            int type = pullParser.getEventType();

                            // 解析节点
                            while (type != XmlPullParser.END_DOCUMENT) {
                                switch (type) {
                                    case XmlPullParser.START_TAG:
                                        //判断开始节点
                                        if ("version".equals(pullParser.getName())) {
                                            // nextText returns the element's text, and the version
                                            // element must hold an integer for parseInt.
                                            mVersionInfo.setVersionCode(Integer.parseInt(pullParser.nextText()));
                                        } else if ("name".equals(pullParser.getName())) {
                                            mVersionInfo.setName(pullParser.nextText());
                                        } else if ("url".equals(pullParser.getName())) {
                                            mVersionInfo.setUrl(pullParser.nextText());
                                        } else if ("desc".equals(pullParser.getName())) {
                                            mVersionInfo.setDesc(pullParser.nextText());
                                        }
                                        break;
                                    case XmlPullParser.START_DOCUMENT:
                                        mVersionInfo = new VersionInfo();
                                        break;
                                }
                                //触发下个节点
                                type = pullParser.next();
                            }
                        } catch (XmlPullParserException e) {

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // An update is offered only when the remote code is strictly greater, e.g.
                        // remote 12 against installed 11.
                        int versionnum = TDevice.getVersionCode();
                        if (mVersionInfo.getVersionCode() > versionnum) {


                            // Forces the update when the number after the first underscore in the
                            // remote name, up to its first dot, exceeds the installed major
                            // version; e.g. name "app_3.1.0" against installed "2.5" compares 3 >
                            // 2.
                            if (mVersionInfo.getName().contains("_") && Integer.valueOf(mVersionInfo.getName().split("_")[1].split("\\.")[0]) > Integer.valueOf(TDevice.getVersionName().split("\\.")[0])) {
                                builder.setForceUpdateListener(new ForceUpdateListener() {
                                    @Override
                                    public void onShouldForceUpdate() {
                                        // The force-update callback finishes this activity.
                                        LoginActivity.this.finish();
                                    }
                                });

                            }


                            // The prompt dialog uses the remote url, a fixed title and the remote
                            // description.
                            return UIData.create().setDownloadUrl(mVersionInfo.getUrl()).setTitle("检测到新版本").setContent(mVersionInfo.getDesc());
                        } else {

                            // Returns null when the installed version is current.
                            return null;
                        }
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                    }
                });
        // Forces a fresh download instead of reusing an earlier file, then starts the mission with
        // the application context.
        builder.setForceRedownload(true);
        builder.executeMission(getApplicationContext());
    }

}
