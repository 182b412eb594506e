/*
 * Holds direct references to the views of the activity_scan_confirmation layout, whose root must
 * be a ConstraintLayout. Inflation passes the root to bind, which looks up ten children by id in a
 * fixed order. The instance is built only after all ten are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;
import com.evribex.operator.camera.PaperRectangle;

/**
 * Every view field is final and set once, and instances come only from bind, so each field is
 * non-null for the object's whole life.
 */
public final class ActivityScanConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counterPortraitTextView;

  @NonNull
  public final ImageView imageViewRotate;

  @NonNull
  public final TextView landscapeClockwiseTextView;

  @NonNull
  public final TextView landscapeCounterClockwiseTextView;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final PaperRectangle paperRectCrop;

  @NonNull
  public final TextView portraitTextView;

  @NonNull
  public final Button retakeButton;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final Toolbar toolbarConfirm;

  /**
   * Private so that only bind, after checking every lookup, can create an instance; the arguments
   * are stored as given.
   */
  private ActivityScanConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView counterPortraitTextView, @NonNull ImageView imageViewRotate,
      @NonNull TextView landscapeClockwiseTextView,
      @NonNull TextView landscapeCounterClockwiseTextView, @NonNull ConstraintLayout layout,
      @NonNull Button nextButton, @NonNull PaperRectangle paperRectCrop,
      @NonNull TextView portraitTextView, @NonNull Button retakeButton,
      @NonNull ImageView scanImage, @NonNull Toolbar toolbarConfirm) {
    this.rootView = rootView;
    this.counterPortraitTextView = counterPortraitTextView;
    this.imageViewRotate = imageViewRotate;
    this.landscapeClockwiseTextView = landscapeClockwiseTextView;
    this.landscapeCounterClockwiseTextView = landscapeCounterClockwiseTextView;
    this.layout = layout;
    this.nextButton = nextButton;
    this.paperRectCrop = paperRectCrop;
    this.portraitTextView = portraitTextView;
    this.retakeButton = retakeButton;
    this.scanImage = scanImage;
    this.toolbarConfirm = toolbarConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes the root's layout parameters,
    // and the add below does the attaching.
    View root = inflater.inflate(R.layout.activity_scan_confirmation, parent, false);
    if (attachToParent) {
      // attachToParent may be true only when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The caller must pass a ConstraintLayout; otherwise the casts below throw ClassCastException
   * before any instance is made.
   */
  @NonNull
  public static ActivityScanConfirmationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.counter_portrait_text_view;
      TextView counterPortraitTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterPortraitTextView == null) {
        break missingId;
      }

      id = R.id.image_view_rotate;
      ImageView imageViewRotate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRotate == null) {
        break missingId;
      }

      id = R.id.landscape_clockwise_text_view;
      TextView landscapeClockwiseTextView = ViewBindings.findChildViewById(rootView, id);
      if (landscapeClockwiseTextView == null) {
        break missingId;
      }

      id = R.id.landscape_counter_clockwise_text_view;
      TextView landscapeCounterClockwiseTextView = ViewBindings.findChildViewById(rootView, id);
      if (landscapeCounterClockwiseTextView == null) {
        break missingId;
      }

      // The root serves as this field without a lookup, so this step has no null check and id
      // keeps the previous value.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.paperRectCrop;
      PaperRectangle paperRectCrop = ViewBindings.findChildViewById(rootView, id);
      if (paperRectCrop == null) {
        break missingId;
      }

      id = R.id.portrait_text_view;
      TextView portraitTextView = ViewBindings.findChildViewById(rootView, id);
      if (portraitTextView == null) {
        break missingId;
      }

      id = R.id.retake_button;
      Button retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.scanImage;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.toolbarConfirm;
      Toolbar toolbarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConfirm == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityScanConfirmationBinding((ConstraintLayout) rootView,
          counterPortraitTextView, imageViewRotate, landscapeClockwiseTextView,
          landscapeCounterClockwiseTextView, layout, nextButton, paperRectCrop, portraitTextView,
          retakeButton, scanImage, toolbarConfirm);
    }
    // For example, if every view before retake_button was found but it is absent, id holds
    // R.id.retake_button and the message ends with id/retake_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
