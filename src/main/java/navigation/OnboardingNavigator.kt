package navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

/**
 * Where the onboarding screen leads: the login and registration screens (started for a result),
 * the consent step before them, the next screen of a user who needs no choice, and web pages.
 */
interface OnboardingNavigator : ConsentNavigator {
    fun navigateNext()
    fun openUrl(url: String)
    /** Asks for consent before login; [launcher] starts the consent screen for [source]. */
    fun showLoginDialog(fragmentManager: FragmentManager, launcher: ActivityResultLauncher<Intent>, source: String)
    fun createLoginIntent(): Intent
    fun createRegistrationIntent(): Intent
}
