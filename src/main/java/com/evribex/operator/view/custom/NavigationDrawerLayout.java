/*
 * Builds and runs the app's side navigation drawer: a NavigationView menu of top-level screens,
 * plus an expandable list of Reports and Settings submenus whose entries depend on whether the
 * user is an admin. After inflation, ButterKnife binds the views and the application component
 * injects this view. The owner then calls reloadView to fill the list and attach click handling,
 * and setSelected to bold the current menu entry or to mark a group for expansion. The list sits
 * inside a NestedScrollView, so its height is set by hand from a fixed row height and grows or
 * shrinks as groups expand and collapse. Clicks close the drawer and open the matching screen
 * through Navigator, unless the host activity already shows that screen.
 */
package com.evribex.operator.view.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.evribex.operator.EvriBexApplication;
import com.evribex.operator.R;
import com.evribex.operator.camera.scan.ScanActivity;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.new_kotlin.activity.NavHostActivity;
import com.evribex.operator.new_kotlin.base.BaseKotlinActivity;
import com.evribex.operator.new_kotlin.fragment.QuarterlyReportFragment;
import com.evribex.operator.new_kotlin.fragment.StatementsFragment;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.activity.AdvancedSettingsActivity;
import com.evribex.operator.view.activity.AssignListActivity;
import com.evribex.operator.view.activity.BaseActivity;
import com.evribex.operator.view.activity.BaseGeneralActivity;
import com.evribex.operator.view.activity.CustomersActivity;
import com.evribex.operator.view.activity.HomeActivity;
import com.evribex.operator.view.activity.LocalPickupCustomersActivity;
import com.evribex.operator.view.activity.MailManagementActivity;
import com.evribex.operator.view.activity.MailboxSettingsActivity;
import com.evribex.operator.view.activity.MyAccountActivity;
import com.evribex.operator.view.activity.OperationsActivity;
import com.evribex.operator.view.activity.OperatorsActivity;
import com.evribex.operator.view.activity.SearchMailActivity;
import com.evribex.operator.view.activity.VideoGuidesActivity;
import com.evribex.operator.view.adapter.NavigationDrawerExpandableListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The context is treated as an Activity throughout: navigation and injection cast it, so the
 * drawer must be inflated with an Activity context.
 */
public class NavigationDrawerLayout extends DrawerLayout {

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * Group that setSelected wants open, or -1 for none. The post in
     * handleExpandableListViewHeight expands it, and the expand listener resets it to -1 once the
     * row height is known.
     */
    int groupPositionNeedsExpansion = -1;
    @BindView(R.id.expandable_list)
    ExpandableListView expandableListView;

    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    /**
     * Kept from the constructor; each navigation branch checks its runtime type so it does not
     * reopen the screen already shown.
     */
    Context context;
    boolean isAdmin;

    @BindView(R.id.layout)
    View layout;

    public NavigationDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Needs the views bound in onFinishInflate. The order matters: handleNavigation runs second,
     * so its child click listener replaces the plain one set in initExpandableListView.
     */
    public void reloadView(boolean isAdmin) {
        this.isAdmin = isAdmin;
        initExpandableListView();
        handleNavigation();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields and wires the logout click; getContext() is cast to Activity
        // to reach the application component.
        ButterKnife.bind(this);
        ((EvriBexApplication) ((Activity) getContext()).getApplication()).getApplicationComponent().inject(this);
    }

    private void initExpandableListView() {
        // Insertion order fixes the group positions, with Reports at 0 and Settings at 1;
        // findGroupPosition in setSelected relies on that order.
        LinkedHashMap<String, List<String>> parentMap = new LinkedHashMap<>();
        List<String> settingsList = Arrays.asList(context.getResources().getStringArray(isAdmin ? R.array.admin_settings_submenu : R.array.operator_settings_submenu));
        List<String> reportList = Arrays.asList(context.getResources().getStringArray(isAdmin ? R.array.admin_reports_submenu : R.array.reports_submenu));

        parentMap.put(context.getResources().getString(R.string.reports), reportList);
        parentMap.put(context.getResources().getString(R.string.settings), settingsList);

        List<String> groupTitle = new ArrayList<>(parentMap.keySet());
        NavigationDrawerExpandableListAdapter expandableListAdapter = new NavigationDrawerExpandableListAdapter(context, groupTitle, parentMap);
        expandableListView.setAdapter(expandableListAdapter);

        handleExpandableListViewHeight(expandableListAdapter);

        // Only closes the drawer; it is overwritten straight after by the listener in
        // handleNavigation.
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            this.closeDrawers();
            return false;
        });
    }

    /**
     * A list inside a scroll view gets an explicit height instead of measuring itself. For
     * example, with 45dp rows, two collapsed groups give 2 × 45 = 90dp; expanding a group with 4
     * children adds 4 × 45 = 180dp, for 270dp.
     */
    private void handleExpandableListViewHeight(NavigationDrawerExpandableListAdapter expandableListAdapter) {
        // Row height measured once the view is laid out, shared by the listeners below
        final int[] oneItemHeight = new int[1];

        // Runs once the view is attached. The pending group is expanded here because before this
        // point oneItemHeight is 0, and the expand listener would then add no height.
        expandableListView.post(() -> {
            oneItemHeight[0] = Utils.convertDPToPixels(getContext(), 45);
            expandableListView.getLayoutParams().height = expandableListAdapter.getGroupCount() * oneItemHeight[0];

            if (groupPositionNeedsExpansion != -1) {
                expandableListView.expandGroup(groupPositionNeedsExpansion);
            }
        });

        expandableListView.setOnGroupExpandListener(groupPosition -> {
            // A zero height means the post has not run yet; an expansion before then leaves the
            // height and the pending group unchanged.
            if (oneItemHeight[0] != 0) {
                expandableListView.getLayoutParams().height += (expandableListAdapter.getChildrenCount(groupPosition) * oneItemHeight[0]);
                groupPositionNeedsExpansion = -1;

                // Posted so the expanded rows are laid out first; the row's top plus the list's
                // top within its parent gives the scroll offset that brings the group into view.
                expandableListView.post(() -> {
                    View selectedItem = expandableListView.getChildAt(groupPosition);
                    int itemPosition = selectedItem.getTop() + ((View) selectedItem.getParent()).getTop();
                    nestedScrollView.smoothScrollTo(0, itemPosition);
                });
            }
        });

        // Subtracts the same amount the expand listener added, so repeated expand/collapse returns
        // to the group-count height.
        expandableListView.setOnGroupCollapseListener(groupPosition -> {
            expandableListView.getLayoutParams().height -= (expandableListAdapter.getChildrenCount(groupPosition) * oneItemHeight[0]);
        });
    }

    /**
     * Requires the adapter set by reloadView. Every menu title is reset to normal first, so at
     * most one top-level entry is bold. Report and settings options bold nothing; they only record
     * a group, which the posted callback expands.
     */
    public void setSelected(Constants.NavigationOption navigationOption) {
        Menu menu = navigationView.getMenu();

        clearAllSelections();

        switch (navigationOption) {
            case REQUEST:
                setTextFontStyle(menu, R.id.requests, Typeface.BOLD);
                break;
            case LOCAL_PICKUP:
                setTextFontStyle(menu, R.id.local_pickup, Typeface.BOLD);
                break;
            case MAIL_MANAGEMENT:
                setTextFontStyle(menu, R.id.mail_management, Typeface.BOLD);
                break;
            case NEW_MAIL:
                setTextFontStyle(menu, R.id.new_mail, Typeface.BOLD);
                break;
            case ASSIGN_MAIL:
                setTextFontStyle(menu, R.id.assign_mail, Typeface.BOLD);
                break;
            case CUSTOMERS:
                setTextFontStyle(menu, R.id.customers, Typeface.BOLD);
                break;
            case QUARTERLY_REPORT:
            case OPERATIONS:
            case SEARCH_MAIL:
            case STATEMENTS:
                // For example, QUARTERLY_REPORT looks up the Reports title, which is group 0 given
                // the insertion order in initExpandableListView.
                groupPositionNeedsExpansion = ((NavigationDrawerExpandableListAdapter) (expandableListView.getExpandableListAdapter()))
                        .findGroupPosition(context.getResources().getString(R.string.reports));
                break;
            case VIDEO_GUIDES:
            case OPERATORS:
            case MAILBOX_SETTINGS:
            case MY_ACCOUNT:
            case ADVANCED_SETTINGS:
                groupPositionNeedsExpansion = ((NavigationDrawerExpandableListAdapter) (expandableListView.getExpandableListAdapter()))
                        .findGroupPosition(context.getResources().getString(R.string.settings));
                break;
        }
    }

    /**
     * Wraps the item's current title in a SpannableString with one StyleSpan over the full length;
     * clearAllSelections reuses it with NORMAL.
     */
    private void setTextFontStyle(Menu menu, int id, int textStyle) {
        CharSequence charSequence = menu.findItem(id).getTitle();
        SpannableString spannableString = new SpannableString(charSequence);
        spannableString.setSpan(new StyleSpan(textStyle), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        menu.findItem(id).setTitle(spannableString);
    }

    private void clearAllSelections() {
        Menu menu = navigationView.getMenu();
        // Covers every item in the menu, including ones setSelected never bolds.
        for (int i = 0; i < menu.size(); i++) {
            setTextFontStyle(menu,menu.getItem(i).getItemId(),Typeface.NORMAL);
        }
    }

    private void handleNavigation() {
        // Returning false tells NavigationView not to show the item as checked; the bold title
        // from setSelected marks the current screen instead.
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.requests:
                    // Each branch follows the same rule: navigate only when the host is not
                    // already the target activity.
                    if (!(context instanceof HomeActivity)) {
                        Navigator.openHomeScreenAndFinishAll((Activity) context);
                    }
                    break;
                case R.id.new_mail:
                    if (!(context instanceof ScanActivity)) {
                        // New mail is handed to the host activity's own handler; in ScanActivity
                        // the click does nothing beyond closing the drawer.
                        if (context instanceof BaseGeneralActivity) {
                            ((BaseActivity) context).onNewMailClicked();
                        } else if (context instanceof BaseKotlinActivity) {
                            ((BaseKotlinActivity) context).onNewMailClicked();
                        }
                    }
                    break;
                case R.id.assign_mail:
                    if (!(context instanceof AssignListActivity)) {
                        Navigator.openAssignListScreen((Activity) context, null);
                    }
                    break;
                case R.id.local_pickup:
                    if (!(context instanceof LocalPickupCustomersActivity)) {
                        Navigator.openLocalPickupCustomersScreen((Activity) context);
                    }
                    break;
                case R.id.mail_management:
                    if (!(context instanceof MailManagementActivity)) {
                        Navigator.openMailManagementScreen((Activity) context);
                    }
                    break;
                case R.id.customers:
                    if (!(context instanceof CustomersActivity)) {
                        Navigator.openCustomersScreen((Activity) context);
                    }
                    break;
            }

            // The drawer closes for every menu id, including ones no case handles.
            this.closeDrawers();
            return false;
        });

        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            this.closeDrawers();

            NavigationDrawerExpandableListAdapter navigationDrawerExpandableListAdapter = (NavigationDrawerExpandableListAdapter) expandableListView.getExpandableListAdapter();
            // The child title is read from the adapter's map, keyed by group title, and matched
            // against the English literals below. A title from the string arrays that differs from
            // these literals only closes the drawer.
            String selectedTitle = (String) ((List) navigationDrawerExpandableListAdapter.getChildMap().get(navigationDrawerExpandableListAdapter.getGroup(groupPosition))).get(childPosition);

            switch (selectedTitle) {
                case "Mailbox Settings":
                    if (!(context instanceof MailboxSettingsActivity)) {
                        Navigator.openMailboxSettingsScreen((Activity) context);
                    }
                    break;
                case "My Account":
                    if (!(context instanceof MyAccountActivity)) {
                        Navigator.openMyAccountScreen((Activity) context);
                    }
                    break;
                case "Operations":
                    if (!(context instanceof OperationsActivity)) {
                        Navigator.openOperationsScreen((Activity) context);
                    }
                    break;
                case "Video Guides":
                    if (!(context instanceof VideoGuidesActivity)) {
                        Navigator.openVideoGuidesScreen((Activity) context);
                    }
                    break;
                case "Operators":
                    if (!(context instanceof OperatorsActivity)) {
                        Navigator.openOperatorsScreen((Activity) context);
                    }
                    break;
                case "Search Mail":
                    if (!(context instanceof SearchMailActivity)) {
                        Navigator.openSearchMailScreen((Activity) context);
                    }
                    break;
                case "Quarterly Report":
                    // In a NavHostActivity, the first fragment is taken as the NavHostFragment,
                    // and its primary navigation fragment is the shown destination; the report is
                    // opened only when it is not already displayed.
                    if (context instanceof NavHostActivity) {
                        NavHostFragment navHostFragment = (NavHostFragment) ((NavHostActivity) context).getSupportFragmentManager().getFragments().get(0);
                        Fragment fragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
                        if (!(fragment instanceof QuarterlyReportFragment))
                            Navigator.openQuarterlyReportScreen((Activity) context, R.id.quarterlyReportFragment);
                    } else {
                        Navigator.openQuarterlyReportScreen((Activity) context, R.id.quarterlyReportFragment);
                    }
                    break;
                // Uses the same opener as Quarterly Report, with the statements destination id and
                // the same check against the shown fragment.
                case "Statements":
                    if (context instanceof NavHostActivity) {
                        NavHostFragment navHostFragment = (NavHostFragment) ((NavHostActivity) context).getSupportFragmentManager().getFragments().get(0);
                        Fragment fragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
                        if (!(fragment instanceof StatementsFragment))
                            Navigator.openQuarterlyReportScreen((Activity) context, R.id.statementsFragment);
                    } else {
                        Navigator.openQuarterlyReportScreen((Activity) context, R.id.statementsFragment);
                    }
                    break;
                case "Advanced Settings":
                    if (!(context instanceof AdvancedSettingsActivity)) {
                        Navigator.openAdvancedSettingsScreen((Activity) context);
                    }
                    break;
            }
            // Returning false reports the child click as not consumed by this listener.
            return false;
        });
    }

    /**
     * Logout is handed to the host activity; other host types ignore the click.
     */
    @OnClick(R.id.logout)
    void onLogoutClicked() {
        if (context instanceof BaseGeneralActivity) {
            ((BaseGeneralActivity) context).onLogoutClicked("logout_action");
        } else if (context instanceof BaseKotlinActivity) {
            ((BaseKotlinActivity) context).onLogoutClicked();
        }
    }
}
