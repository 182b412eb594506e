/*
 * Binds the fragment_pickup layout: a ConstraintLayout root, one RecyclerView, and binding objects
 * for the loading and no-connection sub-layouts. inflate builds the tree and hands its root to
 * bind. bind resolves the three IDs in order and builds the instance, or throws with the name of
 * the first ID it could not resolve.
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

public final class FragmentPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always refers to the view found under fragment_pickup_recycler, set once in the constructor.
   */
  @NonNull
  public final RecyclerView fragmentPickupRecycler;

  /**
   * Holds the binding created from the loading_progress_layout view, not the view itself.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  private FragmentPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentPickupRecycler,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout) {
    this.rootView = rootView;
    this.fragmentPickupRecycler = fragmentPickupRecycler;
    this.loadingProgressLayout = loadingProgressLayout;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root bind expects. The parent
    // still supplies layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw, with id naming
    // the ID that failed.
    missingId: {
      id = R.id.fragment_pickup_recycler;
      RecyclerView fragmentPickupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPickupRecycler == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      // Typed as View since it is only handed to the nested binding's bind.
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentPickupBinding((ConstraintLayout) rootView, fragmentPickupRecycler,
          binding_loadingProgressLayout, binding_noInternetConnectionLayout);
    }
    // Reached only by a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
