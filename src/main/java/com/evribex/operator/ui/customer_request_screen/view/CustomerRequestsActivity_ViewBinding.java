/*
 * Binds six views from the CustomerRequestsActivity layout to the activity's annotated fields,
 * using ButterKnife's required-view lookup. That lookup fails when an id is missing from the
 * layout or the view has another type. unbind nulls the same six fields and then lets the base
 * binding release its own.
 */
package com.evribex.operator.ui.customer_request_screen.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.base.BaseGeneralActivity_ViewBinding;

public class CustomerRequestsActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private CustomerRequestsActivity target;

  public CustomerRequestsActivity_ViewBinding(CustomerRequestsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerRequestsActivity_ViewBinding(CustomerRequestsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup names its field, so a failed lookup reports which binding broke.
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
    // A second unbind throws an IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.customerTabs = null;
    target.customerPager = null;
    target.progressbarRelativeLayout = null;
    target.noInternet = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
