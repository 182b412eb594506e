/*
 * Binds the recipient row, a RelativeLayout holding two ImageViews and two TextViews, to typed
 * fields so callers reach them directly. inflate builds the row from its layout and passes it to
 * bind. bind looks up the four children by id in a fixed order and throws NullPointerException
 * naming the first one it cannot find.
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

public final class ListItemRecipientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icNavigate;

  @NonNull
  public final ImageView icUser;

  @NonNull
  public final TextView textViewRecipientName;

  @NonNull
  public final TextView textViewRecipientType;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ListItemRecipientBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icNavigate, @NonNull ImageView icUser,
      @NonNull TextView textViewRecipientName, @NonNull TextView textViewRecipientType) {
    this.rootView = rootView;
    this.icNavigate = icNavigate;
    this.icUser = icUser;
    this.textViewRecipientName = textViewRecipientName;
    this.textViewRecipientType = textViewRecipientType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. attachToParent true requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecipientBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup. The code after it runs only
    // after a break, never after the successful return.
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

      id = R.id.text_view_recipient_name;
      TextView textViewRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientName == null) {
        break missingId;
      }

      id = R.id.text_view_recipient_type;
      TextView textViewRecipientType = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientType == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout. Any other root type fails this cast with
      // ClassCastException, even after all four children were found.
      return new ListItemRecipientBinding((RelativeLayout) rootView, icNavigate, icUser,
          textViewRecipientName, textViewRecipientType);
    }
    // Because of the break, id still holds the failed lookup. If ic_user is missing, the message
    // ends with com.evribex.operator:id/ic_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
