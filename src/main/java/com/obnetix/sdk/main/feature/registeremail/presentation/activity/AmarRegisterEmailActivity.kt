/*
 * Screen for entering or correcting an email address: it checks the address on every edit and then
 * either resends a verification notification for an unchanged address or submits a new one. On
 * submit, the click handler calls changeEmail or sendEmailNotification. A non-null result from
 * changeEmail then triggers sendEmailNotification, and a non-null notification opens the
 * verify-email screen and closes this one. The validator's message, stored in validatedEmail,
 * drives the field's error text and whether submit is enabled.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.binding.AppBarBinding
import app.binding.EditTextFormBinding
import app.binding.SimpleLayoutBinding
import app.util2.getDrawableCompat
import app.util2.isNotNull
import app.util2.isNull
import app.util2.removeWhitespace
import app.util2.setBackgroundTint
import app.navigation3.Navigator2
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel.RegisterEmailViewModel
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.validation.AuthenticationFormValidator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AmarRegisterEmailActivity : BaseActivityVM<RegisterEmailViewModel>() {
    companion object {
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        private const val SOURCE_FROM_PAGE = "sourcePage"
        private const val SOURCE_FROM_VERIFY_EMAIL = "SOURCE_FROM_VERIFY_EMAIL"
    }

    private val registerViewModel: RegisterEmailViewModel by viewModel()
    private val emailValidator: AuthenticationFormValidator by inject()
    private val navigator: Navigator2 by inject { parametersOf(this) }

    private lateinit var binding: SimpleLayoutBinding
    private lateinit var toolbarBinding: AppBarBinding
    private lateinit var registerLayoutBinding: EditTextFormBinding

    /**
     * Empty when the extra is missing. On submit the field is compared with this value, so
     * re-sending the same prefilled address only resends the notification.
     */
    private val initialEmail by lazy { intent.extras?.getString(EXTRA_EMAIL).orEmpty() }
    /**
     * Only the value SOURCE_FROM_VERIFY_EMAIL prefills the field; any other value, including an
     * empty one, starts with an empty field and a disabled submit button.
     */
    private val sourcePage by lazy { intent.extras?.getString(SOURCE_FROM_PAGE).orEmpty() }

    // Validation error message for the current email input, null when the email is valid
    private var validatedEmail: String? = null

    override fun getLayoutId(): Int = R.layout.activity_amar_register_email

    override val viewModel: RegisterEmailViewModel get() = registerViewModel

    /**
     * All three bindings look up views under the same inflated root, so the toolbar and form views
     * must live in that layout; setupContent depends on these lateinit fields being assigned here
     * first.
     */
    override fun isContentSkipped(): Boolean {
        binding = SimpleLayoutBinding.inflate(layoutInflater)
        toolbarBinding = AppBarBinding.bind(binding.root)
        registerLayoutBinding = EditTextFormBinding.bind(binding.root)
        setContentView(binding.root)

        return true
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        applyThemeColors()
        setupToolbar()
        observeViewModel()
        bindClickListeners()
        setupEmailField()

        registerViewModel.postEvent("pg_registerEmail_open")
    }

    private fun bindClickListeners() {
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        registerLayoutBinding.submitButton.setOnClickListener {
            val updatedEmail = registerLayoutBinding.etEmail.getText().removeWhitespace()
            if (updatedEmail == initialEmail) {
                registerViewModel.sendEmailNotification()
            } else {
                registerViewModel.changeEmail(updatedEmail)
            }
        }
    }

    private fun observeViewModel() {
        // A changed address gets its notification only after changeEmail reports a non-null
        // result.
        registerViewModel.result.observe(this) {
            if (it != null) {
                registerViewModel.sendEmailNotification()
            }
        }
        registerViewModel.notification.observe(this) {
            if (it != null) {
                navigator.openVerifyEmail()
                // Finishing removes this screen, so going back from verify-email does not return
                // here.
                finish()
            }
        }
        registerViewModel.loading.observe(this) { isLoad ->
            if (isLoad != null) {
                // Loading true marks the field with the validation state and the
                // register_email_error text; false only resets the state and leaves any earlier
                // error text in place.
                registerLayoutBinding.etEmail.applyValidationState(isLoad)
                if (isLoad) registerLayoutBinding.etEmail.setErrorText(getString(R.string.register_email_error))
            }
        }
    }

    private fun applyThemeColors() {
        val sdk = ObnetixSDK
        binding.clRegisterEmail.setBackgroundTint(sdk.quinaryColor)
        toolbarBinding.toolbar.apply {
            setNavigationIconTint(sdk.senaryColor)
            setTitleTextColor(sdk.senaryColor)
        }
    }

    private fun setupToolbar() {
        toolbarBinding.toolbar.apply {
            navigationIcon = getDrawableCompat(R.drawable.ic_arrow_back)
            title = getString(R.string.register_email_title)
        }
    }

    private fun setupEmailField() {
        val isFromEdit = sourcePage == SOURCE_FROM_VERIFY_EMAIL

        if (isFromEdit) {
            // The prefill is checked by hand here because the text watcher is added below, so the
            // setText call does not trigger applyEmailInput.
            validatedEmail = emailValidator.validateEmailRequired(initialEmail)
            registerLayoutBinding.submitButton.isEnabled =
                validatedEmail.isNull() && initialEmail.isNotEmpty()
            registerLayoutBinding.etEmail.setText(initialEmail)
        } else {
            registerLayoutBinding.submitButton.isEnabled = false
        }

        registerLayoutBinding.etEmail.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val email = editable.toString().removeWhitespace()
                applyEmailInput(email)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The validator returns null for a valid address. An empty string keeps submit disabled
     * through the isNotEmpty check, whatever the validator returns for it.
     */
    private fun applyEmailInput(email: String) {
        validatedEmail = emailValidator.validateEmailRequired(email)
        registerLayoutBinding.apply {
            etEmail.applyValidationState(validatedEmail.isNotNull())
            etEmail.setErrorText(validatedEmail)
            submitButton.isEnabled = validatedEmail.isNull() && email.isNotEmpty()
        }
    }
}
