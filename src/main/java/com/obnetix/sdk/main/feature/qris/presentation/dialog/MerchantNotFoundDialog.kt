/*
 * Asks the user what to do when a scanned merchant cannot be found, and reports the choice to the
 * caller as a fragment result. Both actions post under the request key REQUEST_KEY, with an
 * integer under RESULT_KEY: 1022 from the action button and 1021 from the title text. The dialog
 * then dismisses itself. Because it cannot be cancelled, it closes only through one of these two
 * actions.
 */
package com.obnetix.sdk.main.feature.qris.presentation.dialog

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.setFragmentResult

import app.binding.CardItemBinding2

import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment

class MerchantNotFoundDialog :
    BaseDialogFragment<CardItemBinding2>() {

    companion object {

        fun newInstance(): MerchantNotFoundDialog {
            val fragment = MerchantNotFoundDialog()
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CardItemBinding2 {
        // The title bar is removed before inflation, because window features cannot be requested
        // after content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return CardItemBinding2.inflate(inflater, container, false)
    }

    /**
     * Sets the width to 85% of the display width; a 720-pixel-wide display gives a 612-pixel
     * dialog. Turning off cancellation here also blocks back presses and outside taps.
     */
    override fun onStart() {
        super.onStart()
        val size = Point()
        val window = dialog?.window?.windowManager?.defaultDisplay
        window?.getSize(size)
        this.dialog?.window?.setLayout(
            (size.x * 0.85f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() = with(binding) {
        actionButton.setOnClickListener(::onConfirmClick)
        titleText.setOnClickListener(::onCancelClick)
    }

    /**
     * The host can tell the two choices apart only by this integer, so its listener must compare
     * against 1022 and 1021 exactly.
     */
    private fun onConfirmClick(view: View) {
        setFragmentResult(
            "REQUEST_KEY",
            Bundle().apply {
                putInt("RESULT_KEY", 1022)
            }
        )
        dismiss()
    }

    private fun onCancelClick(view: View) {
        setFragmentResult(
            "REQUEST_KEY",
            Bundle().apply {
                putInt("RESULT_KEY", 1021)
            }
        )
        dismiss()
    }
}
