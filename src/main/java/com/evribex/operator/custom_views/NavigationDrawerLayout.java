/*
 * Builds and drives the app's side navigation drawer. After inflation the bound views are filled
 * in, then reloadView fills two expandable menus and attaches click handlers that open the
 * matching screen unless the host activity already shows it. One menu holds an assign-mail group;
 * the other holds a settings group, plus a reports group for admins only. Each expandable list is
 * sized by hand to rows of 45 dp, growing and shrinking as groups open and close, so it shows at
 * full height inside the nested scroll view. Expansion state and a pending group to open are kept
 * in fields, so setSelected, called after reloadView, can have the current screen's group opened
 * when the posted sizing step runs.
 */
package com.evribex.operator.custom_views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.operator.R;
import com.evribex.operator.adapter.NavigationDrawerExpandableListAdapter;
import com.evribex.operator.base.BaseActivity;
import com.evribex.operator.base.BaseGeneralActivity;
import com.evribex.operator.base.BaseKotlinActivity;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.ui.account_screen.MyAccountActivity;
import com.evribex.operator.ui.advanced_settings_screen.view.AdvancedSettingsActivity;
import com.evribex.operator.ui.all_mails_screen.view.AssignMailActivity;
import com.evribex.operator.ui.assign_screen.view.AssignListActivity;
import com.evribex.operator.ui.customer_screen.view.CustomersActivity;
import com.evribex.operator.ui.home_screen.view.HomeActivity;
import com.evribex.operator.ui.local_pickup_customer_screen.view.LocalPickupCustomersActivity;
import com.evribex.operator.ui.mail_management_screen.view.MailManagementActivity;
import com.evribex.operator.ui.mailbox_settings_screen.view.MailboxSettingsActivity;
import com.evribex.operator.ui.nav_host.view.NavHostActivity;
import com.evribex.operator.ui.operations_screen.view.OperationsActivity;
import com.evribex.operator.ui.operators_screen.view.OperatorsActivity;
import com.evribex.operator.ui.quarterly_report_screen.view.QuarterlyReportFragment;
import com.evribex.operator.ui.security_screen.view.SecurityFragment;
import com.evribex.operator.ui.statements_screen.view.StatementsFragment;
import com.evribex.operator.ui.video_guide_screen.view.VideoGuidesActivity;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The bound views stay null until onFinishInflate binds them, so reloadView and setSelected must
 * not run before inflation completes.
 */
public class NavigationDrawerLayout extends DrawerLayout {
    @BindView(R.id.expandable_list)
    ExpandableListView expandableListView;
    @BindView(R.id.assign_mail_expandable_list)
    ExpandableListView assignMailExpandableListView;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.requests)
    TextView textViewRequests;
    @BindView(R.id.new_mail)
    TextView textViewNewMail;
    @BindView(R.id.customers)
    TextView textViewCustomers;
    @BindView(R.id.mail_management)
    TextView textViewMailManagement;
    @BindView(R.id.local_pickup)
    TextView textViewLocalPickup;
    @BindView(R.id.text_view_version_number)
    TextView textViewVersionNumber;
    /**
     * Only the attribute constructor exists, so the drawer is meant to be inflated from a layout.
     * This context is later cast to Activity and to the base activity types, so it must be the
     * hosting activity.
     */
    Context context;
    /**
     * Chooses the admin or operator settings submenu and whether a reports group exists; it is set
     * on each reloadView.
     */
    boolean isAdmin;
    /**
     * These expansion flags survive reloadView, which rebuilds the adapters, and are used to
     * reopen the same groups once the new lists are sized.
     */
    boolean isAssignMailGroupExpand;
    boolean isReportsExpand;
    boolean isSettingsExpand;
    /**
     * Group index to open on the next sizing pass, or -1 for none. setSelected sets it, and it is
     * reset to -1 once any group expands with a known row height.
     */
    int groupPositionNeedsExpansion = -1;
    int assignMailGroupPositionNeedsExpansion = -1;

    public NavigationDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Rebuilds both menus from resources for the given role and rewires all clicks; call it after
     * inflation. handleNavigation runs last, so its child-click listeners replace the
     * drawer-closing ones set by the two initializers.
     */
    public void reloadView(boolean isAdmin) {
        this.isAdmin = isAdmin;
        textViewVersionNumber.setText("Version 2.22.2");
        initAssignMailExpandableListView();
        initExpandableListView();
        handleNavigation();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the annotated fields and the logout click once the child views exist; before this
        // point they are not in the hierarchy.
        ButterKnife.bind(this);
    }

    private void initAssignMailExpandableListView() {
        // A LinkedHashMap keeps insertion order, so group positions follow the order of the put
        // calls; here there is a single group at position 0.
        LinkedHashMap<String, List<String>> expandableListDetailPair = new LinkedHashMap<>();
        List<String> group2 = Arrays.asList(context.getResources().getStringArray(R.array.assign_mail_submenu));
        expandableListDetailPair.put(context.getResources().getString(R.string.assign_mail), group2);
        List<String> expandableListTitle = new ArrayList<>(expandableListDetailPair.keySet());
        NavigationDrawerExpandableListAdapter adapter = new NavigationDrawerExpandableListAdapter(context, expandableListTitle, expandableListDetailPair);
        assignMailExpandableListView.setAdapter(adapter);
        handleAssignMailExpandableListViewHeight(adapter);
        assignMailExpandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            closeDrawers();
            return false;
        });
    }

    private void initExpandableListView() {
        LinkedHashMap<String, List<String>> expandableListDetailPair = new LinkedHashMap<>();
        List<String> group2 = Arrays.asList(context.getResources().getStringArray(isAdmin ? R.array.admin_settings_submenu : R.array.operator_settings_submenu));
        // For admins the reports group is put first, giving reports at 0 and settings at 1; for
        // operators settings is the only group, at 0.
        if (isAdmin) {
            List<String> group1 = Arrays.asList(context.getResources().getStringArray(R.array.admin_reports_submenu));
            expandableListDetailPair.put(context.getResources().getString(R.string.reports), group1);
        }
        expandableListDetailPair.put(context.getResources().getString(R.string.settings), group2);
        List<String> expandableListTitle = new ArrayList<>(expandableListDetailPair.keySet());
        NavigationDrawerExpandableListAdapter adapter = new NavigationDrawerExpandableListAdapter(context, expandableListTitle, expandableListDetailPair);
        expandableListView.setAdapter(adapter);
        handleExpandableListViewHeight(adapter);
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            closeDrawers();
            return false;
        });
    }

    /**
     * oneItemHeightPx is a one-slot array so the posted sizing step can set the row height that
     * the later expand and collapse listeners read. While it is still 0, the expand listener
     * leaves the height alone.
     */
    private void handleAssignMailExpandableListViewHeight(NavigationDrawerExpandableListAdapter listViewAdapter) {
        int[] oneItemHeightPx = new int[1];

        // Posting defers sizing until the view has been attached and laid out. It also makes a
        // pending expansion happen only after the base height is set.
        assignMailExpandableListView.post(() -> {
            oneItemHeightPx[0] = Utils.convertDPToPixels(getContext(), 45);
            ViewGroup.LayoutParams layoutParams = assignMailExpandableListView.getLayoutParams();
            // The height covers only the group headers, one row each. If the conversion gives 90
            // px, this single-group list starts at 90 px.
            layoutParams.height = oneItemHeightPx[0] * listViewAdapter.getGroupCount();
            // A pending group from setSelected wins over the remembered state. expandGroup fires
            // the expand listener below, which adds the child rows.
            if (assignMailGroupPositionNeedsExpansion != -1)
                assignMailExpandableListView.expandGroup(assignMailGroupPositionNeedsExpansion);
            else if (isAssignMailGroupExpand)
                assignMailExpandableListView.expandGroup(0);
        });

        assignMailExpandableListView.setOnGroupExpandListener(groupPosition -> {
            if (oneItemHeightPx[0] != 0) {
                ViewGroup.LayoutParams layoutParams = assignMailExpandableListView.getLayoutParams();
                // Adds one row per child: with 90 px rows and three children, 90 px becomes 360
                // px.
                layoutParams.height += oneItemHeightPx[0] * listViewAdapter.getChildrenCount(groupPosition);
                assignMailGroupPositionNeedsExpansion = -1;

                // Scrolling waits for the next pass so the expanded rows are laid out. The
                // header's top within the list plus the list's top gives the offset, which brings
                // the opened group to the top of the scroll view.
                assignMailExpandableListView.post(() -> {
                    View selectedItemView = assignMailExpandableListView.getChildAt(groupPosition);
                    if (selectedItemView != null) {
                        ViewParent viewParent = selectedItemView.getParent();
                        int top = ((View) viewParent).getTop() + selectedItemView.getTop();
                        nestedScrollView.smoothScrollTo(0, top);
                    }
                });
            }
            // Recorded even before sizing has run, so the state can be restored on the next
            // reloadView.
            isAssignMailGroupExpand = true;
        });

        assignMailExpandableListView.setOnGroupCollapseListener(groupPosition -> {
            ViewGroup.LayoutParams layoutParams = assignMailExpandableListView.getLayoutParams();
            // Subtracts the same child rows that were added on expand, returning the list to its
            // header-only height.
            layoutParams.height -= oneItemHeightPx[0] * listViewAdapter.getChildrenCount(groupPosition);
            isAssignMailGroupExpand = false;
        });
    }

    /**
     * Uses the same scheme as the assign-mail list, but with up to two groups and one flag per
     * group.
     */
    private void handleExpandableListViewHeight(NavigationDrawerExpandableListAdapter listViewAdapter) {
        int[] oneItemHeightPx = new int[1];

        expandableListView.post(() -> {
            oneItemHeightPx[0] = Utils.convertDPToPixels(getContext(), 45);
            ViewGroup.LayoutParams layoutParams = expandableListView.getLayoutParams();
            // Admins start at two header rows, for example 180 px with 90 px rows; operators start
            // at one.
            layoutParams.height = oneItemHeightPx[0] * listViewAdapter.getGroupCount();
            // Unlike the assign-mail list, restoring the remembered state can open both groups,
            // and each expansion adds its own child rows.
            if (groupPositionNeedsExpansion != -1)
                expandableListView.expandGroup(groupPositionNeedsExpansion);
            else {
                if (isReportsExpand) {
                    expandableListView.expandGroup(0);
                }
                if (isSettingsExpand) {
                    expandableListView.expandGroup(1);
                }
            }

        });

        expandableListView.setOnGroupExpandListener(groupPosition -> {
            if (oneItemHeightPx[0] != 0) {
                ViewGroup.LayoutParams layoutParams = expandableListView.getLayoutParams();
                layoutParams.height += oneItemHeightPx[0] * listViewAdapter.getChildrenCount(groupPosition);
                groupPositionNeedsExpansion = -1;

                expandableListView.post(() -> {
                    View selectedItemView = expandableListView.getChildAt(groupPosition);
                    if (selectedItemView != null) {
                        ViewParent viewParent = selectedItemView.getParent();
                        int top = ((View) viewParent).getTop() + selectedItemView.getTop();
                        nestedScrollView.smoothScrollTo(0, top);
                    }
                });
            }
            if (groupPosition == 0) isReportsExpand = true;
            else isSettingsExpand = true;
        });

        expandableListView.setOnGroupCollapseListener(groupPosition -> {
            ViewGroup.LayoutParams layoutParams = expandableListView.getLayoutParams();
            layoutParams.height -= oneItemHeightPx[0] * listViewAdapter.getChildrenCount(groupPosition);
            if (groupPosition == 0) isReportsExpand = false;
            else isSettingsExpand = false;
        });
    }

    /**
     * Marks the drawer entry for the current screen. Top-level entries are bolded, while submenu
     * screens instead record which group to open. reloadView must run first, since this reads the
     * adapters, and the record only takes effect if made before the posted sizing step runs.
     */
    public void setSelected(Constants.NavigationOption navigationOption) {
        clearAllSelections();
        switch (navigationOption) {
            case NEW_MAIL:
                textViewNewMail.setTypeface(null, Typeface.BOLD);
                break;
            case REQUEST:
                textViewRequests.setTypeface(null, Typeface.BOLD);
                break;
            case ALL_MAILS:
            case NEW_MAILS:
                // Both assign-mail screens map to the same group, which is looked up by its title.
                NavigationDrawerExpandableListAdapter listViewAdapter = (NavigationDrawerExpandableListAdapter) assignMailExpandableListView.getExpandableListAdapter();
                assignMailGroupPositionNeedsExpansion = listViewAdapter.findGroupPosition(context.getResources().getString(R.string.assign_mail));
                break;
            case CUSTOMERS:
                textViewCustomers.setTypeface(null, Typeface.BOLD);
                break;
            case LOCAL_PICKUP:
                textViewLocalPickup.setTypeface(null, Typeface.BOLD);
                break;
            case MAIL_MANAGEMENT:
                textViewMailManagement.setTypeface(null, Typeface.BOLD);
                break;
            case MY_ACCOUNT:
            case VIDEO_GUIDES:
            case OPERATORS:
            case MAILBOX_SETTINGS:
            case ADVANCED_SETTINGS:
            case SECURITY:
                NavigationDrawerExpandableListAdapter settingsListViewAdapter = (NavigationDrawerExpandableListAdapter) expandableListView.getExpandableListAdapter();
                // Settings screens are found by title rather than by a fixed index, since the
                // settings group sits at 0 or 1 depending on the role.
                groupPositionNeedsExpansion = settingsListViewAdapter.findGroupPosition(context.getResources().getString(R.string.settings));
                break;
            case OPERATIONS:
            case SEARCH_MAIL:
            case STATEMENTS:
            case QUARTERLY_REPORT:
                NavigationDrawerExpandableListAdapter reportsListViewAdapter = (NavigationDrawerExpandableListAdapter) expandableListView.getExpandableListAdapter();
                groupPositionNeedsExpansion = reportsListViewAdapter.findGroupPosition(context.getResources().getString(R.string.reports));
                break;
        }
    }

    /**
     * Only the five top-level text entries carry bold state; submenu rows are not touched.
     */
    private void clearAllSelections() {
        textViewRequests.setTypeface(null, Typeface.NORMAL);
        textViewNewMail.setTypeface(null, Typeface.NORMAL);
        textViewCustomers.setTypeface(null, Typeface.NORMAL);
        textViewMailManagement.setTypeface(null, Typeface.NORMAL);
        textViewLocalPickup.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Every handler skips navigation when the host activity is already the target screen, and
     * closes the drawer either way.
     */
    private void handleNavigation() {
        textViewRequests.setOnClickListener(view -> {
            if (!(context instanceof HomeActivity))
                Navigator.INSTANCE.openHomeScreenAndFinishAll((Activity) context);
            closeDrawers();
        });

        textViewNewMail.setOnClickListener(v -> {
            // New mail opens a selection bottom sheet in the current activity instead of a new
            // screen, using whichever base activity type the host is. Any other host only closes
            // the drawer.
            if (context instanceof BaseGeneralActivity) {
                ((BaseActivity) context).openSelectBottomSheet(true, false);
            } else if (context instanceof BaseKotlinActivity) {
                ((BaseKotlinActivity) context).openSelectBottomSheet();
            }
            closeDrawers();
        });

        textViewCustomers.setOnClickListener(view -> {
            if (!(context instanceof CustomersActivity))
                Navigator.INSTANCE.openCustomersScreen((Activity) context);
            closeDrawers();
        });

        textViewMailManagement.setOnClickListener(view -> {
            if (!(context instanceof MailManagementActivity))
                Navigator.INSTANCE.openMailManagementScreen((Activity) context);
            closeDrawers();
        });

        textViewLocalPickup.setOnClickListener(view -> {
            if (!(context instanceof LocalPickupCustomersActivity))
                Navigator.INSTANCE.openLocalPickupCustomersScreen((Activity) context);
            closeDrawers();
        });

        assignMailExpandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            closeDrawers();
            NavigationDrawerExpandableListAdapter listViewAdapter = (NavigationDrawerExpandableListAdapter) assignMailExpandableListView
                    .getExpandableListAdapter();
            // The clicked label comes from the adapter's child map, keyed by the group title, and
            // is matched against literal English labels. A label not listed here just closes the
            // drawer.
            String itemText = listViewAdapter.getChildMap().get(
                    listViewAdapter.getGroup(groupPosition)).get(childPosition);
            switch (itemText) {
                case "New Mails":
                    if (!(context instanceof AssignListActivity))
                        Navigator.INSTANCE.openAssignListScreen((Activity) context, null);
                    break;
                case "All Mails":
                    if (!(context instanceof AssignMailActivity))
                        Navigator.INSTANCE.openAssignMailScreen((Activity) context);
                    break;
            }
            // Returning false reports the click as not consumed.
            return false;
        });

        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            closeDrawers();
            NavigationDrawerExpandableListAdapter listViewAdapter = (NavigationDrawerExpandableListAdapter) expandableListView.getExpandableListAdapter();
            String itemText = listViewAdapter.getChildMap().get(
                    listViewAdapter.getGroup(groupPosition)).get(childPosition);
            switch (itemText) {
                case "Operations":
                    if (!(context instanceof OperationsActivity))
                        Navigator.INSTANCE.openOperationsScreen((Activity) context);
                    break;
                case "Statements":
                    // Fragment-based screens live in the nav host, so being on the right activity
                    // is not enough. The click is skipped only when the primary navigation
                    // fragment under the first top-level fragment is already the statements
                    // fragment.
                    if (!((context instanceof NavHostActivity) &&
                            ((NavHostActivity) context).getSupportFragmentManager().getFragments()
                                    .get(0).getChildFragmentManager().getPrimaryNavigationFragment()
                            instanceof StatementsFragment))
                        Navigator.INSTANCE.openScreenUsingNavHostActivity((Activity) context, R.id.statementsFragment);
                    break;
                case "Quarterly Report":
                    if (!((context instanceof NavHostActivity) &&
                            ((NavHostActivity) context).getSupportFragmentManager().getFragments()
                                    .get(0).getChildFragmentManager().getPrimaryNavigationFragment()
                            instanceof QuarterlyReportFragment))
                        Navigator.INSTANCE.openScreenUsingNavHostActivity((Activity) context, R.id.quarterlyReportFragment);
                    break;
                case "My Account":
                    if (!(context instanceof MyAccountActivity))
                        Navigator.INSTANCE.openMyAccountScreen((Activity) context);
                    break;
                case "Operators":
                    if (!(context instanceof OperatorsActivity))
                        Navigator.INSTANCE.openOperatorsScreen((Activity) context);
                    break;
                case "Mailbox Settings":
                    if (!(context instanceof MailboxSettingsActivity))
                        Navigator.INSTANCE.openMailboxSettingsScreen((Activity) context);
                    break;
                case "Advanced Settings":
                    if (!(context instanceof AdvancedSettingsActivity))
                        Navigator.INSTANCE.openAdvancedSettingsScreen((Activity) context);
                    break;
                case "Video Guides":
                    if (!(context instanceof VideoGuidesActivity))
                        Navigator.INSTANCE.openVideoGuidesScreen((Activity) context);
                    break;
                case "Security":
                    if (!((context instanceof NavHostActivity) &&
                            ((NavHostActivity) context).getSupportFragmentManager().getFragments()
                                    .get(0).getChildFragmentManager().getPrimaryNavigationFragment()
                            instanceof SecurityFragment))
                        Navigator.INSTANCE.openScreenUsingNavHostActivity((Activity) context, R.id.securityFragment);
                    break;
            }
            return false;
        });
    }

    @OnClick(R.id.logout)
    void onLogoutClicked() {
        // Logout is delegated to the host's base activity type; a host of neither type ignores the
        // click.
        if (context instanceof BaseGeneralActivity) {
            ((BaseGeneralActivity) context).onLogoutClicked("logout_action");
        } else if (context instanceof BaseKotlinActivity) {
            ((BaseKotlinActivity) context).onLogoutClicked();
        }
    }
}
