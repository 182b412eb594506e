/*
 * Binds the image_item layout, a RelativeLayout root holding a zoomable TouchImageView and a
 * ProgressBar. inflate creates the tree from R.layout.image_item and hands it to bind. bind
 * requires both children and throws a NullPointerException naming the first one that is absent.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView mBigImage;

  @NonNull
  public final ProgressBar mProgressBar;

  private ImageItemBinding(@NonNull RelativeLayout rootView, @NonNull TouchImageView mBigImage,
      @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.mBigImage = mBigImage;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root. addView below attaches it when asked
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order matters only for the error: mBigImage is checked first, so if both views are
   * missing the message names mBigImage. The root is cast to RelativeLayout, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBigImage;
      TouchImageView mBigImage = ViewBindings.findChildViewById(rootView, id);
      if (mBigImage == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      return new ImageItemBinding((RelativeLayout) rootView, mBigImage, mProgressBar);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
