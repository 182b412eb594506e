package com.evribex.operator.ml_kit_scanner

import android.content.IntentSender
import androidx.appcompat.app.AppCompatActivity
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.evribex.operator.R

/**
 * A Document Scanner implementation using ML Kit's Document Scanning API.
 */
class MLKitDocumentScanner : DocumentScanner {
    override fun startScanning(
        activity: AppCompatActivity,
        documentScannerType: DocumentScannerType
    ) {
        // Errors while building options or the client are reported as a cancellation with a
        // generic message and are not rethrown.
        try {
            val options = buildScannerOptions(documentScannerType)
            val scanner = GmsDocumentScanning.getClient(options)
            // This only prepares the launch IntentSender. The caller must start it and handle the
            // scan result itself.
            scanner.getStartScanIntent(activity)
                .addOnSuccessListener { intentSender: IntentSender ->
                    documentScannerType.callback.onScanCompleted(intentSender)
                }
                .addOnFailureListener { exception: Exception ->
                    documentScannerType.callback.onScanCancelled(
                        exception.localizedMessage ?: activity.getString(R.string.scanning_cancelled)
                    )
                }
        } catch (e: Exception) {
            e.printStackTrace()
            documentScannerType.callback.onScanCancelled(
                activity.getString(R.string.cannot_start_scanning)
            )
        }

    }

    /**
     * Builds the options for the ML Kit document scanner.
     *
     * @return The `GmsDocumentScannerOptions` object.
     */
    private fun buildScannerOptions(documentScannerType: DocumentScannerType): GmsDocumentScannerOptions {
        // Gallery import is allowed, so existing images can be picked as well as new captures.
        return GmsDocumentScannerOptions.Builder()
            .setGalleryImportAllowed(IS_GALLERY_IMPORT_ALLOWED)
            .setPageLimit(documentScannerType.pageLimit)
            .setResultFormats(SCANNER_RESULT_FORMAT)
            .setScannerMode(SCANNER_MODE)
            .build()
    }

    companion object {
        /**
         * A constant value to control gallery import in the document scanner.
         */
        private const val IS_GALLERY_IMPORT_ALLOWED = true

        /**
         * A constant value for specifying the result format of the document scanner.
         */
        private const val SCANNER_RESULT_FORMAT = 101

        /**
         * A constant value for specifying the scanner mode of the document scanner.
         */
        private const val SCANNER_MODE = 2
    }

}
