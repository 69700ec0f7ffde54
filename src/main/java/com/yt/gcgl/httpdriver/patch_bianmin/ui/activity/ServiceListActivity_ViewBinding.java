/*
 * Connects three views of ServiceListActivity to its onClick method and later disconnects them.
 * The constructor looks up each view by id, keeps it in a field and sets a debouncing listener
 * that forwards the click to the activity; unbind undoes each step.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class ServiceListActivity_ViewBinding implements Unbinder {
  private ServiceListActivity target;

  private View view7f080161;

  private View view7f08036b;

  private View view7f0801e5;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public ServiceListActivity_ViewBinding(ServiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceListActivity_ViewBinding(final ServiceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not found under source; the description string names the
    // bound method for that error.
    view = Utils.findRequiredView(source, R.id.fuwuyijie_ll, "method 'onClick'");
    view7f080161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xincar_ll, "method 'onClick'");
    view7f08036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_scrap, "method 'onClick'");
    view7f0801e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one clears target. Each listener is then removed
    // and each view reference dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080161.setOnClickListener(null);
    view7f080161 = null;
    view7f08036b.setOnClickListener(null);
    view7f08036b = null;
    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
  }
}
