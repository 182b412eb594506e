/*
 * ButterKnife binding that finds the container and progress views by id, assigns them to the
 * activity's fields and clears them again on unbind. The one-argument constructor searches the
 * window's decor view, so the layout must already be set for these lookups to succeed.
 */
package com.evribex.operator.ui.form_screen.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.evribex.operator.R;
import com.evribex.operator.base.BaseGeneralActivity_ViewBinding;

public class ConsentFormActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private ConsentFormActivity target;

  public ConsentFormActivity_ViewBinding(ConsentFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsentFormActivity_ViewBinding(ConsentFormActivity target, View source) {
    super(target, source);

    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.progressBar = Utils.findRequiredView(source, R.id.rel_progress_bar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    ConsentFormActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the target is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.progressBar = null;

    super.unbind();
  }
}
