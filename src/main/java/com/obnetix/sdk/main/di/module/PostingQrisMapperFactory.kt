/*
 * Creates a PostingQrisMapper, exposed as the FmaRetrofitResponseMapper from a BaseFmaResponse of
 * PostingQrisResponse to PostingQrisModel.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.PostingQrisResponse
import com.obnetix.sdk.main.feature.qris.domain.model.PostingQrisModel
import app.qris.mapper.PostingQrisMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because the declared result is the interface, code receiving it sees only the
 * FmaRetrofitResponseMapper contract, not the concrete PostingQrisMapper.
 */
class PostingQrisMapperFactory : Function2<Scope, ParametersHolder, FmaRetrofitResponseMapper<BaseFmaResponse<PostingQrisResponse>, PostingQrisModel>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : FmaRetrofitResponseMapper<BaseFmaResponse<PostingQrisResponse>, PostingQrisModel> {
        // The single dependency comes from the Koin scope by inferred type, and the parameters go
        // unused.
        return PostingQrisMapper(scope.get())
    }
}
