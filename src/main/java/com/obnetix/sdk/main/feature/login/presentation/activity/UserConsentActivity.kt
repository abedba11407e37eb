/*
 * Shows a consent page in a WebView and turns the page's custom-scheme link clicks into back or
 * submit actions. setupContent sets up the WebView, subscribes to the view model's LiveData and
 * asks for a token at once. The token's version is kept in pendingToken, so a later submit can
 * navigate straight away. If submit comes before the token, awaitingToken records it and the token
 * observer finishes the navigation when the token arrives. A non-null navigation result sets
 * RESULT_OK and closes the activity.
 */
package com.obnetix.sdk.main.feature.login.presentation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.presentation.BaseActivityVM
import config.BaseUrlProvider
import app.binding.WebViewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.toHexColor
import viewmodel.UserConsentViewModel
import java.net.URLEncoder

class UserConsentActivity : BaseActivityVM<UserConsentViewModel>() {

    companion object {
        /**
         * The source string is stored as an extra and later placed, without URL encoding, into the
         * redirectPage query parameter.
         */
        fun createIntent(context: Context, source: String): Intent {
            return Intent(context, activityClass).apply {
                putExtra(EXTRA_SOURCE_PAGE, source)
            }
        }

        val activityClass: Class<*>
            get() {
                return UserConsentActivity::class.java
            }

        private const val EXTRA_SOURCE_PAGE = "sourcePage"
    }

    override val viewModel: UserConsentViewModel by viewModel()

    private val service : BaseUrlProvider by inject()
    /**
     * Lazy, so it is read from the intent on first use; a missing extra becomes an empty string,
     * which gives "redirectPage=" with no value.
     */
    private val sourcePage: String by lazy {
        intent.getStringExtra(EXTRA_SOURCE_PAGE).orEmpty()
    }

    private lateinit var binding: WebViewBinding
    /**
     * Holds the most recent token version; it stays null until liveCreateToken emits a non-null
     * value.
     */
    private var pendingToken: String? = null
    /**
     * True only between a submit with no token and the next non-null token emission.
     */
    private var awaitingToken = false

    private fun onBackClicked() {
        viewModel.postEvent("btn_custconsent_back_click")
        finish()
    }

    /**
     * Computed once, so onKeyDown compares the current URL against this exact string; if the
     * loaded URL differs from it in any way, the back key calls goBack instead of leaving.
     */
    private val termsUrl by lazy {
        service.getBaseUrl() + "policy/terms?client_id=${URLEncoder.encode(viewModel.getClientId(), "UTF-8")}" +
                "&redirectPage=${sourcePage}" +
                "&${buildPaletteQuery()}"
    }

    /**
     * Each colour has its leading '#' removed, so for example "#1A2B3C" becomes palette1=1A2B3C;
     * the seven parameters are always appended in the order 1 to 7.
     */
    private fun buildPaletteQuery(): String {
        return buildString {
            append("palette1=").append(ObnetixSDK.primaryColor.toHexColor.removePrefix("#"))
            append("&palette2=").append(ObnetixSDK.secondaryColor.toHexColor.removePrefix("#"))
            append("&palette3=").append(ObnetixSDK.tertiaryColor.toHexColor.removePrefix("#"))
            append("&palette4=").append(ObnetixSDK.quaternaryColor.toHexColor.removePrefix("#"))
            append("&palette5=").append(ObnetixSDK.quinaryColor.toHexColor.removePrefix("#"))
            append("&palette6=").append(ObnetixSDK.senaryColor.toHexColor.removePrefix("#"))
            append("&palette7=").append(ObnetixSDK.septenaryColor.toHexColor.removePrefix("#"))
        }
    }

    // Custom scheme URLs sent by the consent page instead of real navigation
    private fun handleNavigation(stringUri: String) {
        // Any other URL matches no branch and is ignored, and the WebView does not load it because
        // shouldOverrideUrlLoading returns true.
        when (stringUri) {
            "embeddedbanking://widget" -> onBackClicked()
            "submitpdp://widget" -> {
                viewModel.postEvent("btn_custconsent_lanjutkan_click")
                val token = pendingToken
                if (token != null) {
                    viewModel.navigateByToken(token)
                } else {
                    // Trigger token fetch and wait for it
                    awaitingToken = true
                    viewModel.createToken()
                }
            }
        }
    }

    override fun isContentSkipped(): Boolean {
        // binding is assigned here, and setupWebView and onKeyDown read it, so they rely on this
        // method having run first.
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return true
    }

    override fun getLayoutId(): Int = R.layout.web_view

    private fun observeViewModel() {
        viewModel.liveCreateToken.observe(this){
            if(it != null) {
                // Each emission overwrites the stored version, so a later submit uses the newest
                // token.
                pendingToken = it.version

                if (awaitingToken) {
                    // The flag is cleared before navigating, so a later token emission does not
                    // start a second navigation.
                    awaitingToken = false
                    viewModel.navigateByToken(it.version)
                }
            }
        }

        viewModel.liveNavigateByToken.observe(this){
            if(it != null) {

                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun setupWebView() = binding.run {

        webView.apply {
            // Cache and history are cleared and caching is turned off, so the consent page is
            // fetched fresh each time.
            clearCache(true)
            clearHistory()
            isHorizontalScrollBarEnabled = false
            settings.apply {
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The loading dialog is shown when each page starts loading and dismissed when
                    // that page finishes.
                    getLoadingDialog().dismissIfShowing()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    getLoadingDialog().showDialog(supportFragmentManager)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    if (view != null && request != null) {
                        handleNavigation(request.url.toString())
                    }
                    // Returning true for every request stops the WebView from following any link
                    // itself; only handleNavigation reacts to it.
                    return true
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null) {
                        handleNavigation(url)
                    }
                    return true
                }
            }
            loadUrl(termsUrl)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key event is consumed: on the terms page the back key logs the event and closes the
        // activity, and on any other page it moves the WebView back.
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.url == termsUrl) {
                onBackClicked()
            } else {
                binding.webView.goBack()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // ── LIFECYCLE ─────────────────────────────────────────────────────────────

    override fun setupContent(savedInstanceState: Bundle?) {
        setupWebView()
        observeViewModel()
        // The token is requested early so it is often ready before the user submits.
        viewModel.createToken()

        viewModel.postEvent("pg_custconsent_open")
    }
}
