/*
 * Binds the fragment_consent_form_user_alias layout, rooted in a ConstraintLayout, to six typed
 * children. These are two cards, a status LinearLayout, a RecyclerView of consent forms and two
 * TextViews. Both inflate overloads create the views and then call bind. bind finds every child,
 * stopping at the first absent one, before the private constructor stores them. An instance
 * therefore exists only when all six views were found.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class FragmentConsentFormUserAliasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewConsentForm;

  @NonNull
  public final CardView cardViewConsentFormStatus;

  /**
   * The field is declared as a TextView, and bind assigns the view found under
   * image_view_upload_files to it with that type.
   */
  @NonNull
  public final TextView imageViewUploadFiles;

  @NonNull
  public final LinearLayout layoutConsentFormStatus;

  @NonNull
  public final RecyclerView recyclerViewConsentForms;

  @NonNull
  public final TextView textViewConsentFormStatus;

  /**
   * The constructor is private, so instances come only from bind once every lookup has returned a
   * non-null view.
   */
  private FragmentConsentFormUserAliasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewConsentForm, @NonNull CardView cardViewConsentFormStatus,
      @NonNull TextView imageViewUploadFiles, @NonNull LinearLayout layoutConsentFormStatus,
      @NonNull RecyclerView recyclerViewConsentForms, @NonNull TextView textViewConsentFormStatus) {
    this.rootView = rootView;
    this.cardViewConsentForm = cardViewConsentForm;
    this.cardViewConsentFormStatus = cardViewConsentFormStatus;
    this.imageViewUploadFiles = imageViewUploadFiles;
    this.layoutConsentFormStatus = layoutConsentFormStatus;
    this.recyclerViewConsentForms = recyclerViewConsentForms;
    this.textViewConsentFormStatus = textViewConsentFormStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentFormUserAliasBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached and without a parent, so the root's XML layout_ attributes have
    // nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentFormUserAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for creating layout params, while adding is done separately.
    // This way the returned view is always the layout root that bind expects. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consent_form_user_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentFormUserAliasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in the field order. When several ids are absent, the exception names only the
      // earliest one here, for example card_view_consent_form ahead of the status card.
      id = R.id.card_view_consent_form;
      CardView cardViewConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConsentForm == null) {
        break missingId;
      }

      id = R.id.card_view_consent_form_status;
      CardView cardViewConsentFormStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConsentFormStatus == null) {
        break missingId;
      }

      id = R.id.image_view_upload_files;
      // Whatever the layout holds under this id must be a TextView. The generic lookup is cast at
      // this assignment, so any other view type throws ClassCastException.
      TextView imageViewUploadFiles = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUploadFiles == null) {
        break missingId;
      }

      id = R.id.layout_consent_form_status;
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

      // This is reached only when all six lookups succeed. The cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentConsentFormUserAliasBinding((ConstraintLayout) rootView,
          cardViewConsentForm, cardViewConsentFormStatus, imageViewUploadFiles,
          layoutConsentFormStatus, recyclerViewConsentForms, textViewConsentFormStatus);
    }
    // This runs only after a break, with id left at the failing lookup. Its resource name, in
    // package:id/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
