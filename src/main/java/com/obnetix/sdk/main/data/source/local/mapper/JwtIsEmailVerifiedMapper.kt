/*
 * Reads the JWT "email_verified" claim as a boolean, treating a missing claim as false.
 */
package com.obnetix.sdk.main.data.source.local.mapper

import com.auth0.android.jwt.JWT
import com.obnetix.sdk.main.domain.entity.Mapper

class JwtIsEmailVerifiedMapper : Mapper<JWT, Boolean>(){
    override fun map(dataModel: JWT): Boolean = dataModel.claims["email_verified"]?.asBoolean() ?: false
}
