/*
 * Binds the MailboxSettingsActivity form to views found under a root view. The form covers logo
 * and favicon images, support contact and social media inputs, mailbox numbering choices, address
 * radio buttons, the range and business day lists, and pickup instructions. Taps on the logo
 * change, favicon change, save and business hours help views are routed to the activity's matching
 * handlers. The superclass binds the base activity's views first. unbind clears every field and
 * listener once, then calls the superclass, and a second call throws.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

//--------------------------------------------------------------------------------
// MailboxSettingsActivity_ViewBinding class
//--------------------------------------------------------------------------------

public class MailboxSettingsActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
//--------------------------------------------------------------------------------

    private MailboxSettingsActivity target;

    /**
     * Views that carry click listeners are held here rather than on the activity, so unbind can
     * detach those listeners.
     */
    private View textViewLogoChange;
    private View textViewFaviconChange;
    private View textViewSave;
    private View imageViewHelpBusinessHours;

//--------------------------------------------------------------------------------
    // Initialization
//--------------------------------------------------------------------------------

    @UiThread
    public MailboxSettingsActivity_ViewBinding (MailboxSettingsActivity target) {
        // Searches the window's decor view, so the layout must be set on the activity before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailboxSettingsActivity_ViewBinding (MailboxSettingsActivity target, View source) {
        // Base activity views are bound before this class's fields.
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field in its message, when the id is absent or the view
        // has another type, so the layout must contain every id below.
        target.imageViewLogo = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'imageViewLogo'", ImageView.class);
        target.imageViewFavicon = Utils.findRequiredViewAsType(source, R.id.image_view_favicon, "field 'imageViewFavicon'", ImageView.class);
        // Text inputs come in pairs: each TextInputLayout wrapper and its EditText go into
        // separate fields, here and for phone, Facebook, Twitter, number of digits and pickup
        // instructions.
        target.textInputSupportEmail = Utils.findRequiredViewAsType(source, R.id.text_input_support_email, "field 'textInputSupportEmail'", TextInputLayout.class);
        target.editTextSupportEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_support_email, "field 'editTextSupportEmail'", EditText.class);
        target.textInputSupportPhone = Utils.findRequiredViewAsType(source, R.id.text_input_support_phone, "field 'textInputSupportPhone'", TextInputLayout.class);
        target.editTextSupportPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_support_phone, "field 'editTextSupportPhone'", EditText.class);
        target.textInputFacebook = Utils.findRequiredViewAsType(source, R.id.text_input_facebook, "field 'textInputFacebook'", TextInputLayout.class);
        target.editTextFacebook = Utils.findRequiredViewAsType(source, R.id.edit_text_facebook, "field 'editTextFacebook'", EditText.class);
        target.textInputTwitter = Utils.findRequiredViewAsType(source, R.id.text_input_twitter, "field 'textInputTwitter'", TextInputLayout.class);
        target.editTextTwitter = Utils.findRequiredViewAsType(source, R.id.edit_text_twitter, "field 'editTextTwitter'", EditText.class);
        target.checkboxTollFree = Utils.findRequiredViewAsType(source, R.id.checkbox_toll_free, "field 'checkboxTollFree'", CheckBox.class);
        // The random and sequential radio buttons are bound one by one, as well as through
        // radioGroupMailboxNumber below.
        target.radioButtonRandom = Utils.findRequiredViewAsType(source, R.id.radio_button_random, "field 'radioButtonRandom'", RadioButton.class);
        target.radioButtonSequential = Utils.findRequiredViewAsType(source, R.id.radio_button_sequential, "field 'radioButtonSequential'", RadioButton.class);
        // findRequiredView applies no type check, so this field accepts any View. The same holds
        // for the sequential, images and social media layouts.
        target.layoutMailboxNumberRandom = Utils.findRequiredView(source, R.id.layout_mailbox_number_random, "field 'layoutMailboxNumberRandom'");
        target.editTextNumberOfDigits = Utils.findRequiredViewAsType(source, R.id.edit_text_number_of_digits, "field 'editTextNumberOfDigits'", EditText.class);
        target.textInputNumberOfDigits = Utils.findRequiredViewAsType(source, R.id.text_input_number_of_digits, "field 'textInputNumberOfDigits'", TextInputLayout.class);
        // The group and its buttons are separate fields that point at views in the same layout, so
        // either can be used to read the choice.
        target.radioGroupMailboxNumber = Utils.findRequiredViewAsType(source, R.id.radio_group_mailbox_number, "field 'radioGroupMailboxNumber'", RadioGroup.class);
        target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.text_view_address, "field 'textViewAddress'", TextView.class);
        target.radioGroupAddress = Utils.findRequiredViewAsType(source, R.id.radio_group_address, "field 'radioGroupAddress'", RadioGroup.class);
        target.radioButtonPmb = Utils.findRequiredViewAsType(source, R.id.radio_button_pmb, "field 'radioButtonPmb'", RadioButton.class);
        target.radioButtonHash = Utils.findRequiredViewAsType(source, R.id.radio_button_hash, "field 'radioButtonHash'", RadioButton.class);
        target.layoutMailboxNumberSequential = Utils.findRequiredView(source, R.id.layout_mailbox_number_sequential, "field 'layoutMailboxNumberSequential'");
        // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
        target.recyclerViewRanges = Utils.findRequiredViewAsType(source, R.id.recycler_view_ranges, "field 'recyclerViewRanges'", RecyclerView.class);
        target.cardViewStoreInformation = Utils.findRequiredViewAsType(source, R.id.card_view_store_information, "field 'cardViewStoreInformation'", CardView.class);
        // Like recyclerViewRanges, this list must exist in the layout even if the activity leaves
        // it empty.
        target.recyclerViewBusinessDays = Utils.findRequiredViewAsType(source, R.id.recycler_view_business_days, "field 'recyclerViewBusinessDays'", RecyclerView.class);
        target.checkboxMailboxNumber = Utils.findRequiredViewAsType(source, R.id.checkbox_mailbox_number, "field 'checkboxMailboxNumber'", CheckBox.class);
        target.editTextPickupInstructions = Utils.findRequiredViewAsType(source, R.id.edit_text_pickup_instructions, "field 'editTextPickupInstructions'", EditText.class);
        target.textInputPickupInstructions = Utils.findRequiredViewAsType(source, R.id.text_input_pickup_instructions, "field 'textInputPickupInstructions'", TextInputLayout.class);
        target.layoutImages = Utils.findRequiredView(source, R.id.layout_images, "field 'layoutImages'");
        target.layoutSocialMedia = Utils.findRequiredView(source, R.id.layout_social_media, "field 'layoutSocialMedia'");

        // The description string names the handler, so a missing id is reported against
        // onChangeLogoClicked.
        View view = Utils.findRequiredView(source, R.id.text_view_logo_change, "method 'onChangeLogoClicked'");
        textViewLogoChange = view;
        // Debounced: taps that arrive right after a handled one, before the listener re-enables
        // itself, are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view) {
                target.onChangeLogoClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.text_view_favicon_change, "method 'onChangeFaviconClicked'");
        textViewFaviconChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view) {
                target.onChangeFaviconClicked();
            }
        });

        // Save uses the same debounced listener, so a burst of taps calls onSaveClicked once.
        view = Utils.findRequiredView(source, R.id.text_view_save, "method 'onSaveClicked'");
        textViewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view) {
                target.onSaveClicked();
            }
        });

        // The help icon is wired like the text views; any View type is accepted because
        // findRequiredView applies no type check.
        view = Utils.findRequiredView(source, R.id.image_view_help_business_hours, "method 'onBusinessHoursHintClicked'");
        imageViewHelpBusinessHours = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view) {
                target.onBusinessHoursHintClicked();
            }
        });
    }

//--------------------------------------------------------------------------------
    // Unbinding methods
//--------------------------------------------------------------------------------

    @Override
    public void unbind () {

        // Read into a local first so the field can be nulled before the views are released.
        MailboxSettingsActivity target = this.target;

        // A repeated unbind fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing every bound field drops the activity's references to its layout; after this the
        // activity must not use these fields.
        target.imageViewLogo = null;
        target.imageViewFavicon = null;
        target.textInputSupportEmail = null;
        target.editTextSupportEmail = null;
        target.textInputSupportPhone = null;
        target.editTextSupportPhone = null;
        target.textInputFacebook = null;
        target.editTextFacebook = null;
        target.textInputTwitter = null;
        target.editTextTwitter = null;
        target.checkboxTollFree = null;
        target.radioButtonRandom = null;
        target.radioButtonSequential = null;
        target.layoutMailboxNumberRandom = null;
        target.editTextNumberOfDigits = null;
        target.textInputNumberOfDigits = null;
        target.radioGroupMailboxNumber = null;
        target.textViewAddress = null;
        target.radioGroupAddress = null;
        target.radioButtonPmb = null;
        target.radioButtonHash = null;
        target.layoutMailboxNumberSequential = null;
        target.recyclerViewRanges = null;
        target.cardViewStoreInformation = null;
        target.recyclerViewBusinessDays = null;
        target.checkboxMailboxNumber = null;
        target.editTextPickupInstructions = null;
        target.textInputPickupInstructions = null;
        target.layoutImages = null;
        target.layoutSocialMedia = null;

        // Each listener is an anonymous class holding target, so it is removed before the view
        // reference is dropped.
        textViewLogoChange.setOnClickListener(null);
        textViewLogoChange = null;

        textViewFaviconChange.setOnClickListener(null);
        textViewFaviconChange = null;

        textViewSave.setOnClickListener(null);
        textViewSave = null;

        imageViewHelpBusinessHours.setOnClickListener(null);
        imageViewHelpBusinessHours = null;

        // Base activity bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }

}
