package com.evribex.operator.ml_kit_scanner

/**
 * A sealed class representing different types of document scanners.
 *
 * @param callback The callback interface for document scanner events.
 */
sealed class DocumentScannerType(val callback: DocumentScannerCallback) {

    /**
     * Properties for the ML Kit document scanner.
     */
    var pageLimit: Int = 1


    /**
     * Keeps the default page limit of 1.
     */
    data class NewMailItem(
        private val scanCallback: DocumentScannerCallback
    ) : DocumentScannerType(callback = scanCallback) {}

    data class ScanImages(
        private val limit: Int,
        private val scanCallback: DocumentScannerCallback
    ) : DocumentScannerType(callback = scanCallback) {
        /**
         * Runs after the base constructor, so limit replaces the default of 1.
         */
        init {
            pageLimit = limit
        }
    }

}
