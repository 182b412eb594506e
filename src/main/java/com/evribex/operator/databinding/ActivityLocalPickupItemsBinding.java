/*
 * Holds typed references to the views of the local pickup items screen and builds them by
 * inflating that layout or by binding an existing tree. Both inflate overloads delegate to bind.
 * bind checks seventeen required children in field order and throws for the first one absent.
 * Unlike the sibling screens, no field aliases the root. The root is cast to ConstraintLayout only
 * in the final constructor call. The loading and no-connection views are wrapped in their own
 * nested bindings.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

/**
 * Fields are final and filled once by the private constructor, which only bind calls, so an
 * instance never holds a null view.
 */
public final class ActivityLocalPickupItemsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; unlike the other fields it is not exposed
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewCustomerInfo;

  /**
   * Found by R.id.coordinatorLayout, spelled in camel case unlike the other ids, so renaming that
   * id in the layout means changing this lookup too.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding for the included loading view, not a raw View.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  /**
   * Required even though it is a container: if it is absent from the layout, bind throws for the
   * whole screen.
   */
  @NonNull
  public final LinearLayout localPickupAccountWarningContainer;

  /**
   * Nested binding for the included no-connection view; its children are reached through it.
   */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final TextView textViewAvailableForPickup;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewCustomer;

  @NonNull
  public final TextView textViewDeselectAll;

  @NonNull
  public final TextView textViewMarkAsPickedUp;

  @NonNull
  public final TextView textViewPendingShipments;

  @NonNull
  public final TextView textViewPickupAllItems;

  /**
   * textViewSelect, textViewSelectAll, textViewDeselectAll, textViewSelectedNumber and
   * textViewCancel are each required, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final TextView textViewSelect;

  @NonNull
  public final TextView textViewSelectAll;

  @NonNull
  public final TextView textViewSelectedNumber;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLocalPickupItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewCustomerInfo, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull LinearLayout localPickupAccountWarningContainer,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull RecyclerView recyclerViewItems, @NonNull TextView textViewAvailableForPickup,
      @NonNull TextView textViewCancel, @NonNull TextView textViewCustomer,
      @NonNull TextView textViewDeselectAll, @NonNull TextView textViewMarkAsPickedUp,
      @NonNull TextView textViewPendingShipments, @NonNull TextView textViewPickupAllItems,
      @NonNull TextView textViewSelect, @NonNull TextView textViewSelectAll,
      @NonNull TextView textViewSelectedNumber, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewCustomerInfo = cardViewCustomerInfo;
    this.coordinatorLayout = coordinatorLayout;
    this.loadingProgressLayout = loadingProgressLayout;
    this.localPickupAccountWarningContainer = localPickupAccountWarningContainer;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.recyclerViewItems = recyclerViewItems;
    this.textViewAvailableForPickup = textViewAvailableForPickup;
    this.textViewCancel = textViewCancel;
    this.textViewCustomer = textViewCustomer;
    this.textViewDeselectAll = textViewDeselectAll;
    this.textViewMarkAsPickedUp = textViewMarkAsPickedUp;
    this.textViewPendingShipments = textViewPendingShipments;
    this.textViewPickupAllItems = textViewPickupAllItems;
    this.textViewSelect = textViewSelect;
    this.textViewSelectAll = textViewSelectAll;
    this.textViewSelectedNumber = textViewSelectedNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPickupItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false because a null parent cannot be attached to; the root then gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPickupItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_local_pickup_items, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes this throw, so a layout change surfaces here at the first inflate.
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPickupItemsBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id and report it below.
    int id;
    // Example: with only text_view_select absent, thirteen checks pass, the fourteenth breaks out,
    // and the message names text_view_select.
    missingId: {
      id = R.id.card_view_customer_info;
      // findChildViewById is generic, so a view found with this id but of another class fails with
      // ClassCastException rather than returning null.
      CardView cardViewCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCustomerInfo == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // The wrapper is created only after its null check, so it is never given a missing view.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      id = R.id.local_pickup_account_warning_container;
      LinearLayout localPickupAccountWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (localPickupAccountWarningContainer == null) {
        break missingId;
      }

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // Same rule as the loading view: check first, then wrap.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.recycler_view_items;
      RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItems == null) {
        break missingId;
      }

      id = R.id.text_view_available_for_pickup;
      TextView textViewAvailableForPickup = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableForPickup == null) {
        break missingId;
      }

      id = R.id.text_view_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.text_view_customer;
      TextView textViewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomer == null) {
        break missingId;
      }

      id = R.id.text_view_deselect_all;
      TextView textViewDeselectAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeselectAll == null) {
        break missingId;
      }

      id = R.id.text_view_mark_as_picked_up;
      TextView textViewMarkAsPickedUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarkAsPickedUp == null) {
        break missingId;
      }

      id = R.id.text_view_pending_shipments;
      TextView textViewPendingShipments = ViewBindings.findChildViewById(rootView, id);
      if (textViewPendingShipments == null) {
        break missingId;
      }

      id = R.id.text_view_pickup_all_items;
      TextView textViewPickupAllItems = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickupAllItems == null) {
        break missingId;
      }

      id = R.id.text_view_select;
      TextView textViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelect == null) {
        break missingId;
      }

      id = R.id.text_view_select_all;
      TextView textViewSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectAll == null) {
        break missingId;
      }

      id = R.id.text_view_selected_number;
      TextView textViewSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedNumber == null) {
        break missingId;
      }

      // Last required check; the toolbar is still needed even though every other view was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all seventeen lookups succeeded.
      return new ActivityLocalPickupItemsBinding((ConstraintLayout) rootView, cardViewCustomerInfo,
          coordinatorLayout, binding_loadingProgressLayout, localPickupAccountWarningContainer,
          binding_noInternetConnectionLayout, recyclerViewItems, textViewAvailableForPickup,
          textViewCancel, textViewCustomer, textViewDeselectAll, textViewMarkAsPickedUp,
          textViewPendingShipments, textViewPickupAllItems, textViewSelect, textViewSelectAll,
          textViewSelectedNumber, toolbar);
    }
    // id still holds the id that failed, e.g. R.id.toolbar gives
    // "com.evribex.operator:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Labels and locals live in separate namespaces in Java, so this local may share the name
    // missingId with the block label.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
