/*
 * Runs the home screen. On creation it clears the stored upload-in-progress flag, opens the first
 * video guide on a user's first login, and requests user data with the action label "nothing".
 * Actions carry string labels; after a successful token refresh, handleResendLastRequest maps the
 * label back to the request to repeat, reusing the firebase token kept in deviceToken. Two flags
 * make the list adapter be initialised once, either by createOfflineAdapter or by the first plain
 * user-data response. Network changes reload user data and pass the connection state to the view's
 * fragments.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.HomeInteractor;
import com.evribex.operator.model.response.UserResponse;
import com.evribex.operator.model.response.VideoGuide;
import com.evribex.operator.view.HomeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class HomePresenterImpl extends HomePresenter {
    /**
     * offlineAdapterCreated and onlineAdapterCreated record which path initialised the adapter;
     * isScanNewItemClicked lets onLogoutClicked skip logout while a scan action is being handled.
     */
    private boolean offlineAdapterCreated = false, onlineAdapterCreated = false, isScanNewItemClicked;
    /**
     * Last firebase token passed to addDevice or updateDevice, so a retry after token refresh
     * sends the same token.
     */
    private String deviceToken;

    public HomePresenterImpl(HomeInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onCreate(HomeView view) {
        super.onCreate(view);
        // The upload-processing flag is reset to false each time the screen is created.
        SharedPrefManager.getInstance(getContext()).putBoolean("is_upload_processing", false);
        handleDisplayVideoGuide();
        sendGetUserDataRequest("nothing");
    }

    @Override
    protected void handleGetUserDataResponse(Response<UserResponse> response, String lastAction) {
        super.handleGetUserDataResponse(response, lastAction);
        // Only the plain load labelled "nothing" hides the dialog, reloads the drawer and may
        // create the adapter; loads made for other actions skip this.
        if (isViewAttached() && lastAction.equals("nothing")) {
            getView().hideProgressDialog();
            getView().reloadDrawer();
            // If createOfflineAdapter already ran, the online response does not initialise the
            // adapter a second time.
            if (!offlineAdapterCreated && !onlineAdapterCreated) {
                getView().initAdapter();
                offlineAdapterCreated = false;
                onlineAdapterCreated = true;
            }
        }
    }

    @Override
    public void createOfflineAdapter() {
        offlineAdapterCreated = true;
        getView().initAdapter();
    }

    private void handleDisplayVideoGuide() {
        if (getInteractor().isUserFirstLogin(getContext()))
            handleOpenVideoPlayScreen();
    }

    private void handleOpenVideoPlayScreen() {
        // The first-login flag is cleared before the guide opens, so later calls to
        // handleDisplayVideoGuide do not open it again.
        getInteractor().setUserFirstLogin(getContext(), false);
        String[] videoGuidesUrls = getContext().getResources().getStringArray(R.array.video_guides_url_array);
        String[] videoGuidesTitles = getContext().getResources().getStringArray(R.array.video_guides_titles_array);
        // The URL and title arrays are read as parallel lists, and index 0 gives the first guide.
        getView().openVideoPlayScreen(new VideoGuide(videoGuidesUrls[0], videoGuidesTitles[0]));
    }

    @Override
    public void onLogoutClicked() {
        // isScanNewItemClicked is true only while handleScanNewItemWithPermission runs inside
        // onScanNewItemClicked, so logout is skipped only when requested during that call.
        if (isScanNewItemClicked)
            return;

        handleLogoutAction("logout_action");
    }

    @Override
    public void onScanNewItemClicked() {
        isScanNewItemClicked = true;
        handleScanNewItemWithPermission("scan_new_item_action", false);
        isScanNewItemClicked = false;
    }

    @Override
    public void onVideoGuidesClicked() {
        getView().openVideoGuidesScreen();
    }

    @Override
    public void onSuccessRefreshToken(String lastAction) {
        handleResendLastRequest(lastAction);
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {
        handleError(throwable);
    }

    private void handleResendLastRequest(String lastAction) {
        if (isNetworkConnected) {
            // Each label repeats its own request; any other label, including "nothing", falls back
            // to a plain user-data reload.
            if (lastAction.equals("scan_new_item_action"))
                sendGetUserDataRequest("scan_new_item_action");
            else if (lastAction.equals("logout_action"))
                handleLogoutAction("logout_action");
            else if (lastAction.equals("add_device"))
                addDevice(deviceToken);
            else if (lastAction.equals("update_device"))
                updateDevice(deviceToken);
            else
                sendGetUserDataRequest("nothing");
        } else{
            // Offline, nothing is resent and only the progress dialog is hidden.
            if (isViewAttached())
                getView().hideProgressDialog();
        }
    }

    @Override
    public void addDevice(String firebaseToken) {
        deviceToken = firebaseToken;
        getView().showLoadingDialog();
        addSubscription(getInteractor().addDevice(firebaseToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(addDeviceResponseResponse -> {
                    getView().hideProgressDialog();
                    // Success needs both a body and device data; the returned device id and the
                    // token are then saved to shared preferences.
                    if (addDeviceResponseResponse.body() != null && addDeviceResponseResponse.body().getDeviceData() != null) {
                        SharedPrefManager.getInstance(getContext()).putInt("device_id", addDeviceResponseResponse.body().getDeviceData().getId());
                        SharedPrefManager.getInstance(getContext()).putString("firebase_token", firebaseToken);
                    } else {
                        // The "add_device" label lets handleResendLastRequest call addDevice again
                        // with deviceToken.
                        handleError(addDeviceResponseResponse, this, "add_device");
                    }
                }, this::handleError));
    }

    @Override
    public void updateDevice(String firebaseToken) {
        deviceToken = firebaseToken;
        getView().showLoadingDialog();
        addSubscription(getInteractor().updateDevice(getContext(), firebaseToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(updateDeviceResponseResponse -> {
                    getView().hideProgressDialog();
                    if (updateDeviceResponseResponse.body() != null && updateDeviceResponseResponse.body().getDeviceData() != null) {
                        SharedPrefManager.getInstance(getContext()).putInt("device_id", updateDeviceResponseResponse.body().getDeviceData().getId());
                        SharedPrefManager.getInstance(getContext()).putString("firebase_token", firebaseToken);
                    } else {
                        // The "update_device" label lets handleResendLastRequest call updateDevice
                        // again with deviceToken.
                        handleError(updateDeviceResponseResponse, this, "update_device");
                    }
                }, this::handleError));
    }

    @Override
    public void notifyNetworkConnected() {
        super.notifyNetworkConnected();
        // Reconnecting reloads user data with the plain label and tells the fragments the
        // connection is back.
        sendGetUserDataRequest("nothing");
        getView().updateFragmentConnectionValue(true);
    }

    @Override
    public void notifyNetworkNotConnected() {
        super.notifyNetworkNotConnected();
        getView().updateFragmentConnectionValue(false);
    }
}
