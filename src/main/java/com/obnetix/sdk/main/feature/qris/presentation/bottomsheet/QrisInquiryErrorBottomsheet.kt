/*
 * Shows a bottom sheet that cannot be cancelled and explains why a QRIS inquiry failed. The title
 * and subtitle come from the error type passed to newInstance. That type is stored in the fragment
 * arguments under ERROR_TYPE_KEY, read lazily once the view exists, and used by showErrorContent
 * to pick one of three text sets. Both clickable views post a fragment result with RESULT_OK under
 * RESULT_KEY and then dismiss the sheet, so the host needs a listener on the same request key to
 * learn that the sheet has closed.
 */
package com.obnetix.sdk.main.feature.qris.presentation.bottomsheet

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult

import app.binding.CoordinatorScreenBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.BaseBottomSheet

class QrisInquiryErrorBottomsheet :
    BaseBottomSheet<CoordinatorScreenBinding>() {

    /**
     * The three ERROR_TYPE_ values are the only strings showErrorContent matches, so callers
     * should pass one of them to newInstance.
     */
    companion object {
        const val ERROR_TYPE_DAILY_LIMIT_TRANSACTION = "TYPE_DAILY_LIMIT_TRANSACTION"
        const val ERROR_TYPE_INVALID_QRIS = "TYPE_INVALID_QRIS"
        const val ERROR_TYPE_LIMIT_TRANSACTION = "TYPE_LIMIT_TRANSACTION"
        const val ERROR_TYPE_KEY = "ERROR_TYPE"
        const val RESULT_KEY = "RESULT_KEY"

        /**
         * The type goes into the arguments Bundle instead of a field so that it survives the
         * system recreating the fragment.
         */
        fun newInstance(errorType: String): QrisInquiryErrorBottomsheet {
            val bottomsheet = QrisInquiryErrorBottomsheet()
            val args = Bundle()
            args.putString(ERROR_TYPE_KEY, errorType)
            bottomsheet.arguments = args
            return bottomsheet
        }
    }

    /**
     * This is lazy, so the arguments are read on first use in showErrorContent, which happens
     * after the view is created.
     */
    private val errorType: String by lazy {
        arguments?.getString(ERROR_TYPE_KEY) ?: ""
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CoordinatorScreenBinding =
        CoordinatorScreenBinding.inflate(inflater, container, false)

    /**
     * Because isCancelable is false, back presses and outside taps do not close the sheet, so it
     * closes only through the two click handlers, each of which posts the result first.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        val behavior = (bottomSheetDialog as BottomSheetDialog).behavior
        behavior.setState(3)

        isCancelable = false
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showErrorContent()
        bindClickListeners()
    }

    private fun bindClickListeners() = with(binding) {
        imageView.setOnClickListener(::onPrimaryClick)
        button.setOnClickListener(::onSecondaryClick)
    }

    /**
     * The result is posted before dismiss so that it is queued while this fragment is still
     * attached to its manager.
     */
    private fun onPrimaryClick(view: View) {
        setFragmentResult(
            "1202",
            Bundle().apply {
                putInt(RESULT_KEY, RESULT_OK)
            }
        )
        dismiss()
    }

    private fun onSecondaryClick(view: View) {
        setFragmentResult(
            "1202",
            Bundle().apply {
                putInt(RESULT_KEY, RESULT_OK)
            }
        )
        dismiss()
    }

    /**
     * Any value other than the three constants matches no branch, so no title or subtitle text is
     * set.
     */
    private fun showErrorContent() {
        when (errorType) {
            ERROR_TYPE_DAILY_LIMIT_TRANSACTION -> showDailyLimitContent()
            ERROR_TYPE_INVALID_QRIS -> showInvalidQrisContent()
            ERROR_TYPE_LIMIT_TRANSACTION -> showLimitTransactionContent()
        }
    }

    private fun showDailyLimitContent() {
        binding.subtitleText.text = getString(R.string.qris_error_daily_limit_subtitle)
        binding.titleText.text = getString(R.string.qris_error_daily_limit_title)
    }

    private fun showInvalidQrisContent() {
        binding.subtitleText.text = getString(R.string.qris_error_invalid_qris_subtitle)
        binding.titleText.text = getString(R.string.qris_error_invalid_qris_title)
    }

    private fun showLimitTransactionContent() {
        binding.subtitleText.text = getString(R.string.qris_error_limit_transaction_subtitle)
        binding.titleText.text = getString(R.string.qris_error_limit_transaction_title)
    }
}
