/*
 * Reads the JWT "email" claim as a string, returning an empty string when absent.
 */
package com.obnetix.sdk.main.data.source.local.mapper

import com.auth0.android.jwt.JWT
import com.obnetix.sdk.main.domain.entity.Mapper

class JwtEmailMapper : Mapper<JWT , String>(){
    override fun map(dataModel: JWT): String = dataModel.claims["email"]?.asString() ?: ""
}
