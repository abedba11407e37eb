/*
 * Asks the user for their current PIN during a PIN change and reacts to the verification result
 * from the view model. The view model is shared at activity scope through Koin. A complete PIN
 * typed into the pin view is passed to verifyCurrentPin. The result comes back through
 * verifyResult, and bindPinStatus turns it into hint lines, box styling, navigation to PIN
 * recovery or a blocking dialog. The binding only exists between createCustomView and
 * onDestroyView, so every step that touches the views must run inside that window.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.binding.OtpPinBinding
import app.pin.ui.VerifyPinResponseUI
import util.getColor
import app.util2.hideKeyboardIfVisible
import app.util2.navigateSafely
import config.BaseUrlProvider
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.entity.ImageDialogData
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.widget.ImageDialog
import controller.DialogController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class VerifyCurrentPinChangeFragment :
    BaseFragmentVM<PinChangeVM>() {

    /**
     * Nullable so the view hierarchy can be released in onDestroyView. All reads go through
     * getBinding.
     */
    private var binding: OtpPinBinding? = null
    private val pinViewModel: PinChangeVM by sharedViewModel()
    /**
     * Built with the hosting activity as its parameter. It shows the forgot-PIN dialog and opens
     * the help-center link.
     */
    private val linkOpener: DialogController by inject { parametersOf(activity) }
    private val appConfig: BaseUrlProvider by inject()

    override val layoutResId: Int get() = R.layout.otp_pin

    override fun getViewModel(): PinChangeVM = pinViewModel

    override fun initView(saveInstance: Bundle?) {
        // Observers are registered before the input listeners. Both depend on the binding that
        // createCustomView has already inflated.
        observeState()
        setupPinInput()

        pinViewModel.postEvent("pg_verifyCurrentPin_open")
    }

    private fun setupPinInput() {
        val binding = getBinding()
        binding.resendText.setOnClickListener { linkOpener.showForgotPinDialog() }

        binding.pinView.setOnEditorActionListener {
            pinViewModel.postEvent("btn_changePin_oldPin_next_click")

            // Fewer than six characters only hides the keyboard, so an incomplete PIN never
            // reaches verification. The click event is posted on every press before this check.
            if (binding.pinView.getPINText().length < 6) {
                requireActivity().hideKeyboardIfVisible()
                return@setOnEditorActionListener
            }
            pinViewModel.verifyCurrentPin(binding.pinView.getPINText())
        }
        binding.pinView.setPinViewTouchListener {
            pinViewModel.postEvent("inp_changePin_oldPin_click")
        }
    }

    private fun observeState() {
        val lifecycleOwner = viewLifecycleOwner
        pinViewModel.verifyResult
            .observe(lifecycleOwner) { data -> data?.let {  bindPinStatus(it); pinViewModel.clearVerifyResult()} }
        pinViewModel.currentPin
            .observe(lifecycleOwner) { data -> data?.let {  } }
        // Only a change value of exactly 1, while the validation message is visible, resets the
        // box to the valid styling. Any other value leaves the current styling as it is.
        getBinding().pinView.onPINChange.observe(lifecycleOwner) { value ->
            if (value == 1 && getBinding().pinView.isValidationVisible()) {
                applyPinValidity(true)
            }
        }
    }

    /**
     * Attempt counts 2 and 4 each show their own hint line, and a count of 3 shows neither. Any
     * positive count then marks the PIN wrong, while zero marks it valid. A blocked result picks
     * the dialog by isTemporary.
     */
    private fun bindPinStatus(data: VerifyPinResponseUI) {
        with(getBinding()) {
            titleText.visibility = if (data.wrongAttemptCount == 2) View.VISIBLE else View.GONE
            subtitleText.visibility = if (data.wrongAttemptCount == 4) View.VISIBLE else View.GONE

            if (!data.isBlocked && data.isPinMatch){
                navigateToPinRecovery()
            }

            if (data.wrongAttemptCount > 0) {
                applyPinValidity(false)
            } else {
                applyPinValidity(true)
            }

            if (data.isBlocked && data.isTemporary) {
                showTemporaryBlockDialog(data.timeRemaining)
            } else if (data.isBlocked && data.isTemporary.not()) {
                showPermanentBlockDialog()
            }
        }
    }

    /**
     * The activity is finished before the link is opened. The URL is the configured base URL plus
     * the fixed help-center path and query.
     */
    private fun openHelpCenter() {
        activity?.finish()
        val url = "${appConfig.getBaseUrl()}/help-center/contact-us?source=northwind-mobile"
        linkOpener.openLink(url)
    }

    private fun navigateToPinRecovery() {
        val action = VerifyCurrentPinChangeFragmentDirections.actionToPinRecovery()
        findNavController().navigateSafely(action)
    }

    private fun showPermanentBlockDialog() {
        // Both dismiss paths, the optional button and the timer action, just finish the activity.
        // Only the primary button opens the help center.
        val data = ImageDialogData(
            headerImage = R.drawable.ic_account_blocked,
            title = requireContext().getString(R.string.pin_blocked_title),
            description = requireContext().getString(R.string.pin_blocked_permanent_desc),
            primaryButtonText = requireContext().getString(R.string.pin_blocked_btn_contact_support),
            optionalButtonText = requireContext().getString(R.string.back_to_home),
            timer = 10000L,
            onPrimaryButtonClick = { dialog ->
                dialog.dismiss()
                openHelpCenter()
            },
            onOptionalButtonClick = { dialog ->
                dialog.dismiss()
                finishActivity()
            },
            onTimerAction = { dialog ->
                dialog.dismiss()
                finishActivity()
            }
        )
        showImageDialog(data)
    }

    private fun showTemporaryBlockDialog(remainingTime: Int) {
        // remainingTime is formatted into the pin_blocked_remaining_time string. The single button
        // and the timer both close the screen.
        val data = ImageDialogData(
            headerImage = R.drawable.ic_account_open,
            title = requireContext().getString(R.string.pin_blocked_title),
            description = requireContext().getString(R.string.pin_blocked_temporary_desc),
            spannedDescription = requireContext().getString(R.string.pin_blocked_remaining_time, remainingTime),
            primaryButtonText = requireContext().getString(R.string.back_to_home),
            timer = 10000L,
            onPrimaryButtonClick = { dialog ->
                dialog.dismiss()
                finishActivity()
            },
            onTimerAction = { dialog ->
                dialog.dismiss()
                finishActivity()
            }
        )
        showImageDialog(data)
    }

    private fun showImageDialog(dialogData: ImageDialogData) {
        // The context is cast to AppCompatActivity, so the host must be one. The fragment's own
        // tag becomes the dialog's tag. commitAllowingStateLoss lets the dialog be added even
        // after the activity has saved its state.
        val dialog = ImageDialog.newInstance(dialogData)
        (context as AppCompatActivity).supportFragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
    }

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = OtpPinBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws NullPointerException if called before createCustomView or after onDestroyView.
     */
    private fun getBinding(): OtpPinBinding = binding!!
    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * Invalid empties the entered PIN, switches the box lines to the error colour and shows the
     * wrong-PIN message. Valid restores the default colour and hides the message.
     */
    private fun applyPinValidity(isValid: Boolean) {
        val pinView = getBinding().pinView
        if (isValid) {
            pinView.setBoxLineColor(getColor(requireContext(), R.color.pin_box_default))
            pinView.setValidationText(null)
            pinView.hideValidation()
        } else {
            pinView.setPINText("")
            pinView.setBoxLineColor(getColor(requireContext(), R.color.pin_box_error))
            pinView.setValidationText(getString(R.string.enter_wrong_pin))
            pinView.showValidationWarning()
        }
    }

    companion object
}
