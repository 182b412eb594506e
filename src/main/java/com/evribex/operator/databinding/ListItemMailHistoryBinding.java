/*
 * Binds the mail history row layout, a ConstraintLayout with four texts for the operation, its
 * date, who processed it and the label for that, to typed fields. inflate creates the view tree
 * and passes it to bind, which resolves the four texts and throws if any of them is missing. The
 * binding only holds references; it neither reads nor writes text.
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

public final class ListItemMailHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewOperation;

  @NonNull
  public final TextView textViewOperationDate;

  @NonNull
  public final TextView textViewProcessedBy;

  @NonNull
  public final TextView textViewProcessedByLabel;

  /**
   * The constructor is private, so this binding can only be created through bind, after every
   * reference has been verified as non-null.
   */
  private ListItemMailHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewOperation, @NonNull TextView textViewOperationDate,
      @NonNull TextView textViewProcessedBy, @NonNull TextView textViewProcessedByLabel) {
    this.rootView = rootView;
    this.textViewOperation = textViewOperation;
    this.textViewOperationDate = textViewOperationDate;
    this.textViewProcessedBy = textViewProcessedBy;
    this.textViewProcessedByLabel = textViewProcessedByLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here, so attachToParent takes effect only through
    // the explicit addView.
    View root = inflater.inflate(R.layout.list_item_mail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMailHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The four lookups run in field order. The first null skips the rest of the block and goes to
    // the error path with that view's id.
    missingId: {
      id = R.id.text_view_operation;
      TextView textViewOperation = ViewBindings.findChildViewById(rootView, id);
      if (textViewOperation == null) {
        break missingId;
      }

      id = R.id.text_view_operation_date;
      TextView textViewOperationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewOperationDate == null) {
        break missingId;
      }

      id = R.id.text_view_processed_by;
      TextView textViewProcessedBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewProcessedBy == null) {
        break missingId;
      }

      id = R.id.text_view_processed_by_label;
      TextView textViewProcessedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewProcessedByLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root class throws ClassCastException here.
      return new ListItemMailHistoryBinding((ConstraintLayout) rootView, textViewOperation,
          textViewOperationDate, textViewProcessedBy, textViewProcessedByLabel);
    }
    // The resource name of the failing id is looked up only when a view is missing, so the success
    // path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
