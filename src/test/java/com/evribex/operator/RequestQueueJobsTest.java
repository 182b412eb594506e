package com.evribex.operator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.ui.customer_pending_requests_screen.view.CustomerPendingRequestsTabFragment;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRequestsActivity;
import com.evribex.operator.ui.pickup_requests_screen.view.PickupFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import stub.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7, jobs 14-26: the request queue from Home. */
@RunWith(AppTestRunner.class)
public class RequestQueueJobsTest {
    private static final String[] TABS = {"Scan", "Recycle", "Shipment", "Rescan", "Shred", "Pickup", "Consolidation",
            "Approve Forms"};
    private static final String[] COUNTS = {"scanPendingCount", "recyclePendingCount", "forwardPendingCount",
            "rescanPendingCount", "shredPendingCount", "pickupPendingCount", "consolidationPendingCount",
            "consentFormPendingCount"};

    @Before
    public void setUp() {
        Screens.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA);
    }

    /** Job 14: each request tab shows the backend's pending count for its type. */
    @Test
    public void operationTabsShowBackendCounts() throws Exception {
        Activity home = home();
        JsonObject counts = JsonParser.parseString(call("GET",
                "service-sites/1/operations/actions/pending-operations-counts")).getAsJsonObject().getAsJsonObject("data");
        TabLayout tabs = home.findViewById(R.id.customer_requests_tab_layout);
        for (int i = 0; i < TABS.length; i++) {
            assertEquals(TABS[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title)).getText().toString());
            assertEquals(TABS[i], counts.get(COUNTS[i]).getAsString(),
                    ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_count)).getText().toString());
        }
    }

    /** Job 16: tapping a customer on the Customer tab opens that customer's requests. */
    @Test
    public void openOneCustomersRequests() throws Exception {
        Activity home = home();
        RecyclerView list = customerTab(home);
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Activity requests = Screens.next(home);
        assertEquals(CustomerRequestsActivity.class, requests.getClass());
        await(() -> Screens.texts(requests).contains("City Water Dept"));
    }

    /** Job 21: the Pickup tab lists the pickup request with the customer who asked for it. */
    @Test
    public void pickupTabListsPickups() throws Exception {
        Activity home = home();
        TabLayout tabs = home.findViewById(R.id.customer_requests_tab_layout);
        Screens.tap(tabs.getTabAt(5).view);
        View pickups = page(home, PickupFragment.class);
        await(() -> pickups.findViewById(R.id.text_view_customer_name) != null);
        assertEquals("Carlos Rivera", ((TextView) pickups.findViewById(R.id.text_view_customer_name)).getText().toString());
    }

    /** Signs in and lets Home load its request tabs (the system's connectivity broadcast marks it online). */
    private static Activity home() throws Exception {
        Activity home = Screens.signIn();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.idle();
        TabLayout tabs = home.findViewById(R.id.customer_requests_tab_layout);
        await(() -> {
            for (int i = 0; i < TABS.length; i++) if (tabs.getTabAt(i).getCustomView() == null) return false;
            return true;
        });
        while (shadowOf(home).getNextStartedActivity() != null) {
            // video guide and the like, left unopened
        }
        return home;
    }

    private static RecyclerView customerTab(Activity home) throws Exception {
        TabLayout homeTabs = home.findViewById(R.id.home_tab_layout);
        homeTabs.getTabAt(1).select();
        Screens.idle();
        RecyclerView list = page(home, CustomerPendingRequestsTabFragment.class).findViewById(R.id.recyclerView_customers_pending_operations);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** Waits as Screens.waitFor does, letting the screen's clock run too (delayed posts, layout frames). */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The view of the Home pager's page of the given class (several pages share view ids). */
    private static View page(Activity home, Class<? extends Fragment> type) {
        View view = find(((FragmentActivity) home).getSupportFragmentManager().getFragments(), type);
        if (view == null) throw new AssertionError("no page " + type);
        return view;
    }

    private static View find(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f.getView();
            View inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static String call(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.shared().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", SharedPrefManager.instance.getString("access_token_key"));
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
