/*
 * Wires each view field of a PastShipmentViewHolder to the matching child of its row layout, and
 * later clears those fields, under ButterKnife's Unbinder contract. The constructor looks up ten
 * views by resource id in the source view and remembers the holder. Unbind drops that reference
 * before anything else, so a second call is caught, and then nulls every field the constructor
 * set.
 */
package com.evribex.operator.ui.mail_management_screen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class PastShipmentAdapter$PastShipmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled in. It is set to null once unbind has run, and that null is
   * what marks the bindings as cleared.
   */
  private PastShipmentAdapter.PastShipmentViewHolder target;

  @UiThread
  public PastShipmentAdapter$PastShipmentViewHolder_ViewBinding(
      PastShipmentAdapter.PastShipmentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found is not a
    // TextView. The quoted field name only feeds that error message.
    target.textViewCustomerName = Utils.findRequiredViewAsType(source, R.id.text_view_customer_name, "field 'textViewCustomerName'", TextView.class);
    target.textViewShippingAddress = Utils.findRequiredViewAsType(source, R.id.text_view_shipping_address, "field 'textViewShippingAddress'", TextView.class);
    target.textViewShippingMethod = Utils.findRequiredViewAsType(source, R.id.text_view_shipping_method, "field 'textViewShippingMethod'", TextView.class);
    target.textViewCost = Utils.findRequiredViewAsType(source, R.id.text_view_cost, "field 'textViewCost'", TextView.class);
    target.textViewShipDate = Utils.findRequiredViewAsType(source, R.id.text_view_ship_date, "field 'textViewShipDate'", TextView.class);
    target.textViewTrackingNumber = Utils.findRequiredViewAsType(source, R.id.text_view_tracking_number, "field 'textViewTrackingNumber'", TextView.class);
    target.textViewItemsCount = Utils.findRequiredViewAsType(source, R.id.text_view_items_count, "field 'textViewItemsCount'", TextView.class);
    target.imageViewPrint = Utils.findRequiredViewAsType(source, R.id.image_view_print, "field 'imageViewPrint'", ImageView.class);
    target.imageViewDownload = Utils.findRequiredViewAsType(source, R.id.image_view_download, "field 'imageViewDownload'", ImageView.class);
    // Plain findRequiredView is used here because this field is typed as View, so no cast check is
    // needed.
    target.layoutShowDetails = Utils.findRequiredView(source, R.id.layout_show_details, "field 'layoutShowDetails'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PastShipmentAdapter.PastShipmentViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCustomerName = null;
    target.textViewShippingAddress = null;
    target.textViewShippingMethod = null;
    target.textViewCost = null;
    target.textViewShipDate = null;
    target.textViewTrackingNumber = null;
    target.textViewItemsCount = null;
    target.imageViewPrint = null;
    target.imageViewDownload = null;
    target.layoutShowDetails = null;
  }
}
