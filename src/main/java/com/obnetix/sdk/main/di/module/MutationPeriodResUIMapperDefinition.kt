/*
 * Supplies Koin with a mapper that converts a whole list of MutationPeriod models into a list of
 * MutationPeriodItem UI entries on each call.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.mutation.presentation.mapper.MutationPeriodResUIMapper
import app.mutation.model.MutationPeriod
import app.mutation.ui.MutationPeriodItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MutationPeriodResUIMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<List<MutationPeriod>, List<MutationPeriodItem>> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Mapper<List<MutationPeriod>, List<MutationPeriodItem>> {
        // It makes no scope lookups, and each time it returns a fresh instance.
        return MutationPeriodResUIMapper()
    }
}
