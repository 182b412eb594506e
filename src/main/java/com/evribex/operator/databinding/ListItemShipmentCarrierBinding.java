/*
 * Binds the shipment-carrier list row to typed view fields. inflate builds the view tree from the
 * list_item_shipment_carrier layout and passes its root to bind. bind looks up nine descendant
 * views by id and throws if any of them is absent. A caller that already holds an inflated row can
 * call bind directly. Once construction returns, every public field is final and non-null.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

/**
 * Holds the LinearLayout root and nine descendant views of one row. The constructor is private, so
 * instances come only from bind.
 */
public final class ListItemShipmentCarrierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editTextShippingMargin;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewShippingMargin;

  @NonNull
  public final LinearLayout layoutShippingMargin;

  @NonNull
  public final TextInputLayout textInputShippingMargin;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewShippingMargin;

  private ListItemShipmentCarrierBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull EditText editTextShippingMargin,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imageViewShippingMargin,
      @NonNull LinearLayout layoutShippingMargin, @NonNull TextInputLayout textInputShippingMargin,
      @NonNull TextView textViewError, @NonNull TextView textViewName,
      @NonNull TextView textViewShippingMargin) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editTextShippingMargin = editTextShippingMargin;
    this.imageViewLogo = imageViewLogo;
    this.imageViewShippingMargin = imageViewShippingMargin;
    this.layoutShippingMargin = layoutShippingMargin;
    this.textInputShippingMargin = textInputShippingMargin;
    this.textViewError = textViewError;
    this.textViewName = textViewName;
    this.textViewShippingMargin = textViewShippingMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ListItemShipmentCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShipmentCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens below, which lets bind receive the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_shipment_carrier, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShipmentCarrierBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      // This id comes from the appcompat library's R class, not the app's own, so the layout's
      // checkbox must use that id or the lookup returns null.
      id = androidx.appcompat.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_text_shipping_margin;
      EditText editTextShippingMargin = ViewBindings.findChildViewById(rootView, id);
      if (editTextShippingMargin == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.image_view_shipping_margin;
      ImageView imageViewShippingMargin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShippingMargin == null) {
        break missingId;
      }

      id = R.id.layout_shipping_margin;
      LinearLayout layoutShippingMargin = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingMargin == null) {
        break missingId;
      }

      id = R.id.text_input_shipping_margin;
      TextInputLayout textInputShippingMargin = ViewBindings.findChildViewById(rootView, id);
      if (textInputShippingMargin == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_margin;
      TextView textViewShippingMargin = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingMargin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout. It
      // runs only after all nine lookups have succeeded.
      return new ListItemShipmentCarrierBinding((LinearLayout) rootView, checkbox,
          editTextShippingMargin, imageViewLogo, imageViewShippingMargin, layoutShippingMargin,
          textInputShippingMargin, textViewError, textViewName, textViewShippingMargin);
    }
    // This is reached only through a break, so id holds the first id that failed, in the order
    // checked above. For example, if both text_view_error and text_view_name are absent, the
    // message names text_view_error. getResourceName turns the int into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
