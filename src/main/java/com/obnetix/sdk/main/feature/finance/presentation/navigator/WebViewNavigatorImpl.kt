/*
 * Carries out the navigation callbacks of a permission flow by starting intents, sheets and custom
 * tabs from the context held by the base class. requestPermission shows PermissionBottomSheet,
 * which reports its outcome as a fragment result on the given manager. onPermissionDenied shows a
 * denial dialog through showDialog, and openSettings opens this app's system details page. The
 * remaining callbacks open a fixed external link, another installed app, or paths under the
 * provider's base URL in the custom tab.
 */
package com.obnetix.sdk.main.feature.finance.presentation.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import config.BaseUrlProvider
import navigation.BaseNavigator
import app.util2.goToMarketApp
import com.obnetix.sdk.main.feature.finance.presentation.bottomsheet.PermissionBottomSheet
import com.obnetix.sdk.main.feature.register.presentation.dialogfragment.PermissionDeniedDialog
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab
import ui.permission.PermissionRequester

class WebViewNavigatorImpl(
    context: Context,
    private val customTab: ObnetixCustomTab,
    private val baseUrl: BaseUrlProvider
) : BaseNavigator(context), PermissionRequester {

    /**
     * Both customTab calls receive the same address.
     */
    private fun openUrl(url: String) {
        customTab.mayLaunch(url)
        customTab.launchUrl(url)
    }

    // The interface names opening the partner app onCancel (the web page's openacmeapp:// link).
    override fun onCancel() {
        val packageManager = context.packageManager
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity, and either case takes the store branch below.
        val intent = packageManager.getLaunchIntentForPackage("com.example.partnerapp")
        if (intent != null) {
            context.startActivity(intent)
        } else {
            // Falls back to the Play Store listing when the app is not installed
            context.goToMarketApp(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp")
            ) { setPackage("com.android.vending") }
        }
    }

    override fun showRationale() {
        // Sends ACTION_VIEW to whichever app handles this link, not to the custom tab.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://deeplink.partner.example/androidapps/live")
            )
        )
    }

    override fun requestPermission(fragmentManager: FragmentManager, permissionType: String) {
        // Every permission type uses the same tag, and the type string passes through unchanged to
        // the sheet's arguments.
        PermissionBottomSheet.newInstance(permissionType)
            .show(
                fragmentManager,
                "STORAGE_PERMISSION_BOTTOM_SHEET_TAG"
            )
    }

    override fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package URI with this app's own name opens the settings screen on this app's
            // details page.
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }

    override fun onPermissionDenied(permissionType: String) {
        showDialog(
            PermissionDeniedDialog.newInstance(permissionType),
            "permission_denied_dialog_tag"
        )
    }

    override fun onPermissionGranted() {
        // The path and source query are appended to getBaseUrl() as they are, with no encoding or
        // slash handling.
        openUrl("${baseUrl.getBaseUrl()}/help-center/contact-us?source=lender-mobile")
    }

    override fun hideDialog() {
        openUrl("${baseUrl.getBaseUrl()}/terms-and-condition?source=lender-mobile")
    }
}
