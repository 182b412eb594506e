/*
 * Binds the operation fragment's five view fields to views found by id in the inflated layout, and
 * clears them on unbind. The constructor must run first, and unbind may run only once.
 */
package com.evribex.operator.ui.operation_screen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;

public class OperationFragment_ViewBinding implements Unbinder {
  private OperationFragment target;

  @UiThread
  public OperationFragment_ViewBinding(OperationFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.customerTabs = Utils.findRequiredViewAsType(source, R.id.customer_requests_tab_layout, "field 'customerTabs'", TabLayout.class);
    target.customerPager = Utils.findRequiredViewAsType(source, R.id.customer_requests_pager, "field 'customerPager'", ViewPager.class);
    target.progressbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'", RelativeLayout.class);
    target.noInternetConnection = Utils.findRequiredViewAsType(source, R.id.text_view_no_internet_connection, "field 'noInternetConnection'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's view references once unbound.
    target.customerTabs = null;
    target.customerPager = null;
    target.progressbarRelativeLayout = null;
    target.noInternetConnection = null;
    target.swipeRefreshLayout = null;
  }
}
