/*
 * Binds the customer profile fragment's fields to views in a layout using Butter Knife. The
 * constructor looks up each view by its resource ID in the given source tree, casts it where the
 * field needs a specific type, and stores it on the fragment. The mailbox-number and area-ID edit
 * images also get debounced click listeners that call fragment methods. unbind later clears every
 * field and detaches both listeners, and it may run only once per binding, since the first call
 * clears the target.
 */
package com.evribex.operator.ui.customer_profile_screen.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

/**
 * One instance exists per bound view tree, and it holds the fragment only between construction and
 * unbind.
 */
public class CustomerProfileFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, so a null value means the bindings are gone
     * and any further unbind call must fail.
     */
    private CustomerProfileFragment target;

    /**
     * Holds the mailbox-number edit view whose click listener is set below, so unbind can remove
     * that listener later.
     */
    private View view7f0a0259;

    /**
     * Holds the area-ID edit view for the same reason, so unbind can detach its listener.
     */
    private View view7f0a0257;

    /**
     * Every ID looked up here must exist in source; a missing view makes the lookup throw with a
     * message naming the field, so the layout and these fields must stay in step. The fragment
     * must declare each assigned field as non-private.
     */
    public CustomerProfileFragment_ViewBinding(final CustomerProfileFragment target, View source) {
        this.target = target;

        // Reused for the two views that need both a field and a click listener, because each one
        // is fetched untyped first and only then cast.
        View view;
        // The AsType lookup also checks the view's class and fails if the layout holds some other
        // widget type under this ID.
        target.progressbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'", RelativeLayout.class);
        target.textViewMailbox = Utils.findRequiredViewAsType(source, R.id.text_view_mailbox, "field 'textViewMailbox'", TextView.class);
        target.textViewAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_view_account_number, "field 'textViewAccountNumber'", TextView.class);
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
        target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.text_view_status, "field 'textViewStatus'", TextView.class);
        target.textViewSignup = Utils.findRequiredViewAsType(source, R.id.text_view_signup, "field 'textViewSignup'", TextView.class);
        target.textViewPlan = Utils.findRequiredViewAsType(source, R.id.text_view_plan, "field 'textViewPlan'", TextView.class);
        target.textViewType = Utils.findRequiredViewAsType(source, R.id.text_view_type, "field 'textViewType'", TextView.class);
        target.textViewBusinessName = Utils.findRequiredViewAsType(source, R.id.text_view_business_name, "field 'textViewBusinessName'", TextView.class);
        target.textViewSource = Utils.findRequiredViewAsType(source, R.id.text_view_source, "field 'textViewSource'", TextView.class);
        target.textViewClosingDate = Utils.findRequiredViewAsType(source, R.id.text_view_closing_date, "field 'textViewClosingDate'", TextView.class);
        target.textViewClosedBy = Utils.findRequiredViewAsType(source, R.id.text_view_closed_by, "field 'textViewClosedBy'", TextView.class);
        target.textViewMailboxLabel = Utils.findRequiredViewAsType(source, R.id.text_view_mailbox_label, "field 'textViewMailboxLabel'", TextView.class);
        target.textViewAccountNumberLabel = Utils.findRequiredViewAsType(source, R.id.text_view_account_number_label, "field 'textViewAccountNumberLabel'", TextView.class);
        target.textViewNameLabel = Utils.findRequiredViewAsType(source, R.id.text_view_name_label, "field 'textViewNameLabel'", TextView.class);
        target.textViewStatusLabel = Utils.findRequiredViewAsType(source, R.id.text_view_status_label, "field 'textViewStatusLabel'", TextView.class);
        target.textViewSignupLabel = Utils.findRequiredViewAsType(source, R.id.text_view_signup_label, "field 'textViewSignupLabel'", TextView.class);
        target.textViewPlanLabel = Utils.findRequiredViewAsType(source, R.id.text_view_plan_label, "field 'textViewPlanLabel'", TextView.class);
        target.textViewTypeLabel = Utils.findRequiredViewAsType(source, R.id.text_view_type_label, "field 'textViewTypeLabel'", TextView.class);
        target.textViewBusinessNameLabel = Utils.findRequiredViewAsType(source, R.id.text_view_business_name_label, "field 'textViewBusinessNameLabel'", TextView.class);
        target.textViewSourceLabel = Utils.findRequiredViewAsType(source, R.id.text_view_source_label, "field 'textViewSourceLabel'", TextView.class);
        target.textViewClosingDateLabel = Utils.findRequiredViewAsType(source, R.id.text_view_closing_date_label, "field 'textViewClosingDateLabel'", TextView.class);
        target.textViewClosedByLabel = Utils.findRequiredViewAsType(source, R.id.text_view_closed_by_label, "field 'textViewClosedByLabel'", TextView.class);
        // The separator lines and container layouts use the untyped lookup, so these fields hold a
        // plain View and no class check takes place.
        target.mailboxLine = Utils.findRequiredView(source, R.id.mailbox_line, "field 'mailboxLine'");
        target.accountNumberLine = Utils.findRequiredView(source, R.id.account_number_line, "field 'accountNumberLine'");
        target.nameLine = Utils.findRequiredView(source, R.id.name_line, "field 'nameLine'");
        target.statusLine = Utils.findRequiredView(source, R.id.status_line, "field 'statusLine'");
        target.signupLine = Utils.findRequiredView(source, R.id.signup_line, "field 'signupLine'");
        target.planLine = Utils.findRequiredView(source, R.id.plan_line, "field 'planLine'");
        target.typeLine = Utils.findRequiredView(source, R.id.type_line, "field 'typeLine'");
        target.businessNameLine = Utils.findRequiredView(source, R.id.business_name_line, "field 'businessNameLine'");
        target.sourceLine = Utils.findRequiredView(source, R.id.source_line, "field 'sourceLine'");
        target.closingDateLine = Utils.findRequiredView(source, R.id.closing_date_line, "field 'closingDateLine'");
        target.closedByLine = Utils.findRequiredView(source, R.id.closed_by_line, "field 'closedByLine'");
        target.businessNameLayout = Utils.findRequiredView(source, R.id.business_name_layout, "field 'businessNameLayout'");
        target.sourceLayout = Utils.findRequiredView(source, R.id.source_layout, "field 'sourceLayout'");
        target.closingDateLayout = Utils.findRequiredView(source, R.id.closing_date_layout, "field 'closingDateLayout'");
        target.closedByLayout = Utils.findRequiredView(source, R.id.closed_by_layout, "field 'closedByLayout'");
        target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.text_view_email, "field 'textViewEmail'", TextView.class);
        target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.text_view_address, "field 'textViewAddress'", TextView.class);
        target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.text_view_phone, "field 'textViewPhone'", TextView.class);
        target.imageViewEditEmail = Utils.findRequiredViewAsType(source, R.id.image_view_edit_email, "field 'imageViewEditEmail'", ImageView.class);
        target.imageViewEditPassword = Utils.findRequiredViewAsType(source, R.id.image_view_edit_password, "field 'imageViewEditPassword'", ImageView.class);
        target.signupLayout = Utils.findRequiredView(source, R.id.signup_layout, "field 'signupLayout'");
        target.addressLayout = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
        target.addressLine = Utils.findRequiredView(source, R.id.address_line, "field 'addressLine'");
        target.mailboxLayout = Utils.findRequiredView(source, R.id.mailbox_layout, "field 'mailboxLayout'");
        target.areaIdLayout = Utils.findRequiredView(source, R.id.area_id_layout, "field 'areaIdLayout'");
        target.textViewAreaId = Utils.findRequiredViewAsType(source, R.id.text_view_area_id, "field 'textViewAreaId'", TextView.class);
        target.cardViewMailbox = Utils.findRequiredView(source, R.id.card_view_mailbox, "field 'cardViewMailbox'");
        target.textViewCloseAccount = Utils.findRequiredViewAsType(source, R.id.text_view_close_account, "field 'textViewCloseAccount'", TextView.class);
        target.passwordLayout = Utils.findRequiredView(source, R.id.password_layout, "field 'passwordLayout'");
        target.layoutAccountNumber = Utils.findRequiredView(source, R.id.layout_account_number, "field 'layoutAccountNumber'");
        target.layoutPlan = Utils.findRequiredView(source, R.id.layout_plan, "field 'layoutPlan'");
        target.layoutAccountType = Utils.findRequiredView(source, R.id.layout_account_type, "field 'layoutAccountType'");
        target.textViewAccount = Utils.findRequiredViewAsType(source, R.id.text_view_account, "field 'textViewAccount'", TextView.class);
        // Typed as CardView, so the layout element for this ID must be a CardView or a subclass of
        // it.
        target.cardViewRecipients = Utils.findRequiredViewAsType(source, R.id.card_view_recipients, "field 'cardViewRecipients'", CardView.class);
        target.recyclerViewRecipients = Utils.findRequiredViewAsType(source, R.id.recycler_view_recipients, "field 'recyclerViewRecipients'", RecyclerView.class);
        target.textViewReopenAccount = Utils.findRequiredViewAsType(source, R.id.text_view_reopen_account, "field 'textViewReopenAccount'", TextView.class);
        target.cardViewContactInfo = Utils.findRequiredViewAsType(source, R.id.card_view_contact_info, "field 'cardViewContactInfo'", CardView.class);
        target.textViewContactInfo = Utils.findRequiredViewAsType(source, R.id.text_view_contact_info, "field 'textViewContactInfo'", TextView.class);
        // The description names both the field and the handler method, so an error for a missing
        // view points at both of them.
        view = Utils.findRequiredView(source, R.id.image_view_edit_mailbox_number, "field 'imageViewEditMailboxNumber' and method 'onEditMailboxNumberClicked'");
        // Cast after lookup: the same view serves as the ImageView field and as the click target,
        // and the cast fails if it is not an ImageView.
        target.imageViewEditMailboxNumber = Utils.castView(view, R.id.image_view_edit_mailbox_number, "field 'imageViewEditMailboxNumber'", ImageView.class);
        // Kept in the binding so unbind can reach this exact view to clear its listener, even
        // after the fragment field has been nulled.
        view7f0a0259 = view;
        // Butter Knife's debouncing listener ignores further clicks until its reset runs on the
        // main thread, so a rapid double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the final constructor parameter rather than this.target, so the
                // handler does not depend on the binding's field; unbind removes this listener to
                // stop any calls after teardown.
                target.onEditMailboxNumberClicked();
            }
        });
        // Same pattern as the mailbox view, but a click here runs onSaveAreaIdClicked.
        view = Utils.findRequiredView(source, R.id.image_view_edit_area_id, "field 'imageViewEditAreaId' and method 'onSaveAreaIdClicked'");
        // Cast to ImageView after the untyped lookup, with the same type check as above.
        target.imageViewEditAreaId = Utils.castView(view, R.id.image_view_edit_area_id, "field 'imageViewEditAreaId'", ImageView.class);
        // Saved so unbind can remove this view's listener.
        view7f0a0257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Runs the fragment's area-ID handler, again through the captured constructor
                // parameter.
                target.onSaveAreaIdClicked();
            }
        });
        // Bound last as a FrameLayout, presumably the slot where child content is placed; it must
        // exist like every other ID.
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CustomerProfileFragment target = this.target;
        // Guards against a double unbind: after the first call this.target is null, so a repeat
        // fails loudly instead of nulling fields on a fragment that may have been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so this binding drops its reference to the fragment
        // even if a later step were to throw.
        this.target = null;

        // Nulling every view field releases the old view tree, so the fragment no longer holds
        // references to views that have been torn down.
        target.progressbarRelativeLayout = null;
        target.textViewMailbox = null;
        target.textViewAccountNumber = null;
        target.textViewName = null;
        target.textViewStatus = null;
        target.textViewSignup = null;
        target.textViewPlan = null;
        target.textViewType = null;
        target.textViewBusinessName = null;
        target.textViewSource = null;
        target.textViewClosingDate = null;
        target.textViewClosedBy = null;
        target.textViewMailboxLabel = null;
        target.textViewAccountNumberLabel = null;
        target.textViewNameLabel = null;
        target.textViewStatusLabel = null;
        target.textViewSignupLabel = null;
        target.textViewPlanLabel = null;
        target.textViewTypeLabel = null;
        target.textViewBusinessNameLabel = null;
        target.textViewSourceLabel = null;
        target.textViewClosingDateLabel = null;
        target.textViewClosedByLabel = null;
        target.mailboxLine = null;
        target.accountNumberLine = null;
        target.nameLine = null;
        target.statusLine = null;
        target.signupLine = null;
        target.planLine = null;
        target.typeLine = null;
        target.businessNameLine = null;
        target.sourceLine = null;
        target.closingDateLine = null;
        target.closedByLine = null;
        target.businessNameLayout = null;
        target.sourceLayout = null;
        target.closingDateLayout = null;
        target.closedByLayout = null;
        target.textViewEmail = null;
        target.textViewAddress = null;
        target.textViewPhone = null;
        target.imageViewEditEmail = null;
        target.imageViewEditPassword = null;
        target.signupLayout = null;
        target.addressLayout = null;
        target.addressLine = null;
        target.mailboxLayout = null;
        target.areaIdLayout = null;
        target.textViewAreaId = null;
        target.cardViewMailbox = null;
        target.textViewCloseAccount = null;
        target.passwordLayout = null;
        target.layoutAccountNumber = null;
        target.layoutPlan = null;
        target.layoutAccountType = null;
        target.textViewAccount = null;
        target.cardViewRecipients = null;
        target.recyclerViewRecipients = null;
        target.textViewReopenAccount = null;
        target.cardViewContactInfo = null;
        target.textViewContactInfo = null;
        target.imageViewEditMailboxNumber = null;
        target.imageViewEditAreaId = null;
        target.fragmentContainer = null;

        // The listeners capture the fragment, so each one is removed from its view here; otherwise
        // those views would keep the fragment reachable and could still call its handlers.
        view7f0a0259.setOnClickListener(null);
        view7f0a0259 = null;
        // Same teardown for the area-ID view, whose listener also holds the fragment.
        view7f0a0257.setOnClickListener(null);
        view7f0a0257 = null;
    }
}
