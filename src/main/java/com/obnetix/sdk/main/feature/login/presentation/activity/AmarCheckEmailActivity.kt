/*
 * Shows a screen telling the user that a verification e-mail went to their address, and checks
 * whether that address has been verified. isContentSkipped inflates the views, then setupContent
 * wires the toolbar, colors and clicks, subscribes to the view model's LiveData and asks for the
 * e-mail. Each resume or action-button tap fetches a new token, and its arrival triggers a
 * verification check whose true result shows a toast. The first e-mail emission of a fresh screen
 * sends the verification mail, and its confirmation shows a snackbar.
 */
package com.obnetix.sdk.main.feature.login.presentation.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.binding.AppBarBinding
import app.binding.SheetContentBinding
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.presentation.BaseActivityVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.getDrawableCompat
import app.util2.setBackgroundTint
import app.util2.showSnackbar
import util.showToast
import util.tintMenuIcon
import login.presentation.viewmodel.CheckEmailViewModel

internal class AmarCheckEmailActivity : BaseActivityVM<CheckEmailViewModel>() {

    override fun getLayoutId(): Int = R.layout.sheet_content

    private val vm: CheckEmailViewModel by viewModel()
    override val viewModel: CheckEmailViewModel
        get() = vm

    private lateinit var binding: SheetContentBinding
    private lateinit var toolbarBinding: AppBarBinding
    private var verificationMailSent = false

    override fun setupContent(savedInstanceState: Bundle?) {
        setupToolbar()
        applyThemeColors()
        setupClickListeners()
        // A non-null bundle means the screen is being recreated, so the e-mail observer will not
        // send another mail. This must be set before observeViewModel, so an e-mail delivered at
        // once already sees the flag.
        verificationMailSent = savedInstanceState != null
        observeViewModel()
        vm.fetchEmail()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the mail app fetches a token and, through the
        // token observer, rechecks verification.
        vm.fetchNewToken()
    }

    private fun displayEmail(email: String) {
        val builder = SpannableStringBuilder().append(getString(R.string.obnetix_check_email_sent_to))
        // The e-mail address is shown in bold on its own line
        val span = StyleSpan(Typeface.BOLD)
        // The span runs from the end of the prefix over the newline, address and newline. A
        // 20-character prefix and a 9-character address give 20 to 31.
        val start = builder.length
        builder.append("\n$email\n")
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleText.text = builder.append(getString(R.string.obnetix_check_email_instruction))
    }

    private fun setupClickListeners() {
        // Tapping the body text resends the mail. The action button rechecks verification through
        // a new token, the same path onResume takes.
        binding.bodyText.setOnClickListener { vm.sendEmailVerification() }
        binding.actionButton.setOnClickListener { vm.fetchNewToken() }
    }

    private fun observeViewModel() {
        vm.apply {
            newTokenEventLiveData.observe(this@AmarCheckEmailActivity) { tokenResult ->
                tokenResult?.let {
                    showToast(this@AmarCheckEmailActivity, "tokenResult")
                    // A non-null token result chains into fetchIsEmailVerified, whose answer
                    // arrives in isEmailVerifiedLiveData below. False results show nothing.
                    fetchIsEmailVerified()
                }
            }
            isEmailVerifiedLiveData.observe(this@AmarCheckEmailActivity) { isVerified ->
                isVerified?.let {
                    if (it) showToast(this@AmarCheckEmailActivity, "Email Verified-> $it")
                }
            }
            emailLiveData.observe(this@AmarCheckEmailActivity) { email ->
                email?.let {
                    displayEmail(it)
                    // The first non-null email emission of a fresh screen sends a verification mail;
                    // repeated emissions and recreated screens do not send another.
                    if (!verificationMailSent) {
                        verificationMailSent = true
                        sendEmailVerification()
                    }
                }
            }
            verificationSentLiveData.observe(this@AmarCheckEmailActivity) {
                it?.let { showVerificationSentMessage() }
            }
        }
    }

    private fun applyThemeColors() {
        // Colors are read from ObnetixSDK's fields when setupContent runs.
        binding.containerLayout.setBackgroundTint(ObnetixSDK.quinaryColor)
        toolbarBinding.toolbar.apply {
            setNavigationIconTint(ObnetixSDK.senaryColor)
            setTitleTextColor(ObnetixSDK.senaryColor)
        }
    }

    private fun setupToolbar() {
        toolbarBinding.toolbar.apply {
            navigationIcon = getDrawableCompat(R.drawable.obnetix_ic_close)
        }
        toolbarBinding.toolbar.inflateMenu(R.menu.obnetix_login)
        // getItem(0) needs the inflated menu to hold at least one item, otherwise it throws.
        tintMenuIcon(toolbarBinding.toolbar.menu.getItem(0))
    }
    override fun isContentSkipped(): Boolean {
        // binding and toolbarBinding are lateinit and assigned only here, so this must run before
        // setupContent or any helper touches the views. AppBarBinding binds to the same root view.
        binding = SheetContentBinding.inflate(layoutInflater)
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    private fun showVerificationSentMessage() {
        binding.root.showSnackbar(getString(R.string.obnetix_check_email_verification_sent))
    }
}
