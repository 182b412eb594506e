/*
 * Adapts the mail details screen for editing an already uploaded mail item. On create it asks the
 * presenter to prepare the existing mail, adds weight-field watchers that clear errors and
 * re-enable Done, and registers the scanner launcher. A scan result replaces the front or back
 * image, or adds a first back image. The scanner folder is then cleared and this edit screen is
 * reopened with the presenter's mail. Done disables itself before handing off to the presenter,
 * and the back and toolbar-close actions both end in the presenter's edit-screen close handler.
 */
package com.evribex.operator.ui.edit_mail_screen;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.evribex.operator.R;
import com.evribex.operator.base.listener.CustomTextWatcherListener;
import com.evribex.operator.ml_kit_scanner.DocumentScannerCallback;
import com.evribex.operator.ml_kit_scanner.DocumentScannerType;
import com.evribex.operator.ml_kit_scanner.MLKitDocumentScanner;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.ui.mail_details_screen.presenter.MailDetailsPresenter;
import com.evribex.operator.ui.mail_details_screen.view.MailDetailsActivity;
import com.evribex.operator.util.FileUtils;
import com.evribex.operator.util.Utils;

public class EditMailDetailsActivity extends MailDetailsActivity {

    private RelativeLayout mailTypeRelativeLayout;
    private Button doneButton;
    private TextView senderNameTextView;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_edit_mail_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPresenter().createOldUploadedMail();

        setupEditListeners();
        // Registered in onCreate, because AndroidX requires activity result launchers to be
        // registered before the activity is started.
        initScannerLauncher();
    }

    @Override
    public void initScannerLauncher() {
        // Replaces the inherited scannerLauncher with one whose results go to handleScannerResult.
        scannerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> handleScannerResult(result)
        );
    }

    private void handleScannerResult(ActivityResult result) {
        // Any code other than RESULT_OK, such as backing out of the scanner, shows the cancelled
        // toast and saves nothing.
        if (result.getResultCode() == RESULT_OK) {
            processSuccessfulResult(result.getData());
        } else {
            displayToastMessage(getString(R.string.cancelled));
        }

        // Runs after both success and cancel, so the edit screen is always reopened with the
        // current mail and the isFrontImage flag.
        Navigator.INSTANCE.openEditMailDetailsScreenAfterEdit(this, isFrontImage, getPresenter().getMail());
    }

    private void processSuccessfulResult(Intent data) {
        GmsDocumentScanningResult scanningResult = GmsDocumentScanningResult.fromActivityResultIntent(data);
        // Only the first scanned page is used, and getPath gives the file path part of its URI.
        String imagePath = scanningResult.getPages().get(0).getImageUri().getPath();

        if (isFrontImage) {
            handleFrontImage(imagePath);
        } else {
            handleBackImage(imagePath);
        }

        // The scanner's working folder is deleted after the image has been saved elsewhere, so
        // each scan starts with an empty folder.
        FileUtils.INSTANCE.deleteFolder(FileUtils.INSTANCE.getMlkitDir(getContext()));
    }

    private void handleFrontImage(String imagePath) {
        // Saves the scan as "temp_image_" plus the existing front image path rather than
        // overwriting it; for example, a path of "a.jpg" gives "temp_image_a.jpg".
        Utils.saveImageWithNewNameInFiles(getContext(), imagePath, ("temp_image_" + getPresenter().getMail().getFrontImagePath()));
    }

    private void handleBackImage(String imagePath) {
        // With no back image yet, the scan is stored under its own name and becomes the mail's
        // back image; otherwise it goes to a temp_image_ copy, as the front image does.
        if (getPresenter().getMail().getBackImagePath() == null) {
            // Keeps the text after the last slash, so "/x/mlkit/p1.jpg" gives "p1.jpg"; with no
            // slash, lastIndexOf returns -1 and the whole path is kept.
            String imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
            String newImagePath = FileUtils.INSTANCE.saveImages(getContext(), imagePath, imageName);
            getPresenter().getMail().setBackImagePath(newImagePath);
        } else {
            Utils.saveImageWithNewNameInFiles(getContext(), imagePath, ("temp_image_" + getPresenter().getMail().getBackImagePath()));
        }
    }

    private void setupEditListeners() {
        // Any edit to either weight field re-enables the Done button.
        editTextEnvelopWeightLbs.addTextChangedListener(new CustomTextWatcherListener() {
            @Override
            public void getTextWhileChange(String s) {
                textInputEnvelopWeightLbs.setError(null);
                validateDoneButton();
            }
        });
        editTextEnvelopWeightOz.addTextChangedListener(new CustomTextWatcherListener() {
            @Override
            public void getTextWhileChange(String s) {
                // The ounces watcher also clears the error shown on the pounds input.
                textInputEnvelopWeightLbs.setError(null);
                validateDoneButton();
            }
        });
    }

    @Override
    protected void parseDataIntent(Intent intent) {
        // The mail type view is looked up only after the presenter has read the intent, because
        // setListeners reads isConsolidatedItem.
        getPresenter().parseEditScreenIntent(intent);
        findMailTypeViews();
        setListeners();
    }

    @Override
    protected void findBottomLayoutViews() {
        // The Done button bound here is used by every bottom-layout method below, so this must run
        // before them.
        doneButton = findViewById(R.id.button_done);
    }

    private void findMailTypeViews() {
        mailTypeRelativeLayout = findViewById(R.id.rel_mail_type);
    }

    @Override
    public void onSenderPressed(){
        senderNameTextView = findViewById(R.id.text_view_sender_name_field);

        MailDetailsPresenter presenter = getPresenter();
        // For consolidated items the sender stays fixed: the field is made unclickable and no
        // search screen can be opened.
        if(presenter.isConsolidatedItem) {
            senderNameTextView.setClickable(false);
        }else{
            senderNameTextView.setOnClickListener(view -> openSearchSenderScreen());
        }
    }

    public void setListeners() {
        MailDetailsPresenter presenter = getPresenter();
        // The mail type row is clickable only for items that are not consolidated.
        mailTypeRelativeLayout.setClickable(!presenter.isConsolidatedItem);
    }

    @Override
    protected void setListenerBottomLayout() {
        doneButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_done) {
            // A repeated press on the same id, as reported by isDoubleClick, is dropped.
            if (isDoubleClick(view.getId())) {
                return;
            }
            // Disabling Done first blocks further presses while the presenter works; a weight edit
            // or a validateDoneButton call re-enables it.
            invalidateDoneButton();
            getPresenter().onDoneClicked();

        } else {
            super.onClick(view);
        }

    }

    @Override
    public void validateDoneButton() {
        doneButton.setClickable(true);
        doneButton.setEnabled(true);
    }

    @Override
    public void invalidateDoneButton() {
        doneButton.setClickable(false);
        doneButton.setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar home arrow closes through the presenter and consumes the event.
        if (id == android.R.id.home) {
            if (isDoubleClick(id)) {
                return true;
            }

            getPresenter().onCloseToolbarIconEditScreenClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void enableButtonsLayoutBottom() {
        doneButton.setEnabled(true);
    }

    @Override
    public void disableButtonsLayoutBottom() {
        doneButton.setEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mail_details_two_images, menu);
        this.menu = menu;
        // Mail types other than 1 to 4 leave the switch item as declared in the menu resource.
        int mailType = getPresenter().getMailType();

        // Mail types 1, 2 and 3 hide the switch icon
        if (mailType == 1
                || mailType == 2
                || mailType == 3) {
            menu.findItem(R.id.action_switch_front_back_image).setVisible(false);

        // Mail type 4 shows it unless the item came from assigned mail
        } else if (mailType == 4) {
            // For type 4 items that came from assigned mail, nothing is changed, so the item keeps
            // its resource visibility.
            if (!getPresenter().isCameFromAssignedMail) {
                menu.findItem(R.id.action_switch_front_back_image).setVisible(true);
            }
        }

        // Returning true makes the menu display.
        return true;
    }

    @Override
    public void onBackPressedCustomized() {
        if (getPresenter().isCameFromAssignedMail) {
            // Only the assigned-mail flow reports RESULT_CANCELED to the caller before closing.
            setResult(RESULT_CANCELED);
        }
        getPresenter().onCloseToolbarIconEditScreenClicked();
    }

    @Override
    public void openCameraScreen(String ocrResult, boolean isCameFromCreateItem, String imagePath) {
        // Starts the document scanner instead of a camera screen, and the three parameters are not
        // used.
        MLKitDocumentScanner scanner = new MLKitDocumentScanner();
        scanner.startScanning(this, new DocumentScannerType.NewMailItem(new DocumentScannerCallback() {
            @Override
            public void onScanCompleted(IntentSender intentSender) {
                // isFrontImage is set to false before launch, so a scan started here is always
                // handled as the back image.
                isFrontImage = false;
                mail = getPresenter().getMail();
                scannerLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
            }

            @Override
            public void onScanCancelled(String message) {
                // If the scanner cannot start, only the message is shown and nothing is launched.
                displayToastMessage(message);
            }
        }));
    }
}
