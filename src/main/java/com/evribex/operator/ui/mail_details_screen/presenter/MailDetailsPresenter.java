/*
 * Declares what a mail details presenter must do for a MailDetailsView, on top of
 * EditBasePresenter. This covers the screen title and assign button text, edits to the sender name
 * and barcode, and capturing, retaking, rotating and editing a single image or a front and back
 * pair. It also covers choosing a mail type, the package dimensions dialog, and the delete,
 * assign, close and done actions. Every operation is abstract, so concrete subclasses own all
 * behaviour and any state, such as the chosen mail type or counters.
 */
package com.evribex.operator.ui.mail_details_screen.presenter;

import android.content.DialogInterface;
import android.content.Intent;

import com.evribex.operator.base.EditBasePresenter;
import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.ui.mail_details_screen.view.MailDetailsView;

public abstract class MailDetailsPresenter extends EditBasePresenter<MailDetailsView> {

    /**
     * Package-private, so every concrete subclass has to live in this presenter package; the
     * interactor goes straight to the EditBasePresenter constructor.
     */
    MailDetailsPresenter(MailDetailsInteractor interactor) {
        super(interactor);
    }

    public abstract String getTitleScreen();

    public abstract String getAssignButtonName();

    public abstract void onChangeSenderName(String senderName);

    public abstract void onChangeBarcodeNumber(String barcodeNumber);

    /**
     * Takes no argument, so a subclass can only judge validity from state it already holds, such
     * as values passed earlier to onChangeSenderName or onChangeBarcodeNumber.
     */
    public abstract boolean isValidData();

    public abstract void onCloseToolbarIconClicked();

    public abstract void onAssignClicked(String assignTo);

    public abstract void parseIntentValues(Intent intent);

    public abstract void onDeleteItemClicked();

    /**
     * The DialogInterface that raised the action is passed in, so the subclass can dismiss or
     * inspect that dialog itself.
     */
    public abstract void onDeleteItemsClicked(DialogInterface dialog);

    public abstract void onDeleteEditItemClicked();

    public abstract void onCloseToolbarIconEditScreenClicked();

    public abstract void onAssignLaterItemsClicked(DialogInterface dialog);

    public abstract String getCloseScreenMessageDialog();

    public abstract void onSwitchFrontBackImageClicked();

    public abstract void onScanBackImageClicked();

    public abstract void onAddNewItemClicked();

    public abstract void onEditFrontImageClicked();

    public abstract void onEditBackImageClicked();

    public abstract void handleActivateButtonsLayoutBottom();

    public abstract void onCaptureBackImage(String barcodeNumber);

    public abstract void onCaptureFrontImage(String senderNameFromImage);

    public abstract void onRetakeBackImage();

    public abstract void onRetakeFrontImage();

    public abstract void onRotateSingleImageClicked();

    public abstract void onRotateFrontImageClicked();

    public abstract void onRotateBackImageClicked();

    public abstract void onMailTypeClicked();

    public abstract void clearCounters();

    public abstract void onCloseMailTypeDialogClicked();

    public abstract void onMagazineMailTypeClicked();

    public abstract void onPostcardMailTypeClicked();

    /**
     * Returns the mail type as an int; MailDetailsView.updateFieldsHints takes the same int form.
     */
    public abstract int getMailType();

    public abstract void onEnvelopeMailTypeClicked();

    public abstract int getNewFrontHeight();

    public abstract int getNewBackHeight();

    public abstract void onLargeEnvelopeMailTypeClicked();

    public abstract void onPackageMailTypeClicked();

    public abstract void onDimensionsClicked();

    public abstract void onClosePackageDimensionsDialogClicked();

    public abstract void onSavePackageDimensionsDialogClicked();

    public abstract void updateFieldsDimensionsDialog();

    public abstract void onDoneClicked();

    public abstract void onInvalidActionHappen();
}
