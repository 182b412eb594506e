/*
 * Loads and saves a store's advanced settings for the advanced settings view. On create it zips
 * the shipment-carrier request with the store settings request, copies the maximum shipping margin
 * from the settings into the carrier response, and passes the sorted carriers to the view. On save
 * it records the form values in two parameter maps plus a carrier list, then zips the
 * service-site, store and optional carrier updates. Each returned service site or store is written
 * back into the user kept in shared preferences. The maps and list live in fields so a successful
 * token refresh can replay the same save, picked by the tag given to handleError.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.UpdateSettingsInteractor;
import com.evribex.operator.model.response.ServiceSite;
import com.evribex.operator.model.response.ServiceSiteResponse;
import com.evribex.operator.model.response.SettingsResponse;
import com.evribex.operator.model.response.ShipmentCarrier;
import com.evribex.operator.model.response.ShipmentCarrierResponse;
import com.evribex.operator.model.response.Store;
import com.evribex.operator.model.response.StoreResponse;
import com.evribex.operator.model.response.User;
import com.evribex.operator.model.response.Validation;
import com.evribex.operator.view.AdvancedSettingsView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public class AdvancedSettingsPresenterImpl extends AdvancedSettingsPresenter {

    /**
     * Body for the service-site update; it is never cleared, so a key such as printer_info_text
     * put by an earlier save stays in it when a later save skips that key.
     */
    HashMap<String, Object> serviceSiteParams = new HashMap<>();
    HashMap<String, Object> storeParams = new HashMap<>();
    /**
     * Carriers from the last save, reused when the save is replayed; null until onSaveClicked
     * runs.
     */
    ArrayList<ShipmentCarrier> shipmentCarriers;

    public AdvancedSettingsPresenterImpl(UpdateSettingsInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onCreate(AdvancedSettingsView view) {
        super.onCreate(view);

        getView().showProgressDialog();

        // The store id comes from the user held by the base class, and initScreen runs again with
        // it after a token refresh.
        initScreen(getUser().getServiceSite().getStore().getId());
    }

    /**
     * zip waits for both requests and pairs their first responses; a null body on either side
     * calls handleError with a retry tag before the pair reaches the combiner.
     */
    private void initScreen(int storeId) {
        // get shipment carrier
        // get store settings
        addSubscription(Observable.zip(getShipmentCarriers(storeId)
                        .doOnNext(response -> {
                            if (response.body() == null) {
                                handleError(response, this, "get_shipment_carriers");
                                // Only the carrier side hides the carrier list on failure; the
                                // settings side just reports the error.
                                getView().hideShipmentCarriers();
                            }
                        }),
                getSettings(storeId)
                        .doOnNext(response -> {
                            // This uses the same tag as the carrier request, so a refresh after a
                            // settings failure reloads both requests through initScreen.
                            if (response.body() == null) handleError(response, this, "get_shipment_carriers");
                        }),
                (shipmentCarrierResponseResponse, settingsResponseResponse) -> {
                    // The margin is copied only when both bodies exist; otherwise the carrier
                    // response passes through unchanged and the subscriber still hides the
                    // progress dialog.
                    if (shipmentCarrierResponseResponse.body() != null && settingsResponseResponse.body() != null) {
                        // setting 75 holds the max shipping margin
                        String maxShippingMargin = settingsResponseResponse.body().getValue(75);
                        // Example: when the settings have no value for 75, getValue yields null
                        // and the view receives "999.99".
                        if (maxShippingMargin == null) maxShippingMargin = "999.99";
                        shipmentCarrierResponseResponse.body().setMaxShippingMargin(maxShippingMargin);
                    }
                    return shipmentCarrierResponseResponse;
                })
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    // Carriers are shown only when the body and its data list are non-null, so a
                    // failed carrier call leaves the list hidden.
                    if (response.body() != null && response.body().getData() != null)
                        handleShipmentCarriersResponse(response);
                }, this::handleError));
    }

    /**
     * The request runs on the io scheduler and emits on the main thread, so the doOnNext callbacks
     * in initScreen can touch the view.
     */
    public Observable<Response<ShipmentCarrierResponse>> getShipmentCarriers(int storeId) {
        return getInteractor()
                .getShipmentCarriers(storeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<Response<SettingsResponse>> getSettings(int storeId) {
        return getInteractor()
                .getSettings(storeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    private void handleShipmentCarriersResponse(Response<ShipmentCarrierResponse> response) {
        handleShipmentCarriers(response.body().getData(), response.body().getMaxShippingMargin());
    }

    /**
     * Drops carriers with an empty name and moves USPS to the front, e.g. [FedEx, "", USPS, UPS]
     * becomes [USPS, FedEx, UPS]; getName must be non-null because isEmpty is called on it.
     */
    private void handleShipmentCarriers(ArrayList<ShipmentCarrier> carriers, String maxShippingMargin) {
        ArrayList<ShipmentCarrier> data = new ArrayList<>();
        for (ShipmentCarrier carrier : carriers) {
            if (!carrier.getName().isEmpty()) {
                if (carrier.getName().equals("USPS")) data.add(0, carrier);
                else data.add(carrier);
            }
        }
        getView().addItems(data, maxShippingMargin);
    }

    /**
     * Booleans are sent as 1 or 0, shipment_label_type is added only for a non-null label, and
     * printer_info_text only when barcode sending is on.
     */
    @Override
    public void onSaveClicked(boolean isBarcodeSend, String printerInfoText, boolean isAreaIdEnabled, boolean isConsentFormRequired, ArrayList<ShipmentCarrier> shipmentCarriers, String selectedLabel) {
        this.shipmentCarriers = shipmentCarriers;

        serviceSiteParams.put("is_barcode_enabled", isBarcodeSend ? 1 : 0);
        serviceSiteParams.put("is_area_id_enabled", isAreaIdEnabled ? 1 : 0);
        if (selectedLabel != null) serviceSiteParams.put("shipment_label_type", selectedLabel);
        if (isBarcodeSend)
            serviceSiteParams.put("printer_info_text", printerInfoText);
        storeParams.put("is_consent_form_required", isConsentFormRequired ? 1 : 0);

        sendRequests(serviceSiteParams, storeParams, shipmentCarriers);
    }

    private void sendRequests(HashMap<String, Object> serviceSiteParams, HashMap<String, Object> storeParams, ArrayList<ShipmentCarrier> shipmentCarriers) {
        getView().showProgressDialog();
        // zip over a list hands the combiner an Object array with one Response per request, in the
        // order built by getObservables; it fires only once every request has emitted, and a
        // thrown error goes to handleError instead.
        addSubscription(Observable
                .zip(getObservables(serviceSiteParams, storeParams, shipmentCarriers), objects -> objects)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(objects -> {
                    getView().hideProgressDialog();
                    boolean error = false;
                    for (Object object : objects) {
                        Response<?> response = (Response<?>) object;

                        // A null body marks the save as partly failed, but the loop goes on, so
                        // successful service-site or store responses are still persisted.
                        if (response.body() == null) error = true;

                        // Carrier responses match neither branch; they only affect the error flag.
                        if (response.body() instanceof ServiceSiteResponse) {
                            saveServiceSite(((ServiceSiteResponse) response.body()).getData());
                        } else if (response.body() instanceof StoreResponse) {
                            saveStore(((StoreResponse) response.body()).getData());
                        }
                    }

                    if (error) {
                        getView().showErrorMessageDialog(getContext().getString(R.string.some_changes_not_saved_error_msg));
                    } else {
                        getView().onRequestSuccess();
                    }
                }, this::handleError));
    }

    /**
     * The service-site and store updates are always included and the carrier update only for a
     * non-empty list, so sendRequests sees two or three responses; each reports a null body under
     * the update tag so a refresh resends them all.
     */
    private ArrayList<Observable<?>> getObservables(HashMap<String, Object> serviceSite, HashMap<String, Object> store, ArrayList<ShipmentCarrier> shipmentCarrierArrayList) {
        ArrayList<Observable<?>> observables = new ArrayList<>();

        observables.add(getServiceSiteRequestObservable(serviceSite)
                .doOnNext(response -> {
                    if (response.body() == null) handleError(response, this, "update_shipment_carriers");
                }));
        observables.add(getStoreRequestObservable(store)
                .doOnNext(response -> {
                    if (response.body() == null) handleError(response, this, "update_shipment_carriers");
                }));
        if (!shipmentCarrierArrayList.isEmpty())
            observables.add(getUpdateShipmentCarrierRequestObservable(shipmentCarrierArrayList)
                    .doOnNext(response -> {
                        if (response.body() == null) handleError(response, this, "update_shipment_carriers");
                    }));
        return observables;
    }

    private Observable<Response<ServiceSiteResponse>> getServiceSiteRequestObservable(HashMap<String, Object> serviceSite) {
        return getInteractor()
                .updateServiceSite(getUser().getServiceSiteId(), serviceSite);
    }

    private Observable<Response<StoreResponse>> getStoreRequestObservable(HashMap<String, Object> store) {
        return getInteractor().updateStore(getUser().getServiceSite().getStore().getId(), store);
    }

    private Observable<Response<ShipmentCarrierResponse>> getUpdateShipmentCarrierRequestObservable(ArrayList<ShipmentCarrier> shipmentCarrierArrayList) {
        return getInteractor()
                .updateShipmentCarriers(getUser().getServiceSite().getStore().getId(), shipmentCarrierArrayList);
    }

    /**
     * Reads the stored user, attaches its current store to the returned service site so the store
     * survives the replacement, and writes the user back under the same key.
     */
    private void saveServiceSite(ServiceSite serviceSite) {
        User user = SharedPrefManager.getInstance(getContext()).getObject("user", User.class);
        serviceSite.setStore(user.getServiceSite().getStore());
        user.setServiceSite(serviceSite);
        SharedPrefManager.getInstance(getContext()).putObject("user", user);
    }

    /**
     * Replaces only the store inside the stored user's service site; the rest of the user is kept.
     */
    private void saveStore(Store store) {
        User user = SharedPrefManager.getInstance(getContext()).getObject("user", User.class);
        user.getServiceSite().setStore(store);
        SharedPrefManager.getInstance(getContext()).putObject("user", user);
    }

    @Override
    public void onSuccessRefreshToken(String errorMethodTag) {
        // The tag comes from the handleError calls above and decides which flow reruns; any other
        // tag does nothing.
        switch (errorMethodTag) {
            case "update_shipment_carriers": {
                sendRequests(serviceSiteParams, storeParams, shipmentCarriers);
                break;
            }
            case "get_shipment_carriers": {
                initScreen(getUser().getServiceSite().getStore().getId());
                break;
            }
        }
    }

    @Override
    public String getErrorsString(ArrayList<String> errorList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String errorElement : errorList) {
            if (stringBuilder.length() > 0) stringBuilder.append(", ");
            stringBuilder.append(errorElement);
        }
        return String.valueOf(stringBuilder);
    }

    @Override
    public void onFailedRefreshToken(Throwable t) {
        onInvalidToken();
    }

    @Override
    public boolean onSpecificErrorCode(int errorCode, String errorMessage, Validation errorResponse) {
        // 19: input validation failed
        if (errorCode == 19) {
            if (errorResponse.getPrinterInfoTextErrors() != null)
                getView().showPrinterInfoTextErrors(getErrorsString(errorResponse.getPrinterInfoTextErrors()));
            if (!errorResponse.getStoreShipmentCarriersErrors().isEmpty()) {
                getView().showShipmentCarriersErrors(errorResponse.getStoreShipmentCarriersErrors());
            }
            return true;
        }
        return false;
    }
}
