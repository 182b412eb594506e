/*
 * Binds UpdateOperatorActivity's toolbar and routes taps on the save text view to onSaveClicked,
 * on top of the fields that the parent BaseGeneralActivity_ViewBinding binds. Clicks pass through
 * DebouncingOnClickListener, which ignores further clicks until it re-enables itself on the main
 * thread. unbind clears this class's field and listener, then lets the parent clear its own.
 */
package com.evribex.operator.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class UpdateOperatorActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private UpdateOperatorActivity target;

  private View view2131362927;

  public UpdateOperatorActivity_ViewBinding(UpdateOperatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateOperatorActivity_ViewBinding(UpdateOperatorActivity target, View source) {
    // Parent bindings are made first; unbind reverses the order by calling super last.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view2131362927 = Utils.findRequiredView(source, R.id.text_view_save, "method 'onSaveClicked'");
    view2131362927.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateOperatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Removing the listener also drops the anonymous listener's reference to the activity.
    view2131362927.setOnClickListener(null);
    view2131362927 = null;

    super.unbind();
  }
}
