/*
 * Lets the user search for recipients by name or by number and pick one from a paged list. Each
 * edit of the search box goes to the presenter. The presenter drives the view back through the
 * SearchByNameView methods, adding or clearing mailbox items and toggling the progress bars and
 * no-results view. More pages are requested from both the scroll listener and the adapter's
 * loadNextPage, each guarded by the presenter's loading and next-page flags. A tapped recipient
 * goes from the adapter callback to the presenter and then, through handleRecipientClick, to
 * SearchUserActivity; connectivity changes arrive through the Observer update.
 */
package com.evribex.operator.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.interactor.SearchByNameOrNumberInteractorImpl;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.observable.OnRecipientClickedCallback;
import com.evribex.operator.presenter.SearchByNameOrNumberPresenter;
import com.evribex.operator.presenter.SearchByNameOrNumberPresenterImpl;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.SearchByNameView;
import com.evribex.operator.view.activity.SearchUserActivity;
import com.evribex.operator.view.adapter.MailboxAdapter;
import com.evribex.operator.view.custom.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class SearchFragment extends Fragment implements SearchByNameView, OnRecipientClickedCallback, Observer,
        View.OnClickListener {

    /**
     * Created in onCreate, which runs before onCreateView, so the input-type setup and listeners
     * can already query it.
     */
    private SearchByNameOrNumberPresenter searchByNamePresenter;
    private RecyclerView mailBoxrecyclerView;
    private MailboxAdapter mailboxAdapter;
    private RelativeLayout progressbarRelativeLayout;
    private ProgressBar paginationLoadingProgressbar;
    private EditText searchEdiText;
    private TextView noResultMatchingTextView;
    private ImageView clearSearchImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchByNamePresenter = new SearchByNameOrNumberPresenterImpl(new SearchByNameOrNumberInteractorImpl());
        searchByNamePresenter.onCreate(this);
        // getArguments() must be non-null here; a missing "is search by number" key reads as
        // false, which selects text input.
        searchByNamePresenter.setIsSearchByNumberOrName(getArguments().getBoolean("is search by number"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_by_name, container, false);
        // Binding runs, but the fields below are filled by findViewById in findViews.
        ButterKnife.bind(this, view);
        // findViews must run before setListener and handleInputTypeSearchEditText, which both
        // dereference the found views.
        findViews(view);
        setListener();
        handleInputTypeSearchEditText();
        return view;
    }

    private void handleInputTypeSearchEditText() {
        // False gives a plain text keyboard and true a numeric one.
        if (!searchByNamePresenter.getIsSearchByNumberOrName()) {
            searchEdiText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            searchEdiText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    private void findViews(View rootView) {
        searchEdiText = rootView.findViewById(R.id.edit_text_search);
        clearSearchImageView = rootView.findViewById(R.id.ic_clear_search);
        mailBoxrecyclerView = rootView.findViewById(R.id.recyclerView_mail_box);
        progressbarRelativeLayout = rootView.findViewById(R.id.rel_progress_bar);
        paginationLoadingProgressbar = rootView.findViewById(R.id.progress_bar_bottom_list);
        noResultMatchingTextView = rootView.findViewById(R.id.text_view_no_result_matching);
    }

    private void setListener() {
        searchEdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including setText("") in clearSearchEditText, so the
                // presenter also sees the cleared input.
                searchByNamePresenter.onSearchInputChanged(s.toString());
            }
        });
        setListenerRecyclerViewMailBoxList();
        clearSearchImageView.setOnClickListener(this);
    }

    private void setListenerRecyclerViewMailBoxList() {
        // Tells RecyclerView that changes to its content do not change its own size.
        mailBoxrecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mailBoxrecyclerView.setLayoutManager(linearLayoutManager);
        // 12 dp of spacing between items, converted to pixels for the current screen density.
        VerticalSpaceItemDecoration decoration = new VerticalSpaceItemDecoration(Utils.convertDPToPixels(getActivity(), 12));
        mailBoxrecyclerView.addItemDecoration(decoration);
        setupMailBoxListAdapter();
        setupRecyclerviewPagination();
    }


    private void setupRecyclerviewPagination() {
        mailBoxrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls, with positive dy, can trigger a load.
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int first = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    if (!searchByNamePresenter.isLoadNextPage()
                            && searchByNamePresenter.getValidNextPage()) {
                        // The end is reached when the first visible position plus the visible
                        // count reaches the total, e.g. first 15 + 5 visible >= 20 items requests
                        // the next page.
                        if (visibleItemCount + first >= totalItemCount) {
                            searchByNamePresenter.loadNextPage();
                        }
                    }
                }
            }

        });
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showErrorMessageDialog(String message) {

    }

    @Override
    public void displayToastMessage(String message) {

    }

    @Override
    public void openLoginScreen(String message) {
        Navigator.openLoginScreen(getActivity(), message);
    }

    @Override
    public void startUploadService(String path) {
        // Skipped while the fragment is detached, when getActivity() returns null.
        if (getActivity() != null) {
            ((SearchUserActivity) getActivity()).startUploadService(path);
        }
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
    public Context getContext() {
        return super.getContext();
    }


    @Override
    public void showNoInternetConnection() {

    }

    @Override
    public void hideNoInternetConnection() {

    }

    @Override
    public void addMailBoxItems(ArrayList<Alias> items) {
        mailboxAdapter.addItems(items);
    }


    private void setupMailBoxListAdapter() {
        mailboxAdapter = new MailboxAdapter(this) {
            @Override
            public void loadNextPage() {
                // Same guard as the scroll listener, so both paging triggers respect the
                // presenter's loading state and next-page flag.
                if (!searchByNamePresenter.isLoadNextPage()
                        && searchByNamePresenter.getValidNextPage()) {
                    searchByNamePresenter.loadNextPage();
                }
            }
        };
        mailBoxrecyclerView.setAdapter(mailboxAdapter);
    }

    @Override
    public void handleRecipientClick(Alias recipient) {
        // The instanceof check is also false for a null activity, so a click while detached does
        // nothing.
        if (getActivity() instanceof SearchUserActivity)
            ((SearchUserActivity) getActivity()).openConfirmAssignScreen(recipient);
    }


    @Override
    public void clearMailBoxData() {
        mailboxAdapter.clearDataAndNotify();
    }

    @Override
    public void showProgressbar() {
        progressbarRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressbar() {
        progressbarRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPaginationLoadingProgressbar() {
        paginationLoadingProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePaginationLoadingProgressbar() {
        paginationLoadingProgressbar.setVisibility(View.GONE);
    }

    @Override
    public void clearSearchEditText() {
        // Clearing the text triggers afterTextChanged, which reports the empty input to the
        // presenter; the field is then made clickable and focusable again.
        searchEdiText.setText("");
        searchEdiText.setClickable(true);
        searchEdiText.setFocusable(true);
        searchEdiText.setFocusableInTouchMode(true);
    }

    @Override
    public void showNoResultMatchingView() {
        noResultMatchingTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoResultMatchingView() {
        noResultMatchingTextView.setVisibility(View.GONE);
    }

    @Override
    public void onRecipientClicked(Alias recipient) {
        searchByNamePresenter.onRecipientClicked(recipient);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The Observable must pass a Boolean connectivity flag as arg; any other type throws
        // ClassCastException.
        Boolean isConnected = (Boolean) arg;
        searchByNamePresenter.setIsConnected(isConnected);
    }

    public void onClearSearchClicked() {
        searchByNamePresenter.onClearSearchClicked();
    }


    @Override
    public void onClick(View v) {
        // Only the clear-search icon registers this fragment as its click listener.
        switch (v.getId()) {
            case R.id.ic_clear_search: {
                onClearSearchClicked();
            }
        }
    }
}
