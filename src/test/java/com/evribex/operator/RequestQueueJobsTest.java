/*
 * Exercises Home's request queue against the stub backend: tab counts, the Customer tab and its
 * filter, a customer's own request tabs, recycling and shredding, and the pickup details flow of
 * locking, completing and cancelling. Tests reach the UI through Screens (home, next, page, tap,
 * await) and confirm results by calling the backend again with Screens.call. Screens.asClerk
 * changes backend state as another operator, so it runs before Home opens. customerTab, recycleTab
 * and pickupDetails navigate and then wait until the first row is bound or the data has loaded.
 * Callers can therefore read view holder 0 directly.
 */
package com.evribex.operator;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.ui.consolidation_requests_screen.view.ConsolidationFragment;
import com.evribex.operator.ui.customer_pending_requests_screen.view.CustomerPendingRequestsTabFragment;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRecycleRequestFragment;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRequestsFragment;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRequestsActivity;
import com.evribex.operator.ui.pickup_requests_screen.view.PickupFragment;
import com.evribex.operator.ui.pickup_requests_screen.view.PickupRequestsDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The request queue from Home. */
@RunWith(AppTestRunner.class)
public class RequestQueueJobsTest {
    /**
     * Tab titles in the order of Home's request tabs. TABS[i] pairs with COUNTS[i], so both arrays
     * must keep the same order and length.
     */
    private static final String[] TABS = {"Scan", "Recycle", "Shipment", "Rescan", "Shred", "Pickup", "Consolidation",
            "Approve Forms"};
    /**
     * Keys inside the data object of the pending-operations-counts response.
     */
    private static final String[] COUNTS = {"scanPendingCount", "recyclePendingCount", "forwardPendingCount",
            "rescanPendingCount", "shredPendingCount", "pickupPendingCount", "consolidationPendingCount",
            "consentFormPendingCount"};

    @Before
    public void setUp() {
        Screens.backend();
        // Both permissions are granted before any screen starts, so the app finds them already
        // held when it checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA);
    }

    /** Each request tab shows the backend's pending count for its type. */
    @Test
    public void operationTabsShowBackendCounts() throws Exception {
        Activity home = Screens.home();
        // Counts come from the backend itself, so the UI is compared with whatever the backend
        // reports rather than with fixed numbers.
        JsonObject counts = JsonParser.parseString(Screens.call("GET", "service-sites/1/operations/actions/pending-operations-counts", null)).getAsJsonObject().getAsJsonObject("data");
        TabLayout tabs = home.findViewById(R.id.customer_requests_tab_layout);
        for (int i = 0; i < TABS.length; i++) {
            assertEquals(TABS[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title)).getText().toString());
            // The tab title doubles as the assertion message, so a mismatch names its tab.
            assertEquals(TABS[i], counts.get(COUNTS[i]).getAsString(),
                    ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_count)).getText().toString());
        }
    }

    /** The Customer tab lists customers with pending requests; the drawer's filter narrows the list. */
    @Test
    public void customerTabFiltersByDrawer() throws Exception {
        Activity home = Screens.home();
        RecyclerView list = customerTab(home);
        // Three customers are listed before filtering and one after the Pickup chip is applied.
        Screens.await(() -> list.getAdapter().getItemCount() == 3);
        Screens.tap(home.findViewById(R.id.filter));
        // The chip is found by its visible text.
        tapLabel(home.findViewById(R.id.chip_group_filter), "Pickup");
        Screens.tap(home.findViewById(R.id.button_apply_filter));
        // Also waits for row 0 to be bound, since its view holder is null until then.
        Screens.await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Carlos Rivera", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.text_view_customer_name)).getText().toString());
    }

    /** Tapping a customer on the Customer tab opens that customer's requests. */
    @Test
    public void openOneCustomersRequests() throws Exception {
        Activity home = Screens.home();
        RecyclerView list = customerTab(home);
        // customerTab has already waited for row 0's view holder, so it is not null here.
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Activity requests = Screens.next(home);
        assertEquals(CustomerRequestsActivity.class, requests.getClass());
        // The customer's requests load after the screen opens, so the test waits until the
        // expected text appears.
        Screens.await(() -> Screens.texts(requests).contains("City Water Dept"));
    }

    /** A customer's Shipment tab lists that customer's shipments only (John Smith has none, Jane Doe one). */
    @Test
    public void customersShipmentTabListsOnlyTheirs() throws Exception {
        Activity home = Screens.home();
        RecyclerView list = customerTab(home);
        // Scrolling gives position 1 a view holder; findViewHolderForAdapterPosition returns null
        // for rows that are not bound.
        list.scrollToPosition(1);
        Screens.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        View john = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("John Smith", ((TextView) john.findViewById(R.id.text_view_customer_name)).getText().toString());
        Screens.tap(john);
        Activity requests = Screens.next(home);
        // his scan and rescan requests have come in, and so has the shipment list asked for with them
        Screens.await(() -> requestCount(requests, 0) == 1 && requestCount(requests, 3) == 1 && requestCount(requests, 2) != -1);
        // requestCount gives -1 until the Shipment list (type 2) exists, so the wait above
        // separates "not yet built" from "built and empty". Here 0 means loaded with no rows.
        assertEquals(0, requestCount(requests, 2));
        TabLayout tabs = requests.findViewById(R.id.customer_requests_tab_layout);
        // The tab's badge must agree with the empty list.
        assertEquals("0", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_count)).getText().toString());
    }

    /** A customer whose only request is a consolidation lands on the Consolidation tab, and stays there when the empty Scan tab is tapped. */
    @Test
    public void onlyConsolidationSelectsItsTab() throws Exception {
        // Another operator cancels Jane Doe's scan, recycles her item and cancels her shipment: her consolidation is left.
        Screens.asClerk("POST", "operations/actions/cancel-scan", "{\"id\":1,\"cancellation_reason\":\"Not needed\"}");
        // Each asClerk call finishes before Home opens, so the app loads only the state left
        // afterwards.
        Screens.asClerk("POST", "operations/actions/complete-recycle", "{\"ids\":[3]}");
        Screens.asClerk("DELETE", "shipments/1", "{\"cancellation_reason\":\"Not needed\"}");
        Activity home = Screens.home();
        Screens.tap(customerRow(customerTab(home), "Jane Doe"));
        Activity requests = Screens.next(home);
        TabLayout tabs = requests.findViewById(R.id.customer_requests_tab_layout);
        // Index 6 is Consolidation in TABS. The screen selects it by itself once the requests
        // load, so the test waits instead of asserting at once.
        Screens.await(() -> tabs.getSelectedTabPosition() == 6);
        View consolidations = Screens.page(requests, ConsolidationFragment.class);
        Screens.await(() -> consolidations.findViewById(R.id.text_view_consolidation_number) != null);
        assertEquals("#1", ((TextView) consolidations.findViewById(R.id.text_view_consolidation_number)).getText().toString());
        // The Scan tab has no requests after the changes above. Tapping it is expected to leave
        // the selection on Consolidation.
        Screens.tap(tabs.getTabAt(0).view);
        // Compares titles, so the check reads as the tab name rather than an index.
        assertEquals(TABS[6], tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }

    /** The Pickup tab lists the pickup request with the customer who asked for it. */
    @Test
    public void pickupTabListsPickups() throws Exception {
        Activity home = Screens.home();
        TabLayout tabs = home.findViewById(R.id.customer_requests_tab_layout);
        // Index 5 is Pickup in TABS.
        Screens.tap(tabs.getTabAt(5).view);
        View pickups = Screens.page(home, PickupFragment.class);
        Screens.await(() -> pickups.findViewById(R.id.text_view_customer_name) != null);
        assertEquals("Carlos Rivera", ((TextView) pickups.findViewById(R.id.text_view_customer_name)).getText().toString());
    }

    /** On the Recycle tab the operator selects an item and recycles it; the backend has it recycled. */
    @Test
    public void recycleSelectedItem() throws Exception {
        Activity home = Screens.home();
        RecyclerView list = recycleTab(home, 1);
        // A long press on the card selects the item, which shows the recycle action.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view_list_item).performLongClick();
        Screens.idle();
        Screens.tap(home.findViewById(R.id.recycle_option));
        // Confirms the dialog opened by the recycle action; nothing is sent before this.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.await(() -> list.getAdapter().getItemCount() == 0);
        // The backend is checked too, not just the emptied list.
        assertEquals(0, pendingCount("recyclePendingCount"));
    }

    /** Rule: unselecting the last item takes the Shred action away, so nothing is shredded. */
    @Test
    public void nothingSelectedNothingShredded() throws Exception {
        Activity home = Screens.home();
        RecyclerView list = recycleTab(home, 4);
        View card = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view_list_item);
        card.performLongClick();
        Screens.idle();
        // With one item selected, the shred action is on screen.
        assertTrue(home.findViewById(R.id.shred_option).isShown());
        // A second long press on the same card unselects it.
        card.performLongClick();
        Screens.idle();
        // With nothing selected, the action view is gone from the hierarchy, so findViewById
        // returns null.
        assertNull(home.findViewById(R.id.shred_option));
        // Both the list and the backend still hold the single shred request.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, pendingCount("shredPendingCount"));
    }

    /** The operator opens the pickup (locking it), selects every item, names who took it and completes it. */
    @Test
    public void completePickup() throws Exception {
        Activity details = pickupDetails();
        // Opening the details has locked the pickup to the signed-in operator, whose id appears
        // under locked_by.
        assertTrue(Screens.call("GET", "service-sites/1/pickups/1", null).contains("\"locked_by\":{\"id\":1"));
        // Completing requires every item selected and a picked-up-by name; both are set before
        // confirming.
        Screens.tap(details.findViewById(R.id.pickup_requests_select_all));
        ((EditText) details.findViewById(R.id.pickup_requests_picked_up_by_et)).setText("Carlos Rivera");
        Screens.tap(details.findViewById(R.id.pickup_requests_confirm_request));
        // The details screen finishing signals that the backend call returned.
        Screens.await(() -> details.isFinishing());
        // The result is checked by the stored pickup's last_status_id, read back from the backend.
        assertTrue(Screens.call("GET", "service-sites/1/pickups/1", null).contains("\"last_status_id\":46"));
    }

    /** The operator cancels the pickup with a reason. */
    @Test
    public void cancelPickup() throws Exception {
        Activity details = pickupDetails();
        Screens.tap(details.findViewById(R.id.pickup_requests_cancel_requests));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_cancel_reason_et)).setText("Customer asked to cancel");
        Screens.tap(dialog.findViewById(R.id.dialog_cancel_confirm_tv));
        Screens.await(() -> details.isFinishing());
        assertTrue(Screens.call("GET", "service-sites/1/pickups/1", null).contains("\"last_status_id\":23"));
    }

    /** Rule: a pickup another operator holds shows as locked, with nothing to complete or cancel. */
    @Test
    public void pickupLockedByAnotherOperator() throws Exception {
        // The lock is taken as another operator before the details open, so the screen loads it
        // already held.
        Screens.asClerk("POST", "pickups/actions/lock", "{\"ids\":[1]}");
        Activity details = pickupDetails();
        // isShown is false when the view or any ancestor is not visible.
        assertTrue(details.findViewById(R.id.pickup_requests_locked).isShown());
        assertFalse(details.findViewById(R.id.pickup_requests_confirm_request).isShown());
        assertFalse(details.findViewById(R.id.pickup_requests_cancel_requests).isShown());
    }

    /**
     * Opens the first pickup from Home's Pickup tab and returns its details screen. The screen
     * only counts as ready once the mailbox value from the backend is shown, so callers start from
     * loaded data. Opening it is also what locks the pickup for the signed-in operator.
     */
    private static Activity pickupDetails() throws Exception {
        Activity home = Screens.home();
        TabLayout tabs = home.findViewById(R.id.customer_requests_tab_layout);
        Screens.tap(tabs.getTabAt(5).view);
        View pickups = Screens.page(home, PickupFragment.class);
        Screens.await(() -> pickups.findViewById(R.id.card_view_list_item) != null);
        Screens.tap(pickups.findViewById(R.id.card_view_list_item));
        Activity details = Screens.next(home);
        assertEquals(PickupRequestsDetailActivity.class, details.getClass());
        TextView mailbox = details.findViewById(R.id.pickup_request_mailbox_value);
        Screens.await(() -> mailbox.getText().toString().equals("#103"));
        return details;
    }

    /** The list of the Home request tab whose fragment has the given type (1 Recycle, 4 Shred), once it shows a row. */
    private static RecyclerView recycleTab(Activity home, int type) throws Exception {
        TabLayout tabs = home.findViewById(R.id.customer_requests_tab_layout);
        // type doubles as the tab index, which holds for Recycle at 1 and Shred at 4 in TABS.
        Screens.tap(tabs.getTabAt(type).view);
        // The fragment is found by its type argument anywhere in the fragment tree, since request
        // fragments can sit inside child fragment managers.
        RecyclerView list = recycleFragment(((FragmentActivity) home).getSupportFragmentManager().getFragments(), type)
                .getView().findViewById(R.id.recyclerView_customers_pending_operations);
        // Waits for an adapter, at least one row, and row 0 bound, so callers can use position 0.
        Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /**
     * Depth-first search: each fragment is checked, then its child fragments, and the first
     * CustomerRecycleRequestFragment with a matching type argument wins. Returns null when none
     * matches.
     */
    private static Fragment recycleFragment(List<Fragment> fragments, int type) {
        for (Fragment f : fragments) {
            // getArguments is read only after the instanceof check succeeds.
            if (f instanceof CustomerRecycleRequestFragment && f.getArguments().getInt("type") == type) return f;
            Fragment inner = recycleFragment(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** How many requests the list of the given type (0 Scan ... 4 Shred) shows on a customer's requests screen; -1 before it is built. */
    private static int requestCount(Activity requests, int type) {
        // Only the activity's top-level fragments are searched, not nested ones.
        for (Fragment f : ((FragmentActivity) requests).getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerRequestsFragment && f.getArguments().getInt("type") == type && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView_customers_pending_operations);
                // A built view that has no adapter yet also counts as -1.
                return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    /**
     * Reads one key of the pending-operations counts straight from the backend, as an int.
     */
    private static int pendingCount(String name) throws Exception {
        return JsonParser.parseString(Screens.call("GET", "service-sites/1/operations/actions/pending-operations-counts", null))
                .getAsJsonObject().getAsJsonObject("data").get(name).getAsInt();
    }

    /**
     * Every child of the group is cast to TextView, as chips are; the first exact text match is
     * tapped.
     */
    private static void tapLabel(android.view.ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((TextView) group.getChildAt(i)).getText().toString().equals(label)) {
                Screens.tap(group.getChildAt(i));
                return;
            }
        }
        // Reached only when no child has the label.
        throw new AssertionError("no " + label);
    }

    /** The row of the named customer on the Customer tab, scrolled into view. */
    private static View customerRow(RecyclerView list, String name) throws Exception {
        // Each position is scrolled to and waited for before it is read, since off-screen rows
        // have no view holder.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Copied to an effectively final local so the lambda can use it.
            int at = i;
            list.scrollToPosition(at);
            Screens.await(() -> list.findViewHolderForAdapterPosition(at) != null);
            View row = list.findViewHolderForAdapterPosition(at).itemView;
            if (((TextView) row.findViewById(R.id.text_view_customer_name)).getText().toString().equals(name)) return row;
        }
        // Reached only when no row shows the name.
        throw new AssertionError("no " + name);
    }

    /**
     * Switches Home to its Customer tab and returns that page's list once row 0 is bound.
     */
    private static RecyclerView customerTab(Activity home) throws Exception {
        TabLayout homeTabs = home.findViewById(R.id.home_tab_layout);
        // select() changes tabs without a tap; idle then lets the page be created before it is
        // looked up.
        homeTabs.getTabAt(1).select();
        Screens.idle();
        RecyclerView list = Screens.page(home, CustomerPendingRequestsTabFragment.class).findViewById(R.id.recyclerView_customers_pending_operations);
        Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }
}
