/*
 * Shows five tabs of per-account request lists (Scan, Recycle, Shipment, Rescan, Shred) in a
 * ViewPager, each tab label carrying a count. onCreate reads the mailbox number and account id
 * from the launching Intent, sets up the toolbar and asks the presenter for the five counts.
 * initAdapter then builds the pager adapter, links tabs and pager, creates the tabs and selects
 * the first non-empty one. While registered, a broadcast receiver updates single counts, moves the
 * selection off a tab that has just become empty, and finishes with RESULT_OK once all five counts
 * are zero. The count fields and selectedTab are shared by the receiver, the tab listener and the
 * selection code.
 */
package com.evribex.operator.view.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import com.evribex.operator.inject.component.CustomerRequestsComponent;
import com.evribex.operator.inject.component.DaggerCustomerRequestsComponent;
import com.evribex.operator.inject.module.CustomerRequestsModule;
import com.evribex.operator.presenter.CustomerRequestsPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.CustomerRequestsView;
import com.evribex.operator.view.HomeView;
import com.evribex.operator.view.adapter.CustomerRequestsAdapter;

public class CustomerRequestsActivity extends BaseActivity<CustomerRequestsPresenter, CustomerRequestsView, CustomerRequestsComponent>
        implements CustomerRequestsView, View.OnClickListener, HomeView.ToolbarContainer {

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

    /**
     * Counts for tab positions 0 to 4 in the order Scan, Recycle, Shipment, Rescan, Shred.
     * initAdapter sets them first, broadcasts change them afterwards, and the tab listener passes
     * them to the presenter.
     */
    private int scanCount, recycleCount, shipCount, rescanCount, shredCount;

    /**
     * -1 means no remembered tab. A swipe refresh stores the current position here so that
     * initAdapter reselects it. updateCount also checks it, and only moves the selection away from
     * an emptied tab when that tab is the remembered one or none is remembered.
     */
    int selectedTab = -1;
    private String mailboxNumber;
    private int accountId;

    IntentFilter intentFilter;
    private int lastSelectedPosition;

    /**
     * Each broadcast carries one tab's new count as the extras "tab_name" and "tab_count". A
     * missing count is read as 0, which counts as an emptied tab.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String tabName = intent.getStringExtra("tab_name");
            int count = intent.getIntExtra("tab_count", 0);
            updateCount(tabName, count);
            // Runs after every update, so the screen closes as soon as the last non-zero count
            // drops to zero.
            checkEmptyTabs();
        }
    };

    /**
     * Stores the count for the named tab and refreshes that tab's badge. It then picks a
     * replacement tab when the current or unremembered tab is now empty. The name must match one
     * of the five tab texts exactly; any other name changes nothing here.
     */
    private void updateCount(String tabName, int count) {

        switch (tabName) {
            case "Scan":
                scanCount = count;
                if (customerTabs != null && requestsAdapter != null) {
                    // The custom tab view is built by the adapter once. After that, only its
                    // tab_count text is rewritten.
                    if (customerTabs.getTabAt(0).getCustomView() != null) {
                        View view = customerTabs.getTabAt(0).getCustomView();
                        ((TextView) view.findViewById(R.id.tab_count)).setText(String.valueOf(count));
                    } else {
                        View view = requestsAdapter.getTabView(this, customerTabs, 0, count);
                        customerTabs.getTabAt(0).setCustomView(view);
                        // Only the Scan branch applies the adapter's selected styling right after
                        // creating the view.
                        requestsAdapter.setSelectedTab(customerTabs, 0);
                    }
                }
                // Looks for the first non-empty tab after this one, in order. Example: Scan drops
                // to 0 with Recycle 0 and Shipment 3, so selectTab(2) runs. If every count is
                // zero, nothing is selected here.
                if ((selectedTab == -1 || selectedTab == 0) && scanCount == 0) {
                    // should select next tab
                    if (recycleCount > 0) {
                        selectTab(1);
                    } else if (shipCount > 0) {
                        selectTab(2);
                    } else if (rescanCount > 0) {
                        selectTab(3);
                    } else  if(shredCount > 0){
                        selectTab(4);
                    }
                }
                break;
            case "Recycle":
                recycleCount = count;
                if (customerTabs != null && requestsAdapter != null) {
                    if (customerTabs.getTabAt(1).getCustomView() != null) {
                        View view = customerTabs.getTabAt(1).getCustomView();
                        ((TextView) view.findViewById(R.id.tab_count)).setText(String.valueOf(count));
                    } else {
                        View view = requestsAdapter.getTabView(this, customerTabs, 1, count);
                        customerTabs.getTabAt(1).setCustomView(view);
                    }
                }
                // Same fallback as for Scan, checking the other tabs in the order 0, 2, 3, 4.
                if ((selectedTab == -1 || selectedTab == 1)  && recycleCount == 0) {
                    // should select next tab
                    if (scanCount > 0) {
                        selectTab(0);
                    } else if (shipCount > 0) {
                        selectTab(2);
                    } else if (rescanCount > 0) {
                        selectTab(3);
                    } else  if(shredCount > 0){
                        selectTab(4);
                    }
                }
                break;
            case "Shipment":
                shipCount = count;
                if (customerTabs != null && requestsAdapter != null) {
                    if (customerTabs.getTabAt(2).getCustomView() != null) {
                        View view = customerTabs.getTabAt(2).getCustomView();
                        ((TextView) view.findViewById(R.id.tab_count)).setText(String.valueOf(count));
                    } else {
                        View view = requestsAdapter.getTabView(this, customerTabs, 2, count);
                        customerTabs.getTabAt(2).setCustomView(view);
                    }
                }
                // Fallback order is 0, 1, 3, 4.
                if ((selectedTab == -1 || selectedTab == 2) && shipCount == 0) {
                    // should select next tab
                    if (scanCount > 0) {
                        selectTab(0);
                    } else if (recycleCount > 0) {
                        selectTab(1);
                    } else if (rescanCount > 0) {
                        selectTab(3);
                    } else  if(shredCount > 0){
                        selectTab(4);
                    }
                }
                break;

            case "Rescan":
                rescanCount = count;
                if (customerTabs != null && requestsAdapter != null) {
                    if (customerTabs.getTabAt(3).getCustomView() != null) {
                        View view = customerTabs.getTabAt(3).getCustomView();
                        ((TextView) view.findViewById(R.id.tab_count)).setText(String.valueOf(count));
                    } else {
                        View view = requestsAdapter.getTabView(this, customerTabs, 3, count);
                        customerTabs.getTabAt(3).setCustomView(view);
                    }
                }
                // Fallback order is 0, 1, 2, 4.
                if ((selectedTab == -1 || selectedTab == 3) && rescanCount == 0) {
                    // should select next tab
                    if (scanCount > 0) {
                        selectTab(0);
                    } else if (recycleCount > 0) {
                        selectTab(1);
                    } else if (shipCount > 0) {
                        selectTab(2);
                    } else  if(shredCount > 0){
                        selectTab(4);
                    }
                }
                break;
            case "Shred":
                shredCount = count;
                if (customerTabs != null && requestsAdapter != null) {
                    if (customerTabs.getTabAt(4).getCustomView() != null) {
                        View view = customerTabs.getTabAt(4).getCustomView();
                        ((TextView) view.findViewById(R.id.tab_count)).setText(String.valueOf(count));
                    } else {
                        View view = requestsAdapter.getTabView(this, customerTabs, 4, count);
                        customerTabs.getTabAt(4).setCustomView(view);
                    }
                }
                // Fallback order is 0, 1, 2, 3. When all five counts are zero, no tab is chosen
                // and checkEmptyTabs finishes the screen.
                if ((selectedTab == -1 || selectedTab == 4) && shredCount == 0) {
                    // should select next tab
                    if (scanCount > 0) {
                        selectTab(0);
                    } else if (recycleCount > 0) {
                        selectTab(1);
                    } else if (shipCount > 0) {
                        selectTab(2);
                    } else if(rescanCount > 0){
                        selectTab(3);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action comes from a string resource and must match the sender's action; the filter
        // is registered in onResume.
        intentFilter = new IntentFilter(getString(R.string.broadcast_tabs_counters_customer));
        setContentView(R.layout.activity_customer_requests);
        ButterKnife.bind(this);

        // getExtras() is dereferenced directly, so the launching Intent must carry extras. Absent
        // keys leave mailboxNumber null and accountId 0.
        if (getIntent().getExtras().containsKey("mailbox_number"))
            mailboxNumber = getIntent().getStringExtra("mailbox_number");

        if (getIntent().getExtras().containsKey("account_id"))
            accountId = getIntent().getIntExtra("account_id", 0);

        // For example, mailbox "12" gives the title "#12"; without a mailbox the title is empty.
        if (mailboxNumber != null)
            toolbar.setTitle("#" + mailboxNumber);
        else
            toolbar.setTitle("");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Starts loading the counts. The adapter and tabs are only built in initAdapter, so
        // tab-related fields stay unset until it runs.
        getPresenter().getCounts(accountId);

        // The current position is saved when the refresh starts, so a later initAdapter can return
        // to it. The spinner is stopped by the adapter's onRefreshFinished.
        swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    reloadAllTabs();
                    selectedTab = customerTabs.getSelectedTabPosition();
                }
        );

    }

    public void reloadAllTabs(){
        getPresenter().reloadAllTabs(accountId);
    }

    /**
     * Finishes only when all five counts are zero. The account id is returned with RESULT_OK so
     * the caller receives the id of the emptied account.
     */
    private void checkEmptyTabs() {
        if (scanCount == 0 && recycleCount == 0 && shipCount == 0 && rescanCount== 0 && shredCount== 0) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("account_id", accountId);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    }

    /**
     * The toolbar Up arrow leaves with RESULT_CANCELED and no extras. For every other item it
     * returns false, which leaves the item to default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                Intent resultIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, resultIntent);
                finish();
                return true;
        }

        return false;
    }

    /**
     * The cancelled result is set before delegating, so it is in place whatever the base handling
     * does.
     */
    @Override
    public void onBackPressedCustomized() {

        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, resultIntent);

        super.onBackPressedCustomized();
    }

    /**
     * Called with the five loaded counts. It saves them, builds a five-page adapter for accountId,
     * wires tab and pager listeners, creates the tabs, selects a starting tab and hides the
     * progress overlay.
     */
    @Override
    public void initAdapter(int scanCount, int recycleCount, int shipCount, int rescanCount, int shredCount) {
        this.scanCount = scanCount;
        this.recycleCount = recycleCount;
        this.shipCount = shipCount;
        this.rescanCount = rescanCount;
        this.shredCount = shredCount;

        requestsAdapter = new CustomerRequestsAdapter(this,
                getSupportFragmentManager(), 5, accountId, scanCount, recycleCount, shipCount, rescanCount, shredCount) {
            // The adapter reports the end of a refresh here, which stops the swipe spinner.
            @Override
            public void onRefreshFinished() {
                swipeRefreshLayout.setRefreshing(false);
            }
        };

        customerPager.setAdapter(requestsAdapter);

        // Pager swipes move the tab indicator; tab taps move the pager through the listener below.
        customerPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(customerTabs));
        // Keeps all five pages in memory, so switching tabs does not recreate them.
        customerPager.setOffscreenPageLimit(5);

        customerTabs.setSelectedTabIndicatorColor(Color.parseColor("#f9b52e"));
        customerTabs.setTabTextColors(Color.parseColor("#b2ffffff"), Color.parseColor("#ffffff"));


        customerTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The presenter decides, from the position and current counts, whether the tab may
                // be shown. If it may not, selectProperTab names another position and that tab is
                // selected, which enters this method again.
                boolean canSelect = getPresenter().canSelectTab(tab.getPosition(),
                        CustomerRequestsActivity.this.scanCount,
                        CustomerRequestsActivity.this.recycleCount,
                        CustomerRequestsActivity.this.shipCount,
                        CustomerRequestsActivity.this.rescanCount,
                        CustomerRequestsActivity.this.shredCount);

                if (canSelect) {
                    customerPager.setCurrentItem(tab.getPosition());
                    requestsAdapter.setSelectedTab(customerTabs, tab.getPosition());
                }else {
                    // The null check skips the redirect when selectProperTab returns a position
                    // with no tab.
                    if(customerTabs.getTabAt(getPresenter().selectProperTab(tab.getPosition(),
                            CustomerRequestsActivity.this.scanCount,
                            CustomerRequestsActivity.this.recycleCount,
                            CustomerRequestsActivity.this.shipCount,
                            CustomerRequestsActivity.this.rescanCount,
                            CustomerRequestsActivity.this.shredCount)) != null)
                    {
                        customerTabs.getTabAt(getPresenter().selectProperTab(tab.getPosition(),
                                CustomerRequestsActivity.this.scanCount,
                                CustomerRequestsActivity.this.recycleCount,
                                CustomerRequestsActivity.this.shipCount,
                                CustomerRequestsActivity.this.rescanCount,
                                CustomerRequestsActivity.this.shredCount)).select();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Lets the adapter restyle the tab view that lost selection.
                requestsAdapter.setupSelectedView(customerTabs, tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

        initTabs();

        // Picks the first non-empty tab in order. Example: counts 0, 0, 4, 1, 0 give selectTab(2).
        // When all are zero, tab 0 is chosen. When Scan is non-zero, no call is made here.
        if (scanCount == 0) {
            if (recycleCount == 0) {
                if (shipCount == 0) {
                    if (rescanCount == 0) {
                        if(shredCount == 0) {
                            selectTab(0);
                        }else{
                            selectTab(4);
                        }
                    } else {
                        selectTab(3);
                    }
                } else {
                    selectTab(2);
                }
            } else {
                selectTab(1);
            }
        }

        // Both selections are posted with the same 200 ms delay, so this later post runs last and
        // the remembered tab wins.
        if (selectedTab != -1) {
            selectTab(selectedTab);
        }

        hideProgressDialog();
    }

    /**
     * Selection is delayed by 200 ms on a Handler for the calling thread's looper. The tab is
     * looked up again when the post runs, and a missing tab is skipped.
     */
    private void selectTab(int position) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            lastSelectedPosition = position;
            if (customerTabs != null && customerTabs.getTabAt(position) != null)
                customerTabs.getTabAt(position).select();
        }, 200);

    }

    private void initTabs() {
        // Clearing first keeps repeated calls from adding duplicate tabs.
        customerTabs.removeAllTabs();
        // The order of these additions defines positions 0 to 4, which every count and switch in
        // this class relies on.
        customerTabs.addTab(customerTabs.newTab().setText("Scan"));
        customerTabs.addTab(customerTabs.newTab().setText("Recycle"));
        customerTabs.addTab(customerTabs.newTab().setText("Shipment"));
        customerTabs.addTab(customerTabs.newTab().setText("Rescan"));
        customerTabs.addTab(customerTabs.newTab().setText("Shred"));
        customerTabs.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected CustomerRequestsComponent initComponent() {
        return DaggerCustomerRequestsComponent.builder().applicationComponent(getApplicationComponent()).
                customerRequestsModule(new CustomerRequestsModule())
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Count broadcasts are only received from the first resume until onDestroy unregisters the
        // receiver.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void showNoInternetConnection() {
        noInternet.setVisibility(View.VISIBLE);
        // While the banner is visible, the pager is laid out below it instead of below the tabs.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) customerPager.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, R.id.text_view_no_internet_connection);
        customerPager.setLayoutParams(params);

    }

    @Override
    public void hideNoInternetConnection() {
        noInternet.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) customerPager.getLayoutParams();
        // Puts the pager back under the tab strip once the banner is gone.
        params.addRule(RelativeLayout.BELOW, R.id.customer_requests_tab_layout);
        customerPager.setLayoutParams(params);
    }


    @Override
    public void showErrorMessageDialog(String error) {

    }

    @Override
    public void showProgressDialog() {
        progressbarRelativeLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideProgressDialog() {
        progressbarRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_customer_requests;
    }


}
