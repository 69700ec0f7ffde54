/*
 * Sets the fragment's list field from the view with id personalinfo_lv when constructed, and nulls
 * it on unbind. A second unbind throws IllegalStateException because the first one clears target.
 */
package com.yt.gcgl.httpdriver.detail;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class UserDetailFragment_ViewBinding implements Unbinder {
  private UserDetailFragment target;

  public UserDetailFragment_ViewBinding(UserDetailFragment target, View source) {
    this.target = target;

    target.person_info = Utils.findRequiredViewAsType(source, R.id.personalinfo_lv, "field 'person_info'", ListView.class);
  }

  @Override
  public void unbind() {
    UserDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.person_info = null;
  }
}
