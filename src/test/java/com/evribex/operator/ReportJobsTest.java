/*
 * Drives the report screens end to end under Robolectric: each test signs in, opens a report
 * through the drawer's Reports group with openReport, then reads rows, filter dates or saved file
 * contents. Data a report must show is created first through api, a direct HTTP call carrying the
 * signed-in operator's token, so the report's first load already includes it. Files are caught by
 * saveAs, which waits for the screen's create-document request, answers it with a registered URI
 * and returns an in-memory stream of what the app writes there.
 */
package com.evribex.operator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.base.BaseFragment;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.ui.nav_host.view.NavHostActivity;
import com.evribex.operator.ui.operations_screen.view.OperationsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import stub.backend.StubBackend;

import static com.evribex.operator.Screens.tap;
import static com.evribex.operator.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reports from the drawer's Reports group, as the admin operator. */
@RunWith(AppTestRunner.class)
public class ReportJobsTest {
    @Before
    public void setUp() {
        // Runs before each test, ahead of the sign-in that each test performs itself.
        Screens.backend();
    }

    /** An assignment made today counts for its customer and for the operator who made it. */
    @Test
    public void operationsByCustomerAndByOperator() throws Exception {
        Activity home = Screens.signIn();
        // Posted before the report opens, so the report's first load already counts this
        // assignment for both the customer tab and the operator tab.
        api("POST", "operations/actions/complete-assign?ids=12&user_id=11");
        Activity screen = openReport(home, "Operations");
        assertEquals(OperationsActivity.class, screen.getClass());

        // Tab 0 holds customers and tab 1 operators; page reads the fragment at the same index
        // from the fragment manager.
        RecyclerView customers = page(screen, 0);
        // The list fills asynchronously, so the test waits for the row before reading its texts.
        waitFor(() -> customers.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Jane Doe"), rowTexts(customers, R.id.text_view_name));
        assertEquals(Arrays.asList("1"), rowTexts(customers, R.id.text_view_assign_count));

        // The second tab is selected first so its page is shown before page reads its view.
        tap(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).view);
        RecyclerView operators = page(screen, 1);
        waitFor(() -> operators.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Alex Morgan"), rowTexts(operators, R.id.text_view_name));
        assertEquals(Arrays.asList("1"), rowTexts(operators, R.id.text_view_total_count));
    }

    /** A consolidation completed today counts for its customer (the expanded row shows the count). */
    @Test
    public void consolidationCountsForItsCustomer() throws Exception {
        Activity home = Screens.signIn();
        // After this call the customer's row is expected to show a consolidation count of 2.
        api("POST", "consolidations/actions/complete-consolidation?id=1&weight=2");
        RecyclerView customers = page(openReport(home, "Operations"), 0);
        waitFor(() -> customers.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("2"), rowTexts(customers, R.id.text_view_consolidation_count));
    }

    /** Date range rule: the filter's from date cannot be set more than six months before the to date. */
    @Test
    public void fromDateStaysWithinSixMonthsOfToDate() throws Exception {
        Activity screen = openReport(Screens.signIn(), "Operations");
        tap(screen.findViewById(R.id.toolbar).findViewById(R.id.filter));
        String to = ((TextView) screen.findViewById(R.id.text_view_to)).getText().toString();
        tap(screen.findViewById(R.id.card_view_from));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();

        // Expected earliest from date is the to date minus six months plus one day: for
        // 05/31/2024, minus six months gives 11/30/2023 (Calendar clamps the day to the month's
        // end) and plus a day gives 12/01/2023.
        Calendar earliest = Calendar.getInstance();
        earliest.setTime(new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(to));
        earliest.add(Calendar.MONTH, -6);
        earliest.add(Calendar.DAY_OF_MONTH, 1);
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getDatePicker().getMinDate());
        // Only year and day of year are compared, so the time of day carried in the picker's
        // minimum date does not matter.
        assertEquals(earliest.get(Calendar.YEAR), min.get(Calendar.YEAR));
        assertEquals(earliest.get(Calendar.DAY_OF_YEAR), min.get(Calendar.DAY_OF_YEAR));
    }

    /** The screen recreated (rotated) after a from date is applied keeps that date in the filter, as it keeps the sort. */
    @Test
    public void appliedFromDateStaysAfterRecreate() throws Exception {
        // A controller-built screen started with the opened screen's intent, so the test can
        // recreate it as a rotation would.
        ActivityController<OperationsActivity> controller = Robolectric.buildActivity(OperationsActivity.class,
                openReport(Screens.signIn(), "Operations").getIntent()).setup();
        Activity screen = controller.get();
        tap(screen.findViewById(R.id.toolbar).findViewById(R.id.filter));
        tap(screen.findViewById(R.id.card_view_from));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A week back lies well inside the six-month limit checked in the test above.
        Calendar week = Calendar.getInstance();
        week.add(Calendar.DAY_OF_MONTH, -7);
        // Calendar months and the picker's months are both zero-based, so the values pass through
        // unchanged.
        picker.updateDate(week.get(Calendar.YEAR), week.get(Calendar.MONTH), week.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The text is captured before Apply; after recreation the filter must show exactly this
        // text.
        String from = ((TextView) screen.findViewById(R.id.text_view_from)).getText().toString();
        tap(screen.findViewById(R.id.text_view_apply));

        // recreate destroys and rebuilds the activity; the filter drawer is then reopened on the
        // new instance before its from field is read.
        controller.recreate();
        Screens.idle();
        Activity recreated = controller.get();
        tap(recreated.findViewById(R.id.toolbar).findViewById(R.id.filter));
        assertEquals(from, ((TextView) recreated.findViewById(R.id.text_view_from)).getText().toString());
    }

    /** Date range rule: the quarterly report's to date alone is picked; the from date follows, three months before it. */
    @Test
    public void quarterlyFromDateIsThreeMonthsBeforeToDate() throws Exception {
        Activity screen = openReport(Screens.signIn(), "Quarterly Report");
        tap(screen.findViewById(R.id.toolbar).findViewById(R.id.filter));
        tap(screen.findViewById(R.id.card_view_to));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 4 is May because months are zero-based, so the to date is 05/31/2024; three months
        // earlier clamps to the end of February in a leap year, 02/29/2024.
        picker.updateDate(2024, 4, 31);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("05/31/2024", ((TextView) screen.findViewById(R.id.text_view_to)).getText().toString());
        assertEquals("02/29/2024", ((TextView) screen.findViewById(R.id.text_view_from)).getText().toString());
    }

    /** Monthly statements, newest first; a month's revenue report is saved to a file. */
    @Test
    public void statementsAndRevenueReport() throws Exception {
        Activity screen = openReport(Screens.signIn(), "Statements");
        assertEquals(NavHostActivity.class, screen.getClass());
        RecyclerView list = screen.findViewById(R.id.recycler_view_statements);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Statements are newest first, so the first row holds the latest month.
        assertEquals("May 2024", rowTexts(list, R.id.text_view_date).get(0));

        // The download tap on the first row starts the save; saveAs then answers the location
        // request it leads to.
        tap(list.getChildAt(0).findViewById(R.id.image_view_download));
        ByteArrayOutputStream saved = saveAs(screen);
        waitFor(() -> saved.size() > 0);
        String csv = saved.toString("UTF-8");
        // The header and a row dated the first of May show the saved file is that month's revenue
        // CSV.
        assertTrue(csv.startsWith("statistics_date,"));
        assertTrue(csv.contains("\n2024-05-01,"));
    }

    /** The USPS quarterly report lists this quarter's customers; Generate saves it to a file. */
    @Test
    public void quarterlyReportListAndGenerate() throws Exception {
        Activity screen = openReport(Screens.signIn(), "Quarterly Report");
        RecyclerView list = screen.findViewById(R.id.recycler_view_reports);
        // Four customers are expected this quarter, in the order asserted below.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("Jane", "John", "Mary", "Carlos"), rowTexts(list, R.id.text_view_first_name));

        tap(screen.findViewById(R.id.button_generate_report));
        ByteArrayOutputStream saved = saveAs(screen);
        waitFor(() -> saved.size() > 0);
        String csv = saved.toString("UTF-8");
        assertTrue(csv.startsWith("account_number,"));
        assertTrue(csv.contains(",Carlos,Rivera,"));
    }

    /** On Android 10, Generate needs both storage permissions: each is asked in turn, then the report is saved. */
    @Test
    public void quarterlyReportWaitsForBothStoragePermissions() throws Exception {
        Activity screen = openReport(Screens.signIn(), "Quarterly Report");
        RecyclerView list = screen.findViewById(R.id.recycler_view_reports);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        Screens.onAndroid10(() -> tap(screen.findViewById(R.id.button_generate_report)));
        // Called twice because the two storage permissions are asked one after the other; the save
        // request follows only the second grant.
        Screens.allowAskedPermission(screen);
        Screens.allowAskedPermission(screen);
        ByteArrayOutputStream saved = saveAs(screen);
        waitFor(() -> saved.size() > 0);
        assertTrue(saved.toString("UTF-8").startsWith("account_number,"));
    }

    /** A download whose answer names no file (no Content-Disposition) still asks where to save it, and saves it there. */
    @Test
    public void downloadWithoutFileNameStillSaves() throws Exception {
        Activity screen = openReport(Screens.signIn(), "Quarterly Report");
        // The report fragment is the first child of the nav host's primary navigation fragment.
        Fragment navHost = ((FragmentActivity) screen).getSupportFragmentManager().getPrimaryNavigationFragment();
        BaseFragment report = (BaseFragment) navHost.getChildFragmentManager().getFragments().get(0);
        // Response.success wraps a bare body, so the response carries no Content-Disposition
        // header and hence no file name.
        report.downloadUsingResponseBody(Response.success(ResponseBody.create(MediaType.get("text/csv"), "account_number\n")));
        ByteArrayOutputStream saved = saveAs(screen);
        waitFor(() -> saved.size() > 0);
        assertEquals("account_number\n", saved.toString("UTF-8"));
    }

    /** Taps the label in the drawer's Reports group and returns the screen it opens. */
    private Activity openReport(Activity home, String label) throws Exception {
        ExpandableListView menu = home.findViewById(R.id.expandable_list);
        // The Reports group is group 0; expanding it lets its children be clicked by flat
        // position.
        menu.expandGroup(0);
        Screens.idle();
        ExpandableListAdapter items = menu.getExpandableListAdapter();
        for (int i = 0; i < items.getChildrenCount(0); i++) {
            if (label.equals(items.getChild(0, i))) {
                // Advances the main looper two seconds, running tasks posted with delays up to
                // then, before the click.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                // The child's packed position is converted to the flat list position that
                // performItemClick expects.
                menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, i)), items.getChildId(0, i));
                Screens.idle();
                // Returns the screen that the click started from home.
                return Screens.next(home);
            }
        }
        // Reached only when no child of the group carries this label.
        throw new AssertionError("no report " + label);
    }

    /** The list of the operations page at the given tab position. */
    private RecyclerView page(Activity screen, int position) {
        // Relies on the fragment manager listing the pages in tab order.
        Fragment fragment = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(position);
        return fragment.requireView().findViewById(R.id.recycler_view);
    }

    /** The text of the given view in each row the list shows, laid out tall enough for every row. */
    private List<String> rowTexts(RecyclerView list, int id) {
        // A 10000-pixel height lets the RecyclerView lay out a child for every row, since it only
        // creates views for the visible area; with a short height some rows would give no text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    /** Answers the screen's "save as" (ACTION_CREATE_DOCUMENT) with a new document, as the user picking one; returns what is written to it. */
    private ByteArrayOutputStream saveAs(Activity activity) throws Exception {
        // One-element array, because the lambda below cannot assign a local variable.
        Intent[] asked = new Intent[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            // Skips any other intents started for a result until the create-document request is
            // found.
            while (next != null && !Intent.ACTION_CREATE_DOCUMENT.equals(next.intent.getAction()))
                next = shadowOf(activity).getNextStartedActivityForResult();
            // Stores the found intent and returns true once one exists, so waitFor keeps polling
            // until then.
            return (asked[0] = next == null ? null : next.intent) != null;
        });
        // Any content URI works here; it only has to match the one registered below and the one
        // returned as the result.
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Freport");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Writes the app makes to this URI through the content resolver land in the in-memory
        // stream this method returns.
        shadowOf(activity.getContentResolver()).registerOutputStream(document, file);
        // Delivering RESULT_OK with the URI as data acts as the user picking that file.
        shadowOf(activity).receiveResult(asked[0], Activity.RESULT_OK, new Intent().setData(document));
        Screens.idle();
        return file;
    }

    /** Calls the backend as the signed-in operator, as another device of the service site would. */
    private String api(String method, String path) throws Exception {
        // Calls the shared stub backend's base URL directly, without going through the app's
        // screens.
        HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.shared().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // Sends the stored access token as the Authorization value, as stored, so the call acts as
        // the signed-in operator.
        c.setRequestProperty("Authorization", SharedPrefManager.instance.getString("access_token_key"));
        // Codes of 400 and above are read from the error stream, so the response body is returned
        // either way.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
