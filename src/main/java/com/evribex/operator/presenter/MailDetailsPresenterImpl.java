/*
 * Drives the mail-details screen. It keeps the inherited mail object in step with the view as the
 * user picks a mail type, enters package dimensions, captures, rotates or swaps front and back
 * images, and edits the barcode or sender name. Each such change ends in
 * handleActivateButtonsLayoutBottom, which re-runs the validity rules used before upload to enable
 * or disable the bottom buttons. Actions that reach the server first record a code in userAction,
 * so handleFinishActivity and onSuccessRefreshToken can later route or replay them. Deleting an
 * uploaded mail runs lock, then the delete request, then local removal, and deleteAction carries
 * that intent across the lock response.
 */
package com.evribex.operator.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.AssignListInteractor;
import com.evribex.operator.model.interactor.MailDetailsInteractor;
import com.evribex.operator.model.response.LockResponse;
import com.evribex.operator.model.response.mail.DeleteDataResponse;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.MailDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.regex.Pattern;

import retrofit2.Response;

public class MailDetailsPresenterImpl extends MailDetailsPresenter {

    /**
     * Set only by onDeleteEditItemClicked for uploaded mail. The lock and get-item responses read
     * it to decide whether to follow up with a server delete request.
     */
    private boolean deleteAction;
    private AssignListInteractor assignListInteractor;
    /**
     * Becomes true once a back image has been captured. From then on, choosing the postcard type
     * rebuilds the toolbar menu for two images.
     */
    private boolean isSelectedFrontBackImage = false;
    /**
     * Phone number from the last assign action, kept so a retry after token refresh (userAction
     * 12) can send it again.
     */
    private String userInfo = "";

    public MailDetailsPresenterImpl(MailDetailsInteractor interactor, AssignListInteractor assignListInteractor) {
        super(interactor);
        this.assignListInteractor = assignListInteractor;
    }

    @Override
    public void onCreate(MailDetailsView view) {
        super.onCreate(view);
        changeStatusBarColor();
    }

    /**
     * Resets the rotation counters both here and on the mail, so a later edit screen starts from
     * zero rotations.
     */
    @Override
    public void clearCounters() {
        counterF = 0;
        counterB = 0;
        mail.setCounterF(0);
        mail.setCounterB(0);
    }

    /**
     * isFrontEdit is set before the screen opens so the returned image is applied to the right
     * side. The front side also backs the single-image view.
     */
    @Override
    public void onRetakeFrontImage() {
        isFrontEdit = true;
        getView().openRetakeImageScreen(isFrontEdit, mail);
    }

    @Override
    public void onRetakeBackImage() {
        isFrontEdit = false;
        getView().openRetakeImageScreen(isFrontEdit, mail);
    }

    /**
     * The front name is stored on the mail even when the file is missing. The view is updated only
     * when the file exists under the app's files directory. One bitmap feeds both the front view
     * and the single-image view, because non-postcard types show the front image alone.
     */
    private void setFrontAndSingleImageFile() {
        mail.setFrontImagePath(frontImageFileName);
        File fileF = new File(getContext().getFilesDir(), frontImageFileName);
        if (fileF.exists()) {
            Bitmap myBitmapF = BitmapFactory.decodeFile(fileF.getAbsolutePath());
            getView().setFrontImage(myBitmapF);
            getView().setSingleImage(myBitmapF);
        }
    }

    /**
     * Back-side counterpart. Only the back view is updated.
     */
    private void setBackImageFile() {
        mail.setBackImagePath(backImageFileName);
        File fileB = new File(getContext().getFilesDir(), backImageFileName);
        if (fileB.exists()) {
            Bitmap myBitmapB = BitmapFactory.decodeFile(fileB.getAbsolutePath());
            getView().setBackImage(myBitmapB);
        }
    }

    @Override
    public void onMailTypeClicked() {
        getView().displayMailTypeBottomSheet();
    }

    /**
     * Each type handler keeps the same order: update the mail and view, rebuild the toolbar menu,
     * then recheck the bottom buttons, because the rules that enable them depend on the type.
     */
    @Override
    public void onEnvelopeMailTypeClicked() {
        updateMailViewEnvelopType();
        invalidateMenuMailDetailsSingleImages();
        handleActivateButtonsLayoutBottom();
    }

    /**
     * Type 1 without the weighted flag is the plain envelope. Large envelope shares type 1 but
     * sets the flag, and the flag is what brings in the dimension rules.
     */
    private void updateMailViewEnvelopType() {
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

    private void updateMailTypeSection(String mailTypeName) {
        getView().updateMailTypeValue(mailTypeName);
    }

    /**
     * Magazines are type 3 and use the same single-image layout as envelopes, with no dimension
     * rules.
     */
    @Override
    public void onMagazineMailTypeClicked() {
        updateMailViewMagazineType();
        invalidateMenuMailDetailsSingleImages();
        handleActivateButtonsLayoutBottom();
    }

    private void updateMailViewMagazineType() {
        mail.setType(3);
        mail.setWeightedEnvelope(false);
        getView().selectMagazineMailType();
        getView().deSelectedEnvelopMailType();
        getView().deselectLargeEnvelopeMailType();
        getView().deSelectedPostcardMailType();
        getView().deSelectedPackageMailType();
        dismissMailTypeBottomSheet();
        getView().hidePackageDimensionsLayout();
        updateMailTypeSection(getContext().getString(R.string.magazine));
        getView().updateMailTypeIcon(getContext().getDrawable(R.drawable.ic_magazine));
        showSingleImageAndHideFrontBackImagesLayout();
    }

    /**
     * Postcards need front and back images, so the two-image layout replaces the single image.
     */
    @Override
    public void onPostcardMailTypeClicked() {
        updateMailViewPostcardType();
        invalidateMenuMailDetailsPostcardImages();
        handleActivateButtonsLayoutBottom();
    }

    /**
     * Until a back image exists the menu is left as it is. It switches to the two-image menu only
     * after updateFrontBackScreenViews sets the flag.
     */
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
        getView().hideSingleImageView();
        getView().showFrontBackImagesLayout();
    }

    private void handleUpdateToolbarWithFrontBackImages() {
        getView().invalidateMenuMailDetailsTwoImages();
    }

    /**
     * Dimensions are cleared before the switch, so values left from another type never count
     * toward this type's dimension check.
     */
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
     * Clears the mail's values, the summary text, field errors and the four dialog fields
     * together, so the dialog and the summary match the now-empty mail.
     */
    private void clearDimensions() {
        mail.setWeight("");
        mail.setHeight("");
        mail.setWidth("");
        mail.setLength("");
        getView().updateDimensionsValue("");
        getView().clearErrors();
        getView().setWidthDimensionValue("");
        getView().setWeightDimensionValue("");
        getView().setHeightDimensionValue("");
        getView().setLengthDimensionValue("");
    }

    /**
     * Large envelope is type 1 with the weighted flag set. Like packages it shows the dimensions
     * row, but its height is chosen as a fraction and converted in handleValidPackageDimensions.
     */
    private void updateMailViewLargeEnvelopeType() {
        mail.setType(1);
        mail.setWeightedEnvelope(true);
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

    /**
     * Errors from an earlier attempt are cleared before the fields are checked again with messages
     * shown. The mail changes only when all four fields pass.
     */
    @Override
    public void onSavePackageDimensionsDialogClicked() {
        getView().clearErrors();
        boolean isValid = checkValidPackageDimensions(true);
        if (isValid) {
            handleValidPackageDimensions();
        }
    }

    /**
     * With showError false the result is just isDimensionsSaved, although all four field checks
     * still run quietly. With showError true the four field checks decide the result and
     * isDimensionsSaved is ignored. So callers outside the dialog only learn whether dimensions
     * were saved.
     */
    private boolean checkValidPackageDimensions(boolean showError) {
        boolean isValidForm = true;
        isValidForm = getView().isDimensionsSaved();
        boolean isValidWeight = getView().checkValidWeightDimension(showError);
        boolean isValidWidth = getView().checkValidWidthDimension(showError);
        boolean isValidHeight = getView().checkValidHeightDimension(showError);
        boolean isValidLength = getView().checkValidLengthDimension(showError);
        if (showError) {
            isValidForm = isValidWeight && isValidWidth && isValidHeight && isValidLength;
        }
        return isValidForm;
    }

    /**
     * Weight entered in ounces is converted to pounds before storing, e.g. "8" oz becomes "0.5".
     * Packages (type 2) take the height as typed, large envelopes (type 1) map the chosen fraction
     * to a decimal, and other types leave height unchanged. All four values are then rounded, the
     * summary rebuilt and the buttons rechecked.
     */
    private void handleValidPackageDimensions() {
        mail.setLength(Utils.formatDecimalNumber(getView().getLengthDimensionValue()));
        if (getView().getWeightMeasuringUnit().equals("oz")) {
            mail.setWeight(Utils.formatDecimalNumber(changeOzToLb(getView().getWeightDimensionValue())));
        } else {
            mail.setWeight(Utils.formatDecimalNumber(getView().getWeightDimensionValue()));
        }
        mail.setWidth(Utils.formatDecimalNumber(getView().getWidthDimensionValue()));
        if (getMailType() == 2) {
            mail.setHeight(Utils.formatDecimalNumber(getView().getHeightDimensionValue()));
        } else if (getMailType() == 1) {
            mail.setHeight(getDecimalNumberFromFraction(getView().getHeightDimensionValue()));
        }
        approximateDimensions();
        getView().updateDimensionsValue(getPackageDimensions());
        getView().dismissPackageDimensionsBottomSheet();
        handleActivateButtonsLayoutBottom();
    }

    /**
     * Rounds each value to at most two decimals, half-up, and drops trailing zeros: 0.3125 becomes
     * "0.31" and 2.50 becomes "2.5". Each value must parse as a float, which holds here because
     * handleValidPackageDimensions has just set all four.
     */
    private void approximateDimensions() {
        DecimalFormat df = new DecimalFormat("0.##");
        df.setRoundingMode(RoundingMode.HALF_UP);
        mail.setLength(df.format(Float.parseFloat(mail.getLength())));
        mail.setWidth(df.format(Float.parseFloat(mail.getWidth())));
        mail.setHeight(df.format(Float.parseFloat(mail.getHeight())));
        mail.setWeight(df.format(Float.parseFloat(mail.getWeight())));
    }

    /**
     * Divides by 16 ounces per pound, so "24" oz gives "1.5".
     */
    private String changeOzToLb(String ozValue) {
        float valueInOz = Float.parseFloat(ozValue);
        float valueInLb = valueInOz / 16;
        return String.valueOf(valueInLb);
    }

    /**
     * "1/2" gives "0.5" and "3/4" gives "0.75". Any other text falls through to "0.25".
     */
    private String getDecimalNumberFromFraction(String heightValue) {
        switch (heightValue) {
            case "1/2":
                return "0.5";
            case "3/4":
                return "0.75";
            default:
                return "0.25";
        }
    }

    /**
     * Returns an empty string unless all four values are non-empty, so a partly filled mail shows
     * no summary. Otherwise the text is the weight with its unit, a comma, then width x height x
     * length, each followed by the inch unit resource.
     */
    private String getPackageDimensions() {
        String dimensionsValue = "";
        if (isValidMailWeightValue() && isValidMailWidthValue() && isValidMailHeightValue() && isValidMailLengthValue()) {
            dimensionsValue += getWeightDimensionFormat() + ", ";
            dimensionsValue += getWidthDimensionFormat() + " x ";
            dimensionsValue += getHeightDimensionFormat() + " x ";
            dimensionsValue += getLengthDimensionFormat();
        }
        return dimensionsValue;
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
        return mail.getWeight() + " " + getContext().getString(R.string.weight_unit);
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
        setRotateFrontAndSingleImage();
        frontImageChanged = true;
    }

    /**
     * Each tap turns the image 90 degrees the other way. Java's % keeps the sign, so from 0 the
     * angle runs -90, -180, -270, and then (-360) % 360 gives 0; it stays between 0 and -270.
     * oldPortraitF keeps the orientation before this turn, and counterF counts taps, both for the
     * edit screen.
     */
    private void setRotateFrontAndSingleImage() {
        oldPortraitF = Utils.isPortraitImage(true, mail);
        counterF++;
        mail.setCounterF(counterF);
        mail.setFrontRotationAngle((mail.getFrontRotationAngle() - 90) % 360);
        currentFrontRotationAngle = (currentFrontRotationAngle - 90) % 360; // this will make it -270 equivalent to 90 degree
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

    /**
     * Back-side counterpart. There is no single-image view to turn for the back.
     */
    private void setRotateBackImage() {
        oldPortraitB = Utils.isPortraitImage(false, mail);
        counterB++;
        mail.setCounterB(counterB);
        mail.setBackRotationAngle((mail.getBackRotationAngle() - 90) % 360);
        currentBackRotationAngle = (currentBackRotationAngle - 90) % 360; // this will make it -270 equivalent to 90 degree
        getView().rotateBackImage(currentBackRotationAngle);
    }

    private void setBarCodeNumber(String barCodeNumber) {
        mail.setBarcode(barCodeNumber);
    }

    /**
     * A null or empty barcode gives an empty title rather than the label alone.
     */
    @Override
    public String getTitleScreen() {
        if (mail.getBarcode() != null && !mail.getBarcode().isEmpty()) {
            return getContext().getString(R.string.mail_id) + " " + mail.getBarcode();
        }
        return "";
    }

    @Override
    public void onRotateSingleImageClicked() {
        startSingleImageAnimation();
    }

    /**
     * When the front path contains "temp_", the back image comes through the device camera flow
     * under a generated name. If there is no back path yet, one such as
     * "cropped_temp_123_back.jpeg" is made, and the part after "cropped_", "temp_123_back.jpeg",
     * is passed on. Otherwise the view's own camera screen opens.
     */
    @Override
    public void onScanBackImageClicked() {
        if (mail.getFrontImagePath().contains("temp_")) {
            if (mail.getBackImagePath() == null || mail.getBackImagePath().isEmpty()) {
                setBackImageFileName();
            }
            String fileName = mail.getBackImagePath().split("cropped_")[1];
            Navigator.openCameraDevice((Activity) getContext(), false, mail.getBarcode(), fileName);
        } else {
            getView().openCameraScreen(false, mail.getBarcode(), mail.isAutoBarcodeGenerated());
        }
    }

    /**
     * The current time in milliseconds keeps each generated back name distinct. The name is stored
     * both on the mail and in backImageFileName.
     */
    private void setBackImageFileName() {
        String backImagePath = "cropped_temp_" + System.currentTimeMillis() + "_back.jpeg";
        mail.setBackImagePath(backImagePath);
        backImageFileName = backImagePath;
    }

    @Override
    public void onCloseToolbarIconClicked() {
        getView().showOptionsCloseScreenDialog(getCloseScreenMessageDialog());
    }

    /**
     * Builds the delete-confirmation text from two string resources around a count of one item.
     */
    @Override
    public String getCloseScreenMessageDialog() {
        return getContext().getString(R.string.delete_message) + " 1 " + getContext().getString(R.string.item_lowercase_with_question_mark);
    }

    /**
     * The pre-edit orientation and rotation count are passed so the edit screen can account for
     * turns made on this screen.
     */
    @Override
    public void onEditFrontImageClicked() {
        isFrontEdit = true;
        getView().openEditImageScreen(true, mail, oldPortraitF, counterF);
    }

    @Override
    public void onEditBackImageClicked() {
        isFrontEdit = false;
        getView().openEditImageScreen(false, mail, oldPortraitB, counterB);
    }

    /**
     * Order matters here. File names and angles are swapped first, because reloading the bitmaps
     * and re-rotating the views read them. isSwitched flips only for "temp_" images. Counters,
     * heights and portrait flags are swapped last, so each image keeps its rotation history on its
     * new side.
     */
    @Override
    public void onSwitchFrontBackImageClicked() {
        if (mail.getFrontImagePath().contains("temp_")) {
            isSwitched = !isSwitched;
        }
        swapImagesFileNames();
        swapCurrentRotationAngles();
        swapRotationAnglesOfMail();
        setFrontAndSingleImageFile();
        setBackImageFile();
        updateRotationAnglesOfFrontSingleAndBackImageViews();
        swapRotationsDoneBeforeEdit();
    }

    /**
     * Writes the swapped counters and heights back to the mail as well as to the fields.
     */
    private void swapRotationsDoneBeforeEdit() {
        int tempF = counterF;
        counterF = counterB;
        counterB = tempF;
        int tempHeightF = newFrontHeight;
        newFrontHeight = newBackHeight;
        newBackHeight = tempHeightF;
        boolean tempPortraitF = oldPortraitF;
        oldPortraitF = oldPortraitB;
        oldPortraitB = tempPortraitF;
        mail.setCounterF(counterF);
        mail.setCounterB(counterB);
        mail.setNewFrontHeight(newFrontHeight);
        mail.setNewBackHeight(newBackHeight);
    }

    private void updateRotationAnglesOfFrontSingleAndBackImageViews() {
        getView().rotateFrontImage(currentFrontRotationAngle);
        getView().rotateSingleImage(currentFrontRotationAngle);
        getView().rotateBackImage(currentBackRotationAngle);
    }

    private void swapImagesFileNames() {
        String tempFrontImageFileName = frontImageFileName;
        frontImageFileName = backImageFileName;
        backImageFileName = tempFrontImageFileName;
    }

    private void swapCurrentRotationAngles() {
        int tempFrontImageRotationAngle = currentFrontRotationAngle;
        currentFrontRotationAngle = currentBackRotationAngle;
        currentBackRotationAngle = tempFrontImageRotationAngle;
    }

    private void swapRotationAnglesOfMail() {
        int tempFrontImageRotationAngleOfMail = mail.getFrontRotationAngle();
        mail.setFrontRotationAngle(mail.getBackRotationAngle());
        mail.setBackRotationAngle(tempFrontImageRotationAngleOfMail);
    }

    /**
     * Returns silently when offline or while another action is running. isAllowActionPerform
     * blocks repeated taps; handleError reopens it, and so does a failed local validation.
     * userAction is 12 when a phone number is given and 1 otherwise, which decides what
     * handleFinishActivity and onSuccessRefreshToken do next.
     */
    @Override
    public void onAssignClicked(String phoneNumber) {
        if (!isNetworkConnected) {
            return;
        }
        if (!isAllowActionPerform) {
            return;
        }
        isAllowActionPerform = false;
        userInfo = phoneNumber;
        userAction = 1;
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            userAction = 12;
        }
        if (isLocalMailDataValid()) {
            validateMailDataLocalToSendValidateRequest(phoneNumber);
        } else {
            isAllowActionPerform = true;
        }
    }

    private void validateMailDataLocalToSendValidateRequest(String phoneNumber) {
        if (isLocalMailDataValid()) {
            sendValidationMailDataRequest(phoneNumber);
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure shows a dialog: barcode, sender
     * name, a back image for postcards, then saved dimensions for packages and large envelopes.
     */
    @Override
    public boolean isLocalMailDataValid() {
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
        if (mail.getType() == 2 || (mail.getType() == 1 && mail.isWeightedEnvelope())) {
            if (!checkValidPackageDimensions(false)) {
                getView().showErrorMessageNameButtonDialog(getContext().getString(R.string.empty_dimensions_error));
                return false;
            }
        }
        return true;
    }

    /**
     * Same rules in the same order as isLocalMailDataValid, but no dialogs are shown.
     */
    @Override
    public boolean isValidData() {
        if (!isValidBarCode()) {
            return false;
        }
        if (!isValidSenderName()) {
            return false;
        }
        if (mail.getType() == 4) {
            if (mail.getBackImagePath() == null || mail.getBackImagePath().isEmpty()) {
                return false;
            }
        }
        if (mail.getType() == 2 || (mail.getType() == 1 && mail.isWeightedEnvelope())) {
            if (!checkValidPackageDimensions(false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts 6 to 18 digits and rejects an all-zero code: "123456" passes, while "000000" and
     * "12345" fail. Eighteen digits always fit in a long, so the parse cannot overflow once the
     * pattern matches.
     */
    private boolean isValidBarCode() {
        return Pattern.matches("^\\d{6,18}$", mail.getBarcode()) && Long.parseLong(mail.getBarcode()) != 0;
    }

    /**
     * userAction 2 makes handleFinishActivity move on to scanning a new item. The empty string
     * means no phone number.
     */
    @Override
    public void onAddNewItemClicked() {
        if (!isNetworkConnected) {
            return;
        }
        if (!isAllowActionPerform) {
            return;
        }
        isAllowActionPerform = false;
        userAction = 2;
        validateMailDataLocalToSendValidateRequest("");
    }

    /**
     * Reopens the action guard after any failure so the user can try again.
     */
    @Override
    protected void handleError(Throwable error) {
        super.handleError(error);
        isAllowActionPerform = true;
    }

    /**
     * Acts only when online, routing on the code recorded when the action began: 3 opens home, 1
     * and 6 open the assign list, 12 finishes and 2 scans a new item. The last branch checks
     * userFlag instead. unlockCurrentMail sets both codes to 11, and userAction 11 matches none of
     * the earlier cases, so an unlock ends by finishing the activity.
     */
    @Override
    protected void handleFinishActivity() {
        if (isNetworkConnected) {
            if (userAction == 3) {
                handleOpenHomeScreen();
            } else if (userAction == 1) {
                handleOpenAssignListScreen();
            } else if (userAction == 12) {
                getView().finishActivity();
            } else if (userAction == 2) {
                handleScanNewItemWithPermission("scan_new_item_action", false);
            } else if (userAction == 6) {
                handleOpenAssignListScreen();
            } else if (userFlag == 11) {
                getView().finishActivity();
            }
        }
    }

    private void handleOpenAssignListScreen() {
        hideProgressDialog();
        getView().openAssignListScreen();
    }

    private void handleOpenHomeScreen() {
        hideProgressDialog();
        getView().openHomeScreen();
    }

    /**
     * Checks that the view is still attached, since asynchronous results can return after it has
     * gone.
     */
    private void hideProgressDialog() {
        if (isViewAttached()) {
            getView().hideProgressDialog();
        }
    }

    /**
     * Removes the mail only locally, through the interactor, reports one deleted item and leaves
     * the screen. The dialog, when given, is dismissed afterwards.
     */
    @Override
    public void onDeleteItemsClicked(DialogInterface dialog) {
        userAction = 4;
        performDeleteCurrentMailItem();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns false at the first zero id. An empty list gives true.
     */
    private boolean isValidMailId(ArrayList<Integer> mailIds) {
        for (Integer id : mailIds) {
            if (id == 0) {
                return false;
            }
        }
        return true;
    }

    private void performDeleteCurrentMailItem() {
        getInteractor().removeCurrentMail(getContext(), mail);
        displayMessageDeleteMailItem(1);
        getView().handleOpenNextScreenAfterDelete();
    }

    /**
     * The dialog is dismissed before the network check, so it closes even when offline and nothing
     * is sent.
     */
    @Override
    public void onAssignLaterItemsClicked(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!isNetworkConnected) {
            return;
        }
        userAction = 3;
        if (isLocalMailDataValid()) {
            sendValidationMailDataRequest();
        }
    }

    /**
     * Each barcode edit rechecks the buttons, since the barcode pattern is part of the rule.
     */
    @Override
    public void onChangeBarcodeNumber(String barCodeNumber) {
        mail.setBarcode(barCodeNumber);
        handleActivateButtonsLayoutBottom();
    }

    /**
     * Barcode and sender name always count. Packages and large envelopes also need saved
     * dimensions, and postcards need both image file names. Envelopes and magazines need nothing
     * more.
     */
    private void handleActivateButtonsLayoutBottom() {
        boolean isEnabled = isValidBarCode() && isValidSenderName();
        if (mail.getType() == 2 || (mail.getType() == 1 && mail.isWeightedEnvelope())) {
            isEnabled &= checkValidPackageDimensions(false);
        } else if (mail.getType() == 4) {
            isEnabled &= checkValidImagesPostCardData();
        }
        if (isEnabled) {
            enableButtonsLayoutBottom();
        } else {
            disableButtonsLayoutBottom();
        }
    }

    /**
     * Length is measured after trimming, so surrounding spaces never count toward the 50-letter
     * limit. A blank name is allowed; any other name must also pass Utils.isValidInput.
     */
    private boolean isValidSenderName() {
        String senderName = mail.getSenderName().trim();
        if (senderName.length() > 50) {
            return false;
        } else if (senderName.isEmpty()) {
            return true;
        } else {
            return Utils.isValidInput(senderName);
        }
    }

    private boolean checkValidImagesPostCardData() {
        return frontImageFileName != null && !frontImageFileName.isEmpty() && (backImageFileName != null && !backImageFileName.isEmpty());
    }

    private void enableButtonsLayoutBottom() {
        getView().enableButtonsLayoutBottom();
    }

    private void disableButtonsLayoutBottom() {
        getView().disableButtonsLayoutBottom();
    }

    /**
     * Offline, nothing is removed. Otherwise the mail is removed locally and the home screen
     * opens.
     */
    @Override
    public void onDeleteItemClicked() {
        if (!isNetworkConnected) {
            return;
        }
        getInteractor().removeCurrentMail(getContext(), mail);
        getView().openHomeScreen();
    }

    /**
     * Null or empty names are ignored, so the current image stays.
     */
    @Override
    public void onCaptureFrontImage(String imageFile) {
        if (imageFile != null && !imageFile.isEmpty()) {
            this.frontImageFileName = imageFile;
            mail.setFrontImagePath(frontImageFileName);
            setFrontAndSingleImageFile();
        }
    }

    /**
     * A back capture also switches the screen to the two-image layout and menu.
     */
    @Override
    public void onCaptureBackImage(String imageFile) {
        if (imageFile != null && !imageFile.isEmpty()) {
            this.backImageFileName = imageFile;
            mail.setBackImagePath(backImageFileName);
            setBackImageFile();
            updateFrontBackScreenViews();
        }
    }

    /**
     * Adds one for the current mail, so three cached mails give the assign label followed by "
     * (4)".
     */
    @Override
    public String getAssignButtonName() {
        int cachedListSize = getInteractor().getCachedMailListSize(getContext()) + 1;
        return getContext().getString(R.string.assign) + " (" + cachedListSize + ")";
    }

    /**
     * Hints follow the mail type. Only non-empty stored values are copied back into the fields,
     * and height only for packages, since a large envelope's height is a decimal converted from a
     * fraction.
     */
    @Override
    public void updateFieldsDimensionsDialog() {
        getView().updateFieldsHints(mail.getType());
        if (isValidMailWeightValue()) {
            getView().setWeightDimensionValue(mail.getWeight());
        }
        if (isValidMailWidthValue()) {
            getView().setWidthDimensionValue(mail.getWidth());
        }
        if (isValidMailHeightValue() && getMailType() == 2) {
            getView().setHeightDimensionValue(mail.getHeight());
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

    /**
     * Creates a plain envelope mail when none exists. With an "update_mail_item" extra, the
     * barcode, one side's image and the auto-barcode flag are taken from it. Counters are read
     * from the intent before rotation_count turns are replayed on the side named by
     * "is_front_photo_key", so the replayed turns add to them. For example, rotation_count 2 on a
     * freshly loaded front image turns it from 0 to -180 and adds 2 to counterF.
     */
    @Override
    public void parseIntentValues(Intent intent) {
        if (mail == null) {
            initializeMailItem();
        }
        if (intent.hasExtra("update_mail_item")) {
            boolean isFrontPhotoTaken = intent.getBooleanExtra("is_front_photo_key", true);
            Mail updatingMailItem = intent.getParcelableExtra("update_mail_item");
            setFrontAndBackAngle(updatingMailItem, isFrontPhotoTaken);
        }
        if (mail.isAutoBarcodeGenerated()) {
            updateToolbarTitleAndHideMailIdLayout();
        }
        int rotationCounter = intent.getIntExtra("rotation_count", 0);
        setCountersFromIntent(intent);
        for (int i = 0; i < rotationCounter; i++) {
            boolean isFrontPhotoTaken = intent.getBooleanExtra("is_front_photo_key", true);
            if (isFrontPhotoTaken) {
                onRotateFrontImageClicked();
            } else {
                onRotateBackImageClicked();
            }
        }
        handleActivateButtonsLayoutBottom();
    }

    /**
     * Copies the barcode, the image of the side just photographed and the auto-barcode flag from
     * the incoming mail.
     */
    private void setFrontAndBackAngle(Mail updatingMailItem, boolean isFrontPhotoTaken) {
        setBarCodeNumber(updatingMailItem.getBarcode());
        updateImageViewsOfMailItem(updatingMailItem, isFrontPhotoTaken);
        setIsAutoBarcodeGenerated(updatingMailItem.isAutoBarcodeGenerated());
    }

    /**
     * The mail keeps the stored angle, while the view angle restarts at 0, so later turns count
     * from the image as loaded. Loading goes through onCaptureBackImage, which also switches to
     * the two-image layout.
     */
    private void handleUpdateBackImageData(Mail updateMailItem) {
        mail.setBackRotationAngle(updateMailItem.getBackRotationAngle());
        onCaptureBackImage(updateMailItem.getBackImagePath());
        currentBackRotationAngle = 0;
        getView().rotateBackImage(currentBackRotationAngle);
    }

    /**
     * Front counterpart. Both the front view and the single-image view are reset.
     */
    private void handleUpdateFrontImageData(Mail updateMailItem) {
        mail.setFrontRotationAngle(updateMailItem.getFrontRotationAngle());
        onCaptureFrontImage(updateMailItem.getFrontImagePath());
        currentFrontRotationAngle = 0;
        getView().rotateFrontImage(currentFrontRotationAngle);
        getView().rotateSingleImage(currentFrontRotationAngle);
    }

    /**
     * A new mail defaults to type 1, the plain envelope.
     */
    private void initializeMailItem() {
        mail = new Mail();
        mail.setType(1);
    }

    private void setIsAutoBarcodeGenerated(boolean autoBarcodeGenerated) {
        mail.setAutoBarcodeGenerated(autoBarcodeGenerated);
    }

    /**
     * userFlag and userAction 10 mark the lock. The server's answer arrives in handleLockResponse.
     */
    private void lockCurrentMail() {
        ArrayList<Integer> mailIds = new ArrayList<>();
        mailIds.add(mail.getMailOperationId());
        userFlag = 10;
        userAction = 10;
        lockMail(mailIds);
    }

    /**
     * A non-empty lock result with a pending delete moves on to the server delete. An empty result
     * hands the mail and message to checkState. When the body is null nothing more happens here.
     */
    @Override
    public void handleLockResponse(Response<LockResponse> response, String lockMessage) {
        super.handleLockResponse(response, lockMessage);
        if (response.body() != null) {
            if (response.body().getData().size() > 0) {
                if (deleteAction) {
                    sendDeleteRequest(mail.getMailOperationId());
                }
            } else {
                checkState(mail, lockMessage);
            }
        }
    }


    /**
     * Sets both codes to 11. handleFinishActivity finishes the activity on userFlag 11, and a
     * token refresh replays the unlock on userAction 11.
     */
    private void unlockCurrentMail() {
        getView().showProgressDialog();
        userAction = 11;
        userFlag = 11;
        ArrayList<Integer> mailIds = new ArrayList<>();
        mailIds.add(mail.getMailOperationId());
        unlockMail(mailIds);
    }

    /**
     * Uses the operation id of the mail passed in, which shadows the field.
     */
    @Override
    public void handleGetItemResponse(Mail mail) {
        if (deleteAction) {
            sendDeleteRequest(mail.getMailOperationId());
        }
    }

    /**
     * Temporary paths are renamed to their cropped form before the uploaded check, keeping the
     * part after the first "temp_". So "temp_55.jpeg" becomes "cropped_55.jpeg", and
     * "cropped_temp_123_back.jpeg" becomes "cropped_123_back.jpeg". Uploaded mail is locked on the
     * server first, and the delete follows from the lock response. Local-only mail is deleted
     * directly.
     */
    @Override
    public void onDeleteEditItemClicked() {
        userAction = 5;
        setMailId();
        if (mail.getFrontImagePath().contains("temp_")) {
            String frontFileName = mail.getFrontImagePath().split("temp_")[1];
            mail.setFrontImagePath("cropped_" + frontFileName);
            if (mail.getType() == 4) {
                String backFileName = mail.getBackImagePath().split("temp_")[1];
                mail.setBackImagePath("cropped_" + backFileName);
            }
        }
        boolean isUploadedMail = SharedPrefManager.getInstance(getContext()).isMailUploaded(mail);
        if (isUploadedMail) {
            deleteAction = true;
            lockCurrentMail();
        } else {
            performDeleteLocalEditedMailItem();
        }
    }

    /**
     * userAction 5 lets a token refresh resend this request through resendDeleteSingleEditItem.
     * The request runs on the io scheduler and its result is handled on the main thread;
     * addSubscription keeps the subscription.
     */
    private void sendDeleteRequest(int mailId) {
        userAction = 5;
        getView().showProgressDialog();
        ArrayList<Integer> mailsIds = new ArrayList<>();
        mailsIds.add(mailId);
        addSubscription(
                getInteractor()
                        .sendDeleteMailsRequest(mailsIds)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                this::handleDeleteDataResponse,
                                this::handleError
                        )
        );
    }

    /**
     * A true result removes the local copy and a false one shows a generic error. A missing body
     * goes to the shared error handler, tagged "DELETE_ACTION".
     */
    private void handleDeleteDataResponse(Response<DeleteDataResponse> deleteDataResponseResponse) {
        if (deleteDataResponseResponse.body() != null) {
            if (deleteDataResponseResponse.body().getData()) {
                performDeleteLocalEditedMailItem();
                getView().hideProgressDialog();
            } else {
                hideProgressDialog();
                getView().showErrorMessageDialog("Something went wrong, please try again later.");
            }
        } else {
            handleError(deleteDataResponseResponse, this, "DELETE_ACTION");
        }
    }

    private void handleDeleteEditItemResponse(DeleteDataResponse response) {

    }

    private void parseDeleteItemResponse(DeleteDataResponse response) {

    }

    private void handleSuccessDeleteEditItemRequest(Response<DeleteDataResponse> deleteItemsResponse) {

    }

    /**
     * Returns true only for a positive operation id. Otherwise a toast is shown before false is
     * returned.
     */
    private boolean isValidMailId() {
        if (mail.getMailOperationId() <= 0) {
            if (mail.getMailOperationId() <= 0 && mail.getType() == 4) {
                if (mail.getBackImagePath() != null && mail.getBackImagePath().isEmpty()) {
                    checkParseMailIdToDisplayMessage();
                } else {
                    getView().displayToastMessage(getContext().getString(R.string.please_select_back_image));
                }
            } else {
                checkParseMailIdToDisplayMessage();
            }
            return false;
        }
        return true;
    }

    /**
     * Id 0 shows the uploading message, and -1 shows the duplicate-barcode message with the
     * barcode. When an older uploaded mail is known, sharing its id also counts as a duplicate,
     * checked before the 0 case.
     */
    private void checkParseMailIdToDisplayMessage() {
        if (oldUploadedMail != null) {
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

    private void sendDeleteSingleMailRequest() {
        getView().openHomeScreen();
    }

    /**
     * Deletes the cropped image, its "thumb_" copy, the uncropped file named by the part after
     * "cropped_", and the four points stored under that name. Postcards with a back image get the
     * same cleanup for the back. A non-negative id, zero included, unlocks the mail on the server,
     * and the finish then follows through handleFinishActivity. A negative id finishes at once.
     */
    @Override
    public void onCloseToolbarIconEditScreenClicked() {
        Utils.deleteFile(getContext(), mail.getFrontImagePath());
        Utils.deleteFile(getContext(), "thumb_" + mail.getFrontImagePath());
        Utils.deleteFile(getContext(), mail.getFrontImagePath().split("cropped_")[1]);
        SharedPrefManager.getInstance(getContext()).clearFourPoints(mail.getFrontImagePath().split("cropped_")[1]);
        if (mail.getType() == 4) {
            if (mail.getBackImagePath() != null && !mail.getBackImagePath().isEmpty()) {
                deleteTempBackImageData();
            }
        }
        if (mail.getMailOperationId() >= 0) {
            unlockCurrentMail();
        } else {
            getView().finishActivity();
        }
    }

    private void deleteTempBackImageData() {
        Utils.deleteFile(getContext(), mail.getBackImagePath());
        Utils.deleteFile(getContext(), "thumb_" + mail.getBackImagePath());
        Utils.deleteFile(getContext(), mail.getBackImagePath().split("cropped_")[1]);
        SharedPrefManager.getInstance(getContext()).clearFourPoints(mail.getBackImagePath().split("cropped_")[1]);
    }

    @Override
    public int getMailType() {
        return mail.getType();
    }

    /**
     * Each sender-name edit rechecks the buttons, since the name's length and content are part of
     * the rule.
     */
    @Override
    public void onChangeSenderName(String senderName) {
        mail.setSenderName(senderName);
        handleActivateButtonsLayoutBottom();
    }

    /**
     * When "is_front_photo_key" is present, only that side's image is reloaded. Otherwise the
     * front and, for postcards, the back are loaded. Rotation replay reads the same key and
     * defaults to the front. Turns are replayed before the type, barcode and sender views are
     * refreshed.
     */
    @Override
    protected void updateView(Intent intent) {
        boolean isFrontImage = intent.getBooleanExtra("is_front_photo_key", true);
        if (intent.hasExtra("is_front_photo_key")) {
            updateImageViewsOfMailItem(mail, isFrontImage);
        } else {
            setupMailItemData(mail);
        }
        int rotationCounter = intent.getIntExtra("rotation_count", 0);
        for (int i = 0; i < rotationCounter; i++) {
            boolean isFrontPhotoTaken = intent.getBooleanExtra("is_front_photo_key", true);
            if (isFrontPhotoTaken) {
                onRotateFrontImageClicked();
            } else {
                onRotateBackImageClicked();
            }
        }
        updateMailTypeView();
        updateMailIdView();
        updateSenderNameView();
        if (mail.isAutoBarcodeGenerated()) {
            updateToolbarTitleAndHideMailIdLayout();
        }
    }

    private void setupMailItemData(Mail updateMailItem) {
        handleUpdateFrontImageData(updateMailItem);
        if (updateMailItem.getType() == 4) {
            setupBackImageData(updateMailItem);
        }
    }

    private void setupBackImageData(Mail updateMailItem) {
        handleUpdateBackImageData(updateMailItem);
    }

    private void updateToolbarTitleAndHideMailIdLayout() {
        getView().setToolbarTitle(getTitleScreen());
        getView().hideMailIdLayout();
    }

    /**
     * Refreshes only one side, chosen by which photo was just taken.
     */
    private void updateImageViewsOfMailItem(Mail updatingMailItem, boolean isFrontPhotoTaken) {
        if (isFrontPhotoTaken) {
            handleUpdateFrontImageData(updatingMailItem);
        } else {
            handleUpdateBackImageData(updatingMailItem);
        }
    }

    private void updateSenderNameView() {
        getView().setSenderNameView(mail.getSenderName());
    }

    private void updateMailIdView() {
        getView().setEditTextMailId(mail.getBarcode());
    }

    /**
     * Rebuilds the type selection from the stored mail. Large envelopes and packages also refill
     * the dimension fields and the summary. A type outside 1 to 4 leaves the view as it is.
     */
    private void updateMailTypeView() {
        switch (mail.getType()) {
            case 1:
                if (mail.isWeightedEnvelope()) {
                    updateMailViewLargeEnvelopeType();
                    updateFieldsDimensionsDialog();
                    getView().updateDimensionsValue(getPackageDimensions());
                } else {
                    updateMailViewEnvelopType();
                }
                break;
            case 3:
                updateMailViewMagazineType();
                break;
            case 4:
                updateMailViewPostcardType();
                break;
            case 2:
                updateMailViewPackageType();
                updateFieldsDimensionsDialog();
                getView().updateDimensionsValue(getPackageDimensions());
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

    /**
     * An invalid mail only rechecks the done button. With the barcode unchanged from oldBarcode, a
     * non-positive id shows the matching message and nothing is sent, and a positive id does
     * nothing here. With a changed barcode, id 0 shows the uploading message; any other id blocks
     * further actions and sends the validation request again.
     */
    @Override
    protected void uploadFailedMail() {
        if (isLocalMailDataValid()) {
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
            getView().validateDoneButton();
        }
    }

    /**
     * Hides the scan-back prompt and shows the back view. It marks that a back image exists before
     * rebuilding the two-image menu.
     */
    private void updateFrontBackScreenViews() {
        getView().hideScanBackLayout();
        getView().setBackImageView();
        isSelectedFrontBackImage = true;
        getView().invalidateMenuMailDetailsTwoImages();
    }

    /**
     * The single image is the front image, so turning it shares the front angle and counter.
     */
    private void startSingleImageAnimation() {
        setRotateFrontAndSingleImage();
        frontImageChanged = true;
    }

    private void dismissMailTypeBottomSheet() {
        getView().dismissMailTypeBottomSheet();
    }

    /**
     * Android applies the status-bar color only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
     * translucency cleared. The cast needs the context to be an Activity.
     */
    public void changeStatusBarColor() {
        Window window = ((Activity) getContext()).getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getContext(),R.color.mail_details_status_bar_color));
    }

    /**
     * After a token refresh, the action recorded in userAction runs again. The "get_item_action"
     * tag goes to checkState whatever the action. Code 12 resends with the stored phone number and
     * also starts the next scan. Codes with no case, such as 10, do nothing here.
     */
    @Override
    public void onSuccessRefreshToken(String tag) {
        if (tag.equals("get_item_action")) {
            checkState(mail, tag);
        } else {
            switch (userAction) {
                case 11:
                    unlockCurrentMail();
                    break;
                case 1:
                case 3:
                case 6:
                    sendValidationMailDataRequest();
                    break;
                case 4:
                    resendDeleteRequest();
                    break;
                case 5:
                    resendDeleteSingleEditItem();
                    break;
                case 2:
                    handleScanNewItemWithPermission(tag, false);
                    break;
                case 12:
                    sendValidationMailDataRequest(userInfo);
                    handleScanNewItemWithPermission(tag, false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Retry after a token refresh for userAction 5, using the current mail's operation id.
     */
    private void resendDeleteSingleEditItem() {
        sendDeleteRequest(mail.getMailOperationId());
    }

    /**
     * Repeats the local delete of the current mail for userAction 4.
     */
    private void resendDeleteRequest() {
        performDeleteCurrentMailItem();
    }

    /**
     * Shows progress only when a view is attached, and starts the upload with the phone number
     * only when online.
     */
    private void sendValidationMailDataRequest(String phoneNumber) {
        if (isViewAttached()) {
            getView().showProgressDialog();
        }
        if (isNetworkConnected) {
            handleUploadMailAndFinishActivity(phoneNumber);
        }
    }

    /**
     * Same as the overload, with an empty phone number.
     */
    private void sendValidationMailDataRequest() {
        if (isViewAttached()) {
            getView().showProgressDialog();
        }
        if (isNetworkConnected) {
            handleUploadMailAndFinishActivity("");
        }
    }

}
