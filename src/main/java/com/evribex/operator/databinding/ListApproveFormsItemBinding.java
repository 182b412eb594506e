/*
 * Binds the views of the list_approve_forms_item layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload inflates that layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order and builds the holder only when
 * every one is found. The root must be a CardView: getRoot returns it, and listItemCardView
 * exposes the same object. Every field is final and set once in the private constructor, so a
 * binding keeps pointing at the same views of one inflated item.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListApproveFormsItemBinding implements ViewBinding {
    /**
     * Kept private and typed as CardView, so getRoot can hand it out with that narrower type
     * instead of the plain View that the ViewBinding interface declares.
     */
    private final CardView rootView;

    public final TextView customerNameTextView;

    public final TextView dateLabelTextView;

    public final TextView dateTextView;

    public final TextView latestUploaderLabelTextView;

    public final TextView latestUploaderTextView;

    /**
     * This is the same object as rootView, because bind fills it by casting the root rather than
     * by looking up a child.
     */
    public final CardView listItemCardView;

    public final TextView mailboxNumberTextView;

    public final TextView statusLabelTextView;

    public final TextView statusTextView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private ListApproveFormsItemBinding(CardView rootView, TextView customerNameTextView,
            TextView dateLabelTextView, TextView dateTextView,
            TextView latestUploaderLabelTextView, TextView latestUploaderTextView,
            CardView listItemCardView, TextView mailboxNumberTextView,
            TextView statusLabelTextView, TextView statusTextView) {
        this.rootView = rootView;
        this.customerNameTextView = customerNameTextView;
        this.dateLabelTextView = dateLabelTextView;
        this.dateTextView = dateTextView;
        this.latestUploaderLabelTextView = latestUploaderLabelTextView;
        this.latestUploaderTextView = latestUploaderTextView;
        this.listItemCardView = listItemCardView;
        this.mailboxNumberTextView = mailboxNumberTextView;
        this.statusLabelTextView = statusLabelTextView;
        this.statusTextView = statusTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListApproveFormsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container. Use the
        // three-argument form when the item goes into a list or another parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListApproveFormsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater never attaches; a given parent only supplies layout
        // params for the root. Attaching is done by hand below, so bind always receives the item
        // root rather than the parent, which inflate would return if asked to attach.
        View root = inflater.inflate(R.layout.list_approve_forms_item, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListApproveFormsItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: if customer_name_textView exists but date_label_textView does not, id holds
        // R.id.date_label_textView at the break, and the later lookups never run.
        missingId: {
            id = R.id.customer_name_textView;
            TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (customerNameTextView == null) {
                break missingId;
            }

            id = R.id.date_label_textView;
            TextView dateLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateLabelTextView == null) {
                break missingId;
            }

            id = R.id.date_textView;
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.latest_uploader_label_textView;
            TextView latestUploaderLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (latestUploaderLabelTextView == null) {
                break missingId;
            }

            id = R.id.latest_uploader_textView;
            TextView latestUploaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (latestUploaderTextView == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than a lookup, because findChildViewById
            // searches below the root. A root that is not a CardView throws ClassCastException
            // here, but only after the five checks above have passed.
            CardView listItemCardView = (CardView) rootView;

            id = R.id.mailbox_number_textView;
            TextView mailboxNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (mailboxNumberTextView == null) {
                break missingId;
            }

            id = R.id.status_label_textView;
            TextView statusLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusLabelTextView == null) {
                break missingId;
            }

            id = R.id.status_textView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, so both fields end up holding the
            // same CardView.
            return new ListApproveFormsItemBinding((CardView) rootView, customerNameTextView,
                    dateLabelTextView, dateTextView, latestUploaderLabelTextView,
                    latestUploaderTextView, listItemCardView, mailboxNumberTextView,
                    statusLabelTextView, statusTextView);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:type/entry, for example one ending in id/date_label_textView. The label and this
        // local share the name missingId legally, because labels live in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here with its resource name and no partial binding is returned,
        // so callers never hold a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
