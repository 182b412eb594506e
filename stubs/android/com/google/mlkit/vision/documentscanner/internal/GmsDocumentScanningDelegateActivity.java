// Stand-in for com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
// (ML Kit document scanner's scan screen). There is no camera here: the "scanned" pages are the image
// files in the folder named by the system property "scanner.images.dir", sorted by name, at most the
// page limit. Like the real scanner, it copies them into the app's cache folder
// mlkit_docscan_ui_client and returns their file Uris (RESULT_OK); with no such files it returns
// RESULT_CANCELED, as when the user backs out.
// Manifest: <activity android:name="com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity" android:exported="false"/>
package com.google.mlkit.vision.documentscanner.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;

public class GmsDocumentScanningDelegateActivity extends Activity {
    public static final String EXTRA_PAGE_LIMIT = "com.google.mlkit.vision.documentscanner.PAGE_LIMIT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Uri> pages = new ArrayList<>();
        try {
            pages = scanPages(getIntent().getIntExtra(EXTRA_PAGE_LIMIT, 0));
        } catch (IOException e) {
            Log.e("DocumentScanner", "Cannot copy the supplied images", e);
        }
        if (pages.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(GmsDocumentScanningResult.EXTRA_PAGE_URIS, pages));
        }
        finish();
    }

    private ArrayList<Uri> scanPages(int pageLimit) throws IOException {
        ArrayList<Uri> pages = new ArrayList<>();
        String dir = System.getProperty("scanner.images.dir");
        File[] files = dir == null ? null : new File(dir).listFiles(File::isFile);
        if (files == null) {
            return pages;
        }
        Arrays.sort(files);
        File out = new File(getCacheDir(), "mlkit_docscan_ui_client");
        out.mkdirs();
        for (File file : files) {
            if (pageLimit > 0 && pages.size() == pageLimit) {
                break;
            }
            File copy = new File(out, file.getName());
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            pages.add(Uri.fromFile(copy));
        }
        return pages;
    }
}
