/*
 * Implements RegisterLocalData by writing role, phone status, access and refresh tokens and the
 * partner identifier into the shared ObnetixSession. Four setters run their write inside
 * catchAsResult and return Result.Success(Unit) once the write returns. setUserIdentifier writes
 * with no wrapper, so any exception it raises reaches the caller directly. No method reads values
 * back, and none depends on another being called first.
 */
package register

import android.content.Context
import android.content.SharedPreferences
import com.auth0.android.jwt.JWT
import com.obnetix.sdk.main.data.session.BaseSharedPreferences
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import app.core.result.catchAsResult

class RegisterLocalDataImpl(
    private val obnetixSession: ObnetixSession,
    private val phoneMapper: Mapper<JWT, String>,
    appContext: Context
) : BaseSharedPreferences(appContext), RegisterLocalData {

    /**
     * Uses the encrypted "encrypted_login_session" store, while the setters below write through
     * obnetixSession.
     */
    override val sharedPreferences: SharedPreferences
        get() = getSecuredPreferences("encrypted_login_session")

    override suspend fun setUserHasRole2(hasRole: Boolean): Result<Unit> {
        return catchAsResult {
            // Success is built only after this write returns, so a write that throws never yields
            // Success from this block; any other Result comes from catchAsResult.
            obnetixSession.setUserHasRole(hasRole)
            Result.Success(Unit)
        }
    }

    override suspend fun setUserPhoneStatus2(status: String): Result<Unit> {
        return catchAsResult {
            obnetixSession.setUserPhoneStatus(status)
            Result.Success(Unit)
        }
    }

    override suspend fun setAccessTokenSession(token: String): Result<Unit> {
        return catchAsResult {
            obnetixSession.accessToken = token
            Result.Success(Unit)
        }
    }

    override suspend fun setRefreshTokenSession(token: String): Result<Unit> {
        return catchAsResult {
            obnetixSession.refreshToken = token
            Result.Success(Unit)
        }
    }

    override suspend fun setUserIdentifier(userIdentifier: String) {
        obnetixSession.userIdentifierPartner = userIdentifier
    }

}
