/*
 * Binds the full-screen image viewer. Its ConstraintLayout root holds a toolbar, a title, a page
 * counter, a ViewPager2, a checkbox, a LinearLayout named editContainer, and image views named
 * buttonClose, buttonCrop, buttonRetake and buttonRotate. inflate builds the
 * activity_images_full_screen layout and passes the root to bind. bind looks up all ten children
 * by id in a fixed order and builds the binding only if each is found. The first missing child
 * ends the lookup with a NullPointerException naming its id. A root that is not a ConstraintLayout
 * fails the cast.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evribex.operator.R;

public final class ActivityImagesFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView buttonCrop;

  @NonNull
  public final ImageView buttonRetake;

  @NonNull
  public final ImageView buttonRotate;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final TextView pagerCounter;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores its arguments. Four of them are ImageView and two are TextView, so their order
   * must match the call at the end of bind.
   */
  private ActivityImagesFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ImageView buttonCrop, @NonNull ImageView buttonRetake,
      @NonNull ImageView buttonRotate, @NonNull CheckBox checkBox,
      @NonNull LinearLayout editContainer, @NonNull TextView pagerCounter, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonCrop = buttonCrop;
    this.buttonRetake = buttonRetake;
    this.buttonRotate = buttonRotate;
    this.checkBox = checkBox;
    this.editContainer = editContainer;
    this.pagerCounter = pagerCounter;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated view, not the parent. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_images_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesFullScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonCrop;
      ImageView buttonCrop = ViewBindings.findChildViewById(rootView, id);
      if (buttonCrop == null) {
        break missingId;
      }

      id = R.id.buttonRetake;
      ImageView buttonRetake = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetake == null) {
        break missingId;
      }

      id = R.id.buttonRotate;
      ImageView buttonRotate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotate == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.editContainer;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.pagerCounter;
      TextView pagerCounter = ViewBindings.findChildViewById(rootView, id);
      if (pagerCounter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // findChildViewById searches only within this rootView. The toolbar found here is therefore
      // the one in this layout, even though the edit-operator layout uses the same id name.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityImagesFullScreenBinding((ConstraintLayout) rootView, buttonClose,
          buttonCrop, buttonRetake, buttonRotate, checkBox, editContainer, pagerCounter, title,
          toolbar, viewPager);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
