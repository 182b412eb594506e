/*
 * Runs the screen where an operator confirms a local pickup for one customer, recording who
 * collected the items. The customer and the selected item ids arrive as intent extras in onCreate
 * and are read again when the request is sent. The confirm button, or the view's save callback,
 * validates the picked-up-by field and then hands the request to the presenter. The presenter
 * reports back through this view: onPickupCompleted closes the screen with RESULT_OK, and
 * showProceedErrorMessage asks whether to resend with the last argument set to true.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerLocalPickupComponent;
import com.evribex.operator.inject.component.LocalPickupComponent;
import com.evribex.operator.inject.module.LocalPickupModule;
import com.evribex.operator.model.response.LocalPickupCustomer;
import com.evribex.operator.presenter.LocalPickupPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.LocalPickupView;

import java.util.ArrayList;

public class LocalPickupActivity
        extends BaseActivity<LocalPickupPresenter, LocalPickupView, LocalPickupComponent>
        implements LocalPickupView {

    @BindView(R.id.text_input_picked_up_by)
    TextInputLayout textInputPickedUpBy;
    @BindView(R.id.edit_text_picked_up_by)
    EditText editTextPickedUpBy;
    @BindView(R.id.layout)
    View layout;
    @BindView(R.id.text_view_mailbox_number)
    TextView textViewMailboxNumber;
    @BindView(R.id.text_view_confirm)
    TextView textViewConfirm;

    /**
     * Filled from the launch intent in onCreate. customer must be present, because onCreate,
     * getSelectionCount and every send call dereference it. itemsIds may be null, and
     * getSelectionCount then falls back to the customer's own count.
     */
    LocalPickupCustomer customer;
    ArrayList<Integer> itemsIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(R.string.local_pickup);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        // These extras must be read before the message below, since getSelectionCount depends on
        // itemsIds and customer.
        customer = getIntent().getParcelableExtra("customer");
        itemsIds = getIntent().getIntegerArrayListExtra("item_ids");
        // Builds the message from a nested count phrase and the mailbox number. For example, with
        // a selection count of 1 the phrase uses R.string.item, and with 3 it uses R.string.items.
        textViewMailboxNumber.setText(getString(R.string.local_pickup_msg,
                getString(R.string.item_count,
                        getSelectionCount(),
                        getString(getSelectionCount() == 1 ? R.string.item : R.string.items)),
                customer.getCustomMailBoxNumber()));

    }

    /**
     * When no item ids were passed, all pickable items of the customer are counted. Otherwise the
     * caller's "selection_count" extra is used, and it is 0 if that extra is missing.
     */
    private int getSelectionCount() {
        if (itemsIds == null) {
            return customer.getPickableItemsCount();
        }
        return getIntent().getIntExtra("selection_count",0);
    }

    @Override
    protected LocalPickupComponent initComponent() {
        return DaggerLocalPickupComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .localPickupModule(new LocalPickupModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {
        showErrorDialog(errorMessage);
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
     * Shares the exact path of the confirm button, so both entry points validate the same way.
     */
    @Override
    public void onSaveClicked() {
        onConfirmClicked();
    }

    @OnClick(R.id.text_view_confirm)
    void onConfirmClicked() {
        // Clears the previous error first, so a now-valid field does not keep showing an old
        // message.
        hideErrorMessages();
        Utils.hideKeyboard(this, layout);
        // The request is sent only when validation passes. The final false asks the presenter for
        // the normal, unconfirmed attempt.
        if (isValidInputs())
            presenter.sendLocalPickupRequest(customer.getAccountId(), itemsIds, editTextPickedUpBy.getText().toString(), false);
    }

    private void hideErrorMessages() {
        textInputPickedUpBy.setError(null);
    }

    /**
     * Runs all three checks and does not stop at the first failure. Each failing check overwrites
     * the error, so the last one wins: an empty field shows "required" rather than the min-chars
     * or invalid message, and "abc" shows the min-chars message.
     */
    private boolean isValidInputs() {
        boolean isValid = true;
        if (!Utils.isValidInput(editTextPickedUpBy.getText().toString())) {
            isValid = false;
            textInputPickedUpBy.setError(getString(R.string.invalid_inputs));
        }
        if (editTextPickedUpBy.getText().toString().length() < 4) {
            isValid = false;
            textInputPickedUpBy.setError(getString(R.string.error_picked_up_by_min_chars));
        }
        if (editTextPickedUpBy.getText().toString().isEmpty()) {
            isValid = false;
            textInputPickedUpBy.setError(getString(R.string.error_picked_up_by_required));
        }
        return isValid;
    }

    /**
     * A toast appears only when isDelete is true and code is 0, 1 or 2. Any other code shows
     * nothing. In every case the result is set to RESULT_OK and the screen finishes, so the caller
     * can react.
     */
    @Override
    public void onPickupCompleted(boolean isDelete, int code) {
        if (isDelete) {
            switch (code) {
                case 0:
                    displayToastMessage(getString(R.string.local_pickup_message));
                    break;
                case 1:
                    displayToastMessage(getString(R.string.local_pickup_success_message));
                    break;
                case 2:
                    displayToastMessage(getString(R.string.scheduled_local_pickup_success_message));
                    break;
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showCustomerError(String error) {
        showErrorMessageDialog(error);
    }

    @Override
    public void showProceedErrorMessage(String error) {
        // The dialog cannot be dismissed by tapping outside it, so one of the two buttons must be
        // chosen. "Yes" sends the same request again with the last argument true. "No" finishes
        // the screen without setting a result here.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(error)
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> presenter.sendLocalPickupRequest(customer.getAccountId(), itemsIds, editTextPickedUpBy.getText().toString(), true))
                .setNegativeButton("No", (dialog, which) -> finish());
        final AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_local_pickup;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        // This screen reports no navigation option, unlike the customers list.
        return null;
    }
}
