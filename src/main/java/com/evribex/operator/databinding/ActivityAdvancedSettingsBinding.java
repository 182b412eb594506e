/*
 * Gives typed, direct access to the views of the activity_advanced_settings layout, so screen code
 * can reach each widget without its own id lookups. The path starts at inflate, which builds the
 * view tree from the layout resource and may attach it to a parent. It then passes the root to
 * bind, which looks up every required child by id and stops with a NullPointerException at the
 * first id not found. When all lookups succeed, bind hands the found views to the private
 * constructor. The root is itself the drawer layout, reachable both through getRoot and through
 * navigationDrawer. The included no-internet layout is exposed as its own nested binding rather
 * than as a plain view.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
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
 * All fields are final and assigned once in the constructor, so an instance never changes which
 * views it points to. The views themselves stay live parts of the inflated tree, so changes made
 * through these fields show up on screen.
 */
@SuppressWarnings("javadoc")
public final class ActivityAdvancedSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same cast object for
   * navigationDrawer, so the two references are identical.
   */
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  /**
   * Like every public field here, this is non-null in practice, because bind reaches the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final CardView cardViewAdvancedSettings;

  @NonNull
  public final CardView cardViewShipmentCarriers;

  @NonNull
  public final CheckBox checkboxAdditionalFees;

  @NonNull
  public final CheckBox checkboxAllowPickupRequestsForUserWithout1583;

  @NonNull
  public final CheckBox checkboxAlwaysUseLargeEnvelope;

  @NonNull
  public final CheckBox checkboxAreaId;

  @NonNull
  public final CheckBox checkboxAutomaticallyChargeCustomers;

  @NonNull
  public final CheckBox checkboxBarcodeLabels;

  @NonNull
  public final CheckBox checkboxDisableAutoApproval;

  @NonNull
  public final CheckBox checkboxDisableOperations;

  @NonNull
  public final CheckBox checkboxEnableAutomatedMailAssignment;

  @NonNull
  public final CheckBox checkboxEnableTheAbilityToRequestSameDayPickups;

  @NonNull
  public final CheckBox checkboxMonthlySubscription;

  @NonNull
  public final CheckBox checkboxShippingFees;

  @NonNull
  public final ConstraintLayout constraintLayoutNoticePeriod;

  @NonNull
  public final EditText editTextLabelTitle;

  @NonNull
  public final EditText editTextSalesTaxPercentage;

  @NonNull
  public final View eighthSeparator;

  @NonNull
  public final View fifthSeparator;

  @NonNull
  public final View fourthSeparator;

  @NonNull
  public final FrameLayout frameLayoutSpinner;

  @NonNull
  public final ImageView imageViewHelpAreaId;

  @NonNull
  public final ImageView imageViewHelpAutomatedMailAssignment;

  @NonNull
  public final ImageView imageViewHelpAutomaticallyChargeCustomers;

  @NonNull
  public final ImageView imageViewHelpBarcodeLabels;

  @NonNull
  public final ImageView imageViewHelpDisableAutoApproval;

  @NonNull
  public final ConstraintLayout layoutBarcodeLabels;

  /**
   * Found by the plain id R.id.line in the same search as the other children; only its presence is
   * checked, not its size or position.
   */
  @NonNull
  public final View line;

  /**
   * A child ConstraintLayout found by id inside the root. It is a different object from the drawer
   * root and from navigationDrawer.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Not looked up by id: bind casts the root view into this field. A layout whose root is some
   * other type fails there with a ClassCastException.
   */
  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  @NonNull
  public final View ninthSeparator;

  /**
   * Holds a nested binding built from the included view, not the view itself. Callers reach that
   * layout's widgets through this object's own fields.
   */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final RecyclerView recyclerViewShipmentCarriers;

  @NonNull
  public final CardView salesTaxPercentageCardView;

  @NonNull
  public final TextView salesTextViw;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final View seventhSeparator;

  @NonNull
  public final Spinner spinnerNoticePeriod;

  @NonNull
  public final TextInputLayout textInputLabelTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewBarcodeNumber;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewLabelTitle;

  @NonNull
  public final TextView textViewNoticePeriod;

  @NonNull
  public final TextView textViewSave;

  @NonNull
  public final TextView textViewShipmentCarriersLabel;

  @NonNull
  public final TextView textViewTaxableServices;

  @NonNull
  public final View thirdSeparator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional, and many
   * share a type (View separators, TextViews, CheckBoxes), so swapping two same-typed arguments
   * here or at the call in bind still compiles but silently wires the wrong widgets.
   */
  private ActivityAdvancedSettingsBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull CardView cardViewAdvancedSettings, @NonNull CardView cardViewShipmentCarriers,
      @NonNull CheckBox checkboxAdditionalFees,
      @NonNull CheckBox checkboxAllowPickupRequestsForUserWithout1583,
      @NonNull CheckBox checkboxAlwaysUseLargeEnvelope, @NonNull CheckBox checkboxAreaId,
      @NonNull CheckBox checkboxAutomaticallyChargeCustomers,
      @NonNull CheckBox checkboxBarcodeLabels, @NonNull CheckBox checkboxDisableAutoApproval,
      @NonNull CheckBox checkboxDisableOperations,
      @NonNull CheckBox checkboxEnableAutomatedMailAssignment,
      @NonNull CheckBox checkboxEnableTheAbilityToRequestSameDayPickups,
      @NonNull CheckBox checkboxMonthlySubscription, @NonNull CheckBox checkboxShippingFees,
      @NonNull ConstraintLayout constraintLayoutNoticePeriod,
      @NonNull EditText editTextLabelTitle, @NonNull EditText editTextSalesTaxPercentage,
      @NonNull View eighthSeparator, @NonNull View fifthSeparator, @NonNull View fourthSeparator,
      @NonNull FrameLayout frameLayoutSpinner, @NonNull ImageView imageViewHelpAreaId,
      @NonNull ImageView imageViewHelpAutomatedMailAssignment,
      @NonNull ImageView imageViewHelpAutomaticallyChargeCustomers,
      @NonNull ImageView imageViewHelpBarcodeLabels,
      @NonNull ImageView imageViewHelpDisableAutoApproval,
      @NonNull ConstraintLayout layoutBarcodeLabels, @NonNull View line,
      @NonNull ConstraintLayout main, @NonNull FiltersAndSortsDrawerLayout navigationDrawer,
      @NonNull View ninthSeparator,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull RecyclerView recyclerViewShipmentCarriers,
      @NonNull CardView salesTaxPercentageCardView, @NonNull TextView salesTextViw,
      @NonNull View secondSeparator, @NonNull View seventhSeparator,
      @NonNull Spinner spinnerNoticePeriod, @NonNull TextInputLayout textInputLabelTitle,
      @NonNull TextView textView, @NonNull TextView textViewBarcodeNumber,
      @NonNull TextView textViewDate, @NonNull TextView textViewLabelTitle,
      @NonNull TextView textViewNoticePeriod, @NonNull TextView textViewSave,
      @NonNull TextView textViewShipmentCarriersLabel, @NonNull TextView textViewTaxableServices,
      @NonNull View thirdSeparator, @NonNull Toolbar toolbar) {
    // Plain reference stores with no checks. The non-null guarantee comes entirely from bind
    // having checked each value before the call.
    this.rootView = rootView;
    this.cardViewAdvancedSettings = cardViewAdvancedSettings;
    this.cardViewShipmentCarriers = cardViewShipmentCarriers;
    this.checkboxAdditionalFees = checkboxAdditionalFees;
    this.checkboxAllowPickupRequestsForUserWithout1583 = checkboxAllowPickupRequestsForUserWithout1583;
    this.checkboxAlwaysUseLargeEnvelope = checkboxAlwaysUseLargeEnvelope;
    this.checkboxAreaId = checkboxAreaId;
    this.checkboxAutomaticallyChargeCustomers = checkboxAutomaticallyChargeCustomers;
    this.checkboxBarcodeLabels = checkboxBarcodeLabels;
    this.checkboxDisableAutoApproval = checkboxDisableAutoApproval;
    this.checkboxDisableOperations = checkboxDisableOperations;
    this.checkboxEnableAutomatedMailAssignment = checkboxEnableAutomatedMailAssignment;
    this.checkboxEnableTheAbilityToRequestSameDayPickups = checkboxEnableTheAbilityToRequestSameDayPickups;
    this.checkboxMonthlySubscription = checkboxMonthlySubscription;
    this.checkboxShippingFees = checkboxShippingFees;
    this.constraintLayoutNoticePeriod = constraintLayoutNoticePeriod;
    this.editTextLabelTitle = editTextLabelTitle;
    this.editTextSalesTaxPercentage = editTextSalesTaxPercentage;
    this.eighthSeparator = eighthSeparator;
    this.fifthSeparator = fifthSeparator;
    this.fourthSeparator = fourthSeparator;
    this.frameLayoutSpinner = frameLayoutSpinner;
    this.imageViewHelpAreaId = imageViewHelpAreaId;
    this.imageViewHelpAutomatedMailAssignment = imageViewHelpAutomatedMailAssignment;
    this.imageViewHelpAutomaticallyChargeCustomers = imageViewHelpAutomaticallyChargeCustomers;
    this.imageViewHelpBarcodeLabels = imageViewHelpBarcodeLabels;
    this.imageViewHelpDisableAutoApproval = imageViewHelpDisableAutoApproval;
    this.layoutBarcodeLabels = layoutBarcodeLabels;
    this.line = line;
    this.main = main;
    this.navigationDrawer = navigationDrawer;
    this.ninthSeparator = ninthSeparator;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.recyclerViewShipmentCarriers = recyclerViewShipmentCarriers;
    this.salesTaxPercentageCardView = salesTaxPercentageCardView;
    this.salesTextViw = salesTextViw;
    this.secondSeparator = secondSeparator;
    this.seventhSeparator = seventhSeparator;
    this.spinnerNoticePeriod = spinnerNoticePeriod;
    this.textInputLabelTitle = textInputLabelTitle;
    this.textView = textView;
    this.textViewBarcodeNumber = textViewBarcodeNumber;
    this.textViewDate = textViewDate;
    this.textViewLabelTitle = textViewLabelTitle;
    this.textViewNoticePeriod = textViewNoticePeriod;
    this.textViewSave = textViewSave;
    this.textViewShipmentCarriersLabel = textViewShipmentCarriersLabel;
    this.textViewTaxableServices = textViewTaxableServices;
    this.thirdSeparator = thirdSeparator;
    this.toolbar = toolbar;
  }

  /**
   * Returns the drawer layout that tops the inflated tree. The narrowed return type saves callers
   * the cast they would need with ViewBinding's plain View.
   */
  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The root is therefore inflated without
   * layout params from any container; this suits a view used as an activity's whole content.
   */
  @NonNull
  public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException. With attachToParent false, parent only supplies layout params and may be
   * null.
   */
  @NonNull
  public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller wants attaching. This way the
    // returned View is the layout's own root and not the parent, which is what bind needs to cast
    // and search. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_advanced_settings, parent, false);
    // Attaching happens here by hand, after inflation, so the binding describes the layout's root
    // whether or not it now sits inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so the missing-view check runs no matter how the
    // binding was created.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds all the ids below. The view must be a
   * FiltersAndSortsDrawerLayout, because bind casts it to that type both for navigationDrawer and
   * for the constructor's root argument.
   */
  @NonNull
  public static ActivityAdvancedSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives one shared failure exit. Any lookup that returns null breaks out
    // past the return at the end of the block, so the code after the block runs only when a view
    // is missing, with id still holding the failing resource id.
    missingId: {
      // The order of these lookups decides which id gets reported when several views are absent:
      // only the first missing one in this sequence is named. For example, if both the
      // advanced-settings card and the toolbar are missing, the message names the card.
      id = R.id.card_view_advanced_settings;
      // findChildViewById searches the root's descendants and returns the generic result, which is
      // assigned as CardView here. A view with the right id but a different class would fail with
      // a ClassCastException at this assignment, not through the missing-id exit.
      CardView cardViewAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.card_view_shipment_carriers;
      CardView cardViewShipmentCarriers = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShipmentCarriers == null) {
        break missingId;
      }

      // Each check below follows the same pattern: set id, search, break on null. A new required
      // view needs all three steps, plus a matching field, constructor parameter and constructor
      // argument.
      id = R.id.checkbox_additional_fees;
      CheckBox checkboxAdditionalFees = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAdditionalFees == null) {
        break missingId;
      }

      id = R.id.checkbox_allow_pickup_requests_for_user_without_1583;
      CheckBox checkboxAllowPickupRequestsForUserWithout1583 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAllowPickupRequestsForUserWithout1583 == null) {
        break missingId;
      }

      id = R.id.checkbox_always_use_large_envelope;
      CheckBox checkboxAlwaysUseLargeEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAlwaysUseLargeEnvelope == null) {
        break missingId;
      }

      id = R.id.checkbox_area_id;
      CheckBox checkboxAreaId = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAreaId == null) {
        break missingId;
      }

      id = R.id.checkbox_automatically_charge_customers;
      CheckBox checkboxAutomaticallyChargeCustomers = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAutomaticallyChargeCustomers == null) {
        break missingId;
      }

      id = R.id.checkbox_barcode_labels;
      CheckBox checkboxBarcodeLabels = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBarcodeLabels == null) {
        break missingId;
      }

      id = R.id.checkbox_disable_auto_approval;
      CheckBox checkboxDisableAutoApproval = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDisableAutoApproval == null) {
        break missingId;
      }

      id = R.id.checkbox_disable_operations;
      CheckBox checkboxDisableOperations = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDisableOperations == null) {
        break missingId;
      }

      id = R.id.checkbox_enable_automated_mail_assignment;
      CheckBox checkboxEnableAutomatedMailAssignment = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEnableAutomatedMailAssignment == null) {
        break missingId;
      }

      id = R.id.checkbox_enable_the_ability_to_request_same_day_pickups;
      CheckBox checkboxEnableTheAbilityToRequestSameDayPickups = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEnableTheAbilityToRequestSameDayPickups == null) {
        break missingId;
      }

      id = R.id.checkbox_monthly_subscription;
      CheckBox checkboxMonthlySubscription = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMonthlySubscription == null) {
        break missingId;
      }

      id = R.id.checkbox_shipping_fees;
      CheckBox checkboxShippingFees = ViewBindings.findChildViewById(rootView, id);
      if (checkboxShippingFees == null) {
        break missingId;
      }

      // This container and the spinner and label found later are separate lookups. Nothing here
      // checks that they are nested inside one another; only that each exists somewhere under the
      // root.
      id = R.id.constraint_layout_notice_period;
      ConstraintLayout constraintLayoutNoticePeriod = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoticePeriod == null) {
        break missingId;
      }

      id = R.id.edit_text_label_title;
      EditText editTextLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextLabelTitle == null) {
        break missingId;
      }

      id = R.id.edit_text_sales_tax_percentage;
      EditText editTextSalesTaxPercentage = ViewBindings.findChildViewById(rootView, id);
      if (editTextSalesTaxPercentage == null) {
        break missingId;
      }

      // The separators are typed as plain View, so any widget class with these ids passes the
      // lookup; only their presence matters.
      id = R.id.eighth_separator;
      View eighthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (eighthSeparator == null) {
        break missingId;
      }

      id = R.id.fifth_separator;
      View fifthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fifthSeparator == null) {
        break missingId;
      }

      id = R.id.fourth_separator;
      View fourthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fourthSeparator == null) {
        break missingId;
      }

      id = R.id.frame_layout_spinner;
      FrameLayout frameLayoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSpinner == null) {
        break missingId;
      }

      id = R.id.image_view_help_area_id;
      ImageView imageViewHelpAreaId = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHelpAreaId == null) {
        break missingId;
      }

      id = R.id.image_view_help_automated_mail_assignment;
      ImageView imageViewHelpAutomatedMailAssignment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHelpAutomatedMailAssignment == null) {
        break missingId;
      }

      id = R.id.image_view_help_automatically_charge_customers;
      ImageView imageViewHelpAutomaticallyChargeCustomers = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHelpAutomaticallyChargeCustomers == null) {
        break missingId;
      }

      id = R.id.image_view_help_barcode_labels;
      ImageView imageViewHelpBarcodeLabels = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHelpBarcodeLabels == null) {
        break missingId;
      }

      id = R.id.image_view_help_disable_auto_approval;
      ImageView imageViewHelpDisableAutoApproval = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHelpDisableAutoApproval == null) {
        break missingId;
      }

      id = R.id.layout_barcode_labels;
      ConstraintLayout layoutBarcodeLabels = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeLabels == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Only a null result breaks out here. A view with this id but another class than
      // ConstraintLayout fails with a ClassCastException instead of the missing-id message.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null by contract. If the root is not a
      // FiltersAndSortsDrawerLayout, this throws a ClassCastException, but only once every lookup
      // before it has succeeded.
      FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

      id = R.id.ninth_separator;
      View ninthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ninthSeparator == null) {
        break missingId;
      }

      // Only the included layout's top view is located here. Its inner widgets are looked up by
      // the nested binding's own bind in the next step, not by this method.
      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // The constructor receives this wrapped binding, not the raw view found above, which is why
      // the field's type differs from the lookup's View type.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.recycler_view_shipment_carriers;
      RecyclerView recyclerViewShipmentCarriers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShipmentCarriers == null) {
        break missingId;
      }

      id = R.id.sales_tax_percentage_cardView;
      CardView salesTaxPercentageCardView = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxPercentageCardView == null) {
        break missingId;
      }

      id = R.id.sales_text_viw;
      TextView salesTextViw = ViewBindings.findChildViewById(rootView, id);
      if (salesTextViw == null) {
        break missingId;
      }

      id = R.id.second_separator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.seventh_separator;
      View seventhSeparator = ViewBindings.findChildViewById(rootView, id);
      if (seventhSeparator == null) {
        break missingId;
      }

      // The Spinner is only located here; its adapter and selection are left unset, so whatever
      // fills it must do so after binding.
      id = R.id.spinner_notice_period;
      Spinner spinnerNoticePeriod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNoticePeriod == null) {
        break missingId;
      }

      // The TextInputLayout and the EditText for the label title are looked up independently. Code
      // that reads the text goes through editTextLabelTitle, not through this wrapper.
      id = R.id.text_input_label_title;
      TextInputLayout textInputLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputLabelTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_barcode_number;
      TextView textViewBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_label_title;
      TextView textViewLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelTitle == null) {
        break missingId;
      }

      id = R.id.text_view_notice_period;
      TextView textViewNoticePeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoticePeriod == null) {
        break missingId;
      }

      id = R.id.text_view_save;
      TextView textViewSave = ViewBindings.findChildViewById(rootView, id);
      if (textViewSave == null) {
        break missingId;
      }

      id = R.id.text_view_shipment_carriers_label;
      TextView textViewShipmentCarriersLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipmentCarriersLabel == null) {
        break missingId;
      }

      id = R.id.text_view_taxable_services;
      TextView textViewTaxableServices = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxableServices == null) {
        break missingId;
      }

      id = R.id.third_separator;
      View thirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparator == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all the ids in this
      // block resolved to views.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast repeats the one used for navigationDrawer, so getRoot() and navigationDrawer
      // always return the same object. The arguments must stay in the constructor's parameter
      // order.
      return new ActivityAdvancedSettingsBinding((FiltersAndSortsDrawerLayout) rootView,
          cardViewAdvancedSettings, cardViewShipmentCarriers, checkboxAdditionalFees,
          checkboxAllowPickupRequestsForUserWithout1583, checkboxAlwaysUseLargeEnvelope,
          checkboxAreaId, checkboxAutomaticallyChargeCustomers, checkboxBarcodeLabels,
          checkboxDisableAutoApproval, checkboxDisableOperations,
          checkboxEnableAutomatedMailAssignment, checkboxEnableTheAbilityToRequestSameDayPickups,
          checkboxMonthlySubscription, checkboxShippingFees, constraintLayoutNoticePeriod,
          editTextLabelTitle, editTextSalesTaxPercentage, eighthSeparator, fifthSeparator,
          fourthSeparator, frameLayoutSpinner, imageViewHelpAreaId,
          imageViewHelpAutomatedMailAssignment, imageViewHelpAutomaticallyChargeCustomers,
          imageViewHelpBarcodeLabels, imageViewHelpDisableAutoApproval, layoutBarcodeLabels, line,
          main, navigationDrawer, ninthSeparator, binding_noInternetConnectionLayout,
          recyclerViewShipmentCarriers, salesTaxPercentageCardView, salesTextViw, secondSeparator,
          seventhSeparator, spinnerNoticePeriod, textInputLabelTitle, textView,
          textViewBarcodeNumber, textViewDate, textViewLabelTitle, textViewNoticePeriod,
          textViewSave, textViewShipmentCarriersLabel, textViewTaxableServices, thirdSeparator,
          toolbar);
    }
    // Reached only through a break, so id is the value set just before the failed lookup.
    // getResourceName turns it into the full package:type/entry name, for example one ending in
    // ":id/toolbar" when the toolbar is missing, which is more useful in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at binding time, keeps a half-built binding from existing. Callers never get
    // an object with a null field that would only crash later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
