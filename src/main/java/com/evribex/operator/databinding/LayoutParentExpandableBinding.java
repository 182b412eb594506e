/*
 * Binds a layout whose ConstraintLayout root also serves as layoutCover, with a title and a
 * subtitle TextView below it. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up only the two text views by ID and throws NullPointerException naming the
 * first one missing.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class LayoutParentExpandableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * layoutCover is the root itself rather than a child, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutCover;

  @NonNull
  public final TextView layoutParentSubTitle;

  @NonNull
  public final TextView layoutParentTitle;

  private LayoutParentExpandableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCover, @NonNull TextView layoutParentSubTitle,
      @NonNull TextView layoutParentTitle) {
    this.rootView = rootView;
    this.layoutCover = layoutCover;
    this.layoutParentSubTitle = layoutParentSubTitle;
    this.layoutParentTitle = layoutParentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; attaching is done below only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_parent_expandable, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentExpandableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type raises ClassCastException
      // before a missing child could be reported.
      ConstraintLayout layoutCover = (ConstraintLayout) rootView;

      // The subtitle is checked first, so if both text views are absent the message names
      // layout_parent_sub_title.
      id = R.id.layout_parent_sub_title;
      TextView layoutParentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentSubTitle == null) {
        break missingId;
      }

      id = R.id.layout_parent_title;
      TextView layoutParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitle == null) {
        break missingId;
      }

      return new LayoutParentExpandableBinding((ConstraintLayout) rootView, layoutCover,
          layoutParentSubTitle, layoutParentTitle);
    }
    // At this point id is one of the only two IDs assigned in the block: layout_parent_sub_title
    // or layout_parent_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
