/*
 * Binds the layout_dialog_edit_password layout, a ConstraintLayout holding two TextInputLayouts
 * and two EditText fields for a new password and its confirmation. inflate builds the view tree
 * and passes it to bind. bind resolves all four children by ID before it calls the private
 * constructor, so every field of a returned binding refers to a view in the tree. A missing child
 * ends with a NullPointerException naming that ID.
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

public final class LayoutDialogEditPasswordBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each password entry has both an EditText and a TextInputLayout reference, each resolved from
     * its own ID in bind.
     */
    @NonNull public final EditText editTextConfirmNewPassword;
    @NonNull public final EditText editTextNewPassword;
    @NonNull public final TextInputLayout textInputConfirmNewPassword;
    @NonNull public final TextInputLayout textInputNewPassword;

    private LayoutDialogEditPasswordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText editTextConfirmNewPassword,
            @NonNull EditText editTextNewPassword,
            @NonNull TextInputLayout textInputConfirmNewPassword,
            @NonNull TextInputLayout textInputNewPassword) {
        this.rootView = rootView;
        this.editTextConfirmNewPassword = editTextConfirmNewPassword;
        this.editTextNewPassword = editTextNewPassword;
        this.textInputConfirmNewPassword = textInputConfirmNewPassword;
        this.textInputNewPassword = textInputNewPassword;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only for layout params. Attachment happens through addView
     * when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static LayoutDialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_edit_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: confirm EditText, new EditText, confirm TextInputLayout, new
     * TextInputLayout. id is reassigned before each one, so when a lookup returns null the break
     * leaves id on that view and the message names it. For example, if only
     * text_input_new_password is absent, the first three succeed and the exception names that ID.
     */
    @NonNull
    public static LayoutDialogEditPasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edit_text_confirm_new_password;
            EditText editTextConfirmNewPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextConfirmNewPassword == null) {
                break missingId;
            }

            id = R.id.edit_text_new_password;
            EditText editTextNewPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextNewPassword == null) {
                break missingId;
            }

            id = R.id.text_input_confirm_new_password;
            TextInputLayout textInputConfirmNewPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputConfirmNewPassword == null) {
                break missingId;
            }

            id = R.id.text_input_new_password;
            TextInputLayout textInputNewPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputNewPassword == null) {
                break missingId;
            }

            return new LayoutDialogEditPasswordBinding((ConstraintLayout) rootView, editTextConfirmNewPassword, editTextNewPassword, textInputConfirmNewPassword, textInputNewPassword);
        }
        // getResourceName turns the integer ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
