/*
 * Binds an activity's form views to its fields and routes their taps to one handler. The
 * constructor finds each view by id under a root view, casts it to the field's widget type and
 * stores it on the target. Seven of the views also get a debounced click listener that calls
 * target.onClick, and this class keeps its own reference to each of those. unbind is the reverse:
 * it nulls every bound field, detaches the listeners and clears the target, so it may run only
 * once after construction.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class DriverReceiptActivitysd_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind, so a null value here also marks the
   * bindings as already cleared.
   */
  private DriverReceiptActivitysd target;

  /**
   * Held only for views that got a click listener, because unbind must still reach them after the
   * matching target fields have been nulled.
   */
  private View startimeView;
  private View endtimeView;
  private View saveView;
  private View imageInfoView;
  private View carusetotalView;
  private View carStatusReasonView;
  private View carStatusImageReasonView;

  public DriverReceiptActivitysd_ViewBinding(DriverReceiptActivitysd target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. It must run after the activity's content view is set, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public DriverReceiptActivitysd_ViewBinding(final DriverReceiptActivitysd target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent. castView throws if the found view is not an EditText, so one layout mismatch aborts
    // the whole binding.
    view = Utils.findRequiredView(source, R.id.drivereceipt_startime, "field 'edit_startime' and method 'onClick'");
    target.edit_startime = Utils.castView(view, R.id.drivereceipt_startime, "field 'edit_startime'", EditText.class);
    startimeView = view;
    // Every listener in this class forwards to the same target.onClick, which must tell the views
    // apart by id. The debouncing listener drops a tap that arrives before the previous tap's
    // posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_endtime, "field 'edit_endtime' and method 'onClick'");
    target.edit_endtime = Utils.castView(view, R.id.drivereceipt_endtime, "field 'edit_endtime'", EditText.class);
    endtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which looks up and casts in one
    // call, and no separate reference is kept for them.
    target.edit_road = Utils.findRequiredViewAsType(source, R.id.drivereceipt_road, "field 'edit_road'", EditText.class);
    target.edit_stopcar = Utils.findRequiredViewAsType(source, R.id.drivereceipt_stopcar, "field 'edit_stopcar'", EditText.class);
    target.edit_other = Utils.findRequiredViewAsType(source, R.id.drivereceipt_other, "field 'edit_other'", EditText.class);
    target.edit_remark = Utils.findRequiredViewAsType(source, R.id.drivereceipt_remark, "field 'edit_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.drivereceipt_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.drivereceipt_save, "field 'btn_save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.status_reasonll = Utils.findRequiredViewAsType(source, R.id.status_reasonll, "field 'status_reasonll'", RelativeLayout.class);
    target.edit_showsfjs = Utils.findRequiredViewAsType(source, R.id.drivereceipt_showsfjs, "field 'edit_showsfjs'", EditText.class);
    target.edit_jsfs = Utils.findRequiredViewAsType(source, R.id.drivereceipt_jsfs, "field 'edit_jsfs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply_imageinfo, "field 'image_info' and method 'onClick'");
    target.image_info = Utils.castView(view, R.id.apply_imageinfo, "field 'image_info'", ImageView.class);
    imageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no cast is done and any widget type in the layout is accepted.
    target.jsfstou_line = Utils.findRequiredView(source, R.id.jsfstou_line, "field 'jsfstou_line'");
    target.jsfs_ll = Utils.findRequiredViewAsType(source, R.id.jsfs_ll, "field 'jsfs_ll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.drivereceipt_tv_carusetotal, "field 'tv_carusetotal' and method 'onClick'");
    target.tv_carusetotal = Utils.castView(view, R.id.drivereceipt_tv_carusetotal, "field 'tv_carusetotal'", TextView.class);
    carusetotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_tvcarusefei = Utils.findRequiredViewAsType(source, R.id.drivereceipt_tvcarusefei, "field 'll_tvcarusefei'", LinearLayout.class);
    target.edit_feebase = Utils.findRequiredViewAsType(source, R.id.drivereceipt_tv_feebase, "field 'edit_feebase'", EditText.class);
    target.edit_excesscharge = Utils.findRequiredViewAsType(source, R.id.drivereceipt_tv_excesscharge, "field 'edit_excesscharge'", EditText.class);
    target.edit_useoil = Utils.findRequiredViewAsType(source, R.id.drivereceipt_tv_useoil, "field 'edit_useoil'", EditText.class);
    target.edit_driverfy = Utils.findRequiredViewAsType(source, R.id.drivereceipt_tv_driverfy, "field 'edit_driverfy'", EditText.class);
    target.gongli_ll = Utils.findRequiredViewAsType(source, R.id.drivereceipt_gonglill, "field 'gongli_ll'", LinearLayout.class);
    target.startmileage = Utils.findRequiredViewAsType(source, R.id.startmileage, "field 'startmileage'", EditText.class);
    target.returnmileage = Utils.findRequiredViewAsType(source, R.id.returnmileage, "field 'returnmileage'", EditText.class);
    target.drivingmileage = Utils.findRequiredViewAsType(source, R.id.drivingmileage, "field 'drivingmileage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.car_status_reason, "field 'car_status_reason' and method 'onClick'");
    target.car_status_reason = Utils.castView(view, R.id.car_status_reason, "field 'car_status_reason'", EditText.class);
    carStatusReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_status_imagereason, "field 'car_status_imagereason' and method 'onClick'");
    target.car_status_imagereason = Utils.castView(view, R.id.car_status_imagereason, "field 'car_status_imagereason'", ImageView.class);
    carStatusImageReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverReceiptActivitysd target = this.target;
    // A second unbind fails fast here instead of dereferencing the already nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; any later read of these
    // fields in the activity yields null.
    target.edit_startime = null;
    target.edit_endtime = null;
    target.edit_road = null;
    target.edit_stopcar = null;
    target.edit_other = null;
    target.edit_remark = null;
    target.btn_save = null;
    target.status_reasonll = null;
    target.edit_showsfjs = null;
    target.edit_jsfs = null;
    target.image_info = null;
    target.jsfstou_line = null;
    target.jsfs_ll = null;
    target.tv_carusetotal = null;
    target.ll_tvcarusefei = null;
    target.edit_feebase = null;
    target.edit_excesscharge = null;
    target.edit_useoil = null;
    target.edit_driverfy = null;
    target.gongli_ll = null;
    target.startmileage = null;
    target.returnmileage = null;
    target.drivingmileage = null;
    target.car_status_reason = null;
    target.car_status_imagereason = null;

    // Each anonymous listener captures target, so removing the listeners through the saved views
    // also releases those captured references.
    startimeView.setOnClickListener(null);
    startimeView = null;
    endtimeView.setOnClickListener(null);
    endtimeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    imageInfoView.setOnClickListener(null);
    imageInfoView = null;
    carusetotalView.setOnClickListener(null);
    carusetotalView = null;
    carStatusReasonView.setOnClickListener(null);
    carStatusReasonView = null;
    carStatusImageReasonView.setOnClickListener(null);
    carStatusImageReasonView = null;
  }
}
