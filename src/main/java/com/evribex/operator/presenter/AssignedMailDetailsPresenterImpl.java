/*
 * Drives the detail screen of one assigned mail item: returning it with a comment, editing one of
 * its fields, checking storage permission and downloading its contents. Each server action shows a
 * progress dialog, subscribes through the interactor, and passes the result either to a view
 * callback or to handleError. The arguments of the latest call are kept in fields so that
 * onSuccessRefreshToken can repeat that call with the same values after a token refresh. The
 * downloaded body is kept until the view reads it through getResponseBody.
 */
package com.evribex.operator.presenter;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.evribex.operator.model.interactor.MailManagementInteractor;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.AssignedMailDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class AssignedMailDetailsPresenterImpl extends AssignedMailDetailsPresenter {
    /**
     * Returned as-is by getCompletedStatusIds; the same list object is handed out, so a caller
     * that changes it affects every later call.
     */
    ArrayList<Integer> completedStatusIds = new ArrayList<Integer>() {{
        add(60);
        add(4);
        add(8);
    }};

    // fractional thickness choices sent to the server as decimals
    HashMap<String, String> thicknessValuesMap = new HashMap<String, String>() {{
        put("1/4", "0.25");
        put("1/2", "0.5");
        put("3/4", "0.75");
    }};

    /**
     * Arguments of the latest returnMail or editField call, read back by onSuccessRefreshToken to
     * replay it.
     */
    String comment, field, fieldName;

    /**
     * Item id of the latest returnMail, editField or downloadMailContents call, likewise reused on
     * replay.
     */
    int itemId;

    /**
     * Body of the latest successful download; null until one succeeds and replaced by each later
     * one.
     */
    ResponseBody responseBody;

    public AssignedMailDetailsPresenterImpl(MailManagementInteractor interactor) {
        super(interactor);
    }

    @Override
    public ArrayList<Integer> getCompletedStatusIds() {
        return completedStatusIds;
    }

    @Override
    public void returnMail(int itemId, String comment) {
        // Stored before the request so a token refresh can repeat it with the same values.
        this.itemId = itemId;
        this.comment = comment;

        getView().showProgressDialog();

        addSubscription(getInteractor().returnMail(itemId, comment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();

                    if (response.body() != null && response.body().getData() != null) {
                        // The view receives true only when the returned data holds more than one
                        // entry; an empty or single-entry list gives false.
                        getView().onReturnResponse(response.body().getData().size() > 1);
                    } else {
                        // Passes this presenter as the callback together with the return action
                        // name, which onSuccessRefreshToken maps back to returnMail.
                        handleError(response, this, "return_mail_item_action");
                    }
                }, e -> handleError(e)));
    }

    @Override
    public void editField(int itemId, String field, String fieldName) {
        this.itemId = itemId;
        this.field = field;
        this.fieldName = fieldName;

        getView().showProgressDialog();

        HashMap<String, String> request = new HashMap<>();
        // Builds a one-entry request keyed by fieldName. sender_name is sent as plain text, and a
        // height of "1/4", "1/2" or "3/4" is sent as its decimal. Every other value must parse as
        // a number.
        if (fieldName.equals("sender_name"))
            request.put(fieldName, field);
        else if (fieldName.equals("height") && thicknessValuesMap.containsKey(field)) {
            request.put(fieldName, thicknessValuesMap.get(field));
        } else {
            // The pattern "0.##" keeps at most two decimals and drops trailing zeros, so "3.0" is
            // sent as "3" and "7.125" rounds half up to "7.13".
            DecimalFormat df = new DecimalFormat("0.##");
            df.setRoundingMode(RoundingMode.HALF_UP);
            try {
                request.put(fieldName, df.format(Float.parseFloat(field)));
            } catch (NumberFormatException e) {
                getView().hideProgressDialog();
                handleError(e);
                return;
            }
        }

        addSubscription(getInteractor().editField(itemId, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();

                    if (response.body() != null && response.body().getData() != null) {
                        // The reply is routed by the captured field name; a field name outside
                        // these five cases gets no view callback.
                        switch (fieldName) {
                            case "sender_name":
                                getView().onEditSenderNameResponse(response.body().getData().getItemMail().getSenderName());
                                break;
                            case "length":
                                getView().onEditLengthResponse(response.body().getData().getItemMail().getLength());
                                break;
                            case "width":
                                getView().onEditWidthResponse(response.body().getData().getItemMail().getWidth());
                                break;
                            case "height":
                                getView().onEditHeightResponse(response.body().getData().getItemMail().getHeight());
                                break;
                            case "weight":
                                getView().onEditWeightResponse(response.body().getData().getItemMail().getWeight());
                                break;
                        }
                    } else {
                        // Every field edit uses this one action name, so a token refresh replays
                        // editField with whichever field and value were stored last.
                        handleError(response, this, "edit_sender_name_action");
                    }
                }, e -> handleError(e)));
    }

    @Override
    public void requestStoragePermission(String fileUrl, String action) {
        // Runtime permission checks exist only from API 23; on older versions the permission is
        // granted at install, so the view is told it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Utils.hasPermissions(getContext(), Constants.STORAGE_PERMISSIONS)) {
                // Needs the view's context to be an Activity, or the cast throws. The request code
                // 1003 identifies this request in the activity's permission result;
                // onPermissionGranted is not called on this path.
                ActivityCompat.requestPermissions((Activity) getContext(), Constants.STORAGE_PERMISSIONS, 1003);
            } else {
                getView().onPermissionGranted(fileUrl, action);
            }
        } else {
            getView().onPermissionGranted(fileUrl, action);
        }
    }

    @Override
    public void downloadMailContents(int itemId, String action) {
        this.itemId = itemId;

        getView().showProgressDialog();

        addSubscription(getInteractor().downloadMailItems(itemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();

                    // On failure, the error body is rewrapped with Response.error so that it fits
                    // handleError's response type, and the caller's action is passed on for
                    // replay.
                    if (response.body() != null) {
                        // Kept for getResponseBody so the view can read the bytes after
                        // downloadContent receives the content-type and content-disposition
                        // headers.
                        responseBody = response.body();
                        getView().downloadContent(response.raw().header("content-type"), response.raw().header("content-disposition"));
                    } else
                        handleError(Response.error(response.code(), response.errorBody()), this, action);

                }, e -> handleError(e)));
    }

    @Override
    public ResponseBody getResponseBody() {
        return responseBody;
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        // These action names match those passed to handleError above. A download is replayed only
        // for "download_image_action", and any other name does nothing.
        switch (action) {
            case "edit_sender_name_action":
                editField(itemId, field, fieldName);
                break;
            case "download_image_action":
                downloadMailContents(itemId, action);
                break;
            case "return_mail_item_action":
                returnMail(itemId, comment);
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable t) {

    }
}
