/*
 * Looks up each of the local-pickup item row's child views by id in the given root view and stores
 * it on the view holder's fields, then clears them again on unbind. The constructor fills all
 * seven fields at once from source. Every id must be present and hold a view of the stated type.
 * unbind nulls the same seven fields and may run only once per binding.
 */
package com.evribex.operator.ui.local_pickup_items_screen.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class LocalPickupItemsAdapter$LocalPickupItemViewHolder_ViewBinding implements Unbinder {
  private LocalPickupItemsAdapter.LocalPickupItemViewHolder target;

  @UiThread
  public LocalPickupItemsAdapter$LocalPickupItemViewHolder_ViewBinding(LocalPickupItemsAdapter.LocalPickupItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.imageViewMailItem = Utils.findRequiredViewAsType(source, R.id.image_view_mail_item, "field 'imageViewMailItem'", ImageView.class);
    target.textViewMailId = Utils.findRequiredViewAsType(source, R.id.text_view_mail_id, "field 'textViewMailId'", TextView.class);
    target.textViewSender = Utils.findRequiredViewAsType(source, R.id.text_view_sender, "field 'textViewSender'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'textViewTime'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.imageViewPendingShipment = Utils.findRequiredViewAsType(source, R.id.image_view_pending_shipment, "field 'imageViewPendingShipment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPickupItemsAdapter.LocalPickupItemViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call is caught by the check above.
    this.target = null;

    target.imageViewMailItem = null;
    target.textViewMailId = null;
    target.textViewSender = null;
    target.textViewDate = null;
    target.textViewTime = null;
    target.checkBox = null;
    target.imageViewPendingShipment = null;
  }
}
