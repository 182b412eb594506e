/*
 * Shows one customer's profile, or one of its users when a position index is given, and lets the
 * operator edit the mailbox number, area ID, email and password and, when the presenter reports an
 * admin, close or reopen the account. onCreateView binds the views, builds the presenter over a
 * customers interactor and asks it for the profile; the presenter answers through
 * updateViewWithCustomer, which runs a fixed chain of handle methods that set text and visibility
 * from position and the account status string. Edit dialogs come from showDialog, whose positive
 * button gets its listener only after the dialog is shown, so failed validation keeps the dialog
 * open. Outcomes come back through view callbacks such as onChangeEmailSuccess, onSaveSucceeded
 * and finishActivity.
 */
package com.evribex.operator.ui.customer_profile_screen.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.adapter.AliasesAdapter;
import com.evribex.operator.data.interactor.CustomersInteractorImpl;
import com.evribex.operator.model.Alias;
import com.evribex.operator.model.Customer;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.ui.customer_profile_screen.presenter.CustomerProfileFragmentPresenter;
import com.evribex.operator.ui.customer_profile_screen.presenter.CustomerProfileFragmentPresenterImpl;
import com.evribex.operator.ui.form_screen.view.ConsentFormFragment;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class CustomerProfileFragment extends Fragment implements CustomerProfileFragmentView {

    /**
     * Created in onCreateView, so it is null before the view exists; every callback and handler
     * below assumes it is set.
     */
    CustomerProfileFragmentPresenter presenter;

    /**
     * The three values go straight onto fields and the arguments bundle stays empty; after
     * recreation only customerId and position come back from the saved state, while accountStatus
     * is recomputed in updateViewWithCustomer before any handler reads it.
     */
    public static CustomerProfileFragment newInstance(int customerId, String accountStatus, String position) {
        Bundle args = new Bundle();
        CustomerProfileFragment fragment = new CustomerProfileFragment();
        fragment.customerId = customerId;
        fragment.accountStatus = accountStatus;
        fragment.position = position;
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.layout_account_number)
    View layoutAccountNumber;

    @BindView(R.id.layout_account_type)
    View layoutAccountType;

    @BindView(R.id.card_view_mailbox)
    View cardViewMailbox;

    @BindView(R.id.mailbox_layout)
    View mailboxLayout;

    @BindView(R.id.mailbox_line)
    View mailboxLine;

    @BindView(R.id.area_id_layout)
    View areaIdLayout;

    @BindView(R.id.layout_plan)
    View layoutPlan;

    @BindView(R.id.text_view_account_number)
    TextView textViewAccountNumber;

    @BindView(R.id.text_view_plan)
    TextView textViewPlan;

    @BindView(R.id.text_view_account)
    TextView textViewAccount;

    @BindView(R.id.text_view_status)
    TextView textViewStatus;

    @BindView(R.id.text_view_source)
    TextView textViewSource;

    @BindView(R.id.text_view_address)
    TextView textViewAddress;

    @BindView(R.id.text_view_name)
    TextView textViewName;

    @BindView(R.id.name_line)
    View nameLine;

    @BindView(R.id.text_view_signup)
    TextView textViewSignup;

    @BindView(R.id.text_view_type)
    TextView textViewType;

    @BindView(R.id.text_view_business_name)
    TextView textViewBusinessName;

    @BindView(R.id.text_view_closing_date)
    TextView textViewClosingDate;

    @BindView(R.id.text_view_closed_by)
    TextView textViewClosedBy;

    @BindView(R.id.text_view_contact_info)
    TextView textViewContactInfo;

    @BindView(R.id.text_view_mailbox)
    TextView textViewMailbox;

    @BindView(R.id.text_view_area_id)
    TextView textViewAreaId;

    @BindView(R.id.text_view_email)
    TextView textViewEmail;

    @BindView(R.id.text_view_phone)
    TextView textViewPhone;

    @BindView(R.id.image_view_edit_mailbox_number)
    ImageView imageViewEditMailboxNumber;

    @BindView(R.id.image_view_edit_email)
    ImageView imageViewEditEmail;

    @BindView(R.id.image_view_edit_password)
    ImageView imageViewEditPassword;

    @BindView(R.id.image_view_edit_area_id)
    ImageView imageViewEditAreaId;

    @BindView(R.id.rel_progress_bar)
    RelativeLayout progressbarRelativeLayout;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @BindView(R.id.text_view_mailbox_label)
    TextView textViewMailboxLabel;

    @BindView(R.id.text_view_name_label)
    TextView textViewNameLabel;

    @BindView(R.id.text_view_account_number_label)
    TextView textViewAccountNumberLabel;

    @BindView(R.id.text_view_status_label)
    TextView textViewStatusLabel;

    @BindView(R.id.text_view_business_name_label)
    TextView textViewBusinessNameLabel;

    @BindView(R.id.business_name_layout)
    View businessNameLayout;

    @BindView(R.id.business_name_line)
    View businessNameLine;

    @BindView(R.id.text_view_signup_label)
    TextView textViewSignupLabel;

    @BindView(R.id.signup_layout)
    View signupLayout;

    @BindView(R.id.signup_line)
    View signupLine;

    @BindView(R.id.account_number_line)
    View accountNumberLine;

    @BindView(R.id.plan_line)
    View planLine;

    @BindView(R.id.text_view_plan_label)
    TextView textViewPlanLabel;

    @BindView(R.id.type_line)
    View typeLine;

    @BindView(R.id.source_line)
    View sourceLine;

    @BindView(R.id.address_line)
    View addressLine;

    @BindView(R.id.text_view_source_label)
    TextView textViewSourceLabel;

    @BindView(R.id.source_layout)
    View sourceLayout;

    @BindView(R.id.address_layout)
    View addressLayout;

    @BindView(R.id.card_view_recipients)
    CardView cardViewRecipients;

    @BindView(R.id.recycler_view_recipients)
    RecyclerView recyclerViewRecipients;

    @BindView(R.id.text_view_closing_date_label)
    TextView textViewClosingDateLabel;

    @BindView(R.id.text_view_type_label)
    TextView textViewTypeLabel;

    @BindView(R.id.closing_date_layout)
    View closingDateLayout;

    @BindView(R.id.closing_date_line)
    View closingDateLine;

    @BindView(R.id.closed_by_line)
    View closedByLine;

    @BindView(R.id.closed_by_layout)
    View closedByLayout;

    @BindView(R.id.text_view_closed_by_label)
    TextView textViewClosedByLabel;

    @BindView(R.id.status_line)
    View statusLine;

    @BindView(R.id.card_view_contact_info)
    CardView cardViewContactInfo;

    @BindView(R.id.text_view_close_account)
    TextView textViewCloseAccount;

    @BindView(R.id.text_view_reopen_account)
    TextView textViewReopenAccount;

    @BindView(R.id.password_layout)
    View passwordLayout;

    /**
     * Null means the main customer is shown; otherwise it is a decimal index into
     * customer.getUsers(), so "2" selects the third user.
     */
    String position;
    /**
     * Display status from presenter.getCustomerStatus; the handlers compare it with the literals
     * "Closed", "Inactive" and "Transfer Pending".
     */
    String accountStatus;
    int customerId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_profile, container, false);
        // Views are bound before the presenter is created, because presenter callbacks write to
        // them.
        ButterKnife.bind(this, view);
        presenter = new CustomerProfileFragmentPresenterImpl(new CustomersInteractorImpl());
        // The view is attached before the profile request, so the response has a target.
        presenter.onCreate(this);

        getCustomerProfile();
        return view;
    }

    /**
     * Can be called again to refresh; the result arrives in updateViewWithCustomer, which redraws
     * the whole screen.
     */
    public void getCustomerProfile() {
        presenter.getCustomerProfile(customerId);
    }

    public void reloadTabs() {
        // Requires the fragment to be attached to a CustomerProfileActivity; any other host fails
        // on the cast, and a detached fragment gives a null activity.
        CustomerProfileActivity activity = (CustomerProfileActivity) getActivity();
        activity.reloadTabs();
    }

    /**
     * Shows the selected user's email, username and mailbox number so the operator can check them
     * before reopening.
     */
    private void showReopenAccountMessage(final int customerId, final DataUser user) {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_dialog_reopen_account, null);
        TextView email = dialogView.findViewById(R.id.text_view_email);
        TextView username = dialogView.findViewById(R.id.text_view_username);
        TextView mailbox = dialogView.findViewById(R.id.text_view_mailbox_number);
        email.setText(user.getEmail());
        username.setText(user.getUserName());
        mailbox.setText(user.getMailboxNumber());

        // showDialog has already shown the dialog with the default "Save" label, so the label and
        // listener are replaced on the live buttons here.
        AlertDialog dialog = showDialog(dialogView, "Reopen Account", null, null);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setText("Reopen Account");
        // The listener replaces the default one, so the dialog closes only through the cancel call
        // after the reopen request is sent with the id passed in.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            presenter.reopenAccount(customerId, user.getEmail(), user.getUserName());
            dialog.cancel();
        });
    }

    /**
     * Used for the plain close confirmation; unlike showDialog, the positive button keeps the
     * builder's listener, so a tap runs confirmSuccessListener and the dialog closes on its own.
     */
    private void showConfirmMessage(String message, String title, DialogInterface.OnClickListener confirmSuccessListener) {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(requireContext());

        builder.setMessage(message)
                .setCancelable(true)
                .setPositiveButton(title, confirmSuccessListener)

                .setNegativeButton(getString(R.string.cancel), (dialog1, which) -> {
                    //do nothing
                });

        AlertDialog dialog = builder.create();

        // Button colours are set on show, because getButton returns null until the dialog has been
        // shown.
        dialog.setOnShowListener(dialog1 -> {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_8a000000));
            // The literal comparison means the warning colour applies only when the title text is
            // exactly "Close Account".
            if (title.equals("Close Account"))
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.color_ff7349));
            else
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
        });

        dialog.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // customerId and position go into the saved state, under "customer_id" and "position";
        // onCreate reads them back under the same keys.
        outState.putInt("customer_id", customerId);
        outState.putString("position", position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores only on recreation; a fresh instance keeps the values that newInstance set.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            customerId = savedInstanceState.getInt("customer_id");
            position = savedInstanceState.getString("position");
        }
    }

    @Override
    public void showErrorMessageDialog(String message) {
        // Errors use a non-cancelable dialog that only its OK button closes.
        openMessageDialog(message);
    }

    @Override
    public void showProgressDialog() {
        // The overlay is a layout inside this fragment, not a separate dialog.
        progressbarRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        progressbarRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetConnection() {

    }

    @Override
    public void hideNoInternetConnection() {

    }

    @Override
    public void openLoginScreen(String message) {
        // Hands the message to the login screen opened on the host activity.
        Navigator.INSTANCE.openLoginScreen(getActivity(), message);
    }

    @Override
    public void displayToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showForceUpdateActivity() {
        // Both this and the next callback delegate to Utils with the current context.
        Utils.showForceUpdateActivity(getContext());
    }

    @Override
    public void showServerDownActivity() {
        Utils.showServerDownActivity(getContext());
    }

    @Override
    public void updateViewWithCustomer(Customer customer) {
        DataUser user;
        // position must parse as an int and be a valid index into the users list, or this line
        // throws.
        if (position != null)
            user = customer.getUsers().get(Integer.parseInt(position));
        else
            user = customer.getMainUser();
        accountStatus = presenter.getCustomerStatus(customer.getAccountStatus());

        handleCloseAccountAction(customer, user);
        handleMailboxNumber(user);
        handleAreaId(customer);
        handleAccountInfo(customer, user);
        handleClosedAccount(customer);
        handleContactInfo(user);

        // The consent form is placed with replace, so each call swaps any earlier
        // ConsentFormFragment in the container for a new one.
        ConsentFormFragment fragment = ConsentFormFragment.newInstance(true, user, null, 0);
        // Passes the selected user to the form in its first, read-only-flagged mode; the empty tag
        // is the one used when the form is added.
        getChildFragmentManager().beginTransaction().replace(fragmentContainer.getId(), fragment, "").commit();
    }

    /**
     * Only the main customer and an admin see either link; all other cases leave both hidden.
     */
    private void handleCloseAccountAction(Customer customer, DataUser user) {
        // Both links are hidden first so a repeated call does not keep a link from an earlier
        // render.
        textViewCloseAccount.setVisibility(View.GONE);
        textViewReopenAccount.setVisibility(View.GONE);
        if (position == null && presenter.isAdmin()) {
            if (!accountStatus.equals("Closed")) {
                textViewCloseAccount.setVisibility(View.VISIBLE);
                // Clears any earlier listener, so the "close requested" state below is not
                // clickable.
                textViewCloseAccount.setOnClickListener(null);
                // A pending close request with no direct-close right shows a grey, inactive "close
                // requested" label; otherwise a red link opens the confirmation.
                if (customer.getRequestClose() == 1 && !presenter.isOperatorCanCloseAccount()) {
                    textViewCloseAccount.setTextColor(getResources().getColor(R.color.color_7e7e7e));
                    textViewCloseAccount.setText(R.string.close_requested);
                } else {
                    textViewCloseAccount.setTextColor(getResources().getColor(R.color.error_ff1010));
                    textViewCloseAccount.setText(R.string.close_account);
                    textViewCloseAccount.setOnClickListener(v -> {
                        showCloseAccountConfirmationMessage();
                    });
                }
            } else {
                //account status is closed
                textViewReopenAccount.setVisibility(View.VISIBLE);
                // Uses the customer's own id and the selected user, which the reopen dialog
                // displays.
                textViewReopenAccount.setOnClickListener(v -> {
                    showReopenAccountMessage(customer.getId(), user);
                });
            }


        }
    }

    /**
     * An operator allowed to close gets a simple yes/no and closeAccount with a null reason;
     * otherwise a reason of up to 300 characters is required. The reason path relies on the
     * close_account string equalling "Close Account", since showInputDialog switches on that
     * literal.
     */
    private void showCloseAccountConfirmationMessage() {
        if (presenter.isOperatorCanCloseAccount()) {
            showConfirmMessage(getString(R.string.confirm_close_account_message),
                    getString(R.string.close_account),
                    (dialogInterface, i) -> presenter.closeAccount(customerId, null));
        } else {
            //show confirmation with reason
            showInputDialog(getString(R.string.close_account), getString(R.string.confirm_close_account_reason_message), 300, null, null);
        }

    }

    /**
     * The mailbox card belongs to the main customer only and is hidden for a user.
     */
    private void handleMailboxNumber(DataUser user) {
        if (position != null) {
            cardViewMailbox.setVisibility(View.GONE);
        } else {
            cardViewMailbox.setVisibility(View.VISIBLE);
            textViewMailbox.setText(user.getMailboxNumber());
            // The mailbox is read-only for closed, inactive and transfer-pending accounts.
            if (accountStatus.equals("Closed")
                    || accountStatus.equals("Inactive")
                    || accountStatus.equals("Transfer Pending")) {
                imageViewEditMailboxNumber.setVisibility(View.GONE);
            } else {
                imageViewEditMailboxNumber.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The row starts hidden and is shown only for accounts that are not closed on a service site
     * whose area ID flag is 1.
     */
    private void handleAreaId(Customer customer) {
        areaIdLayout.setVisibility(View.GONE);
        // The brace-less if has the inner if as its only body.
        if (!accountStatus.equals("Closed"))
            if (presenter.getUser().getServiceSite().isAreaIdEnabled() == 1) {
                areaIdLayout.setVisibility(View.VISIBLE);
                // A customer without an account area shows an empty value, which the edit dialog
                // then starts from.
                if (customer.getAccountArea() != null) {
                    textViewAreaId.setText(customer.getAccountArea().getAreaId());
                } else {
                    textViewAreaId.setText("");
                }
                // The edit icon is hidden for inactive and transfer-pending accounts.
                if (accountStatus.equals("Inactive")
                        || accountStatus.equals("Transfer Pending")) {
                    imageViewEditAreaId.setVisibility(View.GONE);
                }

            }
    }

    private void handleAccountInfo(Customer customer, DataUser user) {
        // Account number, plan, type and source rows, with their separator lines, show only for
        // the main customer.
        accountNumberLine.setVisibility(position == null ? View.VISIBLE : View.GONE);
        layoutAccountNumber.setVisibility(position == null ? View.VISIBLE : View.GONE);
        planLine.setVisibility(position == null ? View.VISIBLE : View.GONE);
        layoutPlan.setVisibility(position == null ? View.VISIBLE : View.GONE);
        layoutAccountType.setVisibility(position == null ? View.VISIBLE : View.GONE);
        typeLine.setVisibility(position == null ? View.VISIBLE : View.GONE);
        sourceLayout.setVisibility(position == null ? View.VISIBLE : View.GONE);
        sourceLine.setVisibility(position == null ? View.VISIBLE : View.GONE);

        if (position == null)
            handleCustomerAccountInfo(customer, user);
        else
            handleUserAccountInfo(user);
        // Name and signup date are filled in both modes.
        handleCommonAccountInfo(customer, user);
    }

    private void handleCustomerAccountInfo(Customer customer, DataUser user) {
        textViewAccountNumber.setText(customer.getAccountNumber());
        // Requires a current plan, and below also its store, to be non-null.
        textViewPlan.setText(customer.getCurrentPlan().getName());
        textViewType.setText(presenter.getAccountType(customer.getAccountType()));
        textViewStatus.setText(presenter.getCustomerStatus(customer.getAccountStatus()));

        if (customer.getBusinessName() != null) {
            textViewBusinessName.setText(customer.getBusinessName());
            businessNameLayout.setVisibility(View.VISIBLE);
            businessNameLine.setVisibility(View.VISIBLE);
        } else {
            businessNameLayout.setVisibility(View.GONE);
            businessNameLine.setVisibility(View.GONE);
        }
        // The presenter builds the source text from the plan's store name and the operator and
        // admin who created the account.
        textViewSource.setText(presenter.getCreatedBy(customer.getCurrentPlan().getStore().getBusinessName(), customer.getCreatedByOperator(), customer.getCreatedByAdmin()));

        // The presenter joins the address parts; an empty result hides the address row and its
        // line.
        String address = presenter.getAddress(user.getAddress1(), user.getAddress2(), user.getCity(), user.getState(), user.getZipCode());
        if (!address.isEmpty()) {
            textViewAddress.setText(address);
            addressLayout.setVisibility(View.VISIBLE);
            addressLine.setVisibility(View.VISIBLE);
        } else {
            addressLayout.setVisibility(View.GONE);
            addressLine.setVisibility(View.GONE);
        }
    }

    private void handleUserAccountInfo(DataUser user) {
        // Relabels the account field for a user, whose status comes from its active and deleted
        // flags rather than the account status.
        textViewAccount.setText(R.string.user);
        textViewStatus.setText(presenter.getUserStatus(user.getActive(), user.getDeleted()));
        // When the alias list is null or empty, the recipients card's visibility is left as it
        // was.
        if (user.getAliases() != null && !user.getAliases().isEmpty()) {
            // Only aliases the presenter marks as visible are listed; if none remain the card is
            // hidden.
            ArrayList<Alias> availableAliases = presenter.getVisibleAliases(user.getAliases());

            if (!availableAliases.isEmpty()) {
                cardViewRecipients.setVisibility(View.VISIBLE);

                AliasesAdapter adapter = new AliasesAdapter(getContext(), availableAliases, false);
                recyclerViewRecipients.setAdapter(adapter);
            } else {
                cardViewRecipients.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A customer with no activation date hides the signup row and its line.
     */
    void handleCommonAccountInfo(Customer customer, DataUser user) {

        textViewName.setText(user.getFullName());

        if (customer.getActivationDate() != null) {
            textViewSignup.setText(presenter.getFormattedDate(customer.getActivationDate()));
            signupLayout.setVisibility(View.VISIBLE);
            signupLine.setVisibility(View.VISIBLE);
        } else {
            signupLayout.setVisibility(View.GONE);
            signupLine.setVisibility(View.GONE);
        }
    }

    private void handleClosedAccount(Customer customer) {
        // All closed-account rows are reset first so a reload from a closed to an open state hides
        // them again.
        passwordLayout.setVisibility(View.VISIBLE);
        closingDateLayout.setVisibility(View.GONE);
        closedByLayout.setVisibility(View.GONE);
        closingDateLine.setVisibility(View.GONE);
        closedByLine.setVisibility(View.GONE);
        // A closing timestamp marks the account closed: the password row and its edit icon go
        // away, and the closing date and closed-by rows appear only for the main customer.
        if (customer.getClosedAt() != null) {
            imageViewEditPassword.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
            if (position == null) {
                textViewClosingDate.setText(presenter.getFormattedDate(customer.getClosedAt()));
                textViewClosedBy.setText(presenter.getClosedBy(customer.getClosedByOperatorOverride(), customer.getClosedByAdmin()));
                closingDateLayout.setVisibility(View.VISIBLE);
                closedByLayout.setVisibility(View.VISIBLE);
                closingDateLine.setVisibility(View.VISIBLE);
                closedByLine.setVisibility(View.VISIBLE);
            }
        } else {
            imageViewEditPassword.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.VISIBLE);
        }
    }

    private void handleContactInfo(DataUser user) {
        // Without the personal-information permission the whole contact card is hidden and no edit
        // listeners are set.
        if (presenter.isOperatorAllowedToViewPersonalInformation()) {
            cardViewContactInfo.setVisibility(View.VISIBLE);
            textViewContactInfo.setVisibility(View.VISIBLE);

            textViewEmail.setText(user.getEmail());
            textViewPhone.setText(user.getPhone());

            // The email dialog starts from the displayed email, which onChangeEmailSuccess keeps
            // current, and allows up to 100 characters.
            imageViewEditEmail.setOnClickListener(v -> showInputDialog("Email",
                    null,
                    100,
                    textViewEmail.getText().toString(),
                    user));

            // The password is changed for the selected user's code number, not the customer id.
            imageViewEditPassword.setOnClickListener(v -> {
                onEditPasswordClicked(user.getUserCodeNum());
            });

            // Email and password are editable only when the status is none of "Closed", "Inactive"
            // or "Transfer Pending".
            if (!accountStatus.equals("Closed") && !accountStatus.equals("Inactive") && !accountStatus.equals("Transfer Pending")) {
                imageViewEditEmail.setVisibility(View.VISIBLE);
                imageViewEditPassword.setVisibility(View.VISIBLE);
            } else {
                imageViewEditEmail.setVisibility(View.GONE);
                imageViewEditPassword.setVisibility(View.GONE);
            }
        } else {
            cardViewContactInfo.setVisibility(View.GONE);
            textViewContactInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChangeEmailSuccess(String email) {
        // Updates the shown email in place instead of reloading the profile.
        textViewEmail.setText(email);
        Toast.makeText(getContext(), "Customer Email was updated successfully.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onChangePasswordSuccess() {
        Toast.makeText(getContext(), "Customer Password was updated successfully.", Toast.LENGTH_SHORT).show();
    }

    /**
     * @param title     "Mailbox", "Email", "Area ID" or "Close Account"; selects the save action
     * @param maxLength maximum number of characters, -1 for no limit
     */
    private void showInputDialog(final String title, String msg, int maxLength, String input, DataUser user) {
        // A shared single-field layout serves every editable value; only the title decides how the
        // input is checked and saved.
        View dialogView = getLayoutInflater().inflate(R.layout.layout_dialog_edit_value, null);
        final TextInputLayout textInputLayout = dialogView.findViewById(R.id.text_input);
        final EditText editText = dialogView.findViewById(R.id.edit_text);
        editText.setText(input);
        // -1 clears the filters; any other value caps input, so 9 lets at most nine characters be
        // typed.
        if (maxLength != -1) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            editText.setFilters(new InputFilter[0]);
        }
        // Mailbox numbers get a numeric keyboard; all other titles get plain text.
        if (title.equals("Mailbox"))
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        else
            editText.setInputType(InputType.TYPE_CLASS_TEXT);

        // Only the close-account dialog labels its button "Confirm"; the others keep "Save".
        AlertDialog dialog = showDialog(dialogView, title, msg, title.equals("Close Account") ? "Confirm" : null);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The error is cleared at the start of each tap so the check at the end reflects only
            // this attempt.
            textInputLayout.setError(null);

            switch (title) {
                // The mailbox value is sent as typed, with null for the area ID.
                case "Mailbox":
                    presenter.onSaveClicked(editText.getText().toString(), null);
                    break;
                case "Email":
                    // An invalid address sets an error and keeps the dialog open; a valid one is
                    // sent for the selected user.
                    if (Utils.isValidEmailAddress(editText.getText().toString())) {
                        presenter.editEmail(user.getUserCodeNum(), editText.getText().toString());
                        dialog.cancel();
                        break;
                    } else {
                        textInputLayout.setError("Invalid email address.");
                    }
                    break;
                case "Area ID":
                    // Letters and digits only, or empty: "AB12" is saved, "AB 12" shows an error,
                    // and an empty field is sent as an empty string.
                    if (Pattern.compile("^[a-zA-Z0-9]+$").matcher(editText.getText().toString()).matches() || editText.getText().toString().isEmpty())
                        presenter.onSaveClicked(null, editText.getText().toString());
                    else
                        textInputLayout.setError(getString(R.string.only_numbers_and_letters_error));
                    break;
                case "Close Account":
                    // An empty reason is required; an all-space reason such as "   " is rejected;
                    // a reason like " moving " passes and is sent untrimmed.
                    if (editText.getText().toString().isEmpty())
                        textInputLayout.setError(getString(R.string.required_field));
                    else if (editText.getText().toString().trim().isEmpty())
                        textInputLayout.setError(getString(R.string.cannot_contain_spaces));
                    else {
                        presenter.closeAccount(customerId, editText.getText().toString());
                    }
            }
            // Any branch that set no error closes the dialog; a set error leaves it open for
            // correction.
            if (textInputLayout.getError() == null)
                dialog.cancel();
        });
    }

    /**
     * The new password is checked in a fixed order and only the first failure is shown: empty,
     * then fewer than 8 characters, then characters outside the allowed set, then a mismatch with
     * the confirmation.
     */
    private void onEditPasswordClicked(final int userCodeNum) {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_dialog_edit_password, null);

        EditText newPasswordET = dialogView.findViewById(R.id.edit_text_new_password);
        TextInputLayout newPasswordInputLayout = dialogView.findViewById(R.id.text_input_new_password);
        EditText confirmNewPasswordET = dialogView.findViewById(R.id.edit_text_confirm_new_password);
        TextInputLayout confirmNewPasswordInputLayout = dialogView.findViewById(R.id.text_input_confirm_new_password);

        AlertDialog dialog = showDialog(dialogView, getString(R.string.password), null, null);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            newPasswordInputLayout.setError(null);
            confirmNewPasswordInputLayout.setError(null);

            String newPassword = newPasswordET.getText().toString();
            String confirmNewPassword = confirmNewPasswordET.getText().toString();

            if (newPassword.isEmpty()) {
                newPasswordInputLayout.setError(getString(R.string.password_required));
            } else if (newPassword.length() < 8) {
                newPasswordInputLayout.setError(getString(R.string.password_8_chars));
            } else if (!Pattern.compile("^[a-zA-Z0-9-_~!@#$%^&*()<>./\\\\]+$").matcher(newPassword).matches()) {
                newPasswordInputLayout.setError(getString(R.string.invalid_password));
            } else if (!newPassword.equals(confirmNewPassword)) {
                confirmNewPasswordInputLayout.setError(getString(R.string.passwords_not_match));
            } else {
                // Both fields go to the presenter, and the dialog closes at once; success is
                // reported through onChangePasswordSuccess.
                presenter.changePassword(userCodeNum, newPasswordET.getText().toString(), confirmNewPasswordET.getText().toString());
                dialog.cancel();
            }
        });
    }

    /**
     * Callers receive a dialog that is already shown, so getButton is non-null and they can attach
     * their own positive listener.
     */
    private AlertDialog showDialog(View view, String title, String message, String positiveBtnTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomDialogTheme);
        builder.setView(view);
        builder.setTitle(title);
        builder.setMessage(message);
        // The null listener means the default one only dismisses; callers replace it to validate
        // before closing.
        builder.setPositiveButton(positiveBtnTitle == null ? "Save" : positiveBtnTitle, null);
        // Cancel always closes without saving.
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        AlertDialog dialog = builder.create();


        dialog.setOnShowListener(dialog1 -> {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_8a000000));
            if (title.equals("Close Account"))
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.color_ff7349));
            else
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
        });

        dialog.show();

        return dialog;
    }

    private void openMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(getContext());

        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                    if (dialog != null)
                        dialog.dismiss();
                });

        AlertDialog customerTypeDialog = builder.create();
        customerTypeDialog.show();
    }

    @OnClick(R.id.mailbox_edit)
    void onEditMailboxNumberClicked() {
        showInputDialog("Mailbox", getString(R.string.auto_generated_mailbox_msg), 9, textViewMailbox.getText().toString(), null);
    }

    @OnClick(R.id.area_id_edit)
    void onSaveAreaIdClicked() {
        // Area IDs allow up to 50 characters; the content check happens on save.
        showInputDialog("Area ID", null, 50, textViewAreaId.getText().toString(), null);
    }

    @Override
    public void onSaveSucceeded() {
        // Marks the result as OK but keeps the screen open, so further edits remain possible.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void startUploadService(String filePath) {

    }

    @Override
    public void finishActivity() {
        // Sets the OK result before finishing, so the calling screen sees it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

}
