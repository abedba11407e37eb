/*
 * Navigation contract in which three methods open screens or links directly and two return Intents
 * instead.
 */
package app.navigation2

import android.content.Intent

interface ObnetixNavigator {

    fun openLink(link: String)

    fun openOtpScreen(sourcePage: String)

    fun createRegistrationWebIntent(): Intent

    fun openChangePhoneScreen()

    fun createFailedRegisterIntent(): Intent
}
