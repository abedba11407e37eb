/*
 * Gives Koin a definition for the mapper that unwraps a BaseDTO carrying a String into a plain
 * String, built with the scope's Gson.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.StringResMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StringResMapperFactory : Function2<Scope, ParametersHolder, RetrofitResMapper<BaseDTO<String>, String>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RetrofitResMapper<BaseDTO<String>, String> {
        // A new StringResMapper is made on each call.
        return StringResMapper(scope.get<Gson>())
    }
}
