/*
 * Binds PastShipmentDetailsActivity's shipment list: the constructor finds the required
 * RecyclerView in the source view, by default the window's decor view, and assigns it to the
 * activity. unbind clears that field, throws if the binding was already cleared, and then unbinds
 * the base class's views.
 */
package com.evribex.operator.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evribex.operator.R;

public class PastShipmentDetailsActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private PastShipmentDetailsActivity target;

  public PastShipmentDetailsActivity_ViewBinding(PastShipmentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PastShipmentDetailsActivity_ViewBinding(PastShipmentDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or is not a RecyclerView.
    target.recyclerViewShipments = Utils.findRequiredViewAsType(source, R.id.recycler_view_shipments, "field 'recyclerViewShipments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PastShipmentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewShipments = null;

    super.unbind();
  }
}
