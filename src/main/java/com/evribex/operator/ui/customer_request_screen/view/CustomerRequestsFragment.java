/*
 * Shows one list of customer mail requests of a single kind (scan, recycle, shipment, rescan or
 * shred) and lets an operator open each one in a completion screen. A presenter created in
 * onCreate does the loading: onCreateView binds the views, builds the adapter over the items list,
 * then passes the filter values read from the arguments to the presenter, which answers through
 * the view callbacks below. Scrolling down near the end of the list asks the presenter for the
 * next page. Results from the completion screen either update an item's lock flag and step to a
 * neighbouring item, or ask the presenter to remove the finished item and reopen whatever now sits
 * at that position. A second tap on the same mail within two seconds is ignored.
 */
package com.evribex.operator.ui.customer_request_screen.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.adapter.RequestTypeAdapter;
import com.evribex.operator.data.interactor.CustomerRequestsInteractorImpl;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.observable.CheckboxClickCallback;
import com.evribex.operator.observable.OnItemClickedCallback;
import com.evribex.operator.observable.RefreshCallback;
import com.evribex.operator.observable.onRefreshListener;
import com.evribex.operator.ui.complete_request_screen.view.CompleteRequestActivity;
import com.evribex.operator.ui.customer_request_screen.presenter.CustomerRequestsFragmentPresenter;
import com.evribex.operator.ui.customer_request_screen.presenter.CustomerRequestsFragmentPresenterImpl;
import com.evribex.operator.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Passes itself to the adapter as both the item-click and the checkbox-click callback, so taps on
 * rows and thumbnails end up in onItemClicked and onImageItemClicked.
 */
public class CustomerRequestsFragment extends Fragment implements CustomerRequestView, OnItemClickedCallback,
        CheckboxClickCallback {

    @BindView(R.id.recyclerView_customers_pending_operations)
    RecyclerView requestsRecyclerView;
    @BindView(R.id.rel_progress_bar)
    RelativeLayout progressbarRelativeLayout;
    @BindView(R.id.text_view_no_result_matching)
    TextView noResultsView;
    @BindView(R.id.text_view_no_internet_connection)
    TextView noInternetConnection;

    CustomerRequestsFragmentPresenter presenter;
    /**
     * Index of the item last opened in the completion screen; onActivityResult uses it to step to
     * the next or previous item, or to reopen the same slot after a removal.
     */
    private int currentOperatedPosition = 0;
    protected RefreshCallback callback;
    /**
     * Counts from the arguments, passed unchanged to presenter.onCreate; each defaults to 0 when
     * absent.
     */
    protected int scans;
    protected int recycles;
    protected int ships;
    protected int rescans;
    protected int shreds;
    /**
     * Index into the request-type list built in openTargetItem: 0 Scan, 1 Recycle, 2 Shipment, 3
     * Rescan, 4 Shred; any other value makes ArrayList.get throw there.
     */
    protected int type;
    /**
     * A value of -1 selects the operation-counters broadcast action in broadcastCounters; any
     * other value selects the customer one.
     */
    protected int accountId;
    /**
     * Timestamp string given to the presenter; kept across recreation through saved state and
     * replaced by reloadTab with the current UTC time.
     */
    protected String dateNow;
    /**
     * Together with lastButtonClicked, this holds the time and mail id of the last accepted or
     * rejected tap for isDoubleClick.
     */
    protected long lastClickTime = 0;
    protected int lastButtonClicked = 0;

    ArrayList<CustomerRequestModel> items;
    RequestTypeAdapter adapter;

    /**
     * dateNow is set on the field, not in the argument bundle, so after recreation it comes back
     * only through onSaveInstanceState; the bundle starts empty, so type, accountId and the counts
     * read 0 in onCreate unless entries are added before then.
     */
    public static CustomerRequestsFragment newInstance(String dateNow) {
        Bundle args = new Bundle();
        CustomerRequestsFragment fragment = new CustomerRequestsFragment();
        fragment.setArguments(args);
        fragment.dateNow = dateNow;
        return fragment;
    }

    public void setCallback(RefreshCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back.
        outState.putString("DATE_NOW", dateNow);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dateNow = savedInstanceState.getString("DATE_NOW");
        }
        // A fresh presenter is built on every onCreate and given this fragment as its view before
        // any data is requested.
        presenter = new CustomerRequestsFragmentPresenterImpl(new CustomerRequestsInteractorImpl());
        presenter.onCreate(this);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            accountId = getArguments().getInt("account_id", 0);
            scans = getArguments().getInt("scans", 0);
            recycles = getArguments().getInt("recycles", 0);
            ships = getArguments().getInt("ships", 0);
            rescans = getArguments().getInt("rescans", 0);
            shreds = getArguments().getInt("shreds", 0);
        }
        // The list starts empty on each creation; rows arrive later through addItems.
        items = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_requests, container, false);
        ButterKnife.bind(this, view);
        // The layout manager must be set before initAdapter, because checkForMoreItems casts it to
        // LinearLayoutManager.
        initRecyclerView();
        initAdapter();
        // Called after the adapter exists, since view callbacks such as addItems write to the
        // adapter.
        presenter.onCreate(type, accountId, scans, recycles, ships, rescans, shreds, dateNow);
        return view;
    }

    protected void initAdapter() {
        adapter = new RequestTypeAdapter(getContext(), items, this, this);
        requestsRecyclerView.setAdapter(adapter);
        // Adds a scroll listener each time the adapter is built, so a recreated view gets a new
        // one.
        setupRecyclerviewPagination();
    }

    protected void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        requestsRecyclerView.setHasFixedSize(true);
        requestsRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * scroll listener to check if we should fetch more data from the server every time we hit
     * the end of available items
     */
    protected void setupRecyclerviewPagination() {
        requestsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger a page load.
                if (dy > 0) { //check if we are scrolling down
                    checkForMoreItems();
                }
            }
        });
    }

    protected void checkForMoreItems() {
        // Throws if the RecyclerView has no layout manager.
        int visibleItemCount = Objects.requireNonNull(requestsRecyclerView.getLayoutManager()).getChildCount();
        int totalItemCount = requestsRecyclerView.getLayoutManager().getItemCount();
        int firstVisibleItemPosition = ((LinearLayoutManager) requestsRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        /*
         * if we are still loading previous items, ignore
         */
        if (presenter.isLoadNextPage()) {
            return;
        }
        /*
         * if there are no more items to load, ignore
         */
        if (!presenter.getValidNextPage()) {
            return;
        }
        /*
         * if we are now at the end of the list
         */
        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
            /*
             * load more items
             */
            presenter.loadNextPage();
        }

    }

    @Override
    public void onItemClicked(int position) {
        // The double-tap check is keyed by mail id, so quick taps on different mails all go
        // through.
        if (isDoubleClick(items.get(position).getMailId())) {
            return;
        }
        presenter.onItemClicked(items.get(position), position, type);
    }

    @Override
    public void onDeleteItemClicked(int position) {

    }

    @Override
    public void onEditItemClicked(int position) {

    }

    @Override
    public void setItemLocked(int mailOperationId, boolean locked) {
        // Linear search for the first item with a matching mailOperationId; when none matches,
        // nothing changes and no row is redrawn.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMailOperationId() == mailOperationId) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            items.get(position).setLocked(locked);
            adapter.notifyItemChanged(position);
        }
    }

    onRefreshListener refreshListener;

    @Override
    public void setRefreshListener(onRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void openTargetItem(int position, boolean locked) {
        // Recorded before launching, so the result handler knows which item was being worked on.
        currentOperatedPosition = position;
        ArrayList<String> requestTypes = new ArrayList<>();
        // These codes are matched as literal numbers in onActivityResult, so both places must
        // change together.
        int REQUEST_RECYCLE = 400;
        int REQUEST_SCAN = 401;
        int REQUEST_SHIP = 402;
        int REQUEST_RESCAN = 403;
        int REQUEST_SHRED = 404;

        requestTypes.add("Scan");
        requestTypes.add("Recycle");
        requestTypes.add("Shipment");
        requestTypes.add("Rescan");
        requestTypes.add("Shred");

        Intent intent = new Intent(getActivity(), CompleteRequestActivity.class);
        intent.putExtra("request_type", requestTypes.get(type));
        intent.putExtra("customer_type", items.get(position));
        intent.putExtra("is_locked", locked);
        // The first and last flags are computed against the list as it stands at launch time.
        intent.putExtra("is_first_request", position == 0);
        intent.putExtra("is_last_request", position == items.size() - 1);
        String requestType = requestTypes.get(type);
        // The code follows the type; for example type 2 gives "Shipment" and request code 402.
        switch (requestType) {
            case "Shred":
                startActivityForResult(intent, REQUEST_SHRED);
                break;
            case "Rescan":
                startActivityForResult(intent, REQUEST_RESCAN);
                break;
            case "Shipment":
                startActivityForResult(intent, REQUEST_SHIP);
                break;
            case "Recycle":
                startActivityForResult(intent, REQUEST_RECYCLE);
                break;
            case "Scan":
                startActivityForResult(intent, REQUEST_SCAN);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data all branches are skipped, but the page check at the end still runs.
        if (data != null) {
            if (resultCode == AppCompatActivity.RESULT_CANCELED) {
                // The value under "mail_id_key" is matched against mailOperationId by
                // setItemLocked; 0 is used when it is absent.
                int mailId = data.getIntExtra("mail_id_key", 0);
                boolean locked = data.getBooleanExtra("is_locked", false);
                setItemLocked(mailId, locked);
                // Moving forward takes precedence when both swipe flags are set; each direction
                // opens an item only if its neighbour exists.
                if (data.getBooleanExtra("swipe_to_next_request", false) && currentOperatedPosition + 1 < items.size()) {
                    openTargetItem(currentOperatedPosition + 1, items.get(currentOperatedPosition + 1).isLocked());
                } else if (data.getBooleanExtra("swipe_to_previous_request", false)) {
                    if (currentOperatedPosition - 1 >= 0) {
                        openTargetItem(currentOperatedPosition - 1, items.get(currentOperatedPosition - 1).isLocked());
                    }
                }
            } else if (resultCode == AppCompatActivity.RESULT_OK) {
                // Request codes map to removals: 400 recycle, 401 scan, 402 shipment, 403 rescan,
                // 404 shred; the mail id falls back to -1 when missing.
                if (requestCode == 400) {
                    presenter.removeRecycledItem(data.getExtras().getInt("mail_id_key", -1));
                } else if (requestCode == 401) {
                    presenter.removeScannedItem(data.getExtras().getInt("mail_id_key", -1));
                } else if (requestCode == 402) {
                    presenter.removeShipmentItem(data.getExtras().getInt("mail_id_key", -1));
                } else if (requestCode == 403) {
                    presenter.removeRescannedItem(data.getExtras().getInt("mail_id_key", -1));
                } else if (requestCode == 404) {
                    presenter.removeShreddedItem(data.getExtras().getInt("mail_id_key", -1));
                }
                // Reopens whatever item now occupies the same position, which is the following
                // item if the removal shortened the list; past the end nothing opens.
                if (currentOperatedPosition < items.size()) {
                    openTargetItem(currentOperatedPosition, items.get(currentOperatedPosition).isLocked());
                }
            }
        }
        // Runs after every result: when the operated position is within five of the end, for
        // example position 25 of 30 items, the next page is requested unless one is already
        // loading.
        if (!presenter.isLoadNextPage() && currentOperatedPosition >= items.size() - 5) {
            presenter.loadNextPage();
        }
    }

    @Override
    public void addItems(ArrayList<CustomerRequestModel> items) {
        adapter.addItems(items);
        // The refresh callback is optional and only told once rows have been handed to the
        // adapter.
        if (callback != null) {
            callback.onRefreshFinished();
        }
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
    public void hideNoInternetConnection() {
        noInternetConnection.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetConnection() {
        noInternetConnection.setVisibility(View.VISIBLE);
    }

    @Override
    public void openLoginScreen(String message) {
        Navigator.INSTANCE.openLoginScreen(getActivity(), message);
    }

    @Override
    public void broadcastCounters(String requestType, int requestNumber, boolean firstTime, boolean needToSelectTab) {
        // getString below needs an attached context, so a detached fragment sends nothing.
        if (getContext() == null) {
            return;
        }
        Intent intent;
        if (accountId == -1) {
            intent = new Intent(getString(R.string.broadcast_tabs_counters_operation));
        } else {
            intent = new Intent(getString(R.string.broadcast_tabs_counters_customer));
        }
        intent.putExtra("tab_name", requestType);
        intent.putExtra("tab_count", requestNumber);
        intent.putExtra("tab_first_time", firstTime);
        intent.putExtra("tab_need_to_select_tab", needToSelectTab);
        // The activity can be null even when a context exists, so the broadcast is skipped then.
        if (getActivity() != null) {
            getActivity().sendBroadcast(intent);
        }
    }

    @Override
    public void reloadTab() {
        // Formats the current time as year-month-day hours:minutes:seconds in UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String currentDateTimeString = sdf.format(Calendar.getInstance().getTime());
        dateNow = currentDateTimeString;
        // The presenter gets the new timestamp before the reload so the reload uses it.
        presenter.setDateNow(currentDateTimeString);
        presenter.reloadOperationsTab();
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
    public void onImageItemClicked(int position) {
        // Shares the double-tap state with onItemClicked, so a thumbnail tap followed within two
        // seconds by a row tap on the same mail ignores the second.
        if (isDoubleClick(items.get(position).getMailId())) {
            return;
        }
        presenter.onThumbClicked(items.get(position), position);
    }

    @Override
    public void showErrorMessageDialog(String message) {

    }

    @Override
    public void startUploadService(String url) {

    }

    @Override
    public void showImageDialog(Bitmap image) {
        Utils.showImageDialog(getContext(), image);
    }

    @Override
    public void showImageDialog(int resourceId) {
        Utils.showImageDialog(getContext(), resourceId);
    }

    public CustomerRequestsFragmentPresenter getPresenter() {
        return presenter;
    }

    /**
     * Each call stores the id and time, so steady taps keep extending the window; for example id 7
     * at 1000 ms then again at 2500 ms gives 1500 < 2000 and returns true. The first tap never
     * counts, since lastClickTime starts at 0.
     */
    public boolean isDoubleClick(int id) {
        long clickTime = System.currentTimeMillis();
        // a second click on the same item within 2 seconds counts as a double click
        if (id == lastButtonClicked && clickTime - lastClickTime < 2000L) {
            lastClickTime = clickTime;
            lastButtonClicked = id;
            return true;
        }
        lastButtonClicked = id;
        lastClickTime = clickTime;
        return false;
    }
}
