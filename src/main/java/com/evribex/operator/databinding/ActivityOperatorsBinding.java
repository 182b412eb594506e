/*
 * Gives typed access to the views of the activity_operators layout: two nested bindings for the
 * loading and no-internet layouts, the operators RecyclerView, the add-operator text and the
 * toolbar, all under a FiltersAndSortsDrawerLayout root. inflate builds the layout and passes its
 * root to bind. bind checks each child in a fixed order, wraps the two included layouts in their
 * own bindings and returns the full set, or throws with the first missing id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

public final class ActivityOperatorsBinding implements ViewBinding {
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  /**
   * Binding over the child found under loading_progress_layout.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  /**
   * The root itself, cast by bind, not a separate child.
   */
  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  /**
   * Binding over the child found under no_internet_connection_layout.
   */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final RecyclerView recyclerViewOperatorsList;

  @NonNull
  public final TextView textViewAddOperator;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOperatorsBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull FiltersAndSortsDrawerLayout navigationDrawer,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull RecyclerView recyclerViewOperatorsList, @NonNull TextView textViewAddOperator,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loadingProgressLayout = loadingProgressLayout;
    this.navigationDrawer = navigationDrawer;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.recyclerViewOperatorsList = recyclerViewOperatorsList;
    this.textViewAddOperator = textViewAddOperator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment, if requested, is done by addView below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_operators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatorsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing loading_progress_layout is reported
      // even if the root is also of the wrong type.
      id = R.id.loading_progress_layout;
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind gets a real view.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      // The cast comes after the first lookup; a non-drawer root passes that lookup and then fails
      // here with ClassCastException.
      FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // Like the loading layout, this nested binding is built only once its view is known to
      // exist.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.recycler_view_operators_list;
      RecyclerView recyclerViewOperatorsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOperatorsList == null) {
        break missingId;
      }

      id = R.id.text_view_add_operator;
      TextView textViewAddOperator = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddOperator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOperatorsBinding((FiltersAndSortsDrawerLayout) rootView,
          binding_loadingProgressLayout, navigationDrawer, binding_noInternetConnectionLayout,
          recyclerViewOperatorsList, textViewAddOperator, toolbar);
    }
    // Only a break reaches this point; id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
