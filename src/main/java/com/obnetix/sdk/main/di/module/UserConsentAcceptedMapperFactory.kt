/*
 * Creates the UserConsentAcceptedMapper that reduces a BaseBankingDTO of UserConsentAcceptedResDTO
 * to a Boolean, exposed through the RetrofitResMapper interface.
 */
package com.obnetix.sdk.main.di.module

import app.mapper.UserConsentAcceptedMapper
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentAcceptedResDTO
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserConsentAcceptedMapperFactory : Function2<Scope, ParametersHolder, RetrofitResMapper<BaseBankingDTO<UserConsentAcceptedResDTO>, Boolean>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : RetrofitResMapper<BaseBankingDTO<UserConsentAcceptedResDTO>, Boolean> {
        // Its constructor argument is fetched from the Koin scope by inferred type, and the
        // parameters holder is ignored.
        return UserConsentAcceptedMapper(scope.get())
    }
}
