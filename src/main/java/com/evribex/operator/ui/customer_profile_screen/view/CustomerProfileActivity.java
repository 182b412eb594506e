/*
 * Shows a customer's profile page and users page in a ViewPager linked to a TabLayout, built from
 * intent extras. With a "customer_name" extra, two tabs are added and that name becomes the
 * toolbar title. Without it, the tab bar is hidden and the title is "User Profile". Both fragments
 * get "customer_id", which defaults to 0, and the profile fragment also gets "account_status" and
 * "position". reloadTabs asks both fragments to fetch their data again.
 */
package com.evribex.operator.ui.customer_profile_screen.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.base.BaseActivity;
import com.evribex.operator.inject.component.CustomersComponent;
import com.evribex.operator.inject.component.DaggerCustomersComponent;
import com.evribex.operator.inject.module.CustomersModule;
import com.evribex.operator.ui.customer_profile_screen.presenter.CustomerProfilePresenter;
import com.evribex.operator.util.Constants;

public class CustomerProfileActivity extends BaseActivity<CustomerProfilePresenter, CustomerProfileView, CustomersComponent>
        implements CustomerProfileView {

    /**
     * Both fields are read by the pager's getItem and by reloadTabs.
     */
    CustomerProfileFragment customerProfileFragment;
    UsersFragment usersFragment;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        if (getIntent().getStringExtra("customer_name") != null) {
            initTabs();
        } else {
            // With no customer name, the tab bar is hidden and holds only a profile tab.
            tabLayout.setVisibility(View.GONE);
            tabLayout.addTab(tabLayout.newTab().setText(R.string.profile));
        }
        // Both fragments must exist before initPager, because the adapter returns these fields
        // from getItem.
        customerProfileFragment = CustomerProfileFragment.newInstance(getIntent().getIntExtra("customer_id", 0)
                , getIntent().getStringExtra("account_status"),
                getIntent().getStringExtra("position"));
        // Both fields end up holding the pager's instances, so reloadTabs can call them directly.
        usersFragment = UsersFragment.newInstance(getIntent().getIntExtra("customer_id", 0));
        initPager();

    }

    private void initToolbar() {
        if (getIntent().getStringExtra("customer_name") != null) {
            toolbar.setTitle(getIntent().getStringExtra("customer_name"));
        } else {
            toolbar.setTitle("User Profile");
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }


    private void initTabs() {
        tabLayout.addTab(tabLayout.newTab().setText(R.string.profile));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.users));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void initPager() {
        FragmentPagerAdapter adapterViewPager =
                new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        switch (position) {
                            case 0:
                                return customerProfileFragment;
                            case 1:
                                return usersFragment;
                            default:
                                // Not reached while getCount returns 2, since the pager asks only
                                // for positions 0 and 1.
                                return null;
                        }
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        // If the fragment manager already holds a fragment for this position, for
                        // example after the activity is recreated, super returns that one without
                        // calling getItem. Reassigning the field keeps it pointing at the fragment
                        // actually shown.
                        Fragment fragment = (Fragment) super.instantiateItem(container, position);
                        if (position == 0) {
                            customerProfileFragment = (CustomerProfileFragment) fragment;
                        } else if (position == 1) {
                            usersFragment = (UsersFragment) fragment;
                        }
                        return fragment;
                    }

                    @Override
                    public int getCount() {
                        return 2;
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        switch (position) {
                            case 0:
                                return getString(R.string.profile);
                            case 1:
                                return getString(R.string.users);
                        }
                        return super.getPageTitle(position);
                    }
                };
        viewPager.setAdapter(adapterViewPager);
        // Keeps both pages created while switching tabs, instead of destroying the page that is
        // off screen.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager fills the tabs from the adapter's getPageTitle, so the labels shown
        // come from there.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"));
        tabLayout.setTabTextColors(getResources().getColor(R.color.unselected_tab), getResources().getColor(R.color.white));
    }

    /**
     * Needs onCreate to have run, because both fields are dereferenced without null checks.
     */
    public void reloadTabs() {
        customerProfileFragment.getCustomerProfile();
        usersFragment.getUsers();
    }


    @Override
    protected CustomersComponent initComponent() {
        // Builds a new component from the application component and a fresh CustomersModule;
        // inject() then uses it through getComponent.
        return DaggerCustomersComponent.builder()
                .applicationComponent(getApplicationComponent())
                .customersModule(new CustomersModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The activity shows no progress or error dialog itself; these three view callbacks do
     * nothing.
     */
    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {

    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_customer_profile;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }
}
