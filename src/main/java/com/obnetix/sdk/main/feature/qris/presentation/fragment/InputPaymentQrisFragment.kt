/*
 * Lets the user confirm or type a QRIS payment amount and an optional tip, then sends a
 * PostingQrisRequest to the confirmation screen. Inquiry data comes from a view model shared with
 * other screens. initView attaches text watchers and click handlers, then bindMerchantInfo fills
 * in merchant details, picks a preset or typed amount, and lays out tips from tipIndicator. Every
 * edit passes through recalculateTotal, which rewrites the total field, and validateAmount, which
 * caps that total at 10,000,000. The nominalAmount and tipsAmount getters read whichever inputs
 * are visible, so view visibility also serves as state.
 */
package com.obnetix.sdk.main.feature.qris.presentation.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.callback2.Callback2
import app.callback2.CallbackHolder
import app.qris.inquiry.InquiryQrisViewModel
import app.binding.QrisInputBinding
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.feature.qris.data.source.remote.request.PostingQrisRequest
import app.util2.navigateSafely
import app.util2.formatAmount
import app.util2.formatAmountPlain
import app.util2.formatDecimalCurrency
import app.util2.formatNumberWithPrefix
import app.util2.parseDigitsToLongSafe
import app.util2.parseLongOrZero
import app.util2.getIntegerPart
import app.util2.toDoubleSafe
import app.util2.toFloatSafe
import app.util2.truncateAtComma
import app.util2.setImageTint
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import app.util2.orZero
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Also implements Callback2 so it can be set on the injected CallbackHolder; its onFinished closes
 * the host activity.
 */
internal class InputPaymentQrisFragment : BaseFragmentVM<InquiryQrisViewModel>(), Callback2 {

    private var _binding: QrisInputBinding? = null
    /**
     * Throws if read before createCustomView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so qrisInquiryModel and qrString arrive from the earlier inquiry step, and
     * the inquiryKey written here is visible to later screens.
     */
    private val inquiryViewModel: InquiryQrisViewModel by sharedViewModel()

    private val analytics: CallbackHolder by inject()

    /**
     * Kept so onResume can remove the previous registration before adding a new one.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun getViewModel(): InquiryQrisViewModel = inquiryViewModel

    override val layoutResId: Int
        get() = R.layout.qris_input

    // Tip indicator "02" is a fixed tip, "03" a percentage tip
    private fun setupTipsByType() {
        // A null model, or any indicator other than these three, matches no branch and leaves the
        // tip button as laid out.
        when (inquiryViewModel.qrisInquiryModel?.tipIndicator) {
            "" -> {
                // An empty indicator means no tip. With a preset amount there is nothing to enter,
                // so the screen goes straight to confirmation. Otherwise the user types the amount
                // and the tip button is hidden.
                if (inquiryViewModel.qrisInquiryModel?.transactionAmount.isNullOrEmpty()) {
                    binding.outlineButton.isVisible = false
                } else {
                    navigateToConfirmation()
                }
            }

            "02" -> {
                showTipsOption(false)
                recalculateTotal()
            }

            "03" -> {
                showTipsOption(true)
                recalculateTotal()
            }
        }
    }

    private fun navigateToConfirmation() {
        inquiryViewModel.inquiryKey = binding.qrisAmountInput.amountText.truncateAtComma()
        val qrString = inquiryViewModel.qrString ?: ""
        val tipsIndicator = inquiryViewModel.qrisInquiryModel?.tipIndicator
        // Nominal and tip are sent as separate Longs rather than as the displayed total, and a
        // null indicator is sent as an empty string.
        val postingRequest = PostingQrisRequest(
            qrString = qrString,
            amount = nominalAmount,
            tip = tipsAmount,
            tipIndicator = tipsIndicator ?: "",
        )
        val directions = InputPaymentQrisFragmentDirections.actionToConfirmationQris(postingRequest)
        findNavController().navigateSafely(directions)
    }

    private fun setClickListeners() {
        binding.button.setOnClickListener {
            // Blocks navigation while the shown total exceeds 10,000,000, then recomputes the
            // total before the request is built.
            if (validateAmount()) {
                recalculateTotal()
                navigateToConfirmation()
            }
        }
        binding.outlineButton.setOnClickListener {
            showTipsInput()
        }
    }

    /**
     * A preset transactionAmount always wins over typed input. Only when it is null or empty is
     * the typed amountInput parsed, and text that parseLongOrZero rejects counts as 0.
     */
    private val nominalAmount: Long
        get() = if (inquiryViewModel.qrisInquiryModel?.transactionAmount.isNullOrEmpty()) {
            binding.amountInput.getText().parseLongOrZero()
        } else {
            inquiryViewModel.qrisInquiryModel?.transactionAmount!!.parseDigitsToLongSafe(true)
        }

    /**
     * Preset tips (indicator 02 or 03) appear in qrisNameInput, and only its integer part is
     * parsed. A user-added tip lives in noteInput. With neither visible, the tip is 0.
     */
    private val tipsAmount: Long
        get() = when {
            binding.qrisNameInput.visibility == View.VISIBLE ->
                binding.qrisNameInput.amountText.getIntegerPart().parseDigitsToLongSafe(true)

            binding.noteInput.visibility == View.VISIBLE ->
                binding.noteInput.getText().parseLongOrZero()

            else -> 0L
        }

    /**
     * Order matters: applyInquiryAmount sets which amount field is visible before setupTipsByType,
     * which may navigate away using nominalAmount.
     */
    private fun bindMerchantInfo() {
        with(binding) {
            amountInput.setHelperText("Pastikan nominal sesuai dengan transaksi kamu")
            contentBinding.icon.setImageTint(
                ObnetixSDK.quaternaryColor,
            )
            bindInquiryInfo()
            applyInquiryAmount()
            setupTipsByType()
        }
    }

    private fun applyInquiryAmount() {
        // A null amount leaves both amount fields as laid out; an empty amount means the payer
        // must type it.
        val amount = inquiryViewModel.qrisInquiryModel?.transactionAmount ?: return
        if (amount.isEmpty()) {
            showNominalInput()
        } else {
            binding.qrisPhoneInput.amountText = amount.formatAmount()
            binding.button.isEnabled = true
            showTotalPayment()
        }
    }

    private fun showNominalInput() {
        with(binding) {
            amountInput.visibility = View.VISIBLE
            qrisPhoneInput.visibility = View.GONE
        }
    }

    /**
     * Rewrites the total field as nominalAmount plus the tip for the current indicator. For
     * example, with indicator 03, a nominal of 50,000 and tipValuePercentage "10", the tip is
     * 50,000 × 10 / 100 = 5,000.0 and the total is 55,000.0 before formatting.
     */
    private fun recalculateTotal() {
        with(binding) {
            when (inquiryViewModel.qrisInquiryModel?.tipIndicator) {
                "03" -> {
                    val percentage = inquiryViewModel.qrisInquiryModel?.tipValuePercentage?.toFloatSafe().orZero()
                    // A Long times a Float gives a Float, so the tip can keep a fraction: 12,345
                    // at 10 percent gives 1,234.5.
                    val tipsValue = (nominalAmount * percentage) / 100L
                    qrisNameInput.amountText = tipsValue.toString().formatDecimalCurrency("")
                    qrisAmountInput.amountText =
                        (nominalAmount.toDouble() + tipsValue).toString().formatAmount()
                }

                "02" -> {
                    // The fixed tip is added as a Double, so a nominal of 20,000 with
                    // tipValueFixed "2000" gives 22,000.0.
                    val fixed = inquiryViewModel.qrisInquiryModel?.tipValueFixed?.toDoubleSafe().orZero()
                    qrisAmountInput.amountText = (nominalAmount + fixed).toString().formatAmount()
                }

                else -> {
                    // With no preset tip, the tip comes from noteInput, which parses to 0 until
                    // the user opens and fills it through the outline button.
                    val tips = noteInput.getText().parseLongOrZero()
                    qrisAmountInput.amountText =
                        (nominalAmount + tips).toString().formatAmountPlain()
                }
            }
        }
    }

    private fun bindInquiryInfo() {
        with(binding) {
            inquiryViewModel.qrisInquiryModel?.merchantName?.let {
                contentBinding.textOne.text = it
            }
            // Joins the parts as "city, postal" and skips any part that is null; with both null,
            // the text is set to empty.
            val address = buildString {
                inquiryViewModel.qrisInquiryModel?.merchantCity?.let { append(it) }
                inquiryViewModel.qrisInquiryModel?.postalCode?.let { append(", $it") }
            }
            contentBinding.textTwo.text = address
        }
    }

    /**
     * Shows the preset tip and the total, and hides the outline button, since this tip comes from
     * the inquiry.
     */
    private fun showTipsOption(isPercentage: Boolean) {
        with(binding) {
            qrisNameInput.visibility = View.VISIBLE
            qrisAmountInput.visibility = View.VISIBLE
            outlineButton.visibility = View.GONE
            qrisNameInput.setPercentTips(isPercentage)
            val value = inquiryViewModel.qrisInquiryModel
            if (isPercentage) {
                // Requires tipValuePercentage, or tipValueFixed in the other branch, to be
                // non-null, otherwise the !! throws.
                qrisNameInput.setPercentOfTips(value?.tipValuePercentage!!.toFloat())
            } else {
                qrisNameInput.amountText = value?.tipValueFixed!!
                    .formatNumberWithPrefix("")
            }
        }
    }

    /**
     * Opens the user-entered tip field. The total starts at the nominal alone because noteInput is
     * still empty, and later noteInput edits recompute it.
     */
    private fun showTipsInput() {
        with(binding) {
            outlineButton.isVisible = false
            qrisAmountInput.isVisible = true
            noteInput.isVisible = true
            qrisAmountInput.amountText =
                if (inquiryViewModel.qrisInquiryModel?.transactionAmount.isNullOrEmpty()) {
                    amountInput.getText().parseLongOrZero().toString().formatAmountPlain()
                } else {
                    inquiryViewModel.qrisInquiryModel?.transactionAmount.toString().formatAmountPlain()
                }
        }
    }

    private fun showTotalPayment() {
        with(binding) {
            amountInput.visibility = View.GONE
            qrisPhoneInput.visibility = View.VISIBLE
        }
    }

    private fun updateSubmitButtonState() = with(binding) {
        // While the typed amount field is visible and empty, the button stays disabled; otherwise
        // it is enabled only if the shown total parses to a non-zero number.
        button.isEnabled = if (amountInput.isVisible && amountInput.getText() == "") {
            false
        } else {
            qrisAmountInput.amountText.parseLongOrZero() != 0L
        }
    }

    private fun addTextWatchers() = with(binding) {
        amountInput.addTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // The total is recomputed first so that validateAmount below checks the new sum,
                // including any tip.
                override fun afterTextChanged(s: Editable?) {
                    recalculateTotal()
                    when {
                        // The typed nominal must be between 1 and 10,000,000 inclusive; the 0 case
                        // also covers any text that parseLongOrZero turns into 0.
                        s.toString().parseLongOrZero() == 0L -> {
                            button.isEnabled = false
                            amountInput.setErrorText("Minimal nominal pembayaran Rp1")
                            amountInput.applyValidationState(true, true)
                        }

                        s.toString().parseLongOrZero() > 10_000_000L -> {
                            button.isEnabled = false
                            amountInput.setErrorText("Maksimal nominal pembayaran Rp10 juta")
                            amountInput.applyValidationState(true, true)
                            validateAmount()
                        }

                        else -> {
                            button.isEnabled = true
                            amountInput.setHelperText("Pastikan nominal sesuai dengan transaksi kamu")
                            amountInput.applyValidationState(false, true)
                            validateAmount()
                        }
                    }
                }
            },
        )
        noteInput.addTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // A tip edit changes only the total, so only the total cap is rechecked and
                    // the button state is left unchanged.
                    recalculateTotal()
                    validateAmount()
                }
            },
        )
    }

    private fun validateAmount(): Boolean {
        val gross = binding.qrisAmountInput.amountText.parseDigitsToLongSafe(true)
        // The limit is inclusive: a total of exactly 10,000,000 passes, while 10,000,001 shows the
        // warning.
        return if (gross > 10_000_000) {
            binding.qrisAmountInput.showWarningText = true
            false
        } else {
            binding.qrisAmountInput.showWarningText = false
            true
        }
    }

    override fun initView(saveInstance: Bundle?) {
        addTextWatchers()
        setClickListeners()
        recalculateTotal()
        // Runs before bindMerchantInfo, whose applyInquiryAmount may enable the button again for a
        // preset amount.
        updateSubmitButtonState()
        bindMerchantInfo()
    }

    override fun createCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        _binding = QrisInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept; the binding getter must not be used
        // after this point.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Removing the old callback first stops repeated resumes from stacking handlers, and tying
        // the new one to viewLifecycleOwner removes it when the view is destroyed.
        backCallback?.remove()
        backCallback = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onFinished()
        }
        // Registers this fragment on the injected holder, so a later onFinished call from the
        // holder ends the activity.
        analytics.callback = this
        updateSubmitButtonState()
    }

    override fun onFinished() {
        activity?.finish()
    }

    companion object
}
