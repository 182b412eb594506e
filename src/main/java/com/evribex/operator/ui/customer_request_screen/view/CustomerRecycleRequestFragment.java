/*
 * Shows a paged list of customer recycle requests with a selection mode in which the toolbar
 * offers either a recycle or a shred action, depending on the tab's type value. Selection is
 * tracked by RecycleRequestAdapter, while isSelectMode and the two menu items hold the toolbar
 * state shared by createRecycleAction, destroyRecycleAction, cancelRecycleAction, enter and leave.
 * Choosing an action opens a confirmation dialog; OK hands the adapter's selected items to the
 * presenter, and Cancel leaves selection mode. The menu items must exist, after
 * onCreateOptionsMenu, before the create, destroy and cancel callbacks run, because only leave and
 * enter check them for null.
 */
package com.evribex.operator.ui.customer_request_screen.view;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.evribex.operator.R;
import com.evribex.operator.adapter.RecycleRequestAdapter;
import com.evribex.operator.data.interactor.CustomerRecycleRequestInteractorImpl;
import com.evribex.operator.observable.RecycleItemsListener;
import com.evribex.operator.ui.customer_request_screen.presenter.CustomerRecycleRequestPresenter;
import com.evribex.operator.ui.customer_request_screen.presenter.CustomerRecycleRequestPresenterImp;
import com.evribex.operator.ui.home_screen.view.HomeView;

import java.util.ArrayList;
import java.util.Objects;

public class CustomerRecycleRequestFragment extends CustomerRequestsFragment
        implements CustomerRecycleRequestView, RecycleItemsListener {
    private MenuItem recycleItem;
    private MenuItem shredItem;
    private boolean isSelectMode;
    private Toolbar toolbar;

    /**
     * dateNow is set on the field, not in the arguments bundle, so after recreation it comes only
     * from the state saved in onSaveInstanceState.
     */
    public static CustomerRecycleRequestFragment newInstance(String dateNow) {
        Bundle args = new Bundle();

        CustomerRecycleRequestFragment fragment = new CustomerRecycleRequestFragment();
        fragment.setArguments(args);
        fragment.dateNow = dateNow;
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps dateNow across recreation, since a recreated fragment starts with an empty field
        // and an empty arguments bundle.
        outState.putString("DATE_NOW", dateNow);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dateNow = savedInstanceState.getString("DATE_NOW");
        }

        // The presenter is built here and attached to this view before any menu or list callback
        // can reach it; setHasOptionsMenu makes the host call onCreateOptionsMenu.
        presenter = new CustomerRecycleRequestPresenterImp(new CustomerRecycleRequestInteractorImpl());
        presenter.onCreate(this);

        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If the host does not provide a toolbar, it stays null and enter never restores the
        // action items.
        if (getActivity() instanceof HomeView.ToolbarContainer) {
            toolbar = ((HomeView.ToolbarContainer) getActivity()).getToolbar();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Reuses the filter menu but hides its filter entry; the listeners return true so the
        // click is consumed.
        inflater.inflate(R.menu.menu_filter, menu);
        MenuItem filterItem = menu.findItem(R.id.filter);
        filterItem.setVisible(false);

        recycleItem = menu.findItem(R.id.recycle_option);
        recycleItem.setOnMenuItemClickListener(menuItem -> recycleSelected());

        shredItem = menu.findItem(R.id.shred_option);
        shredItem.setOnMenuItemClickListener(menuItem -> shredSelected());
    }

    private boolean recycleSelected() {
        final ArrayList recycledItems = ((RecycleRequestAdapter)adapter).getRecycledItems();
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
        // The selected count picks the plural form and is also the format argument, so 3 selected
        // items give the form for 3 with "3" filled in.
        String message = getResources().getQuantityString(R.plurals.recycle_confirmation_message, recycledItems.size(),recycledItems.size());
        // The dialog cannot be dismissed by back or outside touch, so the user must choose OK or
        // Cancel, and Cancel leaves selection mode.
        alertBuilder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> recycleItems())
                .setNegativeButton(getResources().getString(R.string.cancel), (dialog, id) -> cancelRecycleAction());
        AlertDialog alertDialog = alertBuilder.create();
        // Skips showing the dialog while the activity is finishing, where a window can no longer
        // be attached.
        if (!Objects.requireNonNull(getActivity()).isFinishing()) {
            alertDialog.show();
        }
        return true;
    }

    private boolean shredSelected() {
        final ArrayList recycledItems = ((RecycleRequestAdapter)adapter).getRecycledItems();
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
        String message = getResources().getQuantityString(R.plurals.shred_confirmation_message, recycledItems.size(),recycledItems.size());
        alertBuilder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> shredItems())
                .setNegativeButton(getResources().getString(R.string.cancel), (dialog, id) -> cancelRecycleAction());
        AlertDialog alertDialog = alertBuilder.create();
        if (!Objects.requireNonNull(getActivity()).isFinishing()) {
            alertDialog.show();
        }
        return true;
    }


    @Override
    protected void initAdapter() {
        // The fragment is passed three times because it serves as several of the adapter's
        // listener types; pagination is set up only after the adapter is attached.
        adapter = new RecycleRequestAdapter(getContext(), items, this, this, this);
        requestsRecyclerView.setAdapter(adapter);
        setupRecyclerviewPagination();
    }

    @Override
    public void createRecycleAction() {
        // Show only the action that matches the current tab type
        if (type == 1) {
            recycleItem.setVisible(true);
            shredItem.setVisible(false);
        } else if (type == 4) {
            shredItem.setVisible(true);
            recycleItem.setVisible(false);
        }
        // Select mode is switched on even when type is neither 1 nor 4, in which case neither menu
        // item is changed.
        isSelectMode = true;
        ((CustomerRecycleRequestPresenter)presenter).setSelectionMode(true);
    }

    @Override
    public void destroyRecycleAction() {
        // Ends selection without redrawing rows, unlike cancelRecycleAction, which also calls
        // notifyDataSetChanged.
        recycleItem.setVisible(false);
        shredItem.setVisible(false);
        isSelectMode = false;
        ((CustomerRecycleRequestPresenter)presenter).setSelectionMode(false);
        ((RecycleRequestAdapter)adapter).destroySelectionMode();
    }

    @Override
    public void cancelRecycleAction() {
        recycleItem.setVisible(false);
        shredItem.setVisible(false);
        isSelectMode = false;
        ((CustomerRecycleRequestPresenter)presenter).setSelectionMode(false);
        ((RecycleRequestAdapter)adapter).destroySelectionMode();
        // Redraws all rows so selection marks cleared by destroySelectionMode disappear.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void leave() {
        // Null checks are needed because this can run before the options menu exists.
        if (recycleItem != null) {
            recycleItem.setVisible(false);
        }
        if (shredItem != null) {
            shredItem.setVisible(false);
        }
    }

    @Override
    public void enter() {
        if (toolbar != null && isSelectMode) {
            // The visibility change is deferred to the toolbar's message queue, and it runs only
            // if select mode is still recorded as on.
            toolbar.post(() -> {
                if (type == 1) {
                    recycleItem.setVisible(true);
                    shredItem.setVisible(false);
                } else if (type == 4) {
                    shredItem.setVisible(true);
                    recycleItem.setVisible(false);
                }
            });
        }
    }

    /**
     * Reads the adapter's selection when OK is pressed, not the list captured when the dialog was
     * built.
     */
    private void recycleItems() {
        ((CustomerRecycleRequestPresenter)presenter).recycleItems(((RecycleRequestAdapter)adapter).getRecycledItems());
    }

    private void shredItems() {
        ((CustomerRecycleRequestPresenter)presenter).shredItems(((RecycleRequestAdapter)adapter).getRecycledItems());
    }
}
