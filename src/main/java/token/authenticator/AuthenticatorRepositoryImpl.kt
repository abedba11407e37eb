/*
 * Runs the refresh-token and logout calls synchronously through the network service, adding the
 * client credentials held in local SDK data. Each call blocks the calling thread until the
 * response arrives.
 */
package token.authenticator

import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO
import com.obnetix.sdk.main.token.authenticator.AuthenticatorNetworkService
import java.io.IOException
import local.InitSdkLocalData

class AuthenticatorRepositoryImpl(
    val networkService: AuthenticatorNetworkService,
    val initSdkLocalData: InitSdkLocalData
) : AuthenticatorRepository {
    @Throws(IOException::class)
    override fun refreshCredentials(refreshToken: String): CredentialResDTO? {
        // Sends a refresh-token grant with the client id and secret; a response without a body
        // yields null, which callers treat as a failed refresh.
        return networkService.getNewAccessToken(
            mapOf(
                "refresh_token" to refreshToken,
                "client_id" to initSdkLocalData.getClientId(),
                "client_secret" to initSdkLocalData.getClientSecret(),
                "grant_type" to "refresh_token"
            ),
        ).execute().body()
    }

    @Throws(IOException::class)
    override fun logout(accessToken: String, refreshToken: String): Boolean {
        // Returns true only when execute yields a null body, so a logout response that carries a
        // body gives false.
        return networkService.logoutUser(
            accessToken,
            "application/x-www-form-urlencoded",
            buildLogoutFields(refreshToken)
        ).execute().body() == null
    }

    /**
     * The logout form holds just the refresh token and client id; the client secret is not sent
     * here.
     */
    fun buildLogoutFields(refreshToken: String): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this["refresh_token"] = refreshToken
            this["client_id"] = initSdkLocalData.getClientId()
        }
    }
}
