/*
 * Registers local data sources with Koin: configuration access is one shared instance wrapping
 * InitSdkLocalData, while credential access is rebuilt on each injection from ObnetixSession and
 * CredentialStore.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.repository.source.local.ConfigurationLocalDataSource
import com.obnetix.sdk.main.data.repository.source.local.CredentialLocalData
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.data.source.local.ConfigurationLocalDataSourceImpl
import com.obnetix.sdk.main.data.source.local.CredentialLocalDataImpl
import credential.CredentialProvider
import credential.CredentialProviderImpl
import credential.CredentialStore
import local.InitSdkLocalData
import org.koin.dsl.module

val localDataSourceModule = module {
    // Single: built once on first request, so it keeps the InitSdkLocalData that was resolved at
    // that time.
    single<ConfigurationLocalDataSource> { ConfigurationLocalDataSourceImpl(get<InitSdkLocalData>()) }
    // Factory: each injection builds a new instance around whatever ObnetixSession Koin resolves
    // at that moment.
    factory<CredentialLocalData> { CredentialLocalDataImpl(get<ObnetixSession>()) }
    // Koin fails at injection time if no loaded module defines ObnetixSession or CredentialStore.
    factory<CredentialProvider> { CredentialProviderImpl(get<ObnetixSession>(), get<CredentialStore>()) }
}
