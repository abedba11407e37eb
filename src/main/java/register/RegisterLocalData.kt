/*
 * Declares suspend setters for the registration session; four report through Result, while
 * setUserIdentifier returns nothing.
 */
package register

import com.obnetix.sdk.main.domain.entity.Result

interface RegisterLocalData {

    suspend fun setUserHasRole2(hasRole: Boolean): Result<Unit>
    suspend fun setUserPhoneStatus2(status: String): Result<Unit>
    suspend fun setAccessTokenSession(token: String): Result<Unit>

    suspend fun setRefreshTokenSession(token: String): Result<Unit>
    suspend fun setUserIdentifier(userIdentifier: String)

}
