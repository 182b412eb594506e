/*
 * Binds the layout_editable_dialog layout, a ConstraintLayout root with an EditText, a
 * TextInputLayout and a message TextView. inflate builds the views from
 * R.layout.layout_editable_dialog and passes the root to bind. bind resolves the three children by
 * ID before calling the private constructor. The first child not found stops the lookup and raises
 * a NullPointerException naming it.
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

public final class LayoutEditableDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull public final EditText editText;
    @NonNull public final TextInputLayout textInput;
    @NonNull public final TextView textViewMessage;

    private LayoutEditableDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull TextInputLayout textInput, @NonNull TextView textViewMessage) {
        this.rootView = rootView;
        this.editText = editText;
        this.textInput = textInput;
        this.textViewMessage = textViewMessage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditableDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done with addView after inflating, so the binding wraps the layout root.
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static LayoutEditableDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_editable_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is edit_text, text_input, text_view_message, and id is updated before each
     * search, so after a break it identifies the missing view. If only the message view is absent,
     * the first two lookups succeed and the error names text_view_message.
     */
    @NonNull
    public static LayoutEditableDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id=R.id.edit_text;
            EditText editText=ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.text_input;
            TextInputLayout textInput=ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = R.id.text_view_message;
            TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage == null) {
                break missingId;
            }

            return new LayoutEditableDialogBinding((ConstraintLayout) rootView, editText, textInput, textViewMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
