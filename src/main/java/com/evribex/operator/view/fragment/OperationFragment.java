/*
 * Hosts five request tabs (Scan, Recycle, Shipment, Rescan, Shred) over a pager and decides from
 * per-tab counts which tab may be shown. Counts arrive by broadcast. The receiver registered in
 * onCreateView passes each one to updateCount, which stores the count, marks that tab loaded,
 * writes the number into the tab's custom view and then runs handleTabSelection. Once all five
 * counts are in, a tab is chosen automatically. Tapping a tab whose count is zero redirects
 * through the selectProperTab chain. Swipe-to-refresh, the adapter's refresh listener and a
 * zero-count broadcast all end in reloadAllTabs.
 */
package com.evribex.operator.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.observable.onRefreshListener;
import com.evribex.operator.view.OperationView;
import com.evribex.operator.view.adapter.CustomerRequestsAdapter;

import java.util.Observable;
import java.util.Observer;

public class OperationFragment extends Fragment implements OperationView, Observer, onRefreshListener {

    private CustomerRequestsAdapter requestsAdapter;

    private int lastSelectedPosition;
    /**
     * Tab name taken from a notification. It is set only through newInstance and is not saved with
     * the instance state, so it is null in a fragment the system recreates.
     */
    private String requestType;
    /**
     * Restored from the saved instance state, so it survives recreation, unlike requestType.
     */
    private boolean isNetworkConnected;

    /**
     * Timestamp and button id of the previous isDoubleClick call; both are 0 before the first
     * call.
     */
    private long lastClickTime = 0;
    private int lastButtonClicked = 0;

    /**
     * Latest count per tab as reported by broadcast. canSelectTab and the select methods read
     * these, and a tab with count 0 cannot be opened.
     */
    private int scanCount = 0;
    private int recycleCount = 0;
    private int shipCount = 0;
    private int rescanCount = 0;
    private int shredCount = 0;

    /**
     * True once a count broadcast for that tab has arrived since the view was created;
     * handleTabSelection waits until all five are true.
     */
    private boolean scanLoaded;
    private boolean recycleLoaded;
    private boolean shipLoaded;
    private boolean rescanLoaded;
    private boolean shredLoaded;

    private BroadcastReceiver receiver;
    private IntentFilter intentFilter;

    @BindView(R.id.customer_requests_tab_layout)
    TabLayout customerTabs;
    @BindView(R.id.customer_requests_pager)
    ViewPager customerPager;
    @BindView(R.id.rel_progress_bar)
    RelativeLayout progressbarRelativeLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.text_view_no_internet_connection)
    TextView noInternetConnection;

    public OperationFragment() {
        // Required empty public constructor
    }

    /**
     * isNetworkConnected and requestType go straight into fields, not into the arguments bundle,
     * so only what onSaveInstanceState writes survives recreation.
     */
    public static OperationFragment newInstance(boolean isNetworkConnected, String requestType) {
        Bundle args = new Bundle();
        OperationFragment fragment = new OperationFragment();
        fragment.setArguments(args);
        fragment.isNetworkConnected = isNetworkConnected;
        fragment.requestType = requestType;
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("IS_NETWORK_CONNECTED", isNetworkConnected);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation. Afterwards the flag comes back from the value saved in
        // onSaveInstanceState, defaulting to false.
        if (savedInstanceState != null) {
            isNetworkConnected = savedInstanceState.getBoolean("IS_NETWORK_CONNECTED", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_operation, container, false);
        ButterKnife.bind(this, view);
        // The receiver's callbacks run on the main thread, so no broadcast is handled before this
        // method returns and the tabs and pager exist.
        registerReceiver();
        // These fields outlive the view when it is destroyed and rebuilt, so counts and loaded
        // flags are reset and the new view waits for fresh counts.
        scanCount = 0;
        recycleCount = 0;
        shipCount = 0;
        rescanCount = 0;
        shredCount = 0;

        lastSelectedPosition = 0;

        scanLoaded = false;
        recycleLoaded = false;
        shipLoaded = false;
        rescanLoaded = false;
        shredLoaded = false;

        noInternetConnection.setVisibility(isNetworkConnected ? View.GONE : View.VISIBLE);
        initTabs();

        initPager();
        return view;
    }

    /**
     * Maps the notification's request name to a tab position; a name with no case, such as
     * "Shipment", selects nothing. A switch on a null string throws, hence the null check in
     * updateCount.
     */
    private void handleNotificationTabSelection() {
        switch (requestType) {
            case "Scan":
                selectTab(0);
                break;
            case "Recycle":
                selectTab(1);
                break;

            case "Rescan":
                selectTab(3);
                break;

            case "Shred":
                selectTab(4);
                break;
        }
    }

    private void registerReceiver() {
        intentFilter = new IntentFilter(getString(R.string.broadcast_tabs_counters_operation));

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts without a tab_name extra are ignored.
                String tabName = intent.getStringExtra("tab_name");
                if (tabName != null) {
                    int count = intent.getIntExtra("tab_count", 0);
                    updateCount(tabName, count);

                    // A missing tab_first_time extra counts as true, so only an explicit false
                    // together with a zero count triggers a reload of all five tabs.
                    boolean firstTime = intent.getBooleanExtra("tab_first_time", true);
                    if (count == 0 && !firstTime) {
                        reloadAllTabs();
                    }
                }
            }
        };
        // No registration happens while detached from an activity, and an exception from
        // registering is caught so view creation goes on.
        if (getActivity() != null)
            try {
                getActivity().registerReceiver(receiver, intentFilter);

            } catch (Exception e) { }
    }

    /**
     * This order fixes the positions 0 to 4 that updateCount, canSelectTab and the select methods
     * hard-code.
     */
    private void initTabs() {
        customerTabs.addTab(customerTabs.newTab().setText("Scan"));
        customerTabs.addTab(customerTabs.newTab().setText("Recycle"));
        customerTabs.addTab(customerTabs.newTab().setText("Shipment"));
        customerTabs.addTab(customerTabs.newTab().setText("Rescan"));
        customerTabs.addTab(customerTabs.newTab().setText("Shred"));
        customerTabs.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void initPager() {
        // The anonymous override stops the swipe spinner when the adapter reports that a refresh
        // is done.
        requestsAdapter = new CustomerRequestsAdapter(getContext(), getChildFragmentManager(),
                customerTabs.getTabCount(), -1, 0, 0, 0, 0, 0) {
            @Override
            public void onRefreshFinished() {
                swipeRefreshLayout.setRefreshing(false);
            }
        };
        requestsAdapter.setRefreshListener(this);
        swipeRefreshLayout.setOnRefreshListener(() -> reloadAllTabs());

        customerPager.setAdapter(requestsAdapter);

        // Keeps the tab strip in step when the user swipes between pages.
        customerPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(customerTabs));
        // With five pages, a limit of 5 keeps every other page alive around the current one once
        // created.
        customerPager.setOffscreenPageLimit(5);
        customerTabs.setSelectedTabIndicatorColor(Color.parseColor("#f9b52e"));
        customerTabs.setTabTextColors(Color.parseColor("#b2ffffff"), Color.parseColor("#ffffff"));
        customerTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab opens only if its count is positive. Otherwise the tab chosen by
                // selectProperTab is selected, which calls this listener again. Example: tapping
                // Shipment (2) with counts 3,0,0,0,0 walks Shipment, Rescan, Shred, Scan and
                // selects Scan (0).
                if (canSelectTab(tab.getPosition(), scanCount, recycleCount, shipCount, rescanCount, shredCount)) {
                    customerPager.setCurrentItem(tab.getPosition());
                    requestsAdapter.setSelectedTab(customerTabs, tab.getPosition());
                } else {
                    if (customerTabs.getTabAt(selectProperTab(tab.getPosition(), scanCount, recycleCount, shipCount, rescanCount, shredCount)) != null)
                        customerTabs.getTabAt(selectProperTab(tab.getPosition(), scanCount, recycleCount, shipCount, rescanCount, shredCount)).select();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                requestsAdapter.setupSelectedView(customerTabs, tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Each branch records the count, then either reuses the tab's custom view or asks the adapter
     * to build one holding the count. Only the Scan branch also calls setSelectedTab for position
     * 0 after building its view. Relies on initTabs having added all five tabs; an unknown name
     * changes nothing but still reaches the notification check.
     */
    private void updateCount(String tabName, int count) {
        switch (tabName) {
            case "Scan": {
                scanLoaded = true;
                scanCount = count;
                if (customerTabs.getTabAt(0).getCustomView() != null) {
                    TextView tab_count = customerTabs.getTabAt(0).getCustomView().findViewById(R.id.tab_count);
                    tab_count.setText(String.valueOf(count));
                } else {
                    View view = requestsAdapter.getTabView(getContext(), customerTabs, 0, count);
                    customerTabs.getTabAt(0).setCustomView(view);
                    requestsAdapter.setSelectedTab(customerTabs, 0);
                }
                handleTabSelection();
                break;
            }
            case "Recycle": {
                recycleLoaded = true;
                recycleCount = count;

                if (customerTabs.getTabAt(1).getCustomView() != null) {
                    TextView tab_count = customerTabs.getTabAt(1).getCustomView().findViewById(R.id.tab_count);
                    tab_count.setText(String.valueOf(count));
                } else {
                    View view = requestsAdapter.getTabView(getContext(), customerTabs, 1, count);
                    customerTabs.getTabAt(1).setCustomView(view);
                }
                handleTabSelection();
                break;
            }
            case "Shipment": {
                shipLoaded = true;
                shipCount = count;

                if (customerTabs.getTabAt(2).getCustomView() != null) {
                    TextView tab_count = customerTabs.getTabAt(2).getCustomView().findViewById(R.id.tab_count);
                    tab_count.setText(String.valueOf(count));
                } else {
                    View view = requestsAdapter.getTabView(getContext(), customerTabs, 2, count);
                    customerTabs.getTabAt(2).setCustomView(view);
                }
                handleTabSelection();
                break;
            }
            case "Rescan": {
                rescanLoaded = true;
                rescanCount = count;

                if (customerTabs.getTabAt(3).getCustomView() != null) {
                    TextView tab_count = customerTabs.getTabAt(3).getCustomView().findViewById(R.id.tab_count);
                    tab_count.setText(String.valueOf(count));
                } else {
                    View view = requestsAdapter.getTabView(getContext(), customerTabs, 3, count);
                    customerTabs.getTabAt(3).setCustomView(view);

                }
                handleTabSelection();
                break;
            }
            case "Shred": {
                shredLoaded = true;
                shredCount = count;

                if (customerTabs.getTabAt(4).getCustomView() != null) {
                    TextView tab_count = customerTabs.getTabAt(4).getCustomView().findViewById(R.id.tab_count);
                    tab_count.setText(String.valueOf(count));
                } else {
                    View view = requestsAdapter.getTabView(getContext(), customerTabs, 4, count);
                    customerTabs.getTabAt(4).setCustomView(view);
                }
                handleTabSelection();
                break;
            }
        }
        // Runs after handleTabSelection, so with equal 200 ms delays the notification's tab is
        // queued later than the automatic choice.
        if (requestType != null) handleNotificationTabSelection();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView. Exceptions, such as unregistering a
        // receiver that was never registered, are caught.
        if (getActivity() != null)
            try {
                getActivity().unregisterReceiver(receiver);
            } catch (Exception e) { }
    }

    /**
     * Positions 0, 2 and 3 must hold CustomerRequestsFragment and positions 1 and 4
     * CustomerRecycleRequestFragment, or the casts fail. Reached from swipe refresh, refreshTabs
     * and a zero-count broadcast.
     */
    @Override
    public void reloadAllTabs() {
        ((CustomerRequestsFragment) requestsAdapter.getItem(0)).reloadTab();
        ((CustomerRecycleRequestFragment) requestsAdapter.getItem(1)).reloadTab();
        ((CustomerRequestsFragment) requestsAdapter.getItem(2)).reloadTab();
        ((CustomerRequestsFragment) requestsAdapter.getItem(3)).reloadTab();
        ((CustomerRecycleRequestFragment) requestsAdapter.getItem(4)).reloadTab();
    }

    @Override
    public void enter() {
        requestsAdapter.enter();
    }

    @Override
    public void leave() {
        requestsAdapter.leave();
    }

    @Override
    public void update(Observable o, Object arg) {
        // arg must be a non-null Boolean: true hides the no-connection label and false shows it.
        noInternetConnection.setVisibility((Boolean) arg ? View.GONE : View.VISIBLE);
    }

    /**
     * Handle tab selection
     */
    private void handleTabSelection() {
        // Until all five counts have arrived, Scan (0) is selected and onTabSelected redirects if
        // its count is 0. Once all are in, all zeros show the empty state and a single nonzero tab
        // is selected; with two or more nonzero tabs the current selection stays. Example: counts
        // 0,0,4,0,0 select Shipment (2).
        if (scanLoaded && recycleLoaded && shipLoaded && rescanLoaded && shredLoaded) {
            if (scanCount == 0 && recycleCount == 0 && shipCount == 0 && rescanCount == 0 && shredCount == 0) {
                // Selected directly rather than through selectTab, so the pager stays hidden by
                // the showNoRequests call that follows.
                customerTabs.getTabAt(0).select();
                showNoRequests();
            } else if (scanCount == 0 && recycleCount == 0 && rescanCount == 0 && shredCount == 0) {
                selectTab(2);
            } else if (scanCount == 0 && shipCount == 0 && rescanCount == 0 && shredCount == 0) {
                selectTab(1);
            } else if (recycleCount == 0 && shipCount == 0 && rescanCount == 0 && shredCount == 0) {
                selectTab(0);
            } else if (recycleCount == 0 && shipCount == 0 && scanCount == 0 && shredCount == 0) {
                selectTab(3);
            } else if (recycleCount == 0 && shipCount == 0 && scanCount == 0 && rescanCount == 0) {
                selectTab(4);
            }
        } else {
            customerTabs.getTabAt(0).select();
        }
    }

    /**
     * check tab count and return the proper tab position to check
     */
    private int selectProperTab(int pos, int scans, int recycles,
                                int ships, int rescans, int shreds) {
        // Walks the tabs cyclically from pos and returns the first one with a positive count;
        // positions outside 0 to 4 give 0.
        if (pos == 0) return selectScanTab(pos, scans, recycles, ships, rescans, shreds);
        else if (pos == 1)
            return selectRecycleTab(pos, scans, recycles, ships, rescans, shreds);
        else if (pos == 2) return selectShipTab(pos, scans, recycles, ships, rescans, shreds);
        else if (pos == 3) return selectRescanTab(pos, scans, recycles, ships, rescans, shreds);
        else if (pos == 4) return selectShredTab(pos, scans, recycles, ships, rescans, shreds);

        return 0;
    }

    /**
     * Each select method returns its own position when its count is positive and otherwise passes
     * on to the next tab, with Shred wrapping to Scan. Its pos guard stops the walk with 0 on
     * reaching the tab just before the start, so the recursion ends after at most five calls.
     */
    int selectScanTab(int pos, int scans, int recycles,
                      int ships, int rescans, int shreds) {
        if (pos == 1) return 0;

        if (scans > 0) return 0;
        else return selectRecycleTab(pos, scans, recycles, ships, rescans, shreds);
    }

    int selectRecycleTab(int pos, int scans, int recycles,
                         int ships, int rescans, int shreds) {
        if (pos == 2) return 0;
        if (recycles > 0) return 1;
        else return selectShipTab(pos, scans, recycles, ships, rescans, shreds);
    }

    int selectShipTab(int pos, int scans, int recycles,
                      int ships, int rescans, int shreds) {
        if (pos == 3) return 0;
        if (ships > 0) return 2;
        else return selectRescanTab(pos, scans, recycles, ships, rescans, shreds);
    }

    int selectRescanTab(int pos, int scans, int recycles,
                        int ships, int rescans, int shreds) {
        if (pos == 4) return 0;
        if (rescans > 0) return 3;
        else return selectShredTab(pos, scans, recycles, ships, rescans, shreds);
    }

    int selectShredTab(int pos, int scans, int recycles,
                       int ships, int rescans, int shreds) {
        if (pos == 0) return 0;
        if (shreds > 0) return 4;
        else return selectScanTab(pos, scans, recycles, ships, rescans, shreds);
    }

    /**
     * hideNoRequests runs at once, but the selection is posted 200 ms later on this thread's
     * looper, so it lands after any selection made in the meantime.
     */
    private void selectTab(final int position) {
        hideNoRequests();

        new Handler().postDelayed(() -> {
            lastSelectedPosition = position;
            customerTabs.getTabAt(position).select();
        }, 200);
    }

    /**
     * Hides the pager and announces the empty state by broadcast, which is sent only while
     * attached to an activity.
     */
    private void showNoRequests() {
        customerPager.setVisibility(View.GONE);

        Intent intent = new Intent(getString(R.string.broadcast_no_requests));
        if (getActivity() != null) getActivity().sendBroadcast(intent);
    }

    private void hideNoRequests() {
        customerPager.setVisibility(View.VISIBLE);
    }

    /**
     * True when the same button id comes again within 2000 ms of the previous call, and every call
     * resets the timestamp. Example: button 3 at 0 ms gives false, at 1500 ms true and at 3000 ms
     * true; button 5 next gives false.
     */
    public boolean isDoubleClick(int button) {
        long clickTime = System.currentTimeMillis();
        if (button == lastButtonClicked && clickTime - lastClickTime < 2000L) {
            lastClickTime = clickTime;
            lastButtonClicked = button;
            return true;
        } else {
            lastButtonClicked = button;
            lastClickTime = clickTime;
            return false;
        }
    }

    /**
     * The position is ignored and all tabs reload.
     */
    @Override
    public void refreshTabs(int pos) {
        reloadAllTabs();
    }

    /**
     * check if user can select the tab or not
     */
    private boolean canSelectTab(int pos, int scans, int recycles,
                                 int ships, int rescans, int shreds) {
        // True only for a position from 0 to 4 whose count is positive.
        if (pos == 0) {
            if (scans > 0) return true;
        } else if (pos == 1) {
            if (recycles > 0) return true;
        } else if (pos == 2) {
            if (ships > 0) return true;
        } else if (pos == 3) {
            if (rescans > 0) return true;
        } else if (pos == 4) {
            if (shreds > 0) return true;
        }
        return false;
    }
}
