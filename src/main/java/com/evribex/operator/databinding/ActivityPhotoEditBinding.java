/*
 * Gives typed access to the views of the activity_photo_edit layout: a next button, the paper
 * ImageView, a PaperRectangle overlay and the crop toolbar, under a RelativeLayout root. inflate
 * builds the layout and passes its root to bind. bind finds each child in order and either returns
 * the binding or throws with the name of the first missing id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;
import com.evribex.operator.camera.PaperRectangle;

public final class ActivityPhotoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageView paper;

  /**
   * Typed as PaperRectangle, so the view under paper_rect_crop must be that class; any other class
   * fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final PaperRectangle paperRectCrop;

  @NonNull
  public final Toolbar toolbarCrop;

  private ActivityPhotoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonNext, @NonNull ImageView paper,
      @NonNull PaperRectangle paperRectCrop, @NonNull Toolbar toolbarCrop) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.paper = paper;
    this.paperRectCrop = paperRectCrop;
    this.toolbarCrop = toolbarCrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView attaches below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoEditBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order matters for the message: if button_next and paper are both absent, id still holds
      // button_next when the break happens, so only that id is reported.
      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.paper;
      ImageView paper = ViewBindings.findChildViewById(rootView, id);
      if (paper == null) {
        break missingId;
      }

      id = R.id.paper_rect_crop;
      PaperRectangle paperRectCrop = ViewBindings.findChildViewById(rootView, id);
      if (paperRectCrop == null) {
        break missingId;
      }

      id = R.id.toolbar_crop;
      Toolbar toolbarCrop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCrop == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four lookups succeed.
      return new ActivityPhotoEditBinding((RelativeLayout) rootView, buttonNext, paper,
          paperRectCrop, toolbarCrop);
    }
    // Runs only after a break and turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
