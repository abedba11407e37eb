/*
 * Shows a QRIS transaction detail passed in through an intent extra, then rebinds whenever the
 * view model publishes a refreshed detail. The initial detail and every refreshed one go through
 * the same three calls, so the status, action buttons and fields always match the latest data. The
 * status string picks the buttons: "success" shares a receipt screenshot, "inprocess" asks the
 * view model to recheck, and anything else finishes with result 616. Toolbar, back and every
 * secondary button finish with result 212. A screenshot hides the interactive views, waits,
 * captures containerLayout, saves and shares it, then restores the views.
 */
package com.obnetix.sdk.main.feature.qris.presentation.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import app.util2.saveToGallery
import app.util2.shareImage
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import com.obnetix.sdk.main.feature.qris.presentation.dialog.DeniedStoragePermissionDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AmarQrisTransactionDetailActivity : BaseTransactionQrisActivity() {

    companion object {
        fun activityClass() = AmarQrisTransactionDetailActivity::class.java
        private const val QRIS_DETAIL_EXTRA = "QRIS_DETAIL_EXTRA"
        /**
         * The model is read back with getParcelableExtra, so it has to travel as a Parcelable
         * under this key.
         */
        fun createIntent(
            context: Context?,
            qrisTransactionDetailModel: QrisTransactionDetailModel
        ): Intent {
            return Intent(context, activityClass()).apply {
                putExtra(
                    QRIS_DETAIL_EXTRA, qrisTransactionDetailModel
                )
            }
        }
    }

    /**
     * The extra is read once, on first access. If it is missing, this is null, setupViews skips
     * the initial bind, and the screen stays empty until the observer delivers a detail. API 33
     * and later use the typed overload; older versions use the deprecated untyped one.
     */
    private val transactionDetail: QrisTransactionDetailModel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(QRIS_DETAIL_EXTRA, QrisTransactionDetailModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(QRIS_DETAIL_EXTRA)
        }
    }

    override fun setupViews() {
        transactionDetail?.let {
            showTransactionStatus(it.status.orEmpty())
            setupActionButtons(it.status.orEmpty())
            bindTransactionDetail(it)
        }
        toolbarBinding.toolbar.setNavigationOnClickListener {
            finishWithResult()
        }
        // This callback is registered without being disabled, so back no longer finishes the
        // activity by default. It routes through finishWithResult so the caller still receives
        // 212.
        onBackPressedDispatcher.addCallback {
            finishWithResult()
        }
        observeTransactionDetail()
    }

    private fun finishWithResult() {
        setResult(212)
        finish()
    }

    /**
     * Lazy, so every denial reuses the same dialog instance.
     */
    private val deniedStoragePermissionDialog by lazy {
        DeniedStoragePermissionDialog.newInstance()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 200 is handled, and only the first grant result is checked. An empty
        // result array, as Android returns for an interrupted request, counts as a denial and
        // shows the dialog.
        if (requestCode == 200) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeScreenshot()
            } else {
                deniedStoragePermissionDialog.show(
                    supportFragmentManager,
                    "StoragePermissionDialogFragment"
                )
            }
        }
    }

    /**
     * Runs again for every refreshed detail and replaces both texts and listeners. For example, a
     * change from "inprocess" to "success" turns the check-status button into share. Matching is
     * case-sensitive, and an empty status falls into the else branch.
     */
    private fun setupActionButtons(status: String) {
        val primaryButtons = binding.headerSection

        when (status) {
            "success" -> {
                primaryButtons.primaryButton.text = getString(R.string.obnetix_qris_share_receipt)
                primaryButtons.secondaryButton.text = getString(R.string.back_to_home)

                primaryButtons.primaryButton.setOnClickListener {
                    takeScreenshot()
                }

                primaryButtons.secondaryButton.setOnClickListener {
                    finishWithResult()
                }
            }

            "inprocess" -> {
                primaryButtons.primaryButton.text = getString(R.string.obnetix_qris_check_status)
                primaryButtons.secondaryButton.text = getString(R.string.back_to_home)

                primaryButtons.primaryButton.setOnClickListener {
                    // This reads the detail from the intent, not the refreshed one. Without a
                    // posting uuid the click does nothing.
                    transactionDetail?.uuid?.let { uuid ->
                        viewModel.checkQrisTransactionStatus(uuid)
                    }
                }
                primaryButtons.secondaryButton.setOnClickListener {
                    finishWithResult()
                }
            }

            else -> {
                primaryButtons.primaryButton.text = getString(R.string.obnetix_qris_try_again)
                primaryButtons.secondaryButton.text = getString(R.string.back_to_home)

                primaryButtons.primaryButton.setOnClickListener {
                    setResult(616)
                    finish()
                }

                primaryButtons.secondaryButton.setOnClickListener {
                    finishWithResult()
                }
            }
        }
    }

    /**
     * Mirror of showAfterScreenshot. totalText is visible only while capturing, so any view added
     * to one method needs the opposite change in the other.
     */
    private fun hideForScreenshot() {
        with(binding) {
            headerSection.root.visibility = View.GONE
            containerDescription.logoImage.visibility = View.GONE
            secondSection.iconImage.visibility = View.GONE
            containerDescription.totalText.visibility = View.VISIBLE
        }
    }

    private fun showAfterScreenshot() {
        with(binding) {
            headerSection.root.visibility = View.VISIBLE
            containerDescription.logoImage.visibility = View.VISIBLE
            secondSection.iconImage.visibility = View.VISIBLE
            containerDescription.totalText.visibility = View.GONE
        }
    }

    private fun observeTransactionDetail() {
        viewModel.detail.observe(this) { transactionDetailModel ->
            transactionDetailModel?.let {
                showTransactionStatus(it.status.orEmpty())
                setupActionButtons(it.status.orEmpty())
                bindTransactionDetail(it)
            }
        }
    }

    /**
     * Runs in lifecycleScope, so if the activity is destroyed during the delay, the coroutine is
     * cancelled and nothing is saved.
     */
    override fun takeScreenshot() {
        lifecycleScope.launch {
            // Hide views temporarily
            hideForScreenshot()

            // Give the layout time to update before capturing
            delay(500)

            // The name is year, month and day, an underscore, then hour, minute and second,
            // followed directly by the suffix. Resolution is one second, so two captures in the
            // same second produce the same file name.
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fileName = "${timestamp}amarbank_qris.png"

            // Only containerLayout is captured, after the interactive parts are hidden and the
            // screenshot footer is shown.
            val bitmap = binding.containerLayout.drawToBitmap()
            // The bitmap is already drawn by this point, so restoring the views right after
            // saveToGallery returns cannot change the saved image.
            val context = this@AmarQrisTransactionDetailActivity
            bitmap.saveToGallery(
                context, fileName
            ) { uri ->
                context.shareImage(uri)
            }

            // Show views again after screenshot
            showAfterScreenshot()
        }
    }
}
