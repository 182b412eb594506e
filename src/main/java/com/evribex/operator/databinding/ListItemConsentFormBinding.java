/*
 * Wraps the list_item_consent_form layout so callers get typed references to its three image views
 * and three text views instead of looking each one up by id. Either inflate overload builds the
 * view tree and then goes through bind, so both share the same checks. bind looks up each child by
 * id, keeps the root as a LinearLayout, and fails fast with a NullPointerException naming the
 * first id it cannot find.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemConsentFormBinding implements ViewBinding {
  /**
   * The same object getRoot returns; every public field below is a view found under it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewShowUsps;

  @NonNull
  public final TextView textViewConsentFormName;

  @NonNull
  public final TextView textViewUploadByName;

  @NonNull
  public final TextView textViewUploadedDate;

  private ListItemConsentFormBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewDelete, @NonNull ImageView imageViewDownload,
      @NonNull ImageView imageViewShowUsps, @NonNull TextView textViewConsentFormName,
      @NonNull TextView textViewUploadByName, @NonNull TextView textViewUploadedDate) {
    this.rootView = rootView;
    this.imageViewDelete = imageViewDelete;
    this.imageViewDownload = imageViewDownload;
    this.imageViewShowUsps = imageViewShowUsps;
    this.textViewConsentFormName = textViewConsentFormName;
    this.textViewUploadByName = textViewUploadByName;
    this.textViewUploadedDate = textViewUploadedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConsentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to resolve against, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, and parent only supplies layout params; attaching is then done by hand, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_consent_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConsentFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when several views are missing the one reported is the
    // earliest in this order, starting with image_view_delete.
    missingId: {
      id = R.id.image_view_delete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.image_view_download;
      ImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.image_view_show_usps;
      ImageView imageViewShowUsps = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShowUsps == null) {
        break missingId;
      }

      id = R.id.text_view_consent_form_name;
      TextView textViewConsentFormName = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsentFormName == null) {
        break missingId;
      }

      id = R.id.text_view_upload_by_name;
      TextView textViewUploadByName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadByName == null) {
        break missingId;
      }

      id = R.id.text_view_uploaded_date;
      TextView textViewUploadedDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadedDate == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; binding a view of another type throws
      // ClassCastException here even when all six children were found.
      return new ListItemConsentFormBinding((LinearLayout) rootView, imageViewDelete,
          imageViewDownload, imageViewShowUsps, textViewConsentFormName, textViewUploadByName,
          textViewUploadedDate);
    }
    // For example, a layout lacking image_view_download makes the message end in
    // ":id/image_view_download", the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
