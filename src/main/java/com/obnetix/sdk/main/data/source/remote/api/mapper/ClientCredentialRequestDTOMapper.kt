/*
 * Turns a ClientCredentialRequest into a fresh string map of token-endpoint form fields, keyed by
 * OAuth parameter names.
 */
package com.obnetix.sdk.main.data.source.remote.api.mapper

import app.account2.ClientCredentialRequest
import com.obnetix.sdk.main.domain.entity.Mapper

class ClientCredentialRequestDTOMapper : Mapper<ClientCredentialRequest, Map<String, String>>() {
    override fun map(dataModel: ClientCredentialRequest): Map<String, String> {
        val dto = hashMapOf<String, String>()
        dto["client_id"] = dataModel.clientId
        dto["client_secret"] = dataModel.clientSecret
        // The grant type is fixed, so every map built here asks for a refresh-token grant.
        dto["grant_type"] = "refresh_token"
        dto["refresh_token"] = dataModel.refreshToken
        return dto
    }

}
