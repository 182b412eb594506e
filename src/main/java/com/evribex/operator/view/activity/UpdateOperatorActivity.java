/*
 * Base for screens that edit operator data. It builds the OperatorComponent, sets up a toolbar
 * with an up arrow, and runs a fixed save flow when the save text view is tapped. Subclasses
 * supply the toolbar title and the three steps clearErrors, validInputs and sendRequest.
 * onSaveClicked calls these steps in that order, so a request goes out only when validation
 * passes. Progress and error display go to BaseActivity's loading and error dialogs.
 */
package com.evribex.operator.view.activity;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerOperatorComponent;
import com.evribex.operator.inject.component.OperatorComponent;
import com.evribex.operator.inject.module.OperatorModule;
import com.evribex.operator.presenter.BasePresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.BaseView;

public abstract class UpdateOperatorActivity<P extends BasePresenter, V extends BaseView> extends BaseActivity<P, V, OperatorComponent> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public abstract void clearErrors();

    public abstract boolean validInputs();

    public abstract void sendRequest();

    @Override
    protected void findViews() {
        // Runs in the findViews hook, where the bound toolbar is available, so the title, action
        // bar and navigation listener are set up here.
        initToolbar();
    }

    @Override
    protected OperatorComponent initComponent() {
        return DaggerOperatorComponent.builder()
                .applicationComponent(getApplicationComponent())
                .operatorModule(new OperatorModule())
                .build();
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }

    private void initToolbar() {
        toolbar.setTitle(getToolbarTitleResId());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow behaves exactly like the back button.
        toolbar.setNavigationOnClickListener(title -> onBackPressed());
    }

    public abstract int getToolbarTitleResId();

    @OnClick(R.id.text_view_save)
    void onSaveClicked() {
        // Old errors are cleared before validation so only the current attempt's messages remain;
        // when validInputs returns false, nothing is sent.
        clearErrors();
        if (validInputs()) {
            sendRequest();
        }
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

    @Override
    public Context getContext() {
        return this;
    }
}
