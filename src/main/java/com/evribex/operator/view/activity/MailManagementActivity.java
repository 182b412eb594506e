/*
 * Hosts a two-page mail management screen: a tab bar linked to a view pager with the past shipment
 * page at position 0 and the assigned mail page at position 1, plus a side drawer for sort field,
 * sort order, filter and date range. When the toolbar filter item is tapped, the current page's
 * fragment supplies its selected values, and these are loaded into the drawer before it opens.
 * Apply hands the drawer's choices back to that same fragment. Reset puts the fragment's default
 * dates and fixed default sort settings into the drawer without applying them. Every handler reads
 * the selected tab position, so onCreate runs initTabs and initPager before any of them can fire.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerMailManagementComponent;
import com.evribex.operator.inject.component.MailManagementComponent;
import com.evribex.operator.inject.module.MailManagementModule;
import com.evribex.operator.presenter.MailManagementPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.BaseView;
import com.evribex.operator.view.MailManagementView;
import com.evribex.operator.view.fragment.AssignedMailFragment;
import com.evribex.operator.view.fragment.PastShipmentFragment;

import java.util.ArrayList;

//--------------------------------------------------------------------------------
// MailManagementActivity
//--------------------------------------------------------------------------------

public class MailManagementActivity
//--------------------------------------------------------------------------------
    extends BaseActivity<MailManagementPresenter, MailManagementView, MailManagementComponent>
//--------------------------------------------------------------------------------
    implements BaseView {

    // UI elements defined in XML
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.tab_layout) TabLayout tabLayout;

    /**
     * Created lazily by getAdapter and reused afterwards; it stays null until initPager first asks
     * for it.
     */
    FragmentStatePagerAdapter adapter;

    /**
     * Sort field labels for the past shipment tab (position 0). A label's index in this list is
     * the value passed to the drawer, so reordering entries changes which field the reset default
     * at index 5 names, currently Ship Date.
     */
    ArrayList<String> pastShipmentSortBy = new ArrayList<String>(){{
        add("Customer");
        add("Items");
        add("Shipping Address");
        add("Shipping Method");
        add("Cost");
        add("Ship Date");
        add("Tracking Number");
    }};

    /**
     * Sort field labels for the assigned mail tab (position 1). onResetClicked picks index 3,
     * which is Date, so inserting or removing entries before it shifts that default.
     */
    ArrayList<String> assignedMailSortBy =  new ArrayList<String>(){{
        add("Customer");
        add("Sender");
        add("Status");
        add("Date");
        add("Mail ID");
        add("Mail Type");
    }};

    /**
     * Filter labels, shown only on the assigned mail tab. Index 0, All, is what onResetClicked
     * restores. The fragment's selected filter string is mapped back with indexOf, so it must
     * match an entry exactly or the index becomes -1.
     */
    ArrayList<String> assignedMailFilters = new ArrayList<String>(){{
        add("All");
        add("Envelope");
        add("Package");
        add("Postcard");
        add("Magazine");
    }};

//--------------------------------------------------------------------------------
    // Activity methods
//--------------------------------------------------------------------------------

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        // toolbar and drawer are not declared in this class; they are used right after the base
        // onCreate returns.
        super.onCreate(savedInstanceState);

        toolbar.setTitle(R.string.mail_management);
        // Tabs are added before initPager links the tab layout to the pager.
        initTabs();
        initPager();

        // Reacts only to the filter item. Sort field, order, filter visibility and dates are
        // reloaded from the current page on every tap, so the drawer opens on that page's choices
        // rather than values left from the other tab.
        toolbar.setOnMenuItemClickListener(item -> {

            if (item.getItemId() == R.id.filter) {
                Utils.hideKeyboard(this, drawer);

                // The fragment manager's list is indexed by the selected tab position, and the
                // result is cast to AssignedMailFragment on both tabs, so this lookup relies on
                // the list order matching the tab order.
                AssignedMailFragment assignedMailFragment = (AssignedMailFragment) getSupportFragmentManager().getFragments().get(tabLayout.getSelectedTabPosition());

                // selectSortBy chooses the label list for the current tab before the sort order is
                // set.
                selectSortBy(assignedMailFragment.getSelectedSortBy());
                selectSortOrder(assignedMailFragment.getSelectedSortOrder());

                // Only the assigned mail tab has filters; on the past shipment tab the filter
                // section is hidden. Example: a selected filter of Package maps to index 2.
                if (tabLayout.getSelectedTabPosition() == 1)
                    drawer.setFilters(assignedMailFilters, assignedMailFilters.indexOf(assignedMailFragment.getSelectedFilter()));
                else
                    drawer.hideFilters();

                // Dates come from the fragment's current selection, unlike onResetClicked, which
                // uses its defaults.
                drawer.selectDates(assignedMailFragment.getSelectedFromDate(), assignedMailFragment.getSelectedToDate(), false, -1);
                // GravityCompat.END opens the drawer from the trailing edge, which is the right
                // side in left-to-right layouts.
                drawer.openDrawer(GravityCompat.END);
            }

            // Returning false reports the click to the toolbar as unhandled, even for the filter
            // item.
            return false;
        });
    }

    /**
     * Maps a sort field label to its index in the current tab's list, then shows that list in the
     * drawer with the index selected. Example: on tab 0, Cost gives 4; on tab 1, Cost is not in
     * the list and gives -1.
     */
    private void selectSortBy(String sortByListItem){
        int tabPosition = tabLayout.getSelectedTabPosition();
        int sortByValue = tabPosition == 0 ? pastShipmentSortBy.indexOf(sortByListItem) : assignedMailSortBy.indexOf(sortByListItem);
        drawer.setSortBy(tabPosition == 0 ? pastShipmentSortBy : assignedMailSortBy, sortByValue);
    }

    private void selectSortOrder(String string){
        // Only the exact string Ascending maps to 0; any other value maps to 1. The argument must
        // be non-null. sortOrder is inherited, not declared here.
        drawer.setSortOrder(sortOrder, !string.equals("Ascending")?1:0);
    }

    @OnClick(R.id.text_view_apply)
    public void onApplyClicked () {
        // The drawer is closed first; the values passed on are then read from its current state.
        drawer.closeDrawers();
        AssignedMailFragment assignedMailFragment = (AssignedMailFragment) getSupportFragmentManager().getFragments().get(tabLayout.getSelectedTabPosition());
        // Arguments go in this order: from date, to date, sort field, sort order, filter.
        assignedMailFragment.onApplyClicked(drawer.getSelectedFromDate(), drawer.getSelectedToDate(), drawer.getSelectedSortBy(), drawer.getSelectedSortOrder(), drawer.getSelectedFilter());
    }

    @OnClick(R.id.text_view_reset)
    public void onResetClicked () {
        // Reset only changes what the drawer shows; nothing reaches the fragment until Apply is
        // tapped.
        AssignedMailFragment assignedMailFragment = (AssignedMailFragment) getSupportFragmentManager().getFragments().get(tabLayout.getSelectedTabPosition());

        // Dates reset to the fragment's defaults rather than its current selection.
        drawer.selectDates(assignedMailFragment.getDefaultFromDate(), assignedMailFragment.getDefaultToDate(), false, -1);
        // Index 5 is Ship Date in pastShipmentSortBy and index 3 is Date in assignedMailSortBy,
        // both counted from 0.
        drawer.selectSortBy(tabLayout.getSelectedTabPosition() == 0 ? 5:3);
        // 1 is the value selectSortOrder gives for anything other than Ascending.
        drawer.selectSortOrder(1);

        // The filter is reset to index 0 (All) only when the current fragment is not a
        // PastShipmentFragment, which matches the tab where filters are shown.
        if (!(assignedMailFragment instanceof PastShipmentFragment))
            drawer.selectFilter(0);
    }

    @Override
    protected int getViewResourceId () {
        // The layout must contain the view_pager, tab_layout, text_view_apply and text_view_reset
        // ids bound in the view binding.
        return R.layout.activity_mail_management;
    }

    /**
     * Returns the pager adapter, creating it on first use.
     * @return the adapter providing the past shipment and assigned mail pages
     */
    private FragmentStatePagerAdapter getAdapter () {
        if (adapter == null) {
            // FragmentStatePagerAdapter can destroy pages and recreate them from saved state, so
            // getItem must return a new fragment on each call.
            adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    // Any position other than 0 yields the assigned mail page; getCount keeps
                    // positions to 0 and 1.
                    return position == 0 ? PastShipmentFragment.newInstance() : AssignedMailFragment.newInstance();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return position == 0 ? getString(R.string.past_shipment) : getString(R.string.assigned_mail);
                }

                @Override
                public int getCount() {
                    // Must stay in step with the two tabs added in initTabs and the two-way
                    // choices in getItem and getPageTitle.
                    return 2;
                }
            };
        }

        return adapter;
    }

    /**
     * Initializes the past shipment and assigned mail tabs
     */
    private void initTabs () {
        // Tab order fixes the position numbers used throughout: past shipment is 0 and assigned
        // mail is 1.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.past_shipment));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.assigned_mail));
        // Set alignment of tabs in tab layout
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    /**
     * Initializes the pager
     */
    private void initPager () {
        // With two pages, a limit of 2 keeps both pages' fragments alive instead of destroying the
        // off-screen one.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"));
        // Unselected tab text is a partly transparent white; selected text is opaque white.
        tabLayout.setTabTextColors(Color.parseColor("#b2ffffff"), Color.parseColor("#ffffff"));
        // Links tab selection and pager paging in both directions; the adapter is attached after
        // the link is made.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(getAdapter());
    }

//--------------------------------------------------------------------------------
    // Base Activity methods
//--------------------------------------------------------------------------------

    /**
     * Shows an error message dialog to the user.
     *
     * @param errorMessage error message that we need to show to user.
     */

    @Override
    public void showErrorMessageDialog (String errorMessage) {
        showErrorDialog(errorMessage);
    }

    /**
     * Returns context.
     *
     * @return context of the activity.
     */

    @Override
    public Context getContext () {
        return this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption () {
        return Constants.NavigationOption.MAIL_MANAGEMENT;
    }

//--------------------------------------------------------------------------------
    // Inject Activity methods
//--------------------------------------------------------------------------------

    @Override
    protected MailManagementComponent initComponent () {
        // Builds a new Dagger component on each call from the application component and a fresh
        // MailManagementModule.
        return DaggerMailManagementComponent.builder()
            .applicationComponent(getApplicationComponent())
            .mailManagementModule(new MailManagementModule())
            .build();
    }

    @Override
    protected void inject () {
        // Fills the activity's injected members, including the presenter, through the component
        // returned by getComponent.
        getComponent().inject(this);
    }

//--------------------------------------------------------------------------------
    // Inherited methods
//--------------------------------------------------------------------------------

    @Override
    public void showProgressDialog () {

    }

    @Override
    public void hideProgressDialog () {

    }
}
