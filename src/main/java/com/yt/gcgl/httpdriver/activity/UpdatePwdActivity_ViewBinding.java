/*
 * Connects UpdatePwdActivity's view fields to views looked up by id under a root view. Clicks on
 * all seven tappable views go to its onClick, and focus changes of the three password fields go to
 * its onFocusChange; unbind undoes all of this. Each view that gets a listener is also kept in a
 * private field, so unbind can detach listeners after the activity's fields are nulled. Binding
 * must finish before the activity reads any of these fields.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private UpdatePwdActivity target;

  /**
   * Views that hold listeners, kept apart from the activity's fields so unbind can still detach
   * them after clearing those fields.
   */
  private View iv_oldpwd_view;
  private View iv_newpwd_view;
  private View iv_confirmpwd_view;
  private View edit_oldpwd_view;
  private View edit_newpwd_view;
  private View edit_confirmpwd_view;
  private View tv_sure_view;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // The window's decor view is the root, so any view in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView fails the same way if the view is not of the field's type. A layout missing any of
    // these ids therefore fails at bind time rather than later with a null.
    view = Utils.findRequiredView(source, R.id.personal_img_oldpwd, "field 'iv_oldpwd' and method 'onClick'");
    target.iv_oldpwd = Utils.castView(view, R.id.personal_img_oldpwd, "field 'iv_oldpwd'", ImageView.class);
    iv_oldpwd_view = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops further clicks until the
    // main thread has moved past the current one. They then go to the activity's single onClick
    // switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_img_newpwd, "field 'iv_newpwd' and method 'onClick'");
    target.iv_newpwd = Utils.castView(view, R.id.personal_img_newpwd, "field 'iv_newpwd'", ImageView.class);
    iv_newpwd_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_img_confirmpwd, "field 'iv_confirmpwd' and method 'onClick'");
    target.iv_confirmpwd = Utils.castView(view, R.id.personal_img_confirmpwd, "field 'iv_confirmpwd'", ImageView.class);
    iv_confirmpwd_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_edit_oldpwd, "field 'edit_oldpwd', method 'onClick', and method 'onFocusChange'");
    target.edit_oldpwd = Utils.castView(view, R.id.personal_edit_oldpwd, "field 'edit_oldpwd'", EditText.class);
    edit_oldpwd_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the three edit fields gets both a click and a focus listener, matching the two
    // annotated methods on the activity.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_edit_newpwd, "field 'edit_newpwd', method 'onClick', and method 'onFocusChange'");
    target.edit_newpwd = Utils.castView(view, R.id.personal_edit_newpwd, "field 'edit_newpwd'", EditText.class);
    edit_newpwd_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_edit_confirmpwd, "field 'edit_confirmpwd', method 'onClick', and method 'onFocusChange'");
    target.edit_confirmpwd = Utils.castView(view, R.id.personal_edit_confirmpwd, "field 'edit_confirmpwd'", EditText.class);
    edit_confirmpwd_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_tv_updatepwd, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.personal_tv_updatepwd, "field 'tv_sure'", TextView.class);
    tv_sure_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tishi_content has no listener, so it is only looked up with its type and assigned, with no
    // view kept for unbind.
    target.tishi_content = Utils.findRequiredViewAsType(source, R.id.tishi_content, "field 'tishi_content'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // Unbinding twice throws, and target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_oldpwd = null;
    target.iv_newpwd = null;
    target.iv_confirmpwd = null;
    target.edit_oldpwd = null;
    target.edit_newpwd = null;
    target.edit_confirmpwd = null;
    target.tv_sure = null;
    target.tishi_content = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listeners. Then the view references are dropped.
    iv_oldpwd_view.setOnClickListener(null);
    iv_oldpwd_view = null;
    iv_newpwd_view.setOnClickListener(null);
    iv_newpwd_view = null;
    iv_confirmpwd_view.setOnClickListener(null);
    iv_confirmpwd_view = null;
    edit_oldpwd_view.setOnClickListener(null);
    edit_oldpwd_view.setOnFocusChangeListener(null);
    edit_oldpwd_view = null;
    edit_newpwd_view.setOnClickListener(null);
    edit_newpwd_view.setOnFocusChangeListener(null);
    edit_newpwd_view = null;
    edit_confirmpwd_view.setOnClickListener(null);
    edit_confirmpwd_view.setOnFocusChangeListener(null);
    edit_confirmpwd_view = null;
    tv_sure_view.setOnClickListener(null);
    tv_sure_view = null;
  }
}
