/*
 * Binds the single ListView with id personalinfo_lv to ApplySHHDetailFragment.lv_account and
 * throws if that id is missing from the layout. unbind() clears the field once and throws
 * IllegalStateException on a second call.
 */
package com.yt.gcgl.httpdriver.detail;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class ApplySHHDetailFragment_ViewBinding implements Unbinder {
  private ApplySHHDetailFragment target;

  public ApplySHHDetailFragment_ViewBinding(ApplySHHDetailFragment target, View source) {
    this.target = target;

    target.lv_account = Utils.findRequiredViewAsType(source, R.id.personalinfo_lv, "field 'lv_account'", ListView.class);
  }

  @Override
  public void unbind() {
    ApplySHHDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_account = null;
  }
}
