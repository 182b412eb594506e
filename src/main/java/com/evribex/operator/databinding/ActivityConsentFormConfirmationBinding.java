/*
 * Gives final, typed fields for the four required views of the consent-form confirmation layout.
 * inflate builds the view tree from that layout and hands it to bind; bind can also be called
 * directly on an existing tree. bind finds the views in a fixed order and throws at the first one
 * that is absent, so an instance always has all four views set.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ActivityConsentFormConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewImages;

  /**
   * Typed as Button, so bind accepts the view only if it can be assigned to Button.
   */
  @NonNull
  public final Button textViewCancel;

  /**
   * Also typed as Button; the assignment in bind fails unless the view with this id can be
   * assigned to that type.
   */
  @NonNull
  public final Button textViewProcess;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; instances come only from bind, after its null checks.
   */
  private ActivityConsentFormConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewImages, @NonNull Button textViewCancel,
      @NonNull Button textViewProcess, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewImages = recyclerViewImages;
    this.textViewCancel = textViewCancel;
    this.textViewProcess = textViewProcess;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentFormConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentFormConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated layout; attaching, when requested,
    // happens right after.
    View root = inflater.inflate(R.layout.activity_consent_form_confirmation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentFormConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view breaks out of this block to the throw, with id left at the value that
    // failed.
    missingId: {
      id = R.id.recycler_view_images;
      RecyclerView recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      id = R.id.text_view_cancel;
      Button textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.text_view_process;
      Button textViewProcess = ViewBindings.findChildViewById(rootView, id);
      if (textViewProcess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ActivityConsentFormConfirmationBinding((ConstraintLayout) rootView,
          recyclerViewImages, textViewCancel, textViewProcess, toolbar);
    }
    // The resource name of the last requested id, for example the recycler_view_images entry,
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
