package com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment
import app.binding.OptionCardBinding
import controller.DialogController
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Offers two choices, going back or opening the Obnetix app. Each choice logs its own event, then
 * closes the dialog.
 */
class AmarForgotPasswordDialog : BaseDialogFragment<OptionCardBinding>() {
    private val pinTransferVM by inject<PinTransferVM>()
    /**
     * Resolved lazily on first use with the hosting activity, so the activity is attached by the
     * time a button is tapped.
     */
    private val dialogController: DialogController by inject {
        parametersOf(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OptionCardBinding {
        return OptionCardBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make dialog background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only outside taps are blocked. The dialog stays cancelable otherwise.
        dialog?.setCanceledOnTouchOutside(false)

        // Set up click listeners
        binding.apply {
            primaryButton.setOnClickListener { onBackClick() }
            secondaryButton.setOnClickListener { onOpenAppClick() }
        }

        applyTextColor()

        // Record dialog open event
        pinTransferVM.postEvent("bs_forgotPasswordDialog_open")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onBackClick() {
        pinTransferVM.postEvent("btn_back_forgotPassword_click")
        dismiss() // Close dialog
    }

    private fun onOpenAppClick() {
        // The event is logged before leaving for the app, so it is recorded even if opening fails.
        pinTransferVM.postEvent("btn_open_obnetix_app_forgotPassword_click")
        dialogController.openObnetixApp()
        dismiss() // Close dialog
    }

    private fun applyTextColor() {
        // Only the back button takes the SDK color. ObnetixSDK.instance must already be set up.
        binding.primaryButton.setTextColor(ObnetixSDK.quaternaryColor)
    }

    companion object
}
