/*
 * Binds the layout_expandable_list_sub_text layout, a ConstraintLayout root with one TextView for
 * item text. inflate creates the views and calls bind. bind returns a binding only when
 * text_view_item_text is found; otherwise it throws a NullPointerException carrying its resource
 * name.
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

public final class LayoutExpandableListSubTextBinding implements ViewBinding{

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewItemText;

    private LayoutExpandableListSubTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewItemText) {
        this.rootView=rootView;
        this.textViewItemText=textViewItemText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExpandableListSubTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater for layout params only. The root is added with addView when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static LayoutExpandableListSubTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_expandable_list_sub_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If text_view_item_text is absent, id still holds its value after the break, so
     * getResourceName produces the name used in the message. The root must be a ConstraintLayout
     * for the cast to succeed.
     */
    @NonNull
    public static LayoutExpandableListSubTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id=R.id.text_view_item_text;
            TextView textViewItemText=ViewBindings.findChildViewById(rootView, id);
            if (textViewItemText == null) {
                break missingId;
            }

            return new LayoutExpandableListSubTextBinding((ConstraintLayout) rootView, textViewItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
