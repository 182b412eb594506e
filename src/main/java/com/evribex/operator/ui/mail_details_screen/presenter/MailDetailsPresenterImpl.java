/*
 * Drives the mail details screen: it holds one mail item, mirrors every edit into that item and
 * the view, and decides when the bottom action buttons are enabled. Type clicks set a numeric type
 * (1 envelope, with a weighted flag for the large envelope; 2 package; 3 magazine; 4 postcard),
 * and that type then controls which image layout shows and which dimensions are required.
 * Capturing, rotating, swapping and retaking images update file names, rotation angles and turn
 * counters shared with the base presenter. Assign, add, delete and close actions set a numeric
 * userAction code first. That code later routes navigation in handleFinishActivity and chooses
 * which request onSuccessRefreshToken replays after a token refresh. The isAllowActionPerform flag
 * keeps a second network action from starting while one is running.
 */
package com.evribex.operator.ui.mail_details_screen.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.evribex.operator.R;
import com.evribex.operator.data.interactor.AssignListInteractor;
import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.model.LockedMail;
import com.evribex.operator.model.Mail;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.DeleteDataResponse;
import com.evribex.operator.ui.mail_details_screen.view.MailDetailsActivity;
import com.evribex.operator.ui.mail_details_screen.view.MailDetailsView;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.FileUtils;
import com.evribex.operator.util.MailUtils;
import com.evribex.operator.util.Utils;
import com.evribex.operator.util.WeightUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.Pair;

import retrofit2.Response;

public class MailDetailsPresenterImpl extends MailDetailsPresenter {


    /**
     * Kept alongside the mail interactor that goes to the base presenter; none of the methods
     * shown here calls it.
     */
    private AssignListInteractor assignListInteractor;
    /**
     * Becomes true once a back image is captured, so that choosing postcard later also refreshes
     * the toolbar menu for two images.
     */
    private boolean isSelectedFrontBackImage = false;
    /**
     * Holds the last assign argument so that a token refresh while userAction is 12 can resend the
     * upload with the same info.
     */
    private String userInfo = "";
    /**
     * Set before a remote delete starts, so the lock and get-item responses know to follow up with
     * the delete request.
     */
    private boolean deleteAction;

    public MailDetailsPresenterImpl(MailDetailsInteractor interactor, AssignListInteractor assignListInteractor) {
        super(interactor);
        this.assignListInteractor = assignListInteractor;
    }

    @Override
    public void onCreate(MailDetailsView view) {
        super.onCreate(view);
        // Runs after the base onCreate, which attaches the view and context that
        // changeStatusBarColor needs.
        changeStatusBarColor();
    }

    @Override
    public void clearCounters() {
        // Resets the turn counts of both sides, in the presenter and in the mail, before the
        // edited side's angle is cleared below.
        counterF = 0;
        counterB = 0;
        mail.setCounterF(counterF);
        mail.setCounterB(counterB);
        // The retaken side starts afresh, as a new capture does: no turn and no edited height.
        setCountersFromIntent(new Intent().putExtra(isFrontEdit ? Constants.NEW_CAPTURED_FRONT : Constants.NEW_CAPTURED_BACK, true));
        // Only the side being edited loses its angle. The front angle also drives the single-image
        // view shown for non-postcard types.
        if (isFrontEdit) {
            mail.setFrontRotationAngle(0);
            currentFrontRotationAngle = 0;
            getView().rotateFrontImage(0);
            getView().rotateSingleImage(0);
        } else {
            mail.setBackRotationAngle(0);
            currentBackRotationAngle = 0;
            getView().rotateBackImage(0);
        }
    }

    @Override
    public void onRetakeFrontImage() {
        // The flag tells clearCounters and the edit flow which side the retake screen returned.
        isFrontEdit = true;
        getView().openRetakeImageScreen(isFrontEdit, mail);
    }

    @Override
    public void onRetakeBackImage() {
        isFrontEdit = false;
        getView().openRetakeImageScreen(isFrontEdit, mail);
    }

    /**
     * The front file also feeds the single image view, so both views are given the same decoded
     * bitmap.
     */
    private void setFrontAndSingleImageFile() {
        mail.setFrontImagePath(frontImageFileName);
        File frontImageFile = saveTempImage(frontImageFileName);
        // If no copy could be made, the views are left unchanged instead of being sent a missing
        // file.
        if (frontImageFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(frontImageFile.getAbsolutePath());
            getView().setFrontImage(bitmap);
            getView().setSingleImage(bitmap);
        }
    }

    private void setBackImageFile() {
        mail.setBackImagePath(backImageFileName);
        File backImageFile = saveTempImage(backImageFileName);
        if (backImageFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(backImageFile.getAbsolutePath());
            getView().setBackImage(bitmap);
        }
    }

    /**
     * Works on a copy named "temp_image_" plus the name in the app files directory. An existing
     * copy is reused, so later calls, for example after a swap, show the copy and not the original
     * file.
     */
    private File saveTempImage(String fileName) {
        String oldFilePath = getContext().getFilesDir() + "/" + fileName;
        File currentFile = new File(getContext().getFilesDir(), "temp_image_" + fileName);
        if (currentFile.exists()) {
            return new File(getContext().getFilesDir(), "temp_image_" + fileName);
        }
        // An image that cannot be decoded (e.g. a gallery pick, kept by its own path) leaves no
        // copy, and the returned file then does not exist.
        Utils.saveImageWithNewNameInFiles(getContext(), oldFilePath, "temp_image_" + fileName);
        return currentFile;
    }

    @Override
    public void onMailTypeClicked() {
        getView().displayMailTypeBottomSheet();
    }

    @Override
    public void onEnvelopeMailTypeClicked() {
        // A plain envelope keeps any entered dimensions but gets the default envelope weight,
        // because false is passed here.
        updateMailViewEnvelopType(false);
        invalidateMenuMailDetailsSingleImages();
        handleActivateButtonsLayoutBottom();
    }

    private void updateMailViewEnvelopType(Boolean isValidEnvelopeWeightDimension) {
        // True only when an existing mail is restored in updateMailTypeView, so its stored weight
        // is kept.
        if (!isValidEnvelopeWeightDimension) {
            mail.setWeight(Constants.DEFAULT_ENVELOPE_WEIGHT);
        }
        // Type 1 with the weighted flag cleared is the plain envelope; the large envelope uses
        // type 1 with the flag set.
        mail.setType(1);
        mail.setWeightedEnvelope(false);
        getView().selectEnvelopeMailType();
        getView().deSelectedMagazineMailType();
        getView().deSelectedPostcardMailType();
        getView().deSelectedPackageMailType();
        getView().deselectLargeEnvelopeMailType();
        dismissMailTypeBottomSheet();
        getView().hidePackageDimensionsLayout();
        updateMailTypeSection(getContext().getString(R.string.envelope));
        getView().updateMailTypeIcon(getContext().getDrawable(R.drawable.ic_envelope));
        showSingleImageAndHideFrontBackImagesLayout();

    }


    private void showSingleImageAndHideFrontBackImagesLayout() {
        getView().showSingleImageView();
        getView().hideFrontBackImagesLayout();
    }

    private void updateMailTypeSection(String type) {
        getView().updateMailTypeValue(type);
    }

    @Override
    public void onMagazineMailTypeClicked() {
        // Switching to magazine, package or large envelope empties all four dimensions, because
        // the width and height fields are stored differently for each type.
        clearDimensions();
        updateMailViewMagazineType();
        invalidateMenuMailDetailsSingleImages();
        handleActivateButtonsLayoutBottom();
    }

    private void updateMailViewMagazineType() {
        mail.setType(3);
        mail.setWeightedEnvelope(false);
        getView().selectMagazineMailType();
        getView().showPackageDimensionsLayout();
        getView().deSelectedEnvelopMailType();
        getView().deselectLargeEnvelopeMailType();
        getView().deSelectedPostcardMailType();
        getView().deSelectedPackageMailType();
        dismissMailTypeBottomSheet();
        updateMailTypeSection(getContext().getString(R.string.magazine));
        getView().updateMailTypeIcon(getContext().getDrawable(R.drawable.ic_magazine));
        showSingleImageAndHideFrontBackImagesLayout();
    }

    @Override
    public void onPostcardMailTypeClicked() {
        updateMailViewPostcardType();
        // Only postcards show two images, so the two-image menu is refreshed here, and only if a
        // back image was captured.
        invalidateMenuMailDetailsPostcardImages();
        handleActivateButtonsLayoutBottom();
    }

    private void invalidateMenuMailDetailsPostcardImages() {
        if (isSelectedFrontBackImage) {
            handleUpdateToolbarWithFrontBackImages();
        }
    }

    private void updateMailViewPostcardType() {
        mail.setType(4);
        mail.setWeightedEnvelope(false);
        getView().selectPostcardMailType();
        getView().deSelectedEnvelopMailType();
        getView().deselectLargeEnvelopeMailType();
        getView().deSelectedMagazineMailType();
        getView().deSelectedPackageMailType();
        dismissMailTypeBottomSheet();
        getView().hidePackageDimensionsLayout();
        updateMailTypeSection(getContext().getString(R.string.postcard));
        getView().updateMailTypeIcon(getContext().getDrawable(R.drawable.ic_postcard));
        // Postcards are the only type that hides the single image and shows the front and back
        // pair.
        getView().hideSingleImageView();
        getView().showFrontBackImagesLayout();
    }

    private void handleUpdateToolbarWithFrontBackImages() {
        getView().invalidateMenuMailDetailsTwoImages();
    }

    @Override
    public void onPackageMailTypeClicked() {
        clearDimensions();
        updateMailViewPackageType();
        invalidateMenuMailDetailsSingleImages();
        handleActivateButtonsLayoutBottom();
    }

    private void updateMailViewPackageType() {
        mail.setType(2);
        mail.setWeightedEnvelope(false);
        getView().selectPackageMailType();
        getView().showPackageDimensionsLayout();
        getView().deSelectedEnvelopMailType();
        getView().deselectLargeEnvelopeMailType();
        getView().deSelectedMagazineMailType();
        getView().deSelectedPostcardMailType();
        dismissMailTypeBottomSheet();
        updateMailTypeSection(getContext().getString(R.string.mail_type_package));
        getView().updateMailTypeIcon(getContext().getDrawable(R.drawable.ic_package));
        showSingleImageAndHideFrontBackImagesLayout();
    }

    @Override
    public void onLargeEnvelopeMailTypeClicked() {
        clearDimensions();
        updateMailViewLargeEnvelopeType();
        invalidateMenuMailDetailsSingleImages();
        handleActivateButtonsLayoutBottom();
    }

    /**
     * Clears both the mail values and the dialog fields, so that getPackageDimensions and
     * checkValidPackageDimensions(false) see nothing until the dialog is saved again.
     */
    private void clearDimensions() {
        mail.setWeight("");
        mail.setLength("");
        mail.setWidth("");
        mail.setHeight("");
        getView().updateDimensionsValue("");
        getView().clearErrors();
        getView().setWidthDimensionValue("");
        getView().setLengthDimensionValue("");
        getView().setWeightDimensionValue("", "");
        getView().setHeightDimensionValue("");
    }

    private void updateMailViewLargeEnvelopeType() {
        mail.setWeightedEnvelope(true);
        mail.setType(1);
        getView().selectLargeEnvelopeMailType();
        getView().showPackageDimensionsLayout();
        getView().deSelectedEnvelopMailType();
        getView().deSelectedMagazineMailType();
        getView().deSelectedPostcardMailType();
        getView().deSelectedPackageMailType();
        dismissMailTypeBottomSheet();
        updateMailTypeSection(getContext().getString(R.string.large_envelope));
        getView().updateMailTypeIcon(getContext().getDrawable(R.drawable.large_envelope_icon));
        showSingleImageAndHideFrontBackImagesLayout();
    }


    private void invalidateMenuMailDetailsSingleImages() {
        getView().invalidateMenuMailDetailsSingleImages();
    }

    @Override
    public void onDimensionsClicked() {
        getView().showDimensionsBottomSheet();
    }

    @Override
    public void onSavePackageDimensionsDialogClicked() {
        // Old field errors are cleared first, so only the results of this check are left on
        // screen.
        getView().clearErrors();
        if (checkValidPackageDimensions(true)) {
            handleValidPackageDimensions();
        }
    }

    /**
     * All four view checks run before the result is chosen, because they are plain assignments and
     * do not short-circuit. On save the result is the AND of the four. Otherwise the view's saved
     * flag alone decides, and the check results are dropped.
     */
    private boolean checkValidPackageDimensions(boolean isSavedAction) {
        boolean isSaved = getView().isDimensionsSaved();
        boolean isValidWeightDimension = getView().checkValidWeightDimension(isSavedAction);
        boolean isValidWidthDimension = getView().checkValidWidthDimension(isSavedAction);
        boolean isValidHeightDimension = getView().checkValidHeightDimension(isSavedAction);
        boolean isValidLengthDimension = getView().checkValidLengthDimension(isSavedAction);
        if (isSavedAction) {
            return isValidWeightDimension &&
                    isValidWidthDimension &&
                    isValidHeightDimension &&
                    isValidLengthDimension;
        }
        return isSaved;
    }

    private void handleValidPackageDimensions() {
        mail.setLength(Utils.formatDecimalNumber(getView().getLengthDimensionValue()));
        mail.setWeight(Utils.formatDecimalNumber(getView().getWeightDimensionValue()));
        // Packages store width and height as typed. For envelope and magazine types the fields are
        // crossed over: the height field goes into width, and the width field, a fraction, becomes
        // height. For example, height field "9" and width field "1/2" give width "9" and height
        // "0.5".
        if (getMailType() == 2) {
            mail.setWidth(Utils.formatDecimalNumber(getView().getWidthDimensionValue()));
            mail.setHeight(Utils.formatDecimalNumber(getView().getHeightDimensionValue()));
        } else if (getMailType() == 1 || getMailType() == 3) {
            mail.setWidth(Utils.formatDecimalNumber(getView().getHeightDimensionValue()));
            mail.setHeight(getDecimalNumberFromFraction(getView().getWidthDimensionValue()));
        }
        // The rounding below parses all of length, width and height, so it needs all of them set,
        // which the branches above do for types 1, 2 and 3.
        approximateDimensions();
        getView().updateDimensionsValue(getPackageDimensions());
        getView().dismissPackageDimensionsBottomSheet();
        handleActivateButtonsLayoutBottom();
    }

    private void approximateDimensions() {
        // Rounds to at most two decimals, half up, and drops trailing zeros, so 4.50 becomes "4.5"
        // and 10.0 becomes "10". DecimalFormat follows the default locale, so only the height has
        // a decimal comma swapped for a dot.
        DecimalFormat df = new DecimalFormat("0.##");
        df.setRoundingMode(RoundingMode.HALF_UP);
        mail.setLength(df.format(Float.parseFloat(mail.getLength())));
        mail.setWidth(df.format(Float.parseFloat(mail.getWidth())));
        String formatHeight = df.format(Float.parseFloat(mail.getHeight()));
        if (formatHeight.contains(",")) {
            formatHeight = formatHeight.replace(",", ".");
        }
        mail.setHeight(formatHeight);
    }

    /**
     * Sixteen ounces make a pound, so "24" becomes "1.5".
     */
    private String changeOzToLb(String weight) {
        return String.valueOf((Float.parseFloat(weight) / 16));
    }

    private String getDecimalNumberFromFraction(String fraction) {
        // Maps the three fraction choices to decimals. "1/2" gives "0.5" and "3/4" gives "0.75";
        // every other input, including "1/4" and "", gives "0.25".
        switch (fraction) {
            case "1/2":
                return "0.5";
            case "3/4":
                return "0.75";
            default:
                return "0.25";
        }
    }

    private String getPackageDimensions() {
        // Returns an empty string unless all four values are set. Weight comes first, then length.
        if (isValidMailWeightValue() && isValidMailWidthValue() && isValidMailHeightValue() && isValidMailLengthValue()) {
            StringBuilder dimensionsTextName = new StringBuilder();
            dimensionsTextName.append(getWeightDimensionFormat()).append(", ");
            dimensionsTextName.append(getLengthDimensionFormat()).append(" x ");
            // The order matches the crossed storage: a package shows length x width x height.
            // Other types show length x height x width, so the example above reads as length x 0.5
            // x 9 with the inch unit on each value.
            if (mail.getType() == 2) {
                dimensionsTextName.append(getWidthDimensionFormat()).append(" x ");
                dimensionsTextName.append(getHeightDimensionFormat());
            } else {
                dimensionsTextName.append(getHeightDimensionFormat()).append(" x ");
                dimensionsTextName.append(getWidthDimensionFormat());
            }
            return dimensionsTextName.toString();
        }
        return "";
    }

    private String getLengthDimensionFormat() {
        return mail.getLength() + getContext().getString(R.string.inch_unit);
    }

    private String getHeightDimensionFormat() {
        return mail.getHeight() + getContext().getString(R.string.inch_unit);
    }

    private String getWidthDimensionFormat() {
        return mail.getWidth() + getContext().getString(R.string.inch_unit);
    }


    private String getWeightDimensionFormat() {
        // The weight is held as a decimal number of pounds and split into whole pounds and ounces
        // for display. A non-numeric weight would make parseDouble throw.
        Pair<Long, Double> pair = WeightUtils.INSTANCE.lbsToLbsAndOz(Double.parseDouble(mail.getWeight()));
        long lbs = pair.getFirst();
        double oz = pair.getSecond();
        return lbs + " " + getContext().getString(R.string.weight_unit) + " & " +
                oz + " " + getContext().getString(R.string.weight_unit_oz);
    }

    @Override
    public void onClosePackageDimensionsDialogClicked() {
        getView().dismissPackageDimensionsBottomSheet();
    }

    @Override
    public void onCloseMailTypeDialogClicked() {
        dismissMailTypeBottomSheet();
    }

    @Override
    public void onRotateFrontImageClicked() {
        startFrontImageAnimation();
    }

    private void startFrontImageAnimation() {
        // Marking the front as changed comes after the turn.
        setRotateFrontAndSingleImage();
        frontImageChanged = true;
    }

    private void setRotateFrontAndSingleImage() {
        // Saves whether the image was portrait before this turn; the edit screen is given this
        // value together with the turn count.
        oldPortraitF = Utils.isPortraitImage(true, mail);
        counterF++;
        mail.setCounterF(counterF);
        final int MODULE_NUMBER = 360;
        int ROTATED_RIGHT_ANGLE = 90;
        // Two angles advance together. The mail's angle is the stored one, and
        // currentFrontRotationAngle is what the view shows, which handleUpdateFrontImageData
        // resets to 0 while the mail keeps its angle. Each step adds 90 modulo 360, so 270 goes to
        // 0.
        mail.setFrontRotationAngle((mail.getFrontRotationAngle() + ROTATED_RIGHT_ANGLE) % MODULE_NUMBER);
        currentFrontRotationAngle = (currentFrontRotationAngle + ROTATED_RIGHT_ANGLE) % MODULE_NUMBER;
        getView().rotateFrontImage(currentFrontRotationAngle);
        getView().rotateSingleImage(currentFrontRotationAngle);
    }

    @Override
    public int getNewFrontHeight() {
        return newFrontHeight;
    }

    @Override
    public int getNewBackHeight() {
        return newBackHeight;
    }

    @Override
    public void onRotateBackImageClicked() {
        startBackImageAnimation();
    }

    private void startBackImageAnimation() {
        setRotateBackImage();
        backImageChanged = true;
    }

    private void setRotateBackImage() {
        // Same steps as the front rotation, for the back image alone; the back has no single-image
        // twin.
        oldPortraitB = Utils.isPortraitImage(false, mail);
        counterB++;
        mail.setCounterB(counterB);
        final int MODULE_NUMBER = 360;
        int ROTATED_RIGHT_ANGLE = 90;
        mail.setBackRotationAngle((mail.getBackRotationAngle() + ROTATED_RIGHT_ANGLE) % MODULE_NUMBER);
        currentBackRotationAngle = (currentBackRotationAngle + ROTATED_RIGHT_ANGLE) % MODULE_NUMBER;
        getView().rotateBackImage(currentBackRotationAngle);

    }


    private void setBarCodeNumber(String barcode) {
        mail.setBarcode(barcode);
    }

    @Override
    public String getTitleScreen() {
        // A null or empty barcode gives an empty title, not a bare label.
        if (mail.getBarcode() != null && !mail.getBarcode().isEmpty()) {
            return getContext().getString(R.string.mail_id) + " " + mail.getBarcode();
        }
        return "";
    }

    @Override
    public void onRotateSingleImageClicked() {
        startSingleImageAnimation();
    }

    @Override
    public void onScanBackImageClicked() {
        // Passes no extra data as the third argument; the camera screen gets only the barcode and
        // whether it was generated automatically.
        getView().openCameraScreen(mail.getBarcode(), mail.isAutoBarcodeGenerated(), null);
    }

    @Override
    public void onCloseToolbarIconClicked() {
        getView().showOptionsCloseScreenDialog(getCloseScreenMessageDialog());
    }

    @Override
    public String getCloseScreenMessageDialog() {
        // The count in the message is fixed at 1, since this screen holds one item.
        return getContext().getString(R.string.delete_message) + " 1 " + getContext().getString(R.string.item_lowercase_with_question_mark);
    }

    @Override
    public void onEditFrontImageClicked() {
        isFrontEdit = true;
        // Passes the portrait state and turn count saved by the last rotation, so the edit screen
        // can take earlier turns into account.
        getView().openEditImageScreen(true, mail, oldPortraitF, counterF);
    }

    @Override
    public void onEditBackImageClicked() {
        isFrontEdit = false;
        getView().openEditImageScreen(false, mail, oldPortraitB, counterB);
    }

    @Override
    public void onSwitchFrontBackImageClicked() {
        // Toggles the switched flag, so two swaps return to the first state. Both views are then
        // reloaded from the swapped names, and the front view also updates the single image.
        isSwitched = !isSwitched;
        swapImagesFileNames();
        setFrontAndSingleImageFile();
        setBackImageFile();
    }

    private void swapImagesFileNames() {
        String switchFileName = frontImageFileName;
        frontImageFileName = backImageFileName;
        backImageFileName = switchFileName;
    }


    @Override
    public void onAssignClicked(String userInfo) {
        // Returns while offline, and also while another action holds the gate.
        if (!isNetworkConnected) {
            return;
        }
        if (!isAllowActionPerform) {
            return;
        }
        // Closes the gate before validation. Every path here either reopens it or leaves the
        // upload to finish it.
        isAllowActionPerform = false;
        this.userInfo = userInfo;
        userAction = 1;
        // A non-empty userInfo marks this as code 12, which handleFinishActivity answers by
        // finishing the screen instead of opening the assign list.
        if (userInfo != null && !userInfo.isEmpty()) {
            userAction = 12;
        }
        if (isLocalMailDataValid()) {
            validateMailDataLocalToSendValidateRequest(userInfo);
        } else {
            isAllowActionPerform = true;
        }
    }


    private void validateMailDataLocalToSendValidateRequest(String userInfo) {
        // Checked again here so that each caller validates just before sending.
        if (isLocalMailDataValid()) {
            sendValidationMailDataRequest(userInfo);
        }
    }

    @Override
    public boolean isLocalMailDataValid() {
        // Checks run in a fixed order and stop at the first failure with a dialog: barcode, sender
        // name, postcard back image, envelope weight, then dimensions.
        if (!isValidBarCode()) {
            getView().showErrorMessageNameButtonDialog(getContext().getString(R.string.invalid_barcode_less_than_6_digits));
            return false;
        }
        if (!isValidSenderName()) {
            getView().showErrorMessageNameButtonDialog("Sender name must not exceed 50 letters");
            return false;
        }
        if (mail.getType() == 4) {
            if (mail.getBackImagePath() == null || mail.getBackImagePath().isEmpty()) {
                getView().showErrorMessageNameButtonDialog(getContext().getString(R.string.please_select_back_image));
                return false;
            }
        }
        if (mail.getType() == 1 && !mail.isWeightedEnvelope()) {
            // The envelope-weight branch shows no dialog of its own, leaving error display to the
            // view check, and it reopens the action gate itself.
            if (!getView().checkValidEnvelopeWeightDimension()) {
                isAllowActionPerform = true;
                return false;
            }
            // A side effect of validation: a valid envelope weight is copied into the mail here,
            // so a passing check also updates the stored weight.
            mail.setWeight(Utils.formatDecimalNumber(getView().getEnvelopeWeightDimensionValue()));
        }
        if (mail.getType() == 2 || mail.getType() == 3
                || (mail.getType() == 1 && mail.isWeightedEnvelope())) {
            if (!checkValidPackageDimensions(false)) {
                getView().showErrorMessageNameButtonDialog(getContext().getString(R.string.empty_dimensions_error));
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isValidData() {
        // Runs the same checks as isLocalMailDataValid but shows no dialogs and writes nothing to
        // the mail. A plain envelope passes without any weight check.
        if (!isValidBarCode()) {
            return false;
        } else if (!isValidSenderName()) {
            return false;
        } else if (mail.getType() == 4) {
            if (mail.getBackImagePath() == null || mail.getBackImagePath().isEmpty()) {
                return false;
            }
            return true;
        } if ((mail.getType() == 1 && !mail.isWeightedEnvelope())) {
            return true;
        }
        return checkValidPackageDimensions(false);
    }

    private boolean isValidBarCode() {
        // Needs 6 to 18 digits with a value other than zero, so "000000" fails and "123456"
        // passes. The regex rejects 19-digit strings before parseLong runs, so the parse cannot
        // overflow. The barcode must not be null.
        return Pattern.matches("^\\d{6,18}$", mail.getBarcode()) && Long.parseLong(mail.getBarcode()) != 0;
    }


    @Override
    public void onAddNewItemClicked() {
        if (!isNetworkConnected) {
            return;
        }
        if (!isAllowActionPerform) {
            return;
        }
        // Code 2 makes handleFinishActivity set RESULT_OK before finishing, and a token refresh
        // replays it through handleScanNewItemWithPermission.
        isAllowActionPerform = false;
        userAction = 2;
        validateMailDataLocalToSendValidateRequest("");
    }

    @Override
    protected void handleError(Throwable e) {
        super.handleError(e);
        // Reopens the action gate after any failed request, so the user can try again.
        isAllowActionPerform = true;
    }


    @Override
    protected void handleFinishActivity() {
        // Navigation happens only while online. Coming from an assigned mail overrides every
        // action code.
        if (isNetworkConnected) {
            if (isCameFromAssignedMail) {
                handleOpenAssignedMailDetail();
            } else if (userAction == 3) {
                handleOpenHomeScreen();
            } else if (userAction == 1) {
                handleOpenAssignListScreen();
            } else if (userAction == 12) {
                getView().finishActivity();
            } else if (userAction == 2) {
                ((MailDetailsActivity) getView()).setResult(Activity.RESULT_OK);
                getView().finishActivity();
            } else if (userAction == 6) {
                handleOpenAssignListScreen();
            } else if (userFlag == 11) {
                getView().finishActivity();
            } else if (userAction == 7) {
                handleOpenSearchSenderScreen();
            }

        }
    }

    private void handleOpenAssignedMailDetail() {
        hideProgressDialog();
        getView().openAssignedMailScreen();
    }

    private void handleOpenAssignListScreen() {
        hideProgressDialog();
        getView().openAssignListScreen();
    }

    private void handleOpenSearchSenderScreen() {
        hideProgressDialog();
        getView().openSearchSenderScreen();
    }

    private void handleOpenHomeScreen() {
        hideProgressDialog();
        getView().openHomeScreen();
    }

    private void hideProgressDialog() {
        // Guarded, because navigation may run after the view has been detached.
        if (isViewAttached()) {
            getView().hideProgressDialog();
        }
    }

    @Override
    public void onDeleteItemsClicked(DialogInterface dialogInterface) {
        // Code 4 makes a token refresh repeat the local delete through resendDeleteRequest.
        userAction = 4;
        performDeleteCurrentMailItem();
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    private void performDeleteCurrentMailItem() {
        // Removes only the local copy, then shows a delete message with a count of one and lets
        // the view choose the next screen.
        getInteractor().removeCurrentMail(getContext(), mail);
        displayMessageDeleteMailItem(1);
        getView().handleOpenNextScreenAfterDelete();
    }

    @Override
    public void onAssignLaterItemsClicked(DialogInterface dialogInterface) {
        // The dialog is closed first, so it goes away even while offline.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        if (!isNetworkConnected) {
            return;
        }
        userAction = 3;
        if (isLocalMailDataValid()) {
            sendValidationMailDataRequest();
        }
    }


    @Override
    public void onChangeBarcodeNumber(String barcode) {
        mail.setBarcode(barcode);
        handleActivateButtonsLayoutBottom();
    }

    @Override
    public void handleActivateButtonsLayoutBottom() {
        // Barcode and sender name are always required. Dimension types also need saved dimensions,
        // and postcards need both image names. The &= is not short-circuit, so the dimension check
        // runs even when the barcode is invalid.
        boolean isValidBarcodeAndSenderName = isValidBarCode() && isValidSenderName();
        if (mail.getType() == 2 || mail.getType() == 3 ||
                (mail.getType() == 1 && mail.isWeightedEnvelope())) {
            isValidBarcodeAndSenderName &= checkValidPackageDimensions(false);
        } else if (mail.getType() == 4) {
            isValidBarcodeAndSenderName = isValidBarcodeAndSenderName && checkValidImagesPostCardData();
        }
        // The envelope weight input is shown only for the plain envelope.
        getView().showEnvelopeWeight(mail.getType() == 1 && !mail.isWeightedEnvelope());
        if (isValidBarcodeAndSenderName) {
            enableButtonsLayoutBottom();
        } else {
            disableButtonsLayoutBottom();
        }
    }

    private boolean isValidSenderName() {
        // The name is checked after trimming. Up to 50 characters pass, an empty name passes, and
        // other names go through Utils.isValidInput. The name must not be null.
        String senderName = mail.getSenderName().trim();
        if (senderName.length() > 50) {
            return false;
        }
        if (senderName.isEmpty()) {
            return true;
        }
        return Utils.isValidInput(senderName);
    }


    private boolean checkValidImagesPostCardData() {
        // Only checks that both file names are set; it does not check that the files exist.
        return frontImageFileName != null && !frontImageFileName.isEmpty() && backImageFileName != null && !backImageFileName.isEmpty();
    }

    private void enableButtonsLayoutBottom() {
        getView().enableButtonsLayoutBottom();
    }

    private void disableButtonsLayoutBottom() {
        getView().disableButtonsLayoutBottom();
    }

    @Override
    public void onDeleteItemClicked() {
        if (!isNetworkConnected) {
            return;
        }
        // Removes the local copy and goes home without a dialog or progress state; nothing happens
        // while offline.
        getInteractor().removeCurrentMail(getContext(), mail);
        getView().openHomeScreen();
    }

    @Override
    public void onCaptureFrontImage(String imageUrl) {
        // Null or empty paths are ignored, so the current image stays.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            frontImageFileName = imageUrl;
            mail.setFrontImagePath(frontImageFileName);
            setFrontAndSingleImageFile();
        }
    }

    @Override
    public void onCaptureBackImage(String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            backImageFileName = imageUrl;
            mail.setBackImagePath(backImageFileName);
            setBackImageFile();
            // Capturing a back image also switches the screen into front-and-back mode.
            updateFrontBackScreenViews();
        }
    }

    @Override
    public String getAssignButtonName() {
        // Counts this item along with the cached list, so three cached mails give "(4)" after the
        // assign label.
        return getContext().getString(R.string.assign) + " (" +
                (getInteractor().getCachedMailListSize(getContext()) + 1) + ")";
    }

    @Override
    public void updateFieldsDimensionsDialog() {
        getView().updateFieldsHints(mail.getType());
        if (isValidMailWeightValue()) {
            // Puts the stored pound value back into the pound and ounce fields.
            Pair<Long, Double> pair = WeightUtils.INSTANCE.lbsToLbsAndOz(Double.parseDouble(mail.getWeight()));
            long lbs = pair.getFirst();
            double oz = pair.getSecond();
            getView().setWeightDimensionValue(String.valueOf(lbs), String.valueOf(oz));
        }
        if (isValidMailWidthValue()) {
            // Reverses the crossing made on save: for non-package types the width field shows the
            // stored height. It shows the decimal, so "1/2" comes back as "0.5".
            if (getMailType() == 2) {
                getView().setWidthDimensionValue(mail.getWidth());
            } else {
                getView().setWidthDimensionValue(mail.getHeight());
            }
        }
        if (isValidMailHeightValue()) {
            if (getMailType() == 2) {
                getView().setHeightDimensionValue(mail.getHeight());
            } else if (mail.getType() == 3 || (mail.getType() == 1 && mail.isWeightedEnvelope())) {
                getView().setHeightDimensionValue(mail.getWidth());
            }
        }
        if (isValidMailLengthValue()) {
            getView().setLengthDimensionValue(mail.getLength());
        }
    }

    private boolean isValidMailWeightValue() {
        return mail.getWeight() != null && !mail.getWeight().isEmpty();
    }

    private boolean isValidMailWidthValue() {
        return mail.getWidth() != null && !mail.getWidth().isEmpty();
    }

    private boolean isValidMailHeightValue() {
        return mail.getHeight() != null && !mail.getHeight().isEmpty();
    }

    private boolean isValidMailLengthValue() {
        return mail.getLength() != null && !mail.getLength().isEmpty();
    }


    @Override
    public void parseIntentValues(Intent intent) {
        // A new mail starts as a plain envelope.
        if (mail == null) {
            initializeMailItem();
        }
        if (intent.hasExtra("update_mail_item")) {
            // Copies the creation data and images of the mail sent back by an edit screen into the
            // current mail; the boolean picks which side to reload.
            setFrontAndBackAngle((Mail) intent.getParcelableExtra("update_mail_item"), intent.getBooleanExtra("is_front_photo_key", true));
        }
        if (mail.isAutoBarcodeGenerated()) {
            updateToolbarTitleAndHideMailIdLayout();
        }
        int rotationCount = intent.getIntExtra("rotation_count", 0);
        // The counters are read before the loop, and each rotation replayed below adds one more
        // turn and marks the side as changed.
        setCountersFromIntent(intent);
        // Replays the turns made on the other screen, one 90 degree step each, on the side named
        // by the intent.
        for (int i = 0; i < rotationCount; i++) {
            if (intent.getBooleanExtra("is_front_photo_key", true)) {
                onRotateFrontImageClicked();
            } else {
                onRotateBackImageClicked();
            }
        }
        // Refreshes the buttons last, after the barcode and images have changed.
        handleActivateButtonsLayoutBottom();
    }

    private void setFrontAndBackAngle(Mail mailItem, boolean isFront) {
        // Copies the barcode and flags and reloads one side's image. Type, dimensions and sender
        // name are not copied.
        mail.setUploadedFromGallery(mailItem.isUploadedFromGallery());
        mail.setCreatedAt(mailItem.getCreatedAt());
        setBarCodeNumber(mailItem.getBarcode());
        updateImageViewsOfMailItem(mailItem, isFront);
        setIsAutoBarcodeGenerated(mailItem.isAutoBarcodeGenerated());
    }

    private void handleUpdateBackImageData(Mail mail) {
        // A side that already has a remote URL is skipped, since only local files are loaded here.
        if (mail.getBackImageURL() != null) {
            return;
        }
        // Gallery images keep the current angle. Camera images take the incoming stored angle, and
        // then the view's turn is reset to 0 while the mail keeps that angle.
        if (mail.isUploadedFromGallery()) {
            onCaptureBackImage(mail.getBackImagePath());
        } else {
            this.mail.setBackRotationAngle(mail.getBackRotationAngle());
            onCaptureBackImage(mail.getBackImagePath());
            currentBackRotationAngle = 0;
            getView().rotateBackImage(currentBackRotationAngle);
        }
    }


    private void handleUpdateFrontImageData(Mail mail) {
        if (mail.getFrontImageURL() != null) {
            return;
        }
        if (mail.isUploadedFromGallery()) {
            onCaptureFrontImage(mail.getFrontImagePath());
        } else {
            this.mail.setFrontRotationAngle(mail.getFrontRotationAngle());
            onCaptureFrontImage(mail.getFrontImagePath());
            currentFrontRotationAngle = 0;
            getView().rotateFrontImage(currentFrontRotationAngle);
            getView().rotateSingleImage(currentFrontRotationAngle);
        }
    }

    private void initializeMailItem() {
        mail = new Mail();
        mail.setType(1);
    }

    private void setIsAutoBarcodeGenerated(boolean isAutoBarcodeGenerated) {
        mail.setAutoBarcodeGenerated(isAutoBarcodeGenerated);
    }

    private void lockCurrentMail() {
        ArrayList<Integer> mailOperationIds = new ArrayList<>();
        // Locks just this mail's operation id. Codes 10 mark the lock, and handleLockResponse
        // continues with the delete or with checkState.
        mailOperationIds.add(mail.getMailOperationId());
        userFlag = 10;
        userAction = 10;
        lockMail(mailOperationIds);
    }

    @Override
    public void handleLockResponse(Response<BasePaginationResponse<LockedMail>> response, String action) {
        super.handleLockResponse(response, action);
        if (response.body() != null) {
            // A non-empty locked list counts as a successful lock, and the delete is sent only
            // when a delete started it. An empty list goes on to checkState.
            if (response.body().getDataList().size() > 0) {
                if (deleteAction) {
                    sendDeleteRequest(mail.getMailOperationId());
                }
            } else {
                checkState(mail, action);
            }
        }
    }

    private void unlockCurrentMail() {
        getView().showProgressDialog();
        // Code 11 lets a token refresh repeat the unlock, and userFlag 11 makes
        // handleFinishActivity finish the screen.
        userAction = 11;
        userFlag = 11;
        ArrayList<Integer> mailOperationIds = new ArrayList<>();
        mailOperationIds.add(mail.getMailOperationId());
        unlockMail(mailOperationIds);
    }

    @Override
    public void handleGetItemResponse(Mail mail) {
        if (deleteAction) {
            // Uses the id of the mail that was returned, which the parameter shadows, and not the
            // field.
            sendDeleteRequest(mail.getMailOperationId());
        }
    }

    @Override
    public void onDeleteEditItemClicked() {
        // Code 5 makes a token refresh resend the remote delete.
        userAction = 5;
        setMailId();
        // Paths that contain "temp_" are pointed at their working copies, so "temp_123.jpg"
        // becomes "temp_image_temp_123.jpg", the name saveTempImage uses. The back path is changed
        // only for postcards.
        if (mail.getFrontImagePath().contains("temp_")) {
            mail.setFrontImagePath("temp_image_" + mail.getFrontImagePath());
            if (mail.getType() == 4) {
                mail.setBackImagePath("temp_image_" + mail.getBackImagePath());
            }
        }
        // An uploaded mail must be locked before it is deleted remotely; a mail that was never
        // uploaded is only removed on the device.
        if (MailUtils.INSTANCE.isMailUploaded(mail)) {
            deleteAction = true;
            lockCurrentMail();
        } else {
            performDeleteLocalEditedMailItem();
        }
    }

    private void sendDeleteRequest(int mailOperationId) {
        userAction = 5;
        getView().showProgressDialog();
        ArrayList<Integer> mailIds = new ArrayList<>();
        mailIds.add(mailOperationId);
        // Runs the request on the io scheduler and delivers results on the main thread, which the
        // view calls in the handlers need. The subscription is registered so the base presenter
        // can manage it.
        addSubscription(getInteractor().sendDeleteMailsRequest(mailIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(this::handleDeleteDataResponse, this::handleError));
    }

    private void handleDeleteDataResponse(Response<DeleteDataResponse> response) {
        if (response.body() != null) {
            // The local delete happens only when the server reports true. A false result shows an
            // error dialog, and a missing body goes to the shared error handling tagged
            // DELETE_ACTION.
            if (response.body().getData()) {
                performDeleteLocalEditedMailItem();
                getView().hideProgressDialog();
            } else {
                getView().hideProgressDialog();
                getView().showErrorMessageDialog(getContext().getString(R.string.something_went_wrong_please_try_again));
            }
        } else {
            handleError(response, this, "DELETE_ACTION");
        }
    }


    private void checkParseMailIdToDisplayMessage() {
        if (oldUploadedMail != null) {
            // Operation id 0 means the upload is still in progress and -1 means the barcode is a
            // duplicate. When an earlier uploaded mail exists, having the same id as that mail
            // also counts as a duplicate.
            if (mail.getMailOperationId() == oldUploadedMail.getMailOperationId() || mail.getMailOperationId() == -1) {
                getView().displayToastMessage(getContext().getString(R.string.duplicated_barcode) + " " + mail.getBarcode());
            } else if (mail.getMailOperationId() == 0) {
                getView().displayToastMessage(getContext().getString(R.string.uploading_mail_item));
            }
        } else {
            if (mail.getMailOperationId() == 0) {
                getView().displayToastMessage(getContext().getString(R.string.uploading_mail_item));
            } else if (mail.getMailOperationId() == -1) {
                getView().displayToastMessage(getContext().getString(R.string.duplicated_barcode) + " " + mail.getBarcode());
            }
        }
    }

    @Override
    public void onCloseToolbarIconEditScreenClicked() {
        // Outside the assigned-mail flow, only the temporary copies are deleted. The mail is then
        // unlocked if it has a server id of 0 or more; otherwise the screen just finishes.
        if (!isCameFromAssignedMail) {
            String frontImage = "temp_image_" + mail.getFrontImagePath();
            FileUtils.INSTANCE.deleteFile(getContext(), frontImage);
            if (mail.getType() == 4) {
                String backImage = "temp_image_" + mail.getBackImagePath();
                FileUtils.INSTANCE.deleteFile(getContext(), backImage);
            }
            if (mail.getMailOperationId() >= 0) {
                unlockCurrentMail();
            } else {
                getView().finishActivity();
            }
        } else {
            // In the assigned-mail flow, the images at the stored paths are deleted through
            // deleteMailImages, and the back image only for postcards.
            String frontImage = mail.getFrontImagePath();
            FileUtils.INSTANCE.deleteMailImages(getContext(), frontImage);
            if (mail.getType() == 4) {
                String backImage = mail.getBackImagePath();
                FileUtils.INSTANCE.deleteMailImages(getContext(), backImage);
            }
            getView().finishActivity();
        }
    }


    @Override
    public int getMailType() {
        return mail.getType();
    }

    @Override
    public void onChangeSenderName(String senderName) {
        // The trimmed name is stored, so the length rule in isValidSenderName applies to the
        // stored value.
        mail.setSenderName(senderName.trim());
        handleActivateButtonsLayoutBottom();
    }

    @Override
    protected void updateView(Intent data) {
        boolean isFront = data.getBooleanExtra("is_front_photo_key", true);
        // With a side key present, only that side reloads. Without one, the front reloads, and the
        // back too for postcards.
        if (data.hasExtra("is_front_photo_key")) {
            updateImageViewsOfMailItem(mail, isFront);
        } else {
            setupMailItemImagesData(mail);
        }
        int rotationCount = data.getIntExtra("rotation_count", 0);
        // The turn count is replayed one step at a time, so each turn also updates the counters
        // and the changed flags.
        for (int i = 0; i < rotationCount; i++) {
            if (data.getBooleanExtra("is_front_photo_key", true)) {
                onRotateFrontImageClicked();
            } else {
                onRotateBackImageClicked();
            }
        }
        // Assigned mails show the front image from its remote URL.
        if (isCameFromAssignedMail) {
            getView().setSingleImageByURL(mail.getFrontImageURL());
            invalidateMenuMailDetailsSingleImages();
        }
        updateMailTypeView();
        updateMailIdView();
        updateSenderNameView();
        if (mail.isAutoBarcodeGenerated()) {
            updateToolbarTitleAndHideMailIdLayout();
        }
    }

    private void setupMailItemImagesData(Mail mail) {
        handleUpdateFrontImageData(mail);
        if (mail.getType() == 4) {
            setupBackImageData(mail);
        }
    }


    private void setupBackImageData(Mail mail) {
        handleUpdateBackImageData(mail);
    }

    private void updateToolbarTitleAndHideMailIdLayout() {
        getView().setToolbarTitle(getTitleScreen());
        getView().hideMailIdLayout();
    }


    private void updateImageViewsOfMailItem(Mail mail, boolean frontImage) {
        if (frontImage) {
            handleUpdateFrontImageData(mail);
        } else {
            handleUpdateBackImageData(mail);
        }
    }

    private void updateSenderNameView() {
        getView().setSenderNameView(mail.getSenderName());
    }

    private void updateMailIdView() {
        getView().setEditTextMailId(mail.getBarcode());
    }


    private void updateMailTypeView() {
        switch (mail.getType()) {
            case 1:
                // The type 1 check repeats the switch case; only the weighted flag decides here
                // between the large and the plain envelope.
                if (mail.getType() == 1 && mail.isWeightedEnvelope()) {
                    updateMailViewLargeEnvelopeType();
                    updateFieldsDimensionsDialog();
                    getView().updateDimensionsValue(getPackageDimensions());
                } else {
                    // Passes true, so a restored plain envelope keeps its stored weight instead of
                    // getting the default.
                    updateMailViewEnvelopType(true);
                }
                break;
            case 3:
                updateMailViewMagazineType();
                // For types with dimensions, the dialog fields and the summary line are refilled
                // from the stored values.
                updateFieldsDimensionsDialog();
                getView().updateDimensionsValue(getPackageDimensions());
                break;
            case 2:
                updateMailViewPackageType();
                updateFieldsDimensionsDialog();
                getView().updateDimensionsValue(getPackageDimensions());
                break;
            case 4:
                updateMailViewPostcardType();
                break;
        }
    }

    @Override
    public void onInvalidActionHappen() {
        getView().displayHintMessageDialog(getContext().getString(R.string.handle_invalid_action));
    }

    @Override
    public void onDoneClicked() {
        handleUploadMail();
    }

    @Override
    protected void uploadFailedMail() {
        if (isLocalMailDataValid()) {
            // With an unchanged barcode, ids of 0 or less only refresh the done button and show a
            // status toast, and positive ids do nothing. With a changed barcode, id 0 shows a
            // toast, and any other id closes the gate and uploads again.
            if (mail.getBarcode().equals(oldBarcode)) {
                if (mail.getMailOperationId() <= 0) {
                    getView().validateDoneButton();
                    checkParseMailIdToDisplayMessage();
                }
            } else {
                if (mail.getMailOperationId() == 0) {
                    getView().validateDoneButton();
                    checkParseMailIdToDisplayMessage();
                } else {
                    isAllowActionPerform = false;
                    sendValidationMailDataRequest();
                }
            }
        } else {
            // Invalid local data only refreshes the done button; the dialog was already shown by
            // the check.
            getView().validateDoneButton();
        }
    }

    private void updateFrontBackScreenViews() {
        getView().hideScanBackLayout();
        getView().setBackImageView();
        isSelectedFrontBackImage = true;
        // Refreshes the menu for two images at once.
        getView().invalidateMenuMailDetailsTwoImages();
    }


    private void startSingleImageAnimation() {
        setRotateFrontAndSingleImage();
        frontImageChanged = true;
    }

    private void dismissMailTypeBottomSheet() {
        getView().dismissMailTypeBottomSheet();
    }


    public void changeStatusBarColor() {
        // The context must be an Activity, or the cast fails. The translucent flag is cleared and
        // the system bar background flag added, because Android applies setStatusBarColor only
        // under those flags.
        Window window = ((Activity) getContext()).getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.mail_details_status_bar_color));
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        // The get-item action repeats the state check. Every other action replays the request that
        // matches the current userAction code, and codes not listed do nothing.
        if (action.equals("get_item_action")) {
            checkState(mail, action);
        } else {
            switch (userAction) {
                case 4:
                    resendDeleteRequest();
                    break;
                case 5:
                    resendDeleteSingleEditItem();
                    break;
                case 3:
                case 1:
                case 6:
                    sendValidationMailDataRequest();
                    break;
                case 2:
                    handleScanNewItemWithPermission(action, false);
                    break;
                case 12:
                    // Code 12 runs both the upload with the saved userInfo and the scan-permission
                    // step.
                    sendValidationMailDataRequest(userInfo);
                    handleScanNewItemWithPermission(action, false);
                    break;
                case 11:
                    unlockCurrentMail();
                    break;
            }
        }
    }

    private void resendDeleteSingleEditItem() {
        sendDeleteRequest(mail.getMailOperationId());
    }


    private void resendDeleteRequest() {
        performDeleteCurrentMailItem();
    }

    private void sendValidationMailDataRequest(String userInfo) {
        // The upload message needs an attached view, but the upload itself needs only a
        // connection.
        if (isViewAttached()) {
            getView().showUploadMessage();
        }
        if (isNetworkConnected) {
            handleUploadMailAndFinishActivity(userInfo);
        }
    }

    private void sendValidationMailDataRequest() {
        if (isViewAttached()) {
            getView().showUploadMessage();
        }
        if (isNetworkConnected) {
            // The argument-free version uploads with an empty userInfo.
            handleUploadMailAndFinishActivity("");
        }
    }

}
