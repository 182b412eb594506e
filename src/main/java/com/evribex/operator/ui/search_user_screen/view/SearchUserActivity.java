/*
 * Lets the operator pick a user from tabbed search pages, then hands the choice on in one of two
 * modes read from the launching intent. In return mode it stores a barcode and sends the chosen
 * user back as a result. Otherwise it stores a mail list and opens the confirm screen with it. The
 * injected presenter holds the saved data and supplies the toolbar title.
 */
package com.evribex.operator.ui.search_user_screen.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.adapter.SearchPagerAdapter;
import com.evribex.operator.base.BaseActivity;
import com.evribex.operator.inject.component.DaggerSearchUserComponent;
import com.evribex.operator.inject.component.SearchUserComponent;
import com.evribex.operator.inject.module.SearchUserModule;
import com.evribex.operator.model.Alias;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.ui.search_user_screen.presenter.SearchUserPresenter;
import com.evribex.operator.util.Constants;

import java.util.Objects;

public class SearchUserActivity extends BaseActivity<SearchUserPresenter, SearchUserView, SearchUserComponent> implements SearchUserView {
    private SearchPagerAdapter searchPagerAdapter;
    private Toolbar toolbar;
    /**
     * Set once in parseDataIntent; openConfirmAssignScreen uses it to choose between returning a
     * result and navigating onward.
     */
    private Boolean goBackToAssignMailDetailsActivity = false;

    @Override
    protected SearchUserComponent initComponent() {
        return DaggerSearchUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .searchUserModule(new SearchUserModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_search_user;
    }

    @Override
    protected void parseDataIntent(Intent intent) {
        super.parseDataIntent(intent);
        // A missing extra reads as false, so the activity falls back to the mail-list mode.
        goBackToAssignMailDetailsActivity = intent.getBooleanExtra("go_back_to_assign_mail_detail_activity", false);
        String barCode = intent.getStringExtra("bar_code_number");
        if (goBackToAssignMailDetailsActivity) {
            getPresenter().saveMailBarcode(barCode);
            // toolbar must already be set by handleCustomToolbar here, or setTitle throws a
            // NullPointerException; this title replaces the default set there.
            toolbar.setTitle(getPresenter().getTitleScreen());
        } else {
            // A missing list extra yields null, which is passed to the presenter as is.
            getPresenter().saveMailDataList(intent.getParcelableArrayListExtra("mail_array_list"));
            toolbar.setTitle(getPresenter().getTitleScreen());
        }
    }

    @Override
    protected void findViews() {
        super.findViews();
        handleCustomToolbar();
    }

    private void handleCustomToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // Placeholder title shown until parseDataIntent asks the presenter for the real one.
        toolbar.setTitle(getString(R.string.assign_lower_case));
        setSupportActionBar(toolbar);
        // Shows the up arrow; setListenerToolbar makes it act like the back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void setListener() {
        super.setListener();
        setListenerToolbar();
    }

    private void setListenerToolbar() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps any options menu from being shown.
        return false;
    }

    @Override
    public void setupViewPager() {
        ViewPager childViewPager = findViewById(R.id.pager_search_user);
        // Kept in a field so updateFragmentConnectionValue can reach it; that call made before
        // this method would hit a null adapter.
        searchPagerAdapter = new SearchPagerAdapter(this, getSupportFragmentManager());
        childViewPager.setAdapter(searchPagerAdapter);

        TabLayout tabs = findViewById(R.id.tab_search_user);
        // Tab labels come from the adapter's page titles.
        tabs.setupWithViewPager(childViewPager);
    }

    @Override
    public void updateFragmentConnectionValue(boolean isConnection) {
        // Forwards connectivity changes to the pages through the adapter.
        searchPagerAdapter.updateConnectionValue(isConnection);
    }

    public void openConfirmAssignScreen(Alias alias) {
        if (goBackToAssignMailDetailsActivity) {
            Intent intent = new Intent();
            String userName = alias.getFullName();
            // Throws NullPointerException before any result is set if the alias has no user data.
            String mailBoxNumber = Objects.requireNonNull(alias.getDataUser()).getMailboxNumber();
            int id = alias.getUserId();
            intent.putExtra("full_name", userName);
            intent.putExtra("custom_mailbox_number", mailBoxNumber);
            intent.putExtra("user_id", id);
            // RESULT_OK with these three extras goes back to the activity that started this one
            // for a result, and finish() closes this screen.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Passes on the mail list saved in parseDataIntent together with the chosen alias.
            Navigator.INSTANCE.openConfirmAssignScreen(this, alias, getPresenter().getMailArrayList());
        }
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
    public Context getContext() {
        return this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }
}
