/*
 * Writes the bitmap as a full-quality PNG into the app's external Pictures directory, then
 * registers it with the media store so it can appear in the gallery. Below API 29 the saved file
 * is handed to the media scanner. From API 29 on, a new MediaStore row is inserted and the bitmap
 * is compressed again into it. IOExceptions are only printed.
 */
package app.util2

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Bitmap.saveToGallery(
    context: Context,
    fileName: String,
    imageSavedOnGallery: ((galleryUri: Uri) -> Unit)?,
) {
    val imagesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    // If the external files directory is unavailable, nothing is written and the callback is never
    // called.
    if (imagesDir != null) {
        if (!imagesDir.exists()) {
            imagesDir.mkdirs()
        }

        val image = File(imagesDir, fileName)

        try {
            FileOutputStream(image).use { fos ->
                this.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            if (Build.VERSION.SDK_INT < 29) {
                // The scanner reports its result asynchronously, so the callback may run after
                // this function has returned.
                MediaScannerConnection.scanFile(
                    context, arrayOf(image.getAbsolutePath()), arrayOf<String>("image/png")
                ) { path, uri -> imageSavedOnGallery?.invoke(uri) }
            } else {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    // DATE_ADDED is stored in seconds while DATE_TAKEN is in milliseconds, hence
                    // the division.
                    put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                    put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                }
                val externalUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                val resolver = context.contentResolver
                // If insert returns null, no image is written and the callback is skipped.
                resolver.insert(externalUri, values)?.also {
                    resolver.openOutputStream(it)?.use { fos ->
                        this.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    }
                    // The values are cleared so this update changes only IS_PENDING.
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(it, values, null, null)
                    imageSavedOnGallery?.invoke(it)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
