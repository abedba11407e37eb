/*
 * Shows the detail of one QRIS mutation. The category and reference number come from the launching
 * intent and are passed to the view model, and the content container stays hidden until a non-null
 * detail is observed, which then fills the status and fields. The download button captures the
 * container as a bitmap, saves it to the gallery and shares the saved image through a callback.
 * The done button, toolbar navigation and system back all go through finishWithResult;
 * createIntent builds an intent with the two extras the lazy properties read.
 */
package com.obnetix.sdk.main.feature.mutation.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import app.mutation.model.MutationDetailModel
import app.util2.formatDateTime
import app.util2.formatDecimalCurrency
import app.util2.saveToGallery
import app.util2.shareImage
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.qris.presentation.activity.BaseTransactionQrisActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class QrisMutationDetailActivity : BaseTransactionQrisActivity() {

    /**
     * Read on first use in setupViews; a missing extra or missing extras bundle yields an empty
     * string rather than null.
     */
    private val category by lazy { intent.extras?.getString(CATEGORY_EXTRA).orEmpty() }
    private val reffNumber by lazy { intent.extras?.getString(REFF_NUMBER_EXTRA).orEmpty() }

    override fun setupViews() {
        setupViews2()
        // Kept hidden while loading so empty placeholder fields are not shown before the detail
        // arrives.
        binding.containerLayout.visibility = View.GONE
        viewModel.getMutationDetail(category, reffNumber)

        viewModel.mutationDetail.observe(this) {
            // Null emissions are ignored, so the container keeps its current visibility.
            if (it != null) {
                binding.containerLayout.visibility = View.VISIBLE
                showTransactionStatus(it.additionalInfo?.status.orEmpty())
                bindDetail(it)
            }
        }
    }

    /**
     * The registered callback intercepts system back so it also ends through finishWithResult
     * instead of the default finish.
     */
    private fun setupViews2(): OnBackPressedCallback {
        toolbarBinding.toolbar.title = getString(R.string.qris_mutation_detail_title)
        binding.thirdSection.root.visibility = View.VISIBLE

        binding.headerSection.primaryButton.text = getString(R.string.download)
        binding.headerSection.secondaryButton.text = getString(R.string.done)

        binding.headerSection.primaryButton.setOnClickListener { takeScreenshot() }
        binding.headerSection.secondaryButton.setOnClickListener { finishWithResult() }

        toolbarBinding.toolbar.setNavigationOnClickListener { finishWithResult() }
        return onBackPressedDispatcher.addCallback { finishWithResult() }
    }

    override fun takeScreenshot() {
        // Runs in lifecycleScope so the delay suspends without blocking the main thread and stops
        // if the activity is destroyed.
        lifecycleScope.launch {
            // Hide the action buttons so they are not part of the captured image
            hideContent()
            // Waits so the header's GONE state is laid out before drawToBitmap captures
            // containerLayout.
            delay(500)
            // The second-precision timestamp keeps names distinct, but two downloads within the
            // same second produce the same file name.
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fileName = "${timestamp}examplebank_qris.png"
            binding.containerLayout.drawToBitmap().saveToGallery(
                this@QrisMutationDetailActivity,
                fileName,
                ScreenshotShareCallback(this@QrisMutationDetailActivity)
            )
            // The header is restored once saveToGallery returns; sharing happens through the
            // callback.
            showContent()
        }
    }

    private fun bindDetail(data: MutationDetailModel) {

        // Missing amounts count as 0, so a float amount of 50000 with no tips gives a total of
        // 50000; the total fills two views, while valueText2 shows the float amount alone.
        val floatAmount = data.additionalInfo?.floatAmount ?: 0L
        val tips = data.additionalInfo?.tips ?: 0L
        val totalAmount = tips + floatAmount

        binding.apply {

            thirdSection.valueText.text =
                totalAmount.toString().formatDecimalCurrency()

            secondSection.valueText12.text =
                totalAmount.toString().formatDecimalCurrency()

            secondSection.valueText2.text =
                floatAmount.toString().formatDecimalCurrency()

            // Each optional field updates its view only when present, otherwise the layout's
            // existing text stays.
            data.reffNumber?.let { containerDescription.referenceText.text = it }

            data.creditAccountBank?.let {
                secondSection.valueText1.text = it
            }

            data.debitAccountNumber?.let {
                secondSection.valueText3.text = it
            }

            data.additionalInfo?.terminalID?.let {
                secondSection.valueText5.text = it
            }

            data.creditAccountNumber?.let {
                secondSection.valueText4.text = it
            }

            data.transactionDate?.let {
                containerDescription.subtitleText.text = it.formatDateTime("HH.mm")
                containerDescription.dateText.text = it.formatDateTime("dd MMMM yyyy")
            }

            data.creditAccountHolderName?.let {
                footerSection.textOne.text = it
            }

            // Missing parts become empty, so a detail with no city and no postal code shows just
            // ", ".
            val city = data.additionalInfo?.merchantCity ?: ""
            val postal = data.additionalInfo?.postalCode ?: ""

            footerSection.textTwo.text =
                "$city, $postal"
        }
    }

    private fun hideContent() {
        binding.headerSection.root.visibility = View.GONE
    }

    private fun showContent() {
        binding.headerSection.root.visibility = View.VISIBLE
    }

    private fun finishWithResult() {
        // The done button, toolbar navigation and back callback all return this same result code.
        setResult(212)
        finish()
    }

    /**
     * Passed to saveToGallery as its Uri callback and forwards the Uri to shareImage on the held
     * activity.
     */
    private class ScreenshotShareCallback(
        private val activity: QrisMutationDetailActivity
    ) : (Uri) -> Unit {
        override fun invoke(uri: Uri) {
            activity.shareImage(uri)
        }
    }

    companion object {
        const val CATEGORY_EXTRA = "CATEGORY_EXTRA"
        const val REFF_NUMBER_EXTRA = "REFF_NUMBER_EXTRA"

        fun createIntent(context: Context, category: String, reffNumber: String): Intent =
            Intent(context, getActivityClass()).apply {
                putExtra(CATEGORY_EXTRA, category)
                putExtra(REFF_NUMBER_EXTRA, reffNumber)
            }

        fun getActivityClass(): Class<*> = QrisMutationDetailActivity::class.java
    }
}
