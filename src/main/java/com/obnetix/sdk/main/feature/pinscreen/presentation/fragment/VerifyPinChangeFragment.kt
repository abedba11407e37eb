package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import app.binding.PinInputBinding
import app.util2.getColorCompat
import app.util2.hideKeyboardIfVisible
import app.util2.navigateSafely
import app.util2.toggleKeyboard

import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM

class VerifyPinChangeFragment : BaseFragmentVM<PinChangeVM>() {

    private var binding: PinInputBinding? = null

    // The view model is scoped to the hosting activity.
    @get:JvmName("viewModelProperty") private val viewModel: PinChangeVM by viewModel(ownerProducer = { requireActivity() })

    /**
     * Sets up UI listeners for user interactions such as keyboard click.
     */
    private fun setupListeners() = with(binding!!) {
        // Fewer than 6 digits only hides the keyboard; only this action submits a full PIN to
        // confirmNewPin, since typing alone never does.
        pinView.setOnEditorActionListener {
            viewModel.postWebEvent("inp_changePin_confirmPin_next_click")

            if (pinView.getPINText().length < 6) {
                requireActivity().hideKeyboardIfVisible()
            } else {
                viewModel.confirmNewPin(pinView.getPINText())
            }
        }

        pinView.setPinViewTouchListener {
            viewModel.postWebEvent("inp_changePin_confirmPin_click")
        }
    }

    /**
     * Observes LiveData from ViewModel and reacts to PIN status changes.
     */
    private fun observeViewModel() = with(viewModel) {
        pinStatus.observe(viewLifecycleOwner, Observer { type ->
            // 0 and 1 clear the entered PIN; 2 moves on.
            when (type?.consume()) {
                0 -> {
                    binding!!.pinView.setPINText("")
                    applyValidation(isValid = true)
                }
                1 -> {
                    binding!!.pinView.setPINText("")
                    applyValidation(isValid = false)
                }
                2 -> navigateToNext()
                else -> Unit
            }
        })

        // Reads binding immediately rather than in a callback, so observeViewModel must run after
        // createCustomView.
        binding!!.pinView.onPINChange.observe(viewLifecycleOwner, Observer { type ->
            when (type) {
                1 -> {
                    // Resets only while a warning is shown, so ordinary typing leaves the view
                    // untouched.
                    if (binding!!.pinView.isValidationVisible()) {
                        applyValidation(isValid = true)
                    }
                }
            }
        })
    }

    /**
     * Navigates to the next screen.
     */
    private fun navigateToNext() = requireActivity().toggleKeyboard().let {
        val action = VerifyPinChangeFragmentDirections.openNextAction()
        findNavController().navigateSafely(action)
    }

    /**
     * Applies visual validation based on PIN match result.
     *
     * @param isValid Whether the PIN is valid or not.
     */
    private fun applyValidation(isValid: Boolean) = with(binding!!) {
        if (isValid) {
            pinView.setBoxLineColor(requireContext().getColorCompat(R.color.pin_box_line_default))
            pinView.setValidationText(null)
            pinView.hideValidation()
        } else {
            pinView.setBoxLineColor(requireContext().getColorCompat(R.color.pin_box_line_error))
            // The invalid state uses the warning colour and R.string.pin_confirmation_mismatch as the message.
            pinView.setValidationText(getString(R.string.pin_confirmation_mismatch))
            pinView.showValidationWarning()
        }
    }

    /**
     * Sets up observers and listeners and sends the page-open event.
     */
    override fun initView(saveInstance: Bundle?) = observeViewModel().also {
        // observeViewModel runs first, then listeners, then the open event; observers exist before
        // any input can trigger a status.
        setupListeners()
        viewModel.postWebEvent("pg_verifyChangePin_open")
    }

    /**
     * Inflates the custom layout for this fragment.
     */
    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PinInputBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Cleans up view bindings to prevent memory leaks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Released after super so the view is gone before the reference drops; later binding!!
        // calls then throw.
        this.binding = null
    }

    override fun getViewModel(): PinChangeVM = viewModel

    override val layoutResId: Int get() = R.layout.pin_input_view

    companion object {

    }
}
