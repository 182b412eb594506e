/*
 * Ties the activity_edit_mail_details layout to typed Java references, so that callers reach each
 * required child view through a final field instead of repeated id lookups. Callers either call
 * inflate, which builds the view tree from the layout resource and hands it to bind, or call bind
 * on a tree that already exists. bind resolves every required id in a fixed order and stops at the
 * first one it cannot find. If all are present, the private constructor stores them in the
 * binding; otherwise bind throws with that id's resource name. After construction the binding
 * never changes.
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
 * Each instance is immutable once built and is only created by bind, so every field below is set
 * to a view that bind found under the same root.
 */
public final class ActivityEditMailDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a RelativeLayout because bind casts it; getRoot returns this
   * so the caller can attach it, for example as an activity's content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so a layout without R.id.button_done fails before any other id is
   * checked.
   */
  @NonNull
  public final Button buttonDone;

  /**
   * Declared as the project's PackageDimensionsEditText, not a plain EditText; the lookup in bind
   * assigns straight to this type, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final PackageDimensionsEditText editTextEnvWeightLbs;

  @NonNull
  public final PackageDimensionsEditText editTextEnvWeightOz;

  /**
   * A plain EditText, unlike the two weight fields above, so the layout may use any EditText for
   * this id.
   */
  @NonNull
  public final EditText editTextMailIdValue;

  @NonNull
  public final RelativeLayout envWeightId;

  @NonNull
  public final ImageView icMailType;

  /**
   * The crop, retake and rotate image views come in three sets: back, front and single. Each of
   * the nine is required, so a layout that holds only the single set or only the front and back
   * sets fails in bind.
   */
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

  /**
   * The three ConstraintLayout containers hold views of the same back, front and single sets; bind
   * checks them in that order, after the nine image views.
   */
  @NonNull
  public final ConstraintLayout layoutBackImage;

  @NonNull
  public final ConstraintLayout layoutFrontImage;

  @NonNull
  public final ConstraintLayout layoutSingleImage;

  @NonNull
  public final LinearLayout linearFrontBackImages;

  @NonNull
  public final LinearLayout linearMailContainer;

  @NonNull
  public final RelativeLayout relMailId;

  @NonNull
  public final RelativeLayout relMailType;

  @NonNull
  public final RelativeLayout relPackageDimensions;

  @NonNull
  public final RelativeLayout relSender;

  /**
   * Material TextInputLayout wrappers; the PackageDimensionsEditText fields above are separate
   * references found by their own ids, not read from these wrappers.
   */
  @NonNull
  public final TextInputLayout textInputEnvWeightLbs;

  @NonNull
  public final TextInputLayout textInputEnvWeightOz;

  /**
   * Typed ImageView despite its name, because bind assigns the R.id.text_view_back lookup to an
   * ImageView; calling TextView methods on it will not compile.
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

  /**
   * Also an ImageView, found under R.id.text_view_front; the same typing note as textViewBack
   * applies.
   */
  @NonNull
  public final ImageView textViewFront;

  @NonNull
  public final TextView textViewMailId;

  @NonNull
  public final TextView textViewMailType;

  @NonNull
  public final TextView textViewMailTypeValue;

  @NonNull
  public final TextView textViewScanBack;

  @NonNull
  public final TextView textViewSender;

  @NonNull
  public final TextView textViewSenderNameField;

  @NonNull
  public final TextView textViewWeightOz;

  /**
   * An androidx.appcompat Toolbar, so the element with R.id.toolbar in the layout must be that
   * class, not the platform android.widget.Toolbar, or the assignment in bind fails with a cast
   * error.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Zoomable TouchImageView instances for the back, front and single images, found after the
   * toolbar in bind's fixed order.
   */
  @NonNull
  public final TouchImageView touchBackImage;

  @NonNull
  public final TouchImageView touchFrontImage;

  @NonNull
  public final TouchImageView touchSingleImage;

  /**
   * Typed only as View, so any view class with these ids satisfies bind; callers must cast
   * themselves to use subclass methods.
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
   * Private so that only bind can build an instance, which guarantees that no argument is null:
   * bind returns early with an exception before reaching this call if any lookup fails.
   */
  private ActivityEditMailDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonDone, @NonNull PackageDimensionsEditText editTextEnvWeightLbs,
      @NonNull PackageDimensionsEditText editTextEnvWeightOz,
      @NonNull EditText editTextMailIdValue, @NonNull RelativeLayout envWeightId,
      @NonNull ImageView icMailType, @NonNull ImageView imageViewCropBackImage,
      @NonNull ImageView imageViewCropFrontImage, @NonNull ImageView imageViewCropSingleImage,
      @NonNull ImageView imageViewRetakeBackImage, @NonNull ImageView imageViewRetakeFrontImage,
      @NonNull ImageView imageViewRetakeSingleImage, @NonNull ImageView imageViewRotateBackImage,
      @NonNull ImageView imageViewRotateFrontImage, @NonNull ImageView imageViewRotateSingleImage,
      @NonNull ConstraintLayout layoutBackImage, @NonNull ConstraintLayout layoutFrontImage,
      @NonNull ConstraintLayout layoutSingleImage, @NonNull LinearLayout linearFrontBackImages,
      @NonNull LinearLayout linearMailContainer, @NonNull RelativeLayout relMailId,
      @NonNull RelativeLayout relMailType, @NonNull RelativeLayout relPackageDimensions,
      @NonNull RelativeLayout relSender, @NonNull TextInputLayout textInputEnvWeightLbs,
      @NonNull TextInputLayout textInputEnvWeightOz, @NonNull ImageView textViewBack,
      @NonNull TextView textViewDimensions, @NonNull TextView textViewDimensionsValue,
      @NonNull TextView textViewEnvWeight, @NonNull TextView textViewEnvWeightLbs,
      @NonNull ImageView textViewFront, @NonNull TextView textViewMailId,
      @NonNull TextView textViewMailType, @NonNull TextView textViewMailTypeValue,
      @NonNull TextView textViewScanBack, @NonNull TextView textViewSender,
      @NonNull TextView textViewSenderNameField, @NonNull TextView textViewWeightOz,
      @NonNull Toolbar toolbar, @NonNull TouchImageView touchBackImage,
      @NonNull TouchImageView touchFrontImage, @NonNull TouchImageView touchSingleImage,
      @NonNull View viewDimensionsTop, @NonNull View viewEnvWeightTop,
      @NonNull View viewMailIdTop, @NonNull View viewSenderTop) {
    // Assignments only; nothing here checks or copies the views, so the binding shares the live
    // views with the view tree.
    this.rootView = rootView;
    this.buttonDone = buttonDone;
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
    this.layoutFrontImage = layoutFrontImage;
    this.layoutSingleImage = layoutSingleImage;
    this.linearFrontBackImages = linearFrontBackImages;
    this.linearMailContainer = linearMailContainer;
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
   * Returns the same root every time; repeated calls never inflate or search again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the result is detached, so the caller must attach
   * getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityEditMailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh view tree on each call and then runs the same lookups as bind, so it fails the
   * same way when the layout lacks a required id.
   */
  @NonNull
  public static ActivityEditMailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the inflater still uses parent
    // for layout parameters but the root is added explicitly below.
    View root = inflater.inflate(R.layout.activity_edit_mail_details, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in the alphabetical order of the id names and each result is assigned to its
   * declared type. Example: if both R.id.toolbar and R.id.view_sender_top are absent, the break at
   * the toolbar check fires first, so the exception names toolbar and view_sender_top is never
   * looked up.
   */
  @NonNull
  public static ActivityEditMailDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // moving the assignment after the null check would report the previous id.
      id = R.id.button_done;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when the
      // id is absent; a view that exists but has a different class throws a cast error here
      // instead of reaching the null check.
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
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

      id = R.id.layout_back_image;
      ConstraintLayout layoutBackImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackImage == null) {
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
      // The generic lookup infers ImageView from the variable, so the element with
      // R.id.text_view_back must be an ImageView.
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

      id = R.id.toolbar;
      // Resolved as the appcompat Toolbar type; a platform Toolbar with this id passes the id
      // check but fails the assignment.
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

      id = R.id.view_sender_top;
      View viewSenderTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSenderTop == null) {
        break missingId;
      }

      // Reached only when all 47 required views were found. The cast requires the passed root to
      // be a RelativeLayout; any other root type throws ClassCastException here even though every
      // child was present.
      return new ActivityEditMailDetailsBinding((RelativeLayout) rootView, buttonDone,
          editTextEnvWeightLbs, editTextEnvWeightOz, editTextMailIdValue, envWeightId, icMailType,
          imageViewCropBackImage, imageViewCropFrontImage, imageViewCropSingleImage,
          imageViewRetakeBackImage, imageViewRetakeFrontImage, imageViewRetakeSingleImage,
          imageViewRotateBackImage, imageViewRotateFrontImage, imageViewRotateSingleImage,
          layoutBackImage, layoutFrontImage, layoutSingleImage, linearFrontBackImages,
          linearMailContainer, relMailId, relMailType, relPackageDimensions, relSender,
          textInputEnvWeightLbs, textInputEnvWeightOz, textViewBack, textViewDimensions,
          textViewDimensionsValue, textViewEnvWeight, textViewEnvWeightLbs, textViewFront,
          textViewMailId, textViewMailType, textViewMailTypeValue, textViewScanBack,
          textViewSender, textViewSenderNameField, textViewWeightOz, toolbar, touchBackImage,
          touchFrontImage, touchSingleImage, viewDimensionsTop, viewEnvWeightTop, viewMailIdTop,
          viewSenderTop);
    }
    // Runs only after a break, with id holding the first missing view's id. getResourceName turns
    // it into the package:type/name form for the message and throws Resources.NotFoundException if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding; the message names a single id even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
