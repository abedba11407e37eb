/*
 * Screen where the user enters the PIN a second time to confirm it. The keyboard action sends an
 * entry of six or more characters to PinSettingVM.confirmNewPin. The fragment then reacts to the
 * view model's pinStatus values by clearing the field, switching the error styling or navigating
 * on. The binding exists only between createCustomView and onDestroyView, and initView reads it,
 * so it must run after inflation.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import app.binding.PinVerifyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.getColor
import app.util2.hideKeyboardIfVisible
import app.util2.navigateSafely
import app.util2.toggleKeyboard

internal class VerifyPinSettingFragment : BaseFragmentVM<PinSettingVM>() {

    private val pinSettingVM: PinSettingVM by viewModel()

    override fun getViewModel(): PinSettingVM = pinSettingVM

    override val layoutResId: Int
        get() = R.layout.pin_verify


    private var binding: PinVerifyBinding? = null
    /**
     * Non-null accessor that throws if called before createCustomView or after onDestroyView, so
     * use it only while the view exists.
     */
    private val _binding get() = binding!!

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PinVerifyBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun initView(saveInstance: Bundle?) {
        observeState()
        setupPinListeners()
    }

    private fun setupPinListeners() {
        val pinBinding = _binding
        // The analytics event fires on every keyboard action, even for short input. An entry under
        // six characters only closes the keyboard, and only a longer one is submitted.
        pinBinding.pinView.setOnEditorActionListener {
            pinSettingVM.postWebEvent("inp_createPinSttg_confirmPin_next_click")
            if (pinBinding.pinView.getPINText().length < 6) {
                requireActivity().hideKeyboardIfVisible()
            } else {
                pinSettingVM.confirmNewPin(pinBinding.pinView.getPINText())
            }
        }

        pinBinding.pinView.setPinViewTouchListener {
            pinSettingVM.postWebEvent("inp_createPinSttg_confirmPin_click")
        }
    }

    private fun observeState() {
        // Each status is read through consume(). Values other than 2, 3 and 4 match no branch and
        // change nothing.
        pinSettingVM.pinStatus.observe(viewLifecycleOwner) { consumable ->
            consumable?.let {
                when (it.consume()) {
                    2 ->  {
                        // Status 2 empties the field and removes any warning so the user starts
                        // the entry again.
                        _binding.pinView.setPINText("")
                        setPinValid(true)
                    }

                    3 -> {
                        // Status 3 also empties the field but shows the mismatch warning, which
                        // stays until the next first keystroke.
                        _binding.pinView.setPINText("")
                        setPinValid(false)
                    }

                    4 -> goToNextScreen()
                }
            }
        }

        // A count of 1 means the user has typed the first character of a new attempt, so any
        // earlier mismatch styling is cleared at that point.
        _binding.pinView.onPINChange.observe(viewLifecycleOwner) {
            it?.let { pinCount ->
                if (pinCount.toInt() == 1) {
                    setPinValid(true)
                }
            }
        }
    }

    /**
     * true restores the default box colour and hides the message; false uses the error colour and
     * shows the mismatch text.
     */
    private fun setPinValid(valid: Boolean) {
        with(_binding.pinView) {
            if (valid) {
                setBoxLineColor(getColor(requireContext(), R.color.pin_box_line_default))
                setValidationText(null)
                hideValidation()
            } else {
                setBoxLineColor(getColor(requireContext(), R.color.pin_box_line_error))
                setValidationText(getString(R.string.pin_confirmation_mismatch))
                showValidationWarning()
            }
        }
    }

    private fun goToNextScreen() {
        requireActivity().toggleKeyboard()
        val action = VerifyPinSettingFragmentDirections.actionVerifyPinSettingToNext()
        findNavController().navigateSafely(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; _binding fails after
        // this point.
        binding = null
    }

    companion object
}
