/*
 * Shared contract for screen views: login redirect, force-update and server-down screens, progress
 * and connectivity indicators, messages, starting the upload service, and access to a Context.
 */
package com.evribex.operator.view;

import android.content.Context;

public interface BaseView {

    void openLoginScreen(String message);

    void showForceUpdateActivity();

    void hideProgressDialog();

    void showProgressDialog();

    void showNoInternetConnection();

    void hideNoInternetConnection();

    void displayToastMessage(String message);

    void showServerDownActivity();

    void startUploadService(String imageName);

    Context getContext();

    /**
     * Logout loading and camera opening have empty defaults, so implementers may leave them out.
     */
    default void showLogoutLoading() {
    }

    default void hideLogoutLoading() {
    }

    void showErrorMessageDialog(String errorMessage);

    default void openCameraScreen(String camera, boolean isFront, String fileName) {
    }


}
