/*
 * Binds the image list layout. inflate builds the tree, and bind locates the close, edit, retake
 * and rotate icons, the image count text and the RecyclerView by id. It returns a wrapper, or
 * throws when any of the six views is absent. Callers use getRoot to place the tree and the public
 * fields to reach the controls.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class LayoutImagesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView icRetake;

  @NonNull
  public final ImageView icRotate;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final RecyclerView imagesList;

  /**
   * Only bind calls this, after every view was found, so none of the fields is null.
   */
  private LayoutImagesListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icClose,
      @NonNull ImageView icEdit, @NonNull ImageView icRetake, @NonNull ImageView icRotate,
      @NonNull TextView imageCount, @NonNull RecyclerView imagesList) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.icEdit = icEdit;
    this.icRetake = icRetake;
    this.icRotate = icRotate;
    this.imageCount = imageCount;
    this.imagesList = imagesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; when attachToParent is true,
    // addView adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_images_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from icClose to imagesList; the first null result exits the block with id set to
    // that view's id and skips the remaining searches.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.ic_retake;
      ImageView icRetake = ViewBindings.findChildViewById(rootView, id);
      if (icRetake == null) {
        break missingId;
      }

      id = R.id.ic_rotate;
      ImageView icRotate = ViewBindings.findChildViewById(rootView, id);
      if (icRotate == null) {
        break missingId;
      }

      id = R.id.image_count;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.images_list;
      RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new LayoutImagesListBinding((ConstraintLayout) rootView, icClose, icEdit, icRetake,
          icRotate, imageCount, imagesList);
    }
    // Converts the failing id to its resource name so the exception message identifies which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
