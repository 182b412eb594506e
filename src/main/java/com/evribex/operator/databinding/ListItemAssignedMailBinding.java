/*
 * Binds seven child views of the list_item_assigned_mail layout, a LinearLayout and six TextViews,
 * to final fields under a CardView root. The inflate overloads produce the item root and delegate
 * to bind. bind searches the root for each id in turn and calls the private constructor only after
 * every view is found. A missing view stops binding at once with an exception that names its
 * resource id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemAssignedMailBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a CardView; bind casts to that type only when it builds the
     * instance.
     */
    private final CardView rootView;

    /**
     * A LinearLayout rather than a TextView. A view of another class under layout_show_more makes
     * bind fail with ClassCastException, not with the missing-view error.
     */
    public final LinearLayout layoutShowMore;

    public final TextView textViewCustomerName;

    public final TextView textViewDate;

    public final TextView textViewMailId;

    public final TextView textViewMailType;

    public final TextView textViewSenderName;

    public final TextView textViewStatus;

    /**
     * Six TextView parameters follow one another, so argument order alone maps views to fields.
     */
    private ListItemAssignedMailBinding(CardView rootView, LinearLayout layoutShowMore,
            TextView textViewCustomerName, TextView textViewDate, TextView textViewMailId,
            TextView textViewMailType, TextView textViewSenderName, TextView textViewStatus) {
        this.rootView = rootView;
        this.layoutShowMore = layoutShowMore;
        this.textViewCustomerName = textViewCustomerName;
        this.textViewDate = textViewDate;
        this.textViewMailId = textViewMailId;
        this.textViewMailType = textViewMailType;
        this.textViewSenderName = textViewSenderName;
        this.textViewStatus = textViewStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAssignedMailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAssignedMailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the item root rather than the parent;
        // attaching, if asked for, happens just below.
        View root = inflater.inflate(R.layout.list_item_assigned_mail, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAssignedMailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // text_view_mail_id is checked after text_view_date, so when both are absent the message
        // names text_view_date.
        missingId: {
            id = R.id.layout_show_more;
            LinearLayout layoutShowMore = ViewBindings.findChildViewById(rootView, id);
            if (layoutShowMore == null) {
                break missingId;
            }

            id = R.id.text_view_customer_name;
            TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (textViewCustomerName == null) {
                break missingId;
            }

            id = R.id.text_view_date;
            TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) {
                break missingId;
            }

            id = R.id.text_view_mail_id;
            TextView textViewMailId = ViewBindings.findChildViewById(rootView, id);
            if (textViewMailId == null) {
                break missingId;
            }

            id = R.id.text_view_mail_type;
            TextView textViewMailType = ViewBindings.findChildViewById(rootView, id);
            if (textViewMailType == null) {
                break missingId;
            }

            id = R.id.text_view_sender_name;
            TextView textViewSenderName = ViewBindings.findChildViewById(rootView, id);
            if (textViewSenderName == null) {
                break missingId;
            }

            id = R.id.text_view_status;
            TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewStatus == null) {
                break missingId;
            }

            // The cast to CardView runs only once every lookup has succeeded; any other root class
            // throws ClassCastException here.
            return new ListItemAssignedMailBinding((CardView) rootView, layoutShowMore,
                    textViewCustomerName, textViewDate, textViewMailId, textViewMailType,
                    textViewSenderName, textViewStatus);
        }
        // Converts the id of the failed lookup into its resource name, so the exception message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
