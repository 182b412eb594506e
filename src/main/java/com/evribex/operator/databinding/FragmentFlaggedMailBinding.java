/*
 * Binds the fragment_flagged_mail layout to a RecyclerView, a no-results TextView and two included
 * layouts. The included layouts, loading progress and no-internet, are held as their own binding
 * objects. bind finds each child under the ConstraintLayout root in field order and wraps each
 * included root through its binding's bind before constructing. Callers therefore reach nested
 * views through those binding fields. Inflating always ends in bind, and any absent child aborts
 * with a NullPointerException naming it.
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

public final class FragmentFlaggedMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView flaggedPendingMailRecycler;

  /**
   * This holds the included layout's binding rather than its View, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final TextView textViewNoResultMatching;

  /**
   * The constructor is private and expects nested bindings, so bind must build them before calling
   * it.
   */
  private FragmentFlaggedMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flaggedPendingMailRecycler,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull TextView textViewNoResultMatching) {
    this.rootView = rootView;
    this.flaggedPendingMailRecycler = flaggedPendingMailRecycler;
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
  public static FragmentFlaggedMailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's XML layout_ attributes have nothing to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlaggedMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flagged_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlaggedMailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flagged_pending_mail_recycler;
      RecyclerView flaggedPendingMailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (flaggedPendingMailRecycler == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      // This is looked up as a plain View because it is an included layout. It must pass the null
      // check before its binding's bind is called on it.
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // Wrapping the found view in its own binding gives typed access to the progress layout's
      // children.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      // This is checked last. An absent no-results text is therefore reported only when the
      // recycler and both included layouts were found.
      id = R.id.text_view_no_result_matching;
      TextView textViewNoResultMatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResultMatching == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new FragmentFlaggedMailBinding((ConstraintLayout) rootView, flaggedPendingMailRecycler,
          binding_loadingProgressLayout, binding_noInternetConnectionLayout, textViewNoResultMatching);
    }
    // Control arrives only through a break, leaving id at the failing lookup, which
    // getResourceName renders as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
