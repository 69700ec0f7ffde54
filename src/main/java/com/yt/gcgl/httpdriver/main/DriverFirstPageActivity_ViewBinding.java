/*
 * Binds the first-page activity's views with ButterKnife. The constructor finds each required view
 * in the source tree, assigns it to the activity's field, and routes clicks on the four buttons to
 * the activity's onClick through debouncing listeners. unbind reverses this by clearing the fields
 * and listeners, and it may run only once. The one-argument constructor uses the window's decor
 * view as the source.
 */
package com.yt.gcgl.httpdriver.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class DriverFirstPageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which marks the binding as cleared.
   */
  private DriverFirstPageActivity target;

  /**
   * Click-bound views are kept so that unbind can detach their listeners. This one holds the
   * toolbar button, and the next three hold bn_driver_status, bt_dancar_left and bt_pincar_right.
   */
  private View view7f0900e2;

  private View view7f0900e6;

  private View view7f0900e9;

  private View view7f0900ea;

  public DriverFirstPageActivity_ViewBinding(DriverFirstPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverFirstPageActivity_ViewBinding(final DriverFirstPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.showtime = Utils.findRequiredViewAsType(source, R.id.showtime, "field 'showtime'", LinearLayout.class);
    target.tv_showtime = Utils.findRequiredViewAsType(source, R.id.tv_showtime, "field 'tv_showtime'", TextView.class);
    target.danzi_ll = Utils.findRequiredViewAsType(source, R.id.danzi_ll, "field 'danzi_ll'", LinearLayout.class);
    target.tv_applynum = Utils.findRequiredViewAsType(source, R.id.firstpage_tv_applynum, "field 'tv_applynum'", TextView.class);
    target.tv_goodnum = Utils.findRequiredViewAsType(source, R.id.firstpage_tv_goodnum, "field 'tv_goodnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_btn, "field 'actionBarbtn' and method 'onClick'");
    target.actionBarbtn = Utils.castView(view, R.id.toolbar_btn, "field 'actionBarbtn'", ImageButton.class);
    view7f0900e2 = view;
    // The debouncing listener suppresses a click that arrives right after another, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bn_driver_status, "field 'bn_driver_status' and method 'onClick'");
    target.bn_driver_status = Utils.castView(view, R.id.bn_driver_status, "field 'bn_driver_status'", Button.class);
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dancar_left, "field 'bt_dancar_left' and method 'onClick'");
    target.bt_dancar_left = Utils.castView(view, R.id.bt_dancar_left, "field 'bt_dancar_left'", Button.class);
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pincar_right, "field 'bt_pincar_right' and method 'onClick'");
    target.bt_pincar_right = Utils.castView(view, R.id.bt_pincar_right, "field 'bt_pincar_right'", Button.class);
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverFirstPageActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showtime = null;
    target.tv_showtime = null;
    target.danzi_ll = null;
    target.tv_applynum = null;
    target.tv_goodnum = null;
    target.actionBarbtn = null;
    target.bn_driver_status = null;
    target.bt_dancar_left = null;
    target.bt_pincar_right = null;

    // Listeners are removed because the anonymous listeners reference the activity, and the views
    // would otherwise keep holding them.
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
  }
}
