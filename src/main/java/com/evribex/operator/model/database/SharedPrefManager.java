/*
 * Wraps one private SharedPreferences file that holds simple settings, Gson-serialized objects and
 * a list of scanned mail items. Every write goes through Editor.commit, so it finishes
 * synchronously before the method returns. Most mail methods read the whole JSON list stored under
 * SHARED_PREF_ARRAY_LIST_KEY, find an entry by its front or back image path, change or remove it,
 * then write the entire list back. An empty string stands for "no list", and the readers turn it
 * into an empty ArrayList. Other keys hold camera settings and per-file corner points.
 */
package com.evribex.operator.model.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Point;

public class SharedPrefManager {
    private static final String PREFS_NAME = "PSM_OPERATOR_";
    private static final String SHARED_PREF_ARRAY_LIST_KEY = "shared_pref_array_list_key";

    /**
     * Used by putObject and getObject; the list methods create their own Gson instances.
     */
    protected Gson gson = new Gson();

    private static SharedPrefManager instance;
    private SharedPreferences sharedPreferences;

    private SharedPrefManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefManager getInstance(Context context) {
        // Only the first caller's context opens the preferences file; later contexts are ignored.
        if (instance == null) instance = new SharedPrefManager(context);
        return instance;
    }

    public boolean putString(String key, String value) {
        Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit writes to disk synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    public boolean putInt(String key,  int value) {
        Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public int getInt(String key) {
        // Returns -1 for a missing key, so a stored -1 cannot be told apart from no value.
        return sharedPreferences.getInt(key, -1);
    }

    public String getString(String key) {
        // Returns "" for a missing key. NetworkManager's empty-token check depends on this.
        return sharedPreferences.getString(key, "");
    }

    public void clearData() {
        sharedPreferences.edit().clear().commit();
    }

    public void clearMailArrayListData() {
        Editor editor = sharedPreferences.edit();
        // Writes "" instead of removing the key; getMailArrayList treats "" as an empty list.
        editor.putString(SHARED_PREF_ARRAY_LIST_KEY, "");
        editor.commit();
    }

    public boolean getBoolean(String key, boolean def) {
        return sharedPreferences.getBoolean(key, def);
    }

    public boolean putBoolean(String key, boolean value) {
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public void putMail(String key, Mail value) {
        // Reads the list from the given key but always writes the extended list under
        // SHARED_PREF_ARRAY_LIST_KEY.
        ArrayList<Mail> mailArrayList = getMailArrayList(key);
        mailArrayList.add(value);
        updateMailArrayList(mailArrayList);
    }

    public ArrayList<Mail> getMailArrayList(String key) {
        ArrayList<Mail> mailArrayList = new ArrayList<>();
        Gson gson = new Gson();
        String json = sharedPreferences.getString(key, "");
        if (json.equals("")) {
            return mailArrayList;
        } else {
            // A TypeToken is needed because the generic type List<Mail> is erased at runtime, and
            // Gson needs it to build Mail elements.
            Type type = new TypeToken<List<Mail>>() {
            }.getType();
            mailArrayList = gson.fromJson(json, type);
            return mailArrayList;
        }
    }

    public <T> boolean putObject(String key, T object) {
        Editor editor = sharedPreferences.edit();
        String json = gson.toJson(object);
        editor.putString(key, json);
        return editor.commit();
    }

    public <T> T getObject(String key, Class<T> classType) {
        T obj = null;
        String value = getString(key);
        if (!TextUtils.isEmpty(key)) {
            try {
                obj = gson.fromJson(value, classType);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return obj;
    }

    public void clearLocalImageFilesMail(Context context) {
        ArrayList<Mail> mailArrayList = getMailArrayList(SHARED_PREF_ARRAY_LIST_KEY);
        // Only non-empty paths are passed on, and each must contain "cropped_" to pass the split
        // in removeImageFileAndUploadedImage.
        for (Mail mail : mailArrayList) {
            if (mail.getFrontImagePath() != null && !mail.getFrontImagePath().isEmpty()) {
                removeImageFileAndUploadedImage(mail.getFrontImagePath(), context);
            }
            if (mail.getBackImagePath() != null && !mail.getBackImagePath().isEmpty()) {
                removeImageFileAndUploadedImage(mail.getBackImagePath(), context);
            }
        }
    }


    // Deletes every local file variant derived from a "cropped_" image name
    public void removeImageFileAndUploadedImage(String mailImagePath, Context context) {
        // Takes the text after the first "cropped_". For "cropped_abc.jpg" the split gives ["",
        // "abc.jpg"]. A path without "cropped_" has no element 1 and throws
        // ArrayIndexOutOfBoundsException.
        String originalName = mailImagePath.split("cropped_")[1];
        Utils.deleteFile(context, originalName);

        Utils.deleteFile(context, mailImagePath);

        Utils.deleteFile(context, "thumb_" + mailImagePath);

        Utils.deleteFile(context, "full_high_" + originalName);

        Utils.deleteFile(context, "uploaded_high_" + mailImagePath);

        // For originalName "abc.jpg" this is "temp_abc.jpg". The next four deletions remove
        // "temp_abc.jpg", "cropped_temp_abc.jpg", "full_high_temp_abc.jpg" and
        // "thumb_cropped_temp_abc.jpg".
        String original_name = "temp_" + originalName;

        Utils.deleteFile(context, original_name);

        Utils.deleteFile(context, "cropped_" + original_name);

        Utils.deleteFile(context, "full_high_" + original_name);

        Utils.deleteFile(context, "thumb_cropped_" + original_name);
    }


    public void updateMailData(int mail_operation_id, Mail mail) {
        ArrayList<Mail> mailArrayList = getMailArrayList(SHARED_PREF_ARRAY_LIST_KEY);

        // Matches by front image path, calling equals on each stored item's path, so stored items
        // need a non-null front path. Only the first match gets the operation id, the upload state
        // fields and the id; if nothing matches, nothing is written.
        for (Mail mailItem : mailArrayList) {
            if (mailItem.getFrontImagePath().equals(mail.getFrontImagePath())) {
                mailItem.setMailOperationId(mail_operation_id);
                mailItem.setUploaded(mail.isUploaded());
                mailItem.setUploadError(mail.hasUploadError());
                mailItem.setUploadErrorCode(mail.getUploadErrorCode());
                mailItem.setUploadProcessing(mail.isUploadProcessing());
                mailItem.setId(mail.getId());
                updateMailArrayList(mailArrayList);
                break;
            }
        }
    }

    /**
     * Replaces the whole stored list with the serialized argument.
     */
    public void updateMailArrayList(ArrayList<Mail> mailList) {
        Editor editor = sharedPreferences.edit();
        editor.putString(SHARED_PREF_ARRAY_LIST_KEY, new Gson().toJson(mailList));
        editor.commit();
    }

    /**
     * Scanned and rescanned lists live under their own keys, "mails" and "rescanned_mails", and
     * are read back through getScannedMails with that key.
     */
    public void updateScannedMails(ArrayList<Mail> mailList) {
        Editor editor = sharedPreferences.edit();
        editor.putString("mails", new Gson().toJson(mailList));
        editor.commit();
    }

    public void updateRescannedMails(ArrayList<Mail> mailList) {
        Editor editor = sharedPreferences.edit();
        editor.putString("rescanned_mails", new Gson().toJson(mailList));
        editor.commit();
    }

    public ArrayList<Mail> getScannedMails(String key) {
        ArrayList<Mail> mailArrayList = new ArrayList<>();
        Gson gson = new Gson();
        String json = sharedPreferences.getString(key, "");
        if (json.equals("")) {
            return mailArrayList;
        } else {
            Type type = new TypeToken<List<Mail>>() {
            }.getType();
            mailArrayList = gson.fromJson(json, type);
            return mailArrayList;
        }
    }

    /**
     * The empty string makes getScannedMails("mails") return an empty list.
     */
    public void clearScannedImages() {
        Editor editor = sharedPreferences.edit();
        editor.putString("mails", "");
        editor.commit();
    }

    public void clearRescannedImages() {
        Editor editor = sharedPreferences.edit();
        editor.putString("rescanned_mails", "");
        editor.commit();
    }

    public void removeMailItem(Mail mail) {
        ArrayList<Mail> mailArrayList = getMailArrayList(SHARED_PREF_ARRAY_LIST_KEY);
        // Checks the front path first, then the back path only when the argument has a non-empty
        // one. The break after remove is required: continuing the for-each loop after removing an
        // element would throw ConcurrentModificationException.
        for (Mail mailItem : mailArrayList) {
            if (mail.getFrontImagePath().equals(mailItem.getFrontImagePath())) {
                mailArrayList.remove(mailItem);
                updateMailArrayList(mailArrayList);
                break;
            } else if (mail.getBackImagePath() != null && !mail.getBackImagePath().isEmpty() && mail.getBackImagePath().equals(mailItem.getBackImagePath())) {
                mailArrayList.remove(mailItem);
                updateMailArrayList(mailArrayList);
                break;
            }
        }
    }

    /**
     * Returns false when no stored item matches either path.
     */
    public boolean isMailUploaded(Mail mail) {
        ArrayList<Mail> mailArrayList = getMailArrayList(SHARED_PREF_ARRAY_LIST_KEY);
        boolean isUploaded = false;
        for (Mail mailItem : mailArrayList) {
            if (mail.getFrontImagePath().equals(mailItem.getFrontImagePath())) {
                isUploaded = mailItem.isUploaded();
                break;
            } else if (mail.getBackImagePath() != null && !mail.getBackImagePath().isEmpty() && mail.getBackImagePath().equals(mailItem.getBackImagePath())) {
                isUploaded = mailItem.isUploaded();
                break;
            }
        }
        return isUploaded;
    }

    /**
     * Returns 0 when no stored item has this front path.
     */
    public int getMailId(String path) {
        ArrayList<Mail> mailArrayList = getMailArrayList(SHARED_PREF_ARRAY_LIST_KEY);
        int mailId = 0;
        for (Mail mailItem : mailArrayList) {
            if (path.equals(mailItem.getFrontImagePath())) {
                mailId = mailItem.getMailOperationId();
                break;
            }
        }
        return mailId;
    }

    public void removeMailItem(Integer mailOperationId) {
        ArrayList<Mail> mailArrayList = getMailArrayList(SHARED_PREF_ARRAY_LIST_KEY);
        for (Mail mail : mailArrayList) {
            // Unboxes the argument, so a null mailOperationId throws NullPointerException.
            if (mailOperationId.intValue() == mail.getMailOperationId()) {
                mailArrayList.remove(mail);
                updateMailArrayList(mailArrayList);
                break;
            }
        }
    }

    /**
     * Each file name gets its own key, for example "corners_points_" + "a.jpg", holding the Gson
     * array of OpenCV points.
     */
    public void saveFourPoints(List<Point> points, String fileName) {
        Editor editor = sharedPreferences.edit();
        String pointsString = new Gson().toJson(points);
        editor.putString("corners_points_" + fileName, pointsString);
        editor.commit();
    }

    public void clearFourPoints(String fileName) {
        Editor editor = sharedPreferences.edit();
        // The empty string makes getCornerPointsArrayList return an empty list for this file.
        editor.putString("corners_points_" + fileName, "");
        editor.commit();
    }

    public ArrayList<Point> getCornerPointsArrayList(String fileName) {
        ArrayList<Point> listPoints = new ArrayList<>();
        Gson gson = new Gson();
        String json = sharedPreferences.getString("corners_points_" + fileName, "");
        if (json.equals("")) {
            return listPoints;
        } else {
            Type type = new TypeToken<List<Point>>() {
            }.getType();
            listPoints = gson.fromJson(json, type);
            return listPoints;
        }
    }

    /**
     * Replaces the element at index: for [A,B,C] and index 1, add gives [A,M,B,C] and remove(2)
     * gives [A,M,C]. The index must be at least 0 and below the list size, otherwise add or remove
     * throws.
     */
    public void updateEditMailData(Mail mail, int index) {
        ArrayList<Mail> mailArrayList = getMailArrayList(SHARED_PREF_ARRAY_LIST_KEY);
        mailArrayList.add(index, mail);
        mailArrayList.remove(index + 1);
        updateMailArrayList(mailArrayList);
    }

    /**
     * Compares the path against each stored item's front path, then against its back path when
     * that is non-empty; returns false when nothing matches.
     */
    public boolean isMailUploaded(String filePath) {
        ArrayList<Mail> mailArrayList = getMailArrayList(SHARED_PREF_ARRAY_LIST_KEY);
        boolean isUploaded = false;
        for (Mail mailItem : mailArrayList) {
            if (filePath.equals(mailItem.getFrontImagePath())) {
                isUploaded = mailItem.isUploaded();
                break;
            } else if (mailItem.getBackImagePath() != null && !mailItem.getBackImagePath().isEmpty() && filePath.equals(mailItem.getBackImagePath())) {
                isUploaded = mailItem.isUploaded();
                break;
            }
        }
        return isUploaded;
    }

    /**
     * Only the first front-path match gets the new operation id; the list is written only when a
     * match is found.
     */
    public void updateMailId(int id, String filePath) {
        ArrayList<Mail> mailArrayList = getMailArrayList(SHARED_PREF_ARRAY_LIST_KEY);
        for (Mail mail : mailArrayList) {
            if (mail.getFrontImagePath().equals(filePath)) {
                mail.setMailOperationId(id);
                updateMailArrayList(mailArrayList);
                break;
            }
        }
    }

    /**
     * Both doubles are narrowed to float before storing, so some precision is lost.
     */
    public boolean saveRatioXY(double ratioX, double ratioY) {
        Editor editor = sharedPreferences.edit();
        editor.putFloat("ration_x", (float) ratioX);
        editor.putFloat("ration_y", (float) ratioY);
        return editor.commit();
    }

    public List<Float> getRatioXY() {
        List<Float> listRatio = new ArrayList<>();
        // Element 0 is x and element 1 is y; each defaults to 1 when never saved.
        listRatio.add(sharedPreferences.getFloat("ration_x", 1));
        listRatio.add(sharedPreferences.getFloat("ration_y", 1));
        return listRatio;
    }

    /**
     * Flags only the first item with this front path and writes nothing if none matches.
     */
    public void updateMailReadyToUpload(String filePath) {
        ArrayList<Mail> mailArrayList = getMailArrayList(SHARED_PREF_ARRAY_LIST_KEY);
        for (Mail mail : mailArrayList) {
            if (mail.getFrontImagePath().equals(filePath)) {
                mail.setReadyToUpload(true);
                updateMailArrayList(mailArrayList);
                break;
            }
        }
    }

    public boolean saveEdgeDetection(boolean value) {
        Editor editor = sharedPreferences.edit();
        editor.putBoolean("edge_detection", value);
        return editor.commit();
    }

    public boolean getEdgeDetection() {
        // Edge detection defaults to on when never saved.
        return sharedPreferences.getBoolean("edge_detection", true);
    }

    public boolean saveAutoCapture(boolean value) {
        Editor editor = sharedPreferences.edit();
        editor.putBoolean("auto_capture", value);
        return editor.commit();
    }

    public boolean getAutoCapture() {
        // Auto capture defaults to off when never saved.
        return sharedPreferences.getBoolean("auto_capture", false);
    }

    public boolean saveRotation(int value) {
        Editor editor = sharedPreferences.edit();
        editor.putInt("rotation_count", value);
        return editor.commit();
    }

    public int getRotation() {
        // Returns 2000 when no rotation has been saved.
        return sharedPreferences.getInt("rotation_count", 2000);
    }
}
