package com.evribex.operator.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a PDF in an external viewer.
 */
object PDFTools {

    private const val PDF_MIME_TYPE = "application/pdf" // PDF MimeType

    fun openPDF(context: Context, localUri: Uri?) {

        // Start Intent to open the PDF in an external viewer
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(localUri, PDF_MIME_TYPE)
        // Lets the receiving viewer read a content URI it has no permission of its own for.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Throws ActivityNotFoundException when no app handles PDFs.
        context.startActivity(intent)
    }
}
