/*
 * Runs the PIN entry step of a QRIS payment. The UUID of the transaction comes from the launch
 * intent. Typing six digits, or pressing the editor action with six or more, shows a loading
 * dialog and passes the PIN and UUID to the view model. Observers on the view model's LiveData
 * then open the transaction detail screen or show limit, merchant, wrong-PIN or blocked-PIN
 * dialogs. Result codes 212 and 616, coming from the detail screen or from fragment results, are
 * set on this activity before it finishes, so they reach whoever launched it.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import analytics.trackEvent
import config.BaseUrlProvider
import app.binding.AppBarBinding
import app.binding.PinViewBinding
import app.util2.orFalse
import app.util2.orZero
import controller.DialogController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.getColor
import util.getDrawable
import app.util2.hideKeyboardIfVisible
import app.util2.setBackgroundTint
import app.pin4.PinQrisViewModel
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.data.entity.ImageDialogData
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.QrisTransactionState
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinModel
import com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment.PinQrisLoadingDialog
import com.obnetix.sdk.main.feature.qris.presentation.activity.AmarQrisTransactionDetailActivity
import com.obnetix.sdk.main.feature.qris.presentation.dialog.MerchantNotFoundDialog
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.widget.ImageDialog

class AmarVerifyPinQrisActivity : BaseActivityVM<PinQrisViewModel>() {
    companion object {
        /**
         * Stores the UUID under "EXTRA_UUID", the key that transactionUuid reads back; the context
         * may be null.
         */
        fun createIntent(context: Context?, uuid: String): Intent {
            return Intent(context, getActivityClass()).apply {
                putExtra("EXTRA_UUID", uuid)
            }
        }

        fun getActivityClass(): Class<*> {
            return AmarVerifyPinQrisActivity::class.java
        }
    }

    private lateinit var toolbarBinding: AppBarBinding
    override val viewModel: PinQrisViewModel by viewModel()
    private lateinit var binding: PinViewBinding
    /**
     * Koin gets this activity as the parameter when it builds the DialogController.
     */
    private val navigator: DialogController by inject<DialogController> { parametersOf(this) }
    private val merchantNotFoundDialog by lazy { MerchantNotFoundDialog.newInstance() }
    private val config: BaseUrlProvider by inject()
    /**
     * Read once on first access; it falls back to an empty string when the extra is absent.
     */
    private val transactionUuid: String by lazy {
        intent.extras?.getString("EXTRA_UUID") ?: ""
    }
    /**
     * One lazily created instance: it is shown at each PIN submission and dismissed when a
     * navigate event is consumed.
     */
    private val pinLoadingDialog by lazy { PinQrisLoadingDialog.newInstance() }

    private fun observeViewModel() {
        // Null emissions return early, and the state is cleared before it is handled.
        viewModel.transactionState.observe(this) { state ->
            if (state == null) return@observe

            viewModel.clearTransactionState()

            when (state) {
                is QrisTransactionState.Success -> {
                    // Success and Pending both start the detail screen through resultLauncher, so
                    // its result code comes back to onActivityResultReceived; a null payload opens
                    // nothing.
                    state.data?.let { result ->
                        resultLauncher.launch(AmarQrisTransactionDetailActivity.createIntent(this, result))
                    }
                }

                is QrisTransactionState.Pending -> {
                    state.data?.let { result ->
                        resultLauncher.launch(AmarQrisTransactionDetailActivity.createIntent(this, result))
                    }
                }

                is QrisTransactionState.DailyLimitExceed -> {
                    navigator.showQrisInquiryError(
                        "TYPE_DAILY_LIMIT_TRANSACTION",
                        supportFragmentManager
                    )
                }

                is QrisTransactionState.MerchantNotFound -> {
                    merchantNotFoundDialog.show(supportFragmentManager, "MerchantNotFoundDialog")
                }

                is QrisTransactionState.PinError -> {
                    // Only a PinError that carries data updates the PIN UI.
                    state.data?.let { pinError ->
                        showPinError(pinError)
                    }
                }
            }
        }

        viewModel.toastMessage.observe(this) { message ->
            message?.let { }
        }

        binding.pinView.onPINChange.observe(this) { result ->
            result?.let {
                // Only an Int value of 1 counts here, and only while a validation message is
                // visible; it then restores the default styling through updatePinState(true).
                if (it as? Int == 1) {
                    binding.let { viewBinding ->
                        if (viewBinding.pinView.isValidationVisible()) {
                            updatePinState(true)
                        }
                    }
                }
            }
        }

        viewModel.navigateEvent.observe(this) { event ->
            event?.consume()?.let {
                pinLoadingDialog.dismissIfVisible()
            }
        }
    }

    /**
     * Assigns the lateinit binding and toolbarBinding, both built from the same root. setupContent
     * and its helpers read both, so they rely on this having run first.
     */
    override fun isContentSkipped(): Boolean {
        binding = PinViewBinding.inflate(layoutInflater)

        toolbarBinding = AppBarBinding.bind(binding.root)

        setContentView(binding.root)
        return true
    }

    /**
     * Observers are registered before the listeners that can start a verification.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        observeViewModel()
        setupListeners()
        setupToolbar()
        applyBackground()
        registerFragmentListeners()
        viewModel.trackEvent("pg_verifyCurrentPin_open")
    }

    private fun setupToolbar() {
        toolbarBinding.toolbar.apply {
            title = getString(R.string.title_what_is_pin)
            navigationIcon = getDrawable(this@AmarVerifyPinQrisActivity, R.drawable.ic_warning_outline)
        }
    }

    /**
     * Dialogs post fragment results under two keys, and each key has its own handler.
     */
    private fun registerFragmentListeners() {
        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY",
            this
        ) { requestKey, bundle ->
            onRequestResult(requestKey, bundle)
        }

        supportFragmentManager.setFragmentResultListener(
            "1202",
            this
        ) { requestKey, bundle ->
            onSecondRequestResult(requestKey, bundle)
        }
    }

    private fun setupListeners() {
        binding.textView.setOnClickListener {
            onForgotPinClick(it)
        }

        binding.pinView.setOnTextChangeListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.let { viewBinding ->
                    val pinText = viewBinding.pinView.getPINText()
                    // On the sixth digit the PIN is read and sent before the field is cleared. For
                    // example, "123456" leads to verifyPinQris("123456", transactionUuid), and the
                    // field then resets.
                    if (pinText.length == 6) {
                        pinLoadingDialog.show(supportFragmentManager)
                        viewModel.verifyPinQris(
                            viewBinding.pinView.getPINText(),
                            transactionUuid
                        )
                        // If clearing the field fires this watcher again, the length is no longer
                        // 6, so no second request is sent.
                        binding.pinView.setPINText("")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.pinView.setOnEditorActionListener {
            viewModel.trackEvent("btn_changePin_oldPin_next_click")
            binding.let { viewBinding ->
                if (viewBinding.pinView.getPINText().length < 6) {
                    hideKeyboardIfVisible()
                } else {
                    pinLoadingDialog.show(supportFragmentManager)
                    viewModel.verifyPinQris(
                        viewBinding.pinView.getPINText(),
                        transactionUuid
                    )
                }
            }
        }

        binding.pinView.setPinViewTouchListener {
            viewModel.trackEvent("inp_changePin_oldPin_click")
        }

        toolbarBinding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
    }

    private fun onForgotPinClick(view: View) {
        navigator.showForgotPinDialog()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            onActivityResultReceived(it)
        }

    // Passes the detail screen's result code back to the caller.
    private fun onActivityResultReceived(result: ActivityResult) {
        // Any code other than 212 or 616, including a cancel, finishes without calling setResult.
        if (result.resultCode == 212) {
            setResult(212)
            finish()
        } else if (result.resultCode == 616) {
            setResult(616)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Sets result 212 and finishes, then opens the help-center page built from the configured base
     * URL.
     */
    private fun openContactSupport() {
        finishWithSuccess()
        val url =
            "${config.getBaseUrl()}/help-center/contact-us?source=sample-mobile"
        navigator.openLink(url)
    }

    /**
     * 212 is the result code that every success-style exit in this activity uses.
     */
    private fun finishWithSuccess() {
        setResult(212)
        finish()
    }

    /**
     * The valid state restores the default line colour and hides the message. The invalid state
     * also clears the typed PIN and shows the "pins do not match" text in the error colour.
     */
    private fun updatePinState(isValid: Boolean) {
        binding.pinView.apply {
            if (isValid) {
                setBoxLineColor(getColor(this@AmarVerifyPinQrisActivity, R.color.pin_box_line_default))
                setValidationText(null)
                hideValidation()
            } else {
                setPINText("")
                setBoxLineColor(getColor(this@AmarVerifyPinQrisActivity, R.color.pin_box_line_error))
                setValidationText(getString(R.string.pins_do_not_match))
                showValidationWarning()
            }
        }
    }

    private fun onRequestResult(requestKey: String, bundle: Bundle) {
        // getInt returns 0 when RESULT_KEY is missing, which matches none of these checks. Each
        // value maps to a result: 1022 to 212, 1021 to 616 and -1 to 212. The checks are separate
        // ifs, but the values differ, so at most one matches.
        if (bundle.getInt("RESULT_KEY") == 1022) {
            finishWithSuccess()
        }

        if (bundle.getInt("RESULT_KEY") == 1021) {
            setResult(616)
            finish()
        }

        if (bundle.getInt("RESULT_KEY") == -1) {
            finishWithSuccess()
            finish()
        }
    }

    private fun onSecondRequestResult(requestKey: String, bundle: Bundle) {
        // For the "1202" key only -1 is handled, and it finishes with 212.
        if (bundle.getInt("RESULT_KEY") == -1) {
            finishWithSuccess()
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.view_pin_input

    private fun showPinError(error: VerifyPinModel) {
        // Worked case: wrongAttemptCount 2 shows textOne, 4 shows textTwo, and any other count
        // hides both. Any count above 0 applies the error styling, while a null count becomes 0
        // through orZero and gives the valid styling.
        binding.let { viewBinding ->
            viewBinding.textOne.visibility =
                if (error.wrongAttemptCount == 2) View.VISIBLE else View.GONE
            viewBinding.textTwo.visibility =
                if (error.wrongAttemptCount == 4) View.VISIBLE else View.GONE

            viewBinding.pinView.apply {
                if (error.wrongAttemptCount.orZero() > 0) {
                    updatePinState(false)
                } else {
                    updatePinState(true)
                }

                // Blocked and temporary shows the timed dialog with timeRemaining, or 0 when that
                // is null. Blocked and not temporary shows the permanent dialog. When not blocked,
                // no dialog is shown. For example, count 4 with isBlocked false shows textTwo and
                // the error styling, and no dialog.
                if (error.isBlocked.orFalse() && error.isTemporary.orFalse()) {
                    showTemporaryBlockedDialog(error.timeRemaining.orZero())
                } else if (error.isBlocked.orFalse() && !error.isTemporary.orFalse()) {
                    showPermanentBlockedDialog()
                }
            }
        }
    }

    private fun showTemporaryBlockedDialog(remainingTime: Int) {
        // remainingTime is formatted into the spanned message. The 10000 ms timer and the primary
        // button both dismiss the dialog and finish with 212.
        val dialogData = ImageDialogData(
            headerImage = R.drawable.ic_lock_warning,
            title = getString(R.string.pin_blocked_title),
            description = getString(R.string.pin_blocked_temporary_desc),
            spannedDescription = getString(R.string.general_pin_error_temporary_message, remainingTime),
            primaryButtonText = getString(R.string.amar_back_to_home),
            timer = 10000L,
            onTimerAction = {
                it.dismiss()
                finishWithSuccess()
            },
            onPrimaryButtonClick = {
                it.dismiss()
                finishWithSuccess()
            }
        )

        showImageDialog(dialogData)
    }

    private fun showPermanentBlockedDialog() {
        // Only the primary button leads to contact support. The timer and the optional button both
        // dismiss the dialog and finish with 212.
        val dialogData = ImageDialogData(
            headerImage = R.drawable.ic_lock_error,
            title = getString(R.string.pin_blocked_title),
            description = getString(R.string.pin_blocked_permanent_desc),
            primaryButtonText = getString(R.string.pin_blocked_btn_contact_support),
            optionalButtonText = getString(R.string.amar_back_to_home),
            timer = 10000L,
            onTimerAction = {
                it.dismiss()
                finishWithSuccess()
            },
            onPrimaryButtonClick = {
                it.dismiss()
                openContactSupport()
            },
            onOptionalButtonClick = {
                it.dismiss()
                finishWithSuccess()
            }
        )

        showImageDialog(dialogData)
    }

    private fun showImageDialog(dialogData: ImageDialogData) {
        val dialog = ImageDialog.newInstance(dialogData)
        // Adds the dialog under the tag "image_dialog_data" in a fragment transaction. commit
        // schedules the transaction, so the dialog appears asynchronously.
        supportFragmentManager.beginTransaction()
            .add(dialog, "image_dialog_data")
            .commit()
    }

    private fun applyBackground() {
        // Tints the root PIN container with the SDK's quinaryColor.
        binding.clPinQrisAmarBank.setBackgroundTint(ObnetixSDK.quinaryColor)
    }
}
