/*
 * Collects a new customer's billing details in a form, checks them locally, and hands the values
 * to the presenter's addCustomer. The plan, address and business-type pickers are popups built by
 * handleEditTextPopup, and their PopupAdapter fields are the shared state that sendRequest later
 * reads selected positions from. A save tap runs clearErrors, then isValidInputs, then
 * sendRequest, in that order. Errors the presenter reports for single fields come back through the
 * show*Error methods. On success the screen shows a toast, returns RESULT_OK and finishes.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.inject.component.CustomersComponent;
import com.evribex.operator.inject.component.DaggerCustomersComponent;
import com.evribex.operator.inject.module.CustomersModule;
import com.evribex.operator.presenter.AddCustomerPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.AddCustomerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AddCustomerActivity extends BaseActivity<AddCustomerPresenter, AddCustomerView, CustomersComponent> implements
        AddCustomerView {

    @BindView(R.id.edit_text_address)
    EditText editTextAddress;
    @BindView(R.id.edit_text_business_type)
    EditText editTextBusinessType;
    @BindView(R.id.edit_text_email)
    EditText editTextEmail;
    @BindView(R.id.edit_text_first_name)
    EditText editTextFirstName;
    @BindView(R.id.edit_text_last_name)
    EditText editTextLastName;
    @BindView(R.id.edit_text_mailbox_number)
    EditText editTextMailboxNumber;
    @BindView(R.id.edit_text_phone)
    EditText editTextPhone;
    @BindView(R.id.edit_text_plan)
    EditText editTextPlan;
    @BindView(R.id.edit_text_username)
    EditText editTextUsername;
    @BindView(R.id.layout_business)
    View layoutBusiness;
    @BindView(R.id.radio_button_business)
    RadioButton radioButtonBusiness;
    @BindView(R.id.text_input_email)
    TextInputLayout textInputEmail;
    @BindView(R.id.text_input_first_name)
    TextInputLayout textInputFirstName;
    @BindView(R.id.text_input_last_name)
    TextInputLayout textInputLastName;
    @BindView(R.id.text_input_phone)
    TextInputLayout textInputPhone;
    @BindView(R.id.text_input_username)
    TextInputLayout textInputUsername;
    @BindView(R.id.text_input_business_name)
    TextInputLayout textInputBusinessName;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.text_view_mailbox_number_hint)
    TextView textViewMailboxNumberHint;
    @BindView(R.id.edit_text_business_name)
    EditText editTextBusinessName;
    @BindView(R.id.text_input_address)
    TextInputLayout textInputAddress;
    @BindView(R.id.text_input_mailbox_number)
    TextInputLayout textInputMailboxNumber;
    /**
     * Each of these adapters stays null until its update method receives a list, and it holds the
     * position the user picked in that popup.
     */
    EditOperatorActivity.PopupAdapter addressesAdapter;
    EditOperatorActivity.PopupAdapter businessTypeAdapter;
    EditOperatorActivity.PopupAdapter plansAdapter;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_add_customer;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        // No navigation option is tied to this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(R.string.billing_information);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's Up arrow behaves the same as the system back button.
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        getPresenter().initLayout();
        // Checking Business shows the business fields. The scroll is posted so it runs after the
        // layout has made the section visible; that way fullScroll reaches the new bottom of the
        // form.
        radioButtonBusiness.setOnCheckedChangeListener((buttonView, isChecked) -> {
            layoutBusiness.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked)
                scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        });

        handleMailboxNumberHintVisibility();

    }

    /**
     * While the field is focused and empty, the hint shows. Typing hides it, and clearing the text
     * brings it back.
     */
    private void handleMailboxNumberHintVisibility() {
        editTextMailboxNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty())
                    textViewMailboxNumberHint.setVisibility(View.GONE);
                else textViewMailboxNumberHint.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editTextMailboxNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && editTextMailboxNumber.getText().toString().isEmpty())
                textViewMailboxNumberHint.setVisibility(View.VISIBLE);
            else textViewMailboxNumberHint.setVisibility(View.GONE);
        });
    }

    /**
     * Old errors are cleared first so that only the current problems show. The request is sent
     * only when every check passes and plansAdapter exists, because sendRequest reads the selected
     * plan position from it.
     */
    @OnClick(R.id.text_view_save)
    public void onSaveClicked() {
        clearErrors();
        if (isValidInputs() && plansAdapter != null)
            sendRequest();
    }

    /**
     * Call add customer api
     */
    @Override
    public void sendRequest() {
        // The presenter turns the address and plan positions into ids. The business flag is sent
        // as 1 or 0, and the business name and type are sent only when Business is checked,
        // otherwise null. The type is sent as its position plus one, so the first entry (position
        // 0) goes out as 1.
        getPresenter().addCustomer(editTextFirstName.getText().toString(), editTextLastName.getText().toString(), editTextEmail.getText().toString(),
                editTextPhone.getText().toString(), editTextUsername.getText().toString(), editTextMailboxNumber.getText().toString(),
                getPresenter().getAddressId(addressesAdapter.getSelectedPosition()), getPresenter().getPlanId(plansAdapter.getSelectedPosition()),
                radioButtonBusiness.isChecked() ? 1 : 0, radioButtonBusiness.isChecked() ? editTextBusinessName.getText().toString() : null,
                radioButtonBusiness.isChecked() ? businessTypeAdapter.getSelectedPosition() + 1 : null);
    }

    /**
     * Clear some errors messages if they were shown previously
     */
    private void clearErrors() {
        textInputFirstName.setError(null);
        textInputLastName.setError(null);
        textInputEmail.setError(null);
        textInputPhone.setError(null);
        textInputUsername.setError(null);
        textInputAddress.setError(null);
        textInputBusinessName.setError(null);
        textInputMailboxNumber.setError(null);
    }

    /**
     * @return true if there a valid user inputs otherwise show relevant errors and return false
     */
    private boolean isValidInputs() {
        // Every field is checked, rather than stopping at the first failure, so all the errors
        // show together. Each field gets a "required" message when empty, or an "invalid" message
        // when its format check fails.
        boolean isValid = true;

        if (editTextFirstName.getText().toString().isEmpty()) {
            textInputFirstName.setError(getString(R.string.required_first_name));
            isValid = false;
        } else if (!Utils.isValidInput(editTextFirstName.getText().toString())) {
            textInputFirstName.setError(getString(R.string.invalid_inputs));
            isValid = false;
        }

        if (editTextLastName.getText().toString().isEmpty()) {
            textInputLastName.setError(getString(R.string.required_last_name));
            isValid = false;
        } else if (!Utils.isValidInput(editTextLastName.getText().toString())) {
            textInputLastName.setError(getString(R.string.invalid_inputs));
            isValid = false;
        }

        if (editTextEmail.getText().toString().isEmpty()) {
            textInputEmail.setError(getString(R.string.required_email));
            isValid = false;
        } else if (!Utils.isValidEmailAddress(editTextEmail.getText().toString())) {
            textInputEmail.setError(getString(R.string.invalid_email_address));
            isValid = false;
        }

        if (editTextPhone.getText().toString().isEmpty()) {
            textInputPhone.setError(getString(R.string.required_phone));
            isValid = false;
        } else if (!Pattern.compile("^[a-zA-Z0-9+-.(){}[/]\\s]+$").matcher(editTextPhone.getText().toString()).matches()) {
            textInputPhone.setError(getString(R.string.invalid_phone));
            isValid = false;
        }
        if (editTextUsername.getText().toString().isEmpty()) {
            textInputUsername.setError(getString(R.string.required_username));
            isValid = false;
        } else if (!Utils.isValidInput(editTextUsername.getText().toString())) {
            textInputUsername.setError(getString(R.string.invalid_inputs));
            isValid = false;
        }
        // The address counts as chosen only once the user has tapped an item in its popup, because
        // setSelected is set only in that click handler. A list that has loaded but was never
        // tapped still fails here.
        if (addressesAdapter == null || !addressesAdapter.setSelected) {
            textInputAddress.setError(getString(R.string.required_address));
            isValid = false;
        }
        // Business fields are checked only while their section is visible, which means the
        // Business radio button is checked.
        if (layoutBusiness.getVisibility() == View.VISIBLE) {
            if (editTextBusinessName.getText().toString().isEmpty()) {
                textInputBusinessName.setError(getString(R.string.required_business_name));
                // This returns at once, but since this is the last check the result is the same as
                // falling through.
                return isValid = false;
            } else if (!Pattern.compile("^[\u0410-\u044f\u0401\u0451a-zA-Z0-9\\u4e00-\\u9fa5\\u00C0-\\u00D6\\u00D8-\\u00f6\\u00f8-\\u00ff\\u00A0,:\\[\\]\u2022\u201e\u201c\u201d\u2018\u2019\u00b4\u2013?|'+\u2014;\u2122\u00a9\u00ae`{}\\-_~!@#$*%^&()<>./\u060c\u2212\\s]+$")
                    .matcher(editTextBusinessName.getText().toString()).matches()) {
                textInputBusinessName.setError(getString(R.string.invalid_inputs_russian_chinese));
                return isValid = false;
            }
        }

        return isValid;
    }

    /**
     * These show*Error methods display messages the presenter supplies for single fields.
     * clearErrors removes them on the next save tap.
     */
    @Override
    public void showEmailError(String error) {
        textInputEmail.setError(error);
    }

    @Override
    public void showUsernameError(String error) {
        textInputUsername.setError(error);
    }

    @Override
    public void showMailboxNumberError(String error) {
        textInputMailboxNumber.setError(error);
    }

    @Override
    public void showFirstNameError(String error) {
        textInputFirstName.setError(error);
    }

    @Override
    public void showLastNameError(String error) {
        textInputLastName.setError(error);
    }

    @Override
    public void showPhoneError(String error) {
        textInputPhone.setError(error);
    }

    @Override
    public void showBusinessNameError(String error) {
        textInputBusinessName.setError(error);
    }

    @Override
    protected CustomersComponent initComponent() {
        // Builds the Dagger component from the application component and a new CustomersModule;
        // inject then uses it to fill this activity.
        return DaggerCustomersComponent.builder()
                .applicationComponent(getApplicationComponent())
                .customersModule(new CustomersModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public void showErrorMessageDialog(String message) {
        showErrorDialog(message);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialogLoading(getString(R.string.loading));
    }

    @Override
    public void hideProgressDialog() {
        hideProgressDialogLoading();
    }

    /**
     * Set available plans to popup adapter
     *
     * @param plans available plans
     */
    @Override
    public void updateViewWithPlans(ArrayList<String> plans) {
        // If the list is empty, plansAdapter stays null and saving is blocked. Otherwise the first
        // plan starts as the selection, so a plan is always sent.
        if (!plans.isEmpty()) {
            editTextPlan.setText(plans.get(0));
            plansAdapter = handleEditTextPopup(editTextPlan, plans, true, 0);
        }
    }

    /**
     * Set available addresses to popup adapter
     *
     * @param addresses available addresses
     */
    @Override
    public void updateViewWithAddresses(ArrayList<String> addresses) {
        // Nothing is preselected here because shouldUpdateText is false, so the user has to pick
        // an address before validation passes.
        if (!addresses.isEmpty()) {
            addressesAdapter = handleEditTextPopup(editTextAddress, addresses, false, 0);
        }
    }

    @Override
    public void handleBusinessTypes(ArrayList<String> businessTypes) {
        // The first business type starts as the selection and its text is shown at once.
        businessTypeAdapter = handleEditTextPopup(editTextBusinessType, businessTypes, true, 0);
    }

    /**
     * @param editText         representing the edit text
     * @param popupList        one of list (e.g address, plan list) the user selects one of them
     * @param shouldUpdateText set the edit text to the selected option if true
     * @param selectedPosition selected option position
     * @return the popup adapter
     */
    private EditOperatorActivity.PopupAdapter handleEditTextPopup(EditText editText, List<String> popupList, boolean shouldUpdateText, int selectedPosition) {
        // The popup opens, anchored to the edit text, whenever the edit text is tapped. Picking an
        // item closes the popup, stores its position, marks the adapter as selected, refreshes it
        // and writes the item's text into the field.
        EditOperatorActivity.PopupAdapter adapter = new EditOperatorActivity.PopupAdapter(this, android.R.layout.simple_list_item_1, popupList, shouldUpdateText, selectedPosition);
        ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAnchorView(editText);
        listPopupWindow.setAdapter(adapter);
        // For example, with plans and position 0, the field shows the first plan before the user
        // touches it.
        if (shouldUpdateText)
            editText.setText(popupList.get(selectedPosition));
        editText.setOnClickListener(view -> {
            listPopupWindow.show();
        });

        listPopupWindow.setOnItemClickListener((adapterView, view1, i, l) -> {
            listPopupWindow.dismiss();
            adapter.setSelectedPosition(i);
            adapter.setSelected = true;
            adapter.notifyDataSetChanged();
            editText.setText(adapter.getItem(i));
        });
        return adapter;
    }

    @Override
    public void onSuccessAddCustomer() {
        // The toast uses the names still present in the form. RESULT_OK tells the calling screen
        // that a customer was added.
        Toast.makeText(this, "Customer " + editTextFirstName.getText().toString() + " " + editTextLastName.getText().toString() + " added successfully.",
                Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the view's Context.
        return this;
    }
}
