/*
 * Supplies Koin with a Keycloak Retrofit response mapper whose input and output types are both
 * Unit, and builds a new KeycloakUnitResMapper on each call.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakUnitResMapper
import kotlin.Unit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KeycloakUnitResMapperDefinition :
    (Scope, ParametersHolder) -> KeycloakRetrofitResMapper<Unit, Unit> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): KeycloakRetrofitResMapper<Unit, Unit> {
        // Its one constructor argument is resolved from the scope by type, and the parameters are
        // ignored.
        return KeycloakUnitResMapper(scope.get())
    }
}
