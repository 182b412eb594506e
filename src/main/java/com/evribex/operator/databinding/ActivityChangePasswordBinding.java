/*
 * Builds a typed handle over the change-password layout: each public field points straight at one
 * required view, so callers never look views up by id themselves. Callers either call inflate,
 * which inflates the layout and hands it to bind, or call bind on a view tree they already have.
 * bind searches for each view in a fixed order and stops at the first one it cannot find, throwing
 * with that view's resource name. Two fields are nested bindings for included layouts, and each is
 * checked by its own bind. After construction every field is set and final.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextConfirmNewPassword;

  @NonNull
  public final EditText editTextCurrentPassword;

  @NonNull
  public final EditText editTextNewPassword;

  /**
   * Holds the binding object for an included layout, not the view itself; its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * Also an included-layout binding, built by passing the found view to that layout's bind method.
   */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final TextInputLayout textInputConfirmNewPassword;

  @NonNull
  public final TextInputLayout textInputCurrentPassword;

  @NonNull
  public final TextInputLayout textInputNewPassword;

  @NonNull
  public final TextView textViewSave;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextConfirmNewPassword, @NonNull EditText editTextCurrentPassword,
      @NonNull EditText editTextNewPassword,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull NestedScrollView nestedScrollView2,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull TextInputLayout textInputConfirmNewPassword,
      @NonNull TextInputLayout textInputCurrentPassword,
      @NonNull TextInputLayout textInputNewPassword, @NonNull TextView textViewSave,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editTextConfirmNewPassword = editTextConfirmNewPassword;
    this.editTextCurrentPassword = editTextCurrentPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.loadingProgressLayout = loadingProgressLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.textInputConfirmNewPassword = textInputConfirmNewPassword;
    this.textInputCurrentPassword = textInputCurrentPassword;
    this.textInputNewPassword = textInputNewPassword;
    this.textViewSave = textViewSave;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is the ancestor of every view the public fields
    // reference.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout's
    // root-level layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent rather
    // than the new layout; the parent is used here only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on failure it holds the id of the view that was not found.
    int id;
    // Any break from this labeled block skips the return and falls through to the throw below it.
    missingId: {
      id = R.id.edit_text_confirm_new_password;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
      EditText editTextConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_current_password;
      EditText editTextCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_new_password;
      EditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required views and can throw for one of
      // them before the remaining lookups here run.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.text_input_confirm_new_password;
      TextInputLayout textInputConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.text_input_current_password;
      TextInputLayout textInputCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputCurrentPassword == null) {
        break missingId;
      }

      id = R.id.text_input_new_password;
      TextInputLayout textInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputNewPassword == null) {
        break missingId;
      }

      id = R.id.text_view_save;
      TextView textViewSave = ViewBindings.findChildViewById(rootView, id);
      if (textViewSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView,
          editTextConfirmNewPassword, editTextCurrentPassword, editTextNewPassword,
          binding_loadingProgressLayout, nestedScrollView2, binding_noInternetConnectionLayout,
          textInputConfirmNewPassword, textInputCurrentPassword, textInputNewPassword,
          textViewSave, toolbar);
    }
    // getResourceName gives the full "package:type/entry" name, so a missing
    // edit_text_new_password is reported as that id entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a null return; callers cannot get
    // back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
