/*
 * Gives Koin a factory for the mapper that converts a VerifyPinDirectDebitReq into a
 * VerifyPinDirectDebitReqDTO. The instance it creates is a TransactionPinReqDTOMapper, so look for
 * that class name, not the definition's name, to find its code.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.directdebit.data.source.mapper.TransactionPinReqDTOMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.request.VerifyPinDirectDebitReqDTO
import app.pin3.VerifyPinDirectDebitReq
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VerifyPinDirectDebitReqMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<VerifyPinDirectDebitReq, VerifyPinDirectDebitReqDTO> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Mapper<VerifyPinDirectDebitReq, VerifyPinDirectDebitReqDTO> =
        TransactionPinReqDTOMapper()
    companion object {
        val instance = VerifyPinDirectDebitReqMapperDefinition()
    }
}
