/*
 * Implements SessionStore over ObnetixSession, and gives the session's access token to
 * EmailVerificationApi when a verification mail is requested.
 */
package data.repository.impl

import app.login.SessionStore
import com.obnetix.sdk.main.data.session.ObnetixSession
import sdk.account.api.EmailVerificationApi

/**
 * Reads and writes values on ObnetixSession; only sendEmailVerification makes a network call.
 */
class EmailVerificationRepositoryImpl(
    private val obnetixSession: ObnetixSession,
    private val checkEmailRemoteData: EmailVerificationApi
):SessionStore {

    override suspend fun isEmailVerified(): Boolean? {
        return obnetixSession.isEmailVerified
    }

    override suspend fun getUserEmail(): String? {
        return obnetixSession.userEmail
    }

    override suspend fun sendEmailVerification() {
        // The token is read when the call is made, so the current session value is sent, and the
        // call's result is not kept.
        checkEmailRemoteData.sendEmailVerification(obnetixSession.accessToken)
    }

    override suspend fun setIsRegisterEmailClicked(isClicked: Boolean) {
        // Stored on ObnetixSession and read back by getIsRegisterEmailClicked.
        obnetixSession.isRegisterEmailClicked = isClicked
    }

    override suspend fun getIsRegisterEmailClicked(): Boolean {
        return obnetixSession.isRegisterEmailClicked
    }
}
