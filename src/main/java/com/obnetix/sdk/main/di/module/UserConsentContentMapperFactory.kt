/*
 * Creates the UserConsentContentMapper that turns a BaseBankingDTO of UserConsentContentResDTO
 * into an AppVersion2, exposed as a RetrofitResMapper.
 */
package com.obnetix.sdk.main.di.module

import app.mapper.UserConsentContentMapper
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentContentResDTO
import com.obnetix.sdk.main.feature.login.domain.model.response.AppVersion2
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The output is the login domain type AppVersion2 rather than a type from the consent response
 * package.
 */
class UserConsentContentMapperFactory : Function2<Scope, ParametersHolder, RetrofitResMapper<BaseBankingDTO<UserConsentContentResDTO>, AppVersion2>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : RetrofitResMapper<BaseBankingDTO<UserConsentContentResDTO>, AppVersion2> {
        // The single dependency is resolved by type from the scope passed in, and the parameters
        // are not used.
        return UserConsentContentMapper(scope.get())
    }
}
