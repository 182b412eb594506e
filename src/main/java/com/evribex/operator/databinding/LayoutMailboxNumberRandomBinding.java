/*
 * Binds a layout holding a text input for a number of digits. bind finds the EditText and its
 * TextInputLayout by id and wraps them together with the ConstraintLayout root. Both inflate
 * overloads build the tree from the layout resource and route it through bind, so every instance
 * has both views set.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public final class LayoutMailboxNumberRandomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextNumberOfDigits;

  @NonNull
  public final TextInputLayout textInputNumberOfDigits;

  private LayoutMailboxNumberRandomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextNumberOfDigits,
      @NonNull TextInputLayout textInputNumberOfDigits) {
    this.rootView = rootView;
    this.editTextNumberOfDigits = editTextNumberOfDigits;
    this.textInputNumberOfDigits = textInputNumberOfDigits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMailboxNumberRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMailboxNumberRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens in addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mailbox_number_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMailboxNumberRandomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The EditText is looked up first, so if both views are missing the exception names the edit
    // text id; id always holds the id of the last lookup attempted.
    missingId: {
      id = R.id.edit_text_number_of_digits;
      EditText editTextNumberOfDigits = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberOfDigits == null) {
        break missingId;
      }

      id = R.id.text_input_number_of_digits;
      TextInputLayout textInputNumberOfDigits = ViewBindings.findChildViewById(rootView, id);
      if (textInputNumberOfDigits == null) {
        break missingId;
      }

      return new LayoutMailboxNumberRandomBinding((ConstraintLayout) rootView,
          editTextNumberOfDigits, textInputNumberOfDigits);
    }
    // Reached only through break; getResourceName gives the readable name of the missing view's id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
