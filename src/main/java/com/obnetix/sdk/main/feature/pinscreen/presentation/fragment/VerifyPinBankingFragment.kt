package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import app.binding.PinCardBinding
import app.util2.getColorCompat
import app.util2.hideKeyboardIfVisible
import app.util2.navigateSafely
import app.util2.toggleKeyboard

import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM

class VerifyPinBankingFragment : BaseFragmentVM<PinTransferVM>() {

    /**
     * Non-null only between createCustomView and onDestroyView; every binding!! below throws
     * outside that window.
     */
    private var binding: PinCardBinding? = null

    // The view model is scoped to the hosting activity.
    @get:JvmName("viewModelProperty") private val viewModel: PinTransferVM by viewModel(ownerProducer = { requireActivity() })

    /**
     * Sets up UI listeners for interactions such as editor action and touch.
     */
    private fun setupListeners() = with(binding!!) {
        pinView.setOnEditorActionListener {
            viewModel.postWebEvent("inp_verifyCreatePin_confirmPin_next")

            // Up to 6 digits only hides the keyboard; a full 6-digit PIN has already been sent
            // for verification by the text watcher.
            if (pinView.getPINText().length <= 6) {
                requireActivity().hideKeyboardIfVisible()
            } else {
                viewModel.checkConfirmPin(pinView.getPINText())
            }
        }

        pinView.setPinViewTouchListener {
            viewModel.postWebEvent("inp_verifyCreatePin_confirmPin_click")
        }

        pinView.setOnTextChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reaching 6 digits submits without an editor action, so the editor action does
                // not send a full PIN again.
                if (pinView.getPINText().length == 6) {
                    viewModel.postWebEvent("inp_verifyCreatePin_confirmPin_next")
                    viewModel.checkConfirmPin(pinView.getPINText())
                }
            }
        })

        // Only change type 1 is handled: it clears the box colour and warning back to the valid
        // state.
        pinView.onPINChange.observe(viewLifecycleOwner, Observer { type ->
            when (type) {
                1 -> applyValidation(isValid = true)
            }
        })
    }

    /**
     * Observes ViewModel LiveData and reacts to PIN status changes.
     */
    private fun observeViewModel() = with(viewModel) {
        pinStatus.observe(viewLifecycleOwner, Observer { status ->
            // 4 moves on; 2 and 3 clear the entered PIN.
            when (status?.consume()) {
                4 -> navigateToNext()
                2 -> {
                    // The entered PIN is cleared before the validation state is set, so the next
                    // attempt starts empty.
                    binding!!.pinView.setPINText("")
                    applyValidation(isValid = true)
                }
                3 -> {
                    binding!!.pinView.setPINText("")
                    applyValidation(isValid = false)
                }
                else -> Unit
            }
        })
    }

    /**
     * Navigates to the next screen.
     */
    private fun navigateToNext() = requireActivity().toggleKeyboard().let {
        val action = VerifyPinBankingFragmentDirections.openNextAction()
        findNavController().navigateSafely(action)
    }

    /**
     * Applies visual validation based on PIN match result.
     *
     * @param isValid true if PIN is valid, false otherwise.
     */
    private fun applyValidation(isValid: Boolean) = with(binding!!) {
        if (isValid) {
            // A valid state clears the warning text as well as hiding it.
            pinView.setBoxLineColor(requireContext().getColorCompat(R.color.pin_box_line_default))
            pinView.setValidationText(null)
            pinView.hideValidation()
        } else {
            pinView.setBoxLineColor(requireContext().getColorCompat(R.color.pin_box_line_error))
            pinView.setValidationText(getString(R.string.pin_confirmation_mismatch))
            pinView.showValidationWarning()
        }
    }

    /**
     * Sets up observers and listeners and sends the page-open event.
     */
    override fun initView(saveInstance: Bundle?) = observeViewModel().also {
        // Listeners are attached after the observers, and the open event is sent once per initView
        // call.
        setupListeners()
        viewModel.postWebEvent("pg_verifyCreatePin_open")
    }

    /**
     * Inflates the layout for this fragment.
     */
    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false; the returned root is attached by the caller.
        binding = PinCardBinding.inflate(inflater, container, false)
        val root = binding!!.root
        return root
    }

    /**
     * Cleans up view bindings to prevent memory leaks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun getViewModel(): PinTransferVM = viewModel

    override val layoutResId: Int get() = R.layout.pin_card

    companion object {

    }
}
