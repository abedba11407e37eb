/*
 * OkHttp authenticator that reacts to a rejected authorized request by refreshing the session's
 * access token and retrying with it. A lock makes concurrent failures share one refresh, and a
 * failed refresh ends the session through the repository's logout and the logout process.
 */
package token.authenticator

import com.auth0.android.jwt.JWT
import com.obnetix.sdk.main.data.session.ObnetixSession
import java.io.IOException
import logout.LogoutProcess
import okhttp3.Route
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response

class TokenAuthenticator(
    val authenticatorRepository: AuthenticatorRepository,
    val obnetixSession: ObnetixSession,
    val logoutProcess: LogoutProcess
) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        val existingToken = obnetixSession.accessToken
        // A request sent without an Authorization header, or a session with no token, gets no
        // retry; returning null hands the failed response back to the caller.
        if (!response.hasAuthorizationHeader() || existingToken.isEmpty()) {
            return null
        }
        synchronized(this) {
            val newToken = obnetixSession.accessToken
            // The token was read before taking the lock, so a different token now means another
            // thread already refreshed it; the retry reuses that token instead of refreshing
            // again.
            if (existingToken != newToken) {
                return response.request
                    .buildAuthorizedRequest(newToken)
            }

            val tokenRequestDTO = authenticatorRepository.refreshCredentials(obnetixSession.refreshToken)
            val refreshedAccessToken = tokenRequestDTO?.accessToken

            // A missing body or missing access token counts as a failed refresh, and the session
            // is logged out remotely before giving up.
            if (tokenRequestDTO == null || refreshedAccessToken == null) {
                val forceLogout = authenticatorRepository.logout(
                    obnetixSession.accessToken,
                    obnetixSession.refreshToken
                )
                // The local logout process runs only when the remote logout call reports true.
                if (forceLogout) {
                    logoutProcess.execute()
                }
                return null
            }

            // Both tokens are stored before retrying, so threads waiting on the lock see the new
            // access token and skip their own refresh.
            obnetixSession.accessToken = refreshedAccessToken
            obnetixSession.refreshToken = tokenRequestDTO.refreshToken
            val decodedJWT = JWT(refreshedAccessToken)
            // The flag is true only when the token has an email_verified claim that reads as
            // boolean true; a missing claim gives false.
            obnetixSession.isEmailVerified =
                decodedJWT.claims["email_verified"]?.asBoolean() == true
            return response.request
                .buildAuthorizedRequest(refreshedAccessToken)
        }
    }

    fun Request.buildAuthorizedRequest(accessToken: String): Request =
        newBuilder()
            .header(
                "Authorization",
                "Bearer $accessToken"
            )
            .build()

    fun Response.hasAuthorizationHeader(): Boolean =
        this.request.header("Authorization") != null
}
