/*
 * Turns files into URIs that other apps can open, launches a viewer for a URI, and maps content,
 * document and file URIs back to filesystem path strings. resolvePath picks a route by URI kind:
 * document URIs go to getDocumentPath, which branches on the authority checks at the bottom. Other
 * content URIs and file URIs are handled inline. Both paths rely on queryDataColumn, which reads
 * the DATA column of the first matching row, and the Downloads branch also uses queryDisplayName.
 * Unmatched cases yield an empty string rather than null.
 */
package com.obnetix.sdk.main.helper

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import app.core.file.FileHelper
import java.io.File

class FileHelperImpl(
    private val context: Context
) : FileHelper {

    override fun toUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                "com.obnetix.sdk.main.provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    override fun openFile(uri: Uri) {
        val contentResolver: ContentResolver = context.contentResolver
        // getType can return null, in which case the intent resolves on the data URI alone.
        val mimeType = contentResolver.getType(uri)

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(uri, mimeType)
            // Without this grant, the receiving viewer cannot read a FileProvider URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Starting an activity from a non-Activity context requires a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // If no app handles the URI and type, startActivity throws ActivityNotFoundException,
        // which propagates to the caller.
        context.startActivity(intent)
    }

    override fun resolvePath(uri: Uri): String {
        var path = ""

        // Document URIs also use the content scheme, so they must be tested before the generic
        // content branch.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            path = getDocumentPath(context, uri)
        } else if (uri.scheme.startsWith("content")) {
            path = if (isGooglePhotosUri(uri)) {
                uri.lastPathSegment ?: ""
            } else {
                queryDataColumn(context, uri, null, null)
            } ?: ""
        } else if (uri.scheme.startsWith("file")) {
            path = uri.path ?: ""
        }

        return path
    }

    @SuppressLint("NewApi")
    fun getDocumentPath(context: Context, uri: Uri): String {
        var path = ""
        if (isExternalStorageDocument(uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // A document ID such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg",
            // giving the external storage root plus "/DCIM/a.jpg"; other volume IDs fall through
            // to an empty path.
            val split = docId.split(":")
            val type = split[0]
            if (type.equals("primary", ignoreCase = true)) {
                return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            }
        } else if (isDownloadsDocument(uri)) {
            // A "raw:" document ID carries the file path itself; otherwise the provider's DATA
            // column is used. Providers that have no DATA (the "msf:" IDs of newer Downloads) fall
            // back to the display name under the Download folder.
            val docId = DocumentsContract.getDocumentId(uri)
            if (docId.startsWith("raw:")) {
                // For example, "raw:/storage/emulated/0/Download/x.pdf" becomes
                // "/storage/emulated/0/Download/x.pdf".
                return docId.substring(4)
            }
            val dataPath = try {
                queryDataColumn(context, uri, null, null)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (!dataPath.isNullOrEmpty()) return dataPath
            val filename = queryDisplayName(context, uri)
            if (filename != null) {
                return Environment.getExternalStorageDirectory().toString() + "/Download/" + filename
            }
        } else if (isMediaDocument(uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            val split = docId.split(":")
            // An ID like "image:42" queries the images table for row _id 42; an unknown prefix
            // gives a null URI, which queryDataColumn turns into null and then "".
            val contentUri: Uri? = when (split[0]) {
                "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> null
            }

            return queryDataColumn(context, contentUri, "_id=?", arrayOf(split[1])) ?: ""
        }
        return path
    }

    fun queryDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        if (uri == null) return null
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            // moveToFirst is false for an empty result, so no match returns null; only the first
            // row is read.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex: Int = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            // Runs on both the return and the exception paths, so the cursor is closed either way.
            cursor?.close()
        }
        return null
    }

    fun queryDisplayName(
        context: Context,
        uri: Uri?
    ): String? {
        var cursor: Cursor? = null
        val displayNameColumn = OpenableColumns.DISPLAY_NAME
        val projection = arrayOf(displayNameColumn)
        try {
            // Unlike queryDataColumn, a null uri throws here instead of returning null.
            cursor = context.contentResolver.query(uri!!, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex: Int = cursor.getColumnIndexOrThrow(displayNameColumn)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * These checks are exact string comparisons, so a null authority gives false.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    companion object
}
