package com.evribex.operator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.activity.ComponentActivity;

import com.evribex.operator.model.Mail;
import com.evribex.operator.ui.mail_details_screen.view.MailDetailsActivity;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8, jobs 27-35: take in new mail. */
@RunWith(AppTestRunner.class)
public class NewMailJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Screens.backend();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        File pages = folder.newFolder("pages");
        png(new File(pages, "page1.png"), 120, 80);
        System.setProperty("scanner.images.dir", pages.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("scanner.images.dir");
    }

    /** Job 27: Home "Scan new item" gets a barcode from the backend, scans and opens Mail Details. */
    @Test
    public void scanNewItemOpensMailDetailsWithGeneratedBarcode() throws Exception {
        Activity details = scanNewItem();
        assertEquals(MailDetailsActivity.class, details.getClass());
        Mail mail = details.getIntent().getParcelableExtra("update_mail_item");
        assertEquals("20000001", mail.getBarcode());
        assertTrue(new File(details.getFilesDir(), mail.getFrontImagePath()).isFile());
    }

    /** From Home, taps "Scan new item", lets the scanner stand-in return the pages; returns the screen it opens. */
    private Activity scanNewItem() throws Exception {
        Activity home = home();
        Screens.tap(home.findViewById(R.id.button_scan_new_item));
        returnScan(home);
        return Screens.next(home);
    }

    /**
     * Runs the document scanner that the activity launched (its stand-in returns the pages of scanner.images.dir) and
     * hands its result back to the launcher, under the request code the activity sent its IntentSender with.
     */
    private static void returnScan(Activity from) throws Exception {
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        Screens.waitFor(() -> (scan[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        shadowOf(from).getNextStartedActivity();
        Activity scanner = Robolectric.buildActivity(GmsDocumentScanningDelegateActivity.class, scan[0].intent).setup().get();
        ((ComponentActivity) from).getActivityResultRegistry().dispatchResult(shadowOf(from).getLastIntentSenderRequest().requestCode,
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Screens.idle();
    }

    /** Signs in; returns Home with the screens it started on its own (the video guide) left behind. */
    private static Activity home() throws Exception {
        Activity home = Screens.signIn();
        while (shadowOf(home).getNextStartedActivity() != null || shadowOf(home).getNextStartedActivityForResult() != null) {
            Screens.idle();
        }
        return online(home);
    }

    /**
     * The connectivity broadcast that a device delivers (sticky) to the receiver a screen registers when it resumes;
     * the app's presenters wait for it before they send requests.
     */
    private static <A extends Activity> A online(A activity) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.idle();
        return activity;
    }

    private static void png(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
