/*
 * Supplies Koin with a fresh DataMapMapper that converts a string-keyed map into an Android
 * Bundle.
 */
package com.obnetix.sdk.main.di.module

import android.os.Bundle
import com.obnetix.sdk.main.data.source.remote.mapper.DataMapMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataMapMapperDefinition : (Scope, ParametersHolder) -> Mapper<Map<String, Any>, Bundle> {
    override fun invoke(scope: Scope, params: ParametersHolder): Mapper<Map<String, Any>, Bundle> {
        // It is built without scope lookups, and the parameters are ignored.
        return DataMapMapper()
    }
}
