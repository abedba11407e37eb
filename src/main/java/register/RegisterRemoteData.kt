/*
 * Suspending remote calls that register a user and look up an identifier's authentication state,
 * each returning its answer wrapped in Result.
 */
package register

import app.register.dto.RegisterReq
import app.register.dto.RegisterRes
import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.domain.entity.Result

/**
 * What RegisterRemoteDataImpl provides; its users hold this type.
 */
interface RegisterRemoteData {
    suspend fun register(request: RegisterReq): Result<RegisterRes>
    suspend fun checkAuthenticatedUser(identifier: String): Result<AuthenticationState>
}
