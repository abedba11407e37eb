/*
 * Maps the user PII response DTO to the domain UserPiiRes, handing Gson to the Amar base mapper.
 */
package com.obnetix.sdk.main.data.source.remote.mapper

import app.account2.UserPiiRes
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.AmarRetrofitResMapper
import com.obnetix.sdk.main.data.source.remote.api.dto.UserPiiResDTO

class UserPiiResMapper(gson: Gson) : AmarRetrofitResMapper<UserPiiResDTO, UserPiiRes>(gson) {
    override fun map(dataModel: UserPiiResDTO): UserPiiRes {
        // Null username, firstName or lastName become empty strings, while id, emailVerified and
        // email pass through unchanged.
        return UserPiiRes(dataModel.id,dataModel.username ?: "",dataModel.emailVerified,dataModel.firstName?:"",dataModel.lastName?:"",dataModel.email)
    }
}
