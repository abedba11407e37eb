/*
 * Moves the onboarding flow between screens: it starts MelbeVanActivity as the next step, opens
 * links in the Obnetix Custom Tab and shows the consent update bottom sheet. It also builds the
 * consent, login and registration intents, which callers launch themselves. The context given to
 * BaseNavigator starts activities and backs the login and registration intents, while
 * createConsentIntent uses the context its caller passes in.
 */
package ks

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.feature.login.presentation.activity.AmarLoginActivity
import com.obnetix.sdk.main.feature.login.presentation.activity.UserConsentActivity
import com.obnetix.sdk.main.feature.melbevan.presentation.MelbeVanActivity
import com.obnetix.sdk.main.feature.register.presentation.activity.AmarRegisterActivity
import com.obnetix.sdk.main.feature.register.presentation.bottomsheet.UserConsentUpdateBottomSheet
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab
import navigation.BaseNavigator
import navigation.OnboardingNavigator

class OnboardingNavigatorImpl(
    context: Context,
    private val customTab: ObnetixCustomTab,
) : BaseNavigator(context), OnboardingNavigator {

    override fun navigateNext() {
        context.startActivity(Intent(context, MelbeVanActivity::class.java))
    }

    override fun openUrl(url: String) {
        customTab.mayLaunch(url)
        customTab.launchUrl(url)
    }

    override fun showLoginDialog(
        fragmentManager: FragmentManager,
        launcher: ActivityResultLauncher<Intent>,
        source: String
    ) {
        // The sheet is not shown once the fragment manager has saved its state, where show would
        // throw. It is also not shown while a fragment with the consent tag is already present, so
        // repeated calls leave a single sheet.
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG_CONSENT) != null) return
        UserConsentUpdateBottomSheet.newInstance(launcher, source).show(fragmentManager, TAG_CONSENT)
    }

    override fun createConsentIntent(context: Context, source: String): Intent =
        UserConsentActivity.createIntent(context, source)

    override fun createLoginIntent(): Intent = AmarLoginActivity.newIntent(context)

    override fun createRegistrationIntent(): Intent = Intent(context, AmarRegisterActivity::class.java)

    private companion object {
        const val TAG_CONSENT = "user_consent_update"
    }
}
