/*
 * Copies the fragment's four views out of the inflated layout into its fields, and unbind later
 * releases them. The constructor looks up each view by id and expected type and expects every one
 * to be present, so the layout must contain all four ids. After unbind, the fragment's view fields
 * are null until a new binding is made.
 */
package com.evribex.operator.ui.customer_request_screen.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class CustomerRequestsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and unbind; a null here means unbind has
     * already run.
     */
    private CustomerRequestsFragment target;

    @UiThread
    public CustomerRequestsFragment_ViewBinding(CustomerRequestsFragment target, View source) {
        this.target = target;

        // The quoted field name is the label used in the error raised when this id is missing or
        // has a different view type.
        target.requestsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_customers_pending_operations, "field 'requestsRecyclerView'", RecyclerView.class);
        target.progressbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'", RelativeLayout.class);
        target.noResultsView = Utils.findRequiredViewAsType(source, R.id.text_view_no_result_matching, "field 'noResultsView'", TextView.class);
        target.noInternetConnection = Utils.findRequiredViewAsType(source, R.id.text_view_no_internet_connection, "field 'noInternetConnection'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerRequestsFragment target = this.target;
        // Bindings can be cleared only once. Clearing nulls the fields so the fragment stops
        // holding the destroyed views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.requestsRecyclerView = null;
        target.progressbarRelativeLayout = null;
        target.noResultsView = null;
        target.noInternetConnection = null;
    }
}
