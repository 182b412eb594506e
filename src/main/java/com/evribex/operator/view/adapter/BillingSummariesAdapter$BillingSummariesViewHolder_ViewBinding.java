/*
 * Connects the billing summary row holder's two text fields to their views and sets them back to
 * null on unbind, which throws if called twice.
 */
package com.evribex.operator.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class BillingSummariesAdapter$BillingSummariesViewHolder_ViewBinding implements Unbinder {
  private BillingSummariesAdapter.BillingSummariesViewHolder target;

  public BillingSummariesAdapter$BillingSummariesViewHolder_ViewBinding(
      BillingSummariesAdapter.BillingSummariesViewHolder target, View source) {
    this.target = target;

    // The key view gets the summary label and the value view the amount; a missing id fails here
    // with an error naming the field.
    target.textViewSummary = Utils.findRequiredViewAsType(source, R.id.text_view_key, "field 'textViewSummary'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.text_view_value, "field 'textViewAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    BillingSummariesAdapter.BillingSummariesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSummary = null;
    target.textViewAmount = null;
  }
}
