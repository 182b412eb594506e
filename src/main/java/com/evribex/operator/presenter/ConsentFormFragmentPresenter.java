/*
 * Declares the contract of the consent form screen presenter, bound to the consent form fragment
 * view and the customers interactor. Its abstract operations cover choosing a status, toggling
 * consent, uploading a form file or scanned images with an email, and handling storage permission
 * results. They also cover listing consent forms, downloading one by id and file name, and
 * deleting one.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.view.ConsentFormFragmentView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public abstract class ConsentFormFragmentPresenter extends BasePresenter<ConsentFormFragmentView, CustomersInteractor> {

    ConsentFormFragmentPresenter(CustomersInteractor interactor) {
        super(interactor);
    }

    public abstract void selectStatus(String status, String address);
    public abstract void setConsentForm(boolean isChecked);
    public abstract void handleUploadConsentForm(File consentFormFile, String email);
    public abstract void handleUploadConsentFormImages(ArrayList<String> imageList, String email);
    public abstract void requestPermissions(String request);
    public abstract void handleStorageRequestPermissionResults(int[] grantResults);
    public abstract void uploadScannedImages();
    public abstract void getConsentForms();
    public abstract void downloadConsentForm(int consentformId, String fileName);
    public abstract ResponseBody getResponseBody();
    public abstract void deleteConsentForm(int consentFormId);

}
