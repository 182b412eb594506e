/*
 * Shows a paged list of operations report items for one tab name, filtered by a date range and
 * sort settings that the presenter holds. The presenter is created once per fragment in onCreate.
 * onCreateView builds a fresh adapter, resets to page 1 and requests data on every new view.
 * Results and status come back through the OperationsView callbacks, which fill the adapter and
 * toggle the progress, empty and offline views. Further pages load when the list is scrolled to
 * its end, and onApplyClicked restarts loading with new filters.
 */
package com.evribex.operator.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.interactor.ReportsInteractorImpl;
import com.evribex.operator.model.response.OperationsReport;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.OperationsPresenter;
import com.evribex.operator.presenter.OperationsPresenterImpl;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.OperationsView;
import com.evribex.operator.view.adapter.OperationsAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OperationsReportFragment extends Fragment implements OperationsView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_view_no_result_matching)
    TextView noResultsView;
    @BindView(R.id.rel_progress_bar)
    RelativeLayout progressbarRelativeLayout;
    @BindView(R.id.text_view_no_internet_connection)
    TextView noInternetConnection;

    OperationsPresenter presenter;
    OperationsAdapter adapter;

    /**
     * Last month up to today, recomputed on each view creation. The getters let callers compare
     * these with the presenter's selected range.
     */
    String defaultFromDate;
    String defaultToDate;
    String tabName;

    public OperationsReportFragment() {
        // Required empty public constructor
    }

    public static OperationsReportFragment newInstance(String tabName) {
        Bundle args = new Bundle();
        args.putString("tab_name", tabName);
        OperationsReportFragment fragment = new OperationsReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OperationsPresenterImpl(new ReportsInteractorImpl());
        presenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_operations_report, container, false);
        ButterKnife.bind(this, view);
        // Expects the fragment to come from newInstance, which puts tab_name into the arguments.
        tabName = getArguments().getString("tab_name");

        Calendar fromDate = Calendar.getInstance();
        // getTime returns a separate Date, so toDate keeps the current moment while fromDate moves
        // back a month. Calendar clamps the day when the earlier month is shorter.
        Date toDate = fromDate.getTime();
        fromDate.add(Calendar.MONTH, -1);

        defaultFromDate = formatDate(fromDate.getTime(), "MM/dd/yyyy");
        defaultToDate = formatDate(toDate, "MM/dd/yyyy");

        // adapter is null only on this fragment's first view, so the default range reaches the
        // presenter once; later views keep whatever range the presenter already holds.
        boolean firstView = adapter == null;
        adapter = new OperationsAdapter(tabName) {
            @Override
            public void loadNextPage() {
                OperationsReportFragment.this.presenter.loadNextPage(OperationsReportFragment.this.tabName);
            }
        };
        recyclerView.setAdapter(adapter);
        if (firstView) {
            presenter.setFromDate(defaultFromDate);
            presenter.setToDate(defaultToDate);
        }
        // Each new view starts loading again from page 1.
        presenter.setCurrentPage(1);
        presenter.getOperations(tabName);
        addOnLoadMoreListener();
        return view;
    }

    private void addOnLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs only when scrolling stops. Example: with 20 items, the first
                // fully visible at 12 and 8 on screen, 12 + 8 >= 20 requests the next page. The
                // layout manager must be a LinearLayoutManager for the cast to work.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        presenter.loadNextPage(tabName);
                    }
                }
            }
        });
    }

    public String getDefaultFromDate() {
        return defaultFromDate;
    }

    public String getDefaultToDate() {
        return defaultToDate;
    }

    public String getSelectedFromDate() {
        return presenter.getFromDate();
    }

    public String getSelectedToDate() {
        return presenter.getToDate();
    }

    public String getSelectedSortOrder() {
        return presenter.getSortOrder();
    }

    public String getSelectedSortBy() {
        return presenter.getSortBy();
    }

    @Override
    public void addItems(ArrayList<OperationsReport> items) {
        adapter.addOperations(items, presenter.getSortBy());
        // The message follows the whole list: any listed item hides it, an empty list shows it.
        if (items.size() > 0 || adapter.getItemCount() > 0) hideNoResultsMatching();
        else showNoResultsMatching();
    }

    protected void showNoResultsMatching() {
        noResultsView.setVisibility(View.VISIBLE);
    }

    protected void hideNoResultsMatching() {
        // INVISIBLE keeps the label's layout space, unlike the GONE used for the other status
        // views.
        noResultsView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void clearItems() {
        adapter.clearOperations();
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
    public void openLoginScreen(String checkForceLogout) {
        Navigator.openLoginScreen(getActivity(), checkForceLogout);
    }

    @Override
    public void displayToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startUploadService(String s) {
        // Not needed implementation here
    }

    @Override
    public void showErrorMessageDialog(String error) {
        // Not needed implementation here
    }

    @Override
    public void showForceUpdateActivity() {
        Utils.showForceUpdateActivity(getContext());
    }

    @Override
    public void showServerDownActivity() {
        Utils.showServerDownActivity(getContext());
    }

    /**
     * A new formatter is created per call because SimpleDateFormat holds mutable state; output
     * follows the default locale.
     */
    private String formatDate(Date date, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * All four filters are set before the page reset and request, so the first page already uses
     * them.
     */
    public void onApplyClicked(String fromDate, String toDate, String sortBy, String sortOrder) {
        presenter.setFromDate(fromDate);
        presenter.setToDate(toDate);
        presenter.setSortBy(sortBy);
        presenter.setSortOrder(sortOrder);
        presenter.setCurrentPage(1);
        presenter.getOperations(tabName);
    }
}
