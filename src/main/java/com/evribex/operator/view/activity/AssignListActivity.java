/*
 * Shows a list of mail items for the user to select and assign, and acts as the AssignListView of
 * an AssignListPresenter that owns the list and makes every decision. Data is loaded in
 * parseDataIntent, then wrapped in an AssignListAdapter. Item, checkbox and button events go to
 * the presenter, which calls back into the view methods here to update the selected count, the
 * toggle text, the bottom bar, dialogs and navigation. A broadcast matching
 * R.string.broadcast_upload_action, or a new intent, makes the presenter reload. On resume the
 * screen either shows the empty-list message or restores the header views and recomputes the
 * select-all flag from the selected count.
 */
package com.evribex.operator.view.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evribex.operator.R;
import com.evribex.operator.inject.component.AssignListComponent;
import com.evribex.operator.inject.component.DaggerAssignListComponent;
import com.evribex.operator.inject.module.AssignListModule;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.observable.CheckboxClickCallback;
import com.evribex.operator.presenter.AssignListPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.AssignListView;
import com.evribex.operator.view.adapter.AssignListAdapter;
import com.evribex.operator.view.custom.VerticalSpaceItemDecoration;

import java.util.ArrayList;

public class AssignListActivity extends BaseActivity<AssignListPresenter, AssignListView, AssignListComponent> implements AssignListView, CheckboxClickCallback, View.OnClickListener {

    /**
     * Bound by ButterKnife rather than findViewById, so it cannot be private: the binding class
     * assigns it directly.
     */
    @BindView(R.id.text_view_empty_list)
    TextView textViewEmptyList;
    private TextView numberSelectedItemsTextView, deselectedSelectAllTextView;
    private RecyclerView recyclerView;
    private AssignListAdapter assignListAdapter;
    private LinearLayout bottomLinearLayout;
    private TextView nextTextView, assignLaterTextView;

    /**
     * Held in fields so onDestroy can unregister the same receiver instance that onCreate
     * registered.
     */
    BroadcastReceiver receiver;
    IntentFilter intentFilter;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_assign_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The filter matches only the action named by this string resource, so other broadcasts
        // never reach the receiver.
        intentFilter = new IntentFilter(getString(R.string.broadcast_upload_action));

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only reloads through the presenter; unlike onNewIntent(Intent), it does not also
                // run the empty-list check.
                getPresenter().onNewIntent();
            }
        };
        // Registered once here and released at destroy, so uploads that finish while another
        // screen is open still refresh the list.
        registerReceiver(receiver, intentFilter);

        ////update selection

        if (getPresenter().getSelectedItemsCount() > 0) {

            // At least one item is already selected, so false is passed; with zero selected,
            // including an empty list, true is passed instead.
            getPresenter().setSelectAll(false);

        } else {

            getPresenter().setSelectAll(true);

        }


    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return Constants.NavigationOption.ASSIGN_MAIL;
    }


    @Override
    public void onResume() {
        super.onResume();

        // The empty branch hides the header and bottom bar; the other branch must re-show the
        // header views, because an earlier handleEmptyList call may have hidden them.
        if (getPresenter().getMailArrayList().isEmpty()) {
            handleEmptyList();
        } else {
            numberSelectedItemsTextView.setVisibility(View.VISIBLE);
            deselectedSelectAllTextView.setVisibility(View.VISIBLE);
            textViewEmptyList.setVisibility(View.GONE);

            ////update selection

            if (getPresenter().getSelectedItemsCount() > 0) {

                getPresenter().setSelectAll(false);

            } else {

                getPresenter().setSelectAll(true);

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate; unregistering a receiver that was
        // never registered would throw.
        unregisterReceiver(receiver);
    }

    @Override
    protected void parseDataIntent(Intent intent) {
        // setupData must run before setupMailArrayList, since the adapter, the title count and the
        // bottom bar all read the presenter's data.
        super.parseDataIntent(intent);

        //get data

        getPresenter().setupData();

        //setup fetched data

        setupMailArrayList();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result carrying non-null extras redraws the whole list; a cancelled or empty
        // result leaves it as drawn.
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {

            notifyAdapter();

        }
    }

    /**
     * Builds the adapter first, then sets the title from the current selected count, then lets the
     * presenter decide whether the bottom bar shows.
     */
    private void setupMailArrayList() {

        setAdapter();

        updateTitleName(getPresenter().getSelectedItemsCount());

        getPresenter().handleShowHideBottomLayout();
    }

    private void setAdapter() {

        // Runs before the adapter is built, so the adapter's first draw reflects the selection
        // left after unselectExtraItems.
        getPresenter().unselectExtraItems();

        // The activity is passed twice, serving as both the context and the CheckboxClickCallback
        // that routes item events to the presenter.
        assignListAdapter = new AssignListAdapter(getPresenter().getMailArrayList(), AssignListActivity.this, true, AssignListActivity.this);

        recyclerView.setAdapter(assignListAdapter);

    }

    @Override
    protected AssignListComponent initComponent() {

        // Builds the Dagger component on the application component; inject() then uses it to
        // supply this activity's presenter.
        return DaggerAssignListComponent.builder()
                .applicationComponent(getApplicationComponent())
                .assignListModule(new AssignListModule())
                .build();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reloads the data and then lets the presenter check whether the list has become empty.
        getPresenter().onNewIntent();
        getPresenter().handleAssignMailListIsEmpty();
    }

    @Override
    protected void findViews() {
        // setListener dereferences the views found here, so it relies on findViews having run
        // first.
        super.findViews();
        handleCustomToolbar();
        recyclerView = findViewById(R.id.recyclerView_assign_list);

        findBottomLinearLayoutViews();
    }

    private void findBottomLinearLayoutViews() {
        bottomLinearLayout = findViewById(R.id.linear_bottom);
        assignLaterTextView = findViewById(R.id.text_view_assign_later);
        nextTextView = findViewById(R.id.text_view_next);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Only the select-all toggle and the add-item view are wired here; the Next and Assign
        // Later buttons are wired by setListenerBottomLinearLayoutViews.
        deselectedSelectAllTextView.setOnClickListener(this);
        findViewById(R.id.text_view_add_new_item).setOnClickListener(this);

        setListenerRecyclerViewAssignList();
        setListenerBottomLinearLayoutViews();
    }

    private void setListenerBottomLinearLayoutViews() {
        assignLaterTextView.setOnClickListener(this);
        nextTextView.setOnClickListener(this);
    }

    private void setListenerRecyclerViewAssignList() {
        // Fixed size lets RecyclerView skip re-measuring itself when items change; a 12 dp gap,
        // converted to pixels for the screen density, separates the rows.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(Utils.convertDPToPixels(this, 12));
        recyclerView.addItemDecoration(verticalSpaceItemDecoration);
    }

    private void handleCustomToolbar() {
        numberSelectedItemsTextView = findViewById(R.id.text_view_number_selected_items);
        deselectedSelectAllTextView = findViewById(R.id.text_view_deselected_or_select_all);

    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialogLoading(getString(R.string.loading));
    }

    @Override
    public void hideProgressDialog() {
        hideProgressDialogLoading();
    }

    @Override
    public void onItemClicked(int position) {
        getPresenter().onItemMailItemClicked(position);
    }

    @Override
    public void onEditItemClicked(int position) {
        getPresenter().onMailItemEditButtonDialogClicked(null, position);
    }

    @Override
    public void onDeleteItemClicked(int position) {
        getPresenter().onMailItemDeleteButtonDialogClicked(null, position);
    }

    @Override
    public void onImageItemClicked(int position) {
        getPresenter().onImageItemClicked(position,getPresenter().getMailArrayList());
    }


    @Override
    public void showEditDeleteMailItemDialog(int position) {
    }

    @Override
    public void updateTitleName(int numberSelectedItems) {
        // For 3 selected items the text is "3 " followed by the R.string.selected text.
        numberSelectedItemsTextView.setText(numberSelectedItems + " " + getString(R.string.selected));
    }

    @Override
    public void updateDeselectSelectAll(String deselectAll) {
        deselectedSelectAllTextView.setText(deselectAll);
    }

    @Override
    public void notifyAdapter() {
        // Only valid after setAdapter has assigned assignListAdapter; the same holds for
        // notifyItemAdapter.
        assignListAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemAdapter(int position) {
        assignListAdapter.notifyItemChanged(position);
    }

    @Override
    public void showAssignLaterDialog(String message) {
        // The positive button assigns later and the negative one cancels; each handler receives
        // the dialog so the presenter can dismiss it.
        showOptionDialog(message, getString(R.string.assign_later), getString(R.string.cancel),
                (dialog, which) -> getPresenter().onAssignLaterButtonDialogClicked(dialog), (dialog, which) -> getPresenter().onAssignLaterCancelButtonDialogClicked(dialog), null);
    }

    @Override
    public void showDeleteDialog(int position) {
        // The lambdas capture position, so both the delete and the cancel handlers act on the item
        // that opened the dialog.
        showOptionDialog(getString(R.string.delete_message), getString(R.string.delete), getString(R.string.cancel),
                (dialog, which) -> getPresenter().deleteCurrentItem(dialog, position), (dialog, which) -> getPresenter().cancelDeleteCurrentItem(dialog, position), null);

    }

    @Override
    public void handleEmptyList() {
        // Hides the count, the toggle and the bottom bar, and shows the empty message; onResume
        // reverses this when items return.
        numberSelectedItemsTextView.setVisibility(View.GONE);
        deselectedSelectAllTextView.setVisibility(View.GONE);
        hideBottomLayout();
        textViewEmptyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBottomLayout() {
        bottomLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBottomLayout() {
        bottomLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void openSearchUserScreen(ArrayList<Mail> mailArrayList) {
        Navigator.openSearchUserScreen(this, mailArrayList);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void openHomeScreen() {
        Navigator.openHomeScreenAndFinishAll(this);
    }

    @Override
    public void showImageDialog(Integer itemPosition, ArrayList<Mail> mailArrayList) {
        // Saves the current list to shared preferences before opening the slider. Each URL is the
        // app's files directory plus "/" plus the mail's front image path, so "a.jpg" becomes
        // "<filesDir>/a.jpg". The URL list keeps the same order as the mail list, so itemPosition
        // indexes both.
        SharedPrefManager.getInstance(this).updateScannedMails(mailArrayList);
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < mailArrayList.size(); i++){
            urls.add(getContext().getFilesDir()+"/"+mailArrayList.get(i).getFrontImagePath());
        }
        Navigator.openImageslider(this, mailArrayList.get(itemPosition),urls, itemPosition, true, false);

    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {
    }

    @Override
    public void openEditMailDetailsScreen(Mail mail, int position) {
        Navigator.openEditMailDetailsScreen(this, mail, position);
    }

    @Override
    public void onClick(View view) {
        // The three action buttons are guarded by isDoubleClick, keyed on the view id, to drop
        // rapid repeat taps; the select-all toggle is not guarded, so every tap toggles it.
        switch (view.getId()) {
            case R.id.text_view_deselected_or_select_all:
                getPresenter().onDeselectSelectAllClicked();
                break;

            case R.id.text_view_add_new_item:
                if (!isDoubleClick(view.getId())) {
                    getPresenter().onAddNewItemClicked();
                }
                break;

            case R.id.text_view_next:
                if (!isDoubleClick(view.getId())) {
                    getPresenter().onNextClicked();
                }
                break;

            case R.id.text_view_assign_later:
                if (!isDoubleClick(view.getId())) {
                    getPresenter().onAssignLaterClicked();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressedCustomized() {
        // Back handling is left entirely to the presenter, which may finish or navigate through
        // the view callbacks.
        getPresenter().onBackButtonClicked();
    }

    @Override
    public Context getContext() {
        // Returns the activity itself; showImageDialog uses it to resolve the files directory.
        return this;
    }


}
