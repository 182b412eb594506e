/*
 * Shows a customer's users in a list and lets the operator edit an alias through a chain of bottom
 * sheets. onCreateView binds the views, builds the presenter over a customers interactor, inflates
 * the three bottom sheets once, wires the list adapter and asks the presenter for the users of
 * customerId. The presenter answers through the UsersView methods, above all
 * updateViewWithCustomer, which stores the customer and fills the adapter. Editing happens in
 * openEditAliasBottomSheet: the relation, title and birth-date pickers each hide the edit sheet,
 * take a copy of the alias carrying the typed names, change one field on it and reopen the edit
 * sheet with that copy. Save validates the visible name fields and hands the edited copy to the
 * presenter.
 */
package com.evribex.operator.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.model.interactor.CustomersInteractorImpl;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.model.response.Customer;
import com.evribex.operator.model.response.DataUser;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.observable.AliasCallback;
import com.evribex.operator.presenter.UsersPresenter;
import com.evribex.operator.presenter.UsersPresenterImpl;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.UsersView;
import com.evribex.operator.view.activity.CustomerProfileActivity;
import com.evribex.operator.view.adapter.UsersListAdapter;

import java.util.Calendar;

/**
 * Serves as the presenter's view and is also passed to the list adapter as its fourth argument, so
 * presenter results and list events both end up in this class.
 */
public class UsersFragment extends Fragment implements UsersView, AliasCallback {

    /**
     * Last customer delivered by updateViewWithCustomer. It is null until the first load finishes,
     * and both openConsentFormScreen and openUserProfile read its id.
     */
    Customer customer;
    /**
     * inflate layout
     */
    @BindView(R.id.rel_progress_bar)
    RelativeLayout progressbarRelativeLayout;

    @BindView(R.id.recycler_view_users)
    RecyclerView recyclerViewUsers;

    @BindView(R.id.text_view_expand_collapse)
    TextView textViewExpandCollapse;

    /**
     * mvp
     */
    UsersPresenter presenter;

    /**
     * Created in onCreateView with this fragment passed in. updateViewWithCustomer feeds it, and
     * the expand label switches its mode.
     */
    UsersListAdapter adapter;

    /**
     * Id of the customer whose users are loaded. newInstance sets it, and onCreateView restores it
     * from the arguments, because a recreated fragment keeps its arguments Bundle but not this
     * field.
     */
    int customerId;
    /**
     * Built once in findEditAliasBottomSheetView and reused for every alias edit. The pickers hide
     * it rather than dismiss it, so it can be shown again with its content intact.
     */
    private BottomSheetDialog editAliasBottomSheetDialog;

    /**
     * These references point into the edit sheet content inflated in findEditAliasBottomSheetView
     * and stay null until onCreateView has run.
     */
    private ImageView imageViewSave;
    private TextInputLayout textInputName;
    private EditText editTextName;
    private TextInputLayout textInputTitle;
    private EditText editTextTitle;
    private TextInputLayout textInputFirstName;
    private EditText editTextFirstName;
    private TextInputLayout textInputMiddleName;
    private EditText editTextMiddleName;
    private TextInputLayout textInputLastName;
    private EditText editTextLastName;
    private TextInputLayout textInputRelation;
    private EditText editTextRelation;
    private TextInputLayout textInputBirthDate;
    private EditText editTextBirthDate;

    /**
     * Holds the first, middle and last name fields and is shown for alias type 0. Its visibility
     * also decides which branch isValidInputs checks.
     */
    private View layoutNameParts;

    /**
     * Relation picker. Its check marks and row listeners are reset on every
     * openRelationBottomSheet call for the alias being edited.
     */
    private BottomSheetDialog relationBottomSheetDialog;
    private View otherCheck;
    private View spouseCheck;
    private View childCheck;
    private View employeeCheck;
    private View layoutOther;
    private View layoutSpouse;
    private View layoutChild;
    private View layoutEmployee;

    /**
     * Title picker rows and their check marks. Check k is shown when the alias title id equals k,
     * from 1 for mr through 7 for prof.
     */
    private View layoutMr;
    private View layoutMs;
    private View layoutMrs;
    private View layoutMiss;
    private View layoutEng;
    private View layoutDr;
    private View layoutProf;
    private View mrCheck;
    private View msCheck;
    private View mrsCheck;
    private View missCheck;
    private View engCheck;
    private View drCheck;
    private View profCheck;
    private BottomSheetDialog titleBottomSheetDialog;

    private static final String ARG_CUSTOMER_ID = "customer_id";

    /**
     * Sets customerId on the new fragment and keeps it in the arguments Bundle.
     */
    public static UsersFragment newInstance(int customerId) {
        // After a configuration change the system rebuilds the fragment through its no-argument
        // constructor, so the field assignment below is lost and onCreateView reads the id back
        // from this Bundle.
        Bundle args = new Bundle();
        args.putInt(ARG_CUSTOMER_ID, customerId);

        UsersFragment fragment = new UsersFragment();
        fragment.customerId = customerId;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_users, container, false);
        // Binding must come first, because recyclerViewUsers and textViewExpandCollapse are null
        // until it runs.
        ButterKnife.bind(this, root);

        // The presenter receives this fragment as its view before the first getUsers call below.
        presenter = new UsersPresenterImpl(new CustomersInteractorImpl());
        presenter.onCreate(this);

        // All three sheets are inflated up front, so their fields exist before anything can call
        // openEditAliasBottomSheet.
        findEditAliasBottomSheetView();
        findRelationBottomSheetView();
        findTitleBottomSheetView();

        // The anonymous subclass sends adapter events back here. An expand-mode change runs the
        // same toggle as the header label, and the usps action opens the consent form with no
        // alias. Item clicks are ignored.
        adapter = new UsersListAdapter(getContext(), false, "", this) {
            @Override
            public void onItemClick(int cusomerId, String userPetitionId) {
            }

            @Override
            protected void onExpandModeChanged() {
                UsersFragment.this.onExpandCollapseButtonClicked();
            }

            @Override
            protected void onUspsClicked(DataUser user) {
                UsersFragment.this.openConsentFormScreen(user, null);
            }
        };

        recyclerViewUsers.setAdapter(adapter);

        // The argument wins over the field, so the id survives recreation. The field value is used
        // only when the key is absent.
        if (getArguments() != null) {
            customerId = getArguments().getInt(ARG_CUSTOMER_ID, customerId);
        }

        // Must run after the adapter is created, because updateViewWithCustomer writes into it.
        getUsers();


        return root;
    }

    @Override
    public void hideNoInternetConnection() {

    }

    @Override
    public void showNoInternetConnection() {

    }

    @Override
    public void startUploadService(String itemId) {

    }

    /**
     * Reloads using the current customerId. onActivityResult makes the same presenter call for
     * request code 5.
     */
    public void getUsers() {
        presenter.getUsers(customerId);
    }

    private void openUserProfile(int customerId, String userPetitionId) {
        // The parameter customerId shadows the field, so the last argument is whatever the caller
        // passes. The first id always comes from the loaded customer.
        Navigator.openUserProfileScreen(UsersFragment.this, customer.getId(), userPetitionId, String.valueOf(customerId));
    }

    @OnClick(R.id.text_view_expand_collapse)
    void onExpandCollapseButtonClicked() {
        // The label text is the only toggle state. If it reads expand_all, the list switches to
        // expand mode and the label becomes collapse_all; otherwise the reverse happens. Comparing
        // against getString keeps this working in any locale.
        if (textViewExpandCollapse.getText().toString().equals(getString(R.string.expand_all))) {
            textViewExpandCollapse.setText(R.string.collapse_all);
            adapter.setExpandMode(true);
        } else {
            textViewExpandCollapse.setText(R.string.expand_all);
            adapter.setExpandMode(false);
        }
    }


    @Override
    public void showErrorMessageDialog(String message) {
        openMessageDialog(message);
    }

    private void openMessageDialog(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        // Not cancelable, so back presses and outside taps leave it open and only OK closes it.
        alertDialogBuilder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    @Override
    public void showProgressDialog() {
        progressbarRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        progressbarRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void openLoginScreen(String message) {
        Navigator.openLoginScreen(getActivity(), message);
    }

    @Override
    public void displayToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showForceUpdateActivity() {
        Utils.showForceUpdateActivity(getContext());
    }

    @Override
    public void showServerDownActivity() {
        Utils.showServerDownActivity(getContext());
    }

    @Override
    public void updateViewWithCustomer(Customer customer) {
        // Kept for later navigation calls, which read its id.
        this.customer = customer;

        adapter.addItems(customer.getUsers());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are acted on. Request code 5 reloads the users. Request code 7,
        // when hosted in CustomerProfileActivity, reloads that activity's tabs and sets the
        // activity's own result to OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                presenter.getUsers(customerId);
            } else if (requestCode == 7) {
                if(getActivity() instanceof CustomerProfileActivity) {
                    ((CustomerProfileActivity)getActivity()).reloadTabs();
                    getActivity().setResult(Activity.RESULT_OK);
                }
            }

        }
    }

    @Override
    public void openConsentFormScreen(DataUser user, Alias alias) {
        // Needs customer to be loaded already, because its id is read here.
        Navigator.openConsentFormScreen(this, user, alias, customer.getId());
    }

    @Override
    public void openEditAliasBottomSheet(Alias alias) {
        // Shown first, then filled. The same method reruns after each picker with the edited copy,
        // so every field and listener below is reset on each call.
        editAliasBottomSheetDialog.show();

        // The relation label comes from the presenter's id-to-text lookup, the reverse of the
        // getAliasRelationId call made when a relation is picked.
        editTextRelation.setText(presenter.getAliasRelation(alias.getUserRelationTypeId()));

        // Without this, errors from an earlier failed save would stay on the reopened sheet.
        clearErrors();

        // Type 0 shows the title, relation and split name parts. Type 1 shows only the single name
        // field, filled from firstName. Any other type changes no visibility, so the previous
        // layout stays.
        if (alias.getAliasType() == 0) {
            layoutNameParts.setVisibility(View.VISIBLE);
            textInputTitle.setVisibility(View.VISIBLE);
            textInputName.setVisibility(View.GONE);
            textInputRelation.setVisibility(View.VISIBLE);

            editTextTitle.setText(presenter.getAliasTitle(alias.getTitle()));
            editTextFirstName.setText(alias.getFirstName());
            editTextMiddleName.setText(alias.getMiddleName());
            editTextLastName.setText(alias.getLastName());
        } else if (alias.getAliasType() == 1) {
            textInputName.setVisibility(View.VISIBLE);

            layoutNameParts.setVisibility(View.GONE);
            textInputTitle.setVisibility(View.GONE);
            textInputRelation.setVisibility(View.GONE);

            editTextName.setText(alias.getFirstName());
        }

        //1 -> Child u18 relation type, means: Birth Date is mandatory
        if (alias.getUserRelationTypeId() == 1) {
            textInputBirthDate.setVisibility(View.VISIBLE);

            if (alias.getDateOfBirth() != null) {
                // The stored date is yyyy-MM-dd and is shown as MM/dd/yyyy, so 2010-03-15 shows as
                // 03/15/2010.
                editTextBirthDate.setText(Utils.formatDate(alias.getDateOfBirth(), "yyyy-MM-dd", "MM/dd/yyyy"));
            }

            // Each picker receives saveNames(alias), so names typed but not yet saved travel with
            // the copy into the picker and come back when the edit sheet reopens.
            editTextBirthDate.setOnClickListener(v -> {
                openBirthDateSelector(saveNames(alias));
            });
        } else {
            textInputBirthDate.setVisibility(View.GONE);
        }

        editTextRelation.setOnClickListener(v -> {
            openRelationBottomSheet(saveNames(alias));
        });

        editTextTitle.setOnClickListener(v -> {
            openTitleBottomSheet(saveNames(alias));
        });

        imageViewSave.setOnClickListener(v -> {
            // Errors are cleared first so only current failures show, and the keyboard is hidden
            // before validation runs.
            clearErrors();
            Utils.hideKeyboard(requireContext(), editAliasBottomSheetDialog.findViewById(R.id.edit_text_name));
            if (isValidInputs()) {
                onSaveAliasClicked(alias);
            }
        });

    }

    private void onSaveAliasClicked(Alias alias) {
        Alias newAlias = saveNames(alias);

        // Dismissed rather than hidden because the edit ends here. The presenter gets the copy
        // built by saveNames, not the alias passed in.
        editAliasBottomSheetDialog.dismiss();

        presenter.onSaveAliasClicked(newAlias);
    }

    /**
     * Writes the alias to a Parcel, rewinds to position 0 so reading starts at the beginning, and
     * builds a second Alias through Alias.CREATOR. Only that second object gets the typed names:
     * type 0 takes first, middle and last name, and type 1 puts the single name into firstName.
     * Any other type returns it unchanged.
     */
    private Alias saveNames(Alias alias) {
        Parcel parcelAlias = Parcel.obtain();
        alias.writeToParcel(parcelAlias, 0);
        parcelAlias.setDataPosition(0);
        Alias newAlias = Alias.CREATOR.createFromParcel(parcelAlias);

        if (alias.getAliasType() == 0) {
            newAlias.setFirstName(editTextFirstName.getText().toString());
            newAlias.setMiddleName(editTextMiddleName.getText().toString());
            newAlias.setLastName(editTextLastName.getText().toString());
        } else if (alias.getAliasType() == 1) {
            newAlias.setFirstName(editTextName.getText().toString());
        }

        return newAlias;
    }

    private boolean isValidInputs() {
        if (textInputName.getVisibility() == View.VISIBLE) {
            // Order matters. Empty text gives required_name, text of only spaces such as three
            // blanks gives cannot_contain_spaces, and anything else goes to Utils.isValidInput.
            // The first failure returns.
            if (editTextName.getText().toString().isEmpty()) {
                textInputName.setError(getString(R.string.required_name));
                return false;
            } else if (editTextName.getText().toString().trim().isEmpty()) {
                textInputName.setError(getString(R.string.cannot_contain_spaces));
                return false;
            } else if (!Utils.isValidInput(editTextName.getText().toString())) {
                textInputName.setError(getString(R.string.invalid_inputs));
                return false;
            }
        } else if (layoutNameParts.getVisibility() == View.VISIBLE) {
            // Collects the result instead of returning, so first-name and last-name errors can
            // show at the same time.
            boolean isValidName = true;

            if (editTextFirstName.getText().toString().isEmpty()) {
                textInputFirstName.setError(getString(R.string.required_name));
                isValidName = false;
            } else if (editTextFirstName.getText().toString().trim().isEmpty()) {
                textInputFirstName.setError(getString(R.string.cannot_contain_spaces));
                isValidName = false;
            } else if (!Utils.isValidInput(editTextFirstName.getText().toString())) {
                textInputFirstName.setError(getString(R.string.invalid_inputs));
                isValidName = false;
            }

            if (editTextLastName.getText().toString().isEmpty()) {
                textInputLastName.setError(getString(R.string.required_name));
                isValidName = false;
            } else if (editTextLastName.getText().toString().trim().isEmpty()) {
                textInputLastName.setError(getString(R.string.cannot_contain_spaces));
                isValidName = false;
            } else if (!Utils.isValidInput(editTextLastName.getText().toString())) {
                textInputLastName.setError(getString(R.string.invalid_inputs));
                isValidName = false;
            }

            // The middle name is optional, so empty text passes. Text of only spaces, or text
            // failing Utils.isValidInput, sets an error and returns false at once.
            if (editTextMiddleName.getText().toString().trim().isEmpty() && !editTextMiddleName.getText().toString().isEmpty()) {
                textInputMiddleName.setError(getString(R.string.cannot_contain_spaces));
                return false;
            } else if (!editTextMiddleName.getText().toString().isEmpty() && !Utils.isValidInput(editTextMiddleName.getText().toString())) {
                textInputMiddleName.setError(getString(R.string.invalid_inputs));
                return false;
            }

            return isValidName;
        }

        // Reached when neither name layout is visible, so there is nothing to check.
        return true;
    }

    /**
     * Title, relation and birth date are chosen from pickers, so only the typed name fields carry
     * errors.
     */
    private void clearErrors() {
        textInputName.setError(null);
        textInputFirstName.setError(null);
        textInputMiddleName.setError(null);
        textInputLastName.setError(null);
    }

    private void openRelationBottomSheet(Alias alias) {
        // Hidden rather than dismissed so it can come back. Relation ids 4, 2, 1 and 3 show the
        // other, spouse, child and employee check marks. The row listeners are replaced on each
        // call so they capture this alias.
        editAliasBottomSheetDialog.hide();
        relationBottomSheetDialog.show();

        otherCheck.setVisibility(alias.getUserRelationTypeId() == 4 ? View.VISIBLE : View.GONE);
        spouseCheck.setVisibility(alias.getUserRelationTypeId() == 2 ? View.VISIBLE : View.GONE);
        childCheck.setVisibility(alias.getUserRelationTypeId() == 1 ? View.VISIBLE : View.GONE);
        employeeCheck.setVisibility(alias.getUserRelationTypeId() == 3 ? View.VISIBLE : View.GONE);

        layoutOther.setOnClickListener(v -> {
            closeRelationBottomSheetWithSavedValue(alias, getString(R.string.other));
        });

        layoutSpouse.setOnClickListener(v -> {
            closeRelationBottomSheetWithSavedValue(alias, getString(R.string.spouse));
        });

        layoutChild.setOnClickListener(v -> {
            closeRelationBottomSheetWithSavedValue(alias, getString(R.string.child_under_18));
        });

        layoutEmployee.setOnClickListener(v -> {
            closeRelationBottomSheetWithSavedValue(alias, getString(R.string.employee));
        });
    }

    /**
     * Works on a parcel copy whose relation id comes from the presenter's text-to-id lookup of the
     * picked label. Reopening the edit sheet with the copy refills every field, and a relation id
     * of 1 makes the birth date field appear.
     */
    private void closeRelationBottomSheetWithSavedValue(Alias alias, String relation) {
        Parcel parcelAlias = Parcel.obtain();
        alias.writeToParcel(parcelAlias, 0);
        parcelAlias.setDataPosition(0);
        Alias newAlias = Alias.CREATOR.createFromParcel(parcelAlias);

        newAlias.setUserRelationTypeId(presenter.getAliasRelationId(relation));

        relationBottomSheetDialog.dismiss();
        openEditAliasBottomSheet(newAlias);
    }

    private void openBirthDateSelector(Alias alias) {
        // Hides the edit sheet while the date picker is open.
        editAliasBottomSheetDialog.hide();

        // without a saved birth date the picker starts at today
        Calendar calendarInitial = Calendar.getInstance();
        int initialYear = calendarInitial.get(Calendar.YEAR);
        int initialMonth = calendarInitial.get(Calendar.MONTH);
        int initialDay = calendarInitial.get(Calendar.DAY_OF_MONTH);
        if (alias.getDateOfBirth() != null) {
            // Stored dates are yyyy-MM-dd. For example, 2010-03-15 gives year 2010, month 2
            // (DatePickerDialog months start at 0) and day 15.
            final String[] birthDate = alias.getDateOfBirth().split("-");
            initialYear = Integer.parseInt(birthDate[0]);
            initialMonth = Integer.parseInt(birthDate[1]) - 1;
            initialDay = Integer.parseInt(birthDate[2]);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> { // date picker dialog
            // The picker returns a zero-based month, so 1 is added and the date is formatted as
            // MM/dd/yyyy with two-digit month and day. Month 2, day 5, year 2010 gives 03/05/2010.
            final String selectedDate = String.format("%02d/%02d/%d", (monthOfYear + 1), dayOfMonth, year);
            editTextBirthDate.setText(selectedDate);
            closeDatePickerWithSavedValue(alias, selectedDate);
        }, initialYear, initialMonth, initialDay);

        // The allowed range is the last 18 years: no date after today and none before today minus
        // 18 years.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());

        Calendar calendarMin = Calendar.getInstance();
        calendarMin.add(Calendar.YEAR, -18);
        datePickerDialog.getDatePicker().setMinDate(calendarMin.getTimeInMillis());

        // Cancelling brings the hidden edit sheet back.
        datePickerDialog.setOnCancelListener(dialog -> editAliasBottomSheetDialog.show());

        datePickerDialog.show();
    }

    /**
     * Converts the picked MM/dd/yyyy text back to yyyy-MM-dd on a parcel copy, then reopens the
     * edit sheet with that copy.
     */
    private void closeDatePickerWithSavedValue(Alias alias, String selectedBirthDate) {
        Parcel parcelAlias = Parcel.obtain();
        alias.writeToParcel(parcelAlias, 0);
        parcelAlias.setDataPosition(0);
        Alias newAlias = Alias.CREATOR.createFromParcel(parcelAlias);

        newAlias.setDateOfBirth(Utils.formatDate(selectedBirthDate, "MM/dd/yyyy", "yyyy-MM-dd"));

        relationBottomSheetDialog.dismiss();
        openEditAliasBottomSheet(newAlias);
    }

    private void openTitleBottomSheet(Alias alias) {
        // Check k is shown when the title id is k, for 1 through 7 in the order mr, ms, mrs, miss,
        // eng, dr, prof. Every row listener captures this alias.
        editAliasBottomSheetDialog.hide();
        titleBottomSheetDialog.show();

        mrCheck.setVisibility(alias.getTitle() == 1 ? View.VISIBLE : View.GONE);
        msCheck.setVisibility(alias.getTitle() == 2 ? View.VISIBLE : View.GONE);
        mrsCheck.setVisibility(alias.getTitle() == 3 ? View.VISIBLE : View.GONE);
        missCheck.setVisibility(alias.getTitle() == 4 ? View.VISIBLE : View.GONE);
        engCheck.setVisibility(alias.getTitle() == 5 ? View.VISIBLE : View.GONE);
        drCheck.setVisibility(alias.getTitle() == 6 ? View.VISIBLE : View.GONE);
        profCheck.setVisibility(alias.getTitle() == 7 ? View.VISIBLE : View.GONE);

        layoutMr.setOnClickListener(v -> closeTitleBottomSheetWithSavedValue(alias, getString(R.string.mr)));
        layoutMs.setOnClickListener(v -> closeTitleBottomSheetWithSavedValue(alias, getString(R.string.ms)));
        layoutMrs.setOnClickListener(v -> closeTitleBottomSheetWithSavedValue(alias, getString(R.string.mrs)));
        layoutMiss.setOnClickListener(v -> closeTitleBottomSheetWithSavedValue(alias, getString(R.string.miss)));
        layoutEng.setOnClickListener(v -> closeTitleBottomSheetWithSavedValue(alias, getString(R.string.eng)));
        layoutDr.setOnClickListener(v -> closeTitleBottomSheetWithSavedValue(alias, getString(R.string.dr)));
        layoutProf.setOnClickListener(v -> closeTitleBottomSheetWithSavedValue(alias, getString(R.string.prof)));
    }

    /**
     * Follows the same copy-and-reopen pattern as the relation picker, taking the title id from
     * the presenter's text-to-id lookup.
     */
    private void closeTitleBottomSheetWithSavedValue(Alias alias, String title) {
        Parcel parcelAlias = Parcel.obtain();
        alias.writeToParcel(parcelAlias, 0);
        parcelAlias.setDataPosition(0);
        Alias newAlias = Alias.CREATOR.createFromParcel(parcelAlias);

        newAlias.setTitle(presenter.getAliasTitleId(title));

        titleBottomSheetDialog.dismiss();
        openEditAliasBottomSheet(newAlias);
    }

    /**
     * ===================================================
     * Bottom Sheet inflaters
     * ===================================================
     */
    private void findEditAliasBottomSheetView() {
        // Inflated without a parent because the dialog becomes its parent through setContentView.
        @SuppressLint("InflateParams") View editAliasBottomSheetView = getLayoutInflater().inflate(R.layout.edit_alias_bottom_sheet, null);

        ImageView imageViewClose = editAliasBottomSheetView.findViewById(R.id.image_view_close);
        imageViewSave = editAliasBottomSheetView.findViewById(R.id.image_view_save);

        textInputName = editAliasBottomSheetView.findViewById(R.id.text_input_name);
        editTextName = editAliasBottomSheetView.findViewById(R.id.edit_text_name);

        textInputTitle = editAliasBottomSheetView.findViewById(R.id.text_input_title);
        editTextTitle = editAliasBottomSheetView.findViewById(R.id.edit_text_title);

        textInputFirstName = editAliasBottomSheetView.findViewById(R.id.text_input_first_name);
        editTextFirstName = editAliasBottomSheetView.findViewById(R.id.edit_text_first_name);

        textInputMiddleName = editAliasBottomSheetView.findViewById(R.id.text_input_middle_name);
        editTextMiddleName = editAliasBottomSheetView.findViewById(R.id.edit_text_middle_name);

        textInputLastName = editAliasBottomSheetView.findViewById(R.id.text_input_last_name);
        editTextLastName = editAliasBottomSheetView.findViewById(R.id.edit_text_last_name);

        textInputRelation = editAliasBottomSheetView.findViewById(R.id.text_input_relation);
        editTextRelation = editAliasBottomSheetView.findViewById(R.id.edit_text_relation);

        textInputBirthDate = editAliasBottomSheetView.findViewById(R.id.text_input_birth_date);
        editTextBirthDate = editAliasBottomSheetView.findViewById(R.id.edit_text_birth_date);

        layoutNameParts = editAliasBottomSheetView.findViewById(R.id.layout_name_parts);

        // The dialog is created once and reused. A later call only swaps in the newly inflated
        // content, which the field references above now point into.
        if (editAliasBottomSheetDialog == null) {
            editAliasBottomSheetDialog = new BottomSheetDialog(requireContext());
        }
        editAliasBottomSheetDialog.setContentView(editAliasBottomSheetView);
        // Forces the sheet fully expanded on every show so tall content is not cut off at the peek
        // height.
        editAliasBottomSheetDialog.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = editAliasBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        imageViewClose.setOnClickListener(v -> {
            // Closing drops the edit without saving anything.
            editAliasBottomSheetDialog.dismiss();
        });
    }

    private void findRelationBottomSheetView() {
        // Inflated once here. Its row listeners are attached per alias later, in
        // openRelationBottomSheet.
        @SuppressLint("InflateParams") View relationBottomSheetView = getLayoutInflater().inflate(R.layout.relation_bottom_sheet, null);

        otherCheck = relationBottomSheetView.findViewById(R.id.image_view_other_check);
        spouseCheck = relationBottomSheetView.findViewById(R.id.image_view_spouse_check);
        childCheck = relationBottomSheetView.findViewById(R.id.image_view_child_check);
        employeeCheck = relationBottomSheetView.findViewById(R.id.image_view_employee_check);

        layoutOther = relationBottomSheetView.findViewById(R.id.layout_other);
        layoutSpouse = relationBottomSheetView.findViewById(R.id.layout_spouse);
        layoutChild = relationBottomSheetView.findViewById(R.id.layout_child);
        layoutEmployee = relationBottomSheetView.findViewById(R.id.layout_employee);

        if (relationBottomSheetDialog == null) {
            relationBottomSheetDialog = new BottomSheetDialog(requireContext());
        }
        relationBottomSheetDialog.setContentView(relationBottomSheetView);

        relationBottomSheetDialog.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = relationBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        ImageView imageViewClose = relationBottomSheetView.findViewById(R.id.image_view_close);
        // Closing without a choice returns to the hidden edit sheet unchanged.
        imageViewClose.setOnClickListener(v -> {
            relationBottomSheetDialog.dismiss();
            editAliasBottomSheetDialog.show();
        });
    }

    private void findTitleBottomSheetView() {
        // Inflated once here. Its row listeners are attached per alias later, in
        // openTitleBottomSheet.
        @SuppressLint("InflateParams") View titleBottomSheetView = getLayoutInflater().inflate(R.layout.alias_title_bottom_sheet, null);

        mrCheck = titleBottomSheetView.findViewById(R.id.image_view_mr_check);
        msCheck = titleBottomSheetView.findViewById(R.id.image_view_ms_check);
        mrsCheck = titleBottomSheetView.findViewById(R.id.image_view_mrs_check);
        missCheck = titleBottomSheetView.findViewById(R.id.image_view_miss_check);
        engCheck = titleBottomSheetView.findViewById(R.id.image_view_eng_check);
        drCheck = titleBottomSheetView.findViewById(R.id.image_view_dr_check);
        profCheck = titleBottomSheetView.findViewById(R.id.image_view_prof_check);

        layoutMr = titleBottomSheetView.findViewById(R.id.layout_mr);
        layoutMs = titleBottomSheetView.findViewById(R.id.layout_ms);
        layoutMrs = titleBottomSheetView.findViewById(R.id.layout_mrs);
        layoutMiss = titleBottomSheetView.findViewById(R.id.layout_miss);
        layoutEng = titleBottomSheetView.findViewById(R.id.layout_eng);
        layoutDr = titleBottomSheetView.findViewById(R.id.layout_dr);
        layoutProf = titleBottomSheetView.findViewById(R.id.layout_prof);

        if (titleBottomSheetDialog == null) {
            titleBottomSheetDialog = new BottomSheetDialog(requireContext());
        }
        titleBottomSheetDialog.setContentView(titleBottomSheetView);
        titleBottomSheetDialog.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = titleBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        ImageView imageViewClose = titleBottomSheetView.findViewById(R.id.image_view_close);
        // Closing without a choice returns to the hidden edit sheet unchanged.
        imageViewClose.setOnClickListener(v -> {
            titleBottomSheetDialog.dismiss();
            editAliasBottomSheetDialog.show();
        });
    }
}
