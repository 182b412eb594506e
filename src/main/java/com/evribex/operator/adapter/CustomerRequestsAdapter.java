/*
 * Pager adapter for one customer's request tabs. The constructor builds eight fragments up front:
 * scan, recycle, shipment, rescan, shred, pickup, consolidation and approve-forms. Each gets the
 * account id, and the first five also get a type from 0 to 4 plus all five request counts. getItem
 * maps positions 0–7 to these fragments, and getCount reports totalTabs. getTabView builds each
 * tab's custom view, and setSelectedTab and setupSelectedView recolour it. setSelectedTab also
 * records the position, which decides the enter and leave calls on the recycle and shred
 * fragments.
 */
package com.evribex.operator.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.observable.RefreshCallback;
import com.evribex.operator.observable.onRefreshListener;
import com.evribex.operator.ui.approve_forms_requests_screen.view.ApproveFormsFragment;
import com.evribex.operator.ui.consolidation_requests_screen.view.ConsolidationFragment;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRecycleRequestFragment;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRequestsFragment;
import com.evribex.operator.ui.pickup_requests_screen.view.PickupFragment;
import com.evribex.operator.util.DateFormatConverter;

public abstract  class CustomerRequestsAdapter extends FragmentPagerAdapter implements RefreshCallback {

    /**
     * Last position recorded by setSelectedTab. It starts at 0, and enter and leave read it.
     */
    private int position;
    /**
     * Positions beyond 7 that fall under this count get a fresh empty Fragment from getItem.
     */
    private int totalTabs;
    private Context context;
    private onRefreshListener listener;
    /**
     * recycleFragment and shredFragment hold CustomerRecycleRequestFragment instances, and the
     * casts in setSelectedTab, enter and leave depend on that.
     */
    CustomerRequestsFragment scanFragment, rescanFragment, shipmentFragment, shredFragment, recycleFragment;
    ApproveFormsFragment approveFormsFragment;
    PickupFragment pickupFragment;
    ConsolidationFragment consolidationFragment;

    public CustomerRequestsAdapter(Context context, FragmentManager fm, int totalTabs, int accountId, int scans, int recycles, int ships, int rescans, int shreds) {
        super(fm);
        this.totalTabs = totalTabs;
        this.context = context;


        // One timestamp, taken when the adapter is built, is shared by all five request fragments.
        String requestDate = DateFormatConverter.INSTANCE.getCurrentDateWithUTC();

        approveFormsFragment = ApproveFormsFragment.Companion.newInstance();
        Bundle bundle7 = new Bundle();
        bundle7.putInt("account_id", accountId);
        approveFormsFragment.setArguments(bundle7);


        consolidationFragment = ConsolidationFragment.Companion.newInstance();
        Bundle bundle6 = new Bundle();
        bundle6.putInt("account_id", accountId);
        consolidationFragment.setArguments(bundle6);


        pickupFragment = PickupFragment.Companion.newInstance();
        Bundle bundle5 = new Bundle();
        bundle5.putInt("account_id", accountId);
        pickupFragment.setArguments(bundle5);


        scanFragment = CustomerRequestsFragment.newInstance(requestDate);
        recycleFragment = CustomerRecycleRequestFragment.newInstance(requestDate);
        shipmentFragment = CustomerRequestsFragment.newInstance(requestDate);
        rescanFragment = CustomerRequestsFragment.newInstance(requestDate);
        shredFragment = CustomerRecycleRequestFragment.newInstance(requestDate);

        scanFragment.setCallback(this);
        recycleFragment.setCallback(this);
        shipmentFragment.setCallback(this);
        rescanFragment.setCallback(this);
        shredFragment.setCallback(this);

        // The listener field has not been assigned yet, so these calls pass null.
        // setRefreshListener supplies the real listener later.
        scanFragment.setRefreshListener(listener);
        recycleFragment.setRefreshListener(listener);
        shipmentFragment.setRefreshListener(listener);
        rescanFragment.setRefreshListener(listener);
        shredFragment.setRefreshListener(listener);

        // Stores true under "tab_counters_flag" in shared preferences every time an adapter is
        // built.
        SharedPrefManager.instance.putBoolean("tab_counters_flag", true);


        // set the account id as a bundle of scan fragment
        Bundle bundle = new Bundle();
        // Each type value equals the fragment's position in getItem: 0 scan, 1 recycle, 2
        // shipment, 3 rescan, 4 shred.
        bundle.putInt("type", 0);
        bundle.putInt("account_id", accountId);
        bundle.putInt("scans", scans);
        bundle.putInt("recycles", recycles);
        bundle.putInt("rescans", rescans);
        bundle.putInt("shreds", shreds);
        bundle.putInt("ships", ships);
        scanFragment.setArguments(bundle);

        // set the account id as a bundle of recycle fragment
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        bundle2.putInt("account_id", accountId);
        bundle2.putInt("scans", scans);
        bundle2.putInt("recycles", recycles);
        bundle2.putInt("rescans", rescans);
        bundle2.putInt("shreds", shreds);
        bundle2.putInt("ships", ships);
        recycleFragment.setArguments(bundle2);

        // set the account id as a bundle of shipment fragment
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 2);
        bundle3.putInt("account_id", accountId);
        bundle3.putInt("scans", scans);
        bundle3.putInt("recycles", recycles);
        bundle3.putInt("rescans", rescans);
        bundle3.putInt("shreds", shreds);
        bundle3.putInt("ships", ships);
        shipmentFragment.setArguments(bundle3);

        // set the account id as a bundle of rescan fragment
        Bundle bundle4 = new Bundle();
        bundle4.putInt("type", 3);
        bundle4.putInt("account_id", accountId);
        bundle4.putInt("scans", scans);
        bundle4.putInt("recycles", recycles);
        bundle4.putInt("rescans", rescans);
        bundle4.putInt("shreds", shreds);
        bundle4.putInt("ships", ships);
        rescanFragment.setArguments(bundle4);

        // set the account id as a bundle of shred fragment
        Bundle bundle8 = new Bundle();
        bundle8.putInt("type", 4);
        bundle8.putInt("account_id", accountId);
        bundle8.putInt("scans", scans);
        bundle8.putInt("recycles", recycles);
        bundle8.putInt("rescans", rescans);
        bundle8.putInt("shreds", shreds);
        bundle8.putInt("ships", ships);
        shredFragment.setArguments(bundle8);

    }

    /**
     * The count badge is always visible, even for 0. Only position 0 starts with primary-colour
     * text, the same colour setSelectedTab gives a selected tab.
     */
    public View getTabView(Context context, TabLayout tabLayout, int position, int count) {
        // Passing tabLayout with attachToRoot false gives the view its layout parameters without
        // adding it to the layout.
        View v = LayoutInflater.from(context).inflate(R.layout.op_types_tab_layout, tabLayout, false);
        TextView tab = v.findViewById(R.id.tab_title);
        TextView tabCount = v.findViewById(R.id.tab_count);
        // A tab must already exist at this position, because its text becomes the title. A null
        // tab would throw here.
        tab.setText(tabLayout.getTabAt(position).getText());
        tabCount.setText(String.valueOf(count));
        tabCount.setVisibility(View.VISIBLE);

        if (position == 0) {
            tab.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }

        return v;
    }

    /**
     * Returns without recording the position or selecting anything if there is no tab at that
     * position or the tab has no custom view.
     */
    public void setSelectedTab(TabLayout tabLayout, int position){
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            if(tab.getCustomView() != null){
                View tabView = tab.getCustomView();
                TextView title = tabView.findViewById(R.id.tab_title);
                TextView count = tabView.findViewById(R.id.tab_count);
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                count.setBackground(ContextCompat.getDrawable(context, R.drawable.tab_circle_selected));

                this.position = position;
                // Position 1 leaves shred and enters recycle. Any other position leaves recycle and
                // then enters shred if the position is 4, otherwise leaves shred.
                if(position == 1) {
                    ((CustomerRecycleRequestFragment)shredFragment).leave();
                    ((CustomerRecycleRequestFragment)recycleFragment).enter();
                } else {
                    ((CustomerRecycleRequestFragment)recycleFragment).leave();
                    // For example, position 4 leaves recycle and enters shred, position 2 leaves
                    // both, and position 1 leaves shred and enters recycle.
                    if(position == 4) ((CustomerRecycleRequestFragment)shredFragment).enter();
                    else ((CustomerRecycleRequestFragment)shredFragment).leave();
                }

                // Selecting the tab runs TabLayout's selection listeners after the colours and
                // fragment state are already set.
                tab.select();
            }
        }
    }

    /**
     * The reverse of setSelectedTab's styling, using the unselected colour and circle. It does not
     * record the position or select the tab, and the tab at this position must exist.
     */
    public void setupSelectedView(TabLayout tabLayout, int position){
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if(tab.getCustomView() != null){
            View tabView = tab.getCustomView();
            TextView title = tabView.findViewById(R.id.tab_title);
            View count = tabView.findViewById(R.id.tab_count);
            title.setTextColor(context.getResources().getColor(R.color.unselected_tab));
            count.setBackground(ContextCompat.getDrawable(context, R.drawable.tab_circle_unselected));
        }
    }

    /**
     * Forwards the listener only to the five request fragments. Pickup, consolidation and
     * approve-forms never receive it.
     */
    public void setRefreshListener(onRefreshListener listener){
        this.listener = listener;
        scanFragment.setRefreshListener(listener);
        recycleFragment.setRefreshListener(listener);
        shipmentFragment.setRefreshListener(listener);
        rescanFragment.setRefreshListener(listener);
        shredFragment.setRefreshListener(listener);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: {
                return scanFragment;
            }
            case 1: {
                return recycleFragment;
            }
            case 2: {
                return shipmentFragment;
            }
            case 3: {
                return rescanFragment;
            }
            case 4: {
                return shredFragment;
            }
            case 5: {
                return pickupFragment;
            }
            case 6: {
                return consolidationFragment;
            }
            case 7: {
                return approveFormsFragment;
            }
            default:
                // Any position outside 0–7 gets a new empty Fragment on every call.
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return totalTabs;
    }

    /**
     * Enters the recycle or shred fragment again if one of them was the last selected tab. Any
     * other position does nothing.
     */
    public void enter(){
        if(position == 1) ((CustomerRecycleRequestFragment)recycleFragment).enter();
        else if(position == 4) ((CustomerRecycleRequestFragment)shredFragment).enter();
    }

    /**
     * Mirror of enter, calling leave only when the recorded position is 1 or 4.
     */
    public void leave(){
        if(position == 1) ((CustomerRecycleRequestFragment)recycleFragment).leave();
        else if(position == 4) ((CustomerRecycleRequestFragment)shredFragment).leave();
    }
}
