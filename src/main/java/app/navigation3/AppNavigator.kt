/*
 * Implements Navigator2 by starting screens from the given Context through goTo.
 */
package app.navigation3

import android.content.Context
import app.util2.goTo
import com.obnetix.sdk.main.presentation.navigator.Screen

class AppNavigator(private val context: Context): Navigator2 {
    override fun openVerifyEmail() {
        context.goTo(Screen.emailVerificationScreen)
    }

    /**
     * Passes the email and source page to the registration screen as intent extras.
     */
    override fun openRegisterEmail(email: String, sourcePage: String) {
        context.goTo(Screen.registerEmailScreen) {
            // The extra keys must match those the receiving screen reads.
            putExtra("EXTRA_EMAIL", email)
            putExtra("sourcePage", sourcePage)
        }
    }
}
