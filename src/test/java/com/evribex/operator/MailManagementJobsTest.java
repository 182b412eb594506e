/*
 * Robolectric tests that drive the Mail Management screen's tabs (0 for past shipments, 1 for
 * assigned mail, 2 for search) and check results both on screen and in the stub backend. Each test
 * signs in, may prepare data by calling the backend directly through api, opens the screen from
 * home and then works through its fragments, dialogs and detail activities. api and connect send
 * the access token stored in SharedPrefManager, and every api call here comes after
 * Screens.signIn. File saving is answered through Robolectric shadows by saveAs, and lists are
 * laid out with layout so their row views exist before they are read or tapped.
 */
package com.evribex.operator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.ui.assigned_mail_details_screen.view.AssignedMailDetailsActivity;
import com.evribex.operator.ui.mail_management_screen.view.AssignedMailFragment;
import com.evribex.operator.ui.mail_management_screen.view.MailManagementActivity;
import com.evribex.operator.ui.mail_management_screen.view.PastShipmentFragment;
import com.evribex.operator.ui.mail_management_screen.view.SearchMailFragment;
import com.evribex.operator.ui.past_shipment_detail_screen.view.PastShipmentDetailsActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.StubBackend;

import static com.evribex.operator.Screens.tap;
import static com.evribex.operator.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mail management from the drawer. */
@RunWith(AppTestRunner.class)
public class MailManagementJobsTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** Assigned mail since May 2024, envelopes only, by sender ascending. */
    @Test
    public void browseAssignedMailWithSortAndFilter() throws Exception {
        Activity screen = openMailManagement();
        // Position 1 is the Assigned tab; tab returns its fragment so the list can be read from
        // that fragment's own view.
        Fragment assigned = tab(screen, 1, AssignedMailFragment.class);
        // The filter icon is looked up inside the toolbar.
        tap(screen.findViewById(R.id.toolbar).findViewById(R.id.filter));
        View filters = filterPane(screen);
        tap(filters.findViewById(R.id.card_view_from));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Android's date picker counts months from zero, so 4 is May and the date becomes 1 May
        // 2024.
        picker.updateDate(2024, 4, 1);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Chips are picked by their visible label within each group.
        chip(filters, R.id.chip_group_filter, "Envelope");
        chip(filters, R.id.chip_group_sort_by, "Sender");
        chip(filters, R.id.chip_group_sort_order, "Ascending");
        tap(filters.findViewById(R.id.text_view_apply));
        RecyclerView list = assigned.requireView().findViewById(R.id.recycler_view);
        // Six rows remain after filtering; rowTexts lays the list out so all six have views, and
        // the senders must come back in ascending alphabetical order.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("City Water Dept", "Electric Co", "Insurance Co", "Online Shop", "Phone Company", "Tax Office"),
                rowTexts(list, R.id.text_view_sender_name));
    }

    /** A postcard assigned today: its images from the backend, sender edit, download, return to sender. */
    @Test
    public void workOnAssignedItem() throws Exception {
        Activity details = openAssignedPostcard();
        ImageView front = details.findViewById(R.id.touch_image_view_mail_item);
        // The image is fetched from the backend and decoded here, and the wait ends only when the
        // shown drawable has the same intrinsic width.
        int width = imageWidth("items/12/images/i12_front");
        waitFor(() -> front.getDrawable() != null && front.getDrawable().getIntrinsicWidth() == width);

        tap(details.findViewById(R.id.image_view_edit_sender));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_text)).setText("Travel Agency");
        // Confirming the dialog must update both the screen and the backend record, and the
        // barcode lookup below checks the backend.
        tap(((AlertDialog) edit).getButton(DialogInterface.BUTTON_POSITIVE));
        TextView sender = details.findViewById(R.id.text_view_sender);
        waitFor(() -> sender.getText().toString().equals("Travel Agency"));
        assertTrue(api("GET", "items/actions/barcode?barcode=10000012").contains("\"sender_name\":\"Travel Agency\""));

        tap(details.findViewById(R.id.image_view_download));
        // saveAs answers the save-as request that the download starts and returns the bytes
        // written, which must be non-empty once the success toast shows.
        ByteArrayOutputStream saved = saveAs(details);
        waitFor(() -> "Content was downloaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.size() > 0);

        tap(details.findViewById(R.id.text_view_return));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(details::isFinishing);
        // The pattern has no closing quote, so any status name starting with Returned matches.
        assertTrue(api("GET", "items/actions/barcode?barcode=10000012").contains("\"status_name\":\"Returned"));
    }

    /** Edit on an assigned envelope, a new weight, Done: the upload service sends the change to the backend. */
    @Test
    public void editAssignedItemUploadsWeight() throws Exception {
        Activity details = openAssigned(11);
        tap(details.findViewById(R.id.text_view_edit));
        // Screens.next takes the edit activity that the Edit tap started.
        Activity edit = NewMailJobsTest.online(Screens.next(details));
        ((EditText) edit.findViewById(R.id.edit_text_env_weight_oz)).setText("4");
        tap(edit.findViewById(R.id.button_done));
        NewMailJobsTest.upload();
        // The lambda cannot throw the checked exception that api declares, so failures become
        // AssertionError. The wait repeats until the backend shows the new weight: 0.25 for the 4
        // ounces entered, that is 4 divided by 16.
        waitFor(() -> {
            try {
                return api("GET", "items/actions/barcode?barcode=10000011").contains("\"weight\":\"0.25\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Return refused: the item was returned elsewhere meanwhile; the screen says it failed and stays open. */
    @Test
    public void refusedReturnKeepsItemOpen() throws Exception {
        Activity details = openAssignedPostcard();
        // Returning item 12 through the backend first makes the app's own return, confirmed below,
        // be refused.
        api("POST", "items/actions/return?ids=12");
        tap(details.findViewById(R.id.text_view_return));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // dialogTexts reads every text in every showing dialog, so the message matches wherever it
        // sits.
        waitFor(() -> dialogTexts().contains("Something went wrong, please try again later."));
        assertFalse(details.isFinishing());
    }

    /** A shipment sent today is listed with its items; its documents download; its details open. */
    @Test
    public void pastShipments() throws Exception {
        Activity home = Screens.signIn();
        // Shipment 1 is locked and then completed with postage fees 8 before the screen opens, so
        // the Past tab has one shipment to list.
        api("POST", "shipments/actions/lock?ids=1");
        api("POST", "shipments/actions/complete-shipment?id=1&postage_fees=8");
        Activity screen = openMailManagement(home);
        Fragment past = tab(screen, 0, PastShipmentFragment.class);
        RecyclerView list = past.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Jane Doe"), rowTexts(list, R.id.text_view_customer_name));
        assertEquals(Arrays.asList("2 Items"), rowTexts(list, R.id.text_view_items_count));
        // Lays the list out again so row 0 has a view to tap.
        layout(list);

        tap(list.getChildAt(0).findViewById(R.id.image_view_download));
        ByteArrayOutputStream saved = saveAs(screen);
        waitFor(() -> saved.size() > 0);
        // ISO-8859-1 maps each byte to one character, so the saved binary file can be checked for
        // the %PDF header.
        assertTrue(new String(saved.toByteArray(), StandardCharsets.ISO_8859_1).startsWith("%PDF"));

        tap(list.getChildAt(0).findViewById(R.id.layout_show_details));
        Activity details = Screens.next(screen);
        assertEquals(PastShipmentDetailsActivity.class, details.getClass());
        // The details list holds the shipment's two items, matching the row's "2 Items".
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler_view_shipments)).getAdapter().getItemCount());
    }

    /** A barcode finds its item and the item's history. */
    @Test
    public void findByBarcodeWithHistory() throws Exception {
        // searchFor only types the barcode; results arrive later, hence the waits.
        View search = searchFor("10000013");
        TextView recipient = search.findViewById(R.id.text_view_recipient_value);
        waitFor(() -> recipient.getText().toString().equals("John Smith"));
        RecyclerView history = search.findViewById(R.id.recycler_view_mail_history);
        waitFor(() -> history.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Item Assigned"), rowTexts(history, R.id.text_view_operation));
        assertEquals(Arrays.asList("Alex Morgan"), rowTexts(history, R.id.text_view_processed_by));
    }

    /** Unknown barcode: the search says the item is not found. */
    @Test
    public void unknownBarcodeIsNotFound() throws Exception {
        View search = searchFor("99999999");
        TextView error = search.findViewById(R.id.text_view_error);
        // The expected message is read from the app's resources rather than written out here.
        waitFor(() -> error.getText().toString().equals(error.getContext().getString(R.string.item_not_found_error)));
        assertEquals(View.GONE, search.findViewById(R.id.layout_mail_item).getVisibility());
    }

    private Activity openMailManagement() throws Exception {
        return openMailManagement(Screens.signIn());
    }

    private Activity openMailManagement(Activity home) throws Exception {
        tap(home.findViewById(R.id.mail_management));
        Activity screen = Screens.next(home);
        assertEquals(MailManagementActivity.class, screen.getClass());
        return screen;
    }

    /** Taps the tab at the given position and returns its page's fragment. */
    private <T extends Fragment> T tab(Activity screen, int position, Class<T> type) throws Exception {
        // Taps the tab's own view, then returns the first fragment of the requested type held by
        // the activity's fragment manager; the AssertionError is thrown if none is attached.
        tap(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(position).view);
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The screen's own filter drawer (the search page's layout holds another one, earlier in the tree). */
    private View filterPane(Activity screen) {
        // Only direct children of the layout's root view are scanned, so a drawer with the same id
        // nested deeper is never returned.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i).getId() == R.id.navigation_drawer_filter) return root.getChildAt(i);
        throw new AssertionError("no filter drawer");
    }

    /**
     * Matches the exact label, taps that chip once, and throws an AssertionError naming any label
     * that has no chip.
     */
    private void chip(View pane, int group, String label) {
        ChipGroup chips = pane.findViewById(group);
        for (int i = 0; i < chips.getChildCount(); i++) {
            Chip chip = (Chip) chips.getChildAt(i);
            if (chip.getText().toString().equals(label)) {
                tap(chip);
                return;
            }
        }
        throw new AssertionError("no chip " + label);
    }

    /** Lays the list out tall enough for every row to have a view. */
    private void layout(RecyclerView list) {
        // Exact specs of 1080 by 10000 pixels give the RecyclerView enough height to bind views
        // for every row the tests expect, since only attached children can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
    }

    /** The text of the given view in each row the list shows. */
    private List<String> rowTexts(RecyclerView list, int id) {
        // Calls layout first, so the result covers every row rather than only those bound before.
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    /** Item 12, a postcard, assigned to Jane Doe today; opened from the Assigned tab's list. */
    private Activity openAssignedPostcard() throws Exception {
        return openAssigned(12);
    }

    /** The item of the given pending operation, assigned to Jane Doe today; opened from the Assigned tab's list. */
    private Activity openAssigned(int operation) throws Exception {
        Activity home = Screens.signIn();
        // Completes the pending assign operation with the given id for user 11 through the
        // backend, so the Assigned tab then lists exactly one item.
        api("POST", "operations/actions/complete-assign?ids=" + operation + "&user_id=11");
        Activity screen = openMailManagement(home);
        Fragment assigned = tab(screen, 1, AssignedMailFragment.class);
        RecyclerView list = assigned.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        // The layout call above gives row 0 a view to tap.
        tap(list.getChildAt(0).findViewById(R.id.layout_show_more));
        Activity details = Screens.next(screen);
        assertEquals(AssignedMailDetailsActivity.class, details.getClass());
        return details;
    }

    private View searchFor(String barcode) throws Exception {
        // Signs in, opens the Search tab at position 2 and types the barcode; no search button is
        // tapped, and the fragment's root view is returned for callers to poll.
        Fragment search = tab(openMailManagement(), 2, SearchMailFragment.class);
        ((EditText) search.requireView().findViewById(R.id.edit_text_search)).setText(barcode);
        return search.requireView();
    }

    /** Answers the screen's "save as" (ACTION_CREATE_DOCUMENT) with a new document, as the user picking one; returns what is written to it. */
    private ByteArrayOutputStream saveAs(Activity activity) throws Exception {
        // A one-slot array lets the waiting lambda hand the found intent out, because a lambda
        // cannot assign a local variable.
        Intent[] asked = new Intent[1];
        waitFor(() -> {
            // Started-for-result intents are drained in order, and any that is not
            // ACTION_CREATE_DOCUMENT is discarded until the save-as request shows up.
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            while (next != null && !Intent.ACTION_CREATE_DOCUMENT.equals(next.intent.getAction()))
                next = shadowOf(activity).getNextStartedActivityForResult();
            return (asked[0] = next == null ? null : next.intent) != null;
        });
        Intent request = asked[0];
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Fsaved");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The stream is registered for the document URI before the result is delivered, so
        // whatever the screen writes to that URI lands in file.
        shadowOf(activity.getContentResolver()).registerOutputStream(document, file);
        // Delivers RESULT_OK with the URI as data, as if the user had picked that document.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(document));
        // Idling lets the screen handle the result; writes that finish later still reach the
        // returned stream, which is why pastShipments waits on its size.
        Screens.idle();
        return file;
    }

    /** Texts of the dialogs now showing. */
    private List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing()) collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private void collect(View view, List<String> out) {
        // A depth-first walk; buttons are TextViews too, so their labels are collected along with
        // titles and messages.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    private int imageWidth(String path) throws Exception {
        // Fetches the image bytes straight from the backend and decodes them only to read the
        // width.
        HttpURLConnection c = connect("GET", path);
        try (InputStream in = c.getInputStream()) {
            return android.graphics.BitmapFactory.decodeStream(in).getWidth();
        }
    }

    /** Calls the backend as the signed-in operator, as another device of the service site would. */
    private String api(String method, String path) throws Exception {
        HttpURLConnection c = connect(method, path);
        // Responses of 400 and above are read from the error stream, so a refused call returns its
        // body instead of throwing.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private HttpURLConnection connect(String method, String path) throws Exception {
        // Paths are relative to the stub backend's base URL, and the token is sent as the raw
        // Authorization value stored under access_token_key.
        HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.shared().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", SharedPrefManager.instance.getString("access_token_key"));
        return c;
    }
}
