/*
 * Binds the PDF file list row. inflate builds list_pdf_file_item and passes its ConstraintLayout
 * root to bind. bind finds two image views and two text views by id and throws on the first that
 * is absent. The binding only holds these views; what they show and any click handling on them are
 * up to the caller.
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

/**
 * The constructor is private, so an instance exists only after all four child views have been
 * found.
 */
public final class ListPdfFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView completeRequestDeletePdf;

  @NonNull
  public final TextView completeRequestPdfName;

  @NonNull
  public final TextView completeRequestPdfSize;

  @NonNull
  public final ImageView completeRequestShowPdf;

  private ListPdfFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completeRequestDeletePdf, @NonNull TextView completeRequestPdfName,
      @NonNull TextView completeRequestPdfSize, @NonNull ImageView completeRequestShowPdf) {
    this.rootView = rootView;
    this.completeRequestDeletePdf = completeRequestDeletePdf;
    this.completeRequestPdfName = completeRequestPdfName;
    this.completeRequestPdfSize = completeRequestPdfSize;
    this.completeRequestShowPdf = completeRequestShowPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPdfFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPdfFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the row's own root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.list_pdf_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPdfFileItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      // Lookups run in field order, and each sets id first, so a break leaves id naming the first
      // view not found.
      id = R.id.complete_request_delete_pdf;
      ImageView completeRequestDeletePdf = ViewBindings.findChildViewById(rootView, id);
      if (completeRequestDeletePdf == null) {
        break missingId;
      }

      id = R.id.complete_request_pdf_name;
      TextView completeRequestPdfName = ViewBindings.findChildViewById(rootView, id);
      if (completeRequestPdfName == null) {
        break missingId;
      }

      id = R.id.complete_request_pdf_size;
      TextView completeRequestPdfSize = ViewBindings.findChildViewById(rootView, id);
      if (completeRequestPdfSize == null) {
        break missingId;
      }

      id = R.id.complete_request_show_pdf;
      ImageView completeRequestShowPdf = ViewBindings.findChildViewById(rootView, id);
      if (completeRequestShowPdf == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout. This is
      // checked only after all four lookups succeed.
      return new ListPdfFileItemBinding((ConstraintLayout) rootView, completeRequestDeletePdf,
          completeRequestPdfName, completeRequestPdfSize, completeRequestShowPdf);
    }
    // For example, if complete_request_pdf_size is absent, the delete and name lookups pass and
    // the message names complete_request_pdf_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
