/*
 * Shows an onboarding screen with a single button for creating a PIN. On open it posts a page
 * event through its view model. A button click posts a click event and then navigates to the next
 * destination. The view model comes from viewModel(), so it is scoped to this fragment, unlike the
 * activity-shared one on the PIN change screen.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.GuidelineButtonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.navigateSafely
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM

class OnBoardingBankingPinFragment : BaseFragmentVM<PinTransferVM>() {

    override val layoutResId: Int get() = R.layout.guideline_button

    override fun getViewModel(): PinTransferVM = pinTransferVM

    private val pinTransferVM: PinTransferVM by viewModel()
    private var _binding: GuidelineButtonBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun createCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = GuidelineButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(saveInstance: Bundle?) {
        pinTransferVM.postEvent("pg_createPinOnboarding_open")
        bindClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the inflated views while the fragment itself may live
        // on.
        _binding = null
    }

    private fun bindClickListeners() = with(binding)
	{
		actionButton.setOnClickListener {
			onCreatePinClick()
		}
	}

    private fun onCreatePinClick() {
        pinTransferVM.postEvent("btn_createPinOnboarding_click")
        openOnboardingBankingEnterPin()
    }

    private fun openOnboardingBankingEnterPin() {
        findNavController()
            .navigateSafely(OnBoardingBankingPinFragmentDirections.actionToNext())
    }
}
