/*
 * Binds a layout with a RecyclerView of ranges and a logo text view inside a LinearLayout root.
 * inflate creates the tree, and bind looks up both children by id. bind returns the wrapper, or
 * throws NullPointerException with the missing id's resource name.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class LayoutMailboxNumberSequentialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRanges;

  @NonNull
  public final TextView textViewLogo;

  private LayoutMailboxNumberSequentialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRanges, @NonNull TextView textViewLogo) {
    this.rootView = rootView;
    this.recyclerViewRanges = recyclerViewRanges;
    this.textViewLogo = textViewLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMailboxNumberSequentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMailboxNumberSequentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so that layout parameters come from it; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_mailbox_number_sequential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMailboxNumberSequentialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null result, break skips the constructor with id holding the id just searched,
    // so the message below names that view.
    missingId: {
      id = R.id.recycler_view_ranges;
      RecyclerView recyclerViewRanges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRanges == null) {
        break missingId;
      }

      id = R.id.text_view_logo;
      TextView textViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes the cast throw
      // ClassCastException.
      return new LayoutMailboxNumberSequentialBinding(((LinearLayout) rootView),
          recyclerViewRanges, textViewLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
