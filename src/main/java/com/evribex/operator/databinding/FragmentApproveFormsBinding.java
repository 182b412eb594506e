/*
 * Binds the form-approval screen: a ConstraintLayout root holding a RecyclerView and two included
 * sub-layouts, one showing loading progress and one shown when there is no internet connection.
 * bind resolves the list first and then each include, wrapping each include in its own binding
 * class by calling that class's bind. The screen's binding therefore owns a small tree of
 * bindings. A missing id at any level stops the build with an exception, either from this class or
 * from a nested bind.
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

public final class FragmentApproveFormsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentApproveFormsRecyclerview;

  /**
   * This holds a nested binding, not a raw view. Its children are reached through this object, and
   * its getRoot is the included layout's root view.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  private FragmentApproveFormsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentApproveFormsRecyclerview,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout) {
    this.rootView = rootView;
    this.fragmentApproveFormsRecyclerview = fragmentApproveFormsRecyclerview;
    this.loadingProgressLayout = loadingProgressLayout;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the root is added
    // by hand, so the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_approve_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveFormsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_approve_forms_recyclerview;
      RecyclerView fragmentApproveFormsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentApproveFormsRecyclerview == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      // The include is found as a plain View, since only its presence is checked here. The
      // included layout's own bind then resolves its children and may throw a missing-view error
      // of its own.
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // This nested binding is built before the next lookup. If no_internet_connection_layout
      // turns out to be missing, it is discarded and the exception names that later id.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      // Reached only after the list and both includes are resolved. The root cast throws
      // ClassCastException when bind gets a view that is not a ConstraintLayout.
      return new FragmentApproveFormsBinding((ConstraintLayout) rootView,
          fragmentApproveFormsRecyclerview, binding_loadingProgressLayout,
          binding_noInternetConnectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
