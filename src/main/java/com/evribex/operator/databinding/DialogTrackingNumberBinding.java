/*
 * Binds a dialog for entering a tracking number: a ConstraintLayout root with a message label and
 * a text field wrapped in a Material TextInputLayout. Both inflate overloads inflate the layout
 * without attaching and hand the result to bind, which finds the three children in a fixed order
 * and throws for the first one that is absent. The field and its wrapper are exposed separately,
 * so callers reach either one without walking the view tree.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public final class DialogTrackingNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextTrackingNumber;

  /**
   * The Material wrapper around editTextTrackingNumber. It is looked up by its own id, so both the
   * wrapper and the inner field must carry ids in the layout.
   */
  @NonNull
  public final TextInputLayout textInputTrackingNumber;

  @NonNull
  public final TextView textViewDialogMessage;

  private DialogTrackingNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextTrackingNumber, @NonNull TextInputLayout textInputTrackingNumber,
      @NonNull TextView textViewDialogMessage) {
    this.rootView = rootView;
    this.editTextTrackingNumber = editTextTrackingNumber;
    this.textInputTrackingNumber = textInputTrackingNumber;
    this.textViewDialogMessage = textViewDialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrackingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrackingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, the parent must not
    // be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_tracking_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrackingNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides the error: with every view missing, the message names
      // edit_text_tracking_number, because it is checked first.
      id = R.id.edit_text_tracking_number;
      EditText editTextTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextTrackingNumber == null) {
        break missingId;
      }

      id = R.id.text_input_tracking_number;
      TextInputLayout textInputTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputTrackingNumber == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_message;
      TextView textViewDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      // The three views are passed in the order of the constructor's parameters.
      return new DialogTrackingNumberBinding((ConstraintLayout) rootView, editTextTrackingNumber,
          textInputTrackingNumber, textViewDialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
