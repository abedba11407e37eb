/*
 * Collects a six-digit transaction PIN for a direct debit transfer and sends it, with the transfer
 * uuid from the launching intent, to TransactionPinVM. setupContent wires the toolbar, colours,
 * input listeners and LiveData observers, then asks the view model for the current block status. A
 * full PIN triggers submitPin, and replies come back through three LiveData streams: block status
 * opens a block dialog, the verify result closes the screen, and message codes change the
 * validation UI. Both closing paths clear the shared Session before finishing, and block dialogs
 * hand control back to the injected CustomTabListener.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.AppBarBinding
import app.binding.PinFormBinding
import config.BaseUrlProvider
import app.customtab.CustomTabListener
import app.provider.Session
import app.pin.model.VerifyPinDirectDebitReqUI
import app.provider.Provider
import app.util2.getColor
import app.util2.getDrawable
import app.util2.hideKeyboardIfVisible
import app.util2.setBackgroundTint
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.data.entity.ImageDialogData
import com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel.TransactionPinVM
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.widget.ImageDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransactionPinActivity : BaseActivityVM<TransactionPinVM>() {

    override fun getLayoutId(): Int = R.layout.activity_transaction_pin
    override val viewModel: TransactionPinVM get() = pinViewModel

    private val pinViewModel by viewModel<TransactionPinVM>()

    /**
     * The listener is built with this activity as a Koin parameter, so link opening, refresh and
     * dismiss all act on this screen.
     */
    private val navigator by inject<CustomTabListener> {
        parametersOf(this@TransactionPinActivity)
    }
    private val tracker: Provider by inject()
    private val session: Session by inject()
    private val appConfig2: BaseUrlProvider by inject()


    /**
     * Resolved on first use from the "extra_transfer_uuid" extra; a missing intent or extra yields
     * an empty string, which is still sent in the payload without a check.
     */
    private val transferUuid: String by lazy {
        intent?.extras?.getString("extra_transfer_uuid").orEmpty()
    }

    private lateinit var binding: PinFormBinding
    private lateinit var toolbarBinding: AppBarBinding

    /**
     * Sets both lateinit bindings and the content view; setupContent and every helper read these
     * bindings, so they would throw UninitializedPropertyAccessException if this had not run
     * first. The toolbar binding is bound to the same root, so the app bar sits inside the PIN
     * form layout.
     */
    override fun isContentSkipped(): Boolean {
        binding = PinFormBinding.inflate(layoutInflater)
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setupToolbar()
        applyThemeColors()
        setupListeners()
        observeViewModel()

        // The reply arrives through resultStateLive, which observeViewModel has already registered
        // just above.
        pinViewModel.getPinBlockStatus()

        pinViewModel.postEvent("pg_directdebit_PinTrx_open")
        tracker.provide()
    }

    /**
     * Sets the box line colour, validation text and warning together, so a later valid entry
     * clears an earlier error state.
     */
    private fun setPinValid(isValid: Boolean) {
        if (isValid) {
            binding.pinView.setBoxLineColor(binding.pinView.context.getColor(R.color.pin_box_line_normal))
            binding.pinView.setValidationText(null)
            binding.pinView.hideValidation()
        } else {
            binding.pinView.setBoxLineColor(binding.pinView.context.getColor(R.color.pin_box_line_error))
            binding.pinView.setValidationText(getString(R.string.pin_invalid))
            binding.pinView.showValidationWarning()
        }
    }

    private fun setupListeners() {
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackClicked(this, it) }


        // With fewer than six digits the keyboard is only hidden and nothing is sent; with six or
        // more the PIN is submitted.
        binding.pinView.setOnEditorActionListener {
            pinViewModel.postEvent("inp_directdebit_PinTrx_click")
            if (binding.pinView.getPINText().length < 6) {
                hideKeyboardIfVisible()
            } else {
                submitPin()
            }
        }


        // Submits automatically as soon as all six digits are entered
        binding.pinView.setOnTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // submitPin reads the text before it is cleared, so this order must stay. If clearing
            // calls back into this method, the length is then 0, so no second submit happens.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.pinView.getPINText().length == 6 ) {
                    pinViewModel.postEvent("inp_directdebit_PinTrx_click")
                    submitPin()
                    binding.pinView.setPINText("")
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.pinView.setPinViewTouchListener {
            pinViewModel.postEvent("inp_directdebit_PinTrx_click")
        }

        binding.messageText.setOnClickListener { onHelpClicked(this, it) }

    }



    private fun observeViewModel() {
        pinViewModel.resultStateLive.observe(this) { result ->
            result?.let {
                // Only a blocked result whose blockType is "temporary" or "permanent" opens a
                // dialog; null, unblocked and other block types change nothing.
                if (it.isBlocked && it.blockType == "temporary") {
                    showTemporaryBlockDialog(it.timeRemaining)
                } else if (it.isBlocked && it.blockType == "permanent") {
                    showPermanentBlockDialog()
                }
            }
        }

        pinViewModel.verifyResultStateLive.observe(this) { result ->
            result?.let {
                // A status of 1 counts as success and any other value as failure; both paths
                // currently clear the session and finish in the same way.
                if (it.status == 1) closeOnSuccess() else closeOnFailure()
            }
        }

        pinViewModel.messageStateLive.observe(this) { message ->
            message?.let {
                // Unknown codes are ignored. Only the two-mismatch case shows the hint and only
                // the four-mismatch case shows the label; every other case hides both.
                when (it) {
                    "PIN_BLOCKED_TEMP" -> {
                        setPinValid(false)
                        binding.hintText.visibility = View.GONE
                        binding.labelText.visibility = View.GONE
                        // A fixed 30 is passed as the remaining time here, whereas the
                        // block-status path passes the server's timeRemaining.
                        showTemporaryBlockDialog(30)
                    }
                    "PIN_BLOCKED_PERMANENT" -> {
                        setPinValid(false)
                        binding.hintText.visibility = View.GONE
                        binding.labelText.visibility = View.GONE
                        showPermanentBlockDialog()
                    }
                    "PIN_NOT_MATCH_TWO_TIME" -> {
                        setPinValid(false)
                        binding.hintText.visibility = View.VISIBLE
                        binding.labelText.visibility = View.GONE
                    }
                    "PIN_NOT_MATCH_ONE_TIME" -> {
                        setPinValid(false)
                        binding.hintText.visibility = View.GONE
                        binding.labelText.visibility = View.GONE
                    }
                    "PIN_NOT_MATCH_FOUR_TIME" -> {
                        setPinValid(false)
                        binding.hintText.visibility = View.GONE
                        binding.labelText.visibility = View.VISIBLE
                    }
                    "Success" -> {
                        setPinValid(true)
                        binding.hintText.visibility = View.GONE
                        binding.labelText.visibility = View.GONE
                    }
                    "FAILED_TRANSACTION" -> closeOnFailure()
                }
            }
        }
    }

    private fun applyThemeColors() {
        binding.rootContainer.setBackgroundTint(ObnetixSDK.quinaryColor)
        toolbarBinding.toolbar.setNavigationIconTint(ObnetixSDK.senaryColor)
        toolbarBinding.toolbar.setTitleTextColor(ObnetixSDK.senaryColor)
    }

    private fun setupToolbar() {
        toolbarBinding.toolbar.apply {
            setNavigationIcon(this@TransactionPinActivity.getDrawable(R.drawable.ic_arrow_back))
            title = getString(R.string.transaction_pin_title)
        }
    }

    /**
     * The dialog is added without a tag, so each call adds another instance, even if one is
     * already showing.
     */
    private fun showImageDialog(dialogData: ImageDialogData) {
        val dialog = ImageDialog.newInstance(dialogData)
        supportFragmentManager
            .beginTransaction()
            .add(dialog, null)
            .commit()
    }

    /**
     * The contact-support button finishes the activity before asking the navigator to open the
     * help centre link. Going back, or the timer set to 10_000L expiring, runs resetPin instead.
     */
    private fun showPermanentBlockDialog() {
        val dialogData = ImageDialogData(
            headerImage = R.drawable.img_pin_blocked_permanent,
            title = this.applicationContext.getString(R.string.pin_blocked_title),
            description = this.applicationContext.getString(R.string.pin_blocked_permanent_desc),
            primaryButtonText = this.applicationContext.getString(R.string.pin_blocked_btn_contact_support),
            optionalButtonText = this.applicationContext.getString(R.string.pin_blocked_change_btn_back),
            timer = 10_000L,
            onPrimaryButtonClick = { dialog ->
                dialog.dismiss()
                finish()
                openHelpCenter()
            },
            onOptionalButtonClick = { dialog ->
                dialog.dismiss()
                resetPin()
            },
            onTimerAction = { dialog ->
                dialog.dismiss()
                resetPin()
            }
        )
        showImageDialog(dialogData)
    }

    /**
     * remainingTime is put into the formatted remaining-time string. For example, the message path
     * passes 30, so that string is built with 30. The dialog has no optional button, so going back
     * or the timer are the only ways out.
     */
    private fun showTemporaryBlockDialog(remainingTime: Int) {
        val dialogData = ImageDialogData(
            headerImage = R.drawable.img_pin_blocked_temporary,
            title = this.applicationContext.getString(R.string.pin_blocked_title),
            description = this.applicationContext.getString(R.string.pin_blocked_temporary_desc),
            spannedDescription = this.applicationContext.getString(R.string.pin_blocked_temporary_remaining_time, remainingTime),
            primaryButtonText = this.applicationContext.getString(R.string.pin_blocked_change_btn_back),
            timer = 10_000L,
            onPrimaryButtonClick = { dialog ->
                dialog.dismiss()
                resetPin()
            },
            onTimerAction = { dialog ->
                dialog.dismiss()
                resetPin()
            }
        )

        showImageDialog(dialogData)
    }

    private fun openHelpCenter() {
        navigator.openLink(getHelpCenterUrl())
    }
    private fun getHelpCenterUrl(): String {
        // Built as the configured base URL followed by a fixed help-centre path and source query.
        // A base URL that ends in a slash would give a double slash.
        return "${appConfig2.getBaseUrl()}/help-center/contact-us?source=amarbank-mobile"
    }

    /**
     * The PIN and uuid are copied into the request before the caller clears the field; the
     * keyboard is hidden once the request has been handed off.
     */
    private fun submitPin() {
        val payload = VerifyPinDirectDebitReqUI(
            pin = binding.pinView.getPINText(),
            uuid = transferUuid
        )
        pinViewModel.verifyPin(payload)
        hideKeyboardIfVisible()
    }

    /**
     * Hands the refresh to the injected navigator rather than clearing the field locally.
     */
    private fun resetPin() {
        navigator.onRefresh()
    }

    private fun closeOnSuccess() {
        hideKeyboardIfVisible()
        session.clearSession()
        finish()
    }

    private fun closeOnFailure() {
        hideKeyboardIfVisible()
        session.clearSession()
        finish()
    }

    companion object {
        /**
         * Each helper takes the activity explicitly and logs its event before acting. Back goes
         * through onBackPressed, and the help text hands off to navigator.onDismiss.
         */
        private fun onBackClicked(activity: TransactionPinActivity, view: View) {
            activity.pinViewModel.postEvent("btn_directdebit_PinTrx_back_click")
            activity.onBackPressed()
        }
        private fun onHelpClicked(activity: TransactionPinActivity, view: View) {
            activity.pinViewModel.postEvent("btn_directdebit_PinTrx_lupaPin_click")
            activity.navigator.onDismiss()
        }
    }
}
