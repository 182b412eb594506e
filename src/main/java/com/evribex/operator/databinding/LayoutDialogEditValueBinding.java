/*
 * Binds the layout_dialog_edit_value layout, a ConstraintLayout root with one EditText and one
 * TextInputLayout. inflate creates the views from R.layout.layout_dialog_edit_value and calls
 * bind. bind checks both children and builds the binding only when both are found.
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

public final class LayoutDialogEditValueBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull public final EditText editText;
    @NonNull
    public final TextInputLayout textInput;

    private LayoutDialogEditValueBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull TextInputLayout textInput) {
        this.rootView = rootView;
        this.editText = editText;
        this.textInput = textInput;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogEditValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the inflated root is appended to parent, so parent must then be
     * non-null. The return value always wraps the inflated root.
     */
    @NonNull
    public static LayoutDialogEditValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_edit_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * edit_text is looked up before text_input, so if both are absent the exception names
     * edit_text. The explicit EditText cast on the first lookup and the inferred type on the
     * second act alike: a view of another class raises ClassCastException.
     */
    @NonNull
    public static LayoutDialogEditValueBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id=R.id.edit_text;
            EditText editText=(EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText==null) {
                break missingId;
            }

            id=R.id.text_input;
            TextInputLayout textInput=ViewBindings.findChildViewById(rootView, id);
            if (textInput==null) {
                break missingId;
            }

            return new LayoutDialogEditValueBinding((ConstraintLayout) rootView,editText,textInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
