/*
 * Implements SecretNavigator on top of BaseNavigator for the login flow. It opens links in a
 * custom tab and shows dialogs and bottom sheets under fixed fragment tags. It launches another
 * app by package name, or that app's Play Store page when the app is not found. It also builds
 * intents for the OTP and register screens for callers to start. showLoading and hideLoading pair
 * up through the tag "forget_password_dialog_tag", so hideLoading only has something to close
 * after showLoading has run.
 */
package com.obnetix.sdk.main.feature.login.presentation.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import navigation.BaseNavigator
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.presentation.dialog.AmarForgetPasswordDialogFragment
import com.obnetix.sdk.main.feature.otp.presentation.activity.AmarLoginOtpActivity
import com.obnetix.sdk.main.feature.otp.presentation.activity.AmarOtpActivity
import com.obnetix.sdk.main.feature.pinscreen.presentation.bottomsheet.BlockCrmfBS
import com.obnetix.sdk.main.feature.register.presentation.activity.AmarRegisterActivity
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab
import com.obnetix.sdk.main.presentation.widget.ObnetixDialogFragment
import config.BaseUrlProvider
import local.InitSdkLocalData
import app.navigation.SecretNavigator
import util.startActionWithUri

class LoginNavigatorImpl constructor(
    context: Context,
    private val customTab: ObnetixCustomTab,
    private val initSdkLocalData: InitSdkLocalData,
    private val baseUrl: BaseUrlProvider
) : BaseNavigator(context), SecretNavigator {
    override fun openLink(link: String) {
        customTab.mayLaunch(link)
        customTab.launchUrl(link)

    }

    override fun showDialog(obnetixDialogUI: ObnetixDialogUI) {
        // Each call wraps the UI model in a new ObnetixDialogFragment, shown under the tag
        // "obnetix_dialog_fragment".
        showDialog(ObnetixDialogFragment.newInstance(obnetixDialogUI), "obnetix_dialog_fragment")
    }

    override fun goToObnetix() {
        // getLaunchIntentForPackage returns null when no launchable app with that package can be
        // found for this app.
        val intent = context.packageManager.getLaunchIntentForPackage("com.senyumkubank.rekeningonline")
        // A non-null intent starts the app, and apply returns it, so the elvis branch does not
        // run. On null, the elvis branch opens the store page with the intent restricted to the
        // com.android.vending package.
        intent?.apply {
            putExtra("is_forget_pass_key", true)
            // The qualified this is needed because inside apply, this is the Intent, so context
            // must come from the navigator.
            this@LoginNavigatorImpl.context.startActivity(this)
        } ?: startActionWithUri(
            context,
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.senyumkubank.rekeningonline")
        ) { setPackage("com.android.vending") }
    }

    /**
     * Shows AmarForgetPasswordDialogFragment under the tag that hideLoading looks up to close it.
     */
    override fun showLoading() {
        showDialog(
            AmarForgetPasswordDialogFragment(), "forget_password_dialog_tag"
        )
    }

    /**
     * Does nothing when context is not a FragmentActivity. dismissAllowingStateLoss lets the
     * dialog close even after the activity state has been saved.
     */
    override fun hideLoading() {
        // Closes the sheet showLoading opened, when it is still showing.
        val activity = context as? androidx.fragment.app.FragmentActivity ?: return
        (activity.supportFragmentManager.findFragmentByTag("forget_password_dialog_tag") as? androidx.fragment.app.DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    /**
     * Only builds the intent from the recipient and the request; the caller must start it.
     */
    override fun getLoginShareIntent(recipient: String, loginReq: LoginReq): Intent {
        return AmarLoginOtpActivity.createIntent(context, recipient, loginReq)
    }

    override fun showBlockCrmfBS(
        fragmentManager: FragmentManager,
        isBlockedPermanent: Boolean
    ) {
        // Shown through the caller's FragmentManager rather than through the navigator's context.
        BlockCrmfBS.newInstance(isBlockedPermanent)
            .show(fragmentManager, "block_crmf_bs_tag")
    }

    /**
     * Like getWhatsappIntent, this builds an intent from the navigator's context and leaves
     * starting it to the caller.
     */
    override fun getSupportIntent(): Intent {
        return AmarRegisterActivity.createIntent(context)
    }

    override fun getWhatsappIntent(): Intent {
        return AmarOtpActivity.createIntent(context)
    }

    companion object
}
