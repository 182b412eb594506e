/*
 * Shows operator requests in eight tabs backed by a ViewPager, and keeps each tab's count and
 * selectability in fields driven by broadcasts. Each page reports its count through a broadcast
 * whose receiver calls updateCount, which stores the count, marks the tab as reported, redraws the
 * tab's badge and may pick a tab to show. A tab can be selected only while its count is positive;
 * selecting an empty one redirects forward to the next non-empty tab, or to tab 0. Once all eight
 * have reported, it broadcasts whether any requests exist. Swipe-to-refresh, or a zero count after
 * a tab's first report, reloads every page.
 */
package com.evribex.operator.ui.operation_screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.adapter.CustomerRequestsAdapter;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.observable.onRefreshListener;
import com.evribex.operator.ui.approve_forms_requests_screen.view.ApproveFormsFragment;
import com.evribex.operator.ui.consolidation_requests_screen.view.ConsolidationFragment;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRecycleRequestFragment;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRequestsFragment;
import com.evribex.operator.ui.pickup_requests_screen.view.PickupFragment;

import java.util.Observable;
import java.util.Observer;

/**
 * Implements Observer so a network-state Observable can push a Boolean into update, and
 * onRefreshListener so the adapter can call refreshTabs.
 */
public class OperationFragment extends Fragment implements OperationView, Observer, onRefreshListener {
    @BindView(R.id.customer_requests_tab_layout)
    TabLayout customerTabs;
    @BindView(R.id.customer_requests_pager)
    ViewPager customerPager;
    @BindView(R.id.rel_progress_bar)
    RelativeLayout progressbarRelativeLayout;
    @BindView(R.id.text_view_no_internet_connection)
    TextView noInternetConnection;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private CustomerRequestsAdapter requestsAdapter;
    /**
     * Set by newInstance and restored in onCreate; it controls whether the no-connection label is
     * shown.
     */
    private boolean isNetworkConnected;
    /**
     * Together with lastButtonClicked, this records the previous call to isDoubleClick.
     */
    private long lastClickTime = 0;
    private int lastButtonClicked = 0;

    /**
     * Latest count reported for each tab. Zero means the tab cannot be selected.
     */
    private int scanCount;
    private int recycleCount;
    private int shipCount;
    private int rescanCount;
    private int shredCount;
    private int pickupCount;
    private int consolidationCount;
    private int approveFormsCount;

    /**
     * Each flag becomes true once its tab has reported a count. handleTabSelection waits until all
     * eight are true.
     */
    private boolean canSelectScan;
    private boolean canSelectRecycle;
    private boolean canSelectShip;
    private boolean canSelectRescan;
    private boolean canSelectShred;
    private boolean canSelectPickup;
    private boolean canSelectConsolidation;
    private boolean canSelectApproveForms;

    private int lastSelectedPosition;
    /**
     * Names the tab to open and is matched against the tab titles; when it is null, that step is
     * skipped.
     */
    private String requestType;

    private IntentFilter intentFilter;
    private BroadcastReceiver receiver;

    /**
     * Both values are kept in fields, not in the arguments bundle. After recreation only the
     * network flag comes back, through onSaveInstanceState, and requestType stays null.
     */
    public static OperationFragment newInstance(boolean isNetworkConnected, String requestType) {
        Bundle bundle = new Bundle();
        OperationFragment fragment = new OperationFragment();
        fragment.setArguments(bundle);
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
        if (savedInstanceState != null) {
            isNetworkConnected = savedInstanceState.getBoolean("IS_NETWORK_CONNECTED", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_operation, container, false);
        ButterKnife.bind(this, view);
        // Registered once per created view and paired with the unregister in onDestroyView.
        registerReceiver();
        // Every new view starts with no counts and no reported tabs, so tab selection waits for
        // fresh broadcasts.
        scanCount = 0;
        recycleCount = 0;
        shipCount = 0;
        rescanCount = 0;
        shredCount = 0;
        pickupCount = 0;
        consolidationCount = 0;
        approveFormsCount = 0;
        lastSelectedPosition = 0;
        canSelectScan = false;
        canSelectRecycle = false;
        canSelectShip = false;
        canSelectRescan = false;
        canSelectShred = false;
        canSelectPickup = false;
        canSelectConsolidation = false;
        canSelectApproveForms = false;
        noInternetConnection.setVisibility(isNetworkConnected ? View.GONE : View.VISIBLE);
        initTabs();
        initPager();
        return view;
    }

    private void handleNotificationTabSelection() {
        // Maps the requested type to its tab index and acts only after that tab has reported.
        // There is no case for "Shipment", so tab 2 is never chosen here, and other strings do
        // nothing.
        switch (requestType) {
            case "Scan":
                if (canSelectScan) {
                    selectTab(0);
                }
                break;
            case "Recycle":
                if (canSelectRecycle) {
                    selectTab(1);
                }
                break;
            case "Rescan":
                if (canSelectRescan) {
                    selectTab(3);
                }
                break;
            case "Shred":
                if (canSelectShred) {
                    selectTab(4);
                }
                break;
            case "Pickup":
                if (canSelectPickup) {
                    selectTab(5);
                }
                break;
            case "Consolidation":
                if (canSelectConsolidation) {
                    selectTab(6);
                }
                break;
            case "Approve Forms":
                if (canSelectApproveForms) {
                    selectTab(7);
                }
                break;
        }
    }

    private void registerReceiver() {
        // The action string comes from resources, and count updates arrive only from senders that
        // use that same action.
        intentFilter = new IntentFilter(getString(R.string.broadcast_tabs_counters_operation));
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String tabName = intent.getStringExtra("tab_name");
                // A broadcast without "tab_name" is ignored entirely.
                if (tabName != null) {
                    int count = intent.getIntExtra("tab_count", 0);
                    boolean needToSelectTab = intent.getBooleanExtra("tab_need_to_select_tab", false);
                    updateCount(tabName, count, needToSelectTab);
                    boolean isFirstTime = intent.getBooleanExtra("tab_first_time", true);
                    // A tab dropping to zero after its first report reloads every page. With the
                    // default of true, a report that lacks the first-time flag never triggers this
                    // reload.
                    if (count == 0 && !isFirstTime) {
                        reloadAllTabs();
                    }
                }
            }
        };

        try {
            // From API 26 the overload that takes flags is used, with the exported flag. Any
            // failure to register is swallowed, and the tabs then get no count updates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                requireActivity().registerReceiver(receiver, intentFilter);
            }
        } catch (Exception ignore) {
        }
    }

    private void initTabs() {
        // The order of insertion fixes positions 0 to 7, which every switch, count field and page
        // cast below relies on.
        customerTabs.addTab(customerTabs.newTab().setText("Scan"));
        customerTabs.addTab(customerTabs.newTab().setText("Recycle"));
        customerTabs.addTab(customerTabs.newTab().setText("Shipment"));
        customerTabs.addTab(customerTabs.newTab().setText("Rescan"));
        customerTabs.addTab(customerTabs.newTab().setText("Shred"));
        customerTabs.addTab(customerTabs.newTab().setText("Pickup"));
        customerTabs.addTab(customerTabs.newTab().setText("Consolidation"));
        customerTabs.addTab(customerTabs.newTab().setText("Approve Forms"));
        customerTabs.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void initPager() {
        requestsAdapter = new CustomerRequestsAdapter(getContext(), getChildFragmentManager(),
                customerTabs.getTabCount(), -1, 0, 0, 0, 0, 0) {
            @Override
            public void onRefreshFinished() {
                // Stops the swipe spinner when the adapter reports that a refresh has finished.
                swipeRefreshLayout.setRefreshing(false);
            }
        };
        requestsAdapter.setRefreshListener(this);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // No presenter means the session state is gone, so restart from the splash screen
            if (((CustomerRequestsFragment) requestsAdapter.getItem(0)).getPresenter() == null) {
                Navigator.INSTANCE.openSplashScreen(requireActivity());
                return;
            }

            reloadAllTabs();
        });

        customerPager.setAdapter(requestsAdapter);
        customerPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(customerTabs));
        // Seven off-screen pages plus the current one keeps all eight pages retained when
        // switching tabs.
        customerPager.setOffscreenPageLimit(7);
        customerTabs.setSelectedTabIndicatorColor(Color.parseColor("#f9b52e"));
        customerTabs.setTabTextColors(Color.parseColor("#b2ffffff"), Color.parseColor("#ffffff"));
        customerTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a tab with a positive count is shown. Otherwise selection is redirected,
                // and selecting the redirect target runs this listener again.
                if (canSelectTab(tab.getPosition())) {
                    customerPager.setCurrentItem(tab.getPosition());
                    requestsAdapter.setSelectedTab(customerTabs, tab.getPosition());
                } else {
                    // Example: all counts are zero and tab 3 is tapped. selectProperTab(3) walks
                    // tabs 3 to 7, finds none and returns 0. Tab 0 is selected, fails the check
                    // again and maps to 0 once more; since tab 0 is now selected, the empty
                    // reselect callback ends the chain.
                    if (customerTabs.getTabAt(selectProperTab(tab.getPosition())) != null) {
                        customerTabs.getTabAt(selectProperTab(tab.getPosition())).select();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Lets the adapter restyle the tab that lost selection.
                requestsAdapter.setupSelectedView(customerTabs, tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Called from the receiver for each count broadcast. A tab name that is not listed only
     * reaches the notification step at the end.
     */
    private void updateCount(String tabName, int count, boolean needToSelectTab) {
        switch (tabName) {
            case "Scan":
                canSelectScan = true;
                scanCount = count;
                setTabCount(0, count);
                // Only the Scan case also tells the adapter that tab 0 is selected.
                requestsAdapter.setSelectedTab(customerTabs, 0);
                if (needToSelectTab) {
                    handleTabSelection();
                }
                break;
            case "Recycle":
                canSelectRecycle = true;
                recycleCount = count;
                setTabCount(1, count);
                if (needToSelectTab) {
                    handleTabSelection();
                }
                break;
            case "Shipment":
                canSelectShip = true;
                shipCount = count;
                setTabCount(2, count);
                if (needToSelectTab) {
                    handleTabSelection();
                }
                break;
            case "Rescan":
                canSelectRescan = true;
                rescanCount = count;
                setTabCount(3, count);
                if (needToSelectTab) {
                    handleTabSelection();
                }
                break;
            case "Shred":
                canSelectShred = true;
                shredCount = count;
                setTabCount(4, count);
                if (needToSelectTab) {
                    handleTabSelection();
                }
                break;
            case "Pickup":
                canSelectPickup = true;
                pickupCount = count;
                setTabCount(5, count);
                if (needToSelectTab) {
                    handleTabSelection();
                }
                break;
            case "Consolidation":
                canSelectConsolidation = true;
                consolidationCount = count;
                setTabCount(6, count);
                if (needToSelectTab) {
                    handleTabSelection();
                }
                break;
            case "Approve Forms":
                canSelectApproveForms = true;
                approveFormsCount = count;
                setTabCount(7, count);
                if (needToSelectTab) {
                    handleTabSelection();
                }
                break;
        }

        // Runs after every count update, so the requested tab opens as soon as it has reported and
        // is selected again on each later update.
        if (requestType != null) {
            handleNotificationTabSelection();
        }
    }

    private void setTabCount(int position, int count) {
        // A tab's first report builds its custom view through the adapter; later reports only
        // rewrite the tab_count text inside that view.
        if (customerTabs.getTabAt(position).getCustomView() != null) {
            ((TextView) customerTabs.getTabAt(position).getCustomView().findViewById(R.id.tab_count)).setText(String.valueOf(count));
        } else {
            View view = requestsAdapter.getTabView(getContext(), customerTabs, position, count);
            customerTabs.getTabAt(position).setCustomView(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            // Wrapped because registration may have failed; any exception is ignored.
            try {
                getActivity().unregisterReceiver(receiver);
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void reloadAllTabs() {
        // Remembers the current tab, then asks each page to reload. Each cast must match the page
        // type the adapter returns at that position, or it throws ClassCastException.
        lastSelectedPosition = customerTabs.getSelectedTabPosition();
        ((CustomerRequestsFragment) requestsAdapter.getItem(0)).reloadTab();
        ((CustomerRecycleRequestFragment) requestsAdapter.getItem(1)).reloadTab();
        ((CustomerRequestsFragment) requestsAdapter.getItem(2)).reloadTab();
        ((CustomerRequestsFragment) requestsAdapter.getItem(3)).reloadTab();
        ((CustomerRecycleRequestFragment) requestsAdapter.getItem(4)).reloadTab();
        ((PickupFragment) requestsAdapter.getItem(5)).reloadTap();
        ((ConsolidationFragment) requestsAdapter.getItem(6)).reloadTap();
        ((ApproveFormsFragment) requestsAdapter.getItem(7)).reloadTab();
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
        // The Observable must pass a non-null Boolean; true hides the no-connection label.
        noInternetConnection.setVisibility((Boolean) arg ? View.GONE : View.VISIBLE);
        isNetworkConnected = (Boolean) arg;
    }

    private void handleTabSelection() {
        // Until all eight tabs have reported, tab 0 is forced. After that, the choice depends on
        // whether any count is positive.
        if (canSelectScan && canSelectRecycle && canSelectShip &&
                canSelectRescan && canSelectShred && canSelectPickup &&
                canSelectConsolidation && canSelectApproveForms) {

            if (scanCount == 0 && recycleCount == 0 && shipCount == 0 &&
                    rescanCount == 0 && shredCount == 0 && pickupCount == 0 &&
                    consolidationCount == 0 && approveFormsCount == 0) {
                customerTabs.getTabAt(0).select();
                showNoRequests();
            } else {
                // Example: scan 0, recycle 0 and shipment 4 make selectProperTab(0) return 2, so
                // the Shipment tab opens.
                customerTabs.getTabAt(selectProperTab(0)).select();
                showRequests();
            }

        } else {
            customerTabs.getTabAt(0).select();
        }
    }

    /**
     * Positions outside 0 to 7 fall through to false.
     */
    private boolean canSelectTab(int tabPosition) {
        switch (tabPosition) {
            case 0:
                if (scanCount > 0) {
                    return true;
                }
                break;
            case 1:
                if (recycleCount > 0) {
                    return true;
                }
                break;
            case 2:
                if (shipCount > 0) {
                    return true;
                }
                break;
            case 3:
                if (rescanCount > 0) {
                    return true;
                }
                break;
            case 4:
                if (shredCount > 0) {
                    return true;
                }
                break;
            case 5:
                if (pickupCount > 0) {
                    return true;
                }
                break;
            case 6:
                if (consolidationCount > 0) {
                    return true;
                }
                break;
            case 7:
                if (approveFormsCount > 0) {
                    return true;
                }
        }

        return false;
    }

    /**
     * Searches forward from tabPosition for the first tab with a positive count by chaining the
     * per-tab helpers. If no tab at or after it has one, the result is 0 and lower tabs are never
     * checked. For example, starting from 6 with consolidation and approve forms both 0 but scan
     * 2, the result is 0.
     */
    private int selectProperTab(int tabPosition) {
        if (tabPosition == 0) {
            return selectScanTab(tabPosition);
        } else if (tabPosition == 1) {
            return selectRecycleTab(tabPosition);
        } else if (tabPosition == 2) {
            return selectShipTab(tabPosition);
        } else if (tabPosition == 3) {
            return selectRescanTab(tabPosition);
        } else if (tabPosition == 4) {
            return selectShredTab(tabPosition);
        } else if (tabPosition == 5) {
            return selectPickupTab(tabPosition);
        } else if (tabPosition == 6) {
            return selectConsolidationTab(tabPosition);
        } else if (tabPosition == 7) {
            return selectApproveFormsTab();
        }

        return 0;
    }

    /**
     * Each helper returns its own index when its count is positive and otherwise defers to the
     * next tab's helper.
     */
    private int selectScanTab(int tabPosition) {
        if (tabPosition != 1) {
            if (scanCount > 0) {
                return 0;
            } else {
                return selectRecycleTab(tabPosition);
            }
        }

        return 0;
    }

    private int selectRecycleTab(int tabPosition) {
        if (tabPosition != 2) {
            if (recycleCount > 0) {
                return 1;
            } else {
                return selectShipTab(tabPosition);
            }
        }

        return 0;
    }

    private int selectShipTab(int tabPosition) {
        if (tabPosition != 3) {
            if (shipCount > 0) {
                return 2;
            } else {
                return selectRescanTab(tabPosition);
            }
        }

        return 0;
    }

    private int selectRescanTab(int tabPosition) {
        if (tabPosition != 4) {
            if (rescanCount > 0) {
                return 3;
            } else {
                return selectShredTab(tabPosition);
            }
        }

        return 0;
    }

    private int selectShredTab(int tabPosition) {
        if (tabPosition != 5) {
            if (shredCount > 0) {
                return 4;
            } else {
                return selectPickupTab(tabPosition);
            }
        }

        return 0;
    }

    private int selectPickupTab(int tabPosition) {
        if (tabPosition != 6) {
            if (pickupCount > 0) {
                return 5;
            } else {
                return selectConsolidationTab(tabPosition);
            }
        }

        return 0;
    }

    private int selectConsolidationTab(int tabPosition) {
        if (tabPosition != 7) {
            if (consolidationCount > 0) {
                return 6;
            } else {
                return selectApproveFormsTab();
            }
        }

        return 0;
    }

    /**
     * End of the chain: returns 7 when Approve Forms has requests, otherwise falls back to 0.
     */
    private int selectApproveFormsTab() {
        if (approveFormsCount > 0) {
            return 7;
        }

        return 0;
    }

    private void selectTab(int position) {
        hideNoRequests();
        // The selection runs 200 ms later on a Handler bound to the calling thread's looper, which
        // is the main thread for receivers registered without a handler.
        new Handler().postDelayed(() -> {
            lastSelectedPosition = position;
            customerTabs.getTabAt(position).select();
        }, 200);
    }

    private void showNoRequests() {
        customerPager.setVisibility(View.GONE);

        // Sends the empty state to other listeners under the shared no-requests action; this is
        // skipped when the fragment is detached from its activity.
        Intent intent = new Intent(getString(R.string.broadcast_no_requests));
        intent.putExtra("No Operation Requests", true);
        if (getActivity() != null) {
            getActivity().sendBroadcast(intent);
        }
    }

    private void showRequests() {
        customerPager.setVisibility(View.VISIBLE);

        Intent intent = new Intent(getString(R.string.broadcast_no_requests));
        // Same broadcast as showNoRequests, but with the flag set to false.
        intent.putExtra("No Operation Requests", false);
        if (getActivity() != null) {
            getActivity().sendBroadcast(intent);
        }
    }


    private void hideNoRequests() {
        // Unlike showRequests, this only reveals the pager and sends no broadcast.
        customerPager.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when the same button is passed again within 2000 ms of the previous call. The
     * time resets on every call, so taps at 0, 1500 and 3000 ms give false, true, true, and a tap
     * at 5100 ms gives false.
     */
    public boolean isDoubleClick(int buttonClicked) {
        long clickTime = System.currentTimeMillis();
        if (buttonClicked == lastButtonClicked && (clickTime - lastClickTime < 2000)) {
            lastClickTime = clickTime;
            lastButtonClicked = buttonClicked;
            return true;
        }
        lastButtonClicked = buttonClicked;
        lastClickTime = clickTime;
        return false;
    }

    @Override
    public void refreshTabs(int position) {
        // The position is ignored; every tab reloads.
        reloadAllTabs();
    }
}
