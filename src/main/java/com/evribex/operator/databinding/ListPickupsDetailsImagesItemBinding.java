/*
 * Binds one image item in a pickup-details list: a card with the mail image, barcode and item-type
 * text, a pickup counter and a selection checkbox. Both inflate overloads inflate
 * list_pickups_details_images_item and pass the root to bind. bind looks up six children by id and
 * takes the image layout to be the root itself. It constructs the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException that names the missing id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListPickupsDetailsImagesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMailImage;

  @NonNull
  public final TextView imageBarcodeValueTv;

  @NonNull
  public final TextView imageItemTypeValueTv;

  /**
   * Refers to the same ConstraintLayout as the private root field, so changes through either
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout imageViewLayout;

  @NonNull
  public final ImageView imageViewMail;

  @NonNull
  public final TextView pickupCounterTv;

  @NonNull
  public final CheckBox selectImageCheckBox;

  private ListPickupsDetailsImagesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMailImage, @NonNull TextView imageBarcodeValueTv,
      @NonNull TextView imageItemTypeValueTv, @NonNull ConstraintLayout imageViewLayout,
      @NonNull ImageView imageViewMail, @NonNull TextView pickupCounterTv,
      @NonNull CheckBox selectImageCheckBox) {
    this.rootView = rootView;
    this.cardMailImage = cardMailImage;
    this.imageBarcodeValueTv = imageBarcodeValueTv;
    this.imageItemTypeValueTv = imageItemTypeValueTv;
    this.imageViewLayout = imageViewLayout;
    this.imageViewMail = imageViewMail;
    this.pickupCounterTv = pickupCounterTv;
    this.selectImageCheckBox = selectImageCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPickupsDetailsImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPickupsDetailsImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachment is left to the following step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_pickups_details_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attachment, so a failure in bind leaves the row already added to parent.
    return bind(root);
  }

  @NonNull
  public static ListPickupsDetailsImagesItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; "id" then names the missing one.
    int id;
    missingId: {
      id = R.id.card_mail_image;
      // Found views are cast to their declared types, and lookups run in field order, so the first
      // missing one listed is reported.
      CardView cardMailImage = ViewBindings.findChildViewById(rootView, id);
      if (cardMailImage == null) {
        break missingId;
      }

      id = R.id.image_barcode_value_tv;
      TextView imageBarcodeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (imageBarcodeValueTv == null) {
        break missingId;
      }

      id = R.id.image_item_type_value_tv;
      TextView imageItemTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (imageItemTypeValueTv == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast runs before the last three
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException here even if
      // later children are missing.
      ConstraintLayout imageViewLayout = (ConstraintLayout) rootView;

      id = R.id.image_view_mail;
      ImageView imageViewMail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMail == null) {
        break missingId;
      }

      id = R.id.pickup_counter_tv;
      TextView pickupCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupCounterTv == null) {
        break missingId;
      }

      id = R.id.select_image_check_box;
      CheckBox selectImageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectImageCheckBox == null) {
        break missingId;
      }

      return new ListPickupsDetailsImagesItemBinding((ConstraintLayout) rootView, cardMailImage,
          imageBarcodeValueTv, imageItemTypeValueTv, imageViewLayout, imageViewMail,
          pickupCounterTv, selectImageCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
