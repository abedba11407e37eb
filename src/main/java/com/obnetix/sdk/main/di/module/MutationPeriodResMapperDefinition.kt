/*
 * Koin factory for the mapper that turns a BaseDTO wrapping a MutationPeriodResDTO into a List of
 * MutationPeriod. Callers see it only through the RetrofitResMapper type.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationPeriodResDTO
import app.mutation.model.MutationPeriod
import mutationmapper.MutationPeriodResMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MutationPeriodResMapperDefinition : Function2<Scope, ParametersHolder, RetrofitResMapper<BaseDTO<MutationPeriodResDTO>, List<MutationPeriod>>> {

  override operator fun invoke(scope: Scope,params: ParametersHolder): RetrofitResMapper<BaseDTO<MutationPeriodResDTO>, List<MutationPeriod>> {
    // Its single dependency is looked up in the scope by type each time this runs, not when the
    // object is loaded, and a new mapper is returned.
    return MutationPeriodResMapper(scope.get())
  }

}
