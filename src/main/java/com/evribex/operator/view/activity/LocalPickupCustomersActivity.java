/*
 * Lists local-pickup customers with a debounced search box and a sort drawer, using a paging
 * adapter fed by the presenter. Typing, Apply and returning from request code 7 all end in
 * presenter.onCreate() after the presenter's query or sort settings have been updated. The
 * presenter calls back through clearItems, addItems, the no-results methods and the progress
 * methods. Tapping "show more" on a customer opens that customer's items screen, and back
 * navigation goes to the home screen.
 */
package com.evribex.operator.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerLocalPickupComponent;
import com.evribex.operator.inject.component.LocalPickupComponent;
import com.evribex.operator.inject.module.LocalPickupModule;
import com.evribex.operator.model.response.LocalPickupCustomer;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.LocalPickupCustomersPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.LocalPickupCustomersView;
import com.evribex.operator.view.adapter.LocalPickupCustomersAdapter;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class LocalPickupCustomersActivity
        extends BaseActivity<LocalPickupCustomersPresenter, LocalPickupCustomersView, LocalPickupComponent>
        implements LocalPickupCustomersView {

    @BindView(R.id.recycler_view_customers)
    RecyclerView recyclerViewCustomers;
    @BindView(R.id.text_view_no_result_matching)
    TextView noResultsView;
    @BindView(R.id.ic_clear_search)
    ImageView clearSearch;
    @BindView(R.id.edit_text_search)
    EditText searchBar;
    @BindView(R.id.text_view_error)
    TextView textViewError;
    @BindView(R.id.rel_progress_bar)
    View relProgressBar;

    LocalPickupCustomersAdapter adapter;
    /**
     * A cancelled Timer cannot schedule again, so nameChanged replaces this object each time it
     * schedules a new search.
     */
    private Timer timer = new Timer();
    /**
     * Wait in milliseconds after the last keystroke before a search runs.
     */
    private final long DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(R.string.local_pickup);
        // RecyclerView init
        initRecyclerView();
        // Adapter init
        initAdapter();
        initSearchBar();
        initSortsAndFilters();
        // Before opening the drawer, the presenter's current sort strings are mapped back to
        // drawer positions so the drawer shows what is actually applied. Returning false leaves
        // the menu item unconsumed.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.filter) {
                Utils.hideKeyboard(this, drawer);
                drawer.selectSortOrder(getSortOrderPosition());
                drawer.selectSortBy(getSortByPosition());
                drawer.openDrawer(Gravity.END);
            }
            return false;
        });
        // Same call that Apply, the search timer and onActivityResult use after they change
        // presenter state.
        presenter.onCreate();
    }
    /**
     * Maps the presenter's string to a drawer position: "Ascending" is 0 and "Descending" is 1.
     * Any other value gives -1, which is the same value onResetClicked and initSortsAndFilters
     * pass to select nothing.
     */
    private int getSortOrderPosition() {
        switch (presenter.getSortOrderString()) {
            case "Descending":
                return 1;
            case "Ascending":
                return 0;
            default:
                return -1;
        }
    }

    /**
     * Positions 0, 1 and 2 must stay in the same order as the sortBy list below. Unknown strings
     * give -1.
     */
    private int getSortByPosition() {
        switch (presenter.getSortByString()) {
            case "Mailbox":
                return 0;
            case "Customer":
                return 1;
            case "Items":
                return 2;
            default:
                return -1;
        }
    }

    @OnClick(R.id.ic_clear_search)
    void onClearClicked() {
        searchBar.setText("");
    }

    /**
     * The clear icon follows emptiness immediately, while the search itself waits DELAY
     * milliseconds.
     */
    @OnTextChanged(value = R.id.edit_text_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nameChanged(Editable editable) {
        if (editable.toString().isEmpty()) {
            clearSearch.setVisibility(View.GONE);
        } else {
            clearSearch.setVisibility(View.VISIBLE);
        }
        // Cancelling on every keystroke drops the pending search. Typing "ab" quickly therefore
        // runs one search for "ab", 2000 ms after the 'b'.
        timer.cancel();
        // Invalid non-empty text shows the error and schedules nothing. The timer stays cancelled
        // until a later valid or empty text creates a new one. Empty text is allowed, so clearing
        // the box still triggers a search.
        if (!editable.toString().isEmpty() && !Utils.isValidInput(editable.toString())) {
            textViewError.setText(getString(R.string.invalid_inputs));
            textViewError.setVisibility(View.VISIBLE);
        } else {
            textViewError.setVisibility(View.GONE);
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, so presenter and view work
                    // is posted back to the UI thread.
                    runOnUiThread(() -> {
                        presenter.setSearchQuery(editable.toString());
                        presenter.onCreate();
                        if (editable.toString().isEmpty()) {
                            clearSearch.setVisibility(View.GONE);
                        } else {
                            clearSearch.setVisibility(View.VISIBLE);
                        }
                        // Guards against having no focused view, since the window token is taken
                        // from it.
                        if (getCurrentFocus() != null && getContext() != null) {
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }

                    });
                }
            }, DELAY);
        }
    }

    /**
     * Fills the drawer's lists with nothing selected (-1). sortOrder is not declared in this
     * class.
     */
    protected void initSortsAndFilters() {
        drawer.setSortOrder(sortOrder,-1);
        drawer.setSortBy(sortBy,-1);
    }

    /**
     * Order matters: the index of each entry is the position getSortByPosition returns for it.
     */
    ArrayList<String> sortBy = new ArrayList<String>() {{
        add("Mailbox");
        add("Customer");
        add("Items");
    }};

    /**
     * Closes the drawer, copies the drawer's selections into the presenter, then reloads. Nothing
     * reaches the presenter until this runs.
     */
    @OnClick(R.id.text_view_apply)
    public void onApplyClicked() {
        drawer.closeDrawers();
        presenter.setSortBy(drawer.getSelectedSortBy());
        presenter.setSortOrder(drawer.getSelectedSortOrder());

        presenter.onCreate();
    }

    /**
     * Only clears the drawer's selections. The presenter keeps its old sort until Apply is tapped.
     */
    @OnClick(R.id.text_view_reset)
    public void onResetClicked() {
        drawer.selectSortBy(-1);
        drawer.selectSortOrder(-1);
    }

    /**
     * Only the Done action is consumed, after hiding the keyboard. Other actions return false and
     * fall through to default handling.
     */
    protected void initSearchBar() {
        searchBar.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                handled = true;
            }

            return handled;
        });
    }

    protected void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerViewCustomers.setLayoutManager(manager);
    }

    /**
     * The anonymous subclass links adapter events to this screen: "show more" opens the customer's
     * items screen, and the paging request goes to the presenter.
     */
    protected void initAdapter() {
        adapter = new LocalPickupCustomersAdapter() {
            @Override
            protected void onShowMoreClicked(LocalPickupCustomer customer) {
                Navigator.openLocalPickupItemsScreen((Activity) LocalPickupCustomersActivity.this.getContext(), customer);
            }

            @Override
            public void loadNextPage() {
                LocalPickupCustomersActivity.this.getPresenter().loadNextPage();
            }
        };

        recyclerViewCustomers.setAdapter(adapter);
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
    protected int getViewResourceId() {
        return R.layout.activity_local_pickup_customers;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return Constants.NavigationOption.LOCAL_PICKUP;
    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {
        showErrorDialog(errorMessage);
    }

    /**
     * Progress is an inline overlay here rather than a dialog.
     */
    @Override
    public void showProgressDialog() {
        relProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        relProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressedCustomized() {
        Navigator.openHomeScreenAndFinishAll(this);
    }

    @Override
    public void clearItems() {
        adapter.clearItems();
    }

    @Override
    public void addItems(ArrayList<LocalPickupCustomer> localPickupCustomers) {
        // Items are appended to what the adapter already holds, then the whole list is redrawn.
        adapter.addItems(localPickupCustomers);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoResultsView() {
        noResultsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoResultsView() {
        noResultsView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whenever request code 7 returns, the list reloads whatever the result code was.
        if (requestCode == 7) {
            getPresenter().onCreate();
        }
    }
}
