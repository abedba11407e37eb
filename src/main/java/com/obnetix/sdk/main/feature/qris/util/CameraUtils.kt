package com.obnetix.sdk.main.feature.qris.util

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import com.obnetix.sdk.main.feature.qris.presentation.scanner.camera.CameraSizePair
import java.io.IOException
import kotlin.math.max

internal object CameraUtils {

    /** Reads image exif rotation. */
    private fun readExifOrientation(contentResolver: ContentResolver, imageUri: Uri): Int {
        val scheme = imageUri.scheme
        // Other URI schemes cannot be opened here, so they report undefined orientation and the
        // bitmap stays unrotated.
        if (ContentResolver.SCHEME_CONTENT != scheme && ContentResolver.SCHEME_FILE != scheme) {
            return ExifInterface.ORIENTATION_UNDEFINED
        }

        var exifInterface: ExifInterface? = null
        try {
            // A null stream leaves exifInterface null, which gives undefined orientation. The
            // stream is closed after reading.
            contentResolver.openInputStream(imageUri)?.use { exifInterface = ExifInterface(it)}
        } catch (e: IOException) {
            Log.e("Utils", "Failed to open file to read rotation meta data: $imageUri", e)
        }

        // EXIF data without an orientation tag reads as normal. Both normal and undefined mean no
        // transform.
        return exifInterface?.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                ?: ExifInterface.ORIENTATION_UNDEFINED
    }

    /** Rotates a bitmap by how much the provided image URI dictates. */
    private fun rotateBitmapByExif(contentResolver: ContentResolver, imageUri: Uri, bitmap: Bitmap?): Bitmap? {
        val orientation = readExifOrientation(contentResolver, imageUri)
        val matrix: Matrix? = when (orientation) {
            ExifInterface.ORIENTATION_NORMAL, ExifInterface.ORIENTATION_UNDEFINED -> null
            ExifInterface.ORIENTATION_ROTATE_90 -> Matrix().apply { postRotate(90F) }
            ExifInterface.ORIENTATION_ROTATE_180 -> Matrix().apply { postRotate(180F) }
            // Rotating by -90 degrees is the same turn as 270.
            ExifInterface.ORIENTATION_ROTATE_270 -> Matrix().apply { postRotate(-90F) }
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> Matrix().apply { postScale(-1F, 1F) }
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> Matrix().apply { postScale(1F, -1F) }
            ExifInterface.ORIENTATION_TRANSPOSE -> Matrix().apply { postRotate(90F); postScale(-1F, 1F) }
            ExifInterface.ORIENTATION_TRANSVERSE -> Matrix().apply { postRotate(-90F); postScale(-1F, 1F) }
            else -> null
        }
        if (matrix != null) {
            return Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        return bitmap
    }

    /**
     * Returns a list of [CameraSizePair] supported both by camera preview and picture taking,
     * or of preview sizes alone if no aspect ratio matches.
     */
    fun getSupportedSizePairs(camera: Camera): List<CameraSizePair> {
        val cameraParams = camera.parameters
        val previewSizes = cameraParams.supportedPreviewSizes
        val pictureSizes = cameraParams.supportedPictureSizes
        // Keeps the order of the preview sizes. Each preview size appears at most once.
        val pictureSizeSet = ArrayList<CameraSizePair>()
        for (previewSize in previewSizes) {
            val previewAspectRatio = previewSize.width.toFloat() / previewSize.height.toFloat()
            for (pictureSize in pictureSizes) {
                val pictureAspectRatio = pictureSize.width.toFloat() / pictureSize.height.toFloat()
                // Worked example: 1920x1080 and 1280x720 both give 1.778 and match, while a 4:3
                // size (1.333) does not. Only the first matching picture size is kept.
                if (Math.abs(previewAspectRatio - pictureAspectRatio) < 0.01f) {
                    pictureSizeSet.add(CameraSizePair(previewSize, pictureSize))
                    break
                }
            }
        }

        // With no ratio match at all, every preview size is paired with a null picture size.
        if (pictureSizeSet.isEmpty()) {
            for (previewSize in previewSizes) {
                pictureSizeSet.add(CameraSizePair(previewSize, null))
            }
        }

        return pictureSizeSet
    }

    /** Returns true if the device is in portrait mode.  */
    fun isPortrait(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /** Takes a URI of an image and a maximum size and returns a bitmap around or under that size.  */
    @Throws(IOException::class)
    fun decodeSampledBitmap(context: Context, imageUri: Uri, maxImageDimension: Int): Bitmap? {
        val contentResolver = context.contentResolver

        // Lookup the bounds of the bitmap so we can calculate a sample size.
        val bmOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // This bounds-only pass fills outWidth and outHeight without allocating pixels. The stream
        // is closed afterwards, so it must be reopened for the real decode.
        contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it, null, bmOptions) }

        // Compute the sample size
        val sampleSize = max(bmOptions.outWidth / maxImageDimension, bmOptions.outHeight / maxImageDimension)

        // Re-open the stream and actually decode the bitmap
        val bmOptions1 = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
        }
        val outBitmap = contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it, null, bmOptions1) }

        // Apply the EXIF orientation to the decoded bitmap.
        return rotateBitmapByExif(context.contentResolver, imageUri, outBitmap)
    }
}
