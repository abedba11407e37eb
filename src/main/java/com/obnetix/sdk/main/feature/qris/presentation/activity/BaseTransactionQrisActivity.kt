/*
 * Renders a QRIS transaction receipt screen from a shared sections layout, and leaves the subclass
 * to fill in views and produce the screenshot. isContentSkipped inflates the content and toolbar
 * bindings and sets the content view. setupContent then styles the sections, calls the subclass's
 * setupViews and wires the expand toggle and the reference copy. Callers push data through
 * showTransactionStatus and bindTransactionDetail, which only write text, icons and colors into
 * the bound views. Saving the receipt goes through permissionLauncher: a full grant calls
 * takeScreenshot, and anything else opens the storageHelper dialog.
 */
package com.obnetix.sdk.main.feature.qris.presentation.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import com.obnetix.sdk.main.feature.qris.presentation.dialog.StoragePermissionDialogFragment
import com.obnetix.sdk.main.presentation.BaseActivityVM
import app.binding.AppBarBinding
import app.binding.SectionsLayoutBinding
import tr.DialogManager
import util.copyToClipboard
import app.util2.formatAmount
import app.util2.formatDateTime
import util.getColor
import util.getDrawable
import app.util2.setBackgroundTint
import app.util2.setImageTint
import app.util2.showSnackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.qris.inquiry.QrisTransactionViewModel

/**
 * Subclasses supply setupViews, which runs during setupContent, and takeScreenshot, which also
 * runs once storage permission is granted.
 */
abstract class BaseTransactionQrisActivity: BaseActivityVM<QrisTransactionViewModel>() {
    override fun getLayoutId(): Int = R.layout.sections_layout

    /**
     * Resolved lazily through Koin on first access and scoped to this activity.
     */
    override val viewModel: QrisTransactionViewModel by viewModel()

    /**
     * Koin passes this activity as the definition parameter. Resolution is lazy, so the helper is
     * built only the first time it is read.
     */
    val storageHelper: DialogManager by inject {
        parametersOf(this)
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires. An empty result map counts as
     * granted, so takeScreenshot runs.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            // Any denied permission shows the helper dialog instead of continuing
            if (permissions.isEmpty() || permissions.all { it.value }) {
                takeScreenshot()
            } else {
                storageHelper.show(supportFragmentManager)
            }
        }

    /**
     * Built on first access only, and wraps the same launcher so its request ends in the callback
     * above.
     */
    private val storagePermissionDialog: StoragePermissionDialogFragment by lazy {
        StoragePermissionDialogFragment.createWithPermissionLauncher(permissionLauncher)
    }


    /**
     * Both bindings are lateinit and are assigned only in isContentSkipped. Reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SectionsLayoutBinding
    lateinit var toolbarBinding: AppBarBinding
    /**
     * Only VISIBLE collapses the card, while GONE or INVISIBLE both expand it. The icon always
     * shows the action the next tap will take.
     */
    private fun toggleDetailVisibility() {
        val currentVisibility = binding.secondSection.cardLayout.visibility
        if (currentVisibility == View.VISIBLE) {
            binding.secondSection.iconImage.setImageResource(R.drawable.ic_detail_expand)
            binding.secondSection.cardLayout.visibility = View.GONE
        } else {
            binding.secondSection.iconImage.setImageResource(R.drawable.ic_detail_collapse)
            binding.secondSection.cardLayout.visibility = View.VISIBLE
        }
    }

    private fun setupNavigationIcon() {
        toolbarBinding.toolbar.navigationIcon = getDrawable(this, R.drawable.ic_navigation)
    }

    /**
     * Matching is exact and case-sensitive. "success" and "inprocess" get their own icon, title,
     * status text and color, and any other value, such as "SUCCESS" or "failed", falls through to
     * the failed styling.
     */
    fun showTransactionStatus(status: String) {
        when (status) {
            "success" -> {
                binding.thirdSection.iconImage.setImageResource(R.drawable.ic_transaction_success)
                binding.thirdSection.titleText.text = getString(R.string.transaction_title_success)
                binding.containerDescription.statusText.text = getString(R.string.transaction_status_success)
                binding.containerDescription.statusText.setTextColor(getColor(this, R.color.status_success))
            }
            "inprocess" -> {
                binding.thirdSection.iconImage.setImageResource(R.drawable.ic_transaction_inprocess)
                binding.thirdSection.titleText.text = getString(R.string.transaction_title_inprocess)
                binding.containerDescription.statusText.text = getString(R.string.transaction_status_inprocess)
                binding.containerDescription.statusText.setTextColor(getColor(this, R.color.status_inprocess))
            }
            else -> {
                binding.thirdSection.iconImage.setImageResource(R.drawable.ic_transaction_failed)
                binding.thirdSection.titleText.text = getString(R.string.transaction_title_failed)
                binding.containerDescription.statusText.text = getString(R.string.transaction_status_failed)
                binding.containerDescription.statusText.setTextColor(getColor(this, R.color.status_failed))
            }
        }
    }

    /**
     * Each field is written only when it is non-null, so a null field keeps whatever the view
     * already shows. The Unit? result is the value of the last let chain, which is null when
     * additionalData is null and also when merchantPAN is null.
     */
    fun bindTransactionDetail(qrisTransactionData: QrisTransactionDetailModel): Unit? =
        qrisTransactionData.additionalData?.let { data ->
            data.paymentAmount?.let {
                // The same formatted payment amount fills both the header value and the detail
                // row.
                binding.thirdSection.valueText.text = it.formatAmount()
                binding.secondSection.valueText12.text = it.formatAmount()
            }

            data.amount?.let {
                // Unlike paymentAmount, amount goes through toInt and toString before formatting.
                binding.secondSection.valueText2.text = it.toInt().toString().formatAmount()
            }

            data.merchantName?.let {
                binding.footerSection.textOne.text = it
            }

            data.merchantLocation?.let {
                binding.footerSection.textTwo.text = it
            }

            data.paymentDateTime?.let {
                // The time uses a dot separator, so 14:05 is shown as 14.05. The date line uses
                // the full month name.
                binding.containerDescription.subtitleText.text = it.formatDateTime("HH.mm")
                binding.containerDescription.dateText.text = it.formatDateTime("dd MMMM yyyy")
            }

            data.reffID?.let {
                binding.containerDescription.referenceText.text = it
            }

            data.acquirerName?.let {
                binding.secondSection.valueText1.text = it
            }

            data.customerPAN?.let {
                binding.secondSection.valueText3.text = it
            }

            data.terminalID?.let {
                binding.secondSection.valueText5.text = it
            }

            data.merchantPAN?.let {
                binding.secondSection.valueText4.text = it
            }
        }

    override fun setupContent(savedInstanceState: Bundle?) {
        // Removes the footer's background and padding so it sits flush in the layout.
        binding.footerSection.root.background = null
        binding.footerSection.root.setPadding(0, 0, 0, 0)
        // Tints are applied before setupViews, so a subclass can still override them.
        binding.containerDescription.logoImage.setImageTint(ObnetixSDK.quaternaryColor)
        binding.root.setBackgroundTint(ObnetixSDK.quinaryColor)
        setupNavigationIcon()
        // The listeners below are attached after setupViews, so they replace any click listener
        // the subclass set on these two views.
        setupViews()
        binding.secondSection.iconImage.setOnClickListener {
            toggleDetailVisibility()
        }
        // REFF_NUMBER_LABEL is the clip's label, not the copied text, and the snackbar confirms
        // the copy.
        binding.containerDescription.logoImage.setOnClickListener{
            // Copies whatever referenceText currently shows, so it is the layout's text if reffID was
            // null.
            copyToClipboard(this, binding.containerDescription.referenceText.text.toString(), "REFF_NUMBER_LABEL")
            binding.root.showSnackbar(getString(R.string.success_copied_reff_id))
        }
    }

    /**
     * Inflation happens here rather than in setupContent. setupContent reads binding, so this
     * method must have run first.
     */
    override fun isContentSkipped(): Boolean {
        binding = SectionsLayoutBinding.inflate(layoutInflater)
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    abstract fun setupViews()
    /** Saves and shares the receipt; called again once storage access is granted. */
    abstract fun takeScreenshot()

    companion object
}
