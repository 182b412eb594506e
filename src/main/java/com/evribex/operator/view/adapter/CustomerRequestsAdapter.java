/*
 * Builds a five-page tab pager of customer request lists, with one fragment per request type, and
 * keeps the tab strip's custom views in step with the selected page. The constructor creates every
 * fragment up front with the same UTC timestamp and registers itself as their callback. It also
 * gives each fragment a Bundle with its type code and all five counts, and getItem then returns
 * these same instances by position. setSelectedTab records the current position and tells the two
 * recycle-style pages, at positions 1 and 4, when they are entered or left; enter and leave replay
 * that for the recorded position.
 */
package com.evribex.operator.view.adapter;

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
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.observable.RefreshCallback;
import com.evribex.operator.observable.onRefreshListener;
import com.evribex.operator.view.fragment.CustomerRecycleRequestFragment;
import com.evribex.operator.view.fragment.CustomerRequestsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Abstract, so it is used through a subclass; every page fragment reports back through this
 * adapter as its RefreshCallback.
 */
public abstract class CustomerRequestsAdapter extends FragmentPagerAdapter implements RefreshCallback {
    private int totalTabs;
    private Context context;
    /**
     * Page fragments are kept for the adapter's lifetime, and getItem returns these objects rather
     * than new ones. recycle and shred are built by CustomerRecycleRequestFragment.newInstance,
     * which the casts in the methods below rely on.
     */
    CustomerRequestsFragment scan;
    CustomerRequestsFragment recycle;
    CustomerRequestsFragment shipment;
    CustomerRequestsFragment rescan;
    CustomerRequestsFragment shred;
    /**
     * Last position passed to setSelectedTab with a usable tab. It starts at 0, so enter and leave
     * do nothing until position 1 or 4 has been selected.
     */
    private int position;
    /**
     * Stays null until setRefreshListener is called.
     */
    private onRefreshListener listener;

    public CustomerRequestsAdapter(Context context, FragmentManager fm, int totalTabs, int accountId, int scans, int recycles, int ships, int rescans, int shreds) {
        super(fm);
        this.totalTabs = totalTabs;
        this.context = context;
        // One timestamp, taken when the adapter is built and formatted in UTC as yyyy-MM-dd
        // HH:mm:ss, is shared by all five pages.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateInString = format.format(Calendar.getInstance().getTime());
        scan = CustomerRequestsFragment.newInstance(dateInString);
        recycle = CustomerRecycleRequestFragment.newInstance(dateInString);
        shipment = CustomerRequestsFragment.newInstance(dateInString);
        rescan = CustomerRequestsFragment.newInstance(dateInString);
        shred = CustomerRecycleRequestFragment.newInstance(dateInString);
        scan.setCallback(this);
        recycle.setCallback(this);
        shipment.setCallback(this);
        rescan.setCallback(this);
        shred.setCallback(this);
        // listener has not been assigned yet, so these calls pass null; setRefreshListener passes
        // the real listener on later.
        scan.setRefreshListener(listener);
        recycle.setRefreshListener(listener);
        shipment.setRefreshListener(listener);
        rescan.setRefreshListener(listener);
        shred.setRefreshListener(listener);

        // Sets the tab_counters_flag preference to true each time an adapter is constructed.
        SharedPrefManager.getInstance(context).putBoolean("tab_counters_flag", true);

        // Each Bundle's type code equals the page's position in getItem, from scan at 0 through
        // shred at 4. It also carries the account id and all five counts, so every page sees every
        // count.
        Bundle scanBundle = new Bundle();
        scanBundle.putInt("type", 0);
        scanBundle.putInt("account_id", accountId);
        scanBundle.putInt("scans", scans);
        scanBundle.putInt("recycles", recycles);
        scanBundle.putInt("rescans", rescans);
        scanBundle.putInt("shreds", shreds);
        scanBundle.putInt("ships", ships);
        scan.setArguments(scanBundle);

        Bundle recycleBundle = new Bundle();
        recycleBundle.putInt("type", 1);
        recycleBundle.putInt("account_id", accountId);
        recycleBundle.putInt("scans", scans);
        recycleBundle.putInt("recycles", recycles);
        recycleBundle.putInt("rescans", rescans);
        recycleBundle.putInt("shreds", shreds);
        recycleBundle.putInt("ships", ships);
        recycle.setArguments(recycleBundle);

        Bundle shipmentBundle = new Bundle();
        shipmentBundle.putInt("type", 2);
        shipmentBundle.putInt("account_id", accountId);
        shipmentBundle.putInt("scans", scans);
        shipmentBundle.putInt("recycles", recycles);
        shipmentBundle.putInt("rescans", rescans);
        shipmentBundle.putInt("shreds", shreds);
        shipmentBundle.putInt("ships", ships);
        shipment.setArguments(shipmentBundle);

        Bundle rescanBundle = new Bundle();
        rescanBundle.putInt("type", 3);
        rescanBundle.putInt("account_id", accountId);
        rescanBundle.putInt("scans", scans);
        rescanBundle.putInt("recycles", recycles);
        rescanBundle.putInt("rescans", rescans);
        rescanBundle.putInt("shreds", shreds);
        rescanBundle.putInt("ships", ships);
        rescan.setArguments(rescanBundle);

        Bundle shredBundle = new Bundle();
        shredBundle.putInt("type", 4);
        shredBundle.putInt("account_id", accountId);
        shredBundle.putInt("scans", scans);
        shredBundle.putInt("recycles", recycles);
        shredBundle.putInt("rescans", rescans);
        shredBundle.putInt("shreds", shreds);
        shredBundle.putInt("ships", ships);
        shred.setArguments(shredBundle);
    }

    /**
     * The title is copied from the tab's current text and the badge shows total, so the tab at
     * tabPosition must already exist; its text is read without a null check. Only position 0 gets
     * a white title here.
     */
    public View getTabView(Context context, TabLayout tabView, int tabPosition, int total) {
        View v = LayoutInflater.from(context).inflate(R.layout.op_types_tab_layout, tabView, false);
        TextView tabTitleTv = v.findViewById(R.id.tab_title);
        TextView countTv = v.findViewById(R.id.tab_count);
        tabTitleTv.setText(tabView.getTabAt(tabPosition).getText());
        countTv.setText(String.valueOf(total));
        countTv.setVisibility(View.VISIBLE);
        if (tabPosition == 0) {
            tabTitleTv.setTextColor(context.getResources().getColor(android.R.color.white));
        }
        return v;
    }

    /**
     * If the tab or its custom view is missing, nothing happens, not even the position update.
     * Example: moving from 4 to 2 calls recycle.leave() and shred.leave(), and the tab is selected
     * only after that.
     */
    public void setSelectedTab(TabLayout tabView, int tabPosition) {
        TabLayout.Tab tab = tabView.getTabAt(tabPosition);
        if (tab != null && tab.getCustomView() != null) {
            View v = tab.getCustomView();
            TextView tabTitleTv = v.findViewById(R.id.tab_title);
            TextView countTv = v.findViewById(R.id.tab_count);
            tabTitleTv.setTextColor(context.getResources().getColor(android.R.color.white));
            countTv.setBackground(ContextCompat.getDrawable(context, R.drawable.tab_circle_selected));
            position = tabPosition;
            // Position 1 leaves shred and enters recycle. Any other position leaves
            // recycle, then enters shred only for 4 and leaves it otherwise.
            if (tabPosition == 1) {
                ((CustomerRecycleRequestFragment) shred).leave();
                ((CustomerRecycleRequestFragment) recycle).enter();
            } else {
                ((CustomerRecycleRequestFragment) recycle).leave();
                if (tabPosition == 4) {
                    ((CustomerRecycleRequestFragment) shred).enter();
                } else {
                    ((CustomerRecycleRequestFragment) shred).leave();
                }
            }
            tab.select();
        }
    }

    /**
     * Restores the unselected colours on a tab's title and count badge. Unlike setSelectedTab, it
     * does not check the tab for null and does not change position or the pages.
     */
    public void setupSelectedView(TabLayout tabView, int tabPosition) {
        TabLayout.Tab tab = tabView.getTabAt(tabPosition);
        if (tab.getCustomView() != null) {
            View v = tab.getCustomView();
            TextView tabTitleTv = v.findViewById(R.id.tab_title);
            tabTitleTv.setTextColor(context.getResources().getColor(R.color.unselected_tab));
            v.findViewById(R.id.tab_count).setBackground(ContextCompat.getDrawable(context, R.drawable.tab_circle_unselected));
        }
    }

    public void setRefreshListener(onRefreshListener listener) {
        this.listener = listener;
        // the fragments are created before the listener is known, so hand it on here
        scan.setRefreshListener(listener);
        recycle.setRefreshListener(listener);
        shipment.setRefreshListener(listener);
        rescan.setRefreshListener(listener);
        shred.setRefreshListener(listener);
    }


    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return scan;
            case 1:
                return recycle;
            case 2:
                return shipment;
            case 3:
                return rescan;
            case 4:
                return shred;
            // Positions past 4, reachable when totalTabs is above 5, get a new empty Fragment on
            // every call.
            default:
                return new Fragment();
        }
    }

    /**
     * The page count comes from the caller, not from the five fragments held here.
     */
    @Override
    public int getCount() {
        return totalTabs;
    }

    /**
     * Only the recycle page (1) and the shred page (4) take part; every other recorded position is
     * ignored.
     */
    public void enter() {
        if (position == 1) {
            ((CustomerRecycleRequestFragment) recycle).enter();
        } else if (position == 4) {
            ((CustomerRecycleRequestFragment) shred).enter();
        }
    }

    /**
     * Mirrors enter for the same two positions.
     */
    public void leave() {
        if (position == 1) {
            ((CustomerRecycleRequestFragment) recycle).leave();
        } else if (position == 4) {
            ((CustomerRecycleRequestFragment) shred).leave();
        }
    }
}
