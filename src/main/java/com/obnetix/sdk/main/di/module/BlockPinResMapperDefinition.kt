/*
 * Koin factory that builds the mapper from BlockPinResponseDTO to BlockPinResponse. Its Function2
 * shape over Scope and ParametersHolder matches a Koin definition lambda.
 */
package com.obnetix.sdk.main.di.module

import app.account2.BlockPinResponse
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import com.obnetix.sdk.main.data.source.remote.api.dto.BlockPinResponseDTO
import com.obnetix.sdk.main.data.source.remote.mapper.BlockPinResMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BlockPinResMapperDefinition :
  Function2<Scope, ParametersHolder, RetrofitResMapper2<BlockPinResponseDTO, BlockPinResponse>> {
  override fun invoke(scope: Scope, params: ParametersHolder): RetrofitResMapper2<BlockPinResponseDTO, BlockPinResponse> {
    // The one constructor argument is resolved from the calling scope by its inferred type, so a
    // matching declaration must exist there.
    return BlockPinResMapper(scope.get())
  }
}
