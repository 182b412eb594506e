/*
 * Binds the decline-reason list item layout, whose root is a ConstraintLayout holding a checkmark
 * image and a title text, to typed fields. A caller can inflate the layout through either inflate
 * overload, and both end in bind, or it can pass an already inflated root straight to bind. bind
 * resolves every child by id and builds the binding only when all of them are present; otherwise
 * it throws, naming the first missing id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemDeclineFormReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reasonCheckmark;

  @NonNull
  public final TextView reasonTitleTv;

  private ListItemDeclineFormReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reasonCheckmark, @NonNull TextView reasonTitleTv) {
    this.rootView = rootView;
    this.reasonCheckmark = reasonCheckmark;
    this.reasonTitleTv = reasonTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeclineFormReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeclineFormReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so here the parent only supplies layout
    // parameters. Attaching is done by the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_decline_form_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeclineFormReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checkmark is looked up before the title. The first null leaves this block with id still
    // holding that view's id.
    missingId: {
      id = R.id.reason_checkmark;
      ImageView reasonCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (reasonCheckmark == null) {
        break missingId;
      }

      id = R.id.reason_title_tv;
      TextView reasonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitleTv == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException for any
      // other root type.
      return new ListItemDeclineFormReasonBinding((ConstraintLayout) rootView, reasonCheckmark,
          reasonTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
