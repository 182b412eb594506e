/*
 * Robolectric tests drive the operator app's assign-mail screens and then check what the backend
 * holds, alongside plain unit checks of the weight and dimension rules those screens apply.
 * Scenario tests seed state either in SharedPrefManager's mail queue or in the backend, and open
 * screens from the home drawer with fromDrawer. They move between activities by taking the next
 * started intent and launching it through Screens, and returnResult replays a finished screen's
 * result code and intent into its caller. Backend state is read with backend(), a GET carrying the
 * stored access token, and matched as raw JSON text or parsed with Gson.
 */
package com.evribex.operator;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.model.Mail;
import com.evribex.operator.ui.all_mails_screen.view.FlaggedMailFragment;
import com.evribex.operator.ui.all_mails_screen.view.PendingMailFragment;
import com.evribex.operator.ui.assign_mail_detail_screen.view.AssignMailDetailsActivity;
import com.evribex.operator.ui.confirm_assign_screen.view.ConfirmAssignActivity;
import com.evribex.operator.ui.search_user_screen.view.SearchUserActivity;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.CustomInputFilter;
import com.evribex.operator.util.ValidationUtils;
import com.evribex.operator.util.WeightUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stub.backend.StubBackend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Assign mail to customers, from the drawer's Assign Mail menu. */
@RunWith(AppTestRunner.class)
public class AssignMailJobsTest {
    /**
     * Screens.backend() is called before each test, ahead of any sign-in, queue seeding or backend
     * request the test itself makes.
     */
    @Before
    public void setUp() {
        // Every scenario below reads the backend through this same setup, including the operation
        // 11 and customer Jane Doe that the assertions name.
        Screens.backend();
    }

    /** From the New Mails queue, the selected item's customer is found by name (users and aliases). */
    @Test
    public void searchUserFindsCustomerAndAliasByName() throws Exception {
        // searchFromQueue seeds one uploaded mail for operation 11 and leaves the search screen
        // open for that item.
        Activity search = searchFromQueue();
        RecyclerView results = searchByName(search, "Doe");
        // Exactly two rows must match "Doe"; the text check below then expects both names, so a
        // third match or a missing alias fails here first.
        assertEquals(2, rows(results));
        // row(results, 1) lays the list out so the second row is bound; its texts then appear
        // among the screen's texts.
        row(results, 1);
        List<String> texts = Screens.texts(search);
        // The list's toString is the failure message, so a miss prints every text that was found
        // on the screen.
        assertTrue(texts.toString(), texts.contains("Jane Doe") && texts.contains("Janet Doe") && texts.contains("#101"));
    }

    /** Picking the customer and confirming leaves the item assigned to that customer in the backend. */
    @Test
    public void confirmAssignAssignsItemInBackend() throws Exception {
        Activity search = searchFromQueue();
        // The full name narrows the results so row 0 is the customer the later assertions expect.
        RecyclerView results = searchByName(search, "Jane Doe");
        Screens.tap(row(results, 0));
        // Screens.next yields the activity the search screen started on the tap, which must be the
        // confirm screen.
        Activity confirm = Screens.next(search);
        assertEquals(ConfirmAssignActivity.class, confirm.getClass());
        assertTrue(Screens.texts(confirm).contains("Jane Doe"));
        Screens.tap(confirm.findViewById(R.id.button_assign));
        // The assign request completes after the tap, so the test polls the backend until
        // operation 11 reports status 60 rather than asserting straight away.
        Screens.waitFor(() -> backend("service-sites/1/operations/11").contains("\"last_status_id\":60"));
        // account_id 1 ties the operation to the customer picked in the search.
        assertTrue(backend("service-sites/1/operations/11").contains("\"account_id\":1"));
    }

    /** New Mails: deleting one of two items whose upload failed (both still without a server id) leaves the other queued. */
    @Test
    public void deleteOneFailedItemKeepsTheOther() throws Exception {
        Activity home = Screens.signIn();
        // Two mails are built whose only differences are barcode (20000001 and 20000002), image
        // name and createdAt (1 and 2).
        ArrayList<Mail> queue = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            Mail mail = new Mail();
            // Operation id -1 together with the upload error flag gives the two failed, not yet
            // uploaded items the test describes.
            mail.setMailOperationId(-1);
            mail.setBarcode("2000000" + i);
            mail.setFrontImagePath("front-" + i + ".jpg");
            mail.setUploadError(true);
            mail.setUploadErrorCode(77);
            mail.setCreatedAt(i);
            queue.add(mail);
        }
        // The stored queue is replaced before New Mails opens, so the screen lists exactly these
        // two mails.
        SharedPrefManager.Companion.getInstance().updateMailArrayList(queue);
        Activity newMails = fromDrawer(home, "New Mails");
        RecyclerView list = newMails.findViewById(R.id.recyclerView_assign_list);
        // The assertion below expects 20000001 to survive, so the row at position 1 must hold
        // 20000002; the more button opens the row's popup menu.
        Screens.tap(row(list, 1).findViewById(R.id.more_button));
        // The popup is driven through its menu item id rather than a click on a view.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.delete_option, 0);
        // The positive button of the confirmation dialog carries out the delete.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The queue is read back under this key; the test only passes if it is the key
        // updateMailArrayList writes.
        List<Mail> left = SharedPrefManager.Companion.getInstance().getMailArrayList("shared_pref_array_list_key");
        assertEquals(1, left.size());
        assertEquals("20000001", left.get(0).getBarcode());
    }

    /** All Mails lists pending and flagged mail; flag, unflag and delete reach the backend, and both lists and counters follow it. */
    @Test
    public void allMailsFlagsUnflagsAndDeletes() throws Exception {
        Activity home = Screens.signIn();
        Activity allMails = fromDrawer(home, "All Mails");
        // Both tabs are found by fragment class because they share one recycler view id.
        RecyclerView pending = list(allMails, PendingMailFragment.class);
        RecyclerView flagged = list(allMails, FlaggedMailFragment.class);
        // Start state: one pending and one flagged mail.
        Screens.waitFor(() -> rows(pending) == 1 && rows(flagged) == 1);

        // Unflagging the flagged mail (id 12) must move it to pending, giving flagged 0 and
        // pending 2, and drop it from the backend's flagged query.
        Screens.tap(row(flagged, 0).findViewById(R.id.image_view_flag));
        Screens.waitFor(() -> rows(flagged) == 0 && rows(pending) == 2 && !flaggedIds().contains("\"mail_id\":12"));
        // Flagging pending row 0 must flag mail 11, so row 0 of pending has to be mail 11 at this
        // point.
        Screens.tap(row(pending, 0).findViewById(R.id.image_view_flag));
        Screens.waitFor(() -> rows(pending) == 1 && rows(flagged) == 1 && flaggedIds().contains("\"mail_id\":11"));
        // The tab counters are matched as exact strings, two spaces included, so a change in their
        // format fails here.
        Screens.waitFor(() -> Screens.texts(allMails).containsAll(java.util.Arrays.asList("Pending  1", "Flagged  1")));

        // A fresh All Mails screen is opened so the counts are checked as a new activity loads
        // them, not only as the first screen's lists changed.
        Activity reopened = fromDrawer(home, "All Mails");
        RecyclerView pendingNow = list(reopened, PendingMailFragment.class);
        Screens.waitFor(() -> rows(pendingNow) == 1 && Screens.texts(reopened).contains("Flagged  1"));
        // With mail 11 flagged, the single pending row is mail 12, and that is the one deleted.
        Screens.tap(row(pendingNow, 0).findViewById(R.id.image_view_delete_mail));
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitFor(() -> rows(pendingNow) == 0);
        // The query over statuses 57 and 59 must still hold the flagged mail 11 and no longer the
        // deleted mail 12.
        String left = backend("service-sites/1/operations?status_ids[]=57&status_ids[]=59");
        assertTrue(left, left.contains("\"mail_id\":11") && !left.contains("\"mail_id\":12"));
    }

    /** One pending item is assigned from its details screen; the weight is checked before anything is sent. */
    @Test
    public void assignMailDetailsChecksWeightThenAssigns() throws Exception {
        Activity details = detailsFromAllMails();
        EditText lbs = details.findViewById(R.id.edit_text_env_weight_lbs);
        EditText oz = details.findViewById(R.id.edit_text_env_weight_oz);
        // 600 lb with no ounces is over the 500 lb limit shown in weightMustBeBetweenLimits.
        lbs.setText("600");
        oz.setText("");
        Screens.tap(details.findViewById(R.id.text_view_assign));
        // The error sits on the pounds field even though no customer has been picked yet, so the
        // weight is checked before the recipient.
        assertEquals(details.getString(R.string.weight_lb_max), String.valueOf(lbs.getError()));

        // pickCustomer goes through the search screen and hands its result back to the details
        // screen.
        pickCustomer(details, "Jane Doe");
        // The recipient field joins the name and the mailbox number with " - ".
        assertEquals("Jane Doe - 101", ((TextView) details.findViewById(R.id.edit_text_view_mailbox_or_name_value)).getText().toString());

        // 1 lb 8 oz is 1 + 8/16 = 1.50 lb, the same text lbsAndOzToLbs("1", "8") gives, and the
        // weight the backend must store.
        lbs.setText("1");
        oz.setText("8");
        Screens.tap(details.findViewById(R.id.text_view_assign));
        // The details screen finishing is the sign that the assign request succeeded.
        Screens.waitFor(() -> details.isFinishing());
        String op = backend("service-sites/1/operations/11");
        assertTrue(op, op.contains("\"last_status_id\":60") && op.contains("\"account_id\":1") && op.contains("\"weight\":\"1.50\""));
    }

    /** A package assigned without touching its dimensions keeps them as they were (length x width x height). */
    @Test
    public void packageKeepsItsDimensionsWhenAssigned() throws Exception {
        // Before the app loads it, the item is turned into a package (item_type 2) with width 10,
        // height 6, length 12 and weight 2.4 through the clerk call.
        Screens.asClerk("PUT", "items/11?item_type=2&width=10&height=6&length=12&weight=2.4", null);
        Activity details = detailsFromAllMails();
        String summary = ((TextView) details.findViewById(R.id.text_view_dimensions_value)).getText().toString();
        // The summary lists length, width, height: 12, 10, 6 inches.
        assertTrue(summary, summary.contains("12\" x 10\" x 6\""));
        pickCustomer(details, "Jane Doe");
        // Assign is tapped with the dimension fields untouched, so only the loaded values can
        // reach the backend.
        Screens.tap(details.findViewById(R.id.text_view_assign));
        Screens.waitFor(() -> details.isFinishing());
        // The operation's response nests the mail record under data[0].item.item_mail.
        JsonObject mail = JsonParser.parseString(backend("service-sites/1/operations/11")).getAsJsonObject().getAsJsonArray("data")
                .get(0).getAsJsonObject().getAsJsonObject("item").getAsJsonObject("item_mail");
        assertEquals(60, mail.get("last_status_id").getAsInt());
        // Width and height must come back as 10 and 6, the values set before the screen opened.
        assertEquals("10 x 6", mail.get("width").getAsString() + " x " + mail.get("height").getAsString());
    }

    /** The sender name is looked up among the backend's senders and comes back to the details screen. */
    @Test
    public void searchSenderNamePicksBackendSender() throws Exception {
        Activity details = detailsFromAllMails();
        // Tapping the sender field starts the sender search; the captured intent is launched and
        // later used to route the result back.
        Intent pick = tapAndGetIntent(details, details.findViewById(R.id.text_view_sender_value));
        Activity senders = Screens.launch(pick);
        ((EditText) senders.findViewById(R.id.edit_text_search_sender_name)).setText("bank");
        RecyclerView list = senders.findViewById(R.id.recycler_view_sender_names);
        Screens.waitFor(() -> rows(list) == 1);
        // The row's name is tapped to select it; the choose button then finishes the sender screen
        // with it.
        Screens.tap(row(list, 0).findViewById(R.id.sender_name_tv));
        Screens.tap(senders.findViewById(R.id.choose_sender_name_btn));
        // The sender screen's result reaches the details screen only through returnResult.
        returnResult(details, pick, senders);
        assertEquals("First Bank", ((TextView) details.findViewById(R.id.text_view_sender_value)).getText().toString());
    }

    // ---- the rules the assign screen's checks rest on ----

    /** WeightUtils: pounds split into whole pounds and ounces, ounces carried into pounds, lbs and oz joined. */
    @Test
    public void weightConvertsBetweenPoundsAndOunces() {
        // 2.5 lb splits into 2 lb and 0.5 x 16 = 8 oz. The pound part is a Long here but an Int
        // from ozToLbsAndOz, and Pair equality needs the boxed types to match.
        assertEquals(new Pair<>(2L, 8.0), WeightUtils.INSTANCE.lbsToLbsAndOz(2.5));
        // 20 oz is 1 lb 4 oz; 12.5 oz stays as 0 lb 12.5 oz.
        assertEquals(new Pair<>(1, 4.0), WeightUtils.INSTANCE.ozToLbsAndOz(20.0));
        assertEquals(new Pair<>(0, 12.5), WeightUtils.INSTANCE.ozToLbsAndOz(12.5));
        // lbsAndOzToLbs returns two-decimal text: an empty pound part counts as 0 (8 oz gives
        // 0.50), a comma is read as the decimal point ("2,25" gives 2.25), and blank input on both
        // sides gives the empty string.
        assertEquals("1.50", WeightUtils.INSTANCE.lbsAndOzToLbs("1", "8"));
        assertEquals("0.50", WeightUtils.INSTANCE.lbsAndOzToLbs("", "8"));
        assertEquals("2.25", WeightUtils.INSTANCE.lbsAndOzToLbs("2,25", ""));
        assertEquals("", WeightUtils.INSTANCE.lbsAndOzToLbs(" ", ""));
    }

    /** WeightUtils: on a device in Arabic, whose numbers use other digits, the conversions give the same numbers. */
    @Test
    public void weightConvertsOnArabicDevice() {
        // The default locale is saved and restored in finally, so a failing assertion cannot leave
        // Arabic as the default for later tests.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            // The expected values are the same as under the previous locale, so the results must
            // not depend on the default locale.
            assertEquals(new Pair<>(2L, 8.0), WeightUtils.INSTANCE.lbsToLbsAndOz(2.5));
            assertEquals(new Pair<>(1, 4.0), WeightUtils.INSTANCE.ozToLbsAndOz(20.0));
            assertEquals("1.50", WeightUtils.INSTANCE.lbsAndOzToLbs("1", "8"));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Weight: required, a number, from 0.05 to 500 lbs. */
    @Test
    public void weightMustBeBetweenLimits() {
        // check returns 0 when the validator reports valid, otherwise its message id. Each line
        // trips one rule in turn: empty, not a decimal, below 0.05, above 500.
        assertEquals(R.string.required_weight, check(r -> ValidationUtils.INSTANCE.checkValidWeightDimension("", r)));
        assertEquals(R.string.invalid_decimal_number, check(r -> ValidationUtils.INSTANCE.checkValidWeightDimension("1..2", r)));
        assertEquals(R.string.weight_lb_min, check(r -> ValidationUtils.INSTANCE.checkValidWeightDimension("0.04", r)));
        assertEquals(R.string.weight_lb_max, check(r -> ValidationUtils.INSTANCE.checkValidWeightDimension("500.01", r)));
        // Both bounds are inclusive: 0.05 and 500 pass.
        assertEquals(0, check(r -> ValidationUtils.INSTANCE.checkValidWeightDimension("0.05", r)));
        assertEquals(0, check(r -> ValidationUtils.INSTANCE.checkValidWeightDimension("500", r)));
    }

    /** Large envelope (type 1): length from 11.5 to 15 in, height from 6.125 to 12 in; its thickness is not typed. */
    @Test
    public void envelopeDimensionsMustBeWithinEnvelopeLimits() {
        // For type 1, 11.4 is under the 11.5 in length minimum and 15.1 is over the 15 in maximum.
        assertEquals(R.string.length_env_min, check(r -> ValidationUtils.INSTANCE.checkValidLengthDimension("11.4", 1, r)));
        assertEquals(R.string.length_env_max, check(r -> ValidationUtils.INSTANCE.checkValidLengthDimension("15.1", 1, r)));
        assertEquals(0, check(r -> ValidationUtils.INSTANCE.checkValidLengthDimension("12", 1, r)));
        // Height: empty is required, 6.1 is under 6.125, 12.5 is over 12, and 9 passes.
        assertEquals(R.string.required_height, check(r -> ValidationUtils.INSTANCE.checkValidEnvelopeHeightDimension("", 1, r)));
        assertEquals(R.string.height_env_min, check(r -> ValidationUtils.INSTANCE.checkValidEnvelopeHeightDimension("6.1", 1, r)));
        assertEquals(R.string.height_env_max, check(r -> ValidationUtils.INSTANCE.checkValidEnvelopeHeightDimension("12.5", 1, r)));
        assertEquals(0, check(r -> ValidationUtils.INSTANCE.checkValidEnvelopeHeightDimension("9", 1, r)));
    }

    /** Package (type 2) and magazine (type 3): each side from 0.01 to 500 in; only a package's width is checked. */
    @Test
    public void packageDimensionsMustBeWithinPackageLimits() {
        // Types 2 and 3 share the package messages: a length of 0 fails for a magazine too.
        assertEquals(R.string.required_length, check(r -> ValidationUtils.INSTANCE.checkValidLengthDimension("", 2, r)));
        assertEquals(R.string.length_package_min, check(r -> ValidationUtils.INSTANCE.checkValidLengthDimension("0", 3, r)));
        assertEquals(R.string.length_package_max, check(r -> ValidationUtils.INSTANCE.checkValidLengthDimension("501", 2, r)));
        // 0.001 is under the 0.01 minimum. A width of 600 fails for a package but passes for type
        // 3, because the width is only checked for packages.
        assertEquals(R.string.width_package_min, check(r -> ValidationUtils.INSTANCE.checkValidPackageWidthDimension("0.001", 2, r)));
        assertEquals(R.string.width_package_max, check(r -> ValidationUtils.INSTANCE.checkValidPackageWidthDimension("600", 2, r)));
        assertEquals(0, check(r -> ValidationUtils.INSTANCE.checkValidPackageWidthDimension("600", 3, r)));
        // "x" is rejected as not a decimal before any range check applies.
        assertEquals(R.string.invalid_decimal_number, check(r -> ValidationUtils.INSTANCE.checkValidHeightDimension("x", 2, r)));
        assertEquals(R.string.height_package_min, check(r -> ValidationUtils.INSTANCE.checkValidHeightDimension("0", 3, r)));
        assertEquals(R.string.height_package_max, check(r -> ValidationUtils.INSTANCE.checkValidHeightDimension("500.5", 2, r)));
        assertEquals(0, check(r -> ValidationUtils.INSTANCE.checkValidHeightDimension("6", 2, r)));
    }

    /** CustomInputFilter: the weight fields take digits with at most two decimals after "." or ",". */
    @Test
    public void weightFieldTakesNumbersWithTwoDecimals() {
        // The field runs on the Robolectric application context, so no activity is needed for the
        // filter.
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new CustomInputFilter()});
        // "12.5" plus "0" becomes "12.50"; the following "1" would be a third decimal and is
        // refused, so the text stays "12.50".
        field.setText("12.5");
        field.append("0");
        field.append("1");
        assertEquals("12.50", field.getText().toString());
        // Letters are rejected and the field stays empty.
        field.setText("abc");
        assertEquals("", field.getText().toString());
        // A comma works as the decimal separator, just as "." does.
        field.setText("3,25");
        assertEquals("3,25", field.getText().toString());
    }

    /** Runs a validator; returns 0 when it reports valid, else its error message id. */
    private static int check(Consumer<Function2<Boolean, Integer, Unit>> validator) {
        // The one-element array lets the lambda write the result. -1 is left if the validator
        // never calls back, which equals neither 0 nor any resource id.
        int[] out = {-1};
        validator.accept((valid, error) -> {
            // Resource ids are never 0, so 0 cannot be mistaken for an error message id.
            out[0] = valid ? 0 : error;
            // A Kotlin Function2 with a Unit result must return Unit.INSTANCE when called from
            // Java.
            return Unit.INSTANCE;
        });
        return out[0];
    }

    // ---- shared steps ----

    /** Signs in with one captured and uploaded item (operation 11) in the New Mails queue, selects it, taps Next. */
    private static Activity searchFromQueue() throws Exception {
        Activity home = Screens.signIn();
        Mail mail = new Mail();
        // Id and operation id 11 tie the queued mail to backend operation 11, which the confirm
        // test then reads.
        mail.setId(11);
        mail.setMailOperationId(11);
        mail.setBarcode("10000011");
        mail.setFrontImagePath("front-11.jpg");
        // The mail is marked as uploaded, unlike the failed items in
        // deleteOneFailedItemKeepsTheOther.
        mail.setUploaded(true);
        mail.setCreatedAt(System.currentTimeMillis());
        ArrayList<Mail> queue = new ArrayList<>();
        queue.add(mail);
        // The queue is written before New Mails opens, so the screen loads this one item.
        SharedPrefManager.Companion.getInstance().updateMailArrayList(queue);
        Activity newMails = fromDrawer(home, "New Mails");
        // "1 selected" shows that the single item is already selected, so Next can be tapped
        // without picking it.
        assertTrue(Screens.texts(newMails).contains("1 selected"));
        Screens.tap(newMails.findViewById(R.id.text_view_next));
        Activity search = Screens.next(newMails);
        assertEquals(SearchUserActivity.class, search.getClass());
        return search;
    }

    private static RecyclerView searchByName(Activity search, String text) throws Exception {
        // The search field and the result list live in the search activity's first fragment, so a
        // different fragment order would break this lookup.
        View page = ((FragmentActivity) search).getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) page.findViewById(R.id.edit_text_search)).setText(text);
        RecyclerView results = page.findViewById(R.id.recyclerView_mail_box);
        // The wait ends at the first result, so callers relying on a count must check it
        // themselves.
        Screens.waitFor(() -> rows(results) > 0);
        return results;
    }

    /** Signs in, opens All Mails from the drawer and taps the pending item (operation 11, an envelope). */
    private static Activity detailsFromAllMails() throws Exception {
        // The pending list must hold exactly one row, so row 0 is operation 11.
        Activity allMails = fromDrawer(Screens.signIn(), "All Mails");
        RecyclerView pending = list(allMails, PendingMailFragment.class);
        Screens.waitFor(() -> rows(pending) == 1);
        Activity details = Screens.launch(tapAndGetIntent(allMails, row(pending, 0)));
        assertEquals(AssignMailDetailsActivity.class, details.getClass());
        // The wait for the barcode "#10000011" makes sure the details have loaded before tests
        // touch the fields.
        Screens.waitFor(() -> Screens.texts(details).contains("#10000011"));
        return details;
    }

    /** Picks the customer found by the given name through the recipient field's search. */
    private static void pickCustomer(Activity details, String name) throws Exception {
        // The recipient row, not a text field, starts the customer search.
        Intent pick = tapAndGetIntent(details, details.findViewById(R.id.constraint_layout_mailbox_or_name));
        Activity search = Screens.launch(pick);
        Screens.tap(row(searchByName(search, name), 0));
        returnResult(details, pick, search);
    }

    private static Intent tapAndGetIntent(Activity activity, View view) {
        Screens.tap(view);
        // getNextStartedActivity removes the intent from the shadow's queue; a null means the tap
        // started nothing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent != null);
        return intent;
    }

    /** Hands the result the called screen finished with back to its caller, as the system does. */
    private static void returnResult(Activity caller, Intent request, Activity called) {
        // The called screen must already have finished; otherwise its result code and intent are
        // not final.
        assertTrue(called.isFinishing());
        // receiveResult delivers the result to the caller as if the system returned it, and idling
        // then runs what the caller posts in response.
        shadowOf(caller).receiveResult(request, shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        Screens.idle();
    }

    private static Activity fromDrawer(Activity activity, String label) throws Exception {
        ExpandableListView menu = activity.findViewById(R.id.assign_mail_expandable_list);
        // Draining the started-activity queue means Screens.next later sees only the screen this
        // drawer tap opens.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens the app opened before (e.g. the first sign-in's video guide) are left aside
        }
        // Group 0 holds the mail entries, so it is expanded before a child can be clicked.
        menu.expandGroup(0);
        // The main looper clock is moved on two seconds so the delayed work of the expansion has
        // run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Flat position 0 is the group header; "New Mails" sits at 1, and any other label is sent
        // to 2, the All Mails entry.
        menu.performItemClick(null, label.equals("New Mails") ? 1 : 2, 0);
        Screens.idle();
        return Screens.next(activity);
    }

    private static RecyclerView list(Activity activity, Class<? extends Fragment> tab) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                // Both tabs use the same recycler view id, so the fragment class is what tells
                // them apart.
                return f.getView().findViewById(R.id.fragment_pending_mail_recycler);
            }
        }
        // Failing with the tab name makes a missing fragment clear in the test report.
        throw new AssertionError("no " + tab.getSimpleName());
    }

    private static int rows(RecyclerView list) {
        // A missing adapter counts as zero rows, so waitFor can poll before the list is set up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // The list is measured and laid out at 1080 x 1920 so its visible rows are bound;
        // findViewHolderForAdapterPosition returns null for an unbound row, which would throw
        // here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String flaggedIds() {
        // Status 57 filtered to flagged items: the same query the flag and unflag checks watch.
        return backend("service-sites/1/operations?status_ids[]=57&is_flagged=1");
    }

    /** What the stub backend answers to a GET on the given path, as the signed-in operator. */
    private static String backend(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.shared().baseUrl() + path).openConnection();
            // The stored access token is sent as the Authorization header, so the backend answers
            // as the signed-in operator.
            c.setRequestProperty("Authorization", SharedPrefManager.Companion.getInstance().getString(Constants.ACCESS_TOKEN_KEY));
            // For a status of 400 or more the error stream is read, since HttpURLConnection's
            // getInputStream throws there; the error body then reaches the assertion message.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            // IO failures become AssertionError so that lambdas given to waitFor can call
            // backend() without declaring exceptions.
            throw new AssertionError(e);
        }
    }
}
