/*
 * Initialises a Koin application, applies the optional declarations, then creates eager instances
 * before returning it.
 */
package app.di.koin

import org.koin.core.KoinApplication

fun startKoin(appDeclaration: (KoinApplication.() -> Unit)?): KoinApplication {
    val koinApplication = KoinApplication.init()
    // call Koin modules declaration
    appDeclaration?.invoke(koinApplication)
    koinApplication.createEagerInstances()
    return koinApplication
}
