/*
 * Binds the forgot-password screen. Its RelativeLayout root holds a submit button, a support-phone
 * text field, a title, a logo image and a nested no-internet layout. inflate builds the
 * activity_forget_password layout and passes the root to bind. bind checks the five children in
 * order, wraps the no-internet child through LayoutNoInternetConnectionsBinding, and stops at the
 * first missing one with a NullPointerException naming its id. The private constructor only stores
 * what bind found, so every public field is non-null.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view comes back rather than the parent. Attaching
    // happens below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edit_text_support_phone;
      EditText editTextSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextSupportPhone == null) {
        break missingId;
      }

      id = R.id.forget_password_title;
      TextView forgetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTitle == null) {
        break missingId;
      }

      id = R.id.ic_psm_operator_logo;
      ImageView icPsmOperatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (icPsmOperatorLogo == null) {
        break missingId;
      }

      // Fetched as a plain View and then handed to LayoutNoInternetConnectionsBinding.bind. A
      // missing child breaks out before that call, so the nested bind never sees null.
      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, buttonSubmit,
          editTextSupportPhone, forgetPasswordTitle, icPsmOperatorLogo,
          binding_noInternetConnectionLayout);
    }
    // getResourceName gives the readable package:type/entry name of whichever id was being checked
    // when the block broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editTextSupportPhone;

  @NonNull
  public final TextView forgetPasswordTitle;

  @NonNull
  public final ImageView icPsmOperatorLogo;

  /**
   * Holds the nested binding object, not the raw view, so the no-internet layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSubmit, @NonNull EditText editTextSupportPhone,
      @NonNull TextView forgetPasswordTitle, @NonNull ImageView icPsmOperatorLogo,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editTextSupportPhone = editTextSupportPhone;
    this.forgetPasswordTitle = forgetPasswordTitle;
    this.icPsmOperatorLogo = icPsmOperatorLogo;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
  }
}
