/*
 * Binds the fragment_statements layout, keeping its ConstraintLayout root, a RecyclerView, and a
 * RelativeLayout. inflate builds the tree and calls bind. bind looks up both IDs in order and
 * either constructs the instance or throws, naming the first ID it could not find.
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

public final class FragmentStatementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewStatements;

  @NonNull
  public final RelativeLayout relProgressBar;

  private FragmentStatementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewStatements, @NonNull RelativeLayout relProgressBar) {
    this.rootView = rootView;
    this.recyclerViewStatements = recyclerViewStatements;
    this.relProgressBar = relProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root itself; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the missing ID. With both views
    // absent, recycler_view_statements is reported, because it is checked first.
    missingId: {
      id = R.id.recycler_view_statements;
      RecyclerView recyclerViewStatements = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatements == null) {
        break missingId;
      }

      id = R.id.rel_progress_bar;
      RelativeLayout relProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a ConstraintLayout.
      return new FragmentStatementsBinding((ConstraintLayout) rootView, recyclerViewStatements,
          relProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
