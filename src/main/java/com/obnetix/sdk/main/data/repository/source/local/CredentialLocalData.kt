/*
 * Defines suspend local reads and writes for the access and refresh tokens, each answering with
 * Result, plus storing a UserPiiRes, which returns nothing.
 */
package com.obnetix.sdk.main.data.repository.source.local

import app.account2.UserPiiRes
import com.obnetix.sdk.main.domain.entity.Result

interface CredentialLocalData {
    suspend fun getAccessToken(): Result<String>
    suspend fun getRefreshToken(): Result<String>
    suspend fun setAccessTokenSession(token: String): Result<Unit>
    suspend fun setRefreshTokenSession(token: String): Result<Unit>
    suspend fun setUserPii(userPiiRes: UserPiiRes)
}
