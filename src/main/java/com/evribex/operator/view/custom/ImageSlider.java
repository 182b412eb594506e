/*
 * Shows a pager of scanned mail images and, when opened for editing, lets the user crop, retake or
 * rotate the image on the current page. onCreate reads the intent extras, loads the mail list from
 * SharedPrefManager and shows or hides the edit buttons depending on whether the selected mail is
 * uploaded; each button records an action string and asks the presenter to handle the edit, and
 * handleEditItem(String) here opens the crop screen, rotates, or opens the camera. Rotation state
 * is shared through isFirstRotate, fileName and bitmap, and while a rotation is unsaved, swipes
 * and back are routed through handleRotateRequest. A broadcast registered in onResume uses the
 * last action to finish the activity, step the pager, or reload the list and refresh the buttons.
 */
package com.evribex.operator.view.custom;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.MediaSliderPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;

import java.io.File;
import java.util.ArrayList;

public class ImageSlider extends MediaSliderActivity {
    /**
     * Horizontal travel in touch-event pixels that a gesture must exceed between DOWN and UP to
     * count as a swipe: a 50-pixel drag is ignored, an 80-pixel one is not.
     */
    private static final float MIN_DISTANCE = 60;
    /**
     * Start (x1) and end (x2) X of the current gesture; x1 is kept between gestures and only
     * overwritten on DOWN, or on MOVE while it is 0.
     */
    float x1, x2;

    private ArrayList<Mail> scannedMails;

    /**
     * Index of the mail being acted on: set from the intent, then from the pager when a button is
     * clicked; rotateImage uses it to choose the adapter page to update.
     */
    private int position;
    /**
     * True while no rotation is pending; handleRotateImage clears it after the first successful
     * rotation and the broadcast receiver sets it again. While true, touches reach the pager
     * normally and back leaves without a dialog.
     */
    private boolean isFirstRotate = true;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;
    Bitmap bitmap;
    String fileName;
    /**
     * Last requested action string, set by the button and dialog handlers and read by the receiver
     * and handleFinishActivity; null until one of them runs.
     */
    String action;
    /**
     * Direction of the swipe that triggered a save: true when the finger moved left (x1 > x2), so
     * the receiver moves to the next page.
     */
    private boolean swipeRight;
    /**
     * Tells onActivityResult whether a request-300 result comes from the camera retake or from the
     * crop screen.
     */
    private boolean retakeScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // edit_action enables the retake, crop and rotate buttons at all;
        // complete_request_edit_action additionally shows the edit button.
        boolean editAction = getIntent().getBooleanExtra("edit_action", false);
        boolean completeRequestEdit = getIntent().getBooleanExtra("complete_request_edit_action", false);

        ImageView retakeImageView =  findViewById(R.id.image_retake);
        ImageView cropImageView =  findViewById(R.id.image_crop);
        ImageView editImageView =  findViewById(R.id.image_edit);
        ImageView rotateImageView =  findViewById(R.id.image_rotate);

        intentFilter = new IntentFilter(getString(R.string.broadcast_upload_action));
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast ends the pending rotation, so swipes and back behave normally
                // again.
                isFirstRotate = true;
                hideProgressDialog();
                if (action != null) {
                    if (action.equals("save_action")) {
                        finishActivity();
                    } else if (action.equals("rotate_image_action")) {
                        // A save triggered by a swipe was held back because the touch was
                        // consumed, so the pager is moved one page in that swipe's direction here.
                        if (swipeRight)
                            mPager.setCurrentItem(getCurrentItemPosition() + 1);
                        else
                            mPager.setCurrentItem(getCurrentItemPosition() - 1);
                    } else
                        finishActivity();
                } else {
                    // With no action recorded, the list stored under shared_pref_array_list_key is
                    // passed to the matching update call, and scannedMails is re-read so the
                    // button visibility below reflects the new upload state.
                    if (getIntent().getBooleanExtra("is_rescan", false)) {
                        SharedPrefManager.getInstance(getContext()).updateRescannedMails(
                                SharedPrefManager.getInstance(context).getMailArrayList("shared_pref_array_list_key"));
                        scannedMails = SharedPrefManager.getInstance(context).getMailArrayList("rescanned_mails");
                    } else {
                        SharedPrefManager.getInstance(getContext()).updateScannedMails(
                                SharedPrefManager.getInstance(context).getMailArrayList("shared_pref_array_list_key"));
                        scannedMails = SharedPrefManager.getInstance(context).getMailArrayList("mails");
                    }
                    if (editAction) {
                        if (completeRequestEdit)
                            editImageView.setVisibility(View.VISIBLE);
                        else
                            editImageView.setVisibility(View.GONE);
                        // Retake, crop and rotate are shown only for an uploaded mail at the
                        // stored position; the edit button depends only on
                        // complete_request_edit_action.
                        if (scannedMails.get(position).isUploaded()) {
                            retakeImageView.setVisibility(View.VISIBLE);
                            cropImageView.setVisibility(View.VISIBLE);
                            rotateImageView.setVisibility(View.VISIBLE);
                        } else {
                            retakeImageView.setVisibility(View.GONE);
                            cropImageView.setVisibility(View.GONE);
                            rotateImageView.setVisibility(View.GONE);
                        }
                    } else {
                        retakeImageView.setVisibility(View.GONE);
                        cropImageView.setVisibility(View.GONE);
                        rotateImageView.setVisibility(View.GONE);
                    }
                }
            }
        };

        // Image sources handed to the pager; scannedMails holds the Mail objects that the buttons
        // index by pager position.
        ArrayList<String> mailImages = getIntent().getStringArrayListExtra("mails");
        if (getIntent().getBooleanExtra("is_rescan", false)) {
            scannedMails = SharedPrefManager.getInstance(getApplicationContext()).getScannedMails("rescanned_mails");
        } else {
            scannedMails = SharedPrefManager.getInstance(getApplicationContext()).getScannedMails("mails");
        }
        // Defaults to 0 and also serves as the pager's starting page.
        position = getIntent().getIntExtra("mail_item_position", 0);
        ImageView imageClose = findViewById(R.id.image_close);
        imageClose.setOnClickListener(v -> onBackPressed());

        if (editAction) {
            if (completeRequestEdit)
                editImageView.setVisibility(View.VISIBLE);
            else
                editImageView.setVisibility(View.GONE);
            if (scannedMails.get(position).isUploaded()) {
                retakeImageView.setVisibility(View.VISIBLE);
                cropImageView.setVisibility(View.VISIBLE);
                rotateImageView.setVisibility(View.VISIBLE);
            } else {
                retakeImageView.setVisibility(View.GONE);
                cropImageView.setVisibility(View.GONE);
                rotateImageView.setVisibility(View.GONE);
            }
        } else {
            retakeImageView.setVisibility(View.GONE);
            cropImageView.setVisibility(View.GONE);
            rotateImageView.setVisibility(View.GONE);
        }

        // Clearing retakeScreen makes the request-300 result be treated as a crop result.
        cropImageView.setOnClickListener(v -> {
            retakeScreen = false;
            position = getCurrentItemPosition();
            action = "edit_image_action";
            ((MediaSliderPresenter) getPresenter()).handleEditItem(position, scannedMails.get(position), "edit_image_action");
        });
        rotateImageView.setOnClickListener(v -> {
            position = getCurrentItemPosition();
            action = "rotate_image_action";
            // The first rotation goes through the presenter; later ones rotate locally, because
            // handleRotateImage has already stored the mail in the presenter and set fileName.
            if (isFirstRotate) {
                ((MediaSliderPresenter) getPresenter()).handleEditItem(position, scannedMails.get(position), "rotate_image_action");
            } else {
                handleRotateImage();
            }
        });

        // Setting retakeScreen makes onActivityResult pass the returned file name to
        // onRetakeFinished instead of the crop values.
        retakeImageView.setOnClickListener(v -> {
            retakeScreen = true;
            position = getCurrentItemPosition();
            action = "retake_image_action";
            ((MediaSliderPresenter) getPresenter()).handleEditItem(position, scannedMails.get(position), "retake_image_action");
        });

        editImageView.setOnClickListener(v -> {
            int currentPosition = getCurrentItemPosition();
            // Opens the crop screen directly for the pager's current page, marking the image as
            // landscape when isPortraitImage returns false.
            Navigator.openCropForScanned(useActivity(),
                    true,
                    scannedMails.get(currentPosition),
                    !Utils.isPortraitImage(true, scannedMails.get(currentPosition)),
                    scannedMails.get(currentPosition).getCounterF(),
                    scannedMails.get(currentPosition).getNewFrontHeight(),
                    completeRequestEdit);
        });

        // The source type is online_image when the online_source extra is set, otherwise image;
        // position is the starting page.
        loadMediaSliderView(mailImages,
                getIntent().getBooleanExtra("online_source", false) ? "online_image" : "image",
                false, true, false, "",
                "#FFFFFF", "#000000",
                position);
        // The callback's position parameter shadows the field, so the field is not updated on page
        // change; only retake, crop and rotate are toggled here.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (editAction && scannedMails.get(position).isUploaded()) {
                    retakeImageView.setVisibility(View.VISIBLE);
                    cropImageView.setVisibility(View.VISIBLE);
                    rotateImageView.setVisibility(View.VISIBLE);
                } else {
                    retakeImageView.setVisibility(View.GONE);
                    cropImageView.setVisibility(View.GONE);
                    rotateImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setSwipeListener();
    }

    private void setSwipeListener() {
        // Before any rotation, the activity's onTouchEvent result is returned, so the pager
        // scrolls as usual when that is false. Once a rotation is pending, every event is consumed
        // and the pager cannot scroll; a qualifying swipe saves the rotated image instead, and the
        // receiver moves the page afterwards.
        mPager.setOnTouchListener((v, event) -> {
            if (isFirstRotate)
                return super.onTouchEvent(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x1 = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    x2 = event.getX();
                    float deltaX = x2 - x1;
                    // Example: DOWN at 300 and UP at 220 gives deltaX -80; 80 > 60 and x1 > x2, so
                    // unless the last page is shown, swipeRight becomes true and the save starts.
                    // A swipe toward a page before the first one does nothing.
                    if (Math.abs(deltaX) > MIN_DISTANCE) {
                        if (x1 > x2) {
                            if (getCurrentItemPosition() < scannedMails.size() - 1) {
                                swipeRight = true;
                                handleRotateRequest();
                            }
                        } else if (x2 > x1) {
                            if (getCurrentItemPosition() > 0) {
                                swipeRight = false;
                                handleRotateRequest();
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // DOWN records the start point; MOVE only fills it in while x1 is still 0.
                    if (x1 == 0)
                        x1 = event.getX();
                    break;
            }
            return true;
        });
    }

    @Override
    public void onBackPressed() {
        // With a rotation pending, a dialog offers discard or save instead of leaving.
        if (isFirstRotate) {
            super.onBackPressed();
        } else {
            showOptionDialog(
                    getString(R.string.save_or_discard_dialog_message),
                    getString(R.string.discard),
                    getString(R.string.save),
                    (dialog, which) -> {
                        // Discard records back_button_action and unlocks the current mail's
                        // operation id through the presenter; handleFinishActivity then closes the
                        // screen when that action matches.
                        if (!isDoubleClick(which)) {
                            action = "back_button_action";
                            showProgressDialog();
                            ((MediaSliderPresenter) getPresenter()).unlockMail(new ArrayList<Integer>() {{
                                add(getPresenter().getMail().getMailOperationId());
                            }});
                        }
                    },
                    (dialog, which) -> {
                        // Save records save_action and stores the rotated bitmap; the receiver
                        // closes the screen when it sees save_action.
                        if (!isDoubleClick(which)) {
                            action = "save_action";
                            handleRotateRequest();
                        }
                    }, null);
        }
    }

    private void handleRotateRequest() {
        // Writes the rotated bitmap twice: to the full-resolution path derived from fileName, then
        // to cropped_temp_ plus the part after cropped_, so cropped_a.jpg becomes
        // cropped_temp_a.jpg. fileName must contain cropped_ or the split index throws. The
        // progress dialog is hidden by the receiver.
        if (!isFirstRotate) {
            Utils.saveImageInternalStorage(this, bitmap, Utils.getFullResolutionImagePath(fileName));
            fileName = "cropped_temp_" + fileName.split("cropped_")[1];
            Utils.saveImageInternalStorage(this, bitmap, fileName);
            getPresenter().getMail().setFrontImagePath(fileName);
            showProgressDialog();
            getPresenter().onEditFinished();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void parseDataIntent(Intent intent) {
        getPresenter().parseEditScreenIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 is the request code used for crop and retake results; an OK result for 301 is passed
        // back to the caller and this screen closes.
        if (requestCode == 300) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    if (!retakeScreen) {
                        // -1 when the crop result carries no newHeight.
                        int newHeight = data.getIntExtra("newHeight", -1);
                        parseDataIntent(data);
                        getPresenter().setAfterEditValues(newHeight);
                        getPresenter().onEditFinished();
                    } else {
                        String retakenFileName = (String) data.getExtras().get("file_name");
                        getPresenter().onRetakeFinished(retakenFileName, position);
                    }
                    setResult(resultCode, data);
                }
            }
        } else if (requestCode == 301) {
            if (resultCode == Activity.RESULT_OK) {
                ImageSlider.this.setResult(resultCode, data);
                ImageSlider.this.finishActivity(requestCode);
                ImageSlider.this.finish();
            }
        }
    }

    @Override
    public void handleFinishActivity() {
        // Only the discard path finishes here; other actions are finished by the receiver.
        if (action.equals("back_button_action")) {
            finishActivity();
        }
    }

    private void finishActivity() {
        // Closes any activity still open that was started with request code 300, then this one.
        finishActivity(300);
        finish();
    }

    @Override
    public void handleEditItem(String action) {
        switch (action) {
            case "edit_image_action":
                Mail mail = getPresenter().getMail();
                Navigator.openCropForScanned(useActivity(),
                        true,
                        mail,
                        !Utils.isPortraitImage(true, mail),
                        mail.getCounterF(),
                        mail.getNewFrontHeight(),
                        false);
                break;
            case "rotate_image_action":
                handleRotateImage();
                break;
            case "retake_image_action":
                // The camera writes to temp_ plus the part after cropped_ in the current path, so
                // cropped_a.jpg becomes temp_a.jpg.
                Mail currentMail = scannedMails.get(getCurrentItemPosition());
                Navigator.openCameraDeviceForResult(
                        useActivity(),
                        currentMail.getBarcode(),
                        "temp_" + currentMail.getFrontImagePath().split("cropped_")[1]
                );
                break;
        }
    }

    private void handleRotateImage() {
        // The first rotation takes the mail from scannedMails, sets its counter to 1 and its angle
        // to -90, and hands it to the presenter. isFirstRotate is cleared only if the file exists
        // in getFilesDir, so when the file is missing the next click starts over.
        if (isFirstRotate) {
            int position = getCurrentItemPosition();
            Mail mail = scannedMails.get(position);
            mail.setCounterF(1);
            getPresenter().setCounterF(1);
            mail.setFrontRotationAngle(-90);
            int rotationAngle = mail.getFrontRotationAngle();
            fileName = mail.getFrontImagePath();
            getPresenter().setMail(mail);
            File file = new File(getFilesDir(), fileName);
            if (file.exists()) {
                rotateImage(rotationAngle);
                isFirstRotate = false;
            }
        } else {
            // Later rotations work on the presenter's mail and subtract 90 modulo 360, keeping
            // Java's sign: -90, -180, -270, then -360 % 360 = 0, then -90 again.
            Mail mail = getPresenter().getMail();
            mail.setCounterF(getPresenter().getCounterF() + 1);
            getPresenter().setCounterF(getPresenter().getCounterF() + 1);
            mail.setFrontRotationAngle((mail.getFrontRotationAngle() - 90) % 360);
            rotateImage(mail.getFrontRotationAngle());
        }
    }

    private void rotateImage(int rotationAngle) {
        // fileName stays the unrotated source while the angle is cumulative, so each call rotates
        // the original by the total angle rather than turning the previous bitmap again.
        bitmap = Utils.rotateBitmap(this, fileName, rotationAngle);
        pagerAdapter.updateBitMap(bitmap, position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through onBackPressed so a pending rotation gets the save-or-discard
        // dialog; true is returned for every key, so all key-down events are consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void openHomeScreen() {
        Navigator.openHomeScreenAndFinishAll(this);
    }

    @Override
    public void openAssignListScreen() {
        Navigator.openAssignListScreen(this, null);
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }
}
