/*
 * Holds typed references to the child views of one pickup-request list row: the already-picked,
 * lock and thumbnail images, the card, and the area, customer, date, pickup number and total text
 * views with their labels. Both inflate overloads inflate list_pickup_requests_item and pass its
 * root to bind, which also works on a row inflated by other means. bind finds all twelve children
 * by id and only then calls the private constructor, so no instance exists with a missing view. A
 * missing id ends in a NullPointerException, and a root other than a ConstraintLayout ends in a
 * ClassCastException.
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

public final class ListPickupRequestsItemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and non-null because construction happens only after every lookup
   * succeeds.
   */
  @NonNull
  public final ImageView alreadyPickedImage;

  @NonNull
  public final CardView cardViewListItem;

  @NonNull
  public final ImageView imageViewIcLock;

  @NonNull
  public final ImageView imageViewMailThumbnail;

  @NonNull
  public final TextView textViewAreaId;

  @NonNull
  public final TextView textViewAreaIdLabel;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDateLabel;

  @NonNull
  public final TextView textViewPickupNumber;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView textViewTotalLabel;

  /**
   * Private, so bind is the only path to an instance and the non-null guarantee on each field
   * holds.
   */
  private ListPickupRequestsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alreadyPickedImage, @NonNull CardView cardViewListItem,
      @NonNull ImageView imageViewIcLock, @NonNull ImageView imageViewMailThumbnail,
      @NonNull TextView textViewAreaId, @NonNull TextView textViewAreaIdLabel,
      @NonNull TextView textViewCustomerName, @NonNull TextView textViewDate,
      @NonNull TextView textViewDateLabel, @NonNull TextView textViewPickupNumber,
      @NonNull TextView textViewTotal, @NonNull TextView textViewTotalLabel) {
    this.rootView = rootView;
    this.alreadyPickedImage = alreadyPickedImage;
    this.cardViewListItem = cardViewListItem;
    this.imageViewIcLock = imageViewIcLock;
    this.imageViewMailThumbnail = imageViewMailThumbnail;
    this.textViewAreaId = textViewAreaId;
    this.textViewAreaIdLabel = textViewAreaIdLabel;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewDate = textViewDate;
    this.textViewDateLabel = textViewDateLabel;
    this.textViewPickupNumber = textViewPickupNumber;
    this.textViewTotal = textViewTotal;
    this.textViewTotalLabel = textViewTotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPickupRequestsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attachment off, so the row is returned
    // detached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPickupRequestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent is passed only so it can build layout parameters
    // for the root, and attaching is a separate step.
    View root = inflater.inflate(R.layout.list_pickup_requests_item, parent, false);
    if (attachToParent) {
      // Runs only when requested, which requires a non-null parent; the row is appended as the
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPickupRequestsItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; "id" then names the missing one.
    int id;
    missingId: {
      id = R.id.already_picked_image;
      // Children are checked in field order, so if alreadyPickedImage and a later view are both
      // absent, the error names already_picked_image.
      ImageView alreadyPickedImage = ViewBindings.findChildViewById(rootView, id);
      if (alreadyPickedImage == null) {
        break missingId;
      }

      id = R.id.card_view_list_item;
      CardView cardViewListItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListItem == null) {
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

      id = R.id.text_view_area_id;
      TextView textViewAreaId = ViewBindings.findChildViewById(rootView, id);
      if (textViewAreaId == null) {
        break missingId;
      }

      id = R.id.text_view_area_id_label;
      TextView textViewAreaIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAreaIdLabel == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_date_label;
      TextView textViewDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateLabel == null) {
        break missingId;
      }

      id = R.id.text_view_pickup_number;
      TextView textViewPickupNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickupNumber == null) {
        break missingId;
      }

      id = R.id.text_view_total;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.text_view_total_label;
      TextView textViewTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalLabel == null) {
        break missingId;
      }

      // Only reached with all twelve views found; the root cast comes after every lookup and fails
      // with ClassCastException for any other root type.
      return new ListPickupRequestsItemBinding((ConstraintLayout) rootView, alreadyPickedImage,
          cardViewListItem, imageViewIcLock, imageViewMailThumbnail, textViewAreaId,
          textViewAreaIdLabel, textViewCustomerName, textViewDate, textViewDateLabel,
          textViewPickupNumber, textViewTotal, textViewTotalLabel);
    }
    // getResourceName resolves the id to its qualified name, for example one ending in
    // id/text_view_total_label, before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
