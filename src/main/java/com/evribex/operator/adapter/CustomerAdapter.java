/*
 * Supplies the two tabs of a pager, an operations tab and a customer pending-requests tab, and
 * keeps references to both so tab switches can reload or pause them. Both fragments are registered
 * as observers of one FragmentObserver, and updateConnectionValue passes the current network state
 * through it. Tab selection has an effect only while the adapter holds the network as connected.
 */
package com.evribex.operator.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evribex.operator.observable.fragment.FragmentObserver;
import com.evribex.operator.ui.customer_pending_requests_screen.view.CustomerPendingRequestsTabFragment;
import com.evribex.operator.ui.operation_screen.OperationFragment;

import java.util.Observable;

public class CustomerAdapter extends FragmentPagerAdapter {
    private int totalTabs;
    private Context context;
    private OperationFragment operationFragment;
    private CustomerPendingRequestsTabFragment customerPendingRequestsTabFragment;
    private boolean isNetworkConnected;
    private Observable fragmentObservers = new FragmentObserver();
    private String requestType;

    public CustomerAdapter(Context context, FragmentManager fm, int totalTabs, String requestType) {
        super(fm);
        this.totalTabs = totalTabs;
        this.context = context;
        this.requestType = requestType;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 have fragments, so a totalTabs above 2 reaches the null default.
        // New fragments receive the connection state known at the time they are created.
        switch (position) {
            case 0:
                operationFragment = OperationFragment.newInstance(isNetworkConnected, requestType);
                fragmentObservers.addObserver(operationFragment);
                return operationFragment;
            case 1:
                customerPendingRequestsTabFragment = CustomerPendingRequestsTabFragment.newInstance(isNetworkConnected);
                fragmentObservers.addObserver(customerPendingRequestsTabFragment);
                return customerPendingRequestsTabFragment;
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // Fragments restored by the fragment manager bypass getItem, so track and register them here.
        if (item instanceof OperationFragment) {
            operationFragment = (OperationFragment) item;
            fragmentObservers.addObserver(operationFragment);
        } else if (item instanceof CustomerPendingRequestsTabFragment) {
            customerPendingRequestsTabFragment = (CustomerPendingRequestsTabFragment) item;
            fragmentObservers.addObserver(customerPendingRequestsTabFragment);
        }
        return item;
    }

    public void onOperationsSelected(){
        // Needs both an existing operations fragment and a connection, or switching to this tab
        // does nothing.
        if (operationFragment != null && isNetworkConnected){
            operationFragment.reloadAllTabs();
            operationFragment.enter();
        }
    }

    public void onCustomerSelected(){
        // Refreshing the customer tab also tells the operations fragment to leave, but only when
        // connected.
        if(customerPendingRequestsTabFragment != null && isNetworkConnected){
            customerPendingRequestsTabFragment.refresh();
            if (operationFragment != null)
            operationFragment.leave();
        }
    }


    @Override
    public int getCount() {
        return totalTabs;
    }

    public void updateConnectionValue(boolean isNetworkConnected){
        this.isNetworkConnected = isNetworkConnected;
        // Stores the state for fragments created later and hands it to the shared observable for
        // the fragments already registered.
        fragmentObservers.notifyObservers(isNetworkConnected);
    }
}
