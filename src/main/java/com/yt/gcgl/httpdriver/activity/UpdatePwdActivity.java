/*
 * Lets a logged-in user change their password. Three masked fields feed text watchers that restyle
 * the submit button, and eye icons switch each field between masked and plain text. The submit
 * click checks the input locally before sending the old and new password through DriverApi, and a
 * success reply stores the new password through AccountHelper and restarts the task at
 * LoginActivity. The "comefrom" extra read in initData decides whether leaving simply finishes the
 * screen or clears the user's token and restarts at login. The back-key and toolbar-home handlers
 * both read that extra, so initData must have run first.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.JudgePasswordStrong;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.TDevice;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;

public class UpdatePwdActivity extends AccountBaseActivity {
    @BindView(R.id.personal_img_oldpwd)
    ImageView iv_oldpwd;
    @BindView(R.id.personal_img_newpwd)
    ImageView iv_newpwd;
    @BindView(R.id.personal_img_confirmpwd)
    ImageView iv_confirmpwd;
    @BindView(R.id.personal_edit_oldpwd)
    EditText edit_oldpwd;
    @BindView(R.id.personal_edit_newpwd)
    EditText edit_newpwd;
    @BindView(R.id.personal_edit_confirmpwd)
    EditText edit_confirmpwd;
    @BindView(R.id.personal_tv_updatepwd)
    TextView tv_sure;
    @BindView(R.id.tishi_content)
    TextView tishi_content;
    /**
     * Origin from the "comefrom" extra. Only the value "shouye" changes navigation, and null
     * behaves like any other origin because every comparison calls equals on the literal.
     */
    private String comfrom;
    /**
     * Per-field display state, where false means masked. showOrHidePwd flips it and the result is
     * stored back here, which keeps the icon and the masking in step.
     */
    private Boolean show_oldpwd = false;
    private Boolean show_newpwd = false;
    private Boolean show_confirmpwd = false;


    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        comfrom = intent.getStringExtra("comefrom");
        // Coming from "shouye", the finish listener is removed so the toolbar button no longer
        // closes the screen by itself. From anywhere else it just finishes.
        if ("shouye".equals(comfrom)) {
            mToolBar.setNavigationOnClickListener(null);
        } else {
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        // Hint text: at least 8 characters, with letters, digits and special characters.
        tishi_content.setText("不能小于8位字符，必须包含字母、数字和特殊字符。");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // All three watchers follow one pattern. Each shows its eye icon only while its trimmed
        // text is non-empty (INVISIBLE keeps the layout space), then recomputes the button style
        // from its own fresh value and the other two fields' current text. Whitespace-only input
        // counts as empty because of the trim.
        edit_oldpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newpwd = s.toString().trim();
                if (newpwd.length() > 0) {
                    iv_oldpwd.setVisibility(View.VISIBLE);
                } else {
                    iv_oldpwd.setVisibility(View.INVISIBLE);
                }
                updateSubmitbtnStatus(newpwd, edit_newpwd.getText().toString().trim(), edit_confirmpwd.getText().toString().trim());
            }
        });
        edit_newpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newpwd = s.toString().trim();
                if (newpwd.length() > 0) {
                    iv_newpwd.setVisibility(View.VISIBLE);
                } else {
                    iv_newpwd.setVisibility(View.INVISIBLE);
                }
                updateSubmitbtnStatus(edit_oldpwd.getText().toString().trim(), newpwd, edit_confirmpwd.getText().toString().trim());
            }
        });
        edit_confirmpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newpwd = s.toString().trim();
                if (newpwd.length() > 0) {
                    iv_confirmpwd.setVisibility(View.VISIBLE);
                } else {
                    iv_confirmpwd.setVisibility(View.INVISIBLE);
                }
                updateSubmitbtnStatus(edit_oldpwd.getText().toString().trim(), edit_newpwd.getText().toString().trim(), newpwd);
            }
        });
    }

    /**
     * 刷新保存按钮状态
     */
    private void updateSubmitbtnStatus(String oldpwd, String newpwd, String confirmpwd) {
        // Only the look changes here and the button stays clickable, because onClick repeats the
        // same checks. Example: old "a", new "abc1", confirm "abc2" are all non-empty but unequal,
        // so the locked style is applied. Changing confirm to "abc1" switches to the active style.
        boolean isNotEnable = TextUtils.isEmpty(newpwd) || TextUtils.isEmpty(confirmpwd) || TextUtils.isEmpty(oldpwd);
        if (!isNotEnable) {
            if (newpwd.equals(confirmpwd)) {
                tv_sure.setBackgroundResource(R.drawable.bg_login_submit);
                tv_sure.setTextColor(getResources().getColor(android.R.color.white));

            } else {
                tv_sure.setBackgroundResource(R.drawable.bg_login_submit_lock);
                tv_sure.setTextColor(getResources().getColor(R.color.account_lock_font_color));
            }
        } else {
            tv_sure.setBackgroundResource(R.drawable.bg_login_submit_lock);
            tv_sure.setTextColor(getResources().getColor(R.color.account_lock_font_color));
        }
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.title_updatepwd);
    }


    @OnClick({R.id.personal_tv_updatepwd, R.id.personal_edit_oldpwd, R.id.personal_edit_newpwd, R.id.personal_edit_confirmpwd,
            R.id.personal_img_oldpwd, R.id.personal_img_newpwd, R.id.personal_img_confirmpwd})
    public void onClick(View view) {
        // A tap on a field clears focus from all three before refocusing the tapped one. The
        // refocus triggers onFocusChange, which marks that field as the only activated one.
        switch (view.getId()) {
            case R.id.personal_edit_oldpwd:
                clearFocus();
                edit_oldpwd.setFocusableInTouchMode(true);
                edit_oldpwd.requestFocus();
                break;
            case R.id.personal_edit_newpwd:
                clearFocus();
                edit_newpwd.setFocusableInTouchMode(true);
                edit_newpwd.requestFocus();
                break;

            case R.id.personal_edit_confirmpwd:
                clearFocus();
                edit_confirmpwd.setFocusableInTouchMode(true);
                edit_confirmpwd.requestFocus();
                break;
            case R.id.personal_img_oldpwd:
                show_oldpwd = showOrHidePwd(show_oldpwd, edit_oldpwd, iv_oldpwd);
                break;
            case R.id.personal_img_newpwd:

                show_newpwd = showOrHidePwd(show_newpwd, edit_newpwd, iv_newpwd);
                break;
            case R.id.personal_img_confirmpwd:

                show_confirmpwd = showOrHidePwd(show_confirmpwd, edit_confirmpwd, iv_confirmpwd);
                break;
            case R.id.personal_tv_updatepwd:
                // Checks run in a fixed order and stop at the first failure with a toast: empty or
                // mismatched fields, then no network, then no special character, then the strength
                // check. Only after all pass is the request sent. All values are trimmed, so
                // surrounding spaces never reach the server.
                String oldpwd = edit_oldpwd.getText().toString().trim();
                String newpwd = edit_newpwd.getText().toString().trim();
                String confirmpwd = edit_confirmpwd.getText().toString().trim();
                if (TextUtils.isEmpty(oldpwd) || TextUtils.isEmpty(newpwd) || TextUtils.isEmpty(confirmpwd) || !newpwd.equals(confirmpwd)) {
                    showToastForKeyBord(R.string.updatepwd_input_remaind_error);
                    return;
                }
                if (!TDevice.hasInternet()) {
                    showToastForKeyBord(R.string.footer_type_net_error);
                    return;
                }
                // The toast texts state the rules. A special character is required, and the
                // password needs at least 8 characters containing letters and digits.
                if (!JudgePasswordStrong.isSpecialChar(newpwd)) {
                    showToastForKeyBord("密码必须有特殊字符");
                    return;
                }
                if (!JudgePasswordStrong.passwordStrong(newpwd)) {
                    showToastForKeyBord("密码不能小于8位，必须包含字母和数字");
                    return;
                }
                requestUpdatePwd(oldpwd, newpwd);

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_updatepwd;
    }

    /**
     * Flips one field between plain and masked text and returns the new state for the caller to
     * store. With show_pwd false the field becomes readable and gets the open-eye icon; with true
     * it is masked again. After each swap the caret is put at the end, so typing continues after
     * the existing text.
     */
    private boolean showOrHidePwd(boolean show_pwd, EditText edit_pwd, ImageView img_pwd) {
        if (!show_pwd) {
            img_pwd.setImageDrawable(getResources().getDrawable(R.mipmap.personal_eyed));
            edit_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            edit_pwd.setSelection(edit_pwd.getText().toString().length());
        } else {
            img_pwd.setImageDrawable(getResources().getDrawable(R.mipmap.personal_eye));
            edit_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edit_pwd.setSelection(edit_pwd.getText().toString().length());
        }
        return !show_pwd;
    }

    private void requestUpdatePwd(final String oldpwd, final String newpwd) {
        // Without a login session nothing is sent, and the login screen is shown instead.
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(this);
            return;
        }
        DriverApi.updatepwd(oldpwd, newpwd, new StringCallback() {

            // onBefore and onAfter bracket the request, so the wait dialog is closed whether the
            // call ends in onResponse or onError.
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
                    // The body is parsed as a ResultBean. A body that fails to parse, or yields a
                    // null result, lands in the catch, whose exception message is shown as a
                    // toast.
                    Type type = new TypeToken<ResultBean>() {
                    }.getType();
                    ResultBean result = FormatCondition.getGson().fromJson(response, type);
                    // Code 1 means success. Code 2 is a rejection whose server message is shown,
                    // and any other code leaves the screen unchanged with no message.
                    if (result.getCode() == 1) {
                        //隐藏软键盘
                        View focus = getCurrentFocus();
                        if (focus != null) {
                            IBinder binder = focus.getWindowToken();
                            hideKeyBoard(binder);
                        }
                        showToastForKeyBord(result.getMessage());

                        // The stored password is re-read from the field and trimmed, the same way
                        // onClick built newpwd.
                        AccountHelper.updatepwd(edit_newpwd.getText().toString().trim());
                        Intent intent=new Intent(UpdatePwdActivity.this,LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so
                        // LoginActivity becomes the only screen.
                        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else if (result.getCode() == 2) {
                        showToastForKeyBord(result.getMessage());
                    }
                } catch (Exception e) {
                    showToastForKeyBord(e.getMessage());
                }
            }
        });
    }

    /**
     * Only gaining focus matters. All three activated flags are cleared first, so exactly one
     * field is activated at a time for state-based styling.
     */
    @OnFocusChange({R.id.personal_edit_oldpwd, R.id.personal_edit_newpwd, R.id.personal_edit_confirmpwd})
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.personal_edit_oldpwd:
                if (hasFocus) {
                    clearActivatedFlag();
                    edit_oldpwd.setActivated(true);
                }
                break;
            case R.id.personal_edit_newpwd:
                if (hasFocus) {
                    clearActivatedFlag();
                    edit_newpwd.setActivated(true);
                }
                break;
            case R.id.personal_edit_confirmpwd:
                if (hasFocus) {
                    clearActivatedFlag();
                    edit_confirmpwd.setActivated(true);
                }
                break;
        }
    }

    private void clearActivatedFlag() {
        edit_oldpwd.setActivated(false);
        edit_newpwd.setActivated(false);
        edit_confirmpwd.setActivated(false);
    }

    private void clearFocus() {
        edit_newpwd.clearFocus();
        edit_confirmpwd.clearFocus();
        edit_oldpwd.clearFocus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Toolbar home from "shouye" blanks the stored token and starts login in a fresh task with
        // "index" set to 1. From anywhere else nothing happens here, but the event is still
        // reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                if ("shouye".equals(comfrom)) {
                    AccountHelper.getUser().setToken("");
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(UpdatePwdActivity.this, LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. From "shouye" it does the same token reset and login
        // restart as the toolbar home button, and CLEAR_TASK removes this screen. Otherwise back
        // does nothing, so leaving goes through the toolbar button.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if ("shouye".equals(comfrom)) {
                    AccountHelper.getUser().setToken("");
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(UpdatePwdActivity.this, LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
