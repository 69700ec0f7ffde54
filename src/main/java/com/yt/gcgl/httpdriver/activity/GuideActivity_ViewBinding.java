/*
 * Connects GuideActivity's pager and button fields to views found under the source view, which is
 * the decor view by default. Button clicks go through a DebouncingOnClickListener to onClick. The
 * button view is kept so that unbind can remove its listener. unbind then nulls the fields and
 * throws if it is called a second time.
 */
package com.yt.gcgl.httpdriver.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view2131231079;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // The default source is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.guide_btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.guide_btn, "field 'btn'", Button.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.btn = null;

    view2131231079.setOnClickListener(null);
    view2131231079 = null;
  }
}
