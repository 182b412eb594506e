/*
 * Robolectric tests drive Home's consolidation and consent-form tabs and the details screens they
 * open, then read the backend through Screens.call to check what each action left there. A test
 * opens Home, selects a tab by its index with openTab, taps the first row and takes the started
 * screen with Screens.next; dialogs and bottom sheets are reached through ShadowDialog's latest
 * dialog. Pending counts come from the pending-operations-counts endpoint, and declines are
 * checked on the account of the first waiting form. openTab and firstRow wait until the first row
 * is bound, so the other helpers can read it straight away.
 */
package com.evribex.operator;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.ui.approve_forms_details_screen.view.ApproveFormDetailsActivity;
import com.evribex.operator.ui.approve_forms_requests_screen.view.ApproveFormsFragment;
import com.evribex.operator.ui.consolidation_details.view.ConsolidationDetailsActivity;
import com.evribex.operator.ui.consolidation_requests_screen.view.ConsolidationFragment;
import com.evribex.operator.util.DeclineFormBottomSheet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consolidation requests and consent forms waiting for approval, from Home's request tabs. */
@RunWith(AppTestRunner.class)
public class ConsolidationAndFormsJobsTest {
    /**
     * Tab indexes are positions in customer_requests_tab_layout and must follow the tab order of
     * Home's layout.
     */
    private static final int CONSOLIDATION_TAB = 6;
    private static final int APPROVE_FORMS_TAB = 7;

    /**
     * The temporary folder gives the download test a file to save into, and JUnit removes it after
     * each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        Screens.backend();
        // The notification permission is granted before each test, together with the backend
        // setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The Consolidation tab lists the pending consolidation with its customer and item count. */
    @Test
    public void consolidationTabListsRequests() throws Exception {
        Activity home = Screens.home();
        // The consolidation row shows number #1, the customer and a total of 2.
        View row = firstRow(openTab(home, CONSOLIDATION_TAB, ConsolidationFragment.class, R.id.fragment_consolidation_recycler));
        assertEquals("#1", text(row, R.id.text_view_consolidation_number));
        assertEquals("Jane Doe", text(row, R.id.text_view_customer_name));
        assertEquals("2", text(row, R.id.text_view_total));
    }

    /** Completing a consolidation with its package measures makes one consolidated item of it. */
    @Test
    public void completeConsolidation() throws Exception {
        Activity home = Screens.home();
        Activity details = openConsolidation(home);
        ((EditText) details.findViewById(R.id.weight_in_lbs_text_field)).setText("3");
        ((EditText) details.findViewById(R.id.consolidation_length_text_field)).setText("12");
        ((EditText) details.findViewById(R.id.consolidation_width_text_field)).setText("10");
        ((EditText) details.findViewById(R.id.consolidation_height_text_field)).setText("6");
        Screens.tap(details.findViewById(R.id.consolidation_details_confirm_request));
        // Completion ends in an AlertDialog rather than a finished screen, so the test waits for
        // that dialog to be showing.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        // The backend must hold the typed weight of 3 lb on the consolidation, within 0.001.
        JsonObject consolidation = data(Screens.call("GET", "consolidations/1", null));
        assertEquals(3.0, consolidation.get("consolidation_weight").getAsDouble(), 0.001);
        // The dialog message is built from the barcode of the new consolidated item, read here
        // from the backend.
        String barcode = consolidation.getAsJsonObject("item").get("barcode").getAsString();
        assertEquals(details.getString(R.string.the_mail_id_of_the_consolidated_mail_item_is_c, barcode), dialogMessage());
        // The pending count, 2 before any action as the failure-case tests show, drops to 0.
        assertEquals("0", pendingCount("consolidationPendingCount"));
    }

    /** Deleting a consolidation with a reason cancels its operations at the backend. */
    @Test
    public void deleteConsolidation() throws Exception {
        Activity home = Screens.home();
        Activity details = openConsolidation(home);
        // Cancel opens a dialog with a reason field; its confirm button sends the delete.
        Screens.tap(details.findViewById(R.id.consolidation_details_cancel_requests));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_cancel_reason_et)).setText("Customer changed plans");
        Screens.tap(dialog.findViewById(R.id.dialog_cancel_confirm_tv));
        Screens.waitFor(() -> details.isFinishing());
        // The details screen finishing, a toast and a count of 0 together show the delete went
        // through.
        assertEquals(details.getString(R.string.consolidation_canceled), ShadowToast.getTextOfLatestToast());
        assertEquals("0", pendingCount("consolidationPendingCount"));
        // After the delete the consolidation's item_id reads null.
        assertTrue(Screens.call("GET", "consolidations/1", null).contains("\"item_id\":null"));
    }

    /** Rule: a consolidation another operator holds is marked locked, and opens with nothing to complete or delete. */
    @Test
    public void consolidationLockedByAnotherOperator() throws Exception {
        // The clerk locks consolidation 1 first, so the operator sees it held by another user, id
        // 2 as checked below.
        Screens.asClerk("POST", "consolidations/actions/lock", "{\"ids\":[1]}");
        Activity home = Screens.home();
        View row = firstRow(openTab(home, CONSOLIDATION_TAB, ConsolidationFragment.class, R.id.fragment_consolidation_recycler));
        assertTrue(row.findViewById(R.id.image_view_ic_lock).isShown());
        Activity details = openConsolidation(home);
        // The screen loads the lock state after opening, so the test waits for the confirm button
        // to hide before checking the other buttons.
        Screens.await(() -> !details.findViewById(R.id.consolidation_details_confirm_request).isShown());
        assertTrue(details.findViewById(R.id.consolidation_details_locked_button).isShown());
        assertFalse(details.findViewById(R.id.consolidation_details_cancel_requests).isShown());
        assertTrue(Screens.call("GET", "service-sites/1/consolidations/1", null).contains("\"locked_by\":{\"id\":2"));
    }

    /** Rule: completing needs the package's weight and measures; without them each field says so and nothing is sent. */
    @Test
    public void completeConsolidationNeedsMeasures() throws Exception {
        Activity home = Screens.home();
        Activity details = openConsolidation(home);
        Screens.tap(details.findViewById(R.id.consolidation_details_confirm_request));
        // The content view is the root that text() searches for the error labels.
        View screen = details.findViewById(android.R.id.content);
        assertEquals(details.getString(R.string.field_is_empty_error, "Weight"), text(screen, R.id.weight_error_text_view));
        assertEquals(details.getString(R.string.field_is_empty_error, "Length"), text(screen, R.id.length_error_text_view));
        assertEquals(details.getString(R.string.field_is_empty_error, "Width"), text(screen, R.id.width_error_text_view));
        assertEquals(details.getString(R.string.field_is_empty_error, "Height"), text(screen, R.id.height_error_text_view));
        assertTrue(details.findViewById(R.id.weight_error_text_view).isShown());
        // The screen stays open and the count stays at 2, showing that nothing was sent.
        assertFalse(details.isFinishing());
        assertEquals("2", pendingCount("consolidationPendingCount"));
    }

    /** Rule: deleting needs a reason; with none the dialog stays, says so, and the request stays pending. */
    @Test
    public void deleteConsolidationWithEmptyReason() throws Exception {
        Activity home = Screens.home();
        Activity details = openConsolidation(home);
        Screens.tap(details.findViewById(R.id.consolidation_details_cancel_requests));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.findViewById(R.id.dialog_cancel_confirm_tv));
        // The dialog stays open after confirm, and its reason layout shows the required-reason
        // error.
        assertTrue(dialog.isShowing());
        assertEquals(details.getString(R.string.cancellation_reason_is_required),
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.dialog_cancel_reason_layout)).getError()));
        assertEquals("2", pendingCount("consolidationPendingCount"));
    }

    /** The last tab lists the consent forms waiting for approval, by customer and mailbox. */
    @Test
    public void approveFormsTabListsWaitingForms() throws Exception {
        Activity home = Screens.home();
        RecyclerView list = openTab(home, APPROVE_FORMS_TAB, ApproveFormsFragment.class, R.id.fragment_approve_forms_recyclerview);
        // Two forms wait; the first row is John Smith with mailbox #102.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = firstRow(list);
        assertEquals("John Smith", text(row, R.id.customer_name_textView));
        assertEquals("#102", text(row, R.id.mailbox_number_textView));
    }

    /** Approving a customer's consent form takes it out of the queue. */
    @Test
    public void approveConsentForm() throws Exception {
        Activity home = Screens.home();
        Activity details = openForm(home);
        // Accept finishes the screen, shows a toast and updates account 2.
        Screens.tap(details.findViewById(R.id.approve_forms_details_accept_request));
        Screens.waitFor(() -> details.isFinishing());
        assertEquals(details.getString(R.string.approve_form_accepted), ShadowToast.getTextOfLatestToast());
        // After approval the account's consent_form_status reads 2, and the consent form pending
        // count drops to 1.
        assertTrue(Screens.call("GET", "service-sites/1/accounts/2", null).contains("\"consent_form_status\":2"));
        assertEquals("1", pendingCount("consentFormPendingCount"));
    }

    /** Declining a consent form with a reason of the user's own records the decline and that reason. */
    @Test
    public void declineConsentForm() throws Exception {
        Activity home = Screens.home();
        Activity details = openForm(home);
        Dialog sheet = declineSheet(details);
        // Ticking this reason reveals the text field where the user's own reason is typed.
        Screens.tap(reason(sheet, 11)); // Other
        ((EditText) sheet.findViewById(R.id.decline_form_reason_et)).setText("The signature is missing");
        Screens.tap(sheet.findViewById(R.id.decline_form_confirm_tv));
        Screens.waitFor(() -> details.isFinishing());
        assertEquals(details.getString(R.string.approve_form_declined), ShadowToast.getTextOfLatestToast());
        // The typed text, not the label of the ticked reason, is what the backend stores.
        assertDeclined("The signature is missing");
    }

    /**
     * Rule: a decline needs a reason. Confirm stays off until one is ticked, and while "Other" is ticked with no text;
     * a listed reason with no text of the user's goes out as the text "empty".
     */
    @Test
    public void declineWithEmptyReason() throws Exception {
        Activity home = Screens.home();
        Activity details = openForm(home);
        Dialog sheet = declineSheet(details);
        View confirm = sheet.findViewById(R.id.decline_form_confirm_tv);
        // Confirm starts disabled, before any reason is ticked.
        assertFalse(confirm.isEnabled());
        Screens.tap(reason(sheet, 11));
        // Ticking "Other" shows the text layout, but with no text confirm stays disabled.
        assertTrue(sheet.findViewById(R.id.decline_form_reason_text_layout).isShown());
        assertFalse(confirm.isEnabled());
        // A second tap unticks "Other"; reason 0, a listed one, then enables confirm with no text
        // typed.
        Screens.tap(reason(sheet, 11));
        Screens.tap(reason(sheet, 0));
        assertTrue(confirm.isEnabled());
        Screens.tap(confirm);
        Screens.waitFor(() -> details.isFinishing());
        // With no text of the user's, the decline goes out with the reason "empty".
        assertDeclined("empty");
    }

    /** The screen is recreated (rotated) while the decline sheet is open: the sheet closes, and Decline opens it again. */
    @Test
    public void declineAfterRecreate() throws Exception {
        Activity home = Screens.home();
        RecyclerView list = openTab(home, APPROVE_FORMS_TAB, ApproveFormsFragment.class, R.id.fragment_approve_forms_recyclerview);
        Screens.tap(firstRow(list).findViewById(R.id.list_item_card_view));
        // The details screen is built with Robolectric.buildActivity from the intent Home started,
        // so the controller can recreate it; Screens.next would give no controller.
        ActivityController<ApproveFormDetailsActivity> controller =
                Robolectric.buildActivity(ApproveFormDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        declineSheet(controller.get());
        // recreate runs the configuration-change path of destroying and rebuilding the activity.
        controller.recreate();
        Screens.idle();
        Activity details = controller.get();
        // No DeclineFormBottomSheet fragment may survive the recreate.
        assertTrue(((FragmentActivity) details).getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof DeclineFormBottomSheet));
        // The activity from controller.get() after the recreate is the new instance, and Decline
        // must still work on it.
        Dialog sheet = declineSheet(details);
        Screens.tap(reason(sheet, 0));
        Screens.tap(sheet.findViewById(R.id.decline_form_confirm_tv));
        Screens.waitFor(() -> details.isFinishing());
        assertDeclined("empty");
    }

    /** Downloading a consent form saves the backend's PDF where the user chose. */
    @Test
    public void downloadConsentForm() throws Exception {
        Activity home = Screens.home();
        Activity details = openForm(home);
        RecyclerView forms = details.findViewById(R.id.usps_forms_recyclerview);
        // The form list must show one PDF before download can be tapped.
        Screens.waitFor(() -> forms.getAdapter().getItemCount() == 1);
        Screens.tap(firstRow(forms).findViewById(R.id.image_view_download_pdf));
        Intent[] save = new Intent[1];
        // Started activities are taken from the queue until one with ACTION_CREATE_DOCUMENT
        // appears; any other intents are dropped.
        Screens.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(details).getNextStartedActivityForResult();
            if (next != null && Intent.ACTION_CREATE_DOCUMENT.equals(next.intent.getAction())) save[0] = next.intent;
            return save[0] != null;
        });
        // The temporary file plays the location the user chose in the document picker.
        File saved = folder.newFile("saved.pdf");
        // RESULT_OK with the file's URI answers the create-document request, and idling lets the
        // screen write the download.
        shadowOf(details).receiveResult(save[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        Screens.idle();
        // ISO-8859-1 maps each byte to one character, so binary PDF content reads without decoding
        // errors and the "%PDF" header can be checked.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        assertEquals(details.getString(R.string.download_succeeded), ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView openTab(Activity home, int tab, Class<? extends Fragment> page, int listId) throws Exception {
        TabLayout tabs = home.findViewById(R.id.customer_requests_tab_layout);
        // The tab is selected by tapping its view, as a user would.
        Screens.tap(tabs.getTabAt(tab).view);
        RecyclerView list = Screens.page(home, page).findViewById(listId);
        // The wait needs the adapter, at least one item and a bound first row, so firstRow can use
        // row 0 right away.
        Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static Activity openConsolidation(Activity home) throws Exception {
        RecyclerView list = openTab(home, CONSOLIDATION_TAB, ConsolidationFragment.class, R.id.fragment_consolidation_recycler);
        // The card view of the first row opens the consolidation details.
        Screens.tap(firstRow(list).findViewById(R.id.card_view_list_item));
        Activity details = Screens.next(home);
        assertEquals(ConsolidationDetailsActivity.class, details.getClass());
        return details;
    }

    private static Activity openForm(Activity home) throws Exception {
        RecyclerView list = openTab(home, APPROVE_FORMS_TAB, ApproveFormsFragment.class, R.id.fragment_approve_forms_recyclerview);
        Screens.tap(firstRow(list).findViewById(R.id.list_item_card_view));
        Activity details = Screens.next(home);
        assertEquals(ApproveFormDetailsActivity.class, details.getClass());
        return details;
    }

    private static Dialog declineSheet(Activity details) throws Exception {
        // The decline sheet is opened only after the form list has loaded.
        Screens.waitFor(() -> ((RecyclerView) details.findViewById(R.id.usps_forms_recyclerview)).getAdapter().getItemCount() > 0);
        Screens.tap(details.findViewById(R.id.approve_forms_details_decline_requests));
        return ShadowDialog.getLatestDialog();
    }

    private static View reason(Dialog sheet, int index) {
        // Reasons are the container's children in order; index 11 is "Other" and index 0 is a
        // listed reason.
        return ((ViewGroup) sheet.findViewById(R.id.decline_form_reasons_container)).getChildAt(index);
    }

    private static View firstRow(RecyclerView list) {
        // The main looper runs 500 ms of pending work so the first row is bound;
        // findViewHolderForAdapterPosition would otherwise return null and the access below would
        // throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Without a message view the result is empty, so the assertion fails on the text instead
        // of throwing.
        return message == null ? "" : message.getText().toString();
    }

    private static JsonObject data(String body) {
        // Backend responses wrap their payload in a top-level "data" object.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    /** The customer of the first waiting form (John Smith) as the backend now holds him: declined, with the reason. */
    private static void assertDeclined(String reason) throws Exception {
        // The account's main user must have consent_form_status 3 and the exact reason that was
        // sent.
        JsonObject user = data(Screens.call("GET", "service-sites/1/accounts/2", null)).getAsJsonObject("main_user");
        assertEquals(3, user.get("consent_form_status").getAsInt());
        assertEquals(reason, user.get("consent_form_declined_reason").getAsString());
    }

    private static String pendingCount(String key) throws Exception {
        // The key picks one counter from the counts response, for example
        // consolidationPendingCount or consentFormPendingCount.
        return data(Screens.call("GET", "service-sites/1/operations/actions/pending-operations-counts", null)).get(key).getAsString();
    }
}
