/*
 * End-to-end Robolectric tests of the customer screens, run against the backend reached through
 * `Screens` and prepared in `setUp`. Each test signs in, moves between activities by tapping views
 * and taking the next started activity from `Screens.next`, then polls with `Screens.waitFor`
 * until adapter counts or texts settle. Results are checked both on screen and by reading the
 * backend through `call`. The private helpers share one pattern: scroll and idle the paused main
 * looper before reading views, act on the latest shown dialog, and take intents started for a
 * result from the activity's queue. The scanner test needs the `scanner.images.dir` property set
 * before the profile opens, and `tearDown` clears it.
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.ui.add_customer_screen.view.AddCustomerActivity;
import com.evribex.operator.ui.customer_profile_screen.view.CustomerProfileActivity;
import com.evribex.operator.ui.customer_screen.view.CustomersActivity;
import com.evribex.operator.ui.form_screen.view.ConsentFormActivity;
import com.evribex.operator.ui.form_screen.view.ConsentFormConfirmationActivity;
import com.evribex.operator.util.ValidationUtils;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

import org.junit.After;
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

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Predicate;

import stub.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customers (list, add, profile, users and aliases, consent forms). */
@RunWith(AppTestRunner.class)
public class CustomerJobsTest {
    /**
     * Each test gets a fresh directory that is deleted afterwards; the scanner test writes its
     * page images and the downloaded PDF there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        // Runs before each test, ahead of the permission grant and of any sign-in.
        Screens.backend();
        // The shadow application reports both permissions as granted, so screens that check them
        // go on without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // The scanner test sets this property; clearing it after every test keeps a later test
        // from reading a folder that `TemporaryFolder` has already deleted.
        System.clearProperty("scanner.images.dir");
    }

    /** The list pages in as the user scrolls; a search narrows it to the matching customer. */
    @Test
    public void browseAndSearchCustomers() throws Exception {
        Activity home = Screens.signIn();
        // Adds 20 accounts through the backend. The list first holds 20 rows, and scrolling to the
        // last one must load the remaining rows, 24 in all, so 4 more.
        for (int i = 1; i <= 20; i++) {
            call("POST", "service-sites/1/accounts?plan_id=1&address_id=1&first_name=Extra&last_name=Customer" + i
                    + "&email=extra" + i + "@example.test&username=extra" + i);
        }
        Activity customers = openCustomers(home);
        RecyclerView list = customers.findViewById(R.id.recycler_view_customers);
        assertEquals(20, list.getAdapter().getItemCount());
        list.smoothScrollToPosition(19);
        // Lets the smooth scroll and the load it triggers run on the paused main looper before the
        // count is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 24);

        ((EditText) customers.findViewById(R.id.edit_text_search)).setText("Rivera");
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Carlos Rivera", text(row(list, 0), R.id.text_view_customer_name));
    }

    /** The toolbar's Filter opens the filter drawer; its Apply lists the customers of the chosen status. */
    @Test
    public void filterCustomersFromToolbar() throws Exception {
        Activity customers = openCustomers(Screens.signIn());
        RecyclerView list = customers.findViewById(R.id.recycler_view_customers);
        Screens.tap(customers.findViewById(R.id.filter));
        ChipGroup statuses = customers.findViewById(R.id.chip_group_filter);
        // Finds the status chip by its label and taps it; if no chip carries that label, nothing
        // is tapped and the count wait fails.
        for (int i = 0; i < statuses.getChildCount(); i++) {
            if (((TextView) statuses.getChildAt(i)).getText().toString().equals("Closed")) Screens.tap(statuses.getChildAt(i));
        }
        Screens.tap(customers.findViewById(R.id.text_view_filter_apply));
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Olga Petrova", text(row(list, 0), R.id.text_view_customer_name));
    }

    /** Add customer refuses a missing required field and a taken username, then adds the customer with the chosen address. */
    @Test
    public void addCustomer() throws Exception {
        Activity customers = openCustomers(Screens.signIn());
        Screens.tap(customers.findViewById(R.id.text_view_add_customer));
        Activity add = Screens.next(customers);
        assertEquals(AddCustomerActivity.class, add.getClass());
        EditText plan = add.findViewById(R.id.edit_text_plan);
        // The plan field is filled asynchronously, so the test waits for text before comparing it
        // with the expected default plan.
        Screens.waitFor(() -> plan.getText().length() > 0);
        assertEquals("Basic ($9.99/month)", plan.getText().toString());
        type(add, R.id.edit_text_last_name, "Baker");
        type(add, R.id.edit_text_email, "nina.baker@example.test");
        type(add, R.id.edit_text_phone, "555-0300");
        // This username already belongs to an existing account, so the second save below is
        // refused by the backend rather than by the screen.
        type(add, R.id.edit_text_username, "jane.doe");
        Screens.tap(add.findViewById(R.id.edit_text_address));
        // Tapping the address field opened a list popup; its first entry becomes the address.
        pick(0);
        // The first save has no first name; the screen shows the required-field error on that
        // layout and the activity stays open.
        Screens.tap(add.findViewById(R.id.text_view_save));
        assertEquals(add.getString(R.string.required_first_name), error(add, R.id.text_input_first_name));
        assertFalse(add.isFinishing());

        type(add, R.id.edit_text_first_name, "Nina");
        Screens.tap(add.findViewById(R.id.text_view_save));
        // The second save passes the screen checks, and the backend's refusal appears later on the
        // username layout, hence the wait.
        Screens.waitFor(() -> error(add, R.id.text_input_username) != null);
        assertEquals("The username has already been taken", error(add, R.id.text_input_username));
        assertFalse(add.isFinishing());

        type(add, R.id.edit_text_username, "nina.baker");
        Screens.tap(add.findViewById(R.id.text_view_save));
        // The activity finishes only after a successful add; the backend search by first name then
        // confirms the stored username.
        Screens.waitFor(add::isFinishing);
        assertTrue(call("GET", "service-sites/1/accounts?filter_full_name_or_mailbox_number=Nina").contains("\"username\":\"nina.baker\""));
    }

    /** The profile shows the account; the mailbox number is changed through its edit dialog. */
    @Test
    public void changeMailboxNumber() throws Exception {
        Activity profile = openProfile("Jane Doe");
        assertEquals("101", text(profile.getWindow().getDecorView(), R.id.text_view_mailbox));
        Screens.tap(profile.findViewById(R.id.image_view_edit_mailbox_number));
        saveInDialog("555");
        // Waits for the profile to show the new number, then confirms that the backend stored it.
        Screens.waitFor(() -> "555".equals(text(profile.getWindow().getDecorView(), R.id.text_view_mailbox)));
        assertTrue(call("GET", "service-sites/1/accounts/1").contains("\"custom_mailbox_number\":\"555\""));
    }

    /** The profile shows the main user's name, email and phone; the email is changed through its edit dialog. */
    @Test
    public void profileValuesAndEmailEdit() throws Exception {
        Activity profile = openProfile("Jane Doe");
        View page = profile.getWindow().getDecorView();
        assertEquals("Jane Doe", text(page, R.id.text_view_name));
        assertEquals("555-0211", text(page, R.id.text_view_phone));
        assertEquals("jane.doe@example.test", text(page, R.id.text_view_email));
        Screens.tap(profile.findViewById(R.id.image_view_edit_email));
        saveInDialog("jane.new@example.test");
        Screens.waitFor(() -> "jane.new@example.test".equals(text(page, R.id.text_view_email)));
        assertTrue(call("GET", "service-sites/1/accounts/1").contains("\"email\":\"jane.new@example.test\""));
    }

    /** An admin closes the account, the reloaded profile shows who closed it, and reopens it. */
    @Test
    public void closeAndReopenAccount() throws Exception {
        Activity profile = openProfile("Jane Doe");
        Screens.tap(profile.findViewById(R.id.text_view_close_account));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing may show either a dialog with a reason field or a plain confirmation; the test
        // handles both cases by checking for `edit_text`.
        if (dialog.findViewById(R.id.edit_text) != null) {
            saveInDialog("Moving away");
        } else {
            Screens.tap(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
        }
        // The test waits on the backend status rather than the screen. The reopen action becomes
        // visible only after the profile reloads.
        Screens.waitFor(() -> call("GET", "service-sites/1/accounts/1").contains("\"account_status\":0"));
        View reopen = profile.findViewById(R.id.text_view_reopen_account);
        Screens.waitFor(() -> reopen.isShown());
        // After the reload, the profile names the signed-in user who closed the account.
        assertEquals("Alex Morgan", text(profile.getWindow().getDecorView(), R.id.text_view_closed_by));
        Screens.tap(reopen);
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Screens.waitFor(() -> call("GET", "service-sites/1/accounts/1").contains("\"account_status\":1"));
    }

    /** On the Users tab, an alias of a user is renamed. */
    @Test
    public void editAliasOfUser() throws Exception {
        Activity profile = openProfile("Jane Doe");
        RecyclerView users = profile.findViewById(R.id.recycler_view_users);
        Screens.waitFor(() -> users.getAdapter().getItemCount() > 0);
        View jane = row(users, 0);
        assertEquals("Jane Doe", text(jane, R.id.text_view_customer_name));
        // Tapping this layout expands the row's list of aliases.
        Screens.tap(jane.findViewById(R.id.layout_additional_users));
        // `findViewById` returns the first aliases list under the users list, which here is the
        // list of the expanded first row.
        View alias = row(users.findViewById(R.id.recycler_view_aliases), 0);
        assertEquals("Janet Doe", text(alias, R.id.text_view_value));
        Screens.tap(alias.findViewById(R.id.text_view_edit));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edit_text_first_name)).setText("Janette");
        Screens.tap(sheet.findViewById(R.id.image_view_save));
        Screens.waitFor(() -> call("GET", "service-sites/1/accounts/1?with_user_aliases=1").contains("\"first_name\":\"Janette\""));
    }

    /** A business alias (single name, no title field) is renamed though it has no title. */
    @Test
    public void editBusinessAliasWithoutTitle() throws Exception {
        Activity profile = openProfile("Carlos Rivera");
        RecyclerView users = profile.findViewById(R.id.recycler_view_users);
        Screens.waitFor(() -> users.getAdapter().getItemCount() > 0);
        Screens.tap(row(users, 0).findViewById(R.id.layout_additional_users));
        View alias = row(row(users, 0).findViewById(R.id.recycler_view_aliases), 0);
        Screens.tap(alias.findViewById(R.id.text_view_edit));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edit_text_name)).setText("Acme Group");
        Screens.tap(sheet.findViewById(R.id.image_view_save));
        Screens.waitFor(() -> call("GET", "service-sites/1/accounts/3?with_user_aliases=1").contains("\"first_name\":\"Acme Group\""));
    }

    /** A user's USPS 1583 form is scanned (scanner stand-in), reviewed, submitted, downloaded, then deleted. */
    @Test
    public void collectConsentFormFromScanner() throws Exception {
        File pages = folder.newFolder("pages");
        // Two white PNG pages go in the folder that the property names; the scan should return
        // exactly these 2 pages.
        png(new File(pages, "page1.png"));
        png(new File(pages, "page2.png"));
        System.setProperty("scanner.images.dir", pages.getPath());
        Activity profile = openProfile("Mary Smith");
        RecyclerView users = profile.findViewById(R.id.recycler_view_users);
        Screens.waitFor(() -> users.getAdapter().getItemCount() > 1);
        // The order of this account's users is not fixed, so the row is chosen by name: 0 when the
        // first row matches, otherwise 1.
        int mary = text(row(users, 0), R.id.text_view_customer_name).equals("Mary Smith") ? 0 : 1;
        Screens.tap(row(users, mary).findViewById(R.id.text_view_usps));
        Activity form = Screens.next(profile);
        assertEquals(ConsentFormActivity.class, form.getClass());

        Screens.tap(form.findViewById(R.id.image_view_upload_files));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_scan_images));
        // Waits for the form to start the document scanning activity; intents started earlier that
        // do not match are consumed.
        Intent scan = startedForResult(form, intent -> intent.getComponent() != null
                && intent.getComponent().getClassName().equals(GmsDocumentScanningDelegateActivity.class.getName()));
        // Runs the scanning activity with the form's intent, then hands its result code and data
        // back to the form as the answer to that request.
        Activity scanner = Robolectric.buildActivity(GmsDocumentScanningDelegateActivity.class, scan).setup().get();
        shadowOf(form).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Screens.idle();
        // After taking the scan result, the form starts the confirmation screen for a result.
        Intent review = startedForResult(form, intent -> intent.getComponent() != null
                && intent.getComponent().getClassName().equals(ConsentFormConfirmationActivity.class.getName()));
        Activity confirmation = Screens.launch(review);
        RecyclerView images = confirmation.findViewById(R.id.recycler_view_images);
        assertEquals(3, images.getAdapter().getItemCount()); // the two pages and the add tile
        assertEquals(2, SharedPrefManager.instance.getTempScannedImages().size());
        Screens.tap(confirmation.findViewById(R.id.text_view_process));
        // Returning the confirmation's result makes the form submit the pages; the new form then
        // appears in its list.
        shadowOf(form).receiveResult(review, shadowOf(confirmation).getResultCode(), shadowOf(confirmation).getResultIntent());

        RecyclerView forms = form.findViewById(R.id.recycler_view_consent_forms);
        Screens.waitFor(() -> forms.getAdapter().getItemCount() == 1);
        // The backend records the form for that user with 2 pages, one for each scanned image.
        assertTrue(call("GET", "consent-forms?user_id=13").contains("\"pages\":2"));
        Screens.tap(row(forms, 0).findViewById(R.id.image_view_download));
        // Download asks for a destination through `ACTION_CREATE_DOCUMENT`; the test answers with
        // a file URI in the temporary folder, and the form writes the PDF there.
        Intent save = startedForResult(form, intent -> Intent.ACTION_CREATE_DOCUMENT.equals(intent.getAction()));
        File saved = folder.newFile("saved.pdf");
        shadowOf(form).receiveResult(save, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        Screens.idle();
        // ISO-8859-1 maps each byte to one character, so the binary file's header can be read as
        // text; a PDF file starts with `%PDF`.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        Screens.tap(row(forms, 0).findViewById(R.id.image_view_delete));
        // Confirming the delete empties the list, and the backend then returns an empty data array
        // for the user.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Screens.waitFor(() -> forms.getAdapter().getItemCount() == 0);
        assertTrue(call("GET", "consent-forms?user_id=13").contains("\"data\":[]"));
    }

    /** The consent form screen recreated (rotated) still shows its user's consent status. */
    @Test
    public void consentFormAfterRecreate() throws Exception {
        Activity profile = openProfile("Jane Doe");
        RecyclerView users = profile.findViewById(R.id.recycler_view_users);
        Screens.waitFor(() -> users.getAdapter().getItemCount() > 0);
        Screens.tap(row(users, 0).findViewById(R.id.text_view_usps));
        // Builds the started consent form activity under a controller so that it can be recreated.
        ActivityController<ConsentFormActivity> controller =
                Robolectric.buildActivity(ConsentFormActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        // `recreate` destroys and rebuilds the activity as a configuration change does. The status
        // must come back, and only one fragment may be attached, so no duplicate fragment is
        // added.
        controller.recreate();
        Screens.idle();
        assertEquals("Accepted", text(controller.get().getWindow().getDecorView(), R.id.text_view_consent_form_status));
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    /** Rule: email, phone and name checks of the Add customer screen. */
    @Test
    public void emailPhoneAndNameRules() {
        // These examples reject an address that lacks a dot after the @ or contains a space. They
        // accept a phone number with plus, spaces, parentheses and hyphens but reject an
        // underscore, and they accept a name with accents, an apostrophe and a hyphen but reject
        // `=`.
        assertTrue(ValidationUtils.INSTANCE.isValidEmailAddress("nina.baker@example.test"));
        assertFalse(ValidationUtils.INSTANCE.isValidEmailAddress("nina.baker@example"));
        assertFalse(ValidationUtils.INSTANCE.isValidEmailAddress("nina baker@example.test"));
        assertTrue(ValidationUtils.INSTANCE.isValidPhoneNumber("+1 (555) 030-0300"));
        assertFalse(ValidationUtils.INSTANCE.isValidPhoneNumber("555_0300"));
        assertTrue(ValidationUtils.INSTANCE.isValidInput("Zoë O'Brien-Smith"));
        assertFalse(ValidationUtils.INSTANCE.isValidInput("Nina=Baker"));
    }

    /** Rule: a mailbox number is 1 to 9 digits (screen check) and lies in the store's ranges (backend refuses others). */
    @Test
    public void mailboxNumberRanges() throws Exception {
        // Nine digits pass, while ten digits or any letter fail the screen check.
        assertTrue(ValidationUtils.INSTANCE.isValidMailBoxNumber("123456789"));
        assertFalse(ValidationUtils.INSTANCE.isValidMailBoxNumber("1234567890"));
        assertFalse(ValidationUtils.INSTANCE.isValidMailBoxNumber("12a"));
        Activity profile = openProfile("Jane Doe");
        Screens.tap(profile.findViewById(R.id.image_view_edit_mailbox_number));
        // The value 5000 passes the screen check, but the backend refuses it. Its message, shown
        // in a dialog, mentions ranges, and the stored number stays 101.
        saveInDialog("5000");
        Screens.waitFor(() -> dialogText().contains("ranges"));
        assertTrue(call("GET", "service-sites/1/accounts/1").contains("\"custom_mailbox_number\":\"101\""));
    }

    // ---- steps ----

    private Activity openCustomers(Activity home) throws Exception {
        // Opens the Customers screen from Home.
        Screens.tap(home.findViewById(R.id.customers));
        Activity customers = Screens.next(home);
        assertEquals(CustomersActivity.class, customers.getClass());
        RecyclerView list = customers.findViewById(R.id.recycler_view_customers);
        // Waits for the first page of rows so that callers can read them at once.
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return customers;
    }

    /** From the Customers list, "Details" of the customer whose main user (or one of its users) has the name. */
    private Activity openProfile(String name) throws Exception {
        Activity customers = openCustomers(Screens.signIn());
        RecyclerView list = customers.findViewById(R.id.recycler_view_customers);
        // One user name maps to the name shown for its account's main user, because the list shows
        // accounts by main user; any other name is looked up as it stands.
        String main = name.equals("Mary Smith") ? "John Smith" : name;
        // The loop goes over adapter positions rather than child views; `row` scrolls each one
        // into view, so rows not yet laid out are still found.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (main.equals(text(row, R.id.text_view_customer_name))) {
                Screens.tap(row.findViewById(R.id.text_view_details));
                Activity profile = Screens.next(customers);
                assertEquals(CustomerProfileActivity.class, profile.getClass());
                // A non-empty mailbox field marks the moment the profile has loaded its account.
                Screens.waitFor(() -> profile.findViewById(R.id.text_view_mailbox) != null
                        && ((TextView) profile.findViewById(R.id.text_view_mailbox)).getText().length() > 0);
                return profile;
            }
        }
        // Reached when no row matched the name.
        throw new AssertionError(name + " not listed");
    }

    /** The next intent started for a result that matches, waiting for it (earlier ones are passed over). */
    private static Intent startedForResult(Activity activity, Predicate<Intent> match) throws InterruptedException {
        // A one-element array lets the lambda store its result, since a lambda cannot assign a
        // local variable.
        Intent[] found = new Intent[1];
        Screens.waitFor(() -> {
            // Each poll removes the next recorded intent from the queue. Intents that do not match
            // are lost, so a later call cannot find them.
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null && match.test(next.intent)) {
                found[0] = next.intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Types the value into the edit dialog now showing and taps its positive button. */
    private static void saveInDialog(String value) {
        // Expects the latest dialog to be an `AlertDialog` with an `edit_text` field.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(value);
        Screens.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * Message of the latest dialog, or an empty string when it has no message view, so that
     * polling with `contains` never meets null text.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** The item view at the position, scrolled into view and laid out. */
    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling 500 ms lets the holder get bound; a position that is off
        // screen would otherwise have no holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the item at the position of the list popup now showing. */
    private static void pick(int position) {
        // Searches the latest popup's content view for its `ListView`, then clicks the item using
        // a fresh view built by the adapter for that position.
        ListView items = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        Screens.idle();
    }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null when
     * there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Text of the `TextView` with that id under the parent, as a `String`.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Error shown on the `TextInputLayout`, or null when it shows none.
     */
    private static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Writes a 120 by 160 white PNG image; PNG is lossless, so the quality of 100 has no effect.
     */
    private static void png(File file) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(120, 160, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.WHITE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Reads or changes backend state with no request body.
     */
    private static String call(String method, String path) {
        try {
            return Screens.call(method, path, null);
        } catch (Exception e) {
            // Turns any failure into an unchecked exception, so callers, including the wait
            // lambdas, need not handle checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
