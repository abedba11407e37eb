/*
 * Supplies Koin with a mapper from a decoded JWT to a Boolean, exposed by type and under the
 * qualifier JwtIsEmailVerifiedMapper.
 */
package com.obnetix.sdk.main.di.module

import com.auth0.android.jwt.JWT
import com.obnetix.sdk.main.data.source.local.mapper.JwtIsEmailVerifiedMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object JwtIsEmailVerifiedMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<JWT, Boolean> {
    override fun invoke(
        scope: Scope, params: ParametersHolder
    ): Mapper<JWT, Boolean> {
        return JwtIsEmailVerifiedMapper()
    }
}
