/*
 * Runs a registration form: email and phone are prefilled from stored preferences, three
 * text-change observers enable or disable the submit button, and a submit click cleans the inputs,
 * validates them on the client and passes a request to the view model. The view model's login
 * state then picks the next step: launch the OTP screen, end the flow, or reset field errors and
 * show an error or already-exists dialog. The OTP screen's result code is passed on as this
 * activity's own result before it closes. binding and toolbarBinding are lateinit and are assigned
 * only in isContentSkipped, so every method that touches a view needs that call to have run first.
 * Analytics events are posted on open and on each field, icon and button interaction.
 */
package com.obnetix.sdk.main.feature.register.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.AppBarBinding
import app.binding.FormFieldsBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.data.enums.LoginState
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.RegisterViewModel
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.validation.AuthenticationFormValidator
import config.BaseUrlProvider
import navigation.RegisterNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.prefill.RegistrationPrefs
import registerui.RegisterRequestUi
import uidata.PrefilledUser
import app.util2.formatPhoneNumber
import app.util2.getDrawableCompat
import app.util2.isNotNull
import app.util2.isNull
import app.util2.removeLeadingZeros
import app.util2.removeWhitespace
import app.util2.setBackgroundTint
import app.util2.tintStartDrawable

/**
 * Registration screen. Validates email, phone and password fields on the client,
 * sends the request through [RegisterViewModel] and opens the OTP screen when the
 * view model asks for it.
 *
 * Email and phone are prefilled from [RegistrationPrefs].
 */
internal class AmarRegisterActivity : BaseActivityVM<RegisterViewModel>() {
    /**
     * The activity itself is passed to the Koin definition as a parameter, so the navigator works
     * against this screen.
     */
    private val coordinator: RegisterNavigator by inject { parametersOf(this) }
    private val appConfig: BaseUrlProvider by inject()
    private val userRepository: RegistrationPrefs by inject()
    private val validator: AuthenticationFormValidator by inject()

    override val viewModel: RegisterViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_amar_register

    /**
     * Declared as a property initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED; registering later, for example inside an
     * observer, would throw.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(it)
    }

    private lateinit var binding: FormFieldsBinding
    private lateinit var toolbarBinding: AppBarBinding
    private lateinit var prefilledUser: PrefilledUser
    /**
     * All three flags start true, so the button can become enabled only after phone, password and
     * confirmation have each reported non-empty text. Email is not tracked here; validateForm
     * catches an empty email instead.
     */
    private var phoneEmpty = true
    private var passwordEmpty = true
    private var confirmPasswordEmpty = true

    /**
     * Passes the OTP screen's result code on to whoever started this activity, then closes it, so
     * registration and OTP end as a single result.
     */
    private fun handleActivityResult(activityResult: ActivityResult) {
        setResult(activityResult.resultCode)
        finish()
    }

    /**
     * Used after server-side failures: marks email and phone as invalid with generic messages,
     * because the server does not say which field caused the failure. The password fields are left
     * untouched.
     */
    private fun resetFieldErrors() {
        with(binding) {
            etAmarBankEmail.applyValidationState(validationError = true)
            etAmarBankPhone.applyValidationState(validationError = true)
            etAmarBankEmail.setErrorText(getString(R.string.amar_register_email_error))
            etAmarBankPhone.setErrorText(getString(R.string.amar_register_phone_error))
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // Falls back to an empty-identifier user, so prefillFields can read email and phone
        // without null checks. Both then become empty strings through orEmpty. This must run
        // before prefillFields.
        prefilledUser = userRepository.prefilledUser ?: PrefilledUser(userIdentifier = "")
        applyTheme()
        setupToolbar()
        prefillFields()
        observeViewModel()
        setupListeners()
        // Page-open analytics event, sent once per setupContent call.
        viewModel.postEvent("pg_accRegis_open")
    }

    /**
     * Inflates and sets the layout through view binding. The app bar binding is bound to the same
     * root, so the toolbar views live inside the form layout.
     */
    override fun isContentSkipped(): Boolean {
        binding = FormFieldsBinding.inflate(layoutInflater)
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    private fun updateSubmitButton() {
        // Example: phone "812", password "abc" and an empty confirmation leave the button disabled
        // until the confirmation gets a character.
        binding.actionButton.isEnabled = !passwordEmpty && !phoneEmpty && !confirmPasswordEmpty
    }

    /**
     * Each validator returns null on success or an error text otherwise. Every field's state is
     * updated, so a field that was fixed loses its error mark while others keep theirs.
     */
    private fun validateForm(request: RegisterRequestUi): Boolean {
        val emailError = validator.validateEmail(request.email)
        val phoneError = validator.validatePhoneNumber(request.phone)
        val passwordError = validator.validatePassword(request.password)
        val confirmPasswordError = validator.validateConfirmPassword(request.password, request.confirmPassword)

        with(binding) {
            etAmarBankEmail.applyValidationState(emailError.isNotNull())
            etAmarBankPhone.applyValidationState(phoneError.isNotNull())
            etAmarBankPassword.applyValidationState(passwordError.isNotNull())
            etAmarBankConfirmationPassword.applyValidationState(confirmPasswordError.isNotNull())

            // Writes the cleaned values back into the fields, so the user sees exactly what was
            // validated and will be sent, for example the phone without whitespace or leading
            // zeros.
            etAmarBankEmail.setText(request.email)
            etAmarBankPhone.setText(request.phone)
            etAmarBankPassword.setText(request.password)
            etAmarBankConfirmationPassword.setText(request.confirmPassword)
        }

        val isValid = emailError.isNull() && phoneError.isNull() && passwordError.isNull() && confirmPasswordError.isNull()

        // Error texts are set only when something failed. On full success, earlier texts stay, but
        // the validation state has already been cleared above.
        if (!isValid) {
            with(binding) {
                etAmarBankEmail.setErrorText(emailError)
                etAmarBankPhone.setErrorText(phoneError)
                etAmarBankPassword.setErrorText(passwordError)
                etAmarBankConfirmationPassword.setErrorText(confirmPasswordError)
            }
        }

        return isValid
    }

    private fun setupListeners() {
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        binding.subtitleText.setOnClickListener { onTermsClick(it) }
        binding.titleText.setOnClickListener { onPrivacyClick(it) }
        binding.actionButton.setOnClickListener { onRegisterClick(it) }
        binding.etAmarBankEmail.setInputEditTextClickListener { viewModel.postEvent("inp_dftrAkun_email") }
        binding.etAmarBankPhone.setInputEditTextClickListener { viewModel.postEvent("inp_dftrAkun_noHp") }
        binding.etAmarBankPhone.phoneDelimiter = true
        binding.etAmarBankPassword.setInputEditTextClickListener { viewModel.postEvent("inp_dftrAkun_pass") }
        binding.etAmarBankConfirmationPassword.setInputEditTextClickListener { viewModel.postEvent("inp_accRegis_confirmPassword_click") }
        // Both password visibility icons post the same event name, so analytics cannot tell them
        // apart.
        binding.etAmarBankPassword.setEndIconClickListener { viewModel.postEvent("icon_dftrAkun_hideAndSeek_click") }
        binding.etAmarBankConfirmationPassword.setEndIconClickListener { viewModel.postEvent("icon_dftrAkun_hideAndSeek_click") }
    }

    private fun onTermsClick(view: View) {
        viewModel.postEvent("btn_dftrAkun_tc_click")
        coordinator.openUrl(termsUrl)
    }

    private fun onPrivacyClick(view: View) {
        viewModel.postEvent("btn_dftrAkun_pp_click")
        coordinator.openUrl(privacyPolicyUrl)
    }

    /**
     * Whitespace is stripped from every field, passwords included, and leading zeros only from the
     * phone. register is called only when validateForm passes; otherwise nothing is sent and the
     * field errors are shown.
     */
    private fun onRegisterClick(view: View) {
        viewModel.postEvent("btn_dftrAkun_daftar_click")
        val request = with(binding) {
            RegisterRequestUi(
                email = etAmarBankEmail.getText().removeWhitespace(),
                phone = etAmarBankPhone.getText().removeWhitespace().removeLeadingZeros(),
                password = etAmarBankPassword.getText().removeWhitespace(),
                confirmPassword = etAmarBankConfirmationPassword.getText().removeWhitespace(),
            )
        }
        if (validateForm(request)) {
            viewModel.register(request)
        }
    }

    private fun onBackClick(view: View) {
        // Back navigation asks for confirmation through a dialog instead of closing the screen
        // directly.
        coordinator.showExitDialog(supportFragmentManager)
    }

    private fun observeViewModel() {
        // Null emissions are dropped by the early return. States not listed here reach the empty
        // else branch and do nothing.
        viewModel.loginState.observe(this@AmarRegisterActivity) { state ->
            when (state ?: return@observe) {
                LoginState.ONREQUESTOTP -> {
                    viewModel.postEvent("nav_otp_frRegister_success")
                    // The OTP activity's result comes back through resultLauncher into
                    // handleActivityResult.
                    resultLauncher.launch(coordinator.getOtpIntent())
                }

                LoginState.ONCOMPLETED -> {
                    coordinator.finishFlow()
                    // finishAffinity closes this activity and those below it with the same
                    // affinity in the task, ending the whole registration stack.
                    finishAffinity()
                }

                LoginState.ONERROR -> {
                    resetFieldErrors()
                    coordinator.showError()
                }

                LoginState.ON_TNK_DISBURSE_ALREADY_EXIST -> {
                    resetFieldErrors()
                    coordinator.showAlreadyExists()
                }

                else -> {}
            }
        }

        // Each observer updates only its own flag and then recomputes the button from all three,
        // so the order in which fields change does not matter.
        binding.etAmarBankPhone.onTextChange.observe(this@AmarRegisterActivity) { text ->
            phoneEmpty = text.isEmpty()
            updateSubmitButton()
        }

        binding.etAmarBankPassword.onTextChange.observe(this@AmarRegisterActivity) { text ->
            passwordEmpty = text.isEmpty()
            updateSubmitButton()
        }

        binding.etAmarBankConfirmationPassword.onTextChange.observe(this@AmarRegisterActivity) { text ->
            confirmPasswordEmpty = text.isEmpty()
            updateSubmitButton()
        }
    }

    private fun applyTheme() {
        // Colors are read from the SDK singleton on each call. The quinary color tints the
        // backgrounds; the senary color tints the toolbar and the six step labels with their start
        // drawables.
        val sdkInstance = ObnetixSDK

        binding.clRegisterAmarBank.setBackgroundTint(sdkInstance.quinaryColor)

        binding.horizontalScrollViewAmarBank.setBackgroundTint(sdkInstance.quinaryColor)

        toolbarBinding.toolbar.setNavigationIconTint(sdkInstance.senaryColor)
        toolbarBinding.toolbar.setTitleTextColor(sdkInstance.senaryColor)

        binding.tvAmarBankStep1.tintStartDrawable(sdkInstance.senaryColor)
        binding.tvAmarBankStep1.setTextColor(sdkInstance.senaryColor)

        binding.tvAmarBankStep2.tintStartDrawable(sdkInstance.senaryColor)
        binding.tvAmarBankStep2.setTextColor(sdkInstance.senaryColor)

        binding.tvAmarBankStep3.tintStartDrawable(sdkInstance.senaryColor)
        binding.tvAmarBankStep3.setTextColor(sdkInstance.senaryColor)

        binding.tvAmarBankStep4.tintStartDrawable(sdkInstance.senaryColor)
        binding.tvAmarBankStep4.setTextColor(sdkInstance.senaryColor)

        binding.tvAmarBankStep5.tintStartDrawable(sdkInstance.senaryColor)
        binding.tvAmarBankStep5.setTextColor(sdkInstance.senaryColor)

        binding.tvAmarBankStep6.tintStartDrawable(sdkInstance.senaryColor)
        binding.tvAmarBankStep6.setTextColor(sdkInstance.senaryColor)
    }

    private fun setupToolbar() {
        toolbarBinding.toolbar.navigationIcon = getDrawableCompat(R.drawable.ic_back)
        toolbarBinding.toolbar.title = getString(R.string.amar_register_title)
    }

    private fun prefillFields() {
        with(binding) {
            etAmarBankEmail.setIconGravity(Gravity.TOP)
            etAmarBankPhone.setIconGravity(Gravity.TOP)
            etAmarBankPassword.setIconGravity(Gravity.TOP)
            etAmarBankConfirmationPassword.setIconGravity(Gravity.TOP)
            etAmarBankPassword.setHelperText(getString(R.string.amar_register_password_helper_text))
            etAmarBankConfirmationPassword.setHelperText(getString(R.string.amar_register_password_helper_text))
            etAmarBankEmail.setText(prefilledUser.email.orEmpty())
            // The phone is shown without its prefix, matching the form that onRegisterClick later
            // cleans.
            etAmarBankPhone.setText(prefilledUser.phoneNumber?.formatPhoneNumber(withPrefix = false).orEmpty())
        }
    }

    /**
     * Computed getters, so the base URL is read at click time rather than once at construction.
     */
    private val privacyPolicyUrl: String get() = "${appConfig.getBaseUrl()}/privacy-policy?source=amarbank-mobile"
    private val termsUrl: String get() = "${appConfig.getBaseUrl()}/terms-and-condition?source=amarbank-mobile"

    companion object {
        /**
         * Factory intent without extras; all initial data comes from injected preferences.
         */
        fun createIntent(context: Context): Intent = Intent(context, AmarRegisterActivity::class.java)
    }
}
