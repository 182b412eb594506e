/*
 * Binds the user list row, whose root is a ConstraintLayout. inflate builds the list_item_user
 * tree and hands its root to bind. bind resolves eighteen descendant views by id in a fixed order
 * and throws on the first one absent. The nineteenth public field, layout, is the root itself, so
 * layout and getRoot return the same object. recyclerViewAliases is returned as found, with no
 * adapter or layout manager set here, so the caller must configure it before it can show items.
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

/**
 * Holds the root plus nineteen public view references. Only bind creates instances, after every
 * lookup has succeeded.
 */
public final class ListItemUserBinding implements ViewBinding {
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
   * This is the same ConstraintLayout object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutAdditionalUsers;

  @NonNull
  public final RecyclerView recyclerViewAliases;

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup. The same holds for
   * separatorBottom.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorBottom;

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
  public final TextView textViewMailboxNumber;

  @NonNull
  public final TextView textViewPlan;

  @NonNull
  public final TextView textViewUpload;

  @NonNull
  public final TextView textViewUsps;

  @NonNull
  public final TextView textViewUspsReceived;

  /**
   * Stores the references as bind found them, with no checks of its own; the non-null guarantees
   * come from bind.
   */
  private ListItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageViewAccountStatus, @NonNull ImageView imageViewAdditionalUsersIcon,
      @NonNull ImageView imageViewUspsReceived, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout layoutAdditionalUsers, @NonNull RecyclerView recyclerViewAliases,
      @NonNull View separator, @NonNull View separatorBottom,
      @NonNull TextView textViewAccountDate, @NonNull TextView textViewAccountStatus,
      @NonNull TextView textViewAdditionalUsers, @NonNull TextView textViewBusinessName,
      @NonNull TextView textViewCustomerName, @NonNull TextView textViewMailboxNumber,
      @NonNull TextView textViewPlan, @NonNull TextView textViewUpload,
      @NonNull TextView textViewUsps, @NonNull TextView textViewUspsReceived) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewAccountStatus = imageViewAccountStatus;
    this.imageViewAdditionalUsersIcon = imageViewAdditionalUsersIcon;
    this.imageViewUspsReceived = imageViewUspsReceived;
    this.layout = layout;
    this.layoutAdditionalUsers = layoutAdditionalUsers;
    this.recyclerViewAliases = recyclerViewAliases;
    this.separator = separator;
    this.separatorBottom = separatorBottom;
    this.textViewAccountDate = textViewAccountDate;
    this.textViewAccountStatus = textViewAccountStatus;
    this.textViewAdditionalUsers = textViewAdditionalUsers;
    this.textViewBusinessName = textViewBusinessName;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewMailboxNumber = textViewMailboxNumber;
    this.textViewPlan = textViewPlan;
    this.textViewUpload = textViewUpload;
    this.textViewUsps = textViewUsps;
    this.textViewUspsReceived = textViewUspsReceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always gets the row's own root. When attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that was not
      // found.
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

      // Taken from the root rather than searched, because findChildViewById looks only below the
      // root. The cast throws ClassCastException for a root that is not a ConstraintLayout, before
      // the remaining lookups run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layout_additional_users;
      LinearLayout layoutAdditionalUsers = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalUsers == null) {
        break missingId;
      }

      id = R.id.recycler_view_aliases;
      RecyclerView recyclerViewAliases = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAliases == null) {
        break missingId;
      }

      // findChildViewById returns the first matching descendant. If the id appears more than once
      // in the tree, only one view is bound.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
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

      id = R.id.text_view_upload;
      TextView textViewUpload = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpload == null) {
        break missingId;
      }

      id = R.id.text_view_usps;
      TextView textViewUsps = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsps == null) {
        break missingId;
      }

      id = R.id.text_view_usps_received;
      TextView textViewUspsReceived = ViewBindings.findChildViewById(rootView, id);
      if (textViewUspsReceived == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in layout.
      return new ListItemUserBinding((ConstraintLayout) rootView, cardView, imageViewAccountStatus,
          imageViewAdditionalUsersIcon, imageViewUspsReceived, layout, layoutAdditionalUsers,
          recyclerViewAliases, separator, separatorBottom, textViewAccountDate,
          textViewAccountStatus, textViewAdditionalUsers, textViewBusinessName,
          textViewCustomerName, textViewMailboxNumber, textViewPlan, textViewUpload, textViewUsps,
          textViewUspsReceived);
    }
    // id holds the first failing id in the order above. For example, if both text_view_plan and
    // text_view_usps are absent, the message names text_view_plan. getResourceName turns the int
    // into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
