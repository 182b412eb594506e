/*
 * Holds direct references to the views of the activity_scan layout so callers can reach them
 * without repeated lookups. Both inflate paths build the layout and hand its root to bind. bind
 * looks up each required child by id in a fixed order and calls the private constructor only once
 * all of them are found. The root must be a FiltersAndSortsDrawerLayout and is exposed both
 * through getRoot and as navigationDrawer. If a child is missing, bind stops at the first absent
 * id and throws a NullPointerException naming that resource.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;
import com.evribex.operator.camera.PaperRectangle;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

/**
 * Instances cannot change after they are built, since every view field is final and set once in
 * the constructor, and the only way to get one is through inflate or bind.
 */
public final class ActivityScanBinding implements ViewBinding {
  /**
   * The layout's top-level view, and the same object stored in navigationDrawer, because bind
   * casts the root for both.
   */
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  @NonNull
  public final TextView counterPortraitTextView;

  @NonNull
  public final ImageView imageViewCapture;

  @NonNull
  public final ImageView imageViewDetect;

  @NonNull
  public final ImageView imageViewFlash;

  @NonNull
  public final ImageView imageViewOptions;

  @NonNull
  public final ImageView imageViewOrientation;

  @NonNull
  public final TextView landscapeClockwiseTextView;

  @NonNull
  public final TextView landscapeCounterClockwiseTextView;

  /**
   * Looked up with the id named layout from the Material components library's resource class
   * rather than the app's own R, so the view in the layout must carry that id.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutAutoCapture;

  @NonNull
  public final LinearLayout layoutDetect;

  @NonNull
  public final LinearLayout layoutFlash;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout layoutOrientation;

  /**
   * Not searched for among the children: bind fills it by casting the root, so it always equals
   * what getRoot returns.
   */
  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  @NonNull
  public final PaperRectangle paperRect;

  @NonNull
  public final TextView portraitTextView;

  @NonNull
  public final RecyclerView recycleViewScan;

  @NonNull
  public final ConstraintLayout relBottomLayout;

  @NonNull
  public final RelativeLayout relImagesPatchScan;

  @NonNull
  public final ImageView shut;

  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final TextView textViewCapture;

  @NonNull
  public final TextView textViewDetect;

  @NonNull
  public final TextView textViewFlash;

  @NonNull
  public final TextView textViewOrientation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind can create an instance, which means every argument has already
   * passed its null check; the values are stored as given with no further checks.
   */
  private ActivityScanBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull TextView counterPortraitTextView, @NonNull ImageView imageViewCapture,
      @NonNull ImageView imageViewDetect, @NonNull ImageView imageViewFlash,
      @NonNull ImageView imageViewOptions, @NonNull ImageView imageViewOrientation,
      @NonNull TextView landscapeClockwiseTextView,
      @NonNull TextView landscapeCounterClockwiseTextView, @NonNull RelativeLayout layout,
      @NonNull LinearLayout layoutAutoCapture, @NonNull LinearLayout layoutDetect,
      @NonNull LinearLayout layoutFlash, @NonNull LinearLayout layoutOptions,
      @NonNull LinearLayout layoutOrientation,
      @NonNull FiltersAndSortsDrawerLayout navigationDrawer, @NonNull PaperRectangle paperRect,
      @NonNull TextView portraitTextView, @NonNull RecyclerView recycleViewScan,
      @NonNull ConstraintLayout relBottomLayout, @NonNull RelativeLayout relImagesPatchScan,
      @NonNull ImageView shut, @NonNull SurfaceView surface, @NonNull TextView textViewCapture,
      @NonNull TextView textViewDetect, @NonNull TextView textViewFlash,
      @NonNull TextView textViewOrientation, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.counterPortraitTextView = counterPortraitTextView;
    this.imageViewCapture = imageViewCapture;
    this.imageViewDetect = imageViewDetect;
    this.imageViewFlash = imageViewFlash;
    this.imageViewOptions = imageViewOptions;
    this.imageViewOrientation = imageViewOrientation;
    this.landscapeClockwiseTextView = landscapeClockwiseTextView;
    this.landscapeCounterClockwiseTextView = landscapeCounterClockwiseTextView;
    this.layout = layout;
    this.layoutAutoCapture = layoutAutoCapture;
    this.layoutDetect = layoutDetect;
    this.layoutFlash = layoutFlash;
    this.layoutOptions = layoutOptions;
    this.layoutOrientation = layoutOrientation;
    this.navigationDrawer = navigationDrawer;
    this.paperRect = paperRect;
    this.portraitTextView = portraitTextView;
    this.recycleViewScan = recycleViewScan;
    this.relBottomLayout = relBottomLayout;
    this.relImagesPatchScan = relImagesPatchScan;
    this.shut = shut;
    this.surface = surface;
    this.textViewCapture = textViewCapture;
    this.textViewDetect = textViewDetect;
    this.textViewFlash = textViewFlash;
    this.textViewOrientation = textViewOrientation;
    this.toolbar = toolbar;
  }

  /**
   * Returns the drawer at the top of the inflated hierarchy, typed more narrowly than View so
   * callers can use drawer methods without a cast.
   */
  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root's layout parameters suit that container, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      // attachToParent may be true only when parent is non-null; the root is then appended as the
      // last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The caller must pass a FiltersAndSortsDrawerLayout or a subclass of it, otherwise the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message reports.
    int id;
    // Each failed lookup breaks out of this block, skipping every later lookup and the return, so
    // control falls through to the exception after it.
    missingId: {
      id = R.id.counter_portrait_text_view;
      // findChildViewById returns null when no child has the id; a child that has the id but is of
      // another view type passes the null check and fails with ClassCastException at the
      // assignment instead.
      TextView counterPortraitTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterPortraitTextView == null) {
        break missingId;
      }

      id = R.id.image_view_capture;
      ImageView imageViewCapture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCapture == null) {
        break missingId;
      }

      id = R.id.image_view_detect;
      ImageView imageViewDetect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDetect == null) {
        break missingId;
      }

      id = R.id.image_view_flash;
      ImageView imageViewFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlash == null) {
        break missingId;
      }

      id = R.id.image_view_options;
      ImageView imageViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptions == null) {
        break missingId;
      }

      id = R.id.imageViewOrientation;
      ImageView imageViewOrientation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrientation == null) {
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

      id = com.google.android.material.R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_autoCapture;
      LinearLayout layoutAutoCapture = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoCapture == null) {
        break missingId;
      }

      id = R.id.layout_detect;
      LinearLayout layoutDetect = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetect == null) {
        break missingId;
      }

      id = R.id.layout_flash;
      LinearLayout layoutFlash = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlash == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layout_orientation;
      LinearLayout layoutOrientation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrientation == null) {
        break missingId;
      }

      // The root is used directly as the drawer instead of being searched for, so this step has no
      // null check and cannot leave the block early.
      FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

      id = R.id.paperRect;
      PaperRectangle paperRect = ViewBindings.findChildViewById(rootView, id);
      if (paperRect == null) {
        break missingId;
      }

      id = R.id.portrait_text_view;
      TextView portraitTextView = ViewBindings.findChildViewById(rootView, id);
      if (portraitTextView == null) {
        break missingId;
      }

      id = R.id.recycle_view_scan;
      RecyclerView recycleViewScan = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewScan == null) {
        break missingId;
      }

      id = R.id.rel_bottom_layout;
      ConstraintLayout relBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (relBottomLayout == null) {
        break missingId;
      }

      id = R.id.rel_images_patch_scan;
      RelativeLayout relImagesPatchScan = ViewBindings.findChildViewById(rootView, id);
      if (relImagesPatchScan == null) {
        break missingId;
      }

      id = R.id.shut;
      ImageView shut = ViewBindings.findChildViewById(rootView, id);
      if (shut == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.text_view_capture;
      TextView textViewCapture = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapture == null) {
        break missingId;
      }

      id = R.id.text_view_detect;
      TextView textViewDetect = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetect == null) {
        break missingId;
      }

      id = R.id.text_view_flash;
      TextView textViewFlash = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlash == null) {
        break missingId;
      }

      id = R.id.text_view_orientation;
      TextView textViewOrientation = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrientation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again for the root
      // field, so root and navigationDrawer are one object.
      return new ActivityScanBinding((FiltersAndSortsDrawerLayout) rootView, counterPortraitTextView,
          imageViewCapture, imageViewDetect, imageViewFlash, imageViewOptions, imageViewOrientation,
          landscapeClockwiseTextView, landscapeCounterClockwiseTextView, layout, layoutAutoCapture,
          layoutDetect, layoutFlash, layoutOptions, layoutOrientation, navigationDrawer, paperRect,
          portraitTextView, recycleViewScan, relBottomLayout, relImagesPatchScan, shut, surface,
          textViewCapture, textViewDetect, textViewFlash, textViewOrientation, toolbar);
    }
    // Turns the numeric id into its full resource name. For example, if the first four lookups
    // succeed but image_view_flash is absent, id still holds R.id.image_view_flash, and the
    // message ends with id/image_view_flash.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
