/*
 * Drives new mail intake through the real screens under Robolectric, with a backend reached over
 * HTTP. A test signs in, scans or picks an image, fills Mail Details, assigns, and runs the upload
 * service directly. It then checks both the local queue in shared preferences and what the backend
 * returns. The static helpers online, scanNewItem, upload, get and open are shared with the camera
 * tests and rely on order. A screen must be resumed before online() delivers connectivity, and
 * upload() consumes the service start that Assign or Done left queued. Pure rules of ImageUtils,
 * ValidationUtils and the corner detector are checked without any screen.
 */
package com.evribex.operator;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.camera.processor.Corners;
import com.evribex.operator.camera.processor.ProcessorKt;
import com.evribex.operator.model.Mail;
import com.evribex.operator.service.UploadImageService;
import com.evribex.operator.ui.assign_screen.view.AssignListActivity;
import com.evribex.operator.ui.edit_mail_screen.EditMailDetailsActivity;
import com.evribex.operator.ui.home_screen.view.HomeActivity;
import com.evribex.operator.ui.image_full_screen.ImagesFullScreenActivity;
import com.evribex.operator.ui.mail_details_screen.view.MailDetailsActivity;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.ImageUtils;
import com.evribex.operator.util.ValidationUtils;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import stub.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Take in new mail: scan, pick an image, assign, upload, list and edit new items, and the rules they rest on. */
@RunWith(AppTestRunner.class)
public class NewMailJobsTest {
    /**
     * A fresh folder per test, deleted afterwards. It holds the scanned pages and the picked
     * images.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Grants notifications and camera and allows overlays so that no system prompt starts. The
        // scanner then returns the one white 120x80 PNG in `pages`.
        Screens.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        File pages = folder.newFolder("pages");
        png(new File(pages, "page1.png"), 120, 80);
        // The document scanner's result reads its pages from the folder this property names.
        // tearDown clears it after each test.
        System.setProperty("scanner.images.dir", pages.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("scanner.images.dir");
    }

    /** Home "Scan new item" gets a barcode from the backend, scans and opens Mail Details. */
    @Test
    public void scanNewItemOpensMailDetailsWithGeneratedBarcode() throws Exception {
        Activity details = scanNewItem();
        assertEquals(MailDetailsActivity.class, details.getClass());
        Mail mail = details.getIntent().getParcelableExtra("update_mail_item");
        // The barcode comes from the backend. A fresh backend hands "20000001" to the first new
        // item.
        assertEquals("20000001", mail.getBarcode());
        // The front image path is relative to the app's files directory, where the scanned page
        // was saved.
        assertTrue(new File(details.getFilesDir(), mail.getFrontImagePath()).isFile());
    }

    /**
     * With storage allowed (the result of request 1003, which Home handles), the image picker opens; a picked
     * PNG passes ImageUtils' checks and opens Mail Details as a gallery item with a backend barcode.
     */
    @Test
    public void galleryImageOpensMailDetails() throws Exception {
        Activity home = home();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.STORAGE_PERMISSIONS);
        // Feeds Home the grant for request 1003 as the system would. Home then opens the picker.
        home.onRequestPermissionsResult(1003, Constants.STORAGE_PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        // Discards a plain started activity queued alongside the chooser, so Screens.next later
        // finds Mail Details.
        shadowOf(home).getNextStartedActivity();
        File picked = folder.newFile("letter.png");
        png(picked, 200, 100);
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picked file is checked and a barcode fetched before Mail Details starts, so the test
        // waits for the start.
        Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        Activity details = Screens.next(home);
        assertEquals(MailDetailsActivity.class, details.getClass());
        Mail mail = details.getIntent().getParcelableExtra("update_mail_item");
        assertTrue(mail.isUploadedFromGallery());
        assertEquals("20000001", mail.getBarcode());
    }

    /** Rule (ImageUtils): a picked image must be a JPEG or PNG (the path may end with "/") of at most 10 MB. */
    @Test
    public void pickedImageTypeAndSizeAreChecked() throws Exception {
        // The extension check ignores case and a trailing "/". "png" as a folder name without a
        // dot does not pass.
        assertTrue(ImageUtils.INSTANCE.isValidImageType("/x/a.PNG/"));
        assertTrue(ImageUtils.INSTANCE.isValidImageType("/x/a.jpeg"));
        assertFalse(ImageUtils.INSTANCE.isValidImageType("/x/a.gif/"));
        assertFalse(ImageUtils.INSTANCE.isValidImageType("/x/png/"));
        File big = folder.newFile("big.jpg");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // setLength sizes the file without writing data. Exactly 10 × 1024 × 1024 = 10485760
            // bytes passes; one byte more fails.
            file.setLength(10 * 1024 * 1024);
            assertTrue(ImageUtils.INSTANCE.isValidRescanImageSize(big.getPath() + "/"));
            file.setLength(10 * 1024 * 1024 + 1);
            assertFalse(ImageUtils.INSTANCE.isValidRescanImageSize(big.getPath() + "/"));
        }
    }

    /**
     * On Mail Details the operator picks the type, enters the envelope weight and taps Assign: the item is
     * kept in the local queue, the upload service is started and the New Mails queue opens.
     */
    @Test
    public void enterDetailsAndAssignQueuesItemAndOpensNewMails() throws Exception {
        Activity details = online(scanNewItem());
        Screens.tap(details.findViewById(R.id.rel_mail_type));
        // The type dialog opens on tap. Choosing envelope makes the envelope weight field apply.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.radio_envelope));
        ((EditText) details.findViewById(R.id.edit_text_env_weight_oz)).setText("2");
        Screens.tap(details.findViewById(R.id.button_assign));

        assertEquals(AssignListActivity.class, Screens.next(details).getClass());
        List<Mail> queue = queue();
        assertEquals(1, queue.size());
        assertEquals("20000001", queue.get(0).getBarcode());
        // The weight is stored in pounds: 2 oz / 16 = 0.125, kept as "0.13".
        assertEquals("0.13", queue.get(0).getWeight());
        assertEquals(UploadImageService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    /** The upload service started by Mail Details uploads the item; the backend then holds it and its image. */
    @Test
    public void uploadServiceUploadsQueuedItem() throws Exception {
        assignNewItem();
        upload();

        JsonObject item = get("items/actions/barcode?barcode=20000001").getAsJsonObject("data");
        // The local queue entry carries the id the backend gave the item, so both sides refer to
        // the same record.
        assertEquals(queue().get(0).getId(), item.get("id").getAsInt());
        assertEquals("0.13", item.getAsJsonObject("item_mail").get("weight").getAsString());
        String alias = item.getAsJsonObject("item_mail").getAsJsonObject("item_mail_content")
                .getAsJsonObject("item_mail_content_page").get("alias").getAsString();
        HttpURLConnection image = open("items/" + item.get("id").getAsInt() + "/images/" + alias);
        assertEquals(200, image.getResponseCode());
        // The page image is served as JPEG even though the scanned page was a PNG.
        assertEquals("image/jpeg", image.getContentType());
    }

    /** New Mails lists the captured item, first as uploading, then (told by the service) as uploaded. */
    @Test
    public void newMailsQueueShowsUploadState() throws Exception {
        Activity list = Screens.next(assignNewItem());
        // The row shows the barcode followed by a space.
        assertTrue(Screens.texts(list).contains("20000001 "));
        // The progress bar shows while the item is queued. The check box replaces it once the
        // service reports the upload.
        assertEquals(View.VISIBLE, list.findViewById(R.id.progress_bar_mail).getVisibility());
        upload();
        Screens.waitFor(() -> list.findViewById(R.id.check_box_mail).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.progress_bar_mail).getVisibility());
    }

    /** From New Mails, Edit on an uploaded item opens its details; Done uploads the change to the backend. */
    @Test
    public void editCapturedItemUploadsChange() throws Exception {
        Activity list = Screens.next(assignNewItem());
        upload();
        Screens.waitFor(() -> list.findViewById(R.id.more_button).getVisibility() == View.VISIBLE);
        Screens.tap(list.findViewById(R.id.more_button));
        // Picks Edit from the row's popup menu directly, without opening it by touch.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.edit_option, 0);
        Screens.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        // online() is needed again because the edit screen registers its own connectivity receiver
        // when it resumes.
        Activity edit = online(Screens.next(list));
        assertEquals(EditMailDetailsActivity.class, edit.getClass());
        ((EditText) edit.findViewById(R.id.edit_text_env_weight_oz)).setText("4");
        Screens.tap(edit.findViewById(R.id.button_done));
        // This second upload() runs the service start that Done queued. The first start was
        // consumed above.
        upload();
        Screens.waitFor(() -> {
            try {
                // 4 oz / 16 = 0.25 lb. The wait repeats until the backend shows the new weight.
                return "0.25".equals(get("items/actions/barcode?barcode=20000001").getAsJsonObject("data")
                        .getAsJsonObject("item_mail").get("weight").getAsString());
            } catch (Exception e) {
                // The check runs inside a lambda that cannot throw checked exceptions, so IO
                // errors are rethrown as assertion failures.
                throw new AssertionError(e);
            }
        });
    }

    /** Tapping an item's image in New Mails shows the captured image full screen (decoded as on a device). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newMailImageOpensFullScreen() throws Exception {
        Activity list = Screens.next(assignNewItem());
        // The image in the row opens the full-screen viewer for that item's pictures.
        Screens.tap(list.findViewById(R.id.ic_mail_image));
        Activity full = Screens.next(list);
        assertEquals(ImagesFullScreenActivity.class, full.getClass());
        assertTrue(Screens.texts(full).contains("1/1"));
        ImageView image = full.findViewById(R.id.image_item);
        assertNotNull(image.getDrawable());
    }

    /** Rule (Mail Details, close): "Assign later" uploads the item and drops it from the local queue; Home opens. */
    @Test
    public void assignLaterUploadsItemAndLeavesQueue() throws Exception {
        Activity details = online(scanNewItem());
        ((EditText) details.findViewById(R.id.edit_text_env_weight_oz)).setText("2");
        // The toolbar's up button asks before leaving. Its negative button is "Assign later".
        shadowOf(details).clickMenuItem(android.R.id.home);
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(HomeActivity.class, Screens.next(details).getClass());
        upload();
        // After the upload the item is removed from the local queue, not just marked uploaded.
        Screens.waitFor(() -> queue().isEmpty());
        assertEquals(200, open("items/actions/barcode?barcode=20000001").getResponseCode());
    }

    /** Rule (ValidationUtils): the weight and dimension limits of Mail Details, by mail type. */
    @Test
    public void dimensionLimits() {
        // 0.05 is accepted and 0.04 is not. Above 500, 500.01 fails.
        assertTrue(valid(r -> ValidationUtils.INSTANCE.checkValidWeightDimension("0.05", r)));
        assertFalse(valid(r -> ValidationUtils.INSTANCE.checkValidWeightDimension("0.04", r)));
        assertFalse(valid(r -> ValidationUtils.INSTANCE.checkValidWeightDimension("500.01", r)));
        // Length limits depend on the type argument: with 1, 11.5 passes and 15.1 fails; with 2,
        // 0.01 passes and 500.1 fails.
        assertTrue(valid(r -> ValidationUtils.INSTANCE.checkValidLengthDimension("11.5", 1, r)));
        assertFalse(valid(r -> ValidationUtils.INSTANCE.checkValidLengthDimension("15.1", 1, r)));
        assertTrue(valid(r -> ValidationUtils.INSTANCE.checkValidLengthDimension("0.01", 2, r)));
        assertFalse(valid(r -> ValidationUtils.INSTANCE.checkValidLengthDimension("500.1", 2, r)));
        assertTrue(valid(r -> ValidationUtils.INSTANCE.checkValidEnvelopeHeightDimension("6.125", 1, r)));
        assertFalse(valid(r -> ValidationUtils.INSTANCE.checkValidEnvelopeHeightDimension("12.5", 1, r)));
        // Zero height fails for type 2.
        assertFalse(valid(r -> ValidationUtils.INSTANCE.checkValidHeightDimension("0", 2, r)));
        // An empty package width fails for type 2 but passes for type 1.
        assertFalse(valid(r -> ValidationUtils.INSTANCE.checkValidPackageWidthDimension("", 2, r)));
        assertTrue(valid(r -> ValidationUtils.INSTANCE.checkValidPackageWidthDimension("", 1, r)));
    }

    /** Rule (camera/processor): the paper's four corners are found in a made picture, top-left first, clockwise. */
    @Test
    public void paperCornersAreDetected() {
        assertTrue(OpenCVLoader.initDebug());
        // 400 rows by 300 columns of black, with a white tilted quadrilateral drawn on it.
        Mat picture = Mat.zeros(400, 300, CvType.CV_8UC3);
        Imgproc.fillConvexPoly(picture, new MatOfPoint(new Point(60, 50), new Point(250, 70), new Point(230, 350),
                new Point(40, 330)), new Scalar(255, 255, 255));
        Corners corners = ProcessorKt.processPicture(picture, true, new ArrayList<>());
        // Expected order: top-left, top-right, bottom-right, bottom-left, each within 4 pixels.
        double[][] expected = {{60, 50}, {250, 70}, {230, 350}, {40, 330}};
        for (int k = 0; k < 4; k++) {
            assertEquals(expected[k][0], corners.getCorners().get(k).x, 4);
            assertEquals(expected[k][1], corners.getCorners().get(k).y, 4);
        }
        // With no paper in the picture, the detector returns null rather than corners.
        assertNull(ProcessorKt.processPicture(Mat.zeros(400, 300, CvType.CV_8UC3), true, new ArrayList<>()));
    }

    /**
     * Runs a check that reports through a Kotlin callback and returns the last `ok` it was given.
     * If the callback is never called, the result is false.
     */
    private static boolean valid(Consumer<Function2<Boolean, Integer, Unit>> check) {
        // A one-element array, because the lambda cannot assign a local variable.
        boolean[] valid = new boolean[1];
        check.accept((ok, error) -> {
            valid[0] = ok;
            return Unit.INSTANCE;
        });
        return valid[0];
    }

    /** Mail Details with the scanned item: envelope weight entered, Assign tapped; returns Mail Details. */
    private Activity assignNewItem() throws Exception {
        Activity details = online(scanNewItem());
        ((EditText) details.findViewById(R.id.edit_text_env_weight_oz)).setText("2");
        Screens.tap(details.findViewById(R.id.button_assign));
        return details;
    }

    /** Runs the upload service that the app started last, with the intent the app built, until the queue is uploaded. */
    static void upload() throws Exception {
        // Removes the most recent service start from the queue. Tests must call this once for each
        // start, after the action that made it.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Creates the service with the app's own intent and delivers one start command with flags
        // 0 and start id 1.
        Robolectric.buildService(UploadImageService.class, start).create().startCommand(0, 1);
        // Waits until every queued mail is marked uploaded. With an empty queue this holds at
        // once.
        Screens.waitFor(() -> queue().stream().allMatch(Mail::isUploaded));
    }

    private static List<Mail> queue() {
        // The local queue of captured items that Mail Details and the upload service share.
        return SharedPrefManager.instance.getMailArrayList("shared_pref_array_list_key");
    }

    /** A GET of the stub backend's API as the signed-in operator. */
    static HttpURLConnection open(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.shared().baseUrl() + path).openConnection();
        // Sends the stored access token as the Authorization header, the same way the app does.
        c.setRequestProperty("Authorization", SharedPrefManager.instance.getString("access_token_key"));
        return c;
    }

    static JsonObject get(String path) throws Exception {
        // Reads the whole body as UTF-8 JSON. HttpURLConnection throws when the status is an
        // error, so a missing item fails the test.
        try (InputStream in = open(path).getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** From Home, taps "Scan new item", lets the scanner stand-in return the pages; returns the screen it opens. */
    static Activity scanNewItem() throws Exception {
        Activity home = home();
        Screens.tap(home.findViewById(R.id.button_scan_new_item));
        // Must follow the tap: the scanner request is only queued once Home has started it.
        returnScan(home);
        return Screens.next(home);
    }

    /**
     * Runs the document scanner that the activity launched (its stand-in returns the pages of scanner.images.dir) and
     * hands its result back to the launcher, under the request code the activity sent its IntentSender with.
     */
    private static void returnScan(Activity from) throws Exception {
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        // Polls until the scanner request appears, keeping it in a one-element array that the
        // lambda can write to.
        Screens.waitFor(() -> (scan[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        // Discards a plain start queued with the scanner request, so Screens.next later finds the
        // screen the result opens.
        shadowOf(from).getNextStartedActivity();
        // setup() drives the scanner screen to resumed, where it sets its result from the pages
        // folder.
        Activity scanner = Robolectric.buildActivity(GmsDocumentScanningDelegateActivity.class, scan[0].intent).setup().get();
        ((ComponentActivity) from).getActivityResultRegistry().dispatchResult(shadowOf(from).getLastIntentSenderRequest().requestCode,
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Lets the launcher handle the result and start the next screen.
        Screens.idle();
    }

    /** Signs in; returns Home with the screens it started on its own (the video guide) left behind. */
    private static Activity home() throws Exception {
        Activity home = Screens.signIn();
        // Drains both kinds of started activity, idling between rounds, until Home has started
        // nothing more.
        while (shadowOf(home).getNextStartedActivity() != null || shadowOf(home).getNextStartedActivityForResult() != null) {
            Screens.idle();
        }
        return online(home);
    }

    /**
     * The connectivity broadcast that a device delivers (sticky) to the receiver a screen registers when it resumes;
     * the app's presenters wait for it before they send requests.
     */
    static <A extends Activity> A online(A activity) {
        // ConnectivityManager.CONNECTIVITY_ACTION reaches every receiver registered so far. Idling
        // delivers it before the caller goes on.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.idle();
        return activity;
    }

    /**
     * Writes a white PNG of the given size. The gallery test picks a 200x100 image this way.
     */
    private static void png(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
