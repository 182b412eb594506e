/*
 * Binds the ten child views of the list_item_assign_mail layout to typed fields under a CardView
 * root: a CheckBox, five ImageViews, a ProgressBar, a RelativeLayout and two TextViews. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up each child by id
 * and constructs the binding only when all ten are present. A lookup that finds nothing ends the
 * search and raises an exception carrying that view's resource name.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemAssignMailBinding implements ViewBinding {
    /**
     * Returned by getRoot as a CardView. relMailRow is a separate descendant found by id, not this
     * root.
     */
    private final CardView rootView;

    public final CheckBox checkBoxMail;

    public final ImageView icDuplicatedMail;

    public final ImageView icMailImage;

    public final ImageView icMailType;

    public final ImageView icNotUploaded;

    /**
     * An ImageView, not a Button: bind requires that class for the view with id more_button.
     */
    public final ImageView moreButton;

    public final ProgressBar progressBarMail;

    public final RelativeLayout relMailRow;

    public final TextView textViewBarcodeNumber;

    public final TextView textViewSenderName;

    /**
     * Takes eleven arguments in the order bind collects them. Five are ImageViews, so swapping two
     * of them still compiles and silently mixes up the fields.
     */
    private ListItemAssignMailBinding(CardView rootView, CheckBox checkBoxMail,
            ImageView icDuplicatedMail, ImageView icMailImage, ImageView icMailType,
            ImageView icNotUploaded, ImageView moreButton, ProgressBar progressBarMail,
            RelativeLayout relMailRow, TextView textViewBarcodeNumber,
            TextView textViewSenderName) {
        this.rootView = rootView;
        this.checkBoxMail = checkBoxMail;
        this.icDuplicatedMail = icDuplicatedMail;
        this.icMailImage = icMailImage;
        this.icMailType = icMailType;
        this.icNotUploaded = icNotUploaded;
        this.moreButton = moreButton;
        this.progressBarMail = progressBarMail;
        this.relMailRow = relMailRow;
        this.textViewBarcodeNumber = textViewBarcodeNumber;
        this.textViewSenderName = textViewSenderName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAssignMailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAssignMailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root itself, which bind must
        // search; the parent, if any, only provides layout params.
        View root = inflater.inflate(R.layout.list_item_assign_mail, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAssignMailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // check_box_mail is tested first, so a layout lacking both check_box_mail and more_button
        // reports check_box_mail.
        missingId: {
            id = R.id.check_box_mail;
            CheckBox checkBoxMail = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxMail == null) {
                break missingId;
            }

            id = R.id.ic_duplicated_mail;
            ImageView icDuplicatedMail = ViewBindings.findChildViewById(rootView, id);
            if (icDuplicatedMail == null) {
                break missingId;
            }

            id = R.id.ic_mail_image;
            ImageView icMailImage = ViewBindings.findChildViewById(rootView, id);
            if (icMailImage == null) {
                break missingId;
            }

            id = R.id.ic_mail_type;
            ImageView icMailType = ViewBindings.findChildViewById(rootView, id);
            if (icMailType == null) {
                break missingId;
            }

            id = R.id.ic_not_uploaded;
            ImageView icNotUploaded = ViewBindings.findChildViewById(rootView, id);
            if (icNotUploaded == null) {
                break missingId;
            }

            id = R.id.more_button;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.progress_bar_mail;
            // The assignment requires a ProgressBar. A view of another class under
            // progress_bar_mail throws ClassCastException here instead of raising the missing-view
            // error.
            ProgressBar progressBarMail = ViewBindings.findChildViewById(rootView, id);
            if (progressBarMail == null) {
                break missingId;
            }

            id = R.id.rel_mail_row;
            RelativeLayout relMailRow = ViewBindings.findChildViewById(rootView, id);
            if (relMailRow == null) {
                break missingId;
            }

            id = R.id.text_view_barcode_number;
            TextView textViewBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewBarcodeNumber == null) {
                break missingId;
            }

            id = R.id.text_view_sender_name;
            TextView textViewSenderName = ViewBindings.findChildViewById(rootView, id);
            if (textViewSenderName == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups; a root that is not a CardView fails
            // here with ClassCastException.
            return new ListItemAssignMailBinding((CardView) rootView, checkBoxMail, icDuplicatedMail,
                    icMailImage, icMailType, icNotUploaded, moreButton, progressBarMail,
                    relMailRow, textViewBarcodeNumber, textViewSenderName);
        }
        // Resolves the id stored by the failing lookup into a name of the form package:type/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned, so every field of a binding that callers receive is
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
