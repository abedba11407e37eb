/*
 * Opens the first back-facing camera and configures its preview: a saved or best-fitting size,
 * NV21 frames, continuous focus when offered, and a rotation matching the display. It then feeds
 * the frames to a frame processor that can be swapped at any time. The camera fills two reusable
 * buffers. onFrame hands one to a single-thread executor when a processor is set and no frame is
 * in progress, and returns every other buffer at once. A buffer goes back to the camera when the
 * processor reports completion or throws. start, stop and setFlashMode share the instance monitor,
 * while processorLock guards the processor. release ends everything for good.
 */
package com.obnetix.sdk.main.feature.qris.presentation.scanner.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import app.geometry.Size2
import com.obnetix.sdk.main.feature.qris.util.CameraPreferenceUtils
import com.obnetix.sdk.main.feature.qris.util.CameraUtils
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * Runs the back camera (android.hardware.Camera) for the QR scanner: shows its preview on a
 * surface and hands every preview frame to the frame processor, one at a time, off the main
 * thread.
 */
@Suppress("DEPRECATION")
class CameraSource(private val graphicOverlay: GraphicOverlay) {

    private val context: Context = graphicOverlay.context
    private var camera: Camera? = null
    private var rotationDegrees = 0
    private var frameProcessor: FrameProcessor? = null
    /**
     * Guards frameProcessor, which the caller's thread replaces while the camera callback thread
     * reads it.
     */
    private val processorLock = Any()
    /**
     * One worker thread, so frames are processed strictly one after another.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Set on the camera callback thread when a frame is handed off and cleared on the worker;
     * volatile so each thread sees the other's write. While true, new frames are skipped.
     */
    @Volatile private var busy = false

    /** Size of the running preview frames; null while the camera is closed. */
    var previewSize: Size2? = null
        private set

    /** Opens the camera and starts its preview on [surfaceHolder]. */
    @Synchronized
    @Throws(IOException::class)
    fun start(surfaceHolder: SurfaceHolder) {
        // A second start while the camera is open does nothing; stop must run first.
        if (camera != null) return
        val opened = createCamera()
        try {
            opened.setPreviewDisplay(surfaceHolder)
            opened.startPreview()
        } catch (e: Exception) {
            // On failure the half-opened camera is released and previewSize cleared, so the source
            // reads as closed; the exception still reaches the caller.
            opened.release()
            previewSize = null
            throw e
        }
        // Assigned only once the preview runs, so camera stays null after any failed start.
        camera = opened
        graphicOverlay.setCameraInfo(this)
    }

    /** Stops the preview and closes the camera; a later [start] opens it again. */
    @Synchronized
    fun stop() {
        camera?.let {
            it.stopPreview()
            // Detaching the callback before release keeps further frames from reaching onFrame.
            it.setPreviewCallbackWithBuffer(null)
            try {
                it.setPreviewDisplay(null)
            } catch (e: IOException) {
                // the camera is released below either way
            }
            it.release()
        }
        // With camera null, frames still being processed find no camera and their buffers are
        // dropped.
        camera = null
        previewSize = null
    }

    /** Stops the camera and the frame processor for good. */
    fun release() {
        graphicOverlay.clear()
        // Stopping under processorLock keeps onFrame from picking up the processor while it is
        // being stopped.
        synchronized(processorLock) {
            stop()
            frameProcessor?.stop()
            frameProcessor = null
        }
        // Shut down only after the camera has stopped, so no frame submits work to an ended
        // executor.
        executor.shutdown()
    }

    /** Replaces the frame processor; the old one is stopped. */
    fun setMachineLearningFrameProcessor(processor: FrameProcessor) {
        graphicOverlay.clear()
        synchronized(processorLock) {
            frameProcessor?.stop()
            frameProcessor = processor
        }
    }

    /** One of Camera.Parameters.FLASH_MODE_*; ignored when the camera is closed or lacks the mode. */
    @Synchronized
    fun setFlashMode(flashMode: String) {
        val current = camera ?: return
        // Read-modify-write: a change takes effect only when the whole parameter set is written
        // back. A null mode list (no flash) counts as unsupported.
        val parameters = current.parameters
        if (parameters.supportedFlashModes?.contains(flashMode) == true) {
            parameters.flashMode = flashMode
            current.parameters = parameters
        }
    }

    @Throws(IOException::class)
    private fun createCamera(): Camera {
        val cameraId = backCameraId() ?: throw IOException("Could not find a back-facing camera.")
        val newCamera = Camera.open(cameraId) ?: throw IOException("Could not open the camera.")
        try {
            val parameters = newCamera.parameters

            // Saved sizes take priority over computed ones; with neither, start fails with
            // IOException.
            val sizePair = CameraPreferenceUtils.getSavedCameraSizes(context) ?: selectSizePair(newCamera)
                ?: throw IOException("Could not find a suitable preview size.")
            // Set before frames flow, because onFrame builds each frame's metadata from it.
            previewSize = sizePair.preview
            parameters.setPreviewSize(sizePair.preview.width, sizePair.preview.height)
            sizePair.picture?.let { parameters.setPictureSize(it.width, it.height) }
            parameters.previewFormat = ImageFormat.NV21
            if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            setRotation(newCamera, parameters, cameraId)
            newCamera.parameters = parameters

            // Two buffers: the camera fills one while the processor reads the other.
            val bufferSize = sizePair.preview.width * sizePair.preview.height *
                ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1
            // Example: a 1280x720 preview in NV21 (12 bits per pixel) needs 1280*720*12/8+1 =
            // 1,382,401 bytes per buffer.
            repeat(2) { newCamera.addCallbackBuffer(ByteArray(bufferSize)) }
            // With buffered callbacks a frame arrives only while a buffer is queued, so every
            // buffer must come back through addCallbackBuffer or delivery stops after two frames.
            newCamera.setPreviewCallbackWithBuffer { data, cam -> onFrame(data, cam) }
        } catch (e: Exception) {
            newCamera.release()
            previewSize = null
            throw e
        }
        return newCamera
    }

    private fun onFrame(data: ByteArray, cam: Camera) {
        val size = previewSize
        val processor = synchronized(processorLock) { frameProcessor }
        if (size == null || processor == null || busy) {
            // A skipped frame returns its buffer at once so the camera can refill it.
            cam.addCallbackBuffer(data)
            return
        }
        // Set before submitting, so frames that arrive in the meantime are skipped.
        busy = true
        val metadata = FrameMetadata(size.width, size.height, rotationDegrees)
        executor.execute {
            try {
                // ByteBuffer.wrap shares the array rather than copying it, which is why the buffer
                // is returned only when processing ends.
                processor.process(ByteBuffer.wrap(data), metadata, graphicOverlay) {
                    busy = false
                    synchronized(this) { camera?.addCallbackBuffer(data) }
                }
            } catch (e: Exception) {
                // Without this reset, a throwing processor would leave busy set and no later frame
                // would be processed.
                busy = false
                // Locks the source's monitor, the same one start and stop hold, so the buffer is
                // not queued to a camera that is being released.
                synchronized(this) { camera?.addCallbackBuffer(data) }
            }
        }
    }

    private fun backCameraId(): Int? {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return id
        }
        return null
    }

    /** The preview size closest to the display's aspect ratio, with its picture size. */
    private fun selectSizePair(camera: Camera): CameraSizePair? {
        val metrics = context.resources.displayMetrics
        val longSide = maxOf(metrics.widthPixels, metrics.heightPixels).toFloat()
        val shortSide = minOf(metrics.widthPixels, metrics.heightPixels).toFloat()
        // Long side over short side, so orientation does not matter: 2400x1080 gives about 2.22. A
        // zero side falls back to 16:9.
        val displayRatio = if (shortSide > 0) longSide / shortSide else 16f / 9f
        // The ratio gap is weighted by 10,000 so it dominates the score. On a 16:9 display,
        // 1920x1080 scores about 0, 1280x720 scores 640, and 1440x1080 (4:3) about 4444+480 =
        // 4924. With no supported pairs the result is null.
        return CameraUtils.getSupportedSizePairs(camera).minByOrNull { pair ->
            val ratio = pair.preview.width.toFloat() / pair.preview.height
            // Ratio first, then the size nearest to full HD.
            abs(ratio - displayRatio) * 10_000 + abs(pair.preview.width - 1920)
        }
    }

    private fun setRotation(camera: Camera, parameters: Camera.Parameters, cameraId: Int) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val degrees = when (val deviceRotation = windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> throw IllegalStateException("Bad device rotation value: $deviceRotation")
        }
        val cameraInfo = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, cameraInfo)
        // Adding 360 keeps the angle non-negative. A sensor at 90 degrees gives 90 in portrait (0)
        // and 0 in landscape (90); a sensor at 0 with the device at 270 gives 90.
        val angle = (cameraInfo.orientation - degrees + 360) % 360
        rotationDegrees = angle
        camera.setDisplayOrientation(angle)
        parameters.setRotation(angle)
    }
}
