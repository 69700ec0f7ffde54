/*
 * Binds the views of a DriverReceiptActivity1 layout to the activity's fields and sends clicks on
 * many of them to the activity's single onClick method. The constructor looks up each view by id
 * under a root view and casts it to the widget type the field expects. For each clickable view it
 * also installs a DebouncingOnClickListener and keeps the view in a private field. unbind()
 * reverses all of this exactly once: it nulls every bound activity field, detaches each stored
 * listener and drops the stored views. The target reference is the state the two share, and it
 * doubles as the "still bound" flag.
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

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind() when
 * its views should be released.
 */
public class DriverReceiptActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() treats null as "already cleared".
   */
  private DriverReceiptActivity1 target;

  /**
   * Each view7f... field keeps one view that received a click listener, so unbind() can remove
   * that listener later; views assigned to the target without a listener are not kept here.
   */
  private View view7f0800fa;

  private View view7f0800e4;

  private View view7f0800f3;

  private View view7f0800f2;

  private View view7f0800f0;

  private View view7f0800ed;

  private View view7f0800ef;

  private View view7f0800e0;

  private View view7f080100;

  private View view7f0800eb;

  private View view7f0800f1;

  private View view7f0800f4;

  private View view7f0800e3;

  private View view7f080033;

  private View view7f0800fc;

  private View view7f0800a9;

  private View view7f0800a8;

  private View view7f0800e6;

  /**
   * Uses the activity window's decor view as the search root, so it only works once the activity's
   * content view is set; before that, the required lookups below find nothing and throw.
   */
  public DriverReceiptActivity1_ViewBinding(DriverReceiptActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is absent under source, or the view has the wrong
   * class, the Utils call throws IllegalStateException with the quoted description, so binding
   * fails at once instead of leaving a null field.
   */
  public DriverReceiptActivity1_ViewBinding(final DriverReceiptActivity1 target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because that view must be both cast into
    // the activity field and kept for its listener.
    View view;
    target.edit_shijiuser = Utils.findRequiredViewAsType(source, R.id.drivereceipt_shijiuser, "field 'edit_shijiuser'", EditText.class);
    target.edit_shijitel = Utils.findRequiredViewAsType(source, R.id.drivereceipt_shijitel, "field 'edit_shijitel'", EditText.class);
    // Each clickable view follows the same four steps: find it once, cast it into the field, keep
    // it in a private field, then attach the listener; the description names both the field and
    // the method so an error message points at either.
    view = Utils.findRequiredView(source, R.id.drivereceipt_startime, "field 'edit_startime' and method 'onClick'");
    target.edit_startime = Utils.castView(view, R.id.drivereceipt_startime, "field 'edit_startime'", EditText.class);
    view7f0800fa = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself after the
    // previous one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same target.onClick and passes the clicked
        // view, so the activity must tell the sources apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_endtime, "field 'edit_endtime' and method 'onClick'");
    target.edit_endtime = Utils.castView(view, R.id.drivereceipt_endtime, "field 'edit_endtime'", EditText.class);
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_road, "field 'edit_road' and method 'onClick'");
    target.edit_road = Utils.castView(view, R.id.drivereceipt_road, "field 'edit_road'", EditText.class);
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_repair, "field 'edit_repair' and method 'onClick'");
    target.edit_repair = Utils.castView(view, R.id.drivereceipt_repair, "field 'edit_repair'", EditText.class);
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_other, "field 'edit_other' and method 'onClick'");
    target.edit_other = Utils.castView(view, R.id.drivereceipt_other, "field 'edit_other'", EditText.class);
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener: a tap on this field never reaches onClick, and no private field
    // keeps it.
    target.drivereceipt_zhe = Utils.findRequiredViewAsType(source, R.id.drivereceipt_zhe, "field 'drivereceipt_zhe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.drivereceipt_oil, "field 'edit_oil' and method 'onClick'");
    target.edit_oil = Utils.castView(view, R.id.drivereceipt_oil, "field 'edit_oil'", EditText.class);
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a LinearLayout reference is taken here; showing or hiding this oil section is up to the
    // activity.
    target.ll_oil = Utils.findRequiredViewAsType(source, R.id.drivereceipt_oilll, "field 'll_oil'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.drivereceipt_oiltime, "field 'edit_oiltime' and method 'onClick'");
    target.edit_oiltime = Utils.castView(view, R.id.drivereceipt_oiltime, "field 'edit_oiltime'", EditText.class);
    view7f0800ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_edit_oilnum, "field 'edit_oilnum' and method 'onClick'");
    target.edit_oilnum = Utils.castView(view, R.id.drivereceipt_edit_oilnum, "field 'edit_oilnum'", EditText.class);
    view7f0800e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sp_oilgrade is checked as a TextView, not an EditText like its neighbours, so castView
    // throws if the layout supplies a view that is not a TextView.
    view = Utils.findRequiredView(source, R.id.drivereceipt_tv_oilgrade, "field 'sp_oilgrade' and method 'onClick'");
    target.sp_oilgrade = Utils.castView(view, R.id.drivereceipt_tv_oilgrade, "field 'sp_oilgrade'", TextView.class);
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // An ImageView bound as clickable; its taps go through the same onClick as the text fields.
    view = Utils.findRequiredView(source, R.id.drivereceipt_img_oiladdr, "field 'iv_oiladdr' and method 'onClick'");
    target.iv_oiladdr = Utils.castView(view, R.id.drivereceipt_img_oiladdr, "field 'iv_oiladdr'", ImageView.class);
    view7f0800eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_oiladdr = Utils.findRequiredViewAsType(source, R.id.drivereceipt_edit_oiladress, "field 'edit_oiladdr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.drivereceipt_remark, "field 'edit_remark' and method 'onClick'");
    target.edit_remark = Utils.castView(view, R.id.drivereceipt_remark, "field 'edit_remark'", EditText.class);
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button shares onClick with every clickable field rather than having a handler of
    // its own.
    view = Utils.findRequiredView(source, R.id.drivereceipt_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.drivereceipt_save, "field 'btn_save'", Button.class);
    view7f0800f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A run of plain lookups: these fields get no listener and no private reference, so unbind()
    // only nulls them on the target.
    target.edit_startmileage = Utils.findRequiredViewAsType(source, R.id.startmileage, "field 'edit_startmileage'", EditText.class);
    target.edit_returnmileage = Utils.findRequiredViewAsType(source, R.id.returnmileage, "field 'edit_returnmileage'", EditText.class);
    target.edit_drivingmileage = Utils.findRequiredViewAsType(source, R.id.drivingmileage, "field 'edit_drivingmileage'", EditText.class);
    // Layout containers are bound with their exact class (RelativeLayout here, LinearLayout
    // elsewhere), so changing the container type in the layout breaks binding.
    target.status_reasonll = Utils.findRequiredViewAsType(source, R.id.status_reasonll, "field 'status_reasonll'", RelativeLayout.class);
    target.edit_elec = Utils.findRequiredViewAsType(source, R.id.drivereceipt_elec, "field 'edit_elec'", EditText.class);
    target.elecll = Utils.findRequiredViewAsType(source, R.id.drivereceipt_elecll, "field 'elecll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.drivereceipt_electime, "field 'edit_electime' and method 'onClick'");
    target.edit_electime = Utils.castView(view, R.id.drivereceipt_electime, "field 'edit_electime'", EditText.class);
    view7f0800e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sp_elecaddr = Utils.findRequiredViewAsType(source, R.id.drivereceipt_sp_elecadress, "field 'sp_elecaddr'", EditText.class);
    target.edit_elecnum = Utils.findRequiredViewAsType(source, R.id.drivereceipt_edit_elecnum, "field 'edit_elecnum'", EditText.class);
    target.edit_elecctime = Utils.findRequiredViewAsType(source, R.id.drivereceipt_sp_elecctime, "field 'edit_elecctime'", EditText.class);
    target.edit_elecbeizhu = Utils.findRequiredViewAsType(source, R.id.drivereceipt_edit_elecbeizhu, "field 'edit_elecbeizhu'", EditText.class);
    target.edit_showsfjs = Utils.findRequiredViewAsType(source, R.id.drivereceipt_showsfjs, "field 'edit_showsfjs'", EditText.class);
    target.edit_jsfs = Utils.findRequiredViewAsType(source, R.id.drivereceipt_jsfs, "field 'edit_jsfs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply_imageinfo, "field 'image_info' and method 'onClick'");
    target.image_info = Utils.castView(view, R.id.apply_imageinfo, "field 'image_info'", ImageView.class);
    view7f080033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jsfstou_line takes the view without a cast, so any View class in the layout satisfies it.
    target.jsfstou_line = Utils.findRequiredView(source, R.id.jsfstou_line, "field 'jsfstou_line'");
    target.jsfs_ll = Utils.findRequiredViewAsType(source, R.id.jsfs_ll, "field 'jsfs_ll'", RelativeLayout.class);
    // A TextView made clickable, bound the same way as the clickable EditTexts.
    view = Utils.findRequiredView(source, R.id.drivereceipt_tv_carusetotal, "field 'tv_carusetotal' and method 'onClick'");
    target.tv_carusetotal = Utils.castView(view, R.id.drivereceipt_tv_carusetotal, "field 'tv_carusetotal'", TextView.class);
    view7f0800fc = view;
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
    // Both the reason field and its image next to it are clickable and forward to the same
    // onClick, so the activity handles either tap.
    view = Utils.findRequiredView(source, R.id.car_status_reason, "field 'car_status_reason' and method 'onClick'");
    target.car_status_reason = Utils.castView(view, R.id.car_status_reason, "field 'car_status_reason'", EditText.class);
    view7f0800a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_status_imagereason, "field 'car_status_imagereason' and method 'onClick'");
    target.car_status_imagereason = Utils.castView(view, R.id.car_status_imagereason, "field 'car_status_imagereason'", ImageView.class);
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The one clickable view with no activity field: it is found and given a listener, and the
    // private field below is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.drivereceipt_imag_oilgrade, "method 'onClick'");
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; after it returns, every field it bound on the
   * activity is null.
   */
  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, so the clearing below still reaches the
    // activity.
    DriverReceiptActivity1 target = this.target;
    // A second call finds target already null and throws, rather than dereferencing the view
    // fields that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, including those without listeners, so the
    // activity keeps no view references after unbinding; code that reads them afterwards gets
    // null.
    target.edit_shijiuser = null;
    target.edit_shijitel = null;
    target.edit_startime = null;
    target.edit_endtime = null;
    target.edit_road = null;
    target.edit_repair = null;
    target.edit_other = null;
    target.drivereceipt_zhe = null;
    target.edit_oil = null;
    target.ll_oil = null;
    target.edit_oiltime = null;
    target.edit_oilnum = null;
    target.sp_oilgrade = null;
    target.iv_oiladdr = null;
    target.edit_oiladdr = null;
    target.edit_remark = null;
    target.btn_save = null;
    target.edit_startmileage = null;
    target.edit_returnmileage = null;
    target.edit_drivingmileage = null;
    target.status_reasonll = null;
    target.edit_elec = null;
    target.elecll = null;
    target.edit_electime = null;
    target.sp_elecaddr = null;
    target.edit_elecnum = null;
    target.edit_elecctime = null;
    target.edit_elecbeizhu = null;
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
    target.car_status_reason = null;
    target.car_status_imagereason = null;

    // Each listener was created with a reference to the activity, so it is removed before the
    // stored view is dropped; otherwise a view that outlives the binding would keep the activity
    // reachable through its listener.
    view7f0800fa.setOnClickListener(null);
    view7f0800fa = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f0800ef.setOnClickListener(null);
    view7f0800ef = null;
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f0800eb.setOnClickListener(null);
    view7f0800eb = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
    view7f0800f4.setOnClickListener(null);
    view7f0800f4 = null;
    view7f0800e3.setOnClickListener(null);
    view7f0800e3 = null;
    view7f080033.setOnClickListener(null);
    view7f080033 = null;
    view7f0800fc.setOnClickListener(null);
    view7f0800fc = null;
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    // The last stored view has no activity field, so clearing this private field releases the only
    // reference this class holds to it.
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
  }
}
