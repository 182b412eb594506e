/*
 * Gives typed access to every child view of the activity_assign_mail_details layout, so screen
 * code can reach each one without its own lookups. The two inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up each required child by id, wraps the
 * included loading-progress view in its own binding, and only then calls the private constructor.
 * If any lookup comes back null, bind stops at that id and throws, so an instance exists only when
 * every field holds a view. All fields are final and set once, and getRoot hands back the top
 * ConstraintLayout for display.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;
import com.evribex.operator.custom_views.PackageDimensionsEditText;

/**
 * The class can only be obtained through inflate or bind, because the constructor is private.
 * getRoot is the single method the ViewBinding interface requires.
 */
public final class ActivityAssignMailDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root view to that type before it calls the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assignMailId;

  @NonNull
  public final ConstraintLayout assignMailToolbar;

  @NonNull
  public final ConstraintLayout constraintLayoutBackImage;

  @NonNull
  public final ConstraintLayout constraintLayoutMailImage;

  @NonNull
  public final ConstraintLayout constraintLayoutMailboxOrName;

  /**
   * Declared as the app's PackageDimensionsEditText rather than a plain EditText. The lookup in
   * bind is generic, so a view of another class under this id fails with ClassCastException at the
   * assignment in bind, not with the missing-view exception.
   */
  @NonNull
  public final PackageDimensionsEditText editTextEnvWeightLbs;

  @NonNull
  public final PackageDimensionsEditText editTextEnvWeightOz;

  @NonNull
  public final EditText editTextViewMailIdValue;

  @NonNull
  public final TextInputLayout editTextViewMailboxOrNameContainer;

  @NonNull
  public final TextView editTextViewMailboxOrNameValue;

  @NonNull
  public final RelativeLayout envWeightId;

  @NonNull
  public final View fifthSeparator;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View fourthSeparator;

  @NonNull
  public final ImageView icMailType;

  @NonNull
  public final ImageView imageViewEllipseFlag;

  @NonNull
  public final Button itemLocked;

  /**
   * Holds a nested binding rather than a View, so the children of the included progress layout are
   * reached through that binding's own fields. The nested binding is built in bind from the view
   * whose id is loading_progress_layout.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  @NonNull
  public final ImageView pendingMailDetailsBackButton;

  @NonNull
  public final TextView pickupRequestsCancelRequests;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final TextInputLayout textInputEnvWeightLbs;

  @NonNull
  public final TextInputLayout textInputEnvWeightOz;

  @NonNull
  public final TextView textViewAssign;

  @NonNull
  public final TextView textViewDateValue;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewDimensionsLabel;

  @NonNull
  public final TextView textViewDimensionsValue;

  @NonNull
  public final TextView textViewEnvWeight;

  @NonNull
  public final TextView textViewEnvWeightLbs;

  @NonNull
  public final TextView textViewMailIdLabel;

  @NonNull
  public final TextView textViewMailTypeLabel;

  @NonNull
  public final TextView textViewMailTypeValue;

  @NonNull
  public final TextView textViewMailboxOrNameLabel;

  @NonNull
  public final TextView textViewSenderLabel;

  @NonNull
  public final TextView textViewSenderValue;

  @NonNull
  public final TextInputLayout textViewSenderValueContainer;

  @NonNull
  public final TextView textViewTimeValue;

  @NonNull
  public final TextView textViewWeightOz;

  @NonNull
  public final View thirdSeparator;

  /**
   * Typed as the touchview library's TouchImageView rather than ImageView, so callers get that
   * class's API directly. The field below uses the same type.
   */
  @NonNull
  public final TouchImageView touchImageBackMailItem;

  @NonNull
  public final TouchImageView touchImageViewMailItem;

  /**
   * Takes one argument per field, in field-declaration order, and bind is its only caller, passing
   * them by position. Many arguments share a type, with more than twenty TextViews among them, so
   * swapping two of them would still compile and quietly bind the wrong views. A new view
   * therefore needs its field, its parameter and its place in the call in bind, all in the same
   * order.
   */
  private ActivityAssignMailDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assignMailId, @NonNull ConstraintLayout assignMailToolbar,
      @NonNull ConstraintLayout constraintLayoutBackImage,
      @NonNull ConstraintLayout constraintLayoutMailImage,
      @NonNull ConstraintLayout constraintLayoutMailboxOrName,
      @NonNull PackageDimensionsEditText editTextEnvWeightLbs,
      @NonNull PackageDimensionsEditText editTextEnvWeightOz,
      @NonNull EditText editTextViewMailIdValue,
      @NonNull TextInputLayout editTextViewMailboxOrNameContainer,
      @NonNull TextView editTextViewMailboxOrNameValue, @NonNull RelativeLayout envWeightId,
      @NonNull View fifthSeparator, @NonNull View firstSeparator, @NonNull View fourthSeparator,
      @NonNull ImageView icMailType, @NonNull ImageView imageViewEllipseFlag,
      @NonNull Button itemLocked, @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull ImageView pendingMailDetailsBackButton,
      @NonNull TextView pickupRequestsCancelRequests, @NonNull View secondSeparator,
      @NonNull TextInputLayout textInputEnvWeightLbs,
      @NonNull TextInputLayout textInputEnvWeightOz, @NonNull TextView textViewAssign,
      @NonNull TextView textViewDateValue, @NonNull TextView textViewDelete,
      @NonNull TextView textViewDimensionsLabel, @NonNull TextView textViewDimensionsValue,
      @NonNull TextView textViewEnvWeight, @NonNull TextView textViewEnvWeightLbs,
      @NonNull TextView textViewMailIdLabel, @NonNull TextView textViewMailTypeLabel,
      @NonNull TextView textViewMailTypeValue, @NonNull TextView textViewMailboxOrNameLabel,
      @NonNull TextView textViewSenderLabel, @NonNull TextView textViewSenderValue,
      @NonNull TextInputLayout textViewSenderValueContainer, @NonNull TextView textViewTimeValue,
      @NonNull TextView textViewWeightOz, @NonNull View thirdSeparator,
      @NonNull TouchImageView touchImageBackMailItem, @NonNull TouchImageView touchImageViewMailItem) {
    // The assignments do no checks or copying. The non-null guarantee comes from bind, which
    // reaches this constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.assignMailId = assignMailId;
    this.assignMailToolbar = assignMailToolbar;
    this.constraintLayoutBackImage = constraintLayoutBackImage;
    this.constraintLayoutMailImage = constraintLayoutMailImage;
    this.constraintLayoutMailboxOrName = constraintLayoutMailboxOrName;
    this.editTextEnvWeightLbs = editTextEnvWeightLbs;
    this.editTextEnvWeightOz = editTextEnvWeightOz;
    this.editTextViewMailIdValue = editTextViewMailIdValue;
    this.editTextViewMailboxOrNameContainer = editTextViewMailboxOrNameContainer;
    this.editTextViewMailboxOrNameValue = editTextViewMailboxOrNameValue;
    this.envWeightId = envWeightId;
    this.fifthSeparator = fifthSeparator;
    this.firstSeparator = firstSeparator;
    this.fourthSeparator = fourthSeparator;
    this.icMailType = icMailType;
    this.imageViewEllipseFlag = imageViewEllipseFlag;
    this.itemLocked = itemLocked;
    this.loadingProgressLayout = loadingProgressLayout;
    this.pendingMailDetailsBackButton = pendingMailDetailsBackButton;
    this.pickupRequestsCancelRequests = pickupRequestsCancelRequests;
    this.secondSeparator = secondSeparator;
    this.textInputEnvWeightLbs = textInputEnvWeightLbs;
    this.textInputEnvWeightOz = textInputEnvWeightOz;
    this.textViewAssign = textViewAssign;
    this.textViewDateValue = textViewDateValue;
    this.textViewDelete = textViewDelete;
    this.textViewDimensionsLabel = textViewDimensionsLabel;
    this.textViewDimensionsValue = textViewDimensionsValue;
    this.textViewEnvWeight = textViewEnvWeight;
    this.textViewEnvWeightLbs = textViewEnvWeightLbs;
    this.textViewMailIdLabel = textViewMailIdLabel;
    this.textViewMailTypeLabel = textViewMailTypeLabel;
    this.textViewMailTypeValue = textViewMailTypeValue;
    this.textViewMailboxOrNameLabel = textViewMailboxOrNameLabel;
    this.textViewSenderLabel = textViewSenderLabel;
    this.textViewSenderValue = textViewSenderValue;
    this.textViewSenderValueContainer = textViewSenderValueContainer;
    this.textViewTimeValue = textViewTimeValue;
    this.textViewWeightOz = textViewWeightOz;
    this.thirdSeparator = thirdSeparator;
    this.touchImageBackMailItem = touchImageBackMailItem;
    this.touchImageViewMailItem = touchImageViewMailItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, which is the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAssignMailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, LayoutInflater cannot turn the layout_*
    // attributes on the layout's root element into layout params, so those attributes are dropped
    // for a root inflated this way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignMailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent instead of the layout's root, and bind needs the
    // root. Passing the parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_assign_mail_details, parent, false);
    // The view is attached by hand instead. A true attachToParent therefore requires a non-null
    // parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are kept separate so a view tree that already exists can be bound
    // through bind alone.
    return bind(root);
  }

  @NonNull
  public static ActivityAssignMailDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the failed id, which is
    // how the code after the labeled block knows what to report.
    int id;
    // Every failed lookup uses break missingId to jump past the return to the throw at the end.
    // The block ends in a return, so the code after it runs only when some lookup failed.
    missingId: {
      // The same three steps repeat for each view: set id, look it up, and break on null. The
      // order matters only for the error message.
      id = R.id.assign_mail_id;
      TextView assignMailId = ViewBindings.findChildViewById(rootView, id);
      if (assignMailId == null) {
        break missingId;
      }

      id = R.id.assign_mail_toolbar;
      ConstraintLayout assignMailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assignMailToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout_back_image;
      ConstraintLayout constraintLayoutBackImage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBackImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout_mail_image;
      ConstraintLayout constraintLayoutMailImage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMailImage == null) {
        break missingId;
      }

      id = R.id.constraint_layout_mailbox_or_name;
      ConstraintLayout constraintLayoutMailboxOrName = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMailboxOrName == null) {
        break missingId;
      }

      id = R.id.edit_text_env_weight_lbs;
      PackageDimensionsEditText editTextEnvWeightLbs = ViewBindings.findChildViewById(rootView, id);
      if (editTextEnvWeightLbs == null) {
        break missingId;
      }

      id = R.id.edit_text_env_weight_oz;
      PackageDimensionsEditText editTextEnvWeightOz = ViewBindings.findChildViewById(rootView, id);
      if (editTextEnvWeightOz == null) {
        break missingId;
      }

      id = R.id.edit_text_view_mail_id_value;
      EditText editTextViewMailIdValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewMailIdValue == null) {
        break missingId;
      }

      id = R.id.edit_text_view_mailbox_or_name_container;
      TextInputLayout editTextViewMailboxOrNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewMailboxOrNameContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_view_mailbox_or_name_value;
      TextView editTextViewMailboxOrNameValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewMailboxOrNameValue == null) {
        break missingId;
      }

      id = R.id.env_weight_id;
      RelativeLayout envWeightId = ViewBindings.findChildViewById(rootView, id);
      if (envWeightId == null) {
        break missingId;
      }

      id = R.id.fifth_separator;
      // The order sets which id gets reported. If both fifth_separator and first_separator are
      // missing, the message names only fifth_separator, because it is checked first and the
      // search stops there.
      View fifthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fifthSeparator == null) {
        break missingId;
      }

      id = R.id.first_separator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.fourth_separator;
      View fourthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fourthSeparator == null) {
        break missingId;
      }

      id = R.id.ic_mail_type;
      ImageView icMailType = ViewBindings.findChildViewById(rootView, id);
      if (icMailType == null) {
        break missingId;
      }

      id = R.id.image_view_ellipse_flag;
      ImageView imageViewEllipseFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEllipseFlag == null) {
        break missingId;
      }

      id = R.id.item_locked;
      Button itemLocked = ViewBindings.findChildViewById(rootView, id);
      if (itemLocked == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      // Looked up as a plain View, because the object the constructor needs is the nested binding
      // and not the view itself.
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, and only that binding is passed
      // on to the constructor.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      id = R.id.pending_mail_details_back_button;
      ImageView pendingMailDetailsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingMailDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.pickup_requests_cancel_requests;
      TextView pickupRequestsCancelRequests = ViewBindings.findChildViewById(rootView, id);
      if (pickupRequestsCancelRequests == null) {
        break missingId;
      }

      id = R.id.second_separator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.text_input_env_weight_lbs;
      TextInputLayout textInputEnvWeightLbs = ViewBindings.findChildViewById(rootView, id);
      if (textInputEnvWeightLbs == null) {
        break missingId;
      }

      id = R.id.text_input_env_weight_oz;
      TextInputLayout textInputEnvWeightOz = ViewBindings.findChildViewById(rootView, id);
      if (textInputEnvWeightOz == null) {
        break missingId;
      }

      id = R.id.text_view_assign;
      TextView textViewAssign = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssign == null) {
        break missingId;
      }

      id = R.id.text_view_date_value;
      TextView textViewDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateValue == null) {
        break missingId;
      }

      id = R.id.text_view_delete;
      TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.text_view_dimensions_label;
      TextView textViewDimensionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDimensionsLabel == null) {
        break missingId;
      }

      id = R.id.text_view_dimensions_value;
      TextView textViewDimensionsValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDimensionsValue == null) {
        break missingId;
      }

      id = R.id.text_view_env_weight;
      TextView textViewEnvWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnvWeight == null) {
        break missingId;
      }

      id = R.id.text_view_env_weight_lbs;
      TextView textViewEnvWeightLbs = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnvWeightLbs == null) {
        break missingId;
      }

      id = R.id.text_view_mail_id_label;
      TextView textViewMailIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailIdLabel == null) {
        break missingId;
      }

      id = R.id.text_view_mail_type_label;
      TextView textViewMailTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailTypeLabel == null) {
        break missingId;
      }

      id = R.id.text_view_mail_type_value;
      TextView textViewMailTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailTypeValue == null) {
        break missingId;
      }

      id = R.id.text_view_mailbox_or_name_label;
      TextView textViewMailboxOrNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailboxOrNameLabel == null) {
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

      id = R.id.text_view_sender_value_container;
      TextInputLayout textViewSenderValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderValueContainer == null) {
        break missingId;
      }

      id = R.id.text_view_time_value;
      TextView textViewTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeValue == null) {
        break missingId;
      }

      id = R.id.text_view_weight_oz;
      TextView textViewWeightOz = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightOz == null) {
        break missingId;
      }

      id = R.id.third_separator;
      View thirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparator == null) {
        break missingId;
      }

      id = R.id.touch_image_back_mail_item;
      TouchImageView touchImageBackMailItem = ViewBindings.findChildViewById(rootView, id);
      if (touchImageBackMailItem == null) {
        break missingId;
      }

      id = R.id.touch_image_view_mail_item;
      // This is the last lookup. Reaching the return below means every listed id was found.
      TouchImageView touchImageViewMailItem = ViewBindings.findChildViewById(rootView, id);
      if (touchImageViewMailItem == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout comes only after all lookups have passed. A root
      // of any other type that still contains every id fails here with ClassCastException instead
      // of the missing-view exception.
      return new ActivityAssignMailDetailsBinding((ConstraintLayout) rootView, assignMailId,
          assignMailToolbar, constraintLayoutBackImage, constraintLayoutMailImage,
          constraintLayoutMailboxOrName, editTextEnvWeightLbs, editTextEnvWeightOz,
          editTextViewMailIdValue, editTextViewMailboxOrNameContainer, editTextViewMailboxOrNameValue,
          envWeightId, fifthSeparator, firstSeparator, fourthSeparator, icMailType,
          imageViewEllipseFlag, itemLocked, binding_loadingProgressLayout, pendingMailDetailsBackButton,
          pickupRequestsCancelRequests, secondSeparator, textInputEnvWeightLbs, textInputEnvWeightOz,
          textViewAssign, textViewDateValue, textViewDelete, textViewDimensionsLabel,
          textViewDimensionsValue, textViewEnvWeight, textViewEnvWeightLbs, textViewMailIdLabel,
          textViewMailTypeLabel, textViewMailTypeValue, textViewMailboxOrNameLabel,
          textViewSenderLabel, textViewSenderValue, textViewSenderValueContainer, textViewTimeValue,
          textViewWeightOz, thirdSeparator, touchImageBackMailItem, touchImageViewMailItem);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing
    // assign_mail_id is reported as "com.evribex.operator:id/assign_mail_id".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as NullPointerException even though nothing was dereferenced. Callers
    // that want to handle a missing view have to catch that type, and the message is the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
