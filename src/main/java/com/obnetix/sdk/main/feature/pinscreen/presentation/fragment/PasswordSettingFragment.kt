/*
 * Collects a password, enables the submit button once at least eight characters are typed, and
 * sends the text to PinSettingVM for checking. The result comes back as a one-shot event on
 * pinStatus. Code 0 navigates to the home screen, and code 1 clears the field and shows an error.
 * All observers are bound to viewLifecycleOwner, and the binding lives only between
 * createCustomView and onDestroyView.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.PinInputBinding2
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.hideKeyboard
import app.util2.hideKeyboardIfVisible
import app.util2.navigateSafely

class PasswordSettingFragment :
    BaseFragmentVM<PinSettingVM>() {
    private var binding: PinInputBinding2? = null

    private val pinViewModel: PinSettingVM by viewModel()

    override val layoutResId: Int
        get() = R.layout.pin_input

    override fun getViewModel(): PinSettingVM = pinViewModel

    override fun initView(saveInstance: Bundle?) {
        requireActivity().hideKeyboardIfVisible()
        bindListeners()
        bindObservers()
    }

    private fun bindObservers() {
        requireBinding().editText.onTextChange.observe(viewLifecycleOwner) {
            if (it != null) {
                // Seven characters leave the button disabled and eight enable it; a null value
                // leaves the button's state unchanged.
                requireBinding().button.isEnabled = it.length >= 8
            }
        }

        pinViewModel.pinStatus.observe(viewLifecycleOwner) { event ->
            val pinStatus = event?.consume() ?: return@observe
            // 0: password accepted, 1: password rejected
            when (pinStatus) {
                0 -> {
                    findNavController().navigateSafely(PasswordSettingFragmentDirections.settingToHomeScreen())
                }

                1 -> {
                    // On rejection the field is cleared and marked invalid before the error text is
                    // shown.
                    requireBinding().editText.setText("")
                    requireBinding().editText.applyValidationState(true)
                    requireBinding().editText.setErrorText(getString(R.string.error_password_incorrect))
                }
            }
        }
    }

    private fun bindListeners() {
        requireBinding().button.setOnClickListener {
            pinViewModel.postEvent("btn_createPinSttg_Password_next_click")
            // The field's text is sent for checking, then its invalid state is reset while the
            // result is pending.
            pinViewModel.verifyPassword(requireBinding().editText.getText())
            requireBinding().editText.applyValidationState(false)
        }

        requireBinding().editText.setEditorActionListener {
            activity?.hideKeyboard()
            requireBinding().editText.clearFocus()
        }

        requireBinding().editText.setEditTextOnTouchListener {
            pinViewModel.postEvent("inp_createPinSttg_Password_click")
        }
    }

    override fun createCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding = PinInputBinding2.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws a NullPointerException if used before createCustomView or after onDestroyView.
     */
    private fun requireBinding() = binding!!
}
