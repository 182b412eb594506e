/*
 * Works with two private folders. Named images live under filesDir and are removed by name
 * together with their prefixed copies; downloaded bodies and copies of picked content are written
 * to cacheDir. A server body goes either straight into a document the user chose, or into the
 * cache through writeToCacheFile, from where it is opened in a viewer or sent to printing. Picked
 * content becomes a local file by being copied into the cache under its display name, while
 * getRealPath instead asks the provider for its own path on disk. The multipart helpers wrap a
 * file for upload under a form key.
 */
package com.evribex.operator.util

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.evribex.operator.data.SharedPrefManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

/**
 * File helpers: image and temp files under the app's files directory, downloaded response bodies,
 * and paths of picked content.
 */
object FileUtils {

    /**
     * Deletes a file given by its name (or "folder/name") under the app's files directory.
     */
    fun deleteFile(context: Context, fileName: String): Boolean {
        // The name is relative to filesDir, so "folder/name" reaches a subfolder. It returns false
        // rather than throwing when the file is missing or is a non-empty folder.
        return File(context.filesDir, fileName).delete()
    }

    /**
     * Deletes a stored mail image and the copies made from it: the full resolution, the uploaded
     * and the temp edit copies.
     */
    fun deleteMailImages(context: Context, imagePath: String) {
        // Each copy has the same name behind a Constants prefix. Copies that were never made are
        // skipped, because deleteFile just returns false for them.
        deleteFile(context, imagePath)
        deleteFile(context, Constants.FULL_HIGH + imagePath)
        deleteFile(context, Constants.FULL_HIGH_CROPPED + imagePath)
        deleteFile(context, Constants.TEMP_IMAGE + imagePath)
    }

    /**
     * Removes the scanned temp images folder and the stored list of its images.
     */
    fun clearTempImages(context: Context) {
        deleteFolder(File(context.filesDir, Constants.TEMP_DIR_NAME))
        // The stored list is cleared even when the folder could not be fully deleted.
        SharedPrefManager.getInstance().clearTempScannedImages()
    }

    /**
     * Writes the body into the document the user picked. Returns false when nothing could be
     * written.
     */
    fun downloadFileUsingResponseBody(context: Context, body: ResponseBody, uri: Uri?): Boolean {
        if (uri == null) return false
        return try {
            // If the resolver gives no stream, the result is false. use closes both streams even
            // when the copy throws, and any exception also gives false after its stack trace is
            // printed.
            context.contentResolver.openOutputStream(uri)?.use { output ->
                body.byteStream().use { it.copyTo(output) }
                true
            } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Saves the body as fileName in the "consentFormsFiles" cache folder and opens it in a viewer
     * for its mime type.
     */
    fun openFileUsingResponseBody(context: Context, body: ResponseBody, fileName: String, mimeType: String?) {
        val file = writeToCacheFile(context, body, fileName)
        // The file is fully written before a uri is made for it. getUriForFile throws
        // IllegalArgumentException unless a FileProvider with this authority covers the
        // consentFormsFiles cache folder.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // The viewer runs in another app and could not otherwise read the private cache. The grant
        // covers only this uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // With no app for the mime type, this throws ActivityNotFoundException to the caller.
        context.startActivity(intent)
    }

    /**
     * Saves the PDF body in the cache and hands it to the system print service under fileName.
     */
    fun printFileUsingResponseBody(activity: Activity, body: ResponseBody, fileName: String) {
        // The cache copy gets ".pdf" added, while the print job and the document keep the bare
        // fileName.
        val file = writeToCacheFile(activity, body, "$fileName.pdf")
        val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        printManager.print(fileName, object : PrintDocumentAdapter() {
            override fun onLayout(
                oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?,
                cancellationSignal: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?
            ) {
                if (cancellationSignal?.isCanceled == true) {
                    callback.onLayoutCancelled()
                    return
                }
                // The page count is left unknown. true tells the print service that the layout
                // changed, so it goes on to request a write.
                callback.onLayoutFinished(
                    PrintDocumentInfo.Builder(fileName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true
                )
            }

            override fun onWrite(
                pages: Array<out PageRange>?, destination: ParcelFileDescriptor,
                cancellationSignal: CancellationSignal?, callback: WriteResultCallback
            ) {
                // The whole file is copied whatever pages were asked for, and ALL_PAGES is
                // reported to match.
                file.inputStream().use { input ->
                    FileOutputStream(destination.fileDescriptor).use { input.copyTo(it) }
                }
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        }, null)
    }

    private fun writeToCacheFile(context: Context, body: ResponseBody, fileName: String): File {
        val folder = File(context.cacheDir, "consentFormsFiles")
        // mkdirs returns false when the folder already exists, and that result is not needed here.
        // A file with the same name is overwritten.
        folder.mkdirs()
        val file = File(folder, fileName)
        body.byteStream().use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        return file
    }

    /**
     * Copies the picked content into the cache under its display name and returns that file.
     */
    fun getFileByUri(context: Context, uri: Uri): File {
        // Taking .name of the display name drops any folder part, so "docs/a.pdf" becomes
        // cacheDir/a.pdf. A second pick with the same name overwrites the first.
        val file = File(context.cacheDir, File(getFileName(context, uri)).name)
        // If the resolver gives no stream, the file is returned without having been written.
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        return file
    }

    private fun getFileName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
        }
        // Without a display name, the last path segment is used, and failing that the current time
        // in milliseconds.
        return uri.lastPathSegment?.substringAfterLast("/") ?: System.currentTimeMillis().toString()
    }

    fun getMultipartBodyFromImageFile(key: String, file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData(key, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    }

    fun getMultipartBodyFromPdfFile(key: String, file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData(key, file.name, file.asRequestBody("application/pdf".toMediaTypeOrNull()))
    }

    /**
     * From Android 11 a picked document has no readable path, so it is copied into the cache and
     * the copy's path is returned.
     */
    fun getRealPathFromURI(context: Context, uri: Uri): String? {
        return try {
            // Any failure, such as a uri the resolver cannot open, gives null instead of throwing.
            getFileByUri(context, uri).absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The path on disk of a document, media or file uri, for Android 10 and older.
     */
    fun getRealPath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // The document id is split at ':' into a type in split[0] and the rest in split[1].
            val split = docId.split(":")
            when (uri.authority) {
                "com.android.externalstorage.documents" ->
                    if (Utils.PRIMARY.equals(split[0], true))
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                "com.android.providers.downloads.documents" -> {
                    // Download ids must be whole numbers; any other id returns null at once.
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), docId.toLongOrNull() ?: return null)
                    return getDataColumn(context, contentUri, null, null)
                }
                "com.android.providers.media.documents" -> {
                    val contentUri = when (split[0]) {
                        Utils.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        Utils.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        Utils.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    // The rest of the id is the row id that Utils.SELECTION_ID_VALUE selects in
                    // the matching media table.
                    return getDataColumn(context, contentUri, Utils.SELECTION_ID_VALUE, arrayOf(split[1]))
                }
            }
        } else if (Utils.CONTENT.equals(uri.scheme, true)) {
            return getDataColumn(context, uri, null, null)
        } else if (Utils.FILE.equals(uri.scheme, true)) {
            return uri.path
        }
        // Reached by document uris of other authorities and by any other scheme.
        return null
    }

    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        // Only the first row is read. getColumnIndexOrThrow throws IllegalArgumentException when
        // the provider has no such column.
        context.contentResolver.query(uri, arrayOf(Utils.COLUMN_DATA_VALUE), selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow(Utils.COLUMN_DATA_VALUE))
        }
        return null
    }

    /**
     * Size in bytes of the picked content, 0 when it is unknown.
     */
    fun getFileSize(context: Context, uri: Uri): Int {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0).toInt()
        }
        return 0
    }

    fun deleteFolderFromCache(context: Context, folderName: String) {
        deleteFolder(File(context.cacheDir, folderName))
    }

    fun deleteFolder(folder: File): Boolean {
        // Returns true also when the folder never existed. It returns false when some entry
        // remains, though the other entries are still deleted.
        return folder.deleteRecursively()
    }

    /**
     * Copies a scanned image, resized, into the app's files directory and returns the saved name,
     * or null when the image cannot be decoded.
     */
    @JvmOverloads
    fun saveImages(
        context: Context,
        imagePath: String,
        imageName: String = System.currentTimeMillis().toString() + Constants.EXTENSION_FRONT_IMAGE
    ): String? {
        // The default name is made on each call, from the current time in milliseconds.
        return Utils.saveImageWithNewNameInFiles(context, imagePath, imageName)
    }

    /**
     * The folder where the document scanner leaves its pages.
     */
    fun getMlkitDir(context: Context): File {
        // Only the path is built; the folder is not created here.
        return File(context.cacheDir, Constants.ML_KIT_DIR_NAME)
    }
}
