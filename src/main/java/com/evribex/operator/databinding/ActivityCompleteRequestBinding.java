/*
 * Binds the views of the activity_complete_request layout to typed, final fields, so the code that
 * shows this screen can reach each view without its own lookups. An instance comes from one of the
 * two inflate methods or from bind, and both inflate paths end in bind. bind searches the tree for
 * each required id in a fixed order and stops at the first id that is absent, throwing an
 * exception that names it. When every id is found, bind hands all the views to the private
 * constructor, which only stores them; getRoot then returns the top RelativeLayout. An instance
 * holds nothing but these references and does no work after it is built.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;
import com.evribex.operator.util.ShipmentsViewPager;
import com.skydoves.expandablelayout.ExpandableLayout;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the stored top view. The
 * class is final and its constructor private, so bind is the only place an instance is made, and
 * each public field is final and assigned exactly once there.
 */
public final class ActivityCompleteRequestBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts its argument to RelativeLayout before it reaches
   * this field, so the layout's root element must be a RelativeLayout or a subclass. It stays
   * private and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields declared as plain View, such as this one and the other line and end views, accept
   * whatever view class sits at their id. Changing that element's tag in the layout therefore
   * cannot make bind fail with a cast error; only the element's absence can.
   */
  @NonNull
  public final View actualShippingCostBelowLine;

  /**
   * Bound from R.id.areaId_top_line, an id that mixes camelCase and snake_case; the field name
   * joins its parts into camelCase.
   */
  @NonNull
  public final View areaIdTopLine;

  /**
   * Filled from R.id.button_locked. The view there must be a Button or a subclass. The generic
   * lookup in bind returns it unchecked and the assignment to a Button local performs the cast, so
   * a view of another class causes a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button buttonLocked;

  @NonNull
  public final Button buttonProcess;

  /**
   * Typed CheckBox, so the element at check_box_select_all_shipments must be a CheckBox or a
   * subclass for bind to complete.
   */
  @NonNull
  public final CheckBox checkBoxSelectAllShipments;

  @NonNull
  public final View commercialInvoiceBelowLine;

  /**
   * One of three ConstraintLayout fields, together with layoutCommercialInvoice and layoutLabel.
   * All three use the androidx constraintlayout class, so a view of any other class at these ids
   * fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout completeRequestPdfContainer;

  /**
   * Typed with the appcompat Toolbar from androidx, not the framework android.widget.Toolbar. The
   * two classes are unrelated, so a framework Toolbar at complete_requests_bar would fail the cast
   * in bind.
   */
  @NonNull
  public final Toolbar completeRequestsBar;

  @NonNull
  public final View dateTopLine;

  @NonNull
  public final View declaredValueBelowLine;

  @NonNull
  public final View descriptionDataBelowLine;

  @NonNull
  public final View descriptionTitleBelowLine;

  /**
   * The only EditText among the fields, looked up by R.id.edit_view_actual_shipping_cost_data. The
   * binding keeps just the reference, so reading its text or attaching listeners is left to the
   * code that holds the binding.
   */
  @NonNull
  public final EditText editViewActualShippingCostData;

  @NonNull
  public final View estimatesDescriptionBelowLine;

  @NonNull
  public final View estimatesTotalBelowLine;

  @NonNull
  public final View expandingListLineBottom;

  @NonNull
  public final View expandingListLineTop;

  /**
   * Typed with ExpandableLayout from the com.skydoves expandablelayout library imported above, so
   * the element at expanding_list_main must be that class or a subclass.
   */
  @NonNull
  public final ExpandableLayout expandingListMain;

  @NonNull
  public final View handlingBelowLine;

  @NonNull
  public final View imageBottomLine;

  @NonNull
  public final ImageView imageViewCommercialInvoice;

  @NonNull
  public final ImageView imageViewCopyReturn;

  @NonNull
  public final ImageView imageViewCopyShipment;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewDownloadCommercialInvoice;

  @NonNull
  public final ImageView imageViewLabel;

  /**
   * Typed RelativeLayout, not ImageView. bind casts the element at image_view_layout to
   * RelativeLayout, so that element must be one.
   */
  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final ImageView imageViewMail;

  @NonNull
  public final ImageView imageViewPrint;

  @NonNull
  public final ImageView imageViewPrintCommercialInvoice;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imageViewShareCommercialInvoice;

  @NonNull
  public final View labelAboveLine;

  @NonNull
  public final View labelBelowLine;

  @NonNull
  public final ConstraintLayout layoutCommercialInvoice;

  @NonNull
  public final ConstraintLayout layoutLabel;

  /**
   * RecyclerView at mail_image_items_list. The LinearLayout and HorizontalScrollView fields that
   * follow share its name prefix, but bind fetches all three separately by id from the root, so it
   * does not depend on how they are nested in the layout.
   */
  @NonNull
  public final RecyclerView mailImageItemsList;

  @NonNull
  public final LinearLayout mailImageItemsListIndicator;

  /**
   * Must be a HorizontalScrollView or a subclass. A vertical ScrollView at this id would fail the
   * cast, because both classes extend FrameLayout and neither extends the other.
   */
  @NonNull
  public final HorizontalScrollView mailImageItemsListIndicatorScrollView;

  /**
   * The three RecyclerView fields come from camelCase ids (recyclerView, recyclerViewPDF,
   * recyclerViewRescan) that the fields reuse unchanged. The snake_case ids elsewhere in the
   * layout appear here converted to camelCase.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPDF;

  @NonNull
  public final RecyclerView recyclerViewRescan;

  /**
   * Each rel-prefixed field is a RelativeLayout except relRescanDivider, which is a plain View, so
   * bind checks the class of each of the others at its id.
   */
  @NonNull
  public final RelativeLayout relGeneralInfo;

  @NonNull
  public final RelativeLayout relRescan;

  @NonNull
  public final View relRescanDivider;

  @NonNull
  public final RelativeLayout relRescanMoreItems;

  @NonNull
  public final RelativeLayout relScanMoreItems;

  @NonNull
  public final RelativeLayout relShipment;

  @NonNull
  public final RelativeLayout relWeightInfo;

  @NonNull
  public final View returnAddressBelowLine;

  @NonNull
  public final View returnEnd;

  /**
   * Typed ScrollView. NestedScrollView does not extend ScrollView, so swapping the element at
   * scroll_view_complete_layout for one would fail the cast in bind.
   */
  @NonNull
  public final ScrollView scrollViewCompleteLayout;

  @NonNull
  public final View senderTopLine;

  @NonNull
  public final View shipmentAddressBelowLine;

  @NonNull
  public final View shipmentEnd;

  @NonNull
  public final View shippingCostBelowLine;

  @NonNull
  public final View shippingMethodBelowLine;

  @NonNull
  public final View shippingMethodEnd;

  @NonNull
  public final View systemEstimatesBelowLine;

  @NonNull
  public final TextView textViewActualShippingCostLabel;

  @NonNull
  public final TextView textViewAreaLabel;

  @NonNull
  public final TextView textViewAreaValue;

  @NonNull
  public final TextView textViewBarcodeValue;

  @NonNull
  public final TextView textViewDateLabel;

  @NonNull
  public final TextView textViewDateValue;

  /**
   * Declared as View, not TextView, although its id is text_view_declared_end. bind accepts any
   * view class at that id, and callers get no TextView methods on this field without a cast.
   */
  @NonNull
  public final View textViewDeclaredEnd;

  @NonNull
  public final TextView textViewDeclaredValueData;

  @NonNull
  public final TextView textViewDeclaredValueLabel;

  @NonNull
  public final TextView textViewEstimatedDescription;

  @NonNull
  public final TextView textViewEstimatesTotalData;

  @NonNull
  public final TextView textViewEstimatesTotalLabel;

  /**
   * The field spelling follows R.id.text_view_hadnling_label, while the data field below uses
   * text_view_handling_data. The two related ids are spelled differently, so a text search for one
   * spelling misses the other.
   */
  @NonNull
  public final TextView textViewHadnlingLabel;

  @NonNull
  public final TextView textViewHandlingData;

  @NonNull
  public final TextView textViewInsuranceDeclaredDescription;

  @NonNull
  public final TextView textViewInsuranceDeclaredDescriptionLabel;

  @NonNull
  public final TextView textViewInsuranceValidators;

  @NonNull
  public final TextView textViewMailboxLabel;

  @NonNull
  public final TextView textViewMailboxValue;

  @NonNull
  public final TextView textViewReasonLabel;

  @NonNull
  public final TextView textViewReasonValue;

  @NonNull
  public final TextView textViewRescanFirstTitle;

  @NonNull
  public final TextView textViewRescanSecondTitle;

  @NonNull
  public final TextView textViewRescannedImagesLabel;

  @NonNull
  public final TextView textViewReturnAddress;

  @NonNull
  public final TextView textViewReturnAddressLabel;

  @NonNull
  public final TextView textViewReturnCity;

  @NonNull
  public final TextView textViewReturnCountry;

  @NonNull
  public final TextView textViewReturnName;

  @NonNull
  public final TextView textViewSelectedShipmentsCounter;

  @NonNull
  public final TextView textViewSenderLabel;

  @NonNull
  public final TextView textViewSenderValue;

  @NonNull
  public final TextView textViewShipmentAddress;

  @NonNull
  public final TextView textViewShipmentAddressLabel;

  @NonNull
  public final TextView textViewShipmentCity;

  @NonNull
  public final TextView textViewShipmentCountry;

  @NonNull
  public final TextView textViewShipmentName;

  @NonNull
  public final TextView textViewShipmentTelephone;

  @NonNull
  public final TextView textViewShippingCostData;

  @NonNull
  public final TextView textViewShippingCostLabel;

  @NonNull
  public final TextView textViewShippingMethodDescription;

  @NonNull
  public final TextView textViewShippingMethodLabel;

  @NonNull
  public final TextView textViewSystemEstimatesLabel;

  @NonNull
  public final TextView textViewTotalData;

  @NonNull
  public final TextView textViewTotalDescription;

  @NonNull
  public final TextView textViewTotalLabel;

  @NonNull
  public final TextView textViewTrackingNumberData;

  @NonNull
  public final TextView textViewTrackingNumberLabel;

  @NonNull
  public final TextView textViewTypeLabel;

  @NonNull
  public final TextView textViewTypeValue;

  @NonNull
  public final TextView textViewWeightLabel;

  @NonNull
  public final TextView textViewWeightValue;

  @NonNull
  public final View totalBelowLine;

  @NonNull
  public final View trackingBelowLine;

  @NonNull
  public final View trackingNumberBelowLine;

  @NonNull
  public final View typeLine;

  /**
   * Typed with the app's own ShipmentsViewPager from com.evribex.operator.util, so the element at
   * view_pager_shipments must be that class or a subclass.
   */
  @NonNull
  public final ShipmentsViewPager viewPagerShipments;

  /**
   * The last field. The order of fields, constructor parameters, lookups in bind and constructor
   * arguments is the same throughout: alphabetical by field name, with capitals sorted before
   * lowercase letters.
   */
  @NonNull
  public final View weightLine;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument is non-null
   * when it arrives. Many parameters share a type (View, TextView), so swapping two of those
   * arguments at the call site would still compile and would store views in the wrong fields
   * without any error.
   */
  private ActivityCompleteRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull View actualShippingCostBelowLine, @NonNull View areaIdTopLine, @NonNull Button buttonLocked,
      @NonNull Button buttonProcess, @NonNull CheckBox checkBoxSelectAllShipments,
      @NonNull View commercialInvoiceBelowLine,
      @NonNull ConstraintLayout completeRequestPdfContainer, @NonNull Toolbar completeRequestsBar,
      @NonNull View dateTopLine, @NonNull View declaredValueBelowLine,
      @NonNull View descriptionDataBelowLine, @NonNull View descriptionTitleBelowLine,
      @NonNull EditText editViewActualShippingCostData,
      @NonNull View estimatesDescriptionBelowLine, @NonNull View estimatesTotalBelowLine,
      @NonNull View expandingListLineBottom, @NonNull View expandingListLineTop,
      @NonNull ExpandableLayout expandingListMain, @NonNull View handlingBelowLine,
      @NonNull View imageBottomLine, @NonNull ImageView imageViewCommercialInvoice,
      @NonNull ImageView imageViewCopyReturn, @NonNull ImageView imageViewCopyShipment,
      @NonNull ImageView imageViewDownload, @NonNull ImageView imageViewDownloadCommercialInvoice,
      @NonNull ImageView imageViewLabel, @NonNull RelativeLayout imageViewLayout,
      @NonNull ImageView imageViewMail, @NonNull ImageView imageViewPrint,
      @NonNull ImageView imageViewPrintCommercialInvoice, @NonNull ImageView imageViewShare,
      @NonNull ImageView imageViewShareCommercialInvoice, @NonNull View labelAboveLine,
      @NonNull View labelBelowLine, @NonNull ConstraintLayout layoutCommercialInvoice,
      @NonNull ConstraintLayout layoutLabel, @NonNull RecyclerView mailImageItemsList,
      @NonNull LinearLayout mailImageItemsListIndicator,
      @NonNull HorizontalScrollView mailImageItemsListIndicatorScrollView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPDF,
      @NonNull RecyclerView recyclerViewRescan, @NonNull RelativeLayout relGeneralInfo,
      @NonNull RelativeLayout relRescan, @NonNull View relRescanDivider,
      @NonNull RelativeLayout relRescanMoreItems, @NonNull RelativeLayout relScanMoreItems,
      @NonNull RelativeLayout relShipment, @NonNull RelativeLayout relWeightInfo,
      @NonNull View returnAddressBelowLine, @NonNull View returnEnd,
      @NonNull ScrollView scrollViewCompleteLayout, @NonNull View senderTopLine,
      @NonNull View shipmentAddressBelowLine, @NonNull View shipmentEnd,
      @NonNull View shippingCostBelowLine, @NonNull View shippingMethodBelowLine,
      @NonNull View shippingMethodEnd, @NonNull View systemEstimatesBelowLine,
      @NonNull TextView textViewActualShippingCostLabel, @NonNull TextView textViewAreaLabel,
      @NonNull TextView textViewAreaValue, @NonNull TextView textViewBarcodeValue,
      @NonNull TextView textViewDateLabel, @NonNull TextView textViewDateValue,
      @NonNull View textViewDeclaredEnd, @NonNull TextView textViewDeclaredValueData,
      @NonNull TextView textViewDeclaredValueLabel,
      @NonNull TextView textViewEstimatedDescription,
      @NonNull TextView textViewEstimatesTotalData, @NonNull TextView textViewEstimatesTotalLabel,
      @NonNull TextView textViewHadnlingLabel, @NonNull TextView textViewHandlingData,
      @NonNull TextView textViewInsuranceDeclaredDescription,
      @NonNull TextView textViewInsuranceDeclaredDescriptionLabel,
      @NonNull TextView textViewInsuranceValidators, @NonNull TextView textViewMailboxLabel,
      @NonNull TextView textViewMailboxValue, @NonNull TextView textViewReasonLabel,
      @NonNull TextView textViewReasonValue, @NonNull TextView textViewRescanFirstTitle,
      @NonNull TextView textViewRescanSecondTitle,
      @NonNull TextView textViewRescannedImagesLabel, @NonNull TextView textViewReturnAddress,
      @NonNull TextView textViewReturnAddressLabel, @NonNull TextView textViewReturnCity,
      @NonNull TextView textViewReturnCountry, @NonNull TextView textViewReturnName,
      @NonNull TextView textViewSelectedShipmentsCounter, @NonNull TextView textViewSenderLabel,
      @NonNull TextView textViewSenderValue, @NonNull TextView textViewShipmentAddress,
      @NonNull TextView textViewShipmentAddressLabel, @NonNull TextView textViewShipmentCity,
      @NonNull TextView textViewShipmentCountry, @NonNull TextView textViewShipmentName,
      @NonNull TextView textViewShipmentTelephone, @NonNull TextView textViewShippingCostData,
      @NonNull TextView textViewShippingCostLabel,
      @NonNull TextView textViewShippingMethodDescription,
      @NonNull TextView textViewShippingMethodLabel,
      @NonNull TextView textViewSystemEstimatesLabel, @NonNull TextView textViewTotalData,
      @NonNull TextView textViewTotalDescription, @NonNull TextView textViewTotalLabel,
      @NonNull TextView textViewTrackingNumberData,
      @NonNull TextView textViewTrackingNumberLabel, @NonNull TextView textViewTypeLabel,
      @NonNull TextView textViewTypeValue, @NonNull TextView textViewWeightLabel,
      @NonNull TextView textViewWeightValue, @NonNull View totalBelowLine,
      @NonNull View trackingBelowLine, @NonNull View trackingNumberBelowLine,
      @NonNull View typeLine, @NonNull ShipmentsViewPager viewPagerShipments,
      @NonNull View weightLine) {
    // Plain stores with no checks. Whether a field is non-null depends on the null checks in bind,
    // not on anything here.
    this.rootView = rootView;
    this.actualShippingCostBelowLine = actualShippingCostBelowLine;
    this.areaIdTopLine = areaIdTopLine;
    this.buttonLocked = buttonLocked;
    this.buttonProcess = buttonProcess;
    this.checkBoxSelectAllShipments = checkBoxSelectAllShipments;
    this.commercialInvoiceBelowLine = commercialInvoiceBelowLine;
    this.completeRequestPdfContainer = completeRequestPdfContainer;
    this.completeRequestsBar = completeRequestsBar;
    this.dateTopLine = dateTopLine;
    this.declaredValueBelowLine = declaredValueBelowLine;
    this.descriptionDataBelowLine = descriptionDataBelowLine;
    this.descriptionTitleBelowLine = descriptionTitleBelowLine;
    this.editViewActualShippingCostData = editViewActualShippingCostData;
    this.estimatesDescriptionBelowLine = estimatesDescriptionBelowLine;
    this.estimatesTotalBelowLine = estimatesTotalBelowLine;
    this.expandingListLineBottom = expandingListLineBottom;
    this.expandingListLineTop = expandingListLineTop;
    this.expandingListMain = expandingListMain;
    this.handlingBelowLine = handlingBelowLine;
    this.imageBottomLine = imageBottomLine;
    this.imageViewCommercialInvoice = imageViewCommercialInvoice;
    this.imageViewCopyReturn = imageViewCopyReturn;
    this.imageViewCopyShipment = imageViewCopyShipment;
    this.imageViewDownload = imageViewDownload;
    this.imageViewDownloadCommercialInvoice = imageViewDownloadCommercialInvoice;
    this.imageViewLabel = imageViewLabel;
    this.imageViewLayout = imageViewLayout;
    this.imageViewMail = imageViewMail;
    this.imageViewPrint = imageViewPrint;
    this.imageViewPrintCommercialInvoice = imageViewPrintCommercialInvoice;
    this.imageViewShare = imageViewShare;
    this.imageViewShareCommercialInvoice = imageViewShareCommercialInvoice;
    this.labelAboveLine = labelAboveLine;
    this.labelBelowLine = labelBelowLine;
    this.layoutCommercialInvoice = layoutCommercialInvoice;
    this.layoutLabel = layoutLabel;
    this.mailImageItemsList = mailImageItemsList;
    this.mailImageItemsListIndicator = mailImageItemsListIndicator;
    this.mailImageItemsListIndicatorScrollView = mailImageItemsListIndicatorScrollView;
    this.recyclerView = recyclerView;
    this.recyclerViewPDF = recyclerViewPDF;
    this.recyclerViewRescan = recyclerViewRescan;
    this.relGeneralInfo = relGeneralInfo;
    this.relRescan = relRescan;
    this.relRescanDivider = relRescanDivider;
    this.relRescanMoreItems = relRescanMoreItems;
    this.relScanMoreItems = relScanMoreItems;
    this.relShipment = relShipment;
    this.relWeightInfo = relWeightInfo;
    this.returnAddressBelowLine = returnAddressBelowLine;
    this.returnEnd = returnEnd;
    this.scrollViewCompleteLayout = scrollViewCompleteLayout;
    this.senderTopLine = senderTopLine;
    this.shipmentAddressBelowLine = shipmentAddressBelowLine;
    this.shipmentEnd = shipmentEnd;
    this.shippingCostBelowLine = shippingCostBelowLine;
    this.shippingMethodBelowLine = shippingMethodBelowLine;
    this.shippingMethodEnd = shippingMethodEnd;
    this.systemEstimatesBelowLine = systemEstimatesBelowLine;
    this.textViewActualShippingCostLabel = textViewActualShippingCostLabel;
    this.textViewAreaLabel = textViewAreaLabel;
    this.textViewAreaValue = textViewAreaValue;
    this.textViewBarcodeValue = textViewBarcodeValue;
    this.textViewDateLabel = textViewDateLabel;
    this.textViewDateValue = textViewDateValue;
    this.textViewDeclaredEnd = textViewDeclaredEnd;
    this.textViewDeclaredValueData = textViewDeclaredValueData;
    this.textViewDeclaredValueLabel = textViewDeclaredValueLabel;
    this.textViewEstimatedDescription = textViewEstimatedDescription;
    this.textViewEstimatesTotalData = textViewEstimatesTotalData;
    this.textViewEstimatesTotalLabel = textViewEstimatesTotalLabel;
    this.textViewHadnlingLabel = textViewHadnlingLabel;
    this.textViewHandlingData = textViewHandlingData;
    this.textViewInsuranceDeclaredDescription = textViewInsuranceDeclaredDescription;
    this.textViewInsuranceDeclaredDescriptionLabel = textViewInsuranceDeclaredDescriptionLabel;
    this.textViewInsuranceValidators = textViewInsuranceValidators;
    this.textViewMailboxLabel = textViewMailboxLabel;
    this.textViewMailboxValue = textViewMailboxValue;
    this.textViewReasonLabel = textViewReasonLabel;
    this.textViewReasonValue = textViewReasonValue;
    this.textViewRescanFirstTitle = textViewRescanFirstTitle;
    this.textViewRescanSecondTitle = textViewRescanSecondTitle;
    this.textViewRescannedImagesLabel = textViewRescannedImagesLabel;
    this.textViewReturnAddress = textViewReturnAddress;
    this.textViewReturnAddressLabel = textViewReturnAddressLabel;
    this.textViewReturnCity = textViewReturnCity;
    this.textViewReturnCountry = textViewReturnCountry;
    this.textViewReturnName = textViewReturnName;
    this.textViewSelectedShipmentsCounter = textViewSelectedShipmentsCounter;
    this.textViewSenderLabel = textViewSenderLabel;
    this.textViewSenderValue = textViewSenderValue;
    this.textViewShipmentAddress = textViewShipmentAddress;
    this.textViewShipmentAddressLabel = textViewShipmentAddressLabel;
    this.textViewShipmentCity = textViewShipmentCity;
    this.textViewShipmentCountry = textViewShipmentCountry;
    this.textViewShipmentName = textViewShipmentName;
    this.textViewShipmentTelephone = textViewShipmentTelephone;
    this.textViewShippingCostData = textViewShippingCostData;
    this.textViewShippingCostLabel = textViewShippingCostLabel;
    this.textViewShippingMethodDescription = textViewShippingMethodDescription;
    this.textViewShippingMethodLabel = textViewShippingMethodLabel;
    this.textViewSystemEstimatesLabel = textViewSystemEstimatesLabel;
    this.textViewTotalData = textViewTotalData;
    this.textViewTotalDescription = textViewTotalDescription;
    this.textViewTotalLabel = textViewTotalLabel;
    this.textViewTrackingNumberData = textViewTrackingNumberData;
    this.textViewTrackingNumberLabel = textViewTrackingNumberLabel;
    this.textViewTypeLabel = textViewTypeLabel;
    this.textViewTypeValue = textViewTypeValue;
    this.textViewWeightLabel = textViewWeightLabel;
    this.textViewWeightValue = textViewWeightValue;
    this.totalBelowLine = totalBelowLine;
    this.trackingBelowLine = trackingBelowLine;
    this.trackingNumberBelowLine = trackingNumberBelowLine;
    this.typeLine = typeLine;
    this.viewPagerShipments = viewPagerShipments;
    this.weightLine = weightLine;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The returned root belongs to no parent, so the
   * caller must add it somewhere itself, for example by passing getRoot to an activity's
   * setContentView.
   */
  @NonNull
  public static ActivityCompleteRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_complete_request and binds the result. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly. When attachToParent is
   * false, parent may be null, and when present it only serves the inflater as the context for the
   * root's layout parameters.
   */
  @NonNull
  public static ActivityCompleteRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so LayoutInflater returns the new root itself. With true
    // it would return the parent, which is not the layout's root and could not be bound. A
    // non-null parent still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_complete_request, parent, false);
    if (attachToParent) {
      // Adding the root afterwards has the same end result as letting the inflater attach it,
      // while root keeps pointing at the inflated view.
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    // The exception propagates, and the parent keeps the view although no binding exists for it.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, such as one from inflate or a root obtained elsewhere.
   * rootView must itself be a RelativeLayout and must contain a view for every id checked below.
   * Each lookup uses ViewBindings.findChildViewById, which returns null when the id is not found,
   * and every null check sends control to the error path.
   */
  @NonNull
  public static ActivityCompleteRequestBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // A labelled block, not a loop. break missingId jumps past the closing brace to the error path
    // and skips the return. The block can finish normally only through that return, so the code
    // after the block runs only when some lookup came back null.
    missingId: {
      // Each id is stored before its lookup, so when that lookup fails the variable already holds
      // the id that could not be found.
      id = R.id.actual_shipping_cost_below_line;
      // The local is typed View, so no cast can fail on this lookup and only a null result stops
      // bind.
      View actualShippingCostBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (actualShippingCostBelowLine == null) {
        // break leaves the labelled block at once, so the remaining lookups never run. The locals
        // declared inside the block go out of scope with it.
        break missingId;
      }

      id = R.id.areaId_top_line;
      View areaIdTopLine = ViewBindings.findChildViewById(rootView, id);
      if (areaIdTopLine == null) {
        break missingId;
      }

      id = R.id.button_locked;
      // Unlike the View-typed lookups, this assignment casts to Button. A non-Button at
      // button_locked throws ClassCastException on this line, before the null check, and the
      // missing-view message is never built.
      Button buttonLocked = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocked == null) {
        break missingId;
      }

      id = R.id.button_process;
      // Checked after button_locked. With both buttons missing, the thrown message names
      // button_locked, the earlier id, and nothing reports button_process.
      Button buttonProcess = ViewBindings.findChildViewById(rootView, id);
      if (buttonProcess == null) {
        break missingId;
      }

      id = R.id.check_box_select_all_shipments;
      // CheckBox extends Button through CompoundButton, but this cast is to CheckBox, so a plain
      // Button at check_box_select_all_shipments would still fail here.
      CheckBox checkBoxSelectAllShipments = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectAllShipments == null) {
        break missingId;
      }

      id = R.id.commercial_invoice_below_line;
      View commercialInvoiceBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (commercialInvoiceBelowLine == null) {
        break missingId;
      }

      id = R.id.complete_request_pdf_container;
      ConstraintLayout completeRequestPdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (completeRequestPdfContainer == null) {
        break missingId;
      }

      id = R.id.complete_requests_bar;
      Toolbar completeRequestsBar = ViewBindings.findChildViewById(rootView, id);
      if (completeRequestsBar == null) {
        break missingId;
      }

      id = R.id.date_top_line;
      View dateTopLine = ViewBindings.findChildViewById(rootView, id);
      if (dateTopLine == null) {
        break missingId;
      }

      id = R.id.declared_value_below_line;
      View declaredValueBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (declaredValueBelowLine == null) {
        break missingId;
      }

      id = R.id.description_data_below_line;
      View descriptionDataBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDataBelowLine == null) {
        break missingId;
      }

      id = R.id.description_title_below_line;
      View descriptionTitleBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleBelowLine == null) {
        break missingId;
      }

      id = R.id.edit_view_actual_shipping_cost_data;
      EditText editViewActualShippingCostData = ViewBindings.findChildViewById(rootView, id);
      if (editViewActualShippingCostData == null) {
        break missingId;
      }

      id = R.id.estimates_description_below_line;
      View estimatesDescriptionBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (estimatesDescriptionBelowLine == null) {
        break missingId;
      }

      id = R.id.estimates_total_below_line;
      View estimatesTotalBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (estimatesTotalBelowLine == null) {
        break missingId;
      }

      id = R.id.expanding_list_line_bottom;
      View expandingListLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (expandingListLineBottom == null) {
        break missingId;
      }

      id = R.id.expanding_list_line_top;
      View expandingListLineTop = ViewBindings.findChildViewById(rootView, id);
      if (expandingListLineTop == null) {
        break missingId;
      }

      id = R.id.expanding_list_main;
      ExpandableLayout expandingListMain = ViewBindings.findChildViewById(rootView, id);
      if (expandingListMain == null) {
        break missingId;
      }

      id = R.id.handling_below_line;
      View handlingBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (handlingBelowLine == null) {
        break missingId;
      }

      id = R.id.image_bottom_line;
      View imageBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomLine == null) {
        break missingId;
      }

      id = R.id.image_view_commercial_invoice;
      ImageView imageViewCommercialInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommercialInvoice == null) {
        break missingId;
      }

      id = R.id.image_view_copy_return;
      ImageView imageViewCopyReturn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCopyReturn == null) {
        break missingId;
      }

      id = R.id.image_view_copy_shipment;
      ImageView imageViewCopyShipment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCopyShipment == null) {
        break missingId;
      }

      id = R.id.image_view_download;
      ImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.image_view_download_commercial_invoice;
      ImageView imageViewDownloadCommercialInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownloadCommercialInvoice == null) {
        break missingId;
      }

      id = R.id.image_view_label;
      ImageView imageViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLabel == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      // Cast to RelativeLayout, although the neighbouring lookups cast to ImageView. Giving this
      // element a different class in the layout fails on this line with a ClassCastException.
      RelativeLayout imageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.image_view_mail;
      ImageView imageViewMail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMail == null) {
        break missingId;
      }

      id = R.id.image_view_print;
      ImageView imageViewPrint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrint == null) {
        break missingId;
      }

      id = R.id.image_view_print_commercial_invoice;
      ImageView imageViewPrintCommercialInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrintCommercialInvoice == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.image_view_share_commercial_invoice;
      ImageView imageViewShareCommercialInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareCommercialInvoice == null) {
        break missingId;
      }

      id = R.id.label_above_line;
      View labelAboveLine = ViewBindings.findChildViewById(rootView, id);
      if (labelAboveLine == null) {
        break missingId;
      }

      id = R.id.label_below_line;
      View labelBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (labelBelowLine == null) {
        break missingId;
      }

      id = R.id.layout_commercial_invoice;
      ConstraintLayout layoutCommercialInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommercialInvoice == null) {
        break missingId;
      }

      id = R.id.layout_label;
      ConstraintLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.mail_image_items_list;
      // The three mail_image_items_list lookups run one after another, each one searched from
      // rootView, so a missing indicator is reported even when the list itself was found.
      RecyclerView mailImageItemsList = ViewBindings.findChildViewById(rootView, id);
      if (mailImageItemsList == null) {
        break missingId;
      }

      id = R.id.mail_image_items_list_indicator;
      LinearLayout mailImageItemsListIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mailImageItemsListIndicator == null) {
        break missingId;
      }

      id = R.id.mail_image_items_list_indicator_scroll_view;
      HorizontalScrollView mailImageItemsListIndicatorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mailImageItemsListIndicatorScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPDF;
      RecyclerView recyclerViewPDF = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPDF == null) {
        break missingId;
      }

      id = R.id.recyclerViewRescan;
      RecyclerView recyclerViewRescan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRescan == null) {
        break missingId;
      }

      id = R.id.rel_general_info;
      RelativeLayout relGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (relGeneralInfo == null) {
        break missingId;
      }

      id = R.id.rel_rescan;
      RelativeLayout relRescan = ViewBindings.findChildViewById(rootView, id);
      if (relRescan == null) {
        break missingId;
      }

      id = R.id.rel_rescan_divider;
      View relRescanDivider = ViewBindings.findChildViewById(rootView, id);
      if (relRescanDivider == null) {
        break missingId;
      }

      id = R.id.rel_rescan_more_items;
      RelativeLayout relRescanMoreItems = ViewBindings.findChildViewById(rootView, id);
      if (relRescanMoreItems == null) {
        break missingId;
      }

      id = R.id.rel_scan_more_items;
      RelativeLayout relScanMoreItems = ViewBindings.findChildViewById(rootView, id);
      if (relScanMoreItems == null) {
        break missingId;
      }

      id = R.id.rel_shipment;
      RelativeLayout relShipment = ViewBindings.findChildViewById(rootView, id);
      if (relShipment == null) {
        break missingId;
      }

      id = R.id.rel_weight_info;
      RelativeLayout relWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (relWeightInfo == null) {
        break missingId;
      }

      id = R.id.return_address_below_line;
      View returnAddressBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressBelowLine == null) {
        break missingId;
      }

      id = R.id.return_end;
      View returnEnd = ViewBindings.findChildViewById(rootView, id);
      if (returnEnd == null) {
        break missingId;
      }

      id = R.id.scroll_view_complete_layout;
      ScrollView scrollViewCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCompleteLayout == null) {
        break missingId;
      }

      id = R.id.sender_top_line;
      View senderTopLine = ViewBindings.findChildViewById(rootView, id);
      if (senderTopLine == null) {
        break missingId;
      }

      id = R.id.shipment_address_below_line;
      View shipmentAddressBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (shipmentAddressBelowLine == null) {
        break missingId;
      }

      id = R.id.shipment_end;
      View shipmentEnd = ViewBindings.findChildViewById(rootView, id);
      if (shipmentEnd == null) {
        break missingId;
      }

      id = R.id.shipping_cost_below_line;
      View shippingCostBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostBelowLine == null) {
        break missingId;
      }

      id = R.id.shipping_method_below_line;
      View shippingMethodBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodBelowLine == null) {
        break missingId;
      }

      id = R.id.shipping_method_end;
      View shippingMethodEnd = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodEnd == null) {
        break missingId;
      }

      id = R.id.system_estimates_below_line;
      View systemEstimatesBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (systemEstimatesBelowLine == null) {
        break missingId;
      }

      id = R.id.text_view_actual_shipping_cost_label;
      TextView textViewActualShippingCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewActualShippingCostLabel == null) {
        break missingId;
      }

      id = R.id.text_view_area_label;
      TextView textViewAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAreaLabel == null) {
        break missingId;
      }

      id = R.id.text_view_area_value;
      TextView textViewAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAreaValue == null) {
        break missingId;
      }

      id = R.id.text_view_barcode_value;
      TextView textViewBarcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewBarcodeValue == null) {
        break missingId;
      }

      id = R.id.text_view_date_label;
      TextView textViewDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateLabel == null) {
        break missingId;
      }

      id = R.id.text_view_date_value;
      TextView textViewDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateValue == null) {
        break missingId;
      }

      id = R.id.text_view_declared_end;
      // Stored as a plain View, so this lookup cannot raise a cast error, unlike the text_view_
      // lookups around it, which cast to TextView.
      View textViewDeclaredEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeclaredEnd == null) {
        break missingId;
      }

      id = R.id.text_view_declared_value_data;
      TextView textViewDeclaredValueData = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeclaredValueData == null) {
        break missingId;
      }

      id = R.id.text_view_declared_value_label;
      TextView textViewDeclaredValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeclaredValueLabel == null) {
        break missingId;
      }

      id = R.id.text_view_estimated_description;
      TextView textViewEstimatedDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimatedDescription == null) {
        break missingId;
      }

      id = R.id.text_view_estimates_total_data;
      TextView textViewEstimatesTotalData = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimatesTotalData == null) {
        break missingId;
      }

      id = R.id.text_view_estimates_total_label;
      TextView textViewEstimatesTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimatesTotalLabel == null) {
        break missingId;
      }

      id = R.id.text_view_hadnling_label;
      TextView textViewHadnlingLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHadnlingLabel == null) {
        break missingId;
      }

      id = R.id.text_view_handling_data;
      TextView textViewHandlingData = ViewBindings.findChildViewById(rootView, id);
      if (textViewHandlingData == null) {
        break missingId;
      }

      id = R.id.text_view_insurance_declared_description;
      TextView textViewInsuranceDeclaredDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInsuranceDeclaredDescription == null) {
        break missingId;
      }

      id = R.id.text_view_insurance_declared_description_label;
      TextView textViewInsuranceDeclaredDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewInsuranceDeclaredDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.text_view_insurance_validators;
      TextView textViewInsuranceValidators = ViewBindings.findChildViewById(rootView, id);
      if (textViewInsuranceValidators == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_label;
      TextView textViewMailboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxLabel == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_value;
      TextView textViewMailboxValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxValue == null) {
        break missingId;
      }

      id = R.id.text_view_reason_label;
      TextView textViewReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonLabel == null) {
        break missingId;
      }

      id = R.id.text_view_reason_value;
      TextView textViewReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonValue == null) {
        break missingId;
      }

      id = R.id.text_view_rescan_first_title;
      TextView textViewRescanFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRescanFirstTitle == null) {
        break missingId;
      }

      id = R.id.text_view_rescan_second_title;
      TextView textViewRescanSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRescanSecondTitle == null) {
        break missingId;
      }

      id = R.id.text_view_rescanned_images_label;
      TextView textViewRescannedImagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRescannedImagesLabel == null) {
        break missingId;
      }

      id = R.id.text_view_return_address;
      TextView textViewReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnAddress == null) {
        break missingId;
      }

      id = R.id.text_view_return_address_label;
      TextView textViewReturnAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnAddressLabel == null) {
        break missingId;
      }

      id = R.id.text_view_return_city;
      TextView textViewReturnCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnCity == null) {
        break missingId;
      }

      id = R.id.text_view_return_country;
      TextView textViewReturnCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnCountry == null) {
        break missingId;
      }

      id = R.id.text_view_return_name;
      TextView textViewReturnName = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnName == null) {
        break missingId;
      }

      id = R.id.text_view_selected_shipments_counter;
      TextView textViewSelectedShipmentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedShipmentsCounter == null) {
        break missingId;
      }

      id = R.id.text_view_sender_label;
      TextView textViewSenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderLabel == null) {
        break missingId;
      }

      id = R.id.text_view_sender_value;
      TextView textViewSenderValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderValue == null) {
        break missingId;
      }

      id = R.id.text_view_shipment_address;
      TextView textViewShipmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipmentAddress == null) {
        break missingId;
      }

      id = R.id.text_view_shipment_address_label;
      TextView textViewShipmentAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipmentAddressLabel == null) {
        break missingId;
      }

      id = R.id.text_view_shipment_city;
      TextView textViewShipmentCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipmentCity == null) {
        break missingId;
      }

      id = R.id.text_view_shipment_country;
      TextView textViewShipmentCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipmentCountry == null) {
        break missingId;
      }

      id = R.id.text_view_shipment_name;
      TextView textViewShipmentName = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipmentName == null) {
        break missingId;
      }

      id = R.id.text_view_shipment_telephone;
      TextView textViewShipmentTelephone = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipmentTelephone == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_cost_data;
      TextView textViewShippingCostData = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingCostData == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_cost_label;
      TextView textViewShippingCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingCostLabel == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_method_description;
      TextView textViewShippingMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingMethodDescription == null) {
        break missingId;
      }

      id = R.id.text_view_shipping_method_label;
      TextView textViewShippingMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingMethodLabel == null) {
        break missingId;
      }

      id = R.id.text_view_system_estimates_label;
      TextView textViewSystemEstimatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemEstimatesLabel == null) {
        break missingId;
      }

      id = R.id.text_view_total_data;
      TextView textViewTotalData = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalData == null) {
        break missingId;
      }

      id = R.id.text_view_total_description;
      TextView textViewTotalDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalDescription == null) {
        break missingId;
      }

      id = R.id.text_view_total_label;
      TextView textViewTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalLabel == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_number_data;
      TextView textViewTrackingNumberData = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackingNumberData == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_number_label;
      TextView textViewTrackingNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackingNumberLabel == null) {
        break missingId;
      }

      id = R.id.text_view_type_label;
      TextView textViewTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeLabel == null) {
        break missingId;
      }

      id = R.id.text_view_type_value;
      TextView textViewTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeValue == null) {
        break missingId;
      }

      id = R.id.text_view_weight_label;
      TextView textViewWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightLabel == null) {
        break missingId;
      }

      id = R.id.text_view_weight_value;
      TextView textViewWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightValue == null) {
        break missingId;
      }

      id = R.id.total_below_line;
      View totalBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (totalBelowLine == null) {
        break missingId;
      }

      id = R.id.tracking_below_line;
      View trackingBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (trackingBelowLine == null) {
        break missingId;
      }

      id = R.id.tracking_number_below_line;
      View trackingNumberBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberBelowLine == null) {
        break missingId;
      }

      id = R.id.type_line;
      View typeLine = ViewBindings.findChildViewById(rootView, id);
      if (typeLine == null) {
        break missingId;
      }

      id = R.id.view_pager_shipments;
      // Cast to the app's ShipmentsViewPager. If the layout declared a different pager class at
      // view_pager_shipments, the failure would be a ClassCastException here rather than the
      // missing-view error.
      ShipmentsViewPager viewPagerShipments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerShipments == null) {
        break missingId;
      }

      id = R.id.weight_line;
      // The last lookup. Passing its null check is the only way to reach the return below.
      View weightLine = ViewBindings.findChildViewById(rootView, id);
      if (weightLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to RelativeLayout
      // happens here, after all the child lookups, so a root of another class with all children
      // present throws ClassCastException from this line. The arguments follow the constructor's
      // parameter order exactly.
      return new ActivityCompleteRequestBinding((RelativeLayout) rootView,
          actualShippingCostBelowLine, areaIdTopLine, buttonLocked, buttonProcess,
          checkBoxSelectAllShipments, commercialInvoiceBelowLine, completeRequestPdfContainer,
          completeRequestsBar, dateTopLine, declaredValueBelowLine, descriptionDataBelowLine,
          descriptionTitleBelowLine, editViewActualShippingCostData, estimatesDescriptionBelowLine,
          estimatesTotalBelowLine, expandingListLineBottom, expandingListLineTop,
          expandingListMain, handlingBelowLine, imageBottomLine, imageViewCommercialInvoice,
          imageViewCopyReturn, imageViewCopyShipment, imageViewDownload,
          imageViewDownloadCommercialInvoice, imageViewLabel, imageViewLayout, imageViewMail,
          imageViewPrint, imageViewPrintCommercialInvoice, imageViewShare,
          imageViewShareCommercialInvoice, labelAboveLine, labelBelowLine, layoutCommercialInvoice,
          layoutLabel, mailImageItemsList, mailImageItemsListIndicator,
          mailImageItemsListIndicatorScrollView, recyclerView, recyclerViewPDF,
          recyclerViewRescan, relGeneralInfo, relRescan, relRescanDivider, relRescanMoreItems,
          relScanMoreItems, relShipment, relWeightInfo, returnAddressBelowLine, returnEnd,
          scrollViewCompleteLayout, senderTopLine, shipmentAddressBelowLine, shipmentEnd,
          shippingCostBelowLine, shippingMethodBelowLine, shippingMethodEnd,
          systemEstimatesBelowLine, textViewActualShippingCostLabel, textViewAreaLabel,
          textViewAreaValue, textViewBarcodeValue, textViewDateLabel, textViewDateValue,
          textViewDeclaredEnd, textViewDeclaredValueData, textViewDeclaredValueLabel,
          textViewEstimatedDescription, textViewEstimatesTotalData, textViewEstimatesTotalLabel,
          textViewHadnlingLabel, textViewHandlingData, textViewInsuranceDeclaredDescription,
          textViewInsuranceDeclaredDescriptionLabel, textViewInsuranceValidators,
          textViewMailboxLabel, textViewMailboxValue, textViewReasonLabel, textViewReasonValue,
          textViewRescanFirstTitle, textViewRescanSecondTitle, textViewRescannedImagesLabel,
          textViewReturnAddress, textViewReturnAddressLabel, textViewReturnCity,
          textViewReturnCountry, textViewReturnName, textViewSelectedShipmentsCounter,
          textViewSenderLabel, textViewSenderValue, textViewShipmentAddress,
          textViewShipmentAddressLabel, textViewShipmentCity, textViewShipmentCountry,
          textViewShipmentName, textViewShipmentTelephone, textViewShippingCostData,
          textViewShippingCostLabel, textViewShippingMethodDescription,
          textViewShippingMethodLabel, textViewSystemEstimatesLabel, textViewTotalData,
          textViewTotalDescription, textViewTotalLabel, textViewTrackingNumberData,
          textViewTrackingNumberLabel, textViewTypeLabel, textViewTypeValue, textViewWeightLabel,
          textViewWeightValue, totalBelowLine, trackingBelowLine, trackingNumberBelowLine, typeLine,
          viewPagerShipments, weightLine);
    }
    // Turns the numeric id of the first missing view into its full resource name through the
    // root's Resources, and that name is what the message reports. id is only ever set from R.id
    // constants, so it always refers to a declared resource that can be named.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the full resource name. For example,
    // a layout without the locked button gives "Missing required view with ID:
    // com.evribex.operator:id/button_locked". Nothing is bound on this path, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
