/*
 * Returns the JWT "preferred_username" claim as a string, or empty when the claim is missing.
 */
package com.obnetix.sdk.main.data.source.local.mapper

import com.auth0.android.jwt.JWT
import com.obnetix.sdk.main.domain.entity.Mapper

class JwtPhoneMapper : Mapper<JWT , String>(){
    override fun map(dataModel: JWT): String = dataModel.claims["preferred_username"]?.asString() ?: ""
}
