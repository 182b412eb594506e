/*
 * Hosts a ConsentFormFragment for a customer. It reads an alias, a user and a customer id from the
 * launching intent, titles the toolbar with the alias's full name or otherwise the user's, and
 * adds the fragment on a first launch only. The progress overlay, bound by view injection, is
 * shown and hidden through the view callbacks.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.evribex.operator.R;
import com.evribex.operator.inject.component.CustomersComponent;
import com.evribex.operator.inject.component.DaggerCustomersComponent;
import com.evribex.operator.inject.module.CustomersModule;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.model.response.DataUser;
import com.evribex.operator.presenter.ConsentFormPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.ConsentFormView;
import com.evribex.operator.view.fragment.ConsentFormFragment;

public class ConsentFormActivity extends BaseActivity<ConsentFormPresenter, ConsentFormView, CustomersComponent> {
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.rel_progress_bar)
    View progressBar;

    DataUser user;
    Alias alias;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_consent_form;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra may be absent. The alias wins for the title, and the user is read only when
        // there is no alias, so at least one of them has to be supplied.
        alias = getIntent().getParcelableExtra("alias");
        user = getIntent().getParcelableExtra("user");
        if (alias != null) toolbar.setTitle(alias.getFullName());
        else toolbar.setTitle(user.getFullName());


        // setting custom toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        ConsentFormFragment consentFormAdviceFragment;
        // The customer id defaults to 0 when the extra is missing. The fragment instance is built
        // every time onCreate runs but is added only when there is no saved state.
        consentFormAdviceFragment = ConsentFormFragment.newInstance(false, user, alias, getIntent().getIntExtra("customer_id", 0));

        // After a recreate, savedInstanceState is non-null and the fragment manager restores the
        // earlier fragment itself, so adding another would stack a second copy in the container.
        if (savedInstanceState == null) getSupportFragmentManager()
                .beginTransaction()
                .add(fragmentContainer.getId(), consentFormAdviceFragment, "")
                .commit();

    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {

    }

    @Override
    public void showProgressDialog() {
        // Progress here is an inline overlay view, not a dialog, switched between VISIBLE and
        // GONE.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected CustomersComponent initComponent() {
        return DaggerCustomersComponent.builder().applicationComponent(getApplicationComponent()).customersModule(new CustomersModule()).build();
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
    public Context getContext() {
        return this;
    }


}
