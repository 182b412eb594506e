/*
 * Binds OperationsActivity's tab layout, pager and Apply and Reset click handlers after the
 * superclass binding, and releases them on unbind. All lookups are required, so a layout lacking
 * any of these ids fails as soon as binding runs.
 */
package com.evribex.operator.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.view.custom.NonSwipeableViewPager;

public class OperationsActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private OperationsActivity target;

  private View viewApply;

  private View viewReset;

  public OperationsActivity_ViewBinding(OperationsActivity target) {
    // Uses the window's decor view as the root, so the drawer's Apply and Reset views are found
    // wherever they sit in the hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public OperationsActivity_ViewBinding(final OperationsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.text_view_apply, "method 'onApplyClicked'");
    viewApply = view;
    // The debouncing listener drops a rapid second click, so one tap applies the filter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_reset, "method 'onResetClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OperationsActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call; views are cleared before
    // super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    viewApply.setOnClickListener(null);
    viewApply = null;
    viewReset.setOnClickListener(null);
    viewReset = null;

    super.unbind();
  }
}
