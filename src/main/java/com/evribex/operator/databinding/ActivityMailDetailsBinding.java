/*
 * Binds the activity_mail_details layout to typed fields. inflate turns the layout resource into a
 * view tree, and bind walks that tree looking up each required child by its resource id. Each
 * found view goes to a private constructor that stores it in a public final field, so callers
 * reach widgets through the binding instead of calling findViewById themselves. The lookup stops
 * at the first id it cannot find and throws a NullPointerException naming that id, so a binding
 * object either holds every view or is never created. The root of the tree must be a
 * ConstraintLayout, which getRoot returns for setContentView or for adding to a parent.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;
import com.evribex.operator.custom_views.PackageDimensionsEditText;

/**
 * Holds one reference per required view of the layout. Instances come only from bind, directly or
 * through inflate, because the constructor is private. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from; inflating again yields a new binding
 * over new views.
 */
public final class ActivityMailDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot. bind casts the passed view
   * to ConstraintLayout, so the layout's root element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddNewItem;

  @NonNull
  public final Button buttonAssign;

  @NonNull
  public final Button buttonCustomerAssign;

  @NonNull
  public final Button buttonCustomerCancel;

  /**
   * The pounds entry uses the app's PackageDimensionsEditText type rather than a plain EditText,
   * so code that reads or configures it gets that class's API; the ounce field below uses the same
   * type.
   */
  @NonNull
  public final PackageDimensionsEditText editTextEnvWeightLbs;

  @NonNull
  public final PackageDimensionsEditText editTextEnvWeightOz;

  @NonNull
  public final EditText editTextMailIdValue;

  @NonNull
  public final RelativeLayout envWeightId;

  @NonNull
  public final ImageView icMailType;

  @NonNull
  public final ImageView imageViewCropBackImage;

  @NonNull
  public final ImageView imageViewCropFrontImage;

  @NonNull
  public final ImageView imageViewCropSingleImage;

  @NonNull
  public final ImageView imageViewRetakeBackImage;

  @NonNull
  public final ImageView imageViewRetakeFrontImage;

  @NonNull
  public final ImageView imageViewRetakeSingleImage;

  @NonNull
  public final ImageView imageViewRotateBackImage;

  @NonNull
  public final ImageView imageViewRotateFrontImage;

  @NonNull
  public final ImageView imageViewRotateSingleImage;

  @NonNull
  public final ConstraintLayout layoutBackImage;

  @NonNull
  public final LinearLayout layoutCustomerAssign;

  @NonNull
  public final ConstraintLayout layoutFrontImage;

  @NonNull
  public final ConstraintLayout layoutSingleImage;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearFrontBackImages;

  @NonNull
  public final LinearLayout linearMailContainer;

  @NonNull
  public final RelativeLayout relAddNewItem;

  @NonNull
  public final RelativeLayout relMailId;

  @NonNull
  public final RelativeLayout relMailType;

  @NonNull
  public final RelativeLayout relPackageDimensions;

  @NonNull
  public final RelativeLayout relSender;

  @NonNull
  public final TextInputLayout textInputEnvWeightLbs;

  @NonNull
  public final TextInputLayout textInputEnvWeightOz;

  /**
   * Holds an ImageView, the type bind uses for the text_view_back lookup, so only ImageView
   * methods apply to it; textViewFront further down is the same.
   */
  @NonNull
  public final ImageView textViewBack;

  @NonNull
  public final TextView textViewDimensions;

  @NonNull
  public final TextView textViewDimensionsValue;

  @NonNull
  public final TextView textViewEnvWeight;

  @NonNull
  public final TextView textViewEnvWeightLbs;

  @NonNull
  public final ImageView textViewFront;

  @NonNull
  public final TextView textViewMailId;

  @NonNull
  public final TextView textViewMailType;

  @NonNull
  public final TextView textViewMailTypeValue;

  @NonNull
  public final TextView textViewNewItem;

  @NonNull
  public final TextView textViewScanBack;

  @NonNull
  public final TextView textViewSender;

  @NonNull
  public final TextView textViewSenderNameField;

  @NonNull
  public final TextView textViewWeightOz;

  /**
   * This is the AndroidX appcompat Toolbar, not the framework android.widget.Toolbar, which
   * matches the type that setSupportActionBar on an AppCompatActivity expects.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * TouchImageView comes from the touchview library and is an ImageView subclass that adds pinch
   * zoom and pan. The back, front and single variants are separate instances, each looked up by
   * its own id.
   */
  @NonNull
  public final TouchImageView touchBackImage;

  @NonNull
  public final TouchImageView touchFrontImage;

  @NonNull
  public final TouchImageView touchSingleImage;

  /**
   * This is a plain View with no subclass, so only base View methods such as visibility changes
   * apply; the other three fields ending in Top are the same.
   */
  @NonNull
  public final View viewDimensionsTop;

  @NonNull
  public final View viewEnvWeightTop;

  @NonNull
  public final View viewMailIdTop;

  @NonNull
  public final View viewSenderTop;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null and the
   * NonNull annotations on the fields hold for the binding's life. The argument order must match
   * bind's call exactly. Many neighbouring parameters share a type, so a swap would still compile
   * but would point a field at the wrong widget.
   */
  private ActivityMailDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddNewItem, @NonNull Button buttonAssign,
      @NonNull Button buttonCustomerAssign, @NonNull Button buttonCustomerCancel,
      @NonNull PackageDimensionsEditText editTextEnvWeightLbs,
      @NonNull PackageDimensionsEditText editTextEnvWeightOz,
      @NonNull EditText editTextMailIdValue, @NonNull RelativeLayout envWeightId,
      @NonNull ImageView icMailType, @NonNull ImageView imageViewCropBackImage,
      @NonNull ImageView imageViewCropFrontImage, @NonNull ImageView imageViewCropSingleImage,
      @NonNull ImageView imageViewRetakeBackImage, @NonNull ImageView imageViewRetakeFrontImage,
      @NonNull ImageView imageViewRetakeSingleImage, @NonNull ImageView imageViewRotateBackImage,
      @NonNull ImageView imageViewRotateFrontImage, @NonNull ImageView imageViewRotateSingleImage,
      @NonNull ConstraintLayout layoutBackImage, @NonNull LinearLayout layoutCustomerAssign,
      @NonNull ConstraintLayout layoutFrontImage, @NonNull ConstraintLayout layoutSingleImage,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearFrontBackImages,
      @NonNull LinearLayout linearMailContainer, @NonNull RelativeLayout relAddNewItem,
      @NonNull RelativeLayout relMailId, @NonNull RelativeLayout relMailType,
      @NonNull RelativeLayout relPackageDimensions, @NonNull RelativeLayout relSender,
      @NonNull TextInputLayout textInputEnvWeightLbs, @NonNull TextInputLayout textInputEnvWeightOz,
      @NonNull ImageView textViewBack, @NonNull TextView textViewDimensions,
      @NonNull TextView textViewDimensionsValue, @NonNull TextView textViewEnvWeight,
      @NonNull TextView textViewEnvWeightLbs, @NonNull ImageView textViewFront,
      @NonNull TextView textViewMailId, @NonNull TextView textViewMailType,
      @NonNull TextView textViewMailTypeValue, @NonNull TextView textViewNewItem,
      @NonNull TextView textViewScanBack, @NonNull TextView textViewSender,
      @NonNull TextView textViewSenderNameField, @NonNull TextView textViewWeightOz,
      @NonNull Toolbar toolbar, @NonNull TouchImageView touchBackImage,
      @NonNull TouchImageView touchFrontImage, @NonNull TouchImageView touchSingleImage,
      @NonNull View viewDimensionsTop, @NonNull View viewEnvWeightTop,
      @NonNull View viewMailIdTop, @NonNull View viewSenderTop) {
    // These are plain field copies with no other work, and their order among themselves has no
    // effect.
    this.rootView = rootView;
    this.buttonAddNewItem = buttonAddNewItem;
    this.buttonAssign = buttonAssign;
    this.buttonCustomerAssign = buttonCustomerAssign;
    this.buttonCustomerCancel = buttonCustomerCancel;
    this.editTextEnvWeightLbs = editTextEnvWeightLbs;
    this.editTextEnvWeightOz = editTextEnvWeightOz;
    this.editTextMailIdValue = editTextMailIdValue;
    this.envWeightId = envWeightId;
    this.icMailType = icMailType;
    this.imageViewCropBackImage = imageViewCropBackImage;
    this.imageViewCropFrontImage = imageViewCropFrontImage;
    this.imageViewCropSingleImage = imageViewCropSingleImage;
    this.imageViewRetakeBackImage = imageViewRetakeBackImage;
    this.imageViewRetakeFrontImage = imageViewRetakeFrontImage;
    this.imageViewRetakeSingleImage = imageViewRetakeSingleImage;
    this.imageViewRotateBackImage = imageViewRotateBackImage;
    this.imageViewRotateFrontImage = imageViewRotateFrontImage;
    this.imageViewRotateSingleImage = imageViewRotateSingleImage;
    this.layoutBackImage = layoutBackImage;
    this.layoutCustomerAssign = layoutCustomerAssign;
    this.layoutFrontImage = layoutFrontImage;
    this.layoutSingleImage = layoutSingleImage;
    this.linearBottom = linearBottom;
    this.linearFrontBackImages = linearFrontBackImages;
    this.linearMailContainer = linearMailContainer;
    this.relAddNewItem = relAddNewItem;
    this.relMailId = relMailId;
    this.relMailType = relMailType;
    this.relPackageDimensions = relPackageDimensions;
    this.relSender = relSender;
    this.textInputEnvWeightLbs = textInputEnvWeightLbs;
    this.textInputEnvWeightOz = textInputEnvWeightOz;
    this.textViewBack = textViewBack;
    this.textViewDimensions = textViewDimensions;
    this.textViewDimensionsValue = textViewDimensionsValue;
    this.textViewEnvWeight = textViewEnvWeight;
    this.textViewEnvWeightLbs = textViewEnvWeightLbs;
    this.textViewFront = textViewFront;
    this.textViewMailId = textViewMailId;
    this.textViewMailType = textViewMailType;
    this.textViewMailTypeValue = textViewMailTypeValue;
    this.textViewNewItem = textViewNewItem;
    this.textViewScanBack = textViewScanBack;
    this.textViewSender = textViewSender;
    this.textViewSenderNameField = textViewSenderNameField;
    this.textViewWeightOz = textViewWeightOz;
    this.toolbar = toolbar;
    this.touchBackImage = touchBackImage;
    this.touchFrontImage = touchFrontImage;
    this.touchSingleImage = touchSingleImage;
    this.viewDimensionsTop = viewDimensionsTop;
    this.viewEnvWeightTop = viewEnvWeightTop;
    this.viewMailIdTop = viewMailIdTop;
    this.viewSenderTop = viewSenderTop;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. The return type is narrower than
   * the View that ViewBinding declares, which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach. With a null parent, LayoutInflater cannot
   * build layout params for the root, so layout_width and layout_height on the root element are
   * dropped until the view is added somewhere. This form suits setContentView.
   */
  @NonNull
  public static ActivityMailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds it. parent must be non-null
   * when attachToParent is true, because it is dereferenced in that case.
   */
  @NonNull
  public static ActivityMailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false even when the caller asked to attach. The inflater
    // still uses parent to generate the root's layout params, and the explicit addView below does
    // the attaching. This keeps the returned value as the inflated root itself, because with
    // attach set to true LayoutInflater returns the parent instead, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_mail_details, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params generated during
      // inflation.
      parent.addView(root);
    }
    // A missing required id surfaces here as the NullPointerException thrown by bind, and by then
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, such as a view already set as content. Each required
   * id is looked up in a fixed order, and the first miss ends the search. rootView must be a
   * ConstraintLayout; otherwise the cast at the return throws ClassCastException, but only after
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityMailDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // This labeled block acts as a forward jump: each break missingId skips the rest of the block,
    // including the return, and lands on the error path below with id still holding the id that
    // failed. Example: if button_add_new_item is found but button_assign is not, id equals
    // R.id.button_assign at the break and the exception names that resource.
    missingId: {
      id = R.id.button_add_new_item;
      // ViewBindings.findChildViewById searches rootView's children and their descendants, not
      // rootView itself, and returns null if rootView is not a ViewGroup. Its generic return type
      // lets the result be assigned to Button without a written cast. A view of another class
      // under this id therefore fails here with ClassCastException rather than returning null.
      Button buttonAddNewItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewItem == null) {
        break missingId;
      }

      // Lookups run in the order of this block, so when several ids are absent only the first one
      // in this order is reported. Once that view is added to the layout, the next absent one
      // surfaces on the following bind.
      id = R.id.button_assign;
      Button buttonAssign = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssign == null) {
        break missingId;
      }

      id = R.id.button_customer_assign;
      Button buttonCustomerAssign = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomerAssign == null) {
        break missingId;
      }

      id = R.id.button_customer_cancel;
      Button buttonCustomerCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomerCancel == null) {
        break missingId;
      }

      id = R.id.edit_text_env_weight_lbs;
      // The result is assigned to PackageDimensionsEditText, so the view under this id must be
      // that class or a subclass. A plain EditText here would throw ClassCastException instead of
      // taking the missing-id path.
      PackageDimensionsEditText editTextEnvWeightLbs = ViewBindings.findChildViewById(rootView, id);
      if (editTextEnvWeightLbs == null) {
        break missingId;
      }

      id = R.id.edit_text_env_weight_oz;
      PackageDimensionsEditText editTextEnvWeightOz = ViewBindings.findChildViewById(rootView, id);
      if (editTextEnvWeightOz == null) {
        break missingId;
      }

      id = R.id.edit_text_mail_id_value;
      EditText editTextMailIdValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextMailIdValue == null) {
        break missingId;
      }

      id = R.id.env_weight_id;
      RelativeLayout envWeightId = ViewBindings.findChildViewById(rootView, id);
      if (envWeightId == null) {
        break missingId;
      }

      id = R.id.ic_mail_type;
      ImageView icMailType = ViewBindings.findChildViewById(rootView, id);
      if (icMailType == null) {
        break missingId;
      }

      id = R.id.image_view_crop_back_image;
      ImageView imageViewCropBackImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCropBackImage == null) {
        break missingId;
      }

      id = R.id.image_view_crop_front_image;
      ImageView imageViewCropFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCropFrontImage == null) {
        break missingId;
      }

      id = R.id.image_view_crop_single_image;
      ImageView imageViewCropSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCropSingleImage == null) {
        break missingId;
      }

      id = R.id.image_view_retake_back_image;
      ImageView imageViewRetakeBackImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRetakeBackImage == null) {
        break missingId;
      }

      id = R.id.image_view_retake_front_image;
      ImageView imageViewRetakeFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRetakeFrontImage == null) {
        break missingId;
      }

      id = R.id.image_view_retake_single_image;
      ImageView imageViewRetakeSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRetakeSingleImage == null) {
        break missingId;
      }

      id = R.id.image_view_rotate_back_image;
      ImageView imageViewRotateBackImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRotateBackImage == null) {
        break missingId;
      }

      id = R.id.image_view_rotate_front_image;
      ImageView imageViewRotateFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRotateFrontImage == null) {
        break missingId;
      }

      id = R.id.image_view_rotate_single_image;
      ImageView imageViewRotateSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRotateSingleImage == null) {
        break missingId;
      }

      // Three ConstraintLayout containers are looked up, one each for the back, front and single
      // images. A view hidden through its visibility still counts as found, but one absent from
      // the layout aborts the whole bind.
      id = R.id.layout_back_image;
      ConstraintLayout layoutBackImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackImage == null) {
        break missingId;
      }

      id = R.id.layout_customer_assign;
      LinearLayout layoutCustomerAssign = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerAssign == null) {
        break missingId;
      }

      id = R.id.layout_front_image;
      ConstraintLayout layoutFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontImage == null) {
        break missingId;
      }

      id = R.id.layout_single_image;
      ConstraintLayout layoutSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleImage == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_front_back_images;
      LinearLayout linearFrontBackImages = ViewBindings.findChildViewById(rootView, id);
      if (linearFrontBackImages == null) {
        break missingId;
      }

      id = R.id.linear_mail_container;
      LinearLayout linearMailContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearMailContainer == null) {
        break missingId;
      }

      id = R.id.rel_add_new_item;
      RelativeLayout relAddNewItem = ViewBindings.findChildViewById(rootView, id);
      if (relAddNewItem == null) {
        break missingId;
      }

      id = R.id.rel_mail_id;
      RelativeLayout relMailId = ViewBindings.findChildViewById(rootView, id);
      if (relMailId == null) {
        break missingId;
      }

      id = R.id.rel_mail_type;
      RelativeLayout relMailType = ViewBindings.findChildViewById(rootView, id);
      if (relMailType == null) {
        break missingId;
      }

      id = R.id.rel_package_dimensions;
      RelativeLayout relPackageDimensions = ViewBindings.findChildViewById(rootView, id);
      if (relPackageDimensions == null) {
        break missingId;
      }

      id = R.id.rel_sender;
      RelativeLayout relSender = ViewBindings.findChildViewById(rootView, id);
      if (relSender == null) {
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

      id = R.id.text_view_back;
      // Looking this id up as an ImageView is what makes the textViewBack field an ImageView; the
      // text_view_front lookup further down does the same.
      ImageView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.text_view_dimensions;
      TextView textViewDimensions = ViewBindings.findChildViewById(rootView, id);
      if (textViewDimensions == null) {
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

      id = R.id.text_view_front;
      ImageView textViewFront = ViewBindings.findChildViewById(rootView, id);
      if (textViewFront == null) {
        break missingId;
      }

      id = R.id.text_view_mail_id;
      TextView textViewMailId = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailId == null) {
        break missingId;
      }

      id = R.id.text_view_mail_type;
      TextView textViewMailType = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailType == null) {
        break missingId;
      }

      id = R.id.text_view_mail_type_value;
      TextView textViewMailTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailTypeValue == null) {
        break missingId;
      }

      id = R.id.text_view_new_item;
      TextView textViewNewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewItem == null) {
        break missingId;
      }

      id = R.id.text_view_scan_back;
      TextView textViewScanBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewScanBack == null) {
        break missingId;
      }

      id = R.id.text_view_sender;
      TextView textViewSender = ViewBindings.findChildViewById(rootView, id);
      if (textViewSender == null) {
        break missingId;
      }

      id = R.id.text_view_sender_name_field;
      TextView textViewSenderNameField = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderNameField == null) {
        break missingId;
      }

      id = R.id.text_view_weight_oz;
      TextView textViewWeightOz = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightOz == null) {
        break missingId;
      }

      // This lookup uses the AndroidX Toolbar type imported above, so a framework Toolbar under
      // this id would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touch_back_image;
      TouchImageView touchBackImage = ViewBindings.findChildViewById(rootView, id);
      if (touchBackImage == null) {
        break missingId;
      }

      id = R.id.touch_front_image;
      TouchImageView touchFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (touchFrontImage == null) {
        break missingId;
      }

      // This is the last of the three zoomable image views, and all three must be present for the
      // binding to exist.
      id = R.id.touch_single_image;
      TouchImageView touchSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (touchSingleImage == null) {
        break missingId;
      }

      id = R.id.view_dimensions_top;
      View viewDimensionsTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDimensionsTop == null) {
        break missingId;
      }

      id = R.id.view_env_weight_top;
      View viewEnvWeightTop = ViewBindings.findChildViewById(rootView, id);
      if (viewEnvWeightTop == null) {
        break missingId;
      }

      id = R.id.view_mail_id_top;
      View viewMailIdTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMailIdTop == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return below means every required id resolved to a
      // non-null view.
      id = R.id.view_sender_top;
      View viewSenderTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSenderTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. A root of the wrong
      // type is therefore reported as ClassCastException and never as a missing id.
      return new ActivityMailDetailsBinding((ConstraintLayout) rootView, buttonAddNewItem,
          buttonAssign, buttonCustomerAssign, buttonCustomerCancel, editTextEnvWeightLbs,
          editTextEnvWeightOz, editTextMailIdValue, envWeightId, icMailType, imageViewCropBackImage,
          imageViewCropFrontImage, imageViewCropSingleImage, imageViewRetakeBackImage,
          imageViewRetakeFrontImage, imageViewRetakeSingleImage, imageViewRotateBackImage,
          imageViewRotateFrontImage, imageViewRotateSingleImage, layoutBackImage,
          layoutCustomerAssign, layoutFrontImage, layoutSingleImage, linearBottom,
          linearFrontBackImages, linearMailContainer, relAddNewItem, relMailId, relMailType,
          relPackageDimensions, relSender, textInputEnvWeightLbs, textInputEnvWeightOz,
          textViewBack, textViewDimensions, textViewDimensionsValue, textViewEnvWeight,
          textViewEnvWeightLbs, textViewFront, textViewMailId, textViewMailType,
          textViewMailTypeValue, textViewNewItem, textViewScanBack, textViewSender,
          textViewSenderNameField, textViewWeightOz, toolbar, touchBackImage, touchFrontImage,
          touchSingleImage, viewDimensionsTop, viewEnvWeightTop, viewMailIdTop, viewSenderTop);
    }
    // Only a break reaches this line, so id holds the lookup that failed. getResourceName turns
    // the integer into the package:type/entry form, for example a name ending in id/button_assign,
    // which is much easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException rather than returning null keeps the NonNull contract of bind
    // and both inflate methods. Callers that may lack a view must catch this exception, since
    // there is no form that returns an optional value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
