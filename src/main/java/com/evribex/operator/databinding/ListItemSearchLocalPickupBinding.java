/*
 * Binds the local pickup search row, a ConstraintLayout with two TextViews, to typed fields.
 * inflate builds the row and calls bind. bind finds the mailbox number view and then the recipient
 * name view by id, and throws NullPointerException naming the first one absent.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemSearchLocalPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewMailboxNumber;

  @NonNull
  public final TextView textViewRecipientName;

  /**
   * Private, so instances exist only after bind has found both text views.
   */
  private ListItemSearchLocalPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewMailboxNumber, @NonNull TextView textViewRecipientName) {
    this.rootView = rootView;
    this.textViewMailboxNumber = textViewMailboxNumber;
    this.textViewRecipientName = textViewRecipientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchLocalPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchLocalPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row LayoutParams that fit parent. Attaching
    // happens on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_search_local_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchLocalPickupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a row missing both views reports text_view_mailbox_number.
      id = R.id.text_view_mailbox_number;
      TextView textViewMailboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxNumber == null) {
        break missingId;
      }

      id = R.id.text_view_recipient_name;
      TextView textViewRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // both lookups succeeded.
      return new ListItemSearchLocalPickupBinding((ConstraintLayout) rootView, textViewMailboxNumber,
          textViewRecipientName);
    }
    // getResourceName turns the failed id into its package:type/entry form, for example
    // com.evribex.operator:id/text_view_recipient_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
