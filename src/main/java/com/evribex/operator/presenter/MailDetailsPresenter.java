/*
 * Declares the presenter contract for the mail-details screen. It covers capturing, retaking,
 * rotating, switching and scanning front and back images, the package-dimensions dialog, mail-type
 * selection, sender-name and barcode edits, adding and deleting items, and assign, close and done
 * actions. It also declares getters for screen title, button and dialog text. The constructor
 * passes a MailDetailsInteractor up to EditBasePresenter, so the concrete presenter inherits that
 * interactor's editing support.
 */
package com.evribex.operator.presenter;

import android.content.DialogInterface;
import android.content.Intent;

import com.evribex.operator.model.interactor.MailDetailsInteractor;
import com.evribex.operator.view.MailDetailsView;

/**
 * Only the view type is a parameter here; the interactor type is set by the EditBasePresenter
 * hierarchy.
 */
public abstract class MailDetailsPresenter extends EditBasePresenter<MailDetailsView> {

    MailDetailsPresenter(MailDetailsInteractor interactor) {
        super(interactor);
    }

    public abstract int getMailType();

    public abstract void onInvalidActionHappen();

    public abstract void onEditFrontImageClicked();

    public abstract void onEditBackImageClicked();

    public abstract void onDimensionsClicked();

    /**
     * Capture callbacks receive the file path of the newly taken image.
     */
    public abstract void onCaptureFrontImage(String frontImagePath);

    public abstract void onCaptureBackImage(String backImagePath);

    public abstract void updateFieldsDimensionsDialog();

    public abstract void onSavePackageDimensionsDialogClicked();

    public abstract void onClosePackageDimensionsDialogClicked();

    public abstract void onAddNewItemClicked();

    public abstract void onRetakeFrontImage();

    public abstract void onRotateFrontImageClicked();

    public abstract void onSwitchFrontBackImageClicked();

    public abstract void onRetakeBackImage();

    public abstract void onRotateBackImageClicked();

    public abstract void onRotateSingleImageClicked();

    public abstract void onScanBackImageClicked();

    public abstract void clearCounters();

    public abstract void onChangeSenderName(String senderName);

    public abstract void onChangeBarcodeNumber(String barcodeNumber);

    /**
     * The new image heights are returned as ints for the view to lay out the front and back
     * images.
     */
    public abstract int getNewFrontHeight();

    public abstract int getNewBackHeight();

    public abstract void onDoneClicked();

    /**
     * Intended to report whether the current mail data may be submitted; the rule is left to the
     * implementation.
     */
    public abstract boolean isValidData();

    public abstract void onAssignClicked(String customerName);

    public abstract void onMagazineMailTypeClicked();

    public abstract void onCloseMailTypeDialogClicked();

    public abstract void onMailTypeClicked();

    public abstract void onPostcardMailTypeClicked();

    public abstract void onLargeEnvelopeMailTypeClicked();

    public abstract void onEnvelopeMailTypeClicked();

    public abstract void onPackageMailTypeClicked();

    public abstract String getCloseScreenMessageDialog();

    public abstract String getAssignButtonName();

    public abstract String getTitleScreen();

    public abstract void parseIntentValues(Intent intent);

    public abstract void onCloseToolbarIconClicked();

    public abstract void onCloseToolbarIconEditScreenClicked();

    public abstract void onDeleteItemClicked();

    public abstract void onDeleteEditItemClicked();

    /**
     * These callbacks receive the DialogInterface that triggered them, so the implementation can
     * act on that dialog.
     */
    public abstract void onDeleteItemsClicked(DialogInterface dialog);

    public abstract void onAssignLaterItemsClicked(DialogInterface dialog);
}
