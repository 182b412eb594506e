/*
 * Wraps the scan image row, a ConstraintLayout containing two ImageViews, in typed fields. inflate
 * builds the row from its layout and hands it to bind. bind looks up both images by id and throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemScanImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewDeleteImage;

  /**
   * Private, so every instance comes from bind with both images already found.
   */
  private ListItemScanImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewDeleteImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewDeleteImage = imageViewDeleteImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScanImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Otherwise addView throws NullPointerException
    // after inflation has already happened.
    View root = inflater.inflate(R.layout.list_item_scan_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScanImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id named imageView is checked first. If both images are absent, the message names it
      // rather than image_view_delete_image.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_delete_image;
      ImageView imageViewDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteImage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ListItemScanImageBinding((ConstraintLayout) rootView, imageView, imageViewDeleteImage);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
