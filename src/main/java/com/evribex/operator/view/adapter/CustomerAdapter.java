/*
 * Supplies the two pages of a ViewPager, an operations page at position 0 and a customer
 * pending-requests page at position 1, and relays connectivity changes to them. Each page is
 * registered as an observer of fragmentObservers both when getItem creates it and when the
 * fragment manager hands back an existing one in instantiateItem. updateConnectionValue stores the
 * latest state, which is passed to newly created pages and gates the refresh in
 * onOperationsSelected and onCustomerSelected.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evribex.operator.observable.fragment.FragmentObserver;
import com.evribex.operator.view.fragment.CustomerPendingRequestsTabFragment;
import com.evribex.operator.view.fragment.OperationFragment;

import java.util.Observable;

/**
 * Handles 2 fragments ( OperationFragment and CustomerPendingRequestsTabFragment )
 */
public class CustomerAdapter extends FragmentPagerAdapter {

    /**
     * Page count reported to the pager; getItem only builds pages for positions 0 and 1.
     */
    private int totalTabs;
    private Context context;
    private OperationFragment operationFragment;
    private CustomerPendingRequestsTabFragment customerPendingRequestsTabFragment;
    private Observable fragmentObservers = new FragmentObserver();
    /**
     * Stays false until updateConnectionValue is first called, so the selection handlers do
     * nothing before then.
     */
    private boolean isNetworkConnected;
    private String requestType;

    public CustomerAdapter(Context c, FragmentManager fm, int totalTabs, String requestType) {
        super(fm);
        this.totalTabs = totalTabs;
        this.context = c;
        this.requestType = requestType;
    }

    @Override
    public Fragment getItem(int position) {

        // Any position other than 0 or 1 returns null.
        Fragment fragment = null;

        switch (position) {

            case 0:

                operationFragment = OperationFragment.newInstance(isNetworkConnected, requestType);
                fragmentObservers.addObserver(operationFragment);
                fragment = operationFragment;
                break;


            case 1:

                customerPendingRequestsTabFragment = CustomerPendingRequestsTabFragment.newInstance(isNetworkConnected);
                fragmentObservers.addObserver(customerPendingRequestsTabFragment);
                fragment = customerPendingRequestsTabFragment;
                break;

        }

        return fragment;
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

    /**
     * Reloads and enters the operations page only when it exists and the last known state is
     * connected.
     */
    public void onOperationsSelected() {

        if (operationFragment != null && isNetworkConnected) {
            operationFragment.reloadAllTabs();
            operationFragment.enter();
        }

    }

    public void onCustomerSelected() {

        if (customerPendingRequestsTabFragment != null && isNetworkConnected) {
            customerPendingRequestsTabFragment.refresh();

            // Leaving the operations page is tied to the customer page being refreshed, so while
            // offline neither happens.
            if (operationFragment != null)
                operationFragment.leave();
        }

    }


    @Override
    public int getCount() {
        return totalTabs;
    }

    /**
     * Call when network connectivity changed and notify its observers
     *
     * @param isNetworkConnected network connectivity value
     */
    public void updateConnectionValue(boolean isNetworkConnected) {
        // Stored before notifying so that pages created later in getItem start with the same
        // value.
        this.isNetworkConnected = isNetworkConnected;
        fragmentObservers.notifyObservers(isNetworkConnected);
    }
}
