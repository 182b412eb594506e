/*
 * Wires the activity's rotate image view, after the parent binding has run, so a click calls
 * onRotateClicked on the activity; unbind removes the listener and then clears the parent's
 * bindings.
 */
package com.evribex.operator.camera.scan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;
import com.evribex.operator.base.BaseGeneralActivity_ViewBinding;

public final class ScanConfirmationActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private ScanConfirmationActivity target;

  private View imageViewRotate;

  public ScanConfirmationActivity_ViewBinding(ScanConfirmationActivity target) {
    // With no root view given, views are searched in the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ScanConfirmationActivity_ViewBinding(final ScanConfirmationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is required, so a layout without image_view_rotate throws here; the description
    // text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.image_view_rotate, "method 'onRotateClicked'");
    imageViewRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imageViewRotate.setOnClickListener(null);
    imageViewRotate = null;

    // The parent's cleanup runs last, after this class's own listener and field are cleared.
    super.unbind();
  }
}
