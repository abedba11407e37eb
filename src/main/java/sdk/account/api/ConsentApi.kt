/*
 * Declares suspending consent calls keyed by a basic token and client id: one records a version
 * for a user, one returns content, one returns a status flag.
 */
package sdk.account.api

import com.obnetix.sdk.main.feature.login.domain.model.response.AppVersion2

interface ConsentApi {
    suspend fun updateUserConsent(
        basicToken: String, userIdentifier: String, version: String, clientId: String,
    ): Boolean

    suspend fun getContentUserConsent(
        basicToken: String, clientId: String
    ): AppVersion2

    suspend fun getUserConsentStatus(
        basicToken: String, clientId: String, userIdentifier: String
    ): Boolean
}
