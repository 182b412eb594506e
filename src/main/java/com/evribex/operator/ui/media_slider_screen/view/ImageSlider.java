/*
 * Shows scanned mail images in a pager and, in edit mode, lets the operator select mails and crop,
 * retake, rotate or edit the current one. Crop, retake and the first rotation go to the presenter,
 * which locks the mail and calls back handleEditItem with the action. Crop and camera results come
 * back to onActivityResult and are uploaded. A broadcast sent when an upload ends resets the
 * rotation state and then finishes, pages, or reloads the mail lists from SharedPrefManager. While
 * a rotation is pending, swipes and back are intercepted so the rotated image is saved or
 * discarded first, and selection is capped at ten and stored in two lists.
 */
package com.evribex.operator.ui.media_slider_screen.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.evribex.operator.R;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.model.Mail;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.ui.media_slider_screen.presenter.MediaSliderPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;

import java.io.File;
import java.util.ArrayList;

public class ImageSlider extends MediaSliderActivity {

    /**
     * Mail list read from SharedPrefManager under "mails", or under "rescanned_mails" when the
     * intent's is_rescan extra is set; it is indexed by pager position.
     */
    private ArrayList<Mail> scannedMails;
    /**
     * True when the last tool was retake, which makes onActivityResult treat request 300 as a
     * retake result instead of an edit.
     */
    private boolean retakeScreen;
    CheckBox selectedMailCheckBox;
    BroadcastReceiver receiver;
    IntentFilter intentFilter;
    /**
     * fileName is the front image of the mail being rotated. action is the last tool or dialog
     * choice and steers the upload receiver and handleFinishActivity; it stays null until a tool
     * is used.
     */
    String fileName, action;
    Bitmap bitmap;
    /**
     * Direction of the swipe that triggered saving a rotation; after the upload, the receiver
     * pages forward when this is true and back when it is false.
     */
    private boolean swipeRight;
    /**
     * Smallest horizontal travel, in touch coordinates, that counts as a swipe while a rotation is
     * pending.
     */
    private static final float MIN_DISTANCE = 60;
    /**
     * x1 is taken at the first move of a gesture and reset to 0 on release, which is how the start
     * of a new gesture is detected.
     */
    float x1, x2;
    /**
     * position is the pager index of the mail being worked on; it is set from the intent and
     * refreshed from the pager before each tool. totalSelectedItem counts selected mails for the
     * cap of ten.
     */
    private int position, totalSelectedItem = 0;
    /**
     * True while no rotation is pending; false from the first drawn rotation until the upload
     * broadcast arrives.
     */
    private boolean isFirstRotate = true;
    private Mail mail;
    /**
     * Guards against registering the receiver twice, since onResume runs on every return to the
     * screen.
     */
    private boolean receiverRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // edit_action enables selection and the image tools; complete_request_edit_action also
        // allows the edit tool for mails not taken from the gallery.
        final boolean isEdit = getIntent().getBooleanExtra("edit_action", false);
        final boolean isCompleteRequest = getIntent().getBooleanExtra("complete_request_edit_action", false);
        selectedMailCheckBox = findViewById(R.id.slider_check_box_mail);
        ImageView retakeImage = findViewById(R.id.image_retake);
        ImageView cropImage = findViewById(R.id.image_crop);
        ImageView editImage = findViewById(R.id.image_edit);
        ImageView rotateImage = findViewById(R.id.image_rotate);
        intentFilter = new IntentFilter(getString(R.string.broadcast_upload_action));
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any upload broadcast ends the pending rotation.
                isFirstRotate = true;
                hideProgressDialog();
                // With a tool action set, save finishes the screen, a rotation saved by a swipe
                // moves one page in the swipe direction, and every other action finishes the
                // screen.
                if (action != null) {
                    if (action.equals("save_action")) {
                        finishActivity();
                    } else if (action.equals("rotate_image_action")) {
                        if (swipeRight) {
                            mPager.setCurrentItem(getCurrentItemPosition() + 1);
                        } else {
                            mPager.setCurrentItem(getCurrentItemPosition() - 1);
                        }
                    } else {
                        finishActivity();
                    }

                } else {
                    // No tool used yet: the list under "shared_pref_array_list_key" is passed to
                    // updateRescannedMails or updateScannedMails, and the stored list is read back
                    // so the controls below reflect the new upload state.
                    if (getIntent().getBooleanExtra("is_rescan", false)) {
                        SharedPrefManager.instance.updateRescannedMails(SharedPrefManager.instance.getMailArrayList("shared_pref_array_list_key"));
                        scannedMails = SharedPrefManager.instance.getMailArrayList("rescanned_mails");
                    } else {
                        SharedPrefManager.instance.updateScannedMails(SharedPrefManager.instance.getMailArrayList("shared_pref_array_list_key"));
                        scannedMails = SharedPrefManager.instance.getMailArrayList("mails");
                    }
                    // Visibility follows onCreate's rules for the page at position, except that
                    // here the checkbox is only ever checked, never unchecked, and it is not
                    // hidden for pages not yet uploaded.
                    if (isEdit) {
                        if (isCompleteRequest && !scannedMails.get(position).isUploadedFromGallery()) {
                            editImage.setVisibility(View.VISIBLE);
                        } else {
                            editImage.setVisibility(View.GONE);
                        }
                        if (scannedMails.get(position).isUploaded()) {
                            //select the mail whose upload just finished, as the assign list does
                            if (scannedMails.get(getCurrentItemPosition()).getMailOperationId() == intent.getIntExtra("recent_uploading_mail", 0))
                                selectedMailCheckBox.setChecked(true);
                            selectedMailCheckBox.setVisibility(View.VISIBLE);
                            retakeImage.setVisibility((scannedMails.get(position).isUploadedFromGallery()) ? View.GONE : View.VISIBLE);
                            cropImage.setVisibility(scannedMails.get(position).isUploadedFromGallery() ? View.GONE : View.VISIBLE);
                            rotateImage.setVisibility(scannedMails.get(position).isUploadedFromGallery() ? View.GONE : View.VISIBLE);
                        } else {
                            retakeImage.setVisibility(View.GONE);
                            cropImage.setVisibility(View.GONE);
                            rotateImage.setVisibility(View.GONE);
                        }
                    } else {
                        retakeImage.setVisibility(View.GONE);
                        cropImage.setVisibility(View.GONE);
                        rotateImage.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Pager pages and scannedMails share indices, so this path list and the stored list must
        // line up.
        ArrayList<String> imagePathArrayList = getIntent().getStringArrayListExtra("mails");
        if (getIntent().getBooleanExtra("is_rescan", false)) {
            scannedMails = SharedPrefManager.instance.getScannedMails("rescanned_mails");
        } else {
            scannedMails = SharedPrefManager.instance.getScannedMails("mails");
        }
        // Starting page, 0 by default; it must be a valid index into scannedMails for the lookups
        // below.
        position = getIntent().getIntExtra("mail_item_position", 0);
        mail = getIntent().getParcelableExtra("mail_key");

        ImageView imageClose = findViewById(R.id.image_close);
        imageClose.setOnClickListener(view -> ImageSlider.this.onBackPressed());
        // Edit mode with an uploaded mail shows the checkbox with the stored selection, and
        // retake, crop and rotate appear only for mails not uploaded from the gallery. Outside
        // edit mode, or before upload, all of these are hidden.
        if (isEdit) {
            if (isCompleteRequest && !scannedMails.get(position).isUploadedFromGallery()) {
                editImage.setVisibility(View.VISIBLE);
            } else {
                editImage.setVisibility(View.GONE);
            }
            if (scannedMails.get(position).isUploaded()) {
                selectedMailCheckBox.setChecked(scannedMails.get(position).isSelected());
                selectedMailCheckBox.setVisibility(View.VISIBLE);
                retakeImage.setVisibility(scannedMails.get(position).isUploadedFromGallery() ? View.GONE : View.VISIBLE);
                cropImage.setVisibility(scannedMails.get(position).isUploadedFromGallery() ? View.GONE : View.VISIBLE);
                rotateImage.setVisibility(scannedMails.get(position).isUploadedFromGallery() ? View.GONE : View.VISIBLE);
            } else {
                selectedMailCheckBox.setVisibility(View.GONE);
                retakeImage.setVisibility(View.GONE);
                cropImage.setVisibility(View.GONE);
                rotateImage.setVisibility(View.GONE);
            }
        } else {
            selectedMailCheckBox.setVisibility(View.GONE);
            retakeImage.setVisibility(View.GONE);
            cropImage.setVisibility(View.GONE);
            rotateImage.setVisibility(View.GONE);
        }
        // Counts selections before the checkbox listener exists, so the setChecked above does not
        // change totalSelectedItem.
        checkCountOfSelectedItem();
        setupCheckBoxListeners();
        // Crop and retake differ only in retakeScreen and the action string; both ask the
        // presenter to lock the mail before anything is opened.
        cropImage.setOnClickListener(view -> {
            retakeScreen = false;
            position = getCurrentItemPosition();
            action = "edit_image_action";
            getPresenter().handleEditItem(position, scannedMails.get(position), "edit_image_action");
        });
        rotateImage.setOnClickListener(view -> {
            position = getCurrentItemPosition();
            action = "rotate_image_action";
            // The first rotation goes through the presenter so the mail is locked and copied;
            // later rotations of the same pending image are done locally.
            if (isFirstRotate) {
                getPresenter().handleEditItem(position, scannedMails.get(position), "rotate_image_action");
            } else {
                handleRotateImage();
            }
        });
        retakeImage.setOnClickListener(view -> {
            retakeScreen = true;
            position = getCurrentItemPosition();
            action = "retake_image_action";
            getPresenter().handleEditItem(position, scannedMails.get(position), "retake_image_action");
        });
        // The edit tool opens crop directly for the current mail, passing its rotation counter,
        // front height and the complete-request flag, without a lock request.
        editImage.setOnClickListener(view -> {
            int currentPosition = getCurrentItemPosition();
            Navigator.INSTANCE.openCropForScanned(useActivity(), true,
                    scannedMails.get(currentPosition), (!Utils.isPortraitImage(true, scannedMails.get(currentPosition))),
                    scannedMails.get(currentPosition).getCounterF(), scannedMails.get(currentPosition).getNewFrontHeight(), isCompleteRequest);
        });
        // The online_source extra switches the pager between "online_image" and "image" loading.
        loadMediaSliderView(imagePathArrayList, getIntent().getBooleanExtra("online_source", false) ? "online_image" : "image",
                false, true, false, "", "#FFFFFF", "#000000", position);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int currentPosition, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                if (isEdit && scannedMails.get(position).isUploaded()) {
                    selectedMailCheckBox.setOnCheckedChangeListener(null);
                    selectedMailCheckBox.setChecked(scannedMails.get(position).isSelected());
                    setupCheckBoxListeners();
                    selectedMailCheckBox.setVisibility(View.VISIBLE);
                    retakeImage.setVisibility(scannedMails.get(position).isUploadedFromGallery() ? View.GONE : View.VISIBLE);
                    cropImage.setVisibility(scannedMails.get(position).isUploadedFromGallery() ? View.GONE : View.VISIBLE);
                    rotateImage.setVisibility(scannedMails.get(position).isUploadedFromGallery() ? View.GONE : View.VISIBLE);
                } else {
                    // Pages not eligible for selection hide the checkbox and tools; the edit tool
                    // stays for complete requests on mails not from the gallery, even outside edit
                    // mode.
                    if (isCompleteRequest && !scannedMails.get(position).isUploadedFromGallery()) {
                        selectedMailCheckBox.setVisibility(View.GONE);
                        retakeImage.setVisibility(View.GONE);
                        cropImage.setVisibility(View.GONE);
                        rotateImage.setVisibility(View.GONE);
                        editImage.setVisibility(View.VISIBLE);
                    } else {
                        selectedMailCheckBox.setVisibility(View.GONE);
                        retakeImage.setVisibility(View.GONE);
                        cropImage.setVisibility(View.GONE);
                        rotateImage.setVisibility(View.GONE);
                        editImage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        setSwipeListener();
    }

    //counts the selected items when the screen opens
    private void checkCountOfSelectedItem() {
        for (Mail mailItem : scannedMails) {
            if (mailItem.isSelected())
                totalSelectedItem++;
        }
    }

    /**
     * Called again after every programmatic setChecked, since the listener is removed around those
     * calls.
     */
    private void setupCheckBoxListeners() {
        selectedMailCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> handleCheckItem(isChecked));
    }

    private void handleCheckItem(boolean isChecked) {
        //prevent checking more than 10 checkboxes
        if (isChecked && totalSelectedItem >= 10) {
            // Reverting with the listener off keeps the count unchanged: with 10 selected,
            // checking an 11th leaves the box unchecked and the count at 10.
            selectedMailCheckBox.setOnCheckedChangeListener(null);
            selectedMailCheckBox.setChecked(false);
            setupCheckBoxListeners();
            return;
        }

        // The selection is written to the current page's mail and saved in both the scanned list
        // and the working list.
        position = getCurrentItemPosition();
        scannedMails.get(position).setSelected(isChecked);
        scannedMails.get(position).setSelectedFromPreview(isChecked);
        SharedPrefManager.instance.updateScannedMails(scannedMails);
        SharedPrefManager.instance.updateMailArrayList(scannedMails);
        if (isChecked)
            totalSelectedItem++;
        else {
            totalSelectedItem--;
        }
    }

    private void setSwipeListener() {
        mPager.setOnTouchListener((view, event) -> {
            // With no rotation pending, the touch goes to MediaSliderActivity's onTouchEvent,
            // whose result decides whether the pager still receives it.
            if (isFirstRotate) {
                return super.onTouchEvent(event);
            } else {
                // With a rotation pending, every event is consumed so the pager cannot page. A
                // release after horizontal travel above MIN_DISTANCE saves the rotation instead,
                // and the receiver pages after the upload.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (x1 == 0) {
                            x1 = event.getX();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        x2 = event.getX();
                        float deltaX = x2 - x1;
                        // Example: x1 = 300 and a release at 200 give deltaX -100, beyond 60 with
                        // x1 > x2, so swipeRight is set and the rotation saved unless this is the
                        // last page.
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
                        x1 = 0;
                        break;
                }
                return true;
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Back leaves at once when no rotation is pending. Otherwise a dialog offers discard,
        // which unlocks the mail and finishes through handleFinishActivity, or save, which uploads
        // the rotation and finishes from the receiver.
        if(isFirstRotate)
            super.onBackPressed();
        else
            showOptionDialog(getString(R.string.save_or_discard_dialog_message), getString(R.string.discard),
                    getString(R.string.save), (dialog, which) -> {
                        if (!isDoubleClick(which)) {
                            action = "back_button_action";
                            showProgressDialog();
                            getPresenter().unlockMail(new ArrayList<Integer>() {{
                                add(getPresenter().getMail().getMailOperationId());
                            }});
                        }
                    }, (dialog, which) -> {
                        if (!isDoubleClick(which)) {
                            action = "save_action";
                            handleRotateRequest();
                        }
                    }, null);
    }

    private void handleRotateRequest() {
        // For "temp_image_abc.jpg", the rotated bitmap is written to the full-resolution path of
        // that name and to "temp_image_temp_abc.jpg", the name the presenter's copy uses. That
        // name becomes the front path of the presenter's mail before the upload.
        if (!isFirstRotate) {
            Utils.saveBitmapImageInFiles(ImageSlider.this, bitmap, Utils.getFullResolutionImagePath(fileName));
            fileName = "temp_image_" + "temp_" + fileName.split("temp_image_")[1];
            Utils.saveBitmapImageInFiles(ImageSlider.this, bitmap, fileName);
            getPresenter().getMail().setFrontImagePath(fileName);
            showProgressDialog();
            getPresenter().onEditFinished();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (receiverRegistered) {
            return;
        }
        // The flags overload of registerReceiver exists from API 26; on those versions the
        // receiver is registered as exported.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        receiverRegistered = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void parseDataIntent(Intent data) {
        // Hands the crop result extras to the presenter before it applies the new height.
        getPresenter().parseEditScreenIntent(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 300 carries crop or camera results; retakeScreen, set by the tool that was
        // tapped, decides which.
        if (requestCode == 300) {
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                if (!retakeScreen) {
                    // newHeight defaults to -1 when absent; the edit extras are parsed into the
                    // presenter before the height is applied and the upload starts.
                    int newHeight = data.getIntExtra("newHeight", -1);
                    parseDataIntent(data);
                    getPresenter().setAfterEditValues(newHeight);
                    getPresenter().onEditFinished();
                } else {
                    String tempImageName = (String) data.getExtras().get("file_name");
                    getPresenter().onRetakeFinished(tempImageName, position);
                }
                // The result is passed on to this screen's own caller.
                setResult(resultCode, data);
            }
        } else if (requestCode == 301) {
            if (resultCode == RESULT_OK) {
                // The caller updates the page at this location: the one shown and edited.
                data.putExtra(Constants.SELECTED_IMAGE_LOCATION, getCurrentItemPosition());
                setResult(resultCode, data);
                finishActivity(requestCode);
                finish();
            }
        }
    }

    @Override
    public void handleFinishActivity() {
        // Only the discard choice finishes here; saves and rotations wait for the upload
        // broadcast.
        if (action.equals("back_button_action")) {
            finishActivity();
        }
    }

    private void finishActivity() {
        // Ends any activity this screen started with request 300, then closes itself.
        finishActivity(300);
        finish();
    }

    //case specific action performed
    @Override
    public void handleEditItem(String action) {
        // Runs once the presenter has locked or fetched the mail. Edit crops the presenter's copy
        // with the complete-request flag off. Retake opens the camera for the current mail with a
        // target name such as "temp_abc.jpg" for "temp_image_abc.jpg".
        switch (action) {
            case "rotate_image_action":
                handleRotateImage();
                break;
            case "edit_image_action":
                Mail mailItem = getPresenter().getMail();
                Navigator.INSTANCE.openCropForScanned(useActivity(), true,
                        mailItem, !Utils.isPortraitImage(true, mailItem), mailItem.getCounterF(), mailItem.getNewFrontHeight(), false);
                break;
            case "retake_image_action":
                Mail retakedMailItem = scannedMails.get(getCurrentItemPosition());
                Navigator.INSTANCE.openCameraDeviceForResult(useActivity(), retakedMailItem.getBarcode(), "temp_" + retakedMailItem.getFrontImagePath().split("temp_image_")[1]);
                break;
        }
    }

    private void handleRotateImage() {
        // First rotation: the current list mail becomes the presenter's mail with counter 1 and
        // angle -90, and fileName holds its front image path.
        if (isFirstRotate) {
            int currentPosition = getCurrentItemPosition();
            Mail mail = scannedMails.get(currentPosition);
            mail.setCounterF(1);
            getPresenter().setCounterF(1);
            mail.setFrontRotationAngle(-90);
            int rotationAngle = mail.getFrontRotationAngle();
            fileName = mail.getFrontImagePath();
            getPresenter().setMail(mail);
            File file = new File(getFilesDir(), fileName);
            // If the file is missing nothing is drawn and the screen stays out of the
            // pending-rotation state, so no empty bitmap can be saved.
            if (file.exists()) {
                rotateImage(rotationAngle);
                isFirstRotate = false;
            }
        } else {
            // Each later rotation adds one to both counters and turns another 90 degrees: -90,
            // -180, -270, then -360 % 360 = 0, and -90 again, since Java's remainder keeps the
            // sign.
            Mail mail = getPresenter().getMail();
            mail.setCounterF(getPresenter().getCounterF() + 1);
            getPresenter().setCounterF(getPresenter().getCounterF() + 1);
            mail.setFrontRotationAngle((mail.getFrontRotationAngle() - 90) % 360);
            int rotationAngle = mail.getFrontRotationAngle();
            rotateImage(rotationAngle);
        }
    }

    private void rotateImage(int rotationAngle) {
        // The full accumulated angle is applied to fileName, which stays unchanged until the
        // rotation is saved. The result replaces the page at position and is kept for
        // handleRotateRequest.
        bitmap = Utils.rotateBitmap(this, fileName, rotationAngle);
        pagerAdapter.updateBitMap(bitmap, position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to onBackPressed so a pending rotation gets its dialog; true is returned
        // for every key, so none reaches default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }

    @Override
    public void openHomeScreen() {
        Navigator.INSTANCE.openHomeScreenAndFinishAll(this);
    }

    @Override
    public void openAssignListScreen() {
        Navigator.INSTANCE.openAssignListScreen(this, null);
    }

}
