/*
 * Binds the statement list row, whose root is a CardView. inflate builds the list_item_statement
 * tree, and bind finds one image and five text views beneath the root. If any of them is missing,
 * bind throws a NullPointerException naming the first id not found. The binding only holds the
 * views it found; putting values into them is left to the caller.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

/**
 * The constructor is private, so an instance exists only after bind has confirmed that all six
 * child views are present.
 */
public final class ListItemStatementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final TextView textViewActiveCustomers;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewLicenseFee;

  @NonNull
  public final TextView textViewRevenue;

  @NonNull
  public final TextView textViewStorePayout;

  private ListItemStatementBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewDownload, @NonNull TextView textViewActiveCustomers,
      @NonNull TextView textViewDate, @NonNull TextView textViewLicenseFee,
      @NonNull TextView textViewRevenue, @NonNull TextView textViewStorePayout) {
    this.rootView = rootView;
    this.imageViewDownload = imageViewDownload;
    this.textViewActiveCustomers = textViewActiveCustomers;
    this.textViewDate = textViewDate;
    this.textViewLicenseFee = textViewLicenseFee;
    this.textViewRevenue = textViewRevenue;
    this.textViewStorePayout = textViewStorePayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here. It is used only for layout params, because attaching is never
    // done by the inflater itself.
    View root = inflater.inflate(R.layout.list_item_statement, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStatementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.image_view_download;
      ImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.text_view_active_customers;
      TextView textViewActiveCustomers = ViewBindings.findChildViewById(rootView, id);
      if (textViewActiveCustomers == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_license_fee;
      TextView textViewLicenseFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewLicenseFee == null) {
        break missingId;
      }

      id = R.id.text_view_revenue;
      TextView textViewRevenue = ViewBindings.findChildViewById(rootView, id);
      if (textViewRevenue == null) {
        break missingId;
      }

      id = R.id.text_view_store_payout;
      TextView textViewStorePayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewStorePayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a CardView. This is checked
      // only after all six lookups succeed.
      return new ListItemStatementBinding((CardView) rootView, imageViewDownload,
          textViewActiveCustomers, textViewDate, textViewLicenseFee, textViewRevenue,
          textViewStorePayout);
    }
    // For example, if text_view_date is absent, the lookups for the download image and the
    // active-customers text pass, and the message names text_view_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
