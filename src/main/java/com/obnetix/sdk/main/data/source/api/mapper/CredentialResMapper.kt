/*
 * Copies the token fields of a credential DTO one to one into the app's CredentialRes.
 * Error-description extraction is inherited from KeycloakRetrofitResMapper.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import app.account2.CredentialRes
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO

class CredentialResMapper(gson: Gson) : KeycloakRetrofitResMapper<CredentialResDTO, CredentialRes>(gson) {

    /**
     * No conversion or validation happens here, so expiry values keep whatever units the server
     * sent.
     */
    override fun map(dataModel: CredentialResDTO): CredentialRes {
        return CredentialRes(
            accessToken = dataModel.accessToken,
            refreshToken = dataModel.refreshToken,
            refreshExpiresIn = dataModel.refreshExpiresIn,
            expiresIn = dataModel.expiresIn,
            tokenType = dataModel.tokenType,
            notBeforePolicy = dataModel.notBeforePolicy,
            sessionState = dataModel.sessionState,
            scope = dataModel.scope
        )
    }

}
