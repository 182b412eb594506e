/*
 * Callbacks the consent-form presenter uses to update the screen: the form list, status,
 * permission and download results, upload success and closing the host. It extends BaseView, whose
 * shared callbacks the fragment also implements.
 */
package com.evribex.operator.ui.form_screen.view;

import com.evribex.operator.base.BaseView;
import com.evribex.operator.model.ConsentForm;
import com.evribex.operator.model.Customer;

import java.util.ArrayList;

public interface ConsentFormFragmentView extends BaseView {

    void updateViewWithConsentForms(ArrayList<ConsentForm> consentForms);

    void getCustomerProfile();

    void onSaveSucceeded();

    void updateViewWithConsentFormStatus(Customer customer);

    void onSetConsentFormSuccess(String status);

    void onPermissionGranted(String action);

    void onUploadConsentFormSucceeded();

    void resendRequest(String action);

    void onDownloadConsentFormSucceeded(String mimeType, String fileName, String action);

    void finishActivity();
}
