/*
 * Binds ConsentFormActivity's fragment container and progress overlay from a view tree and clears
 * them on unbind; the one-argument constructor uses the window's decor view as that tree. The
 * superclass binds and releases the base activity's views, so it runs first in the constructor and
 * last in unbind.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.evribex.operator.R;

public class ConsentFormActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private ConsentFormActivity target;

  public ConsentFormActivity_ViewBinding(ConsentFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsentFormActivity_ViewBinding(ConsentFormActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required, so a layout without either id throws, and the quoted field
    // description appears in the message.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.progressBar = Utils.findRequiredView(source, R.id.rel_progress_bar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    ConsentFormActivity target = this.target;
    // A second unbind fails fast because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.progressBar = null;

    super.unbind();
  }
}
