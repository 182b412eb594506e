/*
 * Binds a pending-requests customer card holder to its layout. The constructor stores the name,
 * mailbox, last-date and requests-count TextViews into the holder's fields, and unbind clears
 * them. Each lookup throws, naming the field, if the id is missing or the view is not a TextView.
 * unbind works once and then throws IllegalStateException.
 */
package com.evribex.operator.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class CustomerPendingRequestsAdapter$CustomerViewHolder_ViewBinding implements Unbinder {
  private CustomerPendingRequestsAdapter.CustomerViewHolder target;

  @UiThread
  public CustomerPendingRequestsAdapter$CustomerViewHolder_ViewBinding(
      CustomerPendingRequestsAdapter.CustomerViewHolder target, View source) {
    this.target = target;

    target.customerName = Utils.findRequiredViewAsType(source, R.id.text_view_customer_name, "field 'customerName'", TextView.class);
    target.customerMailbox = Utils.findRequiredViewAsType(source, R.id.text_view_customer_mailbox, "field 'customerMailbox'", TextView.class);
    target.latestDate = Utils.findRequiredViewAsType(source, R.id.text_view_last_date, "field 'latestDate'", TextView.class);
    target.requestsCount = Utils.findRequiredViewAsType(source, R.id.text_view_requests_count, "field 'requestsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerPendingRequestsAdapter.CustomerViewHolder target = this.target;
    // The null check is what turns a repeated unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerName = null;
    target.customerMailbox = null;
    target.latestDate = null;
    target.requestsCount = null;
  }
}
