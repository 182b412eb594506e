/*
 * Abstract contract for the consent form list screen, bound to its view and the customers
 * interactor. It declares listing forms, changing their status, requesting permissions, uploading
 * a PDF or scanned images, toggling consent, and downloading or deleting a form. getResponseBody
 * lets the view read a downloaded file separately from the success callback. The constructor is
 * package-private, so implementations sit in this package.
 */
package com.evribex.operator.ui.form_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.ui.form_screen.view.ConsentFormFragmentView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public abstract class ConsentFormFragmentPresenter extends BasePresenter<ConsentFormFragmentView, CustomersInteractor> {
    ConsentFormFragmentPresenter(CustomersInteractor interactor) {
        super(interactor);
    }

    public abstract void getConsentForms();

    public abstract void selectStatus(String status, String reasonText, ArrayList<Integer> reasonsIds);

    public abstract void requestPermissions(String permissionAction);

    public abstract void handleUploadConsentForm(File fileToBeUploaded, String action);

    public abstract void handleUploadConsentFormImages(ArrayList<String> imagesPaths, String action);

    public abstract void uploadScannedImages();

    public abstract void setConsentForm(boolean status);

    public abstract void downloadConsentForm(int consentFormId, String action);

    public abstract void handleStorageRequestPermissionResults(int[] grantResults);

    public abstract void deleteConsentForm(int id);

    public abstract ResponseBody getResponseBody();
}
