/*
 * Shows a search box and a paged recipient list and forwards user actions to a presenter it
 * creates in onCreate. Each text change sends the whole input to the presenter, which calls back
 * through the SearchByNameView methods to show spinners, add results or show the no-result
 * message. Further pages are requested from two places, a downward-scroll listener and the
 * adapter's own loadNextPage, and both first check the presenter's in-flight flag and page limit.
 * Connectivity arrives as java.util.Observer updates, and a picked recipient is passed to the
 * hosting SearchUserActivity.
 */
package com.evribex.operator.ui.search_user_screen.view;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.adapter.MailboxAdapter;
import com.evribex.operator.custom_views.VerticalSpaceItemDecoration;
import com.evribex.operator.data.interactor.SearchByNameOrNumberInteractorImpl;
import com.evribex.operator.model.Alias;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.observable.OnRecipientClickedCallback;
import com.evribex.operator.ui.search_user_screen.presenter.SearchByNameOrNumberPresenter;
import com.evribex.operator.ui.search_user_screen.presenter.SearchByNameOrNumberPresenterImpl;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class SearchFragment extends Fragment implements SearchByNameView,
        OnRecipientClickedCallback, Observer, View.OnClickListener {

    private EditText searchEdiText;
    private ImageView clearSearchImageView;
    private SearchByNameOrNumberPresenter searchByNamePresenter;
    private RecyclerView mailBoxrecyclerView;
    private MailboxAdapter mailboxAdapter;
    private RelativeLayout progressbarRelativeLayout;
    private ProgressBar paginationLoadingProgressbar;
    private TextView noResultMatchingTextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before any views, so onCreateView can read its mode flag;
        // getArguments must be non-null, and a missing key reads as false, meaning search by name.
        searchByNamePresenter = new SearchByNameOrNumberPresenterImpl(
                new SearchByNameOrNumberInteractorImpl());
        searchByNamePresenter.onCreate(this);
        searchByNamePresenter.setIsSearchByNumberOrName(getArguments()
                .getBoolean("is search by number"));
    }

    @Override
    public void showNoInternetConnection() {

    }

    @Override
    public void hideNoInternetConnection() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_by_name, container, false);
        ButterKnife.bind(this, view);
        // Views are looked up before listeners and the input type are applied, since both use the
        // found fields.
        findViews(view);
        setListener();
        handleInputTypeSearchEditText();
        return view;

    }

    private void handleInputTypeSearchEditText() {
        // Number mode shows a numeric keyboard, name mode a plain text one.
        if (!searchByNamePresenter.getIsSearchByNumberOrName()) {
            searchEdiText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            searchEdiText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    private void findViews(View view) {
        searchEdiText = view.findViewById(R.id.edit_text_search);
        clearSearchImageView = view.findViewById(R.id.ic_clear_search);
        mailBoxrecyclerView = view.findViewById(R.id.recyclerView_mail_box);
        progressbarRelativeLayout = view.findViewById(R.id.rel_progress_bar);
        paginationLoadingProgressbar = view.findViewById(R.id.progress_bar_bottom_list);
        noResultMatchingTextView = view.findViewById(R.id.text_view_no_result_matching);
    }

    private void setListener() {
        searchEdiText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, including setText from clearSearchEditText, so each
                // keystroke restarts the search from page 1.
                searchByNamePresenter.onSearchInputChanged(s.toString());
            }
        });
        setListenerRecyclerViewMailBoxList();
        clearSearchImageView.setOnClickListener(this);
    }

    private void setListenerRecyclerViewMailBoxList() {
        mailBoxrecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mailBoxrecyclerView.setLayoutManager(layoutManager);
        // Rows are spaced 12 dp apart, converted to pixels for the decoration.
        VerticalSpaceItemDecoration itemDecoration = new VerticalSpaceItemDecoration(
                Utils.convertDPToPixels(getActivity(), 12));
        mailBoxrecyclerView.addItemDecoration(itemDecoration);
        setupMailBoxListAdapter();
        setupRecyclerviewPagination();
    }

    private void setupRecyclerviewPagination() {
        mailBoxrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a page load.
                if (dy > 0) {
                    int visibleThreshold = 0;
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    // With visibleThreshold 0 this fires once the last row is in view; e.g. 20
                    // items, first visible position 14 and 6 visible gives 20 >= 20, so the next
                    // page is requested unless a request is running or the page limit is passed.
                    if (!searchByNamePresenter.isLoadNextPage()
                            && searchByNamePresenter.getValidNextPage()
                            && (visibleItemCount + pastVisibleItems) >= totalItemCount - visibleThreshold) {
                        searchByNamePresenter.loadNextPage();
                    }
                }
            }
        });
    }

    @Override
    public void clearSearchEditText() {
        // Clearing the text triggers the TextWatcher, so the presenter also receives an empty
        // query; the field is then made focusable again for new input.
        searchEdiText.setText("");
        searchEdiText.setClickable(true);
        searchEdiText.setFocusable(true);
        searchEdiText.setFocusableInTouchMode(true);
    }

    @Override
    public void addMailBoxItems(ArrayList<Alias> aliasList) {
        // The presenter passes its whole accumulated list here; merging it is left to
        // MailboxAdapter.
        mailboxAdapter.addItems(aliasList);
    }

    private void setupMailBoxListAdapter() {
        // The adapter's own next-page hook uses the same guard as the scroll listener, minus the
        // position check.
        mailboxAdapter = new MailboxAdapter(this) {
            @Override
            public void loadNextPage() {
                if (!searchByNamePresenter.isLoadNextPage()
                        && searchByNamePresenter.getValidNextPage()) {
                    searchByNamePresenter.loadNextPage();
                }
            }
        };
        mailBoxrecyclerView.setAdapter(mailboxAdapter);
    }

    @Override
    public void handleRecipientClick(Alias resultAlias) {
        // Only a SearchUserActivity host opens the confirm screen; any other host ignores the
        // click.
        if (getActivity() instanceof SearchUserActivity) {
            ((SearchUserActivity) getActivity()).openConfirmAssignScreen(resultAlias);
        }
    }

    @Override
    public void clearMailBoxData() {
        mailboxAdapter.clearDataAndNotify();
    }

    @Override
    public void showProgressbar() {
        // Full-screen spinner for a first page or a resend; the bottom spinner below covers page
        // loads.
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
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showErrorMessageDialog(String message) {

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
    public void openLoginScreen(String message) {
        // Hands the message to the login screen through the shared Navigator.
        Navigator.INSTANCE.openLoginScreen(getActivity(), message);
    }

    @Override
    public void startUploadService(String message) {
        // The host must be a SearchUserActivity; the cast fails for any other activity.
        if (getActivity() != null) {
            ((SearchUserActivity) getActivity()).startUploadService(message);
        }
    }

    @Override
    public void displayToastMessage(String message) {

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
    public void onRecipientClicked(Alias resultAlias) {
        // Taps from the adapter go through the presenter, which calls back handleRecipientClick.
        searchByNamePresenter.onRecipientClicked(resultAlias);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Connectivity notices arrive as java.util.Observer updates with a Boolean argument; a
        // change to true makes the presenter resend a pending search.
        searchByNamePresenter.setIsConnected((Boolean) arg);
    }

    public void onClearSearchClicked() {
        searchByNamePresenter.onClearSearchClicked();
    }

    @Override
    public void onClick(View view) {
        // Only the clear-search icon is registered with this listener.
        switch (view.getId()) {
            case R.id.ic_clear_search:
                onClearSearchClicked();
                break;
        }
    }

}
