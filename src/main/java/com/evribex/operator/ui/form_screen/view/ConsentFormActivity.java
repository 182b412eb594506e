/*
 * Hosts one consent form fragment in a container view, under a toolbar titled with a person's full
 * name. The alias and user parcelables and the customer id come from the launching intent and go
 * straight to the fragment, which does the form work. The activity itself only shows or hides a
 * progress overlay and builds the Dagger component that injects it.
 */
package com.evribex.operator.ui.form_screen.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.evribex.operator.R;
import com.evribex.operator.base.BaseActivity;
import com.evribex.operator.inject.component.CustomersComponent;
import com.evribex.operator.inject.component.DaggerCustomersComponent;
import com.evribex.operator.inject.module.CustomersModule;
import com.evribex.operator.model.Alias;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormPresenter;
import com.evribex.operator.util.Constants;

public class ConsentFormActivity extends BaseActivity<ConsentFormPresenter, ConsentFormView, CustomersComponent> {
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @BindView(R.id.rel_progress_bar)
    View progressBar;
    /**
     * Both come from the intent extras; alias decides the toolbar title, and both are passed to
     * the fragment even when one of them is null.
     */
    DataUser user;
    Alias alias;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        alias = getIntent().getParcelableExtra("alias");
        user = getIntent().getParcelableExtra("user");

        // An alias in the intent takes priority; otherwise the title uses the user extra's full
        // name, so a launch without an alias needs the user extra.
        if (alias != null) {
            toolbar.setTitle(alias.getFullName());
        } else {
            toolbar.setTitle(user.getFullName());
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow goes through the same back handling as the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The first argument is always false here, and a missing customer_id extra becomes 0.
        ConsentFormFragment consentFormFragment = ConsentFormFragment.newInstance(
                false,
                user,
                alias,
                getIntent().getIntExtra("customer_id", 0)
        );

        // The fragment goes into fragment_container with an empty tag, so it cannot be found again
        // by a tag lookup. A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) getSupportFragmentManager()
                .beginTransaction()
                .add(fragmentContainer.getId(), consentFormFragment, "")
                .commit();
    }

    @Override
    public void showProgressDialog() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Each activity instance builds its own component from the application component and a new
     * CustomersModule, and inject() then uses that component.
     */
    @Override
    protected CustomersComponent initComponent() {
        return DaggerCustomersComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .customersModule(new CustomersModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_consent_form;
    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {

    }
}
