/*
 * Binds the list_item_customer_billing layout, exposing a CardView root, a LinearLayout container
 * and six text views for amount, date, description, invoice id, reference number and status. Both
 * inflate overloads inflate the layout and defer to bind. bind resolves the seven children by id
 * in a fixed order, casts the root to CardView and throws a NullPointerException naming the first
 * id it fails to find.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemCustomerBillingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the seven public fields are all views located beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutViewBillingInformation;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewInvoiceId;

  @NonNull
  public final TextView textViewRefNum;

  @NonNull
  public final TextView textViewStatus;

  private ListItemCustomerBillingBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutViewBillingInformation, @NonNull TextView textViewAmount,
      @NonNull TextView textViewDate, @NonNull TextView textViewDescription,
      @NonNull TextView textViewInvoiceId, @NonNull TextView textViewRefNum,
      @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.layoutViewBillingInformation = layoutViewBillingInformation;
    this.textViewAmount = textViewAmount;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
    this.textViewInvoiceId = textViewInvoiceId;
    this.textViewRefNum = textViewRefNum;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the card itself; attaching is done with addView only
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_customer_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerBillingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups start at layout_view_billing_information and end at text_view_status; id always
    // holds the id being tried, so a break reports exactly that one.
    missingId: {
      id = R.id.layout_view_billing_information;
      LinearLayout layoutViewBillingInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewBillingInformation == null) {
        break missingId;
      }

      id = R.id.text_view_amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_invoice_id;
      TextView textViewInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceId == null) {
        break missingId;
      }

      id = R.id.text_view_ref_num;
      TextView textViewRefNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefNum == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The top-level element of the layout must be a CardView, or this cast throws
      // ClassCastException after all lookups have succeeded.
      return new ListItemCustomerBillingBinding((CardView) rootView, layoutViewBillingInformation,
          textViewAmount, textViewDate, textViewDescription, textViewInvoiceId, textViewRefNum,
          textViewStatus);
    }
    // If, say, text_view_invoice_id is missing while the earlier four are present, the message
    // ends in ":id/text_view_invoice_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
