/*
 * Binds the summary list, its card and the empty-state label of a BillingInformationActivity on
 * top of the base bindings, and clears them in unbind before delegating to the base class.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evribex.operator.R;
import com.evribex.operator.base.BaseGeneralActivity_ViewBinding;

public class BillingInformationActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private BillingInformationActivity target;

  @UiThread
  public BillingInformationActivity_ViewBinding(BillingInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingInformationActivity_ViewBinding(BillingInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the layout lacks the id or the view has another type, unlike the
    // optional lookups of the base class.
    target.recyclerViewSummaries = Utils.findRequiredViewAsType(source, R.id.recycler_view_summaries, "field 'recyclerViewSummaries'", RecyclerView.class);
    target.cardViewSummaries = Utils.findRequiredViewAsType(source, R.id.card_view_summaries, "field 'cardViewSummaries'", CardView.class);
    target.textViewEmptyBillingInformation = Utils.findRequiredViewAsType(source, R.id.text_view_empty_billing_information, "field 'textViewEmptyBillingInformation'", TextView.class);
  }

  @Override
  public void unbind() {
    BillingInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSummaries = null;
    target.cardViewSummaries = null;
    target.textViewEmptyBillingInformation = null;

    // Called last so both levels are cleared; a second unbind throws above before reaching the
    // base.
    super.unbind();
  }
}
