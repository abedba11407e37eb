package com.obnetix.sdk.main.feature.dradaro.presentation.navigator

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import config.BaseUrlProvider
import app.util2.startActionWithUri
import app.util2.startActivityWith
import com.obnetix.sdk.main.data.entity.ImageDialogData
import com.obnetix.sdk.main.feature.dradaro.presentation.bottomsheet.OtherMenuBS
import com.obnetix.sdk.main.feature.login.presentation.activity.AmarLoginActivity
import com.obnetix.sdk.main.feature.otp.presentation.activity.AmarOtpActivity
import com.obnetix.sdk.main.feature.register.presentation.activity.AmarOnboardingActivity
import com.obnetix.sdk.main.feature.register.presentation.activity.FailedPreparingRegisterActivity
import com.obnetix.sdk.main.presentation.navigator.Screen
import com.obnetix.sdk.main.presentation.widget.ImageDialog
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab
import navigation.NavigationCoordinator

/**
 * Maps navigation requests to screens, web views and dialogs, all started from the single context
 * passed in.
 */
class WidgetNavigatorImpl constructor(
    private val context: Context,
    private val customTab: ObnetixCustomTab,
    private val baseUrl: BaseUrlProvider
) : NavigationCoordinator {

    /**
     * Requires context to be an AppCompatActivity; any other Context fails the cast with
     * ClassCastException.
     */
    private fun showDialog(dialog: DialogFragment, tag: String) {
        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            .add(dialog, tag)
            .commit()
    }

    /**
     * The extra keys are fixed strings, so any reader of these web view extras must use exactly
     * the same names.
     */
    private fun openWebView(url: String, usage: String) {
        context.startActivityWith(Screen.webView) {
            putExtra("web_view_extras_url", url)
            putExtra("web_view_extras_usage", usage)
        }
    }

    override fun openLink(link: String) {
        customTab.mayLaunch(link)
        customTab.launchUrl(link)
    }

    override fun showLoading() {
        // Base URLs are joined to paths with no separator, so each base must end with a slash.
        val registrationUrl = "${baseUrl.registration}registration/account-information"
        val usage = "REGISTRATION"
        openWebView(url = registrationUrl, usage = usage)
    }

    override fun showImageDialog(dialogData: ImageDialogData) {
        val dialog = ImageDialog.newInstance(dialogData)
        showDialog(dialog, "image_dialog_data")
    }

    override fun dismissImageDialog() {
        val url = "${baseUrl.financeBaseUrl}pinjaman"
        val usage = "embedded-finance"
        openWebView(url = url, usage = usage)
    }

    override fun navigateToHome() {
        val url = "${baseUrl.dashboardBaseUrl}dashboard/loans"
        val usage = "embedded-finance"
        openWebView(url = url, usage = usage)
    }

    override fun openWebPage(source: String) {
        context.startActivityWith(Screen.scanQris) {
            putExtra("sourcePage", source)
        }
    }

    override fun navigateToLogin() {
        context.startActivityWith(Screen.verifyEmail)
    }

    override fun navigateToRegister() {
        // A null route means nothing is started and the call returns without effect.
        AmarOtpActivity.getClassNameRoute()?.let { context.startActivityWith(it) }
    }

    override fun showSessionExpired(isExpiredSession: Boolean) {
        context.startActivity(
            AmarLoginActivity.newIntent(
                context,
                isExpiredSession
            )
        )
    }

    override fun navigateToPinScreen() {
        context.startActivity(FailedPreparingRegisterActivity.newIntent(context, "widget_feature"))
    }

    override fun navigateToOtp() {
        with(context) {
            // Some devices have no developer options screen; falling back to general settings
            // keeps startActivity from throwing.
            val intent = if (Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS).resolveActivity(packageManager) == null) {
                Intent(Settings.ACTION_SETTINGS)
            } else {
                Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
            }
            startActivity(intent)
        }
    }

    override fun navigateToPasswordScreen() {
        with(context) {
            val packageName = "com.senyumkubank.rekeningonline"
            // Null when the package is not installed or has no launchable activity.
            val intent = packageManager.getLaunchIntentForPackage(packageName)

            if (intent != null) {
                // We found the activity now start the activity
                startActivity(intent)
            } else {
                // Bring user to the Play Store page of the app
                val googlePlayStorePackage = "com.android.vending"
                // Pinning the store app's package opens the listing there instead of offering a
                // chooser.
                context.startActionWithUri(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")) {
                    `package` = googlePlayStorePackage
                }
            }
        }
    }

    override fun navigateToDashboard() {
        context.startActivityWith(Screen.registerEmail)
    }

    override fun navigateToSettings(sourcePage: String) {
        // Same screen and extra as navigateToProfile; only the sourcePage value tells the callers
        // apart.
        context.startActivityWith(Screen.setupPinBanking) {
            putExtra("sourcePage", sourcePage)
        }
    }

    override fun showRootWarning(isRooted: Boolean) {
        context.startActivityWith(Screen.rootedDetected) {
            putExtra("extra_is_rooted", isRooted)
        }
    }

    override fun closeApp() {
        val url = "${baseUrl.deposit}deposit"
        val usage = "deposit"
        openWebView(url = url, usage = usage)
    }

    override fun showPermissionDialog(fragmentManager: FragmentManager) {
        OtherMenuBS.newInstance().show(fragmentManager, "dot_menu_bs_tag")
    }

    override fun navigateBack() {
        val profile = "http://instagram.com/example.account/?hl=en"
        val impossibleUri = Uri.parse(profile)
        val instagramIntent = Intent(Intent.ACTION_VIEW, impossibleUri)
        instagramIntent.setPackage("com.instagram.android")


        // Targets one app first; ActivityNotFoundException means that app is not installed.
        try {
            context.startActivity(instagramIntent)
        } catch (e: ActivityNotFoundException) {
            // Without a package the same URI can open in any handler, such as a browser; this call
            // is not guarded and throws if nothing handles it.
            context.startActivity(Intent(Intent.ACTION_VIEW, impossibleUri))
        }
    }

    override fun showMultiSelectDialog(fragmentManager: FragmentManager, list: ArrayList<String>) {
        OtherMenuBS.newInstance(list).show(fragmentManager, "other_menu_bs_tag")
    }

    override fun showErrorDialog() {
        val url = "${baseUrl.financeBaseUrl}top-up"
        val usage = "embedded-finance"
        openWebView(url = url, usage = usage)
    }

    override fun navigateToHelp() {
        context.startActivityWith(Screen.pinChange)
    }

    override fun navigateToProfile(sourcePage: String) {
        context.startActivityWith(Screen.setupPinBanking) {
            putExtra("sourcePage", sourcePage)
        }
    }

    override fun showLogoutDialog() {
        context.startActivityWith(Screen.mutation)
    }

    override fun navigateToOnboarding() {
        val url = "${baseUrl.financeBaseUrl}friend-list/friend-index"
        val usage = "embedded-finance"
        openWebView(url = url, usage = usage)
    }

    override fun finishActivity() {
        context.startActivityWith(AmarOnboardingActivity.getClassNameRoute())
    }
}
