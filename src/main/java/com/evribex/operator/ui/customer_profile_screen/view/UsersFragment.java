/*
 * Shows the users of one customer in an expandable list and lets the operator edit a user's alias
 * through a chain of bottom sheets. The presenter loads the customer by id and hands it back
 * through updateViewWithCustomer, which stores it and fills the adapter; navigation actions later
 * read the stored customer's id. Editing starts in openEditAliasBottomSheet. The relation, title
 * and birth-date pickers each hide the edit sheet, apply one choice to an alias read back from a
 * Parcel, and reopen the edit sheet with that alias. Saving validates the visible fields and
 * passes the resulting alias to the presenter.
 */
package com.evribex.operator.ui.customer_profile_screen.view;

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
import com.evribex.operator.adapter.UsersListAdapter;
import com.evribex.operator.data.interactor.CustomersInteractorImpl;
import com.evribex.operator.model.Alias;
import com.evribex.operator.model.Customer;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.observable.AliasCallback;
import com.evribex.operator.ui.customer_profile_screen.presenter.UsersPresenter;
import com.evribex.operator.ui.customer_profile_screen.presenter.UsersPresenterImpl;
import com.evribex.operator.util.UiUtils;
import com.evribex.operator.util.Utils;

import java.util.Calendar;

public class UsersFragment extends Fragment implements UsersView, AliasCallback {

    /**
     * Id of the customer whose users are listed; set by newInstance, read again from the arguments
     * in onCreateView, and passed to every presenter.getUsers call.
     */
    int customerId;

    /**
     * Created in onCreateView; its anonymous subclass routes the expand-mode change and the
     * per-user consent action back into this fragment.
     */
    UsersListAdapter adapter;
    UsersPresenter presenter;

    /**
     * Last customer delivered by updateViewWithCustomer; null until then, and its id is read by
     * openConsentFormScreen and openUserProfile.
     */
    Customer customer;
    /**
     * Three sheets that take turns on screen: the relation and title sheets hide the edit sheet
     * while open and reopen it when they close. Each dialog is created once per fragment and gets
     * new content each time its find...View method runs.
     */
    private BottomSheetDialog editAliasBottomSheetDialog;
    private BottomSheetDialog relationBottomSheetDialog;
    private BottomSheetDialog titleBottomSheetDialog;

    /**
     * Check marks of the relation sheet; the one whose row matches the alias's relation id (4, 2,
     * 1 or 3, in this order) is shown and the others are hidden.
     */
    private View otherCheck;
    private View spouseCheck;
    private View childCheck;
    private View employeeCheck;

    /**
     * Tappable rows of the relation sheet; each reports its label string, which the presenter
     * turns back into a relation id.
     */
    private View layoutOther;
    private View layoutSpouse;
    private View layoutChild;
    private View layoutEmployee;


    /**
     * Check marks for title ids 0 to 7, in the order declared.
     */
    private View allCheck;
    private View mrCheck;
    private View msCheck;
    private View mrsCheck;
    private View missCheck;
    private View engCheck;
    private View drCheck;
    private View profCheck;

    /**
     * Rows of the title sheet; each row from layoutMr on reports its label string, which the
     * presenter maps back to a title id.
     */
    private View layoutAll;
    private View layoutMr;
    private View layoutMs;
    private View layoutMrs;
    private View layoutMiss;
    private View layoutEng;
    private View layoutDr;
    private View layoutProf;

    /**
     * Holds the first, middle and last name inputs; shown for alias type 0 and hidden for type 1.
     */
    private View layoutNameParts;


    /**
     * Views of the edit-alias sheet, looked up once in findEditAliasBottomSheetView; the
     * TextInputLayouts carry visibility and error text, the EditTexts carry the values.
     */
    private ImageView imageViewSave;
    private EditText editTextName;
    private EditText editTextTitle;
    private EditText editTextFirstName;
    private EditText editTextMiddleName;
    private EditText editTextLastName;
    private EditText editTextRelation;
    private EditText editTextBirthDate;

    private TextInputLayout textInputName;
    private TextInputLayout textInputTitle;
    private TextInputLayout textInputFirstName;
    private TextInputLayout textInputMiddleName;
    private TextInputLayout textInputLastName;
    private TextInputLayout textInputRelation;
    private TextInputLayout textInputBirthDate;


    /**
     * Bound by ButterKnife in onCreateView, so these views can only be used after the view has
     * been created.
     */
    @BindView(R.id.recycler_view_users)
    RecyclerView recyclerViewUsers;

    @BindView(R.id.rel_progress_bar)
    RelativeLayout progressbarRelativeLayout;

    @BindView(R.id.text_view_expand_collapse)
    TextView textViewExpandCollapse;


    /**
     * The customer id is held in the field and in the arguments bundle.
     */
    public static UsersFragment newInstance(int customerId) {
        // The key customer_id must match the one read back in onCreateView.
        Bundle args = new Bundle();
        args.putInt("customer_id", customerId);
        UsersFragment fragment = new UsersFragment();
        fragment.customerId = customerId;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife must bind before anything below touches the bound views such as the recycler
        // view.
        View view = inflater.inflate(R.layout.fragment_users, container, false);
        ButterKnife.bind(this, view);
        // The arguments survive fragment recreation; if the key is absent, the current field value
        // is kept as the default.
        if (getArguments() != null)
            customerId = getArguments().getInt("customer_id", customerId);

        // A new presenter is built on each view creation and attached to this view before the
        // sheets and the list are set up.
        presenter = new UsersPresenterImpl(new CustomersInteractorImpl());
        presenter.onCreate(this);
        // The three sheets are built before any row can be tapped, because
        // openEditAliasBottomSheet and the pickers expect their views to be in the fields.
        findEditAliasBottomSheetView();
        findRelationBottomSheetView();
        findTitleBottomSheetView();
        // The overrides send the adapter's expand-mode change to the same toggle as the header
        // button, and its per-user action to the consent screen with no alias.
        adapter = new UsersListAdapter(getContext(), false, "",this) {
            @Override
            protected void onExpandModeChanged() {
                UsersFragment.this.onExpandCollapseButtonClicked();
            }

            @Override
            protected void onUspsClicked(DataUser user) {
                UsersFragment.this.openConsentFormScreen(user, null);
            }

            @Override
            public void onItemClick(int position, String value) {

            }
        };
        recyclerViewUsers.setAdapter(adapter);

        // Starts the first load; results come back through updateViewWithCustomer and the progress
        // methods.
        getUsers();
        return view;
    }

    /**
     * Public so the host can trigger a reload; asks the presenter for the users of the current
     * customerId.
     */
    public void getUsers() {
        presenter.getUsers(customerId);
    }

    /**
     * Passes the stored customer's id as the profile id and the parameter customerId as a string,
     * so updateViewWithCustomer must have run first.
     */
    private void openUserProfile(int customerId, String aliasType) {
        Navigator.INSTANCE.openUserProfileScreen(this, this.customer.getId(), aliasType, String.valueOf(customerId));
    }

    /**
     * Uses the label text as the state: when it reads expand_all, the list expands and the label
     * flips to collapse_all, and any other text collapses it. Called both from the header tap and
     * from the adapter.
     */
    @OnClick(R.id.text_view_expand_collapse)
    void onExpandCollapseButtonClicked() {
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

    /**
     * The dialog is not cancelable, so it closes only through its OK button.
     */
    private void openMessageDialog(String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = dialogBuilder.create();
        alert.show();
    }

    @Override
    public void showProgressDialog() {
        // The progress indicator is a bound layout inside this fragment, not a separate dialog.
        progressbarRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        progressbarRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void openLoginScreen(String message) {
        Navigator.INSTANCE.openLoginScreen(getActivity(), message);
    }

    @Override
    public void hideNoInternetConnection() {

    }

    @Override
    public void showNoInternetConnection() {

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

    /**
     * Stores the customer for later navigation, hands its users to adapter.addItems and then
     * refreshes the whole list.
     */
    @Override
    public void updateViewWithCustomer(Customer customer) {
        this.customer = customer;
        adapter.addItems(customer.getUsers());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void startUploadService(String imagePath) {

    }

    /**
     * Only successful results act: request code 5 reloads this customer's users, and request code
     * 7 asks a CustomerProfileActivity host to reload its tabs and sets that activity's own result
     * to OK. Other codes, other hosts and cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                presenter.getUsers(this.customerId);
            } else if (requestCode == 7) {
                if (getActivity() instanceof CustomerProfileActivity) {
                    ((CustomerProfileActivity) getActivity()).reloadTabs();
                    getActivity().setResult(Activity.RESULT_OK);
                }
            }
        }
    }

    @Override
    public void openConsentFormScreen(DataUser user, Alias alias) {
        // Uses the stored customer's id, so the customer must already be loaded; alias is null
        // when this is started from the adapter's per-user action.
        Navigator.INSTANCE.openConsentFormScreen(this, user, alias, this.customer.getId());
    }

    @Override
    public void openEditAliasBottomSheet(Alias alias) {
        // Shows the sheet first and then fills it. Every picker reopens the sheet through this
        // method with an updated alias, so this method also sets all click listeners again to
        // capture that newest alias.
        editAliasBottomSheetDialog.show();

        editTextRelation.setText(presenter.getAliasRelation(alias.getUserRelationTypeId()));
        clearErrors();
        // Type 0 uses a title, separate name parts and a relation; type 1 uses a single name held
        // in the alias's first name. Any other type keeps the visibilities left from the previous
        // showing.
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
        // Only relation id 1 shows the birth date; the stored yyyy-MM-dd value is displayed as
        // MM/dd/yyyy, and a null date clears the field.
        if (alias.getUserRelationTypeId() == 1) {
            textInputBirthDate.setVisibility(View.VISIBLE);
            if (alias.getDateOfBirth() != null)
            editTextBirthDate.setText(Utils.formatDate(alias.getDateOfBirth(), "yyyy-MM-dd", "MM/dd/yyyy"));
            else
            editTextBirthDate.setText(null);
            // Each picker gets saveNames(alias), so text typed so far is carried into the alias
            // that refills this sheet when the picker closes.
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

        // Save clears old errors, hides the keyboard and proceeds only when every visible field
        // passes isValidInputs; the title check there reads the alias, not the typed text.
        imageViewSave.setOnClickListener(v -> {
            clearErrors();
            Utils.hideKeyboard(requireContext(), editAliasBottomSheetDialog.findViewById(R.id.edit_text_name));
            if (isValidInputs(alias)) {
                onSaveAliasClicked(alias);
            }
        });

    }

    /**
     * The alias sent to the presenter carries the typed names; the sheet closes before the save
     * request is made.
     */
    private void onSaveAliasClicked(Alias alias) {
        Alias newAlias = saveNames(alias);
        editAliasBottomSheetDialog.dismiss();
        presenter.onSaveAliasClicked(newAlias);
    }

    // Copies the alias through a parcel and applies the names typed in the sheet
    private Alias saveNames(Alias alias) {
        // Writing, rewinding to position 0 and reading back through CREATOR yields the Alias that
        // the typed names go into; without setDataPosition(0) the read would start after the
        // written data.
        Parcel parcel = Parcel.obtain();
        alias.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Alias newAlias = Alias.CREATOR.createFromParcel(parcel);
        // Only the fields of the current type come from the inputs: type 0 fills three name parts,
        // type 1 stores the single name as the first name, and other types return the alias as
        // read back.
        if (alias.getAliasType() == 0) {
            newAlias.setFirstName(editTextFirstName.getText().toString());
            newAlias.setMiddleName(editTextMiddleName.getText().toString());
            newAlias.setLastName(editTextLastName.getText().toString());
        } else if (alias.getAliasType() == 1) {
            newAlias.setFirstName(editTextName.getText().toString());
        }
        return newAlias;
    }

    /**
     * While the title field is shown, a title id of 0 blocks saving with a toast before any field
     * is checked. Which name fields are checked follows their visibility, not the alias type.
     * Every failing field gets its own error instead of stopping at the first one.
     */
    private boolean isValidInputs(Alias alias) {
        boolean isValid = true;
        if (textInputTitle.getVisibility() == View.VISIBLE && alias.getTitle() == 0) {
            UiUtils.INSTANCE.showToast(requireContext(), getString(R.string.invalid_title));
            return false;
        }
        // Each name uses the same three-step check: empty text gives required_name, text of only
        // whitespace such as two spaces gives cannot_contain_spaces, and anything else must pass
        // Utils.isValidInput.
        if (textInputName.getVisibility() == View.VISIBLE) {
            if (editTextName.getText().toString().isEmpty()) {
                isValid = false;
                textInputName.setError(getString(R.string.required_name));
            } else if (editTextName.getText().toString().trim().isEmpty()) {
                isValid = false;
                textInputName.setError(getString(R.string.cannot_contain_spaces));
            } else if (!Utils.isValidInput(editTextName.getText().toString())) {
                isValid = false;
                textInputName.setError(getString(R.string.invalid_inputs));
            }
        } else if (layoutNameParts.getVisibility() == View.VISIBLE) {
            // First and last names are checked independently, so both can show errors at once.
            if (editTextFirstName.getText().toString().isEmpty()) {
                isValid = false;
                textInputFirstName.setError(getString(R.string.required_name));
            } else if (editTextFirstName.getText().toString().trim().isEmpty()) {
                isValid = false;
                textInputFirstName.setError(getString(R.string.cannot_contain_spaces));
            } else if (!Utils.isValidInput(editTextFirstName.getText().toString())) {
                isValid = false;
                textInputFirstName.setError(getString(R.string.invalid_inputs));
            }
            if (editTextLastName.getText().toString().isEmpty()) {
                isValid = false;
                textInputLastName.setError(getString(R.string.required_name));
            } else if (editTextLastName.getText().toString().trim().isEmpty()) {
                isValid = false;
                textInputLastName.setError(getString(R.string.cannot_contain_spaces));
            } else if (!Utils.isValidInput(editTextLastName.getText().toString())) {
                isValid = false;
                textInputLastName.setError(getString(R.string.invalid_inputs));
            }
            // The middle name is optional: empty text passes, whitespace-only text fails, and
            // other non-empty text must pass Utils.isValidInput.
            if (editTextMiddleName.getText().toString().trim().isEmpty() && !editTextMiddleName.getText().toString().isEmpty()) {
                isValid = false;
                textInputMiddleName.setError(getString(R.string.cannot_contain_spaces));
            } else if (!editTextMiddleName.getText().toString().isEmpty() && !Utils.isValidInput(editTextMiddleName.getText().toString())) {
                isValid = false;
                textInputMiddleName.setError(getString(R.string.invalid_inputs));
            }
        }
        return isValid;
    }

    /**
     * Resets only the errors of the four name inputs; runs before each fill and each validation so
     * messages from an earlier attempt disappear.
     */
    private void clearErrors() {
        textInputName.setError(null);
        textInputFirstName.setError(null);
        textInputMiddleName.setError(null);
        textInputLastName.setError(null);
    }

    /**
     * The edit sheet is hidden rather than dismissed so the relation sheet can return to it; the
     * check mark follows the alias's current relation id.
     */
    private void openRelationBottomSheet(Alias alias) {
        editAliasBottomSheetDialog.hide();
        relationBottomSheetDialog.show();

        otherCheck.setVisibility(alias.getUserRelationTypeId() == 4 ? View.VISIBLE : View.GONE);
        spouseCheck.setVisibility(alias.getUserRelationTypeId() == 2 ? View.VISIBLE : View.GONE);
        childCheck.setVisibility(alias.getUserRelationTypeId() == 1 ? View.VISIBLE : View.GONE);
        employeeCheck.setVisibility(alias.getUserRelationTypeId() == 3 ? View.VISIBLE : View.GONE);

        // Listeners are set again on each opening so they capture the alias passed this time; the
        // presenter maps the tapped label back to an id.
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
     * Applies the chosen relation id to an alias read back from a parcel and reopens the edit
     * sheet with it, which also decides whether the birth date field is shown.
     */
    private void closeRelationBottomSheetWithSavedValue(Alias alias, String value) {
        Parcel parcel = Parcel.obtain();
        alias.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Alias newAlias = Alias.CREATOR.createFromParcel(parcel);
        newAlias.setUserRelationTypeId(presenter.getAliasRelationId(value));
        relationBottomSheetDialog.dismiss();
        openEditAliasBottomSheet(newAlias);
    }

    /**
     * Starts the picker at the alias's stored date, or at the fallback when none is set. The
     * stored value must be year, month and day separated by hyphens, since parts 0, 1 and 2 are
     * parsed as those.
     */
    private void openBirthDateSelector(Alias alias) {
        editAliasBottomSheetDialog.hide();

        String[] birthDate;
        if (alias.getDateOfBirth() == null) {
            birthDate = ("1970-1-1").split("-");
        } else {
            birthDate = alias.getDateOfBirth().split("-");
        }
        // DatePicker months are zero-based, so the stored month is lowered by one here and the
        // picked month raised by one when formatted; month 0, day 5 and year Y become 01/05/Y.
        final DatePickerDialog dialog = new DatePickerDialog(getContext(), (datePicker, year, month, day) -> {
            String date = String.format("%02d/%02d/%d", month + 1, day, year);
            editTextBirthDate.setText(date);
            closeDatePickerWithSavedValue(alias, date);
        }, Integer.parseInt(birthDate[0]), Integer.parseInt(birthDate[1]) - 1, Integer.parseInt(birthDate[2]));

        // Selectable dates run from eighteen years before now up to now, and cancelling the picker
        // brings the edit sheet back.
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -18);
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        dialog.setOnCancelListener(d -> editAliasBottomSheetDialog.show());
        dialog.show();
    }

    /**
     * Converts the picked MM/dd/yyyy text to yyyy-MM-dd for the alias, then reopens the edit
     * sheet, which formats it again for display.
     */
    private void closeDatePickerWithSavedValue(Alias alias, String value) {
        Parcel parcel = Parcel.obtain();
        alias.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Alias newAlias = Alias.CREATOR.createFromParcel(parcel);
        newAlias.setDateOfBirth(Utils.formatDate(value, "MM/dd/yyyy", "yyyy-MM-dd"));
        relationBottomSheetDialog.dismiss();
        openEditAliasBottomSheet(newAlias);
    }

    /**
     * Hides the edit sheet and marks the alias's current title id from 0 to 7; listeners are set
     * again each time so they capture this alias.
     */
    private void openTitleBottomSheet(Alias alias) {
        editAliasBottomSheetDialog.hide();
        titleBottomSheetDialog.show();

        allCheck.setVisibility(alias.getTitle() == 0 ? View.VISIBLE : View.GONE);
        mrCheck.setVisibility(alias.getTitle() == 1 ? View.VISIBLE : View.GONE);
        msCheck.setVisibility(alias.getTitle() == 2 ? View.VISIBLE : View.GONE);
        mrsCheck.setVisibility(alias.getTitle() == 3 ? View.VISIBLE : View.GONE);
        missCheck.setVisibility(alias.getTitle() == 4 ? View.VISIBLE : View.GONE);
        engCheck.setVisibility(alias.getTitle() == 5 ? View.VISIBLE : View.GONE);
        drCheck.setVisibility(alias.getTitle() == 6 ? View.VISIBLE : View.GONE);
        profCheck.setVisibility(alias.getTitle() == 7 ? View.VISIBLE : View.GONE);

        // The row for id 0 is shown only while the alias title is still 0.
        layoutAll.setVisibility(alias.getTitle() == 0 ? View.VISIBLE : View.GONE);

        layoutMr.setOnClickListener(v -> {
            closeTitleBottomSheetWithSavedValue(alias, getString(R.string.mr));
        });
        layoutMs.setOnClickListener(v -> {
            closeTitleBottomSheetWithSavedValue(alias, getString(R.string.ms));
        });
        layoutMrs.setOnClickListener(v -> {
            closeTitleBottomSheetWithSavedValue(alias, getString(R.string.mrs));
        });
        layoutMiss.setOnClickListener(v -> {
            closeTitleBottomSheetWithSavedValue(alias, getString(R.string.miss));
        });
        layoutEng.setOnClickListener(v -> {
            closeTitleBottomSheetWithSavedValue(alias, getString(R.string.eng));
        });
        layoutDr.setOnClickListener(v -> {
            closeTitleBottomSheetWithSavedValue(alias, getString(R.string.dr));
        });
        layoutProf.setOnClickListener(v -> {
            closeTitleBottomSheetWithSavedValue(alias, getString(R.string.prof));
        });
    }

    /**
     * Maps the tapped label to a title id through the presenter, applies it to an alias read back
     * from a parcel, and reopens the edit sheet so the title field and the save check see the new
     * id.
     */
    private void closeTitleBottomSheetWithSavedValue(Alias alias, String value) {
        Parcel parcel = Parcel.obtain();
        alias.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Alias newAlias = Alias.CREATOR.createFromParcel(parcel);
        newAlias.setTitle(presenter.getAliasTitleId(value));
        titleBottomSheetDialog.dismiss();
        openEditAliasBottomSheet(newAlias);
    }

    /**
     * Inflates the edit sheet without a parent and keeps its inputs in fields; the dialog is
     * created only if absent but always receives this newly inflated content.
     */
    private void findEditAliasBottomSheetView() {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.edit_alias_bottom_sheet, null);
        ImageView imageViewClose = (ImageView) bottomSheetView.findViewById(R.id.image_view_close);
        imageViewSave = (ImageView) bottomSheetView.findViewById(R.id.image_view_save);
        textInputName = (TextInputLayout) bottomSheetView.findViewById(R.id.text_input_name);
        editTextName = (EditText) bottomSheetView.findViewById(R.id.edit_text_name);
        textInputTitle = (TextInputLayout) bottomSheetView.findViewById(R.id.text_input_title);
        editTextTitle = (EditText) bottomSheetView.findViewById(R.id.edit_text_title);
        textInputFirstName = (TextInputLayout) bottomSheetView.findViewById(R.id.text_input_first_name);
        editTextFirstName = (EditText) bottomSheetView.findViewById(R.id.edit_text_first_name);
        textInputMiddleName = (TextInputLayout) bottomSheetView.findViewById(R.id.text_input_middle_name);
        editTextMiddleName = (EditText) bottomSheetView.findViewById(R.id.edit_text_middle_name);
        textInputLastName = (TextInputLayout) bottomSheetView.findViewById(R.id.text_input_last_name);
        editTextLastName = (EditText) bottomSheetView.findViewById(R.id.edit_text_last_name);
        textInputRelation = (TextInputLayout) bottomSheetView.findViewById(R.id.text_input_relation);
        editTextRelation = (EditText) bottomSheetView.findViewById(R.id.edit_text_relation);
        textInputBirthDate = (TextInputLayout) bottomSheetView.findViewById(R.id.text_input_birth_date);
        editTextBirthDate = (EditText) bottomSheetView.findViewById(R.id.edit_text_birth_date);
        layoutNameParts = bottomSheetView.findViewById(R.id.layout_name_parts);

        if (editAliasBottomSheetDialog == null)
            editAliasBottomSheetDialog = new BottomSheetDialog(requireContext());
        editAliasBottomSheetDialog.setContentView(bottomSheetView);
        // Each time the sheet shows, it is forced to the expanded state so the whole form is
        // visible at once.
        editAliasBottomSheetDialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = editAliasBottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        // Closing this sheet dismisses it without saving.
        imageViewClose.setOnClickListener(v -> {
            editAliasBottomSheetDialog.dismiss();
        });

    }

    /**
     * Same setup for the relation sheet; its close button returns to the hidden edit sheet instead
     * of ending the flow.
     */
    private void findRelationBottomSheetView() {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.relation_bottom_sheet, null);
        otherCheck = bottomSheetView.findViewById(R.id.image_view_other_check);
        spouseCheck = bottomSheetView.findViewById(R.id.image_view_spouse_check);
        childCheck = bottomSheetView.findViewById(R.id.image_view_child_check);
        employeeCheck = bottomSheetView.findViewById(R.id.image_view_employee_check);
        layoutOther = bottomSheetView.findViewById(R.id.layout_other);
        layoutSpouse = bottomSheetView.findViewById(R.id.layout_spouse);
        layoutChild = bottomSheetView.findViewById(R.id.layout_child);
        layoutEmployee = bottomSheetView.findViewById(R.id.layout_employee);

        if (relationBottomSheetDialog == null)
            relationBottomSheetDialog = new BottomSheetDialog(requireContext());
        relationBottomSheetDialog.setContentView(bottomSheetView);
        relationBottomSheetDialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = relationBottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        ImageView imageViewClose = (ImageView) bottomSheetView.findViewById(R.id.image_view_close);
        imageViewClose.setOnClickListener(v -> {
            relationBottomSheetDialog.dismiss();
            editAliasBottomSheetDialog.show();
        });
    }

    /**
     * Same setup for the title sheet, including the return to the edit sheet when it is closed.
     */
    private void findTitleBottomSheetView() {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.alias_title_bottom_sheet, null);

        allCheck = bottomSheetView.findViewById(R.id.image_view_all_check);
        mrCheck = bottomSheetView.findViewById(R.id.image_view_mr_check);
        msCheck = bottomSheetView.findViewById(R.id.image_view_ms_check);
        mrsCheck = bottomSheetView.findViewById(R.id.image_view_mrs_check);
        missCheck = bottomSheetView.findViewById(R.id.image_view_miss_check);
        engCheck = bottomSheetView.findViewById(R.id.image_view_eng_check);
        drCheck = bottomSheetView.findViewById(R.id.image_view_dr_check);
        profCheck = bottomSheetView.findViewById(R.id.image_view_prof_check);

        layoutAll = bottomSheetView.findViewById(R.id.layout_all);
        layoutMr = bottomSheetView.findViewById(R.id.layout_mr);
        layoutMs = bottomSheetView.findViewById(R.id.layout_ms);
        layoutMrs = bottomSheetView.findViewById(R.id.layout_mrs);
        layoutMiss = bottomSheetView.findViewById(R.id.layout_miss);
        layoutEng = bottomSheetView.findViewById(R.id.layout_eng);
        layoutDr = bottomSheetView.findViewById(R.id.layout_dr);
        layoutProf = bottomSheetView.findViewById(R.id.layout_prof);

        if (titleBottomSheetDialog == null)
            titleBottomSheetDialog = new BottomSheetDialog(requireContext());
        titleBottomSheetDialog.setContentView(bottomSheetView);
        titleBottomSheetDialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = titleBottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        ImageView imageViewClose = (ImageView) bottomSheetView.findViewById(R.id.image_view_close);
        imageViewClose.setOnClickListener(v -> {
            titleBottomSheetDialog.dismiss();
            editAliasBottomSheetDialog.show();
        });
    }

}
