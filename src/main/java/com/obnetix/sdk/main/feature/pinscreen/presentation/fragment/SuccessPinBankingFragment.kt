/*
 * Shows a success screen with one action button after a PIN is created, where the button's label
 * and click behaviour depend on the sourcePage held by an activity-scoped PinTransferVM. initView
 * posts a page-open event, then sets the label and click listener through requireBinding, so
 * createCustomView must have stored the binding first. A click posts a click event and routes by
 * sourcePage: it finishes the activity, opens onboarding, or opens QRIS scanning.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ButtonRowBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import controller.DialogController
import navigation.NavigationCoordinator
import org.koin.core.parameter.parametersOf

/**
 * Fragment for the PIN creation success screen of the banking module.
 * The next button closes the screen and continues depending on the source flow.
 */
class SuccessPinBankingFragment : BaseFragmentVM<PinTransferVM>() {

    /**
     * Set in createCustomView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: ButtonRowBinding? = null

    // ViewModel shared with the host activity
    private val pinViewModel: PinTransferVM by viewModel(ownerProducer = { requireActivity() })

    // Resolved from the Koin scope with the host activity as parameter
    private val navigationCoordinator: NavigationCoordinator by inject { parametersOf(requireActivity()) }

    private val dialogController: DialogController by inject { parametersOf(requireActivity()) }

    override val layoutResId: Int
        get() = R.layout.button_row

    override fun getViewModel(): PinTransferVM = pinViewModel

    override fun initView(saveInstance: Bundle?) {
        pinViewModel.postEvent("pg_createPinSuccess_open")
        updateButtonText()
        setupClickListeners()
    }

    private fun updateButtonText() {
        // Only "from_other_bs" changes the label; any other value keeps the layout's default text.
        when (pinViewModel.sourcePage) {
            "from_other_bs" -> {
                requireBinding().actionButton.text = requireContext().getString(R.string.pin_success_other_bs_button)
            }
        }
    }

    override fun createCustomView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        val binding = ButtonRowBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupClickListeners() {
        requireBinding().actionButton.setOnClickListener {
            pinViewModel.postEvent("btn_createPinSuccess_next_click")
            handleNext()
        }
    }

    /**
     * Handles navigation based on the source flow
     */
    private fun handleNext() {
        // For example, "from_qris_partner" passes that same string on to goToScanQris, while
        // "from_other_bs" or an unmatched value falls to else and only finishes.
        when (val source = pinViewModel.sourcePage) {
            "from_transfer" -> {
                requireActivity().finish()
                navigationCoordinator.navigateToOnboarding()
            }

            "from_qris", "from_qris_partner" -> {
                dialogController.goToScanQris(source)
                // The null-safe call skips finishing, instead of throwing, when the fragment is no
                // longer attached.
                activity?.finish()
            }

            else -> {
                requireActivity().finish()
            }
        }
    }

    private fun requireBinding(): ButtonRowBinding {
        // Throws IllegalStateException when called before createCustomView or after onDestroyView.
        return checkNotNull(binding)
    }
}
