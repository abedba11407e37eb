/*
 * Hosts a web flow in a WebView and links it to the device, with the usage extra choosing how the
 * flow starts and ends. For the session-based usages, onCreate posts the access token to a
 * session/init endpoint, and onPageFinished answers that page by loading baseUrl with the client
 * id and colour palette. Registration loads its URL directly and writes the token into
 * localStorage at every page start. Back presses first probe the page for PIN prompts, then
 * handleNavigation decides between going back, clicking in the page and finishing. File uploads,
 * camera access and downloaded blob images go through the permission dialog, the image picker and
 * the "Android" JavaScript bridge, with filePathCallback and pendingPermissionRequest holding the
 * page's open request between steps.
 */
package com.obnetix.sdk.main.feature.webview.presentation

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import app.binding.SwipeWebViewBinding
import util.buildIndexOfScript
import util.hasPermissions
import util.hideView
import util.saveToGallery
import util.shareImage
import util.showView
import app.util2.toHexColor
import config.BaseUrlProvider
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import user.UserData
import app.core.file.FileHelper
import ui.permission.PermissionRequester
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class AmarWebViewActivity: AppCompatActivity() {
    private lateinit var binding: SwipeWebViewBinding
    /**
     * Set when a session/init page finishes loading; the start-up branch in setupWebView posts to
     * session/init only while it is false.
     */
    private var sessionInitialized = false

    /**
     * Launch parameters are read once from the starting intent, and a missing extra falls back to
     * the default shown. Usage decides cookies, the start-up request, token injection and which
     * exit URLs apply.
     */
    private val baseUrl by lazy { intent.extras?.getString("web_view_extras_url") ?: "" }
    private val usage by lazy { intent.extras?.getString("web_view_extras_usage") ?: "embedded-finance" }
    private val amount by lazy { intent.extras?.getString("web_view_extras_amount") ?: "100000000" }
    private val transactionId by lazy { intent.extras?.getString("web_view_extras_transaction_id") ?: "" }

    /**
     * Koin builds the permission dialog helper with this activity as its parameter; its dialogs
     * report back through the fragment result key registered in setupListeners.
     */
    private val dialogManager: PermissionRequester by inject { parametersOf(this) }

    private val fileUriHelper: FileHelper by inject()

    /**
     * Held between onShowFileChooser and the picker result; every path ends by sending the
     * callback a value or null and then clearing the field, so each callback is answered once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The page's latest media request, kept until the camera and location permissions are known so
     * it can be granted or denied later.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Requested together under request code 1003; onRequestPermissionsResult reads the results in
     * this order, camera first and location second.
     */
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION)

    private val isWebViewDebuggingEnabled by lazy {
        arrayOf("development").contains("production")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SwipeWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Swipe-to-refresh is off, but the layout's spinner still serves as the loading indicator
        // driven from the page callbacks.
        binding.refreshLayout.isEnabled = false

        setupWebView()
        setupListeners()
    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity starts; a cancelled pick arrives as a null uri.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        onImagePicked(uri)
    }

    private fun setupWebView() {
        with(binding) {
            // Exposes this activity to page scripts as window.Android; only methods marked
            // JavascriptInterface, here getBase64FromBlobData, can be called.
            webView.addJavascriptInterface(this@AmarWebViewActivity, "Android")
            WebView.setWebContentsDebuggingEnabled(isWebViewDebuggingEnabled)
            if (isWebViewDebuggingEnabled) {
                webView.evaluateJavascript(webViewDebuggerScript, null)
            }

            // Only the three usages that start with a session/init POST accept third-party
            // cookies; the others keep the WebView's default cookie policy.
            if (usage == "embedded-finance" || usage == "PAY_LATER" || usage == "deposit") {
                CookieManager.getInstance().run {
                    setAcceptThirdPartyCookies(webView, true)
                    setAcceptCookie(true)
                }
            }

            // Cache and history are cleared and LOAD_NO_CACHE is set, so pages are fetched from
            // the network rather than from cache.
            webView.clearCache(true)
            webView.clearHistory()
            webView.isHorizontalScrollBarEnabled = false

            webView.settings.apply {
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
            }

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (isWebViewDebuggingEnabled) {
                        view?.evaluateJavascript(webViewDebuggerScript, null)
                    }

                    // Matching is by exact URL, so a session/init URL with any added query or
                    // trailing text falls to the else branch. Example: with baseUrl B, when the
                    // primary host plus "session/init" finishes, the view loads
                    // "B?client_id=…&palette1=…&…&palette7=…".
                    when (url) {
                        urlConfig.secondary + "session/init" -> {
                            sessionInitialized = true
                            val finalUrl = "$baseUrl?$clientIdQuery&${buildPaletteQuery()}".let {
                                // PAY_LATER puts the secondary host in front of the whole string,
                                // so baseUrl is taken as a path under that host.
                                if (usage == "PAY_LATER") {
                                    "${urlConfig.secondary}$it"
                                } else {
                                    it
                                }
                            }
                            view?.loadUrl(finalUrl)
                        }

                        // The session/init pages are never shown; the spinner keeps running and
                        // the WebView keeps its visibility until the follow-up load finishes in
                        // the else branch.
                        urlConfig.primary + "session/init", urlConfig.deposit + "session/init" -> {
                            sessionInitialized = true
                            val finalUrl = "$baseUrl?$clientIdQuery&${buildPaletteQuery()}"
                            view?.loadUrl(finalUrl)
                        }

                        else -> {
                            // The refresh layout's spinner is the page's loading indicator.
                            refreshLayout.isRefreshing = false
                            showView(webView)
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Every navigation starts the spinner, and it stops only when a page other
                    // than session/init finishes.
                    refreshLayout.isRefreshing = true

                    // Clearing is queued before the injection on the same page, so the fresh token
                    // written under _accstkn is not removed; reversing the two calls would leave
                    // storage without it.
                    if (usage == "REGISTRATION") {
                        clearStoredTokens(view)
                        injectAccessTokenToStorage(view)
                    }
                }

                override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
                    // Basic-auth challenges are answered with the fixed credentials only when the
                    // host matches one of the configured URLs; a challenge from any other host is
                    // cancelled.
                    if (isConfiguredHost(host)) {
                        handler?.proceed("HTTP_AUTH_USERNAME_PLACEHOLDER", "HTTP_AUTH_PASSWORD_PLACEHOLDER")
                    } else {
                        handler?.cancel()
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (view != null && request != null) {
                        // Every URL passes through handleUrlScheme, but it acts only on tel:,
                        // mailto: and the fixed app links, so web URLs pass through it unchanged.
                        handleUrlScheme(request.url.toString())
                    }

                    // Web links and redirects load in the page; any other scheme is the app's to handle.
                    return !URLUtil.isNetworkUrl(request?.url?.toString())
                }

                // String-based variant of the callback, which mirrors the request-based one above.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null) {
                        handleUrlScheme(url)
                    }

                    return !URLUtil.isNetworkUrl(url)
                }
            }

            webView.webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    // Stored before branching so the camera path can grant or deny it after the
                    // permission flow finishes.
                    pendingPermissionRequest = request
                    if (request?.resources?.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) == true) {
                        checkCameraPermissions()
                    } else {
                        // A request without video capture is granted all the resources it asked
                        // for, with no system prompt.
                        request?.grant(request.resources)
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams?
                ): Boolean {
                    // A chooser still open from an earlier call is answered with null first,
                    // releasing that page request before the new callback replaces it.
                    this@AmarWebViewActivity.filePathCallback?.onReceiveValue(null)
                    this@AmarWebViewActivity.filePathCallback = filePathCallback

                    // Returning true tells WebView the app will deliver the result; the "Storage"
                    // dialog's answer arrives in onFragmentResult.
                    dialogManager.requestPermission(supportFragmentManager, "Storage")
                    return true
                }
            }

            // Only the URL is used; the script built for it runs in the page because it is loaded
            // as a javascript: URL.
            webView.setDownloadListener { url, _, _, _, _ ->
                webView.loadUrl(buildBlobScript(url))
            }

            when {
                // Start-up request, run once from onCreate. The session usages POST the query
                // string as the form body, and loading continues in onPageFinished;
                // embedded-finance picks the primary host only when baseUrl starts with it,
                // otherwise the secondary host.
                usage == "embedded-finance" && !sessionInitialized -> {
                    if (isPrimaryBaseUrl()) {
                        webView.postUrl(urlConfig.primary + "session/init", accessTokenQuery.toByteArray())
                    } else {
                        webView.postUrl(urlConfig.secondary + "session/init", accessTokenQuery.toByteArray())
                    }
                }

                usage == "PAY_LATER" && !sessionInitialized -> {
                    // The PAY_LATER body adds the amount and transaction id, for example
                    // "access_token=T&client_id=C&additional_info__amount=A&additional_info__transactionId=X",
                    // with each value URL-encoded.
                    webView.postUrl(urlConfig.secondary + "session/init", "$accessTokenQuery$additionalInfoQuery".toByteArray())
                }

                usage == "deposit" && !sessionInitialized -> {
                    webView.postUrl(urlConfig.deposit + "session/init", accessTokenQuery.toByteArray())
                }

                // Any other usage, or a session usage whose flag is already set, loads baseUrl
                // directly with the client id and palette.
                usage == "REGISTRATION" -> webView.loadUrl(buildRegistrationUrl())
                else -> webView.loadUrl("$baseUrl?$clientIdQuery&${buildPaletteQuery()}")
            }
        }
    }

    private fun setupListeners() {
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        // Receives the permission dialog's answers; the bundle carries the permission type and the
        // EXTRA_IS_PERMISSION_REQUESTED flag.
        supportFragmentManager.setFragmentResultListener(
            "PERMISSION_REQUEST_KEY",
            this
        ) { key, bundle ->
            onFragmentResult(key, bundle)
        }
    }

    /**
     * Hides the WebView and shows the spinner until the reloaded page finishes, when
     * onPageFinished shows the view again.
     */
    private fun onRefresh() = with(binding) {
        webView.reload()
        refreshLayout.isRefreshing = true
        hideView(webView)
    }

    private fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Storage with the flag false drops the pending upload by sending null, and Storage with
        // the flag true opens the picker. Camera asks the system for both camera permissions under
        // request code 1003, and any other type is ignored.
        if (bundle.getString("EXTRA_PERMISSION_TYPE") == "Storage" &&
            !bundle.getBoolean("EXTRA_IS_PERMISSION_REQUESTED")
        ) {
            clearFileCallback()
        } else if (bundle.getString("EXTRA_PERMISSION_TYPE") == "Storage") {
            launchImagePicker()
        } else if (bundle.getString("EXTRA_PERMISSION_TYPE") == "Camera") {
            ActivityCompat.requestPermissions(
                this,
                cameraPermissions,
                1003
            )
        }
    }

    private fun launchImagePicker() {
        // The picker is limited to images.
        val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        pickImageLauncher.launch(request)
    }

    private fun onImagePicked(uri: Uri?) {
        if (uri == null) {
            clearFileCallback()
            return
        }
        // FileHelper turns the picked content uri into a file path, and deliverChosenFile turns it
        // back into a uri; the page receives that uri, not the picker's.
        val realPath = fileUriHelper.resolvePath(uri)

        deliverChosenFile(File(realPath))
    }

    private fun deliverChosenFile(file: File) {
        val fileUri = fileUriHelper.toUri(file)


        // parseResult reads the uri from the intent's data, giving the one-element array the
        // callback expects.
        val resultIntent = Intent().apply {
            data = fileUri
        }
        val mUploadMessage = filePathCallback

        mUploadMessage?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(
                Activity.RESULT_OK,
                resultIntent
            )
        )

        // Cleared after delivery so a later chooser cannot deliver to this already-answered
        // callback.
        filePathCallback = null
    }

    /**
     * Answering null tells the page the chooser was cancelled, which lets it open the chooser
     * again.
     */
    private fun clearFileCallback() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    private val userData: UserData by inject()
    private val urlConfig: BaseUrlProvider by inject()

    /**
     * Each value is URL-encoded as UTF-8, so characters such as & or = in an id cannot split the
     * query.
     */
    private val clientIdQuery by lazy { "client_id=${URLEncoder.encode(userData.clientId(), "UTF-8")}" }
    /**
     * The access-token query already includes the client id, so the POST bodies need no separate
     * client_id.
     */
    private val accessTokenQuery by lazy { "access_token=${URLEncoder.encode(userData.accessToken(), "UTF-8")}&$clientIdQuery" }
    /**
     * Starts with "&" so it can be appended directly after accessTokenQuery.
     */
    private val additionalInfoQuery by lazy {
        "&additional_info__amount=${URLEncoder.encode(amount, "UTF-8")}&additional_info__transactionId=${URLEncoder.encode(transactionId, "UTF-8")}"
    }

    private val webViewDebuggerScript by lazy {
        """
            (function () {
                if (window.eruda) return;
                var define;
                if (window.define) {
                    define = window.define;
                    window.define = null;
                }
                var script = document.createElement('script'); 
                script.src = '//cdn.jsdelivr.net/npm/eruda'; 
                document.body.appendChild(script); 
                script.onload = function () { 
                    eruda.init();
                    if (define) {
                        window.define = define;
                    }
                }
            })();
        """
    }

    /**
     * Runs in the current page's localStorage; removing a key that is absent has no effect, so a
     * first load is unaffected.
     */
    private fun clearStoredTokens(view: WebView?) {
        view?.evaluateJavascript(
            "javascript:" +
                    "window.localStorage.removeItem('u_tokens');" +
                    "window.localStorage.removeItem('_accstkn');",
            null
        )
    }

    /**
     * The stored token is the URL-encoded form, not the raw value.
     */
    private fun injectAccessTokenToStorage(view: WebView?) {
        view?.evaluateJavascript(
            "javascript:window.localStorage.setItem('_accstkn','${URLEncoder.encode(userData.accessToken(), "UTF-8")}');",
            null
        )
    }

    /**
     * Builds seven palette parameters from the SDK's colours with the leading # removed. If
     * toHexColor returns "#1A2B3C" for the primary colour, the query begins "palette1=1A2B3C"; the
     * values are not URL-encoded.
     */
    private fun buildPaletteQuery(): String {
        val sdk = ObnetixSDK
        return "palette1=${sdk.primaryColor.toHexColor.removePrefix("#")}" +
            "&palette2=${sdk.secondaryColor.toHexColor.removePrefix("#")}" +
            "&palette3=${sdk.tertiaryColor.toHexColor.removePrefix("#")}" +
            "&palette4=${sdk.quaternaryColor.toHexColor.removePrefix("#")}" +
            "&palette5=${sdk.quinaryColor.toHexColor.removePrefix("#")}" +
            "&palette6=${sdk.senaryColor.toHexColor.removePrefix("#")}" +
            "&palette7=${sdk.septenaryColor.toHexColor.removePrefix("#")}"
    }

    /**
     * Registration passes the user's email, phone number and ID fields in the query, each
     * URL-encoded, with the palette at the end.
     */
    private fun buildRegistrationUrl(): String {
        return "$baseUrl?$clientIdQuery" +
            "&email=${URLEncoder.encode(userData.email(), "UTF-8")}" +
            "&phoneNumber=${URLEncoder.encode(userData.phoneNumber(), "UTF-8")}" +
            "&id_identifier=${URLEncoder.encode(userData.idIdentifier(), "UTF-8")}" +
            "&id_card=${URLEncoder.encode(userData.idCard(), "UTF-8")}" +
            "&${buildPaletteQuery()}"
    }

    // Reads a blob URL as a data URL and hands it to getBase64FromBlobData through the "Android" bridge.
    private fun buildBlobScript(blobUrl: String): String {
        // The XHR fetches the blob inside the page, where the blob URL is valid; a non-blob URL
        // only logs to the page console.
        return if (blobUrl.startsWith("blob")) {
            "javascript: var xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '$blobUrl', true);" +
                "xhr.setRequestHeader('Content-type','image/png');" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = function(e) {" +
                "    if (this.status == 200) {" +
                "        var blobImage = this.response;" +
                "        var reader = new FileReader();" +
                "        reader.readAsDataURL(blobImage);" +
                "        reader.onloadend = function() {" +
                "            base64data = reader.result;" +
                "            Android.getBase64FromBlobData(base64data);" +
                "        }" +
                "    }" +
                "};" +
                "xhr.send();"
        } else {
            "javascript: console.log('It is not a Blob URL');"
        }
    }

    /**
     * Exact matches only: the start URL as built in setupWebView, or the deposit onboarding or
     * dashboard page.
     */
    private fun isDepositExitUrl(url: String): Boolean {
        return usage == "deposit" &&
            (url == "$baseUrl?$clientIdQuery&${buildPaletteQuery()}" ||
                url == urlConfig.deposit + "deposit/onboarding" ||
                url == urlConfig.deposit + "deposit/dashboard")
    }

    /**
     * Any URL containing the marker ends the activity, whatever the usage.
     */
    private fun isDataFetchingError(url: String): Boolean {
        return url.contains("data-fetching-error")
    }

    /**
     * These are prefix matches against the registration host, so sub-paths and query strings of
     * these pages also count.
     */
    private fun isRegistrationExitUrl(url: String): Boolean {
        return usage == "REGISTRATION" &&
            (url.startsWith(urlConfig.registration + "registration/upload-national-id/overview") ||
            url.startsWith(urlConfig.registration + "registration/national-id") ||
            url.startsWith(urlConfig.registration + "registration/upload-selfie/overview") ||
            url.startsWith(urlConfig.registration + "registration/personal-data") ||
            url.startsWith(urlConfig.registration + "processed") ||
            url.startsWith(urlConfig.registration + "error") ||
            url.startsWith(urlConfig.registration + "rejected"))
    }

    private fun isTransferPageUrl(url: String): Boolean {
        return url.startsWith(urlConfig.primary + "transfer/transfer-evidence") ||
                    url.startsWith(urlConfig.primary + "transfer/transfer-pending")
    }

    /**
     * Decides which host receives the embedded-finance session/init POST.
     */
    private fun isPrimaryBaseUrl(): Boolean {
        return baseUrl.startsWith(urlConfig.primary)
    }

    /**
     * Compares hosts only, so scheme, port and path are ignored; a null host, or a configured URL
     * with no host such as an empty baseUrl, never matches.
     */
    private fun isConfiguredHost(host: String?): Boolean {
        return host != null && listOf(
            baseUrl, urlConfig.primary, urlConfig.secondary, urlConfig.deposit, urlConfig.registration
        ).any { it.toUri().host == host }
    }

    /**
     * Order matters: exit pages finish first, and the failed-transfer page is handled by clicking
     * its BtnBack element. History is used only if the current URL lies outside baseUrl or usage
     * is deposit. Example: in embedded-finance, on a page whose URL contains baseUrl, Back
     * finishes the activity even with history left.
     */
    private fun handleNavigation(url: String) {
        val isExitUrl = isRegistrationExitUrl(url) || isDepositExitUrl(url) ||
            isDataFetchingError(url) || isTransferPageUrl(url)

        when {
            isExitUrl -> finish()
            url.startsWith(urlConfig.primary + "transfer/transfer-failed") -> {
                val script = "document.getElementById('BtnBack').click();"
                binding.webView.evaluateJavascript(script, null)
            }
            binding.webView.canGoBack() && (!url.contains(baseUrl) || usage == "deposit") -> {
                binding.webView.goBack()
            }
            else -> finish()
        }
    }

    /**
     * Returns true at once, before the asynchronous checks finish, so the system never handles
     * this Back press itself. The checks then run in order, and only a press that matches neither
     * prompt reaches handleNavigation.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            evaluateForgotPinPrompt { isForgotPinPrompt ->
                if (!isForgotPinPrompt) {
                    evaluatePinBlockedPrompt { isPinBlockedPrompt ->
                        if (!isPinBlockedPrompt) {
                            // A null page URL is passed as an empty string.
                            handleNavigation(binding.webView.url ?: "")
                        }
                    }
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The script is built from the localized prompt text. evaluateJavascript hands back the result
     * JSON-encoded as a string, and only exactly "0" is treated as the prompt being on screen.
     */
    private fun evaluateForgotPinPrompt(function: (Boolean) -> Unit) {
        val script = buildIndexOfScript(resources.getString(R.string.amar_pin_change_forgot))
        binding.webView.evaluateJavascript(script) {
            if (it == "0") {
                // Closes the prompt by clicking the first button whose trimmed text equals the
                // label in the script; if no button matches, nothing is clicked, yet the press
                // still counts as handled.
                binding.webView.evaluateJavascript(
                    """
                        javascript:(function() {
                           var buttons = document.querySelectorAll('button');
                           for (var i = 0; i < buttons.length; i++) {
                              if (buttons[i].innerText.trim() === 'Kembali') {
                                 buttons[i].click();
                                 return;
                              }
                           }
                        })()
                    """, null
                )
                function(true)
            } else {
                function(false)
            }
        }
    }

    private fun evaluatePinBlockedPrompt(function: (Boolean) -> Unit) {
        // When the blocked-PIN text matches, the activity finishes and true is reported, so
        // onKeyDown does not also run handleNavigation.
        val script = buildIndexOfScript(resources.getString(R.string.pin_blocked_title))
        binding.webView.evaluateJavascript(script) {
            if (it == "0") {
                finish()
                function(true)
            } else {
                function(false)
            }
        }
    }

    /**
     * If both permissions are already held, the stored web request is granted at once. Otherwise
     * the "Camera" dialog runs, and its answer leads to the system request in onFragmentResult.
     */
    private fun checkCameraPermissions() {
       if (hasPermissions(this, *cameraPermissions)) {
           pendingPermissionRequest?.let { it.grant(it.resources) }
       } else {
           dialogManager.requestPermission(supportFragmentManager, "Camera")
       }
    }

    /**
     * Only exact, known links are acted on; everything else, including web URLs, is ignored here.
     */
    private fun handleUrlScheme(stringUri: String) {
        when {
            // tel: and mailto: links open the dialer or a mail app through startLinkApp.
            stringUri.startsWith("tel:") -> startLinkApp(Intent(Intent.ACTION_DIAL, stringUri.toUri()))
            stringUri.startsWith("mailto:") -> startLinkApp(Intent(Intent.ACTION_SENDTO, stringUri.toUri()))
            stringUri == "embeddedfinance://widget" ||
                stringUri == "embeddedbanking://widget" ||
                stringUri == "embeddedpartnerbanking://widget" -> {
                finish()
            }
            // This is the only link that reports RESULT_OK to the caller; the widget links finish
            // without setting a result, so the caller gets RESULT_CANCELED.
            stringUri == "embeddedfinance://submitPayLaterSuccess" -> {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            // These links only forward to the permission dialog helper and leave the page open.
            stringUri == "openlendco://widget" -> {
                dialogManager.showRationale()
            }
            stringUri == "openacmeapp://widget" -> {
                dialogManager.onCancel()
            }
            stringUri == "acmesupport://widget" -> {
                dialogManager.onPermissionGranted()
            }
            stringUri == "acmetermcondition://widget" -> {
                dialogManager.hideDialog()
            }
        }
    }

    // A phone without a dialer or mail app has no activity for the link; the page stays open.
    private fun startLinkApp(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("WebView", "Error: ${e.message}")
        }
    }

    /**
     * Called from the page by the blob script; WebView runs bridge methods on a background thread,
     * not the main thread.
     */
    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String) = saveBase64Image(base64Data)

    private fun saveBase64Image(base64: String) {
        try {
            // Only a PNG data-URL prefix is stripped; input that is not valid Base64 makes decode
            // throw, and the catch below logs it.
            val pureBase64Encoded = base64.replace("^data:image/png;base64,".toRegex(), "")
            val decodedBytes = Base64.decode(pureBase64Encoded, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

            // The file name is the local time formatted as yyyyMMdd_HHmmss, followed directly by
            // "northwind.png".
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val imageFileName = "$timestamp" + "northwind.png"

            // Once saveToGallery reports the saved image's uri, that uri is passed to shareImage.
            saveToGallery(bitmap, this, imageFileName) { uri ->
                shareImage(this, uri)
            }
        } catch (e: Exception) {
            Log.e("WebView", "Error: ${e.message}")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val grantedResultAndroid = PackageManager.PERMISSION_GRANTED

        when {
            // Only request code 1003 is handled, and only when results came back; an empty result
            // array leaves the web request pending.
            requestCode == 1003 && grantResults.isNotEmpty() -> {
                when {
                    // Camera is checked before location, so a denied camera is reported even if
                    // location was also denied; the web request is granted only when neither check
                    // fires.
                    permissions.contains(Manifest.permission.CAMERA) && grantResults[0] != grantedResultAndroid -> {
                        dialogManager.onPermissionDenied("camera")
                        pendingPermissionRequest?.deny()
                    }
                    permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                        grantResults[1] != grantedResultAndroid -> {
                        dialogManager.onPermissionDenied("location")
                        pendingPermissionRequest?.deny()
                    }
                    else -> {
                        pendingPermissionRequest?.let { it.grant(it.resources) }
                    }
                }
            }
        }
    }

    companion object
}
