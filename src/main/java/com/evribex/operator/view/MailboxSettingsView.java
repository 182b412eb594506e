/*
 * View contract for mailbox settings: it shows the store and its service site, handles save and
 * permission, and reports a successful update.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.ServiceSite;
import com.evribex.operator.model.response.Store;

public interface MailboxSettingsView extends BaseView {

    void updateViewWithStoreSettings(Store store, ServiceSite serviceSite);

    void onSaveClicked();

    void onPermissionGranted();

    void onUpdateStoreSettingsSucceed();
}
