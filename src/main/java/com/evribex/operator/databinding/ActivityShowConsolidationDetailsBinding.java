package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

/**
 * A view binding class for the activity_show_consolidation_details.xml layout resource file.
 */
public final class ActivityShowConsolidationDetailsBinding implements ViewBinding {

  /** This field stores a reference to the root view of the layout */
  @NonNull
  private final ConstraintLayout rootView;

  /** The field define the button by which user can leave consolidation details page */
  @NonNull
  public final ImageView consolidationDetailsBackButton;

  /** The field define the view by which user can cancel requests */
  @NonNull
  public final TextView consolidationDetailsCancelRequests;

  /** The field define the button by which user can confirm the current consolidation request */
  @NonNull
  public final Button consolidationDetailsConfirmRequest;

  /** The field define the images ViewPager */
  @NonNull
  public final ViewPager consolidationDetailsImagesViewPager;

  /** The field define the consolidation details layout */
  @NonNull
  public final ConstraintLayout consolidationDetailsLayout;

  /** The field defines the button for locked consolidation details */
  @NonNull
  public final Button consolidationDetailsLockedButton;

  /** The field define the toolbar of the page */
  @NonNull
  public final ConstraintLayout consolidationDetailsToolbar;

  /** The field define the toolbar title */
  @NonNull
  public final TextView consolidationDetailsToolbarTitle;

  /** The text input layout to provide user with an opportunity to input the height of the
   *  consolidation */
  @NonNull
  public final TextInputLayout consolidationHeightLayout;

  /** The common text input edit text to provide user with an opportunity to input the height of
   *  the consolidation */
  @NonNull
  public final TextInputEditText consolidationHeightTextField;

  /** The field defines the label (text view) for consolidation description text */
  @NonNull
  public final TextView consolidationItemDescriptionLabel;

  /** The card view holding the consolidation item details */
  @NonNull
  public final CardView consolidationItemDetailsCard;

  /** The text input layout to provide user with an opportunity to input the length of the
   *  consolidation */
  @NonNull
  public final TextInputLayout consolidationLengthLayout;

  /** The common text input edit text to provide user with an opportunity to input the length of
   *  the consolidation */
  @NonNull
  public final TextInputEditText consolidationLengthTextField;

  /** The field defines the card holding the consolidation package details */
  @NonNull
  public final CardView consolidationPackageDetailsCard;

  /** The layout for the input of the shipping cost for consolidation package */
  @NonNull
  public final ConstraintLayout consolidationShippingCostLayout;

  /** The text input layout to provide user with an opportunity to input the width of the
   *  consolidation */
  @NonNull
  public final TextInputLayout consolidationWidthLayout;

  /** The common text input edit text to provide user with an opportunity to input the width of
   *  the consolidation */
  @NonNull
  public final TextInputEditText consolidationWidthTextField;

  /** The field defines the first line spacer */
  @NonNull
  public final View firstLineSpacer;

  /** The field defines the text view to display an error of the consolidation height
   *  value input */
  @NonNull
  public final TextView heightErrorTextView;

  /** The field defines the arrow image view */
  @NonNull
  public final ImageView imageViewArrow;

  /** The field defines the date value of the item */
  @NonNull
  public final TextView itemDateValue;

  /** The card view holding the item details */
  @NonNull
  public final CardView itemDetailsCardView;

  /** The first spacer of the item details */
  @NonNull
  public final View itemDetailsFirstSpacer;

  /** The field defines the mailbox value of the item */
  @NonNull
  public final TextView itemMailboxValue;

  /** The field defines the recipient name to whom the item was sent */
  @NonNull
  public final TextView itemRecipientValue;

  /** The field defines the time value of the item */
  @NonNull
  public final TextView itemTimeValue;

  /** The field defines the text view to display an error of the consolidation length
   *  value input */
  @NonNull
  public final TextView lengthErrorTextView;

  /** The binding of the included loading progress layout */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  /** The field defines the text view to display an error of the mail id
   *  value input */
  @NonNull
  public final TextView mailIdErrorTextView;

  /** The field defines the common text input edit text to provide user with an opportunity to
   *  display a mail id value in it */
  @NonNull
  public final TextInputEditText mailIdTextField;

  /** The binding of the included no internet connection layout */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  /** The field defines the layout holding the rest of the item details */
  @NonNull
  public final ConstraintLayout restOfItemDetailsLayout;

  /** The second line spacer */
  @NonNull
  public final View secondLineSpacer;

  /** The seventh line spacer */
  @NonNull
  public final View seventhLineSpacer;

  /** The field defines the text view to display an error of the shipping cost
   *  value input*/
  @NonNull
  public final TextView shippingCostErrorTextView;

  /** The common text input edit text to provide user with an opportunity to display a shipping cost
   *  value in it */
  @NonNull
  public final TextInputEditText shippingCostTextField;

  /** The field define the card holding the shipping data */
  @NonNull
  public final CardView shippingDataCard;

  /** The field define the guideline at which the values start */
  @NonNull
  public final Guideline startValuesGuideLine;

  /** The field defines the text view which displays the label of the date value */
  @NonNull
  public final TextView textViewDateLabel;

  /** The field defines the text view which stands as a label to the height value */
  @NonNull
  public final TextView textViewHeight;

  /** The field defines the text view which displays the height value */
  @NonNull
  public final TextView textViewHeightValue;

  /** The field defines the text view which stands as a label to the length value */
  @NonNull
  public final TextView textViewLength;

  /** The field defines the text view which displays the length value */
  @NonNull
  public final TextView textViewLengthValue;

  /** The field defines the text view which displays a constant label of the mail id */
  @NonNull
  public final TextView textViewMailIdLabel;

  /** The field defines the text view which displays a constant label of the mailbox */
  @NonNull
  public final TextView textViewMailboxLabel;

  /** The field defines the label (text view) for consolidation package height input */
  @NonNull
  public final TextView textViewPackageHeightLabel;

  /** The field defines the label (text view) for consolidation package length input */
  @NonNull
  public final TextView textViewPackageLengthLabel;

  /** The field defines the label (text view) for consolidation package weight in lbs input */
  @NonNull
  public final TextView textViewPackageWeightLbsLabel;

  /** The field defines the label (text view) for consolidation package weight in oz input */
  @NonNull
  public final TextView textViewPackageWeightOzLabel;

  /** The field defines the label (text view) for consolidation package width input */
  @NonNull
  public final TextView textViewPackageWidthLabel;

  /** The field defines the text view which displays a constant label of the recipient */
  @NonNull
  public final TextView textViewRecipientLabel;

  /** The field defines the label (text view) for consolidation shipping cost value input */
  @NonNull
  public final TextView textViewShippingCostLabel;

  /** The field defines the text view which stands as a label to the thickness value */
  @NonNull
  public final TextView textViewThickness;

  /** The field defines the text view which displays the thickness value */
  @NonNull
  public final TextView textViewThicknessValue;

  /** The field defines the text view which displays the label of the time value */
  @NonNull
  public final TextView textViewTimeLabel;

  /** The field defines the text view which stand as a label to the consolidation weight value */
  @NonNull
  public final TextView textViewWeight;

  /** The field defines the text view which displays the weight value */
  @NonNull
  public final TextView textViewWeightValue;

  /** The field defines the text view which displays the second weight value */
  @NonNull
  public final TextView textViewWeightValue2;

  /** The field defines the text view which stand as a label to the consolidation width value */
  @NonNull
  public final TextView textViewWidth;

  /** The field defines the text view which displays the width value */
  @NonNull
  public final TextView textViewWidthValue;

  /** The third line spacer */
  @NonNull
  public final View thirdLineSpacer;

  /** The field define the title text view */
  @NonNull
  public final TextView titleTextView;

  /** The field defines the text view to display an error of the consolidation weight
   *  value input */
  @NonNull
  public final TextView weightErrorTextView;

  /** The common text input edit text to provide user with an opportunity input or
   *  to display and modify a consolidation weight value in lbs */
  @NonNull
  public final TextInputEditText weightInLbsTextField;

  /** The text input layout to provide user with an opportunity to input or to change the weight
   *  value of the consolidation in lbs */
  @NonNull
  public final TextInputLayout weightInLbsTextLayout;

  /** The common text input edit text to provide user with an opportunity input or
   *  to display and modify a consolidation weight value in oz */
  @NonNull
  public final TextInputEditText weightInOzTextField;

  /** The text input layout to provide user with an opportunity to input or to change the weight
   *  value of the consolidation in oz */
  @NonNull
  public final TextInputLayout weightInOzTextLayout;

  /** The field defines the text view to display an error of the consolidation width
   *  value input */
  @NonNull
  public final TextView widthErrorTextView;

  private ActivityShowConsolidationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView consolidationDetailsBackButton,
      @NonNull TextView consolidationDetailsCancelRequests,
      @NonNull Button consolidationDetailsConfirmRequest,
      @NonNull ViewPager consolidationDetailsImagesViewPager,
      @NonNull ConstraintLayout consolidationDetailsLayout,
      @NonNull Button consolidationDetailsLockedButton,
      @NonNull ConstraintLayout consolidationDetailsToolbar,
      @NonNull TextView consolidationDetailsToolbarTitle,
      @NonNull TextInputLayout consolidationHeightLayout,
      @NonNull TextInputEditText consolidationHeightTextField,
      @NonNull TextView consolidationItemDescriptionLabel,
      @NonNull CardView consolidationItemDetailsCard,
      @NonNull TextInputLayout consolidationLengthLayout,
      @NonNull TextInputEditText consolidationLengthTextField,
      @NonNull CardView consolidationPackageDetailsCard,
      @NonNull ConstraintLayout consolidationShippingCostLayout,
      @NonNull TextInputLayout consolidationWidthLayout,
      @NonNull TextInputEditText consolidationWidthTextField, @NonNull View firstLineSpacer,
      @NonNull TextView heightErrorTextView, @NonNull ImageView imageViewArrow,
      @NonNull TextView itemDateValue, @NonNull CardView itemDetailsCardView,
      @NonNull View itemDetailsFirstSpacer, @NonNull TextView itemMailboxValue,
      @NonNull TextView itemRecipientValue, @NonNull TextView itemTimeValue,
      @NonNull TextView lengthErrorTextView, @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull TextView mailIdErrorTextView, @NonNull TextInputEditText mailIdTextField,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull ConstraintLayout restOfItemDetailsLayout, @NonNull View secondLineSpacer,
      @NonNull View seventhLineSpacer, @NonNull TextView shippingCostErrorTextView,
      @NonNull TextInputEditText shippingCostTextField, @NonNull CardView shippingDataCard,
      @NonNull Guideline startValuesGuideLine, @NonNull TextView textViewDateLabel,
      @NonNull TextView textViewHeight, @NonNull TextView textViewHeightValue,
      @NonNull TextView textViewLength, @NonNull TextView textViewLengthValue,
      @NonNull TextView textViewMailIdLabel, @NonNull TextView textViewMailboxLabel,
      @NonNull TextView textViewPackageHeightLabel, @NonNull TextView textViewPackageLengthLabel,
      @NonNull TextView textViewPackageWeightLbsLabel, @NonNull TextView textViewPackageWeightOzLabel,
      @NonNull TextView textViewPackageWidthLabel, @NonNull TextView textViewRecipientLabel,
      @NonNull TextView textViewShippingCostLabel, @NonNull TextView textViewThickness,
      @NonNull TextView textViewThicknessValue, @NonNull TextView textViewTimeLabel,
      @NonNull TextView textViewWeight, @NonNull TextView textViewWeightValue,
      @NonNull TextView textViewWeightValue2, @NonNull TextView textViewWidth,
      @NonNull TextView textViewWidthValue, @NonNull View thirdLineSpacer,
      @NonNull TextView titleTextView, @NonNull TextView weightErrorTextView,
      @NonNull TextInputEditText weightInLbsTextField, @NonNull TextInputLayout weightInLbsTextLayout,
      @NonNull TextInputEditText weightInOzTextField, @NonNull TextInputLayout weightInOzTextLayout,
      @NonNull TextView widthErrorTextView) {
    // Each reference is stored exactly as it was passed in. The fields are final, so a binding
    // stays tied to the one view tree it was built from. Inflating again needs a new binding.
    this.rootView = rootView;
    this.consolidationDetailsBackButton = consolidationDetailsBackButton;
    this.consolidationDetailsCancelRequests = consolidationDetailsCancelRequests;
    this.consolidationDetailsConfirmRequest = consolidationDetailsConfirmRequest;
    this.consolidationDetailsImagesViewPager = consolidationDetailsImagesViewPager;
    this.consolidationDetailsLayout = consolidationDetailsLayout;
    this.consolidationDetailsLockedButton = consolidationDetailsLockedButton;
    this.consolidationDetailsToolbar = consolidationDetailsToolbar;
    this.consolidationDetailsToolbarTitle = consolidationDetailsToolbarTitle;
    this.consolidationHeightLayout = consolidationHeightLayout;
    this.consolidationHeightTextField = consolidationHeightTextField;
    this.consolidationItemDescriptionLabel = consolidationItemDescriptionLabel;
    this.consolidationItemDetailsCard = consolidationItemDetailsCard;
    this.consolidationLengthLayout = consolidationLengthLayout;
    this.consolidationLengthTextField = consolidationLengthTextField;
    this.consolidationPackageDetailsCard = consolidationPackageDetailsCard;
    this.consolidationShippingCostLayout = consolidationShippingCostLayout;
    this.consolidationWidthLayout = consolidationWidthLayout;
    this.consolidationWidthTextField = consolidationWidthTextField;
    this.firstLineSpacer = firstLineSpacer;
    this.heightErrorTextView = heightErrorTextView;
    this.imageViewArrow = imageViewArrow;
    this.itemDateValue = itemDateValue;
    this.itemDetailsCardView = itemDetailsCardView;
    this.itemDetailsFirstSpacer = itemDetailsFirstSpacer;
    this.itemMailboxValue = itemMailboxValue;
    this.itemRecipientValue = itemRecipientValue;
    this.itemTimeValue = itemTimeValue;
    this.lengthErrorTextView = lengthErrorTextView;
    this.loadingProgressLayout = loadingProgressLayout;
    this.mailIdErrorTextView = mailIdErrorTextView;
    this.mailIdTextField = mailIdTextField;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.restOfItemDetailsLayout = restOfItemDetailsLayout;
    this.secondLineSpacer = secondLineSpacer;
    this.seventhLineSpacer = seventhLineSpacer;
    this.shippingCostErrorTextView = shippingCostErrorTextView;
    this.shippingCostTextField = shippingCostTextField;
    this.shippingDataCard = shippingDataCard;
    this.startValuesGuideLine = startValuesGuideLine;
    this.textViewDateLabel = textViewDateLabel;
    this.textViewHeight = textViewHeight;
    this.textViewHeightValue = textViewHeightValue;
    this.textViewLength = textViewLength;
    this.textViewLengthValue = textViewLengthValue;
    this.textViewMailIdLabel = textViewMailIdLabel;
    this.textViewMailboxLabel = textViewMailboxLabel;
    this.textViewPackageHeightLabel = textViewPackageHeightLabel;
    this.textViewPackageLengthLabel = textViewPackageLengthLabel;
    this.textViewPackageWeightLbsLabel = textViewPackageWeightLbsLabel;
    this.textViewPackageWeightOzLabel = textViewPackageWeightOzLabel;
    this.textViewPackageWidthLabel = textViewPackageWidthLabel;
    this.textViewRecipientLabel = textViewRecipientLabel;
    this.textViewShippingCostLabel = textViewShippingCostLabel;
    this.textViewThickness = textViewThickness;
    this.textViewThicknessValue = textViewThicknessValue;
    this.textViewTimeLabel = textViewTimeLabel;
    this.textViewWeight = textViewWeight;
    this.textViewWeightValue = textViewWeightValue;
    this.textViewWeightValue2 = textViewWeightValue2;
    this.textViewWidth = textViewWidth;
    this.textViewWidthValue = textViewWidthValue;
    this.thirdLineSpacer = thirdLineSpacer;
    this.titleTextView = titleTextView;
    this.weightErrorTextView = weightErrorTextView;
    this.weightInLbsTextField = weightInLbsTextField;
    this.weightInLbsTextLayout = weightInLbsTextLayout;
    this.weightInOzTextField = weightInOzTextField;
    this.weightInOzTextLayout = weightInOzTextLayout;
    this.widthErrorTextView = widthErrorTextView;
  }

  /**
   * This returns the view that was passed to bind, typed as ConstraintLayout. It is the view to
   * hand to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same instance is returned on every call, and no new inflation happens.
    return rootView;
  }

  /**
   * This overload inflates without a parent, so nothing is attached. With no parent, the root's
   * layout_ attributes from the XML are not turned into layout params. This suits setContentView,
   * which supplies its own container.
   */
  @NonNull
  public static ActivityShowConsolidationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here matters, because true with a null parent would throw in the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used for layout params in every case. It becomes the actual
   * parent only when attachToParent is true.
   */
  @NonNull
  public static ActivityShowConsolidationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attachToParent is true.
    // This way the inflater returns the layout's own root view rather than the parent. The parent
    // is still passed so that the root's layout_ attributes are turned into layout params for that
    // parent type.
    View root = inflater.inflate(R.layout.activity_show_consolidation_details, parent, false);
    // The view is added to the parent only after inflation. This keeps the returned root as the
    // layout's own view, which bind needs in order to cast it and search it.
    if (attachToParent) {
      // This is reached only when attachToParent is true, and then parent must not be null.
      // Otherwise the call throws a NullPointerException, because nothing checks the @Nullable
      // parent first.
      parent.addView(root);
    }
    // Binding runs after any attachment. If a required view is missing, the root has already been
    // added to the parent by the time bind throws.
    return bind(root);
  }

  /**
   * The rootView must be the root of activity_show_consolidation_details, or an equivalent tree
   * that holds every id below. Each lookup searches the views under rootView. A view is required
   * as soon as its id is listed here, even if a screen never uses it. Removing a view from the
   * layout without removing its lookup makes every bind throw.
   */
  @NonNull
  public static ActivityShowConsolidationDetailsBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one aborts the binding.
    int id;
    // This labelled block is the only failure path. Each lookup that finds no view breaks out of
    // it, which skips the return and falls through to the throw below. The checks run in the order
    // written, so only the first missing view is reported, even if several are absent.
    missingId: {
      // The id is stored before the lookup on purpose. If the view is missing, the error message
      // can then name this id. Every block below follows the same assign-then-find order.
      id = R.id.consolidation_details_back_button;
      ImageView consolidationDetailsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (consolidationDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.consolidation_details_cancel_requests;
      TextView consolidationDetailsCancelRequests = ViewBindings.findChildViewById(rootView, id);
      if (consolidationDetailsCancelRequests == null) {
        break missingId;
      }

      id = R.id.consolidation_details_confirm_request;
      Button consolidationDetailsConfirmRequest = ViewBindings.findChildViewById(rootView, id);
      if (consolidationDetailsConfirmRequest == null) {
        break missingId;
      }

      id = R.id.consolidation_details_images_view_pager;
      ViewPager consolidationDetailsImagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (consolidationDetailsImagesViewPager == null) {
        break missingId;
      }

      id = R.id.consolidation_details_layout;
      ConstraintLayout consolidationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (consolidationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.consolidation_details_locked_button;
      Button consolidationDetailsLockedButton = ViewBindings.findChildViewById(rootView, id);
      if (consolidationDetailsLockedButton == null) {
        break missingId;
      }

      id = R.id.consolidation_details_toolbar;
      ConstraintLayout consolidationDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (consolidationDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.consolidation_details_toolbar_title;
      TextView consolidationDetailsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (consolidationDetailsToolbarTitle == null) {
        break missingId;
      }

      id = R.id.consolidation_height_layout;
      TextInputLayout consolidationHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (consolidationHeightLayout == null) {
        break missingId;
      }

      id = R.id.consolidation_height_text_field;
      TextInputEditText consolidationHeightTextField = ViewBindings.findChildViewById(rootView, id);
      if (consolidationHeightTextField == null) {
        break missingId;
      }

      id = R.id.consolidation_item_description_label;
      TextView consolidationItemDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (consolidationItemDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.consolidation_item_details_card;
      CardView consolidationItemDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (consolidationItemDetailsCard == null) {
        break missingId;
      }

      id = R.id.consolidation_length_layout;
      TextInputLayout consolidationLengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (consolidationLengthLayout == null) {
        break missingId;
      }

      id = R.id.consolidation_length_text_field;
      TextInputEditText consolidationLengthTextField = ViewBindings.findChildViewById(rootView, id);
      if (consolidationLengthTextField == null) {
        break missingId;
      }

      id = R.id.consolidation_package_details_card;
      CardView consolidationPackageDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (consolidationPackageDetailsCard == null) {
        break missingId;
      }

      id = R.id.consolidation_shipping_cost_layout;
      ConstraintLayout consolidationShippingCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (consolidationShippingCostLayout == null) {
        break missingId;
      }

      id = R.id.consolidation_width_layout;
      TextInputLayout consolidationWidthLayout = ViewBindings.findChildViewById(rootView, id);
      if (consolidationWidthLayout == null) {
        break missingId;
      }

      id = R.id.consolidation_width_text_field;
      TextInputEditText consolidationWidthTextField = ViewBindings.findChildViewById(rootView, id);
      if (consolidationWidthTextField == null) {
        break missingId;
      }

      id = R.id.first_line_spacer;
      View firstLineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (firstLineSpacer == null) {
        break missingId;
      }

      id = R.id.height_error_text_view;
      TextView heightErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (heightErrorTextView == null) {
        break missingId;
      }

      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.item_date_value;
      TextView itemDateValue = ViewBindings.findChildViewById(rootView, id);
      if (itemDateValue == null) {
        break missingId;
      }

      id = R.id.item_details_card_view;
      CardView itemDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsCardView == null) {
        break missingId;
      }

      id = R.id.item_details_first_spacer;
      View itemDetailsFirstSpacer = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsFirstSpacer == null) {
        break missingId;
      }

      id = R.id.item_mailbox_value;
      TextView itemMailboxValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMailboxValue == null) {
        break missingId;
      }

      id = R.id.item_recipient_value;
      TextView itemRecipientValue = ViewBindings.findChildViewById(rootView, id);
      if (itemRecipientValue == null) {
        break missingId;
      }

      id = R.id.item_time_value;
      TextView itemTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeValue == null) {
        break missingId;
      }

      id = R.id.length_error_text_view;
      TextView lengthErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (lengthErrorTextView == null) {
        break missingId;
      }

      // The id here is the one on the include tag, which replaces the id of the included layout's
      // root. The lookup is typed as plain View because the concrete root type belongs to the
      // other layout.
      id = R.id.loading_progress_layout;
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // The included layout is exposed through its own binding class rather than as a raw View.
      // The field type is therefore LayoutLoadingProgressBinding, and that binding is built from
      // the include's root at this point.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      id = R.id.mail_id_error_text_view;
      TextView mailIdErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailIdErrorTextView == null) {
        break missingId;
      }

      id = R.id.mail_id_text_field;
      TextInputEditText mailIdTextField = ViewBindings.findChildViewById(rootView, id);
      if (mailIdTextField == null) {
        break missingId;
      }

      // The lookup works the same way as for the loading progress include. The include tag's id
      // names the root of the included layout, so the view found is that root and not a wrapper.
      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // Like the loading layout, this include is wrapped in its own binding before the constructor
      // runs. Its view checks therefore take place during this bind as well.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.rest_of_item_details_layout;
      ConstraintLayout restOfItemDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (restOfItemDetailsLayout == null) {
        break missingId;
      }

      id = R.id.second_line_spacer;
      View secondLineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (secondLineSpacer == null) {
        break missingId;
      }

      id = R.id.seventh_line_spacer;
      View seventhLineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (seventhLineSpacer == null) {
        break missingId;
      }

      id = R.id.shipping_cost_error_text_view;
      TextView shippingCostErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostErrorTextView == null) {
        break missingId;
      }

      id = R.id.shipping_cost_text_field;
      TextInputEditText shippingCostTextField = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostTextField == null) {
        break missingId;
      }

      id = R.id.shipping_data_card;
      CardView shippingDataCard = ViewBindings.findChildViewById(rootView, id);
      if (shippingDataCard == null) {
        break missingId;
      }

      // The Guideline draws nothing, but it is still a View with an id. It is looked up and
      // required like the others, so removing it from the layout breaks binding.
      id = R.id.start_values_guide_line;
      Guideline startValuesGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startValuesGuideLine == null) {
        break missingId;
      }

      id = R.id.text_view_date_label;
      TextView textViewDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateLabel == null) {
        break missingId;
      }

      id = R.id.text_view_height;
      TextView textViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeight == null) {
        break missingId;
      }

      id = R.id.text_view_height_value;
      TextView textViewHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeightValue == null) {
        break missingId;
      }

      id = R.id.text_view_length;
      TextView textViewLength = ViewBindings.findChildViewById(rootView, id);
      if (textViewLength == null) {
        break missingId;
      }

      id = R.id.text_view_length_value;
      TextView textViewLengthValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewLengthValue == null) {
        break missingId;
      }

      id = R.id.text_view_mail_id_label;
      TextView textViewMailIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailIdLabel == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_label;
      TextView textViewMailboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_height_label;
      TextView textViewPackageHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageHeightLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_length_label;
      TextView textViewPackageLengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageLengthLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_weight_lbs_label;
      TextView textViewPackageWeightLbsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageWeightLbsLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_weight_oz_label;
      TextView textViewPackageWeightOzLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageWeightOzLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_width_label;
      TextView textViewPackageWidthLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageWidthLabel == null) {
        break missingId;
      }

      id = R.id.text_view_recipient_label;
      TextView textViewRecipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientLabel == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_cost_label;
      TextView textViewShippingCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingCostLabel == null) {
        break missingId;
      }

      id = R.id.text_view_thickness;
      TextView textViewThickness = ViewBindings.findChildViewById(rootView, id);
      if (textViewThickness == null) {
        break missingId;
      }

      id = R.id.text_view_thickness_value;
      TextView textViewThicknessValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewThicknessValue == null) {
        break missingId;
      }

      id = R.id.text_view_time_label;
      TextView textViewTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeLabel == null) {
        break missingId;
      }

      id = R.id.text_view_weight;
      TextView textViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeight == null) {
        break missingId;
      }

      id = R.id.text_view_weight_value;
      TextView textViewWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightValue == null) {
        break missingId;
      }

      // The second weight value has its own id and is required just like the first. If the layout
      // keeps only one of them, binding fails.
      id = R.id.text_view_weight_value2;
      TextView textViewWeightValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightValue2 == null) {
        break missingId;
      }

      id = R.id.text_view_width;
      TextView textViewWidth = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidth == null) {
        break missingId;
      }

      id = R.id.text_view_width_value;
      TextView textViewWidthValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidthValue == null) {
        break missingId;
      }

      id = R.id.third_line_spacer;
      View thirdLineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (thirdLineSpacer == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.weight_error_text_view;
      TextView weightErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightErrorTextView == null) {
        break missingId;
      }

      id = R.id.weight_in_lbs_text_field;
      TextInputEditText weightInLbsTextField = ViewBindings.findChildViewById(rootView, id);
      if (weightInLbsTextField == null) {
        break missingId;
      }

      id = R.id.weight_in_lbs_text_layout;
      TextInputLayout weightInLbsTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightInLbsTextLayout == null) {
        break missingId;
      }

      id = R.id.weight_in_oz_text_field;
      TextInputEditText weightInOzTextField = ViewBindings.findChildViewById(rootView, id);
      if (weightInOzTextField == null) {
        break missingId;
      }

      id = R.id.weight_in_oz_text_layout;
      TextInputLayout weightInOzTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightInOzTextLayout == null) {
        break missingId;
      }

      id = R.id.width_error_text_view;
      TextView widthErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (widthErrorTextView == null) {
        break missingId;
      }

      // The root is cast without a check. Binding a view that is not a ConstraintLayout fails here
      // with a ClassCastException, after every child lookup has already succeeded. The arguments
      // must keep the exact order of the constructor parameters. Most of them are TextView or
      // View, so swapping two of them would still compile and would silently wire the wrong widget
      // to a field.
      return new ActivityShowConsolidationDetailsBinding((ConstraintLayout) rootView,
          consolidationDetailsBackButton, consolidationDetailsCancelRequests,
          consolidationDetailsConfirmRequest, consolidationDetailsImagesViewPager,
          consolidationDetailsLayout, consolidationDetailsLockedButton,
          consolidationDetailsToolbar, consolidationDetailsToolbarTitle,
          consolidationHeightLayout, consolidationHeightTextField,
          consolidationItemDescriptionLabel, consolidationItemDetailsCard,
          consolidationLengthLayout, consolidationLengthTextField,
          consolidationPackageDetailsCard, consolidationShippingCostLayout,
          consolidationWidthLayout, consolidationWidthTextField, firstLineSpacer,
          heightErrorTextView, imageViewArrow, itemDateValue, itemDetailsCardView,
          itemDetailsFirstSpacer, itemMailboxValue, itemRecipientValue, itemTimeValue,
          lengthErrorTextView, binding_loadingProgressLayout, mailIdErrorTextView, mailIdTextField,
          binding_noInternetConnectionLayout, restOfItemDetailsLayout, secondLineSpacer,
          seventhLineSpacer, shippingCostErrorTextView, shippingCostTextField, shippingDataCard,
          startValuesGuideLine, textViewDateLabel, textViewHeight, textViewHeightValue,
          textViewLength, textViewLengthValue, textViewMailIdLabel, textViewMailboxLabel,
          textViewPackageHeightLabel, textViewPackageLengthLabel, textViewPackageWeightLbsLabel,
          textViewPackageWeightOzLabel, textViewPackageWidthLabel, textViewRecipientLabel,
          textViewShippingCostLabel, textViewThickness, textViewThicknessValue, textViewTimeLabel,
          textViewWeight, textViewWeightValue, textViewWeightValue2, textViewWidth,
          textViewWidthValue, thirdLineSpacer, titleTextView, weightErrorTextView,
          weightInLbsTextField, weightInLbsTextLayout, weightInOzTextField, weightInOzTextLayout,
          widthErrorTextView);
    }
    // The id still holds the value assigned just before the failed lookup, so the message names
    // the first missing view. getResourceName returns the full package:type/entry form. For
    // example, a missing title view gives "Missing required view with ID:
    // com.evribex.operator:id/title_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException, not a checked exception. A caller
    // that wants to recover from a layout mismatch has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
