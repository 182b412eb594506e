/*
 * Shows one customer's requests across seven tabs (Scan, Recycle, Shipment, Rescan, Shred, Pickup,
 * Consolidation) in a ViewPager, puts a count on each tab, and closes itself once every tab is
 * known to be empty. onCreate reads the mailbox number and account id from the launching intent
 * and asks the presenter for counts, and initAdapter takes the first five counts and builds the
 * adapter and tabs. After that, counts arrive as in-app broadcasts handled by updateCount, which
 * refreshes the tab badge and may move the selection off an empty tab; checkEmptyTabs then
 * finishes with RESULT_OK and the account id when all seven are zero. The presenter checks every
 * tab change, and automatic switches go through selectTab with a short delay.
 */
package com.evribex.operator.ui.customer_request_screen.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.adapter.CustomerRequestsAdapter;
import com.evribex.operator.base.BaseActivity;
import com.evribex.operator.inject.component.CustomerRequestsComponent;
import com.evribex.operator.inject.component.DaggerCustomerRequestsComponent;
import com.evribex.operator.inject.module.CustomerRequestsModule;
import com.evribex.operator.ui.consolidation_requests_screen.view.ConsolidationFragment;
import com.evribex.operator.ui.customer_request_screen.presenter.CustomerRequestsPresenter;
import com.evribex.operator.ui.home_screen.view.HomeView;
import com.evribex.operator.ui.pickup_requests_screen.view.PickupFragment;
import com.evribex.operator.util.Constants;

public class CustomerRequestsActivity extends BaseActivity<CustomerRequestsPresenter, CustomerRequestsView, CustomerRequestsComponent> implements CustomerRequestsView, View.OnClickListener, HomeView.ToolbarContainer {
    @BindView(R.id.customer_requests_bar)
    Toolbar toolbar;
    @BindView(R.id.customer_requests_tab_layout)
    TabLayout customerTabs;
    @BindView(R.id.customer_requests_pager)
    ViewPager customerPager;
    @BindView(R.id.rel_progress_bar)
    RelativeLayout progressbarRelativeLayout;
    @BindView(R.id.text_view_no_internet_connection)
    TextView noInternet;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private CustomerRequestsAdapter requestsAdapter;
    private int scanCount;
    private int recycleCount;
    private int shipCount;
    private int rescanCount;
    private int shredCount;
    private String mailboxNumber;
    private int accountId;
    /**
     * Tab position recorded on a swipe refresh, with -1 meaning none. updateCount only switches
     * away from an empty tab when this is -1 or equals the tab being updated, and initAdapter
     * reselects it when it is set.
     */
    int selectedTab = -1;

    private int lastSelectedPosition;
    private int pickupCount;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;
    /**
     * Set once the Pickup or Consolidation tab has reported. initAdapter does not receive these
     * counts, so until then their 0 does not mean empty, and checkEmptyTabs must not finish.
     */
    private boolean checkedPickData = false;
    private int consolidationCount;
    private boolean checkedConsolidationData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver is registered for this action in onResume and removed in onDestroy.
        intentFilter = new IntentFilter(getString(R.string.broadcast_tabs_counters_customer));

        // Tab fragments report their item counts through this broadcast
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String name = intent.getStringExtra("tab_name");
                // Broadcasts without a tab name are ignored. A missing count reads as 0 and a
                // missing select flag reads as false.
                if (name == null) return;
                int count = intent.getIntExtra("tab_count", 0);
                boolean needToSelectTab = intent.getBooleanExtra("tab_need_to_select_tab", false);

                updateCount(name, count, needToSelectTab);

                // Runs after every update, so the screen closes on whichever report brings all
                // tabs to zero.
                checkEmptyTabs();
            }
        };

        setContentView(R.layout.activity_customer_requests);
        ButterKnife.bind(this);

        // Both extras are optional: without an account id the field stays 0, and without a mailbox
        // number the title is empty.
        if (getIntent().getExtras().containsKey("mailbox_number"))
            mailboxNumber = getIntent().getStringExtra("mailbox_number");
        if (getIntent().getExtras().containsKey("account_id"))
            accountId = getIntent().getIntExtra("account_id", 0);

        if (mailboxNumber != null)
            toolbar.setTitle("#" + mailboxNumber);
        else
            toolbar.setTitle("");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Initial counts are requested here. The adapter and tabs exist only after initAdapter
        // runs, and setTabCount does nothing until then.
        getPresenter().getCounts(accountId);

        // Reloads every tab's data and records the current tab, so updateCount only auto-switches
        // away from that tab. The adapter's onRefreshFinished stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            reloadAllTabs();
            selectedTab = customerTabs.getSelectedTabPosition();
        });
    }

    /**
     * Stores the count for the named tab and updates its badge. If the tab is now empty and the
     * sender asked for it, it picks the first non-empty other tab in order 0 to 6. This happens
     * only when no tab was recorded on refresh or the recorded tab is this one. Example: a Scan
     * report of 0 with the flag set, selectedTab -1, recycleCount 0 and shipCount 3 selects tab 2
     * after 200 ms. If all other tabs are 0, nothing is selected. Unknown names change nothing,
     * though checkEmptyTabs still runs afterwards.
     */
    private void updateCount(String name, int count, boolean needToSelectTab) {
        switch (name) {
            case "Recycle":
                recycleCount = count;

                setTabCount(1, count);

                if ((selectedTab == -1 || selectedTab == 1) && recycleCount == 0 && needToSelectTab) {
                    if (scanCount > 0) {
                        selectTab(0);
                    } else if (shipCount > 0) {
                        selectTab(2);
                    } else if (rescanCount > 0) {
                        selectTab(3);
                    } else if (shredCount > 0) {
                        selectTab(4);
                    } else if (pickupCount > 0) {
                        selectTab(5);
                    } else if (consolidationCount > 0) {
                        selectTab(6);
                    }
                }
                break;
            case "Scan":
                scanCount = count;

                setTabCount(0, count);

                // Every Scan report passes tab 0 to the adapter's setSelectedTab, whatever tab is
                // showing.
                requestsAdapter.setSelectedTab(customerTabs, 0);

                if ((selectedTab == -1 || selectedTab == 0) && scanCount == 0 && needToSelectTab) {
                    if (recycleCount > 0) {
                        selectTab(1);
                    } else if (shipCount > 0) {
                        selectTab(2);
                    } else if (rescanCount > 0) {
                        selectTab(3);
                    } else if (shredCount > 0) {
                        selectTab(4);
                    } else if (pickupCount > 0) {
                        selectTab(5);
                    } else if (consolidationCount > 0) {
                        selectTab(6);
                    }
                }

                break;
            case "Shipment":
                shipCount = count;

                setTabCount(2, count);

                if ((selectedTab == -1 || selectedTab == 2) && shipCount == 0 && needToSelectTab) {
                    if (scanCount > 0) {
                        selectTab(0);
                    } else if (recycleCount > 0) {
                        selectTab(1);
                    } else if (rescanCount > 0) {
                        selectTab(3);
                    } else if (shredCount > 0) {
                        selectTab(4);
                    } else if (pickupCount > 0) {
                        selectTab(5);
                    } else if (consolidationCount > 0) {
                        selectTab(6);
                    }
                }
                break;
            case "Rescan":
                rescanCount = count;

                setTabCount(3, count);

                if ((selectedTab == -1 || selectedTab == 3) && rescanCount == 0 && needToSelectTab) {
                    if (scanCount > 0) {
                        selectTab(0);
                    } else if (recycleCount > 0) {
                        selectTab(1);
                    } else if (shipCount > 0) {
                        selectTab(2);
                    } else if (shredCount > 0) {
                        selectTab(4);
                    } else if (pickupCount > 0) {
                        selectTab(5);
                    } else if (consolidationCount > 0) {
                        selectTab(6);
                    }
                }
                break;
            case "Shred":
                shredCount = count;

                setTabCount(4, count);

                if ((selectedTab == -1 || selectedTab == 4) && shredCount == 0 && needToSelectTab) {
                    if (scanCount > 0) {
                        selectTab(0);
                    } else if (recycleCount > 0) {
                        selectTab(1);
                    } else if (shipCount > 0) {
                        selectTab(2);
                    } else if (rescanCount > 0) {
                        selectTab(3);
                    } else if (pickupCount > 0) {
                        selectTab(5);
                    } else if (consolidationCount > 0) {
                        selectTab(6);
                    }
                }
                break;
            case "Pickup":
                pickupCount = count;
                checkedPickData = true;
                setTabCount(5, count);

                if ((selectedTab == -1 || selectedTab == 5) && pickupCount == 0 && needToSelectTab) {
                    if (scanCount > 0) {
                        selectTab(0);
                    } else if (recycleCount > 0) {
                        selectTab(1);
                    } else if (shipCount > 0) {
                        selectTab(2);
                    } else if (rescanCount > 0) {
                        selectTab(3);
                    } else if (shredCount > 0) {
                        selectTab(4);
                    } else if (consolidationCount > 0) {
                        selectTab(6);
                    }
                }

                break;
            case "Consolidation":
                consolidationCount = count;
                checkedConsolidationData = true;
                setTabCount(6, count);

                if ((selectedTab == -1 || selectedTab == 6) && consolidationCount == 0 && needToSelectTab) {
                    if (scanCount > 0) {
                        selectTab(0);
                    } else if (recycleCount > 0) {
                        selectTab(1);
                    } else if (shipCount > 0) {
                        selectTab(2);
                    } else if (rescanCount > 0) {
                        selectTab(3);
                    } else if (shredCount > 0) {
                        selectTab(4);
                    } else if (pickupCount > 0) {
                        selectTab(5);
                    }
                }

                // After a Consolidation report, the first non-empty tab is chosen whatever the
                // select flag says, and the progress overlay is then hidden.
                handleCheckConsolidationTap();

                break;
        }
    }

    /**
     * Writes the count into the tab's existing custom view, or asks the adapter to build one
     * holding the count and attaches it. Does nothing before initAdapter has created the adapter,
     * and tabNumber must name an existing tab.
     */
    private void setTabCount(int tabNumber, int count) {
        if (customerTabs != null && requestsAdapter != null) {
            if (customerTabs.getTabAt(tabNumber).getCustomView() != null) {
                TextView tabCount = customerTabs.getTabAt(tabNumber).getCustomView().findViewById(R.id.tab_count);
                tabCount.setText(String.valueOf(count));
            } else {
                View tabView = requestsAdapter.getTabView(getContext(), customerTabs, tabNumber, count);
                customerTabs.getTabAt(tabNumber).setCustomView(tabView);
            }
        }
    }

    /**
     * Casts each page by position, so these fragment types must stay in step with the adapter's
     * page order and with initTabs: pages 0, 2 and 3 are CustomerRequestsFragment, 1 and 4 are
     * CustomerRecycleRequestFragment, 5 is Pickup and 6 is Consolidation. Requires initAdapter to
     * have run.
     */
    public void reloadAllTabs() {
        ((CustomerRequestsFragment) requestsAdapter.getItem(0)).reloadTab();
        ((CustomerRecycleRequestFragment) requestsAdapter.getItem(1)).reloadTab();
        ((CustomerRequestsFragment) requestsAdapter.getItem(2)).reloadTab();
        ((CustomerRequestsFragment) requestsAdapter.getItem(3)).reloadTab();
        ((CustomerRecycleRequestFragment) requestsAdapter.getItem(4)).reloadTab();
        ((PickupFragment) requestsAdapter.getItem(5)).reloadTap();
        ((ConsolidationFragment) requestsAdapter.getItem(6)).reloadTap();
    }

    private void checkEmptyTabs() {
        // All seven counts must be zero, and the Pickup and Consolidation tabs must each have
        // reported at least once. The caller then gets RESULT_OK with the account id.
        if (scanCount == 0 && recycleCount == 0 && shipCount == 0 && rescanCount == 0 && shredCount == 0 && checkedPickData && pickupCount == 0 && checkedConsolidationData && consolidationCount == 0) {
            Intent res = new Intent();
            res.putExtra("account_id", accountId);
            setResult(RESULT_OK, res);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation leaves with RESULT_CANCELED, which the caller can tell apart from the
        // all-empty close. Other menu items return false here.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressedCustomized() {
        // The cancel result is set before the base class handles back.
        setResult(RESULT_CANCELED, new Intent());
        super.onBackPressedCustomized();
    }

    @Override
    public void initAdapter(int scanCount, int recycleCount, int shipCount, int rescanCount, int shredCount) {
        this.scanCount = scanCount;
        this.recycleCount = recycleCount;
        this.shipCount = shipCount;
        this.rescanCount = rescanCount;
        this.shredCount = shredCount;
        requestsAdapter = new CustomerRequestsAdapter(this, getSupportFragmentManager(), 7, accountId, scanCount, recycleCount, shipCount, rescanCount, shredCount) {
            @Override
            public void onRefreshFinished() {
                swipeRefreshLayout.setRefreshing(false);
            }
        };
        customerPager.setAdapter(requestsAdapter);
        // Keeps the tab indicator in step when the user swipes between pages.
        customerPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(customerTabs));
        // A limit of 6 with seven pages keeps every other page attached beside the current one.
        customerPager.setOffscreenPageLimit(6);
        customerTabs.setSelectedTabIndicatorColor(Color.parseColor("#f9b52e"));
        customerTabs.setTabTextColors(Color.parseColor("#b2ffffff"), Color.parseColor("#ffffff"));
        customerTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The presenter decides from the current counts whether this tab may be shown. If
                // it may, the pager moves to it and the adapter restyles it.
                if (getPresenter().canSelectTab(tab.getPosition(), CustomerRequestsActivity.this.scanCount, CustomerRequestsActivity.this.recycleCount, CustomerRequestsActivity.this.shipCount, CustomerRequestsActivity.this.rescanCount, CustomerRequestsActivity.this.shredCount, CustomerRequestsActivity.this.pickupCount, consolidationCount)) {
                    customerPager.setCurrentItem(tab.getPosition());
                    requestsAdapter.setSelectedTab(customerTabs, tab.getPosition());
                } else {
                    // Otherwise the presenter's replacement position is selected, which runs this
                    // listener again. A null tab at that position leaves the selection as it is.
                    if (customerTabs.getTabAt(getPresenter().selectProperTab(tab.getPosition(), CustomerRequestsActivity.this.scanCount, CustomerRequestsActivity.this.recycleCount, CustomerRequestsActivity.this.shipCount, CustomerRequestsActivity.this.rescanCount, CustomerRequestsActivity.this.shredCount, CustomerRequestsActivity.this.pickupCount, consolidationCount)) != null)
                        customerTabs.getTabAt(getPresenter().selectProperTab(tab.getPosition(), CustomerRequestsActivity.this.scanCount, CustomerRequestsActivity.this.recycleCount, CustomerRequestsActivity.this.shipCount, CustomerRequestsActivity.this.rescanCount, CustomerRequestsActivity.this.shredCount, CustomerRequestsActivity.this.pickupCount, consolidationCount)).select();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The adapter restyles the tab being left.
                requestsAdapter.setupSelectedView(customerTabs, tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tabs are rebuilt after the listener is attached, so any selection made while adding them
        // also goes through the listener.
        initTabs();
        // Restores the tab recorded on the last swipe refresh.
        if (selectedTab != -1)
            selectTab(selectedTab);
    }

    /**
     * If only Consolidation can still hold items, it is selected when non-empty, and tab 0
     * otherwise. In every other case the chain below picks a tab. The overlay is hidden either
     * way.
     */
    private void handleCheckConsolidationTap() {
        if (scanCount == 0 && recycleCount == 0 && shipCount == 0 && rescanCount == 0 && shredCount == 0 && pickupCount == 0) {
            checkConsolidationCount();
        } else {
            startSelectFirstAvailableTab();
        }

        hideProgressDialog();
    }

    /**
     * Walks Scan, Recycle, Shipment, Rescan, Shred, Pickup and Consolidation in that order,
     * selects the first with a non-zero count, and selects tab 0 when none has one. A non-zero
     * Scan count selects nothing and leaves the current tab. Example: scan 0, recycle 0, ship 0
     * and rescan 2 select tab 3.
     */
    private void startSelectFirstAvailableTab() {
        if (scanCount != 0) return;

        checkRecyclerCount();
    }

    private void checkRecyclerCount() {
        if (recycleCount != 0) {
            selectTab(1);
            return;
        }

        checkShipsCount();
    }

    private void checkShipsCount() {
        if (shipCount != 0) {
            selectTab(2);
            return;
        }

        checkRescanCount();
    }

    private void checkRescanCount() {
        if (rescanCount != 0) {
            selectTab(3);
            return;
        }

        checkShredsCount();
    }

    private void checkShredsCount() {
        if (shredCount != 0) {
            selectTab(4);
            return;
        }

        checkPickupCount();
    }

    private void checkPickupCount() {
        if (pickupCount != 0) {
            selectTab(5);
            return;
        }

        checkConsolidationCount();
    }

    private void checkConsolidationCount() {
        if (consolidationCount != 0) {
            selectTab(6);
            return;
        }

        selectTab(0);
    }

    /**
     * The selection is posted 200 ms later on a Handler bound to the calling thread's looper.
     * lastSelectedPosition is written even when the tabs or that position no longer exist, and
     * select() runs the tab listener's canSelectTab check.
     */
    private void selectTab(int position) {
        Handler h = new Handler();
        h.postDelayed(() -> {
            lastSelectedPosition = position;

            if (customerTabs == null) return;
            if (customerTabs.getTabAt(position) == null) return;

            customerTabs.getTabAt(position).select();
        }, 200);
    }

    /**
     * The order of these seven tabs fixes the positions used throughout this class and must match
     * the adapter's pages.
     */
    private void initTabs() {
        customerTabs.removeAllTabs();
        customerTabs.addTab(customerTabs.newTab().setText("Scan"));
        customerTabs.addTab(customerTabs.newTab().setText("Recycle"));
        customerTabs.addTab(customerTabs.newTab().setText("Shipment"));
        customerTabs.addTab(customerTabs.newTab().setText("Rescan"));
        customerTabs.addTab(customerTabs.newTab().setText("Shred"));
        customerTabs.addTab(customerTabs.newTab().setText("Pickup"));
        customerTabs.addTab(customerTabs.newTab().setText("Consolidation"));
        customerTabs.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected CustomerRequestsComponent initComponent() {
        // Builds the screen's Dagger component from the application component and a new
        // CustomerRequestsModule. inject then fills this activity's fields from it.
        return DaggerCustomerRequestsComponent.builder().applicationComponent(getApplicationComponent()).customerRequestsModule(new CustomerRequestsModule()).build();
    }

    @Override
    protected int getViewResourceId() {
        // The same layout that onCreate passes to setContentView.
        return R.layout.activity_customer_requests;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From API 26 on, the receiver is registered as not exported, so only this app's
        // broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void showErrorMessageDialog(String message) {

    }

    @Override
    public void showNoInternetConnection() {
        noInternet.setVisibility(View.VISIBLE);

        // Re-anchors the pager below the banner. addRule replaces the previous BELOW anchor.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) customerPager.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, R.id.text_view_no_internet_connection);
        customerPager.setLayoutParams(params);
    }


    @Override
    public void hideNoInternetConnection() {
        noInternet.setVisibility(View.GONE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) customerPager.getLayoutParams();
        // Puts the pager back directly below the tab layout.
        params.addRule(RelativeLayout.BELOW, R.id.customer_requests_tab_layout);
        customerPager.setLayoutParams(params);
    }

    @Override
    public void showProgressDialog() {
        progressbarRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        // The overlay disappears 800 ms later, not at once.
        Handler h = new Handler();
        h.postDelayed(() -> {
            progressbarRelativeLayout.setVisibility(View.GONE);
        }, 800);
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which setTabCount uses to build tab views.
        return CustomerRequestsActivity.this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }
}
