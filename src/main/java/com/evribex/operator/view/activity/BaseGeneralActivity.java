/*
 * Shared Android base activity that ties the screen lifecycle to a presenter. It adds the optional
 * navigation drawer with its toolbar button, a network connectivity receiver, a progress dialog,
 * and the standard view callbacks that navigate or show messages. onResume registers a new
 * connectivity receiver and onPause unregisters it, so the two must stay paired. The presenter is
 * told about resume, pause and destroy whenever it is set. The drawer parts run only when the
 * layout has bound a drawer.
 */
package com.evribex.operator.view.activity;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.broadcast_receiver.NetworkConnectionReceiver;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.User;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.BaseGeneralPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.BaseView;
import com.evribex.operator.view.custom.FiltersAndSortsDrawerLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class BaseGeneralActivity<P extends BaseGeneralPresenter, V extends BaseView> extends AppCompatActivity implements BaseView {

    @BindView(R.id.navigation_drawer)
    public FiltersAndSortsDrawerLayout drawer;

    protected @BindView(R.id.text_view_no_internet_connection)
    TextView noInternetConnectionTextView;

    @Inject
    P presenter;

    Toolbar toolbar;

    /**
     * Replaced with a new instance on every onResume; onPause unregisters the current one.
     */
    private NetworkConnectionReceiver networkConnectionReceiver;
    /**
     * Created lazily and reused, so at most one loading dialog exists per activity.
     */
    private ProgressDialog progressDialog;
    ArrayList<String> sortOrder = new ArrayList<String>() {
        {
            add("Ascending");
            add("Descending");
        }
    };

    @BindView(R.id.text_view_version_number)
    TextView textViewVersionNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /** Lock to portrait mode when the resources require it */
        if (getResources().getBoolean(R.bool.portrait_only)) {
            // The orientation is locked right after the framework onCreate, before any views are
            // bound.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Binding here fills the drawer, no-connection and version views declared in this class.
        ButterKnife.bind(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Drawer setup is skipped entirely for layouts without a navigation drawer. When a drawer
        // is present, the toolbar is assumed to exist too, because it is used without a null
        // check.
        if (null != drawer) {
            // The drawer cannot be opened by swiping; it opens only through the toolbar button
            // below.
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            toolbar.setNavigationIcon(R.drawable.hamburger_icon);
            toolbar.setNavigationOnClickListener(view -> {
                // The keyboard is hidden and focus moved to the drawer first, so no text field
                // keeps the keyboard open behind it.
                Utils.hideKeyboard(this, view);
                drawer.requestFocus();
                drawer.openDrawer(Gravity.START);
            });

            User user = SharedPrefManager.getInstance(getContext()).getObject("user", User.class);

            boolean isAdmin = false;
            // Admin menu items are shown only for a stored user whose admin flag equals exactly 1;
            // a missing user or any other value means not admin.
            if (user != null && user.getIsAdmin() == 1) {
                isAdmin = true;
            }
            drawer.reloadView(isAdmin);

            textViewVersionNumber.setText("Version 2.11");
        }
    }

    /**
     * Tells the drawer which entry to highlight; it is read on every onResume.
     */
    public abstract Constants.NavigationOption getNavigationOption();

    /**
     * These drawer setters use the drawer without a null check, so they may only be called on
     * screens that have one.
     */
    protected void setFilters(ArrayList<String> filters, int selectedIndex) {
        drawer.setFilters(filters, selectedIndex);
    }

    protected void setDates(String startDate, String endDate) {
    }

    public void setSortBy(ArrayList<String> sortByList, int orderDirection) {
        drawer.setSortBy(sortByList, orderDirection);
    }

    public void setSortOrder(ArrayList<String> sortOrder, int orderType) {
        drawer.setSortOrder(sortOrder, orderType);
    }

    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != drawer) {
            // The drawer entry is highlighted again on each resume, so the right entry shows after
            // returning from another screen.
            drawer.setSelected(getNavigationOption());
        }
        // Register for broadcasts on network connectivity
        registerBroadcastReceiver();
        if (getPresenter() != null) {
            getPresenter().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (getPresenter() != null) {
            getPresenter().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Register broadcast receiver
     */
    private void registerBroadcastReceiver() {

        networkConnectionReceiver = new NetworkConnectionReceiver();
        IntentFilter i = new IntentFilter();
        i.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on every resume; the receiver is what reports changes in connectivity.
        registerReceiver(networkConnectionReceiver, i);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregister for broadcasts on network connectivity
        unregisterReceiver(networkConnectionReceiver);
        if (getPresenter() != null) {
            getPresenter().onPause();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer on either side, and leaves the screen only when neither
        // side is open.
        if (null != drawer && (drawer.isDrawerOpen(GravityCompat.START) || drawer.isDrawerOpen(GravityCompat.END))) {
            drawer.closeDrawers();
        } else {
            onBackPressedCustomized();
        }
    }

    /**
     * Subclasses can override this to change what back does when no drawer is open; the default is
     * the normal activity back behaviour.
     */
    public void onBackPressedCustomized() {
        super.onBackPressed();
    }

    public void onLogoutClicked(String screenName) {
        if (getPresenter() != null) {
            getPresenter().handleLogoutAction(screenName);
        }
    }

    @Override
    public void showLogoutLoading() {
        showProgressDialogLoading(getString(R.string.logout_message));
    }

    @Override
    public void hideLogoutLoading() {
        hideProgressDialogLoading();
    }

    protected void showProgressDialogLoading(String loadingMessage) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        // The message is updated on every call, so a reused dialog shows the latest text.
        progressDialog.setMessage(loadingMessage);
        if (!isFinishing())
            progressDialog.show();
    }

    protected void hideProgressDialogLoading() {
        // Safe to call before any loading was shown; it does nothing until the dialog exists.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideNoInternetConnection() {
        if (noInternetConnectionTextView != null) {
            noInternetConnectionTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoInternetConnection() {
        if (noInternetConnectionTextView != null) {
            noInternetConnectionTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startUploadService(String param) {
        Navigator.startImageService(this, param);
    }

    @Override
    public void showForceUpdateActivity() {
        Utils.showForceUpdateActivity(this);
    }

    @Override
    public void showServerDownActivity() {
        Utils.showServerDownActivity(this);
    }

    @Override
    public void openLoginScreen(String message) {
        Navigator.openLoginScreen(this, message);
    }

    @Override
    public void displayToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openCameraScreen(String mailId, boolean isPartial, String returnTo) {
        // Unlike the other presenter calls in this class, this one has no null check, so a
        // presenter must be set. The presenter's answer decides where back goes from the camera
        // screen.
        Navigator.openCameraDevice(this, true, mailId, isPartial, getPresenter().isNavigateToHomeActivityOnBackPressed(), returnTo);
    }
}
