/*
 * Shows the operator's account details loaded by the presenter, with links to the change-password
 * and edit screens. getViewResourceId, initComponent, inject and findViews are hooks overridden
 * for the base activity. onCreate asks the presenter for the operator, and the text fields are
 * filled only through updateViewWithUser. The same request runs again whenever a returning screen
 * reports result code 1, so the screen shows fresh values after that result.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerOperatorComponent;
import com.evribex.operator.inject.component.OperatorComponent;
import com.evribex.operator.inject.module.OperatorModule;
import com.evribex.operator.model.response.User;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.MyAccountPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.MyAccountView;

public class MyAccountActivity extends BaseActivity<MyAccountPresenter, MyAccountView, OperatorComponent> implements MyAccountView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_view_first_name)
    TextView textViewFirstName;
    @BindView(R.id.text_view_last_name)
    TextView textViewLastName;
    @BindView(R.id.text_view_email)
    TextView textViewEmail;
    @BindView(R.id.text_view_role)
    TextView textViewRole;
    @BindView(R.id.text_view_new_operations)
    TextView textViewNewOperations;
    @BindView(R.id.text_view_new_customers)
    TextView textViewNewCustomers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the operator only after the base setup in super.onCreate has run; nothing is
        // shown until updateViewWithUser is called.
        getPresenter().getOperator();
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected OperatorComponent initComponent() {
        // Builds a new component for each activity instance from the application-wide component
        // and a fresh OperatorModule.
        return DaggerOperatorComponent.builder()
                .applicationComponent(getApplicationComponent())
                .operatorModule(new OperatorModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return Constants.NavigationOption.MY_ACCOUNT;
    }

    @Override
    protected void findViews() {
        // Binding must come before the toolbar is touched, because the field is still null until
        // ButterKnife assigns it.
        ButterKnife.bind(this);
        toolbar.setTitle("My Account");
    }

    @OnClick(R.id.text_view_change_password)
    void onChangePasswordClicked() {
        Navigator.openChangePasswordScreen(this);
    }

    @OnClick(R.id.text_view_edit)
    void onEditOperatorClicked() {
        // Opens the edit screen in EDIT_MY_ACCOUNT mode, passing null as the third argument.
        Navigator.openEditOperatorScreen(this, "EDIT_MY_ACCOUNT", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload; the standard RESULT_OK (-1) and RESULT_CANCELED
        // (0) leave the current values on screen.
        if(resultCode == 1){
            getPresenter().getOperator();
        }
    }

    @Override
    public void updateViewWithUser(User user) {
        textViewFirstName.setText(user.getFirstName());
        textViewLastName.setText(user.getLastName());
        textViewEmail.setText(user.getEmail());
        // A role flag of exactly 1 shows the admin label; every other value, including 0, shows
        // the operator label.
        textViewRole.setText(getString(user.getIsAdmin() == 1 ? R.string.admin : R.string.operator));
        textViewNewOperations.setText(getNewRequestsString(user));
        // The same 1-or-anything-else rule applies to the new-customer notification flag.
        textViewNewCustomers.setText(getString(user.getIsReceiveNewCustomerNotification() == 1 ? R.string.enabled : R.string.disabled));
    }

    /**
     * Maps the frequency id to a label: 0 is disabled, 1 is daily digest, 2 builds the per-request
     * detail, and any other id falls back to daily digest.
     */
    private String getNewRequestsString(User user) {
        switch (user.getNotificationFrequencyId()) {
            case 0:
                return getString(R.string.disabled);
            case 1:
                return getString(R.string.daily_digest);
            case 2:
                return getPerRequestString(user.getOperationsNotificationsSettings());
            default:
                return getString(R.string.daily_digest);
        }
    }

    /**
     * Builds the per-request label, a dash, then either the all label when the settings are
     * exactly "1111" or a comma-separated list. Positions 0 to 3 flag Forward, Recycle, Scan and
     * Shred, but names are appended as Forward, Recycle, Shred, Scan. For "1011", Forward is
     * added, Recycle is skipped, then Shred (index 3) and Scan (index 2) are added, giving
     * "Forward, Shred, Scan". Any value other than "1111" must have at least four characters or
     * charAt throws, and "0000" leaves nothing after the dash.
     */
    private String getPerRequestString(String operationsNotificationsSettings) {
        String sendText = getString(R.string.per_request) + " - ";
        String operationsNames = "";
        if(operationsNotificationsSettings.equals("1111")){
            sendText = sendText + getString(R.string.all);
        }
        else {
            if(operationsNotificationsSettings.charAt(0) == '1') operationsNames += "Forward";
            if(operationsNotificationsSettings.charAt(1) == '1'){
                // Adds the separator only when a name is already present, so the list never starts
                // with a comma.
                if(!operationsNames.isEmpty()) operationsNames += ", ";
                operationsNames += "Recycle";
            }
            if(operationsNotificationsSettings.charAt(3) == '1'){
                if(!operationsNames.isEmpty()) operationsNames += ", ";
                operationsNames += "Shred";
            }
            if(operationsNotificationsSettings.charAt(2) == '1'){
                if(!operationsNames.isEmpty()) operationsNames += ", ";
                operationsNames += "Scan";
            }
        }

        return sendText + operationsNames;
    }

    @Override
    public void onBackPressedCustomized() {
        // Back goes to the home screen and finishes all activities instead of returning to the
        // previous one.
        Navigator.openHomeScreenAndFinishAll(this);
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
