/*
 * Defines what presenters need from a screen: context, progress and error dialogs, connectivity
 * banners, uploads, and navigation to login, force-update and server-down screens. The camera,
 * mail-details and logout-loading hooks do nothing by default, so screens override only those they
 * use.
 */
package com.evribex.operator.base;

import android.content.Context;

import com.evribex.operator.model.Mail;

public interface BaseView {

    Context getContext();

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorMessageDialog(String errorMessage);

    void showNoInternetConnection();

    void hideNoInternetConnection();

    void startUploadService(String action);

    void showServerDownActivity();

    void showForceUpdateActivity();

    void displayToastMessage(String message);

    void openLoginScreen(String email);

    default void openMailDetailsScreen(Mail mail, String argument) {

    }

    default void openCameraScreen(String barcode, boolean isAutoBarcodeGenerated, String argument) {
    }

    default void onCameraOpened() {
    }

    default void onCameraClosed() {
    }

    default void showLogoutLoading() {
    }

    default void hideLogoutLoading() {
    }

}
