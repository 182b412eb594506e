/*
 * Binds the fragment_consent_form layout, whose root is a LinearLayoutCompat, to seven typed child
 * fields. These cover a card, two image views, a status LinearLayout with its text, a RecyclerView
 * of forms and an upload label. Callers either inflate, which creates the views and then calls
 * bind, or call bind directly on a view they already have. bind resolves every child before
 * construction, so a returned instance never holds a null field. A layout missing any child fails
 * with a NullPointerException rather than yielding a partly bound object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class FragmentConsentFormBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with the concrete
   * LinearLayoutCompat type instead of plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardViewConsentForm;

  @NonNull
  public final ImageView imageViewUploadFiles;

  @NonNull
  public final ImageView imageViewUploadFilesHint;

  @NonNull
  public final LinearLayout layoutConsentFormStatus;

  @NonNull
  public final RecyclerView recyclerViewConsentForms;

  @NonNull
  public final TextView textViewConsentFormStatus;

  @NonNull
  public final TextView textViewUploadFiles;

  /**
   * The constructor is private, so the only way to create an instance is through bind, after all
   * seven children have been found.
   */
  private FragmentConsentFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardViewConsentForm, @NonNull ImageView imageViewUploadFiles,
      @NonNull ImageView imageViewUploadFilesHint, @NonNull LinearLayout layoutConsentFormStatus,
      @NonNull RecyclerView recyclerViewConsentForms, @NonNull TextView textViewConsentFormStatus,
      @NonNull TextView textViewUploadFiles) {
    this.rootView = rootView;
    this.cardViewConsentForm = cardViewConsentForm;
    this.imageViewUploadFiles = imageViewUploadFiles;
    this.imageViewUploadFilesHint = imageViewUploadFilesHint;
    this.layoutConsentFormStatus = layoutConsentFormStatus;
    this.recyclerViewConsentForms = recyclerViewConsentForms;
    this.textViewConsentFormStatus = textViewConsentFormStatus;
    this.textViewUploadFiles = textViewUploadFiles;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false; attaching, when requested, happens through addView
    // below. This keeps the inflater's return value equal to the layout's own root, which bind
    // needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_consent_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. If both the card and the status
      // text are absent, only card_view_consent_form is named in the exception.
      id = R.id.card_view_consent_form;
      CardView cardViewConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConsentForm == null) {
        break missingId;
      }

      id = R.id.image_view_upload_files;
      ImageView imageViewUploadFiles = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUploadFiles == null) {
        break missingId;
      }

      id = R.id.image_view_upload_files_hint;
      ImageView imageViewUploadFilesHint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUploadFilesHint == null) {
        break missingId;
      }

      id = R.id.layout_consent_form_status;
      // findChildViewById returns a generic type, and the cast happens at this assignment. A view
      // under this id that is not a LinearLayout therefore throws ClassCastException here rather
      // than being skipped.
      LinearLayout layoutConsentFormStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsentFormStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view_consent_forms;
      RecyclerView recyclerViewConsentForms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConsentForms == null) {
        break missingId;
      }

      id = R.id.text_view_consent_form_status;
      TextView textViewConsentFormStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsentFormStatus == null) {
        break missingId;
      }

      id = R.id.text_view_upload_files;
      TextView textViewUploadFiles = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadFiles == null) {
        break missingId;
      }

      // This runs only after all seven checks pass. The cast requires the inflated root to be a
      // LinearLayoutCompat.
      return new FragmentConsentFormBinding((LinearLayoutCompat) rootView, cardViewConsentForm,
          imageViewUploadFiles, imageViewUploadFilesHint, layoutConsentFormStatus,
          recyclerViewConsentForms, textViewConsentFormStatus, textViewUploadFiles);
    }
    // id holds whichever lookup broke out of the block. getResourceName converts it to its
    // package:id/entry name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
