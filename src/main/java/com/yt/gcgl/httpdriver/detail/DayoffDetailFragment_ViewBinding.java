/*
 * Connects DayoffDetailFragment's person_info field to the personalinfo_lv view and clears it on
 * unbind. Construction fails if the view is missing, and a second call to unbind throws, because
 * target is set to null on the first.
 */
package com.yt.gcgl.httpdriver.detail;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class DayoffDetailFragment_ViewBinding implements Unbinder {
  private DayoffDetailFragment target;

  public DayoffDetailFragment_ViewBinding(DayoffDetailFragment target, View source) {
    this.target = target;

    target.person_info = Utils.findRequiredViewAsType(source, R.id.personalinfo_lv, "field 'person_info'", ListView.class);
  }

  @Override
  public void unbind() {
    DayoffDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.person_info = null;
  }
}
