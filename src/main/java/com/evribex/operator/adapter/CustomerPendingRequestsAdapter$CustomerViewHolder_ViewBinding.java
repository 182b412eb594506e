/*
 * Binds the four TextView fields of a CustomerViewHolder to views looked up by id in the given
 * root view, and clears those fields again on unbind. The constructor finds each view with
 * findRequiredViewAsType, which also checks its type and fails with the quoted field name if the
 * view is absent. unbind may run only once: it nulls the stored target first, so a second call
 * throws.
 */
package com.evribex.operator.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class CustomerPendingRequestsAdapter$CustomerViewHolder_ViewBinding implements Unbinder {
  private CustomerPendingRequestsAdapter.CustomerViewHolder target;

  public CustomerPendingRequestsAdapter$CustomerViewHolder_ViewBinding(CustomerPendingRequestsAdapter.CustomerViewHolder target,
      View source) {
    this.target = target;

    target.customerName = Utils.findRequiredViewAsType(source, R.id.text_view_customer_name, "field 'customerName'", TextView.class);
    target.customerMailbox = Utils.findRequiredViewAsType(source, R.id.text_view_customer_mailbox, "field 'customerMailbox'", TextView.class);
    target.latestDate = Utils.findRequiredViewAsType(source, R.id.text_view_last_date, "field 'latestDate'", TextView.class);
    target.requestsCount = Utils.findRequiredViewAsType(source, R.id.text_view_requests_count, "field 'requestsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerPendingRequestsAdapter.CustomerViewHolder target = this.target;
    // Reading target into a local before nulling the field lets the clearing below still reach the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerName = null;
    target.customerMailbox = null;
    target.latestDate = null;
    target.requestsCount = null;
  }
}
