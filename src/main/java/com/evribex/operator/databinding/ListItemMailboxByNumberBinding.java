/*
 * Binds the mailbox-by-number row layout, a RelativeLayout with navigate and user icons plus texts
 * for mailbox number and recipient name, to typed fields. Both inflate overloads inflate the
 * layout without attaching it, optionally add the result to the parent, and hand the root to bind.
 * bind verifies the four children in order and throws if one is missing, so a returned binding is
 * always complete.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemMailboxByNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icNavigate;

  @NonNull
  public final ImageView icUser;

  @NonNull
  public final TextView textViewMailboxNumber;

  @NonNull
  public final TextView textViewRecipientName;

  /**
   * The two ImageView parameters come first and the two TextView parameters after them, matching
   * bind's call. Swapping two arguments of the same type would compile but bind the wrong views.
   */
  private ListItemMailboxByNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icNavigate, @NonNull ImageView icUser,
      @NonNull TextView textViewMailboxNumber, @NonNull TextView textViewRecipientName) {
    this.rootView = rootView;
    this.icNavigate = icNavigate;
    this.icUser = icUser;
    this.textViewMailboxNumber = textViewMailboxNumber;
    this.textViewRecipientName = textViewRecipientName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMailboxByNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMailboxByNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only contributes layout parameters. Calling this overload
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_mailbox_by_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMailboxByNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if ic_navigate and ic_user are found but text_view_mailbox_number is not, id
    // holds R.id.text_view_mailbox_number when the block is exited.
    missingId: {
      id = R.id.ic_navigate;
      ImageView icNavigate = ViewBindings.findChildViewById(rootView, id);
      if (icNavigate == null) {
        break missingId;
      }

      id = R.id.ic_user;
      ImageView icUser = ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }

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

      // Only a RelativeLayout root passes this cast.
      return new ListItemMailboxByNumberBinding((RelativeLayout) rootView, icNavigate, icUser,
          textViewMailboxNumber, textViewRecipientName);
    }
    // The exception is thrown only after every earlier lookup has stopped at the first missing
    // view, so at most one id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
