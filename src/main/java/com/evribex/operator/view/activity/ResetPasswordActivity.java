/*
 * Lets a user set a new password using a reset token from the query of the Intent's URI. Each
 * start signs in anonymously with Firebase and, on success, stores the user's uid under
 * "author_id" in shared preferences. Submit hands off to the presenter, which reads the fields and
 * token through the getters and reports back through error, progress and success callbacks. While
 * a request is pending, back is ignored. The success dialog opens login with the email stored
 * under "email_key".
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerResetPasswordComponent;
import com.evribex.operator.inject.component.ResetPasswordComponent;
import com.evribex.operator.inject.module.ResetPasswordModule;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.presenter.ResetPasswordPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.ResetPasswordView;

public class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter, ResetPasswordView, ResetPasswordComponent>
                                   implements ResetPasswordView, OnCompleteListener  {

    private EditText passwordEditText;
    private EditText confirmPasswordEditText;
    private Button submitButton;
    private FirebaseAuth mAuth;
    /**
     * Stays null when the Intent has no URI or the URI has no resetToken parameter.
     */
    private String resetToken;
    /**
     * Set by showProgressDialog and cleared by hideProgressDialog.
     */
    private boolean isWaitingResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri data = getIntent().getData();
        if (data != null) {
            resetToken = data.getQueryParameter("resetToken");
        }
        mAuth = FirebaseAuth.getInstance();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart, so coming back to the screen signs in again; the result goes to
        // onComplete.
        mAuth.signInAnonymously()
                .addOnCompleteListener(this);
    }

    @Override
    public void onBackPressedCustomized() {
        // While a request is pending, back does nothing; otherwise login opens with an empty
        // email.
        if (!isWaitingResponse)
            openLoginScreen("");
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected ResetPasswordComponent initComponent() {
        return DaggerResetPasswordComponent.builder()
                .applicationComponent(getApplicationComponent())
                .resetPasswordModule(new ResetPasswordModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected void findViews() {
        // The base class finds its views first, then this screen's fields are looked up.
        super.findViews();
        passwordEditText = findViewById(R.id.edit_text_password);
        confirmPasswordEditText = findViewById(R.id.edit_text_confirm_password);
        submitButton = findViewById(R.id.button_submit);
    }

    @Override
    protected void setListener() {
        submitButton.setOnClickListener(view -> {
            // isDoubleClick is keyed by view id and drops a repeated tap, so one submit starts one
            // request.
            if (isDoubleClick(view.getId())) return;
            getPresenter().onSubmitButtonClicked();
        });
    }

    @Override
    public void showErrorMessageDialog(String errorMsg) {
        showErrorDialog(errorMsg);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialogLoading("");
        isWaitingResponse = true;
    }

    @Override
    public void hideProgressDialog() {
        hideProgressDialogLoading();
        isWaitingResponse = false;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }

    @Override
    public String getPassword() {
        return passwordEditText.getText().toString();
    }

    @Override
    public String getConfirmPassword() {
        return confirmPasswordEditText.getText().toString();
    }

    @Override
    public String getResetToken() {
        return resetToken;
    }

    @Override
    public void setPasswordError(String errorMsg) {
        passwordEditText.setError(errorMsg);
    }

    @Override
    public void setConfirmPasswordError(String errorMsg) {
        confirmPasswordEditText.setError(errorMsg);
    }

    @Override
    public void showSuccessDialog() {
        showOptionDialog(getString(R.string.successful_reset_password), getString(R.string.ok), (dialog, which) -> {
            // Read from shared preferences when OK is tapped and passed to the login screen.
            String email = SharedPrefManager.getInstance(ResetPasswordActivity.this).getString("email_key");
            openLoginScreen(email);
        });
    }

    @Override
    public void onComplete(@NonNull Task task) {
        // On failure nothing is stored and no message is shown.
        if (task.isSuccessful()) {
            FirebaseUser firebaseUser = mAuth.getCurrentUser();
            if (firebaseUser!=null) {
                SharedPrefManager.getInstance(ResetPasswordActivity.this)
                        .putString("author_id", firebaseUser.getUid());
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
