package com.evribex.operator.ml_kit_scanner

import android.content.IntentSender

/**
 * A generic interface for callbacks when a document scan is completed or cancelled
 */
interface DocumentScannerCallback {
    /**
     * Gets the sender that launches the scanner screen, not the scanned pages.
     */
    fun onScanCompleted(intentSender: IntentSender)
    /**
     * The message is never null in MLKitDocumentScanner.
     */
    fun onScanCancelled(message: String)
}
