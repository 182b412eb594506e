/*
 * Hosts two report tabs, customers and operators, each showing an OperationsReportFragment in a
 * pager, with one filter drawer shared between them. Tapping the filter menu item copies the
 * current tab's date range, sort column and sort order into the drawer and opens it. Apply sends
 * the drawer's choices back to that tab's fragment. Reset puts the fragment's default dates, sort
 * option 0 and order index 1 into the drawer. The current fragment is always found by indexing the
 * fragment manager's list with the selected tab position, so that list's order must match the
 * tabs.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerOperationsComponent;
import com.evribex.operator.inject.component.OperationsComponent;
import com.evribex.operator.inject.module.OperationsModule;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.OperationsPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.OperationsView;
import com.evribex.operator.view.custom.NonSwipeableViewPager;
import com.evribex.operator.view.fragment.OperationsReportFragment;

import java.util.ArrayList;

public class OperationsActivity extends BaseActivity<OperationsPresenter, OperationsView, OperationsComponent> implements OperationsView {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    NonSwipeableViewPager viewPager;

    /**
     * Created once by getAdapter and reused on later calls.
     */
    FragmentStatePagerAdapter adapter;
    /**
     * Sort labels for the operators tab; a label's position is the index passed to the drawer, so
     * their order matters.
     */
    ArrayList<String> operatorsSortBy = new ArrayList<String>(){{
        add("Total");
        add("Upload");
        add("Assign");
        add("Scan");
        add("Shipment");
        add("Recycle");
        add("Shred");
        add("Pickup");
        add("Delete");
        add("Rescan");
    }};
    /**
     * Sort labels for the customers tab, with a different set and order, so one label can map to
     * different indexes; "Assign" is 2 for operators but 1 here.
     */
    ArrayList<String> customersSortBy = new ArrayList<String>(){{
        add("Total");
        add("Assign");
        add("Return");
        add("Scan");
        add("Shipment");
        add("Recycle");
        add("Shred");
        add("Rescan");
        add("Pickup");
    }};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(R.string.operations);
        initTabs();
        initPager();

        toolbar.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == R.id.filter) {
                // Hides the keyboard before the drawer opens over the screen.
                Utils.hideKeyboard(this, drawer);
                OperationsReportFragment fragment = (OperationsReportFragment) getSupportFragmentManager().getFragments().get(tabLayout.getSelectedTabPosition());
                drawer.selectDates(fragment.getSelectedFromDate(), fragment.getSelectedToDate(), true, 6);
                selectSortBy(fragment.getSelectedSortBy());
                selectSortOrder(fragment.getSelectedSortOrder());
                drawer.openDrawer(Gravity.END);
            }
            // Returning false leaves the menu click unconsumed.
            return false;
        });
    }

    /**
     * Looks up the fragment's sort label in the list for the current tab; a label missing from
     * that list gives -1, which is passed to the drawer unchanged.
     */
    private void selectSortBy(String selectedSortBy) {
        // tab 0 is the customers report, tab 1 the operators report
        int sortByIndex = tabLayout.getSelectedTabPosition() == 0
                ? customersSortBy.indexOf(selectedSortBy)
                : operatorsSortBy.indexOf(selectedSortBy);
        drawer.setSortBy(tabLayout.getSelectedTabPosition() == 0 ? customersSortBy : operatorsSortBy, sortByIndex);
    }

    private void selectSortOrder(String sortOrderText) {
        // Only the exact text "Ascending" maps to index 0; any other text, including a different
        // case, maps to 1, and null throws.
        int sortOrderIndex = sortOrderText.equals("Ascending") ? 0 : 1;
        drawer.setSortOrder(sortOrder, sortOrderIndex);
    }

    private void initTabs() {
        tabLayout.addTab(tabLayout.newTab().setText(R.string.customers));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.operators));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void initPager() {
        // With only two pages, a limit of 2 keeps both fragments alive, which the tab-position
        // lookups of the current fragment depend on.
        viewPager.setOffscreenPageLimit(2);

        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"));
        // Unselected tab text is white with alpha b2 (about 70% opacity); selected text is opaque
        // white.
        tabLayout.setTabTextColors(Color.parseColor("#b2ffffff"), Color.parseColor("#ffffff"));

        tabLayout.setupWithViewPager(viewPager);

        viewPager.setAdapter(getAdapter());
    }

    private FragmentStatePagerAdapter getAdapter() {
        if(adapter == null) {
            adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    // Position 1 is the operators report and every other position is the customers
                    // report, matching tab 0 as customers.
                    return OperationsReportFragment.newInstance(position == 1 ? "OPERATORS" : "CUSTOMERS");
                }

                @Override
                public int getCount() {
                    // The fixed count of 2 must stay in step with the two tabs and the title
                    // mapping below.
                    return 2;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return position == 1 ? "OPERATORS" : "CUSTOMERS";
                }
            };
        }
        return adapter;
    }

    @Override
    protected OperationsComponent initComponent() {
        return DaggerOperationsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .operationsModule(new OperationsModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this) ;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return Constants.NavigationOption.OPERATIONS;
    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {
        showErrorDialog(errorMessage);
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
    public void onBackPressedCustomized() {
        Navigator.openHomeScreenAndFinishAll(this);
    }

    @OnClick(R.id.text_view_apply)
    public void onApplyClicked() {
        drawer.closeDrawers();
        // Applies the filter to the selected tab only; the other tab keeps its previous filter.
        OperationsReportFragment fragment = (OperationsReportFragment) getSupportFragmentManager().getFragments().get(tabLayout.getSelectedTabPosition());
        fragment.onApplyClicked(drawer.getSelectedFromDate(), drawer.getSelectedToDate(), drawer.getSelectedSortBy(), drawer.getSelectedSortOrder());
    }

    @OnClick(R.id.text_view_reset)
    public void onResetClicked() {
        OperationsReportFragment fragment = (OperationsReportFragment) getSupportFragmentManager().getFragments().get(tabLayout.getSelectedTabPosition());
        // Reset changes only the drawer's selections; nothing reaches the fragment until Apply is
        // clicked.
        drawer.selectDates(fragment.getDefaultFromDate(), fragment.getDefaultToDate(), true, 6);
        drawer.selectSortBy(0);
        drawer.selectSortOrder(1);
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_operations;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
