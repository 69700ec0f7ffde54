/*
 * Connects SetdriverStatusActivity to its layout. The constructor looks up five views into the
 * activity's fields and gives four views a debouncing click listener that calls the activity's
 * onClick. It keeps those four views in fields so unbind can detach them. unbind is meant to run
 * once: it clears the activity fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class SetdriverStatusActivity_ViewBinding implements Unbinder {
  private SetdriverStatusActivity target;

  private View view2131231459;

  private View view2131231390;

  private View view2131231422;

  private View view2131231009;

  /**
   * Uses the window's decor view as the root, so views are found anywhere in the activity layout.
   */
  public SetdriverStatusActivity_ViewBinding(SetdriverStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetdriverStatusActivity_ViewBinding(final SetdriverStatusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type, so layout ids and field types must agree.
    target.et_set_status = Utils.findRequiredViewAsType(source, R.id.et_set_status, "field 'et_set_status'", EditText.class);
    target.edit_startime = Utils.findRequiredViewAsType(source, R.id.edit_starttime, "field 'edit_startime'", TextView.class);
    target.edit_endtime = Utils.findRequiredViewAsType(source, R.id.edit_endtime, "field 'edit_endtime'", TextView.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.todo_button, "field 'todo_button' and method 'onClick'");
    target.todo_button = Utils.castView(view, R.id.todo_button, "field 'todo_button'", Button.class);
    view2131231459 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from opening
    // two dialogs or sending twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_statusll, "method 'onClick'");
    view2131231390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.starttime_editll, "method 'onClick'");
    view2131231422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtime_editll, "method 'onClick'");
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetdriverStatusActivity target = this.target;
    // Clearing target first marks the binding as used, so a repeated unbind fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_set_status = null;
    target.edit_startime = null;
    target.edit_endtime = null;
    target.et_beizhu = null;
    target.todo_button = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view2131231459.setOnClickListener(null);
    view2131231459 = null;
    view2131231390.setOnClickListener(null);
    view2131231390 = null;
    view2131231422.setOnClickListener(null);
    view2131231422 = null;
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
  }
}
