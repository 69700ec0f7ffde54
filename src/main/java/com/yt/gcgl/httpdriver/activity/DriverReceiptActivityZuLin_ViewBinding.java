/*
 * Connects DriverReceiptActivityZuLin to its layout. It finds the start-time field, end-time field
 * and save button by id, stores them in the activity's fields, and routes clicks on each to the
 * activity's onClick. A lookup fails with its description string when a view is missing or of
 * another type. unbind undoes every field assignment and listener.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class DriverReceiptActivityZuLin_ViewBinding implements Unbinder {
    private DriverReceiptActivityZuLin target;

    private View startimeView;
    private View endtimeView;
    private View saveView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set.
     */
    public DriverReceiptActivityZuLin_ViewBinding(DriverReceiptActivityZuLin target) {
        this(target, target.getWindow().getDecorView());
    }

    public DriverReceiptActivityZuLin_ViewBinding(final DriverReceiptActivityZuLin target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.drivereceipt_startime, "field 'edit_startime' and method 'onClick'");
        target.edit_startime = Utils.castView(view, R.id.drivereceipt_startime, "field 'edit_startime'", EditText.class);
        startimeView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending. This keeps a quick double tap from calling onClick twice.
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
        view = Utils.findRequiredView(source, R.id.drivereceipt_save, "field 'btn_save' and method 'onClick'");
        target.btn_save = Utils.castView(view, R.id.drivereceipt_save, "field 'btn_save'", Button.class);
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
        DriverReceiptActivityZuLin target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_startime = null;
        target.edit_endtime = null;
        target.btn_save = null;

        // Clearing the listeners removes the views' references to the activity held through the
        // forwarding listeners.
        startimeView.setOnClickListener(null);
        startimeView = null;
        endtimeView.setOnClickListener(null);
        endtimeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
