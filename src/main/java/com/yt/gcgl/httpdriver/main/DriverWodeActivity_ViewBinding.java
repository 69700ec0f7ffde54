/*
 * Connects DriverWodeActivity's fields and handlers to views found under a root view. Each
 * required view is looked up by id and cast to its field's type. The six clickable ones get
 * debounced click listeners that forward to onClick, and the checkbox gets a change listener that
 * forwards to onCheckedChanged. Every view that receives a listener is also kept in a field of
 * this object, so unbind can detach the listeners after it has nulled the activity's fields.
 */
package com.yt.gcgl.httpdriver.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class DriverWodeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private DriverWodeActivity target;

  /**
   * This field and the six view fields after it hold exactly the views that were given listeners.
   * They are used only in unbind.
   */
  private View view7f080366;

  private View view7f0802e5;

  private View view7f080364;

  private View view7f08035f;

  private View view7f0800bc;

  private View view7f080089;

  private View view7f080360;

  public DriverWodeActivity_ViewBinding(DriverWodeActivity target) {
    // With no root given, lookups search the window's decor view, which covers the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public DriverWodeActivity_ViewBinding(final DriverWodeActivity target, View source) {
    this.target = target;

    View view;
    // The description text names both the field and the handler, and it appears in the error
    // raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.wode_rel_user, "field 'rel_user' and method 'onClick'");
    target.rel_user = Utils.castView(view, R.id.wode_rel_user, "field 'rel_user'", RelativeLayout.class);
    view7f080366 = view;
    // Clicks pass through the debouncing listener, so rapid repeat clicks are collapsed before
    // they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_btn, "field 'tooltv' and method 'onClick'");
    target.tooltv = Utils.castView(view, R.id.toolbar_btn, "field 'tooltv'", ImageButton.class);
    view7f0802e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two text views take no listener, so no extra reference to them is kept.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.wode_username, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.wode_userphone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wode_ckbox, "field 'ckbox' and method 'onCheckedChanged'");
    target.ckbox = Utils.castView(view, R.id.wode_ckbox, "field 'ckbox'", CheckBox.class);
    view7f080364 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.weihutimell, "field 'weihutimell' and method 'onClick'");
    target.weihutimell = Utils.castView(view, R.id.weihutimell, "field 'weihutimell'", LinearLayout.class);
    view7f08035f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chuqinll, "field 'chuqinll' and method 'onClick'");
    target.chuqinll = Utils.castView(view, R.id.chuqinll, "field 'chuqinll'", LinearLayout.class);
    view7f0800bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bianminll, "field 'bianminll' and method 'onClick'");
    target.bianminll = Utils.castView(view, R.id.bianminll, "field 'bianminll'", LinearLayout.class);
    view7f080089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixiull, "field 'weixiull' and method 'onClick'");
    target.weixiull = Utils.castView(view, R.id.weixiull, "field 'weixiull'", LinearLayout.class);
    view7f080360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverWodeActivity target = this.target;
    // A second unbind call throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, and listeners are then removed through this
    // object's own references.
    target.rel_user = null;
    target.tooltv = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.ckbox = null;
    target.weihutimell = null;
    target.chuqinll = null;
    target.bianminll = null;
    target.weixiull = null;

    view7f080366.setOnClickListener(null);
    view7f080366 = null;
    view7f0802e5.setOnClickListener(null);
    view7f0802e5 = null;
    ((CompoundButton) view7f080364).setOnCheckedChangeListener(null);
    view7f080364 = null;
    view7f08035f.setOnClickListener(null);
    view7f08035f = null;
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f080089.setOnClickListener(null);
    view7f080089 = null;
    view7f080360.setOnClickListener(null);
    view7f080360 = null;
  }
}
