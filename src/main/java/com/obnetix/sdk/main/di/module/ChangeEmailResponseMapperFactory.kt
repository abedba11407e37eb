/*
 * Creates a ChangeEmailResponseMapper, exposed as the RetrofitResMapper from ChangeEmailResponse
 * to emailupdate.EmailUpdateModel.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.response.ChangeEmailResponse
import email.mapper.ChangeEmailResponseMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import emailupdate.EmailUpdateModel

class ChangeEmailResponseMapperFactory : Function2<Scope, ParametersHolder, RetrofitResMapper<ChangeEmailResponse, emailupdate.EmailUpdateModel>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : RetrofitResMapper<ChangeEmailResponse, emailupdate.EmailUpdateModel> {
        // The mapper's one constructor argument is fetched from the Koin scope by inferred type,
        // and any parameters passed in are ignored.
        return ChangeEmailResponseMapper(scope.get())
    }
}
