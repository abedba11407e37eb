/*
 * Implements the navigator on a held Context. Links go through the custom tab, and the OTP and
 * change-phone screens start at once. The registration web view and failed-registration screen are
 * only built as Intents and returned.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import local.InitSdkLocalData
import config.BaseUrlProvider
import app.util2.createIntent
import app.util2.launchActivity
import app.util2.startActivityWith
import com.obnetix.sdk.main.feature.otp.presentation.activity.AmarOtpActivity
import com.obnetix.sdk.main.feature.register.presentation.activity.FailedPreparingRegisterActivity
import com.obnetix.sdk.main.presentation.navigator.Screen
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab

class ObnetixNavigatorImpl(
    private val context: Context,
    private val initSdkLocalData: InitSdkLocalData,
    private val customTab: ObnetixCustomTab,
    private val baseUrl: BaseUrlProvider
) : ObnetixNavigator {

    override fun openLink(link: String) {
        // The same link goes first to mayLaunch and then to launchUrl, in that order.
        customTab.mayLaunch(mayLaunchUrl = link)
        customTab.launchUrl(launchUrl = link)
    }

    override fun openOtpScreen(sourcePage: String) {
        context.startActivityWith(AmarOtpActivity.getActivityClass()) {
            // The caller's sourcePage travels to the OTP activity under the "sourcePage" extra.
            it.putExtra("sourcePage", sourcePage)
        }
    }

    override fun createRegistrationWebIntent(): Intent {
        return context.createIntent(Screen.webViewScreen) {
            // Plain concatenation with no separator, so the registration base must end in a slash
            // for the path to join. The usage extra tags this web view as REGISTRATION.
            val url = baseUrl.registration + "registration/account-information"
            it.putExtra("web_view_extras_url", url)
            it.putExtra("web_view_extras_usage", "REGISTRATION")
        }
    }

    override fun openChangePhoneScreen() {
        context.launchActivity(Screen.changePhoneScreen)
    }

    /**
     * Builds the failed-registration screen with "register_feature" as the feature it came from.
     */
    override fun createFailedRegisterIntent(): Intent {
        return FailedPreparingRegisterActivity.createIntent(
            context = context,
            fromFeature = "register_feature"
        )
    }
}
