/*
 * Gives callers typed references to the quarterly report row so they can fill its seven text views
 * without repeated lookups. Either inflate overload builds the row from its layout and passes it
 * to bind; a caller may also hand an already inflated row straight to bind. bind resolves each
 * child by id once, and the instance keeps those references for its lifetime. getRoot returns the
 * CardView that holds them.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemQuarterlyReportBinding implements ViewBinding {
  /**
   * bind casts the passed view to CardView, so a layout whose top element is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewFirstName;

  @NonNull
  public final TextView textViewLastName;

  @NonNull
  public final TextView textViewMailboxNumber;

  @NonNull
  public final TextView textViewStartDate;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ListItemQuarterlyReportBinding(@NonNull CardView rootView,
      @NonNull TextView textViewAddress, @NonNull TextView textViewCity,
      @NonNull TextView textViewEndDate, @NonNull TextView textViewFirstName,
      @NonNull TextView textViewLastName, @NonNull TextView textViewMailboxNumber,
      @NonNull TextView textViewStartDate) {
    this.rootView = rootView;
    this.textViewAddress = textViewAddress;
    this.textViewCity = textViewCity;
    this.textViewEndDate = textViewEndDate;
    this.textViewFirstName = textViewFirstName;
    this.textViewLastName = textViewLastName;
    this.textViewMailboxNumber = textViewMailboxNumber;
    this.textViewStartDate = textViewStartDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuarterlyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied; use the three-argument form when the row goes into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuarterlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that fit
    // parent, while the attach itself happens in the next step. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_quarterly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuarterlyReportBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the id
    // being looked up, which the exception then names.
    int id;
    missingId: {
      id = R.id.text_view_address;
      // findChildViewById searches the views below rootView and returns null when none matches.
      // Each null check leaves the block at once, so only the first missing view in this order is
      // reported.
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.text_view_city;
      TextView textViewCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.text_view_end_date;
      TextView textViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.text_view_first_name;
      TextView textViewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstName == null) {
        break missingId;
      }

      id = R.id.text_view_last_name;
      TextView textViewLastName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastName == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_number;
      TextView textViewMailboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxNumber == null) {
        break missingId;
      }

      id = R.id.text_view_start_date;
      TextView textViewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartDate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ListItemQuarterlyReportBinding((CardView) rootView, textViewAddress, textViewCity,
          textViewEndDate, textViewFirstName, textViewLastName, textViewMailboxNumber,
          textViewStartDate);
    }
    // Example: if text_view_city is the first view absent, id holds R.id.text_view_city and the
    // message ends with its full resource name, com.evribex.operator:id/text_view_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
