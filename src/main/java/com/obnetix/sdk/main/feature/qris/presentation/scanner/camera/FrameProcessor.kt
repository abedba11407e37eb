package com.obnetix.sdk.main.feature.qris.presentation.scanner.camera

import java.nio.ByteBuffer

/** Size and rotation of one NV21 preview frame. */
class FrameMetadata(val width: Int, val height: Int, val rotation: Int)

/** Receives the camera's preview frames (CameraSource hands them over one at a time). */
interface FrameProcessor {

    /**
     * Processes one frame. [onDone] must be called once the frame's buffer is no longer read, so
     * the camera can refill it.
     */
    fun process(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay, onDone: () -> Unit)

    /** Releases what the processor holds; no frame is processed afterwards. */
    fun stop()
}
