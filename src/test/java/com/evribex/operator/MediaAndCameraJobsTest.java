package com.evribex.operator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evribex.operator.camera.PaperRectangle;
import com.evribex.operator.camera.scan.ScanActivity;
import com.evribex.operator.camera.scan.ScanConfirmationActivity;
import com.evribex.operator.camera.processor.Corners;
import com.evribex.operator.camera.processor.ProcessorKt;
import com.evribex.operator.model.Mail;
import com.evribex.operator.ui.mail_management_screen.view.AssignedMailFragment;
import com.evribex.operator.ui.media_slider_screen.view.ImageSlider;
import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.ui.mail_details_screen.view.MailDetailsActivity;
import com.evribex.operator.util.Utils;

import com.google.gson.JsonObject;

import org.junit.After;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Take in new mail: the image slider and the in-app OpenCV camera, and the rules they rest on. */
@RunWith(AppTestRunner.class)
public class MediaAndCameraJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The JPEG the camera delivers on the next picture. */
    static byte[] picture;

    /** The camera the app previews with. */
    static PictureCamera previewing;

    /** The device camera: takes the picture that the test put in front of it. */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        @RealObject
        Camera camera;

        @Implementation
        @Override
        protected void setPreviewCallback(Camera.PreviewCallback callback) {
            super.setPreviewCallback(callback);
            previewing = this;
        }

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(picture, camera);
        }
    }

    /** The device's YUV encoder (native on a device, none under Robolectric): NV21 preview frames to JPEG. */
    @Implements(YuvImage.class)
    public static class Nv21Jpeg {
        @RealObject
        YuvImage image;

        @Implementation
        protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) throws Exception {
            Mat nv21 = new Mat(image.getHeight() * 3 / 2, image.getWidth(), CvType.CV_8UC1);
            nv21.put(0, 0, image.getYuvData());
            Mat bgr = new Mat();
            Imgproc.cvtColor(nv21, bgr, Imgproc.COLOR_YUV2BGR_NV21);
            stream.write(jpeg(bgr));
            return true;
        }
    }

    @Before
    public void setUp() throws Exception {
        Screens.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        File pages = folder.newFolder("pages");
        png(new File(pages, "page1.png"));
        System.setProperty("scanner.images.dir", pages.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("scanner.images.dir");
    }

    /**
     * On Mail Details, Retake opens the in-app camera; its preview finds the corners of a white paper on a dark
     * desk, the shot is cut to the paper and shown; Crop opens on the retaken picture, Next keeps the paper, and
     * Assign uploads it: the backend stores the paper, 400 wide and 500 high.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {PictureCamera.class, Nv21Jpeg.class}, qualifiers = "w480dp-h800dp")
    public void retakeWithCameraCropsThePaper() throws Exception {
        retakeCropAndAssign(NewMailJobsTest.online(scanNewItem()));
    }

    /** After an edit: Crop, Rotate and Next on the scanned picture, then Retake, Crop, Next and Assign. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {PictureCamera.class, Nv21Jpeg.class}, qualifiers = "w480dp-h800dp")
    public void retakeAfterRotateUploadsThePaper() throws Exception {
        Activity details = NewMailJobsTest.online(scanNewItem());
        photoEdit(details, true);
        retakeCropAndAssign(details);
    }

    private static void retakeCropAndAssign(Activity details) throws Exception {
        Screens.tap(details.findViewById(R.id.image_view_retake_front_image));
        Screens.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Activity camera = Screens.next(details);
        assertEquals(ScanActivity.class, camera.getClass());
        surfaceReady(camera);
        picture = jpeg(scene(800, 600, 1));
        previewing.invokePreviewCallback(nv21(scene(320, 240, 0.4)));
        PaperRectangle overlay = camera.findViewById(R.id.paperRect);
        Screens.waitFor(() -> overlay.getTopLeft().x > 0);
        Screens.tap(camera.findViewById(R.id.shut));
        Screens.waitFor(camera::isFinishing);
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(camera).getResultIntent());
        // Mail Details shows the paper (400x500 of the 600x800 upright picture, cut at the overlay's 480x640)
        ImageView front = details.findViewById(R.id.touch_single_image);
        assertEquals(500.0 / 400, aspect(((BitmapDrawable) front.getDrawable()).getBitmap()), 0.03);
        Bitmap photo = photoEdit(details, false);
        assertEquals(640.0 / 480, aspect(photo), 0.03);
        Bitmap edited = ((BitmapDrawable) front.getDrawable()).getBitmap();
        assertEquals(500.0 / 400, aspect(edited), 0.03);
        assertTrue(paperShare(edited) > 0.9);

        ((TextView) details.findViewById(R.id.edit_text_env_weight_oz)).setText("2");
        Screens.tap(details.findViewById(R.id.button_assign));
        NewMailJobsTest.upload();
        JsonObject item = NewMailJobsTest.get("items/actions/barcode?barcode=20000001").getAsJsonObject("data");
        String alias = item.getAsJsonObject("item_mail").getAsJsonObject("item_mail_content")
                .getAsJsonObject("item_mail_content_page").get("alias").getAsString();
        try (InputStream in = NewMailJobsTest.open("items/" + item.get("id").getAsInt() + "/images/" + alias).getInputStream()) {
            Bitmap stored = BitmapFactory.decodeStream(in);
            assertEquals(500.0 / 400, aspect(stored), 0.03);
            assertTrue(paperShare(stored) > 0.9);
        }
    }

    /** On Mail Details, the crop control opens the photo editor; Rotate if asked, then Next; returns the picture it opened on. */
    private static Bitmap photoEdit(Activity details, boolean rotate) throws Exception {
        ShadowActivity.IntentForResult edit = tapForResult(details, details.findViewById(R.id.image_view_crop_single_image));
        Activity photo = shown(edit.intent);
        Bitmap opened = ((BitmapDrawable) ((ImageView) photo.findViewById(R.id.paper)).getDrawable()).getBitmap();
        if (rotate) {
            assertTrue(((Toolbar) photo.findViewById(R.id.toolbar_crop)).getMenu().findItem(R.id.action_rotate_normal_image).isVisible());
            shadowOf(photo).clickMenuItem(R.id.action_rotate_normal_image);
        }
        Screens.tap(photo.findViewById(R.id.button_next));
        Screens.await(photo::isFinishing);
        shadowOf(details).receiveResult(edit.intent, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        Screens.idle();
        return opened;
    }

    private static double aspect(Bitmap picture) {
        return (double) picture.getHeight() / picture.getWidth();
    }

    /** The share of the picture's pixels that are the paper's white rather than the desk's dark grey. */
    private static double paperShare(Bitmap picture) {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return Arrays.stream(pixels).filter(pixel -> Color.red(pixel) > 200).count() / (double) pixels.length;
    }

    /**
     * On an assigned item's details (Mail Management, Assigned; item 7, an envelope with scanned content), a
     * tap on the content image opens the slider, which shows the page image that the backend serves, view only.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sliderShowsAssignedItemContent() throws Exception {
        Activity home = Screens.signIn();
        Screens.tap(home.findViewById(R.id.mail_management));
        Activity screen = Screens.next(home);
        Screens.tap(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).view);
        Screens.tap(screen.findViewById(R.id.toolbar).findViewById(R.id.filter));
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        View filters = root.findViewById(R.id.navigation_drawer_filter);
        Screens.tap(filters.findViewById(R.id.card_view_from));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 4, 1);
        Screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.tap(filters.findViewById(R.id.text_view_apply));
        RecyclerView list = Screens.page(screen, AssignedMailFragment.class).findViewById(R.id.recycler_view);
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 1);
        layout(list);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.text_view_sender_name)).getText().toString().equals("Phone Company")) {
                row = list.getChildAt(i);
            }
        }
        Screens.tap(row.findViewById(R.id.layout_show_more));
        Activity details = Screens.next(screen);
        RecyclerView content = details.findViewById(R.id.recycler_view_content_images);
        Screens.waitFor(() -> content.getAdapter() != null && content.getAdapter().getItemCount() == 1);
        layout(content);
        Screens.tap(content.getChildAt(0).findViewById(R.id.image_view));

        Activity slider = Screens.next(details);
        assertEquals(ImageSlider.class, slider.getClass());
        assertTrue(Screens.texts(slider).contains("1/1"));
        ViewPager pager = slider.findViewById(R.id.pager);
        layout(pager);
        ImageView page = pager.getChildAt(0).findViewById(R.id.mBigImage);
        Screens.waitFor(() -> page.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, slider.findViewById(R.id.image_rotate).getVisibility());
        assertEquals(View.GONE, slider.findViewById(R.id.image_crop).getVisibility());
    }

    /**
     * Edit mode: on a scan request (Home, Operation tab) with two captured pages, the second page opens in the
     * slider; Edit opens the crop screen, the user drags the left edge in, Next cuts the page, and the request's grid
     * shows the second page narrower and the first as it was. The screen is as wide as the camera's 480x640 picture,
     * as on a phone.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = PictureCamera.class, qualifiers = "w480dp-h800dp")
    public void sliderEditCropsACapturedPage() throws Exception {
        Activity request = scanRequestWithPage();
        RecyclerView pages = request.findViewById(R.id.recyclerView);
        shadowOf(request).getNextStartedActivityForResult(); // the camera's restart for a next page, left unused
        Screens.await(() -> pages.findViewHolderForAdapterPosition(1) != null);
        ShadowActivity.IntentForResult add = tapForResult(request, pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_scanned));
        Activity camera = Screens.launch(add.intent);
        shoot(camera);
        shadowOf(request).receiveResult(add.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Screens.idle();
        Bitmap first = page(pages, 0), before = page(pages, 1);
        ShadowActivity.IntentForResult open = tapForResult(request, pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_scanned));
        Activity slider = Screens.launch(open.intent);
        ShadowActivity.IntentForResult edit = tapForResult(slider, slider.findViewById(R.id.image_edit));
        Activity crop = shown(edit.intent);
        PaperRectangle corners = crop.findViewById(R.id.paper_rect_crop);
        float x = (float) (corners.getTopLeft().x + corners.getBottomLeft().x) / 2;
        float y = (float) (corners.getTopLeft().y + corners.getBottomLeft().y) / 2;
        drag(corners, x, y, x + 160, y);
        Screens.tap(crop.findViewById(R.id.button_next));
        Screens.await(crop::isFinishing);
        shadowOf(slider).receiveResult(edit.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Screens.await(slider::isFinishing);
        shadowOf(request).receiveResult(open.intent, shadowOf(slider).getResultCode(), shadowOf(slider).getResultIntent());
        Screens.idle();
        assertEquals(before.getWidth() - 160, page(pages, 1).getWidth(), 4);
        assertEquals(first.getWidth(), page(pages, 0).getWidth());
    }

    /** From the camera: with two pages captured, one tap on a page of the camera's strip opens one slider. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = PictureCamera.class)
    public void cameraStripTapOpensOneSlider() throws Exception {
        Activity request = scanRequestWithPage();
        // the camera started itself again for a next page: it takes the second page there and starts once more
        Activity camera = shoot(Screens.launch(shadowOf(request).getNextStartedActivityForResult().intent));
        RecyclerView strip = camera.findViewById(R.id.recycle_view_scan);
        assertEquals(2, strip.getAdapter().getItemCount());
        Screens.await(() -> strip.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(strip.findViewHolderForAdapterPosition(0).itemView);
        int sliders = 0;
        for (Intent started; (started = shadowOf(camera).getNextStartedActivity()) != null; ) {
            if (started.getComponent().getClassName().equals(ImageSlider.class.getName())) sliders++;
        }
        assertEquals(1, sliders);
    }

    /**
     * Confirmation step: from the crop screen of a scan request's page, Retake opens the in-app camera; it
     * finds the paper, ScanConfirmation's Next cuts it, and the retaken picture replaces the page the request holds.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {PictureCamera.class, Nv21Jpeg.class}, qualifiers = "w480dp-h800dp")
    public void retakeFromCropScreenReplacesThePage() throws Exception {
        Activity request = scanRequestWithPage();
        RecyclerView pages = request.findViewById(R.id.recyclerView);
        ShadowActivity.IntentForResult open = tapForResult(request, pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_scanned));
        Activity slider = Screens.launch(open.intent);
        Activity crop = shown(tapForResult(slider, slider.findViewById(R.id.image_edit)).intent);
        shadowOf(crop).clickMenuItem(R.id.action_retake_image);
        Activity camera = Screens.next(crop);
        assertEquals(ScanActivity.class, camera.getClass());
        surfaceReady(camera);
        previewing.invokePreviewCallback(nv21(scene(320, 240, 0.4)));
        PaperRectangle overlay = camera.findViewById(R.id.paperRect);
        Screens.waitFor(() -> overlay.getTopLeft().x > 0);
        Screens.tap(camera.findViewById(R.id.shut));
        Screens.waitFor(camera::isFinishing);
        Activity confirm = shown(shadowOf(camera).getNextStartedActivity());
        assertEquals(ScanConfirmationActivity.class, confirm.getClass());
        Screens.tap(confirm.findViewById(R.id.next_button));
        Screens.await(confirm::isFinishing);
        // the page's file now holds the retaken paper (400x500 of the 600x800 picture, at the overlay's 480x640)
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(open.intent.getStringArrayListExtra("mails").get(0), size);
        assertEquals(320, size.outWidth, 8);
        assertEquals(400, size.outHeight, 8);
    }

    /**
     * Rotate: on Mail Details of a newly scanned item the crop control opens the photo editor; Rotate turns the
     * page a quarter, Next saves it, and Mail Details shows the front image turned (its sides swapped).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w480dp-h800dp")
    public void photoEditRotatesTheFrontImage() throws Exception {
        Activity details = NewMailJobsTest.online(scanNewItem());
        ImageView front = details.findViewById(R.id.touch_single_image);
        Bitmap before = ((BitmapDrawable) front.getDrawable()).getBitmap();
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_single_image).getVisibility());
        photoEdit(details, true);
        Bitmap after = ((BitmapDrawable) front.getDrawable()).getBitmap();
        assertEquals((double) before.getWidth() / before.getHeight(), (double) after.getHeight() / after.getWidth(), 0.03);
    }

    /** The image list dialog: each Rotate turns the shown image a quarter on from where it is, and keeps it so. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageListRotateTurnsTheImage() throws Exception {
        Activity home = Screens.home();
        Utils.saveBitmapImageInFiles(home, Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888), "temp_image_list.jpg");
        Mail mail = new Mail();
        mail.setFrontImagePath("temp_image_list.jpg");
        Utils.showImageListDialog(home, 0, new ArrayList<>(Arrays.asList(mail)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.images_list);
        layout(list);
        Screens.tap(dialog.findViewById(R.id.ic_rotate));
        layout(list);
        Bitmap shown = ((BitmapDrawable) ((ImageView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.image_view_mail)).getDrawable()).getBitmap();
        assertEquals(80, shown.getWidth());
        assertEquals(120, shown.getHeight());
        Screens.tap(dialog.findViewById(R.id.ic_rotate));
        assertEquals(120, BitmapFactory.decodeFile(new File(home.getFilesDir(), "temp_image_list.jpg").getPath()).getWidth());
    }

    /** Rule (camera/processor): the crop of the paper's four corners straightens it to the paper's own size. */
    @Test
    public void cropGivesThePapersSize() {
        Mat shot = scene(800, 600, 1);
        Corners corners = ProcessorKt.processPicture(shot, true, new ArrayList<>());
        Mat paper = ProcessorKt.cropPicture(shot, corners.getCorners(), new PaperRectangle(RuntimeEnvironment.getApplication()), false);
        assertEquals(500, paper.width(), 4);
        assertEquals(400, paper.height(), 4);
    }

    /** From Home, opens the first scan request and captures a page with the in-app camera; returns the request. */
    private static Activity scanRequestWithPage() throws Exception {
        picture = jpeg(scene(800, 600, 1));
        Activity request = CompleteRequestJobsTest.open(Screens.home(), CompleteRequestJobsTest.SCAN);
        CompleteRequestJobsTest.photograph(request, R.id.recyclerView);
        return request;
    }

    /** The in-app camera of a scan request takes a page and closes, starting itself again for a next page; returns that one. */
    private static Activity shoot(Activity camera) throws Exception {
        surfaceReady(camera);
        Screens.tap(camera.findViewById(R.id.shut));
        Screens.await(camera::isFinishing);
        return Screens.launch(shadowOf(camera).getNextStartedActivityForResult().intent);
    }

    /** Taps the view; returns the screen the tap started for a result. */
    private static ShadowActivity.IntentForResult tapForResult(Activity screen, View view) {
        Screens.tap(view);
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** Starts the screen and gives its window the focus, as the system does once it shows. */
    private static Activity shown(Intent intent) throws Exception {
        Activity screen = Screens.launch(intent);
        screen.onWindowFocusChanged(true);
        return screen;
    }

    /** The picture the grid's page tile at the position shows. */
    private static Bitmap page(RecyclerView pages, int position) throws Exception {
        Screens.await(() -> pages.findViewHolderForAdapterPosition(position) != null);
        return ((BitmapDrawable) ((ImageView) pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_scanned)).getDrawable()).getBitmap();
    }

    /** A finger drag on the view, from one point to another. */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Lays the view out at phone size, so that every row or page has a view. */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The camera preview's surface comes up, as the system reports it once the screen shows. */
    private static void surfaceReady(Activity screen) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) screen.findViewById(R.id.surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        holder.emitSurfaceChanged(PixelFormat.OPAQUE, 480, 640);
        Screens.idle();
    }

    /**
     * What the camera sees (landscape, as the sensor gives it): a white paper on a dark desk, at 800x600 the paper
     * spans (150,100)-(650,500); scale gives other sizes of the same view.
     */
    private static Mat scene(int width, int height, double scale) {
        OpenCVLoader.initDebug();
        Mat shot = new Mat(height, width, CvType.CV_8UC3, new Scalar(40, 40, 40));
        Imgproc.fillConvexPoly(shot, new MatOfPoint(new Point(150 * scale, 100 * scale), new Point(650 * scale, 100 * scale),
                new Point(650 * scale, 500 * scale), new Point(150 * scale, 500 * scale)), new Scalar(255, 255, 255));
        return shot;
    }

    /** The picture the camera takes: JPEG bytes. */
    private static byte[] jpeg(Mat shot) {
        MatOfByte jpeg = new MatOfByte();
        Imgcodecs.imencode(".jpg", shot, jpeg);
        return jpeg.toArray();
    }

    /** A preview frame: NV21 bytes (all Y, then V and U interleaved). */
    private static byte[] nv21(Mat shot) {
        Mat i420 = new Mat();
        Imgproc.cvtColor(shot, i420, Imgproc.COLOR_BGR2YUV_I420);
        byte[] yuv = new byte[(int) (i420.total())];
        i420.get(0, 0, yuv);
        int y = shot.rows() * shot.cols();
        int q = y / 4;
        byte[] out = new byte[y + 2 * q];
        System.arraycopy(yuv, 0, out, 0, y);
        for (int i = 0; i < q; i++) {
            out[y + 2 * i] = yuv[y + q + i];
            out[y + 2 * i + 1] = yuv[y + i];
        }
        return out;
    }

    /** From Home, taps "Scan new item", lets the scanner stand-in return the pages; returns Mail Details. */
    private static Activity scanNewItem() throws Exception {
        Activity details = NewMailJobsTest.scanNewItem();
        assertEquals(MailDetailsActivity.class, details.getClass());
        return details;
    }

    private static void png(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
