/*
 * Drives a form for adding an operator, editing another operator, or editing the signed-in
 * account, chosen by the "action" extra. parseDataIntent reads that action and then either leaves
 * the defaults, asks the presenter to load the operator, or fills the fields from the passed User
 * through updateViewForOperator. Three dropdown fields each pair an EditText with a
 * ListPopupWindow whose PopupAdapter remembers the selected index, and validInputs and sendRequest
 * read those indexes and texts to build the update call. A text watcher on the new-operations
 * field shows the per-request checkbox panel, and checkbox listeners keep the "all" box in step
 * with the four others. On success, the result code and the stored user depend on the same action.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.User;
import com.evribex.operator.presenter.EditOperatorPresenter;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.EditOperatorView;

import java.util.Arrays;
import java.util.List;

public class EditOperatorActivity extends UpdateOperatorActivity<EditOperatorPresenter, EditOperatorView> implements EditOperatorView {
    @BindView(R.id.layout_request_frequency)
    View layoutRequestFrequency;
    @BindView(R.id.edit_text_first_name)
    EditText editTextFirstName;
    @BindView(R.id.edit_text_last_name)
    EditText editTextLastName;
    @BindView(R.id.edit_text_support_phone)
    EditText editTextEmail;
    @BindView(R.id.edit_text_role)
    EditText editTextRole;
    @BindView(R.id.new_operations)
    EditText editTextNewOperations;
    @BindView(R.id.new_customers)
    EditText editTextNewCustomers;
    @BindView(R.id.text_input_first_name)
    TextInputLayout textInputFirstName;
    @BindView(R.id.text_input_last_name)
    TextInputLayout textInputLastName;
    @BindView(R.id.text_input_support_phone)
    TextInputLayout textInputEmail;
    @BindView(R.id.checkbox_all)
    CheckBox checkBoxAll;
    @BindView(R.id.checkbox_scan)
    CheckBox checkBoxScan;
    @BindView(R.id.checkbox_recycle)
    CheckBox checkBoxRecycle;
    @BindView(R.id.checkbox_forward)
    CheckBox checkBoxForward;
    @BindView(R.id.checkbox_shred)
    CheckBox checkBoxShred;
    @BindView(R.id.text_view_error)
    TextView textViewError;
    PopupAdapter newCustomerPopupWindowAdapter;
    PopupAdapter rolePopupWindowAdapter;
    PopupAdapter newOperationsPopupWindowAdapter;
    /**
     * One of "ADD_OPERATOR", "EDIT_MY_ACCOUNT" or "EDIT_OPERATOR", set in parseDataIntent and read
     * again in onCreate and onEditOperatorSuccess.
     */
    String action;
    /**
     * Set only for EDIT_OPERATOR and null otherwise; it is passed as it stands to the presenter in
     * sendRequest.
     */
    User operator;
    List<String> newOperationsListItems;
    List<String> newCustomerListItems;
    List<String> roleListItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.preventWhiteSpaces(editTextEmail);
        // action must already be set here, since a null action throws NullPointerException. The
        // role field becomes editable when adding (operator is null) or when editing someone other
        // than the signed-in user; editing one's own account leaves it as the layout defines it.
        if (!action.equals("EDIT_MY_ACCOUNT") && (operator == null || operator != null && operator.getId() != getPresenter().getUser().getId())) {
            editTextRole.setEnabled(true);
            editTextRole.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dimens_down, 0);

        }
    }

    private void handlePopupWindows() {
        editTextNewCustomers.setText((getString(R.string.disabled)));
        editTextNewOperations.setText(R.string.disabled);
        editTextRole.setText(R.string.admin);
        // The default texts are set first so that indexOf finds their positions for the bold
        // highlight; text that is not in a list gives -1, which highlights no row.
        newOperationsPopupWindowAdapter = handleEditTextPopup(editTextNewOperations, newOperationsListItems, newOperationsListItems.indexOf(editTextNewOperations.getText().toString()));
        newCustomerPopupWindowAdapter = handleEditTextPopup(editTextNewCustomers, newCustomerListItems, newCustomerListItems.indexOf(editTextNewCustomers.getText().toString()));
        rolePopupWindowAdapter = handleEditTextPopup(editTextRole, roleListItems, roleListItems.indexOf(editTextRole.getText().toString()));
    }

    @Override
    protected void parseDataIntent(Intent intent) {
        super.parseDataIntent(intent);
        // A missing action leaves this null, and the switch below then throws
        // NullPointerException.
        action = (intent.getExtras().getString("action"));
        switch (action) {
            case "ADD_OPERATOR":
                toolbar.setTitle(getString(R.string.add_operator));
                // A null user makes the watcher treat per-request as every box checked.
                handleRequestsFrequency(null);
                break;
            case "EDIT_MY_ACCOUNT":
                getPresenter().getOperator();
                break;
            case "EDIT_OPERATOR":
                operator = intent.getParcelableExtra("user");
                // The signed-in user is reloaded through the presenter rather than taken from the
                // passed copy; any other operator is shown straight from the extra.
                if (operator.getId() == getPresenter().getUser().getId()) {
                    getPresenter().getOperator();
                } else updateViewForOperator(operator);
                break;

        }
    }

    @Override
    protected void findViews() {
        super.findViews();
        // The lists must exist before handlePopupWindows runs, because it looks up positions in
        // them.
        newOperationsListItems = Arrays.asList(getResources().getStringArray(R.array.new_operations));
        newCustomerListItems = Arrays.asList(getResources().getStringArray(R.array.new_customers));
        roleListItems = Arrays.asList(getResources().getStringArray(R.array.role));
        handlePopupWindows();
    }

    @Override
    public void clearErrors() {
        textInputFirstName.setError(null);
        textInputLastName.setError(null);
        textInputEmail.setError(null);
        textViewError.setVisibility(View.GONE);
    }

    @Override
    public boolean validInputs() {
        // Every check runs instead of stopping at the first failure, so all bad fields show their
        // errors at once.
        boolean isValid = true;

        if (editTextFirstName.getText().toString().isEmpty()
                || !Utils.isValidInput(editTextFirstName.getText().toString())) {
            textInputFirstName.setError(getString(R.string.invalid_inputs));
            isValid = false;
        }
        // For empty input this runs after the check above, so the required message replaces the
        // invalid one.
        if (editTextFirstName.getText().toString().isEmpty()) {
            textInputFirstName.setError(getString(R.string.required_first_name));
            isValid = false;
        }
        if (editTextLastName.getText().toString().isEmpty()
                || !Utils.isValidInput(editTextLastName.getText().toString())) {
            textInputLastName.setError(getString(R.string.invalid_inputs));
            isValid = false;
        }
        if (editTextLastName.getText().toString().isEmpty()) {
            textInputLastName.setError(getString(R.string.required_last_name));
            isValid = false;
        }
        if (!Utils.isValidEmailAddress(editTextEmail.getText().toString())) {
            textInputEmail.setError(getString(R.string.email_error));
            isValid = false;

        }
        // Index 2 of the new-operations list is the value sendRequest sends as the frequency id,
        // and getNewRequestsString shows id 2 as per-request. At that setting at least one of the
        // four boxes must be ticked.
        if (newOperationsPopupWindowAdapter.getSelectedPosition() == 2) {
            if (!checkBoxRecycle.isChecked() && !checkBoxScan.isChecked()
                    && !checkBoxForward.isChecked() && !checkBoxShred.isChecked()) {
                textViewError.setVisibility(View.VISIBLE);
                isValid = false;
            }
        }
        return isValid;

    }

    @Override
    public void sendRequest() {
        // Role and new-customer choices are sent as 1 or 0 by comparing the field text with the
        // admin and enabled strings, while the new-operations choice is sent as its raw list
        // index.
        getPresenter().updateOperator(action, operator, editTextFirstName.getText().toString(), editTextLastName.getText().toString(),
                editTextEmail.getText().toString(), editTextRole.getText().toString().equals(getString(R.string.admin))
                        ? 1 : 0, newOperationsPopupWindowAdapter.getSelectedPosition(), editTextNewCustomers.getText().toString()
                        .equals(getString(R.string.enabled)) ? 1 : 0, checkBoxScan.isChecked(), checkBoxForward.isChecked(), checkBoxRecycle.isChecked()
                , checkBoxShred.isChecked());
    }

    @Override
    protected void inject() {
        getComponent().inject(this);

    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_edit_operator;
    }

    @Override
    public void updateViewForOperator(User operator) {
        editTextFirstName.setText(operator.getFirstName());
        editTextLastName.setText(operator.getLastName());
        editTextEmail.setText(operator.getEmail());
        editTextRole.setText(getString(operator.getIsAdmin() == 1 ? R.string.admin : R.string.operator));
        // Each adapter is resynced after its field text is set, so the bold row matches the value
        // shown.
        rolePopupWindowAdapter.setSelectedPosition(roleListItems.indexOf(editTextRole.getText().toString()));
        // The watcher is added before the new-operations text is set below, so that setText fires
        // it and shows or hides the checkbox panel for this operator.
        handleRequestsFrequency(operator);

        editTextNewOperations.setText(getNewRequestsString(operator));
        newOperationsPopupWindowAdapter.setSelectedPosition(newOperationsListItems.indexOf(editTextNewOperations.getText().toString()));
        editTextNewCustomers.setText(operator.getIsReceiveNewCustomerNotification() == 1 ? getString(R.string.enabled)
                : getString(R.string.disabled));
        newCustomerPopupWindowAdapter.setSelectedPosition(newCustomerListItems.indexOf(editTextNewCustomers.getText().toString()));


    }

    private String getNewRequestsString(User user) {
        String newRequests;
        // Maps the numeric frequency id to display text: 0 gives disabled, 1 daily digest and 2
        // per request. Any other id, such as 5, falls back to daily digest.
        switch (user.getNotificationFrequencyId()) {
            case 0:
                newRequests = getString(R.string.disabled);
                break;
            case 1:
                newRequests = getString(R.string.daily_digest);
                break;
            case 2:
                newRequests = getString(R.string.per_request);
                break;
            default:
                newRequests = getString(R.string.daily_digest);
                break;
        }
        return newRequests;
    }

    /**
     * Wires the checkboxes and adds a watcher on the new-operations field; user supplies the
     * stored flags and may be null.
     */
    private void handleRequestsFrequency(User user) {
        manageCheckboxes();
        editTextNewOperations.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editTextNewOperations.getText().toString().equals(getString(R.string.per_request))) {
                    // A null user, null settings or "111" tick every box through checkBoxAll. Any
                    // other string is read as positional flags (index 0 forward, 1 recycle, 2
                    // scan, 3 shred), so it needs at least four characters. For "1010", forward
                    // and scan are ticked and recycle and shred are cleared.
                    if (user == null || user.getOperationsNotificationsSettings() == null || user.getOperationsNotificationsSettings().equals("111")) {
                        checkBoxAll.setChecked(true);
                    } else {
                        String requestsString = user.getOperationsNotificationsSettings();
                        // Clearing "all" first matters: its listener clears all four children, and
                        // the per-flag settings below then overwrite that.
                        checkBoxAll.setChecked(false);
                        if (requestsString.charAt(0) == '1')
                            checkBoxForward.setChecked(true);
                        else
                            checkBoxForward.setChecked(false);
                        if (requestsString.charAt(1) == '1')
                            checkBoxRecycle.setChecked(true);
                        else
                            checkBoxRecycle.setChecked(false);
                        if (requestsString.charAt(2) == '1')
                            checkBoxScan.setChecked(true);
                        else
                            checkBoxScan.setChecked(false);
                        if (requestsString.charAt(3) == '1')
                            checkBoxShred.setChecked(true);
                        else
                            checkBoxShred.setChecked(false);
                    }
                    layoutRequestFrequency.setVisibility(View.VISIBLE);
                } else {
                    // Leaving per-request also hides the none-selected error, because validInputs
                    // checks the boxes only at that setting.
                    layoutRequestFrequency.setVisibility(View.GONE);
                    textViewError.setVisibility(View.GONE);
                }
            }
        });

    }

    private void manageCheckboxes() {
        // Ticking or clearing "all" forces the four children to the same state.
        checkBoxAll.setOnCheckedChangeListener((buttonView, isChecked) -> {

            checkBoxForward.setChecked(isChecked);
            checkBoxScan.setChecked(isChecked);
            checkBoxRecycle.setChecked(isChecked);
            checkBoxShred.setChecked(isChecked);

        });

        checkBoxForward.setOnCheckedChangeListener(getCheckboxChangeListener());
        checkBoxScan.setOnCheckedChangeListener(getCheckboxChangeListener());
        checkBoxRecycle.setOnCheckedChangeListener(getCheckboxChangeListener());
        checkBoxShred.setOnCheckedChangeListener(getCheckboxChangeListener());
    }

    private CompoundButton.OnCheckedChangeListener getCheckboxChangeListener() {
        // The same logic is built as a separate listener for each child. Unchecking a child drops
        // "all" without disturbing the others, and checking one may turn "all" back on.
        return (buttonView, isChecked) -> {

            boolean recycleState = checkBoxRecycle.isChecked();
            boolean scanState = checkBoxScan.isChecked();
            boolean forwardState = checkBoxForward.isChecked();
            boolean shredState = checkBoxShred.isChecked();

            if (!isChecked) {
                checkBoxAll.setChecked(false);
                // unchecking "all" clears every child, so restore their previous states
                checkBoxRecycle.setChecked(recycleState);
                checkBoxScan.setChecked(scanState);
                checkBoxForward.setChecked(forwardState);
                checkBoxShred.setChecked(shredState);

            } else {
                manageCheckingCheckboxAll();
            }
        };
    }

    private void manageCheckingCheckboxAll() {
        /** if all checkboxes are checked then check select all checkbox */
        if (checkBoxForward.isChecked()
                && checkBoxScan.isChecked()
                && checkBoxRecycle.isChecked()
                && checkBoxShred.isChecked()) {
            // Setting "all" here triggers its listener, which sets the four children to true and
            // so leaves them unchanged.
            checkBoxAll.setChecked(true);
        }
    }

    @Override
    public void onEditOperatorSuccess(User operator) {
        Intent returnIntent;
        // Result codes tell the caller what happened: 3 with the updated user for an edited
        // operator, 1 for the own account, and 2 for a new operator. The stored user is refreshed
        // only when the saved record is the signed-in user.
        switch (action) {
            case "EDIT_OPERATOR":
                returnIntent = new Intent();
                returnIntent.putExtra("user", operator);
                if (operator.getId() == getPresenter().getUser().getId()) saveUserData(operator);
                setResult(3, returnIntent);
                break;
            case "EDIT_MY_ACCOUNT":
                setResult(1);
                saveUserData(operator);
                break;
            case "ADD_OPERATOR":
                setResult(2);
                break;
        }
        finish();
    }

    @Override
    public void onEditingRemovedOperator() {
        // Closes with result code 4, which differs from the success codes 1 to 3 set in
        // onEditOperatorSuccess.
        setResult(4);
        finish();
    }

    private void saveUserData(User operator) {
        // Merges only the six profile fields below into the stored user object and writes it back;
        // the stored id and admin flag stay as they were.
        User user = SharedPrefManager.getInstance(this).getObject("user", User.class);
        user.setFirstName(operator.getFirstName());
        user.setLastName(operator.getLastName());
        user.setEmail(operator.getEmail());
        user.setNotificationFrequencyId(operator.getNotificationFrequencyId());
        user.setIsReceiveNewCustomerNotification(operator.getIsReceiveNewCustomerNotification());
        user.setOperationsNotificationsSettings(operator.getOperationsNotificationsSettings());
        SharedPrefManager.getInstance(this).putObject("user", user);
    }

    @Override
    public void showFirstNameErrors(String firstNameErr) {
        textInputFirstName.setError(firstNameErr);
    }

    @Override
    public void showLastNameErrors(String lastNameErr) {
        textInputLastName.setError(lastNameErr);
    }

    @Override
    public void showEmailErrors(String emailErr) {
        textInputEmail.setError(emailErr);
    }

    @Override
    public int getToolbarTitleResId() {
        return R.string.edit_operator;
    }

    private PopupAdapter handleEditTextPopup(EditText editText, List<String> listItems, int selectedPosition) {
        // Each dropdown field gets its own adapter and its own popup anchored under it, and a tap
        // on the field opens the list.
        PopupAdapter adapter = new PopupAdapter(this, android.R.layout.simple_list_item_1, listItems, selectedPosition);
        ListPopupWindow popupWindow = new ListPopupWindow(this);
        popupWindow.setAnchorView(editText);
        popupWindow.setAdapter(adapter);
        editText.setOnClickListener(v -> popupWindow.show());
        // Picking a row stores its index, redraws the list so the bold row moves, and writes the
        // item into the field. That write also fires any text watcher on the field, such as the
        // new-operations one.
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            editText.setText(adapter.getItem(position));
        });
        // The adapter is returned so that callers can read and reset the selected index.
        return adapter;
    }

    /**
     * Keeps its own item list instead of the base adapter's storage, so getItem and getCount are
     * overridden to read from items; the base getView still fills each row from getItem.
     */
    static class PopupAdapter extends ArrayAdapter<String> {
        private int selectedPosition;
        List<String> items;
        /**
         * When false, no row is drawn in bold.
         */
        boolean setSelected = true;

        public PopupAdapter(Context context, int textViewResourceId, List<String> list, int selectedPosition) {
            super(context, textViewResourceId);
            this.items = list;
            this.selectedPosition = selectedPosition;
        }

        public PopupAdapter(Context context, int textViewResourceId, List<String> list, boolean setSelected, int selectedPosition) {
            super(context, textViewResourceId);
            this.items = list;
            this.selectedPosition = selectedPosition;
            this.setSelected = setSelected;
        }


        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) super.getView(position, convertView, parent);
            // Only the selected row is drawn bold, and only while highlighting is on; a selected
            // position of -1 matches no row.
            if (position == this.selectedPosition && setSelected) {
                SpannableString s = new SpannableString(textView.getText());
                s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(s);

            } else {
                SpannableString s = new SpannableString(textView.getText());
                s.setSpan(new StyleSpan(Typeface.NORMAL), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(s);
            }
            return textView;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }
    }
}
