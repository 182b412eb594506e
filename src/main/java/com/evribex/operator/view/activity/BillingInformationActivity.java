/*
 * Screen showing the billing summaries for one billing statement. onCreate sets up the toolbar and
 * list adapter, then asks the presenter for summaries using the statement id from the launching
 * intent. The presenter reports back through the BillingInformationView callbacks below for
 * progress, errors and results. Dependencies come from a CustomersComponent built in initComponent
 * and applied in inject.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evribex.operator.R;
import com.evribex.operator.base.BaseActivity;
import com.evribex.operator.inject.component.CustomersComponent;
import com.evribex.operator.inject.component.DaggerCustomersComponent;
import com.evribex.operator.inject.module.CustomersModule;
import com.evribex.operator.model.BillingStatement;
import com.evribex.operator.presenter.BillingInformationPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.BillingInformationView;
import com.evribex.operator.view.adapter.BillingSummariesAdapter;

import java.util.ArrayList;

public class BillingInformationActivity extends BaseActivity<BillingInformationPresenter, BillingInformationView, CustomersComponent>
        implements BillingInformationView {

    @BindView(R.id.text_view_empty_billing_information)
    TextView textViewEmptyBillingInformation;

    @BindView(R.id.recycler_view_summaries)
    RecyclerView recyclerViewSummaries;

    @BindView(R.id.card_view_summaries)
    CardView cardViewSummaries;

    /**
     * Created in onCreate before the request is sent, so it already exists when
     * updateViewWithSummaries is called back.
     */
    BillingSummariesAdapter adapter;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_billing_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(R.string.billing_information);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow acts like the back button.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        adapter = new BillingSummariesAdapter();
        recyclerViewSummaries.setAdapter(adapter);

        // A launch intent without billing_statement_id yields 0, and that 0 is still passed to the
        // presenter.
        getPresenter().getBillingSummaries(getIntent().getIntExtra("billing_statement_id", 0));
    }

    @Override
    protected CustomersComponent initComponent() {
        // Combines the application-wide component with a new CustomersModule; inject below uses
        // the component built here.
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
    public void showErrorMessageDialog(String error) {
        showErrorDialog(error);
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
    public void updateViewWithSummaries(ArrayList<BillingStatement> summaries) {
        // An empty result hides the card and shows the empty message. A non-empty one is handed to
        // the adapter, and notifyDataSetChanged redraws the whole list; the card's visibility is
        // left as it is.
        if (summaries.isEmpty()) {
            cardViewSummaries.setVisibility(View.GONE);
            textViewEmptyBillingInformation.setVisibility(View.VISIBLE);
        } else {
            adapter.addItems(summaries);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        // Returns null, so this screen selects no navigation option.
        return null;
    }
}
