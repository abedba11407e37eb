@file:JvmName("MapperModuleKt")

package com.obnetix.sdk.main.di.module

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Nothing here is built when Koin starts. Each definition runs on first lookup. Gson is single, so
 * it is shared; every mapper is a factory, so each injection gets a new instance.
 */
val mapperModule: Module = module(createdAtStart = false) {
    // The one single in this module: all injections of Gson from this container receive the same
    // object.
    single(definition = GsonDefinition)
    factory(definition = RegisterReqDTOMapperDefinition)
    factory(definition = ApplicantResMapperDefinition)
    factory(definition = CredentialResMapperDefinition)
    factory(definition = KeycloakUnitResMapperDefinition)
    factory(definition = DataMapMapperDefinition)
    factory(definition = JwtEmailMapperDefinition)
    factory(definition = JwtPhoneMapperDefinition)
    factory(definition = JwtIsEmailVerifiedMapperDefinition)
    factory(definition = RegisterReqMapperDefinition)
    factory(definition = ResultErrorMapperDefinition)
    factory(definition = BankingTrxResponseMapperDefinition)
    factory(definition = BankingTrxResponseContentMapperDefinition)
    factory(definition = BankingTrxResponseDetailMapperDefinition)
    factory(definition = MutationPeriodResUIMapperDefinition)
    factory(definition = EstatementPdfLinkReqMapperDefinition)
    factory(definition = BankingTrxFmaMapperDefinition)
}
