/*
 * Wraps the fragment_billing layout so callers get typed references to its billings RecyclerView
 * and its progress RelativeLayout without looking them up again. Both inflate overloads end in
 * bind, which finds each child before building the object. The constructor is private, so every
 * instance comes from bind and holds non-null views. The root must be a ConstraintLayout, because
 * bind casts it to that type.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class FragmentBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBillings;

  @NonNull
  public final RelativeLayout relProgressBar;

  private FragmentBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewBillings, @NonNull RelativeLayout relProgressBar) {
    this.rootView = rootView;
    this.recyclerViewBillings = recyclerViewBillings;
    this.relProgressBar = relProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's XML layout_ attributes
    // against, so the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving the actual add to the next step. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler_view_billings;
      RecyclerView recyclerViewBillings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBillings == null) {
        break missingId;
      }

      id = R.id.rel_progress_bar;
      RelativeLayout relProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relProgressBar == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentBillingBinding((ConstraintLayout) rootView, recyclerViewBillings,
          relProgressBar);
    }
    // Control arrives here only through a break, so id still holds the lookup that failed. For
    // example, if only the progress layout is absent, id is R.id.rel_progress_bar. getResourceName
    // turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
