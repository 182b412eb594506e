/*
 * Binds the four child views of the upload_bottom_sheet layout, whose root must be a
 * RelativeLayout, to final fields. inflate builds the view tree and passes it to bind. bind finds
 * each child by id in order and throws NullPointerException naming the first one it cannot find,
 * so an instance exists only when all four are present.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class UploadBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutScanImages;

  @NonNull
  public final TextView textViewLimit;

  @NonNull
  public final TextView textViewScan;

  @NonNull
  public final TextView textViewUploadPdf;

  /**
   * Only bind reaches this, with every argument already checked to be non-null.
   */
  private UploadBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutScanImages, @NonNull TextView textViewLimit,
      @NonNull TextView textViewScan, @NonNull TextView textViewUploadPdf) {
    this.rootView = rootView;
    this.layoutScanImages = layoutScanImages;
    this.textViewLimit = textViewLimit;
    this.textViewScan = textViewScan;
    this.textViewUploadPdf = textViewUploadPdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws. parent is still passed to the
   * inflater, with false, so the root's layout params come from it without attaching twice.
   */
  @NonNull
  public static UploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout gets through every lookup and then fails on the cast in
   * the return with ClassCastException.
   */
  @NonNull
  public static UploadBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_scan_images;
      LinearLayout layoutScanImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanImages == null) {
        break missingId;
      }

      id = R.id.text_view_limit;
      TextView textViewLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewLimit == null) {
        break missingId;
      }

      id = R.id.text_view_scan;
      TextView textViewScan = ViewBindings.findChildViewById(rootView, id);
      if (textViewScan == null) {
        break missingId;
      }

      id = R.id.text_view_upload_pdf;
      TextView textViewUploadPdf = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadPdf == null) {
        break missingId;
      }

      return new UploadBottomSheetBinding((RelativeLayout) rootView, layoutScanImages,
          textViewLimit, textViewScan, textViewUploadPdf);
    }
    // The message names the id of the lookup that failed. If text_view_scan is absent, it ends in
    // id/text_view_scan, and text_view_upload_pdf is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
