/*
 * Binds the list_item_consolidated_image layout, exposing its barcode text, check box and image as
 * typed fields under a ConstraintLayout root. Both inflate overloads inflate that layout and pass
 * the result to bind, which resolves the three children in a fixed order and throws on the first
 * one absent.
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

public final class ListItemConsolidatedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcodeValue;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageView;

  private ListItemConsolidatedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcodeValue, @NonNull CheckBox checkbox, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.barcodeValue = barcodeValue;
    this.checkbox = checkbox;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConsolidatedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConsolidatedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item view itself; when attachToParent is true
    // it is added afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.list_item_consolidated_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConsolidatedImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run barcode_value, checkbox, image_view; the first null lookup decides which id ends
    // up in the exception.
    missingId: {
      id = R.id.barcode_value;
      TextView barcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (barcodeValue == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means the layout's top-level element must be one, or
      // this throws ClassCastException.
      return new ListItemConsolidatedImageBinding((ConstraintLayout) rootView, barcodeValue,
          checkbox, imageView);
    }
    // Turns the numeric id into its resource name, for instance one ending in ":id/checkbox", so
    // the failure says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
