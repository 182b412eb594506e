/*
 * Looks up the fragment's five bound views by id in the inflated layout, assigns them to its
 * fields, and clears those fields again on unbind.
 */
package com.evribex.operator.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;

public class OperationFragment_ViewBinding implements Unbinder {
    private OperationFragment target;

    /**
     * Each lookup fails with an exception if the id is missing or the view has a different type.
     */
    public OperationFragment_ViewBinding(OperationFragment target, View source) {
        this.target = target;

        target.customerTabs = Utils.findRequiredViewAsType(source, R.id.customer_requests_tab_layout, "field 'customerTabs'", TabLayout.class);
        target.customerPager = Utils.findRequiredViewAsType(source, R.id.customer_requests_pager, "field 'customerPager'", ViewPager.class);
        target.progressbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'", RelativeLayout.class);
        target.noInternetConnection = Utils.findRequiredViewAsType(source, R.id.text_view_no_internet_connection, "field 'noInternetConnection'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OperationFragment target = this.target;
        // unbind works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerTabs = null;
        target.customerPager = null;
        target.progressbarRelativeLayout = null;
        target.noInternetConnection = null;
        target.swipeRefreshLayout = null;
    }
}
