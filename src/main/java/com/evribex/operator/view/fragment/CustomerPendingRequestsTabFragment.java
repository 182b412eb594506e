/*
 * Lists customers with pending requests, with a delayed search box, filter and sort choices,
 * scroll paging and handling of network state. The presenter is made in onCreate; onCreateView
 * binds the views, sets up the list and search bar, and calls presenter.onCreate() to load the
 * first page. That same call reloads the list after a cleared search, a filter change, a cancelled
 * result or refresh. Results come back through addItems, removeCustomer and updateCustomer into
 * the adapter, which was given the requests list that onItemClicked indexes. The network flag
 * comes from newInstance, saved state or update() as an Observer, and it gates both searching and
 * item clicks.
 */
package com.evribex.operator.view.fragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evribex.operator.R;
import com.evribex.operator.model.interactor.HomeInteractorImpl;
import com.evribex.operator.model.response.CustomerProfile;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.observable.OnItemClickedCallback;
import com.evribex.operator.presenter.CustomerPendingRequestsPresenter;
import com.evribex.operator.presenter.CustomerPendingRequestsPresenterImpl;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.CustomerView;
import com.evribex.operator.view.adapter.CustomerPendingRequestsAdapter;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

public class CustomerPendingRequestsTabFragment extends Fragment implements CustomerView, OnItemClickedCallback, Observer {
    @BindView(R.id.recyclerView_customers_pending_operations)
    RecyclerView customersTabRecyclerView;
    @BindView(R.id.rel_progress_bar)
    RelativeLayout progressbarRelativeLayout;
    @BindView(R.id.text_view_no_result_matching)
    TextView noResultsView;
    @BindView(R.id.ic_clear_search)
    ImageView clearSearch;
    @BindView(R.id.edit_text_search)
    EditText searchBar;
    @BindView(R.id.text_view_no_internet_connection)
    TextView noInternetConnection;
    private CustomerPendingRequestsPresenter presenter;
    /**
     * Replaced on every text change, so at most one search task is ever pending.
     */
    private Timer timer = new Timer();
    /**
     * Quiet period after the last keystroke before a search runs.
     */
    private final long DELAY = 2000; // in ms
    private CustomerPendingRequestsAdapter adapter;
    /**
     * When false, typing schedules no search and taps on items are ignored.
     */
    private boolean isNetworkConnected;
    /**
     * Time and account id of the last item tap, kept by isDoubleClick.
     */
    private long lastClickTime = 0;
    private int lastButtonClicked = 0;
    /**
     * Handed to the adapter at creation; onItemClicked reads positions from it.
     */
    private ArrayList<CustomerProfile> requests = new ArrayList<>();

    @OnClick(R.id.ic_clear_search)
    void onClearClicked() {
        // Setting empty text fires nameChanged, which hides this icon and, after the delay, resets
        // the search.
        searchBar.setText("");
    }

    /**
     * The flag is also written to saved state under IS_NETWORK_CONNECTED, so it survives the
     * fragment being recreated.
     */
    public static CustomerPendingRequestsTabFragment newInstance(boolean isNetworkConnected) {
        Bundle args = new Bundle();

        CustomerPendingRequestsTabFragment fragment = new CustomerPendingRequestsTabFragment();
        fragment.setArguments(args);
        fragment.isNetworkConnected = isNetworkConnected;
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one read back in onCreate.
        outState.putBoolean("IS_NETWORK_CONNECTED", this.isNetworkConnected);
    }


    @OnTextChanged(value = R.id.edit_text_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nameChanged(final Editable editable) {
        // The clear icon updates at once, whether or not a search is scheduled.
        if (editable.toString().isEmpty()) {
            clearSearch.setVisibility(View.GONE);
        } else {
            clearSearch.setVisibility(View.VISIBLE);
        }

        if (isNetworkConnected) {
            // A cancelled Timer cannot take new tasks, so a new one is made. Typing "a" then "b"
            // 500 ms apart cancels the first task, and the search for "ab" runs 2000 ms after the
            // last key.
            timer.cancel();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // This runs on the timer thread; if the fragment has left its activity by
                    // then, the search is dropped.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // The presenter and view calls go back to the main thread.
                    activity.runOnUiThread(() -> {

                        // editable is read when the task runs, so it holds the latest text. Empty
                        // text clears the query and reloads from the first page.
                        if (editable.toString().isEmpty()) {
                            presenter.setSearchQuery("");
                            presenter.onCreate();
                            clearSearch.setVisibility(View.GONE);
                        } else {
                            presenter.onAfterTextChanged(editable.toString());
                            clearSearch.setVisibility(View.VISIBLE);
                        }
                        if (getActivity() != null && getActivity().getCurrentFocus() != null && getContext() != null)
                            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    });
                }
            }, DELAY);
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.isNetworkConnected = savedInstanceState.getBoolean("IS_NETWORK_CONNECTED", false);
        }
        // The presenter is created here, before onCreateView, which needs it to load and to page.
        presenter = new CustomerPendingRequestsPresenterImpl(getContext(), new HomeInteractorImpl());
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
        // The overlay stays up until the presenter calls hideProgressDialog.
        showProgressDialog();
        noInternetConnection.setVisibility(isNetworkConnected ? View.GONE : View.VISIBLE);
        initRecyclerView();
        initAdapter();
        initSearchBar();

        // The first load is requested only after the adapter and scroll listener are in place.
        presenter.onCreate();

        return view;
    }

    private void initSearchBar() {

        // Done hides the keyboard and consumes the action; any other action returns false so the
        // default handling runs.
        searchBar.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

                return true;
            }
            return false;
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        customersTabRecyclerView.setHasFixedSize(true);
        customersTabRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private void initAdapter() {
        // The adapter's own next-page hook uses the same two checks as the scroll listener. A
        // request is therefore not repeated while one is in flight, and is made only when a next
        // page is valid.
        adapter = new CustomerPendingRequestsAdapter(getContext(), requests, this) {
            @Override
            public void loadNextPage() {
                if (!presenter.isLoadNextPage() && presenter.getValidNextPage()) {
                    presenter.loadNextPage();
                }
            }
        };
        customersTabRecyclerView.setAdapter(adapter);
        setupRecyclerviewPagination();
    }

    @Override
    public void addItems(ArrayList<CustomerProfile> customerProfiles) {
        adapter.addItems(customerProfiles);
        // Any empty batch shows the no-results text. A non-empty batch hides it with INVISIBLE,
        // which keeps its space in the layout.
        if (customerProfiles.size() > 0) {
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
    public void hideNoRequests() {
        // do nothing
    }

    @Override
    public void showNoRequests() {
        // The action name comes from string resources; the broadcast is sent only while the
        // fragment has an activity.
        Intent intent = new Intent(getString(R.string.broadcast_no_requests));
        if (getActivity() != null) getActivity().sendBroadcast(intent);
    }

    private void setupRecyclerviewPagination() {
        customersTabRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. For example, 8 visible plus first visible
                // position 12 against 20 items gives 20 >= 20, so a load starts.
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (!presenter.isLoadNextPage() && presenter.getValidNextPage()) {
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            presenter.loadNextPage();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void startUploadService(String mailboxNumber) {
        // do nothing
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
    public void openLoginScreen(String errorMessage) {
        //do nothing
    }

    @Override
    public void hideNoInternetConnection() {
        noInternetConnection.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetConnection() {
        noInternetConnection.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {
        //do nothing
    }

    @Override
    public void displayToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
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
        // The double-tap check is keyed by account id, so a second tap on the same customer within
        // 2 s is ignored, and any tap while offline is ignored.
        if (!isDoubleClick(requests.get(position).getAccountId()) && isNetworkConnected) {
            // Opened with this fragment as the caller, so its result comes back to
            // onActivityResult.
            Navigator.openCustomerRequestsScreen(this, requests.get(position).getMailboxNumber(), requests.get(position).getAccountId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 111 with data is handled. OK passes the account_id extra (-1 if
        // absent) to the presenter, CANCELED reloads the list, and a null intent does nothing.
        if (data != null) {
            if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
                presenter.onUserFinishedOperations(data.getIntExtra("account_id", -1));
            } else if (requestCode == 111 && resultCode == Activity.RESULT_CANCELED) {
                presenter.onCreate();
            }
        }
    }

    @Override
    public void removeCustomer(Integer accountId) {
        adapter.removeItem(accountId);
    }

    @Override
    public void updateCustomer(CustomerProfile customerProfile) {
        adapter.updateCustomer(customerProfile);
    }

    @Override
    public void refresh() {
        presenter.onCreate();
    }

    @Override
    public void update(Observable observable, Object o) {
        // The Observable must pass a Boolean; another type throws ClassCastException, and null
        // throws when it is unboxed.
        isNetworkConnected = (boolean) o;

        if (isNetworkConnected) {
            presenter.notifyNetworkConnected();
        } else {
            presenter.notifyNetworkNotConnected();
        }
    }

    /**
     * Returns true when the same id is tapped again within 2000 ms. Account 5 tapped at t=1000 and
     * again at t=2500 gives 1500 < 2000, so true. The time is stored on every call, so steady
     * repeated taps keep being rejected.
     */
    public boolean isDoubleClick(int buttonId) {
        boolean doubleClick = false;
        long clickTime = System.currentTimeMillis();
        if (buttonId == lastButtonClicked && (clickTime - lastClickTime) < 2000L) {
            doubleClick = true;
        }
        lastClickTime = clickTime;
        lastButtonClicked = buttonId;
        return doubleClick;
    }

    /**
     * Stores all three choices on the presenter, then reloads from the first page so they apply.
     */
    public void onApplyClicked(String selectedFilterName, String selectedSortBy, String selectedSortOrder) {
        presenter.setFilterName(selectedFilterName);
        presenter.setSortBy(selectedSortBy);
        presenter.setSortOrder(selectedSortOrder);
        presenter.onCreate();
    }

    /**
     * These three getters read the presenter's current choices, as set by onApplyClicked.
     */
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
