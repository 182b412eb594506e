/*
 * Binds a dialog layout with a ConstraintLayout root and a single required TextView. inflate
 * builds the tree, and bind either returns the binding or throws if that view is missing.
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

/**
 * The Binding for {@link R.layout#dialog_delete_assign_mail}
 */
public final class DialogDeleteAssignMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id, dialog_cancel_title_tv, is also used in the cancel-pickup dialog layout. Each lookup
   * is scoped to the root passed to bind, so the two do not clash.
   */
  @NonNull
  public final TextView dialogCancelTitleTv;

  private DialogDeleteAssignMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancelTitleTv) {
    this.rootView = rootView;
    this.dialogCancelTitleTv = dialogCancelTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAssignMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAssignMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.dialog_delete_assign_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAssignMailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block exits either by returning or by breaking on that one id.
    missingId: {
      id = R.id.dialog_cancel_title_tv;
      TextView dialogCancelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelTitleTv == null) {
        break missingId;
      }

      return new DialogDeleteAssignMailBinding((ConstraintLayout) rootView, dialogCancelTitleTv);
    }
    // Reached only when dialog_cancel_title_tv is absent; its resource name is built here for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
