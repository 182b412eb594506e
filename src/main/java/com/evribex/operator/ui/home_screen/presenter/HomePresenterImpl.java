/*
 * Drives the home screen by clearing the upload flag on create, maybe opening the first video
 * guide, and loading user data. Each request carries a tag such as "nothing", "logout_action" or
 * "add_device". The tag goes to error handling, and after a successful token refresh it is used to
 * repeat the matching call. Device registration and update store the returned device id and the
 * token in SharedPrefManager. Two flags make sure initAdapter runs from the user-data response
 * only when no adapter exists yet, and the last device token is kept so that a device call can be
 * resent.
 */
package com.evribex.operator.ui.home_screen.presenter;

import com.evribex.operator.R;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.interactor.HomeInteractor;
import com.evribex.operator.model.User;
import com.evribex.operator.model.VideoGuide;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.ui.home_screen.view.HomeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class HomePresenterImpl extends HomePresenter {

    /**
     * This is the last token given to addDevice or updateDevice, and it is reused when either call
     * is resent after a token refresh.
     */
    private String deviceToken;
    /**
     * It is true only while onScanNewItemClicked's synchronous call runs, and during that time
     * logout is ignored.
     */
    private boolean isScanNewItemClicked;
    /**
     * Together these record whether an adapter exists, and the user-data response calls
     * initAdapter only while both are false.
     */
    private boolean offlineAdapterCreated = false;
    private boolean onlineAdapterCreated  = false;

    public HomePresenterImpl(HomeInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onCreate(HomeView mvpView) {
        super.onCreate(mvpView);

        SharedPrefManager.instance.putBoolean("is_upload_processing", false);
        handleDisplayVideoGuide(); // display video guide on first login

        // "nothing" tags the default user-data load, and only responses with this tag refresh the
        // drawer and adapter below.
        sendGetUserDataRequest("nothing", null); // getUserData
    }

    @Override
    protected void handleGetUserDataResponse(Response<BaseResponse<User>> response, String lastApiRequest, String deviceToken) {
        super.handleGetUserDataResponse(response, lastApiRequest, deviceToken);

        // Responses for other tags, such as "scan_new_item_action", get only the base class
        // handling.
        if (isViewAttached() && lastApiRequest.equals("nothing")) {

            getView().hideProgressDialog();

            getView().reloadDrawer(); // refresh drawer with the latest user data

            // adapters have not been created yet
            if (!offlineAdapterCreated && !onlineAdapterCreated) {
                getView().initAdapter();
                // After the first online load, later "nothing" responses, for example on
                // reconnect, see onlineAdapterCreated and skip initAdapter.
                offlineAdapterCreated = false;
                onlineAdapterCreated = true;
            }
        }
    }

    /**
     * Marks the offline adapter as created and initializes the adapter
     */
    @Override
    public void createOfflineAdapter() {

        // Setting the flag means a later user-data response finds an adapter already exists and
        // does not create one again.
        offlineAdapterCreated = true;
        getView().initAdapter();
    }

    /**
     * Opens the first video guide automatically on the user's first login
     */
    private void handleDisplayVideoGuide() {

        HomeInteractor homeInteractor = getInteractor();
        if (homeInteractor.isUserFirstLogin(getContext())) {
            handleOpenVideoPlayScreen();
        }
    }

    private void handleOpenVideoPlayScreen() {

        HomeInteractor homeInteractor = getInteractor();
        // The first-login flag is cleared before the screen opens, so the guide opens
        // automatically only while the flag is still set.
        homeInteractor.setUserFirstLogin(getContext(), false);

        String[] videoGuidesLink = getContext().getResources().getStringArray(R.array.video_guides_url_array);
        String[] videoGuidesTitles = getContext().getResources().getStringArray(R.array.video_guides_titles_array);

        // Both arrays must be non-empty and aligned by index, because element 0 of each forms the
        // first guide.
        VideoGuide videoGuide = new VideoGuide(videoGuidesLink[0], videoGuidesTitles[0]);
        getView().openVideoPlayScreen(videoGuide);
    }

    /**
     * Log out the user from the system
     */
    @Override
    public void onLogoutClicked() {

        if (isScanNewItemClicked) return; // scanning a new item is in progress

        handleLogoutAction("logout_action");
    }

    /**
     * Scan new item
     */
    @Override
    public void onScanNewItemClicked() {

        // The flag is cleared as soon as the call returns, so logout is blocked only during
        // handleScanNewItemWithPermission.
        isScanNewItemClicked = true;

        handleScanNewItemWithPermission("scan_new_item_action", false);

        isScanNewItemClicked = false;
    }

    /**
     * Open video guides screen
     */
    @Override
    public void onVideoGuidesClicked() {
        getView().openVideoGuidesScreen();
    }

    private void handleResendLastRequest(String lastApiRequest) {
        // isNetworkConnected is inherited state, and when it is false nothing is resent and only
        // the progress dialog is hidden.
        if (isNetworkConnected) {
            if (lastApiRequest.equals("scan_new_item_action")) { // resend getUserData
                sendGetUserDataRequest("scan_new_item_action", null);
            } else if (lastApiRequest.equals("logout_action")) { // resend logOut
                handleLogoutAction("logout_action");
            } else if (lastApiRequest.equals("add_device")) { // resend addDevice
                addDevice(deviceToken);
            } else if (lastApiRequest.equals("update_device")) { // resend updateDevice
                updateDevice(deviceToken);
            } else { // resend default lastApiRequest - getUserData
                sendGetUserDataRequest("nothing", null);
            }
        } else {
            if (isViewAttached()) getView().hideProgressDialog();
        }
    }

    @Override
    public void addDevice(String deviceToken) {

        // The token is stored before the request so that a retry through handleResendLastRequest
        // can send it again.
        this.deviceToken = deviceToken;

        getView().showLoadingDialog();

        HomeInteractor homeInteractor = getInteractor();

        // subscribeOn moves the network call to the io scheduler, and observeOn delivers the
        // response on the main thread so that the view can be updated.
        Disposable disposable = homeInteractor.addDevice(deviceToken)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(response -> {

                    getView().hideProgressDialog();

                    // A body with data counts as success, and otherwise the "add_device" tag goes
                    // to handleError so that a retry can call addDevice again.
                    if (response.body() != null && response.body().getData() != null) {

                        SharedPrefManager.instance.putInt("device_id",
                                response.body().getData().getId());

                        SharedPrefManager.instance.putString("firebase_token", deviceToken);
                    } else {
                        handleError(response, this, "add_device");
                    }

                }, e -> handleError(e));

        // The subscription goes to the base presenter's tracking.
        addSubscription(disposable);
    }

    @Override
    public void updateDevice(String deviceToken) {

        this.deviceToken = deviceToken;

        getView().showLoadingDialog();

        HomeInteractor homeInteractor = getInteractor();

        // Unlike addDevice, this call also passes the context to the interactor.
        Disposable disposable = homeInteractor.updateDevice(getContext(), deviceToken)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(response -> {

                    getView().hideProgressDialog();

                    if (response.body() != null && response.body().getData() != null) {

                        SharedPrefManager.instance.putInt("device_id",
                                response.body().getData().getId());

                        SharedPrefManager.instance.putString("firebase_token", deviceToken);
                    } else {
                        // Failure is tagged "update_device", so a resend calls updateDevice with
                        // the stored deviceToken.
                        handleError(response, this, "update_device");
                    }

                }, e -> handleError(e));

        addSubscription(disposable);
    }

    @Override
    public void onSuccessRefreshToken(String lastApiRequest) {
        // The tag selects the call to repeat, so "logout_action", for example, runs
        // handleLogoutAction again.
        handleResendLastRequest(lastApiRequest);
    }

    @Override
    public void onFailedRefreshToken(Throwable e) {
        handleError(e);
    }

    /**
     * Called when user connects to the internet after he lost it.
     */
    @Override
    public void notifyNetworkConnected() {

        super.notifyNetworkConnected();

        // This reload refreshes the drawer, and initAdapter is skipped when either adapter flag is
        // already set.
        sendGetUserDataRequest("nothing", null);

        // The fragment is told the connection is back after the reload has been started.
        getView().updateFragmentConnectionValue(true);
    }

    /**
     * Called when user loses internet connection
     */
    @Override
    public void notifyNetworkNotConnected() {

        super.notifyNetworkNotConnected();

        getView().updateFragmentConnectionValue(false);
    }
}
