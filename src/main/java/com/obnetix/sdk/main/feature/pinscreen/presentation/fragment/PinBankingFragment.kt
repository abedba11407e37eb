/*
 * Takes a six-digit PIN, stores it as the confirm PIN in a view model shared with the host
 * activity, and then moves on to the withdraw setting screen. Two paths reach that step. Typing
 * the sixth digit triggers it at once, and the editor action triggers it only when six or more
 * characters are present. Analytics events are posted when the screen opens and on each
 * interaction.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.PinLayoutBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util2.hideKeyboardIfVisible
import app.util2.navigateSafely

internal class PinBankingFragment : BaseFragmentVM<PinTransferVM>() {
    private var binding: PinLayoutBinding? = null
    /**
     * sharedViewModel scopes this view model to the host activity, so the confirm PIN outlives
     * this fragment.
     */
    private val transferViewModel: PinTransferVM by sharedViewModel()

    override val layoutResId: Int
        get() = R.layout.pin_banking_create

    override fun getViewModel(): PinTransferVM = transferViewModel

    override fun initView(saveInstance: Bundle?) {
        observeTransfer()
        setupPinInput()
        transferViewModel.postEvent("pg_createPin_create_open")
    }

    private fun setupPinInput() = with(requireBinding()) {
        pinView.setOnEditorActionListener {
            transferViewModel.postEvent("inp_createPin_inputPin_next_click")
            // With four digits entered, the keyboard is hidden and the screen stays put.
            if(pinView.getPINText().length < 6) {
                requireActivity().hideKeyboardIfVisible()
            } else {
                transferViewModel.setConfirmPin(pinView.getPINText())
                navigateNext()
            }
        }

        pinView.setPinViewTouchListener {
            transferViewModel.postEvent("inp_createPin_inputPin_click")
        }
        pinView.setOnTextChangeListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every change; clearing the field below re-enters this method with
                    // length 0, which does nothing. This avoids a second navigation.
                    if (pinView.getPINText().length == 6) {
                        transferViewModel.postEvent("inp_createPin_inputPin_next_click")
                        transferViewModel.setConfirmPin(pinView.getPINText())
                        pinView.setPINText("")
                        navigateNext()
                    }
                }
            }
        )

    }

    private fun navigateNext() {
        findNavController().navigateSafely(PinBankingFragmentDirections.pinBankingToWithdrawSetting())
    }

    private fun observeTransfer() {
        transferViewModel.confirmPin.observe(viewLifecycleOwner) {
            // Value is not used here
        }
    }

    override fun createCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding = PinLayoutBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws if used outside the period from createCustomView to onDestroyView.
     */
    private fun requireBinding() = binding!!
}
