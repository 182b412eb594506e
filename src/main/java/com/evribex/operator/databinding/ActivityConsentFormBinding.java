/*
 * Wraps the consent-form layout in an object with final fields for its three required views.
 * inflate inflates the layout resource and passes the result to bind, which checks for each view
 * in turn. If any is absent, bind throws with that view's resource name instead of returning a
 * binding.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ActivityConsentFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FrameLayout; this class only finds it and puts nothing inside it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Located by id only; this class never changes its visibility.
   */
  @NonNull
  public final RelativeLayout relProgressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConsentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout relProgressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.relProgressBar = relProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without attachment and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the return value is the new layout, not the parent; any attachment
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_consent_form, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here and lands on the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rel_progress_bar;
      RelativeLayout relProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityConsentFormBinding((ConstraintLayout) rootView, fragmentContainer,
          relProgressBar, toolbar);
    }
    // For a missing rel_progress_bar, id holds that value and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
