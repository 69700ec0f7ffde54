/*
 * Connects the views of a LoginActivity layout to the activity's fields and sends their clicks and
 * focus changes to the activity's onClick and onFocusChange. The constructor looks up each view by
 * id under a source view, writes it into the activity, and keeps every view that got a listener in
 * its own fields. unbind later clears the activity's fields and detaches those listeners. The
 * binding must be built after the activity's layout is set, and it can be released only once.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

/**
 * Holds the activity and every view that received a listener, so unbind can reach those views
 * again; views that are only written into activity fields are not kept here, because unbind clears
 * them through the activity.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value marks this binding as already
   * released.
   */
  private LoginActivity target;

  private View editUsernameView;

  private View ivLoginUsernameDelView;

  private View editPwdView;

  private View ivLoginPwdDelView;

  private View btLoginView;

  private View registerView;

  private View layLoginContainerView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source, and the quoted text names
    // the field or method in that error; the typed variants also fail if the view is not of the
    // given class.
    target.mLayBackBar = Utils.findRequiredViewAsType(source, R.id.ly_retrieve_bar, "field 'mLayBackBar'", LinearLayout.class);
    target.mIvLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'mIvLoginLogo'", ImageView.class);
    target.mLlLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_ll_username, "field 'mLlLoginUsername'", LinearLayout.class);
    // The username box is looked up once and cast separately because the same view object also
    // receives two listeners below.
    view = Utils.findRequiredView(source, R.id.edit_username, "field 'mEtLoginUsername', method 'onClick', and method 'onFocusChange'");
    target.mEtLoginUsername = Utils.castView(view, R.id.edit_username, "field 'mEtLoginUsername'", EditText.class);
    editUsernameView = view;
    // Every click listener forwards to the single target.onClick, so the activity must tell the
    // views apart from the view it is passed; the debouncing base drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Passes the view and its new focus state straight through, so the activity can react when the
    // field gains or loses focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_username_del, "field 'mIvLoginUsernameDel' and method 'onClick'");
    target.mIvLoginUsernameDel = Utils.castView(view, R.id.iv_login_username_del, "field 'mIvLoginUsernameDel'", ImageView.class);
    ivLoginUsernameDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlLoginPwd = Utils.findRequiredViewAsType(source, R.id.login_ll_pwd, "field 'mLlLoginPwd'", LinearLayout.class);
    // The password box is wired the same way as the username box: a field, a click listener and a
    // focus listener.
    view = Utils.findRequiredView(source, R.id.edit_pwd, "field 'mEtLoginPwd', method 'onClick', and method 'onFocusChange'");
    target.mEtLoginPwd = Utils.castView(view, R.id.edit_pwd, "field 'mEtLoginPwd'", EditText.class);
    editPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_pwd_del, "field 'mIvLoginPwdDel' and method 'onClick'");
    target.mIvLoginPwdDel = Utils.castView(view, R.id.iv_login_pwd_del, "field 'mIvLoginPwdDel'", ImageView.class);
    ivLoginPwdDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLoginSubmit' and method 'onClick'");
    target.mBtLoginSubmit = Utils.castView(view, R.id.bt_login, "field 'mBtLoginSubmit'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.label = Utils.findRequiredViewAsType(source, R.id.tv_navigation_label, "field 'label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container gets a click listener but no activity field, so this stored reference is the
    // only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.lay_login_container, "method 'onClick'");
    layLoginContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so the binding already counts as released if any of them
    // throws.
    this.target = null;

    // Nulling the activity's view fields stops it from holding on to the view tree after unbind.
    target.mLayBackBar = null;
    target.mIvLoginLogo = null;
    target.mLlLoginUsername = null;
    target.mEtLoginUsername = null;
    target.mIvLoginUsernameDel = null;
    target.mLlLoginPwd = null;
    target.mEtLoginPwd = null;
    target.mIvLoginPwdDel = null;
    target.mBtLoginSubmit = null;
    target.label = null;
    target.register = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity after release.
    editUsernameView.setOnClickListener(null);
    editUsernameView.setOnFocusChangeListener(null);
    editUsernameView = null;
    ivLoginUsernameDelView.setOnClickListener(null);
    ivLoginUsernameDelView = null;
    editPwdView.setOnClickListener(null);
    editPwdView.setOnFocusChangeListener(null);
    editPwdView = null;
    ivLoginPwdDelView.setOnClickListener(null);
    ivLoginPwdDelView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    layLoginContainerView.setOnClickListener(null);
    layLoginContainerView = null;
  }
}
