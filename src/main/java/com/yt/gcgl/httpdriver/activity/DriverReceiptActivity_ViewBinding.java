/*
 * Looks up the receipt screen's input fields, containers and buttons inside a root view and stores
 * them in the DriverReceiptActivity fields. It attaches a click listener to each view that has
 * one, and every listener forwards the clicked view to the activity's single onClick method. The
 * constructor does all lookups and wiring in one pass, keeping each clickable view in a private
 * field of its own. unbind later uses those fields to detach the listeners and null out the
 * activity's fields. Only one unbind is allowed per instance.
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
 * Each instance serves exactly one activity. Construct it after the layout is in place, and call
 * unbind once when the views are no longer needed.
 */
public class DriverReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the marker that bindings
   * were already cleared.
   */
  private DriverReceiptActivity target;

  /**
   * Holds the clickable view behind edit_startime so unbind can remove its listener. The other
   * view fields below do the same for their own clickable views.
   */
  private View view2131296380;

  private View view2131296553;

  private View view2131296510;

  private View view2131296795;

  private View view2131296386;

  private View view2131296404;

  private View view2131296398;

  private View view2131296400;

  private View view2131296552;

  private View view2131298146;

  private View view2131298145;

  private View view2131296387;

  private View view2131296501;

  /**
   * This view and the one in the next field have no matching activity field, so these private
   * fields are the only references kept to them.
   */
  private View view2131296500;

  private View view2131296499;

  private View view2131296393;

  private View view2131296389;

  private View view2131296551;

  private View view2131296502;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * content view must already be set, or the required lookups throw.
   */
  public DriverReceiptActivity_ViewBinding(DriverReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every lookup searches. target is final because each anonymous listener
   * captures it.
   */
  public DriverReceiptActivity_ViewBinding(final DriverReceiptActivity target, View source) {
    this.target = target;

    // A scratch variable reused for every clickable view. It is read back only to fill that view's
    // own private field.
    View view;
    // Views without a click handler are found and cast in one call. ButterKnife's required lookup
    // throws IllegalStateException, with the quoted description in the message, if the id is
    // absent or the type does not match.
    target.edit_shijiuser = Utils.findRequiredViewAsType(source, R.id.drivereceipt_shijiuser, "field 'edit_shijiuser'", EditText.class);
    target.edit_shijitel = Utils.findRequiredViewAsType(source, R.id.drivereceipt_shijitel, "field 'edit_shijitel'", EditText.class);
    // Clickable views are fetched first as a plain View. That raw reference is then cast for the
    // activity field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.drivereceipt_startime, "field 'edit_startime' and method 'onClick'");
    target.edit_startime = Utils.castView(view, R.id.drivereceipt_startime, "field 'edit_startime'", EditText.class);
    view2131296380 = view;
    // The debouncing listener from ButterKnife suppresses rapid repeat clicks before doClick runs.
    // The clicked view p0 is passed on, so one onClick receives events from all nineteen sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_endtime, "field 'edit_endtime' and method 'onClick'");
    target.edit_endtime = Utils.castView(view, R.id.drivereceipt_endtime, "field 'edit_endtime'", EditText.class);
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_road, "field 'edit_road' and method 'onClick'");
    target.edit_road = Utils.castView(view, R.id.drivereceipt_road, "field 'edit_road'", EditText.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_repair, "field 'edit_repair' and method 'onClick'");
    target.edit_repair = Utils.castView(view, R.id.drivereceipt_repair, "field 'edit_repair'", EditText.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_other, "field 'edit_other' and method 'onClick'");
    target.edit_other = Utils.castView(view, R.id.drivereceipt_other, "field 'edit_other'", EditText.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_oil, "field 'edit_oil' and method 'onClick'");
    target.edit_oil = Utils.castView(view, R.id.drivereceipt_oil, "field 'edit_oil'", EditText.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A container only, with no listener, so it has no private view field and unbind only clears
    // the activity field.
    target.ll_oil = Utils.findRequiredViewAsType(source, R.id.drivereceipt_oilll, "field 'll_oil'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.drivereceipt_oiltime, "field 'edit_oiltime' and method 'onClick'");
    target.edit_oiltime = Utils.castView(view, R.id.drivereceipt_oiltime, "field 'edit_oiltime'", EditText.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_edit_oilnum, "field 'edit_oilnum' and method 'onClick'");
    target.edit_oilnum = Utils.castView(view, R.id.drivereceipt_edit_oilnum, "field 'edit_oilnum'", EditText.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a TextView, unlike the neighbouring EditTexts. The class passed to castView must
    // match the view in the layout, or the cast fails at bind time.
    view = Utils.findRequiredView(source, R.id.drivereceipt_tv_oilgrade, "field 'sp_oilgrade' and method 'onClick'");
    target.sp_oilgrade = Utils.castView(view, R.id.drivereceipt_tv_oilgrade, "field 'sp_oilgrade'", TextView.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image is clickable while the address text below it, edit_oiladdr, is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.drivereceipt_img_oiladdr, "field 'iv_oiladdr' and method 'onClick'");
    target.iv_oiladdr = Utils.castView(view, R.id.drivereceipt_img_oiladdr, "field 'iv_oiladdr'", ImageView.class);
    view2131298146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_oiladdr = Utils.findRequiredViewAsType(source, R.id.drivereceipt_edit_oiladress, "field 'edit_oiladdr'", EditText.class);
    // The remark field is both an EditText and a click source, so its clicks reach onClick like
    // the buttons do.
    view = Utils.findRequiredView(source, R.id.drivereceipt_remark, "field 'edit_remark' and method 'onClick'");
    target.edit_remark = Utils.castView(view, R.id.drivereceipt_remark, "field 'edit_remark'", EditText.class);
    view2131298145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button goes through the same shared onClick path as every other clickable view
    // here.
    view = Utils.findRequiredView(source, R.id.drivereceipt_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.drivereceipt_save, "field 'btn_save'", Button.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fields from here through elecll take no clicks, so they need only a single typed lookup
    // each.
    target.drivereceipt_zhe = Utils.findRequiredViewAsType(source, R.id.drivereceipt_zhe, "field 'drivereceipt_zhe'", EditText.class);
    target.edit_startmileage = Utils.findRequiredViewAsType(source, R.id.startmileage, "field 'edit_startmileage'", EditText.class);
    target.edit_returnmileage = Utils.findRequiredViewAsType(source, R.id.returnmileage, "field 'edit_returnmileage'", EditText.class);
    target.edit_drivingmileage = Utils.findRequiredViewAsType(source, R.id.drivingmileage, "field 'edit_drivingmileage'", EditText.class);
    target.status_reasonll = Utils.findRequiredViewAsType(source, R.id.status_reasonll, "field 'status_reasonll'", RelativeLayout.class);
    target.edit_elec = Utils.findRequiredViewAsType(source, R.id.drivereceipt_elec, "field 'edit_elec'", EditText.class);
    target.elecll = Utils.findRequiredViewAsType(source, R.id.drivereceipt_elecll, "field 'elecll'", LinearLayout.class);
    // The electricity time field is the only clickable view in the electricity group. The address,
    // number, time and remark fields after it are plain lookups.
    view = Utils.findRequiredView(source, R.id.drivereceipt_electime, "field 'edit_electime' and method 'onClick'");
    target.edit_electime = Utils.castView(view, R.id.drivereceipt_electime, "field 'edit_electime'", EditText.class);
    view2131296393 = view;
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
    target.drivereceipt_addecle = Utils.findRequiredViewAsType(source, R.id.drivereceipt_addecle, "field 'drivereceipt_addecle'", RelativeLayout.class);
    target.edit_showsfjs = Utils.findRequiredViewAsType(source, R.id.drivereceipt_showsfjs, "field 'edit_showsfjs'", EditText.class);
    target.edit_jsfs = Utils.findRequiredViewAsType(source, R.id.drivereceipt_jsfs, "field 'edit_jsfs'", EditText.class);
    // An ImageView that also forwards its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.apply_imageinfo, "field 'image_info' and method 'onClick'");
    target.image_info = Utils.castView(view, R.id.apply_imageinfo, "field 'image_info'", ImageView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as an untyped View with no cast, so any view class in the layout under this id is
    // accepted.
    target.jsfstou_line = Utils.findRequiredView(source, R.id.jsfstou_line, "field 'jsfstou_line'");
    target.jsfs_ll = Utils.findRequiredViewAsType(source, R.id.jsfs_ll, "field 'jsfs_ll'", RelativeLayout.class);
    // This total is a clickable TextView, while the fee fields that follow are plain EditText
    // lookups.
    view = Utils.findRequiredView(source, R.id.drivereceipt_tv_carusetotal, "field 'tv_carusetotal' and method 'onClick'");
    target.tv_carusetotal = Utils.castView(view, R.id.drivereceipt_tv_carusetotal, "field 'tv_carusetotal'", TextView.class);
    view2131296551 = view;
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
    // car_status_reason and car_status_imagereason are both wired to onClick, so a tap on either
    // the text or its image reaches the same handler.
    view = Utils.findRequiredView(source, R.id.car_status_reason, "field 'car_status_reason' and method 'onClick'");
    target.car_status_reason = Utils.castView(view, R.id.car_status_reason, "field 'car_status_reason'", EditText.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_status_imagereason, "field 'car_status_imagereason' and method 'onClick'");
    target.car_status_imagereason = Utils.castView(view, R.id.car_status_imagereason, "field 'car_status_imagereason'", ImageView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method, not a field. The view is looked up solely to receive
    // the click listener and is not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.drivereceipt_imag_oilgrade, "method 'onClick'");
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the previous view, this one exists only as a click source, and the private field is its
    // only stored reference.
    view = Utils.findRequiredView(source, R.id.apply_imaghesuan, "method 'onClick'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverReceiptActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later unbind call fails at the check above.
    this.target = null;

    // After this block the activity no longer references these views, and any later access to its
    // fields sees null.
    target.edit_shijiuser = null;
    target.edit_shijitel = null;
    target.edit_startime = null;
    target.edit_endtime = null;
    target.edit_road = null;
    target.edit_repair = null;
    target.edit_other = null;
    target.edit_oil = null;
    target.ll_oil = null;
    target.edit_oiltime = null;
    target.edit_oilnum = null;
    target.sp_oilgrade = null;
    target.iv_oiladdr = null;
    target.edit_oiladdr = null;
    target.edit_remark = null;
    target.btn_save = null;
    target.drivereceipt_zhe = null;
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
    target.drivereceipt_addecle = null;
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

    // Each anonymous listener captures target, so removing it stops a view that is still
    // referenced elsewhere from keeping the activity reachable. This pattern repeats for every
    // private view field set in the constructor.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131298146.setOnClickListener(null);
    view2131298146 = null;
    view2131298145.setOnClickListener(null);
    view2131298145 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    // These last two views have no activity field, so this is the only place their listeners can
    // be removed.
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
  }
}
