/*
 * Connects a CarLocActivity screen's views to the activity's fields and sends clicks on five of
 * them to its onClick method. The views are four image markers, four line views, four text labels,
 * a place layout and the five clickable views. The clickable views are also kept in private fields
 * here, so unbind can remove their listeners after nulling the activity's fields. unbind works
 * once and throws if called again.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class CarLocActivity_ViewBinding implements Unbinder {
  private CarLocActivity target;

  private View receiptClickable;
  private View naviClickable;
  private View userClickable;
  private View phoneClickable;
  private View locClickable;

  /**
   * Looks views up in the window's decor view, so the content view must already be set. Any id
   * that is missing throws IllegalStateException.
   */
  public CarLocActivity_ViewBinding(CarLocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarLocActivity_ViewBinding(final CarLocActivity target, View source) {
    this.target = target;

    View view;
    target.iv_start = Utils.findRequiredViewAsType(source, R.id.loc_iv_start, "field 'iv_start'", ImageView.class);
    // Field names do not follow the ids. iv_to is bound to loc_iv_start2, iv_to2 to loc_iv_start3
    // and iv_to3 to loc_iv_to, and the line_ and tv_ fields shift the same way. Trace a view by
    // its id here, not by its field name.
    target.iv_to = Utils.findRequiredViewAsType(source, R.id.loc_iv_start2, "field 'iv_to'", ImageView.class);
    target.iv_to2 = Utils.findRequiredViewAsType(source, R.id.loc_iv_start3, "field 'iv_to2'", ImageView.class);
    target.iv_to3 = Utils.findRequiredViewAsType(source, R.id.loc_iv_to, "field 'iv_to3'", ImageView.class);
    // The line views are bound as plain View with no cast, so the layout may use any view type for
    // them.
    target.line_btm = Utils.findRequiredView(source, R.id.loc_btmline, "field 'line_btm'");
    target.line_to = Utils.findRequiredView(source, R.id.loc_line_start2, "field 'line_to'");
    target.line_to2 = Utils.findRequiredView(source, R.id.loc_line_start3, "field 'line_to2'");
    target.line_to3 = Utils.findRequiredView(source, R.id.loc_line_to, "field 'line_to3'");
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.loc_tv_start, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.loc_tv_start2, "field 'tv_to'", TextView.class);
    target.tv_to2 = Utils.findRequiredViewAsType(source, R.id.loc_tv_start3, "field 'tv_to2'", TextView.class);
    target.tv_to3 = Utils.findRequiredViewAsType(source, R.id.loc_tv_to, "field 'tv_to3'", TextView.class);
    // All five clickable views call onClick with only the clicked view, so the activity tells them
    // apart by that view. The shared debouncing flag drops a second tap that arrives before the
    // main thread re-enables it.
    view = Utils.findRequiredView(source, R.id.loc_tv_receipt, "field 'tv_receipt' and method 'onClick'");
    target.tv_receipt = Utils.castView(view, R.id.loc_tv_receipt, "field 'tv_receipt'", TextView.class);
    receiptClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loc_tv_navi, "field 'tv_navi' and method 'onClick'");
    target.tv_navi = Utils.castView(view, R.id.loc_tv_navi, "field 'tv_navi'", TextView.class);
    naviClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loc_tv_userinfo, "field 'tv_user' and method 'onClick'");
    target.tv_user = Utils.castView(view, R.id.loc_tv_userinfo, "field 'tv_user'", TextView.class);
    userClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loc_iv_phone, "field 'iv_phone' and method 'onClick'");
    target.iv_phone = Utils.castView(view, R.id.loc_iv_phone, "field 'iv_phone'", ImageView.class);
    phoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loc_iv_loc, "field 'iv_loc' and method 'onClick'");
    target.iv_loc = Utils.castView(view, R.id.loc_iv_loc, "field 'iv_loc'", ImageView.class);
    locClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound after the listeners. Since the lookups stop at the first missing id, order here only
    // affects which absent view the error names.
    target.ll_place = Utils.findRequiredViewAsType(source, R.id.loc_ll_place, "field 'll_place'", LinearLayout.class);
  }

  /**
   * Nulls all 18 activity fields, then removes the five listeners through the private copies,
   * because the activity fields are already null by then.
   */
  @Override
  public void unbind() {
    CarLocActivity target = this.target;
    // this.target is cleared only below, so a second call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_start = null;
    target.iv_to = null;
    target.iv_to2 = null;
    target.iv_to3 = null;
    target.line_btm = null;
    target.line_to = null;
    target.line_to2 = null;
    target.line_to3 = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_to2 = null;
    target.tv_to3 = null;
    target.tv_receipt = null;
    target.tv_navi = null;
    target.tv_user = null;
    target.iv_phone = null;
    target.iv_loc = null;
    target.ll_place = null;

    // Removing each listener ends the view's reference to the activity captured by its anonymous
    // listener.
    receiptClickable.setOnClickListener(null);
    receiptClickable = null;
    naviClickable.setOnClickListener(null);
    naviClickable = null;
    userClickable.setOnClickListener(null);
    userClickable = null;
    phoneClickable.setOnClickListener(null);
    phoneClickable = null;
    locClickable.setOnClickListener(null);
    locClickable = null;
  }
}
