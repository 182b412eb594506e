/*
 * Drives real screens under Robolectric against the stub backend to check two app-wide behaviours:
 * the offline banner and remote logging of refused requests. The banner tests open a screen
 * through the Screens helpers, then call setNetwork, which rewrites the connectivity manager's
 * active network and sends the connectivity broadcast the screens observe. The logging test sets a
 * log file path, then uses post to change backend data behind the app's back so the app's next
 * request is refused. It then reads what the app wrote to that file. setUp calls Screens.backend()
 * before every test, so no test depends on another's changes.
 */
package com.evribex.operator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.ui.customer_pending_requests_screen.view.CustomerPendingRequestsTabFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stub.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The offline banner follows the connectivity broadcasts; refused requests are logged remotely. */
@RunWith(AppTestRunner.class)
public class ConnectivityAndLogJobsTest {
    /**
     * The exact banner text; the Home check looks for it among the screen's texts, the pickup
     * check compares it with the banner view's own text.
     */
    private static final String OFFLINE = "No internet connection";

    @Before
    public void setUp() {
        Screens.backend();
    }

    /** Losing the network shows the banner on a Kotlin screen and on a Java one; regaining hides it. */
    @Test
    public void offlineBannerFollowsConnectivity() throws Exception {
        // Three steps in a row (connected, offline, connected again) prove both that the banner
        // appears and that it is removed, not just one of the two.
        Activity home = Screens.signIn();
        // Sets a known connected state before the first check, so the environment's starting
        // network state doesn't decide the first assertion.
        setNetwork(true);
        assertFalse(Screens.texts(home).contains(OFFLINE));
        setNetwork(false);
        assertTrue(Screens.texts(home).contains(OFFLINE));
        setNetwork(true);
        assertFalse(Screens.texts(home).contains(OFFLINE));

        // The second screen is reached by tapping, so its receiver is registered by the normal
        // launch path before the network changes.
        Screens.tap(home.findViewById(R.id.local_pickup));
        Activity pickup = Screens.next(home);
        View banner = pickup.findViewById(R.id.no_internet_connection_layout);
        // The banner is looked up once and reused, so the checks below watch the same view change
        // visibility rather than a recreated one.
        assertEquals(View.GONE, banner.getVisibility());
        setNetwork(false);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The cast requires the banner to be a TextView itself, not a layout wrapping one.
        assertEquals(OFFLINE, ((TextView) banner).getText().toString());
        setNetwork(true);
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** On a customer's requests screen the banner comes and goes with the network, and the requests stay listed. */
    @Test
    public void offlineBannerOnCustomersRequests() throws Exception {
        // Screens.home() is used here, and the customers page is tab index 1 of home_tab_layout.
        Activity home = Screens.home();
        ((TabLayout) home.findViewById(R.id.home_tab_layout)).getTabAt(1).select();
        // Idles so the selected tab's page is created before Screens.page looks it up.
        Screens.idle();
        RecyclerView customers = Screens.page(home, CustomerPendingRequestsTabFragment.class).findViewById(R.id.recyclerView_customers_pending_operations);
        // The list fills asynchronously, so the test waits for a view holder at position 0 before
        // tapping it.
        Screens.await(() -> customers.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(customers.findViewHolderForAdapterPosition(0).itemView);
        Activity requests = Screens.next(home);
        // Waits for the requests to load before changing the network, so the last assertion shows
        // the list survived the offline period rather than never loading.
        Screens.await(() -> Screens.texts(requests).contains("City Water Dept"));
        View banner = requests.findViewById(R.id.text_view_no_internet_connection);
        setNetwork(false);
        assertEquals(View.VISIBLE, banner.getVisibility());
        setNetwork(true);
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(Screens.texts(requests).contains("City Water Dept"));
    }

    /** A request the backend refuses is written to the remote error log. */
    @Test
    public void refusedRequestIsLogged() throws Exception {
        // A fresh temp file per run; the test later treats any non-empty content as the logged
        // entry.
        File log = File.createTempFile("firebase", ".log");
        // The property is set before sign-in, ahead of every request the app makes in this test.
        System.setProperty("firebase.log.file", log.getPath());
        Activity home = Screens.signIn();
        Screens.tap(home.findViewById(R.id.local_pickup));
        Activity customers = Screens.next(home);
        RecyclerView list = customers.findViewById(R.id.recycler_view_customers);
        // Rows arrive after a backend call, so the test polls the child count instead of reading
        // row 0 at once.
        Screens.waitFor(() -> list.getChildCount() > 0);
        Screens.tap(list.getChildAt(0).findViewById(R.id.layout_show_more));
        Activity items = Screens.next(customers);
        Screens.tap(items.findViewById(R.id.text_view_pickup_all_items));
        // This pickup screen's intent carries the customer, which accountId reads to build the
        // competing request below.
        Activity pickup = Screens.next(items);

        // Meanwhile another operator hands all of this customer's items over.
        post("items/actions/local-pick-up", "{\"account_id\":" + accountId(pickup) + ",\"pick-up_by\":\"Someone Else\"}");
        ((EditText) pickup.findViewById(R.id.edit_text_picked_up_by)).setText("Alice Brown");
        // Confirm now sends a pick-up for items the direct request already handed over; the
        // assertions below expect the backend to answer 422 and the app to write that failure to
        // the log file.
        Screens.tap(pickup.findViewById(R.id.text_view_confirm));
        // Polls until the app has written something; the whole file is then read as one entry.
        Screens.waitFor(() -> log.length() > 0);
        String entry = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        // Each check passes the full entry as the failure message, so a mismatch shows what was
        // actually logged.
        assertTrue(entry, entry.contains("\"collection\":\"logs\""));
        assertTrue(entry, entry.contains("items/actions/local-pick-up"));
        assertTrue(entry, entry.contains("\"error_code\":\"94\""));
        // The HTTP code is expected as a JSON string ("422"), not as a number.
        assertTrue(entry, entry.contains("\"response_http_code\":\"422\""));
    }

    /**
     * Reads the Parcelable extra "customer" that started the pickup screen; a missing extra or one
     * of another type fails here rather than in the request.
     */
    private static int accountId(Activity pickup) {
        return ((com.evribex.operator.model.LocalPickupCustomer) pickup.getIntent().getParcelableExtra("customer")).getAccountId();
    }

    /**
     * Sets the active network as the system does and sends the broadcast the system then sends. (Not as a sticky
     * broadcast: Robolectric hands a sticky one to a receiver inside registerReceiver, before the screen's presenter
     * has joined the observers, where a device delivers it afterwards.)
     */
    private static void setNetwork(boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the test models "offline"; connected is a Wi-Fi network
        // reported as available.
        shadowOf(manager).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        // The broadcast carries no extras, so a receiver can learn the new state only by asking
        // the manager, which is why the manager is changed first.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idles the main looper so the receiver and the view changes it causes have run before the
        // caller asserts.
        Screens.idle();
    }

    /**
     * Sends a request straight to the stub backend, outside the app, to change data the app will
     * next act on.
     */
    private static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.shared().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        // Uses whatever token the app stored under access_token_key; the test calls this only
        // after signing in, so the backend sees the same operator.
        c.setRequestProperty("Authorization", SharedPrefManager.instance.getString("access_token_key"));
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection.getInputStream throws for error codes, so 400 and above read the error
        // stream; the body then serves as the assertion message.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            // Only exactly 200 counts as success; any other code fails the test with the backend's
            // reply shown.
            assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8), 200, c.getResponseCode());
        }
    }
}
