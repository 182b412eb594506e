/*
 * Connects the update button in ForceUpdateActivity's layout to its onUpdateClicked method through
 * a debouncing click listener, and removes that listener on unbind.
 */
package com.evribex.operator.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class ForceUpdateActivity_ViewBinding implements Unbinder {
  private ForceUpdateActivity target;

  private View updateButton;

  public ForceUpdateActivity_ViewBinding(ForceUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForceUpdateActivity_ViewBinding(final ForceUpdateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.update_button, "method 'onUpdateClicked'");
    updateButton = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so rapid taps do not call onUpdateClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws. The listener is removed so the button no longer calls back into
    // the released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    updateButton.setOnClickListener(null);
    updateButton = null;
  }
}
