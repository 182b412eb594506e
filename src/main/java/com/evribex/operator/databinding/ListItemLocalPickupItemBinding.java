/*
 * Binds the local-pickup mail item card layout, a CardView with a checkbox, two images and four
 * texts for date, mail id, sender and time, to public final fields. Both inflate overloads inflate
 * the layout and hand the root to bind. bind resolves the seven children in declaration order and
 * either constructs the binding with all of them or throws an exception naming the first id it
 * could not find. No state is kept beyond the references captured at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemLocalPickupItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageViewMailItem;

  @NonNull
  public final ImageView imageViewPendingShipment;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewMailId;

  @NonNull
  public final TextView textViewSender;

  @NonNull
  public final TextView textViewTime;

  /**
   * Argument order must match the field order used by bind's final call, because several
   * parameters share a type and a swap would still compile.
   */
  private ListItemLocalPickupItemBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView imageViewMailItem, @NonNull ImageView imageViewPendingShipment,
      @NonNull TextView textViewDate, @NonNull TextView textViewMailId,
      @NonNull TextView textViewSender, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageViewMailItem = imageViewMailItem;
    this.imageViewPendingShipment = imageViewPendingShipment;
    this.textViewDate = textViewDate;
    this.textViewMailId = textViewMailId;
    this.textViewSender = textViewSender;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocalPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocalPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is supplied, but attachment is left to the
    // addView below.
    View root = inflater.inflate(R.layout.list_item_local_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocalPickupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if the first six views are found and text_view_time is absent, id still holds
    // R.id.text_view_time when the break exits this block.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image_view_mail_item;
      ImageView imageViewMailItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMailItem == null) {
        break missingId;
      }

      id = R.id.image_view_pending_shipment;
      ImageView imageViewPendingShipment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPendingShipment == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_mail_id;
      TextView textViewMailId = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailId == null) {
        break missingId;
      }

      id = R.id.text_view_sender;
      TextView textViewSender = ViewBindings.findChildViewById(rootView, id);
      if (textViewSender == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned views; the CardView cast then depends
      // only on the root's type.
      return new ListItemLocalPickupItemBinding((CardView) rootView, checkBox, imageViewMailItem,
          imageViewPendingShipment, textViewDate, textViewMailId, textViewSender, textViewTime);
    }
    // getResourceName turns the numeric id into its full resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
