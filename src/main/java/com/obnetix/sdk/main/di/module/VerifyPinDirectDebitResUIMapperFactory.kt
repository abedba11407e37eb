/*
 * Supplies a VerifyPinDirectDebitResUIMapper as a Mapper from transfer.VerifyPinResult to
 * VerifyPinDirectDebitResUI.
 */
package com.obnetix.sdk.main.di.module

import app.pin.model.VerifyPinDirectDebitResUI
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.directdebit.presentation.mapper.VerifyPinDirectDebitResUIMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import transfer.VerifyPinResult

class VerifyPinDirectDebitResUIMapperFactory : Function2<Scope, ParametersHolder, Mapper<transfer.VerifyPinResult, VerifyPinDirectDebitResUI>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : Mapper<transfer.VerifyPinResult, VerifyPinDirectDebitResUI> {
        // The mapper is built without dependencies, and the scope and parameters are left
        // untouched, so each call yields a new mapper.
        return VerifyPinDirectDebitResUIMapper()
    }
}
