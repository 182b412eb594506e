/*
 * Binds the mailbox settings range row layout, a ConstraintLayout with from/to edit texts in their
 * TextInputLayouts, add and delete icons, a LinearLayout and an error text, to public final
 * fields. Both inflate overloads inflate the layout and then call bind, which resolves the eight
 * children in declaration order and throws an exception naming the first missing id. Because the
 * constructor is private and runs only after every lookup succeeds, each field is non-null in any
 * instance. The binding stores references only; it reads no input and sets no error text.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

/**
 * The edit texts and their TextInputLayout wrappers are exposed separately, so callers can reach
 * both the field and its container.
 */
public final class ListItemMailboxSettingsRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextFrom;

  @NonNull
  public final EditText editTextTo;

  @NonNull
  public final ImageView imageViewAddRange;

  @NonNull
  public final ImageView imageViewDeleteRange;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextInputLayout textInputFrom;

  @NonNull
  public final TextInputLayout textInputTo;

  @NonNull
  public final TextView textViewError;

  private ListItemMailboxSettingsRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextFrom, @NonNull EditText editTextTo,
      @NonNull ImageView imageViewAddRange, @NonNull ImageView imageViewDeleteRange,
      @NonNull LinearLayout layout, @NonNull TextInputLayout textInputFrom,
      @NonNull TextInputLayout textInputTo, @NonNull TextView textViewError) {
    this.rootView = rootView;
    this.editTextFrom = editTextFrom;
    this.editTextTo = editTextTo;
    this.imageViewAddRange = imageViewAddRange;
    this.imageViewDeleteRange = imageViewDeleteRange;
    this.layout = layout;
    this.textInputFrom = textInputFrom;
    this.textInputTo = textInputTo;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMailboxSettingsRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMailboxSettingsRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, which leaves the explicit addView as the only place
    // attachToParent takes effect.
    View root = inflater.inflate(R.layout.list_item_mailbox_settings_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMailboxSettingsRangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step assigns id before calling findChildViewById, so whichever lookup returns null is
    // the one named in the exception.
    missingId: {
      id = R.id.edit_text_from;
      EditText editTextFrom = ViewBindings.findChildViewById(rootView, id);
      if (editTextFrom == null) {
        break missingId;
      }

      id = R.id.edit_text_to;
      EditText editTextTo = ViewBindings.findChildViewById(rootView, id);
      if (editTextTo == null) {
        break missingId;
      }

      id = R.id.image_view_add_range;
      ImageView imageViewAddRange = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddRange == null) {
        break missingId;
      }

      id = R.id.image_view_delete_range;
      ImageView imageViewDeleteRange = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteRange == null) {
        break missingId;
      }

      // This id comes from the Material library's R class rather than the app's own R. The lookup
      // returns whichever child under the root carries that id, and it must be a LinearLayout for
      // the assignment to succeed.
      id = com.google.android.material.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text_input_from;
      TextInputLayout textInputFrom = ViewBindings.findChildViewById(rootView, id);
      if (textInputFrom == null) {
        break missingId;
      }

      id = R.id.text_input_to;
      TextInputLayout textInputTo = ViewBindings.findChildViewById(rootView, id);
      if (textInputTo == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      // The nine constructor arguments follow the field order exactly. Several share a type, so
      // reordering them would compile but bind the wrong views.
      return new ListItemMailboxSettingsRangeBinding((ConstraintLayout) rootView, editTextFrom,
          editTextTo, imageViewAddRange, imageViewDeleteRange, layout, textInputFrom, textInputTo,
          textViewError);
    }
    // If getResourceName cannot resolve the id, it throws its own exception in place of this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
