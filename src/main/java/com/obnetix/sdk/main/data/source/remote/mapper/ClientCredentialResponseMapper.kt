/*
 * Declares the Keycloak-family mapper from a token response DTO to ClientCredentialResponse,
 * handing Gson to its base class.
 */
package com.obnetix.sdk.main.data.source.remote.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import com.obnetix.sdk.main.data.source.remote.api.dto.TokenResponseDTO
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse

class ClientCredentialResponseMapper(gson: Gson) : KeycloakRetrofitResMapper<TokenResponseDTO, ClientCredentialResponse>(gson) {
    override fun map(dataModel: TokenResponseDTO): ClientCredentialResponse {
        TODO("Not yet implemented")
    }
}
