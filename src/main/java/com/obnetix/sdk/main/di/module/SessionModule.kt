/*
 * Declares a Koin module that binds the session and preference stores, each built from the Android
 * context that androidContext() supplies.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.session.AnalyticsSession
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.feature.general.InitSdkLocalDataImpl
import com.obnetix.sdk.main.feature.general.sharedpref.PartnerSessionImpl
import com.obnetix.sdk.main.feature.mutation.data.source.local.BankingFilterLocalDataImpl
import local.InitSdkLocalData
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.prefill.RegistrationPrefs
import sync.SyncPreferences

internal val sessionModule = module {
    // single keeps one instance per Koin container, so every consumer shares the same session
    // state.
    single { ObnetixSession(androidContext()) }
    single { AnalyticsSession(androidContext()) }
    single<RegistrationPrefs> { PartnerSessionImpl(androidContext()) }
    single<InitSdkLocalData> { InitSdkLocalDataImpl(androidContext()) }
    // factory builds a new instance on each request, unlike the singletons above.
    factory<SyncPreferences> { BankingFilterLocalDataImpl(androidContext()) }
}
