/*
 * Binds SettingActivity's views. The constructor looks up the two text views and four clickable
 * views under a source view, stores the text views in the activity's fields, and routes each
 * clickable view's clicks to the activity's onClick through a debouncing listener. unbind detaches
 * everything and may run only once.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View logoutView;

  private View updatePwdView;

  private View clearCacheView;

  private View checkVersionView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type; the quoted text names
    // the field in that error.
    target.tv_versioname = Utils.findRequiredViewAsType(source, R.id.setting_tv_versioname, "field 'tv_versioname'", TextView.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_tv_logout, "method 'onClick'");
    logoutView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll_updatepwd, "method 'onClick'");
    updatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll_clearcache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll_checkversion, "method 'onClick'");
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_versioname = null;
    target.tv_cache = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    logoutView.setOnClickListener(null);
    logoutView = null;
    updatePwdView.setOnClickListener(null);
    updatePwdView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
  }
}
