/*
 * Shows one customer's billing statements in a RecyclerView and pulls in more pages as the user
 * scrolls. newInstance records the customer id. onCreateView then binds the views, creates a
 * presenter backed by a customers interactor, and asks it for that customer's statements. It also
 * attaches an adapter whose item callback opens the billing information screen for the tapped id.
 * The presenter answers through the CustomerBillingView callbacks: statements are appended to the
 * adapter and the progress overlay is shown or hidden. When scrolling stops near the end of the
 * list, a listener asks the presenter for the next page.
 */
package com.evribex.operator.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.data.interactor.CustomersInteractorImpl;
import com.evribex.operator.model.BillingStatement;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.CustomerBillingPresenter;
import com.evribex.operator.presenter.CustomerBillingPresenterImpl;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.CustomerBillingView;
import com.evribex.operator.view.adapter.CustomerBillingAdapter;

import java.util.ArrayList;

public class CustomerBillingFragment extends Fragment implements CustomerBillingView {

    @BindView(R.id.rel_progress_bar)
    RelativeLayout progressbarRelativeLayout;
    @BindView(R.id.recycler_view_billings)
    RecyclerView recyclerViewBillings;
    CustomerBillingPresenter presenter;
    CustomerBillingAdapter adapter;

    /**
     * Set only by newInstance and read once, in onCreateView, when the statements are first
     * requested.
     */
    int customerId;

    /**
     * The arguments bundle stays empty; the customer id is assigned straight to the new instance's
     * field.
     */
    public static CustomerBillingFragment newInstance(int customerId) {
        Bundle bundle = new Bundle();
        CustomerBillingFragment fragment = new CustomerBillingFragment();
        fragment.customerId = customerId;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_billing, container, false);
        ButterKnife.bind(this, view);

        // A fresh presenter is built on each view creation and attached to this fragment as its
        // view before any statements are requested.
        presenter = new CustomerBillingPresenterImpl(new CustomersInteractorImpl());
        presenter.onCreate(this);
        presenter.getBillingStatements(customerId);

        // The anonymous subclass supplies the click behaviour: the clicked statement id goes to
        // the Navigator together with the hosting activity.
        adapter = new CustomerBillingAdapter() {
            @Override
            public void onViewBillingInformationClicked(int id) {
                Navigator.INSTANCE.openBillingInformationScreen(getActivity(), id);
            }
        };

        recyclerViewBillings.setAdapter(adapter);

        addOnLoadMoreListener();
        return view;
    }

    /**
     * Paging is checked only when scrolling settles, so each fling triggers at most one
     * end-of-list test.
     */
    private void addOnLoadMoreListener() {
        recyclerViewBillings.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rec, int newState) {
                super.onScrollStateChanged(rec, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast requires the RecyclerView's layout manager to be a
                    // LinearLayoutManager; any other type throws a ClassCastException here.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rec.getLayoutManager();
                    int childCount = layoutManager.getChildCount();
                    int itemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // For example, first fully visible item 17 plus 4 attached children against 21
                    // items gives 21 >= 21, so the next page is requested. When no item is fully
                    // visible, the position is -1 and the sum drops by one.
                    if (firstVisibleItemPosition + childCount >= itemCount) {
                        presenter.loadNextPage();
                    }
                }
            }
        });
    }

    @Override
    public void updateViewWithBillingStatements(ArrayList<BillingStatement> billingStatements) {
        // Each batch the presenter delivers goes to the adapter's addItems, and
        // notifyDataSetChanged then redraws the whole list.
        adapter.addItems(billingStatements);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgressDialog() {
        progressbarRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        // GONE also removes the overlay from layout, so it takes no space while hidden.
        progressbarRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void startUploadService(String mailboxNumber) {

    }

    @Override
    public void openLoginScreen(String token) {
        // Hands the token to the Navigator along with the hosting activity.
        Navigator.INSTANCE.openLoginScreen(getActivity(), token);
    }

    @Override
    public void showNoInternetConnection() {

    }

    @Override
    public void hideNoInternetConnection() {

    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {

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
}
