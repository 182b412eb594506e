/*
 * Shows a paged list of operator users and lets the current user delete, edit or add operators.
 * onCreate builds the adapter with the current user's id and asks the presenter for the first
 * page. When the list comes to rest at its end, the next page is requested. The presenter reports
 * back through the OperatorsView callbacks. Edits and additions happen on another screen whose
 * result code arrives in onActivityResult, and editOperatorPosition carries the tapped row across
 * that round trip.
 */
package com.evribex.operator.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerOperatorComponent;
import com.evribex.operator.inject.component.OperatorComponent;
import com.evribex.operator.inject.module.OperatorModule;
import com.evribex.operator.model.response.User;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.OperatorsPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.OperatorsView;
import com.evribex.operator.view.adapter.OperatorsAdapter;

import java.util.List;
import java.util.Objects;

public class OperatorsActivity extends BaseActivity<OperatorsPresenter, OperatorsView, OperatorComponent>
                               implements OperatorsView {

    @BindView(R.id.recycler_view_operators_list)
    RecyclerView recyclerViewOperatorsList;
    @BindView(R.id.rel_progress_bar)
    RelativeLayout progressbarRelativeLayout;

    /**
     * Created in initRecyclerView; every view callback below goes through it, so initRecyclerView
     * must run before the presenter delivers data.
     */
    OperatorsAdapter adapter;
    /**
     * Row index of the operator last opened for editing, read when result code 3 or 4 comes back;
     * it stays 0 until an edit is tapped.
     */
    int editOperatorPosition;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_operators;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(R.string.operators);

        initRecyclerView();

        // The same true flag is passed after an operator is added and the list is cleared, while
        // scrolling passes false; what it selects is decided in the presenter.
        getPresenter().loadOperators(true);
    }

    private void initRecyclerView() {
        // The current user's id goes to the adapter, and the two overrides receive the per-row
        // delete and edit taps together with the row's position.
        adapter = new OperatorsAdapter(getContext(), getPresenter().getUser().getId()) {
            @Override
            public void onDeleteClick(User user, int position) {
                // Deletion happens only from the positive button; the negative button and a cancel
                // just close the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(OperatorsActivity.this.getContext()));
                builder.setMessage(getString(R.string.confirm_delete_operator,
                        String.format("%s %s", user.getFirstName(), user.getLastName())))
                        .setCancelable(true)
                        .setTitle(getString(R.string.deleting_operator))
                        .setPositiveButton(getString(R.string.delete), (dialog, which) -> {
                            // The position travels with the request so the presenter can hand it
                            // back to updateViewWithOperatorDeleted, which removes that row.
                            getPresenter().deleteOperator(user.getId(), position);
                        })
                        .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void onEditClick(User user, int position) {
                // Saved before navigating because the edit result carries only the updated User,
                // not the row it came from.
                OperatorsActivity.this.editOperatorPosition = position;
                Navigator.openEditOperatorScreen((Activity) OperatorsActivity.this.getContext(), "EDIT_OPERATOR", user);
            }
        };
        recyclerViewOperatorsList.addItemDecoration(new DividerItemDecoration(
                recyclerViewOperatorsList.getContext(),
                DividerItemDecoration.VERTICAL
        ));
        recyclerViewOperatorsList.setAdapter(adapter);
        addOnLoadMoreListener();
    }

    private void addOnLoadMoreListener() {
        recyclerViewOperatorsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checking only when scrolling stops means at most one page request per stop, not
                // a stream of them during a fling.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    // This returns RecyclerView.NO_POSITION (-1) when no item is fully visible.
                    int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                    // getChildCount counts attached rows, partly visible ones included. Example:
                    // with 20 items, 6 attached rows and the first fully visible at 14, 6+14=20 ≥
                    // 20 requests the next page; with the first at 10, 16 < 20 requests nothing.
                    if ((visibleItemCount+firstVisibleItemPosition) >= totalItemCount) {
                        getPresenter().loadOperators(false);
                    }
                }
            }
        });
    }

    @Override
    protected OperatorComponent initComponent() {
        return  DaggerOperatorComponent.builder()
                .applicationComponent(getApplicationComponent())
                .operatorModule(new OperatorModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return Constants.NavigationOption.OPERATORS;
    }

    @Override
    public void showErrorMessageDialog(String errorMsg) {
        showErrorDialog(errorMsg);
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
    public void updateViewWithOperators(List<User> items, int currentPage) {
        // Page 1 replaces the list and later pages append; with page 2 of 10 items, they go after
        // the rows already shown.
        if (currentPage == 1)
            adapter.clearItems();
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateViewWithOperatorDeleted(int operatorPosition) {
        adapter.removeItem(operatorPosition);
    }

    public void updateViewWithOperatorEdited(User operatorUpdated) {
        // Uses the row saved in onEditClick.
        adapter.updateItem(editOperatorPosition, operatorUpdated);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick(R.id.text_view_add_operator)
    void onAddOperatorClicked() {
        Navigator.openEditOperatorScreen(this, "ADD_OPERATOR", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, so these codes must match what the edit
        // screen sets; codes not listed are ignored.
        switch (resultCode) {
            // operator edited
            case 3:
                // Code 3 expects the updated operator under the "user" extra.
                User updatedOperator = data.getParcelableExtra("user");
                updateViewWithOperatorEdited(updatedOperator);
                break;
            // edited operator no longer exists
            case 4:
                // The stale row is removed before the user is told why.
                updateViewWithOperatorDeleted(editOperatorPosition);
                showErrorMessageDialog(getContext().getString(R.string.operator_not_found_error_msg));
                break;
            // operator added
            case 2:
                // Where the new operator falls in the paging is not known here, so the list is
                // cleared and reloaded from the first page.
                adapter.clearItems();
                getPresenter().loadOperators(true);
                break;
        }
    }

    @Override
    public void onBackPressedCustomized() {
        Navigator.openHomeScreenAndFinishAll(this);
    }
}
