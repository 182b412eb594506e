/*
 * Base screen for activities that own an injection component and a presenter, and that share one
 * image-import path. onCreate builds the component, injects, sets the layout and binds views, then
 * hands over to the parent's onCreate; subclasses supply the component, injection and layout
 * through the abstract hooks. A granted storage permission (request 1003) opens chooseImage, whose
 * pick returns to resultIntent, where the file is checked and passed to the presenter. The
 * presenter's isNeedToBackHome and isFromMailDetailScreen flags, set by openSelectBottomSheet,
 * decide whether a failure reopens the picker sheet or goes to the home screen. The error and hint
 * dialogs share one lazily created builder.
 */
package com.evribex.operator.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.inject.HasComponent;
import com.evribex.operator.inject.component.ApplicationComponent;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.FileUtils;
import com.evribex.operator.util.ImageUtils;
import com.evribex.operator.util.EvriBexApplication;
import com.evribex.operator.util.UiUtils;
import com.evribex.operator.util.Utils;

import javax.inject.Inject;

public abstract class BaseActivity<P extends BasePresenter, V extends BaseView, C> extends BaseGeneralActivity<P, V>
        implements BaseView, HasComponent<C> {
    /**
     * Time in milliseconds and view id from the last isDoubleClick call. Because the time starts
     * at zero, the first call always returns false: the elapsed time is the whole clock value.
     */
    protected long lastClickTime = 0L;
    protected int lastButtonClicked = 0;
    /**
     * Passed to the presenter with camera permission results. The other scan calls here pass the
     * same string directly.
     */
    protected String action = "scan_new_item_action";
    /**
     * Separate from the parent class's presenter field, which getPresenter returns. onCreate calls
     * onCreate on this field, while the other methods here go through getPresenter.
     */
    @Inject
    protected P presenter;
    protected boolean isCameraChoose;
    private C component;
    private AlertDialog.Builder errorBuilder;
    /**
     * Registered as a field initializer so it exists before the activity starts, as the activity
     * result API requires. It receives the chooser result from chooseImage.
     */
    private final ActivityResultLauncher<Intent> resultIntent = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // On API 30 and up the URI is resolved with getRealPathFromURI, and on older
                    // versions with getRealPath. Either way, a trailing slash is appended before
                    // validation.
                    String imagePath = Build.VERSION.SDK_INT >= 30 ?
                            String.format("%s/", FileUtils.INSTANCE.getRealPathFromURI(this, result.getData().getData()))
                            :
                            String.format("%s/", FileUtils.INSTANCE.getRealPath(this, result.getData().getData()));
                    // Type is checked before size, so a file failing both shows only the type
                    // error. On either failure, the picker sheet is reopened only when the
                    // presenter's isNeedToBackHome flag is set.
                    if (!ImageUtils.INSTANCE.isValidImageType(imagePath)) {
                        UiUtils.INSTANCE.showErrorDialog(this, getString(R.string.image_type_error_msg));
                        if (getPresenter().isNeedToBackHome) {
                            openSelectBottomSheet(false, true);
                        }
                    } else if (!ImageUtils.INSTANCE.isValidRescanImageSize(imagePath)) {
                        UiUtils.INSTANCE.showErrorDialog(this, getString(R.string.image_error_msg));
                        if (getPresenter().isNeedToBackHome) {
                            openSelectBottomSheet(false, true);
                        }
                    } else {
                        // Only an image that passed both checks reaches the presenter, tagged with
                        // the scan action.
                        getPresenter().handleGetUserDataRequest("scan_new_item_action", imagePath);
                    }
                } else {
                    // A cancelled pick, a non-OK result or a missing data intent calls
                    // openHomeScreenAndFinishAll when isNeedToBackHome is set. Otherwise nothing
                    // happens.
                    if (getPresenter().isNeedToBackHome) {
                        Navigator.INSTANCE.openHomeScreenAndFinishAll(this);
                    }
                }
            });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters. The component must exist before inject uses it, and the layout must be
        // set before ButterKnife and findViews look up views. super.onCreate runs last because the
        // parent binds the drawer and toolbar from the layout already set here.
        component = initComponent();
        inject();
        setContentView(getViewResourceId());
        ButterKnife.bind(this);
        findViews();
        setListener();
        // Skipped when injection left this field empty.
        if (presenter != null) {
            presenter.onCreate(this);
        }
        parseDataIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty hooks for subclasses. onCreate calls them after views are bound, in the order
     * findViews, setListener, then parseDataIntent with the launching intent.
     */
    protected void setListener() {

    }

    protected void findViews() {

    }

    protected void parseDataIntent(Intent data) {

    }

    /**
     * Called first in onCreate. The result is kept and returned by getComponent.
     */
    protected abstract C initComponent();

    /**
     * Runs after initComponent, so implementations can read getComponent.
     */
    protected abstract void inject();

    /**
     * This layout is passed to setContentView before any view binding.
     */
    protected abstract int getViewResourceId();

    /**
     * Returns true when the same id came in on the previous call less than 2000 ms earlier. Every
     * call records the id and time, so the window restarts on each tap. Example: id 7 at 10000 ms,
     * then 7 at 11500 gives 1500 < 2000, so true; then 7 at 13600 gives 2100, so false. A
     * different id always gives false.
     */
    public boolean isDoubleClick(int id) {
        long currentTime = System.currentTimeMillis();
        if (id == lastButtonClicked && (currentTime - lastClickTime) < 2000) {
            this.lastClickTime = currentTime;
            this.lastButtonClicked = id;
            return true;
        } else {
            this.lastButtonClicked = id;
            this.lastClickTime = currentTime;
            return false;
        }
    }

    /**
     * The error builder is created on first use and then reused by all four error and hint
     * dialogs. Settings made by one call, such as the theme chosen at creation, a title or a
     * button action, stay on it for later dialogs until replaced.
     */
    protected void showErrorDialog(final String reason) {
        if (errorBuilder == null) {
            errorBuilder = new AlertDialog.Builder(this);
        }

        // Not cancelable, so only the button closes it. The dialog is not shown while the activity
        // is finishing.
        errorBuilder.setMessage(reason)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });

        AlertDialog errorDialog = errorBuilder.create();
        if (!isFinishing()) {
            errorDialog.show();
        }
    }

    /**
     * Creates the builder with the custom dialog theme only if no earlier call created it. The
     * other helpers do not clear the title set here.
     */
    protected void showErrorDialogWithTitle(final String reason, String title) {
        if (errorBuilder == null) {
            errorBuilder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        }
        errorBuilder.setMessage(reason).setTitle(title)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });

        AlertDialog errorDialog = errorBuilder.create();
        if (!isFinishing()) {
            errorDialog.show();
        }
    }

    /**
     * Same as the one-argument form but with a caller-chosen button label. It uses the custom
     * theme if this call is the one that creates the builder.
     */
    protected void showErrorDialog(final String reason, String positiveActionTitle) {
        if (errorBuilder == null) {
            errorBuilder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        }

        errorBuilder.setMessage(reason)
                .setCancelable(false)
                .setPositiveButton(positiveActionTitle, (dialog, id) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });

        AlertDialog errorDialog = errorBuilder.create();
        if (!isFinishing()) {
            errorDialog.show();
        }
    }


    /**
     * Besides dismissing, the button also calls openHomeScreenAndFinishAll, so confirming this
     * dialog leaves the current screen flow.
     */
    protected void showHintMessageDialog(final String reason) {
        if (errorBuilder == null) {
            errorBuilder = new AlertDialog.Builder(this);
        }
        errorBuilder.setMessage(reason)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Navigator.INSTANCE.openHomeScreenAndFinishAll(this);
                });
        AlertDialog errorDialog = errorBuilder.create();
        if (!isFinishing()) {
            errorDialog.show();
        }
    }

    /**
     * Uses its own builder each time and leaves the shared error builder untouched. It is
     * cancelable, and the dismiss listener fires however the dialog closes, including after a
     * button click.
     */
    protected void showOptionDialog(final String reason,
                                    String positiveOptionName, String negativeOptionName,
                                    DialogInterface.OnClickListener positiveOptionClickListener,
                                    DialogInterface.OnClickListener negativeOptionClickListener,
                                    DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder optionBuilder = new AlertDialog.Builder(this);
        optionBuilder.setMessage(reason).setCancelable(true).setPositiveButton(positiveOptionName,
                positiveOptionClickListener).setNegativeButton(negativeOptionName, negativeOptionClickListener);

        AlertDialog optionDialog = optionBuilder.create();
        optionDialog.setOnDismissListener(dismissListener);
        if (!isFinishing()) {
            optionDialog.show();
        }
    }

    /**
     * Single-button variant that back or an outside touch cannot cancel, so the caller's button is
     * the only way to close it.
     */
    protected void showOptionDialog(final String reason, String positiveOptionName,
                                    DialogInterface.OnClickListener positiveOptionClickListener) {
        AlertDialog.Builder optionBuilder = new AlertDialog.Builder(this);
        optionBuilder.setMessage(reason).setCancelable(false).setPositiveButton(positiveOptionName,
                positiveOptionClickListener);

        AlertDialog optionDialog = optionBuilder.create();
        if (!isFinishing()) {
            optionDialog.show();
        }
    }

    @Override
    public C getComponent() {
        return component;
    }

    /**
     * Casts the application object, so the app must run with EvriBexApplication as its application
     * class.
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((EvriBexApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Stores the same value in both presenter flags before asking the presenter to start the scan
     * flow. The image result and the storage permission result later read these flags to decide
     * where to go.
     */
    public void openSelectBottomSheet(boolean withTakePhoto, boolean isNeedToBackHome) {
        getPresenter().isNeedToBackHome = isNeedToBackHome;
        getPresenter().isFromMailDetailScreen = isNeedToBackHome;
        getPresenter().handleScanNewItemWithPermission("scan_new_item_action", withTakePhoto);
    }

    /**
     * Reached only from the storage permission result. It offers the image types listed by
     * ImageUtils through an untitled system chooser, and the pick comes back to resultIntent.
     */
    private void chooseImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, ImageUtils.INSTANCE.getImageType());
        Intent chooser = Intent.createChooser(intent, null);
        resultIntent.launch(chooser);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request codes 1002 and 1003 get extra handling. Any other code receives only the
        // framework handling above.
        switch (requestCode) {
            // camera permission request
            case 1002:
                getPresenter().handleCameraRequestPermissionsResult(grantResults, action);
                break;
            // storage permission request
            case 1003:
                // Checks the full storage permission set again instead of reading grantResults.
                if (Utils.hasPermissions(this, Constants.STORAGE_PERMISSIONS)) {
                    chooseImage();
                } else {
                    UiUtils.INSTANCE.showToast(this, getString(R.string.you_should_allow_storage_permission));
                }
                // Runs in both branches, reopening the picker sheet when the flow came from the
                // mail detail screen.
                if (getPresenter().isFromMailDetailScreen) {
                    openSelectBottomSheet(false, true);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 300 with RESULT_OK restarts the scan flow, without the take-photo
        // option. All other results are ignored here.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            getPresenter().handleScanNewItemWithPermission("scan_new_item_action", false);
        }
    }

}
