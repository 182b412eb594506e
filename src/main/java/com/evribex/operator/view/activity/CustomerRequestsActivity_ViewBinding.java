/*
 * Looks up six views by id under a root view and assigns them to the activity's fields.
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the same fields after the
 * base bindings and refuses to run twice.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;

public class CustomerRequestsActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private CustomerRequestsActivity target;

  public CustomerRequestsActivity_ViewBinding(CustomerRequestsActivity target) {
    // Using the decor view means the lookup covers the whole window's view tree, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerRequestsActivity_ViewBinding(CustomerRequestsActivity target, View source) {
    // The base binding runs first, so its fields are set before this class's fields.
    super(target, source);
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customer_requests_bar, "field 'toolbar'", Toolbar.class);
    target.customerTabs = Utils.findRequiredViewAsType(source, R.id.customer_requests_tab_layout, "field 'customerTabs'", TabLayout.class);
    target.customerPager = Utils.findRequiredViewAsType(source, R.id.customer_requests_pager, "field 'customerPager'", ViewPager.class);
    target.progressbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'", RelativeLayout.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.text_view_no_internet_connection, "field 'noInternet'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerRequestsActivity target = this.target;
    // Clearing target makes a second unbind fail with IllegalStateException instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.customerTabs = null;
    target.customerPager = null;
    target.progressbarRelativeLayout = null;
    target.noInternet = null;
    target.swipeRefreshLayout = null;

    // This class's fields are nulled before the base class clears its own.
    super.unbind();
  }
}
