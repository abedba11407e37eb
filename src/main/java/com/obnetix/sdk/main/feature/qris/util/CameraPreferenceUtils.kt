package com.obnetix.sdk.main.feature.qris.util

import android.content.Context
import android.graphics.RectF
import android.preference.PreferenceManager
import com.obnetix.sdk.main.feature.qris.presentation.scanner.camera.CameraSizePair
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.qris.presentation.scanner.camera.GraphicOverlay
import app.geometry.Size2
import app.vision.TransformedBarcode

internal object CameraPreferenceUtils {
    fun isZoomEnabled(context: Context): Boolean {
        return getBooleanPreference(context, R.string.obnetix_pref_key_enable_auto_zoom, defaultValue = true)
    }

    private fun getBooleanPreference(context: Context, prefKeyId: Int, defaultValue: Boolean): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val prefKey = context.getString(prefKeyId)
        return sharedPreferences.getBoolean(prefKey, defaultValue)
    }

    private fun getIntPreference(context: Context, prefKeyId: Int, defaultValue: Int): Int {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val prefKey = context.getString(prefKeyId)
        return sharedPreferences.getInt(prefKey, defaultValue)
    }

    /**
     * Returns the rectangular region in the center of the overlay that is to be used for scanning,
     * sized by the width and height percentage preferences.
     */
    fun getScanRect(overlay: GraphicOverlay): RectF {
        val context = overlay.context
        val screenWidth = overlay.width.toFloat()
        val screenHeight = overlay.height.toFloat()
        // Worked example: on a 1080-wide overlay with the default 80, the width is 864, so the
        // rect spans 108 to 972 horizontally.
        val scanRectWidthPercent = getIntPreference(context, R.string.obnetix_pref_key_scan_rect_width_percent, defaultValue = 80) * screenWidth / 100
        val scanRectHeightPercent = getIntPreference(context, R.string.obnetix_pref_key_scan_rect_height_percent, defaultValue = 35) * screenHeight / 100
        // The rect is centred by taking half of each extent on either side of the overlay's
        // midpoint.
        return RectF(
            screenWidth / 2 - scanRectWidthPercent / 2,
            screenHeight / 2 - scanRectHeightPercent / 2,
            screenWidth / 2 + scanRectWidthPercent / 2,
            screenHeight / 2 + scanRectHeightPercent / 2)
    }

    /**
     * Returns the preferred camera zoom level if scaling-zoom is enabled, relative to the size of
     * the barcode graphic compared to a percentage of the scan rectangle width.
     *
     * The result is never below 1, so the camera zoom is only ever scaled up.
     */
    fun getBarcodeZoom(overlay: GraphicOverlay, barcode: TransformedBarcode): Float {
        val context = overlay.context
        // Scaling zoom is off unless this preference has been set to true.
        if (getBooleanPreference(context, R.string.obnetix_pref_key_enable_scaling_zoom, false)) {
            val scanRectSize = getScanRect(overlay).width()
            // A barcode without a bounding box counts as width 0, which yields zoom 1.
            val barcodeDisplaySize = overlay.scale(barcode.boundingBox?.width()?.toFloat() ?: 0.0f)
            val preewPct = getIntPreference(context, R.string.obnetix_pref_key_barcode_size_percent, defaultValue = 50)
            // Worked example: an 864-wide scan rect at the default 50 gives 432, so a barcode
            // shown 864 wide zooms 2x. Anything smaller is held at 1.
            return (barcodeDisplaySize / (scanRectSize * preewPct / 100)).coerceAtLeast(1f)
        } else {
          return 1.0f
        }

    }

    fun putStringPreference(context: Context, prefKeyId: Int, value: String?) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val prefKey = context.getString(prefKeyId)
        // Passing a null value removes the key. The write is applied asynchronously.
        sharedPreferences.edit().putString(prefKey, value).apply()
    }

    /**
     * Reads the saved preview and picture sizes, or returns null if they are missing or cannot
     * be parsed.
     */
    fun getSavedCameraSizes(context: Context): CameraSizePair? {
        try {
            val cameraPreviewSizePrefKey = context.getString(R.string.obnetix_pref_key_camera_preview_size)
            val cameraPictureSizePrefKey = context.getString(R.string.obnetix_pref_key_camera_picture_size)
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

            // A missing key makes this throw. The catch below turns that into a null result.
            val prevSizeString = sharedPreferences.getString(cameraPreviewSizePrefKey, null)!!
            val prevSize = Size2.parseSize(prevSizeString)

            val picSizeString = sharedPreferences.getString(cameraPictureSizePrefKey, null)!!
            val picSize = Size2.parseSize(picSizeString)

            return CameraSizePair(prevSize, picSize)
        } catch (e: Exception) {
            return null
        }
    }
}
