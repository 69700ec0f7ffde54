/*
 * Looks up the views of a trip receipt form under a root view and stores them in the activity's
 * fields. Four of them (start time, end time, remark and save) also get a debounced click listener
 * that forwards to target.onClick, and this class keeps a reference to each of those four. unbind
 * nulls the bound fields, detaches the four listeners and clears the target, and a second call
 * throws.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class DriverReceiptActivitysdjn_ViewBinding implements Unbinder {
  private DriverReceiptActivitysdjn target;

  private View startimeView;
  private View endtimeView;
  /**
   * Unlike the other text fields here, the remark field is both bound and clickable, so its view
   * is kept for listener removal.
   */
  private View remarkView;
  private View saveView;

  public DriverReceiptActivitysdjn_ViewBinding(DriverReceiptActivitysdjn target) {
    // Searches the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public DriverReceiptActivitysdjn_ViewBinding(final DriverReceiptActivitysdjn target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not an EditText makes the lookup throw, with this description
    // in the message.
    target.edit_shijiuser = Utils.findRequiredViewAsType(source, R.id.drivereceipt_shijiuser, "field 'edit_shijiuser'", EditText.class);
    target.edit_shijitel = Utils.findRequiredViewAsType(source, R.id.drivereceipt_shijitel, "field 'edit_shijitel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.drivereceipt_startime, "field 'edit_driverStart' and method 'onClick'");
    target.edit_driverStart = Utils.castView(view, R.id.drivereceipt_startime, "field 'edit_driverStart'", EditText.class);
    startimeView = view;
    // The start and end time fields share target.onClick with the remark field and save button, so
    // that method has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivereceipt_endtime, "field 'edit_driverEnd' and method 'onClick'");
    target.edit_driverEnd = Utils.castView(view, R.id.drivereceipt_endtime, "field 'edit_driverEnd'", EditText.class);
    endtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_xclc = Utils.findRequiredViewAsType(source, R.id.et_xclc, "field 'et_xclc'", EditText.class);
    target.et_ycshc = Utils.findRequiredViewAsType(source, R.id.et_ycshc, "field 'et_ycshc'", EditText.class);
    target.et_yunying = Utils.findRequiredViewAsType(source, R.id.et_yunying, "field 'et_yunying'", EditText.class);
    target.et_zhusu = Utils.findRequiredViewAsType(source, R.id.et_zhusu, "field 'et_zhusu'", EditText.class);
    target.et_huoshi = Utils.findRequiredViewAsType(source, R.id.et_huoshi, "field 'et_huoshi'", EditText.class);
    target.et_guolu = Utils.findRequiredViewAsType(source, R.id.et_guolu, "field 'et_guolu'", EditText.class);
    target.et_tingche = Utils.findRequiredViewAsType(source, R.id.et_tingche, "field 'et_tingche'", EditText.class);
    target.et_heji = Utils.findRequiredViewAsType(source, R.id.et_heji, "field 'et_heji'", EditText.class);
    view = Utils.findRequiredView(source, R.id.drivereceipt_remark, "field 'edit_remark' and method 'onClick'");
    target.edit_remark = Utils.castView(view, R.id.drivereceipt_remark, "field 'edit_remark'", EditText.class);
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gongli_ll = Utils.findRequiredViewAsType(source, R.id.drivereceipt_gonglill, "field 'gongli_ll'", LinearLayout.class);
    target.startmileage = Utils.findRequiredViewAsType(source, R.id.startmileage, "field 'startmileage'", EditText.class);
    target.returnmileage = Utils.findRequiredViewAsType(source, R.id.returnmileage, "field 'returnmileage'", EditText.class);
    target.drivingmileage = Utils.findRequiredViewAsType(source, R.id.drivingmileage, "field 'drivingmileage'", EditText.class);
    // The save button gets a click handler but no field, so saveView is the only reference to it
    // and the only way unbind can detach its listener.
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
    DriverReceiptActivitysdjn target = this.target;
    // Clearing target before anything else means a repeated call stops here instead of failing on
    // the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_shijiuser = null;
    target.edit_shijitel = null;
    target.edit_driverStart = null;
    target.edit_driverEnd = null;
    target.et_xclc = null;
    target.et_ycshc = null;
    target.et_yunying = null;
    target.et_zhusu = null;
    target.et_huoshi = null;
    target.et_guolu = null;
    target.et_tingche = null;
    target.et_heji = null;
    target.edit_remark = null;
    target.gongli_ll = null;
    target.startmileage = null;
    target.returnmileage = null;
    target.drivingmileage = null;

    // Listeners are removed through the saved views because the target fields were just nulled;
    // each listener captures target, so this releases those references too.
    startimeView.setOnClickListener(null);
    startimeView = null;
    endtimeView.setOnClickListener(null);
    endtimeView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
