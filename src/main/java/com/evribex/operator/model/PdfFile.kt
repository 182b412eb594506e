package com.evribex.operator.model

import java.io.File

/**
 * As a data class, equality compares all five fields, selectedAt included.
 */
data class PdfFile(
    var pdfFile: File,
    var pdfUri: String,
    var fileSizeInKB: Double = 0.0, // Default to 0
    var displayName: String = "", // Default to empty string
    var selectedAt: Long
)
