package com.obnetix.sdk.main.feature.qris.presentation.scanner.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The view laid over the camera preview. It knows the size of the camera's preview frames, so
 * sizes measured on a frame can be scaled to this view's pixels.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var previewWidth = 0
    private var previewHeight = 0

    /**
     * Set by CameraSource once the preview runs. The frame's width and height are swapped in
     * portrait, where the sensor's long side runs along the view's height.
     */
    fun setCameraInfo(cameraSource: CameraSource) {
        val previewSize = cameraSource.previewSize ?: return
        if (isPortrait()) {
            previewWidth = previewSize.height
            previewHeight = previewSize.width
        } else {
            previewWidth = previewSize.width
            previewHeight = previewSize.height
        }
        postInvalidate()
    }

    private fun isPortrait(): Boolean =
        context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT

    /** Scales a horizontal length on the preview frame to this view's pixels (1:1 before the camera runs). */
    fun scale(imagePixel: Float): Float =
        if (previewWidth == 0) imagePixel else imagePixel * width.toFloat() / previewWidth

    /** Drops what was drawn for the last frame. */
    fun clear() {
        postInvalidate()
    }
}
