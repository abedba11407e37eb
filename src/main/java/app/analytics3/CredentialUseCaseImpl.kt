/*
 * Reads a stored client credential through a UserDataSource and uses its access token for the
 * PIN-set and PIN-block lookups. getSession takes its token from getCredentials, and
 * getCredentials can also turn the stored credential into a request through the mapper to fetch a
 * fresh one.
 */
package app.analytics3

import app.account2.BlockPinResponse
import app.account2.ClientCredentialRequest
import app.account2.UserPiiRes
import app.core.result.catchAsResult
import app.core.result.flatMap
import app.core.result.unwrapOrThrow
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import session.api.UserDataSource

internal class CredentialUseCaseImpl(
    private val repository: UserDataSource,
    private val credentialRequestMapper: Mapper<ClientCredentialResponse, ClientCredentialRequest>
) : CredentialsProvider {
    /**
     * The PIN-set lookup is chained onto the credential read through flatMap and uses that
     * credential's access token.
     */
    override suspend fun isAuthorized(): Result<Boolean> {
        return repository.getCredential()
            .flatMap { credential ->
               repository.getPinSetStatus(credential.unwrapOrThrow().accessToken)
            }
    }


    override suspend fun getSession(): Result<BlockPinResponse> {
        return catchAsResult {
            repository.getPinBlockStatus(
                getCredentials()
                    .unwrapOrThrow().accessToken
            )
        }
    }

    override suspend fun getCredentials(withRequest: Boolean): Result<ClientCredentialResponse> {
        return catchAsResult {
            val credential =repository.getCredential()
            // When withRequest is true, the stored credential is mapped into a
            // ClientCredentialRequest and a new credential is fetched with it. Otherwise the
            // stored read is returned unchanged.
            if (withRequest){
                repository.getCredential(
                    credentialRequestMapper.map(credential.unwrapOrThrow())
                )
            }else{
                credential
            }

        }
    }


    override suspend fun getUserPii(): Result<UserPiiRes> {
       return catchAsResult {
           Result.Success(repository.getUserPii())
       }
    }
}
