/*
 * Connects HomeActivity's drawer buttons to its click methods: apply filter calls onApplyClicked
 * and reset calls onResetClicked, each through a debouncing listener. The constructor fails if
 * either button is absent from the source view, and the one-argument form uses the window's decor
 * view as that source.
 */
package com.evribex.operator.ui.home_screen.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;
import com.evribex.operator.base.BaseGeneralActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private HomeActivity target;

  private View view7f0a0504;

  private View view7f0a05d5;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_apply_filter, "method 'onApplyClicked'");
    view7f0a0504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_reset_drawer, "method 'onResetClicked'");
    view7f0a05d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResetClicked();
      }
    });
  }

  /**
   * Clears both listeners and view references before the superclass releases its own bindings.
   */
  @Override
  public void unbind() {
    // A second unbind fails fast because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0504.setOnClickListener(null);
    view7f0a0504 = null;
    view7f0a05d5.setOnClickListener(null);
    view7f0a05d5 = null;

    super.unbind();
  }
}
