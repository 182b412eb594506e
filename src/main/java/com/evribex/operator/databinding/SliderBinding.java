/*
 * Gives typed access to the views of the slider layout: fourteen public fields beside the private
 * root, which must be a ConstraintLayout. Both inflate methods end in bind, and bind also accepts
 * a root inflated elsewhere. bind finds thirteen children by id in a fixed order and throws at the
 * first one it cannot find, naming it in the message. A returned binding therefore never holds a
 * null view. The layout field is not looked up at all, because it is the root itself.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evribex.operator.R;

public final class SliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageCrop;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageRetake;

  @NonNull
  public final ImageView imageRotate;

  /**
   * This holds the same object as rootView, so working through layout or through getRoot acts on
   * one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView number;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final CheckBox sliderCheckBoxMail;

  @NonNull
  public final ConstraintLayout statusHolder;

  @NonNull
  public final TextView textViewNoInternetConnection;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and it passes rootView and layout as the same object.
   */
  private SliderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageClose,
      @NonNull ImageView imageCrop, @NonNull ImageView imageEdit, @NonNull ImageView imageRetake,
      @NonNull ImageView imageRotate, @NonNull ConstraintLayout layout,
      @NonNull ImageView leftArrow, @NonNull TextView number, @NonNull ViewPager pager,
      @NonNull ImageView rightArrow, @NonNull CheckBox sliderCheckBoxMail,
      @NonNull ConstraintLayout statusHolder, @NonNull TextView textViewNoInternetConnection,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageCrop = imageCrop;
    this.imageEdit = imageEdit;
    this.imageRetake = imageRetake;
    this.imageRotate = imageRotate;
    this.layout = layout;
    this.leftArrow = leftArrow;
    this.number = number;
    this.pager = pager;
    this.rightArrow = rightArrow;
    this.sliderCheckBoxMail = sliderCheckBoxMail;
    this.statusHolder = statusHolder;
    this.textViewNoInternetConnection = textViewNoInternetConnection;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. The
   * inflater still receives parent, with false, so the root's layout params come from parent while
   * attaching stays explicit.
   */
  @NonNull
  public static SliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and it is cast partway through the lookups rather than
   * only at the return.
   */
  @NonNull
  public static SliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_crop;
      ImageView imageCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageCrop == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.image_retake;
      ImageView imageRetake = ViewBindings.findChildViewById(rootView, id);
      if (imageRetake == null) {
        break missingId;
      }

      id = R.id.image_rotate;
      ImageView imageRotate = ViewBindings.findChildViewById(rootView, id);
      if (imageRotate == null) {
        break missingId;
      }

      // Because the cast happens here, a root of another type fails with ClassCastException after
      // the five image lookups. For example, a FrameLayout root with every child present throws
      // here, not at the return. A missing left_arrow is reported only after this check passes.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pager;
      // If the view with id pager were of some other class, assigning it to ViewPager would throw
      // ClassCastException instead of breaking to the missing-id path.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.slider_check_box_mail;
      CheckBox sliderCheckBoxMail = ViewBindings.findChildViewById(rootView, id);
      if (sliderCheckBoxMail == null) {
        break missingId;
      }

      id = R.id.status_holder;
      ConstraintLayout statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.text_view_no_internet_connection;
      TextView textViewNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The first argument and layout are the same root object, cast twice to ConstraintLayout.
      return new SliderBinding((ConstraintLayout) rootView, imageClose, imageCrop, imageEdit,
          imageRetake, imageRotate, layout, leftArrow, number, pager, rightArrow,
          sliderCheckBoxMail, statusHolder, textViewNoInternetConnection, title);
    }
    // getResourceName turns the int id into its full resource name, so a missing number view gives
    // a message ending in id/number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
