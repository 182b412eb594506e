/*
 * Gives typed, final references to every view this binding requires from the
 * activity_pickup_requests_detail layout, so callers use fields instead of looking views up by id.
 * Control runs one way. Either inflate overload inflates the layout and passes its top view to
 * bind. bind looks up each required child by id, and only when all are found does it call the
 * private constructor, which stores them. Two entries are the bindings of included layouts,
 * produced by those classes' own bind methods, rather than plain views. The only state is the
 * final fields, which are set once and never reassigned.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

/**
 * An instance exists only after bind has found every required view, so no field is null and none
 * of the references change for the object's lifetime.
 */
public final class ActivityPickupRequestsDetailBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, returned by getRoot. The cast in bind means the
     * layout's root must be a ConstraintLayout, or binding fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.date_top_line and typed as a plain View, so only View methods are available
     * without a cast. recipientTopLine, senderTopLine and timeTopLine are typed the same way.
     */
    @NonNull
    public final View dateTopLine;

    /**
     * Holds the result of LayoutLoadingProgressBinding.bind applied to the view found under
     * R.id.loading_progress_layout, not that view itself.
     */
    @NonNull
    public final LayoutLoadingProgressBinding loadingProgressLayout;

    /**
     * Holds the result of LayoutNoInternetConnectionsBinding.bind for the view under
     * R.id.no_internet_connection_layout. The reset-password binding binds the same id with the
     * same class.
     */
    @NonNull
    public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

    /**
     * Bound from R.id.pickup_request_date_value. The six pickupRequest*Value fields use the
     * singular pickup_request_ id prefix, while the pickupRequests* fields use pickup_requests_.
     * Renaming an id in the layout means matching that exact spelling in bind.
     */
    @NonNull
    public final TextView pickupRequestDateValue;

    @NonNull
    public final TextView pickupRequestMailboxValue;

    @NonNull
    public final TextView pickupRequestPickupAppointmentDateValue;

    @NonNull
    public final TextView pickupRequestPickupAppointmentTimeValue;

    @NonNull
    public final TextView pickupRequestRecipientValue;

    @NonNull
    public final TextView pickupRequestSenderValue;

    /**
     * An ImageView bound from R.id.pickup_requests_already_picked, so it offers image methods, not
     * text or button methods.
     */
    @NonNull
    public final ImageView pickupRequestsAlreadyPicked;

    /**
     * Bound from R.id.pickup_requests_back_button but typed as an ImageView, not a Button. Any
     * click listener attaches to this ImageView.
     */
    @NonNull
    public final ImageView pickupRequestsBackButton;

    /**
     * Typed as a TextView, while pickupRequestsConfirmRequest below is a Button. Code that treats
     * both the same way can rely only on what TextView offers, since Button extends TextView.
     */
    @NonNull
    public final TextView pickupRequestsCancelRequests;

    @NonNull
    public final Button pickupRequestsConfirmRequest;

    /**
     * One of five ConstraintLayout fields besides the root (date, mailbox number, recipient,
     * sender, toolbar). They share a type, so the compiler cannot catch a mix-up among them in the
     * constructor's argument list.
     */
    @NonNull
    public final ConstraintLayout pickupRequestsDateContainer;

    /**
     * This is the androidx.viewpager ViewPager class, so any adapter given to it must be a
     * PagerAdapter.
     */
    @NonNull
    public final ViewPager pickupRequestsImagesViewPager;

    /**
     * A second Button bound from R.id.pickup_requests_locked. It is separate from
     * pickupRequestsConfirmRequest and is looked up under its own id.
     */
    @NonNull
    public final Button pickupRequestsLocked;

    @NonNull
    public final ConstraintLayout pickupRequestsMailboxNumberContainer;

    @NonNull
    public final TextView pickupRequestsNumberOfItemSelected;

    /**
     * The EditText from R.id.pickup_requests_picked_up_by_et and the TextInputLayout from
     * R.id.pickup_requests_picked_up_by_it are looked up separately from the root. Nothing here
     * checks that one is nested in the other.
     */
    @NonNull
    public final EditText pickupRequestsPickedUpByEt;

    @NonNull
    public final TextInputLayout pickupRequestsPickedUpByIt;

    @NonNull
    public final ConstraintLayout pickupRequestsRecipientContainer;

    /**
     * A CheckBox bound from R.id.pickup_requests_select_all. Its checked state lives in the view,
     * not in this binding.
     */
    @NonNull
    public final CheckBox pickupRequestsSelectAll;

    @NonNull
    public final ConstraintLayout pickupRequestsSenderContainer;

    /**
     * Typed as a ConstraintLayout, not a toolbar widget, so only ViewGroup and ConstraintLayout
     * methods apply to it.
     */
    @NonNull
    public final ConstraintLayout pickupRequestsToolbar;

    @NonNull
    public final TextView pickupRequestsToolbarTitle;

    @NonNull
    public final View recipientTopLine;

    /**
     * One of three CardView fields. The third keeps the name requestPickupCardDattaContainer,
     * matching its id request_pickup_card_datta_container letter for letter.
     */
    @NonNull
    public final CardView requestPickupCardAppointmentDateContainer;

    @NonNull
    public final CardView requestPickupCardCommentContainer;

    @NonNull
    public final CardView requestPickupCardDattaContainer;

    @NonNull
    public final View senderTopLine;

    /**
     * The text_view_* fields are bound from ids with the text_view_ prefix.
     * textViewPickupAppointmentCommentValue shares that prefix even though its name ends in Value
     * rather than Label.
     */
    @NonNull
    public final TextView textViewDateLabel;

    @NonNull
    public final TextView textViewMailboxLabel;

    @NonNull
    public final TextView textViewPickupAppointmentCommentValue;

    @NonNull
    public final TextView textViewPickupAppointmentDateLabel;

    @NonNull
    public final TextView textViewPickupAppointmentLabel;

    @NonNull
    public final TextView textViewPickupAppointmentTimeLabel;

    @NonNull
    public final TextView textViewPickupCommentLabel;

    @NonNull
    public final TextView textViewRecipientLabel;

    @NonNull
    public final TextView textViewSenderLabel;

    @NonNull
    public final View timeTopLine;

    /**
     * Private, so bind is the only way to get an instance. bind passes arguments in this exact
     * order. Because many parameters share a type, a swapped pair would still compile, so keep the
     * order aligned when adding or removing a view.
     */
    private ActivityPickupRequestsDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dateTopLine, @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
            @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
            @NonNull TextView pickupRequestDateValue, @NonNull TextView pickupRequestMailboxValue,
            @NonNull TextView pickupRequestPickupAppointmentDateValue,
            @NonNull TextView pickupRequestPickupAppointmentTimeValue,
            @NonNull TextView pickupRequestRecipientValue, @NonNull TextView pickupRequestSenderValue,
            @NonNull ImageView pickupRequestsAlreadyPicked,
            @NonNull ImageView pickupRequestsBackButton,
            @NonNull TextView pickupRequestsCancelRequests,
            @NonNull Button pickupRequestsConfirmRequest,
            @NonNull ConstraintLayout pickupRequestsDateContainer,
            @NonNull ViewPager pickupRequestsImagesViewPager, @NonNull Button pickupRequestsLocked,
            @NonNull ConstraintLayout pickupRequestsMailboxNumberContainer,
            @NonNull TextView pickupRequestsNumberOfItemSelected,
            @NonNull EditText pickupRequestsPickedUpByEt,
            @NonNull TextInputLayout pickupRequestsPickedUpByIt,
            @NonNull ConstraintLayout pickupRequestsRecipientContainer,
            @NonNull CheckBox pickupRequestsSelectAll,
            @NonNull ConstraintLayout pickupRequestsSenderContainer,
            @NonNull ConstraintLayout pickupRequestsToolbar,
            @NonNull TextView pickupRequestsToolbarTitle, @NonNull View recipientTopLine,
            @NonNull CardView requestPickupCardAppointmentDateContainer,
            @NonNull CardView requestPickupCardCommentContainer,
            @NonNull CardView requestPickupCardDattaContainer, @NonNull View senderTopLine,
            @NonNull TextView textViewDateLabel, @NonNull TextView textViewMailboxLabel,
            @NonNull TextView textViewPickupAppointmentCommentValue,
            @NonNull TextView textViewPickupAppointmentDateLabel,
            @NonNull TextView textViewPickupAppointmentLabel,
            @NonNull TextView textViewPickupAppointmentTimeLabel,
            @NonNull TextView textViewPickupCommentLabel,
            @NonNull TextView textViewRecipientLabel, @NonNull TextView textViewSenderLabel,
            @NonNull View timeTopLine) {
        // Each argument is stored as given. No re-check happens here because bind has already
        // stopped on any null.
        this.rootView = rootView;
        this.dateTopLine = dateTopLine;
        this.loadingProgressLayout = loadingProgressLayout;
        this.noInternetConnectionLayout = noInternetConnectionLayout;
        this.pickupRequestDateValue = pickupRequestDateValue;
        this.pickupRequestMailboxValue = pickupRequestMailboxValue;
        this.pickupRequestPickupAppointmentDateValue = pickupRequestPickupAppointmentDateValue;
        this.pickupRequestPickupAppointmentTimeValue = pickupRequestPickupAppointmentTimeValue;
        this.pickupRequestRecipientValue = pickupRequestRecipientValue;
        this.pickupRequestSenderValue = pickupRequestSenderValue;
        this.pickupRequestsAlreadyPicked = pickupRequestsAlreadyPicked;
        this.pickupRequestsBackButton = pickupRequestsBackButton;
        this.pickupRequestsCancelRequests = pickupRequestsCancelRequests;
        this.pickupRequestsConfirmRequest = pickupRequestsConfirmRequest;
        this.pickupRequestsDateContainer = pickupRequestsDateContainer;
        this.pickupRequestsImagesViewPager = pickupRequestsImagesViewPager;
        this.pickupRequestsLocked = pickupRequestsLocked;
        this.pickupRequestsMailboxNumberContainer = pickupRequestsMailboxNumberContainer;
        this.pickupRequestsNumberOfItemSelected = pickupRequestsNumberOfItemSelected;
        this.pickupRequestsPickedUpByEt = pickupRequestsPickedUpByEt;
        this.pickupRequestsPickedUpByIt = pickupRequestsPickedUpByIt;
        this.pickupRequestsRecipientContainer = pickupRequestsRecipientContainer;
        this.pickupRequestsSelectAll = pickupRequestsSelectAll;
        this.pickupRequestsSenderContainer = pickupRequestsSenderContainer;
        this.pickupRequestsToolbar = pickupRequestsToolbar;
        this.pickupRequestsToolbarTitle = pickupRequestsToolbarTitle;
        this.recipientTopLine = recipientTopLine;
        this.requestPickupCardAppointmentDateContainer = requestPickupCardAppointmentDateContainer;
        this.requestPickupCardCommentContainer = requestPickupCardCommentContainer;
        this.requestPickupCardDattaContainer = requestPickupCardDattaContainer;
        this.senderTopLine = senderTopLine;
        this.textViewDateLabel = textViewDateLabel;
        this.textViewMailboxLabel = textViewMailboxLabel;
        this.textViewPickupAppointmentCommentValue = textViewPickupAppointmentCommentValue;
        this.textViewPickupAppointmentDateLabel = textViewPickupAppointmentDateLabel;
        this.textViewPickupAppointmentLabel = textViewPickupAppointmentLabel;
        this.textViewPickupAppointmentTimeLabel = textViewPickupAppointmentTimeLabel;
        this.textViewPickupCommentLabel = textViewPickupCommentLabel;
        this.textViewRecipientLabel = textViewRecipientLabel;
        this.textViewSenderLabel = textViewSenderLabel;
        this.timeTopLine = timeTopLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root narrowed from View to ConstraintLayout, so callers need no cast to use
        // ConstraintLayout methods.
        return rootView;
    }

    @NonNull
    public static ActivityPickupRequestsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching, so the inflated
        // root gets no parent-generated LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPickupRequestsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater.inflate would return
        // the parent instead of the layout's own top view, and bind needs that top view. Passing
        // parent still lets the inflater build LayoutParams suited to it.
        View root = inflater.inflate(R.layout.activity_pickup_requests_detail, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception comes after root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Checks each required view in a fixed order and stops at the first one missing. For example,
     * if only text_view_sender_label were absent, every earlier lookup succeeds, id is left at
     * R.id.text_view_sender_label, and the exception names that resource.
     */
    @NonNull
    public static ActivityPickupRequestsDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names it in the exception.
        int id;
        missingId: {
            // Each lookup first stores its id in id and then searches. That order is what lets the
            // code after the block report exactly which lookup failed.
            id = R.id.date_top_line;
            // ViewBindings.findChildViewById returns null when no view with the id is found,
            // rather than throwing. That is why every lookup is followed by its own null check.
            View dateTopLine = ViewBindings.findChildViewById(rootView, id);
            if (dateTopLine == null) {
                break missingId;
            }

            // An included layout is null-checked like any other view, then wrapped in its own
            // binding before the next id is tried.
            id = R.id.loading_progress_layout;
            View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressLayout == null) {
                break missingId;
            }
            // The included layout's binding is built as soon as its view is found, before any
            // later id is looked up.
            LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

            id = R.id.no_internet_connection_layout;
            View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (noInternetConnectionLayout == null) {
                break missingId;
            }
            LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

            id = R.id.pickup_request_date_value;
            // No cast is written because findChildViewById is generic in its return type. A view
            // with this id but of another class causes a ClassCastException at this assignment,
            // not a null.
            TextView pickupRequestDateValue = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestDateValue == null) {
                break missingId;
            }

            id = R.id.pickup_request_mailbox_value;
            TextView pickupRequestMailboxValue = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestMailboxValue == null) {
                break missingId;
            }

            id = R.id.pickup_request_pickup_appointment_date_value;
            TextView pickupRequestPickupAppointmentDateValue = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestPickupAppointmentDateValue == null) {
                break missingId;
            }

            id = R.id.pickup_request_pickup_appointment_time_value;
            TextView pickupRequestPickupAppointmentTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestPickupAppointmentTimeValue == null) {
                break missingId;
            }

            id = R.id.pickup_request_recipient_value;
            TextView pickupRequestRecipientValue = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestRecipientValue == null) {
                break missingId;
            }

            id = R.id.pickup_request_sender_value;
            TextView pickupRequestSenderValue = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestSenderValue == null) {
                break missingId;
            }

            id = R.id.pickup_requests_already_picked;
            ImageView pickupRequestsAlreadyPicked = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsAlreadyPicked == null) {
                break missingId;
            }

            id = R.id.pickup_requests_back_button;
            ImageView pickupRequestsBackButton = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsBackButton == null) {
                break missingId;
            }

            id = R.id.pickup_requests_cancel_requests;
            TextView pickupRequestsCancelRequests = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsCancelRequests == null) {
                break missingId;
            }

            id = R.id.pickup_requests_confirm_request;
            Button pickupRequestsConfirmRequest = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsConfirmRequest == null) {
                break missingId;
            }

            id = R.id.pickup_requests_date_container;
            ConstraintLayout pickupRequestsDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsDateContainer == null) {
                break missingId;
            }

            id = R.id.pickup_requests_images_view_pager;
            // The same id must name a ViewPager of exactly this class in the layout. A view of an
            // unrelated class under this id would fail the implicit cast rather than break out.
            ViewPager pickupRequestsImagesViewPager = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsImagesViewPager == null) {
                break missingId;
            }

            id = R.id.pickup_requests_locked;
            Button pickupRequestsLocked = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsLocked == null) {
                break missingId;
            }

            id = R.id.pickup_requests_mailbox_number_container;
            ConstraintLayout pickupRequestsMailboxNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsMailboxNumberContainer == null) {
                break missingId;
            }

            id = R.id.pickup_requests_number_of_item_selected;
            TextView pickupRequestsNumberOfItemSelected = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsNumberOfItemSelected == null) {
                break missingId;
            }

            id = R.id.pickup_requests_picked_up_by_et;
            EditText pickupRequestsPickedUpByEt = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsPickedUpByEt == null) {
                break missingId;
            }

            id = R.id.pickup_requests_picked_up_by_it;
            TextInputLayout pickupRequestsPickedUpByIt = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsPickedUpByIt == null) {
                break missingId;
            }

            id = R.id.pickup_requests_recipient_container;
            ConstraintLayout pickupRequestsRecipientContainer = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsRecipientContainer == null) {
                break missingId;
            }

            id = R.id.pickup_requests_select_all;
            CheckBox pickupRequestsSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsSelectAll == null) {
                break missingId;
            }

            id = R.id.pickup_requests_sender_container;
            ConstraintLayout pickupRequestsSenderContainer = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsSenderContainer == null) {
                break missingId;
            }

            id = R.id.pickup_requests_toolbar;
            ConstraintLayout pickupRequestsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsToolbar == null) {
                break missingId;
            }

            id = R.id.pickup_requests_toolbar_title;
            TextView pickupRequestsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (pickupRequestsToolbarTitle == null) {
                break missingId;
            }

            id = R.id.recipient_top_line;
            View recipientTopLine = ViewBindings.findChildViewById(rootView, id);
            if (recipientTopLine == null) {
                break missingId;
            }

            id = R.id.request_pickup_card_appointment_date_container;
            CardView requestPickupCardAppointmentDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (requestPickupCardAppointmentDateContainer == null) {
                break missingId;
            }

            id = R.id.request_pickup_card_comment_container;
            CardView requestPickupCardCommentContainer = ViewBindings.findChildViewById(rootView, id);
            if (requestPickupCardCommentContainer == null) {
                break missingId;
            }

            id = R.id.request_pickup_card_datta_container;
            CardView requestPickupCardDattaContainer = ViewBindings.findChildViewById(rootView, id);
            if (requestPickupCardDattaContainer == null) {
                break missingId;
            }

            id = R.id.sender_top_line;
            View senderTopLine = ViewBindings.findChildViewById(rootView, id);
            if (senderTopLine == null) {
                break missingId;
            }

            id = R.id.text_view_date_label;
            TextView textViewDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewDateLabel == null) {
                break missingId;
            }

            id = R.id.text_view_mailbox_label;
            TextView textViewMailboxLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewMailboxLabel == null) {
                break missingId;
            }

            id = R.id.text_view_pickup_appointment_comment_value;
            TextView textViewPickupAppointmentCommentValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewPickupAppointmentCommentValue == null) {
                break missingId;
            }

            id = R.id.text_view_pickup_appointment_date_label;
            TextView textViewPickupAppointmentDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewPickupAppointmentDateLabel == null) {
                break missingId;
            }

            id = R.id.text_view_pickup_appointment_label;
            TextView textViewPickupAppointmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewPickupAppointmentLabel == null) {
                break missingId;
            }

            id = R.id.text_view_pickup_appointment_time_label;
            TextView textViewPickupAppointmentTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewPickupAppointmentTimeLabel == null) {
                break missingId;
            }

            id = R.id.text_view_pickup_comment_label;
            TextView textViewPickupCommentLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewPickupCommentLabel == null) {
                break missingId;
            }

            id = R.id.text_view_recipient_label;
            TextView textViewRecipientLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewRecipientLabel == null) {
                break missingId;
            }

            id = R.id.text_view_sender_label;
            TextView textViewSenderLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewSenderLabel == null) {
                break missingId;
            }

            // The last lookup. Adding a required view means adding a lookup like this inside the
            // block, a field, and a constructor parameter in matching order.
            id = R.id.time_top_line;
            View timeTopLine = ViewBindings.findChildViewById(rootView, id);
            if (timeTopLine == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. If the root is not a ConstraintLayout, the
            // cast throws a ClassCastException, and it does so only after all lookups have passed.
            return new ActivityPickupRequestsDetailBinding((ConstraintLayout) rootView, dateTopLine,
                    binding_loadingProgressLayout, binding_noInternetConnectionLayout,
                    pickupRequestDateValue, pickupRequestMailboxValue,
                    pickupRequestPickupAppointmentDateValue,
                    pickupRequestPickupAppointmentTimeValue, pickupRequestRecipientValue,
                    pickupRequestSenderValue, pickupRequestsAlreadyPicked, pickupRequestsBackButton,
                    pickupRequestsCancelRequests, pickupRequestsConfirmRequest,
                    pickupRequestsDateContainer, pickupRequestsImagesViewPager, pickupRequestsLocked,
                    pickupRequestsMailboxNumberContainer, pickupRequestsNumberOfItemSelected,
                    pickupRequestsPickedUpByEt, pickupRequestsPickedUpByIt,
                    pickupRequestsRecipientContainer, pickupRequestsSelectAll,
                    pickupRequestsSenderContainer, pickupRequestsToolbar, pickupRequestsToolbarTitle,
                    recipientTopLine, requestPickupCardAppointmentDateContainer,
                    requestPickupCardCommentContainer, requestPickupCardDattaContainer,
                    senderTopLine, textViewDateLabel, textViewMailboxLabel,
                    textViewPickupAppointmentCommentValue, textViewPickupAppointmentDateLabel,
                    textViewPickupAppointmentLabel, textViewPickupAppointmentTimeLabel,
                    textViewPickupCommentLabel, textViewRecipientLabel, textViewSenderLabel,
                    timeTopLine);
        }
        // Reached only through break, so id holds the first missing view's id. getResourceName
        // turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name, for example ending in
        // id/time_top_line when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
