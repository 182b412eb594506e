package com.evribex.operator.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;
import com.evribex.operator.adapter.ImagesAdapter;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.model.Mail;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.ui.complete_request_screen.view.CompleteRequestActivity;
import com.evribex.operator.ui.force_update_screen.ForceUpdateActivity;
import com.evribex.operator.ui.home_screen.view.HomeActivity;
import com.evribex.operator.ui.pickup_requests_screen.view.PickupRequestsDetailActivity;
import com.evribex.operator.ui.server_down_screen.view.ServerDownActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.opencv.core.Point;

/**
 * A utility class that provides various helper methods for general purposes in the application.
 */
@SuppressLint("Range")
public class Utils {
    public static boolean isForceToUpdateOpened = false;
    public static boolean isServerDownOpened = false;
    public static String SERVER_DOWN_MESSAGE = "";
    private static View overlayView;
    static final String COLUMN_DATA_VALUE = MediaStore.Images.Media.DATA;
    static final String SELECTION_ID_VALUE = BaseColumns._ID + "=?";
    static final String PRIMARY = "primary";
    static final String VIDEO = "video";
    static final String AUDIO = "audio";
    static final String IMAGE = "image";
    static final String CONTENT = "content";
    static final String FILE = "file";
    /**
     * The ids 1, 2, 4 and 5 are deliberately not consecutive, so use id rather than ordinal().
     */
    public enum RescanType{
        ENVELOPE(1),
        CONTENT(2),
        FRONT_IMAGE(4),
        BACK_IMAGE(5);

        public final int id;

        RescanType(int id) {
            this.id = id;
        }
    }

    /**
     * Checks if the given email address is valid based on a regex pattern.
     *
     * @param email The email address to validate.
     * @return True if the email address is valid, false otherwise.
     */
    public static boolean isValidEmailAddress(String email) {
        // Requires at least one character before "@", a domain, and a final label of two or more
        // letters. A null email throws from matcher().
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Checks if the given input string is valid based on a regex pattern.
     *
     * @param stringToCheck The input string to validate.
     * @return True if the input string is valid, false otherwise.
     */
    public static boolean isValidInput(String stringToCheck) {
        // The whole string must be one or more characters from this set, so an empty string fails.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9\\u00C0-\\u00D6\\u00D8-\\u00f6\\u00f8-\\u00ff\\u00A0,{}_:\\[\\]\\-~!@#$%^&*()<>•”‘’„“\u060c´−–?'|+—;©™®`./\\\\\\s]+$");
        Matcher matcher = pattern.matcher(stringToCheck);
        return matcher.matches();
    }

    /**
     * Converts a dp value to pixels for the current screen.
     *
     * @param dp The input dp integer to convert.
     * @return return the converted Pixel for screen.
     */
    public static int convertDPToPixels(Context context, int dp) {
        Resources resources = context.getResources();
        // The result is truncated toward zero: 4dp at density 2.625 is 10.5px, which becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Converts an image file to a MultipartBody.Part object.
     *
     * @param context  The context from which the method is called.
     * @param fileName Name of image file.
     * @param key      Key of the image file part.
     * @return A MultipartBody.Part object containing the image file.
     */
    public static MultipartBody.Part convertImageFileToMultiPartBody(Context context, String fileName, String key) {
        // Get the absolute path of the file using its name and context
        File file = getFileAbsolutePath(context, fileName);

        // Create a RequestBody object from the file with "image/*" as the media type
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

        // Create a MultipartBody.Part object containing the file with the given key and using the
        // RequestBody object created earlier
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }

    /**
     * Converts an image file to a MultipartBody.Part object.
     *
     * @param context  The context from which the method is called.
     * @param fileName Path of image file.
     * @param key      Key of the image file part.
     * @return A MultipartBody.Part object containing the image file.
     */
    public static MultipartBody.Part convertFileToMultiPartBody(Context context, String fileName, String key) {
        // Create a File object from the absolute file path
        File file = new File(fileName);

        // Create a RequestBody object from the file with "image/*" as the media type
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

        // Create a MultipartBody.Part object containing the file with the given key and using the
        // RequestBody object created earlier
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }

    /**
     * Returns a file in the app's files directory.
     *
     * @param context  The context from which the method is called.
     * @param fileName Name of the file for which the absolute path is needed.
     * @return The file with its absolute path.
     */
    public static File getFileAbsolutePath(Context context, String fileName) {
        // The name must not contain a path separator, or the call throws.
        return context.getFileStreamPath(fileName);
    }

    /**
     * Converts a String value into a RequestBody object.
     *
     * @param value The String value to be converted.
     * @return The RequestBody object containing the converted value.
     */
    public static RequestBody convertValueToRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Generates a map containing RequestBody objects for the provided Mail object.
     *
     * @param mail The Mail object to be converted into a map of RequestBody objects.
     * @return A map containing the RequestBody objects for the given Mail object.
     */
    public static HashMap<String, RequestBody> getParamsRequestBodyMap(Mail mail) {
        // HashMap to store key-value pairs of parameter names and RequestBody objects
        HashMap<String, RequestBody> requestBodyHashMap = new HashMap<>();

        // Insert base mail data (barcode, type, sender, weight) into requestBodyHashMap
        insertBaseMailData(mail, requestBodyHashMap);
        // Return the generated request body map
        return requestBodyHashMap;
    }
    public static HashMap<String, RequestBody> getEditParamsRequestBodyMap(Mail mail) {

        HashMap<String, RequestBody> requestBodyHashMap = new HashMap<>();

        // The edit request differs from the create request only by this id entry.
        requestBodyHashMap.put("mailId", convertValueToRequestBody(String.valueOf(mail.getMailOperationId())));
        insertBaseMailData(mail, requestBodyHashMap);

        return requestBodyHashMap;
    }
    private static void insertBaseMailData(@NonNull Mail mail, HashMap<String, RequestBody> requestBodyHashMap) {
        // Insert barcode data into requestBodyHashMap
        requestBodyHashMap.put("barcodes[]", convertValueToRequestBody(mail.getBarcode()));

        // Insert mail type into requestBodyHashMap
        requestBodyHashMap.put("item_type", convertValueToRequestBody("" + mail.getType()));

        // Insert mail sender into requestBodyHashMap
        requestBodyHashMap.put("sender_names" + "[]", convertValueToRequestBody(mail.getSenderName()));

        // Weight is sent only for type 1 items that are not weighted envelopes.
        if (mail.getType() == 1 && !mail.isWeightedEnvelope())
            // If mail type is 1, insert mail weight into requestBodyHashMap
            requestBodyHashMap.put("envelope_weight_array[]", convertValueToRequestBody(mail.getWeight()));
    }

    public static HashMap<String, RequestBody> getParamsDimensionsRequestBodyMap(Mail mail) {
        HashMap<String, RequestBody> requestBodyHashMap = getParamsRequestBodyMap(mail);
        insertFourDimensions(mail, requestBodyHashMap);
        return requestBodyHashMap;
    }

    private static void insertFourDimensions(@NonNull Mail mail, HashMap<String, RequestBody> requestBodyHashMap) {
        // Insert package dimensions data into requestBodyHashMap
        requestBodyHashMap.put("length", convertValueToRequestBody(mail.getLength()));
        // The dimensions map also receives weight under its own "weight" key. This is separate
        // from the envelope weight array above.
        requestBodyHashMap.put("weight", convertValueToRequestBody(mail.getWeight()));
        requestBodyHashMap.put("width", convertValueToRequestBody("" + mail.getWidth()));
        requestBodyHashMap.put("height", convertValueToRequestBody("" + mail.getHeight()));
    }
    /**
     * Saves a cropped bitmap image to the app's internal storage in JPEG format.
     *
     * @param context     The context from which the method is called.
     * @param bitmapImage The bitmap image to be saved.
     * @param fileName    Name of the file to save the image.
     * @return True if the image was successfully saved, false otherwise.
     */
    public static boolean saveBitmapImageInFiles(@NonNull Context context, Bitmap bitmapImage, String fileName) {
        boolean result;
        // Try-with-resources flushes and closes the buffered stream. The result comes from
        // compress, and an IOException gives false.
        try (OutputStream fOut = new BufferedOutputStream(new FileOutputStream(new File(context.getFilesDir(), fileName)))) {
            result = bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        } catch (IOException e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Saves a resized image to the app's internal files directory under the source file's name.
     *
     * @param context             The context from which the method is called.
     * @param filePath            The file path of the image to be resized and saved.
     * @return The filename of the saved file or null if the operation fails.
     */
    public static String saveImageInFiles(@NonNull Context context, String filePath) {
        // Resize the image and create a new file in the app's internal files directory with the
        // source file's name
        return saveResizedImage(resizeImage(new File(filePath)), new File(context.getFilesDir(), new File(filePath).getName()));
    }

    /**
     * Saves a resized image in a temporary directory under the source file's name.
     *
     * @param context  The context from which the method is called.
     * @param filePath The file path of the image to be resized and saved.
     * @return The filename of the saved file or null if the operation fails.
     */
    public static String saveInTempFolder(@NonNull Context context, @NonNull String filePath) {
        File tempFile = new File(filePath);
        // Returns null and writes nothing when the source file is missing.
        if (!tempFile.exists()) return null;

        // Get or create the temporary directory
        File tempDir = new File(context.getFilesDir(), "temp_dir");
        // The directory is created only once. Failing to create it returns null.
        if (!tempDir.exists()) {
            boolean created = tempDir.mkdirs();
            if (!created) return null;
        }

        // Save the temporary file in the temporary directory with the source file's name
        return saveResizedImage(resizeImage(tempFile), new File(tempDir, tempFile.getName()));
    }

    /**
     * Saves a resized image in a temporary folder with the given new name.
     *
     * @param context The context from which the method is called.
     * @param filePath The file path of the image to be resized and saved.
     * @param newName The name of the file to be saved in the temporary folder.
     * @return The filename of the saved file or null if the operation fails.
     */
    public static String saveInTempFolder(@NonNull Context context, @NonNull String filePath, @NonNull String newName) {
        File tempFile = new File(filePath);
        if (!tempFile.exists()) return null;

        // Get or create the temporary directory
        File tempDir = new File(context.getFilesDir(), "temp_dir");
        if (!tempDir.exists()) {
            boolean created = tempDir.mkdirs();
            if (!created) return null;
        }

        // Save the temporary file in the temporary directory with the given new name
        return saveResizedImage(resizeImage(tempFile), new File(tempDir, newName));
    }

    /**
     * Resizes an image and saves it in the app's files directory under a new name.
     *
     * @param inFilePath Path of the source image
     * @param newFileName String containing the new file name
     * @return the filename of the saved image or null if the operation fails
     */
    public static String saveImageWithNewNameInFiles(@NonNull Context context, String inFilePath, String newFileName) {
        // resize the image and create a new file in the app's internal file directory with the specified file name
        Bitmap bitmap = resizeImage(new File(inFilePath));
        // An undecodable source returns null before any output file is created.
        if (bitmap == null) return null;
        return saveResizedImage(bitmap, new File(context.getFilesDir(), newFileName));
    }

    /**
     * Resize the input file to fit within the target size and return the scaled bitmap,
     * or null if the file can't be decoded
     */
    private static Bitmap resizeImage(@NonNull File inputFile) {
        // Decode the input file into a Bitmap object
        Bitmap originalBitmap = BitmapFactory.decodeFile(inputFile.getAbsolutePath());

        // decodeFile returns null for missing or unreadable files.
        if (originalBitmap == null) return null; // Return null if the file can't be decoded into a Bitmap object

        // If the conversion is successful, get the dimensions of the original image
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        // Get the target size for the resized image
        Size targetSize = getTargetSize();

        // Calculate the scaling factor for the width and height
        float widthScale = targetSize.getWidth() / (float) originalWidth;
        float heightScale = targetSize.getHeight() / (float) originalHeight;

        // Use the smaller scaling factor to ensure that the resized image fits within the target size
        Size scaledSize;
        // Uses the smaller of the two scale factors so that both sides fit inside the target box
        // and the aspect ratio is kept. For example, a 3000x2000 source gives widthScale 0.5 and
        // heightScale 0.75, so both sides use 0.5 and the result is 1500x1000. Images smaller than
        // the box are enlarged: 1000x500 gives factors 1.5 and 3.0, so the result is 1500x750.
        if (widthScale > heightScale) {
            scaledSize = new Size((int) (originalWidth * heightScale), (int) (originalHeight * heightScale));
        } else {
            scaledSize = new Size((int) (originalWidth * widthScale), (int) (originalHeight * widthScale));
        }

        // Resize the original Image
        return Bitmap.createScaledBitmap(originalBitmap, scaledSize.getWidth(), scaledSize.getHeight(), true);

    }

    /**
     * Saves a resized image as JPEG to the given file.
     *
     * @param resizedBitmap The bitmap image to be saved.
     * @param fileName      The file to save the image to.
     * @return The filename of the saved file or null if the operation fails.
     */
    public static String saveResizedImage(Bitmap resizedBitmap, File fileName) {
        String uuid;
        if (resizedBitmap == null) return null;
        // An existing file with this name is overwritten.
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            // Saved at quality 95, whereas saveBitmapImageInFiles uses 100. The name is returned
            // whenever the stream opens and closes without an IOException.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            uuid = fileName.getName();
        } catch (IOException e) {
            uuid = null;
            e.printStackTrace();
        }
        return uuid;
    }

    // Rotates a stored image by the given angle
    public static Bitmap rotateBitmap(Context context, String outputFileName, float angle) {
        // The file must exist under the files directory; otherwise decodeFile returns null and
        // createBitmap throws.
        Bitmap bitmap = convertFileToBitmap(context, outputFileName);
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        // Rotate the image and return it
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static Size getTargetSize() {
        // Every resized image must fit within a 1500x1500 box.
        return new Size(1500, 1500);
    }

    /**
     * Converts a file to a Bitmap object using the file path.
     *
     * @param context  The context of the application.
     * @param fileName The name of the file to be converted.
     * @return The Bitmap object created from the file.
     */
    public static Bitmap convertFileToBitmap(Context context, String fileName) {
        return BitmapFactory.decodeFile(context.getFilesDir()+"/"+fileName);
    }

    /**
     * Formats a Decimal number and returns the formatted String.
     *
     * @param decimalNumber The decimal number as a String to be formatted.
     * @return The formatted Decimal number as a String.
     */
    public static String formatDecimalNumber(String decimalNumber) {
        // Only plain notation is returned: "12.500" becomes "12.5" and "100.00" becomes "100",
        // never "1E+2". A non-numeric input throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(decimalNumber);
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Opens a Dialog containing an image.
     *
     * @param image The image to be displayed in the dialog as a Bitmap object.
     */
    public static void showImageDialog(Context context, Bitmap image) {
        Dialog builder = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.dialog_show_image, null);
        TouchImageView imageView = view.findViewById(R.id.image_view_mail);
        imageView.setImageBitmap(image);

        ImageView editImage = view.findViewById(R.id.image_edit);
        editImage.setVisibility(View.GONE);
        TextView indexImage = view.findViewById(R.id.text_view_image_index);
        indexImage.setVisibility(View.GONE);
        ImageView closeImage = view.findViewById(R.id.ic_close);
        closeImage.setVisibility(View.VISIBLE);
        closeImage.setOnClickListener(view1 -> builder.dismiss());
        // bringToFront draws the close icon above the image and lets it take touches first.
        closeImage.bringToFront();

        builder.setContentView(view);
        builder.show();
    }
    public static void showImageDialog(Context context, int resourceId) {
        Dialog builder = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.dialog_show_image, null);
        TouchImageView imageView = view.findViewById(R.id.image_view_mail);
        imageView.setImageResource(resourceId);
        imageView.setBackgroundColor(context.getResources().getColor(R.color.white));

        ImageView editImage = view.findViewById(R.id.image_edit);
        editImage.setVisibility(View.GONE);
        TextView indexImage = view.findViewById(R.id.text_view_image_index);
        indexImage.setVisibility(View.GONE);
        ImageView closeImage = view.findViewById(R.id.ic_close);
        closeImage.setVisibility(View.VISIBLE);
        closeImage.setOnClickListener(view1 -> builder.dismiss());
        closeImage.bringToFront();

        builder.setContentView(view);
        builder.show();
    }

    public static void showImageListDialog(Context context, Integer index, ArrayList<Mail> mailsList) {
        Dialog builder = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.layout_images_list, null);
        RecyclerView listImages = view.findViewById(R.id.images_list);
        listImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        TextView indexImage = view.findViewById(R.id.image_count);
        ImagesAdapter imagesAdapter = new ImagesAdapter(mailsList, context){
            @Override
            public void updateIndex(int i) {
                // Shows the adapter's index against the total count.
                indexImage.setText(String.format("%s/%s", i, mailsList.size()));
            }
        };


        listImages.setAdapter(imagesAdapter);
        // The snap helper settles the list on one image at a time.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(listImages);

        // The index must not be null, since it is unboxed here.
        listImages.scrollToPosition(index);

        ImageView closeImage = view.findViewById(R.id.ic_close);
        closeImage.setOnClickListener(view1 -> builder.dismiss());
        closeImage.bringToFront();

        ImageView retake = view.findViewById(R.id.ic_retake);
        retake.bringToFront();

        ImageView editImage = view.findViewById(R.id.ic_edit);
        editImage.setOnClickListener(view1 -> {
            // Returns -1 when no item is laid out, and then nothing happens.
            int currentPosition = Objects.requireNonNull((LinearLayoutManager) listImages.getLayoutManager()).findFirstVisibleItemPosition();
            if (currentPosition == -1) return;

            Mail mail = mailsList.get(currentPosition);
            // This action always edits the front image.
            final boolean isFrontSelected = true;
            final boolean isPortraitImage = isPortraitImage(isFrontSelected, mail);
            // The context must be an Activity.
            Navigator.INSTANCE.openCropForScanned((Activity) context, isFrontSelected, mail, !isPortraitImage, mail.getCounterF(), mail.getNewFrontHeight(), false);
            imagesAdapter.notifyItemChanged(currentPosition);
        });
        editImage.bringToFront();

        ImageView rotateImage = view.findViewById(R.id.ic_rotate);
        rotateImage.setOnClickListener(view1 -> {
            int currentPosition = Objects.requireNonNull((LinearLayoutManager) listImages.getLayoutManager()).findFirstVisibleItemPosition();
            if (currentPosition == -1) return;
            Mail mail = mailsList.get(currentPosition);
            // The counter is incremented on every rotation.
            mail.setCounterF(mail.getCounterF() + 1);
            final int newRotate = mail.getFrontRotationAngle() - 90;
            // Java's % keeps the sign of the dividend, so repeated -90 steps cycle through 0, -90,
            // -180, -270 and then back to 0 (-360 % 360 == 0). The angle therefore never becomes
            // positive.
            mail.setFrontRotationAngle(newRotate % 360);
            File inputImage = new File(context.getFilesDir(), mail.getFrontImagePath());
            if (!inputImage.exists()) return;

            Bitmap bitmap = BitmapFactory.decodeFile(inputImage.getAbsolutePath());
            if (bitmap == null) return;

            // The file holds the image as turned by the earlier taps, so it is turned one more
            // step, saved back, and the page is redrawn from it.
            Matrix matrix = new Matrix();
            matrix.postRotate(-90);
            Bitmap b = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
            Bitmap bNew = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
            saveBitmapImageInFiles(context, bNew, mail.getFrontImagePath());
            imagesAdapter.notifyItemChanged(currentPosition);
        });
        rotateImage.bringToFront();

        builder.setContentView(view);
        builder.show();
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null context, null permissions or an empty array all count as granted.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    // Scales the stored corner points of an image by the saved X/Y ratios
    private static ArrayList<Point> applyScaleToCornerPoints(Context context, String imageF) {
        // The name must contain "temp_image_". Only the text after it is used as the key, and
        // otherwise indexing [1] throws.
        imageF = imageF.split("temp_image_")[1];
        ArrayList<Point> cornerPointsFCopy = SharedPrefManager.instance.getCornerPointsArrayList(imageF);
        List<Float> ratioXY = SharedPrefManager.instance.getRatioXY();

        for (Point point : cornerPointsFCopy) {
            point.x = point.x * ratioXY.get(0);
            point.y = point.y * ratioXY.get(1);
        }
        return cornerPointsFCopy;
    }

    public static String getFullResolutionImagePath(String name) {
        return "uploaded_high_" + name;
    }

    public static boolean isPortraitImage(boolean isFrontSelected, Mail mail) {
        if (isFrontSelected) return getRotationOrientation(mail.getFrontRotationAngle());
        else return getRotationOrientation(mail.getBackRotationAngle());
    }

    /**
     * Get Rotation Orientation of Mail
     */
    private static boolean getRotationOrientation(int rotationAngle) {
        // Only 0 and -180 count as portrait. This matches the non-positive angles that the rotate
        // button produces, so a positive angle such as 180 would be treated as landscape.
        return rotationAngle == -180 || rotationAngle == 0; // Portrait Images => rotationAngle = -180 || rotationAngle == 0
    }

    public static void deleteMailFiles(Context context, Mail mail) {
    }

    public static void showForceUpdateActivity(Context context) {
        // The flag is set before the activity starts so that repeated calls open only one screen.
        // It stays set until other code clears it.
        if (isForceToUpdateOpened) return;
        isForceToUpdateOpened = true;
        Intent intent = new Intent(context, ForceUpdateActivity.class);
        // NEW_TASK is needed when the context is not an Activity. Together with CLEAR_TASK it
        // removes the existing task, so back cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void showServerDownActivity(Context context) {
        if (isServerDownOpened) return;
        isServerDownOpened = true;
        Intent intent = new Intent(context, ServerDownActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void preventWhiteSpaces(EditText editText){
        // setFilters replaces any filters already on the field. Whitespace is removed from both
        // typed and pasted text.
        editText.setFilters(new InputFilter[] {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence cs, int start, int end, Spanned spanned, int dstart, int dend) {
                StringBuilder filteredText = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char currentChar = cs.charAt(i);
                    if (!Character.isWhitespace(currentChar)) { // If it is not white space
                        filteredText.append(currentChar);
                    }
                }
                return filteredText.toString();
            }
        } });
    }

    public static String formatDate(String unformattedDate, String fromFormat, String toFormat){
        String formattedDate = unformattedDate;

        // A null or empty input, or a parse failure, returns the input unchanged.
        if(unformattedDate != null && !unformattedDate.isEmpty())
            try {
                // Locale.ENGLISH keeps month and day names fixed regardless of the device
                // language.
                SimpleDateFormat formatter = new SimpleDateFormat(fromFormat, Locale.ENGLISH);
                Date date = formatter.parse(unformattedDate);
                formatter = new SimpleDateFormat(toFormat, Locale.ENGLISH);
                formattedDate = formatter.format(date);
            } catch (ParseException ignored) {  }

        return formattedDate;
    }

    /**
     * Parses in the device's default time zone and returns "yyyy-MM-dd HH:mm:ss" in UTC. If
     * parsing fails, the input string is returned unchanged.
     */
    public static String changeDateToUtc(String date, String format, boolean isEndDate) {
        String utc = date;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
            Date d = formatter.parse(date);

            formatter.setTimeZone(TimeZone.getDefault());

            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            if(isEndDate){
                // For an end date parsed as midnight, one second is taken off and one day is
                // added, which gives 23:59:59 of the same day so that the whole day is included.
                // The result is then written in UTC.
                d.setTime(d.getTime() - TimeUnit.SECONDS.toMillis(1));
                d.setTime(d.getTime() + TimeUnit.DAYS.toMillis(1));
            }

            utc = utcFormat.format(d);
        } catch (ParseException ignored) {  }

        return utc;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static Intent getNotificationIntent(Context context, Map<String, String> data) {
        if (data == null) return null;
        Intent intent = new Intent();

        // When no access token is stored, an empty Intent with no target is returned.
        final String accessToken = SharedPrefManager.instance.getString("access_token_key");
        // Check if user is logged in
        if (!accessToken.equals("")) {
            // Check if data contains operation_id
            if (data.get("operation_id") != null && !data.get("operation_id").isEmpty()) {
                // "operation_id" and "account_ids" must be plain integers, because parseInt throws
                // on anything else, including a list of ids.
                int operationId = Integer.parseInt(data.get("operation_id"));
                int id = 0;
                int accountId = Integer.parseInt(data.get("account_ids"));

                // Check if data contains pickup_id
                if ((data.containsKey("pickup_id") && operationId == 32) || operationId == 6) {
                    id = Integer.parseInt(data.get("pickup_id"));
                    intent = new Intent(context, PickupRequestsDetailActivity.class);
                    intent.putExtra("pickup_request_id_key", id);
                    intent.putExtra("account_id", accountId);
                } else if (data.get("mail_operations_ids").split(",").length == 1) {
                    intent = new Intent(context, CompleteRequestActivity.class);
                    // Set request_type based on operation_id
                    switch (operationId) {
                        case 4:
                        case 5:
                            intent.putExtra("request_type", "Shipment");
                            // Shipment operations take their id from "shipment_id", not from
                            // "mail_operations_ids".
                            id = Integer.parseInt(data.get("shipment_id"));
                            break;
                        case 7:
                        case 8:
                            intent.putExtra("request_type", "Scan");
                            id = Integer.parseInt(data.get("mail_operations_ids"));
                            break;
                        case 31:
                            intent.putExtra("request_type", "Rescan");
                            id = Integer.parseInt(data.get("mail_operations_ids"));
                            break;
                        case 9:
                            intent.putExtra("request_type", "Shred");
                            id = Integer.parseInt(data.get("mail_operations_ids"));
                            break;
                        case 10:
                            intent.putExtra("request_type", "Recycle");
                            id = Integer.parseInt(data.get("mail_operations_ids"));
                            break;
                        // An unknown operation still receives the extras below, with the id left
                        // at 0.
                        default:
                            intent = new Intent(context, HomeActivity.class);
                    }
                    intent.putExtra("from_notification", true);
                    intent.putExtra("mail_id_key", id);
                    intent.putExtra("account_id", accountId);
                } else {
                    intent = new Intent(context, HomeActivity.class);
                    switch (operationId) {
                        // Operation 6 never reaches this point because the pickup branch above
                        // always takes it. Operation 32 arrives here only when "pickup_id" is
                        // absent.
                        case 6:
                        case 32:
                            intent.putExtra("request_type", "Pickup");
                            break;
                        case 31:
                            intent.putExtra("request_type", "Rescan");
                            break;
                        case 7:
                        case 8:
                            intent.putExtra("request_type", "Scan");
                            break;
                        case 9:
                            intent.putExtra("request_type", "Shred");
                            break;
                        case 10:
                            intent.putExtra("request_type", "Recycle");
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // A logged-in user whose payload has no "operation_id" lands on the home screen.
                intent = new Intent(context, HomeActivity.class);
            }
        }
        return intent;
    }


    public static Map<String, String> bundleToMap(Bundle extras) {
        Map<String, String> map = new HashMap<String, String>();

        Set<String> ks = extras.keySet();
        Iterator<String> iterator = ks.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Bundle.getString yields null for values that are not Strings, so those keys map to
            // null.
            map.put(key, extras.getString(key));
        }
        return map;
    }

    public static boolean checkForUnUploadedMails() {
        boolean isUnUploadedMailsAvailable = false;
        ArrayList<Mail> mailsList = SharedPrefManager.instance.getMailArrayList("shared_pref_array_list_key");
        for (Mail mail : mailsList) {
            // Empty or fully uploaded lists return false. The loop keeps scanning after the first
            // match.
            if (!mail.isUploaded()) isUnUploadedMailsAvailable = true;
        }
        return isUnUploadedMailsAvailable;
    }

    public static boolean isForegroundServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // On newer Android versions this lists only the caller's own services, which is enough to
        // check one of this app's services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.service.getClassName().equals(serviceClass.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * This Listener will trigger when user has done with the overlay window
     */
    public interface DialogClickListener {
        void onDialogClick();
    }

    public static void createWindowManager(Context context, String mailId, DialogClickListener dialogClickListener) {
        // An empty mailId, or a stored choice to skip the dialog, bypasses the overlay and calls
        // the listener straight away.
        if (mailId.isEmpty() || SharedPrefManager.instance.getBoolean("skip_permission_dialog", false)) {
            // If the mailId is empty or the permission dialog has been skipped, call the onDialogClick listener
            dialogClickListener.onDialogClick();
        } else {
            // If the app does not have permission to draw overlays, show the overlay permission dialog
            if (!Settings.canDrawOverlays(context)) {
                showOverlayPermissionDialog(context, dialogClickListener);
            } else {
                // If the app has permission to draw overlays, create the overlay window
                addOverlayWindow(context, mailId, dialogClickListener);
            }
        }
    }

    private static void showOverlayPermissionDialog(Context context, DialogClickListener dialogClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_permission, null);

        CheckBox checkBox = dialogView.findViewById(androidx.appcompat.R.id.checkbox);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.permission_required))
                .setMessage(context.getString(R.string.this_app_needs_overlay_permission_to_display_the_mail_id_on_the_screen))
                .setView(dialogView)
                .setPositiveButton(R.string.go_to_settings, (dialog1, which) -> {
                    // Redirect user to app settings for overlay permission
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                    dialog1.dismiss();
                })
                .setNegativeButton(R.string.skip, (dialog12, which) -> {
                    // The listener runs before the preference is saved. The skip choice is stored
                    // only while the box is ticked; skipping with it unticked writes false.
                    boolean isOptionSelected = checkBox.isChecked();
                    dialogClickListener.onDialogClick();
                    SharedPrefManager.instance.putBoolean("skip_permission_dialog", isOptionSelected);
                    dialog12.dismiss();
                })
                .create();

        // The dialog cannot be cancelled, so it closes only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    private static void addOverlayWindow(Context context, String mailId, DialogClickListener dialogClickListener) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Only the most recently added overlay is held in this field, so removeWindowManager can
        // remove only that one.
        overlayView = LayoutInflater.from(context).inflate(R.layout.mail_id_layout, null);

        TextView textView = overlayView.findViewById(R.id.camera_text);
        textView.setText(String.format("%s%s", context.getString(R.string.mail_id_overlay), mailId));

        ImageView imageView = overlayView.findViewById(R.id.close_button);
        imageView.setOnClickListener(view -> removeWindowManager(context));

        // Create the WindowManager.LayoutParams object
        WindowManager.LayoutParams params = createLayoutParams(context);

        // Add the view to the WindowManager
        wm.addView(overlayView, params);

        // The drag keeps the window position and the raw touch point from ACTION_DOWN. Each move
        // then sets the position to that start plus the finger's total travel, so rounding errors
        // do not build up.
        overlayView.setOnTouchListener(new View.OnTouchListener() {
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Record initial touch position
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Update view position based on touch movement
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        wm.updateViewLayout(overlayView, params);
                        return true;
                }
                // Other actions are not consumed.
                return false;
            }
        });

        // Called only after the overlay has been added. When the permission dialog sends the user
        // to settings, the listener is never called.
        dialogClickListener.onDialogClick();
    }

    private static WindowManager.LayoutParams createLayoutParams(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int x = 0; // x position of the view in the center horizontally

        int screenHeight = displayMetrics.heightPixels;

        // With no gravity set, x and y are offsets from the screen centre. The view is moved up by
        // half the screen height less 4dp: on a 2000px-tall screen at density 2.0 that is 8 - 1000
        // = -992px.
        int y = convertDPToPixels(context, 4) - (screenHeight / 2);

        WindowManager.LayoutParams params;
        // From API 26, windows drawn over other apps must use TYPE_APPLICATION_OVERLAY.
        // FLAG_NOT_FOCUSABLE lets key input and the back button reach the app underneath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    x,
                    y,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    x,
                    y,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        }
        return params;
    }

    public static void removeWindowManager(Context context) {
        try {
            if (overlayView != null) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                wm.removeView(overlayView);
            }
        } catch (Exception e) {
            // removeView throws when the view is not attached, for example on a second close. The
            // exception is caught and logged here.
            e.printStackTrace();
        }
    }

}
