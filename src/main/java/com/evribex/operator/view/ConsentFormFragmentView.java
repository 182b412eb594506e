/*
 * View contract for a customer's consent forms. It lists the forms and reports download results
 * (type, path and name), upload, save and status changes. It can also resend the request to an
 * email address.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.ConsentForm;
import com.evribex.operator.model.response.Customer;

import java.util.ArrayList;

public interface ConsentFormFragmentView extends BaseView {

    void updateViewWithConsentForms(ArrayList<ConsentForm> consentForms);

    void onDownloadConsentFormSucceeded(String type, String filePath, String fileName);

    void onUploadConsentFormSucceeded();

    void onSaveSucceeded();

    void getCustomerProfile();

    void updateViewWithConsentFormStatus(Customer customer);

    void finishActivity();

    void resendRequest(String email);

    /**
     * Receives the file path to act on once permission has been granted.
     */
    void onPermissionGranted(String filePath);

    void onSetConsentFormSuccess(String consentFormStatus);
}
