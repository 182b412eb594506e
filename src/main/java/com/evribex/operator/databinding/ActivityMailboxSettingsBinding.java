/*
 * Wraps the mailbox-settings screen's inflated layout and exposes its required child views as
 * typed fields: store information, social-media inputs, support contact inputs, images, address
 * and mailbox-number radio buttons, the business-days list and the toolbar. The root is a
 * FiltersAndSortsDrawerLayout and is stored both as the private root and as the public
 * navigationDrawer. Each inflate overload inflates the layout and passes the result to bind. bind
 * checks each id in a fixed order and builds nested bindings for the three included layouts. The
 * first id it cannot find ends the process with a NullPointerException naming that resource.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

/**
 * All fields are final and set once by the private constructor, so the only way to get an instance
 * is through inflate or bind. Every field is non-null once construction succeeds.
 */
public final class ActivityMailboxSettingsBinding implements ViewBinding {
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  @NonNull
  public final CardView cardViewStoreInformation;

  @NonNull
  public final CheckBox checkboxMailboxNumber;

  @NonNull
  public final CheckBox checkboxTollFree;

  @NonNull
  public final EditText editTextFacebook;

  @NonNull
  public final EditText editTextPickupInstructions;

  @NonNull
  public final EditText editTextSupportEmail;

  @NonNull
  public final EditText editTextSupportPhone;

  @NonNull
  public final EditText editTextTwitter;

  @NonNull
  public final ImageView imageViewFavicon;

  @NonNull
  public final ImageView imageViewHelpBusinessHours;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ConstraintLayout layoutImages;

  /**
   * A nested binding for an included layout, so its own children are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final LayoutMailboxNumberRandomBinding layoutMailboxNumberRandom;

  /**
   * Like layoutMailboxNumberRandom, this is a nested binding. Constructing it also runs that
   * binding's own checks for required children.
   */
  @NonNull
  public final LayoutMailboxNumberSequentialBinding layoutMailboxNumberSequential;

  @NonNull
  public final ConstraintLayout layoutSocialMedia;

  /**
   * Typed as a plain View because bind only checks that the id exists and casts to nothing more
   * specific.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line3;

  /**
   * Holds the same object as the private root, taken directly from the cast in bind rather than
   * from a child lookup.
   */
  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  /**
   * A nested binding wrapping the included no-connection layout, built in bind after its root view
   * is found.
   */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final RadioButton radioButtonDash;

  @NonNull
  public final RadioButton radioButtonHash;

  @NonNull
  public final RadioButton radioButtonPmb;

  @NonNull
  public final RadioButton radioButtonRandom;

  @NonNull
  public final RadioButton radioButtonSequential;

  @NonNull
  public final RadioButton radioButtonSuite;

  @NonNull
  public final RadioButton radioButtonUnit;

  /**
   * The address and mailbox-number radio buttons are stored as separate fields from these groups.
   * Which button sits in which group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioGroupAddress;

  @NonNull
  public final RadioGroup radioGroupMailboxNumber;

  /**
   * Stored with no adapter or layout manager attached. bind only finds the view and does not
   * configure it.
   */
  @NonNull
  public final RecyclerView recyclerViewBusinessDays;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final TextInputLayout textInputFacebook;

  @NonNull
  public final TextInputLayout textInputPickupInstructions;

  @NonNull
  public final TextInputLayout textInputSupportEmail;

  @NonNull
  public final TextInputLayout textInputSupportPhone;

  @NonNull
  public final TextInputLayout textInputTwitter;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAddressType;

  @NonNull
  public final TextView textViewBusinessHours;

  @NonNull
  public final TextView textViewFavicon;

  @NonNull
  public final TextView textViewFaviconChange;

  @NonNull
  public final TextView textViewLogo;

  @NonNull
  public final TextView textViewLogoChange;

  @NonNull
  public final TextView textViewMailboxNumber;

  @NonNull
  public final TextView textViewPickupInstructions;

  @NonNull
  public final TextView textViewSave;

  @NonNull
  public final TextView textViewYourAddress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in the same order that bind passes them. Since many share a type, swapping
   * two neighbours of the same type would still compile but point fields at the wrong views.
   */
  private ActivityMailboxSettingsBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull CardView cardViewStoreInformation, @NonNull CheckBox checkboxMailboxNumber,
      @NonNull CheckBox checkboxTollFree, @NonNull EditText editTextFacebook,
      @NonNull EditText editTextPickupInstructions, @NonNull EditText editTextSupportEmail,
      @NonNull EditText editTextSupportPhone, @NonNull EditText editTextTwitter,
      @NonNull ImageView imageViewFavicon, @NonNull ImageView imageViewHelpBusinessHours,
      @NonNull ImageView imageViewLogo, @NonNull ConstraintLayout layoutImages,
      @NonNull LayoutMailboxNumberRandomBinding layoutMailboxNumberRandom,
      @NonNull LayoutMailboxNumberSequentialBinding layoutMailboxNumberSequential,
      @NonNull ConstraintLayout layoutSocialMedia, @NonNull View line, @NonNull View line3,
      @NonNull FiltersAndSortsDrawerLayout navigationDrawer,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull RadioButton radioButtonDash, @NonNull RadioButton radioButtonHash,
      @NonNull RadioButton radioButtonPmb, @NonNull RadioButton radioButtonRandom,
      @NonNull RadioButton radioButtonSequential, @NonNull RadioButton radioButtonSuite,
      @NonNull RadioButton radioButtonUnit, @NonNull RadioGroup radioGroupAddress,
      @NonNull RadioGroup radioGroupMailboxNumber, @NonNull RecyclerView recyclerViewBusinessDays,
      @NonNull View secondSeparator, @NonNull TextInputLayout textInputFacebook,
      @NonNull TextInputLayout textInputPickupInstructions,
      @NonNull TextInputLayout textInputSupportEmail,
      @NonNull TextInputLayout textInputSupportPhone, @NonNull TextInputLayout textInputTwitter,
      @NonNull TextView textViewAddress, @NonNull TextView textViewAddressType,
      @NonNull TextView textViewBusinessHours, @NonNull TextView textViewFavicon,
      @NonNull TextView textViewFaviconChange, @NonNull TextView textViewLogo,
      @NonNull TextView textViewLogoChange, @NonNull TextView textViewMailboxNumber,
      @NonNull TextView textViewPickupInstructions, @NonNull TextView textViewSave,
      @NonNull TextView textViewYourAddress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewStoreInformation = cardViewStoreInformation;
    this.checkboxMailboxNumber = checkboxMailboxNumber;
    this.checkboxTollFree = checkboxTollFree;
    this.editTextFacebook = editTextFacebook;
    this.editTextPickupInstructions = editTextPickupInstructions;
    this.editTextSupportEmail = editTextSupportEmail;
    this.editTextSupportPhone = editTextSupportPhone;
    this.editTextTwitter = editTextTwitter;
    this.imageViewFavicon = imageViewFavicon;
    this.imageViewHelpBusinessHours = imageViewHelpBusinessHours;
    this.imageViewLogo = imageViewLogo;
    this.layoutImages = layoutImages;
    this.layoutMailboxNumberRandom = layoutMailboxNumberRandom;
    this.layoutMailboxNumberSequential = layoutMailboxNumberSequential;
    this.layoutSocialMedia = layoutSocialMedia;
    this.line = line;
    this.line3 = line3;
    this.navigationDrawer = navigationDrawer;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.radioButtonDash = radioButtonDash;
    this.radioButtonHash = radioButtonHash;
    this.radioButtonPmb = radioButtonPmb;
    this.radioButtonRandom = radioButtonRandom;
    this.radioButtonSequential = radioButtonSequential;
    this.radioButtonSuite = radioButtonSuite;
    this.radioButtonUnit = radioButtonUnit;
    this.radioGroupAddress = radioGroupAddress;
    this.radioGroupMailboxNumber = radioGroupMailboxNumber;
    this.recyclerViewBusinessDays = recyclerViewBusinessDays;
    this.secondSeparator = secondSeparator;
    this.textInputFacebook = textInputFacebook;
    this.textInputPickupInstructions = textInputPickupInstructions;
    this.textInputSupportEmail = textInputSupportEmail;
    this.textInputSupportPhone = textInputSupportPhone;
    this.textInputTwitter = textInputTwitter;
    this.textViewAddress = textViewAddress;
    this.textViewAddressType = textViewAddressType;
    this.textViewBusinessHours = textViewBusinessHours;
    this.textViewFavicon = textViewFavicon;
    this.textViewFaviconChange = textViewFaviconChange;
    this.textViewLogo = textViewLogo;
    this.textViewLogoChange = textViewLogoChange;
    this.textViewMailboxNumber = textViewMailboxNumber;
    this.textViewPickupInstructions = textViewPickupInstructions;
    this.textViewSave = textViewSave;
    this.textViewYourAddress = textViewYourAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    // Returns the same object as navigationDrawer.
    return rootView;
  }

  @NonNull
  public static ActivityMailboxSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailboxSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater derive the root's layout
    // parameters from that parent while leaving the adding to the next line.
    View root = inflater.inflate(R.layout.activity_mailbox_settings, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent combined with true throws here
      // before bind runs.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMailboxSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this labeled block. Because id is assigned before every
    // lookup, it always holds the id that failed when control reaches the code after the block.
    missingId: {
      id = R.id.card_view_store_information;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment.
      // A view with this id but of another class throws ClassCastException here rather than being
      // reported as missing.
      CardView cardViewStoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStoreInformation == null) {
        break missingId;
      }

      id = R.id.checkbox_mailbox_number;
      CheckBox checkboxMailboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMailboxNumber == null) {
        break missingId;
      }

      id = R.id.checkbox_toll_free;
      CheckBox checkboxTollFree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTollFree == null) {
        break missingId;
      }

      id = R.id.edit_text_facebook;
      EditText editTextFacebook = ViewBindings.findChildViewById(rootView, id);
      if (editTextFacebook == null) {
        break missingId;
      }

      id = R.id.edit_text_pickup_instructions;
      EditText editTextPickupInstructions = ViewBindings.findChildViewById(rootView, id);
      if (editTextPickupInstructions == null) {
        break missingId;
      }

      id = R.id.edit_text_support_email;
      EditText editTextSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextSupportEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_support_phone;
      EditText editTextSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextSupportPhone == null) {
        break missingId;
      }

      id = R.id.edit_text_twitter;
      EditText editTextTwitter = ViewBindings.findChildViewById(rootView, id);
      if (editTextTwitter == null) {
        break missingId;
      }

      id = R.id.image_view_favicon;
      ImageView imageViewFavicon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavicon == null) {
        break missingId;
      }

      id = R.id.image_view_help_business_hours;
      ImageView imageViewHelpBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHelpBusinessHours == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.layout_images;
      ConstraintLayout layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.layout_mailbox_number_random;
      // Looked up as a plain View because it is the root of an included layout. It is then handed
      // to that layout's binding class.
      View layoutMailboxNumberRandom = ViewBindings.findChildViewById(rootView, id);
      if (layoutMailboxNumberRandom == null) {
        break missingId;
      }
      // This nested bind can itself throw if the included layout lacks one of its own required
      // views. In that case the error comes from the nested class, not from the block below.
      LayoutMailboxNumberRandomBinding binding_layoutMailboxNumberRandom = LayoutMailboxNumberRandomBinding.bind(layoutMailboxNumberRandom);

      id = R.id.layout_mailbox_number_sequential;
      View layoutMailboxNumberSequential = ViewBindings.findChildViewById(rootView, id);
      if (layoutMailboxNumberSequential == null) {
        break missingId;
      }
      LayoutMailboxNumberSequentialBinding binding_layoutMailboxNumberSequential = LayoutMailboxNumberSequentialBinding.bind(layoutMailboxNumberSequential);

      id = R.id.layout_social_media;
      ConstraintLayout layoutSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialMedia == null) {
        break missingId;
      }

      id = R.id.line;
      // A plain View with no further cast, so any view type with this id passes the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // Unlike the mail-management binding, this cast comes after the earlier lookups. A root of
      // the wrong type therefore throws ClassCastException only once those views have all been
      // found.
      FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // Like the other nested bindings, this one checks the included layout's own children before
      // the outer lookups continue.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.radio_button_dash;
      RadioButton radioButtonDash = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDash == null) {
        break missingId;
      }

      id = R.id.radio_button_hash;
      RadioButton radioButtonHash = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHash == null) {
        break missingId;
      }

      id = R.id.radio_button_pmb;
      RadioButton radioButtonPmb = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPmb == null) {
        break missingId;
      }

      id = R.id.radio_button_random;
      RadioButton radioButtonRandom = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRandom == null) {
        break missingId;
      }

      id = R.id.radio_button_sequential;
      RadioButton radioButtonSequential = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSequential == null) {
        break missingId;
      }

      id = R.id.radio_button_suite;
      RadioButton radioButtonSuite = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSuite == null) {
        break missingId;
      }

      id = R.id.radio_button_unit;
      RadioButton radioButtonUnit = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonUnit == null) {
        break missingId;
      }

      // The two groups are looked up independently of the buttons above, so finding every button
      // does not guarantee the groups exist.
      id = R.id.radio_group_address;
      RadioGroup radioGroupAddress = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAddress == null) {
        break missingId;
      }

      id = R.id.radio_group_mailbox_number;
      RadioGroup radioGroupMailboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMailboxNumber == null) {
        break missingId;
      }

      id = R.id.recycler_view_business_days;
      // Only presence and type are checked here, and the list is handed to the constructor empty
      // of any adapter.
      RecyclerView recyclerViewBusinessDays = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBusinessDays == null) {
        break missingId;
      }

      id = R.id.second_separator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.text_input_facebook;
      TextInputLayout textInputFacebook = ViewBindings.findChildViewById(rootView, id);
      if (textInputFacebook == null) {
        break missingId;
      }

      id = R.id.text_input_pickup_instructions;
      TextInputLayout textInputPickupInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textInputPickupInstructions == null) {
        break missingId;
      }

      id = R.id.text_input_support_email;
      TextInputLayout textInputSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputSupportEmail == null) {
        break missingId;
      }

      id = R.id.text_input_support_phone;
      TextInputLayout textInputSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputSupportPhone == null) {
        break missingId;
      }

      id = R.id.text_input_twitter;
      TextInputLayout textInputTwitter = ViewBindings.findChildViewById(rootView, id);
      if (textInputTwitter == null) {
        break missingId;
      }

      id = R.id.text_view_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.text_view_address_type;
      TextView textViewAddressType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressType == null) {
        break missingId;
      }

      id = R.id.text_view_business_hours;
      TextView textViewBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessHours == null) {
        break missingId;
      }

      id = R.id.text_view_favicon;
      TextView textViewFavicon = ViewBindings.findChildViewById(rootView, id);
      if (textViewFavicon == null) {
        break missingId;
      }

      id = R.id.text_view_favicon_change;
      TextView textViewFaviconChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaviconChange == null) {
        break missingId;
      }

      id = R.id.text_view_logo;
      TextView textViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogo == null) {
        break missingId;
      }

      id = R.id.text_view_logo_change;
      TextView textViewLogoChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogoChange == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_number;
      TextView textViewMailboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxNumber == null) {
        break missingId;
      }

      id = R.id.text_view_pickup_instructions;
      TextView textViewPickupInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickupInstructions == null) {
        break missingId;
      }

      id = R.id.text_view_save;
      TextView textViewSave = ViewBindings.findChildViewById(rootView, id);
      if (textViewSave == null) {
        break missingId;
      }

      id = R.id.text_view_your_address;
      TextView textViewYourAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewYourAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last lookup. Reaching the return means every required id resolved to a
      // non-null view of the expected type.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast repeats the one stored in navigationDrawer, so the private root and the public
      // field receive the same object.
      return new ActivityMailboxSettingsBinding((FiltersAndSortsDrawerLayout) rootView,
          cardViewStoreInformation, checkboxMailboxNumber, checkboxTollFree, editTextFacebook,
          editTextPickupInstructions, editTextSupportEmail, editTextSupportPhone, editTextTwitter,
          imageViewFavicon, imageViewHelpBusinessHours, imageViewLogo, layoutImages,
          binding_layoutMailboxNumberRandom, binding_layoutMailboxNumberSequential,
          layoutSocialMedia, line, line3, navigationDrawer, binding_noInternetConnectionLayout,
          radioButtonDash, radioButtonHash, radioButtonPmb, radioButtonRandom, radioButtonSequential,
          radioButtonSuite, radioButtonUnit, radioGroupAddress, radioGroupMailboxNumber,
          recyclerViewBusinessDays, secondSeparator, textInputFacebook, textInputPickupInstructions,
          textInputSupportEmail, textInputSupportPhone, textInputTwitter, textViewAddress,
          textViewAddressType, textViewBusinessHours, textViewFavicon, textViewFaviconChange,
          textViewLogo, textViewLogoChange, textViewMailboxNumber, textViewPickupInstructions,
          textViewSave, textViewYourAddress, toolbar);
    }
    // Example: if checkbox_toll_free is absent, the block exits with id equal to
    // R.id.checkbox_toll_free. getResourceName then gives a name of the form
    // package:id/checkbox_toll_free, and the message is "Missing required view with ID: " followed
    // by it.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order and stop at the first miss. When several views are absent, only
    // the earliest in that order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
