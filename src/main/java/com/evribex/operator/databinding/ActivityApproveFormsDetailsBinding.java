/*
 * Wraps one inflated screen whose root is a ConstraintLayout and exposes its 24 child views as
 * final public fields, so callers read views directly instead of repeating id lookups. Instances
 * are built in a fixed order. inflate builds the view tree and may attach it to a parent. bind
 * then finds every child by id, wraps the two included sub-layouts in their own binding objects
 * and passes all of them to the private constructor. Either every field is filled or bind throws,
 * so a returned instance holds no null view.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

/**
 * The class is final and every field is final and set once in the constructor, so the set of
 * exposed views cannot change after bind returns.
 */
public final class ActivityApproveFormsDetailsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind casts the passed view to
   * ConstraintLayout, so a layout with a different top element cannot produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout approveFormDetailsCard;

  @NonNull
  public final Button approveFormsDetailsAcceptRequest;

  @NonNull
  public final ImageView approveFormsDetailsBackButton;

  @NonNull
  public final TextView approveFormsDetailsDeclineRequests;

  @NonNull
  public final ConstraintLayout approveFormsDetailsToolbar;

  @NonNull
  public final TextView approveFormsDetailsToolbarTitle;

  @NonNull
  public final NestedScrollView approveFormsNestedScrollView;

  @NonNull
  public final View firstLineSpacer;

  @NonNull
  public final View fourthLineSpacer;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView itemMailboxValue;

  /**
   * Holds a binding for an included sub-layout rather than a bare View, so callers reach that
   * sub-layout's children through this object's own fields.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final View secondLineSpacer;

  @NonNull
  public final ConstraintLayout showRecipientsLayout;

  @NonNull
  public final TextView textViewMailboxLabel;

  @NonNull
  public final TextView textViewRecipientLabel;

  @NonNull
  public final TextView textViewRecipientValue;

  @NonNull
  public final TextView textViewShowRecipient;

  @NonNull
  public final TextView textViewStatusLabel;

  @NonNull
  public final TextView textViewStatusValue;

  @NonNull
  public final TextView textViewUspsFormLabel;

  @NonNull
  public final View thirdLineSpacer;

  @NonNull
  public final RecyclerView uspsFormsRecyclerview;

  /**
   * Private so that instances come only from bind, which has already rejected every null; the
   * constructor itself checks nothing and just stores the references.
   */
  private ActivityApproveFormsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout approveFormDetailsCard,
      @NonNull Button approveFormsDetailsAcceptRequest,
      @NonNull ImageView approveFormsDetailsBackButton,
      @NonNull TextView approveFormsDetailsDeclineRequests,
      @NonNull ConstraintLayout approveFormsDetailsToolbar,
      @NonNull TextView approveFormsDetailsToolbarTitle,
      @NonNull NestedScrollView approveFormsNestedScrollView, @NonNull View firstLineSpacer,
      @NonNull View fourthLineSpacer, @NonNull ImageView imageViewArrow,
      @NonNull TextView itemMailboxValue, @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull View secondLineSpacer, @NonNull ConstraintLayout showRecipientsLayout,
      @NonNull TextView textViewMailboxLabel, @NonNull TextView textViewRecipientLabel,
      @NonNull TextView textViewRecipientValue, @NonNull TextView textViewShowRecipient,
      @NonNull TextView textViewStatusLabel, @NonNull TextView textViewStatusValue,
      @NonNull TextView textViewUspsFormLabel, @NonNull View thirdLineSpacer,
      @NonNull RecyclerView uspsFormsRecyclerview) {
    this.rootView = rootView;
    this.approveFormDetailsCard = approveFormDetailsCard;
    this.approveFormsDetailsAcceptRequest = approveFormsDetailsAcceptRequest;
    this.approveFormsDetailsBackButton = approveFormsDetailsBackButton;
    this.approveFormsDetailsDeclineRequests = approveFormsDetailsDeclineRequests;
    this.approveFormsDetailsToolbar = approveFormsDetailsToolbar;
    this.approveFormsDetailsToolbarTitle = approveFormsDetailsToolbarTitle;
    this.approveFormsNestedScrollView = approveFormsNestedScrollView;
    this.firstLineSpacer = firstLineSpacer;
    this.fourthLineSpacer = fourthLineSpacer;
    this.imageViewArrow = imageViewArrow;
    this.itemMailboxValue = itemMailboxValue;
    this.loadingProgressLayout = loadingProgressLayout;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.secondLineSpacer = secondLineSpacer;
    this.showRecipientsLayout = showRecipientsLayout;
    this.textViewMailboxLabel = textViewMailboxLabel;
    this.textViewRecipientLabel = textViewRecipientLabel;
    this.textViewRecipientValue = textViewRecipientValue;
    this.textViewShowRecipient = textViewShowRecipient;
    this.textViewStatusLabel = textViewStatusLabel;
    this.textViewStatusValue = textViewStatusValue;
    this.textViewUspsFormLabel = textViewUspsFormLabel;
    this.thirdLineSpacer = thirdLineSpacer;
    this.uspsFormsRecyclerview = uspsFormsRecyclerview;
  }

  /**
   * Returns the same root instance on every call; the return type narrows ViewBinding's View to
   * ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must attach it.
   */
  @NonNull
  public static ActivityApproveFormsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveFormsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout params for the root from it, but the
    // attach flag given to the inflater is always false, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_approve_forms_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child id is missing, the exception propagates while the
    // root is already added to parent.
    return bind(root);
  }

  /**
   * Looks up the 24 ids in the same order as the fields. The first lookup that returns null stops
   * the search, so when several views are absent only the earliest is reported. For example, with
   * both the back button and the recycler view missing, id still holds
   * approve_forms_details_back_button when the block is left.
   */
  @NonNull
  public static ActivityApproveFormsDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in "id".
    int id;
    // Reaching the return inside this block means every lookup succeeded; a break skips the
    // constructor call and lands on the throw with id set to the failing lookup.
    missingId: {
      id = R.id.approve_form_details_card;
      // findChildViewById is generic and the assignment casts its result, so a view of the wrong
      // class under this id fails with ClassCastException instead of being reported as missing.
      ConstraintLayout approveFormDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (approveFormDetailsCard == null) {
        break missingId;
      }

      id = R.id.approve_forms_details_accept_request;
      Button approveFormsDetailsAcceptRequest = ViewBindings.findChildViewById(rootView, id);
      if (approveFormsDetailsAcceptRequest == null) {
        break missingId;
      }

      id = R.id.approve_forms_details_back_button;
      ImageView approveFormsDetailsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (approveFormsDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.approve_forms_details_decline_requests;
      TextView approveFormsDetailsDeclineRequests = ViewBindings.findChildViewById(rootView, id);
      if (approveFormsDetailsDeclineRequests == null) {
        break missingId;
      }

      id = R.id.approve_forms_details_toolbar;
      ConstraintLayout approveFormsDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (approveFormsDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.approve_forms_details_toolbar_title;
      TextView approveFormsDetailsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (approveFormsDetailsToolbarTitle == null) {
        break missingId;
      }

      id = R.id.approve_forms_nested_scroll_view;
      NestedScrollView approveFormsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (approveFormsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.first_line_spacer;
      View firstLineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (firstLineSpacer == null) {
        break missingId;
      }

      id = R.id.fourth_line_spacer;
      View fourthLineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (fourthLineSpacer == null) {
        break missingId;
      }

      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.item_mailbox_value;
      TextView itemMailboxValue = ViewBindings.findChildViewById(rootView, id);
      if (itemMailboxValue == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so this call never receives null from here;
      // anything it throws for its own children propagates out of this bind unchanged.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // Same pattern as the loading sub-layout: find the included view, reject null, then wrap it
      // in its own binding.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.second_line_spacer;
      View secondLineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (secondLineSpacer == null) {
        break missingId;
      }

      id = R.id.show_recipients_layout;
      ConstraintLayout showRecipientsLayout = ViewBindings.findChildViewById(rootView, id);
      if (showRecipientsLayout == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_label;
      TextView textViewMailboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxLabel == null) {
        break missingId;
      }

      id = R.id.text_view_recipient_label;
      TextView textViewRecipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientLabel == null) {
        break missingId;
      }

      id = R.id.text_view_recipient_value;
      TextView textViewRecipientValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientValue == null) {
        break missingId;
      }

      id = R.id.text_view_show_recipient;
      TextView textViewShowRecipient = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowRecipient == null) {
        break missingId;
      }

      id = R.id.text_view_status_label;
      TextView textViewStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusLabel == null) {
        break missingId;
      }

      id = R.id.text_view_status_value;
      TextView textViewStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusValue == null) {
        break missingId;
      }

      id = R.id.text_view_Usps_form_label;
      TextView textViewUspsFormLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewUspsFormLabel == null) {
        break missingId;
      }

      id = R.id.third_line_spacer;
      View thirdLineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (thirdLineSpacer == null) {
        break missingId;
      }

      id = R.id.usps_forms_recyclerview;
      RecyclerView uspsFormsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (uspsFormsRecyclerview == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root of the wrong type therefore
      // throws ClassCastException only when all lookups succeed; otherwise the missing-view error
      // is thrown first.
      return new ActivityApproveFormsDetailsBinding((ConstraintLayout) rootView,
          approveFormDetailsCard, approveFormsDetailsAcceptRequest, approveFormsDetailsBackButton,
          approveFormsDetailsDeclineRequests, approveFormsDetailsToolbar,
          approveFormsDetailsToolbarTitle, approveFormsNestedScrollView, firstLineSpacer,
          fourthLineSpacer, imageViewArrow, itemMailboxValue, binding_loadingProgressLayout,
          binding_noInternetConnectionLayout, secondLineSpacer, showRecipientsLayout,
          textViewMailboxLabel, textViewRecipientLabel, textViewRecipientValue,
          textViewShowRecipient, textViewStatusLabel, textViewStatusValue, textViewUspsFormLabel,
          thirdLineSpacer, uspsFormsRecyclerview);
    }
    // getResourceName gives "package:type/entry". For example, a missing card is reported as
    // "Missing required view with ID: com.evribex.operator:id/approve_form_details_card".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception reaches whoever called bind, directly or through
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
