/*
 * Binds the fragment_pending_mail layout, exposing its RecyclerView, its no-result TextView, and
 * binding objects for the loading and no-connection sub-layouts. inflate creates the view tree and
 * delegates to bind. bind checks the IDs in a fixed order: recycler, loading layout, no-connection
 * layout, text view. It wraps each sub-layout root as soon as that root is found, and throws with
 * the name of the first missing ID.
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

public final class FragmentPendingMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentPendingMailRecycler;

  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final TextView textViewNoResultMatching;

  /**
   * Only bind calls this, after every argument has passed its null check, so the final fields are
   * never null.
   */
  private FragmentPendingMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentPendingMailRecycler,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull TextView textViewNoResultMatching) {
    this.rootView = rootView;
    this.fragmentPendingMailRecycler = fragmentPendingMailRecycler;
    this.loadingProgressLayout = loadingProgressLayout;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.textViewNoResultMatching = textViewNoResultMatching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false means the returned view is the layout root
    // itself, which bind requires. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_pending_mail, parent, false);
    // If attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingMailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup, breaking out of this block leaves it holding
    // the ID of the view that was missing. With nothing missing, the return inside the block is
    // reached instead.
    missingId: {
      id = R.id.fragment_pending_mail_recycler;
      RecyclerView fragmentPendingMailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPendingMailRecycler == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // The found view is turned into its own binding object here, before the remaining IDs are
      // checked.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.text_view_no_result_matching;
      TextView textViewNoResultMatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResultMatching == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FragmentPendingMailBinding((ConstraintLayout) rootView,
          fragmentPendingMailRecycler, binding_loadingProgressLayout,
          binding_noInternetConnectionLayout, textViewNoResultMatching);
    }
    // Example: if only text_view_no_result_matching is absent, the first three lookups succeed and
    // id holds that ID when the break lands here. The message then carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
