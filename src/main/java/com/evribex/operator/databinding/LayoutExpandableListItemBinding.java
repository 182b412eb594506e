/*
 * Binds the layout_expandable_list_item layout, a ConstraintLayout root with one title TextView.
 * inflate builds the views and delegates to bind. bind requires text_view_title and throws a
 * NullPointerException with its resource name when it is absent.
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

public final class LayoutExpandableListItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    private LayoutExpandableListItemBinding(@NonNull ConstraintLayout rootView,@NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.textViewTitle=textViewTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExpandableListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the root is returned unattached. With true it is added to parent,
     * which must then be non-null.
     */
    @NonNull
    public static LayoutExpandableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_expandable_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one child is checked, so the labelled block ends early only when text_view_title is
     * missing. The root is cast to ConstraintLayout, so another root type throws
     * ClassCastException.
     */
    @NonNull
    public static LayoutExpandableListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id=R.id.text_view_title;
            TextView textViewTitle=ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new LayoutExpandableListItemBinding((ConstraintLayout) rootView, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
