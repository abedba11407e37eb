package com.obnetix.sdk.main.feature.qris.presentation.scanner.camera

import android.hardware.Camera
import app.geometry.Size2

/**
 * A preview size with the picture size of the same aspect ratio (null when the camera has none),
 * as CameraUtils pairs them and CameraPreferenceUtils reads them back from the preferences.
 */
class CameraSizePair(val preview: Size2, val picture: Size2?) {

    @Suppress("DEPRECATION")
    constructor(previewSize: Camera.Size, pictureSize: Camera.Size?) : this(
        Size2(previewSize.width, previewSize.height),
        pictureSize?.let { Size2(it.width, it.height) }
    )
}
