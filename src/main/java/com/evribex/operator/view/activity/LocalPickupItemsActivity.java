/*
 * Shows one local-pickup customer's items in a paged list and lets the operator choose some or all
 * of them for pickup. onCreate reads the customer from the intent, fills the toolbar and header
 * from it, builds the adapter and only then hands the customer to the presenter. From there the
 * presenter drives the list through clearItems, addItems, the count callbacks and the progress
 * overlay. Selection state lives in the adapter, and its onItemSelected callback keeps the header
 * buttons in step. The customer object is shared with the presenter, and its pickable count is
 * updated in place. A RESULT_OK return for request code 7 rebuilds the views and the adapter, then
 * asks the presenter for a fresh count.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerLocalPickupComponent;
import com.evribex.operator.inject.component.LocalPickupComponent;
import com.evribex.operator.inject.module.LocalPickupModule;
import com.evribex.operator.model.response.Item;
import com.evribex.operator.model.response.LocalPickupCustomer;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.LocalPickupItemsPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.LocalPickupItemsView;
import com.evribex.operator.view.adapter.LocalPickupItemsAdapter;

import java.util.ArrayList;

public class LocalPickupItemsActivity extends BaseActivity<LocalPickupItemsPresenter, LocalPickupItemsView, LocalPickupComponent>
        implements LocalPickupItemsView {

    @BindView(R.id.rel_progress_bar)
    View relProgressBar;
    @BindView(R.id.text_view_customer)
    TextView textViewCustomerName;
    @BindView(R.id.text_view_available_for_pickup)
    TextView textViewAvailableForPickup;
    @BindView(R.id.text_view_pending_shipments)
    TextView textViewPendingShipments;
    @BindView(R.id.recycler_view_items)
    RecyclerView recyclerViewItems;
    @BindView(R.id.text_view_select)
    TextView textViewSelect;
    @BindView(R.id.text_view_select_all)
    TextView textViewSelectAll;
    @BindView(R.id.text_view_deselect_all)
    TextView textViewDeselectAll;
    @BindView(R.id.text_view_cancel)
    TextView textViewCancel;
    @BindView(R.id.text_view_selected_number)
    TextView textViewSelectedNumber;
    @BindView(R.id.text_view_mark_as_picked_up)
    TextView textViewMarkAsPickedUp;
    @BindView(R.id.text_view_pickup_all_items)
    TextView textViewPickupAllItems;

    /**
     * Replaced on every initRecyclerView call, so loaded items and any selection are dropped with
     * the old instance; every view callback below writes to whichever adapter is current.
     */
    LocalPickupItemsAdapter adapter;

    /**
     * Read once from the "customer" intent extra and passed to the presenter; updateItemsCount
     * changes its pickable count in place, and onItemSelected compares against that value.
     */
    LocalPickupCustomer customer;

    @Override
    protected LocalPickupComponent initComponent() {
        return DaggerLocalPickupComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .localPickupModule(new LocalPickupModule())
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "customer" extra is required, since initToolbar, initViews and initRecyclerView all
        // dereference it, so this read must come first.
        customer = getIntent().getParcelableExtra("customer");
        initToolbar();
        initViews();
        // The adapter is built before the presenter starts, so clearItems and addItems already
        // have a target when the presenter calls them.
        initRecyclerView();
        getPresenter().setLocalPickupCustomer(customer);
        getPresenter().onCreate();
    }

    private void initToolbar() {
        toolbar.setTitle(customer.getCustomMailBoxNumber());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initViews() {

        // This is the non-selecting state, where only Select is shown; Cancel and the counter use
        // INVISIBLE rather than GONE, so they keep their space in the layout.
        textViewSelect.setVisibility(View.VISIBLE);
        textViewSelectAll.setVisibility(View.GONE);
        textViewDeselectAll.setVisibility(View.GONE);
        textViewCancel.setVisibility(View.INVISIBLE);
        textViewSelectedNumber.setVisibility(View.INVISIBLE);
        textViewMarkAsPickedUp.setVisibility(View.GONE);

        textViewCustomerName.setText(customer.getFullName());
        textViewAvailableForPickup.setText(String.valueOf(customer.getPickableItemsCount()));

        // Entering selection mode shows the counter with the adapter's current count. Mark as
        // picked up stays disabled until onItemSelected reports a count other than zero.
        textViewSelect.setOnClickListener(v -> {
            textViewSelect.setVisibility(View.GONE);
            textViewSelectAll.setVisibility(View.VISIBLE);
            textViewCancel.setVisibility(View.VISIBLE);
            textViewSelectedNumber.setVisibility(View.VISIBLE);
            textViewSelectedNumber.setText(adapter.getSelectionCount() + " Selected");
            textViewMarkAsPickedUp.setVisibility(View.VISIBLE);
            textViewMarkAsPickedUp.setEnabled(false);
            adapter.setSelectionMode(true);
        });

        // Restores the visibility set above and clears the adapter's selection, so the next Select
        // starts from zero.
        textViewCancel.setOnClickListener(v -> {
            textViewSelect.setVisibility(View.VISIBLE);
            textViewSelectAll.setVisibility(View.GONE);
            textViewDeselectAll.setVisibility(View.GONE);
            textViewCancel.setVisibility(View.INVISIBLE);
            textViewSelectedNumber.setVisibility(View.INVISIBLE);
            textViewMarkAsPickedUp.setVisibility(View.GONE);
            adapter.setSelectionMode(false);
            adapter.resetSelection();
        });

        textViewSelectAll.setOnClickListener(v -> {
            adapter.selectAll();
        });

        textViewDeselectAll.setOnClickListener(v -> {
            adapter.deselectAll(false);
        });

        // Mark as picked up sends only the selected ids, while Pickup all items sends null; both
        // pass the adapter's current selection count.
        textViewMarkAsPickedUp.setOnClickListener(v -> openLocalPickupScreen(getSelectedItemsIds()));
        textViewPickupAllItems.setOnClickListener(v -> openLocalPickupScreen(null));
    }

    private void openLocalPickupScreen(ArrayList<Integer> items) {
        Navigator.openLocalPickupScreen(this, customer, items, adapter.getSelectionCount());
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_local_pickup_items;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 7 refreshes. initViews resets the buttons and
        // re-registers the listeners, and the new adapter starts empty. The available count shows
        // the customer's old value until updateItemsCount delivers the new one.
        if(requestCode == 7 && resultCode == RESULT_OK) {
            initViews();
            initRecyclerView();
            getPresenter().getPickableItemsCount();
        }
    }

    /**
     * Scans every loaded item in adapter order and collects the ids flagged as selected; with none
     * selected the result is an empty list, not null.
     */
    private ArrayList<Integer> getSelectedItemsIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for(Item item : adapter.getItems()) {
            if(item.isSelected()) {
                ids.add(item.getItemId());
            }
        }
        return ids;
    }

    private void initRecyclerView() {

        // The adapter receives the pickable count as a plain int when it is built;
        // updateItemsCount does not pass its new value to an existing adapter, only to the one the
        // next initRecyclerView builds.
        adapter = new LocalPickupItemsAdapter(customer.getPickableItemsCount()) {

            @Override
            protected void onItemSelected(int count) {
                textViewSelectedNumber.setText(count + " Selected");
                textViewMarkAsPickedUp.setEnabled(count != 0);
                if(count == customer.getPickableItemsCount()) {
                    textViewSelectAll.setVisibility(View.GONE);
                    textViewDeselectAll.setVisibility(View.VISIBLE);
                } else {
                    textViewSelectAll.setVisibility(View.VISIBLE);
                    textViewDeselectAll.setVisibility(View.GONE);
                }
            }

            @Override
            protected void loadNextPage() {
                // Paging is delegated to the presenter, whose results come back through addItems.
                getPresenter().loadNextPage();
            }

        };

        recyclerViewItems.setAdapter(adapter);

    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {
        showErrorDialog(errorMessage);
    }

    @Override
    public void showProgressDialog() {
        relProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        relProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void clearItems() {
        // clearItems and addItems both redraw the whole list with notifyDataSetChanged rather than
        // notifying item ranges.
        adapter.clearItems();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addItems(ArrayList<Item> items) {
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPendingShipmentsCount(int count) {
        textViewPendingShipments.setText(String.valueOf(count));
    }

    @Override
    public void finishActivity() {
        displayToastMessage("This Customer has no items.");
        // RESULT_OK is returned to the caller before the screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateItemsCount(int itemsCount) {
        // The shared customer is updated first, so later onItemSelected comparisons and any
        // rebuilt adapter use the new count.
        customer.setPickableItemsCount(itemsCount);
        textViewAvailableForPickup.setText(String.valueOf(itemsCount));
    }

    @Override
    public Context getContext() {
        return this;
    }
}
