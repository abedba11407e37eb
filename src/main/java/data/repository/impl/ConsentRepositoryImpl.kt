/*
 * Implements AppConfigRepository by sending every remote call to ConsentApi with a Basic auth
 * header built from the stored client id and secret. The user identifier comes from the prefilled
 * partner user, or is an empty string when none is set. getAppVersion makes no network call and
 * returns the client id.
 */
package data.repository.impl

import android.util.Base64
import app.login.AppConfigRepository
import app.prefill.RegistrationPrefs
import local.InitSdkLocalData
import com.obnetix.sdk.main.feature.login.domain.model.response.AppVersion2
import sdk.account.api.ConsentApi

class ConsentRepositoryImpl(
    private val remoteData: ConsentApi,
    private val partnerSession: RegistrationPrefs,
    private val initSdkLocalData: InitSdkLocalData
): AppConfigRepository {
    /**
     * Joins the id and secret with a colon, then Base64-encodes them as UTF-8 bytes.
     */
    private fun buildBasicAuthHeader(): String {
        val username = initSdkLocalData.getClientId()
        val password = initSdkLocalData.getClientSecret()
        val raw = "${username}:${password}"
        val base64 = Base64.encodeToString(raw.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        // Base64.DEFAULT inserts line breaks, and these are removed so the header value stays on
        // one line.
        return "Basic " + base64.replace("\n", "")
    }

    /**
     * Every call here sends a fresh Basic header and the client id from InitSdkLocalData.
     */
    override suspend fun getRemoteConfig(): AppVersion2 {
        return remoteData.getContentUserConsent(
            buildBasicAuthHeader(),
            initSdkLocalData.getClientId()
        )
    }

    override suspend fun isForceUpdate(): Boolean {
        return remoteData.getUserConsentStatus(
            buildBasicAuthHeader(),
            initSdkLocalData.getClientId(),
            partnerSession.prefilledUser?.userIdentifier.orEmpty()
        )
    }

    override suspend fun isVersionSupported(version: String): Boolean {
        return remoteData.updateUserConsent(
            buildBasicAuthHeader(),
            partnerSession.prefilledUser?.userIdentifier.orEmpty(),
            version,
            initSdkLocalData.getClientId()
        )
    }

    override fun getAppVersion(): String {
        return initSdkLocalData.getClientId()
    }
}
