/*
 * Shows the paged customer list and turns user actions into presenter calls. onCreate wires an
 * anonymous CustomersListAdapter subclass, starts the first load and seeds the drawer's lists. It
 * also adds a scroll listener that asks for the next page when the end of the list is reached.
 * Drawer choices reach the presenter only on Apply, while search text is debounced by a Timer
 * before it is stored; both paths restart loading from page one. The presenter calls back into
 * clearCustomers, addCustomers and the progress methods, which also keep the expand/collapse
 * button in step with the adapter.
 */
package com.evribex.operator.ui.customer_screen.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evribex.operator.R;
import com.evribex.operator.adapter.CustomersListAdapter;
import com.evribex.operator.base.BaseActivity;
import com.evribex.operator.inject.component.CustomersComponent;
import com.evribex.operator.inject.component.DaggerCustomersComponent;
import com.evribex.operator.inject.module.CustomersModule;
import com.evribex.operator.model.Customer;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.ui.customer_screen.presenter.CustomersPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CustomersActivity extends BaseActivity<CustomersPresenter, CustomersView, CustomersComponent> implements CustomersView {
    CustomersListAdapter adapter;
    /**
     * Labels must match the strings the presenter's switch helpers accept. Their order gives the
     * drawer positions used below: filter 0 is "All" and sort 4 is "Signup".
     */
    ArrayList<String> filters = new ArrayList<String>() {{
        add("All");
        add("Active");
        add("Inactive");
        add("Closed");
        add("Transfer Pending");
        add("Suspended");
        add("Transferred");
    }}, sortBy = new ArrayList<String>() {{
        add("Mailbox");
        add("Name");
        add("Business Name");
        add("Plan");
        add("Signup");
        add("Status");
    }};
    @BindView(R.id.recycler_view_customers)
    RecyclerView recyclerViewCustomers;
    @BindView(R.id.rel_progress_bar)
    View progressbarRelativeLayout;
    @BindView(R.id.text_view_expand_collapse)
    TextView textViewExpandCollapse;
    @BindView(R.id.ic_clear_search)
    ImageView imageViewClearSearch;
    @BindView(R.id.edit_text_search)
    EditText editTextSearch;
    @BindView(R.id.text_view_no_result_matching)
    TextView textViewNoResultMatching;
    @BindView(R.id.text_view_error)
    TextView textViewError;
    /**
     * Milliseconds of typing pause before a search runs.
     */
    private final long DELAY = 2000;
    /**
     * Replaced on every accepted keystroke, because a cancelled Timer cannot schedule again.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(R.string.customers);
        // The adapter gets the store id from the presenter's user. Its callbacks route expand-mode
        // changes, uploads and item taps back to this screen.
        adapter = new CustomersListAdapter(getPresenter().getUser().getServiceSite().getStore().getId(), this) {
            @Override
            protected void onExpandModeChanged() {
                // Reuses the button handler, so a change from the adapter also flips the button
                // label and resets the adapter's mode to match.
                CustomersActivity.this.onExpandCollapseButtonClicked();
            }

            @Override
            protected void onUserUploadClicked(int userId, String userFullName, String account) {
                // Packs user id, name and account into the inherited action field, joined by "×",
                // and passes that same string to handleScanNewItemWithPermission.
                CustomersActivity.this.action = "scan_new_item_customer_action=" + userId + "×" + userFullName + "×" + account;
                CustomersActivity.this.getPresenter().handleScanNewItemWithPermission(CustomersActivity.this.action, false);
            }

            @Override
            public void onItemClick(int customerId, String customerName, String accountNumber) {
                Navigator.INSTANCE.openCustomerProfileScreen((Activity) CustomersActivity.this.getContext(), customerId, customerName, accountNumber);
            }
        };
        recyclerViewCustomers.setAdapter(adapter);
        getPresenter().onCreate();
        initSortsAndFilters();
        // Before the drawer opens, it is reset to the presenter's current values, so choices left
        // unapplied last time are discarded. Returning false leaves the menu event unconsumed.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.filter) {
                Utils.hideKeyboard(this, drawer);
                drawer.selectSortOrder(getSortOrderPosition());
                drawer.selectSortBy(getSortByPosition());
                drawer.selectFilter(getSelectedFilterPosition());
                drawer.openDrawer(GravityCompat.END);
            }
            return false;
        });
        addOnLoadMoreListener();
    }

    private void initSortsAndFilters() {
        drawer.setFilters(filters, 0);
        // Position 4 ("Signup") and position 0 ("All") match the presenter's defaults. sortOrder
        // is an inherited list.
        drawer.setSortBy(sortBy, 4);
        drawer.setSortOrder(sortOrder, 1);
    }

    /**
     * indexOf gives -1 if the presenter holds a label that is not in the list.
     */
    private int getSelectedFilterPosition() {
        return filters.indexOf(getPresenter().getFilter());
    }

    private int getSortOrderPosition() {
        return sortOrder.indexOf(getPresenter().getSortOrder());
    }

    private int getSortByPosition() {
        return sortBy.indexOf(getPresenter().getSortBy());
    }

    private void addOnLoadMoreListener() {
        recyclerViewCustomers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when scrolling stops. Example: 8 children laid out, first fully
                // visible item at 42 and 50 items in all; 8 + 42 reaches 50, so the next page is
                // requested. The presenter ignores the call after the last page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount)
                        getPresenter().loadNextPage();
                }
            }
        });
    }

    @OnClick(R.id.text_view_expand_collapse)
    void onExpandCollapseButtonClicked() {
        // The button's current label is the only record of the mode, so the text decides which way
        // to switch.
        if (textViewExpandCollapse.getText().toString().equals(getString(R.string.expand_all))) {
            textViewExpandCollapse.setText(R.string.collapse_all);
            adapter.setExpandMode(true);
        } else {
            textViewExpandCollapse.setText(R.string.expand_all);
            adapter.setExpandMode(false);
        }
    }

    @OnTextChanged(value = R.id.edit_text_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchTextChanged(Editable editable) {
        if (editable.toString().isEmpty())
            imageViewClearSearch.setVisibility(View.GONE);
        else
            imageViewClearSearch.setVisibility(View.VISIBLE);
        // Each keystroke cancels the pending search, so only the last change before a 2-second
        // pause runs. Invalid input leaves the timer cancelled and shows an error instead.
        timer.cancel();
        if (editable.toString().isEmpty() || Utils.isValidInput(editable.toString())) {
            textViewError.setVisibility(View.GONE);
            // Debounce: run the search only after typing pauses
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the timer's own thread, so presenter and view work is
                    // posted to the UI thread. onCreate then reloads from page one with the new
                    // text.
                    runOnUiThread(() -> {
                        getPresenter().setSearch(editable.toString());
                        getPresenter().onCreate();
                        if (editable.toString().isEmpty())
                            imageViewClearSearch.setVisibility(View.GONE);
                        else
                            imageViewClearSearch.setVisibility(View.VISIBLE);
                        if (getCurrentFocus() != null && getContext() != null)
                            ((InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    });
                }
            }, DELAY);
        } else {
            textViewError.setText(getString(R.string.invalid_inputs));
            textViewError.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ic_clear_search)
    public void onClearSearchClicked() {
        // Setting empty text fires onSearchTextChanged, which schedules the empty search that
        // reloads the unfiltered list.
        editTextSearch.setText("");
        Utils.hideKeyboard(this, editTextSearch);
    }

    @OnClick(R.id.text_view_reset_filters)
    public void onResetFiltersClicked() {
        // Only moves the drawer selections back to the defaults; nothing reloads until Apply.
        drawer.selectFilter(filters.indexOf("All"));
        drawer.selectSortBy(4);
        drawer.selectSortOrder(1);
    }

    @OnClick(R.id.text_view_apply_filters)
    public void onApplyFiltersClicked() {
        drawer.closeDrawers();
        // Copies the drawer's labels into the presenter, then onCreate reloads from page one.
        getPresenter().setFilter(drawer.getSelectedFilter());
        getPresenter().setSortBy(drawer.getSelectedSortBy());
        getPresenter().setSortOrder(drawer.getSelectedSortOrder());
        getPresenter().onCreate();
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_customers;
    }

    @Override
    protected CustomersComponent initComponent() {
        return DaggerCustomersComponent.builder().applicationComponent(getApplicationComponent())
                .customersModule(new CustomersModule()).build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return Constants.NavigationOption.CUSTOMERS;
    }

    @Override
    public void showErrorMessageDialog(String message) {
        showErrorDialog(message);
    }

    @Override
    public void showProgressDialog() {
        progressbarRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        progressbarRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressedCustomized() {
        Navigator.INSTANCE.openHomeScreenAndFinishAll(this);
    }

    @Override
    public void addCustomers(ArrayList<Customer> customers) {
        if (customers.isEmpty()) {
            textViewNoResultMatching.setVisibility(View.VISIBLE);
            textViewExpandCollapse.setVisibility(View.GONE);
        } else {
            textViewNoResultMatching.setVisibility(View.GONE);
            // The expand/collapse button is hidden whenever the drawer's selected filter is
            // "Transferred".
            if (drawer.getSelectedFilter().equals("Transferred"))
                textViewExpandCollapse.setVisibility(View.GONE);
            else
                textViewExpandCollapse.setVisibility(View.VISIBLE);
        }
        adapter.addItems(customers);
        adapter.notifyItemRangeChanged(adapter.getItemCount() - customers.size(), adapter.getItemCount() - 1);
    }

    @Override
    public void clearCustomers() {
        adapter.clearItems();
        // The presenter marks search results as expanded, so a non-empty search starts the adapter
        // in expand mode with the label set to collapse all.
        if (!editTextSearch.getText().toString().isEmpty()) {
            adapter.setExpandMode(true);
            textViewExpandCollapse.setText(R.string.collapse_all);
        } else {
            adapter.setExpandMode(false);
            textViewExpandCollapse.setText(R.string.expand_all);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request codes 5 or 6 with RESULT_OK, filters and search are reset and the list
        // reloads from page one.
        if (resultCode == RESULT_OK && (requestCode == 5 || requestCode == 6)) {
            onResetFiltersClicked();
            editTextSearch.setText("");
            onApplyFiltersClicked();
        }
    }

    @OnClick(R.id.button_add_customer)
    public void onAddCustomerClick() {
        Navigator.INSTANCE.openAddCustomerScreen(this);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
