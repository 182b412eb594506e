/*
 * Loads and saves store mailbox settings. getStoreSettings fetches the store for the user's
 * service site, fills in a default week of business days when none exist, records the store id and
 * hands the store to the view. updateMailboxSettings sends that id with the edited parts and
 * images, then writes the returned store back into the cached user. Failures are passed to the
 * shared error handler with an action tag, and a later token refresh uses that tag to replay the
 * action. Pictures are checked locally for size, dimensions and file type before upload.
 */
package com.evribex.operator.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.UpdateSettingsInteractor;
import com.evribex.operator.model.response.Store;
import com.evribex.operator.model.response.StoreBusinessDay;
import com.evribex.operator.model.response.User;
import com.evribex.operator.model.response.Validation;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.MailboxSettingsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class MailboxSettingsPresenterImpl extends MailboxSettingsPresenter {

    /**
     * Set by a successful getStoreSettings and sent by updateMailboxSettings, so a load must
     * complete before a save; otherwise the default 0 is sent.
     */
    int storeId;

    public MailboxSettingsPresenterImpl(UpdateSettingsInteractor interactor) {
        super(interactor);
    }

    @Override
    public void getStoreSettings() {
        getView().showProgressDialog();

        addSubscription(getInteractor().getStoreSettings(getUser().getServiceSite().getStore().getId()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            getView().hideProgressDialog();
                            // A body without data goes to handleError with a tag, which
                            // onSuccessRefreshToken matches to retry the same request.
                            if (response.body().getData() != null) {
                                storeId = response.body().getData().getId();
                                Store store = response.body().getData();
                                // A missing or empty list is replaced with seven StoreBusinessDay
                                // entries numbered 1 to 7 (i = 0 gives 1, i = 6 gives 7), so the
                                // view always receives a full week.
                                if (store.getStoreBusinessDays() == null || store.getStoreBusinessDays().isEmpty()) {
                                    ArrayList<StoreBusinessDay> storeBusinessDaysList = new ArrayList<>();
                                    for (int i = 0; i < 7; i++) {
                                        storeBusinessDaysList.add(new StoreBusinessDay(i + 1));
                                    }
                                    store.setStoreBusinessDays(storeBusinessDaysList);
                                }
                                getView().updateViewWithStoreSettings(store, getUser().getServiceSite());
                            } else {
                                handleError(response, this, "get_store_settings_action");
                            }
                        },
                        error -> {
                            getView().hideProgressDialog();
                            handleError(error);
                        }));
    }

    @Override
    public void onChangePictureClicked() {
        requestStoragePermission();
    }

    @Override
    public void handleStorageRequestPermissionResults(int[] grantResults) {
        if (handleRequestPermissionResult(grantResults)) {
            getView().onPermissionGranted();
        } else {
            getView().showErrorMessageDialog(getContext().getString(R.string.you_should_allow_storage_permission));
        }
    }

    @Override
    public boolean isValidPicture(Bitmap bitmap, int imageIdentifier, String filePath, int fileSize) {
        // The type is the text after the last dot, with slashes removed. For example,
        // "/dir/logo.PNG" gives "PNG", and checks ignore case. A path with no dot keeps the whole
        // path minus slashes, which fails the type checks.
        String fileType = filePath.substring(filePath.lastIndexOf('.') + 1).replace("/", "");
        boolean isValidPicture = true;
        String message = "";

        // Identifier 101 gets the rules whose type error is invalid_logo, and 102 the rules whose
        // error is invalid_favicon. Any other identifier is accepted without checks.
        switch (imageIdentifier) {
            case 101:
                // Kilobytes are counted as 1000 bytes, so 204800 bytes is 204.8 > 200 and fails.
                // For the ratio, 500x100 passes because 500 is not greater than 500, while 501x100
                // fails.
                if (((fileSize / 1000f) > 200f) || bitmap.getWidth() < 100 || bitmap.getHeight() < 100 || bitmap.getWidth() > (bitmap.getHeight() * 5)) {
                    // file size is bigger than 200 KB, or width < 100, or height < 100, or (width > height * 5)
                    isValidPicture = false;
                    message = getContext().getString(R.string.invalid_image_size);
                }
                // The type check runs after the size check, so when both fail the type message is
                // the one shown.
                if (!fileType.equalsIgnoreCase("png")) {
                    isValidPicture = false;
                    message = getContext().getString(R.string.invalid_logo);
                }
                break;
            case 102:
                // The favicon limit is 10 KB, so 12000 bytes is 12 > 10 and fails.
                if (((fileSize / 1000f) > 10f) || !isValidDimensions(bitmap.getWidth(), bitmap.getHeight())) {
                    // file size is bigger than 10 KB, or dimensions are not a supported square size
                    isValidPicture = false;
                    message = getContext().getString(R.string.invalid_image_size);
                }
                if (!fileType.equalsIgnoreCase("png") && !fileType.equalsIgnoreCase("ICO")) {
                    isValidPicture = false;
                    message = getContext().getString(R.string.invalid_favicon);
                }
                break;
            default:
                break;
        }

        // At most one dialog is shown, carrying the last message that was set.
        if(!isValidPicture){
            getView().showErrorMessageDialog(message);
        }

        return isValidPicture;
    }

    @Override
    public void updateMailboxSettings(ArrayList<MultipartBody.Part> mailboxList, Uri logo, Uri favicon) {
        getView().showProgressDialog();

        addSubscription(getInteractor().updateMailboxSettings(getContext(), storeId, mailboxList, logo, favicon).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            getView().hideProgressDialog();
                            // On success the view is notified first, and then the returned store
                            // is written into the user saved under "user".
                            if (response.body().getData() != null) {
                                getView().onUpdateStoreSettingsSucceed();
                                saveStore(response.body().getData());
                            } else {
                                handleError(response, this, "update_store_settings_action");
                            }
                        },
                        this::handleError));
    }

    @Override
    public boolean onSpecificErrorCode(int code, String message, Validation validation) {
        if (code == 19) {
            if (!validation.getMailboxRangesFromErrors().isEmpty()) {
                getView().showErrorMessageDialog(getErrorsString(validation.getMailboxRangesFromErrors()));
                return true;
            } else if (!validation.getMailboxRangesToErrors().isEmpty()) {
                getView().showErrorMessageDialog(getErrorsString(validation.getMailboxRangesToErrors()));
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the entries with a comma and space, so [A, B, C] gives "A, B, C", and an empty list
     * gives "".
     */
    private String getErrorsString(ArrayList<String> rangesErrors) {
        StringBuilder mailboxRangeError = new StringBuilder();
        for (String mailboxRangeErrorItem : rangesErrors) {
            if (mailboxRangeError.length() > 0)
                mailboxRangeError.append(", ");

            mailboxRangeError.append(mailboxRangeErrorItem);
        }
        return String.valueOf(mailboxRangeError);
    }

    /**
     * Reads, modifies and writes back the whole user object under the "user" key, replacing only
     * its service site's store.
     */
    private void saveStore(Store store) {
        User user = SharedPrefManager.getInstance(getContext()).getObject("user", User.class);
        user.getServiceSite().setStore(store);
        SharedPrefManager.getInstance(getContext()).putObject("user", user);
    }

    private void requestStoragePermission() {
        // Runtime permission prompts apply from API 23 (M) up; below that, and when permission is
        // already held, the view is told directly. 1003 is the request code the activity's
        // permission callback receives, and getContext() must be an Activity for the cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Utils.hasPermissions(getContext(), Constants.STORAGE_PERMISSIONS)) {
                ActivityCompat.requestPermissions((Activity) getContext(), Constants.STORAGE_PERMISSIONS, 1003);
            } else {
                getView().onPermissionGranted();
            }
        } else {
            getView().onPermissionGranted();
        }
    }

    @Override
    public void onSuccessRefreshToken(String tag) {
        // The tags match those passed to handleError. A failed load reruns getStoreSettings
        // directly, while a failed save is restarted through the view's onSaveClicked.
        switch (tag) {
            case "get_store_settings_action":
                getStoreSettings();
                break;
            case "update_store_settings_action":
                getView().onSaveClicked();
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable error) {
        onInvalidToken();
    }

    /**
     * Accepts only squares with a side of 16, 32 or 64. For example, 32x32 passes, while 32x16 and
     * 48x48 fail.
     */
    private boolean isValidDimensions(int width, int height) {
        if (width != height)
            return false;
        return width == 16 || width == 32 || width == 64;
    }

}
