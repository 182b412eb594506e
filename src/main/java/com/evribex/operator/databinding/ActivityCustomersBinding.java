/*
 * Binds the views of the customers screen layout to typed fields so that callers can reach them
 * without repeated lookups. Each inflate overload builds the view tree from
 * R.layout.activity_customers and passes its root to bind. bind looks up every required child by
 * id in a fixed order and stops at the first one it cannot find. The root must be a
 * FiltersAndSortsDrawerLayout, which also serves as the navigationDrawer field. Callers usually
 * pass getRoot() to the screen as its content and then use the public fields.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class ActivityCustomersBinding implements ViewBinding {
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
   * This is the same object as rootView, obtained in bind by a cast rather than by a child lookup.
   */
  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  @NonNull
  public final RecyclerView recyclerViewCustomers;

  @NonNull
  public final RelativeLayout relProgressBar;

  @NonNull
  public final TextView textViewAddCustomer;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewExpandCollapse;

  @NonNull
  public final TextView textViewNoResultMatching;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCustomersBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull EditText editTextSearch,
      @NonNull ImageView icClearSearch, @NonNull ImageView icSearch,
      @NonNull FiltersAndSortsDrawerLayout navigationDrawer,
      @NonNull RecyclerView recyclerViewCustomers, @NonNull RelativeLayout relProgressBar,
      @NonNull TextView textViewAddCustomer, @NonNull TextView textViewError,
      @NonNull TextView textViewExpandCollapse, @NonNull TextView textViewNoResultMatching,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.editTextSearch = editTextSearch;
    this.icClearSearch = icClearSearch;
    this.icSearch = icSearch;
    this.navigationDrawer = navigationDrawer;
    this.recyclerViewCustomers = recyclerViewCustomers;
    this.relProgressBar = relProgressBar;
    this.textViewAddCustomer = textViewAddCustomer;
    this.textViewError = textViewError;
    this.textViewExpandCollapse = textViewExpandCollapse;
    this.textViewNoResultMatching = textViewNoResultMatching;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the inflater returns the
    // layout's own root rather than the parent. Attaching is then done by hand below. The parent
    // is still passed so the root gets layout params suited to it. When attachToParent is true,
    // the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomersBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress, so that after a break the error message below
    // can name the view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block. Only a run in which every lookup succeeds
    // reaches the return statement, so falling out of the block always means a required view is
    // absent.
    missingId: {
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

      // This is a cast with no lookup. If the root is not a FiltersAndSortsDrawerLayout, a
      // ClassCastException is thrown here instead of the missing-id exception below.
      FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

      id = R.id.recycler_view_customers;
      RecyclerView recyclerViewCustomers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCustomers == null) {
        break missingId;
      }

      id = R.id.rel_progress_bar;
      RelativeLayout relProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relProgressBar == null) {
        break missingId;
      }

      id = R.id.text_view_add_customer;
      TextView textViewAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddCustomer == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_expand_collapse;
      TextView textViewExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpandCollapse == null) {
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

      return new ActivityCustomersBinding((FiltersAndSortsDrawerLayout) rootView, cardViewSearch,
          editTextSearch, icClearSearch, icSearch, navigationDrawer, recyclerViewCustomers,
          relProgressBar, textViewAddCustomer, textViewError, textViewExpandCollapse,
          textViewNoResultMatching, toolbar);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form. For example,
    // a missing toolbar would be reported as com.evribex.operator:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here surfaces a mismatch between the layout and this binding at bind time, instead
    // of as a null dereference when a field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
