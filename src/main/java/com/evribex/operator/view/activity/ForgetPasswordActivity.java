/*
 * Runs the password-reset screen: the activity builds its Dagger component, binds an email field
 * and a submit button, and forwards clicks and text edits to ForgetPasswordPresenter, which
 * reports back through the ForgetPasswordView methods for progress, errors, button state and
 * success. Before the base onCreate runs, it calls SharedPrefManager's clear methods for local
 * mail image files and mail list data and sets is_image_service_running to false. The
 * isWaitingResponse flag is set by showProgressDialog and cleared by hideProgressDialog. While it
 * is set, back navigation is ignored, so the user cannot leave while a reset request is pending.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerForgetPasswordComponent;
import com.evribex.operator.inject.component.ForgetPasswordComponent;
import com.evribex.operator.inject.module.ForgetPasswordModule;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.presenter.ForgetPasswordPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.ForgetPasswordView;

/**
 *  Activity that shows a form to reset password.
 *  get reset form inputs and send request to reset password.
 */
public class ForgetPasswordActivity
        extends BaseActivity<ForgetPasswordPresenter, ForgetPasswordView, ForgetPasswordComponent>
        implements ForgetPasswordView {

    private Button submitButton;
    private EditText emailEditText;
    /**
     * True from showProgressDialog until hideProgressDialog; onBackPressedCustomized reads it to
     * drop back presses while a reset response is awaited.
     */
    private boolean isWaitingResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These preference calls come before super.onCreate, so they finish before any base-class
        // setup for this screen begins.
        SharedPrefManager.getInstance(this).clearLocalImageFilesMail(getApplicationContext());
        SharedPrefManager.getInstance(this).clearMailArrayListData();
        SharedPrefManager.getInstance(this).putBoolean("is_image_service_running", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressedCustomized() {
        // A back press during loading is dropped, not deferred: it is not replayed once
        // hideProgressDialog clears the flag.
        if(!isWaitingResponse){
            super.onBackPressedCustomized();
        }
    }

    @Override
    protected ForgetPasswordComponent initComponent() {
        return DaggerForgetPasswordComponent.builder()
                .applicationComponent(getApplicationComponent())
                .forgetPasswordModule(new ForgetPasswordModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void findViews() {
        super.findViews();
        emailEditText = (EditText) findViewById(R.id.edit_text_support_phone);
        submitButton = (Button) findViewById(R.id.button_submit);
    }

    @Override
    protected void setListener() {
        submitButton.setOnClickListener(view -> {
            // Clicks that isDoubleClick flags for this view id are discarded; only clicks that
            // pass reach the presenter's submit handler.
            if (!isDoubleClick(view.getId())) {
                getPresenter().onSubmitButtonClicked();
            }
        });

        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged does any work, firing on every edit; no text is passed,
                // and the presenter can read the current field value through getEmail.
                getPresenter().onAfterEmailTextChanged();
            }
        });
    }


    // public methods


    @Override
    public Constants.NavigationOption getNavigationOption() {
        // Returns null, so this screen selects no navigation option, unlike HomeActivity which
        // returns REQUEST.
        return null;
    }

    @Override
    public void showErrorMessageDialog(String message) {
        showErrorDialog(message);
    }

    @Override
    public void showProgressDialog() {
        // The loading dialog is shown with an empty message, and then the flag is raised to block
        // back presses.
        showProgressDialogLoading("");
        isWaitingResponse = true;
    }

    @Override
    public void hideProgressDialog() {
        hideProgressDialogLoading();
        // Clearing the flag here is what lets back navigation work again after a response or
        // error.
        isWaitingResponse = false;
    }

    @Override
    public String getEmail() {
        return emailEditText.getText().toString();
    }

    @Override
    public void enableSubmitButton() {
        submitButton.setEnabled(true);
    }

    @Override
    public void disableSubmitButton() {
        submitButton.setEnabled(false);
    }

    @Override
    public void showSuccessMessage() {
        // When the user taps OK on the success dialog, onBackPressed closes this screen; the
        // button index i passed to the lambda is ignored.
        showOptionDialog(getString(R.string.reset_password_success_message),
                getString(R.string.ok),
                (dialogInterface, i) -> onBackPressed());
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context handed to the presenter through the view
        // interface.
        return this;
    }
}
