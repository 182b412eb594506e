/*
 * Binds the five child views of the list_item_aliases layout, one ImageView and four TextViews
 * under a ConstraintLayout root, to public final fields. Inflation goes through inflate, which
 * hands the root to bind. bind looks each child up by id and builds the holder only if all five
 * exist; otherwise it throws, naming the first absent id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemAliasesBinding implements ViewBinding {
    /**
     * Returned by getRoot with its ConstraintLayout type; bind casts the root only after all
     * children are found.
     */
    private final ConstraintLayout rootView;

    public final ImageView imageViewUser;

    /**
     * Held as a TextView like the other text fields; the binding attaches no click handling to it.
     */
    public final TextView textViewEdit;

    public final TextView textViewRelationship;

    public final TextView textViewUsps;

    public final TextView textViewValue;

    private ListItemAliasesBinding(ConstraintLayout rootView, ImageView imageViewUser,
            TextView textViewEdit, TextView textViewRelationship, TextView textViewUsps,
            TextView textViewValue) {
        this.rootView = rootView;
        this.imageViewUser = imageViewUser;
        this.textViewEdit = textViewEdit;
        this.textViewRelationship = textViewRelationship;
        this.textViewUsps = textViewUsps;
        this.textViewValue = textViewValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAliasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAliasesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the item root that bind needs;
        // a given parent only contributes layout params.
        View root = inflater.inflate(R.layout.list_item_aliases, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAliasesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks run in the order image_view_user, text_view_edit, text_view_relationship,
        // text_view_usps, text_view_value. If text_view_edit and text_view_value are both missing,
        // only text_view_edit is reported.
        missingId: {
            id = R.id.image_view_user;
            ImageView imageViewUser = ViewBindings.findChildViewById(rootView, id);
            if (imageViewUser == null) {
                break missingId;
            }

            id = R.id.text_view_edit;
            TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
            if (textViewEdit == null) {
                break missingId;
            }

            id = R.id.text_view_relationship;
            TextView textViewRelationship = ViewBindings.findChildViewById(rootView, id);
            if (textViewRelationship == null) {
                break missingId;
            }

            id = R.id.text_view_usps;
            TextView textViewUsps = ViewBindings.findChildViewById(rootView, id);
            if (textViewUsps == null) {
                break missingId;
            }

            id = R.id.text_view_value;
            TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewValue == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all five
            // lookups have passed.
            return new ListItemAliasesBinding((ConstraintLayout) rootView, imageViewUser,
                    textViewEdit, textViewRelationship, textViewUsps, textViewValue);
        }
        // The id left by the last lookup is turned into a resource name, so the exception names
        // the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
