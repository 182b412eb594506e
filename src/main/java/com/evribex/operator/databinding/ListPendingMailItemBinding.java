/*
 * Gives typed access to the child views of one pending-mail list row: its card, the mail type,
 * delete, flag, lock and thumbnail images, and the date, time and type text. Both inflate
 * overloads inflate the list_pending_mail_item layout and pass the root to bind, which can also be
 * called on a row inflated elsewhere. bind resolves every child by id before the private
 * constructor runs. An instance therefore exists only when all eleven children are found and the
 * root is a ConstraintLayout; otherwise bind throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListPendingMailItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once and is never null, since bind constructs the
   * binding only after all lookups succeed.
   */
  @NonNull
  public final CardView cardViewListItem;

  @NonNull
  public final ImageView icMailType;

  @NonNull
  public final ImageView imageViewDeleteMail;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final ImageView imageViewIcLock;

  @NonNull
  public final ImageView imageViewMailThumbnail;

  @NonNull
  public final TextView textViewDateLabel;

  @NonNull
  public final TextView textViewDateValue;

  @NonNull
  public final TextView textViewMailTypeValue;

  @NonNull
  public final TextView textViewTimeLabel;

  @NonNull
  public final TextView textViewTimeValue;

  private ListPendingMailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewListItem, @NonNull ImageView icMailType,
      @NonNull ImageView imageViewDeleteMail, @NonNull ImageView imageViewFlag,
      @NonNull ImageView imageViewIcLock, @NonNull ImageView imageViewMailThumbnail,
      @NonNull TextView textViewDateLabel, @NonNull TextView textViewDateValue,
      @NonNull TextView textViewMailTypeValue, @NonNull TextView textViewTimeLabel,
      @NonNull TextView textViewTimeValue) {
    this.rootView = rootView;
    this.cardViewListItem = cardViewListItem;
    this.icMailType = icMailType;
    this.imageViewDeleteMail = imageViewDeleteMail;
    this.imageViewFlag = imageViewFlag;
    this.imageViewIcLock = imageViewIcLock;
    this.imageViewMailThumbnail = imageViewMailThumbnail;
    this.textViewDateLabel = textViewDateLabel;
    this.textViewDateValue = textViewDateValue;
    this.textViewMailTypeValue = textViewMailTypeValue;
    this.textViewTimeLabel = textViewTimeLabel;
    this.textViewTimeValue = textViewTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPendingMailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // caller attaches the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPendingMailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout parameters for the root
    // without adding it. Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_pending_mail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the row is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ListPendingMailItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; "id" then names the missing one.
    int id;
    missingId: {
      id = R.id.card_view_list_item;
      // Lookups search below rootView and cast the result to the declared type. They run in this
      // order, so when several views are absent, the first one listed is reported.
      CardView cardViewListItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListItem == null) {
        break missingId;
      }

      id = R.id.ic_mail_type;
      ImageView icMailType = ViewBindings.findChildViewById(rootView, id);
      if (icMailType == null) {
        break missingId;
      }

      id = R.id.image_view_delete_mail;
      ImageView imageViewDeleteMail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteMail == null) {
        break missingId;
      }

      id = R.id.image_view_flag;
      ImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.image_view_ic_lock;
      ImageView imageViewIcLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcLock == null) {
        break missingId;
      }

      id = R.id.image_view_mail_thumbnail;
      ImageView imageViewMailThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMailThumbnail == null) {
        break missingId;
      }

      id = R.id.text_view_date_label;
      TextView textViewDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateLabel == null) {
        break missingId;
      }

      id = R.id.text_view_date_value;
      TextView textViewDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateValue == null) {
        break missingId;
      }

      id = R.id.text_view_mail_type_value;
      TextView textViewMailTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailTypeValue == null) {
        break missingId;
      }

      id = R.id.text_view_time_label;
      TextView textViewTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeLabel == null) {
        break missingId;
      }

      id = R.id.text_view_time_value;
      TextView textViewTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ListPendingMailItemBinding((ConstraintLayout) rootView, cardViewListItem,
          icMailType, imageViewDeleteMail, imageViewFlag, imageViewIcLock, imageViewMailThumbnail,
          textViewDateLabel, textViewDateValue, textViewMailTypeValue, textViewTimeLabel,
          textViewTimeValue);
    }
    // getResourceName turns the integer id into its full resource name, for example one ending in
    // id/card_view_list_item when the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
