/*
 * Binds the single image view of a PastShipmentDetailsViewHolder from its row layout and clears it
 * on unbind, under ButterKnife's Unbinder contract. findRequiredViewAsType throws if the id is
 * missing or the view is not an ImageView. Unbind throws on a second call because the held target
 * is already null by then.
 */
package com.evribex.operator.ui.past_shipment_detail_screen.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class PastShipmentDetailsAdapter$PastShipmentDetailsViewHolder_ViewBinding implements Unbinder {
  private PastShipmentDetailsAdapter.PastShipmentDetailsViewHolder target;

  @UiThread
  public PastShipmentDetailsAdapter$PastShipmentDetailsViewHolder_ViewBinding(
      PastShipmentDetailsAdapter.PastShipmentDetailsViewHolder target, View source) {
    this.target = target;

    target.imageViewShipment = Utils.findRequiredViewAsType(source, R.id.image_view_shipment, "field 'imageViewShipment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastShipmentDetailsAdapter.PastShipmentDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewShipment = null;
  }
}
