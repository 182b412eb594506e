/*
 * Runs the requests home screen: an operation tab and a customer tab paged by a CustomerAdapter, a
 * filter and sort drawer, a scan button, a flexible in-app update check, and FCM device
 * registration. onCreate starts token registration, builds the "no requests" broadcast receiver
 * and seeds the drawer defaults. findViews wires the widgets and tabs, and initAdapter then
 * attaches the pages. Broadcasts switch between the pager and an empty-state layout, and the
 * refresh control or Apply switch back. The receiver is registered only from onResume to onPause,
 * and the update listener only from onStart to onStop.
 */
package com.evribex.operator.ui.home_screen.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evribex.operator.R;
import com.evribex.operator.adapter.CustomerAdapter;
import com.evribex.operator.base.BaseActivity;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.inject.component.DaggerHomeComponent;
import com.evribex.operator.inject.component.HomeComponent;
import com.evribex.operator.inject.module.HomeModule;
import com.evribex.operator.model.VideoGuide;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.ui.customer_pending_requests_screen.view.CustomerPendingRequestsTabFragment;
import com.evribex.operator.ui.home_screen.presenter.HomePresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity<HomePresenter, HomeView, HomeComponent> implements HomeView, HomeView.ToolbarContainer, View.OnClickListener {

    /**
     * Request code that tags the flexible update flow started from onStart.
     */
    private static final int RC_APP_UPDATE = 11;

    private CustomerAdapter customerAdapter;
    private TabLayout homeTabs;
    private ViewPager homeViewPager;
    /**
     * Recreated on every onStart and unregistered in onStop, or earlier once the install reports
     * INSTALLED.
     */
    InstallStateUpdatedListener installStateUpdatedListener;
    private AppUpdateManager mAppUpdateManager;
    /**
     * Last connectivity value passed to updateFragmentConnectionValue, kept so initAdapter can
     * hand it to an adapter created afterwards.
     */
    private boolean isNetworkConnected;
    private Button scanNewItemButton;
    private RelativeLayout groupBy;
    BroadcastReceiver receiver;
    IntentFilter intentFilter;
    /**
     * True when the operation tab must reload on its next selection: set in findViews and whenever
     * tab 0 loses selection, and cleared when tab 0 is selected.
     */
    private boolean reloadOperations;
    /**
     * Set only from the no-requests broadcast; true shows the empty layout in place of the pager.
     */
    private boolean noOperationsFlag;
    private RelativeLayout noRequestsLayout;
    private LinearLayout refreshRequests;

    /**
     * List order is the drawer's filter index: selectFilter maps "Shred" to 5 because "Shred" sits
     * at index 5 here, and onCreate preselects index 0, "All".
     */
    ArrayList<String> filters = new ArrayList<String>() {{
        add("All");
        add("Scan");
        add("Recycle");
        add("Shipment");
        add("Rescan");
        add("Shred");
        add("Pickup");
        add("Consolidation");
    }};

    /**
     * Index 3, "Date", is the default that onCreate, onResetClicked and the fallback in
     * selectSortBy all use.
     */
    ArrayList<String> sortBy = new ArrayList<String>() {{
        add("Mailbox");
        add("Customer");
        add("Requests");
        add("Date");
    }};

    /**
     * Keeps the PENDING toast to one per download; DOWNLOADED resets it.
     */
    private boolean downloadToastAppeared = false;
    /**
     * Never reset in this class, so the update dialog opens at most once per activity instance
     * even though onStart runs again after each stop.
     */
    private boolean updatePopupAppeared = false;
    /**
     * Starts true but is overwritten by every broadcast, with a missing extra read as false.
     */
    private boolean noCustomersFlag = true;

    @Override
    protected void onStart() {
        super.onStart();
        installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                // A finished flexible download is installed at once through completeUpdate.
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    downloadToastAppeared = false;
                    mAppUpdateManager.completeUpdate();
                } else if (state.installStatus() == InstallStatus.INSTALLED) {
                    if (mAppUpdateManager != null) {
                        mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                    }
                } else if (state.installStatus() == InstallStatus.PENDING && !downloadToastAppeared) {
                    Toast.makeText(getContext(), getString(R.string.update_message), Toast.LENGTH_SHORT).show();
                    downloadToastAppeared = true;
                }
            }
        };
        // Listener registration comes before the info query so no state change from the started
        // flow is missed.
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        mAppUpdateManager.registerListener(installStateUpdatedListener);
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // The dialog is offered only when an update is available and the flexible type is
            // allowed; immediate updates are never requested.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                if (!updatePopupAppeared) {
                    updatePopupAppeared = true;
                    try {
                        mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) mAppUpdateManager.completeUpdate();
        });
    }

    /**
     * Launch extras without "request_type" are treated as a notification payload and forwarded
     * through Utils.getNotificationIntent. The FCM token is then fetched and registered with the
     * presenter.
     */
    private void initFCM() {
        if (getIntent().getExtras() != null && getIntent().getStringExtra("request_type") == null) {
            Intent intent = Utils.getNotificationIntent(this, Utils.bundleToMap(getIntent().getExtras()));
            startActivity(intent);
        }

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        // A device_id of -1 means no device is registered yet, so addDevice runs.
                        // Otherwise updateDevice runs only when a stored token exists and differs
                        // from the new one; an empty stored token triggers neither call.
                        if (SharedPrefManager.instance.getInt("device_id") == -1) {
                            getPresenter().addDevice(token);
                        } else if (!SharedPrefManager.instance.getString("firebase_token").isEmpty() &&
                                !SharedPrefManager.instance.getString("firebase_token").equals(token))
                            getPresenter().updateDevice(token);

                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAppUpdateManager != null) {
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    /**
     * Builds the Dagger graph from the application component plus a new HomeModule; inject then
     * uses it to fill this activity's fields.
     */
    @Override
    protected HomeComponent initComponent() {
        return DaggerHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .homeModule(new HomeModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver is only built here; registration waits for onResume.
        initFCM();
        addReceiver();
        // Drawer defaults: filter 0 ("All"), sort by 3 ("Date") and sort order 0, the same values
        // onResetClicked restores.
        setFilters(filters, 0);
        setSortBy(sortBy, 3);
        setSortOrder(sortOrder, 0);
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return Constants.NavigationOption.REQUEST;
    }

    /**
     * Each broadcast on the string-resource action resets both flags from its extras, so an extra
     * that is absent clears its flag. Example: a broadcast carrying only "No Operation Requests" =
     * true sets noCustomersFlag false and noOperationsFlag true, and the empty layout is shown.
     */
    private void addReceiver() {
        intentFilter = new IntentFilter(getString(R.string.broadcast_no_requests));

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("NO Customers Requests")) {
                    noCustomersFlag = intent.getBooleanExtra("NO Customers Requests", false);
                } else {
                    noCustomersFlag = false;
                }

                if (intent.hasExtra("No Operation Requests")) {
                    noOperationsFlag = intent.getBooleanExtra("No Operation Requests", false);
                } else {
                    noOperationsFlag = false;
                }

                handleRequestsLayout();
            }
        };
    }

    /**
     * When there are no customer requests the customer tab (position 1) is disabled; nothing here
     * enables it again. The operations flag alone decides between the empty layout and the pager.
     */
    private void handleRequestsLayout() {

        if (noCustomersFlag) {
            homeTabs.getTabAt(1).view.setEnabled(false);
        }
        if (noOperationsFlag) {
            showNoRequestsLayout();
        } else {
            hideNoRequestsLayout();
        }
    }

    /**
     * Hides the pager, tabs and group-by bar so only the no-requests layout stays visible.
     */
    private void showNoRequestsLayout() {
        if (homeViewPager != null)
            homeViewPager.setVisibility(View.GONE);
        homeTabs.setVisibility(View.GONE);
        groupBy.setVisibility(View.GONE);
        noRequestsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here pairs with unregisterReceiver in onPause, so broadcasts reach the
        // receiver only while the screen is in the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, intentFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // Re-enables a scan button left disabled by a tap whose camera flow never reported
        // onCameraClosed.
        scanNewItemButton.setEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with onResume, because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    @Override
    protected void findViews() {
        super.findViews();
        // Makes the first selection of the operation tab load its data.
        reloadOperations = true;
        scanNewItemButton = findViewById(R.id.button_scan_new_item);
        homeTabs = findViewById(R.id.home_tab_layout);
        homeViewPager = findViewById(R.id.home_pager);
        groupBy = findViewById(R.id.group_by_layout);
        noRequestsLayout = findViewById(R.id.layout_no_mail_found);
        refreshRequests = findViewById(R.id.layout_refresh);
        // toolbar is an inherited field; getToolbar and the filter menu listener depend on it
        // being set here.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Requests");
        setSupportActionBar(toolbar);

        initTabs();
    }

    /**
     * Tab positions matter: 0 is OPERATION and 1 is CUSTOMER, the indexes checked by the tab
     * listener and handleRequestsLayout.
     */
    private void initTabs() {
        homeTabs.addTab(homeTabs.newTab().setText("OPERATION"));
        homeTabs.addTab(homeTabs.newTab().setText("CUSTOMER"));
        homeTabs.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    public void initAdapter() {
        // The adapter gets the tab count (2) and the launch intent's "request_type" extra, which
        // may be null.
        customerAdapter = new CustomerAdapter(this, getSupportFragmentManager(), homeTabs.getTabCount(), getIntent().getStringExtra("request_type"));
        homeViewPager.setAdapter(customerAdapter);
        // Pager swipes update the selected tab, and the tab listener below moves the pager on
        // taps, so the two stay in step both ways.
        homeViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(homeTabs));
        homeTabs.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"));
        homeTabs.setTabTextColors(Color.parseColor("#b2ffffff"), Color.parseColor("#ffffff"));
        homeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Utils.hideKeyboard(getContext(), homeTabs);
                homeViewPager.setCurrentItem(tab.getPosition());
                // Operations reload only after that tab was left, or on the first selection after
                // findViews; the customer tab reloads on every selection.
                if (reloadOperations && tab.getPosition() == 0) {
                    reloadOperations = false;
                    customerAdapter.onOperationsSelected();
                }
                if (tab.getPosition() == 1) {
                    customerAdapter.onCustomerSelected();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    reloadOperations = true;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Applies connectivity reported before the adapter existed.
        customerAdapter.updateConnectionValue(isNetworkConnected);
        toolbar.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == R.id.filter) {
                Utils.hideKeyboard(HomeActivity.this, drawer);
                // The fragment at index 1 of the fragment manager is cast to the customer requests
                // fragment, and its current choices are copied into the drawer before it opens.
                CustomerPendingRequestsTabFragment fragment = (CustomerPendingRequestsTabFragment) getSupportFragmentManager().getFragments().get(1);
                selectFilter(fragment.getSelectedFilter());
                selectSortBy(fragment.getSelectedSortBy());
                selectSortOrder(fragment.getSelectedSortOrder());
                drawer.openDrawer(Gravity.END);
            }
            // Returning false leaves the item unconsumed.
            return false;
        });
    }

    /**
     * Maps a filter name to its position in filters. "All" and any unknown name fall to 0, and a
     * null name throws NullPointerException at the switch.
     */
    private void selectFilter(String filter) {
        switch (filter) {
            case "Scan":
                drawer.selectFilter(1);
                break;
            case "Recycle":
                drawer.selectFilter(2);
                break;
            case "Shipment":
                drawer.selectFilter(3);
                break;
            case "Rescan":
                drawer.selectFilter(4);
                break;
            case "Shred":
                drawer.selectFilter(5);
                break;
            case "Pickup":
                drawer.selectFilter(6);
                break;
            case "Consolidation":
                drawer.selectFilter(7);
                break;
            default:
                drawer.selectFilter(0);
                break;
        }
    }

    /**
     * "Mailbox" maps to 0, "Customer" to 1 and "Requests" to 2; "Date" or any other value falls to
     * 3.
     */
    private void selectSortBy(String sort) {
        switch (sort) {
            case "Mailbox":
                drawer.selectSortBy(0);
                break;
            case "Customer":
                drawer.selectSortBy(1);
                break;
            case "Requests":
                drawer.selectSortBy(2);
                break;
            default:
                drawer.selectSortBy(3);
                break;
        }
    }

    private void selectSortOrder(String sort) {
        // "Ascending" maps to 0 and every other value to 1.
        drawer.selectSortOrder(sort.equals("Ascending")?0:1);
    }

    /**
     * Closes the drawer, brings the pager back and passes the drawer's three selections to the
     * customer requests fragment at index 1.
     */
    @OnClick(R.id.button_apply_filter)
    public void onApplyClicked() {
        drawer.closeDrawers();
        hideNoRequestsLayout();
        CustomerPendingRequestsTabFragment fragment = (CustomerPendingRequestsTabFragment) getSupportFragmentManager().getFragments().get(1);
        fragment.onApplyClicked(drawer.getSelectedFilter(), drawer.getSelectedSortBy(), drawer.getSelectedSortOrder());
    }

    /**
     * Only resets the drawer controls to the onCreate defaults; nothing is applied until Apply is
     * pressed.
     */
    @OnClick(R.id.button_reset_drawer)
    public void onResetClicked() {
        drawer.selectFilter(0);
        drawer.selectSortBy(3);
        drawer.selectSortOrder(0);
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshRequests.setOnClickListener(this);
        scanNewItemButton.setOnClickListener(view -> {
            // Disabled at once to block repeat taps; onCameraClosed or onResume enables it again.
            view.setEnabled(false);
            getPresenter().handleScanNewItemWithPermission("scan_new_item_action", false);
        });
    }

    @Override
    public void onCameraOpened() {
        scanNewItemButton.setEnabled(false);
    }

    @Override
    public void onCameraClosed() {
        scanNewItemButton.setEnabled(true);
    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {
        showErrorDialog(errorMessage);
    }

    @Override
    public void showLoadingDialog() {
        showProgressDialogLoading(getString(R.string.loading));
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_home;
    }

    /**
     * isCameraChoose comes from the base class and chooses the camera-preparation message over the
     * generic loading text.
     */
    @Override
    public void showProgressDialog() {
        if (isCameraChoose)
            showProgressDialogLoading(getString(R.string.prepare_camera_message));
        else
            showLoadingDialog();
    }

    @Override
    public void hideProgressDialog() {
        hideProgressDialogLoading();
    }

    @Override
    public void onClick(View v) {
        // isDoubleClick drops a repeated click on the same view id.
        if (isDoubleClick(v.getId()))
            return;

        switch (v.getId()) {
            case R.id.layout_refresh:
                // Refresh restores the pager and reloads both tabs, whatever the broadcast flags
                // last said.
                hideNoRequestsLayout();
                customerAdapter.onCustomerSelected();
                customerAdapter.onOperationsSelected();
                break;
        }
    }

    private void hideNoRequestsLayout() {
        homeViewPager.setVisibility(View.VISIBLE);
        homeTabs.setVisibility(View.VISIBLE);
        groupBy.setVisibility(View.VISIBLE);
        noRequestsLayout.setVisibility(View.GONE);
    }

    @Override
    public void reloadDrawer() {
        drawer.reloadView(getPresenter().isAdmin());
    }

    @Override
    public void openVideoGuidesScreen() {
        Navigator.INSTANCE.openVideoGuidesScreen(this);
    }

    @Override
    public void openVideoPlayScreen(VideoGuide videoGuide) {
        Navigator.INSTANCE.openPlayVideoScreen(this, videoGuide);
    }

    /**
     * Caches the value. An existing adapter gets it directly; with no adapter and no connection,
     * the presenter is asked to build an offline one, and online with no adapter nothing else
     * happens here.
     */
    @Override
    public void updateFragmentConnectionValue(boolean isNetworkConnected) {
        this.isNetworkConnected = isNetworkConnected;
        if (customerAdapter != null) {
            customerAdapter.updateConnectionValue(isNetworkConnected);
        } else {
            if (!isNetworkConnected) {
                getPresenter().createOfflineAdapter();
            }
        }
    }

    /**
     * Exposes the toolbar set in findViews through ToolbarContainer.
     */
    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
