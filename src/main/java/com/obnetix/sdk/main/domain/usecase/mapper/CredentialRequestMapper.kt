/*
 * Copies the five credential fields of a client credential response one-to-one into a request
 * object, so a response can be sent back as a request.
 */
package com.obnetix.sdk.main.domain.usecase.mapper

import app.account2.ClientCredentialRequest
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.entity.Mapper

class CredentialRequestMapper  : Mapper<ClientCredentialResponse,ClientCredentialRequest>() {

    override fun map(dataModel: ClientCredentialResponse): ClientCredentialRequest {
        // Values pass through as they are, with no checks, defaults or changes.
        return ClientCredentialRequest(
            clientId = dataModel.clientId,
            accessToken = dataModel.accessToken,
            clientSecret = dataModel.clientSecret,
            refreshToken = dataModel.refreshToken,
            scope = dataModel.scope
        )
    }
}
