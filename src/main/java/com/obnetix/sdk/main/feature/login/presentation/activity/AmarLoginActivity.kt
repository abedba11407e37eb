/*
 * Runs the SDK login screen. It reads a username and a second credential, sends them to
 * LoginViewModel, and reacts to each LoginOtpStatus it posts back. Depending on the status, it
 * shows a dialog or a blocking sheet, launches a follow-up screen, or finishes. Every follow-up
 * screen is started through loginResultLauncher, and its result code becomes this activity's
 * result before the activity closes. cachedUsername keeps the real remembered username while the
 * field shows a masked copy, and intent extras decide the expired-session snackbar, the blocked
 * sheets and how back press ends the screen.
 */
package com.obnetix.sdk.main.feature.login.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.binding.AppBarBinding
import app.binding.LoginFormBinding
import app.navigation.SecretNavigator
import otp.state.LoginOtpStatus
import util.getColor
import util.getDrawable
import app.util2.isIndonesianPhonePrefix
import app.util2.setBackgroundTint
import app.util2.showSnackbar
import util.tintMenuIcon
import app.flags.FlagSource
import auth.login.LoginCredentials
import config.BaseUrlProvider
import local.InitSdkLocalData
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.presentation.BaseActivityVM
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import login.presentation.viewmodel.LoginViewModel

class AmarLoginActivity : BaseActivityVM<LoginViewModel>() {

    companion object {

        /**
         * Adds no extras, so every lazy extra below falls back to false or an empty string.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, getActivityClass())
        }

        /**
         * Sets only the snackbar flag; when it is true, back press goes through finishWithAction
         * and sets RESULT_CANCELED.
         */
        fun newExpiredIntent(context: Context, isExpiredSession: Boolean): Intent {
            val intent = Intent(context, getActivityClass())
            intent.putExtra(
                "extra_show_expired_snackbar",
                isExpiredSession
            )
            return intent
        }

        fun getActivityClass(): Class<*> {
            return AmarLoginActivity::class.java
        }
    }

    /**
     * Both are assigned in isContentSkipped; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginFormBinding
    private lateinit var toolbarBinding: AppBarBinding
    /**
     * Holds the unmasked remembered username while passwordInput shows a masked one; null means
     * the typed text is used instead. Any non-null text change clears it.
     */
    private var cachedUsername: String? = null

    private val configProvider: InitSdkLocalData by inject()
    private val urlConfig: BaseUrlProvider by inject()

    private val loginViewModel: LoginViewModel by viewModel()

    /**
     * parametersOf(this) hands this activity to the Koin definition that builds the navigator.
     */
    private val navigator: SecretNavigator by inject { parametersOf(this) }

    private val trackerService: FlagSource by inject()

    /**
     * Lazy, so the intent is read on first use rather than at construction; a missing extra gives
     * false.
     */
    private val showExpiredSnackbar: Boolean by lazy {
        intent.extras?.getBoolean("extra_show_expired_snackbar") ?: false
    }

    private val sourcePage: String by lazy {
        intent.extras?.getString("sourcePage") ?: ""
    }

    /**
     * Matched against exact strings in handleBlockedState and onBackPressed; any other value,
     * including the empty default, counts as not blocked.
     */
    private val pinTempBlocked: String by lazy {
        intent.extras?.getString("pin_temp_blocked") ?: ""
    }

    private val pinPermanentBlocked: String by lazy {
        intent.extras?.getString("pin_permanent_blocked") ?: ""
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts.
     * Whatever screen it launches, that screen's result code ends this activity too.
     */
    private val loginResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        onLoginResultFinish(result)
    }

    /**
     * A non-null nikRequired replaces the default body text. The same analytics event is posted
     * for every caller, including the ID-card mismatch case.
     */
    private fun showValidationDialog(nikRequired: String? = null) {
        loginViewModel.postEvent(
            "pg_login_passwordNotMatch_show")
        val dialog = ObnetixDialogUI(
            title = getString(R.string.login_validation_title),
            bodyText = nikRequired ?: getString(R.string.login_validation_body),
            buttonPrimaryText = getString(R.string.login_validation_button),
            isSecondaryButtonDisplayed = false,
            isBodyTextDisplayed = true,
        )
        navigator.showDialog(dialog)
    }

    private fun showSessionExpiredSnackbar() {
        if (showExpiredSnackbar) {
            // The snackbar stays for 5000 ms and only appears when the expired-session extra was
            // true.
            binding.root.showSnackbar(
                message = getString(R.string.session_expired_description),
                timeLength = 5000,
                backgroundColor = getColor(this, R.color.snackbar_background)
            )
        }
    }

    private fun handleBlockedState() {
        // The temporary check comes first, so if both extras match, only the temporary sheet
        // (second argument false) is shown.
        when {
            pinTempBlocked == "pin_temp_blocked" -> navigator.showBlockCrmfBS(supportFragmentManager, false)
            pinPermanentBlocked == "pin_permanent_blocked" -> navigator.showBlockCrmfBS(supportFragmentManager)

        }
    }


    private fun updateSocialLoginVisibility() {
        // The partner is told by its main class (its package names the business).
        val businessName = configProvider.mainClassPatner
        // Both texts are hidden only when the source page is "from_login_function" and the partner
        // name contains the given word, ignoring case; otherwise both are shown.
        val isFromLogin = sourcePage == "from_login_function"
        if (isFromLogin && businessName.contains("investree", ignoreCase = true)) {
            binding.subtitleText.visibility = View.INVISIBLE
            binding.footerText.visibility = View.INVISIBLE
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.footerText.visibility = View.VISIBLE
        }
    }

    /**
     * Only the result code is forwarded; the returned Intent data is not passed on.
     */
    private fun onLoginResultFinish(result: ActivityResult) {
        setResult(result.resultCode)
        finish()
    }

    /**
     * Any other action finishes without calling setResult, leaving the result as it was.
     */
    private fun finishWithAction(action: String) {
        when {
            action.equals("fromLoginSuccess", true) -> {
                setResult(RESULT_OK)
            }

            action.equals("fromBackPressed", true) -> {
                setResult(RESULT_CANCELED)
            }
        }
        finish()
    }

    /**
     * Reached on LOGIN_OTP_PROCESS. The second and fourth LoginReq arguments are sent as empty
     * strings.
     */
    private fun submitLoginRequest() {
        val username = cachedUsername ?: binding.passwordInput.getText()

        loginResultLauncher.launch(
            navigator.getLoginShareIntent(
                recipient = username,
                loginReq = LoginReq(
                    username,
                    "",
                    binding.rememberCheckBox.isChecked,
                    ""
                )
            )
        )
    }

    private fun onLoginClick() {

        // Both inputs must be non-empty. The button stays disabled until the observer receives any
        // non-null status.
        if (binding.passwordInput.getText().isNotEmpty() && binding.emailInput.getText().isNotEmpty()) {
            // The cached value is preferred so that the masked display text is not sent as the
            // username.
            val username = cachedUsername ?: binding.passwordInput.getText()
            loginViewModel.login(
                LoginCredentials(
                username,
                binding.emailInput.getText(),
                binding.rememberCheckBox.isChecked
            ))
            binding.submitButton.isEnabled = false
        } else {
            showValidationDialog()
        }
    }

    private fun centerIconGravity() {
        binding.passwordInput.setIconGravity(Gravity.CENTER)
        binding.emailInput.setIconGravity(Gravity.CENTER)
    }

    private fun setupListeners() {

        binding.submitButton.setOnClickListener {
            loginViewModel.postEvent(
                "btn_login_click")
            onLoginClick()
        }

        // Routed through onBackPressed so the same finish-and-result logic applies.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            loginViewModel.postEvent(
                "btn_loginPage_back_click")
            onBackPressed()
        }

        binding.footerText.setOnClickListener {
            loginViewModel.postEvent(
                "btn_login_daftar_click")
            loginResultLauncher.launch(navigator.getSupportIntent())
        }

        with(toolbarBinding) {
            toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_help -> {
                        loginViewModel.postEvent(
                            "btn_login_help_click")
                        // The route is appended as is, so the result depends entirely on the form
                        // of getBaseUrl().
                        val baseUrlAndRoute = urlConfig.getBaseUrl() + "/help-center"
                        navigator.openLink(baseUrlAndRoute)
                    }
                }
                // Returns true for every item, so each menu click counts as handled even if it is
                // not the help item.
                true
            }
        }

        binding.passwordInput.apply {
            // The hint is shown only while the field has focus and is cleared when focus leaves.
            setFocusChangeListener(getColor(this@AmarLoginActivity, R.color.input_focused)) { hasFocus ->
                if (hasFocus) {
                    val hinText = getString(R.string.login_username_focus_hint)
                    setInputEditTextHint(hinText)
                } else {
                    setInputEditTextHint("")
                }
            }
            setInputEditTextClickListener {
               loginViewModel.postEvent(
                    "inp_login_akun")
            }
            // Any typed edit drops the remembered username, so the typed text is used from then
            // on.
            onTextChange.observe(this@AmarLoginActivity) { text ->
                if (text != null) {
                    cachedUsername = null
                }
            }
        }

        binding.emailInput.apply {
            setInputEditTextClickListener {
                loginViewModel.postEvent(
                    "inp_login_pass")
            }
            setEndIconClickListener {
                loginViewModel.postEvent(
                    "btn_loginPage_eyeIcon_click")
            }
        }

        binding.titleText.setOnClickListener {
            loginViewModel.postEvent(
                "btn_login_forgetPass_click")
            navigator.showLoading()
        }
    }

    private fun observeViewModel() {
        // Null values are ignored. Any non-null status re-enables the button first, including
        // statuses that fall to the else branch.
        loginViewModel.loginResultLiveData.observe(this) { response ->
            if (response != null) {
                binding.submitButton.isEnabled = true
                when (response) {
                    LoginOtpStatus.INVALID_CREDENTIAL -> {
                        showValidationDialog()
                    }

                    LoginOtpStatus.ONREQUESTOTP -> {
                        loginViewModel.postEvent(
                            "nav_otp_frLogin_success")
                        loginResultLauncher.launch(navigator.getWhatsappIntent())
                    }

                    LoginOtpStatus.ONCOMPLETED -> {
                        // The tracker is stopped before finishing with RESULT_OK.
                        trackerService.stop()
                        finishWithAction("fromLoginSuccess")

                    }

                    LoginOtpStatus.CUSTOMER_STATUS_BLOCKED_TEMP -> {
                        navigator.showBlockCrmfBS(supportFragmentManager, false)
                    }

                    LoginOtpStatus.CUSTOMER_STATUS_BLOCKED -> {
                        navigator.showBlockCrmfBS(supportFragmentManager)
                    }

                    LoginOtpStatus.ID_CARD_NUMBER_NOT_MATCH -> {
                        val missingData = getString(R.string.login_id_card_not_match)
                        showValidationDialog(missingData)
                    }


                    LoginOtpStatus.LOGIN_OTP_PROCESS -> {
                        submitLoginRequest()
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }

        loginViewModel.rememberUsernameLiveData.observe(this) {
            // Null or empty remembered values leave the form untouched.
            if (it != null && it.isNotEmpty()) {
                binding.passwordInput.setText(loginViewModel.maskUsername(it))
                binding.rememberCheckBox.isChecked = true
                updateUsernameIcon(it)
                // Set after setText, so a text-change callback triggered by setText cannot leave
                // the cache cleared.
                cachedUsername = it // cache actual username
            }
        }
    }

    private fun applyThemeColors() {
        with(binding) {
            contentLayout.setBackgroundTint(ObnetixSDK.quinaryColor)
        }

        with(toolbarBinding) {
            toolbar.setNavigationIconTint(ObnetixSDK.senaryColor)
            toolbar.setTitleTextColor(ObnetixSDK.senaryColor)
        }
    }

    private fun setupToolbar() {
        with(toolbarBinding) {
            toolbar.apply {
                navigationIcon = getDrawable(this@AmarLoginActivity, R.drawable.ic_back)
                inflateMenu(R.menu.obnetix_login)
                tintMenuIcon(menu.getItem(0))
            }
        }
    }

    private fun updateUsernameIcon(username: String) {
        // A username with the checked phone prefix gets the phone-style icon; any other gets the
        // user icon.
        val isWhatsAppIcon = username.isIndonesianPhonePrefix()
        binding.passwordInput.setIcon(
            getDrawable(
                this@AmarLoginActivity,
                if (isWhatsAppIcon) R.drawable.ic_whatsapp else R.drawable.ic_user
            )
        )
    }

    /**
     * Inflates the form, binds the toolbar from the same root view and sets it as content, so both
     * lateinit bindings exist before setupContent uses them.
     */
    override fun isContentSkipped(): Boolean {
         binding = LoginFormBinding.inflate(layoutInflater)
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    /**
     * Listeners and observers are attached before fetchRememberUsername, so the remembered value
     * is handled by the observer set up above.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        applyThemeColors()
        centerIconGravity()
        setupToolbar()
        setupListeners()
        observeViewModel()
        handleBlockedState()
        updateSocialLoginVisibility()
        showSessionExpiredSnackbar()
        loginViewModel.fetchRememberUsername()
        loginViewModel.postEvent(
            "pg_loginPage_open")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * With no blocked extras and no expired flag, the screen just finishes; otherwise
     * finishWithAction sets RESULT_CANCELED first.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (pinTempBlocked == "" &&
            pinPermanentBlocked== "" &&!showExpiredSnackbar) {
            finish()
        }  else  {
            finishWithAction("fromBackPressed")
        }
    }

    /**
     * Exposes the same Koin-provided instance to the base class.
     */
    override val viewModel: LoginViewModel
        get() = loginViewModel
}
