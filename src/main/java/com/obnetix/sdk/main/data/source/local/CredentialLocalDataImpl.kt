/*
 * Keeps the user's identity and tokens in a shared ObnetixSession. setUserPii copies profile data
 * into the session, and the token getters wrap the current session values in Result.Success
 * through catchAsResult. The setters overwrite those values and always report success, so later
 * reads see the latest token.
 */
package com.obnetix.sdk.main.data.source.local

import app.account2.UserPiiRes
import com.obnetix.sdk.main.data.repository.source.local.CredentialLocalData
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.entity.Result
import app.core.result.catchAsResult
import util.removeNonAlphanumeric

class CredentialLocalDataImpl(
    val obnetixSession: ObnetixSession,
) : CredentialLocalData {
    override suspend fun setUserPii(userPiiRes: UserPiiRes) {
        obnetixSession.apply {
            userNoPhone = userPiiRes.phoneNumber
            // A missing email is stored as an empty string, while the phone number is copied as
            // is.
            userEmail = userPiiRes.email.orEmpty()
            keycloakId = removeNonAlphanumeric(userPiiRes.uuid)
        }
    }

    override suspend fun getAccessToken(): Result<String> = catchAsResult {
        Result.Success(obnetixSession.accessToken)
    }

    override suspend fun getRefreshToken(): Result<String> = catchAsResult {
        Result.Success(obnetixSession.refreshToken)
    }

    override suspend fun setAccessTokenSession(token: String): Result<Unit> {
        obnetixSession.accessToken = token
        return Result.Success(Unit)
    }

    override suspend fun setRefreshTokenSession(token: String): Result<Unit> {
        obnetixSession.refreshToken = token
        return Result.Success(Unit)
    }
}
