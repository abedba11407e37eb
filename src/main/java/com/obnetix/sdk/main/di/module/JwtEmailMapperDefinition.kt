/*
 * Supplies Koin with a mapper that reads a String from a decoded JWT. It is registered both
 * unqualified and under the name JwtEmailMapper.
 */
package com.obnetix.sdk.main.di.module

import com.auth0.android.jwt.JWT
import com.obnetix.sdk.main.data.source.local.mapper.JwtEmailMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object JwtEmailMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<JWT, String> {
    override fun invoke(
        scope: Scope, params: ParametersHolder
    ): Mapper<JWT, String> {
        // It is built without scope lookups or parameters.
        return JwtEmailMapper()
    }
}
