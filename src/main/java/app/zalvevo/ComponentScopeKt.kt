package app.zalvevo

import android.content.ComponentCallbacks
import app.di.KoinComponent2
import app.di.KoinScopeComponent
import app.koin.ScopeProvider
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Checks run in order, so a component implementing several of these interfaces gets the first
 * matching scope. Anything else, and a ScopeProvider without a scope, uses the global root scope.
 */
@OptIn(KoinInternalApi::class)
val ComponentCallbacks.scope: Scope
    get() = when (this) {
        is ScopeProvider -> scope ?: GlobalContext.get().scopeRegistry.rootScope
        is KoinScopeComponent -> scope
        is KoinComponent2 -> koin.scopeRegistry.rootScope
        else -> GlobalContext.get().scopeRegistry.rootScope
    }
