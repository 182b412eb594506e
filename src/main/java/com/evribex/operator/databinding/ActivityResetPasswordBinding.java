/*
 * Holds typed, final references to the views of the activity_reset_password layout, whose top view
 * must be a RelativeLayout. Either inflate overload inflates the layout and passes its top view to
 * bind. bind finds each of the nine required children by id and wraps the one included layout in
 * its own binding. Only then does it call the private constructor. A missing view stops bind at
 * the first absent id with a NullPointerException naming it.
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

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonSubmit;

    @NonNull
    public final EditText editTextConfirmPassword;

    @NonNull
    public final EditText editTextPassword;

    /**
     * Bound from R.id.etConfirmPasswordLayout, a camelCase id unlike most ids here. Each
     * TextInputLayout and its EditText are looked up separately, so nothing checks that one sits
     * inside the other.
     */
    @NonNull
    public final TextInputLayout etConfirmPasswordLayout;

    @NonNull
    public final TextInputLayout etPasswordLayout;

    @NonNull
    public final ImageView icPsmOperatorLogo;

    /**
     * Holds the binding that LayoutNoInternetConnectionsBinding.bind builds from the view under
     * R.id.no_internet_connection_layout, not the raw view.
     */
    @NonNull
    public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

    @NonNull
    public final TextView setPasswordHeading;

    @NonNull
    public final TextView setPasswordTitle;

    /**
     * Private, so only bind creates instances. Several parameters share a type, so argument order
     * must match the call in bind.
     */
    private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonSubmit, @NonNull EditText editTextConfirmPassword,
            @NonNull EditText editTextPassword, @NonNull TextInputLayout etConfirmPasswordLayout,
            @NonNull TextInputLayout etPasswordLayout, @NonNull ImageView icPsmOperatorLogo,
            @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
            @NonNull TextView setPasswordHeading, @NonNull TextView setPasswordTitle) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.editTextConfirmPassword = editTextConfirmPassword;
        this.editTextPassword = editTextPassword;
        this.etConfirmPasswordLayout = etConfirmPasswordLayout;
        this.etPasswordLayout = etPasswordLayout;
        this.icPsmOperatorLogo = icPsmOperatorLogo;
        this.noInternetConnectionLayout = noInternetConnectionLayout;
        this.setPasswordHeading = setPasswordHeading;
        this.setPasswordTitle = setPasswordTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's own top view. When
        // attaching, addView below does it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first null ends the block with id still set to that
     * view's id.
     */
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.button_submit;
            Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.edit_text_confirm_password;
            EditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextConfirmPassword == null) {
                break missingId;
            }

            id = R.id.edit_text_password;
            EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextPassword == null) {
                break missingId;
            }

            id = R.id.etConfirmPasswordLayout;
            TextInputLayout etConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPasswordLayout == null) {
                break missingId;
            }

            id = R.id.etPasswordLayout;
            TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordLayout == null) {
                break missingId;
            }

            id = R.id.ic_psm_operator_logo;
            ImageView icPsmOperatorLogo = ViewBindings.findChildViewById(rootView, id);
            if (icPsmOperatorLogo == null) {
                break missingId;
            }

            id = R.id.no_internet_connection_layout;
            View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (noInternetConnectionLayout == null) {
                break missingId;
            }
            // Built only after the null check, so LayoutNoInternetConnectionsBinding.bind never
            // receives a missing view.
            LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

            id = R.id.set_password_heading;
            TextView setPasswordHeading = ViewBindings.findChildViewById(rootView, id);
            if (setPasswordHeading == null) {
                break missingId;
            }

            id = R.id.set_password_title;
            TextView setPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (setPasswordTitle == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, the cast throws a ClassCastException after all
            // nine lookups have succeeded.
            return new ActivityResetPasswordBinding((RelativeLayout) rootView, buttonSubmit,
                    editTextConfirmPassword, editTextPassword, etConfirmPasswordLayout,
                    etPasswordLayout, icPsmOperatorLogo, binding_noInternetConnectionLayout,
                    setPasswordHeading, setPasswordTitle);
        }
        // Reached only by break. For example, id is R.id.set_password_title when every earlier
        // view exists but that one does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
