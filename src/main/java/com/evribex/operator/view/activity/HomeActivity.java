/*
 * Runs the main requests screen: two tabs, OPERATION and CUSTOMER, backed by a ViewPager and a
 * CustomerAdapter; a filter drawer whose choices are pushed into the customer tab fragment; and a
 * no-requests placeholder that a broadcast switches on. onCreate sends the Firebase token to the
 * presenter, builds the broadcast receiver and passes the filter and sort lists with default
 * indices. findViews sets up the toolbar and tabs before initAdapter attaches the pager. onStart
 * checks for a flexible in-app update and onStop removes the install listener. The receiver is
 * registered in onResume and removed in onPause.
 */
package com.evribex.operator.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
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
import com.evribex.operator.inject.component.DaggerHomeComponent;
import com.evribex.operator.inject.component.HomeComponent;
import com.evribex.operator.inject.module.HomeModule;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.VideoGuide;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.HomePresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.HomeView;
import com.evribex.operator.view.adapter.CustomerAdapter;
import com.evribex.operator.view.fragment.CustomerPendingRequestsTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity shows list of displayed fragments (Operations, Customers)
 * Use {@link CustomerAdapter } view ViewPager of the mentioned fragments
 */
public class HomeActivity extends BaseActivity<HomePresenter, HomeView, HomeComponent>
        implements HomeView, HomeView.ToolbarContainer, View.OnClickListener {

    private TabLayout homeTabs;
    private ViewPager homeViewPager;
    private RelativeLayout noRequestsLayout;
    private RelativeLayout groupBy;
    private Button scanNewItemButton;
    private LinearLayout refreshRequests;
    private CustomerAdapter customerAdapter;
    /**
     * Last value given to updateFragmentConnectionValue; initAdapter passes it to the newly built
     * adapter, so a change that arrives before the adapter exists is not lost.
     */
    private boolean isNetworkConnected;
    /**
     * When true, the next selection of tab 0 reloads operations. It is set in findViews and each
     * time tab 0 loses selection, and cleared on reload, so operations reload once per return to
     * the tab.
     */
    private boolean reloadOperations;

    /**
     * Keeps the pending-download toast to one per download; it is reset when a download reaches
     * DOWNLOADED.
     */
    private boolean downloadToastAppeared = false;
    /**
     * Limits the update prompt to one per activity instance, even though onStart runs again on
     * each return to the foreground.
     */
    private boolean updatePopupAppeared = false;
    private AppUpdateManager mAppUpdateManager;
    /**
     * Request code passed to startUpdateFlowForResult for the flexible update flow.
     */
    private static final int RC_APP_UPDATE = 11;
    InstallStateUpdatedListener installStateUpdatedListener;

    IntentFilter intentFilter;
    BroadcastReceiver receiver;

    /**
     * List order matches the drawer indices in selectFilter and onResetClicked: All is 0, Scan 1,
     * Recycle 2, Shipment 3, Rescan 4, Shred 5.
     */
    ArrayList<String> filters = new ArrayList<String>() {{
        add("All");
        add("Scan");
        add("Recycle");
        add("Shipment");
        add("Rescan");
        add("Shred");
    }};

    /**
     * Order matches selectSortBy: Mailbox 0, Customer 1, Requests 2, Date 3; index 3 is the
     * default used in onCreate and onResetClicked.
     */
    ArrayList<String> sortBy = new ArrayList<String>() {{
        add("Mailbox");
        add("Customer");
        add("Requests");
        add("Date");
    }};

    @Override
    protected void onStart() {
        super.onStart();
        // A new listener and manager are built on every onStart, and onStop unregisters the
        // current pair, so registrations stay balanced across restarts.
        installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                // DOWNLOADED installs at once through completeUpdate, INSTALLED detaches the
                // listener, and PENDING shows the toast only if it has not already appeared for
                // this download.
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    downloadToastAppeared = false;
                    mAppUpdateManager.completeUpdate();
                } else if (state.installStatus() == InstallStatus.INSTALLED){
                    if (mAppUpdateManager != null){
                        mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                    }

                } else if(state.installStatus() == InstallStatus.PENDING && !downloadToastAppeared){
                    Toast.makeText(getContext(), getString(R.string.update_message), Toast.LENGTH_SHORT).show();
                    downloadToastAppeared = true;
                }
            }
        };
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        mAppUpdateManager.registerListener(installStateUpdatedListener);

        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // An available update that allows FLEXIBLE starts the update flow, at most once per
            // instance; otherwise, an update that has already been downloaded but not installed is
            // completed.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                if(!updatePopupAppeared) {
                    updatePopupAppeared = true;
                    try {
                        mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        // The flag is already true when the launch fails, so this instance does
                        // not try to show the update flow again.
                        e.printStackTrace();
                    }
                }
            }
            else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                mAppUpdateManager.completeUpdate();
            }
        });

    }

    /**
     * If the activity was launched with extras but no request_type extra, the extras are converted
     * to a map and a notification intent is started from them. The FCM token is then fetched: a
     * device_id of -1 calls addDevice; otherwise updateDevice is called only when a stored
     * firebase_token exists and differs. For example, stored "a" and new "b" triggers an update,
     * while an empty stored token triggers nothing.
     */
    private void initFCM() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getStringExtra("request_type") == null) {
                startActivity(Utils.getNotificationIntent(HomeActivity.this,
                        Utils.bundleToMap(getIntent().getExtras())));
            }
        }
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@androidx.annotation.NonNull Task<String> task) {
                        // On a failed fetch, the token is dropped with no retry until initFCM runs
                        // again in a later onCreate.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        String token = task.getResult();

                        if (SharedPrefManager.getInstance(getContext()).getInt("device_id") == -1)
                            getPresenter().addDevice(token);
                        else {
                            if (!SharedPrefManager.getInstance(getContext()).getString("firebase_token").isEmpty()) {
                                   if (!SharedPrefManager.getInstance(getContext()).getString("firebase_token").equals(token))
                                    getPresenter().updateDevice(token);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAppUpdateManager != null){
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }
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
    protected int getViewResourceId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initFCM();

        addReceiver();

        // Defaults are filter 0 (All), sort 3 (Date) and order 0, which selectSortOrder maps to
        // Ascending; onResetClicked restores the same three values.
        setFilters(filters, 0);
        setSortBy(sortBy, 3);
        setSortOrder(sortOrder, 0);
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return Constants.NavigationOption.REQUEST;
    }

    private void addReceiver()
    {
        // Create filter for 'no_requests' broadcast messages
        intentFilter = new IntentFilter(getString(R.string.broadcast_no_requests));

        // Define receiver that is invoked on broadcast message
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showNoRequestsLayout();
            }
        };
    }

    /**
     * Hides the pager, tabs and group-by bar and shows the placeholder; hideNoRequestsLayout
     * reverses exactly these four views, and only the pager is null-checked here.
     */
    private void showNoRequestsLayout()
    {
        if(homeViewPager != null)
            homeViewPager.setVisibility(View.GONE);
        homeTabs.setVisibility(View.GONE);
        groupBy.setVisibility(View.GONE);
        noRequestsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The receiver is active only between onResume and onPause, so a no-requests broadcast
        // sent while the screen is paused is missed.
        registerReceiver(receiver, intentFilter); // Register receiver
    }

    @Override
    protected void onPause() {
        super.onPause();

        unregisterReceiver(receiver); // Unregister receiver
    }

    @Override
    protected void findViews() {
        super.findViews();

        // Starts true so that the first selection of the Operation tab triggers a reload.
        reloadOperations = true;

        scanNewItemButton = findViewById(R.id.button_scan_new_item);
        homeTabs = findViewById(R.id.home_tab_layout);
        homeViewPager = findViewById(R.id.home_pager);
        groupBy = findViewById(R.id.group_by_layout);
        noRequestsLayout = findViewById(R.id.layout_no_mail_found);
        refreshRequests = findViewById(R.id.layout_refresh);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Requests");
        setSupportActionBar(toolbar);

        initTabs();
    }

    private void initTabs() {
        // Tab order fixes the positions the tab listener relies on: 0 is OPERATION and 1 is
        // CUSTOMER.
        homeTabs.addTab(homeTabs.newTab().setText("OPERATION"));
        homeTabs.addTab(homeTabs.newTab().setText("CUSTOMER"));
        homeTabs.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    public void initAdapter() {
        // The tab count (two, from initTabs) and the launch intent's request_type extra are passed
        // to the adapter.
        customerAdapter = new CustomerAdapter(this, getSupportFragmentManager(),
                homeTabs.getTabCount(), getIntent().getStringExtra("request_type"));
        homeViewPager.setAdapter(customerAdapter);
        // Pager swipes move the tab selection; the tab listener below moves the pager, keeping the
        // two in step both ways.
        homeViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(homeTabs));

        homeTabs.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"));
        homeTabs.setTabTextColors(Color.parseColor("#b2ffffff"), Color.parseColor("#ffffff"));

        homeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                homeViewPager.setCurrentItem(tab.getPosition());
                // Example: select Operation (reload, flag false), switch to Customer (unselect
                // sets flag true), return to Operation (reload again). Re-selecting Operation
                // without leaving it does not reload.
                if (reloadOperations && tab.getPosition() == 0){
                    reloadOperations = false;
                    customerAdapter.onOperationsSelected();
                }
                // Unlike operations, the customer page reloads on every selection of tab 1.
                if (tab.getPosition()==1){
                    customerAdapter.onCustomerSelected();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                if (position == 0)
                    reloadOperations = true;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        customerAdapter.updateConnectionValue(isNetworkConnected);

        // Before the filter drawer opens, it is preset from the customer fragment's current
        // filter, sort field and order, so it shows the choices already applied; the listener
        // always returns false.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.filter) {
                Utils.hideKeyboard(HomeActivity.this, drawer);

                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                // The second fragment in the fragment manager's list is cast to
                // CustomerPendingRequestsTabFragment and read.
                CustomerPendingRequestsTabFragment fragment = (CustomerPendingRequestsTabFragment)fragments.get(1);

                selectFilter(fragment.getSelectedFilter());
                selectSortBy(fragment.getSelectedSortBy());
                selectSortOrder(fragment.getSelectedSortOrder());

                drawer.openDrawer(Gravity.END);
            }
            return false;
        });
    }

    private void selectFilter(String selectedFilter)
    {
        // Any name not listed, including "All", falls to the default case, index 0.
        switch (selectedFilter) {
            default:
                drawer.selectFilter(0);
                break;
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
        }
    }

    private void selectSortBy(String selectedSortBy) {
        // Any value not listed, including "Date", maps to index 3.
        switch (selectedSortBy) {
            default:
                drawer.selectSortBy(3);
                break;
            case "Mailbox":
                drawer.selectSortBy(0);
                break;
            case "Customer":
                drawer.selectSortBy(1);
                break;
            case "Requests":
                drawer.selectSortBy(2);
                break;
        }
    }

    private void selectSortOrder(String selectedSortOrder) {
        // Only the exact string "Ascending" gives 0; any other value, such as "Descending", gives
        // 1.
        int sortOrder = selectedSortOrder.equals("Ascending") ? 0 : 1;

        drawer.selectSortOrder(sortOrder);
    }

    @OnClick(R.id.text_view_apply)
    public void onApplyClicked() {
        // The drawer is closed and the list views restored before the drawer's current selections
        // are sent to the customer fragment.
        drawer.closeDrawers();
        hideNoRequestsLayout();

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        CustomerPendingRequestsTabFragment fragment = (CustomerPendingRequestsTabFragment)fragments.get(1);
        fragment.onApplyClicked(drawer.getSelectedFilter(), drawer.getSelectedSortBy(), drawer.getSelectedSortOrder());
    }

    @OnClick(R.id.text_view_reset)
    public void onResetClicked() {
        // Resets the drawer selections only, to the same defaults set in onCreate; nothing is
        // applied until Apply is tapped.
        drawer.selectFilter(0);
        drawer.selectSortBy(3);
        drawer.selectSortOrder(0);
    }

    @Override
    protected void setListener() {
        super.setListener();

        // Both views share this activity's onClick, which tells them apart by view id.
        scanNewItemButton.setOnClickListener(this);
        refreshRequests.setOnClickListener(this);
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
    public void showProgressDialog() {
        showProgressDialogLoading(getString(R.string.prepare_camera_message));
    }

    @Override
    public void hideProgressDialog() {
        hideProgressDialogLoading();
    }

    @Override
    public void onClick(View view) {
        // Refresh restores the list views and reloads the customer and operations pages, whichever
        // tab is showing.
        if (!isDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.button_scan_new_item:
                    getPresenter().onScanNewItemClicked();
                    break;
                case R.id.layout_refresh:
                    hideNoRequestsLayout();
                    customerAdapter.onCustomerSelected();
                    customerAdapter.onOperationsSelected();
                    break;
            }
        }
    }

    private void hideNoRequestsLayout()
    {
        homeViewPager.setVisibility(View.VISIBLE);
        homeTabs.setVisibility(View.VISIBLE);
        groupBy.setVisibility(View.VISIBLE);
        noRequestsLayout.setVisibility(View.GONE);
    }

    @Override
    public void reloadDrawer() {
        // The presenter's isAdmin result decides how the drawer is rebuilt.
        drawer.reloadView(getPresenter().isAdmin());
    }

    @Override
    public void openVideoGuidesScreen() {
        Navigator.openVideoGuidesScreen(HomeActivity.this);
    }

    @Override
    public void openVideoPlayScreen(VideoGuide videoGuide) {
        Navigator.openPlayVideoScreen(HomeActivity.this, videoGuide);
    }

    // public methods

    @Override
    public void updateFragmentConnectionValue(boolean isNetworkConnected) {
        // Once the adapter exists, each change is forwarded to it. Before that, going offline asks
        // the presenter to create an offline adapter, while going online only records the value
        // for initAdapter.
        this.isNetworkConnected = isNetworkConnected;

        if (customerAdapter != null) {
            customerAdapter.updateConnectionValue(isNetworkConnected);
        } else if(!isNetworkConnected)
        {
            getPresenter().createOfflineAdapter();
        }
    }

    @Override
    public Toolbar getToolbar() {
        // Exposes the toolbar set up in findViews through HomeView.ToolbarContainer.
        return toolbar;
    }

    @Override
    public Context getContext() { return this; }

}
