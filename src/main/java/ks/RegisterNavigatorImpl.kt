/*
 * Carries out the registration flow's navigation. The OTP intent and the failure screen both carry
 * "from_register_feature" as their source. The already-registered dialog goes through
 * BaseNavigator's showDialog, and the exit survey sheet is shown on the fragment manager the
 * caller gives. Links open in the Obnetix Custom Tab.
 */
package ks

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.feature.login.presentation.activity.AmarLoginActivity
import com.obnetix.sdk.main.feature.otp.presentation.activity.AmarOtpActivity
import com.obnetix.sdk.main.feature.register.presentation.activity.FailedPreparingRegisterActivity
import com.obnetix.sdk.main.feature.register.presentation.bottomsheet.ExitSurveyRegisterBS
import com.obnetix.sdk.main.feature.register.presentation.dialogfragment.RegisteredUserDialog
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab
import navigation.BaseNavigator
import navigation.RegisterNavigator

class RegisterNavigatorImpl(
    context: Context,
    private val customTab: ObnetixCustomTab,
) : BaseNavigator(context), RegisterNavigator {

    override fun getOtpIntent(): Intent =
        Intent(context, AmarOtpActivity::class.java).putExtra("sourcePage", "from_register_feature")

    /**
     * The screen is finished only when the navigator was built with an Activity; with any other
     * context the call does nothing.
     */
    override fun finishFlow() {
        (context as? Activity)?.finish()
    }

    override fun showError() {
        context.startActivity(FailedPreparingRegisterActivity.createIntent(context, "from_register_feature"))
    }

    override fun showAlreadyExists() {
        showDialog(RegisteredUserDialog(), "registered_user_dialog")
    }

    override fun showExitDialog(fragmentManager: FragmentManager) {
        ExitSurveyRegisterBS().show(fragmentManager, "exit_survey_register")
    }

    /**
     * openUrl delegates to openLink, so both open a link in the tab the same way.
     */
    override fun openUrl(url: String) = openLink(url)

    override fun openLink(url: String) {
        customTab.mayLaunch(url)
        customTab.launchUrl(url)
    }

    /**
     * The login screen gets the caller's sourcePage under the same "sourcePage" extra key the OTP
     * intent uses.
     */
    override fun openLogin(sourcePage: String) {
        context.startActivity(AmarLoginActivity.newIntent(context).putExtra("sourcePage", sourcePage))
    }
}
