/*
 * Connects a ShipmentCarriersAdapter.ShipmentCarrierViewHolder to its inflated row through
 * ButterKnife's Unbinder contract. The constructor finds each view by resource id inside the
 * source view and stores it in the holder's package-visible fields. unbind sets those fields back
 * to null. The ids, names and types here must match the holder's @BindView fields, including the
 * untyped margin layout.
 */
package com.evribex.operator.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public class ShipmentCarriersAdapter$ShipmentCarrierViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs; clearing it is what makes a repeated unbind throw.
   */
  private ShipmentCarriersAdapter.ShipmentCarrierViewHolder target;

  public ShipmentCarriersAdapter$ShipmentCarrierViewHolder_ViewBinding(
      ShipmentCarriersAdapter.ShipmentCarrierViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another type, so layout mismatches fail at holder creation.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.imageViewLogo = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'imageViewLogo'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewShippingMargin = Utils.findRequiredViewAsType(source, R.id.text_view_shipping_margin, "field 'textViewShippingMargin'", TextView.class);
    // The margin row is declared as a plain View, so only presence is checked and no cast is made.
    target.layoutShippingMargin = Utils.findRequiredView(source, R.id.layout_shipping_margin, "field 'layoutShippingMargin'");
    target.textInputShippingMargin = Utils.findRequiredViewAsType(source, R.id.text_input_shipping_margin, "field 'textInputShippingMargin'", TextInputLayout.class);
    target.editTextShippingMargin = Utils.findRequiredViewAsType(source, R.id.edit_text_shipping_margin, "field 'editTextShippingMargin'", EditText.class);
    target.imageViewShippingMargin = Utils.findRequiredViewAsType(source, R.id.image_view_shipping_margin, "field 'imageViewShippingMargin'", ImageView.class);
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.text_view_error, "field 'textViewError'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipmentCarriersAdapter.ShipmentCarrierViewHolder target = this.target;
    // Rejects a second unbind; the binding drops its holder reference before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the holder no longer keeps any of these views reachable.
    target.checkBox = null;
    target.imageViewLogo = null;
    target.textViewName = null;
    target.textViewShippingMargin = null;
    target.layoutShippingMargin = null;
    target.textInputShippingMargin = null;
    target.editTextShippingMargin = null;
    target.imageViewShippingMargin = null;
    target.textViewError = null;
  }
}
