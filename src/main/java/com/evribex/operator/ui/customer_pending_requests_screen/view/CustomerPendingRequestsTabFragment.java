/*
 * Shows the customer list as a paged RecyclerView and acts as the presenter's view, turning
 * presenter calls into visibility changes, adapter updates and a broadcast when no customers
 * remain. The presenter is created in onCreate. The first load starts in onCreateView, once the
 * views are bound and the adapter exists. Typing in the search bar is debounced before it reaches
 * the presenter, and scrolling to the end or the adapter's own hook requests the next page through
 * the same gate. The fragment also observes network changes, reacts to results from the customer
 * requests screen and applies filter and sort choices made elsewhere.
 */
package com.evribex.operator.ui.customer_pending_requests_screen.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evribex.operator.R;
import com.evribex.operator.adapter.CustomerPendingRequestsAdapter;
import com.evribex.operator.data.interactor.HomeInteractorImpl;
import com.evribex.operator.model.CustomerProfile;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.observable.OnItemClickedCallback;
import com.evribex.operator.ui.customer_pending_requests_screen.presenter.CustomerPendingRequestsPresenter;
import com.evribex.operator.ui.customer_pending_requests_screen.presenter.CustomerPendingRequestsPresenterImpl;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

public class CustomerPendingRequestsTabFragment extends Fragment implements CustomerView, OnItemClickedCallback, Observer {

    @BindView(R.id.recyclerView_customers_pending_operations)
    RecyclerView customersTabRecyclerView;
    @BindView(R.id.text_view_no_result_matching)
    TextView noResultsView;
    @BindView(R.id.text_view_no_internet_connection)
    TextView noInternetConnection;
    @BindView(R.id.rel_progress_bar)
    RelativeLayout progressbarRelativeLayout;
    @BindView(R.id.ic_clear_search)
    ImageView clearSearch;
    @BindView(R.id.edit_text_search)
    EditText searchBar;

    /**
     * Shared by the search debounce and the double-tap check, so both use a 2000 ms window.
     */
    private final long DELAY = 2000; // in milliseconds
    /**
     * Replaced on every keystroke, since a cancelled Timer cannot schedule another task.
     */
    private Timer timer = new Timer();
    /**
     * newInstance sets this field directly rather than through the arguments bundle. It survives
     * recreation only through onSaveInstanceState and onCreate.
     */
    private boolean isNetworkConnected;
    private CustomerPendingRequestsAdapter adapter;
    private CustomerPendingRequestsPresenter presenter;
    /**
     * Together with lastButtonClicked, records the account id and time of the last tap, whether or
     * not it was accepted.
     */
    private long lastClickTime = 0;
    private int lastButtonClicked = 0;
    /**
     * Handed to the adapter when it is created; item clicks look up positions in this list.
     */
    private ArrayList<CustomerProfile> requests = new ArrayList<>();

    public CustomerPendingRequestsTabFragment() {
        // Required empty public constructor
    }

    public static CustomerPendingRequestsTabFragment newInstance(boolean isNetworkConnected) {
        Bundle args = new Bundle();
        CustomerPendingRequestsTabFragment fragment = new CustomerPendingRequestsTabFragment();
        fragment.setArguments(args);
        fragment.isNetworkConnected = isNetworkConnected;
        return fragment;
    }

    @OnClick(R.id.ic_clear_search)
    void onClearClicked() {
        searchBar.setText("");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("IS_NETWORK_CONNECTED", isNetworkConnected);
    }

    @OnTextChanged(value = R.id.edit_text_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nameChanged(Editable editable) {
        if (editable.toString().isEmpty()) {
            clearSearch.setVisibility(View.GONE);
        } else {
            clearSearch.setVisibility(View.VISIBLE);
        }
        // While offline, edits only toggle the clear icon and no search is scheduled.
        if (isNetworkConnected) {
            // Cancelling and rescheduling on every change means only text left untouched for DELAY
            // sends a request. Typing a, b and c half a second apart sends one search for abc, two
            // seconds after the c.
            timer.cancel();
            timer = new Timer();
            timer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            // The task runs on the timer's thread. It returns if the fragment is
                            // detached; otherwise it moves to the UI thread before touching the
                            // presenter or any view.
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(() -> {
                                // The editable is read when the timer fires, so it holds the
                                // current text. Cleared text drops the query and reloads the plain
                                // list from page 1.
                                if (editable.toString().isEmpty()) {
                                    presenter.setSearchQuery("");
                                    presenter.onCreate();
                                    clearSearch.setVisibility(View.GONE);
                                } else {
                                    presenter.onAfterTextChanged(editable.toString());
                                    clearSearch.setVisibility(View.VISIBLE);
                                }
                                if (getActivity() != null && getActivity().getCurrentFocus() != null && getContext() != null) {
                                    InputMethodManager imm =
                                            (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                                }
                            });
                        }
                    },
                    DELAY);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the flag saved in onSaveInstanceState; without saved state, the value set by
        // newInstance stays.
        if (savedInstanceState != null) {
            isNetworkConnected = savedInstanceState.getBoolean("IS_NETWORK_CONNECTED", false);
        }
        presenter =
                new CustomerPendingRequestsPresenterImpl(getContext(), new HomeInteractorImpl());
        // Hands the fragment to the presenter here, before onCreateView starts the first load.
        presenter.onCreate(this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_filter, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer, container, false);
        ButterKnife.bind(this, view);
        showProgressDialog();
        noInternetConnection.setVisibility(isNetworkConnected ? View.GONE : View.VISIBLE);
        initRecyclerView();
        initAdapter();
        initSearchBar();
        // Runs last, so the adapter already exists when a response reaches addItems.
        presenter.onCreate();
        return view;
    }

    private void initSearchBar() {
        searchBar.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // Only the Done action is consumed; returning false for any other action leaves it to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm =
                        (InputMethodManager) (v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                handled = true;
            }
            return handled;
        });
    }

    private void initRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        customersTabRecyclerView.setHasFixedSize(true);
        customersTabRecyclerView.setLayoutManager(layoutManager);
    }

    private void initAdapter() {
        adapter = new CustomerPendingRequestsAdapter(getContext(), requests, this) {
            @Override
            public void loadNextPage() {
                // Uses the same gate as the scroll listener. loadNextPage sets the presenter's
                // load flag at once, so a second trigger before the response arrives is skipped.
                if (!presenter.isLoadNextPage() && presenter.getValidNextPage()) {
                    presenter.loadNextPage();
                }
            }
        };
        customersTabRecyclerView.setAdapter(adapter);
        setupRecyclerviewPagination();
    }

    @Override
    public void addItems(ArrayList<CustomerProfile> customersList) {
        adapter.addItems(customersList);

        // An empty list shows the no-matching-results text. Only search responses pass an empty
        // list here; an empty plain list goes through showNoRequests instead.
        if (customersList.size() > 0) {
            hideNoResultsMatching();
            hideNoRequests();
        } else {
            showNoResultsMatching();
            hideNoRequests();
        }
    }

    private void showNoResultsMatching() {
        noResultsView.setVisibility(View.VISIBLE);
    }

    private void hideNoResultsMatching() {
        noResultsView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showNoRequests() {
        // Announces the empty state as a broadcast whose action comes from a string resource, with
        // a true extra. Nothing is sent when the fragment has no activity.
        Intent broadcast = new Intent(getString(R.string.broadcast_no_requests));
        broadcast.putExtra("NO Customers Requests", true);
        if (getActivity() != null) {
            getActivity().sendBroadcast(broadcast);
        }
    }

    @Override
    public void hideNoRequests() {
    }

    private void setupRecyclerviewPagination() {
        customersTabRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked.
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems =
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    if (!presenter.isLoadNextPage() && presenter.getValidNextPage()) {
                        // Fires once the last item is on screen. With 10 children visible and the
                        // first visible at position 40 of 50 items, 40 + 10 >= 50 loads the next
                        // page.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            presenter.loadNextPage();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showProgressDialog() {
        progressbarRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        progressbarRelativeLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideNoInternetConnection() {
        // Catches any exception, such as the NullPointerException raised when a network update
        // arrives before onCreateView has bound this view.
        try {
            this.noInternetConnection.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showNoInternetConnection() {
        try {
            this.noInternetConnection.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void displayToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessageDialog(String message) {
    }

    @Override
    public void openLoginScreen(String email) {
    }

    @Override
    public void showForceUpdateActivity() {
        Utils.showForceUpdateActivity(getContext());
    }

    @Override
    public void showServerDownActivity() {
        Utils.showServerDownActivity(getContext());
    }

    @Override
    public void onItemClicked(int position) {
        // Ignores a repeat tap on the same account within DELAY, and every tap while offline.
        if (!isDoubleClick(requests.get(position).getAccountId()) && isNetworkConnected) {
            Navigator.INSTANCE.openCustomerRequestsScreen(
                    this, requests.get(position).getMailboxNumber(), requests.get(position).getUserAccountNumber());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Both branches need a non-null intent. A missing account_id extra arrives as -1.
            if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
                Integer accountId = data.getIntExtra("account_id", -1);
                presenter.onUserFinishedOperations(accountId);
            } else if (requestCode == 111 && resultCode == Activity.RESULT_CANCELED) {
                // When the screen is cancelled, the list reloads from page 1.
                presenter.onCreate();
            }
        }
    }

    @Override
    public void removeCustomer(Integer accountId) {
        adapter.removeItem(accountId);
    }

    @Override
    public void updateCustomer(CustomerProfile customer) {
        adapter.updateCustomer(customer);
    }

    @Override
    public void startUploadService(String operationId) {
    }

    @Override
    public void refresh() {
        presenter.onCreate();
    }

    @Override
    public void update(Observable observable, Object arg) {
        // arg must be a Boolean. The presenter then drives the offline banner and may reload.
        isNetworkConnected = (Boolean) arg;
        if (isNetworkConnected) {
            presenter.notifyNetworkConnected();
        } else {
            presenter.notifyNetworkNotConnected();
        }
    }

    public boolean isDoubleClick(int id) {
        long clickTime = System.currentTimeMillis();
        // Example: taps on account 5 at 1000 ms and 2500 ms are 1500 ms apart, so the second
        // counts as a double click. The time is updated either way, so a tap at 4000 ms is also a
        // double, while one at 6600 ms is not.
        if ((id == lastButtonClicked) && (clickTime - lastClickTime < DELAY)) {
            lastClickTime = clickTime;
            lastButtonClicked = id;
            return true;
        }
        lastButtonClicked = id;
        lastClickTime = clickTime;
        return false;
    }

    /**
     * Stores all three labels before onCreate, which clears the list and loads page 1 with the new
     * settings.
     */
    public void onApplyClicked(String filterName, String sortByName, String sortOrderName) {
        presenter.setFilterName(filterName);
        presenter.setSortBy(sortByName);
        presenter.setSortOrder(sortOrderName);
        presenter.onCreate();
    }

    public String getSelectedFilter() {
        return presenter.getFilterName();
    }

    public String getSelectedSortBy() {
        return presenter.getSortByName();
    }

    public String getSelectedSortOrder() {
        return presenter.getSortOrderName();
    }
}
