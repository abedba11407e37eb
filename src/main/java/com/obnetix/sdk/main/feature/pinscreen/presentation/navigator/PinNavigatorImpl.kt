/*
 * Turns PIN-screen requests into UI actions: it shows dialogs and a bottom sheet, starts
 * activities through the context given to BaseNavigator, opens another installed app or its store
 * page, and hands links to the custom tab. The overrides share no state. Dialogs go through the
 * inherited showDialog with fixed tags, while the QRIS error sheet uses the caller's fragment
 * manager.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI
import com.obnetix.sdk.main.feature.login.presentation.activity.AmarLoginActivity
import com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment.AmarForgotPasswordDialog
import com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment.AmarForgotPinDialog
import com.obnetix.sdk.main.feature.qris.presentation.bottomsheet.QrisInquiryErrorBottomsheet
import com.obnetix.sdk.main.presentation.navigator.Screen
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab
import com.obnetix.sdk.main.presentation.widget.ObnetixDialogFragment
import controller.DialogController
import app.util2.goTo
import app.util2.goToMarketApp
import navigation.BaseNavigator

class PinNavigatorImpl(
    context: Context,
    private val customTab: ObnetixCustomTab,
) : BaseNavigator(context), DialogController {

    override fun showForgotPinDialog() {
        showDialog(
            AmarForgotPinDialog(),
            "forgot_pin_dialog_tag"
        )
    }

    override fun showForgotPasswordDialog() {
        showDialog(
            AmarForgotPasswordDialog(),
            "forgot_password_dialog_tag"
        )
    }

    override fun handlePinBlockState(pinBlockState: String) {
        // An empty state opens login with no extra, and the two known block states open it with a
        // flag. Any other non-empty value starts nothing.
        if (pinBlockState.isNotEmpty()) {
            if (pinBlockState == "pin_temp_blocked") {
                navigateToLoginWithState("pin_temp_blocked")
            } else if (pinBlockState == "pin_permanent_blocked") {
                navigateToLoginWithState("pin_permanent_blocked")
            }
        } else {
            // getActivityClass() may return null, and then nothing is started, both here and in
            // navigateToLoginWithState.
            AmarLoginActivity.getActivityClass()?.let {
                context.goTo(it)
            }
        }
    }

    private fun navigateToLoginWithState(state: String) {
        AmarLoginActivity.getActivityClass()?.let {
            context.goTo(it) {
                // The state string serves as both key and value, e.g. extra "pin_temp_blocked" =
                // "pin_temp_blocked", so the login screen finds it by key.
                putExtra(
                    state,
                    state
                )
            }
        }
    }

    override fun goToScanQris(source: String) {
        context.goTo(Screen.scanQrisScreen) {
            putExtra("sourcePage", source)
        }
    }

    override fun showQrisInquiryError(
        errorType: String,
        fragmentManager: FragmentManager
    ) {
        // The sheet is shown on the FragmentManager the caller passes in, not through showDialog.
        QrisInquiryErrorBottomsheet.newInstance(
            errorType
        ).show(
            fragmentManager,
            "QrisInquiryErrorBottomsheet"
        )
    }

    override fun openObnetixApp() {
        val obnetixPackageName = "com.senyumkubank.rekeningonline"
        // This is null when the package is not installed or has no launcher activity, which
        // selects the fallback below.
        val intent = context.packageManager.getLaunchIntentForPackage(obnetixPackageName)
        intent?.let {
            context.startActivity(it)
        } ?: run {
            // App not installed: open its Play Store listing instead
            val url = "https://play.google.com/store/apps/details?id=$obnetixPackageName"
            context.goToMarketApp(Intent.ACTION_VIEW, Uri.parse(url)) {
                // Setting the package makes the view intent resolve only to the store app.
                `package` = "com.android.vending"
            }
        }
    }

    override fun openLink(link: String) {
        customTab.mayLaunch(link)
        customTab.launchUrl(link)
    }

    override fun showObnetixDialog(obnetixDialogUI: ObnetixDialogUI) {
        showDialog(
            ObnetixDialogFragment.newInstance(obnetixDialogUI),
            "obnetix_dialog_fragment"
        )
    }
}
