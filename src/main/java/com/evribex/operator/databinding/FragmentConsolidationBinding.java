/*
 * Binds the fragment_consolidation layout to a RecyclerView plus two included layouts. The
 * included layouts are held as their own binding objects rather than raw views: a loading-progress
 * one and a no-internet one. bind finds each child under the ConstraintLayout root and wraps the
 * two included roots through their bindings' bind methods. Only then does it build the object, so
 * callers reach the nested views through fields such as loadingProgressLayout. Inflating always
 * ends in bind, and any absent child stops construction with a NullPointerException.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class FragmentConsolidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentConsolidationRecycler;

  /**
   * This field holds the included layout's binding, not its View, so its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  /**
   * The constructor is private and takes already-built nested bindings, so bind has to create them
   * before construction.
   */
  private FragmentConsolidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentConsolidationRecycler,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout) {
    this.rootView = rootView;
    this.fragmentConsolidationRecycler = fragmentConsolidationRecycler;
    this.loadingProgressLayout = loadingProgressLayout;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsolidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsolidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root for bind. A
    // true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_consolidation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsolidationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fragment_consolidation_recycler;
      RecyclerView fragmentConsolidationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConsolidationRecycler == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      // The included layout is looked up as a plain View. It must be checked for null before being
      // handed to that binding's bind below.
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // Wrapping the included view in its own binding gives typed access to that layout's children
      // through one field.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      // This lookup runs only after the loading layout was found and wrapped. An absent
      // no-internet layout is therefore reported only when the earlier children exist.
      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      // This runs only when all three lookups pass. The cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new FragmentConsolidationBinding((ConstraintLayout) rootView,
          fragmentConsolidationRecycler, binding_loadingProgressLayout,
          binding_noInternetConnectionLayout);
    }
    // id still holds the last lookup attempted, which is the one that failed. getResourceName
    // renders it as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
