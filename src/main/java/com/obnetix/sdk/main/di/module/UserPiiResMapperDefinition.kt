/*
 * Koin factory for an AmarRetrofitResMapper that turns a UserPiiResDTO into a UserPiiRes.
 */
package com.obnetix.sdk.main.di.module

import app.account2.UserPiiRes
import com.obnetix.sdk.main.data.source.api.mapper.AmarRetrofitResMapper
import com.obnetix.sdk.main.data.source.remote.api.dto.UserPiiResDTO
import com.obnetix.sdk.main.data.source.remote.mapper.UserPiiResMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserPiiResMapperDefinition :
  Function2<Scope, ParametersHolder, AmarRetrofitResMapper<UserPiiResDTO, UserPiiRes>> {

  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): AmarRetrofitResMapper<UserPiiResDTO, UserPiiRes> {
    // The single constructor argument is resolved from the scope by its type each time this runs,
    // and a new UserPiiResMapper is returned.
    return UserPiiResMapper(scope.get())
  }

}
