/*
 * Drives the app's settings and account screens under Robolectric against the shared stub backend,
 * as a user would: each test signs in through Screens, opens a drawer entry with fromDrawer, fills
 * fields and taps, then checks both what the screen shows and what the backend stores. Screens
 * opened by the app are started by hand from the intent the previous activity asked for, and the
 * operator form's result is handed back by saveBackTo, which relies on the editIntent that
 * openEdit saved. Waiting goes through the local waitFor, which steps the main looper's clock
 * until a condition holds, because network answers arrive from other threads. Backend reads go
 * through connect, get and bytes with the token the app stored at sign-in, so they only work after
 * a sign-in in the same test.
 */
package com.evribex.operator;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.ui.video_play_screen.VideoPlayActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stub.backend.StubBackend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and account screens reached from the drawer, against the stub backend. */
@RunWith(AppTestRunner.class)
public class SettingsJobsTest {
    @Before
    public void setUp() {
        // Puts the shared stub backend back at its start data before each test, so every test sees
        // the same operators, store and settings whatever earlier tests changed; the returned
        // backend is not needed here.
        Screens.backend();
        // Granted before any screen starts, so no test has to answer a notification permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    /** My Account shows the stored profile and notification preferences. */
    @Test
    public void myAccountShowsProfileAndNotifications() throws Exception {
        // fromDrawer returns the activity that Home started for the entry; signIn gives Home
        // without the connectivity broadcast that Screens.home sends.
        Activity account = fromDrawer(Screens.signIn(), "My Account");
        // containsAll ignores order and any other texts, but each expected value must be the whole
        // text of one visible TextView, since Screens.texts collects whole strings.
        assertTrue(Screens.texts(account).containsAll(Arrays.asList("Alex", "Morgan", Screens.EMAIL,
                account.getString(R.string.admin), account.getString(R.string.daily_digest), account.getString(R.string.enabled))));
    }

    /** The operator edits his own name and a notification setting; My Account and the backend show them. */
    @Test
    public void editMyProfile() throws Exception {
        Activity account = fromDrawer(Screens.signIn(), "My Account");
        // openEdit keeps the form's intent in editIntent; saveBackTo needs that same intent to
        // deliver the form's result to My Account.
        Activity edit = openEdit(account, R.id.text_view_edit);
        assertFalse(edit.findViewById(R.id.edit_text_role).isEnabled()); // his own role stays as it is
        ((EditText) edit.findViewById(R.id.edit_text_first_name)).setText("Alexa");
        // The field opens a drop-down list, whose entry pickFromPopup then finds by its text.
        Screens.tap(edit.findViewById(R.id.new_customers));
        pickFromPopup(edit.getString(R.string.disabled));
        // The assertions below read My Account after the form's result has been handed to it.
        saveBackTo(account, edit);

        assertEquals("Alexa", text(account, R.id.text_view_first_name));
        assertEquals(account.getString(R.string.disabled), text(account, R.id.text_view_new_customers));
        // Checks the stored profile as well as the screen; the notification choice is stored as an
        // int, 0 for disabled.
        JsonObject me = get("operators/actions/me").getAsJsonObject();
        assertEquals("Alexa", me.get("first_name").getAsString());
        assertEquals(0, me.get("is_receive_new_customer_notification").getAsInt());
    }

    /** Per-request notifications: the chosen request types show on My Account and come back in the edit form. */
    @Test
    public void perRequestChoicesShownBack() throws Exception {
        Activity account = fromDrawer(Screens.signIn(), "My Account");
        Activity edit = openEdit(account, R.id.text_view_edit);
        Screens.tap(edit.findViewById(R.id.new_operations));
        pickFromPopup(edit.getString(R.string.per_request));
        // The expected summary lists only Scan and Pickup, so after the tap on All no request type
        // may stay checked before the two picks.
        Screens.tap(edit.findViewById(R.id.checkbox_all));
        Screens.tap(edit.findViewById(R.id.checkbox_scan));
        Screens.tap(edit.findViewById(R.id.checkbox_pickup));
        saveBackTo(account, edit);

        // Summary format: the per-request label, " - ", then the chosen types joined by ", ".
        assertEquals(account.getString(R.string.per_request) + " - Scan, Pickup", text(account, R.id.text_view_new_operations));
        // Opening the form again overwrites editIntent, which is harmless here because no save
        // follows.
        Activity again = openEdit(account, R.id.text_view_edit);
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_scan)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.checkbox_recycle)).isChecked());
    }

    /** The admin adds an operator from the Operators screen; the list reloads with him. */
    @Test
    public void addOperator() throws Exception {
        Activity operators = fromDrawer(Screens.signIn(), "Operators");
        // The add control opens the same operator form as editing, and saveBackTo returns its
        // result to the Operators screen.
        Activity edit = openEdit(operators, R.id.text_view_add_operator);
        ((EditText) edit.findViewById(R.id.edit_text_first_name)).setText("Nina");
        ((EditText) edit.findViewById(R.id.edit_text_last_name)).setText("Park");
        ((EditText) edit.findViewById(R.id.edit_text_email)).setText("nina@mainstreet-mail.test");
        saveBackTo(operators, edit);

        RecyclerView list = operators.findViewById(R.id.recycler_view_operators_list);
        // The stub starts with two operators, so a count of three means the reloaded list holds
        // the new one.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The new operator is expected in the last row, position 2; row scrolls it into view
        // before reading.
        assertEquals("Nina Park", text(row(list, 2), R.id.text_view_operator_name));
        // A plain substring check on the whole data array is enough to show the email is stored.
        assertTrue(get("operators").toString().contains("nina@mainstreet-mail.test"));
    }

    /** The operator changes his password; the backend then takes the new one. */
    @Test
    public void changePassword() throws Exception {
        Activity password = openChangePassword();
        enterPasswords(password, Screens.PASSWORD, "NewPass#2025", "NewPass#2025");
        Screens.tap(password.findViewById(R.id.text_view_save));
        // The screen closing is the only sign on the device that the change went through.
        waitFor(password::isFinishing);
        // signInStatus posts the credentials straight to the backend; 200 shows the new password
        // is accepted.
        assertEquals(200, signInStatus("NewPass#2025"));
    }

    /** The screen's checks: old password too short, new one too short, not matching, or the same as the old one. */
    @Test
    public void passwordChecksRefuseBadInput() throws Exception {
        Activity password = openChangePassword();
        // Five characters each, short enough to trip the current and new password length checks on
        // one tap.
        enterPasswords(password, "12345", "short", "short");
        Screens.tap(password.findViewById(R.id.text_view_save));
        assertEquals(password.getString(R.string.old_password_error), error(password, R.id.text_input_current_password));
        assertEquals(password.getString(R.string.new_password_error), error(password, R.id.text_input_new_password));

        // A valid current password now, while new and confirm differ, so only the mismatch error
        // is expected.
        enterPasswords(password, Screens.PASSWORD, "NewPass#2025", "NewPass#2026");
        Screens.tap(password.findViewById(R.id.text_view_save));
        // Shows the first attempt's error is cleared once the field passes, not left behind.
        assertNull(error(password, R.id.text_input_current_password));
        assertEquals(password.getString(R.string.non_match_passwords), error(password, R.id.text_input_confirm_new_password));

        enterPasswords(password, Screens.PASSWORD, Screens.PASSWORD, Screens.PASSWORD);
        Screens.tap(password.findViewById(R.id.text_view_save));
        assertEquals(password.getString(R.string.same_password_error), error(password, R.id.text_input_new_password));

        // None of the three attempts reached the backend, so the screen stays open and the old
        // password still signs in.
        assertFalse(password.isFinishing());
        assertEquals(200, signInStatus(Screens.PASSWORD));
    }

    /** A wrong current password passes the screen's checks and is refused by the backend (code 51). */
    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        Activity password = openChangePassword();
        // Long enough to pass the screen's own checks, so the refusal can only come from the
        // backend.
        enterPasswords(password, "Wrong#2024", "NewPass#2025", "NewPass#2025");
        Screens.tap(password.findViewById(R.id.text_view_save));
        // The error appears only after the backend answers, so it is polled; calling equals on the
        // expected string handles a null error.
        waitFor(() -> password.getString(R.string.incorrect_old_password)
                .equals(error(password, R.id.text_input_current_password)));
        assertFalse(password.isFinishing());
        assertEquals(200, signInStatus(Screens.PASSWORD));
    }

    /** The admin lists the operators and deletes one. */
    @Test
    public void listAndDeleteOperator() throws Exception {
        Activity operators = fromDrawer(Screens.signIn(), "Operators");
        RecyclerView list = operators.findViewById(R.id.recycler_view_operators_list);
        // The stub starts with two operators.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Alex Morgan", text(row(list, 0), R.id.text_view_operator_name));
        // The row view is kept so the delete control tapped belongs to the same row whose name was
        // just checked.
        View samRow = row(list, 1);
        assertEquals("Sam Lee", text(samRow, R.id.text_view_operator_name));
        Screens.tap(samRow.findViewById(R.id.image_view_delete_operator));
        // Deleting asks for confirmation in an AppCompat AlertDialog; its positive button
        // confirms.
        Screens.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        waitFor(() -> !Screens.texts(operators).contains("Sam Lee"));
        // The deleted operator's email must be gone from the backend's list too, not only from the
        // screen.
        assertFalse(get("operators").toString().contains("clerk@mainstreet-mail.test"));
    }

    /** Mailbox settings: support phone, the first day's hours and a new logo are saved to the store. */
    @Test
    public void mailboxSettingsSaved() throws Exception {
        Activity settings = openMailboxSettings();
        // A blank 400 by 100 PNG, four times as wide as high.
        byte[] logo = png(400, 100);
        // No file lies behind this address; the shadow content resolver serves the logo bytes for
        // it.
        Uri picked = Uri.parse("content://media/external/images/media/logo.png");
        // the image the user picks in the gallery
        shadowOf(settings.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(logo));
        // At the test's SDK level the tap opens the chooser straight away; the next test covers
        // the permission path.
        Screens.tap(settings.findViewById(R.id.text_view_logo_change));
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        // The started intent is a chooser, and the gallery request sits inside it under
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(settings).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        Screens.idle();
        ViewGroup.LayoutParams shown = settings.findViewById(R.id.image_view_logo).getLayoutParams();
        // With a 400 by 100 image, the shown logo keeps its proportions: width equals four times
        // height.
        assertEquals(4 * shown.height, shown.width);
        ((EditText) settings.findViewById(R.id.edit_text_support_phone)).setText("555-0199");
        // First shift row of the first business day; 8 and 30 are expected back as "08:30:00".
        setTime(shifts(settings, 0).getChildAt(0).findViewById(R.id.edit_text_from), 8, 30);

        Screens.tap(settings.findViewById(R.id.text_view_save));
        waitFor(settings::isFinishing);
        JsonObject store = get("stores/1").getAsJsonObject();
        assertEquals("555-0199", store.get("support_phone").getAsString());
        assertEquals("08:30:00", store.getAsJsonArray("store_business_days").get(0).getAsJsonObject()
                .getAsJsonArray("store_business_shifts").get(0).getAsJsonObject().get("time_from").getAsString());
        // The stored logo must match the picked bytes exactly.
        assertArrayEquals(logo, bytes("stores/1/actions/logo"));
    }

    /** On Android 10 a new logo needs both storage permissions: each is asked in turn, then the gallery opens. */
    @Test
    public void logoGalleryWaitsForBothStoragePermissions() throws Exception {
        Activity settings = openMailboxSettings();
        // Only the tap runs as Android 10; SDK_INT is restored afterwards, before the permission
        // answers.
        Screens.onAndroid10(() -> Screens.tap(settings.findViewById(R.id.text_view_logo_change)));
        // Each call answers one permission request and throws if none is waiting, so two calls
        // pass only if the app asks for the two permissions one after the other.
        Screens.allowAskedPermission(settings);
        Screens.allowAskedPermission(settings);
        // The gallery chooser is expected only once both permissions are granted.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** Mailbox number ranges that overlap are refused on the screen and nothing is sent. */
    @Test
    public void overlappingRangesRefused() throws Exception {
        Activity settings = openMailboxSettings();
        RecyclerView ranges = settings.findViewById(R.id.recycler_view_ranges);
        // The add control on the first range row adds an empty row at position 1.
        Screens.tap(row(ranges, 0).findViewById(R.id.image_view_add_range));
        View added = row(ranges, 1);
        ((EditText) added.findViewById(R.id.edit_text_from)).setText("500");
        ((EditText) added.findViewById(R.id.edit_text_to)).setText("1500");
        Screens.tap(settings.findViewById(R.id.text_view_save));

        // The error shows on the added row, the one that overlaps.
        assertEquals(settings.getString(R.string.overlap_range_error), text(added, R.id.text_view_error));
        assertFalse(settings.isFinishing());
        // Still one stored range, so nothing was sent.
        assertEquals(1, get("stores/1").getAsJsonObject().getAsJsonArray("store_mailbox_number_ranges").size());
    }

    /** A range that takes in the whole of another one is refused as overlapping too. */
    @Test
    public void enclosingRangeRefused() throws Exception {
        Activity settings = openMailboxSettings();
        RecyclerView ranges = settings.findViewById(R.id.recycler_view_ranges);
        Screens.tap(row(ranges, 0).findViewById(R.id.image_view_add_range));
        View added = row(ranges, 1);
        ((EditText) added.findViewById(R.id.edit_text_from)).setText("50");
        ((EditText) added.findViewById(R.id.edit_text_to)).setText("1500");
        Screens.tap(settings.findViewById(R.id.text_view_save));

        assertEquals(settings.getString(R.string.overlap_range_error), text(added, R.id.text_view_error));
        assertFalse(settings.isFinishing());
        assertEquals(1, get("stores/1").getAsJsonObject().getAsJsonArray("store_mailbox_number_ranges").size());
    }

    /** A range end too long to be a number is refused on the screen, and nothing is sent. */
    @Test
    public void overlongRangeNumberRefused() throws Exception {
        Activity settings = openMailboxSettings();
        View first = row(settings.findViewById(R.id.recycler_view_ranges), 0);
        ((EditText) first.findViewById(R.id.edit_text_to)).setText("99999999999");
        Screens.tap(settings.findViewById(R.id.text_view_save));

        assertEquals(settings.getString(R.string.mailbox_range_error), text(first, R.id.text_view_error));
        assertFalse(settings.isFinishing());
        // The first range still ends at 999, so nothing was saved.
        assertEquals(999, get("stores/1").getAsJsonObject().getAsJsonArray("store_mailbox_number_ranges").get(0)
                .getAsJsonObject().get("to").getAsInt());
    }

    /** A number of digits too long to be a number is refused on the screen, and nothing is sent. */
    @Test
    public void overlongNumberOfDigitsRefused() throws Exception {
        Activity settings = openMailboxSettings();
        // Chooses random numbering, the mode whose number of digits is checked on save.
        Screens.tap(settings.findViewById(R.id.radio_button_random));
        ((EditText) settings.findViewById(R.id.edit_text_number_of_digits)).setText("99999999999");
        Screens.tap(settings.findViewById(R.id.text_view_save));

        assertEquals(settings.getString(R.string.invalid_mailbox_number_of_digits), error(settings, R.id.text_input_number_of_digits));
        assertFalse(settings.isFinishing());
        // The store is still sequential (1), so the switch to random was not saved either.
        assertEquals(1, get("stores/1").getAsJsonObject().get("is_mailbox_sequential").getAsInt());
    }

    /** Two shifts of one day that overlap are refused on the screen and nothing is sent. */
    @Test
    public void overlappingShiftsRefused() throws Exception {
        Activity settings = openMailboxSettings();
        RecyclerView firstDay = shifts(settings, 0);
        // The add control on the day's first shift adds a second shift row.
        Screens.tap(firstDay.getChildAt(0).findViewById(R.id.image_view_add_range));
        View second = firstDay.getChildAt(1);
        // 12:00 to 18:00 is expected to overlap the day's first shift.
        setTime(second.findViewById(R.id.edit_text_from), 12, 0);
        setTime(second.findViewById(R.id.edit_text_to), 18, 0);
        Screens.tap(settings.findViewById(R.id.text_view_save));

        assertEquals(settings.getString(R.string.hours_overlapping), text(second, R.id.text_view_error));
        assertFalse(settings.isFinishing());
        // The day still holds one stored shift.
        assertEquals(1, get("stores/1").getAsJsonObject().getAsJsonArray("store_business_days").get(0)
                .getAsJsonObject().getAsJsonArray("store_business_shifts").size());
    }

    /** Advanced settings: a service-site switch and a shipment carrier are saved. */
    @Test
    public void advancedSettingsSaved() throws Exception {
        Activity settings = fromDrawer(Screens.signIn(), "Advanced Settings");
        RecyclerView carriers = settings.findViewById(R.id.recycler_view_shipment_carriers);
        // The stub has four carriers; the list fills after an asynchronous load.
        waitFor(() -> carriers.getAdapter().getItemCount() == 4);
        assertEquals("USPS", text(row(carriers, 0), R.id.text_view_name));
        // The tap flips the area id switch; the stored 0 below means it started enabled.
        Screens.tap(settings.findViewById(R.id.checkbox_area_id));
        // Toggles the third carrier; the sum below checks the resulting total of active carriers.
        Screens.tap(row(carriers, 2).findViewById(R.id.checkbox));
        Screens.tap(settings.findViewById(R.id.text_view_save));

        waitFor(settings::isFinishing);
        JsonObject me = get("operators/actions/me").getAsJsonObject();
        assertEquals(0, me.getAsJsonObject("service_site").get("is_area_id_enabled").getAsInt());
        // Sums is_active over all carriers instead of checking one, so any carrier changed by
        // mistake also shows.
        int active = 0;
        for (JsonElement c : get("stores/1/store-shipment-carrier").getAsJsonArray())
            active += c.getAsJsonObject().get("is_active").getAsInt();
        assertEquals(3, active);
    }

    /** The video guides come from the app's arrays; playing one loads its address in the WebView. */
    @Test
    public void playVideoGuide() throws Exception {
        Activity guides = fromDrawer(Screens.signIn(), "Video Guides");
        String[] titles = guides.getResources().getStringArray(R.array.video_guides_titles_array);
        assertTrue(Screens.texts(guides).containsAll(Arrays.asList(titles)));
        RecyclerView list = guides.findViewById(R.id.videos_recycler_view);
        // The second visible row; with the list at its top this matches index 1 of the title and
        // URL arrays.
        Screens.tap(list.getChildAt(1));

        // Screens.next launches the activity the guides screen asked for; null would mean no
        // screen was started.
        Activity play = Screens.next(guides);
        assertEquals(VideoPlayActivity.class, play.getClass());
        assertEquals(titles[1], ((androidx.appcompat.widget.Toolbar) play.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(guides.getResources().getStringArray(R.array.video_guides_url_array)[1],
                shadowOf((WebView) play.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    // ---- steps ----

    private Intent editIntent;

    /** The operator form, opened by the screen's control as the user taps it. */
    private Activity openEdit(Activity from, int control) throws Exception {
        Screens.tap(from.findViewById(control));
        // getNextStartedActivity takes the intent off the queue; it is kept for saveBackTo.
        editIntent = shadowOf(from).getNextStartedActivity();
        return Screens.launch(editIntent);
    }

    /** The form's Save; its result goes back to the screen that opened it, as the system hands it. */
    private void saveBackTo(Activity from, Activity edit) throws Exception {
        Screens.tap(edit.findViewById(R.id.text_view_save));
        waitFor(edit::isFinishing);
        // receiveResult matches the result to its request by the starting intent, so editIntent
        // must come from the openEdit of this same form.
        shadowOf(from).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Screens.idle();
    }

    /** Runs the main looper a frame at a time (so that lists lay out new rows) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round also idles 20 ms of looper time, on top of Screens.waitFor's sleep and idle;
        // it fails after 15 seconds of wall time.
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The row at the given position of a list, scrolled into view as the user does. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // The view holder exists only after a layout pass following the scroll, hence the wait.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens a Settings entry of the drawer as the user does: expands its group and taps the entry. */
    private static Activity fromDrawer(Activity from, String label) throws Exception {
        ExpandableListView list = from.findViewById(R.id.expandable_list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++)
            for (int c = 0; c < adapter.getChildrenCount(g); c++)
                if (label.equals(adapter.getChild(g, c))) {
                    list.expandGroup(g);
                    Screens.idle();
                    // Flat positions count group headers and expanded children; for example child
                    // 1 of an expanded group 0 is flat 2, and with the first visible position 0
                    // its view is child 2 of the list.
                    int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    // Clicks with the view, flat position and child id, as a tap on the row would.
                    list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, adapter.getChildId(g, c));
                    Screens.idle();
                    // Returns the screen the entry started, or null if it started none.
                    return Screens.next(from);
                }
        // Only child labels are searched, never group titles.
        throw new AssertionError(label + " is not in the drawer");
    }

    private static Activity openChangePassword() throws Exception {
        Activity account = fromDrawer(Screens.signIn(), "My Account");
        // The change password control is on My Account; the screen it starts is launched next.
        Screens.tap(account.findViewById(R.id.text_view_change_password));
        return Screens.next(account);
    }

    private static Activity openMailboxSettings() throws Exception {
        Activity settings = fromDrawer(Screens.signIn(), "Mailbox Settings");
        // The store settings count as loaded once the support email field shows the stub's
        // address; every mailbox test starts from here.
        waitFor(() -> "support@mainstreet-mail.test".equals(text(settings, R.id.edit_text_support_email)));
        return settings;
    }

    /** The shifts list of the day at the given row of the business days list. */
    private static RecyclerView shifts(Activity settings, int day) {
        RecyclerView days = settings.findViewById(R.id.recycler_view_business_days);
        // getChildAt only reaches laid-out rows, so the day must be on screen; unlike row, nothing
        // is scrolled.
        return days.getChildAt(day).findViewById(R.id.recycler_view_shifts);
    }

    /** Taps a time field and sets the time in the picker it opens. */
    private static void setTime(View field, int hour, int minute) {
        Screens.tap(field);
        // The latest dialog must be the time picker the tap opened, or the cast fails.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // The time reaches the field only through the positive button, as when the user confirms.
        Screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void enterPasswords(Activity screen, String current, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.edit_text_current_password)).setText(current);
        ((EditText) screen.findViewById(R.id.edit_text_new_password)).setText(password);
        ((EditText) screen.findViewById(R.id.edit_text_confirm_new_password)).setText(confirm);
    }

    /** Picks the entry with the given text in the drop-down list that is showing. */
    private static void pickFromPopup(String entry) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The list may sit deep inside the popup's content view.
        ListView list = findList(popup.getContentView());
        for (int i = 0; i < list.getCount(); i++)
            if (entry.equals(String.valueOf(list.getItemAtPosition(i)))) {
                // Assumes all entries are laid out from the top, so child i is entry i; the
                // position also serves as id.
                list.performItemClick(list.getChildAt(i), i, i);
                Screens.idle();
                return;
            }
        throw new AssertionError(entry + " is not offered");
    }

    private static ListView findList(View view) {
        // Depth first; returns the first ListView found, or null.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String error(Activity activity, int id) {
        // Null when no error shows, which lets tests check that an error was cleared.
        CharSequence error = ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An all-black image; ImageIO writes real PNG bytes for it.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    // ---- the backend, as the app's signed-in operator ----

    private static HttpURLConnection connect(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.shared().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The token the app stored at sign-in, sent as stored with no prefix added.
        c.setRequestProperty("Authorization", SharedPrefManager.instance.getString("access_token_key"));
        c.setRequestProperty("Accept", "application/json");
        return c;
    }

    /** The data of a backend answer. */
    private static JsonElement get(String path) throws Exception {
        // Answers wrap their payload in a data field.
        return JsonParser.parseString(new String(bytes(path), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
    }

    private static byte[] bytes(String path) throws Exception {
        // getInputStream throws for error statuses, so a failed read fails the test.
        try (InputStream in = connect("GET", path).getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static int signInStatus(String password) throws Exception {
        HttpURLConnection c = connect("POST", "operators/actions/auth");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"email\":\"" + Screens.EMAIL + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Only the status is read; the body is left unread.
        return c.getResponseCode();
    }
}
