/*
 * Binds the list_item_customer_card layout: a CardView root with a RelativeLayout row and four
 * text views for mailbox, name, last date and request count. inflate builds the layout and passes
 * it to bind, which finds the five children in a fixed order and throws naming the first missing
 * id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemCustomerCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout relMailRow;

  @NonNull
  public final TextView textViewCustomerMailbox;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewLastDate;

  @NonNull
  public final TextView textViewRequestsCount;

  private ListItemCustomerCardBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout relMailRow, @NonNull TextView textViewCustomerMailbox,
      @NonNull TextView textViewCustomerName, @NonNull TextView textViewLastDate,
      @NonNull TextView textViewRequestsCount) {
    this.rootView = rootView;
    this.relMailRow = relMailRow;
    this.textViewCustomerMailbox = textViewCustomerMailbox;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewLastDate = textViewLastDate;
    this.textViewRequestsCount = textViewRequestsCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the card itself because attachToRoot is false; it joins parent only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_customer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is rel_mail_row, text_view_customer_mailbox, text_view_customer_name,
    // text_view_last_date, text_view_requests_count; with several missing, the earliest in this
    // order is the one reported.
    missingId: {
      id = R.id.rel_mail_row;
      RelativeLayout relMailRow = ViewBindings.findChildViewById(rootView, id);
      if (relMailRow == null) {
        break missingId;
      }

      id = R.id.text_view_customer_mailbox;
      TextView textViewCustomerMailbox = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerMailbox == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_last_date;
      TextView textViewLastDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastDate == null) {
        break missingId;
      }

      id = R.id.text_view_requests_count;
      TextView textViewRequestsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestsCount == null) {
        break missingId;
      }

      // The layout root must be a CardView, otherwise this cast throws ClassCastException.
      return new ListItemCustomerCardBinding((CardView) rootView, relMailRow, textViewCustomerMailbox,
          textViewCustomerName, textViewLastDate, textViewRequestsCount);
    }
    // Converts the failing id to its resource name, for example one ending in ":id/rel_mail_row"
    // when the row itself is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
