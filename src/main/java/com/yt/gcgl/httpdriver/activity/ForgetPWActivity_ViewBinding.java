/*
 * Connects ForgetPWActivity's annotated fields and its click handler to the layout. The
 * constructor finds each view by id under the source view (the window's decor view by default),
 * casts it to the field's type and assigns it. findRequiredView fails when an id is missing. The
 * code button, the notice text and the submit button each get a DebouncingOnClickListener that
 * forwards to onClick. Those three views are kept so that unbind can detach their listeners and
 * null every field.
 */
package com.yt.gcgl.httpdriver.activity;

import android.support.v7.widget.Toolbar;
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

public class ForgetPWActivity_ViewBinding implements Unbinder {
  private ForgetPWActivity target;

  /**
   * These three fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131231162;

  private View view2131230864;

  private View view2131231458;

  public ForgetPWActivity_ViewBinding(ForgetPWActivity target) {
    // The default source is the decor view, so the activity must have set its content view before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPWActivity_ViewBinding(final ForgetPWActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.register_ll_tel = Utils.findRequiredViewAsType(source, R.id.register_ll_tel, "field 'register_ll_tel'", LinearLayout.class);
    target.edit_tel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'edit_tel'", EditText.class);
    target.iv_tel = Utils.findRequiredViewAsType(source, R.id.iv_tel, "field 'iv_tel'", ImageView.class);
    target.register_ll_yanz = Utils.findRequiredViewAsType(source, R.id.register_ll_yanz, "field 'register_ll_yanz'", LinearLayout.class);
    target.edit_yanz = Utils.findRequiredViewAsType(source, R.id.edit_yanz, "field 'edit_yanz'", EditText.class);
    // One lookup serves both the field and the click listener. The description names both
    // bindings, so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.iv_yanz, "field 'iv_yanz' and method 'onClick'");
    target.iv_yanz = Utils.castView(view, R.id.iv_yanz, "field 'iv_yanz'", Button.class);
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.register_ll_pw = Utils.findRequiredViewAsType(source, R.id.register_ll_pw, "field 'register_ll_pw'", LinearLayout.class);
    target.edit_pw = Utils.findRequiredViewAsType(source, R.id.edit_pw, "field 'edit_pw'", EditText.class);
    target.iv_pw = Utils.findRequiredViewAsType(source, R.id.iv_pw, "field 'iv_pw'", ImageView.class);
    target.register_ll_querpw = Utils.findRequiredViewAsType(source, R.id.register_ll_querpw, "field 'register_ll_querpw'", LinearLayout.class);
    target.edit_querpw = Utils.findRequiredViewAsType(source, R.id.edit_querpw, "field 'edit_querpw'", EditText.class);
    target.iv_querpw = Utils.findRequiredViewAsType(source, R.id.iv_querpw, "field 'iv_querpw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tixing, "field 'tixing' and method 'onClick'");
    target.tixing = Utils.castView(view, R.id.tixing, "field 'tixing'", TextView.class);
    view2131231458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field on the activity, so it is looked up only to attach its
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_register_next, "method 'onClick'");
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPWActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views once they are no longer
    // used.
    target.toolbar = null;
    target.register_ll_tel = null;
    target.edit_tel = null;
    target.iv_tel = null;
    target.register_ll_yanz = null;
    target.edit_yanz = null;
    target.iv_yanz = null;
    target.register_ll_pw = null;
    target.edit_pw = null;
    target.iv_pw = null;
    target.register_ll_querpw = null;
    target.edit_querpw = null;
    target.iv_querpw = null;
    target.tixing = null;

    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131231458.setOnClickListener(null);
    view2131231458 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
  }
}
