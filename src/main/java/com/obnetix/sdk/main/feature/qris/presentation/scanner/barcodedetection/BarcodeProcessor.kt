package com.obnetix.sdk.main.feature.qris.presentation.scanner.barcodedetection

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.vision.TransformedBarcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.obnetix.sdk.main.feature.qris.presentation.scanner.camera.FrameMetadata
import com.obnetix.sdk.main.feature.qris.presentation.scanner.camera.FrameProcessor
import com.obnetix.sdk.main.feature.qris.presentation.scanner.camera.GraphicOverlay
import com.obnetix.sdk.main.feature.qris.presentation.viewmodel.ScanQrisViewModel
import java.nio.ByteBuffer
import workflow.ScanState

/**
 * Looks for QR codes in the camera frames. While the view model is active, the first code with a
 * value is reported: the workflow moves to DETECTED and the code goes to scanResult. The
 * detector is closed when [lifecycleOwner] is destroyed.
 */
class BarcodeProcessor(
    private val graphicOverlay: GraphicOverlay,
    private val viewModel: ScanQrisViewModel,
    lifecycleOwner: LifecycleOwner,
) : FrameProcessor {

    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
    )

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = stop()
        })
    }

    override fun process(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay, onDone: () -> Unit) {
        val image = InputImage.fromByteBuffer(
            data, frameMetadata.width, frameMetadata.height, frameMetadata.rotation, InputImage.IMAGE_FORMAT_NV21
        )
        // The listeners run on the main thread, where the view model's state may be set.
        scanner.process(image)
            .addOnSuccessListener { barcodes -> onBarcodes(barcodes) }
            .addOnCompleteListener { onDone() }
    }

    private fun onBarcodes(barcodes: List<Barcode>) {
        if (!viewModel.isActive()) return
        val barcode = barcodes.firstOrNull { !it.rawValue.isNullOrEmpty() }
        if (barcode == null) {
            viewModel.updateWorkflowState(ScanState.DETECTING)
            return
        }
        graphicOverlay.clear()
        viewModel.updateWorkflowState(ScanState.DETECTED)
        viewModel.scanResult.value = TransformedBarcode(BarcodeSourceAdapter(barcode), null)
    }

    override fun stop() {
        scanner.close()
    }
}
