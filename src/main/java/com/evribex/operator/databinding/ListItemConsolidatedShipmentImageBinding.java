/*
 * Binds the list_item_consolidated_shipment_image layout, giving typed access to a shipment check
 * box, a mail image, a barcode text and a shipments counter. The inflate overloads funnel into
 * bind, which looks up four children by id in a fixed order and throws on the first missing one.
 * The root ConstraintLayout is exposed twice: through getRoot and through the imageViewLayout
 * field, which bind fills with the root itself rather than a looked-up child.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemConsolidatedShipmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxShipment;

  /**
   * Holds the very same object as rootView, so changes made through this field apply to the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout imageViewLayout;

  @NonNull
  public final ImageView imageViewMail;

  @NonNull
  public final TextView textViewBarcodeValue;

  @NonNull
  public final TextView textViewShipmentsCounter;

  private ListItemConsolidatedShipmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxShipment, @NonNull ConstraintLayout imageViewLayout,
      @NonNull ImageView imageViewMail, @NonNull TextView textViewBarcodeValue,
      @NonNull TextView textViewShipmentsCounter) {
    this.rootView = rootView;
    this.checkBoxShipment = checkBoxShipment;
    this.imageViewLayout = imageViewLayout;
    this.imageViewMail = imageViewMail;
    this.textViewBarcodeValue = textViewBarcodeValue;
    this.textViewShipmentsCounter = textViewShipmentsCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConsolidatedShipmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConsolidatedShipmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated item; parent is only used for layout params and
    // must be non-null if attachToParent asks for it to be added.
    View root = inflater.inflate(R.layout.list_item_consolidated_shipment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConsolidatedShipmentImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_box_shipment;
      CheckBox checkBoxShipment = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxShipment == null) {
        break missingId;
      }

      // No id lookup is made for this field, so it cannot trigger the missing-view exception; the
      // cast runs only after check_box_shipment is found and throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout imageViewLayout = (ConstraintLayout) rootView;

      id = R.id.image_view_mail;
      ImageView imageViewMail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMail == null) {
        break missingId;
      }

      id = R.id.text_view_barcode_value;
      TextView textViewBarcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewBarcodeValue == null) {
        break missingId;
      }

      id = R.id.text_view_shipments_counter;
      TextView textViewShipmentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipmentsCounter == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the constructor two references to one view.
      return new ListItemConsolidatedShipmentImageBinding((ConstraintLayout) rootView,
          checkBoxShipment, imageViewLayout, imageViewMail, textViewBarcodeValue,
          textViewShipmentsCounter);
    }
    // Reports the id last assigned, e.g. one ending in ":id/image_view_mail" when the check box
    // exists but the mail image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
