/*
 * Binds the list_item_customer_list layout, the largest of these item bindings: a ConstraintLayout
 * root holding a card, three status icons, two linear containers, a nested RecyclerView, a plain
 * separator view and nine text views. The inflate overloads inflate the layout and call bind,
 * which resolves eighteen children by id in a fixed order and throws on the first absent one. The
 * layout field is filled with the root itself, so it and getRoot refer to the same view. Only the
 * RecyclerView view is bound; its adapter and layout manager are left for the caller to set.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemCustomerListBinding implements ViewBinding {
  /**
   * Also stored in the layout field; both names point at one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewAccountStatus;

  @NonNull
  public final ImageView imageViewAdditionalUsersIcon;

  @NonNull
  public final ImageView imageViewUspsReceived;

  /**
   * Not a looked-up child: bind assigns the root here, so no id check guards it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutAdditionalUsers;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Bound as a view only; nothing here gives it an adapter or layout manager, so it shows no rows
   * until the caller sets them.
   */
  @NonNull
  public final RecyclerView recyclerViewUsers;

  /**
   * Typed as a plain View, so bind accepts any widget with the separator id without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewAccountDate;

  @NonNull
  public final TextView textViewAccountStatus;

  @NonNull
  public final TextView textViewAdditionalUsers;

  @NonNull
  public final TextView textViewBusinessName;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView textViewMailboxNumber;

  @NonNull
  public final TextView textViewPlan;

  @NonNull
  public final TextView textViewUspsReceived;

  private ListItemCustomerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageViewAccountStatus,
      @NonNull ImageView imageViewAdditionalUsersIcon, @NonNull ImageView imageViewUspsReceived,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout layoutAdditionalUsers,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerViewUsers,
      @NonNull View separator, @NonNull TextView textViewAccountDate,
      @NonNull TextView textViewAccountStatus, @NonNull TextView textViewAdditionalUsers,
      @NonNull TextView textViewBusinessName, @NonNull TextView textViewCustomerName,
      @NonNull TextView textViewDetails, @NonNull TextView textViewMailboxNumber,
      @NonNull TextView textViewPlan, @NonNull TextView textViewUspsReceived) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewAccountStatus = imageViewAccountStatus;
    this.imageViewAdditionalUsersIcon = imageViewAdditionalUsersIcon;
    this.imageViewUspsReceived = imageViewUspsReceived;
    this.layout = layout;
    this.layoutAdditionalUsers = layoutAdditionalUsers;
    this.layoutTitle = layoutTitle;
    this.recyclerViewUsers = recyclerViewUsers;
    this.separator = separator;
    this.textViewAccountDate = textViewAccountDate;
    this.textViewAccountStatus = textViewAccountStatus;
    this.textViewAdditionalUsers = textViewAdditionalUsers;
    this.textViewBusinessName = textViewBusinessName;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewDetails = textViewDetails;
    this.textViewMailboxNumber = textViewMailboxNumber;
    this.textViewPlan = textViewPlan;
    this.textViewUspsReceived = textViewUspsReceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the item itself; with attachToParent true it is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eighteen lookups run from card_view to text_view_usps_received; the root cast for layout
    // sits between image_view_usps_received and layout_additional_users, so a non-ConstraintLayout
    // root throws ClassCastException there only if the first four children exist.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view_account_status;
      ImageView imageViewAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAccountStatus == null) {
        break missingId;
      }

      id = R.id.image_view_additional_users_icon;
      ImageView imageViewAdditionalUsersIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdditionalUsersIcon == null) {
        break missingId;
      }

      id = R.id.image_view_usps_received;
      ImageView imageViewUspsReceived = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUspsReceived == null) {
        break missingId;
      }

      // Reusing the root needs no lookup, so id still holds image_view_usps_received at this
      // point.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layout_additional_users;
      LinearLayout layoutAdditionalUsers = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalUsers == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_users;
      RecyclerView recyclerViewUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUsers == null) {
        break missingId;
      }

      // A lookup of type View matches whatever widget carries this id.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_view_account_date;
      TextView textViewAccountDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountDate == null) {
        break missingId;
      }

      id = R.id.text_view_account_status;
      TextView textViewAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountStatus == null) {
        break missingId;
      }

      id = R.id.text_view_additional_users;
      TextView textViewAdditionalUsers = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalUsers == null) {
        break missingId;
      }

      id = R.id.text_view_business_name;
      TextView textViewBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessName == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_details;
      TextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_number;
      TextView textViewMailboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxNumber == null) {
        break missingId;
      }

      id = R.id.text_view_plan;
      TextView textViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlan == null) {
        break missingId;
      }

      id = R.id.text_view_usps_received;
      TextView textViewUspsReceived = ViewBindings.findChildViewById(rootView, id);
      if (textViewUspsReceived == null) {
        break missingId;
      }

      // rootView and layout receive the same cast object, giving the constructor two references to
      // the root.
      return new ListItemCustomerListBinding((ConstraintLayout) rootView, cardView,
          imageViewAccountStatus, imageViewAdditionalUsersIcon, imageViewUspsReceived, layout,
          layoutAdditionalUsers, layoutTitle, recyclerViewUsers, separator, textViewAccountDate,
          textViewAccountStatus, textViewAdditionalUsers, textViewBusinessName, textViewCustomerName,
          textViewDetails, textViewMailboxNumber, textViewPlan, textViewUspsReceived);
    }
    // For example, a layout missing only text_view_plan passes the first sixteen checks and
    // reports a name ending in ":id/text_view_plan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
