/*
 * Hosts a tabbed search, with a SearchPagerAdapter inside a ViewPager, over the mail items passed
 * in the "mail_array_list" intent extra. parseDataIntent stores that list in the presenter and
 * retitles the toolbar from it. Because it uses the toolbar, it relies on findViews having already
 * built that toolbar. The presenter drives setupViewPager and updateFragmentConnectionValue
 * through SearchUserView. openConfirmAssignScreen forwards a chosen alias together with the stored
 * list to the confirmation screen.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerSearchUserComponent;
import com.evribex.operator.inject.component.SearchUserComponent;
import com.evribex.operator.inject.module.SearchUserModule;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.SearchUserPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.SearchUserView;
import com.evribex.operator.view.adapter.SearchPagerAdapter;

public class SearchUserActivity extends BaseActivity<SearchUserPresenter, SearchUserView, SearchUserComponent> implements SearchUserView {

    /**
     * This private field hides any inherited field of the same name, so code in this class uses
     * only the toolbar found in handleCustomToolbar.
     */
    private Toolbar toolbar;
    private SearchPagerAdapter searchPagerAdapter;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_search_user;
    }

    @Override
    protected SearchUserComponent initComponent() {
        return DaggerSearchUserComponent.builder().applicationComponent(getApplicationComponent()).searchUserModule(new SearchUserModule()).build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected void parseDataIntent(Intent intent) {
        super.parseDataIntent(intent);
        // getParcelableArrayListExtra returns null when the extra is absent, and the presenter
        // then receives null.
        getPresenter().saveMailDataList(intent.getParcelableArrayListExtra("mail_array_list"));
        toolbar.setTitle(getPresenter().getTitleScreen());
    }

    @Override
    protected void findViews() {
        super.findViews();
        handleCustomToolbar();
    }

    private void handleCustomToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(getString(R.string.assign_lower_case));
        setSupportActionBar(toolbar);
        // Safe to dereference here because setSupportActionBar has just installed the toolbar as
        // the action bar.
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
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }

    @Override
    public void setupViewPager() {
        ViewPager viewPager = findViewById(R.id.pager_search_user);
        // The adapter exists only after this runs, and updateFragmentConnectionValue needs it.
        searchPagerAdapter = new SearchPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(searchPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tab_search_user);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void updateFragmentConnectionValue(boolean connection) {
        searchPagerAdapter.updateConnectionValue(connection);
    }

    @Override
    public void showErrorMessageDialog(String msg) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }

    public void openConfirmAssignScreen(Alias alias) {
        // Sends the stored mail list together with the chosen alias.
        Navigator.openConfirmAssignScreen(this, alias, getPresenter().getMailArrayList());
    }
}
