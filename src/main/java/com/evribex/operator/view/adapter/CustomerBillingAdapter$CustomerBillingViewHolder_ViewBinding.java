/*
 * Binds a billing row holder to its layout. The constructor stores six TextViews and the clickable
 * billing-information container into the holder, and unbind clears all seven.
 * findRequiredViewAsType throws when a view is missing or is not a TextView. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.evribex.operator.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class CustomerBillingAdapter$CustomerBillingViewHolder_ViewBinding implements Unbinder {
  private CustomerBillingAdapter.CustomerBillingViewHolder target;

  @UiThread
  public CustomerBillingAdapter$CustomerBillingViewHolder_ViewBinding(
      CustomerBillingAdapter.CustomerBillingViewHolder target, View source) {
    this.target = target;

    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewInvoiceId = Utils.findRequiredViewAsType(source, R.id.text_view_invoice_id, "field 'textViewInvoiceId'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'textViewAmount'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.text_view_status, "field 'textViewStatus'", TextView.class);
    target.textViewRefNum = Utils.findRequiredViewAsType(source, R.id.text_view_ref_num, "field 'textViewRefNum'", TextView.class);
    // The container is looked up without a type check because the holder field is a plain View.
    target.layoutViewBillingInformation = Utils.findRequiredView(source, R.id.layout_view_billing_information, "field 'layoutViewBillingInformation'");
  }

  @Override
  public void unbind() {
    CustomerBillingAdapter.CustomerBillingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so this instance never holds the holder
    // again.
    this.target = null;

    target.textViewDate = null;
    target.textViewInvoiceId = null;
    target.textViewDescription = null;
    target.textViewAmount = null;
    target.textViewStatus = null;
    target.textViewRefNum = null;
    target.layoutViewBillingInformation = null;
  }
}
