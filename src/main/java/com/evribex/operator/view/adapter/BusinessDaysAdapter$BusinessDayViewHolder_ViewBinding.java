/*
 * Wires the views of one business-day row into its view holder's fields by resource id, and clears
 * them again later. The constructor looks up the day label, the open/closed switch and the nested
 * shift list in the row's view. unbind nulls those fields and can run only once per binding.
 */
package com.evribex.operator.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class BusinessDaysAdapter$BusinessDayViewHolder_ViewBinding implements Unbinder {
  private BusinessDaysAdapter.BusinessDayViewHolder target;

  @UiThread
  public BusinessDaysAdapter$BusinessDayViewHolder_ViewBinding(
      BusinessDaysAdapter.BusinessDayViewHolder target, View source) {
    this.target = target;

    target.textViewDay = Utils.findRequiredViewAsType(source, R.id.text_view_day, "field 'textViewDay'", TextView.class);
    target.switchDay = Utils.findRequiredViewAsType(source, R.id.switch_day, "field 'switchDay'", SwitchCompat.class);
    target.recyclerViewShifts = Utils.findRequiredViewAsType(source, R.id.recycler_view_shifts, "field 'recyclerViewShifts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDaysAdapter.BusinessDayViewHolder target = this.target;
    // A second unbind call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDay = null;
    target.switchDay = null;
    target.recyclerViewShifts = null;
  }
}
