/*
 * Binds an image viewer dialog: a RelativeLayout root with a loading spinner, close and edit
 * icons, a zoomable TouchImageView and an image index label. Both inflate overloads end in bind,
 * which resolves the five children in a fixed order and fails with the first missing id. The
 * returned object only holds view references and does no work of its own, so showing the image,
 * updating the index text and hiding the spinner are left to the caller through the public fields.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;

public final class DialogShowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dialogImageLoadingProgress;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final TouchImageView imageViewMail;

  @NonNull
  public final TextView textViewImageIndex;

  private DialogShowImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogImageLoadingProgress, @NonNull ImageView icClose,
      @NonNull ImageView imageEdit, @NonNull TouchImageView imageViewMail,
      @NonNull TextView textViewImageIndex) {
    this.rootView = rootView;
    this.dialogImageLoadingProgress = dialogImageLoadingProgress;
    this.icClose = icClose;
    this.imageEdit = imageEdit;
    this.imageViewMail = imageViewMail;
    this.textViewImageIndex = textViewImageIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give root matching layout params; because attaching happens
    // separately below, attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. If both ic_close and image_edit are
      // absent, the exception names only ic_close, the earlier one.
      id = R.id.dialog_image_loading_progress;
      ProgressBar dialogImageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.image_view_mail;
      // The generic return of findChildViewById is cast on assignment, so a plain ImageView under
      // this id would throw ClassCastException here rather than return null.
      TouchImageView imageViewMail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMail == null) {
        break missingId;
      }

      id = R.id.text_view_image_index;
      TextView textViewImageIndex = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageIndex == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast fails with ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new DialogShowImageBinding((RelativeLayout) rootView, dialogImageLoadingProgress,
          icClose, imageEdit, imageViewMail, textViewImageIndex);
    }
    // getResourceName turns the numeric id left in id into its readable resource name, so the
    // message says which view was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
