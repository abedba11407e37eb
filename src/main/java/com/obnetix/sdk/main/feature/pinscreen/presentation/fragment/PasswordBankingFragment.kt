/*
 * Checks a banking password and routes the user based on the result. Typing enables the Next
 * button, and Next passes the text to the activity-scoped PinTransferVM. Its pinStatus either
 * navigates on, or clears the field and shows a mismatch dialog. A customerState update sets
 * LogoutViewModel.loggingOut and logs the user out. The logout result then picks the permanent or
 * temporary block dialog from that flag. The binding is usable only between createCustomView and
 * onDestroyView.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI
import com.obnetix.sdk.main.data.enums.CustomerState
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import app.binding.PinFormBinding2
import controller.DialogController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util2.hideKeyboard
import app.util2.hideKeyboardIfVisible
import app.util2.navigateSafely
import app.core.viewmodel.LogoutViewModel

class PasswordBankingFragment : BaseFragmentVM<PinTransferVM>() {
    private var _binding: PinFormBinding2? = null
    /**
     * Throws if read outside the view lifecycle, because onDestroyView resets the backing field to
     * null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment shares the same pinStatus and customerState
     * instance with anything else that requests it from that activity.
     */
    private val pinTransferVM: PinTransferVM by viewModel(ownerProducer = { requireActivity() })
    private val customerViewModel: LogoutViewModel by viewModel()
    /**
     * Built with the current activity as a Koin parameter, so dialogs attach to that host.
     */
    private val dialogController: DialogController by inject {
        parametersOf(activity)
    }

    override fun getViewModel(): PinTransferVM = pinTransferVM
    override val layoutResId: Int get() = R.layout.pin_form

    override fun initView(saveInstance: Bundle?) {
        requireActivity().hideKeyboardIfVisible()
        setupListeners()
        setupObservers()
        pinTransferVM.postEvent("pg_createPin_open")
    }

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = PinFormBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupListeners() {
        binding.button.setOnClickListener { onNextClicked() }
        binding.editText.setEditTextOnTouchListener {
            pinTransferVM.postEvent("inp_createPin_Password_click")
        }

        binding.editText.setEditorActionListener {
            // Hide keyboard
            activity?.hideKeyboard()
            binding.editText.clearFocus()
        }
        binding.titleText.setOnClickListener { onForgotPasswordClicked() }
    }

    private fun setupObservers() {
        binding.editText.onTextChange.observe(viewLifecycleOwner) {
            // Seven characters keep the button disabled and eight or more enable it. A null text
            // leaves the button's state unchanged.
            it?.let { text ->
                binding.button.isEnabled = text.length >= 8
            }
        }

        // 0 = password accepted, 1 = password rejected
        pinTransferVM.pinStatus.observe(viewLifecycleOwner) {
            // Only a non-null value from consume() is handled. Values other than 0 and 1 are
            // ignored.
            it?.consume()?.let { nav ->
                when (nav) {
                    0 -> {
                        val dest =
                            PasswordBankingFragmentDirections.create()
                        findNavController().navigateSafely(dest)
                    }

                    1 -> {
                        // On rejection the field is emptied and put into the error state with its
                        // message before the dialog opens.
                        binding.editText.apply {
                            setText("")
                            applyValidationState(true)
                            setErrorText(getString(R.string.password_banking_wrong))
                        }
                        showPasswordMismatch()
                    }
                }
            }
        }

        pinTransferVM.customerState.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    // The flag must be set before logoutUser, because the result observer below
                    // reads it to choose the dialog. Other states leave the flag as it was but
                    // still trigger logout.
                    CustomerState.CUSTOMER_STATUS_BLOCKED_TEMP -> customerViewModel.loggingOut =
                        false

                    CustomerState.CUSTOMER_STATUS_BLOCKED -> customerViewModel.loggingOut = true
                    else -> {}
                }
                customerViewModel.logoutUser()
            }
        }

        customerViewModel.result.observe(viewLifecycleOwner) {
            it?.let {
                // True, which only a permanent block sets here, shows the permanent dialog. False,
                // from a temporary block, shows the temporary one.
                if (customerViewModel.loggingOut) {
                    dialogController.handlePinBlockState("pin_permanent_blocked")
                } else {
                    dialogController.handlePinBlockState("pin_temp_blocked")
                }
            }
        }
    }

    private fun onNextClicked() {
        pinTransferVM.postEvent("btn_createPin_Password_next_click")
        pinTransferVM.verifyPassword(binding.editText.getText())
        // Runs after verifyPassword to reset the validation state that a rejection sets to true.
        binding.editText.applyValidationState(false)
    }

    private fun showPasswordMismatch() {
        pinTransferVM.postEvent("pg_createPin_passwordNotMatch_show")
        val dialogUI = ObnetixDialogUI(
            title = getString(R.string.password_banking_not_match_title),
            bodyText = getString(R.string.password_banking_not_match_body),
            buttonPrimaryText = getString(R.string.password_banking_not_match_ok),
            isBodyTextDisplayed = true,
            isSecondaryButtonDisplayed = false,
        )
        dialogController.showObnetixDialog(dialogUI)
    }

    private fun onForgotPasswordClicked() {
        pinTransferVM.postEvent("btn_createPin_forgotPassword_click")
        dialogController.showForgotPasswordDialog()
    }

    companion object
}
