/*
 * Resets a forgotten password by means of a phone verification code. Text watchers copy the four
 * inputs into string fields. The phone number is also encrypted with AESUtils as it is typed. The
 * code button sends the encrypted number to DriverApi.huoqyzm and stores the code and expiry time
 * that come back. The submit button checks every field in a fixed order, encrypts the password and
 * sends it to DriverApi.cmdchongzhipw together with the number, a device label, the typed code and
 * that stored expiry. Each button allows one request per 60 seconds, timed separately, and a
 * successful reset returns RESULT_OK and closes the screen.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.YanzhengMa;
import com.yt.gcgl.httpdriver.util.AESUtils;
import com.yt.gcgl.httpdriver.util.DialogHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.JudgePasswordStrong;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class ForgetPWActivity extends AccountBaseActivity implements View.OnClickListener, View.OnFocusChangeListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Phone number as typed; jmtel below holds its AESUtils ciphertext. The text watcher refreshes
     * both on every edit, and only jmtel is sent to the server.
     */
    private String tel;
    private String jmtel;

    /**
     * Verification code the user typed, sent unchanged with the reset request.
     */
    private String yzm;
    private YanzhengMa mmyanzm;

    private String pw;
    private String qrpw;

    /**
     * Code and expiry time from a successful code request. Only requestYanz fills deadtime, so a
     * submit sends whatever the last successful code request stored.
     */
    private String trueyzm;
    private String deadtime;
    /**
     * AES ciphertext of the confirmed password, built just before the reset request is sent.
     */
    private String jmpassword;
    @BindView(R.id.register_ll_tel)
    LinearLayout register_ll_tel;
    @BindView(R.id.edit_tel)
    EditText edit_tel;
    @BindView(R.id.iv_tel)
    ImageView iv_tel;
    @BindView(R.id.register_ll_yanz)
    LinearLayout register_ll_yanz;
    @BindView(R.id.edit_yanz)
    EditText edit_yanz;
    @BindView(R.id.iv_yanz)
    Button iv_yanz;
    @BindView(R.id.register_ll_pw)
    LinearLayout register_ll_pw;
    @BindView(R.id.edit_pw)
    EditText edit_pw;
    @BindView(R.id.iv_pw)
    ImageView iv_pw;
    @BindView(R.id.register_ll_querpw)
    LinearLayout register_ll_querpw;
    @BindView(R.id.edit_querpw)
    EditText edit_querpw;
    @BindView(R.id.iv_querpw)
    ImageView iv_querpw;
    @BindView(R.id.tixing)
    TextView tixing;
    /**
     * Separate throttle timestamps: lastClickTime1 for code requests and lastClickTime for reset
     * submissions. Both start at 0, so the first tap of each passes, because the current time in
     * milliseconds is far above 60000.
     */
    private long lastClickTime1 = 0;
    private long lastClickTime = 0;

    @Override
    protected int getContentView() {
        return R.layout.forgetpw_activity;
    }

    @Override
    protected String getTitleStr() {
        return "重置密码";
    }

    @Override
    public void initData() {
        // Tapping this text opens a dial dialog with the part after the first full-width colon
        // (see onClick), so the text must keep that colon directly before the number and have none
        // after it.
        tixing.setText("如果您的账号未绑定手机号，请联系平台工作人员进行密码重置，电话：0000-12345678");
        setEditTextChangeLiser();
    }

    private void setEditTextChangeLiser() {

        edit_tel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_yanz.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_tel.setOnFocusChangeListener(this);
        edit_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Encrypting on each change means jmtel is ready when the code button is tapped.
                // If encryption throws, the error is only logged and jmtel keeps its previous
                // value.
                if (editable.length() > 0) {
                    tel = editable.toString();
                    try {
                        jmtel = AESUtils.encrypt(tel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // When the text is cleared, tel is reset but jmtel keeps its last value. The
                    // empty tel still stops both buttons before jmtel is used.
                    tel = "";
                }
            }
        });
        edit_yanz.setOnFocusChangeListener(this);
        edit_yanz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    yzm = editable.toString();
                } else {
                    yzm = "";
                }
            }
        });
        edit_pw.setOnFocusChangeListener(this);
        edit_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    pw = editable.toString();
                } else {
                    pw = "";
                }
            }
        });
        edit_querpw.setOnFocusChangeListener(this);
        edit_querpw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    qrpw = editable.toString();
                } else {
                    qrpw = "";
                }
            }
        });
    }

    @OnClick({R.id.bt_register_next, R.id.iv_yanz, R.id.tixing})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The checks run in a fixed order, and the first failure shows a toast and stops:
            // phone present, phone exactly 11 characters, code present, both passwords present and
            // equal, a special character or '-', then JudgePasswordStrong's length, letter and
            // digit rule. For example, "1381234567" has 10 characters and stops at the length
            // check.
            case R.id.bt_register_next:
                if (TextUtils.isEmpty(tel)) {
                    SimplexToast.show("请输入手机号码");
                } else {
                    if (tel.length() != 11) {
                        SimplexToast.show("请正确输入手机号码");
                    } else {
                        if (TextUtils.isEmpty(yzm)) {
                            SimplexToast.show("请输入验证码");
                        } else {
                            if (TextUtils.isEmpty(pw)) {
                                SimplexToast.show("请输入密码");
                            } else {
                                if (TextUtils.isEmpty(qrpw)) {
                                    SimplexToast.show("请输入确认密码");
                                } else {
                                    if (!pw.equals(qrpw)) {
                                        SimplexToast.show("两次输入的密码不同");
                                    } else {
                                        // The hyphen is accepted here in addition to whatever
                                        // isSpecialChar recognises.
                                        if (!(JudgePasswordStrong.isSpecialChar(qrpw) || qrpw.contains("-"))) {
                                            SimplexToast.show("密码必须有特殊字符");
                                        } else {
                                            if (!JudgePasswordStrong.passwordStrong(qrpw)) {
                                                SimplexToast.show("密码不能小于8位，必须包含字母和数字");
                                            } else {
                                                // The throttle runs only after every check passes,
                                                // so a failed check does not use up the window. For
                                                // example, a submit at time t followed by another at
                                                // t+30000 ms gives 30000 <= 60000 and is rejected,
                                                // while one at t+60001 is accepted. The timestamp
                                                // stays set even if the request later fails.
                                                long nowtime = System.currentTimeMillis();
                                                if (nowtime - lastClickTime <= 60000) {
                                                    SimplexToast.show("请不要重复提交");
                                                    return;
                                                } else {
                                                    lastClickTime = nowtime;
                                                }
                                                // qrpw equals pw at this point. If encryption
                                                // throws, nothing is sent, but the 60-second window
                                                // has already been used.
                                                try {
                                                    jmpassword = AESUtils.encrypt(qrpw);
                                                    savedata(jmpassword);//修改数据
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // Uses the same phone checks as submit, followed by its own 60-second throttle.
            // onError resets lastClickTime1 to 0, so a failed request can be retried at once.
            case R.id.iv_yanz:
                if (TextUtils.isEmpty(tel)) {
                    SimplexToast.show("请输入手机号码");
                    return;
                } else {
                    if (tel.length() != 11) {
                        SimplexToast.show("请正确输入手机号码");
                        return;
                    } else {
                        long nowTime = System.currentTimeMillis();
                        if ((nowTime - lastClickTime1) <= (60000)) {
                            SimplexToast.show("1分钟内请不要重复提交");
                            return;
                        } else {
                            lastClickTime1 = nowTime;
                            requestYanz(jmtel);
                        }
                    }
                }
                break;
            case R.id.tixing:
                // Takes the text after the full-width colon as the number for the dial dialog.
                String telephone = tixing.getText().toString().split("：")[1];
                DialogHelper.showTelDialog(ForgetPWActivity.this, telephone);
                break;
        }
    }


    /**
     * The tel parameter receives the encrypted number and hides the field of the same name inside
     * this method.
     */
    private void requestYanz(String tel) {
        DriverApi.huoqyzm(tel, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lastClickTime1 = 0;
                requestFailureHint(e);
            }

            @Override
            public void onResponse(String response, int id) {
                // The server message is always shown first. On success the returned code and
                // expiry are stored. On failure, a token-expired result sends the user to login.
                // Any parsing exception is only logged.
                try {
                    ResultBean resultBean = FormatCondition.getResultBean(response);
                    SimplexToast.show(resultBean.getMessage());
                    if (FormatCondition.isSuccessResult(response)) {
                        ResultBean<YanzhengMa> result = FormatCondition.getyzmBeans(response);
                        if (result.isSuccess()) {
                            YanzhengMa yzm = result.getData();
                            trueyzm = yzm.getVerify_code();
                            deadtime = yzm.getDeadtime();
                        }
                    } else {
                        if (FormatCondition.isTokenExPriedResult(response))
                            UIHelper.showLogin(ForgetPWActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The device label joins brand and model with '|'; for example, BRAND "abc" and MODEL "x1"
     * give "abc|x1".
     */
    private void savedata(String password) {
        String device = android.os.Build.BRAND + "|" + android.os.Build.MODEL;
        DriverApi.cmdchongzhipw(jmtel, password, device, yzm, deadtime, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                // A blocking wait dialog is shown before the request and hidden in onAfter, which
                // the callback runs after either onResponse or onError.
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
                    ResultBean resultBean = FormatCondition.getResultBean(response);
                    SimplexToast.show(resultBean.getMessage());
                    if (FormatCondition.isSuccessResult(response)) {
                        Intent i = new Intent();
                        // -1 equals Activity.RESULT_OK, telling the calling screen that the reset
                        // succeeded before this one closes.
                        setResult(-1, i);
                        finish();
                    } else {
                        if (FormatCondition.isTokenExPriedResult(response))
                            UIHelper.showLogin(ForgetPWActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This listener is registered on all four inputs but does nothing when focus changes.
     */
    @Override
    public void onFocusChange(View view, boolean b) {

    }
}
