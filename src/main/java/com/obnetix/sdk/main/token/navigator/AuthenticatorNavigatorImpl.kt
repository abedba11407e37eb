package com.obnetix.sdk.main.token.navigator

import android.content.Context
import android.content.Intent
import app.util2.goTo
import com.obnetix.sdk.main.feature.login.presentation.activity.AmarLoginActivity
import rt.AuthenticatorNavigator

internal class AuthenticatorNavigatorImpl(private val context: Context) : AuthenticatorNavigator {

    /**
     * Does nothing when loginClass is null.
     */
    override fun goToLogin() {
        AmarLoginActivity.loginClass?.let {
            context.goTo(it) {
                // Clears the existing task, so Back cannot return to screens opened before login.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("extra_show_expired_snackbar", true)
            }
        }
    }
}
