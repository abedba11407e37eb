/*
 * Creates a VerifyPinDirectDebitMapper, exposed as a TransactionPinRetrofitResMapper from
 * VerifyPinDirectDebitResDTO to transfer.VerifyPinResult.
 */
package com.obnetix.sdk.main.di.module

import app.directdebit.mapper.VerifyPinDirectDebitMapper
import com.obnetix.sdk.main.data.source.api.mapper.TransactionPinRetrofitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.VerifyPinDirectDebitResDTO
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import transfer.VerifyPinResult

/**
 * Its output type, VerifyPinResult, is the input type of the mapper built by
 * VerifyPinDirectDebitResUIMapperFactory, so the two mappers can be chained.
 */
class VerifyPinDirectDebitResMapperFactory : Function2<Scope, ParametersHolder, TransactionPinRetrofitResMapper<VerifyPinDirectDebitResDTO, transfer.VerifyPinResult>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : TransactionPinRetrofitResMapper<VerifyPinDirectDebitResDTO, transfer.VerifyPinResult> {
        // The constructor argument is resolved from the scope by type.
        return VerifyPinDirectDebitMapper(scope.get())
    }
}
