/*
 * Holds typed references to the customer search and list screen of local pickup and builds them by
 * inflating that layout or by binding an existing tree. Both inflate overloads delegate to bind.
 * bind runs twelve required child lookups in a fixed order and throws on the first miss. The root
 * must be a FiltersAndSortsDrawerLayout and also fills the navigationDrawer field. The loading,
 * drawer filter and no-connection views are each wrapped in their own nested binding.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

/**
 * Immutable after construction: the only constructor is private and is called only from bind, with
 * every argument non-null.
 */
public final class ActivityLocalPickupCustomersBinding implements ViewBinding {
  /**
   * Same object as navigationDrawer; both come from casting the view passed to bind.
   */
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView icClearSearch;

  @NonNull
  public final ImageView icSearch;

  /**
   * Found through the Material library's R class instead of the app's, so the view in the layout
   * must carry that library id for the lookup to succeed.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Nested binding for the included loading view, built only after that view is found.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  /**
   * Not looked up as a child; bind casts the root to fill it, so it always equals getRoot().
   */
  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  /**
   * Nested binding for the included drawer filter view, so its children are reached through this
   * object.
   */
  @NonNull
  public final LayoutNavigationDrawerFilterBinding navigationDrawerFilter;

  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  /**
   * Required like the rest: if this child is absent, bind throws and no binding is returned.
   */
  @NonNull
  public final RecyclerView recyclerViewCustomers;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewNoResultMatching;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLocalPickupCustomersBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull EditText editTextSearch,
      @NonNull ImageView icClearSearch, @NonNull ImageView icSearch, @NonNull LinearLayout layout,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull FiltersAndSortsDrawerLayout navigationDrawer,
      @NonNull LayoutNavigationDrawerFilterBinding navigationDrawerFilter,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull RecyclerView recyclerViewCustomers, @NonNull TextView textViewError,
      @NonNull TextView textViewNoResultMatching, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.editTextSearch = editTextSearch;
    this.icClearSearch = icClearSearch;
    this.icSearch = icSearch;
    this.layout = layout;
    this.loadingProgressLayout = loadingProgressLayout;
    this.navigationDrawer = navigationDrawer;
    this.navigationDrawerFilter = navigationDrawerFilter;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.recyclerViewCustomers = recyclerViewCustomers;
    this.textViewError = textViewError;
    this.textViewNoResultMatching = textViewNoResultMatching;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPickupCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false because there is no parent to attach to; true with a null parent would fail in
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPickupCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout root itself, then attaches
    // manually only when asked.
    View root = inflater.inflate(R.layout.activity_local_pickup_customers, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPickupCustomersBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in field order and the first null decides the report; if both the search card
      // and the toolbar are absent, card_view_search is the one named.
      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.ic_clear_search;
      ImageView icClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (icClearSearch == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      // Assigning this library id to id means a miss here still reports its resource name through
      // getResources below.
      id = com.google.android.material.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // Wrapping happens straight after the null check, so the nested binding never receives a
      // missing view.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      // ClassCastException here if the root is another type; because this cast comes midway, views
      // missing earlier are reported first.
      FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

      id = R.id.navigation_drawer_filter;
      View navigationDrawerFilter = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerFilter == null) {
        break missingId;
      }
      // Nested wrapper for the drawer filter view, built only once that view is confirmed present.
      LayoutNavigationDrawerFilterBinding binding_navigationDrawerFilter = LayoutNavigationDrawerFilterBinding.bind(navigationDrawerFilter);

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.recycler_view_customers;
      RecyclerView recyclerViewCustomers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCustomers == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_no_result_matching;
      TextView textViewNoResultMatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResultMatching == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast once more for the
      // constructor's first parameter.
      return new ActivityLocalPickupCustomersBinding((FiltersAndSortsDrawerLayout) rootView,
          cardViewSearch, editTextSearch, icClearSearch, icSearch, layout,
          binding_loadingProgressLayout, navigationDrawer, binding_navigationDrawerFilter,
          binding_noInternetConnectionLayout, recyclerViewCustomers, textViewError,
          textViewNoResultMatching, toolbar);
    }
    // Turns the failing id into a name for the message, such as
    // "com.evribex.operator:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the name of the first missing view in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
