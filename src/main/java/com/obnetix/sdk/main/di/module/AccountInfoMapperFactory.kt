/*
 * Creates an AccountInfoMapper, typed as the FmaRetrofitResponseMapper that turns a
 * BaseFmaResponse of AccountInfoResponse into an AccountInfoModel.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.AccountInfoResponse
import com.obnetix.sdk.main.feature.qris.domain.model.AccountInfoModel
import app.qris.mapper.AccountInfoMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountInfoMapperFactory : Function2<Scope, ParametersHolder, FmaRetrofitResponseMapper<BaseFmaResponse<AccountInfoResponse>, AccountInfoModel>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : FmaRetrofitResponseMapper<BaseFmaResponse<AccountInfoResponse>, AccountInfoModel> {
        // Its single constructor dependency is resolved by type from the Koin scope passed in, and
        // the parameters holder goes unused.
        return AccountInfoMapper(scope.get())
    }
}
