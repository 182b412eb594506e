/*
 * Holds typed references to the login screen's views and builds them by inflating that layout or
 * by binding an existing tree. Both inflate overloads delegate to bind. bind requires eight
 * children and throws on the first one missing. Four others may be null, so callers must
 * null-check those fields. The root is kept as a plain View and never cast, so the layout's
 * top-level view may be of any class.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root class without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView biometricAuthIcon;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  /**
   * May be null; callers must check it before use.
   */
  @Nullable
  public final View footerLogin;

  @NonNull
  public final TextView forgetPasswordButton;

  @NonNull
  public final ImageView icPsmOperatorLogo;

  @Nullable
  public final Guideline leftGuideline;

  /**
   * Null when the included view is absent, otherwise a nested binding around it.
   */
  @Nullable
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @Nullable
  public final Guideline rightGuideline;

  /**
   * Nullable parameters take whatever the optional lookups returned, null included.
   */
  private ActivityLoginBinding(@NonNull View rootView, @NonNull ImageView biometricAuthIcon,
      @NonNull Button buttonLogin, @NonNull EditText editTextEmail,
      @NonNull EditText editTextPassword, @NonNull TextInputLayout etEmailLayout,
      @NonNull TextInputLayout etPasswordLayout, @Nullable View footerLogin,
      @NonNull TextView forgetPasswordButton, @NonNull ImageView icPsmOperatorLogo,
      @Nullable Guideline leftGuideline,
      @Nullable LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @Nullable Guideline rightGuideline) {
    this.rootView = rootView;
    this.biometricAuthIcon = biometricAuthIcon;
    this.buttonLogin = buttonLogin;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.etEmailLayout = etEmailLayout;
    this.etPasswordLayout = etPasswordLayout;
    this.footerLogin = footerLogin;
    this.forgetPasswordButton = forgetPasswordButton;
    this.icPsmOperatorLogo = icPsmOperatorLogo;
    this.leftGuideline = leftGuideline;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false because a null parent cannot be attached to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root itself; the parent, if any,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id and report it below.
    // Footer, guidelines and the no-connection layout are optional and may be null.
    int id;
    missingId: {
      id = R.id.biometric_auth_icon;
      // findChildViewById is generic, so a view with this id but a different class throws
      // ClassCastException instead of yielding null.
      ImageView biometricAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (biometricAuthIcon == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.etEmailLayout;
      TextInputLayout etEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLayout == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      // The id is passed inline and not stored in id, so a miss here never changes which id a
      // later failure reports.
      View footerLogin = ViewBindings.findChildViewById(rootView, R.id.footer_login);

      id = R.id.forget_password_button;
      TextView forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.ic_psm_operator_logo;
      ImageView icPsmOperatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (icPsmOperatorLogo == null) {
        break missingId;
      }

      // Same pattern as the footer: a null result is kept and binding goes on.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, R.id.left_guideline);

      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, R.id.no_internet_connection_layout);
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout;
      // bind is called only on a view that was found, so no wrapper is built around null.
      if (noInternetConnectionLayout == null) {
        binding_noInternetConnectionLayout = null;
      } else {
        binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);
      }

      // Last optional lookup; nothing after it can break out of the block.
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, R.id.right_guideline);

      // Reached once all eight required views are present, whatever the four optional lookups
      // returned.
      return new ActivityLoginBinding(rootView, biometricAuthIcon, buttonLogin, editTextEmail,
          editTextPassword, etEmailLayout, etPasswordLayout, footerLogin, forgetPasswordButton,
          icPsmOperatorLogo, leftGuideline, binding_noInternetConnectionLayout, rightGuideline);
    }
    // Reached only from a required check. The message names that id, e.g.
    // "com.evribex.operator:id/button_login".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the missing view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
