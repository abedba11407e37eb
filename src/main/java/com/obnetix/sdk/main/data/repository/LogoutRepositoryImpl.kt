/*
 * Tears down a user session in separate steps: a remote logout using the current session tokens,
 * clearing the analytics and Obnetix sessions, and removing the Firebase Analytics user id. Each
 * step is its own method, so the caller chooses the order. Because logout reads its tokens from
 * ObnetixSession, it has to run before that session is cleared.
 */
package com.obnetix.sdk.main.data.repository

import com.google.firebase.analytics.FirebaseAnalytics
import com.obnetix.sdk.main.data.session.AnalyticsSession
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.data.source.LogoutRemoteData
import session.api.SessionManager

class LogoutRepositoryImpl(
    private val logoutRemoteData: LogoutRemoteData,
    private val obnetixSession: ObnetixSession,
    private val analyticsSession: AnalyticsSession,
    private val firebaseAnalytics: FirebaseAnalytics
) : SessionManager {

    override suspend fun clearAnalyticsSession() {
        analyticsSession.clear()
    }

    override suspend fun clearObnetixSession() {
        obnetixSession.clear()
    }

    override suspend fun clearUserIdAnalytics() {
        // Passing null removes the user id, so later events are no longer tied to this user.
        firebaseAnalytics.setUserId(null)
    }

    /**
     * This reads the tokens from the session, so call it before clearObnetixSession, or it sends
     * the cleared values.
     */
    override suspend fun logout() {
        val accessToken = obnetixSession.accessToken
        val refreshToken = obnetixSession.refreshToken
        logoutRemoteData.logout(accessToken, refreshToken)
    }


}
