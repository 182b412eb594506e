/*
 * View contract for the mail details edit screen. The presenter selects one mail type at a time
 * through paired select and deselect calls. It shows either a single image or front and back
 * images, each rotatable, and fills and validates the four package dimensions. It also opens the
 * camera, edit and retake screens. Dimension values are read back from the view as strings.
 */
package com.evribex.operator.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evribex.operator.model.response.mail.Mail;

public interface MailDetailsView extends EditBaseView {

    void setSenderNameView(String senderName);

    void displayMailTypeBottomSheet();

    void dismissMailTypeBottomSheet();

    void selectEnvelopeMailType();

    void selectMagazineMailType();

    void selectPackageMailType();

    void selectPostcardMailType();

    /**
     * Lets the presenter ask whether the dimensions entered have been saved.
     */
    boolean isDimensionsSaved();

    void deSelectedEnvelopMailType();

    void deSelectedMagazineMailType();

    void deSelectedPostcardMailType();

    void deSelectedPackageMailType();

    /**
     * The mail type icon and its text label are updated by separate calls.
     */
    void updateMailTypeIcon(Drawable imageDrawable);

    void updateMailTypeValue(String mailTypeValue);

    void displayHintMessageDialog(String mailTypeDescription);

    void updateFieldsHints(int mailTypeHints);

    void setToolbarTitle(String mailId);

    void setEditTextMailId(String mailId);

    void clearErrors();

    void invalidateMenuMailDetailsTwoImages();

    void invalidateMenuMailDetailsSingleImages();

    void setFrontImage(Bitmap frontImageBitmap);

    /**
     * Overload alongside BaseView's default openCameraScreen, taking a title and a single-image
     * flag instead of a camera name and file name.
     */
    void openCameraScreen(boolean isFront, String title, boolean isSingle);

    void setBackImage(Bitmap backImageBitmap);

    void enableButtonsLayoutBottom();

    void disableButtonsLayoutBottom();

    void showErrorMessageNameButtonDialog(String nameButtonErrorMessage);

    void showOptionsCloseScreenDialog(String saveChangesMessage);

    void showSingleImageView();

    void showFrontBackImagesLayout();

    void setSingleImage(Bitmap singleImageBitmap);

    /**
     * Each image view has its own rotation call, taking an int angle.
     */
    void rotateSingleImage(int rotationAngle);

    void rotateFrontImage(int rotationAngle);

    void rotateBackImage(int rotationAngle);

    void hideMailIdLayout();

    void hideSingleImageView();

    void hideFrontBackImagesLayout();

    void hideScanBackLayout();

    /**
     * The package dimensions layout and its bottom sheet are shown and dismissed separately.
     */
    void showPackageDimensionsLayout();

    void hidePackageDimensionsLayout();

    void setBackImageView();

    void dismissPackageDimensionsBottomSheet();

    void showDimensionsBottomSheet();

    void setWeightDimensionValue(String weightDimensionValue);

    void setWidthDimensionValue(String widthDimensionValue);

    void setLengthDimensionValue(String lengthDimensionValue);

    void setHeightDimensionValue(String heightDimensionValue);

    void deselectLargeEnvelopeMailType();

    void selectLargeEnvelopeMailType();

    void updateDimensionsValue(String dimensionsValue);

    /**
     * Returns whether the weight is valid; isShowError decides whether a failing value also shows
     * its error, so the same check can run silently.
     */
    boolean checkValidWeightDimension(boolean isShowError);

    boolean checkValidWidthDimension(boolean isShowError);

    boolean checkValidLengthDimension(boolean isShowError);

    boolean checkValidHeightDimension(boolean isShowError);

    /**
     * The weight unit comes from the view, to go with getWeightDimensionValue.
     */
    String getWeightMeasuringUnit();

    /**
     * Besides the mail, the edit screen gets a package flag, a front-image flag and an image
     * position.
     */
    void openEditImageScreen(boolean isPackage, Mail mail, boolean isFrontImage, int imagePosition);

    void openRetakeImageScreen(boolean isFrontImage, Mail mail);

    void finishActivity();

    String getWeightDimensionValue();

    String getWidthDimensionValue();

    String getLengthDimensionValue();

    String getHeightDimensionValue();

    /**
     * Called after a mail is deleted, to decide which screen follows.
     */
    void handleOpenNextScreenAfterDelete();

    /**
     * The done-button hooks default to doing nothing, so implementers that lack the button need
     * not override them.
     */
    default void invalidateDoneButton() {
    }

    default void validateDoneButton() {

    }
}
