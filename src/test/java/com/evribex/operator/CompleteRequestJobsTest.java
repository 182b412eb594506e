/*
 * Runs the operator app's request-completion screens end to end under Robolectric against the stub
 * backend. Each test opens Home, uses open() to pick a request tab and its first request, and acts
 * on the screen that opens. It then reads the resulting mail operation or shipment back through
 * Screens.call. PictureCamera replaces the device camera, so photograph() can drive ScanActivity
 * and hand its result to the request screen. Backend changes such as store settings, item
 * dimensions or another operator's lock are made before the screen is opened.
 */
package com.evribex.operator;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.camera.scan.ScanActivity;
import com.evribex.operator.ui.complete_request_screen.view.CompleteRequestActivity;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRequestsFragment;
import com.evribex.operator.util.Constants;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ortiz.touchview.TouchImageView;
import com.google.gson.JsonParser;
import com.skydoves.expandablelayout.ExpandableLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import stub.backend.StoreSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Complete a scan, rescan or shipment request from Home's Operation tab. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CompleteRequestJobsTest.PictureCamera.class)
public class CompleteRequestJobsTest {
    /**
     * Tab positions in Home's customer requests TabLayout. open() uses the same number to pick the
     * tab and to match the fragment's "type" argument, so a tab's position must equal its
     * fragment's type.
     */
    static final int SCAN = 0, SHIPMENT = 2, RESCAN = 3;

    /**
     * A new folder is made for each test and removed after it. downloadShippingLabel saves the
     * label file here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The device camera: takes a picture of a white page on a dark desk. */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        /**
         * The Camera being shadowed, handed back to the jpeg callback as the camera that took the
         * picture.
         */
        @RealObject
        Camera camera;

        /**
         * Replaces takePicture. Only the jpeg callback is called, synchronously on the caller's
         * thread; the shutter and raw callbacks are ignored.
         */
        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Loads OpenCV's native library, which must happen before any Mat is built.
            OpenCVLoader.initDebug();
            // 600 rows by 800 columns of 8-bit BGR, filled dark grey at 40 on each channel.
            Mat shot = new Mat(600, 800, CvType.CV_8UC3, new Scalar(40, 40, 40));
            // Paints a white rectangle from (150,100) to (650,500): a 500 by 400 page with
            // 150-pixel side margins and 100-pixel top and bottom margins, giving a sharp page
            // edge against the desk.
            Imgproc.fillConvexPoly(shot, new MatOfPoint(new Point(150, 100), new Point(650, 100), new Point(650, 500),
                    new Point(150, 500)), new Scalar(255, 255, 255));
            MatOfByte bytes = new MatOfByte();
            // JPEG-encodes the frame, since the jpeg callback is given compressed bytes as a real
            // camera would give.
            Imgcodecs.imencode(".jpg", shot, bytes);
            jpeg.onPictureTaken(bytes.toArray(), camera);
        }
    }

    /**
     * Runs before every test, so each test starts from the same backend and permissions.
     */
    @Before
    public void setUp() {
        // Prepares the stub backend the tests call through Screens.
        Screens.backend();
        // Granting these up front keeps permission prompts out of the flows under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA);
    }

    /** A scan request's content page is photographed with the in-app camera and uploaded; the request is done. */
    @Test
    public void completeScanRequestUploadsThePage() throws Exception {
        // Operation 1 is the first request on the scan tab, which later asserts read back.
        Activity scan = open(Screens.home(), SCAN);
        assertEquals(CompleteRequestActivity.class, scan.getClass());
        // Tapping the mail image shows it in a zoomable dialog. A positive intrinsic width proves
        // the image really loaded.
        Screens.tap(scan.findViewById(R.id.image_view_mail));
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TouchImageView page = ShadowDialog.getLatestDialog().findViewById(R.id.image_view_mail);
        assertTrue(page.getDrawable().getIntrinsicWidth() > 0);
        // The preview dialog is closed before the capture grid is used.
        ShadowDialog.getLatestDialog().findViewById(R.id.ic_close).performClick();
        // Adds one captured page, which enables Process.
        photograph(scan, R.id.recyclerView);
        Screens.tap(scan.findViewById(R.id.button_process));
        Screens.await(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        JsonObject op = operation(1);
        assertEquals(1, op.get("completed_by").getAsInt());
        assertEquals(2, op.getAsJsonObject("item").getAsJsonObject("item_mail").getAsJsonArray("item_mail_contents").size());
    }

    /** A rescan request (new cover) shows the customer's reason; the new photo replaces the cover. */
    @Test
    public void completeRescanRequestReplacesTheCover() throws Exception {
        Activity home = Screens.home();
        // The cover alias is read before the screen opens, so the later comparison can only pass
        // if completing the rescan changed it.
        String before = cover(operation(7));
        Activity rescan = open(home, RESCAN);
        assertTrue(Screens.texts(rescan).contains("The cover image is blurry"));
        photograph(rescan, R.id.recyclerView);
        Screens.tap(rescan.findViewById(R.id.button_process));
        Screens.await(rescan::isFinishing);
        JsonObject op = operation(7);
        assertEquals(1, op.get("completed_by").getAsInt());
        assertFalse(before.equals(cover(op)));
    }

    /**
     * The items' dimensions show in the expandable panel; with every item ticked, the shipment ships at the
     * system's estimate (the store shows system rates) and the screen goes back to the list.
     */
    @Test
    public void shipRequest() throws Exception {
        Activity home = Screens.home();
        // Item 5's dimensions are set before the shipment screen loads, so the panel shows the
        // weight "2.40".
        Screens.call("PUT", "items/5", "{\"item_type\":2,\"weight\":\"2.40\",\"length\":\"12\",\"width\":\"10\",\"height\":\"6\"}");
        Activity ship = openShipment(home);
        ExpandableLayout dimensions = ship.findViewById(R.id.expanding_list_main);
        // The dimensions panel starts collapsed; tapping its parent layout expands it.
        assertFalse(dimensions.isExpanded());
        Screens.tap(dimensions.getParentLayout());
        assertTrue(Screens.texts(ship).contains("2.40"));
        tickAllItems(ship);
        Screens.tap(ship.findViewById(R.id.button_process));
        Screens.await(ship::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ship).getResultCode());
        JsonObject shipment = shipment();
        assertEquals(12, shipment.get("actual_cost").getAsInt());
        // The operation tied to the shipment is reached through the first entry of
        // mail_operation_shipments.
        assertEquals(1, shipment.getAsJsonArray("mail_operation_shipments").get(0).getAsJsonObject().getAsJsonObject("mail_operation").get("completed_by").getAsInt());
    }

    /**
     * Where the store does not show system rates, the material cost is entered (typing over an amount replaces
     * it) and the tracking number given after shipping.
     */
    @Test
    public void manualShipmentTakesCostAndTrackingNumber() throws Exception {
        // The setting must change before the screen opens, because the screen reads it while
        // loading.
        StoreSettings.set("display_shipment_rates", 0);
        Activity ship = open(Screens.home(), SHIPMENT);
        // The shipment section becomes visible only after its data loads, so ticking before this
        // would find no boxes.
        Screens.await(() -> ship.findViewById(R.id.rel_shipment).getVisibility() == View.VISIBLE);
        tickAllItems(ship);
        EditText cost = ship.findViewById(R.id.edit_view_actual_shipping_cost_data);
        cost.setText("999");
        cost.getText().replace(0, cost.length(), "5");  // "5" typed over the selected amount
        assertEquals("5", cost.getText().toString());
        // Once a cost is entered, the total shows a computed value instead of "N/A".
        assertFalse("N/A".equals(((TextView) ship.findViewById(R.id.text_view_total_data)).getText().toString()));
        cost.setText("12.50");
        Screens.tap(ship.findViewById(R.id.button_process));
        // Process does not finish a manual shipment at once. It first shows an AlertDialog asking
        // for the tracking number.
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text_tracking_number)).setText("9400110200881234567890");
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.await(ship::isFinishing);
        JsonObject shipment = shipment();
        assertEquals("9400110200881234567890", shipment.get("tracking_number").getAsString());
        assertEquals(13, shipment.get("actual_cost").getAsInt());
    }

    /** With the store's automatic shipments, the label shows with its download, which saves it where the user picks. */
    @Test
    public void downloadShippingLabel() throws Exception {
        Activity home = Screens.home();
        // Storage permissions are granted before the shipment screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.STORAGE_PERMISSIONS);
        Activity ship = openShipment(home);
        assertTrue(ship.findViewById(R.id.image_view_download).isShown());
        Screens.tap(ship.findViewById(R.id.image_view_download));
        // A one-slot array lets the lambda store the intent it found. Each poll takes the next
        // started-for-result activity, so other intents are passed over until the create-document
        // picker appears.
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        Screens.await(() -> (picker[0] = shadowOf(ship).getNextStartedActivityForResult()) != null
                && Intent.ACTION_CREATE_DOCUMENT.equals(picker[0].intent.getAction()));
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker[0].intent.getAction());
        // The suggested file name is built from the shipment, here shipment 1.
        assertEquals("shipment-1", picker[0].intent.getStringExtra(Intent.EXTRA_TITLE));
        File label = folder.newFile("label.pdf");
        // Robolectric does not run the system picker, so its answer is delivered by hand as a file
        // Uri in the temporary folder.
        shadowOf(ship).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(label)));
        Screens.idle();
        assertEquals("Label was downloaded successfully", ShadowToast.getTextOfLatestToast());
        // ISO-8859-1 maps each byte to one character, so the binary PDF decodes without error and
        // its "%PDF" header can be checked.
        assertTrue(new String(Files.readAllBytes(label.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    /** Rule: a request another operator holds opens locked: no capture grid, no Process, the Locked button instead. */
    @Test
    public void requestLockedByAnotherOperatorOpensLocked() throws Exception {
        Activity home = Screens.home();
        // Locks operation 1 as a different user before the request is opened.
        Screens.asClerk("POST", "operations/actions/lock", "{\"ids\":[1]}");
        Activity scan = open(home, SCAN);
        assertEquals(View.VISIBLE, scan.findViewById(R.id.button_locked).getVisibility());
        assertEquals(View.GONE, scan.findViewById(R.id.button_process).getVisibility());
        // rel_scan_more_items holds the capture grid, which is hidden while another operator holds
        // the lock.
        assertEquals(View.GONE, scan.findViewById(R.id.rel_scan_more_items).getVisibility());
    }

    /** Rule: leaving a request without processing it gives it back: it is unlocked and still pending. */
    @Test
    public void leavingARequestUnlocksIt() throws Exception {
        Activity scan = open(Screens.home(), SCAN);
        // Opening the request is enough to lock it for this operator.
        assertTrue(operation(1).has("mail_operation_lock") && !operation(1).get("mail_operation_lock").isJsonNull());
        scan.onBackPressed();
        Screens.await(scan::isFinishing);
        JsonObject op = operation(1);
        // Leaving must clear the lock and leave completed_by null; the request is neither held nor
        // done.
        assertTrue(op.get("mail_operation_lock_id").isJsonNull());
        assertTrue(op.get("completed_by").isJsonNull());
    }

    /**
     * Opens the first shipment request and waits until its shipment data has loaded.
     */
    private static Activity openShipment(Activity home) throws Exception {
        Activity ship = open(home, SHIPMENT);
        Screens.await(() -> ship.findViewById(R.id.rel_shipment).getVisibility() == View.VISIBLE);
        return ship;
    }

    /** Ticks the check box of every item of the shipment. */
    private static void tickAllItems(Activity ship) {
        // Each tap toggles its box, so a box already ticked would become unticked.
        for (CheckBox box : checkBoxes(ship.findViewById(R.id.view_pager_shipments))) Screens.tap(box);
    }

    private static JsonObject shipment() throws Exception {
        // Reads shipment 1 of service site 1 from the stub backend; the record sits under "data".
        return JsonParser.parseString(Screens.call("GET", "service-sites/1/shipments/1", null)).getAsJsonObject().getAsJsonObject("data");
    }

    /** Taps the grid's add tile, takes a picture with the in-app camera and returns it to the screen. */
    static void photograph(Activity screen, int grid) throws Exception {
        // The grid is looked up by the id the caller passes, so the same helper serves any screen
        // with a capture grid.
        RecyclerView tiles = screen.findViewById(grid);
        // The adapter fills in after layout, so the first tile may not exist yet.
        Screens.await(() -> tiles.findViewHolderForAdapterPosition(0) != null);
        // Position 0 is the add tile; tapping its image starts the camera for a result.
        Screens.tap(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_scanned));
        // The request is kept so the camera's result can be sent back against the same intent.
        ShadowActivity.IntentForResult start = shadowOf(screen).getNextStartedActivityForResult();
        Activity camera = Screens.launch(start.intent);
        assertEquals(ScanActivity.class, camera.getClass());
        // Robolectric never creates a real surface. Calling surfaceCreated on every callback and
        // then sending a 480 by 640 surfaceChanged lets ScanActivity start its preview before the
        // shutter is pressed.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) camera.findViewById(R.id.surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        holder.emitSurfaceChanged(PixelFormat.OPAQUE, 480, 640);
        Screens.idle();
        // The shutter reaches Camera.takePicture, which PictureCamera answers with the synthetic
        // page.
        Screens.tap(camera.findViewById(R.id.shut));
        Screens.await(camera::isFinishing);
        // Robolectric does not pass results between activities, so the camera's result code and
        // data are forwarded by hand.
        shadowOf(screen).receiveResult(start.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Screens.idle();
        // Process is enabled only once the returned photo has been added to the grid.
        Screens.await(() -> screen.findViewById(R.id.button_process).isEnabled());
    }

    /** Taps the request tab, then its first request; returns the screen it opens. */
    static Activity open(Activity home, int tab) throws Exception {
        TabLayout tabs = home.findViewById(R.id.customer_requests_tab_layout);
        Screens.tap(tabs.getTabAt(tab).view);
        // Each tab hosts its own CustomerRequestsFragment, so the list must be found in the
        // fragment whose type matches the tab.
        RecyclerView list = requests(home, tab).findViewById(R.id.recyclerView_customers_pending_operations);
        Screens.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);
        // A one-slot array lets the lambda record the started intent. Tapping a list row starts
        // the next screen asynchronously.
        Intent[] next = new Intent[1];
        Screens.await(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        // The intent is launched by hand, since Robolectric does not start activities on its own.
        return Screens.launch(next[0]);
    }

    /**
     * Fails the test with the missing type rather than returning null to the caller.
     */
    private static View requests(Activity home, int type) {
        View view = find(((FragmentActivity) home).getSupportFragmentManager().getFragments(), type);
        if (view == null) throw new AssertionError("no request tab " + type);
        return view;
    }

    /**
     * Searches depth first, including child fragments of any fragment class, and returns the first
     * CustomerRequestsFragment with the matching type. It returns null when none matches.
     */
    private static View find(List<Fragment> fragments, int type) {
        for (Fragment f : fragments) {
            // Every CustomerRequestsFragment is expected to carry arguments holding its "type".
            if (f.getClass() == CustomerRequestsFragment.class && f.getArguments().getInt("type") == type) return f.getView();
            View inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Walks the view tree recursively and collects only check boxes with the check_box_shipment
     * id; other check boxes are ignored.
     */
    private static List<CheckBox> checkBoxes(View view) {
        List<CheckBox> out = new java.util.ArrayList<>();
        if (view instanceof CheckBox && view.getId() == R.id.check_box_shipment) out.add((CheckBox) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(checkBoxes(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The backend's mail operation. */
    private static JsonObject operation(int id) throws Exception {
        // The operation endpoint returns "data" as an array; the first element is the requested
        // operation.
        return JsonParser.parseString(Screens.call("GET", "service-sites/1/operations/" + id, null)).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /**
     * The cover is the alias of the first page of the item's first mail content, so a new upload
     * shows as a changed alias.
     */
    private static String cover(JsonObject op) {
        return op.getAsJsonObject("item").getAsJsonObject("item_mail").getAsJsonArray("item_mail_contents").get(0).getAsJsonObject()
                .getAsJsonArray("item_mail_content_pages").get(0).getAsJsonObject().get("alias").getAsString();
    }
}
