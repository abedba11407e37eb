/*
 * Declares one suspending call that takes only an access token.
 */
package sdk.account.api

interface EmailVerificationApi {
    suspend fun sendEmailVerification(accessToken: String)
}
