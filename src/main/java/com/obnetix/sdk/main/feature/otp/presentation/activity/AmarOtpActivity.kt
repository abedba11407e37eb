/*
 * Runs an OTP entry screen in two modes: phone verification by default, or login when a subclass
 * makes isOtpLogin true and supplies the login phone and LoginReq. setupContent wires the toolbar,
 * observers and listeners, then either requests a login OTP at once or fetches the phone number,
 * whose arrival triggers the OTP request. A completed PIN goes to the view model for a validity
 * check, and a valid PIN is then sent for verification. Each OTP request result starts
 * TimerService with its waiting period, and OtpTimerReceiver's broadcasts drive the resend label.
 * Outcomes either finish the activity with a result or open another screen through
 * activityLauncher, whose result code this activity copies before finishing.
 */
package com.obnetix.sdk.main.feature.otp.presentation.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.binding.AppBarBinding
import app.binding.PinScreenBinding
import app.navigation2.ObnetixNavigator
import app.util2.formatPhoneNumber
import app.util2.getColor
import app.util2.getDrawable
import app.util2.hasPermissions
import app.util2.isIndonesianPhonePrefix
import app.util2.isKeyboardVisible
import app.util2.normalizePhoneNumber
import app.util2.setBackgroundTint
import app.util2.showStyledToast
import app.util2.tintMenuIcon
import app.util2.tintStartDrawable
import app.util2.toggleKeyboard
import changephone.viewmodel.OtpViewModel
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.otp.util.OtpTimerReceiver
import com.obnetix.sdk.main.feature.otp.util.TimerService
import com.obnetix.sdk.main.presentation.BaseActivityVM
import config.BaseUrlProvider
import device.isEmulator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import otp.OtpErrorType

/**
 * Declared open so subclasses can override the three mode hooks below; with the defaults the
 * screen runs in phone-verification mode.
 */
open class AmarOtpActivity : BaseActivityVM<OtpViewModel>() {

    companion object {
        fun getActivityClass(): Class<*> = AmarOtpActivity::class.java
        /**
         * Builds an explicit intent for this class only; any mode switch comes from a subclass.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, getActivityClass())
        }
    }

    /**
     * Resolved lazily from Koin with this activity as its parameter, then used to build navigation
     * intents, open links and open the change-phone screen.
     */
    private val otpService: ObnetixNavigator by lazy {
        get { parametersOf(this@AmarOtpActivity) }
    }

    /**
     * Supplies the base URL that the help-center link is appended to.
     */
    private val accountService: BaseUrlProvider by lazy { get() }

    override val viewModel: OtpViewModel by viewModel()

    /**
     * In login mode submitOtp, onResendClick and bindDescription do nothing useful unless
     * getLoginPhone is non-null, and submitOtp also needs a non-null getLoginRequest.
     */
    open fun isOtpLogin(): Boolean = false
    open fun getLoginPhone(): String? = null
    open fun getLoginRequest(): LoginReq? = null

    override fun getLayoutId() = R.layout.pin_screen

    // Phone number state
    private var phoneNumber: String = ""

    // Required permissions
    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_PHONE_NUMBERS
    )

    // Receivers & services
    private lateinit var otpServiceIntent: Intent

    private val timerReceiver: OtpTimerReceiver by lazy { OtpTimerReceiver() }

    /**
     * Set once in onStart so the receiver is registered once per instance, although onStart runs
     * every time the activity returns to the foreground.
     */
    private var isTimerReceiverRegistered = false

    /**
     * Registered while the activity is being constructed, as result launchers must be. Whatever
     * screen it opens, this activity copies that screen's result code and finishes.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setResult(it.resultCode)
            finish()
        }

    private lateinit var binding: PinScreenBinding
    private lateinit var toolbarBinding: AppBarBinding

    /** ----------------- UI Helpers -----------------
     * */
    private fun applyColors() {
        with(ObnetixSDK) {
            binding.frameLayout.setBackgroundTint(quinaryColor)
            toolbarBinding.toolbar.setNavigationIconTint(senaryColor)
            toolbarBinding.toolbar.setTitleTextColor(senaryColor)

            binding.scrollView.setBackgroundTint(quinaryColor)
            toolbarBinding.toolbar.setNavigationIconTint(senaryColor)
            toolbarBinding.toolbar.setTitleTextColor(senaryColor)

            listOf(
                binding.label3,
                binding.label4,
                binding.label5,
                binding.label6,
                binding.label7,
                binding.label8
           ).forEach { it: androidx.appcompat.widget.AppCompatTextView ->
                it.tintStartDrawable(senaryColor)
                it.setTextColor(senaryColor)
            }

        }

    }

    /**
     * In login mode it inflates the help menu and tints its first item, which onMenuItemClick
     * handles; the title text depends on the mode.
     */
    private fun setupToolbar() = with(toolbarBinding.toolbar) {
        setNavigationIcon(getDrawable(R.drawable.obnetix_ic_close))
        title = if (isOtpLogin()) {
            inflateMenu(R.menu.obnetix_otp_login)
            val menuItem = toolbarBinding.toolbar.menu.getItem(0)
            menuItem.tintMenuIcon()

            getString(R.string.obnetix_otp_login_title)
        } else {
            getString(R.string.obnetix_otp_verify_phone_title)
        }
    }

    /**
     * Empties the PIN so the user can retype it, then shows the mismatch toast.
     */
    private fun showOtpMismatch() {
        binding.pinView.clearPIN()
        showStyledToast(
getString(R.string.obnetix_otp_mismatch),
            getColor(R.color.obnetix_toast_error_background),
            getColor(R.color.obnetix_toast_error_text)
        )
    }

    /**
     * Stops any running TimerService before starting it again with the new waiting time as a
     * Double extra, so for example 60 is sent as 60.0.
     */
    private fun startTimerService(waitingTime: Long) {
        stopService(otpServiceIntent)
        otpServiceIntent.putExtra("timeExtra", waitingTime.toDouble())
        startService(otpServiceIntent)
    }

    /**
     * Parses the PIN text to an Int and sends it back as a string to the verify call for the
     * current mode.
     */
    private fun submitOtp() {
        val finalOtp = binding.pinView.getPINText().toInt()
        if (isOtpLogin()) {
            viewModel.postEvent("btn_login_OTP_input")
            getLoginPhone()?.let { phone: String ->
                getLoginRequest()?.let { request ->
                    viewModel.verifyLoginOtp(phone, finalOtp.toString(), request)
                }
            }
        } else {
            viewModel.verifyOtp(finalOtp.toString())
        }
    }

    /**
     * Leaves the resend label disabled, grey and in normal type until the timer's first tick or
     * its done event.
     */
    private fun disableResendButton() = with(binding.label2) {
        setEnabled(false)
        setText(getString(R.string.obnetix_otp_resend))
        setTextColor(getColor(R.color.obnetix_otp_resend_disabled))
        setTypeface(typeface, Typeface.NORMAL)
    }

    /**
     * Disabled countdown state, bold, with the remaining time that OtpTimerReceiver formats
     * inserted into the resend string.
     */
    private fun showResendCountdown(waitingTime: String) = with(binding.label2) {
        setEnabled(false)
        setText(getString(R.string.obnetix_otp_resend_countdown, waitingTime))
        setTextColor(getColor(R.color.obnetix_otp_resend_disabled))
        setTypeface(typeface, Typeface.BOLD)
    }

    /**
     * Makes the label clickable again in the SDK color; the typeface stays as the last state left
     * it.
     */
    private fun enableResendButton() = with(binding.label2) {
        setEnabled(true)
        setText(getString(R.string.obnetix_otp_resend))
        setTextColor(ObnetixSDK.quaternaryColor)
    }

    /**
     * Opens the registration web screen; its result code becomes this activity's result through
     * activityLauncher.
     */
    private fun launchOtpIntent() =
        activityLauncher.launch(otpService.createRegistrationWebIntent())

    private fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Builds the description as prefix text followed by a bold phone number. start is the length
     * before the number is appended and the span ends at the length after it, so for a
     * 12-character prefix and a 14-character number only characters 12 to 26 are bold. In login
     * mode a number with an Indonesian prefix is normalized and formatted, any other number is
     * shown as entered, and a null login phone leaves the text null.
     */
    private fun bindDescription() {
        with(binding.label1) {
            text = if (isOtpLogin()) {
                getLoginPhone()?.let { loginPhone: String ->
                    if (loginPhone.isIndonesianPhonePrefix()) {
                        val prefixText = getString(R.string.obnetix_otp_sent_to)
                        val loginPhoneText =
                            loginPhone.normalizePhoneNumber()
                                .formatPhoneNumber(true)

                        SpannableStringBuilder()
                            .append(prefixText)
                            .apply {
                                val start = length
                                append(loginPhoneText)
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    start,
                                    length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                    } else {
                        val enterOtpText = getString(R.string.obnetix_otp_enter_code)

                        SpannableStringBuilder()
                            .append(enterOtpText)
                            .apply {
                                val start = length
                                append(loginPhone)
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    start,
                                    length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                    }
                }
            } else {
                val prefixText = getString(R.string.obnetix_otp_sent_to)
                val phoneText = phoneNumber.normalizePhoneNumber().formatPhoneNumber(true)
                SpannableStringBuilder()
                    .append(prefixText)
                    .apply {
                        val start = length
                        append(phoneText)
                        setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
            }
        }
    }


    /**
     * The scroll view is shown only in verification mode; compatLayout is hidden in both modes.
     */
    private fun updateVisibility() {
        binding.scrollView.visibility = if (!isOtpLogin()) View.VISIBLE else View.GONE

        binding.compatLayout.visibility = View.GONE
    }

    /** ----------------- Event Handlers -----------------
     * */
    private fun setupListeners() = with(binding) {
        toolbarBinding.toolbar.setNavigationOnClickListener { view: View -> onCloseClick(view) }
        toolbarBinding.toolbar.setOnMenuItemClickListener { item: MenuItem -> onMenuItemClick(item) }

        label2.setOnClickListener { view: View -> onResendClick(view) }
        textView.setOnClickListener { view: View -> onChangeNumberClick(view) }

        pinView.setPinViewClickListener {
            viewModel.postEvent("inp_phoneVerif_OTP_click")
        }
    }

    /**
     * Sends the close event for the current mode and finishes with RESULT_CANCELED.
     */
    private fun onCloseClick(view : View) {
        if (isOtpLogin()) {
            viewModel.postEvent("btn_login_OTP_close_click")
        } else {
            viewModel.postEvent("btn_phoneVerif_exit_click")
        }
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Returns true for every item, so every menu click counts as consumed, but only the help item
     * opens a link: the base URL with "/help-center" appended.
     */
    private fun onMenuItemClick(item : MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_obnetix_otp_help -> {
                viewModel.postEvent("btn_login_OTP_help_click")

                val helpCenterLink = accountService.getBaseUrl() + "/help-center"
                otpService.openLink(helpCenterLink)
            }
        }
        return true
    }
    /**
     * The button is disabled even when a null login phone means no request is sent; it comes back
     * only on a timer done event, otpVerified or onResume.
     */
    private fun onResendClick(view : View) {
        if (isOtpLogin()) {
            getLoginPhone()?.let { phone: String ->
                viewModel.postEvent("btn_login_OTP_resend_click")
                viewModel.requestLoginOtp(phone)
            }
        } else {
            viewModel.postEvent("btn_phoneVerif_resendOTP_click")
            viewModel.requestOtp()
        }
        disableResendButton()
    }
    private fun onChangeNumberClick(view : View) {
        viewModel.postEvent("btn_phoneVerif_changeNumber_click")
        otpService.openChangePhoneScreen()
    }

    /**
     * Hands the localized loading text to the view model.
     */
    private fun showLoadingText() {
        val loadingText = getString(R.string.obnetix_otp_loading)
        viewModel.setLoadingText(loadingText)
    }
    /** ----------------- Observers -----------------
     * */
    private fun observeViewModel() {
        with(viewModel) {
            // When the PIN is full it hides the keyboard and passes the text to setOtp; the check
            // result comes back through otpValidityLive.
            binding.pinView.onPINComplete.observe(this@AmarOtpActivity) {
                if (it == true) {
                    if (isKeyboardVisible()) {
                        toggleKeyboard()
                    }
                    viewModel.setOtp(binding.pinView.getPINText())
                }
            }
            otpValidityLive
                .observe(this@AmarOtpActivity) {
                    // true sends the PIN for verification and false clears it with a toast.
                    if (it != null) {
                        if (it) {
                            submitOtp()
                        } else {
                            showOtpMismatch()
                        }
                    }
                }
            // Inside with(viewModel), phoneNumber means the view model's LiveData, so the activity
            // field needs the this@ qualifier. This is the verification-mode path that
            // fetchPhoneNumber starts: store the number, redraw the description, then request the
            // OTP.
            phoneNumber.observe(this@AmarOtpActivity) {
                if (it != null) {
                    this@AmarOtpActivity.phoneNumber = it
                    bindDescription()
                    requestOtp()
                }
            }
            otpRequestResult.observe(this@AmarOtpActivity) {
                if (it != null) {
                    startTimerService(it.waitingPeriod)
                }
            }
            // A login OTP result may have no waiting period, and then no countdown is started.
            loginOtpResult.observe(this@AmarOtpActivity) {
                if (it != null) {
                    val waitingTime = it.waitingPeriod
                    if (waitingTime != null) {
                        startTimerService(waitingTime)
                    }
                }
            }

            // When the countdown ends the service is stopped and resend becomes available again.
            timerReceiver
.doneEventLive
                .observe(this@AmarOtpActivity) {
                    if (it != null) {
                        stopService(otpServiceIntent)
                        enableResendButton()
                    }
                }
            // Each tick from the receiver redraws the countdown text.
            timerReceiver
.timeTextLive
                .observe(this@AmarOtpActivity) {
                    if (it != null) {
                        showResendCountdown(it)
                    }
                }
            // The general error only sends an analytics event with no toast, the expired error
            // shows a toast, and the invalid error does both. The PIN is cleared in every case.
            otpErrorStateLive.observe(this@AmarOtpActivity) {
                if (it != null) {
                    val errorMessage = when (it) {
                        OtpErrorType.OTP_CODE_ERROR_GENERAL -> {
                            viewModel.postEvent("pg_login_OTPError_open")
                            null
                        }

                        OtpErrorType.OTP_CODE_IS_EXPIRED -> getString(R.string.obnetix_otp_expired)
                        OtpErrorType.OTP_CODE_IS_INVALID -> {
                            viewModel.postEvent("pg_login_InvalidOTP_open")
                            getString(R.string.obnetix_otp_mismatch)
                        }
                    }

                    errorMessage?.let {
                        showStyledToast(
                            it,
                            getColor(R.color.obnetix_toast_error_background),
                            getColor(R.color.obnetix_toast_error_text)
                        )
                    }
                    binding.pinView.clearPIN()
                }
            }
            // Stops the countdown, then branches on the "sourcePage" extra:
            // "from_register_feature" re-submits the stored phone number, and any other value,
            // including a missing extra read as "", refreshes the token.
            otherErrorEvent.observe(this@AmarOtpActivity) {
                if (it != null) {
                    stopService(otpServiceIntent)
                    val sourcePage = intent?.extras?.getString("sourcePage") ?: ""
                    if (sourcePage == "from_register_feature") {
                        updatePhoneNumber(this@AmarOtpActivity.phoneNumber)
                    } else {
                        updateToken()
                    }
                }
            }
            // A successful login ends the screen with RESULT_OK.
            loginSuccess.observe(this@AmarOtpActivity) {
                if (it != null) {
                    finishWithSuccess()
                }
            }
            tokenUpdated.observe(this@AmarOtpActivity) {
                if (it != null) {
                    updateToken()
                }
            }
            // These observers chain view-model steps: an updated phone number leads to the
            // dashboard check, and a verified applicant leads to the prefilled-user retry with
            // argument 1.
            phoneNumberUpdated.observe(this@AmarOtpActivity) {
                if (it != null) {
                    canUserGoToDashboard()
                }
            }

            applicantVerified.observe(this@AmarOtpActivity) {
                if (it != null) {
                    retryCallApiPrefilledUser(1)
                }
            }
            // Runs the emulator check only after the view model asks for it, then reports the
            // result back.
            emulatorDetected.observe(this@AmarOtpActivity) {
                if (it != null) {
                    val isEmulator =
                        isEmulator(
                            this@AmarOtpActivity,
                            false
                        )
                    setEmulatorStatus(isEmulator)
                }
            }
            // Locks resend and the PIN, then falls back to the registration web screen. On API
            // levels above Q it launches at once if both phone permissions are held; otherwise it
            // requests them with code 122, and onRequestPermissionsResult launches it. On Q and
            // below it launches directly.
            otpRequestFailed.observe(this@AmarOtpActivity) {
                if (it != null) {
                    disableResendButton()
                    binding.pinView.setEnabled(false)
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (hasPermissions(*permissions)) {
                            launchOtpIntent()
                            return@observe
                        }
                        viewModel.postEvent("pg_phone_permission_open")
                        requestPermissions(permissions, 122)
                    } else {
                        launchOtpIntent()
                    }
                }
            }
            errorMessage.observe(this@AmarOtpActivity) {
                if (it != null) {
                    // Either of these two error codes opens the failed-registration screen through
                    // activityLauncher, so this activity finishes with that screen's result code.
                    if (it == "INVALID_ID_CARD_FILE" || it == "INVALID_KTP_NUMBER") {
                        activityLauncher.launch(otpService.createFailedRegisterIntent())
                    }
                }
            }
            otpVerified.observe(this@AmarOtpActivity) {
                if (it != null) {
                    enableResendButton()
                }
            }
        }
    }

    /** ----------------- Lifecycle -----------------
     * */
    override fun setupContent(savedInstanceState: Bundle?) {
        otpServiceIntent = Intent(applicationContext, TimerService::class.java)
        setupToolbar()
        updateVisibility()
        observeViewModel()
        setupListeners()
        showLoadingText()
        applyColors()
        if (isOtpLogin()) {
            viewModel.postEvent("pg_login_OTP_open")

            getLoginPhone()
                ?.let {
                    phoneNumber = if (it.isIndonesianPhonePrefix()) it else ""
                    bindDescription()
                    viewModel.requestLoginOtp(it)
                }
        } else {
            viewModel.postEvent("pg_OTPpage_open")
            viewModel.fetchPhoneNumber()
        }
    }

    /**
     * Returns true but first inflates the binding, binds the toolbar from the same root and sets
     * it as the content view, so both bindings exist only after this call.
     */
    override fun isContentSkipped() = true.also {
        binding = PinScreenBinding.inflate(layoutInflater)
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Stops the countdown service and unregisters the receiver that onStart registered.
     */
    override fun onDestroy() = with(viewModel) {
        super.onDestroy()
        stopService(otpServiceIntent)
        unregisterReceiver(timerReceiver)
    }

    /**
     * Registers the receiver for the "timer_service" action just once. On TIRAMISU and later an
     * export flag must be given, and it is passed explicitly here.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onStart() {
        super.onStart()
        if (isTimerReceiverRegistered) return
        isTimerReceiverRegistered = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                timerReceiver,
                IntentFilter("timer_service"),
                ContextCompat.RECEIVER_EXPORTED
            )
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            registerReceiver(timerReceiver, IntentFilter("timer_service"))
        }
    }

    /**
     * Resend is enabled on every resume; if the countdown is still running, its next tick sets the
     * label back to the countdown.
     */
    override fun onResume() {
        super.onResume()
        enableResendButton()
    }

    /**
     * For code 122, any denied permission, or an empty result as when the request is interrupted,
     * sends the rejected event. For example, grants [GRANTED, DENIED] put READ_PHONE_NUMBERS in
     * rejected. The registration web screen opens whether or not the permissions were granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 122 is the request code used for the phone permissions
        if (requestCode == 122) {
            if (grantResults.isNotEmpty()) {
                val rejected = mutableListOf<String>()
                for (i in grantResults.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        rejected.add(permissions[i])
                    }
                }
                if (rejected.isNotEmpty()) {
                    viewModel.postEvent("btn_phone_permission_rejected_click")
                } else {
                    viewModel.postEvent("btn_phone_permission_accept_click")
                }
            } else {
                viewModel.postEvent("btn_phone_permission_rejected_click")
            }
            launchOtpIntent()
        }
    }

}
