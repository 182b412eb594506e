/*
 * Robolectric tests of counter pickup, following Home's local pickup entry to the customers list,
 * a customer's items and the pickup confirmation. Navigation taps views and takes the next started
 * activity from `Screens.next`, and the tests poll with `Screens.waitFor` or `Screens.await` until
 * the screens settle. Backend state is changed or read through `Screens.call` and
 * `Screens.asClerk`, and `pickableCount` extracts one customer's count so a test can compare it
 * before and after a pickup. The lookup helpers search only child views that are laid out, so the
 * rows they need must be on screen.
 */
package com.evribex.operator;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.ui.local_pickup_customer_screen.view.LocalPickupCustomersActivity;
import com.evribex.operator.ui.local_pickup_items_screen.view.LocalPickupItemsActivity;
import com.evribex.operator.ui.local_pickup_screen.view.LocalPickupActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Local pickup at the counter, from the drawer of Home. */
@RunWith(AppTestRunner.class)
public class LocalPickupJobsTest {
    @Before
    public void setUp() {
        // Runs before each test.
        Screens.backend();
    }

    /** Local Pickup lists the customers who have items to pick up, with the backend's counts. */
    @Test
    public void drawerListsCustomersWithPickableItems() throws Exception {
        Activity customers = openCustomers();
        // Names, mailbox numbers and item counts all appear as plain texts on the screen, while a
        // further customer must not be listed at all.
        assertTrue(Screens.texts(customers).containsAll(java.util.Arrays.asList("Jane Doe", "101", "4", "John Smith", "102", "3")));
        assertFalse(Screens.texts(customers).contains("Olga Petrova"));
    }

    /** A search shows the backend's answer alone, in place of the rows shown before; clearing it lists everyone again. */
    @Test
    public void searchShowsMatchingCustomersAlone() throws Exception {
        Activity customers = openCustomers();
        RecyclerView list = customers.findViewById(R.id.recycler_view_customers);
        ((EditText) customers.findViewById(R.id.edit_text_search)).setText("Smith");
        // The search replaces the list with one row; clearing it brings back all three customers.
        Screens.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("John Smith", ((TextView) list.getChildAt(0).findViewById(R.id.text_view_customer)).getText().toString());
        Screens.tap(customers.findViewById(R.id.ic_clear_search));
        Screens.await(() -> list.getAdapter().getItemCount() == 3);
    }

    /** A customer's items; one ticked, then Select All counts every pickable item. */
    @Test
    public void selectItemsCountsSelection() throws Exception {
        Activity items = openItems("Carlos Rivera");
        Screens.tap(items.findViewById(R.id.text_view_select));
        // Tapping Select first puts the list into selection mode, so the check boxes respond.
        tickOne(items);
        assertEquals("1 Selected", text(items, R.id.text_view_selected_number));
        assertTrue(items.findViewById(R.id.text_view_mark_as_picked_up).isEnabled());
        // Select All brings the count from 1 to 2, every pickable item of this customer, and shows
        // the Deselect All action.
        Screens.tap(items.findViewById(R.id.text_view_select_all));
        assertEquals("2 Selected", text(items, R.id.text_view_selected_number));
        assertEquals(View.VISIBLE, items.findViewById(R.id.text_view_deselect_all).getVisibility());
    }

    /** Mail assigned after the customers list was read: with the pickable count selected, one more tick is refused and its box shows unchecked. */
    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void tickBeyondPickableCountIsShownUnchecked() throws Exception {
        Activity customers = openCustomers();
        // Assigns one more item after the customers list was read, so the items screen shows three
        // rows while the pickable count stays at 2 and the third tick is refused.
        Screens.asClerk("POST", "operations/actions/complete-assign?ids=11&user_id=14", null);
        Activity items = openItemsOf(customers, "Carlos Rivera");
        Screens.tap(items.findViewById(R.id.text_view_select));
        RecyclerView list = items.findViewById(R.id.recycler_view_items);
        for (int i = 0; i < 3; i++) Screens.tap(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.check_box));
        assertEquals("2 Selected", text(items, R.id.text_view_selected_number));
        assertFalse(((CheckBox) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check_box)).isChecked());
    }

    /** "picked up by" empty or too short is refused; a name confirms and the items leave the list. */
    @Test
    public void confirmPickupMarksItemsPickedUp() throws Exception {
        Activity items = openItems("Carlos Rivera");
        Screens.tap(items.findViewById(R.id.text_view_select));
        tickOne(items);
        Screens.tap(items.findViewById(R.id.text_view_mark_as_picked_up));
        Activity pickup = Screens.next(items);
        assertEquals(LocalPickupActivity.class, pickup.getClass());

        // An empty name and a two-letter name each leave an error on the layout, and the backend
        // count stays at 2.
        confirm(pickup, "");
        assertNotNull(((TextInputLayout) pickup.findViewById(R.id.text_input_picked_up_by)).getError());
        confirm(pickup, "Al");
        assertNotNull(((TextInputLayout) pickup.findViewById(R.id.text_input_picked_up_by)).getError());
        assertEquals("2", pickableCount(1003));

        confirm(pickup, "Alice Brown");
        Screens.waitFor(pickup::isFinishing);
        // Success finishes the screen with result code 7; the count for that account then drops
        // from 2 to 1.
        assertEquals(7, shadowOf(pickup).getResultCode());
        assertEquals("1", pickableCount(1003));
    }

    /** Account status: a closed account shows no warning on the items screen and the pickup is refused with a dialog. */
    @Test
    public void closedAccountPickupIsRefused() throws Exception {
        Activity home = Screens.signIn();
        // Closes the account through the backend before the items screen opens.
        Screens.call("POST", "service-sites/1/accounts/1/actions/close-account", "{}");
        Activity items = openItems(home, "Jane Doe");
        assertEquals(View.GONE, items.findViewById(R.id.local_pickup_account_warning_container).getVisibility());
        Screens.tap(items.findViewById(R.id.text_view_pickup_all_items));
        Activity pickup = Screens.next(items);
        confirm(pickup, "Alice Brown");
        // The refusal comes back as a dialog; the screen stays open and the count stays at 4.
        Screens.waitFor(() -> dialogMessage().equals("The customer's account is closed"));
        assertFalse(pickup.isFinishing());
        assertEquals("4", pickableCount(1001));
    }

    private static Activity openCustomers() throws Exception {
        return openCustomers(Screens.signIn());
    }

    private static Activity openCustomers(Activity home) throws Exception {
        Screens.tap(home.findViewById(R.id.local_pickup));
        Activity customers = Screens.next(home);
        assertEquals(LocalPickupCustomersActivity.class, customers.getClass());
        RecyclerView list = customers.findViewById(R.id.recycler_view_customers);
        // Counts laid-out children rather than adapter items, so the lookup below finds rows that
        // can be read.
        Screens.waitFor(() -> list.getChildCount() > 0);
        return customers;
    }

    private static Activity openItems(String customer) throws Exception {
        return openItems(Screens.signIn(), customer);
    }

    private static Activity openItems(Activity home, String customer) throws Exception {
        return openItemsOf(openCustomers(home), customer);
    }

    private static Activity openItemsOf(Activity customers, String customer) throws Exception {
        RecyclerView list = customers.findViewById(R.id.recycler_view_customers);
        // Taps Show More on every laid-out row whose name matches; if none matches, `Screens.next`
        // finds no items screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (customer.equals(((TextView) row.findViewById(R.id.text_view_customer)).getText().toString())) {
                Screens.tap(row.findViewById(R.id.layout_show_more));
            }
        }
        Activity items = Screens.next(customers);
        assertEquals(LocalPickupItemsActivity.class, items.getClass());
        RecyclerView rows = items.findViewById(R.id.recycler_view_items);
        Screens.waitFor(() -> rows.getChildCount() > 0);
        return items;
    }

    /** Ticks the first item that has a check box (items waiting for a shipment have none). */
    private static void tickOne(Activity items) {
        // Idles 100 ms so that rows are bound before their check boxes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = items.findViewById(R.id.recycler_view_items);
        for (int i = 0; i < list.getChildCount(); i++) {
            View box = list.getChildAt(i).findViewById(R.id.check_box);
            // The first row whose box is visible is ticked; rows without a visible box are
            // skipped.
            if (box.getVisibility() == View.VISIBLE) {
                Screens.tap(box);
                return;
            }
        }
        throw new AssertionError("no item can be selected");
    }

    private static void confirm(Activity pickup, String pickedUpBy) {
        ((EditText) pickup.findViewById(R.id.edit_text_picked_up_by)).setText(pickedUpBy);
        Screens.tap(pickup.findViewById(R.id.text_view_confirm));
    }

    /**
     * Message of the latest dialog, or an empty string when no dialog is showing, so polling
     * before the dialog appears does not fail.
     */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /**
     * Text of the `TextView` with that id in the activity, as a `String`.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The pickable-items count the backend holds for the account, or null when it has none. */
    private static String pickableCount(int accountNumber) throws Exception {
        String body = Screens.call("GET", "service-sites/1/items/actions/customers-pickable-items-count?page=1&account_number=" + accountNumber, null);
        // Takes the digits after the first `pickable_items_count` key in the response body.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"pickable_items_count\":(\\d+)").matcher(body);
        return m.find() ? m.group(1) : null;
    }
}
