/*
 * Runs a QR scanning screen that takes codes from two sources: live camera frames, which a
 * BarcodeProcessor hands to the view model, and images picked from storage, which are decoded and
 * passed to an ML Kit scanner set to QR codes only. Both paths end in
 * viewModel.requestQrisInquiryData. The view model then publishes either inquiry data, which opens
 * AmarInquiryQrisActivity, or an error state, which shows a dialog. Its workflow state starts and
 * stops the camera preview, and its active flag stops pauseCamera and resumeCamera from acting
 * twice. cameraSource and barcodeScanner stay null until startCamera runs, and every camera and
 * image path skips its work while they are null.
 */
package com.obnetix.sdk.main.feature.qris.presentation.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquiryErrorState
import com.obnetix.sdk.main.feature.qris.presentation.dialog.RejectedCameraPermisionDialogFragment
import com.obnetix.sdk.main.feature.qris.presentation.dialog.StoragePermissionDialogFragment
import com.obnetix.sdk.main.feature.qris.presentation.scanner.barcodedetection.BarcodeProcessor
import com.obnetix.sdk.main.feature.qris.presentation.scanner.camera.CameraSource
import com.obnetix.sdk.main.feature.qris.presentation.scanner.camera.GraphicOverlay
import com.obnetix.sdk.main.feature.qris.presentation.viewmodel.ScanQrisViewModel
import com.obnetix.sdk.main.feature.qris.util.CameraUtils
import com.obnetix.sdk.main.presentation.BaseActivityVM
import app.binding.CameraScannerBinding
import tr.DialogManager
import java.io.IOException
import java.util.concurrent.Executors
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import workflow.ScanState

internal class AmarScanQrisActivity : BaseActivityVM<ScanQrisViewModel>() {
    companion object {
        private const val CAMERA_PERMISSION_REQUEST_CODE = 100
        private const val PICK_IMAGE_REQUEST_CODE = 300
    }

    override val viewModel: ScanQrisViewModel by viewModel()
    /**
     * Only onResume and onPause assign this, and both set it to NOT_STARTED, so the check in
     * observeScanState drops NOT_STARTED emissions.
     */
    private var scanState: ScanState? = null
    private lateinit var binding: CameraScannerBinding
    private var graphicOverlay: GraphicOverlay? = null
    private var cameraSource: CameraSource? = null
    /**
     * Koin supplies this, with the activity passed as its parameter.
     */
    private val dialogManager: DialogManager by inject {
        parametersOf(this)
    }

    private val cameraExecutor by lazy {
        Executors.newSingleThreadExecutor()
    }

    private val rejectedCameraPermissionDialog by lazy {
        RejectedCameraPermisionDialogFragment.newInstance()
    }

    /**
     * Lazy, so pickImageLauncher, which is declared further down, is already initialized when the
     * dialog is first built.
     */
    private val storagePermissionDialog by lazy {
        StoragePermissionDialogFragment.createWithPickerLauncher(pickImageLauncher)
    }


    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. A null uri means the picker was closed without a choice.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri ?: return@registerForActivityResult
            scanImageUri(uri)
        }


    private fun checkCameraPermission() {
        when {
            // Without the camera permission, the dialog manager's permission dialog takes over and
            // the camera is not started here.
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED -> {
                dialogManager.showPermissionDialog(supportFragmentManager)
            }

            else -> {
                startCamera()
            }
        }
    }

    private fun applyStatusBarOffset() {
        val statusBarHeight = getStatusBarHeight()
        val layoutParams = binding.contentLayout.layoutParams as CoordinatorLayout.LayoutParams
        // A negative margin the size of the status bar pulls the content up beneath it. For
        // example, a 72 px status bar gives a topMargin of -72.
        layoutParams.topMargin = -statusBarHeight
        binding.contentLayout.layoutParams = layoutParams
    }

    private fun setupClickListeners() {
        binding.secondImage.setOnClickListener { onTorchClicked(it) }
        binding.thirdImage.setOnClickListener { onStorageButtonClicked(it) }
        binding.firstImage.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onStorageButtonClicked(view: View) {
        showStoragePermissionDialog()
    }

    private fun showStoragePermissionDialog() {
        storagePermissionDialog.show(
            supportFragmentManager,
            "StoragePermissionDialogFragment"
        )
    }

    /**
     * Holds the torch mode last requested. Each tap flips it, and it is never read back from the
     * camera.
     */
    private var torchOn = false

    private var lastBitmap: Bitmap? = null

    /**
     * Decodes a picked image and scans it asynchronously, with results arriving through the
     * listeners. It returns silently if the bitmap is null, does nothing if the scanner was never
     * created, and ignores read errors.
     */
    private fun scanImageUri(uri: Uri) {
        try {
            val bitmap =
                CameraUtils.decodeSampledBitmap(this, uri, 1024)

            lastBitmap = bitmap

            val inputImage = bitmap?.let { InputImage.fromBitmap(it, 0) } ?: return

            barcodeScanner?.process(inputImage)
                ?.addOnSuccessListener(::onBarcodesDetected)
                ?.addOnFailureListener(::onScanFailed)

        } catch (e: IOException) {
            // an unreadable image is ignored
        }
    }


    /**
     * An image with no QR code is treated like a scanner failure and reported as an invalid QR
     * code.
     */
    private fun onBarcodesDetected(barcodes: List<Barcode>) {
        if (barcodes.isNotEmpty()) {
            processBarcodes(barcodes)
        } else {
            viewModel.emitInvalidQrCode()
        }
    }

    private fun onScanFailed(e: Exception) {
        viewModel.emitInvalidQrCode()
    }


    private fun onTorchClicked(view: View) {
        torchOn = !torchOn
        if (torchOn) {
            cameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
        } else {
            cameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
        }
    }

    /**
     * Only the camera request code is handled. An empty grantResults array, from an interrupted
     * request, counts as a denial and shows the rejection dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera()
                } else {
                    rejectedCameraPermissionDialog.show(
                        supportFragmentManager,
                        "RejectedPermisionDialogFragment"
                    )
                }
            }
        }
    }

    /**
     * Read once from the launching intent, then forwarded to the inquiry screen. It is null when
     * the extra is absent.
     */
    private val sourcePage: String? by lazy {
        intent?.getStringExtra("sourcePage")
    }

    /**
     * applyStatusBarOffset and setupClickListeners read binding, which isContentSkipped creates,
     * so this must run after it.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        applyStatusBarOffset()
        checkCameraPermission()
        setupClickListeners()
        observeViewModel()
        registerDialogResultListener()
    }

    private fun observeViewModel() {
        // Each non-null inquiry result opens the inquiry screen with the view model's current
        // qrCode. Null values are ignored.
        viewModel.inquiryDataLive.observe(this) {
            if (it != null) {
                val intent = AmarInquiryQrisActivity.createIntent(
                    this,
                    viewModel.qrCode,
                    sourcePage,
                    it
                )
                inquiryLauncher.launch(intent)
            }
        }

        viewModel.errorStateLive.observe(this) {
            it?.let(::showInquiryError)
        }
    }

    /**
     * Declared as a property for the same registration-timing reason as pickImageLauncher. Its
     * callback decides whether this screen closes.
     */
    private val inquiryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onInquiryResult(result)
        }

    /**
     * Each error state is shown as a dialog of the matching type through the dialog manager.
     */
    private fun showInquiryError(state: QrisInquiryErrorState) {
        when (state) {
            is QrisInquiryErrorState.InvalidQRCode -> {
                dialogManager.showDialog("TYPE_INVALID_QRIS", supportFragmentManager)
            }

            is QrisInquiryErrorState.QrisTransactionLimit -> {
                dialogManager.showDialog("TYPE_LIMIT_TRANSACTION", supportFragmentManager)
            }
        }
    }


    private var barcodeOptions: BarcodeScannerOptions? = null

    private var barcodeScanner: BarcodeScanner? = null

    /**
     * Builds the QR-only scanner, the overlay and the CameraSource, then attaches the observers.
     * It does not start the preview itself. That happens when the workflow state reaches DETECTING
     * or CONFIRMING and resumeCamera runs.
     */
    private fun startCamera() {
        barcodeOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()

        barcodeScanner = BarcodeScanning.getClient(barcodeOptions!!)

        graphicOverlay = findViewById<GraphicOverlay>(R.id.graphicOverlay)
        cameraSource = CameraSource(graphicOverlay!!)

        observeScanState()
    }

    private fun observeScanState() {
        viewModel.workflowState.observe(this) {
            // Because scanState only ever holds NOT_STARTED, the DETECTING update pushed from
            // onResume passes this check and resumes the camera.
            if (it == null || it == scanState) return@observe
            when (it) {
                ScanState.DETECTING, ScanState.NOT_STARTED -> resumeCamera()
                ScanState.DETECTED -> pauseCamera()
                ScanState.SEARCHING -> pauseCamera()
                ScanState.SEARCHED -> pauseCamera()
                ScanState.CONFIRMED -> pauseCamera()
                ScanState.CONFIRMING -> resumeCamera()
            }
        }
        // Each live scan result goes to the inquiry request. A null rawValue is sent as an empty
        // string.
        viewModel.scanResult.observe(this) {
            it ?: return@observe
            viewModel.requestQrisInquiryData(it.rawValue.orEmpty())
        }

    }

    /**
     * Starts the preview only while the view model is inactive, resetting it first. If start
     * throws an IOException, the source is released and set to null, so every later resume returns
     * at the first line.
     */
    private fun resumeCamera() {
        val cameraSource = this.cameraSource ?: return
        if (!viewModel.isActive()) {
            try {
                viewModel.reset()
                binding.cameraPreview.start(cameraSource)
            } catch (e: IOException) {
                cameraSource.release()
                this.cameraSource = null
            }
        }
    }

    /**
     * Deactivates the view model before stopping the preview, so a second call, from onPause and
     * then a state change, finds it inactive and does nothing.
     */
    private fun pauseCamera() {
        if (viewModel.isActive()) {
            viewModel.deactivate()
            binding.cameraPreview.stop()
        }
    }

    override fun getLayoutId(): Int = R.layout.view_camera_scanner

    /**
     * Inflates the binding and sets it as the content view here, which is why binding is ready for
     * the setup steps.
     */
    override fun isContentSkipped(): Boolean {
        binding = CameraScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        return true
    }

    private fun onInquiryResult(result: ActivityResult) {
        // Only result code 212 from the inquiry screen closes the scanner. Any other code,
        // including a cancel, leaves it open for another scan.
        if (result.resultCode == 212) {
            finish()
        }
    }

    /**
     * Deactivates the view model, attaches a fresh BarcodeProcessor to an existing CameraSource,
     * then pushes DETECTING. The observer turns that into resumeCamera, which starts the preview
     * because the view model is now inactive.
     */
    override fun onResume() {
        super.onResume()
        viewModel.deactivate()
        scanState = ScanState.NOT_STARTED
        if (cameraSource != null) {
            cameraSource!!.setMachineLearningFrameProcessor(
                BarcodeProcessor(graphicOverlay!!, viewModel, this)
            )
        }

        viewModel.updateWorkflowState(ScanState.DETECTING)

    }

    /**
     * Each code with a non-null raw value starts its own inquiry request, so an image holding two
     * QR codes produces two requests.
     */
    private fun processBarcodes(barcodes: List<Barcode>) {
        barcodes.forEach { barcode ->
            barcode.rawValue?.let { qrValue ->
                viewModel.requestQrisInquiryData(qrValue)
            }
        }
    }

    /**
     * Closing the scanner releases its ML Kit resources. The scanner may be null if the camera
     * never started.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        barcodeScanner?.close()
    }

    /**
     * Resets scanState and stops the preview only if it is running.
     */
    override fun onPause() {
        super.onPause()

        scanState = ScanState.NOT_STARTED
        pauseCamera()
    }

    /**
     * Looks up the platform dimension by name. If it is not found, it returns 0, which leaves the
     * content margin at 0.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }


    /**
     * Only an OK result for PICK_IMAGE_REQUEST_CODE that carries a URI is scanned. Everything else
     * goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            data.data?.let { scanImageUri(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * Bound to this activity's lifecycle, so dialog results under this key arrive only while it is
     * at least started.
     */
    private fun registerDialogResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "1202",
            this
        ) { requestKey, bundle ->
            onDialogResult(requestKey, bundle)
        }
    }

    private fun onDialogResult(requestKey: String, dialogResultBundle: Bundle) {
        // If RESULT_KEY is missing, getInt returns 0, which is not RESULT_OK (-1), so the camera
        // stays paused.
        val dialogResult = dialogResultBundle.getInt("RESULT_KEY")
        val isOkay = dialogResult == RESULT_OK
        if (isOkay) {
            resumeCamera()
        }
    }

}
