/*
 * Wraps the activity_billing_information layout. inflate builds the tree detached and optionally
 * attaches it; bind then finds four required views below the root in a fixed order and stores them
 * with the root. The first id that finds nothing stops binding with a NullPointerException naming
 * that resource, so a constructed instance never holds a null reference.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ActivityBillingInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSummaries;

  @NonNull
  public final RecyclerView recyclerViewSummaries;

  @NonNull
  public final TextView textViewEmptyBillingInformation;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBillingInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSummaries, @NonNull RecyclerView recyclerViewSummaries,
      @NonNull TextView textViewEmptyBillingInformation, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewSummaries = cardViewSummaries;
    this.recyclerViewSummaries = recyclerViewSummaries;
    this.textViewEmptyBillingInformation = textViewEmptyBillingInformation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent, which
    // bind requires; parent only supplies LayoutParams. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_billing_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingInformationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A missing id breaks out with id still set. For example, if only toolbar is absent, the first
    // three lookups succeed and the message names the toolbar resource.
    missingId: {
      id = R.id.card_view_summaries;
      CardView cardViewSummaries = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSummaries == null) {
        break missingId;
      }

      id = R.id.recycler_view_summaries;
      RecyclerView recyclerViewSummaries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSummaries == null) {
        break missingId;
      }

      id = R.id.text_view_empty_billing_information;
      TextView textViewEmptyBillingInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyBillingInformation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast here means a root that is not a ConstraintLayout fails with ClassCastException,
      // and only after all four ids were found.
      return new ActivityBillingInformationBinding((ConstraintLayout) rootView, cardViewSummaries,
          recyclerViewSummaries, textViewEmptyBillingInformation, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
