/*
 * Holds the single ImageView of an inflated list_item_past_shipment_details layout whose root is a
 * ConstraintLayout, created by inflate or bind; bind throws a NullPointerException naming the id
 * if that view is missing.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemPastShipmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewShipment;

  private ListItemPastShipmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewShipment) {
    this.rootView = rootView;
    this.imageViewShipment = imageViewShipment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPastShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPastShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; a non-null parent is needed
    // only when attachToParent is true, and the root is attached before bind checks its child.
    View root = inflater.inflate(R.layout.list_item_past_shipment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPastShipmentDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.image_view_shipment;
      ImageView imageViewShipment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShipment == null) {
        break missingId;
      }

      // Reached only when image_view_shipment exists below rootView and is an ImageView.
      return new ListItemPastShipmentDetailsBinding((ConstraintLayout) rootView, imageViewShipment);
    }
    // id can only be image_view_shipment here, the one lookup in the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
