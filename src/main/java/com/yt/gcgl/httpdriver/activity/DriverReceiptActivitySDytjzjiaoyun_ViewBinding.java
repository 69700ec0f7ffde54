/*
 * Binds DriverReceiptActivitySDytjzjiaoyun's views to its fields in the ButterKnife manner. The
 * constructor finds each view by id and stores it on the activity. Three views get a debouncing
 * listener that forwards to the activity's onClick. unbind nulls the activity fields and detaches
 * those listeners, and it may run only once.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class DriverReceiptActivitySDytjzjiaoyun_ViewBinding implements Unbinder {
    private DriverReceiptActivitySDytjzjiaoyun target;

    /**
     * Kept only so unbind can remove the three listeners. The save view is held here alone, with
     * no activity field.
     */
    private View startimeView;
    private View endtimeView;
    private View saveView;

    /**
     * Searches the whole window from its decor view, so the layout has to be inflated first or a
     * required lookup throws.
     */
    public DriverReceiptActivitySDytjzjiaoyun_ViewBinding(DriverReceiptActivitySDytjzjiaoyun target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an IllegalStateException on a missing id or a wrong type, and the fields
     * set before it stay on the activity.
     */
    public DriverReceiptActivitySDytjzjiaoyun_ViewBinding(final DriverReceiptActivitySDytjzjiaoyun target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.drivereceipt_startime, "field 'edit_startime' and method 'onClick'");
        target.edit_startime = Utils.castView(view, R.id.drivereceipt_startime, "field 'edit_startime'", EditText.class);
        startimeView = view;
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
        target.drivereceipt_wt = Utils.findRequiredViewAsType(source, R.id.drivereceipt_wt, "field 'drivereceipt_wt'", EditText.class);
        // edit_remark is bound without a listener here, and its id must resolve to an EditText.
        target.edit_remark = Utils.findRequiredViewAsType(source, R.id.drivereceipt_remark, "field 'edit_remark'", EditText.class);
        target.gongli_ll = Utils.findRequiredViewAsType(source, R.id.drivereceipt_gonglill, "field 'gongli_ll'", LinearLayout.class);
        target.startmileage = Utils.findRequiredViewAsType(source, R.id.startmileage, "field 'startmileage'", EditText.class);
        target.returnmileage = Utils.findRequiredViewAsType(source, R.id.returnmileage, "field 'returnmileage'", EditText.class);
        target.drivingmileage = Utils.findRequiredViewAsType(source, R.id.drivingmileage, "field 'drivingmileage'", EditText.class);
        target.et_ycshc = Utils.findRequiredViewAsType(source, R.id.et_ycshc, "field 'et_ycshc'", EditText.class);
        // The save button is bound for clicks only. Its view is kept in saveView rather than on
        // the activity.
        view = Utils.findRequiredView(source, R.id.drivereceipt_save, "method 'onClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DriverReceiptActivitySDytjzjiaoyun target = this.target;
        // A repeat call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_startime = null;
        target.edit_endtime = null;
        target.drivereceipt_wt = null;
        target.edit_remark = null;
        target.gongli_ll = null;
        target.startmileage = null;
        target.returnmileage = null;
        target.drivingmileage = null;
        target.et_ycshc = null;

        // Clearing the listeners detaches the anonymous classes that capture target from these
        // views.
        startimeView.setOnClickListener(null);
        startimeView = null;
        endtimeView.setOnClickListener(null);
        endtimeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
