/*
 * Binds a password-entry dialog layout: a ConstraintLayout root, a TextInputLayout, a
 * TextInputEditText and a TextView. inflate creates the view tree, and bind looks up the three
 * views in order. bind returns a binding only when all three exist, and otherwise throws with the
 * missing id's name.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

/**
 * The Binding for {@link R.layout#dialog_enter_password}
 */
public final class DialogEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this reference; reading or clearing its text is left to callers.
   */
  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView textView;

  private DialogEnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText passwordField, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.passwordField = passwordField;
    this.passwordLayout = passwordLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and its layout params are left
    // to whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enter_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPasswordBinding bind(@NonNull View rootView) {
    // Records the id under lookup; after a break it is the first missing one.
    int id;
    missingId: {
      id = R.id.password_field;
      TextInputEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All three lookups succeeded here. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogEnterPasswordBinding((ConstraintLayout) rootView, passwordField,
          passwordLayout, textView);
    }
    // Example: if password_layout is missing, password_field passes, the break leaves id at
    // R.id.password_layout, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
