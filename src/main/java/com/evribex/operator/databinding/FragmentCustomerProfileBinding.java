/*
 * Holds typed references to the views of the fragment_customer_profile layout, so callers can
 * reach each one without doing their own id lookups. A caller gets an instance from either inflate
 * overload, which inflates the layout and hands the root to bind, or calls bind directly on a view
 * tree already inflated from that layout. bind looks up every required id under the root in a
 * fixed order. It then either builds the binding with all of them or throws a NullPointerException
 * naming the first id it could not find. Once built, every field is final and points at the same
 * view for the life of the binding, and getRoot returns the top ConstraintLayout.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

/**
 * The constructor is private and only bind calls it, after testing each view for null, so no
 * instance can exist with a null field. Instances hold references only: nothing here sets text,
 * visibility, listeners or adapters on the views.
 */
public final class FragmentCustomerProfileBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached only through getRoot, the ViewBinding method
   * callers use to get the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget class carries R.id.account_number_line is accepted by
   * bind; the same holds for every other field declared as View.
   */
  @NonNull
  public final View accountNumberLine;

  /**
   * Found under R.id.address_layout. Because the field is a LinearLayout, bind throws
   * ClassCastException if the view with that id is of another class, a rule shared by every field
   * with a concrete widget type.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final View addressLine;

  @NonNull
  public final LinearLayout areaIdLayout;

  @NonNull
  public final LinearLayout businessNameLayout;

  @NonNull
  public final View businessNameLine;

  /**
   * One of three CardView fields. bind requires all three, so removing any card_view_* id from the
   * layout makes bind throw rather than leave a field null.
   */
  @NonNull
  public final CardView cardViewContactInfo;

  @NonNull
  public final CardView cardViewMailbox;

  @NonNull
  public final CardView cardViewRecipients;

  @NonNull
  public final LinearLayout closedByLayout;

  @NonNull
  public final View closedByLine;

  @NonNull
  public final LinearLayout closingDateLayout;

  @NonNull
  public final View closingDateLine;

  @NonNull
  public final View emailLine;

  /**
   * A FrameLayout found under R.id.fragment_container. The binding only keeps the reference and
   * places no child in it itself.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * First of four ImageView fields bound from the image_view_edit_* ids. No click handling is set
   * here, so any listener must be attached by whatever code holds the binding.
   */
  @NonNull
  public final ImageView imageViewEditAreaId;

  @NonNull
  public final ImageView imageViewEditEmail;

  @NonNull
  public final ImageView imageViewEditMailboxNumber;

  @NonNull
  public final ImageView imageViewEditPassword;

  @NonNull
  public final LinearLayout layoutAccountNumber;

  @NonNull
  public final LinearLayout layoutAccountType;

  @NonNull
  public final LinearLayout layoutPlan;

  @NonNull
  public final LinearLayout mailboxLayout;

  @NonNull
  public final View mailboxLine;

  @NonNull
  public final View nameLine;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final View planLine;

  /**
   * Found under R.id.recycler_view_recipients. The binding sets no adapter or layout manager on
   * this RecyclerView and only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerViewRecipients;

  /**
   * Declared as RelativeLayout, so the view under R.id.rel_progress_bar must be that class or a
   * subclass of it for bind to succeed. Its visibility is left entirely to callers.
   */
  @NonNull
  public final RelativeLayout relProgressBar;

  @NonNull
  public final LinearLayout signupLayout;

  @NonNull
  public final View signupLine;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final View sourceLine;

  @NonNull
  public final View statusLine;

  /**
   * The TextView fields from here down are each bound from the text_view_* id matching the field
   * name. A layout widget that extends TextView, such as a Button or EditText, also passes the
   * cast.
   */
  @NonNull
  public final TextView textViewAccount;

  @NonNull
  public final TextView textViewAccountNumber;

  /**
   * Each field ending in Label is looked up and stored exactly like the value TextView next to it.
   * The binding makes no difference between the two and sets text on neither.
   */
  @NonNull
  public final TextView textViewAccountNumberLabel;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAddressLabel;

  @NonNull
  public final TextView textViewAreaId;

  @NonNull
  public final TextView textViewAreaIdLabel;

  @NonNull
  public final TextView textViewBusinessName;

  @NonNull
  public final TextView textViewBusinessNameLabel;

  /**
   * Bound from R.id.text_view_close_account. Like its neighbour under
   * R.id.text_view_reopen_account, it is a plain TextView reference, and the binding attaches no
   * action to it.
   */
  @NonNull
  public final TextView textViewCloseAccount;

  @NonNull
  public final TextView textViewClosedBy;

  @NonNull
  public final TextView textViewClosedByLabel;

  @NonNull
  public final TextView textViewClosingDate;

  @NonNull
  public final TextView textViewClosingDateLabel;

  @NonNull
  public final TextView textViewContactInfo;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewEmailLabel;

  @NonNull
  public final TextView textViewMailbox;

  @NonNull
  public final TextView textViewMailboxLabel;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNameLabel;

  @NonNull
  public final TextView textViewPassword;

  @NonNull
  public final TextView textViewPasswordLabel;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewPhoneLabel;

  @NonNull
  public final TextView textViewPlan;

  @NonNull
  public final TextView textViewPlanLabel;

  @NonNull
  public final TextView textViewRecipients;

  @NonNull
  public final TextView textViewReopenAccount;

  @NonNull
  public final TextView textViewSignup;

  @NonNull
  public final TextView textViewSignupLabel;

  @NonNull
  public final TextView textViewSource;

  @NonNull
  public final TextView textViewSourceLabel;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewStatusLabel;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final TextView textViewTypeLabel;

  /**
   * Last field in the id order that the constructor parameters and the argument list in bind both
   * follow. Those two lists must stay aligned when a view is added or removed. Since dozens of
   * neighbours share the type TextView or View, a slip still compiles and silently binds the wrong
   * view to a field.
   */
  @NonNull
  public final View typeLine;

  /**
   * Only stores what bind found and does no lookup or check of its own. The non-null guarantee of
   * every field therefore rests on bind having tested each argument first.
   */
  private FragmentCustomerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountNumberLine, @NonNull LinearLayout addressLayout,
      @NonNull View addressLine, @NonNull LinearLayout areaIdLayout,
      @NonNull LinearLayout businessNameLayout, @NonNull View businessNameLine,
      @NonNull CardView cardViewContactInfo, @NonNull CardView cardViewMailbox,
      @NonNull CardView cardViewRecipients, @NonNull LinearLayout closedByLayout,
      @NonNull View closedByLine, @NonNull LinearLayout closingDateLayout,
      @NonNull View closingDateLine, @NonNull View emailLine, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imageViewEditAreaId, @NonNull ImageView imageViewEditEmail,
      @NonNull ImageView imageViewEditMailboxNumber, @NonNull ImageView imageViewEditPassword,
      @NonNull LinearLayout layoutAccountNumber, @NonNull LinearLayout layoutAccountType,
      @NonNull LinearLayout layoutPlan, @NonNull LinearLayout mailboxLayout,
      @NonNull View mailboxLine, @NonNull View nameLine, @NonNull LinearLayout passwordLayout,
      @NonNull View passwordLine, @NonNull View phoneLine, @NonNull View planLine,
      @NonNull RecyclerView recyclerViewRecipients, @NonNull RelativeLayout relProgressBar,
      @NonNull LinearLayout signupLayout, @NonNull View signupLine,
      @NonNull LinearLayout sourceLayout, @NonNull View sourceLine, @NonNull View statusLine,
      @NonNull TextView textViewAccount, @NonNull TextView textViewAccountNumber,
      @NonNull TextView textViewAccountNumberLabel, @NonNull TextView textViewAddress,
      @NonNull TextView textViewAddressLabel, @NonNull TextView textViewAreaId,
      @NonNull TextView textViewAreaIdLabel, @NonNull TextView textViewBusinessName,
      @NonNull TextView textViewBusinessNameLabel, @NonNull TextView textViewCloseAccount,
      @NonNull TextView textViewClosedBy, @NonNull TextView textViewClosedByLabel,
      @NonNull TextView textViewClosingDate, @NonNull TextView textViewClosingDateLabel,
      @NonNull TextView textViewContactInfo, @NonNull TextView textViewEmail,
      @NonNull TextView textViewEmailLabel, @NonNull TextView textViewMailbox,
      @NonNull TextView textViewMailboxLabel, @NonNull TextView textViewName,
      @NonNull TextView textViewNameLabel, @NonNull TextView textViewPassword,
      @NonNull TextView textViewPasswordLabel, @NonNull TextView textViewPhone,
      @NonNull TextView textViewPhoneLabel, @NonNull TextView textViewPlan,
      @NonNull TextView textViewPlanLabel, @NonNull TextView textViewRecipients,
      @NonNull TextView textViewReopenAccount, @NonNull TextView textViewSignup,
      @NonNull TextView textViewSignupLabel, @NonNull TextView textViewSource,
      @NonNull TextView textViewSourceLabel, @NonNull TextView textViewStatus,
      @NonNull TextView textViewStatusLabel, @NonNull TextView textViewType,
      @NonNull TextView textViewTypeLabel, @NonNull View typeLine) {
    // The order of these assignments carries no meaning; what matters is that each parameter lands
    // in the field of the same name.
    this.rootView = rootView;
    this.accountNumberLine = accountNumberLine;
    this.addressLayout = addressLayout;
    this.addressLine = addressLine;
    this.areaIdLayout = areaIdLayout;
    this.businessNameLayout = businessNameLayout;
    this.businessNameLine = businessNameLine;
    this.cardViewContactInfo = cardViewContactInfo;
    this.cardViewMailbox = cardViewMailbox;
    this.cardViewRecipients = cardViewRecipients;
    this.closedByLayout = closedByLayout;
    this.closedByLine = closedByLine;
    this.closingDateLayout = closingDateLayout;
    this.closingDateLine = closingDateLine;
    this.emailLine = emailLine;
    this.fragmentContainer = fragmentContainer;
    this.imageViewEditAreaId = imageViewEditAreaId;
    this.imageViewEditEmail = imageViewEditEmail;
    this.imageViewEditMailboxNumber = imageViewEditMailboxNumber;
    this.imageViewEditPassword = imageViewEditPassword;
    this.layoutAccountNumber = layoutAccountNumber;
    this.layoutAccountType = layoutAccountType;
    this.layoutPlan = layoutPlan;
    this.mailboxLayout = mailboxLayout;
    this.mailboxLine = mailboxLine;
    this.nameLine = nameLine;
    this.passwordLayout = passwordLayout;
    this.passwordLine = passwordLine;
    this.phoneLine = phoneLine;
    this.planLine = planLine;
    this.recyclerViewRecipients = recyclerViewRecipients;
    this.relProgressBar = relProgressBar;
    this.signupLayout = signupLayout;
    this.signupLine = signupLine;
    this.sourceLayout = sourceLayout;
    this.sourceLine = sourceLine;
    this.statusLine = statusLine;
    this.textViewAccount = textViewAccount;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewAccountNumberLabel = textViewAccountNumberLabel;
    this.textViewAddress = textViewAddress;
    this.textViewAddressLabel = textViewAddressLabel;
    this.textViewAreaId = textViewAreaId;
    this.textViewAreaIdLabel = textViewAreaIdLabel;
    this.textViewBusinessName = textViewBusinessName;
    this.textViewBusinessNameLabel = textViewBusinessNameLabel;
    this.textViewCloseAccount = textViewCloseAccount;
    this.textViewClosedBy = textViewClosedBy;
    this.textViewClosedByLabel = textViewClosedByLabel;
    this.textViewClosingDate = textViewClosingDate;
    this.textViewClosingDateLabel = textViewClosingDateLabel;
    this.textViewContactInfo = textViewContactInfo;
    this.textViewEmail = textViewEmail;
    this.textViewEmailLabel = textViewEmailLabel;
    this.textViewMailbox = textViewMailbox;
    this.textViewMailboxLabel = textViewMailboxLabel;
    this.textViewName = textViewName;
    this.textViewNameLabel = textViewNameLabel;
    this.textViewPassword = textViewPassword;
    this.textViewPasswordLabel = textViewPasswordLabel;
    this.textViewPhone = textViewPhone;
    this.textViewPhoneLabel = textViewPhoneLabel;
    this.textViewPlan = textViewPlan;
    this.textViewPlanLabel = textViewPlanLabel;
    this.textViewRecipients = textViewRecipients;
    this.textViewReopenAccount = textViewReopenAccount;
    this.textViewSignup = textViewSignup;
    this.textViewSignupLabel = textViewSignupLabel;
    this.textViewSource = textViewSource;
    this.textViewSourceLabel = textViewSourceLabel;
    this.textViewStatus = textViewStatus;
    this.textViewStatusLabel = textViewStatusLabel;
    this.textViewType = textViewType;
    this.textViewTypeLabel = textViewTypeLabel;
    this.typeLine = typeLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received. After an inflate call this is the
   * inflated layout's own top view, never the parent that was passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no LayoutParams and the
   * root is attached nowhere. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the branch that calls addView below is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds it. The returned binding's
   * getRoot is the inflated view in both cases, whether or not it was attached.
   */
  @NonNull
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachToRoot. parent is used only so the root's layout_*
    // attributes become LayoutParams suited to it. With false, inflate returns the layout's own
    // root rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_customer_profile, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's top view whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. So when a required id is missing, the root has already been
    // added to parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, whether by inflate or elsewhere. The order
   * of the lookups below decides which id is reported when several are missing: for example, if
   * both address_line and type_line are absent, only address_line appears in the message.
   */
  @NonNull
  public static FragmentCustomerProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    // The block can be left without returning only by a break, because its last statement is a
    // return. The code after the block therefore runs only for a missing view.
    missingId: {
      // id is written before each lookup, not after, so at the moment of a break it still holds
      // the id that failed. For example, if address_layout is absent, id equals
      // R.id.address_layout when control leaves the block.
      id = R.id.account_number_line;
      // findChildViewById searches below rootView. The result's type is taken from the variable it
      // is assigned to, and because that type is View here, any widget class is accepted.
      View accountNumberLine = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLine == null) {
        break missingId;
      }

      id = R.id.address_layout;
      // Assigning to LinearLayout casts the found view. A view of another class under this id
      // throws ClassCastException at this line instead of returning null, so the missing-id error
      // is not reached.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_line;
      View addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.area_id_layout;
      LinearLayout areaIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaIdLayout == null) {
        break missingId;
      }

      id = R.id.business_name_layout;
      LinearLayout businessNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessNameLayout == null) {
        break missingId;
      }

      id = R.id.business_name_line;
      View businessNameLine = ViewBindings.findChildViewById(rootView, id);
      if (businessNameLine == null) {
        break missingId;
      }

      id = R.id.card_view_contact_info;
      // If the layout holds two views with this id, the lookup returns whichever one the search
      // reaches first, and only that view is bound. The other stays reachable only by walking the
      // tree.
      CardView cardViewContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContactInfo == null) {
        break missingId;
      }

      id = R.id.card_view_mailbox;
      CardView cardViewMailbox = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMailbox == null) {
        break missingId;
      }

      id = R.id.card_view_recipients;
      CardView cardViewRecipients = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRecipients == null) {
        break missingId;
      }

      id = R.id.closed_by_layout;
      LinearLayout closedByLayout = ViewBindings.findChildViewById(rootView, id);
      if (closedByLayout == null) {
        break missingId;
      }

      id = R.id.closed_by_line;
      View closedByLine = ViewBindings.findChildViewById(rootView, id);
      if (closedByLine == null) {
        break missingId;
      }

      id = R.id.closing_date_layout;
      LinearLayout closingDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (closingDateLayout == null) {
        break missingId;
      }

      id = R.id.closing_date_line;
      View closingDateLine = ViewBindings.findChildViewById(rootView, id);
      if (closingDateLine == null) {
        break missingId;
      }

      id = R.id.email_line;
      View emailLine = ViewBindings.findChildViewById(rootView, id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // A FrameLayout subclass under this id also satisfies the cast. A view of an unrelated class
      // fails here even though a view with the id exists.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_view_edit_area_id;
      // The four ImageView lookups run in the same alphabetical sequence as the other ids. Adding
      // a view means inserting its lookup at the matching point, so the reported missing id stays
      // the first one in order.
      ImageView imageViewEditAreaId = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditAreaId == null) {
        break missingId;
      }

      id = R.id.image_view_edit_email;
      ImageView imageViewEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditEmail == null) {
        break missingId;
      }

      id = R.id.image_view_edit_mailbox_number;
      ImageView imageViewEditMailboxNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditMailboxNumber == null) {
        break missingId;
      }

      id = R.id.image_view_edit_password;
      ImageView imageViewEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditPassword == null) {
        break missingId;
      }

      id = R.id.layout_account_number;
      LinearLayout layoutAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountNumber == null) {
        break missingId;
      }

      id = R.id.layout_account_type;
      LinearLayout layoutAccountType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountType == null) {
        break missingId;
      }

      id = R.id.layout_plan;
      LinearLayout layoutPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlan == null) {
        break missingId;
      }

      id = R.id.mailbox_layout;
      LinearLayout mailboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailboxLayout == null) {
        break missingId;
      }

      id = R.id.mailbox_line;
      View mailboxLine = ViewBindings.findChildViewById(rootView, id);
      if (mailboxLine == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = ViewBindings.findChildViewById(rootView, id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_line;
      View passwordLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.plan_line;
      View planLine = ViewBindings.findChildViewById(rootView, id);
      if (planLine == null) {
        break missingId;
      }

      id = R.id.recycler_view_recipients;
      // RecyclerView comes from the androidx library, so the layout must declare the androidx
      // class, or a subclass of it, under this id for the cast to pass.
      RecyclerView recyclerViewRecipients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecipients == null) {
        break missingId;
      }

      id = R.id.rel_progress_bar;
      // Found as a RelativeLayout. A layout that changes this container to a different ViewGroup
      // type breaks bind at this step, not when the view is first used.
      RelativeLayout relProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relProgressBar == null) {
        break missingId;
      }

      id = R.id.signup_layout;
      LinearLayout signupLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupLayout == null) {
        break missingId;
      }

      id = R.id.signup_line;
      View signupLine = ViewBindings.findChildViewById(rootView, id);
      if (signupLine == null) {
        break missingId;
      }

      id = R.id.source_layout;
      LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.source_line;
      View sourceLine = ViewBindings.findChildViewById(rootView, id);
      if (sourceLine == null) {
        break missingId;
      }

      id = R.id.status_line;
      View statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.text_view_account;
      // First of the TextView lookups. Each casts to TextView, so widgets extending TextView pass
      // and any other widget class throws ClassCastException here.
      TextView textViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccount == null) {
        break missingId;
      }

      id = R.id.text_view_account_number;
      TextView textViewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountNumber == null) {
        break missingId;
      }

      id = R.id.text_view_account_number_label;
      TextView textViewAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountNumberLabel == null) {
        break missingId;
      }

      id = R.id.text_view_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.text_view_address_label;
      TextView textViewAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressLabel == null) {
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

      id = R.id.text_view_business_name;
      TextView textViewBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessName == null) {
        break missingId;
      }

      id = R.id.text_view_business_name_label;
      TextView textViewBusinessNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessNameLabel == null) {
        break missingId;
      }

      id = R.id.text_view_close_account;
      TextView textViewCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseAccount == null) {
        break missingId;
      }

      id = R.id.text_view_closed_by;
      TextView textViewClosedBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewClosedBy == null) {
        break missingId;
      }

      id = R.id.text_view_closed_by_label;
      TextView textViewClosedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewClosedByLabel == null) {
        break missingId;
      }

      id = R.id.text_view_closing_date;
      TextView textViewClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewClosingDate == null) {
        break missingId;
      }

      id = R.id.text_view_closing_date_label;
      TextView textViewClosingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewClosingDateLabel == null) {
        break missingId;
      }

      id = R.id.text_view_contact_info;
      TextView textViewContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactInfo == null) {
        break missingId;
      }

      id = R.id.text_view_email;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.text_view_email_label;
      TextView textViewEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailLabel == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox;
      TextView textViewMailbox = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailbox == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_label;
      TextView textViewMailboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxLabel == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_name_label;
      TextView textViewNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameLabel == null) {
        break missingId;
      }

      id = R.id.text_view_password;
      TextView textViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassword == null) {
        break missingId;
      }

      id = R.id.text_view_password_label;
      TextView textViewPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordLabel == null) {
        break missingId;
      }

      id = R.id.text_view_phone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.text_view_phone_label;
      TextView textViewPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneLabel == null) {
        break missingId;
      }

      id = R.id.text_view_plan;
      TextView textViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlan == null) {
        break missingId;
      }

      id = R.id.text_view_plan_label;
      TextView textViewPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanLabel == null) {
        break missingId;
      }

      id = R.id.text_view_recipients;
      TextView textViewRecipients = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipients == null) {
        break missingId;
      }

      id = R.id.text_view_reopen_account;
      TextView textViewReopenAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewReopenAccount == null) {
        break missingId;
      }

      id = R.id.text_view_signup;
      TextView textViewSignup = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignup == null) {
        break missingId;
      }

      id = R.id.text_view_signup_label;
      TextView textViewSignupLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignupLabel == null) {
        break missingId;
      }

      id = R.id.text_view_source;
      TextView textViewSource = ViewBindings.findChildViewById(rootView, id);
      if (textViewSource == null) {
        break missingId;
      }

      id = R.id.text_view_source_label;
      TextView textViewSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSourceLabel == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.text_view_status_label;
      TextView textViewStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusLabel == null) {
        break missingId;
      }

      id = R.id.text_view_type;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.text_view_type_label;
      TextView textViewTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeLabel == null) {
        break missingId;
      }

      id = R.id.type_line;
      // Final lookup. Reaching the next statement means every one of the required ids above
      // resolved to a non-null view of the declared type.
      View typeLine = ViewBindings.findChildViewById(rootView, id);
      if (typeLine == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout with no earlier check. bind therefore requires the
      // tree's top view to be a ConstraintLayout, and otherwise throws ClassCastException after
      // all lookups have passed. The arguments must follow the constructor's parameter order
      // exactly.
      return new FragmentCustomerProfileBinding((ConstraintLayout) rootView, accountNumberLine,
          addressLayout, addressLine, areaIdLayout, businessNameLayout, businessNameLine,
          cardViewContactInfo, cardViewMailbox, cardViewRecipients, closedByLayout, closedByLine,
          closingDateLayout, closingDateLine, emailLine, fragmentContainer, imageViewEditAreaId,
          imageViewEditEmail, imageViewEditMailboxNumber, imageViewEditPassword,
          layoutAccountNumber, layoutAccountType, layoutPlan, mailboxLayout, mailboxLine, nameLine,
          passwordLayout, passwordLine, phoneLine, planLine, recyclerViewRecipients, relProgressBar,
          signupLayout, signupLine, sourceLayout, sourceLine, statusLine, textViewAccount,
          textViewAccountNumber, textViewAccountNumberLabel, textViewAddress, textViewAddressLabel,
          textViewAreaId, textViewAreaIdLabel, textViewBusinessName, textViewBusinessNameLabel,
          textViewCloseAccount, textViewClosedBy, textViewClosedByLabel, textViewClosingDate,
          textViewClosingDateLabel, textViewContactInfo, textViewEmail, textViewEmailLabel,
          textViewMailbox, textViewMailboxLabel, textViewName, textViewNameLabel, textViewPassword,
          textViewPasswordLabel, textViewPhone, textViewPhoneLabel, textViewPlan, textViewPlanLabel,
          textViewRecipients, textViewReopenAccount, textViewSignup, textViewSignupLabel,
          textViewSource, textViewSourceLabel, textViewStatus, textViewStatusLabel, textViewType,
          textViewTypeLabel, typeLine);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns that
    // integer into the full resource name in package:type/entry form, so the message shows the
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Callers catching it find the resource
    // name appended after the fixed prefix, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
