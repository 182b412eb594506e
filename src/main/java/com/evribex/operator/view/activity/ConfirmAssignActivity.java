/*
 * Shows a confirmation screen for assigning a list of mail items to a recipient alias. The
 * intent's mail list and alias are handed to the injected presenter, which owns the list and
 * pushes the mailbox number, area id, names and section titles back through the view setters. The
 * row adapter is built from the presenter's list only after parseDataIntent has stored it. Tapping
 * the assign button reaches the presenter's onAssignClicked. The remaining view methods let the
 * presenter show progress, errors, an already-assigned dialog or an image, or move on to the
 * assign list screen.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.R;
import com.evribex.operator.inject.component.ConfirmAssignComponent;
import com.evribex.operator.inject.component.DaggerConfirmAssignComponent;
import com.evribex.operator.inject.module.ConfirmAssignModule;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.observable.CheckboxClickCallback;
import com.evribex.operator.presenter.ConfirmAssignPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.ConfirmAssignView;
import com.evribex.operator.view.adapter.AssignListAdapter;
import com.evribex.operator.view.custom.VerticalSpaceItemDecoration;

import java.util.ArrayList;

public class ConfirmAssignActivity extends BaseActivity<ConfirmAssignPresenter, ConfirmAssignView, ConfirmAssignComponent>
	implements ConfirmAssignView, View.OnClickListener, CheckboxClickCallback {
	private RecyclerView recyclerView;
	private RecyclerView.LayoutManager layoutManager;
	private Toolbar toolbar;
	private TextView mailboxNumberTextView;
	private TextView areaIdTextView;
	private TextView recipientNameTextView;
	private TextView additionalNamesTextView;
	private TextView titleMailNumberTextView;
	private TextView areaIdTitle;
	private Button assignButton;
	private LinearLayout additionalNamesLinearLayout;
	
	@Override
	protected ConfirmAssignComponent initComponent() {
		// A new component is built for each activity instance from the application component;
		// inject() reads it back through getComponent(), so it must exist before inject runs.
		return DaggerConfirmAssignComponent.builder().applicationComponent(getApplicationComponent())
			.confirmAssignModule(new ConfirmAssignModule()).build();
	}
	
	@Override
	protected void inject() {
		getComponent().inject(this);
	}
	
	@Override
	protected int getViewResourceId() {
		return R.layout.activity_confirm_assign;
	}
	
	@Override
	protected void findViews() {
		// super.findViews() runs first so the base class can find its own views.
		// handleCustomToolbar sets the toolbar field, and both setListenerToolbar and
		// parseDataIntent use that field, so they depend on findViews having already run.
		super.findViews();
		recyclerView = findViewById(R.id.recyclerView_mail_box_list);
		mailboxNumberTextView = findViewById(R.id.text_view_mail_box_value);
		areaIdTextView = findViewById(R.id.text_view_area_id_value);
		recipientNameTextView = findViewById(R.id.text_view_user_value);
		additionalNamesTextView = findViewById(R.id.text_view_additional_names_value);
		additionalNamesLinearLayout = findViewById(R.id.linear_additional_names);
		titleMailNumberTextView = findViewById(R.id.text_view_item_numbers_title);
		areaIdTitle = findViewById(R.id.text_view_area_id_title);
		assignButton = findViewById(R.id.button_assign);
		handleCustomToolbar();
	}
	
	private void setAdapter() {
		// The adapter wraps the presenter's mail list, so it must be created after setMailList has
		// run in parseDataIntent. This activity is passed in twice; it implements
		// CheckboxClickCallback, and of those callbacks only onImageItemClicked does anything
		// here.
		AssignListAdapter adapter = new AssignListAdapter(getPresenter().getBaseMailArrayList(), this, false, this);
		recyclerView.setAdapter(adapter);
	}
	
	@Override
	protected void setListener() {
		super.setListener();
		setListenerRecyclerViewAssignList();
		setListenerToolbar();
		assignButton.setOnClickListener(this);
	}
	
	private void setListenerToolbar() {
		toolbar.setNavigationOnClickListener(view -> onBackPressed());
	}
	
	private void setListenerRecyclerViewAssignList() {
		// Fixed size tells the RecyclerView that adapter changes will not change its own size. The
		// 12 dp gap is converted to pixels for the current screen density before the decoration is
		// built.
		recyclerView.setHasFixedSize(true);
		this.layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(this.layoutManager);
		VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(Utils.convertDPToPixels(this, 12));
		recyclerView.addItemDecoration(verticalSpaceItemDecoration);
	}
	
	private void handleCustomToolbar() {
		toolbar = findViewById(R.id.toolbar);
		toolbar.setTitleTextColor(Color.WHITE);
		toolbar.setTitle(getString(R.string.assign_lower_case));
		setSupportActionBar(toolbar);
		// setSupportActionBar has to come first, because until then getSupportActionBar has no
		// toolbar to return.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	@Override
	protected void parseDataIntent(Intent intent) {
		super.parseDataIntent(intent);
		// The order matters. The mail list is stored first, and setupData then receives the alias.
		// The title, the adapter and the section title are all read back from the presenter, so
		// they come only after the data they may depend on is in place.
		getPresenter().setMailList(intent.getParcelableArrayListExtra("mail_array_list"));
		toolbar.setTitle(getPresenter().getTitleScreen(getString(R.string.assign_lower_case)));
		getPresenter().setupData((Alias) intent.getParcelableExtra("alias"));
		setAdapter();
		titleMailNumberTextView.setText(getPresenter().getTitleMailItemsSection());
	}
	
	@Override
	public void showErrorMessageDialog(String errorMessage) {
		showErrorDialog(errorMessage);
	}
	
	@Override
	public void showAlreadyAssignedMessageDialog(String errorMessage) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// The dialog cannot be cancelled, so the OK button is the only way out; it dismisses the
		// dialog and then notifies the presenter. Once the activity is finishing, the dialog is
		// built but not shown.
		alertDialogBuilder.setMessage(errorMessage).setCancelable(false).setPositiveButton(getString(R.string.ok),
			(dialog, id) -> {
				if (dialog != null) {
					dialog.dismiss();
					getPresenter().onAlreadyAssignMessageDismissed();
				}
			});
		AlertDialog alertDialog = alertDialogBuilder.create();
		if (!isFinishing()) {
			alertDialog.show();
		}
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
	public void setMailBoxNumber(String mailboxNumber) {
		mailboxNumberTextView.setText(mailboxNumber);
	}
	
	@Override
	public void setAreaId(String areaId) {
		areaIdTextView.setText(areaId);
	}
	
	@Override
	public void setRecipientName(String recipientName) {
		recipientNameTextView.setText(recipientName);
	}
	
	@Override
	public void setAdditionalNames(String additionalNames) {
		additionalNamesTextView.setText(additionalNames);
	}
	
	@Override
	public void openAssignListScreen(ArrayList<Integer> allMailIds) {
		Navigator.openAssignListScreenAndFinishAllTop(this, allMailIds);
	}
	
	@Override
	public void showAdditionalNamesLayout() {
		additionalNamesLinearLayout.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void hideAdditionalNamesLayout() {
		additionalNamesLinearLayout.setVisibility(View.GONE);
	}
	
	@Override
	public void showImageDialog(Bitmap mailImage) {
		Utils.showImageDialog(this, mailImage);
	}
	
	@Override
	public void hideAreaId() {
		areaIdTextView.setVisibility(View.GONE);
		areaIdTitle.setVisibility(View.GONE);
	}
	
	@Override
	public void onClick(View view) {
		// The id check ignores clicks from any other view this listener might be set on. The
		// presenter is asked to assign only when isDoubleClick returns false for the button id.
		if (view.getId() == R.id.button_assign && !isDoubleClick(view.getId())) {
			getPresenter().onAssignClicked();
		}
	}
	
	@Override
	public Constants.NavigationOption getNavigationOption() {
		return null;
	}
	
	@Override
	public Context getContext() {
		return this;
	}
	
	@Override
	public void onItemClicked(int itemPosition) {
	
	}
	
	@Override
	public void onEditItemClicked(int itemPosition) {
	
	}
	
	@Override
	public void onDeleteItemClicked(int itemPosition) {
	
	}
	
	@Override
	public void onImageItemClicked(int itemPosition) {
		// Only image taps are forwarded, and the presenter receives the adapter position
		// unchanged.
		getPresenter().onImageItemClicked(itemPosition);
	}
}
