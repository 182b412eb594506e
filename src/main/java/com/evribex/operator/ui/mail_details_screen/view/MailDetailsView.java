/*
 * Declares what a mail details presenter can ask of its screen. This includes navigation to other
 * screens, showing either one image or a front and back pair, rotating them by a number of
 * degrees, the mail type and package dimensions bottom sheets with their values, hints and
 * validation, and dialogs, menu refreshes and upload feedback. Most calls only push state into the
 * view. Only the get...Value methods, checkValid... methods and isDimensionsSaved hand data back,
 * as strings and booleans.
 */
package com.evribex.operator.ui.mail_details_screen.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evribex.operator.base.EditBaseView;
import com.evribex.operator.model.Mail;

public interface MailDetailsView extends EditBaseView {

    void openRetakeImageScreen(boolean isEditItem, Mail mail);

    /**
     * isEditItem picks the side to edit: true for the front image, false for the back.
     * isEditFrontImage (the image was portrait before its last rotation) and mailDetailsMode (its
     * rotation count) are passed on to the crop screen.
     */
    void openEditImageScreen(boolean isEditItem, Mail mail, boolean isEditFrontImage, int mailDetailsMode);

    /**
     * Redeclared from EditBaseView with the same signature, so implementations still satisfy both
     * interfaces with one method.
     */
    @Override
    void openHomeScreen();

    @Override
    void openAssignListScreen();

    void openSearchSenderScreen();

    void openAssignedMailScreen();

    void showOptionsCloseScreenDialog(String messageTitle);

    void setToolbarTitle(String title);

    void setSingleImage(Bitmap mailImage);

    void setSingleImageByURL(String mailImageURL);

    void showSingleImageView();

    void hideSingleImageView();

    void hideScanBackLayout();

    void enableButtonsLayoutBottom();

    void disableButtonsLayoutBottom();

    void setFrontImage(Bitmap mailImage);

    void setBackImage(Bitmap mailImage);

    void showFrontBackImagesLayout();

    void hideFrontBackImagesLayout();

    void finishActivity();

    /**
     * The envelope weight check takes no isSetError flag, unlike the height, width, length and
     * weight checks below it.
     */
    boolean checkValidEnvelopeWeightDimension();

    boolean checkValidHeightDimension(boolean isSetError);

    boolean checkValidWidthDimension(boolean isSetError);

    boolean checkValidLengthDimension(boolean isSetError);

    boolean checkValidWeightDimension(boolean isSetError);

    void clearErrors();

    boolean isDimensionsSaved();

    void dismissPackageDimensionsBottomSheet();

    void setEditTextMailId(String barcodeNumber);

    void hideMailIdLayout();

    void setSenderNameView(String senderName);

    void invalidateMenuMailDetailsSingleImages();

    void invalidateMenuMailDetailsTwoImages();

    void displayHintMessageDialog(String message);

    void handleOpenNextScreenAfterDelete();

    void dismissMailTypeBottomSheet();

    void rotateSingleImage(int rotationDegrees);

    void setBackImageView();

    void rotateFrontImage(int rotationDegrees);

    void rotateBackImage(int rotationDegrees);

    void updateMailTypeIcon(Drawable mailTypeIcon);

    void updateMailTypeValue(String mailTypeValue);

    /**
     * Weight is set as two separate strings, pounds and ounces, matching the two envelope weight
     * fields bound on the activity.
     */
    void setWeightDimensionValue(String pounds,String ounces);

    void setHeightDimensionValue(String height);

    void setWidthDimensionValue(String width);

    void setLengthDimensionValue(String length);

    /**
     * Takes the mail type in the same int form that MailDetailsPresenter.getMailType returns.
     */
    void updateFieldsHints(int mailType);

    /**
     * Takes a boxed Boolean, so null is a possible argument that implementations have to handle.
     */
    void showEnvelopeWeight(Boolean show);

    void deselectLargeEnvelopeMailType();

    void deSelectedPackageMailType();

    void deSelectedMagazineMailType();

    void deSelectedPostcardMailType();

    void deSelectedEnvelopMailType();

    void showPackageDimensionsLayout();

    void hidePackageDimensionsLayout();

    void showDimensionsBottomSheet();

    /**
     * Values come back as raw strings, so any parsing or range check on them is left to the
     * caller.
     */
    String getWeightDimensionValue();

    String getLengthDimensionValue();

    String getWidthDimensionValue();

    String getHeightDimensionValue();

    String getEnvelopeWeightDimensionValue();

    void updateDimensionsValue(String dimensionsValue);

    void displayMailTypeBottomSheet();

    void selectMagazineMailType();

    void selectPostcardMailType();

    void selectEnvelopeMailType();

    void selectPackageMailType();

    void selectLargeEnvelopeMailType();

    void showErrorMessageNameButtonDialog(String errorMessageID);

    /**
     * Both done button methods default to no-ops, so implementations that don't override them
     * ignore these calls.
     */
    default void validateDoneButton() {}

    default void invalidateDoneButton() {}

    void showUploadMessage();

    /**
     * Redeclared from EditBaseView; the argument names the current upload.
     */
    @Override
    void startUploadService(String currentUpload);
}
