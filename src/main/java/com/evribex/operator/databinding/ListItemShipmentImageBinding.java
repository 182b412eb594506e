/*
 * Binds the shipment-image list row. inflate builds the list_item_shipment_image tree, and bind
 * finds a checkbox, an image and two text views by id, throwing on the first one that is absent.
 * imageViewLayout is not looked up at all: it is the ConstraintLayout root itself, so it and
 * getRoot return the same object.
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

public final class ListItemShipmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxShipment;

  @NonNull
  public final ConstraintLayout imageViewLayout;

  @NonNull
  public final ImageView imageViewMail;

  @NonNull
  public final TextView textViewBarcodeValue;

  @NonNull
  public final TextView textViewShipmentsCounter;

  private ListItemShipmentImageBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemShipmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShipmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching, if requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_shipment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShipmentImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.check_box_shipment;
      CheckBox checkBoxShipment = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxShipment == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below the root and would
      // not match the root's own id. This cast throws ClassCastException for a root that is not a
      // ConstraintLayout, before the remaining lookups run.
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

      // Casts the same root object that was already stored as imageViewLayout.
      return new ListItemShipmentImageBinding((ConstraintLayout) rootView, checkBoxShipment,
          imageViewLayout, imageViewMail, textViewBarcodeValue, textViewShipmentsCounter);
    }
    // id holds the first failing id in lookup order. It is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
