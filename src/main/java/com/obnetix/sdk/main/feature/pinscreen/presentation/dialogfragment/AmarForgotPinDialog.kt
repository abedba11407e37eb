/*
 * Shows a frameless dialog with a transparent background that offers two choices, going back or
 * opening the Obnetix app, and records events through PinChangeVM. It posts one event when the
 * view is created and one for each button press. Each handler posts its event first, then acts,
 * then dismisses. PinChangeVM and DialogController both come from Koin, and the controller is
 * built with the hosting activity.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment
import app.binding.TextButtonCardBinding
import controller.DialogController
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AmarForgotPinDialog : BaseDialogFragment<TextButtonCardBinding>() {
    private val pinChangeVM by inject<PinChangeVM>()
    /**
     * Koin resolves this lazily on first use in onOpenAppClick, with the activity the fragment
     * holds at that moment.
     */
    private val dialogController: DialogController by inject {
        parametersOf(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TextButtonCardBinding {
        return TextButtonCardBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make dialog background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Tapping outside the card leaves the dialog open.
        dialog?.setCanceledOnTouchOutside(false)

        // Set up click listeners
        binding.apply {
            // In this dialog the text button goes back and the primary button opens the app.
            textButton.setOnClickListener { onBackClick() }
            primaryButton.setOnClickListener { onOpenAppClick() }
        }

        applyTextColor()

        // Record dialog open event
        pinChangeVM.postEvent("bs_forgotPinDialog_open")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onBackClick() {
        pinChangeVM.postEvent("btn_back_forgotPin_click")
        dismiss() // Close dialog
    }

    private fun onOpenAppClick() {
        pinChangeVM.postEvent("btn_open_obnetix_app_forgotPin_click")
        // The click is logged before the app is opened, and the dialog closes afterwards.
        dialogController.openObnetixApp()
        dismiss() // Close dialog
    }

    private fun applyTextColor() {
        // Only the text button takes the SDK color. ObnetixSDK.instance must already be set up.
        binding.textButton.setTextColor(ObnetixSDK.quaternaryColor)
    }

    companion object
}
