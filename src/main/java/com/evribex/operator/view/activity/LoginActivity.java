/*
 * Runs the operator login screen. It binds the email and password fields and the login and
 * forgot-password buttons. Typing, the keyboard's done action and clicks are forwarded to the
 * presenter, and the field values and button state are exposed for the presenter to read and set.
 * On create, before the base setup runs, it wipes stored local mail images and mail list data in
 * SharedPrefManager and resets the image-service flag. Each start also signs in anonymously with
 * Firebase Auth, and the completion callback stores the resulting user id under "author_id".
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerLoginComponent;
import com.evribex.operator.inject.component.LoginComponent;
import com.evribex.operator.inject.module.LoginModule;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.LoginPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.LoginView;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginView, LoginComponent> implements LoginView,
        View.OnClickListener, OnCompleteListener<AuthResult> {

    /**
     * Set in onCreate and used in onStart and onComplete; the activity itself is registered as the
     * completion listener.
     */
    private FirebaseAuth mAuth;
    private EditText emailEditText, passwordEditText;
    private Button loginButton;
    private TextView forgetPassword;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These preferences are cleared before super.onCreate, so anything the base setup triggers
        // sees the cleared state.
        SharedPrefManager.getInstance(this).clearLocalImageFilesMail(getApplicationContext());
        SharedPrefManager.getInstance(this).clearMailArrayListData();
        SharedPrefManager.getInstance(this).putBoolean("is_image_service_running", false);
        mAuth = FirebaseAuth.getInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, so the anonymous sign-in is
        // repeated each time; the result arrives in onComplete.
        mAuth.signInAnonymously().addOnCompleteListener(this);
    }

    @Override
    protected LoginComponent initComponent() {
        return DaggerLoginComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .loginModule(new LoginModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }

    @Override
    protected void parseDataIntent(Intent intent) {
        super.parseDataIntent(intent);
        // The base class handles its part of the intent first, then the presenter reads the same
        // intent.
        getPresenter().parseDataIntent(intent);
    }

    @Override
    protected void findViews() {
        super.findViews();
        // The email field is bound to edit_text_support_phone in the layout.
        emailEditText = findViewById(R.id.edit_text_support_phone);
        passwordEditText = findViewById(R.id.edit_text_password);
        loginButton = findViewById(R.id.button_login);
        forgetPassword = findViewById(R.id.forget_password_button);
    }

    @Override
    protected void setListener() {
        loginButton.setOnClickListener(this);
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit to either field notifies the presenter once the text has changed; the
                // view offers enableLoginButton and disableLoginButton to set the login button's
                // state.
                getPresenter().onAfterEmailTextChange();
            }
        });
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().onAfterPasswordTextChange();
            }
        });
        // The keyboard's done action on the password field logs in the same way the button does;
        // returning false leaves the event unconsumed, so the default done handling still runs.
        passwordEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                getPresenter().onLoginButtonClicked();
            }
            return false;
        });

        forgetPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks that isDoubleClick flags for this view id are dropped, so a quick second tap does
        // not start a second login or open the forgot-password screen twice.
        if (!isDoubleClick(view.getId())) {
            int id = view.getId();
            if (id == R.id.button_login) {
                getPresenter().onLoginButtonClicked();
            } else if (id == R.id.forget_password_button) {
                openForgetPasswordScreen();
            }
        }
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getEmail() {
        return emailEditText.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passwordEditText.getText().toString().trim();
    }

    @Override
    public void enableLoginButton() {
        loginButton.setEnabled(true);
    }

    @Override
    public void disableLoginButton() {
        loginButton.setEnabled(false);
    }

    @Override
    public void openEvriBexScreen() {
        Navigator.openEvriBexScreen(this);
    }

    @Override
    public void openHomeScreen() {
        // The incoming extras are passed on to the home screen, which replaces this one.
        Navigator.openHomeScreenAndFinishCurrent(this, getIntent().getExtras());
    }

    @Override
    public void openForgetPasswordScreen() {
        Navigator.openForgetPasswordScreen(this);
    }

    @Override
    public void setEmailEditText(String email) {
        emailEditText.setText(email);
    }

    @Override
    public EditText getPasswordEditText() {
        return passwordEditText;
    }

    @Override
    public void updateEmailValueView(String user) {
        emailEditText.setText(user);
    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {
        showErrorDialog(errorMessage);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialogLoading(getString(R.string.login_message));
    }

    @Override
    public void hideProgressDialog() {
        hideProgressDialogLoading();
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        // The uid is stored under "author_id" only when the task succeeds and a current user
        // exists; otherwise nothing is written and any earlier value stays.
        if (task.isSuccessful()) {
            FirebaseUser user = mAuth.getCurrentUser();
            if (user != null) {
                SharedPrefManager.getInstance(this).putString("author_id", user.getUid());
            }
        }
    }
}
