/*
 * Shows a PIN entry screen for changing the PIN and posts named event strings through a view model
 * shared with the hosting activity. initView first observes the view model's new PIN, then wires
 * the input listeners, then posts the page-open event. When the editor's next action fires with at
 * least six characters, the PIN is stored in the view model and the fragment navigates on. The
 * binding exists only between createCustomView and onDestroyView.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.PinEntryBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util2.hideKeyboardIfVisible
import app.util2.navigateSafely
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM

class AmarPinChangeFragment : BaseFragmentVM<PinChangeVM>() {
    override val layoutResId: Int get() = R.layout.pin_entry

    override fun getViewModel(): PinChangeVM = pinChangeVM

    override fun initView(saveInstance: Bundle?) {
        observeViewModel()
        setupPinInput()
        trackPageOpen()
    }

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View? {
        _binding = PinEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Scoped to the hosting activity
    private val pinChangeVM: PinChangeVM by sharedViewModel()
    private var _binding: PinEntryBinding? = null
    /**
     * Throws if read before createCustomView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding: PinEntryBinding get() = _binding!!

    private fun setupPinInput() {
        binding.apply {
            pinView.setOnEditorActionListener {
                pinChangeVM.postEvent("inp_changePin_inputPin_next_click")
                // An incomplete PIN only hides the keyboard
                when (pinView.getPINText().length < 6) {
                    // For example, a five-character entry only hides the keyboard, while six
                    // characters reach setNewPin and navigation.
                    true -> requireActivity().hideKeyboardIfVisible()
                    else -> {
                        // The PIN is stored before navigating, so it is already in the
                        // activity-scoped view model when the next destination opens.
                        pinChangeVM.setNewPin(pinView.getPINText())
                        navigateToNext()
                    }
                }
            }

            pinView.setPinViewTouchListener {
                pinChangeVM.postEvent("inp_changePin_inputPin_click")
            }
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so each observer registration ends with the view it was
        // made for.
        pinChangeVM.newPin.observe(viewLifecycleOwner, PinChangeObserver())
    }

    private fun trackPageOpen() {
        pinChangeVM.postEvent("pg_changePin_open")
    }

    private fun navigateToNext() {
        findNavController().navigateSafely(AmarPinChangeFragmentDirections.actionToNext())
    }
}
