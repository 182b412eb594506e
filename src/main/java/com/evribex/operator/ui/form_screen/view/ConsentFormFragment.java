/*
 * Shows the consent forms stored for one customer user, or for one of that user's aliases, and
 * lets the operator set the form status, upload or scan a new form, and view, download or delete
 * an existing one. It does no network work itself: each action goes to the presenter, which calls
 * back through the ConsentFormFragmentView methods. The host is a parent CustomerProfileFragment
 * or a ConsentFormActivity, chosen by the customer_profile_screen argument. Storage actions go
 * through onPermissionGranted, which on Android 11 and later is called directly and on older
 * versions only after the presenter's permission request. Scanned page paths are kept both in
 * scannedImages and in SharedPrefManager between scan rounds.
 */
package com.evribex.operator.ui.form_screen.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.evribex.operator.R;
import com.evribex.operator.adapter.ConsentFormsAdapter;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.interactor.CustomersInteractorImpl;
import com.evribex.operator.ml_kit_scanner.DocumentScannerCallback;
import com.evribex.operator.ml_kit_scanner.DocumentScannerType;
import com.evribex.operator.ml_kit_scanner.MLKitDocumentScanner;
import com.evribex.operator.model.Alias;
import com.evribex.operator.model.ConsentForm;
import com.evribex.operator.model.Customer;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.model.User;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.ui.customer_profile_screen.view.CustomerProfileFragment;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormFragmentPresenter;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormFragmentPresenterImpl;
import com.evribex.operator.util.DeclineFormBottomSheet;
import com.evribex.operator.util.FileUtils;
import com.evribex.operator.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConsentFormFragment extends Fragment implements ConsentFormFragmentView {

    @BindView(R.id.recycler_view_consent_forms)
    RecyclerView recyclerViewConsentForms;

    @BindView(R.id.card_view_consent_form)
    View cardViewConsentForm;

    @BindView(R.id.text_view_consent_form_status)
    TextView textViewConsentFormStatus;

    ImageView imageViewBlankCheck;
    ImageView imageViewReceivedCheck;
    ImageView imageViewAcceptedCheck;
    ImageView imageViewDeclinedCheck;
    ImageView imageViewCloseBottomSheet;


    ConsentFormFragmentPresenter presenter;
    ConsentFormsAdapter consentFormsAdapter;
    /**
     * The last action started on Android 11 or later or from the scan option; it is assigned
     * before each direct onPermissionGranted call.
     */
    String permissionString;
    BottomSheetDialog statusBottomSheetDialog;
    BottomSheetDialog uploadBottomSheetDialog;
    /**
     * Defaults to true when the arguments bundle has no value for this flag.
     */
    boolean customerProfileScreen = true;
    CustomerProfileFragment customerProfileFragment;
    ConsentFormActivity consentFormActivity;
    boolean isInternational = false;
    /**
     * Paths of pages scanned so far, capped at 20 overall. A new capture replaces it with an empty
     * list, request code 8 reloads it from SharedPrefManager, and getUSPSPaths appends to it in
     * place.
     */
    private ArrayList<String> scannedImages = new ArrayList<>();
    private ActivityResultLauncher<IntentSenderRequest> scannerLauncher;


    /**
     * The user, the optional alias and the customer id are all read from the arguments in
     * onCreate.
     */
    DataUser user;
    Alias alias;
    int customerId;

    public ConsentFormFragment() {
        // Required empty public constructor
    }

    /**
     * State goes into the arguments bundle, so a fragment the system recreates reads it back in
     * onCreate.
     */
    public static ConsentFormFragment newInstance(boolean customerProfileScreen, DataUser user, Alias alias, int customerId) {
        Bundle bundle = new Bundle();
        ConsentFormFragment fragment = new ConsentFormFragment();
        bundle.putBoolean("customer_profile_screen", customerProfileScreen);
        bundle.putParcelable("user", user);
        bundle.putParcelable("alias", alias);
        bundle.putInt("customer_id", customerId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the fallback, so a missing key keeps true for the flag
            // and 0 for the id.
            customerProfileScreen = getArguments().getBoolean("customer_profile_screen", customerProfileScreen);
            user = getArguments().getParcelable("user");
            alias = getArguments().getParcelable("alias");
            customerId = getArguments().getInt("customer_id", customerId);
        }
        // registerForActivityResult has to be called before the fragment is started, which is why
        // the scanner launcher is registered here and not when the scan option is tapped.
        initScannerLauncher();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The same fragment class serves two screens, each with its own layout; the optional
        // text_view_upload_files_hint binding exists for this reason.
        int layout = customerProfileScreen ? R.layout.fragment_consent_form : R.layout.fragment_consent_form_user_alias;
        View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);

        // Only one of the two host references gets assigned, and the progress dialog callbacks and
        // getCustomerProfile rely on this flag to pick the non-null one.
        if (customerProfileScreen)
            customerProfileFragment = (CustomerProfileFragment) getParentFragment();
        else
            consentFormActivity = (ConsentFormActivity) getActivity();

        // The alias id passes through as null when no alias was given, so the presenter can tell
        // user forms from alias forms.
        presenter = new ConsentFormFragmentPresenterImpl(new CustomersInteractorImpl(), user, customerProfileScreen, customerId, alias != null ? alias.getId() : null);
        presenter.onCreate(this);
        presenter.getConsentForms();
        // The status label shows the value from the argument user at first, and
        // updateViewWithConsentFormStatus refreshes it later.
        textViewConsentFormStatus.setText(getConsentFormStatus(getConsentFormStatusId(user)));
        consentFormsAdapter = new ConsentFormsAdapter(getContext()) {

            @Override
            public void onDeleteClicked(int itemId, String fileUploadName) {
                String message = getString(R.string.delete_consent_form_confirmation_message, fileUploadName);
                // Deletion happens only after the confirmation dialog's positive button is
                // pressed, and it uses the item id captured by this lambda.
                showConfirmMessage(message, getString(R.string.delete), (dialog, which) -> presenter.deleteConsentForm(itemId));
            }

            @Override
            public void onDownloadClicked(ConsentForm consentForm) {
                // From API 30 (R) on, no runtime storage permission is requested before reading
                // the clicked form; older versions first go through the presenter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionString = "download_pdf_action";
                    onPermissionGranted(permissionString);
                } else
                    presenter.requestPermissions("download_pdf_action");
            }

            @Override
            public void onViewClicked(ConsentForm consentForm) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionString = "view_pdf_action";
                    onPermissionGranted(permissionString);
                } else
                    presenter.requestPermissions("view_pdf_action");
            }
        };
        recyclerViewConsentForms.setAdapter(consentFormsAdapter);

        findStatusBottomSheetView();
        findUploadBottomSheetView();

        checkIsInternational();

        return view;
    }

    /**
     * The launcher is held in an instance field, so each fragment has its own.
     */
    public void initScannerLauncher() {
        // Every scanner result, whether success or cancel, is routed to handleScannerResult.
        scannerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                this::handleScannerResult
        );
    }

    private void handleScannerResult(ActivityResult result) {
        // Any result code other than RESULT_OK, including a back press from the scanner, only
        // shows the cancelled toast.
        if (result.getResultCode() == Activity.RESULT_OK) {
            processSuccessfulResult(result.getData());
        } else {
            displayToastMessage(getString(R.string.cancelled));
        }
    }

    private void processSuccessfulResult(Intent data) {
        if (data != null) {
            GmsDocumentScanningResult scanningResult = GmsDocumentScanningResult.fromActivityResultIntent(data);
            List<GmsDocumentScanningResult.Page> pages = scanningResult.getPages();
            // Pages are appended to the scannedImages already collected, so after request code 8
            // restores, for example, 5 saved paths, a 3-page round leaves 8 paths.
            ArrayList<String> paths = getUSPSPaths(pages);

            SharedPrefManager.instance.updateTempScannedImages(paths);

            // The scanner's own folder is cleared only after saveInTempFolder has returned the
            // paths that were stored above.
            FileUtils.INSTANCE.deleteFolder(FileUtils.INSTANCE.getMlkitDir(getContext()));
            Navigator.INSTANCE.openConsentFormConfirmationScreen(this);
        } else {
            displayToastMessage(getString(R.string.something_went_wrong_please_try_again));
        }
    }

    private ArrayList<String> getUSPSPaths(List<GmsDocumentScanningResult.Page> pages) {
        // This is the field itself and not a copy, so paths added here also stay in scannedImages.
        ArrayList<String> paths = this.scannedImages;
        for (GmsDocumentScanningResult.Page page : pages) {
            String saveInTempFolder = Utils.saveInTempFolder(getContext(), page.getImageUri().getPath());
            paths.add(saveInTempFolder);
        }

        return paths;
    }

    /**
     * The international flag comes from the user stored in SharedPrefManager and not from the
     * arguments; with no stored user it stays false.
     */
    private void checkIsInternational() {
        User user = SharedPrefManager.instance.getObject("user", User.class);
        if (user != null)
            isInternational = user.getServiceSite().getStore().isInternational() == 1;
    }

    private void findStatusBottomSheetView() {
        // Each call inflates a new view and refreshes the check-mark fields, so they always belong
        // to the content shown in the dialog.
        View view = getLayoutInflater().inflate(R.layout.consent_form_status_bottom_sheet, null);

        imageViewBlankCheck = view.findViewById(R.id.image_view_blank_check);
        imageViewReceivedCheck = view.findViewById(R.id.image_view_received_check);
        imageViewAcceptedCheck = view.findViewById(R.id.image_view_accepted_check);
        imageViewDeclinedCheck = view.findViewById(R.id.image_view_declined_check);
        imageViewCloseBottomSheet = view.findViewById(R.id.image_view_close_status_dialog);
        View layoutBlank = view.findViewById(R.id.layout_blank);
        View layoutReceived = view.findViewById(R.id.layout_received);
        View layoutAccepted = view.findViewById(R.id.layout_accepted);
        View layoutDeclined = view.findViewById(R.id.layout_declined);

        // The dialog is created once and reused, and a second call only swaps its content view.
        if (statusBottomSheetDialog == null)
            statusBottomSheetDialog = new BottomSheetDialog(requireContext());
        statusBottomSheetDialog.setContentView(view);

        imageViewCloseBottomSheet.setOnClickListener(v -> statusBottomSheetDialog.dismiss());
        layoutBlank.setOnClickListener(v -> selectStatus(getString(R.string.blank)));
        layoutReceived.setOnClickListener(v -> selectStatus(getString(R.string.received)));
        layoutAccepted.setOnClickListener(v -> selectStatus(getString(R.string.accepted)));
        layoutDeclined.setOnClickListener(v -> selectStatus(getString(R.string.declined)));
    }

    private void selectStatus(String status) {
        statusBottomSheetDialog.dismiss();

        // Only Declined needs more input, so it opens a second sheet for reasons and a comment
        // before anything goes to the presenter.
        if (status.equals(getString(R.string.declined))) {
            // International stores are asked about ID verification, and all other stores about
            // USPS form 1583.
            String message = isInternational ? getString(R.string.decline_approve_form_question, getString(R.string.id_verification)) :
                    getString(R.string.decline_approve_form_question, getString(R.string.usps_form_1583));
            // The presenter gets the Declined resource string, the entered comment and the chosen
            // reasons, in that argument order.
            new DeclineFormBottomSheet(message, getResources().getStringArray(R.array.decline_form_reasons), (reasons, comment) -> presenter.selectStatus(getString(R.string.declined), comment, reasons))
                    .show(requireActivity().getSupportFragmentManager(), "declineFormBottomSheet");
        } else
            presenter.selectStatus(status, null, null);
    }

    @Override
    public void onSetConsentFormSuccess(String status) {
        displayToastMessage(status + " updated successfully.");
    }


    private void findUploadBottomSheetView() {
        View view = getLayoutInflater().inflate(R.layout.upload_bottom_sheet, null);

        LinearLayout layoutScanImages = view.findViewById(R.id.layout_scan_images);
        TextView textViewLimit = view.findViewById(R.id.text_view_limit);
        TextView textViewUploadPdf = view.findViewById(R.id.text_view_upload_pdf);

        // The hint shows the same 20-page limit that onPermissionGranted passes to the scanner.
        textViewLimit.setText(getString(R.string.maximum_scanned_images_hint, 20));

        if (uploadBottomSheetDialog == null)
            uploadBottomSheetDialog = new BottomSheetDialog(requireContext());
        uploadBottomSheetDialog.setContentView(view);

        // Scanning skips the permission request on every API level and goes straight to
        // onPermissionGranted.
        layoutScanImages.setOnClickListener(v -> {
            uploadBottomSheetDialog.dismiss();
            permissionString = "capture_pdf_action";
            onPermissionGranted(permissionString);
        });
        textViewUploadPdf.setOnClickListener(v -> {
            uploadBottomSheetDialog.dismiss();
            // Picking an existing PDF needs the presenter's permission request only below API 30.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                permissionString = "upload_pdf_action";
                onPermissionGranted(permissionString);
            } else
                presenter.requestPermissions("upload_pdf_action");
        });

    }

    @Override
    public void updateViewWithConsentForms(ArrayList<ConsentForm> consentForms) {
        // The list is rebuilt completely on every update, so repeated calls do not add duplicates.
        consentFormsAdapter.clearItems();
        for (ConsentForm consentForm : consentForms) {
            // The && operators bind before ||, so with an alias only forms whose alias id equals
            // it are kept, for example 12 against "12", and without an alias only forms with alias
            // id 0 are kept.
            if (alias != null && consentForm.getUserAliasId() == Integer.parseInt(alias.getId()) || (consentForm.getUserAliasId() == 0 && alias == null))
                consentFormsAdapter.addItem(consentForm);
        }
        consentFormsAdapter.notifyDataSetChanged();
        // On the alias screen the card is hidden while no form matches; on the profile screen it
        // is always shown.
        if (!customerProfileScreen) {
            if (consentFormsAdapter.getItemCount() == 0)
                cardViewConsentForm.setVisibility(View.GONE);
            else cardViewConsentForm.setVisibility(View.VISIBLE);
        } else cardViewConsentForm.setVisibility(View.VISIBLE);

    }

    @Optional
    @OnClick(R.id.text_view_upload_files_hint)
    public void onUploadFilesHintClicked() {
        openMessageDialog(getString(R.string.upload_files_hint));
    }


    private void openMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                    if (dialog != null)
                        dialog.dismiss();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @OnClick(R.id.button_upload_files)
    public void onUploadFilesClicked() {
        uploadBottomSheetDialog.show();
    }

    @OnClick(R.id.layout_status)
    public void onConsentFormStatusClicked() {
        // The displayed label is read back as the current status, so it marks which option gets a
        // check.
        openConsentFormStatusBottomSheet(textViewConsentFormStatus.getText().toString());
    }

    private void openConsentFormStatusBottomSheet(String consentStatus) {
        statusBottomSheetDialog.show();
        selectConsentForm(consentStatus);
    }

    private void selectConsentForm(String consentStatus) {
        // A check shows only when the label text equals the string resource exactly, and at most
        // one of the four can match.
        imageViewBlankCheck.setVisibility(consentStatus.equals(getString(R.string.blank)) ? View.VISIBLE : View.GONE);
        imageViewDeclinedCheck.setVisibility(consentStatus.equals(getString(R.string.declined)) ? View.VISIBLE : View.GONE);
        imageViewReceivedCheck.setVisibility(consentStatus.equals(getString(R.string.received)) ? View.VISIBLE : View.GONE);
        imageViewAcceptedCheck.setVisibility(consentStatus.equals(getString(R.string.accepted)) ? View.VISIBLE : View.GONE);
    }


    @Override
    public void resendRequest(String action) {
        // The form is found again from the adapter's last clicked position, so the list must not
        // have changed since that click.
        int position = consentFormsAdapter.getClickedPosition();
        ConsentForm consentForm = consentFormsAdapter.getConsentForms().get(position);
        switch (action) {
            // Only the delete action is replayed, by opening the same confirmation as a first
            // click; any other action string does nothing.
            case "delete_consent_form_action" -> {
                consentFormsAdapter.onDeleteClicked(consentForm.getId(), consentForm.getFileUploadName());
            }
        }
    }

    private void showConfirmMessage(String message, String ok, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(message)
                .setCancelable(true)
                .setPositiveButton(ok, listener)
                .setNegativeButton(getString(R.string.cancel), (dialog, id) -> {
                });

        AlertDialog alert = builder.create();
        // The listener recolors the negative button, which only exists once the dialog is shown.
        alert.setOnShowListener(arg0 -> alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_8a000000)));

        alert.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the super call.
        if (requestCode == 1003 || requestCode == 1004) {
            presenter.handleStorageRequestPermissionResults(grantResults);
        }
    }

    @Override
    public void onPermissionGranted(String action) {
        // This switch is the single point where storage actions run, whether called directly or by
        // the presenter after permission is granted.
        switch (action) {
            case "download_pdf_action", "view_pdf_action" -> downloadPdf(action);
            case "capture_pdf_action" -> {
                FileUtils.INSTANCE.clearTempImages(requireContext());
                // A new capture starts with an empty list after clearing earlier temp images, so
                // it gets the full 20-page budget.
                scannedImages = new ArrayList<>();
                openCameraForScanUSPS(20);
            }
            case "upload_pdf_action" -> uploadPdf();
        }
    }

    private void openCameraForScanUSPS(int pages) {
        MLKitDocumentScanner scanner = new MLKitDocumentScanner();
        // The page count sets how many pages this round may scan: 20 at first, or what is left
        // after a resumed round.
        scanner.startScanning(((AppCompatActivity) requireActivity()), new DocumentScannerType.ScanImages(pages, new DocumentScannerCallback() {
            @Override
            public void onScanCompleted(IntentSender intentSender) {
                try {

                    IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(intentSender).build();
                    scannerLauncher.launch(intentSenderRequest);
                } catch (Exception e) {
                    // A failure to launch the scanner is only printed; the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onScanCancelled(String message) {
                displayToastMessage(message);
            }
        }));
    }

    private void downloadPdf(String action) {
        int position = consentFormsAdapter.getClickedPosition();
        // Like resendRequest, this depends on the adapter's clicked position; view and download
        // differ only in the action the presenter echoes back.
        ConsentForm consentForm = consentFormsAdapter.getConsentForms().get(position);
        presenter.downloadConsentForm(consentForm.getId(), action);
    }

    @Override
    public void onDownloadConsentFormSucceeded(String mimeType, String fileName, String action) {
        if (action.equals("download_pdf_action"))
            openFileChooser(mimeType, fileName);
        else if (action.equals("view_pdf_action")) {
            // The name is the part after the first "=", with quotes removed, for example
            // attachment; filename="form.pdf" gives form.pdf.
            String fullFileName = fileName.split("=")[1].replaceAll("\"", "");
            FileUtils.INSTANCE.openFileUsingResponseBody(getContext(), presenter.getResponseBody(), fullFileName, mimeType);
        }
    }

    private void openFileChooser(String mimeType, String fileName) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        // The suggested title drops the extension: a quoted "form.pdf" gives form, and an unquoted
        // filename=form.pdf gives form as well.
        if (fileName.contains("\""))
            intent.putExtra(Intent.EXTRA_TITLE, fileName.split("\"")[1].split("\\.")[0]);
        else
            intent.putExtra(Intent.EXTRA_TITLE, fileName.split("=")[1].split("\\.")[0]);

        // Request code 3 brings the chosen target URI back to onActivityResult, which writes the
        // response body there.
        startActivityForResult(intent, 3);
    }

    private void uploadPdf() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        Intent chooserIntent = Intent.createChooser(intent, null);
        // Request code 2 brings the picked PDF back to onActivityResult.
        startActivityForResult(chooserIntent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, with no message.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2 && data != null) {
                // A URI that cannot be resolved to a file path is dropped without notice.
                String filePath = FileUtils.INSTANCE.getRealPathFromURI(requireActivity(), data.getData());
                if (filePath != null) {
                    presenter.handleUploadConsentForm(new File(filePath), "upload_pdf_action");
                }
            } else if (requestCode == 3 && data != null) {
                // The response body was kept by the presenter from the earlier download, and it is
                // written to the location the user picked.
                boolean isSuccess = FileUtils.INSTANCE.downloadFileUsingResponseBody(requireActivity(), presenter.getResponseBody(), data.getData());
                if (isSuccess)
                    displayToastMessage("Consent form was downloaded successfully");
                else
                    displayToastMessage("Consent form download failed");
            } else if (requestCode == 8) {
                if (data != null) {
                    scannedImages = SharedPrefManager.instance.getTempScannedImages();
                    int numberOfPages = 20 - scannedImages.size();
                    openCameraForScanUSPS(numberOfPages);
                } else {
                    presenter.uploadScannedImages();
                }
            }

        }
    }


    @Override
    public void hideNoInternetConnection() {

    }

    @Override
    public void openLoginScreen(String message) {

    }

    @Override
    public void showForceUpdateActivity() {

    }

    @Override
    public void showNoInternetConnection() {

    }

    @Override
    public void showServerDownActivity() {

    }

    @Override
    public void startUploadService(String action) {
    }

    @Override
    public void finishActivity() {
        // The result is set before finish so the calling screen receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onSaveSucceeded() {
        // The result is set while the activity stays open.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void getCustomerProfile() {
        // customerProfileFragment is only assigned when customerProfileScreen is true.
        customerProfileFragment.reloadTabs();
    }

    @Override
    public void updateViewWithConsentFormStatus(Customer customer) {
        // The status is read from the fresh customer data, not from the user passed in the
        // arguments.
        textViewConsentFormStatus.setText(getConsentFormStatus(getConsentFormStatusId(getCurrentUser(customer))));
    }

    private DataUser getCurrentUser(Customer customer) {
        for (DataUser user : customer.getUsers()) {
            // Users are matched by user code number, and null is returned when none matches.
            if (user.getUserCodeNum() == this.user.getUserCodeNum()) return user;
        }
        return null;
    }

    private int getConsentFormStatusId(DataUser user) {
        // With an alias, the matching alias from the given user replaces the stored one, so later
        // reads use the newer data; without a match, the older alias's status is returned.
        if (alias != null) {
            if (user.getAliases() != null) {
                for (Alias alias : user.getAliases()) {
                    if (this.alias.getId().equals(alias.getId())) {
                        this.alias = alias;
                        break;
                    }
                }
            }
            return alias.getConsentFormStatus();
        } else
            return user.getConsentFormStatus();
    }

    @Override
    public void onUploadConsentFormSucceeded() {
        displayToastMessage(getString(R.string.consent_form_success_msg));
    }

    @Override
    public void showErrorMessageDialog(String message) {
        openMessageDialog(message);
    }

    @Override
    public void showProgressDialog() {
        if (customerProfileScreen)
            customerProfileFragment.showProgressDialog();
        else
            consentFormActivity.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        if (customerProfileScreen)
            customerProfileFragment.hideProgressDialog();
        else
            consentFormActivity.hideProgressDialog();
    }

    @Override
    public void displayToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Status ids 1 to 3 map to labels, and any other value, including 0, shows Blank; these labels
     * must match the string resources used in selectConsentForm.
     */
    private String getConsentFormStatus(int status) {
        String consentFormStatus;
        switch (status) {
            case 1 -> consentFormStatus = "Received";
            case 2 -> consentFormStatus = "Accepted";
            case 3 -> consentFormStatus = "Declined";
            default -> {
                consentFormStatus = "Blank";
            }
        }
        return consentFormStatus;
    }

}
