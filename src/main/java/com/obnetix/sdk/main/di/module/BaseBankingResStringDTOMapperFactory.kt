/*
 * Creates the mapper from a BaseBankingDTO carrying a String to a plain String, exposed only
 * through the RetrofitResMapper interface.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.BaseBankingResStringDTOMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BaseBankingResStringDTOMapperFactory : Function2<Scope, ParametersHolder, RetrofitResMapper<BaseBankingDTO<String>, String>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : RetrofitResMapper<BaseBankingDTO<String>, String> {
        // scope.get() takes the needed type from the constructor parameter, and resolution fails
        // if the scope cannot supply it.
        return BaseBankingResStringDTOMapper(scope.get())
    }
}
