/*
 * Holds typed references to the views of the activity_search_mail layout, so callers can reach
 * them without their own lookups. An instance comes only from bind. bind is called either directly
 * on an existing view tree or through inflate, which first builds the tree from the layout. bind
 * looks up each required view by ID under the root and stops at the first one it cannot find,
 * throwing with that ID's resource name; otherwise it passes every view to the private
 * constructor. The root must be a FiltersAndSortsDrawerLayout, and that one object serves as both
 * the root and navigationDrawer.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

/**
 * A view binding for an activity to help each View in an activity layout to be easily binded
 * */
public final class ActivitySearchMailBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as navigationDrawer,
   * because bind casts the one root view for both.
   */
  private final FiltersAndSortsDrawerLayout rootView;

  public final CardView cardViewInformation;

  public final CardView cardViewMailHistory;

  public final CardView cardViewSearch;

  public final View customerNameBottomLine;

  public final EditText editTextSearch;

  public final ImageView icClearSearch;

  public final ImageView icSearch;

  public final ImageView imageViewMail;

  public final ConstraintLayout layoutMailItem;

  public final View mailIdBottomLine;

  public final View mailboxBottomLine;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot()
   * return one object.
   */
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  /**
   * A nested binding for the included no-internet layout rather than its raw view, so its inner
   * views are reached through this object.
   */
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  public final ProgressBar progressBar;

  public final View recipientBottomLine;

  public final RecyclerView recyclerViewMailHistory;

  public final NestedScrollView scrollView;

  public final View senderBottomLine;

  public final TextView textViewCustomerNameLabel;

  public final TextView textViewCustomerNameValue;

  public final TextView textViewError;

  public final TextView textViewInformation;

  public final TextView textViewMailHistory;

  public final TextView textViewMailIdLabel;

  public final TextView textViewMailIdValue;

  public final TextView textViewMailboxLabel;

  public final TextView textViewMailboxValue;

  public final TextView textViewReceivedLabel;

  public final TextView textViewReceivedValue;

  public final TextView textViewRecipientLabel;

  public final TextView textViewRecipientValue;

  public final TextView textViewSenderLabel;

  public final TextView textViewSenderValue;

  /**
   * Private, so instances come only from bind, which has already checked every lookup for null. It
   * stores each argument in the field of the same name, and the argument order must match the call
   * in bind.
   */
  private ActivitySearchMailBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull CardView cardViewInformation, @NonNull CardView cardViewMailHistory,
      @NonNull CardView cardViewSearch, @NonNull View customerNameBottomLine,
      @NonNull EditText editTextSearch, @NonNull ImageView icClearSearch,
      @NonNull ImageView icSearch, @NonNull ImageView imageViewMail,
      @NonNull ConstraintLayout layoutMailItem, @NonNull View mailIdBottomLine,
      @NonNull View mailboxBottomLine, @NonNull FiltersAndSortsDrawerLayout navigationDrawer,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull ProgressBar progressBar, @NonNull View recipientBottomLine,
      @NonNull RecyclerView recyclerViewMailHistory, @NonNull NestedScrollView scrollView,
      @NonNull View senderBottomLine, @NonNull TextView textViewCustomerNameLabel,
      @NonNull TextView textViewCustomerNameValue, @NonNull TextView textViewError,
      @NonNull TextView textViewInformation, @NonNull TextView textViewMailHistory,
      @NonNull TextView textViewMailIdLabel, @NonNull TextView textViewMailIdValue,
      @NonNull TextView textViewMailboxLabel, @NonNull TextView textViewMailboxValue,
      @NonNull TextView textViewReceivedLabel, @NonNull TextView textViewReceivedValue,
      @NonNull TextView textViewRecipientLabel, @NonNull TextView textViewRecipientValue,
      @NonNull TextView textViewSenderLabel, @NonNull TextView textViewSenderValue) {
    this.rootView = rootView;
    this.cardViewInformation = cardViewInformation;
    this.cardViewMailHistory = cardViewMailHistory;
    this.cardViewSearch = cardViewSearch;
    this.customerNameBottomLine = customerNameBottomLine;
    this.editTextSearch = editTextSearch;
    this.icClearSearch = icClearSearch;
    this.icSearch = icSearch;
    this.imageViewMail = imageViewMail;
    this.layoutMailItem = layoutMailItem;
    this.mailIdBottomLine = mailIdBottomLine;
    this.mailboxBottomLine = mailboxBottomLine;
    this.navigationDrawer = navigationDrawer;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.progressBar = progressBar;
    this.recipientBottomLine = recipientBottomLine;
    this.recyclerViewMailHistory = recyclerViewMailHistory;
    this.scrollView = scrollView;
    this.senderBottomLine = senderBottomLine;
    this.textViewCustomerNameLabel = textViewCustomerNameLabel;
    this.textViewCustomerNameValue = textViewCustomerNameValue;
    this.textViewError = textViewError;
    this.textViewInformation = textViewInformation;
    this.textViewMailHistory = textViewMailHistory;
    this.textViewMailIdLabel = textViewMailIdLabel;
    this.textViewMailIdValue = textViewMailIdValue;
    this.textViewMailboxLabel = textViewMailboxLabel;
    this.textViewMailboxValue = textViewMailboxValue;
    this.textViewReceivedLabel = textViewReceivedLabel;
    this.textViewReceivedValue = textViewReceivedValue;
    this.textViewRecipientLabel = textViewRecipientLabel;
    this.textViewRecipientValue = textViewRecipientValue;
    this.textViewSenderLabel = textViewSenderLabel;
    this.textViewSenderValue = textViewSenderValue;
  }

  /**
   * Returns the narrower root type, so callers can use drawer methods on the result without a
   * cast.
   */
  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. The root is built
   * without a container's layout params and is not added to any view.
   */
  @NonNull
  public static ActivitySearchMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree for this layout and binds it. If attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySearchMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent. Passing parent still lets the root's layout params be resolved for that container.
    View root = inflater.inflate(R.layout.activity_search_mail, parent, false);
    // The root is added by hand only when asked, so the returned view is the new root in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and fails on the first missing one, so the message names
   * only that view even when several are absent. Each cast to a widget type throws
   * ClassCastException if the view under that ID has another class. A root that is not a
   * FiltersAndSortsDrawerLayout also fails on the casts below.
   */
  @NonNull
  public static ActivitySearchMailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // On a break, id still holds the ID being tried when its lookup failed, and the error below
    // names that ID. For example, if card_view_information and card_view_search are both missing,
    // id is card_view_information at the break.
    missingId: {
      id = R.id.card_view_information;
      CardView cardViewInformation = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewInformation == null) {
        break missingId;
      }

      id = R.id.card_view_mail_history;
      CardView cardViewMailHistory = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewMailHistory == null) {
        break missingId;
      }

      id = R.id.card_view_search;
      CardView cardViewSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.customer_name_bottom_line;
      View customerNameBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (customerNameBottomLine == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      EditText editTextSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.ic_clear_search;
      ImageView icClearSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClearSearch == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.image_view_mail;
      ImageView imageViewMail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewMail == null) {
        break missingId;
      }

      id = R.id.layout_mail_item;
      ConstraintLayout layoutMailItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMailItem == null) {
        break missingId;
      }

      id = R.id.mail_id_bottom_line;
      View mailIdBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mailIdBottomLine == null) {
        break missingId;
      }

      id = R.id.mailbox_bottom_line;
      View mailboxBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mailboxBottomLine == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, because the child lookup only
      // looks below the root. A root of another type throws ClassCastException here, after the
      // earlier views were already found.
      FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // The found view is handed to LayoutNoInternetConnectionsBinding.bind, and only that binding
      // object is kept for the field.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipient_bottom_line;
      View recipientBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (recipientBottomLine == null) {
        break missingId;
      }

      id = R.id.recycler_view_mail_history;
      RecyclerView recyclerViewMailHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMailHistory == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sender_bottom_line;
      View senderBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (senderBottomLine == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name_label;
      TextView textViewCustomerNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerNameLabel == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name_value;
      TextView textViewCustomerNameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerNameValue == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_information;
      TextView textViewInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInformation == null) {
        break missingId;
      }

      id = R.id.text_view_mail_history;
      TextView textViewMailHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMailHistory == null) {
        break missingId;
      }

      id = R.id.text_view_mail_id_label;
      TextView textViewMailIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMailIdLabel == null) {
        break missingId;
      }

      id = R.id.text_view_mail_id_value;
      TextView textViewMailIdValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMailIdValue == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_label;
      TextView textViewMailboxLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxLabel == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_value;
      TextView textViewMailboxValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxValue == null) {
        break missingId;
      }

      id = R.id.text_view_received_label;
      TextView textViewReceivedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivedLabel == null) {
        break missingId;
      }

      id = R.id.text_view_received_value;
      TextView textViewReceivedValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivedValue == null) {
        break missingId;
      }

      id = R.id.text_view_recipient_label;
      TextView textViewRecipientLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientLabel == null) {
        break missingId;
      }

      id = R.id.text_view_recipient_value;
      TextView textViewRecipientValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientValue == null) {
        break missingId;
      }

      id = R.id.text_view_sender_label;
      TextView textViewSenderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderLabel == null) {
        break missingId;
      }

      id = R.id.text_view_sender_value;
      TextView textViewSenderValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderValue == null) {
        break missingId;
      }

      // Reached only if every lookup above succeeded. The root cast repeats the one made for
      // navigationDrawer, so both fields hold the same object.
      return new ActivitySearchMailBinding((FiltersAndSortsDrawerLayout) rootView,
          cardViewInformation, cardViewMailHistory, cardViewSearch, customerNameBottomLine,
          editTextSearch, icClearSearch, icSearch, imageViewMail, layoutMailItem, mailIdBottomLine,
          mailboxBottomLine, navigationDrawer, binding_noInternetConnectionLayout, progressBar,
          recipientBottomLine, recyclerViewMailHistory, scrollView, senderBottomLine,
          textViewCustomerNameLabel, textViewCustomerNameValue, textViewError, textViewInformation,
          textViewMailHistory, textViewMailIdLabel, textViewMailIdValue, textViewMailboxLabel,
          textViewMailboxValue, textViewReceivedLabel, textViewReceivedValue,
          textViewRecipientLabel, textViewRecipientValue, textViewSenderLabel, textViewSenderValue);
    }
    // Turns the numeric ID left in id into its full resource name, in the package:type/entry form
    // that Resources.getResourceName returns, so the message points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails when the binding is made, so a layout without a required view is caught here rather
    // than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
