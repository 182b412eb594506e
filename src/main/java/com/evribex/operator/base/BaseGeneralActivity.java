/*
 * Base activity that wires the shared screen furniture and the document-scan flow around a
 * presenter. On create it restores scan state, locks orientation when a resource asks for it,
 * binds views and sets up the optional navigation drawer; resume and pause pair receiver
 * registration with presenter callbacks. Scan state lives in static fields so it outlives a single
 * activity instance. openCameraScreen fills it when the scanner is ready, the launcher registered
 * in onStart delivers the result to handleScannerResult, and processSuccessfulResult or
 * releaseBarCodeRequest consume it. The same fields are written to the saved-state bundle and read
 * back only when the statics were lost.
 */
package com.evribex.operator.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.evribex.operator.R;
import com.evribex.operator.broadcast_receiver.NetworkConnectionReceiver;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.ml_kit_scanner.DocumentScannerCallback;
import com.evribex.operator.ml_kit_scanner.DocumentScannerType;
import com.evribex.operator.ml_kit_scanner.MLKitDocumentScanner;
import com.evribex.operator.model.Mail;
import com.evribex.operator.model.User;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.service.UploadImageService;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.FileUtils;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class BaseGeneralActivity<P extends BaseGeneralPresenter, V extends BaseView> extends AppCompatActivity implements BaseView {
    /**
     * Static, so every activity of this type shares it. It holds the scan in progress, plus the
     * user info, auto-barcode flag and creation time used to rebuild it from saved state.
     */
    private static Mail mail;
    private static String userInfo;
    /**
     * Replaced each time any of these activities starts, so a scan is launched through the
     * launcher of the most recently started one.
     */
    private static ActivityResultLauncher<IntentSenderRequest> scannerLauncher;
    private static boolean scanAutoBarcodeGenerated;
    private static long scanCreatedAt;
    @Inject
    P presenter;
    /**
     * Default sort-order labels for the drawer, built with an anonymous subclass initializer.
     */
    protected ArrayList<String> sortOrder = new ArrayList<String>() {{
        add("Ascending");
        add("Descending");
    }};
    protected Toolbar toolbar;
    private ProgressDialog progressDialog;
    /**
     * Optional in the layout. It stays null on screens without a drawer, and the drawer code
     * checks for that.
     */
    @BindView(R.id.navigation_drawer)
    public FiltersAndSortsDrawerLayout drawer;
    @BindView(R.id.text_view_no_internet_connection)
    protected TextView noInternetConnectionTextView;
    private NetworkConnectionReceiver networkConnectionReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the static scan is gone, such as after the process was recreated, and
        // the bundle holds a saved barcode. Otherwise the live static values win.
        if (mail == null && savedInstanceState != null && savedInstanceState.containsKey("scan_barcode")) {
            scanAutoBarcodeGenerated = savedInstanceState.getBoolean("scan_auto_barcode");
            scanCreatedAt = savedInstanceState.getLong("scan_created_at");
            userInfo = savedInstanceState.getString("scan_user_info");
            mail = new Mail();
            mail.setBarcode(savedInstanceState.getString("scan_barcode"));
            mail.setAutoBarcodeGenerated(scanAutoBarcodeGenerated);
            mail.setCreatedAt(scanCreatedAt);
        }
        // The portrait lock comes from a boolean resource, so it can differ by device
        // configuration.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        // The drawer is locked closed so a swipe cannot open it; only the toolbar navigation
        // button does. This branch expects a toolbar whenever a drawer exists.
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            toolbar.setNavigationIcon(R.drawable.hamburger_icon);
            toolbar.setNavigationOnClickListener(view -> {
                Utils.hideKeyboard(this, view);
                drawer.requestFocus();
                drawer.openDrawer(Gravity.START);
            });
            // The drawer is rebuilt for an admin or a regular user, based on the user stored in
            // preferences. A missing user counts as non-admin.
            User user = SharedPrefManager.instance.getObject("user", User.class);
            drawer.reloadView(user != null && user.isAdminUser());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only while a scan is pending, which is what makes onCreate's key check work.
        if (mail != null) {
            outState.putString("scan_barcode", mail.getBarcode());
            outState.putBoolean("scan_auto_barcode", scanAutoBarcodeGenerated);
            outState.putLong("scan_created_at", scanCreatedAt);
            outState.putString("scan_user_info", userInfo);
        }
    }

    protected void setDates(String dateFrom, String dateTo) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers a fresh launcher and stores it in the shared static field.
        initScannerLauncher();
    }

    /**
     * These drawer setters require a layout with a drawer, since they use it without a null check.
     */
    protected void setFilters(ArrayList<String> filter, int selectedItem) {
        drawer.setFilters(filter, selectedItem);
    }

    public void setSortBy(ArrayList<String> sortBy, int selectedItem) {
        drawer.setSortBy(sortBy, selectedItem);
    }

    public void setSortOrder(ArrayList<String> sortOrder, int selectedItem) {
        drawer.setSortOrder(sortOrder, selectedItem);
    }

    /**
     * Returns this class's injected presenter, which may be null. The lifecycle methods check for
     * null; the scan handlers assume it is set.
     */
    protected P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (drawer != null) {
            drawer.setSelected(getNavigationOption());
        }
        // A new receiver is registered on each resume and unregistered in onPause, so the two
        // calls must stay paired.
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

    private void registerBroadcastReceiver() {
        networkConnectionReceiver = new NetworkConnectionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Android O and up use the overload that takes an export flag. The receiver listens only
        // for connectivity changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(networkConnectionReceiver, intentFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkConnectionReceiver, intentFilter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkConnectionReceiver);
        if (getPresenter() != null) {
            getPresenter().onPause();
        }
    }

    /**
     * Back closes a drawer open on either side first. Otherwise it calls onBackPressedCustomized,
     * which subclasses can override and whose default is normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (drawer != null && (drawer.isDrawerOpen(Gravity.START) || drawer.isDrawerOpen(Gravity.END))) {
            drawer.closeDrawers();
        } else {
            onBackPressedCustomized();
        }
    }

    public void onBackPressedCustomized() {
        super.onBackPressed();
    }


    public abstract Constants.NavigationOption getNavigationOption();

    public void onLogoutClicked(String reason) {
        if (getPresenter() != null) {
            getPresenter().handleLogoutAction(reason);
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


    /**
     * One dialog is created lazily and reused, so a new message replaces the old one. The user
     * cannot cancel it, and it is not shown while the activity is finishing.
     */
    protected void showProgressDialogLoading(String loadingMessage) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(loadingMessage);
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    protected void hideProgressDialogLoading() {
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
    public void startUploadService(String userInfo) {
        // Starts the upload service only when some mails are not yet uploaded and the service is
        // not already running in the foreground, so repeated calls do not start it twice.
        boolean unUploadedMails = Utils.checkForUnUploadedMails();
        boolean uploadImageServiceIsRunning = Utils.isForegroundServiceRunning(UploadImageService.class, this);
        if (unUploadedMails && !uploadImageServiceIsRunning) {
            Navigator.INSTANCE.startUploadImageService(this, userInfo);
        }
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
    public void openLoginScreen(String userInfo) {
        Navigator.INSTANCE.openLoginScreen(this, userInfo);
    }

    @Override
    public void displayToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openCameraScreen(String barCode, boolean isAutoBarCodeGenerated, String userInfo) {
        // The scan starts inside the callback given to createWindowManager with the barcode, as an
        // ML Kit document scan for a new mail item.
        Utils.createWindowManager(this.getContext(), barCode, () -> new MLKitDocumentScanner().startScanning(this, new DocumentScannerType.NewMailItem(new DocumentScannerCallback() {
            @Override
            public void onScanCompleted(IntentSender result) {
                // Scan state is stored in the static fields before launching, because the result
                // arrives later in handleScannerResult, which reads the barcode and user info back
                // from them.
                BaseGeneralActivity.userInfo = userInfo;
                scanAutoBarcodeGenerated = isAutoBarCodeGenerated;
                scanCreatedAt = System.currentTimeMillis();
                mail = new Mail();
                mail.setBarcode(barCode);
                mail.setAutoBarcodeGenerated(isAutoBarCodeGenerated);
                mail.setCreatedAt(scanCreatedAt);
                scannerLauncher.launch(new IntentSenderRequest.Builder(result).build());
                BaseGeneralActivity.this.hideProgressDialog();
            }

            @Override
            public void onScanCancelled(String message) {
                BaseGeneralActivity.this.hideProgressDialog();
                BaseGeneralActivity.this.displayToastMessage(message);
                // A cancel passes the barcode to releaseBarCodeRequest, tells the view the camera
                // closed and removes the window manager. This matches the non-OK path of
                // handleScannerResult.
                releaseBarCodeRequest(barCode);
                getPresenter().getView().onCameraClosed();
                Utils.removeWindowManager(BaseGeneralActivity.this);
            }
        })));
    }

    @Override
    public void openMailDetailsScreen(Mail mail, String userInfo) {
        Navigator.INSTANCE.openMailDetailsScreen(this, true, mail, userInfo);
    }

    public void initScannerLauncher() {
        scannerLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                this::handleScannerResult);
    }

    private void handleScannerResult(ActivityResult result) {
        // The view is told the camera closed before the result code is checked, for both outcomes.
        getPresenter().getView().onCameraClosed();
        if (result.getResultCode() == RESULT_OK) {
            processSuccessfulResult(result.getData());
        } else {
            displayToastMessage(getString(R.string.cancelled));
            // mail is null if no scan state was ever set, so the barcode is released only when it
            // is known.
            if (mail != null) {
                releaseBarCodeRequest(mail.getBarcode());
            }
            Utils.removeWindowManager(this);
        }

    }

    /**
     * Wraps the single barcode in a list and sends it with the stored user's service site id as a
     * string. A user must already be stored in preferences.
     */
    private void releaseBarCodeRequest(String barCodeNumber) {
        String serviceSideId =
                String.valueOf(SharedPrefManager.instance.getObject("user", User.class).getServiceSiteId());
        getPresenter().releaseBarCodeRequest(serviceSideId, new ArrayList<String>() {{
            add(barCodeNumber);
        }});
    }

    private void processSuccessfulResult(Intent data) {
        // Uses only the first scanned page. Its path goes to saveImages, and the returned
        // destination becomes the mail's front image before the details screen opens.
        GmsDocumentScanningResult result = GmsDocumentScanningResult.fromActivityResultIntent(data);
        String imagePath = result.getPages().get(0).getImageUri().getPath();
        String destination = FileUtils.INSTANCE.saveImages(this, imagePath);
        mail.setFrontImagePath(destination);
        Navigator.INSTANCE.openMailDetailsScreen(this, true, mail, userInfo);
        // The ML Kit output folder is deleted last, after saveImages has returned.
        FileUtils.INSTANCE.deleteFolder(FileUtils.INSTANCE.getMlkitDir(getContext()));
    }
}
