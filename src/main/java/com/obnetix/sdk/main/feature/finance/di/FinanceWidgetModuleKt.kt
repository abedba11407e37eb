/*
 * Builds a Koin module whose two single definitions each create one shared instance, with get()
 * supplying every constructor argument.
 */
package com.obnetix.sdk.main.feature.finance.di

import com.obnetix.sdk.main.feature.finance.domain.usecase.FinanceWidgetUseCaseImpl
import org.koin.dsl.module
import finance.FinanceRepositoryImpl
import finance.repository.FinanceRepository
import app.config2.ConfigRemoteSource

val financeWidgetModule = module {
    single<FinanceRepository> {
        FinanceRepositoryImpl(
            get()
        )
    }

    // Koin resolves each of the three get() calls by the parameter type it must fill.
    single<ConfigRemoteSource> {
        FinanceWidgetUseCaseImpl(
            get(),
            get(),
            get()
        )
    }

}
