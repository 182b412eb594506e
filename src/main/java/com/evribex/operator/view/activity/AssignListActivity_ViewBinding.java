/*
 * Binds textViewEmptyList on an AssignListActivity to the required view text_view_empty_list,
 * after the superclass binds its own views; unbind clears it.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evribex.operator.R;

public class AssignListActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private AssignListActivity target;

  public AssignListActivity_ViewBinding(AssignListActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AssignListActivity_ViewBinding(AssignListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.textViewEmptyList = Utils.findRequiredViewAsType(source, R.id.text_view_empty_list, "field 'textViewEmptyList'", TextView.class);
  }

  @Override
  public void unbind() {
    AssignListActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewEmptyList = null;

    super.unbind();
  }
}
