/*
 * Wraps the fragment_operations_report layout: a ConstraintLayout root, a RecyclerView, a
 * TextView, and two nested binding objects for included sub-layouts. inflate builds the tree and
 * hands its root to bind. bind looks up each child by ID and wraps the two sub-layout roots in
 * their own binding classes. It then either returns a complete instance or throws, naming the
 * first ID it could not find.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class FragmentOperationsReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object built from the view with ID loading_progress_layout, not the raw
   * view; that sub-layout's children are reached through it.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewNoResultMatching;

  private FragmentOperationsReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewNoResultMatching) {
    this.rootView = rootView;
    this.loadingProgressLayout = loadingProgressLayout;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.recyclerView = recyclerView;
    this.textViewNoResultMatching = textViewNoResultMatching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets bind receive the layout's own root; the parent, when given, still
    // shapes its layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_operations_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationsReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the constructor and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.loading_progress_layout;
      // Fetched as a plain View because it is only passed on to LayoutLoadingProgressBinding.bind,
      // whose result is what the field stores.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_no_result_matching;
      TextView textViewNoResultMatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResultMatching == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other class makes the cast throw
      // ClassCastException.
      return new FragmentOperationsReportBinding((ConstraintLayout) rootView,
          binding_loadingProgressLayout, binding_noInternetConnectionLayout, recyclerView,
          textViewNoResultMatching);
    }
    // Example: if recycler_view is absent but both sub-layouts exist, the nested bindings are
    // built first, then the break lands here with id equal to R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
