/*
 * Looks up welcome_iv under the window's decor view and assigns it to Welcome's iv field, and
 * unbind clears that field. A missing or mistyped view fails at bind time, and a second unbind
 * throws.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class Welcome_ViewBinding implements Unbinder {
  private Welcome target;

  public Welcome_ViewBinding(Welcome target) {
    this(target, target.getWindow().getDecorView());
  }

  public Welcome_ViewBinding(Welcome target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.welcome_iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    Welcome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
