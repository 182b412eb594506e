/*
 * Connects each view field of LocalPickupItemsActivity to its view in the layout, and releases the
 * fields later. Construction first lets the parent binding fill its own fields, then looks up
 * every id here in the source view, which is the window's decor view by default. unbind nulls
 * these fields, then lets the parent clear its own, and it may run only once per binding.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evribex.operator.R;

public class LocalPickupItemsActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private LocalPickupItemsActivity target;

  public LocalPickupItemsActivity_ViewBinding(LocalPickupItemsActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LocalPickupItemsActivity_ViewBinding(LocalPickupItemsActivity target, View source) {
    // The parent binding fills the fields inherited from the base activity before this class fills
    // its own.
    super(target, source);

    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
    // type; the description string names the field in that error.
    target.relProgressBar = Utils.findRequiredView(source, R.id.rel_progress_bar, "field 'relProgressBar'");
    target.textViewCustomerName = Utils.findRequiredViewAsType(source, R.id.text_view_customer, "field 'textViewCustomerName'", TextView.class);
    target.textViewAvailableForPickup = Utils.findRequiredViewAsType(source, R.id.text_view_available_for_pickup, "field 'textViewAvailableForPickup'", TextView.class);
    target.textViewPendingShipments = Utils.findRequiredViewAsType(source, R.id.text_view_pending_shipments, "field 'textViewPendingShipments'", TextView.class);
    target.recyclerViewItems = Utils.findRequiredViewAsType(source, R.id.recycler_view_items, "field 'recyclerViewItems'", RecyclerView.class);
    target.textViewSelect = Utils.findRequiredViewAsType(source, R.id.text_view_select, "field 'textViewSelect'", TextView.class);
    target.textViewSelectAll = Utils.findRequiredViewAsType(source, R.id.text_view_select_all, "field 'textViewSelectAll'", TextView.class);
    target.textViewDeselectAll = Utils.findRequiredViewAsType(source, R.id.text_view_deselect_all, "field 'textViewDeselectAll'", TextView.class);
    target.textViewCancel = Utils.findRequiredViewAsType(source, R.id.text_view_cancel, "field 'textViewCancel'", TextView.class);
    target.textViewSelectedNumber = Utils.findRequiredViewAsType(source, R.id.text_view_selected_number, "field 'textViewSelectedNumber'", TextView.class);
    target.textViewMarkAsPickedUp = Utils.findRequiredViewAsType(source, R.id.text_view_mark_as_picked_up, "field 'textViewMarkAsPickedUp'", TextView.class);
    target.textViewPickupAllItems = Utils.findRequiredViewAsType(source, R.id.text_view_pickup_all_items, "field 'textViewPickupAllItems'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalPickupItemsActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind fails here instead of
    // touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relProgressBar = null;
    target.textViewCustomerName = null;
    target.textViewAvailableForPickup = null;
    target.textViewPendingShipments = null;
    target.recyclerViewItems = null;
    target.textViewSelect = null;
    target.textViewSelectAll = null;
    target.textViewDeselectAll = null;
    target.textViewCancel = null;
    target.textViewSelectedNumber = null;
    target.textViewMarkAsPickedUp = null;
    target.textViewPickupAllItems = null;

    // The parent's fields are cleared last.
    super.unbind();
  }
}
