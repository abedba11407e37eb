/*
 * Fetches credential-related data through the services in one dependencies object, and maps each
 * response with a matching mapper. The two user PII calls differ only in their sync flag and are
 * not wrapped in a result. Their mapped responses go through unwrapOrThrow, so failures reach the
 * caller as exceptions. The PIN calls use catchAsResult. The token call uses catchAsResultSuspend
 * and first converts the ClientCredentialRequest into the service's request type.
 */
package com.obnetix.sdk.main.data.source.remote

import com.obnetix.sdk.main.data.repository.source.remote.CredentialRemoteData
import com.obnetix.sdk.main.data.source.remote.dependencies.CredentialRemoteDataDependencies
import app.account2.ClientCredentialRequest
import app.core.result.catchAsResult
import app.core.result.catchAsResultSuspend
import app.core.result.unwrapOrThrow

class CredentialRemoteDataImpl(
    private val dependencies: CredentialRemoteDataDependencies
) : CredentialRemoteData {
    /**
     * Passes sync = true; getUserPii below is the same call with sync = false.
     */
    override suspend fun getSyncedUserPii(authorization: String) = dependencies.internalAmarService.getUserPii(
        authorization = authorization,
        sync = true
    ).run {
        dependencies.userPiiResMapper.mapResponse(this).unwrapOrThrow()
    }

    override suspend fun getUserPii(authorization: String) = dependencies.internalAmarService.getUserPii(
        authorization = authorization,
        sync = false
    ).run {
        dependencies.userPiiResMapper.mapResponse(this).unwrapOrThrow()
    }

    override suspend fun getPinCheckBlock(authorization: String) = catchAsResult {
        dependencies.pinService.getCheckBlock(authorization).run {
            dependencies.blockPinResMapper.mapResponse(this)
        }
    }

    override suspend fun getPinSetStatus(authorization: String) = catchAsResult {
        dependencies.pinService.getStatus(authorization).run {
            dependencies.pinStatusMapper.mapResponse(this)
        }
    }

    override suspend fun getTokens(clientCredential: ClientCredentialRequest) = catchAsResultSuspend {
        dependencies.keycloakService.getTokens(
            dependencies.clientCredentialRequestDTOMapper.map(clientCredential)
        ).run {
            dependencies.clientCredentialResponseMapper.mapResponse(this)
        }
    }
}
