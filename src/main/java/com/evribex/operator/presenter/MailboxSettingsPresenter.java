/*
 * Declares the mailbox-settings presenter contract. It loads store settings, handles the
 * picture-change flow and storage permission results, validates a chosen logo or favicon, and
 * uploads settings as multipart parts together with optional logo and favicon Uris.
 */
package com.evribex.operator.presenter;

import android.graphics.Bitmap;
import android.net.Uri;

import com.evribex.operator.model.interactor.UpdateSettingsInteractor;
import com.evribex.operator.view.MailboxSettingsView;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public abstract class MailboxSettingsPresenter extends BasePresenter<MailboxSettingsView, UpdateSettingsInteractor> {

    MailboxSettingsPresenter(UpdateSettingsInteractor interactor) {
        super(interactor);
    }

    public abstract void getStoreSettings();

    public abstract void onChangePictureClicked();

    public abstract void handleStorageRequestPermissionResults(int[] grantResults);

    /**
     * fileSize is in bytes; the implementation divides it by 1000 to compare against kilobyte
     * limits.
     */
    public abstract boolean isValidPicture(Bitmap bitmap, int imageIdentifier, String filePath, int fileSize);

    public abstract void updateMailboxSettings(ArrayList<MultipartBody.Part> mailboxList, Uri logo, Uri favicon);
}
