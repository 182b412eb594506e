/*
 * Fills a local-pickup customer row's mailbox, name and item-count text views and its show-more
 * view from the given root view, then clears all four on unbind. The three text views must be
 * TextViews under their ids, while layoutShowMore only has to exist and can be any View. unbind
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.evribex.operator.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class LocalPickupCustomersAdapter$LocalPickupCustomerViewHolder_ViewBinding implements Unbinder {
  private LocalPickupCustomersAdapter.LocalPickupCustomerViewHolder target;

  @UiThread
  public LocalPickupCustomersAdapter$LocalPickupCustomerViewHolder_ViewBinding(LocalPickupCustomersAdapter.LocalPickupCustomerViewHolder target,
      View source) {
    this.target = target;

    target.textViewMailboxNumber = Utils.findRequiredViewAsType(source, R.id.text_view_mailbox_number, "field 'textViewMailboxNumber'", TextView.class);
    target.textViewCustomer = Utils.findRequiredViewAsType(source, R.id.text_view_customer, "field 'textViewCustomer'", TextView.class);
    target.textViewItems = Utils.findRequiredViewAsType(source, R.id.text_view_items, "field 'textViewItems'", TextView.class);
    target.layoutShowMore = Utils.findRequiredView(source, R.id.layout_show_more, "field 'layoutShowMore'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPickupCustomersAdapter.LocalPickupCustomerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMailboxNumber = null;
    target.textViewCustomer = null;
    target.textViewItems = null;
    target.layoutShowMore = null;
  }
}
