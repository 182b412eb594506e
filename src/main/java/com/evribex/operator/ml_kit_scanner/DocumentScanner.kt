package com.evribex.operator.ml_kit_scanner

import androidx.appcompat.app.AppCompatActivity

/**
 * An interface that contains only the scanning setup for launching the scanner
 *
 * Use to define any Document Scanners
 */
interface DocumentScanner {
    /**
     * Results and failures are reported through the callback held by documentScannerType.
     */
    fun startScanning(activity: AppCompatActivity, documentScannerType: DocumentScannerType)
}
