package navigation

import android.content.Context
import android.content.Intent

/**
 * Where a screen sends a user who has not yet given consent: the consent screen, told which page
 * sent the user ([source]).
 */
interface ConsentNavigator {
    fun createConsentIntent(context: Context, source: String): Intent
}
