/*
 * Binds the count label of the attendance list screen and connects its two clickable layouts to
 * the activity's onClick through debouncing listeners. Both clickable views are kept in fields so
 * that unbind can detach their listeners, which drops the references to the activity.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class DriverDayOffListActivity_ViewBinding implements Unbinder {
  private DriverDayOffListActivity target;

  private View view2131231213;

  private View view2131231211;

  /**
   * The activity's layout must already be set, because the lookups search its decor view and throw
   * if a required id is missing.
   */
  public DriverDayOffListActivity_ViewBinding(DriverDayOffListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverDayOffListActivity_ViewBinding(final DriverDayOffListActivity target, View source) {
    this.target = target;

    View view;
    target.tvnum_unithistory = Utils.findRequiredViewAsType(source, R.id.tvnum_unithistory, "field 'tvnum_unithistory'", TextView.class);
    // Only the click is bound here, so the activity receives no field for this layout.
    view = Utils.findRequiredView(source, R.id.ll_qingjia, "method 'onClick'");
    view2131231213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onClick'");
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverDayOffListActivity target = this.target;
    // Fails if called twice, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvnum_unithistory = null;

    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
  }
}
