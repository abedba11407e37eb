/*
 * Sets up a host app's access to this SDK: dependency injection, theme colors, a balance request
 * and an intent into the login screen. initialize must run first, because it registers the Koin
 * modules that getBalanceInquiry resolves AuthRepository from and fills the color properties. Both
 * getBalanceInquiry and createLoginIntent pass the prefilled user to openPrefilledUser before
 * doing their own work. Balance results travel from an IO coroutine to the main thread and reach
 * the caller only through the InquiryCallback.
 */
package com.obnetix.sdk.main

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.LifecycleOwner
import app.config.RunMode
import app.core.result.errorCodeOf
import app.core.result.isSuccess
import app.core.result.unwrapOrThrow
import app.util2.openPrefilledUser
import auth.AuthRepository
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.obnetix.sdk.main.di.module.dependenciesModule
import com.obnetix.sdk.main.di.module.getNetworkModule
import com.obnetix.sdk.main.di.module.localDataSourceModule
import com.obnetix.sdk.main.di.module.mapperModule
import com.obnetix.sdk.main.di.module.navigatorModule
import com.obnetix.sdk.main.di.module.otherModule
import com.obnetix.sdk.main.di.module.remoteModule
import com.obnetix.sdk.main.di.module.repositoryModule
import com.obnetix.sdk.main.di.module.sessionModule
import com.obnetix.sdk.main.di.module.usecaseModule
import com.obnetix.sdk.main.di.module.viewModelModule
import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.external.coroutine.CoroutineJobManager
import com.obnetix.sdk.main.feature.AccountNotFoundError
import com.obnetix.sdk.main.feature.GeneralError
import com.obnetix.sdk.main.feature.InternalServerError
import com.obnetix.sdk.main.feature.UnauthorizedError
import com.obnetix.sdk.main.feature.dradaro.di.dradaRoModule
import com.obnetix.sdk.main.feature.finance.di.financeWidgetModule
import com.obnetix.sdk.main.feature.login.presentation.activity.AmarLoginActivity
import initializer.SenyumkuInitializer
import inquiry.InquiryCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.logger.Level
import org.koin.java.KoinJavaComponent
import secret.SecretData
import uidata.CustomUiResource
import uidata.PrefilledUser

object ObnetixSDK {

    /**
     * Each color holds the ARGB int that Color.parseColor returned in initialize; for example
     * "#FF0000" becomes 0xFFFF0000. Until initialize runs, each stays 0, which is fully
     * transparent black.
     */
    var primaryColor     = 0;      private set
    var secondaryColor   = 0;    private set
    var tertiaryColor    = 0;     private set
    var quaternaryColor  = 0;    private set
    var quinaryColor     = 0;     private set
    var senaryColor      = 0;         private set
    var septenaryColor   = 0;        private set
    /**
     * Holds the fontName passed to initialize; being private, it cannot be read from outside this
     * object.
     */
    private var uiTitle  = "";       private set

    @Throws(KoinAppAlreadyStartedException::class)
    private fun initKoin(context: Application, integrationEnv: RunMode) {
        // getNetworkModule is the only entry in this list that depends on integrationEnv.
        val modules = listOf(
            dependenciesModule,
            mapperModule,
            sessionModule,
            remoteModule,
            localDataSourceModule,
            repositoryModule,
            usecaseModule,
            otherModule,
            getNetworkModule(integrationEnv),
            viewModelModule,
            navigatorModule,
            dradaRoModule,
            financeWidgetModule,
        )
        // Start Koin only once; later calls just add the modules to the running instance
        if (GlobalContext.getKoinApplicationOrNull() == null) {
            startKoin {
                androidLogger(Level.NONE)
                androidContext(context)
                modules(modules)
            }
        } else {
            // When initialize is called again, this branch loads the same module list into the
            // running Koin instance, so startKoin is not called a second time along this path.
            GlobalContext.loadKoinModules(modules)
        }
    }

    fun getBalanceInquiry(caller: LifecycleOwner, callback: InquiryCallback, userIdentifier: String) {
        val myClazz = AuthRepository::class.java
        // inject returns a lazy delegate, so AuthRepository is resolved only when the IO coroutine
        // first reads authRepository, and initialize must have run by then.
        val authRepository by KoinJavaComponent.inject<AuthRepository>(myClazz)
        openPrefilledUser(prefilledUser = PrefilledUser(userIdentifier))

        var getProfileJob: Job? = null

        // The profile request runs on Dispatchers.IO, and each outcome switches to
        // Dispatchers.Main, so the callbacks made from this coroutine run on the main thread.
        getProfileJob = CoroutineScope(Dispatchers.IO).launch {
            val getBalanceResponse = authRepository.getUserProfile()
            if (getBalanceResponse.isSuccess()) {
                CoroutineScope(Dispatchers.Main).launch {
                    // If the request succeeds but the profile or its balance is null, GeneralError
                    // is reported.
                    val data = getBalanceResponse.unwrapOrThrow()?.balance
                    if (data != null) {
                        callback.onSuccess(balance = data.toLong())
                    } else {
                        callback.onError(GeneralError())
                    }
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // get error status
                    if (HttpStatusCode.isUnauthorized(getBalanceResponse.errorCodeOf())) {
                        callback.onError(UnauthorizedError())
                    } else if (HttpStatusCode.isNotFound(getBalanceResponse.errorCodeOf())) {
                        callback.onError(AccountNotFoundError())
                    } else if (HttpStatusCode.isServerError(getBalanceResponse.errorCodeOf())) {
                        callback.onError(InternalServerError())
                    } else {
                        callback.onError(GeneralError())
                    }
                }
            }
        }

        // The request is already running when this runs, so if GeneralError is reported here the
        // request is cancelled.
        try {
            // CoroutineJobManager receives caller and the job that is already launched. Only an
            // IllegalStateException from this constructor is caught; any other exception
            // propagates to the caller of getBalanceInquiry while the request keeps running.
            val coroutineJobManager = CoroutineJobManager(caller, getProfileJob)
        } catch (error: IllegalStateException) {
            Firebase.crashlytics.recordException(error)
            getProfileJob?.cancel()
            callback.onError(GeneralError())
        }
    }


    fun createLoginIntent(
        context: Context,
        userIdentifier: String,
        idCardNumber: String?,
        firstTimeLoginId: String?
    ): Intent {
        // A null idCardNumber or firstTimeLoginId is passed to openPrefilledUser unchanged.
        openPrefilledUser(
            prefilledUser = PrefilledUser(userIdentifier),
            idCardNumber = idCardNumber,
            firstTimeLoginId = firstTimeLoginId
        )

        // The fully qualified class name of the calling context is sent under
        // "extra_last_screen_from_partner". The "sourcePage" value marks the intent as built by
        // this function.
        val lastScreenFromPartner = context::class.java.name
        val targetIntent = AmarLoginActivity.getActivityClass()
        val intent = Intent(context, targetIntent)
        intent.putExtra("extra_last_screen_from_partner", lastScreenFromPartner)
        intent.putExtra("sourcePage", "from_login_function")
        return intent
    }

    @Throws(KoinAppAlreadyStartedException::class)
    fun initialize(
        obnetixSecretData: SecretData,
        context: Application,
        integrationEnv: RunMode,
        customUiResource: CustomUiResource
    ) {
        // Koin and SenyumkuInitializer are set up before any color is parsed. An invalid color
        // string therefore makes Color.parseColor throw IllegalArgumentException after both have
        // run. The colors assigned before it keep their new values, and the rest keep their
        // previous ones.
        initKoin(context, integrationEnv)

        SenyumkuInitializer(secretKeyData = obnetixSecretData, configuration = integrationEnv)

        // ----------- CustomUiResource ---------------------
        primaryColor     = Color.parseColor(customUiResource.color1)
        secondaryColor   = Color.parseColor(customUiResource.color2)
        tertiaryColor    = Color.parseColor(customUiResource.color3)
        quaternaryColor  = Color.parseColor(customUiResource.color4)
        quinaryColor     = Color.parseColor(customUiResource.color5)
        senaryColor      = Color.parseColor(customUiResource.color6)
        septenaryColor   = Color.parseColor(customUiResource.color7)
        uiTitle          = customUiResource.fontName
    }

}
