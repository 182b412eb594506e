/*
 * Binds a spinner dropdown item layout whose ConstraintLayout root holds a TextView and a plain
 * View, both required. inflate builds a new tree and passes it to bind. bind finds both children
 * by id and throws, naming the first missing one, if either is absent; otherwise it returns a
 * binding holding the root and the two views.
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
 * The Binding for {@link R.layout#custom_spinner_dropdown_item}
 */
public final class CustomSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spinnerOption;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View view2;

  private CustomSpinnerDropdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView spinnerOption, @NonNull View view2) {
    this.rootView = rootView;
    this.spinnerOption = spinnerOption;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.custom_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the failure message below can name it.
    int id;
    missingId: {
      id = R.id.spinnerOption;
      TextView spinnerOption = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOption == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CustomSpinnerDropdownItemBinding((ConstraintLayout) rootView, spinnerOption,
          view2);
    }
    // Example: if spinnerOption is found but view2 is not, id is R.id.view2 here, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
