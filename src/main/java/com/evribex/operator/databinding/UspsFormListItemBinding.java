/*
 * Binds the five child views of the usps_form_list_item layout, whose root must be a
 * ConstraintLayout, to final fields. Both inflate methods inflate that layout and end in bind. A
 * root created elsewhere can also be passed to bind directly. bind looks each child up by id in a
 * fixed order and throws NullPointerException naming the first absent id, so a binding exists only
 * when every view is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class UspsFormListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewDownloadPdf;

  @NonNull
  public final ImageView imageViewPreviewPdf;

  /**
   * This is declared as plain View, so any view class carrying id line_spacer satisfies the
   * lookup; bind checks only that it is present.
   */
  @NonNull
  public final View lineSpacer;

  @NonNull
  public final TextView textViewFormDateValue;

  @NonNull
  public final TextView textViewFormNameValue;

  /**
   * Only bind calls this, with every argument already known to be non-null, and it stores them
   * without further checks.
   */
  private UspsFormListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewDownloadPdf, @NonNull ImageView imageViewPreviewPdf,
      @NonNull View lineSpacer, @NonNull TextView textViewFormDateValue,
      @NonNull TextView textViewFormNameValue) {
    this.rootView = rootView;
    this.imageViewDownloadPdf = imageViewDownloadPdf;
    this.imageViewPreviewPdf = imageViewPreviewPdf;
    this.lineSpacer = lineSpacer;
    this.textViewFormDateValue = textViewFormDateValue;
    this.textViewFormNameValue = textViewFormNameValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UspsFormListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it. Passing
   * parent with false makes the inflater derive the root's layout params from parent while leaving
   * the attach to the explicit step.
   */
  @NonNull
  public static UspsFormListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usps_form_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Otherwise the cast in the return throws
   * ClassCastException, even though all five lookups succeeded.
   */
  @NonNull
  public static UspsFormListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_view_download_pdf;
      ImageView imageViewDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownloadPdf == null) {
        break missingId;
      }

      id = R.id.image_view_preview_pdf;
      ImageView imageViewPreviewPdf = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreviewPdf == null) {
        break missingId;
      }

      id = R.id.line_spacer;
      View lineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacer == null) {
        break missingId;
      }

      id = R.id.text_view_form_date_value;
      TextView textViewFormDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormDateValue == null) {
        break missingId;
      }

      id = R.id.text_view_form_name_value;
      TextView textViewFormNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormNameValue == null) {
        break missingId;
      }

      // Reached only when the five lookups all found a view.
      return new UspsFormListItemBinding((ConstraintLayout) rootView, imageViewDownloadPdf,
          imageViewPreviewPdf, lineSpacer, textViewFormDateValue, textViewFormNameValue);
    }
    // If the two ImageViews are both missing, the loop stops at the first, so the message ends in
    // id/image_view_download_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
