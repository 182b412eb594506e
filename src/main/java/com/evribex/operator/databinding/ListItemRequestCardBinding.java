/*
 * Gives typed access to the request card row. The row is a CardView whose children are a checkbox,
 * two ImageViews, a LinearLayout, a RelativeLayout and eleven TextViews. inflate creates the row
 * from its layout and always ends in bind, which looks up each child by id, stops at the first one
 * missing and throws NullPointerException naming it. The root card is exposed twice, once through
 * getRoot and once as cardViewListItem, and both refer to the same object.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemRequestCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same cast root view that it stores in
   * cardViewListItem.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * any change made through either field affects one card.
   */
  @NonNull
  public final CardView cardViewListItem;

  @NonNull
  public final CheckBox checkboxSelected;

  @NonNull
  public final ImageView imageViewIcLock;

  @NonNull
  public final ImageView imageViewMailThumbnail;

  @NonNull
  public final LinearLayout linearLayoutImageSelect;

  @NonNull
  public final RelativeLayout relMailRow;

  @NonNull
  public final TextView textViewAreaId;

  @NonNull
  public final TextView textViewAreaIdLabel;

  @NonNull
  public final TextView textViewConsolidationTypeLabel;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDateLabel;

  @NonNull
  public final TextView textViewMailIdLabel;

  @NonNull
  public final TextView textViewMailIdValue;

  @NonNull
  public final TextView textViewMailboxNumber;

  @NonNull
  public final TextView textViewRescanTypeLabel;

  @NonNull
  public final TextView textViewRescanTypeValue;

  /**
   * Argument order must match the call in bind exactly. Many neighbouring parameters share the
   * type TextView, so swapping two would still compile but would bind each field to the other
   * view.
   */
  private ListItemRequestCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewListItem, @NonNull CheckBox checkboxSelected,
      @NonNull ImageView imageViewIcLock, @NonNull ImageView imageViewMailThumbnail,
      @NonNull LinearLayout linearLayoutImageSelect, @NonNull RelativeLayout relMailRow,
      @NonNull TextView textViewAreaId, @NonNull TextView textViewAreaIdLabel,
      @NonNull TextView textViewConsolidationTypeLabel, @NonNull TextView textViewCustomerName,
      @NonNull TextView textViewDate, @NonNull TextView textViewDateLabel,
      @NonNull TextView textViewMailIdLabel, @NonNull TextView textViewMailIdValue,
      @NonNull TextView textViewMailboxNumber, @NonNull TextView textViewRescanTypeLabel,
      @NonNull TextView textViewRescanTypeValue) {
    this.rootView = rootView;
    this.cardViewListItem = cardViewListItem;
    this.checkboxSelected = checkboxSelected;
    this.imageViewIcLock = imageViewIcLock;
    this.imageViewMailThumbnail = imageViewMailThumbnail;
    this.linearLayoutImageSelect = linearLayoutImageSelect;
    this.relMailRow = relMailRow;
    this.textViewAreaId = textViewAreaId;
    this.textViewAreaIdLabel = textViewAreaIdLabel;
    this.textViewConsolidationTypeLabel = textViewConsolidationTypeLabel;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewDate = textViewDate;
    this.textViewDateLabel = textViewDateLabel;
    this.textViewMailIdLabel = textViewMailIdLabel;
    this.textViewMailIdValue = textViewMailIdValue;
    this.textViewMailboxNumber = textViewMailboxNumber;
    this.textViewRescanTypeLabel = textViewRescanTypeLabel;
    this.textViewRescanTypeValue = textViewRescanTypeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRequestCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's layout_ attributes then have no container
    // to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here. Attaching is a separate step and needs a non-null
    // parent when attachToParent is true, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_request_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRequestCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the labelled block can name the
    // view that was not found.
    int id;
    missingId: {
      // No lookup here: the card item is the root itself. If the layout's top element is not a
      // CardView, this cast fails with ClassCastException before any child is checked, and that
      // failure does not go through the missing-id message below.
      CardView cardViewListItem = (CardView) rootView;

      // Lookups run in this order and break at the first null. With several views absent, only the
      // earliest one in this sequence appears in the message.
      id = R.id.checkbox_selected;
      CheckBox checkboxSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelected == null) {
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

      id = R.id.linear_layout_image_select;
      LinearLayout linearLayoutImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImageSelect == null) {
        break missingId;
      }

      id = R.id.rel_mail_row;
      // findChildViewById returns whatever view carries this id. If that view is not a
      // RelativeLayout, this assignment fails with ClassCastException rather than reaching the
      // null check.
      RelativeLayout relMailRow = ViewBindings.findChildViewById(rootView, id);
      if (relMailRow == null) {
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

      id = R.id.text_view_consolidation_type_label;
      TextView textViewConsolidationTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsolidationTypeLabel == null) {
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

      id = R.id.text_view_mail_id_label;
      TextView textViewMailIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailIdLabel == null) {
        break missingId;
      }

      id = R.id.text_view_mail_id_value;
      TextView textViewMailIdValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailIdValue == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_number;
      TextView textViewMailboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxNumber == null) {
        break missingId;
      }

      id = R.id.text_view_rescan_type_label;
      TextView textViewRescanTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRescanTypeLabel == null) {
        break missingId;
      }

      id = R.id.text_view_rescan_type_value;
      TextView textViewRescanTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewRescanTypeValue == null) {
        break missingId;
      }

      // rootView is cast to CardView again for the root field. It is the same object already held
      // in cardViewListItem.
      return new ListItemRequestCardBinding((CardView) rootView, cardViewListItem, checkboxSelected,
          imageViewIcLock, imageViewMailThumbnail, linearLayoutImageSelect, relMailRow,
          textViewAreaId, textViewAreaIdLabel, textViewConsolidationTypeLabel, textViewCustomerName,
          textViewDate, textViewDateLabel, textViewMailIdLabel, textViewMailIdValue,
          textViewMailboxNumber, textViewRescanTypeLabel, textViewRescanTypeValue);
    }
    // Example: if text_view_date_label is the first absent view, id still holds
    // R.id.text_view_date_label, and the exception reads Missing required view with ID:
    // com.evribex.operator:id/text_view_date_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
