/*
 * Starts the given camera source only once a start has been requested and the display surface
 * exists; whichever of start and surfaceCreated comes last triggers it. The surface fills this
 * layout.
 */
package com.obnetix.sdk.main.feature.qris.presentation.scanner.camera

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import java.io.IOException

/**
 * The camera preview of the QR scanner: a surface filling this layout, on which the given
 * CameraSource is started once the surface exists.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val surfaceView = SurfaceView(context).apply {
        holder.addCallback(SurfaceCallback())
    }
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null

    init {
        // Index 0 draws the surface beneath any children declared in the layout, such as an
        // overlay.
        addView(surfaceView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        startRequested = true
        startIfReady()
    }

    fun stop() {
        cameraSource?.stop()
        cameraSource = null
        startRequested = false
    }

    @Throws(IOException::class)
    private fun startIfReady() {
        if (startRequested && surfaceAvailable) {
            cameraSource?.start(surfaceView.holder)
            // Cleared only after start returns, so a start that throws is tried again on the next
            // surfaceCreated.
            startRequested = false
        }
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(surface: SurfaceHolder) {
            surfaceAvailable = true
            try {
                startIfReady()
            } catch (e: IOException) {
                // the camera could not be opened; the preview stays empty
                Log.e("CameraSourcePreview", "Could not start camera source", e)
            }
        }

        override fun surfaceDestroyed(surface: SurfaceHolder) {
            // The camera keeps running here; only stop() closes it.
            surfaceAvailable = false
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit
    }
}
