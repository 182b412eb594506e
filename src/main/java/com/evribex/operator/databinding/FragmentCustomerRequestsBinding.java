/*
 * Binds the fragment_customer_requests layout, rooted in a LinearLayout, to four typed children.
 * These are a bottom ProgressBar, a RecyclerView, a progress RelativeLayout and a no-results
 * TextView. Both inflate overloads create the views and call bind. bind checks each child in turn
 * and builds the object only when all four exist. The constructor is private, so a returned
 * instance always holds non-null views.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class FragmentCustomerRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarBottomList;

  @NonNull
  public final RecyclerView recyclerViewCustomersPendingOperations;

  @NonNull
  public final RelativeLayout relProgressBar;

  @NonNull
  public final TextView textViewNoResultMatching;

  /**
   * The constructor is private, so it is called only from bind, after every child lookup returned
   * non-null.
   */
  private FragmentCustomerRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarBottomList,
      @NonNull RecyclerView recyclerViewCustomersPendingOperations,
      @NonNull RelativeLayout relProgressBar, @NonNull TextView textViewNoResultMatching) {
    this.rootView = rootView;
    this.progressBarBottomList = progressBarBottomList;
    this.recyclerViewCustomersPendingOperations = recyclerViewCustomersPendingOperations;
    this.relProgressBar = relProgressBar;
    this.textViewNoResultMatching = textViewNoResultMatching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps attachToRoot false, so the layout's own root is returned and handed to bind.
    // When attachToParent is true, the separate addView call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerRequestsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order. If the ProgressBar and the TextView are both absent, only
      // progress_bar_bottom_list is named.
      id = R.id.progress_bar_bottom_list;
      ProgressBar progressBarBottomList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottomList == null) {
        break missingId;
      }

      id = R.id.recyclerView_customers_pending_operations;
      // The generic lookup is cast at this assignment, so a non-RecyclerView under this id throws
      // ClassCastException.
      RecyclerView recyclerViewCustomersPendingOperations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCustomersPendingOperations == null) {
        break missingId;
      }

      id = R.id.rel_progress_bar;
      RelativeLayout relProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relProgressBar == null) {
        break missingId;
      }

      id = R.id.text_view_no_result_matching;
      TextView textViewNoResultMatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResultMatching == null) {
        break missingId;
      }

      // This runs only when all four checks pass. The cast fails unless the inflated root is a
      // LinearLayout.
      return new FragmentCustomerRequestsBinding((LinearLayout) rootView, progressBarBottomList,
          recyclerViewCustomersPendingOperations, relProgressBar, textViewNoResultMatching);
    }
    // id still holds the lookup that broke out of the block. getResourceName gives its
    // package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
