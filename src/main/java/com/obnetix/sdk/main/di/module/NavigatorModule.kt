/*
 * Binds navigator interfaces to their implementations in a Koin module, each declared as a factory
 * so every lookup builds a new object. Most bindings take an Activity passed with parametersOf,
 * wrap it in a new CustomTabHelper and ObnetixCustomTab, and hand both to the implementation.
 * Values such as the base URL and InitSdkLocalData come from get(), so those types must be bound
 * in another loaded module.
 */
package com.obnetix.sdk.main.di.module

import android.app.Activity
import android.content.Context
import config.BaseUrlProvider
import local.InitSdkLocalData
import com.obnetix.sdk.main.feature.dradaro.presentation.navigator.WidgetNavigatorImpl
import com.obnetix.sdk.main.feature.directdebit.presentation.navigator.TransactionPinNavigatorImpl
import com.obnetix.sdk.main.feature.finance.presentation.navigator.WebViewNavigatorImpl
import com.obnetix.sdk.main.feature.login.presentation.navigator.LoginNavigatorImpl
import com.obnetix.sdk.main.feature.pinscreen.presentation.navigator.PinNavigatorImpl
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab
import com.obnetix.sdk.main.token.navigator.AuthenticatorNavigatorImpl
import gt.CustomTabHelper
import controller.DialogController
import ks.DialogNavigator
import ks.DialogNavigatorImpl
import navigation.RegisterNavigator
import ks.RegisterNavigatorImpl
import app.customtab.CustomTabContract
import app.customtab.CustomTabHandler
import app.customtab.CustomTabListener
import app.navigation.SecretNavigator
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import rt.AuthenticatorNavigator
import app.navigation2.ObnetixNavigator
import app.navigation2.ObnetixNavigatorImpl
import tr.DialogManager
import tr.DialogManagerImpl
import app.navigation3.Navigator2
import app.navigation3.AppNavigator
import ui.permission.PermissionRequester
import navigation.NavigationCoordinator
import navigation.ConsentNavigator
import navigation.OnboardingNavigator
import ks.OnboardingNavigatorImpl

val navigatorModule = module {

    // Resolving this needs the Activity passed as parametersOf(activity), or resolution fails.
    // Each call wraps that Activity in a fresh ObnetixCustomTab, so screens never share one.
    factory<RegisterNavigator> { (activity: Activity) ->
        val obnetixCustomTab = ObnetixCustomTab(CustomTabHelper(activity))
        RegisterNavigatorImpl(
            context = activity,
            customTab = obnetixCustomTab
        )
    }

    // NavigationCoordinator resolves to WidgetNavigatorImpl, and its baseUrl is looked up by the
    // constructor's parameter type.
    factory<NavigationCoordinator> { (activity: Activity) ->
        val obnetixCustomTab = ObnetixCustomTab(CustomTabHelper(activity))
        WidgetNavigatorImpl(
            context = activity,
            customTab = obnetixCustomTab,
            baseUrl = get()
        )
    }

    // The custom tab is built inline instead of in a local, with the same result of one new
    // ObnetixCustomTab per lookup.
    factory<DialogNavigator> { (activity: Activity) ->
        DialogNavigatorImpl(
            context = activity,
            customTab = ObnetixCustomTab(CustomTabHelper(activity))
        )

    }

    // Needs InitSdkLocalData and the base URL from the container as well as the Activity
    // parameter.
    factory<ObnetixNavigator> { (activity: Activity) ->
        val obnetixCustomTab = ObnetixCustomTab(CustomTabHelper(activity))

        ObnetixNavigatorImpl(
            context = activity,
            initSdkLocalData = get(),
            customTab = obnetixCustomTab,
            baseUrl = get()
        )
    }

    // DialogController is served by PinNavigatorImpl, so a class that injects DialogController
    // receives that navigator.
    factory<DialogController> { (activity: Activity) ->
        val obnetixCustomTab = ObnetixCustomTab(CustomTabHelper(activity))

        PinNavigatorImpl(
            context = activity,
            customTab = obnetixCustomTab
        )
    }

    // SecretNavigator resolves to LoginNavigatorImpl, which uses the same container lookups as
    // ObnetixNavigatorImpl.
    factory<SecretNavigator> { (activity: Activity) ->
        val obnetixCustomTab = ObnetixCustomTab(CustomTabHelper(activity))

        LoginNavigatorImpl(
            context = activity,
            customTab = obnetixCustomTab,
            initSdkLocalData = get(),
            baseUrl = get()
        )

    }

    // Takes no parameter because it uses androidContext(), the Context registered when Koin
    // started, so resolving it fails if no Android context was registered.
    factory<AuthenticatorNavigator> {
        AuthenticatorNavigatorImpl(androidContext())
    }

    // Takes a plain Context rather than an Activity, and names BaseUrlProvider explicitly in get
    // instead of leaving the type to inference.
    factory<CustomTabContract> { (context: Context) ->
        CustomTabHandler(context, ObnetixCustomTab(CustomTabHelper(context)), get<BaseUrlProvider>())
    }

    // CustomTabListener is served by TransactionPinNavigatorImpl.
    factory<CustomTabListener> { (activity: Activity) ->
        val obnetixCustomTab = ObnetixCustomTab(CustomTabHelper(activity))

        TransactionPinNavigatorImpl(
            context = activity,
            customTab = obnetixCustomTab,
            initSdkLocalData = get<InitSdkLocalData>(),
        )
    }

    // AppNavigator receives only the Activity, with no custom tab and no container lookups.
    factory<Navigator2> { (activity: Activity) ->
        AppNavigator(
            context = activity,
        )
    }

    // PermissionRequester is served by WebViewNavigatorImpl.
    factory<PermissionRequester> { (activity: Activity) ->
        val obnetixCustomTab = ObnetixCustomTab(CustomTabHelper(activity))

        WebViewNavigatorImpl(
            context = activity,
            customTab = obnetixCustomTab,
            baseUrl = get()
        )
    }

    // DialogManagerImpl receives the Activity and the base URL but no custom tab.
    factory<DialogManager> { (activity: Activity) ->
        DialogManagerImpl(
            context = activity,
            baseUrl = get()
        )
    }

    // The onboarding screen's navigator; the consent sheet asks for the same one as ConsentNavigator.
    factory<OnboardingNavigator> { (activity: Activity) ->
        OnboardingNavigatorImpl(
            context = activity,
            customTab = ObnetixCustomTab(CustomTabHelper(activity))
        )
    }

    // Binds OnboardingNavigatorImpl again under ConsentNavigator, and because this is a factory,
    // this instance shares no state with one obtained as OnboardingNavigator.
    factory<ConsentNavigator> { (activity: Activity) ->
        OnboardingNavigatorImpl(
            context = activity,
            customTab = ObnetixCustomTab(CustomTabHelper(activity))
        )
    }

}
