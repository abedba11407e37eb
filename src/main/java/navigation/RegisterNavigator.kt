package navigation

import android.content.Intent
import androidx.fragment.app.FragmentManager

/**
 * Where the registration screens lead: the OTP step, the login screen, the exit survey, the
 * "already registered" and failure screens, and web pages.
 */
interface RegisterNavigator {
    /** The OTP screen for the number being registered. */
    fun getOtpIntent(): Intent
    fun finishFlow()
    fun showError()
    fun showAlreadyExists()
    fun showExitDialog(fragmentManager: FragmentManager)
    fun openUrl(url: String)
    fun openLink(url: String)
    /** Opens the login screen, telling it which page sent the user ([sourcePage]). */
    fun openLogin(sourcePage: String)
}
