/*
 * Binds the four child views of the list_item_business_day layout under a ConstraintLayout root: a
 * plain View, a RecyclerView, a SwitchCompat and a TextView. inflate produces the root and passes
 * it to bind. bind finds each child by id and builds the holder only when all four exist;
 * otherwise it throws with the name of the first missing id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemBusinessDayBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so whatever view class carries the id line is accepted without a cast
     * failure.
     */
    public final View line;

    /**
     * The binding only holds the RecyclerView; nothing here gives it an adapter or a layout
     * manager.
     */
    public final RecyclerView recyclerViewShifts;

    public final SwitchCompat switchDay;

    public final TextView textViewDay;

    private ListItemBusinessDayBinding(ConstraintLayout rootView, View line,
            RecyclerView recyclerViewShifts, SwitchCompat switchDay, TextView textViewDay) {
        this.rootView = rootView;
        this.line = line;
        this.recyclerViewShifts = recyclerViewShifts;
        this.switchDay = switchDay;
        this.textViewDay = textViewDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBusinessDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBusinessDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the item root; a parent only supplies layout
        // params, and attaching happens by hand below.
        View root = inflater.inflate(R.layout.list_item_business_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBusinessDayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in the order line, recycler_view_shifts, switch_day, text_view_day, so a
        // layout lacking both switch_day and text_view_day reports switch_day.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recycler_view_shifts;
            RecyclerView recyclerViewShifts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewShifts == null) {
                break missingId;
            }

            id = R.id.switch_day;
            SwitchCompat switchDay = ViewBindings.findChildViewById(rootView, id);
            if (switchDay == null) {
                break missingId;
            }

            id = R.id.text_view_day;
            TextView textViewDay = ViewBindings.findChildViewById(rootView, id);
            if (textViewDay == null) {
                break missingId;
            }

            // The root is cast only after all four children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ListItemBusinessDayBinding((ConstraintLayout) rootView, line,
                    recyclerViewShifts, switchDay, textViewDay);
        }
        // Resolves the id of the failed lookup into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
