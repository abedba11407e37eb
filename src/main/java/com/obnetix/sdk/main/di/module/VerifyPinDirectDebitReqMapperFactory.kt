/*
 * Supplies a VerifyPinDirectDebitReqMapper as a Mapper from VerifyPinDirectDebitReqUI to
 * VerifyPinDirectDebitReq.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.directdebit.presentation.mapper.VerifyPinDirectDebitReqMapper
import app.pin.model.VerifyPinDirectDebitReqUI
import app.pin3.VerifyPinDirectDebitReq
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VerifyPinDirectDebitReqMapperFactory : Function2<Scope, ParametersHolder, Mapper<VerifyPinDirectDebitReqUI, VerifyPinDirectDebitReq>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : Mapper<VerifyPinDirectDebitReqUI, VerifyPinDirectDebitReq> {
        // The mapper takes no dependencies, so neither the scope nor the parameters are consulted,
        // and every call returns a new mapper.
        return VerifyPinDirectDebitReqMapper()
    }
}
