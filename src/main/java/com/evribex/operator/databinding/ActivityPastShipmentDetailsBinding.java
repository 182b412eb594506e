/*
 * Gives typed access to the RecyclerView and toolbar of the activity_past_shipment_details layout,
 * whose root is a ConstraintLayout with no drawer. inflate builds the layout and passes its root
 * to bind. bind finds both children by id and either returns the binding or throws with the name
 * of the missing one.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ActivityPastShipmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewShipments;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPastShipmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewShipments, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewShipments = recyclerViewShipments;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_past_shipment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastShipmentDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The shipments list is checked first, so if both views are missing the error names
      // recycler_view_shipments.
      id = R.id.recycler_view_shipments;
      RecyclerView recyclerViewShipments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShipments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrong root type shows up as
      // ClassCastException only when both children exist.
      return new ActivityPastShipmentDetailsBinding((ConstraintLayout) rootView,
          recyclerViewShipments, toolbar);
    }
    // Reached only through a break; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
