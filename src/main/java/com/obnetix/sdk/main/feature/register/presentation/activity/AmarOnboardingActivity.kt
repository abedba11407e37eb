/*
 * Shows an onboarding screen that tries to load a web page and falls back to native content, then
 * routes the user to login or registration. Each button tap records events, stores the chosen
 * action in pendingAction and asks the view model for a status. The LiveData observers chain the
 * replies: loggedIn decides between presenter.navigateNext and a consent check, and the consent
 * result opens the login or registration screen either directly or through a consent step. Those
 * screens are opened through returnLauncher, which passes their result code back to this
 * activity's caller and closes it. The WebViewClient and showWebError share contentLoaded, so a
 * failed load keeps the native content shown.
 */
package com.obnetix.sdk.main.feature.register.presentation.activity

import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.presentation.BaseActivityVM
import config.BaseUrlProvider
import app.binding.AppBarBinding
import app.binding.DetailScreenBinding2
import app.local.DeviceInfo
import navigation.OnboardingNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util2.getDrawableCompat
import util.hideView
import app.util2.setBackgroundTint
import util.showView
import app.util2.tintMenuIcon
import onboarding.viewmodel.OnboardingViewModel

internal class AmarOnboardingActivity : BaseActivityVM<OnboardingViewModel>() {

    companion object {
        internal fun getActivityClass(): Class<*> = AmarOnboardingActivity::class.java
    }

    private lateinit var binding: DetailScreenBinding2
    private lateinit var toolbarBinding: AppBarBinding

    /**
     * Copied from the last non-null melbeVanAllowed value; when true, navigateByLoginState skips
     * the consent check and calls navigateNext.
     */
    private var loggedIn: Boolean = false
    /**
     * Holds "registration" or "login" from the last button tap. The consentStatus observer ignores
     * results while it is null, and nothing here resets it, so a later status still uses the last
     * choice.
     */
    private var pendingAction: String? = null
    // Set once the web page failed to load; the native content stays visible from then on.
    private var contentLoaded: Boolean = false

    /**
     * The navigator receives this activity as its Koin parameter.
     */
    private val presenter: OnboardingNavigator by inject { parametersOf(this) }
    override val viewModel: OnboardingViewModel by viewModel()
    private val config by inject<BaseUrlProvider>()

    /**
     * The launchers are created as property initializers because registerForActivityResult must be
     * called before the activity is started. This one follows the login dialog: only RESULT_OK
     * continues to the login screen, and any other result leaves the user here.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            launchLoginScreen()
        }
    }

    /**
     * Receives the result of the registration consent intent; RESULT_OK opens the registration
     * screen, and any other result does nothing.
     */
    private val registrationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            launchRegistrationScreen()
        }
    }

    /**
     * Final hop for both destination screens: whatever result code comes back, including a cancel,
     * is passed on to this activity's caller before it closes.
     */
    private val returnLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        setResult(result.resultCode)
        finish()
    }

    private fun navigateByLoginState() {
        if (loggedIn) {
            presenter.navigateNext()
        } else {
            viewModel.loadUserConsentStatus()
        }
    }

    /**
     * Any value other than "registration", including "login", opens the login screen.
     */
    private fun routeToDestination(destinationActivity: String) {
        if (destinationActivity == "registration") {
            launchRegistrationScreen()
        } else {
            launchLoginScreen()
        }
    }

    /**
     * Sends web user properties that mark the device as unauthorized, together with the device id
     * and the value returned by checkRegistrationStatus.
     */
    private fun submitUnauthorizedEvent() {
        val eventProps =
            mapOf<String, Any>(
                "DevicePlatform" to "Android",
                "IsUnauthorized" to true,
                "DeviceIdentifier" to DeviceInfo.getDeviceId(),
                "PartnerIdentifier" to viewModel.checkRegistrationStatus(),
            )

        viewModel.setWebUserProperties(properties = eventProps)
    }

    private fun setupClickListeners() {
        toolbarBinding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_help -> {
                    viewModel.postEvent("btn_onboardEmbed_help_click")
                    // "/help-center" brings its own slash; the base URL has none at its end.
                    val helpUrl = config.getBaseUrl() + "/help-center"
                    presenter.openUrl(helpUrl)
                }
            }
            // Returning true marks every menu click as handled, including ids other than
            // action_help.
            true
        }

        toolbarBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.primaryButton.setOnClickListener {
            viewModel.postEvent("btn_onboardEmbed_Signup_click")
            submitUnauthorizedEvent()
            viewModel.postEvent("click_register_button")
            
            // pendingAction must be set before loadMelbeVanAllowed, because the consentStatus
            // observer reads it later to choose the destination.
            pendingAction = "registration"
            viewModel.loadMelbeVanAllowed()
        }

        binding.outlineButton.setOnClickListener {
            viewModel.postEvent("btn_onboardEmbed_Login_click")
            submitUnauthorizedEvent()
            viewModel.postEvent("click_login_button")
            
            pendingAction = "login"
            viewModel.loadMelbeVanAllowed()
        }
    }

    private fun observeViewModel() {
        // Fires after checkIsFinance is called from showWebError. A null value is ignored;
        // otherwise the native content is shown and the four loan-related views follow the flag.
        viewModel.financeStatus.observe(this) {
            it?.let { isFinanceEnabled ->
                showView(binding.svContentDefault)
                binding.ivContentOne.isVisible = isFinanceEnabled
                binding.tvContentOne.isVisible = isFinanceEnabled
                binding.tvSubContentOne.isVisible = isFinanceEnabled
                binding.clContentLoan.isVisible = isFinanceEnabled
            }
        }

        // A true flag starts the consent check and false moves straight to the next step; null is
        // ignored.
        viewModel.allowedFlag.observe(this) { allowed ->
            if (allowed != null) {
                if (allowed) {
                    viewModel.loadUserConsentStatus()
                } else {
                    presenter.navigateNext()
                }
            }
        }

        viewModel.melbeVanAllowed.observe(this) { status ->
            if (status != null) {
                loggedIn = status
                navigateByLoginState()
            }
        }

        // With consent true, routeToDestination opens the chosen screen directly. With consent
        // false, a login tap shows the login dialog tied to loginLauncher, and a register tap
        // launches the consent intent through registrationLauncher.
        viewModel.consentStatus.observe(this) { status ->
            if (status != null) {
                val action = pendingAction
                if (action != null) {
                    if (status) {
                        routeToDestination(action)
                    } else {
                        if (pendingAction == "login") {
                            presenter.showLoginDialog(supportFragmentManager, loginLauncher, "login")
                        } else {
                            registrationLauncher.launch(
                                presenter.createConsentIntent(this, "registration")
                            )
                        }
                    }
                }
            }
        }
    }

    private fun applyThemeColors() {
        with(binding.flOnboarding) {
            setBackgroundTint(ObnetixSDK.quinaryColor)
        }
        
        toolbarBinding.toolbar.setNavigationIconTint(ObnetixSDK.senaryColor)
        toolbarBinding.toolbar.setTitleTextColor(ObnetixSDK.senaryColor)
    }

    private fun setupToolbarMenu() {
        toolbarBinding.toolbar.navigationIcon = getDrawableCompat(R.drawable.ic_arrow_back)
        toolbarBinding.toolbar.inflateMenu(R.menu.menu_help)
        val menu = toolbarBinding.toolbar.menu
        // Tints the first menu item, which is the help item when the toolbar had no items before
        // the inflate.
        menu.getItem(0).tintMenuIcon()
    }
    
    private fun setupWebView() {
        with(binding.webView) {
            // Clearing the cache and history and setting LOAD_NO_CACHE makes each visit fetch the
            // onboarding page from the network.
            clearCache(true)
            clearHistory()
            
            with(settings) {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideLoadingOverlay()
                    // onPageFinished can still run after a main-frame error, so contentLoaded
                    // stops it from swapping the native content back out for the failed page.
                    if (!contentLoaded) {
                        hideView(binding.svContentDefault)
                        showView(binding.webView)
                    }
                }
                
                override fun onReceivedError(
                    view: WebView?, request: WebResourceRequest?, error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Errors on subresources such as images or scripts are ignored; only a failure
                    // of the page itself switches to the native fallback.
                    if (request?.isForMainFrame != true) return
                    hideLoadingOverlay()
                    showWebError()
                }
                
                override fun onReceivedHttpError(
                    view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // HTTP error statuses are handled like connection errors, again only for the
                    // main frame.
                    if (request?.isForMainFrame != true) return
                    hideLoadingOverlay()
                    showWebError()
                }
            }
            
            // "onboarding" is appended directly to the registration web app's base, which ends with
            // a slash: "B/" gives "B/onboarding?client_id=" followed by the consent token.
            val url = config.registration + "onboarding" +
                    "?client_id=" + viewModel.getUserConsentToken()
            loadUrl(url)
        }
    }
    
    private fun showWebError() {
        // Set before hiding the web view so that any later onPageFinished leaves the native
        // content visible; the native content itself appears once financeStatus answers.
        contentLoaded = true
        hideView(binding.webView)
        viewModel.checkIsFinance()
    }

    /**
     * The overlay is shown before the page load begins so that the page-finished or error
     * callbacks can hide it. The theming and menu steps rely on the bindings inflated by
     * isContentSkipped.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        showLoadingOverlay()
        applyThemeColors()
        setupToolbarMenu()
        setupClickListeners()
        observeViewModel()
        setupWebView()
        viewModel.postEvent("pg_onboardingEmbed_open")
    }

    override fun isContentSkipped(): Boolean {
        // binding and toolbarBinding are lateinit, so using them before this runs throws
        // UninitializedPropertyAccessException. The toolbar is bound from the same root as the
        // detail layout.
        binding = DetailScreenBinding2.inflate(layoutInflater)
        toolbarBinding = AppBarBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    private fun launchLoginScreen() {
        returnLauncher.launch(presenter.createLoginIntent())
    }

    private fun launchRegistrationScreen() {
        returnLauncher.launch(presenter.createRegistrationIntent())
    }

    override fun getLayoutId(): Int = R.layout.activity_amar_onboarding
}
