// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScanner (ML Kit document scanner).
// The scan screen is the stand-in GmsDocumentScanningDelegateActivity, which returns the image files a
// run supplies (see there); getStartScanIntent gives the IntentSender that starts it for a result.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

public class GmsDocumentScanner {
    private final GmsDocumentScannerOptions options;

    GmsDocumentScanner(GmsDocumentScannerOptions options) {
        this.options = options;
    }

    public Task<IntentSender> getStartScanIntent(Activity activity) {
        Intent intent = new Intent(activity, GmsDocumentScanningDelegateActivity.class)
                .putExtra(GmsDocumentScanningDelegateActivity.EXTRA_PAGE_LIMIT, options.pageLimit);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forResult(pendingIntent.getIntentSender());
    }
}
