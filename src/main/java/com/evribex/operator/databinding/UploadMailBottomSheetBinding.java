/*
 * Binds the three child views of the upload_mail_bottom_sheet layout, a CardView and two
 * TextViews, under a CoordinatorLayout root. The inflate methods create the tree and pass its root
 * to bind, which looks the children up by id in a fixed order. If one is missing, bind throws
 * NullPointerException naming the first absent id, so a binding it returns never holds a null
 * view.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class UploadMailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the androidx CardView, so if the view with this id were of another class, the
   * assignment in bind would throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CardView bottomSheetDialogContainer;

  @NonNull
  public final TextView goToHomeBottomSheetUploadImage;

  @NonNull
  public final TextView uploadMailBottomSheetScan;

  /**
   * Only bind calls this, once all three lookups have succeeded; the root is passed already cast
   * to CoordinatorLayout.
   */
  private UploadMailBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView bottomSheetDialogContainer,
      @NonNull TextView goToHomeBottomSheetUploadImage,
      @NonNull TextView uploadMailBottomSheetScan) {
    this.rootView = rootView;
    this.bottomSheetDialogContainer = bottomSheetDialogContainer;
    this.goToHomeBottomSheetUploadImage = goToHomeBottomSheetUploadImage;
    this.uploadMailBottomSheetScan = uploadMailBottomSheetScan;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   * Inflating with false and parent still takes the root's layout params from parent.
   */
  @NonNull
  public static UploadMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_mail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to CoordinatorLayout comes last, so a root of another type throws ClassCastException
   * only after all three children have been found.
   */
  @NonNull
  public static UploadMailBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_sheet_dialog_container;
      CardView bottomSheetDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogContainer == null) {
        break missingId;
      }

      id = R.id.go_to_home_bottom_sheet_upload_image;
      TextView goToHomeBottomSheetUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (goToHomeBottomSheetUploadImage == null) {
        break missingId;
      }

      id = R.id.upload_mail_bottom_sheet_scan;
      TextView uploadMailBottomSheetScan = ViewBindings.findChildViewById(rootView, id);
      if (uploadMailBottomSheetScan == null) {
        break missingId;
      }

      return new UploadMailBottomSheetBinding((CoordinatorLayout) rootView,
          bottomSheetDialogContainer, goToHomeBottomSheetUploadImage, uploadMailBottomSheetScan);
    }
    // Only the first failed lookup is named: with both TextViews missing, the message ends in
    // id/go_to_home_bottom_sheet_upload_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
