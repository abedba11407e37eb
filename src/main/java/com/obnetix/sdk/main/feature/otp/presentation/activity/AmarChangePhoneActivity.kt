/*
 * Lets the user replace their phone number and, once the server accepts the new one, hands off to
 * the OTP screen. The current number arrives through the view model's newPhone LiveData and is
 * kept in oldPhoneNumber, so the verify check can reject an unchanged number. On verify, the input
 * is checked locally, then sent to checkPhone. The outcome comes back on one of two LiveData
 * streams. A phoneNumber emission navigates to OTP and clears the task. A phoneStatus emission
 * shows an inline field error or a snackbar.
 */
package com.obnetix.sdk.main.feature.otp.presentation.activity

import analytics.trackEvent
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.validation.AuthenticationFormValidator
import app.binding.AppBarBinding
import app.binding.EditFormBinding
import app.navigation2.ObnetixNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import changephone.viewmodel.ChangePhoneStatus
import app.util2.formatPhoneNumber
import app.util2.getDrawableCompat
import app.util2.isNull
import app.util2.normalizePhoneNumber
import app.util2.removeWhitespace
import app.util2.setBackgroundTint
import util.showActivitySnackbar
import changephone.viewmodel.ChangePhoneViewModel

class AmarChangePhoneActivity : BaseActivityVM<ChangePhoneViewModel>() {

    private val navigator by inject<ObnetixNavigator> { parametersOf(this@AmarChangePhoneActivity) }
    private val formValidator: AuthenticationFormValidator by inject()
    private val changePhoneViewModel: ChangePhoneViewModel by viewModel()

    override val viewModel: ChangePhoneViewModel get() = changePhoneViewModel
    override fun getLayoutId(): Int = R.layout.edit_form_screen

    /**
     * Empty until newPhone emits. Until then, any non-blank input counts as a change.
     */
    private var oldPhoneNumber = ""
    private lateinit var binding: EditFormBinding
    private lateinit var toolbarBinding: AppBarBinding

    /**
     * Listeners and observers are attached before loadPhoneNumber is called, so its result reaches
     * the newPhone observer.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        setupToolbar()
        setupListeners()
        observeViewModel()
        applyTheme()

        changePhoneViewModel.trackEvent("pg_changePhoneNumber_open")
        changePhoneViewModel.loadPhoneNumber()
    }

    override fun isContentSkipped(): Boolean {
        // binding and toolbarBinding are lateinit and assigned only here. This method must
        // therefore run before setupContent, or every setup call throws
        // UninitializedPropertyAccessException.
        binding = EditFormBinding.inflate(layoutInflater)
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    // region UI Setup
    private fun setupListeners() {
        binding.actionButton.setOnClickListener { onVerifyClicked() }
        binding.etNewPhone.phoneDelimiter = true
        binding.etNewPhone.setInputEditTextClickListener {
            changePhoneViewModel.trackEvent("inp_changePhoneNumber_newNumber_click")
        }
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackClicked() }
    }

    private fun setupToolbar() = with(toolbarBinding.toolbar) {
        navigationIcon = getDrawableCompat(R.drawable.obnetix_ic_back)
        title = getString(R.string.obnetix_change_phone_title)
    }

    private fun observeViewModel() {
        // Null emissions are ignored and leave the button as it was. Only an empty string disables
        // it.
        binding.etNewPhone.onTextChange.observe(this) { text ->
            if (text != null) {
                binding.actionButton.isEnabled = text.isNotEmpty()
            }
        }

        changePhoneViewModel.newPhone.observe(this) { phone ->
            if (phone != null) {
                // Stores the raw value. Formatting is applied separately for display and again at
                // comparison time.
                oldPhoneNumber = phone
                binding.inputField.setText(phone.formatPhoneNumber(false))
            }
        }

        changePhoneViewModel.phoneNumber.observe(this) {
            if (it != null) {
                showPhoneError(null)
                changePhoneViewModel.trackEvent("nav_otp_frOtp_changePhone")
                navigator.openOtpScreen("from_register_feature")
                // Closes this activity and every activity below it in the task, so Back from the
                // OTP screen cannot return here.
                finishAffinity()
            }
        }

        changePhoneViewModel.phoneStatus.observe(this) {
            if (it != null) {
                handleChangePhoneStatus(it)
            }
        }
    }

    private fun applyTheme() {
        binding.flChangePhone.setBackgroundTint(ObnetixSDK.quinaryColor)

        with(toolbarBinding.toolbar) {
            setNavigationIconTint(ObnetixSDK.senaryColor)
            setTitleTextColor(ObnetixSDK.senaryColor)
        }
    }
    // endregion

    // region Actions
    private fun onBackClicked() {
        changePhoneViewModel.trackEvent("btn_changePhone_exit_click")
        finish()
    }

    private fun onVerifyClicked() {
        changePhoneViewModel.trackEvent("btn_changePhoneNumber_verifyNumber_click")
        val numberInput = binding.etNewPhone.getText()
        // Both numbers are formatted and stripped of whitespace before comparing, so inputs that
        // differ only in spacing count as the same number.
        if (validatePhoneChange(
                oldPhoneNumber = oldPhoneNumber.formatPhoneNumber(false).removeWhitespace(),
                newPhone = numberInput.formatPhoneNumber(false).removeWhitespace(),
            )
        ) {
            // The server receives the normalized form, not the formatted string used in the
            // equality check.
            changePhoneViewModel.checkPhone(numberInput.normalizePhoneNumber().removeWhitespace())
        }
    }
    // endregion

    private fun validatePhoneChange(oldPhoneNumber: String, newPhone: String): Boolean {
        // Yields the error text, or null when valid. An unchanged number short-circuits with the
        // "already exist" message, and the validator is never consulted.
        val errorMessage = when {
            oldPhoneNumber == newPhone -> {
                binding.etNewPhone.applyValidationState(true)
                getString(R.string.obnetix_change_phone_already_exist)
            }

            else -> {
                formValidator.validateNewPhoneNumber(newPhone).also { errorMessage ->
                    binding.etNewPhone.applyValidationState(errorMessage != null)
                }
            }
        }
        // Passing null here clears any earlier error text.
        binding.etNewPhone.setErrorText(errorMessage)
        return errorMessage == null
    }

    // region State Handling
    private fun handleChangePhoneStatus(changePhoneState: ChangePhoneStatus) {
        // Clears the previous error first. Statuses caught by the else branch therefore end with a
        // clean field and no message.
        showPhoneError(null)
        when (changePhoneState) {
            ChangePhoneStatus.PHONE_NUMBER_IS_ALREADY_EXIST -> showPhoneError(getString(R.string.obnetix_change_phone_already_exist))
            ChangePhoneStatus.ON_ERROR -> showActivitySnackbar(this, getString(R.string.obnetix_error_general), Snackbar.LENGTH_SHORT)
            ChangePhoneStatus.USER_IN_PROCESS_KYC -> showPhoneError(getString(R.string.obnetix_change_phone_kyc_in_process))
            ChangePhoneStatus.TOKEN_EXPIRED -> showActivitySnackbar(this, getString(R.string.obnetix_session_expired), Snackbar.LENGTH_SHORT)
            ChangePhoneStatus.DEPOSIT_ROLE_CANNOT_CHANGE_PHONE -> showActivitySnackbar(
                this, getString(R.string.obnetix_error_general), Snackbar.LENGTH_SHORT
            )
            else -> Unit
        }
    }

    /**
     * A null message resets the field to its valid state. Any other message marks it invalid and
     * shows the text.
     */
    private fun showPhoneError(message: String?) = if (message.isNull()) {
        binding.etNewPhone.applyValidationState(false)
    } else {
        binding.etNewPhone.applyValidationState(true)
        binding.etNewPhone.setErrorText(message)
    }
    // endregion
}
