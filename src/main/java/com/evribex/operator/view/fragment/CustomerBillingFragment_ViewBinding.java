/*
 * Connects the billing fragment to its layout. The constructor looks up the progress overlay and
 * the billings RecyclerView in the source view and assigns them to the fragment's fields; it fails
 * if either id is missing or has the wrong type. unbind nulls both fields again.
 */
package com.evribex.operator.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class CustomerBillingFragment_ViewBinding implements Unbinder {
  private CustomerBillingFragment target;

  @UiThread
  public CustomerBillingFragment_ViewBinding(CustomerBillingFragment target, View source) {
    this.target = target;

    target.progressbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'", RelativeLayout.class);
    target.recyclerViewBillings = Utils.findRequiredViewAsType(source, R.id.recycler_view_billings, "field 'recyclerViewBillings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerBillingFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbarRelativeLayout = null;
    target.recyclerViewBillings = null;
  }
}
