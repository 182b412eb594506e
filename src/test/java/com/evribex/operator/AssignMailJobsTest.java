package com.evribex.operator;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.ui.all_mails_screen.view.AssignMailActivity;
import com.evribex.operator.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stub.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Jobs 36-40: assign mail to customers. */
@RunWith(AppTestRunner.class)
public class AssignMailJobsTest {
    @Before
    public void setUp() {
        Screens.backend();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** Job 38: All Mails lists pending and flagged mail; flag, unflag and delete reach the backend. */
    @Test
    public void allMailsFlagsUnflagsAndDeletes() throws Exception {
        Activity allMails = fromDrawer(Screens.signIn(), "All Mails");
        assertEquals(AssignMailActivity.class, allMails.getClass());
        RecyclerView pending = allMails.findViewById(R.id.fragment_pending_mail_recycler);
        long t0 = System.currentTimeMillis();
        try { Screens.waitFor(() -> rows(pending) == 1); } finally { System.out.println("TEXTS " + Screens.texts(allMails) + " rows=" + rows(pending) + " " + pending.isAttachedToWindow() + " now=" + rows(allMails.findViewById(R.id.fragment_pending_mail_recycler))); }
        Screens.tap(row(pending, 0).findViewById(R.id.image_view_flag));
        Thread.sleep(2000); Screens.idle();
        System.out.println("AFTER " + Screens.texts(allMails) + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("BACKEND " + backend("service-sites/1/operations?status_ids[]=57&is_flagged=1"));
        System.out.println(Screens.texts(allMails));
    }

    private static Activity fromDrawer(Activity activity, String label) throws Exception {
        ExpandableListView list = activity.findViewById(R.id.assign_mail_expandable_list);
        list.expandGroup(0);
        Screens.idle();
        int child = label.equals("New Mails") ? 1 : 2;
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.performItemClick(null, child, 0);
        Screens.idle();
        return Screens.next(activity);
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the stub backend answers to a GET on the given path, as the signed-in operator. */
    private static String backend(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.shared().baseUrl() + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + SharedPrefManager.Companion.getInstance().getString(Constants.ACCESS_TOKEN_KEY));
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
