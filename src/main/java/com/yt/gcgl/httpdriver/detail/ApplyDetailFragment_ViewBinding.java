/*
 * Binds the views of an ApplyDetailFragment layout to the fragment's fields and later clears them.
 * The constructor looks up each view by id inside the given root view and assigns it to the
 * matching target field; the two fee-total text views also get click listeners that forward to
 * target.onClick. The constructor must run before the fragment reads any of these fields. unbind()
 * works only once: it sets this.target to null, nulls every bound fragment field and detaches the
 * two listeners, and a second call throws IllegalStateException.
 */
package com.yt.gcgl.httpdriver.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.widget.CustomRatingBar;

public class ApplyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value means the bindings were already cleared.
   */
  private ApplyDetailFragment target;

  /**
   * Only the two views that got click listeners are kept here, so unbind() can remove those
   * listeners after the fragment fields are cleared.
   */
  private View tvCarusetotalView;
  private View tvDrivertotalView;

  /**
   * Every lookup is required. Butterknife's Utils throws IllegalStateException naming the field if
   * the id is missing from source, and the AsType variant also fails if the view is not the
   * expected class, so a layout lacking any of these ids fails here instead of later through a
   * null field.
   */
  public ApplyDetailFragment_ViewBinding(final ApplyDetailFragment target, View source) {
    this.target = target;

    // Holds each of the two views that need both a field assignment and a listener.
    View view;
    target.list_tv_applyll = Utils.findRequiredViewAsType(source, R.id.list_tv_applyll, "field 'list_tv_applyll'", LinearLayout.class);
    target.list_about_info = Utils.findRequiredViewAsType(source, R.id.list_about_info, "field 'list_about_info'", ListView.class);

    // Field names and layout ids differ here (applyer_info binds audit_applyer_info), so searching
    // the layout for the field name will not find these views.
    target.applyer_info = Utils.findRequiredViewAsType(source, R.id.audit_applyer_info, "field 'applyer_info'", ListView.class);
    target.grade_info = Utils.findRequiredViewAsType(source, R.id.audit_grade_info, "field 'grade_info'", ListView.class);
    //驾驶员评价和车辆评价
    target.sdjn_grade_ll = Utils.findRequiredViewAsType(source, R.id.sdjn_grade_ll, "field 'sdjn_grade_ll'", LinearLayout.class);
    target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
    target.tv_car_timely = Utils.findRequiredViewAsType(source, R.id.tv_car_timely, "field 'tv_car_timely'", TextView.class);
    target.tv_car_chem = Utils.findRequiredViewAsType(source, R.id.tv_car_chem, "field 'tv_car_chem'", TextView.class);
    target.ll_driverpj = Utils.findRequiredViewAsType(source, R.id.ll_driverpj, "field 'll_driverpj'", LinearLayout.class);
    target.tv_driver_my = Utils.findRequiredViewAsType(source, R.id.tv_driver_my, "field 'tv_driver_my'", TextView.class);
    target.tv_driver_js = Utils.findRequiredViewAsType(source, R.id.tv_driver_js, "field 'tv_driver_js'", TextView.class);
    // The four rating bars use the evaluatepage_ id prefix, so the fragment's layout must contain
    // those ids as well.
    target.rBaranquan = Utils.findRequiredViewAsType(source, R.id.evaluatepage_rBaranquan, "field 'rBaranquan'", CustomRatingBar.class);
    target.rBarweisheng = Utils.findRequiredViewAsType(source, R.id.evaluatepage_rBarweisheng, "field 'rBarweisheng'", CustomRatingBar.class);
    target.rBartaidu = Utils.findRequiredViewAsType(source, R.id.evaluatepage_rBartaidu, "field 'rBartaidu'", CustomRatingBar.class);
    target.rBarqita = Utils.findRequiredViewAsType(source, R.id.evaluatepage_rBarqita, "field 'rBarqita'", CustomRatingBar.class);
    target.grade_info2 = Utils.findRequiredViewAsType(source, R.id.audit_grade_info2, "field 'grade_info2'", ListView.class);
    target.auditor_info = Utils.findRequiredViewAsType(source, R.id.audit_auditor_info, "field 'auditor_info'", ListView.class);
    target.approvor_info = Utils.findRequiredViewAsType(source, R.id.audit_approvor_info, "field 'approvor_info'", ListView.class);
    target.approvortv = Utils.findRequiredViewAsType(source, R.id.audit_tv_approvor, "field 'approvortv'", TextView.class);
    target.approvor_info2 = Utils.findRequiredViewAsType(source, R.id.audit_approvor_info2, "field 'approvor_info2'", ListView.class);
    target.approvortv2 = Utils.findRequiredViewAsType(source, R.id.audit_tv_approvor2, "field 'approvortv2'", TextView.class);
    target.dispatchor_info = Utils.findRequiredViewAsType(source, R.id.audit_dispatchor_info, "field 'dispatchor_info'", ListView.class);
    target.dispatchortv = Utils.findRequiredViewAsType(source, R.id.audit_tv_dispatchor, "field 'dispatchortv'", TextView.class);

    target.veh_info = Utils.findRequiredViewAsType(source, R.id.audit_veh_info, "field 'veh_info'", ListView.class);
    target.driver_info = Utils.findRequiredViewAsType(source, R.id.audit_driver_info, "field 'driver_info'", ListView.class);

    target.otherapply_info = Utils.findRequiredViewAsType(source, R.id.audit_applyerother_info, "field 'otherapply_info'", ListView.class);

    target.travel_info = Utils.findRequiredViewAsType(source, R.id.audit_applytravel_info, "field 'travel_info'", ListView.class);
    target.audit_tv_use_car_time_info = Utils.findRequiredViewAsType(source, R.id.audit_tv_use_car_time_info, "field 'audit_tv_use_car_time_info'", ListView.class);

    // Fee area: the fee title, its LinearLayout container, and the driver and car-use rows with
    // their fee rows; the two total views bound below are the clickable parts.
    target.feetv = Utils.findRequiredViewAsType(source, R.id.audit_tv_fee, "field 'feetv'", TextView.class);
    target.fee_info = Utils.findRequiredViewAsType(source, R.id.audit_fee_info, "field 'fee_info'", LinearLayout.class);
    target.ll_driver = Utils.findRequiredViewAsType(source, R.id.updatefee_ll_driver, "field 'll_driver'", LinearLayout.class);
    target.ll_car = Utils.findRequiredViewAsType(source, R.id.updatefee_ll_caruse, "field 'll_car'", LinearLayout.class);
    target.ll_driverfee = Utils.findRequiredViewAsType(source, R.id.updatefee_ll_driverfee, "field 'll_driverfee'", LinearLayout.class);
    target.ll_carfee = Utils.findRequiredViewAsType(source, R.id.updatefee_ll_carusefee, "field 'll_carfee'", LinearLayout.class);

    // Looked up with findRequiredView and then castView, unlike the other fields, because the
    // untyped view is also stored and gets the listener. The description names both the field and
    // onClick, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.updatefee_tv_carusetotal, "field 'tv_carusetotal' and method 'onClick'");
    target.tv_carusetotal = Utils.castView(view, R.id.updatefee_tv_carusetotal, "field 'tv_carusetotal'", TextView.class);
    tvCarusetotalView = view;
    // Butterknife's DebouncingOnClickListener drops further clicks until the main thread has
    // handled the re-enable message it posts, so a fast double tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both total views call the same target.onClick, so that method has to tell them apart by
        // the view it receives, for example by its id.
        target.onClick(p0);
      }
    });

    target.tv_caruse = Utils.findRequiredViewAsType(source, R.id.updatefee_tv_caruse, "field 'tv_caruse'", TextView.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.updatefee_tv_driver, "field 'tv_driver'", TextView.class);

    // Same pattern as the car-use total above; this listener is the second of the two removed in
    // unbind().
    view = Utils.findRequiredView(source, R.id.updatefee_tv_drivertotal, "field 'tv_drivertotal' and method 'onClick'");
    target.tv_drivertotal = Utils.castView(view, R.id.updatefee_tv_drivertotal, "field 'tv_drivertotal'", TextView.class);
    tvDrivertotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tv_carusedetail = Utils.findRequiredViewAsType(source, R.id.updatefee_tv_carusedetail, "field 'tv_carusedetail'", TextView.class);
    target.tv_driverdetail = Utils.findRequiredViewAsType(source, R.id.updatefee_tv_driverdetail, "field 'tv_driverdetail'", TextView.class);
    // The three divider lines are bound as plain View, so any view class at these ids passes.
    target.line1 = Utils.findRequiredView(source, R.id.feedetail_line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.feedetail_line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.feedetail_line3, "field 'line3'");


    target.audit_applytravel_changaddr_info = Utils.findRequiredViewAsType(source, R.id.audit_applytravel_changaddr_info, "field 'audit_applytravel_changaddr_info'", ListView.class);
    target.audit_tv_auditor_chaddr_info = Utils.findRequiredViewAsType(source, R.id.audit_tv_auditor_chaddr_info, "field 'audit_tv_auditor_chaddr_info'", ListView.class);
    target.audit_approve_chaddr_info = Utils.findRequiredViewAsType(source, R.id.audit_approve_chaddr_info, "field 'audit_approve_chaddr_info'", ListView.class);
    target.audit_tv_applytravel_changaddr = Utils.findRequiredViewAsType(source, R.id.audit_tv_applytravel_changaddr, "field 'audit_tv_applytravel_changaddr'", TextView.class);
    target.audit_tv_auditor_chaddr = Utils.findRequiredViewAsType(source, R.id.audit_tv_auditor_chaddr, "field 'audit_tv_auditor_chaddr'", TextView.class);
    target.audit_tv_approvor_chaddr = Utils.findRequiredViewAsType(source, R.id.audit_tv_approvor_chaddr, "field 'audit_tv_approvor_chaddr'", TextView.class);

    target.audit_tv_use_car_time = Utils.findRequiredViewAsType(source, R.id.audit_tv_use_car_time, "field 'audit_tv_use_car_time'", TextView.class);

    target.traveltv = Utils.findRequiredViewAsType(source, R.id.audit_tv_applytravel, "field 'traveltv'", TextView.class);
    target.otherapplytv = Utils.findRequiredViewAsType(source, R.id.audit_tv_applyother, "field 'otherapplytv'", TextView.class);
    target.applytv = Utils.findRequiredViewAsType(source, R.id.audit_tv_apply, "field 'applytv'", TextView.class);
    target.auditortv = Utils.findRequiredViewAsType(source, R.id.audit_tv_auditor, "field 'auditortv'", TextView.class);
    target.vehtv = Utils.findRequiredViewAsType(source, R.id.audit_tv_veh, "field 'vehtv'", TextView.class);
    target.drivertv = Utils.findRequiredViewAsType(source, R.id.audit_tv_driver, "field 'drivertv'", TextView.class);
    target.evaluatetv = Utils.findRequiredViewAsType(source, R.id.audit_tv_evaluate, "field 'evaluatetv'", TextView.class);
    target.gradell = Utils.findRequiredViewAsType(source, R.id.audit_grade, "field 'gradell'", LinearLayout.class);
    target.drivergradell = Utils.findRequiredViewAsType(source, R.id.audit_drivergradell, "field 'drivergradell'", LinearLayout.class);
    // cargradebar and drivergradebar must be CustomRatingBar, the app's own widget, so a view of
    // another class at these ids fails the type check.
    target.cargradebar = Utils.findRequiredViewAsType(source, R.id.audit_cargrade, "field 'cargradebar'", CustomRatingBar.class);
    target.drivergradebar = Utils.findRequiredViewAsType(source, R.id.audit_drivergrade, "field 'drivergradebar'", CustomRatingBar.class);
    target.feecost_info = Utils.findRequiredViewAsType(source, R.id.audit_feecost_info, "field 'feecost_info'", ListView.class);
  }

  /**
   * Clearing runs in a fixed order: copy target to a local, null the field so a repeated call hits
   * the exception, then null each fragment field so the fragment stops referencing views of a
   * destroyed layout.
   */
  @Override
  public void unbind() {
    ApplyDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here; a field bound there but missing here
    // would keep its view after unbinding.
    target.list_tv_applyll = null;
    target.list_about_info = null;

    target.applyer_info = null;
    target.grade_info = null;

    target.sdjn_grade_ll = null;
    target.ll_score = null;
    target.tv_car_timely = null;
    target.tv_car_chem = null;
    target.ll_driverpj = null;
    target.tv_driver_my = null;
    target.tv_driver_js = null;
    target.rBaranquan = null;
    target.rBarweisheng = null;
    target.rBartaidu = null;
    target.rBarqita = null;

    target.grade_info2 = null;
    target.auditor_info = null;
    target.approvor_info = null;
    target.approvortv = null;
    target.approvor_info2 = null;
    target.approvortv2 = null;
    target.dispatchor_info = null;
    target.dispatchortv = null;

    target.veh_info = null;
    target.driver_info = null;

    target.otherapply_info = null;

    target.travel_info = null;
    target.audit_tv_use_car_time_info = null;

    target.feetv = null;
    target.fee_info = null;
    target.ll_driver = null;
    target.ll_car = null;
    target.ll_driverfee = null;
    target.ll_carfee = null;
    target.tv_carusetotal = null;
    target.tv_caruse = null;
    target.tv_driver = null;
    target.tv_drivertotal = null;
    target.tv_carusedetail = null;
    target.tv_driverdetail = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;

    target.audit_applytravel_changaddr_info = null;
    target.audit_tv_auditor_chaddr_info = null;
    target.audit_approve_chaddr_info = null;
    target.audit_tv_applytravel_changaddr = null;
    target.audit_tv_auditor_chaddr = null;
    target.audit_tv_approvor_chaddr = null;
    target.audit_tv_use_car_time = null;

    target.traveltv = null;
    target.otherapplytv = null;
    target.applytv = null;
    target.auditortv = null;
    target.vehtv = null;
    target.drivertv = null;
    target.evaluatetv = null;
    target.gradell = null;
    target.drivergradell = null;
    target.cargradebar = null;
    target.drivergradebar = null;
    target.feecost_info = null;

    // The anonymous listeners capture the fragment through the final target parameter. Removing
    // them lets the views drop that reference to the fragment, and then the stored view fields are
    // dropped as well.
    tvCarusetotalView.setOnClickListener(null);
    tvCarusetotalView = null;
    tvDrivertotalView.setOnClickListener(null);
    tvDrivertotalView = null;
  }
}
