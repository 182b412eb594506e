/*
 * Holds typed references to the child views of one inflated list_item_past_shipment layout whose
 * root is a CardView. inflate builds the view tree and passes it to bind, or a caller passes an
 * existing tree to bind directly. bind resolves each child id in order and creates the object only
 * when all have been found, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

/**
 * Every reference is final and is set only through the private constructor that bind calls, so a
 * live instance holds no null views.
 */
public final class ListItemPastShipmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewPrint;

  @NonNull
  public final LinearLayout layoutShowDetails;

  @NonNull
  public final TextView textViewCost;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewItemsCount;

  @NonNull
  public final TextView textViewShipDate;

  @NonNull
  public final TextView textViewShippingAddress;

  @NonNull
  public final TextView textViewShippingMethod;

  @NonNull
  public final TextView textViewTrackingNumber;

  /**
   * Performs no checks of its own; the non-null guarantee comes from the lookups in bind, and a
   * new field needs a matching lookup there at the same argument position.
   */
  private ListItemPastShipmentBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewDownload, @NonNull ImageView imageViewPrint,
      @NonNull LinearLayout layoutShowDetails, @NonNull TextView textViewCost,
      @NonNull TextView textViewCustomerName, @NonNull TextView textViewItemsCount,
      @NonNull TextView textViewShipDate, @NonNull TextView textViewShippingAddress,
      @NonNull TextView textViewShippingMethod, @NonNull TextView textViewTrackingNumber) {
    this.rootView = rootView;
    this.imageViewDownload = imageViewDownload;
    this.imageViewPrint = imageViewPrint;
    this.layoutShowDetails = layoutShowDetails;
    this.textViewCost = textViewCost;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewItemsCount = textViewItemsCount;
    this.textViewShipDate = textViewShipDate;
    this.textViewShippingAddress = textViewShippingAddress;
    this.textViewShippingMethod = textViewShippingMethod;
    this.textViewTrackingNumber = textViewTrackingNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPastShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPastShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when not null, only supplies layout params here; attaching happens on the next
    // line, and only when asked.
    View root = inflater.inflate(R.layout.list_item_past_shipment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, and the root is already attached if bind then
      // throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPastShipmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.image_view_download;
      // A null result means no descendant of rootView has this id; a view of another class throws
      // a ClassCastException on assignment.
      ImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.image_view_print;
      ImageView imageViewPrint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrint == null) {
        break missingId;
      }

      // Lookups follow a fixed order, so if both layout_show_details and text_view_tracking_number
      // are missing, only layout_show_details is named.
      id = R.id.layout_show_details;
      LinearLayout layoutShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowDetails == null) {
        break missingId;
      }

      id = R.id.text_view_cost;
      TextView textViewCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewCost == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_items_count;
      TextView textViewItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemsCount == null) {
        break missingId;
      }

      id = R.id.text_view_ship_date;
      TextView textViewShipDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipDate == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_address;
      TextView textViewShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingAddress == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_method;
      TextView textViewShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingMethod == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_number;
      TextView textViewTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackingNumber == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block above.
      return new ListItemPastShipmentBinding((CardView) rootView, imageViewDownload, imageViewPrint,
          layoutShowDetails, textViewCost, textViewCustomerName, textViewItemsCount,
          textViewShipDate, textViewShippingAddress, textViewShippingMethod, textViewTrackingNumber);
    }
    // id holds the constant assigned just before the failed lookup, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
