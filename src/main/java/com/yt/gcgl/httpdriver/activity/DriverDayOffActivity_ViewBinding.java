/*
 * Binds the day-off application screen's views into the activity's fields and routes their events
 * to the activity's two handlers. The constructor looks up each view under a root view, casts it
 * to the declared widget type, and keeps each interactive view in a private field so that unbind
 * can later detach its listener. Two radio buttons forward check changes to onCheckedChanged. Two
 * text fields, the submit button and one layout forward clicks to onClick through a debouncing
 * listener. unbind clears all of this and can succeed only once.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class DriverDayOffActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings have been cleared.
   */
  private DriverDayOffActivity target;

  /**
   * This field and the other View fields below exist only so that unbind can remove the listener
   * set on that view.
   */
  private View view2131231324;

  private View view2131231318;

  private View view2131231217;

  private View view2131231363;

  private View view2131231531;

  private View view2131231216;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set, or the
   * required lookups throw.
   */
  public DriverDayOffActivity_ViewBinding(DriverDayOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverDayOffActivity_ViewBinding(final DriverDayOffActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.edit_vuserReason = Utils.findRequiredViewAsType(source, R.id.applypage_edit_vuserReason, "field 'edit_vuserReason'", EditText.class);
    target.applypage_imagereason = Utils.findRequiredViewAsType(source, R.id.applypage_imagereason, "field 'applypage_imagereason'", ImageView.class);
    target.xiugai_ll = Utils.findRequiredViewAsType(source, R.id.xiugai_ll, "field 'xiugai_ll'", RelativeLayout.class);
    target.edit_xiugReason = Utils.findRequiredViewAsType(source, R.id.edit_xiugReason, "field 'edit_xiugReason'", EditText.class);
    // Looked up as a plain View first so that the same instance can be cast into the field and
    // also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.shinei_yes, "field 'shinei_yes' and method 'onCheckedChanged'");
    target.shinei_yes = Utils.castView(view, R.id.shinei_yes, "field 'shinei_yes'", RadioButton.class);
    view2131231324 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.changtu_no, "field 'changtu_no' and method 'onCheckedChanged'");
    target.changtu_no = Utils.castView(view, R.id.changtu_no, "field 'changtu_no'", RadioButton.class);
    view2131231318 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.applypage_edit_vuserStartT, "field 'edit_vuserStartT' and method 'onClick'");
    target.edit_vuserStartT = Utils.castView(view, R.id.applypage_edit_vuserStartT, "field 'edit_vuserStartT'", EditText.class);
    view2131231217 = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread re-enables
    // clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applypage_edit_vuserEndT, "field 'edit_vuserEndT' and method 'onClick'");
    target.edit_vuserEndT = Utils.castView(view, R.id.applypage_edit_vuserEndT, "field 'edit_vuserEndT'", EditText.class);
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_carname = Utils.findRequiredViewAsType(source, R.id.ll_carname, "field 'll_carname'", LinearLayout.class);
    target.tx_carname = Utils.findRequiredViewAsType(source, R.id.tx_carname, "field 'tx_carname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applypage_btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.applypage_btn_submit, "field 'btn_submit'", Button.class);
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_carname22, "method 'onClick'");
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverDayOffActivity target = this.target;
    // A second unbind fails here instead of touching the views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that this binding stops referencing the activity.
    this.target = null;

    target.edit_vuserReason = null;
    target.applypage_imagereason = null;
    target.xiugai_ll = null;
    target.edit_xiugReason = null;
    target.shinei_yes = null;
    target.changtu_no = null;
    target.edit_vuserStartT = null;
    target.edit_vuserEndT = null;
    target.ll_carname = null;
    target.tx_carname = null;
    target.btn_submit = null;

    ((CompoundButton) view2131231324).setOnCheckedChangeListener(null);
    view2131231324 = null;
    ((CompoundButton) view2131231318).setOnCheckedChangeListener(null);
    view2131231318 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
  }
}
