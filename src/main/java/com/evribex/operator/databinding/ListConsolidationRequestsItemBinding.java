/*
 * Binds the list_consolidation_requests_item layout to typed fields: two CardViews, two ImageViews
 * and ten TextViews under a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up all fourteen children by id, in alphabetical order of their
 * ids, and builds the holder through the private constructor only when every one is present. Both
 * cards are children found by id like the rest, so only rootView refers to the root itself. Once
 * bind returns, every field is non-null and final.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListConsolidationRequestsItemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot can return it without a cast; bind casts the root once,
     * when it builds the instance.
     */
    private final ConstraintLayout rootView;

    public final CardView cardViewImageMailThumbnail;

    /**
     * A child of the root, not the root itself, so holding the root does not give this card; it is
     * found by id like the thumbnail card above it.
     */
    public final CardView cardViewListItem;

    public final ImageView imageViewIcLock;

    public final ImageView imageViewMailThumbnail;

    public final TextView textViewAreaId;

    public final TextView textViewAreaIdLabel;

    public final TextView textViewConsolidationNumber;

    public final TextView textViewCustomerName;

    public final TextView textViewDate;

    public final TextView textViewDateLabel;

    public final TextView textViewTime;

    public final TextView textViewTimeLabel;

    public final TextView textViewTotal;

    public final TextView textViewTotalLabel;

    /**
     * Takes the root plus fourteen children in the order bind gathers them. Ten parameters are
     * TextViews, so only argument order decides which text field gets which view, and swapping two
     * still compiles.
     */
    private ListConsolidationRequestsItemBinding(ConstraintLayout rootView,
            CardView cardViewImageMailThumbnail, CardView cardViewListItem,
            ImageView imageViewIcLock, ImageView imageViewMailThumbnail, TextView textViewAreaId,
            TextView textViewAreaIdLabel, TextView textViewConsolidationNumber,
            TextView textViewCustomerName, TextView textViewDate, TextView textViewDateLabel,
            TextView textViewTime, TextView textViewTimeLabel, TextView textViewTotal,
            TextView textViewTotalLabel) {
        this.rootView = rootView;
        this.cardViewImageMailThumbnail = cardViewImageMailThumbnail;
        this.cardViewListItem = cardViewListItem;
        this.imageViewIcLock = imageViewIcLock;
        this.imageViewMailThumbnail = imageViewMailThumbnail;
        this.textViewAreaId = textViewAreaId;
        this.textViewAreaIdLabel = textViewAreaIdLabel;
        this.textViewConsolidationNumber = textViewConsolidationNumber;
        this.textViewCustomerName = textViewCustomerName;
        this.textViewDate = textViewDate;
        this.textViewDateLabel = textViewDateLabel;
        this.textViewTime = textViewTime;
        this.textViewTimeLabel = textViewTimeLabel;
        this.textViewTotal = textViewTotal;
        this.textViewTotalLabel = textViewTotalLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListConsolidationRequestsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListConsolidationRequestsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, serves only as a source of layout params. Passing true instead
        // would make inflate return the parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.list_consolidation_requests_item, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListConsolidationRequestsItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // With fourteen checks, a layout missing both text_view_date and text_view_total reports
        // only text_view_date, because the checks stop at the first miss.
        missingId: {
            id = R.id.card_view_image_mail_thumbnail;
            // findChildViewById returns whatever type the variable asks for. A view with this id
            // but of a different class throws ClassCastException here instead of being reported as
            // missing.
            CardView cardViewImageMailThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (cardViewImageMailThumbnail == null) {
                break missingId;
            }

            id = R.id.card_view_list_item;
            CardView cardViewListItem = ViewBindings.findChildViewById(rootView, id);
            if (cardViewListItem == null) {
                break missingId;
            }

            id = R.id.image_view_ic_lock;
            ImageView imageViewIcLock = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcLock == null) {
                break missingId;
            }

            id = R.id.image_view_mail_thumbnail;
            ImageView imageViewMailThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMailThumbnail == null) {
                break missingId;
            }

            id = R.id.text_view_area_id;
            TextView textViewAreaId = ViewBindings.findChildViewById(rootView, id);
            if (textViewAreaId == null) {
                break missingId;
            }

            id = R.id.text_view_area_id_label;
            TextView textViewAreaIdLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewAreaIdLabel == null) {
                break missingId;
            }

            id = R.id.text_view_consolidation_number;
            TextView textViewConsolidationNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewConsolidationNumber == null) {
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

            id = R.id.text_view_date_label;
            TextView textViewDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewDateLabel == null) {
                break missingId;
            }

            id = R.id.text_view_time;
            TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime == null) {
                break missingId;
            }

            id = R.id.text_view_time_label;
            TextView textViewTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewTimeLabel == null) {
                break missingId;
            }

            id = R.id.text_view_total;
            TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotal == null) {
                break missingId;
            }

            id = R.id.text_view_total_label;
            TextView textViewTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalLabel == null) {
                break missingId;
            }

            // The root is cast only now, after all lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException at this point, even though every child
            // was found.
            return new ListConsolidationRequestsItemBinding((ConstraintLayout) rootView,
                    cardViewImageMailThumbnail, cardViewListItem, imageViewIcLock,
                    imageViewMailThumbnail, textViewAreaId, textViewAreaIdLabel,
                    textViewConsolidationNumber, textViewCustomerName, textViewDate,
                    textViewDateLabel, textViewTime, textViewTimeLabel, textViewTotal,
                    textViewTotalLabel);
        }
        // Turns the stored id into its resource name, for example one ending in id/text_view_date,
        // so the message names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no partial binding is returned; callers never see a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
