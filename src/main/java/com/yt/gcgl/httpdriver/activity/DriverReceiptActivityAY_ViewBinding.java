/*
 * Connects the views of DriverReceiptActivityAY's window to the activity's fields and click
 * handling, in the way ButterKnife view binding works. The constructor looks up each view by
 * resource id and stores it in a field of the activity. For each clickable view it also attaches a
 * debouncing listener that forwards to the activity's single onClick method. The binding keeps the
 * activity and every view that got a listener, and unbind reverses both steps. Construction has to
 * come after the layout is in place, and unbind may run only once; a second call throws.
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

public class DriverReceiptActivityAY_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that null is what marks
     * the bindings as cleared.
     */
    private DriverReceiptActivityAY target;

    /**
     * Each of these nineteen fields keeps a view that received a click listener, so unbind can
     * detach it later. The last two have no matching activity field set by this binding and are
     * held only here.
     */
    private View startimeView;
    private View endtimeView;
    private View roadView;
    private View repairView;
    private View otherView;
    private View oilView;
    private View oiltimeView;
    private View oilnumView;
    private View oilgradeView;
    private View oiladdrView;
    private View remarkView;
    private View saveView;
    private View electimeView;
    private View imageInfoView;
    private View carusetotalView;
    private View carStatusReasonView;
    private View carStatusImageReasonView;
    private View imageOilgradeView;
    private View imageHuansuanView;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window. The
     * content must already be inflated, because each required lookup throws when its id is not
     * found.
     */
    public DriverReceiptActivityAY_ViewBinding(DriverReceiptActivityAY target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds one view at a time in a fixed order. If any id is absent or has the wrong type, Utils
     * throws an IllegalStateException and construction fails. The fields assigned before that
     * point stay set on the activity.
     */
    public DriverReceiptActivityAY_ViewBinding(final DriverReceiptActivityAY target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the same reference can
        // be cast, saved for unbind and given its listener.
        View view;
        target.edit_shijiuser = Utils.findRequiredViewAsType(source, R.id.drivereceipt_shijiuser, "field 'edit_shijiuser'", EditText.class);
        target.edit_shijitel = Utils.findRequiredViewAsType(source, R.id.drivereceipt_shijitel, "field 'edit_shijitel'", EditText.class);
        // The quoted text names the field and method involved. It is used only in the exception
        // message when the lookup fails.
        view = Utils.findRequiredView(source, R.id.drivereceipt_startime, "field 'edit_startime' and method 'onClick'");
        // castView turns a view of the wrong type into an IllegalStateException that names the
        // field, instead of a bare ClassCastException later.
        target.edit_startime = Utils.castView(view, R.id.drivereceipt_startime, "field 'edit_startime'", EditText.class);
        startimeView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread runs the
        // re-enable it posts after the previous click, so a double tap calls onClick once. The
        // flag is shared by all such listeners, so a quick tap on a second view is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here forwards to the same target.onClick and passes the clicked
                // view. Telling the views apart is left to that method.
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
        view = Utils.findRequiredView(source, R.id.drivereceipt_road, "field 'edit_road' and method 'onClick'");
        target.edit_road = Utils.castView(view, R.id.drivereceipt_road, "field 'edit_road'", EditText.class);
        roadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drivereceipt_repair, "field 'edit_repair' and method 'onClick'");
        target.edit_repair = Utils.castView(view, R.id.drivereceipt_repair, "field 'edit_repair'", EditText.class);
        repairView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drivereceipt_other, "field 'edit_other' and method 'onClick'");
        target.edit_other = Utils.castView(view, R.id.drivereceipt_other, "field 'edit_other'", EditText.class);
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drivereceipt_oil, "field 'edit_oil' and method 'onClick'");
        target.edit_oil = Utils.castView(view, R.id.drivereceipt_oil, "field 'edit_oil'", EditText.class);
        oilView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_oil gets no listener. findRequiredViewAsType does the lookup and the type check in
        // one call, so no local is needed.
        target.ll_oil = Utils.findRequiredViewAsType(source, R.id.drivereceipt_oilll, "field 'll_oil'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.drivereceipt_oiltime, "field 'edit_oiltime' and method 'onClick'");
        target.edit_oiltime = Utils.castView(view, R.id.drivereceipt_oiltime, "field 'edit_oiltime'", EditText.class);
        oiltimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drivereceipt_edit_oilnum, "field 'edit_oilnum' and method 'onClick'");
        target.edit_oilnum = Utils.castView(view, R.id.drivereceipt_edit_oilnum, "field 'edit_oilnum'", EditText.class);
        oilnumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // sp_oilgrade is bound as a TextView, so the layout element with this id must be a
        // TextView or a subclass of it.
        view = Utils.findRequiredView(source, R.id.drivereceipt_tv_oilgrade, "field 'sp_oilgrade' and method 'onClick'");
        target.sp_oilgrade = Utils.castView(view, R.id.drivereceipt_tv_oilgrade, "field 'sp_oilgrade'", TextView.class);
        oilgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_oiladdr and edit_oiladdr below come from different ids, and only this ImageView gets
        // a listener.
        view = Utils.findRequiredView(source, R.id.drivereceipt_img_oiladdr, "field 'iv_oiladdr' and method 'onClick'");
        target.iv_oiladdr = Utils.castView(view, R.id.drivereceipt_img_oiladdr, "field 'iv_oiladdr'", ImageView.class);
        oiladdrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edit_oiladdr = Utils.findRequiredViewAsType(source, R.id.drivereceipt_edit_oiladress, "field 'edit_oiladdr'", EditText.class);
        view = Utils.findRequiredView(source, R.id.drivereceipt_remark, "field 'edit_remark' and method 'onClick'");
        target.edit_remark = Utils.castView(view, R.id.drivereceipt_remark, "field 'edit_remark'", EditText.class);
        remarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drivereceipt_save, "field 'btn_save' and method 'onClick'");
        target.btn_save = Utils.castView(view, R.id.drivereceipt_save, "field 'btn_save'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here down to the next listener, each view is only stored. The typed lookups require
        // the stated EditText, RelativeLayout or LinearLayout, and none of these views reports
        // clicks to onClick through this binding.
        target.drivereceipt_zhe = Utils.findRequiredViewAsType(source, R.id.drivereceipt_zhe, "field 'drivereceipt_zhe'", EditText.class);
        target.edit_startmileage = Utils.findRequiredViewAsType(source, R.id.startmileage, "field 'edit_startmileage'", EditText.class);
        target.edit_returnmileage = Utils.findRequiredViewAsType(source, R.id.returnmileage, "field 'edit_returnmileage'", EditText.class);
        target.edit_drivingmileage = Utils.findRequiredViewAsType(source, R.id.drivingmileage, "field 'edit_drivingmileage'", EditText.class);
        target.status_reasonll = Utils.findRequiredViewAsType(source, R.id.status_reasonll, "field 'status_reasonll'", RelativeLayout.class);
        target.edit_elec = Utils.findRequiredViewAsType(source, R.id.drivereceipt_elec, "field 'edit_elec'", EditText.class);
        target.elecll = Utils.findRequiredViewAsType(source, R.id.drivereceipt_elecll, "field 'elecll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.drivereceipt_electime, "field 'edit_electime' and method 'onClick'");
        target.edit_electime = Utils.castView(view, R.id.drivereceipt_electime, "field 'edit_electime'", EditText.class);
        electimeView = view;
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
        view = Utils.findRequiredView(source, R.id.apply_imageinfo, "field 'image_info' and method 'onClick'");
        target.image_info = Utils.castView(view, R.id.apply_imageinfo, "field 'image_info'", ImageView.class);
        imageInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // jsfstou_line is looked up without a type, so any View with this id is accepted.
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
        // Only a listener is bound here, since the description names the method alone. The view is
        // kept just in imageOilgradeView, so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.drivereceipt_imag_oilgrade, "method 'onClick'");
        imageOilgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the previous view, it has no activity field and is kept in imageHuansuanView only
        // so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.apply_imaghesuan, "method 'onClick'");
        imageHuansuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before the field is cleared, so the activity's fields can
        // still be reset below.
        DriverReceiptActivityAY target = this.target;
        // A second unbind throws here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each activity field to null drops the activity's references to these views.
        // These are the forty-two fields assigned in the constructor.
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

        // Removing each listener matters because the anonymous listeners capture target, so a view
        // left with its listener keeps the activity reachable. Every saved view is non-null here,
        // because the constructor either set all of them or threw.
        startimeView.setOnClickListener(null);
        startimeView = null;
        endtimeView.setOnClickListener(null);
        endtimeView = null;
        roadView.setOnClickListener(null);
        roadView = null;
        repairView.setOnClickListener(null);
        repairView = null;
        otherView.setOnClickListener(null);
        otherView = null;
        oilView.setOnClickListener(null);
        oilView = null;
        oiltimeView.setOnClickListener(null);
        oiltimeView = null;
        oilnumView.setOnClickListener(null);
        oilnumView = null;
        oilgradeView.setOnClickListener(null);
        oilgradeView = null;
        oiladdrView.setOnClickListener(null);
        oiladdrView = null;
        remarkView.setOnClickListener(null);
        remarkView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        electimeView.setOnClickListener(null);
        electimeView = null;
        imageInfoView.setOnClickListener(null);
        imageInfoView = null;
        carusetotalView.setOnClickListener(null);
        carusetotalView = null;
        carStatusReasonView.setOnClickListener(null);
        carStatusReasonView = null;
        carStatusImageReasonView.setOnClickListener(null);
        carStatusImageReasonView = null;
        // These last two views had only listeners, so clearing the listener and the saved
        // reference is all unbind does for them.
        imageOilgradeView.setOnClickListener(null);
        imageOilgradeView = null;
        imageHuansuanView.setOnClickListener(null);
        imageHuansuanView = null;
    }
}
