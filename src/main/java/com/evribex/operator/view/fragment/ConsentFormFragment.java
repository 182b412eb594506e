/*
 * Shows the consent forms and consent form status of a customer's user, or of one of that user's
 * aliases, and lets the operator change the status, upload a PDF or images, scan pages, and view,
 * download or delete forms. onCreateView reads the arguments, inflates one of two layouts, builds
 * the presenter and asks it for the forms, then sets up the list adapter and builds the status and
 * upload bottom sheets once. Most user actions call presenter.requestPermissions with an action
 * string, and view callbacks such as onPermissionGranted carry the action on by starting a picker,
 * the scanner or a download. Picker and scanner results return to onActivityResult under their
 * request codes. Progress dialogs go to the parent CustomerProfileFragment or to the host
 * ConsentFormActivity, chosen by customerProfileScreen.
 */
package com.evribex.operator.view.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.camera.scan.ScanActivity;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.CustomersInteractorImpl;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.model.response.ConsentForm;
import com.evribex.operator.model.response.Customer;
import com.evribex.operator.model.response.DataUser;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.ConsentFormFragmentPresenter;
import com.evribex.operator.presenter.ConsentFormFragmentPresenterImpl;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.ConsentFormFragmentView;
import com.evribex.operator.view.activity.ConsentFormActivity;
import com.evribex.operator.view.adapter.ConsentFormsAdapter;

import java.io.File;
import java.util.ArrayList;

public class ConsentFormFragment extends Fragment implements ConsentFormFragmentView {

    @BindView(R.id.card_view_consent_form)
    View cardViewConsentForm;
    @BindView(R.id.recycler_view_consent_forms)
    RecyclerView recyclerViewConsentForms;
    @BindView(R.id.text_view_consent_form_status)
    TextView textViewConsentFormStatus;

    /**
     * There is one check icon per status, and selectConsentForm makes visible only the icon that
     * matches the current status text.
     */
    ImageView imageViewBlankCheck;
    ImageView imageViewReceivedCheck;
    ImageView imageViewAcceptedCheck;
    ImageView imageViewDeclinedCheck;
    ImageView imageViewCloseBottomSheet;
    /**
     * Each dialog is created once and reused every time it is shown. Its content view is set when
     * the bottom sheets are built in onCreateView.
     */
    BottomSheetDialog statusBottomSheetDialog;
    BottomSheetDialog uploadBottomSheetDialog;

    /**
     * True means the fragment sits inside CustomerProfileFragment and uses fragment_consent_form.
     * False means it sits in ConsentFormActivity and uses the user-alias layout. The value is
     * overwritten from the arguments.
     */
    boolean customerProfileScreen = true;

    /**
     * Only one of these two is assigned, depending on customerProfileScreen, and the other stays
     * null. Code that uses them checks the same flag.
     */
    CustomerProfileFragment customerProfileFragment;
    ConsentFormActivity consentFormActivity;

    DataUser user;
    /**
     * When set, the list and the status refer to this alias. When null, they refer to the user.
     * getConsentFormStatusId may replace it with a fresher copy that has the same id.
     */
    Alias alias;
    ConsentFormFragmentPresenter presenter;
    ConsentFormsAdapter consentFormsAdapter;

    int customerId;

    /**
     * The flag, user, alias and id are put in the arguments Bundle, so a fragment the system
     * recreates reads them back in onCreateView.
     */
    public static ConsentFormFragment
    newInstance(boolean customerProfileScreen, DataUser user, Alias alias, int customerId) {
        Bundle args = new Bundle();
        ConsentFormFragment fragment = new ConsentFormFragment();
        args.putBoolean("customer_profile_screen", customerProfileScreen);
        args.putParcelable("user", user);
        args.putParcelable("alias", alias);
        args.putInt("customer_id", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If a key is missing, the field's current value is kept: true for the flag and 0 for the
        // id. A missing user or alias becomes null.
        if (getArguments() != null) {
            customerProfileScreen = getArguments().getBoolean("customer_profile_screen", customerProfileScreen);
            user = getArguments().getParcelable("user");
            alias = getArguments().getParcelable("alias");
            customerId = getArguments().getInt("customer_id", customerId);
        }
        View view = inflater.inflate(customerProfileScreen ? R.layout.fragment_consent_form : R.layout.fragment_consent_form_user_alias, container, false);
        ButterKnife.bind(this, view);
        // These casts throw ClassCastException if the parent fragment or the host activity is not
        // of the expected type.
        if (customerProfileScreen)
            customerProfileFragment = (CustomerProfileFragment) getParentFragment();
        else
            consentFormActivity = (ConsentFormActivity) getActivity();

        // A null alias id tells the presenter there is no alias, so it works on the user's own
        // forms.
        presenter = new ConsentFormFragmentPresenterImpl(new CustomersInteractorImpl(), user, customerProfileScreen, customerId, alias != null ? alias.getId() : null);
        presenter.onCreate(this);
        presenter.getConsentForms();

        // The first status comes from the user passed in the arguments. For example, status 2
        // shows "Accepted".
        textViewConsentFormStatus.setText(getConsentFormStatus(getConsentFormStatusId(user)));

        // The view and download callbacks ignore the form they receive. downloadPdf later finds
        // the form through the adapter's clicked position.
        consentFormsAdapter = new ConsentFormsAdapter(getContext()) {
            @Override
            public void onDeleteClicked(int id, String name) {
                // The presenter is asked to delete only after the user confirms, and it receives
                // just the form id.
                showConfirmMessage(getString(R.string.delete_consent_form_confirmation_message, name), getString(R.string.delete),
                        (dialog, which) -> presenter.deleteConsentForm(id));
            }

            @Override
            public void onViewClicked(ConsentForm consentForm) {
                presenter.requestPermissions("view_pdf_action");
            }

            @Override
            public void onDownloadClicked(ConsentForm consentForm) {
                presenter.requestPermissions("download_pdf_action");
            }
        };
        recyclerViewConsentForms.setAdapter(consentFormsAdapter);

        // Both sheets are built up front so that the click handlers only need to call show().
        findStatusBottomSheetView();

        findUploadBottomSheetView();

        return view;
    }

    private void findStatusBottomSheetView() {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.consent_form_status_bottom_sheet, null);

        imageViewBlankCheck = bottomSheetView.findViewById(R.id.image_view_blank_check);
        imageViewReceivedCheck = bottomSheetView.findViewById(R.id.image_view_received_check);
        imageViewAcceptedCheck = bottomSheetView.findViewById(R.id.image_view_accepted_check);
        imageViewDeclinedCheck = bottomSheetView.findViewById(R.id.image_view_declined_check);
        imageViewCloseBottomSheet = bottomSheetView.findViewById(R.id.image_view_close_status_dialog);

        View layoutBlank = bottomSheetView.findViewById(R.id.layout_blank);
        View layoutReceived = bottomSheetView.findViewById(R.id.layout_received);
        View layoutAccepted = bottomSheetView.findViewById(R.id.layout_accepted);
        View layoutDeclined = bottomSheetView.findViewById(R.id.layout_declined);


        // An existing dialog is kept, but its content is replaced with the newly inflated layout,
        // so the check icon fields always point at the views it shows.
        if (statusBottomSheetDialog == null)
            statusBottomSheetDialog = new BottomSheetDialog(requireContext());
        statusBottomSheetDialog.setContentView(bottomSheetView);

        imageViewCloseBottomSheet.setOnClickListener(v -> statusBottomSheetDialog.dismiss());

        // Each row passes a localized status label. selectStatus compares it with
        // R.string.declined, and the presenter receives it unchanged.
        layoutBlank.setOnClickListener(v -> selectStatus(getString(R.string.blank)));

        layoutReceived.setOnClickListener(v -> selectStatus(getString(R.string.received)));

        layoutAccepted.setOnClickListener(v -> selectStatus(getString(R.string.accepted)));

        layoutDeclined.setOnClickListener(v -> selectStatus(getString(R.string.declined)));
    }

    /**
     * A declined status needs a reason, so it goes through the input dialog first. Every other
     * status goes straight to the presenter with a null reason.
     */
    private void selectStatus(String status) {
        statusBottomSheetDialog.dismiss();

        if (status.equals(getString(R.string.declined))) {
            // The reason is limited to 300 characters and the field starts empty.
            showInputDialog("Reason", "Please mention the reason why the USPS form was declined", 300, null);
        } else
            presenter.selectStatus(status, null);
    }

    /**
     * A maxLength of -1 removes every input filter. Any other value limits the text to that many
     * characters.
     */
    private void showInputDialog(String fieldTitle, String hint, int maxLength, String value) {
        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.layout_dialog_edit_value, null);

        TextInputLayout textInputLayout = dialoglayout.findViewById(R.id.text_input);
        EditText editTextField = dialoglayout.findViewById(R.id.edit_text);

        editTextField.setText(value);

        if (maxLength != -1)
            editTextField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        else
            editTextField.setFilters(new InputFilter[]{});

        editTextField.setInputType(InputType.TYPE_CLASS_TEXT);

        // A null button title makes showDialog label the positive button "Save".
        AlertDialog dialog = showDialog(dialoglayout, fieldTitle,
                hint, null);

        // The listener is replaced after the dialog is shown, so pressing the positive button no
        // longer closes the dialog by itself. It closes only at the end of this handler and only
        // when no error is set.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            textInputLayout.setError(null);
            // Only "Reason" is checked. Any other title sets no error, so the dialog closes
            // without passing anything on.
            switch (fieldTitle) {
                case "Reason":
                    // Empty text gives the required-field error, and whitespace-only text such as
                    // "   " gives the spaces error. Otherwise the untrimmed text is sent as the
                    // reason.
                    if (editTextField.getText().toString().isEmpty())
                        textInputLayout.setError(getString(R.string.required_field));
                    else if (editTextField.getText().toString().trim().isEmpty())
                        textInputLayout.setError(getString(R.string.cannot_contain_spaces));
                    else
                        presenter.selectStatus(getString(R.string.declined), editTextField.getText().toString());
                    break;
            }

            // The error is cleared at the start of each click, so this test reflects only the
            // current attempt.
            if (textInputLayout.getError() == null)
                dialog.cancel();
        });
    }

    /**
     * The positive button gets a null listener so callers can attach their own, and the negative
     * button cancels. Button colors are set in the OnShowListener because the buttons exist only
     * once the dialog is shown.
     */
    private AlertDialog showDialog(View view, String title, String message, String positiveButtonTitle) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.CustomDialogTheme);
        alertDialogBuilder.setView(view);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(positiveButtonTitle != null ? positiveButtonTitle : "Save", null);
        alertDialogBuilder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_8a000000));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
        });
        // The dialog is shown before it is returned, so the caller can call getButton on it right
        // away.
        alertDialog.show();
        return alertDialog;
    }

    @Override
    public void onSetConsentFormSuccess(String status) {
        // For example, a status of "Accepted" shows "Accepted updated successfully."
        displayToastMessage(status + " updated successfully.");
    }

    /**
     * Each option closes the sheet and then asks for permission under its own action string.
     * onPermissionGranted then starts the scanner, the image picker or the PDF picker.
     */
    private void findUploadBottomSheetView() {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.upload_bottom_sheet, null);

        TextView textViewScan = bottomSheetView.findViewById(R.id.text_view_scan);
        View layoutUploadImages = bottomSheetView.findViewById(R.id.layout_upload_images);
        TextView textViewUploadPdf = bottomSheetView.findViewById(R.id.text_view_upload_pdf);

        if (uploadBottomSheetDialog == null)
            uploadBottomSheetDialog = new BottomSheetDialog(requireContext());
        uploadBottomSheetDialog.setContentView(bottomSheetView);

        textViewScan.setOnClickListener(v -> {
            uploadBottomSheetDialog.dismiss();
            presenter.requestPermissions("capture_pdf_action");
        });

        layoutUploadImages.setOnClickListener(v -> {
            uploadBottomSheetDialog.dismiss();
            presenter.requestPermissions("upload_images_action");
        });

        textViewUploadPdf.setOnClickListener(v -> {
            uploadBottomSheetDialog.dismiss();
            presenter.requestPermissions("upload_pdf_action");
        });
    }

    /**
     * The list is rebuilt from scratch on every update.
     */
    @Override
    public void updateViewWithConsentForms(ArrayList<ConsentForm> consentForms) {
        consentFormsAdapter.clearItems();
        for (ConsentForm consentForm : consentForms) {
            // Because && binds tighter than ||, a form is kept when an alias is set and the form's
            // alias id equals the parsed alias id, or when no alias is set and the form's alias id
            // is 0. With alias id "7", only forms with userAliasId 7 stay. With no alias, only
            // forms with 0 stay. parseInt throws NumberFormatException if the id is not numeric.
            if (alias != null && consentForm.getUserAliasId() == Integer.parseInt(alias.getId()) || consentForm.getUserAliasId() == 0 && alias == null)
                consentFormsAdapter.addItem(consentForm);
        }
        consentFormsAdapter.notifyDataSetChanged();
        // On the alias screen the card is hidden when no forms match. On the profile screen it is
        // always shown.
        if (!customerProfileScreen) {
            if (consentFormsAdapter.getItemCount() == 0)
                cardViewConsentForm.setVisibility(View.GONE);
            else
                cardViewConsentForm.setVisibility(View.VISIBLE);
        } else
            cardViewConsentForm.setVisibility(View.VISIBLE);
    }

    @Optional
    @OnClick(R.id.image_view_upload_files_hint)
    public void onUploadFilesHintClicked() {
        openMessageDialog(getString(R.string.upload_files_hint));
    }

    /**
     * The dialog cannot be cancelled, so only OK closes it.
     */
    private void openMessageDialog(String messageText) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
        builder1.setMessage(messageText);
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                getString(R.string.ok),
                (dialog, id) -> {
                    if (dialog != null)
                        dialog.dismiss();
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    @OnClick(R.id.image_view_upload_files)
    public void onUploadFilesClicked() {
        uploadBottomSheetDialog.show();
    }

    @OnClick(R.id.layout_consent_form_status)
    public void onConsentFormStatusClicked() {
        // The label's text decides which check is shown. The English labels from
        // getConsentFormStatus must equal the four string resources for any check to appear.
        openConsentFormStatusBottomSheet(textViewConsentFormStatus.getText().toString());
    }

    private void openConsentFormStatusBottomSheet(String status) {
        statusBottomSheetDialog.show();
        selectConsentForm(status);
    }

    /**
     * At most one check is visible. If the text matches none of the four labels, all four are
     * hidden.
     */
    private void selectConsentForm(String status) {
        imageViewBlankCheck.setVisibility(status.equals(getString(R.string.blank)) ? View.VISIBLE : View.GONE);
        imageViewDeclinedCheck.setVisibility(status.equals(getString(R.string.declined)) ? View.VISIBLE : View.GONE);
        imageViewReceivedCheck.setVisibility(status.equals(getString(R.string.received)) ? View.VISIBLE : View.GONE);
        imageViewAcceptedCheck.setVisibility(status.equals(getString(R.string.accepted)) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request codes 1003 and 1004 reach the presenter. Other codes are ignored here.
        if (requestCode == 1003 || requestCode == 1004)
            presenter.handleStorageRequestPermissionResults(grantResults);
    }

    @Override
    public void onPermissionGranted(String action) {
        // These cases match the action strings passed to presenter.requestPermissions. Any other
        // action does nothing.
        switch (action) {
            case "upload_images_action":
                uploadImages();
                break;
            case "upload_pdf_action":
                uploadPdf();
                break;
            case "capture_pdf_action":
                // Previously saved scanned images are cleared so that the new scan starts from an
                // empty set.
                SharedPrefManager.getInstance(getContext()).clearScannedImages();
                openCameraForScan();
                break;
            case "download_pdf_action":
            // Both actions download first. The action string travels with the download so that
            // onDownloadConsentFormSucceeded can decide whether to save the file or open it.
            case "view_pdf_action":
                downloadPdf(action);
        }
    }

    /**
     * The scanner's result comes back in onActivityResult with request code 500.
     */
    private void openCameraForScan() {
        final Intent intent = new Intent(getContext(), ScanActivity.class);
        intent.putExtra("is_front_photo_key", true);
        intent.putExtra("bar_code_number", "");
        intent.putExtra("images_left", 20);
        intent.putExtra("previous_page", "consent_form");
        intent.putExtra("is_auto_barcode_generated", false);
        intent.putExtra("action", "SCAN_REQUEST");
        startActivityForResult(intent, 500);
    }

    private void downloadPdf(String action) {
        // The form id is taken from the adapter's clicked position, not from the form object the
        // adapter callback received.
        presenter.downloadConsentForm(consentFormsAdapter.getConsentForms().get(consentFormsAdapter.getClickedPosition()).getId(), action);
    }

    @Override
    public void onDownloadConsentFormSucceeded(String contentType, String headers, String action) {
        // A download first asks the user where to save, and the file is written in
        // onActivityResult under code 3. A view opens the response body directly.
        if (action.equals("download_pdf_action"))
            openFileChooser(contentType, headers);
        else if (action.equals("view_pdf_action")) {
            // This expects text containing "=". For example, 'attachment; filename="a.pdf"' splits
            // to '"a.pdf"', and removing the quotes gives a.pdf.
            String fileName = headers.split("=")[1].replace("\"", "");
            Utils.openFileUsingResponseBody(getContext(), presenter.getResponseBody(), fileName, contentType);
        }
    }

    private void openFileChooser(String contentType, String headers) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(contentType);

        // With quotes, 'filename="form.v2.pdf"' gives form.v2.pdf and then form. Without quotes,
        // 'filename=form.pdf' gives form.pdf and then form. The suggested title therefore has no
        // extension.
        String fileName = headers.contains("\"") ? headers.split("\"")[1].split("\\.")[0] : headers.split("=")[1].split("\\.")[0];
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        // Request code 3 makes onActivityResult write the presenter's response body to the Uri the
        // user picked.
        startActivityForResult(intent, 3);
    }

    private void uploadPdf() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        // The picked PDF returns under request code 2.
        startActivityForResult(Intent.createChooser(intent, null), 2);
    }

    private void uploadImages() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // The picked images return under request code 4. Multiple selection is allowed.
        startActivityForResult(Intent.createChooser(intent, null), 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2 && intent != null) {
                String path = Utils.getFilePathFromUri(getContext(), intent.getData());
                // If the Uri cannot be resolved to a path, nothing is uploaded and no message is
                // shown.
                if (path != null) {
                    File file = new File(path);
                    presenter.handleUploadConsentForm(file, "upload_pdf_action");
                }
            } else if (requestCode == 4 && intent != null) {
                ArrayList<String> imagesUrl = new ArrayList<>();
                // A multiple selection arrives as ClipData, and a single pick arrives in getData.
                if (intent.getClipData() != null) {
                    // Picking 21 or more images shows the limit dialog and leaves the list empty,
                    // so the check below uploads nothing.
                    if (intent.getClipData().getItemCount() <= 20) {
                        for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                            imagesUrl.add(Utils.getRealPathFromUri(getContext(), intent.getClipData().getItemAt(i).getUri()));
                        }
                    } else {
                        showErrorDialogWithTitle(getContext().getString(R.string.more_than_20_pages_error_msg), "Limit reached");
                    }
                } else {
                    imagesUrl.add(Utils.getRealPathFromUri(getContext(), intent.getData()));
                }
                if (!imagesUrl.isEmpty()) {
                    presenter.handleUploadConsentFormImages(imagesUrl, "upload_images_action");
                }
            } else if (requestCode == 3 && intent != null) {
                if (Utils.downloadFileUsingResponseBody(getContext(), presenter.getResponseBody(), intent.getData())) {
                    displayToastMessage("Consent form was downloaded successfully");
                } else {
                    displayToastMessage("Consent form download failed");
                }
            } else if (requestCode == 500) {
                // The confirmation screen opens only if the scanner saved at least one entry under
                // "mails".
                if (!SharedPrefManager.getInstance(getContext()).getScannedMails("mails").isEmpty())
                    Navigator.openConsentFormConfirmationScreen(this);
            } else if (requestCode == 8) {
                // Request code 8 uploads the scanned images that are already saved.
                presenter.uploadScannedImages();
            }
        }
    }

    private void showErrorDialogWithTitle(String messageText, String title) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
        builder1.setMessage(messageText).setTitle(title);
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                getString(R.string.ok),
                (dialog, id) -> {
                    if (dialog != null)
                        dialog.dismiss();
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Cancel only closes the dialog. The dialog can also be dismissed by tapping outside it, and
     * the action is then not run.
     */
    private void showConfirmMessage(String msg, String positive, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(requireContext());
        builder1.setMessage(msg);
        builder1.setCancelable(true);

        builder1.setPositiveButton(positive, positiveListener);
        builder1.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
        });

        AlertDialog alert = builder1.create();
        alert.setOnShowListener(dialog -> alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_8a000000)));
        alert.show();
    }

    @Override
    public void displayToastMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog() {
        // The dialog is shown by whichever host is in use for this screen type.
        if (customerProfileScreen)
            customerProfileFragment.showProgressDialog();
        else
            consentFormActivity.showProgressDialog();
    }

    @Override
    public void showNoInternetConnection() {

    }

    @Override
    public void hideNoInternetConnection() {

    }

    @Override
    public void hideProgressDialog() {
        if (customerProfileScreen)
            customerProfileFragment.hideProgressDialog();
        else
            consentFormActivity.hideProgressDialog();
    }

    @Override
    public void showServerDownActivity() {

    }

    @Override
    public void startUploadService(String path) {

    }

    @Override
    public void showForceUpdateActivity() {

    }

    @Override
    public void openLoginScreen(String launchReason) {

    }

    @Override
    public void finishActivity() {
        // RESULT_OK is set before finishing, so the calling screen receives a success result.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onSaveSucceeded() {
        // The result is set, but the screen stays open.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void getCustomerProfile() {
        // Reloading the parent's tabs refreshes the customer profile. This uses
        // customerProfileFragment, which is assigned only on the profile screen.
        customerProfileFragment.reloadTabs();
    }

    @Override
    public void updateViewWithConsentFormStatus(Customer customer) {
        // The status is refreshed from the user in the returned customer that matches this
        // screen's user.
        textViewConsentFormStatus.setText(getConsentFormStatus(getConsentFormStatusId(getCurrentUser(customer))));
    }

    /**
     * Users are matched by user code number. If none matches, null is returned.
     */
    private DataUser getCurrentUser(Customer customer) {
        for (DataUser user : customer.getUsers())
            if (user.getUserCodeNum() == this.user.getUserCodeNum())
                return user;
        return null;
    }

    private int getConsentFormStatusId(DataUser user) {
        // The stored alias is swapped for the copy with the same id from the fresh user data, so
        // later reads see its updated status. If no copy matches, the old alias's status is
        // returned.
        if (alias != null) {
            if (user.getAliases() != null) {
                for (Alias a : user.getAliases()) {
                    if (alias.getId().equals(a.getId())) {
                        alias = a;
                        break;
                    }
                }
            }
            return alias.getConsentFormStatus();
        }
        return user.getConsentFormStatus();
    }

    @Override
    public void resendRequest(String action) {
        // Only a delete is retried, by repeating the adapter's delete click for the clicked form,
        // which shows the confirmation again.
        int position = consentFormsAdapter.getClickedPosition();
        ConsentForm consentForm = consentFormsAdapter.getConsentForms().get(position);
        if (action.equals("delete_consent_form_action"))
            consentFormsAdapter.onDeleteClicked(consentForm.getId(), consentForm.getFileUploadName());
    }

    @Override
    public void onUploadConsentFormSucceeded() {
        displayToastMessage(getString(R.string.consent_form_success_msg));
    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {
        openMessageDialog(errorMessage);
    }

    /**
     * 1 maps to Received, 2 to Accepted and 3 to Declined. Any other value, including 0, maps to
     * Blank.
     */
    private String getConsentFormStatus(int status) {
        switch (status) {
            case 1:
                return "Received";
            case 2:
                return "Accepted";
            case 3:
                return "Declined";
            default:
                return "Blank";
        }
    }
}
